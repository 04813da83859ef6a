package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllSubscriptionListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllSubscriptionListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://filter.service.soap.vallalio.com/}subscriptionBean" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllSubscriptionListResponse", propOrder = {
    "_return"
})
public class GetAllSubscriptionListResponse {

    // Each list entry becomes one return element, and a null entry is marshalled with xsi:nil
    // because of nillable. Zero entries and an absent list both produce no return elements.
    @XmlElement(name = "return", nillable = true)
    protected List<SubscriptionBean> _return;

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
     * {@link SubscriptionBean }
     * 
     * 
     */
    public List<SubscriptionBean> getReturn() {
        // Lazy creation guarantees a non-null list. Calling this on an empty response only adds an
        // empty list, which still marshals nothing.
        if (_return == null) {
            _return = new ArrayList<SubscriptionBean>();
        }
        return this._return;
    }

}
