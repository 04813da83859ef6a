package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.TSPropertyManager;

/**
 * Tells about the server itself: its version and its support period.
 */
public class SecuredTSInfoAdapterManager {

    public static final String VERSION = "1.0";

    /**
     * @param sc may be null (the error page)
     */
    public String getTSVersion(SessionContext sc) {
        return VERSION;
    }

    public String getTSVersionDescription(SessionContext sc) {
        return "VallaLio " + VERSION;
    }

    /**
     * @return the end of the support period (epoch ms, the server property
     * "vallalio.support.expire"); 0 when there is none
     */
    public long getSupportExpireDate(SessionContext sc) throws GranException {
        String value = TSPropertyManager.getProperty("vallalio.support.expire");
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
