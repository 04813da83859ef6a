/*
 * Publishes, as a SOAP service, the links that custom field values make between tasks and users in
 * four directions: tasks or users referenced from a task, and tasks or users referenced from a
 * user. Each operation turns the session id into a session context, passes the id through
 * Null.beNull and asks the index adapter manager for a map from each custom field value to a set
 * of secured tasks or users. That map is flattened into one reference bean per field value,
 * holding the value's SOAP bean and an array of the referenced SOAP beans. No state is kept
 * between calls apart from the adapter manager taken at construction.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.securedkernel.SecuredIndexAdapterManager;
import com.vallalio.soap.bean.TaskBean;
import com.vallalio.soap.bean.TaskReferenceBean;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.soap.bean.UserReferenceBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Index service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "Index", serviceName = "IndexService", portName = "IndexPort", targetNamespace = "http://index.service.soap.vallalio.com/")
public class Index {
    /**
     * Taken from the AdapterManager singleton when the service object is built; all four
     * operations do their lookups through it.
     */
    private SecuredIndexAdapterManager manager = AdapterManager.getInstance().getSecuredIndexAdapterManager();

    @WebMethod(action = "getReferencedTasksForTask")
    public TaskReferenceBean[] getReferencedTasksForTask(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Gets one reference bean per key of the map, in the order the map's key set yields them.
        final ArrayList<TaskReferenceBean> ret = new ArrayList<TaskReferenceBean>();
        final Map<SecuredUDFValueBean, HashSet<SecuredTaskBean>> map = manager.getReferencedTasksForTask(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));

        // Reused for every key and cleared after each bean is filled, so a bean carries only the
        // targets of its own field value; being a HashSet, targets whose SOAP beans are equal are
        // kept once, in no fixed order.
        final HashSet<TaskBean> list = new HashSet<TaskBean>();
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            final SecuredUDFValueBean udf = (SecuredUDFValueBean) iterator.next();
            // Looked up with the key the iteration just gave; an empty set still produces a bean.
            final HashSet<SecuredTaskBean> hs = map.get(udf);
            for (Iterator iterator1 = hs.iterator(); iterator1.hasNext();) {
                list.add(((SecuredTaskBean) iterator1.next()).getSOAP());
            }
            final TaskReferenceBean trb = new TaskReferenceBean();
            trb.setUdf(udf.getSOAP());
            // toArray fills the one-element seed when there are zero or one targets and allocates
            // a new array otherwise: three targets give a fresh array of length three, while an
            // empty set gives a one-element array whose slot is set to null.
            trb.setTasks(list.toArray(new TaskBean[]{new TaskBean()}));
            ret.add(trb);
            // Clearing only after toArray has copied the elements keeps this value's targets out
            // of the next bean.
            list.clear();
        }
        // An empty map gives null rather than an empty array; otherwise ret has at least one
        // element, so the seed is either filled by a single bean or replaced by an array of
        // exactly ret's size.
        return ret.isEmpty() ? null : ret.toArray(new TaskReferenceBean[]{new TaskReferenceBean()});
    }

    /**
     * Same flattening as getReferencedTasksForTask with users in place of tasks, including null
     * for an empty map and a null slot for a field value with no users.
     */
    @WebMethod(action = "getReferencedUsersForTask")
    public UserReferenceBean[] getReferencedUsersForTask(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final ArrayList<UserReferenceBean> ret = new ArrayList<UserReferenceBean>();
        final Map<SecuredUDFValueBean, HashSet<SecuredUserBean>> map = manager.getReferencedUsersForTask(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));

        final HashSet<UserBean> list = new HashSet<UserBean>();

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            final SecuredUDFValueBean udf = (SecuredUDFValueBean) iterator.next();
            final HashSet<SecuredUserBean> hs = map.get(udf);
            for (Iterator iterator1 = hs.iterator(); iterator1.hasNext();) {
                list.add(((SecuredUserBean) iterator1.next()).getSOAP());
            }
            final UserReferenceBean trb = new UserReferenceBean();
            trb.setUdf(udf.getSOAP());
            trb.setUsers(list.toArray(new UserBean[]{new UserBean()}));
            ret.add(trb);
            list.clear();
        }
        return ret.isEmpty() ? null : ret.toArray(new UserReferenceBean[]{new UserReferenceBean()});
    }

    /**
     * Starts from a user instead of a task: the user id goes through Null.beNull, and the
     * manager's map of tasks per field value is turned into beans as in getReferencedTasksForTask.
     */
    @WebMethod(action = "getReferencedTasksForUser")
    public TaskReferenceBean[] getReferencedTasksForUser(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        final ArrayList<TaskReferenceBean> ret = new ArrayList<TaskReferenceBean>();
        final Map<SecuredUDFValueBean, HashSet<SecuredTaskBean>> map = manager.getReferencedTasksForUser(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));

        final HashSet<TaskBean> list = new HashSet<TaskBean>();
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            final SecuredUDFValueBean udf = (SecuredUDFValueBean) iterator.next();
            final HashSet<SecuredTaskBean> hs = map.get(udf);
            for (Iterator iterator1 = hs.iterator(); iterator1.hasNext();) {
                list.add(((SecuredTaskBean) iterator1.next()).getSOAP());
            }
            final TaskReferenceBean trb = new TaskReferenceBean();
            trb.setUdf(udf.getSOAP());
            trb.setTasks(list.toArray(new TaskBean[]{new TaskBean()}));
            ret.add(trb);
            list.clear();
        }
        return ret.isEmpty() ? null : ret.toArray(new TaskReferenceBean[]{new TaskReferenceBean()});
    }

    /**
     * Same as getReferencedTasksForUser, but the manager's map holds users, converted to UserBean
     * with getSOAP.
     */
    @WebMethod(action = "getReferencedUsersForUser")
    public UserReferenceBean[] getReferencedUsersForUser(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        final ArrayList<UserReferenceBean> ret = new ArrayList<UserReferenceBean>();
        final Map<SecuredUDFValueBean, HashSet<SecuredUserBean>> map = manager.getReferencedUsersForUser(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));

        final HashSet<UserBean> list = new HashSet<UserBean>();
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            final SecuredUDFValueBean udf = (SecuredUDFValueBean) iterator.next();
            final HashSet<SecuredUserBean> hs = map.get(udf);
            for (Iterator iterator1 = hs.iterator(); iterator1.hasNext();) {
                list.add(((SecuredUserBean) iterator1.next()).getSOAP());
            }
            final UserReferenceBean trb = new UserReferenceBean();
            trb.setUdf(udf.getSOAP());
            trb.setUsers(list.toArray(new UserBean[]{new UserBean()}));
            ret.add(trb);
            list.clear();
        }
        return ret.isEmpty() ? null : ret.toArray(new UserReferenceBean[]{new UserReferenceBean()});
    }
}
