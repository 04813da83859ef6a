/*
 * Maps gr_trigger rows to a JPA entity holding up to six script texts: before, instead and after
 * for creating, and the same three for updating. A row is tied to a category or to an mstatus
 * through two separate string columns. The entity itself neither checks which of the two is set
 * nor runs any script.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The scripts a category runs around creating and updating its tasks, or a message type (mstatus)
 * around posting its messages.
 */
@Entity
@Table(name = "gr_trigger")
public class Trigger {

    @Id
    @Column(name = "trigger_id", length = 64)
    private String id;

    @Column(name = "trigger_category")
    private String category;

    @Column(name = "trigger_mstatus")
    private String mstatus;

    /**
     * Each of the six script columns is sized to 1048576 characters rather than the JPA default of
     * 255, so whole scripts fit in a generated schema.
     */
    @Column(name = "trigger_before", length = 1048576)
    private String before;

    @Column(name = "trigger_instead", length = 1048576)
    private String instead;

    @Column(name = "trigger_after", length = 1048576)
    private String after;

    /**
     * The update scripts repeat the before, instead and after split in their own columns, so one
     * row can carry both create and update scripts at once.
     */
    @Column(name = "trigger_update_before", length = 1048576)
    private String updateBefore;

    @Column(name = "trigger_update_instead", length = 1048576)
    private String updateInstead;

    @Column(name = "trigger_update_after", length = 1048576)
    private String updateAfter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public String getBefore() {
        return before;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public String getInstead() {
        return instead;
    }

    public void setInstead(String instead) {
        this.instead = instead;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    public String getUpdateBefore() {
        return updateBefore;
    }

    public void setUpdateBefore(String updateBefore) {
        this.updateBefore = updateBefore;
    }

    public String getUpdateInstead() {
        return updateInstead;
    }

    public void setUpdateInstead(String updateInstead) {
        this.updateInstead = updateInstead;
    }

    public String getUpdateAfter() {
        return updateAfter;
    }

    public void setUpdateAfter(String updateAfter) {
        this.updateAfter = updateAfter;
    }
}
