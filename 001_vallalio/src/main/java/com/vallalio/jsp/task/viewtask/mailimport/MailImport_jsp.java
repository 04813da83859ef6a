/*
 * Builds the mail-import settings page for one task and writes it as HTML. The request's user is
 * looked up first, from a ts-session cookie or else a TSSESSION parameter; without a user the page
 * only redirects to login. With a user, the page writes in order the head, the main menu, the
 * effective-status banner, the task tab bar and the task sub-tab bar. If the user may import, it
 * then writes a form posting to MailImportAction.jsp, then the footer. The values ctx, taskId, t,
 * view, allow and sessionParam are set near the top and read by every later section, so the order
 * of the steps matters. Any throwable except SkipPageException goes to the page context, which
 * uses /jsp/Error.jsp as its error page.
 */
package com.vallalio.jsp.task.viewtask.mailimport;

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
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredMailImportBean;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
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

public final class MailImport_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Relative paths of the included fragments that make up this page. getDependants returns this
   * same static Vector rather than a copy, so a caller that changes it changes it for every
   * request.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 8 matches the eight paths added below, so the Vector does not grow
    // while it is filled.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../TaskSubMenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/viewtask/mailimport/../../../Footer.inc");
  }

  /**
   * Returns the shared list built in the static block. It has the same contents for every request
   * because it is filled only once, when the class loads.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request from start to finish; all state below is local, so concurrent requests
   * share only the static dependants list and the singletons they call.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Per the standard JspFactory signature, the arguments are: error page /jsp/Error.jsp, no
      // HttpSession (this page keeps its own session through SessionManager), a 131072-byte buffer
      // and autoflush on. Because output is buffered, the catch block can still discard a partly
      // written page if it fails before the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

// This key is reused three times: "PAGE_"+pageName gives the title text, it marks the active tab
// and sub-tab, and it selects the help topic above the form.
String pageName = new String("MAILIMPORT");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


  Logger logger = new Logger("JSP");
  long t1 = System.currentTimeMillis();
  String contextPath = request.getContextPath();
  SessionContext ctx = null;
  // Request parameters are read through this wrapper, which is given the configured encoding,
  // rather than directly from request.
  RequestWrapper rq = new RequestWrapper(request, Config.getInstance().getEncoding());

  // "cookie" stays in sessionID whenever the session came from a cookie, and that literal is what
  // the logout link and the hidden TSSESSION fields then carry. It is replaced only when the
  // parameter fallback runs.
  String   sessionID = "cookie";
  Cookie[] cookies  = request.getCookies();
  if (cookies != null) {
    List l = Arrays.asList(cookies);
    // Each ts-session cookie is looked up in turn until one resolves; the first match decides ctx.
    for (ListIterator iterator = l.listIterator(); iterator.hasNext() && ctx == null; ) {
      Cookie cookie = (Cookie)iterator.next();
      // The cookie name is compared with equals, so the match is exact and case-sensitive; cookies
      // with other names are passed over.
      if (cookie.getName().equals("ts-session")) {
        ctx = SessionManager.getInstance().getSessionContext(cookie.getValue());
        if (ctx != null)
         ctx.setSessionInCookies(true);
      }
    }
  }

  if (ctx == null) {
    // The parameter is consulted only when no cookie produced a context. The flag set on the
    // context records which of the two routes found the session.
    sessionID = rq.getParameter("TSSESSION");
    ctx = SessionManager.getInstance().getSessionContext(sessionID);
    if (ctx != null)
      ctx.setSessionInCookies(false);
  }
  // This replaces the plain "text/html" set earlier and adds the configured charset, which matches
  // the charset in the meta tag written in the head.
  response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
  // These three headers together tell browsers and proxies not to reuse a cached copy. Expires 0
  // is the epoch, so the page counts as already expired.
  response.setHeader("Cache-Control","no-cache");
  response.setHeader("Pragma","no-cache");
  response.setDateHeader("Expires", 0);

// With no session, the page writes only a script that sends the whole window to the login page and
// then returns. last_path carries the URL-encoded request URL, a '?', and the query string, so
// login can return here. For example, a request for .../MailImport.jsp with query ID=5 sends
// last_path holding ".../MailImport.jsp?ID=5". The finally block still releases the page context
// after this return.
if (ctx == null) {

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print(contextPath+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL().toString()+'?'+request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");

  return;
}

LinkManager linkManager = new LinkManager(ctx, contextPath);  /** we init link manager here to show user login correctly in header */

String servletPath = request.getRequestURI();
// goTaskTab selects the highlighted main-menu cell: 0 for none, 1 for user management, 2 for task
// management. The "/task/" test runs second, so a URI containing both segments ends up as 2; this
// page's own URI contains "/task/".
int goTaskTab = 0;
if (servletPath.indexOf("/user/") != -1)
  goTaskTab = 1;
if (servletPath.indexOf("/task/") != -1)
  goTaskTab = 2;

String skinPath = Config.getSkinPath();


      out.write('\n');
      out.write('\n');

logger.debug("TaskHeader.inc");


      out.write("\n\n<html>\n<!-- task header -->\n");

// The default is "1" when ID is absent, and a task the user cannot see is also replaced by "1".
// From here on, taskId, not the raw parameter, drives the tab links and permission checks.
String taskId = rq.getParameter("ID", "1");
if (! ctx.taskOnSight(taskId))
  taskId = "1";
SecuredTaskBean t = new SecuredTaskBean(taskId, ctx);

// view renders the task's short name and full path; it is used in the status banner and in the
// parent-task row of the form.
TaskView view = new TaskViewHTMLShort(t, contextPath, skinPath);

// The ACL result is computed once and reused to gate the view-task, access-control, category and
// workflow tabs.
boolean allow=ctx.allowedByACL(t.getId());
t.getWorkflow();

      out.write('\n');

logger.debug("Header.inc");


      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(ctx.getLocale(), "PAGE_"+pageName));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath+skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath+skinPath);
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
      // Exposes the decimal separator of the user's locale to page scripts, for example ',' for a
      // German locale and '.' for English.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(ctx.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(ctx.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(ctx.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath+skinPath);
      out.write("/style.js\"></script>\n\n");

      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

// A second visibility check on the task actually loaded. The exception is caught below, which
// clears whatever head output is still buffered and hands the error to the page context.
if (! ctx.taskOnSight(t.getId())) {
  throw new AccessDeniedException("task access denied.");
}

      out.write('\n');

logger.debug("Mainmenu.inc");


      out.write('\n');

ctx.getUserId();


      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // Links the user's name to that user's record; the name itself is HTML-encoded before
      // output.
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", ctx.getUser().getId()));
      out.write("\">");
      out.print( HTMLEncoder.encode(ctx.getUser().getName()) );
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Only the cell whose number equals goTaskTab gets id="active", so at most one main-menu
      // entry is highlighted.
      out.print(goTaskTab==1?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", ctx.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(ctx.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(goTaskTab==2?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(ctx.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextPath);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      // The logout link and the hidden field in the form below both carry the HTML-encoded
      // sessionID, which may be the literal "cookie".
      out.print(sessionID != null ? HTMLEncoder.encode(sessionID) : null);
      out.write("\">\n    <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(ctx.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionID != null ? HTMLEncoder.encode(sessionID) : null);
      out.write("\">\n ");
// ctx is non-null at this point because the null case returned earlier, so the task-number box and
// the Go button are always written.
if (ctx != null) {

      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(ctx.getLocale(), "TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(ctx.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(ctx.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
}

      out.write("\n</form>\n</td>\n</tr>\n</table>");

// A TreeSet orders the statuses by their natural ordering, so the banner lists them sorted.
// Entries that compare as equal are collapsed into one.
Set prstatusList = new TreeSet();
if (t != null)
  prstatusList.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(ctx, t.getId(), ctx.getUserId()));
else
  prstatusList.add(ctx.getUser().getPrstatus());

      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");

// The separator is written only while another element follows, so "A,&nbsp;B" has no trailing
// comma.
for (Iterator i = prstatusList.iterator(); i.hasNext(); ) {
  SecuredPrstatusBean prstatus = (SecuredPrstatusBean)i.next();
  out.print(Null.stripNullHtml(HTMLEncoder.encode( prstatus.getName() )));
  if (i.hasNext())
    out.print(",&nbsp;");
}

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(ctx.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      // view was constructed as a TaskViewHTMLShort above, so this cast matches its runtime type.
      out.print( ((TaskViewHTMLShort)view).getFullPathWithPermLink() );
      out.write("\n</div>\n<div class=\"task\">");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(ctx.getLocale(), "PAGE_"+pageName));
      out.write("';\n</script>\n");

// Everything from the task tab bar to the mail-import form is written only when the user holds
// importTask on this task. Otherwise the content area stays empty, but the footer is still
// written.
if (ctx.canAction("importTask", taskId)) {
  
  

      out.write('\n');

logger.debug("MailImport.inc");


      out.write('\n');

// The HTML-encoded session value is reused in every tab and sub-tab link below.
String sessionParam = sessionID != null ? HTMLEncoder.encode(sessionID) : null;
String tabName = pageName;

      out.write('\n');

logger.debug("TaskTabs.inc");


      out.write('\n');

// currentPath is "MAILIMPORT", and that name appears only in the view-task tab's list. So on this
// page the view-task tab is the one marked id=selectedtab.
String currentPath = tabName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
if (ctx.taskOnSight(taskId)) {

      out.write("\n\n<li ");
      out.print(currentPath.equals("TASK_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionParam);
      out.write("\">\n\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
      out.write("\n</span>\n</a>\n</li>\n\n");

}

      out.write('\n');
// The subtasks tab appears only when the children count is non-null and greater than zero and the
// user may view the task list. The null test comes first so intValue is never called on null.
if( t.getChildrenCount() != null && t.getChildrenCount().intValue() > 0 && ctx.canAction("viewTaskList", taskId)) {

      out.write("\n<li ");
      out.print( 
    	  currentPath.equals("CUSTOMIZE_SUBTASKS") || currentPath.equals("VIEW_SUBTASKS") ? "id=selectedtab" : 
        	  ""
        );
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionParam);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_SUBTASKS"));
      out.write("\n</span>\n</a>\n</li>\n");
}		
if (ctx.canAction("viewTaskFilterList", taskId)) {

      out.write("\n<li ");
      out.print(currentPath.equals("FILTER_LIST") ||
    			currentPath.equals("FILTER_EDIT") ||
    			currentPath.equals("FILTER_SUBSCRIBE")||
    			currentPath.equals("NOTIFY_FILTER") ?
    				"id=selectedtab" : "");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionParam);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n</span>\n</a>\n</li>\n");
}

// This tab needs both the ACL result and the viewTask action; either one alone is not enough.
if (allow && ctx.canAction("viewTask", taskId)) {

      out.write("\n<li ");
      out.print(currentPath.equals("VIEW_TASK") ||
    			currentPath.equals("CUSTOMIZE_TASK") ||
    			currentPath.equals("XML_EXPORT") ||
    			currentPath.equals("MAILIMPORT") ||
    			currentPath.equals("TASK_EDIT") ||
                currentPath.equals("UPLOADS") ||
                currentPath.equals("SIMILAR")||
                currentPath.equals("MESSAGES")
    	               ? "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionParam);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_VIEW_TASK"));
      out.write("\n</span>\n</a>\n</li>\n");
}

if (allow && ctx.canAction("viewAccessControl", taskId)) {

      out.write("\n<li ");
      out.print(currentPath.equals("ASSIGNED_STATUSES") ||
    			currentPath.equals("EFFECTIVE_STATUSES") ?
    				"id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionParam);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_ACL"));
      out.write("\n</span>\n\n</a>\n</li>\n");
}

// The reports tab uses the same child-count test as the subtasks tab, so a task with no children
// shows neither tab.
if (t.getChildrenCount() != null && t.getChildrenCount().intValue() > 0 && ctx.canAction("viewReportList", taskId)) {

      out.write("\n<li ");
      out.print(currentPath.equals("REPORT_VIEW") ||
    		currentPath.equals("REPORT_LIST") ?
    				"id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath+"/jsp/task/reports/ListReport.jsp?ID="+taskId+"&TSSESSION="+sessionParam);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_REPORTS"));
      out.write("\n</span>\n</a>\n</li>\n");
}

if (allow && ctx.canAction("viewCategoryList", taskId)) {

      out.write("\n<li ");
      out.print(currentPath.equals("CATEGORY_EDIT") ||
                currentPath.equals("CATEGORY") ||
                currentPath.equals("CATEGORY_PERMISSIONS") ?
                "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionParam);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_CATEGORIES"));
      out.write("\n</span>\n</a>\n</li>\n");
}


      out.write('\n');
      out.write('\n');

if (allow && ctx.canAction("viewWorkflowList", taskId)) {

      out.write("\n<li ");
      out.print(currentPath.equals("WORKFLOW_EDIT")   ||
                currentPath.equals("STATE_LIST")      ||
                currentPath.equals("MSTATUS_LIST")  ||
                currentPath.equals("WORKFLOW")  ||
                currentPath.equals("TRANSITIONS_EDIT")  ||
                currentPath.equals("PRIORITY_EDIT") ||
                currentPath.equals("CUSTOMIZE_WORKFLOW") ||
                currentPath.equals("MSTATUS_PERMISSIONS")
              ? "id=selectedtab" : "");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(sessionParam);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_WORKFLOW"));
      out.write("\n</span>\n</a>\n</li>\n");
}

      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");

      out.write('\n');
      out.write("<div class=\"text\">");
      out.print(I18n.getString(ctx.getLocale(), "MSG_CURRENT_TASK_IS"));
      out.write(" <b>");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(t.getName())));
      out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");
// currentSubPath is "MAILIMPORT" as well, so among the sub-tabs only the email-import entry gets
// id=selected.
String currentSubPath = pageName.toString();


      out.write("\r\n\r\n\t");
if (ctx.canAction("viewTask", taskId)) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("VIEW_TASK")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n   <span>\r\n  \t");
      out.print(I18n.getString(ctx.getLocale(), "TERM_VIEW"));
      out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");
}

      out.write("\r\n\r\n");

// editable is looked up for the task's current category. The edit sub-tab then requires editTask
// and either an editable category or a newTask parameter in the request.
boolean editable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(ctx, taskId, t.getCategory().getId());
if (ctx.canAction("editTask", taskId) && (editable || rq.paramAvailable("newTask"))) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("TASK_EDIT")?"id=selected":"");
      out.write(">\r\n\t\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n  <span>\r\n  \t");
      out.print(I18n.getString(ctx.getLocale(), "TERM_EDIT"));
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
}

      out.write("\r\n    ");
if (ctx.canAction("viewUploads", taskId)) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("UPLOADS")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n  <span>\r\n  \t");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_UPLOADS"));
      out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");
}

      out.write('\r');
      out.write('\n');
if (ctx.canAction("viewMessage", taskId)) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("MESSAGES")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n    <span>\r\n  \t");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_MESSAGE"));
      out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");
}

      out.write('\r');
      out.write('\n');
if (ctx.canAction("viewSimilar", taskId)) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("SIMILAR")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n  <span>\r\n  ");
      out.print(I18n.getString(ctx.getLocale(), "TERM_SIMILAR"));
      out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");
}

      out.write('\r');
      out.write('\n');
if (ctx.canAction("viewTaskCustomization", taskId)) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("CUSTOMIZE_TASK")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n   <span>\r\n  \t");
      out.print(I18n.getString(ctx.getLocale(), "TERM_CUSTOMIZE"));
      out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");
}

      out.write("\r\n\r\n");
// This test repeats the one that encloses the whole block, so within it the email-import sub-tab
// is always written.
if (ctx.canAction("importTask", taskId)) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("MAILIMPORT")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n  <span>\r\n  ");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_EMAIL_IMPORT"));
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");
}

      out.write("\r\n\r\n\r\n");
if (ctx.canAction("exportTask", taskId)) {

      out.write("\r\n<li ");
      out.print(currentSubPath.equals("XML_EXPORT")?"id=selected":"");
      out.write(">\r\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
      out.print(sessionParam);
      out.write("&ID=");
      out.print(t.getId());
      out.write("\">\r\n  <span>\r\n  ");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_EXPORT"));
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
}

      out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");
      out.write("\r\n<div class=\"subtabcontent\">");
      out.write('\n');

// idd is the raw ID parameter, not taskId. So when taskId fell back to "1", the mail-import lookup
// and the hidden ID field below still use the requested value, which may also be null.
String idd = rq.getParameter("ID");
// The lookup has two steps: the mail-import id for this task comes first, and is then resolved to
// a bean. A null mi means no mail-import setting exists for the task.
SecuredMailImportBean mi = AdapterManager.getInstance().getSecuredFindAdapterManager().findMailImportById(ctx, AdapterManager.getInstance().getSecuredMailImportAdapterManager().getMailImportId(ctx, idd));
List<SecuredCategoryBean> cats = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getCreatableCategoryList(ctx, taskId);
// retainAll keeps only categories that are both creatable and available, in place. For example,
// creatable {A,B,C} and available {B,C,D} leave {B,C}.
cats.retainAll(AdapterManager.getInstance().getSecuredCategoryAdapterManager().getAvailableCategoryList(ctx, taskId));

// With no usable category, the form is replaced by a single message, because an imported task
// would have no category to be created in.
if(!(cats.size()==0)){
  int mailImportEnable=0;
  String searchin = "1";
  if(mi!=null) {
    mailImportEnable = 1;
    // "1" selects the subject option and "0" the body option below. Both a missing record and a
    // null search-in value give "1", the subject.
    searchin = mi.getSearchIn()!=null?mi.getSearchIn().toString():"1";
  }
  // A mailImportEnable of 0 means no mail import record was found. In that case the
  // keyword, search-in and category inputs are rendered disabled, and browsers do not submit
  // disabled fields, so the action page receives only ID, TSSESSION and the checkbox state.

      out.write("\n\n");
      out.write('\t');
      out.print( Help.getHelpTopic(ctx, pageName.toString()) );
      out.write("\n<form name=\"cform\" alt=\"checkunload\" method=\"POST\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/mailimport/MailImportAction.jsp\" onSubmit=\"");
      // This expression sits inside the importTask block, so it always yields "return
      // validate(this);" here.
      out.print(ctx.canAction("importTask", taskId)?"return validate(this);":"return false;");
      out.write("\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<input type=\"hidden\" name=\"ID\" value=\"");
      // The hidden ID repeats the raw parameter, HTML-encoded, so the action page gets the same ID
      // this page was called with.
      out.print(rq.getParameter("ID") != null ? HTMLEncoder.encode(rq.getParameter("ID")) : null);
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionParam);
      out.write("\">\n\n<caption>");
      out.print(I18n.getString(ctx.getLocale(), "MSG_GENERAL_SETTINGS"));
      out.write("</caption>\n<tr>\n    <th>");
      out.print(I18n.getString(ctx, "MSG_ENABLE_MAILIMPORT"));
      out.write("</th>\n    <td  colspan=2><input type=\"checkbox\" name=\"enableMailImport\" ");
      // The checkbox is checked exactly when a mail-import record exists; clicking it calls
      // mailImportEnableHandler with the checkbox.
      out.print(mi!=null?"checked":"");
      out.write(" onClick=\"mailImportEnableHandler(this)\"></td>\n</tr>\n\n<tr>\n    <th>");
      out.print(I18n.getString(ctx, "MSG_CONTAINS_KEYWORD"));
      out.write("</th>\n    <td  colspan=2><input id=\"keywords\" ");
      out.print(mailImportEnable!=0?"":"disabled");
      out.write(" maxlength='200' type=\"text\" size=\"30\" name=\"KEYWORDS\" value=\"");
      // The saved keywords are HTML-encoded and then passed through Null.stripNullText before
      // going into the value attribute. With no record, the attribute is empty.
      out.print(mi!=null?Null.stripNullText(HTMLEncoder.encode(mi.getKeywords())):"");
      out.write("\"></td>\n</tr>\n<tr>\n    <th>");
      out.print(I18n.getString(ctx, "MSG_BODYORSUBJECT"));
      out.write("</th>\n    <td  colspan=2><select id=\"searchin\" name=\"SEARCHIN\" ");
      out.print(mailImportEnable!=0?(""):("disabled"));
      out.write(">\n        <option value=\"1\" ");
      out.print(searchin.equals("1")?"selected":"");
      out.write(">");
      out.print(I18n.getString(ctx.getLocale(), "MSG_EMAIL_SUBJECT"));
      out.write("</option>\n        <option value=\"0\" ");
      out.print(searchin.equals("0")?"selected":"");
      out.write(">");
      out.print(I18n.getString(ctx.getLocale(), "MSG_BODY"));
      out.write("</option>\n    </select></td>\n</tr>\n</table>\n</div>\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<caption>");
      out.print(I18n.getString(ctx.getLocale(), "MSG_TASK_PROPERTIES"));
      out.write("</caption>\n<tr>\n    <th>");
      out.print(I18n.getString(ctx, "MSG_PARENT_TASK"));
      out.write("</th>\n    <td colspan=2>");
      out.print(view.getName());
      out.write("</td>\n</tr>\n<tr>\n    <th>");
      out.print(I18n.getString(ctx, "TERM_CATEGORY"));
      out.write("</th>\n    <td colspan=2><select id=\"category_select\" name=\"CATEGORY\" ");
      out.print(mailImportEnable!=0?(""):("disabled"));
      out.write(">\n");

        // The categories are copied into a TreeSet, so the options appear in the categories'
        // natural order. isFirstOption then refers to the first category in that order, not in the
        // list's order.
        Set cat = new TreeSet<SecuredCategoryBean>(cats);
        boolean isFirstOption = true;
        for (Iterator<SecuredCategoryBean> iterCat = cat.iterator(); iterCat.hasNext(); ){
            SecuredCategoryBean c = iterCat.next();

      out.write("\n                <option ");
      // && binds tighter than ||, so this reads (mailImportEnable == 0 and first option) or
      // (mailImportEnable != 0 and the option matches the saved category). When mailImportEnable
      // is non-zero, mi was non-null above, so mi.getCategoryId() is only reached with a bean
      // present. If no option matches the saved category, none is marked selected.
      out.print(mailImportEnable==0 && isFirstOption || mailImportEnable!=0 && mi.getCategoryId().equals(c.getId()) ?"selected":"");
      out.write(" value=");
      out.print(c.getId() );
      out.write(62);
      // The option label is the category name, HTML-encoded and passed through Null.stripNullText.
      // The value attribute holds the category id.
      out.print(Null.stripNullText(HTMLEncoder.encode(c.getName())));
      out.write(" </option>\n");

          // This is cleared after the first pass, so with no saved setting only the first sorted
          // category is preselected.
          isFirstOption = false;
          }

      out.write("\n        </select></td>\n</tr>\n\t</table>\n\t</div>\n");
// The Save button is written under the same importTask condition that already encloses the form,
// so it appears whenever the form does.
if (ctx.canAction("importTask",taskId)) {

      out.write("\n<div class=\"controls\">\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(ctx.getLocale(), "BUTTON_SAVE"));
      out.write("\"\n                name=\"SAVE\">\n</div>\n");
}

      out.write("\n</form>\n\n");

}
else {

      out.write("\n    ");
      // Shown instead of the form when the intersection above is empty, inside the content area,
      // before the footer.
      out.print(I18n.getString(ctx.getLocale(), "MSG_NO_AVAIL_CATEGORY_FOR_TASK_CREATION"));
      out.write("\n");
}

}

      out.write("\n</div>\n</div>\n");
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

logger.debug("Footer.inc");


      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
      // The footer reads the version text and the support expiry date from the same info adapter,
      // once per request.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(ctx));
      out.write("\n    <br>\n    ");
      // The support expiry is compared with the current time. A past date shows the expired
      // message; otherwise the assistance text is shown.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(ctx) < System.currentTimeMillis() ? I18n.getString(ctx.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(ctx.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

long messageDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(ctx, ctx.getUserId());
// warn when the account expires within 30 days
if (messageDate-2592000000L < System.currentTimeMillis()) {

      // A date already in the past also satisfies the test above, so the red warning keeps
      // appearing after the account has expired.
      out.write("<font color=\"red\">");
      out.print(I18n.getString(ctx.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry value is wrapped in a Timestamp and formatted with the user's own date
      // formatter, so the date follows the user's settings.
      out.print(ctx.getUser().getDateFormatter().parse(new Timestamp(messageDate)));
      out.write("</font>");

}

      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // The elapsed time runs from t1, set at the start of the page logic, to this point, so it
      // covers all rendering and data access except the final writes.
      out.print(System.currentTimeMillis()-t1);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is let through silently. Any other throwable, including the
      // AccessDeniedException above, goes to the page context's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clearing discards output that is still buffered, so a failed page is not sent together
        // with the error output. Bytes already flushed to the client cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // This runs on every path, including the early return for a missing session, so the page
      // context is always handed back to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
