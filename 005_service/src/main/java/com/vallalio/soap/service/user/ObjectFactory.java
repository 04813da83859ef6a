package com.vallalio.soap.service.user;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for
 * each
 * Java content interface and Java element interface generated in
 * the com.vallalio.soap.service.user package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element
 * declarations and model groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _DeleteUser_QNAME = new QName("http://user.service.soap.vallalio.com/", "deleteUser");
    private final static QName _ChangePasswordResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "changePasswordResponse");
    private final static QName _UpdateUser_QNAME = new QName("http://user.service.soap.vallalio.com/", "updateUser");
    private final static QName _GetUserManagerChildren_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserManagerChildren");
    private final static QName _ChangePassword_QNAME = new QName("http://user.service.soap.vallalio.com/", "changePassword");
    private final static QName _GetUserChainResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserChainResponse");
    /**
     * Request names are lower camel case, matching the operation names. The type class names are
     * the same words with an initial capital: createUser binds CreateUser.
     */
    private final static QName _CreateUser_QNAME = new QName("http://user.service.soap.vallalio.com/", "createUser");
    private final static QName _CanUserActionResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "canUserActionResponse");
    private final static QName _GetPossibleManagerList_QNAME = new QName("http://user.service.soap.vallalio.com/", "getPossibleManagerList");
    private final static QName _UpdateLastLogonDate_QNAME = new QName("http://user.service.soap.vallalio.com/", "updateLastLogonDate");
    private final static QName _ImportBookmarkResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "importBookmarkResponse");
    private final static QName _GetUserAndChildrenList_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserAndChildrenList");
    private final static QName _PasteUsers_QNAME = new QName("http://user.service.soap.vallalio.com/", "pasteUsers");
    private final static QName _UpdateLastLogonDateResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "updateLastLogonDateResponse");
    private final static QName _GetUserListResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserListResponse");
    private final static QName _PasteUsersResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "pasteUsersResponse");
    private final static QName _GetActive_QNAME = new QName("http://user.service.soap.vallalio.com/", "getActive");
    private final static QName _GetUserAndChildrenListResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserAndChildrenListResponse");
    private final static QName _GetUserListForNewAclResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserListForNewAclResponse");
    private final static QName _CreateUserResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "createUserResponse");
    private final static QName _GetActiveResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getActiveResponse");
    private final static QName _GetUserList_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserList");
    private final static QName _GetUserId_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserId");
    private final static QName _CanUserAction_QNAME = new QName("http://user.service.soap.vallalio.com/", "canUserAction");
    private final static QName _FindUserIdByQuickGo_QNAME = new QName("http://user.service.soap.vallalio.com/", "findUserIdByQuickGo");
    private final static QName _ImportUserResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "importUserResponse");
    private final static QName _GetUserErrorsResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserErrorsResponse");
    private final static QName _AuthenticateResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "authenticateResponse");
    private final static QName _GetUserExpireDateResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserExpireDateResponse");
    private final static QName _GetChildrenUsers_QNAME = new QName("http://user.service.soap.vallalio.com/", "getChildrenUsers");
    private final static QName _UpdateUserResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "updateUserResponse");
    private final static QName _FindByName_QNAME = new QName("http://user.service.soap.vallalio.com/", "findByName");
    private final static QName _FindByNameResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "findByNameResponse");
    private final static QName _GetChildrenUsersResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getChildrenUsersResponse");
    private final static QName _ForgotPassword_QNAME = new QName("http://user.service.soap.vallalio.com/", "forgotPassword");
    private final static QName _GetUserManagerChildrenResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserManagerChildrenResponse");
    private final static QName _FindUserIdByQuickGoResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "findUserIdByQuickGoResponse");
    private final static QName _FindByLoginResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "findByLoginResponse");
    /**
     * setMaximumChildrenAllowedResponse is the longest name in the list. Like the rest, it must
     * match its annotation character for character.
     */
    private final static QName _SetMaximumChildrenAllowedResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "setMaximumChildrenAllowedResponse");
    private final static QName _ImportBookmark_QNAME = new QName("http://user.service.soap.vallalio.com/", "importBookmark");
    private final static QName _GetUserChain_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserChain");
    private final static QName _SetUserErrors_QNAME = new QName("http://user.service.soap.vallalio.com/", "setUserErrors");
    private final static QName _SetMaximumChildrenAllowed_QNAME = new QName("http://user.service.soap.vallalio.com/", "setMaximumChildrenAllowed");
    private final static QName _GetPossibleManagerListResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getPossibleManagerListResponse");
    private final static QName _ForgotPasswordResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "forgotPasswordResponse");
    private final static QName _Authenticate_QNAME = new QName("http://user.service.soap.vallalio.com/", "authenticate");
    private final static QName _DeleteUserResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "deleteUserResponse");
    private final static QName _SetUserErrorsResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "setUserErrorsResponse");
    private final static QName _FindByLogin_QNAME = new QName("http://user.service.soap.vallalio.com/", "findByLogin");
    private final static QName _GetUserListForNewAcl_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserListForNewAcl");
    private final static QName _GetUserIdResponse_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserIdResponse");
    private final static QName _GetUserErrors_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserErrors");
    private final static QName _GetUserExpireDate_QNAME = new QName("http://user.service.soap.vallalio.com/", "getUserExpireDate");
    /**
     * The local part "Exception" is capitalized, unlike every other element name in this
     * namespace. QName equality is case-sensitive, so this must stay exactly as spelled or a fault
     * element will no longer match its declaration below.
     */
    private final static QName _Exception_QNAME = new QName("http://user.service.soap.vallalio.com/", "Exception");
    /**
     * Every request element has a "...Response" partner in this list except Exception, which
     * stands alone as the fault element. Adding an operation means adding both QNames, both type
     * factories and both element factories.
     */
    private final static QName _ImportUser_QNAME = new QName("http://user.service.soap.vallalio.com/", "importUser");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.user
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UpdateLastLogonDateResponse }
     * 
     */
    public UpdateLastLogonDateResponse createUpdateLastLogonDateResponse() {
        // Each call returns a fresh instance with no caching, and the caller owns it. It can be
        // filled in and then wrapped by the one-argument factory of the same name.
        return new UpdateLastLogonDateResponse();
    }

    /**
     * Create an instance of {@link GetUserChain }
     * 
     */
    public GetUserChain createGetUserChain() {
        // Operations come in pairs: a request wrapper such as getUserChain and a matching
        // getUserChainResponse. Both halves need a type factory and an element factory, or one
        // direction of the call cannot be bound.
        return new GetUserChain();
    }

    /**
     * Create an instance of {@link GetPossibleManagerList }
     * 
     */
    public GetPossibleManagerList createGetPossibleManagerList() {
        return new GetPossibleManagerList();
    }

    /**
     * Create an instance of {@link ImportBookmark }
     * 
     */
    public ImportBookmark createImportBookmark() {
        return new ImportBookmark();
    }

    /**
     * Create an instance of {@link CreateUserResponse }
     * 
     */
    public CreateUserResponse createCreateUserResponse() {
        return new CreateUserResponse();
    }

    /**
     * Create an instance of {@link UserSliderBean }
     * 
     */
    public UserSliderBean createUserSliderBean() {
        // UserSliderBean has a type factory but no QName constant and no JAXBElement factory. It
        // is therefore bound only as a type nested inside other messages, never as a standalone
        // element.
        return new UserSliderBean();
    }

    /**
     * Create an instance of {@link UpdateUser }
     * 
     */
    public UpdateUser createUpdateUser() {
        return new UpdateUser();
    }

    /**
     * Create an instance of {@link SetMaximumChildrenAllowed }
     * 
     */
    public SetMaximumChildrenAllowed createSetMaximumChildrenAllowed() {
        return new SetMaximumChildrenAllowed();
    }

    /**
     * Create an instance of {@link CreateUser }
     * 
     */
    public CreateUser createCreateUser() {
        return new CreateUser();
    }

    /**
     * Create an instance of {@link DeleteUserResponse }
     * 
     */
    public DeleteUserResponse createDeleteUserResponse() {
        return new DeleteUserResponse();
    }

    /**
     * Create an instance of {@link ChangePassword }
     * 
     */
    public ChangePassword createChangePassword() {
        return new ChangePassword();
    }

    /**
     * Create an instance of {@link PasteUsersResponse }
     * 
     */
    public PasteUsersResponse createPasteUsersResponse() {
        return new PasteUsersResponse();
    }

    /**
     * Create an instance of {@link GetUserManagerChildren }
     * 
     */
    public GetUserManagerChildren createGetUserManagerChildren() {
        return new GetUserManagerChildren();
    }

    /**
     * Create an instance of {@link FindByName }
     * 
     */
    public FindByName createFindByName() {
        return new FindByName();
    }

    /**
     * Create an instance of {@link GetActiveResponse }
     * 
     */
    public GetActiveResponse createGetActiveResponse() {
        return new GetActiveResponse();
    }

    /**
     * Create an instance of {@link SetUserErrors }
     * 
     */
    public SetUserErrors createSetUserErrors() {
        // Instances are independent; two calls never return the same SetUserErrors object.
        return new SetUserErrors();
    }

    /**
     * Create an instance of {@link GetUserErrorsResponse }
     * 
     */
    public GetUserErrorsResponse createGetUserErrorsResponse() {
        // The response type is created empty. JAXB fills its content from the incoming
        // getUserErrorsResponse element during unmarshalling.
        return new GetUserErrorsResponse();
    }

    /**
     * Create an instance of {@link GetUserListForNewAclResponse }
     * 
     */
    public GetUserListForNewAclResponse createGetUserListForNewAclResponse() {
        return new GetUserListForNewAclResponse();
    }

    /**
     * Create an instance of {@link ImportUser }
     * 
     */
    public ImportUser createImportUser() {
        return new ImportUser();
    }

    /**
     * Create an instance of {@link GetUserAndChildrenList }
     * 
     */
    public GetUserAndChildrenList createGetUserAndChildrenList() {
        return new GetUserAndChildrenList();
    }

    /**
     * Create an instance of {@link GetChildrenUsersResponse }
     * 
     */
    public GetChildrenUsersResponse createGetChildrenUsersResponse() {
        return new GetChildrenUsersResponse();
    }

    /**
     * Create an instance of {@link GetUserChainResponse }
     * 
     */
    public GetUserChainResponse createGetUserChainResponse() {
        return new GetUserChainResponse();
    }

    /**
     * Create an instance of {@link FindByLogin }
     * 
     */
    public FindByLogin createFindByLogin() {
        return new FindByLogin();
    }

    /**
     * Create an instance of {@link ImportBookmarkResponse }
     * 
     */
    public ImportBookmarkResponse createImportBookmarkResponse() {
        return new ImportBookmarkResponse();
    }

    /**
     * Create an instance of {@link GetUserList }
     * 
     */
    public GetUserList createGetUserList() {
        return new GetUserList();
    }

    /**
     * Create an instance of {@link GetActive }
     * 
     */
    public GetActive createGetActive() {
        return new GetActive();
    }

    /**
     * Create an instance of {@link FindByLoginResponse }
     * 
     */
    public FindByLoginResponse createFindByLoginResponse() {
        return new FindByLoginResponse();
    }

    /**
     * Create an instance of {@link GetUserManagerChildrenResponse }
     * 
     */
    public GetUserManagerChildrenResponse createGetUserManagerChildrenResponse() {
        return new GetUserManagerChildrenResponse();
    }

    /**
     * Create an instance of {@link GetUserListForNewAcl }
     * 
     */
    public GetUserListForNewAcl createGetUserListForNewAcl() {
        return new GetUserListForNewAcl();
    }

    /**
     * Create an instance of {@link Authenticate }
     * 
     */
    public Authenticate createAuthenticate() {
        // Like every type factory here, this returns an empty instance, and any fields it holds
        // start at their Java defaults. JAXB uses it when it meets authenticate content during
        // unmarshalling.
        return new Authenticate();
    }

    /**
     * Create an instance of {@link UserBean }
     * 
     */
    public UserBean createUserBean() {
        // Like UserSliderBean, UserBean has no element declaration here. It reaches the wire only
        // as content inside another element.
        return new UserBean();
    }

    /**
     * Create an instance of {@link CanUserActionResponse }
     * 
     */
    public CanUserActionResponse createCanUserActionResponse() {
        return new CanUserActionResponse();
    }

    /**
     * Create an instance of {@link ForgotPassword }
     * 
     */
    public ForgotPassword createForgotPassword() {
        return new ForgotPassword();
    }

    /**
     * Create an instance of {@link UpdateUserResponse }
     * 
     */
    public UpdateUserResponse createUpdateUserResponse() {
        return new UpdateUserResponse();
    }

    /**
     * Create an instance of {@link GetUserListResponse }
     * 
     */
    public GetUserListResponse createGetUserListResponse() {
        return new GetUserListResponse();
    }

    /**
     * Create an instance of {@link FindByNameResponse }
     * 
     */
    public FindByNameResponse createFindByNameResponse() {
        return new FindByNameResponse();
    }

    /**
     * Create an instance of {@link GetUserId }
     * 
     */
    public GetUserId createGetUserId() {
        return new GetUserId();
    }

    /**
     * Create an instance of {@link ChangePasswordResponse }
     * 
     */
    public ChangePasswordResponse createChangePasswordResponse() {
        return new ChangePasswordResponse();
    }

    /**
     * Create an instance of {@link GetChildrenUsers }
     * 
     */
    public GetChildrenUsers createGetChildrenUsers() {
        return new GetChildrenUsers();
    }

    /**
     * Create an instance of {@link CanUserAction }
     * 
     */
    public CanUserAction createCanUserAction() {
        return new CanUserAction();
    }

    /**
     * Create an instance of {@link FindUserIdByQuickGo }
     * 
     */
    public FindUserIdByQuickGo createFindUserIdByQuickGo() {
        return new FindUserIdByQuickGo();
    }

    /**
     * Create an instance of {@link PasteUsers }
     * 
     */
    public PasteUsers createPasteUsers() {
        return new PasteUsers();
    }

    /**
     * Create an instance of {@link FindUserIdByQuickGoResponse }
     * 
     */
    public FindUserIdByQuickGoResponse createFindUserIdByQuickGoResponse() {
        return new FindUserIdByQuickGoResponse();
    }

    /**
     * Create an instance of {@link GetUserIdResponse }
     * 
     */
    public GetUserIdResponse createGetUserIdResponse() {
        return new GetUserIdResponse();
    }

    /**
     * Create an instance of {@link GetUserAndChildrenListResponse }
     * 
     */
    public GetUserAndChildrenListResponse createGetUserAndChildrenListResponse() {
        return new GetUserAndChildrenListResponse();
    }

    /**
     * Create an instance of {@link SetUserErrorsResponse }
     * 
     */
    public SetUserErrorsResponse createSetUserErrorsResponse() {
        return new SetUserErrorsResponse();
    }

    /**
     * Create an instance of {@link GetUserErrors }
     * 
     */
    public GetUserErrors createGetUserErrors() {
        return new GetUserErrors();
    }

    /**
     * Create an instance of {@link GetUserExpireDate }
     * 
     */
    public GetUserExpireDate createGetUserExpireDate() {
        return new GetUserExpireDate();
    }

    /**
     * Create an instance of {@link UpdateLastLogonDate }
     * 
     */
    public UpdateLastLogonDate createUpdateLastLogonDate() {
        return new UpdateLastLogonDate();
    }

    /**
     * Create an instance of {@link ForgotPasswordResponse }
     * 
     */
    public ForgotPasswordResponse createForgotPasswordResponse() {
        return new ForgotPasswordResponse();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // The same name resolution applies here: a same-package Exception wins over
        // java.lang.Exception. JAXB calls this method to build the bound class for the "Exception"
        // element, so it must stay consistent with the element factory below.
        return new Exception();
    }

    /**
     * Create an instance of {@link GetUserExpireDateResponse }
     * 
     */
    public GetUserExpireDateResponse createGetUserExpireDateResponse() {
        return new GetUserExpireDateResponse();
    }

    /**
     * Create an instance of {@link SetMaximumChildrenAllowedResponse }
     * 
     */
    public SetMaximumChildrenAllowedResponse createSetMaximumChildrenAllowedResponse() {
        return new SetMaximumChildrenAllowedResponse();
    }

    /**
     * Create an instance of {@link GetPossibleManagerListResponse }
     * 
     */
    public GetPossibleManagerListResponse createGetPossibleManagerListResponse() {
        return new GetPossibleManagerListResponse();
    }

    /**
     * Create an instance of {@link AuthenticateResponse }
     * 
     */
    public AuthenticateResponse createAuthenticateResponse() {
        return new AuthenticateResponse();
    }

    /**
     * Create an instance of {@link ImportUserResponse }
     * 
     */
    public ImportUserResponse createImportUserResponse() {
        return new ImportUserResponse();
    }

    /**
     * Create an instance of {@link DeleteUser }
     * 
     */
    public DeleteUser createDeleteUser() {
        // This no-arg method shares its name with createDeleteUser(DeleteUser) further down. JAXB
        // tells them apart by parameter count and by the @XmlElementDecl annotation, which only
        // the one-argument form carries.
        return new DeleteUser();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUser }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "deleteUser")
    public JAXBElement<DeleteUser> createDeleteUser(DeleteUser value) {
        // The null scope makes this a global element declaration, because JAXBElement swaps a null
        // scope for its GlobalScope marker. That lets the element appear as a document root or
        // anywhere the schema refers to it by name.
        return new JAXBElement<DeleteUser>(_DeleteUser_QNAME, DeleteUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangePasswordResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "changePasswordResponse")
    public JAXBElement<ChangePasswordResponse> createChangePasswordResponse(ChangePasswordResponse value) {
        // The declared type passed here is ChangePasswordResponse.class. When the value's runtime
        // class is a subclass, the marshaller adds an xsi:type attribute naming that subclass.
        // Keep the class literal equal to the generic parameter, or the element's declared and
        // actual types disagree.
        return new JAXBElement<ChangePasswordResponse>(_ChangePasswordResponse_QNAME, ChangePasswordResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUser }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "updateUser")
    public JAXBElement<UpdateUser> createUpdateUser(UpdateUser value) {
        // A null value is accepted. The resulting element reports isNil() as true and is written
        // as a nil element rather than being omitted.
        return new JAXBElement<UpdateUser>(_UpdateUser_QNAME, UpdateUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserManagerChildren }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserManagerChildren")
    public JAXBElement<GetUserManagerChildren> createGetUserManagerChildren(GetUserManagerChildren value) {
        // The element name getUserManagerChildren matches the QName constant exactly. Renaming
        // either one alone would leave an element that no longer unmarshals.
        return new JAXBElement<GetUserManagerChildren>(_GetUserManagerChildren_QNAME, GetUserManagerChildren.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangePassword }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "changePassword")
    public JAXBElement<ChangePassword> createChangePassword(ChangePassword value) {
        // The value passed in is wrapped as given, with no defensive copy. The caller still shares
        // the ChangePassword instance with the element.
        return new JAXBElement<ChangePassword>(_ChangePassword_QNAME, ChangePassword.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserChainResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserChainResponse")
    public JAXBElement<GetUserChainResponse> createGetUserChainResponse(GetUserChainResponse value) {
        return new JAXBElement<GetUserChainResponse>(_GetUserChainResponse_QNAME, GetUserChainResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateUser }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "createUser")
    public JAXBElement<CreateUser> createCreateUser(CreateUser value) {
        // The wrapper carries only the element name and declared type; the CreateUser value is
        // held by reference. Changes made to it after wrapping are what gets marshalled.
        return new JAXBElement<CreateUser>(_CreateUser_QNAME, CreateUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CanUserActionResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "canUserActionResponse")
    public JAXBElement<CanUserActionResponse> createCanUserActionResponse(CanUserActionResponse value) {
        return new JAXBElement<CanUserActionResponse>(_CanUserActionResponse_QNAME, CanUserActionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPossibleManagerList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getPossibleManagerList")
    public JAXBElement<GetPossibleManagerList> createGetPossibleManagerList(GetPossibleManagerList value) {
        // getPossibleManagerList follows the same request and response pattern. The response is
        // declared at getPossibleManagerListResponse.
        return new JAXBElement<GetPossibleManagerList>(_GetPossibleManagerList_QNAME, GetPossibleManagerList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateLastLogonDate }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "updateLastLogonDate")
    public JAXBElement<UpdateLastLogonDate> createUpdateLastLogonDate(UpdateLastLogonDate value) {
        // updateLastLogonDate is a request wrapper like the others. This method only pairs the
        // value with its element name and does nothing else.
        return new JAXBElement<UpdateLastLogonDate>(_UpdateLastLogonDate_QNAME, UpdateLastLogonDate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportBookmarkResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "importBookmarkResponse")
    public JAXBElement<ImportBookmarkResponse> createImportBookmarkResponse(ImportBookmarkResponse value) {
        return new JAXBElement<ImportBookmarkResponse>(_ImportBookmarkResponse_QNAME, ImportBookmarkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserAndChildrenList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserAndChildrenList")
    public JAXBElement<GetUserAndChildrenList> createGetUserAndChildrenList(GetUserAndChildrenList value) {
        // GetUserAndChildrenList is wrapped under its own name. Its response,
        // getUserAndChildrenListResponse, is built by a separate factory method.
        return new JAXBElement<GetUserAndChildrenList>(_GetUserAndChildrenList_QNAME, GetUserAndChildrenList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PasteUsers }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "pasteUsers")
    public JAXBElement<PasteUsers> createPasteUsers(PasteUsers value) {
        // Because the scope is global, the same pasteUsers element can be unmarshalled on its own,
        // for example from a stored message, without an enclosing envelope element.
        return new JAXBElement<PasteUsers>(_PasteUsers_QNAME, PasteUsers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateLastLogonDateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "updateLastLogonDateResponse")
    public JAXBElement<UpdateLastLogonDateResponse> createUpdateLastLogonDateResponse(UpdateLastLogonDateResponse value) {
        return new JAXBElement<UpdateLastLogonDateResponse>(_UpdateLastLogonDateResponse_QNAME, UpdateLastLogonDateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserListResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserListResponse")
    public JAXBElement<GetUserListResponse> createGetUserListResponse(GetUserListResponse value) {
        return new JAXBElement<GetUserListResponse>(_GetUserListResponse_QNAME, GetUserListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PasteUsersResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "pasteUsersResponse")
    public JAXBElement<PasteUsersResponse> createPasteUsersResponse(PasteUsersResponse value) {
        // pasteUsersResponse is the reply element for pasteUsers. The same null-scope rule
        // applies: it is global and may be a document root.
        return new JAXBElement<PasteUsersResponse>(_PasteUsersResponse_QNAME, PasteUsersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetActive }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getActive")
    public JAXBElement<GetActive> createGetActive(GetActive value) {
        // getActive is a request wrapper. Its reply element is getActiveResponse, built by its own
        // factory.
        return new JAXBElement<GetActive>(_GetActive_QNAME, GetActive.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserAndChildrenListResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserAndChildrenListResponse")
    public JAXBElement<GetUserAndChildrenListResponse> createGetUserAndChildrenListResponse(GetUserAndChildrenListResponse value) {
        return new JAXBElement<GetUserAndChildrenListResponse>(_GetUserAndChildrenListResponse_QNAME, GetUserAndChildrenListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserListForNewAclResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserListForNewAclResponse")
    public JAXBElement<GetUserListForNewAclResponse> createGetUserListForNewAclResponse(GetUserListForNewAclResponse value) {
        return new JAXBElement<GetUserListForNewAclResponse>(_GetUserListForNewAclResponse_QNAME, GetUserListForNewAclResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateUserResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "createUserResponse")
    public JAXBElement<CreateUserResponse> createCreateUserResponse(CreateUserResponse value) {
        // CreateUserResponse pairs with createUser above. Both names must stay in the same
        // namespace for the response to be recognised as part of the same operation.
        return new JAXBElement<CreateUserResponse>(_CreateUserResponse_QNAME, CreateUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetActiveResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getActiveResponse")
    public JAXBElement<GetActiveResponse> createGetActiveResponse(GetActiveResponse value) {
        return new JAXBElement<GetActiveResponse>(_GetActiveResponse_QNAME, GetActiveResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserList")
    public JAXBElement<GetUserList> createGetUserList(GetUserList value) {
        // getUserList and getUserListForNewAcl are distinct element names. One being a prefix of
        // the other does not matter, because QNames are compared whole.
        return new JAXBElement<GetUserList>(_GetUserList_QNAME, GetUserList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserId }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserId")
    public JAXBElement<GetUserId> createGetUserId(GetUserId value) {
        // getUserId and findUserIdByQuickGo are separate operations with separate wrappers, even
        // though both deal in a user id.
        return new JAXBElement<GetUserId>(_GetUserId_QNAME, GetUserId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CanUserAction }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "canUserAction")
    public JAXBElement<CanUserAction> createCanUserAction(CanUserAction value) {
        // canUserAction and canUserActionResponse form one operation. Both must stay declared for
        // the call to round-trip.
        return new JAXBElement<CanUserAction>(_CanUserAction_QNAME, CanUserAction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindUserIdByQuickGo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "findUserIdByQuickGo")
    public JAXBElement<FindUserIdByQuickGo> createFindUserIdByQuickGo(FindUserIdByQuickGo value) {
        // The QName and annotation both use the spelling findUserIdByQuickGo. It is used as it
        // stands and must not be normalised.
        return new JAXBElement<FindUserIdByQuickGo>(_FindUserIdByQuickGo_QNAME, FindUserIdByQuickGo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportUserResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "importUserResponse")
    public JAXBElement<ImportUserResponse> createImportUserResponse(ImportUserResponse value) {
        return new JAXBElement<ImportUserResponse>(_ImportUserResponse_QNAME, ImportUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserErrorsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserErrorsResponse")
    public JAXBElement<GetUserErrorsResponse> createGetUserErrorsResponse(GetUserErrorsResponse value) {
        return new JAXBElement<GetUserErrorsResponse>(_GetUserErrorsResponse_QNAME, GetUserErrorsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "authenticateResponse")
    public JAXBElement<AuthenticateResponse> createAuthenticateResponse(AuthenticateResponse value) {
        return new JAXBElement<AuthenticateResponse>(_AuthenticateResponse_QNAME, AuthenticateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserExpireDateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserExpireDateResponse")
    public JAXBElement<GetUserExpireDateResponse> createGetUserExpireDateResponse(GetUserExpireDateResponse value) {
        return new JAXBElement<GetUserExpireDateResponse>(_GetUserExpireDateResponse_QNAME, GetUserExpireDateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChildrenUsers }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getChildrenUsers")
    public JAXBElement<GetChildrenUsers> createGetChildrenUsers(GetChildrenUsers value) {
        // getChildrenUsers, getUserManagerChildren and getUserAndChildrenList are three different
        // elements. Each needs its own QName, even though their names overlap.
        return new JAXBElement<GetChildrenUsers>(_GetChildrenUsers_QNAME, GetChildrenUsers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "updateUserResponse")
    public JAXBElement<UpdateUserResponse> createUpdateUserResponse(UpdateUserResponse value) {
        return new JAXBElement<UpdateUserResponse>(_UpdateUserResponse_QNAME, UpdateUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindByName }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "findByName")
    public JAXBElement<FindByName> createFindByName(FindByName value) {
        // findByName and findByLogin are independent request wrappers. Each has its own response
        // element, so their replies are never confused on the wire.
        return new JAXBElement<FindByName>(_FindByName_QNAME, FindByName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindByNameResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "findByNameResponse")
    public JAXBElement<FindByNameResponse> createFindByNameResponse(FindByNameResponse value) {
        return new JAXBElement<FindByNameResponse>(_FindByNameResponse_QNAME, FindByNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChildrenUsersResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getChildrenUsersResponse")
    public JAXBElement<GetChildrenUsersResponse> createGetChildrenUsersResponse(GetChildrenUsersResponse value) {
        return new JAXBElement<GetChildrenUsersResponse>(_GetChildrenUsersResponse_QNAME, GetChildrenUsersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ForgotPassword }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "forgotPassword")
    public JAXBElement<ForgotPassword> createForgotPassword(ForgotPassword value) {
        // forgotPassword and changePassword have separate wrappers. The factory makes no link
        // between them, and each can be built without the other.
        return new JAXBElement<ForgotPassword>(_ForgotPassword_QNAME, ForgotPassword.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserManagerChildrenResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserManagerChildrenResponse")
    public JAXBElement<GetUserManagerChildrenResponse> createGetUserManagerChildrenResponse(GetUserManagerChildrenResponse value) {
        return new JAXBElement<GetUserManagerChildrenResponse>(_GetUserManagerChildrenResponse_QNAME, GetUserManagerChildrenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindUserIdByQuickGoResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "findUserIdByQuickGoResponse")
    public JAXBElement<FindUserIdByQuickGoResponse> createFindUserIdByQuickGoResponse(FindUserIdByQuickGoResponse value) {
        return new JAXBElement<FindUserIdByQuickGoResponse>(_FindUserIdByQuickGoResponse_QNAME, FindUserIdByQuickGoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindByLoginResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "findByLoginResponse")
    public JAXBElement<FindByLoginResponse> createFindByLoginResponse(FindByLoginResponse value) {
        return new JAXBElement<FindByLoginResponse>(_FindByLoginResponse_QNAME, FindByLoginResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMaximumChildrenAllowedResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "setMaximumChildrenAllowedResponse")
    public JAXBElement<SetMaximumChildrenAllowedResponse> createSetMaximumChildrenAllowedResponse(SetMaximumChildrenAllowedResponse value) {
        // Generic parameter, class literal and QName all refer to
        // SetMaximumChildrenAllowedResponse. Changing one of the three without the others breaks
        // the match JAXB relies on.
        return new JAXBElement<SetMaximumChildrenAllowedResponse>(_SetMaximumChildrenAllowedResponse_QNAME, SetMaximumChildrenAllowedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportBookmark }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "importBookmark")
    public JAXBElement<ImportBookmark> createImportBookmark(ImportBookmark value) {
        // importBookmark and importUser both sit in this namespace, each with its own response
        // element. Their wrappers are not interchangeable.
        return new JAXBElement<ImportBookmark>(_ImportBookmark_QNAME, ImportBookmark.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserChain }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserChain")
    public JAXBElement<GetUserChain> createGetUserChain(GetUserChain value) {
        return new JAXBElement<GetUserChain>(_GetUserChain_QNAME, GetUserChain.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserErrors }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "setUserErrors")
    public JAXBElement<SetUserErrors> createSetUserErrors(SetUserErrors value) {
        // setUserErrors and getUserErrors are separate operations with separate wrappers. They
        // share no state through this factory.
        return new JAXBElement<SetUserErrors>(_SetUserErrors_QNAME, SetUserErrors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMaximumChildrenAllowed }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "setMaximumChildrenAllowed")
    public JAXBElement<SetMaximumChildrenAllowed> createSetMaximumChildrenAllowed(SetMaximumChildrenAllowed value) {
        return new JAXBElement<SetMaximumChildrenAllowed>(_SetMaximumChildrenAllowed_QNAME, SetMaximumChildrenAllowed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPossibleManagerListResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getPossibleManagerListResponse")
    public JAXBElement<GetPossibleManagerListResponse> createGetPossibleManagerListResponse(GetPossibleManagerListResponse value) {
        return new JAXBElement<GetPossibleManagerListResponse>(_GetPossibleManagerListResponse_QNAME, GetPossibleManagerListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ForgotPasswordResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "forgotPasswordResponse")
    public JAXBElement<ForgotPasswordResponse> createForgotPasswordResponse(ForgotPasswordResponse value) {
        return new JAXBElement<ForgotPasswordResponse>(_ForgotPasswordResponse_QNAME, ForgotPasswordResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Authenticate }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "authenticate")
    public JAXBElement<Authenticate> createAuthenticate(Authenticate value) {
        // The authenticate request is wrapped like every other operation. Nothing in this factory
        // treats its content differently; any handling of its fields happens outside the binding
        // layer.
        return new JAXBElement<Authenticate>(_Authenticate_QNAME, Authenticate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUserResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "deleteUserResponse")
    public JAXBElement<DeleteUserResponse> createDeleteUserResponse(DeleteUserResponse value) {
        return new JAXBElement<DeleteUserResponse>(_DeleteUserResponse_QNAME, DeleteUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserErrorsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "setUserErrorsResponse")
    public JAXBElement<SetUserErrorsResponse> createSetUserErrorsResponse(SetUserErrorsResponse value) {
        return new JAXBElement<SetUserErrorsResponse>(_SetUserErrorsResponse_QNAME, SetUserErrorsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindByLogin }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "findByLogin")
    public JAXBElement<FindByLogin> createFindByLogin(FindByLogin value) {
        // FindByLogin is wrapped under findByLogin. A response arrives under findByLoginResponse
        // and is built by the separate factory for that type.
        return new JAXBElement<FindByLogin>(_FindByLogin_QNAME, FindByLogin.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserListForNewAcl }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserListForNewAcl")
    public JAXBElement<GetUserListForNewAcl> createGetUserListForNewAcl(GetUserListForNewAcl value) {
        // The element name getUserListForNewAcl keeps "Acl" in mixed case exactly as declared in
        // the annotation. Altering its case would stop the match.
        return new JAXBElement<GetUserListForNewAcl>(_GetUserListForNewAcl_QNAME, GetUserListForNewAcl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserIdResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserIdResponse")
    public JAXBElement<GetUserIdResponse> createGetUserIdResponse(GetUserIdResponse value) {
        return new JAXBElement<GetUserIdResponse>(_GetUserIdResponse_QNAME, GetUserIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserErrors }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserErrors")
    public JAXBElement<GetUserErrors> createGetUserErrors(GetUserErrors value) {
        // These element factories hold no state, so the whole ObjectFactory can be shared or
        // recreated freely. Each call builds a new wrapper.
        return new JAXBElement<GetUserErrors>(_GetUserErrors_QNAME, GetUserErrors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserExpireDate }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "getUserExpireDate")
    public JAXBElement<GetUserExpireDate> createGetUserExpireDate(GetUserExpireDate value) {
        // getUserExpireDate and its response follow the same pattern. The declared type fixes how
        // JAXB reads the content; this method does no date handling itself.
        return new JAXBElement<GetUserExpireDate>(_GetUserExpireDate_QNAME, GetUserExpireDate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // The simple name Exception resolves in this package first. A class named Exception
        // declared in this package takes precedence over java.lang.Exception, so the declared type
        // handed to JAXB follows whichever class that is. Renaming or moving the package class
        // silently changes what this element binds to.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportUser }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://user.service.soap.vallalio.com/", name = "importUser")
    public JAXBElement<ImportUser> createImportUser(ImportUser value) {
        // The last element declaration in the class. The order of these methods has no effect on
        // binding, because JAXB finds them by annotation, not by position.
        return new JAXBElement<ImportUser>(_ImportUser_QNAME, ImportUser.class, null, value);
    }

}
