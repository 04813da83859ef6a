/*
 * Renders an HTML page that lists, for one task, each user with access to it and the effective
 * statuses (prstatuses) that user holds there. The session is taken from the "ts-session" cookie
 * or, failing that, from the TSSESSION parameter. The page then writes the header, main menu, task
 * tabs, access-control sub-menu, a paged user table and the footer, in that order, into one
 * buffered JspWriter. A task that is not visible to the user is replaced by task "1", and a
 * request with no session gets only a script that redirects to the login page. Any throwable other
 * than SkipPageException clears the buffer and hands control to /jsp/Error.jsp, and the finally
 * block releases the page context.
 */
package com.vallalio.jsp.task.accesscontrol;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskView;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.app.slider.Slider;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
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
 * HttpJspBase routes each request to _jspService. The only state the class keeps across requests
 * is the static dependency list.
 */
public final class EffectivePermissions_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Holds the paths of the include fragments that this page's markup comes from. It is filled once
   * in the static block below and shared by every request.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/accesscontrol/../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/accesscontrol/../../Imports.inc");
    _jspx_dependants.add("/jsp/task/accesscontrol/../../Header.inc");
    _jspx_dependants.add("/jsp/task/accesscontrol/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/accesscontrol/../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/accesscontrol/ACLSubMenu.inc");
    _jspx_dependants.add("/jsp/task/accesscontrol/../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/accesscontrol/../../Footer.inc");
  }

  /**
   * Implements JspSourceDependent so the Jasper runtime can learn which included files this page
   * depends on. The live Vector is returned, not a copy.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs the whole page in one pass. Nothing is written for a session before the session lookup
   * finishes, and the method returns early after the footer so the login-redirect script at the
   * end is reached only when no session was found.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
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
      // The arguments set /jsp/Error.jsp as the error page, no servlet session, a 128 * 1024 =
      // 131072 byte buffer and autoflush. Output that is still in this buffer can be discarded in
      // the catch block before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
    			"/jsp/Error.jsp", false, 128 * 1024, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\n');

// TabName
String tabName = null;
// Selects this page's identity. It builds the PAGE_EFFECTIVE_STATUSES title key, marks the
// access-control tab and the EFFECTIVE_STATUSES sub-tab as selected, and picks the help topic.
tabName = new String("EFFECTIVE_STATUSES");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger logger = new Logger("JSP");
// Start time in milliseconds. The footer subtracts it from the current time to print the response
// time.
long time = System.currentTimeMillis();
String contextPath = request.getContextPath();
SessionContext sessionContext = null;
// All request parameters below are read through this wrapper, using the encoding configured in
// Config.
RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
// Stays the literal "cookie" when the session comes from the cookie. Every link built below then
// carries TSSESSION=cookie, and session resolution continues to depend on the cookie.
String tssession = "cookie"; //token for URL rewriting

//Process SessionCookie
      if (request.getCookies() != null) {
        ListIterator li = Arrays.asList(request.getCookies()).listIterator();
        // Stops at the first "ts-session" cookie that maps to a live session. A stale cookie with
        // the same name is skipped, and the loop goes on to the next one.
        while (li.hasNext() && sessionContext == null) {
          Cookie currCookie = (Cookie) li.next();
          if (currCookie.getName().equals("ts-session")) {
            sessionContext = SessionManager.getInstance().getSessionContext(currCookie.getValue());
            if (sessionContext != null) sessionContext.setSessionInCookies(true);
          }
        }
      }

      if (sessionContext == null) {
        //No session from cookie, try the request parameter
        tssession = requestWrapper.getParameter("TSSESSION");
        sessionContext = SessionManager.getInstance().getSessionContext(tssession);
        if (sessionContext != null) sessionContext.setSessionInCookies(false);
      }

      // Sets the content type again, this time with the configured charset, so it matches the
      // encoding declared in the meta tag below.
      response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
      response.setHeader("Cache-Control", "no-cache"); /* HTTP 1.1 */
      response.setHeader("Pragma", "no-cache"); /* HTTP 1.0 */
      response.setDateHeader("Expires", 0); /* Proxies */


      if (sessionContext != null) {
        LinkManager linkManager = new LinkManager(sessionContext, contextPath);
        String requestURI = request.getRequestURI();
        int mainSection = 0; //unknown
        if (requestURI.indexOf("/user/") != -1) mainSection = 1; //user
        // The "/task/" test runs after the "/user/" test, so a URI containing both ends up as 2.
        // For /jsp/task/accesscontrol/EffectivePermissions.jsp the value is 2, which highlights
        // the task-management menu entry.
        if (requestURI.indexOf("/task/") != -1) mainSection = 2; //task

        String skinPath = Config.getSkinPath();
        String imgPath = null;

      out.write('\n');
      out.write('\n');
 logger.debug("TaskHeader.inc");
      out.write("\n\n<html>\n<!-- task header -->\n");

String taskId = requestWrapper.getParameter("ID", "1");
// A missing ID gives "1", and an ID the session cannot see is also replaced by "1". Task and tab
// links therefore point at a task the user can see, or else fail at the access check below.
if (!sessionContext.taskOnSight(taskId)) taskId = "1";
SecuredTaskBean task = new SecuredTaskBean(taskId, sessionContext);
TaskView taskView = new TaskViewHTMLShort(task, contextPath, skinPath);

// Used together with canAction to gate the view-task, access-control, category and workflow tabs.
// The overview, subtask, filter and report tabs ignore it.
boolean taskAllow = sessionContext.allowedByACL(task.getId());
task.getWorkflow();


      out.write('\n');
 logger.debug("Header.inc");
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+tabName));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath );
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath );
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
      // Takes the decimal separator from the session locale and gives it to client scripts. A
      // locale such as German yields ",".
      out.print((new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator()));
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath + skinPath );
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

// Checks visibility a second time after the fallback to "1". If even task 1 is hidden, the
// exception reaches the catch block and the error page is shown.
if (!sessionContext.taskOnSight(task.getId()))
	throw new AccessDeniedException("task access denied.");


      out.write('\n');
 logger.debug("Mainmenu.inc");
      out.write('\n');

String userId = sessionContext.getUserId();


      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
      out.write("\">");
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print(mainSection == 1? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(mainSection == 2? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextPath);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      // The logout link passes the same token as the other links, which is either the raw session
      // id or "cookie".
      out.print(tssession);
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(tssession);
      out.write("\">\n ");
if (sessionContext != null) { 
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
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
 //Only unique prstatuses 
        TreeSet aclPrstatuses = new TreeSet();
        // The TreeSet drops duplicate prstatuses that come from different ACL entries and keeps
        // them in sorted order, which needs SecuredPrstatusBean to be Comparable. These are the
        // statuses of the logged-in user, shown in the page heading.
        if (task != null) {
          aclPrstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
        } else {
          aclPrstatuses.add(sessionContext.getUser().getPrstatus());
        }
        Iterator iter = aclPrstatuses.iterator();
        while (iter.hasNext()) {
          SecuredPrstatusBean sps = (SecuredPrstatusBean) iter.next();
          out.print(Null.stripNullHtml(HTMLEncoder.encode(sps.getName())));
          // A separator goes out only when another element follows. For {A, B, C} the output is
          // "A,&nbsp;B,&nbsp;C" with no trailing comma.
          if (iter.hasNext()) out.print(",&nbsp;");
        }
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(((TaskViewHTMLShort)taskView).getFullPathWithPermLink());
      out.write("\n</div>\n<div class=\"task\">");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+tabName));
      out.write("';\n</script>\n");
 // Without viewAccessControl on this task, no tabs, sub-menu or user table are written, and the
 // page goes straight to the closing divs and the footer.
 if(sessionContext.canAction("viewAccessControl", taskId)){
      out.write('\n');
 logger.debug("EffectivePermissions.jsp"); 
      out.write('\n');
 logger.debug("TaskTabs.inc");
      out.write('\n');

String activeTab = tabName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");

  // The tabs below follow one pattern: a permission test, then an li tag that gets id=selectedtab
  // when activeTab is in that tab's set of page names. Each link carries ID and TSSESSION so the
  // next page resolves the same task and session.
  if (sessionContext.taskOnSight(taskId)) {
      out.write("\n\n<li ");
      out.print(activeTab.equals("TASK_OVERVIEW")? "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(tssession);
      out.write("\">\n");
      out.write("\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
      out.write("\n</span>\n</a>\n</li>\n\n");
  }

      out.write('\n');
  // The subtasks tab needs a non-null child count greater than zero as well as the permission. A
  // null count hides the tab instead of throwing.
  if (task.getChildrenCount() != null && task.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewTaskList", taskId)) {
      out.write("\n<li ");
      out.print((activeTab.equals("CUSTOMIZE_SUBTASKS")) || (activeTab.equals("VIEW_SUBTASKS")) ? "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(tssession);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
      out.write("\n</span>\n</a>\n</li>\n");
  }

  if (sessionContext.canAction("viewTaskFilterList", taskId)) {
      out.write("\n<li ");
      out.print((activeTab.equals("FILTER_LIST")) || (activeTab.equals("FILTER_EDIT")) || (activeTab.equals("FILTER_SUBSCRIBE")) || (activeTab.equals("NOTIFY_FILTER")) ? "id=selectedtab" : "");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(tssession);
      out.write("\">");
      out.write("\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n</span>\n</a>\n</li>\n");
  }

  if (taskAllow && sessionContext.canAction("viewTask", taskId)) {
      out.write("\n<li ");
      out.print((activeTab.equals("VIEW_TASK")) || (activeTab.equals("CUSTOMIZE_TASK")) || (activeTab.equals("XML_EXPORT")) || (activeTab.equals("MAILIMPORT")) || (activeTab.equals("TASK_EDIT")) || (activeTab.equals("UPLOADS")) || (activeTab.equals("SIMILAR")) || (activeTab.equals("MESSAGES")) ? "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(tssession);
      out.write("\">");
      out.write("\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK"));
      out.write("\n</span>\n</a>\n</li>\n");
  }

  if (taskAllow && sessionContext.canAction("viewAccessControl", taskId)) {
      out.write("\n<li ");
      // EFFECTIVE_STATUSES belongs to this set, so the access-control tab is the one shown as
      // selected on this page.
      out.print((activeTab.equals("ASSIGNED_STATUSES")) || (activeTab.equals("EFFECTIVE_STATUSES")) ? "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(tssession);
      out.write("\">");
      out.write("\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL"));
      out.write("\n</span>\n");
      out.write("\n</a>\n</li>\n");
  }

  if (task.getChildrenCount() != null && task.getChildrenCount().intValue() > 0 && (sessionContext.canAction("viewReportList", taskId))) {
      out.write("\n<li ");
      out.print((activeTab.equals("REPORT_VIEW")) || (activeTab.equals("REPORT_LIST")) ? "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print((contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + taskId + "&TSSESSION=" + tssession));
      out.write("\">");
      out.write("\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS"));
      out.write("\n</span>\n</a>\n</li>\n");
  }

  if (taskAllow && sessionContext.canAction("viewCategoryList", taskId)) {
      out.write("\n<li ");
      out.print((activeTab.equals("CATEGORY_EDIT")) || (activeTab.equals("CATEGORY")) || (activeTab.equals("CATEGORY_PERMISSIONS")) ? "id=selectedtab" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(tssession);
      out.write("\">");
      out.write("\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES"));
      out.write("\n</span>\n</a>\n</li>\n");
  }

      out.write("\n\n");

  if (taskAllow && sessionContext.canAction("viewWorkflowList", taskId)) {
      out.write("\n<li ");
      out.print((activeTab.equals("WORKFLOW_EDIT")) || (activeTab.equals("STATE_LIST")) || (activeTab.equals("MSTATUS_LIST")) || (activeTab.equals("WORKFLOW")) || (activeTab.equals("TRANSITIONS_EDIT")) || (activeTab.equals("PRIORITY_EDIT")) || (activeTab.equals("CUSTOMIZE_WORKFLOW")) || (activeTab.equals("MSTATUS_PERMISSIONS")) ? "id=selectedtab" : "");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print(taskId);
      out.write("&TSSESSION=");
      out.print(tssession);
      out.write("\">");
      out.write("\n<span>\n<img src=\"");
      out.print(contextPath + skinPath );
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW"));
      out.write("\n</span>\n</a>\n</li>\n");
  }

      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');

// Raw page number for the user slider. It is parsed only after the user list has been loaded.
String pageNumber = requestWrapper.getParameter("PAGE");


      out.write('\n');
      out.write('\n');
 logger.debug("ACLSubMenu.inc");
      out.write('\n');

// The sub-menu reads the ID parameter as requested, not the possibly replaced taskId, and
// HTML-encodes it inside the hrefs.
String taskjId = requestWrapper.getParameter("ID");
String tabNamej = tabName.toString();


      out.write("\n\n\n\n        <div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n        <tr>\n        <td>\n<ul>\n");

    // The effective-statuses sub-tab needs viewAccessControl, while the assigned-statuses sub-tab
    // below needs createAccessControl. The two are shown independently.
    if (sessionContext.canAction("viewAccessControl", taskjId)){
      out.write("\n<li ");
      out.print(tabNamej.equals("EFFECTIVE_STATUSES") ? "id=selected" : "");
      out.write(">\n                <a href=\"");
      out.print(contextPath + "/jsp/task/accesscontrol/EffectivePermissions.jsp?TSSESSION="+tssession+"&ID="+HTMLEncoder.encode(taskjId));
      out.write("\">\n    <span>\n        ");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_EFFECTIVE_STATUSES"));
      out.write("\n  </span>\n\n                            </a>\n</li>\n");
      }
      out.write('\n');
 if (sessionContext.canAction("createAccessControl", taskjId)){
      out.write("\n<li ");
      out.print(tabNamej.equals("ASSIGNED_STATUSES") ? "id=selected" : "");
      out.write(">\n                <a href=\"");
      out.print(contextPath + "/jsp/task/accesscontrol/TaskACL.jsp?TSSESSION="+tssession+"&ID="+HTMLEncoder.encode(taskjId));
      out.write("\">\n    <span>\n        ");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_ASSIGNED_STATUSES"));
      out.write("\n  </span>\n    </a>\n</li>\n");
      }
      out.write("\n                </ul>\n                </td>\n                        </tr>\n                        </table>\n                                        </div>\n\n\n");
      out.write('\n');
 logger.debug("end ACLSubMenu.inc");
      out.write("\n<div class=\"subtabcontent\">");
      out.write("\n        ");
      // Writes the help topic registered under the tab name EFFECTIVE_STATUSES.
      out.print(Help.getHelpTopic(sessionContext, tabName.toString()));
      out.write("\n        <div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(tssession);
      out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(taskId);
      out.write("\">\n<tr>\n        <th width=\"20%\">");
      out.print(I18n.getString(sessionContext, "TERM_USER"));
      out.write("</th>\n        <th width=\"40%\">");
      out.print(I18n.getString(sessionContext, "TERM_FULL_PATH"));
      out.write("</th>\n        <th width=\"40%\">");
      out.print(I18n.getString(sessionContext, "TERM_EFFECTIVE_STATUS"));
      out.write("</th>\n</tr>\n");
//Get all users for task and sort it

      
            ArrayList users = AdapterManager.getInstance().getSecuredAclAdapterManager().getUserList(sessionContext, task.getId());
            // Sorts by the natural order of the list elements, so paging is stable across requests
            // as long as the user set does not change.
            Collections.sort(users);
            // Splits the sorted users into slices of 20. For example, 45 users give slices of 20,
            // 20 and 5.
            Slider sl = new Slider(users, 20, ""); //Initialize a user slider.
            String p = pageNumber;
            if (Null.isNotNull(p)) {
              try {
                // A PAGE value that does not parse, such as "abc", throws NumberFormatException.
                // The exception is caught, and the slider stays on whatever page it started with.
                sl.setPage(Integer.parseInt(p.toString()));
              } catch (Exception e) {

              }
            }
            ArrayList col = sl.getCol(); //Get a sliced column
            Iterator userIter = col.iterator();
            while (userIter.hasNext()) {
              SecuredUserBean currentUser = (SecuredUserBean) userIter.next();
      out.write("\n<tr>\n    <td>\n        ");
      out.print(taskView.getUserView(currentUser).getName());
      out.write("\n    </td>\n\n    <td>\n        ");
      out.print(taskView.getUserView(currentUser).getFullPath());
      out.write("\n    </td>\n\n        <td>\n");

        //Only unique prstatuses 
        TreeSet userPrstatuses = new TreeSet();
        // Repeats the heading's deduplication for each listed user, asking the ACL adapter for
        // that user's allowed prstatuses on this task.
        if (task != null) {
          userPrstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), currentUser.getId()));
        } else {
          userPrstatuses.add(currentUser.getPrstatus());
        }
        Iterator j = userPrstatuses.iterator();
        while (j.hasNext()) {
          SecuredPrstatusBean sps = (SecuredPrstatusBean) j.next();
          out.print(Null.stripNullHtml(HTMLEncoder.encode(sps.getName())));
          if (j.hasNext()) out.print(",&nbsp;");
        }
      out.write("\n        </td>\n</tr>\n");
}
      out.write("\n</table>\n</div>\n");
      // The base URL carries ID and TSSESSION, so the paging links stay on the same task and
      // session.
      out.print(sl.drawSlider(contextPath + "/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=" + taskId + "&TSSESSION=" + tssession));
      out.write('\n');
      out.write('\n');
}
      out.write("\n</div>\n</div>\n");
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
 logger.debug("Footer.inc");
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      // Chooses between two messages: support has expired when the support expiry time is earlier
      // than now, and assistance info otherwise.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext) < System.currentTimeMillis() ? I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

      long expDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
      // 30 * 24 * 3600 = 2,592,000 is computed as an int, then * 1000L makes it a long
      // 2,592,000,000 ms, which is 30 days. The warning therefore appears when the account expires
      // within 30 days or has already expired.
      if (expDate - 30 * 24 * 3600 * 1000L < System.currentTimeMillis()) { //if less then 30 days
    
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      out.print((sessionContext.getUser().getDateFormatter().parse(new Timestamp(expDate))));
      out.write("</font>");
}
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since the time captured at the top of the request.
      out.print(System.currentTimeMillis() - time);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      // Ends the session branch here, so the login-redirect script below is never appended to a
      // full page.
      return; 
      }

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // Reached only when neither the cookie nor TSSESSION resolved a session. The script replaces
      // the top window with the login page and passes the full URL, including the query,
      // URL-encoded in UTF-8 as last_path.
      out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
    } catch (Throwable t) {
      // SkipPageException means the page was stopped on purpose, so it is not reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output not yet flushed before handing the throwable to the error page. Output
        // already flushed by autoflush stays sent.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on both normal and error paths, provided the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
