/*
 * Holds one user record as thirteen string fields, each reached through a getter and setter pair
 * that stores and returns the reference unchanged, with no checks, trimming or conversion. Nothing
 * is computed from or shared between the fields, so the setters can be called in any order.
 */
package com.vallalio.sman.importer.jira.bean.ts;

/**
 * One row of gr_user as the importer builds it; all values are text.
 */
public class UserBean {

    /**
     * The class declares no constructor, so every field starts null and reads back as null until
     * its setter is called.
     */
    private String user_id;
    private String user_login;
    private String user_name;
    private String user_tel;
    private String user_email;
    /**
     * Kept as text like the other fields, so any flag or number here is just the string the caller
     * set, and a reader must parse it.
     */
    private String user_active;
    private String user_prstatus;
    private String user_locale;
    private String user_timezone;
    private String user_manager;
    private String user_default_project;
    /**
     * No format is enforced here either; whatever string was set is returned as is.
     */
    private String user_passchanged;
    private String user_lastlogon;

    public String getUser_id() {
        return user_id;
    }

    /**
     * Each setter, like this one, accepts null and overwrites the old value without comparing it.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_active() {
        return user_active;
    }

    public void setUser_active(String user_active) {
        this.user_active = user_active;
    }

    public String getUser_prstatus() {
        return user_prstatus;
    }

    public void setUser_prstatus(String user_prstatus) {
        this.user_prstatus = user_prstatus;
    }

    public String getUser_locale() {
        return user_locale;
    }

    public void setUser_locale(String user_locale) {
        this.user_locale = user_locale;
    }

    public String getUser_timezone() {
        return user_timezone;
    }

    public void setUser_timezone(String user_timezone) {
        this.user_timezone = user_timezone;
    }

    public String getUser_manager() {
        return user_manager;
    }

    public void setUser_manager(String user_manager) {
        this.user_manager = user_manager;
    }

    public String getUser_default_project() {
        return user_default_project;
    }

    public void setUser_default_project(String user_default_project) {
        this.user_default_project = user_default_project;
    }

    public String getUser_passchanged() {
        return user_passchanged;
    }

    public void setUser_passchanged(String user_passchanged) {
        this.user_passchanged = user_passchanged;
    }

    public String getUser_lastlogon() {
        return user_lastlogon;
    }

    public void setUser_lastlogon(String user_lastlogon) {
        this.user_lastlogon = user_lastlogon;
    }
}
