package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredPriorityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes the workflows, their states, message types, transitions and priorities for a session, checking its rights.
 */
public class SecuredWorkflowAdapterManager {

    /**
     * @return the priorities of the workflow, in their order
     */
    public ArrayList<SecuredPriorityBean> getPriorityList(SessionContext sc, final String workflowId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select p.id from Priority p where p.workflow = :w order by p.order, p.name", String.class)
                .setParameter("w", workflowId).list());
        ArrayList<SecuredPriorityBean> list = new ArrayList<SecuredPriorityBean>();
        for (String id : ids)
            list.add(new SecuredPriorityBean(id, sc));
        return list;
    }
}
