package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Filter;
import com.vallalio.soap.bean.FilterBean;

/**
 * A filter (of tasks or of users) as a user sees it.
 */
public class SecuredFilterBean extends SecuredBean {

    private final Filter row;

    public SecuredFilterBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Filter.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getDescription() {
        return row.getDescription();
    }

    /**
     * @return "1" for a task filter, "4" for a user filter
     */
    public String getFilterTypeId() {
        return row.getType();
    }

    public SecuredFilterTypeBean getType() {
        return new SecuredFilterTypeBean(row.getType(), sc);
    }

    /**
     * @return the task a task filter is connected to: it lists the tasks below it
     */
    public String getTaskId() {
        return row.getTask();
    }

    public SecuredTaskBean getTask() throws GranException {
        return row.getTask() == null ? null : new SecuredTaskBean(row.getTask(), sc);
    }

    /**
     * @return true when only its owner sees the filter
     */
    public boolean isPrivate() {
        return row.getPriv() != null && row.getPriv() == 1;
    }

    /**
     * @return true when the user owns the filter or manages its owner
     */
    public boolean canUpdate() throws GranException {
        return row.getOwner() != null && sc.allowedByUser(row.getOwner());
    }

    public String getOwnerId() {
        return row.getOwner();
    }

    /**
     * @return the filter as the services hand it out
     */
    public FilterBean getSOAP() {
        FilterBean bean = new FilterBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setDescription(getDescription());
        bean.setOwnerId(getOwnerId());
        bean.setTaskId(row.getTask());
        bean.setPriv(row.getPriv() != null && row.getPriv() == 1);
        return bean;
    }

    public SecuredUserBean getOwner() throws GranException {
        return row.getOwner() == null ? null : new SecuredUserBean(row.getOwner(), sc);
    }
}
