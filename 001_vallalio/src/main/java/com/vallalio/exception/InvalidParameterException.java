package com.vallalio.exception;

/**
 * A request parameter has a value the server can't use.
 */
public class InvalidParameterException extends UserException {

    public InvalidParameterException(String message) {
        super(message);
    }
}
