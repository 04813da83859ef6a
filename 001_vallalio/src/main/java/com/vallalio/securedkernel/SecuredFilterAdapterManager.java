package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;

import java.util.List;

/**
 * Reads and changes the task and user filters, notifications and subscriptions for a session, checking its rights.
 */
public class SecuredFilterAdapterManager {

    /**
     * @return the id of the filter the user chose for the task's list, or null when none was chosen
     */
    public String getCurrentTaskFilterId(SessionContext sc, final String taskId) throws GranException {
        final String userId = sc.getUserId();
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select c.filter from Currentfilter c where c.user = :user and c.task = :task", String.class)
                .setParameter("user", userId).setParameter("task", taskId).setMaxResults(1).list());
        return ids.isEmpty() ? null : ids.get(0);
    }
}
