/*
 * Maps one row of gr_property to a JPA entity that stores one value, with a declared length of
 * 1048576, under a key. The key is the caller-assigned id, declared with length 64.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A server property: the id is its key.
 */
@Entity
@Table(name = "gr_property")
public class Property {

    @Id
    @Column(name = "property_id", length = 64)
    private String id;

    @Column(name = "property_value", length = 1048576)
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
