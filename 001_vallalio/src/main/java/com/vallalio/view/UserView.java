package com.vallalio.view;

import com.vallalio.app.Config;
import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredUserBean;

/**
 * How a user's fields are shown on the pages. Each kind of view (linked HTML, a selection popup)
 * is a subclass; getView gives a view of the same kind for another user.
 */
public abstract class UserView {

    protected final SecuredUserBean user;

    protected UserView(SecuredUserBean user) {
        this.user = user;
    }

    /**
     * @return a view of the same kind for the other user
     */
    public abstract UserView getView(SecuredUserBean other);

    public abstract String getName();

    public abstract String getLogin();

    public abstract String getCompany();

    public abstract String getPrstatus() throws GranException;

    public abstract String getEmail();

    public abstract String getTel();

    public abstract String getLocale();

    public abstract String getTimezone();

    public abstract String getDefaultProject() throws GranException;

    public abstract String getExpireDate() throws GranException;

    /**
     * @return the name marked as lying on the clipboard, to be moved
     */
    public String getCutName(String contextPath) {
        return "<img src=\"" + contextPath + Config.getSkinPath() + "/cssimages/ico.clipboard.gif\" hspace=0 vspace=0 border=0 align=\"middle\"><i>"
                + getName() + "</i>";
    }

    /**
     * @return the way from the highest manager the session may see down to the user
     */
    public abstract String getFullPath() throws GranException;
}
