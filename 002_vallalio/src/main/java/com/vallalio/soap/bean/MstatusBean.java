/*
 * Carries a workflow operation between the server and SOAP clients. Each getter returns what its
 * setter stored, and unset fields read as null.
 */
package com.vallalio.soap.bean;

/**
 * A workflow operation (message type, mstatus) as the SOAP services hand it out.
 */
public class MstatusBean {

    private String id;
    private String name;
    private String description;
    /**
     * The workflow is referred to by id only, as in PriorityBean and CategoryBean.
     */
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

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }
}
