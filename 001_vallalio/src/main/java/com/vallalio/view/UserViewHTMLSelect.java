package com.vallalio.view;

import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;

/**
 * A user's fields as HTML in the user selection popup: the users in the path open the popup at
 * that user (the popup's address with "&amp;ID=" added).
 */
public class UserViewHTMLSelect extends UserViewHTMLLinked {

    private final String baseUrl;

    /**
     * @param contextSkinPath the context path and skin path together
     */
    public UserViewHTMLSelect(SecuredUserBean user, String baseUrl, String contextSkinPath) {
        super(user, "", contextSkinPath);
        this.baseUrl = baseUrl;
    }

    public UserView getView(SecuredUserBean other) {
        return new UserViewHTMLSelect(other, baseUrl, skinPath);
    }

    /**
     * @return the user's name, linked to the popup at the user
     */
    public String getPath() {
        return getLink(user);
    }

    /**
     * @return the user's name
     */
    public String getPathNoLink() {
        return getName();
    }

    protected String getLink(SecuredUserBean u) {
        return "<a href=\"" + baseUrl + "&ID=" + u.getId() + "\">" + HTMLEncoder.encode(Null.stripNullText(u.getName())) + "</a>";
    }
}
