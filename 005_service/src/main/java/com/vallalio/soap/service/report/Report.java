/*
 * Declares the client-side contract of a SOAP report service: listing reports, creating, updating
 * and deleting them, saving their parameters, and generating a report's output. Each method is
 * bound to one operation in the document-literal wrapped style, where the request and response are
 * wrapper beans named in its RequestWrapper and ResponseWrapper annotations, and each WebParam
 * name becomes a child element with no namespace. Callers get an implementation from
 * ReportService.getReportPort, and every call passes a sessionId first. The list operations return
 * ReportBean lists, generateReport returns a ReportDataBean holding the output bytes and their
 * size, and the void operations answer with an empty response wrapper. A server fault reaches the
 * caller as Exception_Exception, whose getFaultInfo carries the fault detail bean.
 */
package com.vallalio.soap.service.report;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace must match the port type in the service's WSDL, and the same namespace is
 * used by every wrapper annotation below and by the QNames in ObjectFactory; if one is changed
 * alone, request elements will no longer line up with what the server expects. Parameter order
 * differs between operations (createReport sends rtypeId before priv, while updateReport sends
 * priv before rtypeId), so each call must follow its own signature.
 */
@WebService(name = "Report", targetNamespace = "http://report.service.soap.vallalio.com/")
@XmlSeeAlso({
    // Pulling ObjectFactory into the JAXB context also registers every class it creates and each
    // of its element declarations, including the Exception fault element, so they can be
    // marshalled even where no method signature names them.
    ObjectFactory.class
})
public interface Report {


    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.report.ReportBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getReportList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getReportList", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.GetReportList")
    @ResponseWrapper(localName = "getReportListResponse", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.GetReportListResponse")
    public List<ReportBean> getReportList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param taskId
     * @param sessionId
     * @return
     *     returns java.util.List<com.vallalio.soap.service.report.ReportBean>
     * @throws Exception_Exception
     */
    @WebMethod(action = "getAllReportList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllReportList", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.GetAllReportList")
    @ResponseWrapper(localName = "getAllReportListResponse", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.GetAllReportListResponse")
    public List<ReportBean> getAllReportList(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param name
     * @param taskId
     * @param rtypeId
     * @param priv
     * @param filterId
     * @throws Exception_Exception
     */
    @WebMethod(action = "createReport")
    @RequestWrapper(localName = "createReport", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.CreateReport")
    @ResponseWrapper(localName = "createReportResponse", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.CreateReportResponse")
    public void createReport(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "rtypeId", targetNamespace = "")
        String rtypeId,
        @WebParam(name = "priv", targetNamespace = "")
        boolean priv,
        @WebParam(name = "filterId", targetNamespace = "")
        String filterId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param name
     * @param reportId
     * @param rtypeId
     * @param priv
     * @param filterId
     * @throws Exception_Exception
     */
    @WebMethod(action = "updateReport")
    @RequestWrapper(localName = "updateReport", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.UpdateReport")
    @ResponseWrapper(localName = "updateReportResponse", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.UpdateReportResponse")
    public void updateReport(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "reportId", targetNamespace = "")
        String reportId,
        @WebParam(name = "name", targetNamespace = "")
        String name,
        @WebParam(name = "priv", targetNamespace = "")
        boolean priv,
        @WebParam(name = "rtypeId", targetNamespace = "")
        String rtypeId,
        @WebParam(name = "filterId", targetNamespace = "")
        String filterId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param reportId
     * @param params
     * @throws Exception_Exception
     */
    @WebMethod(action = "saveReportParams")
    @RequestWrapper(localName = "saveReportParams", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.SaveReportParams")
    @ResponseWrapper(localName = "saveReportParamsResponse", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.SaveReportParamsResponse")
    public void saveReportParams(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "reportId", targetNamespace = "")
        String reportId,
        @WebParam(name = "params", targetNamespace = "")
        String params)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param reportId
     * @throws Exception_Exception
     */
    @WebMethod(action = "deleteReport")
    @RequestWrapper(localName = "deleteReport", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.DeleteReport")
    @ResponseWrapper(localName = "deleteReportResponse", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.DeleteReportResponse")
    public void deleteReport(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "reportId", targetNamespace = "")
        String reportId)
        throws Exception_Exception
    ;

    /**
     * 
     * @param sessionId
     * @param reportId
     * @param taskId
     * @param pageBreak
     * @param isDieagram
     * @param delimiter
     * @param format
     * @param encoding
     * @param fvalue
     * @return
     *     returns com.vallalio.soap.service.report.ReportDataBean
     * @throws Exception_Exception
     */
    @WebMethod(action = "generateReport")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "generateReport", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.GenerateReport")
    @ResponseWrapper(localName = "generateReportResponse", targetNamespace = "http://report.service.soap.vallalio.com/", className = "com.vallalio.soap.service.report.GenerateReportResponse")
    public ReportDataBean generateReport(
        @WebParam(name = "sessionId", targetNamespace = "")
        String sessionId,
        @WebParam(name = "reportId", targetNamespace = "")
        String reportId,
        @WebParam(name = "taskId", targetNamespace = "")
        String taskId,
        @WebParam(name = "pageBreak", targetNamespace = "")
        boolean pageBreak,
        @WebParam(name = "format", targetNamespace = "")
        String format,
        @WebParam(name = "delimiter", targetNamespace = "")
        String delimiter,
        @WebParam(name = "isDieagram", targetNamespace = "")
        boolean isDieagram,
        @WebParam(name = "encoding", targetNamespace = "")
        String encoding,
        @WebParam(name = "fvalue", targetNamespace = "")
        TaskFvalueBean fvalue)
        throws Exception_Exception
    ;

}
