/*
 * Maps one row of gr_filter to a JPA entity that names a filter and stores its task id and owner
 * id as plain strings. The filter's settings live in gr_fvalue rows, which point back through
 * their filter column. Field access applies, so the provider bypasses the getters and setters.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A task or user filter.
 */
@Entity
@Table(name = "gr_filter")
public class Filter {

    /**
     * The key is assigned by the caller and is declared with length 64.
     */
    @Id
    @Column(name = "filter_id", length = 64)
    private String id;

    @Column(name = "filter_name")
    private String name;

    @Column(name = "filter_description")
    private String description;

    @Column(name = "filter_task")
    private String task;

    @Column(name = "filter_owner")
    private String owner;

    @Column(name = "filter_type")
    private String type;

    /**
     * This is an Integer rather than an int, so a NULL column loads as null and must be checked
     * before unboxing.
     */
    @Column(name = "filter_priv")
    private Integer priv;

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

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getPriv() {
        return priv;
    }

    public void setPriv(Integer priv) {
        this.priv = priv;
    }
}
