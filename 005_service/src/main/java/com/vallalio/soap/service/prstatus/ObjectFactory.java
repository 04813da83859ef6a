package com.vallalio.soap.service.prstatus;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {


    private final static QName _ClonePrstatusResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "clonePrstatusResponse");
    private final static QName _GetHandlerPrstatusNamesResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getHandlerPrstatusNamesResponse");
    private final static QName _GetEditablePrstatusList_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getEditablePrstatusList");
    private final static QName _GetSubmitterPrstatusNamesResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getSubmitterPrstatusNamesResponse");
    private final static QName _GetAvailablePrstatusList_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getAvailablePrstatusList");
    private final static QName _ClonePrstatus_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "clonePrstatus");
    private final static QName _GetCreatablePrstatusListResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getCreatablePrstatusListResponse");
    private final static QName _UpdatePrstatusResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "updatePrstatusResponse");
    private final static QName _GetCreatablePrstatusList_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getCreatablePrstatusList");
    private final static QName _DeletePrstatusResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "deletePrstatusResponse");
    private final static QName _UpdatePrstatus_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "updatePrstatus");
    private final static QName _GetAvailablePrstatusListResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getAvailablePrstatusListResponse");
    private final static QName _CreatePrstatusResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "createPrstatusResponse");
    private final static QName _GetSubmitterPrstatusNames_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getSubmitterPrstatusNames");
    private final static QName _IsManagerAvailableResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "isManagerAvailableResponse");
    private final static QName _SetRolesResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "setRolesResponse");
    private final static QName _IsManagerAvailable_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "isManagerAvailable");
    /**
     * Exception is the only element here with no Response partner, and its local name starts with
     * a capital letter, unlike the other element names.
     */
    private final static QName _Exception_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "Exception");
    private final static QName _GetHandlerPrstatusNames_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getHandlerPrstatusNames");
    private final static QName _GetEditablePrstatusListResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getEditablePrstatusListResponse");
    private final static QName _CreatePrstatus_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "createPrstatus");
    private final static QName _SetRoles_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "setRoles");
    private final static QName _DeletePrstatus_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "deletePrstatus");
    private final static QName _GetAllViewablePrstatuses_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getAllViewablePrstatuses");
    private final static QName _GetAllViewablePrstatusesResponse_QNAME = new QName("http://prstatus.service.soap.vallalio.com/", "getAllViewablePrstatusesResponse");

    /**
     * JAXB instantiates the registry reflectively, so this public no-argument constructor has to
     * remain; an instance carries no fields of its own, so every instance behaves the same.
     */
    public ObjectFactory() {
    }


    /**
     * Each no-argument factory just returns a fresh object from its own constructor, with nothing
     * pre-filled here; JAXB calls these while unmarshalling and then sets the object's content
     * from the incoming XML.
     */
    public IsManagerAvailableResponse createIsManagerAvailableResponse() {
        return new IsManagerAvailableResponse();
    }


    public GetAllViewablePrstatusesResponse createGetAllViewablePrstatusesResponse() {
        return new GetAllViewablePrstatusesResponse();
    }


    public SetRolesResponse createSetRolesResponse() {
        return new SetRolesResponse();
    }


    public GetSubmitterPrstatusNames createGetSubmitterPrstatusNames() {
        return new GetSubmitterPrstatusNames();
    }


    public DeletePrstatusResponse createDeletePrstatusResponse() {
        return new DeletePrstatusResponse();
    }


    public GetEditablePrstatusListResponse createGetEditablePrstatusListResponse() {
        return new GetEditablePrstatusListResponse();
    }

    public GetEditablePrstatusList createGetEditablePrstatusList() {
        return new GetEditablePrstatusList();
    }

    public GetHandlerPrstatusNamesResponse createGetHandlerPrstatusNamesResponse() {
        return new GetHandlerPrstatusNamesResponse();
    }


    public GetAvailablePrstatusListResponse createGetAvailablePrstatusListResponse() {
        return new GetAvailablePrstatusListResponse();
    }


    public GetCreatablePrstatusList createGetCreatablePrstatusList() {
        return new GetCreatablePrstatusList();
    }


    public IsManagerAvailable createIsManagerAvailable() {
        return new IsManagerAvailable();
    }


    public UpdatePrstatus createUpdatePrstatus() {
        return new UpdatePrstatus();
    }


    public GetSubmitterPrstatusNamesResponse createGetSubmitterPrstatusNamesResponse() {
        return new GetSubmitterPrstatusNamesResponse();
    }


    public ClonePrstatus createClonePrstatus() {
        return new ClonePrstatus();
    }


    public CreatePrstatusResponse createCreatePrstatusResponse() {
        return new CreatePrstatusResponse();
    }

    /**
     * createClonePrstatusResponse exists twice, once here returning an empty response bean and
     * once below wrapping a given bean in a JAXBElement. Java picks between them by argument
     * count, and every element type here has the same pair of overloads except PrstatusBean.
     */
    public ClonePrstatusResponse createClonePrstatusResponse() {
        return new ClonePrstatusResponse();
    }


    public GetHandlerPrstatusNames createGetHandlerPrstatusNames() {
        return new GetHandlerPrstatusNames();
    }


    public Exception createException() {
        return new Exception();
    }

    public PrstatusBean createPrstatusBean() {
        return new PrstatusBean();
    }


    public UpdatePrstatusResponse createUpdatePrstatusResponse() {
        return new UpdatePrstatusResponse();
    }


    public GetAvailablePrstatusList createGetAvailablePrstatusList() {
        return new GetAvailablePrstatusList();
    }


    public GetCreatablePrstatusListResponse createGetCreatablePrstatusListResponse() {
        return new GetCreatablePrstatusListResponse();
    }


    public GetAllViewablePrstatuses createGetAllViewablePrstatuses() {
        return new GetAllViewablePrstatuses();
    }

    public SetRoles createSetRoles() {
        return new SetRoles();
    }

    public CreatePrstatus createCreatePrstatus() {
        return new CreatePrstatus();
    }

    public DeletePrstatus createDeletePrstatus() {
        return new DeletePrstatus();
    }


    /**
     * Each annotated method declares one global element in the service namespace and returns the
     * value wrapped with the matching constant. The third constructor argument, the scope, is
     * null, which JAXBElement treats as global scope, meaning the element is not local to any
     * enclosing type. The value is stored as given, and a null value yields an element whose
     * isNil() reports true.
     */
    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "clonePrstatusResponse")
    public JAXBElement<ClonePrstatusResponse> createClonePrstatusResponse(ClonePrstatusResponse value) {
        return new JAXBElement<ClonePrstatusResponse>(_ClonePrstatusResponse_QNAME, ClonePrstatusResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getHandlerPrstatusNamesResponse")
    public JAXBElement<GetHandlerPrstatusNamesResponse> createGetHandlerPrstatusNamesResponse(GetHandlerPrstatusNamesResponse value) {
        return new JAXBElement<GetHandlerPrstatusNamesResponse>(_GetHandlerPrstatusNamesResponse_QNAME, GetHandlerPrstatusNamesResponse.class, null, value);
    }

    /**
     * Request and reply elements are declared separately, so adding a new operation takes two
     * constants, two element declarations and two no-argument factories to keep both directions
     * mappable.
     */
    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getEditablePrstatusList")
    public JAXBElement<GetEditablePrstatusList> createGetEditablePrstatusList(GetEditablePrstatusList value) {
        return new JAXBElement<GetEditablePrstatusList>(_GetEditablePrstatusList_QNAME, GetEditablePrstatusList.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getSubmitterPrstatusNamesResponse")
    public JAXBElement<GetSubmitterPrstatusNamesResponse> createGetSubmitterPrstatusNamesResponse(GetSubmitterPrstatusNamesResponse value) {
        return new JAXBElement<GetSubmitterPrstatusNamesResponse>(_GetSubmitterPrstatusNamesResponse_QNAME, GetSubmitterPrstatusNamesResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getAvailablePrstatusList")
    public JAXBElement<GetAvailablePrstatusList> createGetAvailablePrstatusList(GetAvailablePrstatusList value) {
        return new JAXBElement<GetAvailablePrstatusList>(_GetAvailablePrstatusList_QNAME, GetAvailablePrstatusList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "clonePrstatus")
    public JAXBElement<ClonePrstatus> createClonePrstatus(ClonePrstatus value) {
        return new JAXBElement<ClonePrstatus>(_ClonePrstatus_QNAME, ClonePrstatus.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getCreatablePrstatusListResponse")
    public JAXBElement<GetCreatablePrstatusListResponse> createGetCreatablePrstatusListResponse(GetCreatablePrstatusListResponse value) {
        return new JAXBElement<GetCreatablePrstatusListResponse>(_GetCreatablePrstatusListResponse_QNAME, GetCreatablePrstatusListResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "updatePrstatusResponse")
    public JAXBElement<UpdatePrstatusResponse> createUpdatePrstatusResponse(UpdatePrstatusResponse value) {
        return new JAXBElement<UpdatePrstatusResponse>(_UpdatePrstatusResponse_QNAME, UpdatePrstatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getCreatablePrstatusList")
    public JAXBElement<GetCreatablePrstatusList> createGetCreatablePrstatusList(GetCreatablePrstatusList value) {
        return new JAXBElement<GetCreatablePrstatusList>(_GetCreatablePrstatusList_QNAME, GetCreatablePrstatusList.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "deletePrstatusResponse")
    public JAXBElement<DeletePrstatusResponse> createDeletePrstatusResponse(DeletePrstatusResponse value) {
        return new JAXBElement<DeletePrstatusResponse>(_DeletePrstatusResponse_QNAME, DeletePrstatusResponse.class, null, value);
    }

    /**
     * The declared type passed here is the parameter's class, not the runtime class of the value.
     * When a subclass instance is marshalled, JAXB compares the two and writes an xsi:type
     * attribute if they differ.
     */
    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "updatePrstatus")
    public JAXBElement<UpdatePrstatus> createUpdatePrstatus(UpdatePrstatus value) {
        return new JAXBElement<UpdatePrstatus>(_UpdatePrstatus_QNAME, UpdatePrstatus.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getAvailablePrstatusListResponse")
    public JAXBElement<GetAvailablePrstatusListResponse> createGetAvailablePrstatusListResponse(GetAvailablePrstatusListResponse value) {
        return new JAXBElement<GetAvailablePrstatusListResponse>(_GetAvailablePrstatusListResponse_QNAME, GetAvailablePrstatusListResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "createPrstatusResponse")
    public JAXBElement<CreatePrstatusResponse> createCreatePrstatusResponse(CreatePrstatusResponse value) {
        return new JAXBElement<CreatePrstatusResponse>(_CreatePrstatusResponse_QNAME, CreatePrstatusResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getSubmitterPrstatusNames")
    public JAXBElement<GetSubmitterPrstatusNames> createGetSubmitterPrstatusNames(GetSubmitterPrstatusNames value) {
        return new JAXBElement<GetSubmitterPrstatusNames>(_GetSubmitterPrstatusNames_QNAME, GetSubmitterPrstatusNames.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "isManagerAvailableResponse")
    public JAXBElement<IsManagerAvailableResponse> createIsManagerAvailableResponse(IsManagerAvailableResponse value) {
        return new JAXBElement<IsManagerAvailableResponse>(_IsManagerAvailableResponse_QNAME, IsManagerAvailableResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "setRolesResponse")
    public JAXBElement<SetRolesResponse> createSetRolesResponse(SetRolesResponse value) {
        return new JAXBElement<SetRolesResponse>(_SetRolesResponse_QNAME, SetRolesResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "isManagerAvailable")
    public JAXBElement<IsManagerAvailable> createIsManagerAvailable(IsManagerAvailable value) {
        return new JAXBElement<IsManagerAvailable>(_IsManagerAvailable_QNAME, IsManagerAvailable.class, null, value);
    }

    /**
     * Uses the same Exception type as the no-argument createException above, so both overloads
     * must change together if that type changes.
     */
    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getHandlerPrstatusNames")
    public JAXBElement<GetHandlerPrstatusNames> createGetHandlerPrstatusNames(GetHandlerPrstatusNames value) {
        return new JAXBElement<GetHandlerPrstatusNames>(_GetHandlerPrstatusNames_QNAME, GetHandlerPrstatusNames.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getEditablePrstatusListResponse")
    public JAXBElement<GetEditablePrstatusListResponse> createGetEditablePrstatusListResponse(GetEditablePrstatusListResponse value) {
        return new JAXBElement<GetEditablePrstatusListResponse>(_GetEditablePrstatusListResponse_QNAME, GetEditablePrstatusListResponse.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "createPrstatus")
    public JAXBElement<CreatePrstatus> createCreatePrstatus(CreatePrstatus value) {
        return new JAXBElement<CreatePrstatus>(_CreatePrstatus_QNAME, CreatePrstatus.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "setRoles")
    public JAXBElement<SetRoles> createSetRoles(SetRoles value) {
        return new JAXBElement<SetRoles>(_SetRoles_QNAME, SetRoles.class, null, value);
    }


    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "deletePrstatus")
    public JAXBElement<DeletePrstatus> createDeletePrstatus(DeletePrstatus value) {
        return new JAXBElement<DeletePrstatus>(_DeletePrstatus_QNAME, DeletePrstatus.class, null, value);
    }


    /**
     * getAllViewablePrstatuses and its response close the list. The order of declarations in this
     * class does not affect the mappings, which JAXB keys by element name.
     */
    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getAllViewablePrstatuses")
    public JAXBElement<GetAllViewablePrstatuses> createGetAllViewablePrstatuses(GetAllViewablePrstatuses value) {
        return new JAXBElement<GetAllViewablePrstatuses>(_GetAllViewablePrstatuses_QNAME, GetAllViewablePrstatuses.class, null, value);
    }


    /**
     * Like every wrapper here, this creates a new JAXBElement on each call and keeps no reference
     * to it, so callers own the returned element and may change its value or nil flag freely.
     */
    @XmlElementDecl(namespace = "http://prstatus.service.soap.vallalio.com/", name = "getAllViewablePrstatusesResponse")
    public JAXBElement<GetAllViewablePrstatusesResponse> createGetAllViewablePrstatusesResponse(GetAllViewablePrstatusesResponse value) {
        return new JAXBElement<GetAllViewablePrstatusesResponse>(_GetAllViewablePrstatusesResponse_QNAME, GetAllViewablePrstatusesResponse.class, null, value);
    }

}
