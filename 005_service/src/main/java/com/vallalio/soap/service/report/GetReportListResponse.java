package com.vallalio.soap.service.report;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getReportListResponse complex type.
 *
 <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getReportListResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://report.service.soap.vallalio.com/}reportBean" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getReportListResponse", propOrder = {
    "_return"
})
public class GetReportListResponse {

    // Each "return" element becomes one list entry, and the list may be empty. Because the element
    // is nillable, an entry can be null when the server sends it as nil.
    @XmlElement(name = "return", nillable = true)
    protected List<ReportBean> _return;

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
     * {@link ReportBean }
     *
     *
     */
    public List<ReportBean> getReturn() {
        // The list is created on first access, so this never returns null and an absent element
        // reads as an empty list. Later calls return that same instance.
        if (_return == null) {
            _return = new ArrayList<ReportBean>();
        }
        return this._return;
    }

}
