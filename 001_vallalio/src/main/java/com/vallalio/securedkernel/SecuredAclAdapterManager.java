package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
     * @return the users who may view the task, by name
     * @param activeOnly leave out the users who may not log in
     */
    public ArrayList<SecuredUserBean> getViewableUserList(SessionContext sc, final String taskId, final boolean activeOnly) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from User" + (activeOnly ? " where active = 1" : ""), String.class).list());
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (String id : ids)
            if (AccessManager.hasAction(AccessManager.getEffectivePrstatuses(id, taskId), "viewTask"))
                list.add(new SecuredUserBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the statuses a task filter may ask the submitter or handler to have: id and name (HTML)
     */
    public Map<String, String> getStatusesForTaskFilter(SessionContext sc) throws GranException {
        Map<String, String> map = new HashMap<String, String>();
        for (SecuredPrstatusBean p : new SecuredPrstatusAdapterManager().getViewablePrstatusList(sc))
            map.put(p.getId(), HTMLEncoder.encode(p.getName()));
        return map;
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
