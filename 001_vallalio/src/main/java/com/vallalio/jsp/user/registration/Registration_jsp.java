/*
 * Renders the registration list page for one user, or a redirect to login when there is no
 * session. The session context is looked up first from a "ts-session" cookie and then from the
 * TSSESSION request parameter; everything below depends on whether one was found. With a session
 * and an updatable user, a single pass of out.write/out.print calls emits the head, the main menu,
 * the effective-status line, the permission-filtered user tabs, the registration sub-tabs, and a
 * form listing the user's registrations that posts to RegistrationAction.jsp, followed by the
 * footer. Links and hidden fields carry TSSESSION, ID and CREG_ID so that follow-up pages keep the
 * session, the user and the current registration.
 */
package com.vallalio.jsp.user.registration;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTML;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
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
 * Request handler for the registration list page, run by the container through HttpJspBase; it
 * keeps no per-request state in fields.
 */
public final class Registration_jsp extends HttpJspBase implements JspSourceDependent {


    /**
     * Paths of the included fragments this page is built from, held in one static vector shared by
     * all requests; getDependants exposes it so the JSP container can check those files for
     * changes.
     */
    private static Vector _jspx_dependants;

    static {
        // The initial capacity of 8 matches the eight fragment paths added below.
        _jspx_dependants = new Vector(8);
        _jspx_dependants.add("/jsp/user/registration/../UserHeader.inc");
        _jspx_dependants.add("/jsp/user/registration/../../Imports.inc");
        _jspx_dependants.add("/jsp/user/registration/../../Header.inc");
        _jspx_dependants.add("/jsp/user/registration/../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/user/registration/../UserTabs.inc");
        _jspx_dependants.add("/jsp/user/registration/RegistrationSubMenu.inc");
        _jspx_dependants.add("/jsp/user/registration/../UserFooter.inc");
        _jspx_dependants.add("/jsp/user/registration/../../Footer.inc");
    }

    /**
     * Returns the shared static vector itself, so any caller that modifies it changes the list for
     * every request.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Makes a request-supplied value fit for an HTML attribute: null becomes the empty string
     * (JspWriter.print would otherwise write the text "null"), and any other value goes through
     * HTMLEncoder. For example, htmlAttr(null) yields "" and the markup reads value="".
     */
    private static String htmlAttr(String value) {
        return value == null ? "" : HTMLEncoder.encode(value);
    }

    /**
     * Builds the whole response in one call; the session lookup decides between the full page and
     * the login redirect, and the catch/finally blocks handle errors and release the page context.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Declared before the try so that the catch and finally blocks can still reach the writer
        // and page context if setup fails halfway.
        JspFactory _jspxFactory = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments are the error page "/jsp/Error.jsp", no HTTP session needed, a
            // 131072-byte buffer and autoflush on; the large buffer lets most of the page stay
            // unsent, so the catch block can clear it before error handling runs.
            PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            // Both results are discarded; only the writer fetched next is used.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            // This ID drives the title key PAGE_REGISTRATION_LIST, the selected tab and sub-tab,
            // and the help topic lookup.
            String pageId = new String("REGISTRATION_LIST");
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            // begin is the start time that the footer subtracts from the current time to print the
            // response time.
            Logger log = new Logger("JSP");
            long begin = System.currentTimeMillis();
            String ctxpath = request.getContextPath();
            SessionContext sc = null;
            // Reads request parameters through the configured encoding; every later parameter read
            // goes through rw.
            RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
            // Stays the literal "cookie" when the session comes from a cookie, and is then printed
            // as TSSESSION into links and hidden fields; it is replaced by the parameter value
            // only when the cookie lookup fails.
            String sessObj = "cookie";

            // session is taken from the cookie first, then from the TSSESSION parameter
            Cookie[] cookies = request.getCookies();
            if ( cookies != null ) {
                // The loop ends at the first cookie that resolves to a session; a "ts-session"
                // cookie whose value is unknown to SessionManager leaves sc null, so scanning
                // continues.
                ListIterator it = Arrays.asList(cookies).listIterator();
                while (it.hasNext() && sc == null) {
                    Cookie cookie = (Cookie) it.next();
                    if (cookie.getName().equals("ts-session")) {
                        sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
                        if (sc != null) {
                            // Records that this session arrived by cookie, as opposed to the
                            // parameter branch below, which sets false.
                            sc.setSessionInCookies(true);
                        }
                    }
                }
            }


            if ( sc == null ) {

                // Reached when there are no cookies or none resolved; the parameter value is kept
                // in sessObj even if it resolves to no session.
                sessObj = rw.getParameter("TSSESSION");
                sc = SessionManager.getInstance().getSessionContext(sessObj);
                if (sc != null) {
                    sc.setSessionInCookies(false);
                }

            }

            // Overrides the plain "text/html" set earlier with the configured charset, which is
            // the same encoding used to read parameters.
            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            // disable browser caching
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            // An Expires date of 0 is the epoch, so together with the two no-cache headers the
            // page is treated as already stale.
            response.setDateHeader("Expires", 0);
            if ( sc != null ) {

                // Builds the event links used by the main menu from the session and context path.
                LinkManager li = new LinkManager(sc, ctxpath);

                String uri = request.getRequestURI();

                int primaryTab = 0;

                // Starts at 0, is set to 1 for a URI containing "/user/", and then to 2 for one
                // containing "/task/"; because the second check runs last, a URI containing both
                // ends as 2. For this page's "/jsp/user/registration/..." path the value is 1,
                // which marks the user-management menu cell active.
                if (uri.indexOf("/user/") != -1) primaryTab = 1;
                if (uri.indexOf("/task/") != -1) primaryTab = 2;

                String skinPath = Config.getSkinPath();
                // Nothing on this page assigns task, so the status line below always takes its
                // branch for the user's own status.
                SecuredTaskBean task = null;

//UserHeader
                out.write("\n\n");
                log.debug("UserHeader.inc");
                out.write("\n<html>\n");

            // The viewed user comes from the ID parameter and falls back to the logged-in user;
            // both the page's links and the list depend on this user.
            String userId = rw.getParameter("ID", sc.getUserId());
            SecuredUserBean user = new SecuredUserBean(userId, sc);
            UserView uv = new UserViewHTMLLinked(user, ctxpath, skinPath);

            // Gates nearly the whole page: when the viewed user cannot be updated, the output is
            // only "<html>" followed by the footer table, with no head, menu, tabs or list.
            if (user.canUpdate()) {

//Header
                out.write("\n");
                log.debug("Header.inc");
                out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
                out.print(Config.getInstance().getEncoding());
                out.write("\">\n<title>");
                // The title is the localized text for "PAGE_" plus the page ID, here
                // PAGE_REGISTRATION_LIST; the same key is written again into top.document.title
                // further down.
                out.print(I18n.getString(sc.getLocale(), new StringBuffer("PAGE_").append(pageId).toString()));
                out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
                out.print(ctxpath);
                out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
                out.print(ctxpath);
                out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
                out.print(ctxpath);
                out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
                out.print(ctxpath);
                out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
                out.print(ctxpath);
                out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
                out.print(ctxpath);
                out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
                out.print(ctxpath);
                out.write("\";\nvar decSep = \"");
                // Exposes the locale's decimal separator to the page's scripts as decSep, using
                // the locale that DateFormatter derives from the session.
                out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator() );
                out.write("\";\nvar WIN_CLOSE_MSG = \"");
                out.print(I18n.getString(sc.getLocale(), "MSG_WIN_CLOSE"));
                out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
                out.print(I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN"));
                // The calendar script creates a single Calendar on first use and keeps it in a
                // global so later calls reuse it, hiding it before it is shown again; its allowed
                // year range is 1900 to 2070.
                out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
                out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/style.js\"></script>\n\n");
                out.write("\n<script type=\"text/javascript\" src=\"");
                out.print(ctxpath);
                out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
                out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
                out.write('\n');

//Mainmenu
                log.debug("Mainmenu.inc");
                out.write('\n');

        // The returned user ID is discarded.
        sc.getUserId();


                out.write("\n<div class=\"login\">\n");
                out.print(I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO"));
                out.write(" <a href=\"");
                // The logged-in user's name links to the main menu event, and the name is
                // HTML-encoded before output.
                out.print(li.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
                out.write("\">");
                out.print( HTMLEncoder.encode(sc.getUser().getName()));
                out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
                out.print(ctxpath);
                out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
                // Only one of the two menu cells can be active, since primaryTab holds a single
                // value.
                out.print(primaryTab == 1 ? "id=\"active\"":"");
                out.write(">\n    <a href=\"");
                out.print(li.getLinkByEvent("/jsp/user/User.jsp|",sc.getUserId()));
                out.write("\">\n    <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
                out.print(I18n.getString(sc.getLocale(),"TERM_USER_MANAGEMENT"));
                out.write("\n    </a>\n    </td>\n  <td ");
                out.print(primaryTab == 2 ? "id=\"active\"":"");
                out.write(">\n    <a href=\"");
                // The task-management entry links to the login page with the CORRECT_USER event
                // rather than directly to a task page.
                out.print(li.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER",""));
                out.write("\">\n    <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
                out.print(I18n.getString(sc.getLocale(),"TERM_TASK_MANAGEMENT"));
                out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
                // With cookie sessions this writes the literal "cookie" as the TSSESSION value.
                out.print(sessObj);
                out.write("\">\n    <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
                out.print(I18n.getString(sc.getLocale(),"TERM_LOGOUT"));
                out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
                out.print(ctxpath);
                out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
                out.print(sessObj);
                out.write("\">\n ");

      // The quick-jump form posts a number to TaskOverview.jsp; the field starts with the
      // localized TERM_NUMBER text, which the onfocus handler clears only while it is still
      // unchanged.
      if (sc!=null){

                out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
                out.print(I18n.getString(sc.getLocale(),"TERM_NUMBER"));
                out.write("\" onfocus=\"if (this.value=='");
                out.print(I18n.getString(sc.getLocale(),"TERM_NUMBER"));
                out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
                out.print(I18n.getString(sc.getLocale(),"MSG_GO"));
                out.write("\" name=\"F\">\n");

      }

                out.write("\n</form>\n</td>\n</tr>\n</table>");
                out.write("\n<div class=\"logo\">\n");
                out.print(I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS"));
                out.write(" <b>[");
                // A TreeSet orders the statuses by their natural order and drops ones that compare
                // equal; because task is null here, the set holds just the logged-in user's
                // status.
                TreeSet set = new TreeSet();
                if (task!=null)
                    set.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, task.getId(), sc.getUserId())); else
                 set.add(sc.getUser().getPrstatus());
                // Statuses are joined with ",&nbsp;" by checking hasNext after each one, so no
                // separator follows the last entry.
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    out.print(Null.stripNullHtml( HTMLEncoder.encode(((SecuredPrstatusBean)it.next()).getName())));
                    if (it.hasNext()) out.print(",&nbsp;");
                }
                out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
                out.print(I18n.getString(sc.getLocale(), "TERM_FULL_PATH"));
                out.write(":</nobr></div>");
                // The path is built by the user view of the requested user.
                out.print(uv.getFullPath());
                out.write("\n</div>\n<div class=\"task\">\n");
                out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
                out.print(I18n.getString(sc.getLocale(), new StringBuffer("PAGE_").append(pageId).toString()));
                out.write("';\n</script>\n    ");
                log.debug("Registration.inc");
                out.write("\n\n    ");
                log.debug("UserTabs.inc");
                out.write('\n');

        // field2 is compared against each tab's page IDs; with REGISTRATION_LIST only the
        // registration tab gets id=selectedtab.
        String field2 = String.valueOf(pageId);

                out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
                out.write("\n  <li ");
                out.print(field2.equals("USER_OVERVIEW") ? "id=selectedtab":"");
                out.write(">\n  <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("\">\n  <span>\n    <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER_OVERVIEW"));
                out.write("\n  </span>\n  </a>\n  </li>\n");
                out.write('\n');
                out.write('\n');


        // The user-list tab needs both conditions: the user has children and the session may run
        // viewUserList.
        if (user.hasChildren())
            if (sc.canAction("viewUserList")){

                out.write("\n  <li ");
                out.print(field2.equals("USERS_LIST") ? "id=selectedtab":"");
                out.write(">\n  <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/list/View.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("\">\n  <span>\n  <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_LIST_USERS"));
                out.write("\n  </span>\n  </a>\n  </li>\n");

            }

                out.write('\n');

    if (sc.canAction("viewUserFilterList")){

                out.write("\n  <li ");
                out.print((field2.equals("USER_FILTER_LIST") || field2.equals("USER_FILTER_EDIT")) ? "id=selectedtab":"");
                out.write(">\n  <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                // This tab passes the requested ID through htmlAttr, while the other tabs print
                // user.getId().
                out.print(htmlAttr(userId));
                out.write("\">\n  <span>\n  <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_FILTERS"));
                out.write("\n  </span>\n  </a>\n  </li>\n");

    }
    if (sc.canAction("viewUser")){

                out.write("\n<li ");
                // The user tab is marked selected for any of eight page IDs that belong to user
                // details, settings, password, ACL, notification, subscription and properties
                // pages.
                out.print( ( field2.equals("VIEW_CURRENT_USER") || field2.equals("CUSTOMIZE_USER") || field2.equals("CHANGE_PASSWORD") || field2.equals("VIEW_USER_ACL") || field2.equals("VIEW_USER_NOTIFICATION") || field2.equals("VIEW_USER_SUBSCRIPTION") || field2.equals("VIEW_USER_PROPERTIES") || field2.equals("USER_PROPERTIES_EDIT") ) ? "id=selectedtab":"");
                out.write(">\n       <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("\">\n  <span>\n  <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER"));
                out.write("\n  </span>\n  </a>\n  </li>\n");

    }
                out.write('\n');
                out.write('\n');
    if (sc.canAction("viewStatusList")){

                out.write("\n  <li ");
                out.print((field2.equals("STATUS_LIST") || field2.equals("STATUS_EDIT")) ? "id=selectedtab":"");
                out.write(">\n  <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/status/Status.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("\">\n  <span>\n  <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USERSTATUSES"));
                out.write("\n  </span>\n  </a>\n  </li>\n");

    }
                out.write('\n');
                out.write('\n');
    if (sc.canAction("viewTemplateList")){

                out.write("\n  <li ");
                out.print((field2.equals("EMAILTYPE_LIST") || field2.equals("EMAILTYPE_EDIT")) ? "id=selectedtab":"");
                out.write(">\n  <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("\">\n  <span>\n  <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
                out.write("\n  </span>\n  </a>\n  </li>\n");

    }
                out.write('\n');
                out.write('\n');
    // The tab for this page, selected for both the list and the edit page IDs.
    if (sc.canAction("viewRegistrationList")){

                out.write("\n  <li ");
                out.print((field2.equals("REGISTRATION_LIST") || field2.equals("REGISTRATION_EDIT")) ? "id=selectedtab":"");
                out.write(">\n  <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("\">\n  <span>\n  <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER_REGISTRATION"));
                out.write("\n  </span>\n  </a>\n  </li>\n");

    }
                out.write('\n');
    if (sc.canAction("viewScriptList")){

                out.write("\n  <li ");
                out.print((field2.equals("SCRIPT_EDIT") || field2.equals("SCRIPT_LIST")) ? "id=selectedtab":"");
                out.write(">\n  <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/script/Script.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("\">\n  <span>\n  <img src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
                out.print(I18n.getString(sc.getLocale(), "MSG_TAB_SCRIPTS"));
                out.write("\n  </span>\n  </a>\n  </li>\n\n");

    }

                // Closes the tab bar and opens the content area that holds the registration
                // sub-tabs and the list.
                out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
                out.write("\n    ");
  
    // Loads the viewed user's registrations; crregid is the CREG_ID parameter or, when that is
    // absent, the first registration's ID, or null when the list is null or empty.
    ArrayList registrations = AdapterManager.getInstance().getSecuredRegistrationAdapterManager().getRegistrationList(sc, user.getId());
    String crregid = rw.getParameter("CREG_ID", null);
    if (crregid == null)
        crregid = (registrations!=null && !registrations.isEmpty())?((SecuredRegistrationBean)registrations.get(0)).getId():null;
    // The status choices for the new-registration row are those available to the logged-in user
    // (sc.getUserId()), not to the viewed user.
    ArrayList prstatuses = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getAvailablePrstatusList(sc, sc.getUserId());

    // Computed once and reused for the header column, each row's delete cell, the new row's filler
    // cell, the Delete button and the form's onsubmit rule.
    boolean canDelete = sc.canAction("deleteRegistration") ;

                out.write("\n\n    ");

    // Reads the same CREG_ID parameter again, with crregid as the fallback; this value drives the
    // current-registration text and the sub-tab links.
    String currCREG_ID = rw.getParameter("CREG_ID",crregid);

                out.write('\n');

        // The current registration's name is shown only for a non-empty ID; it is looked up by ID
        // through the find adapter and HTML-encoded.
        if (currCREG_ID!=null && currCREG_ID.length()!=0) {

                out.write("\n<div class=\"text\">\n    ");
                out.print(I18n.getString(sc.getLocale(), "MSG_CURRENT_REGISTRATION_IS"));
                out.write(" <b>");
                out.print(HTMLEncoder.encode(AdapterManager.getInstance().getSecuredFindAdapterManager().findRegistrationById(sc,currCREG_ID).getName()));
                out.write("</b>\n    </div>\n    ");

    }

                out.write("\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n\n");

    // List sub-tab; it is marked selected because field2 is REGISTRATION_LIST, and it passes the
    // current registration on as CREG_ID.
    if (sc.canAction("viewRegistrationList")){

                out.write("\n<li ");
                out.print((field2.equals("REGISTRATION_LIST")) ? "id=selected":"");
                out.write(">\n\t\t<a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("&CREG_ID=");
                out.print(htmlAttr(currCREG_ID));
                out.write("\">\n\n  <span>\n\t");
                out.print(I18n.getString(sc.getLocale(),"TERM_LIST"));
                out.write("\n  </span>\n    </a>\n</li>\n");
}
                out.write('\n');
                out.write('\n');

    // The Edit sub-tab appears only when there is a current registration and the session may run
    // viewRegistration.
    if (currCREG_ID!=null && sc.canAction("viewRegistration")){

                out.write("\n<li ");
                out.print((field2.equals("REGISTRATION_EDIT")) ? "id=selected":"");
                out.write(">\n\t\t<a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/registration/edit/EditRegistration.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("&CREG_ID=");
                out.print(htmlAttr(currCREG_ID));
                out.write("\">\n  <span>\n  \t");
                out.print(I18n.getString(sc.getLocale(),"TERM_EDIT"));
                out.write("\n  </span>\n  \t\t\t    </a>\n</li>\n");
}

                out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
                out.write("\n\n\n\t");
                // Inserts the help block registered for this page ID.
                out.print( Help.getHelpTopic(sc,pageId.toString()) );
                out.write("\n    <form action=\"");
                out.print(ctxpath);
                out.write("/jsp/user/registration/RegistrationAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"");
                // With neither edit nor delete permission, onsubmit returns false so the form
                // cannot be sent; otherwise validate(this) decides.
                out.print((!sc.canAction("editRegistration") && !canDelete)?"return false;":"return validate(this);");
                // Hidden fields pass the viewed user, the session token and the current
                // registration to RegistrationAction.jsp together with the row fields.
                out.write("\">\n\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n    <input type=\"hidden\" name=\"ID\" value=\"");
                out.print(htmlAttr(userId));
                out.write("\">\n    <input type=hidden name=\"TSSESSION\" value=\"");
                out.print(sessObj);
                out.write("\">\n    <input type=\"hidden\" name=\"CREG_ID\" value=\"");
                out.print(htmlAttr(crregid));
                out.write("\">\n    <tr>\n            <th width='5%'>");
                out.print(I18n.getString(sc.getLocale(),"TERM_SELECT"));
                out.write("</th>\n            <th>");
                out.print(I18n.getString(sc.getLocale(),"TERM_NAME"));
                out.write("</th>\n            <th>");
                out.print(I18n.getString(sc.getLocale(),"TERM_OWNER"));
                out.write("</th>\n            <th>");
                out.print(I18n.getString(sc.getLocale(),"TERM_USER_STATUS"));
                out.write("</th>\n            <th>");
                out.print(I18n.getString(sc.getLocale(),"TERM_TASK"));
                out.write("</th>\n    \t\t");
 // The delete column appears only with delete permission; its header checkbox toggles every
 // checkbox in group "delete1", which each row's delete checkbox joins through
 // quickCheckboxSelectGroup.
 if (canDelete){ 
                out.write("\n            <th width=\"5%\" nowrap style=\"white-space:nowrap\">");
                out.print(I18n.getString(sc.getLocale(),"TERM_DELETE"));
                out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n    \t\t\t");
 } 
                out.write("\n\n    </tr>\n\n    ");

	// One table row per registration of the viewed user, in the order the adapter returned them.
	Iterator it1 = registrations.iterator();
	while (it1.hasNext()) {
    boolean canUpdate = false;
	  SecuredRegistrationBean registration = (SecuredRegistrationBean) it1.next();
	  // A row is editable only when the bean allows updates and the session may run
	  // editRegistration; both must hold.
	  if(registration.canUpdate() && sc.canAction("editRegistration")) {
        canUpdate = true;
    } 
       // If no current registration was chosen yet, the first row seen becomes current, so one row
       // is still marked selected.
       if  (crregid==null)
           crregid = registration.getId();
    

                out.write("\n\n    ");

   // The current row gets class "selected" and a current-marker icon that is not a real link;
   // other rows get a radio icon that links back to this page with their own CREG_ID, making that
   // row current.
   if (registration.getId().equals(crregid)) {       
    

                out.write("\n            <tr class=\"selected\">\n            <td><nobr>\n                    <a href=\"#\"><IMG name=\"s");
                out.print(registration.getId());
                out.write("\"\n                    src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.selected.gif\" alt=\"");
                out.print(I18n.getString(sc.getLocale(), "TERM_CURRENT"));
                out.write("\" title=\"");
                out.print(I18n.getString(sc.getLocale(), "TERM_CURRENT"));
                out.write("\"\n                    border=\"0\"\n                  onMouseOut=\"MM_swapImgRestore()\"\n    onMouseOver=\"MM_swapImage('s");
                out.print(registration.getId());
                out.write("','','");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n                    ");
 // The copy link sends the row's ID as R_ID and the current registration as CREG_ID; the same link
 // is repeated in the non-current branch below.
 if (sc.canAction("copyRegistration")){ 
                out.write("\n\n                    <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/registration/RegistrationCopyAction.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&CREG_ID=");
                out.print(htmlAttr(crregid));
                out.write("&ID=");
                out.print(user.getId());
                out.write("&R_ID=");
                out.print(registration.getId());
                out.write("\"><IMG\n                    src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.copy.gif\" alt=\"");
                out.print(I18n.getString(sc.getLocale(), "MSG_COPY"));
                out.write("\" title=\"");
                out.print(I18n.getString(sc.getLocale(), "MSG_COPY"));
                out.write("\"\n                    border=\"0\"></a>\n\n                    ");
 } 
                out.write("\n            </nobr></td>\n    ");
 } else { 
                out.write("\n            <tr>\n            <td><nobr>\n                    <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&ID=");
                out.print(user.getId());
                out.write("&CREG_ID=");
                out.print(registration.getId());
                out.write("\"><IMG name=\"s");
                out.print(registration.getId());
                out.write("\"\n                    src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.radio.gif\" alt=\"");
                out.print(I18n.getString(sc.getLocale(), "TERM_SELECT"));
                out.write("\" title=\"");
                out.print(I18n.getString(sc.getLocale(), "TERM_SELECT"));
                out.write("\"\n                    border=\"0\"\n                  onMouseOut=\"MM_swapImgRestore()\"\n    onMouseOver=\"MM_swapImage('s");
                out.print(registration.getId());
                out.write("','','");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n                    ");
 if (sc.canAction("copyRegistration")){ 
                out.write("\n                    <a href=\"");
                out.print(ctxpath);
                out.write("/jsp/user/registration/RegistrationCopyAction.jsp?TSSESSION=");
                out.print(sessObj);
                out.write("&CREG_ID=");
                out.print(htmlAttr(crregid));
                out.write("&ID=");
                out.print(user.getId());
                out.write("&R_ID=");
                out.print(registration.getId());
                out.write("\"><IMG\n                    src=\"");
                out.print(new StringBuffer().append(ctxpath).append(skinPath).toString());
                out.write("/cssimages/ico.copy.gif\" alt=\"");
                out.print(I18n.getString(sc.getLocale(), "MSG_COPY"));
                out.write("\" title=\"");
                out.print(I18n.getString(sc.getLocale(), "MSG_COPY"));
                out.write("\"\n                    border=\"0\"></a>\n                    ");
 } 
                out.write("\n            </nobr></td>\n    ");
 } 
                out.write("\n    <td>\n    ");
 // Read-only rows show the encoded name; editable rows get a text field named NAME plus the row
 // ID, so for a registration with ID 12 the field is NAME12 and the action can match each edited
 // name to its row.
 if (!canUpdate) { 
                out.write("\n                ");
                out.print(HTMLEncoder.encode(registration.getName()));
                out.write("\n    ");
 } else { 
                out.write("\n                    <input maxlength='200' type=\"text\" name=\"");
                out.print(new StringBuffer("NAME").append(registration.getId()).toString());
                out.write("\"  value=\"");
                out.print(HTMLEncoder.encode(registration.getName()));
                out.write("\">\n    ");
 } 
                out.write("\n    </td>\n    <td>\n            ");
                // Owner, status and task cells are rendered through the user view, the encoded
                // status name and a TaskViewHTML view of the registration's task.
                out.print(uv.getView(registration.getUser()).getName());
                out.write("\n    </td>\n    <td>\n            ");
                out.print( Null.stripNullHtml (HTMLEncoder.encode( registration.getPrstatus().getName())) );
                out.write("\n    </td>\n    <td>\n            ");
                out.print(new TaskViewHTML(registration.getTask(), ctxpath, skinPath).getName());
                out.write("\n    </td>\n    \t");
 if (canDelete){ 
                out.write("\n    <td>\n    ");
 // The current registration never gets a delete checkbox, and neither does a row whose bean
 // disallows updates; those cells hold only a space.
 if (!(registration.getId().equals(crregid)) && registration.canUpdate()) { 
                out.write("\n                    <center><input type=\"checkbox\" name=\"DELETYPE_ID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
                out.print(registration.getId());
                out.write("\"></center>\n    ");
  } else { 
                out.write("\n                    &nbsp;\n    ");
 } 
                out.write("\n    </td>\n    \t");
 } 
                out.write("\n    </tr>\n    ");

  }
                out.write("\n\n    ");
 // The new-registration row appears only with createRegistration permission; its owner cell shows
 // the logged-in user.
 if(sc.canAction("createRegistration")) {
                out.write("\n            <tr class=\"new\">\n            <td>");
                out.print(I18n.getString(sc.getLocale(),"TERM_ADD_NEW"));
                out.write("</td>\n            <td><input id=\"REG_NAME_ID\" type=\"text\" name=\"REG_NAME\" size=20 maxlength='200'></td>\n            <td>");
                out.print(uv.getView(sc.getUser()).getName());
                out.write("</td>\n            <td>\n    <select name=\"REG_STATUS\">\n    ");

        // it1 is reused to walk the available statuses sorted by a TreeSet; selected is false only
        // for the first option, so just that one is marked selected. For statuses A, B and C, only
        // A is preselected.
        it1 = new TreeSet(prstatuses).iterator();
      boolean selected = false;
	  while (it1.hasNext()) {
	      SecuredPrstatusBean prstatus = (SecuredPrstatusBean) it1.next();

                out.write("\n    <option value=\"");
                out.print(prstatus.getId());
                out.write("\" ");
                out.print(selected?"":"selected");
                out.write(">");
                out.print(HTMLEncoder.encode( prstatus.getName()));
                out.write("</option>\n    ");
 selected = true;
           }

                // Task number input with the localized TERM_NUMBER text as a placeholder value
                // that focus clears while it is unchanged.
                out.write("\n    </select>\n            </td>\n            <td>\n    <input alt=\"taskNumber\" type=\"text\" name=\"REG_TASK\" size=\"4\" value=\"");
                out.print(I18n.getString(sc.getLocale(),"TERM_NUMBER"));
                out.write("\" onfocus=\"if (this.value=='");
                out.print(I18n.getString(sc.getLocale(),"TERM_NUMBER"));
                out.write("') this.value='';\"/>    \n            </td>\n");
 // An empty cell keeps the new row's column count equal to the header's when the delete column is
 // present.
 if (canDelete){ 
                out.write("\n            <td>&nbsp;</td>\n");
 } 
                out.write("\n            </tr>\n");
 } 
                out.write("\n    </table>\n\t</div>\n    ");
  // Save appears only with editRegistration and Delete only with delete permission; the buttons
  // carry the names SAVE and DELETE.
  if (sc.canAction("editRegistration")|| canDelete){ 
                out.write("\n            <div class=\"controls\">\n");
 if(sc.canAction("editRegistration")){ 
                out.write("\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
                out.print(I18n.getString(sc.getLocale(),"BUTTON_SAVE"));
                out.write("\"\n                name=\"SAVE\">\n");
 } 
               if (canDelete){ 
                out.write("\n\t\t\t\t  <input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
                out.print(I18n.getString(sc.getLocale(),"BUTTON_DELETE"));
                out.write("\"\n                name=\"DELETE\">\n                \n");
 } 
                out.write("\n            </div>\n");
 } 
                out.write("\n    </form>\n    </div>\n\t\t\t\t\t\t</div>\n");
                // Closes the content containers opened by the header and tab sections; this is the
                // last output inside the user.canUpdate block.
                out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
 }
                out.write("\r\n\r\n");
                log.debug("Footer.inc");
                out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Sample Vendor Co.</a>\n    <br>\n    ");
                // The footer shows the version description, then the support-expired message when
                // the support expiry time lies before now, otherwise the assistance message.
                out.print(  AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc) );
                out.write("\n    <br>\n    ");
                out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc)<System.currentTimeMillis()? I18n.getString(sc.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO"));
                out.write("\n    <br>");

      // Warns when the logged-in user's account expires within 30 days: 30L*24L*3600L*1000L is
      // 2,592,000,000 ms, which exceeds the int range and is therefore computed in long. With an
      // expiry 10 days ahead, d minus 30 days lies 20 days in the past, which is before now, so
      // the warning and date are shown; an already-passed expiry also shows it.
      long d = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());
      if (d-30L*24L*3600L*1000L<System.currentTimeMillis() ) {

                out.write("<font color=\"red\">");
                out.print(I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE"));
                out.write("&nbsp;");
                out.print(sc.getUser().getDateFormatter().parse(new Timestamp(d)));
                out.write("</font>");

      }

                out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
                // Milliseconds between begin and this point, which covers everything except
                // writing the closing tags.
                out.print(System.currentTimeMillis()-begin);
                out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
                out.write("\r\n\r\n");

                out.write("\n");
                out.write('\n');
            } else {

                // no session: send the browser to the login page
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                // Without a session, the page's top window is sent to Login.jsp, and last_path
                // carries the request URL, '?' and the query string, URL-encoded as UTF-8;
                // location.replace does not leave this page in the browser history.
                out.print(new StringBuffer().append(ctxpath).append("/jsp/login/Login.jsp?last_path=").append(URLEncoder.encode(new StringBuffer().append((Object) request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8")).toString());
                out.write("');\n            </script>\n        ");

            }
        } catch (Throwable t) {
            // SkipPageException ends the page without error handling; any other throwable discards
            // the buffered output when there is a buffer and goes to handlePageException, which
            // uses the error page set when the page context was obtained.
            if (!(t instanceof SkipPageException)) {
                JspWriter out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Releases the page context whenever the factory was obtained, whether the page
            // succeeded or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
