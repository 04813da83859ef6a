/*
 * Service endpoint interface for the Registration SOAP service, implemented by the proxy that
 * RegistrationService hands out. Each call is packed into the class named in @RequestWrapper and
 * sent with the action in @WebMethod. The reply is then unpacked from the @ResponseWrapper class.
 * Every operation declares Exception_Exception, which the proxy throws when the reply is the
 * service's Exception fault. Four operations take a sessionId first; register and
 * getPublicRegistrationList take none.
 */
package com.vallalio.soap.service.registration;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "Registration", targetNamespace = "http://registration.service.soap.vallalio.com/")
@XmlSeeAlso({
        ObjectFactory.class
})
public interface Registration {


    // Sends eight values as unqualified child elements of updateRegistration, unqualified because
    // targetNamespace is empty. child and expire are int and priv is boolean, so the caller cannot
    // leave them null. Renaming a Java parameter leaves the wire unchanged, but changing a
    // @WebParam name renames the element sent.
    @WebMethod(action = "updateRegistration")
    @RequestWrapper(localName = "updateRegistration", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.UpdateRegistration")
    @ResponseWrapper(localName = "updateRegistrationResponse", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.UpdateRegistrationResponse")
    public void updateRegistration(
            @WebParam(name = "sessionId", targetNamespace = "")
                    String sessionId,
            @WebParam(name = "registrationId", targetNamespace = "")
                    String registrationId,
            @WebParam(name = "name", targetNamespace = "")
                    String name,
            @WebParam(name = "statusId", targetNamespace = "")
                    String statusId,
            @WebParam(name = "child", targetNamespace = "")
                    int child,
            @WebParam(name = "expire", targetNamespace = "")
                    int expire,
            @WebParam(name = "categoryId", targetNamespace = "")
                    String categoryId,
            @WebParam(name = "priv", targetNamespace = "")
                    boolean priv)
            throws Exception_Exception;


    // Returns the String held in the return element of CreateRegistrationResponse. The status
    // value travels as prstatusId, so it is a different element name from updateRegistration's
    // statusId.
    @WebMethod(action = "createRegistration")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createRegistration", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.CreateRegistration")
    @ResponseWrapper(localName = "createRegistrationResponse", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.CreateRegistrationResponse")
    public String createRegistration(
            @WebParam(name = "sessionId", targetNamespace = "")
                    String sessionId,
            @WebParam(name = "id", targetNamespace = "")
                    String id,
            @WebParam(name = "name", targetNamespace = "")
                    String name,
            @WebParam(name = "prstatusId", targetNamespace = "")
                    String prstatusId)
            throws Exception_Exception;


    // Takes no sessionId and sends login, name, email, locale, timezone, company and
    // registrationId. Its RegisterResponse is empty, so a normal return reports nothing beyond the
    // absence of a fault.
    @WebMethod(action = "register")
    @RequestWrapper(localName = "register", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.Register")
    @ResponseWrapper(localName = "registerResponse", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.RegisterResponse")
    public void register(
            @WebParam(name = "login", targetNamespace = "")
                    String login,
            @WebParam(name = "name", targetNamespace = "")
                    String name,
            @WebParam(name = "email", targetNamespace = "")
                    String email,
            @WebParam(name = "locale", targetNamespace = "")
                    String locale,
            @WebParam(name = "timezone", targetNamespace = "")
                    String timezone,
            @WebParam(name = "company", targetNamespace = "")
                    String company,
            @WebParam(name = "registrationId", targetNamespace = "")
                    String registrationId)
            throws Exception_Exception;


    // The DeleteRegistrationResponse reply is empty, so the outcome is known only from whether
    // Exception_Exception is thrown.
    @WebMethod(action = "deleteRegistration")
    @RequestWrapper(localName = "deleteRegistration", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.DeleteRegistration")
    @ResponseWrapper(localName = "deleteRegistrationResponse", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.DeleteRegistrationResponse")
    public void deleteRegistration(
            @WebParam(name = "sessionId", targetNamespace = "")
                    String sessionId,
            @WebParam(name = "registrationId", targetNamespace = "")
                    String registrationId)
            throws Exception_Exception;


    // The list comes from the return elements of GetRegistrationListResponse. Those elements are
    // nillable, so a nil element can arrive as a null entry and callers should expect nulls in the
    // list.
    @WebMethod(action = "getRegistrationList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getRegistrationList", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.GetRegistrationList")
    @ResponseWrapper(localName = "getRegistrationListResponse", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.GetRegistrationListResponse")
    public List<RegistrationBean> getRegistrationList(
            @WebParam(name = "sessionId", targetNamespace = "")
                    String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
                    String taskId)
            throws Exception_Exception;


    // Sends an empty GetPublicRegistrationList element with no session. The result list has the
    // same nillable entries as getRegistrationList.
    @WebMethod(action = "getPublicRegistrationList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPublicRegistrationList", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.GetPublicRegistrationList")
    @ResponseWrapper(localName = "getPublicRegistrationListResponse", targetNamespace = "http://registration.service.soap.vallalio.com/", className = "com.vallalio.soap.service.registration.GetPublicRegistrationListResponse")
    public List<RegistrationBean> getPublicRegistrationList()
            throws Exception_Exception;

}
