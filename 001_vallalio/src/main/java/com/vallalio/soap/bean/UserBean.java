/*
 * Holds one account as plain properties with no checks: each setter stores what it is given, null
 * included, and each getter returns it unchanged.
 */
package com.vallalio.soap.bean;

/**
 * A user account as the services hand it out (SOAP and REST/JSON). Dates are epoch ms.
 */
public class UserBean {

    private String id;
    private String login;
    private String name;
    private String email;
    private String tel;
    private String company;
    private String locale;
    private String timezone;
    /**
     * The status, manager, e-mail type and default project are held as ids in text, not as the
     * records themselves, so a caller must look them up to use them.
     */
    private String prstatusId;
    private String managerId;
    private String emailTypeId;
    private String defaultProjectId;
    /**
     * A bean that is built but never given an expiry keeps Java's default 0, not the -1 that means
     * never, so an account that does not expire needs setExpireDate(-1).
     */
    private long expireDate;
    /**
     * Defaults to false, so a new bean reads as inactive until setActive(true) is called.
     */
    private boolean active;

    /**
     * Leaves every text field null, so a bean can be built empty and then filled through the
     * setters.
     */
    public UserBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getPrstatusId() {
        return prstatusId;
    }

    public void setPrstatusId(String prstatusId) {
        this.prstatusId = prstatusId;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getEmailTypeId() {
        return emailTypeId;
    }

    public void setEmailTypeId(String emailTypeId) {
        this.emailTypeId = emailTypeId;
    }

    public String getDefaultProjectId() {
        return defaultProjectId;
    }

    public void setDefaultProjectId(String defaultProjectId) {
        this.defaultProjectId = defaultProjectId;
    }

    /**
     * @return when the account expires (epoch ms), -1 for never
     */
    public long getExpireDate() {
        return expireDate;
    }

    /**
     * Any number is stored as given; a negative value other than -1 is not rejected here.
     */
    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
