/*
 * Carries a user filter's settings over SOAP, every condition a single string whose syntax this
 * class does not check, with accessors that store and return fields unchanged. Unlike
 * TaskFvalueBean it has no udfSort array, so sortOrder is its only sort setting. Fields left unset
 * stay null.
 */
package com.vallalio.soap.bean;

/**
 * The settings of a user filter as SOAP clients send and get them: a condition for each user
 * field, the shown columns in "display", the custom field conditions as "id=condition".
 */
public class UserFvalueBean {

    /**
     * display and sortOrder name columns by field keys such as those that getUserFieldsList of the
     * Constants service returns.
     */
    private String display;
    private String onPage;
    private String sortOrder;
    private String login;
    private String name;
    private String company;
    private String prstatus;
    private String email;
    private String tel;
    private String locale;
    private String timezone;
    /**
     * expireDate is condition text, not a timestamp; any parsing happens outside this class.
     */
    private String expireDate;
    private String emailType;
    private String[] udf;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getOnPage() {
        return onPage;
    }

    public void setOnPage(String onPage) {
        this.onPage = onPage;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPrstatus() {
        return prstatus;
    }

    public void setPrstatus(String prstatus) {
        this.prstatus = prstatus;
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

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public String[] getUdf() {
        return udf;
    }

    /**
     * The array is stored by reference, not copied, so the caller's later changes to it show in
     * this bean.
     */
    public void setUdf(String[] udf) {
        this.udf = udf;
    }
}
