package com.vallalio.soap.bean;

/**
 * A workflow as the SOAP services hand it out.
 */
public class WorkflowBean {

    private String id;
    private String name;
    private String taskId;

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

    /**
     * @return the task the workflow is defined at
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
