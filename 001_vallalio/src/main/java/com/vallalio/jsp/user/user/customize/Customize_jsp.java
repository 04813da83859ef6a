/*
 * Renders the user customization page, which lists a user's user-defined fields (UDFs) and,
 * depending on the session's permissions, lets them be edited, deleted or created through one form
 * posted to the customization add action. The single service method first finds a session, either
 * from a "ts-session" cookie or from the TSSESSION request parameter. It then writes the head, the
 * main menu, the effective-status header, the user tabs, the sub-menu, the UDF table and a footer
 * with version, support and expiry notices, all through one buffered writer. The tssession value
 * chosen at the start is repeated in every link and hidden field, so later requests carry the same
 * session token. Without a session, only a script that sends the top window to the login page is
 * written.
 */
package com.vallalio.jsp.user.user.customize;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFBean;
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

public final class Customize_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Include paths this page depends on, reported to the JSP runtime through getDependants; the
     * list is filled once in the static block and shared by every instance.
     */
    private static Vector _jspx_dependants;

    static {
        // The initial capacity of 9 equals the nine include paths added below, so the vector never
        // grows.
        _jspx_dependants = new Vector(9);
        _jspx_dependants.add("/jsp/user/user/customize/../../UserHeader.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../../../Imports.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../../../Header.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../../UserTabs.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../UserSubMenu.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../../../custom/CustomEdit.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../../UserFooter.inc");
        _jspx_dependants.add("/jsp/user/user/customize/../../../Footer.inc");
    }

    /**
     * Returns the shared static vector itself, so any caller sees and could change the same list.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds the whole response in one pass; sections are written in page order, and most later
     * sections read locals set earlier (session, link manager, user, permissions), so statements
     * cannot be reordered freely.
     */
    public final void _jspService(final HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        Object page = this;
        JspWriter out = null;
        PageContext pageContext = null;

        try {
            // The page context gets "/jsp/Error.jsp" as its error page, no HTTP session
            // (needsSession false; the session comes from SessionManager instead), a 131072-byte
            // (128 KiB) buffer and autoFlush on. Output beyond the buffer is flushed and can no
            // longer be cleared in the catch block.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            out.write('\n');
            // The page key drives the localized title ("PAGE_" + key), the help topic, and which
            // tab and sub-tab are marked selected below.
            String pageKey = new String("CUSTOMIZE_USER");
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    // ===== locals ============================================================
	Logger  __log = new Logger("JSP");
    // Start time in milliseconds; the footer prints the time elapsed since this point as the
    // response time.
    long    __t00 = System.currentTimeMillis();
    String  __ctx = request.getContextPath();

	// The wrapper reads parameters with the configured encoding; its two-argument getParameter
	// supplies a default when the parameter is absent.
	RequestWrapper req = new RequestWrapper(request, Config.getInstance().getEncoding());
    SessionContext __s = null;

	// Stays "cookie" when the session comes from the cookie, so links then carry TSSESSION=cookie;
	// it is replaced by the request parameter only when no cookie session is found.
	String tssession = "cookie";
	// load session
	if (request.getCookies()!=null)
		for (ListIterator i = Arrays.asList(request.getCookies()).listIterator(); i.hasNext() && __s==null;)
		{
			Cookie cc = (Cookie)i.next();
			if (cc.getName().equals("ts-session"))
			{
				// The cookie value is the session key; a hit is flagged as cookie-based with
				// setSessionInCookies(true).
				__s = SessionManager.getInstance().getSessionContext(cc.getValue());
				if (__s!=null)
					__s.setSessionInCookies(true);
			}
		}


	// Fallback: the TSSESSION parameter is tried only when no cookie produced a session, and
	// tssession takes the parameter's value even if that lookup fails.
	if (__s==null)
	{
		tssession = req.getParameter("TSSESSION");
		__s = SessionManager.getInstance().getSessionContext(tssession);
		if (__s!=null)
			__s.setSessionInCookies(false);
	}
	
	// Replaces the bare "text/html" set earlier, so the declared charset matches the configured
	// encoding that the meta tag and RequestWrapper also use.
	response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    
    // These three headers ask browsers and proxies not to reuse a cached copy; an Expires date of
    // 0 is the epoch, so the page counts as already expired.
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);
	// Everything up to the matching else needs a session; without one, only the login redirect
	// script is written.
	if (__s!=null) {
		LinkManager lm = new LinkManager(__s, __ctx);
		String path = request.getRequestURI();
		// The index picks the highlighted main-menu tab: 1 for a path containing "/user/", 2 for
		// "/task/". The task test runs last, so a path containing both yields 2. This page's own
		// path contains only "/user/", giving 1.
		int index = 0;
		if (path.indexOf("/user/")!=-1)
				index=1;
		if (path.indexOf("/task/")!=-1)
				index=2;
		String SKINPATH = Config.getSkinPath();
		// No value is ever assigned to currentTask on this page, so the status header below always
		// takes its else branch.
		SecuredTaskBean currentTask = null;


            out.write("\n");
            out.write("\n");
            
__log.debug("UserHeader.inc");

            out.write("\n<html>\n");
            
    // The ID parameter selects the user being customized; without it the page shows the logged-in
    // user.
    String userId = req.getParameter("ID", __s.getUserId());
    SecuredUserBean user = new SecuredUserBean(userId, __s);
	UserView us = new UserViewHTMLLinked(user, __ctx, SKINPATH);
	// When the session may not update this user, the head, menus, tabs and form are all skipped,
	// and only the footer table is written.
	if (user.canUpdate()) {

            out.write("\n");
            
__log.debug("Header.inc");

            out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
            out.print(Config.getInstance().getEncoding());
            out.write("\">\n<title>");
            // Title text comes from the "PAGE_" + pageKey entry for the session locale.
            out.print(I18n.getString(__s.getLocale(), "PAGE_"+pageKey));
            out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(__ctx+SKINPATH);
            out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(__ctx+SKINPATH);
            out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(__ctx);
            out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
            out.print(__ctx);
            out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print(__ctx);
            out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(__ctx);
            out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print(__ctx);
            out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(__ctx);
            out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
            out.print(__ctx);
            out.write("\";\nvar decSep = \"");
            // The decimal separator of the user's locale is exposed to page scripts as decSep, for
            // example "," for a locale that writes decimals with a comma.
            out.print(new DecimalFormatSymbols(DateFormatter.toLocale(__s.getLocale())).getDecimalSeparator());
            out.write("\";\nvar WIN_CLOSE_MSG = \"");
            out.print(I18n.getString(__s.getLocale(), "MSG_WIN_CLOSE"));
            out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
            out.print(I18n.getString(__s.getLocale(), "MSG_NOT_CHOOSEN"));
            // The inline calendar script keeps one global calendar object: the first call creates
            // it, and later calls hide it and reuse it for the chosen input field.
            out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
            out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/style.js\"></script>\n\n");
if (__s!=null) {
            out.write("\n<script type=\"text/javascript\" src=\"");
            out.print(__ctx);
            out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
}

            // The body's onhelp handler opens the concepts documentation in a separate resizable
            // window and cancels the browser's default help.
            out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vallalio.com/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
            out.write('\n');
            
__log.debug("Mainmenu.inc");

            out.write('\n');

String userid = __s.getUserId(); 

            out.write("\n<div class=\"login\">\n");
            out.print(I18n.getString(__s.getLocale(), "MSG_LOGGED_INFO"));
            out.write(" <a href=\"");
            // The greeting links to the logged-in user through the link manager; the user's name
            // is HTML-encoded so user-supplied text cannot break the markup.
            out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", __s.getUser().getId()));
            out.write('"');
            out.write('>');
            out.print(HTMLEncoder.encode(__s.getUser().getName()));
            out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
            out.print(__ctx);
            out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
            // Only the tab matching index gets id="active"; the other tab's attribute is an empty
            // string.
            out.print(index==1?"id=\"active\"":"");
            out.write(">\n    <a href=\"");
            out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", __s.getUserId()));
            out.write("\">\n    <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(__s.getLocale(), "TERM_USER_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n  <td ");
            out.print(index==2?"id=\"active\"":"");
            out.write(">\n    <a href=\"");
            // The task tab link is built from an event path with an empty id, unlike the user tab,
            // which passes the session user id.
            out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER","" ));
            out.write("\">\n    <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(__s.getLocale(), "TERM_TASK_MANAGEMENT"));
            out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
            out.print(__ctx);
            // The logout link passes the same token held in tssession, so the cookie case sends
            // the literal "cookie".
            out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
            out.print(tssession);
            out.write("\">\n    <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
            out.print(I18n.getString(__s.getLocale(), "TERM_LOGOUT"));
            // The quick-jump form posts the typed KEY to the task overview, with the session token
            // in a hidden field.
            out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
            out.print(__ctx);
            out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(tssession);
            out.write("\">\n ");
    if(__s!= null){
            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print(I18n.getString(__s.getLocale(), "TERM_NUMBER"));
            // The input's value starts as the localized "number" label and is cleared on focus
            // only while it still equals that label, so a typed value is kept.
            out.write("\" onfocus=\"if (this.value=='");
            out.print(I18n.getString(__s.getLocale(), "TERM_NUMBER"));
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print(I18n.getString(__s.getLocale(),"MSG_GO"));
            out.write("\" name=\"F\">\n");
}

            out.write("\n</form>\n</td>\n</tr>\n</table>");

/// Left title

            out.write("\n<div class=\"logo\">\n");
            out.print(I18n.getString(__s.getLocale(), "MSG_EFFECTIVE_STATUS"));
            out.write(" <b>[");
    // The TreeSet sorts the statuses and drops duplicates; with no comparator given, its elements
    // must be mutually Comparable, or adding them throws ClassCastException.
    TreeSet statuses = new TreeSet();
    if (currentTask!=null) {
        statuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(__s, currentTask.getId(), __s.getUserId()));
    } else {
        statuses.add(__s.getUser().getPrstatus());
    }
    // A comma and space are written only between names, for example statuses A, B and C give
    // "A,&nbsp;B,&nbsp;C" inside the brackets.
    for (Iterator it = statuses.iterator(); it.hasNext();) {
        SecuredPrstatusBean curPr = (SecuredPrstatusBean)it.next();
            out.print(Null.stripNullHtml(HTMLEncoder.encode(curPr.getName())));
        if (it.hasNext())
            out.print(",&nbsp;");
    }
            out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
            out.print(I18n.getString(__s.getLocale(),"TERM_FULL_PATH"));
            out.write(":</nobr></div>");
            out.print(us.getFullPath());
            out.write("\n</div>\n<div class=\"task\">\n");
            // The top window's title is set as well, so it also changes when this page is shown
            // inside a frame.
            out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
            out.print(I18n.getString(__s.getLocale(), "PAGE_"+pageKey));
            out.write("';\n</script>\n\n");
        
    // id is later written as the IDUDF hidden field, and actionPath, relative to the context, is
    // the form's target.
    String id = user.getId();
    String actionPath = "/jsp/user/user/customize/UserCustomAddAction.jsp";

            out.write('\n');
            out.write('\n');
            
__log.debug("UserTabs.inc");

            out.write('\n');
            
    // All tab and sub-tab selection tests below compare against this copy of the page key.
    String currentPage = pageKey.toString();
    

            out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
            out.write("\n  <li ");
            out.print(currentPage.equals("USER_OVERVIEW")?"id=selectedtab":"");
            out.write(">\n  <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n    <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_USER_OVERVIEW"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
            out.write('\n');
            out.write('\n');

	// The user-list tab appears only when the shown user has children and the session may view
	// user lists.
	if (user.hasChildren() && __s.canAction("viewUserList")) {
	    
            out.write("\n  <li ");
            out.print(currentPage.equals("USERS_LIST")?"id=selectedtab":"");
            out.write(">\n  <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/list/View.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_LIST_USERS"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
        
}

            out.write('\n');
    
if (__s.canAction("viewUserFilterList")) {

            out.write("\n  <li ");
            // One tab covers both the filter list and filter edit pages, so either key marks it
            // selected.
            out.print(currentPage.equals("USER_FILTER_LIST")||currentPage.equals("USER_FILTER_EDIT")?"id=selectedtab":"");
            out.write(">\n  <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            // This tab's link uses the requested userId, whereas the other tabs use user.getId().
            out.print(userId);
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_FILTERS"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
        
}
    
if (__s.canAction("viewUser")) {

            out.write("\n<li ");
            // CUSTOMIZE_USER is among these keys, so on this page the user information tab is the
            // selected one.
            out.print(currentPage.equals("VIEW_CURRENT_USER")||currentPage.equals("CUSTOMIZE_USER")||currentPage.equals("CHANGE_PASSWORD")||currentPage.equals("VIEW_USER_ACL")||currentPage.equals("VIEW_USER_NOTIFICATION")||currentPage.equals("VIEW_USER_SUBSCRIPTION")||currentPage.equals("VIEW_USER_PROPERTIES")||currentPage.equals("USER_PROPERTIES_EDIT")?"id=selectedtab":"");
            out.write(">\n       <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_USER"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
        
}

            out.write('\n');
            out.write('\n');
    
if (__s.canAction("viewStatusList")) {

            out.write("\n  <li ");
            out.print(currentPage.equals("STATUS_LIST")||currentPage.equals("STATUS_EDIT")?"id=selectedtab":"");
            out.write(">\n  <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/status/Status.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_USERSTATUSES"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
        
}
 
            out.write('\n');
            out.write('\n');
            
    
if (__s.canAction("viewTemplateList")) {

            out.write("\n  <li ");
            out.print(currentPage.equals("EMAILTYPE_LIST")||currentPage.equals("EMAILTYPE_EDIT")?"id=selectedtab":"");
            out.write(">\n  <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
        
}
 
            out.write('\n');
            out.write('\n');
    
if (__s.canAction("viewRegistrationList")) {

            out.write("\n  <li ");
            out.print(currentPage.equals("REGISTRATION_LIST")||currentPage.equals("REGISTRATION_EDIT")?"id=selectedtab":"");
            out.write(">\n  <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_USER_REGISTRATION"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
        
}

            out.write('\n');
    
if (__s.canAction("viewScriptList")) {

            out.write("\n  <li ");
            out.print(currentPage.equals("SCRIPT_EDIT")||currentPage.equals("SCRIPT_LIST")?"id=selectedtab":"");
            out.write(">\n  <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/script/Script.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(__ctx+SKINPATH);
            out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_TAB_SCRIPTS"));
            out.write("\n  </span>\n  </a>\n  </li>\n\n");
        
}

            // Closes the tab strip and opens the tab content area that the sub-menu and form fill.
            out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
            out.write('\n');
            
__log.debug("UserSubMenu.inc");

            out.write("\n<div class=\"text\">");
            out.print(I18n.getString(__s.getLocale(), "MSG_CURRENT_USER_IS"));
            out.write(" <b>");
            // The user name is HTML-encoded before Null.stripNullHtml is applied.
            out.print(Null.stripNullHtml(HTMLEncoder.encode(user.getName())));
            out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
            
if (__s.canAction("viewUser")) {

            out.write("\n<li ");
            out.print(currentPage.equals("VIEW_USER_PROPERTIES")?"id=selected":"");
            out.write(">\n<a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n\t");
            out.print(I18n.getString(__s.getLocale(), "TERM_VIEW"));
            out.write("\n  </span>\n     </a>\n</li>\n");
        
}

            out.write('\n');
            
// The edit link appears when the session views its own user and may edit itself, or, for any shown
// user, when it may edit children.
if ((__s.getUserId().equals(user.getId()) && __s.canAction("editUserHimself")) || __s.canAction("editUserChildren")) {

            out.write("\n<li ");
            out.print(currentPage.equals("USER_PROPERTIES_EDIT")?"id=selected":"");
            out.write(">\n\t  \t<a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/edit/UserEdit.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n   <span>\n  \t");
            out.print(I18n.getString(__s.getLocale(), "TERM_EDIT"));
            out.write("\n  </span>\n  \t      </a>\n</li>\n");
        
}

            // The same own-user-or-children rule as the edit link, applied to the password
            // permissions.
            if ((__s.getUserId().equals(user.getId()) && __s.canAction("editUserPasswordHimself")) || __s.canAction("editUserChildrenPassword")) {

            out.write("\n<li ");
            out.print(currentPage.equals("CHANGE_PASSWORD")?"id=selected":"");
            out.write(">\n\t\t<a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/changepassword/ChangePassword.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n <span>\n  \t");
            out.print(I18n.getString(__s.getLocale(), "TERM_CHANGE_PASSWORD"));
            out.write("\n  </span>\n    </a>\n</li>\n");
        
}

            
if (__s.canAction("viewUserCustomization")) {

            out.write("\n<li ");
            // This page's key matches here, so the customize sub-tab is the one marked selected.
            out.print(currentPage.equals("CUSTOMIZE_USER")?"id=selected":"");
            out.write(">\n\t\t<a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/customize/Customize.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n    <span>\n  \t");
            out.print(I18n.getString(__s.getLocale(), "TERM_CUSTOMIZE"));
            out.write("\n  </span>\n      </a>\n</li>\n");
        
}

            out.write('\n');
            out.write('\n');
            
if (__s.canAction("viewUserAcl")) {

            out.write("\n<li ");
            out.print(currentPage.equals("VIEW_USER_ACL")?"id=selected":"");
            out.write(">\n\t\t <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_VIEW_ACL"));
            out.write("\n  </span>\n     </a>\n</li>\n");
        
}

            out.write('\n');
            
if (__s.canAction("viewUserNotification")) {

            out.write("\n<li ");
            out.print(currentPage.equals("VIEW_USER_NOTIFICATION")?"id=selected":"");
            out.write(">\n\t\t <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/notification/UserViewNotification.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(__s.getLocale(), "MSG_VIEW_NOTIFICATION"));
            out.write("\n  </span>\n      </a>\n</li>\n");
        
}

            out.write('\n');
            out.write('\n');
            
if (__s.canAction("viewUserSubscription")) {

            out.write("\n\t<li ");
            out.print(currentPage.equals("VIEW_USER_SUBSCRIPTION")?"id=selected":"");
            out.write(">\n\t\t <a href=\"");
            out.print(__ctx);
            out.write("/jsp/user/user/subscription/UserViewSubscription.jsp?TSSESSION=");
            out.print(tssession);
            out.write("&ID=");
            out.print(user.getId());
            out.write("\">\n  <span>\n  \t");
            out.print(I18n.getString(__s.getLocale(), "MSG_VIEW_SUBSCRIPTION"));
            out.write("\n  </span>\n</a>\n</li>\n");
        
}

            out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t</div>\n\n<div class=\"subtabcontent\">");
            out.write('\n');
            
    // The four permissions are read once and reused: canView gates the form, canEdit together with
    // each UDF's canUpdate picks editable or read-only rows, canDelete adds the delete column and
    // button, and canCreate adds the new-field row.
    boolean canView = __s.canAction("viewUserCustomization");
    boolean canEdit = __s.canAction("editUserCustomization");
    boolean canDelete = __s.canAction("deleteUserCustomization");
    boolean canCreate = __s.canAction("createUserCustomization");

            out.write('\n');
if (canView) {

	// Only scripts whose script type id equals this value are offered in the script selects, both
	// for existing fields and for the new-field row.
	String customizeId = "2"; 
	ArrayList udfList = user.getCurrentUserUDFs();

            out.write('\n');
            
__log.debug("CustomEdit.inc");

            out.write('\n');
            // The help topic is looked up by the same page key used for the title.
            out.print(Help.getHelpTopic(__s, pageKey.toString()));
            out.write("\n<form name=\"cform\" alt=\"checkunload\" method=\"POST\" action=\"");
            out.print(__ctx+actionPath);
            // Submission runs validate(this) first, and the form is sent only if it returns true.
            out.write("\" onSubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(tssession);
            // IDUDF carries user.getId() while ID carries the requested userId; both go to the
            // action together with the session token.
            out.write("\">\n<input type=\"hidden\" name=\"IDUDF\" value=\"");
            out.print(id);
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print(userId);
            out.write("\">\n\n<tr>\n        <th>");
            out.print(I18n.getString(__s,"TERM_CAPTION"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(__s,"TERM_ORDER"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(__s,"TERM_TYPE"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(__s,"TERM_DEFAULT"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(__s,"TERM_FORMULA"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(__s,"MSG_LIST_VALUES"));
            out.write("</th>\n        <th>");
            out.print(I18n.getString(__s,"TERM_REQUIRED"));
            out.write("</th>\n        ");
            // The header checkbox toggles every row checkbox whose quickCheckboxSelectGroup is
            // "delete1".
            if (canDelete) {
            out.write("\n        <th nowrap style=\"white-space:nowrap\" width=\"5%\">");
            out.print(I18n.getString(__s,"TERM_DELETE"));
            out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n        ");
            }
            out.write("\n</tr>\n");
        
        // UDF type codes: 0 string, 1 float, 2 date, 3 list, 4 integer, 5 memo, 6 multi-list, 7 task, 8 user, 9 URL
        for (Iterator it = udfList.iterator(); it.hasNext();) {
            __log.debug("get UDF");

            SecuredUDFBean udf = (SecuredUDFBean) it.next();
            // A row is read-only when the session lacks edit permission or the individual field
            // refuses updates; either condition alone is enough.
            if (!canEdit || !udf.canUpdate()) {
            
            out.write("\n            <tr>\n            <td>");
            out.print(Null.stripNullHtml(HTMLEncoder.encode(udf.getCaption())));
            out.write("</td>\n            <td>");
            out.print(udf.getOrder());
            out.write("</td>\n            <td>");

				// Each branch tests the same type independently, so exactly one label is printed
				// for types 0 to 9, and none for any other value.
				int type = udf.getType();
                if (type == 0)
                    out.println(I18n.getString(__s,"TERM_UDF_STRING"));
                if (type == 1)
                    out.println(I18n.getString(__s,"TERM_UDF_FLOAT"));
                if (type == 2)
                    out.println(I18n.getString(__s,"TERM_UDF_DATE"));
                if (type == 3)
                    out.println(I18n.getString(__s.getLocale(),"TERM_UDF_LIST"));
                if (type == 6)
                    out.println(I18n.getString(__s.getLocale(),"TERM_UDF_MULTILIST"));
                if (type == 4)
                    out.println(I18n.getString(__s,"TERM_UDF_INTEGER"));
                if (type == 5)
                    out.println(I18n.getString(__s,"TERM_UDF_MEMO"));
                if (type == 7)
                    out.println(I18n.getString(__s.getLocale(), "TERM_UDF_TASK"));
                if (type == 8)
                    out.println(I18n.getString(__s.getLocale(), "TERM_UDF_USER"));
                if (type == 9)
                    out.println(I18n.getString(__s.getLocale(), "TERM_UDF_URL"));

            out.write("\n            </td>\n            <td>");
            // For list fields (type 3), the default holds a list-item id: an empty list prints
            // N/A, otherwise the item is looked up and its value shown. For example, a default of
            // "17" prints the text of item 17. Other types print the stored default, HTML-encoded.
            out.print(type == 3?
                                (udf.getUdflist().isEmpty())?I18n.getString(__s.getLocale(), "TERM_N_A"):Null.stripNullHtml(HTMLEncoder.encode(AdapterManager.getInstance().getSecuredFindAdapterManager().findUdflistById(__s, udf.getDefault()).getVal())):Null.stripNullHtml(HTMLEncoder.encode(udf.getDefault())));
            // The formula column is always blank in a read-only row.
            out.write("</td>\n            <td>&nbsp;</td>\n            <td>");
            // getULString is printed only when getUL is non-null; otherwise the localized N/A is
            // shown.
            out.print(Null.stripNullHtml(udf.getUL()!=null?udf.getULString():I18n.getString(__s.getLocale(), "TERM_N_A")));
            out.write("</td>\n            <td>");
            out.print(!udf.required()?I18n.getString(__s.getLocale(), "TERM_NO"):I18n.getString(__s.getLocale(), "TERM_YES"));
            out.write("</td>\n            ");
            if (canDelete) {
            out.write("\n            <td>\n            <center>\n            <input type=\"checkbox\" name=\"udfid\" quickCheckboxSelectGroup=\"delete1\" value=\"");
            out.print(udf.getId());
            out.write("\">\n            </center>\n            </td>\n            ");
            }
            out.write("\n            </tr>\n");

            }else {
            __log.debug("can modify");

            // Every input of an editable row is named with the field id as a suffix, so the action
            // can match values to fields. For id 12 these are caption-12, order-12, default-12,
            // script12 (no hyphen), required-12, list-<item>, dellist-12 and addlist-12.
            out.write("\n\n            <tr>\n                <td><input type=\"text\" name=\"caption-");
            out.print(udf.getId());
            out.write("\" maxlength='200' size=16 alt=\">0\" value=\"");
            out.print(Null.stripNullText(HTMLEncoder.encode(udf.getCaption())));
            out.write("\"></td>\n                <td><input type=\"text\" size=2 maxlength=3 alt=\"natural\" name=\"order-");
            out.print(udf.getId());
            out.write("\" value=\"");
            out.print(udf.getOrder());
            out.write("\"></td>\n                <td>\n                ");

				// The defaults mean no validation hint and no maxlength attribute for the types
				// below that do not set them.
				String alt = ""; int maxLength = 0;
                int type = udf.getType();
                if (type == 0) {
                    maxLength = 200;
                    out.println(I18n.getString(__s,"TERM_UDF_STRING"));
                }
                if (type == 1) {
                    maxLength = 40;
                    alt = "float";
                    out.println(I18n.getString(__s,"TERM_UDF_FLOAT"));
                }
                if (type == 2) {
                    maxLength = 40;
                    // The date hint embeds the user's date pattern, the same pattern passed to the
                    // calendar popup.
                    alt = "date(" + __s.getUser().getDateFormatter().getPattern2() + ")";
                    out.println(I18n.getString(__s,"TERM_UDF_DATE"));
                }
                if (type == 3)
                    out.println(I18n.getString(__s,"TERM_UDF_LIST"));
                if (type == 6)
                    out.println(I18n.getString(__s,"TERM_UDF_MULTILIST"));
                if (type == 4) {
                    maxLength = 40;
                    alt = "integer";
                    out.println(I18n.getString(__s,"TERM_UDF_INTEGER"));
                }
                if (type == 5) {
                    maxLength = 200;
                    out.println(I18n.getString(__s,"TERM_UDF_MEMO"));
                }
                if (type == 7)
                    out.println(I18n.getString(__s,"TERM_UDF_TASK"));
                if (type == 8)
                    out.println(I18n.getString(__s,"TERM_UDF_USER"));
                if (type == 9){
                    out.println(I18n.getString(__s,"TERM_UDF_URL"));
                    alt = "url";
                }
            out.write("\n</td>\n<td>\n");
 // Types 6, 7 and 8 get no default control at all; type 3 gets a select built from its list; every
 // other type gets a text input.
 if (type != 6 && type != 7 && type != 8) {if (type != 3) {
            out.write("\n        <input id=\"udf");
            out.print(udf.getId());
            out.write("\" alt=\"");
            out.print(alt);
            out.write("\" type=\"text\" name=\"default-");
            out.print(udf.getId());
            out.write("\" value=\"");
            out.print(Null.stripNullText(HTMLEncoder.encode(udf.getDefault())));
            out.write("\" size=\"");
            // Date inputs are 18 characters wide and all other text defaults 20.
            out.print(type == 2 ? 18 : 20);
            out.write('"');
            // The maxlength attribute appears only when maxLength was set, for example
            // maxlength="40" for a float and nothing for a URL field.
            out.print(maxLength!=0?" maxlength=\""+maxLength+'"':"");
            out.write('>');
            // Date fields get a calendar icon that opens the shared calendar on the input with id
            // "udf" + field id, using the user's pattern and 24-hour time.
            if (type == 2) {
            out.print("&nbsp;<img src=\""+__ctx+SKINPATH+"/cssimages/ico.calendar.gif\" BORDER=0 ALT=\""+I18n.getString(__s, "MSG_SELECT_DATE")+"\" style=\"cursor: hand\" onclick=\"return showCalendar('udf"+udf.getId()+"', '"+__s.getUser().getDateFormatter().getPattern2()+"', '24', true);\">"); }
        } else { ArrayList udfsl = udf.getUdflist();
                __log.debug("list UL");

                if (!udfsl.isEmpty()) { 
            out.write("                  <select name=\"default-");
            out.print(udf.getId());
            out.write("\">\n");
             // Each list entry is one string "value\nitemId", for example "Red\n5" splits into val
             // "Red" and itemId "5". The TreeSet orders options by that whole string, so by value
             // text first, and drops exact duplicates.
             for (Iterator i = new TreeSet(udfsl).iterator(); i.hasNext();) {
                        String s = (String)i.next();
                        int sep = s.indexOf('\n');
                        String val = s.substring(0, sep);
                        String itemId = s.substring(sep+1);                        
            out.write("\n    <option ");
            // The selected option is the one whose item id equals the HTML-encoded default.
            out.print((itemId.equals(HTMLEncoder.encode(udf.getDefault()))?"selected ":""));
            out.write("value=\"");
            out.print(itemId);
            out.write('"');
            out.write('>');
            out.print(Null.stripNullText(HTMLEncoder.encode(val)));
            out.write("</option>\n");
                    }
            out.write("                  </select>\n");
 } else {
            out.println(I18n.getString(__s.getLocale(),"TERM_N_A"));
                    }
                }
    }

            out.write("\n</td>\n                <td>\n                                <select name=\"script");
            out.print(udf.getId());
            out.write("\">\n                                ");
            // selectedScriptId is null when the field has no script, which selects the "none"
            // option.
            String selectedScriptId = udf.getScriptId()==null?null:udf.getScriptId();
            out.write("\n                                <option ");
            out.print(selectedScriptId==null?"selected":"");
            out.write(" value=\"\">");
            out.print(I18n.getString(__s.getLocale(), "TERM_NONE"));
            out.write("</option>\n                                ");

                                    // Only scripts of the customize type are listed. scriptFound
                                    // records whether the field's current script was among them;
                                    // otherwise it is added separately below.
                                    boolean scriptFound = false;
                                    ArrayList a = AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(__s, __s.getUserId());
                                    for (Iterator it2 = a.iterator(); it2.hasNext();) {
                                        SecuredScriptBean s = (SecuredScriptBean)it2.next();                                        
                                        if (s.getScriptTypeId().equals(customizeId)) {
                                            if (s.getId().equals(selectedScriptId))
                                                scriptFound = true;
                                    
            out.write("\n                                                        <option ");
            out.print(s.getId().equals(selectedScriptId)?"selected":"");
            out.write(" value=\"");
            out.print(s.getId());
            out.write('"');
            out.write('>');
            out.print(HTMLEncoder.encode(s.getName()));
            out.write("</option>\n                                                        ");
 } } if (!scriptFound && selectedScriptId!=null) { SecuredScriptBean s = AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(__s, selectedScriptId);
            out.write("\n                                            <option selected value=");
            out.print(selectedScriptId);
            out.write('>');
            out.print(HTMLEncoder.encode(s.getName()+" ("+s.getOwner().getName()+')'));
            out.write("</option>\n                                            ");
 } 
            out.write("\n                                </select>\n                </td>\n                <td>");
// Existing list items each get an editable text field plus a delete checkbox whose value is the
// item id, followed by one blank field for adding a new item.
ArrayList l = udf.getUdflist();
                                if (!l.isEmpty()){ 
                                    __log.debug("list UL"); 
                                    for (Iterator itLst = new TreeSet(l).iterator(); itLst.hasNext();) {
                                        String s = (String)itLst.next();
                                        int sep = s.indexOf('\n');
                                        String val = s.substring(0, sep);
                                        String itemId = s.substring(sep+1);
            out.write("\n                        <input type=\"text\" name=\"list-");
            out.print(itemId);
            out.write("\" maxlength='200' value=\"");
            out.print(HTMLEncoder.encode(val));
            out.write("\" size=10 alt=\">0\">&nbsp;<input type=\"checkbox\" class=\"checkbox\" name=\"dellist-");
            out.print(udf.getId());
            out.write("\" value=\"");
            out.print(itemId);
            out.write("\"><br>\n                        ");
}
            out.write("\n                <input type=\"text\" name=\"addlist-");
            out.print(udf.getId());
            out.write("\"  value=\"\" size=10 maxlength='200'>\n                ");
} else {
            out.println(I18n.getString(__s.getLocale(), "TERM_N_A"));
            out.write("\n                <br><input type=\"");
            // When a field has no list items yet, the add field is visible only for list (3) and
            // multi-list (6) types; other types get it as a hidden input.
            out.print(udf.getType().intValue()==3 || udf.getType().intValue()==6?"text":"hidden");
            out.write("\" name=\"addlist-");
            out.print(udf.getId());
            out.write("\"  value=\"\" size=10>\n                ");
}
            // Required is submitted as "0" or "1", and the stored flag pre-selects the matching
            // option.
            out.write("\n                </td>\n                <td>\n                <select name=\"required-");
            out.print(udf.getId());
            out.write("\">\n                <option value=\"0\" ");
            out.print(!udf.required()?"selected":"");
            out.write(' ');
            out.write('>');
            out.print(I18n.getString(__s.getLocale(), "TERM_NO"));
            out.write("</option>\n                <option value=\"1\" ");
            out.print(udf.required()?"selected":"");
            out.write('>');
            out.print(I18n.getString(__s.getLocale(), "TERM_YES"));
            out.write("</option>\n                </select>\n                </td>\n\n\n                ");
            if (canDelete) {
            out.write("\n                <td>\n                    <center>\n                        <input type=\"checkbox\" name=\"udfid\" quickCheckboxSelectGroup=\"delete1\" value=\"");
            out.print(udf.getId());
            out.write("\">\n                    </center>\n                </td>\n                    ");
            }
            out.write("\n\n\n                </tr>\n");
  }}
            out.write('\n');
// The new-field row uses plain names without an id suffix (caption, order, type, def, script,
// list, required), which keeps it apart from edits to existing rows.
if (canCreate) {
            // Changing the type calls writeInput with the user's date pattern. The options are
            // listed as 0, 5, 1, 4, 2, 3, 6, 7, 8, 9, with string (0) preselected.
            out.write("\n<tr>\n        <td><input type=\"text\" name=\"caption\" size=16 maxlength='200'></td>\n        <td><input type=\"text\" name=\"order\" size=2 maxlength=3 alt=\"natural\"></td>\n        <td>\n        <select name=\"type\" onChange=\"writeInput(this, '");
            out.print(__s.getUser().getDateFormatter().getPattern2());
            out.write("'); return true;\">\n                <option value=\"");
            out.print(0);
            out.write("\" selected>");
            out.print(I18n.getString(__s,"TERM_UDF_STRING"));
            out.write("</option>\n                <option value=\"");
            out.print(5);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_MEMO"));
            out.write("</option>\n                <option value=\"");
            out.print(1);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_FLOAT"));
            out.write("</option>\n                <option value=\"");
            out.print(4);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_INTEGER"));
            out.write("</option>\n                <option value=\"");
            out.print(2);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_DATE"));
            out.write("</option>\n                <option value=\"");
            out.print(3);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_LIST"));
            out.write("</option>\n                <option value=\"");
            out.print(6);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_MULTILIST"));
            out.write("</option>\n                <option value=\"");
            out.print(7);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_TASK"));
            out.write("</option>\n                <option value=\"");
            out.print(8);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_USER"));
            out.write("</option>\n                <option value=\"");
            out.print(9);
            out.write('"');
            out.write('>');
            out.print(I18n.getString(__s,"TERM_UDF_URL"));
            // The calendar icon and the list-of-values input start hidden (display: none).
            out.write("</option>\n        </select>\n        </td>\n        <td>\n            <input id=\"udfDefaultValue\" type=\"text\" name=\"def\" size=\"20\" maxlength=\"200\">&nbsp;<img style=\"cursor: pointer; display: none\" id=\"calendarIcon\" src=\"");
            out.print(__ctx+SKINPATH+"/cssimages/ico.calendar.gif");
            out.write("\" border=\"0\" title=\"");
            out.print(I18n.getString(__s, "MSG_SELECT_DATE"));
            out.write("\" onclick=\"return showCalendar('udfDefaultValue', '");
            out.print(__s.getUser().getDateFormatter().getPattern2());
            out.write("', '24', true);\"/>\n        </td>\n        <td>\n        <select name=\"script\">\n                                ");
            // A new field has no script yet, so "none" is preselected and every script of the
            // customize type follows.
            String selectedScriptId = null;
            out.write("\n                                <option ");
            out.print(selectedScriptId==null?"selected":"");
            out.write(" value=\"\">");
            out.print(I18n.getString(__s.getLocale(), "TERM_NONE"));
            out.write("</option>\n                                ");

                                    ArrayList a = AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(__s, __s.getUserId());
                                    for (Iterator it2 = a.iterator(); it2.hasNext();) {
                                        SecuredScriptBean s = (SecuredScriptBean)it2.next();                                        
                                        if (s.getScriptTypeId().equals(customizeId)) {
                                    
            out.write("\n                                                        <option ");
            out.print(s.getId().equals(selectedScriptId)?"selected":"");
            out.write(" value=\"");
            out.print(s.getId());
            out.write('"');
            out.write('>');
            out.print(HTMLEncoder.encode(s.getName()));
            out.write("</option>\n                                                        ");
 } } 
            out.write("\n                                </select>\n\n        </td>\n        <td><input id=\"listOfValues\" style=\"display: none\" type=\"text\" name=\"list\" size=10 maxlength='200'></td>\n        <td>\n        <select name=\"required\">\n                <option value=\"0\" selected >");
            out.print(I18n.getString(__s.getLocale(),"TERM_NO"));
            out.write("</option>\n                <option value=\"1\">");
            out.print(I18n.getString(__s.getLocale(),"TERM_YES"));
            out.write("</option>\n        </select>\n        </td>\n\n");

// The empty cell keeps this row's column count equal to the header's when the delete column is
// shown.
if (canDelete) {
            out.write("        <td>&nbsp;</td>");
}
            out.write("\n</tr>\n");
}
            out.write("\n</table>\n        </div>\n");
// The controls block is written only if at least one button will appear; SAVE and DELETE are both
// submits, told apart by their name.
if (canEdit || canDelete) {
            out.write("\n<div class=\"controls\">\n");
if (canEdit) {
            out.write("\n        <input type=\"SUBMIT\"  class=\"iconized\"\n                                value=\"");
            out.print(I18n.getString(__s.getLocale(),"BUTTON_SAVE"));
            out.write("\"\n                name=\"SAVE\">\n");
}
if (canDelete) {
            out.write("\n                                        <input type=\"SUBMIT\"  class=\"iconized\"\n                                value=\"");
            out.print(I18n.getString(__s.getLocale(),"BUTTON_DELETE"));
            out.write("\"\n                name=\"DELETE\">\n");
}
            out.write("\n</div>\n");
}
            out.write("\n</form>");
            out.write('\n');
}
    
            // Closes the sub-tab content, tab content and task containers opened by the header and
            // tabs.
            out.write("\n</div>\n</div>\n");
            out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
        
	}

            // The footer is written for every request that has a session, whether or not the user
            // could be updated.
            out.write("\r\n\r\n");
            
__log.debug("Footer.inc");

            out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vallalio.com\">VallaLio, Ltd.</a>\n    <br>\n    ");
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(__s));
            out.write("\n    <br>\n    ");
            // The support expiry date is compared with the current time in milliseconds; once it
            // has passed, the expired message replaces the assistance text.
            out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(__s)<System.currentTimeMillis() ?I18n.getString(__s.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(__s.getLocale(), "MSG_ASSISTANCE_INFO"));
            out.write("\n    <br>");
            // The warning shows when the user's expiry is less than 30 days away, or already past.
            // The long literal makes the product long: 2,592,000 × 1000L = 2,592,000,000 ms, which
            // in int arithmetic would exceed 2,147,483,647 and overflow. Example: an expiry 10
            // days ahead satisfies the test and prints the warning.
            long uexp = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(__s, __s.getUserId());
                if (uexp-30*24*60*60*1000L<System.currentTimeMillis()) {

            out.write("<font color=\"red\">");
            out.print(I18n.getString(__s.getLocale(), "MSG_WILL_EXPIRE"));
            out.write("&nbsp;");
            // The expiry date is printed through the session user's own date formatter.
            out.print(__s.getUser().getDateFormatter().parse(new Timestamp(uexp)));
            out.write("</font>");
            }

            out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
            // Elapsed milliseconds since __t00, covering session lookup and the whole page up to
            // the footer.
            out.print(System.currentTimeMillis()-__t00);
            out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
            out.write("\r\n\r\n");
            out.write('\n');
            
	} else {

            // Without a session, the top window is sent to the login page. last_path holds the
            // full request URL plus "?" and the query string, URL-encoded as UTF-8 so it travels
            // as one parameter. location.replace keeps this page out of the browser history.
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            out.print(__ctx+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
            out.write("');\n            </script>\n        ");
            
	}

    } catch (Throwable t) {
        // SkipPageException means the page was stopped on purpose and is ignored. Any other
        // throwable discards output still in the buffer and is handed to the page context, which
        // forwards to the error page.
        if (!(t instanceof SkipPageException)){
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
    } finally {
        // The page context is always released, whether the page ended normally or with an error.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    }
}
