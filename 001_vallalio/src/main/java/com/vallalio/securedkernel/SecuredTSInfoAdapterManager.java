package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;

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
     * @return the end of the support period (epoch ms); 0, as no support period ships
     */
    public long getSupportExpireDate(SessionContext sc) throws GranException {
        return 0;
    }
}
