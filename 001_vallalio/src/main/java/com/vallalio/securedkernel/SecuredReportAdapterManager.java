package com.vallalio.securedkernel;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.report.distribrep.DRLists;
import com.vallalio.app.report.handmade.HandMadeReportManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Report;
import com.vallalio.secured.SecuredReportBean;
import com.vallalio.secured.SecuredRtypeBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads and changes the reports for a session, checking its rights, and builds them.
 */
public class SecuredReportAdapterManager {

    /**
     * @return the reports connected to the task or to a task above it that the user may see, by name
     */
    public List<SecuredReportBean> getReportList(SessionContext sc, final String taskId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select r.id from Report r where r.task in (:tasks)", String.class)
                .setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).list());
        List<SecuredReportBean> list = new ArrayList<SecuredReportBean>();
        for (String id : ids) {
            SecuredReportBean r = new SecuredReportBean(id, sc);
            if (r.canView())
                list.add(r);
        }
        Collections.sort(list);
        return list;
    }

    /**
     * @return the kinds of report
     */
    public List<SecuredRtypeBean> getRtypeList(SessionContext sc) {
        List<SecuredRtypeBean> list = new ArrayList<SecuredRtypeBean>();
        for (String[] t : SecuredRtypeBean.TYPES)
            list.add(new SecuredRtypeBean(t[0], sc));
        return list;
    }

    /**
     * Creates a report on the filter, connected to the task and owned by the user; it is private
     * when the user may not create public reports there.
     *
     * @return the new report's id
     */
    public String createReport(SessionContext sc, final String name, final String rtypeId, boolean priv, final String filterId, final String taskId)
            throws GranException {
        if (!sc.canAction("createReport", taskId))
            throw new AccessDeniedException("You may not create reports here.");
        final boolean isPrivate = priv || !sc.canAction("createPublicReport", taskId);
        final String userId = sc.getUserId();
        return DatabaseManager.write(s -> {
            Report r = new Report();
            r.setId(DatabaseManager.newId());
            r.setName(name);
            r.setRtype(Integer.valueOf(rtypeId));
            r.setPriv(isPrivate ? 1 : 0);
            r.setFilter(filterId);
            r.setTask(taskId);
            r.setOwner(userId);
            s.save(r);
            return r.getId();
        });
    }

    /**
     * @throws AccessDeniedException unless the user owns the report (or manages its owner) and may
     * do the action at its task
     */
    private static SecuredReportBean check(SessionContext sc, String reportId, String action) throws GranException {
        SecuredReportBean r = new SecuredReportBean(reportId, sc);
        if (!r.canUpdate() || !sc.canAction(action, r.getTaskId()))
            throw new AccessDeniedException("You may not change this report.");
        return r;
    }

    /**
     * Changes the report; it becomes public only when the user may create public reports at its task.
     */
    public void updateReport(SessionContext sc, final String reportId, final String name, boolean priv, final String rtypeId, final String filterId)
            throws GranException {
        SecuredReportBean r = check(sc, reportId, "editReport");
        final boolean isPrivate = priv || !sc.canAction("createPublicReport", r.getTaskId());
        DatabaseManager.write(s -> {
            Report row = s.get(Report.class, reportId);
            row.setName(name);
            row.setPriv(isPrivate ? 1 : 0);
            row.setRtype(Integer.valueOf(rtypeId));
            row.setFilter(filterId);
            return null;
        });
    }

    /**
     * Keeps the parameters the report was built with (xfield, yfield, value, function, hformat),
     * when the user may change the report.
     */
    public void setReportParams(SessionContext sc, final String reportId, Map<String, String> params) throws GranException {
        if (!new SecuredReportBean(reportId, sc).canUpdate())
            return;
        final StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet())
            if (e.getValue() != null)
                sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        DatabaseManager.write(s -> {
            s.get(Report.class, reportId).setParams(sb.toString());
            return null;
        });
    }

    public void deleteReport(SessionContext sc, final String reportId) throws GranException {
        check(sc, reportId, "deleteReport");
        DatabaseManager.write(s -> {
            s.delete(s.get(Report.class, reportId));
            return null;
        });
    }

    /**
     * @return the settings of the report's filter
     */
    public TaskFValue getFValue(SessionContext sc, String reportId) throws GranException {
        return new SecuredFilterAdapterManager().getTaskFValue(sc, new SecuredReportBean(reportId, sc).getFilterId()).getFValue();
    }

    /**
     * Builds the report over the tasks below the task that the settings let through, with the
     * parameters it keeps.
     *
     * @param format html, csv, xml, xls or pdf
     * @param delimiter between the CSV fields; null: ","
     * @param encoding of the text; null: the server's
     * @param fv the filter's settings; null: those of the report's filter
     * @return the report in the format
     */
    public byte[] generateReport(SessionContext sc, String reportId, String taskId, boolean pageBreak, String format, String delimiter,
                                 boolean isDiagram, String encoding, TaskFValue fv, Object extra) throws GranException {
        SecuredReportBean report = new SecuredReportBean(reportId, sc);
        if (!report.canView() || !sc.canAction("viewReport", report.getTaskId()))
            throw new AccessDeniedException("You may not view this report.");
        String root = Null.isNull(taskId) ? report.getTaskId() : taskId;
        TaskFValue settings = fv != null ? fv : getFValue(sc, reportId);
        Map<String, String> params = report.getReportParamMap();
        List<String[]> table;
        if (report.getRtype() != null && report.getRtype() == 3)
            table = distribution(sc, root, settings, params);
        else if (report.getRtype() != null && report.getRtype() == 4)
            table = hours(sc, root, settings, "float".equals(params.get("hformat")));
        else
            table = HandMadeReportManager.taskTable(sc, sc.getUserId(), root, settings, false);
        return HandMadeReportManager.render(report.getName(), table, Null.stripNullText(format).toLowerCase(Locale.ENGLISH), delimiter,
                Null.isNull(encoding) ? Config.getInstance().getEncoding() : encoding);
    }

    /**
     * @return the tasks spread over the rows (yfield) and columns (xfield), each cell the function
     * of the tasks' values there
     */
    private static List<String[]> distribution(SessionContext sc, String taskId, TaskFValue fv, Map<String, String> params) throws GranException {
        String x = params.getOrDefault("xfield", TaskFValue.CATEGORY), y = params.getOrDefault("yfield", TaskFValue.STATUS);
        String value = params.getOrDefault("value", "tasks"), function = params.getOrDefault("function", "count");
        TreeMap<String, TreeMap<String, List<Double>>> cells = new TreeMap<String, TreeMap<String, List<Double>>>();
        TreeMap<String, String> columns = new TreeMap<String, String>();
        for (SecuredTaskBean t : new TaskFilter(new SecuredTaskBean(taskId, sc)).getTaskList2(fv, true, false, "", sc.getUserId())) {
            String column = Null.stripNullText(DRLists.getField(t, x)), row = Null.stripNullText(DRLists.getField(t, y));
            columns.put(column, column);
            cells.computeIfAbsent(row, k -> new TreeMap<String, List<Double>>()).computeIfAbsent(column, k -> new ArrayList<Double>())
                    .add(DRLists.getValue(t, value));
        }
        List<String[]> table = new ArrayList<String[]>();
        List<String> header = new ArrayList<String>(columns.keySet());
        header.add(0, "");
        table.add(header.toArray(new String[0]));
        for (Map.Entry<String, TreeMap<String, List<Double>>> row : cells.entrySet()) {
            String[] line = new String[header.size()];
            line[0] = row.getKey();
            for (int i = 1; i < line.length; i++) {
                List<Double> list = row.getValue().get(header.get(i));
                double d = list == null ? 0 : DRLists.apply(function, list);
                line[i] = d == Math.rint(d) ? String.valueOf((long) d) : String.format(Locale.ENGLISH, "%.2f", d);
            }
            table.add(line);
        }
        return table;
    }

    /**
     * @return the tasks with their budget and actual hours, and their sums, as hours and minutes
     * or as decimal hours
     */
    private static List<String[]> hours(SessionContext sc, String taskId, TaskFValue fv, boolean decimal) throws GranException {
        List<String[]> table = new ArrayList<String[]>();
        String locale = sc.getLocale();
        table.add(new String[]{I18n.getString(locale, "TERM_NUMBER_TASK"), I18n.getString(locale, "TERM_NAME"),
                I18n.getString(locale, "TERM_BUDGET"), I18n.getString(locale, "TERM_ABUDGET")});
        double budget = 0, actual = 0;
        for (SecuredTaskBean t : new TaskFilter(new SecuredTaskBean(taskId, sc)).getTaskList2(fv, true, false, "", sc.getUserId())) {
            table.add(new String[]{t.getNumber(), Null.stripNullText(t.getName()), hours(t.getBudget(), decimal), hours(t.getActualBudget(), decimal)});
            budget += t.getBudget() == null ? 0 : t.getBudget();
            actual += t.getActualBudget() == null ? 0 : t.getActualBudget();
        }
        table.add(new String[]{"", "", hours(budget, decimal), hours(actual, decimal)});
        return table;
    }

    private static String hours(Double hours, boolean decimal) {
        if (hours == null)
            return "";
        if (decimal)
            return HandMadeReportManager.hours(hours);
        long minutes = Math.round(hours * 60);
        return String.format("%d:%02d", minutes / 60, minutes % 60);
    }
}
