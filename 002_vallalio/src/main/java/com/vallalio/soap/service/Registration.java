/*
 * Publishes the self-registration profiles over SOAP: creating, cloning, changing, deleting and
 * listing them, listing the public ones, and registering a new user through one. Operations with a
 * session id resolve it to a session context and forward to the registration adapter manager;
 * getPublicRegistrationList and register take no session id and pass null as the context. The
 * updateRegistration and getRegistrationList overloads marked exclude = true serve Java callers
 * only, while the published forms keep the profile's task and filter by task. Lists are converted
 * with getSOAP and come back as null when empty.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.securedkernel.SecuredRegistrationAdapterManager;
import com.vallalio.soap.bean.RegistrationBean;
import com.vallalio.tools.DualKey;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Registration service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "Registration", serviceName = "RegistrationService", portName = "RegistrationPort", targetNamespace = "http://registration.service.soap.vallalio.com/")
public class Registration {
    /**
     * Taken from the AdapterManager singleton when the service is built and used by every
     * operation.
     */
    private SecuredRegistrationAdapterManager manager = AdapterManager.getInstance().getSecuredRegistrationAdapterManager();

    /**
     * The user id travels under the SOAP parameter name id while the Java parameter is toUserId;
     * ids go through Null.beNull and the manager's result for the new profile is returned.
     */
    @WebMethod(action = "createRegistration")
    public String createRegistration(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "id") final String toUserId, @WebParam(name = "name") final String name, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "taskId") final String taskId) throws Exception {
        return manager.createRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), name, Null.beNull(prstatusId), Null.beNull(taskId));
    }

    @WebMethod(action = "deleteRegistration")
    public void deleteRegistration(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "registrationId") final String registrationId) throws Exception {
        manager.deleteRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(registrationId));
    }

    /**
     * Java-only form, hidden by exclude = true, which lets the caller pass a task id of its
     * choice.
     */
    @WebMethod(exclude = true)
    public void updateRegistration(final String sessionId, final String registrationId, final String name, final String statusId, final int child, final int expire, final String taskId, final String categoryId) throws Exception {
        manager.updateRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(registrationId), name, Null.beNull(statusId), child, expire, Null.beNull(taskId), Null.beNull(categoryId));

    }

    /**
     * The form the SOAP clients call: the profile keeps its task. There is no setting for priv.
     */
    @WebMethod(action = "updateRegistration")
    public void updateRegistration(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "registrationId") final String registrationId, @WebParam(name = "name") final String name, @WebParam(name = "statusId") final String statusId, @WebParam(name = "child") final int child, @WebParam(name = "expire") final int expire, @WebParam(name = "categoryId") final String categoryId, @WebParam(name = "priv") final boolean priv) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The task id is read from a SecuredRegistrationBean built for the same id and context
        // before the manager is called, and fed into the task position.
        manager.updateRegistration(sc, Null.beNull(registrationId), name, Null.beNull(statusId), child, expire, new SecuredRegistrationBean(Null.beNull(registrationId), sc).getTaskId(), Null.beNull(categoryId));
    }

    /**
     * Java-only listing for any userId; the iterator is raw, so each element must be a
     * SecuredRegistrationBean, and an empty list gives null.
     */
    @WebMethod(exclude = true)
    public RegistrationBean[] getRegistrationList(final String sessionId, final String userId) throws Exception {
        final ArrayList<RegistrationBean> list = new ArrayList<RegistrationBean>();
        for (Iterator it = manager.getRegistrationList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)).iterator(); it.hasNext();) {
            list.add(((SecuredRegistrationBean) it.next()).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new RegistrationBean[]{new RegistrationBean()});
    }

    /**
     * The form the SOAP clients call: the profiles of the session's user and the users below that
     * give access to the task. Returns null when there are none.
     */
    @WebMethod(operationName = "getRegistrationList", action = "getRegistrationList")
    public RegistrationBean[] getTaskRegistrationList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final ArrayList<RegistrationBean> list = new ArrayList<RegistrationBean>();
        // Asks for the profiles of sc.getUserId(), whatever user the client might have in mind;
        // taskId only narrows that list.
        for (SecuredRegistrationBean registration : manager.getRegistrationList(sc, sc.getUserId())) {
            // When Null.beNull gives null for taskId every profile is kept; otherwise only those
            // whose task id equals it, so a profile without a task is dropped.
            if (Null.beNull(taskId) == null || Null.beNull(taskId).equals(registration.getTaskId()))
                list.add(registration.getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new RegistrationBean[]{new RegistrationBean()});
    }

    @WebMethod(action = "cloneRegistration")
    public String cloneRegistration(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "toUserId") final String toUserId, @WebParam(name = "registrationId") final String registrationId) throws Exception  {
        // Copies the profile for toUserId after Null.beNull on both ids and returns the manager's
        // result.
        return manager.cloneRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), Null.beNull(registrationId));
    }

    /**
     * Java-only; returns the manager's raw list for a null context, the same list
     * getPublicRegistrationList converts.
     */
    @WebMethod(exclude = true)
    public List getRegistrationList() throws Exception {
        return manager.getRegistrationList(null);
    }

    /**
     * The public profiles, as the registration form offers them, with no session. Returns null
     * when there are none.
     */
    @WebMethod(action = "getPublicRegistrationList")
    public RegistrationBean[] getPublicRegistrationList() throws Exception {
        final ArrayList<RegistrationBean> list = new ArrayList<RegistrationBean>();
        // With a null context the manager's list holds DualKey entries, and the right part of each
        // is used as the profile id.
        for (DualKey registration : manager.getRegistrationList(null)) {
            // The bean is built with a null session context, matching the context-free listing.
            list.add(new SecuredRegistrationBean(registration.getRightPart(), null).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new RegistrationBean[]{new RegistrationBean()});
    }

    @WebMethod(action = "register")
    public void register(@WebParam(name = "login") final String login, @WebParam(name = "name") final String name, @WebParam(name = "email") final String email, @WebParam(name = "locale") final String locale, @WebParam(name = "timezone") final String timezone, @WebParam(name = "company") final String company, @WebParam(name = "registrationId") final String registrationId) throws Exception  {
        // The manager receives null as the context; login, name, email, locale, timezone and
        // company pass as given, only registrationId goes through Null.beNull.
        manager.register(null, login, name, email, locale, timezone, company, Null.beNull(registrationId));
    }

}
