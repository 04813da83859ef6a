package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredMailImportBean;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.secured.SecuredReportBean;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUdflistBean;
import com.vallalio.secured.SecuredWorkflowBean;

/**
 * Reads and changes the looking up objects by id for a session, checking its rights.
 */
public class SecuredFindAdapterManager {

    /**
     * @return the mail-import rule, or null for a null id
     */
    public SecuredMailImportBean findMailImportById(SessionContext sc, String id) throws GranException {
        return id == null ? null : new SecuredMailImportBean(id, sc);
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

    public SecuredWorkflowBean findWorkflowById(SessionContext sc, String id) throws GranException {
        return new SecuredWorkflowBean(id, sc);
    }

    public SecuredMstatusBean findMstatusById(SessionContext sc, String id) throws GranException {
        return new SecuredMstatusBean(id, sc);
    }

    public SecuredFilterBean findFilterById(SessionContext sc, String id) throws GranException {
        return new SecuredFilterBean(id, sc);
    }

    public SecuredReportBean findReportById(SessionContext sc, String id) throws GranException {
        return new SecuredReportBean(id, sc);
    }

    public SecuredScriptBean findScriptById(SessionContext sc, String id) throws GranException {
        return new SecuredScriptBean(id, sc);
    }

    public SecuredUdflistBean findUdflistById(SessionContext sc, String id) throws GranException {
        return new SecuredUdflistBean(id, sc);
    }

    /**
     * @return the task, or null when there is none
     * @throws AccessDeniedException when the user does not see it
     */
    public SecuredTaskBean findTaskById(SessionContext sc, final String id) throws GranException {
        if (id == null || DatabaseManager.read(s -> s.get(Task.class, id)) == null)
            return null;
        if (!sc.taskOnSight(id))
            throw new AccessDeniedException("task access denied.");
        return new SecuredTaskBean(id, sc);
    }

    /**
     * @return the category, or null when there is none
     */
    public SecuredCategoryBean findCategoryById(SessionContext sc, final String id) throws GranException {
        return id == null || DatabaseManager.read(s -> s.get(Category.class, id)) == null ? null : new SecuredCategoryBean(id, sc);
    }
}
