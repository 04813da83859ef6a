/*
 * Renders the HTML for a task's subtask list and for posting and showing messages on tasks. The
 * constructor settles the filter values once: it reuses the settings kept in the session when they
 * belong to the same filter and task, otherwise it loads them. From those values it fixes the
 * shown columns and whether the quick message inputs appear. getHeaderLine and getTaskLine then
 * walk that same column list, so header captions and cells stay aligned. Form fields carry the
 * task id as a suffix, which lets inputs for many tasks share one form.
 */
package com.vallalio.view;

import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.FilterSettings;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.report.distribrep.DRLists;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Message;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredResolutionBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tasks and their messages as the list pages show them: the form to post a message on a task
 * and the messages of a task. The form's fields carry the task id at the end of their names
 * (BUGNOTE&lt;id&gt;, MSTATUS&lt;id&gt;, HANDLER&lt;type&gt;&lt;id&gt;, ...), so one form may hold
 * them for several tasks, listed in TASKIDS.
 * <p>The subtask list: a header whose captions sort the list, and a line a task with the columns
 * the filter shows (the fields in use that are not hidden; the name when none), a box to select
 * the task, and below it, as the filter asks, the inputs of a new message and the messages that
 * pass the filter.</p>
 */
public class TaskListView {

    /**
     * Built-in columns as pairs of filter key and caption key, in the order the filter edit page
     * lists them; getColumns takes entry 2 (NAME) as the fallback column, so reordering this array
     * changes that fallback.
     */
    private static final String[][] COLUMNS = {{TaskFValue.TASKNUMBER, "TERM_NUMBER_TASK"}, {TaskFValue.FULLPATH, "TERM_FULL_PATH"},
            {TaskFValue.NAME, "TERM_NAME"}, {TaskFValue.ALIAS, "TERM_ALIAS"}, {TaskFValue.CATEGORY, "TERM_CATEGORY"},
            {TaskFValue.STATUS, "TERM_TASK_STATUS"}, {TaskFValue.RESOLUTION, "TERM_RESOLUTION"}, {TaskFValue.PRIORITY, "TERM_PRIORITY"},
            {TaskFValue.SUBMITTER, "TERM_SUBMITTER"}, {TaskFValue.SUBMITTERSTATUS, "TERM_SUBMITTER_STATUS"}, {TaskFValue.HANDLER, "TERM_HANDLER"},
            {TaskFValue.HANDLERSTATUS, "TERM_HANDLER_STATUS"}, {TaskFValue.SUBMITDATE, "TERM_SUBMIT_DATE"},
            {TaskFValue.UPDATEDATE, "TERM_UPDATE_DATE"}, {TaskFValue.CLOSEDATE, "TERM_CLOSE_DATE"}, {TaskFValue.DEADLINE, "TERM_DEADLINE"},
            {TaskFValue.BUDGET, "TERM_BUDGET"}, {TaskFValue.ABUDGET, "TERM_ABUDGET"}, {TaskFValue.CHILDCOUNT, "TERM_SUBTASKS_AMOUNT"},
            {TaskFValue.MESSAGECOUNT, "TERM_MESSAGES_AMOUNT"}};


    /** True when the list shows the form to post messages on its tasks. */
    public boolean addMsg;

    /**
     * Parent task of the listing; its getSecure() session context supplies the user, locale,
     * rights and session attributes used throughout.
     */
    protected final SecuredTaskBean task;
    protected final String filterId;
    protected final ArrayList list;
    protected final String contextPath;
    protected final String skinPath;
    /**
     * Filter values that decide the columns, the quick message line and which messages are shown.
     */
    private final TaskFValue fv;
    /** The columns shown: key, caption. */
    private final List<String[]> columns = new ArrayList<String[]>();

    /**
     * @param filterId the filter the list was made with; the settings the subtask list keeps in the
     * session ("taskfilter") for that filter and task come first
     */
    public TaskListView(SecuredTaskBean task, String filterId, ArrayList list, String contextPath, String skinPath) throws GranException {
        this.task = task;
        this.filterId = filterId;
        this.list = list;
        this.contextPath = contextPath;
        this.skinPath = skinPath;
        // Settings the subtask page keeps in the session; they count only when both the filter id
        // and the task id match.
        Object kept = task.getSecure().getAttribute("taskfilter");
        // String.valueOf lets a null filterId be compared without throwing; task.getId() must not
        // be null.
        if (kept instanceof FilterSettings && String.valueOf(filterId).equals(((FilterSettings) kept).getFilterId())
                && task.getId().equals(((FilterSettings) kept).getObjectId()))
            fv = (TaskFValue) ((FilterSettings) kept).getSettings();
        else
            fv = filterId == null ? new TaskFValue() : AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(task.getSecure(), filterId).getFValue();
        // Columns are fixed here once, so every header and line this object draws uses the same
        // set and order.
        columns.addAll(getColumns(task, fv));
        // Public and read on each getTaskLine call, so a caller may switch the quick message line
        // off or on after construction.
        addMsg = fv.isUsed(TaskFValue.BULKPROCESSINGTOOL);
    }

    public TaskListView(SecuredTaskBean task, String filterId, String contextPath, String skinPath) throws GranException {
        // Starts from an empty list for callers that only render forms or messages.
        this(task, filterId, new ArrayList(), contextPath, skinPath);
    }

    private SessionContext sc() {
        return task.getSecure();
    }

    /**
     * Text for a message key in the session's language.
     */
    private String text(String key) {
        return I18n.getString(sc(), key);
    }

    /**
     * HTML-encodes the value, then passes it through Null.stripNullText.
     */
    private static String html(String s) {
        return Null.stripNullText(HTMLEncoder.encode(s));
    }

    /**
     * @param mstatusList the message types the user may post on the task
     * @param full        true: the whole form with the text editor and the stopwatch (the task's
     *                    Messages page); false: the fields alone
     * @return the fields to post a message on the task: its type (and for each type the handler
     * and resolution it may set), the priority, deadline and budget the user may change, the time
     * spent, and the text, which the form's check requires
     */
    public String addMsgForm(String taskId, ArrayList mstatusList, boolean full) throws GranException {
        // With no message type the user may post, no form is drawn at all.
        if (mstatusList == null || mstatusList.isEmpty())
            return "";
        SessionContext sc = sc();
        // A separate bean for taskId, not this.task, supplies the current handler, resolution,
        // priority, workflow and deadline used to preselect the inputs.
        SecuredTaskBean t = new SecuredTaskBean(taskId, sc);
        DateFormatter df = sc.getUser().getDateFormatter();
        StringBuilder sb = new StringBuilder();
        // The hidden TASKIDS input names the task whose id-suffixed fields follow; each form drawn
        // for another task adds its own TASKIDS value.
        sb.append("<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>")
                .append(text("MSG_MESSAGE_SETTINGS")).append("</caption>\n")
                .append("<input type=\"hidden\" name=\"TASKIDS\" value=\"").append(html(taskId)).append("\">\n");
        // Name shared by this task's handler/resolution rows; each row's id is that name plus "-"
        // and a message type id.
        String rows = "mstatusRows" + taskId;
        // Changing the type shows only the row whose id ends with the chosen type and disables the
        // selects in every other row, so disabled selects are left out of the submission. Example:
        // choosing type 7 on task 42 shows row "mstatusRows42-7".
        sb.append("<tr><th>").append(text("TERM_MESSAGE_TYPE")).append("</th><td><select name=\"MSTATUS").append(html(taskId))
                .append("\" onchange=\"var r=document.getElementsByName('").append(rows)
                .append("');for(var i=0;i<r.length;i++){var on=r[i].id=='").append(rows).append("-'+this.value;r[i].style.display=on?'':'none';")
                .append("var f=r[i].getElementsByTagName('select');for(var j=0;j<f.length;j++)f[j].disabled=!on;}\">\n");
        // Preselected type: the first default type, or the first type when none is default.
        // Example: [A, B(default), C(default)] gives B, since C cannot replace a default choice.
        SecuredMstatusBean first = null;
        for (Object o : mstatusList) {
            SecuredMstatusBean m = (SecuredMstatusBean) o;
            if (first == null || m.isDefault() && !first.isDefault())
                first = m;
        }
        for (Object o : mstatusList) {
            SecuredMstatusBean m = (SecuredMstatusBean) o;
            sb.append("<option value=\"").append(m.getId()).append('"').append(m.equals(first) ? " selected" : "").append('>')
                    .append(html(m.getName())).append("</option>\n");
        }
        sb.append("</select></td></tr>\n");
        // One handler/resolution row per type; only the preselected type's row starts visible and
        // enabled, matching the state the onchange script would set.
        for (Object o : mstatusList) {
            SecuredMstatusBean m = (SecuredMstatusBean) o;
            boolean on = m.equals(first);
            String disabled = on ? "" : " disabled";
            sb.append("<tr name=\"").append(rows).append("\" id=\"").append(rows).append('-').append(m.getId()).append('"')
                    .append(on ? "" : " style=\"display: none\"").append("><th>").append(text("TERM_MESSAGE_HANDLER"))
                    .append(" / ").append(text("TERM_MESSAGE_RESOLUTION")).append("</th><td><select name=\"HANDLER").append(m.getId()).append(html(taskId))
                    .append('"').append(disabled).append(">\n");
            List<SecuredUserBean> handlers = AdapterManager.getInstance().getSecuredStepAdapterManager().getHandlerList(sc, taskId, m.getId());
            SecuredUserBean handler = t.getHandler();
            // With no current handler, an empty-valued "nobody" option is added first; no option
            // is marked selected, so the browser shows it.
            if (handler == null)
                sb.append("<option value=\"\">").append(text("MSG_NOBODY")).append("</option>\n");
            // The current handler is put at the front when the type's handler list lacks it, so
            // the form can keep the present handler.
            if (handler != null && !handlers.contains(handler))
                handlers.add(0, handler);
            for (SecuredUserBean u : handlers)
                sb.append("<option value=\"").append(u.getId()).append('"').append(u.equals(handler) ? " selected" : "").append('>')
                        .append(html(u.getName())).append("</option>\n");
            sb.append("</select>\n");
            // A resolution select is drawn only for types that have resolutions, starting with an
            // empty "none" choice and preselecting the task's resolution.
            List<SecuredResolutionBean> resolutions = m.getResolutions();
            if (!resolutions.isEmpty()) {
                sb.append("<select name=\"RESOLUTION").append(m.getId()).append(html(taskId)).append('"').append(disabled)
                        .append(">\n<option value=\"\">").append(text("TERM_NONE")).append("</option>\n");
                for (SecuredResolutionBean r : resolutions)
                    sb.append("<option value=\"").append(r.getId()).append('"').append(r.getId().equals(t.getResolutionId()) ? " selected" : "")
                            .append('>').append(html(r.getName())).append("</option>\n");
                sb.append("</select>\n");
            }
            sb.append("</td></tr>\n");
        }
        // Priority needs both the right and a workflow, since the choices come from the workflow's
        // priority list.
        if (sc.canAction(Action.editTaskPriority, taskId) && t.getWorkflowId() != null) {
            sb.append("<tr><th>").append(text("TERM_PRIORITY")).append("</th><td><select name=\"PRIORITY").append(html(taskId)).append("\">\n");
            for (SecuredPriorityBean p : AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getPriorityList(sc, t.getWorkflowId()))
                sb.append("<option value=\"").append(p.getId()).append('"').append(p.getId().equals(t.getPriorityId()) ? " selected" : "")
                        .append('>').append(html(p.getName())).append("</option>\n");
            sb.append("</select></td></tr>\n");
        }
        // Text input checked against the user's date pattern, with a calendar button that fills
        // it; its value is the current deadline formatted through df.parse.
        if (sc.canAction(Action.editTaskDeadline, taskId)) {
            String field = "DEADLINE" + html(taskId);
            sb.append("<tr><th>").append(text("TERM_DEADLINE")).append("</th><td><input type=\"text\" id=\"").append(field).append("\" name=\"")
                    .append(field).append("\" size=18 alt=\"date(").append(df.getPattern2()).append(")\" value=\"")
                    .append(html(df.parse(t.getDeadline()))).append("\">&nbsp;<img src=\"").append(contextPath).append(skinPath)
                    .append("/cssimages/ico.calendar.gif\" border=0 title=\"").append(text("MSG_SELECT_DATE"))
                    .append("\" style=\"cursor: pointer\" onclick=\"return showCalendar('").append(field).append("', '")
                    .append(df.getPattern2()).append("', '24', true);\"></td></tr>\n");
        }
        // Budget inputs are named BUDGET_HRS<id>, BUDGET_MNS<id> and BUDGET_SEC<id>.
        if (sc.canAction(Action.editTaskBudget, taskId))
            sb.append("<tr><th>").append(text("TERM_BUDGET")).append("</th><td>").append(hours("BUDGET_", taskId)).append("</td></tr>\n");
        // Time spent uses an empty prefix, so its inputs are HRS<id>, MNS<id> and SEC<id>; the
        // full form adds a stopwatch with the fixed id "clockId" and a button that calls setHours.
        if (sc.canAction(Action.editTaskActualBudget, taskId)) {
            sb.append("<tr><th>").append(text("TERM_MESSAGE_ABUDGET")).append("</th><td>").append(hours("", taskId));
            if (full)
                sb.append("&nbsp;<span id=\"clockId\">0 hh 0 mm 0 ss</span>&nbsp;<input type=\"button\" class=\"iconized\" value=\"&darr;\" onclick=\"setHours(this);\">");
            sb.append("</td></tr>\n");
        }
        // The alt check ">0" requires text; the full form shows 10 rows and registers the area
        // with the FCKeditor list when the page defines fckArr.
        String note = "BUGNOTE" + html(taskId);
        sb.append("<tr><th>").append(text("TERM_MESSAGE_TEXT")).append("</th><td><textarea id=\"").append(note).append("\" name=\"").append(note)
                .append("\" rows=").append(full ? 10 : 3).append(" cols=60 alt=\">0\"></textarea>");
        if (full)
            sb.append("<script type=\"text/javascript\">if (window.fckArr) fckArr.push(new FCKeditor(\"").append(note).append("\"));</script>");
        sb.append("</td></tr>\n</table>\n</div>\n");
        return sb.toString();
    }

    /**
     * @return three inputs for hours, minutes and seconds, named with the prefix (HRS, MNS, SEC)
     */
    private String hours(String prefix, String taskId) {
        // Pairs each field suffix with the caption shown after the input. Example: prefix
        // "BUDGET_" and task "42" give BUDGET_HRS42, BUDGET_MNS42 and BUDGET_SEC42.
        String[][] parts = {{"HRS", "TERM_HH"}, {"MNS", "TERM_MM"}, {"SEC", "TERM_SS"}};
        StringBuilder sb = new StringBuilder();
        for (String[] p : parts)
            sb.append("<input type=\"text\" name=\"").append(prefix).append(p[0]).append(html(taskId))
                    .append("\" size=3 maxlength=6 alt=\"natural\">&nbsp;").append(text(p[1])).append("&nbsp;");
        return sb.toString();
    }

    /**
     * @return one message of the history: who posted it and when, its type, what it set on the
     * task, the time spent, its text, and a box to pick it for deletion when the user may
     */
    public String taskMessage(SecuredMessageBean m) throws GranException {
        SessionContext sc = sc();
        DateFormatter df = sc.getUser().getDateFormatter();
        StringBuilder sb = new StringBuilder("<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr><th>");
        SecuredUserBean submitter = m.getSubmitter();
        // Header cells: time and submitter, then message type, each left empty when the value is
        // missing.
        sb.append(html(df.parse(m.getTime()))).append("&nbsp;").append(submitter == null ? "" : html(submitter.getName()))
                .append("</th><th>").append(m.getMstatus() == null ? "" : html(m.getMstatus().getName())).append("</th><th>");
        // Every message's delete box shares the name DELMESSAGE, so the submission holds one value
        // per ticked message id.
        if (sc.canAction(Action.deleteMessage, m.getTaskId()))
            sb.append(text("TERM_DELETE")).append(" <input type=\"checkbox\" class=\"checkbox\" name=\"DELMESSAGE\" value=\"").append(m.getId()).append("\">");
        sb.append("</th></tr>\n");
        // A named handler is shown in preference to a handler group.
        if (m.getHandler() != null || m.getHandlerGroup() != null)
            row(sb, "TERM_MESSAGE_HANDLER", html(m.getHandler() != null ? m.getHandler().getName() : m.getHandlerGroup().getName()));
        if (m.getResolution() != null)
            row(sb, "TERM_MESSAGE_RESOLUTION", html(m.getResolution().getName()));
        if (m.getPriority() != null)
            row(sb, "TERM_PRIORITY", html(m.getPriority().getName()));
        if (m.getDeadline() != null)
            row(sb, "TERM_DEADLINE", html(df.parse(m.getDeadline())));
        if (m.getBudget() != null)
            row(sb, "TERM_BUDGET", TaskView.hours(m.getBudget()));
        // No time-spent row when hours are missing or zero.
        if (m.getHrs() != null && m.getHrs() != 0)
            row(sb, "TERM_MESSAGE_ABUDGET", TaskView.hours(m.getHrs()));
        // The text is encoded before newlines become <br>, so only the inserted tags remain live
        // HTML; swapping the two steps would escape them.
        sb.append("<tr><td colspan=3>").append(html(m.getDescription()).replace("\n", "<br>\n")).append("</td></tr>\n</table>\n</div>\n");
        return sb.toString();
    }

    /**
     * Appends value as given, so callers pass text that is already encoded.
     */
    private void row(StringBuilder sb, String key, String value) {
        sb.append("<tr><th>").append(text(key)).append("</th><td colspan=2>").append(value).append("</td></tr>\n");
    }

    /**
     * @return the columns the filter shows for the tasks below the task, key and caption: the
     * fields in use that are not hidden, in the order of the filter edit page; the name when none
     */
    public static List<String[]> getColumns(SecuredTaskBean task, TaskFValue fv) throws GranException {
        // Captions come from the task's session locale, built-in columns first, then custom
        // fields, then the description.
        String locale = task.getSecure().getLocale();
        List<String[]> all = new ArrayList<String[]>();
        for (String[] c : COLUMNS)
            all.add(new String[]{c[0], I18n.getString(locale, c[1])});
        // Custom field columns are keyed FValue.UDF plus the field id; cell() strips that prefix
        // again to find the value.
        for (SecuredUDFValueBean udf : task.getFilterUDFValues().values())
            all.add(new String[]{FValue.UDF + udf.getId(), Null.stripNullText(udf.getCaption())});
        all.add(new String[]{TaskFValue.DESCRIPTION, I18n.getString(locale, "TERM_DESCRIPTION")});
        List<String[]> shown = new ArrayList<String[]>();
        // A column shows when the filter uses its key and does not list it under FValue.HIDE.
        for (String[] c : all)
            if (fv.isUsed(c[0]) && !fv.hasListValue(FValue.HIDE, c[0]))
                shown.add(c);
        // all.get(2) is the NAME column, because index 2 of COLUMNS is NAME.
        if (shown.isEmpty())
            shown.add(all.get(2));
        return shown;
    }

    /**
     * @param sortedBy the order now: a caption sorts by its column, upwards, or downwards when the
     * list is sorted upwards by it already
     */
    public String getHeaderLine(String contextPath, String sortedBy) {
        SessionContext sc = task.getSecure();
        // Only the first key of a ';'-separated order counts; a null order becomes text that
        // matches no column.
        String first = Null.stripNullText(sortedBy).split(";")[0];
        // The select-all box ticks every box in group 'delete1', the group each task line's
        // checkbox joins.
        StringBuilder sb = new StringBuilder("<tr><th width=\"1%\"><input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>");
        for (String[] c : columns) {
            // Sort keys for custom fields use the FValue.UDF_SORT prefix instead of FValue.UDF.
            String entry = c[0].startsWith(FValue.UDF) ? FValue.UDF_SORT + c[0].substring(FValue.UDF.length()) : c[0];
            // Uses the contextPath argument, not the field. With key E: when the list is already
            // sorted by E the link asks for "_E" and the caption gets an up arrow; when it is
            // sorted by "_E" the link asks for E and the caption gets a down arrow.
            sb.append("<th><a href=\"").append(contextPath).append("/jsp/task/subtasks/Subtasks.jsp?TSSESSION=").append(sc.getSessionIdForLinks())
                    .append("&ID=").append(task.getId()).append("&ORDER=").append(first.equals(entry) ? "_" + entry : entry).append("\">")
                    .append(c[1]).append(first.equals(entry) ? " &uarr;" : first.equals("_" + entry) ? " &darr;" : "").append("</a></th>");
        }
        return sb.append("</tr>").toString();
    }

    /**
     * @return the task's line, then the inputs of a new message and the task's messages when the
     * filter shows them
     */
    public String getTaskLine(DateFormatter df, SecuredTaskBean t) throws GranException {
        // A view of the listed task whose root is set to the parent task.
        TaskView view = new TaskViewHTML(t, contextPath, skinPath);
        view.root = task;
        // Custom field values are read once per task line and shared by all its custom columns.
        Map<String, String> udfs = udfValues(t);
        StringBuilder sb = new StringBuilder("<tr><td><input type=\"checkbox\" name=\"SELTASK\" value=\"").append(t.getId())
                .append("\" quickCheckboxSelectGroup=\"delete1\"></td>");
        // Cells follow the columns list, in the header's order.
        for (String[] c : columns)
            sb.append("<td>").append(cell(view, df, t, c[0], udfs)).append("</td>");
        sb.append("</tr>");
        String userId = task.getSecure().getUserId();
        // Quick message line: message type, a short text and hours, with the same TASKIDS,
        // MSTATUS<id>, BUGNOTE<id> and HRS<id> names addMsgForm uses; colspan spans every column
        // after the checkbox cell.
        if (addMsg) {
            sb.append("<tr><td>&nbsp;</td><td colspan=").append(columns.size()).append("><input type=\"hidden\" name=\"TASKIDS\" value=\"")
                    .append(t.getId()).append("\"><select name=\"MSTATUS").append(t.getId()).append("\">");
            for (SecuredMstatusBean m : AdapterManager.getInstance().getSecuredStepAdapterManager().getAvailableMstatusList(task.getSecure(), t.getId()))
                sb.append("<option value=\"").append(m.getId()).append("\">").append(TaskView.html(m.getName())).append("</option>");
            sb.append("</select> <input type=\"text\" name=\"BUGNOTE").append(t.getId()).append("\" size=50 maxlength=2000> ")
                    .append(I18n.getString(task.getSecure().getLocale(), "TERM_HH")).append(" <input type=\"text\" name=\"HRS").append(t.getId())
                    .append("\" size=2 maxlength=4 alt=\"natural\"></td></tr>");
        }
        // The filter returns the ids of the messages that pass; the adapter's list of the task's
        // messages is then drawn in its own order, keeping only those ids.
        if (fv.isUsed(TaskFValue.MESSAGEVIEW)) {
            List<String> passed = new ArrayList<String>();
            for (Message m : new TaskFilter(task).getMessages(fv, t.getId(), userId))
                passed.add(m.getId());
            for (SecuredMessageBean m : AdapterManager.getInstance().getSecuredMessageAdapterManager().getMessageList(task.getSecure(), t.getId()))
                if (passed.contains(m.getId()))
                    sb.append("<tr class=\"message\"><td>&nbsp;</td><td colspan=").append(columns.size()).append('>').append(taskMessage(m))
                            .append("</td></tr>");
        }
        return sb.toString();
    }

    /**
     * Maps a column key to its cell HTML; any key not listed is taken as a custom field key.
     */
    private String cell(TaskView view, DateFormatter df, SecuredTaskBean t, String key, Map<String, String> udfs) throws GranException {
        switch (key) {
            case TaskFValue.TASKNUMBER: return view.getNumber();
            case TaskFValue.FULLPATH: return view.getPath(false);
            case TaskFValue.NAME: return view.getName();
            case TaskFValue.ALIAS: return view.getAlias();
            case TaskFValue.CATEGORY: return view.getCategory();
            case TaskFValue.STATUS: return view.getStatus();
            case TaskFValue.RESOLUTION: return view.getResolution();
            case TaskFValue.PRIORITY: return view.getPriority();
            case TaskFValue.SUBMITTER: return view.getSubmitter();
            case TaskFValue.HANDLER: return view.getHandler();
            case TaskFValue.SUBMITTERSTATUS: return status(t.getSubmitter());
            // With no handler user, the handler group's name is shown; with neither, a blank cell.
            case TaskFValue.HANDLERSTATUS: return t.getHandler() != null ? status(t.getHandler())
                    : t.getHandlerGroup() == null ? "&nbsp;" : TaskView.html(t.getHandlerGroup().getName());
            case TaskFValue.SUBMITDATE: return Null.stripNullHtml(df.parse(t.getSubmitdate()));
            case TaskFValue.UPDATEDATE: return Null.stripNullHtml(df.parse(t.getUpdatedate()));
            case TaskFValue.CLOSEDATE: return Null.stripNullHtml(df.parse(t.getClosedate()));
            case TaskFValue.DEADLINE: return Null.stripNullHtml(df.parse(t.getDeadline()));
            case TaskFValue.BUDGET: return view.getBudget();
            case TaskFValue.ABUDGET: return view.getActualBudget();
            case TaskFValue.CHILDCOUNT: return String.valueOf(t.getChildrenCount());
            case TaskFValue.MESSAGECOUNT: return String.valueOf(DRLists.getValue(t, key).intValue());
            case TaskFValue.DESCRIPTION: return TaskView.html(t.getDescription());
            // Drops the FValue.UDF prefix to look up the field id; a field without a value yields
            // whatever html makes of null.
            default: return TaskView.html(udfs.get(key.substring(FValue.UDF.length())));
        }
    }

    /**
     * Blank cell when the user or that user's status is missing.
     */
    private static String status(SecuredUserBean user) throws GranException {
        SecuredPrstatusBean p = user == null ? null : user.getPrstatus();
        return p == null ? "&nbsp;" : TaskView.html(p.getName());
    }

    /**
     * @return the task's custom field values as text (list items by their names), by field id
     */
    private static Map<String, String> udfValues(final SecuredTaskBean t) throws GranException {
        // Two queries: the first gives list-type fields the text of their chosen list item, and
        // the second adds raw values only for fields not already set. Example: field 5 holding
        // list item 17 ("High") maps to "High", while text field 6 holding "abc" maps to "abc".
        return DatabaseManager.read(s -> {
            Map<String, String> map = new HashMap<String, String>();
            for (Object[] row : s.createQuery("select v.udf, v.value, l.val from Udfvalue v, Udflist l where v.task = :id and l.id = v.value",
                    Object[].class).setParameter("id", t.getId()).list())
                map.put((String) row[0], (String) row[2]);
            for (Object[] row : s.createQuery("select v.udf, v.value from Udfvalue v where v.task = :id", Object[].class)
                    .setParameter("id", t.getId()).list())
                map.putIfAbsent((String) row[0], (String) row[1]);
            return map;
        });
    }
}
