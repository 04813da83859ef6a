package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredFilterBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes the task and user filters, notifications and subscriptions for a session, checking its rights.
 */
public class SecuredFilterAdapterManager {

    /**
     * @return the filters defined on the task or a task above it that the user may use (public
     * ones and the user's own), by name
     */
    public ArrayList<SecuredFilterBean> getTaskFilterList(SessionContext sc, final String taskId) throws GranException {
        final String userId = sc.getUserId();
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select f.id from Filter f where f.task in (:tasks) and (f.priv is null or f.priv = 0 or f.owner = :user)", String.class)
                .setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).setParameter("user", userId).list());
        ArrayList<SecuredFilterBean> list = new ArrayList<SecuredFilterBean>();
        for (String id : ids)
            list.add(new SecuredFilterBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
