/*
 * Renders the task edit page. It finds the caller's session from a ts-session cookie or a
 * TSSESSION request parameter, then loads the task named by the ID parameter. It writes the
 * header, main menu, effective statuses, task tab bar, view/edit sub-tabs, an edit form that posts
 * to TaskEditAction.jsp, and a footer. Nearly every tab, row and button is gated by a
 * scHeader.canAction check on the task id, and fields the user may see but not change are echoed
 * as hidden inputs so the posted form still carries their values. All state lives in locals of
 * _jspService: taskId, sessionHeader, rootTask and rootTaskViewShort are set early and feed every
 * later section. With no valid session, the page only writes a script that sends the browser to
 * the login page.
 */
package com.vallalio.jsp.task.viewtask.edit;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskView;
import com.vallalio.view.TaskViewHTMLShort;
import com.vallalio.view.UDFValueViewHTML;

import com.vallalio.app.Config;
import com.vallalio.app.Defaults;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;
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
import java.util.SortedSet;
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
 * Servlet form of the page: HttpJspBase supplies the servlet lifecycle and routes each request to
 * _jspService, and JspSourceDependent lets the container ask for the fragment list below.
 */
public final class TaskEdit_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Paths of the .inc fragments whose markup is merged into this page, relative to the page's own
   * folder; it is filled once in the static initializer.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 8 matches the eight paths added below, so the vector does not need
    // to grow.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/viewtask/edit/../TaskSubMenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../../Footer.inc");
  }

  /**
   * Returns the shared vector itself rather than a copy, so the container can watch those fragment
   * files for changes.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Writes the whole HTML response for one request. Failures other than SkipPageException go to
   * the error page, and the page context is released in every case.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are: error page /jsp/Error.jsp, no HTTP session needed, a 131072-byte (128
      // KB) output buffer, and autoflush on. Output still in the buffer can be discarded by the
      // catch block before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');

 // Page key: it forms the title key PAGE_TASK_EDIT, names the help topic, and becomes tabName,
 // which decides which tab and sub-tab are marked selected.
 final String pageName = "TASK_EDIT"; 

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 // Logs a debug line naming each fragment section as the page reaches it.
 final Logger reqLogger = new Logger("JSP");
 // Request start time in milliseconds; the footer subtracts it from the current time to print the
 // response time.
 final long session_id = System.currentTimeMillis();
 final String contextPath = request.getContextPath();

 SessionContext scHeader = null;
 // All later parameter lookups go through this wrapper, which decodes them with the configured
 // encoding.
 RequestWrapper reqHeader = new RequestWrapper(request, 
                                               Config.getInstance().getEncoding());
 // This keeps the literal "cookie" when the session is found through the cookie, and that literal
 // is then what every link and hidden field sends as TSSESSION. Otherwise it is replaced by the
 // TSSESSION parameter value.
 String sessionHeader = "cookie";


 // getCookies gives null when the request has no cookies, hence the null test before iterating.
 Cookie [] rcookies = request.getCookies();

 if (rcookies != null) {
     ListIterator iter = Arrays.asList(rcookies).listIterator();

     // Stops at the first ts-session cookie whose value maps to a session context. A ts-session
     // cookie with an unknown value is passed over, and the search goes on through the remaining
     // cookies.
     while (iter.hasNext() && scHeader == null) {
         Cookie cky = (Cookie) iter.next();

         if (cky.getName().equals("ts-session")) {
             scHeader = SessionManager.getInstance().getSessionContext(cky.getValue());

             if (scHeader != null) {
                 // Marks the session as carried in a cookie; the parameter fallback below marks it
                 // false instead.
                 scHeader.setSessionInCookies(true);
                 
             }
         }
     }
 }

 // Fallback when no cookie matched: the TSSESSION parameter. If this lookup also gives null, the
 // page skips straight to the login redirect at the end.
 if (scHeader == null) {               
     sessionHeader = reqHeader.getParameter("TSSESSION");
     scHeader = SessionManager.getInstance().getSessionContext(sessionHeader);
     if (scHeader != null) {
       scHeader.setSessionInCookies(false);
     }
 }

 // Replaces the earlier plain text/html type so the declared charset matches the configured
 // encoding. The no-cache headers and an Expires date of 0 (the epoch) keep browsers and proxies
 // from reusing a stale copy of the form.
 response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
 response.setHeader("Cache-Control", "no-cache"); 
 response.setHeader("Pragma", "no-cache"); 
 response.setDateHeader("Expires", 0); 

 // Everything up to the matching else near the end needs a session context; lm and the locals
 // below exist only inside this branch.
 if (scHeader != null) {
     LinkManager lm = new LinkManager(scHeader, contextPath);

 String fullRequestURI = request.getRequestURI();

 // Picks the highlighted main-menu entry: 0 is none, 1 is user management, 2 is task management.
 // The /task/ test runs second, so a URI containing both parts gets 2. For
 // /jsp/task/viewtask/edit/TaskEdit.jsp the result is 2.
 int activeMenu = 0;
 if (fullRequestURI.indexOf("/user/")!=-1) {
   activeMenu = 1;
 }

 if (fullRequestURI.indexOf("/task/")!=-1) {
   activeMenu = 2;
 }

// Skin folder; it is prefixed with contextPath for every stylesheet, script and icon URL of the
// skin.
String skinPath = Config.getSkinPath();

      out.write("\n\n");
      reqLogger.debug("TaskHeader.inc");
      out.write("\n\n<html>\n<!-- task header -->\n");
 // ID defaults to "1" when absent. An ID the user cannot see is also replaced by "1", so loading
 // falls back to that task instead of failing here.
 String taskId = reqHeader.getParameter("ID", "1");

// prevent from unauthorized access
if (!scHeader.taskOnSight(taskId)) {
    taskId = "1";
}

// The task being edited. Its secured bean, and rootTaskViewShort, which formats its fields as
// HTML, supply every value written below.
SecuredTaskBean rootTask = new SecuredTaskBean(taskId, scHeader);

TaskView rootTaskViewShort = new TaskViewHTMLShort(rootTask, contextPath, skinPath);

// Computed once for the page's task id and reused by several tab conditions.
boolean allowedByACL = scHeader.allowedByACL(rootTask.getId());

// The task's workflow; its id later selects which priorities the priority drop-down offers.
SecuredWorkflowBean rootWorkflow = rootTask.getWorkflow();

      out.write('\n');
      reqLogger.debug("Header.inc");
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding() );
      out.write("\">\n<title>");
      // Localized title looked up with the key PAGE_TASK_EDIT.
      out.print(I18n.getString( scHeader.getLocale(), "PAGE_" + pageName ) );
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
      // Exposes the user's locale decimal separator to page scripts as decSep, next to the
      // contextPath and message strings defined the same way.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(scHeader.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(scHeader.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(scHeader.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath + skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

    // deny access to a task that is not on sight

if (!scHeader.taskOnSight( rootTask.getId() ))
                throw new AccessDeniedException("task access denied.");

      out.write('\n');
      reqLogger.debug("Mainmenu.inc");
      out.write('\n');

scHeader.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(scHeader.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // Links the user's name to their own record. The name is HTML-encoded so characters such as
      // < and & show literally.
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", scHeader.getUser().getId()));
      out.write('"');
      out.write('>');
      out.print( HTMLEncoder.encode(scHeader.getUser().getName()) );
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath );
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print( activeMenu==1 ?  "id=\"active\"" : "" );
      out.write(">\n    <a href=\"");
      // User-management entry, highlighted when activeMenu is 1; the link is built by lm for the
      // current user id.
      out.print(  lm.getLinkByEvent("/jsp/user/User.jsp|", scHeader.getUserId())  );
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString( scHeader.getLocale(), "TERM_USER_MANAGEMENT" ) );
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( activeMenu==2 ?  "id=\"active\"" : "" );
      out.write(">\n    <a href=\"");
      // Task-management entry, highlighted when activeMenu is 2; the link is built from the
      // Login.jsp CORRECT_USER event.
      out.print( lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "") );
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString( scHeader.getLocale(), "TERM_TASK_MANAGEMENT" ) );
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print( contextPath );
      // The logout link carries sessionHeader, so it names the cookie literal or the parameter
      // value, depending on how the session was found.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString( scHeader.getLocale(), "TERM_LOGOUT" ) );
      // Quick-jump form: it posts a task number as KEY to TaskOverview.jsp together with the
      // session id.
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionHeader);
      out.write("\">\n ");

  if (scHeader != null) {

      // The field starts out showing the localized TERM_NUMBER label as its value. It clears on
      // focus only while it still holds that label, so a number the user has typed is not wiped.
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString( scHeader.getLocale(), "TERM_NUMBER" ));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString( scHeader.getLocale(), "TERM_NUMBER" ));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_GO" ));
      out.write("\" name=\"F\">\n");

}

      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(scHeader.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");

         // A TreeSet orders the statuses by their natural ordering and drops any that compare
         // equal, so each name is printed once.
         SortedSet prstatuses = new TreeSet();

         // With a task, this lists the statuses the ACL grants the user on that task; otherwise it
         // falls back to the user's own status.
         if (rootTask != null)
             prstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().
                     getAllowedPrstatusList(scHeader, rootTask.getId(), scHeader.getUserId()));
         else
             prstatuses.add(scHeader.getUser().getPrstatus());

         // Joins names with ",&nbsp;" and adds no separator after the last: statuses A and B print
         // as "A,&nbsp;B".
         for (Iterator it = prstatuses.iterator();it.hasNext();) {
           SecuredPrstatusBean prstatus = (SecuredPrstatusBean) it.next();
           out.print( Null.stripNullHtml( HTMLEncoder.encode(prstatus.getName()) ) );
           if (it.hasNext()) out.print(",&nbsp;");
         }
      
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(scHeader.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      // The cast reaches getFullPathWithPermLink on the concrete view class.
      out.print( ((TaskViewHTMLShort)rootTaskViewShort).getFullPathWithPermLink() );
      out.write("\n</div>\n<div class=\"task\">");
      // Sets the title of the top window as well, so a page shown inside frames still titles the
      // browser window.
      out.write("\n<script type=\"text/javascript\">\ntop.document.title='");
      out.print(I18n.getString( scHeader.getLocale(), "PAGE_" + pageName ));
      out.write("';\n</script>\n");

// the page body is shown only when the task may be edited
if ( scHeader.canAction("editTask", taskId) && scHeader.allowedByACL(taskId) ) {

      // Everything up to the footer is written only when the user has editTask on the task and the
      // ACL allows it. Otherwise only the header, status line and footer appear.
      out.write('\n');
      reqLogger.debug("TaskInfo.inc");
      out.write('\n');
      reqLogger.debug("TaskTabs.inc");
      out.write('\n');

 // Equals pageName ("TASK_EDIT"). Each tab compares it with the page keys it covers to decide
 // whether it is marked selected.
 String tabName = pageName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");

   // Each tab below appears only when its own check passes, and each links with the same ID and
   // TSSESSION pair.
   if (scHeader.taskOnSight( taskId )) {

      out.write("\n\n<li ");
      out.print( tabName.equals( "TASK_OVERVIEW" ) ?  "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n\n<span>\n<img src=\"");
      out.print( contextPath + skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString( scHeader.getLocale(), "MSG_TAB_TASK_OVERVIEW" ) );
      out.write("\n</span>\n</a>\n</li>\n\n");

}

      out.write('\n');
 // The subtasks tab needs at least one child: a null children count or 0 hides it, and so does
 // lacking viewTaskList.
 if ((rootTask.getChildrenCount()!=null) && (rootTask.getChildrenCount().intValue()>0) && (scHeader.canAction("viewTaskList", taskId) )) {

      out.write("\n<li ");
      out.print( tabName.equals("CUSTOMIZE_SUBTASKS") || tabName.equals("VIEW_SUBTASKS") ?  "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath + skinPath);
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString( scHeader.getLocale(), "MSG_TAB_SUBTASKS" ) );
      out.write("\n</span>\n</a>\n</li>\n");

}

 if ( (scHeader.canAction("viewTaskFilterList", taskId) )) {

      out.write("\n<li ");
      out.print( tabName.equals("FILTER_LIST")
                                        || tabName.equals("FILTER_EDIT")
                                        || tabName.equals("FILTER_SUBSCRIBE")
                                        || tabName.equals("NOTIFY_FILTER")
                             ?  "id=selectedtab" : "" );
      out.write(">\n        <a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath + skinPath );
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(scHeader.getLocale(), "MSG_TAB_FILTERS") );
      out.write("\n</span>\n</a>\n</li>\n");

}

 if (allowedByACL && scHeader.canAction("viewTask", taskId)) {

      out.write("\n<li ");
      // TASK_EDIT is in this list, so on this page the task tab is the one marked selected.
      out.print( tabName.equals("VIEW_TASK")
                                        || tabName.equals("CUSTOMIZE_TASK")
                                        || tabName.equals("XML_EXPORT")
                                        || tabName.equals("MAILIMPORT")
                                        || tabName.equals("TASK_EDIT")
                                        || tabName.equals("UPLOADS")
                                        || tabName.equals("SIMILAR")
                                        || tabName.equals("MESSAGES")
                             ?  "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath + skinPath );
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(scHeader.getLocale(), "MSG_TAB_VIEW_TASK") );
      out.write("\n</span>\n</a>\n</li>\n");

}

 if (allowedByACL && scHeader.canAction("viewAccessControl", taskId)) {

      out.write("\n<li ");
      out.print( tabName.equals("ASSIGNED_STATUSES") || tabName.equals("EFFECTIVE_STATUSES") ?  "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath + skinPath);
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString( scHeader.getLocale(), "MSG_TAB_ACL" ) );
      out.write("\n</span>\n\n</a>\n</li>\n");

}

 // Like subtasks, the reports tab requires a non-null, positive children count.
 if ((rootTask.getChildrenCount()!=null) && (rootTask.getChildrenCount().intValue()>0) && scHeader.canAction("viewReportList", taskId)) {

      out.write("\n<li ");
      out.print( tabName.equals("REPORT_VIEW") || tabName.equals("REPORT_LIST") ?  "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath+"/jsp/task/reports/ListReport.jsp?ID=" + taskId + "&TSSESSION=" + sessionHeader );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath + skinPath);
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString( scHeader.getLocale(), "MSG_TAB_REPORTS" ) );
      out.write("\n</span>\n</a>\n</li>\n");

}

 if (allowedByACL && scHeader.canAction("viewCategoryList", taskId)) {

      out.write("\n<li ");
      out.print( tabName.equals("CATEGORY_EDIT") || tabName.equals("CATEGORY") || tabName.equals("CATEGORY_PERMISSIONS") ?
                                                                        "id=selectedtab"
                                                                        : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath + skinPath);
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString( scHeader.getLocale(), "MSG_TAB_CATEGORIES" ) );
      out.write("\n</span>\n</a>\n</li>\n");

}

      out.write("\n\n");
 if (allowedByACL && scHeader.canAction("viewWorkflowList", taskId)) {

      out.write("\n<li ");
      out.print( tabName.equals("WORKFLOW_EDIT") || tabName.equals("STATE_LIST") ||
                                        tabName.equals("MSTATUS_LIST") ||
                                        tabName.equals("WORKFLOW") ||
                                        tabName.equals("TRANSITIONS_EDIT") ||
                                        tabName.equals("PRIORITY_EDIT") ||
                                        tabName.equals("CUSTOMIZE_WORKFLOW") ||
                                        tabName.equals("MSTATUS_PERMISSIONS")
                                        ? "id=selectedtab" :
                                                "" );
      out.write(">\n        <a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( sessionHeader );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath + skinPath );
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_TAB_WORKFLOW") );
      out.write("\n</span>\n</a>\n</li>\n");
}

      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');
 // newTask is set when the request has a newTask parameter. It sets the script variable is_new,
 // enables the handler drop-down and Cancel button, and lets the edit controls appear even for a
 // non-editable category.
 boolean newTask = false; 
 if ( reqHeader.paramAvailable("newTask") ) {newTask=true;

      out.write("\n\n<SCRIPT type=\"text/javascript\">\nis_new = true;\n</SCRIPT>\n");
 } 

      out.write('\n');
      out.write("<div class=\"text\">");
      out.print(I18n.getString( scHeader.getLocale(), "MSG_CURRENT_TASK_IS" ));
      out.write(" <b>");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(rootTask.getName())) );
      out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");

      out.write("\r\n\r\n\t");
 // View sub-tab; the sub-tabs mark the current one with id=selected, unlike the id=selectedtab
 // used on the main tabs.
 if (scHeader.canAction("viewTask", taskId) ) {

      out.write("\r\n<li ");
      out.print( tabName.equals("VIEW_TASK") ?  "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n   <span>\r\n  \t");
      out.print( I18n.getString(scHeader.getLocale(), "TERM_VIEW") );
      out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");

}

      out.write("\r\n\r\n");
// Asks whether the task's category may be edited; rootTask.getCategory() is dereferenced here, so
// it must be non-null.
boolean editable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(scHeader, taskId, rootTask.getCategory().getId());

 // The Edit sub-tab, the one selected on this page, also appears for a new task when the category
 // is not editable.
 if (scHeader.canAction("editTask", taskId) && (editable || reqHeader.paramAvailable("newTask"))) {

      out.write("\r\n<li ");
      out.print( tabName.equals("TASK_EDIT") ?  "id=selected" : ""  );
      out.write(">\r\n\t\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n  <span>\r\n  \t");
      out.print( I18n.getString(scHeader.getLocale(), "TERM_EDIT") );
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");

}

      out.write("\r\n    ");
 if ( scHeader.canAction("viewUploads", taskId) ) {

      out.write("\r\n<li ");
      out.print( tabName.equals("UPLOADS") ?  "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n  <span>\r\n  \t");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_TAB_UPLOADS") );
      out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");

}

      out.write('\r');
      out.write('\n');
 if ( scHeader.canAction("viewMessage", taskId) ) {

      out.write("\r\n<li ");
      out.print( tabName.equals("MESSAGES") ?  "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n    <span>\r\n  \t");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_TAB_MESSAGE") );
      out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");

}

      out.write('\r');
      out.write('\n');
 if ( scHeader.canAction("viewSimilar", taskId) ) {

      out.write("\r\n<li ");
      out.print( tabName.equals("SIMILAR") ?  "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n  <span>\r\n  ");
      out.print( I18n.getString(scHeader.getLocale(), "TERM_SIMILAR") );
      out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");

}

      out.write('\r');
      out.write('\n');
 if ( scHeader.canAction("viewTaskCustomization", taskId) ) {

      out.write("\r\n<li ");
      out.print( tabName.equals("CUSTOMIZE_TASK") ?  "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n   <span>\r\n  \t");
      out.print( I18n.getString(scHeader.getLocale(), "TERM_CUSTOMIZE") );
      out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");

}

      out.write("\r\n\r\n");
 if (scHeader.canAction("importTask", taskId)) {

      out.write("\r\n<li ");
      out.print( tabName.equals("MAILIMPORT") ?  "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n  <span>\r\n  ");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_TAB_EMAIL_IMPORT") );
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");

}

      out.write("\r\n\r\n\r\n");
 if (scHeader.canAction("exportTask", taskId)) {

      out.write("\r\n<li ");
      out.print( tabName.equals("XML_EXPORT") ?  "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
      out.print( sessionHeader );
      out.write("&ID=");
      out.print( rootTask.getId() );
      out.write("\">\r\n  <span>\r\n  ");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_TAB_EXPORT") );
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");

}

      // Closes the sub-tab strip; the help topic and the form follow inside subtabcontent.
      out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");
      out.write("\r\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');
      // Help text for the TASK_EDIT topic, shown above the form.
      out.print( Help.getHelpTopic(scHeader, pageName.toString()) );
      // The browser posts the form to TaskEditAction.jsp only when validate returns true. ID,
      // TSSESSION, PARENT_FOR_CANCEL and WORKFLOWID are sent on every submit.
      out.write("\n<form name=cform method=\"POST\" action=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/edit/TaskEditAction.jsp\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n        <div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(rootTask.getId());
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( sessionHeader );
      out.write("\">\n<input type=\"hidden\" name=\"PARENT_FOR_CANCEL\" value=\"");
      // A task without a parent reports "1" as the task to return to on cancel.
      out.print( (rootTask.getParentId()!=null) ? rootTask.getParentId() : "1" );
      out.write("\">\n<input type=\"hidden\" name=\"WORKFLOWID\" value=\"");
      out.print(rootTask.getWorkflowId());
      out.write("\">\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_NUMBER_TASK") );
      out.write("</th>\n        <td>");
      // Number and full path are display-only and are not submitted.
      out.print(rootTaskViewShort.getNumber());
      out.write("</td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_FULL_PATH") );
      out.write("</th>\n        <td>");
      out.print(rootTaskViewShort.getFullPath());
      out.write("</td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_NAME") );
      out.write("</th>\n        <td>\n");
 // The pattern used for most fields: with the edit permission an input is written. Otherwise a
 // hidden input with the same name carries the current value and the value is shown as text, so
 // the action still receives the field.
 if (scHeader.canAction("editTaskName", taskId)) { 

      out.write("\n                <textarea name=\"NAME\" maxlength='200' cols=60 rows=2 alt=\">0\">");
      out.print(HTMLEncoder.encode(rootTask.getName()));
      out.write("</textarea>\n                ");
 } else { 

      out.write("\n                <input type=\"hidden\" name=\"NAME\" value=\"");
      out.print(HTMLEncoder.encode(rootTask.getName()));
      out.write('"');
      out.write('>');
      out.print(Null.stripNullHtml(HTMLEncoder.encode(rootTask.getName())));
      out.write("\n                ");
 } 

      out.write("\n        </td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_ALIAS") );
      out.write("</th>\n        <td>\n                ");
 if (scHeader.canAction("editTaskAlias", taskId)) { 

      out.write("\n                <input type=\"text\" name=\"SHORTNAME\" value=\"");
      out.print(Null.stripNullText(HTMLEncoder.encode(rootTask.getShortname())));
      out.write("\" size=14 maxlength='200'>\n                ");
 } else { 

      out.write("\n                <input type=\"hidden\" name=\"SHORTNAME\" value=\"");
      out.print(Null.stripNullText(HTMLEncoder.encode(rootTask.getShortname())));
      out.write('"');
      out.write('>');
      out.print( rootTaskViewShort.getAlias());
      out.write("\n                ");
 } 

      out.write("\n                </td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_CATEGORY") );
      out.write("</th>\n        <td>");
      // The category is never editable here; CATEGORY is always a hidden field, empty when the
      // task has no category id.
      out.print(rootTaskViewShort.getCategory());
      out.write("\n        <input type=hidden name=\"CATEGORY\" value=\"");
      out.print(rootTask.getCategoryId()!=null ? rootTask.getCategoryId() : "");
      out.write("\">\n</td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_TASK_STATUS") );
      out.write("</th>\n        <td>");
      out.print(rootTaskViewShort.getStatus());
      out.write("</td>\n</tr>\n");
 if ( scHeader.canAction("viewTaskResolution", taskId) ) {

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_RESOLUTION") );
      out.write("</th>\n        <td>");
      out.print(rootTaskViewShort.getResolution());
      out.write("</td>\n</tr>\n");

}

      out.write('\n');
 if (scHeader.canAction("viewTaskPriority", taskId)) {

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_PRIORITY") );
      out.write("</th>\n        <td>\n                ");
 if (scHeader.canAction("editTaskPriority", taskId)) { 

      out.write("\n        ");
 // Priorities come from the task's workflow. An empty list writes no PRIORITY field at all, not
 // even a hidden one.
 ArrayList priorities = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getPriorityList(scHeader, rootWorkflow.getId());
      if (!priorities.isEmpty()) {

      out.write("\n        <select name=\"PRIORITY\">\n        ");

            // The selected option is chosen in order: the task's own priority, then the workflow
            // default, then the first listed priority. Example: a task with no priority and no
            // default, offered High then Low, gets High selected.
            String currentPriorityId = null;

            if (rootTask.getId()!=null) {
                currentPriorityId = rootTask.getPriorityId();
            }

            if (currentPriorityId==null) {
                SecuredPriorityBean defaultPriority = Defaults.getPriority(scHeader, rootTask.getWorkflowId());
                currentPriorityId = (defaultPriority==null) ? null : defaultPriority.getId();
            }

            for (Iterator it = priorities.iterator();it.hasNext();) {
              SecuredPriorityBean priority = (SecuredPriorityBean) it.next();
              String pid = priority.getId();

              if (currentPriorityId == null)
                  currentPriorityId = pid;

              // Encoded once per option so a name with markup characters displays literally.
              String priorityName = HTMLEncoder.encode(priority.getName());

              
      out.write("\n            <OPTION value=\"");
      out.print(pid);
      out.write('"');
      out.write(' ');
      out.print( (pid.equals(currentPriorityId)) ? "selected" : "" );
      out.write('>');
      out.print(priorityName);
      out.write("</OPTION>\n        ");

                 }

      out.write("\n        </select>\n                ");

          }

 } else { 

      out.write("\n                <input type=\"hidden\" name=\"PRIORITY\" value=\"");
      out.print(rootTask.getPriorityId() != null ? rootTask.getPriorityId() : "");
      out.write('"');
      out.write('>');
      // getPriority() is called only when a priority id exists; otherwise nothing is shown.
      out.print(rootTask.getPriorityId() == null ? "" : HTMLEncoder.encode(rootTask.getPriority().getName()));
      out.write("\n                ");
 } 

      out.write("\n                </td>\n</tr>\n");

}

      out.write("\n<tr>\n        <th>");
      out.print(  I18n.getString(scHeader, "TERM_SUBMITTER") );
      out.write("</th>\n        <td>");
      out.print(rootTaskViewShort.getSubmitter());
      out.write("</td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_HANDLER") );
      out.write("</th>\n        <td>\n");

// The handler drop-down appears only for a new task with editTaskHandler. An existing task shows
// its handler as text plus a hidden HANDLER id, empty when there is none.
if (newTask && scHeader.canAction("editTaskHandler", taskId)) {

        ArrayList oldHandlerList = AdapterManager.getInstance().getSecuredStepAdapterManager().
                getHandlerList(scHeader, taskId);
        // Sorting the candidate handlers through a TreeSet also drops entries that compare equal.
        SortedSet childHandlerList = new TreeSet();

        childHandlerList.addAll(oldHandlerList);

        if (!childHandlerList.isEmpty()) {

      out.write("\n<select name=\"HANDLER\">\n    ");
 // matchNull selects the trailing "nobody" option when the parent has no handler or its handler is
 // not a candidate. Otherwise the option whose id equals the parent handler's id is selected.
 // takenUser is non-null whenever matchNull is false.
 boolean matchNull = false;
        SecuredUserBean takenUser = null;
        if (rootTask.getParent() != null) takenUser = rootTask.getParent().getHandler();
        if (takenUser == null || !oldHandlerList.contains(takenUser))
            matchNull = true;
        for (Iterator ic = childHandlerList.iterator(); ic.hasNext();) {
          SecuredUserBean user = (SecuredUserBean) ic.next();

  
      out.write("\n                <option ");
      out.print( (!matchNull && takenUser.getId().equals(user.getId())) ? "selected" : "");
      out.write(" value=\"");
      out.print(user.getId());
      out.write('"');
      out.write('>');
      out.print(HTMLEncoder.encode(user.getName()));
      out.write("</option>\n");

          }

      out.write("\n            <option ");
      out.print( matchNull ? "selected" : "" );
      out.write(" value=\"");
      // The value posted for this option is the localized MSG_NOBODY text, not a user id.
      out.print( I18n.getString(scHeader.getLocale(), "MSG_NOBODY") );
      out.write('"');
      out.write('>');
      out.print( I18n.getString(scHeader.getLocale(), "MSG_NOBODY") );
      out.write("</option>\n        </select>\n");

        } else {
          // With no candidates, only a message is written and the form sends no HANDLER field.
          out.println( I18n.getString(scHeader.getLocale(), "MSG_NO_HANDLERS") );
        }

 } else { 

      out.println( rootTaskViewShort.getHandler() );
      out.write("\n<input type=\"hidden\" name=\"HANDLER\" value=\"");
      out.print(rootTask.getHandlerId() != null ? rootTask.getHandlerId() : "");
      out.write('"');
      out.write('>');
      out.write('\n');
 } 

      out.write("\n        </td>\n</tr>\n");
 if (scHeader.canAction("viewTaskSubmitDate", taskId)) {

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_SUBMIT_DATE") );
      out.write("</th>\n        <td>");
      out.print( rootTaskViewShort.getSubmitdate());
      out.write("</td>\n</tr>\n");

}

      out.write('\n');
 if (scHeader.canAction("viewTaskLastUpdated", taskId)) {

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_UPDATE_DATE") );
      out.write("</th>\n        <td>");
      out.print( rootTaskViewShort.getUpdatedate() );
      out.write("</td>\n</tr>\n");

}

      out.write('\n');
 if (scHeader.canAction("viewTaskCloseDate", taskId)){

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_CLOSE_DATE") );
      out.write("</th>\n        <td>");
      out.print( rootTaskViewShort.getClosedate() );
      out.write("</td>\n</tr>\n");

}

      out.write("\n          ");
 if (scHeader.canAction("viewTaskDeadline", taskId)) {

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_DEADLINE") );
      out.write("</th>\n        <td>\n                ");

                   if (scHeader.canAction("editTaskDeadline", taskId)) {
                       

              
      // The alt attribute carries the user's date pattern. The calendar icon passes the same
      // pattern to showCalendar in the head, with '24' for a 24-hour clock and true to show
      // neighbouring months' days.
      out.write("\n                <input id=\"sel1\" type=\"text\" alt=\"date(");
      out.print(scHeader.getUser().getDateFormatter().getPattern2());
      out.write(")\"  name=\"DEADLINE\" value=\"");
      // The user's date formatter turns the stored deadline into text in the user's pattern before
      // it fills the field.
      out.print( Null.stripNullText(scHeader.getUser().getDateFormatter().parse(rootTask.getDeadline())) );
      out.write("\" size=18 maxlength=40>&nbsp;<img src=\"");
      out.print( contextPath + skinPath );
      out.write("/cssimages/ico.calendar.gif\" BORDER=0 ALT=\"");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_SELECT_DATE") );
      out.write("\" TITLE=\"");
      out.print( I18n.getString(scHeader.getLocale(), "MSG_SELECT_DATE") );
      out.write("\" style=\"cursor: hand\" onclick=\"return showCalendar('sel1', '");
      out.print(scHeader.getUser().getDateFormatter().getPattern2());
      out.write("', '24', true);\">\n\n                ");

                   } else {
                  

              
      out.write("\n                <input type=\"hidden\" name=\"DEADLINE\" value=\"");
      out.print( Null.stripNullText(scHeader.getUser().getDateFormatter().parse(rootTask.getDeadline())) );
      out.write('"');
      out.write('>');
      out.print( rootTaskViewShort.getDeadline() );
      out.write("\n                ");

                  }

              
      out.write("\n                </td>\n</tr>\n");
 }

      out.write('\n');
 if (scHeader.canAction("viewTaskBudget", taskId)) {

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_BUDGET") );
      out.write("</th>\n        <td>\n                ");
 if (scHeader.canAction("editTaskBudget", taskId)) {
          
      // The budget is split into three integer fields with maxlength 6, 2 and 2: up to 999999
      // hours, plus two digits each for minutes and seconds.
      out.write("\n                <nobr>\n                <input type=\"text\" alt=\"integer\" name=\"BUDGET_HRS\" value=\"");
      out.print( rootTaskViewShort.getBudgetHours());
      out.write("\" size=6 maxlength=6>&nbsp;");
      out.print( I18n.getString(scHeader.getLocale(), "TERM_HH") );
      out.write("\n                 <input type=\"text\" alt=\"integer\" name=\"BUDGET_MNS\" value=\"");
      out.print( rootTaskViewShort.getBudgetMinutes());
      out.write("\" size=2 maxlength=2>&nbsp;");
      out.print( I18n.getString(scHeader.getLocale(), "TERM_MM") );
      out.write("\n                 <input type=\"text\" alt=\"integer\" name=\"BUDGET_SEC\" value=\"");
      out.print( rootTaskViewShort.getBudgetSeconds());
      out.write("\" size=2 maxlength=2>&nbsp;");
      out.print( I18n.getString(scHeader.getLocale(), "TERM_SS") );
      out.write("\n                </nobr>\n                        ");
 } else { 

      out.write("\n                <input type=\"hidden\" name=\"BUDGET_HRS\" value=\"");
      out.print( rootTaskViewShort.getBudgetHours());
      out.write("\">\n                <input type=\"hidden\" name=\"BUDGET_MNS\" value=\"");
      out.print( rootTaskViewShort.getBudgetMinutes());
      out.write("\">\n                <input type=\"hidden\" name=\"BUDGET_SEC\" value=\"");
      out.print( rootTaskViewShort.getBudgetSeconds());
      out.write("\">\n                                ");
      // Read-only budget: the three parts go as hidden fields and the combined budget text is
      // shown.
      out.print(rootTaskViewShort.getBudget());
      out.write("\n\n                        ");
 } 

      out.write("\n         </td>\n</tr>\n");

}

      out.write('\n');
 if (scHeader.canAction("viewTaskActualBudget", taskId)) {

      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(scHeader, "TERM_ABUDGET") );
      out.write("</th>\n        <td class=\"hours\">");
      // Actual budget is display-only and is never submitted.
      out.print( rootTaskViewShort.getActualBudget());
      out.write("</td>\n</tr>\n");

}

      out.write('\n');
 // UDF rows appear only with viewTaskUdf and at least one value; values are ordered by copying the
 // map's values into a TreeSet.
 if (scHeader.canAction("viewTaskUdf", taskId) && rootTask.getUDFValues().size() > 0) {

      out.write('\n');
 if (scHeader.canAction("editTaskUdf", taskId)) {

            SortedSet udfvalues = new TreeSet(rootTask.getUDFValues().values());

            for (Iterator it1 = udfvalues.iterator(); it1.hasNext();) {
            SecuredUDFValueBean curudf = (SecuredUDFValueBean) it1.next();              

      out.write("\n\n<tr>\n            <th>");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(curudf.getCaption())) );
      out.write(' ');
      // A required flag equal to 1 adds an asterisk; null or any other number adds nothing.
      out.print( (curudf.getRequired() != null && curudf.getRequired().intValue() == 1) ? "*" : "" );
      out.write("</th>\n");
 // A field with a script is computed, so even an editor sees its computed value instead of an
 // input. A result that Null.isNotNull rejects is shown as a non-breaking space.
 if (curudf.getUDFValue().getUdf().hasScript()) { 
                String calcvalue = curudf != null ? new UDFValueViewHTML(curudf, contextPath, skinPath).getValue(rootTask) : "&nbsp;";
                String value = Null.isNotNull( calcvalue ) ? calcvalue : "&nbsp;";
            
      out.write("\n            <td>");
      out.print( value );
      out.write("</td>\n");
 } else { 

      out.write("\n            <td>");
      // A plain field renders its own input markup for the task, using the context and skin paths
      // for any assets.
      out.print( curudf.getInput(rootTask, contextPath, skinPath) );
      out.write("</td>\n");
 } 

      out.write("\n</tr>\n");

            }

 } else {

            // Read-only UDF rows show the value only; unlike the standard fields, no hidden input
            // is written for them.
            SortedSet udfvalues2 = new TreeSet(rootTask.getUDFValues().values());

            for (Iterator it1 = udfvalues2.iterator(); it1.hasNext();) {
            SecuredUDFValueBean curudf = (SecuredUDFValueBean) it1.next();              

      out.write("\n    <tr>\n           <th>");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(curudf.getCaption())) );
      out.write("</th>\n           <td>");
      out.print( (new UDFValueViewHTML(curudf, contextPath, skinPath)).getValue(rootTask) );
      out.write("</td>\n</tr>\n");

            }

 } 

      out.write('\n');

}

      out.write("\n</table>\n</div>\n");
 if (scHeader.canAction("viewTaskDescription", taskId)) {

      out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n    <th>");
      out.print( I18n.getString(scHeader, "TERM_DESCRIPTION") );
      out.write("</th>\n</tr>\n<tr>\n        <td>\n                ");
 if (scHeader.canAction("editTaskDescription", taskId)) {

                    // A description that is null or exactly "<p></p>" becomes empty text; any
                    // other value is HTML-encoded into the textarea. The stored value "<pre/>" is
                    // instead written as "<pre></pre>" without encoding.
                    String wikiContent = rootTask.getDescription() == null || rootTask.getDescription().equals("<p></p>") ? "" : Null.stripNullText(HTMLEncoder.encode(rootTask.getDescription()));
               
      out.write("\n                <textarea rows=\"22\" name=\"DESCRIPTION\" cols=\"70\" style=\"width: 100%;visible: none\" id=\"DESCRIPTION\">");
      out.print( ("<pre/>".equals(rootTask.getDescription())) ?  "<pre></pre>" : wikiContent);
      out.write("</TEXTAREA>\n\n        ");
      // On window load FCKeditor replaces the DESCRIPTION textarea with its editor, so the
      // textarea must already be in the page when the script runs.
      out.write("\n        <script type=\"text/javascript\">window.onload = function() {(new FCKeditor(\"DESCRIPTION\")).ReplaceTextarea()};</script>\n        ");
      out.write("\n\n                ");
 } else { 

      out.write("\n                <input type=\"hidden\" name=\"DESCRIPTION\" value=\"");
      out.print( Null.stripNullText(HTMLEncoder.encode(rootTask.getDescription())) );
      out.write("\">\n                ");
      // Read-only: the raw description goes in a hidden field while the wiki-parsed form is what
      // the user sees.
      out.print(Null.stripNullHtml(rootTask.getWikiParsedDescription()));
      out.write("\n                ");
 } 

      out.write("\n                </td>\n</tr>\n</table>\n</div>\n");
 }

      out.write('\n');

boolean editParent = scHeader.canAction("editTaskParent", taskId);
// Moving the task is offered only with editTaskParent, an existing parent and an id other than
// "1". The new parent number goes in PARENTNUM, using the same clear-on-focus label as the menu's
// KEY field.
if (editParent && rootTask.getParent() != null && !rootTask.getId().equals("1")) {

      out.write('\n');
      out.print( Help.getHelpTopic(scHeader, "MOVE_TASK") );
      out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n<th>");
      out.print( I18n.getString(scHeader, "MSG_PARENT_TASK") );
      out.write("</th>\n\n        <td>\n        ");
 if (!rootTask.getId().equals("1")) { 

      out.write("\n        <input type=\"text\" name=\"PARENTNUM\" size=\"4\" value=\"");
      out.print(I18n.getString( scHeader.getLocale(), "TERM_NUMBER" ));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString( scHeader.getLocale(), "TERM_NUMBER" ));
      out.write("') this.value='';\"/>\n        ");
 } 

      out.write("\n        </td>\n\n\n</tr>\n</table>\n</div>\n");
}

      out.write('\n');
 // The Save button uses the same test as the Edit sub-tab: editTask plus either an editable
 // category or newTask.
 if (scHeader.canAction("editTask", taskId) && (editable || newTask)) {

      out.write("\n<div class=\"controls\">\n<input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print(I18n.getString( scHeader.getLocale(), "BUTTON_SAVE" ));
      out.write("\"\n                name=\"SAVE\">\n");
 // GOPARENT is offered only for a task that has a parent and is not task "1".
 if (rootTask.getParent() != null && !rootTask.getId().equals("1")) { 

      out.write("\n        <input type=\"submit\"  class=\"iconized\" \n                                value=\"");
      out.print(I18n.getString( scHeader.getLocale(), "BUTTON_GO_PARENT" ));
      out.write("\"\n                name=\"GOPARENT\">\n");
}

      out.write('\n');
 // Cancel appears only for new tasks; clicking it sets the script flag dontValid to true before
 // the form submits with CANCEL.
 if (newTask) { 

      out.write("\n<script type=\"text/javascript\">\nvar dontValid = false;\n</script>\n                        <input type=\"submit\"  class=\"iconized\" \n                                value=\"");
      out.print(I18n.getString( scHeader.getLocale(), "BUTTON_CANCEL" ));
      out.write("\"\n                                onClick=\"dontValid = true\"\n                name=\"CANCEL\">\n");
 } 

      out.write("\n </div>\n");

}

      out.write("\n\n</form>\n</div>\n</div>\n");

 }

      out.write('\n');
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
      reqLogger.debug("Footer.inc");
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Software Co.</a>\n    <br>\n    ");
      // Footer text: the version description comes from the info adapter for this session.
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(scHeader) );
      out.write("\n    <br>\n    ");
      // Compares the support expiry time in milliseconds with now: a past date shows the expired
      // message, otherwise the assistance text.
      out.print((AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(scHeader)<System.currentTimeMillis()) ? I18n.getString(scHeader.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(scHeader.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

  // 30*24*3600*1000L is 2,592,000,000 ms. The L makes the last multiply use long arithmetic, since
  // the result exceeds int's 2,147,483,647. An account expiring 10 days from now falls inside the
  // window, and a date already past triggers the warning too.
  long user_expire_date = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(scHeader, scHeader.getUserId());
  // warn when the account expires within 30 days
  if (user_expire_date-30*24*3600*1000L < System.currentTimeMillis()) {

      out.write("<font color=\"red\">");
      out.print(I18n.getString(scHeader.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry is wrapped in a Timestamp so the user's date formatter can print it in their
      // pattern.
      out.print(scHeader.getUser().getDateFormatter().parse(new Timestamp(user_expire_date)));
      out.write("</font>");

  }

      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since the start time captured at the top of the request.
      out.print( System.currentTimeMillis()-session_id );
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');
} else {
        
      // Without a session, a script replaces the top window's location, leaving the current page
      // out of browser history. Login.jsp receives the request URL and query string, URL-encoded
      // as UTF-8, in last_path.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print(contextPath+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
 } 

    } catch (Throwable t) {
      // SkipPageException means the page ended on purpose, so it is ignored. Any other failure,
      // such as the AccessDeniedException from the sight check, has its buffered output cleared
      // and is handed to handlePageException, which shows /jsp/Error.jsp.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Releases the page context whether the page finished or failed; the factory test covers a
      // failure before it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
