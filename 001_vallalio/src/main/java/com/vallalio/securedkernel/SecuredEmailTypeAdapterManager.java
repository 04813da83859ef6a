package com.vallalio.securedkernel;

/**
 * Reads and changes the e-mail templates for a session, checking its rights.
 */
public class SecuredEmailTypeAdapterManager {
}
