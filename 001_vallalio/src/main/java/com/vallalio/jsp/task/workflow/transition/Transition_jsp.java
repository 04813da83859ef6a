/*
 * Renders the page for viewing and editing the transitions of one workflow, inside a task's
 * header, tab bar and footer. _jspService first resolves the session from a ts-session cookie or,
 * failing that, the TSSESSION parameter; without a session it writes only a script that sends the
 * browser to the login page. With a session it loads the task from ID and the workflow from
 * WORKFLOW, then writes the main menu, the task tabs and the workflow sub-tabs. After them comes a
 * form posting to TransitionAction.jsp that lists each message type's transitions, with delete
 * checkboxes and add selects when editing is allowed. Throwables other than SkipPageException go
 * to the page context's exception handling, and the page context is released in the finally block.
 */
package com.vallalio.jsp.task.workflow.transition;

import com.vallalio.view.LinkManager;
import com.vallalio.view.StateViewHTML;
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
import com.vallalio.secured.SecuredStatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredTransitionBean;
import com.vallalio.secured.SecuredWorkflowBean;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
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
 * Servlet for the transitions page. It extends the Jasper HttpJspBase, so the container calls
 * _jspService once per request, and it implements JspSourceDependent to report the included
 * fragments.
 */
public final class Transition_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Paths of the included fragments (header, menu, tabs, workflow sub-menu, footers), added once
	 * by the static block; the initial capacity of 8 matches the eight entries.
	 */
	private static Vector _jspx_dependants =new Vector(8);

	/**
	 * Returns the shared static list itself, not a copy, holding the eight fragment paths.
	 */
	public final List getDependants() {
		return _jspx_dependants;
	}
static {
	// Each path is relative to this page's folder; for example "../../TaskHeader.inc" from
	// /jsp/task/workflow/transition resolves to /jsp/task/TaskHeader.inc.
	_jspx_dependants.add("/jsp/task/workflow/transition/../../TaskHeader.inc");
	_jspx_dependants.add("/jsp/task/workflow/transition/../../../Imports.inc");
	_jspx_dependants.add("/jsp/task/workflow/transition/../../../Header.inc");
	_jspx_dependants.add("/jsp/task/workflow/transition/../../../Mainmenu.inc");
	_jspx_dependants.add("/jsp/task/workflow/transition/../../TaskTabs.inc");
	_jspx_dependants.add("/jsp/task/workflow/transition/../WorkflowSubMenu.inc");
	_jspx_dependants.add("/jsp/task/workflow/transition/../../TaskFooter.inc");
	_jspx_dependants.add("/jsp/task/workflow/transition/../../../Footer.inc");
}

/**
 * Writes the whole response in one pass. Lookups and permission checks are interleaved with
 * output, so a failure midway can only discard what is still in the buffer before the error page
 * takes over.
 */
public final void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html");
        // Sets /jsp/Error.jsp as the error page and asks for no HTTP session (false), a
        // 131072-byte (128 KB) buffer and autoflush. The buffer matters in the catch block, which
        // can only clear output that has not yet been flushed.
        pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        // _jspx_out keeps the page-level writer so the catch block can restore it and clear its
        // buffer after an exception.
        _jspx_out = out;

out.write('\n');
out.write('\n');

// pageName drives the title key PAGE_TRANSITIONS_EDIT, the tab and sub-tab marked as selected, and
// the help topic looked up further down.
String pageName =  new String("TRANSITIONS_EDIT");

out.write('\n');
out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	Logger log = new Logger("JSP");
	// Start time for the response time printed in the footer.
	final long _begin=System.currentTimeMillis();
	final String contextPath = request.getContextPath();
	SessionContext sessionContext = null;
	// Wraps the request so parameters are decoded with the configured encoding; its two-argument
	// getParameter supplies a default when the parameter is absent.
	RequestWrapper req = new RequestWrapper(request, Config.getInstance().getEncoding());
	// Stays "cookie" when the session is found through the cookie; that literal is then written as
	// the TSSESSION value in every link and hidden field below.
	String sessionId = "cookie";

	// Проверяем наличие сессии в куках
	if (request.getCookies() != null) {
		Iterator alist=Arrays.asList(request.getCookies()).listIterator();
		// Stops at the first ts-session cookie whose value maps to a session context; a cookie
		// that maps to nothing is skipped, and the loop goes on.
		while (alist.hasNext() && sessionContext == null) {
			Cookie cur = (Cookie) alist.next();
			if (cur.getName().equals("ts-session")) {
				sessionContext = SessionManager.getInstance().getSessionContext(cur.getValue());
				if (sessionContext != null) {
				    // Records how the session arrived, so the session context can tell
				    // cookie-based sessions from parameter-based ones.
				    sessionContext.setSessionInCookies(true);	
				}
			}
		}
	}
	// Проверяем наличие сессии в поле
	if (sessionContext == null) {
		// Reached only when no cookie matched; sessionId now holds the raw TSSESSION parameter,
		// which the page echoes back in links and hidden fields.
		sessionId =  req.getParameter("TSSESSION");
		sessionContext = SessionManager.getInstance().getSessionContext(sessionId);
		if (sessionContext != null)
		    sessionContext.setSessionInCookies(false);
	}
	// Replaces the plain text/html type set earlier with one that carries the configured charset,
	// matching the meta tag written in the head.
	response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
	response.setHeader("Cache-Control", "no-cache");
	response.setHeader("Pragma", "no-cache");
	response.setDateHeader("Expires", 0);
	// Everything up to the matching else renders the page; without a session, only the login
	// redirect script is written.
	if (sessionContext != null) {
	    final LinkManager linkManager = new LinkManager(sessionContext, contextPath);
	    String fName = request.getRequestURI();

		// 1 - usermenu, 2 - taskmenu
		int menuType=0;
		// The task check runs second, so a URI containing both /user/ and /task/ ends with
		// menuType 2. This page lives under /jsp/task/..., so menuType is 2 and the
		// task-management menu cell is marked active.
		if (fName.indexOf("/user/") != -1)
			menuType=1;
		if (fName.indexOf("/task/") != -1)
			menuType=2;

		final String skinPath = Config.getSkinPath();

out.write("\n\n");


log.debug("TaskHeader.inc");

out.write("\n\n<html>\n<!-- task header -->\n");

			// Task id comes from ID and defaults to "1". If the user may not see the requested
			// task, the page falls back to task "1" instead of failing.
			String task_id = req.getParameter("ID","1");
			if (!sessionContext.taskOnSight(task_id)) {
				task_id = "1";
			}
			SecuredTaskBean taskBean = new SecuredTaskBean(task_id, sessionContext);
			TaskViewHTMLShort tv_s = new TaskViewHTMLShort(taskBean, contextPath, skinPath);
			// byACL gates the tabs that need ACL access in addition to an action permission: view
			// task, access control, categories and workflow.
			boolean byACL  = sessionContext.allowedByACL(taskBean.getId());
			taskBean.getWorkflow();

out.write('\n');


log.debug("Header.inc");

out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
out.print( Config.getInstance().getEncoding() );
out.write("\">\n<title>");
// Title text is looked up under the key "PAGE_" + pageName in the user's locale.
out.print( I18n.getString(sessionContext.getLocale(),"PAGE_" + pageName) );
out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print(  contextPath + skinPath );
out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print(  contextPath + skinPath  );
out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( contextPath  );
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
// Exposes the user locale's decimal separator to scripts, for example ',' for a German locale or
// '.' for English.
out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator() );
out.write("\";\nvar WIN_CLOSE_MSG = \"");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE") );
out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN") );
// Calendar helpers for date fields. One calendar object is reused through the variable calendar,
// and years are limited to the range 1900 to 2070.
out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print(  contextPath + skinPath );
out.write("/style.js\"></script>\n\n");
out.write("\n<script type=\"text/javascript\" src=\"");
out.print( contextPath );
out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.product-vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
out.write('\n');
			// Second access check, this time on the task actually loaded. A denial throws; the
			// catch block clears unflushed output, and the page context hands the exception to the
			// error page.
			if (!sessionContext.taskOnSight(taskBean.getId())) throw new AccessDeniedException("task access denied.");

out.write('\n');

log.debug("Mainmenu.inc");

out.write('\n');

sessionContext.getUserId();

out.write("\n<div class=\"login\">\n");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO") );
out.write(" <a href=\"");
// Links the logged-in user's name to their own record through LinkManager, which builds
// session-aware URLs.
out.print( linkManager.getLinkByEvent("/jsp/Mainmenu.inc",sessionContext.getUser().getId()) );
out.write("\">");
// The user name is HTML-encoded before output, as are the status, task, workflow and state names
// written further down.
out.print( HTMLEncoder.encode(sessionContext.getUser().getName()));
out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
out.print( contextPath );
out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
out.print( menuType == 1?"id=\"active\"":"" );
out.write(">\n    <a href=\"");
out.print( linkManager.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()) );
out.write("\">\n    <img src=\"");
out.print( contextPath + skinPath );
out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT") );
out.write("\n    </a>\n    </td>\n  <td ");
out.print( menuType == 2?"id=\"active\"":"" );
out.write(">\n    <a href=\"");
out.print( linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER","") );
out.write("\">\n    <img src=\"");
out.print( contextPath + skinPath );
out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT") );
out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
out.print( contextPath);
out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
// The logout link carries sessionId, which is the literal "cookie" when the session came from the
// cookie.
out.print( sessionId );
out.write("\">\n    <img src=\"");
out.print( contextPath + skinPath );
out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT") );
// The quick-jump form posts a task number as KEY to the overview page. The input starts with the
// localized TERM_NUMBER label, which is cleared on focus only while the field still equals that
// label.
out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
out.print( contextPath );
out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print( sessionId );
out.write("\">\n ");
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
// The TreeSet orders the effective statuses by their natural ordering and drops duplicates before
// they are joined.
TreeSet prstatusSet = new TreeSet();

			if (taskBean != null) {
				// Effective statuses are the ones the ACL adapter allows for this user on this
				// task.
				prstatusSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, taskBean.getId(), sessionContext.getUserId()));
			} else
				prstatusSet.add(sessionContext.getUser().getPrstatus());
			Iterator it = prstatusSet.iterator();
			while (it.hasNext()) { SecuredPrstatusBean b = (SecuredPrstatusBean)it.next();

out.print( Null.stripNullHtml(HTMLEncoder.encode(b.getName())) );

				// The separator goes only between names; for example, three statuses give
				// "A,&nbsp;B,&nbsp;C".
				if (it.hasNext()) { 
out.write(",&nbsp;");
 }
			} 
out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
out.print( I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH") );
out.write(":</nobr></div>");
// Full path of the task, built by the short task view with a permanent link.
out.print( tv_s.getFullPathWithPermLink() );
out.write("\n</div>\n<div class=\"task\">");
out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
// Also sets the title of the topmost window, so the title is right when this page is shown inside
// a frame.
out.print( I18n.getString(sessionContext.getLocale(),"PAGE_" + pageName) );
out.write("';\n</script>\n\n");
log.debug("Transition.inc");
out.write('\n');
log.debug("TaskTabs.inc");
out.write('\n');

			// Each tab below compares activeTab with the page names it covers and writes
			// id=selectedtab on a match; with TRANSITIONS_EDIT, only the workflow tab matches.
			String activeTab = pageName.toString();

out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 if (sessionContext.taskOnSight(task_id)) { 
out.write("\n\n<li ");
out.print( activeTab.equals("TASK_OVERVIEW")?"id=selectedtab":"" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
out.print( task_id );
out.write("&TSSESSION=");
out.print( sessionId );
out.write("\">\n\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_TASK_OVERVIEW") );
out.write("\n</span>\n</a>\n</li>\n\n");
 } 
out.write('\n');
 // The subtasks and reports tabs appear only when getChildrenCount is non-null and above zero. The
 // null test must come first, or intValue would throw.
 if (taskBean.getChildrenCount() != null && taskBean.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewTaskList",task_id)) { 
out.write("\n<li ");
out.print( activeTab.equals("CUSTOMIZE_SUBTASKS") || activeTab.equals("VIEW_SUBTASKS") ?"id=selectedtab":"" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
out.print( task_id );
out.write("&TSSESSION=");
out.print( sessionId );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_SUBTASKS") );
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (sessionContext.canAction("viewTaskFilterList",task_id)) { 
out.write("\n<li ");
out.print( activeTab.equals("FILTER_LIST") || activeTab.equals("FILTER_EDIT") || activeTab.equals("FILTER_SUBSCRIBE") ||  activeTab.equals("NOTIFY_FILTER")?"id=selectedtab":"" );
out.write(">\n        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/filter/ListFilter.jsp?ID=");
out.print( task_id );
out.write("&TSSESSION=");
out.print( sessionId );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_FILTERS") );
out.write("\n</span>\n</a>\n</li>\n");
 } 
 // Tabs gated by byACL also need the named action permission on the current task; both conditions
 // must hold.
 if (byACL && sessionContext.canAction("viewTask",task_id)) { 
out.write("\n<li ");
out.print( (activeTab.equals("VIEW_TASK") || activeTab.equals("CUSTOMIZE_TASK") || activeTab.equals("XML_EXPORT") || activeTab.equals("MAILIMPORT") || activeTab.equals("TASK_EDIT") || activeTab.equals("UPLOADS")
    || activeTab.equals("SIMILAR") || activeTab.equals("MESSAGES"))?"id=selectedtab":"" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
out.print( task_id );
out.write("&TSSESSION=");
out.print( sessionId );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_VIEW_TASK") );
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (byACL && sessionContext.canAction("viewAccessControl",task_id)) { 
out.write("\n<li ");
out.print( activeTab.equals("ASSIGNED_STATUSES") || activeTab.equals("EFFECTIVE_STATUSES") ?"id=selectedtab":"" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
out.print( task_id );
out.write("&TSSESSION=");
out.print( sessionId );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_ACL") );
out.write("\n</span>\n\n</a>\n</li>\n");
 } 
 if (taskBean.getChildrenCount() != null && taskBean.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewReportList",task_id)) { 
out.write("\n<li ");
out.print( activeTab.equals("REPORT_VIEW") || activeTab.equals("REPORT_LIST")?"id=selectedtab":"" );
out.write(">\n<a href=\"");
out.print( contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + task_id + "&TSSESSION=" + sessionId );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_REPORTS") );
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (byACL && sessionContext.canAction("viewCategoryList",task_id)) { 
out.write("\n<li ");
out.print( activeTab.equals("CATEGORY_EDIT") || activeTab.equals("CATEGORY") || activeTab.equals("CATEGORY_PERMISSIONS") ?"id=selectedtab":"" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/categories/category/Category.jsp?ID=");
out.print( task_id );
out.write("&TSSESSION=");
out.print( sessionId );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_CATEGORIES") );
out.write("\n</span>\n</a>\n</li>\n");
 } 
out.write('\n');
out.write('\n');
 // The workflow tab lists TRANSITIONS_EDIT among its pages, so it is the tab highlighted here.
 if (byACL && sessionContext.canAction("viewWorkflowList",task_id)) { 
out.write("\n<li ");
out.print( activeTab.equals("WORKFLOW_EDIT") || activeTab.equals("STATE_LIST") || activeTab.equals("MSTATUS_LIST") || activeTab.equals("WORKFLOW") ||
                          activeTab.equals("TRANSITIONS_EDIT") || activeTab.equals("PRIORITY_EDIT") || activeTab.equals("CUSTOMIZE_WORKFLOW") || activeTab.equals("MSTATUS_PERMISSIONS") ?"id=selectedtab":"" );
out.write(">\n        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/Workflow.jsp?ID=");
out.print( task_id );
out.write("&TSSESSION=");
out.print( sessionId );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_WORKFLOW") );
out.write("\n</span>\n</a>\n</li>\n");
 } 
out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
out.write("\n<div class=\"tabcontent\">\n");
out.write('\n');
out.write('\n');

			// The workflow is found by the WORKFLOW parameter and may belong to a task other than
			// the current one. A null result would throw at canUpdate and end on the error page.
			SecuredWorkflowBean workflowBean = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(sessionContext,req.getParameter("WORKFLOW"));
			// isEditable is the workflow's own update right. The delete column, checkboxes, add
			// selects and buttons appear only when both this and actionEnable are true.
			boolean isEditable = workflowBean.canUpdate();
                        // editTransition must be granted on the task that owns the workflow and
                        // also on the task being viewed. For example, a workflow owned by task 5
                        // and viewed from task 12 needs the action on both tasks.
                        boolean actionEnable = sessionContext.canAction("editTransition",workflowBean.getTaskId()) && sessionContext.canAction("editTransition",task_id); // by Action

out.write('\n');
out.write('\n');

  // Each sub-tab writes id=selected when subactiveTab equals its page name; here, only the
  // transitions sub-tab matches.
  String subactiveTab = pageName.toString();

out.write("\n<div class=\"text\">");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_WORKFLOW_IS") );
out.write("&nbsp;<b>");
out.print( HTMLEncoder.encode(workflowBean.getName()) );
out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 // The list sub-tab is checked against the current task; the sub-tabs after it are checked against
 // the task that owns the workflow.
 if (sessionContext.canAction("viewWorkflowList",task_id)) { 
out.write("\n<li ");
out.print( subactiveTab.equals("WORKFLOW_EDIT")?"id=selected":"" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/Workflow.jsp?TSSESSION=");
out.print( sessionId );
out.write("&ID=");
out.print( taskBean.getId() );
out.write("&WORKFLOW=");
// Sub-tab links keep the WORKFLOW parameter, or the task's own workflow id when the parameter is
// absent. The value is HTML-encoded because it is echoed from the request into an attribute.
out.print( HTMLEncoder.encode(req.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(sessionContext.getLocale(), "TERM_LIST") );
out.write("\n  </span>\n     </a>\n</li>\n");
 } 
out.write('\n');
out.write('\n');
 if (sessionContext.canAction("viewPriority",workflowBean.getTaskId())) { 
out.write("\n<li ");
out.print( subactiveTab.equals("PRIORITY_EDIT")?"id=selected":"" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/priority/Priority.jsp?TSSESSION=");
out.print( sessionId );
out.write("&ID=");
out.print( taskBean.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(req.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
out.write("\">\n   <span>\n  ");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_PRIORITIES") );
out.write("\n  </span>\n      </a>\n</li>\n");
 } 
out.write('\n');
out.write('\n');
 if (sessionContext.canAction("viewState",workflowBean.getTaskId())) { 
out.write("\n<li ");
out.print( subactiveTab.equals("STATE_LIST")?"id=selected":"" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/taskstatus/TaskStatus.jsp?TSSESSION=");
out.print( sessionId );
out.write("&ID=");
out.print( taskBean.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(req.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_STATES") );
out.write("\n  </span>\n      </a>\n</li>\n");
 } 
out.write('\n');
out.write('\n');
 if (sessionContext.canAction("viewMessageType",workflowBean.getTaskId())) { 
out.write("\n<li ");
out.print( subactiveTab.equals("MSTATUS_LIST")?"id=selected":"" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/mstatus/Mstatus.jsp?TSSESSION=");
out.print( sessionId );
out.write("&ID=");
out.print( taskBean.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(req.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_MESSAGE_TYPES") );
out.write("\n  </span>\n     </a>\n</li>\n");
 } 
out.write('\n');
out.write('\n');
 if (sessionContext.canAction("viewTransition",workflowBean.getTaskId())) { 
out.write("\n<li ");
out.print( subactiveTab.equals("TRANSITIONS_EDIT")?"id=selected":"" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/transition/Transition.jsp?TSSESSION=");
out.print( sessionId );
out.write("&ID=");
out.print( taskBean.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(req.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_TRANSITIONS") );
out.write("\n  </span>\n     </a>\n</li>\n");
 } 
out.write('\n');
 if (sessionContext.canAction("viewMessageTypePermissions",workflowBean.getTaskId())) { 
out.write("\n<li ");
out.print( subactiveTab.equals("MSTATUS_PERMISSIONS")?"id=selected":"" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/permissions/MstatusPermission.jsp?TSSESSION=");
out.print( sessionId );
out.write("&ID=");
out.print( taskBean.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(req.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
out.write("\">\n  <span>\n  \t");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_MSTATUS_PERMISSIONS") );
out.write("\n  </span>\n      </a>\n</li>\n\n");
 } 
out.write('\n');
out.write('\n');
 if (sessionContext.canAction("viewWorkflowCustomization",workflowBean.getTaskId())) { 
out.write("\n<li ");
out.print( subactiveTab.equals("CUSTOMIZE_WORKFLOW")?"id=selected":"" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/customize/WorkflowCustomize.jsp?TSSESSION=");
out.print( sessionId );
out.write("&ID=");
out.print( taskBean.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(req.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(sessionContext.getLocale(), "TERM_CUSTOMIZE") );
out.write("\n  </span>\n      </a>\n</li>\n");
 } 
out.write("\n</ul>\n\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n");
out.write("\n<div class=\"subtabcontent\">");
out.write('\n');
out.write('\n');
out.write('\n');
// Help block for this page, looked up by pageName.
out.print( Help.getHelpTopic(sessionContext, pageName.toString()) );
out.write("\n<form action=\"");
out.print( contextPath );
// The form posts to TransitionAction.jsp with the task id, session id and workflow id as hidden
// fields. The SAVE and DELETE buttons share this form, and the name of the clicked submit button
// is sent with it.
out.write("/jsp/task/workflow/transition/TransitionAction.jsp\" name=\"cform\" method=\"post\" onSubmit=\"return allow(this);\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
out.print( task_id );
out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print( sessionId );
out.write("\">\n<input type=\"hidden\" name=\"WORKFLOW\" value=\"");
out.print( workflowBean.getId() );
out.write("\">\n");

			// The workflow's message types make up the row groups of the table.
			ArrayList mstatusList = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getMstatusList(sessionContext,workflowBean.getId());
			// Turning the status list into a TreeSet sorts the states and keeps each one once. The
			// set itself is never changed below: each message type works on a clone, and the
			// finish select lists the full set.
			TreeSet notUsedStatSet = new TreeSet(AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getStatusList(sessionContext,workflowBean.getId()));

out.write("\n\n<tr>\n<th>");
out.print( I18n.getString(sessionContext, "TERM_MESSAGE_TYPE") );
out.write("</th>\n<th>");
out.print( I18n.getString(sessionContext, "TERM_DESCRIPTION") );
out.write("</th>\n<th>");
out.print( I18n.getString(sessionContext, "TERM_START") );
out.write("</th>\n<th>");
out.print( I18n.getString(sessionContext, "TERM_FINAL") );
out.write("</th>\n");
 // The fifth (delete) column exists only in edit mode; the empty-list row below uses colspan 5 or
 // 4 to match.
 if (actionEnable && isEditable) { 
out.write("\n<th width=\"5%\">");
out.print( I18n.getString(sessionContext, "TERM_DELETE") );
out.write("</th>\n");
 } 
out.write("\n</tr>\n");

  // An empty message-type list produces a single row spanning all columns with the
  // MSG_NO_AVAILABLE_MSTATUSES text.
  boolean mStatusListIsEmpty = mstatusList.size() == 0;

  if (!mStatusListIsEmpty) {

    // Message types are shown in the TreeSet's order; entries that compare as equal collapse into
    // one.
    TreeSet mstatusListSorted =  new TreeSet(mstatusList);
    Iterator mstatusSortedIterator = mstatusListSorted.iterator();

    while (mstatusSortedIterator.hasNext()) {

      SecuredMstatusBean mstatusBean = (SecuredMstatusBean)mstatusSortedIterator.next();
      // Transitions of the current message type, fetched separately for each row group.
      ArrayList transitionList = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getTransitionList(sessionContext,mstatusBean.getId());

      // Per-message-type copy of all states. States that already start a transition are removed
      // from it, leaving the choices for a new start state.
      TreeSet notUsedStatSet_01 = (TreeSet)notUsedStatSet.clone();

out.write("\n        <tr>\n");

      boolean isFirstSubRecord= true;
      // Rows the message-type cells must span: one per transition, plus one for the add row in
      // edit mode, and never fewer than 1. With 3 transitions, 5 states and edit mode, 3-5 is not
      // 0, giving 4 rows; the same without edit rights gives 3; no transitions and no edit rights
      // give max(1, 0) = 1.
      int subRecordsCount = Math.max(1, (transitionList.size() - notUsedStatSet.size() !=0 && actionEnable && isEditable ?  transitionList.size() + 1 : transitionList.size()));

out.write("\n        <th rowspan=\"");
// Name and description use the same rowspan, so both sit beside every row of this message type.
out.print( subRecordsCount );
out.write("\">");
out.print( Null.stripNullHtml(HTMLEncoder.encode(mstatusBean.getName())) );
out.write("</th>\n        <th rowspan=\"");
out.print( subRecordsCount );
out.write("\">");
out.print( Null.stripNullHtml(HTMLEncoder.encode(mstatusBean.getDescription())) );
out.write("</th>\n        ");

// Transitions are keyed by start-state name followed by start-state id; for example, "Open" with
// id 12 gives "Open12", and rows come out in string order of these keys. Two transitions with the
// same start state share a key, and only the last one put remains.
TreeMap tm = new TreeMap();
SecuredTransitionBean bn;
for (Iterator iii = transitionList.iterator(); iii.hasNext();) {
 bn = (SecuredTransitionBean) iii.next();
tm.put(bn.getStart().getName() + bn.getStart().getId(), bn);
}
// Sorted copy of the keys that drives the rows below.
ArrayList al = new ArrayList(tm.keySet());
Collections.sort(al);
for (Iterator alIt = al.iterator(); alIt.hasNext();) {
  SecuredTransitionBean transitionBean = (SecuredTransitionBean)tm.get((String)alIt.next());



          // Removes this start state from the candidates for a new transition of this message
          // type.
          notUsedStatSet_01.remove(transitionBean.getStart());


          // The first transition shares the row already opened with the message-type header cells;
          // each later one opens its own tr.
          if (isFirstSubRecord)
            isFirstSubRecord = false;
          else {

out.write("\n            <tr>\n            ");
}
out.write("\n            <td style=\"padding-left: 20px;\">");
out.print( new StateViewHTML(transitionBean.getStart(),contextPath, skinPath).getName() );
out.write("</td>\n            <td style=\"padding-left: 20px;\">");
out.print( new StateViewHTML(transitionBean.getFinish(),contextPath,skinPath).getName() );
out.write("</td>\n            ");
 // In edit mode each transition gets a TRANSITIONS checkbox; checked boxes send their transition
 // ids with the form.
 if (actionEnable && isEditable) { 
out.write("\n            <td>\n            <INPUT TYPE=CHECKBOX class=checkbox name=\"TRANSITIONS\" value=\"");
out.print( transitionBean.getId() );
out.write("\">\n            </td>\n            ");
 } 
out.write("\n            </tr>\n\n\n            ");
 } 
out.write("\n        ");

        // statuses that are not yet the start of a transition for this message type;
        // new transitions can be added from them

        if (!notUsedStatSet_01.isEmpty() && actionEnable && isEditable) {

          // The add row opens its own tr unless no transition row was written. In that case it
          // fills the row already opened with the header cells.
          if (!isFirstSubRecord){

out.write("\n        <tr>\n        ");
}
out.write("\n        <th style=\"white-space: nowrap\">");
out.print( I18n.getString(sessionContext, "TERM_ADD_TRANSITION") );
// The selects are named START- and FINISH- followed by the message type id, so each message type's
// choices arrive under their own names. The empty first option means nothing was chosen.
out.write("&nbsp;<SELECT NAME=\"START-");
out.print( mstatusBean.getId() );
out.write("\">\n        <OPTION value=\"\">");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
out.write("</OPTION>\n");
 // Start options are only the states that do not yet start a transition of this message type.
 for (Iterator iter0 = notUsedStatSet_01.iterator(); iter0.hasNext();) {
  SecuredStatusBean stateBean0 = (SecuredStatusBean)iter0.next(); 
out.write("\n               <OPTION value=\"");
out.print( stateBean0.getId() );
out.write("\">");
out.print( HTMLEncoder.encode(stateBean0.getName()) );
out.write("</OPTION>\n");
 } 
out.write("\n        </select>\n        </th>\n        <th>\n        <SELECT NAME=\"FINISH-");
out.print( mstatusBean.getId() );
out.write("\">\n        <OPTION value=\"\">");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
out.write("</OPTION>\n");
 // Finish options are all states of the workflow, taken from the unmodified set.
 for (Iterator iter0 = notUsedStatSet.iterator(); iter0.hasNext();) {
  SecuredStatusBean stateBean0 = (SecuredStatusBean)iter0.next(); 
out.write("\n               <OPTION value=\"");
out.print( stateBean0.getId() );
out.write("\">");
out.print( HTMLEncoder.encode(stateBean0.getName()) );
out.write("</OPTION>\n");
 } 
out.write("\n        </select>\n\n        </th>\n        <th>&nbsp;</th>\n        </tr>\n        ");
 } else if (transitionList.size() == 0) { 
// No add row was written and there are no transitions, so two empty cells complete the row under
// the start and final columns.
out.write("\n        <td>&nbsp;</td>\n        <td>&nbsp;</td>\n        </tr>\n        ");
 }
out.write('\n');
out.write('\n');
 }
  } else { 
out.write("\n<tr><td colspan=");
// colspan matches the header: five columns in edit mode, four otherwise.
out.print( actionEnable && isEditable ? "5" : "4"  );
out.write(">\n    ");
out.print( I18n.getString(sessionContext, "MSG_NO_AVAILABLE_MSTATUSES") );
out.write("\n</td></tr>\n");
 }
out.write("\n</table>\n</div>\n");
 // Save and Delete buttons appear only in edit mode, matching the checkboxes and selects.
 if (actionEnable && isEditable) { 
out.write("\n        <div class=\"controls\">\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE") );
out.write("\"\n                name=\"SAVE\">\n\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_DELETE") );
out.write("\"\n                name=\"DELETE\">\n        </div>\n");
 } 
out.write("\n\n</form>\n\n</div>\n</div>\n");
out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
log.debug("Footer.inc");
out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.product-vendor.example\">Example Software Vendor</a>\n    <br>\n    ");
// Product version text from the info adapter.
out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext) );
out.write("\n    <br>\n    ");
// Compares the support expiry with the current time in milliseconds; a past date selects the
// expired message, otherwise the assistance text is shown.
out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis() ? I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO") );
out.write("\n    <br>");
 // Expiry of the logged-in user's account in milliseconds. The test below subtracts 2,592,000,000
 // ms (30 × 24 × 60 × 60 × 1000); the L suffix keeps that literal a long, since it exceeds the int
 // maximum of 2,147,483,647.
 long accountExpiredDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());

            // warn 30 days before the account expires
            if ((accountExpiredDate - 2592000000L) < System.currentTimeMillis()) {

out.write("<font color=\"red\">");
out.print( I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE") );
out.write("&nbsp;");
// The expiry date is formatted with the user's own date formatter.
out.print( sessionContext.getUser().getDateFormatter().parse(new Timestamp(accountExpiredDate)) );
out.write("</font>");
 }
out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
// Time elapsed since _begin: it covers all work done before this point, but not the final flush of
// the buffer.
out.print( System.currentTimeMillis() - _begin );
out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
out.write('\n');

        } else {

// Without a session the page writes only this script, which replaces the top window's location
// with the login page.
out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
// last_path carries the request URL plus the query string, URL-encoded as UTF-8 so it travels as a
// single parameter value.
out.print( contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
out.write("');\n            </script>\n        ");
 } 
    } catch (Throwable t) {
        // SkipPageException ends the page quietly. Any other throwable clears the unflushed buffer
        // and goes to handlePageException, which passes it to the error page set in
        // getPageContext.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            // Clears only when a writer exists and has a buffer; with a buffer size of 0 there is
            // nothing held back to discard.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
    } finally {
        // Returns the page context to the factory whether the page finished or failed.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
