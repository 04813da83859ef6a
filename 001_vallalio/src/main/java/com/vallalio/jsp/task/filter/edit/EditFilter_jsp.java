/*
 * Renders the edit page for a task filter. It first finds the user's session through the
 * ts-session cookie or the TSSESSION parameter and checks that the requested task is visible. It
 * then writes the head, main menu, task tabs, filter sub-tabs, filter form and footer in one pass
 * to the JSP writer. The filter's stored values (TaskFValue) seed a run of Customizer rows; each
 * row is drawn into the form and collected into a list that is stored on the session context.
 * Without a session, the page only emits a script that sends the browser to login, and any thrown
 * error is passed to the page context's error handling.
 */
package com.vallalio.jsp.task.filter.edit;

import com.vallalio.tools.ExternalAdapterManagerUtil;
import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.customizer.Customizer;
import com.vallalio.app.filter.customizer.DateCustomizer;
import com.vallalio.app.filter.customizer.ListCustomizer;
import com.vallalio.app.filter.customizer.TextCustomizer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.StringTokenizer;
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
 * Extends the Jasper HttpJspBase runtime class, so the container calls _jspService for each
 * request; JspSourceDependent exposes the list of fragment paths this page depends on.
 */
public final class EditFilter_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * One static list for all instances, filled once in the static initializer and handed out by
   * getDependants.
   */
  private static Vector _jspx_dependants;

  static {
    // The capacity of 8 matches the eight paths added below. Each path is relative to
    // /jsp/task/filter/edit/ and climbs up from there with "..".
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/filter/edit/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/filter/edit/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/filter/edit/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/filter/edit/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/filter/edit/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/filter/edit/../FilterSubMenu.inc");
    _jspx_dependants.add("/jsp/task/filter/edit/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/filter/edit/../../../Footer.inc");
  }

  /**
   * Returns the same static Vector on every call, not a copy.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles every request method the same way. All output goes through the JSP writer, and any
   * Throwable ends in the catch at the bottom, which hands it to the page context configured with
   * /jsp/Error.jsp.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext _jspxPageContext = null;
    JspWriter out = null;
    PageContext pageContext = null;
    Object page = this;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments set the error page /jsp/Error.jsp, no HTTP session (false), a buffer of
      // 128*1024 = 131072 bytes and auto-flush on. Only output not yet flushed can be discarded by
      // the catch below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 128*1024, true);
      _jspxPageContext = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

/* Task header include*/
      out.write('\n');
      out.write('\n');

// pageName picks the title key (PAGE_FILTER_EDIT) and the help topic, and it decides which tab and
// which sub-tab are marked selected. Changing it changes all of these together.
String pageName = new java.lang.String("FILTER_EDIT"); 
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger log = new Logger("JSP");
// Start of the timing printed as "Response time" in the footer.
long startTime = System.currentTimeMillis();
String contextPath = request.getContextPath();

SessionContext context = null;
// Reads parameters in the configured encoding; its two-argument getParameter supplies a default
// when a parameter is absent, as used for ID and FILTERID below.
RequestWrapper w = new RequestWrapper(request, Config.getInstance().getEncoding());
// Keeps the value "cookie" when the session is found through the ts-session cookie; otherwise the
// TSSESSION parameter replaces it. Either value is written into each link and hidden field below
// that carries TSSESSION.
String sessionId = "cookie";

if (request.getCookies() != null) {
    List list = Arrays.asList(request.getCookies());
    ListIterator iter = list.listIterator();
    // Ends at the first ts-session cookie whose value resolves to a session. A ts-session cookie
    // that resolves to nothing does not stop the loop, so a later cookie with the same name can
    // still match.
    while (iter.hasNext() && context==null) {
        Cookie cookie = (Cookie) iter.next();
        if (cookie.getName().equals("ts-session") ) {
            context = SessionManager.getInstance().getSessionContext(cookie.getValue());
            if (context!=null) {
                // Remembers that this session travels in a cookie; the fallback below records the
                // opposite for sessions taken from the URL.
                context.setSessionInCookies(true);
            }
        }
    }
}

// The TSSESSION parameter is consulted only when no cookie produced a session, and sessionId then
// holds that parameter's value.
if (context==null) {
    sessionId = w.getParameter("TSSESSION");
    context = SessionManager.getInstance().getSessionContext(sessionId);
    if (context!=null) {
        context.setSessionInCookies(false);
    }
}
// Replaces the plain text/html set earlier with one that names the configured charset, the same
// encoding written into the meta tag in the head.
response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
// These three headers keep browsers and proxies from caching the page; an Expires value of 0 is
// the epoch, a date already past.
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader ("Expires", 0);

// Page content is written only for a resolved session; the else branch near the end emits the
// login redirect instead.
if (context!= null) {
    LinkManager linkManager = new LinkManager(context, contextPath);
    /*
     * define active menu block
     */
    String requestPath = request.getRequestURI();
    // 0 highlights no menu block, 1 the user block and 2 the task block. The task test runs
    // second, so it wins when the URI holds both: "/a/user/task/x" gives 2. This page's URI
    // contains /task/, so the task block is highlighted.
    int activeMenuBlock = 0;
    if (requestPath.indexOf("/user/") !=-1) activeMenuBlock = 1;
    if (requestPath.indexOf("/task/") !=-1) activeMenuBlock = 2;
    

    String skinPath = Config.getSkinPath();
    java.util.HashMap hash = null;      
      out.write("\n\n");
      	log.debug("TaskHeader.inc");
      out.write("\n\n<html>\n<!-- task header -->\n");


// ID defaults to "1". If the user cannot see the requested task, the page quietly switches to task
// "1" instead of failing here.
String task_id = w.getParameter("ID","1");
if (!context.taskOnSight(task_id)) task_id = "1";

// parentTask feeds the full-path header, the tab conditions and the effective-status line.
SecuredTaskBean parentTask = new SecuredTaskBean(task_id,context);
TaskViewHTMLShort parentTaskView = new TaskViewHTMLShort (parentTask,contextPath,skinPath);

// The ACL result gates the task, access control, category and workflow tabs, on top of each tab's
// own action right.
boolean canUpdateTask = context.allowedByACL(parentTask.getId());
parentTask.getWorkflow();

      out.write("\n");
      	log.debug("Header.inc");
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(context.getLocale(), "PAGE_"+pageName));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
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
      // Gives client scripts the decimal separator of the user's locale, for example ',' in a
      // locale that writes 1,5.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(context.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(context.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(context.getLocale(), "MSG_NOT_CHOOSEN"));
      // Calendar popup helpers: a single calendar object is created on first use, then hidden and
      // re-aimed at the chosen input on later calls. Selectable years run from 1900 to 2070.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath + skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://docs.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');


// Checks visibility again for the task actually loaded. The AccessDeniedException reaches the
// catch below, which clears the head already buffered and passes the error to the error page.
if (!context.taskOnSight(parentTask.getId())) 
      {
          throw new AccessDeniedException("task access denied.");
      }
      out.write('\n');
      	log.debug("Mainmenu.inc");
      out.write('\n');

String currentUserId = context.getUserId();
      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", context.getUser().getId()));
      out.write("\">");
      // HTML-encoded so any markup characters in the user's name appear as text.
      out.print(HTMLEncoder.encode(context.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print(activeMenuBlock==1?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", context.getUserId())); 
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(context.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(activeMenuBlock==2?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(context.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextPath);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(context.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionId);
      out.write("\">\n ");

if (context!=null) {
      // The box starts out holding the localized word for "number" as a hint. Focusing the box
      // clears it only while it still holds that hint, so text the user has typed is kept.
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(context.getLocale(), "TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(context.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(context.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
}
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");
       // The TreeSet sorts the allowed statuses and drops duplicates before they are joined. With
       // statuses A and B the output reads [A,&nbsp;B]. Its elements must be comparable with one
       // another.
       java.util.Set prstatusSet = new TreeSet();
                          if (parentTask != null) {
                              prstatusSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(context, parentTask.getId(), context.getUserId()));
                          } else {
                              prstatusSet.add(context.getUser().getPrstatus());
                          }
                          for (Iterator iter = prstatusSet.iterator(); iter.hasNext();) {
                              SecuredPrstatusBean prst = (SecuredPrstatusBean)iter.next();
                              out.print(Null.stripNullHtml(HTMLEncoder.encode(prst.getName())));
                              // Writes the separator only between names, never after the last one.
                              if (iter.hasNext())
                                  out.print(",&nbsp;");
                          } 
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(context.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
 out.print(parentTaskView.getFullPathWithPermLink()); 
      out.write("\n</div>\n<div class=\"task\">");
      // Also sets the outermost window's title, so the title is right when this page is shown
      // inside a frame.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(context.getLocale(), "PAGE_"+pageName)); 
      out.write("';\n</script>\n");
      	log.debug("FilterInfo.inc");
      out.write('\n');
      	log.debug("TaskTabs.inc");
      out.write('\n');

// activeTab is "FILTER_EDIT", so among the tabs below only the filters tab gets id=selectedtab.
String activeTab = pageName.toString();    
      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 if (context.taskOnSight(task_id)) {
      out.write("\n\n<li ");
      out.print(activeTab.equals("TASK_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print(task_id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n\n<span>\n<img src=\"");
      out.print(contextPath  + skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
      out.write("\n</span>\n</a>\n</li>\n\n");
}

      out.write('\n');
 // The null test comes first, so intValue() is never called on a null count. The subtasks tab
 // needs at least one child and the viewTaskList right.
 if ((parentTask.getChildrenCount()!=null) && (parentTask.getChildrenCount().intValue()>0) && context.canAction("viewTaskList",task_id)) { 
      out.write("\n<li ");
      out.print((activeTab.equals("CUSTOMIZE_SUBTASKS") || activeTab.equals("VIEW_SUBTASKS"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print(task_id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath  + skinPath);
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_SUBTASKS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (context.canAction("viewTaskFilterList",task_id)) { 
      out.write("\n<li ");
      // The filters tab is marked for four page names: the list, edit, subscribe and notify pages
      // of a filter.
      out.print((activeTab.equals("FILTER_LIST") || activeTab.equals("FILTER_EDIT") || activeTab.equals("FILTER_SUBSCRIBE") || activeTab.equals("NOTIFY_FILTER"))?"id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print(task_id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath  + skinPath);
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 
 // Tabs that work on the task itself also require canUpdateTask, not just the action right.
 if (canUpdateTask&&context.canAction("viewTask",task_id)) { 
      out.write("\n<li ");
      out.print((activeTab.equals("VIEW_TASK") || activeTab.equals("CUSTOMIZE_TASK") || activeTab.equals("XML_EXPORT")  || activeTab.equals("MAILIMPORT") || activeTab.equals("TASK_EDIT") || activeTab.equals("UPLOADS") || activeTab.equals("SIMILAR")|| activeTab.equals("MESSAGES"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print(task_id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath  + skinPath);
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_VIEW_TASK"));
      out.write("\n</span>\n</a>\n</li>\n");
}

 if (canUpdateTask&&context.canAction("viewAccessControl",task_id)) { 
      out.write("\n<li ");
      out.print(activeTab.equals("ASSIGNED_STATUSES") || activeTab.equals("EFFECTIVE_STATUSES") ?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print(task_id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath  + skinPath);
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_ACL"));
      out.write("\n</span>\n\n</a>\n</li>\n");
}

 // Uses the same at-least-one-child condition as the subtasks tab, paired with the viewReportList
 // right.
 if (parentTask.getChildrenCount()!=null && parentTask.getChildrenCount().intValue()>0 && context.canAction("viewReportList", task_id) ) { 
      out.write("\n<li ");
      out.print(activeTab.equals("REPORT_VIEW") || activeTab.equals("REPORT_LIST") ?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + task_id+"&TSSESSION=" +  sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_REPORTS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (canUpdateTask&&context.canAction("viewCategoryList",task_id)) { 
      out.write("\n<li ");
      out.print(activeTab.equals("CATEGORY_EDIT") || activeTab.equals("CATEGORY") || activeTab.equals("CATEGORY_PERMISSIONS")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print(task_id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath  + skinPath);
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_CATEGORIES"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (canUpdateTask&&context.canAction("viewWorkflowList",task_id)) { 
      out.write("\n<li ");
      out.print(activeTab.equals("WORKFLOW_EDIT") || 
                  activeTab.equals("STATE_LIST") || 
                  activeTab.equals("MSTATUS_LIST") ||
                  activeTab.equals("WORKFLOW") ||
                  activeTab.equals("TRANSITIONS_EDIT") ||
                  activeTab.equals("PRIORITY_EDIT") ||
                  activeTab.equals("CUSTOMIZE_WORKFLOW") ||
                  activeTab.equals("MSTATUS_PERMISSIONS") ?
                  "id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print(task_id);
      out.write("&TSSESSION=");
      out.print(sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print(contextPath  + skinPath);
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(context.getLocale(), "MSG_TAB_WORKFLOW"));
      out.write("\n</span>\n</a>\n</li>\n");
}

      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');
      out.write('\n');
 // A FILTERID in the request wins. Without one, the filter currently chosen for the task is used,
 // and if that is null too, filter "1".
 String filterId = w.getParameter("FILTERID", AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(context, task_id));
if (filterId==null)  filterId = "1";
// The filter may belong to a task other than task_id. The edit, subscribe and notify sub-tabs, and
// the option lookups in the form, use the filter's own task id.
SecuredFilterBean securedfilterBean = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(context, filterId);
String activeSubTab = pageName.toString();
      out.write("\n<div class=\"text\">");
      out.print(I18n.getString(context.getLocale(), "MSG_CURRENT_FILTER_IS"));
      out.write(" <b>");
      out.print(HTMLEncoder.encode(securedfilterBean.getName())); 
      out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 if (context.canAction("viewTaskFilterList",task_id)) { 
      out.write("\n<li ");
      out.print((activeSubTab.equals("FILTER_LIST") ? "id=selected" : ""));
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/ListFilter.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&FILTERID=");
      // filterId comes from the request, so it is HTML-encoded wherever it is written into a link
      // or field.
      out.print(HTMLEncoder.encode(filterId));
      out.write("&ID=");
      out.print(task_id);
      out.write("\">\n  <span>\n  \t");
      out.print(I18n.getString(context.getLocale(), "TERM_LIST"));
      out.write("\n  </span>\n   </a>\n</li>\n\n");
 } 
      out.write('\n');
 if (context.canAction("viewTaskFilter",securedfilterBean.getTaskId())) { 
      out.write("\n<li ");
      out.print((activeSubTab.equals("FILTER_EDIT") ? "id=selected" : ""));
      out.write(">\n\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/edit/EditFilter.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&FILTERID=");
      out.print(HTMLEncoder.encode(filterId));
      out.write("&ID=");
      out.print(task_id);
      out.write("\">\n    <span>\n\t");
      out.print(I18n.getString(context.getLocale(), "TERM_EDIT"));
      out.write("\n  </span>\n\n\t    </a>\n</li>\n");
 } 
      out.write('\n');
 if (context.canAction("subscribeTaskFilter",securedfilterBean.getTaskId())) { 
      out.write("\n<li ");
      out.print((activeSubTab.equals("FILTER_SUBSCRIBE") ? "id=selected" : ""));
      out.write(">\n\t  \t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/subscribe/SubscribeFilter.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&FILTERID=");
      out.print(HTMLEncoder.encode(filterId));
      out.write("&ID=");
      out.print(task_id);
      out.write("\">\n    <span>\n\t");
      out.print(I18n.getString(context.getLocale(), "MSG_SUBSCRIBE"));
      out.write("\n  </span>\n\n\t    </a>\n</li>\n");
 } 
      out.write('\n');
 if (context.canAction("notifyTaskFilter",securedfilterBean.getTaskId())) { 
      out.write("\n<li ");
      out.print((activeSubTab.equals("NOTIFY_FILTER") ? "id=selected" : ""));
      out.write(">\n\t  \t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/notify/NotifyFilter.jsp?TSSESSION=");
      out.print(sessionId);
      out.write("&FILTERID=");
      out.print(HTMLEncoder.encode(filterId));
      out.write("&ID=");
      out.print(task_id);
      out.write("\">\n\n  <span>\n  \t");
      out.print(I18n.getString(context.getLocale(), "TERM_NOTIFICATION"));
      out.write("\n  </span>\n\n\t    </a>\n</li>\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n            </div>\n\n");
      out.write("\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');
 // The filter's stored conditions; every form field and Customizer row below reads its current
 // value from fValue.
 TaskFValue fValue = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(context, filterId).getFValue();
    ArrayList customs = new ArrayList();
    
    boolean disabled=false; 
    
   // The form turns read-only when any of three checks fails: the filter refuses updates,
   // editTaskFilter is denied on the filter's task, or it is denied on task_id. For example, a
   // filter of a task the user may only view yields true even when task_id itself allows editing.
   if(!securedfilterBean.canUpdate() || (!context.canAction("editTaskFilter",securedfilterBean.getTaskId())) || (!context.canAction("editTaskFilter",task_id))) disabled=true;
    
    // Options for the user pickers. Two extra entries are added under the keys CurrentUserID and
    // IandSubUsers, each with a localized label framed by seven dashes on both sides.
    java.util.HashMap assignableHandlerAclMap = ExternalAdapterManagerUtil.getAssignableHandlerAclMap(context, securedfilterBean.getTaskId());
    assignableHandlerAclMap.put("CurrentUserID", "-------"+I18n.getString(context.getLocale(), "TERM_CURRENT_USER")+"-------");
    assignableHandlerAclMap.put("IandSubUsers", "-------"+I18n.getString(context.getLocale(), "MSG_I_AND_SUBORDINATED")+"-------");
    
    // A separate HashMap holding the same entries plus a "null" entry, used by the handler
    // pickers. putAll copies into the new map, so the submitter pickers keep a list without the
    // none option.
    java.util.HashMap assignableHandlerWithNUllMap = new HashMap();
    assignableHandlerWithNUllMap.putAll(assignableHandlerAclMap);
    assignableHandlerWithNUllMap.put("null", "-------"+I18n.getString(context.getLocale(), "TERM_NONE")+"-------");
    
    java.util.HashMap availableResolutionMap = ExternalAdapterManagerUtil.getAvailableResolutionMap(securedfilterBean.getTaskId());
    availableResolutionMap.put("null", "-------"+I18n.getString(context.getLocale(), "TERM_NONE")+"-------");
    
    java.util.HashMap availableMstatusMap = ExternalAdapterManagerUtil.getAvailableMstatusMap(context, securedfilterBean.getTaskId());
    availableMstatusMap.put("null", "-------"+I18n.getString(context.getLocale(), "TERM_NONE")+"-------");
    
    // The cast requires the returned map to be a HashMap; any other Map type throws
    // ClassCastException, which ends on the error page.
    java.util.HashMap statusesMap = (HashMap) AdapterManager.getInstance().getSecuredAclAdapterManager().getStatusesForTaskFilter(context);
      // levelArray receives the stored sort levels in their stored order.
      out.write("\n<script language=\"JavaScript\">\n    var levelArray = new Array();\n");
 
    // Collects the ids of the UDFs available to filters on the filter's task; they are used only
    // to drop sort levels that point at UDFs no longer available.
    ArrayList udfS=new ArrayList(); 
    SecuredTaskBean task = new SecuredTaskBean(securedfilterBean.getTaskId(),context);
    Collection c = task.getFilterUDFValues().values();
    for (Iterator j= c.iterator();j.hasNext();)
    {
    SecuredUDFValueBean val=(SecuredUDFValueBean)j.next();
         udfS.add(val.getId());
    }
    // SORTORDER is split on ';' and empty pieces are skipped. A level may start with '_', which
    // moves the UDF id offset by one: for "_" + UDF_SORT + "7" the id looked up is "7", the same
    // as for UDF_SORT + "7".
    if (fValue.get(TaskFValue.SORTORDER)!=null) {
        StringTokenizer st=new StringTokenizer(fValue.get(TaskFValue.SORTORDER),";");
        while (st.hasMoreTokens()) {
        String token=st.nextToken();
        if(token!=null && !token.equals(""))
            {   
                // UDF sort levels are only listed while the UDF is still available
                if ((token.indexOf(TaskFValue.UDF_SORT)==-1)|| udfS.contains(token.substring(token.startsWith("_")?TaskFValue.UDF_SORT.length()+1:TaskFValue.UDF_SORT.length()))) {
      out.write("\n        levelArray[levelArray.length] = \"");
      // The leading '_' is removed before output, so levelArray holds the level without it, with
      // its index following the SORTORDER order.
      out.print(token.startsWith("_")?token.substring(1):token); 
      out.write("\";\n");
            }
            }
        }
    }
      out.write("\n\n</script>\n\n\n");
      // Writes the help text registered for the FILTER_EDIT topic.
      out.print(Help.getHelpTopic(context, pageName.toString()));
      out.write("\n<form name=\"customForm\" method=\"POST\" alt=\"checkunload\" action=\"");
      out.print(contextPath);
      // The form posts to SaveFilterAction.jsp. Returning false from validate cancels the submit,
      // as with any onsubmit handler.
      out.write("/jsp/task/filter/edit/SaveFilterAction.jsp\" onsubmit=\"return validate(this); \" >\n<div class=\"general\">\n\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>");
      out.print(I18n.getString(context.getLocale(), "MSG_GENERAL_SETTINGS"));
      // Together with the hidden ID field written after the tables, these fields tell the save
      // action which filter, session and task the form belongs to.
      out.write("</caption>\n<input type=\"hidden\" name=\"FILTERID\" value=\"");
      out.print(HTMLEncoder.encode(filterId));
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionId);
      out.write("\">\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n<th>\n<label for=\"tlc7\">\n ");
      out.print(I18n.getString(context,"MSG_TASKS_ON_PAGE"));
      out.write("\n </label>\n</th>\n<td><input id=\"tlc7\" type=\"text\" ");
      out.print(disabled?"disabled":"");
      out.write(" name=\"");
      out.print(TaskFValue.ONPAGE);
      // maxlength 3 limits the per-page count to three characters, so at most 999.
      out.write("\" size=\"3\" maxlength=\"3\" alt=\"natural\" value=\"");
      out.print(Null.stripNullText(fValue.get(TaskFValue.ONPAGE)));
      out.write("\">\n</td>\n</tr>\n<tr>\n<th>\n<label for=\"tlc1\"><NOBR>");
      out.print(I18n.getString(context,"MSG_DEEP_SEARCH"));
      out.write("</NOBR></label>\n</th>\n<td>\n<input id=\"tlc1\" ");
      // The box is checked whenever any value is stored for SUBTASK, whatever the value is.
      out.print(fValue.get(TaskFValue.SUBTASK)!=null ? "checked" : "");
      out.write(" type=\"checkbox\" name=\"");
      out.print(TaskFValue.SUBTASK);
      out.write("\" class=\"checkbox\" ");
      out.print(disabled ? "disabled" : "");
      out.write(">\n</td>\n</tr>\n<tr>\n<th>\n<label for=\"searchtext\">\n ");
      out.print(I18n.getString(context,"TERM_KEYWORD"));
      out.write("\n </label>\n</th>\n<td>\n<input id=\"searchtext\"  maxlength='200' type=\"text\" ");
      out.print(disabled ? "disabled" : "");
      out.write(" name=\"");
      out.print(TaskFValue.SEARCH);
      out.write("\" size=\"50\" maxlength=\"50\" value=\"");
      // Encoded because the stored keyword is written inside a quoted attribute.
      out.print(HTMLEncoder.encode(Null.stripNullText(fValue.get(TaskFValue.SEARCH))));
      out.write("\">\n</td>\n</tr>\n</table>\n</div>\n<div class=\"general\">\n\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>");
      out.print(I18n.getString(context.getLocale(), "MSG_TASK_SETTINGS"));
      // The task table spans eight columns: filter, hide, column, two for the condition, and three
      // under the sort header (ascending, descending, level).
      out.write("</caption>\n<tr>\n<th rowspan=2>");
      out.print(I18n.getString(context,"MSG_FILTER"));
      out.write("</th>\n<th rowspan=2>");
      out.print(I18n.getString(context,"MSG_HIDE"));
      out.write("</th>\n<th rowspan=2>");
      out.print(I18n.getString(context.getLocale(),"MSG_COLUMN"));
      out.write("</th>\n<th rowspan=2 colspan=2>");
      out.print(I18n.getString(context,"MSG_CONDITION"));
      out.write("</th>\n<th rowspan=1 colspan=3>");
      out.print(I18n.getString(context,"MSG_SORT"));
      out.write("</th>\n</tr>\n<tr>\n<td>");
      out.print(I18n.getString(context.getLocale(),"TERM_ASC"));
      out.write("</td>\n<td>");
      out.print(I18n.getString(context.getLocale(),"TERM_DESC"));
      out.write("</td>\n<td>");
      out.print(I18n.getString(context.getLocale(),"MSG_LEVEL"));
      out.write("</td>\n</tr>\n<tr>\n");
   // Every row follows three steps: build a Customizer from the label, a TaskFValue key and a
   // lowercase identifier; draw it into the current table row; and append it to customs. customs
   // therefore lists the rows in the same order as the form.
   Customizer c1= new TextCustomizer (6, I18n.getString(context,"TERM_NUMBER_TASK"),TaskFValue.TASKNUMBER,"task_number", disabled);
    out.println(c1.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c1);
      out.write("\n</tr>\n<tr>\n");
   Customizer c16= new TextCustomizer (7, I18n.getString(context,"TERM_FULL_PATH"),TaskFValue.FULLPATH,"full_path", disabled);
    out.println(c16.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c16);
      out.write("\n</tr>\n<tr>\n");
   Customizer c6= new TextCustomizer (1, I18n.getString(context,"TERM_TASK_NAME"),TaskFValue.NAME,"task_name", disabled);
    out.println(c6.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c6);
      out.write("\n</tr>\n<tr>\n");
   Customizer c7= new TextCustomizer (1, I18n.getString(context,"TERM_ALIAS"),TaskFValue.ALIAS,"task_shortname", disabled);
    out.println(c7.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c7);
      out.write("\n</tr>\n<tr>\n");
   Customizer c2= new ListCustomizer (ExternalAdapterManagerUtil.getAvailableCategoryMap(context, securedfilterBean.getTaskId()), ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_CATEGORY"), TaskFValue.CATEGORY,"task_category", true, disabled);
    out.println(c2.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c2);
      out.write("\n</tr>\n<tr>\n");
   Customizer c3= new ListCustomizer (ExternalAdapterManagerUtil.getAvailableStatusMap(securedfilterBean.getTaskId()), ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_TASK_STATUS"), TaskFValue.STATUS,"task_status", true, disabled);
    out.println(c3.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c3);
      out.write("\n</tr>\n<tr>\n");
   Customizer c4= new ListCustomizer (availableResolutionMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_RESOLUTION"), TaskFValue.RESOLUTION,"task_resolution", true, disabled);
    out.println(c4.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c4);
      out.write("\n</tr>\n<tr>\n");
   Customizer c5 = new ListCustomizer (ExternalAdapterManagerUtil.getAvailablePriorityMap(securedfilterBean.getTaskId()), ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_PRIORITY"), TaskFValue.PRIORITY,"task_priority", true, disabled);
    out.println(c5.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c5);
      out.write("\n</tr>\n\n<tr>\n");
   Customizer c8= new ListCustomizer (assignableHandlerAclMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_SUBMITTER"), TaskFValue.SUBMITTER,"suser_name", true, disabled);
    out.println(c8.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c8);
      out.write("\n</tr>\n<tr>\n");
   Customizer c9= new ListCustomizer (statusesMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_SUBMITTER_STATUS"), TaskFValue.SUBMITTERSTATUS,"suser_status", true, disabled);
    out.println(c9.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c9);
      out.write("\n</tr>\n<tr>\n");
   Customizer c10= new ListCustomizer (assignableHandlerWithNUllMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_HANDLER"), TaskFValue.HANDLER,"huser_name", true, disabled);
    out.println(c10.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c10); 
      out.write("\n</tr>\n<tr>\n");
  // The "null" entry is added only after the submitter-status row has been drawn, so that row is
  // drawn without the none option, while the handler-status row below has it.
  statusesMap.put("null", "-------"+I18n.getString(context.getLocale(), "TERM_NONE")+"-------");
   Customizer c11= new ListCustomizer (statusesMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_HANDLER_STATUS"), TaskFValue.HANDLERSTATUS,"huser_status", true, disabled);
    out.println(c11.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c11);
      out.write("\n</tr>\n<tr>\n");
   // Date rows get the user's date formatter, so each date customizer has the user's own date
   // format.
   Customizer c12= new DateCustomizer (I18n.getString(context,"TERM_SUBMIT_DATE"), TaskFValue.SUBMITDATE,"task_submitdate", context.getUser().getDateFormatter(), disabled);
    out.println(c12.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c12);
      out.write("\n</tr>\n<tr>\n");
   Customizer c13= new DateCustomizer (I18n.getString(context,"TERM_UPDATE_DATE"), TaskFValue.UPDATEDATE,"task_updatedate", context.getUser().getDateFormatter(), disabled);
    out.println(c13.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c13);
      out.write("\n</tr>\n<tr>\n");
   Customizer c14= new DateCustomizer (I18n.getString(context,"TERM_CLOSE_DATE"), TaskFValue.CLOSEDATE,"task_closedate", context.getUser().getDateFormatter(), disabled);
    out.println(c14.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c14);
      out.write("\n</tr>\n\n<tr>\n");
   Customizer c15= new DateCustomizer (I18n.getString(context,"TERM_DEADLINE"), TaskFValue.DEADLINE,"task_deadline", context.getUser().getDateFormatter(), disabled);
    out.println(c15.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c15);
      out.write("\n</tr>\n<tr>\n");
   Customizer c20= new TextCustomizer (4, I18n.getString(context,"TERM_BUDGET"),TaskFValue.BUDGET,"task_budget", disabled);
    out.println(c20.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c20);
      out.write("\n</tr>\n<tr>\n");
   Customizer c19= new TextCustomizer (4, I18n.getString(context,"TERM_ABUDGET"),TaskFValue.ABUDGET,"task_abudget", disabled);
    out.println(c19.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c19);
      out.write("\n</tr>\n<tr>\n");
   Customizer c18= new TextCustomizer (6, I18n.getString(context,"TERM_SUBTASKS_AMOUNT"),TaskFValue.CHILDCOUNT,"task_childcount", disabled);
    out.println(c18.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c18);
      out.write("\n</tr>\n<tr>\n");
   Customizer c21= new TextCustomizer (6, I18n.getString(context,"TERM_MESSAGES_AMOUNT"),TaskFValue.MESSAGECOUNT,"task_messagecount", disabled);
    out.println(c21.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c21);
      out.write("\n</tr>\n\n\n");
      
    // UDF rows sit between the fixed columns and the description. They are ordered by a TreeSet
    // built from the same values collection as udfS, so SecuredUDFValueBean must be comparable.
    // Each UDF supplies its own customizer through getCustomizer.
    for (Iterator j= new TreeSet(c).iterator();j.hasNext();)
        {
            SecuredUDFValueBean udf =(SecuredUDFValueBean)j.next();
                  Customizer udf1 = udf.getCustomizer(udf.getId(), disabled);    
    customs.add(udf1);
      out.write("\n<tr>\n        ");
      out.print(udf1.draw(context, fValue, contextPath, skinPath,true,true));
      out.write("\n</tr>\n");

}
      out.write("\n<tr>\n");
   // The description row is drawn after all UDF rows, so it always closes the task table.
   Customizer c17= new TextCustomizer (1, I18n.getString(context,"TERM_DESCRIPTION"),TaskFValue.DESCRIPTION,"task_description", disabled);
    out.println(c17.draw(context, fValue, contextPath, skinPath,true,true));
    customs.add(c17);
      out.write("\n</tr>\n</table>\n</div>\n\n<div class=\"general\">\n\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>");
      out.print(I18n.getString(context.getLocale(), "MSG_MESSAGE_SETTINGS"));
      out.write("</caption>\n<tr>\n<th rowspan=1>");
      out.print(I18n.getString(context,"MSG_FILTER"));
      out.write("</th>\n<th rowspan=1>");
      out.print(I18n.getString(context.getLocale(),"TERM_MESSAGE_PARAMETER"));
      out.write("</th>\n<th rowspan=1 colspan=2>");
      out.print(I18n.getString(context,"MSG_CONDITION"));
      out.write("</th>\n</tr>\n<tr>\n");
   // Message rows are drawn with both trailing flags false. Unlike the task table, the message
   // table's header has no hide or sort columns.
   Customizer s27= new TextCustomizer(3, I18n.getString(context,"MSG_VIEW_MESSAGES"), TaskFValue.MESSAGEVIEW, TaskFValue.MESSAGEVIEW, disabled );
    out.println(s27.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s27);
      out.write("\n</tr>\n<tr>\n");
   Customizer s28= new TextCustomizer(3, I18n.getString(context,"MSG_FILTER_MESSAGES"), TaskFValue.MESSAGEFILTER, TaskFValue.MESSAGEFILTER, disabled );
    out.println(s28.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s28); 
      out.write("\n</tr>\n<tr>\n        <td align=\"center\">\n        <input class=checkbox type=\"checkbox\"      ");
      // The bulk-processing checkbox is plain HTML, not a Customizer, so it is not added to
      // customs. When checked it submits "use" with the BULKPROCESSINGTOOL value.
      out.print(fValue.hasListValue(TaskFValue.USE, TaskFValue.BULKPROCESSINGTOOL) ? "checked" : "");
      out.write(" name=\"use\" value= \"");
      out.print(TaskFValue.BULKPROCESSINGTOOL);
      out.write("\" ");
      out.print(disabled ? "disabled " : "");
      out.write(">\n        </td>\n        <td>");
      out.print(I18n.getString(context,"MSG_BULK_PROCESSING_TOOL"));
      out.write("</td>\n        <td>&nbsp;</td>\n        <td>&nbsp;</td>\n\n</tr>\n<tr>\n");
   Customizer s8= new ListCustomizer (assignableHandlerAclMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_MESSAGE_SUBMITTER"), TaskFValue.MSGSUBMITTER,"msg_suser_name", true, disabled);
    out.println(s8.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s8);
      out.write("\n</tr>\n<tr>\n");
   Customizer s12 = new DateCustomizer (I18n.getString(context,"TERM_MESSAGE_SUBMIT_DATE"), TaskFValue.DATEMSG,"msg_submitdate", context.getUser().getDateFormatter(), disabled);
    out.println(s12.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s12);
      out.write("\n</tr>\n<tr>\n");
   Customizer s2= new ListCustomizer (availableMstatusMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_MESSAGE_TYPE"), TaskFValue.TYPEMSG,"msg_mstatus", true, disabled);
    out.println(s2.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s2);
      out.write("\n</tr>\n<tr>\n");
   Customizer s10= new ListCustomizer (assignableHandlerWithNUllMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_MESSAGE_HANDLER"), TaskFValue.MSGHANDLER,"msg_huser_name", true, disabled);
    out.println(s10.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s10); 
      out.write("\n</tr>\n<tr>\n");
   Customizer s4= new ListCustomizer (availableResolutionMap, ListCustomizer.LIST_EQUAL, I18n.getString(context,"TERM_MESSAGE_RESOLUTION"), TaskFValue.RESOLUTIONMSG,"msg_resolution", true, disabled);
    out.println(s4.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s4);
      out.write("\n</tr>\n<tr>\n");
   Customizer s20= new TextCustomizer (4, I18n.getString(context,"TERM_MESSAGE_ABUDGET"),TaskFValue.BUDGETMSG,"msg_budget", disabled);
    out.println(s20.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s20);
      out.write("\n</tr>\n<tr>\n");
   Customizer s17= new TextCustomizer (1, I18n.getString(context,"TERM_MESSAGE_TEXT"),TaskFValue.TEXTMSG,"text_msg", disabled);
    out.println(s17.draw(context, fValue, contextPath, skinPath,false,false));
    customs.add(s17);
      out.write("\n</tr>\n");
      // Keeps the customizers on the session context so they outlive this request. Removing the
      // old list first means no list from an earlier rendering survives; the stored list keeps the
      // form's row order.
      context.removeAttribute("customs");
            context.setAttribute("customs", customs);
      out.write("\n</table>\n</div>\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(task_id); 
      out.write("\">\n");
 // Browsers do not submit disabled controls, and no save button is written when disabled is true,
 // so a read-only user cannot submit this form from the page.
 if (!disabled) { 
      out.write("\n<div class=\"controls\">\n<input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print(I18n.getString(context.getLocale(), "BUTTON_SAVE")); 
      out.write("\"\n                name=\"SETFILTER\">\n</div>\n");
 } 
      out.write("\n\n</form>\n\n</div>\n</div>\n");
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
      	log.debug("Footer.inc");
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(context));
      out.write("\n    <br>\n    ");
      // Compares the support expiry time with now to choose between the expired notice and the
      // assistance text.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(context) < System.currentTimeMillis() ? I18n.getString(context.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(context.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

  long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(context, context.getUserId());
  // 30L keeps the product in long: 30*24*60*60*1000 is 2,592,000,000, which would overflow int
  // (max 2,147,483,647). The red warning therefore appears from 30 days before the account expiry
  // onward, and after it.
  if (expireDate-30L*24*60*60*1000 < System.currentTimeMillis()) { 
      out.write("<font color=\"red\">");
      out.print(I18n.getString(context.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // Writes the expiry time as a date in the user's format; the text comes from the formatter's
      // parse method, as returned.
      out.print(context.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
      out.write("</font>");
 } 
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Milliseconds spent from startTime up to this point in rendering; the footer output that
      // follows is not counted.
      out.print(System.currentTimeMillis() - startTime);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');
      } else { 
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // Redirects in the browser. replace() swaps the history entry, so Back does not return to
      // this page, and self.top targets the outermost frame. The request URL, '?' and the query
      // string are URL-encoded as UTF-8 into last_path.
      out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
}
    } catch (Throwable t) {
      // SkipPageException is the JSP runtime's way of ending a page on purpose, so it is let go.
      // Any other error discards unflushed output and is passed to the error page.
      if (!(t instanceof SkipPageException)){
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspxPageContext != null) _jspxPageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, releasing the page context obtained at the start of the request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspxPageContext);
    }
  }
}
