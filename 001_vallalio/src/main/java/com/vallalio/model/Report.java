/*
 * Maps one row of gr_report to a JPA entity that names a report and stores its task, owner and
 * filter ids as plain strings without JPA relationships. Field access applies, so the setters do
 * not run when the provider loads a row.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A report over the tasks of a filter.
 */
@Entity
@Table(name = "gr_report")
public class Report {

    @Id
    @Column(name = "report_id", length = 64)
    private String id;

    @Column(name = "report_name")
    private String name;

    @Column(name = "report_task")
    private String task;

    @Column(name = "report_owner")
    private String owner;

    @Column(name = "report_filter")
    private String filter;

    /**
     * Rtype and priv are Integer wrappers; a NULL column loads as null, so callers must check
     * before unboxing.
     */
    @Column(name = "report_rtype")
    private Integer rtype;

    @Column(name = "report_priv")
    private Integer priv;

    /**
     * Params is one string column declared with length 1048576; this class neither parses nor
     * checks its content and stores it unchanged.
     */
    @Column(name = "report_params", length = 1048576)
    private String params;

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

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Integer getRtype() {
        return rtype;
    }

    public void setRtype(Integer rtype) {
        this.rtype = rtype;
    }

    public Integer getPriv() {
        return priv;
    }

    public void setPriv(Integer priv) {
        this.priv = priv;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
