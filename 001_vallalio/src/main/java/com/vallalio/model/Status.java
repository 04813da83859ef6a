/*
 * Maps gr_status rows to a JPA entity for one state of a workflow, with a name, a colour and
 * integer start and finish values; the workflow is a plain string column rather than a JPA
 * relation.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A task state of a workflow.
 */
@Entity
@Table(name = "gr_status")
public class Status {

    @Id
    @Column(name = "status_id", length = 64)
    private String id;

    @Column(name = "status_name")
    private String name;

    /**
     * A plain string, so removing a workflow does not cascade to its states through this mapping.
     */
    @Column(name = "status_workflow")
    private String workflow;

    @Column(name = "status_color")
    private String color;

    /**
     * start and finish are boxed Integers, so a row may leave them null; this class attaches no
     * meaning to their values.
     */
    @Column(name = "status_start")
    private Integer start;

    @Column(name = "status_finish")
    private Integer finish;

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

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    public Integer getFinish() {
        return finish;
    }

    public void setFinish(Integer finish) {
        this.finish = finish;
    }
}
