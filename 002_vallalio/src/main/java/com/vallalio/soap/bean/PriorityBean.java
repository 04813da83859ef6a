/*
 * Carries a workflow's priority between the server and SOAP clients as plain properties with no
 * checks. Unset values read as null, 0 or false.
 */
package com.vallalio.soap.bean;

/**
 * A priority of a workflow as the SOAP services hand it out.
 */
public class PriorityBean {

    private String id;
    private String name;
    private String description;
    private int order;
    /**
     * The field carries an underscore because default is a reserved word in Java. The accessors
     * isDefault and setDefault still expose it as the property named default.
     */
    private boolean _default;
    private String workflowId;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * @return true for the priority new tasks get
     */
    public boolean isDefault() {
        return _default;
    }

    public void setDefault(boolean value) {
        this._default = value;
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }
}
