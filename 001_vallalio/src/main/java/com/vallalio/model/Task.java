/*
 * Maps gr_task rows to a JPA entity for one task: its number, name, short name and description,
 * its category, status, resolution and priority, the submitter, handler and handler group, the
 * parent task, four timestamps and two budgets. Every link to another row is a plain string
 * column, not a JPA relation, so loading a task loads none of the rows it names and nothing is
 * cascaded. The class has only accessors, so keeping status, resolution and the dates consistent
 * is up to its callers.
 */
package com.vallalio.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A task; task 1 is the root of all.
 */
@Entity
@Table(name = "gr_task")
public class Task {

    @Id
    @Column(name = "task_id", length = 64)
    private String id;

    /**
     * The number is a separate column from the 64-character id; nothing in this class ties the two
     * together or keeps numbers unique.
     */
    @Column(name = "task_number")
    private String number;

    @Column(name = "task_name")
    private String name;

    @Column(name = "task_shortname")
    private String shortname;

    /**
     * Sized to 1048576 characters instead of the JPA default of 255, so long descriptions fit in a
     * generated schema.
     */
    @Column(name = "task_description", length = 1048576)
    private String description;

    @Column(name = "task_category")
    private String category;

    @Column(name = "task_status")
    private String status;

    @Column(name = "task_resolution")
    private String resolution;

    @Column(name = "task_priority")
    private String priority;

    @Column(name = "task_submitter")
    private String submitter;

    @Column(name = "task_handler")
    private String handler;

    @Column(name = "task_handler_group")
    private String handlerGroup;

    /**
     * Each task names a single parent here, so the tasks form a tree only through these values,
     * followed upward towards the root task.
     */
    @Column(name = "task_parent")
    private String parent;

    @Column(name = "task_submitdate")
    private Timestamp submitdate;

    @Column(name = "task_updatedate")
    private Timestamp updatedate;

    @Column(name = "task_closedate")
    private Timestamp closedate;

    @Column(name = "task_deadline")
    private Timestamp deadline;

    /**
     * budget and abudget are boxed Doubles, so either can be null; this class does no arithmetic
     * on them.
     */
    @Column(name = "task_budget")
    private Double budget;

    @Column(name = "task_abudget")
    private Double abudget;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getSubmitter() {
        return submitter;
    }

    public void setSubmitter(String submitter) {
        this.submitter = submitter;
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

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public Timestamp getSubmitdate() {
        return submitdate;
    }

    public void setSubmitdate(Timestamp submitdate) {
        this.submitdate = submitdate;
    }

    public Timestamp getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(Timestamp updatedate) {
        this.updatedate = updatedate;
    }

    public Timestamp getClosedate() {
        return closedate;
    }

    public void setClosedate(Timestamp closedate) {
        this.closedate = closedate;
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

    public Double getAbudget() {
        return abudget;
    }

    public void setAbudget(Double abudget) {
        this.abudget = abudget;
    }
}
