package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Bookmark;
import com.vallalio.soap.bean.BookmarkBean;

/**
 * A bookmark as a user sees it.
 */
public class SecuredBookmarkBean extends SecuredBean {

    private final Bookmark row;

    public SecuredBookmarkBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Bookmark.class, id);
    }

    public String getName() {
        return row.getName();
    }

    /**
     * @return the id of the user who owns the bookmark
     */
    public String getOwnerId() {
        return row.getOwner();
    }

    /**
     * @return the bookmark as the SOAP services hand it out (the date in epoch ms, -1 for none)
     */
    public BookmarkBean getSOAP() {
        BookmarkBean bean = new BookmarkBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setCreateDate(row.getCreatedate() == null ? -1 : row.getCreatedate().getTime());
        bean.setFilterId(row.getFilter());
        bean.setTaskId(row.getTask());
        bean.setUserId(row.getUser());
        bean.setOwnerId(getOwnerId());
        return bean;
    }
}
