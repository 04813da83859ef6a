/*
 * Renders the page for managing who is subscribed to a task's saved filter. It first finds a
 * session, from a "ts-session" cookie or else from the TSSESSION parameter. It then writes the
 * HTML head, main menu, effective-status line, task tabs, filter sub-tabs and a form that posts to
 * SubscribeAction.jsp. The session context sc feeds almost every step: locale for texts, the
 * current user, and the permission checks canAction and taskOnSight. Without a session the page
 * only emits a script that sends the browser to the login page, carrying the current URL as
 * last_path. Any Throwable other than SkipPageException goes to the page context, whose error page
 * is /jsp/Error.jsp.
 */
package com.vallalio.jsp.task.filter.subscribe;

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
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredSubscriberBean;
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
 * Page servlet whose whole request handling lives in _jspService; getDependants hands the JSP
 * runtime the list of fragment paths this page pulls in.
 */
public final class SubscribeFilter_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Fragment paths, filled once in the static block below and shared by every instance; each
   * resolves against this page's folder, so "../../TaskHeader.inc" names /jsp/task/TaskHeader.inc.
   */
  private static Vector _jspx_dependants;

  static {
    // Initial capacity 8 matches the eight paths added right after.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/filter/subscribe/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/filter/subscribe/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/filter/subscribe/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/filter/subscribe/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/filter/subscribe/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/filter/subscribe/../FilterSubMenu.inc");
    _jspx_dependants.add("/jsp/task/filter/subscribe/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/filter/subscribe/../../../Footer.inc");
  }

  /**
   * Returns the shared static vector itself, so every caller sees the same list object.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs top to bottom for each request: session lookup, header and menus, permission-gated tabs,
   * subscriber form, footer; the session-less branch writes only a redirect script and returns
   * early.
   */
  public final void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    JspWriter _jspx_out = null;
    PageContext pageContext = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Error page /jsp/Error.jsp, no HTTP session created (false), a 131072-byte (128 KiB) buffer
      // and autoflush on; the buffer lets the catch block below throw away HTML already written,
      // as long as it has not been flushed yet.
      pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
      _jspx_out = pageContext.getOut();
      pageContext.getServletContext();
      pageContext.getServletConfig();

      _jspx_out.write('\n');
      // The key "FILTER_SUBSCRIBE" is reused for the title lookup "PAGE_FILTER_SUBSCRIBE", for
      // picking the highlighted tab and sub-tab, and for the help topic.
      String pageKey = new String("FILTER_SUBSCRIBE");

  // include file="../../TaskHeader.inc"
      _jspx_out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // The module variable is reset before each section and logged at debug level, so the log shows
  // which fragment of the page was running.
  Logger logger = new Logger("JSP");
  // Start time; the footer prints the difference to the current time as the response time in
  // milliseconds.
  long time = System.currentTimeMillis();
  String module = null;
  String contextPath = request.getContextPath();
  SessionContext sc = null;
  // Parameters are read through this wrapper with the configured encoding rather than straight
  // from the request.
  RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
  // menu group: 1 for user pages, 2 for task pages
  int group = 0;

  // When the session comes from the cookie this literal "cookie" is what every TSSESSION link and
  // hidden field below carries; otherwise it is replaced by the request parameter.
  String tsSessionName = "cookie";
  
  // getCookies returns null, not an empty array, when the request has no cookies, hence the guard.
  if (request.getCookies() != null) {
    ListIterator<Cookie> it = Arrays.asList(request.getCookies()).listIterator();
    // Stops at the first "ts-session" cookie that maps to a live session; a cookie whose value
    // resolves to null leaves sc null, so the loop goes on to any later cookie of the same name.
    while (it.hasNext() && sc==null) {
      Cookie c = it.next();
      if (c.getName().equals("ts-session")) {
        sc = SessionManager.getInstance().getSessionContext(c.getValue());
        if (sc!=null) sc.setSessionInCookies(true);
      }
    }
  }
  // Parameter fallback; tsSessionName now holds the raw TSSESSION value, which may be null when
  // the parameter is absent, and then sc stays null too.
  if (sc == null) {
    tsSessionName = rw.getParameter("TSSESSION");
    sc = SessionManager.getInstance().getSessionContext(tsSessionName);
    if (sc!=null) sc.setSessionInCookies(false);
  }
  // Replaces the plain "text/html" set earlier with one carrying the configured charset; this
  // still takes effect because nothing has been flushed from the buffer yet.
  response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
  response.setHeader("Cache-Control", "no-cache");
  response.setHeader("Pragma", "no-cache");
  response.setDateHeader("Expires", 0);
  // Everything up to the matching else needs a session; the else branch only redirects to the
  // login page.
  if (sc!=null) {
    LinkManager lm = new LinkManager(sc, contextPath);
    String url = request.getRequestURI();
    // The two checks run in order, so a URL holding both "/user/" and "/task/" ends with group 2;
    // this page's path holds "/task/", giving group 2 and marking the task-management menu entry
    // active.
    if (url.indexOf("/user/") != -1) group = 1;
    if (url.indexOf("/task/") != -1) group = 2;
  String skinPath = Config.getSkinPath();

      _jspx_out.write('\n');
      _jspx_out.write('\n');
  module = "TaskHeader.inc";
  logger.debug(module);
      _jspx_out.write("\n\n<html>\n<!-- task header -->\n");

  // ID defaults to "1"; if the session cannot see the requested task, the page quietly switches to
  // task "1" instead of failing.
  String  taskId = rw.getParameter("ID", "1");
  if (!sc.taskOnSight(taskId)) taskId ="1";

  SecuredTaskBean task = new SecuredTaskBean(taskId, sc);
  TaskView view = new TaskViewHTMLShort(task, contextPath, skinPath);

  // mayEditAcl gates the View task, Access control, Categories and Workflow tabs further down.
  boolean mayEditAcl = sc.allowedByACL(task.getId());
  task.getWorkflow();

  module = "Header.inc";
  logger.debug(module);
      _jspx_out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      _jspx_out.print(Config.getInstance().getEncoding());
      _jspx_out.write("\">\n<title>");
      _jspx_out.print(I18n.getString(sc.getLocale(),"PAGE_"+pageKey));
      _jspx_out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      _jspx_out.print(contextPath);
      _jspx_out.write("\";\nvar decSep = \"");
      // Decimal separator of the user's locale for the page scripts, e.g. ',' for a German locale
      // and '.' for an English one.
      _jspx_out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator());
      _jspx_out.write("\";\nvar WIN_CLOSE_MSG = \"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_WIN_CLOSE"));
      _jspx_out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_NOT_CHOOSEN"));
      // showCalendar keeps one popup in the global calendar variable and only creates it on first
      // use; the date fields below call it with '24' so time shows in 24-hour form, and years are
      // limited to 1900 through 2070.
      _jspx_out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      _jspx_out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/style.js\"></script>\n\n");
      _jspx_out.write("\n<script type=\"text/javascript\" src=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      _jspx_out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      _jspx_out.write('\n');

  // Thrown after the head is already written; the catch block clears the buffered output before
  // the error page takes over, so the user never sees a half page.
  if (!sc.taskOnSight(task.getId())) throw new AccessDeniedException("task access denied.");

      _jspx_out.write('\n');
  module = "Mainmenu.inc";
  logger.debug(module);
      _jspx_out.write('\n');

  String currentUser = sc.getUserId();

      _jspx_out.write("\n<div class=\"login\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO"));
      _jspx_out.write(" <a href=\"");
      // The user's name is HTML-encoded before output, so markup in a name shows as text.
      _jspx_out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
      _jspx_out.write('"');
      _jspx_out.write('>');
      _jspx_out.print(HTMLEncoder.encode(sc.getUser().getName()));
      _jspx_out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // group (2 on this page) decides which of the two menu cells gets id="active".
      _jspx_out.print(group==1?"id=\"active\"":"");
      _jspx_out.write(">\n    <a href=\"");
      _jspx_out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()));
      _jspx_out.write("\">\n    <img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_USER_MANAGEMENT"));
      _jspx_out.write("\n    </a>\n    </td>\n  <td ");
      _jspx_out.print(group==2?"id=\"active\"":"");
      _jspx_out.write(">\n    <a href=\"");
      _jspx_out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER",""));
      _jspx_out.write("\">\n    <img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_TASK_MANAGEMENT"));
      _jspx_out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      // The logout link passes tsSessionName, which is the literal "cookie" for cookie-based
      // sessions.
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n    <img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_LOGOUT"));
      _jspx_out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n ");
 if (sc!=null) { 
      _jspx_out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
      _jspx_out.write("\" onfocus=\"if (this.value=='");
      _jspx_out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
      _jspx_out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(), "MSG_GO"));
      _jspx_out.write("\" name=\"F\">\n");
 } 
      _jspx_out.write("\n</form>\n</td>\n</tr>\n</table>");

  // A TreeSet keeps the statuses in their natural order and drops duplicates, so each status name
  // prints once.
  TreeSet<SecuredPrstatusBean> prst = new TreeSet();
  if (task!=null) {
    // Statuses the ACL adapter grants the current user on this task; the else branch shows only
    // the user's own status.
    List<SecuredPrstatusBean> states = AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, task.getId(), sc.getUserId());
    prst.addAll(states);
  }
  else {
    prst.add(sc.getUser().getPrstatus());
  }

      _jspx_out.write("\n<div class=\"logo\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS"));
      _jspx_out.write(" <b>[");
  // Names are joined with ",&nbsp;" and hasNext is tested after each one, so statuses A and B
  // print as "[A,&nbsp;B]" with no trailing separator.
  Iterator<SecuredPrstatusBean> i1 = prst.iterator();
  while(i1.hasNext()) {
    SecuredPrstatusBean pr = i1.next();
    String name = pr.getName();
    // Encoding comes before stripNullHtml, so markup inside a status name is escaped.
    name = Null.stripNullHtml(HTMLEncoder.encode(name));
    _jspx_out.print(name);
    if (i1.hasNext()) _jspx_out.print(",&nbsp;");
  }

      _jspx_out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      _jspx_out.print(I18n.getString(sc.getLocale(), "TERM_FULL_PATH"));
      _jspx_out.write(":</nobr></div>");
      // The cast is needed because getFullPathWithPermLink belongs to TaskViewHTMLShort, while
      // view is declared as TaskView.
      _jspx_out.print(((TaskViewHTMLShort)view).getFullPathWithPermLink());
      _jspx_out.write("\n</div>\n<div class=\"task\">");
      _jspx_out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      _jspx_out.print(I18n.getString(sc.getLocale(),"PAGE_"+pageKey));
      _jspx_out.write("';\n</script>\n");
  // Tabs, sub-tabs and the form render only with the subscribeTaskFilter right on the task;
  // without it the content area stays empty, but the footer still renders.
  if (sc.canAction("subscribeTaskFilter". toString(), taskId)) {
      _jspx_out.write('\n');
  module = "FilterInfo.inc";
  logger.debug(module);
      _jspx_out.write('\n');
  module = "TaskTabs.inc";
  logger.debug(module);
      _jspx_out.write('\n');

  // With "FILTER_SUBSCRIBE" as the selected tab, only the Filters tab below matches and gets
  // id=selectedtab.
  String selectedTab = pageKey.toString();

      _jspx_out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // The overview tab checks visibility of taskId, which may already have been reset to "1" above.
 if (sc.taskOnSight(taskId)) { 
      _jspx_out.write("\n\n<li ");
      _jspx_out.print(selectedTab.equals("TASK_OVERVIEW")?"id=selectedtab":"");
      _jspx_out.write(">\n<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("&TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_TASK_OVERVIEW"));
      _jspx_out.write("\n</span>\n</a>\n</li>\n\n");
 } 
      _jspx_out.write('\n');
 // getChildrenCount is null-checked first because comparing a null Integer with > 0 would unbox it
 // and throw NullPointerException; the Subtasks tab appears only for tasks that have children.
 if (task.getChildrenCount() != null && task.getChildrenCount()>0 && (sc.canAction("viewTaskList", taskId))) {
      _jspx_out.write("\n<li ");
      _jspx_out.print(selectedTab.equals("CUSTOMIZE_SUBTASKS") || selectedTab.equals("VIEW_SUBTASKS")?"id=selectedtab":"");
      _jspx_out.write(">\n<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("&TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_SUBTASKS"));
      _jspx_out.write("\n</span>\n</a>\n</li>\n");
 } 
 // This tab lights up for any of four filter page keys, including this page's own.
 if (sc.canAction("viewTaskFilterList", taskId)) {
      _jspx_out.write("\n<li ");
      _jspx_out.print(selectedTab.equals("FILTER_LIST") || selectedTab.equals("FILTER_EDIT") || selectedTab.equals("FILTER_SUBSCRIBE") || selectedTab.equals("NOTIFY_FILTER")?"id=selectedtab":"");
      _jspx_out.write(">\n        <a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("&TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_FILTERS"));
      _jspx_out.write("\n</span>\n</a>\n</li>\n");
 } 
 // View task needs both the ACL flag from above and the viewTask action right.
 if (mayEditAcl && (sc.canAction("viewTask", taskId))) {
      _jspx_out.write("\n<li ");
      _jspx_out.print(selectedTab.equals("VIEW_TASK") || selectedTab.equals("CUSTOMIZE_TASK") || selectedTab.equals("XML_EXPORT") || selectedTab.equals("MAILIMPORT") || selectedTab.equals("TASK_EDIT") || selectedTab.equals("UPLOADS") || selectedTab.equals("SIMILAR") || selectedTab.equals("MESSAGES")?"id=selectedtab":"");
      _jspx_out.write(">\n<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("&TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_VIEW_TASK"));
      _jspx_out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (mayEditAcl && (sc.canAction("viewAccessControl", taskId))) {
      _jspx_out.write("\n<li ");
      _jspx_out.print(selectedTab.equals("ASSIGNED_STATUSES") || selectedTab.equals("EFFECTIVE_STATUSES")?"id=selectedtab":"");
      _jspx_out.write(">\n<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("&TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_ACL"));
      _jspx_out.write("\n</span>\n\n</a>\n</li>\n");
}
 // Like Subtasks, Reports needs a task with at least one child.
 if (task.getChildrenCount() != null && task.getChildrenCount()>0 && sc.canAction("viewReportList", taskId)) {
      _jspx_out.write("\n<li ");
      _jspx_out.print(selectedTab.equals("REPORT_VIEW") || selectedTab.equals("REPORT_LIST")?"id=selectedtab":"");
      _jspx_out.write(">\n<a href=\"");
      _jspx_out.print(contextPath+"/jsp/task/reports/ListReport.jsp?ID="+taskId+"&TSSESSION="+tsSessionName);
      _jspx_out.write("\">\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_REPORTS"));
      _jspx_out.write("\n</span>\n</a>\n</li>\n");
 } 
 // Categories, like View task and Access control, is hidden whenever mayEditAcl is false.
 if (mayEditAcl && (sc.canAction("viewCategoryList", taskId))) {
      _jspx_out.write("\n<li ");
      _jspx_out.print(selectedTab.equals("CATEGORY_EDIT") || selectedTab.equals("CATEGORY") || selectedTab.equals("CATEGORY_PERMISSIONS")?"id=selectedtab":"");
      _jspx_out.write(">\n<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/categories/category/Category.jsp?ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("&TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_CATEGORIES"));
      _jspx_out.write("\n</span>\n</a>\n</li>\n");
 } 
      _jspx_out.write('\n');
      _jspx_out.write('\n');

//View Workflow
if ( mayEditAcl && sc.canAction("viewWorkflowList", taskId)) {

      _jspx_out.write("\n<li ");
      _jspx_out.print(selectedTab.equals("WORKFLOW_EDIT") || selectedTab.equals("STATE_LIST") || selectedTab.equals("MSTATUS_LIST") || selectedTab.equals("WORKFLOW") || selectedTab.equals("TRANSITIONS_EDIT") || selectedTab.equals("PRIORITY_EDIT") || selectedTab.equals("CUSTOMIZE_WORKFLOW") || selectedTab.equals("MSTATUS_PERMISSIONS")?"id=selectedtab":"");
      _jspx_out.write(">\n        <a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("&TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("\">\n<span>\n<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_TAB_WORKFLOW"));
      _jspx_out.write("\n</span>\n</a>\n</li>\n");
}
      _jspx_out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      _jspx_out.write("\n<div class=\"tabcontent\">\n");
      _jspx_out.write('\n');
      _jspx_out.write('\n');
  // FILTERID comes from the request, defaulting to the task's current filter from the filter
  // adapter; if both are missing it falls back to "1".
  String FILTERID = rw.getParameter("FILTERID", AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sc,taskId));
  if (FILTERID==null) FILTERID = "1";
  // The filter found here supplies the name shown, the id posted back, the task used for sub-tab
  // rights and the private flag that limits the user lists.
  SecuredFilterBean filter = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sc,FILTERID);
  String sTabContentId = pageKey.toString();

      _jspx_out.write("\n<div class=\"text\">");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_CURRENT_FILTER_IS"));
      _jspx_out.write(" <b>");
      _jspx_out.print(HTMLEncoder.encode(filter.getName()));
      _jspx_out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");

 if (sc.canAction("viewTaskFilterList", taskId)) {

      _jspx_out.write("\n<li ");
      _jspx_out.print(sTabContentId.equals("FILTER_LIST")?"id=selected":"");
      _jspx_out.write(">\n<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/filter/ListFilter.jsp?TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("&FILTERID=");
      // FILTERID comes from the request, so it is HTML-encoded before going into the link
      // attribute.
      _jspx_out.print(HTMLEncoder.encode(FILTERID));
      _jspx_out.write("&ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("\">\n  <span>\n  \t");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_LIST"));
      _jspx_out.write("\n  </span>\n   </a>\n</li>\n\n");
 } 
      _jspx_out.write('\n');

// Edit, Subscribe and Notify check rights against the filter's own task, while the List tab checks
// the current taskId, so a filter owned by another task can show a different set of sub-tabs.
if (sc.canAction("viewTaskFilter", filter.getTaskId())) {

      _jspx_out.write("\n<li ");
      _jspx_out.print(sTabContentId.equals("FILTER_EDIT")?"id=selected":"");
      _jspx_out.write(">\n\t<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/filter/edit/EditFilter.jsp?TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("&FILTERID=");
      _jspx_out.print(HTMLEncoder.encode(FILTERID));
      _jspx_out.write("&ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("\">\n    <span>\n\t");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_EDIT"));
      _jspx_out.write("\n  </span>\n\n\t    </a>\n</li>\n");
}
      _jspx_out.write('\n');
if (sc.canAction("subscribeTaskFilter", filter.getTaskId())) {

      _jspx_out.write("\n<li ");
      _jspx_out.print(sTabContentId.equals("FILTER_SUBSCRIBE")?"id=selected":"");
      _jspx_out.write(">\n\t  \t<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/filter/subscribe/SubscribeFilter.jsp?TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("&FILTERID=");
      _jspx_out.print(HTMLEncoder.encode(FILTERID));
      _jspx_out.write("&ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("\">\n    <span>\n\t");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_SUBSCRIBE"));
      _jspx_out.write("\n  </span>\n\n\t    </a>\n</li>\n");
}
      _jspx_out.write('\n');

if (sc.canAction("notifyTaskFilter", filter.getTaskId())) {

      _jspx_out.write("\n<li ");
      _jspx_out.print(sTabContentId.equals("NOTIFY_FILTER")?"id=selected":"");
      _jspx_out.write(">\n\t  \t<a href=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/filter/notify/NotifyFilter.jsp?TSSESSION=");
      _jspx_out.print(tsSessionName);
      _jspx_out.write("&FILTERID=");
      _jspx_out.print(HTMLEncoder.encode(FILTERID));
      _jspx_out.write("&ID=");
      _jspx_out.print(taskId);
      _jspx_out.write("\">\n\n  <span>\n  \t");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_NOTIFICATION"));
      _jspx_out.write("\n  </span>\n\n\t    </a>\n</li>\n");
}
      _jspx_out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n            </div>\n\n");

      _jspx_out.write("\n<div class=\"subtabcontent\">");
      _jspx_out.write('\n');
      _jspx_out.write('\t');
      // Help text is looked up by the same page key, FILTER_SUBSCRIBE.
      _jspx_out.print(Help.getHelpTopic(sc, pageKey.toString()));
      // onsubmit returns the result of validate(this); when it returns false the browser does not
      // post the form.
      _jspx_out.write("\n<form name=cform method=\"POST\" action=\"");
      _jspx_out.print(contextPath);
      _jspx_out.write("/jsp/task/filter/subscribe/SubscribeAction.jsp\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
      _jspx_out.print(tsSessionName);
      // The hidden FILTERID is the found filter's id, not the raw request parameter.
      _jspx_out.write("\">\n<input type=\"hidden\" name=\"FILTERID\" value=\"");
      _jspx_out.print(filter.getId());
      _jspx_out.write("\">\n<input type=\"hidden\" name=\"TASKID\" value=\"");
      _jspx_out.print(taskId );
      _jspx_out.write("\">\n<tr>\n        <th>");
      _jspx_out.print(I18n.getString(sc, "TERM_CONNECTED_TO"));
      _jspx_out.write("</th>\n        <th>");
      _jspx_out.print(I18n.getString(sc, "TERM_USER"));
      _jspx_out.write("</th>\n        <th>");
      _jspx_out.print(I18n.getString(sc, "TERM_EMAIL_TYPE"));
      _jspx_out.write("</th>\n        <th colspan=2>");
      _jspx_out.print(I18n.getString(sc, "MSG_VALID_TIME"));
      _jspx_out.write("</th>\n        <th>");
      _jspx_out.print(I18n.getString(sc, "MSG_NEXT_RUN"));
      _jspx_out.write("</th>\n        <th>");
      _jspx_out.print(I18n.getString(sc, "MSG_INTERVAL"));
      _jspx_out.write("</th>\n        <th>");
      _jspx_out.print(I18n.getString(sc, "TERM_DELETE"));
      _jspx_out.write("</th>\n</tr>\n");

  // Three lists drive the table: the filter's subscriptions in this task, the current user with
  // their child users, and the users the task's ACL lets this session see.
  List<SecuredSubscriberBean> subscribers = AdapterManager.getInstance().getSecuredFilterAdapterManager().getSubscriberList(sc, FILTERID, taskId);
  List<SecuredUserBean> userChildrenList = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserAndChildrenList(sc, currentUser);
  List<SecuredUserBean> usersAclViewable =  AdapterManager.getInstance().getSecuredAclAdapterManager().getViewableUserList(sc, taskId, true);

      _jspx_out.write('\n');
        
        for (SecuredSubscriberBean i: subscribers) {
        // A row shows when the filter is private and the subscriber is the current user, or when
        // the subscriber is in both user lists; e.g. on a public filter a user who is ACL-viewable
        // but not one of the current user's children is skipped.
        if (!(filter.isPrivate()&&i.getUserId().equals(sc.getUserId())) && !(usersAclViewable.contains(i.getUser()) && userChildrenList.contains(i.getUser()))) {
      _jspx_out.write('\n');
          continue;
        }
        SecuredUserBean user = i.getUser();
        // Dates come from the subscription; the alternatives are now, now plus ten years and now.
        // In 365*24*60*60*1000L*10L the L turns the product long before it passes the int limit,
        // giving 315,360,000,000 ms.
        Timestamp sdate = (i!=null) ? i.getStartdate() : new Timestamp(System.currentTimeMillis());
        Timestamp odate = (i!=null) ? i.getStopdate() : new Timestamp(System.currentTimeMillis()+365*24*60*60*1000L*10L); // 10 years
        Timestamp ndate = (i!=null) ? i.getNextrun() : new Timestamp(System.currentTimeMillis());

      _jspx_out.write("\n<tr>\n\n\n        <td rowspan=2><center>");
      _jspx_out.print(view.getView(i.getTask()).getName());
      _jspx_out.write("</center></td>\n        <td rowspan=2><center>");
      _jspx_out.print(view.getUserView(user).getName());
      // Each row's fields end in the subscription id (SUBSCRIBER, STARTDATE, NEXTRUN, STOPDATE and
      // the interval select), which keeps rows apart within one form; e.g. id 7 gives STARTDATE7.
      _jspx_out.write("</center></td>\n        <td rowspan=2><center>\n        <select name=\"SUBSCRIBER");
      _jspx_out.print(i.getId());
      _jspx_out.write("\">\n        ");
 // Email types come from the subscriber's user id, not the viewer's; the option whose id equals
 // the subscription's template id is preselected.
 for (SecuredEmailTypeBean emailType: AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getAvailableEmailTypeList(sc, i.getUserId())) { 
      _jspx_out.write("\n            <option value=\"");
      _jspx_out.print(emailType.getId());
      _jspx_out.write('"');
      _jspx_out.write(' ');
      _jspx_out.print(emailType.getId().equals(i.getTemplateId())?"selected":"");
      _jspx_out.write('>');
      _jspx_out.print(HTMLEncoder.encode(emailType.getName()));
      _jspx_out.write("</option>\n            ");
 } 
      _jspx_out.write("\n        </select>\n        </center></td>\n        <td>");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_FROM"));
      // The calendar icon passes the same element id as its input, so showCalendar writes the
      // picked date back into this field.
      _jspx_out.write("</td><td><input id=\"from");
      _jspx_out.print(i.getId());
      _jspx_out.write("\" type=\"text\" alt=\"date(");
      _jspx_out.print((sc.getUser().getDateFormatter().getPattern2()));
      _jspx_out.write(")\" name=\"STARTDATE");
      _jspx_out.print(i.getId());
      _jspx_out.write("\" value=\"");
      // Formatted with the viewer's date pattern; stripNullText handles a null result.
      _jspx_out.print(Null.stripNullText(sc.getUser().getDateFormatter().parse(sdate)));
      _jspx_out.write("\" size=18 maxlength=40>&nbsp;<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.calendar.gif\" BORDER=0 ALT=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_SELECT_DATE"));
      _jspx_out.write("\" TITLE=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_SELECT_DATE") );
      _jspx_out.write("\" style=\"cursor: hand\" onclick=\"return showCalendar('from");
      _jspx_out.print(i.getId() );
      _jspx_out.write("', '");
      _jspx_out.print((sc.getUser().getDateFormatter().getPattern2()));
      _jspx_out.write("', '24', true);\">\n        </td>\n                        <td rowspan=2><input  id=\"to");
      _jspx_out.print(i.getId());
      _jspx_out.write("\" type=\"text\" alt=\"date(");
      _jspx_out.print((sc.getUser().getDateFormatter().getPattern2() ));
      _jspx_out.write(")\" name=\"NEXTRUN");
      _jspx_out.print(i.getId() );
      _jspx_out.write("\" value=\"");
      _jspx_out.print(Null.stripNullText(sc.getUser().getDateFormatter().parse(ndate)));
      _jspx_out.write("\" size=18 maxlength=40>&nbsp;<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.calendar.gif\" BORDER=0 ALT=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_SELECT_DATE"));
      _jspx_out.write("\" TITLE=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_SELECT_DATE"));
      _jspx_out.write("\" style=\"cursor: hand\" onclick=\"return showCalendar('to");
      _jspx_out.print(i.getId() );
      _jspx_out.write("', '");
      _jspx_out.print(sc.getUser().getDateFormatter().getPattern2() );
      _jspx_out.write("', '24', true);\">\n        </td>\n        <td rowspan=2>\n        ");
      // The interval select is built by the viewer's date formatter and tied to this
      // subscription's id.
      _jspx_out.print(sc.getUser().getDateFormatter().getIntervalSelectTag(i!=null?i.getInterval():30, i.getId()));
      // Every checked box sends a DEL value with its subscription id, so one post can carry
      // several rows to delete.
      _jspx_out.write("\n        </td>\n        <td rowspan=2><center><input type=\"checkbox\" class=checkbox name=\"DEL\" value=\"");
      _jspx_out.print(i.getId());
      _jspx_out.write("\"></center></td>\n</tr>\n<tr>\n        <td>");
      _jspx_out.print(I18n.getString(sc.getLocale(),"TERM_TO"));
      _jspx_out.write("</td>\n        <td>\n        <input id=\"next");
      _jspx_out.print(i.getId());
      _jspx_out.write("\" type=\"text\" alt=\"date(");
      _jspx_out.print((sc.getUser().getDateFormatter().getPattern2()));
      _jspx_out.write(")\" name=\"STOPDATE");
      _jspx_out.print(i.getId() );
      _jspx_out.write("\" value=\"");
      _jspx_out.print(Null.stripNullText(sc.getUser().getDateFormatter().parse(odate)));
      _jspx_out.write("\" size=18 maxlength=40>&nbsp;<img src=\"");
      _jspx_out.print(contextPath+skinPath);
      _jspx_out.write("/cssimages/ico.calendar.gif\" BORDER=0 ALT=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_SELECT_DATE") );
      _jspx_out.write("\" TITLE=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_SELECT_DATE") );
      _jspx_out.write("\" style=\"cursor: hand\" onclick=\"return showCalendar('next");
      _jspx_out.print(i.getId() );
      _jspx_out.write("', '");
      _jspx_out.print(sc.getUser().getDateFormatter().getPattern2());
      _jspx_out.write("', '24', true);\">\n        </td>\n\n</tr>\n");
      _jspx_out.write('\n');

        }

      _jspx_out.write("\n<tr class=\"new\">\n<td><center>");
      _jspx_out.print(I18n.getString(sc, "TERM_ADD_NEW"));
      // The first option has an empty value and is preselected, so a post without a choice sends
      // USER as an empty string.
      _jspx_out.write("</center></td>\n<td><center>\n<select name=\"USER\">\n<option selected value=\"\">");
      _jspx_out.print(I18n.getString(sc.getLocale(),"MSG_CHOOSE_ONE"));
      _jspx_out.write("</option>\n\n");

    // Same visibility rule as the rows above: a public filter offers users who are both
    // ACL-viewable and among the current user's children, while a private one offers only the
    // current user.
    if (!filter.isPrivate()) {
      for (SecuredUserBean buser: usersAclViewable) {
          if (!userChildrenList.contains(buser)) continue;

      _jspx_out.write("\n    <option value=\"");
      _jspx_out.print(buser.getId());
      _jspx_out.write('"');
      _jspx_out.write('>');
      _jspx_out.print(HTMLEncoder.encode(buser.getName()));
      _jspx_out.write("</option>\n    ");
      }
    } else { 

      _jspx_out.write("\n       <option value=\"");
      _jspx_out.print(sc.getUserId());
      _jspx_out.write('"');
      _jspx_out.write('>');
      _jspx_out.print(HTMLEncoder.encode(sc.getUser().getName()));
      _jspx_out.write("</option>\n       ");
      }  

      _jspx_out.write("\n</select>\n</center></td>\n<td colspan=6>&nbsp;</td>\n</tr>\n</table>\n\t\t</div>\n");
 // Both buttons submit the same form, and only the clicked button's name, SAVE or DELETE, is sent
 // with it.
 if (sc.canAction("subscribeTaskFilter",taskId)) { 

      _jspx_out.write("\n<div class=\"controls\">\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(), "BUTTON_SAVE"));
      _jspx_out.write("\"\n                name=\"SAVE\">\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      _jspx_out.print(I18n.getString(sc.getLocale(), "BUTTON_DELETE"));
      _jspx_out.write("\"\n                name=\"DELETE\">\n                </div>\n");
 } 
      _jspx_out.write("\n</form>\n\n</div>\n\t\t\t\t\t</div>\n");
  }
      _jspx_out.write('\n');
      _jspx_out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
  // The footer runs for every session-holding request, even when the permission check above left
  // the content empty.
  module = "Footer.inc";
  logger.debug(module);
      _jspx_out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Inc.</a>\n    <br>\n    ");
      _jspx_out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc));
      _jspx_out.write("\n    <br>\n    ");
      // Compares the support expiry in milliseconds with now and picks the expired or the
      // assistance message.
      _jspx_out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc)<System.currentTimeMillis() ? I18n.getString(sc.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO"));
      _jspx_out.write("\n    <br>");

          long expireUser = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());

          // 30*24*60*60*1000L is 2,592,000,000 ms (30 days); a user expiring in 20 days gives a
          // shifted time 10 days in the past, so the red warning shows, as it also does after
          // expiry.
          if (expireUser-30*24*60*60*1000L<System.currentTimeMillis()) { 
      _jspx_out.write("<font color=\"red\">");
      _jspx_out.print(I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE"));
      _jspx_out.write("&nbsp;");
      _jspx_out.print(sc.getUser().getDateFormatter().parse(new Timestamp(expireUser)));
      _jspx_out.write("</font>");
  }
      _jspx_out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since the start of this request.
      _jspx_out.print(System.currentTimeMillis()-time);
      _jspx_out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      _jspx_out.write('\n');
    }
        else {
      
      _jspx_out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The full URL plus query string is URL-encoded as UTF-8 for last_path, so "?" becomes %3F
      // and "=" becomes %3D and the value stays one parameter.
      _jspx_out.print(contextPath+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(),"UTF-8"));
      _jspx_out.write("');\n            </script>\n        ");
     
        // Ends here without the footer; the finally block still releases the page context.
        return;
      }
    } catch (Throwable t) {
      // SkipPageException is swallowed on purpose; every other Throwable goes to the error page.
      if (!(t instanceof SkipPageException)){
        JspWriter out = _jspx_out;
        // Clearing works only while the buffer has not been flushed; any HTML written so far is
        // thrown away so the error page starts clean.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return and errors, so the page context is always
      // handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
