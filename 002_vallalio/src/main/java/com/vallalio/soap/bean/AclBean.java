package com.vallalio.soap.bean;

/**
 * An access entry (ACL) as the SOAP services hand it out: the status it gives a user, or the users
 * of a group status, on a task.
 */
public class AclBean {

    private String id;
    private String taskId;
    private String userId;
    private String prstatusId;
    private boolean override;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * @return the user the entry is for, or null for a group entry
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the status the entry gives
     */
    public String getPrstatusId() {
        return prstatusId;
    }

    public void setPrstatusId(String prstatusId) {
        this.prstatusId = prstatusId;
    }

    /**
     * @return true when the entries above the task do not count
     */
    public boolean isOverride() {
        return override;
    }

    public void setOverride(boolean override) {
        this.override = override;
    }
}
