/*
 * Factory JAXB uses to build the Registration service's message objects when it reads and writes
 * SOAP bodies. Registration lists it in @XmlSeeAlso, so the runtime loads it together with the
 * service interface. The no-argument methods return empty beans. Each one-argument overload,
 * marked @XmlElementDecl, wraps a bean in a JAXBElement that carries its top-level element name.
 * The static QName constants supply those names, so each constant, its decl annotation and the
 * matching wrapper annotation in Registration must name the same element in the same namespace.
 */
package com.vallalio.soap.service.registration;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {


    private static final QName _RegisterResponse_QNAME = new QName("http://registration.service.soap.vallalio.com/", "registerResponse");
    private static final QName _GetPublicRegistrationListResponse_QNAME = new QName("http://registration.service.soap.vallalio.com/", "getPublicRegistrationListResponse");
    private static final QName _UpdateRegistrationResponse_QNAME = new QName("http://registration.service.soap.vallalio.com/", "updateRegistrationResponse");
    private static final QName _Register_QNAME = new QName("http://registration.service.soap.vallalio.com/", "register");
    private static final QName _GetPublicRegistrationList_QNAME = new QName("http://registration.service.soap.vallalio.com/", "getPublicRegistrationList");
    private static final QName _UpdateRegistration_QNAME = new QName("http://registration.service.soap.vallalio.com/", "updateRegistration");
    private static final QName _CreateRegistrationResponse_QNAME = new QName("http://registration.service.soap.vallalio.com/", "createRegistrationResponse");
    private static final QName _GetRegistrationList_QNAME = new QName("http://registration.service.soap.vallalio.com/", "getRegistrationList");
    private static final QName _Exception_QNAME = new QName("http://registration.service.soap.vallalio.com/", "Exception");
    private static final QName _DeleteRegistration_QNAME = new QName("http://registration.service.soap.vallalio.com/", "deleteRegistration");
    private static final QName _GetRegistrationListResponse_QNAME = new QName("http://registration.service.soap.vallalio.com/", "getRegistrationListResponse");
    private static final QName _CreateRegistration_QNAME = new QName("http://registration.service.soap.vallalio.com/", "createRegistration");
    private static final QName _DeleteRegistrationResponse_QNAME = new QName("http://registration.service.soap.vallalio.com/", "deleteRegistrationResponse");


    /**
     * Plain factories JAXB can call to get an empty bean before filling its fields. Each returns a
     * new object and shares no state.
     */
    public GetPublicRegistrationList createGetPublicRegistrationList() {
        return new GetPublicRegistrationList();
    }

    public Register createRegister() {
        return new Register();
    }

    public CreateRegistrationResponse createCreateRegistrationResponse() {
        return new CreateRegistrationResponse();
    }

    public RegisterResponse createRegisterResponse() {
        return new RegisterResponse();
    }

    public DeleteRegistration createDeleteRegistration() {
        return new DeleteRegistration();
    }

    /**
     * RegistrationBean has only this plain factory and no element declaration. It is used as the
     * entry type of the two list replies, not as a top-level element.
     */
    public RegistrationBean createRegistrationBean() {
        return new RegistrationBean();
    }

    public GetRegistrationListResponse createGetRegistrationListResponse() {
        return new GetRegistrationListResponse();
    }

    public GetRegistrationList createGetRegistrationList() {
        return new GetRegistrationList();
    }

    public DeleteRegistrationResponse createDeleteRegistrationResponse() {
        return new DeleteRegistrationResponse();
    }

    public UpdateRegistrationResponse createUpdateRegistrationResponse() {
        return new UpdateRegistrationResponse();
    }

    /**
     * Builds the fault detail bean of type Exception, the same simple type that
     * Exception_Exception keeps as faultInfo.
     */
    public Exception createException() {
        return new Exception();
    }

    public GetPublicRegistrationListResponse createGetPublicRegistrationListResponse() {
        return new GetPublicRegistrationListResponse();
    }

    public UpdateRegistration createUpdateRegistration() {
        return new UpdateRegistration();
    }

    public CreateRegistration createCreateRegistration() {
        return new CreateRegistration();
    }

    /**
     * Wraps a RegisterResponse under the name registerResponse. The null scope argument makes
     * JAXBElement treat it as a global element, and every overload below follows the same pattern.
     */
    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "registerResponse")
    public JAXBElement<RegisterResponse> createRegisterResponse(RegisterResponse value) {
        return new JAXBElement<RegisterResponse>(_RegisterResponse_QNAME, RegisterResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "getPublicRegistrationListResponse")
    public JAXBElement<GetPublicRegistrationListResponse> createGetPublicRegistrationListResponse(GetPublicRegistrationListResponse value) {
        // The wrapped bean's return list may be empty or unset. In that case the element is
        // written with no return children.
        return new JAXBElement<GetPublicRegistrationListResponse>(_GetPublicRegistrationListResponse_QNAME, GetPublicRegistrationListResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "updateRegistrationResponse")
    public JAXBElement<UpdateRegistrationResponse> createUpdateRegistrationResponse(UpdateRegistrationResponse value) {
        return new JAXBElement<UpdateRegistrationResponse>(_UpdateRegistrationResponse_QNAME, UpdateRegistrationResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "register")
    public JAXBElement<Register> createRegister(Register value) {
        return new JAXBElement<Register>(_Register_QNAME, Register.class, null, value);
    }

    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "getPublicRegistrationList")
    public JAXBElement<GetPublicRegistrationList> createGetPublicRegistrationList(GetPublicRegistrationList value) {
        return new JAXBElement<GetPublicRegistrationList>(_GetPublicRegistrationList_QNAME, GetPublicRegistrationList.class, null, value);
    }


    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "updateRegistration")
    public JAXBElement<UpdateRegistration> createUpdateRegistration(UpdateRegistration value) {
        return new JAXBElement<UpdateRegistration>(_UpdateRegistration_QNAME, UpdateRegistration.class, null, value);
    }


    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "createRegistrationResponse")
    public JAXBElement<CreateRegistrationResponse> createCreateRegistrationResponse(CreateRegistrationResponse value) {
        return new JAXBElement<CreateRegistrationResponse>(_CreateRegistrationResponse_QNAME, CreateRegistrationResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "getRegistrationList")
    public JAXBElement<GetRegistrationList> createGetRegistrationList(GetRegistrationList value) {
        return new JAXBElement<GetRegistrationList>(_GetRegistrationList_QNAME, GetRegistrationList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * A top-level deleteRegistration element in the service namespace maps to this decl. Its value
     * is a DeleteRegistration bean, and the JAXBElement built here has getName equal to
     * _DeleteRegistration_QNAME and getValue returning the bean.
     */
    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "deleteRegistration")
    public JAXBElement<DeleteRegistration> createDeleteRegistration(DeleteRegistration value) {
        return new JAXBElement<DeleteRegistration>(_DeleteRegistration_QNAME, DeleteRegistration.class, null, value);
    }

    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "getRegistrationListResponse")
    public JAXBElement<GetRegistrationListResponse> createGetRegistrationListResponse(GetRegistrationListResponse value) {
        return new JAXBElement<GetRegistrationListResponse>(_GetRegistrationListResponse_QNAME, GetRegistrationListResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "createRegistration")
    public JAXBElement<CreateRegistration> createCreateRegistration(CreateRegistration value) {
        return new JAXBElement<CreateRegistration>(_CreateRegistration_QNAME, CreateRegistration.class, null, value);
    }

    /**
     * The wrapped DeleteRegistrationResponse has no fields, so this element is empty on the wire.
     */
    @XmlElementDecl(namespace = "http://registration.service.soap.vallalio.com/", name = "deleteRegistrationResponse")
    public JAXBElement<DeleteRegistrationResponse> createDeleteRegistrationResponse(DeleteRegistrationResponse value) {
        return new JAXBElement<DeleteRegistrationResponse>(_DeleteRegistrationResponse_QNAME, DeleteRegistrationResponse.class, null, value);
    }

}
