/*
 * Maps one row of gr_mstatus to a JPA entity that names a message type and stores the id of its
 * workflow as a plain string. The annotations on the fields give field access, so the provider
 * bypasses the getters and setters.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A message type of a workflow.
 */
@Entity
@Table(name = "gr_mstatus")
public class Mstatus {

    @Id
    @Column(name = "mstatus_id", length = 64)
    private String id;

    @Column(name = "mstatus_name")
    private String name;

    @Column(name = "mstatus_workflow")
    private String workflow;

    @Column(name = "mstatus_description")
    private String description;

    /**
     * This Integer flag loads as null when the column is NULL, and nothing here limits how many
     * message types of one workflow carry it.
     */
    @Column(name = "mstatus_isdefault")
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

    public Integer getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(Integer isdefault) {
        this.isdefault = isdefault;
    }
}
