/*
 * Carries a report between the server and SOAP clients. Getters return what setters stored, so
 * unset strings read as null and priv as false.
 */
package com.vallalio.soap.bean;

/**
 * A report as the SOAP services hand it out.
 */
public class ReportBean {

    private String id;
    private String name;
    private String taskId;
    private String filterId;
    /**
     * The task, filter and report type are held as id strings only, so a client fetches those
     * records itself.
     */
    private String rtypeId;
    private boolean priv;
    /**
     * params is one opaque string, and nothing here parses it.
     */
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getRtypeId() {
        return rtypeId;
    }

    public void setRtypeId(String rtypeId) {
        this.rtypeId = rtypeId;
    }

    public boolean isPriv() {
        return priv;
    }

    public void setPriv(boolean priv) {
        this.priv = priv;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
