/*
 * Maps one row of the gr_attachment table to a JPA entity, with a get and a set method for each
 * column. The @Id and @Column annotations sit on the fields, so the persistence provider reads and
 * writes the fields directly and any code added to a setter does not run when a row is loaded.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A file attached to a task or message; the file lies in the upload folder of the task.
 */
@Entity
@Table(name = "gr_attachment")
public class Attachment {

    @Id
    @Column(name = "attachment_id", length = 64)
    private String id;

    /**
     * The task, message and user columns hold other records' ids as plain strings with no JPA
     * relationship.
     */
    @Column(name = "attachment_task")
    private String task;

    @Column(name = "attachment_message")
    private String message;

    @Column(name = "attachment_user")
    private String user;

    @Column(name = "attachment_name")
    private String name;

    @Column(name = "attachment_description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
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
}
