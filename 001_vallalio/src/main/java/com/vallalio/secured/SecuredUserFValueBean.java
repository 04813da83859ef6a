package com.vallalio.secured;

import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.session.SessionContext;

/**
 * The settings of a user filter, read for a session.
 */
public class SecuredUserFValueBean {

    private final UserFValue fv;
    /**
     * @param sc the session the settings are read for
     */
    public SecuredUserFValueBean(UserFValue fv, SessionContext sc) {
        this.fv = fv;
    }

    public UserFValue getFValue() {
        return fv;
    }
}
