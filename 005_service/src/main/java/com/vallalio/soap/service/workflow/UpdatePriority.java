package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePriority", propOrder = {
    "sessionId",
    "priorityId",
    "name",
    "description",
    "sesordersionId",
    "defaultPriority"
})
public class UpdatePriority {

    protected String sessionId;
    protected String priorityId;
    protected String name;
    protected String description;
    protected int sesordersionId;
    protected boolean defaultPriority;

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
     * Gets the value of the priorityId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPriorityId() {
        return priorityId;
    }

    /**
     * Sets the value of the priorityId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPriorityId(String value) {
        this.priorityId = value;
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
     * Gets the value of the sesordersionId property.
     *
     */
    public int getSesordersionId() {
        return sesordersionId;
    }

    /**
     * Sets the value of the sesordersionId property.
     *
     */
    public void setSesordersionId(int value) {
        this.sesordersionId = value;
    }

    /**
     * Gets the value of the defaultPriority property.
     *
     */
    public boolean isDefaultPriority() {
        return defaultPriority;
    }

    /**
     * Sets the value of the defaultPriority property.
     *
     */
    public void setDefaultPriority(boolean value) {
        this.defaultPriority = value;
    }

}
