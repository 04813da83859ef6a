package com.vallalio.secured;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.User;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.tools.formatter.DateFormatter;

import java.sql.Timestamp;

/**
 * A user account as a user sees it.
 */
public class SecuredUserBean extends SecuredBean {

    private final User row;

    public SecuredUserBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(User.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getLogin() {
        return row.getLogin();
    }

    public String getEmail() {
        return row.getEmail();
    }

    public String getTel() {
        return row.getTel();
    }

    public String getCompany() {
        return row.getCompany();
    }

    /**
     * @return the locale, like "en_US" (the server's default when the user has none)
     */
    public String getLocale() {
        return row.getLocale() == null ? Config.getInstance().getDefaultLocale() : row.getLocale();
    }

    /**
     * @return the time zone id (the server's default when the user has none)
     */
    public String getTimezone() {
        return row.getTimezone() == null ? Config.getInstance().getDefaultTimezone() : row.getTimezone();
    }

    public String getPrstatusId() {
        return row.getPrstatus();
    }

    public String getManagerId() {
        return row.getManager();
    }

    public String getEmailTypeId() {
        return row.getEmailType();
    }

    public String getDefaultProjectId() {
        return row.getDefaultProject();
    }

    public Integer getChildAllowed() {
        return row.getChildAllowed();
    }

    /**
     * @return 0 or null: no navigation tree; 1: the tree beside the pages
     */
    public Integer getShowTreeMode() {
        return row.getShowTreeMode();
    }

    public Timestamp getExpireDate() {
        return row.getExpireDate();
    }

    public boolean isActive() {
        return row.getActive() != null && row.getActive() == 1;
    }

    public boolean isHelp() {
        return row.getHelp() != null && row.getHelp() == 1;
    }

    /**
     * @return the order of the task tabs, by their first letters
     */
    public String getTaskTabOrder() {
        return row.getTaskTabOrder() == null ? "ostm" : row.getTaskTabOrder();
    }

    /**
     * @return the order of the user tabs, by their first letters
     */
    public String getUserTabOrder() {
        return row.getUserTabOrder() == null ? "olu" : row.getUserTabOrder();
    }

    /**
     * @return the account as the services hand it out
     */
    public UserBean getSOAP() {
        UserBean bean = new UserBean();
        bean.setId(id);
        bean.setLogin(getLogin());
        bean.setName(getName());
        bean.setEmail(getEmail());
        bean.setTel(getTel());
        bean.setCompany(getCompany());
        bean.setLocale(getLocale());
        bean.setTimezone(getTimezone());
        bean.setPrstatusId(getPrstatusId());
        bean.setManagerId(getManagerId());
        bean.setEmailTypeId(getEmailTypeId());
        bean.setDefaultProjectId(getDefaultProjectId());
        bean.setExpireDate(getExpireDate() == null ? -1 : getExpireDate().getTime());
        bean.setActive(isActive());
        return bean;
    }

    /**
     * @return the user's status, or null
     */
    public SecuredPrstatusBean getPrstatus() throws GranException {
        return row.getPrstatus() == null ? null : new SecuredPrstatusBean(row.getPrstatus(), sc);
    }

    /**
     * @return the user's manager, or null
     */
    public SecuredUserBean getManager() throws GranException {
        return row.getManager() == null ? null : new SecuredUserBean(row.getManager(), sc);
    }

    /**
     * @return the user's default project, or null
     */
    public SecuredTaskBean getDefaultProject() throws GranException {
        return row.getDefaultProject() == null ? null : new SecuredTaskBean(row.getDefaultProject(), sc);
    }

    /**
     * @return the number of users right below this one
     */
    public Integer getChildCount() throws GranException {
        return DatabaseManager.read(s -> s.createQuery("select count(*) from User where manager = :id", Long.class)
                .setParameter("id", id).uniqueResult().intValue());
    }

    public boolean hasChildren() throws GranException {
        return getChildCount() > 0;
    }

    /**
     * @return dates in the user's locale and time zone
     */
    public DateFormatter getDateFormatter() {
        return new DateFormatter(getLocale(), getTimezone());
    }
}
