package com.vallalio.securedkernel;

/**
 * Reads and changes the task and user filters, notifications and subscriptions for a session, checking its rights.
 */
public class SecuredFilterAdapterManager {
}
