package com.vallalio.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The server's checked exception: every manager call may throw it.
 */
public class GranException extends Exception {

    public GranException(String message) {
        super(message);
    }

    public GranException(Exception cause) {
        super(cause.getMessage(), cause);
    }

    public GranException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @return the root cause of this exception, or the exception itself when it has none
     */
    public Throwable getTSCause() {
        Throwable t = this;
        while (t.getCause() != null && t.getCause() != t)
            t = t.getCause();
        return t;
    }

    /**
     * @return the stack trace of the given throwable as text
     */
    public static String printStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
