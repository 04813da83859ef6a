package com.vallalio.view;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.List;
import java.util.Map;

/**
 * A custom field's value as HTML: list items by their values, a URL as a link.
 */
public class UDFValueViewHTML {

    private final SecuredUDFValueBean value;
    private final String contextPath;

    public UDFValueViewHTML(SecuredUDFValueBean value, String contextPath, String skinPath) {
        this.value = value;
        this.contextPath = contextPath;
    }

    /**
     * @return the value the task has, as HTML (a task field's tasks as links to them, a field with
     * a script its formula computed on the task, or why it can't be); "" when there is none
     */
    public String getValue(SecuredTaskBean task) throws GranException {
        if (value.getUdf().hasScript()) {
            Object calculated;
            try {
                calculated = AdapterManager.getInstance().getSecuredScriptAdapterManager().calculate(task.getSecure(), value.getUdf().getScriptId(), task);
            } catch (UserException e) {
                calculated = e.getMessage();
            }
            return calculated == null ? "" : HTMLEncoder.encode(calculated.toString());
        }
        Integer type = value.getUdf().getType();
        if (type == null || type != 7)
            return getValue((SecuredUserBean) null);
        StringBuilder sb = new StringBuilder();
        for (String id : Null.stripNullText(value.getValue()).split(";")) {
            SecuredTaskBean t = id.trim().length() == 0 ? null : AdapterManager.getInstance().getSecuredFindAdapterManager().findTaskById(task.getSecure(), id.trim());
            if (t != null)
                sb.append(sb.length() > 0 ? ", " : "").append(new TaskViewHTML(t, contextPath, null).getName());
        }
        return sb.toString();
    }

    /**
     * @return the value the user has, as HTML; "" when there is none
     */
    public String getValue(SecuredUserBean user) throws GranException {
        if (Null.isNull(value.getValue()))
            return "";
        Integer type = value.getUdf().getType();
        List<String> lines = value.getValues();
        if (type != null && type == 9 && isLinkable(lines.get(0)))
            return "<a target=\"_blank\" href=\"" + HTMLEncoder.encode(lines.get(0)) + "\">"
                    + HTMLEncoder.encode(lines.size() > 1 && lines.get(1).length() > 0 ? lines.get(1) : lines.get(0)) + "</a>";
        Map<String, String> items = value.getUdf().getUL();
        StringBuilder sb = new StringBuilder();
        for (String line : lines)
            sb.append(sb.length() > 0 ? "<br>" : "").append(HTMLEncoder.encode(items != null && items.containsKey(line) ? items.get(line) : line));
        return sb.toString();
    }

    /**
     * @return false when the address has a scheme that runs script, so it is not shown as a link
     */
    private static boolean isLinkable(String url) {
        return !url.replaceAll("[\\x00-\\x20]", "").matches("(?is)(javascript|vbscript|data):.*");
    }
}
