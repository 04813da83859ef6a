package com.vallalio.soap.client;

/**
 * The tasks that one task-list custom field of a task refers to.
 */
public class TaskReferenceBean {

    private final UdfValueBean udf;
    private final TaskBean[] tasks;

    /**
     * @param udf   the custom field value holding the references
     * @param tasks the referenced tasks
     */
    TaskReferenceBean(UdfValueBean udf, TaskBean[] tasks) {
        this.udf = udf;
        this.tasks = tasks;
    }

    /** @return the custom field value holding the references */
    public UdfValueBean getUdf() {
        return udf;
    }

    /** @return the referenced tasks, never null */
    public TaskBean[] getTasks() {
        return tasks;
    }

}
