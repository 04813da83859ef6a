package com.vallalio.securedkernel;

/**
 * Reads and changes the references between tasks and users through custom fields for a session, checking its rights.
 */
public class SecuredIndexAdapterManager {
}
