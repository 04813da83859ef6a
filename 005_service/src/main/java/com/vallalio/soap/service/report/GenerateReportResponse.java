package com.vallalio.soap.service.report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for generateReportResponse complex type.
 *
 <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="generateReportResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://report.service.soap.vallalio.com/}reportDataBean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateReportResponse", propOrder = {
    "_return"
})
public class GenerateReportResponse {

    // The element is named "return", a Java keyword, so the field is _return, and propOrder refers
    // to that field name. Because minOccurs is 0, getReturn yields null when the response carries
    // no report data.
    @XmlElement(name = "return")
    protected ReportDataBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link ReportDataBean }
     *
     */
    public ReportDataBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link ReportDataBean }
     *
     */
    public void setReturn(ReportDataBean value) {
        this._return = value;
    }

}
