package com.vallalio.soap.service.constants;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vallalio.soap.service.constants package. 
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
     * Local names must match the WSDL exactly, including case. The fault element is "Exception"
     * with a capital E, while the operation elements start in lower case.
     */
    private final static QName _Exception_QNAME = new QName("http://constants.service.soap.vallalio.com/", "Exception");
    private final static QName _GetUserFieldsListResponse_QNAME = new QName("http://constants.service.soap.vallalio.com/", "getUserFieldsListResponse");
    private final static QName _GetMessageFieldsList_QNAME = new QName("http://constants.service.soap.vallalio.com/", "getMessageFieldsList");
    private final static QName _GetTaskFieldsList_QNAME = new QName("http://constants.service.soap.vallalio.com/", "getTaskFieldsList");
    private final static QName _GetUserFieldsList_QNAME = new QName("http://constants.service.soap.vallalio.com/", "getUserFieldsList");
    private final static QName _GetMessageFieldsListResponse_QNAME = new QName("http://constants.service.soap.vallalio.com/", "getMessageFieldsListResponse");
    private final static QName _GetTaskFieldsListResponse_QNAME = new QName("http://constants.service.soap.vallalio.com/", "getTaskFieldsListResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.constants
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetTaskFieldsList }
     * 
     */
    public GetTaskFieldsList createGetTaskFieldsList() {
        // The request wrappers have no fields. An instance marshals to an empty element that only
        // names the operation.
        return new GetTaskFieldsList();
    }

    /**
     * Create an instance of {@link GetUserFieldsList }
     * 
     */
    public GetUserFieldsList createGetUserFieldsList() {
        return new GetUserFieldsList();
    }

    /**
     * Create an instance of {@link GetUserFieldsListResponse }
     * 
     */
    public GetUserFieldsListResponse createGetUserFieldsListResponse() {
        return new GetUserFieldsListResponse();
    }

    /**
     * Create an instance of {@link GetTaskFieldsListResponse }
     * 
     */
    public GetTaskFieldsListResponse createGetTaskFieldsListResponse() {
        return new GetTaskFieldsListResponse();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // Returns a new instance of the package's fault bean, not a java.lang.Exception.
        return new Exception();
    }

    /**
     * Create an instance of {@link GetMessageFieldsListResponse }
     * 
     */
    public GetMessageFieldsListResponse createGetMessageFieldsListResponse() {
        return new GetMessageFieldsListResponse();
    }

    /**
     * Create an instance of {@link GetMessageFieldsList }
     * 
     */
    public GetMessageFieldsList createGetMessageFieldsList() {
        return new GetMessageFieldsList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://constants.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // The null scope makes this a global element. The same pattern holds for every JAXBElement
        // factory below, each pairing its QName constant with the matching class.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserFieldsListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://constants.service.soap.vallalio.com/", name = "getUserFieldsListResponse")
    public JAXBElement<GetUserFieldsListResponse> createGetUserFieldsListResponse(GetUserFieldsListResponse value) {
        // The QName and the class must name the same operation. Swapping them would marshal a
        // response under the wrong element name.
        return new JAXBElement<GetUserFieldsListResponse>(_GetUserFieldsListResponse_QNAME, GetUserFieldsListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageFieldsList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://constants.service.soap.vallalio.com/", name = "getMessageFieldsList")
    public JAXBElement<GetMessageFieldsList> createGetMessageFieldsList(GetMessageFieldsList value) {
        // Wraps an empty request bean so it can be marshalled as the top-level
        // getMessageFieldsList element.
        return new JAXBElement<GetMessageFieldsList>(_GetMessageFieldsList_QNAME, GetMessageFieldsList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskFieldsList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://constants.service.soap.vallalio.com/", name = "getTaskFieldsList")
    public JAXBElement<GetTaskFieldsList> createGetTaskFieldsList(GetTaskFieldsList value) {
        return new JAXBElement<GetTaskFieldsList>(_GetTaskFieldsList_QNAME, GetTaskFieldsList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserFieldsList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://constants.service.soap.vallalio.com/", name = "getUserFieldsList")
    public JAXBElement<GetUserFieldsList> createGetUserFieldsList(GetUserFieldsList value) {
        return new JAXBElement<GetUserFieldsList>(_GetUserFieldsList_QNAME, GetUserFieldsList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMessageFieldsListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://constants.service.soap.vallalio.com/", name = "getMessageFieldsListResponse")
    public JAXBElement<GetMessageFieldsListResponse> createGetMessageFieldsListResponse(GetMessageFieldsListResponse value) {
        return new JAXBElement<GetMessageFieldsListResponse>(_GetMessageFieldsListResponse_QNAME, GetMessageFieldsListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskFieldsListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://constants.service.soap.vallalio.com/", name = "getTaskFieldsListResponse")
    public JAXBElement<GetTaskFieldsListResponse> createGetTaskFieldsListResponse(GetTaskFieldsListResponse value) {
        return new JAXBElement<GetTaskFieldsListResponse>(_GetTaskFieldsListResponse_QNAME, GetTaskFieldsListResponse.class, null, value);
    }

}
