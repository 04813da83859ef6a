/*
 * Maps gr_user rows to a JPA entity for one account: login, name, phone, email, active flag,
 * prstatus, locale, time zone, manager and default project, then password and expiry, company,
 * email type, interface settings and logon timestamps. In declaration order, the first eleven
 * fields run from id to defaultProject. Links such as prstatus, manager and defaultProject are
 * plain string columns, not JPA relations, so loading a user loads none of those rows.
 */
package com.vallalio.model;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A user account (gr_user; the LDAP importer writes the first eleven columns).
 */
@Entity
@Table(name = "gr_user")
public class User {

    @Id
    @Column(name = "user_id", length = 64)
    private String id;

    /**
     * The login is a separate column from the 64-character id; UserRestService looks users up by
     * login, and this class does not enforce that logins are unique.
     */
    @Column(name = "user_login")
    private String login;

    @Column(name = "user_name")
    private String name;

    @Column(name = "user_tel")
    private String tel;

    @Column(name = "user_email")
    private String email;

    /**
     * active is a boxed Integer, so it can be null as well as any number; the mapping gives no
     * meaning to its values.
     */
    @Column(name = "user_active")
    private Integer active;

    /**
     * The actions this user may do come from the gr_role rows whose prstatus holds the same
     * string.
     */
    @Column(name = "user_prstatus")
    private String prstatus;

    @Column(name = "user_locale")
    private String locale;

    @Column(name = "user_timezone")
    private String timezone;

    /**
     * manager is a plain string, so a user's manager is not loaded with the user, and this mapping
     * does not check the chain of managers.
     */
    @Column(name = "user_manager")
    private String manager;

    @Column(name = "user_default_project")
    private String defaultProject;

    @Column(name = "user_password")
    private String password;

    @Column(name = "user_expire_date")
    private Timestamp expireDate;

    @Column(name = "user_company")
    private String company;

    @Column(name = "user_email_type")
    private String emailType;

    /**
     * childAllowed, showTreeMode and help are boxed Integers, so rows with no value read back as
     * null rather than 0.
     */
    @Column(name = "user_child_allowed")
    private Integer childAllowed;

    @Column(name = "user_show_tree_mode")
    private Integer showTreeMode;

    @Column(name = "user_help")
    private Integer help;

    /**
     * The two tab orders are each kept as one string; any structure inside them is parsed by the
     * code that reads them.
     */
    @Column(name = "user_task_tab_order")
    private String taskTabOrder;

    @Column(name = "user_user_tab_order")
    private String userTabOrder;

    @Column(name = "user_pass_changed")
    private Timestamp passChanged;

    @Column(name = "user_last_logon")
    private Timestamp lastLogon;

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public String getPrstatus() {
        return prstatus;
    }

    public void setPrstatus(String prstatus) {
        this.prstatus = prstatus;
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

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getDefaultProject() {
        return defaultProject;
    }

    public void setDefaultProject(String defaultProject) {
        this.defaultProject = defaultProject;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Timestamp getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Timestamp expireDate) {
        this.expireDate = expireDate;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public Integer getChildAllowed() {
        return childAllowed;
    }

    public void setChildAllowed(Integer childAllowed) {
        this.childAllowed = childAllowed;
    }

    public Integer getShowTreeMode() {
        return showTreeMode;
    }

    public void setShowTreeMode(Integer showTreeMode) {
        this.showTreeMode = showTreeMode;
    }

    public Integer getHelp() {
        return help;
    }

    public void setHelp(Integer help) {
        this.help = help;
    }

    public String getTaskTabOrder() {
        return taskTabOrder;
    }

    public void setTaskTabOrder(String taskTabOrder) {
        this.taskTabOrder = taskTabOrder;
    }

    public String getUserTabOrder() {
        return userTabOrder;
    }

    public void setUserTabOrder(String userTabOrder) {
        this.userTabOrder = userTabOrder;
    }

    public Timestamp getPassChanged() {
        return passChanged;
    }

    public void setPassChanged(Timestamp passChanged) {
        this.passChanged = passChanged;
    }

    public Timestamp getLastLogon() {
        return lastLogon;
    }

    public void setLastLogon(Timestamp lastLogon) {
        this.lastLogon = lastLogon;
    }
}
