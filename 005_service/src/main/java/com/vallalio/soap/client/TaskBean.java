package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A task as the plugins read it. The fields are the wire elements of the services' taskBean
 * type; each service package has its own TaskBean extending this one, so the plugins get the
 * service results without copying. Budgets travel as whole seconds and come out here as hours;
 * dates are milliseconds, and -1 (or an absent 0) means no date.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class TaskBean {

    protected long abudget;
    protected long budget;
    protected String categoryId;
    protected int childrenCount;
    protected long closedate;
    protected long deadline;
    protected String description;
    protected String handlerGroupId;
    protected String handlerUserId;
    protected boolean hasAttachments;
    protected String id;
    protected int messageCount;
    protected String name;
    protected String nameCutted;
    protected String number;
    protected boolean onSight;
    protected String parentId;
    protected String priorityId;
    protected String resolutionId;
    protected String shortname;
    protected String statusId;
    protected long submitdate;
    protected String submitterId;
    protected long updatedate;
    protected String workflowId;

    /** @return the task id */
    public String getId() {
        return id;
    }

    /** @param id the task id */
    public void setId(String id) {
        this.id = id;
    }

    /** @return the task name */
    public String getName() {
        return name;
    }

    /** @return the task number, as text */
    public String getNumber() {
        return number;
    }

    /** @return the alias */
    public String getShortname() {
        return shortname;
    }

    /** @return the HTML description */
    public String getDescription() {
        return description;
    }

    /** @return the category id */
    public String getCategoryId() {
        return categoryId;
    }

    /** @return the state id */
    public String getStatusId() {
        return statusId;
    }

    /** @return the resolution id, or null */
    public String getResolutionId() {
        return resolutionId;
    }

    /** @return the priority id */
    public String getPriorityId() {
        return priorityId;
    }

    /** @return the workflow id */
    public String getWorkflowId() {
        return workflowId;
    }

    /** @return the submitter's user id */
    public String getSubmitterId() {
        return submitterId;
    }

    /** @return the handler's user id, or null */
    public String getHandlerUserId() {
        return handlerUserId;
    }

    /** @return the handler group's (prstatus) id, or null */
    public String getHandlerGroupId() {
        return handlerGroupId;
    }

    /** @return the parent task id */
    public String getParentId() {
        return parentId;
    }

    /** @return the number of subtasks */
    public int getChildrenCount() {
        return childrenCount;
    }

    /** @return the number of messages */
    public int getMessageCount() {
        return messageCount;
    }

    /** @return the budget in hours, or null when none is set */
    public Double getBudget() {
        return DevPack.toHours(budget);
    }

    /** @return the actual (spent) time in hours, or null when none */
    public Double getAbudget() {
        return DevPack.toHours(abudget);
    }

    /** @return the deadline in milliseconds, -1 for none */
    public long getDeadline() {
        return DevPack.toDate(deadline);
    }

    /** @return the submit date in milliseconds */
    public long getSubmitdate() {
        return submitdate;
    }

    /** @return the date of the last update in milliseconds */
    public long getUpdatedate() {
        return updatedate;
    }

    /** @return the close date in milliseconds, -1 while the task is open */
    public long getClosedate() {
        return DevPack.toDate(closedate);
    }

    /** @return whether the user may see the task */
    public boolean isOnSight() {
        return onSight;
    }

}
