/*
 * Maps each gr_resolution row to a JPA entity holding a 64-character string key, a name, an
 * mstatus value and an isdefault number, each read and written through a plain getter and setter
 * pair.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A resolution a message type may set.
 */
@Entity
@Table(name = "gr_resolution")
public class Resolution {

    @Id
    @Column(name = "resolution_id", length = 64)
    private String id;

    @Column(name = "resolution_name")
    private String name;

    @Column(name = "resolution_mstatus")
    private String mstatus;

    @Column(name = "resolution_isdefault")
    private Integer isdefault;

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

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public Integer getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(Integer isdefault) {
        this.isdefault = isdefault;
    }
}
