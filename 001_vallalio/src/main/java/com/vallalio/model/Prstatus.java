/*
 * Maps one row of gr_prstatus to a JPA entity that names a user status and stores its owner id and
 * its parent status id as plain strings.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user status (role): its owner and its parent status.
 */
@Entity
@Table(name = "gr_prstatus")
public class Prstatus {

    @Id
    @Column(name = "prstatus_id", length = 64)
    private String id;

    @Column(name = "prstatus_name")
    private String name;

    @Column(name = "prstatus_user")
    private String user;

    /**
     * The parent is an id, not a reference, so walking up the chain of statuses takes one lookup
     * per step, and nothing here stops a status from naming itself or forming a cycle.
     */
    @Column(name = "prstatus_parent")
    private String parent;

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

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
