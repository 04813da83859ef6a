package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A user as the plugins read it; the fields are the wire elements of the services' userBean type,
 * which each service package's UserBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class UserBean {

    protected boolean active;
    protected String company;
    protected String defaultProjectId;
    protected String email;
    protected String emailTypeId;
    protected long expireDate;
    protected String id;
    protected String locale;
    protected String login;
    protected String managerId;
    protected String name;
    protected String preferences;
    protected String prstatusId;
    protected String tel;
    protected String timezone;

    /** @return the user id */
    public String getId() {
        return id;
    }

    /** @return the user's name */
    public String getName() {
        return name;
    }

    /** @return the locale in Locale.toString form, e.g. en_US */
    public String getLocale() {
        return locale;
    }

    /** @return the id of the task the user starts on */
    public String getDefaultProjectId() {
        return defaultProjectId;
    }

    /** @return the id of the user's status (prstatus) */
    public String getPrstatusId() {
        return prstatusId;
    }

}
