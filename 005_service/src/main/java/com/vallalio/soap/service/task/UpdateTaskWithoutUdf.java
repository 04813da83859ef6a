package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTaskWithoutUdf", propOrder = {
    "sessionId",
    "taskId",
    "shortName",
    "name",
    "description",
    "budget",
    "deadline",
    "priorityId",
    "parentTaskId",
    "handlerUserId",
    "handlerGroupId",
    "sendMail"
})
public class UpdateTaskWithoutUdf {

    protected String sessionId;
    protected String taskId;
    protected String shortName;
    protected String name;
    protected String description;
    protected long budget;
    protected long deadline;
    protected String priorityId;
    protected String parentTaskId;
    protected String handlerUserId;
    protected String handlerGroupId;
    protected boolean sendMail;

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
     * Gets the value of the shortName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Sets the value of the shortName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShortName(String value) {
        this.shortName = value;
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
     * Gets the value of the budget property.
     *
     */
    public long getBudget() {
        return budget;
    }

    /**
     * Sets the value of the budget property.
     *
     */
    public void setBudget(long value) {
        this.budget = value;
    }

    /**
     * Gets the value of the deadline property.
     *
     */
    public long getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     *
     */
    public void setDeadline(long value) {
        this.deadline = value;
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
     * Gets the value of the parentTaskId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParentTaskId() {
        return parentTaskId;
    }

    /**
     * Sets the value of the parentTaskId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParentTaskId(String value) {
        this.parentTaskId = value;
    }

    /**
     * Gets the value of the handlerUserId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHandlerUserId() {
        return handlerUserId;
    }

    /**
     * Sets the value of the handlerUserId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHandlerUserId(String value) {
        this.handlerUserId = value;
    }

    /**
     * Gets the value of the handlerGroupId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHandlerGroupId() {
        return handlerGroupId;
    }

    /**
     * Sets the value of the handlerGroupId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHandlerGroupId(String value) {
        this.handlerGroupId = value;
    }

    /**
     * Gets the value of the sendMail property.
     *
     */
    public boolean isSendMail() {
        return sendMail;
    }

    /**
     * Sets the value of the sendMail property.
     *
     */
    public void setSendMail(boolean value) {
        this.sendMail = value;
    }

}
