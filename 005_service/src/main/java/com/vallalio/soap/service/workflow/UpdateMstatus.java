package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateMstatus", propOrder = {
    "sessionId",
    "mstatusId",
    "name",
    "description",
    "preferences",
    "action"
})
public class UpdateMstatus {

    protected String sessionId;
    protected String mstatusId;
    protected String name;
    protected String description;
    protected String preferences;
    protected String action;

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
     * Gets the value of the mstatusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMstatusId() {
        return mstatusId;
    }

    /**
     * Sets the value of the mstatusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMstatusId(String value) {
        this.mstatusId = value;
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
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the preferences property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPreferences() {
        return preferences;
    }

    /**
     * Sets the value of the preferences property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPreferences(String value) {
        this.preferences = value;
    }

    /**
     * Gets the value of the action property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAction(String value) {
        this.action = value;
    }

}
