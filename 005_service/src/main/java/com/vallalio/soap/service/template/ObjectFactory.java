package com.vallalio.soap.service.template;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vallalio.soap.service.template package. 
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

    /**
     * Each QName pairs the service namespace with one element local name. These must match the
     * WSDL element names exactly. The same strings also appear in the XmlElementDecl annotations
     * below and in the request and response wrappers on Template.
     */
    private final static QName _GetTemplateListResponse_QNAME = new QName("http://template.service.soap.vallalio.com/", "getTemplateListResponse");
    private final static QName _GetTemplateList_QNAME = new QName("http://template.service.soap.vallalio.com/", "getTemplateList");
    private final static QName _GetAllTemplatesList_QNAME = new QName("http://template.service.soap.vallalio.com/", "getAllTemplatesList");
    private final static QName _UpdateTemplateResponse_QNAME = new QName("http://template.service.soap.vallalio.com/", "updateTemplateResponse");
    /**
     * The fault element is named Exception with a capital E, unlike the lower-camel operation
     * elements. It has to agree with the WebFault name on Exception_Exception.
     */
    private final static QName _Exception_QNAME = new QName("http://template.service.soap.vallalio.com/", "Exception");
    private final static QName _DeleteTemplate_QNAME = new QName("http://template.service.soap.vallalio.com/", "deleteTemplate");
    private final static QName _UpdateTemplate_QNAME = new QName("http://template.service.soap.vallalio.com/", "updateTemplate");
    private final static QName _CreateTemplate_QNAME = new QName("http://template.service.soap.vallalio.com/", "createTemplate");
    private final static QName _CreateTemplateResponse_QNAME = new QName("http://template.service.soap.vallalio.com/", "createTemplateResponse");
    private final static QName _DeleteTemplateResponse_QNAME = new QName("http://template.service.soap.vallalio.com/", "deleteTemplateResponse");
    private final static QName _GetAllTemplatesListResponse_QNAME = new QName("http://template.service.soap.vallalio.com/", "getAllTemplatesListResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.template
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetAllTemplatesList }
     * 
     */
    public GetAllTemplatesList createGetAllTemplatesList() {
        // Template lists this registry in XmlSeeAlso, so every type created here becomes part of
        // the JAXB context. Removing a factory method can drop its type from that context.
        return new GetAllTemplatesList();
    }

    /**
     * Create an instance of {@link TemplateBean }
     * 
     */
    public TemplateBean createTemplateBean() {
        return new TemplateBean();
    }

    /**
     * Create an instance of {@link DeleteTemplateResponse }
     * 
     */
    public DeleteTemplateResponse createDeleteTemplateResponse() {
        return new DeleteTemplateResponse();
    }

    /**
     * Create an instance of {@link GetAllTemplatesListResponse }
     * 
     */
    public GetAllTemplatesListResponse createGetAllTemplatesListResponse() {
        return new GetAllTemplatesListResponse();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // Exception here is this package's own fault bean, not java.lang.Exception. A class in the
        // same package shadows the implicit java.lang import.
        return new Exception();
    }

    /**
     * Create an instance of {@link GetTemplateListResponse }
     * 
     */
    public GetTemplateListResponse createGetTemplateListResponse() {
        return new GetTemplateListResponse();
    }

    /**
     * Create an instance of {@link UpdateTemplateResponse }
     * 
     */
    public UpdateTemplateResponse createUpdateTemplateResponse() {
        return new UpdateTemplateResponse();
    }

    /**
     * Create an instance of {@link CreateTemplate }
     * 
     */
    public CreateTemplate createCreateTemplate() {
        return new CreateTemplate();
    }

    /**
     * Create an instance of {@link GetTemplateList }
     * 
     */
    public GetTemplateList createGetTemplateList() {
        return new GetTemplateList();
    }

    /**
     * Create an instance of {@link UpdateTemplate }
     * 
     */
    public UpdateTemplate createUpdateTemplate() {
        return new UpdateTemplate();
    }

    /**
     * Create an instance of {@link CreateTemplateResponse }
     * 
     */
    public CreateTemplateResponse createCreateTemplateResponse() {
        return new CreateTemplateResponse();
    }

    /**
     * Create an instance of {@link DeleteTemplate }
     * 
     */
    public DeleteTemplate createDeleteTemplate() {
        return new DeleteTemplate();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplateListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "getTemplateListResponse")
    public JAXBElement<GetTemplateListResponse> createGetTemplateListResponse(GetTemplateListResponse value) {
        // A null scope is treated by JAXBElement as the global scope, so this declaration applies
        // wherever the element appears. The response classes carry XmlType but no XmlRootElement.
        // Marshalling one on its own therefore needs this wrapper to supply the element name.
        return new JAXBElement<GetTemplateListResponse>(_GetTemplateListResponse_QNAME, GetTemplateListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTemplateList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "getTemplateList")
    public JAXBElement<GetTemplateList> createGetTemplateList(GetTemplateList value) {
        // This wraps a request bean under the operation element name. For example, a
        // GetTemplateList becomes a getTemplateList element in the service namespace.
        return new JAXBElement<GetTemplateList>(_GetTemplateList_QNAME, GetTemplateList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTemplatesList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "getAllTemplatesList")
    public JAXBElement<GetAllTemplatesList> createGetAllTemplatesList(GetAllTemplatesList value) {
        return new JAXBElement<GetAllTemplatesList>(_GetAllTemplatesList_QNAME, GetAllTemplatesList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTemplateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "updateTemplateResponse")
    public JAXBElement<UpdateTemplateResponse> createUpdateTemplateResponse(UpdateTemplateResponse value) {
        // updateTemplateResponse wraps an empty type. The element has no content, and its arrival
        // is the whole reply of the void operation.
        return new JAXBElement<UpdateTemplateResponse>(_UpdateTemplateResponse_QNAME, UpdateTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // This wraps a fault bean under the capitalised Exception element name used for faults.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTemplate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "deleteTemplate")
    public JAXBElement<DeleteTemplate> createDeleteTemplate(DeleteTemplate value) {
        return new JAXBElement<DeleteTemplate>(_DeleteTemplate_QNAME, DeleteTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTemplate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "updateTemplate")
    public JAXBElement<UpdateTemplate> createUpdateTemplate(UpdateTemplate value) {
        return new JAXBElement<UpdateTemplate>(_UpdateTemplate_QNAME, UpdateTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateTemplate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "createTemplate")
    public JAXBElement<CreateTemplate> createCreateTemplate(CreateTemplate value) {
        return new JAXBElement<CreateTemplate>(_CreateTemplate_QNAME, CreateTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateTemplateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "createTemplateResponse")
    public JAXBElement<CreateTemplateResponse> createCreateTemplateResponse(CreateTemplateResponse value) {
        return new JAXBElement<CreateTemplateResponse>(_CreateTemplateResponse_QNAME, CreateTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTemplateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "deleteTemplateResponse")
    public JAXBElement<DeleteTemplateResponse> createDeleteTemplateResponse(DeleteTemplateResponse value) {
        // deleteTemplateResponse, like updateTemplateResponse, wraps an empty type.
        return new JAXBElement<DeleteTemplateResponse>(_DeleteTemplateResponse_QNAME, DeleteTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllTemplatesListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://template.service.soap.vallalio.com/", name = "getAllTemplatesListResponse")
    public JAXBElement<GetAllTemplatesListResponse> createGetAllTemplatesListResponse(GetAllTemplatesListResponse value) {
        return new JAXBElement<GetAllTemplatesListResponse>(_GetAllTemplatesListResponse_QNAME, GetAllTemplatesListResponse.class, null, value);
    }

}
