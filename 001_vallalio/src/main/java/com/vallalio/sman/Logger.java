package com.vallalio.sman;

/**
 * The server manager's log: lines and stack traces on the standard error stream.
 */
public class Logger {

    public void println(String line) {
        System.err.println(line);
    }

    public void printStackTrace(Throwable t) {
        t.printStackTrace();
    }
}
