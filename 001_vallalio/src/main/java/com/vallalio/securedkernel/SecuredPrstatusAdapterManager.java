package com.vallalio.securedkernel;

/**
 * Reads and changes the user statuses and their actions for a session, checking its rights.
 */
public class SecuredPrstatusAdapterManager {
}
