package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.securedkernel.SecuredRegistrationAdapterManager;
import com.vallalio.soap.bean.RegistrationBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registration service
 */

public class Registration {
    private SecuredRegistrationAdapterManager manager = AdapterManager.getInstance().getSecuredRegistrationAdapterManager();

    public String createRegistration(final String sessionId, final String toUserId, final String name, final String prstatusId, final String taskId) throws Exception {
        return manager.createRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), name, Null.beNull(prstatusId), Null.beNull(taskId));
    }

    public void deleteRegistration(final String sessionId, final String registrationId) throws Exception {
        manager.deleteRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(registrationId));
    }

    /**
     * child and expire are passed on as plain ints, with no range check in this method.
     */
    public void updateRegistration(final String sessionId, final String registrationId, final String name, final String statusId, final int child, final int expire, final String taskId, final String categoryId) throws Exception {
        manager.updateRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(registrationId), name, Null.beNull(statusId), child, expire, Null.beNull(taskId), Null.beNull(categoryId));

    }

    public RegistrationBean[] getRegistrationList(final String sessionId, final String userId) throws Exception {
        final ArrayList<RegistrationBean> list = new ArrayList<RegistrationBean>();
        for (Iterator it = manager.getRegistrationList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)).iterator(); it.hasNext();) {
            list.add(((SecuredRegistrationBean) it.next()).getSOAP());
        }
        // Returns null when there are no registrations; otherwise the SOAP beans follow the
        // manager's order.
        return list.isEmpty() ? null : list.toArray(new RegistrationBean[]{new RegistrationBean()});
    }

    public String cloneRegistration(final String sessionId, final String toUserId, final String registrationId) throws Exception  {
        return manager.cloneRegistration(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), Null.beNull(registrationId));
    }

    /**
     * Runs without a session: the manager receives null as its session context. The list is
     * returned exactly as the manager built it, with no SOAP conversion.
     */
    public List getRegistrationList() throws Exception {
        return manager.getRegistrationList(null);
    }

    /**
     * No session id is taken, and the manager is called with a null session context. Only
     * registrationId goes through Null.beNull; the profile fields pass through unchanged.
     */
    public void register(final String login, final String name, final String email, final String locale, final String timezone, final String company, final String registrationId) throws Exception  {
        manager.register(null, login, name, email, locale, timezone, company, Null.beNull(registrationId));
    }

}
