package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper; the XML must carry sessionId, startTaskId and stopTaskId in that order, as
 * propOrder fixes it. Each name must match a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskChain", propOrder = {
    "sessionId",
    "startTaskId",
    "stopTaskId"
})
public class GetTaskChain {

    // All three are plain Strings with no required flag, so any of them may be absent and arrive
    // as null.
    protected String sessionId;
    // Ids travel as Strings; nothing here checks that they name existing tasks or that start and
    // stop differ.
    protected String startTaskId;
    protected String stopTaskId;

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
     * Gets the value of the startTaskId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartTaskId() {
        return startTaskId;
    }

    /**
     * Sets the value of the startTaskId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartTaskId(String value) {
        this.startTaskId = value;
    }

    /**
     * Gets the value of the stopTaskId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStopTaskId() {
        return stopTaskId;
    }

    /**
     * Sets the value of the stopTaskId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStopTaskId(String value) {
        this.stopTaskId = value;
    }

}
