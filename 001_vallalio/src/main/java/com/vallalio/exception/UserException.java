package com.vallalio.exception;

/**
 * An error the user caused and can mend: the error page shows its message.
 */
public class UserException extends GranException {

    public UserException(String message) {
        super(message);
    }
}
