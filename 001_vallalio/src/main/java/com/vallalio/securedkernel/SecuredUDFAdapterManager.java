package com.vallalio.securedkernel;

/**
 * Reads and changes the custom fields and their values for a session, checking its rights.
 */
public class SecuredUDFAdapterManager {
}
