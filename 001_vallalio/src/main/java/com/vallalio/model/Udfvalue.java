/*
 * Maps gr_udfvalue rows to a JPA entity storing the value one custom field takes on one task or
 * user. The udf, task and user are plain string columns, and the value is kept as text whatever
 * the field's type.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The value of a custom field on a task or user.
 */
@Entity
@Table(name = "gr_udfvalue")
public class Udfvalue {

    @Id
    @Column(name = "udfvalue_id", length = 64)
    private String id;

    @Column(name = "udfvalue_udf")
    private String udf;

    @Column(name = "udfvalue_task")
    private String task;

    @Column(name = "udfvalue_user")
    private String user;

    /**
     * Sized to 1048576 characters instead of the JPA default of 255, so long text values fit in a
     * generated schema.
     */
    @Column(name = "udfvalue_value", length = 1048576)
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUdf() {
        return udf;
    }

    public void setUdf(String udf) {
        this.udf = udf;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
