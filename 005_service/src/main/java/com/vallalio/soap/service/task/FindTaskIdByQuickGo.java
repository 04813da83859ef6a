package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper; propOrder puts sessionId before quickGo in the XML, and each entry must match a
 * field name or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findTaskIdByQuickGo", propOrder = {
    "sessionId",
    "quickGo"
})
public class FindTaskIdByQuickGo {

    // No @XmlElement here, so the element names are the field names; renaming a field changes the
    // wire format.
    protected String sessionId;
    protected String quickGo;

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
     * Gets the value of the quickGo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuickGo() {
        return quickGo;
    }

    /**
     * Sets the value of the quickGo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuickGo(String value) {
        this.quickGo = value;
    }

}
