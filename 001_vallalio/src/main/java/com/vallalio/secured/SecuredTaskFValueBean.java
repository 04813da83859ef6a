/*
 * Carries a task filter's settings between the server-side TaskFValue and the TaskFvalueBean that
 * SOAP clients exchange. One constructor wraps settings already read, and the other builds a new
 * TaskFValue from a client's bean by pairing each bean field with its filter key. After the plain
 * fields, it adds the custom field conditions through SecuredUserFValueBean. getSOAP walks the
 * same keys the other way, so both mappings must list the same pairs for a round trip to keep
 * every setting.
 */
package com.vallalio.secured;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.soap.bean.TaskFvalueBean;

/**
 * The settings of a task filter, read for a session or sent by a SOAP client.
 */
public class SecuredTaskFValueBean {

    /**
     * The wrapped settings, which are null only when the SOAP constructor found nothing to keep.
     */
    private final TaskFValue fv;

    /**
     * @param sc the session the settings are read for
     */
    public SecuredTaskFValueBean(TaskFValue fv, SessionContext sc) {
        this.fv = fv;
    }

    /**
     * Takes the settings a SOAP client sent: each field of the bean under its key, the shown
     * columns ("display") as the fields in use, the custom field conditions as "id=condition".
     *
     * @param sessionId the client's session
     */
    public SecuredTaskFValueBean(TaskFvalueBean bean, String sessionId) {
        // Starts empty so that only what the client sent ends up in the settings.
        TaskFValue v = new TaskFValue();
        // Each row is a key and then its value; the bean's display field goes under FValue.USE and
        // its short name under TaskFValue.ALIAS, matching getSOAP. A field added to TaskFvalueBean
        // needs a row here and a line in getSOAP.
        String[][] fields = {{FValue.USE, bean.getDisplay()}, {FValue.ONPAGE, bean.getOnPage()}, {FValue.SORTORDER, bean.getSortOrder()},
                {TaskFValue.SEARCH, bean.getSearch()}, {TaskFValue.SUBTASK, bean.getSubtask()}, {TaskFValue.TASKNUMBER, bean.getTaskNumber()},
                {TaskFValue.FULLPATH, bean.getFullPath()}, {TaskFValue.NAME, bean.getName()}, {TaskFValue.ALIAS, bean.getShortName()},
                {TaskFValue.CATEGORY, bean.getCategory()}, {TaskFValue.STATUS, bean.getStatus()}, {TaskFValue.RESOLUTION, bean.getResolution()},
                {TaskFValue.PRIORITY, bean.getPriority()}, {TaskFValue.SUBMITTER, bean.getSubmitter()},
                {TaskFValue.SUBMITTERSTATUS, bean.getSubmitterStatus()}, {TaskFValue.HANDLER, bean.getHandler()},
                {TaskFValue.HANDLERSTATUS, bean.getHandlerStatus()}, {TaskFValue.SUBMITDATE, bean.getSubmitDate()},
                {TaskFValue.UPDATEDATE, bean.getUpdateDate()}, {TaskFValue.CLOSEDATE, bean.getCloseDate()}, {TaskFValue.DEADLINE, bean.getDeadline()},
                {TaskFValue.BUDGET, bean.getBudget()}, {TaskFValue.ABUDGET, bean.getABudget()}, {TaskFValue.CHILDCOUNT, bean.getChildCount()},
                {TaskFValue.MESSAGECOUNT, bean.getMessageCount()}, {TaskFValue.DESCRIPTION, bean.getDescription()},
                {TaskFValue.MESSAGEVIEW, bean.getMessageView()}, {TaskFValue.MESSAGEFILTER, bean.getMessageFilter()},
                {TaskFValue.MSGSUBMITTER, bean.getMsgSubmitter()}, {TaskFValue.DATEMSG, bean.getDateMsg()}, {TaskFValue.TYPEMSG, bean.getTypeMsg()},
                {TaskFValue.MSGHANDLER, bean.getMsgHandler()}, {TaskFValue.RESOLUTIONMSG, bean.getResolutionMsg()},
                {TaskFValue.BUDGETMSG, bean.getBudgetMsg()}, {TaskFValue.TEXTMSG, bean.getTextMsg()}};
        // Writes every pair in table order, passing on whatever the bean's getter returned.
        for (String[] f : fields)
            v.set(f[0], f[1]);
        // Runs after the plain fields so the custom field conditions land in the same TaskFValue
        // before the emptiness check below.
        SecuredUserFValueBean.setUdfConditions(v, bean.getUdf());
        // If the values map of v holds nothing after all the set calls, getFValue returns null
        // rather than an empty filter.
        this.fv = v.getValues().isEmpty() ? null : v;
    }

    /**
     * @return the settings; null when a SOAP client sent none
     */
    public TaskFValue getFValue() {
        return fv;
    }

    /**
     * @return the settings as the SOAP services hand them out
     */
    public TaskFvalueBean getSOAP() {
        TaskFvalueBean bean = new TaskFvalueBean();
        // Reads back under the same keys the SOAP constructor wrote, with USE becoming display.
        bean.setDisplay(fv.get(FValue.USE));
        bean.setOnPage(fv.get(FValue.ONPAGE));
        bean.setSortOrder(fv.get(FValue.SORTORDER));
        bean.setSearch(fv.get(TaskFValue.SEARCH));
        bean.setSubtask(fv.get(TaskFValue.SUBTASK));
        bean.setTaskNumber(fv.get(TaskFValue.TASKNUMBER));
        bean.setFullPath(fv.get(TaskFValue.FULLPATH));
        bean.setName(fv.get(TaskFValue.NAME));
        // ALIAS maps back to the short name, mirroring the constructor's row.
        bean.setShortName(fv.get(TaskFValue.ALIAS));
        bean.setCategory(fv.get(TaskFValue.CATEGORY));
        bean.setStatus(fv.get(TaskFValue.STATUS));
        bean.setResolution(fv.get(TaskFValue.RESOLUTION));
        bean.setPriority(fv.get(TaskFValue.PRIORITY));
        bean.setSubmitter(fv.get(TaskFValue.SUBMITTER));
        bean.setSubmitterStatus(fv.get(TaskFValue.SUBMITTERSTATUS));
        bean.setHandler(fv.get(TaskFValue.HANDLER));
        bean.setHandlerStatus(fv.get(TaskFValue.HANDLERSTATUS));
        bean.setSubmitDate(fv.get(TaskFValue.SUBMITDATE));
        bean.setUpdateDate(fv.get(TaskFValue.UPDATEDATE));
        bean.setCloseDate(fv.get(TaskFValue.CLOSEDATE));
        bean.setDeadline(fv.get(TaskFValue.DEADLINE));
        bean.setBudget(fv.get(TaskFValue.BUDGET));
        bean.setABudget(fv.get(TaskFValue.ABUDGET));
        bean.setChildCount(fv.get(TaskFValue.CHILDCOUNT));
        bean.setMessageCount(fv.get(TaskFValue.MESSAGECOUNT));
        bean.setDescription(fv.get(TaskFValue.DESCRIPTION));
        bean.setMessageView(fv.get(TaskFValue.MESSAGEVIEW));
        bean.setMessageFilter(fv.get(TaskFValue.MESSAGEFILTER));
        bean.setMsgSubmitter(fv.get(TaskFValue.MSGSUBMITTER));
        bean.setDateMsg(fv.get(TaskFValue.DATEMSG));
        bean.setTypeMsg(fv.get(TaskFValue.TYPEMSG));
        bean.setMsgHandler(fv.get(TaskFValue.MSGHANDLER));
        bean.setResolutionMsg(fv.get(TaskFValue.RESOLUTIONMSG));
        bean.setBudgetMsg(fv.get(TaskFValue.BUDGETMSG));
        bean.setTextMsg(fv.get(TaskFValue.TEXTMSG));
        // The custom field conditions go back through SecuredUserFValueBean, the counterpart of
        // setUdfConditions in the constructor.
        bean.setUdf(SecuredUserFValueBean.udfConditions(fv));
        return bean;
    }
}
