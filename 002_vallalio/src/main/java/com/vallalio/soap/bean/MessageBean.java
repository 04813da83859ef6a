/*
 * Carries one message of a task between the server and SOAP clients as plain properties. Getters
 * return what setters stored, and nothing here converts units or checks values.
 */
package com.vallalio.soap.bean;

/**
 * A message (operation) on a task as the SOAP services hand it out. Hours travel as whole seconds,
 * dates as epoch milliseconds with -1 for none.
 */
public class MessageBean {

    private String id;
    private String taskId;
    private String mstatusId;
    private String submitterId;
    private String description;
    /**
     * time and deadline are epoch milliseconds. A long field starts at 0, not -1, so a bean whose
     * deadline setter was never called reads as the epoch start rather than as no deadline.
     */
    private long time;
    /**
     * hrs and budget are whole seconds, so a client must send 1.5 hours as 1.5 × 3600 = 5400 and
     * cannot express fractions of a second.
     */
    private long hrs;
    private long deadline;
    private long budget;
    /**
     * The handler can be named by a user id, a group id or both. Each is a separate string, and
     * the bean does not keep them exclusive.
     */
    private String handlerUserId;
    private String handlerGroupId;
    /**
     * Resolution and priority are id strings, and null leaves them unset.
     */
    private String resolutionId;
    private String priorityId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getMstatusId() {
        return mstatusId;
    }

    public void setMstatusId(String mstatusId) {
        this.mstatusId = mstatusId;
    }

    public String getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(String submitterId) {
        this.submitterId = submitterId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return when the message was posted (epoch ms)
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * @return the time spent in seconds
     */
    public long getHrs() {
        return hrs;
    }

    public void setHrs(long hrs) {
        this.hrs = hrs;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /**
     * @return the budget in seconds
     */
    public long getBudget() {
        return budget;
    }

    public void setBudget(long budget) {
        this.budget = budget;
    }

    public String getHandlerUserId() {
        return handlerUserId;
    }

    public void setHandlerUserId(String handlerUserId) {
        this.handlerUserId = handlerUserId;
    }

    public String getHandlerGroupId() {
        return handlerGroupId;
    }

    public void setHandlerGroupId(String handlerGroupId) {
        this.handlerGroupId = handlerGroupId;
    }

    public String getResolutionId() {
        return resolutionId;
    }

    public void setResolutionId(String resolutionId) {
        this.resolutionId = resolutionId;
    }

    public String getPriorityId() {
        return priorityId;
    }

    public void setPriorityId(String priorityId) {
        this.priorityId = priorityId;
    }
}
