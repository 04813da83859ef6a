/*
 * Maps one row of gr_catrule to a JPA entity linking a user status id and a category id, each held
 * as a plain string. Five further string columns hold one value per kind of action. Nothing in
 * this class checks their values, so any string, including null, is stored as given. Field access
 * applies, so the provider ignores the getters and setters.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * What a user status may do with tasks of a category (create, view, modify, handle, delete).
 */
@Entity
@Table(name = "gr_catrule")
public class Catrule {

    /**
     * The key is set by the caller before persisting, and the column is declared with length 64.
     */
    @Id
    @Column(name = "catrule_id", length = 64)
    private String id;

    /**
     * Prstatus and category together describe one rule, but no unique constraint is declared on
     * the pair, so the mapping alone does not prevent duplicate rules.
     */
    @Column(name = "catrule_prstatus")
    private String prstatus;

    @Column(name = "catrule_category")
    private String category;

    @Column(name = "catrule_create_type")
    private String createType;

    @Column(name = "catrule_view_type")
    private String viewType;

    @Column(name = "catrule_modify_type")
    private String modifyType;

    @Column(name = "catrule_handler_type")
    private String handlerType;

    @Column(name = "catrule_delete_type")
    private String deleteType;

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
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

    public String getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(String handlerType) {
        this.handlerType = handlerType;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(String deleteType) {
        this.deleteType = deleteType;
    }
}
