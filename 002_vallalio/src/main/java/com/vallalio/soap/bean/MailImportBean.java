/*
 * Carries a mail import rule between the server and SOAP clients as plain properties with no
 * checks. Unset strings read as null, the two ints as 0 and the two flags as false.
 */
package com.vallalio.soap.bean;

/**
 * A task's mail import rule as the SOAP services hand it out.
 */
public class MailImportBean {

    private String id;
    private String name;
    private String taskId;
    private String keywords;
    /**
     * searchIn and order are bare ints stored as given, and no range is enforced here.
     */
    private int searchIn;
    private int order;
    private String categoryId;
    /**
     * Unlike the category, which is an id string, the operation is a whole nested MstatusBean. Its
     * name and workflow come along with the rule, and a null here means no operation was set.
     */
    private MstatusBean mstatus;
    private String domain;
    /**
     * The flags default to false, so a rule built without setActive(true) arrives with active
     * false.
     */
    private boolean active;
    private boolean importUnknown;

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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getSearchIn() {
        return searchIn;
    }

    public void setSearchIn(int searchIn) {
        this.searchIn = searchIn;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @return the operation the imported mail is posted as
     */
    public MstatusBean getMstatus() {
        return mstatus;
    }

    public void setMstatus(MstatusBean mstatus) {
        this.mstatus = mstatus;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isImportUnknown() {
        return importUnknown;
    }

    public void setImportUnknown(boolean importUnknown) {
        this.importUnknown = importUnknown;
    }
}
