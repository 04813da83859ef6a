/*
 * Declares the client-side JAX-WS contract for a SOAP access-control service. Each operation maps
 * to a SOAP action and to request and response wrapper classes in this package: a call on the
 * proxy is marshalled into the request wrapper, sent, and the return element of the reply is
 * unwrapped into the method's result. Every operation takes sessionId as its first argument,
 * followed by the ids it acts on, all as strings except the override flag and the aclIds list.
 * Server faults reach the caller as Exception_Exception, and proxies come from
 * AclService.getAclPort.
 */
package com.vallalio.soap.service.acl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Binds the port type Acl to the namespace that every wrapper annotation below repeats and that
 * AclService uses for its QNames. XmlSeeAlso pulls the classes reachable from ObjectFactory into
 * the JAXB context, so the wrapper and bean types named below can be marshalled even though most
 * never appear in a method signature. Parameters and results use an empty namespace, so their
 * elements go out unqualified inside the namespaced wrapper element. Changing either namespace
 * breaks the match with the server's messages.
 */
@WebService(targetNamespace = "http://acl.service.soap.vallalio.com/", name = "Acl")
@XmlSeeAlso({ObjectFactory.class})
public interface Acl {


    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.AclBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getTaskAclList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTaskAclList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetTaskAclList")
    @ResponseWrapper(localName = "getTaskAclListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetTaskAclListResponse")
    public List<AclBean> getTaskAclList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.AclBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllTaskAclList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllTaskAclList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllTaskAclList")
    @ResponseWrapper(localName = "getAllTaskAclListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllTaskAclListResponse")
    public List<AclBean> getAllTaskAclList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.AclBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getUserAclList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserAclList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserAclList")
    @ResponseWrapper(localName = "getUserAclListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserAclListResponse")
    public List<AclBean> getUserAclList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.AclBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllUserAclList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllUserAclList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllUserAclList")
    @ResponseWrapper(localName = "getAllUserAclListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllUserAclListResponse")
    public List<AclBean> getAllUserAclList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param aclId
     * @param sessionId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteTaskAcl")
    @RequestWrapper(localName = "deleteTaskAcl", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.DeleteTaskAcl")
    @ResponseWrapper(localName = "deleteTaskAclResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.DeleteTaskAclResponse")
    public void deleteTaskAcl(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "aclId", targetNamespace = "")
        String aclId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param aclId
     * @param sessionId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteUserAcl")
    @RequestWrapper(localName = "deleteUserAcl", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.DeleteUserAcl")
    @ResponseWrapper(localName = "deleteUserAclResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.DeleteUserAclResponse")
    public void deleteUserAcl(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "aclId", targetNamespace = "")
        String aclId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param prstatusId
     * @param userId
     * @param toUserId
     * @param sessionId
     * @param taskId
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "createAcl")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createAcl", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.CreateAcl")
    @ResponseWrapper(localName = "createAclResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.CreateAclResponse")
    public String createAcl(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "toUserId", targetNamespace = "")
        String toUserId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param prstatusId
     * @param aclId
     * @param override
     * @param sessionId
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateTaskAcl")
    @RequestWrapper(localName = "updateTaskAcl", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.UpdateTaskAcl")
    @ResponseWrapper(localName = "updateTaskAclResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.UpdateTaskAclResponse")
    public void updateTaskAcl(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "aclId", targetNamespace = "")
        String aclId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId,
        @WebParam(name = "override", targetNamespace = "")
        boolean override)
        throws Exception_Exception
    ;

    /**
     * 
     * @param prstatusId
     * @param aclId
     * @param override
     * @param sessionId
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateUserAcl")
    @RequestWrapper(localName = "updateUserAcl", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.UpdateUserAcl")
    @ResponseWrapper(localName = "updateUserAclResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.UpdateUserAclResponse")
    public void updateUserAcl(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "aclId", targetNamespace = "")
        String aclId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId,
        @WebParam(name = "override", targetNamespace = "")
        boolean override)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userId
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllowedPrstatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllowedPrstatusList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllowedPrstatusList")
    @ResponseWrapper(localName = "getAllowedPrstatusListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllowedPrstatusListResponse")
    public List<PrstatusBean> getAllowedPrstatusList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userId
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getUserAllowedPrstatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserAllowedPrstatusList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserAllowedPrstatusList")
    @ResponseWrapper(localName = "getUserAllowedPrstatusListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserAllowedPrstatusListResponse")
    public List<PrstatusBean> getUserAllowedPrstatusList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    // Returns UserBean entries for one task, taking only the session and task ids. Unlike
    // getAllowedPrstatusList, it has no userId argument, so nothing in the request narrows the
    // result to a particular user.
    @WebMethod(action = "getHandlerForFilter")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHandlerForFilter", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetHandlerForFilter")
    @ResponseWrapper(localName = "getHandlerForFilterResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetHandlerForFilterResponse")
    public List<UserBean> getHandlerForFilter(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getHandlerStatusesForFilter")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHandlerStatusesForFilter", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetHandlerStatusesForFilter")
    @ResponseWrapper(localName = "getHandlerStatusesForFilterResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetHandlerStatusesForFilterResponse")
    public List<PrstatusBean> getHandlerStatusesForFilter(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.UserBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getUserEffectiveStatusesList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserEffectiveStatusesList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserEffectiveStatusesList")
    @ResponseWrapper(localName = "getUserEffectiveStatusesListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserEffectiveStatusesListResponse")
    public List<UserBean> getUserEffectiveStatusesList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    // Lists UserBean entries for one task id. getAssignedUserList and getAvailableTaskList work
    // the other way, starting from a user id. The request carries only sessionId and taskId, in
    // that order.
    @WebMethod(action = "getUserListForTask")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserListForTask", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserListForTask")
    @ResponseWrapper(localName = "getUserListForTaskResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetUserListForTaskResponse")
    public List<UserBean> getUserListForTask(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.TaskBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAvailableTaskList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableTaskList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAvailableTaskList")
    @ResponseWrapper(localName = "getAvailableTaskListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAvailableTaskListResponse")
    public List<TaskBean> getAvailableTaskList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param userId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.UserBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAssignedUserList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAssignedUserList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAssignedUserList")
    @ResponseWrapper(localName = "getAssignedUserListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAssignedUserListResponse")
    public List<UserBean> getAssignedUserList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param prstatusId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.AclBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getGroupUserAclList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGroupUserAclList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetGroupUserAclList")
    @ResponseWrapper(localName = "getGroupUserAclListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetGroupUserAclListResponse")
    public List<AclBean> getGroupUserAclList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param prstatusId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.acl.AclBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getGroupTaskAclList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getGroupTaskAclList", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetGroupTaskAclList")
    @ResponseWrapper(localName = "getGroupTaskAclListResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetGroupTaskAclListResponse")
    public List<AclBean> getGroupTaskAclList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId)
        throws Exception_Exception
    ;

    // Applies existing ACLs, named by their ids, to the task given by taskId. The operation string
    // is passed through unchanged, and the server decides which values it accepts. The aclIds list
    // travels as repeated aclIds elements inside the request wrapper, so an empty list sends no
    // elements at all. The method is void: success is shown only by returning without
    // Exception_Exception.
    @WebMethod(action = "pasteAcls")
    @RequestWrapper(localName = "pasteAcls", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.PasteAcls")
    @ResponseWrapper(localName = "pasteAclsResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.PasteAclsResponse")
    public void pasteAcls(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "aclIds", targetNamespace = "")
        List<String> aclIds,
        @WebParam(name = "operation", targetNamespace = "")
        String operation)
        throws Exception_Exception
    ;

    // Returns PrstatusBean entries for a task, unwrapped from GetAllowedGroupsResponse. That
    // wrapper's getReturn creates an empty list when no return elements arrived, rather than
    // leaving it null. Only sessionId and taskId are sent, whereas getAllowedPrstatusList and
    // getUserAllowedPrstatusList also take a userId and return the same bean type.
    @WebMethod(action = "getAllowedGroups")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllowedGroups", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllowedGroups")
    @ResponseWrapper(localName = "getAllowedGroupsResponse", targetNamespace = "http://acl.service.soap.vallalio.com/", className = "com.vallalio.soap.service.acl.GetAllowedGroupsResponse")
    public List<PrstatusBean> getAllowedGroups(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

}
