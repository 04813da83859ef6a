package com.vallalio.app;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredPriorityBean;

/**
 * The values a new task starts with.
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
}
