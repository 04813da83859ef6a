package com.vallalio.soap.service.filter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes these fields directly and ignores the getters and
 * setters, so logic added to an accessor is skipped during marshalling and unmarshalling.
 * propOrder holds field names, not element names, and fixes the order of child elements in the XML
 * sequence. Every entry must match a bound field exactly or creating the JAXBContext fails, so
 * adding, removing or renaming a field means editing this list too.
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

    // The explicit name makes the element "ABudget" while the field and its propOrder entry stay
    // "aBudget". Without it the element would be named "aBudget", and peers expecting the current
    // name would no longer match.
    @XmlElement(name = "ABudget")
    protected String aBudget;
    // Fields without @XmlElement take the field name as the element name, so renaming a field
    // changes the XML contract. A null field is left out of the output, and an element absent from
    // the input unmarshals to null.
    protected String budget;
    protected String budgetMsg;
    protected String category;
    // Counts are carried as text, and nothing in this class checks that the value is numeric.
    protected String childCount;
    // Date fields are plain strings, and this class neither enforces nor parses a format for them.
    protected String closeDate;
    protected String dateMsg;
    protected String deadline;
    protected String description;
    protected String display;
    protected String fullPath;
    protected String handler;
    protected String handlerStatus;
    // Like childCount, this is text with no numeric check.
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
    // Each list item becomes its own repeated udf element. Marking it nillable means a null item
    // is written as an element flagged xsi:nil instead of being dropped, so item positions survive
    // the round trip.
    @XmlElement(nillable = true)
    protected List<String> udf;
    // Same nillable rule as udf. The two lists are separate, and nothing here keeps their sizes or
    // order aligned with each other.
    @XmlElement(nillable = true)
    protected List<String> udfSort;
    protected String updateDate;

    /**
     * Gets the value of the aBudget property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getABudget() {
        return aBudget;
    }

    /**
     * Sets the value of the aBudget property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setABudget(String value) {
        // Setters store the value as given, including null, with no validation. Setting null
        // removes the element from the next marshalled output.
        this.aBudget = value;
    }

    /**
     * Gets the value of the budget property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBudget() {
        return budget;
    }

    /**
     * Sets the value of the budget property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBudget(String value) {
        this.budget = value;
    }

    /**
     * Gets the value of the budgetMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBudgetMsg() {
        return budgetMsg;
    }

    /**
     * Sets the value of the budgetMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBudgetMsg(String value) {
        this.budgetMsg = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the childCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildCount() {
        return childCount;
    }

    /**
     * Sets the value of the childCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildCount(String value) {
        this.childCount = value;
    }

    /**
     * Gets the value of the closeDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCloseDate() {
        return closeDate;
    }

    /**
     * Sets the value of the closeDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCloseDate(String value) {
        this.closeDate = value;
    }

    /**
     * Gets the value of the dateMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateMsg() {
        return dateMsg;
    }

    /**
     * Sets the value of the dateMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateMsg(String value) {
        this.dateMsg = value;
    }

    /**
     * Gets the value of the deadline property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeadline(String value) {
        this.deadline = value;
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
     * Gets the value of the display property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    /**
     * Gets the value of the fullPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullPath() {
        return fullPath;
    }

    /**
     * Sets the value of the fullPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullPath(String value) {
        this.fullPath = value;
    }

    /**
     * Gets the value of the handler property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandler() {
        return handler;
    }

    /**
     * Sets the value of the handler property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandler(String value) {
        this.handler = value;
    }

    /**
     * Gets the value of the handlerStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHandlerStatus() {
        return handlerStatus;
    }

    /**
     * Sets the value of the handlerStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHandlerStatus(String value) {
        this.handlerStatus = value;
    }

    /**
     * Gets the value of the messageCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageCount() {
        return messageCount;
    }

    /**
     * Sets the value of the messageCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageCount(String value) {
        this.messageCount = value;
    }

    /**
     * Gets the value of the messageFilter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageFilter() {
        return messageFilter;
    }

    /**
     * Sets the value of the messageFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageFilter(String value) {
        this.messageFilter = value;
    }

    /**
     * Gets the value of the messageView property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessageView() {
        return messageView;
    }

    /**
     * Sets the value of the messageView property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageView(String value) {
        this.messageView = value;
    }

    /**
     * Gets the value of the msgHandler property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsgHandler() {
        return msgHandler;
    }

    /**
     * Sets the value of the msgHandler property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsgHandler(String value) {
        this.msgHandler = value;
    }

    /**
     * Gets the value of the msgSubmitter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsgSubmitter() {
        return msgSubmitter;
    }

    /**
     * Sets the value of the msgSubmitter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsgSubmitter(String value) {
        this.msgSubmitter = value;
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
     * Gets the value of the onPage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOnPage() {
        return onPage;
    }

    /**
     * Sets the value of the onPage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOnPage(String value) {
        this.onPage = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPriority(String value) {
        this.priority = value;
    }

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResolution(String value) {
        this.resolution = value;
    }

    /**
     * Gets the value of the resolutionMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResolutionMsg() {
        return resolutionMsg;
    }

    /**
     * Sets the value of the resolutionMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResolutionMsg(String value) {
        this.resolutionMsg = value;
    }

    /**
     * Gets the value of the search property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSearch() {
        return search;
    }

    /**
     * Sets the value of the search property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSearch(String value) {
        this.search = value;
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
     * Gets the value of the sortOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSortOrder(String value) {
        this.sortOrder = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the submitDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubmitDate() {
        return submitDate;
    }

    /**
     * Sets the value of the submitDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubmitDate(String value) {
        this.submitDate = value;
    }

    /**
     * Gets the value of the submitter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubmitter() {
        return submitter;
    }

    /**
     * Sets the value of the submitter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubmitter(String value) {
        this.submitter = value;
    }

    /**
     * Gets the value of the submitterStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubmitterStatus() {
        return submitterStatus;
    }

    /**
     * Sets the value of the submitterStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubmitterStatus(String value) {
        this.submitterStatus = value;
    }

    /**
     * Gets the value of the subtask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtask() {
        return subtask;
    }

    /**
     * Sets the value of the subtask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtask(String value) {
        this.subtask = value;
    }

    /**
     * Gets the value of the taskNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskNumber() {
        return taskNumber;
    }

    /**
     * Sets the value of the taskNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskNumber(String value) {
        this.taskNumber = value;
    }

    /**
     * Gets the value of the textMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTextMsg() {
        return textMsg;
    }

    /**
     * Sets the value of the textMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTextMsg(String value) {
        this.textMsg = value;
    }

    /**
     * Gets the value of the typeMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeMsg() {
        return typeMsg;
    }

    /**
     * Sets the value of the typeMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeMsg(String value) {
        this.typeMsg = value;
    }

    /**
     * Gets the value of the udf property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udf property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUdf().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUdf() {
        // Lazy creation means this getter never returns null. Callers fill the list through the
        // returned reference because there is no setter. An empty list marshals to no udf
        // elements. After unmarshalling a message with none, the field stays null until first
        // read, so empty and absent look the same to callers.
        if (udf == null) {
            udf = new ArrayList<String>();
        }
        return this.udf;
    }

    /**
     * Gets the value of the udfSort property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udfSort property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUdfSort().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUdfSort() {
        // Same lazy creation as getUdf, so this never returns null, and an empty list and an
        // absent one cannot be told apart.
        if (udfSort == null) {
            udfSort = new ArrayList<String>();
        }
        return this.udfSort;
    }

    /**
     * Gets the value of the updateDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Sets the value of the updateDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdateDate(String value) {
        this.updateDate = value;
    }

}
