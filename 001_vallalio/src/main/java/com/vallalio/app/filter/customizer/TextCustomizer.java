package com.vallalio.app.filter.customizer;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.tools.textfilter.HTMLEncoder;

/**
 * A field whose condition is a text the value must contain (kind 1), the full path must contain
 * (kind 7), a whole number (kind 6) or hours (kind 4) the value must equal, be less or greater
 * than; kind 3 has no condition of its own (the message settings turned on by being in use).
 */
public class TextCustomizer extends Customizer {

    private static final String[][] NUMBER = {{"", "="}, {"<", "&lt;"}, {">", "&gt;"}};
    private static final String[][] TEXT = {{"", "~"}};

    private final int kind;

    public TextCustomizer(int kind, String caption, String key, String htmlName, boolean readOnly) {
        super(caption, key, htmlName, readOnly);
        this.kind = kind;
    }

    protected String[][] operations() {
        return kind == 3 ? null : kind == 4 || kind == 6 ? NUMBER : TEXT;
    }

    protected String drawValue(SessionContext sc, String value, FValue fv, String contextPath, String skinPath) {
        if (kind == 3)
            return "&nbsp;";
        return "<input type=\"text\" name=\"" + htmlName + "\" value=\"" + HTMLEncoder.encode(value) + "\" size=20 maxlength=200"
                + (kind == 6 ? " alt=\"natural\"" : kind == 4 ? " alt=\"float\"" : "") + disabled() + ">";
    }
}
