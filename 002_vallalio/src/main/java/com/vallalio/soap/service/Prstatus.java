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

/**
 * Prstatus service
 */

public class Prstatus {
    private SecuredPrstatusAdapterManager manager = AdapterManager.getInstance().getSecuredPrstatusAdapterManager();

    public String createPrstatus(final String sessionId, final String toUserId, final String name) throws Exception {
        return manager.createPrstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), name);
    }

    /**
     * Copies an existing status under toUserId and returns the id the manager gives the copy.
     */
    public String clonePrstatus(final String sessionId, final String toUserId, final String prstatusId) throws Exception {
        return manager.clonePrstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), Null.beNull(prstatusId));
    }

    public void updatePrstatus(final String sessionId, final String prstatusId, final String name) throws Exception {
        manager.updatePrstatus(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), name);

    }

    public void deletePrstatus(final String sessionId, final String prstatusId) throws Exception {
        manager.deletePrstatus(SessionManager.getInstance().getSessionContext(sessionId), prstatusId);
    }

    public PrstatusBean[] getAvailablePrstatusList(final String sessionId, final String userId) throws Exception {
        final List<PrstatusBean> list = new ArrayList<PrstatusBean>();
        for (Iterator it = manager.getAvailablePrstatusList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)).iterator(); it.hasNext();) {
            list.add(((SecuredPrstatusBean)it.next()).getSOAP());
        }
        // Returns null when no status is available; otherwise the SOAP beans follow the manager's
        // order.
        return list.isEmpty() ? null : list.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    public PrstatusBean[] getAllViewablePrstatuses(final String sessionId) throws Exception {
        final List<PrstatusBean> list = new ArrayList<PrstatusBean>();
        for (Iterator it = manager.getAllViewablePrstatuses(SessionManager.getInstance().getSessionContext(sessionId)).iterator(); it.hasNext();) {
            list.add(((SecuredPrstatusBean)it.next()).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new PrstatusBean[]{new PrstatusBean()});
    }

    /**
     * Arrays.asList throws NullPointerException on a null array, so callers must pass an empty
     * array for no roles. The lists are fixed-size views backed by the caller's arrays.
     */
    public void setRoles(final String sessionId, final String prstatusId, final String[] allowed, final String[] denied) throws Exception {
        manager.setRoles(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId), Arrays.asList(allowed), Arrays.asList(denied));
    }

    public String[] getHandlerPrstatusNames(final String sessionId, final String taskId) throws Exception {
        // A new SecuredTaskBean is built for the task under the caller's session on every call.
        final List prstatuses =  new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getHandlerPrstatuses();
        // Unlike the bean lists, an empty list gives an empty array here, and null comes back only
        // when the task bean returns null. The cast holds because toArray fills a String[]; a
        // non-String element would raise ArrayStoreException.
        return prstatuses != null ? (String[])prstatuses.toArray(new String[0]) : null;
    }

    public String[] getSubmitterPrstatusNames(final String sessionId, final String taskId) throws Exception {
        final List prstatuses =  new SecuredTaskBean(Null.beNull(taskId), SessionManager.getInstance().getSessionContext(sessionId)).getSubmitterPrstatuses();
        return prstatuses != null ? (String[])prstatuses.toArray(new String[0]) : null;
    }

    public boolean isManagerAvailable(final String sessionId, final String userId, final String managerId) throws Exception {
        return manager.isManagerAvailable(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId), Null.beNull(managerId));
    }

}
