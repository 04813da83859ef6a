package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Bookmark;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredBookmarkBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.List;

/**
 * Reads and changes the users' bookmarks for a session: a user keeps their own and those of the
 * users below.
 */
public class SecuredBookmarkAdapterManager {

    /**
     * Bookmarks a task (with a filter) or a user for the owner.
     *
     * @param createDate when the bookmark was made (epoch ms); -1: now
     * @return the new bookmark's id
     */
    public String createBookmark(SessionContext sc, final String name, final long createDate, final String filterId, final String taskId,
                                 final String userId, final String ownerId) throws GranException {
        if (!sc.allowedByUser(ownerId))
            throw new AccessDeniedException("You may not keep bookmarks for this user.");
        if (Null.isNull(name))
            throw new UserException("The name of the bookmark is empty.");
        return DatabaseManager.write(s -> {
            Bookmark b = new Bookmark();
            b.setId(DatabaseManager.newId());
            b.setName(name);
            b.setCreatedate(new Timestamp(createDate == -1 ? System.currentTimeMillis() : createDate));
            b.setFilter(filterId);
            b.setTask(taskId);
            b.setUser(userId);
            b.setOwner(ownerId);
            s.save(b);
            return b.getId();
        });
    }

    public void deleteBookmark(SessionContext sc, final String bookmarkId) throws GranException {
        if (!sc.allowedByUser(new SecuredBookmarkBean(bookmarkId, sc).getOwnerId()))
            throw new AccessDeniedException("You may not delete this bookmark.");
        DatabaseManager.write(s -> {
            s.delete(s.get(Bookmark.class, bookmarkId));
            return null;
        });
    }

    /**
     * @return the owner's bookmarks, by name
     */
    public List<SecuredBookmarkBean> getBookmarkList(SessionContext sc, final String ownerId) throws GranException {
        if (!sc.allowedByUser(ownerId))
            throw new AccessDeniedException("You may not see the bookmarks of this user.");
        return SecuredBean.sorted(sc, SecuredBookmarkBean::new, DatabaseManager.read(s -> s.createQuery("select id from Bookmark where owner = :owner", String.class)
                .setParameter("owner", ownerId).list()));
    }
}
