/*
 * Stand-in for JDOM's Verifier (see Element): which characters XML 1.0 allows.
 */
package org.jdom;

public final class Verifier {

    private Verifier() {
    }

    /**
     * @return true when the code point is a character an XML 1.0 document may hold
     */
    public static boolean isXMLCharacter(int c) {
        return c == 0x9 || c == 0xA || c == 0xD || c >= 0x20 && c <= 0xD7FF || c >= 0xE000 && c <= 0xFFFD || c >= 0x10000 && c <= 0x10FFFF;
    }
}
