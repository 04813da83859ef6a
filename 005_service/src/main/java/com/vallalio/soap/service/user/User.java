/*
 * Declares the user SOAP service's operations as a Java interface. A proxy for it comes from
 * UserService.getUserPort, and for each call the JAX-WS runtime builds the request element named
 * by the RequestWrapper, sends it with the WebMethod action as the SOAPAction, and unwraps the
 * matching response element into the return value. Wrapper elements sit in the service namespace,
 * while every parameter and result element is unqualified. Every operation except authenticate,
 * forgotPassword, getUserErrors and setUserErrors takes a sessionId string first, and all but
 * getUserErrors and setUserErrors report service faults as the checked Exception_Exception.
 */
package com.vallalio.soap.service.user;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The portType name User and this namespace have to agree with the service's WSDL, because the
 * runtime matches them when it creates the port. XmlSeeAlso adds the classes reached through
 * ObjectFactory to the JAXB context built for this interface, so the wrapper and bean types can be
 * bound. Element names on the wire come from the WebParam names and wrapper localName values, not
 * from the Java parameter names. Renaming a Java parameter is therefore harmless, but editing a
 * name attribute changes the message.
 */
@WebService(targetNamespace = "http://user.service.soap.vallalio.com/", name = "User")
@XmlSeeAlso({ObjectFactory.class})
public interface User {

    // One of the four operations that need no sessionId. Login and password travel as unqualified
    // child elements of the authenticate wrapper, and the String result is read from the
    // unqualified element of authenticateResponse.
    @WebMethod(action = "authenticate")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "authenticate", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.Authenticate")
    @ResponseWrapper(localName = "authenticateResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.AuthenticateResponse")
    public String authenticate(
            @WebParam(name = "login", targetNamespace = "")
            String login,
            @WebParam(name = "password", targetNamespace = "")
            String password
    ) throws Exception_Exception;

    // Of the six arguments, page and withUdf are primitives, so a value is always sent: 0 and
    // false are ordinary values, not a way to leave them out. ordr is a list of strings, and the
    // answer is one UserSliderBean object rather than a list of users.
    @WebMethod(action = "getUserList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserList", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserList")
    @ResponseWrapper(localName = "getUserListResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserListResponse")
    public UserSliderBean getUserList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "managerId", targetNamespace = "")
            String managerId,
            @WebParam(name = "filter", targetNamespace = "")
            String filter,
            @WebParam(name = "page", targetNamespace = "")
            int page,
            @WebParam(name = "withUdf", targetNamespace = "")
            boolean withUdf,
            @WebParam(name = "ordr", targetNamespace = "")
            List<String> ordr
    ) throws Exception_Exception;

    // Takes nothing but the session string and returns a single String read from the
    // getUserIdResponse wrapper.
    @WebMethod(action = "getUserId")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserId", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserId")
    @ResponseWrapper(localName = "getUserIdResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserIdResponse")
    public String getUserId(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId
    ) throws Exception_Exception;

    // Only sessionId and the quickGo string are sent, and the answer is a plain String, not a
    // UserBean.
    @WebMethod(action = "findUserIdByQuickGo")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findUserIdByQuickGo", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.FindUserIdByQuickGo")
    @ResponseWrapper(localName = "findUserIdByQuickGoResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.FindUserIdByQuickGoResponse")
    public String findUserIdByQuickGo(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "quickGo", targetNamespace = "")
            String quickGo
    ) throws Exception_Exception;

    // The result is a primitive boolean, so the caller always gets true or false. A null answer
    // can't be represented, and a failure has to arrive as Exception_Exception.
    @WebMethod(action = "getActive")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getActive", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetActive")
    @ResponseWrapper(localName = "getActiveResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetActiveResponse")
    public boolean getActive(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // Returns a whole UserBean for a login string. findByName has the same shape but sends its
    // string in an element named name instead of login.
    @WebMethod(action = "findByLogin")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findByLogin", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.FindByLogin")
    @ResponseWrapper(localName = "findByLoginResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.FindByLoginResponse")
    public UserBean findByLogin(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "login", targetNamespace = "")
            String login
    ) throws Exception_Exception;

    // The answer is a primitive long, the same type as importUser's userExpireDate and
    // updateUser's expire arguments.
    @WebMethod(action = "getUserExpireDate")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserExpireDate", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserExpireDate")
    @ResponseWrapper(localName = "getUserExpireDateResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserExpireDateResponse")
    public long getUserExpireDate(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // stopUserId comes before startUserId. Both are Strings, so swapped arguments still compile
    // and are only sent under the wrong element names.
    @WebMethod(action = "getUserChain")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserChain", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserChain")
    @ResponseWrapper(localName = "getUserChainResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserChainResponse")
    public List<UserBean> getUserChain(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "stopUserId", targetNamespace = "")
            String stopUserId,
            @WebParam(name = "startUserId", targetNamespace = "")
            String startUserId
    ) throws Exception_Exception;

    // Has no parameters and declares no checked exception. A fault from the service reaches the
    // caller as the unchecked SOAPFaultException that JAX-WS throws for faults not declared on a
    // method.
    @WebMethod(action = "getUserErrors")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserErrors", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserErrors")
    @ResponseWrapper(localName = "getUserErrorsResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserErrorsResponse")
    public List<Integer> getUserErrors();

    // Nothing is returned, so there is no WebResult. The operation is still request-response
    // rather than Oneway, so the call waits for setUserErrorsResponse. Its List<Integer> argument
    // has the same type that getUserErrors returns.
    @WebMethod(action = "setUserErrors")
    @RequestWrapper(localName = "setUserErrors", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.SetUserErrors")
    @ResponseWrapper(localName = "setUserErrorsResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.SetUserErrorsResponse")
    public void setUserErrors(
            @WebParam(name = "errors", targetNamespace = "")
            List<Integer> errors
    );

    // All five arguments are Strings in the order sessionId, parentUserId, login, name,
    // prstatusId, so the compiler can't catch a positional mix-up. The String result is read from
    // createUserResponse.
    @WebMethod(action = "createUser")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createUser", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.CreateUser")
    @ResponseWrapper(localName = "createUserResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.CreateUserResponse")
    public String createUser(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "parentUserId", targetNamespace = "")
            String parentUserId,
            @WebParam(name = "login", targetNamespace = "")
            String login,
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "prstatusId", targetNamespace = "")
            String prstatusId
    ) throws Exception_Exception;

    // Takes 22 arguments. userExpireDate, userIsActive and userShowHelp are primitives, so each
    // call sends a value for them even when the caller has none in mind. Some element names break
    // the user prefix pattern (preferences), so the names have to be copied exactly. The UDF names
    // and values travel as two separate lists, and nothing in this interface ties their lengths or
    // order together.
    @WebMethod(action = "importUser")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "importUser", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ImportUser")
    @ResponseWrapper(localName = "importUserResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ImportUserResponse")
    public String importUser(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userLogin", targetNamespace = "")
            String userLogin,
            @WebParam(name = "userName", targetNamespace = "")
            String userName,
            @WebParam(name = "userPhone", targetNamespace = "")
            String userPhone,
            @WebParam(name = "userEmail", targetNamespace = "")
            String userEmail,
            @WebParam(name = "userPrstatus", targetNamespace = "")
            String userPrstatus,
            @WebParam(name = "userTimezone", targetNamespace = "")
            String userTimezone,
            @WebParam(name = "userTemplate", targetNamespace = "")
            String userTemplate,
            @WebParam(name = "userLocale", targetNamespace = "")
            String userLocale,
            @WebParam(name = "userCompany", targetNamespace = "")
            String userCompany,
            @WebParam(name = "userEmailTree", targetNamespace = "")
            String userEmailTree,
            @WebParam(name = "userDefaultProject", targetNamespace = "")
            String userDefaultProject,
            @WebParam(name = "userExpireDate", targetNamespace = "")
            long userExpireDate,
            @WebParam(name = "preferences", targetNamespace = "")
            String preferences,
            @WebParam(name = "userIsActive", targetNamespace = "")
            boolean userIsActive,
            @WebParam(name = "userShowHelp", targetNamespace = "")
            boolean userShowHelp,
            @WebParam(name = "userHTMLEditor", targetNamespace = "")
            String userHTMLEditor,
            @WebParam(name = "userShowTreeMode", targetNamespace = "")
            String userShowTreeMode,
            @WebParam(name = "userParentUser", targetNamespace = "")
            String userParentUser,
            @WebParam(name = "userPassword", targetNamespace = "")
            String userPassword,
            @WebParam(name = "userUDFNames", targetNamespace = "")
            List<String> userUDFNames,
            @WebParam(name = "userUDFValues", targetNamespace = "")
            List<String> userUDFValues
    ) throws Exception_Exception;

    // Returns nothing. A call that returns normally is the only sign of success, and any service
    // fault is thrown as Exception_Exception.
    @WebMethod(action = "deleteUser")
    @RequestWrapper(localName = "deleteUser", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.DeleteUser")
    @ResponseWrapper(localName = "deleteUserResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.DeleteUserResponse")
    public void deleteUser(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // No date is sent: the request carries only the session and user id strings.
    @WebMethod(action = "updateLastLogonDate")
    @RequestWrapper(localName = "updateLastLogonDate", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.UpdateLastLogonDate")
    @ResponseWrapper(localName = "updateLastLogonDateResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.UpdateLastLogonDateResponse")
    public void updateLastLogonDate(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // Like authenticate, this operation takes no sessionId, only the login and email strings, and
    // returns nothing.
    @WebMethod(action = "forgotPassword")
    @RequestWrapper(localName = "forgotPassword", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ForgotPassword")
    @ResponseWrapper(localName = "forgotPasswordResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ForgotPasswordResponse")
    public void forgotPassword(
            @WebParam(name = "login", targetNamespace = "")
            String login,
            @WebParam(name = "email", targetNamespace = "")
            String email
    ) throws Exception_Exception;

    // password1 and password2 are sent as two separate elements. Both are Strings after userId, so
    // swapping any of the four arguments still compiles.
    @WebMethod(action = "changePassword")
    @RequestWrapper(localName = "changePassword", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ChangePassword")
    @ResponseWrapper(localName = "changePasswordResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ChangePasswordResponse")
    public void changePassword(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId,
            @WebParam(name = "password1", targetNamespace = "")
            String password1,
            @WebParam(name = "password2", targetNamespace = "")
            String password2
    ) throws Exception_Exception;

    // Takes 16 arguments whose element names differ from importUser's for similar fields (tel,
    // expire, active against userPhone, userExpireDate, userIsActive), so request data can't be
    // reused by element name between the two. Because expire and active are primitives, every call
    // sends a value for them.
    @WebMethod(action = "updateUser")
    @RequestWrapper(localName = "updateUser", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.UpdateUser")
    @ResponseWrapper(localName = "updateUserResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.UpdateUserResponse")
    public void updateUser(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId,
            @WebParam(name = "login", targetNamespace = "")
            String login,
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "tel", targetNamespace = "")
            String tel,
            @WebParam(name = "email", targetNamespace = "")
            String email,
            @WebParam(name = "prstatusId", targetNamespace = "")
            String prstatusId,
            @WebParam(name = "managerId", targetNamespace = "")
            String managerId,
            @WebParam(name = "timezone", targetNamespace = "")
            String timezone,
            @WebParam(name = "locale", targetNamespace = "")
            String locale,
            @WebParam(name = "company", targetNamespace = "")
            String company,
            @WebParam(name = "emailTypeId", targetNamespace = "")
            String emailTypeId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "expire", targetNamespace = "")
            long expire,
            @WebParam(name = "preferences", targetNamespace = "")
            String preferences,
            @WebParam(name = "active", targetNamespace = "")
            boolean active
    ) throws Exception_Exception;

    // One of five operations, together with getUserManagerChildren, getUserAndChildrenList,
    // getUserListForNewAcl and getChildrenUsers, that take (sessionId, userId) and return
    // List<UserBean>. Only the action and wrapper names tell these five apart, so calling the
    // wrong one compiles without complaint.
    @WebMethod(action = "getPossibleManagerList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPossibleManagerList", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetPossibleManagerList")
    @ResponseWrapper(localName = "getPossibleManagerListResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetPossibleManagerListResponse")
    public List<UserBean> getPossibleManagerList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // Same signature as getPossibleManagerList; only the getUserManagerChildren action and wrapper
    // names distinguish it on the wire.
    @WebMethod(action = "getUserManagerChildren")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserManagerChildren", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserManagerChildren")
    @ResponseWrapper(localName = "getUserManagerChildrenResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserManagerChildrenResponse")
    public List<UserBean> getUserManagerChildren(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // Same (sessionId, userId) to List<UserBean> shape. The request goes out under the
    // getUserAndChildrenList wrapper.
    @WebMethod(action = "getUserAndChildrenList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserAndChildrenList", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserAndChildrenList")
    @ResponseWrapper(localName = "getUserAndChildrenListResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserAndChildrenListResponse")
    public List<UserBean> getUserAndChildrenList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // Same shape again. The only thing that makes the service treat this as a separate operation
    // is the getUserListForNewAcl action and wrapper.
    @WebMethod(action = "getUserListForNewAcl")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserListForNewAcl", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserListForNewAcl")
    @ResponseWrapper(localName = "getUserListForNewAclResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetUserListForNewAclResponse")
    public List<UserBean> getUserListForNewAcl(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // The last of the five operations with the (sessionId, userId) to List<UserBean> shape, sent
    // as getChildrenUsers.
    @WebMethod(action = "getChildrenUsers")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getChildrenUsers", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetChildrenUsers")
    @ResponseWrapper(localName = "getChildrenUsersResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetChildrenUsersResponse")
    public List<UserBean> getChildrenUsers(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // count is a primitive int, so it is always sent. This interface places no range on it:
    // negative values are passed through unchanged.
    @WebMethod(action = "setMaximumChildrenAllowed")
    @RequestWrapper(localName = "setMaximumChildrenAllowed", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.SetMaximumChildrenAllowed")
    @ResponseWrapper(localName = "setMaximumChildrenAllowedResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.SetMaximumChildrenAllowedResponse")
    public void setMaximumChildrenAllowed(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId,
            @WebParam(name = "count", targetNamespace = "")
            int count
    ) throws Exception_Exception;

    // Unlike the other user-scoped operations, the action name comes between sessionId and userId.
    // Passing the user id second would send it as the action. The answer is a primitive boolean.
    @WebMethod(action = "canUserAction")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "canUserAction", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.CanUserAction")
    @ResponseWrapper(localName = "canUserActionResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.CanUserActionResponse")
    public boolean canUserAction(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "action", targetNamespace = "")
            String action,
            @WebParam(name = "userId", targetNamespace = "")
            String userId
    ) throws Exception_Exception;

    // The task-scoped counterpart of canUserAction: of the given action names, the result lists
    // those the session's user may do on the task.
    @WebMethod(action = "getTaskActions")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTaskActions", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetTaskActions")
    @ResponseWrapper(localName = "getTaskActionsResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.GetTaskActionsResponse")
    public List<String> getTaskActions(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "actions", targetNamespace = "")
            List<String> actions
    ) throws Exception_Exception;

    // Mirrors findByLogin. Only the action, the wrapper names and the argument element name (name
    // instead of login) differ.
    @WebMethod(action = "findByName")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "findByName", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.FindByName")
    @ResponseWrapper(localName = "findByNameResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.FindByNameResponse")
    public UserBean findByName(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "name", targetNamespace = "")
            String name
    ) throws Exception_Exception;

    // parentId comes before the list of user ids. Nothing is returned, so a normal return is the
    // only confirmation.
    @WebMethod(action = "pasteUsers")
    @RequestWrapper(localName = "pasteUsers", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.PasteUsers")
    @ResponseWrapper(localName = "pasteUsersResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.PasteUsersResponse")
    public void pasteUsers(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "parentId", targetNamespace = "")
            String parentId,
            @WebParam(name = "userIds", targetNamespace = "")
            List<String> userIds
    ) throws Exception_Exception;

    // createDate is a primitive long and always sent. filterId, taskId, userId and ownerId are
    // four adjacent Strings whose order must match the parameter order, and the outcome is a
    // primitive boolean.
    @WebMethod(action = "importBookmark")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "importBookmark", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ImportBookmark")
    @ResponseWrapper(localName = "importBookmarkResponse", targetNamespace = "http://user.service.soap.vallalio.com/", className = "com.vallalio.soap.service.user.ImportBookmarkResponse")
    public boolean importBookmark(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "createDate", targetNamespace = "")
            long createDate,
            @WebParam(name = "filterId", targetNamespace = "")
            String filterId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId,
            @WebParam(name = "ownerId", targetNamespace = "")
            String ownerId
    ) throws Exception_Exception;

}
