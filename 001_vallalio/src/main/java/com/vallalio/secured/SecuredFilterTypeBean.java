package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;

/**
 * A kind of filter: "1" filters tasks, "4" filters users.
 */
public class SecuredFilterTypeBean extends SecuredBean {

    public SecuredFilterTypeBean(String id, SessionContext sc) {
        super(id, sc);
    }

    public String getName() {
        return "1".equals(id) ? "Task filter" : "4".equals(id) ? "User filter" : id;
    }
}
