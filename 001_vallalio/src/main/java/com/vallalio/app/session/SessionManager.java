package com.vallalio.app.session;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sessions of logged-in users, kept in memory under random ids. The id travels in links as
 * <code>TSSESSION=&lt;id&gt;</code>, or in the cookie "ts-session" while links carry
 * <code>TSSESSION=cookie</code>.
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    private final Map<String, SessionContext> sessions = new ConcurrentHashMap<String, SessionContext>();
    private final SecureRandom random = new SecureRandom();

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Opens a session for the user.
     *
     * @return the new session's id
     */
    public String create(String userId, String locale) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes)
            id.append(String.format("%02x", b));
        sessions.put(id.toString(), new SessionContext(id.toString(), userId, locale));
        return id.toString();
    }

    /**
     * @return the session of that id, or null for null, "cookie" or an unknown id
     */
    public SessionContext getSessionContext(String sessionId) {
        return sessionId == null ? null : sessions.get(sessionId);
    }

    /**
     * Ends the session of that id.
     */
    public void remove(String sessionId) {
        if (sessionId != null)
            sessions.remove(sessionId);
    }
}
