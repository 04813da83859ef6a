package com.vallalio.sman.importer.jira.util;

import com.vallalio.kernel.manager.DatabaseManager;

public class GUIDUtil {

    /**
     * @return a new random id of 32 hexadecimal digits, the form of the server's ids
     */
    public static String getRandomGUID() {
        return DatabaseManager.newId();
    }
}
