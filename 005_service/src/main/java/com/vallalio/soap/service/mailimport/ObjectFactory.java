package com.vallalio.soap.service.mailimport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.vallalio.soap.service.mailimport package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Exception_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "Exception");
    private final static QName _UpdateMailImportResponse_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "updateMailImportResponse");
    private final static QName _GetAllMailImportListResponse_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "getAllMailImportListResponse");
    private final static QName _CreateMailImport_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "createMailImport");
    private final static QName _CreateMailImportResponse_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "createMailImportResponse");
    private final static QName _GetMailImportId_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "getMailImportId");
    private final static QName _GetMailImportIdResponse_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "getMailImportIdResponse");
    private final static QName _GetAllMailImportList_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "getAllMailImportList");
    private final static QName _DeleteMailImport_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "deleteMailImport");
    private final static QName _UpdateMailImport_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "updateMailImport");
    private final static QName _DeleteMailImportResponse_QNAME = new QName("http://mailimport.service.soap.vallalio.com/", "deleteMailImportResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.mailimport
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CreateMailImport }
     */
    public CreateMailImport createCreateMailImport() {
        // The plain factory methods return bare instances. The JAXBElement methods further down
        // wrap a value under a global element name for marshalling as a root.
        return new CreateMailImport();
    }

    /**
     * Create an instance of {@link DeleteMailImport }
     */
    public DeleteMailImport createDeleteMailImport() {
        return new DeleteMailImport();
    }

    /**
     * Create an instance of {@link GetAllMailImportList }
     */
    public GetAllMailImportList createGetAllMailImportList() {
        return new GetAllMailImportList();
    }

    /**
     * Create an instance of {@link UpdateMailImport }
     */
    public UpdateMailImport createUpdateMailImport() {
        return new UpdateMailImport();
    }

    /**
     * Create an instance of {@link CreateMailImportResponse }
     */
    public CreateMailImportResponse createCreateMailImportResponse() {
        return new CreateMailImportResponse();
    }

    /**
     * Create an instance of {@link MailImportBean }
     */
    public MailImportBean createMailImportBean() {
        // MailImportBean has no element declaration here, so it only appears as the type of nested
        // elements, such as the return entries of the list responses.
        return new MailImportBean();
    }

    /**
     * Create an instance of {@link UpdateMailImportResponse }
     */
    public UpdateMailImportResponse createUpdateMailImportResponse() {
        return new UpdateMailImportResponse();
    }

    /**
     * Create an instance of {@link Exception }
     */
    public Exception createException() {
        // Within this package the simple name Exception refers to the package's fault bean, which
        // hides java.lang.Exception. That is why Exception_Exception spells out
        // java.lang.Exception.
        return new Exception();
    }

    /**
     * Create an instance of {@link GetMailImportId }
     */
    public GetMailImportId createGetMailImportId() {
        return new GetMailImportId();
    }

    /**
     * Create an instance of {@link GetAllMailImportListResponse }
     */
    public GetAllMailImportListResponse createGetAllMailImportListResponse() {
        return new GetAllMailImportListResponse();
    }

    /**
     * Create an instance of {@link DeleteMailImportResponse }
     */
    public DeleteMailImportResponse createDeleteMailImportResponse() {
        return new DeleteMailImportResponse();
    }

    /**
     * Create an instance of {@link MstatusBean }
     */
    public MstatusBean createMstatusBean() {
        // Like MailImportBean, MstatusBean has no global element and is only reached as the type
        // of a nested element.
        return new MstatusBean();
    }

    /**
     * Create an instance of {@link GetMailImportIdResponse }
     */
    public GetMailImportIdResponse createGetMailImportIdResponse() {
        return new GetMailImportIdResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // Scope null declares a global element. The declared type Exception.class tells JAXB how
        // to marshal the value, and the QName gives the element name used as SOAP fault detail.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateMailImportResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "updateMailImportResponse")
    public JAXBElement<UpdateMailImportResponse> createUpdateMailImportResponse(UpdateMailImportResponse value) {
        // Even the empty response wrappers need a declaration. Without it, JAXB could not
        // recognise the response body element and the call would fail to unmarshal.
        return new JAXBElement<UpdateMailImportResponse>(_UpdateMailImportResponse_QNAME, UpdateMailImportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllMailImportListResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "getAllMailImportListResponse")
    public JAXBElement<GetAllMailImportListResponse> createGetAllMailImportListResponse(GetAllMailImportListResponse value) {
        return new JAXBElement<GetAllMailImportListResponse>(_GetAllMailImportListResponse_QNAME, GetAllMailImportListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateMailImport }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "createMailImport")
    public JAXBElement<CreateMailImport> createCreateMailImport(CreateMailImport value) {
        // Request wrappers are marshalled as the SOAP body element under this name, so the name
        // must stay equal to the RequestWrapper localName in MailImport.
        return new JAXBElement<CreateMailImport>(_CreateMailImport_QNAME, CreateMailImport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateMailImportResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "createMailImportResponse")
    public JAXBElement<CreateMailImportResponse> createCreateMailImportResponse(CreateMailImportResponse value) {
        return new JAXBElement<CreateMailImportResponse>(_CreateMailImportResponse_QNAME, CreateMailImportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMailImportId }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "getMailImportId")
    public JAXBElement<GetMailImportId> createGetMailImportId(GetMailImportId value) {
        // The same rule holds for getMailImportId: the QName local name, this declaration and the
        // RequestWrapper localName must all match.
        return new JAXBElement<GetMailImportId>(_GetMailImportId_QNAME, GetMailImportId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMailImportIdResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "getMailImportIdResponse")
    public JAXBElement<GetMailImportIdResponse> createGetMailImportIdResponse(GetMailImportIdResponse value) {
        return new JAXBElement<GetMailImportIdResponse>(_GetMailImportIdResponse_QNAME, GetMailImportIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllMailImportList }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "getAllMailImportList")
    public JAXBElement<GetAllMailImportList> createGetAllMailImportList(GetAllMailImportList value) {
        return new JAXBElement<GetAllMailImportList>(_GetAllMailImportList_QNAME, GetAllMailImportList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMailImport }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "deleteMailImport")
    public JAXBElement<DeleteMailImport> createDeleteMailImport(DeleteMailImport value) {
        return new JAXBElement<DeleteMailImport>(_DeleteMailImport_QNAME, DeleteMailImport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateMailImport }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "updateMailImport")
    public JAXBElement<UpdateMailImport> createUpdateMailImport(UpdateMailImport value) {
        return new JAXBElement<UpdateMailImport>(_UpdateMailImport_QNAME, UpdateMailImport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMailImportResponse }{@code >}
     */
    @XmlElementDecl(namespace = "http://mailimport.service.soap.vallalio.com/", name = "deleteMailImportResponse")
    public JAXBElement<DeleteMailImportResponse> createDeleteMailImportResponse(DeleteMailImportResponse value) {
        // As with updateMailImportResponse, this element carries no content; it only marks a
        // successful delete.
        return new JAXBElement<DeleteMailImportResponse>(_DeleteMailImportResponse_QNAME, DeleteMailImportResponse.class, null, value);
    }

}
