package com.vallalio.securedkernel;

/**
 * Reads and changes the workflows, their states, message types, transitions and priorities for a session, checking its rights.
 */
public class SecuredWorkflowAdapterManager {
}
