package com.vallalio.securedkernel;

/**
 * Reads and changes the workflow steps: the message types and handlers of a task for a session, checking its rights.
 */
public class SecuredStepAdapterManager {
}
