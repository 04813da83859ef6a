package com.vallalio.soap.service.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for taskFvalueBean complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="taskFvalueBean">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ABudget" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="budget" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="budgetMsg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="category" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="childCount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="closeDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dateMsg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deadline" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="display" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fullPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="handler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="handlerStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="messageCount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="messageFilter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="messageView" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="msgHandler" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="msgSubmitter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="onPage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="priority" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resolution" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resolutionMsg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="search" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="shortName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sortOrder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="submitDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="submitter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="submitterStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subtask" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="taskNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="textMsg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="typeMsg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="udf" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="udfSort" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="updateDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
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

    // The schema names this element "ABudget", but with field access JAXB would default to the
    // field name "aBudget", so the name must be given here. The class-level propOrder lists Java
    // field names rather than XML names, so it keeps "aBudget". If a field is renamed or added,
    // propOrder must be updated to match, or JAXB rejects the class when the context is built.
    @XmlElement(name = "ABudget")
    protected String aBudget;
    // Every element is optional in the schema, including counts and dates, and every value is kept
    // as plain text. An element missing from the XML leaves its field null. A null field is left
    // out when marshalling, because none of these fields is nillable. This class does no parsing
    // or format checks.
    protected String budget;
    protected String budgetMsg;
    protected String category;
    // The count is a String, so a caller that needs a number must parse it and handle null or
    // non-numeric text.
    protected String childCount;
    // Dates are carried as text in whatever form the service sends. Nothing here converts them or
    // checks their format.
    protected String closeDate;
    protected String dateMsg;
    protected String deadline;
    protected String description;
    protected String display;
    protected String fullPath;
    protected String handler;
    protected String handlerStatus;
    protected String messageCount;
    protected String messageFilter;
    protected String messageView;
    protected String msgHandler;
    protected String msgSubmitter;
    protected String name;
    protected String onPage;
    protected String priority;
    protected String resolution;
    protected String resolutionMsg;
    protected String search;
    protected String shortName;
    protected String sortOrder;
    protected String status;
    protected String submitDate;
    protected String submitter;
    protected String submitterStatus;
    protected String subtask;
    protected String taskNumber;
    protected String textMsg;
    protected String typeMsg;
    // Because the element is nillable, a null entry in the list is written as an xsi:nil element
    // instead of being skipped. This keeps later entries at their positions in the XML. Removing
    // nillable would make a null drop out silently and shift every later entry down by one. For
    // example, ["a", null, "c"] would come back as two values.
    @XmlElement(nillable = true)
    protected List<String> udf;
    // Nillable for the same reason as udf: null entries keep their place rather than vanishing on
    // marshal.
    @XmlElement(nillable = true)
    protected List<String> udfSort;
    // Field order in the source does not matter for the XML. propOrder alone fixes the element
    // sequence, and that sequence must follow the schema.
    protected String updateDate;

    /**
     * Gets the value of the aBudget property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getABudget() {
        // Returns null when the element was absent or was never set.
        return aBudget;
    }

    /**
     * Sets the value of the aBudget property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setABudget(String value) {
        // Null is accepted and causes the element to be omitted on the next marshal.
        this.aBudget = value;
    }

    /**
     * Gets the value of the budget property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBudget() {
        return budget;
    }

    /**
     * Sets the value of the budget property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBudget(String value) {
        this.budget = value;
    }

    /**
     * Gets the value of the budgetMsg property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBudgetMsg() {
        return budgetMsg;
    }

    /**
     * Sets the value of the budgetMsg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBudgetMsg(String value) {
        this.budgetMsg = value;
    }

    /**
     * Gets the value of the category property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the childCount property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getChildCount() {
        return childCount;
    }

    /**
     * Sets the value of the childCount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChildCount(String value) {
        this.childCount = value;
    }

    /**
     * Gets the value of the closeDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCloseDate() {
        return closeDate;
    }

    /**
     * Sets the value of the closeDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCloseDate(String value) {
        this.closeDate = value;
    }

    /**
     * Gets the value of the dateMsg property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDateMsg() {
        return dateMsg;
    }

    /**
     * Sets the value of the dateMsg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDateMsg(String value) {
        this.dateMsg = value;
    }

    /**
     * Gets the value of the deadline property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeadline(String value) {
        this.deadline = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the display property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    /**
     * Gets the value of the fullPath property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFullPath() {
        return fullPath;
    }

    /**
     * Sets the value of the fullPath property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFullPath(String value) {
        this.fullPath = value;
    }

    /**
     * Gets the value of the handler property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getHandler() {
        return handler;
    }

    /**
     * Sets the value of the handler property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHandler(String value) {
        this.handler = value;
    }

    /**
     * Gets the value of the handlerStatus property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getHandlerStatus() {
        return handlerStatus;
    }

    /**
     * Sets the value of the handlerStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHandlerStatus(String value) {
        this.handlerStatus = value;
    }

    /**
     * Gets the value of the messageCount property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMessageCount() {
        return messageCount;
    }

    /**
     * Sets the value of the messageCount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMessageCount(String value) {
        this.messageCount = value;
    }

    /**
     * Gets the value of the messageFilter property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMessageFilter() {
        return messageFilter;
    }

    /**
     * Sets the value of the messageFilter property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMessageFilter(String value) {
        this.messageFilter = value;
    }

    /**
     * Gets the value of the messageView property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMessageView() {
        return messageView;
    }

    /**
     * Sets the value of the messageView property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMessageView(String value) {
        this.messageView = value;
    }

    /**
     * Gets the value of the msgHandler property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMsgHandler() {
        return msgHandler;
    }

    /**
     * Sets the value of the msgHandler property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMsgHandler(String value) {
        this.msgHandler = value;
    }

    /**
     * Gets the value of the msgSubmitter property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMsgSubmitter() {
        return msgSubmitter;
    }

    /**
     * Sets the value of the msgSubmitter property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMsgSubmitter(String value) {
        this.msgSubmitter = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the onPage property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOnPage() {
        return onPage;
    }

    /**
     * Sets the value of the onPage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOnPage(String value) {
        this.onPage = value;
    }

    /**
     * Gets the value of the priority property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    /**
     * Gets the value of the resolution property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResolution(String value) {
        this.resolution = value;
    }

    /**
     * Gets the value of the resolutionMsg property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getResolutionMsg() {
        return resolutionMsg;
    }

    /**
     * Sets the value of the resolutionMsg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResolutionMsg(String value) {
        this.resolutionMsg = value;
    }

    /**
     * Gets the value of the search property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSearch() {
        return search;
    }

    /**
     * Sets the value of the search property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSearch(String value) {
        this.search = value;
    }

    /**
     * Gets the value of the shortName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Sets the value of the shortName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setShortName(String value) {
        this.shortName = value;
    }

    /**
     * Gets the value of the sortOrder property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSortOrder(String value) {
        this.sortOrder = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the submitDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSubmitDate() {
        return submitDate;
    }

    /**
     * Sets the value of the submitDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSubmitDate(String value) {
        this.submitDate = value;
    }

    /**
     * Gets the value of the submitter property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSubmitter() {
        return submitter;
    }

    /**
     * Sets the value of the submitter property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSubmitter(String value) {
        this.submitter = value;
    }

    /**
     * Gets the value of the submitterStatus property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSubmitterStatus() {
        return submitterStatus;
    }

    /**
     * Sets the value of the submitterStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSubmitterStatus(String value) {
        this.submitterStatus = value;
    }

    /**
     * Gets the value of the subtask property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSubtask() {
        return subtask;
    }

    /**
     * Sets the value of the subtask property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSubtask(String value) {
        this.subtask = value;
    }

    /**
     * Gets the value of the taskNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTaskNumber() {
        return taskNumber;
    }

    /**
     * Sets the value of the taskNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTaskNumber(String value) {
        this.taskNumber = value;
    }

    /**
     * Gets the value of the textMsg property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTextMsg() {
        return textMsg;
    }

    /**
     * Sets the value of the textMsg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTextMsg(String value) {
        this.textMsg = value;
    }

    /**
     * Gets the value of the typeMsg property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTypeMsg() {
        return typeMsg;
    }

    /**
     * Sets the value of the typeMsg property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTypeMsg(String value) {
        this.typeMsg = value;
    }

    /**
     * Gets the value of the udf property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udf property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUdf().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getUdf() {
        // The list is null after unmarshalling XML that has no udf elements, or on a new bean. It
        // is created on first access, so this getter never returns null. An empty list marshals to
        // no elements, the same as null, so creating it here does not change the output.
        if (udf == null) {
            udf = new ArrayList<String>();
        }
        // This returns the field itself, not a copy. There is no setter, so adding to or clearing
        // this list is the only way to change the values sent.
        return this.udf;
    }

    /**
     * Gets the value of the udfSort property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udfSort property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUdfSort().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getUdfSort() {
        // Lazily created for the same reason as udf. This getter never returns null, and an empty
        // list writes nothing on marshal.
        if (udfSort == null) {
            udfSort = new ArrayList<String>();
        }
        // This is the live field, not a copy, so changes to it are what gets marshalled.
        return this.udfSort;
    }

    /**
     * Gets the value of the updateDate property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Sets the value of the updateDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUpdateDate(String value) {
        this.updateDate = value;
    }

}
