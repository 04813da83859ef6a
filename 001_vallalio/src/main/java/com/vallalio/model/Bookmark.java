/*
 * Maps one row of gr_bookmark to a JPA entity. Its task, user and owner columns hold other
 * records' ids as plain strings, so loading a bookmark loads none of those records. The
 * annotations on the fields give field access, so the provider bypasses the getters and setters.
 */
package com.vallalio.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user's bookmark: a task (with a filter) or a user, under a name.
 */
@Entity
@Table(name = "gr_bookmark")
public class Bookmark {

    /**
     * No generator is declared, so the caller assigns the id before persisting.
     */
    @Id
    @Column(name = "bookmark_id", length = 64)
    private String id;

    @Column(name = "bookmark_name")
    private String name;

    /**
     * java.sql.Timestamp is mutable, and the getter returns this same object, so changing the
     * returned value changes the entity's state without any setter call.
     */
    @Column(name = "bookmark_createdate")
    private Timestamp createdate;

    @Column(name = "bookmark_filter")
    private String filter;

    @Column(name = "bookmark_task")
    private String task;

    @Column(name = "bookmark_user")
    private String user;

    @Column(name = "bookmark_owner")
    private String owner;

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

    public Timestamp getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Timestamp createdate) {
        this.createdate = createdate;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
