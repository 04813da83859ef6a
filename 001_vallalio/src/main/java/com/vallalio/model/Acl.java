/*
 * Maps each row of table gr_acl to a JPA entity, one field per column, read and written only
 * through plain getters and setters. The seeding code saves the first row, which gives user "1"
 * status "5" on task "1", with owner "1" and override 0.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An access entry: a user (or a user status as group) gets a user status on a task and below.
 */
@Entity
@Table(name = "gr_acl")
public class Acl {

    /**
     * The key column holds at most 64 characters; the seed uses "1".
     */
    @Id
    @Column(name = "acl_id", length = 64)
    private String id;

    @Column(name = "acl_task")
    private String task;

    @Column(name = "acl_user")
    private String user;

    /**
     * Stored in the column acl_group, though the field is named groupId; the seed leaves it null.
     */
    @Column(name = "acl_group")
    private String groupId;

    @Column(name = "acl_prstatus")
    private String prstatus;

    @Column(name = "acl_owner")
    private String owner;

    /**
     * An Integer, so a row may hold null here; the seed stores 0.
     */
    @Column(name = "acl_override")
    private Integer override;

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

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPrstatus() {
        return prstatus;
    }

    public void setPrstatus(String prstatus) {
        this.prstatus = prstatus;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getOverride() {
        return override;
    }

    public void setOverride(Integer override) {
        this.override = override;
    }
}
