/*
 * Renders the page that shows the settings of one self-registration entry for a user and, when
 * permitted, lets them be edited, posting changes to RegistrationEditAction.jsp. _jspService first
 * resolves the session from the ts-session cookie or, failing that, from the TSSESSION parameter.
 * With no session it only writes a script that sends the browser to the login page with the
 * current URL. With a session it loads the user named by ID; if that user can be updated, it
 * writes the head, main menu, user tabs, registration sub-tabs and the form. The form fields are
 * read-only text unless the session may run editRegistration and the registration itself allows
 * update, and a footer with version, support and account-expiry notes follows whenever a session
 * exists.
 */
package com.vallalio.jsp.user.registration.edit;

import com.vallalio.tools.ExternalAdapterManagerUtil;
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
import com.vallalio.secured.SecuredRegistrationBean;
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
import java.util.HashMap;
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

public final class EditRegistration_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the paths of the included fragments, each resolved relative to this page's directory;
   * getDependants returns this same Vector instead of a copy, so every caller shares one list.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    // Sized for the eight include paths added below; the Vector grows on its own if more are
    // added.
    _jspx_dependants = new java.util.Vector(8);
    _jspx_dependants.add("/jsp/user/registration/edit/../../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/registration/edit/../../../Imports.inc");
    _jspx_dependants.add("/jsp/user/registration/edit/../../../Header.inc");
    _jspx_dependants.add("/jsp/user/registration/edit/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/registration/edit/../../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/registration/edit/../RegistrationSubMenu.inc");
    _jspx_dependants.add("/jsp/user/registration/edit/../../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/registration/edit/../../../Footer.inc");
  }

  /**
   * Satisfies the JspSourceDependent contract by exposing the include list built in the static
   * block.
   */
  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Serves every request for the page. All output goes through out, buffered at 131072 bytes, so
   * the catch block can drop output that has not yet been flushed before the error is handed to
   * the error page.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Declared before the try so the finally block can release the page context even when setup
    // fails part way.
    JspFactory _jspxFactory = null;
    EditRegistration_jsp _jspx_page = this;
    JspWriter out = null;
    PageContext pageContext = null;
    // Second reference to the page writer, which the catch block reads to clear buffered output.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments: error page /jsp/Error.jsp, no HTTP session (false), a 131072-byte buffer and
      // autoflush on. The plain text/html type set just above is replaced later, once the
      // configured encoding is known.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\n');

    // Key that names this page: it forms the title key PAGE_REGISTRATION_EDIT, selects the
    // Registration tab and the Edit sub-tab, and picks the help topic.
    final String pageName = new String("REGISTRATION_EDIT");

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    Logger logger = new Logger("JSP");
    // Compared with the clock in the footer to print the response time in milliseconds.
    long start = System.currentTimeMillis();
    String CONTEXT_PATH = request.getContextPath();
    SessionContext sessionContext = null;
    // Decodes parameters with the configured encoding; every request parameter read below goes
    // through this wrapper.
    RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
    // Session key embedded in links and hidden fields. It stays the literal "cookie" when the
    // session came from the cookie; otherwise it becomes the TSSESSION parameter value.
    String session = "cookie";
    // getCookies returns null when the request carries no cookies, so the scan is guarded.
    if (request.getCookies() != null) {
      // Stops at the first ts-session cookie whose value maps to a live session context. A
      // ts-session cookie that maps to nothing leaves sessionContext null, and the scan goes on
      // through the remaining cookies.
      for (ListIterator i = Arrays.asList(request.getCookies()).listIterator(); i.hasNext() && sessionContext == null; ) {
        Cookie c = (Cookie)i.next();
        if (c.getName().equals("ts-session")) {
          sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());

          if (sessionContext != null) {
            // Marks the context as found through the cookie; the parameter path below marks it
            // false instead.
            sessionContext.setSessionInCookies(true);
          }

        }
      }

    }

    // Fallback for requests without a usable cookie. The key comes from the TSSESSION parameter
    // and overwrites "cookie". A key that maps to no context leaves sessionContext null, which
    // leads to the login redirect at the end.
    if (sessionContext == null) {
      session = requestWrapper.getParameter("TSSESSION");
      sessionContext = SessionManager.getInstance().getSessionContext(session);
      if (sessionContext != null) {
        sessionContext.setSessionInCookies(false);
      }
    }
    // Replaces the earlier bare text/html type with one that names the charset from Config.
    response.setContentType(new StringBuffer("text/html; charset=").append(Config.getInstance().getEncoding()).toString());
    // Setting up headers - no cache
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    // An Expires date of 0, the epoch, marks the response as already stale, alongside the two
    // no-cache headers.
    response.setDateHeader("Expires", 0);

    // Everything up to the matching else needs a resolved session; the else branch only redirects
    // to the login page.
    if (sessionContext != null) {

      // Builds the event links used by the main menu for the session user and the task section.
      LinkManager linkManager = new LinkManager(sessionContext, CONTEXT_PATH);
      String link = request.getRequestURI();
      // 0 means neither section, 1 the user section, 2 the task section. A URI holding both
      // markers ends at 2 because the task test runs last. For this page, under
      // /jsp/user/registration/edit/, the value is 1, which marks the user-management menu cell
      // active.
      int currentSection = 0;
      if (link.indexOf("/user/") != -1)
        currentSection = 1;
      if (link.indexOf("/task/") != -1)
        currentSection = 2;

      // Skin path that, appended to the context path, locates stylesheets, style.js and the menu
      // and tab icons.
      String thisSkin = Config.getSkinPath();
      // Never assigned anything but null on this page, so the effective-status list below shows
      // the session user's own status.
      SecuredTaskBean task = null;

      out.write('\n');
      out.write('\n');
      logger.debug("UserHeader.inc");
      out.write("\n<html>\n");

    // Target user whose pages the tabs link to. It comes from the ID parameter, with the session
    // user's id passed as the second argument, so it may differ from the logged-in user.
    String ID = requestWrapper.getParameter("ID", sessionContext.getUserId());
    SecuredUserBean cuser = new SecuredUserBean(ID, sessionContext);

    // Used below only to print the target user's full path in the header.
    UserView uv = new UserViewHTMLLinked(cuser, CONTEXT_PATH, thisSkin);
    // Only a target user whose bean allows update gets the head, menu and content. Otherwise the
    // response has just the opening html tag and the footer.
    if (cuser.canUpdate()) {
      out.write('\n');
      logger.debug("Header.inc");
      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      // Title text comes from the key "PAGE_" plus pageName, here PAGE_REGISTRATION_EDIT, looked
      // up for the session locale.
      out.print(I18n.getString(sessionContext.getLocale(), new StringBuffer("PAGE_").append(pageName).toString()));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(CONTEXT_PATH);
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(CONTEXT_PATH);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n\n\n\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(CONTEXT_PATH);
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(CONTEXT_PATH);
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(CONTEXT_PATH);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(CONTEXT_PATH);
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(CONTEXT_PATH);
      out.write("\";\nvar decSep = \"");
      // Decimal separator of the session locale, exported as decSep for the client-side scripts
      // loaded above.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));
      // Inline calendar helpers: showCalendar creates one Calendar on first use, keeps it in the
      // global calendar, and later only re-targets it to the clicked field. Years are limited to
      // 1900–2070.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(CONTEXT_PATH);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.sample-vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');
      logger.debug("Mainmenu.inc");
      out.write('\n');

    final String USER_ID = sessionContext.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // Link to the logged-in user's own entry, built by LinkManager from the session user's id.
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));
      out.write("\">");
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(CONTEXT_PATH);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Adds id="active" to the user-management cell when currentSection is 1, which holds on this
      // page.
      out.print((currentSection == 1)?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print((currentSection == 2)?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(CONTEXT_PATH);
      // Logout link carries the session key, which is the literal "cookie" when the session came
      // from the cookie.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(session);
      out.write("\">\n    <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(session);
      out.write("\">\n ");
 // Already true inside this block, so the number field and Go button are always written.
 if (sessionContext != null) { 
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      // The field starts with the localized TERM_NUMBER label as its value and clears itself on
      // focus while that label is still there.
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


                                    // TreeSet keeps the statuses in their natural order and drops
                                    // duplicates, so SecuredPrstatusBean must be comparable for
                                    // additions to succeed.
                                    java.util.Set<SecuredPrstatusBean> prstatuses = new java.util.TreeSet<SecuredPrstatusBean>();
                                    // Since task is null, only the else branch runs: the set holds
                                    // the session user's single status.
                                    if (task != null) {
                                        prstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
                                    } else {
                                        prstatuses.add(sessionContext.getUser().getPrstatus());
                                    }
                                    for (Iterator iter = prstatuses.iterator(); iter.hasNext();) {
                                        SecuredPrstatusBean s = (SecuredPrstatusBean) iter.next();
                                        
      out.print(Null.stripNullHtml(HTMLEncoder.encode(s.getName())));
     // Separates entries with a comma and a non-breaking space, e.g. statuses A and B print as
     // A,&nbsp;B inside the brackets.
     if (iter.hasNext()) {
      out.print(",&nbsp;");
     }
                                    }

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      // Full path of the target user, as rendered by the linked user view.
      out.print(uv.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      // Also sets the title of the top window, so a framing page shows this page's title.
      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(), new StringBuffer("PAGE_").append(pageName).toString()));
      out.write("';\n</script>\n");

    // Tabs and registration content need viewRegistration. Without it the page shows the header,
    // the closing shadow div and the footer only.
    if (sessionContext.canAction("viewRegistration")) {

      out.write('\n');
      logger.debug("EditRegistration.inc");
      out.write('\n');
      logger.debug("UserTabs.inc");
      out.write('\n');

    // Each tab compares tabName with its own page keys to decide which one carries the selected
    // marker.
    String tabName = pageName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print((tabName.equals("USER_OVERVIEW"))?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');
 // The user list tab appears only when the target user has children and the session may view user
 // lists.
 if (cuser.hasChildren() && sessionContext.canAction("viewUserList")) { 
      out.write("\n  <li ");
      out.print((tabName.equals("USERS_LIST"))?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (sessionContext.canAction("viewUserFilterList")) { 
      out.write("\n  <li ");
      out.print(((tabName.equals("USER_FILTER_LIST")||tabName.equals("USER_FILTER_EDIT")))?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      // This tab passes the ID parameter, HTML-encoded, where the other tabs print cuser.getId().
      out.print(HTMLEncoder.encode(ID));
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
 if (sessionContext.canAction("viewUser")) { 
      out.write("\n<li ");
      out.print(((tabName.equals("VIEW_CURRENT_USER")||tabName.equals("CUSTOMIZE_USER")||tabName.equals("CHANGE_PASSWORD")||tabName.equals("VIEW_USER_ACL")||tabName.equals("VIEW_USER_NOTIFICATION")||tabName.equals("VIEW_USER_SUBSCRIPTION")||tabName.equals("VIEW_USER_PROPERTIES")||tabName.equals("USER_PROPERTIES_EDIT")))?"id=selectedtab":"");
      out.write(">\n       <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sessionContext.canAction("viewStatusList")) { 
      out.write("\n  <li ");
      out.print(((tabName.equals("STATUS_LIST")||tabName.equals("STATUS_EDIT")))?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sessionContext.canAction("viewTemplateList")) { 
      out.write("\n  <li ");
      out.print(((tabName.equals("EMAILTYPE_LIST")||tabName.equals("EMAILTYPE_EDIT")))?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sessionContext.canAction("viewRegistrationList")) { 
      out.write("\n  <li ");
      // REGISTRATION_EDIT matches here, so the Registration tab is written as the selected one on
      // this page.
      out.print(((tabName.equals("REGISTRATION_LIST")||tabName.equals("REGISTRATION_EDIT")))?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (sessionContext.canAction("viewScriptList")) { 
      out.write("\n  <li ");
      out.print(((tabName.equals("SCRIPT_EDIT")||tabName.equals("SCRIPT_LIST")))?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(new StringBuffer().append(CONTEXT_PATH).append(thisSkin).toString());
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');


                // CREG_ID names the registration; it is looked up through the secured find manager
                // with the session context. Later steps call methods on the result directly.
                String registrationId = requestWrapper.getParameter("CREG_ID");
                SecuredRegistrationBean registration = AdapterManager.getInstance().getSecuredFindAdapterManager().findRegistrationById(sessionContext, registrationId);	

                // Stays false unless both the session action editRegistration and the
                // registration's own canUpdate allow it; read-only output is the default.
                boolean editMode = false;

                //-- check access modes -----------------------------

                if (sessionContext.canAction("editRegistration") && registration.canUpdate())
                    editMode = true;

      out.write('\n');
                //------------------------------------------------------
                String regID = requestWrapper.getParameter("CREG_ID", registrationId);
            
      out.write('\n');
      // The current-registration banner appears only for a non-empty id, and the name comes from a
      // second lookup of the same registration.
      if ( regID != null && regID.length() != 0 ) {
      out.write("\n<div class=\"text\">\n    ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_REGISTRATION_IS"));
      out.write(" <b>");
      out.print( HTMLEncoder.encode(AdapterManager.getInstance().getSecuredFindAdapterManager().findRegistrationById(sessionContext,regID).getName()) );
      out.write("</b>\n    </div>\n    ");
      }
      out.write("\n\t<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n\n");
 if (sessionContext.canAction("viewRegistrationList")) { 
      out.write("\n<li ");
      // Sub-tabs use id=selected, not the id=selectedtab of the main tabs; the List sub-tab is not
      // selected on this page.
      out.print(tabName.equals("REGISTRATION_LIST")?"id=selected":"");
      out.write(">\n\t\t<a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("&CREG_ID=");
      out.print(regID != null ? HTMLEncoder.encode(regID) : null);
      out.write("\">\n\n  <span>\n\t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_LIST"));
      out.write("\n  </span>\n    </a>\n</li>\n");
 } 
      out.write('\n');
      out.write('\n');
 // The Edit sub-tab needs a non-null id and viewRegistration; REGISTRATION_EDIT marks it selected
 // here.
 if (  regID != null && sessionContext.canAction("viewRegistration")) { 
      out.write("\n<li ");
      out.print(tabName.equals("REGISTRATION_EDIT")?"id=selected":"");
      out.write(">\n\t\t<a href=\"");
      out.print(CONTEXT_PATH);
      out.write("/jsp/user/registration/edit/EditRegistration.jsp?TSSESSION=");
      out.print(session);
      out.write("&ID=");
      out.print(cuser.getId());
      out.write("&CREG_ID=");
      out.print(regID != null ? HTMLEncoder.encode(regID) : null);
      out.write("\">\n  <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_EDIT"));
      out.write("\n  </span>\n  \t\t\t    </a>\n</li>\n");
 } 
      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');
      out.write('\t');
      // Writes the help text registered for REGISTRATION_EDIT.
      out.print( Help.getHelpTopic(sessionContext, pageName.toString()) );
      out.write("\n<form name=\"cform\" method=\"POST\" action=\"");
      out.print(CONTEXT_PATH);
      // On submit the form runs validate, from validate.js loaded in the head, and the action page
      // gets the fields below.
      out.write("/jsp/user/registration/edit/RegistrationEditAction.jsp\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(session);
      out.write("\">\n<input type=\"hidden\" name=\"R_ID\" value=\"");
      // R_ID carries the registration id, HTML-encoded, to the action page.
      out.print(registrationId != null ? HTMLEncoder.encode(registrationId) : null);
      out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
      // ID carries the session user's id, while CUSER_ID carries the HTML-encoded ID parameter of
      // the target user.
      out.print(sessionContext.getUserId());
      out.write("\">\n<input type=\"hidden\" name=\"CUSER_ID\" value=\"");
      out.print(HTMLEncoder.encode(ID));
      out.write("\">\n<caption>");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_GENERAL_SETTINGS"));
      out.write("</caption>\n<tr>\n");

 // Public sign-up address: the configured site URL, then /jsp/login/Register.jsp?PROJECT=, then
 // the registration id. For a site URL S and id 42 this gives S/jsp/login/Register.jsp?PROJECT=42.
 String registrationURL = new StringBuffer().append(Config.getInstance().getSiteURL()).append("/jsp/login/Register.jsp?PROJECT=").append(registrationId).toString();

      out.write("\n<th>\n ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_REGISTRATION_URL"));
      out.write("\n </th>\n <td>\n <a href=\"");
      // The same encoded URL serves as both the link target and the visible text.
      out.print(HTMLEncoder.encode(registrationURL));
      out.write("\">");
      out.print(HTMLEncoder.encode(registrationURL));
      out.write("</a>\n </td>\n</tr>\n<tr>\n<th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_STATUS"));
      out.write("</th>\n<td>\n<input type=\"hidden\"  name=\"STATUS_ID\"  value=\"");
      // The status is never editable on this page: a hidden STATUS_ID carries it, and only its
      // name is shown.
      out.print(registration.getPrstatusId());
      out.write("\">\n");
      out.print( HTMLEncoder.encode(registration.getPrstatus().getName()));
      out.write("\n</td>\n</tr>\n<tr>\n<th>");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_ALLOWED_CHILDREN_USERS"));
      out.write("</th>\n<td>\n");
 // Read-only mode prints the child-user limit; edit mode draws a text input of at most 7
 // characters named CHILD. A null limit shows as empty in both.
 if(!editMode) { 
      out.write("\n                ");
      out.print( (registration.getChildAllowed() != null) ? registration.getChildAllowed().toString() : "");
      out.write("\n");
 } else { 
      out.write("\n                <input maxlength='7' type=\"text\" name=\"CHILD\" value=\"");
      out.print( (registration.getChildAllowed() != null) ? registration.getChildAllowed().toString() : "");
      out.write("\" alt=\"natural\"/>\n                ");
 } 
      out.write("\n</td>\n</tr>\n<tr>\n<th>");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_EXPIRE_IN"));
      out.write("</th>\n<td>\n");
 // Same pattern for the expiry days, posted as EXPIRE: plain text when read-only, a 7-character
 // input in edit mode, empty when null.
 if(!editMode) { 
      out.write("\n                ");
      out.print((registration.getExpireDays()!=null)?registration.getExpireDays().toString():"");
      out.write("\n");
 } else { 
      out.write("\n                <input maxlength='7' type=\"text\" name=\"EXPIRE\" value=\"");
      out.print((registration.getExpireDays()!=null)?registration.getExpireDays().toString():"");
      out.write("\" alt=\"natural\"/>\n                ");
 } 
      out.write("\n</td>\n</tr>\n</table>\n</div>\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<caption>");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_REGISTRATION_SETTINGS"));
      out.write("</caption>\n        <tr>\n<th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK"));
      out.write("</th>\n<td>\n                <input type=\"hidden\"  name=\"TASK_ID\"  value=\"");
      // The task cannot be changed here; its id rides in a hidden TASK_ID field, and its full path
      // is shown as text.
      out.print(registration.getTaskId());
      out.write("\">\n                ");
      out.print(new TaskViewHTMLShort(registration.getTask(), CONTEXT_PATH, thisSkin).getFullPath() );
      out.write("\n</td>\n</tr>\n<tr>\n<th>");
      // This label uses the lookup that takes the session context itself rather than its locale.
      out.print(I18n.getString(sessionContext, "MSG_AFTER_REGISTRATION"));
      out.write("</th>\n<td>\n<input type=\"checkbox\" name=\"TASK\" value=\"2\" ");
      // The checkbox starts checked when the registration has a category. Each click flips the
      // disabled state of the CATEGORY_ID select, and in read-only mode the box is disabled.
      out.print( (registration.getCategory() != null) ? "checked" : "" );
      out.write(" onClick=\"{var chb = document.forms['cform'].elements['CATEGORY_ID']; chb.disabled = !chb.disabled;}\" ");
      out.print((editMode)?"":"disabled");
      out.write(">\n</td>\n</tr>\n<tr>\n<th>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CATEGORY"));
      out.write("</th>\n<td>\n");

   // Category choices come from the registration's task. With no task id the map stays null, and
   // the category cell stays empty in both modes.
   HashMap groupMap = null;
   if (registration.getTaskId() != null) {
      groupMap = ExternalAdapterManagerUtil.getAvailableCategoryMap(sessionContext,registration.getTaskId() );
   }
   String groupId = registration.getCategoryId();
   if ( !editMode ) {
     
      out.write("\n\n ");
      // Read-only mode prints the name mapped to the current category id, or nothing when there is
      // no category or no map.
      out.print( (groupId == null || groupMap==null) ? "" : groupMap.get(groupId) );
      out.write("\n");
 } else { 
                    // Edit mode draws the select only for a non-empty map. With no current
                    // category the select starts disabled, matching the unchecked box, and
                    // browsers do not submit disabled controls.
                    if ( groupMap != null && !groupMap.isEmpty() ) {
      out.write("\n<select name=\"CATEGORY_ID\" ");
      out.print((groupId == null)?"disabled":"");
      out.write('>');
      out.write('\n');
 // HashMap gives no fixed key order, so the options may appear in any order.
 for (Iterator it = groupMap.keySet().iterator(); it.hasNext(); ) {
                                String mapKey = (String) it.next();
                                String mapValue = (String) groupMap.get(mapKey);
                              
      out.write("\n<option value=\"");
      out.print(mapKey);
      out.write("\" ");
      // Marks the current category as selected. With no category set, key "1" is preselected: for
      // keys 1 and 5, groupId null selects 1, and groupId 5 selects 5.
      out.print( ( (groupId != null && groupId.equals(mapKey)) || (groupId == null && mapKey.equals("1")) )?"selected":"");
      out.write('>');
      out.print(mapValue );
      out.write("</option>\n\n");
                            } 
      out.write("</select>");
}
}
      out.write("\n\n</td>\n</tr>\n</table>\n\t</div>\n");
 // The Save button is written only in edit mode, so read-only users get a form with no submit
 // control.
 if (editMode) { 
      out.write("\n        <div class=\"controls\">\n\t<input type=\"submit\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE"));
      out.write("\"\n                name=\"SAVE\">\n        </div>\n");
 } 
      out.write("\n</form>\n</div>\n\t</div>\n");

    } // if canAction

      out.write('\n');
      // Closes the task div opened in the header before the footer starts.
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");

    } // if canEdit

      out.write("\r\n\r\n");
      logger.debug("Footer.inc");
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.sample-vendor.example\">Sample Vendor, Ltd.</a>\n    <br>\n    ");
      // The footer shows the version description from the info adapter for every session, with or
      // without update rights.
      out.print( AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext) );
      out.write("\n    <br>\n    ");
      // The support expiry date is compared with the current time in epoch milliseconds; a past
      // date shows the expired message, otherwise the assistance message.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext) < System.currentTimeMillis() ? I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"): I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO") );
      out.write("\n    <br>");
      // Account expiry in epoch milliseconds; 2592000000 ms is 30 × 86,400,000 ms. An expiry 10
      // days ahead minus 30 days lies in the past, so the warning shows; one 40 days ahead does
      // not.
      long userExpireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
    // warn when the account expires within 30 days
    if (userExpireDate - 2592000000L < System.currentTimeMillis() ) {
    
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry date is printed through the session user's own date formatter.
      out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(userExpireDate)));
      out.write("</font>");
}
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since start, taken while the footer is written.
      out.print(System.currentTimeMillis() - start);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
      out.write('\n');
 } else { 
      // No session: a script replaces the top window's location with the login page, passing the
      // request URL, a question mark and the query string, URL-encoded as UTF-8, in last_path.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print(new StringBuffer().append(CONTEXT_PATH).append("/jsp/login/Login.jsp?last_path=").append(URLEncoder.encode(new StringBuffer().append(request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8")).toString());
      out.write("');\n            </script>\n        ");
 }

   } catch (Throwable t) {
     // SkipPageException means the page stopped on purpose, so it is neither cleared nor reported.
     if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // Discards output still in the buffer so the error page starts from a clean writer; with
      // autoflush on, earlier output may already have been sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the failure to the error page configured when the page context was created.
      if (pageContext != null) pageContext.handlePageException(t);
     }
   } finally {
     // Releases the page context on every path, whether the page succeeded, stopped early or
     // failed.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
   }
  }
}
