package com.vallalio.soap.service.message;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vallalio.soap.service.message package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CreateMessageResponse_QNAME = new QName("http://message.service.soap.vallalio.com/", "createMessageResponse");
    private final static QName _ImportMessageResponse_QNAME = new QName("http://message.service.soap.vallalio.com/", "importMessageResponse");
    private final static QName _DeleteMessageResponse_QNAME = new QName("http://message.service.soap.vallalio.com/", "deleteMessageResponse");
    /**
     * This element name starts with a capital letter, unlike the operation names around it. Copy
     * it exactly rather than following the camel-case pattern.
     */
    private final static QName _Exception_QNAME = new QName("http://message.service.soap.vallalio.com/", "Exception");
    private final static QName _GetMessageListFiltered_QNAME = new QName("http://message.service.soap.vallalio.com/", "getMessageListFiltered");
    private final static QName _GetMessageListResponse_QNAME = new QName("http://message.service.soap.vallalio.com/", "getMessageListResponse");
    private final static QName _ImportMessage_QNAME = new QName("http://message.service.soap.vallalio.com/", "importMessage");
    private final static QName _GetMessageErrors_QNAME = new QName("http://message.service.soap.vallalio.com/", "getMessageErrors");
    private final static QName _SetMessageErrorsResponse_QNAME = new QName("http://message.service.soap.vallalio.com/", "setMessageErrorsResponse");
    private final static QName _SetMessageErrors_QNAME = new QName("http://message.service.soap.vallalio.com/", "setMessageErrors");
    private final static QName _GetMessageErrorsResponse_QNAME = new QName("http://message.service.soap.vallalio.com/", "getMessageErrorsResponse");
    private final static QName _CreateMessage_QNAME = new QName("http://message.service.soap.vallalio.com/", "createMessage");
    private final static QName _DeleteMessage_QNAME = new QName("http://message.service.soap.vallalio.com/", "deleteMessage");
    private final static QName _GetMessageList_QNAME = new QName("http://message.service.soap.vallalio.com/", "getMessageList");
    private final static QName _GetMessageListFilteredResponse_QNAME = new QName("http://message.service.soap.vallalio.com/", "getMessageListFilteredResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.message
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DeleteMessage }
     * 
     */
    public DeleteMessage createDeleteMessage() {
        // The no-argument factories return bare objects that carry no element name. To marshal one
        // of them as a root element, wrap it with the matching one-argument overload below.
        return new DeleteMessage();
    }

    /**
     * Create an instance of {@link CreateMessageResponse }
     * 
     */
    public CreateMessageResponse createCreateMessageResponse() {
        return new CreateMessageResponse();
    }

    /**
     * Create an instance of {@link GetMessageListFilteredResponse }
     * 
     */
    public GetMessageListFilteredResponse createGetMessageListFilteredResponse() {
        return new GetMessageListFilteredResponse();
    }

    /**
     * Create an instance of {@link GetMessageListResponse }
     * 
     */
    public GetMessageListResponse createGetMessageListResponse() {
        return new GetMessageListResponse();
    }

    /**
     * Create an instance of {@link GetMessageErrorsResponse }
     * 
     */
    public GetMessageErrorsResponse createGetMessageErrorsResponse() {
        return new GetMessageErrorsResponse();
    }

    /**
     * Create an instance of {@link GetMessageListFiltered }
     * 
     */
    public GetMessageListFiltered createGetMessageListFiltered() {
        return new GetMessageListFiltered();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // Exception here means whichever class the package resolves that name to. A class of that
        // name in this package takes precedence over java.lang.Exception, and adding a single-type
        // import would change which class is built.
        return new Exception();
    }

    /**
     * Create an instance of {@link DeleteMessageResponse }
     * 
     */
    public DeleteMessageResponse createDeleteMessageResponse() {
        return new DeleteMessageResponse();
    }

    /**
     * Create an instance of {@link GetMessageList }
     * 
     */
    public GetMessageList createGetMessageList() {
        return new GetMessageList();
    }

    /**
     * Create an instance of {@link MessageBean }
     * 
     */
    public MessageBean createMessageBean() {
        // MessageBean has no QName or element declaration in this factory, so it gets only this
        // plain constructor call. It appears only as nested content of other types.
        return new MessageBean();
    }

    /**
     * Create an instance of {@link GetMessageErrors }
     * 
     */
    public GetMessageErrors createGetMessageErrors() {
        return new GetMessageErrors();
    }

    /**
     * Create an instance of {@link CreateMessage }
     * 
     */
    public CreateMessage createCreateMessage() {
        return new CreateMessage();
    }

    /**
     * Create an instance of {@link ImportMessageResponse }
     * 
     */
    public ImportMessageResponse createImportMessageResponse() {
        return new ImportMessageResponse();
    }

    /**
     * Create an instance of {@link ImportMessage }
     * 
     */
    public ImportMessage createImportMessage() {
        return new ImportMessage();
    }

    /**
     * Create an instance of {@link SetMessageErrorsResponse }
     * 
     */
    public SetMessageErrorsResponse createSetMessageErrorsResponse() {
        return new SetMessageErrorsResponse();
    }

    /**
     * Create an instance of {@link SetMessageErrors }
     * 
     */
    public SetMessageErrors createSetMessageErrors() {
        return new SetMessageErrors();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateMessageResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "createMessageResponse")
    public JAXBElement<CreateMessageResponse> createCreateMessageResponse(CreateMessageResponse value) {
        // The null scope marks this as a global element, declared at the top level of the schema,
        // not local to some containing type. The value is wrapped as given, and null is not
        // rejected here.
        return new JAXBElement<CreateMessageResponse>(_CreateMessageResponse_QNAME, CreateMessageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportMessageResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "importMessageResponse")
    public JAXBElement<ImportMessageResponse> createImportMessageResponse(ImportMessageResponse value) {
        return new JAXBElement<ImportMessageResponse>(_ImportMessageResponse_QNAME, ImportMessageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMessageResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "deleteMessageResponse")
    public JAXBElement<DeleteMessageResponse> createDeleteMessageResponse(DeleteMessageResponse value) {
        return new JAXBElement<DeleteMessageResponse>(_DeleteMessageResponse_QNAME, DeleteMessageResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // The declared type is fixed to Exception.class. A value of a subclass is still wrapped
        // under the element name Exception.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageListFiltered }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "getMessageListFiltered")
    public JAXBElement<GetMessageListFiltered> createGetMessageListFiltered(GetMessageListFiltered value) {
        return new JAXBElement<GetMessageListFiltered>(_GetMessageListFiltered_QNAME, GetMessageListFiltered.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "getMessageListResponse")
    public JAXBElement<GetMessageListResponse> createGetMessageListResponse(GetMessageListResponse value) {
        return new JAXBElement<GetMessageListResponse>(_GetMessageListResponse_QNAME, GetMessageListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportMessage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "importMessage")
    public JAXBElement<ImportMessage> createImportMessage(ImportMessage value) {
        // Each operation has a request element and a separate response element, each with its own
        // QName and factory. Adding an operation therefore takes two QName constants and two
        // decorated factory methods.
        return new JAXBElement<ImportMessage>(_ImportMessage_QNAME, ImportMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageErrors }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "getMessageErrors")
    public JAXBElement<GetMessageErrors> createGetMessageErrors(GetMessageErrors value) {
        return new JAXBElement<GetMessageErrors>(_GetMessageErrors_QNAME, GetMessageErrors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMessageErrorsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "setMessageErrorsResponse")
    public JAXBElement<SetMessageErrorsResponse> createSetMessageErrorsResponse(SetMessageErrorsResponse value) {
        return new JAXBElement<SetMessageErrorsResponse>(_SetMessageErrorsResponse_QNAME, SetMessageErrorsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMessageErrors }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "setMessageErrors")
    public JAXBElement<SetMessageErrors> createSetMessageErrors(SetMessageErrors value) {
        return new JAXBElement<SetMessageErrors>(_SetMessageErrors_QNAME, SetMessageErrors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageErrorsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "getMessageErrorsResponse")
    public JAXBElement<GetMessageErrorsResponse> createGetMessageErrorsResponse(GetMessageErrorsResponse value) {
        return new JAXBElement<GetMessageErrorsResponse>(_GetMessageErrorsResponse_QNAME, GetMessageErrorsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateMessage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "createMessage")
    public JAXBElement<CreateMessage> createCreateMessage(CreateMessage value) {
        return new JAXBElement<CreateMessage>(_CreateMessage_QNAME, CreateMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMessage }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "deleteMessage")
    public JAXBElement<DeleteMessage> createDeleteMessage(DeleteMessage value) {
        return new JAXBElement<DeleteMessage>(_DeleteMessage_QNAME, DeleteMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "getMessageList")
    public JAXBElement<GetMessageList> createGetMessageList(GetMessageList value) {
        return new JAXBElement<GetMessageList>(_GetMessageList_QNAME, GetMessageList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageListFilteredResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://message.service.soap.vallalio.com/", name = "getMessageListFilteredResponse")
    public JAXBElement<GetMessageListFilteredResponse> createGetMessageListFilteredResponse(GetMessageListFilteredResponse value) {
        return new JAXBElement<GetMessageListFilteredResponse>(_GetMessageListFilteredResponse_QNAME, GetMessageListFilteredResponse.class, null, value);
    }

}
