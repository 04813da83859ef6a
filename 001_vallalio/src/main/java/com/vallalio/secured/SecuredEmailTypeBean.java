package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Emailtype;

/**
 * An e-mail template as a user sees it.
 */
public class SecuredEmailTypeBean extends SecuredBean {

    private final Emailtype row;

    public SecuredEmailTypeBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Emailtype.class, id);
    }

    public String getName() {
        return row.getName();
    }
}
