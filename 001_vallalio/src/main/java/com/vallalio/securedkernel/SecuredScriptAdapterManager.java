package com.vallalio.securedkernel;

/**
 * Reads and changes the scripts for a session, checking its rights.
 */
public class SecuredScriptAdapterManager {
}
