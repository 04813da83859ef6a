package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;

/**
 * A custom field of users, defined at a user for that user and the users below.
 */
public class SecuredUserUDFBean extends SecuredUDFBean {

    public SecuredUserUDFBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
    }

}
