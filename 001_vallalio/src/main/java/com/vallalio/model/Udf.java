/*
 * Maps gr_udf rows to a JPA entity describing one custom field: its caption, display order, type
 * code, default value, required flag and script, and the task, workflow or user it belongs to.
 * Those owners are plain string columns, not JPA relations. The values of a list field live in
 * separate Udflist rows whose udf column names this field.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A custom field of a task, workflow or user.
 */
@Entity
@Table(name = "gr_udf")
public class Udf {

    @Id
    @Column(name = "udf_id", length = 64)
    private String id;

    @Column(name = "udf_caption")
    private String caption;

    /**
     * The field is named order but mapped to udf_order, so the SQL keyword ORDER is not used as a
     * bare column name.
     */
    @Column(name = "udf_order")
    private Integer order;

    /**
     * type is an Integer code whose values are not defined in this class; code reading it must
     * interpret the numbers itself.
     */
    @Column(name = "udf_type")
    private Integer type;

    /**
     * Named defaultValue because default is a Java keyword; the column stays udf_default.
     */
    @Column(name = "udf_default")
    private String defaultValue;

    @Column(name = "udf_required")
    private Integer required;

    @Column(name = "udf_script")
    private String script;

    @Column(name = "udf_task")
    private String task;

    @Column(name = "udf_workflow")
    private String workflow;

    @Column(name = "udf_user")
    private String user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Integer getRequired() {
        return required;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
