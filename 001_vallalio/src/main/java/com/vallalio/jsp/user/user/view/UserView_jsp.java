/*
 * Renders the read-only properties page for one user as a servlet that writes HTML straight to the
 * JSP output stream. Each request first resolves a session context from a "ts-session" cookie or a
 * TSSESSION parameter. Without a session, the page writes only a script that sends the top window
 * to the login page. With a session it loads the target user, and only when that user bean allows
 * updates does it write the head, main menu, effective-status banner, tab bars, sub-menu and a
 * table of the user's non-empty fields and custom field values. The footer with version, support
 * and account-expiry notices follows for any session, and throwables other than SkipPageException
 * clear the buffer and go to the error page.
 */
package com.vallalio.jsp.user.user.view;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UDFValueViewHTML;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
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
 * Serves every request through _jspService and keeps no per-request fields; the only field is the
 * shared static list of included fragments, so all request data lives in local variables of that
 * method.
 */
public final class UserView_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the included fragments whose content is written inline below; shared by all instances
   * and filled once in the static block.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Initial capacity matches the eight fragment paths added right after.
    _jspx_dependants = new java.util.Vector(8);
    _jspx_dependants.add("/jsp/user/user/view/../../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/user/view/../../../Imports.inc");
    _jspx_dependants.add("/jsp/user/user/view/../../../Header.inc");
    _jspx_dependants.add("/jsp/user/user/view/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/user/view/../../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/user/view/../UserSubMenu.inc");
    _jspx_dependants.add("/jsp/user/user/view/../../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/user/view/../../../Footer.inc");
  }

  /**
   * Lets the JSP container know which included files this page depends on, so a change to any of
   * them can be detected; returns the shared vector itself.
   */
  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the whole response in one pass: session lookup, charset and cache headers, then either
   * the full page or a login redirect, with output buffered so the error path can still discard
   * it.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Binds the page context with /jsp/Error.jsp as error page, no HTTP session, a 131072-byte
      // (128 KB) buffer and auto-flush; since only blank lines are written before the headers
      // below, they are still in the buffer and the headers still take effect.
      pageContext = _jspxFactory.getPageContext(this, request, response,
    			"/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');

// Key of this page; it selects the localized title PAGE_VIEW_USER_PROPERTIES, marks the selected
// tab and sub-tab, and picks the help topic.
String pageKey = new String("VIEW_USER_PROPERTIES");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	Logger log = new Logger("JSP");
	// Start time for the response time printed in the footer.
	long startTime = System.currentTimeMillis();

	String contextPath = request.getContextPath();
	String sessionId = null;
	SessionContext sessionContext = null;
	// Request parameters are read with the configured encoding instead of the container default.
	RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
	
	// Get valid session context, if possible, and set some convenient variables.
	sessionId = "cookie";
	// Scans the cookies for ts-session and stops at the first one that resolves to a live session
	// context, so an unknown value in an earlier cookie does not hide a later valid one. When the
	// session is found this way, sessionId keeps the literal "cookie", and that is what later
	// links carry as TSSESSION.
	Cookie[] _cookie = request.getCookies();
	if (_cookie != null)
	{
		List listCookie = Arrays.asList(_cookie);
		ListIterator iter = listCookie.listIterator();
		while(iter.hasNext() && sessionContext == null)
		{
			Cookie cookie = (Cookie) iter.next();
			if(cookie.getName().equals("ts-session") )
			{
				sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
				// Flags the context as cookie-based; the parameter path below sets the same flag
				// to false.
				if(sessionContext != null) sessionContext.setSessionInCookies( true );
			}
		}
	}
	// The TSSESSION request parameter is tried only when no cookie produced a context; sessionId
	// then holds that parameter value.
	if(sessionContext == null)
	{
		sessionId = requestWrapper.getParameter("TSSESSION");
		sessionContext = SessionManager.getInstance().getSessionContext(sessionId);
		if(sessionContext != null) sessionContext.setSessionInCookies( false );
	}

	// Replaces the earlier plain text/html type with one that names the configured charset; with
	// the three cache headers (Expires 0 is the epoch) browsers and proxies are told not to reuse
	// a stored copy of this per-user page.
	response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
	response.setHeader("Cache-Control", "no-cache");
	response.setHeader("Pragma", "no-cache");
	response.setDateHeader("Expires", 0);

	// Checking auth.
	if(sessionContext != null)
	{
		// Init HTML LinkManager
		LinkManager lm = new LinkManager(sessionContext, contextPath);
		
		// Get mainMenu value
		int mainMenu = 0;
		String requestURI = request.getRequestURI();
		// Picks the highlighted main-menu entry from the URI; the task test runs second, so a URI
		// holding both segments gets 2. For /ctx/jsp/user/user/view/UserView.jsp only /user/
		// matches, giving 1.
		if (requestURI.indexOf("/user/")!=-1) mainMenu = 1;
		if (requestURI.indexOf("/task/")!=-1) mainMenu = 2;
		
		SecuredTaskBean secuTask = null;
		// Skin directory that is appended to contextPath for stylesheets, scripts and images.
		String skinPath = Config.getSkinPath();
    
      out.write("\n\n");

// Debug lines name the included fragment whose markup follows, which helps trace the output in the
// log.
log.debug("UserHeader.inc");

      out.write("\n<html>\n");
			// Target user id comes from the ID parameter, with the logged-in user's id passed as
			// the fallback value.
			String identifier = requestWrapper.getParameter("ID", sessionContext.getUserId());
			SecuredUserBean user = new SecuredUserBean(identifier, sessionContext);
			// Display wrapper around the same bean; its getters are printed as returned, while
			// values taken straight from the bean further down go through HTMLEncoder.
			UserView userView = new UserViewHTMLLinked(user, contextPath, skinPath);

			// Check access to allow.
			if (user.canUpdate())
			{
      // Reached only when canUpdate() holds; otherwise the response gets just the opening html tag
      // followed by the footer, with no head, menu or table.
      out.write('\n');

	log.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_" + pageKey));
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
      out.write("/html/quickSelect.js\"></script>\n\n ");
      out.write("\n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(contextPath);
      out.write("\";\nvar decSep = \"");
      // The decimal separator of the viewer's locale is handed to the page scripts, for example
      // ',' for a German locale and '.' for an English one.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN"));
      // The inline calendar helpers keep one shared calendar object: the first call creates it,
      // later calls hide and reuse it, and a picked date is written back into the input whose id
      // was passed.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath + skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vallalio.com/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

	log.debug("Mainmenu.inc");

      out.write('\n');
String userId = sessionContext.getUserId();
      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
      out.write('\"');
      out.write('>');
      // The user name is HTML-encoded so markup inside a name shows as text.
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Marks the main-menu cell active when mainMenu equals its number; the same test with 2
      // follows for the task entry.
      out.print(mainMenu==1?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(mainMenu==2?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextPath);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      // The session id is HTML-encoded for the attribute; with a cookie session the logout link
      // carries the literal value cookie.
      out.print(HTMLEncoder.encode(sessionId));
      out.write("\">\n    <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_LOGOUT"));
      // Quick-jump form that posts a task number in KEY, with the session id in a hidden TSSESSION
      // field, to the task overview page.
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("\">\n ");
      
if (sessionContext!=null)
{
  
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
      // The field shows the localized TERM_NUMBER label as placeholder text and clears itself on
      // focus only while it still holds exactly that label.
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_GO"));
      out.write("\" name=\"F\">\n");
  
}

      out.write("\n</form>\n</td>\n</tr>\n</table>");

// A TreeSet keeps the effective statuses sorted and free of duplicates; its elements are
// SecuredPrstatusBean values, so that class's ordering decides the printed order.
TreeSet prstatusSet = new TreeSet();
// Has current task with inherited status.
if (secuTask!=null)
{
	prstatusSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, secuTask.getId(), sessionContext.getUserId()));
}
else
{
	// Without a current task the set holds only the logged-in user's own status.
	prstatusSet.add(sessionContext.getUser().getPrstatus());
}

      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");

Iterator itp = prstatusSet.iterator();
while (itp.hasNext())
{
	SecuredPrstatusBean bean = (SecuredPrstatusBean)itp.next();

      out.print(Null.stripNullHtml(HTMLEncoder.encode(bean.getName())));

	// The separator goes only between names, so statuses A and B print as [A,&nbsp;B] and a single
	// status has no trailing comma.
	if (itp.hasNext())
	{

      out.print(",&nbsp;");

	}
}

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(userView.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      // Also sets the title of the top window, so the localized page title shows when this page
      // sits inside a frame.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_" + pageKey));
      out.write("';\n</script>\n");

log.debug("UserEdit.inc");

      out.write('\n');

log.debug("UserTabs.inc");

      out.write('\n');
 // Copy of pageKey used by the tab bar; a tab is marked selected when the key is one of its pages,
 // so here the user-information tab is selected because VIEW_USER_PROPERTIES is in its list.
 String userpageKey = pageKey.toString();
      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print(userpageKey.equals("USER_OVERVIEW") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');

// The user-list tab needs both children under the shown user and the viewUserList action.
if (user.hasChildren() && sessionContext.canAction("viewUserList")) {

      out.write("\n  <li ");
      out.print(userpageKey.equals("USERS_LIST") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
}
      out.write('\n');
if (sessionContext.canAction("viewUserFilterList")) {
      out.write("\n  <li ");
      out.print(userpageKey.equals("USER_FILTER_LIST") || userpageKey.equals("USER_FILTER_EDIT") ? "id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      // This tab passes the requested identifier, HTML-encoded, while the other tabs pass the
      // bean's id.
      out.print(HTMLEncoder.encode(identifier));
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
} if (sessionContext.canAction("viewUser")) {
      out.write("\n<li ");
      out.print(userpageKey.equals("VIEW_CURRENT_USER") ||
    		  userpageKey.equals("CUSTOMIZE_USER") ||
    		  userpageKey.equals("CHANGE_PASSWORD") ||
    		  userpageKey.equals("VIEW_USER_ACL") ||
    		  userpageKey.equals("VIEW_USER_NOTIFICATION") ||
    		  userpageKey.equals("VIEW_USER_SUBSCRIPTION") ||
    		  userpageKey.equals("VIEW_USER_PROPERTIES") ||
    		  userpageKey.equals("USER_PROPERTIES_EDIT") ? "id=selectedtab" : "");
      out.write(">\n       <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
}
      out.write('\n');
      out.write('\n');
 // Each remaining tab appears only when the session grants its view action, and its link repeats
 // the session id and user id pattern.
 if (sessionContext.canAction("viewStatusList")) {
      out.write("\n  <li ");
      out.print(userpageKey.equals("STATUS_LIST") || userpageKey.equals("STATUS_EDIT") ? "id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessionContext.canAction("viewTemplateList")) {
      out.write("\n  <li ");
      out.print(userpageKey.equals("EMAILTYPE_LIST") || userpageKey.equals("EMAILTYPE_EDIT") ? "id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessionContext.canAction("viewRegistrationList")) {
      out.write("\n  <li ");
      out.print(userpageKey.equals("REGISTRATION_LIST") || userpageKey.equals("REGISTRATION_EDIT")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
}
      out.write('\n');
 if (sessionContext.canAction("viewScriptList")) {
      out.write("\n  <li ");
      out.print(userpageKey.equals("SCRIPT_EDIT") || userpageKey.equals("SCRIPT_LIST")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinPath);
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
}
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');

log.debug("UserSubMenu.inc");

      out.write("\n<div class=\"text\">");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_CURRENT_USER_IS"));
      out.write(" <b>");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(user.getName())));
      out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // Sub-menu entries are marked with id=selected; with this page's key only the View entry matches.
 if (sessionContext.canAction("viewUser")) {
      out.write("\n<li ");
      out.print(pageKey.equals("VIEW_USER_PROPERTIES") ? "id=selected" : "" );
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n\t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_VIEW"));
      out.write("\n  </span>\n     </a>\n</li>\n");
}
      out.write('\n');
// Evaluated as (own record and editUserHimself) or editUserChildren, so a holder of
// editUserChildren sees the Edit entry for any shown user, including their own record.
if (sessionContext.getUserId().equals(user.getId()) && sessionContext.canAction("editUserHimself") || sessionContext.canAction("editUserChildren")) {
      out.write("\n<li ");
      out.print(pageKey.equals("USER_PROPERTIES_EDIT") ? "id=selected" : "" );
      out.write(">\n\t  \t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/edit/UserEdit.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n   <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_EDIT"));
      out.write("\n  </span>\n  \t      </a>\n</li>\n");
}

// Same grouping as the Edit entry: own record with editUserPasswordHimself, or
// editUserChildrenPassword on its own.
if ( sessionContext.getUserId().equals(user.getId()) && sessionContext.canAction("editUserPasswordHimself") || sessionContext.canAction("editUserChildrenPassword"))
{
      out.write("\n<li ");
      out.print(pageKey.equals("CHANGE_PASSWORD") ? "id=selected" : "" );
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/changepassword/ChangePassword.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_CHANGE_PASSWORD"));
      out.write("\n  </span>\n    </a>\n</li>\n");
}
if (sessionContext.canAction("viewUserCustomization")) {
      out.write("\n<li ");
      out.print(pageKey.equals("CUSTOMIZE_USER") ? "id=selected" : "" );
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/customize/Customize.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n    <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_CUSTOMIZE"));
      out.write("\n  </span>\n      </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessionContext.canAction("viewUserAcl")) {
      out.write("\n<li ");
      out.print(pageKey.equals("VIEW_USER_ACL") ? "id=selected" : "" );
      out.write(">\n\t\t <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  ");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_VIEW_ACL"));
      out.write("\n  </span>\n     </a>\n</li>\n");
}
      out.write('\n');
if (sessionContext.canAction("viewUserNotification")) {
      out.write("\n<li ");
      out.print(pageKey.equals("VIEW_USER_NOTIFICATION") ? "id=selected" : "" );
      out.write(">\n\t\t <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/notification/UserViewNotification.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_NOTIFICATION"));
      out.write("\n  </span>\n      </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
if (sessionContext.canAction("viewUserSubscription")) {
      out.write("\n\t<li ");
      out.print(pageKey.equals("VIEW_USER_SUBSCRIPTION") ? "id=selected" : "" );
      out.write(">\n\t\t <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/subscription/UserViewSubscription.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(sessionId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_SUBSCRIPTION"));
      out.write("\n  </span>\n</a>\n</li>\n");
}
      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t</div>\n\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');
      // Help block chosen by the page key.
      out.print(Help.getHelpTopic(sessionContext, pageKey.toString()));
      // Two-column property table; each optional row below appears only when its value passes
      // Null.isNotNull, so empty fields leave no blank rows.
      out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n");

	if (Null.isNotNull(user.getLogin()))
	{
		
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_LOGIN"));
      out.write("</th>\n        <td>");
      out.print(userView.getLogin());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
	if (Null.isNotNull(user.getName())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_USER_NAME"));
      out.write("</th>\n        <td>");
      out.print(userView.getName());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');

      out.write('\n');
// The full-path row is gated on the name, not on the path itself.
if (Null.isNotNull(user.getName())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_FULL_PATH"));
      out.write("</th>\n        <td>");
      out.print(userView.getFullPath());
      out.write("</td>\n</tr>\n");
}
if (Null.isNotNull(user.getCompany())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_COMPANY"));
      out.write("</th>\n        <td>");
      out.print(userView.getCompany());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getPrstatusId())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_USER_STATUS"));
      out.write("</th>\n        <td>");
      out.print(userView.getPrstatus());
      out.write("</td>\n</tr>\n");
} 
      out.write('\n');
if (Null.isNotNull(user.getEmail())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_EMAIL"));
      out.write("</th>\n        <td>");
      out.print(userView.getEmail());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getTel())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_PHONE"));
      out.write("</th>\n        <td>");
      out.print(userView.getTel());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getLocale())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_LOCALE"));
      out.write("</th>\n        <td>");
      out.print(userView.getLocale());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getTimezone())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_TIME_ZONE"));
      out.write("</th>\n        <td>");
      out.print(userView.getTimezone());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getExpireDate())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_EXPIRE_DATE"));
      out.write("</th>\n        <td>");
      // The expire date is formatted with the viewing user's date formatter, not the shown user's,
      // and then passed through Null.stripNullHtml.
      out.print(Null.stripNullHtml(sessionContext.getUser().getDateFormatter().parse(user.getExpireDate())));
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getChildAllowed())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_LICENSED_USERS"));
      out.write("</th>\n        <td>");
      // The licensed user count is printed as its toString value.
      out.print(user.getChildAllowed().toString());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getDefaultProjectId())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_DEFAULT_PROJECT"));
      out.write("</th>\n        <td>");
      out.print(userView.getDefaultProject());
      out.write("</td>\n</tr>\n");
}
      out.write('\n');
if (Null.isNotNull(user.getEmailTypeId())) {
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_EMAIL_TYPE_DEFAULT"));
      out.write("</th>\n        <td>");
      // The email type name comes from the bean's related type and is HTML-encoded here because it
      // does not pass through the view wrapper.
      out.print(HTMLEncoder.encode(user.getEmailType().getName()));
      out.write("</td>\n</tr>\n");
}
      out.write("\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_ACTIVE"));
      out.write("</th>\n        <td>    ");
      // The active state is asked of the user adapter for this id rather than read from the bean;
      // this row and the help-interface row after it are written for every shown user.
      if (AdapterManager.getInstance().getSecuredUserAdapterManager().getActive(sessionContext, user.getId())) {
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_YES"));
      } else {
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NO"));
      }
      out.write("\n        </td>\n</tr>\n<tr>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_HELP_INTERFACE"));
      out.write("</th>\n        <td>    ");
      if (user.isHelp()) {
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_YES"));
      } else {
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NO"));
      }
      out.write("\n        </td>\n</tr>\n\n");
 // A null UDF count counts as zero, and custom-field rows need both a count above zero and the
 // viewUserUdf action.
 int countUDF = 0;
      if(user.getCountUDF()!=null)countUDF=user.getCountUDF();
      int c = countUDF;if (sessionContext.canAction("viewUserUdf") && c>0)
{
	// Copies the UDF values into a TreeSet so they print in the natural order of
	// SecuredUDFValueBean instead of the map's iteration order.
	TreeSet<SecuredUDFValueBean> udfs = new TreeSet<SecuredUDFValueBean>(user.getUDFValues().values());
	Iterator<SecuredUDFValueBean> iu = udfs.iterator();
	while(iu.hasNext())
	{
		SecuredUDFValueBean udf = iu.next();
		if (udf!=null)
		{
			UDFValueViewHTML udfValueView = new UDFValueViewHTML(udf, contextPath, skinPath);
			// Each value is rendered for this user; null beans and values that render empty are
			// skipped, the caption is encoded and the rendered value is printed as returned.
			String udfv = udfValueView.getValue(user);
			if (Null.isNotNull(udfv))
			{
      out.write("\n<tr>\n        <th>");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(udf.getCaption())));
      out.write("</th>\n        <td>");
      out.print(udfv);
      out.write("</td>\n</tr>\n");
			}
		}
	}
}
      out.write("\n\n\n</table>\n</div>\n</div>\n</div>\n");
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
}
      // The footer is written for every session, whether or not the property page above was shown.
      out.write("\r\n\r\n");

	log.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vallalio.com\">VallaLio, Ltd.</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      // Shows the expired-support message once the support expiry time is already past, otherwise
      // the assistance message.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()?I18n.getString(sessionContext.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(),"MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");
      
	// Expiry time of the logged-in account in milliseconds. In the test below the long literal
	// keeps 24*30*60*60*1000 = 2,592,000,000 ms from overflowing int, whose maximum is
	// 2,147,483,647; an already past expiry also passes the test, and the warning shows the date
	// in the viewer's format.
	long expDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
	// warn when the account expires within 30 days
	if( expDate - (24L * 30 * 60 * 60 * 1000) < System.currentTimeMillis()) { 
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expDate)));
      out.write("</font>");
	}
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since startTime, covering session lookup and all rendering up to this
      // point.
      out.print(System.currentTimeMillis()-startTime);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
	}
	else
	{
                // Without a session, rebuilds the requested URL with '?' and its query string so
                // the login page can return here after login.
                String _last_path = new StringBuffer().append(request.getRequestURL()).append('?').append(request.getQueryString()).toString();
 		// The path is URL-encoded as UTF-8 into the last_path parameter.
 		String _loginPage = contextPath + "/jsp/login/Login.jsp?last_path=" + java.net.URLEncoder.encode(_last_path, "UTF-8");
		
      // Replaces the location of the top window, so a page inside a frame sends the whole window
      // to login, and replace keeps this page out of the history.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print(_loginPage);
      out.write("');\n            </script>\n        ");
	}
    } catch (Throwable t) {
      // SkipPageException only ends the page; any other throwable discards the buffered output
      // that has not been flushed and is handed to the page context, which forwards to the error
      // page set above.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Releases the page context on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
