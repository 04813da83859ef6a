package com.vallalio.soap.service.report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createReport", propOrder = {
    "sessionId",
    "name",
    "rtypeId",
    "priv",
    "filterId",
    "taskId"
})
public class CreateReport {

    protected String sessionId;
    protected String name;
    protected String rtypeId;
    protected boolean priv;
    protected String filterId;
    protected String taskId;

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
     * Gets the value of the rtypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRtypeId() {
        return rtypeId;
    }

    /**
     * Sets the value of the rtypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRtypeId(String value) {
        this.rtypeId = value;
    }

    /**
     * Gets the value of the priv property.
     *
     */
    public boolean isPriv() {
        return priv;
    }

    /**
     * Sets the value of the priv property.
     *
     */
    public void setPriv(boolean value) {
        this.priv = value;
    }

    /**
     * Gets the value of the filterId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFilterId() {
        return filterId;
    }

    /**
     * Sets the value of the filterId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilterId(String value) {
        this.filterId = value;
    }

    /**
     * Gets the value of the taskId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

}
