/*
 * Maps one row of gr_registration to a JPA entity that names a registration profile and stores the
 * ids of the user status, task, category and user it refers to as plain strings without JPA
 * relationships. The annotations on the fields give field access, so the provider bypasses the
 * getters and setters.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A self-registration profile: the status, task and category new users get.
 */
@Entity
@Table(name = "gr_registration")
public class Registration {

    /**
     * The key is assigned by the caller and declared with length 64; without a generator, it must
     * be set before persisting.
     */
    @Id
    @Column(name = "registration_id", length = 64)
    private String id;

    @Column(name = "registration_name")
    private String name;

    @Column(name = "registration_prstatus")
    private String prstatus;

    @Column(name = "registration_task")
    private String task;

    @Column(name = "registration_category")
    private String category;

    @Column(name = "registration_user")
    private String user;

    /**
     * ChildAllowed, expireDays and priv are Integer wrappers, so a NULL column loads as null, and
     * unboxing it without a check throws a NullPointerException.
     */
    @Column(name = "registration_child_allowed")
    private Integer childAllowed;

    /**
     * Nothing here bounds expireDays, so zero or negative values are stored as given.
     */
    @Column(name = "registration_expire_days")
    private Integer expireDays;

    @Column(name = "registration_priv")
    private Integer priv;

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

    public String getPrstatus() {
        return prstatus;
    }

    public void setPrstatus(String prstatus) {
        this.prstatus = prstatus;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public Integer getChildAllowed() {
        return childAllowed;
    }

    public void setChildAllowed(Integer childAllowed) {
        this.childAllowed = childAllowed;
    }

    public Integer getExpireDays() {
        return expireDays;
    }

    public void setExpireDays(Integer expireDays) {
        this.expireDays = expireDays;
    }

    public Integer getPriv() {
        return priv;
    }

    public void setPriv(Integer priv) {
        this.priv = priv;
    }
}
