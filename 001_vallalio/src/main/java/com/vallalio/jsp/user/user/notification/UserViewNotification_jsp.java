/*
 * Renders the notification list of one user, chosen by the ID parameter and defaulting to the
 * logged-in user. After resolving the session from a ts-session cookie or the TSSESSION parameter,
 * it writes, in order: the HTML head, the main menu, the effective-status banner, the user tabs
 * and sub-tabs, the notification table and the footer. The tabs and sub-tabs are filtered by the
 * session's action rights. All parts share sessionContext, secUser, sessionid, appName and
 * skinPath. The head through the table are written only when the viewed user can be updated, while
 * the footer is written either way; without a session, a script sends the browser to login.
 */
package com.vallalio.jsp.user.user.notification;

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
import com.vallalio.secured.SecuredNotificationBean;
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
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class UserViewNotification_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Eight included fragments of this page, returned by getDependants so the JSP container can tell
   * when one of them has changed.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(8);
    _jspx_dependants.add("/jsp/user/user/notification/../../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/user/notification/../../../Imports.inc");
    _jspx_dependants.add("/jsp/user/user/notification/../../../Header.inc");
    _jspx_dependants.add("/jsp/user/user/notification/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/user/notification/../../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/user/notification/../UserSubMenu.inc");
    _jspx_dependants.add("/jsp/user/user/notification/../../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/user/notification/../../../Footer.inc");
  }

  public final List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
                            throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Uncaught errors go to /jsp/Error.jsp and no HTTP session is created (needsSession is
      // false). Output is buffered in 131072 bytes with auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

	// pageName drives the localized title key PAGE_VIEW_USER_NOTIFICATION, the help topic, and
	// which tab and sub-tab are marked selected.
	String pageName = new String("VIEW_USER_NOTIFICATION");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

SessionContext sessionContext = null;

Logger logger = new Logger("JSP");
// Start of the request timer; the footer prints the milliseconds elapsed since this point.
long startTime = System.currentTimeMillis();

RequestWrapper wrapper = null;

String appName = request.getContextPath();

// Stays the literal "cookie" when the session came from a cookie; otherwise it becomes the
// TSSESSION parameter value. Either way it is written into every TSSESSION= link below.
String sessionid = "cookie";

wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());

if (request.getCookies()!=null) {
  ListIterator li = Arrays.asList(request.getCookies()).listIterator();
  // Stops at the first ts-session cookie whose value the manager resolves; a cookie that resolves
  // to null lets the loop go on to the next one.
  while (li.hasNext() && sessionContext == null) {
    Cookie cookie = (Cookie)li.next();
    if (cookie.getName().equals("ts-session")) {
      sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
      if (sessionContext != null) {
        sessionContext.setSessionInCookies(true);
      }
    }
  }
}

if (sessionContext == null) {
  // With no cookie session, the id is read from the TSSESSION parameter and the session is
  // recorded as not carried in cookies.
  sessionid = wrapper.getParameter("TSSESSION");
  sessionContext = SessionManager.getInstance().getSessionContext(sessionid);
  if (sessionContext != null) {
    sessionContext.setSessionInCookies(false);
  }
}

    // Replaces the plain text/html type with the configured charset; the three no-cache headers
    // keep the page out of browser and proxy caches.
    response.setContentType("text/html; charset=" +Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

// Every page part below needs a resolved session; otherwise the else branch sends the browser to
// login.
if (sessionContext != null) {


    // Builds event links for this session, used for the login-name and main-menu links.
    LinkManager lm = new LinkManager(sessionContext, appName);

      String path = request.getRequestURI();
      int status=0;
      // Picks the main-menu entry to highlight: 1 for user management, 2 for task management, 0
      // for neither. The task test runs last, so a path holding both segments gets 2. A path such
      // as /jsp/user/user/notification/... holds only /user/, giving 1.
      if (path.indexOf("/user/")!=-1) status = 1;
      if (path.indexOf("/task/")!=-1) status = 2;

      // skinPath is appended to appName in every skin stylesheet, script and icon URL.
      String skinPath = Config.getSkinPath();
      SecuredTaskBean task = null;

      out.write("\n\n");

logger.debug("UserHeader.inc");

      out.write("\n<html>\n");

  // The viewed user is the ID parameter, or the logged-in user's id when ID is absent. It may
  // differ from the session user, which the edit and password rules below depend on.
  String id = wrapper.getParameter("ID",sessionContext.getUserId());
  SecuredUserBean secUser = new SecuredUserBean(id, sessionContext);

  // Linked HTML view of the viewed user; only its full path is printed, in the banner.
  UserView userView = new UserViewHTMLLinked(secUser,appName,skinPath);

  // When the session may not update this user, everything up to the matching close is skipped. The
  // response then holds only the opening html tag and the footer.
  if (secUser.canUpdate()) {

      out.write('\n');

logger.debug("Header.inc");

      // The meta charset comes from the configured encoding, and the title from the session user's
      // locale.
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageName));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(appName+skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(appName+skinPath);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( appName );
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(appName);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n");
      out.write("\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(appName);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(appName);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(appName);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(appName);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(appName);
      out.write("\";\nvar decSep = \"");
      // Decimal separator of the session locale, exposed to the scripts as decSep; for example, a
      // comma for locales that write 1,5.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
      // The script keeps one global calendar. The first call builds it with a 1900 to 2070 year
      // range; later calls hide and reuse it, then bind it to the input field named by id.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(appName+skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(appName);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.tracker-docs.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

	logger.debug("Mainmenu.inc");

      out.write('\n');

  String userId =  sessionContext.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // The logged-in name links to the Mainmenu event for the session user, and the name is
      // HTML-encoded.
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
      out.write('"');
      out.write('>');
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print( appName );
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Marks this cell active only when the request path was classed as user management (status
      // 1).
      out.print(status==1?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(status==2?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      // Task management is reached through the login page's CORRECT_USER event with an empty id.
      out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(appName);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      // Logout and the quick-jump form both pass sessionid as TSSESSION.
      out.print(sessionid);
      out.write("\">\n    <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(appName);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionid);
      out.write("\">\n ");
 if (sessionContext!=null) { 
      // Quick-jump field: it starts with the localized word for number, is cleared on first focus,
      // and the form posts it as KEY to the task overview.
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" "+
  "value=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      out.write("\" "+
  "onfocus=\"if (this.value=='");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n"+
  "<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n"
);
 } 
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");

// A TreeSet orders the statuses by their natural order and drops duplicates. With task left null,
// the set holds only the logged-in user's own status.
TreeSet<SecuredPrstatusBean> list = new TreeSet<SecuredPrstatusBean>();
if (task!=null) {
  list.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));     /* сквозной статус на пользователя */
} else {
  list.add(sessionContext.getUser().getPrstatus());
}
Iterator<SecuredPrstatusBean> it = list.iterator();

// Prints ",&nbsp;" only between entries; for example, statuses A and B print as A,&nbsp;B inside
// the brackets. Each name is HTML-encoded, then passed through stripNullHtml.
while (it.hasNext()) {
  SecuredPrstatusBean sp = it.next();
  out.print(Null.stripNullHtml(HTMLEncoder.encode(sp.getName())));
  if (it.hasNext())
  out.print(",&nbsp;");
}

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      // Printed as the view returns it, without further encoding.
      out.print( userView.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      // Also sets the title of the top window, which is a different document when this page sits
      // inside a frame.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(), "PAGE_"+pageName));
      out.write("';\n</script>\n");
logger.debug("UserViewSubscription.inc");

      out.write('\n');

	logger.debug("UserTabs.inc");

      out.write('\n');

  // t holds the page name for all the tab and sub-tab tests that follow.
  String t = pageName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");

/*
             UserTab  "User > Overview"
 */

      out.write("\n  <li ");
      out.print(t.equals("USER_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(appName);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
/*
             UserTab  "User > Users' List"
 */
      out.write('\n');
  // The users' list tab shows only when the viewed user has children and the session holds
  // viewUserList.
  if (secUser.hasChildren() && sessionContext.canAction("viewUserList")) {
  
      out.write("\n  <li ");
      out.print(t.equals("USERS_LIST")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(appName);
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
  }

      out.write('\n');

/*
             UserTab  "User > Filters"
 */
       if (sessionContext.canAction("viewUserFilterList")) {

      out.write("\n  <li ");
      out.print( (t.equals("USER_FILTER_LIST") || t.equals("USER_FILTER_EDIT")) ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print( appName );
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      // Unlike the other tabs, this link uses id (the ID parameter or the session user's id)
      // rather than secUser.getId().
      out.print(id);
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n"
);
}

/*
             UserTab  "User > User Page Links"
 */
    if (sessionContext.canAction("viewUser")) { 

      out.write("\n<li ");
      // VIEW_USER_NOTIFICATION is among these names, so on this page the User tab is the one
      // marked selected.
      out.print((t.equals("VIEW_CURRENT_USER") || t.equals("CUSTOMIZE_USER") || t.equals("CHANGE_PASSWORD") || t.equals("VIEW_USER_ACL") || t.equals("VIEW_USER_NOTIFICATION") || t.equals("VIEW_USER_SUBSCRIPTION")
  || t.equals("VIEW_USER_PROPERTIES") || t.equals("USER_PROPERTIES_EDIT"))?"id=selectedtab":"");
      out.write(">\n       <a href=\"");
      out.print(appName);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 

      out.write('\n');

/*
             UserTab  "User Statuses"
 */
      out.write('\n');
  // Each remaining tab follows one pattern: it shows only if the session holds the named action,
  // and it is selected when t equals its list or edit page name.
  if (sessionContext.canAction("viewStatusList")) {
  
      out.write("\n  <li ");
      out.print(t.equals("STATUS_LIST")||t.equals("STATUS_EDIT")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(appName);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
  }

      out.write('\n');

/*
             UserTab  "User > Email templates"
 */
      out.write('\n');
  if (sessionContext.canAction("viewTemplateList")) {
  
      out.write("\n  <li ");
      out.print(t.equals("EMAILTYPE_LIST")||t.equals("EMAILTYPE_EDIT")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print( appName );
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
  }

      out.write('\n');

/*
             UserTab  "User > Registration"
 */
      out.write('\n');
  if (sessionContext.canAction("viewRegistrationList")) {
  
      out.write("\n  <li ");
      out.print(t.equals("REGISTRATION_LIST")||t.equals("REGISTRATION_EDIT")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(appName);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
  }

      out.write('\n');

/*
             UserTab  "User > Scripts"
 */
  if (sessionContext.canAction("viewScriptList")) { 
  
      out.write("\n  <li ");
      out.print(t.equals("SCRIPT_EDIT")||t.equals("SCRIPT_LIST")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(appName);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print( appName+skinPath );
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
 } 

      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');

	logger.debug("UserSubMenu.inc");

      out.write("\n<div class=\"text\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_USER_IS"));
      out.write(" <b>");
      // Name of the viewed user, not the logged-in one, HTML-encoded.
      out.print(Null.stripNullHtml(HTMLEncoder.encode(secUser.getName())));
      out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");

/*
             UserSubMenu "View Properties"
 */

 if (sessionContext.canAction("viewUser")) {

      out.write("\n<li ");
      out.print( t.equals("VIEW_USER_PROPERTIES") ? "id=selected":"" );
      out.write(">\n<a href=\"");
      out.print(appName);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n\t");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_VIEW"));
      out.write("\n  </span>\n     </a>\n</li>\n");

 }

      out.write('\n');

/*
             UserSubMenu "Edit Properties"
 */
 if ((sessionContext.getUserId().equals(secUser.getId()) && sessionContext.canAction("editUserHimself")) || sessionContext.canAction("editUserChildren")) {

      out.write("\n<li ");
      out.print(t.equals("USER_PROPERTIES_EDIT") ? "id=selected" : "");
      out.write(">\n\t  \t<a href=\"");
      out.print( appName );
      out.write("/jsp/user/user/edit/UserEdit.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n   <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_EDIT"));
      out.write("\n  </span>\n  \t      </a>\n</li>\n");
 }

 // Same rule as Edit, using the password rights editUserPasswordHimself and
 // editUserChildrenPassword.
 if ((sessionContext.getUserId().equals(secUser.getId()) && sessionContext.canAction("editUserPasswordHimself")) || sessionContext.canAction("editUserChildrenPassword")) {

      out.write("\n<li ");
      out.print(t.equals("CHANGE_PASSWORD")?"id=selected":"");
      out.write(">\n\t\t<a href=\"");
      out.print(appName);
      out.write("/jsp/user/user/changepassword/ChangePassword.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CHANGE_PASSWORD"));
      out.write("\n  </span>\n    </a>\n</li>\n");
 }

/*
             UserSubMenu "Customize"
 */
 if (sessionContext.canAction("viewUserCustomization")) {

      out.write("\n<li ");
      out.print(t.equals("CUSTOMIZE_USER") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print( appName );
      out.write("/jsp/user/user/customize/Customize.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n    <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CUSTOMIZE"));
      out.write("\n  </span>\n      </a>\n</li>\n");

}

      out.write('\n');

/*
             UserSubMenu "View Acl"
 */
      out.write('\n');
 if (sessionContext.canAction("viewUserAcl")) { 

      out.write("\n<li ");
      out.print(t.equals("VIEW_USER_ACL")?"id=selected":"");
      out.write(">\n\t\t <a href=\"");
      out.print(appName);
      out.write("/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_ACL"));
      out.write("\n  </span>\n     </a>\n</li>\n");
} 

      out.write('\n');

/*
             UserSubMenu "View Notification"
 */
 if (sessionContext.canAction("viewUserNotification")) { 

      out.write("\n<li ");
      // Selected on this page, since t equals VIEW_USER_NOTIFICATION.
      out.print(t.equals("VIEW_USER_NOTIFICATION")?"id=selected":"");
      out.write(">\n\t\t <a href=\"");
      out.print(appName);
      out.write("/jsp/user/user/notification/UserViewNotification.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_NOTIFICATION"));
      out.write("\n  </span>\n      </a>\n</li>\n");
} 

      out.write('\n');

/*
             UserSubMenu "View Subscription"
 */
      out.write('\n');
 if (sessionContext.canAction("viewUserSubscription")) { 

      out.write("\n\t<li ");
      out.print(t.equals("VIEW_USER_SUBSCRIPTION")?"id=selected":"");
      out.write(">\n\t\t <a href=\"");
      out.print(appName);
      out.write("/jsp/user/user/subscription/UserViewSubscription.jsp?TSSESSION=");
      out.print(sessionid);
      out.write("&ID=");
      out.print(secUser.getId());
      out.write("\">\n  <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_SUBSCRIPTION"));
      out.write("\n  </span>\n</a>\n</li>\n");
} 

      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t</div>\n\n<div class=\"subtabcontent\">");
      out.write("\n\n\n");
      // Help block chosen by the page name and the session.
      out.print(Help.getHelpTopic(sessionContext, pageName.toString()));
      out.write("\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n    <th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CONNECTED_TO"));
      out.write("</th>\n    <th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_EMAIL_TYPE"));
      out.write("</th>\n    <th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_FILTER"));
      out.write("</th>\n</tr>\n");
// Notifications of the viewed user, from the filter adapter. A row is written only when the
// notification has a task id and sessionContext.taskOnSight accepts that task; any other
// notification is left out without notice.
List<SecuredNotificationBean> listN = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserNotificationList(sessionContext, id);
for (SecuredNotificationBean notification : listN) {
	if (notification.getTaskId()!=null && sessionContext.taskOnSight(notification.getTaskId())) {
      out.write("\n<tr>\n    <td>\n");
      // The task path comes from a short task view and is printed without encoding.
      out.println(new TaskViewHTMLShort(notification.getTask(), appName,skinPath).getFullPath());
      out.write("\n    </td>\n    <td>");
      // A null template shows as a non-breaking space, otherwise its name is HTML-encoded; the
      // filter cell below follows the same rule.
      out.print(notification.getTemplate() == null ? "&nbsp;" : HTMLEncoder.encode(notification.getTemplate().getName()));
      out.write("</td>\n    <td>");
      out.print(notification.getFilter() == null ? "&nbsp;" : HTMLEncoder.encode(notification.getFilter().getName()));
      out.write("</td>\n</tr>\n");
  }
}
      // Closes the notification table and the content and tab containers opened above.
      out.write("\n</table>\n</div>\n</div>\n\t\t</div>\n");
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
 } /* can update */

      out.write("\r\n\r\n");
 logger.debug("Footer.inc"); 

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.tracker-docs.example\">Example Software, Ltd.</a>\n    <br>\n    ");
      // Version text from the info adapter, shown for every session.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      // Both sides are milliseconds since the epoch: once the support expiry is before now, the
      // expired message replaces the assistance text.
      out.print((AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis())?I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");
 
// Expiry of the logged-in user's account, in milliseconds. 2592000000 is 30 × 86,400,000, so an
// expiry ten days ahead puts date minus 30 days twenty days in the past, below now, and the notice
// shows; an expiry already past shows it too.
long date = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext,sessionContext.getUserId());
// warn when the account expires within 30 days
if (date-2592000000L<System.currentTimeMillis()) { 
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry date is formatted with the session user's own date formatter.
      out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(date)));
      out.write("</font>");
 } 
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed time since startTime, taken after the footer's adapter calls, so those calls are
      // included.
      out.print((System.currentTimeMillis()-startTime));
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
  // authenticated success.
} else {

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The return address is the request URL, '?' and the query string, encoded as UTF-8 and
      // passed to login as last_path.
      out.print(appName + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
} 

    } catch (Throwable t) {
      // Apart from a deliberate SkipPageException, buffered output is discarded and the throwable
      // is handed to the error page.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context goes back to the factory on every path out of the try.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
