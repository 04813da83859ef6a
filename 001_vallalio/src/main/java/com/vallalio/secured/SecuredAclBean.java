package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.model.Acl;
import com.vallalio.soap.bean.AclBean;

/**
 * An access entry as a user sees it: it gives a user (or the users of a status) a status on a task
 * and the tasks below it; with override set, the entries above the task no longer count for them.
 */
public class SecuredAclBean extends SecuredBean {

    private final Acl row;

    public SecuredAclBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Acl.class, id);
    }

    /**
     * @return the id of the task (entries are sorted by user name, see compareTo)
     */
    public String getName() {
        return row.getTask();
    }

    public String getTaskId() {
        return row.getTask();
    }

    public SecuredTaskBean getTask() throws GranException {
        return new SecuredTaskBean(row.getTask(), sc);
    }

    public String getUserId() {
        return row.getUser();
    }

    /**
     * @return the user the entry is for, or null for an entry of a status
     */
    public SecuredUserBean getUser() throws GranException {
        return row.getUser() == null ? null : new SecuredUserBean(row.getUser(), sc);
    }

    /**
     * @return the user status whose users the entry is for, or null for an entry of a user
     */
    public String getGroupId() {
        return row.getGroupId();
    }

    /**
     * @return the user who made the entry, or null
     */
    public SecuredUserBean getOwner() throws GranException {
        return row.getOwner() == null ? null : new SecuredUserBean(row.getOwner(), sc);
    }

    public String getPrstatusId() {
        return row.getPrstatus();
    }

    public SecuredPrstatusBean getPrstatus() throws GranException {
        return row.getPrstatus() == null ? null : new SecuredPrstatusBean(row.getPrstatus(), sc);
    }

    public boolean isOverride() {
        return row.getOverride() != null && row.getOverride() == 1;
    }

    /**
     * @return the entry as the SOAP services hand it out
     */
    public AclBean getSOAP() {
        AclBean bean = new AclBean();
        bean.setId(id);
        bean.setTaskId(getTaskId());
        bean.setUserId(getUserId());
        bean.setPrstatusId(getPrstatusId());
        bean.setOverride(isOverride());
        return bean;
    }

    /**
     * @return true when the session may change entries on the entry's task and manages the
     * entry's user
     */
    public boolean canUpdate() throws GranException {
        return sc.canAction(Action.createAccessControl, row.getTask()) && (row.getUser() == null || sc.allowedByUser(row.getUser()));
    }

    /**
     * Entries sort by the name of their user, then by the task they lie on, then by id.
     */
    public int compareTo(SecuredBean o) {
        if (o instanceof SecuredAclBean) {
            try {
                SecuredUserBean user = getUser(), other = ((SecuredAclBean) o).getUser();
                int c = user == null || other == null ? 0 : user.compareTo(other);
                if (c != 0)
                    return c;
            } catch (GranException e) {
                throw new IllegalStateException(e);
            }
        }
        return super.compareTo(o);
    }
}
