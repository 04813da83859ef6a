/*
 * Declares the client-side contract for a SOAP service that manages prstatus records: creating,
 * cloning, updating and deleting them, setting their allowed and denied role lists, listing them
 * by view, edit and create rights, and resolving handler and submitter names for a task. Each
 * method maps to one operation, and its arguments are wrapped in the request class named by its
 * RequestWrapper and unwrapped from the matching response class. Every operation takes a sessionId
 * as its first parameter, and any server fault reaches the caller as Exception_Exception.
 * Operations that return void still exchange a response wrapper, which is empty for setRoles and
 * updatePrstatus. Callers get a working implementation of this interface from
 * PrstatusService.getPrstatusPort.
 */
package com.vallalio.soap.service.prstatus;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace must equal the one in every RequestWrapper and ResponseWrapper below and in
 * the QNames built by PrstatusService. If they differ, the proxy's messages stop matching the
 * service description. Parameters are declared with an empty namespace, so their elements inside
 * each wrapper are written unqualified.
 */
@WebService(targetNamespace = "http://prstatus.service.soap.vallalio.com/", name = "Prstatus")
@XmlSeeAlso({
        // Listing ObjectFactory makes the JAXB context built for this interface include the types
        // that factory refers to, not only the types named in method signatures.
        ObjectFactory.class
})
public interface Prstatus {


    /**
     *
     * @param sessionId
     * @param prstatusId
     * @param allowed
     * @param denied
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "setRoles", action = "setRoles")
    @RequestWrapper(localName = "setRoles", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.SetRoles")
    @ResponseWrapper(localName = "setRolesResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.SetRolesResponse")
    public void setRoles(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "prstatusId", targetNamespace = "")
            String prstatusId,
            @WebParam(name = "allowed", targetNamespace = "")
            List<String> allowed,
            @WebParam(name = "denied", targetNamespace = "")
            List<String> denied)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @param userId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.prstatus.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "getAvailablePrstatusList", action = "getAvailablePrstatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailablePrstatusList", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetAvailablePrstatusList")
    @ResponseWrapper(localName = "getAvailablePrstatusListResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetAvailablePrstatusListResponse")
    public List<PrstatusBean> getAvailablePrstatusList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @param name
     * @param toUserId
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "createPrstatus", action = "createPrstatus")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createPrstatus", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.CreatePrstatus")
    @ResponseWrapper(localName = "createPrstatusResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.CreatePrstatusResponse")
    public String createPrstatus(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "toUserId", targetNamespace = "")
            String toUserId,
            @WebParam(name = "name", targetNamespace = "")
            String name)
            throws Exception_Exception
    ;

    /**
     *
     * @param prstatusId
     * @param toUserId
     * @param sessionId
     * @return
     *     returns java.lang.String
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "clonePrstatus", action = "clonePrstatus")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "clonePrstatus", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.ClonePrstatus")
    @ResponseWrapper(localName = "clonePrstatusResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.ClonePrstatusResponse")
    public String clonePrstatus(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "toUserId", targetNamespace = "")
            String toUserId,
            @WebParam(name = "prstatusId", targetNamespace = "")
            String prstatusId)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @param name
     * @param prstatusId
     * @param preferences
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "updatePrstatus", action = "updatePrstatus")
    @RequestWrapper(localName = "updatePrstatus", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.UpdatePrstatus")
    @ResponseWrapper(localName = "updatePrstatusResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.UpdatePrstatusResponse")
    public void updatePrstatus(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "prstatusId", targetNamespace = "")
            String prstatusId,
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "preferences", targetNamespace = "")
            String preferences)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @param prstatusId
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "deletePrstatus", action = "deletePrstatus")
    @RequestWrapper(localName = "deletePrstatus", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.DeletePrstatus")
    @ResponseWrapper(localName = "deletePrstatusResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.DeletePrstatusResponse")
    public void deletePrstatus(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "prstatusId", targetNamespace = "")
            String prstatusId)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.prstatus.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "getEditablePrstatusList", action = "getEditablePrstatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getEditablePrstatusList", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetEditablePrstatusList")
    @ResponseWrapper(localName = "getEditablePrstatusListResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetEditablePrstatusListResponse")
    public List<PrstatusBean> getEditablePrstatusList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.prstatus.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "getAllViewablePrstatuses", action = "getAllViewablePrstatuses")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllViewablePrstatuses", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetAllViewablePrstatuses")
    @ResponseWrapper(localName = "getAllViewablePrstatusesResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetAllViewablePrstatusesResponse")
    public List<PrstatusBean> getAllViewablePrstatuses(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @param userId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.prstatus.PrstatusBean>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "getCreatablePrstatusList", action = "getCreatablePrstatusList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCreatablePrstatusList", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetCreatablePrstatusList")
    @ResponseWrapper(localName = "getCreatablePrstatusListResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetCreatablePrstatusListResponse")
    public List<PrstatusBean> getCreatablePrstatusList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @param taskId
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "getHandlerPrstatusNames", action = "getHandlerPrstatusNames")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getHandlerPrstatusNames", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetHandlerPrstatusNames")
    @ResponseWrapper(localName = "getHandlerPrstatusNamesResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetHandlerPrstatusNamesResponse")
    public List<String> getHandlerPrstatusNames(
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
     *     returns java.util.List<java.lang.String>
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "getSubmitterPrstatusNames", action = "getSubmitterPrstatusNames")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSubmitterPrstatusNames", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetSubmitterPrstatusNames")
    @ResponseWrapper(localName = "getSubmitterPrstatusNamesResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.GetSubmitterPrstatusNamesResponse")
    public List<String> getSubmitterPrstatusNames(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId)
            throws Exception_Exception
    ;

    /**
     *
     * @param sessionId
     * @param userId
     * @param managerId
     * @return
     *     returns boolean
     * @throws Exception_Exception
     */
    @WebMethod(operationName = "isManagerAvailable", action = "isManagerAvailable")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isManagerAvailable", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.IsManagerAvailable")
    @ResponseWrapper(localName = "isManagerAvailableResponse", targetNamespace = "http://prstatus.service.soap.vallalio.com/", className = "com.vallalio.soap.service.prstatus.IsManagerAvailableResponse")
    public boolean isManagerAvailable(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "userId", targetNamespace = "")
            String userId,
            @WebParam(name = "managerId", targetNamespace = "")
            String managerId)
            throws Exception_Exception
    ;

}
