/*
 * Maps a UI event, written as a page path and the button pressed there joined by '|', to the page
 * that should open next, and builds the full link to that page. A static table, filled once when
 * the class loads, pairs each event with its target page. getLinkByEvent looks the event up, or
 * falls back to the page part of the event itself. It then adjusts the id in two cases: the login
 * event picks a starting project, and "|KEY" events resolve a quick-go key. Finally it appends the
 * session id, the URL-encoded id and any extra parameters.
 */
package com.vallalio.view;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns events (a page and the button pressed there, "page|BUTTON") into the address of the page
 * that follows, with the session and the object id. An event not in the table leads back to its
 * own page.
 */
public class LinkManager {

    /**
     * Event-to-target table shared by every instance; it is written only from the static
     * initializer below and only read afterwards.
     */
    private static final Map<String, String> targets = new HashMap<String, String>();

    /**
     * Points every listed event at the same target; because put overwrites, a later call that
     * lists an event already present replaces the earlier target.
     */
    private static void on(String target, String... events) {
        for (String event : events)
            targets.put(event, target);
    }

    static {
        // Path prefixes joined to the page names below, so "task + \"TaskAdd.jsp|\"" becomes
        // "/jsp/task/TaskAdd.jsp|".
        String task = "/jsp/task/", wf = task + "workflow/", user = "/jsp/user/";
        // Some keys, such as "/jsp/TSFrame.jsp", have no '|' and match only an event passed
        // exactly like that, without a button part.
        on(task + "overview/TaskOverview.jsp", "/jsp/login/Login.jsp|CORRECT_USER", "/jsp/TSFrame.jsp",
                task + "overview/TaskOverview.jsp|KEY", task + "viewtask/edit/TaskEditAction.jsp|CANCEL",
                task + "viewtask/edit/TaskEditAction.jsp|GOPARENT");
        on(user + "overview/UserOverview.jsp", "/jsp/Mainmenu.inc", user + "user/edit/UserEditAction.jsp|CANCEL",
                user + "user/edit/UserEditAction.jsp|PARENT");
        // A key ending in a bare '|' matches only an event with an empty button part;
        // "/jsp/task/TaskAdd.jsp|SAVE" would miss it and fall back to TaskAdd.jsp itself.
        on(task + "viewtask/edit/TaskEdit.jsp", task + "TaskAdd.jsp|");
        on(task + "subtasks/Subtasks.jsp", task + "subtasks/ChangeFilterAction.jsp|", task + "subtasks/TaskDelAction.jsp|");
        on(task + "viewtask/TaskInfo.jsp", task + "viewtask/edit/TaskEditAction.jsp|SAVE");
        on(task + "viewtask/uploads/Uploads.jsp", task + "viewtask/uploads/UploadAction.jsp|");
        on(task + "viewtask/messages/Messages.jsp", task + "viewtask/messages/MessageAction.jsp|");
        // Several calls may name the same target, since the table is keyed by event; this one adds
        // a second route to TaskOverview.jsp.
        on(task + "overview/TaskOverview.jsp", task + "viewtask/messages/MessageAction.jsp|GOPARENT");
        on(task + "viewtask/mailimport/MailImport.jsp", task + "viewtask/mailimport/MailImportAction.jsp|");
        on(task + "accesscontrol/TaskACL.jsp", task + "accesscontrol/ACLListAction.jsp|");
        on(wf + "Workflow.jsp", wf + "WorkflowAction.jsp|", wf + "WorkflowCopyAction.jsp|");
        on(wf + "customize/WorkflowCustomize.jsp", wf + "customize/WorkflowCustomAddAction.jsp|");
        on(wf + "mstatus/Mstatus.jsp", wf + "mstatus/MstatusAction.jsp|");
        on(wf + "permissions/MstatusPermission.jsp", wf + "permissions/MstatusPermissionAction.jsp|");
        on(wf + "priority/Priority.jsp", wf + "priority/PriorityAction.jsp|");
        on(wf + "taskstatus/TaskStatus.jsp", wf + "taskstatus/TaskStatusAction.jsp|");
        on(wf + "transition/Transition.jsp", wf + "transition/TransitionAction.jsp|");
        on(task + "categories/category/Category.jsp", task + "categories/category/CategoryAction.jsp|",
                task + "categories/category/CategoryAction.jsp|DELETE");
        on(task + "categories/catedit/Catedit.jsp", task + "categories/catedit/CateditAction.jsp|");
        on(task + "categories/permissions/Catpermission.jsp", task + "categories/permissions/CatpermissionAction.jsp|");
        on(task + "filter/ListFilter.jsp", task + "filter/SetFilterAction.jsp|SETFILTER", task + "filter/SetFilterAction.jsp|DELETE",
                task + "filter/FilterCopyAction.jsp|");
        on(task + "filter/edit/EditFilter.jsp", task + "filter/SaveFilterAction.jsp|");
        on(task + "filter/notify/NotifyFilter.jsp", task + "filter/notify/NotifyAction.jsp|");
        on(task + "filter/subscribe/SubscribeFilter.jsp", task + "filter/subscribe/SubscribeAction.jsp|");
        on(task + "reports/ListReport.jsp", task + "reports/SetReportAction.jsp|SAVE", task + "reports/SetReportAction.jsp|DELETE");
        on(user + "user/edit/UserEdit.jsp", user + "user/edit/UserAction.jsp|", user + "user/edit/UserEditAction.jsp|");
        on(user + "user/view/UserView.jsp", user + "user/edit/UserEditAction.jsp|SAVE");
        on(user + "filter/edit/EditUserFilter.jsp", user + "filter/SaveUserFilterAction.jsp|");
        on(user + "list/View.jsp", user + "list/ChangeUserFilterAction.jsp|", user + "List/ListAction.jsp|");
        on(user + "user/changepassword/ChangePassword.jsp", user + "user/changepassword/ChangePasswordAction.jsp|");
        on(user + "user/customize/Customize.jsp", user + "user/customize/UserCustomAddAction.jsp|");
        on(user + "User.jsp", user + "User.jsp|");
        on(user + "status/Status.jsp", user + "status/StatusAction.jsp|", user + "status/StatusCopyAction.jsp|");
        on(user + "status/edit/Edit.jsp", user + "status/edit/StatusEditAction.jsp|");
        on(user + "emailtype/EmailType.jsp", user + "emailtype/EmailTypeAction.jsp|", user + "emailtype/EmailTypeCopyAction.jsp|");
        on(user + "emailtype/edit/EditEmailType.jsp", user + "emailtype/edit/EmailTypeEditAction.jsp|");
        on(user + "registration/Registration.jsp", user + "registration/RegistrationAction.jsp|", user + "registration/RegistrationCopyAction.jsp|");
        on(user + "registration/edit/EditRegistration.jsp", user + "registration/edit/RegistrationEditAction.jsp|");
        on(user + "script/Script.jsp", user + "script/ScriptAction.jsp|", user + "script/ScriptCopyAction.jsp|");
        on(user + "filter/ListUserFilter.jsp", user + "filter/SetUserFilterAction.jsp|", user + "filter/UserFilterCopyAction.jsp|");
    }

    /**
     * Session whose user, visible tasks and link session id shape each link.
     */
    private final SessionContext sc;
    /**
     * Prefix put before every target path.
     */
    private final String contextPath;

    public LinkManager(SessionContext sc, String contextPath) {
        this.sc = sc;
        this.contextPath = contextPath;
    }

    /**
     * @return the address the event leads to, for the object of that id
     */
    public String getLinkByEvent(String event, String id) throws GranException {
        // Same as the three-argument form with no extra parameters.
        return getLinkByEvent(event, id, "");
    }

    /**
     * @param extraParams more parameters, starting with "&amp;"
     * @return the address the event leads to, for the object of that id
     */
    public String getLinkByEvent(String event, String id, String extraParams) throws GranException {
        // Exact lookup on the whole event string, button part included.
        String target = targets.get(event);
        // Unknown event: drop the button part, so "/jsp/task/TaskAdd.jsp|SAVE" leads to
        // "/jsp/task/TaskAdd.jsp"; an event with no '|' is used whole.
        if (target == null)
            target = event.indexOf('|') < 0 ? event : event.substring(0, event.indexOf('|'));
        // After login with no id given, open the user's default project when one is set and
        // sc.taskOnSight accepts it, otherwise task "1".
        if (event.equals("/jsp/login/Login.jsp|CORRECT_USER") && Null.isNull(id)) {
            SecuredUserBean user = sc.getUser();
            id = Null.isNull(user.getDefaultProjectId()) || !sc.taskOnSight(user.getDefaultProjectId()) ? "1" : user.getDefaultProjectId();
        } else if (event.endsWith("|KEY")) {
            try {
                id = AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskIdByQuickGo(sc, id);
            } catch (TaskNotFoundException e) {
                // An unknown key does not fail the link; it is built with a null id passed through
                // Null.stripNullText.
                id = null;
            }
        }
        // Only the id is URL-encoded, as UTF-8; target and extraParams are appended unchanged, so
        // extraParams must already be encoded and start with "&". Example: contextPath "/app",
        // event "…TaskEditAction.jsp|SAVE", id "12" gives
        // "/app/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=<session>&ID=12".
        return contextPath + target + "?TSSESSION=" + sc.getSessionIdForLinks() + "&ID="
                + URLEncoder.encode(Null.stripNullText(id), StandardCharsets.UTF_8) + Null.stripNullText(extraParams);
    }
}
