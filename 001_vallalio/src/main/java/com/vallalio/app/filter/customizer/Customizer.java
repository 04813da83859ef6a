package com.vallalio.app.filter.customizer;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

/**
 * One field of a filter as a page shows it: the input of its condition, read back from the
 * request into the filter settings.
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
     * @return the input of the condition, as a table cell
     */
    public abstract String drawInput(SessionContext sc, FValue fv, String contextPath, String skinPath) throws GranException;

    /**
     * Copies the condition from the request into the settings, when the request has the input.
     */
    public void setFilter(SessionContext sc, RequestWrapper rw, FValue fv) throws GranException {
        if (!readOnly && rw.paramAvailable(htmlName))
            fv.set(key, rw.getParameter(htmlName).trim());
    }

    /**
     * Makes the condition apply.
     */
    public void addUse(FValue fv) {
        fv.addUse(key);
    }

    protected String value(FValue fv) {
        return HTMLEncoder.encode(Null.stripNullText(fv.get(key)));
    }

    protected String disabled() {
        return readOnly ? " disabled" : "";
    }
}
