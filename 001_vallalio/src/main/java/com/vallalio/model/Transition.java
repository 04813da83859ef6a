/*
 * Maps gr_transition rows to a JPA entity that links an mstatus value to a start and a finish
 * string, one state change per row, so a message type allowing several changes needs one row for
 * each.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The state change a message type makes.
 */
@Entity
@Table(name = "gr_transition")
public class Transition {

    @Id
    @Column(name = "transition_id", length = 64)
    private String id;

    @Column(name = "transition_mstatus")
    private String mstatus;

    /**
     * start and finish are strings here, while Status has Integer columns of the same names; the
     * two classes share no mapping.
     */
    @Column(name = "transition_start")
    private String start;

    @Column(name = "transition_finish")
    private String finish;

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

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }
}
