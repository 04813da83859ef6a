package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserChain", propOrder = {
    "sessionId",
    "stopUserId",
    "startUserId"
})
public class GetUserChain {

    protected String sessionId;
    protected String stopUserId;
    protected String startUserId;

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
     * Gets the value of the stopUserId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStopUserId() {
        return stopUserId;
    }

    /**
     * Sets the value of the stopUserId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStopUserId(String value) {
        this.stopUserId = value;
    }

    /**
     * Gets the value of the startUserId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStartUserId() {
        return startUserId;
    }

    /**
     * Sets the value of the startUserId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStartUserId(String value) {
        this.startUserId = value;
    }

}
