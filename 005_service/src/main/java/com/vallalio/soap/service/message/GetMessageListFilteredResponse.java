package com.vallalio.soap.service.message;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for getMessageListFilteredResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="getMessageListFilteredResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://message.service.soap.vallalio.com/}messageBean" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMessageListFilteredResponse", propOrder = {
        "_return"
})
public class GetMessageListFilteredResponse {

    // Repeated return elements collect into this one list. Because the element is nillable, an
    // entry sent as xsi:nil becomes a null element, so callers should expect null items.
    @XmlElement(name = "return", nillable = true)
    protected List<MessageBean> _return;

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
     * {@link MessageBean }
     * 
     * 
     */
    public List<MessageBean> getReturn() {
        // Lazy creation means callers never get null and can iterate or add directly. A response
        // with no return elements and one with an empty list look the same here.
        if (_return == null) {
            _return = new ArrayList<MessageBean>();
        }
        return this._return;
    }

}
