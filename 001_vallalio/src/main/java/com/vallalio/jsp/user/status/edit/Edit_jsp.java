/*
 * Renders the page for editing which actions a user status grants, and leaves the saving to a
 * separate action page. A request first finds its session, trying the ts-session cookie and then
 * the TSSESSION parameter; without one, the page only writes a script that sends the browser to
 * login. With a session it writes the header, the main menu, the user tabs and the status
 * sub-tabs. It then walks the full action hierarchy through printTree and marks each action that
 * the selected status holds. _level numbers its checkboxes through the static objectId counter,
 * which printTree resets under a class-wide lock before each walk.
 */
package com.vallalio.jsp.user.status.edit;

import static com.vallalio.app.I18n.getString;

import com.vallalio.kernel.cache.ActionCacheManager;
import com.vallalio.view.LinkManager;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;
import com.vallalio.tools.tree.OrderedTree;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Page class run through Jasper's HttpJspBase: _jspService is the request entry point, and the
 * private helpers build the action tree markup as strings.
 */
public final class Edit_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Newline character written between page sections.
     */
    private static final char NL = '\n';

    /**
     * Emits one editable list item for action w and then its subtree, in preorder. Each call takes
     * the next objectId as this checkbox's id and stamps parentId on it, so the markup ties every
     * box to its parent's box. Example: root R with children A (which has child C) and B gives R
     * id 1 parent 0, A id 2 parent 1, C id 3 parent 2, B id 4 parent 1. Callers must reset
     * objectId and hold the Edit_jsp.class lock first, as printTree does.
     */
    private final StringBuffer _level(String locale, OrderedTree tree, OrderedTree parentActions, OrderedTree actions, Object w, int parentId) throws GranException {
        StringBuffer buf = new StringBuffer();
        Object obj = w;
        // leaf feeds the noChilds attribute, which is true only when w has no children.
        boolean leaf = true;
        objectId++;
        List l = tree.getChildren(w);
        if (l.size() > 0) {
            leaf = false;
        }
        // Every box is named ROLE with the action name as value, so a submit carries the checked
        // actions as repeated ROLE values. The box is disabled unless parentActions holds the
        // action and is checked when actions holds it. The label pairs the raw name with its
        // localized "Action.<name>" text.
        buf.append(new StringBuffer("<li><INPUT TYPE=\"checkbox\" name=\"ROLE\" id=\"").append(objectId).append("\" parent=\"").append(parentId)
                .append("\" noChilds=\"").append(leaf ? "true" : "false").append("\" onClick=\"treeset(this);\" ").append(parentActions.contains(obj.toString()) ? " " : "disabled ").append(actions.contains(obj.toString()) ? "checked " : " ")
                .append("value=\"").append(obj.toString()).append("\">").append(obj.toString()).append(" (").append(getString(locale, "Action." + obj.toString())).append(")</li>\n").toString());
        // pid must be captured here, because the recursive calls below advance objectId. Reading
        // objectId later would hand the children a descendant's id instead of this node's.
        int pid = objectId;
        // Children are wrapped in a nested ul only when there are any, so a leaf produces a bare
        // li.
        if (l != null && !l.isEmpty()) {
            buf.append("<ul>");
            for (Object node : l) {
                buf.append(_level(locale, tree, parentActions, actions, node, pid).toString());
            }
            buf.append("</ul>\n");

        }
        return buf;
    }

    /**
     * Read-only twin of _level. It makes the same preorder walk, but each action shows a checked
     * or unchecked icon instead of a checkbox. No ids are assigned, so it neither reads nor
     * changes objectId.
     */
    private final StringBuffer _levelDisabled(String locale, OrderedTree tree, OrderedTree parentActions, OrderedTree actions, Object w, String skinPath) throws GranException {
        StringBuffer buf = new StringBuffer();
        Object obj = w;
        // skinPath must end with a separator, because the icon file name is appended directly; the
        // caller passes a path ending in "/cssimages/".
        buf.append(new StringBuffer("<li><img src=\"").append(skinPath).append(actions.contains(obj.toString()) ? "ico.checked.gif" : "ico.unchecked.gif").append("\">&nbsp;").append(obj.toString()).append(" (").append(getString(locale, "Action." + obj.toString())).append(")</li>\n").toString());
        List l = tree.getChildren(w);
        if (l != null && !l.isEmpty()) {
            buf.append("<ul>");
            for (Object node : l) {
                buf.append(_levelDisabled(locale, tree, parentActions, actions, node, skinPath).toString());
            }
            buf.append("</ul>\n");
        }
        return buf;
    }

    /**
     * Chooses checkbox or icon rendering and returns the whole tree as one string, starting at
     * tree's root. The editable branch locks on the class because objectId is static and shared by
     * every request. Resetting the counter and walking inside one lock keeps this page's ids
     * running 1, 2, 3 with no other request's walk interleaving. The icon branch uses no counter
     * and so takes no lock.
     */
    private final String printTree(String locale, OrderedTree tree, OrderedTree parentActions, OrderedTree actions, boolean editable, String skinPath) throws GranException {
        StringBuffer buf = null;
        if (editable) {
            synchronized (Edit_jsp.class) {
                objectId = 0;
                buf = _level(locale, tree, parentActions, actions, tree.getRoot(), 0);
            }
        } else {
            buf = _levelDisabled(locale, tree, parentActions, actions, tree.getRoot(), skinPath);
        }
        return buf.toString();
    }
    /**
     * Preorder counter for checkbox ids, shared across all requests; every read and write of it
     * happens while holding the Edit_jsp.class lock.
     */
    private static int objectId = 0;

    /**
     * Paths of the fragments this page includes, handed out through getDependants so the container
     * can tell when one of them changes.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(8);
        _jspx_dependants.add("/jsp/user/status/edit/../../UserHeader.inc");
        _jspx_dependants.add("/jsp/user/status/edit/../../../Imports.inc");
        _jspx_dependants.add("/jsp/user/status/edit/../../../Header.inc");
        _jspx_dependants.add("/jsp/user/status/edit/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/user/status/edit/../../UserTabs.inc");
        _jspx_dependants.add("/jsp/user/status/edit/../StatusSubMenu.inc");
        _jspx_dependants.add("/jsp/user/status/edit/../../UserFooter.inc");
        _jspx_dependants.add("/jsp/user/status/edit/../../../Footer.inc");
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Handles each request. The session is resolved before any output depends on it, and headers
     * are set before the body is flushed. Every branch that has a session ends at the return after
     * the footer, so the login script below is written only when no session was found.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext pageContext = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Page context with /jsp/Error.jsp as the error page, no HTTP session, a 131072-byte
            // buffer and autoflush on. The buffer lets the catch block discard output that has not
            // yet been sent before the error page takes over.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write(NL);
            out.write(NL);
            // This key drives the PAGE_STATUS_EDIT title lookup and the help topic, and it decides
            // which tab and sub-tab render as selected.
            String jspName = new String("STATUS_EDIT");
            out.write(NL);


            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
    Logger logger = new Logger("JSP");
    // Start time for the response time printed in the footer.
    long stime = System.currentTimeMillis();
    String contextPath = request.getContextPath();
    SessionContext sc = null;
    // All parameter reads below go through this wrapper, which is built with the configured
    // encoding.
    RequestWrapper req = new RequestWrapper(request, Config.getInstance().getEncoding());
    // If the session is found through the cookie, this literal stays in place, so links and hidden
    // fields below carry TSSESSION=cookie instead of a session key.
    String tssession = "cookie";

    // getCookies returns null when the request carries no cookies, hence the guard.
    if (request.getCookies() != null) {
        ListIterator li = Arrays.asList(request.getCookies()).listIterator();

        while (li.hasNext() && sc == null) {
            Cookie nextCookie = (Cookie) li.next();
            // The loop stops at the first matching cookie whose lookup finds a session.
            if (nextCookie.getName().equals("ts-session")) {
                sc = SessionManager.getInstance().getSessionContext(nextCookie.getValue());
                if (sc != null) {
                    sc.setSessionInCookies(true);
                }
            }
        }
    }
    // Fallback lookup by the TSSESSION parameter. If this lookup also fails, sc stays null and
    // only the login redirect is written; on success the session is marked as not cookie-based.
    if (sc == null) {
        tssession = req.getParameter("TSSESSION");
        sc = SessionManager.getInstance().getSessionContext(tssession);
        if (sc != null) {
            sc.setSessionInCookies(false);
        }

    }
    // Sets the content type again, now with the configured charset, replacing the plain text/html
    // given earlier. The three no-cache headers keep browsers and proxies from reusing a stale
    // copy.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    if (sc != null) {
        // Encoded once here, because tssession is printed into many hrefs and hidden inputs below.
        tssession = HTMLEncoder.encode(tssession);
        LinkManager linkManager = new LinkManager(sc, contextPath);
        String reqURI = request.getRequestURI();

        int tab = 0;

        // tab picks the highlighted main-menu cell: 1 for user paths, 2 for task paths. The task
        // check runs second, so it wins when both match. This page's URI contains /user/, so tab
        // is 1.
        if (reqURI.indexOf("/user/") != -1) {
            tab = 1;
        }
        if (reqURI.indexOf("/task/") != -1) {
            tab = 2;
        }

        String skinPath = Config.getSkinPath();
        // currentTask stays null on this page, so the status banner below takes its branch that
        // shows only the session user's status.
        SecuredTaskBean currentTask = null;
        UserView userView = null;

            out.write(NL);
            out.write(NL);
            logger.debug("UserHeader.inc");
            out.write("\n<html>\n");
// The user being viewed: the ID parameter, or the session user when ID is absent.
String id = req.getParameter("ID", sc.getUserId());
SecuredUserBean currentUser = new SecuredUserBean(id, sc);
userView = new UserViewHTMLLinked(currentUser, contextPath, skinPath);
// Without update rights on the viewed user, only the opening html tag and the footer are written.
// The head, the menus and all content sit inside this block.
if (currentUser.canUpdate()) {
            out.write(NL);
            logger.debug("Header.inc");
            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print( Config.getInstance().getEncoding() );
            out.write("\">\n<title>");
            // Title text is looked up under PAGE_ plus jspName in the session locale.
            out.print( getString(sc.getLocale(), "PAGE_" + jspName) );
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( contextPath + skinPath );
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( contextPath + skinPath );
            out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( contextPath );
            out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
            out.print( contextPath );
            out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print( contextPath );
            out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print( contextPath );
            out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print( contextPath );
            out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print( contextPath );
            out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
            out.print( contextPath );
            out.write("\";\nvar decSep = \"");
            // Decimal separator of the user's locale, exposed to the client scripts as decSep.
            out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator() );
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print( getString(sc.getLocale(), "MSG_WIN_CLOSE") );
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print( getString(sc.getLocale(),"MSG_NOT_CHOOSEN") );
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print( contextPath + skinPath );
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print( contextPath );
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");

            out.write(NL);
            logger.debug("Mainmenu.inc");
            out.write(NL);
sc.getUserId();
            out.write("\n<div class=\"login\">\n");
            out.print( getString(sc.getLocale(),"MSG_LOGGED_INFO")  );
            out.write(" <a href=\"");
            out.print( linkManager.getLinkByEvent("/jsp/Mainmenu.inc",sc.getUser().getId()) );
            out.write("\">");
            out.print( HTMLEncoder.encode(sc.getUser().getName()) );
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print( contextPath );
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Marks the active main-menu cell according to tab; the task cell is checked against 2
            // the same way.
            out.print( tab == 1 ? "id=\"active\"" : "" );
            out.write(">\n    <a href=\"");
            out.print( linkManager.getLinkByEvent("/jsp/user/User.jsp|",sc.getUserId()) );
            out.write("\">\n    <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( getString(sc.getLocale(),"TERM_USER_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print( tab == 2 ? "id=\"active\"" : "" );
            out.write(">\n    <a href=\"");
            out.print( linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER","") );
            out.write("\">\n    <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( getString(sc.getLocale(),"TERM_TASK_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print( contextPath );
            // Logout link carrying the encoded session key, which is the literal cookie when the
            // session came from the cookie.
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            out.print( tssession );
            out.write("\">\n    <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( getString(sc.getLocale(),"TERM_LOGOUT") );
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print( contextPath );
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print( tssession );
            out.write("\">\n ");
// sc is always non-null inside this block, so the quick task-number field always renders here.
if (sc != null) {
            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print( getString(sc.getLocale(),"TERM_NUMBER") );
            out.write("\" onfocus=\"if (this.value=='");
            out.print( getString(sc.getLocale(),"TERM_NUMBER") );
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print( getString(sc.getLocale(),"MSG_GO") );
            out.write("\" name=\"F\">\n");
}
            out.write("\n</form>\n</td>\n</tr>\n</table>");
            out.write("\n<div class=\"logo\">\n");
            out.print( getString(sc.getLocale(),"MSG_EFFECTIVE_STATUS") );
            out.write(" <b>[");

                        // Statuses named in the banner; the TreeSet sorts them and drops
                        // duplicates by the beans' natural ordering. With currentTask null, the
                        // set holds just the session user's own status.
                        TreeSet elems = new TreeSet();
                        Iterator iterator;
                        if(currentTask!=null)
                            elems.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, currentTask.getId(), sc.getUserId()));
                        else
                            elems.add(sc.getUser().getPrstatus());
                        iterator = elems.iterator();
                        while (iterator.hasNext()) {
                            out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean) iterator.next()).getName())));
                            // Puts a separator only between names, never after the last one.
                            if (iterator.hasNext()) {
                            out.print(",&nbsp;");
                        }
                        }

            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print( getString(sc.getLocale(),"TERM_FULL_PATH") );
            out.write(":</nobr></div>");
            // userView was built for the viewed user, so this shows that user's full path.
            out.print( userView.getFullPath() );
            out.write("\n</div>\n<div class=\"task\">\n");
            // Sets the title on the top window too, so an enclosing frameset shows the same page
            // name.
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print( getString(sc.getLocale(),"PAGE_" + jspName) );
            out.write("';\n</script>\n");
// The tabs, sub-tabs and edit form all need viewStatus. Without it, the page goes from the header
// straight to the closing divs and the footer.
if (sc.canAction("viewStatus")) {

            out.write(NL);
            out.write(NL);
            logger.debug("Edit.inc");

 // Clears the shared counter under the same lock printTree uses; printTree resets it again before
 // numbering, so ids start at 1 either way.
 synchronized (Edit_jsp.class) { objectId = 0; }

            out.write(NL);
            logger.debug("UserTabs.inc");

            out.write(NL);
            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
 
            // The overview tab always appears. Each following tab is gated by its own action
            // permission and shows as selected when jspName matches one of its page keys.
            out.write("\n  <li ");
            out.print( jspName.equals("USER_OVERVIEW") ? "id=selectedtab" : "" );
            out.write(">\n  <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("\">\n  <span>\n    <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_USER_OVERVIEW") );
            out.write("\n  </span>\n  </a>\n  </li>\n");
            out.write(NL);
            out.write(NL);

// The user list tab needs both child users and the viewUserList action.
if (currentUser.hasChildren() && sc.canAction("viewUserList")) {

            out.write("\n  <li ");
            out.print( jspName.equals("USERS_LIST") ? "id=selectedtab" : "" );
            out.write(">\n  <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/list/View.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("\">\n  <span>\n  <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_LIST_USERS") );
            out.write("\n  </span>\n  </a>\n  </li>\n");
}
            out.write(NL);

if (sc.canAction("viewUserFilterList") ) {

            out.write("\n  <li ");
            out.print( jspName.equals("USER_FILTER_LIST") || jspName.equals("USER_FILTER_EDIT") ? "id=selectedtab" : "" );
            out.write(">\n  <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            // This link uses the requested id, HTML-encoded, rather than currentUser.getId().
            out.print( HTMLEncoder.encode(id) );
            out.write("\">\n  <span>\n  <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_FILTERS") );
            out.write("\n  </span>\n  </a>\n  </li>\n");
}
            if (sc.canAction("viewUser")) {
            out.write("\n<li ");
            // The user tab counts as selected on any of eight page keys that belong to the user's
            // detail pages.
            out.print( jspName.equals("VIEW_CURRENT_USER") || jspName.equals("CUSTOMIZE_USER") || jspName.equals("CHANGE_PASSWORD") || jspName.equals("VIEW_USER_ACL") || jspName.equals("VIEW_USER_NOTIFICATION") || jspName.equals("VIEW_USER_SUBSCRIPTION") || jspName.equals("VIEW_USER_PROPERTIES") || jspName.equals("USER_PROPERTIES_EDIT") ? "id=selectedtab" : "" );
            out.write(">\n       <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("\">\n  <span>\n  <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_USER") );
            out.write("\n  </span>\n  </a>\n  </li>\n");
}
            out.write(NL);
            out.write(NL);

if (sc.canAction("viewStatusList")) {

            out.write("\n  <li ");
            // STATUS_EDIT is listed so this tab stays selected on this page.
            out.print( jspName.equals("STATUS_LIST") || jspName.equals("STATUS_EDIT") ? "id=selectedtab" : "" );
            out.write(">\n  <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/status/Status.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("\">\n  <span>\n  <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_USERSTATUSES") );
            out.write("\n  </span>\n  </a>\n  </li>\n");
}
            out.write(NL);
            out.write(NL);

if (sc.canAction("viewTemplateList")) {

            out.write("\n  <li ");
            out.print( jspName.equals("EMAILTYPE_LIST") || jspName.equals("EMAILTYPE_EDIT") ? "id=selectedtab" : "" );
            out.write(">\n  <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("\">\n  <span>\n  <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_USER_EMAILTEMPLATES") );
            out.write("\n  </span>\n  </a>\n  </li>\n");
}
            out.write(NL);
            out.write(NL);

if (sc.canAction("viewRegistrationList")) {

            out.write("\n  <li ");
            out.print( jspName.equals("REGISTRATION_LIST") || jspName.equals("REGISTRATION_EDIT") ? "id=selectedtab" : "" );
            out.write(">\n  <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("\">\n  <span>\n  <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_USER_REGISTRATION") );
            out.write("\n  </span>\n  </a>\n  </li>\n");
}
            out.write(NL);

if (sc.canAction("viewScriptList")) {

            out.write("\n  <li ");
            out.print( jspName.equals("SCRIPT_EDIT")||jspName.equals("SCRIPT_LIST") ? "id=selectedtab" : "" );
            out.write(">\n  <a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/script/Script.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("\">\n  <span>\n  <img src=\"");
            out.print( contextPath + skinPath );
            out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print( getString(sc.getLocale(),"MSG_TAB_SCRIPTS") );
            out.write("\n  </span>\n  </a>\n  </li>\n\n");
}

            out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
            out.write(NL);
 
// Status whose name the sub-tab header shows and whose id the sub-tab links carry; it defaults to
// the viewed user's status.
String prstatusId = req.getParameter("PRSTATUS_ID", currentUser.getPrstatusId());
            out.write("\n<div class=\"text\">");
            out.print( getString(sc.getLocale(),"MSG_CURRENT_STATUS") );
            out.write(" <b>");
            out.print( HTMLEncoder.encode(AdapterManager.getInstance().getSecuredFindAdapterManager().findPrstatusById(sc, prstatusId).getName()) );
            out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
  if (sc.canAction("viewStatusList")) {
            out.write("\n<li ");
            out.print( jspName.equals("STATUS_LIST") ? "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/status/Status.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("&PRSTATUS_ID=");
            // prstatusId comes from the request, so it is HTML-encoded in every link that carries
            // it.
            out.print( HTMLEncoder.encode(prstatusId) );
            out.write("\">\n <span>\n\t");
            out.print( getString(sc.getLocale(),"TERM_LIST") );
            out.write("\n  </span>\n\n</a>\n</li>\n");
}
            out.write(NL);
            out.write(NL);
if (sc.canAction("viewStatus")) {
            out.write("\n\t<li ");
            out.print( jspName.equals("STATUS_EDIT") ? "id=selected" : "" );
            out.write(">\n\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/user/status/edit/Edit.jsp?TSSESSION=");
            out.print( tssession );
            out.write("&ID=");
            out.print( currentUser.getId() );
            out.write("&PRSTATUS_ID=");
            out.print( HTMLEncoder.encode(prstatusId) );
            out.write("\">\n\n  <span>\n\t");
            out.print( getString(sc.getLocale(),"TERM_EDIT") );
            out.write("\n  </span>\n\n\t      </a>\n</li>\n");
}
            out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
            out.write(NL);
            out.write(NL);
 
// With no PRSTATUS_ID, this defaults to the viewed user's status, the same as the header above.
String statusId = req.getParameter("PRSTATUS_ID", currentUser.getPrstatusId());
// The status whose actions are shown and possibly edited.
SecuredPrstatusBean currentPrstatus = AdapterManager.getInstance().getSecuredFindAdapterManager().findPrstatusById(sc, statusId);
boolean editable = false;
// Editing needs the editStatus action, update rights on the status, and a status that differs from
// the session user's own. Example: a user whose status is Manager can edit the actions of
// Developer but sees Manager's actions read-only.
if(sc.canAction("editStatus") && currentPrstatus.canUpdate() && (!sc.getUser().getPrstatus().equals(currentPrstatus))) {
    editable = true;
}

            out.write(NL);
            out.write('\t');
            // Help block for the STATUS_EDIT topic.
            out.print( Help.getHelpTopic(sc, jspName) );
            // Posts to StatusEditAction.jsp. onsubmit runs validate, a function from validate.js,
            // which the head loads.
            out.write("\n<form name=\"cform\" method=\"POST\" action=\"");
            out.print( contextPath );
            out.write("/jsp/user/status/edit/StatusEditAction.jsp\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print( tssession );
            out.write("\">\n<input type=\"hidden\" name=\"PRSTATUS_ID\" value=\"");
            out.print( HTMLEncoder.encode(statusId) );
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            // ID carries the session user's id here, while CUSER_ID carries the viewed user's id
            // from the ID parameter.
            out.print( sc.getUserId() );
            out.write("\">\n<input type=\"hidden\" name=\"CUSER_ID\" value=\"");
            out.print( HTMLEncoder.encode(id) );
            out.write("\">\n\n");
// root is the full action hierarchy and is what gets walked. tree holds the actions this status
// grants and decides which boxes are checked.
OrderedTree  root = ActionCacheManager.getInstance().getRootActions();
OrderedTree  tree = ActionCacheManager.getInstance().getActions(currentPrstatus.getId());

// Boxes are enabled only for actions found in parentActions. These are the parent status's
// actions, or the whole root hierarchy when the status has no parent, in which case every action
// is selectable.
OrderedTree  parentActions = null;
if(currentPrstatus.getParent()!=null)
   parentActions = ActionCacheManager.getInstance().getActions(currentPrstatus.getParentId());
else
    parentActions = root;

            out.write("\n        <tr>\n        <th>");
            out.print( getString(sc.getLocale(),"MSG_ROLE_NAME") );
            out.write("</th>\n\n        </tr>\n        <tr>\n        <td>\n        ");
            // Icons for the read-only tree resolve under the skin's cssimages folder inside the
            // context path.
            out.print( printTree(sc.getLocale(), root, parentActions, tree, editable, contextPath + skinPath + "/cssimages/") );
            out.write("\n        </td>\n        </tr>\n        </table>\n\t\t\t</div>\n");
 // The save button appears only for an editable status, since the read-only tree has no inputs to
 // submit.
 if (editable) { 
            out.write("\n        <div class=\"controls\">\n\t<input type=\"SUBMIT\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
            out.print( getString(sc.getLocale(),"BUTTON_SAVE") );
            out.write("\"\n                name=\"SAVE\">\n        </div>\n");
}
            out.write("\n</form>\n</div>\n</div>\n");
}
            out.write(NL);
            out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
}
            out.write("\r\n\r\n");
            logger.debug("Footer.inc");
            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor Inc.</a>\n    <br>\n    ");
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc) );
            out.write("\n    <br>\n    ");
            // Switches to the support-expired message once the support expiry time is earlier than
            // now.
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc) < System.currentTimeMillis() ? getString(sc.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED") : getString(sc.getLocale(),"MSG_ASSISTANCE_INFO") );
            out.write("\n    <br>");
            // Expiry of the session user's account in milliseconds. The warning below also fires
            // when that date has already passed, since any past date is below now plus 30 days.
            long exdate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());

            // warn when the account expires within 30 days
            if ((exdate-2592000000L) < System.currentTimeMillis() ) {
            out.write("<font color=\"red\">");
            out.print( getString(sc.getLocale(),"MSG_WILL_EXPIRE") );
            out.write("&nbsp;");
            // Formatted with the session user's own date formatter.
            out.print( sc.getUser().getDateFormatter().parse(new Timestamp(exdate)) );
            out.write("</font>");

                }

            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds since stime, covering every lookup and write above.
            out.print( System.currentTimeMillis() - stime );
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write("\r\n\r\n");
            out.write(NL);
// Leaves before the redirect script, which is written only for requests without a session.
return;
}
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            // Sends the whole window to login and passes the current URL and query string as
            // last_path, URL-encoded as UTF-8.
            out.print( contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8") );
            out.write("');\n            </script>\n        ");
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly. Any other throwable has its buffered
            // output discarded when there is any and is then handed to the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, the early return included, and releases the page context.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
