/*
 * Maps one row of gr_message to a JPA entity recording one message on a task: its submitter, text,
 * time and message type. It also holds hours, deadline, budget, handler, handler group, resolution
 * and priority columns. Columns naming other records, such as task, submitter and handler, hold
 * plain strings without JPA relationships, so loading a message loads none of those records. The
 * annotations on the fields give field access.
 */
package com.vallalio.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A message on a task.
 */
@Entity
@Table(name = "gr_message")
public class Message {

    @Id
    @Column(name = "message_id", length = 64)
    private String id;

    @Column(name = "message_task")
    private String task;

    @Column(name = "message_submitter")
    private String submitter;

    /**
     * The declared length of 1048576 lets schema generation pick a large text type for the message
     * body.
     */
    @Column(name = "message_description", length = 1048576)
    private String description;

    /**
     * Time and deadline are mutable java.sql.Timestamp objects that are stored and returned by
     * reference, so a caller who changes one after get or set also changes this entity.
     */
    @Column(name = "message_time")
    private Timestamp time;

    @Column(name = "message_mstatus")
    private String mstatus;

    /**
     * Hrs and budget are Double wrappers, so an empty column loads as null instead of 0.0 and must
     * be checked before unboxing.
     */
    @Column(name = "message_hrs")
    private Double hrs;

    @Column(name = "message_deadline")
    private Timestamp deadline;

    @Column(name = "message_budget")
    private Double budget;

    @Column(name = "message_handler")
    private String handler;

    @Column(name = "message_handler_group")
    private String handlerGroup;

    @Column(name = "message_resolution")
    private String resolution;

    @Column(name = "message_priority")
    private String priority;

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

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Timestamp getTime() {
        return time;
    }

    public void setTime(Timestamp time) {
        this.time = time;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public Double getHrs() {
        return hrs;
    }

    public void setHrs(Double hrs) {
        this.hrs = hrs;
    }

    public Timestamp getDeadline() {
        return deadline;
    }

    public void setDeadline(Timestamp deadline) {
        this.deadline = deadline;
    }

    public Double getBudget() {
        return budget;
    }

    public void setBudget(Double budget) {
        this.budget = budget;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandlerGroup() {
        return handlerGroup;
    }

    public void setHandlerGroup(String handlerGroup) {
        this.handlerGroup = handlerGroup;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
