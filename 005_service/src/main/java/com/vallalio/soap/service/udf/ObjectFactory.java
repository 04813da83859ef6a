package com.vallalio.soap.service.udf;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names of every global element in the namespace. QName equality compares the
     * namespace URI and the local part as exact strings. The trailing slash and the letter case
     * must therefore match the service description character for character. Without the final
     * slash the namespace would be a different one, and its elements would not be recognised.
     * QName is immutable, so one static instance per element serves every call.
     */
    private final static QName _DeleteWorkflowUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteWorkflowUdf");
    /**
     * Each operation has a request element named after it and a response element with the suffix
     * "Response". This one pairs with _SetTaskUdfValue_QNAME, and both constants are needed for a
     * round trip.
     */
    private final static QName _SetTaskUdfValueResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setTaskUdfValueResponse");
    private final static QName _GetAvailableUserUdfList_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAvailableUserUdfList");
    private final static QName _CreateTaskUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "createTaskUdf");
    private final static QName _SetUserUdfValue_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setUserUdfValue");
    private final static QName _DeleteTaskUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteTaskUdflistResponse");
    private final static QName _GetUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUdflistResponse");
    private final static QName _AddWorkflowUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "addWorkflowUdflistResponse");
    private final static QName _AddWorkflowUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "addWorkflowUdflist");
    private final static QName _DeleteUserUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteUserUdflistResponse");
    private final static QName _DeleteUserUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteUserUdf");
    /**
     * "getUDFRuleList" spells UDF in capitals, while names such as "getUdflist" use mixed case.
     * These strings are the names on the wire. Normalising the case of either would stop incoming
     * elements from matching.
     */
    private final static QName _GetUDFRuleList_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUDFRuleList");
    private final static QName _SetWorkflowUDFRuleResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setWorkflowUDFRuleResponse");
    /**
     * This is the only local name that starts with a capital letter, and it follows neither the
     * request nor the response pattern. It names the element carried in a fault, so it must stay
     * exactly "Exception".
     */
    private final static QName _Exception_QNAME = new QName("http://udf.service.soap.vallalio.com/", "Exception");
    private final static QName _UpdateTaskUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateTaskUdflistResponse");
    private final static QName _DeleteWorkflowUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteWorkflowUdflist");
    private final static QName _DeleteUserUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteUserUdflist");
    private final static QName _UpdateUserUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateUserUdfResponse");
    private final static QName _SetUserUDFRule_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setUserUDFRule");
    private final static QName _IsTaskUdfEditable_QNAME = new QName("http://udf.service.soap.vallalio.com/", "isTaskUdfEditable");
    private final static QName _DeleteWorkflowUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteWorkflowUdfResponse");
    private final static QName _DeleteTaskUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteTaskUdflist");
    private final static QName _DeleteUserUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteUserUdfResponse");
    private final static QName _GetUserUDFValueResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUserUDFValueResponse");
    private final static QName _GetUserUDFValue_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUserUDFValue");
    /**
     * setTaskUDFValueSimple and setTaskUdfValue are two distinct elements, not one name in two
     * spellings. Merging them would drop one operation.
     */
    private final static QName _SetTaskUDFValueSimple_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setTaskUDFValueSimple");
    private final static QName _UpdateWorkflowUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateWorkflowUdflistResponse");
    private final static QName _GetAvailableTaskUdfList_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAvailableTaskUdfList");
    private final static QName _SetTaskUDFRule_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setTaskUDFRule");
    private final static QName _GetTaskUDFValue_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getTaskUDFValue");
    private final static QName _DeleteWorkflowUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteWorkflowUdflistResponse");
    private final static QName _GetFilterUDFValues_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getFilterUDFValues");
    private final static QName _GetAllAvailableUserUdfList_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableUserUdfList");
    private final static QName _SetTaskUDFValueSimpleResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setTaskUDFValueSimpleResponse");
    private final static QName _UpdateTaskUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateTaskUdf");
    private final static QName _GetUDFRuleListResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUDFRuleListResponse");
    private final static QName _AddTaskUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "addTaskUdflistResponse");
    private final static QName _GetAllAvailableTaskUdfListResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableTaskUdfListResponse");
    private final static QName _UpdateUserUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateUserUdflistResponse");
    private final static QName _CreateUserUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "createUserUdfResponse");
    private final static QName _GetUdfExtendedValues_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUdfExtendedValues");
    private final static QName _GetAvailableUserUdfListResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAvailableUserUdfListResponse");
    private final static QName _CreateWorkflowUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "createWorkflowUdfResponse");
    private final static QName _GetUdfExtendedValuesResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUdfExtendedValuesResponse");
    private final static QName _UpdateWorkflowUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateWorkflowUdf");
    private final static QName _SetTaskUdfValue_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setTaskUdfValue");
    private final static QName _SetUserUdfValueResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setUserUdfValueResponse");
    private final static QName _IsTaskUdfEditableResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "isTaskUdfEditableResponse");
    private final static QName _SetTaskUDFRuleResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setTaskUDFRuleResponse");
    private final static QName _CreateTaskUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "createTaskUdfResponse");
    private final static QName _GetAllAvailableTaskUdfListForStatusResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableTaskUdfListForStatusResponse");
    private final static QName _IsTaskUdfViewableResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "isTaskUdfViewableResponse");
    private final static QName _SetUserUDFRuleResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setUserUDFRuleResponse");
    private final static QName _DeleteTaskUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteTaskUdf");
    private final static QName _GetAllAvailableUserUdfListResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableUserUdfListResponse");
    private final static QName _GetAllAvailableTaskUdfListForStatus_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableTaskUdfListForStatus");
    /**
     * "Mstatus" is kept as the element name has it, and it must match the decl method for
     * setMstatusUDFRule.
     */
    private final static QName _SetMstatusUDFRule_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setMstatusUDFRule");
    private final static QName _CreateUserUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "createUserUdf");
    private final static QName _GetAllAvailableUserUdfListForStatus_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableUserUdfListForStatus");
    private final static QName _SetWorkflowUDFRule_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setWorkflowUDFRule");
    private final static QName _GetUdfValues_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUdfValues");
    private final static QName _UpdateWorkflowUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateWorkflowUdflist");
    /**
     * setUserUDFValueSimpleResponse uses the UDF capitals, but setUserUdfValueResponse does not.
     * Each constant must keep the case of its own element.
     */
    private final static QName _SetUserUDFValueSimpleResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setUserUDFValueSimpleResponse");
    private final static QName _UpdateUserUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateUserUdf");
    private final static QName _GetTaskUDFValueResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getTaskUDFValueResponse");
    private final static QName _GetAvailableTaskUdfListResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAvailableTaskUdfListResponse");
    private final static QName _GetAllAvailableUserUdfListForStatusResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableUserUdfListForStatusResponse");
    private final static QName _UpdateTaskUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateTaskUdfResponse");
    private final static QName _CreateWorkflowUdf_QNAME = new QName("http://udf.service.soap.vallalio.com/", "createWorkflowUdf");
    private final static QName _GetUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUdflist");
    private final static QName _GetAllAvailableTaskUdfList_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getAllAvailableTaskUdfList");
    private final static QName _SetUserUDFValueSimple_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setUserUDFValueSimple");
    private final static QName _AddUserUdflistResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "addUserUdflistResponse");
    private final static QName _AddTaskUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "addTaskUdflist");
    private final static QName _GetUdfValuesResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getUdfValuesResponse");
    private final static QName _GetFilterUDFValuesResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "getFilterUDFValuesResponse");
    private final static QName _DeleteTaskUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "deleteTaskUdfResponse");
    private final static QName _IsTaskUdfViewable_QNAME = new QName("http://udf.service.soap.vallalio.com/", "isTaskUdfViewable");
    private final static QName _AddUserUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "addUserUdflist");
    private final static QName _UpdateUserUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateUserUdflist");
    private final static QName _UpdateWorkflowUdfResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateWorkflowUdfResponse");
    private final static QName _SetMstatusUDFRuleResponse_QNAME = new QName("http://udf.service.soap.vallalio.com/", "setMstatusUDFRuleResponse");
    private final static QName _UpdateTaskUdflist_QNAME = new QName("http://udf.service.soap.vallalio.com/", "updateTaskUdflist");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vallalio.soap.service.udf
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DeleteWorkflowUdflist }
     */
    public DeleteWorkflowUdflist createDeleteWorkflowUdflist() {
        // Each call returns a new object, so a caller can fill it in without affecting any other
        // request. The order of methods in this class has no effect on the binding.
        return new DeleteWorkflowUdflist();
    }

    /**
     * Create an instance of {@link GetUserUDFValue }
     */
    public GetUserUDFValue createGetUserUDFValue() {
        return new GetUserUDFValue();
    }

    /**
     * Create an instance of {@link GetUdfValuesResponse }
     */
    public GetUdfValuesResponse createGetUdfValuesResponse() {
        return new GetUdfValuesResponse();
    }

    /**
     * Create an instance of {@link SetUserUDFValueSimple }
     */
    public SetUserUDFValueSimple createSetUserUDFValueSimple() {
        return new SetUserUDFValueSimple();
    }

    /**
     * Create an instance of {@link DeleteUserUdflistResponse }
     */
    public DeleteUserUdflistResponse createDeleteUserUdflistResponse() {
        return new DeleteUserUdflistResponse();
    }

    /**
     * Create an instance of {@link DeleteWorkflowUdflistResponse }
     */
    public DeleteWorkflowUdflistResponse createDeleteWorkflowUdflistResponse() {
        return new DeleteWorkflowUdflistResponse();
    }

    /**
     * Create an instance of {@link UpdateWorkflowUdfResponse }
     */
    public UpdateWorkflowUdfResponse createUpdateWorkflowUdfResponse() {
        return new UpdateWorkflowUdfResponse();
    }

    /**
     * Create an instance of {@link GetAllAvailableUserUdfListForStatusResponse }
     */
    public GetAllAvailableUserUdfListForStatusResponse createGetAllAvailableUserUdfListForStatusResponse() {
        return new GetAllAvailableUserUdfListForStatusResponse();
    }

    /**
     * Create an instance of {@link GetAllAvailableUserUdfList }
     */
    public GetAllAvailableUserUdfList createGetAllAvailableUserUdfList() {
        return new GetAllAvailableUserUdfList();
    }

    /**
     * Create an instance of {@link AddWorkflowUdflist }
     */
    public AddWorkflowUdflist createAddWorkflowUdflist() {
        return new AddWorkflowUdflist();
    }

    /**
     * Create an instance of {@link SetUserUDFRule }
     */
    public SetUserUDFRule createSetUserUDFRule() {
        return new SetUserUDFRule();
    }

    /**
     * Create an instance of {@link AddTaskUdflist }
     */
    public AddTaskUdflist createAddTaskUdflist() {
        return new AddTaskUdflist();
    }

    /**
     * Create an instance of {@link UpdateUserUdf }
     */
    public UpdateUserUdf createUpdateUserUdf() {
        return new UpdateUserUdf();
    }

    /**
     * Create an instance of {@link GetAllAvailableTaskUdfList }
     */
    public GetAllAvailableTaskUdfList createGetAllAvailableTaskUdfList() {
        return new GetAllAvailableTaskUdfList();
    }

    /**
     * Create an instance of {@link GetUdflistResponse }
     */
    public GetUdflistResponse createGetUdflistResponse() {
        return new GetUdflistResponse();
    }

    /**
     * Create an instance of {@link CreateTaskUdf }
     */
    public CreateTaskUdf createCreateTaskUdf() {
        // The doubled "Create" is the factory prefix followed by the operation name createTaskUdf.
        // The one-argument overload of the same name wraps the result as the createTaskUdf
        // element, so build the content here and pass it there to get a root element.
        return new CreateTaskUdf();
    }

    /**
     * Create an instance of {@link DeleteUserUdfResponse }
     */
    public DeleteUserUdfResponse createDeleteUserUdfResponse() {
        return new DeleteUserUdfResponse();
    }

    /**
     * Create an instance of {@link GetUserUDFValueResponse }
     */
    public GetUserUDFValueResponse createGetUserUDFValueResponse() {
        return new GetUserUDFValueResponse();
    }

    /**
     * Create an instance of {@link UpdateUserUdflist }
     */
    public UpdateUserUdflist createUpdateUserUdflist() {
        return new UpdateUserUdflist();
    }

    /**
     * Create an instance of {@link DeleteWorkflowUdf }
     */
    public DeleteWorkflowUdf createDeleteWorkflowUdf() {
        return new DeleteWorkflowUdf();
    }

    /**
     * Create an instance of {@link GetUdfExtendedValuesResponse }
     */
    public GetUdfExtendedValuesResponse createGetUdfExtendedValuesResponse() {
        return new GetUdfExtendedValuesResponse();
    }

    /**
     * Create an instance of {@link GetUdfValues }
     */
    public GetUdfValues createGetUdfValues() {
        return new GetUdfValues();
    }

    /**
     * Create an instance of {@link GetUDFRuleList }
     */
    public GetUDFRuleList createGetUDFRuleList() {
        return new GetUDFRuleList();
    }

    /**
     * Create an instance of {@link DeleteTaskUdflistResponse }
     */
    public DeleteTaskUdflistResponse createDeleteTaskUdflistResponse() {
        return new DeleteTaskUdflistResponse();
    }

    /**
     * Create an instance of {@link UpdateWorkflowUdflist }
     */
    public UpdateWorkflowUdflist createUpdateWorkflowUdflist() {
        return new UpdateWorkflowUdflist();
    }

    /**
     * Create an instance of {@link GetAvailableTaskUdfListResponse }
     */
    public GetAvailableTaskUdfListResponse createGetAvailableTaskUdfListResponse() {
        return new GetAvailableTaskUdfListResponse();
    }

    /**
     * Create an instance of {@link UpdateWorkflowUdf }
     */
    public UpdateWorkflowUdf createUpdateWorkflowUdf() {
        return new UpdateWorkflowUdf();
    }

    /**
     * Create an instance of {@link CreateWorkflowUdf }
     */
    public CreateWorkflowUdf createCreateWorkflowUdf() {
        return new CreateWorkflowUdf();
    }

    /**
     * Create an instance of {@link UpdateUserUdflistResponse }
     */
    public UpdateUserUdflistResponse createUpdateUserUdflistResponse() {
        return new UpdateUserUdflistResponse();
    }

    /**
     * Create an instance of {@link SetTaskUDFValueSimpleResponse }
     */
    public SetTaskUDFValueSimpleResponse createSetTaskUDFValueSimpleResponse() {
        return new SetTaskUDFValueSimpleResponse();
    }

    /**
     * Create an instance of {@link AddTaskUdflistResponse }
     */
    public AddTaskUdflistResponse createAddTaskUdflistResponse() {
        return new AddTaskUdflistResponse();
    }

    /**
     * Create an instance of {@link SetWorkflowUDFRuleResponse }
     */
    public SetWorkflowUDFRuleResponse createSetWorkflowUDFRuleResponse() {
        return new SetWorkflowUDFRuleResponse();
    }

    /**
     * Create an instance of {@link GetFilterUDFValuesResponse }
     */
    public GetFilterUDFValuesResponse createGetFilterUDFValuesResponse() {
        return new GetFilterUDFValuesResponse();
    }

    /**
     * Create an instance of {@link SetUserUdfValueResponse }
     */
    public SetUserUdfValueResponse createSetUserUdfValueResponse() {
        return new SetUserUdfValueResponse();
    }

    /**
     * Create an instance of {@link UpdateTaskUdf }
     */
    public UpdateTaskUdf createUpdateTaskUdf() {
        return new UpdateTaskUdf();
    }

    /**
     * Create an instance of {@link IsTaskUdfEditable }
     */
    public IsTaskUdfEditable createIsTaskUdfEditable() {
        return new IsTaskUdfEditable();
    }

    /**
     * Create an instance of {@link DeleteTaskUdfResponse }
     */
    public DeleteTaskUdfResponse createDeleteTaskUdfResponse() {
        return new DeleteTaskUdfResponse();
    }

    /**
     * Create an instance of {@link SetTaskUDFValueSimple }
     */
    public SetTaskUDFValueSimple createSetTaskUDFValueSimple() {
        return new SetTaskUDFValueSimple();
    }

    /**
     * Create an instance of {@link IsTaskUdfViewable }
     */
    public IsTaskUdfViewable createIsTaskUdfViewable() {
        return new IsTaskUdfViewable();
    }

    /**
     * Create an instance of {@link DeleteTaskUdf }
     */
    public DeleteTaskUdf createDeleteTaskUdf() {
        return new DeleteTaskUdf();
    }

    /**
     * Create an instance of {@link UpdateUserUdfResponse }
     */
    public UpdateUserUdfResponse createUpdateUserUdfResponse() {
        return new UpdateUserUdfResponse();
    }

    /**
     * Create an instance of {@link GetAvailableTaskUdfList }
     */
    public GetAvailableTaskUdfList createGetAvailableTaskUdfList() {
        return new GetAvailableTaskUdfList();
    }

    /**
     * Create an instance of {@link DeleteWorkflowUdfResponse }
     */
    public DeleteWorkflowUdfResponse createDeleteWorkflowUdfResponse() {
        return new DeleteWorkflowUdfResponse();
    }

    /**
     * Create an instance of {@link UdfExtendedValueBean }
     */
    public UdfExtendedValueBean createUdfExtendedValueBean() {
        // UdfExtendedValueBean has a factory but no element declaration in this registry. It
        // therefore reaches XML only as content inside another bound class, never as a root
        // element.
        return new UdfExtendedValueBean();
    }

    /**
     * Create an instance of {@link UserBean }
     */
    public UserBean createUserBean() {
        // UserBean has no QName or decl method here, so it is carried only inside the content of
        // other elements.
        return new UserBean();
    }

    /**
     * Create an instance of {@link IsTaskUdfEditableResponse }
     */
    public IsTaskUdfEditableResponse createIsTaskUdfEditableResponse() {
        return new IsTaskUdfEditableResponse();
    }

    /**
     * Create an instance of {@link UpdateTaskUdfResponse }
     */
    public UpdateTaskUdfResponse createUpdateTaskUdfResponse() {
        return new UpdateTaskUdfResponse();
    }

    /**
     * Create an instance of {@link GetAvailableUserUdfListResponse }
     */
    public GetAvailableUserUdfListResponse createGetAvailableUserUdfListResponse() {
        return new GetAvailableUserUdfListResponse();
    }

    /**
     * Create an instance of {@link SetUserUDFValueSimpleResponse }
     */
    public SetUserUDFValueSimpleResponse createSetUserUDFValueSimpleResponse() {
        return new SetUserUDFValueSimpleResponse();
    }

    /**
     * Create an instance of {@link AddUserUdflistResponse }
     */
    public AddUserUdflistResponse createAddUserUdflistResponse() {
        return new AddUserUdflistResponse();
    }

    /**
     * Create an instance of {@link IsTaskUdfViewableResponse }
     */
    public IsTaskUdfViewableResponse createIsTaskUdfViewableResponse() {
        return new IsTaskUdfViewableResponse();
    }

    /**
     * Create an instance of {@link GetTaskUDFValueResponse }
     */
    public GetTaskUDFValueResponse createGetTaskUDFValueResponse() {
        return new GetTaskUDFValueResponse();
    }

    /**
     * Create an instance of {@link SetTaskUDFRuleResponse }
     */
    public SetTaskUDFRuleResponse createSetTaskUDFRuleResponse() {
        return new SetTaskUDFRuleResponse();
    }

    /**
     * Create an instance of {@link SetUserUdfValue }
     */
    public SetUserUdfValue createSetUserUdfValue() {
        return new SetUserUdfValue();
    }

    /**
     * Create an instance of {@link GetFilterUDFValues }
     */
    public GetFilterUDFValues createGetFilterUDFValues() {
        return new GetFilterUDFValues();
    }

    /**
     * Create an instance of {@link SetTaskUdfValueResponse }
     */
    public SetTaskUdfValueResponse createSetTaskUdfValueResponse() {
        return new SetTaskUdfValueResponse();
    }

    /**
     * Create an instance of {@link GetAllAvailableTaskUdfListResponse }
     */
    public GetAllAvailableTaskUdfListResponse createGetAllAvailableTaskUdfListResponse() {
        return new GetAllAvailableTaskUdfListResponse();
    }

    /**
     * Create an instance of {@link GetAvailableUserUdfList }
     */
    public GetAvailableUserUdfList createGetAvailableUserUdfList() {
        return new GetAvailableUserUdfList();
    }

    /**
     * Create an instance of {@link GetUdfExtendedValues }
     */
    public GetUdfExtendedValues createGetUdfExtendedValues() {
        return new GetUdfExtendedValues();
    }

    /**
     * Create an instance of {@link CreateUserUdfResponse }
     */
    public CreateUserUdfResponse createCreateUserUdfResponse() {
        // The doubled "Create" again comes from the factory prefix plus the operation name
        // createUserUdfResponse.
        return new CreateUserUdfResponse();
    }

    /**
     * Create an instance of {@link GetTaskUDFValue }
     */
    public GetTaskUDFValue createGetTaskUDFValue() {
        return new GetTaskUDFValue();
    }

    /**
     * Create an instance of {@link GetAllAvailableUserUdfListResponse }
     */
    public GetAllAvailableUserUdfListResponse createGetAllAvailableUserUdfListResponse() {
        return new GetAllAvailableUserUdfListResponse();
    }

    /**
     * Create an instance of {@link CreateWorkflowUdfResponse }
     */
    public CreateWorkflowUdfResponse createCreateWorkflowUdfResponse() {
        return new CreateWorkflowUdfResponse();
    }

    /**
     * Create an instance of {@link DeleteUserUdf }
     */
    public DeleteUserUdf createDeleteUserUdf() {
        return new DeleteUserUdf();
    }

    /**
     * Create an instance of {@link AddWorkflowUdflistResponse }
     */
    public AddWorkflowUdflistResponse createAddWorkflowUdflistResponse() {
        return new AddWorkflowUdflistResponse();
    }

    /**
     * Create an instance of {@link AddUserUdflist }
     */
    public AddUserUdflist createAddUserUdflist() {
        return new AddUserUdflist();
    }

    /**
     * Create an instance of {@link DeleteTaskUdflist }
     */
    public DeleteTaskUdflist createDeleteTaskUdflist() {
        return new DeleteTaskUdflist();
    }

    /**
     * Create an instance of {@link SetMstatusUDFRule }
     */
    public SetMstatusUDFRule createSetMstatusUDFRule() {
        return new SetMstatusUDFRule();
    }

    /**
     * Create an instance of {@link CreateTaskUdfResponse }
     */
    public CreateTaskUdfResponse createCreateTaskUdfResponse() {
        return new CreateTaskUdfResponse();
    }

    /**
     * Create an instance of {@link Exception }
     */
    public Exception createException() {
        // Inside this package the simple name Exception resolves to a type declared in the
        // package, if one exists, ahead of java.lang.Exception. Moving or renaming such a type
        // would change which class this factory builds and which class the "Exception" element
        // binds to.
        return new Exception();
    }

    /**
     * Create an instance of {@link UdflistBean }
     */
    public UdflistBean createUdflistBean() {
        // UdflistBean has a factory only, with no element of its own in this registry, so it is
        // marshalled only as nested content.
        return new UdflistBean();
    }

    /**
     * Create an instance of {@link SetUserUDFRuleResponse }
     */
    public SetUserUDFRuleResponse createSetUserUDFRuleResponse() {
        return new SetUserUDFRuleResponse();
    }

    /**
     * Create an instance of {@link GetAllAvailableUserUdfListForStatus }
     */
    public GetAllAvailableUserUdfListForStatus createGetAllAvailableUserUdfListForStatus() {
        return new GetAllAvailableUserUdfListForStatus();
    }

    /**
     * Create an instance of {@link UdfValueBean }
     */
    public UdfValueBean createUdfValueBean() {
        // UdfValueBean has a factory only, with no element declaration here, so it appears only
        // nested inside other types.
        return new UdfValueBean();
    }

    /**
     * Create an instance of {@link SetWorkflowUDFRule }
     */
    public SetWorkflowUDFRule createSetWorkflowUDFRule() {
        return new SetWorkflowUDFRule();
    }

    /**
     * Create an instance of {@link GetAllAvailableTaskUdfListForStatus }
     */
    public GetAllAvailableTaskUdfListForStatus createGetAllAvailableTaskUdfListForStatus() {
        return new GetAllAvailableTaskUdfListForStatus();
    }

    /**
     * Create an instance of {@link UdfBean }
     */
    public UdfBean createUdfBean() {
        // UdfBean has no element declaration in this registry, so it is used as nested content and
        // not as a root element.
        return new UdfBean();
    }

    /**
     * Create an instance of {@link SetTaskUDFRule }
     */
    public SetTaskUDFRule createSetTaskUDFRule() {
        return new SetTaskUDFRule();
    }

    /**
     * Create an instance of {@link TaskBean }
     */
    public TaskBean createTaskBean() {
        // TaskBean has a factory only, so it reaches XML only through a field of another bound
        // class.
        return new TaskBean();
    }

    /**
     * Create an instance of {@link GetAllAvailableTaskUdfListForStatusResponse }
     */
    public GetAllAvailableTaskUdfListForStatusResponse createGetAllAvailableTaskUdfListForStatusResponse() {
        return new GetAllAvailableTaskUdfListForStatusResponse();
    }

    /**
     * Create an instance of {@link UpdateTaskUdflistResponse }
     */
    public UpdateTaskUdflistResponse createUpdateTaskUdflistResponse() {
        return new UpdateTaskUdflistResponse();
    }

    /**
     * Create an instance of {@link SetMstatusUDFRuleResponse }
     */
    public SetMstatusUDFRuleResponse createSetMstatusUDFRuleResponse() {
        return new SetMstatusUDFRuleResponse();
    }

    /**
     * Create an instance of {@link GetUdflist }
     */
    public GetUdflist createGetUdflist() {
        return new GetUdflist();
    }

    /**
     * Create an instance of {@link GetUDFRuleListResponse }
     */
    public GetUDFRuleListResponse createGetUDFRuleListResponse() {
        return new GetUDFRuleListResponse();
    }

    /**
     * Create an instance of {@link SetTaskUdfValue }
     */
    public SetTaskUdfValue createSetTaskUdfValue() {
        return new SetTaskUdfValue();
    }

    /**
     * Create an instance of {@link UpdateWorkflowUdflistResponse }
     */
    public UpdateWorkflowUdflistResponse createUpdateWorkflowUdflistResponse() {
        return new UpdateWorkflowUdflistResponse();
    }

    /**
     * Create an instance of {@link CreateUserUdf }
     */
    public CreateUserUdf createCreateUserUdf() {
        return new CreateUserUdf();
    }

    /**
     * Create an instance of {@link UpdateTaskUdflist }
     */
    public UpdateTaskUdflist createUpdateTaskUdflist() {
        return new UpdateTaskUdflist();
    }

    /**
     * Create an instance of {@link DeleteUserUdflist }
     */
    public DeleteUserUdflist createDeleteUserUdflist() {
        return new DeleteUserUdflist();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkflowUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteWorkflowUdf")
    public JAXBElement<DeleteWorkflowUdf> createDeleteWorkflowUdf(DeleteWorkflowUdf value) {
        // Wraps the value as the global element deleteWorkflowUdf. The annotation's namespace and
        // name must equal the QName passed here. Unmarshalling finds this method through the
        // annotation, while marshalling writes the QName. If the two differed, output from this
        // method could not be read back by the same context. A null scope is treated by
        // JAXBElement as the global scope, which matches a top-level declaration. A new wrapper is
        // made on every call because JAXBElement is mutable (setValue, setNil), so a shared
        // instance would pass one caller's changes to another. A null value yields a nil element
        // when marshalled.
        return new JAXBElement<DeleteWorkflowUdf>(_DeleteWorkflowUdf_QNAME, DeleteWorkflowUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskUdfValueResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setTaskUdfValueResponse")
    public JAXBElement<SetTaskUdfValueResponse> createSetTaskUdfValueResponse(SetTaskUdfValueResponse value) {
        // Response wrappers follow the same rule as requests. The declared type must be the
        // response class, or the unmarshaller hands back content of the wrong type for this
        // element.
        return new JAXBElement<SetTaskUdfValueResponse>(_SetTaskUdfValueResponse_QNAME, SetTaskUdfValueResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableUserUdfList }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAvailableUserUdfList")
    public JAXBElement<GetAvailableUserUdfList> createGetAvailableUserUdfList(GetAvailableUserUdfList value) {
        return new JAXBElement<GetAvailableUserUdfList>(_GetAvailableUserUdfList_QNAME, GetAvailableUserUdfList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateTaskUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "createTaskUdf")
    public JAXBElement<CreateTaskUdf> createCreateTaskUdf(CreateTaskUdf value) {
        // The one-argument overload of createCreateTaskUdf. Java tells the two apart only by the
        // parameter, and only this overload carries the element declaration.
        return new JAXBElement<CreateTaskUdf>(_CreateTaskUdf_QNAME, CreateTaskUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserUdfValue }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setUserUdfValue")
    public JAXBElement<SetUserUdfValue> createSetUserUdfValue(SetUserUdfValue value) {
        return new JAXBElement<SetUserUdfValue>(_SetUserUdfValue_QNAME, SetUserUdfValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTaskUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteTaskUdflistResponse")
    public JAXBElement<DeleteTaskUdflistResponse> createDeleteTaskUdflistResponse(DeleteTaskUdflistResponse value) {
        return new JAXBElement<DeleteTaskUdflistResponse>(_DeleteTaskUdflistResponse_QNAME, DeleteTaskUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUdflistResponse")
    public JAXBElement<GetUdflistResponse> createGetUdflistResponse(GetUdflistResponse value) {
        return new JAXBElement<GetUdflistResponse>(_GetUdflistResponse_QNAME, GetUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWorkflowUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "addWorkflowUdflistResponse")
    public JAXBElement<AddWorkflowUdflistResponse> createAddWorkflowUdflistResponse(AddWorkflowUdflistResponse value) {
        return new JAXBElement<AddWorkflowUdflistResponse>(_AddWorkflowUdflistResponse_QNAME, AddWorkflowUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddWorkflowUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "addWorkflowUdflist")
    public JAXBElement<AddWorkflowUdflist> createAddWorkflowUdflist(AddWorkflowUdflist value) {
        return new JAXBElement<AddWorkflowUdflist>(_AddWorkflowUdflist_QNAME, AddWorkflowUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUserUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteUserUdflistResponse")
    public JAXBElement<DeleteUserUdflistResponse> createDeleteUserUdflistResponse(DeleteUserUdflistResponse value) {
        return new JAXBElement<DeleteUserUdflistResponse>(_DeleteUserUdflistResponse_QNAME, DeleteUserUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUserUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteUserUdf")
    public JAXBElement<DeleteUserUdf> createDeleteUserUdf(DeleteUserUdf value) {
        return new JAXBElement<DeleteUserUdf>(_DeleteUserUdf_QNAME, DeleteUserUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUDFRuleList }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUDFRuleList")
    public JAXBElement<GetUDFRuleList> createGetUDFRuleList(GetUDFRuleList value) {
        return new JAXBElement<GetUDFRuleList>(_GetUDFRuleList_QNAME, GetUDFRuleList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWorkflowUDFRuleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setWorkflowUDFRuleResponse")
    public JAXBElement<SetWorkflowUDFRuleResponse> createSetWorkflowUDFRuleResponse(SetWorkflowUDFRuleResponse value) {
        return new JAXBElement<SetWorkflowUDFRuleResponse>(_SetWorkflowUDFRuleResponse_QNAME, SetWorkflowUDFRuleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // Wraps a value as the "Exception" element. The declared type is whatever the name
        // Exception resolves to in this package, the same type createException() builds. The two
        // must stay the same class for a fault body to unmarshal into it.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTaskUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateTaskUdflistResponse")
    public JAXBElement<UpdateTaskUdflistResponse> createUpdateTaskUdflistResponse(UpdateTaskUdflistResponse value) {
        return new JAXBElement<UpdateTaskUdflistResponse>(_UpdateTaskUdflistResponse_QNAME, UpdateTaskUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkflowUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteWorkflowUdflist")
    public JAXBElement<DeleteWorkflowUdflist> createDeleteWorkflowUdflist(DeleteWorkflowUdflist value) {
        return new JAXBElement<DeleteWorkflowUdflist>(_DeleteWorkflowUdflist_QNAME, DeleteWorkflowUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUserUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteUserUdflist")
    public JAXBElement<DeleteUserUdflist> createDeleteUserUdflist(DeleteUserUdflist value) {
        return new JAXBElement<DeleteUserUdflist>(_DeleteUserUdflist_QNAME, DeleteUserUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateUserUdfResponse")
    public JAXBElement<UpdateUserUdfResponse> createUpdateUserUdfResponse(UpdateUserUdfResponse value) {
        return new JAXBElement<UpdateUserUdfResponse>(_UpdateUserUdfResponse_QNAME, UpdateUserUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserUDFRule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setUserUDFRule")
    public JAXBElement<SetUserUDFRule> createSetUserUDFRule(SetUserUDFRule value) {
        return new JAXBElement<SetUserUDFRule>(_SetUserUDFRule_QNAME, SetUserUDFRule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsTaskUdfEditable }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "isTaskUdfEditable")
    public JAXBElement<IsTaskUdfEditable> createIsTaskUdfEditable(IsTaskUdfEditable value) {
        return new JAXBElement<IsTaskUdfEditable>(_IsTaskUdfEditable_QNAME, IsTaskUdfEditable.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkflowUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteWorkflowUdfResponse")
    public JAXBElement<DeleteWorkflowUdfResponse> createDeleteWorkflowUdfResponse(DeleteWorkflowUdfResponse value) {
        return new JAXBElement<DeleteWorkflowUdfResponse>(_DeleteWorkflowUdfResponse_QNAME, DeleteWorkflowUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTaskUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteTaskUdflist")
    public JAXBElement<DeleteTaskUdflist> createDeleteTaskUdflist(DeleteTaskUdflist value) {
        return new JAXBElement<DeleteTaskUdflist>(_DeleteTaskUdflist_QNAME, DeleteTaskUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteUserUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteUserUdfResponse")
    public JAXBElement<DeleteUserUdfResponse> createDeleteUserUdfResponse(DeleteUserUdfResponse value) {
        return new JAXBElement<DeleteUserUdfResponse>(_DeleteUserUdfResponse_QNAME, DeleteUserUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserUDFValueResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUserUDFValueResponse")
    public JAXBElement<GetUserUDFValueResponse> createGetUserUDFValueResponse(GetUserUDFValueResponse value) {
        return new JAXBElement<GetUserUDFValueResponse>(_GetUserUDFValueResponse_QNAME, GetUserUDFValueResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserUDFValue }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUserUDFValue")
    public JAXBElement<GetUserUDFValue> createGetUserUDFValue(GetUserUDFValue value) {
        return new JAXBElement<GetUserUDFValue>(_GetUserUDFValue_QNAME, GetUserUDFValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskUDFValueSimple }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setTaskUDFValueSimple")
    public JAXBElement<SetTaskUDFValueSimple> createSetTaskUDFValueSimple(SetTaskUDFValueSimple value) {
        // setTaskUDFValueSimple is declared separately from setTaskUdfValue. Each element needs
        // its own decl method even when the payloads look alike.
        return new JAXBElement<SetTaskUDFValueSimple>(_SetTaskUDFValueSimple_QNAME, SetTaskUDFValueSimple.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkflowUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateWorkflowUdflistResponse")
    public JAXBElement<UpdateWorkflowUdflistResponse> createUpdateWorkflowUdflistResponse(UpdateWorkflowUdflistResponse value) {
        return new JAXBElement<UpdateWorkflowUdflistResponse>(_UpdateWorkflowUdflistResponse_QNAME, UpdateWorkflowUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableTaskUdfList }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAvailableTaskUdfList")
    public JAXBElement<GetAvailableTaskUdfList> createGetAvailableTaskUdfList(GetAvailableTaskUdfList value) {
        return new JAXBElement<GetAvailableTaskUdfList>(_GetAvailableTaskUdfList_QNAME, GetAvailableTaskUdfList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskUDFRule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setTaskUDFRule")
    public JAXBElement<SetTaskUDFRule> createSetTaskUDFRule(SetTaskUDFRule value) {
        return new JAXBElement<SetTaskUDFRule>(_SetTaskUDFRule_QNAME, SetTaskUDFRule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskUDFValue }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getTaskUDFValue")
    public JAXBElement<GetTaskUDFValue> createGetTaskUDFValue(GetTaskUDFValue value) {
        return new JAXBElement<GetTaskUDFValue>(_GetTaskUDFValue_QNAME, GetTaskUDFValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteWorkflowUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteWorkflowUdflistResponse")
    public JAXBElement<DeleteWorkflowUdflistResponse> createDeleteWorkflowUdflistResponse(DeleteWorkflowUdflistResponse value) {
        return new JAXBElement<DeleteWorkflowUdflistResponse>(_DeleteWorkflowUdflistResponse_QNAME, DeleteWorkflowUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFilterUDFValues }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getFilterUDFValues")
    public JAXBElement<GetFilterUDFValues> createGetFilterUDFValues(GetFilterUDFValues value) {
        return new JAXBElement<GetFilterUDFValues>(_GetFilterUDFValues_QNAME, GetFilterUDFValues.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableUserUdfList }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableUserUdfList")
    public JAXBElement<GetAllAvailableUserUdfList> createGetAllAvailableUserUdfList(GetAllAvailableUserUdfList value) {
        return new JAXBElement<GetAllAvailableUserUdfList>(_GetAllAvailableUserUdfList_QNAME, GetAllAvailableUserUdfList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskUDFValueSimpleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setTaskUDFValueSimpleResponse")
    public JAXBElement<SetTaskUDFValueSimpleResponse> createSetTaskUDFValueSimpleResponse(SetTaskUDFValueSimpleResponse value) {
        return new JAXBElement<SetTaskUDFValueSimpleResponse>(_SetTaskUDFValueSimpleResponse_QNAME, SetTaskUDFValueSimpleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTaskUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateTaskUdf")
    public JAXBElement<UpdateTaskUdf> createUpdateTaskUdf(UpdateTaskUdf value) {
        return new JAXBElement<UpdateTaskUdf>(_UpdateTaskUdf_QNAME, UpdateTaskUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUDFRuleListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUDFRuleListResponse")
    public JAXBElement<GetUDFRuleListResponse> createGetUDFRuleListResponse(GetUDFRuleListResponse value) {
        return new JAXBElement<GetUDFRuleListResponse>(_GetUDFRuleListResponse_QNAME, GetUDFRuleListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTaskUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "addTaskUdflistResponse")
    public JAXBElement<AddTaskUdflistResponse> createAddTaskUdflistResponse(AddTaskUdflistResponse value) {
        return new JAXBElement<AddTaskUdflistResponse>(_AddTaskUdflistResponse_QNAME, AddTaskUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableTaskUdfListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableTaskUdfListResponse")
    public JAXBElement<GetAllAvailableTaskUdfListResponse> createGetAllAvailableTaskUdfListResponse(GetAllAvailableTaskUdfListResponse value) {
        return new JAXBElement<GetAllAvailableTaskUdfListResponse>(_GetAllAvailableTaskUdfListResponse_QNAME, GetAllAvailableTaskUdfListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateUserUdflistResponse")
    public JAXBElement<UpdateUserUdflistResponse> createUpdateUserUdflistResponse(UpdateUserUdflistResponse value) {
        return new JAXBElement<UpdateUserUdflistResponse>(_UpdateUserUdflistResponse_QNAME, UpdateUserUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateUserUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "createUserUdfResponse")
    public JAXBElement<CreateUserUdfResponse> createCreateUserUdfResponse(CreateUserUdfResponse value) {
        return new JAXBElement<CreateUserUdfResponse>(_CreateUserUdfResponse_QNAME, CreateUserUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUdfExtendedValues }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUdfExtendedValues")
    public JAXBElement<GetUdfExtendedValues> createGetUdfExtendedValues(GetUdfExtendedValues value) {
        return new JAXBElement<GetUdfExtendedValues>(_GetUdfExtendedValues_QNAME, GetUdfExtendedValues.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableUserUdfListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAvailableUserUdfListResponse")
    public JAXBElement<GetAvailableUserUdfListResponse> createGetAvailableUserUdfListResponse(GetAvailableUserUdfListResponse value) {
        return new JAXBElement<GetAvailableUserUdfListResponse>(_GetAvailableUserUdfListResponse_QNAME, GetAvailableUserUdfListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateWorkflowUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "createWorkflowUdfResponse")
    public JAXBElement<CreateWorkflowUdfResponse> createCreateWorkflowUdfResponse(CreateWorkflowUdfResponse value) {
        return new JAXBElement<CreateWorkflowUdfResponse>(_CreateWorkflowUdfResponse_QNAME, CreateWorkflowUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUdfExtendedValuesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUdfExtendedValuesResponse")
    public JAXBElement<GetUdfExtendedValuesResponse> createGetUdfExtendedValuesResponse(GetUdfExtendedValuesResponse value) {
        return new JAXBElement<GetUdfExtendedValuesResponse>(_GetUdfExtendedValuesResponse_QNAME, GetUdfExtendedValuesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkflowUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateWorkflowUdf")
    public JAXBElement<UpdateWorkflowUdf> createUpdateWorkflowUdf(UpdateWorkflowUdf value) {
        return new JAXBElement<UpdateWorkflowUdf>(_UpdateWorkflowUdf_QNAME, UpdateWorkflowUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskUdfValue }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setTaskUdfValue")
    public JAXBElement<SetTaskUdfValue> createSetTaskUdfValue(SetTaskUdfValue value) {
        return new JAXBElement<SetTaskUdfValue>(_SetTaskUdfValue_QNAME, SetTaskUdfValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserUdfValueResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setUserUdfValueResponse")
    public JAXBElement<SetUserUdfValueResponse> createSetUserUdfValueResponse(SetUserUdfValueResponse value) {
        return new JAXBElement<SetUserUdfValueResponse>(_SetUserUdfValueResponse_QNAME, SetUserUdfValueResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsTaskUdfEditableResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "isTaskUdfEditableResponse")
    public JAXBElement<IsTaskUdfEditableResponse> createIsTaskUdfEditableResponse(IsTaskUdfEditableResponse value) {
        return new JAXBElement<IsTaskUdfEditableResponse>(_IsTaskUdfEditableResponse_QNAME, IsTaskUdfEditableResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetTaskUDFRuleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setTaskUDFRuleResponse")
    public JAXBElement<SetTaskUDFRuleResponse> createSetTaskUDFRuleResponse(SetTaskUDFRuleResponse value) {
        return new JAXBElement<SetTaskUDFRuleResponse>(_SetTaskUDFRuleResponse_QNAME, SetTaskUDFRuleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateTaskUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "createTaskUdfResponse")
    public JAXBElement<CreateTaskUdfResponse> createCreateTaskUdfResponse(CreateTaskUdfResponse value) {
        return new JAXBElement<CreateTaskUdfResponse>(_CreateTaskUdfResponse_QNAME, CreateTaskUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableTaskUdfListForStatusResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableTaskUdfListForStatusResponse")
    public JAXBElement<GetAllAvailableTaskUdfListForStatusResponse> createGetAllAvailableTaskUdfListForStatusResponse(GetAllAvailableTaskUdfListForStatusResponse value) {
        return new JAXBElement<GetAllAvailableTaskUdfListForStatusResponse>(_GetAllAvailableTaskUdfListForStatusResponse_QNAME, GetAllAvailableTaskUdfListForStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsTaskUdfViewableResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "isTaskUdfViewableResponse")
    public JAXBElement<IsTaskUdfViewableResponse> createIsTaskUdfViewableResponse(IsTaskUdfViewableResponse value) {
        return new JAXBElement<IsTaskUdfViewableResponse>(_IsTaskUdfViewableResponse_QNAME, IsTaskUdfViewableResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserUDFRuleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setUserUDFRuleResponse")
    public JAXBElement<SetUserUDFRuleResponse> createSetUserUDFRuleResponse(SetUserUDFRuleResponse value) {
        return new JAXBElement<SetUserUDFRuleResponse>(_SetUserUDFRuleResponse_QNAME, SetUserUDFRuleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTaskUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteTaskUdf")
    public JAXBElement<DeleteTaskUdf> createDeleteTaskUdf(DeleteTaskUdf value) {
        return new JAXBElement<DeleteTaskUdf>(_DeleteTaskUdf_QNAME, DeleteTaskUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableUserUdfListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableUserUdfListResponse")
    public JAXBElement<GetAllAvailableUserUdfListResponse> createGetAllAvailableUserUdfListResponse(GetAllAvailableUserUdfListResponse value) {
        return new JAXBElement<GetAllAvailableUserUdfListResponse>(_GetAllAvailableUserUdfListResponse_QNAME, GetAllAvailableUserUdfListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableTaskUdfListForStatus }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableTaskUdfListForStatus")
    public JAXBElement<GetAllAvailableTaskUdfListForStatus> createGetAllAvailableTaskUdfListForStatus(GetAllAvailableTaskUdfListForStatus value) {
        return new JAXBElement<GetAllAvailableTaskUdfListForStatus>(_GetAllAvailableTaskUdfListForStatus_QNAME, GetAllAvailableTaskUdfListForStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMstatusUDFRule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setMstatusUDFRule")
    public JAXBElement<SetMstatusUDFRule> createSetMstatusUDFRule(SetMstatusUDFRule value) {
        // The element name setMstatusUDFRule is kept exactly as declared, matching
        // _SetMstatusUDFRule_QNAME above.
        return new JAXBElement<SetMstatusUDFRule>(_SetMstatusUDFRule_QNAME, SetMstatusUDFRule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateUserUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "createUserUdf")
    public JAXBElement<CreateUserUdf> createCreateUserUdf(CreateUserUdf value) {
        return new JAXBElement<CreateUserUdf>(_CreateUserUdf_QNAME, CreateUserUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableUserUdfListForStatus }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableUserUdfListForStatus")
    public JAXBElement<GetAllAvailableUserUdfListForStatus> createGetAllAvailableUserUdfListForStatus(GetAllAvailableUserUdfListForStatus value) {
        return new JAXBElement<GetAllAvailableUserUdfListForStatus>(_GetAllAvailableUserUdfListForStatus_QNAME, GetAllAvailableUserUdfListForStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetWorkflowUDFRule }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setWorkflowUDFRule")
    public JAXBElement<SetWorkflowUDFRule> createSetWorkflowUDFRule(SetWorkflowUDFRule value) {
        return new JAXBElement<SetWorkflowUDFRule>(_SetWorkflowUDFRule_QNAME, SetWorkflowUDFRule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUdfValues }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUdfValues")
    public JAXBElement<GetUdfValues> createGetUdfValues(GetUdfValues value) {
        return new JAXBElement<GetUdfValues>(_GetUdfValues_QNAME, GetUdfValues.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkflowUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateWorkflowUdflist")
    public JAXBElement<UpdateWorkflowUdflist> createUpdateWorkflowUdflist(UpdateWorkflowUdflist value) {
        return new JAXBElement<UpdateWorkflowUdflist>(_UpdateWorkflowUdflist_QNAME, UpdateWorkflowUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserUDFValueSimpleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setUserUDFValueSimpleResponse")
    public JAXBElement<SetUserUDFValueSimpleResponse> createSetUserUDFValueSimpleResponse(SetUserUDFValueSimpleResponse value) {
        return new JAXBElement<SetUserUDFValueSimpleResponse>(_SetUserUDFValueSimpleResponse_QNAME, SetUserUDFValueSimpleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateUserUdf")
    public JAXBElement<UpdateUserUdf> createUpdateUserUdf(UpdateUserUdf value) {
        return new JAXBElement<UpdateUserUdf>(_UpdateUserUdf_QNAME, UpdateUserUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetTaskUDFValueResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getTaskUDFValueResponse")
    public JAXBElement<GetTaskUDFValueResponse> createGetTaskUDFValueResponse(GetTaskUDFValueResponse value) {
        return new JAXBElement<GetTaskUDFValueResponse>(_GetTaskUDFValueResponse_QNAME, GetTaskUDFValueResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAvailableTaskUdfListResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAvailableTaskUdfListResponse")
    public JAXBElement<GetAvailableTaskUdfListResponse> createGetAvailableTaskUdfListResponse(GetAvailableTaskUdfListResponse value) {
        return new JAXBElement<GetAvailableTaskUdfListResponse>(_GetAvailableTaskUdfListResponse_QNAME, GetAvailableTaskUdfListResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableUserUdfListForStatusResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableUserUdfListForStatusResponse")
    public JAXBElement<GetAllAvailableUserUdfListForStatusResponse> createGetAllAvailableUserUdfListForStatusResponse(GetAllAvailableUserUdfListForStatusResponse value) {
        return new JAXBElement<GetAllAvailableUserUdfListForStatusResponse>(_GetAllAvailableUserUdfListForStatusResponse_QNAME, GetAllAvailableUserUdfListForStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTaskUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateTaskUdfResponse")
    public JAXBElement<UpdateTaskUdfResponse> createUpdateTaskUdfResponse(UpdateTaskUdfResponse value) {
        return new JAXBElement<UpdateTaskUdfResponse>(_UpdateTaskUdfResponse_QNAME, UpdateTaskUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateWorkflowUdf }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "createWorkflowUdf")
    public JAXBElement<CreateWorkflowUdf> createCreateWorkflowUdf(CreateWorkflowUdf value) {
        return new JAXBElement<CreateWorkflowUdf>(_CreateWorkflowUdf_QNAME, CreateWorkflowUdf.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUdflist")
    public JAXBElement<GetUdflist> createGetUdflist(GetUdflist value) {
        return new JAXBElement<GetUdflist>(_GetUdflist_QNAME, GetUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllAvailableTaskUdfList }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getAllAvailableTaskUdfList")
    public JAXBElement<GetAllAvailableTaskUdfList> createGetAllAvailableTaskUdfList(GetAllAvailableTaskUdfList value) {
        return new JAXBElement<GetAllAvailableTaskUdfList>(_GetAllAvailableTaskUdfList_QNAME, GetAllAvailableTaskUdfList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetUserUDFValueSimple }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setUserUDFValueSimple")
    public JAXBElement<SetUserUDFValueSimple> createSetUserUDFValueSimple(SetUserUDFValueSimple value) {
        return new JAXBElement<SetUserUDFValueSimple>(_SetUserUDFValueSimple_QNAME, SetUserUDFValueSimple.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUserUdflistResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "addUserUdflistResponse")
    public JAXBElement<AddUserUdflistResponse> createAddUserUdflistResponse(AddUserUdflistResponse value) {
        return new JAXBElement<AddUserUdflistResponse>(_AddUserUdflistResponse_QNAME, AddUserUdflistResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddTaskUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "addTaskUdflist")
    public JAXBElement<AddTaskUdflist> createAddTaskUdflist(AddTaskUdflist value) {
        return new JAXBElement<AddTaskUdflist>(_AddTaskUdflist_QNAME, AddTaskUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUdfValuesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getUdfValuesResponse")
    public JAXBElement<GetUdfValuesResponse> createGetUdfValuesResponse(GetUdfValuesResponse value) {
        return new JAXBElement<GetUdfValuesResponse>(_GetUdfValuesResponse_QNAME, GetUdfValuesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFilterUDFValuesResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "getFilterUDFValuesResponse")
    public JAXBElement<GetFilterUDFValuesResponse> createGetFilterUDFValuesResponse(GetFilterUDFValuesResponse value) {
        return new JAXBElement<GetFilterUDFValuesResponse>(_GetFilterUDFValuesResponse_QNAME, GetFilterUDFValuesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteTaskUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "deleteTaskUdfResponse")
    public JAXBElement<DeleteTaskUdfResponse> createDeleteTaskUdfResponse(DeleteTaskUdfResponse value) {
        return new JAXBElement<DeleteTaskUdfResponse>(_DeleteTaskUdfResponse_QNAME, DeleteTaskUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsTaskUdfViewable }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "isTaskUdfViewable")
    public JAXBElement<IsTaskUdfViewable> createIsTaskUdfViewable(IsTaskUdfViewable value) {
        return new JAXBElement<IsTaskUdfViewable>(_IsTaskUdfViewable_QNAME, IsTaskUdfViewable.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddUserUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "addUserUdflist")
    public JAXBElement<AddUserUdflist> createAddUserUdflist(AddUserUdflist value) {
        return new JAXBElement<AddUserUdflist>(_AddUserUdflist_QNAME, AddUserUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateUserUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateUserUdflist")
    public JAXBElement<UpdateUserUdflist> createUpdateUserUdflist(UpdateUserUdflist value) {
        return new JAXBElement<UpdateUserUdflist>(_UpdateUserUdflist_QNAME, UpdateUserUdflist.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateWorkflowUdfResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateWorkflowUdfResponse")
    public JAXBElement<UpdateWorkflowUdfResponse> createUpdateWorkflowUdfResponse(UpdateWorkflowUdfResponse value) {
        return new JAXBElement<UpdateWorkflowUdfResponse>(_UpdateWorkflowUdfResponse_QNAME, UpdateWorkflowUdfResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetMstatusUDFRuleResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "setMstatusUDFRuleResponse")
    public JAXBElement<SetMstatusUDFRuleResponse> createSetMstatusUDFRuleResponse(SetMstatusUDFRuleResponse value) {
        return new JAXBElement<SetMstatusUDFRuleResponse>(_SetMstatusUDFRuleResponse_QNAME, SetMstatusUDFRuleResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateTaskUdflist }{@code >}}
     */
    @XmlElementDecl(namespace = "http://udf.service.soap.vallalio.com/", name = "updateTaskUdflist")
    public JAXBElement<UpdateTaskUdflist> createUpdateTaskUdflist(UpdateTaskUdflist value) {
        // Every element constant above has exactly one matching decl method. A constant added
        // without a method is never registered with JAXB, so incoming elements with that name are
        // not bound to a class.
        return new JAXBElement<UpdateTaskUdflist>(_UpdateTaskUdflist_QNAME, UpdateTaskUdflist.class, null, value);
    }

}
