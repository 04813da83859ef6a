/*
 * Exposes custom-field operations as SOAP web methods. Each method first resolves the caller's
 * SessionContext from sessionId, then hands the work to the one shared SecuredUDFAdapterManager or
 * to secured task, user and field beans built with that context. Read methods turn secured beans
 * into SOAP beans through getSOAP, and most list results pass through udfs or the same pattern, so
 * an empty result comes back as null rather than an empty array. The caption-based getters and
 * setters find a value by scanning the task's or user's value map with byCaption. Task field
 * permission questions go through taskField, which asks the session and the manager only once the
 * field is among the task's fields.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUdflistBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.securedkernel.SecuredUDFAdapterManager;
import com.vallalio.soap.bean.TaskBean;
import com.vallalio.soap.bean.UdfBean;
import com.vallalio.soap.bean.UdfExtendedValueBean;
import com.vallalio.soap.bean.UdfValueBean;
import com.vallalio.soap.bean.UdflistBean;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Udf service: the custom fields of tasks (defined at a task or a workflow) and of users, their
 * list items and their values. Who may view and change custom field values comes from the user
 * statuses' rules for each field (V view, E edit; see Udfrule), or, for a status without one, from
 * its actions (viewTaskUdf, editTaskUdf, viewUserUdf, editUserUdf). A field keeps its caption, order,
 * default, whether it is required, its type and its script; the other settings the clients send
 * (HTML view, formulas, lookups, cached values, initial value) are not kept.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Udf", serviceName = "UdfService", portName = "UdfPort", targetNamespace = "http://udf.service.soap.vallalio.com/")
public class Udf {
    /**
     * Fetched once per service instance from the AdapterManager singleton and shared by every web
     * method below; Template.toSOAP looks its own manager up again on each call instead.
     */
    private SecuredUDFAdapterManager manager = AdapterManager.getInstance().getSecuredUDFAdapterManager();

    /**
     * The fields that apply to the task: those of the task, of the tasks above and of its workflow.
     */
    @WebMethod(action = "getAllAvailableTaskUdfList")
    public UdfBean[] getAllAvailableTaskUdfList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // The task bean is built with the caller's session, and udfs maps an empty field list to
        // null, so a task without applicable fields yields null, not an empty array.
        return udfs(new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getUDFs());
    }

    /**
     * Goes through taskField with viewTaskUdf. The result is false when the field is not among the
     * task's fields; otherwise both the session's right on the task and the manager's per-field
     * check must pass.
     */
    @WebMethod(action = "isTaskUdfViewable")
    public boolean isTaskUdfViewable(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "udfId") final String udfId) throws Exception {
        return taskField(sessionId, taskId, udfId, Action.viewTaskUdf);
    }

    /**
     * Same path as isTaskUdfViewable but with editTaskUdf, which is also the one action that makes
     * taskField ask getAllowedUdfs for editable rather than viewable fields.
     */
    @WebMethod(action = "isTaskUdfEditable")
    public boolean isTaskUdfEditable(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "udfId") final String udfId) throws Exception {
        return taskField(sessionId, taskId, udfId, Action.editTaskUdf);
    }

    /**
     * The status id goes in the first status slot of setUDFRule and null in the second, while
     * setMstatusUDFRule fills the slots the other way round; viewType and modifyType are passed on
     * as sent.
     */
    @WebMethod(action = "setUserUDFRule")
    public void setUserUDFRule(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "viewType") final String viewType, @WebParam(name = "modifyType") final String modifyType) throws Exception {
        manager.setUDFRule(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId), Null.beNull(prstatusId), null, viewType, modifyType);
    }

    /**
     * The mstatus id goes in the second status slot with null in the first; mstatusView and
     * mstatusModify are handed on unchanged.
     */
    @WebMethod(action = "setMstatusUDFRule")
    public void setMstatusUDFRule(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "mstatusId") final String mstatusId, @WebParam(name = "mstatusView") final String mstatusView, @WebParam(name = "mstatusModify") final String mstatusModify) throws Exception {
        manager.setUDFRule(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId), null, Null.beNull(mstatusId), mstatusView, mstatusModify);
    }

    /**
     * Sends exactly the arguments setUserUDFRule sends, and no workflow id is part of the call, so
     * only the field id ties the rule to a workflow.
     */
    @WebMethod(action = "setWorkflowUDFRule")
    public void setWorkflowUDFRule(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "viewType") final String viewType, @WebParam(name = "modifyType") final String modifyType) throws Exception {
        manager.setUDFRule(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId), Null.beNull(prstatusId), null, viewType, modifyType);
    }

    /**
     * Same arguments again as setUserUDFRule and setWorkflowUDFRule; no task id is part of the
     * call.
     */
    @WebMethod(action = "setTaskUDFRule")
    public void setTaskUDFRule(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "viewType") final String viewType, @WebParam(name = "modifyType") final String modifyType) throws Exception {
        manager.setUDFRule(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId), Null.beNull(prstatusId), null, viewType, modifyType);
    }

    /**
     * Adds an item to a list field of a workflow (the field names its workflow; taskid is not
     * used).
     */
    @WebMethod(action = "addWorkflowUdflist")
    public void addWorkflowUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskid") final String taskid, @WebParam(name = "udfId") final String udfId, @WebParam(name = "val") final String val) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The field is loaded first only to read its workflow id, which the manager's add needs;
        // the item text val is passed on unchanged.
        manager.addWorkflowUdflist(sc, new SecuredUDFBean(Null.beNull(udfId), sc).getWorkflowId(), udfId, val);
    }

    /**
     * Unlike addWorkflowUdflist, the caller names the owning user, so no field lookup runs before
     * the add.
     */
    @WebMethod(action = "addUserUdflist")
    public void addUserUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "val") final String val) throws Exception {
        manager.addUserUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(udfId), val);
    }

    @WebMethod(action = "addTaskUdflist")
    public void addTaskUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskid") final String taskid, @WebParam(name = "udfId") final String udfId, @WebParam(name = "val") final String val) throws Exception {
        // The task id sent by the caller, not a lookup of the field, names where the item is
        // added.
        manager.addTaskUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskid), Null.beNull(udfId), val);
    }

    @WebMethod(action = "deleteWorkflowUdflist")
    public void deleteWorkflowUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId, @WebParam(name = "udflistId") final String udflistId) throws Exception {
        // Removes one list item by its id under the given workflow; the field the item belongs to
        // is not part of the call.
        manager.deleteWorkflowUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId), Null.beNull(udflistId));
    }

    @WebMethod(action = "deleteUserUdflist")
    public void deleteUserUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "udflistId") final String udflistId) throws Exception {
        // Same shape as deleteWorkflowUdflist, with the owning user instead of the workflow.
        manager.deleteUserUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(udflistId));
    }

    @WebMethod(action = "deleteTaskUdflist")
    public void deleteTaskUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskid") final String taskid, @WebParam(name = "udflistId") final String udflistId) throws Exception {
        // Same shape again, with the owning task.
        manager.deleteTaskUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskid), Null.beNull(udflistId));
    }

    @WebMethod(action = "updateWorkflowUdflist")
    public void updateWorkflowUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udflistId") final String udflistId, @WebParam(name = "value") final String value) throws Exception {
        // Only the item id and its new text are sent; unlike the user and task variants there is
        // no owner id.
        manager.updateWorkflowUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udflistId), value);
    }

    @WebMethod(action = "updateUserUdflist")
    public void updateUserUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userid") final String userid, @WebParam(name = "udflistId") final String udflistId, @WebParam(name = "value") final String value) throws Exception {
        // The owning user and the item id both pass through Null.beNull; the new text is handed on
        // as sent.
        manager.updateUserUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userid), Null.beNull(udflistId), value);
    }

    @WebMethod(action = "updateTaskUdflist")
    public void updateTaskUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskid") final String taskid, @WebParam(name = "udflistId") final String udflistId, @WebParam(name = "value") final String value) throws Exception {
        // Same as updateUserUdflist with the owning task in place of the user.
        manager.updateTaskUdflist(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskid), Null.beNull(udflistId), value);
    }

    @WebMethod(action = "setUserUdfValue")
    public void setUserUdfValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "userId") final String userId, @WebParam(name = "value") final String value) throws Exception {
        // Sets a user's value by field id; setUserUDFValueSimple below does the same after finding
        // the field by its caption.
        manager.setUserUdfValue(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId), Null.beNull(userId), value);
    }

    @WebMethod(action = "setTaskUdfValue")
    public void setTaskUdfValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "value") final String value) throws Exception {
        // Sets a task's value by field id; setTaskUDFValueSimple is the caption-based form.
        manager.setTaskUdfValue(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId), Null.beNull(taskId), value);
    }

    @WebMethod(action = "deleteUserUdf")
    public void deleteUserUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId) throws Exception {
        // Each delete here takes only the field id; which of the three methods is called decides
        // the manager method that runs.
        manager.deleteUserUdf(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId));
    }

    @WebMethod(action = "deleteWorkflowUdf")
    public void deleteWorkflowUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId) throws Exception {
        manager.deleteWorkflowUdf(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId));
    }

    @WebMethod(action = "deleteTaskUdf")
    public void deleteTaskUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId) throws Exception {
        manager.deleteTaskUdf(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId));
    }

    @WebMethod(action = "updateUserUdf")
    public void updateUserUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "caption") final String caption, @WebParam(name = "referencedbycaption") final String referencedbycaption, @WebParam(name = "order") final int order, @WebParam(name = "def") final String def, @WebParam(name = "required") final boolean required, @WebParam(name = "htmlview") final boolean htmlview, @WebParam(name = "formula") final String formula, @WebParam(name = "lookupformula") final String lookupformula, @WebParam(name = "lookuponly") final boolean lookuponly, @WebParam(name = "cachevalues") final boolean cachevalues, @WebParam(name = "initial") final String initial) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The field is loaded to read its current script id and pass it back, since the service
        // takes no script. Because Java evaluates arguments first, the id is read before
        // updateUserUdf runs. referencedbycaption, htmlview, formula, lookupformula, lookuponly,
        // cachevalues and initial are not passed on.
        manager.updateUserUdf(sc, Null.beNull(udfId), caption, order, def, required, new SecuredUDFBean(Null.beNull(udfId), sc).getScriptId());
    }

    @WebMethod(action = "updateWorkflowUdf")
    public void updateWorkflowUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "caption") final String caption, @WebParam(name = "referencedbycaption") final String referencedbycaption, @WebParam(name = "order") final int order, @WebParam(name = "def") final String def, @WebParam(name = "required") final boolean required, @WebParam(name = "htmlview") final boolean htmlview, @WebParam(name = "formula") final String formula, @WebParam(name = "lookupformula") final String lookupformula, @WebParam(name = "lookuponly") final boolean lookuponly, @WebParam(name = "cachevalues") final boolean cachevalues, @WebParam(name = "initial") final String initial) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Same as updateUserUdf: the script id is read back from the stored field and the HTML,
        // formula, lookup, cache and initial inputs are dropped.
        manager.updateWorkflowUdf(sc, Null.beNull(udfId), caption, order, def, required, new SecuredUDFBean(Null.beNull(udfId), sc).getScriptId());
    }

    @WebMethod(action = "updateTaskUdf")
    public void updateTaskUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId, @WebParam(name = "caption") final String caption, @WebParam(name = "referencedbycaption") final String referencedbycaption, @WebParam(name = "order") final int order, @WebParam(name = "def") final String def, @WebParam(name = "required") final boolean required, @WebParam(name = "htmlview") final boolean htmlview, @WebParam(name = "formula") final String formula, @WebParam(name = "lookupformula") final String lookupformula, @WebParam(name = "lookuponly") final boolean lookuponly, @WebParam(name = "cachevalues") final boolean cachevalues, @WebParam(name = "initial") final String initial) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Same pattern for task fields; only caption, order, default and required change, with the
        // script id reused from the field as stored.
        manager.updateTaskUdf(sc, Null.beNull(udfId), caption, order, def, required, new SecuredUDFBean(Null.beNull(udfId), sc).getScriptId());
    }

    /**
     * @return the new field's id; a list field starts with no items (udflistId is not used)
     */
    @WebMethod(action = "createUserUdf")
    public String createUserUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "caption") final String caption, @WebParam(name = "referencedbycaption") final String referencedbycaption, @WebParam(name = "order") final int order, @WebParam(name = "def") final String def, @WebParam(name = "udflistId") final String udflistId, @WebParam(name = "required") final boolean required, @WebParam(name = "htmlview") final boolean htmlview, @WebParam(name = "type") final int type, @WebParam(name = "formulaLongtext") final String formulaLongtext, @WebParam(name = "lookupformulaLongtext") final String lookupformulaLongtext, @WebParam(name = "lookuponly") final boolean lookuponly, @WebParam(name = "cachevalues") final boolean cachevalues, @WebParam(name = "initial") final String initial) throws Exception {
        // Of the client's inputs only the owner id, caption, order, default, required flag and
        // type reach the manager; the two remaining manager arguments are sent as null.
        return manager.createUserUdf(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), caption, order, def, null, required, type, null);
    }

    /**
     * @return the new field's id; a list field starts with no items (udflistId is not used)
     */
    @WebMethod(action = "createWorkflowUdf")
    public String createWorkflowUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId, @WebParam(name = "caption") final String caption, @WebParam(name = "referencedbycaption") final String referencedbycaption, @WebParam(name = "order") final int order, @WebParam(name = "def") final String def, @WebParam(name = "udflistId") final String udflistId, @WebParam(name = "required") final boolean required, @WebParam(name = "htmlview") final boolean htmlview, @WebParam(name = "type") final int type, @WebParam(name = "formulaLongtext") final String formulaLongtext, @WebParam(name = "lookupformulaLongtext") final String lookupformulaLongtext, @WebParam(name = "lookuponly") final boolean lookuponly, @WebParam(name = "cachevalues") final boolean cachevalues, @WebParam(name = "initial") final String initial) throws Exception {
        // Same reduction as createUserUdf, with the workflow id as owner.
        return manager.createWorkflowUdf(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId), caption, order, def, null, required, type, null);
    }

    /**
     * @return the new field's id; a list field starts with no items (udflistId is not used)
     */
    @WebMethod(action = "createTaskUdf")
    public String createTaskUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "caption") final String caption, @WebParam(name = "referencedbycaption") final String referencedbycaption, @WebParam(name = "order") final int order, @WebParam(name = "def") final String def, @WebParam(name = "udflistId") final String udflistId, @WebParam(name = "required") final boolean required, @WebParam(name = "htmlview") final boolean htmlview, @WebParam(name = "type") final int type, @WebParam(name = "formulaLongtext") final String formulaLongtext, @WebParam(name = "lookupformulaLongtext") final String lookupformulaLongtext, @WebParam(name = "lookuponly") final boolean lookuponly, @WebParam(name = "cachevalues") final boolean cachevalues, @WebParam(name = "initial") final String initial) throws Exception {
        // Same reduction again, with the task id as owner.
        return manager.createTaskUdf(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), caption, order, def, null, required, type, null);
    }

    /**
     * The fields defined at the task itself.
     */
    @WebMethod(action = "getAvailableTaskUdfList")
    public UdfBean[] getAvailableTaskUdfList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Only the task's own fields, unlike getAllAvailableTaskUdfList, which uses getUDFs; null
        // when there are none.
        return udfs(new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getCurrentTaskUDFs());
    }

    /**
     * The fields defined at the user itself.
     */
    @WebMethod(action = "getAvailableUserUdfList")
    public UdfBean[] getAvailableUserUdfList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        // getCurrentUserUDFs gives the fields defined at this user only; null when there are none.
        return udfs(new SecuredUserBean(Null.beNull(userId), SessionManager.getInstance().getSessionContext(sessionId)).getCurrentUserUDFs());
    }

    /**
     * The fields the user has: those of the user and of the managers above.
     */
    @WebMethod(action = "getAllAvailableUserUdfList")
    public UdfBean[] getAllAvailableUserUdfList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        // getUDFs gives the wider set described above; an empty set still comes back as null.
        return udfs(new SecuredUserBean(Null.beNull(userId), SessionManager.getInstance().getSessionContext(sessionId)).getUDFs());
    }

    /**
     * Every task field the session's user sees, when the user status may view task fields.
     */
    @WebMethod(action = "getAllAvailableTaskUdfListForStatus")
    public UdfBean[] getAllAvailableTaskUdfListForStatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "statusId") final String statusId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // hasAction tests only the given statusId, wrapped in a singleton list, not the statuses
        // of the session. The field list itself comes from getAllTaskUdfList for the session. The
        // result is null both when the action is missing and when no fields exist, so a caller
        // cannot tell these two cases apart.
        return AccessManager.hasAction(Collections.singletonList(statusId), Action.viewTaskUdf) ? udfs(manager.getAllTaskUdfList(sc)) : null;
    }

    /**
     * Every user field the session's user sees, when the user status may view user fields.
     */
    @WebMethod(action = "getAllAvailableUserUdfListForStatus")
    public UdfBean[] getAllAvailableUserUdfListForStatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "statusId") final String statusId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Same as the task variant, with viewUserUdf as the action and getAllUserUdfList as the
        // source.
        return AccessManager.hasAction(Collections.singletonList(statusId), Action.viewUserUdf) ? udfs(manager.getAllUserUdfList(sc)) : null;
    }

    /**
     * @return the rule values the user status has for the field: V when it may view its values, E
     * when it may change them
     */
    @WebMethod(action = "getUDFRuleList")
    public String[] getUDFRuleList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "udfId") final String udfId) throws Exception {
        // toArray(new String[0]) yields an empty array when the status has no rule for the field,
        // unlike the list methods here, which return null.
        return manager.getUDFRuleList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Null.beNull(udfId)).toArray(new String[0]);
    }

    /**
     * @return the task's value of the field of that caption, as kept (a list item's id), or null
     */
    @WebMethod(action = "getTaskUDFValue")
    public String getTaskUDFValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "udfCaption") final String udfCaption) throws Exception {
        // byCaption searches the values of every field that applies to the task, compared by exact
        // caption.
        final SecuredUDFValueBean value = byCaption(new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getUDFValues().values(), udfCaption);
        // Null means no value matched the caption; a matching value is returned exactly as kept.
        return value == null ? null : value.getValue();
    }

    /**
     * @return the user's value of the field of that caption, as kept, or null
     */
    @WebMethod(action = "getUserUDFValue")
    public String getUserUDFValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "udfCaption") final String udfCaption) throws Exception {
        // Same lookup over the user's values.
        final SecuredUDFValueBean value = byCaption(new SecuredUserBean(Null.beNull(userId), SessionManager.getInstance().getSessionContext(sessionId)).getUDFValues().values(), udfCaption);
        return value == null ? null : value.getValue();
    }

    @WebMethod(action = "setTaskUDFValueSimple")
    public void setTaskUDFValueSimple(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "udfCaption") final String udfCaption, @WebParam(name = "udfValue") final String udfValue) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final SecuredUDFValueBean value = byCaption(new SecuredTaskBean(Null.beNull(taskId), sc).getUDFValues().values(), udfCaption);
        // A caption that matches none of the task's values is reported to the caller as a
        // UserException rather than ignored.
        if (value == null)
            throw new UserException("The task has no custom field " + udfCaption + ".");
        // value.getId() is the field id, as getUdfExtendedValues also uses it, so this ends in the
        // same manager call setTaskUdfValue makes; taskId is passed as sent.
        manager.setTaskUdfValue(sc, value.getId(), taskId, udfValue);
    }

    @WebMethod(action = "setUserUDFValueSimple")
    public void setUserUDFValueSimple(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "udfCaption") final String udfCaption, @WebParam(name = "udfValue") final String udfValue) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final SecuredUDFValueBean value = byCaption(new SecuredUserBean(Null.beNull(userId), sc).getUDFValues().values(), udfCaption);
        // Same guard as for tasks: an unknown caption raises a UserException before anything is
        // set.
        if (value == null)
            throw new UserException("The user has no custom field " + udfCaption + ".");
        // As with tasks, the matched value's id serves as the field id for the by-id setter.
        manager.setUserUdfValue(sc, value.getId(), userId, udfValue);
    }

    /**
     * The task's values of the fields that apply to it.
     */
    @WebMethod(action = "getUdfValues")
    public UdfValueBean[] getUdfValues(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final List<UdfValueBean> list = new ArrayList<UdfValueBean>();
        // Each value's own getSOAP form is sent; the map keys are not used.
        for (SecuredUDFValueBean value : new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getUDFValues().values()) {
            list.add(value.getSOAP());
        }
        // An empty value map yields null; otherwise the one-element array is reused for a single
        // value or replaced by a larger one.
        return list.isEmpty() ? null : list.toArray(new UdfValueBean[]{new UdfValueBean()});
    }

    /**
     * The task's values, those of task and user fields with the tasks and users they refer to.
     */
    @WebMethod(action = "getUdfExtendedValues")
    public UdfExtendedValueBean[] getUdfExtendedValues(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Both reference maps are fetched once for the whole task before the loop, and they are
        // keyed by value bean, so the containsKey lookups below rely on SecuredUDFValueBean's
        // equals and hashCode.
        final Map<SecuredUDFValueBean, HashSet<SecuredTaskBean>> tasks = AdapterManager.getInstance().getSecuredIndexAdapterManager().getReferencedTasksForTask(sc, Null.beNull(taskId));
        final Map<SecuredUDFValueBean, HashSet<SecuredUserBean>> users = AdapterManager.getInstance().getSecuredIndexAdapterManager().getReferencedUsersForTask(sc, Null.beNull(taskId));
        final List<UdfExtendedValueBean> list = new ArrayList<UdfExtendedValueBean>();
        // The task bean is built again with the same session to walk its values; each value
        // becomes one extended bean.
        for (SecuredUDFValueBean value : new SecuredTaskBean(Null.beNull(taskId), sc).getUDFValues().values()) {
            final UdfExtendedValueBean bean = new UdfExtendedValueBean();
            bean.setUdfId(value.getId());
            bean.setType(value.getSOAP().getType());
            bean.setValue(value.getValue());
            final List<TaskBean> referencedTasks = new ArrayList<TaskBean>();
            // A value with no referenced tasks gets an empty set, so setTasks receives an empty
            // array, never null.
            for (SecuredTaskBean task : tasks.containsKey(value) ? tasks.get(value) : new HashSet<SecuredTaskBean>()) {
                referencedTasks.add(task.getSOAP());
            }
            bean.setTasks(referencedTasks.toArray(new TaskBean[0]));
            final List<UserBean> referencedUsers = new ArrayList<UserBean>();
            // Same rule for referenced users: a value with none gets an empty UserBean array.
            for (SecuredUserBean user : users.containsKey(value) ? users.get(value) : new HashSet<SecuredUserBean>()) {
                referencedUsers.add(user.getSOAP());
            }
            bean.setUsers(referencedUsers.toArray(new UserBean[0]));
            list.add(bean);
        }
        // Only a task with no values at all yields null here.
        return list.isEmpty() ? null : list.toArray(new UdfExtendedValueBean[]{new UdfExtendedValueBean()});
    }

    /**
     * @return the ids of the fields the filters of the task's subtasks may use
     */
    @WebMethod(action = "getFilterUDFValues")
    public String[] getFilterUDFValues(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Only the map's keys, the field ids, are sent; its values are dropped, and an empty map
        // gives an empty array.
        return new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getFilterUDFValues().keySet().toArray(new String[0]);
    }

    /**
     * The items of a list field.
     */
    @WebMethod(action = "getUdflist")
    public UdflistBean[] getUdflist(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<UdflistBean> list = new ArrayList<UdflistBean>();
        // getUL is used only for its keys, the item ids. Each item is then loaded as its own
        // SecuredUdflistBean to build its SOAP form, so there is one lookup per item.
        for (String itemId : new SecuredUDFBean(Null.beNull(udfId), sc).getUL().keySet()) {
            list.add(new SecuredUdflistBean(itemId, sc).getSOAP());
        }
        // A field with no list items yields null.
        return list.isEmpty() ? null : list.toArray(new UdflistBean[]{new UdflistBean()});
    }

    /**
     * @return true when the field applies to the task and the user may do the action there, on the
     * field too
     */
    private boolean taskField(String sessionId, String taskId, String udfId, String action) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The field must be among the fields that apply to the task; otherwise the loop ends and
        // false is returned with no permission check at all.
        for (SecuredUDFBean udf : new SecuredTaskBean(Null.beNull(taskId), sc).getUDFs()) {
            // udfId is compared as sent, and the first match decides. The answer is the session's
            // right for the action on the task AND a nonempty result from getAllowedUdfs for just
            // this field, whose flag is true only for editTaskUdf.
            if (udf.getId().equals(udfId))
                return sc.canAction(action, taskId) && !manager.getAllowedUdfs(sc, taskId, Collections.singleton(udfId), action.equals(Action.editTaskUdf)).isEmpty();
        }
        return false;
    }

    /**
     * Returns the first value whose caption equals the given one exactly, so case counts. When two
     * fields share a caption, the first one in the collection's iteration order wins; null means
     * no match.
     */
    private static SecuredUDFValueBean byCaption(Collection<SecuredUDFValueBean> values, String caption) {
        for (SecuredUDFValueBean value : values) {
            if (value.getCaption().equals(caption))
                return value;
        }
        return null;
    }

    /**
     * Shared converter for every field list in this service: each secured field becomes its
     * getSOAP bean, in list order.
     */
    private static UdfBean[] udfs(List<? extends SecuredUDFBean> udfs) {
        final List<UdfBean> list = new ArrayList<UdfBean>();
        for (SecuredUDFBean udf : udfs) {
            list.add(udf.getSOAP());
        }
        // An empty list gives null. For one field the one-element array passed to toArray is
        // filled and returned, and for more a new array of the right size is made.
        return list.isEmpty() ? null : list.toArray(new UdfBean[]{new UdfBean()});
    }
}
