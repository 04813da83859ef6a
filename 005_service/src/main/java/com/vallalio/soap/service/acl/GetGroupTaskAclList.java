package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupTaskAclList", propOrder = {
    "sessionId",
    "prstatusId"
})
public class GetGroupTaskAclList {

    protected String sessionId;
    protected String prstatusId;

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
     * Gets the value of the prstatusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrstatusId() {
        return prstatusId;
    }

    /**
     * Sets the value of the prstatusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }

}
