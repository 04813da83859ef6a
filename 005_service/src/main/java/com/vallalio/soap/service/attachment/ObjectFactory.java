/*
 * Registers with JAXB the request, response and bean types of the attachment SOAP service,
 * together with the XML element names they map to. The no-argument create methods each build an
 * empty instance of one type. The overloads that take a value wrap it in a JAXBElement tagged with
 * one of the static QName constants. The operation elements, such as getAttachment and
 * getAttachmentResponse, are declared globally in the service namespace, so a document rooted at
 * one of those names is unmarshalled into the matching class. The only scoped declaration is the
 * unqualified return element, which is valid inside GetAttachmentResponse and carries raw bytes.
 */
package com.vallalio.soap.service.attachment;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Marks the class as a JAXB registry: a JAXBContext built for this package reads its factory
 * methods and element declarations, so deleting an annotated method removes that element name from
 * the context.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Declares an element named return with no namespace, whose scope is GetAttachmentResponse, so
     * the name resolves to this declaration only as a child of that type and not as a document
     * root.
     */
    @XmlElementDecl(namespace = "", name = "return", scope = GetAttachmentResponse.class)
    public JAXBElement<byte[]> createGetAttachmentResponseReturn(byte[] value) {
        // Wraps the bytes with the return QName, declared type byte[] and the scope class; JAXB's
        // default mapping writes byte[] as base64 text, so the three bytes 1, 2, 3 serialise as
        // AQID.
        return new JAXBElement<byte[]>(_GetAttachmentResponseReturn_QNAME, byte[].class, GetAttachmentResponse.class, (byte[]) value);
    }

    /**
     * Declared below the method that reads it, but static initialisers run when the class loads,
     * before any method can be called, so that method never sees a null QName. The empty namespace
     * keeps return unqualified even though package-info places the package in the service
     * namespace.
     */
    private final static QName _GetAttachmentResponseReturn_QNAME = new QName("", "return");
    private final static QName _CreateAttachment_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "createAttachment");
    private final static QName _GetUserAttachmentListResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getUserAttachmentListResponse");
    private final static QName _DeleteAttachment_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "deleteAttachment");
    private final static QName _GetMessageAttachments_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getMessageAttachments");
    private final static QName _UpdateAttachment_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "updateAttachment");
    private final static QName _GetAttachment_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getAttachment");
    private final static QName _GetTaskAttachmentListResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getTaskAttachmentListResponse");
    private final static QName _DeleteAttachmentResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "deleteAttachmentResponse");
    private final static QName _CreateAttachmentResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "createAttachmentResponse");
    private final static QName _GetAttachmentResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getAttachmentResponse");
    private final static QName _GetUserAttachmentList_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getUserAttachmentList");
    private final static QName _GetAttachmentIsDeleted_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getAttachmentIsDeleted");
    private final static QName _GetAttachmentIsDeletedResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getAttachmentIsDeletedResponse");
    private final static QName _GetMessageAttachmentsResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getMessageAttachmentsResponse");
    private final static QName _UpdateAttachmentResponse_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "updateAttachmentResponse");
    private final static QName _GetTaskAttachmentList_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "getTaskAttachmentList");
    /**
     * Exception is declared the same way as the operations, as a global element in the service
     * namespace, so it can appear as a document root like them.
     */
    private final static QName _Exception_QNAME = new QName("http://attachment.service.soap.vallalio.com/", "Exception");

    /**
     * Public and empty so the JAXB runtime can create the registry reflectively; the instance
     * holds no state, so one instance can serve any number of calls.
     */
    public ObjectFactory() {
    }

    /**
     * Every no-argument method returns a new, empty object on each call, with no caching; the
     * caller sets its fields before marshalling it or wrapping it with the matching element method
     * below.
     */
    public DeleteAttachment createDeleteAttachment() {
        return new DeleteAttachment();
    }

    public CreateAttachmentResponse createCreateAttachmentResponse() {
        return new CreateAttachmentResponse();
    }

    public GetUserAttachmentListResponse createGetUserAttachmentListResponse() {
        return new GetUserAttachmentListResponse();
    }

    public GetTaskAttachmentList createGetTaskAttachmentList() {
        return new GetTaskAttachmentList();
    }

    public GetAttachment createGetAttachment() {
        return new GetAttachment();
    }

    public GetUserAttachmentList createGetUserAttachmentList() {
        return new GetUserAttachmentList();
    }

    public GetMessageAttachmentsResponse createGetMessageAttachmentsResponse() {
        return new GetMessageAttachmentsResponse();
    }

    /**
     * Unlike the operation types, the three bean types get only a constructor method here and no
     * element declaration below.
     */
    public TaskAttachmentBean createTaskAttachmentBean() {
        return new TaskAttachmentBean();
    }

    public UpdateAttachment createUpdateAttachment() {
        return new UpdateAttachment();
    }

    public GetAttachmentIsDeletedResponse createGetAttachmentIsDeletedResponse() {
        return new GetAttachmentIsDeletedResponse();
    }

    /**
     * Builds an empty instance of the same Exception type that the element declaration at the end
     * of the class wraps.
     */
    public Exception createException() {
        return new Exception();
    }

    public CreateAttachment createCreateAttachment() {
        return new CreateAttachment();
    }

    public UserAttachmentBean createUserAttachmentBean() {
        return new UserAttachmentBean();
    }

    public GetAttachmentResponse createGetAttachmentResponse() {
        return new GetAttachmentResponse();
    }

    public MessageAttachmentBean createMessageAttachmentBean() {
        return new MessageAttachmentBean();
    }

    public GetMessageAttachments createGetMessageAttachments() {
        return new GetMessageAttachments();
    }

    public GetAttachmentIsDeleted createGetAttachmentIsDeleted() {
        return new GetAttachmentIsDeleted();
    }

    public GetTaskAttachmentListResponse createGetTaskAttachmentListResponse() {
        return new GetTaskAttachmentListResponse();
    }

    public UpdateAttachmentResponse createUpdateAttachmentResponse() {
        return new UpdateAttachmentResponse();
    }

    public DeleteAttachmentResponse createDeleteAttachmentResponse() {
        return new DeleteAttachmentResponse();
    }

    /**
     * Shares its name with the no-argument factory above and differs only by taking the value to
     * wrap; the null scope passed below makes the declaration global, unlike the return element
     * scoped to GetAttachmentResponse.
     */
    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "createAttachment")
    public JAXBElement<CreateAttachment> createCreateAttachment(CreateAttachment value) {
        // Marshalling the result writes an element with local name createAttachment in the service
        // namespace, and the declared type CreateAttachment tells JAXB which class mapping to use
        // for the content.
        return new JAXBElement<CreateAttachment>(_CreateAttachment_QNAME, CreateAttachment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getUserAttachmentListResponse")
    public JAXBElement<GetUserAttachmentListResponse> createGetUserAttachmentListResponse(GetUserAttachmentListResponse value) {
        return new JAXBElement<GetUserAttachmentListResponse>(_GetUserAttachmentListResponse_QNAME, GetUserAttachmentListResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "deleteAttachment")
    public JAXBElement<DeleteAttachment> createDeleteAttachment(DeleteAttachment value) {
        return new JAXBElement<DeleteAttachment>(_DeleteAttachment_QNAME, DeleteAttachment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getMessageAttachments")
    public JAXBElement<GetMessageAttachments> createGetMessageAttachments(GetMessageAttachments value) {
        return new JAXBElement<GetMessageAttachments>(_GetMessageAttachments_QNAME, GetMessageAttachments.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "updateAttachment")
    public JAXBElement<UpdateAttachment> createUpdateAttachment(UpdateAttachment value) {
        return new JAXBElement<UpdateAttachment>(_UpdateAttachment_QNAME, UpdateAttachment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getAttachment")
    public JAXBElement<GetAttachment> createGetAttachment(GetAttachment value) {
        // The request for fetching one attachment; its reply is the getAttachmentResponse element,
        // whose return child carries the file bytes through the scoped declaration at the top.
        return new JAXBElement<GetAttachment>(_GetAttachment_QNAME, GetAttachment.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getTaskAttachmentListResponse")
    public JAXBElement<GetTaskAttachmentListResponse> createGetTaskAttachmentListResponse(GetTaskAttachmentListResponse value) {
        return new JAXBElement<GetTaskAttachmentListResponse>(_GetTaskAttachmentListResponse_QNAME, GetTaskAttachmentListResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "deleteAttachmentResponse")
    public JAXBElement<DeleteAttachmentResponse> createDeleteAttachmentResponse(DeleteAttachmentResponse value) {
        return new JAXBElement<DeleteAttachmentResponse>(_DeleteAttachmentResponse_QNAME, DeleteAttachmentResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "createAttachmentResponse")
    public JAXBElement<CreateAttachmentResponse> createCreateAttachmentResponse(CreateAttachmentResponse value) {
        return new JAXBElement<CreateAttachmentResponse>(_CreateAttachmentResponse_QNAME, CreateAttachmentResponse.class, null, value);
    }

    /**
     * The return declaration at the top names GetAttachmentResponse.class as its scope, so
     * renaming or moving this class must be matched there as well.
     */
    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getAttachmentResponse")
    public JAXBElement<GetAttachmentResponse> createGetAttachmentResponse(GetAttachmentResponse value) {
        return new JAXBElement<GetAttachmentResponse>(_GetAttachmentResponse_QNAME, GetAttachmentResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getUserAttachmentList")
    public JAXBElement<GetUserAttachmentList> createGetUserAttachmentList(GetUserAttachmentList value) {
        return new JAXBElement<GetUserAttachmentList>(_GetUserAttachmentList_QNAME, GetUserAttachmentList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getAttachmentIsDeleted")
    public JAXBElement<GetAttachmentIsDeleted> createGetAttachmentIsDeleted(GetAttachmentIsDeleted value) {
        // The request and response for the deleted-state query follow the same pattern; each QName
        // constant and annotation must name the same element.
        return new JAXBElement<GetAttachmentIsDeleted>(_GetAttachmentIsDeleted_QNAME, GetAttachmentIsDeleted.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getAttachmentIsDeletedResponse")
    public JAXBElement<GetAttachmentIsDeletedResponse> createGetAttachmentIsDeletedResponse(GetAttachmentIsDeletedResponse value) {
        return new JAXBElement<GetAttachmentIsDeletedResponse>(_GetAttachmentIsDeletedResponse_QNAME, GetAttachmentIsDeletedResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getMessageAttachmentsResponse")
    public JAXBElement<GetMessageAttachmentsResponse> createGetMessageAttachmentsResponse(GetMessageAttachmentsResponse value) {
        return new JAXBElement<GetMessageAttachmentsResponse>(_GetMessageAttachmentsResponse_QNAME, GetMessageAttachmentsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "updateAttachmentResponse")
    public JAXBElement<UpdateAttachmentResponse> createUpdateAttachmentResponse(UpdateAttachmentResponse value) {
        return new JAXBElement<UpdateAttachmentResponse>(_UpdateAttachmentResponse_QNAME, UpdateAttachmentResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "getTaskAttachmentList")
    public JAXBElement<GetTaskAttachmentList> createGetTaskAttachmentList(GetTaskAttachmentList value) {
        return new JAXBElement<GetTaskAttachmentList>(_GetTaskAttachmentList_QNAME, GetTaskAttachmentList.class, null, value);
    }

    /**
     * The value type here is the same Exception type that createException() builds, so a rename of
     * that type has to reach both overloads.
     */
    @XmlElementDecl(namespace = "http://attachment.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

}
