package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Registration;
import com.vallalio.soap.bean.RegistrationBean;

/**
 * A self-registration profile as a user sees it.
 */
public class SecuredRegistrationBean extends SecuredBean {

    private final Registration row;

    public SecuredRegistrationBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Registration.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getPrstatusId() {
        return row.getPrstatus();
    }

    public String getTaskId() {
        return row.getTask();
    }

    public String getCategoryId() {
        return row.getCategory();
    }

    /**
     * @return the id of the user who owns the profile and manages the users it registers
     */
    public String getUserId() {
        return row.getUser();
    }

    public Integer getChildAllowed() {
        return row.getChildAllowed();
    }

    public Integer getExpireDays() {
        return row.getExpireDays();
    }

    public boolean isPriv() {
        return row.getPriv() != null && row.getPriv() == 1;
    }

    /**
     * @return the registration rule as the SOAP services hand it out
     */
    public RegistrationBean getSOAP() {
        RegistrationBean bean = new RegistrationBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setPrstatusId(getPrstatusId());
        bean.setCategoryId(getCategoryId());
        bean.setChild(getChildAllowed() == null ? 0 : getChildAllowed());
        bean.setExpire(getExpireDays() == null ? 0 : getExpireDays());
        bean.setPriv(isPriv());
        return bean;
    }

    public SecuredPrstatusBean getPrstatus() throws GranException {
        return row.getPrstatus() == null ? null : new SecuredPrstatusBean(row.getPrstatus(), sc);
    }

    public SecuredTaskBean getTask() throws GranException {
        return row.getTask() == null ? null : new SecuredTaskBean(row.getTask(), sc);
    }

    public SecuredUserBean getUser() throws GranException {
        return row.getUser() == null ? null : new SecuredUserBean(row.getUser(), sc);
    }

    public SecuredCategoryBean getCategory() throws GranException {
        return row.getCategory() == null ? null : new SecuredCategoryBean(row.getCategory(), sc);
    }

    /**
     * @return true when the profile belongs to the user or to a user below
     */
    public boolean canUpdate() throws GranException {
        return row.getUser() != null && sc.allowedByUser(row.getUser());
    }
}
