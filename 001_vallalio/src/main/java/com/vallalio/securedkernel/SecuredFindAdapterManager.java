package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUdflistBean;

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

    public SecuredPrstatusBean findPrstatusById(SessionContext sc, String id) throws GranException {
        return new SecuredPrstatusBean(id, sc);
    }

    public SecuredRegistrationBean findRegistrationById(SessionContext sc, String id) throws GranException {
        return new SecuredRegistrationBean(id, sc);
    }

    public SecuredEmailTypeBean findEmailTypeById(SessionContext sc, String id) throws GranException {
        return new SecuredEmailTypeBean(id, sc);
    }

    public SecuredFilterBean findFilterById(SessionContext sc, String id) throws GranException {
        return new SecuredFilterBean(id, sc);
    }

    public SecuredScriptBean findScriptById(SessionContext sc, String id) throws GranException {
        return new SecuredScriptBean(id, sc);
    }

    public SecuredUdflistBean findUdflistById(SessionContext sc, String id) throws GranException {
        return new SecuredUdflistBean(id, sc);
    }
}
