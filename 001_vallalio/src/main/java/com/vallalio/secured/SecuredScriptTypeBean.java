package com.vallalio.secured;

import com.vallalio.app.I18n;
import com.vallalio.app.session.SessionContext;

/**
 * The kind of object a script computes on: "1" a task, "2" a user.
 */
public class SecuredScriptTypeBean {

    private final String id;
    private final SessionContext sc;

    public SecuredScriptTypeBean(String id, SessionContext sc) {
        this.id = id;
        this.sc = sc;
    }

    public String getId() {
        return id;
    }

    /**
     * @return "Task" or "User" in the session's language
     */
    public String getName() {
        return I18n.getString(sc.getLocale(), "1".equals(id) ? "TERM_TASK" : "TERM_USER");
    }
}
