/*
 * Declares the JAX-WS contract for the task SOAP service: fetching, listing and searching tasks,
 * creating, importing, updating, deleting and pasting them, and reading or writing a list of error
 * codes. No @SOAPBinding is given, so the JAX-WS default of document/literal wrapped applies. Each
 * call's parameters are wrapped in the named request class and its result in the named response
 * class, under the element "return" where a result exists. Every operation except getTaskErrors
 * and setTaskErrors takes sessionId first and may fail with the declared fault
 * Exception_Exception.
 */
package com.vallalio.soap.service.task;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://task.service.soap.vallalio.com/", name = "Task")
@XmlSeeAlso({ObjectFactory.class})
public interface Task {

    // Returns one page of tasks as a TaskSliderBean. Compared with getTaskListForFilter, the
    // selection comes from a TaskFvalueBean in the request rather than from a stored filter id.
    // pageNumber is a primitive int and withUdf a primitive boolean, so a client proxy always
    // sends them and cannot leave them out. Each string in order travels as a separate repeated
    // "order" element.
    @WebMethod(action = "getTaskList")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTaskList", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskList")
    @ResponseWrapper(localName = "getTaskListResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskListResponse")
    public TaskSliderBean getTaskList(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "fvalue", targetNamespace = "")
            TaskFvalueBean fvalue,
            @WebParam(name = "withUdf", targetNamespace = "")
            boolean withUdf,
            @WebParam(name = "pageNumber", targetNamespace = "")
            int pageNumber,
            @WebParam(name = "order", targetNamespace = "")
            List<String> order
    ) throws Exception_Exception;

    // Answers with a plain boolean, returned as the "return" element. A refused check comes back
    // as false, while a failed call raises Exception_Exception. Callers must therefore treat false
    // and a fault as two separate outcomes.
    @WebMethod(action = "allowedByACL")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "allowedByACL", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.AllowedByACL")
    @ResponseWrapper(localName = "allowedByACLResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.AllowedByACLResponse")
    public boolean allowedByACL(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId
    ) throws Exception_Exception;

    // Takes two ids, startTaskId and stopTaskId, and returns a list of TaskBean. Each task in that
    // list is marshalled as its own repeated "return" element inside getTaskChainResponse.
    @WebMethod(action = "getTaskChain")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTaskChain", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskChain")
    @ResponseWrapper(localName = "getTaskChainResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskChainResponse")
    public List<TaskBean> getTaskChain(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "startTaskId", targetNamespace = "")
            String startTaskId,
            @WebParam(name = "stopTaskId", targetNamespace = "")
            String stopTaskId
    ) throws Exception_Exception;

    // Both the input and the output are plain strings. The quickGo value is sent unchanged, and
    // the result is a task id rather than a TaskBean. A caller that needs the full task has to
    // make a second call with that id.
    @WebMethod(action = "findTaskIdByQuickGo")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "findTaskIdByQuickGo", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.FindTaskIdByQuickGo")
    @ResponseWrapper(localName = "findTaskIdByQuickGoResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.FindTaskIdByQuickGoResponse")
    public String findTaskIdByQuickGo(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "quickGo", targetNamespace = "")
            String quickGo
    ) throws Exception_Exception;

    // On the wire the parameter element is named "number", not taskNumber. Only the @WebParam name
    // is part of the contract, so renaming the Java parameter is harmless, but changing "number"
    // would break callers.
    @WebMethod(action = "findTaskByNumber")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "findTaskByNumber", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.FindTaskByNumber")
    @ResponseWrapper(localName = "findTaskByNumberResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.FindTaskByNumberResponse")
    public TaskBean findTaskByNumber(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "number", targetNamespace = "")
            String taskNumber
    ) throws Exception_Exception;

    // This is one of only two operations that take no sessionId and declare no fault. The request
    // wrapper is therefore empty. The answer is a list of integers, each sent as a separate
    // "return" element.
    @WebMethod(action = "getTaskErrors")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTaskErrors", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskErrors")
    @ResponseWrapper(localName = "getTaskErrorsResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskErrorsResponse")
    public List<Integer> getTaskErrors();

    // The single list travels under the element name "arg0", which is the JAX-WS default name made
    // explicit here. The response wrapper SetTaskErrorsResponse has an empty sequence, so a reply
    // confirms only that the call finished. No fault is declared for this operation.
    @WebMethod(action = "setTaskErrors")
    @RequestWrapper(localName = "setTaskErrors", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.SetTaskErrors")
    @ResponseWrapper(localName = "setTaskErrorsResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.SetTaskErrorsResponse")
    public void setTaskErrors(
            @WebParam(name = "arg0", targetNamespace = "")
            List<Integer> arg0
    );

    // Rewrites a task's fields and returns nothing. budget and deadline are primitive longs, so
    // they are always present in the request and cannot be sent as absent. The Java names
    // udfNamesList and udfValuesList go out as the elements "udfNames" and "udfValues", two
    // separate repeated lists. Compare updateTaskWithoutUdf, which has the same leading parameters
    // but no list parameters.
    @WebMethod(action = "updateTask")
    @RequestWrapper(localName = "updateTask", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.UpdateTask")
    @ResponseWrapper(localName = "updateTaskResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.UpdateTaskResponse")
    public void updateTask(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "shortName", targetNamespace = "")
            String shortName,
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "description", targetNamespace = "")
            String description,
            @WebParam(name = "budget", targetNamespace = "")
            long budget,
            @WebParam(name = "deadline", targetNamespace = "")
            long deadline,
            @WebParam(name = "priorityId", targetNamespace = "")
            String priorityId,
            @WebParam(name = "parentTaskId", targetNamespace = "")
            String parentTaskId,
            @WebParam(name = "handlerUserId", targetNamespace = "")
            String handlerUserId,
            @WebParam(name = "handlerGroupId", targetNamespace = "")
            String handlerGroupId,
            @WebParam(name = "sendMail", targetNamespace = "")
            boolean sendMail,
            @WebParam(name = "udfNames", targetNamespace = "")
            List<String> udfNamesList,
            @WebParam(name = "udfValues", targetNamespace = "")
            List<String> udfValuesList
    ) throws Exception_Exception;

    /**
     * Import task
     */
    @WebMethod(action = "importTask")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "importTask", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.ImportTask")
    @ResponseWrapper(localName = "importTaskResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.ImportTaskResponse")
    public java.lang.String importTask(

            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId,
            @WebParam(name = "taskNumber", targetNamespace = "")
            java.lang.String number,
            @WebParam(name = "taskName", targetNamespace = "")
            java.lang.String name,
            @WebParam(name = "taskShortName", targetNamespace = "")
            java.lang.String shortname,
            @WebParam(name = "taskDescription", targetNamespace = "")
            java.lang.String description,
            @WebParam(name = "taskBudget", targetNamespace = "")
            long budget,
            @WebParam(name = "taskDeadline", targetNamespace = "")
            long deadline,
            @WebParam(name = "taskPriority", targetNamespace = "")
            java.lang.String priority,
            @WebParam(name = "taskParent", targetNamespace = "")
            java.lang.String parentTaskId,
            @WebParam(name = "taskHandlerUser", targetNamespace = "")
            java.lang.String handlerUserId,
            @WebParam(name = "taskHandlerGroup", targetNamespace = "")
            java.lang.String handlerGroupId,
            @WebParam(name = "taskCategory", targetNamespace = "")
            java.lang.String category,
            @WebParam(name = "taskSubmitter", targetNamespace = "")
            java.lang.String submitterId,
            @WebParam(name = "taskSubmitDate", targetNamespace = "")
            long submitDate,
            @WebParam(name = "taskUpdateDate", targetNamespace = "")
            long updateDate,
            @WebParam(name = "taskCloseDate", targetNamespace = "")
            long closeDate,
            @WebParam(name = "taskResolution", targetNamespace = "")
            java.lang.String resolution,
            @WebParam(name = "taskStatus", targetNamespace = "")
            java.lang.String status,
            @WebParam(name = "taskUDFNames", targetNamespace = "")
            java.util.List<java.lang.String> udfNames,
            @WebParam(name = "taskUDFValues", targetNamespace = "")
            java.util.List<java.lang.String> udfValues
    ) throws Exception_Exception;

    // Takes only the session and the task id and has no @WebResult. The response wrapper therefore
    // carries no value. Success is signalled only by the absence of Exception_Exception.
    @WebMethod(action = "deleteTask")
    @RequestWrapper(localName = "deleteTask", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.DeleteTask")
    @ResponseWrapper(localName = "deleteTaskResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.DeleteTaskResponse")
    public void deleteTask(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId
    ) throws Exception_Exception;

    // Shares its return type and its paging parameters (withUdf, pageNumber, order) with
    // getTaskList. The only difference is that the selection is named by the string filterId
    // instead of being passed as a TaskFvalueBean. A change to the paging parameters of one method
    // needs the same change in the other for the two to stay consistent.
    @WebMethod(action = "getTaskListForFilter")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTaskListForFilter", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskListForFilter")
    @ResponseWrapper(localName = "getTaskListForFilterResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskListForFilterResponse")
    public TaskSliderBean getTaskListForFilter(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "filterId", targetNamespace = "")
            String filterId,
            @WebParam(name = "withUdf", targetNamespace = "")
            boolean withUdf,
            @WebParam(name = "pageNumber", targetNamespace = "")
            int pageNumber,
            @WebParam(name = "order", targetNamespace = "")
            List<String> order
    ) throws Exception_Exception;

    /**
     * Нахождение похожих и дубликатов task'ов
     */
    @WebMethod(action = "findSimilar")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "findSimilar", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.FindSimilar")
    @ResponseWrapper(localName = "findSimilarResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.FindSimilarResponse")
    public SimilarTaskBean findSimilar(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId
    ) throws Exception_Exception;

    // Has the same parameters and the same List<TaskBean> result as getChildrenTasks. They differ
    // only in SOAP action and wrapper classes, so which tasks each one returns is decided on the
    // server side.
    @WebMethod(action = "getProjectChildren")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getProjectChildren", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetProjectChildren")
    @ResponseWrapper(localName = "getProjectChildrenResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetProjectChildrenResponse")
    public List<TaskBean> getProjectChildren(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId
    ) throws Exception_Exception;

    // Returns the tasks as repeated "return" elements. Like every List<TaskBean> result here, an
    // empty answer arrives as zero elements.
    @WebMethod(action = "getChildrenTasks")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getChildrenTasks", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetChildrenTasks")
    @ResponseWrapper(localName = "getChildrenTasksResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetChildrenTasksResponse")
    public List<TaskBean> getChildrenTasks(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId
    ) throws Exception_Exception;

    // taskIds is a single string rather than a list, so any grouping of several ids inside it is a
    // convention shared with the server. The operation value is also a free-form string. Neither
    // value is checked by this contract.
    @WebMethod(action = "pasteTasks")
    @RequestWrapper(localName = "pasteTasks", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.PasteTasks")
    @ResponseWrapper(localName = "pasteTasksResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.PasteTasksResponse")
    public void pasteTasks(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "parentId", targetNamespace = "")
            String parentId,
            @WebParam(name = "taskIds", targetNamespace = "")
            String taskIds,
            @WebParam(name = "operation", targetNamespace = "")
            String operation
    ) throws Exception_Exception;

    /**
     * Create task
     */
    @WebMethod(action = "createTask")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "createTask", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.CreateTask")
    @ResponseWrapper(localName = "createTaskResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.CreateTaskResponse")
    public java.lang.String createTask(

            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId,
            @WebParam(name = "categoryId", targetNamespace = "")
            java.lang.String categoryId,
            @WebParam(name = "shortname", targetNamespace = "")
            java.lang.String shortname,
            @WebParam(name = "name", targetNamespace = "")
            java.lang.String name,
            @WebParam(name = "description", targetNamespace = "")
            java.lang.String description,
            @WebParam(name = "budget", targetNamespace = "")
            long budget,
            @WebParam(name = "deadline", targetNamespace = "")
            long deadline,
            @WebParam(name = "priorityId", targetNamespace = "")
            java.lang.String priorityId,
            @WebParam(name = "parentId", targetNamespace = "")
            java.lang.String parentId,
            @WebParam(name = "handlerUserId", targetNamespace = "")
            java.lang.String handlerUserId,
            @WebParam(name = "handlerGroupId", targetNamespace = "")
            java.lang.String handlerGroupId,
            @WebParam(name = "udfNames", targetNamespace = "")
            java.util.List<java.lang.String> udfNames,
            @WebParam(name = "udfValues", targetNamespace = "")
            java.util.List<java.lang.String> udfValues
    ) throws Exception_Exception;

    // Sends a free-form query string and gets back TaskExtendedBean items. Each item carries the
    // TaskBean fields plus the names, udfValues and udfs lists. The getters for those lists create
    // empty lists on first use, so reading a result never returns a null list.
    @WebMethod(action = "getTaskListByQuery")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getTaskListByQuery", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskListByQuery")
    @ResponseWrapper(localName = "getTaskListByQueryResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.GetTaskListByQueryResponse")
    public java.util.List<TaskExtendedBean> getTaskListByQuery(

            @WebParam(name = "sessionId", targetNamespace = "")
            java.lang.String sessionId,
            @WebParam(name = "query", targetNamespace = "")
            java.lang.String query
    ) throws Exception_Exception;

    // Takes the same twelve parameters, in the same order, as the first twelve of updateTask, and
    // drops the udfNames and udfValues lists. Callers that have no user-defined field data can
    // therefore update a task without sending any list elements. Success, as with updateTask, is
    // signalled only by the absence of a fault.
    @WebMethod(action = "updateTaskWithoutUdf")
    @RequestWrapper(localName = "updateTaskWithoutUdf", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.UpdateTaskWithoutUdf")
    @ResponseWrapper(localName = "updateTaskWithoutUdfResponse", targetNamespace = "http://task.service.soap.vallalio.com/", className = "com.vallalio.soap.service.task.UpdateTaskWithoutUdfResponse")
    public void updateTaskWithoutUdf(
            @WebParam(name = "sessionId", targetNamespace = "")
            String sessionId,
            @WebParam(name = "taskId", targetNamespace = "")
            String taskId,
            @WebParam(name = "shortName", targetNamespace = "")
            String shortName,
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "description", targetNamespace = "")
            String description,
            @WebParam(name = "budget", targetNamespace = "")
            long budget,
            @WebParam(name = "deadline", targetNamespace = "")
            long deadline,
            @WebParam(name = "priorityId", targetNamespace = "")
            String priorityId,
            @WebParam(name = "parentTaskId", targetNamespace = "")
            String parentTaskId,
            @WebParam(name = "handlerUserId", targetNamespace = "")
            String handlerUserId,
            @WebParam(name = "handlerGroupId", targetNamespace = "")
            String handlerGroupId,
            @WebParam(name = "sendMail", targetNamespace = "")
            boolean sendMail
    ) throws Exception_Exception;

}
