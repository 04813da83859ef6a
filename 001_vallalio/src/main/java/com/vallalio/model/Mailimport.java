/*
 * Maps one row of gr_mailimport to a JPA entity describing an e-mail import rule: the keywords and
 * domain to match, and the task, category, owner and message type ids to use. These ids are plain
 * strings without JPA relationships. The numeric settings are Integer wrappers, which load as null
 * when the column is NULL. The annotations on the fields give field access, so the setters are not
 * called during loading.
 */
package com.vallalio.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A rule that turns incoming e-mail into tasks.
 */
@Entity
@Table(name = "gr_mailimport")
public class Mailimport {

    /**
     * The key is set by the caller before persisting, since no generator is declared.
     */
    @Id
    @Column(name = "mailimport_id", length = 64)
    private String id;

    @Column(name = "mailimport_name")
    private String name;

    @Column(name = "mailimport_task")
    private String task;

    /**
     * The keywords are kept in a single string column, so several words end up in one stored
     * value.
     */
    @Column(name = "mailimport_keywords")
    private String keywords;

    @Column(name = "mailimport_search_in")
    private Integer searchIn;

    /**
     * The Java field is named order, but the explicit column name mailimport_order keeps the SQL
     * keyword ORDER out of the schema, so the column needs no quoting.
     */
    @Column(name = "mailimport_order")
    private Integer order;

    @Column(name = "mailimport_category")
    private String category;

    @Column(name = "mailimport_owner")
    private String owner;

    @Column(name = "mailimport_mstatus")
    private String mstatus;

    @Column(name = "mailimport_domain")
    private String domain;

    /**
     * Active and importUnknown are Integer rather than Boolean, so code reading them must compare
     * numbers and handle null separately.
     */
    @Column(name = "mailimport_active")
    private Integer active;

    @Column(name = "mailimport_import_unknown")
    private Integer importUnknown;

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

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Integer getSearchIn() {
        return searchIn;
    }

    public void setSearchIn(Integer searchIn) {
        this.searchIn = searchIn;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getImportUnknown() {
        return importUnknown;
    }

    public void setImportUnknown(Integer importUnknown) {
        this.importUnknown = importUnknown;
    }
}
