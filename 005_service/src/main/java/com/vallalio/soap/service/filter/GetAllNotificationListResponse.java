package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllNotificationListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllNotificationListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://filter.service.soap.vallalio.com/}notificationBean" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllNotificationListResponse", propOrder = {
    "_return"
})
public class GetAllNotificationListResponse {

    // nillable allows a null entry in the list, which is sent as an empty return element marked
    // xsi:nil. An empty list sends no return elements, which looks the same as a missing list.
    @XmlElement(name = "return", nillable = true)
    protected List<NotificationBean> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NotificationBean }
     * 
     * 
     */
    public List<NotificationBean> getReturn() {
        // The list is created on first access so callers never receive null, even for a response
        // that had no return elements.
        if (_return == null) {
            _return = new ArrayList<NotificationBean>();
        }
        return this._return;
    }

}
