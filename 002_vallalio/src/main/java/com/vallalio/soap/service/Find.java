/*
 * Exposes lookups as a SOAP service. Each find method resolves the sessionId to a SessionContext,
 * passes the id through Null.beNull, asks the SecuredFindAdapterManager held by the instance for
 * the secured bean and returns its getSOAP form. Alias actions, such as the user ACL and the task
 * and message attachment lookups, forward to one shared method. The quick-go calls chain a task-id
 * lookup into findTaskById, or try a user's login before the name. The text searches build a fresh
 * user or task filter value and convert the filter's result list, answering null for an empty
 * result.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.filter.list.UserFilter;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.securedkernel.SecuredFindAdapterManager;
import com.vallalio.soap.bean.AclBean;
import com.vallalio.soap.bean.AttachmentBean;
import com.vallalio.soap.bean.CategoryBean;
import com.vallalio.soap.bean.FilterBean;
import com.vallalio.soap.bean.MailImportBean;
import com.vallalio.soap.bean.MessageBean;
import com.vallalio.soap.bean.MstatusBean;
import com.vallalio.soap.bean.NotificationBean;
import com.vallalio.soap.bean.PriorityBean;
import com.vallalio.soap.bean.PrstatusBean;
import com.vallalio.soap.bean.RegistrationBean;
import com.vallalio.soap.bean.ReportBean;
import com.vallalio.soap.bean.ResolutionBean;
import com.vallalio.soap.bean.StatusBean;
import com.vallalio.soap.bean.SubscriptionBean;
import com.vallalio.soap.bean.TaskBean;
import com.vallalio.soap.bean.TemplateBean;
import com.vallalio.soap.bean.TransitionBean;
import com.vallalio.soap.bean.UdfBean;
import com.vallalio.soap.bean.UdflistBean;
import com.vallalio.soap.bean.UserBean;
import com.vallalio.soap.bean.WorkflowBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Find service: each kind of object by its id, the quick go of tasks and users, and the search of
 * tasks and users by a text. Task, user and message attachments are the same files, found alike.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Find", serviceName = "FindService", portName = "FindPort", targetNamespace = "http://find.service.soap.vallalio.com/")
public class Find {
    /**
     * Fetched from the AdapterManager singleton once per service object; every find method shares
     * this reference.
     */
    private SecuredFindAdapterManager manager = AdapterManager.getInstance().getSecuredFindAdapterManager();

    @WebMethod(action = "findPrstatusById")
    public PrstatusBean findPrstatusById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "prstatusId") final String prstatusId) throws Exception {
        // Among the by-id lookups, only findTaskById and findCategoryById test the returned bean
        // for null; here getSOAP is called on it directly.
        return manager.findPrstatusById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(prstatusId)).getSOAP();
    }

    @WebMethod(action = "findTaskAclById")
    public AclBean findTaskAclById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "aclId") final String aclId) throws Exception {
        // Task and user ACLs share one manager call, findAclById.
        return manager.findAclById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(aclId)).getSOAP();
    }

    @WebMethod(action = "findUserAclById")
    public AclBean findUserAclById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "aclId") final String aclId) throws Exception {
        // Forwards to findTaskAclById, so the same id yields the same ACL whichever action is
        // used.
        return findTaskAclById(sessionId, aclId);
    }

    /**
     * @return the task, or null when there is none
     */
    @WebMethod(action = "findTaskById")
    public TaskBean findTaskById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // The session is resolved inline and the id normalised before the lookup.
        final SecuredTaskBean task = manager.findTaskById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));
        // A missing task is answered with null instead of a SOAP bean.
        return task == null ? null : task.getSOAP();
    }

    @WebMethod(action = "findUserById")
    public UserBean findUserById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return manager.findUserById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)).getSOAP();
    }

    @WebMethod(action = "findMessageById")
    public MessageBean findMessageById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "messageId") final String messageId) throws Exception {
        return manager.findMessageById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(messageId)).getSOAP();
    }

    @WebMethod(action = "findWorkflowById")
    public WorkflowBean findWorkflowById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "workflowId") final String workflowId) throws Exception {
        return manager.findWorkflowById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(workflowId)).getSOAP();
    }

    /**
     * @return the category, or null when there is none
     */
    @WebMethod(action = "findCategoryById")
    public CategoryBean findCategoryById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "categoryId") final String categoryId) throws Exception {
        final SecuredCategoryBean category = manager.findCategoryById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(categoryId));
        // As with tasks, a missing category becomes null rather than a converted bean.
        return category == null ? null : category.getSOAP();
    }

    @WebMethod(action = "findFilterById")
    public FilterBean findFilterById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId) throws Exception {
        return manager.findFilterById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId)).getSOAP();
    }

    @WebMethod(action = "findNotificationById")
    public NotificationBean findNotificationById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "notificationId") final String notificationId) throws Exception {
        return manager.findNotificationById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(notificationId)).getSOAP();
    }

    @WebMethod(action = "findUserAttachmentById")
    public AttachmentBean findUserAttachmentById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "attachmentId") final String attachmentId) throws Exception {
        // All three attachment actions end here, in the manager's findAttachmentById.
        return manager.findAttachmentById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(attachmentId)).getSOAP();
    }

    @WebMethod(action = "findTaskAttachmentById")
    public AttachmentBean findTaskAttachmentById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "attachmentId") final String attachmentId) throws Exception {
        // Forwards to findUserAttachmentById, so task attachments are looked up the same way.
        return findUserAttachmentById(sessionId, attachmentId);
    }

    @WebMethod(action = "findMessageAttachmentById")
    public AttachmentBean findMessageAttachmentById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "attachmentId") final String attachmentId) throws Exception {
        // Likewise forwards, so a message attachment id is looked up the same way.
        return findUserAttachmentById(sessionId, attachmentId);
    }

    /**
     * @return the rule, or null for no id
     */
    @WebMethod(action = "findMailImportById")
    public MailImportBean findMailImportById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mailImportId") final String mailImportId) throws Exception {
        // When the id is absent, null is returned before the session is resolved at all, so no
        // SessionContext is fetched. Otherwise the raw mailImportId, not the Null.beNull result,
        // is passed to the manager.
        return Null.beNull(mailImportId) == null ? null : manager.findMailImportById(SessionManager.getInstance().getSessionContext(sessionId), mailImportId).getSOAP();
    }

    @WebMethod(action = "findMstatusById")
    public MstatusBean findMstatusById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mstatusId") final String mstatusId) throws Exception {
        // Direct lookup and conversion, as for the other by-id methods.
        return manager.findMstatusById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mstatusId)).getSOAP();
    }

    @WebMethod(action = "findPriorityById")
    public PriorityBean findPriorityById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "priorityId") final String priorityId) throws Exception {
        return manager.findPriorityById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(priorityId)).getSOAP();
    }

    @WebMethod(action = "findReportById")
    public ReportBean findReportById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "reportId") final String reportId) throws Exception {
        return manager.findReportById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(reportId)).getSOAP();
    }

    @WebMethod(action = "findResolutionById")
    public ResolutionBean findResolutionById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "resolutionId") final String resolutionId) throws Exception {
        return manager.findResolutionById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(resolutionId)).getSOAP();
    }

    @WebMethod(action = "findStatusById")
    public StatusBean findStatusById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "statusId") final String statusId) throws Exception {
        return manager.findStatusById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(statusId)).getSOAP();
    }

    @WebMethod(action = "findSubscriberById")
    public SubscriptionBean findSubscriberById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "subscriberId") final String subscriberId) throws Exception {
        // Subscriptions are found through the manager's subscriber lookup and returned as
        // SubscriptionBean.
        return manager.findSubscriberById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(subscriberId)).getSOAP();
    }

    @WebMethod(action = "findTransitionById")
    public TransitionBean findTransitionById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "transitionId") final String transitionId) throws Exception {
        return manager.findTransitionById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(transitionId)).getSOAP();
    }

    @WebMethod(action = "findUdflistById")
    public UdflistBean findUdflistById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udflistId") final String udflistId) throws Exception {
        return manager.findUdflistById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udflistId)).getSOAP();
    }

    @WebMethod(action = "findRegistrationById")
    public RegistrationBean findRegistrationById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "registrationId") final String registrationId) throws Exception {
        return manager.findRegistrationById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(registrationId)).getSOAP();
    }

    @WebMethod(action = "findUDFById")
    public UdfBean findUDFById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "udfId") final String udfId) throws Exception {
        // UDF definitions come from findUDFById; the udflist values are looked up separately by
        // findUdflistById.
        return manager.findUDFById(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(udfId)).getSOAP();
    }

    /**
     * @return the id of the task the user goes to with the key (its number, else its alias)
     */
    @WebMethod(action = "quickGoHandler")
    public String quickGoHandler(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "key") final String key) throws Exception {
        // The key goes to the task adapter manager unnormalised; this class's own manager is not
        // used here.
        return AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskIdByQuickGo(SessionManager.getInstance().getSessionContext(sessionId), key);
    }

    /**
     * @return the e-mail template, as the Template service hands it out
     */
    @WebMethod(action = "findTemplateById")
    public TemplateBean findTemplateById(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "templateId") final String templateId) throws Exception {
        // The context is held in a local because it serves both the lookup and the conversion.
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The template is looked up as an e-mail type by the find manager, then converted by
        // Template.toSOAP with the same session context.
        return Template.toSOAP(sc, manager.findEmailTypeById(sc, Null.beNull(templateId)));
    }

    /**
     * @return the task the user goes to with the key (its number, else its alias)
     */
    @WebMethod(action = "searchTaskByQuickGo")
    public TaskBean searchTaskByQuickGo(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "key") final String key) throws Exception {
        // Chains the two lookups, resolving the session twice; the id that quickGoHandler finds is
        // passed to findTaskById, so a missing task comes back as null.
        return findTaskById(sessionId, quickGoHandler(sessionId, key));
    }

    /**
     * @return the user whose login (else name) is the key, or null
     */
    @WebMethod(action = "searchUserByQuickGo")
    public UserBean searchUserByQuickGo(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "key") final String key) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The key is tried as a login first.
        SecuredUserBean user = AdapterManager.getInstance().getSecuredUserAdapterManager().findUserByLogin(sc, key);
        if (user == null)
            user = AdapterManager.getInstance().getSecuredUserAdapterManager().findUserByName(sc, key);
        return user == null ? null : user.getSOAP();
    }

    /**
     * The users below the session's user whose login or name contains the text.
     */
    @WebMethod(action = "searchUsers")
    public UserBean[] searchUsers(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "searchFor") final String searchFor) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<UserBean> list = new ArrayList<UserBean>();
        // Filters the users visible to sc.getUser() with an empty UserFValue. The text goes
        // through Null.stripNullText before being passed as the search term; the boolean and
        // empty-string arguments are fixed here.
        for (SecuredUserBean user : new UserFilter(sc.getUser()).getList(new UserFValue(), true, false, "", Null.stripNullText(searchFor))) {
            list.add(user.getSOAP());
        }
        // Null when nothing matches; otherwise the seeded toArray leaves no placeholder UserBean
        // in the result.
        return list.isEmpty() ? null : list.toArray(new UserBean[]{new UserBean()});
    }

    /**
     * The tasks the user sees whose number, name, alias or description contains the text.
     */
    @WebMethod(action = "searchTasks")
    public TaskBean[] searchTasks(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "searchFor") final String searchFor) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final TaskFValue fv = new TaskFValue();
        // A fresh TaskFValue in which only SEARCH is set here, to the raw searchFor, without the
        // stripping that searchUsers applies.
        fv.set(TaskFValue.SEARCH, searchFor);
        final List<TaskBean> list = new ArrayList<TaskBean>();
        // The task filter is built on a SecuredTaskBean with id "1" under the session context and
        // asked for its list for the session's user id; the two flags and the null argument are
        // fixed here.
        for (SecuredTaskBean task : new TaskFilter(new SecuredTaskBean("1", sc)).getTaskList2(fv, false, true, null, sc.getUserId())) {
            list.add(task.getSOAP());
        }
        // Null when no task matches; for one or more, the returned array holds only converted
        // tasks, never the seed TaskBean.
        return list.isEmpty() ? null : list.toArray(new TaskBean[]{new TaskBean()});
    }
}
