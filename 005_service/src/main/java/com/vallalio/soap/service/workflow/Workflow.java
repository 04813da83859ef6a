/*
 * Declares the client-side view of a SOAP workflow service through JAX-WS annotations, so a
 * runtime proxy can turn each Java call into a document-literal wrapped request and turn the reply
 * back into Java values. Every operation takes a session string as its first argument, followed by
 * string identifiers, names, flags or integers. The read operations return lists of bean types.
 * The create operations for status, mstatus, workflow and the clone operation return a single
 * String, and the remaining operations return nothing. Any failure reported by the service reaches
 * the caller as the checked Exception_Exception, so every call site must handle or declare it.
 */
package com.vallalio.soap.service.workflow;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "Workflow", targetNamespace = "http://workflow.service.soap.vallalio.com/")
@XmlSeeAlso({
    // Listing ObjectFactory pulls it and the types its factory methods refer to into the JAXB
    // context the proxy builds. Types reached only through that factory, rather than through a
    // method signature, are then still known when messages are marshalled or unmarshalled.
    ObjectFactory.class
})
public interface Workflow {


    /**
     * 
     * @param sessionId
     * @param mstatusId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.ResolutionBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getResolutionList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getResolutionList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetResolutionList")
    @ResponseWrapper(localName = "getResolutionListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetResolutionListResponse")
    public List<ResolutionBean> getResolutionList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.PriorityBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getPriorityList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPriorityList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetPriorityList")
    @ResponseWrapper(localName = "getPriorityListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetPriorityListResponse")
    public List<PriorityBean> getPriorityList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param statusId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.WorkflowBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllWorkflowListForUser")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllWorkflowListForUser", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetAllWorkflowListForUser")
    @ResponseWrapper(localName = "getAllWorkflowListForUserResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetAllWorkflowListForUserResponse")
    public List<WorkflowBean> getAllWorkflowListForUser(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "statusId", targetNamespace = "")
        String statusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.MstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getMstatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getMstatusList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetMstatusList")
    @ResponseWrapper(localName = "getMstatusListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetMstatusListResponse")
    public List<MstatusBean> getMstatusList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.StatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getStatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getStatusList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetStatusList")
    @ResponseWrapper(localName = "getStatusListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetStatusListResponse")
    public List<StatusBean> getStatusList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param name
     * @param isStart
     * @param isFinish
     * @param workflowId
     * @param color
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "createStatus")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createStatus", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateStatus")
    @ResponseWrapper(localName = "createStatusResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateStatusResponse")
    public String createStatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "isStart", targetNamespace = "")
        boolean isStart,
        @WebParam(name = "isFinish", targetNamespace = "")
        boolean isFinish,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId,
        @WebParam(name = "color", targetNamespace = "")
        String color)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @param name
     * @param description
     * @param preferences
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "createMstatus")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createMstatus", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateMstatus")
    @ResponseWrapper(localName = "createMstatusResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateMstatusResponse")
    public String createMstatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "description", targetNamespace = "")
        String description,
        @WebParam(name = "preferences", targetNamespace = "")
        String preferences)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param mstatusId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.TransitionBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getTransitionList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTransitionList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetTransitionList")
    @ResponseWrapper(localName = "getTransitionListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetTransitionListResponse")
    public List<TransitionBean> getTransitionList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param taskId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.WorkflowBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAvailableWorkflowList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableWorkflowList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetAvailableWorkflowList")
    @ResponseWrapper(localName = "getAvailableWorkflowListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetAvailableWorkflowListResponse")
    public List<WorkflowBean> getAvailableWorkflowList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param taskId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.WorkflowBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllAvailableWorkflowList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllAvailableWorkflowList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetAllAvailableWorkflowList")
    @ResponseWrapper(localName = "getAllAvailableWorkflowListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetAllAvailableWorkflowListResponse")
    public List<WorkflowBean> getAllAvailableWorkflowList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.workflow.CategoryBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getCategoryList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCategoryList", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetCategoryList")
    @ResponseWrapper(localName = "getCategoryListResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetCategoryListResponse")
    public List<CategoryBean> getCategoryList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param taskId
     * @param name
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "createWorkflow")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createWorkflow", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateWorkflow")
    @ResponseWrapper(localName = "createWorkflowResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateWorkflowResponse")
    public String createWorkflow(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "name", targetNamespace = "")
        String name)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @param taskId
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(action = "cloneeWorkflow")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "cloneeWorkflow", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CloneeWorkflow")
    @ResponseWrapper(localName = "cloneeWorkflowResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CloneeWorkflowResponse")
    public String cloneeWorkflow(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param mstatusId
     * @param name
     * @param isdefault
     * @throws Exception_Exception
     */
    @WebMethod(action = "createResolution")
    @RequestWrapper(localName = "createResolution", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateResolution")
    @ResponseWrapper(localName = "createResolutionResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreateResolutionResponse")
    public void createResolution(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "isdefault", targetNamespace = "")
        boolean isdefault)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param resolutionId
     * @param name
     * @param isdefault
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateResolution")
    @RequestWrapper(localName = "updateResolution", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdateResolution")
    @ResponseWrapper(localName = "updateResolutionResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdateResolutionResponse")
    public void updateResolution(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "resolutionId", targetNamespace = "")
        String resolutionId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "isdefault", targetNamespace = "")
        boolean isdefault)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteWorkflow")
    @RequestWrapper(localName = "deleteWorkflow", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteWorkflow")
    @ResponseWrapper(localName = "deleteWorkflowResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteWorkflowResponse")
    public void deleteWorkflow(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @param name
     * @throws Exception_Exception
     */
    @WebMethod(action = "setWorkflowName")
    @RequestWrapper(localName = "setWorkflowName", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.SetWorkflowName")
    @ResponseWrapper(localName = "setWorkflowNameResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.SetWorkflowNameResponse")
    public void setWorkflowName(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId,
        @WebParam(name = "name", targetNamespace = "")
        String name)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param resolutionId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteResolution")
    @RequestWrapper(localName = "deleteResolution", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteResolution")
    @ResponseWrapper(localName = "deleteResolutionResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteResolutionResponse")
    public void deleteResolution(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "resolutionId", targetNamespace = "")
        String resolutionId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param mstatusId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteMstatus")
    @RequestWrapper(localName = "deleteMstatus", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteMstatus")
    @ResponseWrapper(localName = "deleteMstatusResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteMstatusResponse")
    public void deleteMstatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param mstatusId
     * @param name
     * @param description
     * @param preferences
     * @param action
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateMstatus")
    @RequestWrapper(localName = "updateMstatus", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdateMstatus")
    @ResponseWrapper(localName = "updateMstatusResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdateMstatusResponse")
    public void updateMstatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "description", targetNamespace = "")
        String description,
        @WebParam(name = "preferences", targetNamespace = "")
        String preferences,
        @WebParam(name = "action", targetNamespace = "")
        String action)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param access
     * @param prstatusId
     * @param mstatusId
     * @throws Exception_Exception
     */
    @WebMethod(action = "grantProcess")
    @RequestWrapper(localName = "grantProcess", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GrantProcess")
    @ResponseWrapper(localName = "grantProcessResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GrantProcessResponse")
    public void grantProcess(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "access", targetNamespace = "")
        String access,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param access
     * @param prstatusId
     * @param mstatusId
     * @throws Exception_Exception
     */
    @WebMethod(action = "grantBeHandler")
    @RequestWrapper(localName = "grantBeHandler", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GrantBeHandler")
    @ResponseWrapper(localName = "grantBeHandlerResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GrantBeHandlerResponse")
    public void grantBeHandler(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "access", targetNamespace = "")
        String access,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param access
     * @param prstatusId
     * @param mstatusId
     * @throws Exception_Exception
     */
    @WebMethod(action = "grantView")
    @RequestWrapper(localName = "grantView", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GrantView")
    @ResponseWrapper(localName = "grantViewResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GrantViewResponse")
    public void grantView(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "access", targetNamespace = "")
        String access,
        @WebParam(name = "prstatusId", targetNamespace = "")
        String prstatusId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param priorityId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deletePriority")
    @RequestWrapper(localName = "deletePriority", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeletePriority")
    @ResponseWrapper(localName = "deletePriorityResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeletePriorityResponse")
    public void deletePriority(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "priorityId", targetNamespace = "")
        String priorityId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param statusId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteStatus")
    @RequestWrapper(localName = "deleteStatus", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteStatus")
    @ResponseWrapper(localName = "deleteStatusResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteStatusResponse")
    public void deleteStatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "statusId", targetNamespace = "")
        String statusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param statusId
     * @param name
     * @param start
     * @param finish
     * @param color
     * @throws Exception_Exception
     */
    @WebMethod(action = "editStatus")
    @RequestWrapper(localName = "editStatus", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.EditStatus")
    @ResponseWrapper(localName = "editStatusResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.EditStatusResponse")
    public void editStatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "statusId", targetNamespace = "")
        String statusId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "start", targetNamespace = "")
        boolean start,
        @WebParam(name = "finish", targetNamespace = "")
        boolean finish,
        @WebParam(name = "color", targetNamespace = "")
        String color)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param priorityId
     * @param name
     * @param description
     * @param sesordersionId
     * @param defaultPriority
     * @throws Exception_Exception
     */
    @WebMethod(action = "updatePriority")
    @RequestWrapper(localName = "updatePriority", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdatePriority")
    @ResponseWrapper(localName = "updatePriorityResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdatePriorityResponse")
    public void updatePriority(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "priorityId", targetNamespace = "")
        String priorityId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "description", targetNamespace = "")
        String description,
        @WebParam(name = "sesordersionId", targetNamespace = "")
        int sesordersionId,
        @WebParam(name = "defaultPriority", targetNamespace = "")
        boolean defaultPriority)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param name
     * @param description
     * @param order
     * @param isdefault
     * @param workflowId
     * @throws Exception_Exception
     */
    @WebMethod(action = "createPriority")
    @RequestWrapper(localName = "createPriority", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreatePriority")
    @ResponseWrapper(localName = "createPriorityResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.CreatePriorityResponse")
    public void createPriority(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "description", targetNamespace = "")
        String description,
        @WebParam(name = "order", targetNamespace = "")
        int order,
        @WebParam(name = "isdefault", targetNamespace = "")
        boolean isdefault,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param mstatusId
     * @param startStatusId
     * @param finishStatusId
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateTransition")
    @RequestWrapper(localName = "updateTransition", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdateTransition")
    @ResponseWrapper(localName = "updateTransitionResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.UpdateTransitionResponse")
    public void updateTransition(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId,
        @WebParam(name = "startStatusId", targetNamespace = "")
        String startStatusId,
        @WebParam(name = "finishStatusId", targetNamespace = "")
        String finishStatusId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param transitionId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteTransition")
    @RequestWrapper(localName = "deleteTransition", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteTransition")
    @ResponseWrapper(localName = "deleteTransitionResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.DeleteTransitionResponse")
    public void deleteTransition(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "transitionId", targetNamespace = "")
        String transitionId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param mstatusId
     * @param before
     * @param insteadOf
     * @param after
     * @throws Exception_Exception
     */
    @WebMethod(action = "setMstatusTrigger")
    @RequestWrapper(localName = "setMstatusTrigger", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.SetMstatusTrigger")
    @ResponseWrapper(localName = "setMstatusTriggerResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.SetMstatusTriggerResponse")
    public void setMstatusTrigger(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        String mstatusId,
        @WebParam(name = "before", targetNamespace = "")
        String before,
        @WebParam(name = "insteadOf", targetNamespace = "")
        String insteadOf,
        @WebParam(name = "after", targetNamespace = "")
        String after)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param workflowId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(action = "getWorkflowIsValid")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getWorkflowIsValid", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetWorkflowIsValid")
    @ResponseWrapper(localName = "getWorkflowIsValidResponse", targetNamespace = "http://workflow.service.soap.vallalio.com/", className = "com.vallalio.soap.service.workflow.GetWorkflowIsValidResponse")
    public boolean getWorkflowIsValid(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        String workflowId)
        throws Exception_Exception
    ;

}
