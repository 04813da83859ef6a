/*
 * Renders the HTML page that lists the users below a given user, with a filter selector, a
 * one-field filter editor, a sorted and paged user table, and a footer. _jspService first finds
 * the session, from a "ts-session" cookie or else the TSSESSION parameter. Without a session it
 * writes only a script that sends the browser to the login page. With one, it writes the head,
 * menu, status line and tabs, then builds or reuses the FilterSettings kept in the session as
 * "userfilter". It applies the PAGE, ORDER, field and goPressed parameters, draws the Customizer
 * for the chosen field, fetches a Slider of matching users and prints them. At the end it stores
 * the settings back in the session, so the next request resumes the same filter, field, page and
 * sort.
 */
package com.vallalio.jsp.user.list;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UserListView;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLLinked;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FilterSettings;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.filter.customizer.Customizer;
import com.vallalio.app.filter.customizer.DateCustomizer;
import com.vallalio.app.filter.customizer.ListCustomizer;
import com.vallalio.app.filter.customizer.TextCustomizer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.app.slider.Slider;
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
import java.util.SimpleTimeZone;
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
 * A single servlet whose only request entry point is _jspService; all markup of the included
 * header, menu, tab and footer fragments is written inline there.
 */
public final class View_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Holds the seven include fragments whose markup _jspService writes inline; it is filled once in
   * the static block and never changed afterwards.
   */
  private static Vector _jspx_dependants = new Vector(7);

  static {
    _jspx_dependants.add("/jsp/user/list/../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/list/../../Imports.inc");
    _jspx_dependants.add("/jsp/user/list/../../Header.inc");
    _jspx_dependants.add("/jsp/user/list/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/list/../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/list/../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/list/../../Footer.inc");
	}

  /**
   * Hands the JSP container the static list itself, not a copy, so a caller that modifies it
   * changes what every later call sees.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pass over the request that writes the whole page; nothing is kept between requests except
   * the "userfilter" attribute stored in the session context near the end.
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
	// Registers /jsp/Error.jsp as the error page, asks for no HTTP session, and sets a 131072-byte
	// buffer (128 × 1024) with autoflush on. Because output is buffered, the catch block can still
	// clear unflushed output before forwarding to the error page.
	pageContext = _jspxFactory.getPageContext(this, request, response,
				"/jsp/Error.jsp", false, 131072, true);
	pageContext.getServletContext();
	pageContext.getServletConfig();
	out = pageContext.getOut();
	_jspx_out = out;

	out.write('\n');
	// pageId feeds the title key (PAGE_USERS_LIST), the tab that gets marked selected, and the
	// help topic lookup.
	String pageId = new String ("USERS_LIST");
	out.write('\n');
	out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
	// Each included section below logs a debug marker through this logger, which shows in the log
	// where rendering stopped when a section fails.
	Logger logger = new Logger("JSP");
    // Start time for the response time printed in the footer.
    long start = System.currentTimeMillis();

    String webContext = request.getContextPath();

    SessionContext sessionContext = null;
    // Every request parameter on this page is read through this wrapper, which is built with the
    // configured encoding.
    RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
    // "cookie" unless the session comes from the TSSESSION parameter
    String sessionId="cookie";
    if(request.getCookies()!=null) {
      ListIterator li;
      // The scan ends at the first "ts-session" cookie that resolves to a session; a cookie whose
      // value resolves to nothing lets the scan continue to the next cookie.
      for(li=Arrays.asList(request.getCookies()).listIterator();li.hasNext() && sessionContext==null;) {
        Cookie c = (Cookie) li.next();

        if(c.getName().equals("ts-session")) {
          sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());
          if (sessionContext!=null) sessionContext.setSessionInCookies(true);
        }
      }
    }

    // This is the fallback when no cookie gave a session. sessionId then holds the raw TSSESSION
    // value, which is echoed into every link and hidden field below so that sessions without
    // cookies carry through the following requests.
    if(sessionContext==null) {
        sessionId = rw.getParameter("TSSESSION");
        sessionContext = SessionManager.getInstance().getSessionContext(sessionId);
        if(sessionContext!=null) {
          sessionContext.setSessionInCookies(false);
        }
    }

      // Replaces the bare content type set at the start with one that names the configured
      // encoding. The no-cache headers and an Expires date of 0, the epoch and so always in the
      // past, stop browsers from showing a stale list.
      response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
      response.setHeader("Cache-Control","no-cache");
      response.setHeader("Pragma","no-cache");
      response.setDateHeader ("Expires", 0);
    // Without a session, control skips everything down to the login redirect script after this
    // block.
    if(sessionContext!=null) {
	LinkManager sl = new LinkManager(sessionContext, webContext);
	String actMenu = "";
	String uri = request.getRequestURI();
	// A URI containing "/task/" overrides an earlier "/user/" match, because it is checked second.
	// For example, ".../jsp/user/list/View.jsp" gives "1", which marks the user-management menu
	// cell active.
	if (uri.indexOf("/user/")!=-1) actMenu = "1";
	if (uri.indexOf("/task/")!=-1) actMenu = "2";
	String skinPath = Config.getSkinPath();

    // No task is in scope on this page, so the status block below lists the session user's own
    // prstatus.
    SecuredTaskBean secTask=null;

	out.write("\n\n");
	logger.debug("UserHeader.inc");
	out.write("\n<html>\n");

  // Without an ID parameter the page lists the subordinates of the logged-in user. u is the user
  // whose subordinates are shown, and all tabs and forms carry its id.
  String userId = rw.getParameter("ID", sessionContext.getUserId());
  SecuredUserBean u = new SecuredUserBean(userId, sessionContext);
  UserView userView = new UserViewHTMLLinked(u, webContext, skinPath);
  // Only when the session may update u is the page body written, through the closing brace before
  // the footer. Otherwise the response holds just the opening html tag and the footer.
  if(u.canUpdate()) {
  	out.write('\n');
	logger.debug("Header.inc");
	out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
	out.print(Config.getInstance().getEncoding());
	out.write("\">\n<title>");
	// The title text comes from I18n under "PAGE_" plus pageId, in the session's locale.
	out.print(I18n.getString(sessionContext.getLocale(),"PAGE_"+pageId));
	out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
	out.print(webContext+skinPath);
	out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
	out.print(webContext+skinPath);
	out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
	out.print(webContext);
	out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
	out.print(webContext);
	out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
	out.print(webContext);
	out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
	out.print(webContext);
	out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
	out.print(webContext);
	out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
	out.print(webContext);
	out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
	out.print(webContext);
	out.write("\";\nvar decSep = \"");
	// Passes the locale's decimal separator to client scripts; for example, a German locale yields
	// ','.
	out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
	out.write("\";\nvar WIN_CLOSE_MSG = \"");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE"));
	out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN"));
	// Client-side date picker support. showCalendar reuses one global calendar object, creates it
	// on first use only, and fills the given input field with the chosen date.
	out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
	out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
	out.print(webContext+skinPath);
	out.write("/style.js\"></script>\n\n");
	out.write("\n<script type=\"text/javascript\" src=\"");
	out.print(webContext);
	out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
	out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
	out.write('\n');
	logger.debug("Mainmenu.inc");
	out.write('\n');


  sessionContext.getUserId();
  
	out.write("\n<div class=\"login\">\n");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_LOGGED_INFO"));
	out.write(" <a href=\"");
	// The logged-in user's name links to that user through the LinkManager; the name itself is
	// HTML-encoded before output.
	out.print(sl.getLinkByEvent("/jsp/Mainmenu.inc",sessionContext.getUser().getId()));
	out.write('"');
	out.write('>');
	out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
	out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
	out.print(webContext);
	out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
	// Marks the menu cell matching actMenu as active; on this page the user-management cell is
	// marked.
	out.print(actMenu.equals("1") ? "id=\"active\"" : "");
	out.write(">\n    <a href=\"");
	out.print(sl.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()));
	out.write("\">\n    <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_USER_MANAGEMENT"));
	out.write("\n    </a>\n    </td>\n  <td ");
	out.print(actMenu.equals("2") ? "id=\"active\"" : "");
	out.write(">\n    <a href=\"");
	out.print(sl.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER",""));
	out.write("\">\n    <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_TASK_MANAGEMENT"));
	out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
	out.print(webContext);
	out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
	// The logout link and the other links carry the session id, HTML-encoded, so a session passed
	// by parameter is ended as well.
	out.print(HTMLEncoder.encode(sessionId));
	out.write("\">\n    <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_LOGOUT"));
	out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
	out.print(webContext);
	// Quick-jump form: the number typed into KEY is posted to the task overview, together with the
	// session id.
	out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("\">\n ");
	if (sessionContext!=null) {
	out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
	// The field shows the localized TERM_NUMBER text as a prompt and clears it on first focus, but
	// only while the field still holds exactly that text.
	out.write("\" onfocus=\"if (this.value=='");
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
	out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_GO"));
	out.write("\" name=\"F\">\n");
	}
	out.write("\n</form>\n</td>\n</tr>\n</table>");
	out.write("\n<div class=\"logo\">\n");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_EFFECTIVE_STATUS"));
	out.write(" <b>[");
	// A TreeSet puts the statuses into their natural order and collapses entries that compare
	// equal.
	TreeSet prstatusSet = new TreeSet ();
        if (secTask!=null) {
            prstatusSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, secTask.getId(), sessionContext.getUserId()));
        } else prstatusSet.add(sessionContext.getUser().getPrstatus());

    // Writes ",&nbsp;" only between names, so the statuses A and B print as "A,&nbsp;B" with no
    // trailing separator.
    for(Iterator ps = prstatusSet.iterator();ps.hasNext();) {
      out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)ps.next()).getName())));
        if(ps.hasNext())
            out.print(",&nbsp;");
      }

	out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_FULL_PATH"));
	out.write(":</nobr></div>");
	// Shows the full path of the listed user through the linked user view built above.
	out.print(userView.getFullPath());
	out.write("\n</div>\n<div class=\"task\">\n");
	out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
	out.print(I18n.getString(sessionContext.getLocale(),"PAGE_"+pageId));
	out.write("';\n</script>\n");
	logger.debug("View.inc");
	out.write('\n');
	logger.debug("UserTabs.inc");
	out.write('\n');
	// Always "USERS_LIST" here, so each tab's condition below compares against this page's id to
	// decide which tab gets id=selectedtab.
	String pageName = pageId.toString();
	out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
	out.write("\n  <li ");
	out.print((pageName.equals("USER_OVERVIEW"))?"id=selectedtab":"");
	out.write(">\n  <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(u.getId());
	out.write("\">\n  <span>\n    <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_OVERVIEW"));
	out.write("\n  </span>\n  </a>\n  </li>\n");
	out.write('\n');
	out.write('\n');
	// The user-list tab appears only when u has subordinates and the session may run viewUserList.
	// Each of the other tabs is gated by its own canAction check.
	if(u.hasChildren()&&sessionContext.canAction("viewUserList")){ 
	out.write("\n  <li ");
	out.print((pageName.equals("USERS_LIST"))?"id=selectedtab":"");
	out.write(">\n  <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/list/View.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(u.getId());
	out.write("\">\n  <span>\n  <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_LIST_USERS"));
	out.write("\n  </span>\n  </a>\n  </li>\n");
	}
	out.write('\n');
	if(sessionContext.canAction("viewUserFilterList")){ 
	out.write("\n  <li ");
	out.print((pageName.equals("USER_FILTER_LIST")||pageName.equals("USER_FILTER_EDIT"))?"id=selectedtab":"");
	out.write(">\n  <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(HTMLEncoder.encode(userId));
	out.write("\">\n  <span>\n  <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_FILTERS"));
	out.write("\n  </span>\n  </a>\n  </li>\n");
	}
	if(sessionContext.canAction("viewUser")){ 
	out.write("\n<li ");
	out.print((pageName.equals("VIEW_CURRENT_USER") || pageName.equals("CUSTOMIZE_USER") || pageName.equals("CHANGE_PASSWORD") || pageName.equals("VIEW_USER_ACL") || pageName.equals("VIEW_USER_NOTIFICATION") || pageName.equals("VIEW_USER_SUBSCRIPTION") || pageName.equals("VIEW_USER_PROPERTIES") || pageName.equals("USER_PROPERTIES_EDIT") )?"id=selectedtab":"");
	out.write(">\n       <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(u.getId());
	out.write("\">\n  <span>\n  <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER"));
	out.write("\n  </span>\n  </a>\n  </li>\n");
	}
	out.write('\n');
	out.write('\n');
	if(sessionContext.canAction("viewStatusList")){ 
	out.write("\n  <li ");
	out.print((pageName.equals("STATUS_LIST")||pageName.equals("STATUS_EDIT"))?"id=selectedtab":"");
	out.write(">\n  <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/status/Status.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(u.getId());
	out.write("\">\n  <span>\n  <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_USERSTATUSES"));
	out.write("\n  </span>\n  </a>\n  </li>\n");
	}
	out.write('\n');
	out.write('\n');
	if(sessionContext.canAction("viewTemplateList")){ 
	out.write("\n  <li ");
	out.print((pageName.equals("EMAILTYPE_LIST")||pageName.equals("EMAILTYPE_EDIT"))?"id=selectedtab":"");
	out.write(">\n  <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(u.getId());
	out.write("\">\n  <span>\n  <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_EMAILTEMPLATES"));
	out.write("\n  </span>\n  </a>\n  </li>\n");
	}
	out.write('\n');
	out.write('\n');
	if(sessionContext.canAction("viewRegistrationList")){ 
	out.write("\n  <li ");
	out.print((pageName.equals("REGISTRATION_LIST")||pageName.equals("REGISTRATION_EDIT"))?"id=selectedtab":"");
	out.write(">\n  <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(u.getId());
	out.write("\">\n  <span>\n  <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_REGISTRATION"));
	out.write("\n  </span>\n  </a>\n  </li>\n");
	}
	out.write('\n');
	if(sessionContext.canAction("viewScriptList")){ 
	out.write("\n  <li ");
	out.print((pageName.equals("SCRIPT_EDIT")||pageName.equals("SCRIPT_LIST"))?"id=selectedtab":"");
	out.write(">\n  <a href=\"");
	out.print(webContext);
	out.write("/jsp/user/script/Script.jsp?TSSESSION=");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("&ID=");
	out.print(u.getId());
	out.write("\">\n  <span>\n  <img src=\"");
	out.print(webContext+skinPath);
	out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_SCRIPTS"));
	out.write("\n  </span>\n  </a>\n  </li>\n\n");
	}
	out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
	out.write('\n');
	// Prints the help topic registered for this page id.
	out.print(Help.getHelpTopic(sessionContext,pageId.toString()));
	out.write('\n');

	// The filter currently chosen for this user. It decides which UDF values are offered, whether
	// stored settings can be reused, and which option is preselected.
	String filterId = AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentUserFilterId(sessionContext, userId);

	String field = rw.getParameter("field");
	// choosing the default settings drops the stored filter settings
	if(Null.isNotNull(field)&&field.equals("default")) sessionContext.removeAttribute("userfilter");

	// UDF values of the filter's owner. They supply the extra options in the field selector and
	// the fallback customizers further down.
	Collection udfCollection = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sessionContext, filterId).getOwner().getUDFValues().values();
        
	FilterSettings fSettings = null;
	// The stored settings are reused only when they belong to the same filter and the same listed
	// user. For example, settings saved while viewing user 5 are dropped when user 7 is requested.
	// The "default" removal above runs first, so choosing default always rebuilds from the filter.
	Object o = sessionContext.getAttribute("userfilter");
	if(o!=null) {
	  fSettings = (FilterSettings) o;
	  if(!fSettings.getFilterId().equals(filterId)||!fSettings.getObjectId().equals(userId)) fSettings=null;
	}

	if(fSettings==null) {
    // Fresh settings start from the values saved with the filter for this session.
    UserFValue uFValue = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFValue(sessionContext, filterId).getFValue();

	  fSettings = new FilterSettings(uFValue, userId, filterId);
	}

	// filter by UDF only if the filter needs it and the user has UDF values
    boolean filterUDF = false;
    if(fSettings.getSettings().needFilterUDF()&&u.getUDFValues().size()>0) filterUDF = true;

	// PAGE must parse as an integer. A non-numeric value throws, and the catch block then sends
	// the request to the error page.
	if(rw.paramAvailable("PAGE")) fSettings.setCurrentPage(new Integer(rw.getParameter("PAGE")));
	if(rw.paramAvailable("ORDER")) fSettings.setSortedBy(rw.getParameter("ORDER"));

	out.write("\n\n\n\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th>\n");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_USING_FILTER"));
	out.write("\n</th>\n<td>\n<form name=\"select_filter_form\" method=\"POST\" action=\"");
	out.print(webContext);
	out.write("/jsp/user/list/ChangeUserFilterAction.jsp\" onSubmit=\"return allow(this);\">\n<input type=\"hidden\" name=\"ID\" value=\"");
	out.print(HTMLEncoder.encode(userId));
	out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("\">\n<select name=\"FILTERID\" onchange=\"document.forms['select_filter_form'].submit()\">\n");


    // The TreeSet sorts the user's filters for the selector; choosing one posts to
    // ChangeUserFilterAction at once through onchange.
    ArrayList taskFilterList = 
        AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFilterList(sessionContext, userId);
    String currentFilterId = AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentUserFilterId(sessionContext, userId);
    TreeSet s = new TreeSet (taskFilterList);
    for(Iterator it = s.iterator();it.hasNext();) {
        SecuredFilterBean f2 = (SecuredFilterBean) it.next();
	out.write("\n        <option ");
	out.print(currentFilterId.equals(f2.getId())?"selected":"");
	out.write(" value=\"");
	out.print(f2.getId());
	out.write('"');
	out.write('>');
	out.print(Null.stripNullHtml(HTMLEncoder.encode(f2.getName())));
	out.write("</option>\n");
    }
	// customForm posts back to this same page, so the chosen field, the customizer inputs and
	// goPressed come back in the next request.
	out.write("\n</select></form>\n</td>\n</tr>\n<tr>\n<form name=\"customForm\" method=\"POST\" action=\"");
	out.print(webContext);
	out.write("/jsp/user/list/View.jsp\" onsubmit=\"return validate(this);\">\n<th>\n");
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_PARAMETER"));
	out.write("\n<input type=\"hidden\" name=\"ID\" value=\"");
	out.print(HTMLEncoder.encode(userId));
	out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
	out.print(HTMLEncoder.encode(sessionId));
	// goPressed stays "false" unless the Go button's onClick sets it to "true". Changing the field
	// through the select's onchange therefore submits with "false".
	out.write("\">\n<input type=\"hidden\" id=\"goPressedId\" name=\"goPressed\" value=\"false\">\n");


	// When Go was pressed, new criteria start at page 0. This runs after the PAGE parameter was
	// applied, so it overrides that value.
	if(rw.getParameter("goPressed")!=null&&rw.getParameter("goPressed").equals("true")) {
	  fSettings.setCurrentPage(0);
	}

	// No field parameter and none stored gives "default"; a field parameter always wins; otherwise
	// the stored field is kept. For example, choosing user_email saves it, and a later slider
	// link, which carries no field, keeps user_email.
	if(Null.isNull(field)&&fSettings.getFieldId()==null)
		fSettings.setFieldId("default");
	else
	if(Null.isNotNull(field))
		fSettings.setFieldId(field);

	String fieldId = fSettings.getFieldId();

	out.write("\n</th>\n<td>\n<table border=0 cellpadding=0 cellspacing=0>\n<tr>\n<td>\n<select name=\"field\" onchange=\"document.forms['customForm'].submit()\">\n        <option value=\"default\" ");
	// Each fixed option is marked selected when its value equals the resolved fieldId.
	out.print(("default".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_DEFAULT_SETTINGS"));
	out.write("</option>\n    <optgroup id=\"taskset\" label=\"");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_USER_SETTINGS"));
	out.write("\">\n        <option value=\"");
	out.print("user_login");
	out.write('"');
	out.write(' ');
	out.print(("user_login".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_LOGIN"));
	out.write("</option>\n        <option value=\"");
	out.print("user_name");
	out.write('"');
	out.write(' ');
	out.print(("user_name".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_USER_NAME"));
	out.write("</option>\n        <option value=\"");
	out.print("user_company");
	out.write('"');
	out.write(' ');
	out.print(("user_company".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_COMPANY"));
	out.write("</option>\n        <option value=\"");
	out.print("user_status");
	out.write('"');
	out.write(' ');
	out.print(("user_status".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_USER_STATUS"));
	out.write("</option>\n        <option value=\"");
	out.print("user_email");
	out.write('"');
	out.write(' ');
	out.print(("user_email".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_EMAIL"));
	out.write("</option>\n        <option value=\"");
	out.print("user_tel");
	out.write('"');
	out.write(' ');
	out.print(("user_tel".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_PHONE"));
	out.write("</option>\n        <option value=\"");
	out.print("user_expiredate");
	out.write('"');
	out.write(' ');
	out.print(("user_expiredate".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_EXPIRE_DATE"));
	out.write("</option>\n        <option value=\"");
	out.print("user_locale");
	out.write('"');
	out.write(' ');
	out.print(("user_locale".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_LOCALE"));
	out.write("</option>\n        <option value=\"");
	out.print("user_timezone");
	out.write('"');
	out.write(' ');
	out.print(("user_timezone".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_TIME_ZONE"));
	out.write("</option>\n        <option value=\"");
	out.print("user_childcount");
	out.write('"');
	out.write(' ');
	out.print(("user_childcount".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_SUBORDINATED_USERS_AMOUNT"));
	out.write("</option>\n        <option value=\"");
	out.print("user_childallowed");
	out.write('"');
	out.write(' ');
	out.print(("user_childallowed".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_ALLOWED_USERS_AMOUNT"));
	out.write("</option>\n        <option value=\"");
	out.print("user_emailtype");
	out.write('"');
	out.write(' ');
	out.print(("user_emailtype".equals(fieldId)) ? "selected" : "");
	out.write('>');
	out.print(I18n.getString(sessionContext.getLocale(),"TERM_EMAIL_TYPE_DEFAULT"));
	out.write("</option>\n\n    ");
	        // UDF options follow the fixed fields inside the same group, each with the UDF id as
	        // its value and its encoded caption as its text.
	        for (Iterator ud=udfCollection.iterator();ud.hasNext(); )
	        {
	            SecuredUDFValueBean secUdf = (SecuredUDFValueBean) ud.next();
  	out.write("\n            <option value=\"");
	out.print(secUdf.getId());
	out.write('"');
	out.write(' ');
	out.print(secUdf.getId().equals(fieldId)?"selected":"");
	out.write('>');
	out.print(HTMLEncoder.encode(secUdf.getCaption()));
	out.write("</option>\n            ");
	        }
	out.write("\n    </optgroup>\n</select>\n</td>\n");


	/* ------------------- USER SETTINGS --------------------- */
        Customizer customizer;
	// Each branch builds the Customizer for the chosen field. It hands the request and the
	// settings to setFilter, then to addUse, and only then calls drawInput, whose HTML is printed
	// into the form row.
	if (fieldId.equals("user_name")) {
		customizer = new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_USER_NAME"), UserFValue.NAME, "user_name", false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, webContext+skinPath+"/cssimages/ico.calendar.gif"));
	}
	else if (fieldId.equals("user_email")) {
		customizer = new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_EMAIL"), UserFValue.EMAIL, "user_email", false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_status")) {
    	// The status list maps each viewable prstatus id to its HTML-encoded name; this map is
    	// what the list customizer offers.
    	ArrayList allowedPrstatuses = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getViewablePrstatusList(sessionContext);
		HashMap prstatusesList = new HashMap ();
		for(Iterator i=allowedPrstatuses.iterator();i.hasNext();) {
        	SecuredPrstatusBean secPrs = (SecuredPrstatusBean) i.next();
			prstatusesList.put(secPrs.getId(), HTMLEncoder.encode(secPrs.getName()));
        }
		customizer = new ListCustomizer(prstatusesList, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_USER_STATUS"), UserFValue.PRSTATUS, "user_status", true, false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_company")) {
		customizer = new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_COMPANY"), UserFValue.COMPANY, "user_company", false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_childcount")) {
		customizer = new TextCustomizer(6, I18n.getString(sessionContext.getLocale(),"MSG_SUBORDINATED_USERS_AMOUNT"), UserFValue.CHILDCOUNT, "user_childcount", false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_childallowed")) {
		customizer = new TextCustomizer(6, I18n.getString(sessionContext.getLocale(),"MSG_ALLOWED_USERS_AMOUNT"), UserFValue.CHILDALLOWED, "user_childallowed", false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_tel")) {
		customizer = new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_PHONE"), UserFValue.TEL, "user_tel", false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_expiredate")) {
    customizer = new DateCustomizer(I18n.getString(sessionContext.getLocale(),"TERM_EXPIRE_DATE"), UserFValue.EXPIREDATE,  "user_expiredate", sessionContext.getUser().getDateFormatter(), false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_timezone")) {
          HashMap h = new HashMap ();
          // Lists every time zone id known to the JVM. Each id is both the key and the shown text.
          String ids[] = SimpleTimeZone.getAvailableIDs();
          Arrays.sort(ids);
          for (int i=0; i<ids.length; i++)
             h.put(ids[i].toString(), ids[i].toString());
          customizer = new ListCustomizer(h, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_TIME_ZONE"), UserFValue.TIMEZONE, "user_timezone", true, false);
          customizer.setFilter(sessionContext, rw, fSettings.getSettings());
          customizer.addUse(fSettings.getSettings());
          out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_locale")) {
          HashMap h = new HashMap ();
          // Keys are locale strings such as "en_US"; the shown text is the locale's display name
          // in the session user's own locale.
          Locale avLoc[] = DateFormatter.getAvailableLocales();
          for (int i=0; i<avLoc.length; i++)
             h.put(avLoc[i].toString(), avLoc[i].getDisplayName(DateFormatter.toLocale(sessionContext.getLocale())));
          customizer = new ListCustomizer(h, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_LOCALE"), UserFValue.LOCALE, "user_locale", true, false);
          customizer.setFilter(sessionContext, rw, fSettings.getSettings());
          customizer.addUse(fSettings.getSettings());
          out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_login")) {
		customizer = new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_LOGIN"), UserFValue.LOGIN, "user_login", false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else if (fieldId.equals("user_emailtype")) {
    // Only the email types available for the listed user are offered, mapped from id to encoded
    // name.
    ArrayList userEmailTypeList = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getAvailableEmailTypeList(sessionContext, u.getId());
		HashMap emailTypes = new HashMap();
    for(Iterator i=userEmailTypeList.iterator();i.hasNext();) {
      SecuredEmailTypeBean et = (SecuredEmailTypeBean) i.next();
      emailTypes.put(et.getId(), HTMLEncoder.encode(et.getName()));
    }
		customizer = new ListCustomizer(emailTypes, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_EMAIL_TYPE_DEFAULT"), UserFValue.EMAILTYPE, "user_emailtype", true, false);
		customizer.setFilter(sessionContext, rw, fSettings.getSettings());
		customizer.addUse(fSettings.getSettings());
		out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
	}
	else {
              // Any other fieldId is looked up among the owner's UDF values. An input is drawn
              // only for the UDF whose id equals fieldId; when none matches, the row gets no
              // input.
              TreeSet udfs = new TreeSet ( udfCollection);
              for (Iterator i = udfs.iterator(); i.hasNext();) {
            	SecuredUDFValueBean udf = (SecuredUDFValueBean) i.next();
		if (fieldId.equals(udf.getId())) {
			customizer = udf.getCustomizer(udf.getId(), false);
			customizer.setFilter(sessionContext, rw, fSettings.getSettings());
			customizer.addUse(fSettings.getSettings());
			out.println(customizer.drawInput(sessionContext, fSettings.getSettings(), webContext, skinPath));
		}

	}
        }

	out.write("\n</tr>\n</table>\n</td>\n</tr>\n</table>\n</div>\n<div class=\"controls\">\n<input type=\"submit\" class=\"iconized\" value=\"");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_GO"));
	// The Go button sets goPressed to "true" before submitting, which resets the list to page 0 on
	// the next request.
	out.write("\" name=\"F\" onClick=\"document.getElementById('goPressedId').value='true';\">\n</div>\n</form>\n\n\n\n\n\n");

	/* ------------------ FILTER USER SET --------------------- */


    Slider s2 = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserList(
        sessionContext, userId, (UserFValue) fSettings.getSettings(), fSettings.getCurrentPage(), filterUDF, fSettings.getSortedBy());
	s2.setPage(fSettings.getCurrentPage());

	// Rows come from getCol(), while the filtered total printed below uses getList().size().
	ArrayList userList = s2.getCol();

	DateFormatter formatter = sessionContext.getUser().getDateFormatter();

	// Renders the header line and one table line per user for the listed user and the current
	// filter.
	UserListView ulv = new UserListView (u, filterId, userList, webContext, skinPath);



	out.write("\n\n\n\n\n\n");
 // With no matching users, only a localized message is shown, with no delete form and no slider.
 if (!userList.isEmpty()) { 
	out.write("\n\n    <form name=cform method=\"POST\" action=\"");
	out.print(webContext);
	out.write("/jsp/user/list/ListAction.jsp\" onSubmit=\"return allow(this);\">\n                        <div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n\n        <INPUT type=\"hidden\" name=\"ID\" value=\"");
	out.print(HTMLEncoder.encode(userId));
	out.write("\">\n        <input type=hidden name=\"TSSESSION\" value=\"");
	out.print(HTMLEncoder.encode(sessionId));
	out.write("\">\n");

        // The header line receives the current sort, so its column links can reflect the active
        // order.
        out.println(ulv.getHeaderLine(webContext, fSettings.getSortedBy()));
         
         for(Iterator js=userList.iterator();js.hasNext();) {
             SecuredUserBean t = (SecuredUserBean) js.next();
        	// Each row is formatted with the session user's date formatter.
        	out.println(ulv.getLine(formatter, t));
                
        }

	out.write("\n</table>\n        </div>\n");
 // The delete button needs both the deleteUser action and the view's own delete flag.
 if (sessionContext.canAction("deleteUser") && ulv.isShowDeleteFlag()){ 
	out.write("\n\n<div class=\"controls\">\n        <input type=\"submit\"  class=\"iconized\" \n                                value=\"");
	out.print(I18n.getString(sessionContext.getLocale(),"BUTTON_DELETE"));
	out.write("\"\n                name=\"DELETE\">\n</div>\n        ");

            }

	out.write("\n</form>\n\n<div class=\"tabscombo\">\n");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_USERS_TOTAL"));
	out.write(":&nbsp;");
	// The first figure is all subordinates of u, the second is those matching the filter. For
	// example, 40 subordinates with 12 matches print as "…: 40, …: 12".
	out.print(u.getTotalChildrenCount());
	out.write(",&nbsp;");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_FILTERED_USERS"));
	out.write(":&nbsp;");
	out.print(new Integer(s2.getList().size()));
	out.write("\n</div>\n        ");
	// Slider links carry only the session and ID. The filter, field and sort come back from the
	// session copy stored just below, and the page number comes from the PAGE parameter.
	out.print(s2.drawSlider(webContext+"/jsp/user/list/View.jsp?TSSESSION="+sessionId+"&ID="+userId));
	out.write('\n');
 } else { 
	out.write("\n        <center>");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_EMPTY_USER_LIST"));
	out.write("</center>\n");
 } 
	out.write("\n</div>\n");

// Saves the settings after this request's parameters were applied, so paging and sorting links
// resume them. The saved settings are reused only while the filter and user stay the same.
sessionContext.setAttribute("userfilter", fSettings);

	out.write('\n');
	out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
  }
	out.write("\r\n\r\n");
	logger.debug("Footer.inc");
	out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Vendor Inc.</a>\n    <br>\n    ");
	// The footer shows version text, plus a support line chosen by comparing the support expiry
	// time with the current time.
	out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
	out.write("\n    <br>\n    ");
	out.print((AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)< System.currentTimeMillis()) ? I18n.getString(sessionContext.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(sessionContext.getLocale(),"MSG_ASSISTANCE_INFO"));
	out.write("\n    <br>");
	// Expiry time of the logged-in account in milliseconds. The threshold 2592000000 equals 30 ×
	// 86,400,000 ms. An expiry 10 days away falls inside it and shows the warning; an expiry that
	// has already passed shows it too.
	long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
        // warn 30 days before the account expires
        if (expireDate-2592000000L<System.currentTimeMillis()) {
	out.write("<font color=\"red\">");
	out.print(I18n.getString(sessionContext.getLocale(),"MSG_WILL_EXPIRE"));
	out.write("&nbsp;");
	// Turns the expiry Timestamp into the printed text, using the session user's date formatter.
	out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
	out.write("</font>");
}
	out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
	// Elapsed milliseconds since the start of the request.
	out.print(System.currentTimeMillis()-start);
	out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
	out.write("\r\n\r\n");
	out.write('\n');
	out.write('\n');
	// Returning here keeps the login redirect script below out of pages that have a session.
	return;
}
	// No session was found: the top window is sent to Login.jsp. last_path carries the request URL
	// plus "?" and the query string, URL-encoded as UTF-8, so login can return to this page.
	out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
	out.print(webContext+"/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
	out.write("');\n            </script>\n        ");
	} catch (Throwable t) {
		// A SkipPageException ends the page quietly. Any other throwable clears the still-buffered
		// output and is passed to the error page registered at the start.
		if (!(t instanceof SkipPageException)){
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		}
	} finally {
		// The page context is released on every path, including returns and exceptions.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
