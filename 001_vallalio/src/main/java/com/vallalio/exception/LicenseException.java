package com.vallalio.exception;

/**
 * The licence does not allow what was asked for.
 */
public class LicenseException extends UserException {

    public LicenseException(String message) {
        super(message);
    }
}
