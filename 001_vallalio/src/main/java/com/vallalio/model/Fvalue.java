/*
 * Maps one row of gr_fvalue to a JPA entity holding one key and value pair of a filter, linked by
 * the filter id in its filter column. The value column is declared with length 1048576, while the
 * key keeps the JPA default length of 255. No unique constraint covers filter and key, so the
 * mapping allows repeated keys.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A setting of a filter.
 */
@Entity
@Table(name = "gr_fvalue")
public class Fvalue {

    @Id
    @Column(name = "fvalue_id", length = 64)
    private String id;

    @Column(name = "fvalue_filter")
    private String filter;

    @Column(name = "fvalue_key")
    private String key;

    @Column(name = "fvalue_value", length = 1048576)
    private String value;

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
