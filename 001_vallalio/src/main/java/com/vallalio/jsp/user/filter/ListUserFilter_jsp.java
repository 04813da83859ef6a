/*
 * Renders the page that lists a user's saved filters. It first finds the session from a
 * "ts-session" cookie or, failing that, from the TSSESSION request parameter. With a session it
 * writes the HTML head, main menu, user tabs and the current-filter sub-tabs, then a form table of
 * the user's filters that posts renames, privacy flags and deletions to SetUserFilterAction.jsp,
 * and ends with a footer. Without one it writes only a script that sends the browser to the login
 * page. Session lookup must come first, because every later block reads sess, ss, p_ID and the
 * permission checks made through sess.
 */
package com.vallalio.jsp.user.filter;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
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
 * Compiled jsp
 */
public final class ListUserFilter_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the included fragments this page is built from, filled once in the static initializer
   * and handed out by getDependants so the container can track them.
   */
  private static Vector _jspx_dependants;

  static {
    // Initial capacity 8 matches the eight paths added right after.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/user/filter/../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/filter/../../Imports.inc");
    _jspx_dependants.add("/jsp/user/filter/../../Header.inc");
    _jspx_dependants.add("/jsp/user/filter/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/filter/../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/filter/UserFilterSubMenu.inc");
    _jspx_dependants.add("/jsp/user/filter/../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/filter/../../Footer.inc");
  }

  /**
   * Returns the shared static vector itself, so every caller sees the same list object.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request; apart from the static dependants list, all state lives in locals, so
   * concurrent requests share no variables declared here.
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
      // Arguments: errors are forwarded to /jsp/Error.jsp, no HttpSession is requested (false),
      // the output buffer is 131072 bytes (128 KB), and autoflush is on. The large buffer keeps
      // headers settable further down and lets the catch block discard output that has not yet
      // been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

/*************************************
 * Localization
 *************************************/
      out.write('\n');

  // pageName is used three ways: as the title key suffix (PAGE_USER_FILTER_LIST), as the tab name
  // that marks the filter tab selected, and as the help topic key.
  String pageName = new String("USER_FILTER_LIST");
      out.write('\n');
/*************************************
 * Imports
 *
 * allows to determine session,
 * contain common variables and instances
 *************************************/
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
  // startTime is read again in the footer to print the response time in milliseconds.
  Logger logger=new Logger("JSP");
  long startTime = System.currentTimeMillis();
  String contextPath = request.getContextPath();
  List cookies = null;
  Iterator it = null;
  Cookie item = null;
  // ss keeps the literal "cookie" when the session is found through the cookie. Only the parameter
  // fallback below replaces it with the submitted TSSESSION value, which may be null. Every
  // TSSESSION link and hidden field on the page prints ss.
  String ss = "cookie";

  SessionContext sess = null;
  // Parameters are read through this wrapper, which is given the encoding configured for the
  // application.
  RequestWrapper req = new RequestWrapper(request, Config.getInstance().getEncoding());

  //gets the session ID submitted by cookie or in HTTP parameter
  cookies = Arrays.asList( request.getCookies()!=null?request.getCookies():new Cookie[0] );
  it = cookies.listIterator();

  // Cookies are examined until a ts-session cookie resolves; that first match decides sess.
  while( it.hasNext() && sess==null ){
    item = (Cookie) it.next();
    if( item.getName().equals("ts-session") ) {
      sess = SessionManager.getInstance().getSessionContext(item.getValue());
      // Records that this session arrived by cookie; the parameter branch below records false.
      if (sess!=null) sess.setSessionInCookies(true);
    }
  }

  // Reached when no cookie resolved a session. The TSSESSION parameter is then tried, and its
  // value, possibly null, is passed straight to getSessionContext.
  if( sess==null ) { 
    ss = req.getParameter("TSSESSION");
    sess = SessionManager.getInstance().getSessionContext(ss);
    if (sess!=null) sess.setSessionInCookies(false);
  }

  // Replaces the plain text/html type set earlier with one carrying the configured charset. This
  // works because the 128 KB buffer has not yet committed the response.
  response.setContentType("text/html; charset="+ Config.getInstance().getEncoding());

  // These three headers stop browsers and proxies from caching the page. Expires 0 is the epoch,
  // so the copy counts as already expired.
  response.setHeader("Cache-Control", "no-cache");
  response.setHeader("Pragma","no-cache");
  response.setDateHeader ("Expires", 0);
  

  // All page content depends on a resolved session; the else branch near the end only redirects to
  // login.
  if (sess!=null) { 
      LinkManager lm = new LinkManager(sess, contextPath);

      //init vars to define active menu
      String curURL = request.getRequestURI();
      // mmIndex picks the highlighted main-menu cell: 0 for none, 1 if the URI contains "/user/",
      // 2 if it contains "/task/". The task test runs second and wins when both match. This page's
      // URI, /jsp/user/filter/ListUserFilter.jsp, gives 1.
      int mmIndex = 0;
      if (curURL.indexOf("/user/") != -1)   { mmIndex = 1; }
      if (curURL.indexOf("/task/") != -1) { mmIndex = 2; }

      String skinPath = null;

      // stb is never assigned on this page, so the effective-status block below always takes its
      // else branch and shows only the user's own prstatus.
      SecuredTaskBean stb = null; // standard object for Imports.inc
    
      skinPath = Config.getSkinPath();
      out.write('\n');
      out.write('\n');
      logger.debug("UserHeader.inc");
/*************************************
 * Header with tabs
 * required "active tab" variable
 *************************************/
      out.write("\n<html>\n");

  // p_ID is the user whose filters are listed. It comes from the ID parameter, and the session
  // user's id is passed as the second argument.
  String p_ID  = req.getParameter("ID", sess.getUserId());


  // u pairs the target user with the session's rights. uView renders that user's path and the
  // owner names later in the table.
  SecuredUserBean u = new SecuredUserBean(p_ID, sess);
  UserView uView = new UserViewHTMLLinked(u, contextPath, skinPath);
  // check permission to change the user
  if (u.canUpdate()) {
      out.write('\n');
      logger.debug("Header.inc");
/*************************************
 * Header
 *************************************/
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(sess.getLocale(), "PAGE_"+pageName));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath);
      out.write("/style/helptip.css\" media=\"screen\">\n");
      out.write("\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(contextPath);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n");
      out.write("\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/quickSelect.js\"></script>\n");
      out.write("\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(contextPath);
      out.write("\";\nvar decSep = \"");
      // decSep is the locale's decimal separator, for example ',' for a German locale or '.' for
      // English, and is exposed to the client scripts.
      out.print((new DecimalFormatSymbols(DateFormatter.toLocale(sess.getLocale()))).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sess.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sess.getLocale(), "MSG_NOT_CHOOSEN"));
      // showCalendar creates the calendar widget on its first call and keeps it in a global. Later
      // calls hide that same widget and reposition it instead of building a new one, then parse
      // the input field's current value into it.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath + skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');
      logger.debug("Mainmenu.inc");
/*************************************
 * Main menu
 *************************************/
      out.write('\n');
      sess.getUserId();
      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sess.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // The logged-in user's name links through the LinkManager event for that user's id. The name
      // itself is HTML-encoded before output.
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", sess.getUser().getId()));
      out.write("\">");
      out.print(HTMLEncoder.encode(sess.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n");
      out.write("  <td ");
      // Only the cell whose index equals mmIndex gets id="active", which the stylesheet uses to
      // highlight it.
      out.print(mmIndex == 1 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", sess.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sess.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(mmIndex == 2 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      // The task-management entry goes through Login.jsp with the CORRECT_USER event and an empty
      // second argument, not directly to a task page.
      out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sess.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n");
      out.write("    <td>\n    <a href=\"");
      out.print(contextPath);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sess.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(HTMLEncoder.encode(ss));
      out.write("\">\n ");
if (sess != null) {
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(sess.getLocale(), "TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(sess.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(sess.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
}
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(sess.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");
 // The TreeSet sorts the status beans by their natural ordering and drops duplicates. Its elements
 // must therefore be Comparable, or adding them throws ClassCastException.
 TreeSet prstatuses = new TreeSet();
        if (stb!=null) prstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sess, stb.getId(), sess.getUserId()));
        else prstatuses.add(sess.getUser().getPrstatus());
        // The comma separator is printed only when another element follows. Two statuses A and B
        // produce "A,&nbsp;B" with no trailing comma.
        for (Iterator sit = prstatuses.iterator(); sit.hasNext();) {
            SecuredPrstatusBean st = (SecuredPrstatusBean)sit.next();
            out.print(Null.stripNullHtml(HTMLEncoder.encode(st.getName())));
            if (sit.hasNext()) out.print(",&nbsp;");
        }
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sess.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(uView.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      // Also sets the top window's title, so the page title is right even when it is shown inside
      // a frame.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(sess.getLocale(), "PAGE_"+pageName));
      out.write("';\n</script>\n");
      // The tabs and the filter table are written only when the session may view user filter
      // lists. Otherwise output jumps to the closing shadow div and the footer.
      if (sess.canAction("viewUserFilterList")) {
        out.write('\n');

      logger.debug("ListFilter.inc");

      out.write('\n');
      out.write('\n');
      logger.debug("UserTabs.inc");
      out.write('\n');

// tab is compared against each tab's page names. For this page it equals USER_FILTER_LIST, which
// selects the filters tab and the "list" sub-tab.
String tab = pageName.toString();
              
      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print(tab.equals("USER_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(u.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write("\n");
      out.write('\n');
      // The users-list tab needs both conditions: the target user has children, and the session
      // may view user lists.
      if (u.hasChildren()&&sess.canAction("viewUserList")) {
      out.write("\n  <li ");
      out.print(tab.equals("USERS_LIST")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(u.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      }
      out.write('\n');
      if (sess.canAction("viewUserFilterList")) {
      out.write("\n  <li ");
      // The filters tab link carries the encoded p_ID, while the neighbouring tabs print
      // u.getId().
      out.print(tab.equals("USER_FILTER_LIST")||tab.equals("USER_FILTER_EDIT") ?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(HTMLEncoder.encode(p_ID));
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      }
      if (sess.canAction("viewUser")){
      out.write("\n<li ");
      // The user tab counts as selected for any of eight related page names.
      out.print(tab.equals("VIEW_CURRENT_USER") || tab.equals("CUSTOMIZE_USER") || tab.equals("CHANGE_PASSWORD") || tab.equals("VIEW_USER_ACL") || tab.equals("VIEW_USER_NOTIFICATION") || tab.equals("VIEW_USER_SUBSCRIPTION") || tab.equals("VIEW_USER_PROPERTIES") || tab.equals("USER_PROPERTIES_EDIT") ?"id=selectedtab":"");
      out.write(">\n       <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(u.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      }
      out.write('\n');
      out.write('\n');
      if (sess.canAction("viewStatusList")) {
      out.write("\n  <li ");
      out.print(tab.equals("STATUS_LIST")||tab.equals("STATUS_EDIT") ?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(u.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      }
      out.write('\n');
      out.write('\n');
      if (sess.canAction("viewTemplateList")) {
      out.write("\n  <li ");
      out.print(tab.equals("EMAILTYPE_LIST")||tab.equals("EMAILTYPE_EDIT") ?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(u.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      }
      out.write('\n');
      out.write('\n');
      if (sess.canAction("viewRegistrationList")) {
      out.write("\n  <li ");
      out.print(tab.equals("REGISTRATION_LIST")||tab.equals("REGISTRATION_EDIT") ?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(u.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      }
      out.write('\n');
      if (sess.canAction("viewScriptList")) {
      out.write("\n  <li ");
      out.print(tab.equals("SCRIPT_EDIT")||tab.equals("SCRIPT_LIST") ?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&ID=");
      out.print(u.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sess.getLocale(), "MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
      }
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      // The Delete button sets buttonIsDel to true before submitting. The form's onsubmit then
      // calls allow() instead of validate(), so deleting skips field validation.
      out.write("\n<SCRIPT LANGUAGE=\"JavaScript\">\nvar buttonIsDel = false;\n</SCRIPT>\n\n");
  // filterId comes from the FILTERID parameter, or else from the user's current filter for p_ID.
  // If both are null it becomes "0", and cf is then looked up by that id.
  String filterId = req.getParameter("FILTERID", AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentUserFilterId(sess, p_ID));
        if (filterId==null) filterId = "0";
        SecuredFilterBean cf = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sess, filterId);

      out.write("\n<div class=\"text\">");
      out.print(I18n.getString(sess.getLocale(), "MSG_CURRENT_FILTER_IS"));
      out.write(" <b>");
      out.print(HTMLEncoder.encode(cf.getName()));
      out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
      if (sess.canAction("viewUserFilterList")) {
      out.write("\n<li ");
      out.print(tab.equals("USER_FILTER_LIST") ?"id=selected":"");
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&FILTERID=");
      out.print(HTMLEncoder.encode(filterId));
      out.write("&ID=");
      out.print(HTMLEncoder.encode(p_ID));
      out.write("\">\n\n  <span>\n  ");
      out.print(I18n.getString(sess.getLocale(), "TERM_LIST"));
      out.write("\n  </span>\n  </a>\n</li>\n");
      }
      out.write('\n');
      if (sess.canAction("viewUserFilter")) {
      out.write("\n<li ");
      out.print(tab.equals("USER_FILTER_EDIT") ?"id=selected":"");
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/edit/EditUserFilter.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&FILTERID=");
      out.print(HTMLEncoder.encode(filterId));
      out.write("&ID=");
      out.print(HTMLEncoder.encode(p_ID));
      out.write("\">\n  <span>\n    ");
      out.print(I18n.getString(sess.getLocale(), "TERM_EDIT"));
      out.write("\n  </span>\n    </a>\n</li>\n");
      }
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t  </div>\n");
      out.write("\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');

  // list holds the filters belonging to p_ID; a null list is handled below by drawing no rows.
  ArrayList list = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFilterList(sess, p_ID);
  // These two flags are computed once and reused for the delete column header, each row, the
  // new-filter row and the buttons.
  boolean bCanDel = sess.canAction("deleteUserFilter");
  boolean bCanEdit = sess.canAction("editUserFilter");

      out.write('\n');
      out.write('\n');
      out.write('\t');
      out.print(Help.getHelpTopic(sess, pageName.toString()));
      out.write("\n\t\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<form method=\"POST\" alt=\"checkunload\" action=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/SetUserFilterAction.jsp\" onsubmit=\"if (buttonIsDel) return allow(this); else return validate(this);\">\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(HTMLEncoder.encode(p_ID));
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(HTMLEncoder.encode(ss));
      out.write("\">\n<input type=\"hidden\" name=\"FILTERID\" value=\"");
      out.print(HTMLEncoder.encode(filterId));
      out.write("\">\n<tr>\n        <th width='5%'>");
      out.print(I18n.getString(sess.getLocale(), "TERM_SELECT"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sess.getLocale(), "TERM_NAME"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sess.getLocale(), "TERM_DESCRIPTION"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sess.getLocale(), "TERM_PRIVATE"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(sess.getLocale(), "TERM_OWNER"));
      out.write("</th>\n                ");
      // The header checkbox toggles every row checkbox whose quickCheckboxSelectGroup is
      // "delete1".
      if(bCanDel) {
      out.write("\n        <th width='5%' nowrap style=\"white-space:nowrap\">");
      out.print(I18n.getString(sess.getLocale(), "TERM_DELETE"));
      out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n                ");
      }
      out.write("\n</tr>\n");
      int i = 0;
  if (list!=null) {
    // Copying into a TreeSet sorts the rows by SecuredFilterBean's natural ordering. Filters that
    // compare as equal collapse into a single row.
    for (Iterator it3 = (new TreeSet(list)).iterator(); it3.hasNext();) {
        SecuredFilterBean ift = (SecuredFilterBean)it3.next();

 if ( ift.getId().equals(filterId) ) { //select current filter's field
      // The selected row shows the selected icon with a "#" link. Other rows link back to this
      // page with their own FILTERID, which makes that filter current for the next request.
      out.write("\n        <tr class=\"selected\">\n        <td><nobr><a href=\"#\"><IMG name=\"s");
      out.print(ift.getId());
      out.write("\"\n                src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.selected.gif\" alt=\"");
      out.print(I18n.getString(sess.getLocale(), "TERM_CURRENT"));
      out.write("\" title=\"");
      out.print(I18n.getString(sess.getLocale(), "TERM_CURRENT"));
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(ift.getId());
      out.write("','','");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n");
      // The copy link appears in both row variants whenever copyUserFilter is permitted, and names
      // the row's filter id.
      if (sess.canAction("copyUserFilter")) {
      out.write("\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/UserFilterCopyAction.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&FILTERID=");
      out.print(ift.getId());
      out.write("&ID=");
      out.print(HTMLEncoder.encode(p_ID));
      out.write("\"><IMG\n                src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print(I18n.getString(sess.getLocale(), "MSG_COPY"));
      out.write("\" title=\"");
      out.print(I18n.getString(sess.getLocale(), "MSG_COPY"));
      out.write("\"\n                border=\"0\"></a>\n");
      }
      out.write("\n\t\t\t\t\t        </nobr></td>\n");
      } else { 
      out.write("\n        <tr>\n        <td><nobr>\n                        <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&FILTERID=");
      out.print(ift.getId());
      out.write("&ID=");
      out.print(HTMLEncoder.encode(p_ID));
      out.write("\">\n                                                <IMG name=\"s");
      out.print(ift.getId());
      out.write("\"\n                src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.radio.gif\" alt=\"");
      out.print(I18n.getString(sess.getLocale(), "TERM_SELECT"));
      out.write("\" title=\"");
      out.print(I18n.getString(sess.getLocale(), "TERM_SELECT"));
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(ift.getId());
      out.write("','','");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n");
      if (sess.canAction("copyUserFilter")) {
      out.write("\n <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/UserFilterCopyAction.jsp?TSSESSION=");
      out.print(HTMLEncoder.encode(ss));
      out.write("&FILTERID=");
      out.print(ift.getId());
      out.write("&ID=");
      out.print(HTMLEncoder.encode(p_ID));
      out.write("\"><IMG\n                src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print(I18n.getString(sess.getLocale(), "MSG_COPY"));
      out.write("\" title=\"");
      out.print(I18n.getString(sess.getLocale(), "MSG_COPY"));
      out.write("\"\n               border=\"0\"></a>\n               ");
      }
      out.write("\n        </nobr></td>\n                ");
      }
      out.write("\n\n\n        ");
// bOwnerEdit is true only when three things hold: the filter has an owner, the session can update
// that owner, and editUserFilter is allowed. With no owner, or without the edit permission, the
// row is display-only. bEdit reflects only the filter's own canUpdate.
boolean bOwnerEdit=false;
            if (ift.getOwner()!=null){
                if (ift.getOwner().canUpdate()&&(bCanEdit)){
                    bOwnerEdit=true;
                }
            }
            boolean bEdit = ift.canUpdate();
            
        
      out.write("\n        ");
if (bOwnerEdit) { //permission to edit for user's filter
      // Editable fields are named name-<id>, description-<id> and priv-<id>, so the action can
      // match each submitted value back to its filter.
      out.write("\n        <td><input alt=\">0\" type=text name=\"name-");
      out.print(ift.getId());
      out.write("\" maxlength='200' value=\"");
      out.print(Null.stripNullText(HTMLEncoder.encode(ift.getName())));
      out.write("\"></td>\n        <td><input type=text name=\"description-");
      out.print(ift.getId());
      out.write("\" maxlength='200' value=\"");
      // The description is trimmed after encoding, so leading and trailing whitespace never
      // reaches the input value.
      out.print((Null.stripNullText(HTMLEncoder.encode(ift.getDescription()))).trim());
      out.write("\"></td>\n        <td><center>\n\t\t\t");
      if(sess.canAction("createPublicUserFilter") && bEdit) { // check if public's filters is enable and permission to edit for user's filter
      // In this branch a private filter's box is checked and enabled, so it can be unchecked. A
      // public filter's box is disabled and unchecked, so it cannot be made private here.
      out.write("\n\t\t\t<input type=\"checkbox\" class=checkbox name=\"priv-");
      out.print(ift.getId());
      out.write('"');
      out.write(' ');
      out.print( ift.isPrivate()?"checked":"disabled");
      out.write(">\n\t\t\t");
      } else {                                                                              // users filter can be edit but system administrator prohibit public user's filters
      // Browsers do not submit disabled checkboxes. The hidden priv-<id>=1 written below is what
      // carries a private flag in this case.
      out.write("\n\t\t\t\t<input type=\"checkbox\" class=checkbox name=\"priv-");
      out.print(ift.getId());
      out.write("\" disabled ");
      out.print(ift.isPrivate()?"checked":"");
      out.write(">\n\t\t\t\t");

						if (ift.isPrivate()) {
					
      out.write("\n\t\t\t<input type=\"hidden\" name=\"priv-");
      out.print(ift.getId());
      out.write("\" value=\"1\">\n\t\t\t\t");
      }
      out.write("\n\t\t\t");
      }
      out.write("\n\t\t</center></td>\n        ");
      } else { //not permission to edit, just display
      out.write("\n        <td>");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(ift.getName())));
      out.write("</td>\n        <td>");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(ift.getDescription())));
      out.write("</td>\n        <td><center><input type=\"checkbox\" class=checkbox name=\"priv-");
      out.print(ift.getId());
      out.write('"');
      out.write(' ');
      out.print( ift.isPrivate()?"checked":"");
      out.write(" disabled></center></td>\n        ");
      }
      // This hidden field is added whenever either flag is false, including the display-only
      // branch whose checkbox is disabled. When bOwnerEdit is true and bEdit is false, a private
      // filter gets priv-<id> here and also in the else branch above.
      if (!bEdit || !bOwnerEdit) {
          //we don't have permission to edit filter - it become always private
          if (ift.isPrivate()){
      out.write("\n                <input type=\"hidden\" name=\"priv-");
      out.print(ift.getId());
      out.write("\" value=\"1\">\n        ");
      
          }}
      out.write("\n\n        <td>");
      // The owner column is empty when the filter has no owner; otherwise the owner's name is
      // taken from uView.
      out.print( ift.getOwner()!=null?uView.getView(ift.getOwner()).getName():"" );
      out.write("</td>\n                        ");
 if(bCanDel) {
      out.write("\n        <td>\n            ");
      // No delete checkbox is offered for the filter with id "0", nor for filters the session
      // cannot update. The cell itself is still drawn so the columns stay aligned.
      if (!ift.getId().equals("0") && ift.canUpdate() && sess.canAction("deleteUserFilter")) {
      out.write("\n                <center>\n                <INPUT type=\"checkbox\" name=\"DELFILTER\" value=\"");
      out.print(ift.getId());
      out.write("\" quickCheckboxSelectGroup=\"delete1\">\n                </center>\n                ");
      }
      out.write("\n        </td>\n                ");
      }
      out.write("\n</tr>\n");
 i ^= 1; }}
      out.write('\n');
// The new-filter row's fields are FILTER_NAME, DESCRIPTION, TYPE, PRIV and OWNER, all submitted
// with the same form.
if(sess.canAction("createUserFilter")) {
      out.write("\n<tr class=\"new\">\n        <td>");
      out.print(I18n.getString(sess.getLocale(), "TERM_ADD_NEW"));
      out.write("</td>\n        <td><input type=\"text\" name=\"FILTER_NAME\"  maxLength='200'></td>\n        <td><input type=\"text\" name=\"DESCRIPTION\" maxLength='200'></td>\n        <INPUT name=\"TYPE\" type=\"HIDDEN\" value=\"4\">\n        ");
// When public filters may not be created, the visible PRIV box is disabled and therefore not
// submitted. This hidden PRIV=1 keeps the new filter private. When they may be created, the box
// starts checked, and unchecking it leaves PRIV out of the post.
if (!sess.canAction("createPublicUserFilter")) {
//check if it's possible to create public user filter
      out.write("\n                <input type=\"hidden\" name=\"PRIV\" value=\"1\">\n        ");
      }
      out.write("\n        <td><center><input type=\"checkbox\" class=checkbox name=\"PRIV\" checked ");
      out.print( sess.canAction("createPublicUserFilter") ?"":"DISABLED" );
      out.write("></center></td>\n        <td><input type=\"hidden\" name=\"OWNER\" value=");
      // The new filter's owner is always the logged-in user, not the user whose page is shown.
      out.print(sess.getUserId());
      out.write('>');
      out.print(uView.getView(sess.getUser()).getName());
      out.write("</td>\n                        ");
if(bCanDel) {
      out.write("\n        <td>&nbsp;</td>\n                        ");
      }
      out.write("\n</tr>\n");
 }
      out.write("\n</table>\n\t\t\t</div>\n");
// The controls row is written only if at least one button applies. The submit names SETFILTER and
// DELETE tell the action which button was pressed, because only the clicked submit's name is sent.
if (bCanEdit||bCanDel){
      out.write("\n<div class=\"controls\">\n");
      if(bCanEdit) {
      out.write("\n\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sess.getLocale(), "BUTTON_SAVE"));
      out.write("\"\n                name=\"SETFILTER\">\n ");
      }
      out.write('\n');
      out.write(' ');
      if(bCanDel) {
      out.write("\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sess.getLocale(), "BUTTON_DELETE"));
      out.write("\"\n\t\t\t\tonClick=\"buttonIsDel = true;\"\n                name=\"DELETE\">\n                ");
      }
      out.write("\n</div>\n");
}
      out.write("\n</form>\n\n</div>\n</div>\n");
      }
      out.write('\n');
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
      }
      out.write("\r\n\r\n");
      logger.debug("Footer.inc");
/*************************************
 * Footer
 *************************************/
        out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Software, Ltd.</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sess));
      out.write("\n    <br>\n    ");
      // Compares the support expiry time with the current time in milliseconds to choose between
      // the expired message and the assistance message.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sess)<System.currentTimeMillis() ? I18n.getString(sess.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sess.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");
// 30l*24l*3600l*1000l is 2,592,000,000 ms. The long suffixes keep the product from overflowing
// int. An account expiring 10 days from now gives ued minus 30 days before now, so the red warning
// appears; one 40 days away does not.
long ued = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sess, sess.getUserId());
    // warn when the account expires within 30 days
    if (ued-30l*24l*3600l*1000l<System.currentTimeMillis()) {
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sess.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      out.print(sess.getUser().getDateFormatter().parse(new Timestamp(ued)));
      out.write("</font>");
}
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed time from startTime, set near the top, to this point, in milliseconds.
      out.print(System.currentTimeMillis()-startTime);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
      out.write('\n');

  } else {
      // no valid session: send the browser to the login page, remembering the requested URL
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The original URL and query are URL-encoded as UTF-8 into last_path, and location.replace
      // keeps this page out of the browser history.
      out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
  }

    } catch( Throwable t ) {
      // SkipPageException ends the page quietly. Any other throwable clears output that is still
      // buffered and is passed to handlePageException, which forwards to the error page.
      if (!(t instanceof SkipPageException)) {
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
          _jspx_out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including exceptions, so the page context is always returned to the
      // factory.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
