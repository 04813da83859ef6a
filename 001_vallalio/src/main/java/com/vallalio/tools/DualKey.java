package com.vallalio.tools;

/**
 * Two texts kept together: a left part (usually the name shown) and a right part (usually an id).
 * Sorted by the left part, then the right part.
 */
public class DualKey implements Comparable<DualKey> {

    private final String leftPart;
    private final String rightPart;

    public DualKey(String leftPart, String rightPart) {
        this.leftPart = leftPart;
        this.rightPart = rightPart;
    }

    public String getLeftPart() {
        return leftPart;
    }

    public String getRightPart() {
        return rightPart;
    }

    public int compareTo(DualKey o) {
        int c = Null.stripNullText(leftPart).compareTo(Null.stripNullText(o.leftPart));
        return c != 0 ? c : Null.stripNullText(rightPart).compareTo(Null.stripNullText(o.rightPart));
    }

    public boolean equals(Object o) {
        return o instanceof DualKey && compareTo((DualKey) o) == 0;
    }

    public int hashCode() {
        return (Null.stripNullText(leftPart) + "\n" + Null.stripNullText(rightPart)).hashCode();
    }
}
