package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;

/**
 * A kind of report: "1" lists the tasks with the filter's columns, "3" spreads a value of the
 * tasks over two fields, "4" sums the hours of the tasks.
 */
public class SecuredRtypeBean extends SecuredBean {

    /** The kinds of report, id and name. */
    public static final String[][] TYPES = {{"1", "Task list"}, {"3", "Distribution"}, {"4", "Hours"}};

    public SecuredRtypeBean(String id, SessionContext sc) {
        super(id, sc);
    }

    public String getName() {
        for (String[] t : TYPES)
            if (t[0].equals(id))
                return t[1];
        return id;
    }
}
