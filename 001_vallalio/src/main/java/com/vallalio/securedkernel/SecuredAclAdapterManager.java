package com.vallalio.securedkernel;

/**
 * Reads and changes the access entries (ACLs) of tasks for a session, checking its rights.
 */
public class SecuredAclAdapterManager {
}
