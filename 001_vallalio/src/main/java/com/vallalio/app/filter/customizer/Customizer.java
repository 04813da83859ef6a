package com.vallalio.app.filter.customizer;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

/**
 * One field of a filter as a page shows it: the input of its condition (an operation and a
 * value), read back from the request into the filter settings, and on the filter edit page its
 * whole row: in use, hidden, caption, condition and sort order.
 * <p>The condition is kept under the field's key as the operation's prefix and the value; the
 * first operation has the empty prefix. The operation's input is named "_" + the input's name,
 * the sort inputs "sort_" and "level_" + the input's name.</p>
 */
public abstract class Customizer {

    protected final String caption;
    protected final String key;
    protected final String htmlName;
    protected final boolean readOnly;

    /**
     * @param key the key of the condition in the filter settings
     * @param htmlName the name of the input
     */
    protected Customizer(String caption, String key, String htmlName, boolean readOnly) {
        this.caption = caption;
        this.key = key;
        this.htmlName = htmlName;
        this.readOnly = readOnly;
    }

    /**
     * @return the operations the condition offers, each {prefix, label}; null when it has none
     */
    protected String[][] operations() {
        return null;
    }

    /**
     * @param value the condition's value, without the operation
     * @return the input of the condition's value
     */
    protected abstract String drawValue(SessionContext sc, String value, FValue fv, String contextPath, String skinPath) throws GranException;

    /**
     * @return the input of the condition: two table cells, the operation and the value
     */
    public String drawInput(SessionContext sc, FValue fv, String contextPath, String skinPath) throws GranException {
        String[][] operations = operations();
        String operation = operation(fv.get(key));
        StringBuilder sb = new StringBuilder("<td>");
        if (operations == null)
            sb.append("&nbsp;");
        else if (operations.length == 1)
            sb.append(operations[0][1]);
        else {
            sb.append("<select name=\"_").append(htmlName).append('"').append(disabled()).append('>');
            for (String[] o : operations)
                sb.append("<option value=\"").append(HTMLEncoder.encode(o[0])).append('"').append(o[0].equals(operation) ? " selected" : "")
                        .append('>').append(o[1]).append("</option>");
            sb.append("</select>");
        }
        String value = Null.stripNullText(fv.get(key)).substring(operation.length());
        return sb.append("</td><td>").append(drawValue(sc, value, fv, contextPath, skinPath)).append("</td>").toString();
    }

    /**
     * @param hide show the box that hides the field's column (task and user fields; message
     * fields have no column)
     * @param sort show the sort inputs
     * @return the field's row of the filter edit page, without the row's tags
     */
    public String draw(SessionContext sc, FValue fv, String contextPath, String skinPath, boolean hide, boolean sort) throws GranException {
        StringBuilder sb = new StringBuilder("<td align=\"center\"><input type=\"checkbox\" class=\"checkbox\" name=\"use\" value=\"")
                .append(key).append('"').append(fv.isUsed(key) ? " checked" : "").append(disabled()).append("></td>");
        if (hide)
            sb.append("<td align=\"center\"><input type=\"checkbox\" class=\"checkbox\" name=\"").append(FValue.HIDE).append("\" value=\"")
                    .append(key).append('"').append(fv.hasListValue(FValue.HIDE, key) ? " checked" : "").append(disabled()).append("></td>");
        sb.append("<td>").append(caption).append("</td>").append(drawInput(sc, fv, contextPath, skinPath));
        if (sort) {
            int level = fv.getList(FValue.SORTORDER).indexOf(sortKey()) + 1;
            boolean down = level == 0 && (level = fv.getList(FValue.SORTORDER).indexOf("_" + sortKey()) + 1) > 0;
            sb.append("<td align=\"center\"><input type=\"radio\" class=\"checkbox\" name=\"sort_").append(htmlName).append("\" value=\"asc\"")
                    .append(down ? "" : " checked").append(disabled()).append("></td>")
                    .append("<td align=\"center\"><input type=\"radio\" class=\"checkbox\" name=\"sort_").append(htmlName).append("\" value=\"desc\"")
                    .append(down ? " checked" : "").append(disabled()).append("></td>")
                    .append("<td><input type=\"text\" name=\"level_").append(htmlName).append("\" value=\"").append(level > 0 ? String.valueOf(level) : "")
                    .append("\" size=2 maxlength=2 alt=\"natural\"").append(disabled()).append("></td>");
        }
        return sb.toString();
    }

    /**
     * Copies the condition from the request into the settings, when the request has the input (an
     * empty value removes it), and the field's sort level, when it has one.
     */
    public void setFilter(SessionContext sc, RequestWrapper rw, FValue fv) throws GranException {
        if (readOnly)
            return;
        String value = rw.getParameter(htmlName);
        if (value != null) {
            String operation = Null.stripNullText(rw.getParameter("_" + htmlName));
            fv.set(key, value.trim().length() == 0 ? null : operation(operation) + value.trim());
        }
        try {
            int level = Integer.parseInt(Null.stripNullText(rw.getParameter("level_" + htmlName)).trim());
            fv.addSortLevel(level, ("desc".equals(rw.getParameter("sort_" + htmlName)) ? "_" : "") + sortKey());
        } catch (NumberFormatException e) {
            // no sort level: the field does not sort
        }
    }

    /**
     * Makes the condition apply.
     */
    public void addUse(FValue fv) {
        fv.addUse(key);
    }

    /**
     * @return the entry of the field in the sort order: its key, or UDF_SORT + the id of a custom field
     */
    protected String sortKey() {
        return key.startsWith(FValue.UDF) ? FValue.UDF_SORT + key.substring(FValue.UDF.length()) : key;
    }

    /**
     * @return the operation the condition starts with, the empty one when none of the others
     */
    private String operation(String condition) {
        String found = "";
        if (operations() != null && condition != null)
            for (String[] o : operations())
                if (condition.startsWith(o[0]) && o[0].length() > found.length())
                    found = o[0];
        return found;
    }

    protected String disabled() {
        return readOnly ? " disabled" : "";
    }
}
