package com.vallalio.securedkernel;

/**
 * Reads and changes the messages on tasks for a session, checking its rights.
 */
public class SecuredMessageAdapterManager {
}
