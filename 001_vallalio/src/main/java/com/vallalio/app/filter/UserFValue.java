package com.vallalio.app.filter;

import com.vallalio.tools.RequestWrapper;

/**
 * The settings of a user filter: a condition for each user field, the depth of the search, rows
 * on one page and the sort order.
 */
public class UserFValue extends FValue {

    public static final String LOGIN = "login";
    public static final String NAME = "name";
    public static final String FULLPATH = "fullpath";
    public static final String COMPANY = "company";
    public static final String PRSTATUS = "prstatus";
    public static final String EMAIL = "email";
    public static final String TEL = "tel";
    public static final String LOCALE = "locale";
    public static final String TIMEZONE = "timezone";
    public static final String EXPIREDATE = "expiredate";
    public static final String CHILDCOUNT = "childcount";
    public static final String CHILDALLOWED = "childallowed";
    public static final String EMAILTYPE = "emailtype";
    /** "1": all the users below, not only those right below. */
    public static final String DEEPSEARCH = "deepsearch";

    /**
     * Reads the general settings of the edit form, with the depth of the search.
     */
    public void setFilter(RequestWrapper rw) {
        super.setFilter(rw);
        set(DEEPSEARCH, rw.paramAvailable(DEEPSEARCH) ? "1" : null);
    }

    public boolean isDeepSearch() {
        return "1".equals(get(DEEPSEARCH));
    }
}
