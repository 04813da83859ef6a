package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Class used by Web Service
 * 
 * Java class for taskBean complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="taskBean">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abudget" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="budget" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="categoryId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="childrenCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="closedate" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="deadline" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="handlerGroupId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="handlerUserId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hasAttachments" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="messageCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nameCutted" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="onSight" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="parentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="priorityId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resolutionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="shortname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="statusId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="submitdate" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="submitterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="updatedate" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="workflowId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskBean", propOrder = {
    "abudget",
    "budget",
    "categoryId",
    "childrenCount",
    "closedate",
    "deadline",
    "description",
    "handlerGroupId",
    "handlerUserId",
    "hasAttachments",
    "id",
    "messageCount",
    "name",
    "nameCutted",
    "number",
    "onSight",
    "parentId",
    "priorityId",
    "resolutionId",
    "shortname",
    "statusId",
    "submitdate",
    "submitterId",
    "updatedate",
    "workflowId"
})
public class TaskBean {

    // Field access binds each field to an element of the same name, and propOrder fixes the wire
    // order, here alphabetical. A new field must also be added to propOrder, or JAXB rejects the
    // class.
    protected long abudget;
    // The long, int and boolean fields have no minOccurs 0, so they are always written. An absent
    // element unmarshals as 0 or false, so an unset value cannot be told apart from a real zero or
    // false.
    protected long budget;
    protected String categoryId;
    // Only a stored count. Nothing in this class keeps it in step with any actual list of
    // children.
    protected int childrenCount;
    // The date fields are bare longs. A value of 0 may mean either a real 0 or an element that was
    // never sent.
    protected long closedate;
    protected long deadline;
    protected String description;
    protected String handlerGroupId;
    protected String handlerUserId;
    protected boolean hasAttachments;
    // String fields are optional and may be null after unmarshalling. No format or uniqueness
    // check is made here.
    protected String id;
    protected int messageCount;
    protected String name;
    protected String nameCutted;
    // Held as text, not parsed as a number, so any string is kept unchanged.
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

    /**
     * Gets the value of the abudget property.
     * 
     */
    public long getAbudget() {
        return abudget;
    }

    /**
     * Sets the value of the abudget property.
     * 
     */
    public void setAbudget(long value) {
        // No range check is made, so negative values are stored as given.
        this.abudget = value;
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
     * Gets the value of the categoryId property.
     * 
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Sets the value of the categoryId property.
     * 
     */
    public void setCategoryId(String value) {
        this.categoryId = value;
    }

    /**
     * Gets the value of the childrenCount property.
     * 
     */
    public int getChildrenCount() {
        return childrenCount;
    }

    /**
     * Sets the value of the childrenCount property.
     * 
     */
    public void setChildrenCount(int value) {
        // Accepts any int, including negatives. The value is not derived from anything in this
        // bean.
        this.childrenCount = value;
    }

    /**
     * Gets the value of the closedate property.
     * 
     */
    public long getClosedate() {
        return closedate;
    }

    /**
     * Sets the value of the closedate property.
     * 
     */
    public void setClosedate(long value) {
        // Setting 0 here serialises the same as a closedate that was never set.
        this.closedate = value;
    }

    /**
     * Gets the value of the deadline property.
     * 
     */
    public long getDeadline() {
        return deadline;
    }

    /**
     * Sets the value of the deadline property.
     * 
     */
    public void setDeadline(long value) {
        this.deadline = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the handlerGroupId property.
     * 
     */
    public String getHandlerGroupId() {
        return handlerGroupId;
    }

    /**
     * Sets the value of the handlerGroupId property.
     * 
     */
    public void setHandlerGroupId(String value) {
        this.handlerGroupId = value;
    }

    /**
     * Gets the value of the handlerUserId property.
     * 
     */
    public String getHandlerUserId() {
        return handlerUserId;
    }

    /**
     * Sets the value of the handlerUserId property.
     * 
     */
    public void setHandlerUserId(String value) {
        this.handlerUserId = value;
    }

    /**
     * Gets the value of the hasAttachments property.
     * 
     */
    public boolean isHasAttachments() {
        // Uses the is prefix that JavaBeans expects for boolean getters. Binding itself goes
        // through the field, not this method.
        return hasAttachments;
    }

    /**
     * Sets the value of the hasAttachments property.
     * 
     */
    public void setHasAttachments(boolean value) {
        this.hasAttachments = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(String value) {
        // Stored without validation. Null is allowed because the id element has minOccurs 0.
        this.id = value;
    }

    /**
     * Gets the value of the messageCount property.
     * 
     */
    public int getMessageCount() {
        return messageCount;
    }

    /**
     * Sets the value of the messageCount property.
     * 
     */
    public void setMessageCount(int value) {
        this.messageCount = value;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the nameCutted property.
     * 
     */
    public String getNameCutted() {
        return nameCutted;
    }

    /**
     * Sets the value of the nameCutted property.
     * 
     */
    public void setNameCutted(String value) {
        this.nameCutted = value;
    }

    /**
     * Gets the value of the number property.
     * 
     */
    public String getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     */
    public void setNumber(String value) {
        this.number = value;
    }

    /**
     * Gets the value of the onSight property.
     * 
     */
    public boolean isOnSight() {
        return onSight;
    }

    /**
     * Sets the value of the onSight property.
     * 
     */
    public void setOnSight(boolean value) {
        this.onSight = value;
    }

    /**
     * Gets the value of the parentId property.
     * 
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Sets the value of the parentId property.
     * 
     */
    public void setParentId(String value) {
        // May be null. Nothing here prevents parentId from equalling id.
        this.parentId = value;
    }

    /**
     * Gets the value of the priorityId property.
     * 
     */
    public String getPriorityId() {
        return priorityId;
    }

    /**
     * Sets the value of the priorityId property.
     * 
     */
    public void setPriorityId(String value) {
        this.priorityId = value;
    }

    /**
     * Gets the value of the resolutionId property.
     * 
     */
    public String getResolutionId() {
        return resolutionId;
    }

    /**
     * Sets the value of the resolutionId property.
     * 
     */
    public void setResolutionId(String value) {
        this.resolutionId = value;
    }

    /**
     * Gets the value of the shortname property.
     * 
     */
    public String getShortname() {
        return shortname;
    }

    /**
     * Sets the value of the shortname property.
     * 
     */
    public void setShortname(String value) {
        this.shortname = value;
    }

    /**
     * Gets the value of the statusId property.
     * 
     */
    public String getStatusId() {
        return statusId;
    }

    /**
     * Sets the value of the statusId property.
     * 
     */
    public void setStatusId(String value) {
        this.statusId = value;
    }

    /**
     * Gets the value of the submitdate property.
     * 
     */
    public long getSubmitdate() {
        return submitdate;
    }

    /**
     * Sets the value of the submitdate property.
     * 
     */
    public void setSubmitdate(long value) {
        this.submitdate = value;
    }

    /**
     * Gets the value of the submitterId property.
     * 
     */
    public String getSubmitterId() {
        return submitterId;
    }

    /**
     * Sets the value of the submitterId property.
     * 
     */
    public void setSubmitterId(String value) {
        this.submitterId = value;
    }

    /**
     * Gets the value of the updatedate property.
     * 
     */
    public long getUpdatedate() {
        return updatedate;
    }

    /**
     * Sets the value of the updatedate property.
     * 
     */
    public void setUpdatedate(long value) {
        this.updatedate = value;
    }

    /**
     * Gets the value of the workflowId property.
     * 
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     * 
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

}
