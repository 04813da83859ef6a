package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createCategory", propOrder = {
    "sessionId",
    "taskId",
    "name",
    "workflowId",
    "handlerRequired",
    "groupHandlerAllowed"
})
public class CreateCategory {

    protected String sessionId;
    protected String taskId;
    protected String name;
    protected String workflowId;
    protected boolean handlerRequired;
    protected boolean groupHandlerAllowed;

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
     * Gets the value of the workflowId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    /**
     * Gets the value of the handlerRequired property.
     *
     */
    public boolean isHandlerRequired() {
        return handlerRequired;
    }

    /**
     * Sets the value of the handlerRequired property.
     *
     */
    public void setHandlerRequired(boolean value) {
        this.handlerRequired = value;
    }

    /**
     * Gets the value of the groupHandlerAllowed property.
     *
     */
    public boolean isGroupHandlerAllowed() {
        return groupHandlerAllowed;
    }

    /**
     * Sets the value of the groupHandlerAllowed property.
     *
     */
    public void setGroupHandlerAllowed(boolean value) {
        this.groupHandlerAllowed = value;
    }

}
