/*
 * Maps one row of gr_notification to a JPA entity that ties a user id to a filter id, a task id
 * and a template value, each kept as a plain string without a JPA relationship.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user notified by e-mail of the tasks of a filter.
 */
@Entity
@Table(name = "gr_notification")
public class Notification {

    /**
     * The key is assigned by the caller; no generator is declared, so it must be set before
     * persisting.
     */
    @Id
    @Column(name = "notification_id", length = 64)
    private String id;

    /**
     * No unique constraint covers filter and user, so the mapping alone allows a user to be listed
     * twice for one filter.
     */
    @Column(name = "notification_filter")
    private String filter;

    @Column(name = "notification_user")
    private String user;

    @Column(name = "notification_task")
    private String task;

    @Column(name = "notification_template")
    private String template;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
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

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
