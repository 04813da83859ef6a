/*
 * Maps gr_subscription rows to a JPA entity for sending a filter's tasks to a user at intervals:
 * it names the filter, the user, a task and a template, and holds a start date, a stop date, the
 * next run time and an interval. The class only stores these values; it has no logic that decides
 * which subscriptions are due or that advances nextrun, so whatever saves it must keep nextrun
 * consistent with the dates and interval.
 */
package com.vallalio.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user sent the tasks of a filter at intervals.
 */
@Entity
@Table(name = "gr_subscription")
public class Subscription {

    @Id
    @Column(name = "subscription_id", length = 64)
    private String id;

    @Column(name = "subscription_filter")
    private String filter;

    @Column(name = "subscription_user")
    private String user;

    @Column(name = "subscription_task")
    private String task;

    @Column(name = "subscription_template")
    private String template;

    @Column(name = "subscription_startdate")
    private Timestamp startdate;

    @Column(name = "subscription_stopdate")
    private Timestamp stopdate;

    @Column(name = "subscription_nextrun")
    private Timestamp nextrun;

    /**
     * Mapped to subscription_interval, so the SQL keyword interval does not appear as a bare
     * column name.
     */
    @Column(name = "subscription_interval")
    private Integer interval;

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

    public Timestamp getStartdate() {
        return startdate;
    }

    public void setStartdate(Timestamp startdate) {
        this.startdate = startdate;
    }

    public Timestamp getStopdate() {
        return stopdate;
    }

    public void setStopdate(Timestamp stopdate) {
        this.stopdate = stopdate;
    }

    public Timestamp getNextrun() {
        return nextrun;
    }

    public void setNextrun(Timestamp nextrun) {
        this.nextrun = nextrun;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
