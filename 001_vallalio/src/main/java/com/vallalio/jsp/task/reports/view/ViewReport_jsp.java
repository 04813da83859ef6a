/*
 * Renders the page that shows one saved report of a task and lets the user submit it for output. A
 * single pass through _jspService first finds the user's session, either from a "ts-session"
 * cookie or from the TSSESSION request parameter. It then writes the HTML head, the main menu, the
 * task tabs, the report sub-menu, a GET form aimed at ViewReportAction.jsp that carries the
 * report's saved parameters, and the footer, all to the page's JspWriter. Values such as ctxPath,
 * skinPath, cookies, ID and the title key are set early and reused in every link and lookup below.
 * With no session, only a script redirecting to the login page is written. Any failure other than
 * SkipPageException clears the buffer and goes to the page context's error handling.
 */
package com.vallalio.jsp.task.reports.view;

import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.report.distribrep.DRLists;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredReportBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class ViewReport_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Paths of the included fragments this page is built from, in the order they appear in the
     * output. They are exposed through getDependants for the JspSourceDependent contract.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(8);
        _jspx_dependants.add("/jsp/task/reports/view/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/reports/view/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/reports/view/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/reports/view/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/reports/view/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/reports/view/../ReportSubMenu.inc");
        _jspx_dependants.add("/jsp/task/reports/view/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/reports/view/../../../Footer.inc");
    }

    /**
     * Hands out the shared static vector itself, so callers see all eight paths registered in the
     * static block.
     */
    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments: error page /jsp/Error.jsp, no HTTP session requested, a 131072-byte (128
            // KB) buffer, and autoFlush on. The large buffer lets the catch block discard most
            // partial output when a failure occurs before the buffer first fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

out.write('\n');
// This key drives several lookups: the window title through "PAGE_" + key (for example
// "PAGE_REPORT_VIEW"), the selected task tab, the selected report sub-tab and the help topic.
String htmlTitleKey = new String("REPORT_VIEW");
 out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
com.vallalio.view.LinkManager lm = null;
com.vallalio.tools.Logger _log = new com.vallalio.tools.Logger("JSP");
// Start time; the footer prints the elapsed milliseconds as the response time.
long startMsecTime = System.currentTimeMillis();
String ctxPath = request.getContextPath();
com.vallalio.app.session.SessionContext sessionContext = null;
// Parameters are read through this wrapper using the configured encoding, so non-ASCII values
// decode the same way the pages were written.
com.vallalio.tools.RequestWrapper rw = new com.vallalio.tools.RequestWrapper(request, com.vallalio.app.Config.getInstance().getEncoding());
// Session token that every later link and hidden field appends as TSSESSION. It stays the literal
// "cookie" when the session comes from the cookie; the next request finds that cookie first, so
// the literal is then never resolved.
String cookies = "cookie";
if (request.getCookies() != null) {
	// The loop stops at the first cookie that resolves to a live session. A "ts-session" cookie
	// whose value maps to no session is passed over and the search continues.
	for (ListIterator i = Arrays.asList(request.getCookies()).listIterator(); i.hasNext() && sessionContext == null;) {
		Cookie c = (Cookie) i.next();
		if (c.getName().equals("ts-session")) {
			sessionContext = com.vallalio.app.session.SessionManager.getInstance().getSessionContext(c.getValue());
			if (sessionContext != null) {
				sessionContext.setSessionInCookies(true);
			}
		}
	}
}

// Fallback to the TSSESSION parameter. cookies then holds that raw value (null when the parameter
// is absent), and links pass it on so the session survives pages that have no cookie.
if (sessionContext == null) {
        cookies = rw.getParameter("TSSESSION");
        sessionContext = com.vallalio.app.session.SessionManager.getInstance().getSessionContext(cookies);
        if (sessionContext != null)  sessionContext.setSessionInCookies(false);
}

// Replaces the plain text/html set earlier with one that names the configured charset, matching
// the meta tag written in the head. The three cache headers stop browsers and proxies from reusing
// a page that embeds a session token. An Expires date of 0 is the epoch.
response.setContentType(new StringBuffer("text/html; charset=").append(com.vallalio.app.Config.getInstance().getEncoding()).toString());
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader("Expires", 0);

// The authenticated page is built only inside this branch. Without a session, the else at the end
// writes just a login redirect.
if (sessionContext != null) {
  lm = new com.vallalio.view.LinkManager(sessionContext, ctxPath);
	// Marks which main-menu cell gets id="active": 1 for URIs containing /user/ and 2 for /task/.
	// The /task/ test runs second, so a URI containing both gives 2. This page's own path contains
	// /task/.
	int uplink = 0;
    	if (request.getRequestURI().indexOf("/user/")!=-1)
		uplink = 1;
	if (request.getRequestURI().indexOf("/task/")!=-1)
		uplink = 2;
	String skinPath = com.vallalio.app.Config.getSkinPath();
 com.vallalio.view.TaskView view = null; 
 out.write('\n');
 out.write('\n');
 _log.debug("TaskHeader.inc");
 out.write("\n\n<html>\n<!-- task header -->\n");
 // ID defaults to "1" when the parameter is missing and is forced to "1" when the session may not
 // see the requested task. For example, ID=42 on an unseen task shows task 1 instead, and every
 // tab link below then uses 1.
 String ID = rw.getParameter("ID", "1");
if (!sessionContext.taskOnSight(ID))
	ID="1"; 
 com.vallalio.secured.SecuredTaskBean task = new com.vallalio.secured.SecuredTaskBean(ID, sessionContext);
view = new com.vallalio.view.TaskViewHTMLShort(task, ctxPath, skinPath);
// The ACL result gates the view-task, access-control, category and workflow tabs, on top of each
// tab's canAction check.
boolean isTaskAllowed = sessionContext.allowedByACL(task.getId());
 task.getWorkflow();
 
 out.write('\n');
 _log.debug("Header.inc");
 out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
 out.print(com.vallalio.app.Config.getInstance().getEncoding());
 out.write("\">\n<title>");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "PAGE_"+htmlTitleKey));
 out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
 out.print(ctxPath);
 out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
 out.print(ctxPath);
 out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
 out.print(ctxPath);
 out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
 out.print(ctxPath);
 out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
 out.print(ctxPath);
 out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
 out.print(ctxPath);
 out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
 out.print(ctxPath);
 out.write("\";\nvar decSep = \"");
 // The decimal separator for the user's locale is passed to the client scripts, for example '.'
 // for an English locale, so number validation in validate.js uses the same separator the server
 // formats with.
 out.print(new DecimalFormatSymbols(com.vallalio.tools.formatter.DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
 out.write("\";\nvar WIN_CLOSE_MSG = \"");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE"));
 out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN"));
 out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
 out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/style.js\"></script>\n\n");
 out.write("\n<script type=\"text/javascript\" src=\"");
 out.print(ctxPath);
 out.write("/html/FCKeditor/fckeditor.js\"></script>\n");

 out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
 out.write('\n');

// Visibility is checked again after the head has been written. The exception reaches the catch
// block, which clears the buffered head and hands the exception to the error page.
if (!sessionContext.taskOnSight(task.getId())) {
	throw new AccessDeniedException("task access denied.");
}

 out.write('\n');
 _log.debug("Mainmenu.inc");
 out.write('\n');
sessionContext.getUserId();

 out.write("\n<div class=\"login\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
 out.write(" <a href=\"");
 out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
 out.write('"');
 out.write('>');
 // The user name is HTML-encoded before output, so markup in a name shows as text.
 out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
 out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
 out.print(ctxPath);
 out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
 out.print(uplink==1?"id=\"active\"":"");
 out.write(">\n    <a href=\"");
 out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
 out.write("\">\n    <img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
 out.write("\n    </a>\n    </td>\n  <td ");
 out.print(uplink==2?"id=\"active\"":"");
 out.write(">\n    <a href=\"");
 out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER",""));
 out.write("\">\n    <img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
 out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
 out.print(ctxPath);
 // Logout carries the same session token as the other links, so a session found by parameter can
 // still be ended.
 out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
 out.print(cookies);
 out.write("\">\n    <img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
 out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
 out.print(ctxPath);
 out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
 out.print(cookies);
 out.write("\">\n ");
 if (sessionContext != null) { 
 out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
 out.write("\" onfocus=\"if (this.value=='");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
 out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_GO"));
 out.write("\" name=\"F\">\n");
 }  
 out.write("\n</form>\n</td>\n</tr>\n</table>");
 out.write("\n<div class=\"logo\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS"));
 out.write(" <b>[");
// The TreeSet sorts the allowed statuses by their natural ordering and drops duplicates, so the
// beans must be mutually Comparable. The names are printed comma-separated, each encoded, with
// null names stripped by Null.stripNullHtml.
Set prList = new TreeSet();
if (task != null) {
	prList.addAll(com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
} else {
	prList.add(sessionContext.getUser().getPrstatus());
}
for (Iterator i = prList.iterator(); i.hasNext();) {
	out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)i.next()).getName())));
	if (i.hasNext()) {
		out.print(",&nbsp;");
	}
}
 out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
 out.write(":</nobr></div>");
 // This cast holds because view was created as a TaskViewHTMLShort when the task header was set
 // up.
 out.print(((TaskViewHTMLShort)view).getFullPathWithPermLink());
 out.write("\n</div>\n<div class=\"task\">");
 out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "PAGE_"+htmlTitleKey));
 out.write("';\n</script>\n");
 _log.debug("Reports.inc");
 out.write('\n');
 _log.debug("TaskTabs.inc");
 out.write('\n');

// Each tab below is marked id=selectedtab when this key is in that tab's key list. With
// "REPORT_VIEW", only the reports tab matches.
String tab = htmlTitleKey.toString();

 out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // The overview tab appears only when the session can see the task. Because ID was already
 // adjusted, this normally passes.
 if (sessionContext.taskOnSight(ID)) { 
 out.write("\n\n<li ");
 out.print(tab.equals("TASK_OVERVIEW")?"id=selectedtab":"");
 out.write(">\n<a href=\"");
 out.print(ctxPath);
 out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
 out.print(ID);
 out.write("&TSSESSION=");
 out.print(cookies);
 out.write("\">\n\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
 out.write("\n</span>\n</a>\n</li>\n\n");
 } 
 out.write('\n');
// The subtasks tab needs a non-null children count above zero as well as the viewTaskList
// permission. The null check comes first so intValue is never called on null.
if (task.getChildrenCount()!=null && task.getChildrenCount().intValue()>0
	&& sessionContext.canAction("viewTaskList",ID)) { 
 out.write("\n<li ");
 out.print(tab.equals("CUSTOMIZE_SUBTASKS") || tab.equals("VIEW_SUBTASKS")?"id=selectedtab":"");
 out.write(">\n<a href=\"");
 out.print(ctxPath);
 out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
 out.print(ID);
 out.write("&TSSESSION=");
 out.print(cookies);
 out.write("\">\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
 out.write("\n</span>\n</a>\n</li>\n");
 } 
if (sessionContext.canAction("viewTaskFilterList",ID)) { 
 out.write("\n<li ");
 out.print(tab.equals("FILTER_LIST") || tab.equals("FILTER_EDIT") || tab.equals("FILTER_SUBSCRIBE") || tab.equals("NOTIFY_FILTER") ?"id=selectedtab":"");
 out.write(">\n        <a href=\"");
 out.print(ctxPath);
 out.write("/jsp/task/filter/ListFilter.jsp?ID=");
 out.print(ID);
 out.write("&TSSESSION=");
 out.print(cookies);
 out.write("\">\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
 out.write("\n</span>\n</a>\n</li>\n");
 } 
if (isTaskAllowed && sessionContext.canAction("viewTask",ID)) { 
 out.write("\n<li ");
 out.print(tab.equals("VIEW_TASK") || tab.equals("CUSTOMIZE_TASK") || tab.equals("XML_EXPORT") || tab.equals("MAILIMPORT") || tab.equals("TASK_EDIT") || tab.equals("UPLOADS") || tab.equals("SIMILAR") || tab.equals("MESSAGES")?"id=selectedtab":"");
 out.write(">\n<a href=\"");
 out.print(ctxPath);
 out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
 out.print(ID);
 out.write("&TSSESSION=");
 out.print(cookies);
 out.write("\">\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK"));
 out.write("\n</span>\n</a>\n</li>\n");
 } 
if (isTaskAllowed && sessionContext.canAction("viewAccessControl",ID)) { 
 out.write("\n<li ");
 out.print(tab.equals("ASSIGNED_STATUSES") || tab.equals("EFFECTIVE_STATUSES") ?"id=selectedtab":"");
 out.write(">\n<a href=\"");
 out.print(ctxPath);
 out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
 out.print(ID);
 out.write("&TSSESSION=");
 out.print(cookies);
 out.write("\">\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL"));
 out.write("\n</span>\n\n</a>\n</li>\n");
 } 
// The reports tab uses the same children-count condition as subtasks. So a task with no children
// shows no reports tab, even while one of its reports is displayed.
if (task.getChildrenCount()!=null && task.getChildrenCount().intValue()>0
	&& sessionContext.canAction("viewReportList",ID)) { 
 out.write("\n<li ");
 out.print(tab.equals("REPORT_VIEW") || tab.equals("REPORT_LIST")?"id=selectedtab":"");
 out.write(">\n<a href=\"");
 out.print(new StringBuffer().append(ctxPath).append("/jsp/task/reports/ListReport.jsp?ID=").append(ID).append("&TSSESSION=").append(cookies).toString());
 out.write("\">\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS"));
 out.write("\n</span>\n</a>\n</li>\n");
 } 
if (isTaskAllowed && sessionContext.canAction("viewCategoryList",ID)) { 
 out.write("\n<li ");
 out.print(tab.equals("CATEGORY_EDIT") || tab.equals("CATEGORY") || tab.equals("CATEGORY_PERMISSIONS")?"id=selectedtab":"");
 out.write(">\n<a href=\"");
 out.print(ctxPath);
 out.write("/jsp/task/categories/category/Category.jsp?ID=");
 out.print(ID);
 out.write("&TSSESSION=");
 out.print(cookies);
 out.write("\">\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES"));
 out.write("\n</span>\n</a>\n</li>\n");
 } 
 out.write('\n');
 out.write('\n');
if (isTaskAllowed && sessionContext.canAction("viewWorkflowList",ID)) { 
 out.write("\n<li ");
 out.print(tab.equals("WORKFLOW_EDIT") || tab.equals("STATE_LIST") || tab.equals("MSTATUS_LIST") || tab.equals("WORKFLOW") || tab.equals("TRANSITIONS_EDIT") || tab.equals("PRIORITY_EDIT") || tab.equals("CUSTOMIZE_WORKFLOW") || tab.equals("MSTATUS_PERMISSIONS")?"id=selectedtab":"");
 out.write(">\n        <a href=\"");
 out.print(ctxPath);
 out.write("/jsp/task/workflow/Workflow.jsp?ID=");
 out.print(ID);
 out.write("&TSSESSION=");
 out.print(cookies);
 out.write("\">\n<span>\n<img src=\"");
 out.print(new StringBuffer().append(ctxPath).append(skinPath).toString());
 out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW"));
 out.write("\n</span>\n</a>\n</li>\n");
 } 
 out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
 out.write("\n<div class=\"tabcontent\">\n");
 out.write('\n');
 out.write('\n');
 _log.debug("ReportSubMenu.inc");
 out.write('\n');
// REPORTID is optional. An empty value or the literal text "null", which is what a link built from
// a null id produces, counts as absent.
String repid = rw.getParameter("REPORTID");
if (repid != null && (repid.equals("null") || repid.equals(""))) {
	repid = null; 
}
SecuredReportBean repbean = null;
// With no report chosen, the first report of the task's list in its natural ordering (through the
// TreeSet) becomes current. An empty list leaves both repbean and repid null.
if (repid == null) {
	List reportList = com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredReportAdapterManager().getReportList(sessionContext, rw.getParameter("ID"));
	if (reportList.size()>0) {
		TreeSet dl = new TreeSet(reportList);
		repbean = (SecuredReportBean)dl.first();
		repid = repbean.getId();
	}
} else {
	if (repid != null) {
		repbean = com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredFindAdapterManager().findReportById(sessionContext, repid);
	}
}
String ID2 = rw.getParameter("ID");
// the raw request parameter is echoed into HTML attributes below
if (ID2 != null) ID2 = HTMLEncoder.encode(ID2);
String ttab = htmlTitleKey.toString();

 out.write("\n\n\n<div class=\"text\">");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_REPORT_IS"));
 out.write(' ');
// The current report's name is shown in bold, encoded, only when a report was resolved. Otherwise
// the label stands alone.
if (repbean!=null) {
 out.write("<b>");
 out.print(HTMLEncoder.encode(repbean.getName()));
 out.write("</b>");
 }
 out.write("</div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n        <tr>\n        <td>\n<ul>\n<li ");
 out.print(ttab.equals("REPORT_LIST")?"id=selected":"");
 out.write(">\n                <a href=\"");
 // The list link always appears. With no current report, REPORTID is empty, which the next request
 // treats as absent under the rule above.
 out.print(new StringBuffer().append(ctxPath).append("/jsp/task/reports/ListReport.jsp?TSSESSION=").append(cookies).append("&REPORTID=").append((repbean!=null)?repbean.getId():"").append("&ID=").append(ID2).toString());
 out.write("\">\n    <span>\n        ");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_LIST"));
 out.write("\n  </span>\n    </a>\n</li>\n");
 if (repbean!=null) { 
 out.write("\n    ");
 // The View sub-tab needs the viewReport permission on the report's own task, which may differ
 // from the task in ID.
 if (sessionContext.canAction("viewReport",repbean.getTaskId())) { 
 out.write("\n<li ");
 out.print(ttab.equals("REPORT_VIEW")?"id=selected":"");
 out.write(">\n                <a href=\"");
 out.print(new StringBuffer().append(ctxPath).append("/jsp/task/reports/view/ViewReport.jsp?TSSESSION=").append(cookies).append("&REPORTID=").append(repbean.getId()).append("&ID=").append(ID2).toString());
 out.write("\">\n    <span>\n        ");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_VIEW"));
 out.write("\n  </span>\n\n                            </a>\n</li>\n    ");
 } 
 out.write("\n    ");
 } 
 out.write("\n                </ul>\n                </td>\n                        </tr>\n                        </table>\n                                        </div>\n");
 out.write('\n');
 _log.debug("end ReportSubMenu.inc");
 out.write("\n<div class=\"subtabcontent\">");
 out.write('\n');
// The report is looked up again by repid. This bean, not repbean, feeds the rest of the page,
// including the permission check and the form fields.
com.vallalio.secured.SecuredReportBean reportBean = com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredFindAdapterManager().findReportById(sessionContext, repid);


 out.write('\n');
 out.write('\n');
 // The help block is keyed by the same title key as the page title.
 out.print(com.vallalio.app.Help.getHelpTopic(sessionContext, htmlTitleKey.toString()));
 out.write('\n');
// The form is written only when viewing this report is allowed. Otherwise the sub-tab content
// stays empty, while the surrounding navigation and footer still render.
if (sessionContext.canAction("viewReport",reportBean.getTaskId())) { 
 // The form opens the output in a separate window (target _new) by GET. The hidden TSSESSION, ID
 // and REPORTID fields are all the action page receives besides the selects below.
 out.write("\n<form target=\"_new\" name=cform method=\"GET\" action=\"");
 out.print(new StringBuffer().append(ctxPath).append("/jsp/task/reports/view/ViewReportAction.jsp").toString());
 out.write("\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"TSSESSION\" value=\"");
 out.print(cookies);
 out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
 out.print(ID2);
 out.write("\">\n<input type=\"hidden\" name=\"REPORTID\" value=\"");
 out.print(reportBean.getId());
 out.write("\">\n<tr>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_NAME"));
 out.write("</th>\n<td>");
 out.print(Null.stripNullHtml(HTMLEncoder.encode(reportBean.getName())));
 out.write("</td>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_OWNER"));
 out.write("</th>\n<td>");
 // The owner and the connected task are shown through the task view's user and task views rather
 // than read directly from the bean.
 out.print(view.getUserView(reportBean.getOwner()).getName());
 out.write("</td>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_PRIVATE"));
 out.write("</th>\n<td>");
 // The private flag is shown as the localized yes or no.
 out.print(reportBean.isPriv()?com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_YES"):com.vallalio.app.I18n.getString(sessionContext.getLocale(), "TERM_NO"));
 out.write("</td>\n</tr>\n<tr>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_FILTER"));
 out.write("</th>\n<td>");
 out.print(Null.stripNullHtml(HTMLEncoder.encode(reportBean.getFilter().getName())));
 out.write("</td>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_CONNECTED_TO"));
 out.write("</th>\n<td>");
 out.print(view.getView(reportBean.getTask()).getName());
 out.write("</td>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_TYPE"));
 out.write("</th>\n<td>\n");

String rtypename = reportBean.getRtypeName();

 out.write("\n ");
 out.print(rtypename);
 out.write("\n </td>\n\n</tr>\n\n<tr>\n");
// The report's saved parameters preselect the options in the selects below. The four debug lines
// record the keys those selects use.
Map reportParams = reportBean.getReportParamMap();
_log.debug(new StringBuffer("xfield=").append(reportParams.get("xfield")).toString());
_log.debug(new StringBuffer("yfield=").append(reportParams.get("yfield")).toString());
_log.debug(new StringBuffer("value=").append(reportParams.get("value")).toString());
_log.debug(new StringBuffer("function=").append(reportParams.get("function")).toString());
// The filter UDF values of the report's task extend the field and value lists, so the selectable
// columns depend on that task's custom fields.
Collection udfValues = com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredFindAdapterManager().findTaskById(sessionContext, reportBean.getTaskId()).getFilterUDFValues().values();
Map<String, String> drFields;
Map<String, String> drValues;
Map<String, String> drFunctions;
// DRLists is a single shared instance. Setting and reading its three lists under its monitor keeps
// another request from replacing them, for a different locale or task, between the set and the
// get. This only holds if other code that uses the instance synchronizes on it the same way.
synchronized (DRLists.getInstance()) {
DRLists.getInstance().setFields(sessionContext.getLocale(),udfValues);
DRLists.getInstance().setValues(sessionContext.getLocale(),udfValues);
DRLists.getInstance().setFunctions(sessionContext.getLocale());
drFields = DRLists.getInstance().getFields();
drValues = DRLists.getInstance().getValues();
drFunctions = DRLists.getInstance().getFunctions();
}

 out.write('\n');
// The second table row depends on the report type. Type 3 gets X and Y field selects, type 4 gets
// an hours-format select, and any other type gets empty cells. Every case ends up with six cells,
// matching the first row's three th and three td pairs.
if (reportBean.getRtype().intValue()==3) {
 out.write("\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_XFIELD"));
 out.write("</th>\n<td>\n        <select name=\"XFIELD\">\n        ");
 Set fieldsSet = drFields.keySet();
                
  for (Iterator i=fieldsSet.iterator(); i.hasNext();) {
                    String key = (String)i.next();
                    
 out.write("\n                <option ");
 // An option is preselected when the saved xfield equals its key. Keys are written as values, and
 // the labels are HTML-encoded.
 out.print((reportParams.get("xfield")!=null && reportParams.get("xfield").equals(key))?"selected":"");
 out.write(" value=\"");
 out.print(key);
 out.write('"');
 out.write('>');
 out.print(HTMLEncoder.encode(drFields.get(key)));
 out.write("</option>\n                    ");
 }
                
 out.write("\n        </select>\n</td>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_YFIELD"));
 out.write("</th>\n<td>\n        <select name=\"YFIELD\">\n        ");
 fieldsSet = drFields.keySet();
                
  for (Iterator i=fieldsSet.iterator(); i.hasNext();) {
                    String key = (String)i.next();
                    
 out.write("\n                <option ");
 // The Y select lists the same field keys as X but preselects from the saved yfield.
 out.print((reportParams.get("yfield")!=null && reportParams.get("yfield").equals(key))?"selected":"");
 out.write(" value=\"");
 out.print(key);
 out.write('"');
 out.write('>');
 out.print(HTMLEncoder.encode(drFields.get(key)));
 out.write("</option>\n                    ");
 }
                
 out.write("\n        </select>\n</td>\n        ");
 } else if (reportBean.getRtype().intValue()==4) { 
 out.write("\n<th>     ");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "MSG_HOURS_FORMAT_MESSAGE"));
 out.write("</th>\n<td>\n        <select name=\"HFORMAT\">\n                <option ");
 out.print((reportParams.get("hformat")!=null && reportParams.get("hformat").equals("hm"))?"selected":"");
 out.write(" value=\"hm\"> ");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_HHMM"));
 out.write(" </option>\n                <option ");
 out.print((reportParams.get("hformat")!=null && reportParams.get("hformat").equals("float"))?"selected":"");
 out.write(" value=\"float\"> ");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_FP"));
 out.write(" </option>\n        </select>\n</td>\n<th></th><td></td>\n");
 } else { 
 out.write("\n<th></th><td></td><th></th><td></td>\n");
 } 
 out.write("\n<th>\n     ");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_FORMAT"));
 // The output format always starts at HTML, whatever was saved. The chosen value goes to the
 // action page as REPTYPE.
 out.write("\n</th>\n<td>\n        <select name=\"REPTYPE\">\n                <option value=\"csv\">CSV</option>\n                <option selected value=\"html\">HTML</option>\n                <option value=\"pdf\">PDF</option>\n                <option value=\"xls\">MS Excel</option>\n                <option value=\"xml\">XML</option>\n        </select>\n</td>\n\n</tr>\n\n");
// Only type 3 gets a third row, holding the aggregated value and the function selects. Both are
// preselected from the saved "value" and "function" parameters.
if (reportBean.getRtype().intValue()==3) {
 out.write("\n<tr>\n\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_VALUE"));
 out.write("</th>\n<td>\n        <select name=\"VALUE\">\n        ");
 Set valueSet = drValues.keySet();
                
  for (Iterator i=valueSet.iterator(); i.hasNext();) {
                    String key = (String)i.next();
                    
 out.write("\n                <option ");
 out.print((reportParams.get("value")!=null && reportParams.get("value").equals(key))?"selected":"");
 out.write(" value=\"");
 out.print(key);
 out.write('"');
 out.write('>');
 out.print(HTMLEncoder.encode(drValues.get(key)));
 out.write("</option>\n                    ");
 }
                
 out.write("\n        </select>\n</td>\n<th>");
 out.print(com.vallalio.app.I18n.getString(sessionContext, "TERM_FUNCTION"));
 out.write("</th>\n<td>\n        <select name=\"FUNCTION\">\n        ");
 valueSet = drFunctions.keySet();
                
  for (Iterator i=valueSet.iterator(); i.hasNext();) {
                    String key = (String)i.next();
                    
 out.write("\n                <option ");
 out.print((reportParams.get("function")!=null && reportParams.get("function").equals(key))?"selected":"");
 out.write(" value=\"");
 out.print(key);
 out.write('"');
 out.write('>');
 out.print(drFunctions.get(key));
 out.write("</option>\n                    ");
 }
                
 out.write("\n        </select>\n</td>\n\n<th>\n</th>\n<td>\n</td>\n\n</tr>\n");
 }
 // One submit button sends every field above to the action page in the new window.
 out.write("\n</table>\n\t</div>\n<div class=\"controls\">\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "BUTTON_SUBMIT"));
 out.write("\"\n                name=\"SUBMIT\">\n</div>\n</form>\n\n");
 } 
 out.write("\n</div>\n</div>\n");
 out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

 _log.debug("Footer.inc");
 out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Software Inc.</a>\n    <br>\n    ");
 // The footer's version and support lines come from the TS info adapter using the current session.
 out.print(com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
 out.write("\n    <br>\n    ");
 // When the support expiry time in milliseconds is earlier than now, the expired notice is shown.
 // Otherwise the assistance message is shown.
 out.print(com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)
	<System.currentTimeMillis()?com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
 out.write("\n    <br>");
 long expDate = com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
  // 86400000 ms is one day, so the warning appears once the user's expiry is within 30 days or
  // already past. For example, an expiry 10 days ahead minus 30 days is 20 days ago, which is
  // before now, so the red notice with the date is shown.
  if ((expDate-86400000L*30)<System.currentTimeMillis()) {
 out.write("<font color=\"red\">");
 out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
 out.write("&nbsp;");
 out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expDate)));
 out.write("</font>");
  }
 out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
 // Elapsed time covers everything from the start time at the top of the page up to this point, not
 // the remaining writes.
 out.print(System.currentTimeMillis()-startMsecTime);
 out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
 out.write('\n');
} else {
 // Without a session, the whole window (self.top) is sent to the login page. last_path holds the
 // full request URL with its query string, URL-encoded as UTF-8, so the login can return here.
 out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
 out.print(new StringBuffer().append(ctxPath).append("/jsp/login/Login.jsp?last_path=").append(java.net.URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8")).toString());
 out.write("');\n            </script>\n        ");
 }
            } catch (Throwable t) {
                // SkipPageException ends the page without error handling. For any other throwable,
                // unflushed output is discarded and the page context forwards to the configured
                // error page. Anything already flushed by autoFlush stays sent.
                if (!(t instanceof SkipPageException)){
                    out = _jspx_out;
                    if (out != null && out.getBufferSize() != 0)
                        out.clearBuffer();
                    if (pageContext != null) pageContext.handlePageException(t);
                }
            } finally {
                // The page context is released in finally, so it goes back to the factory on
                // success and on failure alike.
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
    }
}
