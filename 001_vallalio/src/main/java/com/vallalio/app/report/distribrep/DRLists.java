package com.vallalio.app.report.distribrep;

import com.vallalio.app.I18n;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Udflist;
import com.vallalio.model.Udfvalue;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a distribution report offers: the fields that spread the tasks over its rows and columns,
 * the values it counts or adds up in each cell, and the functions that do it; each a map of key
 * and label, filled for the locale (and custom fields) of the page that asks. The static methods
 * read a field or a value of a task by its key.
 */
public class DRLists {

    private static final DRLists instance = new DRLists();

    /** The functions: key, label. */
    private static final String[][] FUNCTIONS = {{"count", "Count"}, {"sum", "Sum"}, {"avg", "Average"}, {"min", "Minimum"}, {"max", "Maximum"}};

    private Map<String, String> fields = new LinkedHashMap<String, String>();
    private Map<String, String> values = new LinkedHashMap<String, String>();
    private Map<String, String> functions = new LinkedHashMap<String, String>();

    public static DRLists getInstance() {
        return instance;
    }

    /**
     * Fills the fields: category, state, resolution, priority, submitter, handler, and the list
     * custom fields.
     */
    public void setFields(String locale, Collection udfValues) throws GranException {
        Map<String, String> map = new LinkedHashMap<String, String>();
        String[][] keys = {{TaskFValue.CATEGORY, "TERM_CATEGORY"}, {TaskFValue.STATUS, "TERM_TASK_STATUS"}, {TaskFValue.RESOLUTION, "TERM_RESOLUTION"},
                {TaskFValue.PRIORITY, "TERM_PRIORITY"}, {TaskFValue.SUBMITTER, "TERM_SUBMITTER"}, {TaskFValue.HANDLER, "TERM_HANDLER"}};
        for (String[] k : keys)
            map.put(k[0], I18n.getString(locale, k[1]));
        for (Object o : udfValues) {
            SecuredUDFValueBean udf = (SecuredUDFValueBean) o;
            if (udf.getUdf().getType() != null && (udf.getUdf().getType() == 3 || udf.getUdf().getType() == 6))
                map.put(FValue.UDF + udf.getId(), udf.getCaption());
        }
        fields = map;
    }

    /**
     * Fills the values: the number of tasks, budget, actual budget, subtasks, messages, and the
     * number custom fields.
     */
    public void setValues(String locale, Collection udfValues) throws GranException {
        Map<String, String> map = new LinkedHashMap<String, String>();
        String[][] keys = {{"tasks", "MSG_TASK_LIST"}, {TaskFValue.BUDGET, "TERM_BUDGET"}, {TaskFValue.ABUDGET, "TERM_ABUDGET"},
                {TaskFValue.CHILDCOUNT, "TERM_SUBTASKS_AMOUNT"}, {TaskFValue.MESSAGECOUNT, "TERM_MESSAGES_AMOUNT"}};
        for (String[] k : keys)
            map.put(k[0], I18n.getString(locale, k[1]));
        for (Object o : udfValues) {
            SecuredUDFValueBean udf = (SecuredUDFValueBean) o;
            if (udf.getUdf().getType() != null && (udf.getUdf().getType() == 1 || udf.getUdf().getType() == 4))
                map.put(FValue.UDF + udf.getId(), udf.getCaption());
        }
        values = map;
    }

    /**
     * Fills the functions: count, sum, average, minimum, maximum.
     */
    public void setFunctions(String locale) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String[] f : FUNCTIONS)
            map.put(f[0], f[1]);
        functions = map;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public Map<String, String> getFunctions() {
        return functions;
    }

    /**
     * @return the text of the task's field of that key (a list item, user or status by its name),
     * or null when the task has none
     */
    public static String getField(SecuredTaskBean t, String key) throws GranException {
        switch (key) {
            case TaskFValue.CATEGORY: return t.getCategory() == null ? null : t.getCategory().getName();
            case TaskFValue.STATUS: return t.getStatus() == null ? null : t.getStatus().getName();
            case TaskFValue.RESOLUTION: return t.getResolution() == null ? null : t.getResolution().getName();
            case TaskFValue.PRIORITY: return t.getPriority() == null ? null : t.getPriority().getName();
            case TaskFValue.SUBMITTER: return name(t.getSubmitter());
            case TaskFValue.HANDLER:
                SecuredPrstatusBean group = t.getHandlerGroup();
                return t.getHandler() != null ? name(t.getHandler()) : group == null ? null : group.getName();
            default:
                String value = udf(t, key);
                if (value == null)
                    return null;
                StringBuilder sb = new StringBuilder();
                for (String item : value.split("\n")) {
                    Udflist l = DatabaseManager.read(s -> s.get(Udflist.class, item));
                    sb.append(sb.length() > 0 ? ", " : "").append(l == null ? item : l.getVal());
                }
                return sb.toString();
        }
    }

    /**
     * @return the task's value of that key ("tasks": 1), or null when the task has none
     */
    public static Double getValue(SecuredTaskBean t, String key) throws GranException {
        switch (key) {
            case "tasks": return 1.0;
            case TaskFValue.BUDGET: return t.getBudget();
            case TaskFValue.ABUDGET: return t.getActualBudget();
            case TaskFValue.CHILDCOUNT: return t.getChildrenCount().doubleValue();
            case TaskFValue.MESSAGECOUNT:
                return DatabaseManager.read(s -> s.createQuery("select count(*) from Message where task = :id", Long.class)
                        .setParameter("id", t.getId()).uniqueResult()).doubleValue();
            default:
                try {
                    return Double.valueOf(udf(t, key).trim().replace(',', '.'));
                } catch (RuntimeException e) {
                    return null;
                }
        }
    }

    /**
     * @return the function of that key over the values (count: how many have a value)
     */
    public static double apply(String function, List<Double> list) {
        double sum = 0, min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        int count = 0;
        for (Double d : list)
            if (d != null) {
                sum += d;
                min = Math.min(min, d);
                max = Math.max(max, d);
                count++;
            }
        switch (function) {
            case "sum": return sum;
            case "avg": return count == 0 ? 0 : sum / count;
            case "min": return count == 0 ? 0 : min;
            case "max": return count == 0 ? 0 : max;
            default: return count;
        }
    }

    private static String name(SecuredUserBean u) {
        return u == null ? null : u.getName();
    }

    private static String udf(final SecuredTaskBean t, String key) throws GranException {
        if (!key.startsWith(FValue.UDF))
            return null;
        final String udfId = key.substring(FValue.UDF.length());
        List<Udfvalue> list = DatabaseManager.read(s -> s.createQuery("from Udfvalue v where v.udf = :udf and v.task = :task", Udfvalue.class)
                .setParameter("udf", udfId).setParameter("task", t.getId()).list());
        return list.isEmpty() ? null : list.get(0).getValue();
    }
}
