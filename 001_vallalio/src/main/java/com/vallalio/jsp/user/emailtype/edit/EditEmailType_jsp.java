/*
 * Renders the HTML page for viewing and editing one e-mail template type of a user, or sends the
 * browser to the login page when no session is found. A single request runs through _jspService
 * from top to bottom. It first resolves the SessionContext from the ts-session cookie or the
 * TSSESSION parameter and writes no-cache headers. It then emits, in order, the head, main menu,
 * user tabs, e-mail-type subtabs, the edit form and the footer. Permission checks on the viewed
 * user's bean and on named session actions decide which blocks and tabs appear and whether the
 * form fields can be edited; the form posts to EmailTypeEditAction.jsp.
 */
package com.vallalio.jsp.user.emailtype.edit;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredContentTypeBean;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFromTypeBean;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * Page class run by the Jasper HttpJspBase, which hands each request to _jspService;
 * JspSourceDependent exposes the include list held below.
 */
public final class EditEmailType_jsp extends org.apache.jasper.runtime.HttpJspBase
        implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Paths of the eight include files this page is assembled from, relative to the page's own
     * directory; getDependants returns this same Vector so the Jasper runtime can check those
     * sources.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(8);
        _jspx_dependants.add("/jsp/user/emailtype/edit/../../UserHeader.inc");
        _jspx_dependants.add("/jsp/user/emailtype/edit/../../../Imports.inc");
        _jspx_dependants.add("/jsp/user/emailtype/edit/../../../Header.inc");
        _jspx_dependants.add("/jsp/user/emailtype/edit/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/user/emailtype/edit/../../UserTabs.inc");
        _jspx_dependants.add("/jsp/user/emailtype/edit/../EmailTypeSubMenu.inc");
        _jspx_dependants.add("/jsp/user/emailtype/edit/../../UserFooter.inc");
        _jspx_dependants.add("/jsp/user/emailtype/edit/../../../Footer.inc");
    }

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Handles every HTTP method the same way. All per-request state is local, so concurrent
     * requests share only the static dependants list and the singletons reached through
     * getInstance().
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // These start as null so that the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments select /jsp/Error.jsp as the error page, no HTTP session, a
            // 131072-byte (128 KiB) output buffer and automatic flushing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');








// The page id drives three later lookups: the title key "PAGE_EMAILTYPE_EDIT", the help topic, and
// which tab and subtab are marked as selected.
String pageId=new String("EMAILTYPE_EDIT");

            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // Each included section logs its own name at debug level through this logger, so the log shows
    // how far rendering got.
    Logger log = new Logger("JSP");

    // Start time for the "Response time" figure printed in the footer.
    long timeStart = System.currentTimeMillis();

    String cp = request.getContextPath();

    SessionContext sessionContext = null;

    // All request parameters below are read through this wrapper, built with the configured
    // encoding; the two-argument calls pass a fallback value as the second argument.
    RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());

    // Stays "cookie" when the session is found through a cookie, and that literal is then what the
    // links and hidden fields below carry as TSSESSION.
    String tsSession = "cookie";
    
    if (request.getCookies() != null) {
        // The loop condition stops at the first ts-session cookie that resolves to a context, so
        // with several such cookies the earliest valid one wins.
        for (ListIterator i = Arrays.asList(request.getCookies()).listIterator(); i.hasNext() && sessionContext==null; ) {
            Cookie c = (Cookie) i.next();
            if (c.getName().equals("ts-session")) {
                sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());
                if (sessionContext!=null) sessionContext.setSessionInCookies(true);
            }
        }
    }
    // Fallback path: the session id comes from the TSSESSION parameter, and the context is flagged
    // as not cookie-based.
    if (sessionContext==null) {
        tsSession = requestWrapper.getParameter("TSSESSION");
        sessionContext = SessionManager.getInstance().getSessionContext(tsSession);
        if (sessionContext!=null) {
            sessionContext.setSessionInCookies(false);
            // Encoded only after the lookup, because the raw id is needed to find the session,
            // while the encoded form is what gets echoed into href and value attributes.
            tsSession = HTMLEncoder.encode(tsSession);
        }
    }

    // Replaces the plain "text/html" type set during page setup, adding the configured charset so
    // it matches the meta tag written into the head.
    response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
    response.setHeader("Cache-Control","no-cache");
    response.setHeader("Pragma", "no-cache"); 
    // A date of 0 is the epoch, so together with the no-cache headers the browser treats the page
    // as already expired and fetches it again.
    response.setDateHeader("Expires", 0); 

    // Everything up to the matching else renders the page; without a session the else branch only
    // writes a redirect script.
    if (sessionContext != null) {
        LinkManager linkManager = new LinkManager(sessionContext, cp);
        String tab="";
        String reqPath = request.getRequestURI();
        // The "/task/" test runs second and so wins when both match; a URI such as
        // /ctx/jsp/user/emailtype/edit/EditEmailType.jsp sets tab to "user".
        if (reqPath.indexOf("/user/") != -1) tab = "user";
        if (reqPath.indexOf("/task/") != -1) tab = "task";


    String skinPath = Config.getSkinPath();
    SecuredTaskBean stb = null;

            out.write('\n');
            out.write('\n');

    log.debug("UserHeader.inc");

            out.write("\n<html>\n");


    // The viewed user is the ID parameter, falling back to the logged-in user; every tab link and
    // the CUSER_ID hidden field refer to this user.
    String headerUserId = requestWrapper.getParameter("ID", sessionContext.getUserId());

    SecuredUserBean sub = new SecuredUserBean(headerUserId, sessionContext);

    // Used below only to print the viewed user's full path in the status block.
    UserView uv = new UserViewHTMLLinked(sub, cp, skinPath);


// When the session may not update the viewed user, the head, menu, tabs and form are all skipped
// and the output goes straight from the html tag to the footer.
if (sub.canUpdate()) {

            out.write('\n');

    log.debug("Header.inc");

            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print(Config.getInstance().getEncoding());
            out.write("\">\n<title>");
            out.print(I18n.getString(sessionContext.getLocale(), "PAGE_" + pageId));
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(cp+skinPath);
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(cp+skinPath);
            out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(cp);
            out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
            out.print(cp);
            out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print(cp);
            out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(cp);
            out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print(cp);
            out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(cp);
            out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
            out.print(cp );
            out.write("\";\nvar decSep = \"");
            // Exposes the decimal separator of the session locale to page scripts as decSep, e.g.
            // ',' for a German locale and '.' for English.
            out.print(new java.text.DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
            // The emitted showCalendar builds one shared Calendar on its first call and afterwards
            // only hides and repositions it, parsing the target field's current value and limiting
            // years to 1900–2070.
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(cp+skinPath);
            out.write("/style.js\"></script>\n\n");


            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print(cp);
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");

            out.write('\n');

    log.debug("Mainmenu.inc");

            out.write('\n');

    String userId = sessionContext.getUserId();

            out.write("\n<div class=\"login\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
            out.write(" <a href=\"");
            // The user name is HTML-encoded because it is user data placed inside the link text.
            out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
            out.write("\">");
            out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print(cp);
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Marks the menu cell matching the tab derived from the request URI with id="active".
            out.print(tab.equals("user") ? "id=\"active\"" : "");
            out.write(">\n    <a href=\"");
            out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
            out.write("\">\n    <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print(tab.equals("task") ? "id=\"active\"" : "");
            out.write(">\n    <a href=\"");
            out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
            out.write("\">\n    <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print(cp);
            // The logout link carries the session id as a query parameter, the same value as the
            // hidden fields.
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("\">\n    <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
            // Quick-jump form: the KEY box and the session id are posted to TaskOverview.jsp.
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print(cp);
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(tsSession);
            out.write("\">\n ");



        if (sessionContext != null) {

            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
            // The box is prefilled with the localized "number" label and cleared on focus only
            // while it still holds exactly that label, so typed input is kept.
            out.write("\" onfocus=\"if (this.value=='");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_GO"));
            out.write("\" name=\"F\">\n");

        }

            out.write("\n</form>\n</td>\n</tr>\n</table>");


    // A TreeSet keeps the effective statuses unique and in sorted order before they are printed.
    java.util.Collection coll = new TreeSet();

        if (stb!=null) {
            coll.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, stb.getId(), sessionContext.getUserId()));
        } else
            coll.add(sessionContext.getUser().getPrstatus());

            out.write("\n<div class=\"logo\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS"));
            out.write(" <b>[");

        // Prints the status names separated by ",&nbsp;", writing the separator only while another
        // element follows, so no trailing comma appears.
        for (Iterator i = coll.iterator(); i.hasNext();) {
            out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)i.next()).getName())));
            if (i.hasNext()) out.print(",&nbsp;");
        }
            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
            out.write(":</nobr></div>");
            out.print(uv.getFullPath());
            out.write("\n</div>\n<div class=\"task\">\n");

            // Sets the title on the top-level document as well, so the title also shows when the
            // page is loaded inside a frame.
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print(I18n.getString(sessionContext.getLocale(), "PAGE_" + pageId));
            out.write("';\n</script>\n");

// Tabs, subtabs and the form all require the viewTemplate action; without it only the closing divs
// and the footer follow.
if (sessionContext.canAction("viewTemplate")) {

            out.write('\n');

    log.debug("EditEmailType.jsp");

            out.write('\n');

    log.debug("UserTabs.inc");

            out.write('\n');

        // Every tab below compares its own page ids with this value to decide whether it gets
        // id=selectedtab.
        String currentPage = pageId.toString();

            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
            out.write("\n  <li ");
            out.print(currentPage.equals("USER_OVERVIEW") ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(cp);
            out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("\">\n  <span>\n    <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_OVERVIEW"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
            out.write('\n');
            out.write('\n');

        // The user-list tab needs both a user with children and the viewUserList action.
        if (sub.hasChildren() && sessionContext.canAction("viewUserList")) {

            out.write("\n  <li ");
            out.print(currentPage.equals("USERS_LIST") ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(cp);
            out.write("/jsp/user/list/View.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_LIST_USERS"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
}

            out.write('\n');

    if (sessionContext.canAction("viewUserFilterList")) {

            out.write("\n  <li ");
            out.print((currentPage.equals("USER_FILTER_LIST") || currentPage.equals("USER_FILTER_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(cp);
            out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            // This link uses the encoded request-derived id, while the other tabs print
            // sub.getId().
            out.print(HTMLEncoder.encode(headerUserId));
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
}

if (sessionContext.canAction("viewUser")) {

            out.write("\n<li ");
            // Any of these eight page ids selects the user tab, since they are all pages shown
            // under it.
            out.print((currentPage.equals("VIEW_CURRENT_USER") || currentPage.equals("CUSTOMIZE_USER") || currentPage.equals("CHANGE_PASSWORD") || currentPage.equals("VIEW_USER_ACL") || currentPage.equals("VIEW_USER_NOTIFICATION") || currentPage.equals("VIEW_USER_SUBSCRIPTION") || currentPage.equals("VIEW_USER_PROPERTIES") || currentPage.equals("USER_PROPERTIES_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n       <a href=\"");
            out.print(cp);
            out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
}

            out.write('\n');
            out.write('\n');

    if (sessionContext.canAction("viewStatusList")) {

            out.write("\n  <li ");
            out.print((currentPage.equals("STATUS_LIST") || currentPage.equals("STATUS_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(cp);
            out.write("/jsp/user/status/Status.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USERSTATUSES"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
}

            out.write('\n');
            out.write('\n');

    // With pageId "EMAILTYPE_EDIT" this is the tab shown as selected on this page.
    if (sessionContext.canAction("viewTemplateList")) {

            out.write("\n  <li ");
            out.print((currentPage.equals("EMAILTYPE_LIST") || currentPage.equals("EMAILTYPE_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(cp);
            out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
}

            out.write('\n');
            out.write('\n');

    if (sessionContext.canAction("viewRegistrationList")) {

            out.write("\n  <li ");
            out.print((currentPage.equals("REGISTRATION_LIST") || currentPage.equals("REGISTRATION_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(cp);
            out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_REGISTRATION"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
}

            out.write('\n');

    if (sessionContext.canAction("viewScriptList")) {

            out.write("\n  <li ");
            out.print((currentPage.equals("SCRIPT_EDIT") || currentPage.equals("SCRIPT_LIST")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(cp);
            out.write("/jsp/user/script/Script.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(cp+skinPath);
            out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SCRIPTS"));
            out.write("\n  </span>\n  </a>\n  </li>\n\n");
}

            out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
            out.write('\n');

    // The e-mail type comes from CETYPE_ID, falling back to the viewed user's own e-mail type id.
    String cetypeId = requestWrapper.getParameter("CETYPE_ID", sub.getEmailTypeId());

    // This lookup supplies only the name shown above the subtabs; the form below uses its own
    // lookup.
    SecuredEmailTypeBean stype = AdapterManager.getInstance().getSecuredFindAdapterManager().findEmailTypeById(sessionContext, cetypeId);

            out.write("\n<div class=\"text\">");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_EMAIL_TYPE"));
            out.write(" <b>");
            out.print(HTMLEncoder.encode(stype.getName()));
            out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");

    // Both subtab links keep the encoded CETYPE_ID so that switching between list and edit stays
    // on the same e-mail type.
    if (sessionContext.canAction("viewTemplateList")) {

            out.write("\n<li ");
            out.print(currentPage.equals("EMAILTYPE_LIST")? "id=selected" : "");
            out.write(">\n\t\t<a href=\"");
            out.print(cp);
            out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("&CETYPE_ID=");
            out.print(HTMLEncoder.encode(cetypeId));
            out.write("\">\n  <span>\n\t");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_LIST"));
            out.write("\n  </span>\n  </a>\n</li>\n");
}

            out.write('\n');

    if (sessionContext.canAction("viewTemplate")) {

            out.write("\n<li ");
            // The edit subtab is the selected one here because currentPage is "EMAILTYPE_EDIT".
            out.print(currentPage.equals("EMAILTYPE_EDIT") ? "id=selected" : "");
            out.write(">\n\t\t<a href=\"");
            out.print(cp);
            out.write("/jsp/user/emailtype/edit/EditEmailType.jsp?TSSESSION=");
            out.print(tsSession);
            out.write("&ID=");
            out.print(sub.getId());
            out.write("&CETYPE_ID=");
            out.print(HTMLEncoder.encode(cetypeId));
            out.write("\">\n  <span>\n\t");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_EDIT"));
            out.write("\n  </span>\n  </a>\n</li>\n");
}

            out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
            out.write('\n');
            out.write('\n');

    // Reads the same CETYPE_ID parameter with the same fallback as cetypeId, and the type found
    // from it feeds every form field below.
    String ctypeId = requestWrapper.getParameter("CETYPE_ID", sub.getEmailTypeId());

    SecuredEmailTypeBean setb = AdapterManager.getInstance().getSecuredFindAdapterManager().findEmailTypeById(sessionContext, ctypeId);

    // List of sender types, used for both the From and the Reply-To selectors
    ArrayList coll1a = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getFromTypeList(sessionContext);

    // Fields are editable only when the session has the editTemplate action and the type bean
    // itself allows updates; otherwise every field is shown read-only.
    boolean writable = false;
    if (sessionContext.canAction("editTemplate") && setb.canUpdate()) writable = true;

            out.write('\n');
            out.write('\n');
            out.write('\t');
            // Prints the help block registered for this page id before the form.
            out.print(Help.getHelpTopic(sessionContext, pageId.toString()));
            out.write("\n<form name=\"cform\" method=\"POST\" action=\"");
            out.print(cp);
            // The form posts the type id as ETYPE_ID, not CETYPE_ID, and runs validate() on
            // submit.
            out.write("/jsp/user/emailtype/edit/EmailTypeEditAction.jsp\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ETYPE_ID\" value=\"");
            out.print(HTMLEncoder.encode(ctypeId));
            out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(tsSession);
            // ID is the logged-in user's id, while CUSER_ID is the viewed user; the two differ
            // when the ID parameter names another user.
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print(sessionContext.getUserId());
            out.write("\">\n<input type=\"hidden\" name=\"CUSER_ID\" value=\"");
            out.print(HTMLEncoder.encode(headerUserId));
            out.write("\">\n<tr>\n<th>");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_SUBJECT"));
            out.write("</th>\n<td>\n");

        // Editable subject box, limited by the browser to 1800 characters; a null subject is
        // turned into text by Null.stripNullText before encoding.
        if (writable) {
            out.write("\n<small>");
            out.print(I18n.getString(sessionContext.getLocale(), "HELP_USE_TEMPLATE"));
            out.write("</small><br>\n<INPUT type=\"text\" name=\"subject\" size=\"80\" maxlength=\"1800\" value=\"");
            out.print(HTMLEncoder.encode(Null.stripNullText(setb.getSubject())));
            out.write("\">\n");

        } else {
            // Read-only variant: a hidden input still carries the subject under the same field
            // name, and the same encoded value is shown as plain text.
            out.write("\n<INPUT type=\"hidden\" name=\"subject\" value=\"");
            out.print(HTMLEncoder.encode(Null.stripNullText(setb.getSubject())));
            out.write('"');
            out.write('>');
            out.print(HTMLEncoder.encode(Null.stripNullText(setb.getSubject())));
            out.write('\n');
        }
            out.write("\n</td>\n</tr>\n<tr>\n<th>");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_CONTENT_TYPE"));
            out.write("</th>\n<td>\n");

        if (writable) {
                        // The content-type list is fetched only in the editable case, as the
                        // read-only case shows just the current type.
                        java.util.ArrayList ctypeColl = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getContentTypeList(sessionContext);

            out.write("\n                <SELECT name=\"type\">\n                ");
 for (Iterator i = ctypeColl.iterator(); i.hasNext(); ) {
                      SecuredContentTypeBean ssetb = (SecuredContentTypeBean)i.next();
                     
            out.write("\n                <option value=\"");
            out.print(ssetb.getId());
            out.write('"');
            out.write(' ');
            // Preselects the option whose id equals the type's current content type; if the type's
            // id is "3", only the option with value "3" gets selected.
            out.print(ssetb.getId().equals(setb.getType().getId())?"selected":"");
            out.write('>');
            out.write(' ');
            out.print(HTMLEncoder.encode(ssetb.getName()));
            out.write("</option>\n");
}
            out.write("\n                </SELECT>\n                ");

        } else {
            // Read-only content type: the id goes into the hidden field and the encoded name is
            // shown.
            out.write("\n  <INPUT type=\"hidden\" name=\"type\" value=\"");
            out.print(setb.getType().getId());
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(setb.getType().getName()));
            out.write('\n');
        }
            out.write("\n</td>\n</tr>\n<tr>\n<th>");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_EMAIL_FROM"));
            out.write("</th>\n<td>\n");

        if (writable) {
            out.write("\n\n<SELECT name=\"from\">\n                ");
 // From options come from the shared sender list; the one matching getFromId() is preselected, and
 // if none matches the browser shows the first option.
 for (Iterator i=coll1a.iterator(); i.hasNext(); ) {
                      SecuredFromTypeBean fi = (SecuredFromTypeBean) i.next();
             
            out.write("\n                <option value=\"");
            out.print(fi.getId());
            out.write('"');
            out.write(' ');
            out.print(fi.getId().equals(setb.getFromId())?"selected":"");
            out.write('>');
            out.write(' ');
            out.print(HTMLEncoder.encode(fi.getName()));
            out.write("</option>\n");
}
            out.write("\n</SELECT>\n");

        } else {
            // The hidden field holds the sender id and the visible text shows the sender name,
            // each with nulls turned into text first.
            out.write("\n<INPUT type=\"hidden\" name=\"from\" value=\"");
            out.print(Null.stripNullText(setb.getFromId()));
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(Null.stripNullText(setb.getFromName())));
            out.write('\n');
        }
            out.write("\n</td>\n</tr>\n<tr>\n<th>");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_EMAIL_REPLY"));
            out.write("</th>\n<td>\n");

        if (writable) {
            out.write("\n<SELECT name=\"reply\">\n                ");
 // Same list as the From selector, but the preselected option is the one matching getReplyId().
 for (Iterator i=coll1a.iterator(); i.hasNext(); ) {
                      SecuredFromTypeBean fi = (SecuredFromTypeBean) i.next();
             
            out.write("\n                <option value=\"");
            out.print(fi.getId());
            out.write('"');
            out.write(' ');
            out.print(fi.getId().equals(setb.getReplyId())?"selected":"");
            out.write('>');
            out.write(' ');
            out.print(HTMLEncoder.encode(fi.getName()));
            out.write("</option>\n");
}
            out.write("\n                </SELECT>\n\n");

        } else {
            out.write("\n<INPUT type=\"hidden\" name=\"reply\" value=\"");
            out.print(Null.stripNullText(setb.getReplyId()));
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(Null.stripNullText(setb.getReplyName())));
            out.write('\n');
        }
            out.write("\n</td>\n</tr>\n<tr>\n<th>");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_EMAIL_CC"));
            out.write("</th>\n<td>\n");

        if (writable) {
            // Editable CC field limited to 200 characters and tagged with alt="email".
            out.write("\n<INPUT type=\"text\" name=\"cc\" alt=\"email\" size=60 maxlength=\"200\" value=\"");
            out.print(HTMLEncoder.encode(Null.stripNullText(setb.getCc())));
            out.write("\">\n");

        } else {
            out.write("\n<INPUT type=\"hidden\" name=\"cc\" alt=\"email\" value=\"");
            out.print(HTMLEncoder.encode(Null.stripNullText(setb.getCc())));
            out.write('"');
            out.write('>');
            out.print(HTMLEncoder.encode(Null.stripNullText(setb.getCc())));
            out.write('\n');
        }
            out.write("\n</td>\n</tr>\n<tr>\n<th>");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_EMAIL_BODY"));
            out.write("</th>\n<td>\n<small>");
            out.print(I18n.getString(sessionContext.getLocale(), "HELP_USE_TEMPLATE"));
            // The body is shown in a textarea in both modes; when not writable it is only marked
            // readonly.
            out.write("</small><br>\n<textarea style=\"margin:0px; padding:0px; width:100%\" rows=\"25\" cols=\"100\" name=\"template\" ");
            out.print(writable ? "" : " readonly");
            out.write('>');
            // The template body is loaded through its own adapter call with the type id, not from
            // the type bean, and is escaped with the textarea-specific encoder.
            out.print(HTMLEncoder.replaceForTextArea(Null.stripNullText(AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getTemplate(sessionContext, ctypeId))));
            out.write("</textarea>\n</td>\n</tr>\n</table>\n\t</div>\n");

    // The Save button exists only in writable mode, so a read-only form has no submit control.
    if (writable) {
        
            out.write("\n        <div class=\"controls\">\n\t<input type=\"SUBMIT\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
            out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE"));
            out.write("\"\n                name=\"SAVE\">\n        </div>\n");
}

            out.write("\n</form>\n</div>\n\t</div>\n");
}

            out.write('\n');
            // Closes the task div opened after the status block; it is written only when the
            // user-update check passed.
            out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");

}

            out.write("\r\n\r\n");

    log.debug("Footer.inc");

            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Software Co.</a>\n    <br>\n    ");
            // Version text comes from the TS info adapter for this session.
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
            out.write("\n    <br>\n    ");
            // Shows the support-expired message once the support expiry time, in milliseconds, is
            // earlier than now; otherwise the assistance message.
            out.print((AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis())?I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
            out.write("\n    <br>");

// warn when the account expires within 30 days
long toExpire = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId())-30L*24*3600*1000L;
// The offset is 30·24·3600·1000 = 2,592,000,000 ms, above the int range, hence the long literals;
// an account expiring 10 days from now gives a value 20 days in the past, so the warning appears.
if (toExpire<System.currentTimeMillis()) {
            out.write("<font color=\"red\">");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
            out.write("&nbsp;");
            // Adds the 30 days back, so the date shown is the account's actual expiry date.
            out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(toExpire + 30L * 24 * 3600 * 1000L)));
            out.write("</font>");
}
            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds since timeStart, measured just before the last bytes are
            // written.
            out.print(System.currentTimeMillis() - timeStart);
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write("\r\n\r\n");
            out.write('\n');

    } else {

            // Without a session, a script replaces the top window's location so the whole frameset
            // goes to the login page.
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            // The current URL and query string are URL-encoded as UTF-8 into last_path, so the
            // login page receives the page the user wanted.
            out.print(cp+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
            out.write("');\n            </script>\n        ");

    }

        } catch (Throwable t) {
            // SkipPageException only ends rendering early and is not reported; any other throwable
            // goes to the error page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Drops output still in the buffer so the error page does not follow a
                // half-written page; bytes that were already flushed stay sent.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Hands the throwable to the page context, which uses the /jsp/Error.jsp page set
                // at setup.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Releases the page context whether the page succeeded or failed, as long as the
            // factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
