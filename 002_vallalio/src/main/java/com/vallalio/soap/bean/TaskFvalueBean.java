/*
 * Carries a task filter's settings over SOAP as strings only: every condition, whether on budgets,
 * dates, people, states or messages, is a single text whose syntax this class never checks, and
 * each accessor stores or returns its field unchanged. The message condition fields (budgetMsg,
 * dateMsg, msgHandler, msgSubmitter, resolutionMsg, textMsg, typeMsg) correspond by name to the
 * seven keys that getMessageFieldsList of the Constants service returns. A field left unset stays
 * null.
 */
package com.vallalio.soap.bean;

/**
 * The settings of a task filter as SOAP clients send them: a text for each condition, the shown
 * columns in "display", and the custom field conditions as "id=condition".
 */
public class TaskFvalueBean {

    /**
     * Fields run in case-insensitive alphabetical order from aBudget to updateDate, with the two
     * custom field arrays last.
     */
    private String aBudget;
    private String budget;
    private String budgetMsg;
    private String category;
    private String childCount;
    private String closeDate;
    private String dateMsg;
    private String deadline;
    private String description;
    /**
     * display holds the shown columns, named by the field keys the Constants service hands out;
     * however many columns there are, they travel in this one string.
     */
    private String display;
    private String fullPath;
    private String handler;
    private String handlerStatus;
    private String messageCount;
    private String messageFilter;
    private String messageView;
    private String msgHandler;
    private String msgSubmitter;
    private String name;
    /**
     * onPage is text like every other field, so a page size arrives unparsed and any conversion to
     * a number happens outside this class.
     */
    private String onPage;
    private String priority;
    private String resolution;
    private String resolutionMsg;
    private String search;
    private String shortName;
    /**
     * sortOrder names its columns by the same field keys as display.
     */
    private String sortOrder;
    private String status;
    private String submitDate;
    private String submitter;
    private String submitterStatus;
    private String subtask;
    private String taskNumber;
    private String textMsg;
    private String typeMsg;
    private String updateDate;
    /**
     * Each udf entry pairs a custom field id with its condition as "id=condition"; the array may
     * be null, and nothing here checks the entries' form.
     */
    private String[] udf;
    /**
     * udfSort is a separate array from udf, with no length or order tied to it by this class.
     */
    private String[] udfSort;

    /**
     * Under the JavaBeans decapitalization rule, getABudget and setABudget name the property
     * ABudget, not aBudget, because its first two letters are capitals; a serializer that follows
     * the rule exposes that name, so renaming these methods changes what clients see.
     */
    public String getABudget() {
        return aBudget;
    }

    public void setABudget(String aBudget) {
        this.aBudget = aBudget;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getBudgetMsg() {
        return budgetMsg;
    }

    public void setBudgetMsg(String budgetMsg) {
        this.budgetMsg = budgetMsg;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getChildCount() {
        return childCount;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getDateMsg() {
        return dateMsg;
    }

    public void setDateMsg(String dateMsg) {
        this.dateMsg = dateMsg;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandlerStatus() {
        return handlerStatus;
    }

    public void setHandlerStatus(String handlerStatus) {
        this.handlerStatus = handlerStatus;
    }

    /**
     * messageCount here is a condition string, while the TaskBean field of the same name is an int
     * count.
     */
    public String getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(String messageCount) {
        this.messageCount = messageCount;
    }

    public String getMessageFilter() {
        return messageFilter;
    }

    public void setMessageFilter(String messageFilter) {
        this.messageFilter = messageFilter;
    }

    public String getMessageView() {
        return messageView;
    }

    public void setMessageView(String messageView) {
        this.messageView = messageView;
    }

    public String getMsgHandler() {
        return msgHandler;
    }

    public void setMsgHandler(String msgHandler) {
        this.msgHandler = msgHandler;
    }

    public String getMsgSubmitter() {
        return msgSubmitter;
    }

    public void setMsgSubmitter(String msgSubmitter) {
        this.msgSubmitter = msgSubmitter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnPage() {
        return onPage;
    }

    public void setOnPage(String onPage) {
        this.onPage = onPage;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getResolutionMsg() {
        return resolutionMsg;
    }

    public void setResolutionMsg(String resolutionMsg) {
        this.resolutionMsg = resolutionMsg;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * shortName is spelled with a capital N here, unlike shortname in TaskBean, so the two beans
     * carry differently named properties.
     */
    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getSubmitterStatus() {
        return submitterStatus;
    }

    public void setSubmitterStatus(String submitterStatus) {
        this.submitterStatus = submitterStatus;
    }

    public String getSubtask() {
        return subtask;
    }

    public void setSubtask(String subtask) {
        this.subtask = subtask;
    }

    public String getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(String taskNumber) {
        this.taskNumber = taskNumber;
    }

    public String getTextMsg() {
        return textMsg;
    }

    public void setTextMsg(String textMsg) {
        this.textMsg = textMsg;
    }

    public String getTypeMsg() {
        return typeMsg;
    }

    public void setTypeMsg(String typeMsg) {
        this.typeMsg = typeMsg;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String[] getUdf() {
        return udf;
    }

    /**
     * The array is stored by reference, not copied, so later writes to the caller's array show in
     * this bean, and getUdf hands back that same array.
     */
    public void setUdf(String[] udf) {
        this.udf = udf;
    }

    public String[] getUdfSort() {
        return udfSort;
    }

    /**
     * Stored by reference, like the udf array.
     */
    public void setUdfSort(String[] udfSort) {
        this.udfSort = udfSort;
    }
}
