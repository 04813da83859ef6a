/*
 * Maps one row of gr_priority to a JPA entity that names a priority and keeps its workflow id as a
 * plain string. Field access applies, so the provider reads and writes the fields directly.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A priority of a workflow.
 */
@Entity
@Table(name = "gr_priority")
public class Priority {

    @Id
    @Column(name = "priority_id", length = 64)
    private String id;

    @Column(name = "priority_name")
    private String name;

    @Column(name = "priority_workflow")
    private String workflow;

    @Column(name = "priority_description")
    private String description;

    /**
     * The field order maps to the column priority_order, so the SQL keyword ORDER is not used as a
     * column name. As an Integer, it loads as null when the column is unset.
     */
    @Column(name = "priority_order")
    private Integer order;

    @Column(name = "priority_isdefault")
    private Integer isdefault;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(Integer isdefault) {
        this.isdefault = isdefault;
    }
}
