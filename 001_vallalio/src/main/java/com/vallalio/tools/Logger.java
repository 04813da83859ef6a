package com.vallalio.tools;

import java.util.logging.Level;

/**
 * The web application's log, one per category (the pages use "JSP"), written through
 * java.util.logging under the name "vallalio.&lt;category&gt;".
 */
public class Logger {

    private final java.util.logging.Logger log;

    public Logger(String category) {
        log = java.util.logging.Logger.getLogger("vallalio." + category);
    }

    /**
     * Writes a debugging message.
     */
    public void debug(String msg) {
        log.fine(msg);
    }

    /**
     * Writes a message of general interest.
     */
    public void info(String msg) {
        log.info(msg);
    }

    /**
     * Writes an error with its stack trace.
     */
    public void error(String msg, Throwable t) {
        log.log(Level.SEVERE, msg, t);
    }

    /**
     * Writes msg as a warning when cond is false.
     */
    public void assertVal(boolean cond, String msg) {
        if (!cond)
            log.warning(msg);
    }
}
