/*
 * Serves the page where a user views and edits the custom fields of one task. It first finds the
 * caller's session, from a "ts-session" cookie or else from the TSSESSION request parameter. With
 * no session it writes only a script that sends the browser to the login page, carrying the
 * current URL. With a session it loads the task named by the ID parameter, then writes the head,
 * main menu, effective status line, tab bar and sub-tab bar, a permission-gated field form that
 * posts to TaskCustomAddAction.jsp, and a footer. Any failure other than SkipPageException is
 * handed to the page context, which sends it to "/jsp/Error.jsp".
 */
package com.vallalio.jsp.task.viewtask.customize;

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
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFBean;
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
 * Has no instance fields, so requests running at the same time share only the static include list.
 * All per-request state lives in local variables of _jspService.
 */
public final class TaskCustomize_jsp extends HttpJspBase
                 implements JspSourceDependent {


    /**
     * Holds the nine fragment paths that this page includes. Through getDependants, the JSP
     * container can see when any of these files changes.
     */
    private static Vector _jspx_dependants = new Vector(9);

    static {
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../TaskSubMenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../../custom/CustomEdit.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/viewtask/customize/../../../Footer.inc");
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the whole response in one pass. The session lookup must come before anything that
     * reads jSession, and every branch below depends on its result. The try/catch/finally makes
     * sure the page context is released on every path.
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
            // The arguments are the error page URL, needsSession=false (no HttpSession is
            // created), a 131072-byte (128 KB) output buffer, and autoFlush=true. Because output
            // is buffered, the catch block can still discard it when an error occurs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

out.write('\n');

// pageName drives the title key "PAGE_CUSTOMIZE_TASK", the help topic, and which header tab and
// sub-tab are marked as selected.
String pageName = new String("CUSTOMIZE_TASK");

out.write('\n');
out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 
Logger logger = new Logger("JSP");
// startTime is read again in the footer to print the response time in milliseconds.
long startTime = System.currentTimeMillis();

String contextPath = request.getContextPath();
SessionContext jSession = null;
// Every parameter read below goes through this wrapper, built with the configured encoding, not
// through the raw request.
RequestWrapper wr = new RequestWrapper(request, Config.getInstance().getEncoding());
// sessName stays the literal "cookie" when the session comes from a cookie. Otherwise it is
// replaced by the TSSESSION parameter. It is then written into every link and hidden TSSESSION
// field on the page.
String sessName = "cookie";


// getCookies returns null when the request carries no cookies, so the list is built only when
// cookies exist.
if (request.getCookies()!=null) {
  List l = Arrays.asList(request.getCookies());
  // The loop stops at the first "ts-session" cookie whose value maps to a live session. A cookie
  // with an unknown value is skipped and the search goes on.
  for (ListIterator j = l.listIterator(); j.hasNext() && jSession==null; ) {
    Cookie cc = (Cookie)j.next();
    if (cc.getName().equals("ts-session")) {
      jSession = SessionManager.getInstance().getSessionContext(cc.getValue());
      if (jSession!=null) {
        // Records that this session travels in cookies. The cookie lookup sets this to true and
        // the parameter fallback sets it to false.
        jSession.setSessionInCookies(true);
      }
    }
  }
}

if (jSession==null) {
  // sessName may be null here when the parameter is absent. In that case jSession normally stays
  // null and the login redirect branch runs.
  sessName = wr.getParameter("TSSESSION");
  jSession = SessionManager.getInstance().getSessionContext(sessName);
  if (jSession!=null) {
    jSession.setSessionInCookies(false);
  }
}

// Replaces the earlier plain "text/html" content type with one that names the configured charset.
response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
response.setHeader("Cache-Control","no-cache"); //HTTP 1.1
response.setHeader("Pragma","no-cache"); //HTTP 1.0
response.setDateHeader ("Expires", 0); //prevents caching at the proxy server

// Everything up to the matching else near the end runs only with a resolved session. The else
// branch writes just the login redirect script.
if (jSession!=null) {

LinkManager lm = new LinkManager(jSession, contextPath);

// active main menu item: 1 - user management, 2 - task management
String selected = request.getRequestURI();
// Both checks run, so a URI containing "/task/" ends at 2 even if it also contains "/user/". For
// example, ".../jsp/task/viewtask/customize/TaskCustomize.jsp" gives 2, which marks the task
// management menu cell as active.
int linkselected = 0;
if (selected.indexOf("/user/")!=-1) linkselected = 1;
if (selected.indexOf("/task/")!=-1) linkselected = 2;

String skinPath = Config.getSkinPath();

String css = null;

out.write('\n');
out.write('\n');
logger.debug("TaskHeader.inc");
out.write("\n\n<html>\n<!-- task header -->\n");
 
/* header */
String id = wr.getParameter("ID","1");
if (!jSession.taskOnSight(id)) {
  id = "1";
}
SecuredTaskBean task = new SecuredTaskBean(id, jSession);
TaskViewHTMLShort tvhtmls = new TaskViewHTMLShort(task, contextPath, skinPath);

// allowedByACL also gates the View Task, Access Control, Categories and Workflow header tabs.
boolean allowedByACL = jSession.allowedByACL(task.getId());
task.getWorkflow();

out.write('\n');

logger.debug("Header.inc");

out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
out.print(Config.getInstance().getEncoding());
out.write("\">\n<title>");
out.print(I18n.getString(jSession.getLocale(), "PAGE_"+pageName));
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
// decSep gives client scripts the decimal separator of the session locale, for example ',' or '.'.
out.print(new DecimalFormatSymbols(DateFormatter.toLocale(jSession.getLocale())).getDecimalSeparator());
out.write("\";\nvar WIN_CLOSE_MSG = \"");
out.print(I18n.getString(jSession.getLocale(), "MSG_WIN_CLOSE"));
out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
out.print(I18n.getString(jSession.getLocale(), "MSG_NOT_CHOOSEN"));
// showCalendar creates one Calendar object on first use and then reuses it. Later calls hide it,
// reset its date format and field, and show it again next to the target input.
out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print(contextPath + skinPath);
out.write("/style.js\"></script>\n\n");
out.write("\n<script type=\"text/javascript\" src=\"");
out.print(contextPath);
out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
out.write('\n');
// This check runs again against the task that was actually loaded. When even the fallback task is
// not visible, the thrown exception reaches the catch block. The catch clears the head already
// buffered, and the page context shows the error page instead.
if (!jSession.taskOnSight(task.getId())) throw new AccessDeniedException("task access denied.");

out.write('\n');

logger.debug("Mainmenu.inc");

out.write('\n');

String userId = jSession.getUserId();

out.write("\n<div class=\"login\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_LOGGED_INFO"));
out.write(" <a href=\"");
// Links the user's display name, HTML-encoded, to an event link built by LinkManager for the
// current user id.
out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", jSession.getUser().getId()));
out.write('"');
out.write('>');
out.print(HTMLEncoder.encode(jSession.getUser().getName()));
out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
out.print(contextPath);
out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
out.print(linkselected == 1 ? "id=\"active\"" : "");
out.write(">\n    <a href=\"");
out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", jSession.getUserId()));
out.write("\">\n    <img src=\"");
out.print(contextPath + skinPath);
out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print(I18n.getString(jSession.getLocale(), "TERM_USER_MANAGEMENT"));
out.write("\n    </a>\n    </td>\n  <td ");
out.print(linkselected == 2 ? "id=\"active\"" : "");
out.write(">\n    <a href=\"");
out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER",""));
out.write("\">\n    <img src=\"");
out.print(contextPath + skinPath);
out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print(I18n.getString(jSession.getLocale(), "TERM_TASK_MANAGEMENT"));
out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
out.print(contextPath);
out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
// The logout link passes sessName as written, which is "cookie" for cookie-based sessions.
out.print(sessName);
out.write("\">\n    <img src=\"");
out.print(contextPath + skinPath);
out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print(I18n.getString(jSession.getLocale(), "TERM_LOGOUT"));
out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
out.print(contextPath);
out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print(sessName);
out.write("\">\n ");
if (jSession!=null) { 
out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
out.print(I18n.getString(jSession.getLocale(), "TERM_NUMBER"));
out.write("\" onfocus=\"if (this.value=='");
out.print(I18n.getString(jSession.getLocale(), "TERM_NUMBER"));
out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
out.print(I18n.getString(jSession.getLocale(), "MSG_GO"));
out.write("\" name=\"F\">\n");
 } 
out.write("\n</form>\n</td>\n</tr>\n</table>");

// A TreeSet sorts the statuses and drops duplicates, so the status beans must be mutually
// comparable. The task is always constructed above, so the allowed-status list from the ACL
// adapter is what gets filled in.
TreeSet effectivePRS = new TreeSet();
if (task != null) effectivePRS.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(jSession, task.getId(), jSession.getUserId()));
else effectivePRS.add(jSession.getUser().getPrstatus());

out.write("\n<div class=\"logo\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_EFFECTIVE_STATUS"));
out.write(" <b>[");
 // Writes the status names joined by ",&nbsp;". The separator is added only while another element
 // follows, so two statuses A and B print as "[A,&nbsp;B]".
 for (Iterator i = effectivePRS.iterator(); i.hasNext();) { SecuredPrstatusBean p = (SecuredPrstatusBean)i.next(); 
out.print(Null.stripNullHtml(HTMLEncoder.encode(p.getName())));
 if (i.hasNext()) { 
out.print(",&nbsp;");
 } 
 } 
out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
out.print(I18n.getString(jSession.getLocale(), "TERM_FULL_PATH"));
out.write(":</nobr></div>");
out.print(tvhtmls.getFullPathWithPermLink());
out.write("\n</div>\n<div class=\"task\">");
// Sets the title of the topmost window, so the title shows even when this page is loaded inside a
// frame.
out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
out.print(I18n.getString(jSession.getLocale(), "PAGE_"+pageName));
out.write("';\n</script>\n");

// Without viewTaskCustomization on this task, the tabs and form are skipped entirely and only the
// header and footer are written.
if (jSession.canAction("viewTaskCustomization", id)) { 

out.write('\n');

logger.debug("TaskCustomize.inc");

out.write('\n');

logger.debug("TaskTabs.inc");

out.write('\n');

// Set to "CUSTOMIZE_TASK", so among the header tabs only the View Task tab, whose list contains
// that value, gets id=selectedtab.
String activeHeaderTab = pageName.toString();

out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // Each header tab is written only when its own permission check passes for this task id. The tabs
 // share the same link shape: target page, ID and TSSESSION.
 if (jSession.taskOnSight(id)) { 
out.write("\n\n<li ");
out.print(activeHeaderTab.equals("TASK_OVERVIEW") ? "id=selectedtab" : "");
out.write(">\n<a href=\"");
out.print(contextPath);
out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
out.print(id);
out.write("&TSSESSION=");
out.print(sessName);
out.write("\">\n\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
out.write("\n</span>\n</a>\n</li>\n\n");
 } 
out.write('\n');
 // The subtasks tab needs a non-null child count greater than zero. The null check comes first
 // because intValue on null would throw.
 if ((task.getChildrenCount() != null && task.getChildrenCount().intValue()>0)&&jSession.canAction("viewTaskList", id)) { 
out.write("\n<li ");
out.print(activeHeaderTab.equals("CUSTOMIZE_SUBTASKS") || activeHeaderTab.equals("VIEW_SUBTASKS") ? "id=selectedtab" : "");
out.write(">\n<a href=\"");
out.print(contextPath);
out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
out.print(id);
out.write("&TSSESSION=");
out.print(sessName);
out.write("\">\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_SUBTASKS"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (jSession.canAction("viewTaskFilterList", id)){ 
out.write("\n<li ");
out.print(activeHeaderTab.equals("FILTER_LIST") || activeHeaderTab.equals("FILTER_EDIT") || activeHeaderTab.equals("FILTER_SUBSCRIBE") || activeHeaderTab.equals("NOTIFY_FILTER") ? "id=selectedtab" : "");
out.write(">\n        <a href=\"");
out.print(contextPath);
out.write("/jsp/task/filter/ListFilter.jsp?ID=");
out.print(id);
out.write("&TSSESSION=");
out.print(sessName);
out.write("\">\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_FILTERS"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (allowedByACL && jSession.canAction("viewTask", id)) { 
out.write("\n<li ");
out.print( ( (activeHeaderTab.equals("VIEW_TASK") || 
              activeHeaderTab.equals("CUSTOMIZE_TASK") || 
              activeHeaderTab.equals("XML_EXPORT") || 
              activeHeaderTab.equals("MAILIMPORT") || 
              activeHeaderTab.equals("TASK_EDIT") || 
              activeHeaderTab.equals("UPLOADS") || 
              activeHeaderTab.equals("SIMILAR") || 
              activeHeaderTab.equals("MESSAGES")) ) 
              ? "id=selectedtab" : "");
out.write(">\n<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
out.print(id);
out.write("&TSSESSION=");
out.print(sessName);
out.write("\">\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_VIEW_TASK"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (allowedByACL && jSession.canAction("viewAccessControl",id)) { 
out.write("\n<li ");
out.print(activeHeaderTab.equals("ASSIGNED_STATUSES") || activeHeaderTab.equals("EFFECTIVE_STATUSES") ? "id=selectedtab" : "");
out.write(">\n<a href=\"");
out.print(contextPath);
out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
out.print(id);
out.write("&TSSESSION=");
out.print(sessName);
out.write("\">\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_ACL"));
out.write("\n</span>\n\n</a>\n</li>\n");
 } 
 // The Reports tab uses the same child count rule as Subtasks. Its URL is built in one expression
 // but has the same ID and TSSESSION parameters.
 if ((task.getChildrenCount() != null && task.getChildrenCount().intValue()>0) && jSession.canAction("viewReportList", id)) { 
out.write("\n<li ");
out.print(activeHeaderTab.equals("REPORT_VIEW") || activeHeaderTab.equals("REPORT_LIST") ? "id=selectedtab" : "");
out.write(">\n<a href=\"");
out.print(contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + id+"&TSSESSION="+sessName);
out.write("\">\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_REPORTS"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (allowedByACL && jSession.canAction("viewCategoryList",id)) { 
out.write("\n<li ");
out.print(activeHeaderTab.equals("CATEGORY_EDIT") || activeHeaderTab.equals("CATEGORY") || activeHeaderTab.equals("CATEGORY_PERMISSIONS") ? "id=selectedtab" : "");
out.write(">\n<a href=\"");
out.print(contextPath);
out.write("/jsp/task/categories/category/Category.jsp?ID=");
out.print(id);
out.write("&TSSESSION=");
out.print(sessName);
out.write("\">\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_CATEGORIES"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
out.write('\n');
out.write('\n');
 if (allowedByACL && jSession.canAction("viewWorkflowList",id)) { 
out.write("\n<li ");
out.print(activeHeaderTab.equals("WORKFLOW_EDIT") || 
              activeHeaderTab.equals("STATE_LIST") || 
              activeHeaderTab.equals("MSTATUS_LIST") || 
              activeHeaderTab.equals("WORKFLOW") || 
              activeHeaderTab.equals("TRANSITIONS_EDIT") || 
              activeHeaderTab.equals("PRIORITY_EDIT") || 
              activeHeaderTab.equals("CUSTOMIZE_WORKFLOW") || 
              activeHeaderTab.equals("MSTATUS_PERMISSIONS") 
              ? "id=selectedtab" : "");
out.write(">\n        <a href=\"");
out.print(contextPath);
out.write("/jsp/task/workflow/Workflow.jsp?ID=");
out.print(id);
out.write("&TSSESSION=");
out.print(sessName);
out.write("\">\n<span>\n<img src=\"");
out.print(contextPath +  skinPath);
out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_WORKFLOW"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
out.write("\n<div class=\"tabcontent\">\n");
out.write('\n');
out.write("<div class=\"text\">");
out.print(I18n.getString(jSession.getLocale(), "MSG_CURRENT_TASK_IS"));
out.write(" <b>");
// Encodes the task name for HTML before writing it inside the bold tag.
out.print(Null.stripNullHtml(HTMLEncoder.encode(task.getName())));
out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");
	
	// activeTab equals "CUSTOMIZE_TASK", so the Customize sub-tab is the one written with
	// id=selected.
	String activeTab = pageName.toString();

out.write("\r\n\r\n\t");
if (jSession.canAction("viewTask", id)) {
out.write("\r\n<li ");
out.print(activeTab.equals("VIEW_TASK")?"id=selected":"");
out.write(">\r\n\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n   <span>\r\n  \t");
out.print(I18n.getString(jSession.getLocale(), "TERM_VIEW"));
out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");
}
out.write("\r\n\r\n");
// The category check needs task.getCategory() to be non-null. The result decides whether the Edit
// sub-tab appears.
boolean editable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(jSession, id, task.getCategory().getId());

// The Edit sub-tab needs editTask plus either an editable category or a "newTask" parameter in the
// request.
if (jSession.canAction("editTask", id) && (editable || wr.paramAvailable("newTask"))) {
out.write("\r\n<li ");
out.print(activeTab.equals("TASK_EDIT")?"id=selected":"");
out.write(">\r\n\t\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n  <span>\r\n  \t");
out.print(I18n.getString(jSession.getLocale(), "TERM_EDIT"));
out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
}
out.write("\r\n    ");
if (jSession.canAction("viewUploads", id)) {
out.write("\r\n<li ");
out.print(activeTab.equals("UPLOADS")?"id=selected":"");
out.write(">\r\n\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n  <span>\r\n  \t");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_UPLOADS"));
out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");
}
out.write('\r');
out.write('\n');
if (jSession.canAction("viewMessage", id)) {
out.write("\r\n<li ");
out.print(activeTab.equals("MESSAGES")?"id=selected":"");
out.write(">\r\n\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n    <span>\r\n  \t");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_MESSAGE"));
out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");
}
out.write('\r');
out.write('\n');
if (jSession.canAction("viewSimilar", id)) {
out.write("\r\n<li ");
out.print(activeTab.equals("SIMILAR")?"id=selected":"");
out.write(">\r\n\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n  <span>\r\n  ");
out.print(I18n.getString(jSession.getLocale(), "TERM_SIMILAR"));
out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");
}
out.write('\r');
out.write('\n');
// The Customize sub-tab links back to this same page for the current task.
if (jSession.canAction("viewTaskCustomization", id)) {
out.write("\r\n<li ");
out.print(activeTab.equals("CUSTOMIZE_TASK")?"id=selected":"");
out.write(">\r\n\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n   <span>\r\n  \t");
out.print(I18n.getString(jSession.getLocale(), "TERM_CUSTOMIZE"));
out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");
}
out.write("\r\n\r\n");
if (jSession.canAction("importTask", id)) {
out.write("\r\n<li ");
out.print(activeTab.equals("MAILIMPORT")?"id=selected":"");
out.write(">\r\n\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n  <span>\r\n  ");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_EMAIL_IMPORT"));
out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");
}
out.write("\r\n\r\n\r\n");
if (jSession.canAction("exportTask", id)) {
out.write("\r\n<li ");
out.print(activeTab.equals("XML_EXPORT")?"id=selected":"");
out.write(">\r\n\t\t<a href=\"");
out.print(contextPath);
out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
out.print(sessName);
out.write("&ID=");
out.print(task.getId());
out.write("\">\r\n  <span>\r\n  ");
out.print(I18n.getString(jSession.getLocale(), "MSG_TAB_EXPORT"));
out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
}
out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");
out.write("\r\n<div class=\"subtabcontent\">");
out.write('\n');

// The form posts to actionName and carries the task id twice. It goes once under the name held in
// edit ("IDUDF") and once as "ID". For example, ID=42 posts IDUDF=42 and ID=42.
String formName ="cform";

String edit = "IDUDF";

String actionName  = "/jsp/task/viewtask/customize/TaskCustomAddAction.jsp";

String param = id;

String CategoryID=id;
// Only scripts whose type id equals "1" are offered in the formula drop-downs below.
String default_type1="1";

// All four flags are checked against the task id. View gates the whole form. Edit gates editable
// rows and the Save button. Delete gates the delete column and the Delete button. Create gates the
// new-field row.
boolean thisView = jSession.canAction("viewTaskCustomization",CategoryID);
boolean thisEdit = jSession.canAction("editTaskCustomization",CategoryID);
boolean thisDelete = jSession.canAction("deleteTaskCustomization",CategoryID);
boolean thisSave = jSession.canAction("createTaskCustomization",CategoryID);

out.write('\n');
out.write('\n');

if (thisView) {
        // Holds one SecuredUDFBean per custom field of this task. Each one becomes one table row
        // below.
        ArrayList udflist=task.getCurrentTaskUDFs();

out.write('\n');
logger.debug("CustomEdit.inc");
out.write('\n');
out.print(Help.getHelpTopic(jSession, pageName.toString()));

out.write("\n<form name=\"");
out.print(formName);
out.write("\" alt=\"checkunload\" method=\"POST\" action=\"");
out.print(contextPath + actionName);
// The form is posted only when validate(this) returns true. Hidden fields carry the session name
// and the task id so the action knows what to update.
out.write("\" onSubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print(sessName);
out.write("\">\n<input type=\"hidden\" name=\"");
out.print(edit);
out.write("\" value=\"");
out.print(param);
out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
out.print(CategoryID);
out.write("\">\n\n<tr>\n        <th>");
out.print(I18n.getString(jSession,"TERM_CAPTION"));
out.write("</th>\n        <th>");
out.print(I18n.getString(jSession,"TERM_ORDER"));
out.write("</th>\n        <th>");
out.print(I18n.getString(jSession,"TERM_TYPE"));
out.write("</th>\n        <th>");
out.print(I18n.getString(jSession, "TERM_DEFAULT"));
out.write("</th>\n        <th>");
out.print(I18n.getString(jSession, "TERM_FORMULA"));
out.write("</th>\n        <th>");
out.print(I18n.getString(jSession, "MSG_LIST_VALUES"));
out.write("</th>\n        <th>");
out.print(I18n.getString(jSession,"TERM_REQUIRED"));
out.write("</th>\n        ");
// The header checkbox selects the whole "delete1" group. The row checkboxes below join that group
// through quickCheckboxSelectGroup.
if (thisDelete) {

out.write("\n        <th nowrap style=\"white-space:nowrap\" width=\"5%\">");
out.print(I18n.getString(jSession,"TERM_DELETE"));
out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n        ");
}
out.write("\n</tr>\n");

Iterator itr = udflist.iterator();
 // A row is editable only when thisEdit is set and the field itself reports canUpdate(). Otherwise
 // it is written read-only. Editable inputs end with the field id, for example caption-17,
 // order-17, default-17, script17 and required-17.
 while (itr.hasNext()) {
    logger.debug("get UDF");
    SecuredUDFBean util= (SecuredUDFBean)itr.next();
    if (thisEdit&&util.canUpdate()) {
  {
    logger.debug("can modify");

out.write("\n\n            <tr>\n                <td><input type=\"text\" name=\"caption-");
out.print(util.getId());
out.write("\" maxlength='200' size=16 alt=\">0\" value=\"");
out.print(Null.stripNullText(HTMLEncoder.encode(util.getCaption())));
out.write("\"></td>\n                <td><input type=\"text\" size=2 maxlength=3 alt=\"natural\" name=\"order-");
out.print(util.getId());
out.write("\" value=\"");
out.print(util.getOrder());
out.write("\"></td>\n                <td>\n                ");

    // The type code sets the label, the maxlength (maxlen) and the validation hint (alttype) for
    // the default input. Codes 0 and 5 get 200 characters. Codes 1, 2 and 4 get 40 characters with
    // "float", "date(...)" or "integer". Code 9 gets "url". For code 2 with a user pattern such as
    // dd.MM.yyyy, alttype becomes "date(dd.MM.yyyy)". An unlisted code prints no label and keeps
    // maxlen 0 and an empty alttype.
    String alttype="";
    String dttype="";
    int maxlen=0;
    int itype = util.getType().intValue();
    if (itype == 0) {
      maxlen=200;
      out.println(I18n.getString(jSession,"TERM_UDF_STRING"));
    }
    if (itype == 1) {
      maxlen=40;
      alttype="float";
      out.println(I18n.getString(jSession,"TERM_UDF_FLOAT"));
    }
    if (itype == 2) {
      maxlen=40;
      dttype="date(";
      alttype=dttype+jSession.getUser().getDateFormatter().getPattern2()+")";
      out.println(I18n.getString(jSession,"TERM_UDF_DATE"));
    }
    if (itype == 3) {
      out.println(I18n.getString(jSession,"TERM_UDF_LIST"));
    }
    if (itype == 6) {
      out.println(I18n.getString(jSession,"TERM_UDF_MULTILIST"));
    }
    if (itype == 4) {
      maxlen=40;
      alttype="integer";
      out.println(I18n.getString(jSession,"TERM_UDF_INTEGER"));
    }        
    if (itype == 5) {
      maxlen=200;
      out.println(I18n.getString(jSession,"TERM_UDF_MEMO"));
    }    
    if (itype == 7) {
      out.println(I18n.getString(jSession,"TERM_UDF_TASK"));
    }
    if (itype == 8) {
      out.println(I18n.getString(jSession,"TERM_UDF_USER"));
    }    
    if (itype == 9) {
      out.println(I18n.getString(jSession,"TERM_UDF_URL"));
      alttype="url";
    }    

out.write("\n</td>\n<td>\n");
 // Codes 6, 7 and 8 get no default input, so no default-<id> parameter is posted for them. Code 3
 // gets a select of its list entries. Every other code gets a text input.
 if (util.getType().intValue()==6||util.getType().intValue()==7||util.getType().intValue()==8)
{
 // multilist, task and user fields get no default value input
 } else if (util.getType().intValue()==3) {//list

    ArrayList currVals = util.getUdflist();

      logger.debug("list UL");
    // An empty list prints N/A and writes no select. The default of such a list field therefore
    // cannot be changed here.
    if (currVals.isEmpty()==true) {
      out.println(I18n.getString(jSession.getLocale(), "TERM_N_A"));
    } else {
      // Each list entry must have the form "caption\nvalue". The text before the first newline is
      // shown, and the rest becomes the option value. For example, "High\n12" shows "High" with
      // value "12". An entry without a newline makes indexOf return -1, and substring then throws.
      // The TreeSet sorts entries and removes exact duplicates.
      TreeSet ts = new TreeSet(currVals);

out.write("                  <select name=\"default-");
out.print(util.getId());
out.write('"');
out.write('>');
out.write('\n');
 for(Iterator i = ts.iterator();i.hasNext();) {
      String stemp = (String)i.next();
      String s1 = stemp.substring(0,stemp.indexOf('\n'));
      String s2 = stemp.substring(stemp.indexOf('\n')+1);

out.write("\n    <option ");
out.print( s2.equals(HTMLEncoder.encode(util.getDefault())) ? "selected " : "");
out.write("value=\"");
out.print(HTMLEncoder.encode(s2));
out.write('"');
out.write('>');
out.print(Null.stripNullText(HTMLEncoder.encode(s1)));
out.write("</option>\n");
 }

out.write("                  </select>\n");

   }
 } else {
out.write("\n        <input id=\"udf");
out.print(util.getId());
out.write("\" alt=\"");
out.print(alttype);
out.write("\" type=\"text\" name=\"default-");
out.print(util.getId());
out.write("\" value=\"");
out.print(Null.stripNullText(HTMLEncoder.encode(util.getDefault())));
out.write("\" size=\"");
// Date inputs get size 18 and all others size 20. The maxlength attribute is written only when
// maxlen is nonzero. For example, type 1 adds maxlength="40", while type 9 adds none.
out.print(itype==2?18:20);
out.write('"');
out.print(maxlen!=0?" maxlength=\""+maxlen+"\"" : "");
out.write('>');
// Only date fields get the calendar icon. It opens showCalendar on the input "udf<id>" with the
// user's date pattern, in 24-hour mode, showing days of other months.
if (itype == 2) {
out.print("&nbsp;<img src=\""+contextPath+skinPath+"/cssimages/ico.calendar.gif\" BORDER=0 ALT=\""+
                        I18n.getString(jSession,"MSG_SELECT_DATE")+"\" style=\"cursor: hand\" onclick=\"return showCalendar('udf"+util.getId()+"', '"+jSession.getUser().getDateFormatter().getPattern2()+"', '24', true);\">");
}
 } 
out.write("\n</td>\n                <td>\n                                <select name=\"script");
out.print(util.getId());
out.write("\">\n                                ");
// A null scriptId means no formula is assigned, and then the empty-valued "none" option is the one
// marked selected.
String scriptId = util.getScriptId() == null ? null : util.getScriptId();
out.write("\n                                <option ");
out.print(scriptId == null ? "selected" : "");
out.write(" value=\"\">");
out.print(I18n.getString(jSession.getLocale(), "TERM_NONE"));
out.write("</option>\n                                ");
// The script list is fetched again for every editable row. scriptFound records whether the field's
// current script appeared among the type "1" options.
ArrayList scriptList = AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(jSession, jSession.getUserId());
boolean scriptFound = false;
for (Iterator i = scriptList.iterator(); i.hasNext(); ) {
                                                        SecuredScriptBean sc = (SecuredScriptBean) i.next();
                                                        if (sc.getScriptTypeId().equals(default_type1)) {
                                                                if (sc.getId().equals(scriptId)) scriptFound = true;
out.write("\n                                                        <option ");
out.print(sc.getId().equals(scriptId) ? "selected" : "");
out.write(" value=\"");
out.print(sc.getId());
out.write('"');
out.write('>');
out.print(HTMLEncoder.encode(sc.getName()));
out.write("</option>\n                                                        ");
}
}
// When the assigned script is not among the listed ones, it is looked up by id and added as a
// selected option labelled "name (owner)". The form then still posts the current script id.
if (!scriptFound && scriptId!=null) {
                                        SecuredScriptBean script1 = AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(jSession, scriptId);
out.write("\n                                            <option selected value=");
out.print(scriptId);
out.write('>');
out.print(HTMLEncoder.encode(script1.getName() + " (" + script1.getOwner().getName() + ")"));
out.write("</option>\n                                            ");
 }
out.write("\n                                </select>\n                </td>\n                <td>");

  // Each list entry becomes a text input named list-<encoded value> holding its caption, plus a
  // dellist-<field id> checkbox whose value is that entry value. For example, field 17 with entry
  // "High\n12" writes list-12=High and dellist-17=12. An addlist-<id> input follows for a new
  // entry.
  ArrayList currVals = util.getUdflist();
  if (currVals.isEmpty()==false) {
      logger.debug("list UL");
      TreeSet ts = new TreeSet(currVals);

      for(Iterator it = ts.iterator();it.hasNext();){
        String stemp=(String)it.next();
        String s1=stemp.substring(0,stemp.indexOf('\n'));
        String s2=stemp.substring(stemp.indexOf('\n')+1);  

out.write("\n                        <input type=\"text\" name=\"list-");
out.print(HTMLEncoder.encode(s2));
out.write("\" maxlength='200' value=\"");
out.print(HTMLEncoder.encode(s1));
out.write("\" size=10 alt=\">0\">&nbsp;<input type=\"checkbox\" class=\"checkbox\" name=\"dellist-");
out.print(util.getId());
out.write("\" value=\"");
out.print(HTMLEncoder.encode(s2));
out.write("\"><br>\n                        ");
}
out.write("\n                <input type=\"text\" name=\"addlist-");
out.print(util.getId());
out.write("\"  value=\"\" size=10 maxlength='200'>\n                ");
} else {
            // With no entries, the addlist-<id> input is visible only for codes 3 and 6. For other
            // codes it is hidden, but the empty value is still posted.
            out.println(I18n.getString(jSession.getLocale(), "TERM_N_A"));
out.write("\n                <br><input type=\"");
out.print(util.getType().intValue()==3||util.getType().intValue()==6?"text": "hidden");
out.write("\" name=\"addlist-");
out.print(util.getId());
out.write("\"  value=\"\" size=10>\n                ");
}
// Required is posted as "0" or "1", with the option matching util.required() marked selected.
out.write("\n                </td>\n                <td>\n                <select name=\"required-");
out.print(util.getId());
out.write("\">\n                <option value=\"0\" ");
out.print(  ( !util.required() ) ? "selected" : "");
out.write(' ');
out.write('>');
out.print(I18n.getString(jSession.getLocale(),"TERM_NO"));
out.write("</option>\n                <option value=\"1\" ");
out.print(  ( util.required() ) ? "selected" : "");
out.write('>');
out.print(I18n.getString(jSession.getLocale(),"TERM_YES"));
out.write("</option>\n                </select>\n                </td>\n\n\n                ");
if (thisDelete) {
// All row checkboxes share the name "udfid", so each checked field id is posted as a repeated
// udfid value.
out.write("\n                <td>\n                    <center>\n                        <input type=\"checkbox\" name=\"udfid\" quickCheckboxSelectGroup=\"delete1\" value=\"");
out.print(util.getId());
out.write("\">\n                    </center>\n                </td>\n                    ");
}
out.write("\n\n\n                </tr>\n");

     }
  }else{

            // A read-only row shows the same columns as text, with the caption HTML-encoded and no
            // inputs except the delete checkbox.
            out.write("\n            <tr>\n            <td>");
out.print(Null.stripNullHtml(HTMLEncoder.encode(util.getCaption())));
out.write("</td>\n            <td>");
out.print(util.getOrder());
out.write("</td>\n            <td>");

        int itype = util.getType().intValue();

        if (itype == 0) {
          out.println(I18n.getString(jSession,"TERM_UDF_STRING"));
        }
        if (itype == 1) {
          out.println(I18n.getString(jSession,"TERM_UDF_FLOAT"));
        }
        if (itype == 2) {
          out.println(I18n.getString(jSession,"TERM_UDF_DATE"));
        }
        if (itype == 3) {
            out.println(I18n.getString(jSession.getLocale(),"TERM_UDF_LIST"));
        }
        if (itype == 6) {
            out.println(I18n.getString(jSession.getLocale(),"TERM_UDF_MULTILIST"));
        }
        if (itype == 4) {
          out.println(I18n.getString(jSession,"TERM_UDF_INTEGER"));
        }        
        if (itype == 5) {
          out.println(I18n.getString(jSession,"TERM_UDF_MEMO"));
        }
        if (itype == 7) {
            out.println(I18n.getString(jSession.getLocale(),"TERM_UDF_TASK"));
        }
        if (itype == 8) {
            out.println(I18n.getString(jSession.getLocale(),"TERM_UDF_USER"));
        }    
        if (itype == 9) {
            out.println(I18n.getString(jSession.getLocale(),"TERM_UDF_URL"));
        }    

out.write("\n            </td>\n            <td>");
// For code 3 with a non-empty list, the default is treated as a list entry id and resolved to its
// value through findUdflistById. An empty list shows N/A. Every other code shows the stored
// default, HTML-encoded.
out.print(itype==3?(util.getUdflist().isEmpty()?I18n.getString(jSession.getLocale(),"TERM_N_A"):Null.stripNullHtml(HTMLEncoder.encode(AdapterManager.getInstance().getSecuredFindAdapterManager().findUdflistById(jSession, util.getDefault()).getVal()))):Null.stripNullHtml(HTMLEncoder.encode(util.getDefault())));
out.write("</td>\n            <td>&nbsp;</td>\n            <td>");
// The list column shows getULString() when getUL() is non-null, and N/A otherwise.
out.print(Null.stripNullHtml(util.getUL()!=null?util.getULString():I18n.getString(jSession.getLocale(),"TERM_N_A")));
out.write("</td>\n            <td>");
out.print(!util.required() ? I18n.getString(jSession.getLocale(),"TERM_NO") : I18n.getString(jSession.getLocale(),"TERM_YES"));
out.write("</td>\n            ");
 if (thisDelete) { 
out.write("\n            <td>\n            <center>\n            <input type=\"checkbox\" name=\"udfid\" quickCheckboxSelectGroup=\"delete1\" value=\"");
out.print(util.getId());
out.write("\">\n            </center>\n            </td>\n            ");
 } 
out.write("\n            </tr>\n");
 /* end display only */
    }
 }//end while
out.write('\n');
 // The new-field row uses unsuffixed names: caption, order, type, def, script, list and required.
 // This lets the action tell it apart from the existing rows. The type select calls writeInput
 // with the user's date pattern on change. The calendar icon and the list input start hidden, and
 // "string" (value 0) is preselected.
 if (thisSave ) {
out.write("\n<tr>\n        <td><input type=\"text\" name=\"caption\" size=16 maxlength='200'></td>\n        <td><input type=\"text\" name=\"order\" size=2 maxlength=3 alt=\"natural\"></td>\n        <td>\n        <select name=\"type\" onChange=\"writeInput(this, '");
out.print(jSession.getUser().getDateFormatter().getPattern2());
out.write("'); return true;\">\n                <option value=\"");
out.print(0);
out.write("\" selected>");
out.print(I18n.getString(jSession,"TERM_UDF_STRING"));
out.write("</option>\n                <option value=\"");
out.print(5);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_MEMO"));
out.write("</option>\n                <option value=\"");
out.print(1);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_FLOAT"));
out.write("</option>\n                <option value=\"");
out.print(4);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_INTEGER"));
out.write("</option>\n                <option value=\"");
out.print(2);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_DATE"));
out.write("</option>\n                <option value=\"");
out.print(3);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_LIST"));
out.write("</option>\n                <option value=\"");
out.print(6);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_MULTILIST"));
out.write("</option>\n                <option value=\"");
out.print(7);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_TASK"));
out.write("</option>\n                <option value=\"");
out.print(8);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_USER"));
out.write("</option>\n                <option value=\"");
out.print(9);
out.write('"');
out.write('>');
out.print(I18n.getString(jSession,"TERM_UDF_URL"));
out.write("</option>\n        </select>\n        </td>\n        <td>\n            <input id=\"udfDefaultValue\" type=\"text\" name=\"def\" size=\"20\" maxlength=\"200\">&nbsp;<img style=\"cursor: pointer; display: none\" id=\"calendarIcon\" src=\"");
out.print(contextPath +  skinPath + "/cssimages/ico.calendar.gif");
out.write("\" border=\"0\" title=\"");
out.print(I18n.getString(jSession,"MSG_SELECT_DATE"));
out.write("\" onclick=\"return showCalendar('udfDefaultValue', '");
out.print(jSession.getUser().getDateFormatter().getPattern2());
out.write("', '24', true);\"/>\n        </td>\n        <td>\n        <select name=\"script\">\n                                ");
// No script is assigned to a field not yet created, so the "none" option is selected and no script
// option matches.
String scriptId;

                scriptId = null;

out.write("\n                                <option ");
out.print(scriptId == null ? "selected" : "");
out.write(" value=\"\">");
out.print(I18n.getString(jSession.getLocale(), "TERM_NONE"));
out.write("</option>\n                                ");
ArrayList scriptList = AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(jSession, jSession.getUserId());
for (Iterator i = scriptList.iterator(); i.hasNext(); ) {
                                                        SecuredScriptBean sc = (SecuredScriptBean) i.next();
                                                        if (sc.getScriptTypeId().equals(default_type1)) {
out.write("\n                                                        <option ");
out.print(sc.getId().equals(scriptId) ? "selected" : "");
out.write(" value=\"");
out.print(sc.getId());
out.write('"');
out.write('>');
out.print(HTMLEncoder.encode(sc.getName()));
out.write("</option>\n                                                        ");
}
}
out.write("\n                                </select>\n\n        </td>\n        <td><input id=\"listOfValues\" style=\"display: none\" type=\"text\" name=\"list\" size=10 maxlength='200'></td>\n        <td>\n        <select name=\"required\">\n                <option value=\"0\" selected >");
out.print(I18n.getString(jSession.getLocale(),"TERM_NO"));
out.write("</option>\n                <option value=\"1\">");
out.print(I18n.getString(jSession.getLocale(),"TERM_YES"));
out.write("</option>\n        </select>\n        </td>\n\n");
// The empty cell keeps the new row's column count equal to the header when the delete column is
// shown.
if (thisDelete) {
out.write("        <td>&nbsp;</td>");
}
out.write("\n</tr>\n");
 }//end if thisSave 
out.write("\n</table>\n        </div>\n");
 // Each submit button has its own name (SAVE or DELETE). A browser posts only the name of the
 // button that was clicked, so the action can tell which one was pressed. The block is omitted
 // when neither edit nor delete is allowed.
 if ( thisEdit || thisDelete) {
out.write("\n<div class=\"controls\">\n");
 if (thisEdit ) {
out.write("\n        <input type=\"SUBMIT\"  class=\"iconized\"\n                                value=\"");
out.print(I18n.getString(jSession.getLocale(),"BUTTON_SAVE"));
out.write("\"\n                name=\"SAVE\">\n");
 } 
 if (thisDelete) {
out.write("\n                                        <input type=\"SUBMIT\"  class=\"iconized\"\n                                value=\"");
out.print(I18n.getString(jSession.getLocale(),"BUTTON_DELETE"));
out.write("\"\n                name=\"DELETE\">\n");
 }
out.write("\n</div>\n");
 } 
out.write("\n</form>");
out.write('\n');
}
out.write('\n');
out.write('\n');
}
// Closes the tab content containers opened around the task tabs. This is written whether or not
// the customization section was shown.
out.write("\n</div>\n</div>\n");
out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

logger.debug("Footer.inc");

out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor, Ltd.</a>\n    <br>\n    ");
out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(jSession));
out.write("\n    <br>\n    ");
// Support is shown as expired when the support expiry time in milliseconds lies before the current
// time. Otherwise the assistance message is shown.
out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(jSession) < System.currentTimeMillis() ? I18n.getString(jSession.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(jSession.getLocale(),"MSG_ASSISTANCE_INFO"));
out.write("\n    <br>");
 Long date = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(jSession, jSession.getUserId());
  // The warning appears when the account expires within 30 days or has already expired. The window
  // is 1000*60*60*24*30 = 2,592,000,000 ms. The first factor is cast to long because that product
  // exceeds Integer.MAX_VALUE (2,147,483,647) and would overflow in int arithmetic. The date
  // returned must be non-null.
  if ((date.longValue() - (long)1000*60*60*24*30) < System.currentTimeMillis()) {
out.write("<font color=\"red\">");
out.print(I18n.getString(jSession.getLocale(),"MSG_WILL_EXPIRE"));
out.write("&nbsp;");
// Writes the expiry moment as a Timestamp through the user's own date formatter.
out.print(jSession.getUser().getDateFormatter().parse(new Timestamp(date.longValue())));
out.write("</font>");
} 
out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
out.print(System.currentTimeMillis() - startTime);
out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
out.write('\n');
 } else {
out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
// Builds last_path from the full request URL, a '?' and the query string, URL-encoded as UTF-8.
// For example, ".../TaskCustomize.jsp?ID=5" becomes "...TaskCustomize.jsp%3FID%3D5". When there is
// no query string, StringBuffer.append adds the text "null". The redirect uses location.replace,
// so this page does not stay in the browser history.
out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
out.write("');\n            </script>\n        ");
 }
        } catch( Throwable t) {
            // SkipPageException ends the page without error handling. For any other Throwable,
            // buffered output is discarded when a buffer exists, and the page context then sends
            // the error to the configured error page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path and returns the page context to the factory, provided the factory
            // was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
