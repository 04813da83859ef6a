package com.vallalio.view;

import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the user list: a header whose captions sort the list, and a line a user, with a
 * check box for each user that may be deleted.
 */
public class UserListView {

    private static final String[][] COLUMNS = {{UserFValue.LOGIN, "TERM_LOGIN"}, {UserFValue.NAME, "TERM_USER_NAME"},
            {UserFValue.PRSTATUS, "TERM_USER_STATUS"}, {UserFValue.EMAIL, "TERM_EMAIL"},
            {UserFValue.CHILDCOUNT, "MSG_SUBORDINATED_USERS_AMOUNT"}, {UserFValue.EXPIREDATE, "TERM_EXPIRE_DATE"}};

    private final SecuredUserBean manager;
    private final ArrayList<SecuredUserBean> users;
    private final String contextPath;
    private final String skinPath;
    private final List<String> hidden;

    /**
     * @param filterId the user filter the list was made with: the columns it hides are left out
     */
    public UserListView(SecuredUserBean manager, String filterId, ArrayList<SecuredUserBean> users, String contextPath, String skinPath) throws GranException {
        this.manager = manager;
        this.users = users;
        this.contextPath = contextPath;
        this.skinPath = skinPath;
        this.hidden = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFValue(manager.getSecure(), filterId).getFValue().getList(FValue.HIDE);
    }

    /**
     * @param sortedBy the order now: a caption sorts by its column, upwards, or downwards when the
     * list is sorted upwards by it already
     */
    public String getHeaderLine(String contextPath, String sortedBy) {
        SessionContext sc = manager.getSecure();
        String first = Null.stripNullText(sortedBy).split(";")[0];
        StringBuilder sb = new StringBuilder("<tr><th width=\"1%\"><input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delusers')\"></th>");
        for (String[] c : COLUMNS)
            if (!hidden.contains(c[0]))
                sb.append("<th><a href=\"").append(contextPath).append("/jsp/user/list/View.jsp?TSSESSION=").append(sc.getSessionIdForLinks())
                        .append("&ID=").append(manager.getId()).append("&ORDER=").append(first.equals(c[0]) ? "_" + c[0] : c[0]).append("\">")
                        .append(I18n.getString(sc.getLocale(), c[1])).append(first.equals(c[0]) ? " &uarr;" : first.equals("_" + c[0]) ? " &darr;" : "")
                        .append("</a></th>");
        return sb.append("</tr>").toString();
    }

    public String getLine(DateFormatter formatter, SecuredUserBean u) throws GranException {
        UserView view = new UserViewHTMLLinked(u, contextPath, skinPath);
        String[] cells = {"<a href=\"" + contextPath + "/jsp/user/overview/UserOverview.jsp?TSSESSION=" + manager.getSecure().getSessionIdForLinks()
                + "&ID=" + u.getId() + "\">" + Null.stripNullHtml(view.getLogin()) + "</a>", Null.stripNullHtml(view.getName()),
                Null.stripNullHtml(view.getPrstatus()), Null.stripNullHtml(view.getEmail()), String.valueOf(u.getChildCount()),
                Null.stripNullHtml(formatter.parse(u.getExpireDate()))};
        StringBuilder sb = new StringBuilder("<tr><td>" + (deletable(u) ? "<input type=\"checkbox\" name=\"USERID\" value=\"" + u.getId()
                + "\" quickCheckboxSelectGroup=\"delusers\">" : "&nbsp;") + "</td>");
        for (int i = 0; i < COLUMNS.length; i++)
            if (!hidden.contains(COLUMNS[i][0]))
                sb.append("<td>").append(cells[i]).append("</td>");
        return sb.append("</tr>").toString();
    }

    /**
     * @return true when a user of the list may be deleted
     */
    public boolean isShowDeleteFlag() throws GranException {
        for (SecuredUserBean u : users)
            if (deletable(u))
                return true;
        return false;
    }

    private boolean deletable(SecuredUserBean u) throws GranException {
        return !u.getId().equals(manager.getSecure().getUserId()) && !u.hasChildren();
    }
}
