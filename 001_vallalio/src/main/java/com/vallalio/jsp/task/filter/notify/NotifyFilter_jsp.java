/*
 * Renders the notification settings page for one task filter. It finds the caller's session from a
 * ts-session cookie or a TSSESSION parameter. With a session it writes the whole HTML page: head,
 * main menu, effective statuses, task tabs, filter sub-tabs, and a form posting to
 * NotifyAction.jsp that lists existing notifications and offers a row to add a user. Without a
 * session it writes only a script that sends the browser to the login page. All steps share local
 * state set early in _jspService (sessionContext, ts_session, taskId, task, skin,
 * currentFilterId). Any failure other than SkipPageException clears buffered output and is passed
 * to the page context, which routes it to /jsp/Error.jsp.
 */
package com.vallalio.jsp.task.filter.notify;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskView;
import com.vallalio.view.TaskViewHTMLShort;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredNotificationBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeSet;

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
 * Page servlet whose only request entry point is _jspService; getDependants reports the fragment
 * files the page is built from.
 */
public final class NotifyFilter_jsp extends HttpJspBase implements JspSourceDependent {
  /**
   * Static list shared by every instance and request; filled once in the static block and never
   * changed afterwards.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Capacity 8 matches the eight fragment paths added below, so the vector never grows.
    _jspx_dependants = new java.util.Vector(8);
    _jspx_dependants.add("/jsp/task/filter/notify/../../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/filter/notify/../../../Imports.inc");
    _jspx_dependants.add("/jsp/task/filter/notify/../../../Header.inc");
    _jspx_dependants.add("/jsp/task/filter/notify/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/filter/notify/../../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/filter/notify/../FilterSubMenu.inc");
    _jspx_dependants.add("/jsp/task/filter/notify/../../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/filter/notify/../../../Footer.inc");
  }

  /**
   * Returns the static vector itself, so a caller that modified the returned list would change it
   * for every later call.
   */
  public final java.util.List getDependants() {
      return _jspx_dependants;
  }

  /**
   * Builds the whole response in one pass. Output goes to a 128 KiB buffer, so an exception thrown
   * midway can still discard what was written before anything reaches the client.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext pageContext = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are error page /jsp/Error.jsp, needsSession false (no HttpSession is created;
      // the page uses its own SessionContext), a 131072-byte buffer and autoFlush true.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can clear its buffer even if out were
      // reassigned.
      _jspx_out = out;

      out.write('\n');
      // Page type key reused for the title lookup "PAGE_NOTIFY_FILTER", the selected tab, the
      // selected sub-tab and the help topic.
      String ___thisPageType = new String("NOTIFY_FILTER");
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      Logger log = new Logger("JSP");
      // Start time for the "Response time" figure printed in the footer.
      long loadStart = System.currentTimeMillis();
      String ____contextPath = request.getContextPath();
      SessionContext sessionContext = null;
      Cookie[] cookies = request.getCookies();
      // 0 means no main menu cell is highlighted, 1 the user cell, 2 the task cell.
      int menuFocus = 0;
      // Parameter reads below go through this wrapper, built with the configured encoding, rather
      // than through the raw request.
      RequestWrapper req = new RequestWrapper(request, Config.getInstance().getEncoding());
      // Stays "cookie" when the session comes from a cookie, and that literal is then written into
      // every TSSESSION link and hidden field. Otherwise it is replaced by the request parameter.
      String ts_session = "cookie";
      if (cookies != null) {
          // Stops at the first ts-session cookie that resolves to a context. A ts-session cookie
          // with an unknown value does not end the scan, so a later cookie can still match.
          for (ListIterator li = Arrays.asList(cookies).listIterator(); li.hasNext() && sessionContext == null;) {
              Cookie c = (Cookie)li.next();
              if (c.getName().equals("ts-session")) {
                  sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());
                  if (sessionContext != null)
                     sessionContext.setSessionInCookies(true);
              }
          }
      }
      // Parameter fallback. ts_session is overwritten with the parameter value even when the
      // lookup fails, so the value printed in links then comes from the request, not from the
      // literal.
      if (sessionContext == null) {
          ts_session = req.getParameter("TSSESSION");
          sessionContext = SessionManager.getInstance().getSessionContext(ts_session);
          if (sessionContext != null)
             sessionContext.setSessionInCookies(false);
      }
      // Replaces the plain "text/html" set at the start so the charset matches the meta tag in the
      // head. The three headers that follow, with Expires at 0 (the epoch), make browsers fetch
      // the page again instead of showing a cached copy.
      response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
      response.setHeader("Cache-Control","no-cache");
      response.setHeader("Pragma","no-cache");
      response.setDateHeader ("Expires", 0);

      // Only a resolved session builds the page. The else branch near the end writes the login
      // redirect instead.
      if (sessionContext != null) {
          LinkManager parser = new LinkManager(sessionContext, ____contextPath);
          String path = request.getRequestURI();
          // Checks run in this order, so "/task/" wins when both appear. For example,
          // .../jsp/task/filter/notify/NotifyFilter.jsp gives menuFocus 2.
          if (path.indexOf("/user/") != -1) {
              menuFocus = 1;
          }
          if (path.indexOf("/task/") != -1) {
              menuFocus = 2;
          }
          String skin = Config.getSkinPath();
          out.write('\n');
          out.write('\n');
          log.debug("TaskHeader.inc");
          out.write("\n\n<html>\n<!-- task header -->\n");
          // ID defaults to "1". An ID the session may not see, for example "77" when task 77 is
          // not on sight, is also replaced by "1", so the rest of the page always works on some
          // task id.
          String taskId = req.getParameter("ID", "1");
          if (!sessionContext.taskOnSight(taskId)) {
             taskId = "1";
          }
          SecuredTaskBean task = new SecuredTaskBean(taskId, sessionContext);
          TaskView taskView = new TaskViewHTMLShort(task, ____contextPath, skin);
          // ACL result that gates the view, access-control, category and workflow tabs together
          // with canAction.
          boolean canViewTask = sessionContext.allowedByACL(task.getId());
          task.getWorkflow();
          out.write('\n');
          log.debug("Header.inc");
          out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
          out.print(Config.getInstance().getEncoding());
          out.write("\">\n<title>");
          // Title text comes from the localized key "PAGE_" plus the page type.
          out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+___thisPageType));
          out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
          out.print(____contextPath + skin);
          out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
          out.print(____contextPath + skin);
          out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
          out.print(____contextPath);
          out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
          out.print(____contextPath);
          out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
          out.print(____contextPath);
          out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
          out.print(____contextPath);
          out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
          out.print(____contextPath);
          out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
          out.print(____contextPath);
          out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
          out.print(____contextPath);
          out.write("\";\nvar decSep = \"");
          // Exposes the user locale's decimal separator to scripts as decSep, for example ',' for
          // a German locale and '.' for English.
          out.print((new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale()))).getDecimalSeparator());
          out.write("\";\nvar WIN_CLOSE_MSG = \"");
          out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
          out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
          out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
          // The script keeps one global calendar object. showCalendar creates it on first use with
          // years limited to 1900–2070, then reuses it, re-parsing the date already in the chosen
          // input field.
          out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
          out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
          out.print(____contextPath + skin);
          out.write("/style.js\"></script>\n\n");
          out.write("\n<script type=\"text/javascript\" src=\"");
          out.print(____contextPath);
          out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
          out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
          out.write('\n');
          // Second access check on the id the task bean actually holds. The exception ends the
          // page; the catch block discards the buffered head and hands the error on.
          if (!sessionContext.taskOnSight(task.getId()))
            throw new AccessDeniedException("task access denied.");
          out.write('\n');
          log.debug("Mainmenu.inc");
          out.write('\n');

        // Current user id, used later to fetch the user and their children when deciding which
        // notifications and users to show.
        String userId = sessionContext.getUserId();
      
          out.write("\n<div class=\"login\">\n");
          out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
          out.write(" <a href=\"");
          // Links the logged-in user's name to their own page through the LinkManager event
          // mapping. The name itself is HTML-encoded before printing.
          out.print(parser.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
          out.write('"');
          out.write('>');
          out.print( HTMLEncoder.encode(sessionContext.getUser().getName()) );
          out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
          out.print(____contextPath );
          out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
          // Marks the user menu cell as active when the URI contained "/user/".
          out.print(menuFocus==1?"id=\"active\"":"");
          out.write(">\n    <a href=\"");
          out.print(parser.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
          out.write("\">\n    <img src=\"");
          out.print(____contextPath + skin);
          out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
          out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
          out.write("\n    </a>\n    </td>\n  <td ");
          out.print(menuFocus==2?"id=\"active\"":"");
          out.write(">\n    <a href=\"");
          out.print(parser.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
          out.write("\">\n    <img src=\"");
          out.print(____contextPath + skin);
          out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
          out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
          out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
          out.print(____contextPath);
          // The logout link carries ts_session, which is the literal "cookie" for cookie-based
          // sessions.
          out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
          out.print( ts_session );
          out.write("\">\n    <img src=\"");
          out.print(____contextPath + skin);
          out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
          out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
          // Quick jump form: posts the number typed into KEY to TaskOverview.jsp. The field starts
          // with the localized "number" label and is cleared on focus when it still holds that
          // label.
          out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
          out.print( ____contextPath);
          out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
          out.print( ts_session );
          out.write("\">\n ");
          // sessionContext is non-null throughout this block, so the jump field and button are
          // written every time.
          if ( sessionContext != null) {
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

                // TreeSet orders the allowed statuses and drops elements that compare as equal.
                // Its elements must be mutually comparable, or adding them throws
                // ClassCastException.
                TreeSet set = new TreeSet();
                if (task != null) {
                   set.addAll( AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()) );
                }
                else {
                   set.add(sessionContext.getUser().getPrstatus());
                }
                // Joins names with ",&nbsp;" and no trailing separator. Three statuses A, B, C
                // print as A,&nbsp;B,&nbsp;C.
                for (Iterator i = set.iterator(); i.hasNext();) {
                    SecuredPrstatusBean el = (SecuredPrstatusBean)i.next();
                    out.print(Null.stripNullHtml(HTMLEncoder.encode(el.getName())));
                    if (i.hasNext())
                       out.print(",&nbsp;");
                }
            
          out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
          out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
          out.write(":</nobr></div>");
          // taskView was created as TaskViewHTMLShort above, so this cast always succeeds.
          out.print(((TaskViewHTMLShort)taskView).getFullPathWithPermLink());
          out.write("\n</div>\n<div class=\"task\">");
          // Also sets the title of the top-level window, which matters when the page is shown
          // inside a frame.
          out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
          out.print(	I18n.getString(sessionContext.getLocale(), "PAGE_"+___thisPageType));
          out.write("';\n</script>\n");
 // Tabs, filter sub-tabs and the notification form are written only when notifyTaskFilter is
 // allowed on this task. Otherwise the page jumps straight to the footer.
 if ( sessionContext.canAction("notifyTaskFilter", taskId)) {
 
          out.write('\n');
          log.debug("FilterInfo.inc");
          out.write('\n');
          log.debug("TaskTabs.inc");
          out.write('\n');

    // Each tab below gets id=selectedtab when tab equals one of the page types it covers. Here
    // NOTIFY_FILTER selects the Filters tab.
    String tab = ___thisPageType.toString();

          out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
if ( sessionContext.taskOnSight( taskId ) ) {
          out.write("\n\n<li ");
          out.print( tab.equals("TASK_OVERVIEW")?"id=selectedtab":"");
          out.write(">\n<a href=\"");
           out.print( ____contextPath );
          out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
            out.print( taskId );
          out.write("&TSSESSION=");
          out.print( ts_session );
          out.write("\">\n\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
          out.write("\n</span>\n</a>\n</li>\n\n");
 } // task on sight
          out.write('\n');

    // Subtasks tab only for tasks with a known, positive child count. A count of 0 or null hides
    // it, as it does the Reports tab further down.
    if (task.getChildrenCount()!=null && task.getChildrenCount().intValue()>0 && sessionContext.canAction("viewTaskList", taskId)) {
  
          out.write("\n<li ");
          out.print( tab.equals("CUSTOMIZE_SUBTASKS") || tab.equals("VIEW_SUBTASKS")?"id=selectedtab":"");
          out.write(">\n<a href=\"");
           out.print( ____contextPath );
          out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
            out.print( taskId );
          out.write("&TSSESSION=");
          out.print( ts_session );
          out.write("\">\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
          out.write("\n</span>\n</a>\n</li>\n");
} // subtasks
 // Filters tab. Its selection list includes NOTIFY_FILTER, so it is the one highlighted on this
 // page.
 if ( sessionContext.canAction("viewTaskFilterList", taskId)) {
          out.write("\n<li ");
          out.print( tab.equals("FILTER_LIST")  ||
      tab.equals("FILTER_EDIT") ||
            tab.equals("FILTER_SUBSCRIBE") ||
            	tab.equals("NOTIFY_FILTER")?"id=selectedtab":"");
          out.write(">\n        <a href=\"");
           out.print( ____contextPath);
          out.write("/jsp/task/filter/ListFilter.jsp?ID=");
            out.print( taskId );
          out.write("&TSSESSION=");
          out.print( ts_session );
          out.write("\">\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
          out.write("\n</span>\n</a>\n</li>\n");
} // filters
 // View tab needs both the ACL check from the header and the viewTask action.
 if ( canViewTask && sessionContext.canAction("viewTask", taskId)) {

          out.write("\n<li ");
 out.print(

(tab.equals("VIEW_TASK")  ||
          tab.equals("CUSTOMIZE_TASK")  ||
          tab.equals("XML_EXPORT")  ||
          tab.equals("MAILIMPORT") ||
          tab.equals("TASK_EDIT") ||
          tab.equals("UPLOADS") ||
          tab.equals("SIMILAR")||
          tab.equals("MESSAGES")

               )?"id=selectedtab":"");
          out.write(">\n<a href=\"");
          out.print( ____contextPath);
          out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
            out.print( taskId );
          out.write("&TSSESSION=");
          out.print( ts_session );
          out.write("\">\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK"));
          out.write("\n</span>\n</a>\n</li>\n");
 }// view task
 if ( canViewTask && sessionContext.canAction("viewAccessControl", taskId)) {
          out.write("\n<li ");
          out.print( tab.equals("ASSIGNED_STATUSES") ||
      tab.equals("EFFECTIVE_STATUSES")
                            ?"id=selectedtab":"");
          out.write(">\n<a href=\"");
           out.print( ____contextPath );
          out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
            out.print( taskId );
          out.write("&TSSESSION=");
          out.print( ts_session );
          out.write("\">\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL"));
          out.write("\n</span>\n\n</a>\n</li>\n");
}// ACL
 if (task.getChildrenCount()!=null && task.getChildrenCount().intValue()>0 && sessionContext.canAction("viewReportList", taskId)) {
          out.write("\n<li ");
          out.print(
      tab.equals("REPORT_VIEW") ||
            tab.equals("REPORT_LIST")
                ?"id=selectedtab":"");
          out.write(">\n<a href=\"");
          // Builds the reports URL in one expression instead of writing literal and value pieces
          // separately.
          out.print( ____contextPath +"/jsp/task/reports/ListReport.jsp?ID="+ taskId + "&TSSESSION=" + ts_session);
          out.write("\">\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS"));
          out.write("\n</span>\n</a>\n</li>\n");
 }// reports
 if ( canViewTask && sessionContext.canAction("viewCategoryList", taskId)) {
          out.write("\n<li ");
          out.print( tab.equals("CATEGORY_EDIT") ||
            tab.equals("CATEGORY")||
            tab.equals("CATEGORY_PERMISSIONS")?"id=selectedtab":"");
          out.write(">\n<a href=\"");
           out.print( ____contextPath );
          out.write("/jsp/task/categories/category/Category.jsp?ID=");
            out.print( taskId );
          out.write("&TSSESSION=");
          out.print( ts_session );
          out.write("\">\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES"));
          out.write("\n</span>\n</a>\n</li>\n");
}
          out.write('\n');
          out.write('\n');
if ( canViewTask && sessionContext.canAction("viewWorkflowList", taskId)) {
          out.write("\n<li ");
          out.print( tab.equals("WORKFLOW_EDIT") ||
      tab.equals("STATE_LIST")  ||tab.equals("MSTATUS_LIST") ||
             tab.equals("WORKFLOW") ||
            tab.equals("TRANSITIONS_EDIT") ||
            tab.equals("PRIORITY_EDIT") ||
            			tab.equals("CUSTOMIZE_WORKFLOW")||
 tab.equals("MSTATUS_PERMISSIONS")?"id=selectedtab":"");
          out.write(">\n        <a href=\"");
           out.print( ____contextPath );
          out.write("/jsp/task/workflow/Workflow.jsp?ID=");
            out.print( taskId );
          out.write("&TSSESSION=");
          out.print( ts_session );
          out.write("\">\n<span>\n<img src=\"");
           out.print(____contextPath + skin);
          out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW"));
          out.write("\n</span>\n</a>\n</li>\n");
 }// workflow
          out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
          out.write("\n<div class=\"tabcontent\">\n");
          out.write('\n');
          out.write('\n');
     // FILTERID falls back to the filter the session currently holds for this task. When that also
     // yields null, filter "1" is used.
     String currentFilterId = req.getParameter("FILTERID",AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sessionContext, taskId));
     if (currentFilterId==null)
       currentFilterId="1";
     // Loaded filter whose name, privacy flag and owning task id drive the sub-tabs and the
     // notification list. Edit, subscribe and notify permissions are checked against
     // currentFilter.getTaskId(), not taskId.
     SecuredFilterBean currentFilter = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sessionContext, currentFilterId);
     String stab = ___thisPageType.toString();
  
          out.write("\n<div class=\"text\">");
          out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_FILTER_IS"));
          out.write(" <b>");
          out.print(HTMLEncoder.encode(currentFilter.getName()));
          out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
if ( sessionContext.canAction("viewTaskFilterList", taskId)) {
          out.write("\n<li ");
          out.print( stab.equals("FILTER_LIST")?"id=selected":"");
          out.write(">\n<a href=\"");
           out.print( ____contextPath);
          out.write("/jsp/task/filter/ListFilter.jsp?TSSESSION=");
          out.print( ts_session);
          out.write("&FILTERID=");
           // The filter id comes from the request, so it is HTML-encoded wherever it is printed
           // into a link or field.
           out.print( HTMLEncoder.encode(currentFilterId));
          out.write("&ID=");
            out.print( taskId );
          out.write("\">\n  <span>\n  \t");
           out.print(I18n.getString(sessionContext.getLocale(), "TERM_LIST"));
          out.write("\n  </span>\n   </a>\n</li>\n\n");
}
          out.write('\n');
if ( sessionContext.canAction("viewTaskFilter", currentFilter.getTaskId())) {
          out.write("\n<li ");
          out.print( stab.equals("FILTER_EDIT")?"id=selected":"");
          out.write(">\n\t<a href=\"");
           out.print( ____contextPath);
          out.write("/jsp/task/filter/edit/EditFilter.jsp?TSSESSION=");
          out.print( ts_session);
          out.write("&FILTERID=");
           out.print( HTMLEncoder.encode(currentFilterId));
          out.write("&ID=");
            out.print( taskId );
          out.write("\">\n    <span>\n\t");
           out.print(I18n.getString(sessionContext.getLocale(), "TERM_EDIT"));
           
          out.write("\n  </span>\n\n\t    </a>\n</li>\n");
}
          out.write('\n');
if ( sessionContext.canAction("subscribeTaskFilter", currentFilter.getTaskId())) {
          out.write("\n<li ");
          out.print( stab.equals("FILTER_SUBSCRIBE")?"id=selected":"");
          out.write(">\n\t  \t<a href=\"");
           out.print( ____contextPath);
          out.write("/jsp/task/filter/subscribe/SubscribeFilter.jsp?TSSESSION=");
          out.print( ts_session);
          out.write("&FILTERID=");
           out.print( HTMLEncoder.encode(currentFilterId));
          out.write("&ID=");
            out.print( taskId );
          out.write("\">\n    <span>\n\t");
           out.print(I18n.getString(sessionContext.getLocale(), "MSG_SUBSCRIBE"));
           
          out.write("\n  </span>\n\n\t    </a>\n</li>\n");
}
          out.write('\n');
 // Notification sub-tab, marked selected because stab is NOTIFY_FILTER on this page.
 if ( sessionContext.canAction("notifyTaskFilter", currentFilter.getTaskId())) {
          out.write("\n<li ");
          out.print((stab.equals("NOTIFY_FILTER") ?"id=selected":""));
          out.write(">\n\t  \t<a href=\"");
            out.print( ____contextPath);
          out.write("/jsp/task/filter/notify/NotifyFilter.jsp?TSSESSION=");
          out.print( ts_session);
          out.write("&FILTERID=");
           out.print( HTMLEncoder.encode(currentFilterId));
          out.write("&ID=");
            out.print( taskId );
          out.write("\">\n\n  <span>\n  \t");
           out.print(I18n.getString(sessionContext.getLocale(), "TERM_NOTIFICATION"));
          out.write("\n  </span>\n\n\t    </a>\n</li>\n");
}
          out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n            </div>\n\n");
          out.write("\n<div class=\"subtabcontent\">");
          out.write('\n');
          out.write('\t');
          // Help block chosen by page type.
          out.print(Help.getHelpTopic(sessionContext,___thisPageType.toString()));
          // Form for NotifyAction.jsp. Returning false from allow(this) in onSubmit stops the
          // browser from submitting.
          out.write("\n<form name=cform method=\"POST\" action=\"");
          out.print(____contextPath);
          // Hidden fields pass session, filter and task to the action, so it acts on the same
          // filter and task shown here.
          out.write("/jsp/task/filter/notify/NotifyAction.jsp\" onSubmit=\"return allow(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
          out.print(ts_session);
          out.write("\">\n<input type=\"hidden\" name=\"FILTERID\" value=\"");
          out.print(HTMLEncoder.encode(currentFilterId));
          out.write("\">\n<input type=\"hidden\" name=\"TASKID\" value=\"");
          out.print(taskId);
          out.write("\">\n<tr>\n        <th>");
          out.print(I18n.getString(sessionContext, "TERM_CONNECTED_TO"));
          out.write("</th>\n        <th>");
          out.print(I18n.getString(sessionContext, "TERM_USER"));
          out.write("</th>\n        <th>");
          out.print(I18n.getString(sessionContext, "TERM_EMAIL_TYPE"));
          out.write("</th>\n        <th>");
          out.print(I18n.getString(sessionContext, "TERM_DELETE"));
          out.write("</th>\n</tr>\n");
 
// lnot holds the filter's notifications for this task. uList holds users viewable on the task, and
// chUList holds the current user plus their children. A row is shown only when the condition below
// passes.
List<SecuredNotificationBean> lnot = AdapterManager.getInstance().getSecuredFilterAdapterManager().getNotificationList(sessionContext, currentFilterId, taskId);
ArrayList<SecuredUserBean> uList = AdapterManager.getInstance().getSecuredAclAdapterManager().getViewableUserList(sessionContext,taskId, true);
ArrayList<SecuredUserBean> chUList = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserAndChildrenList(sessionContext,userId);
Iterator<SecuredNotificationBean> nIt = lnot.iterator();

while (nIt.hasNext()) {
   SecuredNotificationBean not = nIt.next();
   
   // own notifications of a private filter are always listed; others only for users visible here and managed by the current user
   if (currentFilter.isPrivate() && not.getUserId().equals(sessionContext.getUserId())
         || uList.contains(not.getUser()) && chUList.contains(not.getUser())) {
     // Email types are fetched per notification owner, so the select in each row offers only that
     // user's types.
     ArrayList<SecuredEmailTypeBean> email_types = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getAvailableEmailTypeList(sessionContext,not.getUserId());
  
          out.write("\n<tr>\n        <td><center>");
          // Task column shows the name from the same view object, applied to the notification's
          // task.
          out.print(taskView.getView(not.getTask()).getName());
          out.write("</center></td>\n        <td><center>");
 out.print( new UserViewHTMLLinked(not.getUser(), ____contextPath, skin).getName() );
          // Each row's select is named NOTIFY plus the notification id, and its delete checkbox
          // carries that same id. Notification 42 yields select NOTIFY42 and a DEL checkbox with
          // value 42.
          out.write("</center></td>\n        <td><center>\n<select name=\"NOTIFY");
          out.print(not.getId());
          out.write('"');
          out.write('>');
          out.write('\n');
 for (Iterator et = email_types.iterator(); et.hasNext();) {
     SecuredEmailTypeBean ee = (SecuredEmailTypeBean)et.next();
  
          out.write("\n    <option value=\"");
          out.print(ee.getId());
          out.write("\" ");
          // Marks the option whose id equals the notification's template id. When none matches,
          // the browser shows the first option.
          out.print((ee.getId().equals(not.getTemplateId()))?"selected":"");
          out.write('>');
          out.print( HTMLEncoder.encode(ee.getName()));
          out.write("</option>\n    ");
 } 
          // Every delete checkbox is named DEL, so the action receives one DEL value per ticked
          // row.
          out.write("\n</select>\n</center></td>\n<td><center><input type=\"checkbox\" class=checkbox name=\"DEL\" value=\"");
          out.print(not.getId());
          out.write("\"></center></td>\n</tr>\n");

   }
}
          // Row for adding a subscriber. The USER select starts on an empty-valued "choose one"
          // option, so submitting without a choice sends an empty USER.
          out.write("\n<tr class=\"new\">\n<td><center>");
          out.print(I18n.getString(sessionContext, "TERM_ADD_NEW"));
          out.write("</center></td>\n<td><center>\n<select name=\"USER\">\n<option selected value=\"\">");
          out.print(I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE"));
          out.write("</option>\n");
 // Public filter: offers users present in both uList and chUList, the same pair of lists the
 // listing above uses. Private filter: offers only the current user.
 if (!currentFilter.isPrivate()) {
       for (Iterator e = uList.iterator(); e.hasNext(); ) {
           SecuredUserBean user = (SecuredUserBean)e.next();
           // contains relies on SecuredUserBean equality between the two separately fetched lists.
           if (chUList.contains(user)) {
          
          out.write("\n    <option value=\"");
           out.print(user.getId());
          out.write('"');
          out.write('>');
 out.print(HTMLEncoder.encode(user.getName()));
          out.write("</option>\n    ");
 }
}
      }
       else {
       
          out.write("\n       <option value=\"");
out.print(sessionContext.getUserId());
          out.write('"');
          out.write('>');
out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
          out.write("</option>\n       ");
 }
          out.write("\n</select>\n</center></td>\n<td colspan=2>&nbsp;</td>\n</tr>\n</table>\n\t</div>\n");
 // Save and Delete are both submit buttons of the same form. The name of the pressed one (SAVE or
 // DELETE) is what tells the action which operation to run.
 if ( sessionContext.canAction("notifyTaskFilter", taskId)) {
          out.write("\n<div class=\"controls\">\n\t\t\t\t<input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
          out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE"));
          out.write("\"\n                name=\"SAVE\">\n\t\t\t\t\t<input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
          out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_DELETE"));
          out.write("\"\n                name=\"DELETE\">\n                </div>\n");
}
          out.write("\n</form>\n\n</div>\n\t\t\t\t\t</div>\n");
 } // check access
          out.write('\n');
          // Footer, written for every resolved session whether or not the notify permission held.
          out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
          log.debug("Footer.inc");
          out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor Software</a>\n    <br>\n    ");
          out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext) );
          out.write("\n    <br>\n    ");
  // Compares the support expiry, in milliseconds, with the current time. A past date prints the
  // expired message; otherwise the assistance text is printed.
  out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext) < System.currentTimeMillis()
	?I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED")
	:I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
          out.write("\n    <br>");

    // Expiry is in milliseconds. The window is 1000L*60*60*24*30 = 2,592,000,000 ms, computed in
    // long arithmetic. An account expiring in 10 days passes the test below and is warned, and so
    // is one already expired.
    long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
    // warn 30 days ahead of the account expiry
    if (userExpireDate-1000L*60*60*24*30<System.currentTimeMillis()) {
  
          out.write("<font color=\"red\">");
          out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
          out.write("&nbsp;");
          // Prints the expiry date through the user's own date formatter.
          out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(userExpireDate)));
          out.write("</font>");

    }
 
          out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
          // Milliseconds spent since loadStart, measured just before the final markup is written.
          out.print( System.currentTimeMillis() - loadStart );
          out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
          out.write('\n');
  } else {
  
          // No session: the script replaces the top window's location, so no history entry is
          // added. It points to the login page with last_path set to the requested URL plus "?"
          // plus the query string, URL-encoded as UTF-8.
          out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
          out.print( ____contextPath+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(),"UTF-8") );
          out.write("');\n            </script>\n        ");

  }
  
    } catch (Throwable t) {
      // SkipPageException means the page was stopped on purpose, so it is ignored. For any other
      // throwable, buffered output is cleared first so no partial page is sent, then
      // handlePageException forwards to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, returning the page context to the factory. The null check covers a
      // failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
