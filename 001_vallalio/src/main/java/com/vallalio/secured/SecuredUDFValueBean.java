package com.vallalio.secured;

import com.vallalio.app.UdfValue;
import com.vallalio.exception.GranException;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A custom field of a task with the task's value, as a user sees it; ordered by the field's order,
 * then caption.
 */
public class SecuredUDFValueBean implements Comparable<SecuredUDFValueBean> {

    private final UdfValue value;

    public SecuredUDFValueBean(UdfValue value) {
        this.value = value;
    }

    /**
     * @return the id of the field
     */
    public String getId() {
        return value.getUdf().getId();
    }

    public String getCaption() {
        return value.getCaption();
    }

    /**
     * @return 1 when the field must be filled
     */
    public Integer getRequired() {
        return value.getUdf().getRequired();
    }

    public UdfValue getUDFValue() {
        return value;
    }

    /**
     * @return the form control that edits the value, named "U&lt;field id&gt;" (an address has a
     * second input "_U&lt;field id&gt;" for its text); a new task shows the field's default
     */
    public String getInput(SecuredTaskBean task, String contextPath, String skinPath) throws GranException {
        SecuredUDFBean udf = value.getUdf();
        String name = "U" + udf.getId();
        String stored = value.getStored() != null ? value.getStored() : udf.getDefault();
        String text = HTMLEncoder.encode(Null.stripNullText(stored));
        int type = udf.getType() == null ? 0 : udf.getType();
        switch (type) {
            case 2: {
                DateFormatter df = task.getSecure().getUser().getDateFormatter();
                String date = Null.isNull(value.getStored()) ? "" : df.parse(new Timestamp(Long.parseLong(value.getStored().trim())));
                return "<input type=\"text\" name=\"" + name + "\" id=\"" + name + "\" alt=\"date(" + df.getPattern2() + ")\" value=\"" + date
                        + "\" size=18>&nbsp;<img src=\"" + contextPath + skinPath + "/cssimages/ico.calendar.gif\" border=0 style=\"cursor: hand\" onclick=\"return showCalendar('"
                        + name + "', '" + df.getPattern2() + "', '24', true);\">";
            }
            case 3:
            case 6: {
                List<String> chosen = Arrays.asList(Null.stripNullText(stored).split("\n"));
                StringBuilder sb = new StringBuilder("<select name=\"" + name + "\"" + (type == 6 ? " multiple" : "") + ">");
                if (type == 3)
                    sb.append("<option value=\"\"></option>");
                for (Map.Entry<String, String> item : udf.getUL().entrySet())
                    sb.append("<option value=\"").append(item.getKey()).append("\"").append(chosen.contains(item.getKey()) ? " selected" : "")
                            .append(">").append(HTMLEncoder.encode(item.getValue())).append("</option>");
                return sb.append("</select>").toString();
            }
            case 5:
                return "<textarea name=\"" + name + "\" rows=4 cols=60>" + text + "</textarea>";
            case 7:
            case 8:
                String popup = type == 7 ? "/jsp/task/TaskSelect.jsp" : "/jsp/user/UserSelectFrame.jsp";
                return "<input type=\"text\" name=\"" + name + "\" value=\"" + text + "\" size=30>&nbsp;<input type=\"button\" class=\"iconized\" value=\"...\" onclick=\"window.open('"
                        + contextPath + popup + "?TSSESSION=" + task.getSecure().getSessionIdForLinks() + "&amp;FIELD=cform." + name
                        + "&amp;PACK=' + encodeURIComponent(this.form." + name + ".value), 'select', 'width=800,height=500,resizable=yes,scrollbars=yes');\">";
            case 9: {
                String[] parts = Null.stripNullText(stored).split("\n", 2);
                return "<input type=\"text\" name=\"" + name + "\" alt=\"url\" value=\"" + HTMLEncoder.encode(parts[0]) + "\" size=30>&nbsp;<input type=\"text\" name=\"_"
                        + name + "\" value=\"" + HTMLEncoder.encode(parts.length > 1 ? parts[1] : "") + "\" size=20>";
            }
            default:
                return "<input type=\"text\" name=\"" + name + "\"" + (type == 1 ? " alt=\"float\"" : type == 4 ? " alt=\"integer\"" : "")
                        + " value=\"" + text + "\" size=30>";
        }
    }

    public int compareTo(SecuredUDFValueBean o) {
        int a = value.getUdf().getOrder() == null ? 0 : value.getUdf().getOrder();
        int b = o.value.getUdf().getOrder() == null ? 0 : o.value.getUdf().getOrder();
        if (a != b)
            return a < b ? -1 : 1;
        int c = Null.stripNullText(getCaption()).compareToIgnoreCase(Null.stripNullText(o.getCaption()));
        return c != 0 ? c : getId().compareTo(o.getId());
    }

    public boolean equals(Object o) {
        return o instanceof SecuredUDFValueBean && getId().equals(((SecuredUDFValueBean) o).getId());
    }

    public int hashCode() {
        return getId().hashCode();
    }
}
