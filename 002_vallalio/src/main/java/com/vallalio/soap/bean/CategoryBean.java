/*
 * Carries a task category between the server and SOAP clients as plain properties. Each getter
 * returns the field its setter last stored, with no checks or conversion, so a field never set
 * reads as null for strings and false for the two flags.
 */
package com.vallalio.soap.bean;

/**
 * A task category as the SOAP services hand it out.
 */
public class CategoryBean {

    private String id;
    private String name;
    /**
     * Related records are held as id strings rather than nested beans, so a client that needs the
     * task or the workflow itself must fetch it separately.
     */
    private String taskId;
    private String workflowId;
    private String description;
    private boolean handlerRequired;
    private boolean groupHandlerAllowed;
    /**
     * Budget travels as a string, unlike the whole seconds of MessageBean, and nothing here parses
     * or checks it.
     */
    private String budget;
    private String preferences;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isHandlerRequired() {
        return handlerRequired;
    }

    public void setHandlerRequired(boolean handlerRequired) {
        this.handlerRequired = handlerRequired;
    }

    public boolean isGroupHandlerAllowed() {
        return groupHandlerAllowed;
    }

    public void setGroupHandlerAllowed(boolean groupHandlerAllowed) {
        this.groupHandlerAllowed = groupHandlerAllowed;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getPreferences() {
        return preferences;
    }

    public void setPreferences(String preferences) {
        this.preferences = preferences;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
