package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Workflow;

/**
 * A workflow (the states, message types and priorities of task categories) as a user sees it.
 */
public class SecuredWorkflowBean extends SecuredBean {

    private final Workflow row;

    public SecuredWorkflowBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Workflow.class, id);
    }

    public String getName() {
        return row.getName();
    }
}
