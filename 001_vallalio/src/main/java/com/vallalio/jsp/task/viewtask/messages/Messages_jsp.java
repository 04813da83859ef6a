/*
 * Renders the message page of one task for a logged-in user: it resolves the session, then writes
 * the page header, the main menu, the task tabs, the message entry form, the message history and
 * the footer. The session comes from a ts-session cookie or else a TSSESSION request parameter,
 * and every later step depends on it being found. Without a session, the page only writes a script
 * that sends the browser to the login page. The task id is read once and reused by every
 * permission check, link and form field. A thrown exception discards buffered output and passes
 * the error to the configured error page.
 */
package com.vallalio.jsp.task.viewtask.messages;

import com.vallalio.kernel.cache.Action;
import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskListView;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.secured.SecuredPrstatusBean;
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
 * Servlet that produces the whole page from _jspService; the fragment list below is exposed
 * through JspSourceDependent.
 */
public final class Messages_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Context-relative paths of the .inc fragments this page depends on, kept in a fixed static
     * vector filled once at class load.
     */
    private static Vector _jspx_dependants = new Vector(8);

    static {
        _jspx_dependants.add("/jsp/task/viewtask/messages/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/viewtask/messages/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/viewtask/messages/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/viewtask/messages/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/messages/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/viewtask/messages/../TaskSubMenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/messages/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/viewtask/messages/../../../Footer.inc");
    }

    /**
     * Returns the shared fragment list, which JspSourceDependent exposes so the container can tell
     * when one of those files has changed.
     */
    @Override
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the full response in one pass, in this order: session lookup, header, menus, tabs,
     * message form, history, footer; the try block routes any failure to the error page.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            // The default factory supplies the PageContext here and gets it back in the finally
            // block, so both calls must use the same factory.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments set the error page to /jsp/Error.jsp, request no HTTP session, use a
            // 131072-byte (128 KB) buffer and turn on auto-flush; output that has not yet been
            // flushed can still be discarded by the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            // A second reference to the original writer, so the catch block can clear that
            // writer's buffer.
            _jspx_out = out;

            out.write('\n');
            out.write('\n');

                 // Page key used for the title (PAGE_MESSAGES), for tab and sub-tab highlighting
                 // and for the help topic.
                 final String pageid = "MESSAGES";
            
        
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

        // The debug calls through this logger record which page section is being rendered.
        Logger log = new Logger("JSP");

        // Start time in milliseconds; the footer subtracts it from the current time to show the
        // response time.
        long tmpl = System.currentTimeMillis();
        String context_path = request.getContextPath();
        SessionContext sessionContext = null;

        // Request parameters are read through this wrapper using the configured character
        // encoding.
        RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding() );
        // Stays "cookie" when the session came from a cookie; otherwise it is replaced by the
        // TSSESSION parameter value, and it is echoed into every TSSESSION link and hidden field
        // below.
        String sessionString = "cookie";
        // getCookies returns null when the request carries no cookies, so the cookie search is
        // skipped in that case.
        if (request.getCookies()!=null) {
            ListIterator i = Arrays.asList(request.getCookies()).listIterator();
            // The loop stops at the first ts-session cookie that resolves. If none does,
            // sessionContext stays null and the request parameter is tried next.
            while (i.hasNext() && sessionContext==null) { // Search for session parameter in cookies
                Cookie cook = (Cookie)i.next();
                // Only cookies named ts-session are tried; a cookie whose value resolves to no
                // session leaves sessionContext null and the search goes on.
                if (cook.getName().equals("ts-session")) {
                    sessionContext = SessionManager.getInstance().getSessionContext(cook.getValue());
                    // Records that this session was found through a cookie rather than through a
                    // request parameter.
                    if (sessionContext!=null) sessionContext.setSessionInCookies(true);
                }
            }
        }
        // Fallback lookup: the TSSESSION parameter becomes sessionString even when it also
        // resolves to no session.
        if (sessionContext==null) { // Session not found in cookies
            sessionString = rw.getParameter("TSSESSION");
            sessionContext = SessionManager.getInstance().getSessionContext(sessionString);
            if (sessionContext!=null) sessionContext.setSessionInCookies(false);
        }
    // Replaces the bare text/html type set earlier with one that names the configured charset;
    // this works because the 128 KB buffer has not been flushed yet.
    response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
    response.setHeader("Cache-Control","no-cache");
    response.setHeader("Pragma","no-cache");
    response.setDateHeader ("Expires", 0);
        // Everything from here to the matching else runs only for a resolved session; the else
        // branch only redirects to the login page.
        if (sessionContext != null) { // valid session
            // Builds the event links in the main menu from the session and the context path.
            LinkManager l = new LinkManager(sessionContext, context_path);
        int menu_item = 0;
        String serv_path = request.getRequestURI();
        // Main-menu highlight: 1 marks user management and 2 marks task management. The /task/
        // test runs second, so a URI such as /ctx/jsp/task/viewtask/messages/Messages.jsp gives 2,
        // and a URI containing both parts also gives 2.
        if (serv_path.indexOf("/user/")!=-1) menu_item = 1;
        if (serv_path.indexOf("/task/")!=-1) menu_item = 2;
        
    String skin_path = Config.getSkinPath();

        
            out.write('\n');
            out.write('\n');

    log.debug("TaskHeader.inc");

            out.write("\n\n<html>\n<!-- task header -->\n");

// task id, falls back to the root task when the requested one is not visible
String strTaskId = rw.getParameter("ID", "1");
// For example, ID=42 stays 42 when the session can see task 42 and becomes "1" otherwise; a
// missing ID defaults to "1".
strTaskId = sessionContext.taskOnSight(strTaskId) ? strTaskId : "1";

// Task bean bound to the session; its id, name, parent, category and children count drive the tabs
// and the form below.
SecuredTaskBean taskBean = new SecuredTaskBean(strTaskId, sessionContext);
// Short HTML view of the task, used later for the full-path line in the header.
TaskViewHTMLShort tvhtmls = new TaskViewHTMLShort(taskBean, context_path, skin_path);


 // Computed once and reused by the View Task, Access Control, Categories and Workflow tab
 // conditions.
 boolean allowedByACL = sessionContext.allowedByACL(taskBean.getId());

taskBean.getWorkflow();

            out.write('\n');

    log.debug("Header.inc");

            // Page head: charset meta, localized title, skin and print stylesheets, calendar,
            // validation and selection scripts, and the JavaScript globals that follow.
            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print(Config.getInstance().getEncoding());
            out.write("\">\n<title>");
            out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageid));
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(context_path + skin_path);
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(context_path + skin_path);
            out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(context_path);
            out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
            out.print(context_path);
            out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print(context_path);
            out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(context_path);
            out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print(context_path);
            out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(context_path);
            out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
            out.print(context_path);
            out.write("\";\nvar decSep = \"");
            // The decimal separator for the user's locale is written into the page as the script
            // variable decSep, so page scripts can read it.
            out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
            // Calendar popup helpers: one calendar object is created on first use and then reused
            // and re-pointed at whichever input field opened it.
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(context_path + skin_path);
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print(context_path);
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            // The body's onhelp handler opens a documentation window and returns false.
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
            out.write('\n');

    // Runs after the head has been written; the exception reaches the catch block, which clears
    // the buffered output before handing the error to the error page.
    if (!sessionContext.taskOnSight(taskBean.getId())) {
        throw new AccessDeniedException("task access denied.");
    }

            out.write('\n');

    log.debug("Mainmenu.inc");

            out.write('\n');

sessionContext.getUserId();

            out.write("\n<div class=\"login\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
            out.write(" <a href=\"");
            // Profile link for the current user, built by LinkManager from an event string and the
            // user id.
            out.print(l.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
            out.write('"');
            out.write('>');
            // The user name is HTML-encoded before output, so markup in a name is shown as text.
            out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print(context_path);
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Marks the user-management cell active when menu_item is 1.
            out.print(menu_item == 1 ? "id=\"active\"" : "");
            out.write(">\n    <a href=\"");
            out.print(l.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
            out.write("\">\n    <img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print(menu_item == 2 ? "id=\"active\"" : "");
            out.write(">\n    <a href=\"");
            out.print(l.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
            out.write("\">\n    <img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print(context_path);
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            // The logout link carries sessionString, so it holds "cookie" for cookie sessions.
            out.print(sessionString);
            out.write("\">\n    <img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
            // Quick-jump form: a number typed into KEY is posted to the task overview page along
            // with the session string.
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print(context_path);
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(sessionString);
            out.write("\">\n ");
 if (sessionContext != null) { 

            // The field is prefilled with the localized "number" term, and the onfocus handler
            // clears it only while it still holds that term.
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
            // A TreeSet sorts the statuses by their natural ordering and drops duplicates before
            // they are listed.
            TreeSet lst = new TreeSet();
                if (taskBean != null) {
                    // Statuses the ACL adapter allows for this user on the current task.
                    lst.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext,taskBean.getId(),sessionContext.getUserId())); 
                } else {
                    // Fallback to the user's own status when there is no task bean.
                    lst.add(sessionContext.getUser().getPrstatus());
                }
                
                // Joins the names with ",&nbsp;" and writes no separator after the last one; for
                // statuses A and B the output is [A,&nbsp;B].
                for (Iterator i = lst.iterator(); i.hasNext();) {
                    
            // Each name is HTML-encoded and then passed through stripNullHtml before printing.
            out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)i.next()).getName())));
                    if (i.hasNext()) { 
            out.print(",&nbsp;");
                     } 
                }
        
            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
            out.write(":</nobr></div>");
            // Full path of the task, with links, from the short HTML view.
            out.print(tvhtmls.getFullPathWithPermLink());
            out.write("\n</div>\n<div class=\"task\">");

            // Also sets the title of the top-level document, so the title is right when the page
            // is shown inside a frame.
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageid));
            out.write("';\n</script>\n");
 // Main content gate: tabs, form and history render only with the viewMessage permission and ACL
 // access; otherwise the page jumps straight to the footer.
 if (sessionContext.canAction("viewMessage" ,strTaskId)  && sessionContext.allowedByACL(strTaskId) ) {

            out.write('\n');

    log.debug("Messages.inc");

            out.write('\n');
  
    log.debug("TaskTabs.inc");

            out.write('\n');


    // Because "MESSAGES" appears only in the View Task tab's list, that tab is the one marked
    // selectedtab on this page.
    String tabActive = pageid;

            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // Overview tab, shown only when the task is visible to the session.
 if (sessionContext.taskOnSight(strTaskId)) {

            out.write("\n\n<li ");
            out.print(tabActive.equals("TASK_OVERVIEW") ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
            out.print(strTaskId);
            out.write("&TSSESSION=");
            out.print(sessionString);
            out.write("\">\n\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
            out.write("\n</span>\n</a>\n</li>\n\n");
}

            out.write('\n');
 // Subtasks tab: a null children count and a count of 0 both hide it, and so does a missing
 // viewTaskList permission.
 if (taskBean.getChildrenCount()!= null && taskBean.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewTaskList" ,strTaskId) ) {

            out.write("\n<li ");
            out.print((tabActive.equals("CUSTOMIZE_SUBTASKS")||tabActive.equals("VIEW_SUBTASKS")) ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
            out.print(strTaskId);
            out.write("&TSSESSION=");
            out.print(sessionString);
            out.write("\">\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
            out.write("\n</span>\n</a>\n</li>\n");
}

 // The Filters tab needs only the viewTaskFilterList permission, not allowedByACL.
 if (sessionContext.canAction("viewTaskFilterList" ,strTaskId)) {

            out.write("\n<li ");
            out.print((tabActive.equals("FILTER_LIST")||tabActive.equals("FILTER_EDIT")||tabActive.equals("FILTER_SUBSCRIBE")||tabActive.equals("NOTIFY_FILTER")) ? "id=selectedtab" : "");
            out.write(">\n        <a href=\"");
            out.print(context_path);
            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
            out.print(strTaskId);
            out.write("&TSSESSION=");
            out.print(sessionString);
            out.write("\">\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
            out.write("\n</span>\n</a>\n</li>\n");
}

 // View Task tab; it is highlighted for every page key in the task-detail group, MESSAGES
 // included.
 if (allowedByACL && sessionContext.canAction("viewTask" ,strTaskId)) {

            out.write("\n<li ");
            out.print((tabActive.equals("VIEW_TASK")||tabActive.equals("CUSTOMIZE_TASK")||tabActive.equals("XML_EXPORT")||tabActive.equals("MAILIMPORT")||tabActive.equals("TASK_EDIT")||tabActive.equals("UPLOADS")||tabActive.equals("SIMILAR")||tabActive.equals("MESSAGES")) ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
            out.print(strTaskId);
            out.write("&TSSESSION=");
            out.print(sessionString);
            out.write("\">\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_VIEW_TASK"));
            out.write("\n</span>\n</a>\n</li>\n");
}

 // Access Control tab, shown only with both ACL access and the viewAccessControl permission.
 if (allowedByACL && sessionContext.canAction("viewAccessControl" ,strTaskId)) {

            out.write("\n<li ");
            out.print((tabActive.equals("ASSIGNED_STATUSES")||tabActive.equals("EFFECTIVE_STATUSES")) ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
            out.print(strTaskId);
            out.write("&TSSESSION=");
            out.print(sessionString);
            out.write("\">\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_ACL"));
            out.write("\n</span>\n\n</a>\n</li>\n");
}

 // Reports tab; like Subtasks, it needs at least one child task.
 if (taskBean.getChildrenCount()!= null && taskBean.getChildrenCount().intValue() > 0 && sessionContext.canAction("viewReportList" , strTaskId)) {

            out.write("\n<li ");
            out.print((tabActive.equals("REPORT_VIEW")||tabActive.equals("REPORT_LIST")) ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(context_path+"/jsp/task/reports/ListReport.jsp?ID="+strTaskId+"&TSSESSION="+ sessionString);
            out.write("\">\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_REPORTS"));
            out.write("\n</span>\n</a>\n</li>\n");
}

 // Categories tab, shown only with ACL access and the viewCategoryList permission.
 if (allowedByACL && sessionContext.canAction("viewCategoryList" ,strTaskId)) {

            out.write("\n<li ");
            out.print((tabActive.equals("CATEGORY_EDIT")||tabActive.equals("CATEGORY")||tabActive.equals("CATEGORY_PERMISSIONS")) ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/categories/category/Category.jsp?ID=");
            out.print(strTaskId);
            out.write("&TSSESSION=");
            out.print(sessionString);
            out.write("\">\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_CATEGORIES"));
            out.write("\n</span>\n</a>\n</li>\n");
}

            out.write('\n');
            out.write('\n');
 // Workflow tab, highlighted for any of the workflow, state, status, transition or priority page
 // keys.
 if (allowedByACL && sessionContext.canAction("viewWorkflowList" ,strTaskId)) {

            out.write("\n<li ");
            out.print((tabActive.equals("WORKFLOW_EDIT")||tabActive.equals("STATE_LIST")||tabActive.equals("MSTATUS_LIST")||tabActive.equals("WORKFLOW")|| tabActive.equals("TRANSITIONS_EDIT")||tabActive.equals("PRIORITY_EDIT")||tabActive.equals("CUSTOMIZE_WORKFLOW")||tabActive.equals("MSTATUS_PERMISSIONS")) ? "id=selectedtab" : "");
            out.write(">\n        <a href=\"");
            out.print(context_path);
            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
            out.print(strTaskId);
            out.write("&TSSESSION=");
            out.print(sessionString);
            out.write("\">\n<span>\n<img src=\"");
            out.print(context_path + skin_path);
            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_WORKFLOW"));
            out.write("\n</span>\n</a>\n</li>\n");
}

            out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
            out.write("\n<div class=\"tabcontent\">\n");
            out.write('\n');

            out.write("<div class=\"text\">");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_TASK_IS"));
            out.write(" <b>");
            // Task name, HTML-encoded and then passed through stripNullHtml.
            out.print(Null.stripNullHtml(HTMLEncoder.encode(taskBean.getName())));
            out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");
   // Sub-tab key; it matches only the Messages sub-tab below, so that entry is the one marked
   // selected.
   String subTabActive = pageid;
            out.write("\r\n\r\n\t");
 // Unlike the main View Task tab, this sub-tab checks only the viewTask permission and not
 // allowedByACL.
 if (sessionContext.canAction("viewTask" ,strTaskId)) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("VIEW_TASK")) ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n   <span>\r\n  \t");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_VIEW"));
            out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");
     } 

            out.write("\r\n\r\n");
 // Edit sub-tab: it needs editTask and either an editable category for this task or a newTask
 // request parameter. For example, a non-editable category still shows Edit when newTask is
 // present.
 boolean cedit = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(sessionContext,strTaskId,taskBean.getCategory().getId());
                   if (sessionContext.canAction("editTask" ,strTaskId) && (cedit || rw.paramAvailable("newTask") )) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("TASK_EDIT")) ? "id=selected" : "");
            out.write(">\r\n\t\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n  <span>\r\n  \t");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_EDIT"));
            out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
    } 

            out.write("\r\n    ");
 // Uploads sub-tab, shown with the viewUploads permission.
 if (sessionContext.canAction("viewUploads" ,strTaskId)) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("UPLOADS")) ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n  <span>\r\n  \t");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_UPLOADS"));
            out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");
 }

            out.write('\r');
            out.write('\n');
 // Messages sub-tab; it always shows here, because the content gate above already required
 // viewMessage.
 if (sessionContext.canAction("viewMessage" ,strTaskId)) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("MESSAGES")) ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n    <span>\r\n  \t");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_MESSAGE"));
            out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");
}

            out.write('\r');
            out.write('\n');
 // Similar-tasks sub-tab, shown with the viewSimilar permission.
 if (sessionContext.canAction("viewSimilar" ,strTaskId)) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("SIMILAR")) ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n  <span>\r\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_SIMILAR"));
            out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");
 } 

            out.write('\r');
            out.write('\n');
 // Customize sub-tab, shown with the viewTaskCustomization permission.
 if (sessionContext.canAction("viewTaskCustomization",strTaskId)) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("CUSTOMIZE_TASK"))? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n   <span>\r\n  \t");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_CUSTOMIZE"));
            out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");
}

            out.write("\r\n\r\n");
 // Mail-import sub-tab, shown with the importTask permission.
 if (sessionContext.canAction("importTask",strTaskId)) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("MAILIMPORT"))? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n  <span>\r\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_EMAIL_IMPORT"));
            out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");
} 

            out.write("\r\n\r\n\r\n");
 // Export sub-tab, shown with the exportTask permission.
 if (sessionContext.canAction("exportTask",strTaskId)) { 

            out.write("\r\n<li ");
            out.print((subTabActive.equals("XML_EXPORT"))? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(context_path);
            out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
            out.print(sessionString);
            out.write("&ID=");
            out.print(taskBean.getId());
            out.write("\">\r\n  <span>\r\n  ");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_EXPORT"));
            out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
} 

            out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");
            out.write("\r\n<div class=\"subtabcontent\">");
            out.write('\n');

    // Holds each message while the history loop below runs.
    SecuredMessageBean bb = null;
    AdapterManager adapterManager = AdapterManager.getInstance();
    // Message statuses available for this task; an empty list hides the Save button, stops the
    // clock and shows the "cannot add messages" note instead.
    ArrayList mstatusList = adapterManager.getSecuredStepAdapterManager().getAvailableMstatusList(sessionContext, strTaskId);

            out.write("\n<script type=\"text/javascript\">\n");
            // The stopwatch script is written only for users who may edit the actual budget.
            // updateClock adds one second and carries at 60, so 0 h 0 m 59 s becomes 0 h 1 m 0 s.
            // setHours copies the counters into the inputs whose names start with HRS, MNS and SEC
            // under the button's grandparent element.
            if (sessionContext.canAction(Action.editTaskActualBudget, strTaskId)) {
            out.write("\nvar hrs = 0;\nvar min = 0;\nvar sec = 0;\nvar stop = false;\n\nfunction updateClock() {\n    if(!stop) {\n        sec++;\n        if(sec == 60) {\n            min++\n            sec = 0;\n        }\n        if(min == 60) {\n            hrs++;\n            min = 0;\n        }\n        document.getElementById(\"clockId\").firstChild.nodeValue=hrs + \" hh \" + min + \" mm \" + sec + \" ss\";\n    }\n}\n\nfunction setHours(sender) {\n    var inputs = sender.parentNode.parentNode.getElementsByTagName(\"input\");\n    for (var i = 0; i < inputs.length; i++){\n        var input = inputs[i];\n        if(input.name.substring(0, 3)==\"HRS\")\n            input.value = hrs;\n        if(input.name.substring(0, 3)==\"MNS\")\n            input.value = min;\n        if(input.name.substring(0, 3)==\"SEC\")\n            input.value = sec;\n    }\n}\n");
            }
            // On load, ReplaceTextarea is called on every entry of fckArr.
            out.write("\n\nvar fckArr = new Array();\nwindow.onload = function() {\n    for(var i=0; i<fckArr.length;i++){\n            fckArr[i].ReplaceTextarea();\n        }\n        ");
            // This condition includes the one that emits updateClock, so the one-second timer is
            // only scheduled when that function exists in the page.
            if (sessionContext.canAction(Action.editTaskActualBudget, strTaskId) && mstatusList.size() > 0 && sessionContext.canAction("createMessage", strTaskId)) {
            out.write("\n    window.setInterval(\"updateClock();\", 1000);\n    ");
            }
            out.write("\n}\n</script>\n\n");
            // Help block for this page key.
            out.print(Help.getHelpTopic(sessionContext, pageid));
            // The message form posts to MessageAction.jsp, and its onsubmit handler blocks
            // submission when validate(this) returns false.
            out.write("\n<form name=cform method=\"POST\" action=\"");
            out.print(context_path);
            // Hidden fields: the task id to return to, the session string, the task id, the parent
            // id and the workflow id.
            out.write("/jsp/task/viewtask/messages/MessageAction.jsp\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n<INPUT type=\"hidden\" name=\"return\" value=\"");
            out.print(strTaskId);
            out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(sessionString);
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print(taskBean.getId());
            out.write("\">\n<input type=\"hidden\" name=\"PARENT\" value=\"");
            // A task with no parent id sends "1" as PARENT.
            out.print(taskBean.getParentId() != null ? taskBean.getParentId() : "1");
            out.write("\">\n<input type=\"hidden\" name=\"WORKFLOW\" value=\"");
            out.print(taskBean.getWorkflowId());
            out.write("\">\n");
            // Id of the filter currently applied to this task, passed to the list view that
            // renders the form and the messages.
            String shownFilter = adapterManager.getSecuredFilterAdapterManager().getCurrentTaskFilterId(sessionContext, strTaskId);
            ArrayList list = adapterManager.getSecuredMessageAdapterManager().getMessageList(sessionContext, taskBean.getId());
            boolean createMsg = false;

            // createMsg is true only when the adapter returned a list; assertVal receives that
            // result together with the "Message list is null" text.
            if (list!=null)
                {
                    createMsg = true;
                }
            log.assertVal(createMsg,"Message list is null");
                List messageList = list;
                // The list view renders both the entry form and each message row of the history.
                TaskListView tlv = new TaskListView(taskBean, shownFilter, context_path, skin_path);
            // The entry form is built from the task id and the available statuses, with the third
            // argument set to true.
            out.println(tlv.addMsgForm(strTaskId, mstatusList, true));
            out.write('\n');
 // The Save button appears only with at least one available status and the createMessage
 // permission; otherwise the MSG_CANT_ADD_MESSAGES note is shown.
 if (mstatusList.size()>0 && sessionContext.canAction("createMessage",strTaskId)) { 

            out.write("\n\n<div class=\"controls\">\n                <input type=\"submit\"  class=\"iconized\" \n                                value=\"");
            out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE"));
            out.write("\"\n                name=\"ADDMESSAGE\">\n");
 // Go-to-parent button, shown only for a task that has a parent and is not task "1".
 if (mstatusList.size()>0 && taskBean.getParent()!=null && !taskBean.getId().equals("1") ) { 

            out.write("\n        <input type=\"submit\"  class=\"iconized\" \n                                value=\"");
            out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_GO_PARENT"));
            out.write("\"\n                name=\"GOPARENT\">\n");
} 

            out.write("\n</div>\n");
 } else { 

            out.write("\n<div class=\"general\">\n            <table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n                <tr>\n<td>\n    ");
            // This overload takes the session context instead of a locale.
            out.print( I18n.getString(sessionContext,"MSG_CANT_ADD_MESSAGES"));
            out.write("\n</td>\n</tr></table>\n");
} 

            out.write("\n\n    ");
 // The history heading, the rows and the Delete button are written only when the task has at least
 // one message.
 if (!messageList.isEmpty()) { 

            out.write("\n            <div class=\"overview\">\n                <div class=\"title\">\n                        ");
            out.print(I18n.getString(sessionContext.getLocale(), "TERM_HISTORY"));
            out.write("\n                </div>\n                </div>\n\n            ");
 // Each message is checked for null and for a null status through assertVal, then rendered by the
 // list view.
 for (Iterator i = messageList.iterator(); i.hasNext();) { 
            
                bb = (SecuredMessageBean) i.next();
                boolean createSM = false;
                if(bb!=null) {
            			createSM = true;
            		}
                log.assertVal(createSM,"Message is null is null");
                    boolean createStatus = false;
                    if(bb.getMstatus()!=null) {
            			createStatus = true;
            		}
                log.assertVal(createStatus,"Message mstatus is null");
            
            out.println(tlv.taskMessage(bb));
 } 
            out.write('\n');
 // The Delete button, shown with the deleteMessage permission, submits the same form as the Save
 // button.
 if (sessionContext.canAction("deleteMessage",strTaskId)) { 

            out.write("\n<div class=\"controls\">\n        <input type=\"submit\"  class=\"iconized\" \n                                value=\"");
            out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_DELETE"));
            out.write("\"\n                name=\"DELETE\">\n        </div>\n");
} 

            out.write("\n\n            ");
 } 

            out.write("\n\n</form>\n</div>\n</div>\n");
}

            out.write('\n');
            // Closes the task container that the header opened, which means it runs whether or not
            // the content gate passed.
            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

    log.debug("Footer.inc");

            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor</a>\n    <br>\n    ");
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
            out.write("\n    <br>\n    ");
            // An expiry time earlier than now gives the "support period has expired" message;
            // otherwise the assistance message is shown.
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext) < System.currentTimeMillis()? I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
            out.write("\n    <br>");
            
    // The offset uses 30L so the arithmetic is done in long: 30 days is 2,592,000,000 ms, which is
    // larger than Integer.MAX_VALUE (2,147,483,647) and would overflow as an int.
    long expire = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
    // warn 30 days before the account expires
    if (expire - 30L * 24 * 3600 * 1000 < System.currentTimeMillis()) {
        
            // Red warning that includes the expiry date, formatted by the user's own date
            // formatter.
            out.write("<font color=\"red\">");
            out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
            out.write("&nbsp;");
            out.print( sessionContext.getUser().getDateFormatter().parse(new Timestamp(expire)));
            out.write("</font>");
            
    }

            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds since tmpl; for example, a start at time T and this line at
            // T+42 prints 42 msec.
            out.print(System.currentTimeMillis() - tmpl);
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write('\n');
        } else { // invalid session
            
            // Without a session, a script replaces the top window's location with the login page,
            // passing the current URL and query string UTF-8 encoded as last_path.
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            out.print(context_path + "/jsp/login/Login.jsp?last_path=" +URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(),"UTF-8"));
            out.write("');\n            </script>\n        ");
 }

        } catch (Throwable t) {
            // SkipPageException ends the page without error handling; any other Throwable goes to
            // the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Output that has not yet been flushed is discarded so the error page does not
                // appear after half a page; a zero-size buffer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // pageContext is null when the failure happened before or during getPageContext,
                // and then there is no error page to hand the failure to.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, giving the page context back to the factory that created it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
