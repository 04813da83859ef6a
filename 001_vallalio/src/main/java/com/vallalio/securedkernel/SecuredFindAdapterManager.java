/*
 * Turns an id into a secured bean bound to the session, one finder per kind of object. Most
 * finders hand the id and session straight to the bean's constructor, with no lookup or rights
 * check here, so existence and access are left to that constructor. Only findTaskById and
 * findCategoryById read the database first and return null when no row has that id. findTaskById
 * also throws AccessDeniedException for a task the session cannot see. No state is kept between
 * calls, so the finders can be called in any order.
 */
package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredAclBean;
import com.vallalio.secured.SecuredAttachmentBean;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredMailImportBean;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredNotificationBean;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.secured.SecuredReportBean;
import com.vallalio.secured.SecuredResolutionBean;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredStatusBean;
import com.vallalio.secured.SecuredSubscriberBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredTransitionBean;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.secured.SecuredUdflistBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.secured.SecuredWorkflowBean;

/**
 * Reads and changes the looking up objects by id for a session, checking its rights.
 */
public class SecuredFindAdapterManager {

    /**
     * @return the mail-import rule, or null for a null id
     */
    public SecuredMailImportBean findMailImportById(SessionContext sc, String id) throws GranException {
        // A null id gives null without building a bean. Any other id, whether or not a rule with
        // that id exists, is passed to the bean's constructor.
        return id == null ? null : new SecuredMailImportBean(id, sc);
    }

    /**
     * The id is passed on as is, null included. Any check for a missing or forbidden object
     * happens in the bean, not here. The same holds for each finder down to findUdflistById.
     */
    public SecuredPrstatusBean findPrstatusById(SessionContext sc, String id) throws GranException {
        return new SecuredPrstatusBean(id, sc);
    }

    public SecuredRegistrationBean findRegistrationById(SessionContext sc, String id) throws GranException {
        return new SecuredRegistrationBean(id, sc);
    }

    public SecuredEmailTypeBean findEmailTypeById(SessionContext sc, String id) throws GranException {
        return new SecuredEmailTypeBean(id, sc);
    }

    public SecuredWorkflowBean findWorkflowById(SessionContext sc, String id) throws GranException {
        return new SecuredWorkflowBean(id, sc);
    }

    public SecuredMstatusBean findMstatusById(SessionContext sc, String id) throws GranException {
        return new SecuredMstatusBean(id, sc);
    }

    public SecuredFilterBean findFilterById(SessionContext sc, String id) throws GranException {
        return new SecuredFilterBean(id, sc);
    }

    public SecuredReportBean findReportById(SessionContext sc, String id) throws GranException {
        return new SecuredReportBean(id, sc);
    }

    public SecuredAclBean findAclById(SessionContext sc, String id) throws GranException {
        return new SecuredAclBean(id, sc);
    }

    /**
     * A user bean is built here without first checking that the user exists, unlike tasks and
     * categories below.
     */
    public SecuredUserBean findUserById(SessionContext sc, String id) throws GranException {
        return new SecuredUserBean(id, sc);
    }

    public SecuredMessageBean findMessageById(SessionContext sc, String id) throws GranException {
        return new SecuredMessageBean(id, sc);
    }

    public SecuredNotificationBean findNotificationById(SessionContext sc, String id) throws GranException {
        return new SecuredNotificationBean(id, sc);
    }

    public SecuredAttachmentBean findAttachmentById(SessionContext sc, String id) throws GranException {
        return new SecuredAttachmentBean(id, sc);
    }

    public SecuredPriorityBean findPriorityById(SessionContext sc, String id) throws GranException {
        return new SecuredPriorityBean(id, sc);
    }

    public SecuredResolutionBean findResolutionById(SessionContext sc, String id) throws GranException {
        return new SecuredResolutionBean(id, sc);
    }

    public SecuredStatusBean findStatusById(SessionContext sc, String id) throws GranException {
        return new SecuredStatusBean(id, sc);
    }

    public SecuredSubscriberBean findSubscriberById(SessionContext sc, String id) throws GranException {
        return new SecuredSubscriberBean(id, sc);
    }

    public SecuredTransitionBean findTransitionById(SessionContext sc, String id) throws GranException {
        return new SecuredTransitionBean(id, sc);
    }

    public SecuredUDFBean findUDFById(SessionContext sc, String id) throws GranException {
        return new SecuredUDFBean(id, sc);
    }

    public SecuredScriptBean findScriptById(SessionContext sc, String id) throws GranException {
        return new SecuredScriptBean(id, sc);
    }

    public SecuredUdflistBean findUdflistById(SessionContext sc, String id) throws GranException {
        return new SecuredUdflistBean(id, sc);
    }

    /**
     * @return the task, or null when there is none
     * @throws AccessDeniedException when the user does not see it
     */
    public SecuredTaskBean findTaskById(SessionContext sc, final String id) throws GranException {
        // A null id short-circuits before the database read. A missing task yields null, because
        // the existence test runs before the visibility test. For example, the id of a deleted
        // task returns null rather than throwing.
        if (id == null || DatabaseManager.read(s -> s.get(Task.class, id)) == null)
            return null;
        // Visibility is checked only for a task that exists, so an existing task the session
        // cannot see throws instead of returning null.
        if (!sc.taskOnSight(id))
            throw new AccessDeniedException("task access denied.");
        // The bean is built only after both the existence check and the visibility check have
        // passed.
        return new SecuredTaskBean(id, sc);
    }

    /**
     * @return the category, or null when there is none
     */
    public SecuredCategoryBean findCategoryById(SessionContext sc, final String id) throws GranException {
        // This finder tests only that the category row exists. It makes no taskOnSight-style check
        // here, so any existing category id gives a bean, and rights are left to the bean.
        return id == null || DatabaseManager.read(s -> s.get(Category.class, id)) == null ? null : new SecuredCategoryBean(id, sc);
    }
}
