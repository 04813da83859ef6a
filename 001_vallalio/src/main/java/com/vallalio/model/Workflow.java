/*
 * Maps one row of table gr_workflow to a plain entity; its id, name and task id pass through
 * getters and setters unchecked.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A workflow, defined on a task.
 */
@Entity
@Table(name = "gr_workflow")
public class Workflow {

    @Id
    @Column(name = "workflow_id", length = 64)
    private String id;

    @Column(name = "workflow_name")
    private String name;

    /**
     * Holds the task's id as text, not a reference; the seed puts workflow "1" on root task "1".
     */
    @Column(name = "workflow_task")
    private String task;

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

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }
}
