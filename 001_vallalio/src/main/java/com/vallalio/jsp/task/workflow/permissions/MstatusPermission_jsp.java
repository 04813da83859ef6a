/*
 * Renders an HTML page where the user edits, for one message type of a workflow, which user
 * statuses may view, process or be handler of messages, either outright or only as handler,
 * submitter or both. The request's session is resolved first, from a "ts-session" cookie or else
 * the TSSESSION parameter; with no session the page only sends a script that redirects to the
 * login page. With a session it writes the header, main menu, task tabs and workflow sub-tabs,
 * then a table of the workflow's message types in which one row expands into a grid of selects
 * filled from twelve permission maps. Visibility and editability come from canAction checks on
 * both the current task and the workflow's owning task, combined with canUpdate on the workflow
 * and on each status. The grid is posted to MstatusPermissionAction.jsp, and any thrown error
 * other than SkipPageException is handed to /jsp/Error.jsp.
 */
package com.vallalio.jsp.task.workflow.permissions;

import com.vallalio.tools.ExternalAdapterManagerUtil;
import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredWorkflowBean;
import com.vallalio.tools.DualKey;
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
import java.util.HashMap;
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
 * Servlet form of the page: the container calls _jspService for each request, and getDependants
 * reports the included fragments whose contents are inlined into that method.
 */
public final class MstatusPermission_jsp extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Paths of the eight included fragments (task header, imports, header, main menu, task tabs,
     * workflow sub-menu, task footer, footer), filled once when the class loads and returned
     * unchanged by getDependants.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(8);
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/workflow/permissions/../WorkflowSubMenu.inc");
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../../Footer.inc");
    }

    /**
     * Returns the shared static list itself rather than a copy, so callers see the same Vector
     * built in the static block.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the whole page in a single pass to the buffered JspWriter; the order of the writes is
     * the order of the HTML, so moving a block moves it on the page.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The error page is /jsp/Error.jsp, no HTTP session is required, the buffer is 131072
            // bytes (128 KB) and autoflush is on, so output reaches the client only once that much
            // is written or the page ends.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            out.write('\n');


// Drives three lookups further down: the title key "PAGE_MSTATUS_PERMISSIONS", the help topic, and
// which tab and sub-tab are marked as selected.
String pageName = new String("MSTATUS_PERMISSIONS");

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger log = new Logger("JSP");

// Start time for the "Response time" figure printed in the footer, which is the difference between
// this value and the clock at the end of the page.
long start = System.currentTimeMillis();
String ctx = request.getContextPath();
SessionContext sessionContext = null;
// Every request parameter below (ID, TSSESSION, WORKFLOW, MSTATUSID) is read through this wrapper,
// built with the configured encoding, rather than straight from the request.
RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
// Stays "cookie" when the session is found through a cookie, so every link and hidden field that
// prints ts_session then carries TSSESSION=cookie instead of a real session id.
String ts_session = "cookie";
// Walks the cookies until one named "ts-session" resolves to a live session; a cookie with that
// name whose value the SessionManager does not recognise is skipped, and the loop goes on to the
// rest.
if (request.getCookies() != null) {
    ListIterator i = Arrays.asList(request.getCookies()).listIterator();
    while (i.hasNext() && sessionContext == null) {
        Cookie c = (Cookie)i.next();
        if (c.getName().equals("ts-session")) {
            sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());
            if (sessionContext != null) {
                sessionContext.setSessionInCookies(true);
            }
        }
    }
}
// Fallback when no cookie matched: the TSSESSION parameter is both the lookup key and the value
// echoed into links, and the session is flagged as not cookie-based.
if (sessionContext == null) {
    ts_session = wrapper.getParameter("TSSESSION");
    sessionContext = SessionManager.getInstance().getSessionContext(ts_session);
    if (sessionContext != null) {
        sessionContext.setSessionInCookies(false);
    }
}
// Replaces the plain "text/html" type set earlier with one that names the configured charset, and
// the three headers that follow stop browsers and proxies from caching the page.
response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader("Expires", 0);
// Everything up to the matching else runs only with a valid session; without one the else branch
// at the end emits just the login redirect script.
if (sessionContext != null) {
	LinkManager linkManager = new LinkManager(sessionContext,ctx);
    String uri = request.getRequestURI();
    // Picks the highlighted main-menu entry: 1 for user management, 2 for task management, 0 for
    // neither. The "/task/" test runs second, so a URI containing both segments ends up as 2; this
    // page's own path gives 2.
    int cmd = 0;
    if (uri.indexOf("/user/") != -1) {
        cmd = 1;
    }
    if (uri.indexOf("/task/") != -1) {
        cmd = 2;
    }
    String skinPath = Config.getSkinPath();

    String pattern = null;

            out.write('\n');
            out.write('\n');

log.debug("TaskHeader.inc");

            out.write("\n\n<html>\n<!-- task header -->\n");

    // ID defaults to "1", and any ID the session may not see is also replaced by "1", so the task
    // bean is built only for a visible task or for task "1".
    String id = wrapper.getParameter("ID", "1");
    if (!sessionContext.taskOnSight(id)) {
        id = "1";
    }
    SecuredTaskBean taskBean = new SecuredTaskBean(id, sessionContext);
    TaskViewHTMLShort taskView = new TaskViewHTMLShort(taskBean, ctx, skinPath);
    // Kept separately from taskOnSight: several task tabs below need both this ACL result and a
    // canAction check before they are shown.
    boolean canViewTask = sessionContext.allowedByACL(taskBean.getId());
    taskBean.getWorkflow();

            out.write('\n');

log.debug("Header.inc");

            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print( Config.getInstance().getEncoding() );
            out.write("\">\n<title>");
            out.print( I18n.getString(sessionContext.getLocale(), "PAGE_" + pageName) );
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( ctx + skinPath );
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( ctx + skinPath );
            out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print( ctx );
            out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
            out.print( ctx );
            out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print( ctx );
            out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print( ctx);
            out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print( ctx );
            out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print( ctx );
            out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
            out.print( ctx );
            out.write("\";\nvar decSep = \"");
            // Hands the user's locale decimal separator to client scripts as decSep, so number
            // fields are checked with the same separator the user types.
            out.print( (new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale()))).getDecimalSeparator() );
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE") );
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN") );
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print( ctx + skinPath );
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print( ctx );
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
            out.write('\n');


// Checks visibility again on the bean's own id. The exception lands in the catch block at the end,
// which clears whatever header HTML is still buffered and forwards to the error page.
if (!sessionContext.taskOnSight(taskBean.getId())) throw new AccessDeniedException("task access denied.");
                
            out.write('\n');

log.debug("Mainmenu.inc");

            out.write('\n');

    sessionContext.getUserId();

            out.write("\n<div class=\"login\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO") );
            out.write(" <a href=\"");
            // The user's name is HTML-encoded before printing because it is free text placed
            // inside the markup.
            out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc",sessionContext.getUser().getId()));
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(sessionContext.getUser().getName()) );
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print( ctx );
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Marks the menu cell matching cmd as active.
            out.print( cmd == 1 ? "id=\"active\"" : "" );
            out.write(">\n    <a href=\"");
            out.print( linkManager.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()) );
            out.write("\">\n    <img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print( cmd == 2 ? "id=\"active\"" : "" );
            out.write(">\n    <a href=\"");
            out.print( linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER" ,"") );
            out.write("\">\n    <img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print( ctx );
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            // The logout link and the project selector form both pass ts_session, so a
            // cookie-based session sends the literal "cookie" here.
            out.print( ts_session );
            out.write("\">\n    <img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT") );
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print( ctx );
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print( ts_session );
            out.write("\">\n ");


        // Adds the task-number field and Go button to the project selector form; the field's text
        // is cleared on focus only while it still shows the localized TERM_NUMBER placeholder.
        if (sessionContext != null) {
    
            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NUMBER") );
            out.write("\" onfocus=\"if (this.value=='");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NUMBER") );
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_GO") );
            out.write("\" name=\"F\">\n");

        }
    
            out.write("\n</form>\n</td>\n</tr>\n</table>");
            out.write("\n<div class=\"logo\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS") );
            out.write(" <b>[");

       
      // The TreeSet sorts the user's effective statuses and drops duplicates by their natural
      // ordering, so the header lists each status once in a stable order.
      TreeSet coll = new TreeSet();
      Iterator itp;

      if (taskBean!=null) {
          // Statuses the ACL grants this user on the current task; the else branch would fall back
          // to the user's single default status.
          coll.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext,taskBean.getId(),sessionContext.getUserId()));
      } else {
          coll.add(sessionContext.getUser().getPrstatus());
      }
      itp = coll.iterator();
      // Names are HTML-encoded and null-stripped, then joined with ",&nbsp;" written only between
      // entries. Example: statuses A and B print "A,&nbsp;B"; a single status prints with no
      // separator.
      while (itp.hasNext()) {
          SecuredPrstatusBean b = (SecuredPrstatusBean)itp.next();
          out.print( Null.stripNullHtml(HTMLEncoder.encode(b.getName())) );
          if (itp.hasNext()) out.print(",&nbsp;");
      }
    
            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH") );
            out.write(":</nobr></div>");
            out.print( taskView.getFullPathWithPermLink() );
            out.write("\n</div>\n<div class=\"task\">");
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print( I18n.getString(sessionContext.getLocale(), "PAGE_" + pageName ) );
            out.write("';\n</script>\n");

log.debug("Transition.inc");

            out.write('\n');



// Every tab below compares pageURL against a fixed list of page names to decide whether to print
// id=selectedtab.
String pageURL = pageName.toString();

log.debug("TaskTabs.inc");

            out.write('\n');
            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
// Each tab is printed only when its permission check passes, so the tab strip differs by user and
// task. Links carry ID and TSSESSION so the target page resolves the same task and session.
if (sessionContext.taskOnSight(id)) {//TASK_OVERVIEW && TABS
            out.write("\n\n<li ");
            out.print( pageURL.equals("TASK_OVERVIEW") ? "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
            out.print( id );
            out.write("&TSSESSION=");
            out.print( ts_session );
            out.write("\">\n\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW") );
            out.write("\n</span>\n</a>\n</li>\n\n");
}

            out.write('\n');
// Subtasks tab: needs a non-null children count above zero as well as the viewTaskList action. A
// task with 0 children hides the tab even when the user holds the permission.
if (taskBean.getChildrenCount()!=null && (taskBean.getChildrenCount().intValue() >0) && sessionContext.canAction("viewTaskList", id)) {   //SUBTASKS && TABS
            out.write("\n<li ");
            out.print( pageURL.equals("CUSTOMIZE_SUBTASKS") || pageURL.equals("VIEW_SUBTASKS") ? "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
            out.print( id );
            out.write("&TSSESSION=");
            out.print( ts_session );
            out.write("\">\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS") );
            out.write("\n</span>\n</a>\n</li>\n");
}

if (sessionContext.canAction("viewTaskFilterList",id)) {  //FILTER_LIST && TABS
            out.write("\n<li ");
            out.print( pageURL.equals("FILTER_LIST") || pageURL.equals("FILTER_EDIT") || pageURL.equals("FILTER_SUBSCRIBE") || pageURL.equals("NOTIFY_FILTER") ?  "id=selectedtab" : "" );
            out.write(">\n        <a href=\"");
            out.print( ctx );
            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
            out.print( id );
            out.write("&TSSESSION=");
            out.print( ts_session );
            out.write("\">\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS") );
            out.write("\n</span>\n</a>\n</li>\n");
}

if (canViewTask && sessionContext.canAction("viewTask", id)) {  //VIEW_TASK && TABS
            out.write("\n<li ");
            out.print( pageURL.equals("VIEW_TASK") || pageURL.equals("CUSTOMIZE_TASK") || pageURL.equals("XML_EXPORT")  || pageURL.equals("MAILIMPORT") || pageURL.equals("TASK_EDIT") || pageURL.equals("UPLOADS") || pageURL.equals("SIMILAR") || pageURL.equals("MESSAGES") ?  "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
            out.print( id );
            out.write("&TSSESSION=");
            out.print( ts_session );
            out.write("\">\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK") );
            out.write("\n</span>\n</a>\n</li>\n");
}

// Access-control tab: needs the ACL result from canViewTask and the viewAccessControl action.
if (canViewTask && sessionContext.canAction("viewAccessControl", id)) {  //EFFECTIVE_STATUSES && TABS
            out.write("\n<li ");
            out.print( pageURL.equals("ASSIGNED_STATUSES") || pageURL.equals("EFFECTIVE_STATUSES") ?  "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
            out.print( id );
            out.write("&TSSESSION=");
            out.print( ts_session );
            out.write("\">\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL") );
            out.write("\n</span>\n\n</a>\n</li>\n");
}

// Reports tab uses the same children-count rule as the subtasks tab and builds its link in one
// concatenated string.
if (taskBean.getChildrenCount()!=null && (taskBean.getChildrenCount().intValue() >0) && sessionContext.canAction("viewReportList", id)) {    //REPORT_VIEW && REPORT_LIST && TABS
            out.write("\n<li ");
            out.print( pageURL.equals("REPORT_VIEW") || pageURL.equals("REPORT_LIST") ?  "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( ctx + "/jsp/task/reports/ListReport.jsp?ID=" + id + "&TSSESSION=" + ts_session );
            out.write("\">\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS") );
            out.write("\n</span>\n</a>\n</li>\n");
}

if (canViewTask && sessionContext.canAction("viewCategoryList",id)) {    //CATEGORY_EDIT && TABS
            out.write("\n<li ");
            out.print( pageURL.equals("CATEGORY_EDIT") || pageURL.equals("CATEGORY") || pageURL.equals("CATEGORY_PERMISSIONS") ?  "id=selectedtab" : "" );
            out.write(">\n<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/categories/category/Category.jsp?ID=");
            out.print( id );
            out.write("&TSSESSION=");
            out.print( ts_session );
            out.write("\">\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES") );
            out.write("\n</span>\n</a>\n</li>\n");
}

            out.write('\n');
            out.write('\n');
// MSTATUS_PERMISSIONS is on this tab's list, which is why the workflow tab shows as selected on
// this page.
if (canViewTask && sessionContext.canAction("viewWorkflowList", id)) {   //WORKFLOW_EDIT && TABS
            out.write("\n<li ");
            out.print( pageURL.equals("WORKFLOW_EDIT") || pageURL.equals("STATE_LIST") || pageURL.equals("MSTATUS_LIST") || pageURL.equals("WORKFLOW") || pageURL.equals("TRANSITIONS_EDIT") || pageURL.equals("PRIORITY_EDIT") || pageURL.equals("CUSTOMIZE_WORKFLOW") || pageURL.equals("MSTATUS_PERMISSIONS") ?  "id=selectedtab" : "" );
            out.write(">\n        <a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
            out.print( id );
            out.write("&TSSESSION=");
            out.print( ts_session );
            out.write("\">\n<span>\n<img src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW") );
            out.write("\n</span>\n</a>\n</li>\n");
}

            out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
            out.write("\n<div class=\"tabcontent\">\n");
            out.write('\n');

boolean workflowAllowed;

// The workflow comes from the WORKFLOW parameter, not from the task, so the page can show a
// workflow owned by another task; the following checks therefore use workflowBean.getTaskId().
SecuredWorkflowBean workflowBean = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(sessionContext, wrapper.getParameter("WORKFLOW"));

// Viewing needs viewMessageTypePermissions on the task that owns the workflow. Without it only the
// "no available message types" notice is printed and the form is skipped.
workflowAllowed = sessionContext.canAction("viewMessageTypePermissions", workflowBean.getTaskId());
 if (!workflowAllowed) {

            out.write("\n<div class=\"bordered\">\n    ");
            out.print( I18n.getString(sessionContext, "MSG_NO_AVAILABLE_MSTATUSES") );
            out.write("\n</div>\n");


}
else {
    // from here on workflowAllowed means the workflow itself may be updated
    workflowAllowed = workflowBean.canUpdate();
    boolean editable = false;
    // Editing needs editMessageTypePermissions on both the workflow's owning task and the current
    // task; holding it on just one leaves editable false.
    if (sessionContext.canAction("editMessageTypePermissions", workflowBean.getTaskId()) &&  sessionContext.canAction("editMessageTypePermissions", id)){
        editable = true;
        }
    // Integer copy of editable tested by the DISABLED checks and by the Save button condition
    // below.
    int editable_int = editable ? 1 : 0;

    
            out.write('\n');
            out.write('\n');

    // Set to the page name so the sub-tab bar below can mark "MSTATUS_PERMISSIONS" as id=selected.
    pattern = pageName.toString();

            out.write("\n<div class=\"text\">");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_WORKFLOW_IS") );
            out.write("&nbsp;<b>");
            out.print( HTMLEncoder.encode(workflowBean.getName()) );
            // The workflow name is HTML-encoded because it is user-entered text.
            out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");

//----------------- WORKFLOW LIST --------------
if (sessionContext.canAction("viewWorkflowList", id)) {  
    
            out.write("\n<li ");
            out.print( pattern.equals("WORKFLOW_EDIT") ? "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/Workflow.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            // The WORKFLOW value written into each sub-tab link is the request parameter when
            // present and otherwise the task's own workflow id, HTML-encoded because it is copied
            // back from the request.
            out.print( HTMLEncoder.encode(wrapper.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_LIST") );
            out.write("\n  </span>\n     </a>\n</li>\n");

}

            out.write('\n');
//----------------- PRIORITIES --------------
            out.write('\n');

// From here on each sub-tab is shown based on a permission held on the workflow's owning task, not
// on the task in ID.
if (sessionContext.canAction("viewPriority", workflowBean.getTaskId())) {

            out.write("\n<li ");
            out.print( pattern.equals("PRIORITY_EDIT") ? "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/priority/Priority.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(wrapper.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
            out.write("\">\n   <span>\n  ");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_PRIORITIES") );
            out.write("\n  </span>\n      </a>\n</li>\n");


}

            out.write('\n');
//----------------- STATES --------------

            out.write('\n');

if (sessionContext.canAction("viewState", workflowBean.getTaskId())) {

            out.write("\n<li ");
            out.print( pattern.equals("STATE_LIST") ? "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/taskstatus/TaskStatus.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(wrapper.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_STATES") );
            out.write("\n  </span>\n      </a>\n</li>\n");

}

            out.write('\n');
//----------------- MESSAGE TYPES --------------
            out.write('\n');

if (sessionContext.canAction("viewMessageType", workflowBean.getTaskId())) {

            out.write("\n<li ");
            out.print( pattern.equals("MSTATUS_LIST") ? "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/mstatus/Mstatus.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(wrapper.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_MESSAGE_TYPES") );
            out.write("\n  </span>\n     </a>\n</li>\n");

}

            out.write('\n');
//----------------- TRANSITIONS --------------
            out.write('\n');

if (sessionContext.canAction("viewTransition", workflowBean.getTaskId())) {

            out.write("\n<li ");
            out.print( pattern.equals("TRANSITIONS_EDIT") ?  "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/transition/Transition.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(wrapper.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_TRANSITIONS") );
            out.write("\n  </span>\n     </a>\n</li>\n");

}

            out.write('\n');
//----------------- MSTATUS PERMISSIONS --------------        


if (sessionContext.canAction("viewMessageTypePermissions", workflowBean.getTaskId())) {

            out.write("\n<li ");
            out.print( pattern.equals("MSTATUS_PERMISSIONS") ? "id=selected" : "" );
            out.write(">\n<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/permissions/MstatusPermission.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(wrapper.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
            out.write("\">\n  <span>\n  \t");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_MSTATUS_PERMISSIONS") );
            out.write("\n  </span>\n      </a>\n</li>\n\n");

}

            out.write('\n');
//----------------- CUSTOMIZATION --------------        

            out.write('\n');


if (sessionContext.canAction("viewWorkflowCustomization", workflowBean.getTaskId())) {

            out.write("\n<li ");
            out.print( pattern.equals("CUSTOMIZE_WORKFLOW") ? "id=selected" : "" );
            out.write(">\n\t\t<a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/customize/WorkflowCustomize.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(wrapper.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_CUSTOMIZE") );
            out.write("\n  </span>\n      </a>\n</li>\n");

}   

            out.write("\n</ul>\n\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n");

    
            out.write("\n<div class=\"subtabcontent\">");
            out.write('\n');
            out.write('\n');
            out.write('\n');
            // Help text for this page, looked up by the page name.
            out.print( Help.getHelpTopic(sessionContext, pageName.toString()) );
            out.write("\n<form action=\"");
            out.print( ctx );
            // The form is submitted only when the client-side allow(this) returns true; the hidden
            // fields below carry session, task and workflow to MstatusPermissionAction.jsp.
            out.write("/jsp/task/workflow/permissions/MstatusPermissionAction.jsp\" name=\"cform\" method=\"post\" onSubmit=\"return allow(this);\" alt=\"checkunload\">\n\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print( ts_session );
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print( id );
            out.write("\">\n<input type=\"hidden\" name=\"WORKFLOW\" value=\"");
            // Uses the id of the loaded workflow bean, not the raw WORKFLOW parameter, so the
            // action receives the id the page actually resolved.
            out.print( workflowBean.getId() );
            out.write('"');
            out.write('>');
            out.write('\n');


// Message types defined in the workflow, and the user statuses this user may see; the second list
// gives the grid's rows.
ArrayList mstateList = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getMstatusList(sessionContext, workflowBean.getId());
ArrayList prstatusList = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getAvailablePrstatusList(sessionContext,sessionContext.getUserId());


// With no message types the table header and rows are skipped, while the closing table markup and
// the Save button below are still written.
if (mstateList.size() != 0) {


            out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th width='5%'>");
            out.print( I18n.getString(sessionContext, "TERM_SELECT") );
            out.write("</th>\n<th>");
            out.print( I18n.getString(sessionContext, "TERM_MESSAGE_TYPE") );
            out.write("</th>\n<th>");
            out.print( I18n.getString(sessionContext, "TERM_DESCRIPTION") );
            out.write("</th>\n</tr>\n");


// MSTATUSID picks the expanded message type. When it is absent, the first type in sorted order is
// expanded; when it names no type in the list, every row stays collapsed.
String mstategroup = wrapper.getParameter("MSTATUSID");
boolean printed = false;

// Sorting through a TreeSet gives a stable row order by the beans' natural ordering and also
// removes entries that compare equal.
TreeSet st = new TreeSet(mstateList);
Iterator itstate = st.iterator();
while (itstate.hasNext()) {
    boolean selected = false;
    SecuredMstatusBean mstateBean = (SecuredMstatusBean)itstate.next();
    // without MSTATUSID the first message type is expanded
    if (mstateBean.getId().equals(mstategroup) || (!printed && mstategroup == null)) selected = true;

    if (selected) {
        printed = true;
        // Twelve lookups for the workflow and the chosen message type, one per permission code: V,
        // A and B for view, process and be handler in full, and the VIEW_, PROCESS_ and
        // BE_HANDLER_ codes each split into HANDLER, SUBMITTER and SH. Each map is tested by a
        // DualKey of status id and message type id.
        HashMap mprstatusMap = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "V", mstateBean.getId());
        HashMap mprstatusMap1 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "A", mstateBean.getId());
        HashMap mprstatusMap2 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "B", mstateBean.getId());
        HashMap mprstatusMap3 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "VIEW_HANDLER", mstateBean.getId());
        HashMap mprstatusMap4 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "PROCESS_HANDLER", mstateBean.getId());
        HashMap mprstatusMap5 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "BE_HANDLER_HANDLER", mstateBean.getId());
        HashMap mprstatusMap6 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "VIEW_SUBMITTER", mstateBean.getId());
        HashMap mprstatusMap7 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "PROCESS_SUBMITTER", mstateBean.getId());
        HashMap mprstatusMap8 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "BE_HANDLER_SUBMITTER", mstateBean.getId());
        HashMap mprstatusMap9 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "VIEW_SH", mstateBean.getId());
        HashMap mprstatusMap10 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "PROCESS_SH", mstateBean.getId());
        HashMap mprstatusMap11 = ExternalAdapterManagerUtil.getMprstatusMap(workflowBean.getId(), "BE_HANDLER_SH", mstateBean.getId());

            // Written only for the expanded type, so the action receives the MSTATUSID of the
            // message type whose grid is being saved.
            out.write("\n        <input type=\"hidden\" name=\"MSTATUSID\" value=\"");
            out.print( mstateBean.getId() );
            out.write("\"/>\n        <tr class=\"selected\">\n        <td><nobr><a href=\"#\"><IMG name=\"s");
            out.print( mstateBean.getId() );
            out.write("\"\n                src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.selected.gif\" alt=\"");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_CURRENT") );
            out.write("\" title=\"");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_CURRENT") );
            out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
            out.print( mstateBean.getId() );
            out.write("','','");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.selected.h.gif',1)\"></a>\t\t\t\t\t        </nobr></td>\n<td>");
            out.print( Null.stripNullHtml(HTMLEncoder.encode(mstateBean.getName())) );
            out.write("</td>\n<td>");
            out.print( Null.stripNullHtml(HTMLEncoder.encode(mstateBean.getDescription())) );
            out.write("</td>\n</tr>\n<tr>\n<td class=\"selected\">&nbsp;</td>\n<td width=\"100%\" colspan=\"3\" class=\"selected\">\n<div class=\"general\">\n    <table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n        <tr>\n        <th>");
            out.print( I18n.getString(sessionContext,"TERM_USER_STATUS"));
            out.write("<br>\n        <select ");
            // Header selects are disabled unless the user may edit and the workflow itself can be
            // updated.
            if (editable_int==0 || !workflowAllowed) out.print("DISABLED"); 
            // The first option is a prompt, so selectedIndex-1 maps choices to 0 None, 1 All, 2
            // Handler, 3 Submitter, 4 SH. Example: picking "Handler" (index 3) passes 2; the
            // prompt passes -1.
            out.write(" onChange=\"selectAll(this, this.selectedIndex-1)\">\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            out.write("</OPTION>\n                        </SELECT>\n\n                </th>\n                <th>");
            out.print( I18n.getString(sessionContext, "MSG_CAN_VIEW") );
            out.write("<br>\n                        <select ");
            if( editable_int==0 || !workflowAllowed) out.print("DISABLED");
            // The third argument names the column: 0 for view, 1 for process and 2 for be handler,
            // matching the order of the select cells in each row.
            out.write(" onChange=\"selectColumn(this, this.selectedIndex-1, 0)\">\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            out.write("</OPTION>\n                        </SELECT>\n\n                </th>\n                <th>");
            out.print( I18n.getString(sessionContext, "MSG_CAN_PROCESS") );
            out.write("<br>\n                        <select ");
            if( editable_int==0 || !workflowAllowed) out.print("DISABLED");
            out.write(" onChange=\"selectColumn(this, this.selectedIndex-1, 1)\">\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            out.write("</OPTION>\n                        </SELECT>\n\n                </th>\n                <th>");
            out.print( I18n.getString(sessionContext, "MSG_CAN_BE_HANDLER") );
            out.write("<br>\n                        <select ");
            if ( editable_int==0 || !workflowAllowed) out.print("DISABLED");
            out.write(" onChange=\"selectColumn(this, this.selectedIndex-1, 2)\">\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            out.write("</OPTION>\n                        </SELECT>\n\n                </th>\n        </tr>\n        ");

// One row per available user status, sorted the same way as the message types.
TreeSet st_prs = new TreeSet(prstatusList);
Iterator itprstatus = st_prs.iterator();

while (itprstatus.hasNext()) {
   SecuredPrstatusBean prstatusBean = (SecuredPrstatusBean)itprstatus.next();
   

            out.write("\n            <tr>\n                <th>\n                        ");
            out.print( HTMLEncoder.encode(prstatusBean.getName()) );
            out.write("\n\n                        ");

    // A status the user can update keeps its row editable even when the workflow cannot be
    // updated.
    boolean prstatusAllowed = prstatusBean.canUpdate();
    
            out.write("\n                        <br>\n                        <select ");
            // Rule shared by this row's four selects: disabled when editing is off, or when
            // neither the status nor the workflow can be updated. Example: editable true, workflow
            // canUpdate false, status canUpdate true gives enabled selects.
            if ((!prstatusAllowed && !workflowAllowed)|| editable_int==0) out.print("DISABLED");
            out.write(" onChange=\"selectRow(this, this.selectedIndex-1)\">\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION>");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            out.write("</OPTION>\n                        </SELECT>\n\n                </th>\n                <td>\n\n                        <center>\n                        <select ");
            if ((!prstatusAllowed && !workflowAllowed)|| editable_int==0) out.print("DISABLED");
            // Field name joins the column, the status id and the message type id, e.g. "view-7-3"
            // for status 7 and type 3, so each cell posts as its own parameter.
            out.write(" name=\"view-");
            out.print(prstatusBean.getId());
            out.write('-');
            out.print(mstateBean.getId());
            out.write("\">\n                        <OPTION VALUE=\"");
            // The None option posts an empty value; with no matching map entry below it stays the
            // browser's default choice.
            out.print("");
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("V");
            out.write('"');
            out.write(' ');
// An option is marked selected when its map holds the key for this status and type. If several
// maps for one column hold the key, several options carry "selected".
if (mprstatusMap.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("VIEW_HANDLER");
            out.write('"');
            out.write(' ');
if (mprstatusMap3.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("VIEW_SUBMITTER");
            out.write('"');
            out.write(' ');
if (mprstatusMap6.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("VIEW_SH");
            out.write('"');
            out.write(' ');
if (mprstatusMap9.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            // Process column: same structure as the view column, reading maps 1, 4, 7 and 10 with
            // values A, PROCESS_HANDLER, PROCESS_SUBMITTER and PROCESS_SH.
            out.write("</OPTION>\n                        </SELECT>\n                        </center>\n                </td>\n                <td>\n                        <center>\n                        <select ");
            if ((!prstatusAllowed && !workflowAllowed)|| editable_int==0) out.print("DISABLED");
            out.write(" name=\"process-");
            out.print(prstatusBean.getId());
            out.write('-');
            out.print(mstateBean.getId());
            out.write("\">\n                        <OPTION VALUE=\"");
            out.print("");
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("A");
            out.write('"');
            out.write(' ');
if (mprstatusMap1.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("PROCESS_HANDLER");
            out.write('"');
            out.write(' ');
if (mprstatusMap4.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("PROCESS_SUBMITTER");
            out.write('"');
            out.write(' ');
if (mprstatusMap7.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("PROCESS_SH");
            out.write('"');
            out.write(' ');
if (mprstatusMap10.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            // Be-handler column: maps 2, 5, 8 and 11 with values B, BE_HANDLER_HANDLER,
            // BE_HANDLER_SUBMITTER and BE_HANDLER_SH.
            out.write("</OPTION>\n                        </SELECT>\n                        </center>\n                </td>\n                <td>\n                        <center>\n                        <select ");
            if ((!prstatusAllowed && !workflowAllowed)|| editable_int==0) out.print("DISABLED");
            out.write(" name=\"be_handler-");
            out.print(prstatusBean.getId());
            out.write('-');
            out.print(mstateBean.getId());
            out.write("\">\n                        <OPTION VALUE=\"");
            out.print("");
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_NONE") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("B");
            out.write('"');
            out.write(' ');
if (mprstatusMap2.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_ALL") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("BE_HANDLER_HANDLER");
            out.write('"');
            out.write(' ');
if (mprstatusMap5.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_HANDLER") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("BE_HANDLER_SUBMITTER");
            out.write('"');
            out.write(' ');
if (mprstatusMap8.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SUBMITTER") );
            out.write("</OPTION>\n                        <OPTION VALUE=\"");
            out.print("BE_HANDLER_SH");
            out.write('"');
            out.write(' ');
if (mprstatusMap11.containsKey(new DualKey(prstatusBean.getId(), mstateBean.getId())))out.println("selected");
            out.write('>');
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SH") );
            out.write("</OPTION>\n                        </SELECT>\n                        </center>\n                </td>\n        </tr>\n\n\n");

}

            out.write("\n    </table>\n</div>\n</td>\n");


    } else {

            // Collapsed row: its radio image links back to this page with that type's MSTATUSID,
            // keeping TSSESSION, ID and WORKFLOW, so clicking it reloads the page with that type
            // expanded.
            out.write("\n        <tr>\n        <td><nobr>\n                        <a href=\"");
            out.print( ctx );
            out.write("/jsp/task/workflow/permissions/MstatusPermission.jsp?TSSESSION=");
            out.print( ts_session );
            out.write("&MSTATUSID=");
            out.print( mstateBean.getId() );
            out.write("&ID=");
            out.print( taskBean.getId() );
            out.write("&WORKFLOW=");
            out.print( workflowBean.getId() );
            out.write("\">\n                                                <IMG name=\"s");
            out.print( mstateBean.getId() );
            out.write("\"\n                src=\"");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.radio.gif\" alt=\"");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SELECT") );
            out.write("\" title=\"");
            out.print( I18n.getString(sessionContext.getLocale(), "TERM_SELECT") );
            out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
            out.print( mstateBean.getId() );
            out.write("','','");
            out.print( ctx + skinPath );
            out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n        </nobr></td>\n        <td>");
            out.print( Null.stripNullHtml(HTMLEncoder.encode(mstateBean.getName())) );
            out.write("</td>\n        <td>");
            out.print( Null.stripNullHtml(HTMLEncoder.encode(mstateBean.getDescription())) );
            out.write("</td>\n");

    }

            // Closes the row for both the expanded and the collapsed branch.
            out.write("\n</tr>\n");


} 

}

            out.write("\n</table>\n        \t</div>\n");

    

    // The Save button depends only on editable; the DISABLED checks above, not this test, also
    // take canUpdate into account.
    if (editable_int!=0) {

            out.write("\n<div class=\"controls\">\n    <input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
            out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE") );
            out.write("\"\n                name=\"SAVE\">\n</div>\n");

    } //end of if


}

            out.write("\n\n</form>\n\n</div>\n</div>\n");
            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
log.debug("Footer.inc");

            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor Software, Ltd.</a>\n    <br>\n    ");
            // Footer: product version text, then a support notice chosen by comparing the support
            // expiry time with the current clock in milliseconds.
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext) );
            out.write("\n    <br>\n    ");
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext) < System.currentTimeMillis() ?
        I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") :
        I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO") );
            out.write("\n    <br>");
            
    // warn 30 days before the account expires
    long expdate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
    // 2592000000 ms is 30 × 86,400,000 ms. Example: an account expiring in 10 days gives
    // expdate-30 days in the past, so the red notice shows; one expiring in 40 days does not. An
    // already expired account also shows it.
    if (expdate-2592000000l < System.currentTimeMillis()) {
        out.write("<font color=\"red\">");
        out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
        out.write("&nbsp;");
        // The expiry timestamp is formatted with the user's own date formatter.
        out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expdate)));
        out.write("</font>");
        
            }
    
            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            out.print( System.currentTimeMillis()-start );
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write('\n');
        } else {
            // No valid session: a script replaces the top-level window with the login page,
            // passing the requested URL as last_path, URL-encoded in UTF-8.
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            // The query string is appended after "?" even when the request has none, in which case
            // string concatenation adds the text "null".
            out.print( ctx + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8") );
            out.write("');\n            </script>\n        ");
}
        } catch (Throwable t) {
            // SkipPageException ends the page silently; any other throwable, such as the task
            // AccessDeniedException, clears any unflushed output and is passed to
            // handlePageException, which sends it to the configured error page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, returning the page context to the factory that created it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
