package com.vallalio.soap.service.prstatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllViewablePrstatusesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAllViewablePrstatusesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://prstatus.service.soap.vallalio.com/}prstatusBean" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllViewablePrstatusesResponse", propOrder = {
    "_return"
})
public class GetAllViewablePrstatusesResponse {

    // With nillable set, a null entry in the list is written as an element marked xsi:nil instead
    // of being dropped. Entry positions therefore survive a round trip.
    @XmlElement(name = "return", nillable = true)
    protected List<PrstatusBean> _return;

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
     * {@link PrstatusBean }
     * 
     * 
     */
    public List<PrstatusBean> getReturn() {
        // The list is created lazily, so callers never see null. An empty list writes no return
        // elements, which looks the same on the wire as a missing result.
        if (_return == null) {
            _return = new ArrayList<PrstatusBean>();
        }
        return this._return;
    }

}
