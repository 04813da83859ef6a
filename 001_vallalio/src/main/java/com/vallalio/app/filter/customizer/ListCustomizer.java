package com.vallalio.app.filter.customizer;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A field whose condition is one of a list of values, chosen by its label; "!" before it lets
 * through every other value.
 */
public class ListCustomizer extends Customizer {

    /** The value must equal the one chosen. */
    public static final String LIST_EQUAL = "equal";

    private static final String[][] EQUAL = {{"", "="}, {"!", "&ne;"}};

    private final Map<String, String> items;
    private final boolean anyItem;
    private FValue origin;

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

    /**
     * Gives the settings of the filter as saved: while the settings shown have no condition for
     * the field, its saved condition is the one chosen in the list.
     */
    public void setOriginFilter(FValue fv) {
        this.origin = fv;
    }

    protected String[][] operations() {
        return EQUAL;
    }

    protected String drawValue(SessionContext sc, String value, FValue fv, String contextPath, String skinPath) {
        if (value.length() == 0 && origin != null && fv.get(key) == null)
            value = Null.stripNullText(origin.get(key)).replaceFirst("^!", "");
        List<Map.Entry<String, String>> sorted = new ArrayList<Map.Entry<String, String>>(items.entrySet());
        sorted.sort((a, b) -> Null.stripNullText(a.getValue()).compareToIgnoreCase(Null.stripNullText(b.getValue())));
        StringBuilder sb = new StringBuilder("<select name=\"" + htmlName + "\"" + disabled() + ">");
        if (anyItem)
            sb.append("<option value=\"\">&nbsp;</option>");
        for (Map.Entry<String, String> e : sorted)
            sb.append("<option value=\"").append(e.getKey()).append('"').append(e.getKey().equals(value) ? " selected" : "")
                    .append('>').append(Null.stripNullText(e.getValue())).append("</option>");
        return sb.append("</select>").toString();
    }
}
