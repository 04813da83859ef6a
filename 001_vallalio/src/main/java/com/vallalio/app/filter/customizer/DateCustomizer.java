package com.vallalio.app.filter.customizer;

import com.vallalio.app.I18n;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.tools.formatter.DateFormatter;

/**
 * A date field whose condition is a date, in the user's pattern, on or before which the value
 * must lie.
 */
public class DateCustomizer extends Customizer {

    private final DateFormatter formatter;

    public DateCustomizer(String caption, String key, String htmlName, DateFormatter formatter, boolean readOnly) {
        super(caption, key, htmlName, readOnly);
        this.formatter = formatter;
    }

    public String drawInput(SessionContext sc, FValue fv, String contextPath, String skinPath) {
        String pattern = formatter.getPattern2();
        return "<td><input type=\"text\" id=\"" + htmlName + "\" name=\"" + htmlName + "\" value=\"" + value(fv)
                + "\" alt=\"date(" + pattern + ")\" size=18 maxlength=40" + disabled() + ">&nbsp;<img src=\"" + contextPath + skinPath
                + "/cssimages/ico.calendar.gif\" border=0 title=\"" + I18n.getString(sc.getLocale(), "MSG_SELECT_DATE")
                + "\" style=\"cursor: pointer\" onclick=\"return showCalendar('" + htmlName + "', '" + pattern + "', '24', true);\"></td>";
    }
}
