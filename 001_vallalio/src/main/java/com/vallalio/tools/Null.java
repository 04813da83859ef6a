package com.vallalio.tools;

/**
 * Helpers for values that may be missing: null, an empty text or the text "null" all count as
 * missing.
 */
public class Null {

    /**
     * @return null when s is null, empty or "null", else s
     */
    public static String beNull(String s) {
        return s == null || s.length() == 0 || s.equals("null") ? null : s;
    }

    /**
     * @return true when s is missing
     */
    public static boolean isNull(String s) {
        return beNull(s) == null;
    }

    /**
     * @return true when o is there; a text must not be missing
     */
    public static boolean isNotNull(Object o) {
        return o instanceof String ? beNull((String) o) != null : o != null;
    }

    /**
     * @return s, or a non-breaking space for a missing s, so a table cell keeps its frame
     */
    public static String stripNullHtml(String s) {
        return isNull(s) ? "&nbsp;" : s;
    }

    /**
     * @return s, or "" for null
     */
    public static String stripNullText(String s) {
        return s == null ? "" : s;
    }
}
