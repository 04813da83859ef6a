/*
 * Pairs one custom field value with the tasks it names; both fields are stored as given and stay
 * null until set.
 */
package com.vallalio.soap.bean;

/**
 * The tasks one custom field value refers to.
 */
public class TaskReferenceBean {

    private UdfValueBean udf;
    private TaskBean[] tasks;

    public UdfValueBean getUdf() {
        return udf;
    }

    public void setUdf(UdfValueBean udf) {
        this.udf = udf;
    }

    public TaskBean[] getTasks() {
        return tasks;
    }

    public void setTasks(TaskBean[] tasks) {
        this.tasks = tasks;
    }
}
