package com.vallalio.secured;

import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.customizer.Customizer;
import com.vallalio.app.filter.customizer.ListCustomizer;
import com.vallalio.app.filter.customizer.TextCustomizer;
import com.vallalio.exception.GranException;
import com.vallalio.securedkernel.SecuredIndexAdapterManager;
import com.vallalio.soap.bean.UdfValueBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;
import com.vallalio.view.UDFValueViewHTML;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The value a custom field has for one object (a user), with the field. Sorted by the field's
 * caption.
 */
public class SecuredUDFValueBean extends SecuredBean {

    private final SecuredUDFBean udf;
    private final String value;

    /**
     * @param value the value stored for the object, or null
     */
    public SecuredUDFValueBean(SecuredUDFBean udf, String value) {
        super(udf.getId(), udf.getSecure());
        this.udf = udf;
        this.value = value;
    }

    public String getName() {
        return udf.getCaption();
    }

    public String getCaption() {
        return udf.getCaption();
    }

    /**
     * @return 1 when the field is required, else 0
     */
    public Integer getRequired() {
        return udf.required() ? 1 : 0;
    }

    /**
     * @return the value with its field
     */
    public SecuredUDFValueBean getUDFValue() {
        return this;
    }

    public SecuredUDFBean getUdf() {
        return udf;
    }

    /**
     * @return the stored value: a list item's id, several ids or texts one a line, a URL and its
     * text on two lines
     */
    public String getValue() {
        return value;
    }

    /**
     * @return the value's lines
     */
    public List<String> getValues() {
        return Arrays.asList(Null.stripNullText(value).split("\n"));
    }

    /**
     * @return the input of the value for the task's edit form, named "U" + the field's id; a task
     * field gets a button that opens the task chooser, which writes the chosen tasks' ids there; a
     * value the user may not change is shown as it is
     */
    public String getInput(SecuredTaskBean task, String contextPath, String skinPath) throws GranException {
        if (AdapterManager.getInstance().getSecuredUDFAdapterManager().getAllowedUdfs(sc, task.getId(), Collections.singleton(id), true).isEmpty())
            return new UDFValueViewHTML(this, contextPath, skinPath).getValue(task);
        if (udf.getType() == null || udf.getType() != SecuredIndexAdapterManager.TASK_FIELD)
            return getInput((SecuredUserBean) null, contextPath, skinPath);
        String name = "U" + id;
        return "<input type=\"text\" name=\"" + name + "\" value=\"" + HTMLEncoder.encode(Null.stripNullText(value)) + "\" size=20>&nbsp;<input type=\"button\" class=\"iconized\" value=\"...\" onclick=\"window.open('"
                + contextPath + "/jsp/task/TaskSelect.jsp?TSSESSION=" + task.getSecure().getSessionIdForLinks() + "&amp;FIELD=cform." + name
                + "&amp;PACK=' + encodeURIComponent(this.form." + name + ".value), 'select', 'width=800,height=500,resizable=yes,scrollbars=yes');\">";
    }

    /**
     * @return the value as the SOAP services hand it out
     */
    public UdfValueBean getSOAP() {
        UdfValueBean bean = new UdfValueBean();
        bean.setUdfId(id);
        bean.setType(udf.getType() == null ? null : udf.getType().toString());
        bean.setValue(value);
        return bean;
    }

    /**
     * @return the input of the value for the user's edit form, named "U" + the field's id; a value
     * the session's user may not change is shown as it is
     */
    public String getInput(SecuredUserBean user, String contextPath, String skinPath) throws GranException {
        if (user != null && AdapterManager.getInstance().getSecuredUDFAdapterManager().getAllowedUdfs(sc, null, Collections.singleton(id), true).isEmpty())
            return new UDFValueViewHTML(this, contextPath, skinPath).getValue(user);
        String name = "U" + id;
        int type = udf.getType() == null ? 0 : udf.getType();
        String required = udf.required() ? " alt=\">0\"" : "";
        String text = HTMLEncoder.encode(Null.stripNullText(value == null ? udf.getDefault() : value));
        if (type == 3 || type == 6) {
            StringBuilder sb = new StringBuilder("<select name=\"" + name + "\"" + (type == 6 ? " multiple" : "") + ">");
            if (type == 3)
                sb.append("<option value=\"\">").append(I18n.getString(sc.getLocale(), "TERM_NONE")).append("</option>");
            List<String> chosen = value == null ? Arrays.asList(Null.stripNullText(udf.getDefault())) : getValues();
            for (Map.Entry<String, String> item : udf.getUL().entrySet())
                sb.append("<option value=\"").append(item.getKey()).append('"').append(chosen.contains(item.getKey()) ? " selected" : "")
                        .append('>').append(HTMLEncoder.encode(item.getValue())).append("</option>");
            return sb.append("</select>").toString();
        }
        if (type == 5)
            return "<textarea name=\"" + name + "\" rows=4 cols=40" + required + ">" + text + "</textarea>";
        if (type == 9) {
            List<String> url = getValues();
            return "<input type=\"text\" name=\"" + name + "\" value=\"" + HTMLEncoder.encode(url.get(0)) + "\" size=30 alt=\"url\"> <input type=\"text\" name=\"_"
                    + name + "\" value=\"" + HTMLEncoder.encode(url.size() > 1 ? url.get(1) : "") + "\" size=20>";
        }
        String alt = type == 1 ? " alt=\"float\"" : type == 4 ? " alt=\"integer\"" : required;
        if (type == 2) {
            String pattern = sc.getUser().getDateFormatter().getPattern2();
            return "<input type=\"text\" id=\"" + name + "\" name=\"" + name + "\" value=\"" + text + "\" size=18 alt=\"date(" + pattern + ")\">&nbsp;<img src=\""
                    + contextPath + skinPath + "/cssimages/ico.calendar.gif\" border=0 style=\"cursor: pointer\" onclick=\"return showCalendar('" + name
                    + "', '" + pattern + "', '24', true);\">";
        }
        return "<input type=\"text\" name=\"" + name + "\" value=\"" + text + "\" size=20 maxlength=200" + alt + ">";
    }

    /**
     * @return the quick-filter input of the field: a text the value contains, or a list item
     */
    public Customizer getCustomizer(String htmlName, boolean readOnly) throws GranException {
        Map<String, String> items = udf.getUL();
        if (items != null)
            return new ListCustomizer(items, ListCustomizer.LIST_EQUAL, getCaption(), FValue.UDF + id, htmlName, true, readOnly);
        return new TextCustomizer(1, getCaption(), FValue.UDF + id, htmlName, readOnly);
    }
}
