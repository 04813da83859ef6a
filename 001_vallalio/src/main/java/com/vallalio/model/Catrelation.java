/*
 * Maps one row of gr_catrelation to a JPA entity that pairs a parent category id with a child
 * category id, both stored as plain strings without JPA relationships. The id is set by the
 * caller, since no generator is declared.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A category that may be created below tasks of another category.
 */
@Entity
@Table(name = "gr_catrelation")
public class Catrelation {

    @Id
    @Column(name = "catrelation_id", length = 64)
    private String id;

    @Column(name = "catrelation_parent")
    private String parent;

    @Column(name = "catrelation_child")
    private String child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }
}
