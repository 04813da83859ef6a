package com.vallalio.tools.formatter;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes and reads dates in a user's locale and time zone: the date in the locale's short form
 * with a four-digit year, then hours and minutes.
 */
public class DateFormatter {

    private final Locale locale;
    private final TimeZone timeZone;
    private final String datePattern;
    private final String pattern;

    public DateFormatter(String localeId, String timeZoneId) {
        this.locale = toLocale(localeId);
        this.timeZone = timeZoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
        String date = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, locale)).toPattern();
        this.datePattern = date.replaceAll("y+", "yyyy");
        this.pattern = datePattern + " HH:mm";
    }

    private SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat(pattern, locale);
        f.setTimeZone(timeZone);
        f.setLenient(false);
        return f;
    }

    /**
     * Formats a moment (the name is old: it turns a date into text).
     *
     * @return the text, or null for null
     */
    public String parse(Timestamp t) {
        return t == null ? null : format().format(t);
    }

    /**
     * @return the moment written in text, or null for an empty text
     * @throws ParseException when the text does not fit the pattern
     */
    public Timestamp parseToTimestamp(String s) throws ParseException {
        if (s == null || s.trim().length() == 0)
            return null;
        return new Timestamp(format().parse(s.trim()).getTime());
    }

    /**
     * @return the pattern in the calendar script's notation (%d, %m, %Y, %H, %M)
     */
    public String getPattern2() {
        return datePattern.replace("yyyy", "%Y").replaceAll("d+", "%d").replaceAll("M+", "%m") + " %H:%M";
    }

    /**
     * @return an interval of minutes as days, hours and minutes ("1 d 2 h 30 min")
     */
    public String getInterval(int minutes) {
        StringBuilder sb = new StringBuilder();
        if (minutes >= 1440)
            sb.append(minutes / 1440).append(" d ");
        if (minutes % 1440 >= 60)
            sb.append(minutes % 1440 / 60).append(" h ");
        if (minutes % 60 != 0 || minutes == 0)
            sb.append(minutes % 60).append(" min");
        return sb.toString().trim();
    }

    /**
     * @return the choice of an interval in minutes, named "INTERVAL" + the subscription's id, the
     * given interval chosen
     */
    public String getIntervalSelectTag(int minutes, String subscriberId) {
        java.util.TreeSet<Integer> choices = new java.util.TreeSet<Integer>(java.util.Arrays.asList(5, 15, 30, 60, 120, 240, 480, 720, 1440,
                2880, 10080, 20160, 43200));
        choices.add(minutes);
        StringBuilder sb = new StringBuilder("<select name=\"INTERVAL" + subscriberId + "\">");
        for (int m : choices)
            sb.append("<option value=\"").append(m).append('"').append(m == minutes ? " selected" : "").append('>').append(getInterval(m))
                    .append("</option>");
        return sb.append("</select>").toString();
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * @return the locale named like "en_US"; the default locale for null
     */
    public static Locale toLocale(String localeId) {
        if (localeId == null || localeId.length() == 0)
            return Locale.getDefault();
        String[] p = localeId.split("_", 3);
        return p.length == 1 ? new Locale(p[0]) : p.length == 2 ? new Locale(p[0], p[1]) : new Locale(p[0], p[1], p[2]);
    }

    /**
     * @return the locale named like "en_US"
     * @throws IllegalArgumentException for null or an empty name
     */
    public static Locale getLocaleFromString(String localeId) {
        if (localeId == null || localeId.length() == 0)
            throw new IllegalArgumentException("no locale");
        return toLocale(localeId);
    }

    /**
     * @return the locales a user may choose, those with a country
     */
    public static Locale[] getAvailableLocales() {
        return java.util.Arrays.stream(DateFormat.getAvailableLocales())
                .filter(l -> l.getCountry().length() > 0 && l.getVariant().length() == 0 && l.getScript().length() == 0)
                .sorted(java.util.Comparator.comparing(Locale::toString)).toArray(Locale[]::new);
    }
}
