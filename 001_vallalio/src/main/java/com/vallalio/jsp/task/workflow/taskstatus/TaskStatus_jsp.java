/*
 * Renders the states page of a task's workflow section as one HTML response. It resolves the
 * session context from a "ts-session" cookie or a TSSESSION parameter, then writes the page head,
 * main menu, task tabs, workflow sub-tabs and a form listing the chosen workflow's states.
 * Permission checks on the session context, together with whether the workflow can be updated,
 * decide whether state rows are editable inputs or read-only cells, whether a new-state row
 * appears, and which Save and Delete buttons are shown; the form posts to TaskStatusAction.jsp.
 * Without a session it writes only a script that sends the browser to the login page. Output is
 * buffered, so a thrown error clears it and is handed to the page context for the error page.
 */
package com.vallalio.jsp.task.workflow.taskstatus;

import com.vallalio.view.LinkManager;
import com.vallalio.view.StateViewHTML;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredStatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredWorkflowBean;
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
 * A single-method servlet page: the JSP runtime calls _jspService once per request, and all state
 * lives in that method's locals, so concurrent requests share nothing but the static dependency
 * list.
 */
public final class TaskStatus_jsp extends HttpJspBase
    implements JspSourceDependent {

	/**
	 * Paths of the included page fragments this page is built from, relative to its own directory;
	 * getDependants hands this list to the JSP runtime so it can tell which fragments the page
	 * depends on.
	 */
	private static Vector _jspx_dependants;

	static {
		// Initial capacity 8 matches the eight fragment paths added below, so the Vector never
		// grows.
		_jspx_dependants = new Vector(8);
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../../TaskHeader.inc");
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../../../Imports.inc");
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../../../Header.inc");
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../../../Mainmenu.inc");
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../../TaskTabs.inc");
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../WorkflowSubMenu.inc");
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../../TaskFooter.inc");
		_jspx_dependants.add("/jsp/task/workflow/taskstatus/../../../Footer.inc");
	}

	/**
	 * Required by JspSourceDependent; returns the shared static list itself rather than a copy.
	 */
	public final List getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Builds the whole response in one pass: session lookup, headers, header and menus, tabs, the
	 * state form, then the footer, or a login redirect when no session is found.
	 */
	public final void _jspService(final HttpServletRequest request, final HttpServletResponse response)
		throws IOException, ServletException {

		// Declared before the try so the catch and finally blocks can still see them; they stay
		// null if setup fails before assignment.
		JspFactory _jspxFactory = null;
		Object session = null;
		Object application = null;
		Object config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _origout = null;
		PageContext pageContext = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Arguments are the error page "/jsp/Error.jsp", no HTTP session required, a
			// 131072-byte (128 KB) output buffer and auto-flush on; the large buffer lets the
			// catch block discard partly written HTML before the error page is shown.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"/jsp/Error.jsp", false, 131072, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			// _origout keeps the page's own writer so the catch block can clear that buffer even
			// if out has been reassigned.
			JspWriter _jspx_out = pageContext.getOut();
			_origout = _jspx_out;
			out = _jspx_out;

			out.write('\n');
			// pageName drives the localized title key "PAGE_STATE_LIST", the help topic, and which
			// tab and sub-tab are marked as selected.
			String pageName = new String("STATE_LIST");
			out.write('\n');
			out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	        // start is read again in the footer to print the response time in milliseconds.
	        Logger log = new Logger("JSP");
	        long start = System.currentTimeMillis();
	        String contextPath = request.getContextPath();
	        SessionContext ctx = null;
	        // Request parameters are read through this wrapper so they are decoded with the
	        // configured character encoding rather than the container default.
	        RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
	        // tssession stays "cookie" when the session comes from the cookie, so every link and
	        // hidden TSSESSION field below then carries the literal value "cookie"; only the
	        // parameter fallback replaces it with a real session key.
	        String tssession = "cookie";
	        // getCookies returns null when the request has no cookies, hence the guard before
	        // wrapping the array in a list.
	        if (request.getCookies()!=null) {
	            List cookies = Arrays.asList(request.getCookies());
	            // The loop stops as soon as ctx is set, so when several "ts-session" cookies are
	            // present the first one naming a live session wins and later ones are ignored.
	            for( ListIterator l = cookies.listIterator();l.hasNext() && ctx==null;)
	            {
	                Cookie ck = (Cookie)l.next();
	                if (ck.getName().equals("ts-session"))
	                {
	                    ctx = SessionManager.getInstance().getSessionContext(ck.getValue());
	                    // Marks on the context that the session travels in a cookie; the parameter
	                    // fallback below sets it to false.
	                    if (ctx!=null) ctx.setSessionInCookies(true);             
	                }
	        }
	    }
	    // Fallback when no cookie matched or none named a live session: the session key comes from
	    // the TSSESSION request parameter instead.
	    if (ctx==null) {
	        tssession = rw.getParameter("TSSESSION");
	        ctx = SessionManager.getInstance().getSessionContext(tssession);
	        if (ctx!=null) ctx.setSessionInCookies(false);
	    }
	            


	        // Replaces the plain "text/html" content type set at the start, adding the configured
	        // charset so the browser decodes the page the same way the parameters were decoded.
	        response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
	        response.setHeader("Cache-Control", "no-cache");
	        response.setHeader("Pragma", "no-cache");
	        response.setDateHeader ("Expires", 0);


	        // Everything up to the matching else renders the page for a resolved session; the else
	        // branch only sends the browser to the login page.
	        if (ctx!=null) {

	    LinkManager lm = new LinkManager(ctx, contextPath);
	    // The session key is HTML-encoded once here because it is printed into many attributes and
	    // URLs below.
	    tssession = HTMLEncoder.encode(tssession);
	    // i selects which main-menu cell gets id="active": 1 for user pages, 2 for task pages. The
	    // /task/ test runs second, so it wins when a URI holds both; for
	    // ".../jsp/task/workflow/taskstatus/TaskStatus.jsp" i ends as 2 and the task-management
	    // cell is highlighted.
	    String url = request.getRequestURI();
	    int i = 0;
	    if (url.indexOf("/user/") != -1) {
	        i = 1;
	    }
	    if (url.indexOf("/task/") != -1) {
	        i = 2;
	    }
	    // The skin path is joined to the context path for the stylesheets, scripts and icons
	    // below.
	    String skin = Config.getSkinPath();

	                out.write('\n');
	                out.write('\n');
	                log.debug("TaskHeader.inc");
	                out.write("\n\n<html>\n<!-- task header -->\n");
	                // The task ID defaults to "1" when absent, and any task the user cannot see is
	                // also replaced by "1", so every later link and permission check uses a task
	                // the session can see or task 1.
	                String tid = rw.getParameter("ID", "1");
	                if (!ctx.taskOnSight(tid)) tid = "1";
	                // st is the task that the header, the full-path line, the tab conditions and
	                // the sub-tab links all read from.
	                SecuredTaskBean st = new SecuredTaskBean(tid, ctx);
	                TaskViewHTMLShort bv = new TaskViewHTMLShort(st, contextPath, skin);
	                            // allowedByACL gates the view-task, access-control, categories and
	                            // workflow tabs in addition to each tab's own action check.
	                            boolean allowedByACL = ctx.allowedByACL(st.getId());
	                            st.getWorkflow();
	                            out.write('\n');
	                            log.debug("Header.inc");
	                            // Start of the shared head: charset meta, localized title, screen
	                            // and print stylesheets, then the calendar, validation and
	                            // quick-select scripts and the rich-text editor script.
	                            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
	                            out.print(Config.getInstance().getEncoding());
	                            out.write("\">\n<title>");
	                            out.print(I18n.getString(ctx.getLocale(), "PAGE_" + pageName.toString()));
	                            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
	                            out.print(contextPath + skin);
	                            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
	                            out.print(contextPath + skin);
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
	                            out.write("/html/quickSelect.js\"></script>\n\n ");
	                            out.write("\n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
	                            out.print(contextPath);
	                            out.write("\";\nvar decSep = \"");
	                            // The locale's decimal separator is passed to the page scripts;
	                            // for a locale whose separator is a comma, the script variable
	                            // decSep becomes ",".
	                            out.print((new DecimalFormatSymbols(DateFormatter.toLocale(ctx.getLocale()))).getDecimalSeparator());
	                            out.write("\";\nvar WIN_CLOSE_MSG = \"");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_WIN_CLOSE"));
	                            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_NOT_CHOOSEN"));
	                            // Inline calendar helpers: showCalendar creates one shared
	                            // calendar on first use, then reuses it, parses the current field
	                            // value and anchors the popup at that field; selected writes the
	                            // picked date back and closes on a click.
	                            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
	                            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/style.js\"></script>\n\n");
	                            out.write("\n<script type=\"text/javascript\" src=\"");
	                            out.print(contextPath);
	                            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
	                            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
	                            out.write('\n');
	                            // Runs after the head is already written; the
	                            // AccessDeniedException is caught below, the buffered output is
	                            // cleared and the page context shows the error page instead.
	                            if (!ctx.taskOnSight(st.getId())) {
	                    throw new AccessDeniedException("task access denied.");
	                }
	                            out.write('\n');
	                            log.debug("Mainmenu.inc");
	                            out.write('\n');

	ctx.getUserId();

	                            out.write("\n<div class=\"login\">\n");
	                            // Login line: a localized prefix and the user's HTML-encoded name,
	                            // linked to that user through the LinkManager.
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_LOGGED_INFO"));
	                            out.write(" <a href=\"");
	                            out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", ctx.getUser().getId()));
	                            out.write('"');
	                            out.write('>');
	                            out.print(HTMLEncoder.encode(ctx.getUser().getName()));
	                            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
	                            out.print(contextPath);
	                            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
	                            // Only the cell chosen by i is marked active; the others get an
	                            // empty attribute string.
	                            out.print( (i == 1) ? "id=\"active\"" : "");
	                            out.write(">\n    <a href=\"");
	                            out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", ctx.getUserId()));
	                            out.write("\">\n    <img src=\"");
	                            out.print( contextPath+skin);
	                            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
	                            out.print( I18n.getString(ctx.getLocale(), "TERM_USER_MANAGEMENT"));
	                            out.write("\n    </a>\n    </td>\n  <td ");
	                            out.print( (i == 2) ? "id=\"active\"" : "");
	                            out.write(">\n    <a href=\"");
	                            out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
	                            out.write("\">\n    <img src=\"");
	                            out.print( contextPath+skin);
	                            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
	                            out.print( I18n.getString(ctx.getLocale(), "TERM_TASK_MANAGEMENT"));
	                            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
	                            out.print(contextPath);
	                            // The logout link passes the encoded session key so the logout
	                            // page can find the session.
	                            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n    <img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
	                            out.print( I18n.getString(ctx.getLocale(), "TERM_LOGOUT"));
	                            // Quick-jump form: the KEY field and the session key post to
	                            // TaskOverview.jsp, and the F submit button sends the localized
	                            // "go" label.
	                            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
	                            out.print(tssession);
	                            out.write("\">\n ");
	                            if (ctx != null) {
	                            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
	                            out.print(I18n.getString(ctx.getLocale(), "TERM_NUMBER"));
	                            // The field starts out holding the localized TERM_NUMBER label as
	                            // a hint; the onfocus handler clears it only while it still equals
	                            // that label, so typed input is kept.
	                            out.write("\" onfocus=\"if (this.value=='");
	                            out.print(I18n.getString(ctx.getLocale(), "TERM_NUMBER"));
	                            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_GO"));
	                            out.write("\" name=\"F\">\n");
	                            }
	                            out.write("\n</form>\n</td>\n</tr>\n</table>");
	                            out.write("\n<div class=\"logo\">\n");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_EFFECTIVE_STATUS"));
	                            out.write(" <b>[");
	 // A TreeSet keeps the statuses sorted by their natural order and drops entries that compare
	 // equal, so each status name prints once; the elements must therefore be Comparable.
	 TreeSet prset = new TreeSet();
	    if (st!=null) {
	          // Collects the statuses the ACL adapter allows the current user on this task.
	          prset.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(ctx,st.getId(),ctx.getUserId()));
	    } else {
	          prset.add(ctx.getUser().getPrstatus());
	    }
	    // Names are joined with ",&nbsp;" only between entries; statuses A and B print as
	    // "[A,&nbsp;B]", and an empty set prints "[]".
	    for (Iterator pi=prset.iterator();pi.hasNext();) {
	           SecuredPrstatusBean p1 = (SecuredPrstatusBean)pi.next();
	           out.print(Null.stripNullHtml(HTMLEncoder.encode(p1.getName())));
	           if (pi.hasNext()) out.print(",&nbsp;");
	    }

	                            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
	                            out.print(I18n.getString(ctx.getLocale(), "TERM_FULL_PATH") );
	                            out.write(":</nobr></div>");
	                            // Full path of the task, with links, as built by TaskViewHTMLShort
	                            // from the task, context path and skin.
	                            out.print(bv.getFullPathWithPermLink());
	                            out.write("\n</div>\n<div class=\"task\">");
	                            // Also sets the title of the topmost window, so a surrounding
	                            // frameset shows the same page title.
	                            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
	                            out.print(I18n.getString(ctx.getLocale(), "PAGE_" + pageName.toString()) );
	                            out.write("';\n</script>\n");
	                            log.debug("TaskStatus.inc");
	                            out.write("\n<script type=\"text/javascript\" src=\"");
	                            out.print(contextPath);
	                            out.write("/html/colortable.js\"></script>\n");
	                            log.debug("TaskTabs.inc");
	                            out.write('\n');

	// activeName is "STATE_LIST" here, so of the task tabs only the workflow tab, whose list
	// includes STATE_LIST, is marked selected.
	String activeName = pageName.toString();

	                            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n<tr>\n<td>\n<ul>\n");
	// Because tid was reset to "1" when unseen, this check decides whether the overview tab is
	// shown for the task actually in use.
	if (ctx.taskOnSight(tid)) {
	                            out.write("\n\n<li ");
	                            out.print(activeName.equals("TASK_OVERVIEW")?"id=selectedtab":"");
	                            out.write(">\n<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
	                            out.print( tid);
	                            out.write("&TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
	                            out.write("\n</span>\n</a>\n</li>\n\n");
	}
	                            out.write('\n');
	// The subtasks tab needs a non-null child count above zero as well as the viewTaskList
	// permission; a null count hides the tab rather than failing.
	if (st.getChildrenCount()!=null && st.getChildrenCount().intValue() > 0 && ctx.canAction("viewTaskList",tid)) {
	                            out.write("\n<li ");
	                            out.print( ((activeName.equals("CUSTOMIZE_SUBTASKS")) || (activeName.equals("VIEW_SUBTASKS"))) ? "id=selectedtab" : "" );
	                            out.write(">\n<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
	                            out.print(tid);
	                            out.write("&TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.subtasks.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_SUBTASKS"));
	                            out.write("\n</span>\n</a>\n</li>\n");
	}
	// Each tab follows the same pattern: a permission check on tid, id=selectedtab when activeName
	// is one of that tab's page names, and a link carrying ID and TSSESSION.
	if (ctx.canAction("viewTaskFilterList",tid)) {
	                            out.write("\n<li ");
	                            out.print( ((activeName.equals("FILTER_LIST")) || (activeName.equals("FILTER_EDIT")) || (activeName.equals("FILTER_SUBSCRIBE")) || (activeName.equals("NOTIFY_FILTER"))) ? "id=selectedtab" : "" );
	                            out.write(">\n        <a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/filter/ListFilter.jsp?ID=");
	                            out.print( tid);
	                            out.write("&TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.filters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_FILTERS"));
	                            out.write("\n</span>\n</a>\n</li>\n");
	}
	// The view-task tab is selected for any of eight task-detail page names.
	if (allowedByACL && ctx.canAction("viewTask",tid)) {
	                            out.write("\n<li ");
	                            out.print( ((activeName.equals("VIEW_TASK")) || (activeName.equals("CUSTOMIZE_TASK")) || (activeName.equals("XML_EXPORT")) || (activeName.equals("MAILIMPORT")) || (activeName.equals("TASK_EDIT")) || (activeName.equals("UPLOADS"))|| (activeName.equals("SIMILAR")) || (activeName.equals("MESSAGES"))) ? "id=selectedtab" : "" );
	                            out.write(">\n<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
	                            out.print( tid);
	                            out.write("&TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.task.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_VIEW_TASK"));
	                            out.write("\n</span>\n</a>\n</li>\n");
	}
	// The access-control tab needs both the ACL flag and the viewAccessControl permission.
	if (allowedByACL && ctx.canAction("viewAccessControl",tid)) {
	                            out.write("\n<li ");
	                            out.print( ((activeName.equals("ASSIGNED_STATUSES")) || (activeName.equals("EFFECTIVE_STATUSES"))) ? "id=selectedtab" : "" );
	                            out.write(">\n<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
	                            out.print( tid);
	                            out.write("&TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.accesscontrol.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_ACL"));
	                            out.write("\n</span>\n\n</a>\n</li>\n");
	}
	// Like the subtasks tab, the reports tab also needs a positive child count.
	if (st.getChildrenCount()!=null && st.getChildrenCount().intValue() > 0 && ctx.canAction("viewReportList", tid)) {
	                            out.write("\n<li ");
	                            out.print( ((activeName.equals("REPORT_VIEW")) || (activeName.equals("REPORT_LIST"))) ? "id=selectedtab" : "" );
	                            out.write(">\n<a href=\"");
	                            // Same URL shape as the other tabs, built by string concatenation
	                            // instead of separate prints.
	                            out.print(contextPath + "/jsp/task/reports/ListReport.jsp?ID=" + tid + "&TSSESSION=" + tssession);
	                            out.write("\">\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.reports.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_REPORTS") );
	                            out.write("\n</span>\n</a>\n</li>\n");
	}
	// The categories tab is selected for the category list, edit and permission pages.
	if (allowedByACL && ctx.canAction("viewCategoryList",tid)) {
	                            out.write("\n<li ");
	                            out.print( ((activeName.equals("CATEGORY_EDIT")) || (activeName.equals("CATEGORY")) || (activeName.equals("CATEGORY_PERMISSIONS"))) ? "id=selectedtab" : "" );
	                            out.write(">\n<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/categories/category/Category.jsp?ID=");
	                            out.print( tid);
	                            out.write("&TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.categories.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_CATEGORIES") );
	                            out.write("\n</span>\n</a>\n</li>\n");
	}
	                            out.write('\n');
	                            out.write('\n');
	// The workflow tab is the one selected on this page, since STATE_LIST is in its list of page
	// names.
	if (allowedByACL && ctx.canAction("viewWorkflowList",tid)) {
	                            out.write("\n<li ");
	                            out.print( ((activeName.equals("WORKFLOW_EDIT")) || (activeName.equals("STATE_LIST")) || (activeName.equals("MSTATUS_LIST")) || (activeName.equals("WORKFLOW")) || (activeName.equals("TRANSITIONS_EDIT")) || (activeName.equals("PRIORITY_EDIT")) || (activeName.equals("CUSTOMIZE_WORKFLOW")) || (activeName.equals("MSTATUS_PERMISSIONS"))) ? "id=selectedtab" : "" );
	                            out.write(">\n        <a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/Workflow.jsp?ID=");
	                            out.print(tid);
	                            out.write("&TSSESSION=");
	                            out.print(tssession);
	                            out.write("\">\n<span>\n<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.workflow.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_WORKFLOW") );
	                            out.write("\n</span>\n</a>\n</li>\n");
	}
	                            // Closes the tab list; the tabcontent div opened next holds the
	                            // workflow section.
	                            out.write("\n    </ul>\n\n        </td>\n        </tr>\n        </table>\n                        </div>\n    ");
	                            out.write("\n<div class=\"tabcontent\">\n");
	                            out.write('\n');
	                            out.write('\n');
	// The workflow is chosen by the WORKFLOW request parameter, which need not belong to tid; the
	// sub-tab permissions below are therefore checked against the workflow's own task.
	SecuredWorkflowBean wb = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(ctx,rw.getParameter("WORKFLOW"));
                                // The whole workflow section, including the state form and its
                                // closing tags, is written only when the user may view states on
                                // the workflow's task.
                                if (ctx.canAction("viewState",wb.getTaskId())) {

                                // Editing, creating and deleting all require an updatable
                                // workflow.
                                boolean workflowIsEditable = wb.canUpdate();
                                // Each flag needs the action on both the workflow's task and the
                                // current task; missing any one of the three conditions turns that
                                // feature off.
                                boolean editStateF = ctx.canAction("editState",wb.getTaskId()) && workflowIsEditable && ctx.canAction("editState",tid);
                                boolean createStateF = ctx.canAction("createState",wb.getTaskId()) && workflowIsEditable && ctx.canAction("createState",tid);
                                boolean deleteStateF = ctx.canAction("deleteState",wb.getTaskId()) && workflowIsEditable && ctx.canAction("deleteState",tid);


	                            out.write("\n        ");
	                            out.write('\n');
	String subPageName = pageName.toString();

                                // The workflow name is HTML-encoded before it is shown in the
                                // "current workflow" line.
                                String wfname = HTMLEncoder.encode(wb.getName());

	                            out.write("\n<div class=\"text\">");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_CURRENT_WORKFLOW_IS"));
	                            out.write("&nbsp;<b>");
	                            out.print(wfname);
	                            // Sub-tabs follow; each links back with TSSESSION, the task ID and
	                            // the WORKFLOW value, and uses id=selected where the tab pages use
	                            // id=selectedtab.
	                            out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
	// The list sub-tab is checked against tid, while the other sub-tabs are checked against the
	// workflow's task.
	if (ctx.canAction("viewWorkflowList",tid)) {
	                            out.write("\n<li ");
	                            out.print( subPageName.equals("WORKFLOW_EDIT")?"id=selected":"" );
	                            out.write(">\n\t\t<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/Workflow.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("&ID=");
	                            out.print(st.getId());
	                            out.write("&WORKFLOW=");
	                            // WORKFLOW falls back to the task's own workflow id when the
	                            // parameter is absent, and is HTML-encoded because it is printed
	                            // inside an attribute.
	                            out.print(HTMLEncoder.encode(rw.getParameter("WORKFLOW", st.getWorkflowId())));
	                            out.write("\">\n  <span>\n  ");
	                            out.print(I18n.getString(ctx.getLocale(), "TERM_LIST" ));
	                            out.write("\n  </span>\n     </a>\n</li>\n");
	}
	                            out.write('\n');
	                            out.write('\n');
	if (ctx.canAction("viewPriority",wb.getTaskId())) {
	                            out.write("\n<li ");
	                            out.print( subPageName.equals("PRIORITY_EDIT")?"id=selected":"" );
	                            out.write(">\n\t\t<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/priority/Priority.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("&ID=");
	                            out.print(st.getId());
	                            out.write("&WORKFLOW=");
	                            out.print(HTMLEncoder.encode(rw.getParameter("WORKFLOW", st.getWorkflowId())));
	                            out.write("\">\n   <span>\n  ");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_PRIORITIES" ));
	                            out.write("\n  </span>\n      </a>\n</li>\n");
	}
	                            out.write('\n');
	                            out.write('\n');
	// This sub-tab leads back to this page and is the one marked selected, because subPageName is
	// "STATE_LIST".
	if (ctx.canAction("viewState",wb.getTaskId())) {
	                            out.write("\n<li ");
	                            out.print( subPageName.equals("STATE_LIST")?"id=selected":"" );
	                            out.write(">\n\t\t<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/taskstatus/TaskStatus.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("&ID=");
	                            out.print(st.getId());
	                            out.write("&WORKFLOW=");
	                            out.print(HTMLEncoder.encode(rw.getParameter("WORKFLOW", st.getWorkflowId())));
	                            out.write("\">\n  <span>\n  ");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_STATES" ));
	                            out.write("\n  </span>\n      </a>\n</li>\n");
	}
	                            out.write('\n');
	                            out.write('\n');
	if (ctx.canAction("viewMessageType",wb.getTaskId())) {
	                            out.write("\n<li ");
	                            out.print( subPageName.equals("MSTATUS_LIST")?"id=selected":"" );
	                            out.write(">\n\t\t<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/mstatus/Mstatus.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("&ID=");
	                            out.print(st.getId());
	                            out.write("&WORKFLOW=");
	                            out.print(HTMLEncoder.encode(rw.getParameter("WORKFLOW", st.getWorkflowId())));
	                            out.write("\">\n  <span>\n  ");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_MESSAGE_TYPES" ));
	                            out.write("\n  </span>\n     </a>\n</li>\n");
	}
	                            out.write('\n');
	                            out.write('\n');
	if (ctx.canAction("viewTransition",wb.getTaskId())) {
	                            out.write("\n<li ");
	                            out.print( subPageName.equals("TRANSITIONS_EDIT")?"id=selected":"" );
	                            out.write(">\n\t\t<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/transition/Transition.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("&ID=");
	                            out.print(st.getId());
	                            out.write("&WORKFLOW=");
	                            out.print(HTMLEncoder.encode(rw.getParameter("WORKFLOW", st.getWorkflowId())));
	                            out.write("\">\n  <span>\n  ");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_TRANSITIONS" ));
	                            out.write("\n  </span>\n     </a>\n</li>\n");
	}
	                            out.write('\n');
	if (ctx.canAction("viewMessageTypePermissions",wb.getTaskId())) {
	                            out.write("\n<li ");
	                            out.print( subPageName.equals("MSTATUS_PERMISSIONS")?"id=selected":"" );
	                            out.write(">\n<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/permissions/MstatusPermission.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("&ID=");
	                            out.print(st.getId());
	                            out.write("&WORKFLOW=");
	                            out.print(HTMLEncoder.encode(rw.getParameter("WORKFLOW", st.getWorkflowId())));
	                            out.write("\">\n  <span>\n  \t");
	                            out.print( I18n.getString(ctx.getLocale(), "MSG_TAB_MSTATUS_PERMISSIONS" ));
	                            out.write("\n  </span>\n      </a>\n</li>\n\n");
	}
	                            out.write('\n');
	                            out.write('\n');
	if (ctx.canAction("viewWorkflowCustomization",wb.getTaskId())) {
	                            out.write("\n<li ");
	                            out.print( subPageName.equals("CUSTOMIZE_WORKFLOW")?"id=selected":"" );
	                            out.write(">\n\t\t<a href=\"");
	                            out.print(contextPath);
	                            out.write("/jsp/task/workflow/customize/WorkflowCustomize.jsp?TSSESSION=");
	                            out.print(tssession);
	                            out.write("&ID=");
	                            out.print(st.getId());
	                            out.write("&WORKFLOW=");
	                            out.print(HTMLEncoder.encode(rw.getParameter("WORKFLOW", st.getWorkflowId())));
	                            out.write("\">\n  <span>\n  ");
	                            out.print( I18n.getString(ctx.getLocale(), "TERM_CUSTOMIZE" ));
	                            out.write("\n  </span>\n      </a>\n</li>\n");
	}
	                            out.write("\n</ul>\n\t\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n");
	                            out.write("\n<div class=\"subtabcontent\">");
	                            out.write('\n');
	// Fetches every status of the selected workflow through the secured adapter; the rows below
	// are built from this list.
	ArrayList statuses = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getStatusList(ctx, wb.getId());
	                            out.write('\n');
	                            out.write('\n');
	                            out.write('\t');
	                            // Help topic for the page, looked up by the same page name used
	                            // for the title.
	                            out.print(Help.getHelpTopic(ctx, pageName.toString()));
	                            out.write("\n    <form action=\"");
	                            out.print(contextPath);
	                            // Submitting runs validate() from validate.js; the form posts to
	                            // TaskStatusAction.jsp with the hidden ID, TSSESSION and WORKFLOW
	                            // fields written next.
	                            out.write("/jsp/task/workflow/taskstatus/TaskStatusAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n\t\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
	                            out.print(tid);
	                            out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
	                            out.print(tssession);
	                            out.write("\">\n<input type=\"hidden\" name=\"WORKFLOW\" value=\"");
	                            out.print(Null.stripNullText(wb.getId()));
	                            out.write("\">\n        <tr>\n        <th>");
	                            out.print( I18n.getString(ctx, "TERM_TASK_STATUS" ));
	                            out.write("</th>\n        <th>");
	                            out.print( I18n.getString(ctx, "TERM_COLOR" ));
	                            out.write("</th>\n        <th>");
	                            out.print(I18n.getString(ctx, "TERM_START" ));
	                            out.write("</th>\n        <th>");
	                            out.print(I18n.getString(ctx, "TERM_FINAL" ));
	                            out.write("</th>\n\t\t");
	                            // The delete column header exists only with delete permission, so
	                            // every row and the new-state row below add a matching cell under
	                            // the same flag to keep the columns aligned.
	                            if (deleteStateF){
	                            out.write("\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
	                            out.print(I18n.getString(ctx, "TERM_DELETE" ));
	                            // The header checkbox calls selectAllCheckboxes with group
	                            // "delete1", the same value each row's delete checkbox carries in
	                            // quickCheckboxSelectGroup.
	                            out.write("<input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\">\n\t\t</th>\n\t\t");
	                            }
	                            out.write("\n        </tr>\n");

      // An empty status list writes no state rows; the new-state row and buttons further down can
      // still appear.
      if (!statuses.isEmpty()) {
        // Two rendering modes: editable inputs with edit permission, otherwise read-only text and
        // disabled checkboxes.
        if (editStateF) {
	      // Editable rows go through a TreeSet, so they appear in the statuses' natural order and
	      // entries comparing equal collapse into one; the read-only branch keeps the adapter's
	      // list order instead.
	      for (Iterator it = new TreeSet(statuses).iterator();it.hasNext();) {
            SecuredStatusBean state = (SecuredStatusBean)it.next();
	                            // Field names carry the state id; for a state with id 42 the
	                            // inputs are "state-42" (name), "color-42" (color) and
	                            // "STATE_FINISH-42" (final flag), which lets the action page match
	                            // each submitted value to its state.
	                            out.write("\n        <tr>\n        <td>\n                <INPUT type=\"text\" size=20 maxlength='200' name=\"state-");
	                            out.print(Null.stripNullText(state.getId()));
	                            out.write("\" value=\"");
	                            out.print(Null.stripNullText(HTMLEncoder.encode(state.getName())));
	                            out.write("\">\n        </td>\n        <td>\n                <span style=\"float: left; background-color: ");
	                            // The color swatch and the text field show the same HTML-encoded
	                            // color, or nothing when the state has no color; changeColorSample
	                            // updates the swatch when the text changes.
	                            out.print(state.getColor()!=null?HTMLEncoder.encode(state.getColor()):"");
	                            out.write("; width: 20px; height: 20px; border: #5e5e4c 1px solid; margin-left: 12px; margin-right: 12px\"></span><input alt=\"color\" onChange=\"return changeColorSample(this);\" type=\"text\" value=\"");
	                            out.print(state.getColor()!=null?HTMLEncoder.encode(state.getColor()):"");
	                            out.write("\" name=\"color-");
	                            out.print(state.getId());
	                            out.write("\" id=\"color-");
	                            out.print(state.getId());
	                            out.write("\">&nbsp;<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.colortable.gif\" style=\"cursor: pointer\" onclick=\"javascript:TCP.popup('");
	                            out.print(contextPath);
	                            out.write("',document.forms['cform'].elements['color-");
	                            out.print(state.getId());
	                            // Every start checkbox shares the name STATE_START with the state
	                            // id as value, so the action receives the list of checked ids;
	                            // checkRequiedRadio runs on click and key press.
	                            out.write("'], 1)\" width=\"19\" height=\"19\">\n        </td>\n        <td>\n                <center><input class=\"checkbox\" type=\"checkbox\" name=\"STATE_START\" value=\"");
	                            out.print(Null.stripNullText(state.getId()));
	                            out.write("\" ");
	                            out.print(state.isStart()?"checked":"");
	                            // Final flags use one name per state with value "1", so each
	                            // state's flag is submitted only while its box is checked.
	                            out.write(" onClick=\"checkRequiedRadio(this);\" onKeyDown=\"checkRequiedRadio(this);\"></center>\n        </td>\n        <td>\n                <center><input class=\"checkbox\" type=\"checkbox\" name=\"STATE_FINISH-");
	                            out.print(Null.stripNullText(state.getId()));
	                            out.write("\" value=\"1\" ");
	                            out.print(state.isFinish()?"checked":"");
	                            out.write(" ></center>\n        </td>\n\t\t\t\t\t");
	                            if (deleteStateF){
	                            // Delete selections are submitted as repeated STATEID values, one
	                            // per checked state.
	                            out.write("\n\n        <td>\n                <center>\n                <input type=\"checkbox\" name=\"STATEID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
	                            out.print(state.getId());
	                            out.write("\">\n                </center>\n        </td>\n\t\t\t");
	                            }
	                            out.write("\n\n        </tr>\n");
	}
	} else
	for (Iterator it = statuses.iterator();it.hasNext();) {
	      // Read-only rows: the name is shown as encoded text and the color as a picture from
	      // StateViewHTML.
	      SecuredStatusBean state = (SecuredStatusBean)it.next();
	                            out.write("\n        <tr>\n        <td>\n                ");
	                            out.print(Null.stripNullHtml(HTMLEncoder.encode(state.getName())));
	                            out.write("\n        </td>\n        <td>\n                ");
	                            out.print(new StateViewHTML(state,contextPath,skin).getColorPictureOnly());
	                            // These checkboxes are disabled, and disabled inputs are not
	                            // submitted with the form, so read-only rows send no start or
	                            // final values.
	                            out.write("\n        </td>\n        <td>\n                <center><input class=\"checkbox\" type=\"checkbox\" name=\"STATE_START\"  ");
	                            out.print(state.isStart()?"checked":"");
	                            out.write(" disabled ></center>\n        </td>\n        <td>\n                <center><input class=\"checkbox\" type=\"checkbox\" name=\"STATE_FINISH-");
	                            out.print(state.getId());
	                            out.write("\" value=\"1\" ");
	                            out.print(state.isFinish()?"checked":"");
	                            out.write(" disabled ></center>\n        </td>\n\t\t\t\t\t");
	                            // Delete checkboxes can appear even in read-only mode, because
	                            // delete permission is checked separately from edit permission.
	                            if (deleteStateF){
	                            out.write("\n\n           <td>\n                <center>\n                <input type=\"checkbox\" name=\"STATEID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
	                            out.print(state.getId());
	                            out.write("\">\n                </center>\n        </td>\n\t\t\t");
	                            }
	                            out.write("\n        </tr>\n");
	}
      }
                            out.write('\n');
                            out.write('\n');
	// The new-state row uses fixed names (STATE_NAME, STATE_COLOR, and STATE_START and
	// STATE_FINISH with value "new"), so the action page can tell it apart from existing states;
	// its color starts as #ffffff.
	if (createStateF) {
	                            out.write("\n        <tr class=\"new\">\n        <td>\n                <input type=\"text\" name=\"STATE_NAME\" size=20 maxlength='200'>\n        </td>\n        <td>\n                <span style=\"float: left; background-color: #FFFFFF; width: 20px; height: 20px; border: #5e5e4c 1px solid; margin-left: 12px; margin-right: 12px\"></span><input onChange=\"return changeColorSample(this);\" alt=\"color\" type=\"text\" value=\"");
	                            out.print("#ffffff");
	                            out.write("\" name=\"STATE_COLOR\" id=\"STATE_COLOR\">&nbsp;<img src=\"");
	                            out.print(contextPath+skin);
	                            out.write("/cssimages/ico.colortable.gif\" style=\"cursor: hand\" onclick=\"javascript:TCP.popup('");
	                            out.print(contextPath);
	                            out.write("',document.forms['cform'].elements['STATE_COLOR'], 1)\" width=\"19\" height=\"19\">\n        </td>\n        <td>\n                <center><input class=\"checkbox\" type=\"checkbox\" name=\"STATE_START\" value=\"new\" onClick=\"checkRequiedRadio(this);\" onKeyDown=\"checkRequiedRadio(this);\"></center>\n        </td>\n        <td>\n                <center><input class=\"checkbox\" type=\"checkbox\" name=\"STATE_FINISH\" value=\"new\"></center>\n        </td>\n\t\t\t\t\t");
	 // An empty cell under the delete column keeps the new row aligned, since a state that does
	 // not exist yet cannot be deleted.
	 if (deleteStateF){
	                            out.write("\n        <td>\n                &nbsp;\n        </td>\n\t\t\t");
	}
	                            out.write("\n        </tr>\n");
	}
                            out.write("\n</table>\n\t</div>\n\n");
                          // The controls block appears only when at least one of the three actions
                          // is allowed.
                          if (editStateF || createStateF || deleteStateF) {

	                            out.write("\n                <div class=\"controls\">\n\t\t\t\t");
	// Save covers both edits and the new row; the button name (SAVE or DELETE) tells the action
	// page which one was pressed.
	if (editStateF || createStateF) {
	                            out.write("\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
	                            out.print(I18n.getString(ctx.getLocale(), "BUTTON_SAVE"));
	                            out.write("\"\n                name=\"SAVE\">\n");
	}
	 if (deleteStateF) {
	                            out.write("\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
	                            out.print(I18n.getString(ctx.getLocale(), "BUTTON_DELETE"));
	                            out.write("\"\n                name=\"DELETE\">\n              \n");
	}
	                            out.write("\n\n                </div>\n");

}

	                            // Closes the form and the subtab and tab content divs opened
	                            // inside the viewState block.
	                            out.write("\n</form>\n\n</div>\n</div>\n");
	}
	                            out.write('\n');
	                            // Footer starts here and is written for every resolved session,
	                            // whether or not the workflow section was shown.
	                            out.write("  <div class=\"shadow\"></div>\r\n</div>\r\n");
	                            log.debug("Footer.inc");
	                            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor, Ltd.</a>\n    <br>\n    ");
	                            // Version text comes from the info adapter; the next line shows an
	                            // expiry message once the support expiry time is earlier than now,
	                            // or the assistance message otherwise.
	                            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(ctx));
	                            out.write("\n    <br>\n    ");
	                            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(ctx) < System.currentTimeMillis() ? I18n.getString(ctx.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(ctx.getLocale(), "MSG_ASSISTANCE_INFO"));
	                            out.write("\n    <br>");
	 // The window is 1000L*60*60*24*30 = 2,592,000,000 ms; the long literal keeps the product from
	 // overflowing int. An expiry 10 days away, or one already past, satisfies the test and shows
	 // the red warning with the date from the user's date formatter.
	 long exp = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(ctx,ctx.getUserId());
    // warn when the user account expires within 30 days
    if (exp-1000L*60*60*24*30 < System.currentTimeMillis()) {
	                            out.write("<font color=\"red\">");
	                            out.print(I18n.getString(ctx.getLocale(), "MSG_WILL_EXPIRE"));
	                            out.write("&nbsp;");
	                            out.print(ctx.getUser().getDateFormatter().parse(new Timestamp( exp)));
	                            out.write("</font>");
	 } 
	                            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
	                            // Elapsed time since start was read near the top of the method,
	                            // printed in milliseconds.
	                            out.print( System.currentTimeMillis() - start);
	                            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
	                            out.write('\n');
	        } else {
	// Replacing the topmost window's location makes the login page fill the whole browser window,
	// and replace() keeps this page out of the history.
	out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
	// last_path carries the full request URL plus "?" and the query string, URL-encoded as UTF-8
	// so it survives as a single parameter value.
	out.print(contextPath + "/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
	out.write("');\n            </script>\n        ");

	        }
	    
		} catch(Throwable t) {
			// SkipPageException means the page chose to stop on purpose, so it is neither cleared
			// nor reported.
			if (!(t instanceof SkipPageException)){
				// The buffer is cleared only while the writer still buffers; anything already
				// flushed cannot be taken back.
				out = _origout;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
			// handlePageException forwards to the error page named in getPageContext.
			if (pageContext != null)
				pageContext.handlePageException(t);
			} 
		} finally {
			// The page context is released in the finally block on success and on error, but only
			// when the factory was obtained.
			if (_jspxFactory != null){
				_jspxFactory.releasePageContext(pageContext);
			}
		}
	}
}
