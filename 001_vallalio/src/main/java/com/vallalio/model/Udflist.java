/*
 * Maps gr_udflist rows to a JPA entity holding one value of a list custom field, so a list field
 * with n values has n rows sharing the same udf string.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A value of a list custom field.
 */
@Entity
@Table(name = "gr_udflist")
public class Udflist {

    @Id
    @Column(name = "udflist_id", length = 64)
    private String id;

    /**
     * A string column, not a relation to Udf, so removing a field does not remove its rows here.
     */
    @Column(name = "udflist_udf")
    private String udf;

    @Column(name = "udflist_val")
    private String val;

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

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
