package com.vallalio.soap.service.prstatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCreatablePrstatusListResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCreatablePrstatusListResponse">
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
@XmlType(name = "getCreatablePrstatusListResponse", propOrder = {
    "_return"
})
public class GetCreatablePrstatusListResponse {

    // Null list entries are not skipped. nillable=true writes each one as a nil return element, so
    // positions are preserved.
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
        // The list is allocated on first use, so it is never null. An empty list produces no
        // return elements, and a reader cannot tell that apart from an absent result.
        if (_return == null) {
            _return = new ArrayList<PrstatusBean>();
        }
        return this._return;
    }

}
