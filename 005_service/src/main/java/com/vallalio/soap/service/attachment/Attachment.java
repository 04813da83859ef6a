/*
 * Declares the SOAP contract that a JAX-WS client proxy implements for attachments. The operations
 * read an attachment's bytes, create, rename and delete one, list the attachments linked to a
 * message, task or user, and ask whether one is deleted. Every operation takes a sessionId as its
 * first argument and may throw Exception_Exception, which carries the fault detail. Each call is
 * packed into the request wrapper class named in its annotations, and the reply is read from the
 * matching response wrapper. The names, namespaces and class names here must therefore stay in
 * step with those classes and with the service's WSDL.
 */
package com.vallalio.soap.service.attachment;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace must equal the one used in every RequestWrapper and ResponseWrapper below,
 * otherwise the wrapper elements would not match the messages exchanged with the service.
 */
@WebService(name = "Attachment", targetNamespace = "http://attachment.service.soap.vallalio.com/")
@XmlSeeAlso({
  // Listing ObjectFactory makes JAXB register the types and element factories it declares when it
  // builds the binding context for this interface.
  ObjectFactory.class
})
public interface Attachment {

    // Returns the attachment content as a byte array, and the empty WebResult namespace keeps the
    // return element unqualified. The id is sent under the element name attId, not attachmentId as
    // in the other operations, and that spelling must be kept on the wire.
    @WebMethod(action = "getAttachment")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAttachment", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetAttachment")
    @ResponseWrapper(localName = "getAttachmentResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetAttachmentResponse")
    public byte[] getAttachment(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "attId", targetNamespace = "")
        String attId)
        throws Exception_Exception
    ;

    // Has no WebResult because nothing is returned, and the reply wrapper is empty. The data
    // parameter is this package's abstract InputStream type, not java.io.InputStream, so the
    // caller passes a concrete subtype such as ByteInputStream.
    @WebMethod(action = "createAttachment")
    @RequestWrapper(localName = "createAttachment", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.CreateAttachment")
    @ResponseWrapper(localName = "createAttachmentResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.CreateAttachmentResponse")
    public void createAttachment(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId,
        @WebParam(name = "messageId", targetNamespace = "")
        String messageId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "description", targetNamespace = "")
        String description,
        @WebParam(name = "data", targetNamespace = "")
        InputStream data)
        throws Exception_Exception
    ;

    // Takes the id under the element name attachmentId and replies with an empty wrapper, so
    // success shows only as the absence of a fault.
    @WebMethod(action = "deleteAttachment")
    @RequestWrapper(localName = "deleteAttachment", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.DeleteAttachment")
    @ResponseWrapper(localName = "deleteAttachmentResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.DeleteAttachmentResponse")
    public void deleteAttachment(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "attachmentId", targetNamespace = "")
        String attachmentId)
        throws Exception_Exception
    ;

    // Sends a new name and description for the attachment given by attachmentId; no data parameter
    // is part of this call.
    @WebMethod(action = "updateAttachment")
    @RequestWrapper(localName = "updateAttachment", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.UpdateAttachment")
    @ResponseWrapper(localName = "updateAttachmentResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.UpdateAttachmentResponse")
    public void updateAttachment(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "attachmentId", targetNamespace = "")
        String attachmentId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "description", targetNamespace = "")
        String description)
        throws Exception_Exception
    ;

    // Returns the attachments tied to one message as MessageAttachmentBean entries; the response
    // wrapper declares the list element nillable.
    @WebMethod(action = "getMessageAttachments")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMessageAttachments", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetMessageAttachments")
    @ResponseWrapper(localName = "getMessageAttachmentsResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetMessageAttachmentsResponse")
    public List<MessageAttachmentBean> getMessageAttachments(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "messageId", targetNamespace = "")
        String messageId)
        throws Exception_Exception
    ;

    // Lists the attachments for one task as TaskAttachmentBean entries, keyed by taskId.
    @WebMethod(action = "getTaskAttachmentList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTaskAttachmentList", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetTaskAttachmentList")
    @ResponseWrapper(localName = "getTaskAttachmentListResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetTaskAttachmentListResponse")
    public List<TaskAttachmentBean> getTaskAttachmentList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    // Lists the attachments for one user as UserAttachmentBean entries, keyed by userId.
    @WebMethod(action = "getUserAttachmentList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserAttachmentList", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetUserAttachmentList")
    @ResponseWrapper(localName = "getUserAttachmentListResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetUserAttachmentListResponse")
    public List<UserAttachmentBean> getUserAttachmentList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        String userId)
        throws Exception_Exception
    ;

    // Returns a primitive boolean read from GetAttachmentIsDeletedResponse, whose field defaults
    // to false, so a reply without the return element reads as not deleted.
    @WebMethod(action = "getAttachmentIsDeleted")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAttachmentIsDeleted", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetAttachmentIsDeleted")
    @ResponseWrapper(localName = "getAttachmentIsDeletedResponse", targetNamespace = "http://attachment.service.soap.vallalio.com/", className = "com.vallalio.soap.service.attachment.GetAttachmentIsDeletedResponse")
    public boolean getAttachmentIsDeleted(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "attachmentId", targetNamespace = "")
        String attachmentId)
        throws Exception_Exception
    ;

}
