/*
 * Binds the filter SOAP service's XML messages to Java classes for JAXB, so that a JAXBContext
 * covering this package can turn each request and response element into an object and back. The
 * QName constants fix one namespace URI and one local name per element. The element-declaring
 * methods pair each name with its class and wrap a filled bean in a JAXBElement that carries that
 * name. The no-argument methods hand out fresh, empty beans for callers to fill before wrapping.
 * No instance state is kept, so the methods can be called in any order and on any instance.
 */
package com.vallalio.soap.service.filter;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private static final QName _UpdateTaskFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateTaskFilterResponse");
    private static final QName _SetCurrentUserFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setCurrentUserFilter");
    /**
     * Local names are compared case-sensitively and exactly. For example, the request
     * getPrstatusNotificationList and its reply getPrstatusNotificationListResponse are separate
     * constants, each bound to its own class.
     */
    private static final QName _GetPrstatusNotificationList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getPrstatusNotificationList");
    private static final QName _GetTaskFilterListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getTaskFilterListResponse");
    private static final QName _UpdateSubscriptionResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateSubscriptionResponse");
    private static final QName _GetAllTaskFilterListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllTaskFilterListResponse");
    /**
     * unSubscribe keeps a capital S, unlike unsetNotification with its lowercase set. Each
     * spelling has to match the element sent on the wire character for character.
     */
    private static final QName _UnSubscribe_QNAME = new QName("http://filter.service.soap.vallalio.com/", "unSubscribe");
    private static final QName _GetUserNotificationListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserNotificationListResponse");
    private static final QName _GetTaskFilterList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getTaskFilterList");
    private static final QName _UpdateSubscription_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateSubscription");
    /**
     * cloneUserFilter and cloneTaskFilter name two different operations. Using one constant in the
     * other's factory would label a user-filter clone request as a task-filter one.
     */
    private static final QName _CloneUserFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "cloneUserFilter");
    private static final QName _GetCurrentUserFilterIdResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getCurrentUserFilterIdResponse");
    private static final QName _CreateSubscriptionResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "createSubscriptionResponse");
    private static final QName _GetNotificationListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getNotificationListResponse");
    private static final QName _DeleteTaskFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "deleteTaskFilter");
    private static final QName _SetNotification_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setNotification");
    /**
     * getTaskFValue keeps an uppercase F and V, while the related bean class is spelled
     * TaskFvalueBean. The element name therefore cannot be derived from a class name and comes
     * only from this constant.
     */
    private static final QName _GetTaskFValueResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getTaskFValueResponse");
    private static final QName _CloneTaskFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "cloneTaskFilter");
    private static final QName _CreateUserFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "createUserFilter");
    private static final QName _GetCurrentFilterIdResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getCurrentFilterIdResponse");
    private static final QName _CloneTaskFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "cloneTaskFilterResponse");
    private static final QName _GetPrstatusNotificationListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getPrstatusNotificationListResponse");
    private static final QName _UpdateTaskFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateTaskFilter");
    private static final QName _GetAllTaskFilterList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllTaskFilterList");
    private static final QName _GetAllSubscriptionListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllSubscriptionListResponse");
    private static final QName _UpdateUserFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateUserFilterResponse");
    private static final QName _CreateTaskFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "createTaskFilterResponse");
    private static final QName _SetTaskFValue_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setTaskFValue");
    private static final QName _GetUserFValueResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserFValueResponse");
    private static final QName _GetAllUserFilterListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllUserFilterListResponse");
    private static final QName _UpdateUserFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateUserFilter");
    private static final QName _GetUserFilterList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserFilterList");
    private static final QName _SetNotificationResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setNotificationResponse");
    private static final QName _GetUserSubscriptionListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserSubscriptionListResponse");
    /**
     * On the task side, the current-filter elements omit the word Task (setCurrentFilter,
     * getCurrentFilterId), while the user side keeps User (setCurrentUserFilter,
     * getCurrentUserFilterId). Renaming either side means changing the constant and the annotation
     * together.
     */
    private static final QName _SetCurrentFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setCurrentFilterResponse");
    private static final QName _DeleteUserFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "deleteUserFilterResponse");
    private static final QName _CloneUserFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "cloneUserFilterResponse");
    private static final QName _SetCurrentFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setCurrentFilter");
    private static final QName _GetCurrentFilterId_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getCurrentFilterId");
    private static final QName _GetCurrentUserFilterId_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getCurrentUserFilterId");
    private static final QName _SetUserFValueResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setUserFValueResponse");
    private static final QName _GetSubscriptionList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getSubscriptionList");
    private static final QName _GetAllSubscriptionList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllSubscriptionList");
    private static final QName _SetUserFValue_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setUserFValue");
    private static final QName _GetTaskFValue_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getTaskFValue");
    private static final QName _GetUserFValue_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserFValue");
    private static final QName _GetNotificationList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getNotificationList");
    /**
     * unsetNotification and setNotification differ only by the un prefix. Because XML names match
     * exactly, neither element can be reached under the other's name.
     */
    private static final QName _UnsetNotification_QNAME = new QName("http://filter.service.soap.vallalio.com/", "unsetNotification");
    private static final QName _DeleteTaskFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "deleteTaskFilterResponse");
    private static final QName _GetAllNotificationListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllNotificationListResponse");
    private static final QName _UpdateNotificationResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateNotificationResponse");
    private static final QName _GetSubscriptionListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getSubscriptionListResponse");
    private static final QName _UpdateNotification_QNAME = new QName("http://filter.service.soap.vallalio.com/", "updateNotification");
    private static final QName _UnSubscribeResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "unSubscribeResponse");
    private static final QName _GetUserFilterListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserFilterListResponse");
    private static final QName _GetUserSubscriptionList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserSubscriptionList");
    private static final QName _GetAllNotificationList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllNotificationList");
    private static final QName _GetPrstatusSubscriptionList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getPrstatusSubscriptionList");
    private static final QName _GetUserNotificationList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getUserNotificationList");
    private static final QName _CreateSubscription_QNAME = new QName("http://filter.service.soap.vallalio.com/", "createSubscription");
    private static final QName _SetCurrentUserFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setCurrentUserFilterResponse");
    private static final QName _CreateTaskFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "createTaskFilter");
    private static final QName _DeleteUserFilter_QNAME = new QName("http://filter.service.soap.vallalio.com/", "deleteUserFilter");
    private static final QName _GetAllUserFilterList_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getAllUserFilterList");
    private static final QName _SetTaskFValueResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "setTaskFValueResponse");
    private static final QName _GetPrstatusSubscriptionListResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "getPrstatusSubscriptionListResponse");
    private static final QName _UnsetNotificationResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "unsetNotificationResponse");
    private static final QName _CreateUserFilterResponse_QNAME = new QName("http://filter.service.soap.vallalio.com/", "createUserFilterResponse");
    /**
     * Exception is the only local name here that starts with an uppercase letter. Changing it to
     * exception would stop it matching an element named Exception.
     */
    private static final QName _Exception_QNAME = new QName("http://filter.service.soap.vallalio.com/", "Exception");


    /**
     * JAXB instantiates the registry reflectively, so this public no-argument constructor has to
     * stay. It sets nothing because the class holds only static constants.
     */
    public ObjectFactory() {
    }

    /**
     * The no-argument factories only call new, so each call yields a distinct object and two
     * callers never share one bean. Filling the bean is left to its setters.
     */
    public SubscriptionBean createSubscriptionBean() {
        return new SubscriptionBean();
    }

    /**
     * This returns the empty reply bean for cloneTaskFilter. The matching element factory, further
     * down, attaches the cloneTaskFilterResponse name to it.
     */
    public CloneTaskFilterResponse createCloneTaskFilterResponse() {
        return new CloneTaskFilterResponse();
    }

    /**
     * The simple name Exception resolves first to a type in this package and only otherwise to
     * java.lang.Exception. This method and the element factory at the end both depend on which of
     * the two is in scope.
     */
    public Exception createException(){
        return new Exception();
    }

    /**
     * getSubscriptionListResponse has its own class here, separate from the All, User and Prstatus
     * subscription list replies. Each has its own empty-bean factory in this group.
     */
    public GetSubscriptionListResponse createGetSubscriptionListResponse() {
        return new GetSubscriptionListResponse();
    }

    public GetCurrentFilterIdResponse createGetCurrentFilterIdResponse() {
        return new GetCurrentFilterIdResponse();
    }

    public GetPrstatusSubscriptionListResponse createGetPrstatusSubscriptionListResponse() {
        return new GetPrstatusSubscriptionListResponse();
    }

    /**
     * This returns the request bean for getSubscriptionList. To send it, the filled bean goes
     * through createGetSubscriptionList(GetSubscriptionList), which adds the element name.
     */
    public GetSubscriptionList createGetSubscriptionList() {
        return new GetSubscriptionList();
    }

    public UpdateTaskFilterResponse createUpdateTaskFilterResponse() {
        return new UpdateTaskFilterResponse();
    }

    public SetNotificationResponse createSetNotificationResponse() {
        return new SetNotificationResponse();
    }

    public GetPrstatusSubscriptionList createGetPrstatusSubscriptionList() {
        return new GetPrstatusSubscriptionList();
    }

    public CloneTaskFilter createCloneTaskFilter() {
        return new CloneTaskFilter();
    }

    /**
     * The bean classes spell Fvalue with a lowercase v (TaskFvalueBean, UserFvalueBean), while the
     * operation classes use FValue. A text search for one spelling misses the other.
     */
    public TaskFvalueBean createTaskFvalueBean() {
        return new TaskFvalueBean();
    }

    public CreateUserFilter createCreateUserFilter() {
        return new CreateUserFilter();
    }

    public GetUserFValueResponse createGetUserFValueResponse() {
        return new GetUserFValueResponse();
    }

    /**
     * This method's name doubles the create prefix because the request element itself begins with
     * create. The first create is the factory prefix; the rest is the class name
     * CreateSubscription.
     */
    public CreateSubscription createCreateSubscription() {
        return new CreateSubscription();
    }

    public GetTaskFilterList createGetTaskFilterList() {
        return new GetTaskFilterList();
    }

    public SetCurrentFilter createSetCurrentFilter() {
        return new SetCurrentFilter();
    }

    public UpdateNotification createUpdateNotification() {
        return new UpdateNotification();
    }

    public CloneUserFilterResponse createCloneUserFilterResponse() {
        return new CloneUserFilterResponse();
    }

    public GetAllNotificationListResponse createGetAllNotificationListResponse() {
        return new GetAllNotificationListResponse();
    }

    public GetTaskFValueResponse createGetTaskFValueResponse() {
        return new GetTaskFValueResponse();
    }

    public GetUserFilterListResponse createGetUserFilterListResponse() {
        return new GetUserFilterListResponse();
    }

    /**
     * This returns the request bean for updateSubscription. Its reply bean comes from
     * createUpdateSubscriptionResponse(), and the two are distinct classes even though they belong
     * to one call.
     */
    public UpdateSubscription createUpdateSubscription() {
        return new UpdateSubscription();
    }

    public GetCurrentUserFilterIdResponse createGetCurrentUserFilterIdResponse() {
        return new GetCurrentUserFilterIdResponse();
    }

    public DeleteTaskFilter createDeleteTaskFilter() {
        return new DeleteTaskFilter();
    }

    public GetTaskFValue createGetTaskFValue() {
        return new GetTaskFValue();
    }

    public GetAllUserFilterListResponse createGetAllUserFilterListResponse() {
        return new GetAllUserFilterListResponse();
    }

    public SetNotification createSetNotification() {
        return new SetNotification();
    }

    public CloneUserFilter createCloneUserFilter() {
        return new CloneUserFilter();
    }

    public GetPrstatusNotificationListResponse createGetPrstatusNotificationListResponse() {
        return new GetPrstatusNotificationListResponse();
    }

    public UnsetNotificationResponse createUnsetNotificationResponse() {
        return new UnsetNotificationResponse();
    }

    public UnsetNotification createUnsetNotification() {
        return new UnsetNotification();
    }

    public CreateTaskFilter createCreateTaskFilter() {
        return new CreateTaskFilter();
    }

    public GetAllTaskFilterListResponse createGetAllTaskFilterListResponse() {
        return new GetAllTaskFilterListResponse();
    }

    public GetTaskFilterListResponse createGetTaskFilterListResponse() {
        return new GetTaskFilterListResponse();
    }

    public SetUserFValueResponse createSetUserFValueResponse() {
        return new SetUserFValueResponse();
    }

    public UpdateUserFilterResponse createUpdateUserFilterResponse() {
        return new UpdateUserFilterResponse();
    }

    /**
     * This is the user-side counterpart of createTaskFvalueBean(), and it likewise returns a bean
     * with nothing set.
     */
    public UserFvalueBean createUserFvalueBean() {
        return new UserFvalueBean();
    }

    public GetUserSubscriptionListResponse createGetUserSubscriptionListResponse() {
        return new GetUserSubscriptionListResponse();
    }

    public SetCurrentFilterResponse createSetCurrentFilterResponse() {
        return new SetCurrentFilterResponse();
    }

    public GetNotificationList createGetNotificationList() {
        return new GetNotificationList();
    }

    public GetAllSubscriptionListResponse createGetAllSubscriptionListResponse() {
        return new GetAllSubscriptionListResponse();
    }

    public SetTaskFValue createSetTaskFValue() {
        return new SetTaskFValue();
    }

    public CreateTaskFilterResponse createCreateTaskFilterResponse() {
        return new CreateTaskFilterResponse();
    }

    public SetUserFValue createSetUserFValue() {
        return new SetUserFValue();
    }

    public UpdateSubscriptionResponse createUpdateSubscriptionResponse() {
        return new UpdateSubscriptionResponse();
    }

    /**
     * NotificationBean, SubscriptionBean, FilterBean and the two Fvalue beans have no element
     * declaration in this registry. They are reachable only as content of the declared request and
     * response types, not as root elements.
     */
    public NotificationBean createNotificationBean() {
        return new NotificationBean();
    }

    public UpdateTaskFilter createUpdateTaskFilter() {
        return new UpdateTaskFilter();
    }

    public GetUserNotificationListResponse createGetUserNotificationListResponse() {
        return new GetUserNotificationListResponse();
    }

    public DeleteUserFilterResponse createDeleteUserFilterResponse() {
        return new DeleteUserFilterResponse();
    }

    /**
     * FilterBean has no QName constant and no JAXBElement factory. Marshalling it alone as a root
     * therefore depends on its own class declaring an element name.
     */
    public FilterBean createFilterBean() {
        return new FilterBean();
    }

    public GetCurrentFilterId createGetCurrentFilterId() {
        return new GetCurrentFilterId();
    }

    public GetAllUserFilterList createGetAllUserFilterList() {
        return new GetAllUserFilterList();
    }

    public SetCurrentUserFilterResponse createSetCurrentUserFilterResponse() {
        return new SetCurrentUserFilterResponse();
    }

    public GetAllSubscriptionList createGetAllSubscriptionList() {
        return new GetAllSubscriptionList();
    }

    public SetTaskFValueResponse createSetTaskFValueResponse() {
        return new SetTaskFValueResponse();
    }

    /**
     * This returns the request bean for unSubscribe. Its method name follows the element's capital
     * S, giving createUnSubscribe rather than createUnsubscribe.
     */
    public UnSubscribe createUnSubscribe() {
        return new UnSubscribe();
    }

    public CreateUserFilterResponse createCreateUserFilterResponse() {
        return new CreateUserFilterResponse();
    }

    public UnSubscribeResponse createUnSubscribeResponse() {
        return new UnSubscribeResponse();
    }

    public GetNotificationListResponse createGetNotificationListResponse() {
        return new GetNotificationListResponse();
    }

    public CreateSubscriptionResponse createCreateSubscriptionResponse() {
        return new CreateSubscriptionResponse();
    }

    public GetCurrentUserFilterId createGetCurrentUserFilterId() {
        return new GetCurrentUserFilterId();
    }

    public SetCurrentUserFilter createSetCurrentUserFilter() {
        return new SetCurrentUserFilter();
    }

    public GetAllTaskFilterList createGetAllTaskFilterList() {
        return new GetAllTaskFilterList();
    }

    public GetUserFValue createGetUserFValue() {
        return new GetUserFValue();
    }

    public UpdateUserFilter createUpdateUserFilter() {
        return new UpdateUserFilter();
    }

    public GetPrstatusNotificationList createGetPrstatusNotificationList() {
        return new GetPrstatusNotificationList();
    }

    public GetUserNotificationList createGetUserNotificationList() {
        return new GetUserNotificationList();
    }

    public GetUserFilterList createGetUserFilterList() {
        return new GetUserFilterList();
    }

    public GetAllNotificationList createGetAllNotificationList() {
        return new GetAllNotificationList();
    }

    public DeleteUserFilter createDeleteUserFilter() {
        return new DeleteUserFilter();
    }

    public UpdateNotificationResponse createUpdateNotificationResponse() {
        return new UpdateNotificationResponse();
    }

    public DeleteTaskFilterResponse createDeleteTaskFilterResponse() {
        return new DeleteTaskFilterResponse();
    }

    /**
     * This is the last of the empty-bean factories. The JAXBElement factories that follow overload
     * several of these same names, taking a filled value, and the compiler picks the overload by
     * argument count.
     */
    public GetUserSubscriptionList createGetUserSubscriptionList() {
        return new GetUserSubscriptionList();
    }

    /**
     * This wraps a filled response bean so it can be marshalled as a root element named
     * updateTaskFilterResponse. Passing null as the scope makes JAXBElement fall back to its
     * GlobalScope marker, which declares a top-level element rather than one local to an enclosing
     * type.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateTaskFilterResponse")
    public JAXBElement<UpdateTaskFilterResponse> createUpdateTaskFilterResponse(UpdateTaskFilterResponse value) {
        // Passing the class literal as the declared type lets the marshaller add an xsi:type
        // attribute when value is a subclass, so the reader can restore the concrete type.
        return new JAXBElement<UpdateTaskFilterResponse>(_UpdateTaskFilterResponse_QNAME, UpdateTaskFilterResponse.class, null, value);
    }


    /**
     * Building a setCurrentUserFilter message takes two steps in this order:
     * createSetCurrentUserFilter() for the empty bean, then setting its fields, then this overload
     * to attach the element name.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setCurrentUserFilter")
    public JAXBElement<SetCurrentUserFilter> createSetCurrentUserFilter(SetCurrentUserFilter value) {
        return new JAXBElement<SetCurrentUserFilter>(_SetCurrentUserFilter_QNAME, SetCurrentUserFilter.class, null, value);
    }

    /**
     * A null value is accepted; the resulting JAXBElement reports isNil() as true. No check on the
     * bean's contents happens anywhere in this registry.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getPrstatusNotificationList")
    public JAXBElement<GetPrstatusNotificationList> createGetPrstatusNotificationList(GetPrstatusNotificationList value) {
        return new JAXBElement<GetPrstatusNotificationList>(_GetPrstatusNotificationList_QNAME, GetPrstatusNotificationList.class, null, value);
    }

    /**
     * Unmarshalling a root getTaskFilterListResponse resolves to GetTaskFilterListResponse through
     * this declaration. When the result comes back as a JAXBElement, the bean is reached through
     * getValue(), and casting the result directly to the bean class would fail.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getTaskFilterListResponse")
    public JAXBElement<GetTaskFilterListResponse> createGetTaskFilterListResponse(GetTaskFilterListResponse value) {
        return new JAXBElement<GetTaskFilterListResponse>(_GetTaskFilterListResponse_QNAME, GetTaskFilterListResponse.class, null, value);
    }

    /**
     * updateSubscriptionResponse pairs with the updateSubscription request declared further down.
     * Swapping the two constants would label a reply as a request and the reverse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateSubscriptionResponse")
    public JAXBElement<UpdateSubscriptionResponse> createUpdateSubscriptionResponse(UpdateSubscriptionResponse value) {
        return new JAXBElement<UpdateSubscriptionResponse>(_UpdateSubscriptionResponse_QNAME, UpdateSubscriptionResponse.class, null, value);
    }


    /**
     * getAllTaskFilterListResponse differs from getTaskFilterListResponse only by the All prefix.
     * Each factory must reference the constant whose local name matches its own annotation.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllTaskFilterListResponse")
    public JAXBElement<GetAllTaskFilterListResponse> createGetAllTaskFilterListResponse(GetAllTaskFilterListResponse value) {
        return new JAXBElement<GetAllTaskFilterListResponse>(_GetAllTaskFilterListResponse_QNAME, GetAllTaskFilterListResponse.class, null, value);
    }


    /**
     * The annotation name and the constant both keep the capital S of unSubscribe. If only one of
     * them were changed, reading and writing would use different names.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "unSubscribe")
    public JAXBElement<UnSubscribe> createUnSubscribe(UnSubscribe value) {
        return new JAXBElement<UnSubscribe>(_UnSubscribe_QNAME, UnSubscribe.class, null, value);
    }

    /**
     * The wrapper records only the namespace URI and local name. The marshaller chooses the
     * namespace prefix when writing, so the prefix may differ between messages.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserNotificationListResponse")
    public JAXBElement<GetUserNotificationListResponse> createGetUserNotificationListResponse(GetUserNotificationListResponse value) {
        return new JAXBElement<GetUserNotificationListResponse>(_GetUserNotificationListResponse_QNAME, GetUserNotificationListResponse.class, null, value);
    }

    /**
     * Each call returns a new JAXBElement that refers to the given value. Wrapping one
     * GetTaskFilterList twice therefore gives two wrappers around the same bean, and later changes
     * to the bean show through both.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getTaskFilterList")
    public JAXBElement<GetTaskFilterList> createGetTaskFilterList(GetTaskFilterList value) {
        return new JAXBElement<GetTaskFilterList>(_GetTaskFilterList_QNAME, GetTaskFilterList.class, null, value);
    }

    /**
     * This declares the request for updating a subscription. Its reply element,
     * updateSubscriptionResponse, is declared earlier, and both annotations must keep the same
     * namespace so client and service agree on the two messages.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateSubscription")
    public JAXBElement<UpdateSubscription> createUpdateSubscription(UpdateSubscription value) {
        return new JAXBElement<UpdateSubscription>(_UpdateSubscription_QNAME, UpdateSubscription.class, null, value);
    }


    /**
     * Only the element name tells a reader whether a message is cloneUserFilter or
     * cloneTaskFilter. This wrapper always applies the user-filter name, because it takes the name
     * from its constant.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "cloneUserFilter")
    public JAXBElement<CloneUserFilter> createCloneUserFilter(CloneUserFilter value) {
        return new JAXBElement<CloneUserFilter>(_CloneUserFilter_QNAME, CloneUserFilter.class, null, value);
    }


    /**
     * getCurrentUserFilterIdResponse answers getCurrentUserFilterId, and
     * getCurrentFilterIdResponse answers getCurrentFilterId. The word User is the only difference,
     * so it has to be kept in both the annotation and the constant.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getCurrentUserFilterIdResponse")
    public JAXBElement<GetCurrentUserFilterIdResponse> createGetCurrentUserFilterIdResponse(GetCurrentUserFilterIdResponse value) {
        return new JAXBElement<GetCurrentUserFilterIdResponse>(_GetCurrentUserFilterIdResponse_QNAME, GetCurrentUserFilterIdResponse.class, null, value);
    }

    /**
     * The doubled create in this method's name comes from the element createSubscriptionResponse.
     * It does not denote a second operation.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "createSubscriptionResponse")
    public JAXBElement<CreateSubscriptionResponse> createCreateSubscriptionResponse(CreateSubscriptionResponse value) {
        return new JAXBElement<CreateSubscriptionResponse>(_CreateSubscriptionResponse_QNAME, CreateSubscriptionResponse.class, null, value);
    }


    /**
     * Renaming an element needs three coordinated edits: the annotation name used for reading, the
     * QName constant used for writing, and, if the type changes, the class literal and generic
     * type.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getNotificationListResponse")
    public JAXBElement<GetNotificationListResponse> createGetNotificationListResponse(GetNotificationListResponse value) {
        return new JAXBElement<GetNotificationListResponse>(_GetNotificationListResponse_QNAME, GetNotificationListResponse.class, null, value);
    }

    /**
     * The wrapped class has no say over the element name. A DeleteTaskFilter passed here is always
     * written as deleteTaskFilter, the name taken from the constant.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "deleteTaskFilter")
    public JAXBElement<DeleteTaskFilter> createDeleteTaskFilter(DeleteTaskFilter value) {
        return new JAXBElement<DeleteTaskFilter>(_DeleteTaskFilter_QNAME, DeleteTaskFilter.class, null, value);
    }


    /**
     * setNotification is the request; its reply is setNotificationResponse, declared further down
     * with its own constant and class.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setNotification")
    public JAXBElement<SetNotification> createSetNotification(SetNotification value) {
        return new JAXBElement<SetNotification>(_SetNotification_QNAME, SetNotification.class, null, value);
    }

    /**
     * The reply to getTaskFValue is named getTaskFValueResponse. The name comes only from this
     * declaration and its constant, not from any bean class spelling.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getTaskFValueResponse")
    public JAXBElement<GetTaskFValueResponse> createGetTaskFValueResponse(GetTaskFValueResponse value) {
        return new JAXBElement<GetTaskFValueResponse>(_GetTaskFValueResponse_QNAME, GetTaskFValueResponse.class, null, value);
    }

    /**
     * The generic parameter ties the accepted value to CloneTaskFilter, so passing a different
     * request type here does not compile.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "cloneTaskFilter")
    public JAXBElement<CloneTaskFilter> createCloneTaskFilter(CloneTaskFilter value) {
        return new JAXBElement<CloneTaskFilter>(_CloneTaskFilter_QNAME, CloneTaskFilter.class, null, value);
    }


    /**
     * createCreateUserFilter() with no argument returns the empty request. This overload takes the
     * filled request back and names it createUserFilter for sending.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "createUserFilter")
    public JAXBElement<CreateUserFilter> createCreateUserFilter(CreateUserFilter value) {
        return new JAXBElement<CreateUserFilter>(_CreateUserFilter_QNAME, CreateUserFilter.class, null, value);
    }

    /**
     * Like every factory here, this method does not inspect the value. What the bean contains is
     * entirely up to the code that builds or reads it.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getCurrentFilterIdResponse")
    public JAXBElement<GetCurrentFilterIdResponse> createGetCurrentFilterIdResponse(GetCurrentFilterIdResponse value) {
        return new JAXBElement<GetCurrentFilterIdResponse>(_GetCurrentFilterIdResponse_QNAME, GetCurrentFilterIdResponse.class, null, value);
    }

    /**
     * This is the reply for cloneTaskFilter. The empty bean of the same class comes from
     * createCloneTaskFilterResponse() near the top.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "cloneTaskFilterResponse")
    public JAXBElement<CloneTaskFilterResponse> createCloneTaskFilterResponse(CloneTaskFilterResponse value) {
        return new JAXBElement<CloneTaskFilterResponse>(_CloneTaskFilterResponse_QNAME, CloneTaskFilterResponse.class, null, value);
    }

    /**
     * The Prstatus elements form two request and reply pairs, one for notification lists and one
     * for subscription lists. Each of the four elements uses its own constant.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getPrstatusNotificationListResponse")
    public JAXBElement<GetPrstatusNotificationListResponse> createGetPrstatusNotificationListResponse(GetPrstatusNotificationListResponse value) {
        return new JAXBElement<GetPrstatusNotificationListResponse>(_GetPrstatusNotificationListResponse_QNAME, GetPrstatusNotificationListResponse.class, null, value);
    }

    /**
     * The order of these methods carries no meaning. JAXB finds each declaration by its
     * annotation, so a new element can be declared anywhere in the class.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateTaskFilter")
    public JAXBElement<UpdateTaskFilter> createUpdateTaskFilter(UpdateTaskFilter value) {
        return new JAXBElement<UpdateTaskFilter>(_UpdateTaskFilter_QNAME, UpdateTaskFilter.class, null, value);
    }


    /**
     * getAllTaskFilterList has its own class and its own empty-bean factory, separate from
     * getTaskFilterList. The All prefix is the only thing that distinguishes the two names.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllTaskFilterList")
    public JAXBElement<GetAllTaskFilterList> createGetAllTaskFilterList(GetAllTaskFilterList value) {
        return new JAXBElement<GetAllTaskFilterList>(_GetAllTaskFilterList_QNAME, GetAllTaskFilterList.class, null, value);
    }

    /**
     * Four subscription list replies exist: getSubscriptionListResponse,
     * getAllSubscriptionListResponse, getUserSubscriptionListResponse and
     * getPrstatusSubscriptionListResponse. They have four classes and are told apart only by local
     * name.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllSubscriptionListResponse")
    public JAXBElement<GetAllSubscriptionListResponse> createGetAllSubscriptionListResponse(GetAllSubscriptionListResponse value) {
        return new JAXBElement<GetAllSubscriptionListResponse>(_GetAllSubscriptionListResponse_QNAME, GetAllSubscriptionListResponse.class, null, value);
    }

    /**
     * The user-filter elements mirror the task-filter ones: create, update, delete, clone, current
     * filter, list, all-list and FValue get and set. A rename on one side leaves the other side
     * unchanged unless it is edited as well.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateUserFilterResponse")
    public JAXBElement<UpdateUserFilterResponse> createUpdateUserFilterResponse(UpdateUserFilterResponse value) {
        return new JAXBElement<UpdateUserFilterResponse>(_UpdateUserFilterResponse_QNAME, UpdateUserFilterResponse.class, null, value);
    }

    /**
     * This is the reply to createTaskFilter. As with every wrapper here, the declared type is the
     * exact class, so a subclass value is marked with xsi:type when written.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "createTaskFilterResponse")
    public JAXBElement<CreateTaskFilterResponse> createCreateTaskFilterResponse(CreateTaskFilterResponse value) {
        return new JAXBElement<CreateTaskFilterResponse>(_CreateTaskFilterResponse_QNAME, CreateTaskFilterResponse.class, null, value);
    }

    /**
     * This wraps the setTaskFValue request. Its reply, setTaskFValueResponse, is declared near the
     * end of the class.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setTaskFValue")
    public JAXBElement<SetTaskFValue> createSetTaskFValue(SetTaskFValue value) {
        return new JAXBElement<SetTaskFValue>(_SetTaskFValue_QNAME, SetTaskFValue.class, null, value);
    }

    /**
     * This is the reply element to getUserFValue; it reuses the same pattern of constant, class
     * literal and null scope.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserFValueResponse")
    public JAXBElement<GetUserFValueResponse> createGetUserFValueResponse(GetUserFValueResponse value) {
        return new JAXBElement<GetUserFValueResponse>(_GetUserFValueResponse_QNAME, GetUserFValueResponse.class, null, value);
    }


    /**
     * getAllUserFilterListResponse is the user-side counterpart of getAllTaskFilterListResponse
     * and keeps a separate class and constant.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllUserFilterListResponse")
    public JAXBElement<GetAllUserFilterListResponse> createGetAllUserFilterListResponse(GetAllUserFilterListResponse value) {
        return new JAXBElement<GetAllUserFilterListResponse>(_GetAllUserFilterListResponse_QNAME, GetAllUserFilterListResponse.class, null, value);
    }

    /**
     * This declares the updateUserFilter request. Its reply, updateUserFilterResponse, was
     * declared just above with a different class.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateUserFilter")
    public JAXBElement<UpdateUserFilter> createUpdateUserFilter(UpdateUserFilter value) {
        return new JAXBElement<UpdateUserFilter>(_UpdateUserFilter_QNAME, UpdateUserFilter.class, null, value);
    }

    /**
     * This is the request for the user's filter list. It differs from getAllUserFilterList only by
     * the All prefix, and the two map to different classes.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserFilterList")
    public JAXBElement<GetUserFilterList> createGetUserFilterList(GetUserFilterList value) {
        return new JAXBElement<GetUserFilterList>(_GetUserFilterList_QNAME, GetUserFilterList.class, null, value);
    }

    /**
     * setNotificationResponse is the reply to setNotification. unsetNotification has its own reply
     * element, unsetNotificationResponse, declared at the end.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setNotificationResponse")
    public JAXBElement<SetNotificationResponse> createSetNotificationResponse(SetNotificationResponse value) {
        return new JAXBElement<SetNotificationResponse>(_SetNotificationResponse_QNAME, SetNotificationResponse.class, null, value);
    }

    /**
     * This is the user-scoped subscription list reply, named by getUserSubscriptionListResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserSubscriptionListResponse")
    public JAXBElement<GetUserSubscriptionListResponse> createGetUserSubscriptionListResponse(GetUserSubscriptionListResponse value) {
        return new JAXBElement<GetUserSubscriptionListResponse>(_GetUserSubscriptionListResponse_QNAME, GetUserSubscriptionListResponse.class, null, value);
    }

    /**
     * setCurrentFilterResponse belongs to the task-side current filter. The user side answers with
     * setCurrentUserFilterResponse instead.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setCurrentFilterResponse")
    public JAXBElement<SetCurrentFilterResponse> createSetCurrentFilterResponse(SetCurrentFilterResponse value) {
        return new JAXBElement<SetCurrentFilterResponse>(_SetCurrentFilterResponse_QNAME, SetCurrentFilterResponse.class, null, value);
    }

    /**
     * This reply to deleteUserFilter is declared with the same null scope, so it too is a global
     * element.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "deleteUserFilterResponse")
    public JAXBElement<DeleteUserFilterResponse> createDeleteUserFilterResponse(DeleteUserFilterResponse value) {
        return new JAXBElement<DeleteUserFilterResponse>(_DeleteUserFilterResponse_QNAME, DeleteUserFilterResponse.class, null, value);
    }

    /**
     * This reply to cloneUserFilter keeps the User word that separates it from
     * cloneTaskFilterResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "cloneUserFilterResponse")
    public JAXBElement<CloneUserFilterResponse> createCloneUserFilterResponse(CloneUserFilterResponse value) {
        return new JAXBElement<CloneUserFilterResponse>(_CloneUserFilterResponse_QNAME, CloneUserFilterResponse.class, null, value);
    }

    /**
     * This wraps the request that selects the current filter on the task side.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setCurrentFilter")
    public JAXBElement<SetCurrentFilter> createSetCurrentFilter(SetCurrentFilter value) {
        return new JAXBElement<SetCurrentFilter>(_SetCurrentFilter_QNAME, SetCurrentFilter.class, null, value);
    }

    /**
     * getCurrentFilterId is a request element even though its name reads like a query result. The
     * reply is the separate getCurrentFilterIdResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getCurrentFilterId")
    public JAXBElement<GetCurrentFilterId> createGetCurrentFilterId(GetCurrentFilterId value) {
        return new JAXBElement<GetCurrentFilterId>(_GetCurrentFilterId_QNAME, GetCurrentFilterId.class, null, value);
    }

    /**
     * This is the user-side request for the current filter id, answered by
     * getCurrentUserFilterIdResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getCurrentUserFilterId")
    public JAXBElement<GetCurrentUserFilterId> createGetCurrentUserFilterId(GetCurrentUserFilterId value) {
        return new JAXBElement<GetCurrentUserFilterId>(_GetCurrentUserFilterId_QNAME, GetCurrentUserFilterId.class, null, value);
    }

    /**
     * This reply to setUserFValue is bound to SetUserFValueResponse, which has its own empty-bean
     * factory above.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setUserFValueResponse")
    public JAXBElement<SetUserFValueResponse> createSetUserFValueResponse(SetUserFValueResponse value) {
        return new JAXBElement<SetUserFValueResponse>(_SetUserFValueResponse_QNAME, SetUserFValueResponse.class, null, value);
    }


    /**
     * getSubscriptionList is the unprefixed member of the four subscription list requests.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getSubscriptionList")
    public JAXBElement<GetSubscriptionList> createGetSubscriptionList(GetSubscriptionList value) {
        return new JAXBElement<GetSubscriptionList>(_GetSubscriptionList_QNAME, GetSubscriptionList.class, null, value);
    }


    /**
     * This is the All variant of the subscription list request, with its own class and constant.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllSubscriptionList")
    public JAXBElement<GetAllSubscriptionList> createGetAllSubscriptionList(GetAllSubscriptionList value) {
        return new JAXBElement<GetAllSubscriptionList>(_GetAllSubscriptionList_QNAME, GetAllSubscriptionList.class, null, value);
    }

    /**
     * The request wrapped here is spelled setUserFValue with an uppercase V, unlike the bean class
     * UserFvalueBean.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setUserFValue")
    public JAXBElement<SetUserFValue> createSetUserFValue(SetUserFValue value) {
        return new JAXBElement<SetUserFValue>(_SetUserFValue_QNAME, SetUserFValue.class, null, value);
    }

    /**
     * This wraps the request that reads a task FValue. Its reply is getTaskFValueResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getTaskFValue")
    public JAXBElement<GetTaskFValue> createGetTaskFValue(GetTaskFValue value) {
        return new JAXBElement<GetTaskFValue>(_GetTaskFValue_QNAME, GetTaskFValue.class, null, value);
    }

    /**
     * This wraps the user-side FValue read request, answered by getUserFValueResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserFValue")
    public JAXBElement<GetUserFValue> createGetUserFValue(GetUserFValue value) {
        return new JAXBElement<GetUserFValue>(_GetUserFValue_QNAME, GetUserFValue.class, null, value);
    }

    /**
     * getNotificationList is the unprefixed member of the notification list requests. All, User
     * and Prstatus variants each have their own element.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getNotificationList")
    public JAXBElement<GetNotificationList> createGetNotificationList(GetNotificationList value) {
        return new JAXBElement<GetNotificationList>(_GetNotificationList_QNAME, GetNotificationList.class, null, value);
    }

    /**
     * This wraps the request that reverses setNotification. Its reply is
     * unsetNotificationResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "unsetNotification")
    public JAXBElement<UnsetNotification> createUnsetNotification(UnsetNotification value) {
        return new JAXBElement<UnsetNotification>(_UnsetNotification_QNAME, UnsetNotification.class, null, value);
    }

    /**
     * This is the reply to deleteTaskFilter, paired by name and class with the request declared
     * earlier.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "deleteTaskFilterResponse")
    public JAXBElement<DeleteTaskFilterResponse> createDeleteTaskFilterResponse(DeleteTaskFilterResponse value) {
        return new JAXBElement<DeleteTaskFilterResponse>(_DeleteTaskFilterResponse_QNAME, DeleteTaskFilterResponse.class, null, value);
    }

    /**
     * This is the reply for the All notification list, separate from the plain, User and Prstatus
     * notification list replies.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllNotificationListResponse")
    public JAXBElement<GetAllNotificationListResponse> createGetAllNotificationListResponse(GetAllNotificationListResponse value) {
        return new JAXBElement<GetAllNotificationListResponse>(_GetAllNotificationListResponse_QNAME, GetAllNotificationListResponse.class, null, value);
    }

    /**
     * This is the reply to updateNotification, which is declared just below.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateNotificationResponse")
    public JAXBElement<UpdateNotificationResponse> createUpdateNotificationResponse(UpdateNotificationResponse value) {
        return new JAXBElement<UpdateNotificationResponse>(_UpdateNotificationResponse_QNAME, UpdateNotificationResponse.class, null, value);
    }

    /**
     * This is the reply to getSubscriptionList. The marshaller writes it with the local name held
     * in its constant.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getSubscriptionListResponse")
    public JAXBElement<GetSubscriptionListResponse> createGetSubscriptionListResponse(GetSubscriptionListResponse value) {
        return new JAXBElement<GetSubscriptionListResponse>(_GetSubscriptionListResponse_QNAME, GetSubscriptionListResponse.class, null, value);
    }

    /**
     * This wraps the request that changes a notification; a null value gives a nil element, as
     * with every wrapper here.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "updateNotification")
    public JAXBElement<UpdateNotification> createUpdateNotification(UpdateNotification value) {
        return new JAXBElement<UpdateNotification>(_UpdateNotification_QNAME, UpdateNotification.class, null, value);
    }


    /**
     * This is the reply to unSubscribe and keeps the same capital S in its name.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "unSubscribeResponse")
    public JAXBElement<UnSubscribeResponse> createUnSubscribeResponse(UnSubscribeResponse value) {
        return new JAXBElement<UnSubscribeResponse>(_UnSubscribeResponse_QNAME, UnSubscribeResponse.class, null, value);
    }


    /**
     * This is the reply to getUserFilterList, distinct from getAllUserFilterListResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserFilterListResponse")
    public JAXBElement<GetUserFilterListResponse> createGetUserFilterListResponse(GetUserFilterListResponse value) {
        return new JAXBElement<GetUserFilterListResponse>(_GetUserFilterListResponse_QNAME, GetUserFilterListResponse.class, null, value);
    }

    /**
     * This wraps the request for a user's subscription list, answered by
     * getUserSubscriptionListResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserSubscriptionList")
    public JAXBElement<GetUserSubscriptionList> createGetUserSubscriptionList(GetUserSubscriptionList value) {
        return new JAXBElement<GetUserSubscriptionList>(_GetUserSubscriptionList_QNAME, GetUserSubscriptionList.class, null, value);
    }

    /**
     * This wraps the request for the All notification list, answered by
     * getAllNotificationListResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllNotificationList")
    public JAXBElement<GetAllNotificationList> createGetAllNotificationList(GetAllNotificationList value) {
        return new JAXBElement<GetAllNotificationList>(_GetAllNotificationList_QNAME, GetAllNotificationList.class, null, value);
    }

    /**
     * This is the Prstatus subscription list request; its reply is declared near the end.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getPrstatusSubscriptionList")
    public JAXBElement<GetPrstatusSubscriptionList> createGetPrstatusSubscriptionList(GetPrstatusSubscriptionList value) {
        return new JAXBElement<GetPrstatusSubscriptionList>(_GetPrstatusSubscriptionList_QNAME, GetPrstatusSubscriptionList.class, null, value);
    }

    /**
     * This wraps the request for a user's notification list, answered by
     * getUserNotificationListResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getUserNotificationList")
    public JAXBElement<GetUserNotificationList> createGetUserNotificationList(GetUserNotificationList value) {
        return new JAXBElement<GetUserNotificationList>(_GetUserNotificationList_QNAME, GetUserNotificationList.class, null, value);
    }

    /**
     * The element createSubscription starts with create, which is why the method reads
     * createCreateSubscription.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "createSubscription")
    public JAXBElement<CreateSubscription> createCreateSubscription(CreateSubscription value) {
        return new JAXBElement<CreateSubscription>(_CreateSubscription_QNAME, CreateSubscription.class, null, value);
    }

    /**
     * This is the reply to setCurrentUserFilter, bound to its own response class.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setCurrentUserFilterResponse")
    public JAXBElement<SetCurrentUserFilterResponse> createSetCurrentUserFilterResponse(SetCurrentUserFilterResponse value) {
        return new JAXBElement<SetCurrentUserFilterResponse>(_SetCurrentUserFilterResponse_QNAME, SetCurrentUserFilterResponse.class, null, value);
    }

    /**
     * This wraps the request that makes a task filter; its reply is createTaskFilterResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "createTaskFilter")
    public JAXBElement<CreateTaskFilter> createCreateTaskFilter(CreateTaskFilter value) {
        return new JAXBElement<CreateTaskFilter>(_CreateTaskFilter_QNAME, CreateTaskFilter.class, null, value);
    }

    /**
     * This wraps the request that removes a user filter; its reply is deleteUserFilterResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "deleteUserFilter")
    public JAXBElement<DeleteUserFilter> createDeleteUserFilter(DeleteUserFilter value) {
        return new JAXBElement<DeleteUserFilter>(_DeleteUserFilter_QNAME, DeleteUserFilter.class, null, value);
    }

    /**
     * This wraps the request for every user filter, the All counterpart of getUserFilterList.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getAllUserFilterList")
    public JAXBElement<GetAllUserFilterList> createGetAllUserFilterList(GetAllUserFilterList value) {
        return new JAXBElement<GetAllUserFilterList>(_GetAllUserFilterList_QNAME, GetAllUserFilterList.class, null, value);
    }

    /**
     * This is the reply to setTaskFValue, the last of the FValue elements.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "setTaskFValueResponse")
    public JAXBElement<SetTaskFValueResponse> createSetTaskFValueResponse(SetTaskFValueResponse value) {
        return new JAXBElement<SetTaskFValueResponse>(_SetTaskFValueResponse_QNAME, SetTaskFValueResponse.class, null, value);
    }

    /**
     * This is the reply to getPrstatusSubscriptionList and completes the Prstatus pairs.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "getPrstatusSubscriptionListResponse")
    public JAXBElement<GetPrstatusSubscriptionListResponse> createGetPrstatusSubscriptionListResponse(GetPrstatusSubscriptionListResponse value) {
        return new JAXBElement<GetPrstatusSubscriptionListResponse>(_GetPrstatusSubscriptionListResponse_QNAME, GetPrstatusSubscriptionListResponse.class, null, value);
    }

    /**
     * This is the reply to unsetNotification, kept separate from setNotificationResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "unsetNotificationResponse")
    public JAXBElement<UnsetNotificationResponse> createUnsetNotificationResponse(UnsetNotificationResponse value) {
        return new JAXBElement<UnsetNotificationResponse>(_UnsetNotificationResponse_QNAME, UnsetNotificationResponse.class, null, value);
    }

    /**
     * This is the reply to createUserFilter, the user-side twin of createTaskFilterResponse.
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "createUserFilterResponse")
    public JAXBElement<CreateUserFilterResponse> createCreateUserFilterResponse(CreateUserFilterResponse value) {
        return new JAXBElement<CreateUserFilterResponse>(_CreateUserFilterResponse_QNAME, CreateUserFilterResponse.class, null, value);
    }


    /**
     * Exception is declared like the other elements, under the same namespace. Which class it
     * binds depends on how the simple name Exception resolves in this package, as noted for
     * createException().
     */
    @XmlElementDecl(namespace = "http://filter.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

}
