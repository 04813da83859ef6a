/*
 * Renders the HTML page that shows one task's details, or a script that sends the whole browser
 * window to the login page when no session can be found. A single `_jspService` call does
 * everything in order. It resolves the session from the "ts-session" cookie or the TSSESSION
 * parameter, then loads the task named by the ID parameter into a task bean and its view. It
 * writes the head, the main menu, the user's effective statuses, the task tabs and sub-tabs (each
 * gated by a permission check), the field table and the footer. Every later step relies on the
 * shared locals `sessionContext`, `tBean`, `view`, `taskId` and `TSSESSION`. Any throwable other
 * than SkipPageException discards buffered output and is passed to the page context, which was set
 * up with "/jsp/Error.jsp" as its error page.
 */
package com.vallalio.jsp.task.viewtask;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;
import com.vallalio.view.UDFValueViewHTML;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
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
 * Page class that the container calls once per request through `_jspService`, inherited from
 * HttpJspBase. It keeps no per-request state in fields; only the static dependency list is shared
 * across requests.
 */
public final class TaskInfo_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the eight include files this page is built from, in the order they appear in the
   * output. They are handed out through `getDependants` so the JSP container can detect when one
   * of them changes.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 8 matches exactly the eight paths added below, so the vector never
    // has to grow.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/task/viewtask/../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/viewtask/../../Imports.inc");
    _jspx_dependants.add("/jsp/task/viewtask/../../Header.inc");
    _jspx_dependants.add("/jsp/task/viewtask/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/viewtask/TaskSubMenu.inc");
    _jspx_dependants.add("/jsp/task/viewtask/../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/viewtask/../../Footer.inc");
  }

  /**
   * Returns the shared static vector itself rather than a copy, so callers see and could change
   * the same list for every request.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments: the error page used by `handlePageException`; needsSession false, so no
      // HttpSession is created (the session comes from the cookie or parameter instead); a
      // 131072-byte (128 KB) output buffer; and autoFlush true. Output up to that size stays in
      // the buffer and can still be discarded if an error occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');

// The page key drives three things: the title key "PAGE_VIEW_TASK", which tab and sub-tab are
// highlighted, and which help topic is shown.
String pageName = new String("VIEW_TASK");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger logger = new Logger("JSP");
// Start time in milliseconds; the footer prints the difference from this value as the response
// time.
long beforeJSP = System.currentTimeMillis();
String contextPath = request.getContextPath();

SessionContext sessionContext = null;
// Parameters are read through the wrapper so they are decoded with the configured character
// encoding instead of the container default.
RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
// Keeps the value "cookie" when the session is found through the cookie, so every link and form
// below carries TSSESSION=cookie. Otherwise it is replaced by the request parameter.
String TSSESSION = "cookie";

// `getCookies` returns null, not an empty array, when the request carries no cookies, so the loop
// is skipped in that case.
if (request.getCookies()!=null) {
    List<Cookie> cookies = Arrays.asList(request.getCookies());
    // The loop stops at the first "ts-session" cookie whose value resolves to a session. A cookie
    // whose value matches no session is passed over and the search continues with the remaining
    // cookies.
    for (ListIterator<Cookie> iter = cookies.listIterator(); iter.hasNext() && sessionContext==null; ) {
        Cookie cookie = iter.next();
        if (cookie.getName().equals("ts-session")) {
            // The cookie value is the session key. Marking the context as cookie-based records
            // which of the two lookup paths found it.
            sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
            if (sessionContext!=null) {
                sessionContext.setSessionInCookies(true);
            }
        }
    }
}
// Falls back to the TSSESSION request parameter only when no cookie produced a session.
if (sessionContext==null) {
    TSSESSION = wrapper.getParameter("TSSESSION");
    sessionContext = SessionManager.getInstance().getSessionContext(TSSESSION);
    if (sessionContext!=null) {
        sessionContext.setSessionInCookies(false);
        // Encoded because TSSESSION is later printed into HTML attribute values and link query
        // strings. The encoding happens only when a session was found, since the login branch does
        // not print it.
        TSSESSION = HTMLEncoder.encode(TSSESSION);
    }
}
// Replaces the bare "text/html" type set earlier so the response also declares the configured
// charset, matching the meta tag written in the head.
response.setContentType(new StringBuffer("text/html; charset=").append(Config.getInstance().getEncoding()).toString());

// These three headers keep browsers and proxies from caching the page. An Expires date of 0 is the
// epoch, which is already in the past.
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader("Expires", 0);

// With no session from either source, only a script is written; the rest of the page, including
// the footer, is skipped.
if (sessionContext==null) {
      // no session: send the whole window to the login page, remembering where we came from
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The return address is the full request URL, a '?', and the query string, URL-encoded as
      // UTF-8. For example, a request to `.../jsp/task/viewtask/TaskInfo.jsp?ID=5` becomes the
      // last_path value, so the login page can bring the user back here. `self.top` makes the
      // whole frameset, not just this frame, go to the login page.
      out.print( new StringBuffer().append(contextPath)
                    .append("/jsp/login/Login.jsp?last_path=")
                    .append(URLEncoder.encode(new StringBuffer().append(request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8"))
                    .toString() );
      out.write("');\n            </script>\n        ");
} else {

	// Builds the menu links for the logged-in user from the session and context path.
	LinkManager link = new LinkManager(sessionContext, contextPath);

	// Marks which main-menu entry is drawn as active: 0 means none, 1 means user management, 2
	// means task management.
	int ENTRY_USER = 0;

	String requestURI = request.getRequestURI();

	// The two checks run in order, so a URI containing both "/user/" and "/task/" ends up as 2.
	// This page's own URI contains "/task/", which gives 2.
	if (requestURI.indexOf("/user/")!=-1) ENTRY_USER = 1;
	if (requestURI.indexOf("/task/")!=-1) ENTRY_USER = 2;

// Skin directory prefix for the style sheets, scripts and menu images; it is always combined with
// `contextPath` in front of it.
String path = Config.getSkinPath();
TaskViewHTMLShort view = null;
SecuredTaskBean tBean = null;

      out.write("\n\n");
// The debug messages name each included section as it starts, so the log shows how far a failing
// request got.
logger.debug("TaskHeader.inc");
      out.write("\n\n<html>\n<!-- task header -->\n");

	// Defaults to task "1" when the request has no ID parameter.
	String taskId = wrapper.getParameter("ID", "1");

	// A task the user may not see is silently replaced by task "1". For example, ID=42 that is not
	// on sight renders task 1 instead, and every tab link below then also uses "1".
	if (!sessionContext.taskOnSight(taskId)) {
		taskId = "1";
	}

	// Everything below reads the task through this secured bean, and the HTML fragments come from
	// `view`, which wraps the same bean.
	tBean = new SecuredTaskBean(taskId, sessionContext);
	view = new TaskViewHTMLShort(tBean, contextPath, path);
    // Computed once from the bean's id and reused by several of the tab conditions below. The
    // main-body check further down asks `allowedByACL` again with `taskId`.
    boolean allowedByACL = sessionContext.allowedByACL(tBean.getId());
    tBean.getWorkflow();

      out.write('\n');
logger.debug("Header.inc");
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print( Config.getInstance().getEncoding() );
      out.write("\">\n<title>");
      // The title key is "PAGE_" plus the page key, that is "PAGE_VIEW_TASK", looked up for the
      // user's locale.
      out.print( I18n.getString(sessionContext.getLocale(), new StringBuffer("PAGE_").append(pageName).toString()) );
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( contextPath );
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print( contextPath );
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( contextPath );
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( contextPath );
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( contextPath );
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( contextPath );
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print( contextPath );
      out.write("\";\nvar decSep = \"");
      // Exposes the locale's decimal separator to the client scripts as `decSep`. It is '.' for an
      // English locale and ',' for a locale that writes decimals with a comma.
      out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator() );
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE") );
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN") );
      // Client-side helpers for the date picker. One global calendar object is created on first
      // use and then reused: it is hidden and re-targeted at each input field instead of being
      // rebuilt.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print( contextPath );
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor-site.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

	// Checked again after the head has been written. Throwing here lands in the catch block below,
	// which clears the buffered output and hands the exception to the error page.
	if (!sessionContext.taskOnSight(tBean.getId())) {
		throw new AccessDeniedException("task access denied.");
	}

      out.write('\n');
logger.debug("Mainmenu.inc");
      out.write('\n');

sessionContext.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO") );
      out.write(" <a href=\"");
      // The user-name link points to the logged-in user's own entry, built through the link
      // manager.
      out.print( link.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()) );
      out.write('"');
      out.write('>');
      out.print( HTMLEncoder.encode(sessionContext.getUser().getName()) );
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print( contextPath );
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // The active marker comes from the URI check above; for this page it lands on the
      // task-management entry.
      out.print( ENTRY_USER==1 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print( link.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()) );
      out.write("\">\n    <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( ENTRY_USER==2 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print( link.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "") );
      out.write("\">\n    <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print( contextPath );
      // Logout carries the session key as a parameter, so it also works for parameter-based
      // sessions. For cookie sessions the value sent is "cookie".
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n    <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT") );
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print( contextPath );
      // A quick-jump form: the number typed into KEY is posted to the task overview page together
      // with the session key.
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( TSSESSION );
      out.write("\">\n ");
 	if (sessionContext != null) { 
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_NUMBER") );
      // The field starts out showing the localized "number" label as placeholder text. Focusing it
      // clears the text only while it still equals that label, so text the user has typed is kept.
      out.write("\" onfocus=\"if (this.value=='");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_NUMBER") );
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_GO") );
      out.write("\" name=\"F\">\n");
 	} 
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS") );
      out.write(" <b>[");

// Effective statuses of the user for this task
SecuredPrstatusBean[] prstatus = null;
// A TreeSet orders the statuses by their natural ordering and drops duplicates. This means the
// beans must be mutually comparable, or adding them throws ClassCastException.
TreeSet col = new TreeSet();
// With a task bean, the statuses come from the ACL manager for this task and this user; otherwise
// only the user's own status is shown.
if (tBean!=null) {
	col.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, tBean.getId(), sessionContext.getUserId()));
} else {
	col.add(sessionContext.getUser().getPrstatus());
}
    prstatus = (SecuredPrstatusBean[]) col.toArray(new SecuredPrstatusBean[col.size()]);

	// Names are joined with a separator written only between entries. For example, three statuses
	// A, B and C print as "A,&nbsp;B,&nbsp;C", and an empty set prints just "[]".
	for (int r=0; r<prstatus.length; r++) {

      out.print( Null.stripNullHtml(HTMLEncoder.encode(prstatus[r].getName())) );
 	     if (r+1<prstatus.length) { 
      out.print( ",&nbsp;" );
 	    }
	}

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH") );
      out.write(":</nobr></div>");
      // Unlike the plain path in the field table below, this version of the full path includes a
      // permanent link to the task.
      out.print( view.getFullPathWithPermLink() );
      out.write("\n</div>\n<div class=\"task\">");
      // Sets the title on the top-level document as well, so a surrounding frameset shows this
      // page's title.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print( I18n.getString(sessionContext.getLocale(), new StringBuffer("PAGE_").append(pageName).toString()) );
      out.write("';\n</script>\n");
 // The tabs and the task body are written only when the user may view the task and the ACL allows
 // it. Otherwise the page goes straight from the header to the footer.
 if (sessionContext.canAction("viewTask", taskId)&&sessionContext.allowedByACL(taskId)) { 

      out.write('\n');
logger.debug("TaskInfo.inc");
      out.write('\n');
logger.debug("TaskTabs.inc");
      out.write('\n');
// `curPage` is compared against the page keys each tab covers. "VIEW_TASK" highlights the
// view-task tab here and the view sub-tab further down.
String curPage = pageName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // The overview tab appears only for a task on sight, which after the fallback above is the task
 // being shown.
 if (sessionContext.taskOnSight(taskId)) { 

      out.write("\n\n<li ");
      out.print( (curPage.equals("TASK_OVERVIEW")) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW") );
      out.write("\n</span>\n</a>\n</li>\n\n");
 } 
      out.write('\n');
 // The subtasks tab requires a non-null children count greater than zero. A null count is treated
 // the same as a task with no children.
 if (tBean.getChildrenCount()!=null && tBean.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewTaskList", taskId)){ 
      out.write("\n<li ");
      out.print( (curPage.equals("CUSTOMIZE_SUBTASKS") || curPage.equals("VIEW_SUBTASKS")) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (sessionContext.canAction("viewTaskFilterList",taskId)) { 
      out.write("\n<li ");
      out.print( (curPage.equals("FILTER_LIST") || curPage.equals("FILTER_EDIT") || curPage.equals("FILTER_SUBSCRIBE") || curPage.equals("NOTIFY_FILTER")) ? "id=selectedtab" : "" );
      out.write(">\n        <a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
 // Uses the ACL result computed once at the top, together with the action permission.
 if (allowedByACL&&sessionContext.canAction("viewTask", taskId)) { 
      out.write("\n<li ");
      out.print( (curPage.equals("VIEW_TASK") || curPage.equals("CUSTOMIZE_TASK") || curPage.equals("XML_EXPORT") || curPage.equals("MAILIMPORT") || curPage.equals("TASK_EDIT") || curPage.equals("UPLOADS") || curPage.equals("SIMILAR") || curPage.equals("MESSAGES") ) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (allowedByACL&&sessionContext.canAction("viewAccessControl", taskId)) { 
      out.write("\n<li ");
      out.print( (curPage.equals("ASSIGNED_STATUSES") || curPage.equals("EFFECTIVE_STATUSES")) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL") );
      out.write("\n</span>\n\n</a>\n</li>\n");
 } 
 // The reports tab follows the same children-count rule as the subtasks tab, but checks the
 // report-list permission instead.
 if (tBean.getChildrenCount()!=null && tBean.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewReportList", taskId)) { 
      out.write("\n<li ");
      out.print( (curPage.equals("REPORT_VIEW") || curPage.equals("REPORT_LIST")) ? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( new StringBuffer().append(contextPath).append("/jsp/task/reports/ListReport.jsp?ID=").append(taskId).append("&TSSESSION=").append(TSSESSION).toString() );
      out.write("\">\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (allowedByACL&&sessionContext.canAction("viewCategoryList", taskId)) { 
      out.write("\n<li ");
      out.print( (curPage.equals("CATEGORY_EDIT") || 
									curPage.equals("CATEGORY")	||
									curPage.equals("CATEGORY_PERMISSIONS")) 
									? "id=selectedtab" : "" );
      out.write(">\n<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
      out.write("\n\n");
 if (allowedByACL&&sessionContext.canAction("viewWorkflowList", taskId)) { 
      out.write("\n<li ");

      out.print( (curPage.equals("WORKFLOW_EDIT") || curPage.equals("STATE_LIST") || curPage.equals("MSTATUS_LIST") || curPage.equals("WORKFLOW") || curPage.equals("TRANSITIONS_EDIT") || curPage.equals("PRIORITY_EDIT") || curPage.equals("CUSTOMIZE_WORKFLOW") || curPage.equals("MSTATUS_PERMISSIONS")) ? "id=selectedtab" : "" );
      out.write(">\n        <a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print( taskId );
      out.write("&TSSESSION=");
      out.print( TSSESSION );
      out.write("\">\n<span>\n<img src=\"");
      out.print( new StringBuffer().append(contextPath).append(path).toString() );
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW") );
      out.write("\n</span>\n</a>\n</li>\n");
 } 
      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');
      out.write("<div class=\"text\">");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_TASK_IS") );
      out.write(" <b>");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(tBean.getName())) );
      // The first sub-tab row starts here; each sub-tab links to its page with the session key and
      // the bean's id.
      out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");
 // Reset to the page key before the sub-tabs so their "selected" markers compare against the same
 // value as the main tabs.
 curPage = pageName.toString(); 
      out.write("\r\n\r\n\t");
 if (sessionContext.canAction("viewTask", taskId)) { 
      out.write("\r\n<li ");
      out.print( (curPage.equals("VIEW_TASK")) ? "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n   <span>\r\n  \t");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_VIEW" ) );
      out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");
 } 
      out.write("\r\n\r\n");
  
	    // The edit sub-tab needs the edit permission plus one of two things: the task's category
	    // is editable for this session, or the request carries a "newTask" parameter. Either one
	    // is enough.
	    boolean categoryEditable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(sessionContext, taskId, tBean.getCategory().getId());
		if ( sessionContext.canAction("editTask", taskId) && (categoryEditable || wrapper.paramAvailable("newTask")) ) { 
      out.write("\r\n<li ");
      out.print( (curPage.equals("TASK_EDIT")) ? "id=selected" : "" );
      out.write(">\r\n\t\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n  <span>\r\n  \t");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_EDIT"   ) );
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
 } 
      out.write("\r\n    ");
 if (sessionContext.canAction("viewUploads", taskId)) { 
      out.write("\r\n<li ");
      out.print( (curPage.equals("UPLOADS")) ? "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n  <span>\r\n  \t");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_UPLOADS") );
      out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");
 } 
      out.write('\r');
      out.write('\n');
  if (sessionContext.canAction("viewMessage", taskId)) {
      out.write("\r\n<li ");
      out.print( curPage.equals("MESSAGES") ? "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n    <span>\r\n  \t");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_MESSAGE"));
      out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");
 } 
      out.write('\r');
      out.write('\n');
 if (sessionContext.canAction("viewSimilar", taskId)) {  
      out.write("\r\n<li ");
      out.print( curPage.equals("SIMILAR") ? "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n  <span>\r\n  ");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_SIMILAR"   ) );
      out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");
 } 
      out.write('\r');
      out.write('\n');
 if (sessionContext.canAction("viewTaskCustomization", taskId)) { 
      out.write("\r\n<li ");
      out.print( (curPage.equals("CUSTOMIZE_TASK")) ? "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n   <span>\r\n  \t");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_CUSTOMIZE") );
      out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");
 } 
      out.write("\r\n\r\n");
 if (sessionContext.canAction("importTask", taskId)) { 
      out.write("\r\n<li ");
      out.print( (curPage.equals("MAILIMPORT")) ? "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
      out.print( TSSESSION);
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n  <span>\r\n  ");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_EMAIL_IMPORT") );
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");
 } 
      out.write("\r\n\r\n\r\n");
 if (sessionContext.canAction("exportTask", taskId)) { 
      out.write("\r\n<li ");
      out.print( (curPage.equals("XML_EXPORT")) ? "id=selected" : "" );
      out.write(">\r\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( tBean.getId() );
      out.write("\">\r\n  <span>\r\n  ");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_EXPORT"   ) );
      out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
 } 
      out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");
      out.write("\r\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');
      // Prints the help block registered for this page key in the current session.
      out.print( Help.getHelpTopic(sessionContext, pageName.toString()));
 // Passes the viewing user and the task number to the messenger each time the task body is
 // rendered, before the field table is written.
 com.vallalio.app.adapter.messages.Messenger.getInstance().readByTaskNumber(sessionContext.getUserId(), tBean.getNumber()); 
      // Two-column table of the task's fields, with labels taking 38% of the width and values 62%.
      out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_NUMBER_TASK") );
      out.write("</th>\n        <td>");
      out.print( view.getNumber() );
      out.write("</td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_FULL_PATH") );
      out.write("</th>\n        <td>");
      out.print( view.getFullPath() );
      out.write("</td>\n</tr>\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_NAME") );
      out.write("</th>\n        <td>");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(tBean.getName())) );
      out.write("</td>\n</tr>\n");
 // Each optional row is written only when its value passes `Null.isNotNull`, so a task without an
 // alias, category, status and so on simply has fewer rows.
 if (Null.isNotNull(tBean.getShortname()) ){ 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_ALIAS") );
      out.write("</th>\n        <td>");
      out.print( view.getAlias() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getCategoryId()) ){ 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_CATEGORY") );
      out.write("</th>\n        <td>");
      out.print( view.getCategory() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getStatusId()) ){ 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_TASK_STATUS") );
      out.write("</th>\n        <td>");
      out.print( view.getStatus() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getResolutionId()) ) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_RESOLUTION") );
      out.write("</th>\n        <td>");
      out.print( view.getResolution() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getPriorityId())) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_PRIORITY") );
      out.write("</th>\n        <td>");
      out.print( view.getPriority() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getSubmitterId())) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_SUBMITTER") );
      out.write("</th>\n        <td>");
      out.print( view.getSubmitter() );
      out.write("</td>\n        </tr>\n");
 } 
      out.write('\n');
 // The handler row is tested with a plain null check instead of `Null.isNotNull`, unlike the rows
 // around it.
 if (tBean.getHandlerId()!=null) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_HANDLER") );
      out.write("</th>\n        <td>");
      out.print( view.getHandler() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getSubmitdate())) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_SUBMIT_DATE") );
      out.write("</th>\n        <td>");
      out.print( view.getSubmitdate() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getUpdatedate())) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_UPDATE_DATE") );
      out.write("</th>\n        <td>");
      out.print( view.getUpdatedate() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getClosedate())) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_CLOSE_DATE") );
      out.write("</th>\n        <td>");
      out.print( view.getClosedate() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getDeadline())) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_DEADLINE") );
      out.write("</th>\n        <td>");
      out.print( view.getDeadline() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 if (Null.isNotNull(tBean.getBudget())) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_BUDGET") );
      out.write("</th>\n        <td>");
      out.print( view.getBudget() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 // The actual-budget row also requires a positive amount, so a value of 0 is not shown even though
 // it is not null. Its cell gets the "hours" class.
 if (Null.isNotNull(tBean.getActualBudget()) && tBean.getActualBudget()>0) { 
      out.write("\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_ABUDGET") );
      out.write("</th>\n        <td class=\"hours\">");
      out.print( view.getActualBudget() );
      out.write("</td>\n</tr>\n");
 } 
      out.write('\n');
 // Custom-field rows require the UDF view permission and at least one stored value.
 if (sessionContext.canAction("viewTaskUdf",taskId)&& tBean.getUDFValues().size()>0) { 
      out.write('\n');
      out.write('\n');

    // Copying the values into a TreeSet sorts them by the beans' natural order. Values that
    // compare as equal are kept only once.
    TreeSet orderedUDD=new TreeSet(tBean.getUDFValues().values());
    Iterator udditer = orderedUDD.iterator();

    while (udditer.hasNext()) {
        SecuredUDFValueBean udv=(SecuredUDFValueBean)udditer.next();
        // Null entries are skipped. A field whose rendered value for this task is null produces no
        // row; the caption is HTML-encoded, while the value is printed as the HTML the view
        // returns.
        if (udv!=null)
        {
            UDFValueViewHTML udvv=new UDFValueViewHTML(udv, contextPath, path);
            String value=udvv.getValue(tBean);
            if (Null.isNotNull(value)) {

      out.write("\n<tr>\n        <th>");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(udv.getCaption())) );
      out.write("</th>\n        <td>");
      out.print( value );
      out.write("</td>\n</tr>\n");
 }}} 
      out.write('\n');
 } 

      out.write("\n</table>\n</div>\n");
 // The description is printed as the markup returned by the wiki parser, without HTMLEncoder, and
 // its box appears only when a description exists.
 if (Null.isNotNull(tBean.getDescription())) { 
      out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_DESCRIPTION") );
      out.write("</th>\n</tr>\n<tr>\n        <td>");
      out.print( Null.stripNullHtml(tBean.getWikiParsedDescription()) );
      out.write("</td>\n</tr>\n</table>\n</div>\n");
 } 
      out.write("\n</div>\n\t</div>\n");
 } 
      out.write('\n');
      // Written whether or not the task body was shown, closing the task area opened in the
      // header.
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
logger.debug("Footer.inc");
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor-site.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
      // Version text and support notice come from the info adapter. The notice switches to the
      // expired message once the support expiry time, in milliseconds, is earlier than now.
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext) );
      out.write("\n    <br>\n    ");
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext) < System.currentTimeMillis() ? I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO") );
      out.write("\n    <br>");

// warn when the account expires within 30 days
long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
// 1000L*60*60*24*30 is 2,592,000,000 ms, that is 30 days. The L suffix keeps the product in long
// arithmetic, because it exceeds the int limit of 2,147,483,647. An expiry that has already passed
// also triggers the warning.
if (userExpireDate-1000L*60*60*24*30 < System.currentTimeMillis()) {

      out.write("<font color=\"red\">");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE") );
      out.write("&nbsp;");
      // The expiry instant is wrapped in a Timestamp and formatted with the user's own date
      // formatter.
      out.print( sessionContext.getUser().getDateFormatter().parse(new Timestamp(userExpireDate)));
      out.write("</font>");

}

      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since `beforeJSP`. It is measured while the footer is still being
      // written, so it excludes the final output and flushing.
      out.print( System.currentTimeMillis()-beforeJSP );
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write('\n');
}
} catch (Throwable t) {
  // SkipPageException only means the page stopped on purpose, so it is not reported as an error.
  if (!(t instanceof SkipPageException)){
    out = _jspx_out;
    // Discarding buffered output lets the error page start on a clean response. Anything beyond
    // the 128 KB buffer may already have been flushed by autoFlush and cannot be taken back.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // `handlePageException` forwards the throwable to "/jsp/Error.jsp", the error page given when
    // the page context was created.
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
  }
} finally {
  // Runs in finally, so the page context is released on success, on error and after a skip.
  if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
}
  }
}
