package com.vallalio.soap.service.acl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private static final QName _DeleteTaskAcl_QNAME = new QName("http://acl.service.soap.vallalio.com/", "deleteTaskAcl");
    /**
     * Constants are static and final, so each QName is built once when the class loads and then
     * shared by every call to its wrapper method. QName is immutable, so sharing one instance
     * cannot let one message change another message's element name.
     */
    private static final QName _GetAllTaskAclList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllTaskAclList");
    /**
     * Exception is the one element name here that starts with a capital letter and has no Response
     * partner, so it is not half of a request/response pair. QName local parts are compared
     * case-sensitively, so an element named exception would not match this declaration.
     */
    private static final QName _Exception_QNAME = new QName("http://acl.service.soap.vallalio.com/", "Exception");
    private static final QName _GetAllUserAclList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllUserAclList");
    private static final QName _GetAvailableTaskListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAvailableTaskListResponse");
    private static final QName _GetUserListForTask_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserListForTask");
    private static final QName _GetGroupTaskAclList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getGroupTaskAclList");
    private static final QName _UpdateUserAclResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "updateUserAclResponse");
    private static final QName _GetAllowedGroupsResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllowedGroupsResponse");
    private static final QName _GetGroupTaskAclListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getGroupTaskAclListResponse");
    private static final QName _DeleteUserAclResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "deleteUserAclResponse");
    private static final QName _GetUserEffectiveStatusesList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserEffectiveStatusesList");
    private static final QName _GetAllTaskAclListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllTaskAclListResponse");
    private static final QName _GetUserEffectiveStatusesListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserEffectiveStatusesListResponse");
    private static final QName _GetGroupUserAclList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getGroupUserAclList");
    private static final QName _UpdateUserAcl_QNAME = new QName("http://acl.service.soap.vallalio.com/", "updateUserAcl");
    private static final QName _GetAllowedGroups_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllowedGroups");
    private static final QName _UpdateTaskAcl_QNAME = new QName("http://acl.service.soap.vallalio.com/", "updateTaskAcl");
    private static final QName _GetGroupUserAclListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getGroupUserAclListResponse");
    /**
     * Prstatus is used exactly as it appears in the element names getAllowedPrstatusList and
     * getUserAllowedPrstatusList. Any change to the spelling here changes the XML name on the wire
     * and must also be made in the annotation of the matching wrapper.
     */
    private static final QName _GetAllowedPrstatusList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllowedPrstatusList");
    private static final QName _GetHandlerStatusesForFilter_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getHandlerStatusesForFilter");
    private static final QName _GetAssignedUserList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAssignedUserList");
    private static final QName _GetUserAclList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserAclList");
    private static final QName _PasteAclsResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "pasteAclsResponse");
    private static final QName _GetAllUserAclListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllUserAclListResponse");
    private static final QName _GetUserAllowedPrstatusList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserAllowedPrstatusList");
    private static final QName _DeleteTaskAclResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "deleteTaskAclResponse");
    private static final QName _GetHandlerStatusesForFilterResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getHandlerStatusesForFilterResponse");
    private static final QName _GetUserAclListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserAclListResponse");
    private static final QName _GetHandlerForFilter_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getHandlerForFilter");
    private static final QName _GetUserListForTaskResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserListForTaskResponse");
    private static final QName _UpdateTaskAclResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "updateTaskAclResponse");
    private static final QName _GetTaskAclListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getTaskAclListResponse");
    private static final QName _PasteAcls_QNAME = new QName("http://acl.service.soap.vallalio.com/", "pasteAcls");
    private static final QName _GetAvailableTaskList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAvailableTaskList");
    private static final QName _CreateAcl_QNAME = new QName("http://acl.service.soap.vallalio.com/", "createAcl");
    private static final QName _DeleteUserAcl_QNAME = new QName("http://acl.service.soap.vallalio.com/", "deleteUserAcl");
    private static final QName _GetTaskAclList_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getTaskAclList");
    private static final QName _GetHandlerForFilterResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getHandlerForFilterResponse");
    private static final QName _GetAllowedPrstatusListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAllowedPrstatusListResponse");
    private static final QName _GetUserAllowedPrstatusListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getUserAllowedPrstatusListResponse");
    private static final QName _GetAssignedUserListResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "getAssignedUserListResponse");
    private static final QName _CreateAclResponse_QNAME = new QName("http://acl.service.soap.vallalio.com/", "createAclResponse");

    /**
     * JAXB creates registry classes by reflection before calling their factory methods, so this
     * public no-argument constructor must stay. An instance holds no state of its own, so one
     * instance can serve every call.
     */
    public ObjectFactory() {
    }

    /**
     * The no-argument create methods give JAXB, and any caller, an empty bean of each bound type;
     * its fields hold whatever the bean's own initializers set. Callers fill in the bean and then
     * pass it to the one-argument overload of the same name to wrap it as a root element. The two
     * overloads differ only in their parameter list.
     */
    public GetGroupTaskAclList createGetGroupTaskAclList() {
        return new GetGroupTaskAclList();
    }

    public GetTaskAclList createGetTaskAclList() {
        return new GetTaskAclList();
    }

    public GetAllTaskAclListResponse createGetAllTaskAclListResponse() {
        return new GetAllTaskAclListResponse();
    }

    public DeleteTaskAcl createDeleteTaskAcl() {
        return new DeleteTaskAcl();
    }

    public GetUserAclList createGetUserAclList() {
        return new GetUserAclList();
    }

    public GetGroupTaskAclListResponse createGetGroupTaskAclListResponse() {
        return new GetGroupTaskAclListResponse();
    }

    public GetAvailableTaskList createGetAvailableTaskList() {
        return new GetAvailableTaskList();
    }

    /**
     * The name is the create prefix followed by the type name CreateAcl, which is why the word
     * appears twice. This overload returns the bare bean, and createCreateAcl(CreateAcl) further
     * down wraps a bean as the createAcl element.
     */
    public CreateAcl createCreateAcl() {
        return new CreateAcl();
    }

    public GetHandlerStatusesForFilter createGetHandlerStatusesForFilter() {
        return new GetHandlerStatusesForFilter();
    }

    public GetGroupUserAclListResponse createGetGroupUserAclListResponse() {
        return new GetGroupUserAclListResponse();
    }

    public GetAllowedGroupsResponse createGetAllowedGroupsResponse() {
        return new GetAllowedGroupsResponse();
    }

    public PasteAclsResponse createPasteAclsResponse() {
        return new PasteAclsResponse();
    }

    public GetAllowedPrstatusListResponse createGetAllowedPrstatusListResponse() {
        return new GetAllowedPrstatusListResponse();
    }

    public UpdateTaskAclResponse createUpdateTaskAclResponse() {
        return new UpdateTaskAclResponse();
    }

    public GetUserEffectiveStatusesListResponse createGetUserEffectiveStatusesListResponse() {
        return new GetUserEffectiveStatusesListResponse();
    }

    public GetAllUserAclList createGetAllUserAclList() {
        return new GetAllUserAclList();
    }

    public GetTaskAclListResponse createGetTaskAclListResponse() {
        return new GetTaskAclListResponse();
    }

    public GetUserAllowedPrstatusListResponse createGetUserAllowedPrstatusListResponse() {
        return new GetUserAllowedPrstatusListResponse();
    }

    public UpdateUserAclResponse createUpdateUserAclResponse() {
        return new UpdateUserAclResponse();
    }

    public GetUserEffectiveStatusesList createGetUserEffectiveStatusesList() {
        return new GetUserEffectiveStatusesList();
    }

    public GetUserListForTaskResponse createGetUserListForTaskResponse() {
        return new GetUserListForTaskResponse();
    }

    public GetAvailableTaskListResponse createGetAvailableTaskListResponse() {
        return new GetAvailableTaskListResponse();
    }

    /**
     * Returns an empty instance of the type bound to the Exception element. The wrapper
     * createException(Exception) declares the same Exception type, so the two must keep referring
     * to the same class, or the element would read into one type and write from another.
     */
    public Exception createException() {
        return new Exception();
    }

    public CreateAclResponse createCreateAclResponse() {
        return new CreateAclResponse();
    }

    public GetHandlerForFilter createGetHandlerForFilter() {
        return new GetHandlerForFilter();
    }

    public GetGroupUserAclList createGetGroupUserAclList() {
        return new GetGroupUserAclList();
    }

    public UpdateTaskAcl createUpdateTaskAcl() {
        return new UpdateTaskAcl();
    }

    public GetUserAclListResponse createGetUserAclListResponse() {
        return new GetUserAclListResponse();
    }

    public GetHandlerForFilterResponse createGetHandlerForFilterResponse() {
        return new GetHandlerForFilterResponse();
    }

    /**
     * TaskBean has only this no-argument factory and no QName or wrapper method, so this registry
     * cannot write or read it as a root element. JAXB uses this method when it meets the type
     * inside other bound types.
     */
    public TaskBean createTaskBean() {
        return new TaskBean();
    }

    public GetAssignedUserListResponse createGetAssignedUserListResponse() {
        return new GetAssignedUserListResponse();
    }

    public PasteAcls createPasteAcls() {
        return new PasteAcls();
    }

    /**
     * PrstatusBean is like TaskBean: there is a factory for building it while reading XML, but no
     * global element name, so it cannot be a message root through this registry.
     */
    public PrstatusBean createPrstatusBean() {
        return new PrstatusBean();
    }

    public GetHandlerStatusesForFilterResponse createGetHandlerStatusesForFilterResponse() {
        return new GetHandlerStatusesForFilterResponse();
    }

    public GetAllTaskAclList createGetAllTaskAclList() {
        return new GetAllTaskAclList();
    }

    public GetUserAllowedPrstatusList createGetUserAllowedPrstatusList() {
        return new GetUserAllowedPrstatusList();
    }

    public UserBean createUserBean() {
        return new UserBean();
    }

    public DeleteUserAclResponse createDeleteUserAclResponse() {
        return new DeleteUserAclResponse();
    }

    public DeleteUserAcl createDeleteUserAcl() {
        return new DeleteUserAcl();
    }

    public GetUserListForTask createGetUserListForTask() {
        return new GetUserListForTask();
    }

    public GetAllowedGroups createGetAllowedGroups() {
        return new GetAllowedGroups();
    }

    public GetAssignedUserList createGetAssignedUserList() {
        return new GetAssignedUserList();
    }

    public GetAllUserAclListResponse createGetAllUserAclListResponse() {
        return new GetAllUserAclListResponse();
    }

    public DeleteTaskAclResponse createDeleteTaskAclResponse() {
        return new DeleteTaskAclResponse();
    }

    public UpdateUserAcl createUpdateUserAcl() {
        return new UpdateUserAcl();
    }

    /**
     * AclBean is the fourth type, with TaskBean, PrstatusBean and UserBean, that has a factory but
     * no element name. It is created here but never wrapped in a JAXBElement by this class.
     */
    public AclBean createAclBean() {
        return new AclBean();
    }

    public GetAllowedPrstatusList createGetAllowedPrstatusList() {
        return new GetAllowedPrstatusList();
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="deleteTaskAcl")
    public JAXBElement<DeleteTaskAcl> createDeleteTaskAcl(DeleteTaskAcl value) {
        // The arguments are the shared QName, the declared type, a null scope and the bean.
        // JAXBElement treats a null scope as global, which matches the annotation's default. For
        // example, for a result e, e.getName().getLocalPart() is deleteTaskAcl and
        // e.getDeclaredType() is DeleteTaskAcl.class. A null value is accepted and gives an
        // element whose isNil() returns true.
        return new JAXBElement(_DeleteTaskAcl_QNAME, DeleteTaskAcl.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllTaskAclList")
    public JAXBElement<GetAllTaskAclList> createGetAllTaskAclList(GetAllTaskAclList value) {
        return new JAXBElement(_GetAllTaskAclList_QNAME, GetAllTaskAclList.class, null, value);
    }

    /**
     * The annotation's name, Exception, matches the local part of the constant this method uses,
     * including the capital E. This keeps the written name and the read name identical for that
     * element.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement(_Exception_QNAME, Exception.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllUserAclList")
    public JAXBElement<GetAllUserAclList> createGetAllUserAclList(GetAllUserAclList value) {
        return new JAXBElement(_GetAllUserAclList_QNAME, GetAllUserAclList.class, null, value);
    }

    /**
     * Response wrappers work the same way for the reply. A GetAvailableTaskListResponse bean
     * written through this method appears as getAvailableTaskListResponse, and an incoming element
     * with that name is read back into the same class.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAvailableTaskListResponse")
    public JAXBElement<GetAvailableTaskListResponse> createGetAvailableTaskListResponse(GetAvailableTaskListResponse value) {
        return new JAXBElement(_GetAvailableTaskListResponse_QNAME, GetAvailableTaskListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserListForTask")
    public JAXBElement<GetUserListForTask> createGetUserListForTask(GetUserListForTask value) {
        return new JAXBElement(_GetUserListForTask_QNAME, GetUserListForTask.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getGroupTaskAclList")
    public JAXBElement<GetGroupTaskAclList> createGetGroupTaskAclList(GetGroupTaskAclList value) {
        return new JAXBElement(_GetGroupTaskAclList_QNAME, GetGroupTaskAclList.class, null, value);
    }

    /**
     * updateUserAclResponse and updateUserAcl are declared independently, and JAXB does not link
     * them. Renaming an operation means changing both constants, both annotations and both
     * declared types, or the request and its reply will bind differently.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="updateUserAclResponse")
    public JAXBElement<UpdateUserAclResponse> createUpdateUserAclResponse(UpdateUserAclResponse value) {
        return new JAXBElement(_UpdateUserAclResponse_QNAME, UpdateUserAclResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllowedGroupsResponse")
    public JAXBElement<GetAllowedGroupsResponse> createGetAllowedGroupsResponse(GetAllowedGroupsResponse value) {
        return new JAXBElement(_GetAllowedGroupsResponse_QNAME, GetAllowedGroupsResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getGroupTaskAclListResponse")
    public JAXBElement<GetGroupTaskAclListResponse> createGetGroupTaskAclListResponse(GetGroupTaskAclListResponse value) {
        return new JAXBElement(_GetGroupTaskAclListResponse_QNAME, GetGroupTaskAclListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="deleteUserAclResponse")
    public JAXBElement<DeleteUserAclResponse> createDeleteUserAclResponse(DeleteUserAclResponse value) {
        return new JAXBElement(_DeleteUserAclResponse_QNAME, DeleteUserAclResponse.class, null, value);
    }

    /**
     * Adding an operation takes four pieces here: a QName constant and an annotated wrapper for
     * each of its two elements. It also takes no-argument factories for the two new types, which
     * JAXB uses to create them while reading.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserEffectiveStatusesList")
    public JAXBElement<GetUserEffectiveStatusesList> createGetUserEffectiveStatusesList(GetUserEffectiveStatusesList value) {
        return new JAXBElement(_GetUserEffectiveStatusesList_QNAME, GetUserEffectiveStatusesList.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllTaskAclListResponse")
    public JAXBElement<GetAllTaskAclListResponse> createGetAllTaskAclListResponse(GetAllTaskAclListResponse value) {
        return new JAXBElement(_GetAllTaskAclListResponse_QNAME, GetAllTaskAclListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserEffectiveStatusesListResponse")
    public JAXBElement<GetUserEffectiveStatusesListResponse> createGetUserEffectiveStatusesListResponse(GetUserEffectiveStatusesListResponse value) {
        return new JAXBElement(_GetUserEffectiveStatusesListResponse_QNAME, GetUserEffectiveStatusesListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getGroupUserAclList")
    public JAXBElement<GetGroupUserAclList> createGetGroupUserAclList(GetGroupUserAclList value) {
        return new JAXBElement(_GetGroupUserAclList_QNAME, GetGroupUserAclList.class, null, value);
    }

    /**
     * The generic type in the return value matches the class literal passed to the constructor, so
     * getValue() on the result gives an UpdateUserAcl without a cast. If a different class literal
     * were passed, the declared type would disagree with the value's static type.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="updateUserAcl")
    public JAXBElement<UpdateUserAcl> createUpdateUserAcl(UpdateUserAcl value) {
        return new JAXBElement(_UpdateUserAcl_QNAME, UpdateUserAcl.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllowedGroups")
    public JAXBElement<GetAllowedGroups> createGetAllowedGroups(GetAllowedGroups value) {
        return new JAXBElement(_GetAllowedGroups_QNAME, GetAllowedGroups.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="updateTaskAcl")
    public JAXBElement<UpdateTaskAcl> createUpdateTaskAcl(UpdateTaskAcl value) {
        return new JAXBElement(_UpdateTaskAcl_QNAME, UpdateTaskAcl.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getGroupUserAclListResponse")
    public JAXBElement<GetGroupUserAclListResponse> createGetGroupUserAclListResponse(GetGroupUserAclListResponse value) {
        return new JAXBElement(_GetGroupUserAclListResponse_QNAME, GetGroupUserAclListResponse.class, null, value);
    }

    /**
     * getAllowedPrstatusList and getUserAllowedPrstatusList are separate element names bound to
     * separate types. A mistake in either local part would send a message to the other class, or
     * to no class at all.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllowedPrstatusList")
    public JAXBElement<GetAllowedPrstatusList> createGetAllowedPrstatusList(GetAllowedPrstatusList value) {
        return new JAXBElement(_GetAllowedPrstatusList_QNAME, GetAllowedPrstatusList.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getHandlerStatusesForFilter")
    public JAXBElement<GetHandlerStatusesForFilter> createGetHandlerStatusesForFilter(GetHandlerStatusesForFilter value) {
        return new JAXBElement(_GetHandlerStatusesForFilter_QNAME, GetHandlerStatusesForFilter.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAssignedUserList")
    public JAXBElement<GetAssignedUserList> createGetAssignedUserList(GetAssignedUserList value) {
        return new JAXBElement(_GetAssignedUserList_QNAME, GetAssignedUserList.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserAclList")
    public JAXBElement<GetUserAclList> createGetUserAclList(GetUserAclList value) {
        return new JAXBElement(_GetUserAclList_QNAME, GetUserAclList.class, null, value);
    }

    /**
     * The order of declarations in this class does not matter. JAXB collects every annotated
     * method when it builds the context, so a new wrapper can be added anywhere in the class body.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="pasteAclsResponse")
    public JAXBElement<PasteAclsResponse> createPasteAclsResponse(PasteAclsResponse value) {
        return new JAXBElement(_PasteAclsResponse_QNAME, PasteAclsResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllUserAclListResponse")
    public JAXBElement<GetAllUserAclListResponse> createGetAllUserAclListResponse(GetAllUserAclListResponse value) {
        return new JAXBElement(_GetAllUserAclListResponse_QNAME, GetAllUserAclListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserAllowedPrstatusList")
    public JAXBElement<GetUserAllowedPrstatusList> createGetUserAllowedPrstatusList(GetUserAllowedPrstatusList value) {
        return new JAXBElement(_GetUserAllowedPrstatusList_QNAME, GetUserAllowedPrstatusList.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="deleteTaskAclResponse")
    public JAXBElement<DeleteTaskAclResponse> createDeleteTaskAclResponse(DeleteTaskAclResponse value) {
        return new JAXBElement(_DeleteTaskAclResponse_QNAME, DeleteTaskAclResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getHandlerStatusesForFilterResponse")
    public JAXBElement<GetHandlerStatusesForFilterResponse> createGetHandlerStatusesForFilterResponse(GetHandlerStatusesForFilterResponse value) {
        return new JAXBElement(_GetHandlerStatusesForFilterResponse_QNAME, GetHandlerStatusesForFilterResponse.class, null, value);
    }

    /**
     * The wrapper adds only the element name and type around the bean it is given; it does not
     * check the bean's contents. Any field validation happens when the JAXBElement is written, not
     * here.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserAclListResponse")
    public JAXBElement<GetUserAclListResponse> createGetUserAclListResponse(GetUserAclListResponse value) {
        return new JAXBElement(_GetUserAclListResponse_QNAME, GetUserAclListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getHandlerForFilter")
    public JAXBElement<GetHandlerForFilter> createGetHandlerForFilter(GetHandlerForFilter value) {
        return new JAXBElement(_GetHandlerForFilter_QNAME, GetHandlerForFilter.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserListForTaskResponse")
    public JAXBElement<GetUserListForTaskResponse> createGetUserListForTaskResponse(GetUserListForTaskResponse value) {
        return new JAXBElement(_GetUserListForTaskResponse_QNAME, GetUserListForTaskResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="updateTaskAclResponse")
    public JAXBElement<UpdateTaskAclResponse> createUpdateTaskAclResponse(UpdateTaskAclResponse value) {
        return new JAXBElement(_UpdateTaskAclResponse_QNAME, UpdateTaskAclResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getTaskAclListResponse")
    public JAXBElement<GetTaskAclListResponse> createGetTaskAclListResponse(GetTaskAclListResponse value) {
        return new JAXBElement(_GetTaskAclListResponse_QNAME, GetTaskAclListResponse.class, null, value);
    }

    /**
     * pasteAcls is the request half of a pair whose reply, pasteAclsResponse, is declared above. A
     * caller builds the PasteAcls bean with the no-argument factory, fills it, and wraps it here
     * before writing.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="pasteAcls")
    public JAXBElement<PasteAcls> createPasteAcls(PasteAcls value) {
        return new JAXBElement(_PasteAcls_QNAME, PasteAcls.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAvailableTaskList")
    public JAXBElement<GetAvailableTaskList> createGetAvailableTaskList(GetAvailableTaskList value) {
        return new JAXBElement(_GetAvailableTaskList_QNAME, GetAvailableTaskList.class, null, value);
    }

    /**
     * This one-argument overload of createCreateAcl wraps an existing CreateAcl bean under the
     * element name createAcl. The no-argument overload of the same name only builds an empty bean.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="createAcl")
    public JAXBElement<CreateAcl> createCreateAcl(CreateAcl value) {
        return new JAXBElement(_CreateAcl_QNAME, CreateAcl.class, null, value);
    }

    /**
     * deleteUserAcl and deleteTaskAcl are distinct element names with distinct types. Both are
     * needed for JAXB to tell the two delete requests apart when reading a message body.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="deleteUserAcl")
    public JAXBElement<DeleteUserAcl> createDeleteUserAcl(DeleteUserAcl value) {
        return new JAXBElement(_DeleteUserAcl_QNAME, DeleteUserAcl.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getTaskAclList")
    public JAXBElement<GetTaskAclList> createGetTaskAclList(GetTaskAclList value) {
        return new JAXBElement(_GetTaskAclList_QNAME, GetTaskAclList.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getHandlerForFilterResponse")
    public JAXBElement<GetHandlerForFilterResponse> createGetHandlerForFilterResponse(GetHandlerForFilterResponse value) {
        return new JAXBElement(_GetHandlerForFilterResponse_QNAME, GetHandlerForFilterResponse.class, null, value);
    }

    /**
     * The element name getAllowedPrstatusListResponse is held in the QName constant and repeated
     * in the annotation. Both copies must change together so that writing and reading agree.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAllowedPrstatusListResponse")
    public JAXBElement<GetAllowedPrstatusListResponse> createGetAllowedPrstatusListResponse(GetAllowedPrstatusListResponse value) {
        return new JAXBElement(_GetAllowedPrstatusListResponse_QNAME, GetAllowedPrstatusListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getUserAllowedPrstatusListResponse")
    public JAXBElement<GetUserAllowedPrstatusListResponse> createGetUserAllowedPrstatusListResponse(GetUserAllowedPrstatusListResponse value) {
        return new JAXBElement(_GetUserAllowedPrstatusListResponse_QNAME, GetUserAllowedPrstatusListResponse.class, null, value);
    }

    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="getAssignedUserListResponse")
    public JAXBElement<GetAssignedUserListResponse> createGetAssignedUserListResponse(GetAssignedUserListResponse value) {
        return new JAXBElement(_GetAssignedUserListResponse_QNAME, GetAssignedUserListResponse.class, null, value);
    }

    /**
     * The createAclResponse wrapper closes the set. Every QName constant declared at the top has
     * one wrapper method of the same element name, and that method is the only code in this class
     * that reads the constant.
     */
    @XmlElementDecl(namespace="http://acl.service.soap.vallalio.com/", name="createAclResponse")
    public JAXBElement<CreateAclResponse> createCreateAclResponse(CreateAclResponse value) {
        return new JAXBElement(_CreateAclResponse_QNAME, CreateAclResponse.class, null, value);
    }
}
