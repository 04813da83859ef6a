package com.vallalio.soap.bean;

/**
 * A task or user filter as the services hand it out (SOAP and REST/JSON).
 */
public class FilterBean {

    private String id;
    private String name;
    private String description;
    private String ownerId;
    private String taskId;
    private boolean priv;

    public FilterBean() {
    }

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

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @return the task the filter belongs to (task filters), or null
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * @return true when only its owner may use the filter
     */
    public boolean isPriv() {
        return priv;
    }

    public void setPriv(boolean priv) {
        this.priv = priv;
    }
}
