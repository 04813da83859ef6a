package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes the access entries (ACLs) of tasks for a session, checking its rights.
 */
public class SecuredAclAdapterManager {

    /**
     * @return the statuses the user has on the task (the effective statuses), by name
     */
    public List<SecuredPrstatusBean> getAllowedPrstatusList(SessionContext sc, String taskId, String userId) throws GranException {
        List<SecuredPrstatusBean> list = new ArrayList<SecuredPrstatusBean>();
        for (String id : AccessManager.getEffectivePrstatuses(userId, taskId))
            list.add(new SecuredPrstatusBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the tasks where access entries name the user or the user's status, by name
     */
    public ArrayList<SecuredTaskBean> getTaskList(SessionContext sc, final String userId) throws GranException {
        final String prstatusId = new SecuredUserBean(userId, sc).getPrstatusId();
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select distinct a.task from Acl a where a.user = :user or (a.user is null and a.groupId = :group)", String.class)
                .setParameter("user", userId).setParameter("group", prstatusId == null ? "" : prstatusId).list());
        ArrayList<SecuredTaskBean> list = new ArrayList<SecuredTaskBean>();
        for (String id : ids)
            list.add(new SecuredTaskBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
