package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllTaskFilterListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllTaskFilterListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://filter.service.soap.vallalio.com/}filterBean" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTaskFilterListResponse", propOrder = {
    "_return"
})
public class GetAllTaskFilterListResponse {

    // There is one return element per FilterBean, and nillable lets a null entry travel as
    // xsi:nil. An empty list and no list marshal identically, as no return elements.
    @XmlElement(name = "return", nillable = true)
    protected List<FilterBean> _return;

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
     * {@link FilterBean }
     * 
     * 
     */
    public List<FilterBean> getReturn() {
        // The list is built on first call so the result is never null. The returned list is the
        // stored one, so additions made through it are kept.
        if (_return == null) {
            _return = new ArrayList<FilterBean>();
        }
        return this._return;
    }

}
