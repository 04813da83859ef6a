/*
 * Exposes the messenger singleton over REST. Each call resolves the session id to a context and
 * acts only when the session's user id equals the requested user id. Otherwise reads come back
 * empty and changes are skipped. hasMessages builds on getMessages, so it inherits the same check.
 */
package com.vallalio.rest.impl;

import com.vallalio.app.adapter.messages.Messenger;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.GranException;
import com.vallalio.rest.api.IMessenger;
import com.vallalio.tools.Pair;

import java.util.Collections;
import java.util.List;

public class MessengerRestService extends BaseRestService implements IMessenger {

    @Override
    public List<Messenger.Msg> getMessages(String sessionId, String userId) throws GranException {
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        // A missing session and a different user look the same to the caller: an empty list.
        if (sc != null && sc.getUserId().equals(userId)) {
            return Messenger.getInstance().getMessages(userId);
        }
        return Collections.emptyList();
    }

    @Override
    public Pair<Long> hasMessages(String sessionId, String userId) throws GranException {
        // Goes through getMessages, so an unknown session also yields an empty list here.
        List<Messenger.Msg> msgs = getMessages(sessionId, userId);
        int unread = 0;
        for(Messenger.Msg msg : msgs) {
            if (msg.isUnread()) {
                unread++;
            }
        }
        // With three messages of which one is unread, the pair is "3" and "1"; with no messages,
        // or when the session check fails, both values are empty strings.
        return msgs.isEmpty() ? new Pair<Long>("", "") : new Pair<Long>(String.valueOf(msgs.size()), String.valueOf(unread));
    }

    @Override
    public boolean delete(String sessionId, String userId, String textId) throws GranException {
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        if (sc != null && sc.getUserId().equals(userId)) {
            Messenger.getInstance().delete(userId, textId);
        }
        // Returns true whether or not the session matched and whether or not the message existed.
        return true;
    }

    @Override
    public boolean read(String sessionId, String userId, String textId) throws GranException {
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        if (sc != null && sc.getUserId().equals(userId)) {
            Messenger.getInstance().read(userId, textId);
        }
        return true;
    }

    @Override
    public boolean readAll(String sessionId, String userId) throws GranException {
        SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        if (sc != null && sc.getUserId().equals(userId)) {
            Messenger.getInstance().readAll(userId);
        }
        return true;
    }
}
