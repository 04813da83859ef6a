package com.vallalio.securedkernel;

/**
 * Reads and changes the task categories, their rules and relations for a session, checking its rights.
 */
public class SecuredCategoryAdapterManager {
}
