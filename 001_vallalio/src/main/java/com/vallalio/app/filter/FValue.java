package com.vallalio.app.filter;

import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The settings of a filter: a text value under each key. Lists (the fields in use, the sort
 * order) are kept as ";"-separated values.
 */
public class FValue {

    /** The fields whose conditions apply. */
    public static final String USE = "use";
    /** Rows on one page. */
    public static final String ONPAGE = "onpage";
    /** The sort order: keys separated by ";", a leading "_" sorts that key downwards. */
    public static final String SORTORDER = "sortorder";
    /** Prefix of the sort entry of a custom field: UDF_SORT + the field's id. */
    public static final String UDF_SORT = "udfsort_";
    /** Prefix of the condition of a custom field: UDF + the field's id. */
    public static final String UDF = "udf_";
    /** The fields in use whose columns are not shown. */
    public static final String HIDE = "hide";

    private final Map<String, String> values = new LinkedHashMap<String, String>();
    /** The sort entries read from an edit form, by their level, until setFilter orders them. */
    private final TreeMap<Integer, List<String>> sortLevels = new TreeMap<Integer, List<String>>();

    /**
     * @return the value under key, or null
     */
    public String get(String key) {
        return values.get(key);
    }

    /**
     * Keeps value under key; null or an empty value removes the key.
     */
    public void set(String key, String value) {
        if (value == null || value.length() == 0)
            values.remove(key);
        else
            values.put(key, value);
    }

    /**
     * @return the ";"-separated entries under key
     */
    public List<String> getList(String key) {
        List<String> list = new ArrayList<String>();
        for (String s : Null.stripNullText(get(key)).split(";"))
            if (s.length() > 0)
                list.add(s);
        return list;
    }

    /**
     * Keeps the entries under key; null removes the key.
     */
    public void setList(String key, String[] list) {
        set(key, list == null ? null : String.join(";", Arrays.asList(list)));
    }

    /**
     * @return every key with its value
     */
    public Map<String, String> getValues() {
        return values;
    }

    /**
     * @return true when value is one of the entries under key
     */
    public boolean hasListValue(String key, String value) {
        return getList(key).contains(value);
    }

    /**
     * Adds a sort entry read from an edit form, at its level (1 sorts first).
     */
    public void addSortLevel(int level, String entry) {
        List<String> entries = sortLevels.get(level);
        if (entries == null)
            sortLevels.put(level, entries = new ArrayList<String>());
        entries.add(entry);
    }

    /**
     * Reads the general settings of an edit form: rows on a page, the hidden columns, and the sort
     * order from the entries the fields added by their levels.
     */
    public void setFilter(RequestWrapper rw) {
        set(ONPAGE, rw.getParameter(ONPAGE) == null ? null : rw.getParameter(ONPAGE).trim());
        setList(HIDE, rw.getParameterValues(HIDE));
        List<String> order = new ArrayList<String>();
        for (List<String> entries : sortLevels.values())
            order.addAll(entries);
        sortLevels.clear();
        setList(SORTORDER, order.isEmpty() ? null : order.toArray(new String[0]));
    }

    /**
     * @return true when the field is in use: its condition applies (and a task list shows its
     * column unless it is hidden)
     */
    public boolean isUsed(String key) {
        return getList(USE).contains(key);
    }

    /**
     * Makes the field's condition apply.
     */
    public void addUse(String key) {
        List<String> use = getList(USE);
        if (!use.contains(key)) {
            use.add(key);
            setList(USE, use.toArray(new String[0]));
        }
    }

    /**
     * @return true when a custom field's condition applies and has a value
     */
    public boolean needFilterUDF() {
        for (String key : getList(USE))
            if (key.startsWith(UDF) && Null.isNotNull(get(key)))
                return true;
        return false;
    }

    /**
     * @return rows on one page, 20 when not set
     */
    public int getOnPage() {
        try {
            return Math.max(1, Integer.parseInt(get(ONPAGE)));
        } catch (NumberFormatException e) {
            return 20;
        }
    }
}
