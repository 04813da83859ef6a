package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;

/**
 * A custom field of the tasks of a workflow.
 */
public class SecuredWorkflowUDFBean extends SecuredUDFBean {

    public SecuredWorkflowUDFBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
    }
}
