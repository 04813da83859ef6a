/*
 * Serves the page where a user picks one of their scripts and starts it on an object. The session
 * is looked up from a cookie first and then from a request parameter. When a session is found, the
 * page writes the HTML head, main menu, status banner and user tabs. If the viewed user can be
 * updated and the viewScript action is allowed, it then adds the script sub-tabs and a form whose
 * button opens a calculator window. A footer with version, support and expiry notes follows.
 * Without a session, only a script that sends the browser to the login page is written. Every
 * section reads the same locals (sc, sessionField, userBean, script, task), so the sections must
 * run in this order.
 */
package com.vallalio.jsp.user.script.edit;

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
import com.vallalio.secured.SecuredScriptBean;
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
 * Servlet class for the page; the container calls _jspService for each request and getDependants
 * for the list of included fragments.
 */
public final class EditScript_jsp extends HttpJspBase
        implements JspSourceDependent {

    /**
     * Paths of the eight fragments this page is built from, filled once by the static block below;
     * the container reads them through getDependants.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(8);
        _jspx_dependants.add("/jsp/user/script/edit/../../UserHeader.inc");
        _jspx_dependants.add("/jsp/user/script/edit/../../../Imports.inc");
        _jspx_dependants.add("/jsp/user/script/edit/../../../Header.inc");
        _jspx_dependants.add("/jsp/user/script/edit/../../../Mainmenu.inc");
        _jspx_dependants.add("/jsp/user/script/edit/../../UserTabs.inc");
        _jspx_dependants.add("/jsp/user/script/edit/../ScriptSubMenu.inc");
        _jspx_dependants.add("/jsp/user/script/edit/../../UserFooter.inc");
        _jspx_dependants.add("/jsp/user/script/edit/../../../Footer.inc");
    }

    /**
     * Hands back the shared static list itself, so a caller that modifies it changes what every
     * instance reports.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Writes the whole response in one pass through a single JspWriter; every path either returns
     * after the footer or writes the login redirect, and the finally block always releases the
     * page context.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;

        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments name /jsp/Error.jsp as the error page, ask for no HTTP session, and
            // request a 131072-byte buffer with autoflush. The buffer is why the later
            // content-type and no-cache headers still take effect, and why the catch block can
            // clear partial output.
            PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            // The tab key drives three things: the title lookup "PAGE_SCRIPT_EDIT", the help topic
            // and which tab is marked selected.
            String pageTabName = new String("SCRIPT_EDIT");
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  Logger log = new Logger("JSP");

  // Stays "cookie" when the session comes from the ts-session cookie, so every link then carries
  // TSSESSION=cookie. Otherwise it is overwritten with the TSSESSION parameter value.
  String sessionField = "cookie";
  SessionContext sc = null;
  // Start time in milliseconds; the footer subtracts it to print the response time.
  long t = System.currentTimeMillis();
  String contextPath = request.getContextPath();
  // Request parameters are read through this wrapper using the configured encoding.
  RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
  // the session comes from the ts-session cookie, otherwise from the TSSESSION parameter
    if (request.getCookies()!=null) {
      // The loop ends at the first ts-session cookie whose value resolves to a context. A
      // ts-session cookie that resolves to nothing lets the scan go on to later cookies.
      List cookies = Arrays.asList(request.getCookies());
      ListIterator iter = cookies.listIterator();
      while (iter.hasNext() && sc==null) {
        Cookie cookie = (Cookie) iter.next();
          if (cookie.getName().equals("ts-session")) {
            sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
            // Records on the context that the session travels in cookies rather than in URL
            // parameters.
            if (sc!=null)
              sc.setSessionInCookies(true);
          }
      }
    }
      // Falls back to the request parameter only when no cookie produced a context. If this lookup
      // also fails, sc stays null and the page writes only the login redirect at the end.
      if (sc == null) {
        sessionField = rw.getParameter("TSSESSION");
        sc = SessionManager.getInstance().getSessionContext(sessionField);
        if (sc!=null)
          sc.setSessionInCookies(false);
      }

        // Replaces the earlier plain text/html type so the charset matches the configured
        // encoding. The three headers that follow disable caching; an Expires date of 0 is the
        // epoch, already in the past.
        response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
        response.setHeader("Cache-Control", "no-cache");
        response.setHeader("Pragma", "no-cache");
        response.setDateHeader("Expires", 0);

  if (sc != null) {
    LinkManager lm = new LinkManager(sc, contextPath);

    // Menu area: 1 when the URI contains /user/, 2 when it contains /task/. The /task/ test runs
    // second, so a URI containing both ends as 2. For ".../jsp/user/script/edit/EditScript.jsp"
    // the result is 1, which marks the user-management cell active.
    int area = 0;
    String requestURI = request.getRequestURI();
    if (requestURI.indexOf("/user/")!=-1) area = 1;
    if (requestURI.indexOf("/task/")!=-1) area = 2;
    String imgSkinLoc = Config.getSkinPath();

    // Still null when the status banner is built further down. It is only assigned later, in the
    // branch for script type "1", so the banner always shows the session user's own status.
    SecuredTaskBean task = null;

      out.write("\n");
      out.write("\n");

  log.debug("UserHeader.inc");

      out.write("\n<html>\n");

  // The user whose pages are shown comes from the ID parameter and defaults to the logged-in
  // user's id.
  String id = rw.getParameter("ID", sc.getUserId());
  SecuredUserBean userBean = new SecuredUserBean(id, sc);

  UserView userView = new UserViewHTMLLinked(userBean, contextPath, imgSkinLoc);

  // Everything up to the footer is written only when this user can be updated. Otherwise the
  // response holds just the html tag followed by the footer.
  if (userBean.canUpdate()) {
    
      out.write("\n");

  log.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n<title>");
      out.print(I18n.getString(sc.getLocale(), "PAGE_" + pageTabName)
      );
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath
      );
      out.write("/style/helptip.css\" media=\"screen\">\n\n<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(contextPath
      );
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n");
      out.write("\n\n");
      out.write("\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath
      );
      out.write("/html/calendar.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath
      );
      out.write("/html/calendar-en.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath
      );
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath
      );
      out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\nvar contextPath = \"");
      out.print(contextPath
      );
      out.write("\";\nvar decSep = \"");
      // Exposes the decimal separator of the user's locale to client scripts, for example ',' for
      // a locale that writes decimals with a comma.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sc.getLocale())).getDecimalSeparator()
      );
      out.write("\";\nvar WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sc.getLocale(), "MSG_WIN_CLOSE")
      );
      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sc.getLocale(), "MSG_NOT_CHOOSEN")
      );
      out.write("\";\n");
      // The client-side calendar helpers keep a single global calendar object. A second call hides
      // and reuses it instead of creating a new one, then reparses the target field's current
      // value.
      out.write("\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath+imgSkinLoc);
      out.write("/style.js\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath
      );
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

  log.debug("Mainmenu.inc");

      out.write('\n');

  sc.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sc.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // Menu links are built by LinkManager from event strings; the login name beside them is
      // HTML-encoded before output.
      out.print(lm.getLinkByEvent("/jsp/Mainmenu.inc", sc.getUser().getId()));
      out.write("\">");
      out.print(HTMLEncoder.encode(sc.getUser().getName()));
      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
      // Only the menu cell whose number matches area gets id="active".
      out.print(area==1?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/user/User.jsp|", sc.getUserId()));
      out.write("\">\n    <img src=\"");
      out.print(contextPath+imgSkinLoc);
      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sc.getLocale(), "TERM_USER_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n  <td ");
      out.print(area==2?"id=\"active\"":"");
      out.write(">\n    <a href=\"");
      out.print(lm.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
      out.write("\">\n    <img src=\"");
      out.print(contextPath+imgSkinLoc);
      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sc.getLocale(), "TERM_TASK_MANAGEMENT"));
      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
      out.print(contextPath);
      // The logout link passes sessionField, which is the literal "cookie" for cookie-based
      // sessions.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("\">\n    <img src=\"");
      out.print(contextPath+imgSkinLoc);
      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sc.getLocale(), "TERM_LOGOUT"));
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionField);
      out.write("\">\n ");
      if (sc != null) {
      out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
      // The quick-jump field starts out showing the localized "number" label, and this handler
      // clears it on focus only while it still holds exactly that label.
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(sc.getLocale(), "MSG_GO"));
      out.write("\" name=\"F\">\n");
      }
      out.write("\n</form>\n</td>\n</tr>\n</table>");
      out.write("\n<div class=\"logo\">\n");
 
  // A TreeSet sorts the status beans and drops duplicates, so they must be mutually comparable.
  // With task null on this page, the set holds only the user's own status.
  java.util.Set pgSet = new TreeSet();
  if (task != null)
    pgSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sc, task.getId(), sc.getUserId()));
  else
    pgSet.add(sc.getUser().getPrstatus());
    
      out.print(I18n.getString(sc.getLocale(), "MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");
       // Names are written HTML-encoded and separated by ",&nbsp;". The hasNext test stops a
       // trailing separator, so statuses A and B give "[A,&nbsp;B]".
       for (Iterator iter = pgSet.iterator(); iter.hasNext(); ) { 
      out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)iter.next()).getName())));
       if (iter.hasNext()) { 
      out.print(",&nbsp;");
       } 
       } 
      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sc.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      out.print(userView.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      out.write("\n<script type=\"text/javascript\">\n");
      out.write("    top.document.title='");
      out.print(I18n.getString(sc.getLocale(), "PAGE_" + pageTabName)
      );
      out.write("';\n");
      out.write("</script>\n");
    // The tabs, sub-tabs and form are written only when the session may perform viewScript.
    if ((sc.canAction("viewScript"))) {
      
      out.write('\n');
      out.write('\n');

  log.debug("EditEmailType.inc");

      out.write('\n');
      out.write('\n');

  log.debug("UserTabs.inc");

      out.write('\n');

  // Each tab compares this key against its own list of keys. With "SCRIPT_EDIT", only the scripts
  // tab is marked selected.
  StringBuffer activeTab = new StringBuffer(pageTabName);

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print( activeTab.toString().equals("USER_OVERVIEW") ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId()
      );
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER_OVERVIEW")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');
 // The user-list tab needs both a user with children and the viewUserList permission.
 if ( userBean.hasChildren() && sc.canAction("viewUserList")) { 
      out.write("\n  <li ");
      out.print( activeTab.toString().equals("USERS_LIST") ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId()
      );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_LIST_USERS")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (sc.canAction("viewUserFilterList")) { 
      out.write("\n  <li ");
      out.print( ( activeTab.toString().equals("USER_FILTER_LIST") || activeTab.toString().equals("USER_FILTER_EDIT") ) ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      // Unlike the other tabs, this link uses the raw id value (request parameter or default)
      // rather than userBean.getId().
      out.print(id
      );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_FILTERS")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 

      if (sc.canAction("viewUser")) {

      out.write("\n<li ");
      // The user tab counts as selected for any of eight page keys covering viewing, customizing,
      // password, ACL, notification, subscription and property pages.
      out.print( ( activeTab.toString().equals("VIEW_CURRENT_USER") || activeTab.toString().equals("CUSTOMIZE_USER") || activeTab.toString().equals("CHANGE_PASSWORD") || activeTab.toString().equals("VIEW_USER_ACL") || activeTab.toString().equals("VIEW_USER_NOTIFICATION") || activeTab.toString().equals("VIEW_USER_SUBSCRIPTION") || activeTab.toString().equals("VIEW_USER_PROPERTIES") || activeTab.toString().equals("USER_PROPERTIES_EDIT") ) ?"id=selectedtab":"" );
      out.write(">\n       <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(userBean.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sc.canAction("viewStatusList")) { 
      out.write("\n  <li ");
      out.print( ( activeTab.toString().equals("STATUS_LIST") || activeTab.toString().equals("STATUS_EDIT") ) ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId()
      );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USERSTATUSES")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');
 if (sc.canAction("viewTemplateList")) { 
      out.write("\n  <li ");
      out.print( ( activeTab.toString().equals("EMAILTYPE_LIST") || activeTab.toString().equals("EMAILTYPE_EDIT") ) ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId()
      );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
      out.write('\n');

      if (sc.canAction("viewRegistrationList")) {

      out.write("\n  <li ");
      out.print( ( activeTab.toString().equals("REGISTRATION_LIST") || activeTab.toString().equals("REGISTRATION_EDIT") ) ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId()
      );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_USER_REGISTRATION")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n");
 } 
      out.write('\n');
 if (sc.canAction("viewScriptList")) { 
      out.write("\n  <li ");
      out.print( ( activeTab.toString().equals("SCRIPT_EDIT") || activeTab.toString().equals("SCRIPT_LIST") ) ?"id=selectedtab":"" );
      out.write(">\n  <a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId()
      );
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath + imgSkinLoc
      );
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sc.getLocale(), "MSG_TAB_SCRIPTS")
      );
      out.write("\n  </span>\n  </a>\n  </li>\n\n");
 } 
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\n');
      out.write('\t');
      out.write('\n');
      out.write('\n');

  // A script named in the request takes priority over the default choice below.
  String scriptId = rw.getParameter("SCRIPT_ID");

  // The list is passed through a TreeSet to sort it and remove duplicates, then copied into an
  // ArrayList so get(0) can pick the first script in the beans' own order.
  List scriptList = AdapterManager.getInstance().getSecuredScriptAdapterManager().getAvailableScriptList(sc, userBean.getId());
    scriptList = new ArrayList(new TreeSet(scriptList));
    
  SecuredScriptBean script = null;
  // An explicit SCRIPT_ID is looked up directly. Otherwise the first available script is chosen
  // and scriptId is set from it, so the sub-tab links below carry it. With neither, script stays
  // null and no form is written.
  if (Null.isNotNull(scriptId))
    script = AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(sc, scriptId);
  else if ((scriptList != null) && !scriptList.isEmpty()) {
    script = (SecuredScriptBean) scriptList.get(0);
    scriptId = script.getId();
  }


      out.write("\n<div class=\"text\">\n");
 if (script!=null) { 
      out.print(I18n.getString(sc.getLocale(), "MSG_CURRENT_SCRIPT_IS"));
      out.write(" <b>");
      out.print(HTMLEncoder.encode(script.getName()));
      out.write("</b>\n    ");
 } 
      out.write("\n</div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
 if (sc.canAction("viewScriptList")) { 
      out.write("\n<li ");
      out.print( activeTab.toString().equals("SCRIPT_LIST")?"id=selected":"" );
      out.write(">\n");
      out.write("\t\t<a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId());
      out.write("&SCRIPT_ID=");
      // The script id is HTML-encoded before being placed in the link.
      out.print(scriptId != null ? HTMLEncoder.encode(scriptId) : scriptId
      );
      out.write("\">\n  <span>\n\t");
      out.print(I18n.getString(sc.getLocale(), "TERM_LIST")
      );
      out.write("\n  </span>\n");
      out.write("\t    </a>\n");
      out.write("</li>\n");
 } 
      out.write('\n');
 // The edit sub-tab appears only when a script was resolved and viewScript is allowed.
 if ((script != null) && ( sc.canAction("viewScript"))) { 
      out.write("\n<li ");
      out.print( activeTab.toString().equals("SCRIPT_EDIT")?"id=selected":"" );
      out.write(">\n");
      out.write("\t\t<a href=\"");
      out.print(contextPath
      );
      out.write("/jsp/user/script/edit/EditScript.jsp?TSSESSION=");
      out.print(sessionField
      );
      out.write("&ID=");
      out.print(userBean.getId());
      out.write("&SCRIPT_ID=");
      out.print(scriptId != null ? HTMLEncoder.encode(scriptId) : scriptId
      );
      out.write("\">\n  <span>\n  \t");
      out.print(I18n.getString(sc.getLocale(), "TERM_EDIT")
      );
      out.write("\n  </span>\n");
      out.write("\t\t\t    </a>\n");
      out.write("</li>\n");
 } 
      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"subtabcontent\">");
      out.write('\n');
      out.write('\n');

  boolean scriptEditable = sc.canAction("editScript") && script != null && script.canUpdate();
  if (script != null) {

      out.write("\n");
      out.write("\n");
      out.write('\t');
      // Help text is looked up by the page key, the same key used for the title.
      out.print(Help.getHelpTopic(sc, pageTabName.toString()));
      // The empty action posts the form back to the current URL, and validate(this) can cancel the
      // submit.
      out.write("\n<form name=\"cform\" method=\"POST\" action=\"\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n");
      out.write("\t\t\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionField
      );
      out.write("\">\n<input type=\"hidden\" name=\"SCRIPT_ID\" value=\"");
      out.print(script.getId()
      );
      out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(userBean.getId()
      );
      out.write("\">\n<tr>\n<th>");
      out.print(I18n.getString(sc.getLocale(), "TERM_NAME")
      );
      out.write("</th>\n<td>");
      out.print(HTMLEncoder.encode(script.getName())
      );
      out.write("</th>\n</tr>\n<tr>\n<th>");
      out.print(I18n.getString(sc.getLocale(), "TERM_DESCRIPTION")
      );
      out.write("</th>\n<td>");
      out.print(HTMLEncoder.encode(script.getDescription())
      );
      out.write("</td>\n</tr>\n");
      out.write("<tr>\n<th>");
      out.print(I18n.getString(sc.getLocale(), "TERM_TYPE")
      );
      out.write("</th>\n<td>");
      out.print(script.getScriptTypeName()
      );
      out.write("</td>\n</tr>\n");
      out.write("<tr>\n<th>");
      out.print(I18n.getString(sc.getLocale(), "MSG_CHOOSE_OBJECT")
      );
      out.write("</th>\n<td>");

      String obj = "";
      // Type id "1" gets a visible text field labeled as a task number. Every other type gets a
      // hidden field holding the session user's id, labeled as the owner.
      if (script.getScriptTypeId().equals("1")) {
        // Prefills the field with the number of the user's default project when one exists;
        // otherwise it stays empty. This assignment comes after the status banner, so it does not
        // change the banner.
        task = sc.getUser().getDefaultProject();
        if (task!=null)
          obj = task.getNumber();

      out.print(I18n.getString(sc.getLocale(), "TERM_NUMBER_TASK")
      );
      out.write("\n\n        <INPUT name=\"OBJECT\" TYPE=TEXT size=20 ignoreModified maxlength=40 value=\"");
      out.print(obj);
      out.write("\">\n\n        ");
}
      else {
        obj = sc.getUserId();

      out.print(I18n.getString(sc.getLocale(), "TERM_OWNER")
      );
      out.write("\n        <INPUT name=\"OBJECT\" TYPE=HIDDEN value=\"");
      out.print(obj);
      out.write("\">\n        ");
}
      out.write("\n\n</td>\n</tr>\n</table>\n\t</div>\n");

        if ((sc.canAction("viewScript"))) {

      out.write("\n        <div class=\"controls\">\n\t<input type=\"SUBMIT\"  class=\"iconized\" \n\t\t\t\tvalue=\"");
      out.print(I18n.getString(sc.getLocale(), "BUTTON_EDIT")
      );
      // Closes any calculator window left open from an earlier click, then opens Calculator.jsp
      // with the script id and the OBJECT field's value. That value is read when the button is
      // clicked, so text typed into the field is passed on. Because the button is a submit button,
      // the form is submitted after the handler runs, unless validate returns false.
      out.write("\"\n\t\t\t\tonclick=\"if (top.udfWin!=null) { top.udfWin.close(); top.udfWin=null;}; top.udfWin = window.open('");
      out.print(contextPath);
      out.write("/jsp/user/script/edit/Calculator.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&scriptid=");
      out.print(script.getId());
      out.write("&object='+document.cform.OBJECT.value, 'udfWin', 'dependent=yes,menubar=no,toolbar=no,status=no,scrollbars=yes,titlebar=no,left=0,top=20,width=800,height=500,resizable=yes');is_new=true;\"\n                name=\"SAVE\">\n        </div>\n");
 } 
      out.write("\n</form>\n");
  }
      out.write("\n</div>\n");
      out.write("\t</div>\n");
  } 
      out.write('\n');
      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
  } 
      out.write("\r\n\r\n");
  log.debug("Footer.inc");
      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Vendor Software, Ltd.</a>\n    <br>\n    ");
      // Version text for the footer comes from the info adapter for this session.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sc)
      );
      out.write("\n    <br>\n    ");

      // Both the support expiry and the current time are in epoch milliseconds; once the expiry is
      // in the past, the expired message replaces the assistance message.
      long d1 = AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sc);
      boolean b1 = (d1<System.currentTimeMillis());

      out.print(b1?I18n.getString(sc.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sc.getLocale(), "MSG_ASSISTANCE_INFO"));
      out.write("\n    <br>");
 if(sc!=null) {
  	  // The 30-day window is 1000L*60*60*24*30 = 2,592,000,000 ms. The long literal keeps that
  	  // product from overflowing int, whose maximum is about 2,147,000,000. The red warning also
  	  // stays on after the expiry date has passed.
  	  long d2 = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sc,sc.getUserId());
      // warn during the last 30 days before the account expires
      boolean b2 = (d2-1000L*60*60*24*30<System.currentTimeMillis());

      if(b2){
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sc.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry instant is formatted with the user's own date formatter.
      out.print(sc.getUser().getDateFormatter().parse(new Timestamp( d2)));
      out.write("</font>");

      }
   }
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since t was taken, near the top of the request.
      out.print(System.currentTimeMillis()-t);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
      out.write('\n');
 // Ends the request after the footer so the login redirect below is written only when no session
 // was found.
 return; 
  }
      // Uses location.replace on the top window so the unauthenticated page is not kept in
      // history. The current URL and query string are UTF-8 encoded into last_path, so the login
      // page knows where the user came from.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print(contextPath+"/jsp/login/Login.jsp?last_path="+ URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(),"UTF-8"));
      out.write("');\n            </script>\n        ");
    } catch (Throwable t) {
      // SkipPageException is let through silently. For any other error, buffered output is
      // discarded when a buffer exists, and the page context sends the error to the configured
      // error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return, so the page context is always handed back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
