package com.vallalio.securedkernel;

/**
 * Reads and changes the looking up objects by id for a session, checking its rights.
 */
public class SecuredFindAdapterManager {
}
