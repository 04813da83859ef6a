package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUserAclById", propOrder = {
    "sessionId",
    "aclId"
})
public class FindUserAclById {

    protected String sessionId;
    protected String aclId;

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
     * Gets the value of the aclId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAclId() {
        return aclId;
    }

    /**
     * Sets the value of the aclId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAclId(String value) {
        this.aclId = value;
    }

}
