package com.vallalio.app.session;

import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One logged-in user's session: who it is, the locale, where the session id travels, the
 * attributes pages keep between requests, and the user's rights.
 */
public class SessionContext {

    private final String sessionId;
    private final String userId;
    private final String locale;
    private volatile boolean sessionInCookies;
    private final ThreadLocal<Boolean> requestInCookies = new ThreadLocal<Boolean>();
    private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

    SessionContext(String sessionId, String userId, String locale) {
        this.sessionId = sessionId;
        this.userId = userId;
        this.locale = locale;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * @return what links put in TSSESSION: "cookie" while the id travels in the cookie, else the id
     */
    public String getSessionIdForLinks() {
        Boolean inCookies = requestInCookies.get();
        return (inCookies != null ? inCookies.booleanValue() : sessionInCookies) ? "cookie" : sessionId;
    }

    /**
     * Tells whether this request brought the session id in the "ts-session" cookie.
     */
    public void setSessionInCookies(boolean inCookies) {
        this.sessionInCookies = inCookies;
        requestInCookies.set(Boolean.valueOf(inCookies));
    }

    public String getUserId() {
        return userId;
    }

    /**
     * @return the logged-in user
     */
    public SecuredUserBean getUser() throws GranException {
        return new SecuredUserBean(userId, this);
    }

    /**
     * @return the user's locale, like "en_US"
     */
    public String getLocale() {
        return locale;
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Keeps value under name; a null value removes it.
     */
    public void setAttribute(String name, Object value) {
        if (value == null)
            attributes.remove(name);
        else
            attributes.put(name, value);
    }

    public void removeAttribute(String name) {
        attributes.remove(name);
    }

    /**
     * @return true when the user's own status may do the action
     */
    public boolean canAction(String action) throws GranException {
        String prstatus = getUser().getPrstatusId();
        return prstatus != null && AccessManager.hasAction(Collections.singletonList(prstatus), action);
    }

    /**
     * @return true when one of the statuses the user has on the task may do the action
     */
    public boolean canAction(String action, String taskId) throws GranException {
        return AccessManager.hasAction(getPrstatusesOnTask(taskId), action);
    }

    /**
     * @return the ids of the statuses the user has on the task
     */
    public List<String> getPrstatusesOnTask(String taskId) throws GranException {
        return AccessManager.getEffectivePrstatuses(userId, taskId);
    }

    /**
     * @return true when an access entry gives the user a status on the task
     */
    public boolean allowedByACL(String taskId) throws GranException {
        return !getPrstatusesOnTask(taskId).isEmpty();
    }

    /**
     * @return true when the user may see the task or a task below it
     */
    public boolean taskOnSight(String taskId) {
        try {
            return taskId != null && AccessManager.isOnSight(userId, taskId);
        } catch (GranException e) {
            new Logger("JSP").error("taskOnSight", e);
            return false;
        }
    }

    /**
     * @return true when the user is the given user or manages them (directly or further up)
     */
    public boolean allowedByUser(String otherUserId) throws GranException {
        return AccessManager.isSubordinate(userId, otherUserId);
    }
}
