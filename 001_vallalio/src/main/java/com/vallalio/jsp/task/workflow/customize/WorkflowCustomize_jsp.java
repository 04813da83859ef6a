/*
 * Renders the workflow customization page, where a user views, edits, deletes and adds the custom
 * fields of one workflow through a single POST form. _jspService first resolves the session
 * context from the ts-session cookie or the TSSESSION parameter. With no session it writes only a
 * script that sends the browser to the login page. Otherwise it writes the page top to bottom: the
 * head with scripts and styles, the main menu, effective statuses and task path, task tabs,
 * workflow subtabs, the field table and the footer. The task from the ID parameter, the workflow
 * from the WORKFLOW parameter and four permission flags decide which tabs, rows, inputs and
 * buttons appear.
 */
package com.vallalio.jsp.task.workflow.customize;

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
import com.vallalio.secured.SecuredWorkflowBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.net.URLEncoder;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Iterator;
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

/**
 * Holds no per-request state: the only field is the static dependency list, so one instance can
 * serve concurrent requests while every request value lives as a local in _jspService.
 */
public final class WorkflowCustomize_jsp extends org.apache.jasper.runtime.HttpJspBase
        implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Include paths this page is assembled from, exposed through getDependants so the JSP
     * container can tell when any of them changes; filled once in the static block below with nine
     * paths.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(9);
        _jspx_dependants.add("/jsp/task/workflow/customize/../../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../../../Imports.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../../../Header.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../WorkflowSubMenu.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../../../custom/CustomEdit.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/workflow/customize/../../../Footer.inc");
    }

    /**
     * Returns the static list itself, so every caller sees the same nine entries that the static
     * block added.
     */
    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Everything happens in this one method and in order: obtain the page context and writer, find
     * the session, then either write the full page or the login redirect. The try block routes any
     * failure to the error page, and the finally block releases the page context on every path.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        JspWriter out = null;
        Object page = this;
        PageContext pageContext = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments name /jsp/Error.jsp as the error page, ask for no HTTP session (state
            // comes from SessionManager instead), and set a 128 * 1024 = 131072 byte buffer with
            // autoflush on. Until that buffer fills, nothing reaches the client, which lets the
            // catch block discard a partly written page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 128 * 1024, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write('\n');

    // pageId feeds the page title key (PAGE_CUSTOMIZE_WORKFLOW), the help topic and every
    // selected-tab comparison below, so this value marks the workflow tab and the customize subtab
    // as active.
    String pageId = new String("CUSTOMIZE_WORKFLOW");

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // millis records the start of the request; the footer prints the elapsed time as the response
    // time.
    Logger logger = new Logger("JSP");
    long millis = System.currentTimeMillis();

    String contextPath = request.getContextPath();
    SessionContext sc = null;
    String skinPath = null;
    // All request parameters below are read through this wrapper, which is built with the
    // configured encoding. Calls with a second argument, such as getParameter("ID", "1"), supply a
    // fallback value.
    RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
    // gets checking cookies

    String sessionId = "cookie";

     // sessionId keeps the value "cookie" when the session comes from the ts-session cookie, so
     // every link and hidden field below then carries TSSESSION=cookie instead of a real id.
     if (request.getCookies() != null) {
         ListIterator li = Arrays.asList(request.getCookies()).listIterator();
         // The loop stops at the first ts-session cookie that maps to a live context. A ts-session
         // cookie with an unknown value leaves sc null, and the loop goes on to any later cookies.
         while (li.hasNext() && sc == null) {
             Cookie cookie = (Cookie)li.next();
             if ((cookie.getName()).equals("ts-session")) {
                 sc =
                         SessionManager.getInstance().getSessionContext(
                                 (cookie.getValue()));
                 if (sc != null)
                     sc.setSessionInCookies(true);
             }
         }
     }
     // Only when no cookie produced a context is the TSSESSION parameter tried. In that case
     // sessionId holds the parameter value, and the context is flagged as not cookie based.
     if (sc == null) {
         sessionId = rw.getParameter("TSSESSION");
         sc = SessionManager.getInstance().getSessionContext(sessionId);
         if (sc != null)
             sc.setSessionInCookies(false);
     }

    // This replaces the plain text/html type set earlier with one that names the configured
    // encoding, matching the meta tag written into the head.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
  response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    // Together with the no-cache headers, an Expires date of 0 (the epoch) marks the response as
    // already stale, so browsers should refetch the page.
    response.setDateHeader("Expires", 0);

    // The whole page is written only for a resolved session; the else branch at the end writes the
    // login redirect instead.
    if (sc != null) {
        LinkManager l = new LinkManager(sc, contextPath);
        // for menu in mainmenu.inc
        String rURI  = request.getRequestURI();
        // menu picks the highlighted main-menu entry: 1 for paths containing /user/, 2 for paths
        // containing /task/. The task check runs second and wins if both match. This page lives
        // under /jsp/task/, so it gets 2.
        int menu = 0;
        if (rURI.indexOf("/user/") != -1) menu = 1;
        // for task management
        if (rURI.indexOf("/task/") != -1 ) menu = 2;
        skinPath = Config.getSkinPath();

            out.write('\n');
            out.write('\n');
            logger.debug("TaskHeader.inc");
            out.write("\n\n<html>\n<!-- task header -->\n");

    // resp is the task id used throughout the page. It defaults to "1" when ID is absent, and it
    // is also forced to "1" when the user cannot see the requested task.
    String resp = rw.getParameter("ID", "1");
    if (!sc.taskOnSight(resp)) resp = "1";
    // The task bean, its short HTML view (used for the full path) and the ACL flag all depend on
    // resp. allowedByACL later gates the view, access-control, category and workflow tabs.
    SecuredTaskBean task = new SecuredTaskBean(resp, sc);
    TaskViewHTMLShort fv = new TaskViewHTMLShort(task, contextPath, skinPath);
    boolean allowedByACL = sc.allowedByACL(task.getId());
    task.getWorkflow();

            out.write('\n');
            logger.debug("Header.inc");
            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print(Config.getInstance().getEncoding());
            out.write("\">\n<title>");
            // The window title is the localized PAGE_ text for pageId; the same string is copied
            // into top.document.title further down.
            out.print(I18n.getString(sc.getLocale(), "PAGE_" + pageId));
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
            // decSep gives client scripts the decimal separator of the user's locale, for example
            // ',' for a German locale and '.' for an English one.
            out.print( (new DecimalFormatSymbols( DateFormatter.toLocale(sc.getLocale()) )).getDecimalSeparator() );
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print( I18n.getString(sc.getLocale(), "MSG_WIN_CLOSE") );
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print( I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN") );
            // The inline showCalendar keeps one global calendar object. It creates the calendar on
            // first use and afterwards only hides and repositions it, limits years to 1900–2070,
            // and writes the picked date back into the input whose id it was given.
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(contextPath + skinPath);
            out.write("/style.js\"></script>\n\n");
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print( contextPath );
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
            out.write('\n');

    // This check runs on task.getId(), which equals resp after the fallback above. If even task
    // "1" is not visible, the AccessDeniedException reaches the catch block. There the buffered
    // output written so far is cleared and the error page is rendered.
    if (!sc.taskOnSight(task.getId())) {
        throw new AccessDeniedException("task access denied.");
    }

            out.write('\n');
            logger.debug("Mainmenu.inc");
            out.write('\n');

    sc.getUserId();

            out.write("\n<div class=\"login\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO"));
            out.write(" <a href=\"");
            // The user's name is HTML-encoded before it is written, while the surrounding link
            // comes from LinkManager for the current session.
            out.print(l.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
            out.write('"');
            out.write('>');
            out.print(HTMLEncoder.encode(sc.getUser().getName()));
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print(contextPath);
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Marks the user-management cell as active when menu is 1; the cell below does the
            // same for task management when menu is 2.
            out.print( (menu == 1) ? "id=\"active\"" : ""  );
            out.write(">\n    <a href=\"");
            out.print(l.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()));
            out.write("\">\n    <img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sc.getLocale(), "TERM_USER_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print( (menu == 2) ? "id=\"active\"" : ""  );
            out.write(">\n    <a href=\"");
            out.print(l.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
            out.write("\">\n    <img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sc.getLocale(), "TERM_TASK_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print(contextPath);
            // The logout link passes sessionId, which is either the TSSESSION value or the literal
            // "cookie".
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            out.print(sessionId);
            out.write("\">\n    <img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(sc.getLocale(), "TERM_LOGOUT"));
            // The quick jump form posts the typed number as KEY, together with TSSESSION, to the
            // task overview page. Its input is prefilled with the localized "number" label, and
            // the onfocus handler clears the field only while it still holds that label.
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print(contextPath);
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(sessionId);
            out.write("\">\n ");
 if (sc != null) { 
            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
            out.write("\" onfocus=\"if (this.value=='");
            out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print(I18n.getString(sc.getLocale(), "MSG_GO"));
            out.write("\" name=\"F\">\n");
} 
            out.write("\n</form>\n</td>\n</tr>\n</table>");
            out.write("\n<div class=\"logo\">\n");
            out.print( I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS"));
            out.write(" <b>[");

    // The TreeSet sorts the status beans and removes duplicates before they are printed, so
    // SecuredPrstatusBean must be comparable. The set is filled with the statuses the ACL layer
    // allows this user on the current task.
    java.util.Set ts = new java.util.TreeSet();
    if (task != null) {
        ts.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, task.getId(), sc.getUserId()));
    }
    else {
    ts.add(sc.getUser().getPrstatus());
    }
    // Names are HTML-encoded and joined with ",&nbsp;" between entries. For statuses A and B the
    // output is [A,&nbsp;B]; with none, the brackets stay empty.
    for (java.util.Iterator it = ts.iterator(); it.hasNext(); ) {
        out.print( Null.stripNullHtml( HTMLEncoder.encode(((SecuredPrstatusBean) it.next()).getName() )) );
        if (it.hasNext()) out.print(",&nbsp;");
    }

            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print( I18n.getString(sc.getLocale(), "TERM_FULL_PATH"));
            out.write(":</nobr></div>");
            // The full path comes from TaskViewHTMLShort and already contains its links, so it is
            // printed without further encoding.
            out.print( fv.getFullPathWithPermLink() );
            out.write("\n</div>\n<div class=\"task\">");
            // Sets the title on the top window as well, which matters when this page is shown
            // inside a frame.
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print( I18n.getString(sc.getLocale(), "PAGE_" + pageId) );
            out.write("';\n</script>\n");

    // The workflow is looked up from the WORKFLOW parameter. Its name and task id are read below
    // without a null check, so a request without a workflow id that resolves ends in the error
    // page.
    String rw3 = rw.getParameter("WORKFLOW");
    SecuredWorkflowBean w = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(sc, rw3);

            out.write('\n');
            logger.debug("TaskCustomize.inc");
            out.write('\n');
            logger.debug("TaskTabs.inc");
            out.write('\n');

    // sub holds the page id that each tab compares against its own list of page ids to decide
    // whether it carries id=selectedtab.
    String sub = pageId.toString();

            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // Each tab below is written only when its permission check passes for task resp. Every link
 // repeats ID and TSSESSION, so the target page can find the same task and session.
 if (sc.taskOnSight(resp)) { 
            out.write("\n\n<li ");
            out.print( (sub.equals("TASK_OVERVIEW")) ? "id=selectedtab" : ""  );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
            out.print(resp);
            out.write("&TSSESSION=");
            out.print(sessionId);
            out.write("\">\n\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
            out.write("\n</span>\n</a>\n</li>\n\n");
} 
            out.write('\n');
 // The subtasks tab needs a non-null child count above zero as well as the viewTaskList
 // permission. A task with no children therefore shows no subtasks tab even when the user has that
 // permission.
 if (task.getChildrenCount() != null && task.getChildrenCount().intValue() > 0 && sc.canAction("viewTaskList", resp)) { 
            out.write("\n<li ");
            out.print( (sub.equals("CUSTOMIZE_SUBTASKS") || sub.equals("VIEW_SUBTASKS")) ? "id=selectedtab" : ""  );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
            out.print(resp);
            out.write("&TSSESSION=");
            out.print(sessionId);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_SUBTASKS"));
            out.write("\n</span>\n</a>\n</li>\n");
} 
 // The filters tab depends only on the viewTaskFilterList permission for resp, not on the ACL
 // flag.
 if (sc.canAction("viewTaskFilterList", resp)) { 
            out.write("\n<li ");
            out.print( (sub.equals("FILTER_LIST") || sub.equals("FILTER_EDIT") || sub.equals("FILTER_SUBSCRIBE") || sub.equals("NOTIFY_FILTER")) ? "id=selectedtab" : ""  );
            out.write(">\n        <a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
            out.print(resp);
            out.write("&TSSESSION=");
            out.print(sessionId);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_FILTERS"));
            out.write("\n</span>\n</a>\n</li>\n");
} 
 // Task view, access control, categories and workflow tabs additionally require allowedByACL,
 // which was computed for task.getId().
 if (allowedByACL && sc.canAction("viewTask", resp)) { 
            out.write("\n<li ");
            out.print( (sub.equals("VIEW_TASK") || sub.equals("CUSTOMIZE_TASK") || sub.equals("XML_EXPORT") || sub.equals("MAILIMPORT") || sub.equals("TASK_EDIT") || sub.equals("UPLOADS") || sub.equals("SIMILAR") || sub.equals("MESSAGES") ) ? "id=selectedtab" : ""  );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
            out.print(resp);
            out.write("&TSSESSION=");
            out.print(sessionId);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_VIEW_TASK"));
            out.write("\n</span>\n</a>\n</li>\n");
} 
 if (allowedByACL && sc.canAction("viewAccessControl", resp)) { 
            out.write("\n<li ");
            out.print( (sub.equals("ASSIGNED_STATUSES") || sub.equals("EFFECTIVE_STATUSES")) ? "id=selectedtab" : ""  );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
            out.print(resp);
            out.write("&TSSESSION=");
            out.print(sessionId);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_ACL"));
            out.write("\n</span>\n\n</a>\n</li>\n");
} 
 // The reports tab has the same child-count condition as the subtasks tab, but checks
 // viewReportList. Its link is built in a single concatenation.
 if (task.getChildrenCount() != null && task.getChildrenCount().intValue() > 0 && sc.canAction("viewReportList", resp)) { 
            out.write("\n<li ");
            out.print( (sub.equals("REPORT_VIEW") || sub.equals("REPORT_LIST")) ? "id=selectedtab" : ""  );
            out.write(">\n<a href=\"");
            out.print(contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + resp + "&TSSESSION=" + sessionId);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_REPORTS"));
            out.write("\n</span>\n</a>\n</li>\n");
} 
 if (allowedByACL && sc.canAction("viewCategoryList", resp)) { 
            out.write("\n<li ");
            out.print( (sub.equals("CATEGORY_EDIT") || sub.equals("CATEGORY") || sub.equals("CATEGORY_PERMISSIONS")) ? "id=selectedtab" : ""  );
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/categories/category/Category.jsp?ID=");
            out.print(resp);
            out.write("&TSSESSION=");
            out.print(sessionId);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_CATEGORIES"));
            out.write("\n</span>\n</a>\n</li>\n");
} 
            out.write('\n');
            out.write('\n');
 if (allowedByACL && sc.canAction("viewWorkflowList", resp)) { 
            out.write("\n<li ");
            // CUSTOMIZE_WORKFLOW is one of the ids in this list, so on this page the workflow tab
            // is the one shown as selected.
            out.print( (sub.equals("WORKFLOW_EDIT") || sub.equals("STATE_LIST") || sub.equals("MSTATUS_LIST") || sub.equals("WORKFLOW") || sub.equals("TRANSITIONS_EDIT") || sub.equals("PRIORITY_EDIT") || sub.equals("CUSTOMIZE_WORKFLOW") || sub.equals("MSTATUS_PERMISSIONS")   ) ? "id=selectedtab" : ""  );
            out.write(">\n        <a href=\"");
            out.print(contextPath);
            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
            out.print(resp);
            out.write("&TSSESSION=");
            out.print(sessionId);
            out.write("\">\n<span>\n<img src=\"");
            out.print(contextPath + skinPath);
            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_WORKFLOW"));
            out.write("\n</span>\n</a>\n</li>\n");
} 
            out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
            out.write("\n<div class=\"tabcontent\">\n");
            out.write('\n');
            out.write('\n');

    // sub is set to the same page id again before the subtab block compares against it.
    sub = pageId.toString();

            out.write("\n<div class=\"text\">");
            out.print(I18n.getString(sc.getLocale(), "MSG_CURRENT_WORKFLOW_IS"));
            out.write("&nbsp;<b>");
            // The current workflow's name is HTML-encoded before it is shown above the subtabs.
            out.print(HTMLEncoder.encode(w.getName()));
            out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 // The list subtab checks viewWorkflowList against resp, while every other subtab checks its
 // permission against w.getTaskId(), the task that owns the workflow.
 if (sc.canAction("viewWorkflowList", resp)) { 
            out.write("\n<li ");
            out.print( (sub.equals("WORKFLOW_EDIT")) ? "id=selected" : ""  );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/Workflow.jsp?TSSESSION=");
            out.print( sessionId );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&WORKFLOW=");
            // Subtab links carry the WORKFLOW parameter when present, or else the task's own
            // workflow id. The value is HTML-encoded because it is placed inside an attribute.
            out.print( HTMLEncoder.encode(rw.getParameter("WORKFLOW", task.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(sc.getLocale(), "TERM_LIST"));
            out.write("\n  </span>\n     </a>\n</li>\n");
} 
            out.write('\n');
            out.write('\n');
 if (sc.canAction("viewPriority", w.getTaskId())) { 
            out.write("\n<li ");
            out.print( (sub.equals("PRIORITY_EDIT")) ? "id=selected" : ""  );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/priority/Priority.jsp?TSSESSION=");
            out.print( sessionId );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(rw.getParameter("WORKFLOW", task.getWorkflowId())) );
            out.write("\">\n   <span>\n  ");
            out.print( I18n.getString(sc.getLocale(), "MSG_TAB_PRIORITIES"));
            out.write("\n  </span>\n      </a>\n</li>\n");
} 
            out.write('\n');
            out.write('\n');
 if (sc.canAction("viewState", w.getTaskId())) { 
            out.write("\n<li ");
            out.print( (sub.equals("STATE_LIST")) ? "id=selected" : ""  );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/taskstatus/TaskStatus.jsp?TSSESSION=");
            out.print( sessionId );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(rw.getParameter("WORKFLOW", task.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_STATES"));
            out.write("\n  </span>\n      </a>\n</li>\n");
} 
            out.write('\n');
            out.write('\n');
 if (sc.canAction("viewMessageType", w.getTaskId())) { 
            out.write("\n<li ");
            out.print( (sub.equals("MSTATUS_LIST")) ? "id=selected" : ""  );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/mstatus/Mstatus.jsp?TSSESSION=");
            out.print( sessionId );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(rw.getParameter("WORKFLOW", task.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_MESSAGE_TYPES"));
            out.write("\n  </span>\n     </a>\n</li>\n");
} 
            out.write('\n');
            out.write('\n');
 if (sc.canAction("viewTransition", w.getTaskId())) { 
            out.write("\n<li ");
            out.print( (sub.equals("TRANSITIONS_EDIT")) ? "id=selected" : ""  );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/transition/Transition.jsp?TSSESSION=");
            out.print( sessionId );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(rw.getParameter("WORKFLOW", task.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(sc.getLocale(), "MSG_TAB_TRANSITIONS"));
            out.write("\n  </span>\n     </a>\n</li>\n");
} 
            out.write('\n');
 if (sc.canAction("viewMessageTypePermissions", w.getTaskId())) { 
            out.write("\n<li ");
            out.print( (sub.equals("MSTATUS_PERMISSIONS")) ? "id=selected" : ""  );
            out.write(">\n<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/permissions/MstatusPermission.jsp?TSSESSION=");
            out.print( sessionId );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(rw.getParameter("WORKFLOW", task.getWorkflowId())) );
            out.write("\">\n  <span>\n  \t");
            out.print( I18n.getString(sc.getLocale(), "MSG_TAB_MSTATUS_PERMISSIONS"));
            out.write("\n  </span>\n      </a>\n</li>\n\n");
} 
            out.write('\n');
            out.write('\n');
 // This subtab points back to the current page and is marked selected because sub equals
 // CUSTOMIZE_WORKFLOW.
 if (sc.canAction("viewWorkflowCustomization", w.getTaskId())) { 
            out.write("\n<li ");
            out.print( (sub.equals("CUSTOMIZE_WORKFLOW")) ? "id=selected" : ""  );
            out.write(">\n\t\t<a href=\"");
            out.print( contextPath );
            out.write("/jsp/task/workflow/customize/WorkflowCustomize.jsp?TSSESSION=");
            out.print( sessionId );
            out.write("&ID=");
            out.print( task.getId() );
            out.write("&WORKFLOW=");
            out.print( HTMLEncoder.encode(rw.getParameter("WORKFLOW", task.getWorkflowId())) );
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(sc.getLocale(), "TERM_CUSTOMIZE"));
            out.write("\n  </span>\n      </a>\n</li>\n");
} 
            out.write("\n</ul>\n\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n");
            out.write("\n<div class=\"subtabcontent\">");
            out.write('\n');

    // The workflow id is posted as IDUDF, and every change in the form below is sent to the add
    // action path set here.
    String workflowId = w.getId();
SecuredUDFBean sud;
SecuredScriptBean sb;
String addActionPath;
addActionPath = "/jsp/task/workflow/customize/WorkflowCustomAddAction.jsp";

            out.write('\n');
            out.write('\n');

    // wModifed reflects whether the workflow itself may be updated; it gates editing, deleting and
    // creating but not viewing.
    boolean wModifed = w.canUpdate();
    // Each flag needs its permission on both the workflow's task and the current task. c1 allows
    // viewing the table, c2 editing rows, c3 deleting and c4 adding a new field.
    boolean c1 = (sc.canAction("viewWorkflowCustomization", w.getTaskId()) && sc.canAction("viewWorkflowCustomization", resp));
    // Example: a user with editWorkflowCustomization on task resp but not on the workflow's owning
    // task gets c2 false, so every row is written read-only and the Save button is left out.
    boolean c2 = (sc.canAction("editWorkflowCustomization", w.getTaskId()) && wModifed && sc.canAction("editWorkflowCustomization", resp));
    boolean c3 = (sc.canAction("deleteWorkflowCustomization", w.getTaskId()) && wModifed && sc.canAction("deleteWorkflowCustomization", resp));
    boolean c4 = (sc.canAction("createWorkflowCustomization", w.getTaskId()) && wModifed && sc.canAction("createWorkflowCustomization", resp));

            out.write('\n');
 // Without view permission nothing of the field table or form is written; the page goes straight
 // to the closing divs and footer.
 if (c1) { 

    // Only scripts whose type id equals this value are offered in the formula selects, both for
    // existing rows and for the new field row.
    String script_type_id = "1";
    // The custom field beans of the workflow; each one becomes one table row, in the order the
    // list returns them.
    java.util.List workflowUdfList = w.getWorkflowUDFs();

            out.write('\n');
            logger.debug("CustomEdit.inc");
            out.write('\n');
            out.print( Help.getHelpTopic(sc, pageId.toString()) );
            // The form posts to the add action. validate(this), from the included validate.js,
            // runs before submit and can cancel it by returning false.
            out.write("\n<form name=\"cform\" alt=\"checkunload\" method=\"POST\" action=\"");
            out.print(contextPath + addActionPath);
            // Hidden fields pass the session, the workflow id (as IDUDF) and the task id, so the
            // action can relate the posted field inputs to the right workflow.
            out.write("\" onSubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(sessionId);
            out.write("\">\n<input type=\"hidden\" name=\"IDUDF\" value=\"");
            out.print(workflowId);
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print(resp);
            out.write("\">\n\n<tr>\n        <th>");
            out.print(I18n.getString(sc, "TERM_CAPTION"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sc, "TERM_ORDER"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sc, "TERM_TYPE"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sc, "TERM_DEFAULT"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sc, "TERM_FORMULA"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sc, "MSG_LIST_VALUES"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(sc, "TERM_REQUIRED"));
            out.write("</th>\n        ");
 // The delete column and its select-all checkbox appear only with delete rights. The checkbox
 // toggles every box in the delete1 group, one per row.
 if (c3) { 
            out.write("\n        <th nowrap style=\"white-space:nowrap\" width=\"5%\">");
            out.print(I18n.getString(sc, "TERM_DELETE"));
            out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n        ");
} 
            out.write("\n</tr>\n");
// Each row is editable or read-only on its own: edit rights (c2) must be combined with the field's
// own canUpdate.
for (Iterator it = workflowUdfList.iterator() ; it.hasNext();) {
                logger.debug("get UDF");
                sud = (SecuredUDFBean) it.next();

        // Editable rows name their inputs with the field id as a suffix (caption-, order-,
        // default-, script, required-), so one submit carries every field's values side by side.
        if (c2 && sud.canUpdate()) {
                logger.debug("can modify");

            out.write("\n\n            <tr>\n                <td><input type=\"text\" name=\"caption-");
            out.print( sud.getId() );
            out.write("\" maxlength='200' size=16 alt=\">0\" value=\"");
            out.print(Null.stripNullText(HTMLEncoder.encode(sud.getCaption())));
            // The order input takes at most three characters and carries the natural-number rule,
            // which keeps accepted values within 0 to 999.
            out.write("\"></td>\n                <td><input type=\"text\" size=2 maxlength=3 alt=\"natural\" name=\"order-");
            out.print(sud.getId());
            out.write("\" value=\"");
            out.print(sud.getOrder());
            out.write("\"></td>\n                <td>\n                ");

            // The type code picks the label and, for typed inputs, a validation rule in alt and a
            // length limit. Codes 0 and 5 allow 200 characters, codes 1, 2 and 4 allow 40, and the
            // other codes set no limit.
            String alt = "";
            int type = sud.getType().intValue();
            int maxlength = 0;
            if (type == 0) {
                maxlength = 200;
                out.println(I18n.getString(sc, "TERM_UDF_STRING"));
            }
            if (type == 1) {
                maxlength = 40;
                alt = "float";
                out.println(I18n.getString(sc, "TERM_UDF_FLOAT"));
            }
            if (type == 2) {
                maxlength = 40;
                // The date rule embeds the user's date pattern, for example date(dd.MM.yyyy), so
                // the checked format matches what the calendar writes.
                alt = "date(" + sc.getUser().getDateFormatter().getPattern2() + ')';
                out.println(I18n.getString(sc, "TERM_UDF_DATE"));
            }
            if (type == 3) {
                out.println(I18n.getString(sc, "TERM_UDF_LIST"));
            }
            if (type == 6) {
                out.println(I18n.getString(sc, "TERM_UDF_MULTILIST"));
            }
            if (type == 4) {
                maxlength = 40;
                alt = "integer";
                out.println(I18n.getString(sc, "TERM_UDF_INTEGER"));
            }
            if (type == 5) {
                maxlength = 200;
                out.println(I18n.getString(sc, "TERM_UDF_MEMO"));
            }
            if (type == 7) {
                out.println(I18n.getString(sc, "TERM_UDF_TASK"));
            }
            if (type == 8) {
                out.println(I18n.getString(sc, "TERM_UDF_USER"));
            }
            if (type == 9) {
                out.println(I18n.getString(sc, "TERM_UDF_URL"));
                alt = "url";
            }

            out.write("\n</td>\n<td>\n");
            // task, user and multi-list fields have no default value editor
            if ((type != 6) && (type != 7) && (type != 8))
            {
            // Plain types get a text input for the default value, while list fields (type 3) get a
            // select built from their list entries.
            if (type != 3)
            {
            out.write("\n        <input id=\"udf");
            out.print(sud.getId());
            out.write("\" alt=\"");
            out.print(alt);
            out.write("\" type=\"text\" name=\"default-");
            out.print(sud.getId());
            out.write("\" value=\"");
            out.print(Null.stripNullText(HTMLEncoder.encode(sud.getDefault())));
            out.write("\" size=\"");
            // Date inputs are 18 wide and others 20; only date fields get the calendar icon, which
            // opens showCalendar on this row's udf<id> input with the user's pattern and 24-hour
            // time.
            out.print((type == 2) ? 18 : 20);
            out.write('"');
            out.print((maxlength != 0) ? " maxlength=\"" + maxlength + '"' : "");
            out.write('>');
            out.print((type == 2) ? "&nbsp;<img src=\"" + contextPath + skinPath + "/cssimages/ico.calendar.gif\" BORDER=0 ALT=\"" + I18n.getString(sc, "MSG_SELECT_DATE") + "\" style=\"cursor: hand\" onclick=\"return showCalendar('udf" + sud.getId() + "', '"+ sc.getUser().getDateFormatter().getPattern2()+ "', '24', true);\">" : "");
            }
            else {
                // A list field without entries offers no choice and prints the localized N/A text
                // instead of a select.
                java.util.ArrayList list = sud.getUdflist();
                logger.debug("list UL");
                if (!list.isEmpty())
                {
            out.write("                  <select name=\"default-");
            out.print(sud.getId());
            out.write("\">");
            out.write('\n');
            // Entries are strings of the form key, newline, value. Wrapping them in a TreeSet
            // sorts them by the whole string and drops duplicates. Each entry must contain a
            // newline: without one, substring(0, -1) throws and the request ends in the error
            // page.
            for (Iterator iterator = new TreeSet(list).iterator(); iterator.hasNext();) {
                String str = (String) iterator.next();
                // Example: "High\n12" splits at index 4 into key "High", which is shown as the
                // option text, and val "12", which is submitted.
                int p = str.indexOf('\n');
                String key = str.substring(0, p);
                String val = str.substring(p + 1);

            out.write("\n    <option ");
            // An option is preselected when its value equals the field's HTML-encoded default.
            out.print(val.equals(HTMLEncoder.encode(sud.getDefault())) ? "selected " : "");
            out.write("value=\"");
            out.print(HTMLEncoder.encode(val));
            out.write('"');
            out.write('>');
            out.print(Null.stripNullText(HTMLEncoder.encode(key)));
            out.write("</option>\n");

            }

            out.write("                  </select>\n");

                }
                else {
            out.println(I18n.getString(sc.getLocale(), "TERM_N_A"));
                }
            }
            }

            // The formula select is named script followed by the id, with no dash, unlike the
            // other per-field inputs.
            out.write("\n</td>\n                <td>\n                                <select name=\"script");
            out.print(sud.getId());
            out.write("\">\n                                ");

                    String script = sud.getScriptId() == null ? null : sud.getScriptId();

            out.write("\n                                <option ");
            out.print( (script == null) ? "selected" : "");
            out.write(" value=\"\">");
            out.print(I18n.getString(sc.getLocale(), "TERM_NONE"));
            out.write("</option>\n                                ");
 // The scripts offered are the ones available to the current user. fn records whether the field's
 // current script is among the options of the matching type.
 java.util.ArrayList scriptRefs = AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(sc, sc.getUserId());
                                        boolean fn = false;
                                        for (Iterator it2 = scriptRefs.iterator(); it2.hasNext();) {
                                            SecuredScriptBean scr = (SecuredScriptBean) it2.next();
                                            if (scr.getScriptTypeId().equals(script_type_id)) {
                                                if (scr.getId().equals(script)) fn = true;
                                            
            out.write("\n                                                        <option ");
            out.print( (scr.getId().equals(script)) ? "selected" : "");
            out.write(" value=\"");
            out.print( scr.getId());
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(scr.getName()));
            out.write("</option>\n                                                        ");

                                                    }
                                        }
                                        // If the field's script is not in that list, it is looked
                                        // up directly and added as a selected option labelled with
                                        // its name and its owner's name. This keeps a script the
                                        // user cannot otherwise see from being deselected on save.
                                        if (!fn && script != null) {
                                            sb = AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(sc, script);
            out.write("\n                                            <option selected value=");
            out.print( script);
            out.write('>');
            out.print( HTMLEncoder.encode(sb.getName() + " (" + sb.getOwner().getName() + ')'));
            out.write("</option>\n                                            ");
 } 
            out.write("\n                                </select>\n                </td>\n                <td>");

        // Existing list entries are written sorted, in the same way as the default select. Each
        // entry's key becomes an editable text input named list-<value>, and each gets a
        // dellist-<id> checkbox whose value is the entry's value, to mark it for removal.
        java.util.ArrayList udflist = sud.getUdflist();
        if (!udflist.isEmpty()) {
            logger.debug("list UL");
            java.util.Iterator ul = new TreeSet(udflist).iterator();

                while (ul.hasNext()) {
                    String str = (String) ul.next();
                    int p = str.indexOf('\n');
                    String key = str.substring(0, p);
                    String val = str.substring(p + 1);
            
            out.write("\n                        <input type=\"text\" name=\"list-");
            out.print(HTMLEncoder.encode(val));
            out.write("\" maxlength='200' value=\"");
            out.print(HTMLEncoder.encode(key));
            out.write("\" size=10 alt=\">0\">&nbsp;<input type=\"checkbox\" class=\"checkbox\" name=\"dellist-");
            out.print(sud.getId());
            out.write("\" value=\"");
            out.print(HTMLEncoder.encode(val));
            out.write("\"><br>\n                        ");
}
            // After the entries comes one empty addlist-<id> input for adding a new entry to this
            // field.
            out.write("\n                <input type=\"text\" name=\"addlist-");
            out.print(sud.getId());
            out.write("\"  value=\"\" size=10 maxlength='200'>\n                ");

        } else {
            out.println(I18n.getString(sc.getLocale(), "TERM_N_A"));
            
            out.write("\n                <br><input type=\"");
            // With no entries yet, the addlist input is visible only for list (3) and multi-list
            // (6) fields; for every other type it is written as a hidden empty field.
            out.print((sud.getType().intValue() == 3 || sud.getType().intValue() == 6) ? "text" : "hidden");
            out.write("\" name=\"addlist-");
            out.print(sud.getId());
            out.write("\"  value=\"\" size=10>\n                ");

        }

            // required-<id> posts 0 or 1, preselected from the field's current required flag.
            out.write("\n                </td>\n                <td>\n                <select name=\"required-");
            out.print( sud.getId());
            out.write("\">\n                <option value=\"0\" ");
            out.print(!sud.required() ? "selected" : "");
            out.write(' ');
            out.write('>');
            out.print(I18n.getString(sc.getLocale(), "TERM_NO"));
            out.write("</option>\n                <option value=\"1\" ");
            out.print(sud.required() ? "selected" : "");
            out.write('>');
            out.print(I18n.getString(sc.getLocale(), "TERM_YES"));
            out.write("</option>\n                </select>\n                </td>\n\n\n                ");
 // The per-row delete checkbox is named udfid and joins the delete1 group, so the header checkbox
 // can toggle it.
 if (c3) { 
            out.write("\n                <td>\n                    <center>\n                        <input type=\"checkbox\" name=\"udfid\" quickCheckboxSelectGroup=\"delete1\" value=\"");
            out.print( sud.getId());
            out.write("\">\n                    </center>\n                </td>\n                    ");
} 
            out.write("\n\n\n                </tr>\n");

        }
        
 else { 
            // Read-only rows show the same columns as plain text, with caption and default
            // HTML-encoded and null values stripped.
            out.write("\n            <tr>\n            <td>");
            out.print(Null.stripNullHtml(HTMLEncoder.encode(sud.getCaption())));
            out.write("</td>\n            <td>");
            out.print(sud.getOrder());
            out.write("</td>\n            <td>");

            // The same type codes map to the same labels as in the editable branch. Some lookups
            // pass the session context and others its locale, but the keys are identical.
            int type = sud.getType().intValue();
            if (type == 0) out.println( I18n.getString(sc, "TERM_UDF_STRING") );
            if (type == 1) out.println( I18n.getString(sc, "TERM_UDF_FLOAT") );
            if (type == 2) out.println( I18n.getString(sc, "TERM_UDF_DATE") );
            if (type == 3) out.println( I18n.getString(sc.getLocale(), "TERM_UDF_LIST") );
            if (type == 6) out.println( I18n.getString(sc.getLocale(), "TERM_UDF_MULTILIST") );
            if (type == 4) out.println( I18n.getString(sc, "TERM_UDF_INTEGER") );
            if (type == 5) out.println( I18n.getString(sc, "TERM_UDF_MEMO") );
            if (type == 7) out.println( I18n.getString(sc.getLocale(), "TERM_UDF_TASK") );
            if (type == 8) out.println( I18n.getString(sc.getLocale(), "TERM_UDF_USER") );
            if (type == 9) out.println( I18n.getString(sc.getLocale(), "TERM_UDF_URL") );

            out.write("\n            </td>\n            <td>");

            // For a list field the default is an entry id. It is resolved with findUdflistById and
            // its value is shown, or N/A when the field has no entries. For every other type the
            // stored default is shown directly.
            out.print((type == 3) ? (sud.getUdflist().isEmpty() ? I18n.getString(sc.getLocale(), "TERM_N_A") : Null.stripNullHtml(HTMLEncoder.encode(AdapterManager.getInstance().getSecuredFindAdapterManager().findUdflistById(sc, sud.getDefault()).getVal()))) : Null.stripNullHtml(HTMLEncoder.encode(sud.getDefault())));

            out.write("</td>\n            <td>&nbsp;</td>\n            <td>");
            // The list-values column uses getULString when getUL is non-null and N/A otherwise.
            out.print( Null.stripNullHtml( (sud.getUL() != null)? sud.getULString() : I18n.getString(sc.getLocale(), "TERM_N_A")));
            out.write("</td>\n            <td>");
            out.print( !sud.required() ? I18n.getString(sc.getLocale(), "TERM_NO") : I18n.getString(sc.getLocale(), "TERM_YES"));
            out.write("</td>\n            ");
 if (c3) { 
            out.write("\n            <td>\n            <center>\n            <input type=\"checkbox\" name=\"udfid\" quickCheckboxSelectGroup=\"delete1\" value=\"");
            out.print( sud.getId());
            out.write("\">\n            </center>\n            </td>\n            ");
} 
            out.write("\n            </tr>\n");

        }
    }

            out.write('\n');
 // The new-field row appears only with create rights. Its inputs use bare names (caption, order,
 // type, def, script, list, required) instead of id suffixes, so the action can tell them apart
 // from existing rows.
 if (c4) {
            // Changing the type calls writeInput with the select and the user's date pattern.
            // String (0) is preselected, and the option values are the same codes the rows above
            // translate into labels.
            out.write("\n<tr>\n        <td><input type=\"text\" name=\"caption\" size=16 maxlength='200'></td>\n        <td><input type=\"text\" name=\"order\" size=2 maxlength=3 alt=\"natural\"></td>\n        <td>\n        <select name=\"type\" onChange=\"writeInput(this, '");
            out.print( sc.getUser().getDateFormatter().getPattern2());
            out.write("'); return true;\">\n                <option value=\"");
            out.print( 0);
            out.write("\" selected>");
            out.print( I18n.getString(sc, "TERM_UDF_STRING") );
            out.write("</option>\n                <option value=\"");
            out.print( 5);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_MEMO") );
            out.write("</option>\n                <option value=\"");
            out.print( 1);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_FLOAT") );
            out.write("</option>\n                <option value=\"");
            out.print( 4);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_INTEGER") );
            out.write("</option>\n                <option value=\"");
            out.print( 2);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_DATE") );
            out.write("</option>\n                <option value=\"");
            out.print( 3);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_LIST") );
            out.write("</option>\n                <option value=\"");
            out.print( 6);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_MULTILIST") );
            out.write("</option>\n                <option value=\"");
            out.print( 7);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_TASK") );
            out.write("</option>\n                <option value=\"");
            out.print( 8);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_USER") );
            out.write("</option>\n                <option value=\"");
            out.print( 9);
            out.write('"');
            out.write('>');
            out.print( I18n.getString(sc, "TERM_UDF_URL") );
            // The calendar icon and the list-of-values input start hidden (display: none). The
            // default input has the fixed id udfDefaultValue, which the icon passes to
            // showCalendar.
            out.write("</option>\n        </select>\n        </td>\n        <td>\n            <input id=\"udfDefaultValue\" type=\"text\" name=\"def\" size=\"20\" maxlength=\"200\">&nbsp;<img style=\"cursor: pointer; display: none\" id=\"calendarIcon\" src=\"");
            out.print(contextPath + skinPath + "/cssimages/ico.calendar.gif");
            out.write("\" border=\"0\" title=\"");
            out.print(I18n.getString(sc, "MSG_SELECT_DATE"));
            out.write("\" onclick=\"return showCalendar('udfDefaultValue', '");
            out.print(sc.getUser().getDateFormatter().getPattern2());
            out.write("', '24', true);\"/>\n        </td>\n        <td>\n        <select name=\"script\">\n                                ");
 // sel is always null here, so the None option is the preselected one and no script option matches
 // in the loop below.
 java.util.ArrayList scriptRefs = AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(sc, sc.getUserId());
                            String sel = null;

            out.write("\n                                <option ");
            out.print( (sel == null)? "selected" : "");
            out.write(" value=\"\">");
            out.print(I18n.getString(sc.getLocale(), "TERM_NONE"));
            out.write("</option>\n                                ");
 for (Iterator it2 = scriptRefs.iterator(); it2.hasNext();) {
                                            SecuredScriptBean scr = (SecuredScriptBean) it2.next();
                                            if (scr.getScriptTypeId().equals(script_type_id)) {
            
            out.write("\n                                                        <option ");
            out.print((scr.getId().equals(sel))? "selected" : "");
            out.write(" value=\"");
            out.print( scr.getId());
            out.write('"');
            out.write('>');
            out.print( HTMLEncoder.encode(scr.getName()));
            out.write("</option>\n                                                        ");
 } }

            out.write("\n                                </select>\n\n        </td>\n        <td><input id=\"listOfValues\" style=\"display: none\" type=\"text\" name=\"list\" size=10 maxlength='200'></td>\n        <td>\n        <select name=\"required\">\n                <option value=\"0\" selected >");
            out.print(I18n.getString(sc.getLocale(), "TERM_NO"));
            out.write("</option>\n                <option value=\"1\">");
            out.print(I18n.getString(sc.getLocale(), "TERM_YES"));
            out.write("</option>\n        </select>\n        </td>\n\n");
 // A blank cell keeps the new row aligned with the header whenever the delete column exists.
 if (c3) { 
            out.write("        <td>&nbsp;</td>");
} 
            out.write("\n</tr>\n");
} 
            out.write("\n</table>\n        </div>\n");
 // The controls block appears when saving or deleting is allowed. The submit buttons are named
 // SAVE and DELETE, so the action can tell which one was pressed, and each appears only with its
 // own right.
 if (c2 || c3) { 
            out.write("\n<div class=\"controls\">\n");
 if (c2) { 
            out.write("\n        <input type=\"SUBMIT\"  class=\"iconized\"\n                                value=\"");
            out.print(I18n.getString(sc.getLocale(), "BUTTON_SAVE"));
            out.write("\"\n                name=\"SAVE\">\n");
} if (c3) { 
            out.write("\n                                        <input type=\"SUBMIT\"  class=\"iconized\"\n                                value=\"");
            out.print(I18n.getString(sc.getLocale(), "BUTTON_DELETE"));
            out.write("\"\n                name=\"DELETE\">\n");
} 
            out.write("\n</div>\n");
} 
            out.write("\n</form>");
            out.write('\n');
} 
            out.write("\n</div>\n\t</div>\n");
            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
            logger.debug("Footer.inc");
            // The footer shows the installation's version text and compares the support expiry
            // time, in milliseconds, against the current time to choose between the expired notice
            // and the assistance text.
            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
            out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc)  );
            out.write("\n    <br>\n    ");
            out.print( (AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc) < System.currentTimeMillis())? I18n.getString(sc.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO") );
            out.write("\n    <br>");
 // The warning appears when the account expires within 30 days or has already expired.
 // 30*24*3600*1000 = 2,592,000,000 ms is larger than the int maximum of 2,147,483,647, and the
 // long literal in the last factor makes the product long.
 long expires = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());
    if (expires - 30*24*3600*1000l < System.currentTimeMillis()) { 
            out.write("<font color=\"red\">");
            out.print(I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE"));
            out.write("&nbsp;");
            out.print(sc.getUser().getDateFormatter().parse(new java.sql.Timestamp(expires)));
            out.write("</font>");
 } 
            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds since millis was taken at the start of the request.
            out.print( System.currentTimeMillis() - millis  );
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write('\n');

        }

        else {
            
            // Without a session, the script replaces the top window's location with the login
            // page. The current URL and query string are URL-encoded as UTF-8 into last_path, so
            // the login page receives the full address.
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            out.print( contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8") );
            out.write("');\n            </script>\n        ");

        }
    }

        catch (Throwable t) {
            // SkipPageException is allowed to end the page quietly. Any other throwable first
            // clears whatever is still in the buffer, then goes to handlePageException, which uses
            // the /jsp/Error.jsp page named when the context was created.
            if (!(t instanceof SkipPageException)) {
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // The page context is released on every path, including failures, as long as a factory
            // was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
