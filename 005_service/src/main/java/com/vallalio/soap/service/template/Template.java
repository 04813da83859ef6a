/*
 * Describes the remote template operations as a JAX-WS service endpoint interface, which clients
 * call through a proxy from TemplateService. Each method's parameters are packed into the request
 * wrapper class named in its RequestWrapper, and its result is read from the class named in its
 * ResponseWrapper, both in the template namespace. Every operation takes a sessionId first and
 * reports server faults as Exception_Exception, whose detail is the package's Exception bean.
 */
package com.vallalio.soap.service.template;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso on ObjectFactory lets JAXB register the wrapper and bean classes that the factory
 * creates, so the runtime can bind them without their being listed here.
 */
@WebService(targetNamespace = "http://template.service.soap.vallalio.com/", name = "Template")
@XmlSeeAlso({ObjectFactory.class})
public interface Template {

    // Returns nothing: DeleteTemplateResponse has no content, so a call that returns normally is
    // the only sign of success, and any failure arrives as Exception_Exception.
    @WebMethod(action = "deleteTemplate")
    @RequestWrapper(localName = "deleteTemplate", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.DeleteTemplate")
    @ResponseWrapper(localName = "deleteTemplateResponse", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.DeleteTemplateResponse")
    public void deleteTemplate(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "templateId", targetNamespace = "")
        java.lang.String templateId
    ) throws Exception_Exception;

    // Each parameter becomes a child element of the updateTemplate wrapper with no namespace.
    // Because active is a boxed Integer, null can be passed. As with delete, the response wrapper
    // is empty.
    @WebMethod(action = "updateTemplate")
    @RequestWrapper(localName = "updateTemplate", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.UpdateTemplate")
    @ResponseWrapper(localName = "updateTemplateResponse", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.UpdateTemplateResponse")
    public void updateTemplate(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "templateId", targetNamespace = "")
        java.lang.String templateId,
        @WebParam(name = "name", targetNamespace = "")
        java.lang.String name,
        @WebParam(name = "description", targetNamespace = "")
        java.lang.String description,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "folder", targetNamespace = "")
        java.lang.String folder,
        @WebParam(name = "active", targetNamespace = "")
        java.lang.Integer active
    ) throws Exception_Exception;

    // The result is the return element of CreateTemplateResponse, which the schema marks optional,
    // so the string may be null. Unlike update, this takes taskId and code rather than templateId
    // and folder.
    @WebMethod(action = "createTemplate")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createTemplate", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.CreateTemplate")
    @ResponseWrapper(localName = "createTemplateResponse", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.CreateTemplateResponse")
    public java.lang.String createTemplate(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "name", targetNamespace = "")
        java.lang.String name,
        @WebParam(name = "description", targetNamespace = "")
        java.lang.String description,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "code", targetNamespace = "")
        java.lang.String code,
        @WebParam(name = "active", targetNamespace = "")
        java.lang.Integer active
    ) throws Exception_Exception;

    // The result is the list of TemplateBean return elements of GetTemplateListResponse; that
    // wrapper's getReturn creates an empty list when none was set.
    @WebMethod(action = "getTemplateList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTemplateList", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.GetTemplateList")
    @ResponseWrapper(localName = "getTemplateListResponse", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.GetTemplateListResponse")
    public java.util.List<com.vallalio.soap.service.template.TemplateBean> getTemplateList(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId
    ) throws Exception_Exception;

    // Takes the same sessionId and taskId as getTemplateList and returns the same bean type; only
    // the action, element names and wrapper classes differ.
    @WebMethod(action = "getAllTemplatesList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllTemplatesList", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.GetAllTemplatesList")
    @ResponseWrapper(localName = "getAllTemplatesListResponse", targetNamespace = "http://template.service.soap.vallalio.com/", className = "com.vallalio.soap.service.template.GetAllTemplatesListResponse")
    public java.util.List<com.vallalio.soap.service.template.TemplateBean> getAllTemplatesList(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId
    ) throws Exception_Exception;
}
