package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes the workflow steps: the message types and handlers of a task for a session, checking its rights.
 */
public class SecuredStepAdapterManager {

    /**
     * @return the active users whose statuses on the task let them handle tasks of its category
     * (category rule "H", or BE_HANDLER_* by their part in the task), by name
     */
    public ArrayList<SecuredUserBean> getHandlerList(SessionContext sc, String taskId) throws GranException {
        SecuredTaskBean task = new SecuredTaskBean(taskId, sc);
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from User where active = 1", String.class).list());
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (String id : ids)
            if (SecuredCategoryAdapterManager.mayHandle(id, taskId, task.getCategoryId()))
                list.add(new SecuredUserBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
