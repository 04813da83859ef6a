package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;

/**
 * A custom field of tasks, defined at a task for that task and the tasks below.
 */
public class SecuredTaskUDFBean extends SecuredUDFBean {

    public SecuredTaskUDFBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
    }

    public String getTaskId() {
        return row.getTask();
    }

    /**
     * @return true when the session's user may edit the custom fields of the field's task
     */
    public boolean canUpdate() throws GranException {
        return sc.canAction(Action.editTaskCustomization, row.getTask());
    }
}
