/*
 * Declares the operations of a JAX-WS Find service, each taking a session id as its first String
 * and one lookup String as its second, and answering with a bean, a plain String or a list of
 * beans. Parameters travel under their WebParam names, not arg0 and arg1, and are packed into a
 * request wrapper class whose propOrder must match them. For example, findCategoryById(s, c) is
 * sent as a findCategoryById element whose children are sessionId = s and then categoryId = c,
 * which is the layout FindCategoryById declares. Results come back through the matching response
 * wrapper. Every operation declares Exception_Exception, which carries the fault detail.
 */
package com.vallalio.soap.service.find;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace set here define the port type. The same namespace string is repeated in
 * every RequestWrapper and ResponseWrapper and in the WebFault of Exception_Exception, so a change
 * must be made in all of them at once, or the two ends would use different qualified element
 * names. Each WebMethod action equals its operation name. Each WebResult and WebParam uses an
 * empty namespace, so result and parameter elements are unqualified. quickGoHandler alone returns
 * a String, and searchUsers and searchTasks alone return lists. findTaskAclById and
 * findUserAclById both return AclBean, and the three attachment lookups all name their key
 * attachmentId but use separate wrapper classes.
 */
@WebService(name = "Find", targetNamespace = "http://find.service.soap.vallalio.com/")
@XmlSeeAlso({
    // Lists ObjectFactory so the JAXB context built for this interface also binds the classes
    // ObjectFactory refers to, not only the types reachable from the method signatures. Removing
    // it can leave such types out of the context when messages are read or written.
    com.vallalio.soap.service.find.ObjectFactory.class
})
public interface Find {


    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.PrstatusBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findPrstatusById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findPrstatusById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindPrstatusById")
    @ResponseWrapper(localName = "findPrstatusByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindPrstatusByIdResponse")
    public PrstatusBean findPrstatusById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.AclBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findTaskAclById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findTaskAclById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTaskAclById")
    @ResponseWrapper(localName = "findTaskAclByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTaskAclByIdResponse")
    public AclBean findTaskAclById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "aclId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.AclBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findUserAclById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findUserAclById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUserAclById")
    @ResponseWrapper(localName = "findUserAclByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUserAclByIdResponse")
    public AclBean findUserAclById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "aclId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.TaskBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findTaskById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findTaskById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTaskById")
    @ResponseWrapper(localName = "findTaskByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTaskByIdResponse")
    public TaskBean findTaskById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "taskId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.UserBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findUserById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findUserById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUserById")
    @ResponseWrapper(localName = "findUserByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUserByIdResponse")
    public UserBean findUserById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "userId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.MessageBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findMessageById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findMessageById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMessageById")
    @ResponseWrapper(localName = "findMessageByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMessageByIdResponse")
    public MessageBean findMessageById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "messageId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.WorkflowBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findWorkflowById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findWorkflowById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindWorkflowById")
    @ResponseWrapper(localName = "findWorkflowByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindWorkflowByIdResponse")
    public WorkflowBean findWorkflowById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "workflowId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.CategoryBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findCategoryById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findCategoryById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindCategoryById")
    @ResponseWrapper(localName = "findCategoryByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindCategoryByIdResponse")
    public CategoryBean findCategoryById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "categoryId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.FilterBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findFilterById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findFilterById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindFilterById")
    @ResponseWrapper(localName = "findFilterByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindFilterByIdResponse")
    public FilterBean findFilterById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "filterId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.NotificationBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findNotificationById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findNotificationById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindNotificationById")
    @ResponseWrapper(localName = "findNotificationByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindNotificationByIdResponse")
    public NotificationBean findNotificationById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "notificationId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.UserAttachmentBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findUserAttachmentById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findUserAttachmentById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUserAttachmentById")
    @ResponseWrapper(localName = "findUserAttachmentByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUserAttachmentByIdResponse")
    public UserAttachmentBean findUserAttachmentById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "attachmentId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.TaskAttachmentBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findTaskAttachmentById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findTaskAttachmentById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTaskAttachmentById")
    @ResponseWrapper(localName = "findTaskAttachmentByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTaskAttachmentByIdResponse")
    public TaskAttachmentBean findTaskAttachmentById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "attachmentId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.MessageAttachmentBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findMessageAttachmentById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findMessageAttachmentById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMessageAttachmentById")
    @ResponseWrapper(localName = "findMessageAttachmentByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMessageAttachmentByIdResponse")
    public MessageAttachmentBean findMessageAttachmentById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "attachmentId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.MailImportBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findMailImportById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findMailImportById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMailImportById")
    @ResponseWrapper(localName = "findMailImportByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMailImportByIdResponse")
    public MailImportBean findMailImportById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "mailImportId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.MstatusBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findMstatusById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findMstatusById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMstatusById")
    @ResponseWrapper(localName = "findMstatusByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindMstatusByIdResponse")
    public MstatusBean findMstatusById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.PriorityBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findPriorityById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findPriorityById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindPriorityById")
    @ResponseWrapper(localName = "findPriorityByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindPriorityByIdResponse")
    public PriorityBean findPriorityById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "priorityId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.ReportBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findReportById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findReportById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindReportById")
    @ResponseWrapper(localName = "findReportByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindReportByIdResponse")
    public ReportBean findReportById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "reportId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.ResolutionBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findResolutionById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findResolutionById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindResolutionById")
    @ResponseWrapper(localName = "findResolutionByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindResolutionByIdResponse")
    public ResolutionBean findResolutionById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "resolutionId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.StatusBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findStatusById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findStatusById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindStatusById")
    @ResponseWrapper(localName = "findStatusByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindStatusByIdResponse")
    public StatusBean findStatusById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "statusId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.SubscriptionBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findSubscriberById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findSubscriberById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindSubscriberById")
    @ResponseWrapper(localName = "findSubscriberByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindSubscriberByIdResponse")
    public SubscriptionBean findSubscriberById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "subscriberId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.TransitionBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findTransitionById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findTransitionById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTransitionById")
    @ResponseWrapper(localName = "findTransitionByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTransitionByIdResponse")
    public TransitionBean findTransitionById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "transitionId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.UdflistBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findUdflistById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findUdflistById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUdflistById")
    @ResponseWrapper(localName = "findUdflistByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUdflistByIdResponse")
    public UdflistBean findUdflistById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "udflistId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.RegistrationBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findRegistrationById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findRegistrationById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindRegistrationById")
    @ResponseWrapper(localName = "findRegistrationByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindRegistrationByIdResponse")
    public RegistrationBean findRegistrationById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "registrationId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.UdfBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findUDFById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findUDFById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUDFById")
    @ResponseWrapper(localName = "findUDFByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindUDFByIdResponse")
    public UdfBean findUDFById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "udfId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "quickGoHandler")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "quickGoHandler", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.QuickGoHandler")
    @ResponseWrapper(localName = "quickGoHandlerResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.QuickGoHandlerResponse")
    public String quickGoHandler(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "key", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.TemplateBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "findTemplateById")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findTemplateById", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTemplateById")
    @ResponseWrapper(localName = "findTemplateByIdResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.FindTemplateByIdResponse")
    public TemplateBean findTemplateById(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "templateId", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.TaskBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "searchTaskByQuickGo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchTaskByQuickGo", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchTaskByQuickGo")
    @ResponseWrapper(localName = "searchTaskByQuickGoResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchTaskByQuickGoResponse")
    public TaskBean searchTaskByQuickGo(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "key", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns com.vallalio.soap.service.find.UserBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "searchUserByQuickGo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchUserByQuickGo", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchUserByQuickGo")
    @ResponseWrapper(localName = "searchUserByQuickGoResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchUserByQuickGoResponse")
    public UserBean searchUserByQuickGo(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "key", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns java.util.List<com.vallalio.soap.service.find.UserBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "searchUsers")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchUsers", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchUsers")
    @ResponseWrapper(localName = "searchUsersResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchUsersResponse")
    public List<UserBean> searchUsers(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "searchFor", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns java.util.List<com.vallalio.soap.service.find.TaskBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "searchTasks")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "searchTasks", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchTasks")
    @ResponseWrapper(localName = "searchTasksResponse", targetNamespace = "http://find.service.soap.vallalio.com/", className = "com.vallalio.soap.service.find.SearchTasksResponse")
    public List<TaskBean> searchTasks(
        @WebParam(name = "sessionId", targetNamespace = "")
        String arg0,
        @WebParam(name = "searchFor", targetNamespace = "")
        String arg1)
        throws Exception_Exception
    ;

}
