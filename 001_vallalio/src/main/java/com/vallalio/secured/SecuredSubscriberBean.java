package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Subscription;
import com.vallalio.soap.bean.SubscriptionBean;

import java.sql.Timestamp;

/**
 * A subscription: the tasks of a filter on a task, mailed to a user with a template at an interval.
 */
public class SecuredSubscriberBean extends SecuredBean {

    private final Subscription row;

    public SecuredSubscriberBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Subscription.class, id);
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

    public SecuredFilterBean getFilter() throws GranException {
        return row.getFilter() == null ? null : new SecuredFilterBean(row.getFilter(), sc);
    }

    public Timestamp getStartdate() {
        return row.getStartdate();
    }

    public Timestamp getStopdate() {
        return row.getStopdate();
    }

    public Timestamp getNextrun() {
        return row.getNextrun();
    }

    /**
     * @return minutes between two mailings
     */
    public Integer getInterval() {
        return row.getInterval();
    }

    /**
     * @return the subscription as the SOAP services hand it out (dates in epoch ms, -1 for none)
     */
    public SubscriptionBean getSOAP() {
        SubscriptionBean bean = new SubscriptionBean();
        bean.setId(id);
        bean.setFilterId(getFilterId());
        bean.setUserId(getUserId());
        bean.setTaskId(getTaskId());
        bean.setTemplateId(getTemplateId());
        bean.setStartDate(getStartdate() == null ? -1 : getStartdate().getTime());
        bean.setStopDate(getStopdate() == null ? -1 : getStopdate().getTime());
        bean.setNextRun(getNextrun() == null ? -1 : getNextrun().getTime());
        bean.setInterval(getInterval() == null ? 0 : getInterval());
        return bean;
    }
}
