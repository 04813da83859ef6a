package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredTransitionBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.securedkernel.SecuredStepAdapterManager;
import com.vallalio.soap.bean.MstatusBean;
import com.vallalio.soap.bean.PrstatusBean;
import com.vallalio.soap.bean.StatusBean;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Step service: what the user may do next on a task (the message types, the handlers) and where a
 * message type leads.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Step", serviceName = "StepService", portName = "StepPort", targetNamespace = "http://step.service.soap.vallalio.com/")
public class Step {
    private SecuredStepAdapterManager manager = AdapterManager.getInstance().getSecuredStepAdapterManager();

    /**
     * The message types the user may post on the task now.
     */
    @WebMethod(action = "getAvailableMstatusList")
    public MstatusBean[] getAvailableMstatusList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final List<MstatusBean> list = new ArrayList<MstatusBean>();
        for (SecuredMstatusBean mstatus : manager.getAvailableMstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))) {
            list.add(mstatus.getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new MstatusBean[]{new MstatusBean()});
    }

    /**
     * The users who may handle the task, as its edit form offers them.
     */
    @WebMethod(action = "getTaskEditHandlerList")
    public UserBean[] getTaskEditHandlerList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final List<UserBean> list = new ArrayList<UserBean>();
        for (SecuredUserBean user : manager.getHandlerList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))) {
            list.add(user.getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new UserBean[]{new UserBean()});
    }

    /**
     * The user statuses that may handle the task as a group: those of the users who may handle
     * it, when its category lets a group handle its tasks.
     */
    @WebMethod(action = "getTaskEditGroupHandlerList")
    public PrstatusBean[] getTaskEditGroupHandlerList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "categoryId") final String categoryId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final Set<String> prstatuses = new LinkedHashSet<String>();
        if (AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(sc, Null.beNull(categoryId)).getSOAP().isGroupHandlerAllowed()) {
            for (SecuredUserBean user : manager.getHandlerList(sc, Null.beNull(taskId))) {
                if (user.getPrstatusId() != null)
                    prstatuses.add(user.getPrstatusId());
            }
        }
        final List<PrstatusBean> list = new ArrayList<PrstatusBean>();
        for (String prstatusId : prstatuses) {
            list.add(new SecuredPrstatusBean(prstatusId, sc).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * @return the state a message of the type moves the task to; the task's state when the type
     * has no transition from there
     */
    @WebMethod(action = "getNextStatus")
    public StatusBean getNextStatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final SecuredTaskBean task = new SecuredTaskBean(Null.beNull(taskId), sc);
        for (SecuredTransitionBean transition : AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getTransitionList(sc, Null.beNull(mstatusId))) {
            if (transition.getStart().getId().equals(task.getStatusId()))
                return transition.getFinish().getSOAP();
        }
        return task.getStatus() == null ? null : task.getStatus().getSOAP();
    }
}
