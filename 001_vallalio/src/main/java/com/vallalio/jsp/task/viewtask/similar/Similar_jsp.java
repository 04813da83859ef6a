/*
 * Renders the "Similar" page for one task. It finds the user's session from a ts-session cookie or
 * the TSSESSION parameter, then writes the page header, main menu, task tabs and sub-tabs, a table
 * of up to 20 similar tasks with their ratings, and a footer. Everything runs in one pass inside
 * _jspService, writing HTML straight to the page's JspWriter. The session context sc, the chosen
 * task id and the HTML-encoded sessionId are shared by every section and decide which tabs and
 * links appear. Without a session, the page writes only a script that sends the browser to the
 * login page, and any Throwable except SkipPageException goes to the page context's error
 * handling.
 */
package com.vallalio.jsp.task.viewtask.similar;

import com.vallalio.view.LinkManager;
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
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
 * A servlet run by the JSP runtime through HttpJspBase; implementing JspSourceDependent lets the
 * container ask which included fragments the page is built from.
 */
public final class Similar_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Holds the paths of the included fragments, filled once in the static initializer at class
   * load.
   */
  private static Vector _jspx_dependants;

  /**
   * Returns the shared static list itself, so every caller sees the same eight fragment paths.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the whole response in one call: page-context setup, session lookup, then either the
   * full page or a login redirect script, with cleanup in the finally block.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments in order: this servlet, request, response, error page "/jsp/Error.jsp", no HTTP
      // session needed, a 131072-byte (128 KB) buffer, and autoflush on; the error page is used
      // later by handlePageException.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write('\n');
// The page key "SIMILAR" is reused as the I18n title key "PAGE_SIMILAR", as the help topic and as
// the key that selects the active tab and sub-tab.
String pageName = new String("SIMILAR");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


Logger logger = new Logger("JSP");
// Start time in milliseconds; the footer subtracts it from the current time to show the response
// time.
long start = System.currentTimeMillis();
String path = request.getContextPath();
SessionContext sc = null;



// Reads request parameters using the configured encoding, the same encoding later sent in the
// Content-Type charset.
RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
String sId = "cookie";

// Cookies are scanned until a "ts-session" cookie matches a session; that first match decides sc.
// While a cookie session is used, sId stays "cookie", and that
// string goes into every TSSESSION link below.
if (request.getCookies() != null) {
	List cookies = Arrays.asList(request.getCookies());
	ListIterator cit = cookies.listIterator();
	while (cit.hasNext() && sc == null) {
		Cookie cookie = (Cookie)(cit.next());
		if (cookie.getName().equals("ts-session")) {
			sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
			if (sc != null)
				sc.setSessionInCookies(true);
		}

	}
}

// no usable session from cookies: fall back to the request parameter
if (sc == null) {
	sId = requestWrapper.getParameter("TSSESSION");
	sc = SessionManager.getInstance().getSessionContext(sId);
	if (sc != null)
		sc.setSessionInCookies(false);
}
// Replaces the plain "text/html" set during page-context setup so that the browser learns the
// configured charset.
response.setContentType("text/html; charset="+Config.getInstance().getEncoding());

response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
response.setHeader("Pragma", "no-cache"); // HTTP 1.0
// An Expires date of 0 is the start of the epoch, so the page is already expired for proxies and
// browsers.
response.setDateHeader ("Expires", 0); // Proxies

LinkManager linkManager;
String locale;
String skinPath;

// Only a resolved session renders the page; everything up to the matching else assumes sc is
// non-null.
if (sc != null) {
    linkManager = new LinkManager(sc, path);
    String requestPath = request.getRequestURI();
	int active = 0;
	// The "/task/" check comes second, so a URI containing both segments ends up with active = 2.
	// This page lives under /jsp/task/..., which gives 2 and marks the task-management menu cell.
	if ( requestPath.indexOf("/user/") != -1 ) { active = 1; }
	if (requestPath.indexOf("/task/") != -1 ) { active = 2; }
	locale = sc.getLocale();
skinPath = Config.getSkinPath() ;


      out.write('\n');
      out.write('\n');
// Each logger.debug call marks where one included fragment's output begins, which helps match log
// lines to page sections.
logger.debug("TaskHeader.inc");
      out.write("\n\n<html>\n<!-- task header -->\n");

// fall back to the root task when the requested one is not visible
String id = requestWrapper.getParameter("ID", "1");
// Without this fallback an unseen task id would go on to the access check below and raise
// AccessDeniedException; falling back to "1" renders the root task instead.
if (!sc.taskOnSight(id)) id = "1";

SecuredTaskBean task = new SecuredTaskBean(id, sc);
TaskViewHTMLShort viewHTMLShort =
 new TaskViewHTMLShort(task, path, skinPath);

// The ACL result gates the view-task, access-control, category and workflow tabs, together with
// the matching canAction checks.
boolean allowedByACL = sc.allowedByACL(task.getId());


task.getWorkflow();

      out.write('\n');
logger.debug("Header.inc");
      out.write("\n<head>\n");
      out.write("<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      // The title key is built by prefixing the page key, giving "PAGE_SIMILAR"; the same lookup
      // sets top.document.title further down.
      out.print(I18n.getString(locale, new StringBuffer().append("PAGE_").append(pageName).toString()));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(path);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(path);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(path);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(path);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(path);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(path);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(path);
      out.write("\";\nvar decSep = \"");
      // Exposes the user's locale decimal separator to client scripts as decSep, for example ","
      // when the locale uses a comma.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(locale)).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(locale, "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(locale, "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print( path  );
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

// A second visibility check on the loaded task's own id. The exception reaches the catch block,
// which clears any unflushed output and passes it to the error page.
if (!sc.taskOnSight(task.getId())) {
  throw new AccessDeniedException("task access denied.");
}

      out.write('\n');
logger.debug("Mainmenu.inc");

// Encoded once here and reused in every TSSESSION link and hidden field below; a null sId stays
// null.
String sessionId = sId != null ? HTMLEncoder.encode(sId) : sId;

      out.write('\n');

sc.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(locale, "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // The user name in the login line links through LinkManager rather than a hand-built URL,
      // unlike the tab links below.
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
      out.write('"');
      out.write('>');
      out.print(HTMLEncoder.encode(sc.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(path);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // active == 1 is set only when the request URI contains "/user/".
      out.print(active == 1 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(locale, "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(active == 2 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(locale, "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(path);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("\">\n    <img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(locale, "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(path);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionId);
      out.write("\">\n ");
if (sc!=null) { 
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(locale, "TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(locale, "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(locale, "MSG_GO"));
      out.write("\" name=\"F\">\n");
 } 
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(locale, "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");
// A TreeSet sorts the statuses by their natural ordering and drops any that compare equal, so each
// effective status name is printed once.
TreeSet prstatuses = new TreeSet(); 
        if(task!=null) 
          prstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, task.getId(), sc.getUserId())); 
        else 
              prstatuses.add(sc.getUser().getPrstatus()); 
Iterator pr = prstatuses.iterator();
while (pr.hasNext()) {
    SecuredPrstatusBean prstatus = (SecuredPrstatusBean) pr.next();
      out.print(Null.stripNullHtml(HTMLEncoder.encode(prstatus.getName())));
     // The separator goes only between names, so statuses A and B print as "A,&nbsp;B" with no
     // trailing comma.
     if (pr.hasNext()) out.print(",&nbsp;");
} 
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(locale, "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(viewHTMLShort.getFullPathWithPermLink());
      out.write("\n</div>\n<div class=\"task\">");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(locale, new StringBuffer().append("PAGE_").append(pageName).toString()));
      out.write("';\n</script>\n");
logger.debug("MailImport.inc");
      out.write('\n');
logger.debug("TaskTabs.inc");
      out.write('\n');


// Every tab's selected marker compares against this key. "SIMILAR" is listed only in the view-task
// group, so that tab is the one highlighted here.
String pageKey = pageName.toString();


      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
if (sc.taskOnSight(id)) { 
      out.write("\n\n<li ");
      out.print(pageKey.equals("TASK_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(path);
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print(id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_TASK_OVERVIEW"));
      out.write("\n</span>\n</a>\n</li>\n\n");
 }
      out.write('\n');
 // The subtasks tab needs a non-null child count above zero as well as the viewTaskList action; a
 // null count hides the tab rather than failing on intValue().
 if ( task.getChildrenCount()!=null && task.getChildrenCount().intValue() > 0 && sc.canAction("viewTaskList", id)) { 
      out.write("\n<li ");
      out.print(pageKey.equals("CUSTOMIZE_SUBTASKS") || pageKey.equals("VIEW_SUBTASKS")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(path);
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print(id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_SUBTASKS"));
      out.write("\n</span>\n</a>\n</li>\n");

 }
 
if (sc.canAction("viewTaskFilterList",id)) { 
      out.write("\n<li ");
      out.print(pageKey.equals("FILTER_LIST") || pageKey.equals("FILTER_EDIT") || pageKey.equals("FILTER_SUBSCRIBE") || pageKey.equals("NOTIFY_FILTER")?"id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print(path);
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print(id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_FILTERS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 
// This tab needs both the ACL check and the viewTask action; the filter tab above needs only its
// action.
if (allowedByACL && sc.canAction("viewTask", id)) { 
      out.write("\n<li ");
      out.print(pageKey.equals("VIEW_TASK") || pageKey.equals("CUSTOMIZE_TASK") || pageKey.equals("XML_EXPORT") || pageKey.equals("MAILIMPORT") || pageKey.equals("TASK_EDIT") || pageKey.equals("UPLOADS") || pageKey.equals("SIMILAR") || pageKey.equals("MESSAGES")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print(id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_VIEW_TASK"));
      out.write("\n</span>\n</a>\n</li>\n");
 }
if (allowedByACL && sc.canAction("viewAccessControl", id)) { 
      out.write("\n<li ");
      out.print(pageKey.equals("ASSIGNED_STATUSES") || pageKey.equals("EFFECTIVE_STATUSES")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(path);
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print(id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_ACL"));
      out.write("\n</span>\n\n</a>\n</li>\n");
 } 
// The report tab needs children and the viewReportList action, but no ACL check, and builds its
// URL in a single buffer.
if (task.getChildrenCount()!=null && task.getChildrenCount().intValue() > 0 && sc.canAction("viewReportList", id)) { 
      out.write("\n<li ");
      out.print(pageKey.equals("REPORT_VIEW") || pageKey.equals("REPORT_LIST")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(new StringBuffer().append(path).append("/jsp/task/reports/ListReport.jsp?ID=").append(id).append("&TSSESSION=").append(sessionId).toString());
      out.write("\">\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_REPORTS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 

if (allowedByACL && sc.canAction("viewCategoryList", id)) { 
      out.write("\n<li ");
      out.print(pageKey.equals("CATEGORY_EDIT") || pageKey.equals("CATEGORY") || pageKey.equals("CATEGORY_PERMISSIONS")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(path);
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print(id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_CATEGORIES"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 


      out.write('\n');
      out.write('\n');

if (allowedByACL && sc.canAction("viewWorkflowList", id)) { 
      out.write("\n<li ");
      out.print(pageKey.equals("WORKFLOW_EDIT") || pageKey.equals("STATE_LIST") || pageKey.equals("MSTATUS_LIST") || pageKey.equals("WORKFLOW") || pageKey.equals("TRANSITIONS_EDIT") || pageKey.equals("PRIORITY_EDIT") || pageKey.equals("CUSTOMIZE_WORKFLOW") || pageKey.equals("MSTATUS_PERMISSIONS")?"id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print(path);
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print(id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(new StringBuffer().append(path).append(skinPath).toString());
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(locale, "MSG_TAB_WORKFLOW"));
      out.write("\n</span>\n</a>\n</li>\n");
  } 
      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');
      out.write("<div class=\"text\">");
      out.print(I18n.getString(locale, "MSG_CURRENT_TASK_IS"));
      out.write(" <b>");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(task.getName())));
      out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");
  // Sub-tab selection uses the same page key, so the "SIMILAR" sub-tab is marked id=selected on
  // this page.
  String subPageKey = pageName.toString(); 
      out.write("\r\n\r\n\t");
if (sc.canAction("viewTask",id)) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("VIEW_TASK")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n   <span>\r\n  \t");
      out.print(I18n.getString(locale, "TERM_VIEW"));
      out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");
 } 
      out.write("\r\n\r\n");
// The edit sub-tab is shown when the user may edit the task and either the task's category is
// editable or a newTask parameter is present.
boolean editable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(sc, id, task.getCategory().getId());
if (sc.canAction("editTask",id) && (editable || requestWrapper.paramAvailable("newTask"))) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("TASK_EDIT") ? "id=selected" : "");
      out.write(">\r\n\t\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n  <span>\r\n  \t");
      out.print(I18n.getString(locale, "TERM_EDIT"));
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
} 
      out.write("\r\n    ");
if (sc.canAction("viewUploads", id)) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("UPLOADS") ? "id=selected" : "");
      out.write(">\r\n\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n  <span>\r\n  \t");
      out.print(I18n.getString(locale, "MSG_TAB_UPLOADS"));
      out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");
 } 
      out.write('\r');
      out.write('\n');
 if (sc.canAction("viewMessage", id)) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("MESSAGES") ? "id=selected" : "");
      out.write(">\r\n\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n    <span>\r\n  \t");
      out.print(I18n.getString(locale, "MSG_TAB_MESSAGE"));
      out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");
 } 
      out.write('\r');
      out.write('\n');
 // The link to this page itself, shown only with the viewSimilar action.
 if (sc.canAction("viewSimilar", id)) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("SIMILAR") ? "id=selected" : "");
      out.write(">\r\n\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n  <span>\r\n  ");
      out.print(I18n.getString(locale, "TERM_SIMILAR"));
      out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");
 } 
      out.write('\r');
      out.write('\n');
 if (sc.canAction("viewTaskCustomization",id)) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("CUSTOMIZE_TASK") ? "id=selected" : "");
      out.write(">\r\n\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n   <span>\r\n  \t");
      out.print(I18n.getString(locale, "TERM_CUSTOMIZE"));
      out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");
 } 
      out.write("\r\n\r\n");
if (sc.canAction("importTask", id)) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("MAILIMPORT") ? "id=selected" : "");
      out.write(">\r\n\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n  <span>\r\n  ");
      out.print(I18n.getString(locale, "MSG_TAB_EMAIL_IMPORT"));
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");
 } 
      out.write("\r\n\r\n\r\n");
if (sc.canAction("exportTask", id)) { 
      out.write("\r\n<li ");
      out.print(subPageKey.equals("XML_EXPORT") ? "id=selected" : "");
      out.write(">\r\n\t\t<a href=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&ID=");
      out.print(task.getId());
      out.write("\">\r\n  <span>\r\n  ");
      out.print(I18n.getString(locale, "MSG_TAB_EXPORT"));
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
  } 
      out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");
      out.write("\r\n<div class=\"subtabcontent\">");
      out.write('\n');

// Similar tasks for the chosen id, keyed by Float rating; the loop below relies on the map's key
// order for the row order.
TreeMap similars = AdapterManager.getInstance().getSecuredTaskAdapterManager().findSimilar(sc, id);

// Pattern "#0.###" keeps at least one integer digit and up to three fraction digits, dropping
// trailing zeros: 0.75 prints "0.75", 2.0 prints "2". The separators come from the JVM default
// locale, not the session locale.
NumberFormat nf = new DecimalFormat("#0.###");

      out.write('\n');
      out.write('\n');
      // Writes the help text for the "SIMILAR" topic above the form.
      out.print( Help.getHelpTopic(sc, pageName.toString()) );
      out.write("\n<form name=\"cform\" alt=\"checkunload\" method=\"POST\" action=\"");
      out.print(path);
      out.write("/jsp/task/viewtask/mailimport/MailImportAction.jsp\" onSubmit=\"");
      // With viewSimilar the submit handler runs validate(this); otherwise it returns false and
      // the browser does not submit the form.
      out.print( sc.canAction("viewSimilar", id) ? "return validate(this);" : "return false;");
      out.write("\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
// Echoes the raw ID parameter, HTML-encoded, not the fallback id chosen above; a missing parameter
// stays null.
String idParam = requestWrapper.getParameter("ID");
      out.print( idParam != null ? HTMLEncoder.encode(idParam) : idParam );
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionId);
      out.write("\">\n<tr>\n    <th>");
      out.print(I18n.getString(locale, "TERM_TASK_NAME"));
      out.write("</th>\n    <th>");
      out.print(I18n.getString(locale, "TERM_RATING"));
      out.write("</th>\n</tr>\n\n");
 
// show at most 20 similar tasks
int i=0;
// Keys are Float ratings and values are tasks, walked in the map's own key order. Tasks of the
// same rating have keys a hair apart, so each gets its row and shows the same rating.
for( Iterator iter = similars.keySet().iterator(); iter.hasNext(); ) {
	// The check runs before i grows: for i = 0 to 19 the test fails and the row is written, and on
	// the 21st pass i is 20, so the loop stops after 20 rows.
	if (i++>19) break;
	Float key = (Float)iter.next();
	SecuredTaskBean t = (SecuredTaskBean)similars.get(key);
	  
      out.write("\n<tr>\n    <td>\n");
      // Each row shows the similar task's full path built for that task, not for the task being
      // viewed.
      out.println( new TaskViewHTMLShort(t, path, skinPath).getFullPath() );
      out.write("\n\n    </td>\n    <td>\n    ");
      // The rating is the map key itself, formatted with nf; for example 0.8333 prints "0.833".
      out.print( nf.format(key.floatValue()) );
      out.write("\n    </td>\n</tr>\n");
  } 
      out.write("\n\n</table>\n</div>\n</form>\n</div>\n</div>\n");
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

logger.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Acme Vendor</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc));
      out.write("\n    <br>\n    ");
      // Compares the support expiry time in milliseconds with the current time and picks the
      // expired message or the assistance message.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc) < (System.currentTimeMillis()) ? I18n.getString(locale, "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(locale, "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

// warn when the account expires within 30 days
long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());
// 30L*24L*60L*60L*1000L is 2,592,000,000 ms. The L suffixes keep the product in long arithmetic,
// since the value is larger than Integer.MAX_VALUE (2,147,483,647). An account expiring 10 days
// from now satisfies the test, and one already expired does too.
if ((userExpireDate-30L*24L*60L*60L*1000L) < System.currentTimeMillis()) { 
      out.write("<font color=\"red\">");
      out.print(I18n.getString(locale, "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry time is shown with the user's own date formatter.
      out.print(sc.getUser().getDateFormatter().parse(new Timestamp(userExpireDate)));
      out.write("</font>");
} 
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed time since the start stamp near the top, in milliseconds, covering everything
      // written so far.
      out.print(System.currentTimeMillis() - start);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');

}
else {
	 
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The browser replaces the top window with the login page and passes the current URL plus
      // query string, URL-encoded as UTF-8, in last_path so that login can return here.
      out.print( path+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
}

    } catch (Throwable t) {
      // SkipPageException means page processing was stopped on purpose, so it is neither cleared
      // nor reported.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // Clears output still in the 128 KB buffer so the error page does not follow half-written
        // HTML; content already flushed by autoflush cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the error to the page context, which uses the error page given when the context
        // was created.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure alike, so the page context from the factory is always
      // returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  static {
    // The capacity of 8 matches the eight fragment paths added below.
    _jspx_dependants = new Vector(8);
    // Paths are relative to this page's folder. "../../TaskHeader.inc" from
    // /jsp/task/viewtask/similar/ resolves to /jsp/task/TaskHeader.inc, and "../../../Header.inc"
    // resolves to /jsp/Header.inc.
    _jspx_dependants.add("/jsp/task/viewtask/similar/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/viewtask/similar/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/viewtask/similar/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/viewtask/similar/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/similar/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/viewtask/similar/../TaskSubMenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/similar/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/viewtask/similar/../../../Footer.inc");
  }
}
