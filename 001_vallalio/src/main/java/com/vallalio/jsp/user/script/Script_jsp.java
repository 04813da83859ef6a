/*
 * Renders a user's script list page. It resolves the session from a "ts-session" cookie or a
 * TSSESSION request parameter, and writes a client-side redirect to the login page when neither
 * resolves. Otherwise it writes the head, main menu, user tabs and a form listing the scripts
 * available to the chosen user, with inline edit fields, copy links, delete checkboxes and an
 * add-new row, then a footer. The form posts to ScriptAction.jsp with field names that carry each
 * script's id. All state lives in local variables of _jspService, and each section's output
 * depends on sessionContext.canAction checks and the bean's canUpdate.
 */
package com.vallalio.jsp.user.script;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredScriptTypeBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.ListIterator;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * Display this user's scripts and Add new.
 */
public final class Script_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of the included fragments whose content is written inline below; the container reads
   * them through getDependants to decide whether this page is out of date.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // The initial capacity of 8 matches the eight paths added just below.
    _jspx_dependants = new java.util.Vector(8);
    _jspx_dependants.add("/jsp/user/script/../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/script/../../Imports.inc");
    _jspx_dependants.add("/jsp/user/script/../../Header.inc");
    _jspx_dependants.add("/jsp/user/script/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/script/../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/script/ScriptSubMenu.inc");
    _jspx_dependants.add("/jsp/user/script/../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/script/../../Footer.inc");
  }

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Because the parameter is typed String, String.valueOf resolves to the Object overload, so a
   * null value is written as the four letters "null" (HTML-encoded) rather than throwing. The
   * method is used for every request-derived value placed into attributes and query strings.
   */
  private static String encodeValue(String value) {
    return HTMLEncoder.encode(String.valueOf(value));
  }

  /**
   * Builds the whole response in one pass: session lookup, then either the full page or a login
   * redirect, all inside one try so any failure reaches the error page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments: error page "/jsp/Error.jsp", no HTTP session needed, a buffer of 131072 bytes
      // (128 × 1024) and autoflush on. The large buffer is what lets the catch block clear partial
      // output before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

	// ACTION drives the title key ("PAGE_SCRIPT_LIST"), which user tab and sub-tab are marked
	// selected, and the help topic looked up further down.
	String ACTION = new String("SCRIPT_LIST");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	// посчитать время отдачи страницы
	Logger log=new Logger("JSP");
	// Start time in milliseconds; the footer subtracts it from the current time to print the
	// response time.
	long start=System.currentTimeMillis();
	String prefix=request.getContextPath();

	SessionContext sessionContext=null;
	// Wraps the request so parameters are decoded with the configured encoding; its two-argument
	// getParameter supplies a default when a parameter is absent.
	RequestWrapper req=new RequestWrapper(request, Config.getInstance().getEncoding());
        
        // Keeps the literal "cookie" when the session comes from a cookie, and that literal is
        // what the links and hidden fields below then carry as TSSESSION.
        String TSSESSION="cookie";
        if (request.getCookies()!=null) {
            // Scans cookies in order and stops at the first "ts-session" cookie whose value
            // resolves to a session, so a stale cookie earlier in the list does not block a later
            // valid one.
            ListIterator li=java.util.Arrays.asList(request.getCookies()).listIterator();
            while (li.hasNext() && sessionContext==null) {
                Cookie c=(Cookie)li.next();
                if (c.getName().equals("ts-session")) {
                    sessionContext=SessionManager.getInstance().getSessionContext(c.getValue());
                    if (sessionContext!=null) sessionContext.setSessionInCookies(true);
                }
            }
        }
        // Falls back to the TSSESSION parameter only when no cookie matched; if this also yields
        // null, the page writes the login redirect in the final else branch.
        if (sessionContext==null) {
            TSSESSION = req.getParameter("TSSESSION");
            sessionContext=SessionManager.getInstance().getSessionContext(TSSESSION);
            if (sessionContext!=null) sessionContext.setSessionInCookies(false);
        }

	// Replaces the content type set earlier so the charset matches the encoding used to decode
	// parameters. The three headers that follow disable caching, with Expires set to time zero.
	response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
	response.setHeader("Cache-Control", "no-cache");
	response.setHeader("Pragma", "no-cache");
	response.setDateHeader("Expires", 0);

	if(sessionContext!=null) {
            LinkManager lm=new LinkManager(sessionContext, prefix);
            String requestHeader=request.getRequestURI();
            int menutab=0;
            // "/task/" is tested second, so a URI containing both segments gets tab 2; this page's
            // path contains only "/user/", giving 1.
            if (requestHeader.indexOf("/user/")!=-1) menutab=1;
            if (requestHeader.indexOf("/task/")!=-1) menutab=2;
            String skin=Config.getSkinPath();
            // Stays null on this page, so the effective-status block below falls through to the
            // user's own status.
            SecuredTaskBean secChain=null;

      out.write('\n');
      out.write('\n');
 // include file="../UserHeader.inc" 
	log.debug("UserHeader.inc");

      out.write("\n<html>\n");

		// Selects whose scripts are shown; without an ID parameter it defaults to the logged-in
		// user's id.
		String ID = req.getParameter("ID", sessionContext.getUserId());
		SecuredUserBean sub=new SecuredUserBean(ID, sessionContext);
		com.vallalio.view.UserView pg=new com.vallalio.view.UserViewHTMLLinked(sub, prefix, skin);
		// Gates everything up to the footer. When the current session may not update this user,
		// only the opening html tag and the footer are written.
		if (sub.canUpdate()) {
		
      out.write('\n');
 // include file="../../Header.inc" 
	log.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"PAGE_"+ACTION));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(prefix + skin);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(prefix + skin);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(prefix);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(prefix);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(prefix);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(prefix);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(prefix);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(prefix);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(prefix);
      out.write("\";\nvar decSep = \"");
      // Gives client scripts the decimal separator of the session locale, for example ',' for a
      // locale that writes 3,5.
      out.print(new java.text.DecimalFormatSymbols(com.vallalio.tools.formatter.DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(prefix + skin);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(prefix);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');
 // include file="../../Mainmenu.inc" 
	log.debug("Mainmenu.inc");

      out.write('\n');
      sessionContext.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // Links the user's name through LinkManager, which is built from the session and context
      // path rather than from a hand-written query string.
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
      out.write("\">");
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(prefix);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Marks the menu cell for the section the request URI belongs to.
      out.print( menutab==1 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print( menutab==2 ? "id=\"active\"" : "");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(prefix );
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("\">\n    <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(prefix );
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(encodeValue(TSSESSION));
      out.write("\">\n ");
  // The hidden TSSESSION field above carries the session into the quick number lookup posted to
  // TaskOverview.jsp.
  if (sessionContext!=null) {  
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
      out.write("\" onfocus=\"if (this.value=='");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_GO"));
      out.write("\" name=\"F\">\n");
  } 
      out.write("\n</form>\n</td>\n</tr>\n</table>");

      out.write("\n<div class=\"logo\">\n");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_EFFECTIVE_STATUS"));

      out.write(" <b>[");
 // A TreeSet sorts and de-duplicates the statuses, which are then joined with ",&nbsp;"; two
 // statuses A and B print as "A,&nbsp;B" inside the brackets.
 java.util.TreeSet ts=new java.util.TreeSet();
    if (secChain!=null) {
        // Would list every status allowed for the user within the given task when a task is in
        // context.
        ts.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, secChain.getId(), sessionContext.getUserId()));
    } else {
        ts.add(sessionContext.getUser().getPrstatus());
    }

	java.util.Iterator li2=ts.iterator();
	while (li2.hasNext()) {
                SecuredPrstatusBean prstatus=(SecuredPrstatusBean)li2.next();
		out.print(Null.stripNullHtml(HTMLEncoder.encode(prstatus.getName())));
	        if (li2.hasNext()) {
			out.print(",&nbsp;");
		}
	}

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(pg.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");

      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"PAGE_"+ACTION));
      out.write("';\n</script>\n");
 // The whole tab and content area is written only when the session may view script lists; the
 // matching brace closes just before the shadow div.
 if (sessionContext.canAction("viewScriptList")) {  
      out.write('\n');
      out.write('\n');
	log.debug("Script.inc");
      out.write('\n');
      out.write('\t');
 // include file="../UserTabs.inc" 
	log.debug("UserTabs.inc");

      out.write('\n');

	// Copies ACTION so the shared tab markup can compare against it; with "SCRIPT_LIST" only the
	// scripts tab gets id=selectedtab.
	String tab=ACTION.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print(tab.equals("USER_OVERVIEW") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(prefix);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');
 // The users list tab appears only when the viewed user has child users and the session may view
 // user lists.
 if (sub.hasChildren() && sessionContext.canAction("viewUserList")) {  
      out.write("\n  <li ");
      out.print(tab.equals("USERS_LIST") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (sessionContext.canAction("viewUserFilterList")) {  
      out.write("\n  <li ");
      out.print(tab.equals("USER_FILTER_LIST") || tab.equals("USER_FILTER_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(encodeValue(ID));
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
 if (sessionContext.canAction("viewUser")) {  
      out.write("\n<li ");
      out.print(tab.equals("VIEW_CURRENT_USER") || tab.equals("CUSTOMIZE_USER") || tab.equals("CHANGE_PASSWORD") || tab.equals("VIEW_USER_ACL") ||
  tab.equals("VIEW_USER_NOTIFICATION") || tab.equals("VIEW_USER_SUBSCRIPTION") ||
 tab.equals("VIEW_USER_PROPERTIES") || tab.equals("USER_PROPERTIES_EDIT") ? "id=selectedtab" : "");
      out.write(">\n       <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sessionContext.canAction("viewStatusList")) {  
      out.write("\n  <li ");
      out.print(tab.equals("STATUS_LIST") || tab.equals("STATUS_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sessionContext.canAction("viewTemplateList")) {  
      out.write("\n  <li ");
      out.print(tab.equals("EMAILTYPE_LIST") || tab.equals("EMAILTYPE_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sessionContext.canAction("viewRegistrationList")) {  
      out.write("\n  <li ");
      out.print(tab.equals("REGISTRATION_LIST") || tab.equals("REGISTRATION_EDIT") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (sessionContext.canAction("viewScriptList")) {  
      out.write("\n  <li ");
      out.print(tab.equals("SCRIPT_EDIT") || tab.equals("SCRIPT_LIST") ? "id=selectedtab" : "");
      out.write(">\n  <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(prefix + skin);
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');
 
	// Script types for the add-new selector; read once here and used only when the create row is
	// written.
	java.util.ArrayList tstypeList = AdapterManager.getInstance().getSecuredScriptAdapterManager().getScriptTypeList(sessionContext);
	// Cached because the header cell, every row's delete cell, the filler cell in the add-new row
	// and the Delete button all test the same flag, which keeps the table's column count
	// consistent.
	boolean canDeleteScript = sessionContext.canAction("deleteScript");

      out.write('\n');
      out.write('\n');

	//Getting request parameters
	String SCRIPT_ID = req.getParameter("SCRIPT_ID");

	java.util.TreeSet hs=new java.util.TreeSet();
	// The TreeSet sorts the available scripts by their natural order and drops any that compare
	// equal, so res is a sorted, duplicate-free list.
	hs.addAll(AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(sessionContext, sub.getId()));
	java.util.ArrayList res = new java.util.ArrayList(hs);

	SecuredScriptBean sc = null;
	if(Null.isNotNull(SCRIPT_ID)) {
		// An explicit id is looked up directly, so it need not be in res; if it is not, no table
		// row is marked as selected.
		sc = AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(sessionContext, SCRIPT_ID);
	} else {
		// Without an id the first script in sorted order becomes current, and SCRIPT_ID is set so
		// the links and hidden field below carry it.
		if( (res!=null) && (!res.isEmpty()) ) {
			sc = (SecuredScriptBean) res.get(0);
                        SCRIPT_ID=sc.getId();
		}
	}

      out.write("\n<div class=\"text\">\n");
 if (sc!=null) { 
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_CURRENT_SCRIPT_IS"));
      out.write(" <b>");
      out.print(HTMLEncoder.encode(sc.getName()));
      out.write("</b>\n    ");
  } 
      out.write("\n</div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
 // include file="ScriptSubMenu.inc" 

 if(sessionContext.canAction("viewScriptList")) { 
      out.write("\n<li ");
      out.print(ACTION.equals("SCRIPT_LIST") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(prefix );
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("&SCRIPT_ID=");
      out.print(encodeValue(SCRIPT_ID));
      out.write("\">\n  <span>\n\t");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_LIST"));
      out.write("\n  </span>\n\t    </a>\n</li>\n");
 }

      out.write('\n');

// The Edit sub-tab needs a current script, so with an empty list only the List sub-tab is shown.
if(sc!=null && sessionContext.canAction("viewScript")) { 

      out.write("\n<li ");
      out.print(ACTION.equals("SCRIPT_EDIT") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(prefix );
      out.write("/jsp/user/script/edit/EditScript.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("&SCRIPT_ID=");
      out.print(encodeValue(SCRIPT_ID));
      out.write("\">\n  <span>\n  \t");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_EDIT"));
      out.write("\n  </span>\n\t\t\t    </a>\n</li>\n");
 } 
      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\t');
      // Writes the help text for this page's ACTION ahead of the form.
      out.print(com.vallalio.app.Help.getHelpTopic(sessionContext, ACTION.toString()));
      out.write("\n    <form action=\"");
      out.print(prefix);
      out.write("/jsp/user/script/ScriptAction.jsp\" name=\"cform\" method=\"post\" alt=\"checkunload\" onsubmit=\"");
 // Submission first runs a client-side validate function on the form; submission proceeds only
 // when it returns true.
 String submitEvent = "return validate(this);"; 
      out.print(submitEvent);
      out.write("\">\n\t\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(encodeValue(ID));
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(encodeValue(TSSESSION));
      // Posts the current script id so the action page knows which script remained selected.
      out.write("\">\n<input type=\"hidden\" name=\"SCRIPT_ID\" value=\"");
      out.print(encodeValue(SCRIPT_ID));
      out.write("\">\n<tr>\n        <th width='5%'>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_SELECT"));
      out.write("</th>\n        <th>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_NAME"));
      out.write("</th>\n        <th>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_DESCRIPTION"));
      out.write("</th>\n        <th>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_TYPE"));
      out.write("</th>\n\n\n        <th>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_OWNER"));
      out.write("</th>\n\t\t");
// Adds a delete column header whose checkbox toggles every row checkbox in the "delete1" group.
if(canDeleteScript) { 
      out.write("\n        <th width=\"5%\" nowrap style=\"white-space:nowrap\">");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_DELETE"));
      out.write(" <input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'delete1')\"></th>\n\t\t");
}
      out.write("\n</tr>\n\n");

	Iterator itr =res.iterator();
	while (itr.hasNext()) {
		SecuredScriptBean tmpSc = (SecuredScriptBean)itr.next();
		boolean switchToEdit = false;
		// A row becomes editable only when both the script itself allows update and the session
		// may edit scripts; otherwise its name and description are shown as text.
		if (tmpSc.canUpdate() && sessionContext.canAction("editScript")) switchToEdit = true;

		boolean editMode = switchToEdit;

		// Ensures that, when no id was chosen earlier, the first row becomes the selected one.
		if (SCRIPT_ID == null)
				   SCRIPT_ID = tmpSc.getId();

      out.write('\n');
      out.write('\n');
 // The selected row shows a plain marker icon; every other row links back to this page with its
 // own SCRIPT_ID, which is how the user changes the current script.
 if (tmpSc.getId().equals(SCRIPT_ID)) { 
      out.write("\n        <tr class=\"selected\">\n        <td><nobr>\n                <a href=\"#\"><IMG name=\"s");
      out.print(tmpSc.getId());
      out.write("\"\n                src=\"");
      out.print(prefix+skin);
      out.write("/cssimages/ico.selected.gif\" alt=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_CURRENT"));
      out.write("\" title=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_CURRENT"));
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(tmpSc.getId());
      out.write("','','");
      out.print(prefix+skin);
      out.write("/cssimages/ico.selected.h.gif',1)\"></a>\n                ");
 if (sessionContext.canAction("copyScript")) { 
      out.write("\n\n                <a  href=\"");
      out.print(prefix );
      out.write("/jsp/user/script/ScriptCopyAction.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&CURRENTSCRIPT_ID=");
      // Copy links send both the current selection (CURRENTSCRIPT_ID) and the script to copy
      // (SCRIPT_ID), so the two may differ on non-selected rows.
      out.print(encodeValue(SCRIPT_ID));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("&SCRIPT_ID=");
      out.print(tmpSc.getId());
      out.write("\"><IMG\n                src=\"");
      out.print(prefix+skin);
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_COPY"));
      out.write("\" title=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_COPY"));
      out.write("\"\n                border=\"0\"></a>\n\n                ");
 } 
      out.write("\n        </nobr></td>\n");
 } else { 
      out.write("\n        <tr>\n        <td><nobr>\n                <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("&SCRIPT_ID=");
      out.print(tmpSc.getId());
      out.write("\"><IMG name=\"s");
      out.print(tmpSc.getId());
      out.write("\"\n                src=\"");
      out.print(prefix+skin);
      out.write("/cssimages/ico.radio.gif\" alt=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_SELECT"));
      out.write("\" title=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_SELECT"));
      out.write("\"\n                border=\"0\"\n              onMouseOut=\"MM_swapImgRestore()\"\nonMouseOver=\"MM_swapImage('s");
      out.print(tmpSc.getId());
      out.write("','','");
      out.print(prefix+skin);
      out.write("/cssimages/ico.radio.h.gif',1)\"></a>\n                ");
 if (sessionContext.canAction("copyScript")) { 
      out.write("\n                <a href=\"");
      out.print(prefix );
      out.write("/jsp/user/script/ScriptCopyAction.jsp?TSSESSION=");
      out.print(encodeValue(TSSESSION));
      out.write("&CURRENTSCRIPT_ID=");
      out.print(encodeValue(SCRIPT_ID));
      out.write("&ID=");
      out.print(sub.getId());
      out.write("&SCRIPT_ID=");
      out.print(tmpSc.getId());
      out.write("\"><IMG\n                src=\"");
      out.print(prefix+skin);
      out.write("/cssimages/ico.copy.gif\" alt=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_COPY"));
      out.write("\" title=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_COPY"));
      out.write("\"\n                border=\"0\"></a>\n                ");
 } 
      out.write("\n        </nobr></td>\n");
 } 
      out.write("\n<td>\n");
 if (editMode==false) { 
      out.write("\n                ");
      out.print(HTMLEncoder.encode(tmpSc.getName()));
      out.write('\n');
} else { 
      out.write("\n                <input maxlength='200' type=\"text\" name=\"");
      // Field names are suffixed with the script id, so a script with id 42 posts NAME42 and
      // DESCRIPTION42; this is how one form saves several rows at once.
      out.print("NAME"+tmpSc.getId());
      out.write("\"  value=\"");
      out.print(HTMLEncoder.encode(tmpSc.getName()));
      out.write("\">\n");
}
      out.write("\n</td>\n<td>\n");
 if (editMode==false) { 
      out.write("\n                ");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(tmpSc.getDescription())));
      out.write('\n');
 } else { 
      out.write("\n                <input maxlength='2000' type=\"text\" name=\"");
      out.print("DESCRIPTION"+tmpSc.getId());
      out.write("\"  value=\"");
      out.print(Null.stripNullText(HTMLEncoder.encode(tmpSc.getDescription())));
      out.write("\">\n");
}
      out.write("\n\n</td>\n<td>\n                ");
      out.print(tmpSc.getScriptTypeName());
      out.write("\n</td>\n\n\n<td>\n        ");
      // The owner is shown through the same user view that builds the full path, so names are
      // formatted the same way in both places.
      out.print(pg.getView(tmpSc.getOwner()).getName());
      out.write("\n</td>\n\t");
 if(canDeleteScript) { 
      out.write("\n<td>\n");
 // The current script and scripts the session cannot update get no checkbox, so a delete post
 // cannot include the script that is being displayed.
 if (!tmpSc.getId().equals(SCRIPT_ID) && tmpSc.canUpdate()) { 
      out.write("\n                <center><input type=\"checkbox\" name=\"DELSCRIPT_ID\" quickCheckboxSelectGroup=\"delete1\" value=\"");
      out.print(tmpSc.getId());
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
 // The add-new row posts SCRIPT_NAME, SCRIPT_DESCRIPTION and SCRIPT_TYPE alongside the per-row
 // fields; its input lengths match the 200 and 2000 limits of the edit inputs.
 if (sessionContext.canAction("createScript")) { 
      out.write("\n        <tr class=\"new\">\n        <td>");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"TERM_ADD_NEW"));
      out.write("</td>\n        <td><input type=\"text\" name=\"SCRIPT_NAME\" size=20 maxlength='200'></td>\n        <td><input type=\"text\" name=\"SCRIPT_DESCRIPTION\" size=20 maxlength='2000'></td>\n        <td>\n        <SELECT name=\"SCRIPT_TYPE\">\n");

	Iterator tmpItr = tstypeList.iterator();
	while (tmpItr.hasNext()) {
		SecuredScriptTypeBean tmpSTData = (SecuredScriptTypeBean) tmpItr.next();

      out.write("\n                <option value=\"");
      out.print(tmpSTData.getId());
      out.write("\" ");
      // The type whose id is "1" is preselected; if the list holds no such id, the browser
      // preselects the first option.
      out.print(tmpSTData.getId().equals("1")?"selected":"");
      out.write('>');
      out.write(' ');
      out.print(HTMLEncoder.encode(tmpSTData.getName()));
      out.write("</option>\n");
}
      out.write("\n                </SELECT>\n</td>\n        <td>");
      out.print(pg.getView(sessionContext.getUser()).getName());
      out.write("</td>\n\t\t");
if(canDeleteScript) { 
      out.write("\n        <td>&nbsp;</td>\n\t\t");
} 
      out.write("\n        </tr>\n");
}

      out.write("\n</table>\n\t</div>\n");
 // The controls block is omitted entirely when neither saving nor deleting is allowed, so a
 // read-only view has no submit buttons.
 if(sessionContext.canAction("editScript") || canDeleteScript) {  
      out.write("\n        <div class=\"controls\">\n");

	if (sessionContext.canAction("editScript")) {

      out.write("\n\t\t\t\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"BUTTON_SAVE"));
      out.write("\"\n                name=\"SAVE\">\n");
}
 if(canDeleteScript) { 
      out.write("\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"BUTTON_DELETE"));
      out.write("\"\n                name=\"DELETE\">\n");
 } 
      out.write("\n        </div>\n");
 } 
      out.write("\n</form>\n\n</div>\n</div>\n");
} 
      out.write('\n');
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
		}
      out.write("\r\n\r\n");
 // include file="../../Footer.inc" 
	log.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor Ltd.</a>\n    <br>\n    ");
      // The footer is written whether or not the page body was allowed, and it reads version and
      // support information through the session.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      // Chooses the expired-support message when the support end time in milliseconds is already
      // in the past, and the assistance message otherwise.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext) < System.currentTimeMillis() ? com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED") : com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");

		// The 30-day window is computed in long arithmetic: 30 × 24 × 3600 × 1000 = 2,592,000,000
		// ms, which exceeds the int maximum of 2,147,483,647. An account whose expiry has already
		// passed also satisfies the test and gets the warning.
		long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
		// warn when the account expires within the next 30 days
		if ((expireDate-30L*24L*3600L*1000L) < System.currentTimeMillis()) {

      out.write("<font color=\"red\">");
      out.print(com.vallalio.app.I18n.getString(sessionContext.getLocale(),"MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
      out.write("</font>");
}
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed time since start, covering all rendering up to this point.
      out.print(System.currentTimeMillis()-start);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
      out.write('\n');
      out.write('\n');
} else { 
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // Sends the browser's top window to the login page with last_path set to the current URL and
      // query string, URL-encoded as UTF-8, so '?' becomes %3F and '=' becomes %3D.
      out.print(prefix +"/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
 } 
    } catch (Throwable t) {
      // SkipPageException is let through silently. Any other failure discards the buffered partial
      // output, if any remains, and hands the exception to the page context, which routes it to
      // the configured error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path so the page context obtained at the start is always returned to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
