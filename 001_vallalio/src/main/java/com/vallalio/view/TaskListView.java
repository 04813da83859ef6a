package com.vallalio.view;

import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredResolutionBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks and their messages as the list pages show them: the form to post a message on a task
 * and the messages of a task. The form's fields carry the task id at the end of their names
 * (BUGNOTE&lt;id&gt;, MSTATUS&lt;id&gt;, HANDLER&lt;type&gt;&lt;id&gt;, ...), so one form may hold
 * them for several tasks, listed in TASKIDS.
 */
public class TaskListView {

    /** True when the list shows the form to post messages on its tasks. */
    public boolean addMsg;

    protected final SecuredTaskBean task;
    protected final String filterId;
    protected final ArrayList list;
    protected final String contextPath;
    protected final String skinPath;

    public TaskListView(SecuredTaskBean task, String filterId, ArrayList list, String contextPath, String skinPath) {
        this.task = task;
        this.filterId = filterId;
        this.list = list;
        this.contextPath = contextPath;
        this.skinPath = skinPath;
    }

    public TaskListView(SecuredTaskBean task, String filterId, String contextPath, String skinPath) {
        this(task, filterId, new ArrayList(), contextPath, skinPath);
    }

    private SessionContext sc() {
        return task.getSecure();
    }

    private String text(String key) {
        return I18n.getString(sc(), key);
    }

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
        if (mstatusList == null || mstatusList.isEmpty())
            return "";
        SessionContext sc = sc();
        SecuredTaskBean t = new SecuredTaskBean(taskId, sc);
        DateFormatter df = sc.getUser().getDateFormatter();
        StringBuilder sb = new StringBuilder();
        sb.append("<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>")
                .append(text("MSG_MESSAGE_SETTINGS")).append("</caption>\n")
                .append("<input type=\"hidden\" name=\"TASKIDS\" value=\"").append(html(taskId)).append("\">\n");
        String rows = "mstatusRows" + taskId;
        sb.append("<tr><th>").append(text("TERM_MESSAGE_TYPE")).append("</th><td><select name=\"MSTATUS").append(html(taskId))
                .append("\" onchange=\"var r=document.getElementsByName('").append(rows)
                .append("');for(var i=0;i<r.length;i++){var on=r[i].id=='").append(rows).append("-'+this.value;r[i].style.display=on?'':'none';")
                .append("var f=r[i].getElementsByTagName('select');for(var j=0;j<f.length;j++)f[j].disabled=!on;}\">\n");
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
            if (handler == null)
                sb.append("<option value=\"\">").append(text("MSG_NOBODY")).append("</option>\n");
            if (handler != null && !handlers.contains(handler))
                handlers.add(0, handler);
            for (SecuredUserBean u : handlers)
                sb.append("<option value=\"").append(u.getId()).append('"').append(u.equals(handler) ? " selected" : "").append('>')
                        .append(html(u.getName())).append("</option>\n");
            sb.append("</select>\n");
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
        if (sc.canAction(Action.editTaskPriority, taskId) && t.getWorkflowId() != null) {
            sb.append("<tr><th>").append(text("TERM_PRIORITY")).append("</th><td><select name=\"PRIORITY").append(html(taskId)).append("\">\n");
            for (SecuredPriorityBean p : AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getPriorityList(sc, t.getWorkflowId()))
                sb.append("<option value=\"").append(p.getId()).append('"').append(p.getId().equals(t.getPriorityId()) ? " selected" : "")
                        .append('>').append(html(p.getName())).append("</option>\n");
            sb.append("</select></td></tr>\n");
        }
        if (sc.canAction(Action.editTaskDeadline, taskId)) {
            String field = "DEADLINE" + html(taskId);
            sb.append("<tr><th>").append(text("TERM_DEADLINE")).append("</th><td><input type=\"text\" id=\"").append(field).append("\" name=\"")
                    .append(field).append("\" size=18 alt=\"date(").append(df.getPattern2()).append(")\" value=\"")
                    .append(html(df.parse(t.getDeadline()))).append("\">&nbsp;<img src=\"").append(contextPath).append(skinPath)
                    .append("/cssimages/ico.calendar.gif\" border=0 title=\"").append(text("MSG_SELECT_DATE"))
                    .append("\" style=\"cursor: pointer\" onclick=\"return showCalendar('").append(field).append("', '")
                    .append(df.getPattern2()).append("', '24', true);\"></td></tr>\n");
        }
        if (sc.canAction(Action.editTaskBudget, taskId))
            sb.append("<tr><th>").append(text("TERM_BUDGET")).append("</th><td>").append(hours("BUDGET_", taskId)).append("</td></tr>\n");
        if (sc.canAction(Action.editTaskActualBudget, taskId)) {
            sb.append("<tr><th>").append(text("TERM_MESSAGE_ABUDGET")).append("</th><td>").append(hours("", taskId));
            if (full)
                sb.append("&nbsp;<span id=\"clockId\">0 hh 0 mm 0 ss</span>&nbsp;<input type=\"button\" class=\"iconized\" value=\"&darr;\" onclick=\"setHours(this);\">");
            sb.append("</td></tr>\n");
        }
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
        sb.append(html(df.parse(m.getTime()))).append("&nbsp;").append(submitter == null ? "" : html(submitter.getName()))
                .append("</th><th>").append(m.getMstatus() == null ? "" : html(m.getMstatus().getName())).append("</th><th>");
        if (sc.canAction(Action.deleteMessage, m.getTaskId()))
            sb.append(text("TERM_DELETE")).append(" <input type=\"checkbox\" class=\"checkbox\" name=\"DELMESSAGE\" value=\"").append(m.getId()).append("\">");
        sb.append("</th></tr>\n");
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
        if (m.getHrs() != null && m.getHrs() != 0)
            row(sb, "TERM_MESSAGE_ABUDGET", TaskView.hours(m.getHrs()));
        sb.append("<tr><td colspan=3>").append(html(m.getDescription()).replace("\n", "<br>\n")).append("</td></tr>\n</table>\n</div>\n");
        return sb.toString();
    }

    private void row(StringBuilder sb, String key, String value) {
        sb.append("<tr><th>").append(text(key)).append("</th><td colspan=2>").append(value).append("</td></tr>\n");
    }
}
