/*
 * Defines the action names as public static String constants, each equal to its own name, and
 * getAll collects them by reflection so the full list is never written out a second time. These
 * strings are what Role rows store in their action column. AccessManager.hasAction counts a
 * status's Role rows whose action equals one of them. ActionCacheManager.getActions reads a
 * status's stored actions and compares them with getAll to decide whether the status holds every
 * action. Adding a constant therefore widens getAll at once, while changing a value stops it
 * matching the rows already stored under the old text.
 */
package com.vallalio.kernel.cache;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The actions a user status may be allowed (<code>SessionContext.canAction</code> checks them).
 * Every constant is one action; its value is its name.
 */
public class Action {

    /**
     * Each value must stay equal to the text stored in Role rows, because matching is by exact
     * string. Adding a constant changes who counts as having every action. For example, a status
     * whose rows covered all 149 names no longer contains the 150 that getAll then returns.
     * ActionCacheManager then roots that status's tree at its id instead of "all", until the new
     * action is granted to it.
     */
    public static final String copyRegistration = "copyRegistration";
    public static final String copyScript = "copyScript";
    public static final String copyStatus = "copyStatus";
    public static final String copyTaskFilter = "copyTaskFilter";
    public static final String copyTemplate = "copyTemplate";
    public static final String copyUserFilter = "copyUserFilter";
    public static final String copyWorkflow = "copyWorkflow";
    public static final String createAccessControl = "createAccessControl";
    public static final String createCategory = "createCategory";
    public static final String createMessage = "createMessage";
    public static final String createMessageType = "createMessageType";
    public static final String createPublicReport = "createPublicReport";
    public static final String createPublicTaskFilter = "createPublicTaskFilter";
    public static final String createPublicUserFilter = "createPublicUserFilter";
    public static final String createRegistration = "createRegistration";
    public static final String createReport = "createReport";
    public static final String createScript = "createScript";
    public static final String createState = "createState";
    public static final String createStatus = "createStatus";
    public static final String createTask = "createTask";
    public static final String createTaskCustomization = "createTaskCustomization";
    public static final String createTaskFilter = "createTaskFilter";
    public static final String createTemplate = "createTemplate";
    public static final String createUploads = "createUploads";
    public static final String createUser = "createUser";
    public static final String createUserCustomization = "createUserCustomization";
    public static final String createUserFilter = "createUserFilter";
    public static final String createWorkflow = "createWorkflow";
    public static final String createWorkflowCustomization = "createWorkflowCustomization";
    public static final String deleteAccessControl = "deleteAccessControl";
    public static final String deleteCategory = "deleteCategory";
    public static final String deleteMessage = "deleteMessage";
    public static final String deleteMessageType = "deleteMessageType";
    public static final String deleteRegistration = "deleteRegistration";
    public static final String deleteReport = "deleteReport";
    public static final String deleteScript = "deleteScript";
    public static final String deleteState = "deleteState";
    public static final String deleteStatus = "deleteStatus";
    public static final String deleteTask = "deleteTask";
    public static final String deleteTaskCustomization = "deleteTaskCustomization";
    public static final String deleteTaskFilter = "deleteTaskFilter";
    public static final String deleteTemplate = "deleteTemplate";
    public static final String deleteUploads = "deleteUploads";
    public static final String deleteUser = "deleteUser";
    public static final String deleteUserCustomization = "deleteUserCustomization";
    public static final String deleteUserFilter = "deleteUserFilter";
    public static final String deleteWorkflow = "deleteWorkflow";
    public static final String deleteWorkflowCustomization = "deleteWorkflowCustomization";
    public static final String editCategory = "editCategory";
    public static final String editCategoryPermissions = "editCategoryPermissions";
    public static final String editMessageType = "editMessageType";
    public static final String editMessageTypePermissions = "editMessageTypePermissions";
    public static final String editRegistration = "editRegistration";
    public static final String editReport = "editReport";
    public static final String editScript = "editScript";
    public static final String editState = "editState";
    public static final String editStatus = "editStatus";
    public static final String editTask = "editTask";
    public static final String editTaskActualBudget = "editTaskActualBudget";
    public static final String editTaskAlias = "editTaskAlias";
    public static final String editTaskBudget = "editTaskBudget";
    public static final String editTaskCustomization = "editTaskCustomization";
    public static final String editTaskDeadline = "editTaskDeadline";
    public static final String editTaskDescription = "editTaskDescription";
    public static final String editTaskFilter = "editTaskFilter";
    public static final String editTaskHandler = "editTaskHandler";
    public static final String editTaskName = "editTaskName";
    public static final String editTaskParent = "editTaskParent";
    public static final String editTaskPriority = "editTaskPriority";
    public static final String editTaskUdf = "editTaskUdf";
    public static final String editTemplate = "editTemplate";
    public static final String editTransition = "editTransition";
    public static final String editUserActive = "editUserActive";
    public static final String editUserChildren = "editUserChildren";
    public static final String editUserChildrenPassword = "editUserChildrenPassword";
    public static final String editUserCompany = "editUserCompany";
    public static final String editUserCustomization = "editUserCustomization";
    public static final String editUserDefaultProject = "editUserDefaultProject";
    public static final String editUserEmail = "editUserEmail";
    public static final String editUserEmailType = "editUserEmailType";
    public static final String editUserExpireDate = "editUserExpireDate";
    public static final String editUserFilter = "editUserFilter";
    public static final String editUserHimself = "editUserHimself";
    public static final String editUserLicensed = "editUserLicensed";
    public static final String editUserLocale = "editUserLocale";
    public static final String editUserManager = "editUserManager";
    public static final String editUserName = "editUserName";
    public static final String editUserPasswordHimself = "editUserPasswordHimself";
    public static final String editUserPhone = "editUserPhone";
    public static final String editUserStatus = "editUserStatus";
    public static final String editUserTimezone = "editUserTimezone";
    public static final String editUserUdf = "editUserUdf";
    public static final String editWorkflow = "editWorkflow";
    public static final String editWorkflowCustomization = "editWorkflowCustomization";
    public static final String exportTask = "exportTask";
    public static final String importTask = "importTask";
    public static final String notifyTaskFilter = "notifyTaskFilter";
    public static final String subscribeTaskFilter = "subscribeTaskFilter";
    public static final String viewAccessControl = "viewAccessControl";
    public static final String viewCategory = "viewCategory";
    public static final String viewCategoryList = "viewCategoryList";
    public static final String viewCategoryPermissions = "viewCategoryPermissions";
    public static final String viewMessage = "viewMessage";
    public static final String viewMessageType = "viewMessageType";
    public static final String viewMessageTypePermissions = "viewMessageTypePermissions";
    public static final String viewPriority = "viewPriority";
    public static final String viewRegistration = "viewRegistration";
    public static final String viewRegistrationList = "viewRegistrationList";
    public static final String viewReport = "viewReport";
    public static final String viewReportList = "viewReportList";
    public static final String viewSCMReferences = "viewSCMReferences";
    public static final String viewScript = "viewScript";
    public static final String viewScriptList = "viewScriptList";
    public static final String viewSimilar = "viewSimilar";
    public static final String viewState = "viewState";
    public static final String viewStatus = "viewStatus";
    public static final String viewStatusList = "viewStatusList";
    public static final String viewTask = "viewTask";
    public static final String viewTaskActualBudget = "viewTaskActualBudget";
    public static final String viewTaskBudget = "viewTaskBudget";
    public static final String viewTaskCloseDate = "viewTaskCloseDate";
    public static final String viewTaskCustomization = "viewTaskCustomization";
    public static final String viewTaskDeadline = "viewTaskDeadline";
    public static final String viewTaskDescription = "viewTaskDescription";
    public static final String viewTaskFilter = "viewTaskFilter";
    public static final String viewTaskFilterList = "viewTaskFilterList";
    public static final String viewTaskLastUpdated = "viewTaskLastUpdated";
    public static final String viewTaskList = "viewTaskList";
    public static final String viewTaskPriority = "viewTaskPriority";
    public static final String viewTaskResolution = "viewTaskResolution";
    public static final String viewTaskSubmitDate = "viewTaskSubmitDate";
    public static final String viewTaskUdf = "viewTaskUdf";
    public static final String viewTemplate = "viewTemplate";
    public static final String viewTemplateList = "viewTemplateList";
    public static final String viewTransition = "viewTransition";
    public static final String viewUploads = "viewUploads";
    public static final String viewUser = "viewUser";
    public static final String viewUserAcl = "viewUserAcl";
    public static final String viewUserCompany = "viewUserCompany";
    public static final String viewUserCustomization = "viewUserCustomization";
    public static final String viewUserFilter = "viewUserFilter";
    public static final String viewUserFilterList = "viewUserFilterList";
    public static final String viewUserList = "viewUserList";
    public static final String viewUserNotification = "viewUserNotification";
    public static final String viewUserPhone = "viewUserPhone";
    public static final String viewUserSubscription = "viewUserSubscription";
    public static final String viewUserUdf = "viewUserUdf";
    public static final String viewWorkflowCustomization = "viewWorkflowCustomization";
    public static final String viewWorkflowList = "viewWorkflowList";

    /**
     * @return the names of all actions, in the order of the constants
     */
    public static List<String> getAll() {
        // A new list is built on each call, so a caller may change the returned list without
        // affecting later results.
        List<String> all = new ArrayList<String>();
        // getFields returns only public fields, inherited ones included. The filter on the next
        // line keeps the static fields of type String. So any public static String added to this
        // class, even one not meant as an action, becomes part of getAll. A private or non-String
        // field is never included.
        for (Field f : Action.class.getFields())
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class)
                try {
                    // A static field is read with a null target object. The cast cannot fail
                    // because the field's type was checked to be exactly String just before.
                    all.add((String) f.get(null));
                } catch (IllegalAccessException e) {
                    // The checked reflection exception is wrapped as unchecked, so getAll declares
                    // no exception. That lets ActionCacheManager call it inside expressions and
                    // lambdas without a try block.
                    throw new IllegalStateException(e);
                }
        // The list holds one entry per matching field. Two constants with the same value would
        // both appear. containsAll in ActionCacheManager would still need that value stored only
        // once for the status to count as having every action.
        return all;
    }
}
