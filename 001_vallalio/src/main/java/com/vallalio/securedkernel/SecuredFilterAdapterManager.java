package com.vallalio.securedkernel;

import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.cache.TaskRelatedManager;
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
import java.util.Map;

/**
 * Reads and changes the task and user filters, notifications and subscriptions for a session, checking its rights.
 */
public class SecuredFilterAdapterManager {

    /**
     * @return the id of the filter the user chose for the task's list, or null when none was chosen
     */
    public String getCurrentTaskFilterId(SessionContext sc, final String taskId) throws GranException {
        final String userId = sc.getUserId();
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select c.filter from Currentfilter c where c.user = :user and c.task = :task", String.class)
                .setParameter("user", userId).setParameter("task", taskId).setMaxResults(1).list());
        return ids.isEmpty() ? null : ids.get(0);
    }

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
     * Keeps the settings of the user filter, in place of those it had.
     */
    public void setFValue(SessionContext sc, final String filterId, SecuredUserFValueBean fv) throws GranException {
        checkEditable(sc, filterId, Action.editUserFilter);
        final UserFValue values = fv.getFValue();
        DatabaseManager.write(s -> {
            s.createQuery("delete from Fvalue where filter = :id").setParameter("id", filterId).executeUpdate();
            for (Map.Entry<String, String> e : values.getValues().entrySet()) {
                Fvalue v = new Fvalue();
                v.setId(DatabaseManager.newId());
                v.setFilter(filterId);
                v.setKey(e.getKey());
                v.setValue(e.getValue());
                s.save(v);
            }
            return null;
        });
    }

    /**
     * Creates a user filter without conditions. Without the right to create public user filters,
     * the filter is private.
     *
     * @param toUserId the user who owns it
     * @return the new filter's id
     * @throws UserException when the name is empty
     */
    public String createUserFilter(SessionContext sc, final String toUserId, final String name, final String description, boolean priv) throws GranException {
        if (!sc.canAction(Action.createUserFilter) || !sc.allowedByUser(toUserId))
            throw new AccessDeniedException("You may not create user filters here.");
        checkName(name);
        final int p = priv || !sc.canAction(Action.createPublicUserFilter) ? 1 : 0;
        return DatabaseManager.write(s -> {
            Filter f = new Filter();
            f.setId(DatabaseManager.newId());
            f.setName(name.trim());
            f.setDescription(description);
            f.setOwner(toUserId);
            f.setType(USER_FILTER);
            f.setPriv(p);
            s.save(f);
            return f.getId();
        });
    }

    /**
     * Copies the user filter with its settings.
     *
     * @param currentUserId the user who owns the copy
     * @return the copy's id
     */
    public String cloneUserFilter(SessionContext sc, final String currentUserId, final String filterId) throws GranException {
        if (!sc.canAction(Action.copyUserFilter) || !sc.allowedByUser(currentUserId))
            throw new AccessDeniedException("You may not copy user filters here.");
        return DatabaseManager.write(s -> {
            Filter from = s.get(Filter.class, filterId);
            Filter f = new Filter();
            f.setId(DatabaseManager.newId());
            f.setName(from.getName());
            f.setDescription(from.getDescription());
            f.setOwner(currentUserId);
            f.setType(USER_FILTER);
            f.setPriv(from.getPriv());
            s.save(f);
            for (Fvalue v : s.createQuery("from Fvalue v where v.filter = :id", Fvalue.class).setParameter("id", filterId).list()) {
                Fvalue c = new Fvalue();
                c.setId(DatabaseManager.newId());
                c.setFilter(f.getId());
                c.setKey(v.getKey());
                c.setValue(v.getValue());
                s.save(c);
            }
            return f.getId();
        });
    }

    /**
     * Changes the user filter's name, description and privacy. Without the right to create public
     * user filters, a private filter stays private.
     *
     * @throws UserException when the name is empty
     */
    public void updateUserFilter(SessionContext sc, final String filterId, final String name, final String description, final boolean priv) throws GranException {
        checkEditable(sc, filterId, Action.editUserFilter);
        checkName(name);
        final boolean publicAllowed = sc.canAction(Action.createPublicUserFilter);
        DatabaseManager.write(s -> {
            Filter f = s.get(Filter.class, filterId);
            f.setName(name.trim());
            f.setDescription(description);
            if (priv || publicAllowed)
                f.setPriv(priv ? 1 : 0);
            return null;
        });
    }

    /**
     * Deletes the user filter with its settings; whoever used it gets the first one they may use.
     */
    public void deleteUserFilter(SessionContext sc, final String filterId) throws GranException {
        checkEditable(sc, filterId, Action.deleteUserFilter);
        DatabaseManager.write(s -> {
            s.createQuery("delete from Fvalue where filter = :id").setParameter("id", filterId).executeUpdate();
            s.createQuery("delete from Currentfilter where filter = :id").setParameter("id", filterId).executeUpdate();
            s.delete(s.get(Filter.class, filterId));
            return null;
        });
    }

    private static void checkEditable(SessionContext sc, String filterId, String action) throws GranException {
        if (!sc.canAction(action) || !new SecuredFilterBean(filterId, sc).canUpdate())
            throw new AccessDeniedException("You may not change this filter.");
    }

    private static void checkName(String name) throws UserException {
        if (name == null || name.trim().length() == 0)
            throw new UserException("The name of the filter is empty.");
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

    /**
     * @return the filters defined on the task or a task above it that the user may use (public
     * ones and the user's own), by name
     */
    public ArrayList<SecuredFilterBean> getTaskFilterList(SessionContext sc, final String taskId) throws GranException {
        final String userId = sc.getUserId();
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select f.id from Filter f where f.task in (:tasks) and (f.priv is null or f.priv = 0 or f.owner = :user)", String.class)
                .setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).setParameter("user", userId).list());
        ArrayList<SecuredFilterBean> list = new ArrayList<SecuredFilterBean>();
        for (String id : ids)
            list.add(new SecuredFilterBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
