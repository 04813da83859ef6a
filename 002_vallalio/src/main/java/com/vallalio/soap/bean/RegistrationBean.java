package com.vallalio.soap.bean;

/**
 * A self-registration rule as the SOAP services hand it out.
 */
public class RegistrationBean {

    private String id;
    private String name;
    private String prstatusId;
    private String categoryId;
    private int child;
    private int expire;
    private boolean priv;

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

    public String getPrstatusId() {
        return prstatusId;
    }

    public void setPrstatusId(String prstatusId) {
        this.prstatusId = prstatusId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * @return how many users a registered user may create
     */
    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    /**
     * @return in how many days a registered account expires
     */
    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public boolean isPriv() {
        return priv;
    }

    public void setPriv(boolean priv) {
        this.priv = priv;
    }
}
