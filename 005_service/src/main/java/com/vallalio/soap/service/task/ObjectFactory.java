package com.vallalio.soap.service.task;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.vallalio.soap.service.task package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetTaskErrors_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskErrors");
    private final static QName _PasteTasksResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "pasteTasksResponse");
    private final static QName _UpdateTaskResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "updateTaskResponse");
    private final static QName _DeleteTaskResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "deleteTaskResponse");
    private final static QName _UpdateTask_QNAME = new QName("http://task.service.soap.vallalio.com/", "updateTask");
    private final static QName _CreateTask_QNAME = new QName("http://task.service.soap.vallalio.com/", "createTask");
    private final static QName _GetProjectChildrenResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "getProjectChildrenResponse");
    private final static QName _SetTaskErrors_QNAME = new QName("http://task.service.soap.vallalio.com/", "setTaskErrors");
    private final static QName _GetTaskListByQueryResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskListByQueryResponse");
    /**
     * updateTaskWithoutUdf is an element distinct from updateTask. The shared prefix creates no
     * link in XML, so each keeps its own constant and factory.
     */
    private final static QName _UpdateTaskWithoutUdf_QNAME = new QName("http://task.service.soap.vallalio.com/", "updateTaskWithoutUdf");
    private final static QName _UpdateTaskWithoutUdfResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "updateTaskWithoutUdfResponse");
    /**
     * This local name begins with a capital letter, unlike its neighbours. Lower-casing it here,
     * or in the createException annotation, would name a different element.
     */
    private final static QName _Exception_QNAME = new QName("http://task.service.soap.vallalio.com/", "Exception");
    private final static QName _FindSimilarResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "findSimilarResponse");
    private final static QName _ImportTask_QNAME = new QName("http://task.service.soap.vallalio.com/", "importTask");
    private final static QName _GetTaskListForFilter_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskListForFilter");
    private final static QName _FindSimilar_QNAME = new QName("http://task.service.soap.vallalio.com/", "findSimilar");
    private final static QName _GetTaskErrorsResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskErrorsResponse");
    private final static QName _CreateTaskResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "createTaskResponse");
    private final static QName _GetChildrenTasksResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "getChildrenTasksResponse");
    private final static QName _ImportTaskResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "importTaskResponse");
    private final static QName _SetTaskErrorsResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "setTaskErrorsResponse");
    /**
     * The element name comes only from this string and the matching annotation, not from the Java
     * method name. Renaming the Java method leaves the XML unchanged, but editing this string
     * changes it.
     */
    private final static QName _FindTaskIdByQuickGo_QNAME = new QName("http://task.service.soap.vallalio.com/", "findTaskIdByQuickGo");
    /**
     * The ACL capitals are part of the element name and must appear the same way in the
     * allowedByACL and allowedByACLResponse annotations.
     */
    private final static QName _AllowedByACL_QNAME = new QName("http://task.service.soap.vallalio.com/", "allowedByACL");
    private final static QName _FindTaskIdByQuickGoResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "findTaskIdByQuickGoResponse");
    private final static QName _GetTaskListForFilterResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskListForFilterResponse");
    private final static QName _GetTaskListByQuery_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskListByQuery");
    private final static QName _FindTaskByNumberResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "findTaskByNumberResponse");
    private final static QName _GetTaskChainResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskChainResponse");
    /**
     * getTaskList is a prefix of getTaskListByQuery and getTaskListForFilter, but XML compares
     * whole names, so these are three unrelated elements.
     */
    private final static QName _GetTaskList_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskList");
    private final static QName _DeleteTask_QNAME = new QName("http://task.service.soap.vallalio.com/", "deleteTask");
    private final static QName _AllowedByACLResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "allowedByACLResponse");
    private final static QName _GetChildrenTasks_QNAME = new QName("http://task.service.soap.vallalio.com/", "getChildrenTasks");
    private final static QName _GetProjectChildren_QNAME = new QName("http://task.service.soap.vallalio.com/", "getProjectChildren");
    private final static QName _FindTaskByNumber_QNAME = new QName("http://task.service.soap.vallalio.com/", "findTaskByNumber");
    private final static QName _GetTaskListResponse_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskListResponse");
    private final static QName _PasteTasks_QNAME = new QName("http://task.service.soap.vallalio.com/", "pasteTasks");
    /**
     * All these constants are static finals set when the class is initialized, before any factory
     * method can run, so no element factory ever sees a null name.
     */
    private final static QName _GetTaskChain_QNAME = new QName("http://task.service.soap.vallalio.com/", "getTaskChain");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.task
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetTaskListByQuery }
     * 
     */
    public GetTaskListByQuery createGetTaskListByQuery() {
        // The no-argument factories return fresh, empty instances, which JAXB can fill while
        // unmarshalling or a caller can populate before marshalling. Most share a name with a
        // one-argument overload further down that wraps the value in a JAXBElement. The parameter
        // list alone decides which one a call reaches, so createGetTaskListByQuery(null) goes to
        // the wrapping overload.
        return new GetTaskListByQuery();
    }

    /**
     * Create an instance of {@link TaskSliderBean }
     * 
     */
    public TaskSliderBean createTaskSliderBean() {
        // This registry declares no QName and no @XmlElementDecl for TaskSliderBean. The same
        // holds for PairBean, UdfBean, UdfValueBean, SimilarTaskBean, TaskExtendedBean, TaskBean
        // and TaskFvalueBean, so none of them has a wrapping overload here.
        return new TaskSliderBean();
    }

    /**
     * Create an instance of {@link PairBean }
     * 
     */
    public PairBean createPairBean() {
        return new PairBean();
    }

    /**
     * Create an instance of {@link UpdateTaskWithoutUdf }
     * 
     */
    public UpdateTaskWithoutUdf createUpdateTaskWithoutUdf() {
        return new UpdateTaskWithoutUdf();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        // Exception resolves to a class in this package when one exists, because a same-package
        // type takes precedence over the implicitly imported java.lang.Exception. A single-type
        // import of java.lang.Exception added to this file would change which class this line
        // creates.
        return new Exception();
    }

    /**
     * Create an instance of {@link FindTaskByNumber }
     * 
     */
    public FindTaskByNumber createFindTaskByNumber() {
        return new FindTaskByNumber();
    }

    /**
     * Create an instance of {@link GetTaskListByQueryResponse }
     * 
     */
    public GetTaskListByQueryResponse createGetTaskListByQueryResponse() {
        return new GetTaskListByQueryResponse();
    }

    /**
     * Create an instance of {@link PasteTasks }
     * 
     */
    public PasteTasks createPasteTasks() {
        return new PasteTasks();
    }

    /**
     * Create an instance of {@link GetChildrenTasksResponse }
     * 
     */
    public GetChildrenTasksResponse createGetChildrenTasksResponse() {
        return new GetChildrenTasksResponse();
    }

    /**
     * Create an instance of {@link FindTaskIdByQuickGo }
     * 
     */
    public FindTaskIdByQuickGo createFindTaskIdByQuickGo() {
        return new FindTaskIdByQuickGo();
    }

    /**
     * Create an instance of {@link GetTaskChain }
     * 
     */
    public GetTaskChain createGetTaskChain() {
        return new GetTaskChain();
    }

    /**
     * Create an instance of {@link GetProjectChildrenResponse }
     * 
     */
    public GetProjectChildrenResponse createGetProjectChildrenResponse() {
        return new GetProjectChildrenResponse();
    }

    /**
     * Create an instance of {@link GetTaskErrors }
     * 
     */
    public GetTaskErrors createGetTaskErrors() {
        // This returns the bean, not an element. To marshal it as the getTaskErrors element, use
        // the one-argument createGetTaskErrors, which adds the element name.
        return new GetTaskErrors();
    }

    /**
     * Create an instance of {@link UdfBean }
     * 
     */
    public UdfBean createUdfBean() {
        return new UdfBean();
    }

    /**
     * Create an instance of {@link UdfValueBean }
     * 
     */
    public UdfValueBean createUdfValueBean() {
        return new UdfValueBean();
    }

    /**
     * Create an instance of {@link ImportTaskResponse }
     * 
     */
    public ImportTaskResponse createImportTaskResponse() {
        return new ImportTaskResponse();
    }

    /**
     * Create an instance of {@link PasteTasksResponse }
     * 
     */
    public PasteTasksResponse createPasteTasksResponse() {
        // The pasteTasksResponse type has empty content, so this instance holds no data and always
        // marshals as an element with no children.
        return new PasteTasksResponse();
    }

    /**
     * Create an instance of {@link GetTaskListForFilter }
     * 
     */
    public GetTaskListForFilter createGetTaskListForFilter() {
        return new GetTaskListForFilter();
    }

    /**
     * Create an instance of {@link UpdateTaskWithoutUdfResponse }
     * 
     */
    public UpdateTaskWithoutUdfResponse createUpdateTaskWithoutUdfResponse() {
        return new UpdateTaskWithoutUdfResponse();
    }

    /**
     * Create an instance of {@link GetProjectChildren }
     * 
     */
    public GetProjectChildren createGetProjectChildren() {
        return new GetProjectChildren();
    }

    /**
     * Create an instance of {@link SimilarTaskBean }
     * 
     */
    public SimilarTaskBean createSimilarTaskBean() {
        return new SimilarTaskBean();
    }

    /**
     * Create an instance of {@link UpdateTask }
     * 
     */
    public UpdateTask createUpdateTask() {
        return new UpdateTask();
    }

    /**
     * Create an instance of {@link GetTaskListResponse }
     * 
     */
    public GetTaskListResponse createGetTaskListResponse() {
        return new GetTaskListResponse();
    }

    /**
     * Create an instance of {@link GetTaskErrorsResponse }
     * 
     */
    public GetTaskErrorsResponse createGetTaskErrorsResponse() {
        return new GetTaskErrorsResponse();
    }

    /**
     * Create an instance of {@link FindTaskByNumberResponse }
     * 
     */
    public FindTaskByNumberResponse createFindTaskByNumberResponse() {
        return new FindTaskByNumberResponse();
    }

    /**
     * Create an instance of {@link TaskExtendedBean }
     * 
     */
    public TaskExtendedBean createTaskExtendedBean() {
        return new TaskExtendedBean();
    }

    /**
     * Create an instance of {@link ImportTask }
     * 
     */
    public ImportTask createImportTask() {
        return new ImportTask();
    }

    /**
     * Create an instance of {@link CreateTaskResponse }
     * 
     */
    public CreateTaskResponse createCreateTaskResponse() {
        return new CreateTaskResponse();
    }

    /**
     * Create an instance of {@link TaskBean }
     * 
     */
    public TaskBean createTaskBean() {
        return new TaskBean();
    }

    /**
     * Create an instance of {@link UpdateTaskResponse }
     * 
     */
    public UpdateTaskResponse createUpdateTaskResponse() {
        return new UpdateTaskResponse();
    }

    /**
     * Create an instance of {@link FindSimilarResponse }
     * 
     */
    public FindSimilarResponse createFindSimilarResponse() {
        return new FindSimilarResponse();
    }

    /**
     * Create an instance of {@link GetChildrenTasks }
     * 
     */
    public GetChildrenTasks createGetChildrenTasks() {
        return new GetChildrenTasks();
    }

    /**
     * Create an instance of {@link AllowedByACL }
     * 
     */
    public AllowedByACL createAllowedByACL() {
        return new AllowedByACL();
    }

    /**
     * Create an instance of {@link CreateTask }
     * 
     */
    public CreateTask createCreateTask() {
        return new CreateTask();
    }

    /**
     * Create an instance of {@link GetTaskChainResponse }
     * 
     */
    public GetTaskChainResponse createGetTaskChainResponse() {
        return new GetTaskChainResponse();
    }

    /**
     * Create an instance of {@link DeleteTaskResponse }
     * 
     */
    public DeleteTaskResponse createDeleteTaskResponse() {
        return new DeleteTaskResponse();
    }

    /**
     * Create an instance of {@link DeleteTask }
     * 
     */
    public DeleteTask createDeleteTask() {
        return new DeleteTask();
    }

    /**
     * Create an instance of {@link GetTaskList }
     * 
     */
    public GetTaskList createGetTaskList() {
        return new GetTaskList();
    }

    /**
     * Create an instance of {@link AllowedByACLResponse }
     * 
     */
    public AllowedByACLResponse createAllowedByACLResponse() {
        return new AllowedByACLResponse();
    }

    /**
     * Create an instance of {@link TaskFvalueBean }
     * 
     */
    public TaskFvalueBean createTaskFvalueBean() {
        return new TaskFvalueBean();
    }

    /**
     * Create an instance of {@link FindSimilar }
     * 
     */
    public FindSimilar createFindSimilar() {
        return new FindSimilar();
    }

    /**
     * Create an instance of {@link FindTaskIdByQuickGoResponse }
     * 
     */
    public FindTaskIdByQuickGoResponse createFindTaskIdByQuickGoResponse() {
        return new FindTaskIdByQuickGoResponse();
    }

    /**
     * Create an instance of {@link GetTaskListForFilterResponse }
     * 
     */
    public GetTaskListForFilterResponse createGetTaskListForFilterResponse() {
        return new GetTaskListForFilterResponse();
    }

    /**
     * Create an instance of {@link SetTaskErrorsResponse }
     * 
     */
    public SetTaskErrorsResponse createSetTaskErrorsResponse() {
        return new SetTaskErrorsResponse();
    }

    /**
     * Create an instance of {@link SetTaskErrors }
     * 
     */
    public SetTaskErrors createSetTaskErrors() {
        // A new SetTaskErrors starts with arg0 null. Its getArg0 creates the list on first call,
        // so callers add entries through that getter.
        return new SetTaskErrors();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskErrors }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskErrors")
    public JAXBElement<GetTaskErrors> createGetTaskErrors(GetTaskErrors value) {
        // The third argument is the scope. Passing null makes JAXBElement use its global scope, so
        // getTaskErrors is marked as a top-level element rather than one local to another type.
        // Value may be null; the resulting element then reports isNil() as true. The compiler
        // checks value against the class argument, but it never checks the QName against the
        // annotation above. The same rules apply to every wrapping factory below.
        return new JAXBElement<GetTaskErrors>(_GetTaskErrors_QNAME, GetTaskErrors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PasteTasksResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "pasteTasksResponse")
    public JAXBElement<PasteTasksResponse> createPasteTasksResponse(PasteTasksResponse value) {
        // Since PasteTasksResponse has no content, the element written from this wrapper carries
        // only its name. A null value still yields a JAXBElement, with isNil() returning true.
        return new JAXBElement<PasteTasksResponse>(_PasteTasksResponse_QNAME, PasteTasksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTaskResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "updateTaskResponse")
    public JAXBElement<UpdateTaskResponse> createUpdateTaskResponse(UpdateTaskResponse value) {
        return new JAXBElement<UpdateTaskResponse>(_UpdateTaskResponse_QNAME, UpdateTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTaskResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "deleteTaskResponse")
    public JAXBElement<DeleteTaskResponse> createDeleteTaskResponse(DeleteTaskResponse value) {
        return new JAXBElement<DeleteTaskResponse>(_DeleteTaskResponse_QNAME, DeleteTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTask }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "updateTask")
    public JAXBElement<UpdateTask> createUpdateTask(UpdateTask value) {
        return new JAXBElement<UpdateTask>(_UpdateTask_QNAME, UpdateTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateTask }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "createTask")
    public JAXBElement<CreateTask> createCreateTask(CreateTask value) {
        return new JAXBElement<CreateTask>(_CreateTask_QNAME, CreateTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetProjectChildrenResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getProjectChildrenResponse")
    public JAXBElement<GetProjectChildrenResponse> createGetProjectChildrenResponse(GetProjectChildrenResponse value) {
        return new JAXBElement<GetProjectChildrenResponse>(_GetProjectChildrenResponse_QNAME, GetProjectChildrenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskErrors }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "setTaskErrors")
    public JAXBElement<SetTaskErrors> createSetTaskErrors(SetTaskErrors value) {
        // SetTaskErrors may hold an empty or never-touched arg0 list, because arg0 has minOccurs
        // 0. The setTaskErrors element is still written, just with no arg0 children.
        return new JAXBElement<SetTaskErrors>(_SetTaskErrors_QNAME, SetTaskErrors.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskListByQueryResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskListByQueryResponse")
    public JAXBElement<GetTaskListByQueryResponse> createGetTaskListByQueryResponse(GetTaskListByQueryResponse value) {
        return new JAXBElement<GetTaskListByQueryResponse>(_GetTaskListByQueryResponse_QNAME, GetTaskListByQueryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTaskWithoutUdf }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "updateTaskWithoutUdf")
    public JAXBElement<UpdateTaskWithoutUdf> createUpdateTaskWithoutUdf(UpdateTaskWithoutUdf value) {
        // This uses _UpdateTaskWithoutUdf_QNAME, not _UpdateTask_QNAME. Swapping the constants
        // between these two similar factories would compile, but it would write one request under
        // the other's element name.
        return new JAXBElement<UpdateTaskWithoutUdf>(_UpdateTaskWithoutUdf_QNAME, UpdateTaskWithoutUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTaskWithoutUdfResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "updateTaskWithoutUdfResponse")
    public JAXBElement<UpdateTaskWithoutUdfResponse> createUpdateTaskWithoutUdfResponse(UpdateTaskWithoutUdfResponse value) {
        return new JAXBElement<UpdateTaskWithoutUdfResponse>(_UpdateTaskWithoutUdfResponse_QNAME, UpdateTaskWithoutUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // The declared type is the same Exception class that createException() returns, resolved
        // by the rule given there. The generic parameter forces value to be an instance of that
        // class.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindSimilarResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "findSimilarResponse")
    public JAXBElement<FindSimilarResponse> createFindSimilarResponse(FindSimilarResponse value) {
        return new JAXBElement<FindSimilarResponse>(_FindSimilarResponse_QNAME, FindSimilarResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportTask }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "importTask")
    public JAXBElement<ImportTask> createImportTask(ImportTask value) {
        return new JAXBElement<ImportTask>(_ImportTask_QNAME, ImportTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskListForFilter }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskListForFilter")
    public JAXBElement<GetTaskListForFilter> createGetTaskListForFilter(GetTaskListForFilter value) {
        return new JAXBElement<GetTaskListForFilter>(_GetTaskListForFilter_QNAME, GetTaskListForFilter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindSimilar }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "findSimilar")
    public JAXBElement<FindSimilar> createFindSimilar(FindSimilar value) {
        return new JAXBElement<FindSimilar>(_FindSimilar_QNAME, FindSimilar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskErrorsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskErrorsResponse")
    public JAXBElement<GetTaskErrorsResponse> createGetTaskErrorsResponse(GetTaskErrorsResponse value) {
        return new JAXBElement<GetTaskErrorsResponse>(_GetTaskErrorsResponse_QNAME, GetTaskErrorsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateTaskResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "createTaskResponse")
    public JAXBElement<CreateTaskResponse> createCreateTaskResponse(CreateTaskResponse value) {
        return new JAXBElement<CreateTaskResponse>(_CreateTaskResponse_QNAME, CreateTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChildrenTasksResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getChildrenTasksResponse")
    public JAXBElement<GetChildrenTasksResponse> createGetChildrenTasksResponse(GetChildrenTasksResponse value) {
        return new JAXBElement<GetChildrenTasksResponse>(_GetChildrenTasksResponse_QNAME, GetChildrenTasksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImportTaskResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "importTaskResponse")
    public JAXBElement<ImportTaskResponse> createImportTaskResponse(ImportTaskResponse value) {
        return new JAXBElement<ImportTaskResponse>(_ImportTaskResponse_QNAME, ImportTaskResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskErrorsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "setTaskErrorsResponse")
    public JAXBElement<SetTaskErrorsResponse> createSetTaskErrorsResponse(SetTaskErrorsResponse value) {
        return new JAXBElement<SetTaskErrorsResponse>(_SetTaskErrorsResponse_QNAME, SetTaskErrorsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindTaskIdByQuickGo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "findTaskIdByQuickGo")
    public JAXBElement<FindTaskIdByQuickGo> createFindTaskIdByQuickGo(FindTaskIdByQuickGo value) {
        // findTaskIdByQuickGo and findTaskIdByQuickGoResponse are separate elements. Each wrapper
        // must take the constant of its own name, since nothing pairs a QName with its annotation
        // automatically.
        return new JAXBElement<FindTaskIdByQuickGo>(_FindTaskIdByQuickGo_QNAME, FindTaskIdByQuickGo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AllowedByACL }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "allowedByACL")
    public JAXBElement<AllowedByACL> createAllowedByACL(AllowedByACL value) {
        return new JAXBElement<AllowedByACL>(_AllowedByACL_QNAME, AllowedByACL.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindTaskIdByQuickGoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "findTaskIdByQuickGoResponse")
    public JAXBElement<FindTaskIdByQuickGoResponse> createFindTaskIdByQuickGoResponse(FindTaskIdByQuickGoResponse value) {
        return new JAXBElement<FindTaskIdByQuickGoResponse>(_FindTaskIdByQuickGoResponse_QNAME, FindTaskIdByQuickGoResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskListForFilterResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskListForFilterResponse")
    public JAXBElement<GetTaskListForFilterResponse> createGetTaskListForFilterResponse(GetTaskListForFilterResponse value) {
        return new JAXBElement<GetTaskListForFilterResponse>(_GetTaskListForFilterResponse_QNAME, GetTaskListForFilterResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskListByQuery }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskListByQuery")
    public JAXBElement<GetTaskListByQuery> createGetTaskListByQuery(GetTaskListByQuery value) {
        return new JAXBElement<GetTaskListByQuery>(_GetTaskListByQuery_QNAME, GetTaskListByQuery.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindTaskByNumberResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "findTaskByNumberResponse")
    public JAXBElement<FindTaskByNumberResponse> createFindTaskByNumberResponse(FindTaskByNumberResponse value) {
        return new JAXBElement<FindTaskByNumberResponse>(_FindTaskByNumberResponse_QNAME, FindTaskByNumberResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskChainResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskChainResponse")
    public JAXBElement<GetTaskChainResponse> createGetTaskChainResponse(GetTaskChainResponse value) {
        return new JAXBElement<GetTaskChainResponse>(_GetTaskChainResponse_QNAME, GetTaskChainResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskList")
    public JAXBElement<GetTaskList> createGetTaskList(GetTaskList value) {
        // This uses _GetTaskList_QNAME. Picking the ByQuery or ForFilter constant by mistake would
        // still compile, because only the value type is checked.
        return new JAXBElement<GetTaskList>(_GetTaskList_QNAME, GetTaskList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTask }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "deleteTask")
    public JAXBElement<DeleteTask> createDeleteTask(DeleteTask value) {
        return new JAXBElement<DeleteTask>(_DeleteTask_QNAME, DeleteTask.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AllowedByACLResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "allowedByACLResponse")
    public JAXBElement<AllowedByACLResponse> createAllowedByACLResponse(AllowedByACLResponse value) {
        return new JAXBElement<AllowedByACLResponse>(_AllowedByACLResponse_QNAME, AllowedByACLResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChildrenTasks }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getChildrenTasks")
    public JAXBElement<GetChildrenTasks> createGetChildrenTasks(GetChildrenTasks value) {
        return new JAXBElement<GetChildrenTasks>(_GetChildrenTasks_QNAME, GetChildrenTasks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetProjectChildren }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getProjectChildren")
    public JAXBElement<GetProjectChildren> createGetProjectChildren(GetProjectChildren value) {
        return new JAXBElement<GetProjectChildren>(_GetProjectChildren_QNAME, GetProjectChildren.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindTaskByNumber }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "findTaskByNumber")
    public JAXBElement<FindTaskByNumber> createFindTaskByNumber(FindTaskByNumber value) {
        return new JAXBElement<FindTaskByNumber>(_FindTaskByNumber_QNAME, FindTaskByNumber.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskListResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskListResponse")
    public JAXBElement<GetTaskListResponse> createGetTaskListResponse(GetTaskListResponse value) {
        return new JAXBElement<GetTaskListResponse>(_GetTaskListResponse_QNAME, GetTaskListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PasteTasks }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "pasteTasks")
    public JAXBElement<PasteTasks> createPasteTasks(PasteTasks value) {
        return new JAXBElement<PasteTasks>(_PasteTasks_QNAME, PasteTasks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskChain }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://task.service.soap.vallalio.com/", name = "getTaskChain")
    public JAXBElement<GetTaskChain> createGetTaskChain(GetTaskChain value) {
        // The element factories follow one pattern. Each element has a QName constant, an
        // annotated wrapping factory that uses that constant, and a no-argument factory for its
        // bean. A new element added the same way stays consistent with the rest.
        return new JAXBElement<GetTaskChain>(_GetTaskChain_QNAME, GetTaskChain.class, null, value);
    }

}
