package com.vallalio.tools.formatter;

/**
 * A time span entered as hours, minutes and seconds.
 */
public class HourFormatter {

    private final Double value;

    /**
     * Any part may be null or empty; when all are, the span is missing.
     */
    public HourFormatter(String hours, String minutes, String seconds) {
        double h = number(hours), m = number(minutes), s = number(seconds);
        boolean none = Double.isNaN(h) && Double.isNaN(m) && Double.isNaN(s);
        value = none ? null : zero(h) + zero(m) / 60 + zero(s) / 3600;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    private static double zero(double d) {
        return Double.isNaN(d) ? 0 : d;
    }

    /**
     * @return the span in hours, or null when no part was given
     */
    public Double DoubleValue() {
        return value;
    }
}
