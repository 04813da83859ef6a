/*
 * Renders the list of email types available to a viewed user, wrapped in the shared header, main
 * menu, user tabs and footer. The single service method first resolves the session from a
 * "ts-session" cookie or, failing that, from the TSSESSION request parameter. Without a session it
 * writes only a script that sends the browser to the login page, carrying the current URL. With a
 * session it reads the viewed user from ID and the current type from CETYPE_ID, then writes each
 * section in order, gating tabs, columns and buttons on the session's canAction checks and on each
 * bean's canUpdate. The cookies_enabled value, which is either the marker "cookie" or the encoded
 * session id, is passed through every link and hidden field as TSSESSION so the next request can
 * find the same session.
 */
package com.vallalio.jsp.user.emailtype;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.sql.Timestamp;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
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
 * One servlet instance serves every request through _jspService, so all per-request state lives in
 * that method's locals; the only field is the static list of included fragments.
 */
public final class EmailType_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the eight fragment paths this page's output is assembled from. It is filled once in the
   * static block and then only read.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(8);
    _jspx_dependants.add("/jsp/user/emailtype/../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/emailtype/../../Imports.inc");
    _jspx_dependants.add("/jsp/user/emailtype/../../Header.inc");
    _jspx_dependants.add("/jsp/user/emailtype/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/emailtype/../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/emailtype/EmailTypeSubMenu.inc");
    _jspx_dependants.add("/jsp/user/emailtype/../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/emailtype/../../Footer.inc");
  }

  /**
   * Returns the shared static list itself rather than a copy, so callers see the same eight
   * fragment paths on every call.
   */
  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Passes null through as null and otherwise HTML-encodes, so request-derived ids can be echoed
   * into attributes and URLs without breaking the markup. JspWriter.print writes a null String as
   * the text "null".
   */
  private static String encodeAttribute(String value) {
    return value == null ? null : HTMLEncoder.encode(value);
  }

  /**
   * Writes the whole response in one pass. The session check decides between the full page and a
   * login redirect script, and any Throwable is routed to the error page configured below.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments name "/jsp/Error.jsp" as the error page, request no HTTP session, use a
      // 131072-byte buffer and turn on autoflush. The buffer is what lets the catch block discard
      // partial output before the error page runs.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
 

  // Used three ways: as the I18n key suffix for the page title ("PAGE_EMAILTYPE_LIST"), as the
  // help topic id, and as currentPage to mark the active tab and sub-tab.
  final String PAGEID = "EMAILTYPE_LIST";

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 
  Logger log0 = new Logger("JSP");
  // Start time for the "Response time" figure printed in the footer.
  long beginTime0 = System.currentTimeMillis();
  String contextpath0 = request.getContextPath();

  SessionContext scx0 = null;
  // All request parameters below go through this wrapper, which is given the configured encoding
  // rather than relying on the container default.
  RequestWrapper rw0 = new RequestWrapper(request, Config.getInstance().getEncoding());

  String cookies_enabled = null;

  // "cookie" is the TSSESSION value echoed into links and forms when the session came from a
  // cookie. The real id then stays in the cookie and never appears in the page.
  cookies_enabled = "cookie";
  Cookie[] cookiestrings = request.getCookies();
  if (cookiestrings != null) {
    Iterator i = java.util.Arrays.asList(cookiestrings).listIterator();
    while (i.hasNext() && scx0 == null) {
      Cookie c = (Cookie) i.next();
      // The loop stops at the first "ts-session" cookie whose lookup finds a session.
      if (c.getName().equals("ts-session")) {
        scx0 = SessionManager.getInstance().getSessionContext(c.getValue());
        if (scx0 != null) {
          scx0.setSessionInCookies(true);
        }
      }
    }
  }

  // This fallback runs only when no cookie produced a session. If the parameter is missing or
  // unknown, scx0 stays null and the request ends with the login redirect at the bottom.
  if (scx0 == null) {
    cookies_enabled = rw0.getParameter("TSSESSION");
    scx0 = SessionManager.getInstance().getSessionContext(cookies_enabled);
    if (scx0 != null) {
      scx0.setSessionInCookies(false);
      // The raw parameter was already used for the lookup. Only the echoed copy is HTML-encoded,
      // because it is printed into href and value attributes.
      cookies_enabled = encodeAttribute(cookies_enabled);
    }
  }

  // This replaces the bare "text/html" set before the page context existed, adding the configured
  // charset so the browser decodes the bytes the same way the writer encodes them.
  response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
  response.setHeader("Cache-Control", "no-cache");//HTTP 1.1
  response.setHeader("Pragma", "no-cache");//HTTP 1.0
  // An Expires date of 0 is the epoch, so together with the two no-cache headers every load
  // fetches a fresh copy.
  response.setDateHeader("Expires", 0); //prevents caching at the proxy server	

  if (scx0 != null) {
    LinkManager lm = new LinkManager(scx0, contextpath0);
    String path = request.getRequestURI();
    int activeTab = 0;
    // A path containing both "/user/" and "/task/" ends with tab 2, because the second test
    // overwrites the first. For this page under /jsp/user/emailtype/ the value is 1, which
    // highlights the user management menu cell.
    if (path.indexOf("/user/") != -1) activeTab = 1;
    if (path.indexOf("/task/") != -1) activeTab = 2;

    String skinPath = Config.getSkinPath();
    SecuredTaskBean task = null;

      out.write('\n');
      out.write('\n');
  log0.debug("UserHeader.inc");

      out.write("\n<html>\n");
 
    // The viewed user defaults to the logged-in user when no ID parameter is sent. All tab links
    // and the email type list below are built for this user.
    String TSID = rw0.getParameter("ID", scx0.getUserId());
    SecuredUserBean user = new SecuredUserBean(TSID, scx0);
    UserView uv = new UserViewHTMLLinked(user, contextpath0, skinPath);

    // If the session user may not update the viewed user, the head, menu, tabs and list are all
    // skipped. After the opening html tag only the footer is written.
    if (user.canUpdate()) {
      out.write('\n');
  log0.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(scx0.getLocale(), "PAGE_" + PAGEID));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextpath0 + skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextpath0 + skinPath);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextpath0);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(contextpath0);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextpath0);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextpath0);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextpath0);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextpath0);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(contextpath0);
      out.write("\";\nvar decSep = \"");
      // The decimal separator of the session locale is exposed to the page scripts, so client-side
      // number checks accept, for example, "3,5" under a German locale and "3.5" under an English
      // one.
      out.print(new DecimalFormatSymbols(com.vallalio.tools.formatter.DateFormatter.toLocale(scx0.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(scx0.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(scx0.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextpath0);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');
  log0.debug("Mainmenu.inc");

      out.write('\n');
 scx0.getUserId(); 
      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(scx0.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", scx0.getUser().getId()));
      out.write('"');
      out.write('>');
      // The name is encoded because it is user-entered text placed inside the link markup.
      out.print(HTMLEncoder.encode(scx0.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextpath0);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      out.print(activeTab == 1 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", scx0.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(scx0.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(activeTab == 2 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      // Unlike the user tab above, the task menu entry always links to the login page's
      // CORRECT_USER event, with an empty id.
      out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(scx0.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      // The logout link carries TSSESSION in the query, so a parameter-based session can still be
      // identified when cookies are off.
      out.print(cookies_enabled);
      out.write("\">\n    <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(scx0.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextpath0);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(cookies_enabled);
      out.write("\">\n ");
 if (scx0 != null) { 
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(scx0.getLocale(), "TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(scx0.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(scx0.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
 } 
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(scx0.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");
 TreeSet effstatuses=new TreeSet(); 
     // The TreeSet orders statuses by their natural ordering and drops duplicates. Two statuses
     // print as "[A,&nbsp;B]".
     if (task != null)
           effstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(scx0, task.getId(), scx0.getUserId()));
         else
          effstatuses.add(scx0.getUser().getPrstatus());
     // Commas go between names only, never after the last one, because the separator is written
     // only while another element remains.
     Iterator it=effstatuses.iterator();
     while (it.hasNext()) {
       out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)it.next()).getName())));
       if (it.hasNext())out.print(",&nbsp;");
     }

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(scx0.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(uv.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(scx0.getLocale(), "PAGE_" + PAGEID));
      out.write("';\n</script>\n");

    // Everything from the user tabs down to the form is shown only to sessions that may view the
    // template list. Without that right, the shadow div and footer follow the menu directly.
    if (scx0.canAction("viewTemplateList")) {
      out.write('\n');
  log0.debug("EmailType.jsp");

      out.write('\n');
  log0.debug("UserTabs.inc");

      out.write('\n');
 // With PAGEID fixed to "EMAILTYPE_LIST", only the email type tab at the templates check and the
 // List sub-tab match below. Every other tab is drawn unselected.
 String currentPage = PAGEID.toString(); 
      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print(currentPage.equals("USER_OVERVIEW") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write("\n");
      out.write("\n");
 // The user list tab needs both conditions: the viewed user must have children and the session
 // must be allowed to view user lists.
 if (user.hasChildren() && scx0.canAction("viewUserList")){ 
      out.write("\n  <li ");
      out.print(currentPage.equals("USERS_LIST") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (scx0.canAction("viewUserFilterList")){ 
      out.write("\n  <li ");
      out.print((currentPage.equals("USER_FILTER_LIST") || currentPage.equals("USER_FILTER_EDIT")) ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      // This tab echoes the request-derived TSID through encodeAttribute, while the neighbouring
      // tabs print user.getId() from the loaded bean.
      out.print(encodeAttribute(TSID));
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
   if (scx0.canAction("viewUser")) { 
      out.write("\n<li ");
      out.print((currentPage.equals("VIEW_CURRENT_USER") || currentPage.equals("CUSTOMIZE_USER") || currentPage.equals("CHANGE_PASSWORD") || 
        currentPage.equals("VIEW_USER_ACL") || currentPage.equals("VIEW_USER_NOTIFICATION") || currentPage.equals("VIEW_USER_SUBSCRIPTION") || 
        currentPage.equals("VIEW_USER_PROPERTIES") || currentPage.equals("USER_PROPERTIES_EDIT")) ? "id=selectedtab" : "");
      out.write(">\n       <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write("\n");
      out.write("\n");
 if (scx0.canAction("viewStatusList")) { 
      out.write("\n  <li ");
      out.print((currentPage.equals("STATUS_LIST") || currentPage.equals("STATUS_EDIT")) ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write("\n");
      out.write("\n");
 if (scx0.canAction("viewTemplateList")) { 
      out.write("\n  <li ");
      out.print((currentPage.equals("EMAILTYPE_LIST") || currentPage.equals("EMAILTYPE_EDIT")) ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write("\n");
      out.write("\n");
 if (scx0.canAction("viewRegistrationList")) { 
      out.write("\n  <li ");
      out.print((currentPage.equals("REGISTRATION_LIST") || currentPage.equals("REGISTRATION_EDIT")) ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (scx0.canAction("viewScriptList")) { 
      out.write("\n  <li ");
      out.print((currentPage.equals("SCRIPT_EDIT") || currentPage.equals("SCRIPT_LIST")) ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(scx0.getLocale(), "MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');

    // The available types go into a TreeSet, which orders them by the beans' natural ordering and
    // drops any pair that compares equal. That order sets the row order, and it also decides which
    // row becomes current when no type is requested.
    TreeSet cet = new TreeSet(AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getAvailableEmailTypeList(scx0, user.getId()));

    // Uses the CETYPE_ID parameter, with the viewed user's own email type id passed as the
    // fallback. The value fills the hidden form field and seeds the row loop's current type.
    String CEID = rw0.getParameter("CETYPE_ID", user.getEmailTypeId());

      out.write('\n');
      out.write('\n');
   
    // Read with the same parameter and fallback as CEID. It names the type in the caption and is
    // carried by both sub-tab links, so switching between List and Edit keeps the same type
    // selected.
    String perform_id = rw0.getParameter("CETYPE_ID", user.getEmailTypeId());

      out.write("\n<div class=\"text\">");
      out.print(I18n.getString(scx0.getLocale(), "MSG_CURRENT_EMAIL_TYPE"));
      out.write(" <b>");
      // The caption looks the type up by id through the find adapter, independently of the list,
      // and prints its name HTML-encoded.
      out.print(HTMLEncoder.encode(AdapterManager.getInstance().getSecuredFindAdapterManager().findEmailTypeById(scx0, perform_id).getName()));
      out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
 if (scx0.canAction("viewTemplateList")) { 
      out.write("\n<li ");
      out.print((currentPage.equals("EMAILTYPE_LIST")) ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("&CETYPE_ID=");
      out.print(encodeAttribute(perform_id));
      out.write("\">\n  <span>\n\t");
      out.print(I18n.getString(scx0.getLocale(), "TERM_LIST"));
      out.write("\n  </span>\n  </a>\n</li>\n");
 } 
      out.write('\n');
 if (scx0.canAction("viewTemplate")) { 
      out.write("\n<li ");
      out.print((currentPage.equals("EMAILTYPE_EDIT")) ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/emailtype/edit/EditEmailType.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("&CETYPE_ID=");
      out.print(encodeAttribute(perform_id));
      out.write("\">\n  <span>\n\t");
      out.print(I18n.getString(scx0.getLocale(), "TERM_EDIT"));
      out.write("\n  </span>\n  </a>\n</li>\n");
 } 
      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\t');
      out.print(Help.getHelpTopic(scx0, PAGEID.toString()));
      out.write("\n<form action=\"");
      out.print(contextpath0);
      out.write("/jsp/user/emailtype/EmailTypeAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"");
      // When the session can neither delete nor edit templates, the handler returns false and the
      // form never submits. Otherwise the page's validate function decides.
      out.print((!scx0.canAction("deleteTemplate") && !scx0.canAction("editTemplate")) ? "return false;" : "return validate(this);");
      out.write("\">\n\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(encodeAttribute(TSID));
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(cookies_enabled);
      out.write("\">\n<input type=\"hidden\" name=\"CETYPE_ID\" value=\"");
      out.print(encodeAttribute(CEID));
      out.write("\">\n<tr>\n        <th width='5%'>");
      out.print(I18n.getString(scx0.getLocale(), "TERM_SELECT"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(scx0.getLocale(), "TERM_NAME"));
      out.write("</th>\n        <th>");
      out.print(I18n.getString(scx0.getLocale(), "TERM_OWNER"));
      out.write("</th>\n\t\t");
 if (scx0.canAction("deleteTemplate")) { 
      out.write("\n        <th width=\"5%\" nowrap style=\"white-space:nowrap\">");
      out.print(I18n.getString(scx0.getLocale(), "TERM_DELETE"));
      // The header checkbox toggles every row checkbox tagged with quickCheckboxSelectGroup
      // "delete1", the same group name the row checkboxes use below.
      out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\">\n\t\t</th>\n\t\t\t\t");
 } 
      out.write("\n\n</tr>\n\n");

  Iterator i = cet.iterator();
  // typeId starts as the requested type and may be replaced inside the loop. Rows compare against
  // it to choose between the selected-row layout and the select-link layout.
  String typeId = CEID;
  while (i.hasNext()) {
    SecuredEmailTypeBean secet = (SecuredEmailTypeBean)i.next();
    // A row gets an editable name field only when the bean allows updating and the session also
    // holds editTemplate; either one alone leaves plain text.
    int editable = 0;
    if (secet.canUpdate() && scx0.canAction("editTemplate"))
    editable = 1;

    // without a requested type the first listed one becomes the current one
    if (typeId == null) typeId = secet.getId();

      out.write('\n');
      out.write('\n');
     // Exactly one row can take this branch per id. If the requested id is not in the set, no row
     // is marked selected, because typeId is non-null and never replaced.
     if (secet.getId().equals(typeId)) { 
      out.write("\n        <tr class=\"selected\">\n        <td><nobr>\n                <a href=\"#\"><IMG name=\"s");
      // The image name is "s" plus the type id, which the MM_swapImage call on the same tag uses
      // to find the image it swaps on hover.
      out.print(secet.getId());
      out.write("\"\n                src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.selected.gif\" alt=\"");
      out.print(I18n.getString(scx0.getLocale(), "TERM_CURRENT"));
      out.write("\" title=\"");
      out.print(I18n.getString(scx0.getLocale(), "TERM_CURRENT"));
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(secet.getId());
      out.write("','','");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n                ");
 if (scx0.canAction("copyTemplate")){ 
      out.write("\n\n                <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/emailtype/EmailTypeCopyAction.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&CETYPE_ID=");
      // Copy links carry the current type as CETYPE_ID and the row's own type as ETYPE_ID, so the
      // copy action receives both the row's type and the page's current selection.
      out.print(encodeAttribute(typeId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("&ETYPE_ID=");
      out.print(secet.getId());
      out.write("\"><IMG\n                src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print(I18n.getString(scx0.getLocale(), "MSG_COPY"));
      out.write("\" title=\"");
      out.print(I18n.getString(scx0.getLocale(), "MSG_COPY"));
      out.write("\"\n                border=\"0\"></a>\n\n                ");
 } 
      out.write("\n        </nobr></td>\n");
     } else { 
      out.write("\n        <tr>\n        <td><nobr>\n                <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&ID=");
      out.print(user.getId());
      out.write("&CETYPE_ID=");
      // Selecting a row reloads this same page with the row's id as CETYPE_ID, which makes that
      // row the current one on the next render.
      out.print(secet.getId());
      out.write("\"><IMG name=\"s");
      out.print(secet.getId());
      out.write("\"\n                src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.radio.gif\" alt=\"");
      out.print(I18n.getString(scx0.getLocale(), "TERM_SELECT"));
      out.write("\" title=\"");
      out.print(I18n.getString(scx0.getLocale(), "TERM_SELECT"));
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(secet.getId());
      out.write("','','");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n                ");
 if (scx0.canAction("copyTemplate")) { 
      out.write("\n                <a href=\"");
      out.print(contextpath0);
      out.write("/jsp/user/emailtype/EmailTypeCopyAction.jsp?TSSESSION=");
      out.print(cookies_enabled);
      out.write("&CETYPE_ID=");
      out.print(encodeAttribute(typeId));
      out.write("&ID=");
      out.print(user.getId());
      out.write("&ETYPE_ID=");
      out.print(secet.getId());
      out.write("\"><IMG\n                src=\"");
      out.print(contextpath0 + skinPath);
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print(I18n.getString(scx0.getLocale(), "MSG_COPY"));
      out.write("\" title=\"");
      out.print(I18n.getString(scx0.getLocale(), "MSG_COPY"));
      out.write("\"\n                border=\"0\"></a>\n                ");
 } 
      out.write("\n        </nobr></td>\n");
     } 
      out.write("\n<td>\n");
  
                if (editable == 0) {
      out.write("\n            ");
      out.print(HTMLEncoder.encode(secet.getName()));
      out.write("\n");
     } else { 
      out.write("\n                <input type=\"text\" name=\"");
      // Each editable field is named "NAME" plus the type id, for example "NAME7" for type 7, so
      // the posted form holds one uniquely named name value per edited type.
      out.print("NAME" + secet.getId());
      out.write("\"  maxlength=\"200\" value=\"");
      out.print(HTMLEncoder.encode(secet.getName()));
      out.write('"');
      out.write('>');
      out.write('\n');
 } 
      out.write("\n</td>\n<td>\n        ");
      // The owner cell is rendered through a linked user view of the type's owner, not as plain
      // text.
      out.print(new UserViewHTMLLinked(secet.getUser(), contextpath0, skinPath).getName());
      out.write("\n</td>\n");
 if (scx0.canAction("deleteTemplate")) { 
      out.write("\n<td>\n");

                // A type gets a delete checkbox only if its id is not "1", it is not the current
                // type, and its bean allows updating. Any other row gets a blank cell so the
                // columns stay aligned.
                if (!secet.getId().equals("1") && !secet.getId().equals(typeId) && secet.canUpdate()) {

      // All checkboxes share the name DELETYPE_ID, so ticking several posts that parameter once
      // per checked type id.
      out.write("\n                <center><input type=\"checkbox\" name=\"DELETYPE_ID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
      out.print(secet.getId());
      out.write("\"></center>\n");

            } else {

      out.write("\n                &nbsp;\n");
  
            }

      out.write("\n</td>\n\t");
 } 
      out.write("\n</tr>\n");
 } 
      out.write("\n");
      out.write("\n");
 
  // The new-type row posts its name as ETYPE_NAME and shows the logged-in user as owner. An extra
  // empty cell keeps the column count equal to the header row when the delete column exists.
  if (scx0.canAction("createTemplate")) {

      out.write("\n        <tr class=\"new\">\n        <td>");
      out.print(I18n.getString(scx0.getLocale(), "TERM_ADD_NEW"));
      out.write("</td>\n        <td><input type=\"text\" name=\"ETYPE_NAME\" size=20 maxlength='200'></td>\n        <td>");
      out.print(uv.getView(scx0.getUser()).getName());
      out.write("</td>\n\t\t\t\t\t");
     if (scx0.canAction("deleteTemplate")) { 
      out.write("\n        <td>&nbsp;</td>\n\t\t\t\t\t");
 } 
      out.write("\n        </tr>\n");
 
}

      out.write("\n</table>\n\t</div>\n");
 
     // The controls block appears only if at least one button would be shown. The SAVE and DELETE
     // names let the action page tell which button submitted the form.
     if (scx0.canAction("editTemplate") || scx0.canAction("deleteTemplate")) {

      out.write("\n        <div class=\"controls\">\n\t\t");
 if (scx0.canAction("editTemplate")) { 
      out.write("\n<input type=\"SUBMIT\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(scx0.getLocale(), "BUTTON_SAVE"));
      out.write("\"\n                name=\"SAVE\">\n\t\t\t\t");
 } 
      out.write('\n');
 if (scx0.canAction("deleteTemplate")) {

      out.write("\n\t<input type=\"SUBMIT\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(scx0.getLocale(), "BUTTON_DELETE"));
      out.write("\"\n                name=\"DELETE\">\n");
 }
      out.write("\n        </div>\n");
 } 
      out.write("\n</form>\n</div>\n\t</div>\n");

    }

      out.write("\n");
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");

  }

      out.write("\r\n\r\n");
  log0.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(scx0));
      out.write("\n    <br>\n    ");
      // If the support expiry time is already earlier than now, the footer shows the expired
      // message; otherwise it shows the assistance text.
      out.print(((AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(scx0) < System.currentTimeMillis())) ?
  I18n.getString(scx0.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(scx0.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");
      long expiredate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(scx0, scx0.getUserId());
    // warn when the account expires within the next 30 days
    if ((expiredate - 86400L * 30 * 1000) < System.currentTimeMillis()) {
      out.write("<font color=\"red\">");
      out.print(I18n.getString(scx0.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry is formatted with the session user's own date formatter, so the date follows
      // that user's settings.
      out.print(scx0.getUser().getDateFormatter().parse(new Timestamp(expiredate)));
      out.write("</font>");
 } 
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Measured from beginTime0, so the figure covers the session lookup and all output written
      // before the footer.
      out.print(System.currentTimeMillis() - beginTime0);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
      out.write('\n');

  } else {

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The full request URL and query string are URL-encoded as last_path and passed to the login
      // page. The page is replaced at the top window, so a page shown inside a frame is swapped
      // out as a whole.
      out.print(contextpath0 + "/jsp/login/Login.jsp" + "?last_path=" + java.net.URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");

  }

    } catch (Throwable t) {
      // SkipPageException only signals that output should stop, so it is not passed on. Any other
      // Throwable first has its buffered partial output cleared, then is handed to the page
      // context, which forwards to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure, so every page context obtained from the factory is
      // returned to it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
