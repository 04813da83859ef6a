/*
 * Builds the task overview HTML page. It first finds the session: from the first "ts-session"
 * cookie that resolves to a SessionContext, otherwise from the TSSESSION request parameter. With a
 * session, it writes the head, main menu, effective status line, tab bar, overview paragraphs and
 * footer for the task named by the ID parameter. Without one, it writes only a script that sends
 * the browser to the login page. The SessionContext sc, the SecuredTaskBean secTask, taskId and
 * the token tss are shared by every section, and tss is appended to the links so the next page can
 * find the session. Each tab and paragraph appears only if its sc.canAction check passes, and many
 * also need the ACL result canPerformActions.
 */
package com.vallalio.jsp.task.overview;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredReportBean;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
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

public final class TaskOverview_jsp extends HttpJspBase
    implements JspSourceDependent {


    /**
     * Context-relative paths of the fragments this page is assembled from, handed to the JSP
     * container through getDependants.
     */
    private static Vector _jspx_dependants;

    static {
        // The initial capacity of 7 equals the number of paths added below.
        _jspx_dependants = new Vector(7);
        _jspx_dependants.add("/jsp/task/overview/../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/overview/../../Imports.inc");
        _jspx_dependants.add("/jsp/task/overview/../../Header.inc");
        _jspx_dependants.add("/jsp/task/overview/../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/overview/../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/overview/../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/overview/../../Footer.inc");
    }

    /**
     * Returns the shared static vector itself, so every caller gets the same list instance.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the whole page in one pass through a buffered JspWriter. The buffer lets the catch
     * block discard partial output and lets the KEY branch forward the request before anything
     * reaches the client.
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
            // The arguments set "/jsp/Error.jsp" as the error page, create no HTTP session
            // (false), use a 131072-byte buffer and turn on autoflush. The large buffer keeps the
            // header output unflushed until the forward at the KEY check and the clearBuffer in
            // the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


out.write('\n');
out.write('\n');

// Key used twice: for the localized title "PAGE_TASK_OVERVIEW" and to pick which tab is marked
// selected.
String pageName = new String("TASK_OVERVIEW");

out.write('\n');
out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    Logger l = new Logger("JSP");
    // Start of the timing shown as "Response time" in the footer, so page context setup before
    // this line is not counted.
    long startTime = System.currentTimeMillis();
    String contextPath = request.getContextPath();
    SessionContext sc = null;
    // All parameter reads below go through this wrapper, which is built with the configured
    // character encoding, rather than through the raw request.
    RequestWrapper request1 = new RequestWrapper(request, Config.getInstance().getEncoding());
    // Keeps the value "cookie" when the session comes from a cookie. Otherwise it is replaced by
    // the TSSESSION parameter, and either way it is copied into the TSSESSION of the links and
    // forms below.
    String tss = "cookie";
    // getCookies can return null when the request has no cookies, so the list is built only when
    // cookies exist.
    if (request.getCookies() != null) {
        List cookieList = Arrays.asList(request.getCookies());
        ListIterator iter = cookieList.listIterator();
        // Stops at the first ts-session cookie whose value resolves to a session. A cookie whose
        // value yields null does not end the search, so a later ts-session cookie is still tried.
        while (iter.hasNext() && sc==null) {
            Cookie cookie = (Cookie) iter.next();
            if (cookie.getName().equals("ts-session")) {
                sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
                if (sc!=null)
                    sc.setSessionInCookies(true);
            }
        }
    }

    // Fallback to the TSSESSION parameter when no cookie produced a session. If this lookup also
    // gives null, the final else branch writes the login redirect.
    if (sc == null) {
        tss = request1.getParameter("TSSESSION");
        sc = SessionManager.getInstance().getSessionContext(tss);
        if (sc!=null)
            sc.setSessionInCookies(false);
    }

    // Replaces the plain "text/html" set earlier with one that names the configured charset. The
    // three headers that follow turn off caching, and an Expires date of 0 is the epoch, so the
    // page counts as already expired.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    // Everything up to the matching else runs only when a session was found.
    if (sc != null)  {
    LinkManager lm = new LinkManager(sc, contextPath);
    int subsection = 0;
    String requestURI = request.getRequestURI();
    // The "/task/" test runs second, so a URI containing both segments ends with subsection 2. For
    // this page's own path, "/jsp/task/overview/...", subsection is 2 and the task menu item is
    // marked active.
    if (requestURI.indexOf("/user/")!=-1) subsection = 1;
    if (requestURI.indexOf("/task/")!=-1) subsection = 2;
    String skinPath = Config.getSkinPath();
    
    String tid = null;

out.write('\n');
out.write('\n');

	l.debug("TaskHeader.inc");

out.write("\n\n<html>\n<!-- task header -->\n");


    // Falls back to task "1" when ID is missing or the user cannot see the requested task. For
    // example, ID=57 with taskOnSight false renders the overview of task 1.
    String taskId = request1.getParameter("ID", "1");
    if (!sc.taskOnSight(taskId))
        taskId = "1";

    // secTask is created only after the visibility check above. canPerformActions is the ACL
    // result for the bean's id and gates the tabs and paragraphs that need more than a canAction
    // grant.
    SecuredTaskBean secTask = new SecuredTaskBean(taskId, sc);
    TaskViewHTMLShort taskView = new TaskViewHTMLShort(secTask, contextPath, skinPath);
    boolean canPerformActions = sc.allowedByACL(secTask.getId());
    secTask.getWorkflow();

out.write('\n');

	l.debug("Header.inc");

out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
out.print(  Config.getInstance().getEncoding() );
out.write("\">\n<title>");
out.print( I18n.getString(sc.getLocale(), "PAGE_" + pageName) );
out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( contextPath + skinPath);
out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( contextPath + skinPath);
out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print( contextPath);
out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
out.print(  contextPath );
out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
out.print( contextPath);
out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print( contextPath);
out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
out.print( contextPath);
out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print( contextPath);
out.write("/html/quickSelect.js\"></script>\n\n ");
out.write("\n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
out.print( contextPath);
out.write("\";\nvar decSep = \"");
// Gives client scripts the decimal separator of the user's locale, for example ',' for a locale
// that writes 1,5.
out.print( new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator() );
out.write("\";\nvar WIN_CLOSE_MSG = \"");
out.print( I18n.getString(sc.getLocale(), "MSG_WIN_CLOSE") );
out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
out.print( I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN") );
out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
out.print( contextPath  +skinPath );
out.write("/style.js\"></script>\n\n");
out.write("\n<script type=\"text/javascript\" src=\"");
out.print( contextPath );
out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
out.write('\n');


	// Repeats the visibility check on the bean's id. The exception goes to the catch block, which
	// clears the buffered head and passes control to the error page set in the page context.
	if (!sc.taskOnSight(secTask.getId())) throw new AccessDeniedException("task access denied.");

out.write('\n');

	l.debug("Mainmenu.inc");

out.write('\n');

    String userId = sc.getUserId();

out.write("\n<div class=\"login\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO"));
out.write(" <a href=\"");
// Link to the user's own entry, built by LinkManager from an event string and the user id rather
// than written as a literal URL.
out.print( lm.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()) );
out.write("\">");
// The user name is HTML-encoded because it is user data placed inside the page body.
out.print( HTMLEncoder.encode(sc.getUser().getName()) );
out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
out.print( contextPath);
out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
// Marks the user menu cell as active only in the /user/ subsection.
out.print( subsection==1 ? "id=\"active\"":"" );
out.write(">\n    <a href=\"");
out.print( lm.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()) );
out.write("\">\n    <img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sc.getLocale(), "TERM_USER_MANAGEMENT"));
out.write("\n    </a>\n    </td>\n  <td ");
out.print( subsection==2 ? "id=\"active\"":"" );
out.write(">\n    <a href=\"");
out.print( lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "") );
out.write("\">\n    <img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sc.getLocale(), "TERM_TASK_MANAGEMENT"));
out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
out.print( contextPath );
// The logout link carries tss, which is "cookie" when the session came from a cookie.
out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
out.print(tss);
out.write("\">\n    <img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
out.print( I18n.getString(sc.getLocale(), "TERM_LOGOUT"));
// The quick-jump form posts KEY back to this page without an ID, which triggers the task-number
// forward further down.
out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
out.print( contextPath);
out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print(tss);
out.write("\">\n ");
 if (sc!=null) { 
// The KEY field is prefilled with the localized "number" label, and the onfocus handler clears it
// only while it still holds exactly that label.
out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
out.print( I18n.getString(sc.getLocale(), "TERM_NUMBER") );
out.write("\" onfocus=\"if (this.value=='");
out.print( I18n.getString(sc.getLocale(), "TERM_NUMBER") );
out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
out.print( I18n.getString(sc.getLocale(), "MSG_GO"));
out.write("\" name=\"F\">\n");
 } 
out.write("\n</form>\n</td>\n</tr>\n</table>");
out.write("\n<div class=\"logo\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS"));
out.write(" <b>[");

    // The TreeSet sorts the effective statuses by their natural ordering and merges statuses that
    // compare equal. The list comes from the ACL adapter for this task and user.
    TreeSet treeSet = new TreeSet();
    if ( secTask!= null )
        treeSet.addAll (AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, secTask.getId(), sc.getUserId()));
    else
        treeSet.add(sc.getUser().getPrstatus());
    Iterator statusIter = treeSet.iterator();
    while (statusIter.hasNext()) {
        SecuredPrstatusBean defRole = (SecuredPrstatusBean) statusIter.next();
        out.print(Null.stripNullHtml(HTMLEncoder.encode(defRole.getName())));
        // Writes the separator only between names. For example, statuses A and B print as
        // "A,&nbsp;B", with nothing after the last one.
        if (statusIter.hasNext()) out.print(",&nbsp;");
    }

out.write("]</b>");
out.write("\n<br>\n<div class=\"logopath\"><nobr>");
out.print( I18n.getString(sc.getLocale(), "TERM_FULL_PATH"));
out.write(":</nobr></div>");
// Full task path with a permanent link, produced by TaskViewHTMLShort from secTask, contextPath
// and skinPath.
out.print(taskView.getFullPathWithPermLink());
out.write("\n</div>\n<div class=\"task\">");

    String currentPage = pageName.toString();

out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
out.print( I18n.getString(sc.getLocale(), "PAGE_" + currentPage) );
out.write("';\n</script>\n");
 // task navigation by number
 if (request1.getParameter("ID")==null && request1.getParameter("KEY")!=null) {
     // The link from LinkManager starts with the context path, while a ServletContext dispatcher
     // expects a context-relative path, so the prefix is cut off. For example, with context "/app"
     // the link "/app/jsp/..." becomes "/jsp/...".
     RequestDispatcher rd = getServletConfig().getServletContext().getRequestDispatcher(lm.getLinkByEvent("/jsp/task/overview/TaskOverview.jsp|KEY", request1.getParameter("KEY")).substring(contextPath.length()));
     if (rd!=null) {
         // forward works here only because the output written so far is still in the buffer.
         // Returning ends this page, and the finally block still releases the page context.
         rd.forward(request, response);
         return;
     }
 }

out.write('\n');
out.write('\n');

	l.debug("TaskInfo.inc");

out.write('\n');

	l.debug("TaskTabs.inc");

out.write('\n');

	currentPage = pageName.toString();

out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // Every tab link repeats ID and TSSESSION. On this page currentPage is TASK_OVERVIEW, so only
 // this tab gets id=selectedtab, and the other page names tested in the later tabs do not match
 // here.
 if (sc.taskOnSight(taskId)) { 
out.write("\n\n<li ");
out.print( currentPage.equals("TASK_OVERVIEW") ? "id=selectedtab" : ""  );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
out.print( taskId );
out.write("&TSSESSION=");
out.print(tss);
out.write("\">\n\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
out.write("\n</span>\n</a>\n</li>\n\n");
 }

out.write('\n');
 // The subtasks tab needs a non-null child count above 0 and the viewTaskList grant. A task with
 // no recorded children gets no tab.
 if (secTask.getChildrenCount()!=null && secTask.getChildrenCount().intValue()>0 && sc.canAction("viewTaskList", taskId)) { 
out.write("\n<li ");
out.print( currentPage.equals("CUSTOMIZE_SUBTASKS") || currentPage.equals("VIEW_SUBTASKS") ? "id=selectedtab" : ""  );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
out.print( taskId );
out.write("&TSSESSION=");
out.print(tss);
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_SUBTASKS"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (sc.canAction("viewTaskFilterList", taskId)) { 
out.write("\n<li ");
out.print( currentPage.equals("FILTER_LIST") || currentPage.equals("FILTER_EDIT") || currentPage.equals("FILTER_SUBSCRIBE") || currentPage.equals("NOTIFY_FILTER") ? "id=selectedtab" : ""  );
out.write(">\n        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/filter/ListFilter.jsp?ID=");
out.print( taskId );
out.write("&TSSESSION=");
out.print(tss);
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_FILTERS"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 // The tabs that also test canPerformActions need the ACL on the task as well as the named action
 // grant.
 if (canPerformActions && sc.canAction("viewTask", taskId)) { 
out.write("\n<li ");
out.print( currentPage.equals("VIEW_TASK") || currentPage.equals("CUSTOMIZE_TASK") || currentPage.equals("XML_EXPORT") || currentPage.equals("MAILIMPORT") || currentPage.equals("TASK_EDIT") || currentPage.equals("UPLOADS") || currentPage.equals("SIMILAR") || currentPage.equals("MESSAGES") ? "id=selectedtab" : ""  );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
out.print( taskId );
out.write("&TSSESSION=");
out.print(tss);
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_VIEW_TASK"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (canPerformActions && sc.canAction("viewAccessControl", taskId)) { 
out.write("\n<li ");
out.print( currentPage.equals("ASSIGNED_STATUSES") || currentPage.equals("EFFECTIVE_STATUSES") ? "id=selectedtab" : ""  );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
out.print( taskId );
out.write("&TSSESSION=");
out.print(tss);
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_ACL"));
out.write("\n</span>\n\n</a>\n</li>\n");
 } 
 // Reports share the child-count condition with subtasks, so a leaf task shows neither tab.
 if (secTask.getChildrenCount()!=null && secTask.getChildrenCount().intValue()>0 && sc.canAction("viewReportList", taskId)) { 
out.write("\n<li ");
out.print( currentPage.equals("REPORT_VIEW") || currentPage.equals("REPORT_LIST") ? "id=selectedtab" : ""  );
out.write(">\n<a href=\"");
// Builds the href by concatenation in one print, unlike the other tabs, but produces the same ID
// and TSSESSION query.
out.print( contextPath+"/jsp/task/reports/ListReport.jsp?ID="+taskId+"&TSSESSION="+tss );
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_REPORTS"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (canPerformActions && sc.canAction("viewCategoryList", taskId)) { 
out.write("\n<li ");
out.print( currentPage.equals("CATEGORY_EDIT") || currentPage.equals("CATEGORY") || currentPage.equals("CATEGORY_PERMISSIONS") ? "id=selectedtab" : ""  );
out.write(">\n<a href=\"");
out.print( contextPath );
out.write("/jsp/task/categories/category/Category.jsp?ID=");
out.print( taskId );
out.write("&TSSESSION=");
out.print(tss);
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_CATEGORIES"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
out.write("\n\n");
 if (canPerformActions && sc.canAction("viewWorkflowList", taskId)) { 
out.write("\n<li ");
out.print( currentPage.equals("WORKFLOW_EDIT") || currentPage.equals("STATE_LIST") || currentPage.equals("MSTATUS_LIST") || currentPage.equals("WORKFLOW") || currentPage.equals("TRANSITIONS_EDIT") || currentPage.equals("PRIORITY_EDIT") || currentPage.equals("CUSTOMIZE_WORKFLOW") || currentPage.equals("MSTATUS_PERMISSIONS")  ? "id=selectedtab" : ""  );
out.write(">\n        <a href=\"");
out.print( contextPath );
out.write("/jsp/task/workflow/Workflow.jsp?ID=");
out.print( taskId );
out.write("&TSSESSION=");
out.print(tss);
out.write("\">\n<span>\n<img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_TAB_WORKFLOW"));
out.write("\n</span>\n</a>\n</li>\n");
 } 
out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
out.write("\n<div class=\"tabcontent\">\n");
out.write("\n<div class=\"overview\">\n<div class=\"text\">\n      ");
out.print( I18n.getString(sc.getLocale(), "MSG_CURRENT_TASK_IS"));
out.write(" <b>");
out.print( Null.stripNullHtml(HTMLEncoder.encode(secTask.getName())) );
out.write("</b>\n</div>\n");

    // The task creation paragraph needs both the ACL and the createTask grant.
    if (canPerformActions && sc.canAction("createTask", taskId)) {

out.write("\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.addtask.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_HOW_CREATE_TASK"));
out.write("\n</div>\n<div class=\"content\">\n");
 
      ArrayList trueAvailableCategoryList = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getAvailableCategoryList(sc, taskId);
      ArrayList canCreateTaskList = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getCreatableCategoryList(sc, taskId);
      // retainAll keeps only creatable categories that are also available, judged by equals. For
      // example, available {A,B} and creatable {B,C} leave {B}.
      canCreateTaskList.retainAll(trueAvailableCategoryList);
      // An empty intersection replaces the form with the "no category available" message.
      if (canCreateTaskList.size() != 0) {

out.write('\n');
out.print( I18n.getString(sc.getLocale(), "HELP_TERM_ADD_NEW_TASK"));
out.write("\n<br>\n<form method=\"POST\" action=\"");
out.print( contextPath );
out.write("/jsp/task/TaskAdd.jsp\" onsubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n<th>\n<input type=hidden name=\"TSSESSION\" value=\"");
out.print(tss);
out.write("\">\n");
out.print( I18n.getString(sc.getLocale(), "TERM_CATEGORY") );
// The default option's value is the same localized MSG_NOT_CHOOSEN text the head exposes to
// scripts as MSG_NOT_CHOOSEN, and the select's alt attribute carries the mustChoose rule.
out.write("\n</th>\n<td>\n<select name=\"CATEGORY\" alt=\"mustChoose(");
out.print( I18n.getString(sc.getLocale(), "MSG_CHOOSE_CATEGORY") );
out.write(")\">\n\n        <option selected value=\"");
out.print( I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN") );
out.write("\">");
out.print( I18n.getString(sc.getLocale(), "MSG_CHOOSE_ONE"));
out.write("</option>\n");

            // The TreeSet lists the categories in their natural order and drops entries that
            // compare equal.
            Iterator catIter = new TreeSet(canCreateTaskList).iterator();
            while (catIter.hasNext()) {
                SecuredCategoryBean category = (SecuredCategoryBean) catIter.next();
                if(trueAvailableCategoryList.contains(category)){

out.write("\n                <option value=");
out.print( category.getId() );
out.write('>');
// Category names are HTML-encoded, then passed through Null.stripNullText before they are written
// as option text.
out.print( Null.stripNullText(HTMLEncoder.encode(category.getName())) );
out.write(" </option>\n");

                }
            }

out.write("\n\n        </select>\n        </td>\n        </tr>\n        <tr>\n        <th>\n        ");
out.print( I18n.getString(sc.getLocale(), "TERM_TASK_NAME"));
// The hidden ID submits the current task's id with the new task's category and name.
out.write("\n        </th>\n        <td>\n        <textarea name=\"NAME\" maxlength='200' cols=60 rows=2 alt=\">0\"></textarea>\n        <input type=\"hidden\" name=\"ID\" value=\"");
out.print(secTask.getId());
out.write("\"><br>\n        </td>\n        </tr>\n        </table>\n                        </div>\n        <div class=\"controls\">\n                <input type=\"submit\"  class=\"iconized\"\n                                value=\"");
out.print( I18n.getString(sc.getLocale(), "BUTTON_ADD_NEW"));
out.write("\"\n                name=\"NEW\">\n        </div>\n        </form>\n");
 } else { 
out.write("\n    ");
out.print( I18n.getString(sc.getLocale(), "MSG_NO_AVAIL_CATEGORY_FOR_TASK_CREATION"));
out.write('\n');
 } 
out.write("\n</div>\n</div>\n");
 } 
out.write('\n');

	// The subtask browsing paragraph uses the same child-count and viewTaskList condition as the
	// subtasks tab.
	if (secTask.getChildrenCount()!=null && secTask.getChildrenCount().intValue() > 0 && sc.canAction("viewTaskList", taskId)) {

out.write("\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_HOW_BROWSE_SUBTASKS"));
out.write("\n</div>\n<div class=\"content\">\n");
out.print( I18n.getString(sc.getLocale(), "HELP_HOW_BROWSE_SUBTASKS"));
out.write("\n<ul>\n");

            // Filters are sorted through a TreeSet, and only those whose filter type id equals "1"
            // are listed. Each link goes to ChangeFilterAction with the task, the filter id and
            // the session token.
            ArrayList tfL = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFilterList(sc, taskId);
            Iterator fltIter = new TreeSet(tfL).iterator();
            while (fltIter.hasNext()) {
                SecuredFilterBean t = (SecuredFilterBean) fltIter.next();
                if (t.getFilterTypeId().equals("1")) {
                
out.write("\n        <li><a href=\"");
out.print( contextPath);
out.write("/jsp/task/subtasks/ChangeFilterAction.jsp?ID=");
out.print(taskId);
out.write("&FILTERID=");
out.print(t.getId());
out.write("&TSSESSION=");
out.print(tss);
out.write('"');
out.write('>');
out.print(Null.stripNullHtml(HTMLEncoder.encode(t.getName())));
out.write("</a> ");
out.print(Null.stripNullHtml(HTMLEncoder.encode(t.getDescription())));
out.write("</li>\n");
 
                }
            }

out.write("\n</ul>\n</div>\n</div>\n");
 } 
out.write('\n');

	// The task-properties paragraph needs the ACL and viewTask. Each item inside checks its own
	// action grant for taskId.
	if (canPerformActions && sc.canAction("viewTask", taskId)) {

out.write("\n\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_HOW_TASK_PROPERTIES"));
out.write("\n</div>\n<div class=\"content\">\n<ul>\n        ");
 if (sc.canAction("viewTask", taskId)) { 
out.write("\n  <li>\n        ");


  // The anchor HTML is built first and passed as the single argument of the localized message,
  // which places the link inside its sentence.
  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/TaskInfo.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">\n"
  +I18n.getString(sc.getLocale(), "MSG_VIEW")+"\n</a>";

out.write("\n         ");
out.print( I18n.getString(sc.getLocale(), "MSG_CURRENT_TASK_PROPERTIES", new String[]{open})  );
out.write("\n        </li>\n");
 } 
out.write("\n\n");

    // The category's editability is checked for this task. The edit item appears with the editTask
    // grant when the category is editable or when the request carries a newTask parameter.
    boolean customizable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(sc, taskId, secTask.getCategory().getId());
    if (sc.canAction("editTask", taskId) && (  customizable || request1.paramAvailable("newTask"))) {

out.write("\n    <li>\n    ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">\n"
  +I18n.getString(sc.getLocale(), "TERM_EDIT")+"\n</a>";

out.write("\n     ");
out.print( I18n.getString(sc.getLocale(), "MSG_CURRENT_TASK_PROPERTIES", new String[]{open})  );
out.write("\n    </li>\n");
 } 
out.write("\n    ");
 // The uploads listing is offered only when the task has attachments. The attach-file item below
 // sits inside this block, so it needs viewUploads as well as createUploads.
 if (sc.canAction("viewUploads", taskId)) {
        if (secTask.hasAttachments()) { 

out.write("\n        <li>\n    ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">";
  String tuploads = open + I18n.getString(sc.getLocale(), "MSG_TAB_UPLOADS") + "</a>";

// println adds a line separator after the message, which has no visible effect in the HTML output.
out.println(I18n.getString(sc.getLocale(), "MSG_UPLOADS_OVERVIEW", new String[]{tuploads}));

out.write("\n        </li>\n    ");
 } 
 if (sc.canAction("createUploads", taskId)) { 
out.write("\n        <li>\n    ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">";
  String tuploads = open + I18n.getString(sc.getLocale(), "MSG_ATTACH_FILE") + "</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_UPLOADS_OVERVIEW_2", new String[]{tuploads}));

out.write("\n        </li>\n    ");
 } 
 } 
out.write('\n');
 if (sc.canAction("viewMessage", taskId)) { 
out.write("\n<li>\n    ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/messages/Messages.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">";
  String tmessages = open + I18n.getString(sc.getLocale(), "MSG_TAB_MESSAGE") + "</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_MESSAGES_OVERVIEW", new String[]{tmessages}));

out.write("\n    </li>\n  ");
 } 
out.write("\n  ");
 if (sc.canAction("viewSimilar", taskId)) { 
out.write("\n  <li>\n      ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/similar/Similar.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">";
  String tsimilar = open + I18n.getString(sc.getLocale(), "TERM_SIMILAR") + "</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_SIMILAR_OVERVIEW", new String[]{tsimilar}));

out.write("\n      </li>\n");
 } 
out.write('\n');
out.write("\n");
 if (sc.canAction("viewTaskCustomization", taskId)) { 
out.write("\n<li>\n    ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">";
  String customize = open + I18n.getString(sc.getLocale(), "MSG_CUSTOMIZE") + "</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_CUSTOMIZE_OVERVIEW", new String[]{customize}));

out.write("\n    </li>\n\n");
 } 
out.write("\n");
 // The move item links to the task edit page with the TERM_MOVE label and is never shown for the
 // fallback root task "1".
 if (sc.canAction("editTaskParent", taskId) && sc.canAction("editTaskParent", taskId) && !taskId.equals("1")) { 
out.write("\n<li>\n    ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">\n";
  String tmove = open + I18n.getString(sc.getLocale(), "TERM_MOVE") + "</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_CURRENT_TASK_PROPERTIES", new String[]{tmove}));

out.write("\n    </li>\n\n");
 } 
out.write("\n");
 if (sc.canAction("exportTask", taskId)) { 
out.write("\n<li>\n    ");


  String open="<a href=\"" +contextPath+"/jsp/task/viewtask/export/Export.jsp?TSSESSION="+tss+"&ID="+secTask.getId()+"\">\n";
  String texport = open + I18n.getString(sc.getLocale(), "TERM_EXPORT") + "</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_EXPORT_OVERVIEW", new String[]{texport}));

out.write("\n    </li>\n\n");
 } 
out.write('\n');

    boolean deletable = false;
    // Deletion needs the deleteTask grant, a deletable category, a non-null parent id and the ACL
    // on that parent. The delete action is sent with ID set to the parent, so a task without a
    // parent gets no delete item.
    if (sc.canAction("deleteTask", taskId) &&  AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryDeletable(sc, taskId, secTask.getCategory().getId()) && secTask.getParentId()!= null && sc.allowedByACL( secTask.getParentId())) deletable = true;

    if (sc.canAction("deleteTask", taskId) && deletable) {

out.write("\n<script type=\"text/javascript\">\nfunction deleteTask() {\n    if(confirm(\"");
// The confirm text includes the task number prefixed with "#", for example "#42". The page
// navigates to the delete action only when the user confirms.
out.print( I18n.getString(sc.getLocale(), "MSG_DELETE_TASK", new String[]{"#" + secTask.getNumber()}));
out.write("\")==true)document.location=\"");
out.print( contextPath+"/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION="+tss+"&DELETE=TRUE&SELTASK="+secTask.getId()+"&ID="+secTask.getParentId());
out.write("\";\n}\n</script>\n<li>\n    ");


  // The anchor calls the deleteTask function written just above, so the confirmation runs before
  // any request is made.
  String del = "<a href=\"javascript:{deleteTask()}\">" + I18n.getString(sc.getLocale(), "BUTTON_DELETE") + "</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_OVERVIEW_TASK_DELETE", new String[]{del}));

out.write("\n    </li>\n\n");
 } 
out.write("\n</ul>\n</div>\n</div>\n");
 } 

	// The clipboard paragraph needs only the ACL on the task. Cut also needs editTaskParent, while
	// copy and copy-with-subtasks appear whenever the paragraph does.
	if (sc.allowedByACL(taskId)) {

out.write("\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.clipboard.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_HOW_TASK_CLIPBOARD") );
out.write("\n</div>\n<div class=\"content\">\n<ul>\n");
 if (sc.canAction("editTaskParent", taskId)) { 
out.write("\n<li>\n");


  // The clipboard actions all go to TaskDelAction with both SELTASK and ID set to the current
  // task, and a flag parameter (CUT, SINGLE_COPY, RECURSIVELY_COPY, PASTE) selects the operation.
  String cut = "<a href=\"" +contextPath+"/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION="+tss+"&CUT=TRUE&SELTASK="+taskId+"&ID="+taskId+"\">\n"
        +I18n.getString(sc.getLocale(), "TERM_CUT")+"</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_CUT_OVERVIEW", new String[]{cut}));

out.write("\n</li>\n");
 } 
out.write("\n<li>\n");


  String copy = "<a href=\"" +contextPath+"/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION="+tss+"&SINGLE_COPY=TRUE&SELTASK="+taskId+"&ID="+taskId+"\">\n"
  +I18n.getString(sc.getLocale(), "TERM_TO_COPY")+"</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_COPY_OVERVIEW", new String[]{copy}));

out.write("\n</li>\n");
out.write("\n<li>\n");


  String rcopy = "<a href=\"" +contextPath+"/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION="+tss+"&RECURSIVELY_COPY=TRUE&SELTASK="+taskId+"&ID="+taskId+"\">\n"
  +I18n.getString(sc.getLocale(), "MSG_COPY_WITH_SUBTASKS")+"</a>";

// Copy with subtasks reuses the MSG_COPY_OVERVIEW sentence, and only the link label differs from
// the single copy.
out.println(I18n.getString(sc.getLocale(), "MSG_COPY_OVERVIEW", new String[]{rcopy}));

out.write("\n</li>\n");
 // paste is offered only if every category of the clipboard tasks can be created here
    if (sc.getAttribute("TASKS")!=null && canPerformActions && sc.canAction("createTask", taskId)) {
       // Category ids stored in the session alongside the clipboard tasks. Each one is resolved to
       // a bean and checked against the same creatable-and-available intersection used by the
       // creation form.
       String[] ids = (String[]) sc.getAttribute("CATEGORIES");
       boolean canPaste = false;
        ArrayList trueAvailableCategoryList = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getAvailableCategoryList(sc, taskId);
        ArrayList canCreateTaskList = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getCreatableCategoryList(sc, taskId);
       canCreateTaskList.retainAll(trueAvailableCategoryList);
       // canPaste ends true only if every category id is in the intersection, and the loop stops
       // at the first miss. For example, ids {A,B} with allowed {A} give false at B, and an empty
       // array leaves it false.
       for (int i =0; i<ids.length; i++){
           SecuredCategoryBean cat = AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(sc, ids[i]);
           if(!canCreateTaskList.contains(cat)) {
               canPaste = false;
               break;
           } else canPaste = true;
       }
       if(canPaste){

out.write("\n<li>\n");


  String paste = "<a href=\"" +contextPath+"/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION="+tss+"&PASTE=TRUE&SELTASK="+taskId+"&ID="+taskId+"\">\n"
  +I18n.getString(sc.getLocale(), "TERM_PASTE")+"</a>";

out.println(I18n.getString(sc.getLocale(), "MSG_PASTE_OVERVIEW", new String[]{paste}));

out.write("\n</li>\n");
 
        }
    }

out.write("\n</ul>\n</div>\n</div>\n\n");
 } 

	// The reports paragraph uses the same child-count and viewReportList condition as the reports
	// tab.
	if (secTask.getChildrenCount()!=null && secTask.getChildrenCount().intValue() > 0 && sc.canAction("viewReportList", taskId)) {

out.write("\n<div class=\"paragraph\">\n<div class=\"topic\"><img src=\"");
out.print( contextPath+skinPath );
out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
out.print( I18n.getString(sc.getLocale(), "MSG_HOW_VIEW_REPORTS"));
out.write("\n</div>\n<div class=\"content\">\n");
out.print( I18n.getString(sc.getLocale(), "HELP_HOW_VIEW_REPORTS"));
out.write("\n<ul>\n");

            List reportList = AdapterManager.getInstance().getSecuredReportAdapterManager().getReportList(sc, taskId);
            // A null report list leaves the list element empty instead of failing. A non-null list
            // is sorted through a TreeSet.
            if (reportList != null) {
                Iterator reportIter = new TreeSet(reportList).iterator();
                while (reportIter.hasNext()) {
                    SecuredReportBean report = (SecuredReportBean) reportIter.next();
                
out.write("\n        <li><a href=\"");
out.print( contextPath +"/jsp/task/reports/view/ViewReport.jsp?TSSESSION="+tss+"&REPORTID="+report.getId()+"&ID="+taskId);
out.write('"');
out.write('>');
out.print(Null.stripNullHtml(HTMLEncoder.encode(report.getName())));
out.write("</a> ");
// Each report names its source filter through MSG_BASED_ON, with the filter name HTML-encoded.
out.print(I18n.getString(sc.getLocale(), "MSG_BASED_ON", new String[]{Null.stripNullHtml(HTMLEncoder.encode(report.getFilter().getName()))}));
out.write("</li>\n");

                }
            }

out.write("\n</ul>\n</div>\n</div>\n  ");
 } 
out.write("\n</div>\n\n</div>\n\n");
out.write('\n');
out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");


	l.debug("Footer.inc");

out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc) );
out.write("\n    <br>\n    ");
// Shows the expired-support message once the support expiry time in milliseconds is earlier than
// the current time, and the assistance message otherwise.
out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc) < System.currentTimeMillis() ? I18n.getString(sc.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO"));
out.write("\n    <br>");

    long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());
    // 30 * 24 * 3600 is 2,592,000 and fits in int, and multiplying by 1000L widens the product to
    // long (2,592,000,000 ms, 30 days) with no int overflow. An account expiring in 10 days, or
    // already expired, gets the red warning with its formatted date.
    if (userExpireDate - 30 * 24 * 3600 * 1000L < System.currentTimeMillis()) {
        out.write("<font color=\"red\">");
        out.print(I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE"));
        out.write("&nbsp;");
        out.print(sc.getUser().getDateFormatter().parse(new Timestamp(userExpireDate)));
        out.write("</font>");
    }

out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
// Elapsed milliseconds since startTime, measured just before the closing tags are written.
out.print( System.currentTimeMillis() - startTime );
out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
} else {

// location.replace on the top window sends the whole frame set to the login page and keeps this
// page out of the browser history.
out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
// The full request URL and query string are URL-encoded as UTF-8 so they travel as one last_path
// value. For example, "...TaskOverview.jsp?ID=5" becomes "...TaskOverview.jsp%3FID%3D5".
out.print(contextPath + "/jsp/login/Login.jsp" + "?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
out.write("');\n            </script>\n        ");

    }

        } catch (Throwable t) {
            // SkipPageException is ignored. Any other throwable first discards the buffered
            // output, then goes to handlePageException, which uses the "/jsp/Error.jsp" error page
            // set when the page context was created.
            if (!(t instanceof SkipPageException)){
                // Restores the page's top-level writer before clearing it, so the buffer being
                // emptied is the one the page wrote to.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the return after a forward and after an exception, so
            // the page context is handed back to the factory each time one was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
