/*
 * Collects the users below a root user by following manager links breadth-first, through an id
 * list that grows while it is read. Each user is loaded as a SecuredUserBean and tested against
 * text, equality, expiry and custom field conditions and a search text, then the list is sorted.
 * Containment tests reuse TaskFilter.textMatches; the equality keys use matches with its "!", "<"
 * and ">" prefixes.
 */
package com.vallalio.app.filter.list;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The users below a user that a user filter lets through, in the filter's order.
 */
public class UserFilter {

    /**
     * Containment tests, ignoring case.
     */
    private static final String[] TEXT_KEYS = {UserFValue.LOGIN, UserFValue.NAME, UserFValue.COMPANY, UserFValue.EMAIL, UserFValue.TEL};
    /**
     * Compared by matches: exact text, "!" or a numeric "<"/">".
     */
    private static final String[] EQUAL_KEYS = {UserFValue.PRSTATUS, UserFValue.LOCALE, UserFValue.TIMEZONE, UserFValue.EMAILTYPE,
            UserFValue.CHILDCOUNT, UserFValue.CHILDALLOWED};

    /**
     * The users below this one are listed; its session is passed to every loaded user and gives
     * the date format.
     */
    private final SecuredUserBean root;

    public UserFilter(SecuredUserBean root) {
        this.root = root;
    }

    /**
     * @param deep all the users below the root, not only those right below
     * @param filterUDF apply the conditions on custom fields too
     * @param sortedBy the order (keys separated by ";", "_" before a key sorts downwards); empty:
     * by name
     * @param search a text the login or name must contain; empty: any
     * @return the users let through, sorted
     */
    public List<SecuredUserBean> getList(UserFValue fv, boolean deep, boolean filterUDF, String sortedBy, String search) throws GranException {
        List<SecuredUserBean> result = new ArrayList<SecuredUserBean>();
        List<String> ids = new ArrayList<String>();
        ids.add(root.getId());
        // An index loop, because ids grows while it runs. With deep each found user is appended,
        // which makes the walk breadth-first. Users that fail the filter are still descended into.
        for (int i = 0; i < ids.size(); i++) {
            final String managerId = ids.get(i);
            // One query per manager id.
            for (String id : DatabaseManager.read(s -> s.createQuery("select id from User where manager = :id", String.class)
                    .setParameter("id", managerId).list())) {
                SecuredUserBean u = new SecuredUserBean(id, root.getSecure());
                // The search passes when the login or the name contains it; a null login or name
                // never matches.
                if (accepts(fv, u, filterUDF) && (Null.isNull(search) || TaskFilter.textMatches(search, u.getLogin()) || TaskFilter.textMatches(search, u.getName())))
                    result.add(u);
                if (deep)
                    ids.add(id);
            }
        }
        // Stripped so that split works when no order is given.
        result.sort(comparator(Null.stripNullText(sortedBy)));
        return result;
    }

    /**
     * A condition applies when it is used and isNotNull. Unlike TaskFilter's applies, it is not
     * stripped first.
     */
    private boolean accepts(UserFValue fv, SecuredUserBean u, boolean filterUDF) throws GranException {
        for (String key : TEXT_KEYS)
            if (fv.isUsed(key) && Null.isNotNull(fv.get(key)) && !TaskFilter.textMatches(fv.get(key), field(u, key)))
                return false;
        for (String key : EQUAL_KEYS)
            if (fv.isUsed(key) && Null.isNotNull(fv.get(key)) && !matches(fv.get(key), field(u, key)))
                return false;
        // ">" means on or after, otherwise on or before. An unparsable date drops the condition.
        // Without ">" a user with no expiry date fails; with ">" such a user passes, since the
        // before test is skipped.
        if (fv.isUsed(UserFValue.EXPIREDATE) && Null.isNotNull(fv.get(UserFValue.EXPIREDATE))) {
            String date = fv.get(UserFValue.EXPIREDATE);
            boolean onOrAfter = date.startsWith(">");
            Timestamp limit;
            try {
                limit = root.getSecure().getUser().getDateFormatter().parseToTimestamp(onOrAfter ? date.substring(1) : date);
            } catch (java.text.ParseException e) {
                limit = null;
            }
            if (limit != null && (onOrAfter ? u.getExpireDate() != null && u.getExpireDate().before(limit)
                    : u.getExpireDate() == null || u.getExpireDate().after(limit)))
                return false;
        }
        // Only fields the user has a value for are checked, so a condition on a field the user
        // lacks is not applied.
        if (filterUDF)
            for (SecuredUDFValueBean v : u.getUDFValues().values()) {
                String key = FValue.UDF + v.getId();
                if (fv.isUsed(key) && Null.isNotNull(fv.get(key)) && !TaskFilter.textMatches(fv.get(key), v.getValue()))
                    return false;
            }
        return true;
    }

    /**
     * @return true when the value fits the condition: equal to it; with "!" before it, any other
     * value; with "&lt;" or "&gt;" before a number, a smaller or greater one
     */
    private static boolean matches(String condition, String value) {
        // Example: "<3" with a child count of "2" gives compare(2, 3) < 0, so true. Non-integer
        // text on either side makes "<" or ">" false. Plain equality compares the condition text
        // as it stands.
        char operation = condition.charAt(0);
        if (operation == '!')
            return !condition.substring(1).equals(value);
        if (operation == '<' || operation == '>') {
            try {
                int c = Integer.compare(number(value), Integer.parseInt(condition.substring(1).trim()));
                return operation == '<' ? c < 0 : c > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return condition.equals(value);
    }

    /**
     * @return the field of that key as text
     */
    static String field(SecuredUserBean u, String key) throws GranException {
        switch (key) {
            case UserFValue.LOGIN: return u.getLogin();
            case UserFValue.NAME: return u.getName();
            case UserFValue.COMPANY: return u.getCompany();
            case UserFValue.EMAIL: return u.getEmail();
            case UserFValue.TEL: return u.getTel();
            case UserFValue.PRSTATUS: return u.getPrstatusId();
            case UserFValue.LOCALE: return u.getLocale();
            case UserFValue.TIMEZONE: return u.getTimezone();
            case UserFValue.EMAILTYPE: return u.getEmailTypeId();
            // Given as decimal text so that matches and number can parse it.
            case UserFValue.CHILDCOUNT: return String.valueOf(u.getChildCount());
            case UserFValue.CHILDALLOWED: return u.getChildAllowed() == null ? null : u.getChildAllowed().toString();
            default: return null;
        }
    }

    private static Comparator<SecuredUserBean> comparator(String sortedBy) {
        Comparator<SecuredUserBean> c = (a, b) -> 0;
        for (String entry : sortedBy.split(";")) {
            if (entry.length() == 0)
                continue;
            final boolean down = entry.startsWith("_");
            final String key = down ? entry.substring(1) : entry;
            // Expiry dates compare by milliseconds, with a missing date as 0. The child keys
            // compare as integers; the rest compare case-insensitively, with a missing value as
            // "". The checked GranException is wrapped because a Comparator cannot throw it.
            Comparator<SecuredUserBean> byKey = (a, b) -> {
                try {
                    if (key.equals(UserFValue.EXPIREDATE))
                        return Long.compare(a.getExpireDate() == null ? 0 : a.getExpireDate().getTime(), b.getExpireDate() == null ? 0 : b.getExpireDate().getTime());
                    if (key.equals(UserFValue.CHILDCOUNT) || key.equals(UserFValue.CHILDALLOWED))
                        return Integer.compare(number(field(a, key)), number(field(b, key)));
                    return Null.stripNullText(field(a, key)).compareToIgnoreCase(Null.stripNullText(field(b, key)));
                } catch (GranException e) {
                    throw new IllegalStateException(e);
                }
            };
            c = c.thenComparing(down ? byKey.reversed() : byKey);
        }
        // Ties fall to the natural order of SecuredUserBean.
        return c.thenComparing(Comparator.naturalOrder());
    }

    private static int number(String s) {
        // null and "null" become -1. Other non-integer text throws NumberFormatException, which
        // matches catches.
        return s == null || s.equals("null") ? -1 : Integer.parseInt(s);
    }
}
