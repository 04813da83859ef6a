package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Prstatus;
import com.vallalio.soap.bean.PrstatusBean;

/**
 * A user status as a user sees it.
 */
public class SecuredPrstatusBean extends SecuredBean {

    private final Prstatus row;

    public SecuredPrstatusBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Prstatus.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getParentId() {
        return row.getParent();
    }

    /**
     * @return the parent status, or null for a root status
     */
    public SecuredPrstatusBean getParent() throws GranException {
        return row.getParent() == null ? null : new SecuredPrstatusBean(row.getParent(), sc);
    }

    /**
     * @return the id of the user who owns the status
     */
    public String getUserId() {
        return row.getUser();
    }

    /**
     * @return the status as the SOAP services hand it out
     */
    public PrstatusBean getSOAP() {
        PrstatusBean bean = new PrstatusBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setUserId(getUserId());
        return bean;
    }

    /**
     * @return true when the status belongs to the user or to a user below
     */
    public boolean canUpdate() throws GranException {
        return row.getUser() != null && sc.allowedByUser(row.getUser());
    }

    /**
     * @return the user who owns the status
     */
    public SecuredUserBean getUser() throws GranException {
        return row.getUser() == null ? null : new SecuredUserBean(row.getUser(), sc);
    }

    /**
     * @return true when another status has this one as its parent
     */
    public boolean hasChildren() throws GranException {
        return DatabaseManager.read(s -> s.createQuery("select count(*) from Prstatus where parent = :id", Long.class)
                .setParameter("id", id).uniqueResult() > 0);
    }
}
