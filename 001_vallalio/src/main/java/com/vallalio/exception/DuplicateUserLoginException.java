package com.vallalio.exception;

/**
 * A user with this login exists already.
 */
public class DuplicateUserLoginException extends UserException {

    public DuplicateUserLoginException(String message) {
        super(message);
    }
}
