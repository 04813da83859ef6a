/*
 * Declares, as a JAX-WS service endpoint interface, SOAP operations that create, update and delete
 * udf records, set their rules, manage udflist entries and read or write values, in user, task and
 * workflow variants. Read operations return lists of UdfBean, UdflistBean, UdfValueBean,
 * UdfExtendedValueBean or String, a single String, or a primitive boolean. Each method is a
 * request-response call. JAX-WS places its arguments, under their @WebParam names, into the class
 * named in @RequestWrapper and reads any result from the @ResponseWrapper class. The interface
 * holds no state: every operation takes its own sessionId as the first argument and declares the
 * checked Exception_Exception.
 */
package com.vallalio.soap.service.udf;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://udf.service.soap.vallalio.com/", name = "Udf")
@XmlSeeAlso({
    // @XmlSeeAlso adds ObjectFactory to the JAXB context built for this interface. The element and
    // bean types the factory creates can then be marshalled even where no method signature names
    // them.
    ObjectFactory.class
})
public interface Udf {


    // Returns UdfBean entries for a taskId. The action string becomes the SOAPAction of the
    // request. @WebResult with an empty namespace makes the list travel as unqualified elements
    // under the default result name, return. getAvailableTaskUdfList further down takes the same
    // two arguments and element names but is a separate operation with its own wrappers, so
    // swapping the Java method name alone sends a different request.
    @WebMethod(action = "getAllAvailableTaskUdfList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllAvailableTaskUdfList", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableTaskUdfList")
    @ResponseWrapper(localName = "getAllAvailableTaskUdfListResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableTaskUdfListResponse")
    public java.util.List<UdfBean> getAllAvailableTaskUdfList(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId)
        throws Exception_Exception
    ;

    // Answers for one udfId on one taskId with a primitive boolean, so a caller gets true, false
    // or an Exception_Exception, never null. All three arguments are Strings, so swapping taskId
    // and udfId compiles and only shows up at run time.
    @WebMethod(action = "isTaskUdfViewable")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isTaskUdfViewable", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.IsTaskUdfViewable")
    @ResponseWrapper(localName = "isTaskUdfViewableResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.IsTaskUdfViewableResponse")
    public boolean isTaskUdfViewable(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId)
        throws Exception_Exception
    ;

    // Has the same arguments, element names and boolean result as isTaskUdfViewable. On the wire
    // the two requests differ only in their SOAPAction and wrapper element name.
    @WebMethod(action = "isTaskUdfEditable")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isTaskUdfEditable", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.IsTaskUdfEditable")
    @ResponseWrapper(localName = "isTaskUdfEditableResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.IsTaskUdfEditableResponse")
    public boolean isTaskUdfEditable(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId)
        throws Exception_Exception
    ;

    // Sends udfId, prstatusId, viewType and modifyType, all as Strings, so this signature enforces
    // no enum or range and any text reaches the service. The method is void but not marked
    // @Oneway, so the call still waits for the response wrapper and a failure on the far side
    // returns as Exception_Exception.
    @WebMethod(action = "setUserUDFRule")
    @RequestWrapper(localName = "setUserUDFRule", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetUserUDFRule")
    @ResponseWrapper(localName = "setUserUDFRuleResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetUserUDFRuleResponse")
    public void setUserUDFRule(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        java.lang.String prstatusId,
        @WebParam(name = "viewType", targetNamespace = "")
        java.lang.String viewType,
        @WebParam(name = "modifyType", targetNamespace = "")
        java.lang.String modifyType)
        throws Exception_Exception
    ;

    // Uses different element names from the other rule setters: it sends mstatusId, mstatusView
    // and mstatusModify instead of prstatusId, viewType and modifyType. Code that builds these
    // calls generically must keep that distinction, because JAXB binds wrapper children by exact
    // element name.
    @WebMethod(action = "setMstatusUDFRule")
    @RequestWrapper(localName = "setMstatusUDFRule", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetMstatusUDFRule")
    @ResponseWrapper(localName = "setMstatusUDFRuleResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetMstatusUDFRuleResponse")
    public void setMstatusUDFRule(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "mstatusId", targetNamespace = "")
        java.lang.String mstatusId,
        @WebParam(name = "mstatusView", targetNamespace = "")
        java.lang.String mstatusView,
        @WebParam(name = "mstatusModify", targetNamespace = "")
        java.lang.String mstatusModify)
        throws Exception_Exception
    ;

    // Carries the same parameter names and order as setUserUDFRule and setTaskUDFRule; only the
    // action and wrapper classes select the operation. For example, udfId "u1" and prstatusId "p1"
    // produce the same child elements here as under setUserUDFRule, and only the wrapper element
    // and SOAPAction differ.
    @WebMethod(action = "setWorkflowUDFRule")
    @RequestWrapper(localName = "setWorkflowUDFRule", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetWorkflowUDFRule")
    @ResponseWrapper(localName = "setWorkflowUDFRuleResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetWorkflowUDFRuleResponse")
    public void setWorkflowUDFRule(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        java.lang.String prstatusId,
        @WebParam(name = "viewType", targetNamespace = "")
        java.lang.String viewType,
        @WebParam(name = "modifyType", targetNamespace = "")
        java.lang.String modifyType)
        throws Exception_Exception
    ;

    // Completes the rule setters that use prstatusId, viewType and modifyType. getUDFRuleList
    // below takes the same prstatusId and udfId pair and returns plain Strings.
    @WebMethod(action = "setTaskUDFRule")
    @RequestWrapper(localName = "setTaskUDFRule", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetTaskUDFRule")
    @ResponseWrapper(localName = "setTaskUDFRuleResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetTaskUDFRuleResponse")
    public void setTaskUDFRule(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        java.lang.String prstatusId,
        @WebParam(name = "viewType", targetNamespace = "")
        java.lang.String viewType,
        @WebParam(name = "modifyType", targetNamespace = "")
        java.lang.String modifyType)
        throws Exception_Exception
    ;

    // Sends the element names taskid, udfId and val under the addWorkflowUdflist wrapper. The
    // lowercase taskid must be spelled exactly so, because XML element names are case sensitive
    // and the wrapper binds them by name.
    @WebMethod(action = "addWorkflowUdflist")
    @RequestWrapper(localName = "addWorkflowUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.AddWorkflowUdflist")
    @ResponseWrapper(localName = "addWorkflowUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.AddWorkflowUdflistResponse")
    public void addWorkflowUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskid", targetNamespace = "")
        java.lang.String taskid,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "val", targetNamespace = "")
        java.lang.String val)
        throws Exception_Exception
    ;

    // Takes userId before udfId, the reverse of setUserUdfValue, which puts udfId first. All four
    // arguments are Strings, so the compiler cannot catch a swapped call, and code moved between
    // the two must reorder its arguments by hand. The value element here is named val, not value.
    @WebMethod(action = "addUserUdflist")
    @RequestWrapper(localName = "addUserUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.AddUserUdflist")
    @ResponseWrapper(localName = "addUserUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.AddUserUdflistResponse")
    public void addUserUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "val", targetNamespace = "")
        java.lang.String val)
        throws Exception_Exception
    ;

    // Has the same argument shape as addWorkflowUdflist, with taskid, udfId and val. The two
    // requests differ only in their wrapper element and SOAPAction.
    @WebMethod(action = "addTaskUdflist")
    @RequestWrapper(localName = "addTaskUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.AddTaskUdflist")
    @ResponseWrapper(localName = "addTaskUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.AddTaskUdflistResponse")
    public void addTaskUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskid", targetNamespace = "")
        java.lang.String taskid,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "val", targetNamespace = "")
        java.lang.String val)
        throws Exception_Exception
    ;

    // Deletes by the pair workflowId and udflistId. The udflist delete and update operations take
    // a udflistId, a different element from udfId, so the two identifiers must not be interchanged
    // when passing Strings positionally.
    @WebMethod(action = "deleteWorkflowUdflist")
    @RequestWrapper(localName = "deleteWorkflowUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteWorkflowUdflist")
    @ResponseWrapper(localName = "deleteWorkflowUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteWorkflowUdflistResponse")
    public void deleteWorkflowUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        java.lang.String workflowId,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId)
        throws Exception_Exception
    ;

    // Sends userId in camel case together with udflistId, while updateUserUdflist sends userid in
    // lower case. A single hand-built request template cannot serve both operations.
    @WebMethod(action = "deleteUserUdflist")
    @RequestWrapper(localName = "deleteUserUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteUserUdflist")
    @ResponseWrapper(localName = "deleteUserUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteUserUdflistResponse")
    public void deleteUserUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId)
        throws Exception_Exception
    ;

    // Takes taskid in lower case, like the other task udflist operations, plus the udflistId of
    // the entry to remove.
    @WebMethod(action = "deleteTaskUdflist")
    @RequestWrapper(localName = "deleteTaskUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteTaskUdflist")
    @ResponseWrapper(localName = "deleteTaskUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteTaskUdflistResponse")
    public void deleteTaskUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskid", targetNamespace = "")
        java.lang.String taskid,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId)
        throws Exception_Exception
    ;

    // Takes only the udflistId and the new value, with no workflowId. The user and task variants
    // also send an owner id. The value element here is named value, whereas the add operations
    // name it val.
    @WebMethod(action = "updateWorkflowUdflist")
    @RequestWrapper(localName = "updateWorkflowUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateWorkflowUdflist")
    @ResponseWrapper(localName = "updateWorkflowUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateWorkflowUdflistResponse")
    public void updateWorkflowUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId,
        @WebParam(name = "value", targetNamespace = "")
        java.lang.String value)
        throws Exception_Exception
    ;

    // Sends userid in lower case, then udflistId and value. This lowercase name must match the
    // wrapper's element exactly and differs from the userId used by addUserUdflist and
    // deleteUserUdflist.
    @WebMethod(action = "updateUserUdflist")
    @RequestWrapper(localName = "updateUserUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateUserUdflist")
    @ResponseWrapper(localName = "updateUserUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateUserUdflistResponse")
    public void updateUserUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userid", targetNamespace = "")
        java.lang.String userid,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId,
        @WebParam(name = "value", targetNamespace = "")
        java.lang.String value)
        throws Exception_Exception
    ;

    // Mirrors updateUserUdflist with taskid, udflistId and value, all Strings sent under the
    // updateTaskUdflist wrapper.
    @WebMethod(action = "updateTaskUdflist")
    @RequestWrapper(localName = "updateTaskUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateTaskUdflist")
    @ResponseWrapper(localName = "updateTaskUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateTaskUdflistResponse")
    public void updateTaskUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskid", targetNamespace = "")
        java.lang.String taskid,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId,
        @WebParam(name = "value", targetNamespace = "")
        java.lang.String value)
        throws Exception_Exception
    ;

    // Writes a value for one udfId on one userId, in the order udfId then userId, which is the
    // reverse of addUserUdflist. For example, setUserUdfValue(session, "u7", "42", "x") sends
    // udfId u7 and userId 42. The same last three arguments to addUserUdflist would send userId
    // u7, udfId 42 and val x.
    @WebMethod(action = "setUserUdfValue")
    @RequestWrapper(localName = "setUserUdfValue", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetUserUdfValue")
    @ResponseWrapper(localName = "setUserUdfValueResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetUserUdfValueResponse")
    public void setUserUdfValue(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "value", targetNamespace = "")
        java.lang.String value)
        throws Exception_Exception
    ;

    // Has the same shape as setUserUdfValue with taskId in place of userId, again with udfId
    // before taskId. setTaskUDFValueSimple further down instead identifies the udf by udfCaption
    // and takes taskId first.
    @WebMethod(action = "setTaskUdfValue")
    @RequestWrapper(localName = "setTaskUdfValue", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetTaskUdfValue")
    @ResponseWrapper(localName = "setTaskUdfValueResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetTaskUdfValueResponse")
    public void setTaskUdfValue(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "value", targetNamespace = "")
        java.lang.String value)
        throws Exception_Exception
    ;

    // Removes by udfId alone, so udfId is the only identifying input sent. The three udf delete
    // operations differ only in their action and wrappers.
    @WebMethod(action = "deleteUserUdf")
    @RequestWrapper(localName = "deleteUserUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteUserUdf")
    @ResponseWrapper(localName = "deleteUserUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteUserUdfResponse")
    public void deleteUserUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId)
        throws Exception_Exception
    ;

    // Has the same signature as deleteUserUdf. Calling the wrong one of the three still compiles
    // and sends a well-formed request, so the method name alone chooses the operation.
    @WebMethod(action = "deleteWorkflowUdf")
    @RequestWrapper(localName = "deleteWorkflowUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteWorkflowUdf")
    @ResponseWrapper(localName = "deleteWorkflowUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteWorkflowUdfResponse")
    public void deleteWorkflowUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId)
        throws Exception_Exception
    ;

    // Like the other two udfId-only deletes, the response carries no result. Success is signalled
    // only by the call returning without Exception_Exception.
    @WebMethod(action = "deleteTaskUdf")
    @RequestWrapper(localName = "deleteTaskUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteTaskUdf")
    @ResponseWrapper(localName = "deleteTaskUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.DeleteTaskUdfResponse")
    public void deleteTaskUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId)
        throws Exception_Exception
    ;

    // Sends every field in one call. The int and boolean arguments are primitives, so order,
    // required, htmlview, lookuponly and cachevalues always carry a value, 0 or false when the
    // caller has nothing else. The String arguments, such as def, formula, lookupformula and
    // initial, can be passed as null, unlike the primitives.
    @WebMethod(action = "updateUserUdf")
    @RequestWrapper(localName = "updateUserUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateUserUdf")
    @ResponseWrapper(localName = "updateUserUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateUserUdfResponse")
    public void updateUserUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "caption", targetNamespace = "")
        java.lang.String caption,
        @WebParam(name = "referencedbycaption", targetNamespace = "")
        java.lang.String referencedbycaption,
        @WebParam(name = "order", targetNamespace = "")
        int order,
        @WebParam(name = "def", targetNamespace = "")
        java.lang.String def,
        @WebParam(name = "required", targetNamespace = "")
        boolean required,
        @WebParam(name = "htmlview", targetNamespace = "")
        boolean htmlview,
        @WebParam(name = "formula", targetNamespace = "")
        java.lang.String formula,
        @WebParam(name = "lookupformula", targetNamespace = "")
        java.lang.String lookupformula,
        @WebParam(name = "lookuponly", targetNamespace = "")
        boolean lookuponly,
        @WebParam(name = "cachevalues", targetNamespace = "")
        boolean cachevalues,
        @WebParam(name = "initial", targetNamespace = "")
        java.lang.String initial)
        throws Exception_Exception
    ;

    // Has the same parameter list and element names as updateUserUdf and updateTaskUdf. Compared
    // with the create operations, this update form sends formula and lookupformula instead of
    // formulaLongtext and lookupformulaLongtext, and it does not send udflistId or type.
    @WebMethod(action = "updateWorkflowUdf")
    @RequestWrapper(localName = "updateWorkflowUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateWorkflowUdf")
    @ResponseWrapper(localName = "updateWorkflowUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateWorkflowUdfResponse")
    public void updateWorkflowUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "caption", targetNamespace = "")
        java.lang.String caption,
        @WebParam(name = "referencedbycaption", targetNamespace = "")
        java.lang.String referencedbycaption,
        @WebParam(name = "order", targetNamespace = "")
        int order,
        @WebParam(name = "def", targetNamespace = "")
        java.lang.String def,
        @WebParam(name = "required", targetNamespace = "")
        boolean required,
        @WebParam(name = "htmlview", targetNamespace = "")
        boolean htmlview,
        @WebParam(name = "formula", targetNamespace = "")
        java.lang.String formula,
        @WebParam(name = "lookupformula", targetNamespace = "")
        java.lang.String lookupformula,
        @WebParam(name = "lookuponly", targetNamespace = "")
        boolean lookuponly,
        @WebParam(name = "cachevalues", targetNamespace = "")
        boolean cachevalues,
        @WebParam(name = "initial", targetNamespace = "")
        java.lang.String initial)
        throws Exception_Exception
    ;

    // Code that turns a create call into an update must drop udflistId and type and pass the two
    // formula texts as formula and lookupformula. Positions shift as a result: order stays fifth,
    // but required is seventh here and eighth in the create form, and initial is thirteenth here
    // and fifteenth there.
    @WebMethod(action = "updateTaskUdf")
    @RequestWrapper(localName = "updateTaskUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateTaskUdf")
    @ResponseWrapper(localName = "updateTaskUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.UpdateTaskUdfResponse")
    public void updateTaskUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId,
        @WebParam(name = "caption", targetNamespace = "")
        java.lang.String caption,
        @WebParam(name = "referencedbycaption", targetNamespace = "")
        java.lang.String referencedbycaption,
        @WebParam(name = "order", targetNamespace = "")
        int order,
        @WebParam(name = "def", targetNamespace = "")
        java.lang.String def,
        @WebParam(name = "required", targetNamespace = "")
        boolean required,
        @WebParam(name = "htmlview", targetNamespace = "")
        boolean htmlview,
        @WebParam(name = "formula", targetNamespace = "")
        java.lang.String formula,
        @WebParam(name = "lookupformula", targetNamespace = "")
        java.lang.String lookupformula,
        @WebParam(name = "lookuponly", targetNamespace = "")
        boolean lookuponly,
        @WebParam(name = "cachevalues", targetNamespace = "")
        boolean cachevalues,
        @WebParam(name = "initial", targetNamespace = "")
        java.lang.String initial)
        throws Exception_Exception
    ;

    // Creates a udf for one userId and returns a String under the unqualified result element. The
    // second argument is an owner id rather than a udfId, which sets the create operations apart
    // from the updates. Of the fifteen arguments, type is an int, so like order it cannot be left
    // unset. udflistId sits between def and required.
    @WebMethod(action = "createUserUdf")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createUserUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.CreateUserUdf")
    @ResponseWrapper(localName = "createUserUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.CreateUserUdfResponse")
    public java.lang.String createUserUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "caption", targetNamespace = "")
        java.lang.String caption,
        @WebParam(name = "referencedbycaption", targetNamespace = "")
        java.lang.String referencedbycaption,
        @WebParam(name = "order", targetNamespace = "")
        int order,
        @WebParam(name = "def", targetNamespace = "")
        java.lang.String def,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId,
        @WebParam(name = "required", targetNamespace = "")
        boolean required,
        @WebParam(name = "htmlview", targetNamespace = "")
        boolean htmlview,
        @WebParam(name = "type", targetNamespace = "")
        int type,
        @WebParam(name = "formulaLongtext", targetNamespace = "")
        java.lang.String formulaLongtext,
        @WebParam(name = "lookupformulaLongtext", targetNamespace = "")
        java.lang.String lookupformulaLongtext,
        @WebParam(name = "lookuponly", targetNamespace = "")
        boolean lookuponly,
        @WebParam(name = "cachevalues", targetNamespace = "")
        boolean cachevalues,
        @WebParam(name = "initial", targetNamespace = "")
        java.lang.String initial)
        throws Exception_Exception
    ;

    // Takes the same argument list as createUserUdf, with workflowId as the owner. The element
    // names, including formulaLongtext and lookupformulaLongtext, match the other create
    // operations exactly.
    @WebMethod(action = "createWorkflowUdf")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createWorkflowUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.CreateWorkflowUdf")
    @ResponseWrapper(localName = "createWorkflowUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.CreateWorkflowUdfResponse")
    public java.lang.String createWorkflowUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "workflowId", targetNamespace = "")
        java.lang.String workflowId,
        @WebParam(name = "caption", targetNamespace = "")
        java.lang.String caption,
        @WebParam(name = "referencedbycaption", targetNamespace = "")
        java.lang.String referencedbycaption,
        @WebParam(name = "order", targetNamespace = "")
        int order,
        @WebParam(name = "def", targetNamespace = "")
        java.lang.String def,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId,
        @WebParam(name = "required", targetNamespace = "")
        boolean required,
        @WebParam(name = "htmlview", targetNamespace = "")
        boolean htmlview,
        @WebParam(name = "type", targetNamespace = "")
        int type,
        @WebParam(name = "formulaLongtext", targetNamespace = "")
        java.lang.String formulaLongtext,
        @WebParam(name = "lookupformulaLongtext", targetNamespace = "")
        java.lang.String lookupformulaLongtext,
        @WebParam(name = "lookuponly", targetNamespace = "")
        boolean lookuponly,
        @WebParam(name = "cachevalues", targetNamespace = "")
        boolean cachevalues,
        @WebParam(name = "initial", targetNamespace = "")
        java.lang.String initial)
        throws Exception_Exception
    ;

    // Task variant of the create operations, taking taskId as the owner and returning a String.
    // The three creates differ only in the owner element name, so a user id passed here is sent as
    // taskId without complaint.
    @WebMethod(action = "createTaskUdf")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createTaskUdf", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.CreateTaskUdf")
    @ResponseWrapper(localName = "createTaskUdfResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.CreateTaskUdfResponse")
    public java.lang.String createTaskUdf(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "caption", targetNamespace = "")
        java.lang.String caption,
        @WebParam(name = "referencedbycaption", targetNamespace = "")
        java.lang.String referencedbycaption,
        @WebParam(name = "order", targetNamespace = "")
        int order,
        @WebParam(name = "def", targetNamespace = "")
        java.lang.String def,
        @WebParam(name = "udflistId", targetNamespace = "")
        java.lang.String udflistId,
        @WebParam(name = "required", targetNamespace = "")
        boolean required,
        @WebParam(name = "htmlview", targetNamespace = "")
        boolean htmlview,
        @WebParam(name = "type", targetNamespace = "")
        int type,
        @WebParam(name = "formulaLongtext", targetNamespace = "")
        java.lang.String formulaLongtext,
        @WebParam(name = "lookupformulaLongtext", targetNamespace = "")
        java.lang.String lookupformulaLongtext,
        @WebParam(name = "lookuponly", targetNamespace = "")
        boolean lookuponly,
        @WebParam(name = "cachevalues", targetNamespace = "")
        boolean cachevalues,
        @WebParam(name = "initial", targetNamespace = "")
        java.lang.String initial)
        throws Exception_Exception
    ;

    // Returns UdfBean entries for a taskId. It is a separate operation from
    // getAllAvailableTaskUdfList despite identical inputs, and nothing in this signature decides
    // which entries each one includes.
    @WebMethod(action = "getAvailableTaskUdfList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableTaskUdfList", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAvailableTaskUdfList")
    @ResponseWrapper(localName = "getAvailableTaskUdfListResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAvailableTaskUdfListResponse")
    public java.util.List<UdfBean> getAvailableTaskUdfList(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId)
        throws Exception_Exception
    ;

    // User counterpart, taking userId. Its result type is the same UdfBean list as the task reads,
    // so code handling both can share one loop over UdfBean.
    @WebMethod(action = "getAvailableUserUdfList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAvailableUserUdfList", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAvailableUserUdfList")
    @ResponseWrapper(localName = "getAvailableUserUdfListResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAvailableUserUdfListResponse")
    public java.util.List<UdfBean> getAvailableUserUdfList(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId)
        throws Exception_Exception
    ;

    // Has the same inputs and UdfBean list result as getAvailableUserUdfList but is reached
    // through its own action and wrappers.
    @WebMethod(action = "getAllAvailableUserUdfList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllAvailableUserUdfList", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableUserUdfList")
    @ResponseWrapper(localName = "getAllAvailableUserUdfListResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableUserUdfListResponse")
    public java.util.List<UdfBean> getAllAvailableUserUdfList(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId)
        throws Exception_Exception
    ;

    // Takes a statusId instead of a taskId. statusId is a different element name from the
    // prstatusId and mstatusId used by the rule setters, so each value must be passed under the
    // name this operation declares.
    @WebMethod(action = "getAllAvailableTaskUdfListForStatus")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllAvailableTaskUdfListForStatus", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableTaskUdfListForStatus")
    @ResponseWrapper(localName = "getAllAvailableTaskUdfListForStatusResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableTaskUdfListForStatusResponse")
    public java.util.List<UdfBean> getAllAvailableTaskUdfListForStatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "statusId", targetNamespace = "")
        java.lang.String statusId)
        throws Exception_Exception
    ;

    // User counterpart of getAllAvailableTaskUdfListForStatus, with the same statusId input and
    // UdfBean list result.
    @WebMethod(action = "getAllAvailableUserUdfListForStatus")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getAllAvailableUserUdfListForStatus", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableUserUdfListForStatus")
    @ResponseWrapper(localName = "getAllAvailableUserUdfListForStatusResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetAllAvailableUserUdfListForStatusResponse")
    public java.util.List<UdfBean> getAllAvailableUserUdfListForStatus(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "statusId", targetNamespace = "")
        java.lang.String statusId)
        throws Exception_Exception
    ;

    // Returns plain Strings rather than beans for the prstatusId and udfId pair the rule setters
    // also send. The order here is prstatusId before udfId, the reverse of setUserUDFRule, so
    // positional calls copied between them must be reordered.
    @WebMethod(action = "getUDFRuleList")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUDFRuleList", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUDFRuleList")
    @ResponseWrapper(localName = "getUDFRuleListResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUDFRuleListResponse")
    public java.util.List<java.lang.String> getUDFRuleList(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "prstatusId", targetNamespace = "")
        java.lang.String prstatusId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId)
        throws Exception_Exception
    ;

    // Reads one value for a taskId and selects the udf by udfCaption rather than by udfId, so the
    // caption text is the lookup input. The result is a single String.
    @WebMethod(action = "getTaskUDFValue")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getTaskUDFValue", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetTaskUDFValue")
    @ResponseWrapper(localName = "getTaskUDFValueResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetTaskUDFValueResponse")
    public java.lang.String getTaskUDFValue(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "udfCaption", targetNamespace = "")
        java.lang.String udfCaption)
        throws Exception_Exception
    ;

    // User counterpart taking userId and udfCaption. The result is a single String under the
    // unqualified return element.
    @WebMethod(action = "getUserUDFValue")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUserUDFValue", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUserUDFValue")
    @ResponseWrapper(localName = "getUserUDFValueResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUserUDFValueResponse")
    public java.lang.String getUserUDFValue(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "udfCaption", targetNamespace = "")
        java.lang.String udfCaption)
        throws Exception_Exception
    ;

    // Writes by caption, taking taskId, udfCaption and udfValue in that order. setTaskUdfValue
    // takes udfId before taskId and names its value element value rather than udfValue.
    @WebMethod(action = "setTaskUDFValueSimple")
    @RequestWrapper(localName = "setTaskUDFValueSimple", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetTaskUDFValueSimple")
    @ResponseWrapper(localName = "setTaskUDFValueSimpleResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetTaskUDFValueSimpleResponse")
    public void setTaskUDFValueSimple(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId,
        @WebParam(name = "udfCaption", targetNamespace = "")
        java.lang.String udfCaption,
        @WebParam(name = "udfValue", targetNamespace = "")
        java.lang.String udfValue)
        throws Exception_Exception
    ;

    // User counterpart taking userId, udfCaption and udfValue. setUserUdfValue is the udfId-based
    // form and puts udfId ahead of userId.
    @WebMethod(action = "setUserUDFValueSimple")
    @RequestWrapper(localName = "setUserUDFValueSimple", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetUserUDFValueSimple")
    @ResponseWrapper(localName = "setUserUDFValueSimpleResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.SetUserUDFValueSimpleResponse")
    public void setUserUDFValueSimple(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "userId", targetNamespace = "")
        java.lang.String userId,
        @WebParam(name = "udfCaption", targetNamespace = "")
        java.lang.String udfCaption,
        @WebParam(name = "udfValue", targetNamespace = "")
        java.lang.String udfValue)
        throws Exception_Exception
    ;

    // Returns UdfValueBean entries for a taskId. getUdfExtendedValues takes the same input but
    // returns UdfExtendedValueBean, and getFilterUDFValues returns plain Strings, so the three
    // results need separate handling.
    @WebMethod(action = "getUdfValues")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUdfValues", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUdfValues")
    @ResponseWrapper(localName = "getUdfValuesResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUdfValuesResponse")
    public java.util.List<UdfValueBean> getUdfValues(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId)
        throws Exception_Exception
    ;

    // Takes the same sessionId and taskId input as getUdfValues, answered through its own wrappers
    // with UdfExtendedValueBean elements.
    @WebMethod(action = "getUdfExtendedValues")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUdfExtendedValues", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUdfExtendedValues")
    @ResponseWrapper(localName = "getUdfExtendedValuesResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUdfExtendedValuesResponse")
    public java.util.List<UdfExtendedValueBean> getUdfExtendedValues(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId)
        throws Exception_Exception
    ;

    // Returns String entries for a taskId under the unqualified result element. JAXB fills the
    // List from the repeated result elements inside getFilterUDFValuesResponse.
    @WebMethod(action = "getFilterUDFValues")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getFilterUDFValues", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetFilterUDFValues")
    @ResponseWrapper(localName = "getFilterUDFValuesResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetFilterUDFValuesResponse")
    public java.util.List<java.lang.String> getFilterUDFValues(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "taskId", targetNamespace = "")
        java.lang.String taskId)
        throws Exception_Exception
    ;

    // Returns UdflistBean entries for one udfId; no other operation here returns UdflistBean. Its
    // udfId input uses the same element name as the udf update and delete operations.
    @WebMethod(action = "getUdflist")
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUdflist", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUdflist")
    @ResponseWrapper(localName = "getUdflistResponse", targetNamespace = "http://udf.service.soap.vallalio.com/", className = "com.vallalio.soap.service.udf.GetUdflistResponse")
    public java.util.List<UdflistBean> getUdflist(
        @WebParam(name = "sessionId", targetNamespace = "")
        java.lang.String sessionId,
        @WebParam(name = "udfId", targetNamespace = "")
        java.lang.String udfId)
        throws Exception_Exception
    ;

}
