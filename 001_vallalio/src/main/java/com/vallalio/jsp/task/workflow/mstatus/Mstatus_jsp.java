/*
 * Renders the page that lists a workflow's message types and the resolutions under each one,
 * either as an editable form or as a read-only table depending on the user's permissions. Each
 * request first resolves a session context, from the ts-session cookie or else from the TSSESSION
 * request parameter; without one, the page only emits a script that sends the browser to the login
 * page. With a session, the page picks the task from the ID parameter and writes the head, main
 * menu, effective status line and task tabs. It then writes the workflow sub-tabs and the message
 * type content, and finally the footer. The values sessCont, taskId, taskBean, TSSESSION, url and
 * skinpath are set early and reused by every later section, and curpage decides which tabs are
 * highlighted. Any failure other than SkipPageException discards buffered output and is handed to
 * the page context, whose error page is /jsp/Error.jsp.
 */
package com.vallalio.jsp.task.workflow.mstatus;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Defaults;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredResolutionBean;
import com.vallalio.secured.SecuredTaskBean;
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
 * Servlet for this page; the container calls _jspService once per request, and all page state
 * lives in that method's local variables, so requests share nothing but the static dependency
 * list.
 */
public final class Mstatus_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the include fragments whose markup this page writes, filled once in the static block
   * below; eight entries, matching the initial capacity of 8.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../WorkflowSubMenu.inc");
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/workflow/mstatus/../../../Footer.inc");
  }

  /**
   * Returns the shared static vector itself, so any change a caller makes to it is seen by every
   * later call.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Writes the whole response in one pass: page context setup, session lookup, then either the
   * full page or a login redirect, with cleanup in the finally block.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Provisional content type; it is replaced further down by one that carries the configured
      // character encoding.
      response.setContentType("text/html");
      // Arguments: error page /jsp/Error.jsp, no HTTP session, a 131072-byte (128 KB) output
      // buffer and auto-flush on, so output reaches the client only once the buffer fills or the
      // page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

	  // Drives the title key (PAGE_MSTATUS_LIST), the help topic and tab highlighting; this value
	  // selects the Workflow task tab and the message types sub-tab.
	  String pageId = new String("MSTATUS_LIST");

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	Logger log = new Logger("JSP");
	// Start time, subtracted in the footer to print the response time in milliseconds.
	long t = System.currentTimeMillis();
	String url = request.getContextPath();
	SessionContext sessCont = null;
	// Every request parameter below is read through this wrapper, which is given the configured
	// encoding rather than the container default.
	RequestWrapper impreq = new RequestWrapper(request, Config.getInstance().getEncoding());
    // Stays the literal "cookie" when the session comes from the cookie, so every link and hidden
    // field then carries TSSESSION=cookie; it is overwritten only when the session must come from
    // the request parameter.
    String TSSESSION = "cookie";
	// getCookies can return null when the request has no cookies, hence the guard before building
	// the list.
	if (request.getCookies()!=null) {
        ListIterator it = (Arrays.asList(request.getCookies())).listIterator();
		// Stops at the first ts-session cookie whose value resolves to a session; a ts-session
		// cookie that does not resolve leaves sessCont null, so scanning goes on through any
		// further cookies.
		while (it.hasNext() && sessCont==null) {
			Cookie cookie = (Cookie)it.next();
			if (cookie.getName().equals("ts-session")) {
				sessCont = SessionManager.getInstance().getSessionContext(cookie.getValue());
				// Records that this session travels in a cookie, not in the URL.
				if (sessCont!=null) sessCont.setSessionInCookies(true);
			}
		}
	}
	// Falls back to the TSSESSION parameter only when no cookie gave a session; if this lookup
	// also yields null, the else branch at the end writes only the login redirect.
	if (sessCont==null) {
    	TSSESSION = impreq.getParameter("TSSESSION");
		sessCont = SessionManager.getInstance().getSessionContext(TSSESSION);
		if (sessCont!=null) sessCont.setSessionInCookies(false);
	}
    // Final content type; e.g. an encoding of UTF-8 gives "text/html; charset=UTF-8".
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());

    // These three headers tell browsers and proxies not to reuse a cached copy; an Expires date of
    // 0 is the epoch, which is already in the past.
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader ("Expires", 0);


	if (sessCont!=null) {
		LinkManager linkmgr = new LinkManager(sessCont, url);
		// Main-menu highlight: 0 is none, 1 is user management, 2 is task management. The "/task/"
		// test runs last, so a URI containing both segments ends at 2, and this page's own path
		// yields 2.
		int selected = 0;
    	String requestURI = request.getRequestURI();
	    if (requestURI.indexOf("/user/")!=-1) selected=1;
    	if (requestURI.indexOf("/task/")!=-1) selected=2;

		String skinpath = Config.getSkinPath();
		SecuredTaskBean taskBean = null;

      out.write('\n');
      out.write('\n');

	log.debug("TaskHeader.inc");

      out.write("\n\n<html>\n<!-- task header -->\n");

		// Defaults to task "1" when ID is absent; a task the session cannot see is also replaced
		// by "1", e.g. ID=57 out of sight becomes "1".
		String taskId = impreq.getParameter("ID", "1");
	    if (!sessCont.taskOnSight(taskId)) taskId = "1";
		taskBean = new SecuredTaskBean(taskId, sessCont);
    	TaskViewHTMLShort tvhtmls = new TaskViewHTMLShort(taskBean, url, skinpath);
		// ACL flag that, together with action checks, gates the View task, Access control,
		// Categories and Workflow tabs.
		boolean acledTask = sessCont.allowedByACL(taskBean.getId());

      // The task's own workflow is used only until the WORKFLOW parameter is resolved before the
      // content area, where this variable is replaced.
      SecuredWorkflowBean workflowBean = taskBean.getWorkflow();

      out.write('\n');

	log.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print( Config.getInstance().getEncoding() );
      out.write("\">\n<title>");
      out.print( I18n.getString(sessCont.getLocale(), "PAGE_"+pageId) );
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( url+skinpath );
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( url+skinpath );
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( url );
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print( url );
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( url );
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( url );
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( url );
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( url );
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print( url );
      out.write("\";\nvar decSep = \"");
      // JavaScript decimal separator taken from the session locale; e.g. a locale whose separator
      // is a comma yields decSep = ",".
      out.print( (new DecimalFormatSymbols(DateFormatter.toLocale(sessCont.getLocale()))).getDecimalSeparator() );
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_WIN_CLOSE") );
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_NOT_CHOOSEN") );
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( url+skinpath );
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print( url );
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.acme-software.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

        // Checked after the head has been written; the thrown exception reaches the catch block,
        // which clears the still-buffered output before the error page takes over.
        if (!sessCont.taskOnSight(taskBean.getId())) throw new AccessDeniedException("task access denied."); 
        
      out.write('\n');

	log.debug("Mainmenu.inc");

      out.write('\n');

	String login =sessCont.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print( I18n.getString(sessCont.getLocale(),"MSG_LOGGED_INFO") );
      out.write(" <a href=\"");
      out.print( linkmgr.getLinkByEvent("/jsp/Mainmenu.inc", sessCont.getUser().getId()) );
      out.write('"');
      out.write('>');
      out.print( HTMLEncoder.encode(sessCont.getUser().getName()) );
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print( url );
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print( selected==1?"id=\"active\"":"" );
      out.write(">\n    <a href=\"");
      out.print( linkmgr.getLinkByEvent("/jsp/user/User.jsp|", sessCont.getUserId()) );
      out.write("\">\n    <img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_USER_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( selected==2?"id=\"active\"":"" );
      out.write(">\n    <a href=\"");
      out.print( linkmgr.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "") );
      out.write("\">\n    <img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_TASK_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print( url );
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      // The logout link carries the same TSSESSION value as every other link, "cookie" for
      // cookie-based sessions.
      out.print( TSSESSION );
      out.write("\">\n    <img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_LOGOUT") );
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print( url );
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( TSSESSION );
      out.write("\">\n ");
if (sessCont!=null) { 
      // The KEY box is prefilled with the localized label, and its onfocus handler empties it only
      // while it still holds that label, so a number the user typed is kept.
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_NUMBER") );
      out.write("\" onfocus=\"if (this.value=='");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_NUMBER") );
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_GO") );
      out.write("\" name=\"F\">\n");
}
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_EFFECTIVE_STATUS") );
      out.write(" <b>[");

			// A TreeSet sorts the statuses by their natural ordering and drops entries that
			// compare equal, so the beans must be mutually comparable.
			TreeSet effStatusList = new TreeSet();

		// Effective statuses are the ones the ACL adapter allows this user on this task; the else
		// branch would show only the user's own status.
		if (taskBean!=null)
			effStatusList.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessCont, taskBean.getId(), sessCont.getUserId()));
		else effStatusList.add(sessCont.getUser().getPrstatus());

        // Joins names with ",&nbsp;", written only while another element follows; e.g. A and B
        // print "A,&nbsp;B", and an empty set prints "[]".
        for (Iterator it = effStatusList.iterator();it.hasNext();) {
      		out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)it.next()).getName())));
            if (it.hasNext()) out.print(",&nbsp;");
        }

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_FULL_PATH") );
      out.write(":</nobr></div>");
      out.print( tvhtmls.getFullPathWithPermLink() );
      out.write("\n</div>\n<div class=\"task\">");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print( I18n.getString(sessCont.getLocale(), "PAGE_"+pageId) );
      out.write("';\n</script>\n");

	log.debug("Mstatus.inc");

      out.write('\n');

	log.debug("TaskTabs.inc");

      out.write('\n');

	// curpage is compared against each tab's page ids; with MSTATUS_LIST only the Workflow task
	// tab matches.
	String curpage = pageId.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
// Re-checks visibility on taskId after the fallback to "1", so the Overview tab appears only for a
// task in sight.
if (sessCont.taskOnSight(taskId)) { 
      out.write("\n\n<li ");
      out.print( (curpage.equals("TASK_OVERVIEW")?"id=selectedtab":"") );
      out.write(">\n<a href=\"");
      out.print( url );
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_TASK_OVERVIEW") );
      out.write("\n</span>\n</a>\n</li>\n\n");
}
      out.write('\n');
// The Subtasks tab needs a non-null child count above zero plus the viewTaskList action; a null
// count hides the tab without calling intValue.
if (taskBean.getChildrenCount()!=null && taskBean.getChildrenCount().intValue()>0 && sessCont.canAction("viewTaskList", taskId)) { 
      out.write("\n<li ");
      out.print( (curpage.equals("CUSTOMIZE_SUBTASKS") ||
					  curpage.equals("VIEW_SUBTASKS")) ?"id=selectedtab":"" );
      out.write(">\n<a href=\"");
      out.print( url );
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_SUBTASKS") );
      out.write("\n</span>\n</a>\n</li>\n");
}
// The Filters tab depends only on the viewTaskFilterList action, not on the ACL flag.
if (sessCont.canAction("viewTaskFilterList", taskId)) { 
      out.write("\n<li ");
      out.print( (curpage.equals("FILTER_LIST") ||
					  curpage.equals("FILTER_EDIT") ||
                      curpage.equals("FILTER_SUBSCRIBE") ||
                      curpage.equals("NOTIFY_FILTER")) ?"id=selectedtab":"" );
      out.write(">\n        <a href=\"");
      out.print( url );
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_FILTERS") );
      out.write("\n</span>\n</a>\n</li>\n");
}
// View task requires both the ACL flag and the viewTask action; any of the eight page ids listed
// below marks it selected.
if (acledTask && sessCont.canAction("viewTask", taskId)) { 
      out.write("\n<li ");
      out.print( (curpage.equals("VIEW_TASK") ||
                      curpage.equals("CUSTOMIZE_TASK")||
                      curpage.equals("XML_EXPORT") ||
                      curpage.equals("MAILIMPORT") ||
				      curpage.equals("TASK_EDIT") ||
				      curpage.equals("UPLOADS") ||
				      curpage.equals("SIMILAR") ||
				      curpage.equals("MESSAGES") ? "id=selectedtab" : "") );
      out.write(">\n<a href=\"");
      out.print( url );
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_VIEW_TASK") );
      out.write("\n</span>\n</a>\n</li>\n");
}
// Access control requires the ACL flag and viewAccessControl; it is highlighted on the assigned
// and effective status pages.
if (acledTask && sessCont.canAction("viewAccessControl", taskId)) { 
      out.write("\n<li ");
      out.print( (curpage.equals("ASSIGNED_STATUSES") ||
					  curpage.equals("EFFECTIVE_STATUSES")?"id=selectedtab":"") );
      out.write(">\n<a href=\"");
      out.print( url );
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_ACL") );
      out.write("\n</span>\n\n</a>\n</li>\n");
}
// Reports uses the same child-count test as Subtasks, with viewReportList as the action.
if (taskBean.getChildrenCount()!=null && taskBean.getChildrenCount().intValue()>0 && sessCont.canAction("viewReportList", taskId)) { 
      out.write("\n<li ");
      out.print( (curpage.equals("REPORT_VIEW") ||
					  curpage.equals("REPORT_LIST")?"id=selectedtab":"") );
      out.write(">\n<a href=\"");
      out.print( url+"/jsp/task/reports/ListReport.jsp?ID="+taskId+"&TSSESSION="+ TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_REPORTS") );
      out.write("\n</span>\n</a>\n</li>\n");
}
// Categories requires the ACL flag and viewCategoryList.
if (acledTask && sessCont.canAction("viewCategoryList", taskId)) { 
      out.write("\n<li ");
      out.print( (curpage.equals("CATEGORY_EDIT") ||
					  curpage.equals("CATEGORY") ||
                      curpage.equals("CATEGORY_PERMISSIONS") ?"id=selectedtab":"") );
      out.write(">\n<a href=\"");
      out.print( url );
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_CATEGORIES") );
      out.write("\n</span>\n</a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
// This tab's id list includes MSTATUS_LIST, so the Workflow tab is the one rendered as selectedtab
// on this page.
if (acledTask && sessCont.canAction("viewWorkflowList", taskId)) { 
      out.write("\n<li ");
      out.print( (curpage.equals("WORKFLOW_EDIT") ||
                      curpage.equals("STATE_LIST") ||
	                  curpage.equals("MSTATUS_LIST") ||
	                  curpage.equals("WORKFLOW") ||
	                  curpage.equals("TRANSITIONS_EDIT") ||
	                  curpage.equals("PRIORITY_EDIT") ||
	                  curpage.equals("CUSTOMIZE_WORKFLOW") ||
					  curpage.equals("MSTATUS_PERMISSIONS") ?"id=selectedtab":"") );
      out.write(">\n        <a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( url+skinpath );
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_WORKFLOW") );
      out.write("\n</span>\n</a>\n</li>\n");
}
      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');

	// Resolves the workflow named by the WORKFLOW parameter through the secured find adapter; from
	// here on, permission checks use workflowBean.getTaskId(), the task owning the workflow, which
	// can differ from the current taskId.
	workflowBean = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(sessCont, impreq.getParameter("WORKFLOW"));
	// All sub-tabs and content are written only with viewMessageType on the workflow's task;
	// otherwise the tab content stays empty and only the footer follows.
	if (sessCont.canAction("viewMessageType", workflowBean.getTaskId())) {
	// Each edit, create or delete right needs three things: the action on the workflow's task, the
	// action on the current task, and canUpdate on the workflow. E.g. editMessageType on the
	// owning task 5 but not on current task 12 leaves canEditMstatus false, and the page falls to
	// the read-only table.
	boolean canModifyWorkflow = workflowBean.canUpdate();
	boolean canEditMstatus = sessCont.canAction("editMessageType", workflowBean.getTaskId())&&canModifyWorkflow &&
	   						sessCont.canAction("editMessageType",taskId);
	boolean canCreateMstatus = sessCont.canAction("createMessageType",workflowBean.getTaskId())&&canModifyWorkflow &&
	  						  sessCont.canAction("createMessageType",taskId);
	boolean canDeleteMstatus = sessCont.canAction("deleteMessageType",workflowBean.getTaskId())&&canModifyWorkflow &&
	  						  sessCont.canAction("deleteMessageType",taskId);

      out.write('\n');
      out.write('\n');

	// Reset to the page id before the sub-menu compares against it; the value is unchanged.
	curpage = pageId.toString();

      out.write("\n<div class=\"text\">");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_CURRENT_WORKFLOW_IS") );
      out.write("&nbsp;<b>");
      out.print( HTMLEncoder.encode(workflowBean.getName()) );
      out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");

// The List sub-tab checks viewWorkflowList on the current task, while every other sub-tab checks
// its action on the workflow's task.
if (sessCont.canAction("viewWorkflowList", taskId)) {

      out.write("\n<li ");
      out.print( (curpage.equals("WORKFLOW_EDIT") ? "id=selected" : "") );
      out.write(">\n\t\t<a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/Workflow.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( taskBean.getId() );
      out.write("&WORKFLOW=");
      // WORKFLOW falls back to the task's workflow id when the parameter is absent, and is
      // HTML-encoded because it is placed inside an href attribute.
      out.print( HTMLEncoder.encode(impreq.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_LIST") );
      out.write("\n  </span>\n     </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessCont.canAction("viewPriority", workflowBean.getTaskId())) {
      out.write("\n<li ");
      out.print( (curpage.equals("PRIORITY_EDIT") ? "id=selected" : "") );
      out.write(">\n\t\t<a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/priority/Priority.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( taskBean.getId() );
      out.write("&WORKFLOW=");
      out.print( HTMLEncoder.encode(impreq.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
      out.write("\">\n   <span>\n  ");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_PRIORITIES") );
      out.write("\n  </span>\n      </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessCont.canAction("viewState", workflowBean.getTaskId())) {
      out.write("\n<li ");
      out.print( (curpage.equals("STATE_LIST") ? "id=selected" : "") );
      out.write(">\n\t\t<a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/taskstatus/TaskStatus.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( taskBean.getId() );
      out.write("&WORKFLOW=");
      out.print( HTMLEncoder.encode(impreq.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_STATES") );
      out.write("\n  </span>\n      </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessCont.canAction("viewMessageType", workflowBean.getTaskId())) {
      out.write("\n<li ");
      // Gets id=selected on this page because curpage is MSTATUS_LIST.
      out.print( (curpage.equals("MSTATUS_LIST") ? "id=selected" : "") );
      out.write(">\n\t\t<a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/mstatus/Mstatus.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( taskBean.getId() );
      out.write("&WORKFLOW=");
      out.print( HTMLEncoder.encode(impreq.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_MESSAGE_TYPES") );
      out.write("\n  </span>\n     </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessCont.canAction("viewTransition", workflowBean.getTaskId())) {
      out.write("\n<li ");
      out.print( (curpage.equals("TRANSITIONS_EDIT") ? "id=selected" : "") );
      out.write(">\n\t\t<a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/transition/Transition.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( taskBean.getId() );
      out.write("&WORKFLOW=");
      out.print( HTMLEncoder.encode(impreq.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_TRANSITIONS") );
      out.write("\n  </span>\n     </a>\n</li>\n");
}
      out.write('\n');
if (sessCont.canAction("viewMessageTypePermissions", workflowBean.getTaskId())) {
      out.write("\n<li ");
      out.print( (curpage.equals("MSTATUS_PERMISSIONS") ? "id=selected" : "") );
      out.write(">\n<a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/permissions/MstatusPermission.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( taskBean.getId() );
      out.write("&WORKFLOW=");
      out.print( HTMLEncoder.encode(impreq.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
      out.write("\">\n  <span>\n  \t");
      out.print( I18n.getString(sessCont.getLocale(), "MSG_TAB_MSTATUS_PERMISSIONS") );
      out.write("\n  </span>\n      </a>\n</li>\n\n");
}
      out.write('\n');
      out.write('\n');
if (sessCont.canAction("viewWorkflowCustomization", workflowBean.getTaskId())) {
      out.write("\n<li ");
      out.print( (curpage.equals("CUSTOMIZE_WORKFLOW") ? "id=selected" : "") );
      out.write(">\n\t\t<a href=\"");
      out.print( url );
      out.write("/jsp/task/workflow/customize/WorkflowCustomize.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( taskBean.getId() );
      out.write("&WORKFLOW=");
      out.print( HTMLEncoder.encode(impreq.getParameter("WORKFLOW", taskBean.getWorkflowId())) );
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_CUSTOMIZE") );
      out.write("\n  </span>\n      </a>\n</li>\n");
}
      out.write("\n</ul>\n\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n");

      out.write("\n<div class=\"subtabcontent\">");
      out.write('\n');

	// Message types of the selected workflow; the list is sorted in place by natural ordering
	// before either table is built.
	ArrayList mstatuslist = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getMstatusList(sessCont, workflowBean.getId());

      out.write("\n\n\n\t");
      // The help topic is chosen by the page id.
      out.print( Help.getHelpTopic(sessCont, curpage.toString()) );
      out.write('\n');
// Editable branch: one form posting to MstatusAction.jsp, with the page's validate function run on
// submit and able to cancel it.
if (canEditMstatus) {

	log.debug("canEditMstatus");
	ArrayList resolutions;

      out.write("\n<form action=\"");
      out.print( url );
      out.write("/jsp/task/workflow/mstatus/MstatusAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n\n        <input type=hidden name=\"TSSESSION\" value=\"");
      out.print( TSSESSION );
      out.write("\">\n        ");
// The column header row appears only when message types exist; the select-all checkbox in the
// delete column is added only with delete rights and toggles group 'delete1'.
if (!mstatuslist.isEmpty()) {
      out.write("\n        <tr>\n        <th>");
      out.print( I18n.getString(sessCont, "TERM_MESSAGE_TYPE") );
      out.write("</th>\n        <th>");
      out.print( I18n.getString(sessCont, "TERM_DESCRIPTION") );
      out.write("</th>\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
      out.print( I18n.getString(sessCont, "TERM_DELETE") );
      out.write(' ');
      out.print( canDeleteMstatus?"<input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\">":"" );
      out.write("</th>\n        </tr>\n        ");

		}
	  
      // Hidden ID and WORKFLOW fields return the task and workflow context to the action page
      // along with the edited fields.
      out.write("\n        <input type=\"hidden\" name=\"ID\" value=\"");
      out.print( taskId );
      out.write("\">\n        <input type=\"hidden\" name=\"WORKFLOW\" value=\"");
      out.print( Null.stripNullText(workflowBean.getId()) );
      out.write("\">\n");

	// Sorted before rendering so rows appear in the beans' natural order on every request.
	Collections.sort(mstatuslist);
for (Iterator m=mstatuslist.iterator();m.hasNext();) {
	SecuredMstatusBean mstatus = (SecuredMstatusBean)m.next();
	resolutions = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getResolutionList(sessCont, mstatus.getId());
    // The spacer cell spans the Resolutions header row, one row per resolution and the
    // add-resolution row; e.g. 3 resolutions give rowspan 2 + 3 = 5. A null list counts as 0,
    // giving 2.
    int rowsNum = 2;
	if (resolutions!=null) rowsNum+=resolutions.size();

      // Field names carry the message type id, e.g. name-7 and description-7, so one submit can
      // update every row at once.
      out.write("\n        <tr>\n        <td style=\"padding-left: 8px;\" valign=\"top\">\n                <INPUT type=\"text\" size=20 maxlength='200' name=\"name-");
      out.print( Null.stripNullText(mstatus.getId()) );
      out.write("\" value=\"");
      out.print( Null.stripNullText(HTMLEncoder.encode(mstatus.getName())) );
      out.write("\"><INPUT type=\"checkbox\" class=\"checkbox\" onClick=\"checkRequiedRadio(this);\" onKeyDown=\"checkRequiedRadio(this);\" name=\"defaultmstatus\" value=\"");
      out.print( mstatus.getId() );
      out.write("\"  ");
      // Checked only when isdefault is non-null and equals 1; null or any other value leaves the
      // box clear.
      out.print( (mstatus.getIsdefault()!=null && mstatus.getIsdefault().intValue()==1)?"checked":"" );
      out.write(" ><b>");
      out.print( I18n.getString(sessCont, "TERM_DEFAULT") );
      out.write("</b>\n        </td>\n        <td style=\"padding-left: 8px;\" valign=\"top\">\n                <INPUT type=\"text\" size=40 maxlength='200' name=\"description-");
      out.print( Null.stripNullText(mstatus.getId()) );
      out.write("\" value=\"");
      out.print( Null.stripNullText(HTMLEncoder.encode(mstatus.getDescription())) );
      out.write("\">\n        </td>\n        <td>\n                <center>\n");
if(canDeleteMstatus){
      // The MSTATUSID delete checkboxes belong to group delete1, the group the header checkbox
      // selects all at once.
      out.write("        <input type=\"checkbox\" name=\"MSTATUSID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
      out.print(mstatus.getId());
      out.write("\">\n");
}
      out.write("\n                </center>\n        </td>\n        </tr>\n\n        <tr>\n                <td rowspan=");
      out.print( rowsNum );
      out.write(">&nbsp;</td>\n                <th colspan=\"2\">");
      out.print( I18n.getString(sessCont, "MSG_RESOLUTIONS") );
      out.write("</th>\n        </tr>\n");

	// Resolution rows are written only for a non-empty list, sorted in place first.
	if (resolutions!=null && !resolutions.isEmpty()) {
      	Collections.sort(resolutions);

        // Default resolution for this message type; a row is checked when its id equals that
        // default's id, and a null default leaves all rows clear.
        SecuredResolutionBean defaultresolution = Defaults.getResolution(sessCont, mstatus.getId());
		for (Iterator rs = resolutions.iterator();rs.hasNext();) {
			SecuredResolutionBean resolution = (SecuredResolutionBean)rs.next();

      out.write("\n        <tr>\n        <td style=\"padding-left: 8px;\">\n                <input type=\"text\" name=\"resolution-");
      out.print( resolution.getId() );
      out.write("\" value=\"");
      out.print( HTMLEncoder.encode(resolution.getName()) );
      // All default checkboxes of one message type share the name defaultresolution-<mstatus id>,
      // including the new-resolution row with value "new", so each message type has its own group.
      out.write("\" size=\"14\" maxlength='200'><INPUT type=\"checkbox\" class=\"checkbox\" onClick=\"checkradio(this);\" onKeyDown=\"checkradio(this);\" name=\"defaultresolution-");
      out.print( mstatus.getId() );
      out.write("\" value=\"");
      out.print( resolution.getId() );
      out.write("\" ");
      out.print( defaultresolution!=null && resolution.getId().equals(defaultresolution.getId())?"checked":"" );
      out.write(" ><b>");
      out.print( I18n.getString(sessCont, "TERM_DEFAULT") );
      out.write("</b>\n\n        </td>\n        <td style=\"padding-left: 8px;\" valign=\"top\">\n                <center>\n                <input type=\"checkbox\" name=\"RESOLUTIONID\" value=\"");
      out.print( resolution.getId() );
      out.write("\">\n                </center>\n        </td>\n        </tr>\n");
	}
	}

      // Add-resolution row: a non-empty addresolution-<mstatus id> field supplies a new
      // resolution, and its default checkbox value "new" refers to that new entry.
      out.write("\n        <tr>\n        <th>\n                <input type=\"text\" name=\"addresolution-");
      out.print( mstatus.getId() );
      out.write("\" value=\"\" size=\"14\" maxlength='200'><INPUT type=\"checkbox\" class=\"checkbox\" onClick=\"checkradio(this);\" onKeyDown=\"checkradio(this);\" name=\"defaultresolution-");
      out.print( mstatus.getId() );
      out.write("\" value=\"new\"><b>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_DEFAULT") );
      out.write("</b>\n        </th>\n        <th>\n                &nbsp;\n        </th>\n        </tr>\n");

}

      out.write('\n');
// The create row shares the defaultmstatus name with the existing rows, its value "new" standing
// for the message type entered in MSTATUS_NAME.
if (canCreateMstatus) {

      out.write("\n        <tr>\n        <th>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_MESSAGE_TYPE") );
      out.write("</th>\n        <th>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_DESCRIPTION") );
      out.write("</th>\n        <th>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_DELETE") );
      out.write("</th>\n\n        </tr>\n\n        <tr>\n        <th>\n                <input id=\"newmstatus\" type=\"text\" name=\"MSTATUS_NAME\" size=20 maxlength='200'><INPUT type=\"checkbox\" class=\"checkbox\" onClick=\"checkRequiedRadio(this);\" onKeyDown=\"checkRequiedRadio(this);\" name=\"defaultmstatus\" value=\"new\" ><b>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_DEFAULT") );
      out.write("</b>\n        </th>\n        <th>\n                <input type=\"text\" name=\"MSTATUS_DESCRIPTION\" size=40 maxlength='200'>\n        </th>\n\n        <th>\n                &nbsp;\n        </th>\n        </tr>\n");

}

      // Both buttons submit the same form; only the name of the clicked submit button (SAVE or
      // DELETE) is sent, which lets the action page tell the two operations apart.
      out.write("\n</table>\n\t\t\t</div>\n        <div class=\"controls\">\n\t\t\t<input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
      out.print( I18n.getString(sessCont.getLocale(), "BUTTON_SAVE") );
      out.write("\"\n                name=\"SAVE\">\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print( I18n.getString(sessCont.getLocale(), "BUTTON_DELETE") );
      out.write("\"\n                name=\"DELETE\">\n        </div>\n        </form>\n\n");

} 
else {

      // Read-only branch: the same data as plain text, with disabled checkboxes that still show
      // which message type and resolutions are defaults.
      out.write("\n\t\t\t\t\t<div class=\"general\">\n            <table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n            <tr>\n        <th>");
      out.print( I18n.getString(sessCont, "TERM_MESSAGE_TYPE") );
      out.write("</th>\n        <th>");
      out.print( I18n.getString(sessCont, "TERM_DESCRIPTION") );
      out.write("</th>\n        </tr>\n            ");

	ArrayList resolutions;
	Collections.sort(mstatuslist);

for (Iterator m=mstatuslist.iterator();m.hasNext();) {
	SecuredMstatusBean mstatus = (SecuredMstatusBean)m.next();
	resolutions = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getResolutionList(sessCont, mstatus.getId());
    // Here the spacer spans only the Resolutions header and the resolution rows, since no add row
    // exists; e.g. 2 resolutions give rowspan 3.
    int rowsNum = 1;
	if (resolutions!=null) rowsNum+=resolutions.size();

      out.write("\n\n\n        <tr>\n        <td valign=\"top\">\n                ");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(mstatus.getName())) );
      out.write("<INPUT type=\"checkbox\" disabled class=\"checkbox\" name=\"defaultmstatus\" value=\"");
      out.print( mstatus.getId() );
      out.write("\"  ");
      out.print( (mstatus.getIsdefault()!=null && mstatus.getIsdefault().intValue()==1)?"checked":"" );
      out.write(" ><b>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_DEFAULT") );
      out.write("</b>\n        </td>\n        <td valign=\"top\">\n                ");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(mstatus.getDescription())) );
      out.write("\n        </td>\n        </tr>\n\n");

	// The Resolutions header and spacer are written only for a non-empty list, so a message type
	// without resolutions shows just its own row.
	if (resolutions!=null && !resolutions.isEmpty()) {
        Collections.sort(resolutions);

      out.write("\n        <tr>\n        <td rowspan=");
      out.print( rowsNum );
      out.write(">\n                &nbsp;\n        </td>\n        <th>\n                ");
      out.print( I18n.getString(sessCont, "MSG_RESOLUTIONS") );
      out.write("\n        </th>\n        </tr>\n\n");
	  
        // Same default lookup as the editable branch; the matching row's disabled checkbox is
        // shown checked.
        SecuredResolutionBean defaultresolution = Defaults.getResolution(sessCont, mstatus.getId());
		for (Iterator rs = resolutions.iterator();rs.hasNext();) {
			SecuredResolutionBean resolution = (SecuredResolutionBean)rs.next();

      out.write("\n                <tr>\n                <td>");
      out.print( HTMLEncoder.encode(resolution.getName()) );
      out.write("\n                <INPUT type=\"checkbox\" class=\"checkbox\" disabled name=\"defaultresolution-");
      out.print( mstatus.getId() );
      out.write("\" value=\"");
      out.print( resolution.getId() );
      out.write("\" ");
      out.print( defaultresolution!=null && resolution.getId().equals(defaultresolution.getId())?"checked":"" );
      out.write(" ><b>");
      out.print( I18n.getString(sessCont.getLocale(), "TERM_DEFAULT") );
      out.write("</b>\n                </td>\n                </tr>\n");

		}
	}
}

      out.write("\n            </table>\n\t\t\t\t</div>\n            ");

}

      out.write("\n\n</div>\n\t</div>\n");
}
      out.write('\n');
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

	log.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.acme-software.example\">Acme Software, Ltd.</a>\n    <br>\n    ");
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessCont) );
      out.write("\n    <br>\n    ");
      // Shows the support-expired message once the support expiry time is earlier than now, and
      // the assistance message otherwise.
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessCont)<System.currentTimeMillis()?I18n.getString(sessCont.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessCont.getLocale(), "MSG_ASSISTANCE_INFO") );
      out.write("\n    <br>");

	long expdate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessCont, sessCont.getUserId());
	// 1000L * 60 * 60 * 24 * 30 is 2,592,000,000 ms (30 days); the long literal keeps the product
	// from overflowing int, whose maximum is 2,147,483,647. The warning also shows for a date
	// already in the past.
	if (expdate - 1000L * 60 * 60 * 24 * 30 < System.currentTimeMillis()) { //display info for 30 days before expire
		out.write("<font color=\"red\">"+ I18n.getString(sessCont.getLocale(), "MSG_WILL_EXPIRE") +"&nbsp;"+sessCont.getUser().getDateFormatter().parse(new Timestamp(expdate))+"</font>");
    }

      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since t, taken just before the footer ends.
      out.print( System.currentTimeMillis()-t );
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');
	}
	else {
      // No session: the page writes only this script, which replaces the top window's location
      // with the login page, so no extra history entry is added and every frame is left.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // last_path holds the full request URL plus "?" and the query string, URL-encoded as UTF-8
      // so it survives as one parameter value.
      out.print( url + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8") );
      out.write("');\n            </script>\n        ");
	}

    } catch (Throwable t) {
      // SkipPageException is passed over silently; for any other failure, already-buffered but
      // unflushed output is cleared so the error page starts from an empty buffer.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Delegates to the page context, which forwards to the /jsp/Error.jsp page given when the
        // context was created.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, returning the page context to the factory whether the page succeeded,
      // redirected or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
