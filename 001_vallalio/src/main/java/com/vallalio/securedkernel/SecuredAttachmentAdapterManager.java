package com.vallalio.securedkernel;

/**
 * Reads and changes the attachments of tasks and messages for a session, checking its rights.
 */
public class SecuredAttachmentAdapterManager {
}
