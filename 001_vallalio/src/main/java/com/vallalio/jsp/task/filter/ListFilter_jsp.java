/*
 * Renders the filter list page for one task as a single HTML response. It finds the session from a
 * "ts-session" cookie or a TSSESSION parameter, then writes in order the head, the main menu, the
 * task tabs, the filter sub-tabs, a table of the task's filters with an add-new row, and the
 * footer. The task ID and filter ID come from request parameters and fall back to "1". Permission
 * checks on the session context decide which tabs, columns, inputs and buttons appear. The form
 * posts per-row fields such as name-<id>, priv-<id> and DELFILTER to SetFilterAction.jsp. Without
 * a session the page only emits a script that sends the browser to the login page.
 */
package com.vallalio.jsp.task.filter;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskView;
import com.vallalio.view.TaskViewHTML;
import com.vallalio.view.TaskViewHTMLShort;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredFilterTypeBean;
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
 * Page servlet whose _jspService method builds the whole response in one pass; HttpJspBase calls
 * it once per request.
 */
public final class ListFilter_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Paths of the included page fragments that this page depends on; getDependants hands this
     * same Vector to the container.
     */
    static private Vector _jspx_dependants;

    static {
        // The eight fragment paths added below fill the initial capacity exactly.
        _jspx_dependants = new Vector(8);
        _jspx_dependants.add("/jsp/task/filter/../TaskHeader.inc");
        _jspx_dependants.add("/jsp/task/filter/../../Imports.inc");
        _jspx_dependants.add("/jsp/task/filter/../../Header.inc");
        _jspx_dependants.add("/jsp/task/filter/../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/task/filter/../TaskTabs.inc");
        _jspx_dependants.add("/jsp/task/filter/FilterSubMenu.inc");
        _jspx_dependants.add("/jsp/task/filter/../TaskFooter.inc");
        _jspx_dependants.add("/jsp/task/filter/../../Footer.inc");
    }

    /**
     * Part of the JspSourceDependent contract: the container reads this list to decide whether the
     * page must be rebuilt when an included fragment changes.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the page top to bottom straight into out, so the order of the sections is the order
     * of the HTML. Later sections reuse locals set earlier (sc, task, id, view, allowedByACL,
     * tssession), so moving a block above the one that sets its inputs breaks it.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        Object page = this;
        JspWriter out = null;
        PageContext pageContext = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments are the error page "/jsp/Error.jsp", no HTTP session (false), a
            // 131072-byte output buffer and autoflush on. Because output is buffered, the catch
            // block can still discard a partly written page, but only the part not yet flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/jsp/Error.jsp", false, 131072, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();





            out.write('\n');
            // pageKey picks the title key "PAGE_FILTER_LIST" and the help topic, and it decides
            // which tab and sub-tab are marked as selected.
            String pageKey = new String("FILTER_LIST");
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


                Logger log = new Logger("JSP");
                // Start time in milliseconds; the footer prints the elapsed time as the response
                // time.
                long s = System.currentTimeMillis();
                String path = request.getContextPath();
                SessionContext sc = null;
                // Request parameters are read through this wrapper using the configured encoding,
                // with the defaults given in each call.
                RequestWrapper params = new RequestWrapper(request,Config.getInstance().getEncoding());
                // Stays "cookie" when the session comes from the cookie, so every link and hidden
                // field then carries TSSESSION=cookie instead of a real session key.
                String tssession = "cookie";
                if (request.getCookies()!=null) {
                    // The loop condition also checks sc==null, so it stops at the first
                    // "ts-session" cookie that resolves to a session. A cookie whose value
                    // resolves to nothing leaves sc null and the scan goes on.
                    for (Iterator i = Arrays.asList(request.getCookies()).listIterator(); i.hasNext() && sc==null;) {
                        Cookie c = (Cookie)i.next();
                        if (c.getName().equals("ts-session")) {
                            sc = SessionManager.getInstance().getSessionContext(c.getValue());
                            if (sc!=null) sc.setSessionInCookies(true);
                        }
                    }
                }
                // Fallback when no cookie worked: the TSSESSION parameter is both the lookup key
                // and the value echoed into all later links, even when the lookup fails.
                if (sc==null) {
                    tssession = params.getParameter("TSSESSION");
                    sc = SessionManager.getInstance().getSessionContext(tssession);
                    if (sc!=null) sc.setSessionInCookies(false);
                }

                // Replaces the earlier plain "text/html" content type with one that names the
                // configured charset, which matches the meta tag written in the head.
                response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
                // These three headers together stop browsers and proxies from caching the page, so
                // permission-dependent content is fetched again on every visit.
                response.setHeader("Cache-Control","no-cache");
                response.setHeader("Pragma","no-cache");
                response.setDateHeader ("Expires", 0);

                // Everything up to the footer needs a session; the else branch at the end only
                // redirects to login.
                if (sc != null) {

                    // Builds the main-menu links for this session and context path.
                    LinkManager linkManager = new LinkManager(sc, path);

                    String url = request.getRequestURI();

                    // 1 = user module, 2 = task module; the task module wins if both match
                    int moduleStatus = 0;
                    if (url.indexOf("/user/")!=-1) moduleStatus = 1;
                    if (url.indexOf("/task/")!=-1) moduleStatus = 2;

                    // Skin path is appended to the context path for every theme asset, e.g.
                    // stylesheets and menu icons.
                    String CURRENT_THEME = Config.getSkinPath();

                    SecuredTaskBean task = null;

                    TaskView view = null;



    out.write('\n');
    out.write('\n');
    log.debug("TaskHeader.inc");
    out.write("\n\n<html>\n<!-- task header -->\n");


    // Task ID defaults to "1", and an ID the session cannot see is also replaced by "1". Example:
    // ID=42 not on sight gives id "1".
    String id = params.getParameter("ID","1");
    if (!sc.taskOnSight(id)) id="1";
    // task and view built here are reused by the header path, the tabs and the add-new row.
    task = new SecuredTaskBean(id, sc);
    view = new TaskViewHTMLShort(task,path, CURRENT_THEME);

    // Computed once; it gates the View task, Access control, Categories and Workflow tabs and
    // whether a new filter may be public.
    boolean allowedByACL = sc.allowedByACL(task.getId());

    task.getWorkflow();

    out.write('\n');
    log.debug("Header.inc");
    // Head section: charset, localized title, theme and print stylesheets, and the scripts the
    // page needs.
    out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
    out.print(Config.getInstance().getEncoding());
    out.write("\">\n<title>");
    out.print(I18n.getString(sc.getLocale(),"PAGE_" +  pageKey));
    out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
    out.print(path + CURRENT_THEME);
    out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
    out.print(path + CURRENT_THEME);
    out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
    out.print(path);
    out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
    out.print(path);
    out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
    out.print(path);
    out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
    out.print(path);
    out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
    out.print(path);
    out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
    out.print(path);
    out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
    out.print(path);
    out.write("\";\nvar decSep = \"");
    // Decimal separator of the user's locale, passed to page scripts as decSep.
    out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator());
    out.write("\";\nvar WIN_CLOSE_MSG = \"");
    out.print(I18n.getString(sc.getLocale(),"MSG_WIN_CLOSE"));
    out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
    out.print(I18n.getString(sc.getLocale(),"MSG_NOT_CHOOSEN"));
    out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
    out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/style.js\"></script>\n\n");

    out.write("\n<script type=\"text/javascript\" src=\"");
    out.print(path);
    out.write("/html/FCKeditor/fckeditor.js\"></script>\n");

    out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
    out.write('\n');

    // Checked after the head is written. The exception goes to the catch block, which clears the
    // buffer and hands it to the error page. It fires when even the task built above is not
    // visible, e.g. when the fallback "1" is not on sight either.
    if (!sc.taskOnSight(task.getId())) {
        throw new AccessDeniedException("task access denied.");
    }


    out.write('\n');
    log.debug("Mainmenu.inc");
    out.write('\n');

    sc.getUserId();

    out.write("\n<div class=\"login\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_LOGGED_INFO"));
    out.write(" <a href=\"");
    // Logged-in user's name links to that user through LinkManager; the name itself is
    // HTML-encoded below.
    out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
    out.write("\">");
    out.print(HTMLEncoder.encode(sc.getUser().getName()));
    out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
    out.print(path);
    out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
    // moduleStatus from the URL marks the active menu cell; on this page under /task/ it is the
    // task module cell.
    out.print(moduleStatus == 1 ? "id=\"active\"" : "");
    out.write(">\n    <a href=\"");
    out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()));
    out.write("\">\n    <img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
    out.print(I18n.getString(sc.getLocale(),"TERM_USER_MANAGEMENT"));
    out.write("\n    </a>\n    </td>\n  <td ");
    out.print(moduleStatus == 2 ? "id=\"active\"" : "");
    out.write(">\n    <a href=\"");
    out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
    out.write("\">\n    <img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
    out.print(I18n.getString(sc.getLocale(),"TERM_TASK_MANAGEMENT"));
    out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
    out.print(path);
    // Logout link passes tssession so a parameter-based session can be identified at logout.
    out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
    out.print(tssession);
    out.write("\">\n    <img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
    out.print(I18n.getString(sc.getLocale(),"TERM_LOGOUT"));
    out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
    out.print(path);
    out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
    out.print(tssession);
    out.write("\">\n ");
    if (sc != null) {
    out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
    out.print(I18n.getString(sc.getLocale(),"TERM_NUMBER"));
    out.write("\" onfocus=\"if (this.value=='");
    out.print(I18n.getString(sc.getLocale(),"TERM_NUMBER"));
    out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
    out.print(I18n.getString(sc.getLocale(),"MSG_GO"));
    out.write("\" name=\"F\">\n");
    }
    out.write("\n</form>\n</td>\n</tr>\n</table>");
    out.write("\n<div class=\"logo\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_EFFECTIVE_STATUS"));
    out.write(" <b>[");
    
        // TreeSet sorts the status beans by their natural ordering and drops ones that compare
        // equal, so the bean class must be Comparable. With a task, the statuses come from the ACL
        // adapter for that task and user; without one, the user's own status is used.
        TreeSet prstatuses = new TreeSet();
        if (task!=null) {
            prstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc , task.getId(), sc.getUserId()));
        } else {
            prstatuses.add(sc.getUser().getPrstatus());
        }
        Iterator si = prstatuses.iterator();
        while (si.hasNext()) {
            SecuredPrstatusBean pb = (SecuredPrstatusBean)si.next();
            out.print(Null.stripNullHtml(HTMLEncoder.encode(pb.getName())));
            // Separator only between names. Example: two statuses A and B print as A,&nbsp;B
            // inside the brackets.
            if (si.hasNext()) out.print(",&nbsp;");
        }
    out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
    out.print(I18n.getString(sc.getLocale(),"TERM_FULL_PATH"));
    out.write(":</nobr></div>");
    // The cast holds because view was created as a TaskViewHTMLShort in the task header.
    out.print(((TaskViewHTMLShort)view).getFullPathWithPermLink());
    out.write("\n</div>\n<div class=\"task\">");

    out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
    out.print(I18n.getString(sc.getLocale(),"PAGE_" +  pageKey));
    out.write("';\n</script>\n");

    // Tabs, filter table and form are written only when the user may view this task's filter list;
    // otherwise the page goes straight from the header to the footer.
    if (sc.canAction("viewTaskFilterList",id)) {


    out.write('\n');
    log.debug("ListFilter.inc");
    out.write("\n\n");
    log.debug("TaskTabs.inc");
    out.write('\n');

    // menuId equals pageKey, so here it is "FILTER_LIST" and the Filters tab below is the one
    // marked selectedtab.
    String menuId = pageKey.toString();

    out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");

    if (sc.taskOnSight(id)) {


    out.write("\n\n<li ");
    out.print(menuId.equals("TASK_OVERVIEW")?"id=selectedtab":"");
    out.write(">\n<a href=\"");
    out.print(path);
    out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
    out.print(id);
    out.write("&TSSESSION=");
    out.print(tssession);
    out.write("\">\n\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_TASK_OVERVIEW"));
    out.write("\n</span>\n</a>\n</li>\n\n");
    }


    out.write('\n');

    // Subtasks tab needs a non-null child count above zero as well as the permission; a task with
    // 0 children gets no tab.
    if (task.getChildrenCount()!=null && task.getChildrenCount().intValue() > 0 && sc.canAction("viewTaskList",id)) {


    out.write("\n<li ");
    out.print(menuId.equals("CUSTOMIZE_SUBTASKS")||menuId.equals("VIEW_SUBTASKS")?"id=selectedtab":"");
    out.write(">\n<a href=\"");
    out.print(path);
    out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
    out.print(id);
    out.write("&TSSESSION=");
    out.print(tssession);
    out.write("\">\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_SUBTASKS"));
    out.write("\n</span>\n</a>\n</li>\n");
    }
    if (sc.canAction("viewTaskFilterList",id)) {


    out.write("\n<li ");
    // Any of the four filter page keys selects this tab, so the list, edit, subscribe and notify
    // pages share it.
    out.print(menuId.equals("FILTER_LIST")||menuId.equals("FILTER_EDIT")||menuId.equals("FILTER_SUBSCRIBE")||menuId.equals("NOTIFY_FILTER")?"id=selectedtab":"");
    out.write(">\n        <a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/ListFilter.jsp?ID=");
    out.print(id);
    out.write("&TSSESSION=");
    out.print(tssession);
    out.write("\">\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_FILTERS"));
    out.write("\n</span>\n</a>\n</li>\n");
    }
    // View task, access control, categories and workflow tabs also need allowedByACL, not just the
    // action permission.
    if (allowedByACL && sc.canAction("viewTask",id)) {


    out.write("\n<li ");
    out.print(menuId.equals("VIEW_TASK")||menuId.equals("CUSTOMIZE_TASK")||menuId.equals("XML_EXPORT")||menuId.equals("MAILIMPORT")||menuId.equals("TASK_EDIT")||menuId.equals("UPLOADS")||menuId.equals("SIMILAR")||menuId.equals("MESSAGES")?"id=selectedtab":"");
    out.write(">\n<a href=\"");
    out.print(path);
    out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
    out.print(id);
    out.write("&TSSESSION=");
    out.print(tssession);
    out.write("\">\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_VIEW_TASK"));
    out.write("\n</span>\n</a>\n</li>\n");
    }
    if (allowedByACL && sc.canAction("viewAccessControl",id)) {


    out.write("\n<li ");
    out.print(menuId.equals("ASSIGNED_STATUSES")||menuId.equals("EFFECTIVE_STATUSES")?"id=selectedtab":"");
    out.write(">\n<a href=\"");
    out.print(path);
    out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
    out.print(id);
    out.write("&TSSESSION=");
    out.print(tssession);
    out.write("\">\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_ACL"));
    out.write("\n</span>\n\n</a>\n</li>\n");
    }
    // Reports tab, like Subtasks, appears only for tasks that have children.
    if (task.getChildrenCount()!=null && task.getChildrenCount().intValue() > 0 && sc.canAction("viewReportList",id)) {

    out.write("\n<li ");
    out.print(menuId.equals("REPORT_VIEW")||menuId.equals("REPORT_LIST")?"id=selectedtab":"");
    out.write(">\n<a href=\"");
    out.print(path +"/jsp/task/reports/ListReport.jsp?ID="+id+"&TSSESSION="+tssession);
    out.write("\">\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_REPORTS"));
    out.write("\n</span>\n</a>\n</li>\n");
    }
    if (allowedByACL && sc.canAction("viewCategoryList",id)) {


    out.write("\n<li ");
    out.print(menuId.equals("CATEGORY_EDIT")||menuId.equals("CATEGORY")||menuId.equals("CATEGORY_PERMISSIONS")?"id=selectedtab":"");
    out.write(">\n<a href=\"");
    out.print(path);
    out.write("/jsp/task/categories/category/Category.jsp?ID=");
    out.print(id);
    out.write("&TSSESSION=");
    out.print(tssession);
    out.write("\">\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_CATEGORIES"));
    out.write("\n</span>\n</a>\n</li>\n");
    }


    out.write('\n');
    out.write('\n');
    if (allowedByACL && sc.canAction("viewWorkflowList",id)) {


    out.write("\n<li ");
    out.print(menuId.equals("WORKFLOW_EDIT")||menuId.equals("STATE_LIST")||menuId.equals("MSTATUS_LIST")||menuId.equals("WORKFLOW")||menuId.equals("TRANSITIONS_EDIT")||menuId.equals("PRIORITY_EDIT")||menuId.equals("CUSTOMIZE_WORKFLOW")||menuId.equals("MSTATUS_PERMISSIONS")?"id=selectedtab":"");
    out.write(">\n        <a href=\"");
    out.print(path);
    out.write("/jsp/task/workflow/Workflow.jsp?ID=");
    out.print(id);
    out.write("&TSSESSION=");
    out.print(tssession);
    out.write("\">\n<span>\n<img src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
    out.print(I18n.getString(sc.getLocale(),"MSG_TAB_WORKFLOW"));
    out.write("\n</span>\n</a>\n</li>\n");
    }


    out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");


    out.write("\n<div class=\"tabcontent\">\n");


    // buttonIsDel lets the form's onsubmit choose allow() for deletion and validate() for saving;
    // the Delete button sets it to true on click.
    out.write("\n\n<SCRIPT LANGUAGE=\"JavaScript\">\nvar buttonIsDel = false;\n</SCRIPT>\n");
    out.write('\n');


    // Filter ID comes from FILTERID, else the task's current filter from the filter adapter. If
    // both are missing it becomes "1" on the next line.
    String filterId = params.getParameter("FILTERID", AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sc , id));
    SecuredFilterBean filter = null;

    if (filterId == null) filterId = "1";

    // The looked-up filter supplies the name shown as current and the task ID used by the edit,
    // subscribe and notify sub-tab checks.
    filter = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sc , filterId);

    String menuId2 = pageKey.toString();

    out.write("\n<div class=\"text\">");
    out.print(I18n.getString(sc.getLocale(),"MSG_CURRENT_FILTER_IS"));
    out.write(" <b>");
    out.print(HTMLEncoder.encode(filter.getName()));
    out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
    if (sc.canAction("viewTaskFilterList",id)) {


    out.write("\n<li ");
    out.print(menuId2.equals("FILTER_LIST")?"id=selected":"");
    out.write(">\n<a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/ListFilter.jsp?TSSESSION=");
    out.print(tssession);
    out.write("&FILTERID=");
    // filterId comes from the request, so it is HTML-encoded wherever it is written into a link or
    // a field.
    out.print(HTMLEncoder.encode(filterId));
    out.write("&ID=");
    out.print(id);
    out.write("\">\n  <span>\n  \t");
    out.print(I18n.getString(sc.getLocale(),"TERM_LIST"));
    out.write("\n  </span>\n   </a>\n</li>\n\n");
    }

    out.write('\n');

    // Edit, subscribe and notify sub-tabs check permissions against the filter's own task, which
    // can differ from the page task id.
    if (sc.canAction("viewTaskFilter",filter.getTaskId())) {

    out.write("\n<li ");
    out.print(menuId2.equals("FILTER_EDIT")?"id=selected":"");
    out.write(">\n\t<a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/edit/EditFilter.jsp?TSSESSION=");
    out.print(tssession);
    out.write("&FILTERID=");
    out.print(HTMLEncoder.encode(filterId));
    out.write("&ID=");
    out.print(id);
    out.write("\">\n    <span>\n\t");
    out.print(I18n.getString(sc.getLocale(),"TERM_EDIT"));
    out.write("\n  </span>\n\n\t    </a>\n</li>\n");
    }
    out.write('\n');
    if (sc.canAction("subscribeTaskFilter",filter.getTaskId())) {


    out.write("\n<li ");
    out.print(menuId2.equals("FILTER_SUBSCRIBE")?"id=selected":"");
    out.write(">\n\t  \t<a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/subscribe/SubscribeFilter.jsp?TSSESSION=");
    out.print(tssession);
    out.write("&FILTERID=");
    out.print(HTMLEncoder.encode(filterId));
    out.write("&ID=");
    out.print(id);
    out.write("\">\n    <span>\n\t");
    out.print(I18n.getString(sc.getLocale(),"MSG_SUBSCRIBE"));
    out.write("\n  </span>\n\n\t    </a>\n</li>\n");
    }
    out.write('\n');
    if (sc.canAction("notifyTaskFilter",filter.getTaskId())) {


    out.write("\n<li ");
    out.print(menuId2.equals("NOTIFY_FILTER")?"id=selected":"");
    out.write(">\n\t  \t<a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/notify/NotifyFilter.jsp?TSSESSION=");
    out.print(tssession);
    out.write("&FILTERID=");
    out.print(HTMLEncoder.encode(filterId));
    out.write("&ID=");
    out.print(id);
    out.write("\">\n\n  <span>\n  \t");
    out.print(I18n.getString(sc.getLocale(),"TERM_NOTIFICATION"));
    out.write("\n  </span>\n\n\t    </a>\n</li>\n");
    }
    out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n            </div>\n\n");


    out.write("\n<div class=\"subtabcontent\">");
    out.write('\n');
    out.write('\n');

    // Filters attached to this task feed the table; filter types fill the type list of the add-new
    // row.
    ArrayList filterList = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFilterList(sc ,id);
    ArrayList typeList = AdapterManager.getInstance().getSecuredFilterAdapterManager().getFilterTypeList(sc);

    // Read once and used for both the header cell and every row, so the delete column stays
    // aligned across the table.
    boolean showDelete = sc.canAction("deleteTaskFilter",id);
    boolean showEdit = sc.canAction("editTaskFilter",id);

    out.write('\n');
    out.write('\n');
    out.write('\t');
    out.print(Help.getHelpTopic(sc, pageKey.toString()));
    out.write("\n<form method=\"POST\" alt=\"checkunload\" action=\"");
    out.print(path);
    out.write("/jsp/task/filter/SetFilterAction.jsp\" onsubmit=\"if (buttonIsDel) return allow(this); else return validate(this);\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
    out.print(id);
    out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
    out.print(tssession);
    out.write("\">\n<input type=\"hidden\" name=\"FILTERID\" value=\"");
    out.print(HTMLEncoder.encode(filterId));
    out.write("\">\n<tr>\n        <th width='5%'>");
    out.print(I18n.getString(sc,"TERM_SELECT"));
    out.write("</th>\n        <th>");
    out.print(I18n.getString(sc,"TERM_NAME"));
    out.write("</th>\n        <th>");
    out.print(I18n.getString(sc,"TERM_DESCRIPTION"));
    out.write("</th>\n        <th>");
    out.print(I18n.getString(sc,"TERM_TYPE"));
    out.write("</th>\n        <th>");
    out.print(I18n.getString(sc,"TERM_PRIVATE"));
    out.write("</th>\n        <th>");
    out.print(I18n.getString(sc,"TERM_CONNECTED_TO"));
    out.write("</th>\n        <th>");
    out.print(I18n.getString(sc,"TERM_OWNER"));
    out.write("</th>\n                ");

        if (showDelete) {

    out.write("\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
    out.print(I18n.getString(sc,"TERM_DELETE"));
    // The header checkbox toggles all row checkboxes marked with
    // quickCheckboxSelectGroup="delete1".
    out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n                ");
        }

    out.write("\n</tr>\n");

    int row = 0;
    if (filterList !=null) {
        // The TreeSet sets display order by the beans' natural ordering; beans that compare equal
        // appear only once.
        TreeSet ts = new TreeSet(filterList);
        for (Iterator it = ts.iterator(); it.hasNext();) {
            SecuredFilterBean f = (SecuredFilterBean)it.next();
            // The current filter shows the selected icon with no target. Other rows show a radio
            // icon that reloads this page with their FILTERID, which makes them current.
            if ((f.getId()).equals(filterId)) {

    out.write("\n        <tr class=\"selected\">\n        <td><nobr><a href=\"#\"><IMG name=\"s");
    out.print(f.getId());
    out.write("\"\n                src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.selected.gif\" alt=\"");
    out.print(I18n.getString(sc.getLocale(),"TERM_CURRENT"));
    out.write("\" title=\"");
    out.print(I18n.getString(sc.getLocale(),"TERM_CURRENT"));
    out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
    out.print(f.getId());
    out.write("','','");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n");

// Copy link appears in both branches; it passes the filter and the page task to
// FilterCopyAction.jsp.
if (sc.canAction("copyTaskFilter",id)) {
    out.write("\n<a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/FilterCopyAction.jsp?TSSESSION=");
    out.print(tssession);
    out.write("&FILTERID=");
    out.print(f.getId());
    out.write("&ID=");
    out.print(task.getId());
    out.write("\"><IMG\n                src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.copy.gif\" alt=\"");
    out.print(I18n.getString(sc.getLocale(),"MSG_COPY"));
    out.write("\" title=\"");
    out.print(I18n.getString(sc.getLocale(),"MSG_COPY"));
    out.write("\"\n                border=\"0\"></a>\n");
}

    out.write("\n\t\t\t\t\t        </nobr></td>\n");
                } else {

    out.write("\n        <tr>\n        <td><nobr>\n                        <a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/ListFilter.jsp?TSSESSION=");
    out.print(tssession);
    out.write("&FILTERID=");
    out.print(f.getId());
    out.write("&ID=");
    out.print(task.getId());
    out.write("\">\n                                                <IMG name=\"s");
    out.print(f.getId());
    out.write("\"\n                src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.radio.gif\" alt=\"");
    out.print(I18n.getString(sc.getLocale(),"TERM_SELECT"));
    out.write("\" title=\"");
    out.print(I18n.getString(sc.getLocale(),"TERM_SELECT"));
    out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
    out.print(f.getId());
    out.write("','','");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n");

if (sc.canAction("copyTaskFilter",id)) {
    out.write("\n <a href=\"");
    out.print(path);
    out.write("/jsp/task/filter/FilterCopyAction.jsp?TSSESSION=");
    out.print(tssession);
    out.write("&FILTERID=");
    out.print(f.getId());
    out.write("&ID=");
    out.print(task.getId());
    out.write("\"><IMG\n                src=\"");
    out.print(path + CURRENT_THEME);
    out.write("/cssimages/ico.copy.gif\" alt=\"");
    out.print(I18n.getString(sc.getLocale(),"MSG_COPY"));
    out.write("\" title=\"");
    out.print(I18n.getString(sc.getLocale(),"MSG_COPY"));
    out.write("\"\n               border=\"0\"></a>\n               ");
}

    out.write("\n        </nobr></td>\n                ");
            }


    out.write("\n\n\n        ");

// A row is editable only when the filter has an owner the user can update and the user may edit
// filters both on the filter's task and on the page task (showEdit).
int editFlag = 0;

if (f.getOwner()!=null && ((f.getOwner()).canUpdate()) && sc.canAction("editTaskFilter",f.getTaskId()) && showEdit) {
    editFlag = 1;
}

// Needs an owner and an updatable task; it decides whether the private flag can be changed in an
// editable row.
int taskUpdateable = 0;
if (f.getOwner()!=null && (f.getTask()).canUpdate()) taskUpdateable = 1;






    out.write("\n        ");
    // Editable rows submit their values as name-<id> and description-<id>, so the save action can
    // match each value to its filter.
    if (editFlag!=0) {
    out.write("\n        <td><input maxlength='200' alt=\">0\" type=text name=\"name-");
    out.print(f.getId());
    out.write("\" value=\"");
    out.print(Null.stripNullText(HTMLEncoder.encode(f.getName())));
    out.write("\"></td>\n        <td><input maxlength='200' type=text name=\"description-");
    out.print(f.getId());
    out.write("\" value=\"");
    out.print(Null.stripNullText(HTMLEncoder.encode(f.getDescription())).trim());
    out.write("\"></td>\n        <td>");
    out.print(HTMLEncoder.encode(f.getType().getName()));
    out.write("</td>\n        <td><center>\n\t\t\t");
    // With public-filter rights on an updatable task, a private filter gets an enabled, checked
    // box that can be cleared, while a public one gets a disabled box.
    if (sc.canAction("createPublicTaskFilter",f.getTaskId()) && taskUpdateable != 0) {
    out.write("\n\t\t\t<input type=\"checkbox\" class=checkbox name=\"priv-");
    out.print(f.getId());
    out.write("\" ");
    out.print(f.isPrivate() ? "checked" : "disabled");
    out.write(">\n\t\t\t");
}else {
    out.write("\n\t\t\t\t<input type=\"checkbox\" class=checkbox name=\"priv-");
    out.print(f.getId());
    out.write("\" disabled ");
    out.print(f.isPrivate() ? "checked" : "");
    out.write(">\n\t\t\t\t");
    // Disabled checkboxes are not sent with a form, so this hidden priv-<id>=1 keeps a private
    // filter marked private when its box is locked.
    if (f.isPrivate()){
    out.write("\n\t\t\t<input type=\"hidden\" name=\"priv-");
    out.print(f.getId());
    out.write("\" value=\"1\">\n\t\t\t\t");
    }
    out.write("\n\t\t\t");
    }
    out.write("\n\t\t</center></td>\n        ");
    }
    else {
    out.write("\n        <td>");
    out.print(Null.stripNullHtml(HTMLEncoder.encode(f.getName())));
    out.write("</td>\n        <td>");
    out.print(Null.stripNullHtml(HTMLEncoder.encode(f.getDescription())));
    out.write("</td>\n        <td>");
    out.print(HTMLEncoder.encode(f.getType().getName()));
    out.write("</td>\n        <td><center><input type=\"checkbox\" class=checkbox name=\"priv-");
    out.print(f.getId());
    out.write("\" ");
    out.print(f.isPrivate() ? "checked" : "");
    out.write(" disabled></center></td>\n        ");
    }
    // A private filter also gets a hidden priv-<id>=1 unless its row is both editable and on an
    // updatable task. Example: editFlag 0 with a private filter writes the hidden field.
    if (!((taskUpdateable != 0  && editFlag !=0)) &&  f.isPrivate()) {
    out.write("\n                <input type=\"hidden\" name=\"priv-");
    out.print(f.getId());
    out.write("\" value=\"1\">\n        ");
    }
    out.write("\n\n        <td>");
    // Task column uses the linked task view; the owner column stays empty when the filter has no
    // owner.
    out.print(new TaskViewHTML(f.getTask(), path, CURRENT_THEME).getName());
    out.write("</td>\n        <td>");
    out.print(f.getOwner()!=null ? new UserViewHTMLLinked(f.getOwner(), path, CURRENT_THEME).getName() : "");
    out.write("</td>\n                        ");

                if (showDelete) {

    out.write("\n        <td>\n            ");

                // Filter "1" never gets a delete box. Others need update rights and delete
                // permission on their own task, and the empty cell is still written to keep the
                // column.
                if (!(f.getId()).equals("1") && (f.canUpdate()) && sc.canAction("deleteTaskFilter",f.getTaskId())) {

    out.write("\n                <center>\n                <INPUT type=\"checkbox\" name=\"DELFILTER\" value=\"");
    out.print(f.getId());
    out.write("\" quickCheckboxSelectGroup=\"delete1\">\n                </center>\n                ");
                }

    out.write("\n        </td>\n                ");

                }

    out.write("\n</tr>\n");
            row=(row==1)?0:1;
        }
    }

    out.write('\n');

    // Add-new row; its fields FILTER_NAME, DESCRIPTION, TYPE, PRIV, TASK and OWNER go with the
    // same form.
    if (sc.canAction("createTaskFilter",id)) {

    out.write("\n<tr class=\"new\">\n        <td>");
    out.print(I18n.getString( sc ,"TERM_ADD_NEW"));
    out.write("</td>\n        <td><input type=\"text\" name=\"FILTER_NAME\"  maxLength='200'></td>\n        <td><input type=\"text\" name=\"DESCRIPTION\" maxLength='200'></td>\n        <td>\n        <SELECT name=\"TYPE\">\n                ");


            for (Iterator it1 = typeList.iterator(); it1.hasNext();) {
                SecuredFilterTypeBean type = (SecuredFilterTypeBean)  it1.next();

    out.write("\n                <option value=\"");
    out.print(type.getId());
    out.write('"');
    out.write(' ');
    // Type "1" is preselected in the type list.
    out.print(type.getId().equals("1") ? "selected" : "");
    out.write('>');
    out.write(' ');
    out.print(HTMLEncoder.encode(type.getName()));
    out.write("</option>\n");

            }

    out.write("\n                </SELECT>\n        </td>\n        ");


            // Without public-filter rights the visible PRIV box is disabled and so not submitted.
            // This hidden PRIV=1 then marks the new filter private; with the rights, the enabled
            // box starts checked.
            if (!allowedByACL || !sc.canAction("createPublicTaskFilter",id)) {

    out.write("\n                <input type=\"hidden\" name=\"PRIV\" value=\"1\">\n        ");
            }

    out.write("\n        <td><center><input type=\"checkbox\" class=checkbox name=\"PRIV\" checked ");
    out.print((allowedByACL && sc.canAction("createPublicTaskFilter",id)) ? "" : "DISABLED" );
    out.write("></center></td>\n        <td><input type=\"hidden\" name=\"TASK\" value=");
    // New filters are tied to the page task and owned by the current user, both sent as hidden
    // values.
    out.print(task.getId());
    out.write('>');
    out.print(view.getName());
    out.write("</td>\n        <td><input type=\"hidden\" name=\"OWNER\" value=");
    out.print(sc.getUserId());
    out.write('>');
    out.print(view.getUserView(sc.getUser()).getName());
    out.write("</td>\n                        ");

                if (showDelete) {

    out.write("\n        <td>&nbsp;</td>\n                        ");
                }

    out.write("\n</tr>\n");
            }

    out.write("\n</table>\n\t\t\t</div>\n");

    // The control bar appears only if a button will be in it. Save is submitted as SETFILTER and
    // Delete as DELETE.
    if (showEdit || showDelete) {

    out.write("\n<div class=\"controls\">\n");


if (showEdit) {

    out.write("\n                <input type=\"SUBMIT\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
    out.print(I18n.getString(sc.getLocale(),"BUTTON_SAVE"));
    out.write("\"\n                name=\"SETFILTER\">\n ");
}

    out.write('\n');
    out.write(' ');

                if (showDelete) {

    out.write("\n            <input type=\"SUBMIT\"  class=\"iconized\"\n \t\t\t\tvalue=\"");
    out.print(I18n.getString(sc.getLocale(),"BUTTON_DELETE"));
    out.write("\"\n                 onClick=\"buttonIsDel = true;\"\n                 name=\"DELETE\">\n                ");
                }

    out.write("\n</div>\n");
    }
    out.write("\n</form>\n</div>\n</div>\n");
    }
    out.write('\n');
    out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
    log.debug("Footer.inc");
    // Footer: version text, support notice, account expiry warning and response time.
    out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor Software, Ltd.</a>\n    <br>\n    ");
    out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc));
    out.write("\n    <br>\n    ");
    // Support expiry is compared with the current time to pick the expired or assistance message.
    out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc) < System.currentTimeMillis() ?I18n.getString(sc.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sc.getLocale(),"MSG_ASSISTANCE_INFO"));
    out.write("\n    <br>");

        long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc ,sc.getUserId());
        
        // warn when the account expires within 30 days
        if ((expireDate - (86400000L * 30)) < System.currentTimeMillis()) {
            // Example: expiry 10 days ahead minus 30 days lies 20 days in the past, so the warning
            // shows; 31 days ahead leaves one day ahead, so it does not. Already expired accounts
            // also warn. The L suffix keeps the arithmetic in long, since 86400000 times 30 is
            // 2,592,000,000, beyond int range.
            out.write("<font color=\"red\">");
            out.print(I18n.getString(sc.getLocale(),"MSG_WILL_EXPIRE"));
            out.write("&nbsp;");
            // Expiry date is formatted with the user's own date formatter.
            out.print(sc.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
            out.write("</font>");
        }
              
    out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
    // Milliseconds spent since the start time taken at the top of the page.
    out.print((System.currentTimeMillis()-s));
    out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
    out.write('\n');
                } else {

    // No session: the script replaces the top window's location, so pages shown inside frames also
    // leave them. The login page gets last_path, the request URL plus "?" and query string,
    // URL-encoded as UTF-8.
    out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
    out.print(path + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(
                            request.getRequestURL() + "?" +
                            request.getQueryString(), "UTF-8"));
    out.write("');\n            </script>\n        ");
                }

      } catch (Throwable t) {
        // SkipPageException means the page stopped on purpose, so nothing is handled. Other errors
        // first clear unflushed output so the error page does not follow a partial page.
        if (!(t instanceof SkipPageException)){
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // Passes the error to the page context, which uses the error page set when the context
          // was created.
          if (pageContext != null) pageContext.handlePageException(t);
        }
      } finally {
        // Runs on every path, including errors, to return the page context to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
