package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * What the users of a status (prstatus), or the messages of a type (mstatus), may do with a custom
 * field: view its values ("V") and change them ("E"; changing implies viewing). A status without a
 * rule for a field has the rights its actions give on all fields (viewTaskUdf, editTaskUdf,
 * viewUserUdf, editUserUdf); a message type without one may change the field.
 */
@Entity
@Table(name = "gr_udfrule")
public class Udfrule {

    @Id
    @Column(name = "udfrule_id", length = 64)
    private String id;

    @Column(name = "udfrule_udf")
    private String udf;

    @Column(name = "udfrule_prstatus")
    private String prstatus;

    @Column(name = "udfrule_mstatus")
    private String mstatus;

    @Column(name = "udfrule_view_type")
    private String viewType;

    @Column(name = "udfrule_modify_type")
    private String modifyType;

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

    public String getPrstatus() {
        return prstatus;
    }

    public void setPrstatus(String prstatus) {
        this.prstatus = prstatus;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }
}
