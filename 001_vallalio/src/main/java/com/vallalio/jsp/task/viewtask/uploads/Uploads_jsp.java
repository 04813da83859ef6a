/*
 * Renders a task's attachments page as HTML. It finds the caller's session context from a
 * "ts-session" cookie or else a TSSESSION parameter, loads the task named by the ID parameter, and
 * writes the page head, main menu, task tab bar and sub-tab bar before the attachment table. Each
 * attachment row links to a download action, and a multipart form posts uploads and deletions to
 * the upload action. The session context, task bean, id and session_link set at the start are used
 * by every later section, so those steps must stay first. Without a session the page only emits a
 * login redirect script, and failures other than SkipPageException go to the configured error
 * page.
 */
package com.vallalio.jsp.task.viewtask.uploads;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredAttachmentBean;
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
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletConfig;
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
 * Compiled Uploads.jsp page: lists the attachments of a task and offers the upload form.
 */
public final class Uploads_jsp extends HttpJspBase
        implements JspSourceDependent {
    /**
     * Holds the context-relative paths of the eight fragments this page includes. The initial
     * capacity of 8 matches the eight entries added below, so the vector never has to grow.
     */
    private static Vector _jspx_dependants = new Vector(8);

    static {
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../TaskSubMenu.inc");
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/viewtask/uploads/../../../Footer.inc");
    }

    /**
     * Implements JspSourceDependent: the Jasper runtime reads this list to notice when an included
     * fragment has changed and the page needs reloading. The same shared vector is returned on
     * every call.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds the whole response in one pass. A valid session gets the full page, and a missing one
     * gets a redirect script. Each section depends on sc, bean, id and session_link being set
     * earlier in the method.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletConfig config = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        // Everything that writes output runs in this try, so any Throwable thrown while rendering
        // reaches the catch below. That includes the AccessDeniedException raised after the head
        // is written.
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments select "/jsp/Error.jsp" as the error page, no HttpSession (sessions
            // are tracked through SessionManager instead), a 131072-byte output buffer and
            // autoflush. While output stays under that buffer size, a later failure can still
            // discard it.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write('\n');

// The page key "UPLOADS" drives the localized title key "PAGE_UPLOADS", the help topic, and which
// tab and sub-tab are marked as selected.
String pageName = new String("UPLOADS");

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");



    Logger log = new Logger("JSP");
    // Start time of the request; the footer prints the current time minus this value as the
    // response time in milliseconds.
    long millis = System.currentTimeMillis();
    String contextPath = request.getContextPath();
    SessionContext sc = null;
    // Parameters are read through this wrapper using the configured encoding rather than directly
    // from the request.
    RequestWrapper servletRequestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
    // the session id comes from the cookie, or else from the TSSESSION parameter
    String session_link = "cookie";
    // getCookies() returns null when the request has no cookies, so the list is only walked when
    // there is at least one cookie.
    if (request.getCookies() != null) {
        ListIterator cookies = Arrays.asList(request.getCookies()).listIterator();

        while (cookies.hasNext()) {
            Cookie aCookie = (Cookie) cookies.next();
            // The sc == null test means the first "ts-session" cookie that resolves to a context
            // wins. A cookie whose value resolves to nothing leaves sc null, so a later cookie of
            // the same name can still be tried.
            if (sc == null && aCookie.getName().equals("ts-session")) {
                sc = SessionManager.getInstance().getSessionContext(aCookie.getValue());

                if (sc != null) {
                    // Records on the context that this session arrived by cookie. In that case
                    // session_link keeps the literal value "cookie" for the links written below.
                    sc.setSessionInCookies(true);
                }
            }
        }
    }
    // Fallback when no cookie produced a context: the TSSESSION parameter is tried instead.
    if (sc == null) {

        String tsSession = servletRequestWrapper.getParameter("TSSESSION");
        // session_link now holds the raw parameter value. It is appended to every link and hidden
        // field below, so the session carries across pages without cookies.
        session_link = tsSession;
        sc = SessionManager.getInstance().getSessionContext(tsSession);
        if (sc != null) {
            sc.setSessionInCookies(false);
        }
    }
    // Replaces the plain "text/html" set earlier with one that names the configured charset, so
    // the browser decodes the page with the same encoding the wrapper uses for parameters.
    response.setContentType("text/html; charset=" + com.vallalio.app.Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1
    response.setHeader("Pragma", "no-cache"); //HTTP 1.0
    // An Expires date of 0 is the epoch, which marks the response as already stale for proxies.
    response.setDateHeader("Expires", 0); //prevents caching at the proxy server

    // Only a resolved session context gets the full page. Otherwise the else branch at the end
    // emits only the login redirect script.
    if (sc != null) {

        LinkManager linkManager = new LinkManager(sc, contextPath);

        int menuIndex = 0;
        String id = "";
        String link = request.getRequestURI();
        // Picks the highlighted main-menu entry from the URI. The task check runs second, so a URI
        // containing both "/user/" and "/task/" gets 2. For example,
        // ".../jsp/task/viewtask/uploads/Uploads.jsp" contains "/task/" and yields 2.
        if (link.indexOf("/user/")!=-1) menuIndex = 1;
        if (link.indexOf("/task/")!=-1) menuIndex = 2;
        String skin_path = com.vallalio.app.Config.getSkinPath();

            out.write("\n\n");

            log.debug("TaskHeader.inc");

            out.write("\n\n<html>\n<!-- task header -->\n");

                            // The task id comes from the ID parameter, read with "1" as the
                            // fallback value.
                            id = servletRequestWrapper.getParameter("ID", "1");

                            // An id the session cannot see is replaced by "1", so the bean below
                            // is always built for a task that passed this check.
                            if (!sc.taskOnSight(id))
                                id = "1";
                            // The task bean supplies the name, id, category, children count and
                            // path used by the header, tabs and sub-tabs.
                            SecuredTaskBean bean = new SecuredTaskBean(id, sc);
                            TaskViewHTMLShort taskViewHTML = new TaskViewHTMLShort(bean, contextPath, skin_path);
                            // Result gates the view-task, access-control, categories and workflow
                            // tabs. Each of those also needs its own canAction check.
                            boolean taskHaveSubtasksWithACL = sc.allowedByACL(bean.getId());
                            bean.getWorkflow();

            out.write('\n');

            log.debug("Header.inc");
            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");

            out.print(com.vallalio.app.Config.getInstance().getEncoding());

            out.write("\">\n<title>");
            // The title key is "PAGE_" plus pageName, which here is "PAGE_UPLOADS", resolved for
            // the session's locale.
            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "PAGE_"+ pageName));
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(contextPath + skin_path);
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(contextPath + skin_path);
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
            // Exposes the user's decimal separator to page scripts as decSep, taken from Java's
            // DecimalFormatSymbols for the locale that DateFormatter.toLocale maps the session
            // locale to.
            out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator());
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print(I18n.getString(sc.getLocale(), "MSG_WIN_CLOSE"));
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print(I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN"));
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(contextPath + skin_path);
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print(contextPath);
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            // The body's onhelp handler opens the product documentation in a separate window.
            // Returning false cancels the browser's own help action.
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");

            out.write('\n');

            // Second visibility check, on the bean's own id. Failing it throws
            // AccessDeniedException into the catch, which clears the buffered head and hands the
            // request to the error page.
            if (!sc.taskOnSight(bean.getId())) {
                throw new AccessDeniedException("task access denied.");
            }

            out.write('\n');

            log.debug("Mainmenu.inc");

            out.write('\n');

                    sc.getUserId();

                            out.write("\n<div class=\"login\">\n");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO"));
                            out.write(" <a href=\"");
                            out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
                            out.write("\">");
                            // The user's name is HTML-encoded before it is written into the login
                            // line.
                            out.print(HTMLEncoder.encode(sc.getUser().getName()));
                            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
                            out.print(contextPath);
                            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
                            out.print(menuIndex == 1 ? "id=\"active\"" : "");
                            out.write(">\n    <a href=\"");
                            out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()));
                            out.write("\">\n    <img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
                            out.print(I18n.getString(sc.getLocale(), "TERM_USER_MANAGEMENT"));
                            out.write("\n    </a>\n    </td>\n  <td ");
                            out.print(menuIndex == 2 ? "id=\"active\"" : "");
                            out.write(">\n    <a href=\"");
                            out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
                            out.write("\">\n    <img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
                            out.print(I18n.getString(sc.getLocale(), "TERM_TASK_MANAGEMENT"));
                            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
                            out.print(contextPath);
                            // The logout link passes session_link so the logout action receives
                            // the same session token. That token is "cookie" when the session came
                            // from a cookie.
                            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n    <img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
                            out.print(I18n.getString(sc.getLocale(), "TERM_LOGOUT"));
                            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
                            out.print(session_link);
                            out.write("\">\n ");
 if (sc != null) { 
                            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
                            out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
                            // The KEY box shows the localized "number" label as its initial text.
                            // On focus it clears itself only while it still holds exactly that
                            // label, so text the user typed is kept.
                            out.write("\" onfocus=\"if (this.value=='");
                            out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
                            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
                            out.print(I18n.getString(sc.getLocale(), "MSG_GO"));
                            out.write("\" name=\"F\">\n");
 } 
                            out.write("\n</form>\n</td>\n</tr>\n</table>");
                            out.write("\n<div class=\"logo\">\n");

                                // TreeSet keeps the effective statuses sorted and drops
                                // duplicates, so each status name is printed once. The elements
                                // must be mutually comparable SecuredPrstatusBean objects.
                                TreeSet aclSet = new TreeSet();
                                if (bean != null)
                                    aclSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, bean.getId(), sc.getUserId()));
                                else
                                    aclSet.add(sc.getUser().getPrstatus());
                                Iterator itr = aclSet.iterator();
                            
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS"));
                            out.write(" <b>[");
 // Prints the names joined by ",&nbsp;" with no trailing separator. For two statuses A and B the
 // output is "[A,&nbsp;B]", and an empty set prints "[]".
 while (itr.hasNext()) {
                            out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean) itr.next()).getName())));
 if (itr.hasNext()) {
                            
                            out.print(",&nbsp;");
 } 
 } 
                            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
                            out.print(I18n.getString(sc.getLocale(), "TERM_FULL_PATH"));
                            out.write(":</nobr></div>");
                            out.print(taskViewHTML.getFullPathWithPermLink());
                            out.write("\n</div>\n<div class=\"task\">");

                            // Also sets the title of the top-level document, so the localized page
                            // title appears when this page is shown inside a frame.
                            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
                            out.print(I18n.getString(sc.getLocale(), "PAGE_"+ pageName));
                            out.write("';\n</script>\n");

                log.debug("Uploads.inc");

                            out.write('\n');

log.debug("TaskTabs.inc");

                            out.write('\n');

    // Compared against fixed page keys to mark the selected tab. For "UPLOADS", only the view-task
    // tab gets id=selectedtab, because "UPLOADS" is one of its listed keys.
    StringBuffer pageType = new StringBuffer(pageName);
    
                            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // The overview tab is shown only for an id the session can see. The id was already reset to "1"
 // otherwise, so this usually holds.
 if (sc.taskOnSight(id)) { 
                            out.write("\n\n<li ");
                            out.print((pageType.toString().equals("TASK_OVERVIEW"))?"id=selectedtab":"");
                            out.write(">\n<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
                            out.print(id);
                            out.write("&TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
                            out.write("\n</span>\n</a>\n</li>\n\n");
 }
                            out.write('\n');
 // The subtasks tab needs a non-null children count above 0 plus the viewTaskList action. A task
 // with 0 children, or a null count, gets no subtasks tab.
 if (bean.getChildrenCount() != null && ((bean.getChildrenCount()).intValue() > (0)) && sc.canAction("viewTaskList",id)) {
                            out.write("\n<li ");
                            out.print(!pageType.toString().equals("CUSTOMIZE_SUBTASKS") && !pageType.toString().equals("VIEW_SUBTASKS")?"":"id=selectedtab");
                            out.write(">\n<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
                            out.print(id);
                            out.write("&TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_SUBTASKS"));
                            out.write("\n</span>\n</a>\n</li>\n");
 }
 if (sc.canAction("viewTaskFilterList",id)) {
                            out.write("\n<li ");
                            out.print(!pageType.toString().equals("FILTER_LIST") && !pageType.toString().equals("FILTER_EDIT")&& !pageType.toString().equals("FILTER_SUBSCRIBE") && !pageType.toString().equals("NOTIFY_FILTER")?"":"id=selectedtab");
                            out.write(">\n        <a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
                            out.print(id);
                            out.write("&TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_FILTERS"));
                            out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (taskHaveSubtasksWithACL && sc.canAction("viewTask",id)) {
                            out.write("\n<li ");
                            // This tab stays selected for every page under the task view:
                            // VIEW_TASK, CUSTOMIZE_TASK, XML_EXPORT, MAILIMPORT, TASK_EDIT,
                            // UPLOADS, SIMILAR and MESSAGES. A page key added to that group must
                            // also be added here.
                            out.print(!pageType.toString().equals("VIEW_TASK") && !pageType.toString().equals("CUSTOMIZE_TASK") && !pageType.toString().equals("XML_EXPORT") && !pageType.toString().equals("MAILIMPORT") && !pageType.toString().equals("TASK_EDIT") && !pageType.toString().equals("UPLOADS") && !pageType.toString().equals("SIMILAR") && !pageType.toString().equals("MESSAGES")?"":"id=selectedtab");
                            out.write(">\n<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
                            out.print(id);
                            out.write("&TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_VIEW_TASK"));
                            out.write("\n</span>\n</a>\n</li>\n");
 }
 if (taskHaveSubtasksWithACL && sc.canAction("viewAccessControl",id)) {
                            out.write("\n<li ");
                            out.print(!pageType.toString().equals("ASSIGNED_STATUSES") && !pageType.toString().equals("EFFECTIVE_STATUSES")?"":"id=selectedtab");
                            out.write(">\n<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
                            out.print(id);
                            out.write("&TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_ACL"));
                            out.write("\n</span>\n\n</a>\n</li>\n");
 }
        // Uses the same children-count test as the subtasks tab, but with the viewReportList
        // action. The link is built by concatenation, with the same ID and TSSESSION parameters as
        // the other tabs.
        if (bean.getChildrenCount() != null && ((bean.getChildrenCount()).intValue() > (0)) && sc.canAction("viewReportList",id)) {
                            out.write("\n<li ");
                            out.print(!pageType.toString().equals("REPORT_VIEW") && !pageType.toString().equals("REPORT_LIST")?"":"id=selectedtab");
                            out.write(">\n<a href=\"");
                            out.print(contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + id + "&TSSESSION=" +session_link);
                            out.write("\">\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_REPORTS"));
                            out.write("\n</span>\n</a>\n</li>\n");
 } 
 if (taskHaveSubtasksWithACL && sc.canAction("viewCategoryList",id)) {
                            out.write("\n<li ");
                            out.print(!pageType.toString().equals("CATEGORY_EDIT") && !pageType.toString().equals("CATEGORY") && !pageType.toString().equals("CATEGORY_PERMISSIONS")?"":"id=selectedtab");
                            out.write(">\n<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/categories/category/Category.jsp?ID=");
                            out.print(id);
                            out.write("&TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_CATEGORIES"));
                            out.write("\n</span>\n</a>\n</li>\n");
 }
                            out.write('\n');
out.write('\n');
 if (taskHaveSubtasksWithACL && sc.canAction("viewWorkflowList",id)) {
                            out.write("\n<li ");
                            out.print(!pageType.toString().equals("WORKFLOW_EDIT") && !pageType.toString().equals("STATE_LIST") && !pageType.toString().equals("MSTATUS_LIST") && !pageType.toString().equals("WORKFLOW") && !pageType.toString().equals("TRANSITIONS_EDIT") && !pageType.toString().equals("PRIORITY_EDIT") && !pageType.toString().equals("CUSTOMIZE_WORKFLOW") && !pageType.toString().equals("MSTATUS_PERMISSIONS")?"":"id=selectedtab");
                            out.write(">\n        <a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
                            out.print(id);
                            out.write("&TSSESSION=");
                            out.print(session_link);
                            out.write("\">\n<span>\n<img src=\"");
                            out.print(contextPath + skin_path);
                            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
                            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_WORKFLOW"));
                            out.write("\n</span>\n</a>\n</li>\n");
 } 
                            out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");

                            out.write("\n<div class=\"tabcontent\">\n");
                            out.write('\n');

// subpage holds the page key for the sub-tab comparisons below, so for this page "UPLOADS" marks
// the uploads sub-tab.
String subpage = pageName.toString();
                            out.write("<div class=\"text\">");
                            out.print(I18n.getString(sc.getLocale(), "MSG_CURRENT_TASK_IS"));
                            out.write(" <b>");
                            // The task name is HTML-encoded and then passed through
                            // Null.stripNullHtml before it is written.
                            out.print(Null.stripNullHtml(HTMLEncoder.encode(bean.getName())) );
                            out.write("</b></div>\r\n\t\t\t\t <div class=\"subtabbedpane\">\r\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\r\n<tr>\r\n<td>\r\n<ul>\r\n");
                            out.write("\r\n\r\n\t");
 if (sc.canAction("viewTask", id)) { 
                            out.write("\r\n<li ");
                            out.print(subpage.equals("VIEW_TASK") ? "id=selected": "");
                            out.write(">\r\n\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId());
                            out.write("\">\r\n   <span>\r\n  \t");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "TERM_VIEW"));
                            out.write("\r\n  </span>\r\n  \t    </a>\r\n</li>\r\n");
} 
                            out.write("\r\n\r\n");

     // Checks whether the task's category may be edited by this session. The editTask action alone
     // does not show the edit sub-tab.
     boolean categoryEditable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryEditable(sc, id, bean.getCategory().getId());
    // The edit sub-tab appears with the editTask action when either the category is editable or
    // the request carries a newTask parameter.
    if (sc.canAction("editTask", id) && (categoryEditable || servletRequestWrapper.paramAvailable("newTask"))) {

                            out.write("\r\n<li ");
                            out.print(subpage.equals("TASK_EDIT") ? "id=selected": "");
                            out.write(">\r\n\t\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId() );
                            out.write("\">\r\n  <span>\r\n  \t");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "TERM_EDIT"));
                            out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
 }
                            out.write("\r\n    ");
 // Link back to this same page. It is marked selected because subpage equals "UPLOADS".
 if (sc.canAction("viewUploads", id)) {
                            out.write("\r\n<li ");
                            out.print(subpage.equals("UPLOADS") ? "id=selected": "");
                            out.write(">\r\n\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/uploads/Uploads.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId() );
                            out.write("\">\r\n  <span>\r\n  \t");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "MSG_TAB_UPLOADS"));
                            out.write("\r\n   </span>\r\n  \t   </a>\r\n</li>\r\n\r\n");
} 
                            out.write('\r');
out.write('\n');
 if (sc.canAction("viewMessage", id)) {
                            out.write("\r\n<li ");
                            out.print(subpage.equals("MESSAGES") ? "id=selected": "");
                            out.write(">\r\n\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId() );
                            out.write("\">\r\n    <span>\r\n  \t");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "MSG_TAB_MESSAGE"));
                            out.write("\r\n  </span>\r\n      </a>\r\n</li>\r\n");
} 
                            out.write('\r');
out.write('\n');
 if (sc.canAction("viewSimilar", id)) {
                            out.write("\r\n<li ");
                            out.print(subpage.equals("SIMILAR") ? "id=selected": "");
                            out.write(">\r\n\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId() );
                            out.write("\">\r\n  <span>\r\n  ");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "TERM_SIMILAR"));
                            out.write("\r\n  </span>\r\n   </a>\r\n</li>\r\n");
 }
                            out.write('\r');
out.write('\n');
 if (sc.canAction("viewTaskCustomization", id)) {
                            out.write("\r\n<li ");
                            out.print(subpage.equals("CUSTOMIZE_TASK") ? "id=selected": "");
                            out.write(">\r\n\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId() );
                            out.write("\">\r\n   <span>\r\n  \t");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "TERM_CUSTOMIZE"));
                            out.write("\r\n  </span>\r\n    </a>\r\n</li>\r\n");
} 
                            out.write("\r\n\r\n");
 if (sc.canAction("importTask", id)) {
                            out.write("\r\n<li ");
                            out.print(subpage.equals("MAILIMPORT") ? "id=selected": "");
                            out.write(">\r\n\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId());
                            out.write("\">\r\n  <span>\r\n  ");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "MSG_TAB_EMAIL_IMPORT"));
                            out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n\r\n");
 }
                            out.write("\r\n\r\n\r\n");
 if (sc.canAction("exportTask", id)) {
                            out.write("\r\n<li ");
                            out.print(subpage.equals("XML_EXPORT") ? "id=selected": "");
                            out.write(">\r\n\t\t<a href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/export/Export.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(bean.getId() );
                            out.write("\">\r\n  <span>\r\n  ");
                            out.print(com.vallalio.app.I18n.getString(sc.getLocale(), "MSG_TAB_EXPORT"));
                            out.write("\r\n  </span>\r\n  </a>\r\n</li>\r\n");
 }
                            out.write("\r\n        </ul>\r\n\t</td>\r\n\t\t\t</tr>\r\n\t\t\t</table>\r\n\t</div>\r\n");

                            out.write("\r\n<div class=\"subtabcontent\">");
                            out.write('\n');
                            out.write('\n');
                            out.write('\n');

                            // Writes the help topic registered for the "UPLOADS" page key above
                            // the form.
                            out.print(com.vallalio.app.Help.getHelpTopic(sc, pageName.toString()));
                            // The form posts multipart/form-data to UploadAction.jsp, carrying the
                            // session token, task id and context path in the query string. The
                            // onSubmit handler calls the page script function allow, and a false
                            // result stops submission.
                            out.write("\n<form method=\"POST\" action=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/viewtask/uploads/UploadAction.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(id);
                            out.write("&ContextPath=");
                            out.print(request.getContextPath());
                            out.write("\" ENCTYPE=\"multipart/form-data\" onSubmit=\"return allow(this);\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n");

    // A string flag rather than a boolean. Every later test compares it with
    // equals("deleteUploads"), so both values must stay in step with those comparisons.
    final String isDelAllowed = sc.canAction("deleteUploads", id) ? "deleteUploads":"deleteUploads_forbidden";

    // The attachment list is fetched through the secured adapter for this session and task id.
    List list = AdapterManager.getInstance().getSecuredAttachmentAdapterManager().getAttachmentList(sc, id);

        // With an empty list, neither the header row nor any attachment rows are written. The
        // table then holds at most the new-attachment row.
        if (!list.isEmpty()) {

                            out.write("\n<tr>\n        <th width='25%'>");
                            out.print(I18n.getString(sc, "TERM_FILE"));
                            out.write("</th>\n        <th>");
                            out.print(I18n.getString(sc, "MSG_FILE_SIZE"));
                            out.write("</th>\n        <th width='15%'>");
                            out.print(I18n.getString(sc, "MSG_LAST_MODIFIED"));
                            out.write("</th>\n        <th width='15%'>");
                            out.print(I18n.getString(sc, "TERM_OWNER"));
                            out.write("</th>\n        <th width='45%'>");
                            out.print(I18n.getString(sc, "TERM_DESCRIPTION"));
                            out.write("</th>\n");
         // The delete column is added only with deleteUploads, giving 6 header columns instead of
         // 5. The new-attachment row's last colspan depends on the same flag.
         if (isDelAllowed.equals("deleteUploads")) {
                            out.write("\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
                            out.print(I18n.getString(sc, "TERM_DELETE"));
                            // The header checkbox passes group 'delete1' to selectAllCheckboxes.
                            // That name matches the quickCheckboxSelectGroup attribute on each row
                            // checkbox, so one click toggles every row's delete box.
                            out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n");
 }
                            out.write("\n</tr>\n");

        // One table row per attachment, in the order the adapter returned them.
        for (Iterator it = list.iterator(); it.hasNext();) {
            SecuredAttachmentBean attachment = (SecuredAttachmentBean) it.next();

            NumberFormat numberFormat = NumberFormat.getInstance(sc.getUser().getDateFormatter().getLocale());
                numberFormat.setMaximumFractionDigits(3);
                
                            out.write("\n                <tr>\n");

              String filename = Config.getInstance().getUploadDir() + '/' + id + '/'+ attachment.getName();
              String mimetype = config.getServletContext().getMimeType(filename);
              if (mimetype != null)
                mimetype.toLowerCase(Locale.ENGLISH);
            
                            // The download link targets a new window and identifies the file by
                            // attachment id, not by name. The name is HTML-encoded only as the
                            // visible link text.
                            out.write("\n                        <td><a");
                            out.write(" target=\"_blank\" href=\"");
                            out.print(contextPath);
                            out.write("/jsp/task/uploads/DownloadAction.jsp?TSSESSION=");
                            out.print(session_link);
                            out.write("&ID=");
                            out.print(id);
                            out.write("&ATTACHMENT=");
                            out.print(attachment.getId());
                            out.write('"');
                            out.write('>');
                            out.print(HTMLEncoder.encode(attachment.getName()));
                            out.write("</a></td>\n                        <td>");
                            out.print(attachment.getSize());
                            out.write("</td>\n                        <td>");
                            // The last-modified timestamp goes through the user's date formatter's
                            // parse method, and whatever it returns is printed.
                            out.print(sc.getUser().getDateFormatter().parse( attachment.getLastModified()));
                            out.write("</td>\n                        <td>");
                            // Shows the owner as a linked user name through UserViewHTMLLinked,
                            // and an empty cell when the attachment has no user.
                            out.print(attachment.getUser() != null?new UserViewHTMLLinked(attachment.getUser(), contextPath, skin_path).getName():"");
                            out.write("</td>\n                        <td>");
                            out.print(attachment.getDescription() != null?HTMLEncoder.encode(attachment.getDescription()):"");
                            out.write("</td>\n                        ");
 if (isDelAllowed.equals("deleteUploads")) { 
                            out.write("\n                        <td>");
 // An attachment the session cannot update gets an empty delete cell, which keeps the column count
 // in line with the header. The checkbox value is the attachment id, sent as repeated ATTACHMENT
 // parameters.
 if (attachment.canUpdate()) { 
                            out.write("\n                        <input type=\"checkbox\" name=\"ATTACHMENT\" quickCheckboxSelectGroup=\"delete1\" value=\"");
                            out.print(attachment.getId());
                            out.write("\">\n                        ");
 } 
                            out.write("</td>\n                        ");
 } 
                            out.write("\n                </tr>\n");

         }             

    }

                            out.write('\n');
out.write('\n');

    // Row for choosing a new file, shown only with the createUploads action. The file input is
    // named att and the description input DESCRIPTION.
    if (sc.canAction("createUploads", id)) {

                            out.write("\n    <tr class=\"new\">\n        <td>");
                            out.print(I18n.getString(sc, "TERM_ATTACHMENT"));
                            out.write("</td>\n        <td colspan=\"2\"><input type=file name=att></td>\n        <td>");
                            out.print(I18n.getString(sc, "TERM_DESCRIPTION"));
                            out.write("</td>\n        <td colspan=\"");
                            // Balances the column count with the header. With delete allowed the
                            // cells span 1+2+1+2 = 6, matching six headers; without it they span
                            // 1+2+1+1 = 5.
                            out.print(isDelAllowed.equals("deleteUploads")?"2":"1");
                            out.write("\">\n            <input type=text name=DESCRIPTION maxlength='2000'>\n         </td>\n        </tr>\n");
}

                            out.write("\n</table>\n\t</div>\n");
// The controls block is written only when at least one of the two buttons will appear.
if ( sc.canAction("createUploads", id) || isDelAllowed.equals("deleteUploads") ) {
                            out.write("\n<div class=\"controls\">\n");
if ( sc.canAction("createUploads", id)) {
                            out.write("\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
                            out.print(I18n.getString(sc.getLocale(), "BUTTON_UPLOAD"));
                            // The buttons are submit inputs named UPLOAD and DELETE, so the action
                            // can tell from the submitted name which one was pressed.
                            out.write("\"\n                name=\"UPLOAD\">\n");
}
                            out.write('\n');
                            out.write('\n');
if (isDelAllowed.equals("deleteUploads")) {
                            out.write("\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
                            out.print(I18n.getString(sc.getLocale(), "BUTTON_DELETE"));
                            out.write("\"\n                name=\"DELETE\">\n                \n\n");

}

                            out.write("\n</div>\n");
} 
                            out.write("\n</form>\n      </div>\n</div>\n");
                            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");

            log.debug("Footer.inc");

            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Sample Vendor Co.</a>\n    <br>\n    ");
            // Prints the product version description provided by the info adapter.
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc));
            out.write("\n    <br>\n    ");
            // Compares the support expiry with the current time in milliseconds: a past date
            // prints the expired message, otherwise the assistance text.
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc)<System.currentTimeMillis()?I18n.getString(sc.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO"));
            out.write("\n    <br>");
// Thirty days are 30*24*60*60*1000 = 2,592,000,000 ms. An account expiring 10 days from now gives
// an expireDate minus that amount 20 days in the past, so the warning shows. An already expired
// account also passes the test.
long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());
                    // warn when the account expires within 30 days
                    if (expireDate - 30 * 24 * 60 * 60 * 1000L < System.currentTimeMillis()) {
            
                            out.write("<font color=\"red\">");
                            out.print(I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE"));
                            out.write("&nbsp;");
                            out.print(sc.getUser().getDateFormatter().parse( new Timestamp(expireDate)));
                            out.write("</font>");
 
                    }
                    
            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds from the start of the request to this point, so the footer
            // itself is not included.
            out.print(System.currentTimeMillis()-millis);
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");

            } else {

                // Builds the login URL with last_path set to the UTF-8 URL-encoded request URL and
                // query string, so the login page can send the user back here.
                String url = contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(),"UTF-8");

                            // Redirects by script on self.top, so a page loaded inside a frame
                            // replaces the whole window. location.replace keeps the current page
                            // out of browser history.
                            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                            out.print(url);
                            out.write("');\n            </script>\n        ");
            
            }
        } catch (Throwable t) {
            // SkipPageException means rendering was stopped on purpose and is ignored. Any other
            // Throwable discards buffered output when the buffer is non-zero and goes to
            // handlePageException, which uses the "/jsp/Error.jsp" page set above.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // The page context is always returned to the factory, even after an exception. It is
            // skipped only if getDefaultFactory itself never returned a factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
