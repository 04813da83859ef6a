/*
 * Renders the user overview page: it resolves the caller's session, then writes an HTML page with
 * a header, a main menu, a row of tabs that depend on permissions, help paragraphs with links to
 * user actions, and a footer. Control runs top to bottom through _jspService, which looks for the
 * session first in a "ts-session" cookie and then in the TSSESSION parameter; without a session it
 * only emits a script that sends the browser to the login page. With a session, the viewed user
 * comes from the ID parameter, and each section is shown or hidden by checks on the session
 * (canAction) and on that user. The session token found during lookup is copied into every link
 * and form, so later requests can find the same session.
 */
package com.vallalio.jsp.user.overview;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;

import javax.servlet.http.Cookie;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Turns off inspections for string concatenation inside StringBuffer appends and inside loops,
 * both of which the markup-building code here uses freely.
 */
@SuppressWarnings({"StringConcatenationInsideStringBufferAppend", "StringConcatenationInLoop"})
public final class UserOverview_jsp extends HttpJspBase implements JspSourceDependent {

    // Returns the paths of the included fragments this page depends on, as JspSourceDependent
    // requires, so the JSP container can notice when one of them changes.
    public final java.util.List getDependants() {
        return _jspx_dependants;
    }
    // Raw Vector filled once in the static block below; it holds exactly seven fragment paths,
    // each resolved relative to this page's directory through its "../" segments.
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(7);
        _jspx_dependants.add("/jsp/user/overview/../UserHeader.inc");
        _jspx_dependants.add("/jsp/user/overview/../../Imports.inc");
        _jspx_dependants.add("/jsp/user/overview/../../Header.inc");
        _jspx_dependants.add("/jsp/user/overview/../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/user/overview/../UserTabs.inc");
        _jspx_dependants.add("/jsp/user/overview/../UserFooter.inc");
        _jspx_dependants.add("/jsp/user/overview/../../Footer.inc");
    }

    // Handles every request method alike: it sets up the page context and writer, resolves the
    // session and writes the whole page into the buffered writer, and any throwable goes to the
    // catch block that routes it to the error page.
    public final void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.http.HttpSession session = null;
        Object page = this;
        JspWriter out = null;
        PageContext pageContext = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments: error page "/jsp/Error.jsp", no HTTP session requested (so the local
            // session variable stays null and sessions come from SessionManager instead), a
            // 131072-byte (128 KiB) output buffer, and autoflush on. The large buffer matters:
            // headers are changed further down after some text has been written, which only works
            // while nothing has been committed to the client.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            out.write('\n');
// Page identifier used twice below: to build the title key "PAGE_USER_OVERVIEW" and, through
// param, to mark which tab is selected.
String pageId = new String("USER_OVERVIEW");
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            // Debug messages through this logger name each section as it starts (UserHeader.inc,
            // Header.inc, Mainmenu.inc and so on), so a log shows how far rendering got.
            Logger logs = new Logger("JSP");

            //time, used in techinfo
            long timeOne = System.currentTimeMillis();

            //path to context
            String cp = request.getContextPath();


            // Session of the caller; it stays null until a cookie or a request parameter resolves
            // to a known session, and null after both lookups means the login redirect branch is
            // taken.
            SessionContext sp = null;

            // wrapper for getParameter with check of encoding for parameters
            RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());

            //cookies
            String sessionParam = "cookie";

            // getCookies returns null when the request carries no cookies, hence the guard before
            // Arrays.asList.
            if (request.getCookies() != null) {
                // The loop ends at the first "ts-session" cookie whose value SessionManager
                // recognises; a cookie with that name but an unknown value is skipped and scanning
                // continues. When a cookie wins, sessionParam keeps the literal "cookie", and that
                // literal is what links carry as TSSESSION.
                for (ListIterator iter = Arrays.asList(request.getCookies()).listIterator(); iter.hasNext() && sp == null;) {
                    Cookie cookie = (Cookie) iter.next();
                    if (cookie.getName().equals("ts-session")) {
                        sp = SessionManager.getInstance().getSessionContext(cookie.getValue());
                        if (sp != null) {
                            //session was found
                            sp.setSessionInCookies(true);
                        }
                    }
                }
            }
            // Fallback when no cookie gave a session: the TSSESSION request parameter.
            // sessionParam then holds the raw parameter value, which every link and form below
            // copies so the token keeps travelling in URLs, and setSessionInCookies(false) records
            // that mode on the context.
            if (sp == null) {
                sessionParam = rw.getParameter("TSSESSION");
                sp = SessionManager.getInstance().getSessionContext(sessionParam);
                if (sp != null)
                    sp.setSessionInCookies(false);
            }

            // Replaces the earlier plain "text/html" with a type that names the configured
            // encoding; this still takes effect because the buffered output has not been flushed
            // yet.
            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            response.setHeader("Cache-Control", "no-cache");//HTTP 1.1
            response.setHeader("Pragma", "no-cache"); //HTTP 1.0
            // An Expires date of 0 is the epoch, so the response is already stale when it arrives.
            response.setDateHeader ("Expires", 0); //prevents caching at the proxy server

            // Without a session only a script is written, and it replaces the location of the
            // top-level window, so a page shown inside a frame still takes the whole window to the
            // login page.
            if (sp == null) {
                //session is invalid
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                // last_path carries the full current URL plus query string, URL-encoded as UTF-8,
                // so the login page receives where the user was going.
                out.print( cp + "/jsp/login/Login.jsp?last_path="
                                      + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8")
                             );
                out.write("');\n            </script>\n        ");
            } else {
                LinkManager lm = new LinkManager(sp, cp);
                String uri = request.getRequestURI();
                // nav picks the highlighted main-menu cell: 1 for URIs containing "/user/", 2 for
                // "/task/"; the second test runs last, so a URI containing both ends with 2. This
                // page's URI contains "/user/overview/", which gives 1 and puts id="active" on the
                // user-management cell.
                int nav = 0;
                if (uri.indexOf("/user/") != -1) nav = 1;
                if (uri.indexOf("/task/") != -1) nav = 2;
                
                
                // The skin path is placed after the context path to form URLs for stylesheets,
                // scripts and images, for example cp + skin + "/style.css".
                String skin = Config.getSkinPath();
                
                SecuredTaskBean tb = null;
                
        

out.write("\n\n");

logs.debug("UserHeader.inc");

out.write("\n<html>\n");
// The viewed user is the ID parameter when present, otherwise the session's own user id, so
// opening the page without ID shows the caller's own overview.
String id = rw.getParameter("ID", sp.getUserId());
// Wraps the viewed user together with the session; canUpdate and the other per-user checks below
// are asked of this secured bean.
SecuredUserBean userN = new SecuredUserBean(id, sp);
UserView uvN = new UserViewHTMLLinked(userN, cp, skin);

// When canUpdate is false none of the head, menu, tabs or body is written: after the opening html
// tag the output jumps straight to the footer table.
if (userN.canUpdate()) {

out.write('\n');

logs.debug("Header.inc");

// The charset in the meta tag repeats the configured encoding, so the browser decodes the page the
// same way as the Content-Type header says.
out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
out.print( Config.getInstance().getEncoding() );
out.write("\">\n<title>");
// Title looked up as "PAGE_" plus pageId in the session locale.
out.print( I18n.getString(sp.getLocale(), "PAGE_" + pageId) );
out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( cp + skin );
out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( cp + skin );
out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( cp );
out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
out.print( cp );
out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
out.print( cp );
out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print( cp );
out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
out.print( cp );
out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print( cp );
out.write("/html/quickSelect.js\"></script>\n\n ");
out.write("\n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
out.print( cp );
out.write("\";\nvar decSep = \"");
// Decimal separator of the user's locale, converted through DateFormatter.toLocale and exposed to
// client scripts as decSep so numbers can be read with the right separator.
out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sp.getLocale())).getDecimalSeparator() );
out.write("\";\nvar WIN_CLOSE_MSG = \"");
out.print( I18n.getString(sp.getLocale(), "MSG_WIN_CLOSE") );
out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
out.print( I18n.getString(sp.getLocale(), "MSG_NOT_CHOOSEN") );
// Calendar popup helpers share one global calendar object: showCalendar hides and reuses it when
// it exists, otherwise creates it once, then binds it to the input field with the given id;
// choosing a date writes it into that field and, on a click, closes the popup.
out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print( cp + skin );
out.write("/style.js\"></script>\n\n");
out.write("\n<script type=\"text/javascript\" src=\"");
out.print( cp );
out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
out.write('\n');

logs.debug("Mainmenu.inc");

out.write('\n');

String uid = sp.getUserId();

out.write("\n<div class=\"login\">\n");
out.print( I18n.getString(sp.getLocale(), "MSG_LOGGED_INFO") );
out.write(" <a href=\"");
// The logged-in user's name is HTML-encoded before output; the link around it comes from
// LinkManager for that user's id.
out.print( lm.getLinkByEvent("/jsp/Mainmenu.inc", sp.getUser().getId()) );
out.write("\">");
out.print( HTMLEncoder.encode(sp.getUser().getName()) );
out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
out.print( cp );
out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
// Active marker for the user-management cell, chosen by nav.
out.print( nav == 1 ? "id=\"active\"" : "" );
out.write(">\n    <a href=\"");
out.print( lm.getLinkByEvent("/jsp/user/User.jsp|", sp.getUserId()) );
out.write("\">\n    <img src=\"");
out.print( cp + skin );
out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sp.getLocale(), "TERM_USER_MANAGEMENT") );
out.write("\n    </a>\n    </td>\n  <td ");
out.print( nav == 2 ? "id=\"active\"" : "" );
out.write(">\n    <a href=\"");
out.print( lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "") );
out.write("\">\n    <img src=\"");
out.print( cp + skin );
out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sp.getLocale(), "TERM_TASK_MANAGEMENT") );
out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
out.print( cp );
// The logout link passes the same session token, or the literal "cookie", so the logout action can
// locate the session.
out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
out.print( sessionParam );
out.write("\">\n    <img src=\"");
out.print( cp + skin );
out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sp.getLocale(), "TERM_LOGOUT") );
// Quick-jump form posting to the task overview. The KEY field starts with the localized number
// label as placeholder text, and the onfocus handler clears it only while it still equals that
// label, so a typed value is kept.
out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
out.print( cp );
out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print( sessionParam );
out.write("\">\n ");
if (sp != null) {
out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
out.print( I18n.getString(sp.getLocale(), "TERM_NUMBER") );
out.write("\" onfocus=\"if (this.value=='");
out.print( I18n.getString(sp.getLocale(), "TERM_NUMBER") );
out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
out.print( I18n.getString(sp.getLocale(), "MSG_GO") );
out.write("\" name=\"F\">\n");
}
out.write("\n</form>\n</td>\n</tr>\n</table>");
out.write("\n<div class=\"logo\">\n");
out.print( I18n.getString(sp.getLocale(), "MSG_EFFECTIVE_STATUS") );
out.write(" <b>[");


 // Effective statuses shown in the header: a TreeSet orders them by the bean's natural order and
 // collapses entries that compare equal. With a task bean the ACL adapter supplies the statuses
 // allowed for that task and user; without one the set holds only the session user's own status.
 java.util.Set<SecuredPrstatusBean> listPossiblePrstatus = new java.util.TreeSet<SecuredPrstatusBean>();

 if (tb != null) {
 listPossiblePrstatus.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sp, tb.getId(), sp.getUserId()));
 } else {
 listPossiblePrstatus.add( sp.getUser().getPrstatus());
 }

 Iterator mm = listPossiblePrstatus.iterator();
 while(mm.hasNext()) {
// Names are HTML-encoded one by one, and the separator is printed only when another element
// follows, so three statuses yield "A,&nbsp;B,&nbsp;C" with no trailing comma.
out.print( Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean) mm.next()).getName())) );
if (mm.hasNext()) {
out.print(",&nbsp;");
}
}
out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
out.print( I18n.getString(sp.getLocale(), "TERM_FULL_PATH") );
out.write(":</nobr></div>");
// Breadcrumb path of the viewed user, printed as markup produced by UserViewHTMLLinked from the
// context path and skin.
out.print( uvN.getFullPath() );
out.write("\n</div>\n<div class=\"task\">\n");
// Also sets the title of the top window, which is a different document from this one when the page
// sits inside a frame.
out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
out.print( I18n.getString(sp.getLocale(), "PAGE_" + pageId) );
out.write("';\n</script>\n");
logs.debug("UserEdit.inc");

out.write('\n');
// Alias used by the tabs and the body below; it is the same object as userN.
SecuredUserBean user = userN;

logs.debug("UserTabs.inc");

out.write('\n');

   // Each tab compares param with its own page ids to decide on id=selectedtab; with param
   // "USER_OVERVIEW" only the overview tab matches here.
   String param = pageId.toString();

out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
out.write("\n  <li ");
out.print( param.equals("USER_OVERVIEW")?"id=selectedtab":"" );
out.write(">\n  <a href=\"");
out.print( cp );
out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( user.getId() );
out.write("\">\n  <span>\n    <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_USER_OVERVIEW") );
out.write("\n  </span>\n  </a>\n  </li>\n");
out.write('\n');
out.write('\n');

// The users-list tab needs both a user with children and the viewUserList action; the browse-users
// paragraph further down uses the same pair of tests.
if (user.hasChildren() && sp.canAction("viewUserList")) {

out.write("\n  <li ");
out.print( param.equals("USERS_LIST")?"id=selectedtab":"" );
out.write(">\n  <a href=\"");
out.print( cp );
out.write("/jsp/user/list/View.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( user.getId() );
out.write("\">\n  <span>\n  <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_LIST_USERS") );
out.write("\n  </span>\n  </a>\n  </li>\n");
}
out.write('\n');

// Filters tab; its ID comes from the request id string, HTML-encoded, rather than from the user
// bean.
if (sp.canAction("viewUserFilterList")) {

out.write("\n  <li ");
out.print( (param.equals("USER_FILTER_LIST") || (param.equals("USER_FILTER_EDIT")))?"id=selectedtab":"" );
out.write(">\n  <a href=\"");
out.print( cp );
out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( HTMLEncoder.encode(id) );
out.write("\">\n  <span>\n  <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_FILTERS") );
out.write("\n  </span>\n  </a>\n  </li>\n");
}

if (sp.canAction("viewUser")) {

out.write("\n<li ");
// The user tab stays selected for any of the eight page ids of the user detail pages, such as
// CHANGE_PASSWORD or VIEW_USER_ACL.
out.print( (param.equals("VIEW_CURRENT_USER") || (param.equals("CUSTOMIZE_USER")) || (param.equals("CHANGE_PASSWORD")) || (param.equals("VIEW_USER_ACL")) || (param.equals("VIEW_USER_NOTIFICATION")) || (param.equals("VIEW_USER_SUBSCRIPTION")) || (param.equals("VIEW_USER_PROPERTIES")) || (param.equals("USER_PROPERTIES_EDIT")))?"id=selectedtab":"" );
out.write(">\n       <a href=\"");
out.print( cp );
out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( user.getId() );
out.write("\">\n  <span>\n  <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_USER") );
out.write("\n  </span>\n  </a>\n  </li>\n");
}
out.write('\n');
out.write('\n');

// The remaining tabs follow one pattern: a single action check, and selection for a list page id
// and its matching edit page id.
if (sp.canAction("viewStatusList")) {

out.write("\n  <li ");
out.print( (param.equals("STATUS_LIST") || (param.equals("STATUS_EDIT")) )?"id=selectedtab":"");
out.write(">\n  <a href=\"");
out.print( cp );
out.write("/jsp/user/status/Status.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( user.getId() );
out.write("\">\n  <span>\n  <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_USERSTATUSES") );
out.write("\n  </span>\n  </a>\n  </li>\n");
}
out.write('\n');
out.write('\n');

if (sp.canAction("viewTemplateList")) {

out.write("\n  <li ");
out.print( (param.equals("EMAILTYPE_LIST") || (param.equals("EMAILTYPE_EDIT")) )?"id=selectedtab":"" );
out.write(">\n  <a href=\"");
out.print( cp );
out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( user.getId() );
out.write("\">\n  <span>\n  <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES") );
out.write("\n  </span>\n  </a>\n  </li>\n");
}
out.write('\n');
out.write('\n');

if (sp.canAction("viewRegistrationList")) {

out.write("\n  <li ");
out.print( (param.equals("REGISTRATION_LIST") || (param.equals("REGISTRATION_EDIT") ))?"id=selectedtab":"" );
out.write(">\n  <a href=\"");
out.print( cp );
out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( user.getId() );
out.write("\">\n  <span>\n  <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_USER_REGISTRATION") );
out.write("\n  </span>\n  </a>\n  </li>\n");
}
out.write('\n');

if (sp.canAction("viewScriptList")) {

out.write("\n  <li ");
out.print( (param.equals("SCRIPT_EDIT") || (param.equals("SCRIPT_LIST") ))?"id=selectedtab":"" );
out.write(">\n  <a href=\"");
out.print( cp );
out.write("/jsp/user/script/Script.jsp?TSSESSION=");
out.print( sessionParam );
out.write("&ID=");
out.print( user.getId() );
out.write("\">\n  <span>\n  <img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
out.print( I18n.getString(sp.getLocale(), "MSG_TAB_SCRIPTS") );
out.write("\n  </span>\n  </a>\n  </li>\n\n");
}
// Closes the tab strip and opens the content area that holds the overview paragraphs.
out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
out.write("\n<div class=\"overview\">\n<div class=\"text\">\n      ");
out.print( I18n.getString(sp.getLocale(), "MSG_CURRENT_USER_IS") );
out.write(" <b>");
out.print( Null.stripNullHtml(HTMLEncoder.encode(user.getName())) );
out.write("</b>\n</div>\n");

// The create-user paragraph appears only for sessions allowed the createUser action.
if (sp.canAction("createUser")) {

// Statuses the session may give a new user under the viewed user; this list decides between the
// form and a message.
ArrayList<SecuredPrstatusBean> availablePrstatusList = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getAvailablePrstatusList(sp, user.getId());

out.write("\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.adduser.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sp.getLocale(), "MSG_HOW_CREATE_USER") );
out.write("\n</div>\n<div class=\"content\">\n");
 // An empty list replaces the whole form with the MSG_NO_AVAIL_STATUS_FOR_USER_CREATION text.
 if (availablePrstatusList.size() != 0) { 
out.write('\n');
out.print( I18n.getString(sp.getLocale(), "HELP_TERM_ADD_NEW_USER") );
out.write("\n<br>\n<form method=\"POST\" action=\"");
out.print( cp );
// The form runs validate(this) from validate.js on submit before posting to UserAction.jsp; the
// alt attributes on the fields hold the rule text, such as mustChoose(...) and ">0", that goes
// with it.
out.write("/jsp/user/UserAction.jsp\" onSubmit=\"return validate(this);\">\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print( sessionParam );
out.write("\">\n        <div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n<th>\n");
out.print( I18n.getString(sp.getLocale(), "TERM_USER_STATUS") );
out.write("\n</th>\n<td>\n                <select name=\"PRSTATUS\" alt=\"mustChoose(");
out.print( I18n.getString(sp.getLocale(), "MSG_CHOOSE_STATUS") );
// The placeholder option's value is the localized MSG_NOT_CHOOSEN text, the same string that the
// head publishes as the MSG_NOT_CHOOSEN script variable.
out.write(")\">\n                <option selected value=\"");
out.print( I18n.getString(sp.getLocale(), "MSG_NOT_CHOOSEN") );
out.write("\">");
out.print( I18n.getString(sp.getLocale(), "MSG_CHOOSE_ONE") );
out.write("</option>\n");

                // Copies the list into a TreeSet, so options appear in the beans' natural order
                // and entries that compare equal are listed once.
                java.util.Set<SecuredPrstatusBean> lt = new java.util.TreeSet<SecuredPrstatusBean>(availablePrstatusList);
                for (SecuredPrstatusBean prstatus : lt) {

out.write("\n                        <option value=");
out.print( prstatus.getId() );
out.write('>');
out.print( HTMLEncoder.encode(prstatus.getName()) );
out.write("</option>\n");
}
out.write("\n                </select>\n</td>\n</tr>\n<tr>\n<th>");
out.print( I18n.getString(sp.getLocale(), "TERM_LOGIN") );
out.write("</th>\n<td>\n        <input type=\"text\" name=\"LGN\" value=\"\" size=16 maxlength=14 alt=\">0\">\n</td>\n</tr>\n<tr>\n        <th>");
out.print( I18n.getString(sp.getLocale(), "TERM_USER_NAME") );
// The hidden ID is the viewed user's id; MANAGER is that user's manager id, or empty when
// getManager returns null, so the parameter is always sent.
out.write("</th>\n        <td><input type=\"text\" name=\"NAME\" value=\"\" size=20 alt=\">0\" maxlength='200'>\n        <input type=\"hidden\" name=\"ID\" value=\"");
out.print( user.getId() );
out.write("\">\n        <input type=\"hidden\" name=\"MANAGER\" value=\"");
out.print( user.getManager() == null ? "" : user.getManagerId() );
out.write("\">\n        </td>\n        </tr>\n        </table>\n        </div>\n        <div class=\"controls\">\n                <input type=\"submit\"  class=\"iconized\"\n                                value=\"");
out.print( I18n.getString(sp.getLocale(), "BUTTON_ADD_USER") );
out.write("\"\n                name=\"NEW\">\n        </div>\n        </form>\n        </div>\n");
} else { 
out.write('\n');
out.print( I18n.getString(sp.getLocale(), "MSG_NO_AVAIL_STATUS_FOR_USER_CREATION") );
out.write('\n');
}
out.write("\n        </div>\n");
}
out.write('\n');

if (user.hasChildren() && sp.canAction("viewUserList")) {

out.write("\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sp.getLocale(), "MSG_HOW_BROWSE_USER_LIST") );
out.write("\n</div>\n<div class=\"content\">\n");
out.print( I18n.getString(sp.getLocale(), "HELP_HOW_BROWSE_USER_LIST") );
out.write("\n<ul>\n");

                // Filters available for the request id, sorted through a TreeSet; each becomes a
                // link to ChangeUserFilterAction with ID, FILTERID and the session token, with its
                // encoded name and description beside it.
                java.util.ArrayList<SecuredFilterBean> filterList = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFilterList(sp, id);
                java.util.Set<SecuredFilterBean> lt = new java.util.TreeSet<SecuredFilterBean>(filterList);

                for (SecuredFilterBean filter : lt) {

out.write("\n        <li><a href=\"");
out.print( cp );
out.write("/jsp/user/list/ChangeUserFilterAction.jsp?ID=");
out.print( HTMLEncoder.encode(id) );
out.write("&FILTERID=");
out.print( filter.getId() );
out.write("&TSSESSION=");
out.print( sessionParam );
out.write('"');
out.write('>');
out.print( Null.stripNullHtml(HTMLEncoder.encode(filter.getName())) );
out.write("</a> ");
out.print( Null.stripNullHtml(HTMLEncoder.encode(filter.getDescription())) );
out.write("</li>\n");
}
out.write("\n</ul>\n</div>\n</div>\n");
}
out.write('\n');

// Properties paragraph: a list of localized sentences, each with a link placed into its message
// through the argument array of I18n.getString, and each item with its own permission test.
if (sp.canAction("viewUser")) {

out.write("\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( cp + skin );
out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sp.getLocale(), "MSG_HOW_USER_PROPERTIES") );
out.write("\n</div>\n<div class=\"content\">\n<ul>\n");
out.write("\n  <li>\n        ");
out.write("\n         ");
// The anchor to UserView is built first and passed as the only message argument, with MSG_VIEW as
// its label.
out.print( I18n.getString(sp.getLocale(), "MSG_CURRENT_USER_PROPERTIES", new String[]{
          "<a href=\"" + cp + "/jsp/user/user/view/UserView.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId()+ "\">\n" +
          I18n.getString(sp.getLocale(), "MSG_VIEW")
        + "\n" + "</a>"
        }) );
out.write("\n  </li>\n");
out.write('\n');


// Edit link: a user may edit himself with editUserHimself, while editUserChildren shows the link
// for any viewed user, the session's own user included.
if ((sp.getUserId().equals(user.getId()) && sp.canAction("editUserHimself")) || sp.canAction("editUserChildren")){

out.write("\n<li>\n        ");
out.write("\n         ");
out.print( I18n.getString(sp.getLocale(), "MSG_CURRENT_USER_PROPERTIES", new String[]{
          "<a href=\"" + cp + "/jsp/user/user/edit/UserEdit.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId()+ "\">\n" +
          I18n.getString(sp.getLocale(), "MSG_EDIT")
        + "\n" + "</a>"
        }) );
out.write("\n  </li>\n");
}
out.write('\n');

// The same rule applies to the password: self with editUserPasswordHimself, or any user with
// editUserChildrenPassword.
if (((sp.getUserId().equals(user.getId())) && (sp.canAction("editUserPasswordHimself"))) || (sp.canAction("editUserChildrenPassword"))){

out.write("\n<li>\n        ");
out.write("\n         ");
out.print( I18n.getString(sp.getLocale(), "MSG_CHANGE_PASSWORD_OVERVIEW", new String[]{
          "<a href=\"" + cp + "/jsp/user/user/changepassword/ChangePassword.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId()+ "\">\n" +
          I18n.getString(sp.getLocale(), "MSG_CHANGE_PASSWORD")
        + "\n" + "</a>"
        }) );
out.write("\n  </li>\n\n");
}
out.write('\n');
out.write('\n');

if (sp.canAction("viewUserCustomization")){

out.write("\n<li>\n        ");
out.write("\n         ");
out.print( I18n.getString(sp.getLocale(), "MSG_USER_CUSTOMIZE_OVERVIEW", new String[]{
          "<a href=\"" + cp + "/jsp/user/user/customize/Customize.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId()+ "\">\n" +
          I18n.getString(sp.getLocale(), "MSG_CUSTOMIZE")
        + "\n" + "</a>"
        }) );
out.write("\n  </li>\n\n");
}
out.write('\n');

// ACL item; the anchor is held in onClick before it is substituted into MSG_HOW_VIEW_USER_ACL. The
// notification and subscription items below have the same shape.
if (sp.canAction("viewUserAcl")){

out.write("\n<li>\n");

                  String onClick = "<a href=\"" + cp + "/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId() + "\">\n"
                + I18n.getString(sp.getLocale(), "MSG_VIEW_ACL") + "\n" + "</a>";

out.write("\n         ");
out.print( I18n.getString(sp.getLocale(), "MSG_HOW_VIEW_USER_ACL", new String[]{onClick}) );
out.write("\n\n</li>\n");
}
out.write('\n');

if (sp.canAction("viewUserNotification")){

out.write("\n<li>\n");

                  String onClick = "<a href=\"" + cp + "/jsp/user/user/notification/UserViewNotification.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId() + "\">\n"
                        + I18n.getString(sp.getLocale(), "MSG_VIEW_NOTIFICATION") + "\n" + "</a>";

out.write("\n         ");
out.print( I18n.getString(sp.getLocale(), "MSG_HOW_VIEW_USER_NOTIFICATON", new String[]{onClick}) );
out.write("\n\n</li>\n");
}
out.write('\n');

if (sp.canAction("viewUserSubscription")){

out.write("\n<li>\n");

                String onClick = "<a href=\"" + cp + "/jsp/user/user/subscription/UserViewSubscription.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId() + "\">\n"
                        + I18n.getString(sp.getLocale(), "MSG_VIEW_SUBSCRIPTION") + "\n" + "</a>";

out.write("\n         ");
out.print( I18n.getString(sp.getLocale(), "MSG_HOW_VIEW_USER_SUBSCRIPTION", new String[]{onClick}) );
out.write("\n\n</li>\n");
}
out.write('\n');

// Possible managers for the viewed user are fetched before the permission test, so this adapter
// call runs even when the move link stays hidden.
ArrayList<SecuredUserBean> userList = AdapterManager.getInstance().getSecuredUserAdapterManager().getPossibleManagerList(sp,user.getId());

// The move link needs editUserManager, a viewed user whose id is not the string "1", and at least
// one possible manager; it opens the same UserEdit page as the edit link, labelled TERM_MOVE.
if (sp.canAction("editUserManager")
 && !user.getId().equals("1")
 && userList.size()!=0){

out.write("\n    <li>\n        ");
out.write("\n         ");
out.print( I18n.getString(sp.getLocale(), "MSG_CURRENT_USER_PROPERTIES", new String[]{
          "<a href=\"" + cp + "/jsp/user/user/edit/UserEdit.jsp?TSSESSION="+ sessionParam + "&ID=" + user.getId()+ "\">\n" +
          I18n.getString(sp.getLocale(), "TERM_MOVE")
        + "\n" + "</a>"
        }) );
out.write("\n  </li>\n");
}
out.write('\n');

// Delete is offered only for another user who has a manager, when deleteUser is allowed and the
// user has no children; a null child count counts as zero.
if (!user.getId().equals(sp.getUserId())
 && user.getManagerId()!=null
 && sp.canAction("deleteUser")
 && (user.getChildCount() == null || user.getChildCount()==0)){

// The user name is escaped for JavaScript before it goes into the double-quoted confirm string; on
// OK, location.replace calls ListAction with DELETE=TRUE, USERID set to the viewed user and ID set
// to its manager.
out.write("\n<script type=\"text/javascript\">\nfunction deleteUser() {\n    if(confirm(\"");
out.print( I18n.getString(sp.getLocale(), "MSG_DELETE_USER", new String[]{HTMLEncoder.escapeJs(user.getName())}) );
out.write("\")==true)location.replace(\"");
out.print( cp + "/jsp/user/list/ListAction.jsp?TSSESSION=" + sessionParam + "&DELETE=TRUE" + "&USERID=" + user.getId() + "&ID=" + user.getManagerId() );
out.write("\");\n}\n</script>\n<li>\n");
out.write("\n         ");
// The link text comes from BUTTON_DELETE, and the link calls the deleteUser function written just
// above.
out.print( I18n.getString(sp.getLocale(), "MSG_OVERVIEW_USER_DELETE", new String[]{
          "<a href=\"javascript:{deleteUser()}\">" + I18n.getString(sp.getLocale(), "BUTTON_DELETE")
        + "\n" + "</a>"
        }) );
out.write("\n\n</li>\n");
}
out.write("\n</ul>\n</div>\n</div>\n");
}
out.write("\n</div>\n</div>\n");
// Closes the tab content and the shadow block, which ends the part that depends on canUpdate.
out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
}
out.write("\r\n\r\n");

// The footer is written for every request that has a session, whether or not canUpdate passed.
logs.debug("Footer.inc");

out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor, Ltd.</a>\n    <br>\n    ");
out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sp) );
out.write("\n    <br>\n    ");
// The support expiry time, in milliseconds, is compared with the current time to choose between
// the expired notice and the assistance text.
out.print( (AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sp) < System.currentTimeMillis())?I18n.getString(sp.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sp.getLocale(), "MSG_ASSISTANCE_INFO") );
out.write("\n    <br>");
// Expiry of the logged-in user, not of the viewed one.
long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sp,sp.getUserId());
                    // warn when the user expires within 30 days
                    if (expireDate - 2592000000L < System.currentTimeMillis()){
out.write("<font color=\"red\">");
out.print( I18n.getString(sp.getLocale(), "MSG_WILL_EXPIRE") );
out.write("&nbsp;");
// The session user's date formatter turns the expiry Timestamp into text through its parse method.
out.print( sp.getUser().getDateFormatter().parse(new Timestamp(expireDate)) );
out.write("</font>");
}
out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
// Milliseconds since timeOne, which was taken before the session lookup; writing the closing lines
// and flushing are not included.
out.print( System.currentTimeMillis() - timeOne );
out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
out.write("\r\n\r\n");

            }
            }
            catch (Throwable t) {
                // A SkipPageException passes silently. For any other throwable the buffered
                // partial output is discarded so the error page starts from empty output, then
                // handlePageException forwards to the configured error page.
                if (!(t instanceof SkipPageException)){
                  if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                  if (pageContext != null) pageContext.handlePageException(t);
                }
              }
            finally {
              // Returns the page context to the factory in every case, also after an error; the
              // null check covers a failure before the factory was obtained.
              if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
