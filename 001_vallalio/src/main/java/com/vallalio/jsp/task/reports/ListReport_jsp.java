/*
 * Renders the report list of one task: it finds the user's session, loads the task named by the ID
 * parameter and writes the whole HTML page. Control runs top to bottom. The session comes first
 * from a "ts-session" cookie and otherwise from the TSSESSION parameter. Then come the head, the
 * main menu, the effective-status line, the task tabs and the report sub-menu. Last comes a form
 * table listing the task's reports, with editable name, filter and private fields, delete boxes
 * and a row for adding a report; the form posts to SetReportAction.jsp. Permission checks on the
 * session context and the task's ACL flag decide which tabs, inputs and buttons appear. With no
 * session the page only writes a script that sends the browser to the login page, and failures go
 * through the page context's exception handling.
 */
package com.vallalio.jsp.task.reports;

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
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredReportBean;
import com.vallalio.secured.SecuredRtypeBean;
import com.vallalio.secured.SecuredTaskBean;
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

public final class ListReport_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the fragment files whose content is part of this page, exposed through getDependants
   * as the JspSourceDependent contract requires.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/reports/../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/reports/../../Imports.inc");
    _jspx_dependants.add("/jsp/task/reports/../../Header.inc");
    _jspx_dependants.add("/jsp/task/reports/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/reports/../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/reports/ReportSubMenu.inc");
    _jspx_dependants.add("/jsp/task/reports/../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/reports/../../Footer.inc");
  }

  /**
   * Returns the shared static list itself rather than a copy, so anything that modifies it changes
   * it for every later caller.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Encodes a value for use inside an HTML attribute and passes null through unchanged.
   * JspWriter.print then writes a null as the text "null", so a missing REPORTID is rendered as
   * value="null". The REPORTID parsing in the sub-menu step treats "null" as absent, so the value
   * comes back as no report after a post.
   */
  private static String htmlAttr(String value) {
    return value == null ? null : HTMLEncoder.encode(value);
  }

  /**
   * Serves every request for the page: it builds the page context, writes the complete response
   * into the page buffer and releases the context afterwards, whether the page succeeded or
   * failed.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments name /jsp/Error.jsp as the error page, ask for no servlet session, and set a
      // 128 KiB buffer with autoflush. While the output stays below 131072 characters and has not
      // been flushed, the catch block can still clear a half-written page before the error page is
      // shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 128*1024, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

    // This id is reused throughout: the title key becomes "PAGE_REPORT_LIST", it marks the Reports
    // tab and the List sub-tab as selected, and it selects the help topic.
    String pageId = new String("REPORT_LIST");

      out.write('\n');
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 // startTime feeds the response time shown in the footer. The wrapper reads parameters in the
 // configured encoding. sessionPlace starts as the literal "cookie" and is copied into every
 // TSSESSION link and hidden field, so links carry "cookie" when the session came from a cookie
 // and the session parameter value otherwise.
 Logger logger = new Logger("JSP"); long startTime = System.currentTimeMillis(); String contextPath = request.getContextPath(); SessionContext sessionContext = null; RequestWrapper wrappedRequest = new RequestWrapper(request, Config.getInstance().getEncoding()); String sessionPlace = "cookie";
 // Cookies are scanned in order, and the loop stops at the first "ts-session" cookie whose value
 // maps to a live session context. Only if none matches is the TSSESSION parameter tried, and
 // sessionPlace then takes that parameter value, which may be null. setSessionInCookies records
 // which route succeeded. The content type set here, with the configured charset, replaces the
 // plain "text/html" set earlier.
 boolean storeSessionsViaCookies = (request.getCookies() != null); if (storeSessionsViaCookies) { Cookie[] cookies = request.getCookies(); List tm=Arrays.asList(cookies); ListIterator tt=tm.listIterator(); while (tt.hasNext() && sessionContext == null){ Cookie cook=(Cookie)tt.next(); if(cook.getName().equals("ts-session")){ sessionContext = SessionManager.getInstance().getSessionContext(cook.getValue()); if (sessionContext != null) { sessionContext.setSessionInCookies(true);}}}} if(sessionContext == null){ sessionPlace = wrappedRequest.getParameter("TSSESSION"); sessionContext = SessionManager.getInstance().getSessionContext(sessionPlace); if (sessionContext != null) sessionContext.setSessionInCookies(false);} 		 String encoding = Config.getInstance().getEncoding();  		 response.setContentType("text/html; charset=" + encoding);
 // An Expires value of 0 is the epoch, so together with the two no-cache headers the browser
 // treats the page as already stale and does not reuse it.
 response.setHeader("Cache-Control", "no-cache"); response.setHeader("Pragma", "no-cache"); response.setDateHeader("Expires", 0); 

    		// Everything up to the matching else needs a resolved session; without one the else
    		// branch only writes the login redirect script.
    		if (sessionContext != null) {
    		LinkManager linkManager = new LinkManager(sessionContext, contextPath);
 // The two URI tests run in order and the later one wins, so a URI containing both "/user/" and
 // "/task/" gives 2. This page lives under /jsp/task/, so the task-management menu entry is the
 // one marked active.
 String requestURI = request.getRequestURI(); int activeMenu=0; if (requestURI.indexOf("/user/")!=-1) activeMenu=1; if (requestURI.indexOf("/task/")!=-1) activeMenu=2; String skinPath = Config.getSkinPath();
      out.write('\n');
      out.write('\n');

 logger.debug("TaskHeader.inc");

      out.write("\n\n<html>\n<!-- task header -->\n");
 // With no ID parameter the task id defaults to "1".
 TaskView taskView=null; String taskId=wrappedRequest.getParameter("ID", "1"); SecuredTaskBean task=null;
    // If the user may not see the requested task, the page silently switches to task "1" instead
    // of failing here, so every later use of taskId refers to that task.
    if (!sessionContext.taskOnSight(taskId)) taskId = "1";
    task = new SecuredTaskBean(taskId, sessionContext); 
    // The view is built as TaskViewHTMLShort because the header later casts it to that class to
    // print the full path with a permanent link.
    taskView=new TaskViewHTMLShort(task, contextPath, skinPath);
    // Computed once and reused to gate the view-task, access-control, category and workflow tabs
    // and the public option of the new-report row.
    boolean allowedByACL = sessionContext.allowedByACL(task.getId());
    task.getWorkflow();

      out.write('\n');

 logger.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageId));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(contextPath);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(contextPath);
      out.write("\";\nvar decSep = \"");
      // Prints the decimal separator of the user's locale into the page scripts as decSep, so
      // client-side code sees the same separator the server formats with.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
      // The inline calendar script keeps one global calendar object: the first call creates it
      // with a year range of 1900 to 2070, and later calls hide and reuse it, only pointing it at
      // the new input field.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.tracker.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

    // Checks visibility a second time, now on the id of the task actually loaded. An
    // AccessDeniedException thrown here reaches the catch block, which clears the buffered header
    // and hands the error to the page context.
    if(!sessionContext.taskOnSight(task.getId())) throw new AccessDeniedException("task access denied.");

      out.write('\n');
 logger.debug("Mainmenu.inc");

      out.write('\n');
 sessionContext.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // The user-name link is built by LinkManager from an event string and the user id, not from
      // a literal URL like the other menu links.
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc",sessionContext.getUser().getId()));
      out.write('"');
      out.write('>');
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print(activeMenu==1?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(activeMenu==2?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER",""));
      out.write("\">\n    <img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextPath);
      // The logout link passes sessionPlace, so it carries either the literal "cookie" or the
      // session value taken from the request.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n    <img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionPlace);
      out.write("\">\n ");
 if(sessionContext!=null) {
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      // The quick-jump field is pre-filled with the localized number label, and the onfocus
      // handler clears it only while it still holds exactly that label.
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
} 
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");

    // A TreeSet sorts the allowed statuses by their natural ordering and drops duplicates, so
    // SecuredPrstatusBean has to be Comparable or building the set throws a ClassCastException.
    TreeSet prstatusCol = new TreeSet();
    if (task!=null)
        prstatusCol.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
    else prstatusCol.add(sessionContext.getUser().getPrstatus());

  // Names are joined with ",&nbsp;" only between entries, so two statuses A and B print as
  // [A,&nbsp;B] and an empty set prints [].
  Iterator it = prstatusCol.iterator();
  while (it.hasNext()){
            SecuredPrstatusBean p = (SecuredPrstatusBean)it.next();
          

      out.print(Null.stripNullHtml(HTMLEncoder.encode(p.getName())));
   if(it.hasNext()) out.print(",&nbsp;"); 
        
  }

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      // The cast holds because taskView was constructed as a TaskViewHTMLShort when the task was
      // loaded.
      out.print(((TaskViewHTMLShort)taskView).getFullPathWithPermLink());
      out.write("\n</div>\n<div class=\"task\">");

      // Sets the title of the top-level window as well, so the page title also shows when this
      // page is loaded inside a frame.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageId));
      out.write("';\n</script>\n");
 logger.debug("ListReport.inc");

      out.write('\n');
 logger.debug("TaskTabs.inc");

      out.write('\n');
 // Each tab below compares tabPage against its own set of page ids to decide whether to print
 // id=selectedtab.
 String tabPage = pageId.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // The overview tab uses taskId, which may already have been replaced by "1" when the requested
 // task was not visible.
 if(sessionContext.taskOnSight(taskId)) {

      out.write("\n\n<li ");
      out.print(tabPage.equals("TASK_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
      out.write("\n</span>\n</a>\n</li>\n\n");
}
      out.write('\n');
// The null check on the child count comes first so that intValue is never called on null. The
// subtasks tab needs at least one child and the viewTaskList permission.
if (task.getChildrenCount()!=null && task.getChildrenCount().intValue()>0 && sessionContext.canAction("viewTaskList",  taskId)) {
      out.write("\n<li ");
      out.print( (tabPage.equals("CUSTOMIZE_SUBTASKS") || tabPage.equals("VIEW_SUBTASKS")) ?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
      out.write("\n</span>\n</a>\n</li>\n");
}
if (sessionContext.canAction("viewTaskFilterList", taskId)){
      out.write("\n<li ");
      out.print( (tabPage.equals("FILTER_LIST") || tabPage.equals("FILTER_EDIT") || tabPage.equals("FILTER_SUBSCRIBE") || tabPage.equals("NOTIFY_FILTER")) ?"id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n</span>\n</a>\n</li>\n");
}
if (allowedByACL && sessionContext.canAction("viewTask", taskId)){
      out.write("\n<li ");
      out.print( (tabPage.equals("VIEW_TASK") || tabPage.equals("CUSTOMIZE_TASK") || tabPage.equals("XML_EXPORT") || tabPage.equals("MAILIMPORT") || tabPage.equals("TASK_EDIT") || tabPage.equals("UPLOADS") || tabPage.equals("SIMILAR") || tabPage.equals("MESSAGES")) ?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK"));
      out.write("\n</span>\n</a>\n</li>\n");
}
if (allowedByACL && sessionContext.canAction("viewAccessControl", taskId)){
      out.write("\n<li ");
      out.print((tabPage.equals("ASSIGNED_STATUSES") || tabPage.equals("EFFECTIVE_STATUSES")) ?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL"));
      out.write("\n</span>\n\n</a>\n</li>\n");
}
// The Reports tab, which this page marks as selected, appears only for tasks that have children
// and only with viewReportList. On a task without children this page is therefore shown without
// its own tab.
if (task.getChildrenCount()!=null && task.getChildrenCount().intValue()>0) { 
	if (sessionContext.canAction("viewReportList", taskId)){
      out.write("\n<li ");
      out.print((tabPage.equals("REPORT_VIEW") ||  tabPage.equals("REPORT_LIST"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print((new StringBuffer()).append(contextPath).append("/jsp/task/reports/ListReport.jsp?ID=").append(taskId).append("&TSSESSION=").append(sessionPlace).toString());
      out.write("\">\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS"));
      out.write("\n</span>\n</a>\n</li>\n");
}}
if (allowedByACL && sessionContext.canAction("viewCategoryList", taskId)){
      out.write("\n<li ");
      out.print( (tabPage.equals("CATEGORY_EDIT") || tabPage.equals("CATEGORY") || tabPage.equals("CATEGORY_PERMISSIONS")) ?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES"));
      out.write("\n</span>\n</a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
if (allowedByACL && sessionContext.canAction("viewWorkflowList", taskId)){
      out.write("\n<li ");
      out.print((tabPage.equals("WORKFLOW_EDIT") || tabPage.equals("STATE_LIST") || tabPage.equals("MSTATUS_LIST") || tabPage.equals("WORKFLOW") || tabPage.equals("TRANSITIONS_EDIT") || tabPage.equals("PRIORITY_EDIT") 
                || tabPage.equals("CUSTOMIZE_WORKFLOW") || tabPage.equals("MSTATUS_PERMISSIONS")) ?"id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionPlace);
      out.write("\">\n<span>\n<img src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW"));
      out.write("\n</span>\n</a>\n</li>\n");
}
      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");

      // Global script flag that the Delete button sets to true in its onClick handler just before
      // the form is submitted.
      out.write("\n\n<SCRIPT LANGUAGE=\"JavaScript\">\nvar buttonIsDel = false;\n</SCRIPT>\n\n");
      out.write('\n');
 logger.debug("ReportSubMenu.inc");

      out.write('\n');
 // REPORTID values "null" and "" count as absent, which matches what a null written through
 // htmlAttr sends back. With no report given, the first report of the task in TreeSet natural
 // order becomes the current one. If the task has no reports, report and reportId both stay null.
 // Otherwise the report is looked up by its id.
 String reportId=wrappedRequest.getParameter("REPORTID"); if (reportId!=null && (reportId.equals("null") || reportId.equals("")) ) reportId=null; SecuredReportBean report = null; if (reportId==null){                    List reportCol =  AdapterManager.getInstance().getSecuredReportAdapterManager().getReportList(sessionContext, taskId);                    if (reportCol.size()>0){                            report = (SecuredReportBean)(new TreeSet(reportCol)).first();                            reportId=report.getId();                    }            } else 
        if (reportId!=null)                    report = AdapterManager.getInstance().getSecuredFindAdapterManager().findReportById(sessionContext, reportId);
 // tId is the raw ID parameter, unlike taskId, which has a default and may have fallen back to
 // "1". With no ID parameter the sub-menu links end in "&ID=null".
 String tId = wrappedRequest.getParameter("ID");
 String subTabPage = pageId.toString();

      out.write("\n\n\n<div class=\"text\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_REPORT_IS"));
      out.write(' ');
 // The current report's name is encoded and printed only when a report was resolved; otherwise the
 // label stands alone.
 if(report!=null){
      out.write("<b>");
      out.print(HTMLEncoder.encode(report.getName()));
      out.write("</b>");
} 
      out.write("</div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n        <tr>\n        <td>\n<ul>\n<li ");
      out.print(subTabPage.equals("REPORT_LIST")?"id=selected":"");
      out.write(">\n                <a href=\"");
      // The List sub-tab keeps the current report selected through REPORTID and sends an empty
      // REPORTID when there is none.
      out.print((new StringBuffer()).append(contextPath).append("/jsp/task/reports/ListReport.jsp?TSSESSION=").append(sessionPlace).append("&REPORTID=").append((report!=null)?report.getId():"").append("&ID=").append(htmlAttr(tId)).toString());
      out.write("\">\n    <span>\n        ");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_LIST"));
      out.write("\n  </span>\n    </a>\n</li>\n");
 if(report!=null){
      out.write("\n    ");
      // The View sub-tab checks viewReport against the report's own task, which need not be the
      // task shown on the page.
      if (sessionContext.canAction("viewReport", report.getTaskId())) {
      out.write("\n<li ");
      out.print(subTabPage.equals("REPORT_VIEW")?"id=selected":"");
      out.write(">\n                <a href=\"");
      out.print((new StringBuffer()).append(contextPath).append("/jsp/task/reports/view/ViewReport.jsp?TSSESSION=").append(sessionPlace).append("&REPORTID=").append(report.getId()).append("&ID=").append(htmlAttr(tId)).toString());
      out.write("\">\n    <span>\n        ");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_VIEW"));
      out.write("\n  </span>\n\n                            </a>\n</li>\n    ");
}
      out.write("\n    ");
} 
      out.write("\n                </ul>\n                </td>\n                        </tr>\n                        </table>\n                                        </div>\n");
      out.write('\n');
 logger.debug("end ReportSubMenu.inc");

      out.write("\n<div class=\"subtabcontent\">");
      out.write('\n');

    // The report list is fetched again here, separately from the sub-menu step, and the task's
    // filters are read once and used by every filter select in the table.
    List reportCol = AdapterManager.getInstance().getSecuredReportAdapterManager().getReportList(sessionContext, taskId);
    ArrayList taskFilterCol = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFilterList(sessionContext, taskId);
    // allow is the page-level editReport permission: each row's editability also needs it, and it
    // shows the Save button. canDelete adds the delete column, the per-row boxes and the Delete
    // button.
    boolean allow = sessionContext.canAction("editReport", taskId);
    boolean canDelete = sessionContext.canAction("deleteReport", taskId);

      out.write('\n');
      out.write('\n');
      out.print(Help.getHelpTopic(sessionContext, pageId.toString()));
      out.write("\n<form method=\"POST\" action=\"");
      out.print((new StringBuffer()).append(contextPath).append("/jsp/task/reports/SetReportAction.jsp").toString());
      // The hidden ID, TSSESSION and REPORTID fields carry the page context into
      // SetReportAction.jsp, and onsubmit calls the client function allow with the form.
      out.write("\" alt=\"checkunload\" onsubmit=\"return allow(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(htmlAttr(taskId));
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionPlace);
      out.write("\">\n<input type=\"hidden\" name=\"REPORTID\" value=\"");
      out.print(htmlAttr(reportId));
      out.write("\">\n<tr>\n        <th width='5%'>");
      out.print(I18n.getString(sessionContext, "TERM_SELECT"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext, "TERM_NAME"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext, "TERM_TYPE"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext, "TERM_FILTER"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext, "TERM_PRIVATE"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext, "TERM_CONNECTED_TO"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext, "TERM_OWNER"));
      out.write("</th>\n\t\t");
 // The header checkbox calls selectAllCheckboxes with group 'delete1', the same group name that
 // the per-row delete boxes carry in quickCheckboxSelectGroup.
 if (canDelete) {
      out.write("\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
      out.print(I18n.getString(sessionContext, "TERM_DELETE"));
      out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n\t\t");
}
      out.write("\n</tr>\n");
// Rows are sorted with a TreeSet in natural order, the same ordering used to pick the default
// current report when REPORTID is missing.
if (reportCol!=null) {
                                                TreeSet reportColSorted = new TreeSet(reportCol);
                                                Iterator reportColSortedIterator = reportColSorted.iterator();
                                                while (reportColSortedIterator.hasNext()) {
                                                    SecuredReportBean bean = (SecuredReportBean) reportColSortedIterator.next();
                                                    // Reports the user cannot view are skipped entirely,
                                                    // with no row and no hidden fields.
                                                    if(!bean.canView()) continue;
                                                    boolean canEditReport;
                                                    // A row is editable only when all three checks pass:
                                                    // the owner's canUpdate, editReport on the report's
                                                    // own task, and the page-level allow. For example,
                                                    // with editReport on this task but not on the
                                                    // report's task, the row stays read-only.
                                                    if(bean.getOwner().canUpdate() && sessionContext.canAction("editReport", bean.getTaskId()) &&  allow) {
                                                       canEditReport=true;
                                                    } else {
                                                       canEditReport=false;
                                                    }
                                                    
                                                    // Update rights on the report's task are one of the
                                                    // conditions for enabling the private checkbox and
                                                    // for adding the hidden private marker below.
                                                    boolean canUpdate = bean.getTask().canUpdate();
                                                    
                                           
 // The current report's row gets the selected icon with a dead "#" link. Every other row links
 // back to this page with that report's id as REPORTID, so clicking it makes that report current.
 if (bean.getId().equals(reportId)) { 
      out.write("\n        <tr class=\"selected\">\n        <td>\n                        <a href=\"#\"><IMG name=\"s");
      out.print(bean.getId());
      out.write("\"\n                src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.selected.gif\" alt=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CURRENT"));
      out.write("\" title=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CURRENT"));
      out.write("\"        border=\"0\"               onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(bean.getId());
      out.write("','','");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n        ");
} else {
      out.write("\n        <tr>\n        <td>\n                        <a href=\"");
      // The link uses task.getId() rather than tId, so it names the task actually loaded.
      out.print((new StringBuffer()).append(contextPath).append("/jsp/task/reports/ListReport.jsp?TSSESSION=").append(sessionPlace).append("&REPORTID=").append(bean.getId()).append("&ID=").append(task.getId()).toString());
      out.write("\"><IMG name=\"s");
      out.print(bean.getId());
      out.write("\"\n                src=\"");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.radio.gif\" alt=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_SELECT"));
      out.write("\" title=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_SELECT"));
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(bean.getId());
      out.write("','','");
      out.print((new StringBuffer()).append(contextPath).append(skinPath).toString());
      out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n        </td>\n");
}
      out.write("\n        </td>\n        <td>\n");
   // Read-only rows show the encoded name as text. Editable rows use an input named by the bare
   // report id, which is how a submitted name is tied to its report.
   if( (!canEditReport) ) { 
      out.write("\n                ");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(bean.getName())));
      out.write('\n');
 } else {
      out.write("\n                <input type=\"text\" name=\"");
      out.print(bean.getId());
      out.write("\"  alt=\">0\" maxlength='200' value=\"");
      out.print(Null.stripNullText(HTMLEncoder.encode(bean.getName())));
      out.write("\">\n");
}     
      out.write("\n        </td>\n        <td>\n");

        // The type cannot be edited here: a hidden TYPE_<id> field posts the type id back, and
        // only the type name is shown.
        String reportType = bean.getRtypeName();
      out.write("\n                <input type=\"hidden\"  name=\"TYPE_");
      out.print(bean.getId());
      out.write("\"  value=\"");
      out.print(bean.getRtype());
      out.write("\">");
      out.print(Null.stripNullText(reportType));
      out.write("\n</td>\n        <td>\n");
     if( !(!canEditReport) ){
      out.write("\n                <select name=\"FILTER_");
      out.print(bean.getId());
      out.write("\" style=\"width: 100px\">\n");
// when the report's filter is not in the list, the first option gets selected
boolean selectMatchOnly = taskFilterCol.contains(bean.getFilter());
                                                                    Iterator itr = new TreeSet(taskFilterCol).iterator();
                                                               while (itr.hasNext()) {
                                                                        SecuredFilterBean f2 = (SecuredFilterBean) itr.next();
                                                                        // Only filters with type id "1" or "3" are offered;
                                                                        // every other type is skipped, both here and in the
                                                                        // new-report row.
                                                                        if( !(f2.getFilterTypeId().equals("1") || f2.getFilterTypeId().equals("3"))) continue;
                                                                      
      out.write("\n                <option ");
      out.print((selectMatchOnly && !bean.getFilterId().equals(f2.getId()))?"":"selected");
      out.write(" value=");
      out.print(f2.getId());
      out.write('>');
      out.print(Null.stripNullHtml(HTMLEncoder.encode(f2.getName())));
      out.write("</option>\n");
// After the first printed option the flag is always true, so any later option is marked only when
// its id equals the report's filter id.
selectMatchOnly = true;
}      
      out.write("\n        </select>\n");
} else {
      // Read-only rows post the current filter id back in a hidden FILTER_<id> field and display
      // the filter's encoded name.
      out.write("\n                <input type=\"hidden\"  name=\"FILTER_");
      out.print(bean.getId());
      out.write("\"  value=\"");
      out.print(bean.getFilterId());
      out.write("\">");
      out.print(HTMLEncoder.encode(bean.getFilter().getName()));
      out.write('\n');
}      
      out.write("\n\n        </td>\n        <td>\n");
 // On editable rows the box is checked when the report is private. It is enabled only if the
 // report is private, the user has createPublicReport on the report's task and can update that
 // task, so a report that is already public shows a disabled box.
 if( !(!canEditReport) ) {
      out.write("\n                <center><input type=\"checkbox\" class=checkbox name=\"PRIV_");
      out.print(bean.getId());
      out.write("\" ");
      out.print(bean.isPriv()?"checked":"");
      out.write(' ');
      out.print( (bean.isPriv() && sessionContext.canAction("createPublicReport", bean.getTaskId()) && canUpdate) ?"":"disabled");
      out.write(" ></center>\n");
}  else {
      out.write('\n');
      // Read-only private rows get a hidden PRIV_<id> field with no value, next to a checked but
      // disabled display box.
      if (bean.isPriv()) {
      out.write("\n            <input type=\"hidden\"  name=\"PRIV_");
      out.print(bean.getId());
      out.write("\">\n");
      }
      out.write("\n                    <center><input type=\"checkbox\" class=checkbox  ");
      out.print(bean.isPriv()?"checked":"");
      out.write(" disabled></center>\n");
 } 

 // Disabled checkboxes are not submitted by browsers, so whenever the user cannot change a private
 // report's flag a hidden PRIV_<id>=1 is added. Example: a private report whose user lacks
 // createPublicReport gets a disabled box, and the post still carries PRIV_<id>=1.
 if((!canUpdate || !canEditReport || !sessionContext.canAction("createPublicReport", bean.getTaskId())) && bean.isPriv())  { 

      out.write("\n                <input type=\"hidden\" name=\"PRIV_");
      out.print(bean.getId());
      out.write("\" value=\"1\">\n        ");
} 
      out.write("\n        </td>\n        <td>");
      // The connected task and the owner are printed through the helper views of taskView rather
      // than from the bean's names.
      out.print(taskView.getView(bean.getTask()).getName());
      out.write("</td>\n        <td>");
      out.print(taskView.getUserView(bean.getOwner()).getName());
      out.write("</td>\n");
 if (canDelete) {
      out.write("\n        <td>\n\t\t");
 // A row's delete box needs deleteReport on the report's own task and update rights on the report
 // itself; otherwise the cell stays empty so the column stays aligned.
 if (sessionContext.canAction("deleteReport", bean.getTaskId()) && bean.canUpdate()) {
      out.write("\n                <center>\n                <INPUT type=\"checkbox\" name=\"DELREPORT\" quickCheckboxSelectGroup=\"delete1\" value=\"");
      out.print(bean.getId());
      out.write("\">\n\t                </center>\n\t\t");
}
      out.write("\n\t\t</td>\n\t\t");
}
      out.write("\n\n</tr>\n");
    }
}
      out.write('\n');
 // The add-new row is written only with createReport on the page task.
 if(sessionContext.canAction("createReport", taskId)){ 
      out.write("\n<tr class=\"new\">\n        <td>");
      out.print(I18n.getString(sessionContext, "TERM_ADD_NEW"));
      out.write("</td>\n        <td><input type=\"text\" name=\"REPORT_NAME\" alt=\">0\" maxlength='200'></td>\n        <td><select name=\"TYPE\" style=\"width: 100px\">\n");
// Report types are listed in the order the adapter returns them, and the type with id "1" is
// preselected.
List reportTypes = AdapterManager.getInstance().getSecuredReportAdapterManager().getRtypeList(sessionContext);
                                                    for (int y=0;y<reportTypes.size();y++) {
                                                    String reportTypeId = ((SecuredRtypeBean)(reportTypes.get(y))).getId();
                                                    String reportTypeName = ((SecuredRtypeBean)(reportTypes.get(y))).getName();
      out.write("\n        <option ");
      out.print(reportTypeId.equals("1")?"selected":"");
      out.write(" value=\"");
      out.print(reportTypeId);
      out.write('"');
      out.write('>');
      out.print(reportTypeName);
      out.write("</option>\n");
}
      out.write("\n        </select></td>\n        <td><select name=\"FILTER\" style=\"width: 100px\">\n");
// The first filter that passes the type test is preselected, so the default depends on the TreeSet
// ordering of the task's filters.
boolean isFirstOption = true; 
                                                  Iterator itr = new TreeSet(taskFilterCol).iterator();
                                                 while (itr.hasNext()) {
                                                                        SecuredFilterBean f = (SecuredFilterBean) itr.next();
                                                                        if( !(f.getFilterTypeId().equals("1") || f.getFilterTypeId().equals("3"))) continue;
                                                                      
      out.write("\n            <option  ");
      out.print(isFirstOption?"selected":"");
      out.write(" value=");
      out.print(f.getId());
      out.write('>');
      out.print(Null.stripNullHtml(HTMLEncoder.encode(f.getName())));
      out.write("</option>\n");
isFirstOption = false;}
      out.write("\n        </select>\n        </td>\n        ");
 // When the user may not create public reports, the PRIV checkbox is disabled and not submitted,
 // so this hidden PRIV=1 keeps the new report private. Otherwise the box starts checked, so new
 // reports are private unless the user unchecks it.
 if(!allowedByACL || !sessionContext.canAction("createPublicReport", taskId)) {
      out.write("\n                <input type=\"hidden\" name=\"PRIV\" value=\"1\">\n        ");
}
      out.write("\n        <td><center><input type=\"checkbox\" class=checkbox name=\"PRIV\" checked ");
      out.print((allowedByACL && sessionContext.canAction("createPublicReport", taskId))?"":"DISABLED");
      out.write("></center></td>\n        <td><input type=\"hidden\" name=\"TASK\" value=");
      // The hidden TASK and OWNER fields tie the new report to the loaded task and the current
      // user; neither can be chosen in the form.
      out.print(task.getId());
      out.write('>');
      out.print(taskView.getName());
      out.write("</td>\n        <td><input type=\"hidden\" name=\"OWNER\" value=");
      out.print(sessionContext.getUserId());
      out.write('>');
      out.print(taskView.getUserView(sessionContext.getUser()).getName());
      out.write("</td>\n\t\t");
 if (canDelete) {
      out.write("\n        <td>&nbsp;</td>\n\t\t\t");
}
      out.write("\n</tr>\n");
}
      out.write("\n</table>\n\t\t\t</div>\n\n\n");
 // The controls block appears only if at least one button will be shown. Save is named SETREPORT
 // and Delete is named DELETE, and Delete sets buttonIsDel before submitting.
 if(allow || canDelete){
      out.write("\n<div class=\"controls\">\n");
 if(allow){
      out.write("\n\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE"));
      out.write("\"\n                name=\"SETREPORT\">\n");
}
      out.write('\n');
 if(canDelete){
      out.write("\n\t\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_DELETE"));
      out.write("\"\n\t\t\t\tonClick=\"buttonIsDel = true;\"\n                name=\"DELETE\">\n                ");
} 
      out.write("\n </div>\n");
}
      out.write("\n\n<input type=\"hidden\" name=\"TITLE\" value=\"\">\n</form>\n\n</div>\n\t\t\t\t\t</div>\n");
 logger.debug("ListReport.inc");

      out.write("\n");
      out.write("\n  <div class=\"shadow\"></div>\r\n</div>\r\n");
 logger.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.tracker.example\">Acme Software, Ltd.</a>\n    <br>\n    ");
      // The footer shows the support-expired message when the support expiry time lies before the
      // current time, and the assistance message otherwise.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()?I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

// Thirty days in milliseconds: 3600 * 1000 * 24 * 30 = 2,592,000,000. This is larger than the int
// maximum of 2,147,483,647, so the leading 3600L keeps the product in long arithmetic.
final long expired = 3600L * 1000 * 24 * 30;
final long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
// Warns when the account expires within 30 days or has already expired. Example: with the expiry
// 10 days ahead, expireDate minus 30 days lies 20 days in the past, which is before now, so the
// red notice appears.
if (((expireDate - expired) < System.currentTimeMillis())) {

      out.write("<font color=\"red\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry moment is printed through the user's own date formatter.
      out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
      out.write("</font>");
} 
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // The elapsed time runs from the startTime taken before the session lookup up to this point
      // of writing the footer.
      out.print(System.currentTimeMillis()-startTime);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');

              }
              else {
      // location.replace swaps the current history entry, so the page without a session does not
      // stay in the browser history behind the login page.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // last_path is the request URL plus '?' plus the query string, URL-encoded as UTF-8. For
      // example, ".../ListReport.jsp?ID=5" is sent as "...%2FListReport.jsp%3FID%3D5".
      out.print((new StringBuffer()).append(contextPath).append("/jsp/login/Login.jsp?last_path=").append(URLEncoder.encode((new StringBuffer()).append(request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8")).toString());
      out.write("');\n            </script>\n        ");

              }
            
    } catch (Throwable t) {
      // A SkipPageException is ignored. Any other error clears whatever is still buffered, when a
      // buffer exists, and passes the error to handlePageException, which uses the error page
      // given when the page context was created.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure alike, so the page context is always handed back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
