/*
 * Maps one row of gr_mprstatus to a JPA entity joining a message type id and a user status id,
 * both plain strings, with a type string naming the kind of right. No unique constraint is
 * declared on these columns, so the mapping allows duplicate rows. The id is assigned by the
 * caller.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A right of a user status on a message type (view, process, be handler).
 */
@Entity
@Table(name = "gr_mprstatus")
public class Mprstatus {

    @Id
    @Column(name = "mprstatus_id", length = 64)
    private String id;

    @Column(name = "mprstatus_mstatus")
    private String mstatus;

    @Column(name = "mprstatus_prstatus")
    private String prstatus;

    @Column(name = "mprstatus_type")
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public String getPrstatus() {
        return prstatus;
    }

    public void setPrstatus(String prstatus) {
        this.prstatus = prstatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
