package com.vallalio.exception;

/**
 * The user may not see or change the object asked for.
 */
public class AccessDeniedException extends GranException {

    public AccessDeniedException(String message) {
        super(message);
    }
}
