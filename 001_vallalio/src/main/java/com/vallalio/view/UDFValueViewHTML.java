package com.vallalio.view;

import com.vallalio.app.UdfValue;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;

/**
 * The value of a custom field as pages show it: an address as a link, tasks as links to them,
 * other values as text.
 */
public class UDFValueViewHTML {

    private final SecuredUDFValueBean value;
    private final String contextPath;

    public UDFValueViewHTML(SecuredUDFValueBean value, String contextPath, String skinPath) {
        this.value = value;
        this.contextPath = contextPath;
    }

    /**
     * @return the value as HTML, or null when there is none
     */
    public String getValue(SecuredTaskBean task) throws GranException {
        UdfValue v = value.getUDFValue();
        Object text = v.getValue(task);
        if (text == null || Null.isNull(text.toString()))
            return null;
        Integer type = v.getUdf().getType();
        if (type != null && type == 9) {
            String[] parts = v.getStored().split("\n", 2);
            String url = parts[0].trim();
            String href = url.matches("(?i)(https?|ftp|mailto):.*") ? url : "http://" + url;
            return "<a target=\"_blank\" href=\"" + HTMLEncoder.encode(href) + "\">" + HTMLEncoder.encode(parts.length > 1 && parts[1].trim().length() > 0 ? parts[1] : url) + "</a>";
        }
        if (type != null && type == 7) {
            StringBuilder sb = new StringBuilder();
            for (final String id : v.ids()) {
                Task t = DatabaseManager.read(s -> s.get(Task.class, id));
                if (t == null)
                    continue;
                if (sb.length() > 0)
                    sb.append(", ");
                sb.append("<a href=\"").append(contextPath).append("/jsp/task/overview/TaskOverview.jsp?TSSESSION=")
                        .append(task.getSecure().getSessionIdForLinks()).append("&amp;ID=").append(t.getId()).append("\">#")
                        .append(HTMLEncoder.encode(t.getNumber())).append(" ").append(HTMLEncoder.encode(t.getName())).append("</a>");
            }
            return sb.toString();
        }
        return HTMLEncoder.encode(text.toString()).replace("\n", "<br>");
    }
}
