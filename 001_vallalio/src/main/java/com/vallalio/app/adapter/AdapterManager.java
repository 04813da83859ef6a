/*
 * Gives every caller one shared object that holds twenty secured managers, each built once when
 * that object is made, so pages and services reach data through the same manager instances.
 * Nothing is created lazily: each getter hands back a field that was filled in at construction, in
 * the order the fields are declared. Any state a manager keeps is therefore shared by all code
 * that goes through getInstance. If a manager's constructor throws, the class fails to initialize
 * and later uses of AdapterManager fail as well.
 */
package com.vallalio.app.adapter;

import com.vallalio.securedkernel.SecuredAclAdapterManager;
import com.vallalio.securedkernel.SecuredAttachmentAdapterManager;
import com.vallalio.securedkernel.SecuredBookmarkAdapterManager;
import com.vallalio.securedkernel.SecuredCategoryAdapterManager;
import com.vallalio.securedkernel.SecuredEmailTypeAdapterManager;
import com.vallalio.securedkernel.SecuredFilterAdapterManager;
import com.vallalio.securedkernel.SecuredFindAdapterManager;
import com.vallalio.securedkernel.SecuredIndexAdapterManager;
import com.vallalio.securedkernel.SecuredMailImportAdapterManager;
import com.vallalio.securedkernel.SecuredMessageAdapterManager;
import com.vallalio.securedkernel.SecuredPrstatusAdapterManager;
import com.vallalio.securedkernel.SecuredRegistrationAdapterManager;
import com.vallalio.securedkernel.SecuredReportAdapterManager;
import com.vallalio.securedkernel.SecuredScriptAdapterManager;
import com.vallalio.securedkernel.SecuredStepAdapterManager;
import com.vallalio.securedkernel.SecuredTSInfoAdapterManager;
import com.vallalio.securedkernel.SecuredTaskAdapterManager;
import com.vallalio.securedkernel.SecuredUDFAdapterManager;
import com.vallalio.securedkernel.SecuredUserAdapterManager;
import com.vallalio.securedkernel.SecuredWorkflowAdapterManager;

/**
 * Hands out the managers the pages and services read and change data through; one of each.
 */
public class AdapterManager {

    /**
     * Built while the class initializes, before getInstance can return, so the JVM's class
     * initialization makes it visible to every thread without locking. Because the constructor
     * runs here, all twenty manager fields below are created at this point as a side effect.
     */
    private static final AdapterManager instance = new AdapterManager();

    /**
     * The manager fields are final and set in their declarations, so they are never null after
     * construction and never swapped for other instances. Each is created in declaration order
     * when the shared object is built.
     */
    private final SecuredAclAdapterManager securedAclAdapterManager = new SecuredAclAdapterManager();
    private final SecuredAttachmentAdapterManager securedAttachmentAdapterManager = new SecuredAttachmentAdapterManager();
    private final SecuredBookmarkAdapterManager securedBookmarkAdapterManager = new SecuredBookmarkAdapterManager();
    private final SecuredCategoryAdapterManager securedCategoryAdapterManager = new SecuredCategoryAdapterManager();
    private final SecuredEmailTypeAdapterManager securedEmailTypeAdapterManager = new SecuredEmailTypeAdapterManager();
    private final SecuredFilterAdapterManager securedFilterAdapterManager = new SecuredFilterAdapterManager();
    private final SecuredFindAdapterManager securedFindAdapterManager = new SecuredFindAdapterManager();
    private final SecuredIndexAdapterManager securedIndexAdapterManager = new SecuredIndexAdapterManager();
    private final SecuredMailImportAdapterManager securedMailImportAdapterManager = new SecuredMailImportAdapterManager();
    private final SecuredMessageAdapterManager securedMessageAdapterManager = new SecuredMessageAdapterManager();
    private final SecuredPrstatusAdapterManager securedPrstatusAdapterManager = new SecuredPrstatusAdapterManager();
    private final SecuredRegistrationAdapterManager securedRegistrationAdapterManager = new SecuredRegistrationAdapterManager();
    private final SecuredReportAdapterManager securedReportAdapterManager = new SecuredReportAdapterManager();
    private final SecuredScriptAdapterManager securedScriptAdapterManager = new SecuredScriptAdapterManager();
    private final SecuredStepAdapterManager securedStepAdapterManager = new SecuredStepAdapterManager();
    private final SecuredTSInfoAdapterManager securedTSInfoAdapterManager = new SecuredTSInfoAdapterManager();
    private final SecuredTaskAdapterManager securedTaskAdapterManager = new SecuredTaskAdapterManager();
    private final SecuredUDFAdapterManager securedUDFAdapterManager = new SecuredUDFAdapterManager();
    private final SecuredUserAdapterManager securedUserAdapterManager = new SecuredUserAdapterManager();
    private final SecuredWorkflowAdapterManager securedWorkflowAdapterManager = new SecuredWorkflowAdapterManager();

    /**
     * Returns the same object on every call; nothing is created here, so calling it often costs
     * nothing and never yields a fresh set of managers.
     */
    public static AdapterManager getInstance() {
        return instance;
    }

    /**
     * Like every getter below, it returns the field set at construction, so repeated calls give
     * the same manager and never null.
     */
    public SecuredAclAdapterManager getSecuredAclAdapterManager() {
        return securedAclAdapterManager;
    }

    public SecuredAttachmentAdapterManager getSecuredAttachmentAdapterManager() {
        return securedAttachmentAdapterManager;
    }

    public SecuredBookmarkAdapterManager getSecuredBookmarkAdapterManager() {
        return securedBookmarkAdapterManager;
    }

    public SecuredCategoryAdapterManager getSecuredCategoryAdapterManager() {
        return securedCategoryAdapterManager;
    }

    public SecuredEmailTypeAdapterManager getSecuredEmailTypeAdapterManager() {
        return securedEmailTypeAdapterManager;
    }

    public SecuredFilterAdapterManager getSecuredFilterAdapterManager() {
        return securedFilterAdapterManager;
    }

    public SecuredFindAdapterManager getSecuredFindAdapterManager() {
        return securedFindAdapterManager;
    }

    public SecuredIndexAdapterManager getSecuredIndexAdapterManager() {
        return securedIndexAdapterManager;
    }

    public SecuredMailImportAdapterManager getSecuredMailImportAdapterManager() {
        return securedMailImportAdapterManager;
    }

    public SecuredMessageAdapterManager getSecuredMessageAdapterManager() {
        return securedMessageAdapterManager;
    }

    public SecuredPrstatusAdapterManager getSecuredPrstatusAdapterManager() {
        return securedPrstatusAdapterManager;
    }

    public SecuredRegistrationAdapterManager getSecuredRegistrationAdapterManager() {
        return securedRegistrationAdapterManager;
    }

    public SecuredReportAdapterManager getSecuredReportAdapterManager() {
        return securedReportAdapterManager;
    }

    public SecuredScriptAdapterManager getSecuredScriptAdapterManager() {
        return securedScriptAdapterManager;
    }

    public SecuredStepAdapterManager getSecuredStepAdapterManager() {
        return securedStepAdapterManager;
    }

    public SecuredTSInfoAdapterManager getSecuredTSInfoAdapterManager() {
        return securedTSInfoAdapterManager;
    }

    public SecuredTaskAdapterManager getSecuredTaskAdapterManager() {
        return securedTaskAdapterManager;
    }

    public SecuredUDFAdapterManager getSecuredUDFAdapterManager() {
        return securedUDFAdapterManager;
    }

    public SecuredUserAdapterManager getSecuredUserAdapterManager() {
        return securedUserAdapterManager;
    }

    /**
     * Last of the getters. A new manager type needs both a final field above and a getter of this
     * form to be reachable through the shared object.
     */
    public SecuredWorkflowAdapterManager getSecuredWorkflowAdapterManager() {
        return securedWorkflowAdapterManager;
    }
}
