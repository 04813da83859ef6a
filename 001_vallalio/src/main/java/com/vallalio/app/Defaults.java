package com.vallalio.app;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredResolutionBean;

/**
 * The default values of a workflow's parts: those a new task or message starts with.
 */
public class Defaults {

    /**
     * @return the default priority of the workflow, or null when it has none
     */
    public static SecuredPriorityBean getPriority(SessionContext sc, final String workflowId) throws GranException {
        String id = workflowId == null ? null : DatabaseManager.read(s -> s.createQuery(
                "select id from Priority where workflow = :workflow and isdefault = 1", String.class)
                .setParameter("workflow", workflowId).setMaxResults(1).uniqueResult());
        return id == null ? null : new SecuredPriorityBean(id, sc);
    }

    /**
     * @return the default resolution of the message type, or null when it has none
     */
    public static SecuredResolutionBean getResolution(SessionContext sc, final String mstatusId) throws GranException {
        String id = DatabaseManager.read(s -> s.createQuery("select r.id from Resolution r where r.mstatus = :mstatus and r.isdefault = 1", String.class)
                .setParameter("mstatus", mstatusId).setMaxResults(1).uniqueResult());
        return id == null ? null : new SecuredResolutionBean(id, sc);
    }
}
