/*
 * Publishes the operations on statuses (prstatus) over SOAP: creating one for a user, cloning,
 * renaming, deleting, listing by several criteria, setting the roles a status allows or denies,
 * and reading a task's handler and submitter status names. Each operation turns the session id
 * into a session context; most then forward to the status adapter manager, while the handler and
 * submitter names come from a SecuredTaskBean built for the task. The list operations convert each
 * secured bean with getSOAP and return null instead of an empty array, and
 * getCreatablePrstatusList reuses getAvailablePrstatusList.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.securedkernel.SecuredPrstatusAdapterManager;
import com.vallalio.soap.bean.PrstatusBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Prstatus service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "Prstatus", serviceName = "PrstatusService", portName = "PrstatusPort", targetNamespace = "http://prstatus.service.soap.vallalio.com/")
public class Prstatus {
    /**
     * Taken from the AdapterManager singleton when the service is built and shared by the
     * operations that forward to it.
     */
    private SecuredPrstatusAdapterManager manager = AdapterManager.getInstance().getSecuredPrstatusAdapterManager();

    /**
     * Creates a status named name for toUserId and returns the string the manager gives back.
     */
    @WebMethod(action = "createPrstatus")
    public String createPrstatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "toUserId") final String toUserId, @WebParam(name = "name") final String name) throws Exception {
        return manager.createPrstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), name);
    }

    /**
     * Copies status prstatusId for toUserId; both ids go through Null.beNull and the manager's
     * result is returned.
     */
    @WebMethod(action = "clonePrstatus")
    public String clonePrstatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "toUserId") final String toUserId, @WebParam(name = "prstatusId") final String prstatusId) throws Exception {
        return manager.clonePrstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), Null.beNull(prstatusId));
    }

    /**
     * Only the name can be changed through this operation.
     */
    @WebMethod(action = "updatePrstatus")
    public void updatePrstatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "name") final String name) throws Exception {
        manager.updatePrstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), name);

    }

    @WebMethod(action = "deletePrstatus")
    public void deletePrstatus(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "prstatusId") final String prstatusId) throws Exception {
        manager.deletePrstatus(SessionManager.getInstance().getSessionContext(sessionId), prstatusId);
    }

    /**
     * Lists the statuses the manager makes available for userId; the raw iterator requires
     * SecuredPrstatusBean elements, and an empty list gives null.
     */
    @WebMethod(action = "getAvailablePrstatusList")
    public PrstatusBean[] getAvailablePrstatusList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        final List<PrstatusBean> list = new ArrayList<PrstatusBean>();
        for (Iterator it = manager.getAvailablePrstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)).iterator(); it.hasNext();) {
            list.add(((SecuredPrstatusBean)it.next()).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * The statuses the session's user may change. Returns null when there are none.
     */
    @WebMethod(action = "getEditablePrstatusList")
    public PrstatusBean[] getEditablePrstatusList(@WebParam(name = "sessionId") final String sessionId) throws Exception {
        final List<PrstatusBean> list = new ArrayList<PrstatusBean>();
        // The typed loop relies on the manager returning SecuredPrstatusBean elements directly.
        for (SecuredPrstatusBean prstatus : manager.getEditablePrstatusList(SessionManager.getInstance().getSessionContext(sessionId))) {
            list.add(prstatus.getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * The statuses a user created below userId may get: those available to userId.
     */
    @WebMethod(action = "getCreatablePrstatusList")
    public PrstatusBean[] getCreatablePrstatusList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        // Delegates, so session lookup, conversion and the null-for-empty result are exactly those
        // of getAvailablePrstatusList.
        return getAvailablePrstatusList(sessionId, userId);
    }

    /**
     * Lists every status the session may view, with the same conversion and empty handling as
     * getAvailablePrstatusList.
     */
    @WebMethod(action = "getAllViewablePrstatuses")
    public PrstatusBean[] getAllViewablePrstatuses(@WebParam(name = "sessionId") final String sessionId) throws Exception {
        final List<PrstatusBean> list = new ArrayList<PrstatusBean>();
        for (Iterator it = manager.getAllViewablePrstatuses(SessionManager.getInstance().getSessionContext(sessionId)).iterator(); it.hasNext();) {
            list.add(((SecuredPrstatusBean)it.next()).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * A SOAP client's empty list arrives as a null array and is taken as no roles. The lists are
     * fixed-size views backed by the caller's arrays.
     */
    @WebMethod(action = "setRoles")
    public void setRoles(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "allowed") final String[] allowed, @WebParam(name = "denied") final String[] denied) throws Exception {
        manager.setRoles(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Arrays.asList(allowed == null ? new String[0] : allowed), Arrays.asList(denied == null ? new String[0] : denied));
    }

    @WebMethod(action = "getHandlerPrstatusNames")
    public String[] getHandlerPrstatusNames(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // The names come from the task bean, not the adapter manager; the list is raw, so each
        // element must be a String or toArray into a String array throws ArrayStoreException.
        final List prstatuses =  new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getHandlerPrstatuses();
        // A null list from the task bean gives null, while an empty list gives an empty array,
        // since the seed has length zero.
        return prstatuses != null ? (String[])prstatuses.toArray(new String[0]) : null;
    }

    @WebMethod(action = "getSubmitterPrstatusNames")
    public String[] getSubmitterPrstatusNames(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Same as getHandlerPrstatusNames, but reads the task's submitter statuses.
        final List prstatuses =  new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getSubmitterPrstatuses();
        return prstatuses != null ? (String[])prstatuses.toArray(new String[0]) : null;
    }

    @WebMethod(action = "isManagerAvailable")
    public boolean isManagerAvailable(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "managerId") final String managerId) throws Exception {
        // Both ids go through Null.beNull and the manager's boolean answer for the pair is
        // returned as is.
        return manager.isManagerAvailable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(managerId));
    }

}
