package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateResolution", propOrder = {
    "sessionId",
    "resolutionId",
    "name",
    "isdefault"
})
public class UpdateResolution {

    protected String sessionId;
    protected String resolutionId;
    protected String name;
    protected boolean isdefault;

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
     * Gets the value of the resolutionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResolutionId() {
        return resolutionId;
    }

    /**
     * Sets the value of the resolutionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResolutionId(String value) {
        this.resolutionId = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the isdefault property.
     *
     */
    public boolean isIsdefault() {
        return isdefault;
    }

    /**
     * Sets the value of the isdefault property.
     *
     */
    public void setIsdefault(boolean value) {
        this.isdefault = value;
    }

}
