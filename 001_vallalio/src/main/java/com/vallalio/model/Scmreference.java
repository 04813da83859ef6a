/*
 * Maps gr_scmreference rows to a JPA entity recording one indexed commit: its connection, revision
 * number, author, message, time and changed paths, plus one task number. The task is a single
 * column, so a commit whose message names several tasks is stored as several rows that repeat the
 * commit fields and differ only in id and task.
 */
package com.vallalio.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An indexed commit of a source repository connection and a task number its message names; a
 * commit that names no task has one row with no task.
 */
@Entity
@Table(name = "gr_scmreference")
public class Scmreference {

    @Id
    @Column(name = "scmreference_id", length = 64)
    private String id;

    @Column(name = "scmreference_connection")
    private String connection;

    /**
     * A Long, so revision numbers beyond the int range fit and an unset revision can stay null.
     */
    @Column(name = "scmreference_revision")
    private Long revision;

    @Column(name = "scmreference_author")
    private String author;

    /**
     * Sized to 1048576 characters, well above the JPA default of 255 that the unsized string
     * columns take, so long commit messages fit when the schema is generated.
     */
    @Column(name = "scmreference_message", length = 1048576)
    private String message;

    @Column(name = "scmreference_time")
    private Timestamp time;

    /** The changed paths ("path&gt;type letter"), one a line. */
    @Column(name = "scmreference_paths", length = 1048576)
    private String paths;

    /** The task number. */
    @Column(name = "scmreference_task")
    private String task;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Timestamp getTime() {
        return time;
    }

    public void setTime(Timestamp time) {
        this.time = time;
    }

    public String getPaths() {
        return paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }
}
