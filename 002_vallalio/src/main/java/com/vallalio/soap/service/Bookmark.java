/*
 * Exposes creating, deleting and listing bookmarks as SOAP operations. Each call turns its
 * sessionId into a session context through SessionManager and passes it, with the string ids run
 * through Null.beNull, to one shared secured bookmark manager; listed bookmarks come back as
 * BookmarkBean through getSOAP. Every operation declares Exception, so a failure in the session
 * lookup or the manager leaves the call with that exception.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredBookmarkBean;
import com.vallalio.securedkernel.SecuredBookmarkAdapterManager;
import com.vallalio.soap.bean.BookmarkBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Bookmark service: the users' bookmarks of tasks and users.
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Bookmark", serviceName = "BookmarkService", portName = "BookmarkPort", targetNamespace = "http://bookmark.service.soap.vallalio.com/")
public class Bookmark {
    /**
     * Fetched once when the service object is built and used by every operation; each call brings
     * its own session context, so the field holds no per-user state.
     */
    private SecuredBookmarkAdapterManager manager = AdapterManager.getInstance().getSecuredBookmarkAdapterManager();

    /**
     * A bookmarkCreateDate of -1 means now.
     *
     * @return the new bookmark's id
     */
    @WebMethod(action = "createBookmark")
    public String createBookmark(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "bookmarkCreateDate") final long bookmarkCreateDate, @WebParam(name = "filterId") final String filterId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "userId") final String userId, @WebParam(name = "ownerId") final String ownerId) throws Exception {
        // name and bookmarkCreateDate go to the manager as received, unlike the ids, which pass
        // through Null.beNull first.
        return manager.createBookmark(SessionManager.getInstance().getSessionContext(sessionId), name, bookmarkCreateDate, Null.beNull(filterId), Null.beNull(taskId), Null.beNull(userId), Null.beNull(ownerId));
    }

    @WebMethod(action = "deleteBookmark")
    public void deleteBookmark(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "bookmarkId") final String bookmarkId) throws Exception {
        manager.deleteBookmark(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(bookmarkId));
    }

    /**
     * Returns null when the owner has no bookmarks.
     */
    @WebMethod(action = "getBookmarkList")
    public BookmarkBean[] getBookmarkList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "ownerId") final String ownerId) throws Exception {
        final List<BookmarkBean> list = new ArrayList<BookmarkBean>();
        // The manager's list is looped over directly, so it must not be null.
        for (SecuredBookmarkBean bookmark : manager.getBookmarkList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(ownerId))) {
            list.add(bookmark.getSOAP());
        }
        // An empty list gives null, not an empty array. Otherwise the one-element array fits only
        // a single bookmark: with one it is filled and returned, with three toArray makes a new
        // array of length 3.
        return list.isEmpty() ? null : list.toArray(new BookmarkBean[]{new BookmarkBean()});
    }
}
