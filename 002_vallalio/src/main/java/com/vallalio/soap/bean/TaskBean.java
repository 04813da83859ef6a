/*
 * Carries one task's data between the SOAP services and their clients as a mutable JavaBean: each
 * private field has a getter and a setter that return or store it unchanged, with no checks or
 * conversions. Related records appear only as String ids, while the subclass TaskExtendedBean adds
 * the names those ids refer to along with custom fields. Task pages, task references, similar-task
 * lists and extended custom field values all hold arrays of this type.
 */
package com.vallalio.soap.bean;

/**
 * A task as the SOAP services hand it out. Budgets travel as whole seconds, dates as epoch
 * milliseconds with -1 for none.
 */
public class TaskBean {

    /**
     * Each String field starts null and stays null unless its setter is called, so readers must
     * expect null for any id the filling code did not supply, parentId included.
     */
    private String id;
    private String number;
    private String name;
    private String shortname;
    private String description;
    private String categoryId;
    private String workflowId;
    private String statusId;
    private String resolutionId;
    private String priorityId;
    private String submitterId;
    private String handlerUserId;
    private String handlerGroupId;
    private String parentId;
    /**
     * The date fields start at 0 in a new bean, which reads as the epoch rather than as none; code
     * that fills a bean must set -1 itself for a missing date.
     */
    private long submitdate;
    private long updatedate;
    private long closedate;
    private long deadline;
    /**
     * budget and abudget share the unit of seconds, so they compare without conversion: a budget
     * of 3600 against 5400 spent is 1800 seconds over.
     */
    private long budget;
    private long abudget;
    /**
     * The counts are stored as given; nothing in this class keeps them in step with the task's
     * actual children or messages.
     */
    private int childrenCount;
    private int messageCount;
    /**
     * Both flags are false in a new bean until a setter changes them.
     */
    private boolean hasAttachments;
    private boolean onSight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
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

    public String getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(String submitterId) {
        this.submitterId = submitterId;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public long getSubmitdate() {
        return submitdate;
    }

    public void setSubmitdate(long submitdate) {
        this.submitdate = submitdate;
    }

    public long getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(long updatedate) {
        this.updatedate = updatedate;
    }

    public long getClosedate() {
        return closedate;
    }

    public void setClosedate(long closedate) {
        this.closedate = closedate;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    /**
     * @return the budget in seconds, 0 for none
     */
    public long getBudget() {
        return budget;
    }

    public void setBudget(long budget) {
        this.budget = budget;
    }

    /**
     * @return the actual time spent in seconds, 0 for none
     */
    public long getAbudget() {
        return abudget;
    }

    public void setAbudget(long abudget) {
        this.abudget = abudget;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    /**
     * By JavaBeans naming, the isHasAttachments and setHasAttachments pair forms the property
     * hasAttachments; renaming either method changes or splits the property that bean-based
     * serializers see.
     */
    public boolean isHasAttachments() {
        return hasAttachments;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    /**
     * @return true when the user has a status on the task or on a task below it
     */
    public boolean isOnSight() {
        return onSight;
    }

    public void setOnSight(boolean onSight) {
        this.onSight = onSight;
    }
}
