/*
 * Exposes workflow setup over SOAP. Every web method resolves the sessionId to a SessionContext
 * through SessionManager and delegates to the secured workflow adapter manager, or, for
 * categories, to the category adapter manager, passing most ids through Null.beNull. Lists of
 * secured beans become SOAP bean arrays via getSOAP, either in the method itself or through
 * workflows, and an empty list gives null rather than an empty array. Most methods are a single
 * pass-through call. updateMstatus loads the message type first to keep its default flag,
 * getWorkflowIsValid scans the state list, and getAllAvailableWorkflowList delegates to
 * getAvailableWorkflowList. The class holds no state besides the manager reference.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredResolutionBean;
import com.vallalio.secured.SecuredStatusBean;
import com.vallalio.secured.SecuredTransitionBean;
import com.vallalio.secured.SecuredWorkflowBean;
import com.vallalio.securedkernel.SecuredWorkflowAdapterManager;
import com.vallalio.soap.bean.CategoryBean;
import com.vallalio.soap.bean.MstatusBean;
import com.vallalio.soap.bean.PriorityBean;
import com.vallalio.soap.bean.ResolutionBean;
import com.vallalio.soap.bean.StatusBean;
import com.vallalio.soap.bean.TransitionBean;
import com.vallalio.soap.bean.WorkflowBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Workflow service: the workflows with their states, message types (mstatus), resolutions,
 * transitions and priorities, and who may use the message types.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Workflow", serviceName = "WorkflowService", portName = "WorkflowPort", targetNamespace = "http://workflow.service.soap.vallalio.com/")
public class Workflow {
    /**
     * Looked up once per service object, and shared by every method of that object.
     */
    private SecuredWorkflowAdapterManager manager = AdapterManager.getInstance().getSecuredWorkflowAdapterManager();

    @WebMethod(action = "getResolutionList")
    public ResolutionBean[] getResolutionList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        final List<ResolutionBean> list = new ArrayList<ResolutionBean>();
        // Lists by message type id, passed through Null.beNull; each resolution is converted in
        // the manager's order.
        for (SecuredResolutionBean resolution : manager.getResolutionList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mstatusId))) {
            list.add(resolution.getSOAP());
        }
        // A non-empty list always fills or replaces the one-element array, so its placeholder bean
        // is never returned: one resolution fills it, two or more get a new array of that size. No
        // resolutions gives null, not an empty array, and the other lists here follow the same
        // rule.
        return list.isEmpty() ? null : list.toArray(new ResolutionBean[]{new ResolutionBean()});
    }

    /**
     * The priorities of the workflow, by order.
     */
    @WebMethod(action = "getPriorityList")
    public PriorityBean[] getPriorityList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        final List<PriorityBean> list = new ArrayList<PriorityBean>();
        for (SecuredPriorityBean priority : manager.getPriorityList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId))) {
            list.add(priority.getSOAP());
        }
        // Same conversion as the resolution list; the priorities keep the order the manager
        // returns them in.
        return list.isEmpty() ? null : list.toArray(new PriorityBean[]{new PriorityBean()});
    }

    /**
     * Every workflow of the tasks the session's user sees.
     */
    @WebMethod(action = "getAllWorkflowListForUser")
    public WorkflowBean[] getAllWorkflowListForUser(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "statusId") final String statusId) throws Exception {
        // The manager is given the session context alone; workflows does the conversion and turns
        // an empty list into null.
        return workflows(manager.getAllWorkflowListForUser(SessionManager.getInstance().getSessionContext(sessionId)));
    }

    @WebMethod(action = "getMstatusList")
    public MstatusBean[] getMstatusList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        final List<MstatusBean> list = new ArrayList<MstatusBean>();
        // The workflow id goes through Null.beNull; each message type is converted in the
        // manager's order.
        for (SecuredMstatusBean mstatus : manager.getMstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId))) {
            list.add(mstatus.getSOAP());
        }
        // No message types gives null, not an empty array.
        return list.isEmpty() ? null : list.toArray(new MstatusBean[]{new MstatusBean()});
    }

    @WebMethod(action = "getStatusList")
    public StatusBean[] getStatusList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        final List<StatusBean> list = new ArrayList<StatusBean>();
        // The same manager call that getWorkflowIsValid scans; here every state is returned rather
        // than tested.
        for (SecuredStatusBean status : manager.getStatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId))) {
            list.add(status.getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new StatusBean[]{new StatusBean()});
    }

    /**
     * @return the new state's id
     */
    @WebMethod(action = "createStatus")
    public String createStatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "isStart") final boolean isStart, @WebParam(name = "isFinish") final boolean isFinish, @WebParam(name = "workflowId") final String workflowId, @WebParam(name = "color") final String color) throws Exception {
        // isStart and isFinish are passed on as given, with no check here on how they combine.
        // Name and color go through without Null.beNull, and only the workflow id is changed by
        // it.
        return manager.createStatus(SessionManager.getInstance().getSessionContext(sessionId), name, isStart, isFinish, Null.beNull(workflowId), color);
    }

    /**
     * The preferences are not kept.
     *
     * @return the new message type's id
     */
    @WebMethod(action = "createMstatus")
    public String createMstatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "preferences") final String preferences) throws Exception {
        // The manager's last argument is always false, whatever the caller sends.
        return manager.createMstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId), name, description, false);
    }

    @WebMethod(action = "getTransitionList")
    public TransitionBean[] getTransitionList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        final List<TransitionBean> list = new ArrayList<TransitionBean>();
        // Transitions are listed by message type id; each is converted in the manager's order.
        for (SecuredTransitionBean transition : manager.getTransitionList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mstatusId))) {
            list.add(transition.getSOAP());
        }
        // No transitions gives null, not an empty array.
        return list.isEmpty() ? null : list.toArray(new TransitionBean[]{new TransitionBean()});
    }

    /**
     * The workflows of the task and of the tasks above.
     */
    @WebMethod(action = "getAvailableWorkflowList")
    public WorkflowBean[] getAvailableWorkflowList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // The manager works out which workflows reach the task; workflows converts them and gives
        // null for none.
        return workflows(manager.getAvailableWorkflowList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)));
    }

    /**
     * The workflows the task's categories may use: those of the task and of the tasks above.
     */
    @WebMethod(action = "getAllAvailableWorkflowList")
    public WorkflowBean[] getAllAvailableWorkflowList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Delegates with the same arguments, so the two methods always return the same list for
        // the same task.
        return getAvailableWorkflowList(sessionId, taskId);
    }

    /**
     * The categories whose tasks follow the workflow.
     */
    @WebMethod(action = "getCategoryList")
    public CategoryBean[] getCategoryList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        final List<CategoryBean> list = new ArrayList<CategoryBean>();
        // Categories come from the category adapter manager, not the workflow one, selected by the
        // workflow id.
        for (SecuredCategoryBean category : AdapterManager.getInstance().getSecuredCategoryAdapterManager().getCategoryList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId))) {
            list.add(category.getSOAP());
        }
        // No categories gives null, not an empty array.
        return list.isEmpty() ? null : list.toArray(new CategoryBean[]{new CategoryBean()});
    }

    /**
     * @return the new workflow's id
     */
    @WebMethod(action = "createWorkflow")
    public String createWorkflow(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "name") final String name) throws Exception {
        // The task id goes through Null.beNull; the name is passed as given.
        return manager.createWorkflow(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), name);
    }

    /**
     * Copies the workflow, with all its parts, to the task.
     *
     * @return the copy's id
     */
    @WebMethod(action = "cloneeWorkflow")
    public String cloneeWorkflow(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // The web action cloneeWorkflow maps onto copyWorkflow. Both ids go through Null.beNull,
        // and the manager's return value, the copy's id, is passed back unchanged.
        return manager.copyWorkflow(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId), Null.beNull(taskId));
    }

    @WebMethod(action = "createResolution")
    public void createResolution(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId, @WebParam(name = "name") final String name, @WebParam(name = "isdefault") final boolean isdefault) throws Exception {
        // The default flag goes straight to the manager; this method does not touch the message
        // type's other resolutions.
        manager.createResolution(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mstatusId), name, isdefault);
    }

    @WebMethod(action = "updateResolution")
    public void updateResolution(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "resolutionId") final String resolutionId, @WebParam(name = "name") final String name, @WebParam(name = "isdefault") final boolean isdefault) throws Exception {
        // The resolution is named by its own id, not by its message type; the name and flag pass
        // on as given.
        manager.updateResolution(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(resolutionId), name, isdefault);
    }

    @WebMethod(action = "deleteWorkflow")
    public void deleteWorkflow(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        // Only the workflow id is passed; anything else removed along with it is left to the
        // manager.
        manager.deleteWorkflow(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId));
    }

    @WebMethod(action = "setWorkflowName")
    public void setWorkflowName(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId, @WebParam(name = "name") final String name) throws Exception {
        manager.setWorkflowName(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId), name);
    }

    @WebMethod(action = "deleteResolution")
    public void deleteResolution(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "resolutionId") final String resolutionId) throws Exception {
        manager.deleteResolution(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(resolutionId));
    }

    @WebMethod(action = "deleteMstatus")
    public void deleteMstatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        manager.deleteMstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mstatusId));
    }

    /**
     * Renames the message type and changes its description; whether it is the default stays. The
     * preferences and the action are not kept.
     */
    @WebMethod(action = "updateMstatus")
    public void updateMstatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "preferences") final String preferences, @WebParam(name = "action") final String action) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Loads the message type first. Its id, not the raw mstatusId, goes to the update, and its
        // stored default flag is needed below.
        final SecuredMstatusBean mstatus = new SecuredMstatusBean(Null.beNull(mstatusId), sc);
        // The default flag is true only for a stored value of 1: null gives false, 0 gives false,
        // 1 gives true. The null check comes first because comparing a null Integer with 1 would
        // unbox it and throw NullPointerException.
        manager.updateMstatus(sc, mstatus.getId(), name, description, mstatus.getIsdefault() != null && mstatus.getIsdefault() == 1);
    }

    /**
     * access: "" nobody, A all, or PROCESS_HANDLER, PROCESS_SUBMITTER, PROCESS_SH.
     */
    @WebMethod(action = "grantProcess")
    public void grantProcess(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "access") final String access, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        // access goes to the manager without Null.beNull, so the empty string reaches it as it is;
        // the prstatus and mstatus ids do go through Null.beNull.
        manager.grantProcess(SessionManager.getInstance().getSessionContext(sessionId), access, Null.beNull(prstatusId), Null.beNull(mstatusId));
    }

    /**
     * access: "" nobody, B all, or BE_HANDLER_HANDLER, BE_HANDLER_SUBMITTER, BE_HANDLER_SH.
     */
    @WebMethod(action = "grantBeHandler")
    public void grantBeHandler(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "access") final String access, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        // Same as grantProcess: the access string is passed raw, while both ids go through
        // Null.beNull.
        manager.grantBeHandler(SessionManager.getInstance().getSessionContext(sessionId), access, Null.beNull(prstatusId), Null.beNull(mstatusId));
    }

    /**
     * access: "" nobody, V all, or VIEW_HANDLER, VIEW_SUBMITTER, VIEW_SH.
     */
    @WebMethod(action = "grantView")
    public void grantView(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "access") final String access, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        // Same as grantProcess: the access string is passed raw, while both ids go through
        // Null.beNull.
        manager.grantView(SessionManager.getInstance().getSessionContext(sessionId), access, Null.beNull(prstatusId), Null.beNull(mstatusId));
    }

    @WebMethod(action = "deletePriority")
    public void deletePriority(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "priorityId") final String priorityId) throws Exception {
        manager.deletePriority(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(priorityId));
    }

    @WebMethod(action = "deleteStatus")
    public void deleteStatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "statusId") final String statusId) throws Exception {
        manager.deleteStatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(statusId));
    }

    @WebMethod(action = "editStatus")
    public void editStatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "statusId") final String statusId, @WebParam(name = "name") final String name, @WebParam(name = "start") final boolean start, @WebParam(name = "finish") final boolean finish, @WebParam(name = "color") final String color) throws Exception {
        // Name, both flags and color are all set in one call, so a client changing only one of
        // them must send the others again.
        manager.editStatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(statusId), name, start, finish, color);
    }

    /**
     * sesordersionId is the order (the client's name for it).
     */
    @WebMethod(action = "updatePriority")
    public void updatePriority(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "priorityId") final String priorityId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "sesordersionId") final int sesordersionId, @WebParam(name = "defaultPriority") final boolean defaultPriority) throws Exception {
        // The whole priority is set in one call, so a client changing only one field must send the
        // others again.
        manager.updatePriority(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(priorityId), name, description, sesordersionId, defaultPriority);
    }

    @WebMethod(action = "createPriority")
    public void createPriority(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "order") final int order, @WebParam(name = "isdefault") final boolean isdefault, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        // The workflow id comes last here, while createStatus puts it between the flags and the
        // color; both pass it through Null.beNull.
        manager.createPriority(SessionManager.getInstance().getSessionContext(sessionId), name, description, order, isdefault, Null.beNull(workflowId));
    }

    @WebMethod(action = "updateTransition")
    public void updateTransition(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId, @WebParam(name = "startStatusId") final String startStatusId, @WebParam(name = "finishStatusId") final String finishStatusId) throws Exception {
        // All three ids go through Null.beNull. The transition is identified by its message type
        // and its start and finish states, not by a transition id.
        manager.updateTransition(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mstatusId), Null.beNull(startStatusId), Null.beNull(finishStatusId));
    }

    @WebMethod(action = "deleteTransition")
    public void deleteTransition(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "transitionId") final String transitionId) throws Exception {
        // Deletion, unlike updateTransition, takes the transition's own id.
        manager.deleteTransition(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(transitionId));
    }

    /**
     * Sets the scripts run before, instead of and after a message of the type is posted.
     */
    @WebMethod(action = "setMstatusTrigger")
    public void setMstatusTrigger(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId, @WebParam(name = "before") final String before, @WebParam(name = "insteadOf") final String insteadOf, @WebParam(name = "after") final String after) throws Exception {
        // The three scripts are passed as given, without Null.beNull, so an empty script string
        // reaches the manager unchanged.
        manager.setMstatusTrigger(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mstatusId), before, insteadOf, after);
    }

    /**
     * @return true when the workflow has a start state, where its new tasks begin
     */
    @WebMethod(action = "getWorkflowIsValid")
    public boolean getWorkflowIsValid(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        for (SecuredStatusBean status : manager.getStatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId))) {
            // Returns at the first start state, since one is enough. A workflow with no states, or
            // with none marked as a start, gives false.
            if (status.isStart())
                return true;
        }
        return false;
    }

    /**
     * Used by getAllWorkflowListForUser and getAvailableWorkflowList. The list from the manager
     * must not be null; each workflow is converted in order.
     */
    private static WorkflowBean[] workflows(List<SecuredWorkflowBean> workflows) {
        final List<WorkflowBean> list = new ArrayList<WorkflowBean>();
        for (SecuredWorkflowBean workflow : workflows) {
            list.add(workflow.getSOAP());
        }
        // Same one-element array rule as the other lists: no workflows gives null, and the
        // placeholder bean is never returned.
        return list.isEmpty() ? null : list.toArray(new WorkflowBean[]{new WorkflowBean()});
    }
}
