package com.vallalio.securedkernel;

import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Currentfilter;
import com.vallalio.model.Filter;
import com.vallalio.model.Fvalue;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredNotificationBean;
import com.vallalio.secured.SecuredSubscriberBean;
import com.vallalio.secured.SecuredUserFValueBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes the task and user filters, notifications and subscriptions for a session, checking its rights.
 */
public class SecuredFilterAdapterManager {

    /** The type of the user filters. */
    static final String USER_FILTER = "4";

    /**
     * @return the user filters the user may use: the public ones and the user's own, by name
     */
    public ArrayList<SecuredFilterBean> getUserFilterList(SessionContext sc, final String userId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select f.id from Filter f where f.type = :type and (f.priv is null or f.priv = 0 or f.owner = :user)", String.class)
                .setParameter("type", USER_FILTER).setParameter("user", userId).list());
        ArrayList<SecuredFilterBean> list = new ArrayList<SecuredFilterBean>();
        for (String id : ids)
            list.add(new SecuredFilterBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the user filter the user chose last, else the first one the user may use
     */
    public String getCurrentUserFilterId(SessionContext sc, final String userId) throws GranException {
        String id = DatabaseManager.read(s -> {
            Currentfilter c = current(s, userId);
            return c == null || s.get(Filter.class, c.getFilter()) == null ? null : c.getFilter();
        });
        if (id != null)
            return id;
        List<SecuredFilterBean> list = getUserFilterList(sc, userId);
        return list.isEmpty() ? null : list.get(0).getId();
    }

    /**
     * Makes the filter the user's current user filter.
     */
    public void setCurrentUserFilter(SessionContext sc, final String userId, final String filterId) throws GranException {
        if (!sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not change the filter of this user.");
        DatabaseManager.write(s -> {
            Currentfilter c = current(s, userId);
            if (c == null) {
                c = new Currentfilter();
                c.setId(DatabaseManager.newId());
                c.setUser(userId);
            }
            c.setFilter(filterId);
            s.saveOrUpdate(c);
            return null;
        });
    }

    private static Currentfilter current(org.hibernate.Session s, String userId) {
        return s.createQuery("from Currentfilter c where c.user = :user and c.task is null", Currentfilter.class)
                .setParameter("user", userId).setMaxResults(1).uniqueResult();
    }

    /**
     * @return the settings of the user filter
     */
    public SecuredUserFValueBean getUserFValue(SessionContext sc, final String filterId) throws GranException {
        UserFValue fv = new UserFValue();
        for (Fvalue v : DatabaseManager.read(s -> s.createQuery("from Fvalue v where v.filter = :id", Fvalue.class).setParameter("id", filterId).list()))
            fv.set(v.getKey(), v.getValue());
        return new SecuredUserFValueBean(fv, sc);
    }

    /**
     * @return the user's subscriptions
     */
    public List<SecuredSubscriberBean> getUserSubscriptionList(SessionContext sc, final String userId) throws GranException {
        List<SecuredSubscriberBean> list = new ArrayList<SecuredSubscriberBean>();
        for (String id : ofUser(sc, "Subscription", userId))
            list.add(new SecuredSubscriberBean(id, sc));
        return list;
    }

    /**
     * @return the user's notifications
     */
    public List<SecuredNotificationBean> getUserNotificationList(SessionContext sc, final String userId) throws GranException {
        List<SecuredNotificationBean> list = new ArrayList<SecuredNotificationBean>();
        for (String id : ofUser(sc, "Notification", userId))
            list.add(new SecuredNotificationBean(id, sc));
        return list;
    }

    private static List<String> ofUser(SessionContext sc, final String entity, final String userId) throws GranException {
        if (!sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not see this user.");
        return DatabaseManager.read(s -> s.createQuery("select e.id from " + entity + " e where e.user = :user", String.class)
                .setParameter("user", userId).list());
    }
}
