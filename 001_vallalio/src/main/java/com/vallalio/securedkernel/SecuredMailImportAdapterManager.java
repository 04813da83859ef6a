package com.vallalio.securedkernel;

/**
 * Reads and changes the rules that turn incoming e-mail into tasks for a session, checking its rights.
 */
public class SecuredMailImportAdapterManager {
}
