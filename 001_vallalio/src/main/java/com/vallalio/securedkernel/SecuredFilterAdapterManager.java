package com.vallalio.securedkernel;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.TaskFValue;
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
import com.vallalio.model.Notification;
import com.vallalio.model.Subscription;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredFilterTypeBean;
import com.vallalio.secured.SecuredNotificationBean;
import com.vallalio.secured.SecuredSubscriberBean;
import com.vallalio.secured.SecuredTaskFValueBean;
import com.vallalio.secured.SecuredUserFValueBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

/**
 * Reads and changes the task and user filters, notifications and subscriptions for a session, checking its rights.
 */
public class SecuredFilterAdapterManager {

    /** The type of the user filters. */
    static final String USER_FILTER = "4";
    /** The type of the task filters. */
    static final String TASK_FILTER = "1";
    /** The minutes between two mails of a new subscription. */
    static final int DEFAULT_INTERVAL = 30;

    /**
     * @return the user filters the user may use: the public ones and the user's own, by name
     */
    public ArrayList<SecuredFilterBean> getUserFilterList(SessionContext sc, final String userId) throws GranException {
        return SecuredBean.sorted(sc, SecuredFilterBean::new, DatabaseManager.read(s -> s.createQuery("select f.id from Filter f"
                + " where f.type = :type and (f.priv is null or f.priv = 0 or f.owner = :user)", String.class)
                .setParameter("type", USER_FILTER).setParameter("user", userId).list()));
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
        return new SecuredUserFValueBean(fill(new UserFValue(), filterId), sc);
    }

    /**
     * Keeps the settings of the user filter, in place of those it had.
     */
    public void setFValue(SessionContext sc, final String filterId, SecuredUserFValueBean fv) throws GranException {
        checkEditable(sc, filterId, Action.editUserFilter);
        replaceFValues(filterId, fv.getFValue().getValues());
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
        SecuredFilterBean source = new SecuredFilterBean(filterId, sc);
        if (source.isPrivate() && !source.canUpdate())
            throw new AccessDeniedException("You may not copy this filter.");
        final boolean publicUserAllowed = sc.canAction(Action.createPublicUserFilter);
        return DatabaseManager.write(s -> {
            Filter from = filter(s, filterId);
            Filter f = new Filter();
            f.setId(DatabaseManager.newId());
            f.setName(from.getName());
            f.setDescription(from.getDescription());
            f.setOwner(currentUserId);
            f.setType(USER_FILTER);
            f.setPriv(publicUserAllowed && (from.getPriv() == null || from.getPriv() == 0) ? 0 : 1);
            s.save(f);
            for (Fvalue v : fvalues(s, filterId))
                addFValue(s, f.getId(), v.getKey(), v.getValue());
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
        return SecuredBean.list(sc, SecuredSubscriberBean::new, ofUser(sc, "Subscription", userId));
    }

    /**
     * @return the user's notifications
     */
    public List<SecuredNotificationBean> getUserNotificationList(SessionContext sc, final String userId) throws GranException {
        return SecuredBean.list(sc, SecuredNotificationBean::new, ofUser(sc, "Notification", userId));
    }

    private static List<String> ofUser(SessionContext sc, final String entity, final String userId) throws GranException {
        if (!sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not see this user.");
        return DatabaseManager.read(s -> s.createQuery("select e.id from " + entity + " e where e.user = :user", String.class)
                .setParameter("user", userId).list());
    }

    /**
     * @return the filter; GranException when there is none
     */
    private static Filter filter(Session s, String filterId) throws GranException {
        Filter f = filterId == null ? null : s.get(Filter.class, filterId);
        if (f == null)
            throw new GranException("Filter " + filterId + " not found.");
        return f;
    }

    /**
     * @return the task filters the user may use on the task: those connected to it or to a task
     * above, public or the user's own, by name
     */
    public ArrayList<SecuredFilterBean> getTaskFilterList(SessionContext sc, final String taskId) throws GranException {
        final String userId = sc.getUserId();
        return SecuredBean.sorted(sc, SecuredFilterBean::new, DatabaseManager.read(s -> s.createQuery("select f.id from Filter f"
                + " where f.type <> :type and f.task in (:tasks) and (f.priv is null or f.priv = 0 or f.owner = :user)", String.class)
                .setParameter("type", USER_FILTER).setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).setParameter("user", userId).list()));
    }

    /**
     * @return the task filter the user chose last for the task or for the nearest task above, else
     * the first one the user may use there; null when there is none
     */
    public String getCurrentTaskFilterId(SessionContext sc, final String taskId) throws GranException {
        final List<String> usable = new ArrayList<String>();
        for (SecuredFilterBean f : getTaskFilterList(sc, taskId))
            usable.add(f.getId());
        final String userId = sc.getUserId();
        String id = DatabaseManager.read(s -> {
            for (String task : TaskRelatedManager.getTaskAndAbove(s, taskId)) {
                Currentfilter c = currentTask(s, userId, task);
                if (c != null && usable.contains(c.getFilter()))
                    return c.getFilter();
            }
            return null;
        });
        return id != null ? id : usable.isEmpty() ? null : usable.get(0);
    }

    private static Currentfilter currentTask(Session s, String userId, String taskId) {
        return s.createQuery("from Currentfilter c where c.user = :user and c.task = :task", Currentfilter.class)
                .setParameter("user", userId).setParameter("task", taskId).setMaxResults(1).uniqueResult();
    }

    /**
     * Makes the filter the user's current filter for the task (and the tasks below without one).
     */
    public void setCurrentFilter(SessionContext sc, final String taskId, final String filterId) throws GranException {
        final String userId = sc.getUserId();
        DatabaseManager.write(s -> {
            filter(s, filterId);
            Currentfilter c = currentTask(s, userId, taskId);
            if (c == null) {
                c = new Currentfilter();
                c.setId(DatabaseManager.newId());
                c.setUser(userId);
                c.setTask(taskId);
            }
            c.setFilter(filterId);
            s.saveOrUpdate(c);
            return null;
        });
    }

    /**
     * @return the kinds of task filter
     */
    public ArrayList<SecuredFilterTypeBean> getFilterTypeList(SessionContext sc) {
        ArrayList<SecuredFilterTypeBean> list = new ArrayList<SecuredFilterTypeBean>();
        list.add(new SecuredFilterTypeBean(TASK_FILTER, sc));
        return list;
    }

    /**
     * Creates a task filter connected to the task, without conditions. It is private when the
     * user may not create public filters there.
     *
     * @return the new filter's id
     */
    public String createTaskFilter(SessionContext sc, final String name, final String description, boolean priv, final String taskId,
                                   String ownerId, final String typeId) throws GranException {
        if (!sc.canAction("createTaskFilter", taskId))
            throw new AccessDeniedException("You may not create filters here.");
        final boolean isPrivate = priv || !sc.canAction("createPublicTaskFilter", taskId);
        final String owner = ownerId != null && sc.allowedByUser(ownerId) ? ownerId : sc.getUserId();
        return DatabaseManager.write(s -> {
            Filter f = new Filter();
            f.setId(DatabaseManager.newId());
            f.setName(name);
            f.setDescription(description);
            f.setTask(taskId);
            f.setOwner(owner);
            f.setType(typeId == null || typeId.equals(USER_FILTER) ? TASK_FILTER : typeId);
            f.setPriv(isPrivate ? 1 : 0);
            s.save(f);
            return f.getId();
        });
    }

    /**
     * Copies the filter with its settings, connected to the task and owned by the user.
     *
     * @return the copy's id
     */
    public String copyTaskFilter(SessionContext sc, final String filterId, final String taskId) throws GranException {
        if (!sc.canAction("copyTaskFilter", taskId))
            throw new AccessDeniedException("You may not copy filters here.");
        final boolean publicAllowed = sc.canAction("createPublicTaskFilter", taskId);
        final String userId = sc.getUserId();
        SecuredFilterBean source = new SecuredFilterBean(filterId, sc);
        if (source.isPrivate() && !userId.equals(source.getOwnerId()))
            throw new AccessDeniedException("You may not copy this filter.");
        return DatabaseManager.write(s -> {
            Filter from = filter(s, filterId);
            Filter f = new Filter();
            f.setId(DatabaseManager.newId());
            f.setName("Copy of " + from.getName());
            f.setDescription(from.getDescription());
            f.setTask(taskId);
            f.setOwner(userId);
            f.setType(USER_FILTER.equals(from.getType()) ? TASK_FILTER : from.getType());
            f.setPriv(publicAllowed && (from.getPriv() == null || from.getPriv() == 0) ? 0 : 1);
            s.save(f);
            for (Fvalue v : fvalues(s, filterId))
                addFValue(s, f.getId(), v.getKey(), v.getValue());
            return f.getId();
        });
    }

    private static List<Fvalue> fvalues(Session s, String filterId) {
        return s.createQuery("from Fvalue v where v.filter = :id", Fvalue.class).setParameter("id", filterId).list();
    }

    /**
     * @return the settings, with the values the filter keeps set on them
     */
    private static <V extends FValue> V fill(V fv, final String filterId) throws GranException {
        for (Fvalue v : DatabaseManager.read(s -> fvalues(s, filterId)))
            fv.set(v.getKey(), v.getValue());
        return fv;
    }

    /**
     * Keeps the values as the filter's, in place of those it had.
     */
    private static void replaceFValues(final String filterId, final Map<String, String> values) throws GranException {
        DatabaseManager.write(s -> {
            s.createQuery("delete from Fvalue v where v.filter = :id").setParameter("id", filterId).executeUpdate();
            for (Map.Entry<String, String> e : values.entrySet())
                addFValue(s, filterId, e.getKey(), e.getValue());
            return null;
        });
    }

    private static void addFValue(Session s, String filterId, String key, String value) {
        Fvalue v = new Fvalue();
        v.setId(DatabaseManager.newId());
        v.setFilter(filterId);
        v.setKey(key);
        v.setValue(value);
        s.save(v);
    }

    /**
     * @return the filter
     * @throws AccessDeniedException unless the user may edit the filter
     */
    private static SecuredFilterBean checkEdit(SessionContext sc, String filterId) throws GranException {
        SecuredFilterBean f = new SecuredFilterBean(filterId, sc);
        if (!f.canUpdate() || !sc.canAction("editTaskFilter", f.getTaskId()))
            throw new AccessDeniedException("You may not change this filter.");
        return f;
    }

    /**
     * Renames the filter; it becomes public only when the user may create public filters at its task.
     */
    public void updateTaskFilter(SessionContext sc, final String filterId, final String name, final String description, boolean priv)
            throws GranException {
        final boolean isPrivate = priv || !sc.canAction("createPublicTaskFilter", checkEdit(sc, filterId).getTaskId());
        DatabaseManager.write(s -> {
            Filter f = filter(s, filterId);
            f.setName(name);
            f.setDescription(description);
            f.setPriv(isPrivate ? 1 : 0);
            return null;
        });
    }

    /**
     * Deletes the filter with its settings, notifications and subscriptions.
     *
     * @throws UserException for the filter "All tasks" and for a filter a report is built on
     */
    public void deleteTaskFilter(SessionContext sc, final String filterId) throws GranException {
        SecuredFilterBean bean = new SecuredFilterBean(filterId, sc);
        if (!bean.canUpdate() || !sc.canAction("deleteTaskFilter", bean.getTaskId()))
            throw new AccessDeniedException("You may not delete this filter.");
        if (filterId.equals(TASK_FILTER))
            throw new UserException("The filter \"" + bean.getName() + "\" can't be deleted.");
        DatabaseManager.write(s -> {
            String report = s.createQuery("select r.name from Report r where r.filter = :id", String.class).setParameter("id", filterId)
                    .setMaxResults(1).uniqueResult();
            if (report != null)
                throw new UserException("The report \"" + report + "\" is built on this filter.");
            for (String entity : new String[]{"Fvalue", "Currentfilter", "Notification", "Subscription"})
                s.createQuery("delete from " + entity + " x where x.filter = :id").setParameter("id", filterId).executeUpdate();
            s.delete(filter(s, filterId));
            return null;
        });
    }

    /**
     * @return the settings of the task filter
     */
    public SecuredTaskFValueBean getTaskFValue(SessionContext sc, final String filterId) throws GranException {
        return new SecuredTaskFValueBean(fill(new TaskFValue(), filterId), sc);
    }

    /**
     * Replaces the settings of the task filter.
     */
    public void setFValue(SessionContext sc, final String filterId, final SecuredTaskFValueBean settings) throws GranException {
        checkEdit(sc, filterId);
        replaceFValues(filterId, settings.getFValue().getValues());
    }

    /**
     * @return the e-mail template a new notification or subscription of the user gets: the user's
     * default one, else the first the user may use, else null
     */
    private static String defaultTemplate(SessionContext sc, final String userId) throws GranException {
        User user = DatabaseManager.read(s -> s.get(User.class, userId));
        List<SecuredEmailTypeBean> types = new SecuredEmailTypeAdapterManager().getAvailableEmailTypeList(sc, userId);
        if (user != null && user.getEmailType() != null && types.contains(new SecuredEmailTypeBean(user.getEmailType(), sc)))
            return user.getEmailType();
        return types.isEmpty() ? null : types.get(0).getId();
    }

    /**
     * @throws AccessDeniedException unless the user may notify or subscribe the other user on the
     * filter at the task: the action is allowed there, the other user is the user or one the user
     * manages, and a private filter is the user's own and only for the user
     */
    private static void checkRecipient(SessionContext sc, String action, String filterId, String taskId, String userId) throws GranException {
        SecuredFilterBean filter = new SecuredFilterBean(filterId, sc);
        if (!sc.canAction(action, taskId) || !sc.allowedByUser(userId)
                || filter.isPrivate() && (!userId.equals(sc.getUserId()) || !sc.getUserId().equals(filter.getOwnerId())))
            throw new AccessDeniedException("You may not do this for this user.");
    }

    /**
     * @return the notifications on the filter at the task or at a task above it
     */
    public List<SecuredNotificationBean> getNotificationList(SessionContext sc, final String filterId, final String taskId) throws GranException {
        return SecuredBean.list(sc, SecuredNotificationBean::new, DatabaseManager.read(s -> s.createQuery("select n.id from Notification n"
                + " where n.filter = :filter and n.task in (:tasks)", String.class)
                .setParameter("filter", filterId).setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).list()));
    }

    /**
     * @return every notification on the filter, at any task
     */
    public List<SecuredNotificationBean> getAllNotificationList(SessionContext sc, final String filterId) throws GranException {
        return SecuredBean.list(sc, SecuredNotificationBean::new, DatabaseManager.read(s -> s.createQuery("select n.id from Notification n where n.filter = :filter", String.class)
                .setParameter("filter", filterId).list()));
    }

    /**
     * Notifies the user when a task the filter lets through below the task changes (once for the
     * same filter, user and task).
     */
    public void setNotification(SessionContext sc, final String filterId, final String userId, final String taskId) throws GranException {
        checkRecipient(sc, "notifyTaskFilter", filterId, taskId, userId);
        final String template = defaultTemplate(sc, userId);
        DatabaseManager.write(s -> {
            if (s.createQuery("select count(*) from Notification n where n.filter = :filter and n.user = :user and n.task = :task", Long.class)
                    .setParameter("filter", filterId).setParameter("user", userId).setParameter("task", taskId).uniqueResult() > 0)
                return null;
            Notification n = new Notification();
            n.setId(DatabaseManager.newId());
            n.setFilter(filterId);
            n.setUser(userId);
            n.setTask(taskId);
            n.setTemplate(template);
            s.save(n);
            return null;
        });
    }

    /**
     * Changes the e-mail template of the notification.
     */
    public void updateNotification(SessionContext sc, final String notificationId, final String templateId) throws GranException {
        SecuredNotificationBean n = new SecuredNotificationBean(notificationId, sc);
        checkRecipient(sc, "notifyTaskFilter", n.getFilterId(), n.getTaskId(), n.getUserId());
        DatabaseManager.write(s -> {
            s.get(Notification.class, notificationId).setTemplate(templateId);
            return null;
        });
    }

    /**
     * Deletes the notification.
     */
    public void unsetNotification(SessionContext sc, final String notificationId) throws GranException {
        SecuredNotificationBean n = new SecuredNotificationBean(notificationId, sc);
        checkRecipient(sc, "notifyTaskFilter", n.getFilterId(), n.getTaskId(), n.getUserId());
        DatabaseManager.write(s -> {
            s.delete(s.get(Notification.class, notificationId));
            return null;
        });
    }

    /**
     * @return the subscriptions to the filter at the task or at a task above it
     */
    public List<SecuredSubscriberBean> getSubscriberList(SessionContext sc, final String filterId, final String taskId) throws GranException {
        return SecuredBean.list(sc, SecuredSubscriberBean::new, DatabaseManager.read(s -> s.createQuery("select x.id from Subscription x"
                + " where x.filter = :filter and x.task in (:tasks)", String.class)
                .setParameter("filter", filterId).setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).list()));
    }

    /**
     * @return every subscription to the filter, at any task
     */
    public List<SecuredSubscriberBean> getAllSubscriberList(SessionContext sc, final String filterId) throws GranException {
        return SecuredBean.list(sc, SecuredSubscriberBean::new, DatabaseManager.read(s -> s.createQuery("select x.id from Subscription x where x.filter = :filter", String.class)
                .setParameter("filter", filterId).list()));
    }

    /**
     * Sends the user the tasks the filter lets through below the task, every DEFAULT_INTERVAL
     * minutes from now on, for ten years.
     *
     * @return the new subscription's id
     */
    public String createSubscriber(SessionContext sc, final String userId, final String taskId, final String filterId) throws GranException {
        checkRecipient(sc, "subscribeTaskFilter", filterId, taskId, userId);
        final String template = defaultTemplate(sc, userId);
        return DatabaseManager.write(s -> {
            long now = System.currentTimeMillis();
            Subscription x = new Subscription();
            x.setId(DatabaseManager.newId());
            x.setFilter(filterId);
            x.setUser(userId);
            x.setTask(taskId);
            x.setTemplate(template);
            x.setInterval(DEFAULT_INTERVAL);
            x.setStartdate(new Timestamp(now));
            x.setStopdate(new Timestamp(now + 10L * 365 * 24 * 60 * 60 * 1000));
            x.setNextrun(new Timestamp(now + DEFAULT_INTERVAL * 60 * 1000L));
            s.save(x);
            return x.getId();
        });
    }

    /**
     * Changes the subscription; a date of -1 is none.
     *
     * @param interval the minutes between two mails
     */
    public void updateSubscriber(SessionContext sc, final String subscriberId, final String templateId, final long start, final long stop,
                                 final long nextRun, final Integer interval) throws GranException {
        SecuredSubscriberBean x = new SecuredSubscriberBean(subscriberId, sc);
        checkRecipient(sc, "subscribeTaskFilter", x.getFilterId(), x.getTaskId(), x.getUserId());
        DatabaseManager.write(s -> {
            Subscription row = s.get(Subscription.class, subscriberId);
            row.setTemplate(templateId);
            row.setStartdate(start == -1 ? null : new Timestamp(start));
            row.setStopdate(stop == -1 ? null : new Timestamp(stop));
            row.setNextrun(nextRun == -1 ? null : new Timestamp(nextRun));
            row.setInterval(interval);
            return null;
        });
    }

    /**
     * Deletes the subscription.
     */
    public void unSubscribe(SessionContext sc, final String subscriberId) throws GranException {
        SecuredSubscriberBean x = new SecuredSubscriberBean(subscriberId, sc);
        checkRecipient(sc, "subscribeTaskFilter", x.getFilterId(), x.getTaskId(), x.getUserId());
        DatabaseManager.write(s -> {
            s.delete(s.get(Subscription.class, subscriberId));
            return null;
        });
    }
}
