package com.vallalio.soap.bean;

/**
 * A custom field's value with the tasks or users it refers to (task and user fields).
 */
public class UdfExtendedValueBean {

    private String udfId;
    private String type;
    private String value;
    private TaskBean[] tasks;
    private UserBean[] users;

    public String getUdfId() {
        return udfId;
    }

    public void setUdfId(String udfId) {
        this.udfId = udfId;
    }

    /**
     * @return the field's type number
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public TaskBean[] getTasks() {
        return tasks;
    }

    public void setTasks(TaskBean[] tasks) {
        this.tasks = tasks;
    }

    public UserBean[] getUsers() {
        return users;
    }

    public void setUsers(UserBean[] users) {
        this.users = users;
    }
}
