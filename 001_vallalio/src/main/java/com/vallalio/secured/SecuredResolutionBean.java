package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Resolution;

/**
 * A resolution of a task as a user sees it.
 */
public class SecuredResolutionBean extends SecuredBean {

    private final Resolution row;

    public SecuredResolutionBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Resolution.class, id);
    }

    public String getName() {
        return row.getName();
    }
}
