package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.secured.SecuredTaskBean;

/**
 * Reads and changes the looking up objects by id for a session, checking its rights.
 */
public class SecuredFindAdapterManager {

    /**
     * @return the task of that id, when the user may see it
     * @throws TaskNotFoundException when there is none
     */
    public SecuredTaskBean findTaskById(SessionContext sc, String taskId) throws GranException {
        if (taskId == null || !sc.taskOnSight(taskId))
            throw new TaskNotFoundException();
        return new SecuredTaskBean(taskId, sc);
    }
}
