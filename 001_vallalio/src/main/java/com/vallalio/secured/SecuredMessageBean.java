package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Message;
import com.vallalio.soap.bean.MessageBean;

import java.sql.Timestamp;

/**
 * A message posted on a task as a user sees it: its type, text, time spent and the changes it
 * made to the task.
 */
public class SecuredMessageBean extends SecuredBean {

    private final Message row;

    public SecuredMessageBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Message.class, id);
    }

    /**
     * @return the message text (the messages have no other name)
     */
    public String getName() {
        return row.getDescription();
    }

    public String getDescription() {
        return row.getDescription();
    }

    public String getTaskId() {
        return row.getTask();
    }

    public String getSubmitterId() {
        return row.getSubmitter();
    }

    public Timestamp getTime() {
        return row.getTime();
    }

    public String getMstatusId() {
        return row.getMstatus();
    }

    /**
     * @return the hours spent, or null
     */
    public Double getHrs() {
        return row.getHrs();
    }

    public Timestamp getDeadline() {
        return row.getDeadline();
    }

    public Double getBudget() {
        return row.getBudget();
    }

    public String getHandlerId() {
        return row.getHandler();
    }

    public String getHandlerGroupId() {
        return row.getHandlerGroup();
    }

    public String getResolutionId() {
        return row.getResolution();
    }

    public String getPriorityId() {
        return row.getPriority();
    }

    /**
     * @return the message as the SOAP services hand it out: hours in whole seconds (0 for none),
     * dates in epoch ms (-1 for none)
     */
    public MessageBean getSOAP() {
        MessageBean bean = new MessageBean();
        bean.setId(id);
        bean.setTaskId(getTaskId());
        bean.setMstatusId(getMstatusId());
        bean.setSubmitterId(getSubmitterId());
        bean.setDescription(getDescription());
        bean.setTime(getTime() == null ? -1 : getTime().getTime());
        bean.setHrs(getHrs() == null ? 0 : Math.round(getHrs() * 3600));
        bean.setDeadline(getDeadline() == null ? -1 : getDeadline().getTime());
        bean.setBudget(getBudget() == null ? 0 : Math.round(getBudget() * 3600));
        bean.setHandlerUserId(getHandlerId());
        bean.setHandlerGroupId(getHandlerGroupId());
        bean.setResolutionId(getResolutionId());
        bean.setPriorityId(getPriorityId());
        return bean;
    }

    /**
     * @return the user who posted the message, or null
     */
    public SecuredUserBean getSubmitter() throws GranException {
        return row.getSubmitter() == null ? null : new SecuredUserBean(row.getSubmitter(), sc);
    }

    /**
     * @return the message type, or null
     */
    public SecuredMstatusBean getMstatus() throws GranException {
        return row.getMstatus() == null ? null : new SecuredMstatusBean(row.getMstatus(), sc);
    }

    /**
     * @return the user the message made handler of the task, or null
     */
    public SecuredUserBean getHandler() throws GranException {
        return row.getHandler() == null ? null : new SecuredUserBean(row.getHandler(), sc);
    }

    /**
     * @return the user status the message made handler of the task, or null
     */
    public SecuredPrstatusBean getHandlerGroup() throws GranException {
        return row.getHandlerGroup() == null ? null : new SecuredPrstatusBean(row.getHandlerGroup(), sc);
    }

    /**
     * @return the resolution the message set, or null
     */
    public SecuredResolutionBean getResolution() throws GranException {
        return row.getResolution() == null ? null : new SecuredResolutionBean(row.getResolution(), sc);
    }

    /**
     * @return the priority the message set, or null
     */
    public SecuredPriorityBean getPriority() throws GranException {
        return row.getPriority() == null ? null : new SecuredPriorityBean(row.getPriority(), sc);
    }
}
