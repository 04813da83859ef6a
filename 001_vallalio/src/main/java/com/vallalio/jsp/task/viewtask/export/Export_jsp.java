/*
 * Serves the task export page: it finds the caller's session context, then writes a full HTML page
 * that ends in a form posting export options to XMLExport.jsp. The session comes first from a
 * "ts-session" cookie and otherwise from the TSSESSION request parameter; with neither, only a
 * script that sends the top window to the login page is written. With a session, the requested
 * task is resolved and checked for visibility, and then the head, main menu and effective status
 * line are written. The task tabs, subtabs and export form follow only when the user may export
 * the task, with most tabs gated by canAction checks and some also by the task ACL flag. The
 * locals instance, tsSession, ID, task and acl are set once near the top and read by every later
 * block. Any failure other than SkipPageException discards the buffered output and goes to the
 * page context's error handling, and the page context is released on every path.
 */
package com.vallalio.jsp.task.viewtask.export;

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

public final class Export_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Paths of the included page fragments this page is built from, reported through getDependants
     * so the JSP container can tell when any of them changes.
     */
    private static Vector _jspx_dependants;

    static {
        // Initial capacity 8 matches the eight fragment paths added below.
        _jspx_dependants = new Vector(8);
        _jspx_dependants.add("/jsp/task/viewtask/export/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/viewtask/export/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/viewtask/export/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/viewtask/export/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/export/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/viewtask/export/../TaskSubMenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/export/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/viewtask/export/../../../Footer.inc");
    }

    /**
     * Returns the shared static Vector itself, not a copy.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Handles one request by writing the whole page to out; output goes into the page buffer and
     * is flushed automatically only when that buffer fills or the page ends.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            // The default factory supplies the PageContext that gives this method its writer,
            // servlet context and config.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments are the error page /jsp/Error.jsp, no HttpSession, a 131072-byte (128 KiB)
            // buffer and autoflush on; the large buffer lets headers still be set further down and
            // lets the catch block discard partial output of a page up to that size.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            // The original writer is kept here so the catch block can restore it before clearing
            // the buffer.
            _jspx_out = out;

            out.write('\n');

// pageId "XML_EXPORT" keys the page title (PAGE_XML_EXPORT), the selected tab and subtab, and the
// help topic.
String pageId= new String ("XML_EXPORT");


            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


        // Check the session. If the context doesn't exists - redirect
        // back to the login page
        Logger log = new Logger("JSP");
        // Start time in milliseconds; the footer prints the difference to the current time as the
        // response time.
        long timestamp = System.currentTimeMillis();
        String contextPath = request.getContextPath();
        SessionContext instance = null;
        // Request parameters are read through this wrapper using the configured character
        // encoding.
        RequestWrapper req = new RequestWrapper(request, Config.getInstance().getEncoding());
        /* Используем для Cookie-сессии хранящейся только в Cookie            */
        String tsSession = "cookie";
        // Т.к. читаем сесссию из кук, пропускаем все остальные проверки
        if (request.getCookies() != null) {
            // getCookies is tested for null first because a request without cookies returns null;
            // the array is wrapped as a fixed-size list only to iterate it.
            List tsCookiesEnum = Arrays.asList(request.getCookies());
            ListIterator en = tsCookiesEnum.listIterator();
            // The loop stops at the first "ts-session" cookie whose value maps to a session
            // context; a cookie whose value maps to nothing is passed over and the search goes on.
            while (en.hasNext() && instance == null) {
                Cookie cookie = (Cookie) en.next();
                String name = cookie.getName();
                if (name.equals("ts-session")) {
                    instance = SessionManager.getInstance().getSessionContext(cookie.getValue());
                    if (instance != null) {
                        // Marks the context as cookie-backed; the URL branch below sets the same
                        // flag to false.
                        instance.setSessionInCookies(true);
                    }
                }
            }
        }
        // Читаем Сессию из Url
        if (instance == null) {
            // Replaces the "cookie" marker with the TSSESSION parameter, so every link and hidden
            // field below carries this URL value; when the cookie branch succeeded they carry the
            // literal "cookie" instead.
            tsSession = req.getParameter("TSSESSION");
            instance = SessionManager.getInstance().getSessionContext(tsSession);
            if (instance != null) {
                instance.setSessionInCookies(false);
            }
        }


        // Replaces the plain text/html type set earlier with one naming the configured charset;
        // this still takes effect because only buffered whitespace has been written so far.
        response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
        response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
        response.setHeader("Pragma", "no-cache"); // HTTP 1.0
        // An Expires date of 0 is the epoch, so caches treat the page as already stale.
        response.setDateHeader("Expires", 0); // Prevents caching at the proxy server

        // Without a session context only the redirect script is written; the else branch holds the
        // whole page.
        if (instance == null) {

            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            // Builds the login URL with last_path set to this request's full URL and query string,
            // URL-encoded as UTF-8 whatever the configured page encoding is.
            out.print(
                    new StringBuffer()
                            .append(contextPath)
                            .append("/jsp/login/Login.jsp")
                            // Relative path from context root
                            .append("?last_path=")
                            .append(URLEncoder.encode(
                                    new StringBuffer()
                                            .append(request.getRequestURL())
                                            .append('?')
                                            .append(request.getQueryString())
                                            .toString(), "UTF-8")).toString());
            out.write("');\n            </script>\n        ");

        } else {

            // Builds menu links for the current session and context path; the main menu below uses
            // it.
            LinkManager linkManager = new LinkManager(instance, contextPath);

            String uri = request.getRequestURI();
            // section_id picks the active main menu cell: 0 by default, 1 when the URI contains
            // "/user/", 2 when it contains "/task/". The /task/ test runs last and wins when both
            // match, so this page's path /jsp/task/viewtask/export/Export.jsp gives 2 and
            // highlights the task management cell.
            int section_id = 0;
            if (uri.indexOf("/user/") != -1) {
                section_id = 1;
            }
            if (uri.indexOf("/task/") != -1) {
                section_id = 2;
            }


            // Skin directory from the configuration, appended to the context path for stylesheets,
            // scripts and menu images.
            String skinPath= Config.getSkinPath();

        out.write('\n');
        out.write('\n');

            // Debug markers like this one trace which included fragment is being written.
            log.debug("TaskHeader.inc");

            out.write("\n\n<html>\n<!-- task header -->\n");


        // Reads the ID parameter with "1" as the default, and falls back to task "1" when the user
        // may not see the requested task.
        String ID = req.getParameter("ID", "1");
        if (!instance.taskOnSight(ID))
            ID = "1";
        // The task bean is built from the resolved ID and the session context; the short HTML view
        // wraps it to print the task path in the header.
        SecuredTaskBean task = new SecuredTaskBean(ID, instance);
        TaskViewHTMLShort tvhtml = new TaskViewHTMLShort(task, contextPath, skinPath );

        // The ACL result is computed once and reused to gate the view task, access control,
        // categories and workflow tabs.
        boolean acl = instance.allowedByACL(task.getId());

        task.getWorkflow();


             out.write('\n');

            log.debug("Header.inc");

            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print(Config.getInstance().getEncoding());
            out.write("\">\n<title>");
            // The title key is "PAGE_" plus pageId, here PAGE_XML_EXPORT, looked up for the user's
            // locale.
            out.print(I18n.getString(instance.getLocale(), new StringBuffer().append("PAGE_").append(pageId).toString()));
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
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
            // Page scripts read contextPath, decSep and the two localized messages from these
            // global variables.
            out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
            out.print(contextPath);
            out.write("\";\nvar decSep = \"");
            // Exposes the locale's decimal separator to page scripts, for example "," for a locale
            // that writes 1,5 and "." for one that writes 1.5.
            out.print(new DecimalFormatSymbols(DateFormatter.toLocale(instance.getLocale())).getDecimalSeparator());
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print(I18n.getString(instance.getLocale(), "MSG_WIN_CLOSE"));
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print(I18n.getString(instance.getLocale(), "MSG_NOT_CHOOSEN"));
            // Date picker helpers: showCalendar keeps one calendar in the global calendar
            // variable, hides and reuses it on later calls, and limits years to 1900 through 2070.
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print(contextPath);
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            // The body's onhelp handler opens a documentation window and returns false to cancel
            // the browser's own help.
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");


        out.write('\n');
        // Check that the task is visible to the current user
        if (!instance.taskOnSight(task.getId())) {
            // Thrown inside the try, so the catch block clears the buffered head and passes the
            // exception to the error page; this happens, for example, when task "1", the fallback,
            // is not visible either.
            throw new AccessDeniedException("task access denied.");
        } else {




            out.write('\n');

           log.debug("Mainmenu.inc");

           out.write('\n');
 instance.getUserId();
 // Link for the user's name in the login line, resolved by the link manager for the Mainmenu event
 // and the user id.
 String mainmenulink = linkManager.getLinkByEvent("/jsp/Mainmenu.inc", instance.getUser().getId());


            out.write("\n<div class=\"login\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_LOGGED_INFO"));
            out.write(" <a href=\"");
            out.print(mainmenulink);
            out.write("\">");
            // The user name is HTML-encoded, so any markup in a name prints as text.
            out.print(HTMLEncoder.encode(instance.getUser().getName()));
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print(contextPath);
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Prints id="active" only on the cell that matches section_id; on this page that is
            // the task cell below.
            out.print(section_id == 1 ? "id=\"active\"" : "");
            out.write(">\n    <a href=\"");
            // The user management link comes from the link manager for the User.jsp event and the
            // current user id.
            out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", instance.getUserId()));
            out.write("\">\n    <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(instance.getLocale(), "TERM_USER_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print(section_id == 2 ? "id=\"active\"" : "");
            out.write(">\n    <a href=\"");
            // The task management link goes through the Login.jsp CORRECT_USER event with an empty
            // value.
            out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
            out.write("\">\n    <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(instance.getLocale(), "TERM_TASK_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print(contextPath);
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            // The session value is HTML-encoded because it is written inside an href attribute;
            // under cookie sessions it is the literal "cookie".
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n    <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(instance.getLocale(), "TERM_LOGOUT"));
            // Quick jump form that posts a number typed into KEY, with the session value, to the
            // task overview page.
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print(contextPath);
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n ");
            // instance is non-null throughout this else branch, so the number field and Go button
            // are always written.
            if (instance != null) {
                out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
                out.print(I18n.getString(instance.getLocale(), "TERM_NUMBER"));
                // The field starts with the localized word for number as a hint; focusing clears
                // it only while it still equals that word, so typed input is kept.
                out.write("\" onfocus=\"if (this.value=='");
                out.print(I18n.getString(instance.getLocale(), "TERM_NUMBER"));
                out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
                out.print(I18n.getString(instance.getLocale(), "MSG_GO"));
                out.write("\" name=\"F\">\n");
            }
            out.write("\n</form>\n</td>\n</tr>\n</table>");
            out.write("\n<div class=\"logo\">\n");
            // Lists the user's effective statuses for this task inside square brackets.
            out.print(I18n.getString(instance.getLocale(), "MSG_EFFECTIVE_STATUS"));
            out.write(" <b>[");


// TreeSet drops duplicate statuses and orders them by the beans' natural ordering, so the elements
// must be mutually comparable or adding them throws ClassCastException.
TreeSet prstatusSet = new TreeSet();
if (task != null) {
	// Fills the set from the statuses the ACL adapter allows this user on the task.
	prstatusSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(instance, task.getId(), instance.getUserId()));
} else {
	prstatusSet.add(instance.getUser().getPrstatus()); 
}
// The ",&nbsp;" separator goes only between names, so the list never ends with one. Three statuses
// print as "A,&nbsp;B,&nbsp;C", and an empty set prints "[]".
for (Iterator ii = prstatusSet.iterator(); ii.hasNext();) {
        // Each entry is cast to SecuredPrstatusBean; its name is HTML-encoded and passed through
        // stripNullHtml before printing.
        SecuredPrstatusBean ps = (SecuredPrstatusBean) ii.next();
        out.print(Null.stripNullHtml(HTMLEncoder.encode(ps.getName())));
        if (ii.hasNext())
               out.print(",&nbsp;");
}


            // Closes the status list, then prints the localized full path label.
            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print(I18n.getString(instance.getLocale(), "TERM_FULL_PATH"));
            out.write(":</nobr></div>");
            // Full task path with a permanent link, as rendered by TaskViewHTMLShort.
            out.print(tvhtml.getFullPathWithPermLink());
            out.write("\n</div>\n<div class=\"task\">");

 /* ++++++++++++++++        PRINT PAGE ++++++++++++++++++++++++++++++    */

            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            // Also sets the title of the top-level window to the localized page title.
            out.print(I18n.getString(instance.getLocale(), new StringBuffer().append("PAGE_").append(pageId).toString()));
            // changeFormat: choosing the option with id "zip" clears the form target so the
            // response loads in the current window, and any other option sets target "_blank" for
            // a new window.
            out.write("';\n    function changeFormat(sender) {\n        var form = document.getElementById(\"exportFormId\");\n        if(sender.options[sender.selectedIndex].id==\"zip\")\n            form.target=\"\";\n        else\n            form.target=\"_blank\";\n    }\n</script>\n");
            // The tabs, subtabs and export form are written only when the user may run exportTask
            // on ID; otherwise output goes straight from the status line to the footer.
            if (instance.canAction("exportTask", ID)) {

            out.write('\n');

            log.debug("Export.inc");

            out.write('\n');


		// The tab bar compares tabName against known page ids; XML_EXPORT here selects the view
		// task tab.
		String tabName = pageId.toString();

            log.debug("TaskTabs.inc");

            out.write('\n');

            // Each tab below prints id=selectedtab only when tabName is among its page ids.
            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");


        // The overview tab depends only on whether ID is visible, not on a canAction right.
        if (instance.taskOnSight(ID)) {
            out.write("\n\n<li ");
            out.print(tabName.equals("TASK_OVERVIEW") ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
            out.print(ID);
            out.write("&TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
            out.write("\n</span>\n</a>\n</li>\n\n");
        }



        out.write('\n');
        // The subtasks tab needs a non-null child count above zero plus viewTaskList; the null
        // test comes first, so intValue is never called on null. A task with 0 children gets no
        // tab.
        if (task.getChildrenCount() != null && task.getChildrenCount().intValue() > 0 && instance.canAction("viewTaskList", ID)) {
            out.write("\n<li ");
            out.print(tabName.equals("CUSTOMIZE_SUBTASKS") || tabName.equals("VIEW_SUBTASKS") ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
            out.print(ID);
            out.write("&TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_SUBTASKS"));
            out.write("\n</span>\n</a>\n</li>\n");
        }


        // The filters tab is selected for the four filter page ids and shown with
        // viewTaskFilterList.
        if (instance.canAction("viewTaskFilterList", ID)) {
            out.write("\n<li ");
            out.print(tabName.equals("FILTER_LIST") || tabName.equals("FILTER_EDIT") || tabName.equals("FILTER_SUBSCRIBE") || tabName.equals("NOTIFY_FILTER") ? "id=selectedtab" : "");
            out.write(">\n        <a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
            out.print(ID);
            out.write("&TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_FILTERS"));
            out.write("\n</span>\n</a>\n</li>\n");
        }


        // The view task tab needs both the ACL flag and viewTask; its list includes XML_EXPORT, so
        // this page marks it id=selectedtab.
        if (acl && instance.canAction("viewTask", ID)) {
            out.write("\n<li ");
            out.print(tabName.equals("VIEW_TASK") || tabName.equals("CUSTOMIZE_TASK") || tabName.equals("XML_EXPORT") || tabName.equals("MAILIMPORT") || tabName.equals("TASK_EDIT") || tabName.equals("UPLOADS")
                    || tabName.equals("SIMILAR") || tabName.equals("MESSAGES") ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
            out.print(ID);
            out.write("&TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_VIEW_TASK"));
            out.write("\n</span>\n</a>\n</li>\n");
        }



        // The access control tab also needs the ACL flag, plus viewAccessControl.
        if (acl && instance.canAction("viewAccessControl", ID)) {
            out.write("\n<li ");
            out.print(tabName.equals("ASSIGNED_STATUSES") || tabName.equals("EFFECTIVE_STATUSES") ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
            out.print(ID);
            out.write("&TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_ACL"));
            out.write("\n</span>\n\n</a>\n</li>\n");
        }


        // The reports tab uses the same child count rule as the subtasks tab, with viewReportList.
        if (task.getChildrenCount() != null && task.getChildrenCount().intValue() > 0 && instance.canAction("viewReportList", ID)) {
            out.write("\n<li ");
            out.print(tabName.equals("REPORT_VIEW") || tabName.equals("REPORT_LIST") ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(new StringBuffer()
                    .append(contextPath)
                    .append("/jsp/task/reports/ListReport.jsp?ID=")
                    .append(ID)
                    .append("&TSSESSION=")
                    .append(HTMLEncoder.encode(tsSession)).toString());
            out.write("\">\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_REPORTS"));
            out.write("\n</span>\n</a>\n</li>\n");
        }


        // The categories tab needs the ACL flag and viewCategoryList.
        if (acl && instance.canAction("viewCategoryList", ID)) {
            out.write("\n<li ");
            out.print(tabName.equals("CATEGORY_EDIT") || tabName.equals("CATEGORY") || tabName.equals("CATEGORY_PERMISSIONS") ? "id=selectedtab" : "");
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/categories/category/Category.jsp?ID=");
            out.print(ID);
            out.write("&TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_CATEGORIES"));
            out.write("\n</span>\n</a>\n</li>\n");
        }



        out.write('\n');
        out.write('\n');


        // The workflow tab needs the ACL flag and viewWorkflowList and is selected for eight
        // workflow page ids.
        if (acl && instance.canAction("viewWorkflowList", ID)) {
            out.write("\n<li ");
            out.print(tabName.equals("WORKFLOW_EDIT") || tabName.equals("STATE_LIST") || tabName.equals("MSTATUS_LIST") || tabName.equals("WORKFLOW") || tabName.equals("TRANSITIONS_EDIT") || tabName.equals("PRIORITY_EDIT") || tabName.equals("CUSTOMIZE_WORKFLOW") || tabName.equals("MSTATUS_PERMISSIONS") ? "id=selectedtab" : "");
            out.write(">\n        <a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
            out.print(ID);
            out.write("&TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n<span>\n<img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_WORKFLOW"));
            out.write("\n</span>\n</a>\n</li>\n");
        }


        // Ends the tab bar and opens the tab content area that holds the current task name,
        // subtabs and form.
        out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
            out.write("\n<div class=\"tabcontent\">\n");
            out.write('\n');
            out.write("<div class=\"text\">");
            out.print(I18n.getString(instance.getLocale(), "MSG_CURRENT_TASK_IS"));
            out.write(" <b>");
            // The task name is HTML-encoded, then passed through stripNullHtml.
            out.print(Null.stripNullHtml(HTMLEncoder.encode(task.getName())));
            out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");
  // The subtab marker uses the same pageId; only the export subtab compares equal to XML_EXPORT,
  // so it alone gets id=selected.
  String subtabName = pageId.toString();

            out.write("\r\n\r\n\t");
            // Subtab links put TSSESSION first and use task.getId() for ID, while the main tabs
            // above use the ID variable.
            if (instance.canAction("viewTask", ID)) {
                out.write("\r\n<li ");
                out.print(subtabName.equals("VIEW_TASK") ? "id=selected" : "");
                out.write(">\r\n\t\t<a href=\"");
                out.print(contextPath);
                out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
                out.print(HTMLEncoder.encode(tsSession));
                out.write("&ID=");
                out.print(task.getId());
                out.write("\">\r\n   <span>\r\n  \t");
                out.print(I18n.getString(instance.getLocale(), "TERM_VIEW"));
                out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");
            }

            out.write("\r\n\r\n");
            // The edit subtab shows with editTask when the task's category is editable for this
            // user, or when the request carries a newTask parameter; without either, a
            // non-editable category hides it.
            boolean taskEditable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(instance, ID, task.getCategory().getId());
            if (instance.canAction("editTask", ID) && (taskEditable || req.paramAvailable("newTask"))) {
                out.write("\r\n<li ");
                out.print(subtabName.equals("TASK_EDIT") ? "id=selected" : "");
                out.write(">\r\n\t\t\t<a href=\"");
                out.print(contextPath);
                out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
                out.print(HTMLEncoder.encode(tsSession));
                out.write("&ID=");
                out.print(task.getId());
                out.write("\">\r\n  <span>\r\n  \t");
                out.print(I18n.getString(instance.getLocale(), "TERM_EDIT"));
                out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
            }
            out.write("\r\n    ");

        if (instance.canAction("viewUploads", ID)) {
            out.write("\r\n<li ");
            out.print(subtabName.equals("UPLOADS") ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("&ID=");
            out.print(task.getId());
            out.write("\">\r\n  <span>\r\n  \t");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_UPLOADS"));
            out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");
        }

        out.write('\r');
        out.write('\n');


 if (instance.canAction("viewMessage", ID)) { 
 

            out.write("\r\n<li ");
            out.print(subtabName.equals("MESSAGES") ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("&ID=");
            out.print(task.getId());
            out.write("\">\r\n    <span>\r\n  \t");
            out.print(I18n.getString(instance.getLocale(), "MSG_TAB_MESSAGE"));
            out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");
 } 
            out.write('\r');
            out.write('\n');


 if (instance.canAction("viewSimilar", ID)) { 
 

            out.write("\r\n<li ");
            out.print(subtabName.equals("SIMILAR") ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("&ID=");
            out.print(task.getId());
            out.write("\">\r\n  <span>\r\n  ");
            out.print(I18n.getString(instance.getLocale(), "TERM_SIMILAR"));
            out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");
 } 
            out.write('\r');
            out.write('\n');


 if (instance.canAction("viewTaskCustomization", ID)) {
 

            out.write("\r\n<li ");
            out.print(subtabName.equals("CUSTOMIZE_TASK") ? "id=selected" : "");
            out.write(">\r\n\t\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("&ID=");
            out.print(task.getId());
            out.write("\">\r\n   <span>\r\n  \t");
            out.print(I18n.getString(instance.getLocale(), "TERM_CUSTOMIZE"));
            out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");
 } 
            out.write("\r\n\r\n");
            if (instance.canAction("importTask", ID)) {
                out.write("\r\n<li ");
                out.print(subtabName.equals("MAILIMPORT") ? "id=selected" : "");
                out.write(">\r\n\t\t<a href=\"");
                out.print(contextPath);
                out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
                out.print(HTMLEncoder.encode(tsSession));
                out.write("&ID=");
                out.print(task.getId());
                out.write("\">\r\n  <span>\r\n  ");
                out.print(I18n.getString(instance.getLocale(), "MSG_TAB_EMAIL_IMPORT"));
                out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");
            }
            out.write("\r\n\r\n\r\n");
            // The export subtab links back to this page with the current session and task id.
            if (instance.canAction("exportTask", ID)) {
                out.write("\r\n<li ");
                out.print(subtabName.equals("XML_EXPORT") ? "id=selected" : "");
                out.write(">\r\n\t\t<a href=\"");
                out.print(contextPath);
                out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
                out.print(HTMLEncoder.encode(tsSession));
                out.write("&ID=");
                out.print(task.getId());
                out.write("\">\r\n  <span>\r\n  ");
                out.print(I18n.getString(instance.getLocale(), "MSG_TAB_EXPORT"));
                out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
            }
            // Closes the subtab bar and opens the subtab content that holds the help text and the
            // export form.
            out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");
            out.write("\r\n<div class=\"subtabcontent\">");
            out.write('\n');
            // Help text for pageId is printed above the form.
            out.print(Help.getHelpTopic(instance, pageId.toString()));
            // The form posts to XMLExport.jsp in a new window by default; changeFormat switches
            // the target when zip is chosen.
            out.write("\n<form action=\"");
            out.print(contextPath);
            // DEEP_EXPORT, INCLUDE_UDF and INCLUDE_MESSAGES are checkboxes, unchecked by default;
            // under HTML form rules an unchecked box sends no field at all, so a missing field
            // means that option was not chosen.
            out.write("/jsp/task/viewtask/export/XMLExport.jsp\" method=\"post\" target=\"_blank\" id=\"exportFormId\">\n<div class=\"general\">\n<table class=\"general\" border=0 cellspacing=1 cellpadding=4>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n<th>\n");
            out.print(I18n.getString(instance, "MSG_DEEP_EXPORT"));
            out.write("\n</th>\n<td>\n<input type=\"checkbox\" name=\"DEEP_EXPORT\" class=\"checkbox\">\n</td>\n</tr>\n<tr>\n<th>\n");
            out.print(I18n.getString(instance, "MSG_INCLUDE_UDF"));
            out.write("\n</th>\n<td>\n<input type=\"checkbox\" name=\"INCLUDE_UDF\" class=\"checkbox\">\n</td>\n</tr>\n<tr>\n<th>\n");
            out.print(I18n.getString(instance, "MSG_INCLUDE_MESSAGES"));
            out.write("\n</th>\n<td>\n<input type=\"checkbox\" name=\"INCLUDE_MESSAGES\" class=\"checkbox\">\n</td>\n</tr>\n<tr>\n<th>\n");
            out.print(I18n.getString(instance, "MSG_OUTPUT_EXPORT_FORMAT"));
            // EXPORT_FORMAT sends xml or zip; the hidden TSSESSION and ID fields carry the session
            // value and resolved task ID with the posted options.
            out.write("\n</th>\n<td>\n<select name=\"EXPORT_FORMAT\" onChange=\"changeFormat(this);\">\n<option value=\"xml\">XML</option>\n<option id=\"zip\" value=\"zip\">XML (zipped)</option>\n</select>\n</td>\n</tr>\n</table>\n<input type=\"hidden\" name=\"TSSESSION\" value=\"");
            out.print(HTMLEncoder.encode(tsSession));
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print(ID);
            out.write("\">\n<div class=\"controls\">\n<input type=\"submit\" class=\"iconized\" name=\"SAVE\" value=\"");
            out.print(I18n.getString(instance.getLocale(), "TERM_SUBMIT"));
            out.write("\" target=\"_blank\">\n</div>\n</form>\n</div>\n</div>\n");

            }
        }




            out.write('\n');
            // Closes the tab content divs; written whenever the task is visible, whether or not
            // the export block ran.
            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

                    log.debug("Footer.inc");


            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Software, Ltd.</a>\n    <br>\n    ");
            // Version line from the TS info adapter.
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(instance));
            out.write("\n    <br>\n    ");
            // Compares the support expiry time with the current time: a time already past prints
            // the expired message, otherwise the assistance text.
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(instance) < System.currentTimeMillis()?I18n.getString(instance.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(instance.getLocale(), "MSG_ASSISTANCE_INFO") );
            out.write("\n    <br>");
            // Account expiry for the current user in milliseconds, on the same scale as
            // currentTimeMillis below.
            long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(instance, instance.getUserId());
            // 2592000000 ms is 30 days (30 × 24 × 3600 × 1000). The warning shows when the account
            // expires within 30 days or already has: an expiry 10 days away minus 30 days lies 20
            // days in the past, so the red note appears, while one 40 days away shows nothing.
            if ((userExpireDate - 2592000000L) < System.currentTimeMillis()) {
               out.write("<font color=\"red\">");
               out.print(I18n.getString(instance.getLocale(), "MSG_WILL_EXPIRE"));
               out.write("&nbsp;");
               // The expiry time is wrapped in a Timestamp and printed through the user's own date
               // formatter.
               out.print(instance.getUser().getDateFormatter().parse(new Timestamp(userExpireDate)));
               out.write("</font>");
            }            
            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds since the start time taken before the session lookup.
            out.print(System.currentTimeMillis() - timestamp );
            // Closes the document; nothing else is written on the success path.
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write('\n');
        }// end of else
        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other Throwable, AccessDeniedException
            // included, has the buffered output cleared when a buffer exists and then goes to
            // handlePageException, which uses the error page given to getPageContext.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path to hand the page context back to the factory; when getPageContext
            // itself failed, the context passed is still null.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
