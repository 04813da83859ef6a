/*
 * Converts between HTML markup and plain text: doFilter strips tags, decode turns five fixed
 * entities back into characters, and prepareDesignForHtmlEditor rewrites markup before it is shown
 * in an HTML editor, with the last two both using the in-place replace helper.
 */
package gran.plugin.general;

public class HTMLEncoder {
   
  public static String doFilter (String str) {
    if (str == null) return null;

    StringBuffer s = new StringBuffer(str);
    int pos;
    // Each pass deletes from the first '<' to the next '>' inclusive; a '<' with no closing '>'
    // removes the rest of the string, so "a<b" yields "a".
    while ((pos = s.toString().indexOf('<')) > -1) {
      int pos2 = s.toString().indexOf('>', pos);
      if (pos2 > -1)
        s.delete(pos, pos2 + 1);
      else
        s.delete(pos, s.length());
    }
    return s.toString();
  }

  public static String decode (String str) {
    if (str == null) return null;

    StringBuffer s = new StringBuffer(str);
    replace(s, "&quot;", "\"");
    replace(s, "&lt;", "<");
    replace(s, "&gt;", ">");
    // "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;" becomes "&lt;" and is not decoded
    // again to "<".
    replace(s, "&amp;", "&");
    replace(s, "&nbsp;", " ");
    return s.toString();
  }

  private static void replace(StringBuffer s, String pattern, String repl) {
    if (s == null || pattern == null || repl == null) throw new NullPointerException("Can't replace '" + pattern + "' with '" + repl + "'");
    int pos = 0;
    while ((pos = s.toString().indexOf(pattern, pos)) > -1) {
      s.replace(pos, pos + pattern.length(), repl);
      // Resuming after the inserted text means a replacement is never rescanned, so replacing
      // "&amp;" in "&amp;amp;" gives "&amp;" rather than "&".
      pos += repl.length();
    }
  }
  
  public static String prepareDesignForHtmlEditor(String str){
      if (str == null) return null;

      StringBuffer s = new StringBuffer(str);
      replace(s, "/>", ">");
      replace(s, "<tbody>", "");
      replace(s, "</tbody>", "");
      return s.toString();
  }
  
}
