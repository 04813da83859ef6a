package com.vallalio.app;

import com.vallalio.app.session.SessionContext;

/**
 * The help block at the top of a page: the page's title (<code>PAGE_&lt;topic&gt;</code>) and, when
 * the bundle has one, its help text (<code>HELP_&lt;topic&gt;</code>).
 */
public class Help {

    /**
     * @param sc the session, or null on the pages before login
     * @return the help block as HTML
     */
    public static String getHelpTopic(SessionContext sc, String topic) {
        String text = I18n.getString(sc, "HELP_" + topic);
        return "<div class=\"overview\">\n<div class=\"paragraph\">\n<div class=\"topic\">" + I18n.getString(sc, "PAGE_" + topic)
                + "</div>\n" + (text.equals("HELP_" + topic) ? "" : "<div class=\"content\">" + text + "</div>\n") + "</div>\n</div>\n";
    }
}
