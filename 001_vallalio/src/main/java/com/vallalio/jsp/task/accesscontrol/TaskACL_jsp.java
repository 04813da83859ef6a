/*
 * Renders the page listing the access-control entries assigned on one task and lets the user edit,
 * cut, copy, paste, add and delete them through a form posted to ACLListAction.jsp. The request is
 * first tied to a SessionContext, found through the "ts-session" cookie or the TSSESSION
 * parameter; with none, the page emits only a script that sends the browser to the login page.
 * With a session it writes the head, main menu, the user's effective statuses and the task path,
 * and the task tabs. If the user may create access control, it then writes the ACL sub-menu, the
 * paged entry table and the action buttons. A footer with support and account-expiry notes and the
 * response time closes the page, and any thrown error is handed to the configured error page.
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
import com.vallalio.secured.SecuredAclBean;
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
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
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
 * JSP page servlet: all request work happens in _jspService, while the static dependants list
 * tells the container which included fragments this page is built from.
 */
public final class TaskACL_jsp extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Shared by every instance and filled once in the static block; getDependants hands back this
     * same Vector rather than a copy.
     */
    private static Vector _jspx_dependants;

    static {
        // Capacity 8 matches the eight fragment paths added below: task header, imports, page
        // header, main menu, task tabs, ACL sub-menu, task footer and page footer.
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
     * The container reads this list to detect when an included fragment has changed.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the whole page top to bottom into the page's JspWriter, so the order of the writes
     * below is the order of the HTML. Any Throwable is caught at the end and passed to the error
     * page.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments: error page "/jsp/Error.jsp"; no HttpSession, because login state lives in
            // the application's own SessionContext; a 131072-byte (128 KiB) buffer; autoflush on.
            // While output stays under the buffer size nothing is committed, so later header calls
            // and the buffer clearing in the catch block still take effect.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n");
            out.write("\n");
            
	// Page key used throughout. It builds the title key "PAGE_ASSIGNED_STATUSES" and the help
	// topic, and it marks the ACL tab as selected (its list includes ASSIGNED_STATUSES) as well as
	// the "assigned statuses" sub-tab.
	String currentPage = new String("ASSIGNED_STATUSES");



      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger logger = new Logger("JSP");
// Start of the timing shown as "Response time" in the footer.
long startTime = System.currentTimeMillis();

String contextPath = request.getContextPath();

SessionContext sessionContext = null;
// Request parameters below are read through this wrapper with the configured character encoding,
// not straight from the request.
RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
// Stays "cookie" when the session comes from the cookie, so links and hidden fields then carry
// TSSESSION=cookie. When the parameter path is taken, it holds the real id from the request.
String sessionId = "cookie";
if (request.getCookies() != null) {
	// Loop ends at the first "ts-session" cookie that resolves to a live context; cookies with
	// that name whose value matches no context are skipped.
	for (ListIterator i = Arrays.asList(request.getCookies()).listIterator(); i.hasNext() && sessionContext == null; ) {
		Cookie cookie = (Cookie)i.next();
		if (cookie.getName().equals("ts-session")) {
			sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
			if (sessionContext != null) {
				sessionContext.setSessionInCookies(true);
			}
		}
	}
}
// Fallback when no cookie gave a session. The TSSESSION parameter is tried, and the context is
// flagged as not cookie-based so later code knows the id must travel in URLs.
if (sessionContext == null)	{
	sessionId = rw.getParameter("TSSESSION");
	sessionContext = SessionManager.getInstance().getSessionContext(sessionId);
	if (sessionContext != null) {
		sessionContext.setSessionInCookies(false);
	}
}

	  // Replaces the plain "text/html" set earlier with one that carries the configured charset.
	  // This works because nothing has been committed yet.
	  response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      // An Expires date of 0 is the epoch, so together with the two no-cache headers the browser
      // treats the page as already stale.
      response.setDateHeader ("Expires", 0);

String thisURI = "";
if(sessionContext == null) {
	// no valid session: go to the login page
	
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The full current URL and query are URL-encoded as one value, so the login page gets them
      // as a single last_path parameter to return to.
      out.print( contextPath + "/jsp/login/Login.jsp?last_path="+
                    URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(),"UTF-8") );
      out.write("');\n            </script>\n        ");

	// Returning here skips the header, body and footer entirely; the reply is only the redirect
	// script.
	return;
}
else {
	LinkManager lm = new LinkManager(sessionContext, contextPath);
	
	//select current page for menu
	thisURI = request.getRequestURI();

	// set start value of tab for header
	int topTab = 0;
	// Selects the highlighted main-menu tab. The checks run in order, so a URI containing both
	// "/user/" and "/task/" ends with 2; this page's path contains "/task/", so it gets 2.
	if (thisURI.indexOf("/user/") != -1)
		topTab = 1;
	if (thisURI.indexOf("/task/") != -1)
		topTab = 2;

	String skinPath = Config.getSkinPath();

      out.write('\n');
      out.write('\n');
    
	logger.debug("TaskHeader.inc");


      out.write("\n\n<html>\n<!-- task header -->\n");


// Task id defaults to "1" when ID is absent. A task the user cannot see is also replaced by "1" on
// the next line, so every later task lookup uses a visible id.
String taskId = rw.getParameter("ID", "1");
if (!sessionContext.taskOnSight(taskId)) taskId = "1";

  SecuredTaskBean stb = new SecuredTaskBean(taskId, sessionContext);
  TaskView taskView = new TaskViewHTMLShort(stb, contextPath, skinPath);
  // ACL permission on the task. Together with the per-action checks, it decides whether the
  // view-task, access-control, category and workflow tabs appear.
  boolean access = sessionContext.allowedByACL(stb.getId());
  stb.getWorkflow();

      out.write('\n');
    
	logger.debug("Header.inc");


      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print( Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print( I18n.getString(sessionContext.getLocale(), "PAGE_"+currentPage) );
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( contextPath+skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( contextPath+skinPath);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( contextPath);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print( contextPath);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( contextPath);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( contextPath);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print( contextPath);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( contextPath);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print( contextPath);
      out.write("\";\nvar decSep = \"");
      // Decimal separator of the user's locale, exposed to page scripts as decSep.
      out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( contextPath+skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print( contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');


	// Second visibility check on the resolved task id. Throwing here jumps to the catch block,
	// which clears the partly written buffer and shows the error page.
	if (!sessionContext.taskOnSight(stb.getId())) {
		throw new AccessDeniedException("task access denied.");
	}

      out.write('\n');
    
	logger.debug("Mainmenu.inc");


      out.write('\n');

	sessionContext.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO") );
      out.write(" <a href=\"");
      // Link for the logged-in user's name, built by LinkManager from the current user's id.
      out.print( lm.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()) );
      out.write("\">");
      out.print( HTMLEncoder.encode(sessionContext.getUser().getName()) );
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print( contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print( (topTab==1) ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print( lm.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( (topTab==2) ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print( lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print( contextPath);
      // Logout carries the session id as a parameter, which is the literal "cookie" when the
      // session came from the cookie.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print( sessionId );
      out.write("\">\n    <img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT") );
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print( contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( sessionId);
      out.write("\">\n ");
 if (sessionContext != null) { 
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
 } 
      out.write("\n</form>\n</td>\n</tr>\n</table>");


	Collection coll;

      out.write("\n<div class=\"logo\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS") );
      out.write(" <b>[");
  // TreeSet orders the effective statuses and drops entries its ordering treats as equal. The loop
  // prints them with ",&nbsp;" only between items, e.g. two statuses give "[A,&nbsp;B]".
  coll = new TreeSet();
      	if (stb!=null) {
      		// Statuses the ACL adapter reports as allowed for the current user on this task, which
      		// can differ from the user's own base status.
      		coll.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, stb.getId(), sessionContext.getUserId()));
      	} else {
      		coll.add(sessionContext.getUser().getPrstatus());
      	}
      	for (Iterator it = coll.iterator();it.hasNext();){
      		SecuredPrstatusBean b = (SecuredPrstatusBean)it.next();
  out.print( Null.stripNullHtml(HTMLEncoder.encode(b.getName())) );
    if (it.hasNext()) {
        out.print(",&nbsp;");
    }
    }
 out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print( I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH") );
      out.write(":</nobr></div>");
      // Cast is valid because taskView was built as a TaskViewHTMLShort in the task header
      // section.
      out.print( ((TaskViewHTMLShort) taskView).getFullPathWithPermLink() );
      out.write("\n</div>\n<div class=\"task\">");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print( I18n.getString(sessionContext.getLocale(), "PAGE_"+currentPage));
      out.write("';\n</script>\n");
 
	// Everything from the task tabs to the slider runs only with "createAccessControl" on this
	// task. Without it the page goes straight from the task header to the footer.
	if (sessionContext.canAction("createAccessControl", taskId)) {
		
	
      out.write('\n');
    
	logger.debug("TaskACL.inc");


      out.write('\n');
    
	logger.debug("TaskTabs.inc");


      out.write('\n');
 
	// The tab key equals currentPage, so each tab below compares its own page keys against
	// "ASSIGNED_STATUSES".
	String tab = currentPage.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 if (sessionContext.taskOnSight(taskId)) { 
      out.write("\n\n<li ");
      out.print(tab.equals("TASK_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print( contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print( taskId);
      out.write("&TSSESSION=");
      out.print( sessionId);
      out.write("\">\n\n<span>\n<img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
      out.write("\n</span>\n</a>\n</li>\n\n");
 } 
      out.write('\n');

// The null test guards the unboxing of the children count. The subtasks tab needs at least one
// child plus the "viewTaskList" right; the reports tab further down uses the same child rule.
if (stb.getChildrenCount() != null && stb.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewTaskList", taskId)) { 

      out.write("\n<li ");
      out.print((tab.equals("CUSTOMIZE_SUBTASKS")||tab.equals("VIEW_SUBTASKS"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print( contextPath);
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print( taskId);
      out.write("&TSSESSION=");
      out.print( sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 

if (sessionContext.canAction("viewTaskFilterList", taskId)) { 

      out.write("\n<li ");
      out.print((tab.equals("FILTER_LIST")||tab.equals("FILTER_EDIT")||tab.equals("FILTER_SUBSCRIBE")||tab.equals("NOTIFY_FILTER"))?"id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print( contextPath);
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print( taskId);
      out.write("&TSSESSION=");
      out.print( sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 

if (access && sessionContext.canAction("viewTask", taskId)) { 

      out.write("\n<li ");
      out.print((tab.equals("VIEW_TASK")||tab.equals("CUSTOMIZE_TASK")||tab.equals("XML_EXPORT")||tab
.equals("MAILIMPORT")||tab.equals("TASK_EDIT")||tab.equals("UPLOADS")||tab.equals("SIMILAR")||tab.equals("MESSAGES"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print( contextPath);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print( taskId);
      out.write("&TSSESSION=");
      out.print( sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 

// The access-control tab links to EffectivePermissions.jsp but is marked selected for both
// ASSIGNED_STATUSES and EFFECTIVE_STATUSES, so it stays highlighted on this page.
if (access && sessionContext.canAction("viewAccessControl", taskId)) { 

      out.write("\n<li ");
      out.print((tab.equals("ASSIGNED_STATUSES")||tab.equals("EFFECTIVE_STATUSES"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print( contextPath);
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print( taskId);
      out.write("&TSSESSION=");
      out.print( sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL"));
      out.write("\n</span>\n\n</a>\n</li>\n");
 } 

if (stb.getChildrenCount() != null && stb.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewReportList", taskId)) { 

      out.write("\n<li ");
      out.print((tab.equals("REPORT_VIEW")||tab.equals("REPORT_LIST"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print( contextPath+"/jsp/task/reports/ListReport.jsp?ID="+taskId+"&TSSESSION="+sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 

if (access && sessionContext.canAction("viewCategoryList", taskId)) { 

      out.write("\n<li ");
      out.print((tab.equals("CATEGORY_EDIT")||tab.equals("CATEGORY")||tab.equals("CATEGORY_PERMISSIONS"))?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print( contextPath);
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print( taskId);
      out.write("&TSSESSION=");
      out.print( sessionId);
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath+skinPath);
      out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (access && sessionContext.canAction("viewWorkflowList", taskId)) { 

      out.write("\n<li ");
      out.print((tab.equals("WORKFLOW_EDIT")||tab.equals("STATE_LIST")||tab.equals("MSTATUS_LIST")||tab.equals("WORKFLOW")||tab.equals("TRANSITIONS_EDIT")||tab.equals("PRIORITY_EDIT")||tab.equals("CUSTOMIZE_WORKFLOW")||tab.equals("MSTATUS_PERMISSIONS"))?"id=selectedtab":"");
      out.write(">\n        <a href=\"");
      out.print( contextPath );
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print(  taskId );
      out.write("&TSSESSION=");
      out.print( sessionId );
      out.write("\">\n<span>\n<img src=\"");
      out.print( contextPath+skinPath );
      out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW"));
      out.write("\n</span>\n</a>\n</li>\n");
 } 
      out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
      out.write("\n<div class=\"tabcontent\">\n");
      out.write('\n');

	// Delete right decides whether the table has a sixth column. The header, each entry row, the
	// new-entry row and the message row must all add or omit that cell together, or the columns go
	// out of line.
	boolean delete = sessionContext.canAction("deleteAccessControl", taskId);

	// Raw requested page number for the slider; it is parsed further down.
	String sliderPage = rw.getParameter("PAGE");

      out.write('\n');
      out.write('\n');
    
	logger.debug("ACLSubMenu.inc");


      out.write('\n');

// Unlike taskId, this is the raw ID parameter with no default and no visibility fallback. The
// sub-menu permission checks and links use exactly what the request sent.
String taskId_2 = rw.getParameter("ID");
String subTab = currentPage.toString();

      out.write("\n\n\n\n        <div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n        <tr>\n        <td>\n<ul>\n");
 if (sessionContext.canAction("viewAccessControl", taskId_2)) { 
      out.write("\n<li ");
      out.print( ((subTab.equals("EFFECTIVE_STATUSES"))?"id=selected":""));
      out.write(">\n                <a href=\"");
      // The id is URL-encoded here, while the tab links above insert taskId unencoded.
      out.print( contextPath+"/jsp/task/accesscontrol/EffectivePermissions.jsp?TSSESSION="+sessionId+"&ID="+URLEncoder.encode(Null.stripNullText(taskId_2), "UTF-8"));
      out.write("\">\n    <span>\n        ");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_EFFECTIVE_STATUSES"));
      out.write("\n  </span>\n\n                            </a>\n</li>\n");
 } 
      out.write('\n');
 if (sessionContext.canAction("createAccessControl", taskId_2)) { 
      out.write("\n<li ");
      out.print( ((subTab.equals("ASSIGNED_STATUSES"))?"id=selected":""));
      out.write(">\n                <a href=\"");
      out.print( contextPath+"/jsp/task/accesscontrol/TaskACL.jsp?TSSESSION="+sessionId+"&ID="+URLEncoder.encode(Null.stripNullText(taskId_2), "UTF-8"));
      out.write("\">\n    <span>\n        ");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_TAB_ASSIGNED_STATUSES"));
      out.write("\n  </span>\n    </a>\n</li>\n");
 } 
      out.write("\n                </ul>\n                </td>\n                        </tr>\n                        </table>\n                                        </div>\n\n\n");
      out.write('\n');
    
	logger.debug("end ACLSubMenu.inc");


      out.write("\n<div class=\"subtabcontent\">");
      out.write("\n        ");
      out.print(Help.getHelpTopic(sessionContext, currentPage.toString()));
      out.write("\n<form name=\"cform1\" method=\"POST\" action=\"");
      out.print( contextPath);
      // The form posts every control of the table to ACLListAction.jsp together with TSSESSION and
      // the resolved task id.
      out.write("/jsp/task/accesscontrol/ACLListAction.jsp\" alt=\"checkunload\" onsubmit=\"return allow(this);\">\n        <div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( sessionId);
      out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print( taskId);
      out.write("\">\n<tr>\n        <th>");
      out.print( I18n.getString(sessionContext, "TERM_USER") );
      out.write("</th>\n        <th width=\"20%\">");
      out.print( I18n.getString(sessionContext, "TERM_ASSIGNED_STATUS") );
      out.write("</th>\n                <th width='5%'>");
      out.print( I18n.getString(sessionContext, "TERM_OVERRIDE") );
      out.write("</th>\n                <th width=\"20%\">");
      out.print( I18n.getString(sessionContext, "TERM_CONNECTED_TO") );
      out.write("</th>\n                <th width=\"20%\">");
      out.print( I18n.getString(sessionContext, "TERM_OWNER") );
      out.write("</th>\n                ");
 if(delete) { 

      out.write("\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
      out.print( I18n.getString(sessionContext, "TERM_DELETE") );
      // The header checkbox toggles every row checkbox tagged with quickCheckboxSelectGroup
      // "delete1".
      out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\">\n                </th>\n                ");
 } 
      out.write("\n</tr>\n");



// All ACL entries for the task, sorted by their natural ordering before paging. Slider receives
// the sorted list, 20 and an empty string; the rows below come from its getCol().
ArrayList list = AdapterManager.getInstance().getSecuredAclAdapterManager().getAclList(sessionContext, taskId);
Collections.sort(list);
Slider sliderBean = new Slider(list, 20, "");
if (Null.isNotNull(page))
	try {	sliderBean.setPage(Integer.parseInt(sliderPage)); } catch (Exception e) {;}

// Per-request cache of selectable statuses keyed by manager id. If three rows have users with the
// same manager, the adapter is called once and the other two rows reuse the list.
HashMap<String, ArrayList<SecuredPrstatusBean>> hcoll = new HashMap<String, ArrayList<SecuredPrstatusBean>>();

  for (Iterator it = sliderBean.getCol().iterator();it.hasNext();) {
	SecuredAclBean aclBean = (SecuredAclBean)it.next();
  	// Rows are written only for users the current user may see and who are active; other entries
  	// on the page are skipped without a row.
  	if (sessionContext.allowedByUser(aclBean.getUser().getId()) && aclBean.getUser().isActive()) {
  		// flag is true when the entry belongs to this task rather than another task shown in the
  		// "connected to" column. An entry is editable only when flag and canUpdate both hold and
  		// it is not the current user's own entry.
  		boolean flag = aclBean.getTaskId().equals(taskId);
	  	boolean processFlag = aclBean.canUpdate();
  	
      out.write("\n<tr>\n    <td>\n        ");

	// "ACLS" in the session holds the ids of entries placed on the clipboard. When the last
	// operation was "CUT", matching rows are drawn with the cut-style name.
	String[] srcaclids = (String[]) sessionContext.getAttribute("ACLS");
	boolean cutedACL = false;
	if (srcaclids!=null && sessionContext.getAttribute("ACL_OPERATION").equals("CUT")) {
		for (int i=0;i<srcaclids.length;i++) {
			if (aclBean.getId().equals(srcaclids[i])) {
				cutedACL = true;
				break;
			}
		}
	}

	if (cutedACL) {
    //имя цепочки, выделенной для переноса
    
      out.println(taskView.getUserView(aclBean.getUser()).getCutName(contextPath));
    
	} else {
    //имя правила ACL
    
				              		out.println(taskView.getUserView(aclBean.getUser()).getName());
				              	
  }
    
      out.write("\n    </td>\n    <td>\n    ");
 	if (processFlag && flag && !aclBean.getUser().equals(sessionContext.getUser())) {
     
      out.write("\n<select name=\"PRSTATUS-");
      out.print( aclBean.getId() );
      out.write("\">\n");
 
	// from cache
	String key = aclBean.getUser().getManagerId();
	ArrayList<SecuredPrstatusBean> prsCol = null;
	if (hcoll.containsKey(key))
		prsCol =  hcoll.get(key);
	else {
		prsCol =  AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getAvailableAclPrstatusList(sessionContext, key);
		hcoll.put(key, prsCol);
	}

	// Copying into a TreeSet sorts the options and merges entries its ordering treats as equal.
	// The option whose id equals the entry's status id is marked selected; with a null status id,
	// none is.
	for (Iterator itp=new TreeSet(prsCol).iterator();itp.hasNext();) {
		SecuredPrstatusBean sb = (SecuredPrstatusBean)itp.next();
		if ( aclBean.getPrstatusId() != null && aclBean.getPrstatusId().equals(sb.getId()) ) {
      out.write("\n                        <option selected value=");
      out.print( sb.getId() );
      out.write('>');
      out.write(' ');
      out.print( HTMLEncoder.encode(sb.getName()) );
      out.write(" </option>\n");
 }else{ 
      out.write("\n                        <option value=");
      out.print( sb.getId());
      out.write('>');
      out.write(' ');
      out.print( HTMLEncoder.encode(sb.getName()));
      out.write(" </option>\n");
 } 
	}
      out.write("\n                </select>\n");
 } else { 
      out.write('\n');
      // Read-only rows show the entry's current status name instead of a select.
      out.print( HTMLEncoder.encode(aclBean.getPrstatus().getName()));
      out.write('\n');
 } 
      out.write("\n                </td>\n                <td>\n        <center>\n                    ");
 
 	if (processFlag && flag && !aclBean.getUser().equals(sessionContext.getUser())) {
     
      out.write("\n\n                    <input type=\"checkbox\" class=\"checkbox\" name=\"OVERRIDE-");
      out.print( aclBean.getId());
      out.write("\" value=\"1\" ");
      out.print(aclBean.isOverride() ? "checked" : "");
      out.write(">\n                      ");
 } else { 
      out.write("\n                      <input type=\"checkbox\" class=\"checkbox\" name=\"OVERRIDE-");
      out.print( aclBean.getId());
      out.write("\" value=\"1\" ");
      out.print(aclBean.isOverride() ? "checked" : "");
      out.write(" disabled>\n                      ");
 if (aclBean.isOverride()) {
      out.write("<input type=\"hidden\"name=\"OVERRIDE-");
      out.print( aclBean.getId());
      out.write("\" value=\"1\">");
 } 
      out.write("\n                      ");
 } 
      out.write("\n                                                </center>\n                </td>\n        <td>\n                ");
      // Task the entry is attached to, which differs from the current task for entries where flag
      // is false.
      out.print( taskView.getView(aclBean.getTask()).getName());
      out.write("\n        </td>\n        <td>\n                ");
      out.print( taskView.getUserView(aclBean.getOwner()).getName());
      out.write("\n        </td>\n        ");
 if(delete){ 
      out.write("\n    <td>\n    <center>\n");
 
	// Only editable rows get a deletable ACLID checkbox; the rest get a blank cell so the column
	// stays aligned.
	if (processFlag && flag && !aclBean.getUser().equals(sessionContext.getUser())) {
	
      out.write("\n<input type=\"checkbox\" name=\"ACLID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
      out.print( aclBean.getId() );
      out.write("\">\n");
 } else { 
      out.write("&nbsp;");
 } 
      out.write("\n    </center>\n    </td>\n        ");
 } 
      out.write("\n</tr>\n");
 } }
      out.write('\n');
 

// Candidates for a new entry are the current user and their child users, then the current user is
// removed.
Collection userAndChildrenCol = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserAndChildrenList(sessionContext, sessionContext.getUserId());
userAndChildrenCol.remove(sessionContext.getUser());

  // Iterates a copy so inactive users can be removed from the original collection without breaking
  // the iteration.
  for (Iterator it = new ArrayList(userAndChildrenCol).iterator();it.hasNext();) {
  	SecuredUserBean user = (SecuredUserBean)it.next();
  	if(!user.isActive())
  		userAndChildrenCol.remove(user);
  }
// With no candidates left, a message row spanning the first five columns replaces the new-entry
// row.
if (!userAndChildrenCol.isEmpty()) { 
      out.write("\n                <tr class=\"new\">\n                <td class=\"left\">\n                <select name=\"ACLUSER\">\n                                <option selected value=\"\">");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_CHOOSE_ONE") );
      out.write("</option>\n");

  // TreeSet sorts the candidate users for the drop-down. The empty-valued first option is the
  // "choose one" placeholder.
  for (Iterator it = new TreeSet(userAndChildrenCol).iterator();it.hasNext();) {
  	SecuredUserBean user = (SecuredUserBean)it.next();
      
      out.write("\n                        <option  value=");
      out.print( user.getId());
      out.write('>');
      out.print( Null.stripNullText(HTMLEncoder.encode(user.getName())));
      out.write("</option>\n");
}
      out.write("\n                </select>\n                </td>\n                <td>&nbsp;</td>\n                <td>&nbsp;</td>\n                <td>");
      // The new entry's "connected to" and "owner" cells show the current task and the current
      // user.
      out.print( taskView.getView(stb).getName());
      out.write("</td>\n                <td>");
      out.print( taskView.getUserView(sessionContext.getUser()).getName());
      out.write("</td>\n                                ");
 if (delete) { 
      out.write("\n                <td>&nbsp;</td>\n        ");
 } 
      out.write("\n</tr>\n                                ");
 } else { 
      out.write("\n<tr class=\"new\">\n                <td colspan=\"5\" class=\"left\">\n                ");
      out.print( I18n.getString(sessionContext.getLocale(), "MSG_CANNOT_ASSIGN_PERMISSIONS"));
      out.write("\n                </td>\n                                ");
 if (delete) { 
      out.write("\n                <td>&nbsp;</td>\n");
 } } 
      out.write("\n\n</table>\n        </div>\n        ");
 // Same right as the guard around the table; the buttons are named CUT, SINGLE_COPY, ALL_COPY,
 // PASTE, ADDUSER and DELETE so the action can tell which one was pressed.
 if (sessionContext.canAction("createAccessControl", taskId)) { 
      out.write("\n<div class=\"controls\">\n<input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_CUT") );
      out.write("\"\n                name=\"");
      out.print( "CUT");
      out.write("\">\n<input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_COPY") );
      out.write("\"\n                name=\"");
      out.print( "SINGLE_COPY");
      out.write("\">\n<input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_COPY_ALL") );
      out.write("\"\n                name=\"");
      out.print( "ALL_COPY");
      out.write("\">\n");
 // Paste is offered only while the session holds a clipboard of entry ids from an earlier cut or
 // copy.
 if (sessionContext.getAttribute("ACLS") != null) { 
      out.write("<input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_PASTE") );
      out.write("\"\n                name=\"PASTE\">\n");
 } 
      out.write("\n        <input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE") );
      out.write("\"\n                name=\"ADDUSER\">\n\n                ");
 if(delete) { 
      out.write("\n                                        <input type=\"submit\"  class=\"iconized\"\n                                value=\"");
      out.print( I18n.getString(sessionContext.getLocale(), "BUTTON_DELETE") );
      out.write("\"\n                name=\"DELETE\">\n                ");
 } 
      out.write("\n</div>\n");
 } 
      out.write("\n\n</form>\n");
      // Paging links point back to this page with the resolved task id and session id.
      out.print( sliderBean.drawSlider(contextPath + "/jsp/task/accesscontrol/TaskACL.jsp?ID="+taskId+"&TSSESSION="+sessionId));
      out.write("\n</div>\n</div>\n\n");
 

}  
      out.write('\n');
      out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
    
	logger.debug("Footer.inc");


      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Sample Vendor Co.</a>\n    <br>\n    ");
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      // The support line switches to the "expired" message once the support expiry time in
      // milliseconds is earlier than now.
      out.print( (AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()) ? I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO") );
      out.write("\n    <br>");
   
    long userexp = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
    // warn when the account expires within 30 days
    if (userexp - 2592000000L < System.currentTimeMillis())
       {
      out.write("<font color=\"red\">");
      out.print(  I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE") );
      out.write("&nbsp;");
      out.print( sessionContext.getUser().getDateFormatter().parse(new Timestamp(userexp)));
      out.write("</font>");
       } 
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since startTime, measured just before the footer ends, so it covers
      // all the work above.
      out.print( System.currentTimeMillis()-startTime);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");

}

        } catch (Throwable t) {
            // SkipPageException is left alone. For any other error, buffered output is cleared if
            // the writer has a buffer, so the error page does not follow a half-written page, and
            // handlePageException forwards to the error page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on success, redirect return and error alike, handing the page context back to
            // the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
