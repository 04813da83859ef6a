package com.vallalio.soap.service.message;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createMessage", propOrder = {
    "sessionId",
    "taskId",
    "mstatusId",
    "text",
    "hrs",
    "handlerUserId",
    "handlerGroupId",
    "resolutionId",
    "priorityId",
    "deadlineLong",
    "budget",
    "sendMail"
})
public class CreateMessage {

    protected String sessionId;
    protected String taskId;
    protected String mstatusId;
    protected String text;
    protected long hrs;
    protected String handlerUserId;
    protected String handlerGroupId;
    protected String resolutionId;
    protected String priorityId;
    protected long deadlineLong;
    protected long budget;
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
     * Gets the value of the text property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setText(String value) {
        this.text = value;
    }

    /**
     * Gets the value of the hrs property.
     *
     */
    public long getHrs() {
        return hrs;
    }

    /**
     * Sets the value of the hrs property.
     *
     */
    public void setHrs(long value) {
        this.hrs = value;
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
     * Gets the value of the deadlineLong property.
     *
     */
    public long getDeadlineLong() {
        return deadlineLong;
    }

    /**
     * Sets the value of the deadlineLong property.
     *
     */
    public void setDeadlineLong(long value) {
        this.deadlineLong = value;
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
