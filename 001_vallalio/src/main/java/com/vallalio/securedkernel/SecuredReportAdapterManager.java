package com.vallalio.securedkernel;

/**
 * Reads and changes the reports for a session, checking its rights.
 */
public class SecuredReportAdapterManager {
}
