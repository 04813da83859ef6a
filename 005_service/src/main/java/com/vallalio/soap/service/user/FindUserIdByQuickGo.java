package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUserIdByQuickGo", propOrder = {
    "sessionId",
    "quickGo"
})
public class FindUserIdByQuickGo {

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
