package com.vallalio.soap.service.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request carrying one task to import. propOrder fixes the element order on the wire. A new field
 * must also be named here, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importTask", propOrder = {
        "sessionId",
        "taskNumber",
        "taskName",
        "taskShortName",
        "taskDescription",
        "taskBudget",
        "taskDeadline",
        "taskPriority",
        "taskParent",
        "taskHandlerUser",
        "taskHandlerGroup",
        "taskCategory",
        "taskSubmitter",
        "taskSubmitDate",
        "taskUpdateDate",
        "taskCloseDate",
        "taskResolution",
        "taskStatus",
        "taskUDFNames",
        "taskUDFValues"
    })
public class ImportTask {

    // The session id goes first in every request, as propOrder puts it there.
    protected String sessionId;
    // taskNumber is a String, not a numeric type, so its format is left to the service.
    protected String taskNumber;
    protected String taskName;
    // Short name and description are plain Strings; absent elements leave them null.
    protected String taskShortName;
    protected String taskDescription;
    // Primitive long: an absent element reads as 0, so a zero budget and a missing budget look the
    // same.
    protected long taskBudget;
    // No unit is stated for the deadline here. A missing element gives 0, which cannot be told
    // apart from a 0 that was sent.
    protected long taskDeadline;
    // Priority, parent, category and submitter travel as Strings; their content is not checked
    // here.
    protected String taskPriority;
    protected String taskParent;
    // Handler user and handler group are separate fields; both, one or neither may be set.
    protected String taskHandlerUser;
    protected String taskHandlerGroup;
    protected String taskCategory;
    protected String taskSubmitter;
    // The three dates are primitive longs; each reads as 0 when its element is missing.
    protected long taskSubmitDate;
    protected long taskUpdateDate;
    // Primitive longs are always marshalled, so an unset close date goes out as 0 rather than
    // being left out.
    protected long taskCloseDate;
    // Resolution and status are Strings; null when not sent.
    protected String taskResolution;
    protected String taskStatus;
    // nillable lets single names arrive as xsi:nil, and these appear as null list items.
    @XmlElement(nillable = true)
    protected List<String> taskUDFNames;
    // Values are a separate list; nothing here checks that its length matches taskUDFNames.
    @XmlElement(nillable = true)
    protected List<String> taskUDFValues;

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
     * Gets the value of the taskName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * Sets the value of the taskName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskName(String value) {
        this.taskName = value;
    }

    /**
     * Gets the value of the taskShortName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskShortName() {
        return taskShortName;
    }

    /**
     * Sets the value of the taskShortName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskShortName(String value) {
        this.taskShortName = value;
    }

    /**
     * Gets the value of the taskDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskDescription() {
        return taskDescription;
    }

    /**
     * Sets the value of the taskDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskDescription(String value) {
        this.taskDescription = value;
    }

    /**
     * Gets the value of the taskBudget property.
     * 
     */
    public long getTaskBudget() {
        return taskBudget;
    }

    /**
     * Sets the value of the taskBudget property.
     * 
     */
    public void setTaskBudget(long value) {
        // No range check, so negative budgets pass through unchanged.
        this.taskBudget = value;
    }

    /**
     * Gets the value of the taskDeadline property.
     * 
     */
    public long getTaskDeadline() {
        return taskDeadline;
    }

    /**
     * Sets the value of the taskDeadline property.
     * 
     */
    public void setTaskDeadline(long value) {
        this.taskDeadline = value;
    }

    /**
     * Gets the value of the taskPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskPriority() {
        return taskPriority;
    }

    /**
     * Sets the value of the taskPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskPriority(String value) {
        this.taskPriority = value;
    }

    /**
     * Gets the value of the taskParent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskParent() {
        return taskParent;
    }

    /**
     * Sets the value of the taskParent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskParent(String value) {
        this.taskParent = value;
    }

    /**
     * Gets the value of the taskHandlerUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskHandlerUser() {
        return taskHandlerUser;
    }

    /**
     * Sets the value of the taskHandlerUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskHandlerUser(String value) {
        this.taskHandlerUser = value;
    }

    /**
     * Gets the value of the taskHandlerGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskHandlerGroup() {
        return taskHandlerGroup;
    }

    /**
     * Sets the value of the taskHandlerGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskHandlerGroup(String value) {
        this.taskHandlerGroup = value;
    }

    /**
     * Gets the value of the taskCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskCategory() {
        return taskCategory;
    }

    /**
     * Sets the value of the taskCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskCategory(String value) {
        this.taskCategory = value;
    }

    /**
     * Gets the value of the taskSubmitter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskSubmitter() {
        return taskSubmitter;
    }

    /**
     * Sets the value of the taskSubmitter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskSubmitter(String value) {
        this.taskSubmitter = value;
    }

    /**
     * Gets the value of the taskSubmitDate property.
     * 
     */
    public long getTaskSubmitDate() {
        return taskSubmitDate;
    }

    /**
     * Sets the value of the taskSubmitDate property.
     * 
     */
    public void setTaskSubmitDate(long value) {
        // No check here that the submit date comes before the update or close date.
        this.taskSubmitDate = value;
    }

    /**
     * Gets the value of the taskUpdateDate property.
     * 
     */
    public long getTaskUpdateDate() {
        return taskUpdateDate;
    }

    /**
     * Sets the value of the taskUpdateDate property.
     * 
     */
    public void setTaskUpdateDate(long value) {
        this.taskUpdateDate = value;
    }

    /**
     * Gets the value of the taskCloseDate property.
     * 
     */
    public long getTaskCloseDate() {
        return taskCloseDate;
    }

    /**
     * Sets the value of the taskCloseDate property.
     * 
     */
    public void setTaskCloseDate(long value) {
        this.taskCloseDate = value;
    }

    /**
     * Gets the value of the taskResolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskResolution() {
        return taskResolution;
    }

    /**
     * Sets the value of the taskResolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskResolution(String value) {
        this.taskResolution = value;
    }

    /**
     * Gets the value of the taskStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskStatus() {
        return taskStatus;
    }

    /**
     * Sets the value of the taskStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskStatus(String value) {
        this.taskStatus = value;
    }

    /**
     * Gets the value of the taskUDFNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskUDFNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskUDFNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTaskUDFNames() {
        // Never returns null: a missing list is replaced by an empty one, which the caller fills
        // because there is no setter.
        if (taskUDFNames == null) {
            taskUDFNames = new ArrayList<String>();
        }
        return this.taskUDFNames;
    }

    /**
     * Gets the value of the taskUDFValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskUDFValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskUDFValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTaskUDFValues() {
        // Same lazy rule as the names list; entries added here are marshalled in list order.
        if (taskUDFValues == null) {
            taskUDFValues = new ArrayList<String>();
        }
        return this.taskUDFValues;
    }

}
