/*
 * Maps one row of gr_currentfilter to a JPA entity that records a filter id for a user id and a
 * task id, all as plain strings without JPA relationships. No unique constraint covers the user
 * and task pair, so the mapping does not prevent several rows for the same pair.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The filter a user uses now on a task or user list.
 */
@Entity
@Table(name = "gr_currentfilter")
public class Currentfilter {

    @Id
    @Column(name = "currentfilter_id", length = 64)
    private String id;

    @Column(name = "currentfilter_user")
    private String user;

    @Column(name = "currentfilter_task")
    private String task;

    @Column(name = "currentfilter_filter")
    private String filter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
