package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "editCategory", propOrder = {
    "sessionId",
    "categoryId",
    "name",
    "action",
    "description",
    "handlerRequired",
    "groupHandlerAllowed",
    "workflowId",
    "budget",
    "preferences",
    "icon"
})
public class EditCategory {

    protected String sessionId;
    protected String categoryId;
    protected String name;
    protected String action;
    protected String description;
    protected boolean handlerRequired;
    protected boolean groupHandlerAllowed;
    protected String workflowId;
    protected String budget;
    protected String preferences;
    protected String icon;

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
     * Gets the value of the categoryId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Sets the value of the categoryId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCategoryId(String value) {
        this.categoryId = value;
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
     * Gets the value of the action property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAction(String value) {
        this.action = value;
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
     * Gets the value of the handlerRequired property.
     *
     */
    public boolean isHandlerRequired() {
        return handlerRequired;
    }

    /**
     * Sets the value of the handlerRequired property.
     *
     */
    public void setHandlerRequired(boolean value) {
        this.handlerRequired = value;
    }

    /**
     * Gets the value of the groupHandlerAllowed property.
     *
     */
    public boolean isGroupHandlerAllowed() {
        return groupHandlerAllowed;
    }

    /**
     * Sets the value of the groupHandlerAllowed property.
     *
     */
    public void setGroupHandlerAllowed(boolean value) {
        this.groupHandlerAllowed = value;
    }

    /**
     * Gets the value of the workflowId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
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
     * Gets the value of the preferences property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPreferences() {
        return preferences;
    }

    /**
     * Sets the value of the preferences property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPreferences(String value) {
        this.preferences = value;
    }

    /**
     * Gets the value of the icon property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIcon(String value) {
        this.icon = value;
    }

}
