/*
 * Renders the category management page for a task. It finds the user's session from the ts-session
 * cookie or the TSSESSION parameter, and sends the browser to the login page when no session is
 * found. Otherwise it writes, in one buffered pass, the header, main menu, task tabs, category
 * sub-menu, an editable table of categories and a footer. The session context, the task bean and
 * the HTML-encoded session id are set up first and then reused by every later part of the page.
 * The category table posts to CategoryAction.jsp using field names built from category ids, and
 * getDependants lists the included fragments the page is built from.
 */
package com.vallalio.jsp.task.categories.category;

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
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredWorkflowBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * used for implement JSP pages
 */

public final class Category_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    public Category_jsp() {
    }

    /**
     * Paths of the eight included fragments this page is built from, relative to the page's own
     * folder; returned unchanged by getDependants.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        // The initial capacity of 8 matches the eight paths added below.
        _jspx_dependants = new java.util.Vector(8);
        _jspx_dependants.add("/jsp/task/categories/category/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/categories/category/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/categories/category/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/categories/category/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/categories/category/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/categories/category/../CategorySubMenu.inc");
        _jspx_dependants.add("/jsp/task/categories/category/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/categories/category/../../../Footer.inc");
    }

    /**
     * Lets the Jasper runtime see which included files this page depends on, so that a change in
     * any of them can be detected.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Handles every request to this page in one pass: it resolves the session, sends the response
     * headers, and then writes the whole page or a login redirect script. Any Throwable is caught
     * at the end and passed to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments set /jsp/Error.jsp as the error page, ask for no servlet session (the
            // page keeps its own session context), and use a 131072-byte output buffer with
            // autoflush. The large buffer lets an exception thrown partway through the page
            // discard the output written so far.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;
            // Find the action name
            
            out.write('\n');

// pageName drives three things: the title key ("PAGE_" + "CATEGORY" gives "PAGE_CATEGORY"), which
// tab and sub-tab are marked selected, and the help topic shown above the form.
String pageName = new String("CATEGORY");

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
     
            // startTime is read again in the footer to print the response time in milliseconds.
            Logger logger = new Logger("JSP");
            long startTime = System.currentTimeMillis();
            String contextPath = request.getContextPath();
            SessionContext sessionContext = null;
            // Request parameters are read through this wrapper so they are decoded with the
            // configured encoding; later reads such as ID, CATEGORY and TSSESSION all go through
            // rw.
            RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
            // If the session is found through the cookie, sessionid keeps the literal value
            // "cookie", and that value is written into links and hidden fields as TSSESSION. The
            // next request then finds the session through the cookie again.
            String sessionid = "cookie";
            if (request.getCookies() != null) {
              java.util.ListIterator li = java.util.Arrays.asList(request.getCookies()).listIterator();
              // The loop stops at the first ts-session cookie that maps to a live session context.
              // A cookie whose value maps to nothing leaves sessionContext null, so the search
              // goes on and then falls back to the parameter.
              while (li.hasNext() && sessionContext==null) {
                Cookie c = (Cookie) li.next();
                if (c.getName().equals("ts-session")) {
                  sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());
                  // Records whether the session travelled in a cookie, so other code using the
                  // session context can tell how the session id was supplied.
                  if (sessionContext!=null) sessionContext.setSessionInCookies(true);
                }
              }
            }

            // Fallback when no usable cookie exists: the session id is taken from the TSSESSION
            // request parameter instead.
            if (sessionContext==null) {
              sessionid = rw.getParameter("TSSESSION");
              sessionContext = SessionManager.getInstance().getSessionContext(sessionid);
              if (sessionContext!=null) sessionContext.setSessionInCookies(false);
            }

            // The content type is set again here, this time with the configured charset. The three
            // cache headers tell browsers and proxies not to reuse the page, because it reflects
            // current permissions and data.
            response.setContentType("text/html; charset="+ Config.getInstance().getEncoding());
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);

            // Without a session the page body is only a script. It replaces the top window's
            // location with the login page and passes the current URL, query string included, as
            // the URL-encoded last_path parameter.
            if (sessionContext==null) {

            
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            // For example, a request to .../Category.jsp?ID=5 becomes Login.jsp?last_path=
            // followed by the UTF-8 URL-encoded form of ".../Category.jsp?ID=5".
            out.print(contextPath+"/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(),"UTF-8"));
            out.write("');\n            </script>\n        ");

            } else {

              LinkManager ls = new LinkManager(sessionContext,contextPath);
              // The session id is HTML-encoded once here, because it is later printed into
              // attribute values and query strings throughout the page.
              sessionid = HTMLEncoder.encode(sessionid);

              String path = request.getRequestURI();
              int section = 0;

              // The checks run in order and the /task/ test comes second, so a path containing
              // both segments ends with section 2. This page's own path,
              // /jsp/task/categories/category/Category.jsp, gives 2, which marks the task
              // management menu cell as active.
              if (path.indexOf("/user/")!=-1) section = 1;
              if (path.indexOf("/task/")!=-1) section = 2;

              String skinPath = Config.getSkinPath();

              SecuredTaskBean task = null;
              
            out.write('\n');
            out.write('\n');
logger.debug("TaskHeader.inc");
            out.write("\n\n<html>\n<!-- task header -->\n");
// ID defaults to "1" when absent. If the session cannot see the requested task, the page silently
// falls back to task "1" rather than failing.
String taskid = rw.getParameter("ID", "1");
            
            if (!sessionContext.taskOnSight(taskid)) {
                taskid = "1";
            }

            task = new SecuredTaskBean(taskid, sessionContext);

            // The short HTML view of the task supplies the full path shown under the logo and the
            // names printed in the "connected to" column of the table.
            TaskView descr = new TaskViewHTMLShort(task, contextPath, skinPath);

 // The ACL result is computed once and then combined with the action checks that decide whether
 // the task, access control, categories and workflow tabs are shown.
 boolean __taskACLAllow = sessionContext.allowedByACL(task.getId());

task.getWorkflow();

            
            out.write('\n');
logger.debug("Header.inc");
            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print( Config.getInstance().getEncoding() );
            out.write("\">\n<title>");
            // The window title is the localized text for "PAGE_" + pageName; the same key is used
            // again when top.document.title is set further down.
            out.print( I18n.getString(sessionContext.getLocale(),"PAGE_"+pageName.toString()) );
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
            // The locale's decimal separator is handed to page scripts as decSep, so numbers
            // entered in the browser can be checked against the user's locale.
            out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print(I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE"));
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print(I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN"));
            // The calendar script keeps a single global calendar object. showCalendar creates it
            // on first use and afterwards only hides and re-positions it, so every date field on
            // the page shares one popup.
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(contextPath+skinPath);
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print(contextPath);
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
            out.write('\n');
 
// This check runs after the head has already been written to the buffer. The AccessDeniedException
// is caught at the end of _jspService, which clears the buffer and hands the exception to the page
// context's error handling, so the partial head is never sent.
if (!sessionContext.taskOnSight(task.getId())) throw new AccessDeniedException("task access denied.");
            
            out.write('\n');
logger.debug("Mainmenu.inc");
            out.write('\n');
 sessionContext.getUserId(); 
            out.write("\n<div class=\"login\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_LOGGED_INFO") );
            out.write(" <a href=\"");
            // Link targets come from LinkManager, which builds them from an event string and an
            // id, here the user's own id for the name link.
            out.print(ls.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(sessionContext.getUser().getName()) );
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print(contextPath);
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Marks the user management cell active when the path contained /user/; the task cell
            // below uses section 2 in the same way.
            out.print( section==1?"id=\"active\"":"" );
            out.write(">\n    <a href=\"");
            out.print(ls.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
            out.write("\">\n    <img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_USER_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print( section==2?"id=\"active\"":"" );
            out.write(">\n    <a href=\"");
            out.print(ls.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
            out.write("\">\n    <img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_TASK_MANAGEMENT") );
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print(contextPath);
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            // The logout link carries the encoded session id, so logout also works when the
            // session was passed as a parameter rather than in a cookie.
            out.print(sessionid);
            out.write("\">\n    <img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_LOGOUT") );
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print(contextPath);
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(sessionid);
            out.write("\">\n ");
 // The quick-jump field shows the localized "number" label as its initial value and clears it on
 // focus. The form posts KEY and TSSESSION to TaskOverview.jsp.
 if (sessionContext!=null) {
 
            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
            out.write("\" onfocus=\"if (this.value=='");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print(I18n.getString(sessionContext.getLocale(),"MSG_GO"));
            out.write("\" name=\"F\">\n");
}
            out.write("\n</form>\n</td>\n</tr>\n</table>");
            out.write("\n<div class=\"logo\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_EFFECTIVE_STATUS") );
            out.write(" <b>[");
 // A TreeSet sorts the statuses by their natural order and drops duplicates before they are
 // listed. For example, allowed statuses B, A and B print as "A,&nbsp;B"; the separator is written
 // only while another element follows.
 java.util.TreeSet ptSet = new java.util.TreeSet();
            if (task != null) {
                // With a task, the statuses are those the ACL grants this user on the task; the
                // branch below falls back to the user's own single status.
                ptSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
            } else {
                ptSet.add(sessionContext.getUser().getPrstatus());
            }
            for (java.util.Iterator it = ptSet.iterator(); it.hasNext();) {
                out.print(com.vallalio.tools.Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean )it.next()).getName())));
                if (it.hasNext())
                    out.print(",&nbsp;");
            }
        
            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print( I18n.getString(sessionContext.getLocale(),"TERM_FULL_PATH") );
            out.write(":</nobr></div>");
            // The cast relies on descr having been created as a TaskViewHTMLShort above; the
            // permanent-link path is printed as HTML without further encoding.
            out.print( ((TaskViewHTMLShort)descr).getFullPathWithPermLink() );
            out.write("\n</div>\n<div class=\"task\">");

// Also sets the title of the top document, so the browser title matches this page when it is shown
// inside a frameset.
if (task!=null) {

            
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print( I18n.getString(sessionContext.getLocale(),"PAGE_"+pageName.toString()) );
            out.write("';\n</script>\n");
}            
logger.debug("Category.inc");
            out.write('\n');

if (task!=null) {
logger.debug("TaskTabs.inc");
            out.write('\n');
 // t is compared against page names to choose the selected tab; for "CATEGORY" only the categories
 // tab matches.
 String t = pageName.toString();
            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // Each tab below is written only when its permission check passes, and each marks itself
 // selectedtab when t is one of the page names that belong to it.
 if (sessionContext.taskOnSight(taskid)) { 
            out.write("\n\n<li ");
            out.print( t.equals("TASK_OVERVIEW")?"id=selectedtab":"" );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
            out.print(taskid);
            out.write("&TSSESSION=");
            out.print(sessionid);
            out.write("\">\n\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_TASK_OVERVIEW") );
            out.write("\n</span>\n</a>\n</li>\n\n");
 } 
            out.write('\n');
 // The subtasks tab needs a non-null child count above zero as well as the viewTaskList right; the
 // null test comes first so intValue is never called on null.
 if ((task.getChildrenCount()!=null) && (task.getChildrenCount().intValue()>0) && sessionContext.canAction("viewTaskList", taskid)) { 
            out.write("\n<li ");
            out.print( (t.equals("CUSTOMIZE_SUBTASKS")||t.equals("VIEW_SUBTASKS"))?"id=selectedtab":"" );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
            out.print(taskid);
            out.write("&TSSESSION=");
            out.print(sessionid);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_SUBTASKS") );
            out.write("\n</span>\n</a>\n</li>\n");
 } 
            if (sessionContext.canAction("viewTaskFilterList", taskid)) { 
            out.write("\n<li ");
            out.print( (t.equals("FILTER_LIST")||t.equals("FILTER_EDIT")||t.equals("FILTER_SUBSCRIBE")||t.equals("NOTIFY_FILTER"))?"id=selectedtab":"" );
            out.write(">\n        <a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
            out.print(taskid);
            out.write("&TSSESSION=");
            out.print(sessionid);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_FILTERS") );
            out.write("\n</span>\n</a>\n</li>\n");
 }
 // The task, access-control, categories and workflow tabs also need the ACL result computed in the
 // header, not just the action right.
 if (__taskACLAllow && sessionContext.canAction("viewTask", taskid)) { 
            out.write("\n<li ");
            out.print( (t.equals("VIEW_TASK")||t.equals("CUSTOMIZE_TASK")||t.equals("XML_EXPORT")||t.equals("MAILIMPORT")||t.equals("TASK_EDIT")||t.equals("UPLOADS")||t.equals("SIMILAR")||t.equals("MESSAGES"))?"id=selectedtab":"" );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
            out.print(taskid);
            out.write("&TSSESSION=");
            out.print(sessionid);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_VIEW_TASK") );
            out.write("\n</span>\n</a>\n</li>\n");
 }
 if (__taskACLAllow && sessionContext.canAction("viewAccessControl", taskid)) { 
            out.write("\n<li ");
            out.print( (t.equals("ASSIGNED_STATUSES")||t.equals("EFFECTIVE_STATUSES"))?"id=selectedtab":"" );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
            out.print(taskid);
            out.write("&TSSESSION=");
            out.print(sessionid);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_ACL") );
            out.write("\n</span>\n\n</a>\n</li>\n");
 }
 // Reports use the same child-count rule as subtasks: a task without children gets no reports tab.
 if ((task.getChildrenCount()!=null) && (task.getChildrenCount().intValue()>0) && sessionContext.canAction("viewReportList", taskid) ){ 
            out.write("\n<li ");
            out.print(  (t.equals("REPORT_VIEW")||t.equals("REPORT_LIST"))?"id=selectedtab":"" );
            out.write(">\n<a href=\"");
            out.print(contextPath+"/jsp/task/reports/ListReport.jsp?ID="+taskid+"&TSSESSION="+sessionid);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_REPORTS") );
            out.write("\n</span>\n</a>\n</li>\n");
 }
  // This is the tab of the current page: t equals "CATEGORY", so this item gets id=selectedtab.
  if (__taskACLAllow && sessionContext.canAction("viewCategoryList", taskid)) { 
            out.write("\n<li ");
            out.print(  (t.equals("CATEGORY_EDIT")||t.equals("CATEGORY")||t.equals("CATEGORY_PERMISSIONS"))?"id=selectedtab":"" );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/categories/category/Category.jsp?ID=");
            out.print(taskid);
            out.write("&TSSESSION=");
            out.print(sessionid);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_CATEGORIES") );
            out.write("\n</span>\n</a>\n</li>\n");
 }
            out.write('\n');
            out.write('\n');
 if (__taskACLAllow && sessionContext.canAction("viewWorkflowList", taskid)) { 
            out.write("\n<li ");
            out.print(  (t.equals("WORKFLOW_EDIT")||t.equals("STATE_LIST")||t.equals("MSTATUS_LIST")||t.equals("WORKFLOW")||t.equals("TRANSITIONS_EDIT")||t.equals("PRIORITY_EDIT")||t.equals("CUSTOMIZE_WORKFLOW")||t.equals("MSTATUS_PERMISSIONS"))?"id=selectedtab":"" );
            out.write(">\n        <a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
            out.print(taskid);
            out.write("&TSSESSION=");
            out.print(sessionid);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_WORKFLOW") );
            out.write("\n</span>\n</a>\n</li>\n");
 }
            out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
} 

// curCategory stays null unless the task block runs; the form further down reads its id for the
// hidden CATEGORY field.
SecuredCategoryBean curCategory = null;
if (task!=null) {
            out.write("\n<div class=\"tabcontent\">\n");
            out.write('\n');
// Without a CATEGORY parameter the task's own category is taken as the current one.
String categoryid = rw.getParameter("CATEGORY", task.getCategoryId());

    
    // The category is looked up through the secured find adapter, using the same session context
    // as every other permission check on the page.
    curCategory = AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(sessionContext,categoryid);
    

            out.write('\n');
 String t = pageName.toString();
            out.write("\n<div class=\"text\">");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_CURRENT_CATEGORY_IS") );
            out.write(" <b>");
            out.print( HTMLEncoder.encode(curCategory.getName()) );
            out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 // The category list sub-tab is checked against the current task. The edit and permission sub-tabs
 // below are checked against the task that owns the current category, which may differ from
 // taskid.
 if (sessionContext.canAction("viewCategoryList", taskid)) { 
            out.write("\n<li ");
            out.print( (t.equals("CATEGORY"))?"id=selected":""  );
            out.write(">\n\t<a href=\"");
            out.print(contextPath);
            // Sub-tab links repeat TSSESSION, ID and CATEGORY, so the chosen category stays
            // selected while moving between list, edit and permissions.
            out.write("/jsp/task/categories/category/Category.jsp?TSSESSION=");
            out.print(sessionid);
            out.write("&ID=");
            out.print(task.getId());
            out.write("&CATEGORY=");
            out.print(curCategory.getId());
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(sessionContext.getLocale(),"MSG_CATEGORIES_LIST"));
            out.write("\n </span>\n  \t    </a>\n</li>\n");
 } 
            out.write('\n');
 if (sessionContext.canAction("viewCategory", curCategory.getTaskId())) { 
            out.write("\n<li ");
            out.print( (t.equals("CATEGORY_EDIT"))?"id=selected":""  );
            out.write(">\n\t\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/categories/catedit/Catedit.jsp?TSSESSION=");
            out.print(sessionid);
            out.write("&ID=");
            out.print(task.getId());
            out.write("&CATEGORY=");
            out.print(curCategory.getId());
            out.write("\">\n  <span>\n \t");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_EDIT"));
            out.write("\n   </span>\n    </a>\n</li>\n");
 } 
            if (sessionContext.canAction("viewCategoryPermissions", curCategory.getTaskId())) { 
            out.write("\n<li ");
            out.print( (t.equals("CATEGORY_PERMISSIONS"))?"id=selected":""  );
            out.write(">\n\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/categories/permissions/Catpermission.jsp?TSSESSION=");
            out.print(sessionid);
            out.write("&ID=");
            out.print(task.getId());
            out.write("&CATEGORY=");
            out.print(curCategory.getId());
            out.write("\">\n <span>\n");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_EDIT_PERMISSIONS"));
            out.write("\n </span>\n   </a>\n</li>\n");
 } 
            out.write("\n</ul>\n\t\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n</div>\n");
} 

if (task!=null) {
            out.write("\n<div class=\"subtabcontent\">");
            out.write('\n');

    // The category list and the delete and edit rights are fetched once for the current task. The
    // rights decide whether the delete column, the checkboxes and the Save and Delete buttons
    // appear.
    java.util.ArrayList categories = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getAvailableCategoryList(sessionContext, taskid);
    boolean deletePermission = sessionContext.canAction("deleteCategory", taskid);
    boolean updatePermission = sessionContext.canAction("editCategory", taskid);            
            
            out.write("\n\n");
            out.write('\n');
if (task!=null) {
            out.print(Help.getHelpTopic(sessionContext,pageName.toString()) );
            out.write("\n<form action=\"");
            out.print(contextPath);
            // The form posts to CategoryAction.jsp. Hidden ID, TSSESSION and CATEGORY fields carry
            // the context, so the action can come back to the same task and selected category.
            out.write("/jsp/task/categories/category/CategoryAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\"  onsubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print(taskid);
            out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(sessionid);
            out.write("\">\n<input type=\"hidden\" name=\"CATEGORY\" value=\"");
            out.print(curCategory.getId());
            out.write("\">\n<tr>\n        <th width='5%'>");
            out.print(I18n.getString(sessionContext,"TERM_SELECT"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sessionContext,"TERM_CATEGORY"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sessionContext,"TERM_WORKFLOW"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sessionContext,"TERM_CONNECTED_TO"));
            out.write("</th>\n\t\t");
 // The header checkbox calls selectAllCheckboxes with the group name delete1, which matches the
 // quickCheckboxSelectGroup attribute of each row's delete checkbox.
 if (sessionContext.canAction("deleteCategory", taskid)){ 
            out.write("\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
            out.print(I18n.getString(sessionContext,"TERM_DELETE"));
            out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n\t\t");
}
            out.write("\n</tr>\n");
// The list is copied into a TreeSet so rows appear in the categories' natural order. Two
// categories that compare as equal would collapse into one row.
for (java.util.Iterator it = new java.util.TreeSet(categories).iterator();it.hasNext();) {
                SecuredCategoryBean cur = (SecuredCategoryBean)it.next();
                boolean canUpdateCategory = cur.canUpdate();
                // Editing a row needs the editCategory right on the category's own task and also
                // on the current task. Together with cur.canUpdate() this decides whether the name
                // is an input field.
                boolean editPermission = sessionContext.canAction("editCategory", cur.getTaskId()) && updatePermission;  
            
            out.write('\n');
 // The current category's row is styled selected with a static icon. Every other row's icon links
 // back to this page with that row's id as CATEGORY.
 if (cur.getId().equals(curCategory.getId())) { 
            out.write("\n<tr class=\"selected\">\n        <td><a href=\"#\"><IMG name=\"s");
            out.print(cur.getId());
            out.write("\"\n                src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.selected.gif\" alt=\"");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_CURRENT"));
            out.write("\" title=\"");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_CURRENT"));
            out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
            out.print(cur.getId());
            out.write("','','");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.selected.h.gif',1)\"></a></td>\n ");
 } else { 
            out.write("\n <tr>\n         <td><a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/categories/category/Category.jsp?TSSESSION=");
            out.print(sessionid);
            out.write("&ID=");
            out.print(task.getId());
            out.write("&CATEGORY=");
            out.print( com.vallalio.tools.Null.stripNullText(cur.getId()));
            out.write("\"><IMG name=\"s");
            out.print(cur.getId());
            out.write("\"\n                src=\"");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.radio.gif\" alt=\"");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_SELECT"));
            out.write("\" title=\"");
            out.print(I18n.getString(sessionContext.getLocale(),"TERM_SELECT"));
            out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
            out.print(cur.getId());
            out.write("','','");
            out.print(contextPath+skinPath);
            out.write("/cssimages/ico.radio.h.gif',1)\"></a></td>\n");
 } 
            out.write("\n\n        <td>\n");
 // Editable names are posted as "category-" + id, so the action can match each submitted name to
 // its category; for example, category 12 sends its name as category-12.
 if (editPermission && canUpdateCategory) { 
            out.write("\n        <INPUT type=\"text\" size=20 maxlength='200' name=\"category-");
            out.print( com.vallalio.tools.Null.stripNullText(cur.getId()));
            out.write("\" value=\"");
            out.print( com.vallalio.tools.Null.stripNullText(HTMLEncoder.encode(cur.getName())));
            out.write("\">\n");
 } else { 
            out.write("\n            ");
            out.print(com.vallalio.tools.Null.stripNullHtml(HTMLEncoder.encode(cur.getName())));
            out.write('\n');
 } 
            out.write("\n        </td>\n\n        <td>\n");
 // The workflow becomes a select named "CATEGORY_WORKFLOW-" + id only when the category is
 // updatable and the adapter allows a workflow change; otherwise the current workflow's name is
 // printed.
 if (cur.canUpdate() && AdapterManager.getInstance().getSecuredCategoryAdapterManager().canChangeWorkflow(sessionContext,cur.getId())) { 
            out.write("\n        <select name=\"CATEGORY_WORKFLOW-");
            out.print( com.vallalio.tools.Null.stripNullText(cur.getId()));
            out.write("\">\n");
// The available workflows are fetched again and sorted for each editable row. The option whose id
// equals the category's workflow id is marked SELECTED.
for (java.util.Iterator it2 = new java.util.TreeSet(AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getAvailableWorkflowList(sessionContext, taskid)).iterator();it2.hasNext();) {
                    SecuredWorkflowBean wf = (SecuredWorkflowBean)it2.next();
            
            out.write("\n        <option ");
            out.print( wf.getId().equals(cur.getWorkflowId())?"SELECTED":"");
            out.write(" value=\"");
            out.print( wf.getId());
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(wf.getName()) );
            out.write("</option>\n");
 } 
            out.write("\n        </select>\n");
 } else { 
            out.write("\n        ");
            out.print( HTMLEncoder.encode(cur.getWorkflow().getName()) );
            out.write('\n');
 } 
            out.write("\n        </td>\n\n        <td>\n                ");
            // Shows the name of the task the category is attached to, rendered through the same
            // task view used for the header path.
            out.print(descr.getView(cur.getTask()).getName());
            out.write("\n        </td>\n\t");
 // The cell is written whenever the delete column header exists, so the columns stay aligned. The
 // checkbox inside appears only with deleteCategory on the category's task and update rights on
 // the category.
 if (deletePermission){ 
            out.write("\n\n        <td width=\"5%\">\n\t\t\t");
 if (sessionContext.canAction("deleteCategory", cur.getTaskId())&& canUpdateCategory) { 
            // Every checked box posts its id under the shared name CATEGORYID, so several
            // categories can be deleted in one submit.
            out.write("\n                <center>\n                <input type=\"checkbox\" name=\"CATEGORYID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
            out.print( cur.getId() );
            out.write("\">\n\t        </center>\n\t\t\t");
 } 
            out.write("\n        </td>\n\t\t\t");
}
            out.write("\n\n        </tr>\n");
}       
            
            out.write('\n');
            out.write('\n');
 // With createCategory on the current task, an extra row offers CATEGORY_NAME and
 // CATEGORY_WORKFLOW fields; its "connected to" cell shows the current task, where a new category
 // would be attached.
 if (sessionContext.canAction("createCategory", taskid)){
            
            out.write("\n                <tr class=\"new\">\n                <td>");
            out.print(I18n.getString(sessionContext,"TERM_ADD_NEW"));
            out.write("</td>\n                <td>\n                <input type=\"text\" name=\"CATEGORY_NAME\" size=20 maxlength='200'>\n                </td>\n                <td>\n                <select name=\"CATEGORY_WORKFLOW\">\n");
for (java.util.Iterator it2 = new java.util.TreeSet(AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getAvailableWorkflowList(sessionContext, taskid)).iterator();it2.hasNext();) {
                            SecuredWorkflowBean w = (SecuredWorkflowBean)it2.next();
                        
            out.write("\n        <option value=\"");
            out.print( w.getId());
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(w.getName()) );
            out.write("</option>\n");
 } 
            out.write("\n        </select>\n                </td>\n                <td>\n                        ");
            out.print(descr.getName());
            out.write("\n                </td>\n");
 // An empty cell stands in for the delete column so the new row has the same number of cells as
 // the header.
 if (deletePermission){ 
            out.write("\n                <td>\n                        &nbsp;\n                </td>\n\t\t\t\t\t");
}
            out.write("\n                </tr>\n");
}
            out.write("\n</table>\n</div>\n");
 // The button names SAVE and DELETE tell the action which operation was chosen. Each button
 // appears only with the matching right, and the controls block is left out when neither right is
 // held.
 if (updatePermission || deletePermission) { 
            out.write("\n                <div class=\"controls\">\n");
 if (updatePermission) { 
            out.write("\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
            out.print( I18n.getString(sessionContext.getLocale(),"BUTTON_SAVE") );
            out.write("\"\n                name=\"SAVE\">\n");
}
            if (deletePermission) { 
            out.write("\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
            out.print( I18n.getString(sessionContext.getLocale(),"BUTTON_DELETE") );
            out.write("\"\n                name=\"DELETE\">\n");
}           
            out.write("\n</div>\n");
}
            out.write("\n</form>\n");
}
            out.write("\n</div>\n</div>\n");
if (task!=null) {
            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
logger.debug("Footer.inc");
            
            out.write('\n');
if (task!=null) {
            out.write("<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor</a>\n    <br>\n    ");
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
            out.write("\n    <br>\n    ");
            // The footer shows either the support-expired message or the assistance text,
            // depending on whether the support expiry time is earlier than the current time.
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()?I18n.getString(sessionContext.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(),"MSG_ASSISTANCE_INFO") );
            out.write("\n    <br>");
            long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
            // 1000*60*60*24*30 ms is 30 days, or 2,592,000,000, which exceeds Integer.MAX_VALUE
            // (2,147,483,647). The long cast makes the product be computed in long without
            // overflowing. The red warning with the date appears when the user's account expires
            // within the next 30 days, or has already expired.
            if (expireDate-((long)1000*60*60*24*30)<System.currentTimeMillis()) {
                
            out.write("<font color=\"red\">");
            out.print( I18n.getString(sessionContext.getLocale(),"MSG_WILL_EXPIRE") );
            out.write("&nbsp;");
            out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
            out.write("</font>");
}
            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed time since startTime was taken at the top of the request, so it covers
            // session lookup, adapter calls and page writing.
            out.print( System.currentTimeMillis()-startTime);
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
}}}}
        } catch (Throwable t) {
            // A SkipPageException ends the page quietly. Any other Throwable, including the
            // AccessDeniedException above, clears the buffered output when a buffer exists and is
            // passed to handlePageException, which forwards to the configured error page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is released in every case, including after an exception, so the
            // factory can reclaim it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
