package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Notification;

/**
 * A notification: a user is mailed with a template when a task of a filter on a task changes.
 */
public class SecuredNotificationBean extends SecuredBean {

    private final Notification row;

    public SecuredNotificationBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Notification.class, id);
    }

    public String getName() {
        return row.getId();
    }

    public String getTaskId() {
        return row.getTask();
    }

    public SecuredTaskBean getTask() throws GranException {
        return row.getTask() == null ? null : new SecuredTaskBean(row.getTask(), sc);
    }

    public SecuredEmailTypeBean getTemplate() throws GranException {
        return row.getTemplate() == null ? null : new SecuredEmailTypeBean(row.getTemplate(), sc);
    }

    public SecuredFilterBean getFilter() throws GranException {
        return row.getFilter() == null ? null : new SecuredFilterBean(row.getFilter(), sc);
    }
}
