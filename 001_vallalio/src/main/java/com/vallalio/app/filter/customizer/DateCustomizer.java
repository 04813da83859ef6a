/*
 * Date condition for a filter field: a text input checked against the user's date pattern, plus a
 * calendar picker, with the operations on or before and on or after.
 */
package com.vallalio.app.filter.customizer;

import com.vallalio.app.I18n;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

/**
 * A date field whose condition is a date, in the user's pattern, on or before which (or, with
 * "&gt;", on or after which) the value must lie.
 */
public class DateCustomizer extends Customizer {

    /**
     * Operation prefixes with their labels. Customizer picks the longest prefix the stored
     * condition starts with, so a condition ">x" gives prefix ">" and value "x", while "x" matches
     * only "" and is shown with the "<=" label.
     */
    private static final String[][] DATE = {{"", "&lt;="}, {">", "&gt;="}};

    private final DateFormatter formatter;

    public DateCustomizer(String caption, String key, String htmlName, DateFormatter formatter, boolean readOnly) {
        super(caption, key, htmlName, readOnly);
        this.formatter = formatter;
    }

    protected String[][] operations() {
        return DATE;
    }

    /**
     * Builds the input from the condition's value without its prefix; the value is HTML-encoded,
     * and the same date pattern is used for the input's alt check and for the calendar.
     */
    protected String drawValue(SessionContext sc, String value, FValue fv, String contextPath, String skinPath) {
        String pattern = formatter.getPattern2();
        // htmlName serves as both id and name, and is passed to showCalendar together with the
        // pattern.
        return "<input type=\"text\" id=\"" + htmlName + "\" name=\"" + htmlName + "\" value=\"" + HTMLEncoder.encode(value)
                + "\" alt=\"date(" + pattern + ")\" size=18 maxlength=40" + disabled() + ">&nbsp;<img src=\"" + contextPath + skinPath
                + "/cssimages/ico.calendar.gif\" border=0 title=\"" + I18n.getString(sc.getLocale(), "MSG_SELECT_DATE")
                + "\" style=\"cursor: pointer\" onclick=\"return showCalendar('" + htmlName + "', '" + pattern + "', '24', true);\">";
    }
}
