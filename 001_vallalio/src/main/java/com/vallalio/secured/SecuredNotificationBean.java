package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Notification;
import com.vallalio.soap.bean.NotificationBean;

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

    public String getUserId() {
        return row.getUser();
    }

    public SecuredUserBean getUser() throws GranException {
        return row.getUser() == null ? null : new SecuredUserBean(row.getUser(), sc);
    }

    public String getTaskId() {
        return row.getTask();
    }

    public SecuredTaskBean getTask() throws GranException {
        return row.getTask() == null ? null : new SecuredTaskBean(row.getTask(), sc);
    }

    /**
     * @return the id of the e-mail template the mail is written with
     */
    public String getTemplateId() {
        return row.getTemplate();
    }

    public SecuredEmailTypeBean getTemplate() throws GranException {
        return row.getTemplate() == null ? null : new SecuredEmailTypeBean(row.getTemplate(), sc);
    }

    public String getFilterId() {
        return row.getFilter();
    }

    /**
     * @return the notification as the SOAP services hand it out
     */
    public NotificationBean getSOAP() {
        NotificationBean bean = new NotificationBean();
        bean.setId(id);
        bean.setFilterId(getFilterId());
        bean.setUserId(getUserId());
        bean.setTaskId(getTaskId());
        bean.setTemplateId(getTemplateId());
        return bean;
    }

    public SecuredFilterBean getFilter() throws GranException {
        return row.getFilter() == null ? null : new SecuredFilterBean(row.getFilter(), sc);
    }
}
