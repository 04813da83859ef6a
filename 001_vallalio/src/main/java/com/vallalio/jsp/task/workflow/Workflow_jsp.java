/*
 * Renders the HTML page that lists the workflows available to a task and lets the user pick,
 * rename, copy, delete or add one. _jspService first resolves a SessionContext from a "ts-session"
 * cookie, or failing that from the TSSESSION request parameter. With no context it writes only a
 * script that sends the browser to the login page. With a context it writes, in a fixed order, the
 * page head, the main menu, the effective-status line, the task tab strip, the workflow sub-tab
 * strip, a form posting to WorkflowAction.jsp, and a footer. Checks through ctx.canAction and
 * ctx.allowedByACL decide which tabs, inputs and buttons appear. Any Throwable other than
 * SkipPageException goes to the page context, whose error page is /jsp/Error.jsp.
 */
package com.vallalio.jsp.task.workflow;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskView;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredPrstatusBean;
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
 * Servlet for this single page: HttpJspBase routes each request to _jspService, and
 * JspSourceDependent exposes the list of include fragments the page is built from.
 */
public final class Workflow_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the include fragments that make up this page, shared by all instances and handed out
   * through getDependants.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 8 matches the eight fragment paths added below.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/workflow/../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/workflow/../../Imports.inc");
    _jspx_dependants.add("/jsp/task/workflow/../../Header.inc");
    _jspx_dependants.add("/jsp/task/workflow/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/workflow/../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/workflow/WorkflowSubMenu.inc");
    _jspx_dependants.add("/jsp/task/workflow/../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/workflow/../../Footer.inc");
  }

  /**
   * Returns the shared static Vector itself, so a caller that changes the returned list changes it
   * for every request.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request by streaming the whole page to the page context's writer; the rendering
   * steps below depend on the order in which they set up ctx, task and currentWF.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are the error page URL, needsSession=false, a 131072-byte (128 KiB) output
      // buffer and autoflush=true; output stays in that buffer until it fills, which lets the
      // catch block discard a partly written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can restore it before clearing the buffer.
      _jspx_out = out;

out.write('\n');
 // The page id feeds the title key "PAGE_WORKFLOW_EDIT", the help topic and the choice of
 // highlighted tab and sub-tab.
 String pageId = new String("WORKFLOW_EDIT");
out.write('\n');
out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

 Logger LOG = new Logger("JSP");
 // Start time for the "Response time" figure printed in the footer.
 long startTime = System.currentTimeMillis();
 String contextPath = request.getContextPath();
 String tsSession = null;
 SessionContext ctx = null;
 // Request parameters are read through this wrapper, which is built with the configured encoding,
 // rather than straight from the request.
 RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
 // getCookies returns null when the request carries no cookies, so the loop is skipped in that
 // case.
 if (request.getCookies()!=null) {
	 List ls = Arrays.asList(request.getCookies());
	 ListIterator iter = ls.listIterator();
	 // Stops at the first cookie that yields a context; a "ts-session" cookie whose value matches
	 // no session leaves ctx null and the scan goes on.
	 for (; iter.hasNext() && ctx==null; ) {
	 	 Cookie c = (Cookie)iter.next();
	 	 if (c.getName().equals("ts-session")) {
			    // When the session comes from the cookie, tsSession holds the literal "cookie",
			    // and that literal is what later goes into every TSSESSION link and hidden field.
			    tsSession = "cookie";
			    ctx = SessionManager.getInstance().getSessionContext(c.getValue());
	       	 if (ctx!=null) {
		     	 	ctx.setSessionInCookies(true);
	       	 }
		  }
	 }
 }
 // Falls back to the TSSESSION parameter, overwriting tsSession even if a stale cookie set it to
 // "cookie"; the lookup gets whatever getParameter returns, including an absent value.
 if (ctx==null) {
	 tsSession = requestWrapper.getParameter("TSSESSION");
	 ctx = SessionManager.getInstance().getSessionContext(tsSession);
       // Records that this session travels in URLs and form fields rather than in a cookie.
       if (ctx!=null) ctx.setSessionInCookies(false);
 }
 String encoding = Config.getInstance().getEncoding();
 // Replaces the bare "text/html" set earlier so the declared charset matches the configured
 // encoding.
 response.setContentType("text/html; charset="+encoding);
 // These three headers together stop caching by HTTP/1.1 clients, HTTP/1.0 clients and proxies;
 // Expires 0 is a date in the past.
 response.setHeader("Cache-Control", "no-cache");
 response.setHeader("Pragma", "no-cache");
 response.setDateHeader("Expires", 0);

// Everything up to the matching else needs a session; without one, only the login redirect is
// written.
if (ctx != null) {
 LinkManager linkManager = new LinkManager(ctx, contextPath);

 String uri = request.getRequestURI();
 // The second test runs after the first, so a URI containing both "/user/" and "/task/" ends up
 // with 2; this page's own path under /jsp/task/ gives 2.
 int activemenu = 0; // 1 - user, 2 - task
 if (uri.indexOf("/user/")!=-1) {
	 activemenu = 1;
 }
 if (uri.indexOf("/task/")!=-1) {
	 activemenu = 2;
 }

 String skin_path = Config.getSkinPath();
out.write("\n\n");
LOG.debug("TaskHeader.inc");
out.write("\n\n<html>\n<!-- task header -->\n");

		// The task id defaults to "1" when the ID parameter is absent, and is also reset to "1"
		// when the user may not see the requested task; for example, ID=57 that fails taskOnSight
		// renders task 1.
		String taskid = requestWrapper.getParameter("ID", "1");
		if (!ctx.taskOnSight(taskid)) {
			taskid = "1";
		}
		SecuredTaskBean task = new SecuredTaskBean(taskid, ctx);
		TaskView taskView = new TaskViewHTMLShort(task, contextPath, skin_path);
		// ACL result for the task; it gates the view-task, access-control, category and workflow
		// tabs below, together with canAction.
		boolean permitted = ctx.allowedByACL(task.getId());

		task.getWorkflow();

out.write('\n');
LOG.debug("Header.inc");
out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
out.print( Config.getInstance().getEncoding() );
out.write("\">\n<title>");
out.print( I18n.getString(ctx.getLocale(), "PAGE_"+pageId) );
out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( contextPath+skin_path );
out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( contextPath+skin_path );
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
// The decimal separator comes from the user's locale, so client-side number validation matches the
// server's formatting (for example "," for many European locales).
out.print(  new DecimalFormatSymbols(DateFormatter.toLocale(ctx.getLocale())).getDecimalSeparator() );
out.write("\";\nvar WIN_CLOSE_MSG = \"");
out.print( I18n.getString(ctx.getLocale(), "MSG_WIN_CLOSE") );
out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
out.print( I18n.getString(ctx.getLocale(), "MSG_NOT_CHOOSEN") );
// The script keeps one calendar in the global "calendar"; closeHandler sets it to null, so the
// next showCalendar call builds a new one limited to the years 1900 to 2070.
out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print( contextPath+skin_path );
out.write("/style.js\"></script>\n\n");
out.write("\n<script type=\"text/javascript\" src=\"");
out.print( contextPath );
out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
out.write('\n');

 // Checked again against the id the task bean reports; the exception reaches the catch block,
 // which clears the buffered header before the error page is shown.
 if (!ctx.taskOnSight(task.getId())) {
	 throw new AccessDeniedException("task access denied.");
 }

out.write('\n');
LOG.debug("Mainmenu.inc");
out.write('\n');
 ctx.getUserId();

out.write("\n<div class=\"login\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_LOGGED_INFO") );
out.write(" <a href=\"");
// The user's display name is HTML-encoded before output, while the href comes from the link
// manager.
out.print( linkManager.getLinkByEvent("/jsp/Mainmenu.inc", ctx.getUser().getId()) );
out.write("\">");
out.print( HTMLEncoder.encode(ctx.getUser().getName()) );
out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
out.print( contextPath );
out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
// Marks the user-management menu cell as active only when the URI matched "/user/" and not
// "/task/".
out.print( activemenu==1 ? "id=\"active\"" : "" );
out.write(">\n    <a href=\"");
out.print( linkManager.getLinkByEvent("/jsp/user/User.jsp|", ctx.getUserId()) );
out.write("\">\n    <img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(ctx.getLocale(), "TERM_USER_MANAGEMENT") );
out.write("\n    </a>\n    </td>\n  <td ");
out.print( activemenu==2 ? "id=\"active\"" : "" );
out.write(">\n    <a href=\"");
// The task-management entry goes to the login page with event CORRECT_USER and an empty argument.
out.print( linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "") );
out.write("\">\n    <img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(ctx.getLocale(), "TERM_TASK_MANAGEMENT") );
out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
out.print( contextPath );
out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
// The logout link carries the session token (or "cookie") so LogoutAction.jsp can find the session
// to end.
out.print( tsSession );
out.write("\">\n    <img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(ctx.getLocale(), "TERM_LOGOUT") );
out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
out.print( contextPath );
// Posts a task number typed in the KEY box to the task overview page; the box starts with the
// TERM_NUMBER text and clears itself on focus only while it still holds that text.
out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print( tsSession );
out.write("\">\n ");
 if (ctx!=null) {
out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
out.print( I18n.getString(ctx.getLocale(), "TERM_NUMBER")  );
out.write("\" onfocus=\"if (this.value=='");
out.print( I18n.getString(ctx.getLocale(), "TERM_NUMBER") );
out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
out.print( I18n.getString(ctx.getLocale(), "MSG_GO") );
out.write("\" name=\"F\">\n");
 }
out.write("\n</form>\n</td>\n</tr>\n</table>");
out.write("\n<div class=\"logo\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_EFFECTIVE_STATUS") );
out.write(" <b>[");

				 // A TreeSet sorts the statuses by their natural ordering and collapses
				 // duplicates, so the elements must be Comparable.
				 TreeSet openChildStatusSet = new TreeSet();
				 if (task != null) {
				 	// Collects the statuses the ACL grants the current user on this task; these
				 	// are shown as the effective status.
				 	openChildStatusSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(ctx, task.getId(), ctx.getUserId()));
				 } else {
				 	openChildStatusSet.add(ctx.getUser().getPrstatus());
				 }
				 Iterator openChildIt = openChildStatusSet.iterator();
				 while (openChildIt.hasNext()) {
					 SecuredPrstatusBean prstatus = (SecuredPrstatusBean) openChildIt.next();
					 out.print( Null.stripNullHtml(HTMLEncoder.encode(prstatus.getName())) );
					 // Separators go only between names; statuses A, B and C print as
					 // "A,&nbsp;B,&nbsp;C" with no trailing comma.
					 if (openChildIt.hasNext()) out.print(",&nbsp;");
				 }

out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
out.print( I18n.getString(ctx.getLocale(), "TERM_FULL_PATH") );
out.write(":</nobr></div>");
// The cast is valid because taskView was built as a TaskViewHTMLShort above.
out.print( ((TaskViewHTMLShort)taskView).getFullPathWithPermLink() );
out.write("\n</div>\n<div class=\"task\">");
out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
out.print( I18n.getString(ctx.getLocale(), "PAGE_"+pageId) );
out.write("';\n</script>\n");
LOG.debug("Workflow.inc");
out.write('\n');
 // activeTab is "WORKFLOW_EDIT" here, so in the strip below only the workflow tab's list of ids
 // matches and gets id=selectedtab.
 String activeTab = pageId.toString();
LOG.debug("TaskTabs.inc");
out.write('\n');
 ArrayList wfList = null;
out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // The overview tab depends only on whether the task is visible, not on any canAction right.
 if (ctx.taskOnSight(taskid)) {
out.write("\n\n<li ");
out.print( activeTab.equals("TASK_OVERVIEW") ? "id=selectedtab" : "" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
out.print( taskid );
out.write("&TSSESSION=");
out.print( tsSession );
out.write("\">\n\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_TASK_OVERVIEW") );
out.write("\n</span>\n</a>\n</li>\n\n");
 }

out.write('\n');
 // The subtasks tab needs a non-null child count above zero plus the viewTaskList right; a task
 // with 0 children or an unknown count shows no such tab.
 if ( (task.getChildrenCount()!=null) && (task.getChildrenCount().intValue() > 0) && ctx.canAction("viewTaskList", taskid) ) {
out.write("\n<li ");
out.print( (activeTab.equals("CUSTOMIZE_SUBTASKS") || activeTab.equals("VIEW_SUBTASKS")) ? "id=selectedtab" : "" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
out.print( taskid );
out.write("&TSSESSION=");
out.print( tsSession );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_SUBTASKS") );
out.write("\n</span>\n</a>\n</li>\n");
 }
 // The filters tab needs only the viewTaskFilterList right, without the ACL check used for the
 // view-task tab.
 if ( ctx.canAction("viewTaskFilterList", taskid) ) {
out.write("\n<li ");
out.print( (activeTab.equals("FILTER_LIST") || activeTab.equals("FILTER_EDIT")|| activeTab.equals("FILTER_SUBSCRIBE") || activeTab.equals("NOTIFY_FILTER")) ? "id=selectedtab"  : "" );
out.write(">\n        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/filter/ListFilter.jsp?ID=");
out.print( taskid );
out.write("&TSSESSION=");
out.print( tsSession );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_FILTERS") );
out.write("\n</span>\n</a>\n</li>\n");
 }
 // The view-task tab needs both the ACL result and the viewTask right.
 if ( permitted && ctx.canAction("viewTask", taskid) ) {
out.write("\n<li ");
out.print( (activeTab.equals("VIEW_TASK") ||
           activeTab.equals("CUSTOMIZE_TASK") ||
           activeTab.equals("XML_EXPORT") ||
           activeTab.equals("MAILIMPORT") ||
           activeTab.equals("TASK_EDIT") ||
           activeTab.equals("UPLOADS") ||
           activeTab.equals("SIMILAR") ||
           activeTab.equals("MESSAGES")) ? "id=selectedtab" : "" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
out.print( taskid );
out.write("&TSSESSION=");
out.print( tsSession );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_VIEW_TASK") );
out.write("\n</span>\n</a>\n</li>\n");
 }
 if ( permitted && ctx.canAction("viewAccessControl", taskid) ) {
out.write("\n<li ");
out.print( (activeTab.equals("ASSIGNED_STATUSES") ||
           activeTab.equals("EFFECTIVE_STATUSES")) ? "id=selectedtab" : "" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
out.print( taskid );
out.write("&TSSESSION=");
out.print( tsSession );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_ACL") );
out.write("\n</span>\n\n</a>\n</li>\n");
 }
 // Reports use the same child-count test as subtasks, and the link is built as one concatenated
 // string.
 if ( (task.getChildrenCount()!=null) && (task.getChildrenCount().intValue() > 0) && ctx.canAction("viewReportList", taskid) ) {
out.write("\n<li ");
out.print( (activeTab.equals("REPORT_VIEW") ||
           activeTab.equals("REPORT_LIST") ) ? "id=selectedtab" : "" );
out.write(">\n<a href=\"");
out.print( contextPath+"/jsp/task/reports/ListReport.jsp?ID="+taskid+"&TSSESSION="+tsSession );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_REPORTS") );
out.write("\n</span>\n</a>\n</li>\n");
 }
 if ( permitted && ctx.canAction("viewCategoryList", taskid) ) {
out.write("\n<li ");
out.print( (activeTab.equals("CATEGORY_EDIT") ||
            activeTab.equals("CATEGORY") ||
			activeTab.equals("CATEGORY_PERMISSIONS")) ? "id=selectedtab" : "" );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/categories/category/Category.jsp?ID=");
out.print( taskid );
out.write("&TSSESSION=");
out.print( tsSession );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_CATEGORIES") );
out.write("\n</span>\n</a>\n</li>\n");
 }

out.write("\n\n");
 // Tab for this page; it needs the ACL result and viewWorkflowList, and it is highlighted because
 // "WORKFLOW_EDIT" is in its list.
 if ( permitted && ctx.canAction("viewWorkflowList", taskid) ) {
out.write("\n<li ");
out.print( (activeTab.equals("WORKFLOW_EDIT") ||
           activeTab.equals("STATE_LIST") ||
		   activeTab.equals("MSTATUS_LIST") ||
           activeTab.equals("WORKFLOW") ||
		   activeTab.equals("TRANSITIONS_EDIT") ||
           activeTab.equals("PRIORITY_EDIT") ||
 		   activeTab.equals("CUSTOMIZE_WORKFLOW") ||
           activeTab.equals("MSTATUS_PERMISSIONS")) ? "id=selectedtab" : "" );
out.write(">\n        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/Workflow.jsp?ID=");
out.print( taskid );
out.write("&TSSESSION=");
out.print( tsSession );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_WORKFLOW") );
out.write("\n</span>\n</a>\n</li>\n");
 }
out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
out.write("\n<div class=\"tabcontent\">\n");
out.write('\n');
out.write('\n');
 // Workflows the user may pick for this task; they become the table rows further down.
 wfList = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getAvailableWorkflowList(ctx, taskid);
 // The workflow to act on comes from the WORKFLOW parameter and defaults to the task's own
 // workflow id; an id that finds nothing leaves currentWF null, which skips the sub-tabs and the
 // table rows.
 SecuredWorkflowBean currentWF = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(ctx, requestWrapper.getParameter("WORKFLOW", task.getWorkflowId()));
 if (currentWF!=null) {
out.write('\n');
out.write('\n');
 // Same value as activeTab, so among the sub-tabs only the "List" entry gets id=selected.
 String activeTab1 = pageId.toString();
out.write("\n<div class=\"text\">");
out.print( I18n.getString(ctx.getLocale(), "MSG_CURRENT_WORKFLOW_IS") );
out.write("&nbsp;<b>");
out.print( HTMLEncoder.encode(currentWF.getName()) );
out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 // The list sub-tab is checked against the page's task id, while the sub-tabs after it are checked
 // against the task that owns the current workflow.
 if (ctx.canAction("viewWorkflowList", taskid)) {
out.write("\n<li ");
out.print( (activeTab1.equals("WORKFLOW_EDIT")) ? "id=selected" : "" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/Workflow.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
// The WORKFLOW value is echoed back HTML-encoded, so each sub-tab keeps the same workflow
// selected.
out.print( HTMLEncoder.encode(requestWrapper.getParameter("WORKFLOW", task.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(ctx.getLocale(), "TERM_LIST") );
out.write("\n  </span>\n     </a>\n</li>\n");
 }
out.write('\n');
out.write('\n');
 // Rights for priorities, states, message types, transitions, permissions and customizing are all
 // evaluated on currentWF.getTaskId(), the task the workflow belongs to.
 if (ctx.canAction("viewPriority", currentWF.getTaskId())) {
out.write("\n<li ");
out.print( (activeTab1.equals("PRIORITY_EDIT")) ? "id=selected" : "" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/priority/Priority.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(requestWrapper.getParameter("WORKFLOW", task.getWorkflowId())) );
out.write("\">\n   <span>\n  ");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_PRIORITIES") );
out.write("\n  </span>\n      </a>\n</li>\n");
 }
out.write('\n');
out.write('\n');
 if (ctx.canAction("viewState", currentWF.getTaskId())) {
out.write("\n<li ");
out.print( (activeTab1.equals("STATE_LIST")) ? "id=selected" : "" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/taskstatus/TaskStatus.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(requestWrapper.getParameter("WORKFLOW", task.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_STATES") );
out.write("\n  </span>\n      </a>\n</li>\n");
 }
out.write('\n');
out.write('\n');
 if (ctx.canAction("viewMessageType", currentWF.getTaskId())) {
out.write("\n<li ");
out.print( (activeTab1.equals("MSTATUS_LIST")) ? "id=selected" : "" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/mstatus/Mstatus.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(requestWrapper.getParameter("WORKFLOW", task.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_MESSAGE_TYPES") );
out.write("\n  </span>\n     </a>\n</li>\n");
 }
out.write('\n');
out.write('\n');
 if (ctx.canAction("viewTransition", currentWF.getTaskId())) {
out.write("\n<li ");
out.print( (activeTab1.equals("TRANSITIONS_EDIT")) ? "id=selected" : "" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/transition/Transition.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(requestWrapper.getParameter("WORKFLOW", task.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_TRANSITIONS") );
out.write("\n  </span>\n     </a>\n</li>\n");
 }
out.write("\n");
 if (ctx.canAction("viewMessageTypePermissions", currentWF.getTaskId())) {
out.write("\n<li ");
out.print( (activeTab1.equals("MSTATUS_PERMISSIONS")) ? "id=selected" : ""  );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/permissions/MstatusPermission.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(requestWrapper.getParameter("WORKFLOW", task.getWorkflowId())) );
out.write("\">\n  <span>\n  \t");
out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_MSTATUS_PERMISSIONS") );
out.write("\n  </span>\n      </a>\n</li>\n\n");
 }
out.write('\n');
out.write('\n');
 if (ctx.canAction("viewWorkflowCustomization", currentWF.getTaskId())) {
out.write("\n<li ");
out.print( (activeTab1.equals("CUSTOMIZE_WORKFLOW")) ? "id=selected" : "" );
out.write(">\n\t\t<a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/customize/WorkflowCustomize.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
out.print( HTMLEncoder.encode(requestWrapper.getParameter("WORKFLOW", task.getWorkflowId())) );
out.write("\">\n  <span>\n  ");
out.print( I18n.getString(ctx.getLocale(), "TERM_CUSTOMIZE") );
out.write("\n  </span>\n      </a>\n</li>\n");
 }
out.write("\n</ul>\n\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n");
out.write("\n<div class=\"subtabcontent\">");
out.write('\n');
out.write('\n');


 }

 // Computed once for the page's task; they decide the delete column and take part in each row's
 // edit test.
 boolean allowToDelete = ctx.canAction("deleteWorkflow", taskid);
 boolean allowToEdit = ctx.canAction("editWorkflow", taskid);
 
out.write('\n');
out.write('\n');
// Help text for this page, looked up by the page id "WORKFLOW_EDIT".
out.print( Help.getHelpTopic(ctx, pageId.toString()));
out.write("\n<form action=\"");
out.print( contextPath );
// The form posts to WorkflowAction.jsp and runs the client-side validate function before
// submitting.
out.write("/jsp/task/workflow/WorkflowAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n        <input type=hidden name=\"TSSESSION\" value=\"");
out.print( tsSession );
out.write("\">\n        <input type=\"hidden\" name=\"ID\" value=\"");
out.print( taskid );
out.write("\">\n        <input type=\"hidden\" name=\"WORKFLOW\" value=\"");
// Sends an empty WORKFLOW value when no current workflow was found.
out.print( (currentWF!=null?currentWF.getId():"") );
out.write("\">\n        <tr>\n                <th width='5%'>");
// These headers use the I18n overload that takes the context instead of a locale.
out.print( I18n.getString(ctx, "TERM_SELECT") );
out.write("</th>\n                <th>");
out.print( I18n.getString(ctx, "TERM_WORKFLOW") );
out.write("</th>\n                <th>");
out.print( I18n.getString(ctx, "TERM_CONNECTED_TO") );
out.write("</th>\n\t\t\t\t");
 // The header checkbox calls selectAllCheckboxes with group "delete1", the same group named by
 // each row's delete checkbox.
 if (allowToDelete) { 
out.write("\n                <th width='5%' nowrap style=\"white-space:nowrap\">");
out.print( I18n.getString(ctx, "TERM_DELETE") );
out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n\t\t\t\t");
 } 
out.write("\n        </tr>\n");

         // Rows appear only when a current workflow exists; with currentWF null, the table holds
         // only the header and the optional add row.
         if (currentWF !=null) {
		 // Copies the list into a TreeSet to order rows by the beans' natural ordering, which also
		 // drops beans that compare as equal; constructing a TreeSet from a null list throws
		 // NullPointerException, which ends up on the error page.
		 for (SecuredWorkflowBean wf : new TreeSet<SecuredWorkflowBean>(wfList)) {
		 // Despite its name, this flag only decides whether the name cell is an editable text
		 // field; it needs the bean's canUpdate, editWorkflow on the workflow's own task, and
		 // editWorkflow on the page's task.
		 boolean allowedToSetAsCurrent = true;
		 if ((wf.canUpdate()) && ctx.canAction("editWorkflow", wf.getTaskId()) && allowToEdit) {
			allowedToSetAsCurrent = true;
		 } else {
			allowedToSetAsCurrent = false;
		 }

out.write('\n');
out.write('\n');
 // The current workflow's row gets the "selected" class and an inert icon; every other row gets a
 // radio icon linking back to this page with that workflow chosen.
 if (wf.getId().equals(currentWF.getId())) { 
out.write("\n                <tr class=\"selected\">\n                <td><nobr>\n\n                        <a href=\"#\"><IMG name=\"s");
out.print( wf.getId() );
out.write("\"\n                src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.selected.gif\" alt=\"");
out.print( I18n.getString(ctx.getLocale(), "TERM_CURRENT") );
out.write("\" title=\"");
out.print( I18n.getString(ctx.getLocale(), "TERM_CURRENT") );
out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
out.print( wf.getId() );
out.write("','','");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n                        ");
 // The copy link passes EDIT=1 and the row's workflow id to WorkflowCopyAction.jsp; it is checked
 // against the page's task, not the workflow's task.
 if (ctx.canAction("copyWorkflow", taskid)) { 
out.write("\n                        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/WorkflowCopyAction.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&EDIT=1&WORKFLOW=");
out.print( Null.stripNullText(wf.getId()) );
out.write("\">\n\t\t\t\t\t\t<IMG\n                src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.copy.gif\" alt=\"");
out.print( I18n.getString(ctx.getLocale(), "MSG_COPY") );
out.write("\" title=\"");
out.print( I18n.getString(ctx.getLocale(), "MSG_COPY") );
out.write("\"\n                border=\"0\"></a>\n                        ");
 } 
out.write('\n');
                } else {
out.write("\n                <tr>\n                <td><nobr>\n\n                        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/Workflow.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&WORKFLOW=");
out.print( Null.stripNullText(wf.getId()) );
out.write("\"><IMG name=\"s");
out.print( wf.getId() );
out.write("\"\n                src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.radio.gif\" alt=\"");
out.print( I18n.getString(ctx.getLocale(), "TERM_SELECT") );
out.write("\" title=\"");
out.print( I18n.getString(ctx.getLocale(), "TERM_SELECT") );
out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
out.print( wf.getId() );
out.write("','','");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n                        ");
 if (ctx.canAction("copyWorkflow", taskid)) { 
out.write("\n                        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/WorkflowCopyAction.jsp?TSSESSION=");
out.print( tsSession );
out.write("&ID=");
out.print( task.getId() );
out.write("&EDIT=1&WORKFLOW=");
out.print( Null.stripNullText(wf.getId()) );
out.write("\"><IMG\n                src=\"");
out.print( contextPath+skin_path );
out.write("/cssimages/ico.copy.gif\" alt=\"");
out.print( I18n.getString(ctx.getLocale(), "MSG_COPY") );
out.write("\" title=\"");
out.print( I18n.getString(ctx.getLocale(), "MSG_COPY") );
out.write("\"\n                border=\"0\"></a>\n                        ");
 } 
out.write('\n');
                } 
out.write("\n                </nobr></td>\n\n                <td>\n");
 if (!allowedToSetAsCurrent) { 
out.write("\n                ");
out.print( HTMLEncoder.encode(wf.getName()) );
out.write("\n");
    } else { 
// The input is named by the workflow id, so the action receives one parameter per editable
// workflow, each holding that workflow's possibly changed name, up to 200 characters.
out.write("\n                <input maxlength='200' type=\"text\" name=\"");
out.print( wf.getId() );
out.write("\"  value=\"");
out.print( HTMLEncoder.encode(wf.getName()));
out.write("\">\n");
    } 
out.write("\n                </td>\n                <td>");
// Shows the name of the view built for the task the workflow is attached to.
out.print( taskView.getView(wf.getTask()).getName() );
out.write("</td>\n\t");
 // The cell is written whenever the delete column exists, so rows stay aligned even when this
 // workflow gets no checkbox.
 if (allowToDelete) { 
out.write("\n\n                <td>\n\t\t\t\t\t");
 // A row is deletable only with deleteWorkflow on the workflow's own task and canUpdate on the
 // bean; each checked box adds its id as another WORKFLOWID value.
 if (ctx.canAction("deleteWorkflow", wf.getTaskId()) && wf.canUpdate() ) { 
out.write("\n                <center>\n                <input type=\"checkbox\" name=\"WORKFLOWID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
out.print( wf.getId() );
out.write("\">\n                </center>\n\t\t\t\t\t");
 } 
out.write("\n                </td>\n\t\t\t\t\t");
 } 
out.write("\n\n                </tr>\n");
 }
		 }

out.write('\n');
out.write('\n');
 // The add row takes a new name in WORKFLOW_NAME and shows the current task's name as where it
 // will be attached.
 if (ctx.canAction("createWorkflow", taskid)) { 
out.write("\n                <tr class=\"new\">\n                <td>");
out.print( I18n.getString(ctx, "TERM_ADD_NEW") );
out.write("</td>\n                <td><input type=\"text\" name=\"WORKFLOW_NAME\" size=20 maxlength='200'></td>\n                <td>");
out.print( taskView.getName() );
out.write("</td>\n\t\t\t\t");
 // The empty cell keeps the add row as wide as the other rows when the delete column is shown.
 if (allowToDelete) { 
out.write("\n                <td>&nbsp;</td>\n\t\t\t\t");
 } 
out.write("\n                </tr>\n");
 } 
out.write("\n</table>\n</div>\n");
 // The button bar appears only when at least one of the two rights is held; the browser sends only
 // the pressed button's name, SAVE or DELETE, so the action can tell them apart.
 if (ctx.canAction("editWorkflow", taskid)||ctx.canAction("deleteWorkflow", taskid)) { 
out.write("\n                <div class=\"controls\">\n\t\t\t\t");
 if (ctx.canAction("editWorkflow", taskid)) { 
out.write("\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
out.print( I18n.getString(ctx.getLocale(), "BUTTON_SAVE") );
out.write("\"\n                name=\"SAVE\">\n\n");
 }
          // Delete also needs a current workflow, because without one no rows or checkboxes were
          // rendered.
          if (ctx.canAction("deleteWorkflow", taskid) && (currentWF != null)) { 
out.write("\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
out.print( I18n.getString(ctx.getLocale(), "BUTTON_DELETE") );
out.write("\"\n                name=\"DELETE\">\n");
 } 
out.write("\n\n                </div>\n");
 } 
out.write("\n</form>\n</div>\n</div>\n");
out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
LOG.debug("Footer.inc");
out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(ctx) );
out.write("\n    <br>\n    ");
// Compares the support expiry time in milliseconds with the current time and shows the expired
// message once it has passed, otherwise the assistance text.
out.print( (AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(ctx)<System.currentTimeMillis()?I18n.getString(ctx.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(ctx.getLocale(), "MSG_ASSISTANCE_INFO")) );
out.write("\n    <br>");

		long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(ctx, ctx.getUserId());

		// 30*24*3600 is computed as int (2,592,000) and then multiplied by 1000L as a long, giving
		// 2,592,000,000 ms, or 30 days; done wholly in int, the product would overflow, since it
		// exceeds 2,147,483,647. The warning shows from 30 days before expiry onward; for example,
		// expiry in 10 days puts the threshold 20 days in the past, which is less than now.
		if ((userExpireDate- (30*24*3600*1000L))<System.currentTimeMillis()) {
			// The expiry date is formatted with the user's own date formatter and shown in red.
			out.print("<font color=\"red\">"+I18n.getString(ctx.getLocale(), "MSG_WILL_EXPIRE")+"&nbsp;"+ctx.getUser().getDateFormatter().parse(new Timestamp(userExpireDate))+"</font>");
		}
	

out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
// Milliseconds spent between the start of the request and this point.
out.print( System.currentTimeMillis()-startTime );
out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
out.write('\n');

} else {

out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
// Sends the browser to the login page with the current URL and query string, URL-encoded as UTF-8,
// in last_path so the page can be reached again after login.
out.print( contextPath+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8") );
out.write("');\n            </script>\n        ");
 }
    } catch (Throwable t) {
      // SkipPageException is left alone; anything else discards buffered output (when buffering is
      // on) so the error page is not mixed with part of this page, then goes to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
