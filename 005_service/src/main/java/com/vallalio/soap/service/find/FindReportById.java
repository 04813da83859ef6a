package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findReportById", propOrder = {
    "sessionId",
    "reportId"
})
public class FindReportById {

    protected String sessionId;
    protected String reportId;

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

}
