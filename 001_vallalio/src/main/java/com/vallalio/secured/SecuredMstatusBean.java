package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Mstatus;

/**
 * A message type of a workflow as a user sees it.
 */
public class SecuredMstatusBean extends SecuredBean {

    private final Mstatus row;

    public SecuredMstatusBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Mstatus.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getDescription() {
        return row.getDescription();
    }

    /**
     * @return 1 for the message type a new message gets
     */
    public Integer getIsdefault() {
        return row.getIsdefault();
    }

    public String getWorkflowId() {
        return row.getWorkflow();
    }
}
