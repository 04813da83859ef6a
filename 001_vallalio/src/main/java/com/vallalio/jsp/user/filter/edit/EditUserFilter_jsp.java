/*
 * Renders the HTML page for viewing and editing one saved user filter, as a servlet page that
 * writes every part of the output straight to the response. It first finds the session context
 * from the "ts-session" cookie or the TSSESSION parameter, and without one it emits only a script
 * that sends the browser to the login page. With a session, and if the viewed user can be updated,
 * it writes the head, main menu, user tabs and filter sub-tabs, then a form whose rows come from
 * Customizer objects built over the filter's stored values. Those customizers are kept in the
 * session under "customs", and a footer with version, support and expiry notes closes every
 * session-backed page.
 */
package com.vallalio.jsp.user.filter.edit;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.filter.customizer.Customizer;
import com.vallalio.app.filter.customizer.DateCustomizer;
import com.vallalio.app.filter.customizer.ListCustomizer;
import com.vallalio.app.filter.customizer.TextCustomizer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFilterBean;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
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
 * Page servlet on top of HttpJspBase; all rendering happens inside _jspService, and the class
 * keeps no per-request state in fields.
 */
public final class EditUserFilter_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the included fragments whose text is written inline below; the Vector is filled once
   * in the static block and then only read.
   */
  private static Vector _jspx_dependants;

  static {
    // Eight paths are added below, matching the initial capacity, so the Vector never grows.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/user/filter/edit/../../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/filter/edit/../../../Imports.inc");
    _jspx_dependants.add("/jsp/user/filter/edit/../../../Header.inc");
    _jspx_dependants.add("/jsp/user/filter/edit/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/filter/edit/../../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/filter/edit/../UserFilterSubMenu.inc");
    _jspx_dependants.add("/jsp/user/filter/edit/../../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/filter/edit/../../../Footer.inc");
  }

  /**
   * Hands the JSP container the fragment list so it can tell when any of those included files has
   * changed; the same shared Vector is returned on every call.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request from start to finish, writing the whole page into a 128 KB buffer; any
   * Throwable is caught at the end and passed on to the page context's error handling.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Page context arguments: "/jsp/Error.jsp" as the error page, no HTTP session, a buffer of
      // 128 * 1024 = 131072 bytes and auto-flush on, so headers can still be changed until that
      // buffer first fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 128 * 1024, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


//pageName
      out.write('\n');

      // pageName is used for the title key "PAGE_USER_FILTER_EDIT", for the help topic and for
      // choosing the highlighted tab and sub-tab.
      String pageName = new String("USER_FILTER_EDIT");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


// Start time for the "Response time" figure printed in the footer; the debug lines below only mark
// which included section is being written.
Logger log = new Logger("JSP");
long tstart = System.currentTimeMillis();
String contextPath = request.getContextPath();
SecuredTaskBean c = null;
SessionContext s = null;
// Request parameters are read through this wrapper using the configured encoding, not the
// container default.
RequestWrapper r = new RequestWrapper(request, Config.getInstance().getEncoding());
// Stays the literal "cookie" when the session comes from the cookie, so every link and hidden
// field below then carries TSSESSION=cookie; only the parameter fallback puts a real session id
// there.
String session_id = "cookie";


//initializing
if (request.getCookies() != null) {
    // capture all cookies from the request object
    List cookieList = Arrays.asList(request.getCookies());
    // The loop stops as soon as a session is found, so if several "ts-session" cookies are sent,
    // the first that resolves wins and later ones are ignored.
    ListIterator i = cookieList.listIterator();
    // check all cookies to find ts-session
    while (i.hasNext() && s == null) {
        Cookie cookie = (Cookie) i.next();
        if (cookie.getName().equals("ts-session")) {
            // capture the session object using the session id stored in the cookie
            s = SessionManager.getInstance().getSessionContext(cookie.getValue());
            // Records on the session that it was found through a cookie; the parameter path below
            // records false instead.
            if (s != null)
                s.setSessionInCookies(true);
        }
    }
}
if (s == null) {
    // no session found via cookies, fall back to the request parameter
    session_id = r.getParameter("TSSESSION");
    // session_id now holds the raw TSSESSION value, which may be null if the parameter is absent;
    // it is echoed into links only when s is found.
    s = SessionManager.getInstance().getSessionContext(session_id);
    if (s != null)
        s.setSessionInCookies(false);
}

// Replaces the plain "text/html" set earlier with one naming the configured charset; this still
// works because the newlines written so far sit in the unflushed buffer.
response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
// Together with the two no-cache headers, an Expires date of 0 (the epoch) makes the page already
// stale so browsers reload it.
response.setDateHeader("Expires", 0);

// Everything up to the matching else needs a live session; the else branch writes only a redirect
// script.
if (s != null) {

    LinkManager lm = new LinkManager(s, contextPath);

    int idxMenu = 0;
    // idxMenu picks the highlighted main-menu cell: 0 for none, 1 when the URI contains "/user/",
    // 2 when it contains "/task/". The task test runs second, so a URI containing both gets 2;
    // this page's URI gives 1.
    if (request.getRequestURI().indexOf("/user/") != -1) idxMenu = 1;
    if (request.getRequestURI().indexOf("/task/") != -1) idxMenu = 2;

    String skinPath = Config.getSkinPath();



      out.write('\n');
      out.write('\n');

log.debug("UserHeader.inc");


      out.write("\n<html>\n");

SecuredUserBean user;
// The user being viewed is the ID parameter, defaulting to the session's own user id when the
// parameter is absent.
String u_id = r.getParameter("ID", s.getUserId());
user = new SecuredUserBean(u_id, s);
UserView uv = new UserViewHTMLLinked(user,contextPath, skinPath);



    // If the viewed user cannot be updated, everything up to the footer is skipped, so the
    // response holds only the opening html tag and the footer table.
    if (user.canUpdate()) {

      out.write('\n');

log.debug("Header.inc");



      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      // Title comes from the message key "PAGE_" plus pageName, looked up in the session locale.
      out.print(I18n.getString(s.getLocale(), "PAGE_"+pageName));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath+skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath+skinPath);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print( contextPath );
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
      // Gives client scripts the decimal separator of the user's locale, for example ',' for a
      // locale that writes 3,5.
      out.print( new DecimalFormatSymbols(DateFormatter.toLocale(s.getLocale())).getDecimalSeparator() );
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(s.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(s.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath+skinPath);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

log.debug("Mainmenu.inc");



      out.write('\n');
 s.getUserId();
      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(s.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", s.getUser().getId()));
      out.write('"');
      out.write('>');
      // User name is HTML-encoded before output; the link target comes from the LinkManager built
      // from the session.
      out.print(HTMLEncoder.encode(s.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Marks this cell active only when idxMenu is 1; the task cell below uses 2 the same way.
      out.print( idxMenu == 1 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", s.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(s.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( idxMenu == 2 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(s.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextPath);
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(session_id);
      out.write("\">\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(s.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(session_id);
      out.write("\">\n ");
 if (s != null) { 
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(s.getLocale(), "TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(s.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(s.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
 } 
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
      out.print(I18n.getString(s.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");
         // The TreeSet orders the statuses by their natural ordering and drops duplicates; because
         // c is still null here, the else branch runs and the set holds just the session user's
         // own status.
         TreeSet prstatuses = new TreeSet();
           if (c != null)
              prstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(s, c.getId(),s.getUserId()));
            else prstatuses.add(s.getUser().getPrstatus());
            for (Iterator it2 = prstatuses.iterator(); it2.hasNext();) {
              out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)it2.next()).getName())));
              // Separator goes between names only, so statuses A and B print as "A,&nbsp;B" with
              // none after the last.
              if (it2.hasNext())
                out.print(",&nbsp;");
              }
            
              
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(s.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(uv.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(s.getLocale(), "PAGE_"+pageName));
      out.write("';\n</script>\n\n");

log.debug("FilterInfo.inc");



      out.write('\n');

log.debug("UserTabs.inc");



      out.write('\n');
 // activeTab is compared with fixed page keys below; each tab gets the selected marker when its
 // key or one of its related keys matches.
 String activeTab = pageName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print(activeTab.equals("USER_OVERVIEW") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');
 // List-users tab is shown only when the viewed user has child users and the session may perform
 // "viewUserList".
 if (user.hasChildren() && s.canAction("viewUserList")) {
      out.write("\n  <li ");
      out.print(activeTab.equals("USERS_LIST") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (s.canAction("viewUserFilterList")) {
      out.write("\n  <li ");
      // The filters tab counts as selected on both the filter list and this edit page, so it is
      // highlighted here.
      out.print(activeTab.equals("USER_FILTER_LIST") || activeTab.equals("USER_FILTER_EDIT")? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(HTMLEncoder.encode(u_id));
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath +skinPath);
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
 if (s.canAction("viewUser")) {
      out.write("\n<li ");
      // One user tab covers eight related page keys; none of them is this page, so it stays
      // unselected here.
      out.print(activeTab.equals("VIEW_CURRENT_USER") || 
	      activeTab.equals("CUSTOMIZE_USER") || 
        	  activeTab.equals("CHANGE_PASSWORD") || 
	      activeTab.equals("VIEW_USER_ACL") || 
        	  activeTab.equals("VIEW_USER_NOTIFICATION") ||
                  activeTab.equals("VIEW_USER_SUBSCRIPTION")||
                  activeTab.equals("VIEW_USER_PROPERTIES")||
                  activeTab.equals("USER_PROPERTIES_EDIT")  ? "id=selectedtab" : "");
      out.write(">\n       <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (s.canAction("viewStatusList")) { 
      out.write("\n  <li ");
      out.print(activeTab.equals("STATUS_LIST") || activeTab.equals("STATUS_EDIT")? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (s.canAction("viewTemplateList")) { 
      out.write("\n  <li ");
      out.print(activeTab.equals("EMAILTYPE_LIST") || activeTab.equals("EMAILTYPE_EDIT")? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (s.canAction("viewRegistrationList")) { 
      out.write("\n  <li ");
      out.print(activeTab.equals("REGISTRATION_LIST") || activeTab.equals("REGISTRATION_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (s.canAction("viewScriptList")) { 
      out.write("\n  <li ");
      out.print((activeTab.equals("SCRIPT_EDIT") || activeTab.equals("SCRIPT_LIST"))? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&ID=");
      out.print(user.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + skinPath);
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(s.getLocale(), "MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');
 // Filter id comes from the FILTERID parameter, falling back to the viewed user's current filter;
 // a null result becomes "0" so the lookups below always get a string.
 String pu_id = r.getParameter("FILTERID", AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentUserFilterId(s, u_id));
 if (pu_id == null) pu_id = "0";
// Filter bean for pu_id; its name is shown next, and its update right and owner drive readOnly and
// the user-defined fields below.
SecuredFilterBean finfo = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(s, pu_id);

      out.write("\n<div class=\"text\">");
      out.print(I18n.getString(s.getLocale(), "MSG_CURRENT_FILTER_IS"));
      out.write(" <b>");
      out.print(HTMLEncoder.encode(finfo.getName()));
      out.write("</b></div>\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n\t<tr>\n\t<td>\n<ul>\n");
 if (s.canAction("viewUserFilterList")) { 
      out.write("\n<li ");
      // Sub-tab markers use "id=selected", unlike the "id=selectedtab" used by the main tabs; for
      // this page only the Edit sub-tab matches.
      out.print(activeTab.equals("USER_FILTER_LIST") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&FILTERID=");
      out.print(HTMLEncoder.encode(pu_id));
      out.write("&ID=");
      out.print(HTMLEncoder.encode(u_id));
      out.write("\">\n\n  <span>\n  ");
      out.print(I18n.getString(s.getLocale(), "TERM_LIST"));
      out.write("\n  </span>\n  </a>\n</li>\n");
 } 
      out.write('\n');
 if (s.canAction("viewUserFilter")) { 
      out.write("\n<li ");
      out.print(activeTab.equals("USER_FILTER_EDIT") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/edit/EditUserFilter.jsp?TSSESSION=");
      out.print(session_id);
      out.write("&FILTERID=");
      out.print(HTMLEncoder.encode(pu_id));
      out.write("&ID=");
      out.print(HTMLEncoder.encode(u_id));
      out.write("\">\n  <span>\n    ");
      out.print(I18n.getString(s.getLocale(), "TERM_EDIT"));
      out.write("\n  </span>\n    </a>\n</li>\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t  </div>\n");
      out.write("\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');
  // Stored values of the chosen filter, keyed by UserFValue constants; get returns null for a key
  // that is not set, which the checks below rely on.
  UserFValue fValue = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFValue(s, pu_id).getFValue();
    Collection udfValues;
    ArrayList customs = new ArrayList();
    // Form is editable only when the filter bean allows update and the session may perform
    // "editUserFilter"; otherwise inputs render disabled and the save button is omitted.
    boolean readOnly = !(finfo.canUpdate() && s.canAction("editUserFilter"));
    // Status options visible to this session, mapped from id to HTML-encoded name for the status
    // list customizer.
    ArrayList viewablePrstatuses = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getViewablePrstatusList(s);
    HashMap map_prstatuses = new HashMap();
    for (int i = 0; i < viewablePrstatuses.size(); i++) {
      SecuredPrstatusBean ek = (SecuredPrstatusBean)viewablePrstatuses.get(i);
      map_prstatuses.put(ek.getId(), HTMLEncoder.encode(ek.getName()));
    }

      // levelArray is filled below with the filter's sort keys in stored order, one entry per kept
      // key.
      out.write("\n<script language=\"JavaScript\">\n    var levelArray = new Array();\n");

    ArrayList listOfUDFinUserCreater = new ArrayList();
    // UDF values come from the filter's owner, not from the viewed user, so both the sort keys and
    // the UDF rows follow the owner's fields.
    SecuredUserBean creater = new SecuredUserBean(finfo.getOwnerId(), s);
    udfValues = creater.getUDFValues().values();
    Iterator iterator = udfValues.iterator();

    while (iterator.hasNext()) {
        SecuredUDFValueBean secureduserudfvalue = (SecuredUDFValueBean) iterator.next();
        // Ids of the owner's user-defined fields, used to drop sort keys that point at fields the
        // owner no longer has.
        listOfUDFinUserCreater.add(secureduserudfvalue.getId());
    }

    if (fValue.get(UserFValue.SORTORDER) != null) {

        // SORTORDER is a ';'-separated list; StringTokenizer skips empty pieces, so "a;;b" yields
        // just "a" and "b".
        StringTokenizer st = new StringTokenizer(fValue.get(UserFValue.SORTORDER), ";");
        int levels = 0;

        while (st.hasMoreTokens()) {
            String value = st.nextToken();
            if (value != null && !value.equals(""))

                // UDF sort keys are only listed if the filter owner still has that UDF
                if ((value.indexOf(UserFValue.UDF_SORT) != -1)) {
                    // A key containing UDF_SORT anywhere is kept only if the id after its prefix
                    // is one of the owner's fields. With a leading "_", the prefix skipped is
                    // UserFValue.UDF_SORT plus one character; without it, FValue.UDF_SORT's length
                    // is skipped.
                    if (listOfUDFinUserCreater.contains(value.substring((value.startsWith("_")) ? UserFValue.UDF_SORT.length() + 1 : FValue.UDF_SORT.length()))) {
                        levels++;

      out.write("\n        levelArray[levelArray.length] = \"");
      // A leading "_" is removed before the key is written into the script, so "_x" and "x" both
      // show up as "x".
      out.print(value.startsWith("_") ? value.substring(1) : value );
      out.write("\";\n");
                    }
                } else {
                    levels++;

      out.write("\n        levelArray[levelArray.length] = \"");
      out.print(value.startsWith("_") ? value.substring(1) : value );
      out.write("\";\n");

                }
        }
    }

      out.write("\n\n</script>\n");
      out.print( Help.getHelpTopic(s, pageName.toString()));
      // Form posts to the save action, and the client-side validate function must return true
      // before it is sent.
      out.write("\n<form name=\"customForm\" method=\"POST\" alt=\"checkunload\" action=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/edit/SaveUserFilterAction.jsp\" onsubmit=\"return validate(this); \" >\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>");
      out.print(I18n.getString(s.getLocale(), "MSG_GENERAL_SETTINGS"));
      // The filter id and session travel as hidden fields, so the save request is tied to the same
      // filter and session shown here.
      out.write("</caption>\n<input type=\"hidden\" name=\"FILTERID\" value=\"");
      out.print(HTMLEncoder.encode(pu_id));
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(session_id);
      out.write("\">\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n<th>\n<label for=\"tlc7\">\n ");
      out.print(I18n.getString(s.getLocale(), "MSG_USERS_ON_PAGE"));
      // Rows-per-page field accepts at most three characters, so 999 is the largest value it can
      // hold.
      out.write("\n </label>\n</th>\n<td>\n<input id=\"tlc7\" type=\"text\" ");
      out.print(readOnly ? "disabled" : "");
      out.write(" name=\"");
      out.print(UserFValue.ONPAGE);
      out.write("\" size=\"3\" maxlength=\"3\" alt=\"natural\" value=\"");
      out.print( Null.stripNullText(fValue.get(UserFValue.ONPAGE)) );
      out.write("\">\n</td>\n</tr>\n<tr>\n<th>\n<label for=\"tlc1\"><NOBR>");
      out.print(I18n.getString(s.getLocale(), "MSG_DEEP_SEARCH"));
      out.write("</NOBR></label>\n</th>\n<td>\n<input id=\"tlc1\" ");
      // The deep-search box is checked whenever the key holds any non-null value; its text is not
      // inspected.
      out.print( fValue.get(UserFValue.DEEPSEARCH) != null ? "checked" : "" );
      out.write(" type=\"checkbox\" name=\"");
      out.print(UserFValue.DEEPSEARCH);
      out.write("\" class=\"checkbox\" ");
      out.print(readOnly ? "disabled" : "");
      out.write(">\n</td>\n</tr>\n</table>\n</div>\n<div class=\"general\">\n\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>");
      out.print(I18n.getString(s.getLocale(), "MSG_USER_SETTINGS"));
      out.write("</caption>\n<tr>\n<th rowspan=2>");
      out.print(I18n.getString(s.getLocale(), "TERM_FILTER"));
      out.write("</th>\n<th rowspan=2>");
      out.print(I18n.getString(s.getLocale(), "MSG_HIDE"));
      out.write("</th>\n<th rowspan=2>");
      out.print(I18n.getString(s.getLocale(), "MSG_COLUMN"));
      out.write("</th>\n<th rowspan=2 colspan=2>");
      out.print(I18n.getString(s.getLocale(), "MSG_CONDITION"));
      out.write("</th>\n<th rowspan=1 colspan=3>");
      out.print(I18n.getString(s.getLocale(), "MSG_SORT"));
      out.write("</th>\n</tr>\n<tr>\n<td>");
      out.print(I18n.getString(s.getLocale(), "TERM_ASC"));
      out.write("</td>\n<td>");
      out.print(I18n.getString(s.getLocale(), "TERM_DESC"));
      out.write("</td>\n<td>");
      out.print(I18n.getString(s.getLocale(), "MSG_LEVEL"));
      out.write("</td>\n</tr>\n<tr>\n");
 // Each customizer writes its own table row cells through draw and is added to customs in the
 // order drawn; that order is the order the list keeps in the session.
 Customizer cst = new TextCustomizer(1, I18n.getString(s.getLocale(), "TERM_LOGIN"), UserFValue.LOGIN, "user_login", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");
 cst =  new TextCustomizer(1, I18n.getString(s.getLocale(), "TERM_USER_NAME"), UserFValue.NAME, "user_name", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");
 cst = new TextCustomizer(7, I18n.getString(s,"TERM_FULL_PATH"), UserFValue.FULLPATH, "full_path", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst);  
      out.write("\n</tr>\n<tr>\n");
 cst = new TextCustomizer(1, I18n.getString(s.getLocale(), "TERM_COMPANY"), UserFValue.COMPANY, "user_company", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");
 // Status field is a single-choice list over the visible statuses built earlier, compared with
 // LIST_EQUAL.
 cst = new ListCustomizer(map_prstatuses, ListCustomizer.LIST_EQUAL, I18n.getString(s.getLocale(), "TERM_USER_STATUS"), UserFValue.PRSTATUS, "user_status", true, readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");
 cst = new TextCustomizer(1, I18n.getString(s.getLocale(), "TERM_EMAIL"), UserFValue.EMAIL, "user_email", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");
 cst = new TextCustomizer(1, I18n.getString(s.getLocale(), "TERM_PHONE"), UserFValue.TEL, "user_tel", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n");
       HashMap h_locales = new HashMap();
         // Locale options map each locale's string form to its display name in the session user's
         // language, for example "de" to "German" for an English user.
         Locale[] locales = DateFormatter.getAvailableLocales();
         for (int i = 0; i < locales.length; i++)
          h_locales.put(locales[i].toString(), locales[i].getDisplayName(DateFormatter.toLocale(s.getLocale())));
      
      out.write("\n<tr>\n");
 cst = new ListCustomizer(h_locales, ListCustomizer.LIST_EQUAL, I18n.getString(s.getLocale(), "TERM_LOCALE"), UserFValue.LOCALE, "user_locale", true, readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n");
 HashMap h_timezones = new HashMap();
    // Time zone ids serve as both option value and label; the map itself does not keep the sorted
    // order.
    String[] timezones = SimpleTimeZone.getAvailableIDs();
    Arrays.sort(timezones);
    for (int i = 0; i < timezones.length; i++) {
      h_timezones.put(timezones[i].toString(), timezones[i].toString());
    }

      out.write("\n<tr>\n");
 cst = new ListCustomizer(h_timezones, ListCustomizer.LIST_EQUAL, I18n.getString(s.getLocale(), "TERM_TIME_ZONE"), UserFValue.TIMEZONE, "user_timezone", true, readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");
 // Expiry date field reads and writes dates with the session user's own date formatter, not the
 // viewed user's.
 cst = new DateCustomizer(I18n.getString(s.getLocale(), "TERM_EXPIRE_DATE"), UserFValue.EXPIREDATE, "user_expiredate", s.getUser().getDateFormatter(), readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n\n<tr>\n");
 cst = new TextCustomizer(6, I18n.getString(s.getLocale(), "MSG_SUBORDINATED_USERS_AMOUNT"), UserFValue.CHILDCOUNT, "user_childcount", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");
 cst = new TextCustomizer(6, I18n.getString(s.getLocale(), "MSG_ALLOWED_USERS_AMOUNT"), UserFValue.CHILDALLOWED, "user_childallowed", readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n<tr>\n");

    // Email types are those available for the viewed user, mapped from id to HTML-encoded name for
    // the default-type list.
    ArrayList etArray = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getAvailableEmailTypeList(s, user.getId());
    HashMap hETMap = new HashMap();
    Iterator it = etArray.iterator();
    while (it.hasNext()) {
      SecuredEmailTypeBean eb = (SecuredEmailTypeBean)it.next();
      hETMap.put(eb.getId(), HTMLEncoder.encode(eb.getName()));
    }
  
 cst = new ListCustomizer(hETMap, ListCustomizer.LIST_EQUAL, I18n.getString(s.getLocale(), "TERM_EMAIL_TYPE_DEFAULT"), UserFValue.EMAILTYPE, "user_emailtype", true, readOnly); out.println(cst.draw(s, fValue, contextPath, skinPath, true, true)); customs.add(cst); 
      out.write("\n</tr>\n\n\n");


// The owner's UDF values are copied into a TreeSet so their rows appear in the beans' natural
// order rather than the order the map returned them.
Set sortedUdf = new TreeSet(udfValues);
for (Iterator iterator1 = sortedUdf.iterator(); iterator1.hasNext(); ) {
  SecuredUDFValueBean udf = (SecuredUDFValueBean)iterator1.next();
  // Each user-defined field supplies its own customizer, keyed by its id and honouring readOnly
  // like the fixed fields.
  cst = udf.getCustomizer(udf.getId(), readOnly);
  customs.add(cst);
  out.write("\n<tr>\n        ");
  out.print(cst.draw(s, fValue, contextPath, skinPath, true, true));
  out.write("\n</tr>\n");

}

      out.write("\n\n</table>\n</div>\n");

// Any customizer list from an earlier render of this page is dropped before the new one is stored,
// so "customs" always matches the form just written.
s.removeAttribute("customs");
s.setAttribute("customs", customs);

      out.write('\n');
 // No save button when readOnly, so a read-only view cannot submit; the inputs above are also
 // disabled in that case.
 if(!readOnly) { 
      out.write("\n<div class=\"controls\">\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(s.getLocale(), "BUTTON_SAVE"));
      out.write("\"\n                name=\"SETFILTER\">\n </div>\n");
 } 
      // The viewed user's id goes back with the form, HTML-encoded like the filter id.
      out.write("\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(HTMLEncoder.encode(u_id));
      out.write("\">\n</form>\n</div>\n</div>\n");
   
out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
   
  }

      // Footer is written for every session-backed request, whether or not the update check above
      // passed.
      out.write("\r\n\r\n");

log.debug("Footer.inc");



      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor Co.</a>\n    <br>\n    ");
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(s));
      out.write("\n    <br>\n    ");
      // Shows the expired-support message once the support expiry time, in milliseconds, is
      // earlier than now; otherwise the assistance message.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(s) < System.currentTimeMillis() ?
            I18n.getString(s.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED") :
            I18n.getString(s.getLocale(),"MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

      // Warns once the session user's expiry falls within 30 days: 30 * 24 * 60 * 60 * 1000 =
      // 2,592,000,000 ms. An expiry 10 days ahead minus 30 days lies 20 days in the past, which is
      // below now, so the warning shows; an expiry already past also triggers it.
      long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(s, s.getUserId());
          // warn when the account expires within 30 days
          if (userExpireDate - (30L*24*60*60*1000) < System.currentTimeMillis())
          {

      out.write("<font color=\"red\">");
      out.print(I18n.getString(s.getLocale(),"MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      out.print(s.getUser().getDateFormatter().parse(new Timestamp(userExpireDate)));
      out.write("</font>");

          }

      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Milliseconds since tstart, covering nearly all of the rendering but not the final writes.
      out.print(System.currentTimeMillis()-tstart);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");

    out.write("\r\n\r\n");
    out.write('\n');

} else {
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // Without a session, the top window is replaced by the login page, and last_path carries
      // this request's URL and query string, URL-encoded as UTF-8.
      out.print(contextPath + "/jsp/login/Login.jsp?last_path=" +
          URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
}



    } catch (Throwable t) {
      // SkipPageException is let through silently; for anything else, buffered output is discarded
      // when there is a buffer, and the page context handles the error, sending it to the error
      // page named above.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released on every path, including after errors, as long as the factory
      // was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
