package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.secured.SecuredPrstatusBean;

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
}
