/*
 * Declares the client contract of the remote Constants SOAP service: three operations that take no
 * arguments and each return a list of strings. ConstantsService hands out proxies of this
 * interface. Each call sends an empty request element; GetTaskFieldsList and its siblings have no
 * fields. The proxy then unpacks the return elements of the matching response wrapper into the
 * list, and a server fault is thrown as Exception_Exception.
 */
package com.vallalio.soap.service.constants;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://constants.service.soap.vallalio.com/", name = "Constants")
@XmlSeeAlso({ObjectFactory.class})
public interface Constants {

    // This is the only operation here that sets a SOAPAction value. The other two keep the
    // annotation's default empty action, so a server that routes on SOAPAction tells them apart
    // only by the wrapper element.
    @WebMethod(action = "getTaskFieldsList")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTaskFieldsList", targetNamespace = "http://constants.service.soap.vallalio.com/", className = "com.vallalio.soap.service.constants.GetTaskFieldsList")
    @ResponseWrapper(localName = "getTaskFieldsListResponse", targetNamespace = "http://constants.service.soap.vallalio.com/", className = "com.vallalio.soap.service.constants.GetTaskFieldsListResponse")
    public List<java.lang.String> getTaskFieldsList() throws Exception_Exception;

    // The result element is named return in no namespace, because targetNamespace is empty, the
    // same as in the other two operations.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getUserFieldsList", targetNamespace = "http://constants.service.soap.vallalio.com/", className = "com.vallalio.soap.service.constants.GetUserFieldsList")
    @ResponseWrapper(localName = "getUserFieldsListResponse", targetNamespace = "http://constants.service.soap.vallalio.com/", className = "com.vallalio.soap.service.constants.GetUserFieldsListResponse")
    public List<java.lang.String> getUserFieldsList() throws Exception_Exception;

    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getMessageFieldsList", targetNamespace = "http://constants.service.soap.vallalio.com/", className = "com.vallalio.soap.service.constants.GetMessageFieldsList")
    @ResponseWrapper(localName = "getMessageFieldsListResponse", targetNamespace = "http://constants.service.soap.vallalio.com/", className = "com.vallalio.soap.service.constants.GetMessageFieldsListResponse")
    public List<java.lang.String> getMessageFieldsList() throws Exception_Exception;
}
