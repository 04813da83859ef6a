/*
 * Declares the SOAP contract for cross-reference lookups: four operations, each taking a session
 * id plus one task id or user id string, and returning a list of TaskReferenceBean or
 * UserReferenceBean. Each call is sent as a request wrapper element, and the reply's response
 * wrapper holds a _return list that becomes the method's result. Parameter and result elements
 * have an empty namespace, so they appear unqualified inside the wrapper elements. A server fault
 * arrives as Exception_Exception, whose getFaultInfo returns the fault detail bean. Proxies that
 * implement this interface come from IndexService.getIndexPort.
 */
package com.vallalio.soap.service.index;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and target namespace must match the port type in the service's WSDL and the namespace
 * used by every wrapper and ObjectFactory QName; if they differ, requests and replies are not
 * recognised as belonging to this interface.
 */
@WebService(name = "Index", targetNamespace = "http://index.service.soap.vallalio.com/")
@XmlSeeAlso({
// Pulls ObjectFactory into the JAXB context built for this interface, so the fault bean and types
// that appear only nested inside results, such as TaskBean, UserBean and UdfValueBean, are known
// when replies are unmarshalled.
ObjectFactory.class
})
public interface Index {


/**
* 
* @param sessionId
* @param taskId
* @return
* returns java.util.List<com.vallalio.soap.service.index.TaskReferenceBean>
* @throws Exception_Exception
*/
@WebMethod(action = "getReferencedTasksForTask")
@WebResult(targetNamespace = "")
@RequestWrapper(localName = "getReferencedTasksForTask", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedTasksForTask")
@ResponseWrapper(localName = "getReferencedTasksForTaskResponse", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedTasksForTaskResponse")
public List<TaskReferenceBean> getReferencedTasksForTask(
@WebParam(name = "sessionId", targetNamespace = "")
String sessionId,
@WebParam(name = "taskId", targetNamespace = "")
String taskId)
throws Exception_Exception
;

/**
* 
* @param sessionId
* @param userId
* @return
* returns java.util.List<com.vallalio.soap.service.index.TaskReferenceBean>
* @throws Exception_Exception
*/
@WebMethod(action = "getReferencedTasksForUser")
@WebResult(targetNamespace = "")
@RequestWrapper(localName = "getReferencedTasksForUser", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedTasksForUser")
@ResponseWrapper(localName = "getReferencedTasksForUserResponse", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedTasksForUserResponse")
public List<TaskReferenceBean> getReferencedTasksForUser(
@WebParam(name = "sessionId", targetNamespace = "")
String sessionId,
@WebParam(name = "userId", targetNamespace = "")
String userId)
throws Exception_Exception
;

/**
* 
* @param sessionId
* @param taskId
* @return
* returns java.util.List<com.vallalio.soap.service.index.UserReferenceBean>
* @throws Exception_Exception
*/
@WebMethod(action = "getReferencedUsersForTask")
@WebResult(targetNamespace = "")
@RequestWrapper(localName = "getReferencedUsersForTask", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedUsersForTask")
@ResponseWrapper(localName = "getReferencedUsersForTaskResponse", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedUsersForTaskResponse")
public List<UserReferenceBean> getReferencedUsersForTask(
@WebParam(name = "sessionId", targetNamespace = "")
String sessionId,
@WebParam(name = "taskId", targetNamespace = "")
String taskId)
throws Exception_Exception
;

/**
* 
* @param sessionId
* @param userId
* @return
* returns java.util.List<com.vallalio.soap.service.index.UserReferenceBean>
* @throws Exception_Exception
*/
@WebMethod(action = "getReferencedUsersForUser")
@WebResult(targetNamespace = "")
@RequestWrapper(localName = "getReferencedUsersForUser", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedUsersForUser")
@ResponseWrapper(localName = "getReferencedUsersForUserResponse", targetNamespace = "http://index.service.soap.vallalio.com/", className = "com.vallalio.soap.service.index.GetReferencedUsersForUserResponse")
public List<UserReferenceBean> getReferencedUsersForUser(
@WebParam(name = "sessionId", targetNamespace = "")
String sessionId,
@WebParam(name = "userId", targetNamespace = "")
String userId)
throws Exception_Exception
;

}
