package com.vallalio.soap.service.find;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the generated package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FindTemplateByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTemplateByIdResponse");
    private final static QName _FindUserAttachmentById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUserAttachmentById");
    private final static QName _FindTemplateById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTemplateById");
    private final static QName _FindUserAclById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUserAclById");
    private final static QName _FindReportByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findReportByIdResponse");
    private final static QName _FindUDFByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUDFByIdResponse");
    private final static QName _FindTaskAclByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTaskAclByIdResponse");
    private final static QName _FindPrstatusByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findPrstatusByIdResponse");
    private final static QName _FindUDFById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUDFById");
    private final static QName _SearchTasksResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchTasksResponse");
    private final static QName _FindUdflistByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUdflistByIdResponse");
    private final static QName _SearchUsers_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchUsers");
    private final static QName _FindCategoryByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findCategoryByIdResponse");
    private final static QName _FindUserAttachmentByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUserAttachmentByIdResponse");
    private final static QName _FindNotificationById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findNotificationById");
    private final static QName _FindStatusByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findStatusByIdResponse");
    private final static QName _SearchTasks_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchTasks");
    private final static QName _FindTaskAttachmentByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTaskAttachmentByIdResponse");
    private final static QName _QuickGoHandler_QNAME = new QName("http://find.service.soap.vallalio.com/", "quickGoHandler");
    private final static QName _FindUserByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUserByIdResponse");
    private final static QName _QuickGoHandlerResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "quickGoHandlerResponse");
    private final static QName _FindMailImportById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMailImportById");
    private final static QName _FindFilterByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findFilterByIdResponse");
    private final static QName _FindMessageById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMessageById");
    private final static QName _FindWorkflowById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findWorkflowById");
    private final static QName _FindTaskAclById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTaskAclById");
    private final static QName _FindCategoryById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findCategoryById");
    private final static QName _FindWorkflowByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findWorkflowByIdResponse");
    private final static QName _FindResolutionByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findResolutionByIdResponse");
    private final static QName _FindUserAclByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUserAclByIdResponse");
    private final static QName _FindStatusById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findStatusById");
    private final static QName _FindTaskAttachmentById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTaskAttachmentById");
    private final static QName _FindTaskByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTaskByIdResponse");
    private final static QName _FindPrstatusById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findPrstatusById");
    private final static QName _FindRegistrationByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findRegistrationByIdResponse");
    private final static QName _FindUdflistById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUdflistById");
    private final static QName _FindTransitionById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTransitionById");
    private final static QName _FindMessageAttachmentById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMessageAttachmentById");
    private final static QName _FindNotificationByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findNotificationByIdResponse");
    private final static QName _FindUserById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findUserById");
    private final static QName _FindSubscriberByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findSubscriberByIdResponse");
    private final static QName _FindMailImportByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMailImportByIdResponse");
    private final static QName _FindResolutionById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findResolutionById");
    private final static QName _FindMessageByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMessageByIdResponse");
    private final static QName _FindMstatusById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMstatusById");
    private final static QName _SearchTaskByQuickGoResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchTaskByQuickGoResponse");
    private final static QName _FindFilterById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findFilterById");
    private final static QName _FindSubscriberById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findSubscriberById");
    private final static QName _FindPriorityById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findPriorityById");
    private final static QName _FindTaskById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTaskById");
    private final static QName _SearchTaskByQuickGo_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchTaskByQuickGo");
    private final static QName _FindPriorityByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findPriorityByIdResponse");
    private final static QName _FindMessageAttachmentByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMessageAttachmentByIdResponse");
    private final static QName _FindMstatusByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findMstatusByIdResponse");
    private final static QName _FindReportById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findReportById");
    private final static QName _SearchUserByQuickGo_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchUserByQuickGo");
    private final static QName _FindRegistrationById_QNAME = new QName("http://find.service.soap.vallalio.com/", "findRegistrationById");
    private final static QName _FindTransitionByIdResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "findTransitionByIdResponse");
    private final static QName _SearchUserByQuickGoResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchUserByQuickGoResponse");
    private final static QName _SearchUsersResponse_QNAME = new QName("http://find.service.soap.vallalio.com/", "searchUsersResponse");
    /**
     * This local name starts with a capital letter, unlike every other element in the namespace.
     * Lowercasing it to match the rest produces a different element name, and messages that carry
     * the capitalized one stop matching.
     */
    private final static QName _Exception_QNAME = new QName("http://find.service.soap.vallalio.com/", "Exception");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.find
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QuickGoHandler }
     * 
     * @return the new QuickGoHandler instance
     */
    public QuickGoHandler createQuickGoHandler() {
        // Each no-argument create method returns a new object from its no-argument constructor on
        // every call and keeps no reference to it. The factory has no instance fields, only the
        // static constants, so one instance can be shared or a fresh one made per use with the
        // same result.
        return new QuickGoHandler();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     * @return the new Exception instance
     */
    public Exception createException() {
        // The simple name Exception resolves to a class in this package ahead of
        // java.lang.Exception, because java.lang is only imported on demand and so never shadows a
        // type of the same package. If no such class exists here, this method returns a
        // java.lang.Exception instead. Both overloads of createException depend on the same
        // resolution.
        return new Exception();
    }

    /**
     * Create an instance of {@link TaskBean }
     * 
     * @return the new TaskBean instance
     */
    public TaskBean createTaskBean() {
        // This class declares no element name for TaskBean or any other type whose name ends in
        // Bean. This factory therefore offers no JAXBElement wrapper for them; the methods here
        // only build plain instances.
        return new TaskBean();
    }

    /**
     * Create an instance of {@link FindUserByIdResponse }
     * 
     * @return the new FindUserByIdResponse instance
     */
    public FindUserByIdResponse createFindUserByIdResponse() {
        // The order of these methods has no effect. JAXB finds the create methods and element
        // declarations in an @XmlRegistry class by annotation and signature, not by position, so
        // entries can be regrouped freely.
        return new FindUserByIdResponse();
    }

    /**
     * Create an instance of {@link FindWorkflowById }
     * 
     * @return the new FindWorkflowById instance
     */
    public FindWorkflowById createFindWorkflowById() {
        return new FindWorkflowById();
    }

    /**
     * Create an instance of {@link NotificationBean }
     * 
     * @return the new NotificationBean instance
     */
    public NotificationBean createNotificationBean() {
        return new NotificationBean();
    }

    /**
     * Create an instance of {@link TemplateBean }
     * 
     * @return the new TemplateBean instance
     */
    public TemplateBean createTemplateBean() {
        return new TemplateBean();
    }

    /**
     * Create an instance of {@link FindUdflistByIdResponse }
     * 
     * @return the new FindUdflistByIdResponse instance
     */
    public FindUdflistByIdResponse createFindUdflistByIdResponse() {
        return new FindUdflistByIdResponse();
    }

    /**
     * Create an instance of {@link FindTaskById }
     * 
     * @return the new FindTaskById instance
     */
    public FindTaskById createFindTaskById() {
        return new FindTaskById();
    }

    /**
     * Create an instance of {@link FindPrstatusById }
     * 
     * @return the new FindPrstatusById instance
     */
    public FindPrstatusById createFindPrstatusById() {
        return new FindPrstatusById();
    }

    /**
     * Create an instance of {@link ReportBean }
     * 
     * @return the new ReportBean instance
     */
    public ReportBean createReportBean() {
        return new ReportBean();
    }

    /**
     * Create an instance of {@link FindTaskByIdResponse }
     * 
     * @return the new FindTaskByIdResponse instance
     */
    public FindTaskByIdResponse createFindTaskByIdResponse() {
        return new FindTaskByIdResponse();
    }

    /**
     * Create an instance of {@link FindUDFById }
     * 
     * @return the new FindUDFById instance
     */
    public FindUDFById createFindUDFById() {
        return new FindUDFById();
    }

    /**
     * Create an instance of {@link FindMessageAttachmentByIdResponse }
     * 
     * @return the new FindMessageAttachmentByIdResponse instance
     */
    public FindMessageAttachmentByIdResponse createFindMessageAttachmentByIdResponse() {
        return new FindMessageAttachmentByIdResponse();
    }

    /**
     * Create an instance of {@link MessageBean }
     * 
     * @return the new MessageBean instance
     */
    public MessageBean createMessageBean() {
        return new MessageBean();
    }

    /**
     * Create an instance of {@link FindFilterByIdResponse }
     * 
     * @return the new FindFilterByIdResponse instance
     */
    public FindFilterByIdResponse createFindFilterByIdResponse() {
        return new FindFilterByIdResponse();
    }

    /**
     * Create an instance of {@link FindPriorityByIdResponse }
     * 
     * @return the new FindPriorityByIdResponse instance
     */
    public FindPriorityByIdResponse createFindPriorityByIdResponse() {
        return new FindPriorityByIdResponse();
    }

    /**
     * Create an instance of {@link FindPriorityById }
     * 
     * @return the new FindPriorityById instance
     */
    public FindPriorityById createFindPriorityById() {
        return new FindPriorityById();
    }

    /**
     * Create an instance of {@link FindTaskAttachmentByIdResponse }
     * 
     * @return the new FindTaskAttachmentByIdResponse instance
     */
    public FindTaskAttachmentByIdResponse createFindTaskAttachmentByIdResponse() {
        return new FindTaskAttachmentByIdResponse();
    }

    /**
     * Create an instance of {@link StatusBean }
     * 
     * @return the new StatusBean instance
     */
    public StatusBean createStatusBean() {
        return new StatusBean();
    }

    /**
     * Create an instance of {@link UdfBean }
     * 
     * @return the new UdfBean instance
     */
    public UdfBean createUdfBean() {
        return new UdfBean();
    }

    /**
     * Create an instance of {@link FindPrstatusByIdResponse }
     * 
     * @return the new FindPrstatusByIdResponse instance
     */
    public FindPrstatusByIdResponse createFindPrstatusByIdResponse() {
        return new FindPrstatusByIdResponse();
    }

    /**
     * Create an instance of {@link FindStatusById }
     * 
     * @return the new FindStatusById instance
     */
    public FindStatusById createFindStatusById() {
        return new FindStatusById();
    }

    /**
     * Create an instance of {@link SearchUsersResponse }
     * 
     * @return the new SearchUsersResponse instance
     */
    public SearchUsersResponse createSearchUsersResponse() {
        return new SearchUsersResponse();
    }

    /**
     * Create an instance of {@link FindMessageByIdResponse }
     * 
     * @return the new FindMessageByIdResponse instance
     */
    public FindMessageByIdResponse createFindMessageByIdResponse() {
        return new FindMessageByIdResponse();
    }

    /**
     * Create an instance of {@link ResolutionBean }
     * 
     * @return the new ResolutionBean instance
     */
    public ResolutionBean createResolutionBean() {
        return new ResolutionBean();
    }

    /**
     * Create an instance of {@link FindUdflistById }
     * 
     * @return the new FindUdflistById instance
     */
    public FindUdflistById createFindUdflistById() {
        return new FindUdflistById();
    }

    /**
     * Create an instance of {@link FindUserAclById }
     * 
     * @return the new FindUserAclById instance
     */
    public FindUserAclById createFindUserAclById() {
        return new FindUserAclById();
    }

    /**
     * Create an instance of {@link FindCategoryByIdResponse }
     * 
     * @return the new FindCategoryByIdResponse instance
     */
    public FindCategoryByIdResponse createFindCategoryByIdResponse() {
        return new FindCategoryByIdResponse();
    }

    /**
     * Create an instance of {@link SearchTaskByQuickGo }
     * 
     * @return the new SearchTaskByQuickGo instance
     */
    public SearchTaskByQuickGo createSearchTaskByQuickGo() {
        return new SearchTaskByQuickGo();
    }

    /**
     * Create an instance of {@link FindMstatusById }
     * 
     * @return the new FindMstatusById instance
     */
    public FindMstatusById createFindMstatusById() {
        return new FindMstatusById();
    }

    /**
     * Create an instance of {@link FilterBean }
     * 
     * @return the new FilterBean instance
     */
    public FilterBean createFilterBean() {
        return new FilterBean();
    }

    /**
     * Create an instance of {@link UserAttachmentBean }
     * 
     * @return the new UserAttachmentBean instance
     */
    public UserAttachmentBean createUserAttachmentBean() {
        return new UserAttachmentBean();
    }

    /**
     * Create an instance of {@link RegistrationBean }
     * 
     * @return the new RegistrationBean instance
     */
    public RegistrationBean createRegistrationBean() {
        return new RegistrationBean();
    }

    /**
     * Create an instance of {@link FindTaskAclByIdResponse }
     * 
     * @return the new FindTaskAclByIdResponse instance
     */
    public FindTaskAclByIdResponse createFindTaskAclByIdResponse() {
        return new FindTaskAclByIdResponse();
    }

    /**
     * Create an instance of {@link FindReportById }
     * 
     * @return the new FindReportById instance
     */
    public FindReportById createFindReportById() {
        return new FindReportById();
    }

    /**
     * Create an instance of {@link QuickGoHandlerResponse }
     * 
     * @return the new QuickGoHandlerResponse instance
     */
    public QuickGoHandlerResponse createQuickGoHandlerResponse() {
        return new QuickGoHandlerResponse();
    }

    /**
     * Create an instance of {@link FindSubscriberByIdResponse }
     * 
     * @return the new FindSubscriberByIdResponse instance
     */
    public FindSubscriberByIdResponse createFindSubscriberByIdResponse() {
        return new FindSubscriberByIdResponse();
    }

    /**
     * Create an instance of {@link FindMstatusByIdResponse }
     * 
     * @return the new FindMstatusByIdResponse instance
     */
    public FindMstatusByIdResponse createFindMstatusByIdResponse() {
        return new FindMstatusByIdResponse();
    }

    /**
     * Create an instance of {@link AclBean }
     * 
     * @return the new AclBean instance
     */
    public AclBean createAclBean() {
        return new AclBean();
    }

    /**
     * Create an instance of {@link CategoryBean }
     * 
     * @return the new CategoryBean instance
     */
    public CategoryBean createCategoryBean() {
        return new CategoryBean();
    }

    /**
     * Create an instance of {@link FindResolutionById }
     * 
     * @return the new FindResolutionById instance
     */
    public FindResolutionById createFindResolutionById() {
        return new FindResolutionById();
    }

    /**
     * Create an instance of {@link MailImportBean }
     * 
     * @return the new MailImportBean instance
     */
    public MailImportBean createMailImportBean() {
        return new MailImportBean();
    }

    /**
     * Create an instance of {@link FindUserById }
     * 
     * @return the new FindUserById instance
     */
    public FindUserById createFindUserById() {
        return new FindUserById();
    }

    /**
     * Create an instance of {@link UdflistBean }
     * 
     * @return the new UdflistBean instance
     */
    public UdflistBean createUdflistBean() {
        return new UdflistBean();
    }

    /**
     * Create an instance of {@link MessageAttachmentBean }
     * 
     * @return the new MessageAttachmentBean instance
     */
    public MessageAttachmentBean createMessageAttachmentBean() {
        return new MessageAttachmentBean();
    }

    /**
     * Create an instance of {@link FindFilterById }
     * 
     * @return the new FindFilterById instance
     */
    public FindFilterById createFindFilterById() {
        return new FindFilterById();
    }

    /**
     * Create an instance of {@link FindTransitionById }
     * 
     * @return the new FindTransitionById instance
     */
    public FindTransitionById createFindTransitionById() {
        return new FindTransitionById();
    }

    /**
     * Create an instance of {@link FindSubscriberById }
     * 
     * @return the new FindSubscriberById instance
     */
    public FindSubscriberById createFindSubscriberById() {
        return new FindSubscriberById();
    }

    /**
     * Create an instance of {@link SearchTaskByQuickGoResponse }
     * 
     * @return the new SearchTaskByQuickGoResponse instance
     */
    public SearchTaskByQuickGoResponse createSearchTaskByQuickGoResponse() {
        return new SearchTaskByQuickGoResponse();
    }

    /**
     * Create an instance of {@link FindMessageAttachmentById }
     * 
     * @return the new FindMessageAttachmentById instance
     */
    public FindMessageAttachmentById createFindMessageAttachmentById() {
        return new FindMessageAttachmentById();
    }

    /**
     * Create an instance of {@link SearchUserByQuickGo }
     * 
     * @return the new SearchUserByQuickGo instance
     */
    public SearchUserByQuickGo createSearchUserByQuickGo() {
        return new SearchUserByQuickGo();
    }

    /**
     * Create an instance of {@link FindMailImportByIdResponse }
     * 
     * @return the new FindMailImportByIdResponse instance
     */
    public FindMailImportByIdResponse createFindMailImportByIdResponse() {
        return new FindMailImportByIdResponse();
    }

    /**
     * Create an instance of {@link SubscriptionBean }
     * 
     * @return the new SubscriptionBean instance
     */
    public SubscriptionBean createSubscriptionBean() {
        return new SubscriptionBean();
    }

    /**
     * Create an instance of {@link FindStatusByIdResponse }
     * 
     * @return the new FindStatusByIdResponse instance
     */
    public FindStatusByIdResponse createFindStatusByIdResponse() {
        return new FindStatusByIdResponse();
    }

    /**
     * Create an instance of {@link FindRegistrationByIdResponse }
     * 
     * @return the new FindRegistrationByIdResponse instance
     */
    public FindRegistrationByIdResponse createFindRegistrationByIdResponse() {
        return new FindRegistrationByIdResponse();
    }

    /**
     * Create an instance of {@link FindUserAclByIdResponse }
     * 
     * @return the new FindUserAclByIdResponse instance
     */
    public FindUserAclByIdResponse createFindUserAclByIdResponse() {
        return new FindUserAclByIdResponse();
    }

    /**
     * Create an instance of {@link FindTaskAclById }
     * 
     * @return the new FindTaskAclById instance
     */
    public FindTaskAclById createFindTaskAclById() {
        return new FindTaskAclById();
    }

    /**
     * Create an instance of {@link FindRegistrationById }
     * 
     * @return the new FindRegistrationById instance
     */
    public FindRegistrationById createFindRegistrationById() {
        return new FindRegistrationById();
    }

    /**
     * Create an instance of {@link MstatusBean }
     * 
     * @return the new MstatusBean instance
     */
    public MstatusBean createMstatusBean() {
        return new MstatusBean();
    }

    /**
     * Create an instance of {@link FindResolutionByIdResponse }
     * 
     * @return the new FindResolutionByIdResponse instance
     */
    public FindResolutionByIdResponse createFindResolutionByIdResponse() {
        return new FindResolutionByIdResponse();
    }

    /**
     * Create an instance of {@link SearchTasks }
     * 
     * @return the new SearchTasks instance
     */
    public SearchTasks createSearchTasks() {
        return new SearchTasks();
    }

    /**
     * Create an instance of {@link FindTemplateById }
     * 
     * @return the new FindTemplateById instance
     */
    public FindTemplateById createFindTemplateById() {
        return new FindTemplateById();
    }

    /**
     * Create an instance of {@link FindTransitionByIdResponse }
     * 
     * @return the new FindTransitionByIdResponse instance
     */
    public FindTransitionByIdResponse createFindTransitionByIdResponse() {
        return new FindTransitionByIdResponse();
    }

    /**
     * Create an instance of {@link FindUDFByIdResponse }
     * 
     * @return the new FindUDFByIdResponse instance
     */
    public FindUDFByIdResponse createFindUDFByIdResponse() {
        return new FindUDFByIdResponse();
    }

    /**
     * Create an instance of {@link UserBean }
     * 
     * @return the new UserBean instance
     */
    public UserBean createUserBean() {
        return new UserBean();
    }

    /**
     * Create an instance of {@link FindNotificationById }
     * 
     * @return the new FindNotificationById instance
     */
    public FindNotificationById createFindNotificationById() {
        return new FindNotificationById();
    }

    /**
     * Create an instance of {@link FindMailImportById }
     * 
     * @return the new FindMailImportById instance
     */
    public FindMailImportById createFindMailImportById() {
        return new FindMailImportById();
    }

    /**
     * Create an instance of {@link PriorityBean }
     * 
     * @return the new PriorityBean instance
     */
    public PriorityBean createPriorityBean() {
        return new PriorityBean();
    }

    /**
     * Create an instance of {@link FindUserAttachmentByIdResponse }
     * 
     * @return the new FindUserAttachmentByIdResponse instance
     */
    public FindUserAttachmentByIdResponse createFindUserAttachmentByIdResponse() {
        return new FindUserAttachmentByIdResponse();
    }

    /**
     * Create an instance of {@link FindCategoryById }
     * 
     * @return the new FindCategoryById instance
     */
    public FindCategoryById createFindCategoryById() {
        return new FindCategoryById();
    }

    /**
     * Create an instance of {@link FindReportByIdResponse }
     * 
     * @return the new FindReportByIdResponse instance
     */
    public FindReportByIdResponse createFindReportByIdResponse() {
        return new FindReportByIdResponse();
    }

    /**
     * Create an instance of {@link FindUserAttachmentById }
     * 
     * @return the new FindUserAttachmentById instance
     */
    public FindUserAttachmentById createFindUserAttachmentById() {
        return new FindUserAttachmentById();
    }

    /**
     * Create an instance of {@link SearchTasksResponse }
     * 
     * @return the new SearchTasksResponse instance
     */
    public SearchTasksResponse createSearchTasksResponse() {
        return new SearchTasksResponse();
    }

    /**
     * Create an instance of {@link SearchUsers }
     * 
     * @return the new SearchUsers instance
     */
    public SearchUsers createSearchUsers() {
        return new SearchUsers();
    }

    /**
     * Create an instance of {@link FindTaskAttachmentById }
     * 
     * @return the new FindTaskAttachmentById instance
     */
    public FindTaskAttachmentById createFindTaskAttachmentById() {
        return new FindTaskAttachmentById();
    }

    /**
     * Create an instance of {@link TransitionBean }
     * 
     * @return the new TransitionBean instance
     */
    public TransitionBean createTransitionBean() {
        return new TransitionBean();
    }

    /**
     * Create an instance of {@link SearchUserByQuickGoResponse }
     * 
     * @return the new SearchUserByQuickGoResponse instance
     */
    public SearchUserByQuickGoResponse createSearchUserByQuickGoResponse() {
        return new SearchUserByQuickGoResponse();
    }

    /**
     * Create an instance of {@link FindWorkflowByIdResponse }
     * 
     * @return the new FindWorkflowByIdResponse instance
     */
    public FindWorkflowByIdResponse createFindWorkflowByIdResponse() {
        return new FindWorkflowByIdResponse();
    }

    /**
     * Create an instance of {@link PrstatusBean }
     * 
     * @return the new PrstatusBean instance
     */
    public PrstatusBean createPrstatusBean() {
        return new PrstatusBean();
    }

    /**
     * Create an instance of {@link FindTemplateByIdResponse }
     * 
     * @return the new FindTemplateByIdResponse instance
     */
    public FindTemplateByIdResponse createFindTemplateByIdResponse() {
        return new FindTemplateByIdResponse();
    }

    /**
     * Create an instance of {@link WorkflowBean }
     * 
     * @return the new WorkflowBean instance
     */
    public WorkflowBean createWorkflowBean() {
        return new WorkflowBean();
    }

    /**
     * Create an instance of {@link FindNotificationByIdResponse }
     * 
     * @return the new FindNotificationByIdResponse instance
     */
    public FindNotificationByIdResponse createFindNotificationByIdResponse() {
        return new FindNotificationByIdResponse();
    }

    /**
     * Create an instance of {@link FindMessageById }
     * 
     * @return the new FindMessageById instance
     */
    public FindMessageById createFindMessageById() {
        return new FindMessageById();
    }

    /**
     * Create an instance of {@link TaskAttachmentBean }
     * 
     * @return the new TaskAttachmentBean instance
     */
    public TaskAttachmentBean createTaskAttachmentBean() {
        return new TaskAttachmentBean();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTemplateByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTemplateByIdResponse")
    public JAXBElement<FindTemplateByIdResponse> createFindTemplateByIdResponse(FindTemplateByIdResponse value) {
        // Every wrapper below is built the same way: the element name comes from the matching
        // constant, the declared type is the class JAXB uses when writing the value, and the scope
        // is null, which makes the element global rather than local to an enclosing class. A null
        // value is accepted, and the resulting element reports itself as nil through isNil(), so a
        // missing payload does not fail at this point. Nothing here checks that the value belongs
        // to the request or response the element name suggests; the generic type is the only
        // guard.
        return new JAXBElement<FindTemplateByIdResponse>(_FindTemplateByIdResponse_QNAME, FindTemplateByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUserAttachmentById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUserAttachmentById")
    public JAXBElement<FindUserAttachmentById> createFindUserAttachmentById(FindUserAttachmentById value) {
        // The user, task and message attachment lookups are three separate elements:
        // findUserAttachmentById, findTaskAttachmentById and findMessageAttachmentById. Each is
        // bound to its own class.
        return new JAXBElement<FindUserAttachmentById>(_FindUserAttachmentById_QNAME, FindUserAttachmentById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTemplateById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTemplateById")
    public JAXBElement<FindTemplateById> createFindTemplateById(FindTemplateById value) {
        return new JAXBElement<FindTemplateById>(_FindTemplateById_QNAME, FindTemplateById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUserAclById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUserAclById")
    public JAXBElement<FindUserAclById> createFindUserAclById(FindUserAclById value) {
        // findUserAclById and findTaskAclById are separate elements. Each has its own Response
        // element declared further down.
        return new JAXBElement<FindUserAclById>(_FindUserAclById_QNAME, FindUserAclById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindReportByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findReportByIdResponse")
    public JAXBElement<FindReportByIdResponse> createFindReportByIdResponse(FindReportByIdResponse value) {
        return new JAXBElement<FindReportByIdResponse>(_FindReportByIdResponse_QNAME, FindReportByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUDFByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUDFByIdResponse")
    public JAXBElement<FindUDFByIdResponse> createFindUDFByIdResponse(FindUDFByIdResponse value) {
        return new JAXBElement<FindUDFByIdResponse>(_FindUDFByIdResponse_QNAME, FindUDFByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTaskAclByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTaskAclByIdResponse")
    public JAXBElement<FindTaskAclByIdResponse> createFindTaskAclByIdResponse(FindTaskAclByIdResponse value) {
        return new JAXBElement<FindTaskAclByIdResponse>(_FindTaskAclByIdResponse_QNAME, FindTaskAclByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindPrstatusByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findPrstatusByIdResponse")
    public JAXBElement<FindPrstatusByIdResponse> createFindPrstatusByIdResponse(FindPrstatusByIdResponse value) {
        return new JAXBElement<FindPrstatusByIdResponse>(_FindPrstatusByIdResponse_QNAME, FindPrstatusByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUDFById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUDFById")
    public JAXBElement<FindUDFById> createFindUDFById(FindUDFById value) {
        // findUDFById and findUdflistById differ in both case and wording and are unrelated
        // elements. Only the exact spelling in the constant is matched.
        return new JAXBElement<FindUDFById>(_FindUDFById_QNAME, FindUDFById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchTasksResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchTasksResponse")
    public JAXBElement<SearchTasksResponse> createSearchTasksResponse(SearchTasksResponse value) {
        // This is the response counterpart of searchTasks. Only the Response suffix separates the
        // two element names, so dropping it binds the reply to the request class.
        return new JAXBElement<SearchTasksResponse>(_SearchTasksResponse_QNAME, SearchTasksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUdflistByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUdflistByIdResponse")
    public JAXBElement<FindUdflistByIdResponse> createFindUdflistByIdResponse(FindUdflistByIdResponse value) {
        return new JAXBElement<FindUdflistByIdResponse>(_FindUdflistByIdResponse_QNAME, FindUdflistByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchUsers }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchUsers")
    public JAXBElement<SearchUsers> createSearchUsers(SearchUsers value) {
        // searchUsers is plural and is a separate element from searchUserByQuickGo, which is
        // singular. Confusing the two sends a message under a name that maps to a different class.
        return new JAXBElement<SearchUsers>(_SearchUsers_QNAME, SearchUsers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindCategoryByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findCategoryByIdResponse")
    public JAXBElement<FindCategoryByIdResponse> createFindCategoryByIdResponse(FindCategoryByIdResponse value) {
        return new JAXBElement<FindCategoryByIdResponse>(_FindCategoryByIdResponse_QNAME, FindCategoryByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUserAttachmentByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUserAttachmentByIdResponse")
    public JAXBElement<FindUserAttachmentByIdResponse> createFindUserAttachmentByIdResponse(FindUserAttachmentByIdResponse value) {
        return new JAXBElement<FindUserAttachmentByIdResponse>(_FindUserAttachmentByIdResponse_QNAME, FindUserAttachmentByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindNotificationById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findNotificationById")
    public JAXBElement<FindNotificationById> createFindNotificationById(FindNotificationById value) {
        return new JAXBElement<FindNotificationById>(_FindNotificationById_QNAME, FindNotificationById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindStatusByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findStatusByIdResponse")
    public JAXBElement<FindStatusByIdResponse> createFindStatusByIdResponse(FindStatusByIdResponse value) {
        return new JAXBElement<FindStatusByIdResponse>(_FindStatusByIdResponse_QNAME, FindStatusByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchTasks }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchTasks")
    public JAXBElement<SearchTasks> createSearchTasks(SearchTasks value) {
        // searchTasks and searchTaskByQuickGo are separate elements with separate classes. The
        // plural or singular form of the name is part of the element name.
        return new JAXBElement<SearchTasks>(_SearchTasks_QNAME, SearchTasks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTaskAttachmentByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTaskAttachmentByIdResponse")
    public JAXBElement<FindTaskAttachmentByIdResponse> createFindTaskAttachmentByIdResponse(FindTaskAttachmentByIdResponse value) {
        return new JAXBElement<FindTaskAttachmentByIdResponse>(_FindTaskAttachmentByIdResponse_QNAME, FindTaskAttachmentByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link QuickGoHandler }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "quickGoHandler")
    public JAXBElement<QuickGoHandler> createQuickGoHandler(QuickGoHandler value) {
        // The no-argument method of the same name builds the payload. This overload, chosen by its
        // single argument, gives the payload the quickGoHandler element name. The element with the
        // Response suffix is declared by createQuickGoHandlerResponse.
        return new JAXBElement<QuickGoHandler>(_QuickGoHandler_QNAME, QuickGoHandler.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUserByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUserByIdResponse")
    public JAXBElement<FindUserByIdResponse> createFindUserByIdResponse(FindUserByIdResponse value) {
        return new JAXBElement<FindUserByIdResponse>(_FindUserByIdResponse_QNAME, FindUserByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link QuickGoHandlerResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "quickGoHandlerResponse")
    public JAXBElement<QuickGoHandlerResponse> createQuickGoHandlerResponse(QuickGoHandlerResponse value) {
        return new JAXBElement<QuickGoHandlerResponse>(_QuickGoHandlerResponse_QNAME, QuickGoHandlerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMailImportById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMailImportById")
    public JAXBElement<FindMailImportById> createFindMailImportById(FindMailImportById value) {
        return new JAXBElement<FindMailImportById>(_FindMailImportById_QNAME, FindMailImportById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindFilterByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findFilterByIdResponse")
    public JAXBElement<FindFilterByIdResponse> createFindFilterByIdResponse(FindFilterByIdResponse value) {
        return new JAXBElement<FindFilterByIdResponse>(_FindFilterByIdResponse_QNAME, FindFilterByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMessageById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMessageById")
    public JAXBElement<FindMessageById> createFindMessageById(FindMessageById value) {
        return new JAXBElement<FindMessageById>(_FindMessageById_QNAME, FindMessageById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindWorkflowById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findWorkflowById")
    public JAXBElement<FindWorkflowById> createFindWorkflowById(FindWorkflowById value) {
        return new JAXBElement<FindWorkflowById>(_FindWorkflowById_QNAME, FindWorkflowById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTaskAclById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTaskAclById")
    public JAXBElement<FindTaskAclById> createFindTaskAclById(FindTaskAclById value) {
        // This element is separate from findUserAclById. Its response is declared by
        // createFindTaskAclByIdResponse.
        return new JAXBElement<FindTaskAclById>(_FindTaskAclById_QNAME, FindTaskAclById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindCategoryById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findCategoryById")
    public JAXBElement<FindCategoryById> createFindCategoryById(FindCategoryById value) {
        return new JAXBElement<FindCategoryById>(_FindCategoryById_QNAME, FindCategoryById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindWorkflowByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findWorkflowByIdResponse")
    public JAXBElement<FindWorkflowByIdResponse> createFindWorkflowByIdResponse(FindWorkflowByIdResponse value) {
        return new JAXBElement<FindWorkflowByIdResponse>(_FindWorkflowByIdResponse_QNAME, FindWorkflowByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindResolutionByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findResolutionByIdResponse")
    public JAXBElement<FindResolutionByIdResponse> createFindResolutionByIdResponse(FindResolutionByIdResponse value) {
        return new JAXBElement<FindResolutionByIdResponse>(_FindResolutionByIdResponse_QNAME, FindResolutionByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUserAclByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUserAclByIdResponse")
    public JAXBElement<FindUserAclByIdResponse> createFindUserAclByIdResponse(FindUserAclByIdResponse value) {
        return new JAXBElement<FindUserAclByIdResponse>(_FindUserAclByIdResponse_QNAME, FindUserAclByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindStatusById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findStatusById")
    public JAXBElement<FindStatusById> createFindStatusById(FindStatusById value) {
        // findStatusById, findPrstatusById and findMstatusById are three distinct elements with
        // three distinct classes. A value of one type cannot be passed to another's wrapper,
        // because the generic parameter rejects it at compile time.
        return new JAXBElement<FindStatusById>(_FindStatusById_QNAME, FindStatusById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTaskAttachmentById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTaskAttachmentById")
    public JAXBElement<FindTaskAttachmentById> createFindTaskAttachmentById(FindTaskAttachmentById value) {
        // This element is distinct from the user and message attachment lookups, even though the
        // request shapes may look alike. Each name maps to exactly one class.
        return new JAXBElement<FindTaskAttachmentById>(_FindTaskAttachmentById_QNAME, FindTaskAttachmentById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTaskByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTaskByIdResponse")
    public JAXBElement<FindTaskByIdResponse> createFindTaskByIdResponse(FindTaskByIdResponse value) {
        // createFindTaskByIdResponse exists twice: the no-argument form builds the object, and
        // this one-argument form wraps it under its element name. Java picks between them by
        // argument count. Removing this overload also removes the element declaration, so a
        // context built from this class could no longer map that element to FindTaskByIdResponse.
        return new JAXBElement<FindTaskByIdResponse>(_FindTaskByIdResponse_QNAME, FindTaskByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindPrstatusById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findPrstatusById")
    public JAXBElement<FindPrstatusById> createFindPrstatusById(FindPrstatusById value) {
        // This element is separate from findStatusById and findMstatusById. Its response is
        // declared by createFindPrstatusByIdResponse.
        return new JAXBElement<FindPrstatusById>(_FindPrstatusById_QNAME, FindPrstatusById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindRegistrationByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findRegistrationByIdResponse")
    public JAXBElement<FindRegistrationByIdResponse> createFindRegistrationByIdResponse(FindRegistrationByIdResponse value) {
        return new JAXBElement<FindRegistrationByIdResponse>(_FindRegistrationByIdResponse_QNAME, FindRegistrationByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUdflistById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUdflistById")
    public JAXBElement<FindUdflistById> createFindUdflistById(FindUdflistById value) {
        // The lowercase spelling of this name is not a case variant of findUDFById; it is a
        // separate element bound to FindUdflistById.
        return new JAXBElement<FindUdflistById>(_FindUdflistById_QNAME, FindUdflistById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTransitionById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTransitionById")
    public JAXBElement<FindTransitionById> createFindTransitionById(FindTransitionById value) {
        return new JAXBElement<FindTransitionById>(_FindTransitionById_QNAME, FindTransitionById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMessageAttachmentById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMessageAttachmentById")
    public JAXBElement<FindMessageAttachmentById> createFindMessageAttachmentById(FindMessageAttachmentById value) {
        // This element is distinct from the user and task attachment lookups. Its response element
        // is declared by createFindMessageAttachmentByIdResponse.
        return new JAXBElement<FindMessageAttachmentById>(_FindMessageAttachmentById_QNAME, FindMessageAttachmentById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindNotificationByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findNotificationByIdResponse")
    public JAXBElement<FindNotificationByIdResponse> createFindNotificationByIdResponse(FindNotificationByIdResponse value) {
        return new JAXBElement<FindNotificationByIdResponse>(_FindNotificationByIdResponse_QNAME, FindNotificationByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindUserById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findUserById")
    public JAXBElement<FindUserById> createFindUserById(FindUserById value) {
        // This is the user lookup request element. Its response element is declared by
        // createFindUserByIdResponse. It is unrelated to findUserAclById and
        // findUserAttachmentById despite the shared prefix.
        return new JAXBElement<FindUserById>(_FindUserById_QNAME, FindUserById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindSubscriberByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findSubscriberByIdResponse")
    public JAXBElement<FindSubscriberByIdResponse> createFindSubscriberByIdResponse(FindSubscriberByIdResponse value) {
        return new JAXBElement<FindSubscriberByIdResponse>(_FindSubscriberByIdResponse_QNAME, FindSubscriberByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMailImportByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMailImportByIdResponse")
    public JAXBElement<FindMailImportByIdResponse> createFindMailImportByIdResponse(FindMailImportByIdResponse value) {
        return new JAXBElement<FindMailImportByIdResponse>(_FindMailImportByIdResponse_QNAME, FindMailImportByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindResolutionById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findResolutionById")
    public JAXBElement<FindResolutionById> createFindResolutionById(FindResolutionById value) {
        return new JAXBElement<FindResolutionById>(_FindResolutionById_QNAME, FindResolutionById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMessageByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMessageByIdResponse")
    public JAXBElement<FindMessageByIdResponse> createFindMessageByIdResponse(FindMessageByIdResponse value) {
        return new JAXBElement<FindMessageByIdResponse>(_FindMessageByIdResponse_QNAME, FindMessageByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMstatusById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMstatusById")
    public JAXBElement<FindMstatusById> createFindMstatusById(FindMstatusById value) {
        // This element is separate from findStatusById and findPrstatusById. Its response is
        // declared by createFindMstatusByIdResponse.
        return new JAXBElement<FindMstatusById>(_FindMstatusById_QNAME, FindMstatusById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchTaskByQuickGoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchTaskByQuickGoResponse")
    public JAXBElement<SearchTaskByQuickGoResponse> createSearchTaskByQuickGoResponse(SearchTaskByQuickGoResponse value) {
        return new JAXBElement<SearchTaskByQuickGoResponse>(_SearchTaskByQuickGoResponse_QNAME, SearchTaskByQuickGoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindFilterById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findFilterById")
    public JAXBElement<FindFilterById> createFindFilterById(FindFilterById value) {
        return new JAXBElement<FindFilterById>(_FindFilterById_QNAME, FindFilterById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindSubscriberById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findSubscriberById")
    public JAXBElement<FindSubscriberById> createFindSubscriberById(FindSubscriberById value) {
        return new JAXBElement<FindSubscriberById>(_FindSubscriberById_QNAME, FindSubscriberById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindPriorityById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findPriorityById")
    public JAXBElement<FindPriorityById> createFindPriorityById(FindPriorityById value) {
        return new JAXBElement<FindPriorityById>(_FindPriorityById_QNAME, FindPriorityById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTaskById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTaskById")
    public JAXBElement<FindTaskById> createFindTaskById(FindTaskById value) {
        // This is the request element for a task lookup. Its response counterpart,
        // findTaskByIdResponse, is declared by createFindTaskByIdResponse with the same pattern.
        return new JAXBElement<FindTaskById>(_FindTaskById_QNAME, FindTaskById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchTaskByQuickGo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchTaskByQuickGo")
    public JAXBElement<SearchTaskByQuickGo> createSearchTaskByQuickGo(SearchTaskByQuickGo value) {
        // The singular Task in this element name distinguishes it from searchTasks. Its reply
        // element is declared by createSearchTaskByQuickGoResponse.
        return new JAXBElement<SearchTaskByQuickGo>(_SearchTaskByQuickGo_QNAME, SearchTaskByQuickGo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindPriorityByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findPriorityByIdResponse")
    public JAXBElement<FindPriorityByIdResponse> createFindPriorityByIdResponse(FindPriorityByIdResponse value) {
        return new JAXBElement<FindPriorityByIdResponse>(_FindPriorityByIdResponse_QNAME, FindPriorityByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMessageAttachmentByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMessageAttachmentByIdResponse")
    public JAXBElement<FindMessageAttachmentByIdResponse> createFindMessageAttachmentByIdResponse(FindMessageAttachmentByIdResponse value) {
        return new JAXBElement<FindMessageAttachmentByIdResponse>(_FindMessageAttachmentByIdResponse_QNAME, FindMessageAttachmentByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindMstatusByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findMstatusByIdResponse")
    public JAXBElement<FindMstatusByIdResponse> createFindMstatusByIdResponse(FindMstatusByIdResponse value) {
        return new JAXBElement<FindMstatusByIdResponse>(_FindMstatusByIdResponse_QNAME, FindMstatusByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindReportById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findReportById")
    public JAXBElement<FindReportById> createFindReportById(FindReportById value) {
        return new JAXBElement<FindReportById>(_FindReportById_QNAME, FindReportById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchUserByQuickGo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchUserByQuickGo")
    public JAXBElement<SearchUserByQuickGo> createSearchUserByQuickGo(SearchUserByQuickGo value) {
        // This element name uses the singular User, unlike searchUsers. Each has its own Response
        // element: searchUserByQuickGoResponse here and searchUsersResponse there.
        return new JAXBElement<SearchUserByQuickGo>(_SearchUserByQuickGo_QNAME, SearchUserByQuickGo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindRegistrationById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findRegistrationById")
    public JAXBElement<FindRegistrationById> createFindRegistrationById(FindRegistrationById value) {
        return new JAXBElement<FindRegistrationById>(_FindRegistrationById_QNAME, FindRegistrationById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link FindTransitionByIdResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "findTransitionByIdResponse")
    public JAXBElement<FindTransitionByIdResponse> createFindTransitionByIdResponse(FindTransitionByIdResponse value) {
        return new JAXBElement<FindTransitionByIdResponse>(_FindTransitionByIdResponse_QNAME, FindTransitionByIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchUserByQuickGoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchUserByQuickGoResponse")
    public JAXBElement<SearchUserByQuickGoResponse> createSearchUserByQuickGoResponse(SearchUserByQuickGoResponse value) {
        return new JAXBElement<SearchUserByQuickGoResponse>(_SearchUserByQuickGoResponse_QNAME, SearchUserByQuickGoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link SearchUsersResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "searchUsersResponse")
    public JAXBElement<SearchUsersResponse> createSearchUsersResponse(SearchUsersResponse value) {
        // This is the response counterpart of searchUsers. The plural matches the request, unlike
        // searchUserByQuickGoResponse.
        return new JAXBElement<SearchUsersResponse>(_SearchUsersResponse_QNAME, SearchUsersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://find.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // This wraps a value under the capitalized element name Exception. The declared type
        // passed here is whatever Exception resolves to in this package, so that type must be one
        // JAXB can bind. Moving or renaming a same-package Exception class silently switches this
        // element to a different type.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

}
