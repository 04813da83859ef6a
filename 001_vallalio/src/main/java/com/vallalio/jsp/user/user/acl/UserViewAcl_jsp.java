/*
 * Renders an HTML page that lists, for one chosen user, each task that user is connected to and
 * the effective statuses they hold there. The request is first tied to a SessionContext, taken
 * from a "ts-session" cookie or else from the TSSESSION parameter. Without a session, the response
 * is only a script that sends the browser to the login page. With a session, the target user comes
 * from the ID parameter, and the header, menus, tab bars and ACL table are written only when that
 * user bean allows updating. The footer is written for every request that has a session. pageName
 * "VIEW_USER_ACL" selects the title, the help topic and which tabs are highlighted. Any Throwable
 * other than SkipPageException clears the unflushed output and is passed to the page context,
 * whose error page is "/jsp/Error.jsp".
 */
package com.vallalio.jsp.user.user.acl;

import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskViewHTMLShort;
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
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * Servlet for the ACL view page, built on Jasper's HttpJspBase; all request work happens in
 * _jspService.
 */
public final class UserViewAcl_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the fragments included into this page, resolved relative to its own directory; Jasper
   * reads them through getDependants.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Initial capacity 8 matches the eight include paths added below.
    _jspx_dependants = new java.util.Vector(8);
    _jspx_dependants.add("/jsp/user/user/acl/../../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/user/acl/../../../Imports.inc");
    _jspx_dependants.add("/jsp/user/user/acl/../../../Header.inc");
    _jspx_dependants.add("/jsp/user/user/acl/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/user/acl/../../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/user/acl/../UserSubMenu.inc");
    _jspx_dependants.add("/jsp/user/user/acl/../../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/user/acl/../../../Footer.inc");
  }

  /**
   * Returns the shared static vector itself, so callers see and could change the same list.
   */
  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Writes the whole response in one pass. Every local here lives for a single request, so
   * concurrent requests share only the static dependants list.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are errorPage "/jsp/Error.jsp", needsSession false (the servlet session object
      // is never fetched, so the local session stays null), a 131072-byte (128 KiB) buffer, and
      // autoFlush true. Only output that has not yet been flushed out of that buffer can be
      // discarded when an error occurs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
// Used to build the title key "PAGE_VIEW_USER_ACL", to pick the help topic, and to match the tab
// names that mark a tab as selected.
String pageName = new String("VIEW_USER_ACL");

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
 
	//initial objects block
	Logger log = new Logger("JSP");
	// Start time in milliseconds; the footer prints the difference from the clock at the end as
	// the response time.
	long time = System.currentTimeMillis();
	String context = request.getContextPath();
        javax.servlet.http.Cookie cookies[] = null;
    	SessionContext sc = null;
    	// Request parameters are read through this wrapper using the configured encoding, so
    	// non-ASCII IDs and session values decode the same way the pages were encoded.
    	RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());


             // Stays "cookie" when the session is found through a cookie. Every TSSESSION link
             // below then carries this literal value instead of a session id. On the parameter
             // path it becomes the raw TSSESSION value, which may be null.
             String session1 = "cookie";
             if (request.getCookies() != null) {
                 cookies = request.getCookies();
                 ListIterator i = Arrays.asList(cookies).listIterator();
                 // Stops at the first "ts-session" cookie whose value maps to a live session. A
                 // cookie with an unknown value leaves sc null, so any later cookie of the same
                 // name is still tried.
                 while(i.hasNext() && sc==null) {
                   Cookie cookie = (Cookie)i.next();
                    if (cookie.getName().equals("ts-session")) {
                        // The cookie value is used as the session key; a null result means no
                        // session is registered under it.
                        sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
                        if (sc!=null)
                            sc.setSessionInCookies(true);
                    }
                  }
             }
             // Falls back to the TSSESSION parameter only when no cookie produced a session. The
             // flag records which way the session travels.
             if (sc==null) {
                session1 = requestWrapper.getParameter("TSSESSION");
                sc = SessionManager.getInstance().getSessionContext(session1);
                if (sc!=null)
                  sc.setSessionInCookies(false);
             }

	// Replaces the plain "text/html" type set earlier with one that names the configured charset,
	// matching the meta tag written in the head.
	response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
	response.setHeader("Cache-Control", "no-cache");
	response.setHeader("Pragma", "no-cache");
	response.setDateHeader("Expires", 0L);

	if (sc != null) {
		LinkManager linkManager = new LinkManager(sc, context);
		String servlet = request.getRequestURI();
		// Menu level chosen from the request URI. For "/ctx/jsp/user/user/acl/UserViewAcl.jsp"
		// only "/user/" matches, so level is 1 and the user-management cell is marked active. When
		// both "/user/" and "/task/" appear, the later test wins and gives 2.
		int level=0;
		if (servlet.indexOf("/user/")!=-1)
		  level=1;
		if (servlet.indexOf("/task/")!=-1)
		  level=2;

		String skinpath = Config.getSkinPath();

// Stays null on this page, so the effective-status block in the header shows the logged-in user's
// own status.
SecuredTaskBean tb = null;

      out.write('\n');
      out.write('\n');
 log.debug("UserHeader.inc"); 
      out.write("\n<html>\n");

// ID names the user whose ACL is shown and defaults to the logged-in user's id. The same value
// later loads the task list and builds the filter-tab link.
String index = requestWrapper.getParameter("ID", sc.getUserId());
	final SecuredUserBean su = new SecuredUserBean(index, sc);
	// Used only to print the user's full path in the header block.
	UserView uv = new UserViewHTMLLinked(su, context, skinpath);
	
// Gates the head, menus, tabs and ACL table. When canUpdate is false, only the opening html tag
// and the footer reach the response.
if (su.canUpdate()) {

      out.write('\n');
 log.debug("Header.inc"); 
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print( Config.getInstance().getEncoding() );
      out.write("\">\n<title>");
      // Title text is looked up in the session locale under "PAGE_" plus the page name.
      out.print( I18n.getString(sc.getLocale(), "PAGE_" + pageName) );
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( context + skinpath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( context + skinpath);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( context);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print( context );
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(context);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(context);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(context);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(context);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(context);
      out.write("\";\nvar decSep = \"");
      // Gives page scripts the decimal separator of the session locale, for example ',' for many
      // European locales and '.' for English.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sc.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN"));
      // Client-side date picker: one global calendar object is created on first use and then
      // reused, with years limited to 1900 through 2070, and it is shown next to the input field
      // whose id is passed in.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( context + skinpath );
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(context);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      // Hooks the browser help key to open the product documentation in a new window; returning
      // false stops the default help action.
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');
 log.debug("Mainmenu.inc"); 
      out.write('\n');

// Return value is not used.
sc.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO") );
      out.write(" <a href=\"");
      // The logged-in user's name links through LinkManager. The name is HTML-encoded before it is
      // printed, so markup characters in a name display as text.
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
      out.write("\">");
      out.print(HTMLEncoder.encode(sc.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print( context);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Only the cell matching the level computed from the URI gets the active id; level 0 marks
      // neither cell.
      out.print(level == 1 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print( context + skinpath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sc.getLocale(), "TERM_USER_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(level == 2 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print( context + skinpath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sc.getLocale(), "TERM_TASK_MANAGEMENT") );
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print( context);
      // Logout carries session1, so for a cookie session the query holds the literal "cookie"
      // rather than an id.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print( session1);
      out.write("\">\n    <img src=\"");
      out.print( context + skinpath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print( I18n.getString(sc.getLocale(), "TERM_LOGOUT") );
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print( context);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print( session1);
      out.write("\">\n ");

// sc is already non-null inside this branch, so the quick-jump field and the go button are always
// written.
if (sc != null) {


      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print( I18n.getString(sc.getLocale(), "TERM_NUMBER") );
      // Clears the field on focus only while it still holds the localized placeholder, so a number
      // the user typed is kept.
      out.write("\" onfocus=\"if (this.value=='");
      out.print( I18n.getString(sc.getLocale(), "TERM_NUMBER") );
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print( I18n.getString(sc.getLocale(), "MSG_GO") );
      out.write("\" name=\"F\">\n");
      
}


      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print( I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS") );
      out.write(" <b>[");

	// The TreeSet sorts statuses by their natural ordering and drops entries that compare equal.
	// This needs SecuredPrstatusBean to be Comparable, or adding more than one element throws
	// ClassCastException.
	java.util.TreeSet treeSet = new java.util.TreeSet();
// With tb null, the set holds just the user's own status; the ACL branch would apply only if a
// task bean were set.
if (tb != null) {
treeSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, tb.getId(), sc.getUserId()));
} else {
	treeSet.add(sc.getUser().getPrstatus());
}
Iterator statusIterator = treeSet.iterator();
	while(statusIterator.hasNext()) {
		SecuredPrstatusBean prstatus = (SecuredPrstatusBean)statusIterator.next();

      out.print( Null.stripNullHtml(HTMLEncoder.encode(prstatus.getName())) );

		// A separator is written only when another status follows. For statuses A and B the output
		// is "A,&nbsp;B" with no trailing comma.
		if (statusIterator.hasNext())
                  out.print( ",&nbsp;" );
		}


      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print( I18n.getString(sc.getLocale(), "TERM_FULL_PATH") );
      out.write(":</nobr></div>");
      out.print( uv.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      // Also sets the title of the top-level window's document from the same localized key.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print( I18n.getString(sc.getLocale(), "PAGE_" + pageName) );
      out.write("';\n</script>\n");
      out.write('\n');
 log.debug("UserEdit.inc"); 
      out.write('\n');
 log.debug("UserTabs.inc"); 
 // Tab labels and sub-tab labels are highlighted by comparing this name with the page names each
 // tab serves.
 String tab = pageName.toString();
      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print( tab.equals("USER_OVERVIEW") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print( context );
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_USER_OVERVIEW") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');
      
// The users-list tab needs both that the viewed user has children and that the session may perform
// viewUserList.
if (su.hasChildren() && sc.canAction("viewUserList")) {


      out.write("\n  <li ");
      out.print( tab.equals("USERS_LIST") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print( context );
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_LIST_USERS") );
      out.write("\n  </span>\n  </a>\n  </li>\n");

}

      out.write('\n');
if (sc.canAction("viewUserFilterList")) {
      out.write("\n  <li ");
      // Each remaining tab appears only when sc.canAction grants its permission. Its link carries
      // session1 and the viewed user's id.
      out.print( tab.equals("USER_FILTER_LIST") || tab.equals("USER_FILTER_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print( context );
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      // Unlike the other tabs, this link uses the raw ID parameter, HTML-encoded, rather than
      // su.getId().
      out.print( HTMLEncoder.encode(index));
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_FILTERS") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
}
 if(sc.canAction("viewUser")) { 
      out.write("\n<li ");
      // VIEW_USER_ACL is in this list, so on this page the user tab is the one shown as selected.
      out.print( tab.equals("VIEW_CURRENT_USER") || tab.equals("CUSTOMIZE_USER") || tab.equals("CHANGE_PASSWORD") ||
tab.equals("VIEW_USER_ACL") || tab.equals("VIEW_USER_NOTIFICATION") || tab.equals("VIEW_USER_SUBSCRIPTION") ||
tab.equals("VIEW_USER_PROPERTIES") || tab.equals("USER_PROPERTIES_EDIT")  ? "id=selectedtab" : "");
      out.write(">\n       <a href=\"");
      out.print( context);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_USER") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if(sc.canAction("viewStatusList")) { 
      out.write("\n  <li ");
      out.print( tab.equals("STATUS_LIST") || tab.equals("STATUS_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print( context);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_USERSTATUSES") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if(sc.canAction("viewTemplateList")) { 
      out.write("\n  <li ");
      out.print( tab.equals("EMAILTYPE_LIST") || tab.equals("EMAILTYPE_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print( context);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if(sc.canAction("viewRegistrationList")) { 
      out.write("\n  <li ");
      out.print( tab.equals("REGISTRATION_LIST") || tab.equals("REGISTRATION_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print( context);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_USER_REGISTRATION") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
}
      out.write('\n');
 if(sc.canAction("viewScriptList")) {
      out.write("\n  <li ");
      out.print( tab.equals("SCRIPT_EDIT") || tab.equals("SCRIPT_LIST") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print( context);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( context + skinpath );
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_TAB_SCRIPTS") );
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');
 log.debug("UserSubMenu.inc"); 
      out.write("\n<div class=\"text\">");
      out.print( I18n.getString(sc.getLocale(), "MSG_CURRENT_USER_IS") );
      out.write(" <b>");
      out.print( Null.stripNullHtml(HTMLEncoder.encode(su.getName())));
      out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
// Sub-tabs for the viewed user; each is gated by its own permission and highlighted with
// id=selected instead of id=selectedtab.
if (sc.canAction("viewUser")) { 
      out.write("\n<li ");
      out.print( tab.equals("VIEW_USER_PROPERTIES") ? "id=selected" : "");
      out.write(">\n<a href=\"");
      out.print( context);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n\t");
      out.print( I18n.getString(sc.getLocale(), "TERM_VIEW") );
      out.write("\n  </span>\n     </a>\n</li>\n");
 } 
      out.write('\n');
 // Editing is offered either when the viewer looks at their own record and may edit themselves, or
 // whenever editUserChildren is granted, whoever is viewed.
 if ((sc.getUserId().equals(su.getId()) && sc.canAction("editUserHimself")) || sc.canAction("editUserChildren")) { 
      out.write("\n<li ");
      out.print( tab.equals("USER_PROPERTIES_EDIT") ? "id=selected" : "");
      out.write(">\n\t  \t<a href=\"");
      out.print( context);
      out.write("/jsp/user/user/edit/UserEdit.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n   <span>\n  \t");
      out.print( I18n.getString(sc.getLocale(), "TERM_EDIT") );
      out.write("\n  </span>\n  \t      </a>\n</li>\n");
 } 
// Same two-way rule for the password sub-tab, using the password-specific permissions.
if ( (sc.getUserId().equals(su.getId()) && sc.canAction("editUserPasswordHimself")) || sc.canAction("editUserChildrenPassword") ) { 
      out.write("\n<li ");
      out.print( tab.equals("CHANGE_PASSWORD") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print( context);
      out.write("/jsp/user/user/changepassword/ChangePassword.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n <span>\n  \t");
      out.print( I18n.getString(sc.getLocale(), "TERM_CHANGE_PASSWORD") );
      out.write("\n  </span>\n    </a>\n</li>\n");
 } 
if (sc.canAction("viewUserCustomization")) { 
      out.write("\n<li ");
      out.print( tab.equals("CUSTOMIZE_USER") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print( context);
      out.write("/jsp/user/user/customize/Customize.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n    <span>\n  \t");
      out.print( I18n.getString(sc.getLocale(), "TERM_CUSTOMIZE") );
      out.write("\n  </span>\n      </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
 if(sc.canAction("viewUserAcl")) { 
      out.write("\n<li ");
      // Highlighted on this page, since the tab name equals pageName.
      out.print( tab.equals("VIEW_USER_ACL") ? "id=selected" : "");
      out.write(">\n\t\t <a href=\"");
      out.print( context);
      out.write("/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_VIEW_ACL") );
      out.write("\n  </span>\n     </a>\n</li>\n");
 } 
      out.write('\n');
if(sc.canAction("viewUserNotification")) {  
      out.write("\n<li ");
      out.print( tab.equals("VIEW_USER_NOTIFICATION") ? "id=selected" : "");
      out.write(">\n\t\t <a href=\"");
      out.print( context);
      out.write("/jsp/user/user/notification/UserViewNotification.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  ");
      out.print( I18n.getString(sc.getLocale(), "MSG_VIEW_NOTIFICATION") );
      out.write("\n  </span>\n      </a>\n</li>\n");
}
      out.write('\n');
      out.write('\n');
 if(sc.canAction("viewUserSubscription")) { 
      out.write("\n\t<li ");
      out.print( tab.equals("VIEW_USER_SUBSCRIPTION") ? "id=selected" : "");
      out.write(">\n\t\t <a href=\"");
      out.print( context);
      out.write("/jsp/user/user/subscription/UserViewSubscription.jsp?TSSESSION=");
      out.print( session1);
      out.write("&ID=");
      out.print( su.getId());
      out.write("\">\n  <span>\n  \t");
      out.print( I18n.getString(sc.getLocale(), "MSG_VIEW_SUBSCRIPTION") );
      out.write("\n  </span>\n</a>\n</li>\n");
 } 
      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t</div>\n\n<div class=\"subtabcontent\">");
      out.write('\n');
      // Help block chosen by the page name.
      out.print( Help.getHelpTopic(sc, pageName.toString()) );
      out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n    <th>");
      out.print( I18n.getString(sc.getLocale(), "TERM_CONNECTED_TO") );
      out.write("</th>\n    <th>");
      out.print( I18n.getString(sc.getLocale(), "TERM_EFFECTIVE_STATUS") );
      out.write("</th>\n</tr>\n");

	// Tasks the requested user (index) is connected to, as returned by the secured ACL adapter for
	// this session; an empty list leaves only the header row.
	ArrayList arrayList = AdapterManager.getInstance().getSecuredAclAdapterManager().getTaskList(sc, index);

	for(int i=0;i<arrayList.size();i++) {
		SecuredTaskBean task = (SecuredTaskBean)arrayList.get(i);

      out.write("\n<tr>\n    <td>\n");
 // println adds a line break after the task path; in HTML this is only whitespace inside the cell.
 out.println(new TaskViewHTMLShort(task, context, skinpath).getFullPath()); 
      out.write("\n    </td>\n    <td>\n");

			java.util.TreeSet treeSet1 = new java.util.TreeSet();
			// Statuses are looked up for the viewed user (index) on this task. The header block
			// above used the logged-in user instead.
			treeSet1.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, task.getId(), index));

			// Same sorted, comma-joined rendering as the header, repeated for each row.
			Iterator taskStatusIterator = treeSet1.iterator();
			while(taskStatusIterator.hasNext()) {
				SecuredPrstatusBean prst = (SecuredPrstatusBean)taskStatusIterator.next();

      out.print( Null.stripNullHtml(HTMLEncoder.encode(prst.getName())) );

				if (taskStatusIterator.hasNext())
                                  out.print( ",&nbsp;" );
			}


      out.write("\n    </td>\n\n</tr>\n");

	}

      out.write("\n</table>\n\t\t</div>\n</div>\n\t\t</div>\n");
      // Closes the shadow and tab-content containers opened around the tab panes.
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");

}
      // Footer output from here on is written for every request with a session, whether or not
      // canUpdate passed.
      out.write("\r\n\r\n");
 log.debug("Footer.inc"); 
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Software, Ltd.</a>\n    <br>\n    ");
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc) );
      out.write("\n    <br>\n    ");
      // Chooses the expired-support message when the support expiry time, in milliseconds, is
      // already in the past; otherwise the assistance message is shown.
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc) < System.currentTimeMillis() ? I18n.getString(sc.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO") );
      out.write("\n    <br>");

// Account expiry of the logged-in user, in epoch milliseconds.
long expire = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc, sc.getUserId());

// 1000L*60*60*24*30 is 2,592,000,000 ms, which is 30 days. Starting with a long literal keeps the
// product from overflowing int, whose maximum is 2,147,483,647. The warning shows when expiry is
// less than 30 days away or already past.
if (expire - 1000L*60*60*24*30 < System.currentTimeMillis()) {

      out.write("<font color=\"red\">");
      out.print( I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE") );
      out.write("&nbsp;");
      // Expiry date formatted with the logged-in user's own date formatter.
      out.print( sc.getUser().getDateFormatter().parse(new Timestamp(expire)) );
      out.write("</font>");

}

      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since the start time recorded at the top of the request.
      out.print( System.currentTimeMillis() - time );
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");

	}
	else { //session is empty - load to login form

      // No session: the response is only a script that replaces the top window's location with the
      // login page.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // last_path holds the full URL plus "?" plus the query string, URL-encoded as UTF-8. For
      // ".../UserViewAcl.jsp?ID=5" it carries the encoded form of that whole URL, so the login
      // page can send the user back.
      out.print(context + "/jsp/login/Login.jsp?last_path="+ URLEncoder.encode(request.getRequestURL() + "?" +request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
}

    } catch (Throwable t) {
      // SkipPageException is let through silently, since it only signals that the page should stop
      // writing.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still in the buffer so the error page does not follow half a page;
        // content that was already flushed cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the Throwable to the page context, which uses the error page given when the
        // context was created.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path so the page context goes back to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
