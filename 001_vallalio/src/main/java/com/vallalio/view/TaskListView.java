package com.vallalio.view;

import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.FilterSettings;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Message;
import com.vallalio.model.Mstatus;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows of the subtask list: a header whose captions sort the list, and a line a task with the
 * columns the filter shows (the fields in use that are not hidden; the name when none), a box to
 * select the task, and below it, as the filter asks, the inputs of a new message and the messages
 * that pass the filter.
 */
public class TaskListView {

    private static final String[][] COLUMNS = {{TaskFValue.TASKNUMBER, "TERM_NUMBER_TASK"}, {TaskFValue.FULLPATH, "TERM_FULL_PATH"},
            {TaskFValue.NAME, "TERM_NAME"}, {TaskFValue.ALIAS, "TERM_ALIAS"}, {TaskFValue.CATEGORY, "TERM_CATEGORY"},
            {TaskFValue.STATUS, "TERM_TASK_STATUS"}, {TaskFValue.RESOLUTION, "TERM_RESOLUTION"}, {TaskFValue.PRIORITY, "TERM_PRIORITY"},
            {TaskFValue.SUBMITTER, "TERM_SUBMITTER"}, {TaskFValue.SUBMITTERSTATUS, "TERM_SUBMITTER_STATUS"}, {TaskFValue.HANDLER, "TERM_HANDLER"},
            {TaskFValue.HANDLERSTATUS, "TERM_HANDLER_STATUS"}, {TaskFValue.SUBMITDATE, "TERM_SUBMIT_DATE"},
            {TaskFValue.UPDATEDATE, "TERM_UPDATE_DATE"}, {TaskFValue.CLOSEDATE, "TERM_CLOSE_DATE"}, {TaskFValue.DEADLINE, "TERM_DEADLINE"},
            {TaskFValue.BUDGET, "TERM_BUDGET"}, {TaskFValue.ABUDGET, "TERM_ABUDGET"}, {TaskFValue.CHILDCOUNT, "TERM_SUBTASKS_AMOUNT"},
            {TaskFValue.MESSAGECOUNT, "TERM_MESSAGES_AMOUNT"}};

    /** True when the lines carry the inputs of a new message (the filter's bulk processing tool). */
    public boolean addMsg;

    private final SecuredTaskBean task;
    private final String contextPath;
    private final String skinPath;
    private final TaskFValue fv;
    /** The columns shown: key, caption. */
    private final List<String[]> columns = new ArrayList<String[]>();

    /**
     * @param task the task whose subtasks are listed
     * @param filterId the filter the list was made with; the settings the page keeps in the session
     * ("taskfilter") for that filter and task come first
     */
    public TaskListView(SecuredTaskBean task, String filterId, ArrayList list, String contextPath, String skinPath) throws GranException {
        this.task = task;
        this.contextPath = contextPath;
        this.skinPath = skinPath;
        SessionContext sc = task.getSecure();
        Object kept = sc.getAttribute("taskfilter");
        if (kept instanceof FilterSettings && filterId.equals(((FilterSettings) kept).getFilterId())
                && task.getId().equals(((FilterSettings) kept).getObjectId()))
            fv = (TaskFValue) ((FilterSettings) kept).getSettings();
        else
            fv = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(sc, filterId).getFValue();
        columns.addAll(getColumns(task, fv));
        addMsg = fv.isUsed(TaskFValue.BULKPROCESSINGTOOL);
    }

    /**
     * @return the columns the filter shows for the tasks below the task, key and caption: the
     * fields in use that are not hidden, in the order of the filter edit page; the name when none
     */
    public static List<String[]> getColumns(SecuredTaskBean task, TaskFValue fv) throws GranException {
        String locale = task.getSecure().getLocale();
        List<String[]> all = new ArrayList<String[]>();
        for (String[] c : COLUMNS)
            all.add(new String[]{c[0], I18n.getString(locale, c[1])});
        for (SecuredUDFValueBean udf : task.getFilterUDFValues().values())
            all.add(new String[]{FValue.UDF + udf.getId(), Null.stripNullText(udf.getCaption())});
        all.add(new String[]{TaskFValue.DESCRIPTION, I18n.getString(locale, "TERM_DESCRIPTION")});
        List<String[]> shown = new ArrayList<String[]>();
        for (String[] c : all)
            if (fv.isUsed(c[0]) && !fv.hasListValue(FValue.HIDE, c[0]))
                shown.add(c);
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
        String first = Null.stripNullText(sortedBy).split(";")[0];
        StringBuilder sb = new StringBuilder("<tr><th width=\"1%\"><input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>");
        for (String[] c : columns) {
            String entry = c[0].startsWith(FValue.UDF) ? FValue.UDF_SORT + c[0].substring(FValue.UDF.length()) : c[0];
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
        TaskView view = new TaskViewHTML(t, contextPath, skinPath);
        view.root = task;
        Map<String, String> udfs = udfValues(t);
        StringBuilder sb = new StringBuilder("<tr><td><input type=\"checkbox\" name=\"SELTASK\" value=\"").append(t.getId())
                .append("\" quickCheckboxSelectGroup=\"delete1\"></td>");
        for (String[] c : columns)
            sb.append("<td>").append(cell(view, df, t, c[0], udfs)).append("</td>");
        sb.append("</tr>");
        String userId = task.getSecure().getUserId();
        if (addMsg) {
            sb.append("<tr><td>&nbsp;</td><td colspan=").append(columns.size()).append("><input type=\"hidden\" name=\"TASKIDS\" value=\"")
                    .append(t.getId()).append("\"><select name=\"MSTATUS").append(t.getId()).append("\">");
            for (Mstatus m : mstatuses(t.getWorkflowId()))
                sb.append("<option value=\"").append(m.getId()).append("\">").append(TaskView.html(m.getName())).append("</option>");
            sb.append("</select> <input type=\"text\" name=\"BUGNOTE").append(t.getId()).append("\" size=50 maxlength=2000> ")
                    .append(I18n.getString(task.getSecure().getLocale(), "TERM_HH")).append(" <input type=\"text\" name=\"HRS").append(t.getId())
                    .append("\" size=2 maxlength=4 alt=\"natural\"></td></tr>");
        }
        if (fv.isUsed(TaskFValue.MESSAGEVIEW))
            for (Message m : new TaskFilter(task).getMessages(fv, t.getId(), userId)) {
                SecuredUserBean submitter = m.getSubmitter() == null ? null : new SecuredUserBean(m.getSubmitter(), task.getSecure());
                Mstatus type = m.getMstatus() == null ? null : DatabaseManager.read(s -> s.get(Mstatus.class, m.getMstatus()));
                sb.append("<tr class=\"message\"><td><input type=\"checkbox\" name=\"DELMESSAGE\" value=\"").append(m.getId())
                        .append("\" quickCheckboxSelectGroup=\"delete1\"></td><td colspan=").append(columns.size()).append('>')
                        .append(Null.stripNullHtml(df.parse(m.getTime()))).append(" &mdash; ").append(submitter == null ? "&nbsp;" : TaskView.html(submitter.getName()))
                        .append(" &mdash; ").append(type == null ? "&nbsp;" : TaskView.html(type.getName())).append(": ")
                        .append(TaskView.html(m.getDescription())).append("</td></tr>");
            }
        return sb.toString();
    }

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
            case TaskFValue.HANDLERSTATUS: return t.getHandler() != null ? status(t.getHandler())
                    : t.getHandlerGroup() == null ? "&nbsp;" : TaskView.html(t.getHandlerGroup().getName());
            case TaskFValue.SUBMITDATE: return Null.stripNullHtml(df.parse(t.getSubmitdate()));
            case TaskFValue.UPDATEDATE: return Null.stripNullHtml(df.parse(t.getUpdatedate()));
            case TaskFValue.CLOSEDATE: return Null.stripNullHtml(df.parse(t.getClosedate()));
            case TaskFValue.DEADLINE: return Null.stripNullHtml(df.parse(t.getDeadline()));
            case TaskFValue.BUDGET: return view.getBudget();
            case TaskFValue.ABUDGET: return view.getActualBudget();
            case TaskFValue.CHILDCOUNT: return String.valueOf(t.getChildrenCount());
            case TaskFValue.MESSAGECOUNT:
                Long count = DatabaseManager.read(s -> s.createQuery("select count(*) from Message where task = :id", Long.class)
                        .setParameter("id", t.getId()).uniqueResult());
                return String.valueOf(count);
            case TaskFValue.DESCRIPTION: return TaskView.html(t.getDescription());
            default: return TaskView.html(udfs.get(key.substring(FValue.UDF.length())));
        }
    }

    private static String status(SecuredUserBean user) throws GranException {
        SecuredPrstatusBean p = user == null ? null : user.getPrstatus();
        return p == null ? "&nbsp;" : TaskView.html(p.getName());
    }

    /**
     * @return the task's custom field values as text (list items by their names), by field id
     */
    private static Map<String, String> udfValues(final SecuredTaskBean t) throws GranException {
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

    private static List<Mstatus> mstatuses(final String workflowId) throws GranException {
        return DatabaseManager.read(s -> s.createQuery("from Mstatus where workflow = :w order by name", Mstatus.class)
                .setParameter("w", workflowId).list());
    }
}
