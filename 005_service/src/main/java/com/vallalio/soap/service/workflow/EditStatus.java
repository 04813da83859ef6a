package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "editStatus", propOrder = {
    "sessionId",
    "statusId",
    "name",
    "start",
    "finish",
    "color"
})
public class EditStatus {

    protected String sessionId;
    protected String statusId;
    protected String name;
    protected boolean start;
    protected boolean finish;
    protected String color;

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
     * Gets the value of the statusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatusId() {
        return statusId;
    }

    /**
     * Sets the value of the statusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatusId(String value) {
        this.statusId = value;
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
     * Gets the value of the start property.
     *
     */
    public boolean isStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     */
    public void setStart(boolean value) {
        this.start = value;
    }

    /**
     * Gets the value of the finish property.
     *
     */
    public boolean isFinish() {
        return finish;
    }

    /**
     * Sets the value of the finish property.
     *
     */
    public void setFinish(boolean value) {
        this.finish = value;
    }

    /**
     * Gets the value of the color property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setColor(String value) {
        this.color = value;
    }

}
