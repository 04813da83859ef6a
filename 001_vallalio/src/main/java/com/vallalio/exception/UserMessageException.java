package com.vallalio.exception;

/**
 * An error whose message is meant for the user as it stands.
 */
public class UserMessageException extends GranException {

    public UserMessageException(String message) {
        super(message);
    }
}
