/*
 * Declares the SOAP contract for message operations in wrapped style. Each method names a request
 * wrapper class and a response wrapper class. The runtime packs the arguments into the request
 * bean and unpacks the single "return" element of the response bean as the result. MessageService
 * hands out proxies of this interface, so a call goes from proxy to wrapper to SOAP message and
 * back the same way. Operations that declare Exception_Exception turn server faults into that
 * checked exception. No call order is enforced, though most operations take a sessionId as their
 * first argument.
 */
package com.vallalio.soap.service.message;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This targetNamespace must match the namespace in every wrapper annotation below, in the WebFault
 * on Exception_Exception, and in the MessagePort name MessageService asks for; a change must be
 * made in all of them or the proxy no longer matches the service description. Parameters and
 * results use an empty targetNamespace, so they travel as unqualified child elements, like the
 * unqualified return element in the response wrappers. The importMessage parameters follow the
 * propOrder of ImportMessage. List results come from the return elements of GetMessageListResponse
 * and GetMessageListFilteredResponse. Signatures and wrappers must therefore change together.
 */
@WebService(targetNamespace = "http://message.service.soap.vallalio.com/", name = "Message")
@XmlSeeAlso({
        // XmlSeeAlso adds the classes registered by ObjectFactory to the JAXB context built for
        // this interface. Types reachable only through that factory are then known when the proxy
        // marshals and unmarshals messages, even if no method signature names them.
        ObjectFactory.class
})
public interface Message {

    /**
     * 
     * @param taskId
     * @param sendMail
     * @param budget
     * @param text
     * @param resolutionId
     * @param mstatusId
     * @param handlerGroupId
     * @param deadlineLong
     * @param priorityId
     * @param sessionId
     * @param handlerUserId
     * @param hrs
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "createMessage")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createMessage", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.CreateMessage")
    @ResponseWrapper(localName = "createMessageResponse", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.CreateMessageResponse")
    public String createMessage(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "mstatusId", targetNamespace = "")
            String mstatusId,
            @WebParam(name = "text", targetNamespace = "")
            String text,
            @WebParam(name = "hrs", targetNamespace = "")
            long hrs,
            @WebParam(name = "handlerUserId", targetNamespace = "")
            String handlerUserId,
            @WebParam(name = "handlerGroupId", targetNamespace = "")
            String handlerGroupId,
            @WebParam(name = "resolutionId", targetNamespace = "")
            String resolutionId,
            @WebParam(name = "priorityId", targetNamespace = "")
            String priorityId,
            @WebParam(name = "deadlineLong", targetNamespace = "")
            long deadlineLong,
            @WebParam(name = "budget", targetNamespace = "")
            long budget,
            @WebParam(name = "sendMail", targetNamespace = "")
            boolean sendMail)
            throws Exception_Exception
    ;

    /**
     * 
     * @return
     *     returns java.util.List<java.lang.Integer>
     */
    @WebMethod(action = "getMessageErrors")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMessageErrors", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.GetMessageErrors")
    @ResponseWrapper(localName = "getMessageErrorsResponse", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.GetMessageErrorsResponse")
    public List<Integer> getMessageErrors();

    // setMessageErrors sends a list of integers and returns nothing, with no WebResult and no
    // declared fault. It is not marked one-way, so the call still waits for the
    // setMessageErrorsResponse wrapper before returning. Like getMessageErrors above, it takes no
    // sessionId, which sets both apart from the message operations that identify the caller by
    // session. An empty list is sent as zero errors elements.
    @WebMethod(action = "setMessageErrors")
    @RequestWrapper(localName = "setMessageErrors", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.SetMessageErrors")
    @ResponseWrapper(localName = "setMessageErrorsResponse", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.SetMessageErrorsResponse")
    public void setMessageErrors(
            @WebParam(name = "errors", targetNamespace = "")
            List<Integer> errors);

    // deleteMessage identifies its target by messageId together with the caller's sessionId and
    // returns void. The response wrapper DeleteMessageResponse has no fields, so success shows
    // only as a normal return. A failure reported as the Exception fault reaches the caller as
    // Exception_Exception, whose getFaultInfo gives the fault bean. The identifiers are plain
    // strings, and this interface declares no format rules for them.
    @WebMethod(action = "deleteMessage")
    @RequestWrapper(localName = "deleteMessage", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.DeleteMessage")
    @ResponseWrapper(localName = "deleteMessageResponse", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.DeleteMessageResponse")
    public void deleteMessage(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "messageId", targetNamespace = "")
            String messageId)
            throws Exception_Exception
    ;

    /**
     * 
     * @param filterId
     * @param sessionId
     * @param taskId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.message.MessageBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getMessageListFiltered")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMessageListFiltered", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.GetMessageListFiltered")
    @ResponseWrapper(localName = "getMessageListFilteredResponse", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.GetMessageListFilteredResponse")
    public List<MessageBean> getMessageListFiltered(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "filterId", targetNamespace = "")
            String filterId)
            throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param taskId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.message.MessageBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getMessageList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMessageList", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.GetMessageList")
    @ResponseWrapper(localName = "getMessageListResponse", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.GetMessageListResponse")
    public List<MessageBean> getMessageList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;

    /**
     * 
     * @param operationDeadline
     * @param operationDescription
     * @param operationBudget
     * @param operationPriority
     * @param operationUDFValues
     * @param operationHandlerGroup
     * @param operationSubmitter
     * @param sessionId
     * @param operationHandlerUser
     * @param operationTask
     * @param operationResolution
     * @param operationType
     * @param operationSubmitDate
     * @param operationUDFNames
     * @param operationActualTime
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "importMessage")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "importMessage", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.ImportMessage")
    @ResponseWrapper(localName = "importMessageResponse", targetNamespace = "http://message.service.soap.vallalio.com/", className = "com.vallalio.soap.service.message.ImportMessageResponse")
    public String importMessage(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "operationTask", targetNamespace = "")
            String operationTask,
            @WebParam(name = "operationType", targetNamespace = "")
            String operationType,
            @WebParam(name = "operationDescription", targetNamespace = "")
            String operationDescription,
            @WebParam(name = "operationActualTime", targetNamespace = "")
            long operationActualTime,
            @WebParam(name = "operationHandlerUser", targetNamespace = "")
            String operationHandlerUser,
            @WebParam(name = "operationHandlerGroup", targetNamespace = "")
            String operationHandlerGroup,
            @WebParam(name = "operationResolution", targetNamespace = "")
            String operationResolution,
            @WebParam(name = "operationPriority", targetNamespace = "")
            String operationPriority,
            @WebParam(name = "operationDeadline", targetNamespace = "")
            long operationDeadline,
            @WebParam(name = "operationSubmitDate", targetNamespace = "")
            long operationSubmitDate,
            @WebParam(name = "operationSubmitter", targetNamespace = "")
            String operationSubmitter,
            @WebParam(name = "operationBudget", targetNamespace = "")
            long operationBudget,
            @WebParam(name = "operationUDFNames", targetNamespace = "")
            List<String> operationUDFNames,
            @WebParam(name = "operationUDFValues", targetNamespace = "")
            List<String> operationUDFValues)
            throws Exception_Exception
    ;

}
