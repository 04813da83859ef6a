/*
 * Publishes access-entry operations over SOAP. Each exposed method resolves the caller's session
 * id to a SessionContext through SessionManager, passes it with the request ids to one
 * SecuredAclAdapterManager, and converts each secured bean it gets back into a SOAP bean with
 * getSOAP. Most ids go through Null.beNull before they reach the manager. List results come back
 * as arrays, with null in place of an empty array. Several operations are aliases that call
 * another method of the class. Methods marked exclude = true are left out of the service
 * description and are reached only from Java, as createAcl is from createTaskAcl.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredAclBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.securedkernel.SecuredAclAdapterManager;
import com.vallalio.soap.bean.AclBean;
import com.vallalio.soap.bean.PrstatusBean;
import com.vallalio.soap.bean.TaskBean;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@HandlerChain(file = "handlers.xml")
@WebService(name = "Acl", serviceName = "AclService", portName = "AclPort", targetNamespace = "http://acl.service.soap.vallalio.com/")
public class Acl {
    /**
     * One manager per service instance, fetched from the AdapterManager singleton when the
     * instance is built; every operation below reaches it, directly or through an alias.
     */
    private SecuredAclAdapterManager manager = AdapterManager.getInstance().getSecuredAclAdapterManager();

    /**
     * Kept out of the WSDL by exclude = true, so it is called only from Java. The exposed
     * createAcl operation is createTaskAcl, which calls this with a null selector. The new entry's
     * id is returned as the manager gives it.
     */
    @WebMethod(exclude = true)
    public String createAcl(String sessionId, String taskId, String userId, String prstatusId, String selector) throws Exception {
        return manager.createAcl(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), Null.beNull(userId), Null.beNull(prstatusId), Null.beNull(selector));
    }

    /**
     * The form the SOAP clients call: gives the user a status on the task. Entries are on tasks
     * only, so toUserId is not used.
     */
    @WebMethod(operationName = "createAcl", action = "createAcl")
    public String createTaskAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "toUserId") String toUserId, @WebParam(name = "userId") String userId, @WebParam(name = "prstatusId") String prstatusId) throws Exception {
        return createAcl(sessionId, taskId, userId, prstatusId, null);
    }

    /**
     * Published under the operation name deleteTaskAcl. deleteUserAcl calls this method, so both
     * operations delete an entry by its id in the same way.
     */
    @WebMethod(operationName = "deleteTaskAcl", action = "deleteTaskAcl")
    public void deleteAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "aclId") String aclId) throws Exception {
        manager.deleteAcl(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(aclId));
    }

    /**
     * The SOAP part named override arrives as notify and goes to the manager as the last argument,
     * and the part prstatusId arrives as statusId. updateUserAcl calls this method with its own
     * override flag.
     */
    @WebMethod(operationName = "updateTaskAcl", action = "updateTaskAcl")
    public void updateAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "aclId") String aclId, @WebParam(name = "prstatusId") String statusId, @WebParam(name = "override") boolean notify) throws Exception {
        manager.updateAcl(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(aclId), Null.beNull(statusId), notify);
    }

    /**
     * Operation getTaskAclList: the entries the manager lists for the task, each converted with
     * getSOAP and kept in the manager's order.
     */
    @WebMethod(operationName = "getTaskAclList", action = "getTaskAclList")
    public AclBean[] getAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        List<AclBean> retList = new ArrayList<AclBean>();
        for (SecuredAclBean acl: manager.getAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))) {
            retList.add(acl.getSOAP());
        }
        // toArray receives a one-slot array. For exactly one entry that slot is overwritten and
        // the same array is returned; for two or more entries a new array of the right size is
        // allocated. The placeholder AclBean therefore never reaches the caller, and an empty list
        // returns null rather than an empty array.
        return retList.isEmpty() ? null : retList.toArray(new AclBean[]{new AclBean()});
    }

    /**
     * The entries the manager lists for the user id, converted and returned in the same way as
     * getTaskAclList.
     */
    @WebMethod(action = "getUserAclList")
    public AclBean[] getUserAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        List<AclBean> retList = new ArrayList<AclBean>();
        for (SecuredAclBean acl: manager.getUserAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(acl.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AclBean[]{new AclBean()});
    }

    /**
     * The SOAP part named userId arrives as stateId and becomes the manager's third argument,
     * after the task id.
     */
    @WebMethod(action = "getAllowedPrstatusList")
    public PrstatusBean[] getAllowedPrstatusList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "userId") String stateId) throws Exception {
        List<PrstatusBean> retList = new ArrayList<PrstatusBean>();
        for (SecuredPrstatusBean prst: manager.getAllowedPrstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), Null.beNull(stateId))) {
            retList.add(prst.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * Same shape as getAllowedPrstatusList, but the user id comes first and the task id second, in
     * the order the manager's getUserAllowedPrstatusList takes them.
     */
    @WebMethod(action = "getUserAllowedPrstatusList")
    public PrstatusBean[] getUserAllowedPrstatusList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId) throws Exception {
        List<PrstatusBean> retList = new ArrayList<PrstatusBean>();
        for (SecuredPrstatusBean prst: manager.getUserAllowedPrstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId))) {
            retList.add(prst.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    @WebMethod(action = "getHandlerForFilter")
    public UserBean[] getHandlerForFilter(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        // Raw List and Iterator: each element is cast to SecuredUserBean, so an element of any
        // other type throws ClassCastException before anything is returned.
        ArrayList retList = new ArrayList();
        Iterator iter = manager.getHandlerForFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).iterator();
        while (iter.hasNext()) {
            SecuredUserBean st = (SecuredUserBean) iter.next();
            retList.add(st.getSOAP());
        }
        // The cast is needed because toArray on a raw list is declared to return Object[],
        // although the array it fills here is a UserBean[].
        return retList.isEmpty() ? null : (UserBean[]) retList.toArray(new UserBean[]{new UserBean()});
    }

    /**
     * The users the manager returns for the user id, each converted with getSOAP.
     */
    @WebMethod(action = "getUserEffectiveStatusesList")
    public UserBean[] getUserEffectiveStatusesList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        List<UserBean> retList = new ArrayList<UserBean>();
        for (SecuredUserBean user: manager.getUserEffectiveStatusesList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(user.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new UserBean[]{new UserBean()});
    }

    /**
     * The Java name differs from the operation name, so the request and response wrapper beans are
     * named explicitly after getUserListForTask.
     */
    @WebMethod(operationName = "getUserListForTask", action = "getUserListForTask")
    @RequestWrapper(localName = "getUserListForTask", className = "com.vallalio.soap.service.jaxws.GetUserListForTask")
    @ResponseWrapper(localName = "getUserListForTaskResponse", className = "com.vallalio.soap.service.jaxws.GetUserListForTaskResponse")
    public UserBean[] getUserList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        List<UserBean> retList = new ArrayList<UserBean>();
        for (SecuredUserBean user: manager.getUserList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))) {
            retList.add(user.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new UserBean[]{new UserBean()});
    }

    /**
     * Published as getAvailableTaskList. The SOAP part userId arrives as stateId and is the only
     * id passed to the manager's getTaskList.
     */
    @WebMethod(operationName = "getAvailableTaskList", action = "getAvailableTaskList")
    @RequestWrapper(localName = "getAvailableTaskList", className = "com.vallalio.soap.service.jaxws.GetAvailableTaskList")
    @ResponseWrapper(localName = "getAvailableTaskListResponse", className = "com.vallalio.soap.service.jaxws.GetAvailableTaskListResponse")
    public TaskBean[] getTaskList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String stateId) throws Exception {
        List<TaskBean> retList = new ArrayList<TaskBean>();
        for (SecuredTaskBean task: manager.getTaskList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(stateId))) {
            retList.add(task.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new TaskBean[]{new TaskBean()});
    }

    /**
     * Iterates a raw collection in the same way as getHandlerForFilter; here each element is cast
     * to SecuredPrstatusBean.
     */
    @WebMethod(action = "getAllowedGroups")
    public PrstatusBean[] getAllowedGroups(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        List retList = new ArrayList();
        Iterator iter = manager.getAllowedGroups(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).iterator();
        while (iter.hasNext()) {
            SecuredPrstatusBean prstatus = (SecuredPrstatusBean) iter.next();
            retList.add(prstatus.getSOAP());
        }
        return retList.isEmpty() ? null : (PrstatusBean[]) retList.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * Published as getGroupTaskAclList, and the SOAP part prstatusId arrives as groupId.
     * getGroupUserAclList calls this method, and getAllUserAclList makes the same manager call for
     * the user's status.
     */
    @WebMethod(operationName = "getGroupTaskAclList", action = "getGroupTaskAclList")
    public AclBean[] getGroupAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String groupId) throws Exception {
        List<AclBean> retList = new ArrayList<AclBean>();
        for (SecuredAclBean acl: manager.getGroupAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(groupId))) {
            retList.add(acl.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AclBean[]{new AclBean()});
    }

    @WebMethod(action = "pasteAcls")
    public void pasteAcls(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String folderId, @WebParam(name = "aclIds") String[] from, @WebParam(name = "operation") String type) throws Exception {
        // The task id, the entry ids and the operation string are passed to the manager as
        // received, without Null.beNull, and nothing is returned.
        manager.pasteAcls(SessionManager.getInstance().getSessionContext(sessionId), folderId, from, type);
    }

    /**
     * The entries for users and for user statuses on the task and on the tasks above it. Returns
     * null when there are none.
     */
    @WebMethod(action = "getAllTaskAclList")
    public AclBean[] getAllTaskAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        // Calls the manager's getAllAclList and converts the result with the shared toArray
        // helper.
        return toArray(manager.getAllAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)));
    }

    /**
     * The entries for the user and for the user's status. Returns null when there are none.
     */
    @WebMethod(action = "getAllUserAclList")
    public AclBean[] getAllUserAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        // The session context is fetched once and reused for the three lookups below.
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        List<SecuredAclBean> acls = manager.getUserAclList(sc, Null.beNull(userId));
        // The user's status is read from a SecuredUserBean built for the same user id in the same
        // session. When the user has no status, only the user's own entries are returned.
        String prstatusId = new SecuredUserBean(Null.beNull(userId), sc).getPrstatusId();
        // addAll extends the list that getUserAclList returned, so that list must accept
        // additions. The status entries come after the user entries in the result.
        if (prstatusId != null)
            acls.addAll(manager.getGroupAclList(sc, prstatusId));
        return toArray(acls);
    }

    /**
     * Alias of deleteTaskAcl: calls deleteAcl with the same arguments.
     */
    @WebMethod(action = "deleteUserAcl")
    public void deleteUserAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "aclId") String aclId) throws Exception {
        deleteAcl(sessionId, aclId);
    }

    /**
     * Alias of updateTaskAcl: the override flag is passed on as the notify argument of updateAcl.
     */
    @WebMethod(action = "updateUserAcl")
    public void updateUserAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "aclId") String aclId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "override") boolean override) throws Exception {
        updateAcl(sessionId, aclId, prstatusId, override);
    }

    /**
     * The user statuses a task filter may ask the handler to have. Returns null when there are
     * none.
     */
    @WebMethod(action = "getHandlerStatusesForFilter")
    public PrstatusBean[] getHandlerStatusesForFilter(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        // taskId is not used, because the statuses depend only on the session.
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        List<PrstatusBean> retList = new ArrayList<PrstatusBean>();
        // Only the keys of the map returned by getStatusesForTaskFilter are read, so each status
        // appears once and the result follows that map's key order. Each key builds a
        // SecuredPrstatusBean in the same session before it is converted.
        for (String prstatusId : manager.getStatusesForTaskFilter(sc).keySet()) {
            retList.add(new SecuredPrstatusBean(prstatusId, sc).getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * The user and the users below whom entries give a status on a task. Returns null when there
     * are none.
     */
    @WebMethod(action = "getAssignedUserList")
    public UserBean[] getAssignedUserList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        List<UserBean> retList = new ArrayList<UserBean>();
        // The users the manager returns for the user id, converted one by one and returned as null
        // when there are none.
        for (SecuredUserBean user : manager.getAssignedUserList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(user.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new UserBean[]{new UserBean()});
    }

    /**
     * The entries for the users of the user status, as getGroupTaskAclList.
     */
    @WebMethod(action = "getGroupUserAclList")
    public AclBean[] getGroupUserAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "prstatusId") String prstatusId) throws Exception {
        return getGroupAclList(sessionId, prstatusId);
    }

    /**
     * Shared by getAllTaskAclList and getAllUserAclList. It converts each entry with getSOAP and
     * uses the same one-slot array and null-for-empty rule as the inline loops.
     */
    private static AclBean[] toArray(List<SecuredAclBean> acls) {
        List<AclBean> retList = new ArrayList<AclBean>();
        for (SecuredAclBean acl : acls) {
            retList.add(acl.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AclBean[]{new AclBean()});
    }
}
