package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateUser", propOrder = {
    "sessionId",
    "userId",
    "login",
    "name",
    "tel",
    "email",
    "prstatusId",
    "managerId",
    "timezone",
    "locale",
    "company",
    "emailTypeId",
    "taskId",
    "expire",
    "preferences",
    "active"
})
public class UpdateUser {

    protected String sessionId;
    protected String userId;
    protected String login;
    protected String name;
    protected String tel;
    protected String email;
    protected String prstatusId;
    protected String managerId;
    protected String timezone;
    protected String locale;
    protected String company;
    protected String emailTypeId;
    protected String taskId;
    protected long expire;
    protected String preferences;
    protected boolean active;

    /**
     * Gets the value of the sessionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the userId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the login property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLogin() {
        return login;
    }

    /**
     * Sets the value of the login property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLogin(String value) {
        this.login = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the tel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTel() {
        return tel;
    }

    /**
     * Sets the value of the tel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTel(String value) {
        this.tel = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the prstatusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrstatusId() {
        return prstatusId;
    }

    /**
     * Sets the value of the prstatusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }

    /**
     * Gets the value of the managerId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getManagerId() {
        return managerId;
    }

    /**
     * Sets the value of the managerId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setManagerId(String value) {
        this.managerId = value;
    }

    /**
     * Gets the value of the timezone property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimezone() {
        return timezone;
    }

    /**
     * Sets the value of the timezone property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimezone(String value) {
        this.timezone = value;
    }

    /**
     * Gets the value of the locale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the company property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCompany() {
        return company;
    }

    /**
     * Sets the value of the company property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCompany(String value) {
        this.company = value;
    }

    /**
     * Gets the value of the emailTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmailTypeId() {
        return emailTypeId;
    }

    /**
     * Sets the value of the emailTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmailTypeId(String value) {
        this.emailTypeId = value;
    }

    /**
     * Gets the value of the taskId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the expire property.
     *
     */
    public long getExpire() {
        return expire;
    }

    /**
     * Sets the value of the expire property.
     *
     */
    public void setExpire(long value) {
        this.expire = value;
    }

    /**
     * Gets the value of the preferences property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPreferences() {
        return preferences;
    }

    /**
     * Sets the value of the preferences property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPreferences(String value) {
        this.preferences = value;
    }

    /**
     * Gets the value of the active property.
     *
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     *
     */
    public void setActive(boolean value) {
        this.active = value;
    }

}
