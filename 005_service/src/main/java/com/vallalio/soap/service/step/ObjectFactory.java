package com.vallalio.soap.service.step;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.vallalio.soap.service.step package.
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
     * Element names registered for this package. Each must equal the element name in the service
     * schema exactly, including case: request and response elements start lower-case, while the
     * fault element is 'Exception'. A name that differs leaves that element unrecognised when a
     * message is unmarshalled.
     */
    private final static QName _Exception_QNAME = new QName("http://step.service.soap.vallalio.com/", "Exception");
    private final static QName _GetAvailableMstatusListResponse_QNAME = new QName("http://step.service.soap.vallalio.com/", "getAvailableMstatusListResponse");
    private final static QName _GetTaskEditGroupHandlerList_QNAME = new QName("http://step.service.soap.vallalio.com/", "getTaskEditGroupHandlerList");
    private final static QName _GetTaskEditHandlerList_QNAME = new QName("http://step.service.soap.vallalio.com/", "getTaskEditHandlerList");
    private final static QName _GetNextStatus_QNAME = new QName("http://step.service.soap.vallalio.com/", "getNextStatus");
    private final static QName _GetTaskEditHandlerListResponse_QNAME = new QName("http://step.service.soap.vallalio.com/", "getTaskEditHandlerListResponse");
    private final static QName _GetTaskEditGroupHandlerListResponse_QNAME = new QName("http://step.service.soap.vallalio.com/", "getTaskEditGroupHandlerListResponse");
    private final static QName _GetAvailableMstatusList_QNAME = new QName("http://step.service.soap.vallalio.com/", "getAvailableMstatusList");
    private final static QName _GetNextStatusResponse_QNAME = new QName("http://step.service.soap.vallalio.com/", "getNextStatusResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.step
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetAvailableMstatusList }
     *
     */
    public GetAvailableMstatusList createGetAvailableMstatusList() {
        // The no-arg factories each return a new, empty instance, the same as calling the
        // constructor. JAXB reads this registry to discover the classes of the package.
        return new GetAvailableMstatusList();
    }

    /**
     * Create an instance of {@link GetTaskEditGroupHandlerList }
     *
     */
    public GetTaskEditGroupHandlerList createGetTaskEditGroupHandlerList() {
        return new GetTaskEditGroupHandlerList();
    }

    /**
     * Create an instance of {@link GetTaskEditGroupHandlerListResponse }
     *
     */
    public GetTaskEditGroupHandlerListResponse createGetTaskEditGroupHandlerListResponse() {
        return new GetTaskEditGroupHandlerListResponse();
    }

    /**
     * Create an instance of {@link GetNextStatus }
     *
     */
    public GetNextStatus createGetNextStatus() {
        return new GetNextStatus();
    }

    /**
     * Create an instance of {@link PrstatusBean }
     *
     */
    public PrstatusBean createPrstatusBean() {
        return new PrstatusBean();
    }

    /**
     * Create an instance of {@link GetTaskEditHandlerList }
     *
     */
    public GetTaskEditHandlerList createGetTaskEditHandlerList() {
        return new GetTaskEditHandlerList();
    }

    /**
     * Create an instance of {@link StatusBean }
     *
     */
    public StatusBean createStatusBean() {
        return new StatusBean();
    }

    /**
     * Create an instance of {@link MstatusBean }
     *
     */
    public MstatusBean createMstatusBean() {
        return new MstatusBean();
    }

    /**
     * Create an instance of {@link GetTaskEditHandlerListResponse }
     *
     */
    public GetTaskEditHandlerListResponse createGetTaskEditHandlerListResponse() {
        return new GetTaskEditHandlerListResponse();
    }

    /**
     * Create an instance of {@link Exception }
     *
     */
    public Exception createException() {
        // Builds the fault bean of this package, not java.lang.Exception.
        return new Exception();
    }

    /**
     * Create an instance of {@link GetNextStatusResponse }
     *
     */
    public GetNextStatusResponse createGetNextStatusResponse() {
        return new GetNextStatusResponse();
    }

    /**
     * Create an instance of {@link GetAvailableMstatusListResponse }
     *
     */
    public GetAvailableMstatusListResponse createGetAvailableMstatusListResponse() {
        return new GetAvailableMstatusListResponse();
    }

    /**
     * Create an instance of {@link UserBean }
     *
     */
    public UserBean createUserBean() {
        return new UserBean();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // The response wrapper classes shown declare only @XmlType and no root-element name. To
        // marshal a bean as a whole element, it is wrapped in a JAXBElement that carries the
        // element name. The null scope marks the element as global.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableMstatusListResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getAvailableMstatusListResponse")
    public JAXBElement<GetAvailableMstatusListResponse> createGetAvailableMstatusListResponse(GetAvailableMstatusListResponse value) {
        // Overloads differ by argument. The no-arg form builds a bean, and the one-arg form wraps
        // an existing bean under its element name.
        return new JAXBElement<GetAvailableMstatusListResponse>(_GetAvailableMstatusListResponse_QNAME, GetAvailableMstatusListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskEditGroupHandlerList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getTaskEditGroupHandlerList")
    public JAXBElement<GetTaskEditGroupHandlerList> createGetTaskEditGroupHandlerList(GetTaskEditGroupHandlerList value) {
        return new JAXBElement<GetTaskEditGroupHandlerList>(_GetTaskEditGroupHandlerList_QNAME, GetTaskEditGroupHandlerList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskEditHandlerList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getTaskEditHandlerList")
    public JAXBElement<GetTaskEditHandlerList> createGetTaskEditHandlerList(GetTaskEditHandlerList value) {
        return new JAXBElement<GetTaskEditHandlerList>(_GetTaskEditHandlerList_QNAME, GetTaskEditHandlerList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNextStatus }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getNextStatus")
    public JAXBElement<GetNextStatus> createGetNextStatus(GetNextStatus value) {
        // The namespace and name in @XmlElementDecl must equal the QName constant passed here.
        // Otherwise the element JAXB reads and the element it writes differ.
        return new JAXBElement<GetNextStatus>(_GetNextStatus_QNAME, GetNextStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskEditHandlerListResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getTaskEditHandlerListResponse")
    public JAXBElement<GetTaskEditHandlerListResponse> createGetTaskEditHandlerListResponse(GetTaskEditHandlerListResponse value) {
        return new JAXBElement<GetTaskEditHandlerListResponse>(_GetTaskEditHandlerListResponse_QNAME, GetTaskEditHandlerListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskEditGroupHandlerListResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getTaskEditGroupHandlerListResponse")
    public JAXBElement<GetTaskEditGroupHandlerListResponse> createGetTaskEditGroupHandlerListResponse(GetTaskEditGroupHandlerListResponse value) {
        return new JAXBElement<GetTaskEditGroupHandlerListResponse>(_GetTaskEditGroupHandlerListResponse_QNAME, GetTaskEditGroupHandlerListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableMstatusList }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getAvailableMstatusList")
    public JAXBElement<GetAvailableMstatusList> createGetAvailableMstatusList(GetAvailableMstatusList value) {
        return new JAXBElement<GetAvailableMstatusList>(_GetAvailableMstatusList_QNAME, GetAvailableMstatusList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetNextStatusResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://step.service.soap.vallalio.com/", name = "getNextStatusResponse")
    public JAXBElement<GetNextStatusResponse> createGetNextStatusResponse(GetNextStatusResponse value) {
        return new JAXBElement<GetNextStatusResponse>(_GetNextStatusResponse_QNAME, GetNextStatusResponse.class, null, value);
    }

}
