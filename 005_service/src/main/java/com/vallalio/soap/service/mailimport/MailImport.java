/*
 * Declares the MailImport SOAP operations that JAX-WS turns into client proxies. For each call,
 * the arguments are packed into the request wrapper class named in @RequestWrapper, and the result
 * is read back from the "return" element of the class named in @ResponseWrapper. Every operation
 * takes sessionId as its first argument, and every one throws Exception_Exception when the service
 * answers with a fault. Callers get an implementation from MailImportService.getMailImportPort.
 * @XmlSeeAlso on ObjectFactory pulls the wrapper and bean classes into the JAXB context.
 */
package com.vallalio.soap.service.mailimport;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://mailimport.service.soap.vallalio.com/", name = "MailImport")
@XmlSeeAlso({ObjectFactory.class})
public interface MailImport {

    // Each MailImportBean arrives as a repeated "return" element in GetMailImportIdResponse, whose
    // getReturn creates an empty list when no element arrived. Because the element is nillable,
    // entries in the list can be null. The empty targetNamespace leaves these elements
    // unqualified.
    @WebMethod(action = "getMailImportId")
    @RequestWrapper(localName = "getMailImportId", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.GetMailImportId")
    @ResponseWrapper(localName = "getMailImportIdResponse", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.GetMailImportIdResponse")
    @WebResult(targetNamespace = "")
    public List<MailImportBean> getMailImportId(
            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            java.lang.String taskId
    ) throws Exception_Exception;

    // Returns nothing, because DeleteMailImportResponse declares no elements. The two arguments
    // are sent in the DeleteMailImport propOrder, sessionId first and then mailImportId.
    @WebMethod(action = "deleteMailImport")
    @RequestWrapper(localName = "deleteMailImport", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.DeleteMailImport")
    @ResponseWrapper(localName = "deleteMailImportResponse", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.DeleteMailImportResponse")
    public void deleteMailImport(
            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId,
            @WebParam(name = "mailImportId", targetNamespace = "")
            java.lang.String mailImportId
    ) throws Exception_Exception;

    // Names the record by mailImportId, where createMailImport takes taskId instead. The int and
    // boolean arguments cannot be null, so searchIn, order, active and importUnknown always carry
    // a value, for example 0 and false. The String arguments may be null. The response wrapper is
    // empty, so the method returns nothing.
    @WebMethod(action = "updateMailImport")
    @RequestWrapper(localName = "updateMailImport", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.UpdateMailImport")
    @ResponseWrapper(localName = "updateMailImportResponse", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.UpdateMailImportResponse")
    public void updateMailImport(
            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId,
            @WebParam(name = "mailImportId", targetNamespace = "")
            java.lang.String mailImportId,
            @WebParam(name = "name", targetNamespace = "")
            java.lang.String name,
            @WebParam(name = "keywords", targetNamespace = "")
            java.lang.String keywords,
            @WebParam(name = "searchIn", targetNamespace = "")
            int searchIn,
            @WebParam(name = "order", targetNamespace = "")
            int order,
            @WebParam(name = "categoryId", targetNamespace = "")
            java.lang.String categoryId,
            @WebParam(name = "mStatusId", targetNamespace = "")
            java.lang.String mStatusId,
            @WebParam(name = "domain", targetNamespace = "")
            java.lang.String domain,
            @WebParam(name = "active", targetNamespace = "")
            boolean active,
            @WebParam(name = "importUnknown", targetNamespace = "")
            boolean importUnknown
    ) throws Exception_Exception;

    // Returns the single string in CreateMailImportResponse's "return" element. The schema marks
    // that element minOccurs 0, so the result can be null when the service sends none.
    @WebMethod(action = "createMailImport")
    @RequestWrapper(localName = "createMailImport", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.CreateMailImport")
    @ResponseWrapper(localName = "createMailImportResponse", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.CreateMailImportResponse")
    @WebResult(targetNamespace = "")
    public java.lang.String createMailImport(
            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId,
            @WebParam(name = "name", targetNamespace = "")
            java.lang.String name,
            @WebParam(name = "taskId", targetNamespace = "")
            java.lang.String taskId,
            @WebParam(name = "keywords", targetNamespace = "")
            java.lang.String keywords,
            @WebParam(name = "searchIn", targetNamespace = "")
            int searchIn,
            @WebParam(name = "order", targetNamespace = "")
            int order,
            @WebParam(name = "categoryId", targetNamespace = "")
            java.lang.String categoryId,
            @WebParam(name = "mStatusId", targetNamespace = "")
            java.lang.String mStatusId,
            @WebParam(name = "domain", targetNamespace = "")
            java.lang.String domain,
            @WebParam(name = "active", targetNamespace = "")
            boolean active,
            @WebParam(name = "importUnknown", targetNamespace = "")
            boolean importUnknown
    ) throws Exception_Exception;

    // Needs only a session. The list comes from GetAllMailImportListResponse, whose nillable
    // "return" elements can show up as null entries.
    @WebMethod(action = "getAllMailImportList")
    @RequestWrapper(localName = "getAllMailImportList", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.GetAllMailImportList")
    @ResponseWrapper(localName = "getAllMailImportListResponse", targetNamespace = "http://mailimport.service.soap.vallalio.com/", className = "com.vallalio.soap.service.mailimport.GetAllMailImportListResponse")
    @WebResult(targetNamespace = "")
    public List<MailImportBean> getAllMailImportList(
            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId
    ) throws Exception_Exception;
}
