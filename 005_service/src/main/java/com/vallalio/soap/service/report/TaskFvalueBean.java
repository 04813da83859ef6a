package com.vallalio.soap.service.report;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Task fvalue bean.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskFvalueBean", propOrder = {
        "aBudget",
        "budget",
        "budgetMsg",
        "category",
        "childCount",
        "closeDate",
        "dateMsg",
        "deadline",
        "description",
        "display",
        "fullPath",
        "handler",
        "handlerStatus",
        "messageCount",
        "messageFilter",
        "messageView",
        "msgHandler",
        "msgSubmitter",
        "name",
        "onPage",
        "priority",
        "resolution",
        "resolutionMsg",
        "search",
        "shortName",
        "sortOrder",
        "status",
        "submitDate",
        "submitter",
        "submitterStatus",
        "subtask",
        "taskNumber",
        "textMsg",
        "typeMsg",
        "udf",
        "udfSort",
        "updateDate"
})
public class TaskFvalueBean {

    // The XML element is named "ABudget" while the field is aBudget. The class's propOrder still
    // lists the Java name "aBudget", because propOrder always uses property names, not XML names.
    // Every mapped field must appear in propOrder. It fixes the element order on output, and a
    // field added without an entry there stops the JAXB context from being built.
    @XmlElement(name = "ABudget")
    protected String aBudget;
    /**
     * Instantiates a new Task fvalue bean.
     */
    public TaskFvalueBean() {
    }


    /**
     * Gets a budget.
     *
     * @return the a budget
     */
    public String getABudget() {
        return aBudget;
    }


    /**
     * Sets a budget.
     *
     * @param value the value
     */
    public void setABudget(String value) {
        // No check is made here or in any setter of this class. A null is stored as given, and
        // that element is then left out when marshalling.
        this.aBudget = value;
    }


    // Without @XmlElement the element name is the field name, since access is by field. Renaming a
    // field therefore renames the element clients see.
    protected String budget;


    /**
     * Gets the value of the budget property.
     *
     * @return the budget
     */
    public String getBudget() {
        return budget;
    }


    /**
     * Sets the value of the budget property.
     *
     * @param value the value
     */
    public void setBudget(String value) {
        this.budget = value;
    }

    protected String budgetMsg;

    /**
     * Gets the value of the budgetMsg property.
     *
     * @return the budget msg
     */
    public String getBudgetMsg() {
        return budgetMsg;
    }

    /**
     * Sets the value of the budgetMsg property.
     *
     * @param value the value
     */
    public void setBudgetMsg(String value) {
        this.budgetMsg = value;
    }

    protected String category;

    /**
     * Gets the value of the category property.
     *
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     *
     * @param value the value
     */
    public void setCategory(String value) {
        this.category = value;
    }

    // Counts are carried as text like every scalar in this bean. Nothing here parses or checks
    // them, so a non-numeric value passes through unchanged.
    protected String childCount;

    /**
     * Gets the value of the childCount property.
     *
     * @return the child count
     */
    public String getChildCount() {
        return childCount;
    }

    /**
     * Sets the value of the childCount property.
     *
     * @param value the value
     */
    public void setChildCount(String value) {
        this.childCount = value;
    }

    // Dates are plain strings too. No format is enforced by this class, so both ends must agree on
    // it.
    protected String closeDate;

    /**
     * Gets the value of the closeDate property.
     *
     * @return the close date
     */
    public String getCloseDate() {
        return closeDate;
    }

    /**
     * Sets the value of the closeDate property.
     *
     * @param value the value
     */
    public void setCloseDate(String value) {
        this.closeDate = value;
    }

    protected String dateMsg;

    /**
     * Gets the value of the dateMsg property.
     *
     * @return the date msg
     */
    public String getDateMsg() {
        return dateMsg;
    }

    /**
     * Sets the value of the dateMsg property.
     *
     * @param value the value
     */
    public void setDateMsg(String value) {
        this.dateMsg = value;
    }

    protected String deadline;

    /**
     * Gets the value of the deadline property.
     *
     * @return the deadline
     */
    public String getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     *
     * @param value the value
     */
    public void setDeadline(String value) {
        this.deadline = value;
    }

    // Free text of any length. JAXB escapes markup characters when writing it, so no escaping is
    // needed before the setter.
    protected String description;

    /**
     * Gets the value of the description property.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value the value
     */
    public void setDescription(String value) {
        this.description = value;
    }

    protected String display;

    /**
     * Gets the value of the display property.
     *
     * @return the display
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     *
     * @param value the value
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    protected String fullPath;

    /**
     * Gets the value of the fullPath property.
     *
     * @return the full path
     */
    public String getFullPath() {
        return fullPath;
    }

    /**
     * Sets the value of the fullPath property.
     *
     * @param value the value
     */
    public void setFullPath(String value) {
        this.fullPath = value;
    }

    protected String handler;

    /**
     * Gets the value of the handler property.
     *
     * @return the handler
     */
    public String getHandler() {
        return handler;
    }

    /**
     * Sets the value of the handler property.
     *
     * @param value the value
     */
    public void setHandler(String value) {
        this.handler = value;
    }

    protected String handlerStatus;

    /**
     * Gets the value of the handlerStatus property.
     *
     * @return the handler status
     */
    public String getHandlerStatus() {
        return handlerStatus;
    }

    /**
     * Sets the value of the handlerStatus property.
     *
     * @param value the value
     */
    public void setHandlerStatus(String value) {
        this.handlerStatus = value;
    }

    // Held as a String, as childCount is. Nothing here guarantees that it is numeric.
    protected String messageCount;

    /**
     * Gets the value of the messageCount property.
     *
     * @return the message count
     */
    public String getMessageCount() {
        return messageCount;
    }

    /**
     * Sets the value of the messageCount property.
     *
     * @param value the value
     */
    public void setMessageCount(String value) {
        this.messageCount = value;
    }

    protected String messageFilter;

    /**
     * Gets the value of the messageFilter property.
     *
     * @return the message filter
     */
    public String getMessageFilter() {
        return messageFilter;
    }

    /**
     * Sets the value of the messageFilter property.
     *
     * @param value the value
     */
    public void setMessageFilter(String value) {
        this.messageFilter = value;
    }

    protected String messageView;

    /**
     * Gets the value of the messageView property.
     *
     * @return the message view
     */
    public String getMessageView() {
        return messageView;
    }

    /**
     * Sets the value of the messageView property.
     *
     * @param value the value
     */
    public void setMessageView(String value) {
        this.messageView = value;
    }

    protected String msgHandler;

    /**
     * Gets the value of the msgHandler property.
     *
     * @return the msg handler
     */
    public String getMsgHandler() {
        return msgHandler;
    }

    /**
     * Sets the value of the msgHandler property.
     *
     * @param value the value
     */
    public void setMsgHandler(String value) {
        this.msgHandler = value;
    }

    protected String msgSubmitter;

    /**
     * Gets the value of the msgSubmitter property.
     *
     * @return the msg submitter
     */
    public String getMsgSubmitter() {
        return msgSubmitter;
    }

    /**
     * Sets the value of the msgSubmitter property.
     *
     * @param value the value
     */
    public void setMsgSubmitter(String value) {
        this.msgSubmitter = value;
    }

    protected String name;

    /**
     * Gets the value of the name property.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value the value
     */
    public void setName(String value) {
        this.name = value;
    }

    protected String onPage;

    /**
     * Gets the value of the onPage property.
     *
     * @return the on page
     */
    public String getOnPage() {
        return onPage;
    }

    /**
     * Sets the value of the onPage property.
     *
     * @param value the value
     */
    public void setOnPage(String value) {
        this.onPage = value;
    }

    protected String priority;

    /**
     * Gets the value of the priority property.
     *
     * @return the priority
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value the value
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    protected String resolution;

    /**
     * Gets the value of the resolution property.
     *
     * @return the resolution
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     *
     * @param value the value
     */
    public void setResolution(String value) {
        this.resolution = value;
    }

    protected String resolutionMsg;

    /**
     * Gets the value of the resolutionMsg property.
     *
     * @return the resolution msg
     */
    public String getResolutionMsg() {
        return resolutionMsg;
    }

    /**
     * Sets the value of the resolutionMsg property.
     *
     * @param value the value
     */
    public void setResolutionMsg(String value) {
        this.resolutionMsg = value;
    }

    protected String search;

    /**
     * Gets the value of the search property.
     *
     * @return the search
     */
    public String getSearch() {
        return search;
    }

    /**
     * Sets the value of the search property.
     *
     * @param value the value
     */
    public void setSearch(String value) {
        this.search = value;
    }

    protected String shortName;

    /**
     * Gets the value of the shortName property.
     *
     * @return the short name
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Sets the value of the shortName property.
     *
     * @param value the value
     */
    public void setShortName(String value) {
        this.shortName = value;
    }

    // Kept as text. This class applies no ordering itself.
    protected String sortOrder;

    /**
     * Gets the value of the sortOrder property.
     *
     * @return the sort order
     */
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     *
     * @param value the value
     */
    public void setSortOrder(String value) {
        this.sortOrder = value;
    }

    protected String status;

    /**
     * Gets the value of the status property.
     *
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value the value
     */
    public void setStatus(String value) {
        this.status = value;
    }

    protected String submitDate;

    /**
     * Gets the value of the submitDate property.
     *
     * @return the submit date
     */
    public String getSubmitDate() {
        return submitDate;
    }

    /**
     * Sets the value of the submitDate property.
     *
     * @param value the value
     */
    public void setSubmitDate(String value) {
        this.submitDate = value;
    }

    protected String submitter;

    /**
     * Gets the value of the submitter property.
     *
     * @return the submitter
     */
    public String getSubmitter() {
        return submitter;
    }

    /**
     * Sets the value of the submitter property.
     *
     * @param value the value
     */
    public void setSubmitter(String value) {
        this.submitter = value;
    }

    protected String submitterStatus;

    /**
     * Gets the value of the submitterStatus property.
     *
     * @return the submitter status
     */
    public String getSubmitterStatus() {
        return submitterStatus;
    }

    /**
     * Sets the value of the submitterStatus property.
     *
     * @param value the value
     */
    public void setSubmitterStatus(String value) {
        this.submitterStatus = value;
    }

    protected String subtask;

    /**
     * Gets the value of the subtask property.
     *
     * @return the subtask
     */
    public String getSubtask() {
        return subtask;
    }

    /**
     * Sets the value of the subtask property.
     *
     * @param value the value
     */
    public void setSubtask(String value) {
        this.subtask = value;
    }

    // Stored as a String, so the value keeps exactly the characters it was set with, leading zeros
    // included.
    protected String taskNumber;

    /**
     * Gets the value of the taskNumber property.
     *
     * @return the task number
     */
    public String getTaskNumber() {
        return taskNumber;
    }

    /**
     * Sets the value of the taskNumber property.
     *
     * @param value the value
     */
    public void setTaskNumber(String value) {
        this.taskNumber = value;
    }

    protected String textMsg;

    /**
     * Gets the value of the textMsg property.
     *
     * @return the text msg
     */
    public String getTextMsg() {
        return textMsg;
    }

    /**
     * Sets the value of the textMsg property.
     *
     * @param value the value
     */
    public void setTextMsg(String value) {
        this.textMsg = value;
    }

    protected String typeMsg;

    /**
     * Gets the value of the typeMsg property.
     *
     * @return the type msg
     */
    public String getTypeMsg() {
        return typeMsg;
    }

    /**
     * Sets the value of the typeMsg property.
     *
     * @param value the value
     */
    public void setTypeMsg(String value) {
        this.typeMsg = value;
    }

    // nillable makes a null entry in the list travel as an element marked xsi:nil instead of being
    // dropped, so list positions are kept. There is no setter: callers add to the list returned by
    // getUdf.
    @XmlElement(nillable = true)
    protected List<String> udf;

    /**
     * Gets udf.
     *
     * @return the udf
     */
    public List<String> getUdf() {
        // The list is created on first access, so getUdf never returns null. An absent list and an
        // empty list both marshal to no udf elements, so the two cannot be told apart on the wire.
        if (udf == null) {
            udf = new ArrayList<String>();
        }
        return this.udf;
    }

    // The same rules as udf apply. Null entries are sent as nil elements, and the list is filled
    // through getUdfSort rather than a setter.
    @XmlElement(nillable = true)
    protected List<String> udfSort;

    /**
     * Gets udf sort.
     *
     * @return the udf sort
     */
    public List<String> getUdfSort() {
        // Lazily created, so getUdfSort never returns null.
        if (udfSort == null) {
            udfSort = new ArrayList<String>();
        }
        return this.udfSort;
    }

    // This is last in propOrder, so the element is always written after the udfSort entries.
    protected String updateDate;


    /**
     * Gets the value of the updateDate property.
     *
     * @return the update date
     */
    public String getUpdateDate() {
        return updateDate;
    }


    /**
     * Sets the value of the updateDate property.
     *
     * @param value the value
     */
    public void setUpdateDate(String value) {
        this.updateDate = value;
    }

}
