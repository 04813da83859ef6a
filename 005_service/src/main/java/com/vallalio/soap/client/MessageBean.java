package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A message (a task's history entry); the fields are the wire elements of the services'
 * messageBean type, which each service package's MessageBean inherits. Times travel as whole
 * seconds and come out here as hours.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class MessageBean {

    protected long budget;
    protected long deadline;
    protected String description;
    protected String handlerGroupId;
    protected String handlerUserId;
    protected long hrs;
    protected String id;
    protected String mstatusId;
    protected String priorityId;
    protected String resolutionId;
    protected String submitterId;
    protected String taskId;
    protected long time;

    /** @return the message id */
    public String getId() {
        return id;
    }

    /** @return the HTML text of the message */
    public String getDescription() {
        return description;
    }

    /** @return when the message was written, in milliseconds */
    public long getTime() {
        return time;
    }

    /** @return the author's user id */
    public String getSubmitterId() {
        return submitterId;
    }

    /** @return the handler's user id set by the message, or null */
    public String getHandlerUserId() {
        return handlerUserId;
    }

    /** @return the handler group id set by the message, or null */
    public String getHandlerGroupId() {
        return handlerGroupId;
    }

    /** @return the message type id */
    public String getMstatusId() {
        return mstatusId;
    }

    /** @return the resolution id, or null */
    public String getResolutionId() {
        return resolutionId;
    }

    /** @return the priority id, or null */
    public String getPriorityId() {
        return priorityId;
    }

    /** @return the time spent in hours, or null when none */
    public Double getHrs() {
        return DevPack.toHours(hrs);
    }

    /** @return the deadline set by the message in milliseconds, -1 for none */
    public long getDeadline() {
        return DevPack.toDate(deadline);
    }

    /** @return the budget set by the message in hours, or null when none */
    public Double getBudget() {
        return DevPack.toHours(budget);
    }

}
