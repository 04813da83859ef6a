/*
 * Exposes the application's filter operations as a SOAP service. Each web method turns its
 * sessionId into a SessionContext through SessionManager, passes its ids through Null.beNull and
 * delegates to the one SecuredFilterAdapterManager held by the instance. Results come back as
 * secured beans and are mapped to SOAP beans by their getSOAP method. Lists go through the
 * filters, notifications and subscriptions helpers, which answer null instead of an empty array.
 * The status-wide calls first expand a user or a status into user ids through users, then call the
 * manager once per id.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredNotificationBean;
import com.vallalio.secured.SecuredSubscriberBean;
import com.vallalio.secured.SecuredTaskFValueBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.secured.SecuredUserFValueBean;
import com.vallalio.securedkernel.SecuredFilterAdapterManager;
import com.vallalio.soap.bean.FilterBean;
import com.vallalio.soap.bean.NotificationBean;
import com.vallalio.soap.bean.SubscriptionBean;
import com.vallalio.soap.bean.TaskFvalueBean;
import com.vallalio.soap.bean.UserFvalueBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Filter service: the task and user filters with their settings, the current filter of a task or
 * user, and the notifications and subscriptions on task filters. Notifications and subscriptions
 * are kept per user: one for a user status (groupId) is one for each of its users the session's
 * user manages.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Filter", serviceName = "FilterService", portName = "FilterPort", targetNamespace = "http://filter.service.soap.vallalio.com/")
public class Filter {
    /**
     * Fetched from the AdapterManager singleton once, when the service object is created; every
     * web method below goes through this one reference and none of them replaces it.
     */
    private SecuredFilterAdapterManager manager = AdapterManager.getInstance().getSecuredFilterAdapterManager();

    /**
     * Calls getSOAP directly on the bean the manager returns, so the caller gets the task filter's
     * stored settings in SOAP form.
     */
    @WebMethod(action = "getTaskFValue")
    public TaskFvalueBean getTaskFValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId) throws Exception {
        return manager.getTaskFValue(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId)).getSOAP();
    }

    /**
     * Going through notifications means a user with no notifications gets null back, not a
     * zero-length array.
     */
    @WebMethod(action = "getUserNotificationList")
    public NotificationBean[] getUserNotificationList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return notifications(manager.getUserNotificationList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)));
    }

    /**
     * The notifications of the users of the status that the session's user manages.
     */
    @WebMethod(action = "getPrstatusNotificationList")
    public NotificationBean[] getPrstatusNotificationList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "prstatusId") final String prstatusId) throws Exception {
        // The session is resolved once and reused for the status expansion and for every per-user
        // manager call below, so all of them act within the same session.
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<SecuredNotificationBean> list = new ArrayList<SecuredNotificationBean>();
        // userId is passed as null, so users always takes its status branch; a null or unmatched
        // prstatusId makes the loop run zero times, and the method then returns null. The lists
        // are joined in the order users yields the ids, and duplicates are not removed.
        for (String userId : users(sc, null, prstatusId)) {
            list.addAll(manager.getUserNotificationList(sc, userId));
        }
        return notifications(list);
    }

    @WebMethod(action = "getUserSubscriptionList")
    public SubscriptionBean[] getUserSubscriptionList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return subscriptions(manager.getUserSubscriptionList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)));
    }

    /**
     * The subscriptions of the users of the status that the session's user manages.
     */
    @WebMethod(action = "getPrstatusSubscriptionList")
    public SubscriptionBean[] getPrstatusSubscriptionList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "prstatusId") final String prstatusId) throws Exception {
        // One context for the whole loop, as in getPrstatusNotificationList.
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final List<SecuredSubscriberBean> list = new ArrayList<SecuredSubscriberBean>();
        // Same expansion as for notifications: for a status held by two managed users, the result
        // holds the first user's subscriptions followed by the second's.
        for (String userId : users(sc, null, prstatusId)) {
            list.addAll(manager.getUserSubscriptionList(sc, userId));
        }
        return subscriptions(list);
    }

    /**
     * The task filters the user may use on the task: those of the task and the tasks above.
     */
    @WebMethod(action = "getTaskFilterList")
    public FilterBean[] getTaskFilterList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Conversion through filters means a task with no usable filters yields null rather than
        // an empty array.
        return filters(manager.getTaskFilterList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)));
    }

    @WebMethod(action = "getAllTaskFilterList")
    public FilterBean[] getAllTaskFilterList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Delegates to getTaskFilterList, so both actions answer with exactly the same list for
        // the same arguments.
        return getTaskFilterList(sessionId, taskId);
    }

    @WebMethod(action = "getUserFValue")
    public UserFvalueBean getUserFValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId) throws Exception {
        // Mirrors getTaskFValue for user filters, again calling getSOAP on the manager's result
        // without a null test.
        return manager.getUserFValue(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId)).getSOAP();
    }

    /**
     * Replaces the settings of the task filter with those sent (none: no conditions).
     */
    @WebMethod(action = "setTaskFValue")
    public void setTaskFValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "map") final TaskFvalueBean map) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // A missing map leaves settings null instead of building a bean from nothing; the decision
        // on what to store is made on the next line.
        final SecuredTaskFValueBean settings = map == null ? null : new SecuredTaskFValueBean(map, sessionId);
        // Falls back to an empty TaskFValue wrapped with the session context both when no map was
        // sent and when the sent map yields no FValue. The manager is therefore always handed a
        // bean, and in either case the filter's stored settings become an empty set.
        manager.setFValue(sc, Null.beNull(filterId), settings == null || settings.getFValue() == null ? new SecuredTaskFValueBean(new TaskFValue(), sc) : settings);
    }

    @WebMethod(action = "setUserFValue")
    public void setUserFValue(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "map") final UserFvalueBean map) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // A null map is replaced by a fresh UserFvalueBean, so, as with task filters, sending
        // nothing still calls the manager and stores empty settings rather than skipping the
        // update.
        manager.setFValue(sc, Null.beNull(filterId), new SecuredUserFValueBean(map == null ? new UserFvalueBean() : map, sc));
    }

    /**
     * The subscriptions to the filter at the task or at a task above it.
     */
    @WebMethod(action = "getSubscriptionList")
    public SubscriptionBean[] getSubscriptionList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Both ids are passed through Null.beNull, and the manager receives them in
        // filter-then-task order.
        return subscriptions(manager.getSubscriberList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId), Null.beNull(taskId)));
    }

    @WebMethod(action = "getAllSubscriptionList")
    public SubscriptionBean[] getAllSubscriptionList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId) throws Exception {
        // Unlike getSubscriptionList there is no task argument; the manager is asked for every
        // subscriber of the filter.
        return subscriptions(manager.getAllSubscriberList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId)));
    }

    @WebMethod(action = "unSubscribe")
    public void unSubscribe(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "subscriptionId") final String subscriptionId) throws Exception {
        // Acts on a single subscription id; there is no user or status expansion here.
        manager.unSubscribe(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(subscriptionId));
    }

    /**
     * Changes the template, the dates (epoch ms, -1 for none) and the minutes between two mails;
     * the name and the filter stay.
     */
    @WebMethod(action = "updateSubscription")
    public void updateSubscription(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "subscriptionId") final String subscriptionId, @WebParam(name = "name") final String name, @WebParam(name = "filterId") final String filterId, @WebParam(name = "templateId") final String templateId, @WebParam(name = "startDate") final long startDate, @WebParam(name = "stopDate") final long stopDate, @WebParam(name = "nextRun") final long nextRun, @WebParam(name = "interval") final int interval) throws Exception {
        // Only the two ids go through Null.beNull; startDate, stopDate, nextRun and interval reach
        // the manager exactly as sent and in that order, so the manager alone interprets their
        // values.
        manager.updateSubscriber(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(subscriptionId), Null.beNull(templateId), startDate, stopDate, nextRun, interval);
    }

    /**
     * Subscribes the user (or each user of the status groupId) to the filter at the task.
     *
     * @return the id of the (last) new subscription
     */
    @WebMethod(action = "createSubscription")
    public String createSubscription(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "userId") final String userId, @WebParam(name = "groupId") final String groupId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "filterId") final String filterId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        String id = null;
        // Each resolved user gets a subscription of its own, and id is overwritten on every pass.
        // For a status held by three managed users, three subscriptions are created and the
        // third's id is returned; a status matching no one creates nothing and returns null.
        for (String user : users(sc, userId, groupId)) {
            // The user id from users is passed as it stands, while the task and filter ids are
            // normalised again on every pass.
            id = manager.createSubscriber(sc, user, Null.beNull(taskId), Null.beNull(filterId));
        }
        return id;
    }

    /**
     * @return the new filter's id; the preferences are not kept
     */
    @WebMethod(action = "createTaskFilter")
    public String createTaskFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "priv") final boolean priv, @WebParam(name = "taskId") final String taskId, @WebParam(name = "ownerId") final String ownerId, @WebParam(name = "preferences") final String preferences) throws Exception {
        // name and description are passed as sent, without Null.beNull; only the task and owner
        // ids are normalised, and the final argument is fixed to null.
        return manager.createTaskFilter(SessionManager.getInstance().getSessionContext(sessionId), name, description, priv, Null.beNull(taskId), Null.beNull(ownerId), null);
    }

    /**
     * @return the new filter's id; the preferences are not kept
     */
    @WebMethod(action = "createUserFilter")
    public String createUserFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "toUserId") final String toUserId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "priv") final boolean priv, @WebParam(name = "preferences") final String preferences) throws Exception {
        // The manager's argument order differs from this method's: the target user id comes first,
        // then name, description and priv; preferences is never forwarded.
        return manager.createUserFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(toUserId), name, description, priv);
    }

    /**
     * @return the copy's id
     */
    @WebMethod(action = "cloneTaskFilter")
    public String cloneTaskFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "currentTaskId") final String currentTaskId) throws Exception {
        // The filter is copied with respect to currentTaskId, and both ids are normalised before
        // the call.
        return manager.copyTaskFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId), Null.beNull(currentTaskId));
    }

    /**
     * @return the copy's id
     */
    @WebMethod(action = "cloneUserFilter")
    public String cloneUserFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "currentUserId") final String currentUserId, @WebParam(name = "filterId") final String filterId) throws Exception {
        // Here the user id precedes the filter id, matching this web method's own parameter order.
        return manager.cloneUserFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(currentUserId), Null.beNull(filterId));
    }

    @WebMethod(action = "updateTaskFilter")
    public void updateTaskFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "priv") final boolean priv, @WebParam(name = "preferences") final String preferences) throws Exception {
        // preferences is not forwarded; only name, description and priv reach the manager for the
        // normalised filter id.
        manager.updateTaskFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId), name, description, priv);
    }

    @WebMethod(action = "updateUserFilter")
    public void updateUserFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "priv") final boolean priv, @WebParam(name = "preferences") final String preferences) throws Exception {
        // Same forwarding as updateTaskFilter, but against the user filter update of the manager.
        manager.updateUserFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId), name, description, priv);
    }

    @WebMethod(action = "deleteTaskFilter")
    public void deleteTaskFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId) throws Exception {
        // Only the task-filter delete is reached here; user filters are removed through
        // deleteUserFilter.
        manager.deleteTaskFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId));
    }

    @WebMethod(action = "deleteUserFilter")
    public void deleteUserFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId) throws Exception {
        manager.deleteUserFilter(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId));
    }

    @WebMethod(action = "getCurrentFilterId")
    public String getCurrentFilterId(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // Reads the task's current filter id as the manager reports it for this session.
        return manager.getCurrentTaskFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));
    }

    @WebMethod(action = "getCurrentUserFilterId")
    public String getCurrentUserFilterId(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        return manager.getCurrentUserFilterId(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId));
    }

    /**
     * @return the task's current filter from now on
     */
    @WebMethod(action = "setCurrentFilter")
    public String setCurrentFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "filterId") final String filterId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // The id is read back after setting, so the caller receives what the manager holds after
        // the change rather than an echo of the requested filterId.
        manager.setCurrentFilter(sc, Null.beNull(taskId), Null.beNull(filterId));
        return manager.getCurrentTaskFilterId(sc, Null.beNull(taskId));
    }

    /**
     * @return the user's current user filter from now on
     */
    @WebMethod(action = "setCurrentUserFilter")
    public String setCurrentUserFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId, @WebParam(name = "filterId") final String filterId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // Same set-then-read pattern as setCurrentFilter, applied to the user's current user
        // filter.
        manager.setCurrentUserFilter(sc, Null.beNull(userId), Null.beNull(filterId));
        return manager.getCurrentUserFilterId(sc, Null.beNull(userId));
    }

    /**
     * The notifications on the filter at the task or at a task above it.
     */
    @WebMethod(action = "getNotificationList")
    public NotificationBean[] getNotificationList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "taskId") final String taskId) throws Exception {
        // The filter id precedes the task id in the manager call, as in getSubscriptionList.
        return notifications(manager.getNotificationList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId), Null.beNull(taskId)));
    }

    @WebMethod(action = "getAllNotificationList")
    public NotificationBean[] getAllNotificationList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "filterId") final String filterId) throws Exception {
        // No task restriction: the manager returns every notification on the filter, converted
        // through notifications.
        return notifications(manager.getAllNotificationList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(filterId)));
    }

    /**
     * Notifies the user (or each user of the status groupId) of changes of the tasks the filter
     * lets through below the task.
     */
    @WebMethod(action = "setNotification")
    public void setNotification(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "filterId") final String filterId, @WebParam(name = "userId") final String userId, @WebParam(name = "groupId") final String groupId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // One notification per resolved user. With no userId and a null or unmatched groupId, none
        // is set, and the call still returns normally.
        for (String user : users(sc, userId, groupId)) {
            manager.setNotification(sc, Null.beNull(filterId), user, Null.beNull(taskId));
        }
    }

    /**
     * Changes the notification's e-mail template; the filter, name and condition stay.
     */
    @WebMethod(action = "updateNotification")
    public void updateNotification(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "notificationId") final String notificationId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "name") final String name, @WebParam(name = "templateId") final String templateId, @WebParam(name = "condition") final String condition) throws Exception {
        manager.updateNotification(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(notificationId), Null.beNull(templateId));
    }

    @WebMethod(action = "unsetNotification")
    public void unsetNotification(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "notificationId") final String notificationId) throws Exception {
        // Removes one notification by id; there is no status expansion for removal.
        manager.unsetNotification(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(notificationId));
    }

    /**
     * The user filters the user may use: the public ones and the user's own.
     */
    @WebMethod(action = "getUserFilterList")
    public FilterBean[] getUserFilterList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        // Conversion through filters, so no usable user filters gives null.
        return filters(manager.getUserFilterList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(userId)));
    }

    @WebMethod(action = "getAllUserFilterList")
    public FilterBean[] getAllUserFilterList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "userId") final String userId) throws Exception {
        // Delegates to getUserFilterList, so the two actions answer identically.
        return getUserFilterList(sessionId, userId);
    }

    /**
     * @return the user, or when there is none, the users of the status that the session's user
     * manages (the user and those below)
     */
    private static List<String> users(SessionContext sc, String userId, String prstatusId) throws Exception {
        final List<String> users = new ArrayList<String>();
        // A userId that is still non-null after Null.beNull wins outright, and prstatusId is
        // ignored; the list then holds that single id exactly as it was sent.
        if (Null.beNull(userId) != null) {
            users.add(userId);
        } else {
            // Otherwise the candidates are the session user and those below, fetched by
            // sc.getUserId(). Each candidate is kept only if its prstatusId is non-null and equal
            // to the one given, so a null prstatusId selects no one and the list comes back empty.
            for (SecuredUserBean user : AdapterManager.getInstance().getSecuredUserAdapterManager().getUserAndChildrenList(sc, sc.getUserId())) {
                if (user.getPrstatusId() != null && user.getPrstatusId().equals(prstatusId))
                    users.add(user.getId());
            }
        }
        return users;
    }

    private static FilterBean[] filters(List<SecuredFilterBean> filters) {
        final List<FilterBean> list = new ArrayList<FilterBean>();
        for (SecuredFilterBean filter : filters) {
            list.add(filter.getSOAP());
        }
        // Empty gives null. toArray receives a one-element array: for one result, that array is
        // reused and its placeholder overwritten; for two or more, a new array of the list's size
        // is allocated. Either way the placeholder FilterBean never reaches the caller.
        return list.isEmpty() ? null : list.toArray(new FilterBean[]{new FilterBean()});
    }

    private static NotificationBean[] notifications(List<SecuredNotificationBean> notifications) {
        final List<NotificationBean> list = new ArrayList<NotificationBean>();
        for (SecuredNotificationBean notification : notifications) {
            list.add(notification.getSOAP());
        }
        // Same null-for-empty and seeded toArray rule as filters, applied to notification beans.
        return list.isEmpty() ? null : list.toArray(new NotificationBean[]{new NotificationBean()});
    }

    private static SubscriptionBean[] subscriptions(List<SecuredSubscriberBean> subscriptions) {
        final List<SubscriptionBean> list = new ArrayList<SubscriptionBean>();
        for (SecuredSubscriberBean subscription : subscriptions) {
            list.add(subscription.getSOAP());
        }
        // Same rule again for subscription beans; a list of three gives a fresh array of length
        // three.
        return list.isEmpty() ? null : list.toArray(new SubscriptionBean[]{new SubscriptionBean()});
    }
}
