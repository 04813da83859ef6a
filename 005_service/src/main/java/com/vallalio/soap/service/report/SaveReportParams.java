package com.vallalio.soap.service.report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveReportParams", propOrder = {
    "sessionId",
    "reportId",
    "params"
})
public class SaveReportParams {

    protected String sessionId;
    protected String reportId;
    protected String params;

    /**
     * Gets the value of the sessionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the reportId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReportId() {
        return reportId;
    }

    /**
     * Sets the value of the reportId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReportId(String value) {
        this.reportId = value;
    }

    /**
     * Gets the value of the params property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParams() {
        return params;
    }

    /**
     * Sets the value of the params property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParams(String value) {
        this.params = value;
    }

}
