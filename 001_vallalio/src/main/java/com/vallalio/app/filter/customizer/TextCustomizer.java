package com.vallalio.app.filter.customizer;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;

/**
 * A field whose condition is a text the value must contain (kind 1), a whole number it must equal
 * (kind 6) or a text the full path must contain (kind 7).
 */
public class TextCustomizer extends Customizer {

    private final int kind;

    public TextCustomizer(int kind, String caption, String key, String htmlName, boolean readOnly) {
        super(caption, key, htmlName, readOnly);
        this.kind = kind;
    }

    public String drawInput(SessionContext sc, FValue fv, String contextPath, String skinPath) {
        return "<td><input type=\"text\" name=\"" + htmlName + "\" value=\"" + value(fv) + "\" size=20 maxlength=200"
                + (kind == 6 ? " alt=\"natural\"" : "") + disabled() + "></td>";
    }
}
