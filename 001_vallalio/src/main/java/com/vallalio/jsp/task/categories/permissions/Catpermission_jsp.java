/*
 * Renders the permissions page for one category of a task: it finds the caller's session, draws
 * the shared header, main menu, task tabs and category sub-tabs, then writes a form with one row
 * per available status and four select columns (create, edit, be handler, delete) whose selections
 * come from the stored category rules. Control runs top to bottom through a single _jspService
 * call. The session context must be resolved first, because every later step reads its locale and
 * permissions; the task is resolved before the tabs and the category before the form. Variables
 * such as sessionContext, name, taskId, task and category are set once and read by the later
 * sections. Exceptions thrown along the way are handed to the page context, which sends them to
 * /jsp/Error.jsp.
 */
package com.vallalio.jsp.task.categories.permissions;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeSet;

import javax.servlet.http.Cookie;

/**
 * Page class for the category permissions screen. _jspService writes the whole response, and
 * getDependants reports the included fragments so the JSP container can tell when one of them
 * changes.
 */
public final class Catpermission_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Paths of the eight included fragments, filled once in the static block below and shared by
     * every instance of this page.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The capacity of 8 matches the eight paths added. Each path is relative to
        // /jsp/task/categories/permissions, so "../../TaskHeader.inc" resolves to
        // /jsp/task/TaskHeader.inc.
        _jspx_dependants = new java.util.Vector(8);
        _jspx_dependants.add("/jsp/task/categories/permissions/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/categories/permissions/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/categories/permissions/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/categories/permissions/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/categories/permissions/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/categories/permissions/../CategorySubMenu.inc");
        _jspx_dependants.add("/jsp/task/categories/permissions/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/categories/permissions/../../../Footer.inc");
    }

    /**
     * Returns the static vector itself, so a caller that modifies the list changes it for every
     * instance.
     */
    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds the full HTML response in one pass through out. There is an early return when no
     * session is found, and an exception path that clears the buffered output and defers to the
     * error page.
     */
    public final void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        com.vallalio.jsp.task.categories.permissions.Catpermission_jsp _jspx_page = this;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            // The content type set here is replaced further down by one that also carries the
            // configured charset.
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // In the standard getPageContext signature these arguments mean: error page
            // /jsp/Error.jsp, no HttpSession needed (so session stays null), a 131072-byte (128
            // KB) output buffer, and autoflush on. The large buffer lets the catch block discard a
            // partly written page before the error page is shown.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            out.write('\n');

        // Page key used three ways: prefixed with PAGE_ it picks the title string
        // (PAGE_CATEGORY_PERMISSIONS), it picks the selected tab and sub-tab, and it names the
        // help topic.
        String messageKey = new String("CATEGORY_PERMISSIONS");

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // tm records the start time so the footer can print how many milliseconds the page took.
    Logger log = new Logger( "JSP" );
    long tm = System.currentTimeMillis();

    String contextPath = request.getContextPath();

    SessionContext sessionContext = null;
    // All request parameters below are read through this wrapper, which is built with the
    // configured encoding rather than read from the raw request.
    RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
    // Holds the session token that gets written into links and hidden TSSESSION fields. If the
    // session is found through the cookie, name keeps this literal string; otherwise it is
    // replaced by the TSSESSION parameter.
    String name = "cookie"; // cookie or session
    // Scans the cookies for "ts-session" and stops at the first one whose value maps to a live
    // session context. A ts-session cookie whose value maps to nothing does not end the scan, so a
    // later cookie with the same name can still match.
    if (request.getCookies() != null) {
        List cookies = Arrays.asList(request.getCookies());
        ListIterator iterator = cookies.listIterator();
        while (iterator.hasNext() && sessionContext==null) {
            Cookie next = (Cookie) iterator.next();
            if (next.getName().equals("ts-session")) {
                sessionContext = SessionManager.getInstance().getSessionContext(next.getValue());
                // Records that the session was found through a cookie, so the session context
                // knows how the token travels for this user.
                if (sessionContext!=null) sessionContext.setSessionInCookies(true);
            }
        }
    }

    // The cookie lookup found nothing, so the session token is taken from the TSSESSION request
    // parameter and the session context is flagged as not cookie-based.
    if (sessionContext == null) {
        // ts-session is not in cookies, then trying to find it in request parameters
        name = wrapper.getParameter("TSSESSION");
        sessionContext = SessionManager.getInstance().getSessionContext(name);
        if (sessionContext!=null) sessionContext.setSessionInCookies(false);
    }

    // Overrides the earlier plain text/html type so the browser decodes the page with the same
    // encoding the wrapper uses for parameters.
    response.setContentType( "text/html; charset=" + Config.getInstance().getEncoding() );
    response.setHeader( "Cache-Control", "no-cache" );
    response.setHeader( "Pragma", "no-cache" );
    response.setDateHeader( "Expires", 0 );
    // Without a session, a script replaces the top window with the login page and the method
    // returns before any page HTML is written. last_path carries the current URL, a '?' and the
    // query string, URL-encoded as UTF-8. For example, …/Catpermission.jsp with query ID=5 becomes
    // last_path=…Catpermission.jsp%3FID%3D5.
    if (sessionContext==null) {
        out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
        out.print( contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().toString()+'?'+request.getQueryString(),"UTF-8"));
        out.write("');\n            </script>\n        ");

    // Returning here still runs the finally block, so the page context is released on this path
    // too.
    return;
  }

    // Encodes the token once, here, because it is printed unchanged into many href and value
    // attributes below.
    name = HTMLEncoder.encode(name);
    LinkManager link = new LinkManager(sessionContext, contextPath);
    String servletPath = request.getRequestURI();
    // Chooses which main-menu cell is marked active: 0 for none, 1 for user pages, 2 for task
    // pages. The task check runs second, so a URI containing both segments ends as 2; this page's
    // URI contains /task/ and therefore gives 2.
    int menu = 0;
    if (servletPath.indexOf("/user/") != -1)    menu = 1;
    if (servletPath.indexOf("/task/") != -1)    menu = 2;
    String style = Config.getSkinPath();
    String taskId = null;

    
            out.write('\n');
            out.write('\n');

    log.debug("TaskHeader.inc");

            out.write("\n\n<html>\n<!-- task header -->\n");

    // taskId defaults to "1" when ID is absent. If the user may not see the requested task it also
    // falls back to "1"; for example, ID=42 that is not on sight becomes "1".
    taskId = wrapper.getParameter("ID", "1");
    if (!sessionContext.taskOnSight(taskId)) taskId = "1";
    SecuredTaskBean task = new SecuredTaskBean(taskId, sessionContext);
    TaskViewHTMLShort taskView = new TaskViewHTMLShort(task, contextPath, style);
    // Computed once and reused to gate the view task, access control, categories and workflow tabs
    // below.
    boolean allowedByACL = sessionContext.allowedByACL(task.getId());

    task.getWorkflow();

            out.write('\n');

    log.debug("Header.inc");

            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print( Config.getInstance().getEncoding() );
            out.write("\">\n<title>");
            // The title uses the PAGE_ prefix plus messageKey, looked up in the session locale.
            out.print( I18n.getString(sessionContext.getLocale(),"PAGE_"+messageKey) );
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( contextPath + style );
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( contextPath + style );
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
            // Exposes the locale's decimal separator to the client scripts as decSep, for example
            // "," for a locale that writes 3,5.
            out.print(new java.text.DecimalFormatSymbols( DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE") );
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN") );
            // The inline script keeps one calendar object in the global calendar variable. The
            // first call to showCalendar creates it with a year range of 1900 to 2070; later calls
            // hide and reuse it. Each call then sets the date format, parses the field's current
            // text, binds the calendar to that field and shows it next to the field.
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print( contextPath+style );
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print( contextPath );
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
            out.write('\n');

    // If the resolved task is not visible, the exception reaches the catch block at the end. The
    // header written so far is still in the 128 KB buffer, so the catch can clear it before
    // handlePageException shows /jsp/Error.jsp.
    if (!sessionContext.taskOnSight(task.getId())) {
        throw new AccessDeniedException("task access denied.");
    }

            out.write('\n');

    log.debug("Mainmenu.inc");

            out.write('\n');

    sessionContext.getUserId();

            out.write("\n<div class=\"login\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_LOGGED_INFO") );
            out.write(" <a href=\"");
            // The user's own name links through LinkManager, which builds the URL from the session
            // context and the event string.
            out.print( link.getLinkByEvent("/jsp/Mainmenu.inc",sessionContext.getUser().getId()) );
            out.write("\">");
            out.print( HTMLEncoder.encode( sessionContext.getUser().getName() ));
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print( contextPath );
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Marks the user-management cell active when menu is 1; the task cell below does the
            // same for 2.
            out.print( menu==1 ? "id=\"active\"" : "" );
            out.write(">\n    <a href=\"");
            out.print( link.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()) );
            out.write("\">\n    <img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_USER_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print( menu==2 ? "id=\"active\"" : "" );
            out.write(">\n    <a href=\"");
            out.print( link.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "") );
            out.write("\">\n    <img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_TASK_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print( contextPath );
            // The logout link passes the encoded session token explicitly, so logout also works
            // when the session is not cookie-based.
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            out.print( name );
            out.write("\">\n    <img src=\"");
            out.print( contextPath+style );
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_LOGOUT") );
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print( contextPath );
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print( name );
            out.write("\">\n ");

    if (sessionContext != null) {

            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NUMBER") );
            out.write("\" onfocus=\"if (this.value=='");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NUMBER") );
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_GO") );
            out.write("\" name=\"F\">\n");

    }

            out.write("\n</form>\n</td>\n</tr>\n</table>");

    // The TreeSet sorts the allowed statuses and drops duplicates before they are printed. The
    // status beans must therefore be mutually comparable, or addAll throws ClassCastException.
    java.util.TreeSet prStatuses = new java.util.TreeSet();
    if (task!=null)
        prStatuses.addAll( AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
    else {
        prStatuses.add(sessionContext.getUser().getPrstatus());
    }

            out.write("\n<div class=\"logo\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_EFFECTIVE_STATUS") );
            out.write(" <b>[");
            // Prints the encoded status names separated by ",&nbsp;". The separator is written
            // only when another element follows, so statuses A and B give "[A,&nbsp;B]" with no
            // trailing comma.
            for (Iterator it = prStatuses.iterator(); it.hasNext(); ) {

            	out.print( Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)it.next()).getName())) );
            	if(it.hasNext()) out.print(",&nbsp;");

            }
            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_FULL_PATH")+":" );
            out.write("</nobr></div>");
            // Prints the task's full path with permission-aware links, built by TaskViewHTMLShort
            // from the task, context path and skin.
            out.print( taskView.getFullPathWithPermLink() );
            out.write("\n</div>\n<div class=\"task\">");
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print( I18n.getString(sessionContext.getLocale(),"PAGE_"+messageKey) );
            out.write("';\n</script>\n");

    log.debug("Category.inc");

            out.write('\n');

    log.debug("TaskTabs.inc");

            out.write('\n');

    // String.toString returns the same string, so currentMessageKey is simply messageKey. Each tab
    // below compares it against its own group of keys to decide whether it gets id=selectedtab.
    String currentMessageKey = messageKey.toString();

            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");

    // The overview tab appears only if taskId is on sight. After the fallback above, this depends
    // on whether the user can see the task taskId now holds.
    if (sessionContext.taskOnSight(taskId)) {

            out.write("\n\n<li ");
            out.print( currentMessageKey.equals("TASK_OVERVIEW") ? "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
            out.print( taskId );
            out.write("&TSSESSION=");
            out.print( name );
            out.write("\">\n\n<span>\n<img src=\"");
            out.print( contextPath+style );
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_TASK_OVERVIEW") );
            out.write("\n</span>\n</a>\n</li>\n\n");

    }

            out.write('\n');

    // The subtasks tab needs a non-null child count greater than zero as well as the viewTaskList
    // action. The null check comes first so intValue is never called on null.
    if (task.getChildrenCount()!=null  && task.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewTaskList", taskId)) {

            out.write("\n<li ");
            out.print( (currentMessageKey.equals("CUSTOMIZE_SUBTASKS") || currentMessageKey.equals("VIEW_SUBTASKS")) ? "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
            out.print( taskId );
            out.write("&TSSESSION=");
            out.print( name );
            out.write("\">\n<span>\n<img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_SUBTASKS") );
            out.write("\n</span>\n</a>\n</li>\n");

    }
    if (sessionContext.canAction("viewTaskFilterList", taskId)) {

            out.write("\n<li ");
            out.print( (currentMessageKey.equals("FILTER_LIST") || currentMessageKey.equals("FILTER_EDIT") || currentMessageKey.equals("FILTER_SUBSCRIBE") || currentMessageKey.equals("NOTIFY_FILTER")) ? "id=selectedtab" : "" );
            out.write(">\n        <a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
            out.print( taskId );
            out.write("&TSSESSION=");
            out.print( name );
            out.write("\">\n<span>\n<img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_FILTERS") );
            out.write("\n</span>\n</a>\n</li>\n");

    }
    // Tabs that show task content or settings need both the ACL flag and the specific action. The
    // filters tab above needs only its action.
    if (allowedByACL && sessionContext.canAction("viewTask", taskId)) {

            out.write("\n<li ");
            out.print( (currentMessageKey.equals("VIEW_TASK") || currentMessageKey.equals("CUSTOMIZE_TASK") || currentMessageKey.equals("XML_EXPORT") || currentMessageKey.equals("MAILIMPORT") || currentMessageKey.equals("TASK_EDIT") || currentMessageKey.equals("UPLOADS") || currentMessageKey.equals("SIMILAR") || currentMessageKey.equals("MESSAGES")) ? "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
            out.print( taskId );
            out.write("&TSSESSION=");
            out.print( name );
            out.write("\">\n<span>\n<img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_VIEW_TASK") );
            out.write("\n</span>\n</a>\n</li>\n");

    }
    if (allowedByACL && sessionContext.canAction("viewAccessControl", taskId)) {

            out.write("\n<li ");
            out.print((currentMessageKey.equals("ASSIGNED_STATUSES") || currentMessageKey.equals("EFFECTIVE_STATUSES")) ? "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
            out.print( taskId );
            out.write("&TSSESSION=");
            out.print( name );
            out.write("\">\n<span>\n<img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_ACL") );
            out.write("\n</span>\n\n</a>\n</li>\n");

    }
    // The reports tab uses the same child-count condition as subtasks, so a task with no children
    // shows neither tab.
    if (task.getChildrenCount() != null && task.getChildrenCount().intValue()>0 && sessionContext.canAction("viewReportList", taskId)) {

            out.write("\n<li ");
            out.print((currentMessageKey.equals("REPORT_VIEW") || currentMessageKey.equals("REPORT_LIST")) ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + taskId + "&TSSESSION=" + name);
            out.write("\">\n<span>\n<img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_REPORTS") );
            out.write("\n</span>\n</a>\n</li>\n");

    }
    if (allowedByACL && sessionContext.canAction("viewCategoryList", taskId)) {

            out.write("\n<li ");
            // CATEGORY_PERMISSIONS is in this group, so on this page the categories tab is the one
            // marked selected.
            out.print((currentMessageKey.equals("CATEGORY_EDIT") || currentMessageKey.equals("CATEGORY") || currentMessageKey.equals("CATEGORY_PERMISSIONS")) ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/categories/category/Category.jsp?ID=");
            out.print( taskId );
            out.write("&TSSESSION=");
            out.print( name );
            out.write("\">\n<span>\n<img src=\"");
            out.print( contextPath + style );
            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_CATEGORIES") );
            out.write("\n</span>\n</a>\n</li>\n");

    }

            out.write('\n');
            out.write('\n');

    if (allowedByACL && sessionContext.canAction("viewWorkflowList", taskId)) {

            out.write("\n<li ");
            out.print( (currentMessageKey.equals("WORKFLOW_EDIT") || currentMessageKey.equals("STATE_LIST") || currentMessageKey.equals("MSTATUS_LIST") || currentMessageKey.equals("WORKFLOW") || currentMessageKey.equals("TRANSITIONS_EDIT") || currentMessageKey.equals("PRIORITY_EDIT") || currentMessageKey.equals("CUSTOMIZE_WORKFLOW") || currentMessageKey.equals("MSTATUS_PERMISSIONS")) ? "id=selectedtab" : "" );
            out.write(">\n        <a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
            out.print( taskId );
            out.write("&TSSESSION=");
            out.print( name);
            out.write("\">\n<span>\n<img src=\"");
            out.print( contextPath+style );
            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_WORKFLOW") );
            out.write("\n</span>\n</a>\n</li>\n");

    }

            out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
            out.write("\n<div class=\"tabcontent\">\n");
            out.write('\n');

    // The category comes from the CATEGORY parameter and defaults to the task's own category id.
    // The category's owning task, category.getTaskId(), can differ from taskId.
    String categoryId = wrapper.getParameter("CATEGORY", task.getCategoryId());
    SecuredCategoryBean category =  AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(sessionContext, categoryId);

    // Edit mode needs editCategoryPermissions on both the task that owns the category and the task
    // being viewed. For example, a category owned by task 3 opened from task 7 needs the
    // permission on both 3 and 7.
    boolean editMode = false;
    if (sessionContext.canAction("editCategoryPermissions", category.getTaskId()) && sessionContext.canAction("editCategoryPermissions", taskId))
        editMode = true;

            out.write('\n');

    currentMessageKey = messageKey.toString();

            out.write("\n<div class=\"text\">");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CURRENT_CATEGORY_IS") );
            out.write(" <b>");
            out.print( HTMLEncoder.encode(category.getName()));
            out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 // Sub-tab visibility is split: the category list is gated on the viewed task, while the edit and
 // permission sub-tabs are gated on the category's owning task. Each sub-tab link carries
 // TSSESSION, ID and CATEGORY so the next page sees the same category.
 if (sessionContext.canAction("viewCategoryList", taskId)) { 

            out.write("\n<li ");
            out.print( currentMessageKey.equals("CATEGORY") ? "id=selected" : "" );
            out.write(">\n\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/categories/category/Category.jsp?TSSESSION=");
            out.print( name );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&CATEGORY=");
            out.print( category.getId() );
            out.write("\">\n  <span>\n  ");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CATEGORIES_LIST") );
            out.write("\n </span>\n  \t    </a>\n</li>\n");
 } 

            out.write('\n');
 if (sessionContext.canAction( "viewCategory",category.getTaskId()) ) { 

            out.write("\n<li ");
            out.print( currentMessageKey.equals("CATEGORY_EDIT") ? "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/categories/catedit/Catedit.jsp?TSSESSION=");
            out.print( name );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&CATEGORY=");
            out.print( category.getId() );
            out.write("\">\n  <span>\n \t");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_EDIT") );
            out.write("\n   </span>\n    </a>\n</li>\n");
 } 
 if (sessionContext.canAction("viewCategoryPermissions", category.getTaskId())) { 

            out.write("\n<li ");
            // Marks this sub-tab selected, since currentMessageKey is CATEGORY_PERMISSIONS on this
            // page.
            out.print( currentMessageKey.equals("CATEGORY_PERMISSIONS") ? "id=selected" : "" );
            out.write(">\n\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/categories/permissions/Catpermission.jsp?TSSESSION=");
            out.print( name );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&CATEGORY=");
            out.print( category.getId() );
            out.write("\">\n <span>\n");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_EDIT_PERMISSIONS") );
            out.write("\n </span>\n   </a>\n</li>\n");
 } 

            out.write("\n</ul>\n\t\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n</div>\n");


            out.write("\n<div class=\"subtabcontent\">");


            out.write('\n');
	// Get the all defined statuses
	ArrayList aStatus = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getAvailablePrstatusList(sessionContext, sessionContext.getUserId());
        // canEdit says whether the category itself can be updated. Combined with editMode it
        // enables the header selects; each row below also enables its own selects when that status
        // can be updated.
        boolean canEdit = category.canUpdate();
	// First-row flag. The first status row reuses the <tr> opened after the header row, and later
	// rows open their own <tr> with a hidden header cell.
	boolean t = true;
	


            out.write('\n');
            out.write('\n');
            out.write('\n');
            // Prints the help block registered for this page's message key.
            out.print( Help.getHelpTopic(sessionContext, messageKey.toString()));
            out.write("\n<form action=\"");
            out.print( contextPath );
            // The form posts to CatpermissionAction.jsp and runs the client-side validate(this)
            // first. Hidden fields TSSESSION, ID and CATEGORY tell the action which session, task
            // and category the submitted rules belong to.
            out.write("/jsp/task/categories/permissions/CatpermissionAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print( name );
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print( taskId );
            out.write("\">\n<input type=\"hidden\" name=\"CATEGORY\" value=\"");
            out.print( category.getId() );
            out.write("\">\n<tr>\n<th style=\"text-allign:left; width: 23%;\"><div style=\"float:left;\">");
            out.print( I18n.getString(sessionContext,"TERM_USER_STATUS") );
            out.write("</div>\n        <select style=\"float:right;\"");
            // The header select passes selectedIndex-1 to selectAll, so the "choose one" option
            // gives -1, None 0, All 1, Handler 2, Submitter 3 and the last option 4. The four
            // column selects below pass the same index to selectColumn, together with the column
            // numbers 1 to 4 for create, edit, be handler and delete.
            out.print( editMode && canEdit ? "" : "disabled");
            out.write(" onChange=\"selectAll(this, this.selectedIndex-1, 1)\">\n        <OPTION selected>");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("</option>\n        </select>\n</th>\n<th style=\"width: 16%;\">");
            out.print( I18n.getString(sessionContext, "TERM_CREATABLE") );
            out.write("\n        <br>\n        <select ");
            out.print( editMode&& canEdit ? "" : "disabled" );
            out.write(" onChange=\"selectColumn(this, this.selectedIndex-1, 1)\">\n        <OPTION selected>");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("</option>\n        </select>\n</th>\n<th style=\"width: 16%;\">");
            out.print( I18n.getString(sessionContext, "MSG_CAN_EDIT") );
            out.write("\n        <br>\n        <select ");
            out.print( editMode&& canEdit ? "" : "disabled" );
            out.write(" onChange=\"selectColumn(this, this.selectedIndex-1, 2)\">\n        <OPTION selected>");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("</option>\n        </select>\n</th>\n<th style=\"width: 16%;\">");
            out.print( I18n.getString(sessionContext, "MSG_CAN_BE_HANDLER") );
            out.write("\n        <br>\n        <select ");
            out.print( editMode&& canEdit ? "" : "disabled" );
            out.write(" onChange=\"selectColumn(this, this.selectedIndex-1, 3)\">\n        <OPTION selected>");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("</option>\n        </select>\n</th>\n<th style=\"width: 16%;\">");
            out.print( I18n.getString(sessionContext, "MSG_CAN_DELETE") );
            out.write("\n        <br>\n        <select ");
            out.print( editMode&& canEdit ? "" : "disabled" );
            out.write(" onChange=\"selectColumn(this, this.selectedIndex-1, 4)\">\n        <OPTION selected>");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("</option>\n        </select>\n</th>\n</tr>\n<tr>\n");

    // Iterating a TreeSet copy orders the rows and drops duplicate statuses; the list itself is
    // left as it is.
    Iterator itr = new  TreeSet(aStatus).iterator();
    while (itr.hasNext()) {
        SecuredPrstatusBean elem = (SecuredPrstatusBean) itr.next();
        // A row's selects are enabled in edit mode when either the status or the category can be
        // updated. The header selects need the category to be updatable.
        boolean canUpdate = elem.canUpdate();
        // Every row after the first opens its own table row, because the first row uses the <tr>
        // already written after the header.
        if (!t) out.println("<tr><th style='display:none;'>not delete</th>");
                t = false;

            out.write("\n\n        <td><div style=\"float:left; margin-left:5px;\">\n        ");
            out.print( HTMLEncoder.encode(elem.getName()) );
            out.write("\n        ");


        // Rule codes currently stored for this status and category. Each column's options below
        // are pre-selected by testing whether this list contains the option's code.
        ArrayList rules = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getCategoryRuleList(sessionContext, elem.getId(), category.getId());

            out.write("</div>\n        <select style=\"float:right; margin-right:5px\" ");
            // The row-level select calls selectRow with selectedIndex-1, using the same -1 to 4
            // mapping as the header selects.
            out.print( editMode && (canUpdate || canEdit) ? "" : "disabled");
            out.write(" onChange=\"selectRow(this, this.selectedIndex-1)\">\n        <OPTION selected>");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("</option>\n        <option>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("</option>\n        </select>\n        </td>\n\n        <td><center>\n        <select ");
            out.print( editMode&& (canUpdate || canEdit) ? "" : "disabled");
            // Field names are the column name plus the status id, for example create-12, so the
            // action can match each submitted value to its status.
            out.write(" name=\"create-");
            out.print( elem.getId() );
            out.write("\">\n        <option value=\"");
            out.print( "" );
            out.write("\" ");
            // None is selected only when none of the four create codes is present. For example,
            // rules ["C","E"] select All in the create and edit columns and None in the be handler
            // and delete columns.
            out.print( (!rules.contains("C") && !rules.contains("CREATE_HANDLER")&& !rules.contains("CREATE_SUBMITTER") && !rules.contains("CREATE_SH"))?"selected":"" );
            out.write(" >");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("\n        <option value=\"");
            out.print( "C" );
            out.write("\" ");
            out.print( rules.contains("C")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("\n        <option value=\"");
            out.print( "CREATE_HANDLER" );
            out.write("\" ");
            out.print( rules.contains("CREATE_HANDLER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("\n        <option value=\"");
            out.print( "CREATE_SUBMITTER" );
            out.write("\" ");
            out.print( rules.contains("CREATE_SUBMITTER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("\n        <option value=\"");
            out.print( "CREATE_SH" );
            out.write("\" ");
            out.print( rules.contains("CREATE_SH")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("\n        </select>\n        </center>\n        </td>\n        <td><center>\n        <select ");
            out.print( editMode&& (canUpdate || canEdit) ? "" : "disabled");
            out.write(" name=\"edit-");
            out.print( elem.getId() );
            out.write("\">\n        <option value=\"");
            out.print( "" );
            out.write("\" ");
            // The edit column works like the create column, using the codes E, EDIT_HANDLER,
            // EDIT_SUBMITTER and EDIT_SH.
            out.print( (!rules.contains("E") && !rules.contains("EDIT_HANDLER")&& !rules.contains("EDIT_SUBMITTER") && !rules.contains("EDIT_SH"))?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("\n        <option value=\"");
            out.print( "E" );
            out.write("\" ");
            out.print( rules.contains("E")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("\n        <option value=\"");
            out.print( "EDIT_HANDLER" );
            out.write("\" ");
            out.print( rules.contains("EDIT_HANDLER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("\n        <option value=\"");
            out.print( "EDIT_SUBMITTER" );
            out.write("\" ");
            out.print( rules.contains("EDIT_SUBMITTER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("\n        <option value=\"");
            out.print( "EDIT_SH" );
            out.write("\" ");
            out.print( rules.contains("EDIT_SH")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("\n        </select>\n        </center>\n        </td>\n        <td><center>\n        <select ");
            out.print( editMode&& (canUpdate || canEdit) ? "" : "disabled");
            out.write(" name=\"handler-");
            out.print( elem.getId() );
            out.write("\">\n        <option value=\"");
            out.print( "" );
            out.write("\" ");
            // The be handler column uses the codes H, BE_HANDLER_HANDLER, BE_HANDLER_SUBMITTER and
            // BE_HANDLER_SH. The value submitted is the code itself, or "" for None.
            out.print( (!rules.contains("H") && !rules.contains("BE_HANDLER_HANDLER")&& !rules.contains("BE_HANDLER_SUBMITTER") && !rules.contains("BE_HANDLER_SH"))?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("\n        <option value=\"");
            out.print( "H" );
            out.write("\" ");
            out.print( rules.contains("H")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("\n        <option value=\"");
            out.print( "BE_HANDLER_HANDLER" );
            out.write("\" ");
            out.print( rules.contains("BE_HANDLER_HANDLER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("\n        <option value=\"");
            out.print( "BE_HANDLER_SUBMITTER" );
            out.write("\" ");
            out.print( rules.contains("BE_HANDLER_SUBMITTER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("\n        <option value=\"");
            out.print( "BE_HANDLER_SH" );
            out.write("\" ");
            out.print( rules.contains("BE_HANDLER_SH")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("\n        </select>\n        </center>\n        </td>\n        <td><center>\n        <select ");
            out.print( editMode&& (canUpdate || canEdit) ? "" : "disabled");
            out.write(" name=\"delete-");
            out.print( elem.getId() );
            out.write("\">\n        <option value=\"");
            out.print( "" );
            out.write("\" ");
            // The delete column uses the codes D, DELETE_HANDLER, DELETE_SUBMITTER and DELETE_SH,
            // with the same None rule as the other columns.
            out.print( (!rules.contains("D") && !rules.contains("DELETE_HANDLER")&& !rules.contains("DELETE_SUBMITTER") && !rules.contains("DELETE_SH"))?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_NONE") );
            out.write("\n        <option value=\"");
            out.print( "D" );
            out.write("\" ");
            out.print( rules.contains("D")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_ALL") );
            out.write("\n        <option value=\"");
            out.print( "DELETE_HANDLER" );
            out.write("\" ");
            out.print( rules.contains("DELETE_HANDLER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_HANDLER") );
            out.write("\n        <option value=\"");
            out.print( "DELETE_SUBMITTER" );
            out.write("\" ");
            out.print( rules.contains("DELETE_SUBMITTER")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER") );
            out.write("\n        <option value=\"");
            out.print( "DELETE_SH" );
            out.write("\" ");
            out.print( rules.contains("DELETE_SH")?"selected":"" );
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_SH") );
            out.write("\n        </select>\n        </center>\n        </td>\n        </tr>\n");
    }

            out.write("\n</table>\n</div>\n");
 // The Save button depends only on editMode, not on canEdit. In edit mode it can therefore appear
 // while some selects stay disabled.
 if (editMode) { 

            out.write("\n                <div class=\"controls\">\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
            out.print( I18n.getString(sessionContext.getLocale(),"BUTTON_SAVE") );
            out.write("\"\n                name=\"SAVE\">\n                </div>\n");
 } 

            out.write("\n\n</form>\n</div>\n</div>\n\n");


            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

    log.debug("Footer.inc");

            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Acme Software</a>\n    <br>\n    ");
            // The footer prints the product version description and, below, either a
            // support-expired notice or assistance text. The choice is made by comparing the
            // support expiry time in milliseconds with the current time.
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext) );
            out.write("\n    <br>\n    ");
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()?I18n.getString(sessionContext.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(),"MSG_ASSISTANCE_INFO") );
            out.write("\n    <br>");

    // User account expiry time in milliseconds, compared with the current time just below.
    long expDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
    // Shows a warning once the account is within 30 days of expiring, or already past it.
    // 30*24*3600000L is 2,592,000,000 ms; the L suffix keeps the product a long, since as an int
    // it would exceed 2,147,483,647 and wrap. For example, an expiry 10 days away gives expDate
    // minus 30 days, which is before now, so the warning is shown.
    if ((expDate - 30 * 24 * 3600000L) < System.currentTimeMillis()) {

            out.write("<font color=\"red\">");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_WILL_EXPIRE") );
            out.write("&nbsp;");
            // The expiry date is formatted with the logged-in user's own date formatter.
            out.print( sessionContext.getUser().getDateFormatter().parse(new java.sql.Timestamp(expDate)));
            out.write("</font>");

    }

            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds since tm was taken at the start of the request.
            out.print( System.currentTimeMillis()-tm );
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof javax.servlet.jsp.SkipPageException)){
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early return for a missing session, so the page
            // context obtained at the start is always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
