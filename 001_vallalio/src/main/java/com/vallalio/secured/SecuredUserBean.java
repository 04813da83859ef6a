package com.vallalio.secured;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.User;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.tools.formatter.DateFormatter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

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

    /**
     * @return the user's e-mail template; the default one when the user chose none
     */
    public String getEmailTypeId() {
        return row.getEmailType() == null ? SecuredEmailTypeBean.DEFAULT : row.getEmailType();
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
     * @return the user's e-mail template; the default one when the user chose none
     */
    public SecuredEmailTypeBean getEmailType() throws GranException {
        return new SecuredEmailTypeBean(getEmailTypeId(), sc);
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

    /**
     * @return true when the session's user is this user or manages them
     */
    public boolean canUpdate() throws GranException {
        return sc.allowedByUser(id);
    }

    /**
     * @return true when the session's user is this user or manages them
     */
    public boolean canView() throws GranException {
        return canUpdate();
    }

    /**
     * @return the number of all the users below this one
     */
    public Integer getTotalChildrenCount() throws GranException {
        return DatabaseManager.read(s -> {
            int count = 0;
            List<String> level = Collections.singletonList(id);
            while (!level.isEmpty() && count < 1000000) {
                level = s.createQuery("select id from User where manager in (:ids)", String.class).setParameterList("ids", level).list();
                count += level.size();
            }
            return count;
        });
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

    /**
     * @return the custom fields defined at this user, by order and caption
     */
    public ArrayList<SecuredUserUDFBean> getCurrentUserUDFs() throws GranException {
        return udfs(Collections.singletonList(id));
    }

    /**
     * @return the custom fields this user has: those defined at the user and at the managers above
     */
    public ArrayList<SecuredUserUDFBean> getUDFs() throws GranException {
        List<String> owners = new ArrayList<String>();
        for (SecuredUserBean u = this; u != null && owners.size() < 1000; u = u.getManager())
            owners.add(u.getId());
        return udfs(owners);
    }

    private ArrayList<SecuredUserUDFBean> udfs(final List<String> owners) throws GranException {
        return list(sc, SecuredUserUDFBean::new, DatabaseManager.read(s -> s.createQuery("select u.id from Udf u where u.user in (:owners) order by u.order, u.caption", String.class)
                .setParameterList("owners", owners).list()));
    }

    public Integer getCountUDF() throws GranException {
        return getUDFs().size();
    }

    /**
     * @return this user's value of each custom field the user has and the session's user may view,
     * by the field's id
     */
    public LinkedHashMap<String, SecuredUDFValueBean> getUDFValues() throws GranException {
        LinkedHashMap<String, SecuredUDFValueBean> map = new LinkedHashMap<String, SecuredUDFValueBean>();
        List<SecuredUserUDFBean> udfs = getUDFs();
        List<String> ids = new ArrayList<String>();
        for (SecuredUserUDFBean udf : udfs)
            ids.add(udf.getId());
        Set<String> viewable = AdapterManager.getInstance().getSecuredUDFAdapterManager().getAllowedUdfs(sc, null, ids, false);
        for (SecuredUserUDFBean udf : udfs) {
            final String udfId = udf.getId();
            if (!viewable.contains(udfId))
                continue;
            String value = DatabaseManager.read(s -> s.createQuery("select value from Udfvalue where udf = :udf and user = :user", String.class)
                    .setParameter("udf", udfId).setParameter("user", id).setMaxResults(1).uniqueResult());
            map.put(udfId, new SecuredUDFValueBean(udf, value));
        }
        return map;
    }
}
