/*
 * Declares the client contract of the remote Export SOAP service. It has six operations, and each
 * sends a session id, task id, filter id and encoding. Each returns the server's output as one
 * String taken from the return element of its response wrapper. exportCSV alone adds a delimiter
 * argument. Calls go through a proxy from ExportService, which wraps each request in an element
 * named after the operation and unwraps the reply from the matching Response class. A server fault
 * is thrown as Exception_Exception.
 */
package com.vallalio.soap.service.export;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://export.service.soap.vallalio.com/", name = "Export")
@XmlSeeAlso({ObjectFactory.class})
public interface Export {

    // Each argument is sent as an unqualified child element, because its targetNamespace is empty,
    // named sessionId, taskId, filterId or encoding. The SOAPAction is exportXML, and the client
    // hands back the returned string without parsing it.
    @WebMethod(action = "exportXML")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "exportXML", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.ExportXML")
    @ResponseWrapper(localName = "exportXMLResponse", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.ExportXMLResponse")
    public java.lang.String exportXML(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "filterId", targetNamespace = "")
        java.lang.String filterId,
        @WebParam(name = "encoding", targetNamespace = "")
        java.lang.String encoding
    ) throws Exception_Exception;

    // Differs from the other operations only by the delimiter element. The client passes it
    // through without checks, so an empty or multi-character value reaches the server unchanged.
    // The CSV text comes back in the single _return field of ExportCSVResponse.
    @WebMethod(action = "exportCSV")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "exportCSV", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.ExportCSV")
    @ResponseWrapper(localName = "exportCSVResponse", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.ExportCSVResponse")
    public java.lang.String exportCSV(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "filterId", targetNamespace = "")
        java.lang.String filterId,
        @WebParam(name = "delimiter", targetNamespace = "")
        java.lang.String delimiter,
        @WebParam(name = "encoding", targetNamespace = "")
        java.lang.String encoding
    ) throws Exception_Exception;

    // Takes the same four arguments as exportXML under its own action and wrapper pair. Only the
    // server decides what the returned string holds for this action.
    @WebMethod(action = "generateMPX")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "generateMPX", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateMPX")
    @ResponseWrapper(localName = "generateMPXResponse", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateMPXResponse")
    public java.lang.String generateMPX(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "filterId", targetNamespace = "")
        java.lang.String filterId,
        @WebParam(name = "encoding", targetNamespace = "")
        java.lang.String encoding
    ) throws Exception_Exception;

    // Uses GenerateRSS as the request wrapper and GenerateRSSResponse for the reply. The reply
    // holds the result in one _return field mapped to the element named return.
    @WebMethod(action = "generateRSS")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "generateRSS", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateRSS")
    @ResponseWrapper(localName = "generateRSSResponse", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateRSSResponse")
    public java.lang.String generateRSS(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "filterId", targetNamespace = "")
        java.lang.String filterId,
        @WebParam(name = "encoding", targetNamespace = "")
        java.lang.String encoding
    ) throws Exception_Exception;

    // The localName values must stay in step with the server's WSDL, because the proxy matches
    // reply elements by these names in the export namespace when it unwraps them.
    @WebMethod(action = "generateXMLTree")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "generateXMLTree", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateXMLTree")
    @ResponseWrapper(localName = "generateXMLTreeResponse", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateXMLTreeResponse")
    public java.lang.String generateXMLTree(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "filterId", targetNamespace = "")
        java.lang.String filterId,
        @WebParam(name = "encoding", targetNamespace = "")
        java.lang.String encoding
    ) throws Exception_Exception;

    // As with the other five operations, a server-side failure arrives as the SOAP fault named
    // Exception and is thrown to the caller as Exception_Exception.
    @WebMethod(action = "generateKlip")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "generateKlip", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateKlip")
    @ResponseWrapper(localName = "generateKlipResponse", targetNamespace = "http://export.service.soap.vallalio.com/", className = "com.vallalio.soap.service.export.GenerateKlipResponse")
    public java.lang.String generateKlip(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "filterId", targetNamespace = "")
        java.lang.String filterId,
        @WebParam(name = "encoding", targetNamespace = "")
        java.lang.String encoding
    ) throws Exception_Exception;
}
