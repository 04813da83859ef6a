/*
 * Renders a user's fields as HTML-encoded text and builds the chain of managers above the user as
 * links to user overview pages. getFullPath takes the users from getPathUsers and joins what
 * getLink makes of each with " : ", so a subclass that overrides getLink changes where every path
 * entry points. getView keeps this view's context and skin paths. Session ids for links and the
 * date formatter come from the session held by the shown user, through sc().
 */
package com.vallalio.view;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.LinkedList;
import java.util.TimeZone;

/**
 * A user's fields as HTML, the users in the path linked to their overview pages.
 */
public class UserViewHTMLLinked extends UserView {

    protected final String contextPath;
    protected final String skinPath;

    public UserViewHTMLLinked(SecuredUserBean user, String contextPath, String skinPath) {
        super(user);
        this.contextPath = contextPath;
        this.skinPath = skinPath;
    }

    public UserView getView(SecuredUserBean other) {
        return new UserViewHTMLLinked(other, contextPath, skinPath);
    }

    public String getName() {
        return HTMLEncoder.encode(Null.stripNullText(user.getName()));
    }

    public String getLogin() {
        return HTMLEncoder.encode(Null.stripNullText(user.getLogin()));
    }

    public String getCompany() {
        return HTMLEncoder.encode(Null.stripNullText(user.getCompany()));
    }

    public String getPrstatus() throws GranException {
        SecuredPrstatusBean prstatus = user.getPrstatus();
        return prstatus == null ? "" : HTMLEncoder.encode(prstatus.getName());
    }

    public String getEmail() {
        String email = HTMLEncoder.encode(Null.stripNullText(user.getEmail()));
        // An empty address gives "" instead of a mailto link with no target.
        return email.length() == 0 ? "" : "<a href=\"mailto:" + email + "\">" + email + "</a>";
    }

    public String getTel() {
        return HTMLEncoder.encode(Null.stripNullText(user.getTel()));
    }

    public String getLocale() {
        return HTMLEncoder.encode(DateFormatter.toLocale(user.getLocale()).getDisplayName());
    }

    public String getTimezone() {
        return HTMLEncoder.encode(TimeZone.getTimeZone(user.getTimezone()).getID());
    }

    public String getDefaultProject() throws GranException {
        SecuredTaskBean task = user.getDefaultProject();
        if (task == null)
            return "";
        // Shows the project as "[#number] name", linked to its task overview under the current
        // session.
        return "<a href=\"" + contextPath + "/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + sc().getSessionIdForLinks()
                + "&ID=" + task.getId() + "\">[#" + HTMLEncoder.encode(task.getNumber()) + "] "
                + HTMLEncoder.encode(Null.stripNullText(task.getName())) + "</a>";
    }

    public String getExpireDate() throws GranException {
        // The date is formatted with the session user's formatter, not the shown user's.
        return user.getExpireDate() == null ? "" : sc().getUser().getDateFormatter().parse(user.getExpireDate());
    }

    public String getFullPath() throws GranException {
        StringBuilder sb = new StringBuilder();
        for (SecuredUserBean u : getPathUsers()) {
            if (sb.length() > 0)
                sb.append(" : ");
            sb.append(getLink(u));
        }
        return sb.toString();
    }

    /**
     * @return the link of one user in the path
     */
    protected String getLink(SecuredUserBean u) {
        // The icon path is contextPath followed by skinPath, so skinPath must start with "/" (or
        // contextPath must end with one) for the icon to be found.
        return "<a href=\"" + contextPath + "/jsp/user/overview/UserOverview.jsp?TSSESSION=" + sc().getSessionIdForLinks()
                + "&ID=" + u.getId() + "\"><img src=\"" + contextPath + skinPath
                + "/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">"
                + HTMLEncoder.encode(Null.stripNullText(u.getName())) + "</a>";
    }

    /**
     * @return the users from the highest manager the session may see down to the user
     */
    protected LinkedList<SecuredUserBean> getPathUsers() throws GranException {
        LinkedList<SecuredUserBean> path = new LinkedList<SecuredUserBean>();
        path.add(user);
        SecuredUserBean u = user;
        // Climbing stops at a user with no manager or at the session's own user, and at 1000
        // entries, which ends the loop even if managers form a cycle. Example: session user S
        // manages A, who manages B; B's path is S : A : B.
        while (u.getManagerId() != null && !u.getId().equals(sc().getUserId()) && path.size() < 1000) {
            u = u.getManager();
            // The first manager the session may not see ends the path before being added, so the
            // path starts at the highest manager the session sees without a gap.
            if (!sc().allowedByUser(u.getId()))
                break;
            path.addFirst(u);
        }
        return path;
    }

    protected SessionContext sc() {
        return user.getSecure();
    }
}
