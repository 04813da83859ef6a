package com.vallalio.tools.textfilter;

/**
 * Makes text safe to print into HTML.
 */
public class HTMLEncoder {

    /**
     * @return s with &amp;, &lt;, &gt;, double and single quotes written as entities; null for null
     */
    public static String encode(String s) {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(replaceForTextArea(s));
        replace(sb, "\"", "&quot;");
        replace(sb, "'", "&#39;");
        return sb.toString();
    }

    /**
     * @return s as the text of a textarea: &amp;, &lt; and &gt; written as entities, quotes as
     * they are; null for null
     */
    public static String replaceForTextArea(String s) {
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s);
        replace(sb, "&", "&amp;");
        replace(sb, "<", "&lt;");
        replace(sb, ">", "&gt;");
        return sb.toString();
    }

    /**
     * Replaces every occurrence of from in sb by to.
     */
    public static void replace(StringBuffer sb, String from, String to) {
        int i = sb.indexOf(from);
        while (i >= 0) {
            sb.replace(i, i + from.length(), to);
            i = sb.indexOf(from, i + to.length());
        }
    }

    /**
     * @return value as text to put inside a quoted JavaScript string in a page: control
     * characters, quotes, backslash, &lt;, &gt;, &amp;, %, / and the line and paragraph
     * separators written as JavaScript Unicode escapes; null for null
     */
    public static String escapeJs(Object value) {
        if (value == null)
            return null;
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c == '%' || c == '/' || c == 0x2028 || c == 0x2029)
                sb.append(String.format("\\u%04x", (int) c));
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
