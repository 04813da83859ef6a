/*
 * Renders the edit page for one category of a task. The page first finds the user's session from a
 * ts-session cookie or, failing that, a TSSESSION request parameter. It then writes the HTML head,
 * the main menu, the task tabs and the category sub-tabs. Last comes a form that lists the
 * category's subcategories with delete checkboxes, plus a drop-down of categories that can be
 * added, and posts to CateditAction.jsp. The validated task ID and the session token string are
 * shared by every permission check and link on the page. Without a session, the page only writes a
 * script that sends the browser to the login page.
 */
package com.vallalio.jsp.task.categories.catedit;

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

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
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
 * Servlet form of the category edit page: the container calls _jspService for each request and
 * uses getDependants to learn which included fragments the page is built from.
 */
public final class Catedit_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the included fragments this page depends on, filled once in the static initializer at
   * class load and returned as is by getDependants.
   */
  private static Vector _jspx_dependants;

  /**
   * Hands the container the shared dependants list; callers get the same Vector instance, not a
   * copy.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Writes the whole response in one pass: session lookup, header, menu, tabs, form and footer.
   * Any Throwable other than SkipPageException is passed to the page context's error handling, and
   * the page context is released in every case.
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
      // Error page is /jsp/Error.jsp, no HTTP session is requested, the output buffer is 131072
      // bytes (128 KB) and autoFlush is on, so output builds up in the buffer until it fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Kept separately so the catch block can restore the original writer before clearing its
      // buffer.
      _jspx_out = out;

      out.write('\n');
// The page ID selects the I18n title key (PAGE_CATEGORY_EDIT), the help topic, and which tab and
// sub-tab are marked selected.
String pageId = new String("CATEGORY_EDIT");
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	Logger log1 = new Logger("JSP");
	// Start time for the response time printed in the footer.
	long time1 = System.currentTimeMillis();
	String ctx = request.getContextPath();

	// Given the configured encoding, which is the same one later declared in the Content-Type
	// header and the meta tag.
	RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
	SessionContext sc = null;
	// Stays "cookie" when the session comes from the cookie, so every link then carries
	// TSSESSION=cookie; otherwise it is replaced by the TSSESSION parameter value.
	String tss = "cookie";
        if (request.getCookies() != null){
          Iterator iter = Arrays.asList(request.getCookies()).listIterator();
          // Stops at the first ts-session cookie that maps to a live session; a ts-session cookie
          // whose value is unknown is skipped and the scan goes on.
          while (iter.hasNext() && sc == null){
            Cookie cookie = ((Cookie)iter.next());
            if (cookie.getName().equals("ts-session")){
              sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
              if (sc != null) sc.setSessionInCookies( true);
            }
          }
        }
        // Falls back to the request parameter only when no cookie produced a session, and records
        // that the session was not found in cookies.
        if (sc == null){
          tss = rw.getParameter("TSSESSION");
          sc = SessionManager.getInstance().getSessionContext(tss);
          if (sc != null) sc.setSessionInCookies( false);
        }
    // Replaces the plain text/html set earlier so the browser is told the configured charset.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control" ,"no-cache");
    response.setHeader("Pragma" ,"no-cache");
    // An Expires value of 0 is the epoch, so the page counts as already expired; together with the
    // no-cache headers this keeps browsers and proxies from reusing it.
    response.setDateHeader("Expires" ,0);
// Everything up to the matching else needs a session; without one the page writes only the login
// redirect script.
if (sc != null) {
	LinkManager lm = new LinkManager(sc, ctx);

	// for menu
	String requestURI = request.getRequestURI();
	int section = 0;
	// Menu highlight: 0 means no section, 1 is user management and 2 is task management. The task
	// check comes second, so a URI containing both "/user/" and "/task/" ends as 2.
	if (requestURI.indexOf("/user/") != -1)
		section = 1;
	if (requestURI.indexOf("/task/") != -1)
		section = 2;

	String skinPath = Config.getSkinPath();

      out.write('\n');
      out.write('\n');
log1.debug("TaskHeader.inc");
      out.write("\n\n<html>\n<!-- task header -->\n");

	// for TaskHeader.inc
	String id2 = rw.getParameter("ID" ,"1");
	if (!sc.taskOnSight(id2)) {
		id2 = "1";
	}

	final SecuredTaskBean task = new SecuredTaskBean(id2 ,sc);
	TaskViewHTMLShort tv = new TaskViewHTMLShort(task ,ctx ,skinPath);

	// ACL result for the task; it gates the view-task, access-control, categories and workflow
	// tabs below.
	boolean auth1 = sc.allowedByACL(task.getId());
	task.getWorkflow();

      out.write('\n');
log1.debug("Header.inc");
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print( Config.getInstance().getEncoding() );
      out.write("\">\n<title>");
      out.print( I18n.getString(sc.getLocale(), "PAGE_" + pageId) );
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( ctx + skinPath );
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( ctx+skinPath );
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( ctx );
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print( ctx );
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( ctx );
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( ctx );
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( ctx );
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( ctx );
      out.write("/html/quickSelect.js\"></script>\n\n ");
      out.write("\n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print( ctx );
      out.write("\";\nvar decSep = \"");
      // Gives scripts the decimal separator of the user's locale, for example ',' for many
      // European locales and '.' for US English.
      out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator() );
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print( I18n.getString(sc.getLocale(), "MSG_WIN_CLOSE") );
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print( I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN") );
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( ctx + skinPath );
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print( ctx );
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');
// Visibility is checked again on the task ID actually loaded. The exception goes to the catch
// block, which clears the buffered header before the error page is shown.
if (!sc.taskOnSight(task.getId())) {
throw new AccessDeniedException("task access denied.");
	}
      out.write('\n');
log1.debug("Mainmenu.inc");
      out.write('\n');
 
	sc.getUserId();

	
      out.write("\n<div class=\"login\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO") );
      out.write(" <a href=\"");
      out.print( lm.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()) );
      out.write("\">");
      // The user name is HTML-encoded because it is placed into markup as text.
      out.print( HTMLEncoder.encode(sc.getUser().getName()) );
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print( ctx );
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print( section==1 ? "id=\"active\"" : "" );
      out.write(">\n    <a href=\"");
      out.print( lm.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()) );
      out.write("\">\n    <img src=\"");
      out.print( ctx+skinPath );
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sc.getLocale(), "TERM_USER_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( section==2 ? "id=\"active\"" : "" );
      out.write(">\n    <a href=\"");
      out.print( lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER","") );
      out.write("\">\n    <img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sc.getLocale(), "TERM_TASK_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print( ctx );
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print( tss );
      out.write("\">\n    <img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sc.getLocale(), "TERM_LOGOUT") );
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print( ctx );
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( tss );
      out.write("\">\n ");
if (sc!=null) {
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print( I18n.getString(sc.getLocale(), "TERM_NUMBER") );
      out.write("\" onfocus=\"if (this.value=='");
      out.print( I18n.getString(sc.getLocale(), "TERM_NUMBER") );
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print( I18n.getString(sc.getLocale(), "MSG_GO") );
      out.write("\" name=\"F\">\n");
}
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS") );
      out.write(" <b>[");

	// A TreeSet sorts the statuses and drops duplicates; without a comparator, its elements must
	// be Comparable.
	TreeSet prstatus = new TreeSet();
	if (task != null) {
		prstatus.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, task.getId(), sc.getUserId()));
	} else {
		prstatus.add(sc.getUser().getPrstatus());
	}

	Iterator it = prstatus.iterator();
	while (it.hasNext()) { final SecuredPrstatusBean p1 = (SecuredPrstatusBean)it.next();


      out.print( Null.stripNullHtml(HTMLEncoder.encode(p1.getName())) );

	// The separator is written only between names, so statuses A and B print as [A,&nbsp;B].
	if (it.hasNext()) 
	{

      out.print( ",&nbsp;" );

	}  }

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print( I18n.getString(sc.getLocale(), "TERM_FULL_PATH") );
      out.write(":</nobr></div>");
      out.print( tv.getFullPathWithPermLink() );
      out.write("\n</div>\n<div class=\"task\">");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print( I18n.getString(sc.getLocale(), "PAGE_" + pageId) );
      out.write("';\n</script>\n");
log1.debug("Category.inc");
      out.write('\n');
log1.debug("TaskTabs.inc");
      out.write('\n');

	// Tab selection below compares against this key; for this page only the categories tab matches
	// CATEGORY_EDIT.
	String k = pageId.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // Each tab is written only when its permission check passes, and each link repeats the task ID
 // and the session token.
 if (sc.taskOnSight(id2) ) { 
      out.write("\n\n<li ");
      out.print( k.equals("TASK_OVERVIEW") ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print( id2 );
      out.write("&TSSESSION=");
      out.print( tss );
      out.write("\">\n\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_TASK_OVERVIEW") );
      out.write("\n</span>\n</a>\n</li>\n\n");
 } 
      out.write('\n');
 // The subtasks tab needs a non-null, positive child count as well as the viewTaskList permission;
 // the reports tab below uses the same child-count rule.
 if ( (task.getChildrenCount() != null) && (task.getChildrenCount().intValue() > 0) ) { if ((sc.canAction("viewTaskList", id2))) {
      out.write("\n<li ");
      out.print( k.equals("CUSTOMIZE_SUBTASKS") || k.equals("VIEW_SUBTASKS") ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print( id2 );
      out.write("&TSSESSION=");
      out.print( tss );
      out.write("\">\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_SUBTASKS") );
      out.write("\n</span>\n</a>\n</li>\n");
 } } 
 if (sc.canAction("viewTaskFilterList", id2)) { 
      out.write("\n<li ");
      out.print( (k.equals("FILTER_LIST")||k.equals("FILTER_EDIT")||k.equals("FILTER_SUBSCRIBE")||k.equals("NOTIFY_FILTER")) ? "id=selectedtab" : "" );
      out.write(">\n        <a href=\"");
      out.print( ctx );
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print( id2 );
      out.write("&TSSESSION=");
      out.print( tss );
      out.write("\">\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_FILTERS") );
      out.write("\n</span>\n</a>\n</li>\n");
 } if (auth1 && sc.canAction("viewTask", id2)) { 
      out.write("\n<li ");
      out.print( (k.equals("VIEW_TASK")||k.equals("CUSTOMIZE_TASK")||k.equals("XML_EXPORT")||k.equals("MAILIMPORT")||k.equals("TASK_EDIT")||k.equals("UPLOADS")||k.equals("SIMILAR")||k.equals("MESSAGES")) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print( id2 );
      out.write("&TSSESSION=");
      out.print( tss );
      out.write("\">\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_VIEW_TASK") );
      out.write("\n</span>\n</a>\n</li>\n");
 } if (auth1 && sc.canAction("viewAccessControl", id2)) { 
      out.write("\n<li ");
      out.print( (k.equals("ASSIGNED_STATUSES")||k.equals("EFFECTIVE_STATUSES") ) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print( id2 );
      out.write("&TSSESSION=");
      out.print( tss );
      out.write("\">\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_ACL") );
      out.write("\n</span>\n\n</a>\n</li>\n");
 } if ((task.getChildrenCount() != null) && (task.getChildrenCount().intValue() > 0) ) { if (sc.canAction("viewReportList", id2)) {
      out.write("\n<li ");
      out.print( (k.equals("REPORT_VIEW")||k.equals("REPORT_LIST") ) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( ctx+"/jsp/task/reports/ListReport.jsp?ID="+id2+"&TSSESSION="+tss );
      out.write("\">\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_REPORTS") );
      out.write("\n</span>\n</a>\n</li>\n");
 } } if (auth1 && sc.canAction("viewCategoryList", id2)) { 
      out.write("\n<li ");
      out.print( (k.equals("CATEGORY_EDIT")||k.equals("CATEGORY")||k.equals("CATEGORY_PERMISSIONS") )  ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print( id2 );
      out.write("&TSSESSION=");
      out.print( tss );
      out.write("\">\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_CATEGORIES") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (auth1 && sc.canAction("viewWorkflowList", id2)) { 
      out.write("\n<li ");
      out.print( (k.equals("WORKFLOW_EDIT")||k.equals("STATE_LIST")||k.equals("MSTATUS_LIST")||k.equals("WORKFLOW")||k.equals("TRANSITIONS_EDIT")||k.equals("PRIORITY_EDIT")||k.equals("CUSTOMIZE_WORKFLOW")||k.equals("MSTATUS_PERMISSIONS") ) ? "id=selectedtab" : "" );
      out.write(">\n        <a href=\"");
      out.print( ctx );
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print( id2 );
      out.write("&TSSESSION=");
      out.print( tss );
      out.write("\">\n<span>\n<img src=\"");
      out.print( ctx + skinPath );
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_WORKFLOW") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");

                     
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');
      out.write('\n');

    // Category ID from the CATEGORY parameter, defaulting to the task's own category.
    String categoryId = rw.getParameter("CATEGORY", task.getCategoryId());
    final SecuredCategoryBean category = AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(sc, categoryId);
    boolean isEditable1 = false;
    // Editing needs the editCategory permission both on the task that owns the category and on the
    // task being viewed.
    if (sc.canAction("editCategory", category.getTaskId()) && sc.canAction("editCategory", id2)) { isEditable1 = true; }
    final boolean isEditable = isEditable1;
    boolean isMoveable1 = false;
    if (isEditable && category.canUpdate()) { isMoveable1 = true; }
    final boolean isMoveable = isMoveable1;

      out.write('\n');
// Sub-tab selection key; this page marks the edit sub-tab as selected.
String s = pageId.toString();
      out.write("\n<div class=\"text\">");
      out.print( I18n.getString(sc.getLocale(), "MSG_CURRENT_CATEGORY_IS") );
      out.write(" <b>");
      out.print( HTMLEncoder.encode(category.getName()) );
      out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 if (sc.canAction("viewCategoryList", id2)) { 
      out.write("\n<li ");
      out.print( s.equals("CATEGORY")  ? "id=selected" : "" );
      out.write(">\n\t<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/categories/category/Category.jsp?TSSESSION=");
      out.print( tss );
      out.write("&ID=");
      out.print( task.getId() );
      out.write("&CATEGORY=");
      out.print( category.getId() );
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_CATEGORIES_LIST") );
      out.write("\n </span>\n  \t    </a>\n</li>\n");
 } 
      out.write('\n');
 // The edit and permissions sub-tabs check rights on the category's owning task, while the list
 // sub-tab checks the current task.
 if (sc.canAction("viewCategory", category.getTaskId())) { 
      out.write("\n<li ");
      out.print( s.equals("CATEGORY_EDIT") ? "id=selected" : "" );
      out.write(">\n\t\t<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/categories/catedit/Catedit.jsp?TSSESSION=");
      out.print( tss );
      out.write("&ID=");
      out.print( task.getId() );
      out.write("&CATEGORY=");
      out.print( category.getId() );
      out.write("\">\n  <span>\n \t");
      out.print( I18n.getString(sc.getLocale(), "TERM_EDIT") );
      out.write("\n   </span>\n    </a>\n</li>\n");
 } if (sc.canAction("viewCategoryPermissions", category.getTaskId())) { 
      out.write("\n<li ");
      out.print( s.equals("CATEGORY_PERMISSIONS") ? "id=selected" : "" );
      out.write(">\n\t<a href=\"");
      out.print( ctx );
      out.write("/jsp/task/categories/permissions/Catpermission.jsp?TSSESSION=");
      out.print( tss );
      out.write("&ID=");
      out.print( task.getId() );
      out.write("&CATEGORY=");
      out.print( category.getId() );
      out.write("\">\n <span>\n");
      out.print( I18n.getString(sc.getLocale(), "TERM_EDIT_PERMISSIONS") );
      out.write("\n </span>\n   </a>\n</li>\n");
 } 
      out.write("\n</ul>\n\t\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n</div>\n");
      out.write("\n<div class=\"subtabcontent\">");
      out.write('\n');
 // Loads the categories available in this task and the current category's existing child
 // categories, and whether the current category itself can be updated.
 ArrayList availableCategories = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getAvailableCategoryList(sc, id2); ArrayList new_relations = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getChildrenCategoryList(sc, categoryId, id2); boolean categoryMoveable = category.canUpdate();
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.print( Help.getHelpTopic(sc, pageId.toString()) );
      out.write("\n<form action=\"");
      out.print( ctx );
      // Besides the fields below, the action receives DEL checkbox values, an optional ADDRELATION
      // choice, and either SAVE or DELETE depending on the button pressed.
      out.write("/jsp/task/categories/catedit/CateditAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( tss );
      out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print( id2 );
      out.write("\">\n<input type=\"hidden\" name=\"CATEGORY\" value=\"");
      out.print( category.getId() );
      out.write("\">\n\n\n");
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      out.write("\n\n<tr>\n<th ");
      // When editable, the name takes two columns and a delete column follows; otherwise the name
      // spans all three columns so rows stay aligned.
      out.print( isEditable ? "colspan=2" : "colspan=\"3\"" );
      out.write(">\n");
      out.print( I18n.getString(sc,"MSG_POSSIBLE_SUBCATEGORIES") );
      out.write("\n</th>\n");
 if (isEditable) { 
      out.write("\n    <th width=\"5%\">");
      out.print( I18n.getString(sc,"TERM_DELETE") );
      out.write("<input type=\"checkbox\" ");
      out.print( isEditable ? "" :" disabled");
      // The header checkbox toggles every checkbox whose quickCheckboxSelectGroup is delete1,
      // which is the group each row's DEL box uses.
      out.write(" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n");
 } 
      out.write("\n</tr>\n");
 for (final SecuredCategoryBean relation:(ArrayList<SecuredCategoryBean>)new_relations){ boolean relationMoveable = false;
  // A child can be unlinked when either the child or the current category is updatable; rows that
  // fail this get an empty cell and no checkbox.
  if (relation.canUpdate() || categoryMoveable){ relationMoveable = true; }
      out.write("\n<tr>\n\n<td ");
      out.print( isEditable ? "colspan=2" : "colspan=3" );
      out.write('>');
      out.print( HTMLEncoder.encode(relation.getName()) );
      out.write("</td>\n");
 if (isEditable){ 
      out.write("\n<td><center>\n    ");
 if (relationMoveable) { 
      out.write("\n    <INPUT type=\"checkbox\" class=\"checkbox\" name=\"DEL\" quickCheckboxSelectGroup=\"delete1\" value=\"");
      out.print( relation.getId() );
      out.write("\">\n    ");
 } 
      out.write("\n    </center>\n    </td>\n    ");
 } 
      out.write("\n</tr>\n");
 } 
      out.write("\n\n            <tr class=\"new\">\n");
 // Removes categories that are already children, which relies on the beans' equals. The remaining
 // updatable ones (or all of them when the current category is updatable) become HTML-encoded
 // OPTION entries. If none qualify, a no-category message is shown, and nothing is written when
 // the page is not editable.
 availableCategories.removeAll(new_relations); String options = ""; if (isEditable) { for (Iterator i = availableCategories.iterator();i.hasNext();) { final SecuredCategoryBean category1 = (SecuredCategoryBean)i.next(); boolean categoryMoveable1 = false; if (category1.canUpdate() || categoryMoveable){ categoryMoveable1 = true; } if (categoryMoveable1){ options = options+"<OPTION VALUE=\""+category1.getId()+"\">"+(HTMLEncoder.encode(category1.getName()))+"</OPTION>\n"; } } if (!options.equals("")) {
      out.write("\n            <td colspan=2>");
      out.print( I18n.getString(sc,"TERM_ADD_CATEGORY") );
      out.write("\n            <SELECT name=\"ADDRELATION\">\n");
      out.write("\n                ");
      out.print( options );
      out.write("\n            </SELECT>\n            </td>\n");
 } else { 
      out.write("\n            <td colspan=2>");
      out.print( I18n.getString(sc,"TERM_NO_CATEGORY_TO_ADD") );
      out.write('\n');
 } } 
      out.write("\n            <td>&nbsp;</td>\n            </tr>\n\n</table>\n</div>\n");
 // The save and delete buttons appear only to users who may edit, so read-only users get a form
 // with no submit control.
 if (isEditable){ 
      out.write("\n<div class=\"controls\">\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print( I18n.getString(sc.getLocale(), "BUTTON_SAVE") );
      out.write("\"\n                name=\"SAVE\">\n\t\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print( I18n.getString(sc.getLocale(), "BUTTON_DELETE") );
      out.write("\"\n                name=\"DELETE\">\n</div>\n");
 } 
      out.write("\n\n</form>\n</div>\n</div>\n");
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
log1.debug("Footer.inc");
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc) );
      out.write("\n    <br>\n    ");
      // Shows the expiry message once the support expiry time has passed, and the assistance
      // message otherwise.
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc) < System.currentTimeMillis() ? I18n.getString(sc.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO") );
      out.write("\n    <br>");
 // Warns 30 days ahead: 3600000 × 24 × 30 = 2,592,000,000 ms, so a user who expires in 10 days
 // gets the red notice with the expiry date.
 final long userdate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId()); if ((userdate - (3600000L * 24 * 30)) < System.currentTimeMillis()) { 
      out.write("<font color=\"red\">");
      out.print( I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE") );
      out.write("&nbsp;");
      out.print( sc.getUser().getDateFormatter().parse(new Timestamp(userdate)) );
      out.write("</font>");
 } 
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Time from the start of the request to this point, in milliseconds.
      out.print( System.currentTimeMillis() - time1 );
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');
 } else { 
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // Sends the whole window to login with the current URL and query string, URL-encoded as
      // UTF-8, in last_path.
      out.print( ctx + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
 } 
    } catch (Throwable t) {
      // SkipPageException only ends the page early, so it bypasses error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards any output still buffered so the error page does not start with a half-written
        // page.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  static {
    // Lists the eight included fragments this page is assembled from, given as paths relative to
    // this page's directory.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/categories/catedit/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/categories/catedit/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/categories/catedit/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/categories/catedit/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/categories/catedit/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/categories/catedit/../CategorySubMenu.inc");
    _jspx_dependants.add("/jsp/task/categories/catedit/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/categories/catedit/../../../Footer.inc");
  }
}
