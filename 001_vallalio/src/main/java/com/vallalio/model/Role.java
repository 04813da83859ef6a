/*
 * Maps gr_role rows to a JPA entity that pairs one prstatus value with one action name; the fields
 * are plain columns with accessors and no checks.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An action a user status may do (the actions are the names in kernel.cache.Action).
 */
@Entity
@Table(name = "gr_role")
public class Role {

    @Id
    @Column(name = "role_id", length = 64)
    private String id;

    @Column(name = "role_prstatus")
    private String prstatus;

    /**
     * A row holds a single action string, so a prstatus that may do several actions needs one row
     * for each.
     */
    @Column(name = "role_action")
    private String action;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrstatus() {
        return prstatus;
    }

    public void setPrstatus(String prstatus) {
        this.prstatus = prstatus;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
