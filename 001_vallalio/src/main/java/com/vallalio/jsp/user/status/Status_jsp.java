/*
 * Renders the user-status list page of the user management area as one HTML response. It resolves
 * the caller's session and writes the shared header, main menu and user tabs. It then writes a
 * table of the statuses available to the viewed user, with rename, copy, delete and create
 * controls that post to StatusAction.jsp. The session is looked up first from a "ts-session"
 * cookie and otherwise from the TSSESSION request parameter, and every later block reads the
 * locale, user and permissions from that SessionContext. Permission checks on the viewed user
 * (canUpdate) and on named actions (canAction) decide which blocks are written; without a session
 * the page writes only a script that sends the browser to the login page.
 */
package com.vallalio.jsp.user.status;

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
import com.vallalio.secured.SecuredTaskBean;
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
 * Page servlet: HttpJspBase hands each request to _jspService, and JspSourceDependent exposes the
 * list of included fragments held in _jspx_dependants.
 */
public final class Status_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the eight fragments whose markup is written inline by _jspService; filled once in the
   * static block and shared by all requests.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/user/status/../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/status/../../Imports.inc");
    _jspx_dependants.add("/jsp/user/status/../../Header.inc");
    _jspx_dependants.add("/jsp/user/status/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/status/../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/status/StatusSubMenu.inc");
    _jspx_dependants.add("/jsp/user/status/../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/status/../../Footer.inc");
  }

  /**
   * Returns the shared Vector itself rather than a copy, so every caller sees the same list
   * object.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Writes the whole page for one request inside a single try, so any failure goes to the error
   * page named in getPageContext, and the finally block always releases the page context.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are the error page /jsp/Error.jsp, no HTTP session (false), a 131072-byte (128
      // KB) buffer and auto-flush on; because output stays in that buffer until it fills, the
      // later setContentType and header calls still take effect after text has been written.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // The catch block restores out from _jspx_out before clearing its buffer.
      _jspx_out = out;
      out.write('\n');
    // pageName keys the page title (PAGE_STATUS_LIST), the help topic and which tab and sub-tab
    // are marked selected.
    String pageName = new String("STATUS_LIST");
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger logger = new Logger("JSP");
// Start time for the "Response time" figure printed in the footer.
long time = System.currentTimeMillis();
String contextPath = request.getContextPath();
SessionContext sessionContext = null;
// ID, PRSTATUS_ID and TSSESSION are all read through this wrapper, which uses the configured
// encoding.
RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
// TSSESSION is echoed into every link and hidden field below; it keeps the value "cookie" when the
// session came from a cookie and is replaced by the request parameter otherwise.
String TSSESSION = "cookie";// чтобы по умолчанию тихо проглатывал, что сессии в cookies

// getCookies() returns null when the request carries no cookies, hence the guard. The loop stops
// at the first ts-session cookie that resolves to a session; a ts-session cookie that resolves to
// nothing does not end the search.
if (request.getCookies()!=null) {
	Iterator it = Arrays.asList(request.getCookies()).listIterator();
	while (it.hasNext() && sessionContext==null) {
		Cookie cookie = (Cookie) it.next();
		if (cookie.getName().equals("ts-session")) {
			sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                        if (sessionContext!=null)
			    sessionContext.setSessionInCookies(true);
		}
	}
}
// Runs only when no cookie produced a session; the flag set on the context records which of the
// two sources was used.
if (sessionContext==null) {// сессия не в cookie, берем из запроса.
	TSSESSION = requestWrapper.getParameter("TSSESSION");
	sessionContext = SessionManager.getInstance().getSessionContext(TSSESSION);
        if (sessionContext!=null)
            sessionContext.setSessionInCookies(false);
}
// Replaces the bare text/html type set at the start with one that names the configured charset.
// The three headers stop browsers and proxies from caching the page, and Expires 0 is a date in
// the past.
response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader("Expires", 0);
// Everything up to the matching else needs a session; without one, only the login redirect script
// is written.
if (sessionContext != null) {
LinkManager LM = new LinkManager(sessionContext, contextPath);
String url = request.getRequestURI();
// Menu highlight values are 0 for none, 1 for user management and 2 for task management. The task
// check runs second, so a URI containing both /user/ and /task/ ends as 2; this page's own path,
// /jsp/user/status/Status.jsp, gives 1.
int active=0;
if (url.indexOf("/user/")!=-1) active =1;
if (url.indexOf("/task/")!=-1) active =2;
String skinPath= Config.getSkinPath();
// Stays null throughout this page, so the effective-status banner further down takes its else
// branch.
SecuredTaskBean currentTask = null;
      out.write("\n\n");

logger.debug("UserHeader.inc");

      out.write("\n<html>\n");

 // block for current user

String userId = requestWrapper.getParameter("ID",sessionContext.getUserId());
SecuredUserBean uBean = new SecuredUserBean(userId,sessionContext);
UserView userView = new UserViewHTMLLinked(uBean, contextPath, skinPath);

// The header, menu, tabs and status table are written only when the session may update the viewed
// user; otherwise the response holds just the opening html tag and the footer.
if (uBean.canUpdate()) {


      out.write('\n');

logger.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      // The title is looked up by the key PAGE_ plus pageName in the session locale; the same key
      // is used again for top.document.title further down.
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageName));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString());
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString());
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
      // Decimal separator of the user's locale, for example '.' or ',', handed to page scripts as
      // the variable decSep.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString());
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

logger.debug("Mainmenu.inc");

      out.write('\n');
 sessionContext.getUserId(); 
      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      out.print(LM.getLinkByEvent( "/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
      out.write("\">");
      // The user's name is HTML-encoded, so any markup characters in it are shown as text.
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print( contextPath ); 
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Marks the menu cell selected by active as the highlighted one; the task cell does the same
      // with value 2.
      out.print( active==1?"id=\"active\"":"" );
      out.write(">\n    <a href=\"");
      out.print(LM.getLinkByEvent( "/jsp/user/User.jsp|", sessionContext.getUserId() ));
      out.write("\">\n    <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( active==2?"id=\"active\"":"" );
      out.write(">\n    <a href=\"");
      out.print(LM.getLinkByEvent( "/jsp/login/Login.jsp|CORRECT_USER", "" ));
      out.write("\">\n    <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      // The logout link and the quick-jump form both carry TSSESSION, which holds "cookie" for
      // cookie sessions and the request token otherwise.
      out.print(contextPath);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(TSSESSION);
      out.write("\">\n    <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(TSSESSION);
      out.write("\">\n ");
 if (sessionContext != null) { 
      // The KEY field starts with the localized TERM_NUMBER label as hint text, and the onfocus
      // handler clears it only while it still equals that label.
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
 // Effective statuses for the banner. Because currentTask is null, the set holds only the
 // logged-in user's own status; a task would instead bring every status the ACL manager allows for
 // it. The TreeSet orders the entries and drops those that compare equal, and the names are joined
 // as, for example, [A,&nbsp;B].
 TreeSet tSet = new TreeSet();
if(currentTask != null) {
   tSet.addAll(AdapterManager.getInstance().
        getSecuredAclAdapterManager().
        getAllowedPrstatusList(sessionContext,currentTask.getId(),sessionContext.getUserId()));
 } else {
    tSet.add(sessionContext.getUser().getPrstatus());
 }
 for (Iterator iter = tSet.iterator(); iter.hasNext();){
 

      out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)iter.next()).getName())));
      // A separator is written only while another name follows, so the list has no trailing comma.
      if (iter.hasNext()) out.print(",&nbsp;");

 } 
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(userView.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageName));
      out.write("';\n</script>\n");
 // The tabs and the status table need viewStatusList; without it the page keeps the header and
 // footer but has no body content.
 if (sessionContext.canAction("viewStatusList")) {
      out.write('\n');

logger.debug("Status.inc");

      out.write('\n');

logger.debug("UserTabs.inc");

      out.write('\n');
 // tab holds the page name; each tab below compares it with its own page names to decide which one
 // gets id=selectedtab.
 String tab = pageName.toString(); 
      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print( tab.equals("USER_OVERVIEW") ? "id=selectedtab" : "" );
      out.write(">\n  <a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("\">\n  <span>\n    <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_OVERVIEW") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');
 // The user-list tab appears only when the viewed user has children and the session may view user
 // lists.
 if(uBean.hasChildren() && sessionContext.canAction("viewUserList")) { 
      out.write("\n  <li ");
      out.print( tab.equals("USERS_LIST") ? "id=selectedtab" : "" );
      out.write(">\n  <a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_LIST_USERS") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if(sessionContext.canAction("viewUserFilterList")){ 
      out.write("\n  <li ");
      out.print( tab.equals("USER_FILTER_LIST") || tab.equals("USER_FILTER_EDIT") ? "id=selectedtab" : "" );
      out.write(">\n  <a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      // This tab takes ID from the HTML-encoded userId parameter value, while the other tabs print
      // uBean.getId().
      out.print( HTMLEncoder.encode(userId) );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_FILTERS") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
 if(sessionContext.canAction("viewUser")){ 
      out.write("\n<li ");
      // The user tab covers eight page names, so it stays selected across the view, customize,
      // password, ACL, notification, subscription and two properties pages.
      out.print( tab.equals("VIEW_CURRENT_USER")||tab.equals("CUSTOMIZE_USER")||tab.equals("CHANGE_PASSWORD") || tab.equals("VIEW_USER_ACL") || tab.equals("VIEW_USER_NOTIFICATION") || tab.equals("VIEW_USER_SUBSCRIPTION") || tab.equals("VIEW_USER_PROPERTIES") || tab.equals("USER_PROPERTIES_EDIT") ?"id=selectedtab":"" );
      out.write(">\n       <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 // This uses the same permission as the enclosing block, so here this tab is always written and,
 // with tab equal to STATUS_LIST, always selected.
 if(sessionContext.canAction("viewStatusList")) { 
      out.write("\n  <li ");
      out.print( tab.equals("STATUS_LIST") || tab.equals("STATUS_EDIT")? "id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_USERSTATUSES") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if(sessionContext.canAction("viewTemplateList")) { 
      out.write("\n  <li ");
      out.print( tab.equals("EMAILTYPE_LIST") || tab.equals("EMAILTYPE_EDIT") ? "id=selectedtab" : "" );
      out.write(">\n  <a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_EMAILTEMPLATES") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if(sessionContext.canAction("viewRegistrationList")) { 
      out.write("\n  <li ");
      out.print( tab.equals("REGISTRATION_LIST") || tab.equals("REGISTRATION_EDIT") ? "id=selectedtab" : "" );
      out.write(">\n  <a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_REGISTRATION") );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if(sessionContext.canAction("viewScriptList")){ 
      out.write("\n  <li ");
      out.print( tab.equals("SCRIPT_EDIT") || tab.equals("SCRIPT_LIST") ? "id=selectedtab" : "" );
      out.write(">\n  <a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_TAB_SCRIPTS") );
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');
 // Statuses returned as available for the viewed user, fetched through the secured adapter with
 // the session's rights; they become the rows of the table.
 ArrayList list = AdapterManager.getInstance().
             getSecuredPrstatusAdapterManager().
             getAvailablePrstatusList(sessionContext, userId);
// prstatusId is the selected status: PRSTATUS_ID from the request, with the viewed user's own
// status id as the fallback value. It marks the selected row, presets the parent drop-down and
// goes back to the action in a hidden field.
String prstatusId = requestWrapper.getParameter("PRSTATUS_ID", uBean.getPrstatusId());
// This is the logged-in user's status, not the viewed user's, and it is the one row never offered
// for deletion.
SecuredPrstatusBean currentPrstatusBean = sessionContext.getUser().getPrstatus();
// ifdelete adds the delete column and the delete button, and it lets the form submit even without
// editStatus.
boolean ifdelete = sessionContext.canAction("deleteStatus");
      out.write('\n');
      out.write('\n');

// This is read with the same name and fallback, so strPrstatus equals prstatusId. It is resolved
// to a bean for the "current status" line and used in the sub-tab links.
String strPrstatus = requestWrapper.getParameter("PRSTATUS_ID", uBean.getPrstatusId());
SecuredPrstatusBean prstatusBean = AdapterManager.getInstance().
                getSecuredFindAdapterManager().
                findPrstatusById(sessionContext,strPrstatus);

      out.write("\n<div class=\"text\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_STATUS") );
      out.write(" <b>");
      out.print(HTMLEncoder.encode(prstatusBean.getName()));
      out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
 if(sessionContext.canAction("viewStatusList")) { 
      out.write("\n<li ");
      out.print( tab.equals("STATUS_LIST") ? "id=selected" : "" );
      out.write(">\n\t\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("&PRSTATUS_ID=");
      out.print( HTMLEncoder.encode(strPrstatus) );
      out.write("\">\n <span>\n\t");
      out.print( I18n.getString(sessionContext.getLocale(),"TERM_LIST") );
      out.write("\n  </span>\n\n</a>\n</li>\n");
 } 
      out.write('\n');
      out.write('\n');
 // The edit sub-tab opens Edit.jsp for the same status id that the list sub-tab keeps.
 if(sessionContext.canAction("viewStatus")) { 
      out.write("\n\t<li ");
      out.print( tab.equals("STATUS_EDIT") ? "id=selected" : "" );
      out.write(">\n\t<a href=\"");
      out.print( contextPath );
      out.write("/jsp/user/status/edit/Edit.jsp?TSSESSION=");
      out.print( TSSESSION );
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("&PRSTATUS_ID=");
      out.print( HTMLEncoder.encode(strPrstatus) );
      out.write("\">\n\n  <span>\n\t");
      out.print( I18n.getString(sessionContext.getLocale(),"TERM_EDIT") );
      out.write("\n  </span>\n\n\t      </a>\n</li>\n");
 } 
      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
      out.write("\n\n\n\t");
      // Writes the help topic registered for this page name before the form.
      out.print(Help.getHelpTopic(sessionContext, pageName.toString()));
      out.write("\n<form action=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/StatusAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"");
      // The form submits only when the session has editStatus or deleteStatus; with neither,
      // onsubmit returns false and nothing is posted. Otherwise, validate(this) decides.
      out.print(!sessionContext.canAction("editStatus") && !ifdelete ? "return false;" : "return validate(this);");
      // The hidden ID, TSSESSION and PRSTATUS_ID fields send the same viewed user, session token
      // and selection to StatusAction.jsp as the links carry.
      out.write("\">\n\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(HTMLEncoder.encode(userId));
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(TSSESSION);
      out.write("\">\n<input type=\"hidden\" name=\"PRSTATUS_ID\" value=\"");
      out.print(HTMLEncoder.encode(prstatusId));
      out.write("\">\n<tr>\n        <th width='5%'>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_SELECT"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_STATUS"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_OWNER"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_PARENT"));
      out.write("</th>\n\t\t");
 if(ifdelete) { 
      out.write("\n        <th width=\"5%\" nowrap style=\"white-space:nowrap\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_DELETE"));
      // The header checkbox passes the group name delete1, the same value that each row's delete
      // checkbox carries in quickCheckboxSelectGroup.
      out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n\t\t");
 } 
      out.write("\n\n</tr>\n\n");
 // The TreeSet sorts the statuses by their natural order and collapses entries that compare equal,
 // so SecuredPrstatusBean has to be Comparable. The same sorted set feeds both the rows and the
 // parent drop-down, so both list the statuses in one order.
 TreeSet filteredList = new TreeSet(list);
      for (Iterator iter = filteredList.iterator(); iter.hasNext();) {
	SecuredPrstatusBean bean = (SecuredPrstatusBean) iter.next();
	// pp is the parent status shown in the Parent column; a null parent gives an empty cell.
	SecuredPrstatusBean pp = bean.getParent();
	// intbuf is true when this row's name may be edited, which needs both the bean's own canUpdate
	// and the session's editStatus action.
	boolean intbuf = false;
        if (bean.canUpdate() && sessionContext.canAction("editStatus"))
          intbuf = true;

      out.write('\n');
      out.write('\n');
 // The selected row shows a static marker image. Every other row links back to this page with its
 // own PRSTATUS_ID so that it becomes the selection, keeping ID and TSSESSION unchanged.
 if(bean.getId().equals(prstatusId)) { 
      out.write("\n        <tr class=\"selected\">\n        <td><nobr>\n                <a href=\"#\"><IMG name=\"s");
      out.print(bean.getId());
      out.write("\"\n                src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.selected.gif\" alt=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"TERM_CURRENT") );
      out.write("\" title=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"TERM_CURRENT") );
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(bean.getId());
      out.write("','','");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n                ");
 // Given copyStatus, the copy link is offered on every row except the viewed user's own status. It
 // sends the current selection as PRSTATUS_ID and the row's id as STATUSID.
 if(sessionContext.canAction("copyStatus") && !bean.equals(uBean.getPrstatus())){ 
      out.write("\n\n                <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/StatusCopyAction.jsp?TSSESSION=");
      out.print(TSSESSION);
      out.write("&PRSTATUS_ID=");
      out.print(HTMLEncoder.encode(prstatusId));
      out.write("&ID=");
      out.print(uBean.getId());
      out.write("&STATUSID=");
      out.print(bean.getId());
      out.write("\"><IMG\n                src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_COPY") );
      out.write("\" title=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_COPY") );
      out.write("\"\n                border=\"0\"></a>\n\n                ");
 }
		
      out.write("\n        </nobr></td>\n");
 } else { 
      out.write("\n        <tr>\n        <td><nobr>\n                <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(TSSESSION);
      out.write("&ID=");
      out.print( uBean.getId() );
      out.write("&PRSTATUS_ID=");
      out.print(bean.getId());
      out.write("\"><IMG name=\"s");
      out.print(bean.getId());
      out.write("\"\n                src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.radio.gif\" alt=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"TERM_SELECT") );
      out.write("\" title=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"TERM_SELECT") );
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(bean.getId());
      out.write("','','");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n                ");
 // Same copy rule and parameters as for the selected row.
 if(sessionContext.canAction("copyStatus") && !bean.equals(uBean.getPrstatus())){ 
      out.write("\n                <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/StatusCopyAction.jsp?TSSESSION=");
      out.print(TSSESSION);
      out.write("&PRSTATUS_ID=");
      out.print(HTMLEncoder.encode(prstatusId));
      out.write("&ID=");
      out.print(uBean.getId());
      out.write("&STATUSID=");
      out.print(bean.getId());
      out.write("\"><IMG\n                src=\"");
      out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_COPY") );
      out.write("\" title=\"");
      out.print( I18n.getString(sessionContext.getLocale(),"MSG_COPY") );
      out.write("\"\n                border=\"0\"></a>\n                ");
 }
                
      out.write("\n        </nobr></td>\n");
 } 
      out.write("\n<td>\n");
 // Editable rows get a text input named by the status id, so the posted form carries one parameter
 // per editable status holding its name, capped at 200 characters by maxlength.
 if(!intbuf) { 
      out.write("\n            ");
      out.print(HTMLEncoder.encode(bean.getName()));
      out.write('\n');
 } else { 
      out.write("\n                <input maxlength='200' type=\"text\" name=\"");
      out.print(bean.getId());
      out.write("\"  value=\"");
      out.print(HTMLEncoder.encode(bean.getName()));
      out.write("\">\n");
 } 
      out.write("\n</td>\n<td>\n        ");
      // Owner column: the status's user rendered through the view built for the viewed user.
      out.print( userView.getView(bean.getUser()).getName());
      out.write("\n</td>\n\n<td>\n        ");
      out.print(pp!=null?HTMLEncoder.encode(pp.getName()):"");
      out.write("\n</td>\n\t");
 if(ifdelete) { 
      out.write("\n<td>\n");
 // Delete is offered only for a status other than the logged-in user's own, that the bean allows
 // updating and that has no child statuses. Other rows get a blank cell so the columns stay
 // aligned with the header.
 if(!bean.equals(currentPrstatusBean) && bean.canUpdate() && !bean.hasChildren()) { 
      out.write("\n                <center><input type=\"checkbox\" name=\"STATUSID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
      out.print(bean.getId());
      out.write("\"></center>\n");
 } else { 
      out.write("\n                &nbsp;\n");
 } 
      out.write("\n</td>\n\t");
 } 
      out.write("\n</tr>\n");
 } 
      out.write('\n');
      out.write('\n');
 // The add row sends PRSTATUS_NAME and PRSTATUS_PARENT. The owner shown is the logged-in user, and
 // the parent list starts on the selected status.
 if(sessionContext.canAction("createStatus")){ 
      out.write("\n        <tr class=\"new\">\n        <td>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_ADD_NEW"));
      out.write("</td>\n        <td><input type=\"text\" name=\"PRSTATUS_NAME\" size=20 maxlength='200'></td>\n        <td>");
      out.print( userView.getView(sessionContext.getUser()).getName());
      out.write("</td>\n        <td>\n        <select name=\"PRSTATUS_PARENT\">\n        ");
 for (Iterator it = filteredList.iterator(); it.hasNext();) {
		SecuredPrstatusBean bean = (SecuredPrstatusBean)it.next();
	
      out.write("\n                <option ");
      out.print( bean.getId().equals(prstatusId)?"selected":"" );
      out.write(" value=\"");
      out.print(bean.getId());
      out.write("\">");
      out.print(HTMLEncoder.encode(bean.getName()));
      out.write("</option>\n                ");
 } 
      out.write("\n\n        </select>\n        </td>\n\t\t\t");
 // The placeholder cell keeps the add row as wide as the header when the delete column is present.
 if(ifdelete) { 
      out.write("\n        <td>&nbsp;</td>\n\t\t\t");
 } 
      out.write("\n        </tr>\n");
 } 
      out.write("\n</table>\n\t</div>\n");
 // The controls bar appears when at least one button applies. Each submit button posts its own
 // name, SAVE or DELETE, with the form.
 if(sessionContext.canAction("editStatus") || ifdelete) { 
      out.write("\n        <div class=\"controls\">\n\t\t");
 if(sessionContext.canAction("editStatus")) { 
      out.write("\n\t<input type=\"SUBMIT\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE"));
      out.write("\"\n                name=\"SAVE\">\n");
 } 
 if(ifdelete) { 
      out.write("\n\t<input type=\"SUBMIT\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_DELETE"));
      out.write("\"\n                name=\"DELETE\">\n");
 } 
      out.write("\n        </div>\n");
 } 
      out.write("\n</form>\n</div>\n\t</div>\n");
 } 
      out.write('\n');
      // The closing shadow and task divs balance the task div opened after the banner, and they
      // are written whether or not viewStatusList allowed the body.
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
 } 
      out.write("\r\n\r\n");

// The footer is written for every request that has a session, whatever the permission checks above
// decided.
logger.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://vendor.example\">Vendor Company</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      // Shows the expired-support message once the returned support end time is earlier than now,
      // and the assistance message otherwise.
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()?I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");
      // Warns when the logged-in user's account expires within 30 days or has already expired.
      // 30*24*60*60 is computed as an int (2,592,000) and then multiplied by 1000L, so the
      // product, 2,592,000,000 ms, is a long and does not overflow an int. For example, an expiry
      // 10 days ahead minus 30 days lies 20 days in the past, so the warning shows.
      long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
if ((expireDate - 30*24*60*60*1000L)<System.currentTimeMillis()) {
  
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      out.print( sessionContext.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
      out.write("</font>");

}

      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Milliseconds elapsed since time was taken at the start of the page body.
      out.print(System.currentTimeMillis()-time);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
      out.write('\n');
      out.write('\n');
 } else { 
      // Without a session, the page writes only a script that replaces the top window's location
      // with the login page. It passes the request URL, "?" and the query string, URL-encoded in
      // UTF-8, as last_path; for example, a query ID=5 is sent as %3FID%3D5. Using replace keeps
      // this page out of the browser history.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print( new StringBuffer().append(contextPath).append("/jsp/login/Login.jsp?last_path=").append(URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8")).toString() );
      out.write("');\n            </script>\n        ");
 } 
    } catch (Throwable t) {
      // SkipPageException marks an intended stop and is ignored. Any other error discards the
      // unsent buffered output and hands the throwable to handlePageException, which routes it to
      // /jsp/Error.jsp.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Returns the page context to the factory on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
