package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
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
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * SOAP facade over the secured ACL adapter manager. Every method looks up the session context from
 * sessionId on each call and passes that context to the manager, so no session state is kept in
 * this object.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Acl", serviceName = "AclService", portName = "AclPort", targetNamespace = "http://acl.service.soap.vallalio.com/")
public class Acl {
    /**
     * Fetched once, when the Acl instance is created, and shared by all calls on that instance.
     */
    private SecuredAclAdapterManager manager = AdapterManager.getInstance().getSecuredAclAdapterManager();

    /**
     * Returns the id the manager gives the new entry. The task, user, prstatus and selector values
     * each go through Null.beNull first.
     */
    public String createAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "userId") String userId, @WebParam(name = "prstatusId") String prstatusId, @WebParam(name = "selector") String selector) throws Exception {
        return manager.createAcl(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), Null.beNull(userId), Null.beNull(prstatusId), Null.beNull(selector));
    }

    public void deleteAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "aclId") String aclId) throws Exception {
        manager.deleteAcl(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(aclId));
    }

    public void updateAcl(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "aclId") String aclId, @WebParam(name = "statusId") String statusId, @WebParam(name = "notify") boolean notify) throws Exception {
        manager.updateAcl(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(aclId), Null.beNull(statusId), notify);
    }

    public AclBean[] getAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        List<AclBean> retList = new ArrayList<AclBean>();
        for (SecuredAclBean acl: manager.getAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))) {
            retList.add(acl.getSOAP());
        }
        // An empty result comes back as null, not as an empty array, so SOAP clients must test for
        // null. The one-element seed only fixes the element type. With one ACL the seed array is
        // reused and its placeholder overwritten; with three, toArray allocates a new AclBean[3].
        // The placeholder never reaches a caller because the empty case returns first.
        return retList.isEmpty() ? null : retList.toArray(new AclBean[]{new AclBean()});
    }

    /**
     * Lists entries for a user rather than a task. It follows the same null-when-empty and
     * seed-array rules as getAclList.
     */
    public AclBean[] getUserAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        List<AclBean> retList = new ArrayList<AclBean>();
        for (SecuredAclBean acl: manager.getUserAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(acl.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AclBean[]{new AclBean()});
    }

    /**
     * Statuses for the given task and state. An empty result is returned as null.
     */
    public PrstatusBean[] getAllowedPrstatusList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId, @WebParam(name = "stateId") String stateId) throws Exception {
        List<PrstatusBean> retList = new ArrayList<PrstatusBean>();
        for (SecuredPrstatusBean prst: manager.getAllowedPrstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), Null.beNull(stateId))) {
            retList.add(prst.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    public PrstatusBean[] getUserAllowedPrstatusList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId, @WebParam(name = "taskId") String taskId) throws Exception {
        List<PrstatusBean> retList = new ArrayList<PrstatusBean>();
        for (SecuredPrstatusBean prst: manager.getUserAllowedPrstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(taskId))) {
            retList.add(prst.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    public UserBean[] getHandlerForFilter(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        ArrayList retList = new ArrayList();
        Iterator iter = manager.getHandlerForFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).iterator();
        while (iter.hasNext()) {
            // The iterator is raw, so each element is cast. An element of any other type throws
            // ClassCastException here.
            SecuredUserBean st = (SecuredUserBean) iter.next();
            retList.add(st.getSOAP());
        }
        // The cast is needed because toArray on a raw list is typed Object[]. The runtime array is
        // still UserBean[], taken from the seed.
        return retList.isEmpty() ? null : (UserBean[]) retList.toArray(new UserBean[]{new UserBean()});
    }

    public UserBean[] getUserEffectiveStatusesList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "userId") String userId) throws Exception {
        List<UserBean> retList = new ArrayList<UserBean>();
        for (SecuredUserBean user: manager.getUserEffectiveStatusesList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId))) {
            retList.add(user.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new UserBean[]{new UserBean()});
    }

    public UserBean[] getUserList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        List<UserBean> retList = new ArrayList<UserBean>();
        for (SecuredUserBean user: manager.getUserList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId))) {
            retList.add(user.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new UserBean[]{new UserBean()});
    }

    public TaskBean[] getTaskList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "stateId") String stateId) throws Exception {
        List<TaskBean> retList = new ArrayList<TaskBean>();
        for (SecuredTaskBean task: manager.getTaskList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(stateId))) {
            retList.add(task.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new TaskBean[]{new TaskBean()});
    }

    public PrstatusBean[] getAllowedGroups(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "taskId") String taskId) throws Exception {
        List retList = new ArrayList();
        Iterator iter = manager.getGroupAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).iterator();
        while (iter.hasNext()) {
            // The element must be a SecuredPrstatusBean, or the cast throws ClassCastException.
            SecuredPrstatusBean prstatus = (SecuredPrstatusBean) iter.next();
            retList.add(prstatus.getSOAP());
        }
        return retList.isEmpty() ? null : (PrstatusBean[]) retList.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    public AclBean[] getGroupAclList(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "groupId") String groupId) throws Exception {
        List<AclBean> retList = new ArrayList<AclBean>();
        for (SecuredAclBean acl: manager.getGroupAclList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(groupId))) {
            retList.add(acl.getSOAP());
        }
        return retList.isEmpty() ? null : retList.toArray(new AclBean[]{new AclBean()});
    }

    public void pasteAcls(@WebParam(name = "sessionId") String sessionId, @WebParam(name = "folderId") String folderId, @WebParam(name = "from") String[] from, @WebParam(name = "type") String type) throws Exception {
        manager.pasteAcls(SessionManager.getInstance().getSessionContext(sessionId), folderId, from, type);
    }

}
