package com.vallalio.soap.service.workflow;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.vallalio.soap.service.workflow package. 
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

    private final static QName _UpdateMstatus_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updateMstatus");
    /**
     * A request element and its "...Response" element are separate names with separate constants.
     * Passing one's constant in the other's factory would label a reply as a request on the wire.
     */
    private final static QName _UpdatePriorityResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updatePriorityResponse");
    private final static QName _GetTransitionListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getTransitionListResponse");
    private final static QName _GetCategoryListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getCategoryListResponse");
    private final static QName _UpdateTransitionResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updateTransitionResponse");
    private final static QName _GrantProcessResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "grantProcessResponse");
    /**
     * QName is immutable, so these static constants are created once and shared by every wrapper
     * this factory returns. No call here builds a new QName.
     */
    private final static QName _SetMstatusTrigger_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "setMstatusTrigger");
    private final static QName _GetWorkflowIsValidResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getWorkflowIsValidResponse");
    private final static QName _UpdatePriority_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updatePriority");
    private final static QName _CreatePriority_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createPriority");
    private final static QName _GetPriorityList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getPriorityList");
    private final static QName _CreateMstatusResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createMstatusResponse");
    private final static QName _SetMstatusTriggerResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "setMstatusTriggerResponse");
    /**
     * This is the only local part here that starts with a capital letter. It must stay "Exception"
     * to match the name in the annotation on createException(Exception).
     */
    private final static QName _Exception_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "Exception");
    private final static QName _CreateStatusResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createStatusResponse");
    private final static QName _GetAvailableWorkflowListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getAvailableWorkflowListResponse");
    private final static QName _GrantProcess_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "grantProcess");
    private final static QName _GetStatusListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getStatusListResponse");
    private final static QName _CreateResolutionResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createResolutionResponse");
    private final static QName _SetWorkflowName_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "setWorkflowName");
    private final static QName _GrantViewResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "grantViewResponse");
    /**
     * The local part "cloneeWorkflow" must stay spelled exactly as in its annotation, its class
     * name and the "cloneeWorkflowResponse" pair below. Correcting it in only one of those places
     * splits the names apart.
     */
    private final static QName _CloneeWorkflow_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "cloneeWorkflow");
    private final static QName _DeleteWorkflowResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteWorkflowResponse");
    private final static QName _GetCategoryList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getCategoryList");
    private final static QName _DeleteMstatus_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteMstatus");
    private final static QName _GrantBeHandlerResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "grantBeHandlerResponse");
    private final static QName _GetResolutionListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getResolutionListResponse");
    private final static QName _DeleteWorkflow_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteWorkflow");
    private final static QName _DeleteMstatusResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteMstatusResponse");
    private final static QName _DeleteResolution_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteResolution");
    /**
     * Adding an element needs three matching pieces: a constant like these, a no-argument factory
     * for its class, and an annotated factory that wraps it. The annotated factory must reuse the
     * same constant and the same namespace and name strings.
     */
    private final static QName _GetAllWorkflowListForUser_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getAllWorkflowListForUser");
    private final static QName _SetWorkflowNameResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "setWorkflowNameResponse");
    private final static QName _CreateStatus_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createStatus");
    private final static QName _DeleteStatusResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteStatusResponse");
    private final static QName _GetMstatusListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getMstatusListResponse");
    private final static QName _DeleteTransitionResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteTransitionResponse");
    private final static QName _UpdateResolution_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updateResolution");
    private final static QName _CreateWorkflowResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createWorkflowResponse");
    private final static QName _CreatePriorityResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createPriorityResponse");
    private final static QName _DeleteStatus_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteStatus");
    private final static QName _CreateMstatus_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createMstatus");
    private final static QName _GrantView_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "grantView");
    private final static QName _UpdateResolutionResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updateResolutionResponse");
    private final static QName _DeletePriority_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deletePriority");
    private final static QName _GetPriorityListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getPriorityListResponse");
    private final static QName _UpdateTransition_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updateTransition");
    private final static QName _GetWorkflowIsValid_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getWorkflowIsValid");
    private final static QName _GetTransitionList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getTransitionList");
    private final static QName _CreateResolution_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createResolution");
    private final static QName _GetAllAvailableWorkflowListResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getAllAvailableWorkflowListResponse");
    private final static QName _UpdateMstatusResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "updateMstatusResponse");
    private final static QName _EditStatus_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "editStatus");
    private final static QName _GetMstatusList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getMstatusList");
    private final static QName _GetResolutionList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getResolutionList");
    /**
     * This is the response counterpart of the constant for "cloneeWorkflow". Both must use the
     * same spelling stem.
     */
    private final static QName _CloneeWorkflowResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "cloneeWorkflowResponse");
    private final static QName _DeleteTransition_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteTransition");
    private final static QName _DeleteResolutionResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deleteResolutionResponse");
    private final static QName _EditStatusResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "editStatusResponse");
    private final static QName _DeletePriorityResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "deletePriorityResponse");
    private final static QName _CreateWorkflow_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "createWorkflow");
    private final static QName _GrantBeHandler_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "grantBeHandler");
    private final static QName _GetAllAvailableWorkflowList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getAllAvailableWorkflowList");
    private final static QName _GetAllWorkflowListForUserResponse_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getAllWorkflowListForUserResponse");
    private final static QName _GetStatusList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getStatusList");
    /**
     * The order of these constants has no effect on binding. They are matched only by the local
     * part and namespace, never by position.
     */
    private final static QName _GetAvailableWorkflowList_QNAME = new QName("http://workflow.service.soap.vallalio.com/", "getAvailableWorkflowList");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.workflow
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetCategoryList }
     * 
     */
    public GetCategoryList createGetCategoryList() {
        // Each no-argument factory returns a new, empty instance on every call, with no fields
        // set, so nothing is shared between callers. The method with the same name that takes an
        // argument is a separate overload and returns a JAXBElement wrapper instead.
        return new GetCategoryList();
    }

    /**
     * Create an instance of {@link GetAllWorkflowListForUserResponse }
     * 
     */
    public GetAllWorkflowListForUserResponse createGetAllWorkflowListForUserResponse() {
        // A no-argument factory and its one-argument overload differ only in their parameter list.
        // Removing the parameter from the annotated one would clash with this signature.
        return new GetAllWorkflowListForUserResponse();
    }

    /**
     * Create an instance of {@link CloneeWorkflowResponse }
     * 
     */
    public CloneeWorkflowResponse createCloneeWorkflowResponse() {
        return new CloneeWorkflowResponse();
    }

    /**
     * Create an instance of {@link UpdatePriorityResponse }
     * 
     */
    public UpdatePriorityResponse createUpdatePriorityResponse() {
        return new UpdatePriorityResponse();
    }

    /**
     * Create an instance of {@link GrantProcess }
     * 
     */
    public GrantProcess createGrantProcess() {
        return new GrantProcess();
    }

    /**
     * Create an instance of {@link DeleteWorkflow }
     * 
     */
    public DeleteWorkflow createDeleteWorkflow() {
        return new DeleteWorkflow();
    }

    /**
     * Create an instance of {@link GetTransitionList }
     * 
     */
    public GetTransitionList createGetTransitionList() {
        return new GetTransitionList();
    }

    /**
     * Create an instance of {@link CreateResolution }
     * 
     */
    public CreateResolution createCreateResolution() {
        return new CreateResolution();
    }

    /**
     * Create an instance of {@link DeleteStatus }
     * 
     */
    public DeleteStatus createDeleteStatus() {
        return new DeleteStatus();
    }

    /**
     * Create an instance of {@link DeleteTransition }
     * 
     */
    public DeleteTransition createDeleteTransition() {
        return new DeleteTransition();
    }

    /**
     * Create an instance of {@link StatusBean }
     * 
     */
    public StatusBean createStatusBean() {
        // No element name is declared for StatusBean in this registry, so it has no constant and
        // no JAXBElement factory. The same holds for WorkflowBean, CategoryBean, PriorityBean,
        // ResolutionBean, MstatusBean and TransitionBean.
        return new StatusBean();
    }

    /**
     * Create an instance of {@link UpdateTransition }
     * 
     */
    public UpdateTransition createUpdateTransition() {
        return new UpdateTransition();
    }

    /**
     * Create an instance of {@link CreateWorkflow }
     * 
     */
    public CreateWorkflow createCreateWorkflow() {
        return new CreateWorkflow();
    }

    /**
     * Create an instance of {@link GetAllAvailableWorkflowListResponse }
     * 
     */
    public GetAllAvailableWorkflowListResponse createGetAllAvailableWorkflowListResponse() {
        return new GetAllAvailableWorkflowListResponse();
    }

    /**
     * Create an instance of {@link CreatePriorityResponse }
     * 
     */
    public CreatePriorityResponse createCreatePriorityResponse() {
        return new CreatePriorityResponse();
    }

    /**
     * Create an instance of {@link GetStatusList }
     * 
     */
    public GetStatusList createGetStatusList() {
        return new GetStatusList();
    }

    /**
     * Create an instance of {@link CreateWorkflowResponse }
     * 
     */
    public CreateWorkflowResponse createCreateWorkflowResponse() {
        return new CreateWorkflowResponse();
    }

    /**
     * Create an instance of {@link SetMstatusTriggerResponse }
     * 
     */
    public SetMstatusTriggerResponse createSetMstatusTriggerResponse() {
        return new SetMstatusTriggerResponse();
    }

    /**
     * Create an instance of {@link EditStatusResponse }
     * 
     */
    public EditStatusResponse createEditStatusResponse() {
        return new EditStatusResponse();
    }

    /**
     * Create an instance of {@link GrantProcessResponse }
     * 
     */
    public GrantProcessResponse createGrantProcessResponse() {
        return new GrantProcessResponse();
    }

    /**
     * Create an instance of {@link GetPriorityList }
     * 
     */
    public GetPriorityList createGetPriorityList() {
        return new GetPriorityList();
    }

    /**
     * Create an instance of {@link GetMstatusList }
     * 
     */
    public GetMstatusList createGetMstatusList() {
        return new GetMstatusList();
    }

    /**
     * Create an instance of {@link CreateMstatusResponse }
     * 
     */
    public CreateMstatusResponse createCreateMstatusResponse() {
        return new CreateMstatusResponse();
    }

    /**
     * Create an instance of {@link WorkflowBean }
     * 
     */
    public WorkflowBean createWorkflowBean() {
        // Like the other bean types, WorkflowBean gets only this plain factory. No JAXBElement
        // overload exists for it here.
        return new WorkflowBean();
    }

    /**
     * Create an instance of {@link DeletePriorityResponse }
     * 
     */
    public DeletePriorityResponse createDeletePriorityResponse() {
        return new DeletePriorityResponse();
    }

    /**
     * Create an instance of {@link CreatePriority }
     * 
     */
    public CreatePriority createCreatePriority() {
        return new CreatePriority();
    }

    /**
     * Create an instance of {@link DeletePriority }
     * 
     */
    public DeletePriority createDeletePriority() {
        return new DeletePriority();
    }

    /**
     * Create an instance of {@link GetResolutionList }
     * 
     */
    public GetResolutionList createGetResolutionList() {
        return new GetResolutionList();
    }

    /**
     * Create an instance of {@link CategoryBean }
     * 
     */
    public CategoryBean createCategoryBean() {
        // Like the other bean types, CategoryBean gets only this plain factory. No JAXBElement
        // overload exists for it here.
        return new CategoryBean();
    }

    /**
     * Create an instance of {@link DeleteTransitionResponse }
     * 
     */
    public DeleteTransitionResponse createDeleteTransitionResponse() {
        return new DeleteTransitionResponse();
    }

    /**
     * Create an instance of {@link EditStatus }
     * 
     */
    public EditStatus createEditStatus() {
        return new EditStatus();
    }

    /**
     * Create an instance of {@link UpdateTransitionResponse }
     * 
     */
    public UpdateTransitionResponse createUpdateTransitionResponse() {
        return new UpdateTransitionResponse();
    }

    /**
     * Create an instance of {@link DeleteMstatusResponse }
     * 
     */
    public DeleteMstatusResponse createDeleteMstatusResponse() {
        return new DeleteMstatusResponse();
    }

    /**
     * Create an instance of {@link UpdatePriority }
     * 
     */
    public UpdatePriority createUpdatePriority() {
        return new UpdatePriority();
    }

    /**
     * Create an instance of {@link CreateMstatus }
     * 
     */
    public CreateMstatus createCreateMstatus() {
        return new CreateMstatus();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // This returns whatever type the simple name "Exception" resolves to in this package. It
        // must be the same type used as the declared type in the annotated
        // createException(Exception) below.
        return new Exception();
    }

    /**
     * Create an instance of {@link PriorityBean }
     * 
     */
    public PriorityBean createPriorityBean() {
        // Like the other bean types, PriorityBean gets only this plain factory. No JAXBElement
        // overload exists for it here.
        return new PriorityBean();
    }

    /**
     * Create an instance of {@link GetTransitionListResponse }
     * 
     */
    public GetTransitionListResponse createGetTransitionListResponse() {
        return new GetTransitionListResponse();
    }

    /**
     * Create an instance of {@link GrantBeHandlerResponse }
     * 
     */
    public GrantBeHandlerResponse createGrantBeHandlerResponse() {
        return new GrantBeHandlerResponse();
    }

    /**
     * Create an instance of {@link GetAllAvailableWorkflowList }
     * 
     */
    public GetAllAvailableWorkflowList createGetAllAvailableWorkflowList() {
        return new GetAllAvailableWorkflowList();
    }

    /**
     * Create an instance of {@link DeleteMstatus }
     * 
     */
    public DeleteMstatus createDeleteMstatus() {
        return new DeleteMstatus();
    }

    /**
     * Create an instance of {@link GetResolutionListResponse }
     * 
     */
    public GetResolutionListResponse createGetResolutionListResponse() {
        return new GetResolutionListResponse();
    }

    /**
     * Create an instance of {@link ResolutionBean }
     * 
     */
    public ResolutionBean createResolutionBean() {
        // Like the other bean types, ResolutionBean gets only this plain factory. No JAXBElement
        // overload exists for it here.
        return new ResolutionBean();
    }

    /**
     * Create an instance of {@link CreateResolutionResponse }
     * 
     */
    public CreateResolutionResponse createCreateResolutionResponse() {
        return new CreateResolutionResponse();
    }

    /**
     * Create an instance of {@link SetMstatusTrigger }
     * 
     */
    public SetMstatusTrigger createSetMstatusTrigger() {
        return new SetMstatusTrigger();
    }

    /**
     * Create an instance of {@link GetWorkflowIsValidResponse }
     * 
     */
    public GetWorkflowIsValidResponse createGetWorkflowIsValidResponse() {
        return new GetWorkflowIsValidResponse();
    }

    /**
     * Create an instance of {@link GrantBeHandler }
     * 
     */
    public GrantBeHandler createGrantBeHandler() {
        return new GrantBeHandler();
    }

    /**
     * Create an instance of {@link CloneeWorkflow }
     * 
     */
    public CloneeWorkflow createCloneeWorkflow() {
        // Plain factory for the "cloneeWorkflow" request class. Its wrapper overload uses the
        // "cloneeWorkflow" constant.
        return new CloneeWorkflow();
    }

    /**
     * Create an instance of {@link SetWorkflowNameResponse }
     * 
     */
    public SetWorkflowNameResponse createSetWorkflowNameResponse() {
        return new SetWorkflowNameResponse();
    }

    /**
     * Create an instance of {@link DeleteResolutionResponse }
     * 
     */
    public DeleteResolutionResponse createDeleteResolutionResponse() {
        return new DeleteResolutionResponse();
    }

    /**
     * Create an instance of {@link CreateStatus }
     * 
     */
    public CreateStatus createCreateStatus() {
        return new CreateStatus();
    }

    /**
     * Create an instance of {@link GetAvailableWorkflowListResponse }
     * 
     */
    public GetAvailableWorkflowListResponse createGetAvailableWorkflowListResponse() {
        return new GetAvailableWorkflowListResponse();
    }

    /**
     * Create an instance of {@link MstatusBean }
     * 
     */
    public MstatusBean createMstatusBean() {
        // Like the other bean types, MstatusBean gets only this plain factory. No JAXBElement
        // overload exists for it here.
        return new MstatusBean();
    }

    /**
     * Create an instance of {@link CreateStatusResponse }
     * 
     */
    public CreateStatusResponse createCreateStatusResponse() {
        return new CreateStatusResponse();
    }

    /**
     * Create an instance of {@link DeleteWorkflowResponse }
     * 
     */
    public DeleteWorkflowResponse createDeleteWorkflowResponse() {
        return new DeleteWorkflowResponse();
    }

    /**
     * Create an instance of {@link TransitionBean }
     * 
     */
    public TransitionBean createTransitionBean() {
        // Like the other bean types, TransitionBean gets only this plain factory. No JAXBElement
        // overload exists for it here.
        return new TransitionBean();
    }

    /**
     * Create an instance of {@link GetCategoryListResponse }
     * 
     */
    public GetCategoryListResponse createGetCategoryListResponse() {
        return new GetCategoryListResponse();
    }

    /**
     * Create an instance of {@link UpdateResolutionResponse }
     * 
     */
    public UpdateResolutionResponse createUpdateResolutionResponse() {
        return new UpdateResolutionResponse();
    }

    /**
     * Create an instance of {@link UpdateMstatusResponse }
     * 
     */
    public UpdateMstatusResponse createUpdateMstatusResponse() {
        return new UpdateMstatusResponse();
    }

    /**
     * Create an instance of {@link GetWorkflowIsValid }
     * 
     */
    public GetWorkflowIsValid createGetWorkflowIsValid() {
        return new GetWorkflowIsValid();
    }

    /**
     * Create an instance of {@link GetPriorityListResponse }
     * 
     */
    public GetPriorityListResponse createGetPriorityListResponse() {
        return new GetPriorityListResponse();
    }

    /**
     * Create an instance of {@link SetWorkflowName }
     * 
     */
    public SetWorkflowName createSetWorkflowName() {
        return new SetWorkflowName();
    }

    /**
     * Create an instance of {@link UpdateMstatus }
     * 
     */
    public UpdateMstatus createUpdateMstatus() {
        return new UpdateMstatus();
    }

    /**
     * Create an instance of {@link DeleteStatusResponse }
     * 
     */
    public DeleteStatusResponse createDeleteStatusResponse() {
        return new DeleteStatusResponse();
    }

    /**
     * Create an instance of {@link GrantView }
     * 
     */
    public GrantView createGrantView() {
        return new GrantView();
    }

    /**
     * Create an instance of {@link GetStatusListResponse }
     * 
     */
    public GetStatusListResponse createGetStatusListResponse() {
        return new GetStatusListResponse();
    }

    /**
     * Create an instance of {@link GrantViewResponse }
     * 
     */
    public GrantViewResponse createGrantViewResponse() {
        return new GrantViewResponse();
    }

    /**
     * Create an instance of {@link DeleteResolution }
     * 
     */
    public DeleteResolution createDeleteResolution() {
        return new DeleteResolution();
    }

    /**
     * Create an instance of {@link GetAvailableWorkflowList }
     * 
     */
    public GetAvailableWorkflowList createGetAvailableWorkflowList() {
        return new GetAvailableWorkflowList();
    }

    /**
     * Create an instance of {@link UpdateResolution }
     * 
     */
    public UpdateResolution createUpdateResolution() {
        return new UpdateResolution();
    }

    /**
     * Create an instance of {@link GetMstatusListResponse }
     * 
     */
    public GetMstatusListResponse createGetMstatusListResponse() {
        return new GetMstatusListResponse();
    }

    /**
     * Create an instance of {@link GetAllWorkflowListForUser }
     * 
     */
    public GetAllWorkflowListForUser createGetAllWorkflowListForUser() {
        return new GetAllWorkflowListForUser();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateMstatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updateMstatus")
    public JAXBElement<UpdateMstatus> createUpdateMstatus(UpdateMstatus value) {
        // The arguments are the element name, the declared type, the scope and the value. A null
        // scope makes the element global, so it is not tied to any enclosing class. The value is
        // stored as given, and a null value produces an element whose isNil() is true. The class
        // literal must equal the type parameter, or the declared type and the value type disagree.
        return new JAXBElement<UpdateMstatus>(_UpdateMstatus_QNAME, UpdateMstatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriorityResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updatePriorityResponse")
    public JAXBElement<UpdatePriorityResponse> createUpdatePriorityResponse(UpdatePriorityResponse value) {
        // This pairs with the "updatePriority" request element. Only the name constant and the
        // declared class tell the two apart.
        return new JAXBElement<UpdatePriorityResponse>(_UpdatePriorityResponse_QNAME, UpdatePriorityResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTransitionListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getTransitionListResponse")
    public JAXBElement<GetTransitionListResponse> createGetTransitionListResponse(GetTransitionListResponse value) {
        // The wrapped value is kept as given, so later changes to that object are visible through
        // this wrapper. Nothing here copies it.
        return new JAXBElement<GetTransitionListResponse>(_GetTransitionListResponse_QNAME, GetTransitionListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getCategoryListResponse")
    public JAXBElement<GetCategoryListResponse> createGetCategoryListResponse(GetCategoryListResponse value) {
        return new JAXBElement<GetCategoryListResponse>(_GetCategoryListResponse_QNAME, GetCategoryListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTransitionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updateTransitionResponse")
    public JAXBElement<UpdateTransitionResponse> createUpdateTransitionResponse(UpdateTransitionResponse value) {
        return new JAXBElement<UpdateTransitionResponse>(_UpdateTransitionResponse_QNAME, UpdateTransitionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrantProcessResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "grantProcessResponse")
    public JAXBElement<GrantProcessResponse> createGrantProcessResponse(GrantProcessResponse value) {
        return new JAXBElement<GrantProcessResponse>(_GrantProcessResponse_QNAME, GrantProcessResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMstatusTrigger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "setMstatusTrigger")
    public JAXBElement<SetMstatusTrigger> createSetMstatusTrigger(SetMstatusTrigger value) {
        return new JAXBElement<SetMstatusTrigger>(_SetMstatusTrigger_QNAME, SetMstatusTrigger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkflowIsValidResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getWorkflowIsValidResponse")
    public JAXBElement<GetWorkflowIsValidResponse> createGetWorkflowIsValidResponse(GetWorkflowIsValidResponse value) {
        // Uses the response constant for "getWorkflowIsValid". The request form is created by the
        // overload that takes GetWorkflowIsValid.
        return new JAXBElement<GetWorkflowIsValidResponse>(_GetWorkflowIsValidResponse_QNAME, GetWorkflowIsValidResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdatePriority }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updatePriority")
    public JAXBElement<UpdatePriority> createUpdatePriority(UpdatePriority value) {
        return new JAXBElement<UpdatePriority>(_UpdatePriority_QNAME, UpdatePriority.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreatePriority }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createPriority")
    public JAXBElement<CreatePriority> createCreatePriority(CreatePriority value) {
        return new JAXBElement<CreatePriority>(_CreatePriority_QNAME, CreatePriority.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriorityList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getPriorityList")
    public JAXBElement<GetPriorityList> createGetPriorityList(GetPriorityList value) {
        return new JAXBElement<GetPriorityList>(_GetPriorityList_QNAME, GetPriorityList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateMstatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createMstatusResponse")
    public JAXBElement<CreateMstatusResponse> createCreateMstatusResponse(CreateMstatusResponse value) {
        return new JAXBElement<CreateMstatusResponse>(_CreateMstatusResponse_QNAME, CreateMstatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMstatusTriggerResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "setMstatusTriggerResponse")
    public JAXBElement<SetMstatusTriggerResponse> createSetMstatusTriggerResponse(SetMstatusTriggerResponse value) {
        return new JAXBElement<SetMstatusTriggerResponse>(_SetMstatusTriggerResponse_QNAME, SetMstatusTriggerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // The element name is the capitalised "Exception". The declared type is the same
        // "Exception" type that the no-argument createException() returns, and the two must stay
        // the same type.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createStatusResponse")
    public JAXBElement<CreateStatusResponse> createCreateStatusResponse(CreateStatusResponse value) {
        return new JAXBElement<CreateStatusResponse>(_CreateStatusResponse_QNAME, CreateStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableWorkflowListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getAvailableWorkflowListResponse")
    public JAXBElement<GetAvailableWorkflowListResponse> createGetAvailableWorkflowListResponse(GetAvailableWorkflowListResponse value) {
        return new JAXBElement<GetAvailableWorkflowListResponse>(_GetAvailableWorkflowListResponse_QNAME, GetAvailableWorkflowListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrantProcess }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "grantProcess")
    public JAXBElement<GrantProcess> createGrantProcess(GrantProcess value) {
        return new JAXBElement<GrantProcess>(_GrantProcess_QNAME, GrantProcess.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStatusListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getStatusListResponse")
    public JAXBElement<GetStatusListResponse> createGetStatusListResponse(GetStatusListResponse value) {
        return new JAXBElement<GetStatusListResponse>(_GetStatusListResponse_QNAME, GetStatusListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateResolutionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createResolutionResponse")
    public JAXBElement<CreateResolutionResponse> createCreateResolutionResponse(CreateResolutionResponse value) {
        return new JAXBElement<CreateResolutionResponse>(_CreateResolutionResponse_QNAME, CreateResolutionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWorkflowName }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "setWorkflowName")
    public JAXBElement<SetWorkflowName> createSetWorkflowName(SetWorkflowName value) {
        return new JAXBElement<SetWorkflowName>(_SetWorkflowName_QNAME, SetWorkflowName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrantViewResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "grantViewResponse")
    public JAXBElement<GrantViewResponse> createGrantViewResponse(GrantViewResponse value) {
        return new JAXBElement<GrantViewResponse>(_GrantViewResponse_QNAME, GrantViewResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloneeWorkflow }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "cloneeWorkflow")
    public JAXBElement<CloneeWorkflow> createCloneeWorkflow(CloneeWorkflow value) {
        // The constant, the annotation name and the class must all keep the spelling
        // "cloneeWorkflow" for this element to bind both ways.
        return new JAXBElement<CloneeWorkflow>(_CloneeWorkflow_QNAME, CloneeWorkflow.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkflowResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteWorkflowResponse")
    public JAXBElement<DeleteWorkflowResponse> createDeleteWorkflowResponse(DeleteWorkflowResponse value) {
        return new JAXBElement<DeleteWorkflowResponse>(_DeleteWorkflowResponse_QNAME, DeleteWorkflowResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCategoryList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getCategoryList")
    public JAXBElement<GetCategoryList> createGetCategoryList(GetCategoryList value) {
        // The scope is null here as in every other wrapper in this factory, so all of these
        // elements are global. None is limited to appearing inside a particular class.
        return new JAXBElement<GetCategoryList>(_GetCategoryList_QNAME, GetCategoryList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMstatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteMstatus")
    public JAXBElement<DeleteMstatus> createDeleteMstatus(DeleteMstatus value) {
        return new JAXBElement<DeleteMstatus>(_DeleteMstatus_QNAME, DeleteMstatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrantBeHandlerResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "grantBeHandlerResponse")
    public JAXBElement<GrantBeHandlerResponse> createGrantBeHandlerResponse(GrantBeHandlerResponse value) {
        return new JAXBElement<GrantBeHandlerResponse>(_GrantBeHandlerResponse_QNAME, GrantBeHandlerResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResolutionListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getResolutionListResponse")
    public JAXBElement<GetResolutionListResponse> createGetResolutionListResponse(GetResolutionListResponse value) {
        return new JAXBElement<GetResolutionListResponse>(_GetResolutionListResponse_QNAME, GetResolutionListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkflow }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteWorkflow")
    public JAXBElement<DeleteWorkflow> createDeleteWorkflow(DeleteWorkflow value) {
        // Uses the request constant for "deleteWorkflow", not the "deleteWorkflowResponse" one
        // declared beside it.
        return new JAXBElement<DeleteWorkflow>(_DeleteWorkflow_QNAME, DeleteWorkflow.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteMstatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteMstatusResponse")
    public JAXBElement<DeleteMstatusResponse> createDeleteMstatusResponse(DeleteMstatusResponse value) {
        return new JAXBElement<DeleteMstatusResponse>(_DeleteMstatusResponse_QNAME, DeleteMstatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResolution }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteResolution")
    public JAXBElement<DeleteResolution> createDeleteResolution(DeleteResolution value) {
        return new JAXBElement<DeleteResolution>(_DeleteResolution_QNAME, DeleteResolution.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllWorkflowListForUser }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getAllWorkflowListForUser")
    public JAXBElement<GetAllWorkflowListForUser> createGetAllWorkflowListForUser(GetAllWorkflowListForUser value) {
        return new JAXBElement<GetAllWorkflowListForUser>(_GetAllWorkflowListForUser_QNAME, GetAllWorkflowListForUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWorkflowNameResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "setWorkflowNameResponse")
    public JAXBElement<SetWorkflowNameResponse> createSetWorkflowNameResponse(SetWorkflowNameResponse value) {
        return new JAXBElement<SetWorkflowNameResponse>(_SetWorkflowNameResponse_QNAME, SetWorkflowNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createStatus")
    public JAXBElement<CreateStatus> createCreateStatus(CreateStatus value) {
        return new JAXBElement<CreateStatus>(_CreateStatus_QNAME, CreateStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteStatusResponse")
    public JAXBElement<DeleteStatusResponse> createDeleteStatusResponse(DeleteStatusResponse value) {
        return new JAXBElement<DeleteStatusResponse>(_DeleteStatusResponse_QNAME, DeleteStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMstatusListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getMstatusListResponse")
    public JAXBElement<GetMstatusListResponse> createGetMstatusListResponse(GetMstatusListResponse value) {
        return new JAXBElement<GetMstatusListResponse>(_GetMstatusListResponse_QNAME, GetMstatusListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTransitionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteTransitionResponse")
    public JAXBElement<DeleteTransitionResponse> createDeleteTransitionResponse(DeleteTransitionResponse value) {
        return new JAXBElement<DeleteTransitionResponse>(_DeleteTransitionResponse_QNAME, DeleteTransitionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResolution }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updateResolution")
    public JAXBElement<UpdateResolution> createUpdateResolution(UpdateResolution value) {
        return new JAXBElement<UpdateResolution>(_UpdateResolution_QNAME, UpdateResolution.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateWorkflowResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createWorkflowResponse")
    public JAXBElement<CreateWorkflowResponse> createCreateWorkflowResponse(CreateWorkflowResponse value) {
        return new JAXBElement<CreateWorkflowResponse>(_CreateWorkflowResponse_QNAME, CreateWorkflowResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreatePriorityResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createPriorityResponse")
    public JAXBElement<CreatePriorityResponse> createCreatePriorityResponse(CreatePriorityResponse value) {
        return new JAXBElement<CreatePriorityResponse>(_CreatePriorityResponse_QNAME, CreatePriorityResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteStatus")
    public JAXBElement<DeleteStatus> createDeleteStatus(DeleteStatus value) {
        return new JAXBElement<DeleteStatus>(_DeleteStatus_QNAME, DeleteStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateMstatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createMstatus")
    public JAXBElement<CreateMstatus> createCreateMstatus(CreateMstatus value) {
        return new JAXBElement<CreateMstatus>(_CreateMstatus_QNAME, CreateMstatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrantView }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "grantView")
    public JAXBElement<GrantView> createGrantView(GrantView value) {
        return new JAXBElement<GrantView>(_GrantView_QNAME, GrantView.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateResolutionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updateResolutionResponse")
    public JAXBElement<UpdateResolutionResponse> createUpdateResolutionResponse(UpdateResolutionResponse value) {
        return new JAXBElement<UpdateResolutionResponse>(_UpdateResolutionResponse_QNAME, UpdateResolutionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeletePriority }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deletePriority")
    public JAXBElement<DeletePriority> createDeletePriority(DeletePriority value) {
        return new JAXBElement<DeletePriority>(_DeletePriority_QNAME, DeletePriority.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPriorityListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getPriorityListResponse")
    public JAXBElement<GetPriorityListResponse> createGetPriorityListResponse(GetPriorityListResponse value) {
        return new JAXBElement<GetPriorityListResponse>(_GetPriorityListResponse_QNAME, GetPriorityListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTransition }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updateTransition")
    public JAXBElement<UpdateTransition> createUpdateTransition(UpdateTransition value) {
        return new JAXBElement<UpdateTransition>(_UpdateTransition_QNAME, UpdateTransition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetWorkflowIsValid }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getWorkflowIsValid")
    public JAXBElement<GetWorkflowIsValid> createGetWorkflowIsValid(GetWorkflowIsValid value) {
        return new JAXBElement<GetWorkflowIsValid>(_GetWorkflowIsValid_QNAME, GetWorkflowIsValid.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTransitionList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getTransitionList")
    public JAXBElement<GetTransitionList> createGetTransitionList(GetTransitionList value) {
        return new JAXBElement<GetTransitionList>(_GetTransitionList_QNAME, GetTransitionList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateResolution }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createResolution")
    public JAXBElement<CreateResolution> createCreateResolution(CreateResolution value) {
        return new JAXBElement<CreateResolution>(_CreateResolution_QNAME, CreateResolution.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableWorkflowListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getAllAvailableWorkflowListResponse")
    public JAXBElement<GetAllAvailableWorkflowListResponse> createGetAllAvailableWorkflowListResponse(GetAllAvailableWorkflowListResponse value) {
        return new JAXBElement<GetAllAvailableWorkflowListResponse>(_GetAllAvailableWorkflowListResponse_QNAME, GetAllAvailableWorkflowListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateMstatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "updateMstatusResponse")
    public JAXBElement<UpdateMstatusResponse> createUpdateMstatusResponse(UpdateMstatusResponse value) {
        return new JAXBElement<UpdateMstatusResponse>(_UpdateMstatusResponse_QNAME, UpdateMstatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EditStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "editStatus")
    public JAXBElement<EditStatus> createEditStatus(EditStatus value) {
        return new JAXBElement<EditStatus>(_EditStatus_QNAME, EditStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetMstatusList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getMstatusList")
    public JAXBElement<GetMstatusList> createGetMstatusList(GetMstatusList value) {
        return new JAXBElement<GetMstatusList>(_GetMstatusList_QNAME, GetMstatusList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetResolutionList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getResolutionList")
    public JAXBElement<GetResolutionList> createGetResolutionList(GetResolutionList value) {
        return new JAXBElement<GetResolutionList>(_GetResolutionList_QNAME, GetResolutionList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloneeWorkflowResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "cloneeWorkflowResponse")
    public JAXBElement<CloneeWorkflowResponse> createCloneeWorkflowResponse(CloneeWorkflowResponse value) {
        // This is the response counterpart of the "cloneeWorkflow" wrapper. Its constant carries
        // the same spelling stem.
        return new JAXBElement<CloneeWorkflowResponse>(_CloneeWorkflowResponse_QNAME, CloneeWorkflowResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTransition }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteTransition")
    public JAXBElement<DeleteTransition> createDeleteTransition(DeleteTransition value) {
        return new JAXBElement<DeleteTransition>(_DeleteTransition_QNAME, DeleteTransition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteResolutionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deleteResolutionResponse")
    public JAXBElement<DeleteResolutionResponse> createDeleteResolutionResponse(DeleteResolutionResponse value) {
        return new JAXBElement<DeleteResolutionResponse>(_DeleteResolutionResponse_QNAME, DeleteResolutionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EditStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "editStatusResponse")
    public JAXBElement<EditStatusResponse> createEditStatusResponse(EditStatusResponse value) {
        return new JAXBElement<EditStatusResponse>(_EditStatusResponse_QNAME, EditStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeletePriorityResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "deletePriorityResponse")
    public JAXBElement<DeletePriorityResponse> createDeletePriorityResponse(DeletePriorityResponse value) {
        return new JAXBElement<DeletePriorityResponse>(_DeletePriorityResponse_QNAME, DeletePriorityResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateWorkflow }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "createWorkflow")
    public JAXBElement<CreateWorkflow> createCreateWorkflow(CreateWorkflow value) {
        // This wrapper uses the "createWorkflow" request constant. The no-argument
        // createCreateWorkflow() only builds the empty value and applies no element name.
        return new JAXBElement<CreateWorkflow>(_CreateWorkflow_QNAME, CreateWorkflow.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrantBeHandler }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "grantBeHandler")
    public JAXBElement<GrantBeHandler> createGrantBeHandler(GrantBeHandler value) {
        return new JAXBElement<GrantBeHandler>(_GrantBeHandler_QNAME, GrantBeHandler.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableWorkflowList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getAllAvailableWorkflowList")
    public JAXBElement<GetAllAvailableWorkflowList> createGetAllAvailableWorkflowList(GetAllAvailableWorkflowList value) {
        return new JAXBElement<GetAllAvailableWorkflowList>(_GetAllAvailableWorkflowList_QNAME, GetAllAvailableWorkflowList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllWorkflowListForUserResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getAllWorkflowListForUserResponse")
    public JAXBElement<GetAllWorkflowListForUserResponse> createGetAllWorkflowListForUserResponse(GetAllWorkflowListForUserResponse value) {
        return new JAXBElement<GetAllWorkflowListForUserResponse>(_GetAllWorkflowListForUserResponse_QNAME, GetAllWorkflowListForUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetStatusList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getStatusList")
    public JAXBElement<GetStatusList> createGetStatusList(GetStatusList value) {
        return new JAXBElement<GetStatusList>(_GetStatusList_QNAME, GetStatusList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableWorkflowList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://workflow.service.soap.vallalio.com/", name = "getAvailableWorkflowList")
    public JAXBElement<GetAvailableWorkflowList> createGetAvailableWorkflowList(GetAvailableWorkflowList value) {
        // Like every annotated factory here, this one does no checks and never throws. A wrong
        // pairing of constant and class shows up only when the XML is read or written.
        return new JAXBElement<GetAvailableWorkflowList>(_GetAvailableWorkflowList_QNAME, GetAvailableWorkflowList.class, null, value);
    }

}
