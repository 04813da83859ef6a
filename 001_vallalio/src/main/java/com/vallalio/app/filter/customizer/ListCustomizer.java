package com.vallalio.app.filter.customizer;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A field whose condition is one of a list of values, chosen by its label.
 */
public class ListCustomizer extends Customizer {

    /** The value must equal the one chosen. */
    public static final String LIST_EQUAL = "equal";

    private final Map<String, String> items;
    private final boolean anyItem;

    /**
     * @param items the values with their labels (HTML)
     * @param mode how the value is compared: LIST_EQUAL
     * @param anyItem true when the list offers "none chosen" (no condition)
     */
    public ListCustomizer(Map<String, String> items, String mode, String caption, String key, String htmlName,
                          boolean anyItem, boolean readOnly) {
        super(caption, key, htmlName, readOnly);
        this.items = items;
        this.anyItem = anyItem;
    }

    public String drawInput(SessionContext sc, FValue fv, String contextPath, String skinPath) {
        List<Map.Entry<String, String>> sorted = new ArrayList<Map.Entry<String, String>>(items.entrySet());
        sorted.sort((a, b) -> Null.stripNullText(a.getValue()).compareToIgnoreCase(Null.stripNullText(b.getValue())));
        StringBuilder sb = new StringBuilder("<td><select name=\"" + htmlName + "\"" + disabled() + ">");
        if (anyItem)
            sb.append("<option value=\"\">&nbsp;</option>");
        for (Map.Entry<String, String> e : sorted)
            sb.append("<option value=\"").append(e.getKey()).append('"').append(e.getKey().equals(fv.get(key)) ? " selected" : "")
                    .append('>').append(Null.stripNullText(e.getValue())).append("</option>");
        return sb.append("</select></td>").toString();
    }
}
