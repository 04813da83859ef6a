/*
 * Base class for REST implementations, offering task lookup by id or number and a session context
 * obtained by authenticating with login and password; subclasses also share the lock manager
 * singleton.
 */
package com.vallalio.rest.impl;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.lock.LockManager;
import com.vallalio.secured.SecuredTaskBean;

public abstract class BaseRestService {

    protected static final LockManager lockManager = LockManager.getInstance();

    // A number prefixed with "ID" is looked up by task id, otherwise by task number.
    protected SecuredTaskBean checkTask(SessionContext sc, String number) throws GranException {
        SecuredTaskBean task;
        if (number.startsWith("ID")) {
            // For example "ID1024" is looked up by id "1024", since the two-character prefix is
            // stripped.
            task = AdapterManager.getInstance().getSecuredFindAdapterManager().findTaskById(sc, number.substring("ID".length()));
        } else {
            task = AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskByNumber(sc, number);
        }
        if (task != null)
            return task;
        // Both lookups reach this point when they return null, so a missing task is always
        // reported as a GranException.
        throw new GranException("Error. Not found task!");
    }

    protected SessionContext getSessionContext(String login, String password) throws Exception {
        // The session id returned by authentication is then resolved to its context through the
        // session manager.
        String sessionId = AdapterManager.getInstance().getSecuredUserAdapterManager().authenticate(login, password, null);
        return SessionManager.getInstance().getSessionContext(sessionId);
    }

}
