package com.vallalio.app.filter;

import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    private final Map<String, String> values = new LinkedHashMap<String, String>();

    /**
     * @return the value under key, or null
     */
    public String get(String key) {
        return values.get(key);
    }

    /**
     * Keeps value under key; a missing value removes the key.
     */
    public void set(String key, String value) {
        if (Null.isNull(value))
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
     * @return true when the field's condition applies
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
