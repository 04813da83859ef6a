/*
 * Renders the page for editing one user's properties. It first finds the session: from a
 * "ts-session" cookie, or else from the TSSESSION request parameter. It then loads the user named
 * by the ID parameter, defaulting to the logged-in user. If that user can be updated, it writes
 * the head, main menu, tab bars, a form posting to UserEditAction.jsp, and a footer. Each field is
 * written either as an editable control or as a hidden input plus read-only text, chosen by the
 * matching sessionContext.canAction permission. Scripts embedded in the output keep the manager
 * combo and the tab-order hidden fields in step with the user's clicks, and with no session the
 * page only redirects to login.
 */
package com.vallalio.jsp.user.user.edit;

import com.vallalio.view.LinkManager;
import com.vallalio.view.UDFValueViewHTML;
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
 * Servlet whose single request method writes the whole response in one pass, top to bottom. It
 * builds the page from shared header, menu, tab, footer and edit sections, so the order of writes
 * is the order of the markup.
 */
public final class UserEdit_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Paths of the page fragments this page depends on, filled once by the static initializer and
   * shared by every request.
   */
  private static Vector _jspx_dependants;

  static {
    // Capacity eight matches the eight fragment paths added right below.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/jsp/user/user/edit/../../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/user/edit/../../../Imports.inc");
    _jspx_dependants.add("/jsp/user/user/edit/../../../Header.inc");
    _jspx_dependants.add("/jsp/user/user/edit/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/user/edit/../../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/user/edit/../UserSubMenu.inc");
    _jspx_dependants.add("/jsp/user/user/edit/../../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/user/edit/../../../Footer.inc");
  }

  /**
   * Hands back the shared static vector itself, so any change a caller makes to it is seen by
   * every later caller.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Sets up the page context and writer, resolves the session and target user, and writes all
   * markup through the buffered writer. Any failure other than SkipPageException is handed to the
   * error page configured below, and the page context is released in every case.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    JspWriter out = null;

    PageContext pageContext = null;
    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Provisional content type; it is replaced with one carrying the configured charset once the
      // session has been looked up.
      response.setContentType("text/html");
      // Arguments are the error page "/jsp/Error.jsp", no HTTP session, a 131072-byte (128 KiB)
      // output buffer and autoflush. The buffer size bounds how much output the catch block can
      // still discard before anything reaches the client.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n");

	    // Page key reused three ways: for the window title via "PAGE_" + key (here
	    // "PAGE_USER_PROPERTIES_EDIT"), for the help topic, and as curPage when choosing which tab
	    // and subtab are highlighted.
	    String pageName = new String("USER_PROPERTIES_EDIT");

      out.write("\r\n");
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

// The debug calls on this logger mark which section of the page is being written, which helps
// locate where rendering stopped.
Logger logger = new Logger("JSP");
// Start of the request; the footer prints the difference to the current time as the response time.
long startTime = System.currentTimeMillis();

String contextPath = request.getContextPath();

SessionContext sessionContext = null;
// Reads request parameters using the encoding from Config, the same encoding later declared in the
// content type and the meta tag.
RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
// Value echoed into every TSSESSION link and hidden field. It stays the literal "cookie" when the
// session came from the cookie; otherwise it is overwritten with the request parameter's value.
String sessionField = "cookie";

// getCookies returns null when the request carries no cookies. The loop stops at the first
// "ts-session" cookie that maps to a live session, and skips any such cookie the SessionManager
// does not recognise.
if (request.getCookies()!= null) {
  ListIterator itCookies = Arrays.asList(request.getCookies()).listIterator();
  while (itCookies.hasNext() && sessionContext == null) {
    Cookie cook = (Cookie) itCookies.next();
    if (cook.getName().equals("ts-session")) {
      sessionContext =  SessionManager.getInstance().getSessionContext(cook.getValue());
      if (sessionContext != null) {
        // Records that this session travels in a cookie, so later code can tell how links must
        // carry it.
        sessionContext.setSessionInCookies(true);
      }
    }
  }
}

// Falls back to the TSSESSION parameter only when no cookie produced a session.
if (sessionContext == null) {
  //session in request
  sessionField = wrapper.getParameter("TSSESSION");
   
  // If this lookup also fails, sessionContext stays null and the page takes the redirect-to-login
  // branch at the bottom.
  sessionContext = SessionManager.getInstance().getSessionContext(sessionField);
  if (sessionContext != null)
    sessionContext.setSessionInCookies(false);
}

// Replaces the earlier plain content type so the browser decodes the page with the same encoding
// used to read parameters.
response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
// These no-cache headers and the zero Expires date make the browser and proxies refetch the page,
// so it always shows the current stored user values.
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader ("Expires", 0); //prevents caching at the proxy server

// Everything that uses the session lives inside this block; the else branch at the end only writes
// a login redirect.
if (sessionContext != null) {
  LinkManager linkmanager = new LinkManager(sessionContext, contextPath);
  //set up the mainmenu structure
  String ruri  = request.getRequestURI();
  // Chooses which main-menu cell gets id="active": 1 when the URI contains "/user/", 2 when it
  // contains "/task/". The task test runs second and wins if both appear; for
  // ".../jsp/user/user/edit/UserEdit.jsp" the result is 1.
  int index = 0;
  if (ruri.indexOf("/user/") != -1) index = 1;
  if (ruri.indexOf("/task/") != -1) index = 2;


// Skin path appended to contextPath for every stylesheet, script and image of the current skin.
String skinName = Config.getSkinPath();

// No task is assigned anywhere in this page, so the status list in the header takes its no-task
// branch.
SecuredTaskBean task = null;

      out.write("\n\n");

logger.debug("UserHeader.inc");

      out.write("\n<html>\n");

// Target user id: the ID parameter if present, otherwise the logged-in user, so opening the page
// without ID edits one's own record.
String id = wrapper.getParameter("ID", sessionContext.getUserId());

// The secured bean is bound to this session, and its canUpdate result decides whether the form is
// rendered. The linked view wraps it to produce HTML for the full path, expire date and default
// project.
SecuredUserBean suser = new SecuredUserBean(id, sessionContext);
UserView user = new UserViewHTMLLinked(suser, contextPath, skinName);

// When this is false, the output goes straight from the opening html tag to the footer, with no
// head, menu or form.
if (suser.canUpdate()) {

      out.write('\n');

logger.debug("Header.inc");

      out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");

      	out.print(Config.getInstance().getEncoding());

      out.write("\">\n<title>");

      	// The same localized title is also pushed to top.document.title by the script further
      	// down, so a surrounding frameset shows it too.
      	out.print(I18n.getString(sessionContext.getLocale(),"PAGE_"+pageName));

      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");

      	out.print(contextPath+skinName);

      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");

      	out.print(contextPath+skinName);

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

// Exposes the decimal separator of the session's locale to page scripts; for example, a German
// locale yields ",".
out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());

      out.write("\";\nvar WIN_CLOSE_MSG = \"");

out.print(I18n.getString(sessionContext.getLocale(), "MSG_WIN_CLOSE"));

      out.write("\";\nvar MSG_NOT_CHOOSEN = \"");

out.print(I18n.getString(sessionContext.getLocale(), "MSG_NOT_CHOOSEN"));

      // showCalendar creates one calendar on first use, stores it in the global calendar variable,
      // and afterwards only hides and re-targets it. It sets the date format, parses the field's
      // current text and shows the calendar next to the field, with years limited to 1900 through
      // 2070.
      out.write("\";\n\nfunction selected(cal, date) {\n  cal.sel.value = date; // just update the date in the input field.\n  if (cal.dateClicked)\n    cal.callCloseHandler();\n}\n\nfunction closeHandler(cal) {\n  cal.hide();                        // hide the calendar\n//  cal.destroy();\n  calendar = null;\n}\n\nfunction showCalendar(id, format, showsTime, showsOtherMonths) {\n  var el = document.getElementById(id);\n  if (calendar != null) {\n    // we already have some calendar created\n    calendar.hide();                 // so we hide it first.\n  } else {\n    // first-time call, create the calendar.\n    var cal = new Calendar(1, null, selected, closeHandler);\n    // uncomment the following line to hide the week numbers\n    // cal.weekNumbers = false;\n    if (typeof showsTime == \"string\") {\n      cal.showsTime = true;\n      cal.time24 = (showsTime == \"24\");\n    }\n    if (showsOtherMonths) {\n      cal.showsOtherMonths = true;\n    }\n    calendar = cal;                  // remember it in the global var\n    cal.setRange(1900, 2070);        // min/max year allowed.\n");

      out.write("    cal.create();\n  }\n  calendar.setDateFormat(format);    // set the specified date format\n  calendar.parseDate(el.value);      // try to parse the text in field\n  calendar.sel = el;                 // inform it what input field we use\n\n  // the reference element that we pass to showAtElement is the button that\n  // triggers the calendar.  In this example we align the calendar bottom-right\n  // to the button.\n  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n  return false;\n}\n</SCRIPT>\n<script type=\"text/javascript\" src=\"");

out.print(contextPath+skinName);

      out.write("/style.js\"></script>\n\n");

      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor-site.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

logger.debug("Mainmenu.inc");

      out.write('\n');

String curprj  = sessionContext.getUserId();

      out.write("\n<div class=\"login\">\n");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_LOGGED_INFO"));
      out.write(" <a href=\"");

      	// The user name in the login line links, through the LinkManager, to the logged-in user's
      	// own record.
      	out.print(linkmanager.getLinkByEvent("/jsp/Mainmenu.inc", sessionContext.getUser().getId()));

      out.write("\">");

      	// The name is HTML-encoded because it is stored user data placed into markup.
      	out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));

      out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");

      	out.print(contextPath);

      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");

      	out.print(index == 1 ?"id=\"active\"":"");

      out.write(">\n    <a href=\"");

    	// The user-management entry opens User.jsp for the logged-in user, not for the user being
    	// edited.
    	out.print(linkmanager.getLinkByEvent("/jsp/user/User.jsp|", sessionContext.getUserId()));

      out.write("\">\n    <img src=\"");

    	out.print(contextPath+skinName);

      out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");

    	out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_MANAGEMENT"));

      out.write("\n    </a>\n    </td>\n  <td ");

      	out.print(index == 2 ? "id=\"active\"": "");

      out.write(">\n    <a href=\"");

    	out.print(linkmanager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));

      out.write("\">\n    <img src=\"");

    	out.print(contextPath+skinName);

      out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");

    	out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_MANAGEMENT"));

      out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");

      	out.print(contextPath);

      // The logout link carries sessionField, so a session passed by parameter can be identified
      // when the user logs out.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");

    	out.print(sessionField);

      out.write("\">\n    <img src=\"");

    	out.print(contextPath+skinName);

      out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");

    	out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGOUT"));

      // Quick-jump form: a task number typed into KEY is posted to the task overview with the same
      // session value.
      out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");

      	out.print(contextPath);

      out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");

      	out.print(sessionField);

      out.write("\">\n ");

	if (sessionContext != null) {

      // The KEY field shows a localized placeholder, and its onfocus handler clears the field only
      // while it still holds exactly that placeholder.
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

   // The TreeSet orders statuses by their natural ordering and drops duplicates. With no task this
   // holds only the logged-in user's own status.
   TreeSet potSet = new TreeSet();
   if (task!=null) {
       potSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
   }else potSet.add(sessionContext.getUser().getPrstatus());
   // Entries are joined with ",&nbsp;" between items only; for statuses A and B the header reads
   // "[A,&nbsp;B]".
   for (Iterator it = potSet.iterator(); it.hasNext();) {
        final SecuredPrstatusBean ps = (SecuredPrstatusBean) it.next();
        out.print(Null.stripNullHtml(HTMLEncoder.encode(ps.getName())));

        if (it.hasNext()) {
              out.print(",&nbsp;");
          }
     	 }

      out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      // Prints the target user's full path as HTML built by the linked view; it is not encoded
      // again here.
      out.print(user.getFullPath());
      out.write("\n</div>\n<div class=\"task\">\n");
      out.write("\r\n<script type=\"text/javascript\">\r\n    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(),"PAGE_"+pageName));
      // Current status and manager ids are exported so the scripts below can compare the user's
      // choices against the stored values.
      out.write("';\r\n    var userStatus = \"");
      out.print(suser.getPrstatusId());
      out.write("\";\r\n    var userManager = \"");
      out.print(suser.getManagerId());
      // changeStatus: when the chosen status differs from the stored one, the manager combo is
      // reset to the stored manager and disabled, and the cantChangeManager note is shown. onSubm:
      // when the selected manager option sits in the optgroup with id "far", the user must confirm
      // the move before submitting.
      out.write("\";\r\n    function changeStatus() {\r\n        var managerCombo = document.getElementById(\"managerComboId\");\r\n        var statusCombo = document.getElementById(\"statusComboId\");\r\n        var div = document.getElementById(\"cantChangeManager\");\r\n        if(statusCombo != null && managerCombo != null && statusCombo.options[statusCombo.selectedIndex].value != userStatus) {\r\n            div.style.display=\"\";\r\n            for(var i = 0; i < managerCombo.options.length; i++)\r\n                if(managerCombo.options[i].value==userManager)\r\n                    managerCombo.selectedIndex=i;\r\n            managerCombo.disabled=true;\r\n        } else {\r\n            managerCombo.disabled=false;\r\n            div.style.display=\"none\";\r\n        }\r\n    }\r\n    function onSubm() {\r\n        var managerCombo = document.getElementById(\"managerComboId\");\r\n        if(managerCombo != null) {\r\n            var option = managerCombo.options[managerCombo.selectedIndex];\r\n            if(option.parentNode.id == \"far\") {\r\n                return confirm(\"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_MOVE_TO_FAR_MANAGER"));
      out.write("\");\r\n            }\r\n        }\r\n        return true;\r\n    }\r\n\r\n    var taskTabsOrder = new Array();\r\n    var userTabsOrder = new Array();\r\n");

      // With no stored order the default "ostm" is used, one array entry per letter.
      // repaintTabsOrder maps o, s, m and t to overview, subtasks, message and task view, so the
      // default lists 1. overview, 2. subtasks, 3. task view, 4. message.
      String taskTabOrder = suser.getTaskTabOrder();
      String taskTabs = taskTabOrder == null ? "ostm" : taskTabOrder;
      for (int i = 0; i < taskTabs.length(); i++) {
      out.write("\r\n        taskTabsOrder[taskTabsOrder.length]='");
      out.print(taskTabs.charAt(i));
      out.write("';\r\n");
      }
      // Same scheme for user tabs with default "olu": o is user overview, l is the user list and u
      // is the user view.
      String userTabOrder = suser.getUserTabOrder();
      String userTabs = userTabOrder == null ? "olu" : userTabOrder;
      for (int i = 0; i < userTabs.length(); i++) {
      out.write("\r\n        userTabsOrder[userTabsOrder.length]='");
      out.print(userTabs.charAt(i));
      out.write("';\r\n");
      }

      // repaintTabsOrder relabels each row cell ("<i>tab" or "<i>utab") with its 1-based position
      // and rebuilds the hidden field from the array. The submitted TASK_TAB_ORDER or
      // USER_TAB_ORDER therefore matches what is displayed.
      out.write("\r\n\r\n    function repaintTabsOrder(isUserTabs) {\r\n        var hiddenFieldVal = \"\";\r\n        if(isUserTabs) {\r\n            for(var i = 0; i < userTabsOrder.length; i++) {\r\n                var val = \"\";\r\n                if(userTabsOrder[i]=='o')\r\n                    val = (i + 1) + '. ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("';\r\n                if(userTabsOrder[i]=='l')\r\n                    val = (i + 1) + '. ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("';\r\n                if(userTabsOrder[i]=='u')\r\n                    val = (i + 1) + '. ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_VIEW"));
      out.write("';\r\n                document.getElementById(i + \"utab\").firstChild.nodeValue=val;\r\n                hiddenFieldVal += userTabsOrder[i];\r\n            }\r\n            document.getElementById(\"userTabOrderId\").value = hiddenFieldVal;\r\n        } else {\r\n            for(var i = 0; i < taskTabsOrder.length; i++) {\r\n                var val = \"\";\r\n                if(taskTabsOrder[i]=='o')\r\n                    val = (i + 1) + '. ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
      out.write("';\r\n                if(taskTabsOrder[i]=='s')\r\n                    val = (i + 1) + '. ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
      out.write("';\r\n                if(taskTabsOrder[i]=='m')\r\n                    val = (i + 1) + '. ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_MESSAGE"));
      out.write("';\r\n                if(taskTabsOrder[i]=='t')\r\n                    val = (i + 1) + '. ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_VIEW"));
      // moveUp and moveDown take the row index from the first character of the row id ("2tr" gives
      // "2") and swap that entry with its neighbour. "id - 0 + 1" forces numeric addition: "2"-0+1
      // is 3, whereas "2"+1 would be the string "21".
      out.write("';\r\n                document.getElementById(i + \"tab\").firstChild.nodeValue=val;\r\n                hiddenFieldVal += taskTabsOrder[i];\r\n            }\r\n            document.getElementById(\"taskTabOrderId\").value = hiddenFieldVal;\r\n        }\r\n    }\r\n    function moveUp(sender, isUserTabs) {\r\n        var tr = sender.parentNode.parentNode;\r\n        var id = tr.id.substring(0, 1);\r\n        if(isUserTabs) {\r\n            var tmp = userTabsOrder[id - 1];\r\n            userTabsOrder[id - 1] = userTabsOrder[id]\r\n            userTabsOrder[id] = tmp;\r\n        } else {\r\n            var tmp = taskTabsOrder[id - 1];\r\n            taskTabsOrder[id - 1] = taskTabsOrder[id]\r\n            taskTabsOrder[id] = tmp;\r\n        }\r\n        repaintTabsOrder(isUserTabs);\r\n    }\r\n    function moveDown(sender, isUserTabs) {\r\n        var tr = sender.parentNode.parentNode;\r\n        var id = tr.id.substring(0, 1);\r\n        if(isUserTabs) {\r\n            var tmp = userTabsOrder[id - 0 + 1];\r\n            userTabsOrder[id - 0 + 1] = userTabsOrder[id]\r\n");
      // The onload handler paints both lists once, so labels get their numbers and reflect the
      // stored order before any click.
      out.write("            userTabsOrder[id] = tmp;\r\n        } else {\r\n            var tmp = taskTabsOrder[id - 0 + 1];\r\n            taskTabsOrder[id - 0 + 1] = taskTabsOrder[id]\r\n            taskTabsOrder[id] = tmp;\r\n        }\r\n        repaintTabsOrder(isUserTabs);\r\n    }\r\n\r\n    window.onload = function() {repaintTabsOrder(); repaintTabsOrder(true);};\r\n</script>\r\n");

logger.debug("UserEdit.inc");

      out.write('\r');
      out.write('\n');

logger.debug("UserTabs.inc");

      out.write('\n');


      // curPage is compared with page keys to highlight tabs; this page's key selects the user tab
      // and, further down, the Edit subtab.
      String curPage = pageName.toString();

      out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");
      out.write("\n  <li ");
      out.print((curPage.equals("USER_OVERVIEW") ? "id=selectedtab" : ""));
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n    <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("\n  </span>\n  </a>\n  </li>\n");
      out.write('\n');
      out.write('\n');

  // The user-list tab needs both a target user with children and the viewUserList permission.
  if (suser.hasChildren() && sessionContext.canAction("viewUserList")) {

      out.write("\n  <li ");
      out.print(curPage.equals("USERS_LIST")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/list/View.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");

  }

      out.write('\n');

  if (sessionContext.canAction("viewUserFilterList")) {

      out.write("\n  <li ");
      out.print(curPage.equals("USER_FILTER_LIST")||curPage.equals("USER_FILTER_EDIT")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(id);
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_FILTERS"));
      out.write("\n  </span>\n  </a>\n  </li>\n");

  }

  if (sessionContext.canAction("viewUser")) {

      out.write("\n<li ");
      // The user tab stays highlighted for the whole group of per-user pages, this edit page
      // included.
      out.print(curPage.equals("VIEW_CURRENT_USER")||curPage.equals("CUSTOMIZE_USER")||curPage.equals("CHANGE_PASSWORD")||curPage.equals("VIEW_USER_ACL")||curPage.equals("VIEW_USER_NOTIFICATION")||curPage.equals("VIEW_USER_SUBSCRIPTION")|| curPage.equals("VIEW_USER_PROPERTIES") || curPage.equals("USER_PROPERTIES_EDIT")?"id=selectedtab":"");
      out.write(">\n       <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER"));
      out.write("\n  </span>\n  </a>\n  </li>\n");

  }

      out.write('\n');
      out.write('\n');

  if (sessionContext.canAction("viewStatusList")) {

      out.write("\n  <li ");
      out.print(curPage.equals("STATUS_LIST") || curPage.equals("STATUS_EDIT")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/status/Status.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USERSTATUSES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");

  }

      out.write('\n');
      out.write('\n');

  if (sessionContext.canAction("viewTemplateList")) {

      out.write("\n  <li ");
      out.print(curPage.equals("EMAILTYPE_LIST") || curPage.equals("EMAILTYPE_EDIT")?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
      out.write("\n  </span>\n  </a>\n  </li>\n");

  }

      out.write('\n');
      out.write('\n');

  if (sessionContext.canAction("viewRegistrationList")){

      out.write("\n  <li ");
      out.print(curPage.equals("REGISTRATION_LIST") || curPage.equals("REGISTRATION_EDIT") ?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_REGISTRATION"));
      out.write("\n  </span>\n  </a>\n  </li>\n");

  }
 
      out.write('\n');

  if (sessionContext.canAction("viewScriptList")){

      out.write("\n  <li ");
      out.print(curPage.equals("SCRIPT_EDIT") || curPage.equals("SCRIPT_LIST") ?"id=selectedtab":"");
      out.write(">\n  <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/script/Script.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  <img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SCRIPTS"));
      out.write("\n  </span>\n  </a>\n  </li>\n\n");

  }
  
      out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
      out.write('\r');
      out.write('\n');

logger.debug("UserSubMenu.inc");

      out.write("\n<div class=\"text\">");
 // Shows whose record the subtabs act on, encoded because the name is stored user data.
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_CURRENT_USER_IS"));
      out.write(" <b>");
 out.print(Null.stripNullHtml(HTMLEncoder.encode(suser.getName())));
      out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");
 if (sessionContext.canAction("viewUser")) { 
      out.write("\n<li ");
      out.print(curPage.equals("VIEW_USER_PROPERTIES") ? "id=selected" : "");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n\t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_VIEW"));
      out.write("\n  </span>\n     </a>\n</li>\n");
 } 
      out.write('\n');

  // && binds tighter than ||, so the Edit subtab appears when the viewer edits themself with
  // editUserHimself, or whenever editUserChildren is granted, whoever the target is.
  if (sessionContext.getUserId().equals(suser.getId()) && sessionContext.canAction("editUserHimself") || sessionContext.canAction("editUserChildren")) {

      out.write("\n<li ");
      out.print(curPage.equals("USER_PROPERTIES_EDIT") ? "id=selected" : "");
      out.write(">\n\t  \t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/edit/UserEdit.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n   <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_EDIT"));
      out.write("\n  </span>\n  \t      </a>\n</li>\n");

  }

  // Same precedence as the Edit subtab: own password with editUserPasswordHimself, or anyone's
  // with editUserChildrenPassword.
  if (sessionContext.getUserId().equals(suser.getId()) && sessionContext.canAction("editUserPasswordHimself") || sessionContext.canAction("editUserChildrenPassword")) {

      out.write("\n<li ");
      out.print(curPage.equals("CHANGE_PASSWORD") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/changepassword/ChangePassword.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CHANGE_PASSWORD"));
      out.write("\n  </span>\n    </a>\n</li>\n");

  }

  if (sessionContext.canAction("viewUserCustomization")) {

      out.write("\n<li ");
      out.print(curPage.equals("CUSTOMIZE_USER") ? "id=selected" : "");
      out.write(">\n\t\t<a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/customize/Customize.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n    <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "TERM_CUSTOMIZE"));
      out.write("\n  </span>\n      </a>\n</li>\n");

  }

      out.write('\n');
      out.write('\n');

  if (sessionContext.canAction("viewUserAcl")) {

      out.write("\n<li ");
      out.print(curPage.equals("VIEW_USER_ACL") ? "id=selected" : "");
      out.write(">\n\t\t <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_ACL"));
      out.write("\n  </span>\n     </a>\n</li>\n");

  }

      out.write('\n');

  if (sessionContext.canAction("viewUserNotification")) {

      out.write("\n<li ");
      out.print(curPage.equals("VIEW_USER_NOTIFICATION") ? "id=selected" : "");
      out.write(">\n\t\t <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/notification/UserViewNotification.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  ");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_NOTIFICATION"));
      out.write("\n  </span>\n      </a>\n</li>\n");

  }

      out.write('\n');
      out.write('\n');

  if (sessionContext.canAction("viewUserSubscription")) {

      out.write("\n\t<li ");
      out.print(curPage.equals("VIEW_USER_SUBSCRIPTION") ? "id=selected" : "");
      out.write(">\n\t\t <a href=\"");
      out.print(contextPath);
      out.write("/jsp/user/user/subscription/UserViewSubscription.jsp?TSSESSION=");
      out.print(sessionField);
      out.write("&ID=");
      out.print(suser.getId());
      out.write("\">\n  <span>\n  \t");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_VIEW_SUBSCRIPTION"));
      out.write("\n  </span>\n</a>\n</li>\n");

  }

      out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t</div>\n\n<div class=\"subtabcontent\">");
      out.write('\r');
      out.write('\n');

	String userID = suser.getId();
	// isSelf locks fields a user may not change on their own record: status, expire date, licensed
	// users, active flag and manager.
	boolean isSelf = userID.equals(sessionContext.getUserId());
  
	boolean fromslider = false;
	// Only the presence of the newTask parameter matters; it enables the extra Cancel button at
	// the bottom of the form.
	if (wrapper.paramAvailable("newTask")) {
      
		fromslider = true;

      out.write('\r');
      out.write('\n');

	}
	
      out.write("\r\n\r\n\r\n");
 out.print(Help.getHelpTopic(sessionContext,pageName.toString()));
      out.write("\r\n<form name=\"cform\" method=\"POST\" action=\"");
 out.print(contextPath); 
      // The onsubmit expression runs onSubm first; because of &&, validate from validate.js runs
      // only if the far-manager confirmation was not refused.
      out.write("/jsp/user/user/edit/UserEditAction.jsp\" alt=\"checkunload\" onsubmit=\"return onSubm() && validate(this);\">\r\n<div class=\"general\">\r\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\r\n<input type=hidden name=\"TSSESSION\" value=\"");
 out.print(sessionField); 
      out.write("\">\r\n<input type=\"hidden\" name=\"ID\" value=\"");
 out.print(suser.getId());
      out.write("\">\r\n<input type=\"hidden\" name=\"OLD_MANAGER\" value=\"");
 // Falls back to the user's own id when the user has no manager, so OLD_MANAGER is filled whenever
 // the user has an id.
 out.print(suser.getManagerId()!=null?suser.getManagerId():suser.getId());
      out.write("\">\r\n\r\n<COLGROUP>\r\n<COL width=\"38%\">\r\n<COL width=\"62%\">\r\n</COLGROUP>\r\n<tr>\r\n        <th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOGIN"));
      // The login is never editable here; it is posted unchanged as hidden LGN next to its
      // displayed text.
      out.write("</th>\r\n        <td><input type=\"hidden\" name=\"LGN\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getLogin())));
      out.write('"');
      out.write('>');
 out.print(Null.stripNullHtml(HTMLEncoder.encode(suser.getLogin())));
      out.write("</td>\r\n</tr>\r\n<tr>\r\n        <th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_NAME"));
      out.write("</th>\r\n");
 // Each editable field below follows one pattern: a visible input with permission, otherwise a
 // hidden input with the stored value plus read-only text. Either way the action receives the
 // field.
 if (sessionContext.canAction("editUserName")) { 
      out.write("\r\n        <td><input type=\"text\" name=\"NAME\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getName())));
      // The alt attribute ">0" is the marker validate reads for this field; it is left as written.
      out.write("\" size=20 alt=\">0\" maxlength='200'></td>\r\n");
 } else { 
      out.write("\r\n        <td><input type=\"hidden\" name=\"NAME\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getName())));
      out.write('"');
      out.write('>');
 out.print(Null.stripNullHtml(HTMLEncoder.encode(suser.getName())));
      out.write("</td>\r\n");

	}

      out.write("\r\n</tr>\r\n<tr>\r\n        <th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_FULL_PATH"));
      out.write("</th>\r\n        <td>");
 out.print(user.getFullPath());
      out.write("</td>\r\n</tr>\r\n");
 // Without viewUserCompany the row is omitted entirely and no COMPANY value is posted.
 if (sessionContext.canAction("viewUserCompany")) { 
      out.write("\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_COMPANY"));
      out.write("</th>\r\n<td>\r\n");
 if (sessionContext.canAction("editUserCompany")) { 
      out.write("\r\n<input type=\"text\" name=\"COMPANY\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getCompany())));
      out.write("\" size=20  maxlength='200'>\r\n");
 } else { 
      out.write("\r\n        <input type=\"hidden\" name=\"COMPANY\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getCompany())));
      out.write("\" ");
      out.write('>');
 out.print(Null.stripNullHtml(HTMLEncoder.encode(suser.getCompany())));
      out.write("\r\n");
 } 
      out.write("\r\n</td>\r\n</tr>\r\n");
 } 
      out.write("\r\n<tr>\r\n        <th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_STATUS"));
      out.write("</th>\r\n");
 // The status select appears only with editUserStatus, for another user, and when that user has no
 // children. Every other case posts the current status through a hidden field.
 if (sessionContext.canAction("editUserStatus") && !sessionContext.getUserId().equals(suser.getId()) && !suser.hasChildren()) { 
      out.write("\r\n        <td>\r\n            <select name=\"PRSTATUS\" onChange=\"changeStatus();\" id=\"statusComboId\">\r\n");
 // Offers the statuses available under the user's current manager, sorted by a TreeSet. The stored
 // status is preselected; if it is not in the list, no option carries "selected" and the browser
 // shows the first one.
 ArrayList pss = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getAvailablePrstatusList(sessionContext, suser.getManagerId());
							for (Iterator it = (new TreeSet(pss)).iterator(); it.hasNext();) {
								final SecuredPrstatusBean curPrst = (SecuredPrstatusBean) it.next(); 
		
								if (suser.getPrstatusId()!= null && suser.getPrstatusId().equals(curPrst.getId())) {
      out.write("\r\n                        <option selected value=");
      out.print(curPrst.getId());
      out.write('>');
      out.write(' ');
      out.print(Null.stripNullHtml(HTMLEncoder.encode(curPrst.getName())));
      out.write(" </option>\r\n");
  					} else { 
      out.write("\r\n                        <option value=");
      out.print(curPrst.getId());
      out.write('>');
      out.write(' ');
      out.print(Null.stripNullHtml(HTMLEncoder.encode(curPrst.getName())));
      out.write(" </option>\r\n");
 					  } 
					} 
      out.write("\r\n                </select>\r\n        </td>\r\n");
 } else { 
      out.write("\r\n        <td><input type=\"hidden\" name=\"PRSTATUS\" value=\"");
 out.print(Null.stripNullText(suser.getPrstatusId()));
      out.write('"');
      out.write('>');
 // The status name is looked up only when a status id exists, so a user without a status shows
 // empty text.
 out.print(Null.stripNullHtml(suser.getPrstatusId()!=null?HTMLEncoder.encode(suser.getPrstatus().getName()):null));
      out.write("</td>\r\n");
 } 
      out.write("\r\n</tr>\r\n\r\n<tr>\r\n        <th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_EMAIL"));
      out.write("</th>\r\n        <td>\r\n                ");
 // Read-only email is shown as encoded text, with the hidden EMAIL input carrying the same value
 // to the action.
 if (sessionContext.canAction("editUserEmail")) { 
      out.write("\r\n                <input type=\"text\" alt=\"email\" name=\"EMAIL\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getEmail())));
      out.write("\" size=20 maxlength='200'>\r\n                ");
 } else {
      out.write("\r\n                        <input type=\"hidden\" name=\"EMAIL\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getEmail())));
      out.write('"');
      out.write('>');
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getEmail())));
      out.write("\r\n                ");
 }
                
      out.write("\r\n                </td>\r\n</tr>\r\n");
 // The phone row needs viewUserPhone; editUserPhone then decides between an input and
 // hidden-plus-text.
 if (sessionContext.canAction("viewUserPhone") ) { 
      out.write("\r\n<tr>\r\n        <th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_PHONE"));
      out.write("</th>\r\n        <td>\r\n                ");
 if (sessionContext.canAction("editUserPhone")) { 
      out.write("\r\n                <input type=\"text\" name=\"TEL\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getTel())));
      out.write("\" size=20 maxlength='200'>\r\n                ");
 } else {
      out.write("\r\n                        <input type=\"hidden\" name=\"TEL\" value=\"");
 out.print(Null.stripNullText(HTMLEncoder.encode(suser.getTel())));
      out.write("\">\r\n                        ");
 out.print(Null.stripNullHtml(HTMLEncoder.encode(suser.getTel())));
      out.write("\r\n                ");
 }
      out.write("\r\n                </td>\r\n</tr>\r\n");
 } 
      out.write("\r\n\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_LOCALE"));
      out.write("</th>\r\n<td>\r\n");
   if (sessionContext.canAction("editUserLocale")) { 
      out.write("\r\n<select name=\"LOCALE\">\r\n");

     // Options come from DateFormatter's locale list and match the stored value by
     // Locale.toString(), such as "en_US". That value is also the preselection when the user has
     // none, and display names are in the viewer's locale.
     Locale[] ls = DateFormatter.getAvailableLocales();
     String userLocale = suser.getLocale();
     if (userLocale == null) {
       userLocale = "en_US";
     }

     for (int jj=0;jj<ls.length;jj++) {
       if (ls[jj].toString().equals(userLocale)) {
         out.println("<OPTION selected VALUE=\""+ls[jj].toString()+"\">"+ls[jj].getDisplayName(DateFormatter.toLocale(sessionContext.getLocale()))+"</OPTION>");
       } else {
         out.println("<OPTION VALUE=\""+ls[jj].toString()+"\">"+ls[jj].getDisplayName(DateFormatter.toLocale(sessionContext.getLocale()))+"</OPTION>");
       }
     }

      out.write("\r\n</select>\r\n");
 } else { 
      out.write("\r\n<input type=\"hidden\" name=\"LOCALE\" value=\"");
 out.print(suser.getLocale());
      out.write('"');
      out.write('>');
 // The read-only locale name is printed only when toLocale yields a Locale; otherwise the cell
 // shows empty text.
 out.print(DateFormatter.toLocale(suser.getLocale())!=null?DateFormatter.toLocale(suser.getLocale()).getDisplayName(DateFormatter.toLocale(sessionContext.getLocale())):"");
      out.write("\r\n");
 } 
      out.write("\r\n</td>\r\n</tr>\r\n\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_TIME_ZONE"));
      out.write("</th>\r\n<td>\r\n");
   if (sessionContext.canAction("editUserTimezone")) { 
      out.write("\r\n<select name=\"TIMEZONE\">\r\n");

      // With no stored zone, "America/New_York" is preselected.
      String curcode = suser.getTimezone();
      if (curcode == null) {
        curcode = "America/New_York";
      }
      // All zone ids known to the JVM, sorted alphabetically so the long option list can be
      // scanned; the stored id is matched exactly.
      String[] sTimeZones = SimpleTimeZone.getAvailableIDs();
      Arrays.sort(sTimeZones);

      for (int jj=0;jj<sTimeZones.length;jj++) {
        SimpleTimeZone.getTimeZone(sTimeZones[jj]);
        if (sTimeZones[jj].equals(curcode)) {
       		out.println("<OPTION selected VALUE=\""+sTimeZones[jj]+"\">"+sTimeZones[jj]+"</OPTION>");
        } else {
          	out.println("<OPTION VALUE=\""+sTimeZones[jj]+"\">"+sTimeZones[jj]+"</OPTION>");
        }
      }

      out.write("\r\n</select>\r\n");
 } else { 
      out.write("\r\n<input type=\"hidden\" name=\"TIMEZONE\" value=\"");
 out.print(suser.getTimezone());
      out.write('"');
      out.write('>');
 out.print(Null.stripNullHtml(suser.getTimezone()));
      out.write("\r\n");
 } 
      out.write("\r\n</td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_EXPIRE_DATE"));
      out.write("</th>\r\n<td>\r\n");
   // Expire date is editable only for another user with editUserExpireDate. The session user's
   // pattern goes into alt "date(...)" and into showCalendar, so typed and picked dates share one
   // format, and the id "expire" is what showCalendar looks up.
   if (!isSelf && sessionContext.canAction("editUserExpireDate")) { 
      out.write("\r\n\r\n    <input id=\"expire\" type=\"text\" alt=\"date(");
      out.print(sessionContext.getUser().getDateFormatter().getPattern2());
      out.write(")\"  name=\"EXPIRE_DATE\" value=\"");
      // The formatter's parse turns the stored expire date into the text shown in the field.
      out.print(Null.stripNullText(sessionContext.getUser().getDateFormatter().parse(suser.getExpireDate())));
      out.write("\" size=18 maxlength=40>&nbsp;<img src=\"");
      out.print(contextPath+skinName);
      out.write("/cssimages/ico.calendar.gif\" BORDER=0 ALT=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_SELECT_DATE"));
      out.write("\" TITLE=\"");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_SELECT_DATE"));
      out.write("\" style=\"cursor: hand\" onclick=\"return showCalendar('expire', '");
      out.print(sessionContext.getUser().getDateFormatter().getPattern2());
      out.write("', '24', true);\"/>\r\n");
 } else { 
      // The read-only branch prints the view's expire date and still posts EXPIRE_DATE, keeping
      // the stored value on save.
      out.write("\r\n    ");
      out.print(user.getExpireDate());
      out.write("\r\n    <input type=\"hidden\" name=\"EXPIRE_DATE\" value=\"");
      out.print(Null.stripNullText(sessionContext.getUser().getDateFormatter().parse(suser.getExpireDate())));
      out.write("\">\r\n    ");
 } 
      out.write("\r\n </td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_LICENSED_USERS"));
      out.write("</th>\r\n\r\n<td>\r\n");
   // Editable only for another user with editUserLicensed; the read-only branch prints the number
   // without a hidden field, so no LICENSED_USERS value is posted then.
   if (!isSelf && sessionContext.canAction("editUserLicensed")) { 
      out.write("\r\n    <input maxlength='7' type=\"text\" name=\"LICENSED_USERS\" alt=\"natural\" value=\"");
      out.print(suser.getChildAllowed()!=null?suser.getChildAllowed().toString():"");
      out.write("\"/>\r\n");
 } else { 
      out.write("\r\n    ");
      out.print(suser.getChildAllowed()!=null?suser.getChildAllowed().toString():"");
      out.write("\r\n    ");
 }
      out.write("\r\n</td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_DEFAULT_PROJECT"));
      out.write("</th>\r\n<td>\r\n\r\n");

 // The default project is entered by task number in DEFPRJ. With none stored, the field holds the
 // localized placeholder, which is cleared on focus like the header's KEY field.
 if (sessionContext.canAction("editUserDefaultProject")) {
			String projId = suser.getDefaultProjectId();
			SecuredTaskBean curProject = null;
			if (projId != null) {
				// The task bean is built only when an id exists, so curProject is non-null
				// wherever projId is non-null.
				curProject = new SecuredTaskBean(projId, sessionContext);
			}
                     
      out.write("\r\n        <input type=\"text\" name=\"DEFPRJ\" size=\"4\" value=\"");
out.print(projId == null ? I18n.getString(sessionContext.getLocale(), "TERM_NUMBER") : curProject.getTaskNumber());
      out.write("\" onfocus=\"if (this.value=='");
			out.print(I18n.getString(sessionContext.getLocale(), "TERM_NUMBER"));
      out.write("') this.value='';\"/>\r\n");
 } else { 
      // The read-only branch posts the stored project id under the name PRJ and shows the view's
      // default project text.
      out.write("\r\n<input type=\"hidden\" name=\"PRJ\" value=\"");
 out.print(suser.getDefaultProjectId() == null ? "" : suser.getDefaultProjectId());
      out.write('"');
      out.write('>');
 out.print(user.getDefaultProject());
      out.write("\r\n");
 } 
      out.write("\r\n</td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_EMAIL_TYPE_DEFAULT"));
      out.write("</th>\r\n<td>\r\n");
 if (sessionContext.canAction("editUserEmailType")) { 
      out.write("\r\n        <select name=\"EMAILTYPE\">\r\n");
 // Email types come in the adapter's order, unsorted; the one whose id equals the user's email
 // type id is marked selected.
 ArrayList emailTypes = AdapterManager.getInstance().getSecuredEmailTypeAdapterManager().getAvailableEmailTypeList(sessionContext, suser.getId());
                            for (final Iterator iterator = emailTypes.iterator(); iterator.hasNext();) {
                                final SecuredEmailTypeBean emailType = (SecuredEmailTypeBean) iterator.next();
      out.write("\r\n                <option value=\"");
      out.print(emailType.getId());
      out.write("\" ");
      out.print(emailType.getId().equals(suser.getEmailTypeId()) ? "selected" : "");
      out.write('>');
      out.print(Null.stripNullText(HTMLEncoder.encode(emailType.getName())));
      out.write("</option>\r\n");
 } 
      out.write("\r\n        </select>\r\n");
 } else { 
      out.write("\r\n<input type=\"hidden\" name=\"EMAILTYPE\" value=\"");
 out.print(suser.getEmailTypeId()!=null?suser.getEmailTypeId():"");
      out.write('"');
      out.write('>');
 out.print(Null.stripNullHtml(suser.getEmailType()!=null?HTMLEncoder.encode(suser.getEmailType().getName()):null));
      out.write("\r\n");
 } 
      out.write("\r\n</td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_ACTIVE"));
      out.write("</th>\r\n<td>\r\n");
 // The active flag is read through the user adapter with this session, not taken from the bean.
 boolean active = AdapterManager.getInstance().getSecuredUserAdapterManager().getActive(sessionContext, suser.getId());
      // For an active user editing themself, the checkbox below is disabled, and browsers submit
      // neither disabled nor unchecked boxes. This hidden ACTIVE=1 still tells the action the
      // account stays active.
      if (isSelf && active) {
      out.write("\r\n<input type=hidden name=\"ACTIVE\" value=\"1\">\r\n");
 } 
      out.write("\r\n<input type=checkbox name=\"ACTIVE\" ");
 out.print(active ? "checked" : "");
      out.write(' ');
 // The checkbox is enabled only with editUserActive and only for another user.
 out.print((sessionContext.canAction("editUserActive")) && !isSelf ? "" : " disabled");
      out.write(">\r\n</td>\r\n</tr>\r\n");
 // User-defined fields are shown only with viewUserUdf and a count above zero; a null count hides
 // the section.
 Integer cUDF = suser.getCountUDF(); 
 if (sessionContext.canAction("viewUserUdf") && cUDF != null && cUDF.intValue()>0) {
				if (sessionContext.canAction("editUserUdf")) {
					// The TreeSet sorts the field values by their natural ordering before rows are
					// written.
					for (Iterator uIt = (new TreeSet(suser.getUDFValues().values())).iterator(); uIt.hasNext();) {
						final SecuredUDFValueBean udfVal = (SecuredUDFValueBean) uIt.next();
      out.write("\r\n<tr>\r\n\r\n            <th>");
 out.print(Null.stripNullHtml(HTMLEncoder.encode(udfVal.getCaption()))); 
      out.write(' ');
 // An asterisk marks a field whose required flag equals 1.
 out.print((udfVal.getRequired()!=null && udfVal.getRequired().intValue()==1)?"*":""); 
      out.write("</th>\r\n");
         // Fields with a script attached are shown read-only even in edit mode; an empty rendered
         // value becomes &nbsp; so the cell keeps its height.
         if (udfVal.getUDFValue().getUdf().hasScript()) {
            String value = udfVal != null ? new UDFValueViewHTML(udfVal, contextPath, skinName).getValue(suser) : "&nbsp;";
            value = Null.isNotNull(value) ? value : "&nbsp;";
      out.write("\r\n            <td>");
      out.print(value);
      out.write("</td>\r\n");
} else { 
      out.write("\r\n\r\n            <td>");
      // The input markup for this field type comes from the value bean itself.
      out.print(udfVal.getInput(suser, contextPath, skinName));
      out.write("</td>\r\n");
 } 
      out.write("\r\n</tr>\r\n");

				}
} else {
					// Without editUserUdf every field is rendered read-only through
					// UDFValueViewHTML.
					for (Iterator uIt = (new TreeSet(suser.getUDFValues().values())).iterator(); uIt.hasNext();) {
						final SecuredUDFValueBean udfVal = (SecuredUDFValueBean) uIt.next();
      out.write("\r\n<tr>\r\n\r\n            <th>");
 out.print(Null.stripNullHtml(HTMLEncoder.encode(udfVal.getCaption())));
      out.write("</th>\r\n            <td>\r\n\r\n        ");
      out.print(new UDFValueViewHTML(udfVal, contextPath, skinName).getValue(suser));
      out.write("\r\n\r\n</td>\r\n</tr>\r\n");

					}
}
      out.write("\r\n\r\n");

			}
		
      out.write("\r\n</table>\r\n</div>\r\n");
 // Second block: interface settings, under their own help topic.
 out.print(Help.getHelpTopic(sessionContext, "INTERFACE_PROPERTIES")); 
      out.write("\r\n<div class=\"general\">\r\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\r\n<COLGROUP>\r\n     <COL width=\"38%\">\r\n     <COL width=\"62%\">\r\n</COLGROUP>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_HELP_INTERFACE"));
      out.write("</th>\r\n<td>\r\n<input type=checkbox name=\"HELP\" ");
 // The HELP checkbox is posted only when checked; an unchecked box sends nothing.
 out.print(suser.isHelp()?"checked":"");
      out.write(">\r\n</td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_NAVIGATION_TREE"));
      out.write("</th>\r\n<td>\r\n<select name=\"SHOW_TREE\">\r\n    <option value=\"0\" ");
 // A null or 0 mode selects "none", 1 selects projects and 2 selects all. Any other stored number
 // leaves no option selected, so the browser shows the first.
 out.print(suser.getShowTreeMode() == null || suser.getShowTreeMode().intValue()==0 ?"selected":"");
      out.write('>');
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_NAVIGATION_TREE_NONE"));
      out.write("</option>\r\n    <option value=\"1\" ");
 out.print(suser.getShowTreeMode() != null && suser.getShowTreeMode().intValue()==1 ?"selected":"");
      out.write('>');
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_NAVIGATION_TREE_PROJECTS"));
      out.write("</option>\r\n    <option value=\"2\" ");
 out.print(suser.getShowTreeMode() != null && suser.getShowTreeMode().intValue()==2 ?"selected":"");
      out.write('>');
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_NAVIGATION_TREE_ALL"));
      out.write("</option>\r\n</select>\r\n</td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_TASK_TAB_ORDER"));
      // Task-tab rows use ids "<n>tr" with label cells "<n>tab". The first row has only a down
      // arrow and the last only an up arrow, so a move never swaps past either end of the
      // four-entry array.
      out.write("</th>\r\n<td>\r\n    <table>\r\n    <COLGROUP>\r\n    <COL width=\"5%\">\r\n    <COL width=\"5%\">\r\n    <COL width=\"90%\">\r\n    </COLGROUP>\r\n        <tr id=\"0tr\">\r\n\r\n            <td>&nbsp;</td>\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.down.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      // moveDown is called with one argument, so isUserTabs is undefined and the task-tab branch
      // of the script runs.
      out.write("\" style=\"cursor: hand\" onClick=\"moveDown(this);\"/></td>\r\n            <td id=\"0tab\">");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_OVERVIEW"));
      out.write("</td>\r\n        </tr>\r\n        <tr id=\"1tr\">\r\n\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.up.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveUp(this);\"/></td>\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.down.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveDown(this);\"/></td>\r\n            <td id=\"1tab\">");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_SUBTASKS"));
      out.write("</td>\r\n        </tr>\r\n        <tr id=\"2tr\">\r\n\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.up.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveUp(this);\"/></td>\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.down.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveDown(this);\"/></td>\r\n            <td id=\"2tab\">");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_MESSAGE"));
      out.write("</td>\r\n        </tr>\r\n        <tr id=\"3tr\">\r\n\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.up.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveUp(this);\"/></td>\r\n            <td>&nbsp;</td>\r\n            <td id=\"3tab\">");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_TASK_VIEW"));
      // Starts with the same default "ostm" as the script array, so a save without any move keeps
      // the stored order.
      out.write("</td>\r\n        </tr>\r\n        <input id=\"taskTabOrderId\" type=\"hidden\" name=\"TASK_TAB_ORDER\" value=\"");
 out.print(suser.getTaskTabOrder() == null ? "ostm" : suser.getTaskTabOrder());
      out.write("\">\r\n    </table>\r\n</td>\r\n</tr>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext.getLocale(), "TERM_USER_TAB_ORDER"));
      // User-tab rows use ids "<n>utr" and "<n>utab", and their buttons pass true to move entries
      // in userTabsOrder.
      out.write("</th>\r\n<td>\r\n    <table>\r\n    <COLGROUP>\r\n    <COL width=\"5%\">\r\n    <COL width=\"5%\">\r\n    <COL width=\"90%\">\r\n    </COLGROUP>\r\n        <tr id=\"0utr\">\r\n        <td>&nbsp;</td>\r\n        <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.down.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveDown(this, true);\"/></td>\r\n        <td id=\"0utab\">");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_OVERVIEW"));
      out.write("</td>\r\n        </tr>\r\n        <tr id=\"1utr\">\r\n\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.up.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveUp(this, true);\"/></td>\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.down.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_DOWN"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveDown(this, true);\"/></td>\r\n            <td id=\"1utab\">");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_LIST_USERS"));
      out.write("</td>\r\n        </tr>\r\n        <tr id=\"2utr\">\r\n\r\n            <td><img src=\"");
 out.print(contextPath+skinName);
      out.write("/cssimages/ico.up.gif\" BORDER=0 ALT=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" TITLE=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_UP"));
      out.write("\" style=\"cursor: hand\" onClick=\"moveUp(this, true);\"/></td>\r\n            <td>&nbsp;</td>\r\n            <td id=\"2utab\">");
 out.print(I18n.getString(sessionContext.getLocale(), "MSG_TAB_USER_VIEW"));
      out.write("</td>\r\n        </tr>\r\n        <input id=\"userTabOrderId\" type=\"hidden\" name=\"USER_TAB_ORDER\" value=\"");
 // Default "olu" here matches the userTabsOrder default in the script.
 out.print(suser.getUserTabOrder() == null ? "olu" : suser.getUserTabOrder());
      out.write("\">\r\n    </table>\r\n</td>\r\n</tr>\r\n    </table>\r\n    </div>\r\n    ");
 // The manager section needs editUserManager and is never shown to a user editing their own
 // record.
 if (sessionContext.canAction("editUserManager") && !suser.getId().equals(sessionContext.getUserId())) { 
      out.write('\r');
      out.write('\n');
 out.print(Help.getHelpTopic(sessionContext, "CHANGE_MANAGER")); 
      out.write("\r\n<div class=\"general\">\r\n<table class=\"general\" border=0 cellpadding=4 cellspacing=1>\r\n<COLGROUP>\r\n<COL width=\"38%\">\r\n<COL width=\"62%\">\r\n</COLGROUP>\r\n<tr>\r\n<th>");
 out.print(I18n.getString(sessionContext, "MSG_CHANGE_MANAGER"));
      out.write("</th>\r\n");
 // Candidate managers for the target user come from the user adapter with this session.
 ArrayList um = AdapterManager.getInstance().getSecuredUserAdapterManager().getPossibleManagerList(sessionContext, suser.getId()); 
      out.write("\r\n        <td>\r\n");
 // No select is written for the user whose id is "1", so the cell stays empty and no MANAGER value
 // is posted.
 if (!suser.getId().equals("1")) { 
      out.write("\r\n        <select name=\"MANAGER\" ");
 // The combo gets id managerComboId only when candidates exist. With none, onSubm finds no combo
 // and submits without asking.
 out.print(um.isEmpty()?"":"id=managerComboId");
      out.write('>');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

									if (!um.isEmpty()) {
									    String nearManagers = "";
									    String farManagers = "";
  										// Candidates are sorted; each option goes to the near
  										// group when isManagerAvailable holds for the target user
  										// and candidate, otherwise to the far group. The stored
  										// manager is preselected.
  										for (Iterator it = (new TreeSet(um)).iterator(); it.hasNext();) {
                                            final SecuredUserBean curUser = (SecuredUserBean) it.next();
                                            String str = "<option value=\"" + curUser.getId() + "\" " + (curUser.getId().equals(suser.getManagerId()) ? "selected" : "") + "> " + Null.stripNullText(HTMLEncoder.encode(curUser.getName())) + " </option>\n";
                                            if(AdapterManager.getInstance().getSecuredPrstatusAdapterManager().isManagerAvailable(sessionContext, suser.getId(), curUser.getId())) {
                                                nearManagers += str;
                                            } else {
                                                farManagers += str;
                                            }
    										
      out.write("                \r\n");
}
      // The near group is always written, even if empty; the far group only when it has options.
      // Its id "far" is what onSubm tests before asking for confirmation.
      out.write("\r\n    <optgroup id=\"near\" label=\"Near Managers\">\r\n    ");
      out.print(nearManagers);
      out.write("\r\n    </optgroup>\r\n");
  if(!farManagers.equals("")) { 
      out.write("\r\n    <optgroup id=\"far\" label=\"Far Managers\">\r\n    ");
      out.print(farManagers);
      out.write("\r\n    </optgroup>\r\n");
} 
      out.write('\r');
      out.write('\n');
  
									} else {
      // With no candidates, the only option is the current manager, preselected, so saving leaves
      // the manager unchanged.
      out.write("\r\n        <option value='");
      out.print(suser.getManagerId());
      out.write("' selected> ");
      out.print(Null.stripNullText(HTMLEncoder.encode(suser.getManager().getName())));
      out.write(" </option>\r\n");
 } 
      out.write("\r\n\r\n        </select> <div id=\"cantChangeManager\" style='display:none;'>");
      out.print(I18n.getString(sessionContext.getLocale(), "MSG_CAN_NOT_CHANGE_MANAGER"));
      out.write("</div>\r\n");
 } 
      out.write("\r\n        </td>\r\n        </tr>\r\n        </table>\r\n        </div>\r\n       \r\n        ");
 } 
      out.write('\r');
      out.write('\n');
 // Parsed as editUserHimself || (!isSelf && editUserChildren): editUserHimself alone shows Save
 // whoever the target is, while editUserChildren shows it only for another user.
 if(sessionContext.canAction("editUserHimself") || !isSelf && sessionContext.canAction("editUserChildren")) { 
      out.write("\r\n<div class=\"controls\">\r\n        <input type=\"SUBMIT\"  class=\"iconized\" \r\n                                value=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_SAVE"));
      out.write("\"\r\n                name=\"SAVE\">\r\n");
 // The parent button needs viewUserList, an existing manager and a target other than oneself.
 if (sessionContext.canAction("viewUserList") && suser.getManager() != null && !isSelf) { 
      out.write("\r\n        <input type=\"SUBMIT\"  class=\"iconized\" \r\n                                value=\"");
 out.print(I18n.getString(sessionContext.getLocale(), "BUTTON_GO_PARENT"));
      out.write("\"\r\n                name=\"PARENT\">\r\n\r\n");
 } 
      out.write('\r');
      out.write('\n');
 // Cancel appears only when the page was opened with newTask; its click sets dontValid to true
 // just before the form submits.
 if (fromslider) { 
      out.write("\r\n<script type=\"text/javascript\">\r\nvar dontValid = false;\r\n</script>\r\n        <input type=\"SUBMIT\"  class=\"iconized\" \r\n                onClick=\"dontValid = true\"\r\n                                value=\"");
 out.print(I18n.getString(sessionContext, "TERM_CANCEL"));
      out.write("\"\r\n                name=\"CANCEL\">\r\n                ");
 } 
      out.write("\r\n</div>\r\n");
} 
      out.write("\r\n</form>\r\n</div>\r\n</div>\r\n");

      out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
 } 
      out.write("\r\n\r\n");

logger.debug("Footer.inc");

      out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor-site.example\">Example Vendor</a>\n    <br>\n    ");
	out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext));
      out.write("\n    <br>\n    ");
      // Both values are milliseconds since the epoch: a support expiry earlier than now shows the
      // expired message, otherwise the assistance text.
      out.print((AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()?I18n.getString(sessionContext.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(), "MSG_ASSISTANCE_INFO")));
      out.write("\n    <br>");
      // The 30-day window is 1000L*60*60*24*30 = 2,592,000,000 ms. The L keeps the product in long
      // arithmetic, since it exceeds the int maximum of 2,147,483,647. An expiry already in the
      // past also passes the test and shows the warning.
      long expireDate = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
	// warn during the last 30 days before the account expires
	if (expireDate-(1000L*60*60*24*30)<System.currentTimeMillis()) {
      out.write("<font color=\"red\">");
out.print(I18n.getString(sessionContext.getLocale(), "MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(expireDate)));
      out.write("</font>");
}
      out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
      // Elapsed milliseconds since startTime, covering all rendering done before the footer.
      out.print(System.currentTimeMillis()- startTime);
      out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");
      out.write("\r\n\r\n");
      out.write('\r');
      out.write('\n');
 } else { 
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
 // Sends the top window, including any enclosing frame, to the login page. last_path holds the
 // request URL plus "?" and the query string, URL-encoded as UTF-8, so "?ID=5" travels as
 // "%3FID%3D5". replace() keeps this page out of the browser history.
 out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8")); 
      out.write("');\n            </script>\n        ");
 } 
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop and is not reported. Any other throwable
      // discards still-buffered output and is passed to handlePageException, which uses the error
      // page set up at the start.
      if (!(t instanceof SkipPageException)){
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Releases the page context on every path, success or failure, so the factory can reuse it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
