/*
 * Builds the JAXB objects for the index service's messages. The no-argument create methods return
 * empty beans for each request, response and data type. The overloads that take a value wrap a
 * bean in a JAXBElement under its global element QName, which is how a bean without its own root
 * annotation is marshalled as a top-level element. The @XmlElementDecl entries also tell JAXB
 * which element names map to which classes when XML is read back. Inside this package, Exception
 * means the package's own fault bean class, not java.lang.Exception.
 */
package com.vallalio.soap.service.index;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

private final static QName _GetReferencedUsersForUserResponse_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedUsersForUserResponse");
private final static QName _GetReferencedTasksForTask_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedTasksForTask");
private final static QName _GetReferencedTasksForUser_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedTasksForUser");
private final static QName _GetReferencedUsersForTask_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedUsersForTask");
private final static QName _GetReferencedUsersForUser_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedUsersForUser");
private final static QName _GetReferencedTasksForUserResponse_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedTasksForUserResponse");
private final static QName _GetReferencedTasksForTaskResponse_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedTasksForTaskResponse");
private final static QName _GetReferencedUsersForTaskResponse_QNAME = new QName("http://index.service.soap.vallalio.com/", "getReferencedUsersForTaskResponse");
private final static QName _Exception_QNAME = new QName("http://index.service.soap.vallalio.com/", "Exception");

/**
 * JAXB needs a public no-argument constructor to create the registry.
 */
public ObjectFactory() {
}

/**
 * The plain factories hold no state and add nothing beyond the bean's own defaults, so list
 * properties start null and are created on the first getter call.
 */
public GetReferencedUsersForUser createGetReferencedUsersForUser() {
return new GetReferencedUsersForUser();
}

public UserReferenceBean createUserReferenceBean() {
return new UserReferenceBean();
}

public GetReferencedTasksForUser createGetReferencedTasksForUser() {
return new GetReferencedTasksForUser();
}

public TaskBean createTaskBean() {
return new TaskBean();
}

/**
 * Returns the package's fault bean, the value that getFaultInfo on Exception_Exception exposes.
 */
public Exception createException() {
return new Exception();
}

public UdfValueBean createUdfValueBean() {
return new UdfValueBean();
}

public GetReferencedTasksForTaskResponse createGetReferencedTasksForTaskResponse() {
return new GetReferencedTasksForTaskResponse();
}

public GetReferencedUsersForUserResponse createGetReferencedUsersForUserResponse() {
return new GetReferencedUsersForUserResponse();
}

public TaskReferenceBean createTaskReferenceBean() {
return new TaskReferenceBean();
}

public GetReferencedUsersForTaskResponse createGetReferencedUsersForTaskResponse() {
return new GetReferencedUsersForTaskResponse();
}

public GetReferencedTasksForUserResponse createGetReferencedTasksForUserResponse() {
return new GetReferencedTasksForUserResponse();
}

public GetReferencedTasksForTask createGetReferencedTasksForTask() {
return new GetReferencedTasksForTask();
}

public GetReferencedUsersForTask createGetReferencedUsersForTask() {
return new GetReferencedUsersForTask();
}

public UserBean createUserBean() {
return new UserBean();
}

/**
 * Declares a global element; a null scope in the JAXBElement below means the element is global
 * rather than local to an enclosing type.
 */
@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedUsersForUserResponse")
public JAXBElement<GetReferencedUsersForUserResponse> createGetReferencedUsersForUserResponse(GetReferencedUsersForUserResponse value) {
// Wraps the value without copying it, so later changes to the bean show in what gets marshalled.
return new JAXBElement<GetReferencedUsersForUserResponse>(_GetReferencedUsersForUserResponse_QNAME, GetReferencedUsersForUserResponse.class, null, value);
}

@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedTasksForTask")
public JAXBElement<GetReferencedTasksForTask> createGetReferencedTasksForTask(GetReferencedTasksForTask value) {
return new JAXBElement<GetReferencedTasksForTask>(_GetReferencedTasksForTask_QNAME, GetReferencedTasksForTask.class, null, value);
}

@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedTasksForUser")
public JAXBElement<GetReferencedTasksForUser> createGetReferencedTasksForUser(GetReferencedTasksForUser value) {
return new JAXBElement<GetReferencedTasksForUser>(_GetReferencedTasksForUser_QNAME, GetReferencedTasksForUser.class, null, value);
}

@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedUsersForTask")
public JAXBElement<GetReferencedUsersForTask> createGetReferencedUsersForTask(GetReferencedUsersForTask value) {
return new JAXBElement<GetReferencedUsersForTask>(_GetReferencedUsersForTask_QNAME, GetReferencedUsersForTask.class, null, value);
}

@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedUsersForUser")
public JAXBElement<GetReferencedUsersForUser> createGetReferencedUsersForUser(GetReferencedUsersForUser value) {
return new JAXBElement<GetReferencedUsersForUser>(_GetReferencedUsersForUser_QNAME, GetReferencedUsersForUser.class, null, value);
}

@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedTasksForUserResponse")
public JAXBElement<GetReferencedTasksForUserResponse> createGetReferencedTasksForUserResponse(GetReferencedTasksForUserResponse value) {
return new JAXBElement<GetReferencedTasksForUserResponse>(_GetReferencedTasksForUserResponse_QNAME, GetReferencedTasksForUserResponse.class, null, value);
}

@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedTasksForTaskResponse")
public JAXBElement<GetReferencedTasksForTaskResponse> createGetReferencedTasksForTaskResponse(GetReferencedTasksForTaskResponse value) {
return new JAXBElement<GetReferencedTasksForTaskResponse>(_GetReferencedTasksForTaskResponse_QNAME, GetReferencedTasksForTaskResponse.class, null, value);
}

@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "getReferencedUsersForTaskResponse")
public JAXBElement<GetReferencedUsersForTaskResponse> createGetReferencedUsersForTaskResponse(GetReferencedUsersForTaskResponse value) {
return new JAXBElement<GetReferencedUsersForTaskResponse>(_GetReferencedUsersForTaskResponse_QNAME, GetReferencedUsersForTaskResponse.class, null, value);
}

/**
 * Used when the fault detail has to be written or read as a standalone Exception element.
 */
@XmlElementDecl(namespace = "http://index.service.soap.vallalio.com/", name = "Exception")
public JAXBElement<Exception> createException(Exception value) {
// Declared type Exception.class ties the element to the package's fault bean, so unmarshalling the
// detail yields that class.
return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
}

}
