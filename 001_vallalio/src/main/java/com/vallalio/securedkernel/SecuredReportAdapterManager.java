package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredReportBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes the reports for a session, checking its rights.
 */
public class SecuredReportAdapterManager {

    /**
     * @return the reports defined on the task or a task above it that the user may use (public
     * ones and the user's own), by name
     */
    public List<SecuredReportBean> getReportList(SessionContext sc, final String taskId) throws GranException {
        final String userId = sc.getUserId();
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select r.id from Report r where r.task in (:tasks) and (r.priv is null or r.priv = 0 or r.owner = :user)", String.class)
                .setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).setParameter("user", userId).list());
        List<SecuredReportBean> list = new ArrayList<SecuredReportBean>();
        for (String id : ids)
            list.add(new SecuredReportBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
