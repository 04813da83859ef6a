/*
 * Renders the subtasks page for one task as HTML. It first resolves the session from a ts-session
 * cookie or the TSSESSION parameter, then writes the header, main menu, task tabs, a filter editor
 * and the paged subtask list; without a session it writes only a script that sends the browser to
 * the login page. Filter state is a FilterSettings object kept in the session under "taskfilter".
 * It is read near the start, changed by the field, goPressed, PAGE and ORDER parameters and by the
 * chosen field's customizer, used for the task query, and written back only after the list is
 * drawn. Checks on the session context decide which tabs, buttons and paste option appear, and any
 * Throwable other than SkipPageException goes to the error page.
 */
package com.vallalio.jsp.task.subtasks;

import com.vallalio.tools.ExternalAdapterManagerUtil;
import com.vallalio.view.LinkManager;
import com.vallalio.view.TaskListView;
import com.vallalio.view.TaskViewHTMLShort;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FilterSettings;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.customizer.Customizer;
import com.vallalio.app.filter.customizer.DateCustomizer;
import com.vallalio.app.filter.customizer.ListCustomizer;
import com.vallalio.app.filter.customizer.TextCustomizer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.app.slider.Slider;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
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
 * Servlet built on Jasper's HttpJspBase: the container calls _jspService for each request, and
 * JspSourceDependent exposes the include files listed below.
 */
public final class Subtasks_jsp extends HttpJspBase
	implements JspSourceDependent {

  /**
   * Paths of the seven include files this page is made from, filled once in the static block and
   * handed out by getDependants.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(7);
    _jspx_dependants.add("/jsp/task/subtasks/../TaskHeader.inc");
    _jspx_dependants.add("/jsp/task/subtasks/../../Imports.inc");
    _jspx_dependants.add("/jsp/task/subtasks/../../Header.inc");
    _jspx_dependants.add("/jsp/task/subtasks/../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/task/subtasks/../TaskTabs.inc");
    _jspx_dependants.add("/jsp/task/subtasks/../TaskFooter.inc");
    _jspx_dependants.add("/jsp/task/subtasks/../../Footer.inc");
  }

  /**
   * Returns the shared static Vector itself rather than a copy, so a caller that changed it would
   * change it for every later call.
   */
  public final List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request in a single pass, writing all HTML through out. Local variables such as
   * sessionContext, taskId, tsSession, hasFullRights and taskfilter are the state the sections
   * below share, so their order of assignment matters.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Plain text/html at first; it is replaced below by a value that carries the configured
      // encoding, which still takes effect because nothing has been committed yet.
      response.setContentType("text/html");
      // The arguments ask for /jsp/Error.jsp as error page, no HTTP session, a buffer of 128*1024
      // = 131072 characters and autoflush. The buffer is what lets the catch block discard partial
      // output before handing an exception to the error page.
      pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 128*1024, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\n");
      out.write("\n");

  // Page key used three ways: prefixed to PAGE_VIEW_SUBTASKS as the title resource key, as the
  // current tab that selects the subtasks tab, and as the help topic.
  final StringBuffer pageName = new StringBuffer("VIEW_SUBTASKS");

      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

  // Debug lines name each include section as it is written, which shows in the log which part of
  // the page was being rendered.
  final Logger _logger0 =  new Logger("JSP");
  // Taken before any other work so the footer can print the elapsed milliseconds for nearly the
  // whole request.
  final long responseStartTime = System.currentTimeMillis();
  final String contextPath = request.getContextPath();
  SessionContext sessionContext=null;
  // Every parameter on this page is read through this wrapper, built with the configured encoding.
  RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
  // Stays the literal "cookie" when the session is found through the cookie, and that value is
  // what the links and hidden TSSESSION fields below carry; otherwise it is replaced by the
  // TSSESSION parameter.
  String  tsSession="cookie";
/*
 *  Getting sessionContext from cookie
 */
  if (request.getCookies()!=null) {
    final ListIterator iterator = Arrays.asList(request.getCookies()).listIterator();
    // The loop stops at the first ts-session cookie whose value maps to a context. A ts-session
    // cookie with an unknown value leaves sessionContext null, and the scan goes on to the
    // remaining cookies.
    while (iterator.hasNext() && sessionContext==null) {
      final Cookie tmpCookie = ((Cookie) iterator.next());
      if (tmpCookie.getName().equals("ts-session")) {
        sessionContext = SessionManager.getInstance().getSessionContext(tmpCookie.getValue());
        // Records that this session travels in a cookie; the parameter path below records false
        // instead.
        if (sessionContext!=null) sessionContext.setSessionInCookies(true);
      }
    }
  }
/*
 *  Falling back to the TSSESSION request parameter
 */
  if (sessionContext==null) {
          // Reached only when no cookie gave a context; the parameter value becomes tsSession, so
          // every link rebuilt below repeats it.
          tsSession = requestWrapper.getParameter("TSSESSION");

          sessionContext = SessionManager.getInstance().getSessionContext(tsSession);
          if (sessionContext!=null) sessionContext.setSessionInCookies(false);
  }

  // the page is generated dynamically and must not be cached
  response.setContentType(new StringBuffer("text/html; charset=").append(Config.getInstance().getEncoding()).toString());
  response.setHeader("Cache-Control", "no-cache");
  response.setHeader("Pragma", "no-cache");
  response.setDateHeader("Expires", 0);

  // Everything up to the matching else needs a session; without one the page only writes the
  // redirect script.
  if (sessionContext!=null) {
    final LinkManager linkManager=new LinkManager(sessionContext, contextPath);

    final String scriptName=request.getRequestURI();

    int menuTab=0;
    // menuTab picks the highlighted menu cell: 1 for a URI containing /user/, 2 for /task/, which
    // is tested second and wins if both appear. For this page's URI, ending in
    // /jsp/task/subtasks/Subtasks.jsp, the value is 2.
    if (scriptName.indexOf("/user/")!=-1) menuTab=1; else menuTab=0;
    if (scriptName.indexOf("/task/")!=-1) menuTab=2;

    final String skinPath = Config.getSkinPath();

      out.write("\n\n");
      _logger0.debug("TaskHeader.inc");
      out.write("\n\n<html>\n");
      out.write("<!-- task header -->\n");
 // Uses ID "1" when no ID parameter is given, and also replaces a requested ID that is not on
 // sight for this session with "1", so the rest of the page works with that task instead.
 String taskId = requestWrapper.getParameter("ID", "1");
 if (!sessionContext.taskOnSight(taskId)) {
   taskId ="1";
 }
 // Both beans read through the session context; tv later supplies the full path with a permanent
 // link in the header.
 final SecuredTaskBean task = new SecuredTaskBean(taskId, sessionContext);
 final TaskViewHTMLShort tv= new TaskViewHTMLShort(task, contextPath, skinPath);

// hasFullRights gates the view-task, access control, category and workflow tabs and the paste
// option; tabs that depend only on canAction ignore it.
boolean hasFullRights = sessionContext.allowedByACL(task.getId());
task.getWorkflow();

      out.write('\n');
      _logger0.debug("Header.inc");
      out.write("\n");
      out.write("<head>\n");
      out.write("<meta http-equiv=\"content-type\" content=\"text/html; charset=");
      out.print(Config.getInstance().getEncoding());
      out.write("\">\n");
      out.write("<title>");
      // Looks up the title under key PAGE_VIEW_SUBTASKS in the user's locale; the same key sets
      // top.document.title further down.
      out.print(I18n.getString(sessionContext.getLocale(),""+("PAGE_"+pageName.toString())));
      out.write("</title>\n");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      // Skin resources are addressed as context path plus skin path, so the screen style, print
      // style, style.js and menu images all follow the configured skin, while the helptip,
      // calendar and editor files use the context path only.
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/style.css").toString());
      out.write("\" media=\"screen\">\n");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/style-print.css").toString());
      out.write("\" media=\"print\">\n");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath);
      out.write("/style/helptip.css\" media=\"screen\">\n\n");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"");
      out.print(contextPath);
      out.write("/html/calendar-blue.css\" title=\"win2k-1\" />\n\n");
      out.write("\n");
      out.write("\n");
      out.write("\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath);
      out.write("/html/calendar.js\"></SCRIPT>\n");
      out.write("<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/calendar-en.js\"></script>\n");
      out.write("<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath);
      out.write("/html/validate.js\"></SCRIPT>\n");
      out.write("<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/quickSelect.js\"></script>\n");
      out.write("\n ");
      out.write("\n<SCRIPT type=\"text/javascript\">\n");
      out.write("var contextPath = \"");
      out.print(contextPath);
      out.write("\";\n");
      out.write("var decSep = \"");
      // Writes the decimal separator of the user's locale into the script variable decSep, for
      // example ',' for a German locale and '.' for English, so scripts on the page can use it.
      out.print(new DecimalFormatSymbols(DateFormatter.toLocale(sessionContext.getLocale())).getDecimalSeparator());
      out.write("\";\n");
      out.write("var WIN_CLOSE_MSG = \"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_WIN_CLOSE"));
      out.write("\";\n");
      out.write("var MSG_NOT_CHOOSEN = \"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_NOT_CHOOSEN"));
      out.write("\";\n");
      out.write("\n");
      // selected and closeHandler are the callbacks handed to the calendar constructor in
      // showCalendar: a picked date goes into the bound input, and closing hides the widget and
      // sets the global to null, so the next showCalendar builds a new one.
      out.write("function selected(cal, date) {\n");
      out.write("  cal.sel.value = date; // just update the date in the input field.\n");
      out.write("  if (cal.dateClicked)\n");
      out.write("    cal.callCloseHandler();\n");
      out.write("}\n");
      out.write("\n");
      out.write("function closeHandler(cal) {\n");
      out.write("  cal.hide();                        // hide the calendar\n");
      out.write("//  cal.destroy();\n");
      out.write("  calendar = null;\n");
      out.write("}\n");
      out.write("\n");
      // showCalendar keeps one calendar in the global variable calendar. It hides an open one, or
      // otherwise creates it with the year range 1900 to 2070. It then sets the date format,
      // parses the input's current text, binds the calendar to the input with the given id and
      // shows it beside that input. Any string showsTime turns time on, and the string 24 makes it
      // 24-hour.
      out.write("function showCalendar(id, format, showsTime, showsOtherMonths) {\n");
      out.write("  var el = document.getElementById(id);\n");
      out.write("  if (calendar != null) {\n");
      out.write("    // we already have some calendar created\n");
      out.write("    calendar.hide();                 // so we hide it first.\n");
      out.write("  } else {\n");
      out.write("    // first-time call, create the calendar.\n");
      out.write("    var cal = new Calendar(1, null, selected, closeHandler);\n");
      out.write("    // uncomment the following line to hide the week numbers\n");
      out.write("    // cal.weekNumbers = false;\n");
      out.write("    if (typeof showsTime == \"string\") {\n");
      out.write("      cal.showsTime = true;\n");
      out.write("      cal.time24 = (showsTime == \"24\");\n");
      out.write("    }\n");
      out.write("    if (showsOtherMonths) {\n");
      out.write("      cal.showsOtherMonths = true;\n");
      out.write("    }\n");
      out.write("    calendar = cal;                  // remember it in the global var\n");
      out.write("    cal.setRange(1900, 2070);        // min/max year allowed.\n");
      out.write("    cal.create();\n");
      out.write("  }\n");
      out.write("  calendar.setDateFormat(format);    // set the specified date format\n");
      out.write("  calendar.parseDate(el.value);      // try to parse the text in field\n");
      out.write("  calendar.sel = el;                 // inform it what input field we use\n");
      out.write("\n");
      out.write("  // the reference element that we pass to showAtElement is the button that\n");
      out.write("  // triggers the calendar.  In this example we align the calendar bottom-right\n");
      out.write("  // to the button.\n");
      out.write("  calendar.showAtElement(el, \"cr\");        // show the calendar\n");
      out.write("\n");
      out.write("  return false;\n");
      out.write("}\n");
      out.write("</SCRIPT>\n");
      out.write("<script type=\"text/javascript\" src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/style.js").toString());
      out.write("\"></script>\n\n");
      out.write("\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/FCKeditor/fckeditor.js\"></script>\n");
      out.write("\n\n</head>\n");
      out.write("<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");
      out.write('\n');

      // The outer catch clears the head buffered so far and passes this exception to the error
      // page, so the rest of the page is not written for a task the session cannot see.
      if (!sessionContext.taskOnSight(task.getId())) {
        throw new AccessDeniedException("task access denied.");
      }
      out.write('\n');
      _logger0.debug("Mainmenu.inc");
      out.write("\n");
 sessionContext.getUserId();

      out.write("\n");
      out.write("<div class=\"login\">\n");
      out.write("");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_LOGGED_INFO"));
      out.write(" <a href=\"");
      // The logged-in line links the user's HTML-encoded name through the link manager, keyed by
      // the user's id.
      out.print(linkManager.getLinkByEvent("/jsp/Mainmenu.inc",sessionContext.getUser().getId()));
      out.write('"');
      out.write('>');
      out.print(HTMLEncoder.encode(sessionContext.getUser().getName()));
      out.write("</a>\n");
      out.write("</div>\n");
      out.write("<table class=\"menu\">\n");
      out.write("<tr>\n");
      out.write("<td>\n");
      out.write("<img src=\"");
      out.print(contextPath);
      out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.write("</td>\n  ");
      out.write("<td ");
      // Marks the user menu cell active when menuTab is 1; on this page it is 2, so the task cell
      // gets the id instead.
      out.print(menuTab==1?"id=\"active\"":"");
      out.write(">\n    ");
      out.write("<a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/user/User.jsp|",sessionContext.getUserId()) );
      out.write("\">\n");
      out.write("    <img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/menu.user.gif").toString());
      out.write("\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_USER_MANAGEMENT"));
      out.write("\n");
      out.write("    </a>\n");
      out.write("    </td>\n  ");
      out.write("<td ");
      out.print(menuTab==2?"id=\"active\"":"");
      out.write(">\n    ");
      out.write("<a href=\"");
      out.print(linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER","") );
      out.write("\">\n");
      out.write("    <img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/menu.task.gif").toString());
      out.write("\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_TASK_MANAGEMENT"));
      out.write("\n");
      out.write("    </a>\n");
      out.write("    </td>\n");
      out.write("    <td>\n");
      out.write("    <a href=\"");
      out.print(contextPath);
      // The logout link passes tsSession as TSSESSION, which is the literal cookie when the
      // session came from the cookie.
      out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
      out.print(tsSession);
      out.write("\">\n");
      out.write("    <img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/menu.logout.gif").toString());
      out.write("\" hspace=5 vspace=0 border=0 align=\"middle\">");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_LOGOUT"));
      out.write("\n");
      out.write("    </a>\n");
      out.write("</td>\n");
      out.write("");
      out.write("<td align=\"right\">\n");
      // Quick-jump form: a number typed into KEY is posted to TaskOverview.jsp together with
      // TSSESSION.
      out.write("<form method=\"POST\" name=\"projectselector\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp\">\n");
      out.write("<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(tsSession);
      out.write("\">\n");
      out.write(" ");
      if (sessionContext!=null) {
      out.write("\n");
      out.write("<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
      // The number box starts with the localized word for number and empties itself on focus only
      // while it still holds that word, so text the user typed is kept.
      out.write("\" onfocus=\"if (this.value=='");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER"));
      out.write("') this.value='';\">\n");
      out.write("<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_GO"));
      out.write("\" name=\"F\">\n");
      out.write("");
      }
      out.write("\n");
      out.write("</form>\n");
      out.write("</td>\n");
      out.write("</tr>\n");
      out.write("</table>");
      out.write("\n<div class=\"logo\">\n");
      out.write("");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_EFFECTIVE_STATUS"));
      out.write(" <b>[");

        // A TreeSet orders the allowed statuses by the beans' natural order and drops duplicates,
        // so the list reads the same on every request; the beans must be mutually comparable, or
        // adding them throws ClassCastException.
        final TreeSet prstatuses=new TreeSet();

        if (task!=null)
          prstatuses.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(sessionContext, task.getId(), sessionContext.getUserId()));
        else
          prstatuses.add(sessionContext.getUser().getPrstatus());
        // Prints the names HTML-encoded and separated by a comma and a non-breaking space, with
        // nothing after the last one; for statuses A and B the output is [A,&nbsp;B].
        final Iterator prstatusIterator=prstatuses.iterator();
        while (prstatusIterator.hasNext()) {
          out.print(Null.stripNullHtml(HTMLEncoder.encode(((SecuredPrstatusBean)prstatusIterator.next()).getName())));
          if (prstatusIterator.hasNext()) out.print(",&nbsp;");
        }
      out.write("]</b>\n");
      out.write("<br>\n<div class=\"logopath\"><nobr>");
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_FULL_PATH"));
      out.write(":</nobr></div>");
      // Full path of the task with a permanent link, produced by the TaskViewHTMLShort built in
      // the header section.
      out.print(tv.getFullPathWithPermLink());
      out.write("\n");
      out.write("</div>\n");
      out.write("<div class=\"task\">");
      out.write("\n<script type=\"text/javascript\">\n");
      out.write("    top.document.title='");
      out.print(I18n.getString(sessionContext.getLocale(),""+("PAGE_"+pageName.toString())));
      out.write("';\n");
      out.write("</script>\n");
      _logger0.debug("Subtasks.inc");
      out.write("\n");
      _logger0.debug("TaskTabs.inc");
      out.write('\n');
 // currentTab is VIEW_SUBTASKS here, so among the tabs below only the subtasks tab, which matches
 // CUSTOMIZE_SUBTASKS or VIEW_SUBTASKS, gets id=selectedtab.
 final String currentTab = pageName.toString();

      out.write("\n");
      out.write("<div class=\"tabbedpane\">\n");
      out.write("<table class=\"tabbedpane\" cellpadding=0 cellspacing=0 border=0>\n");
      out.write("<tr>\n");
      out.write("<td>\n");
      out.write("<ul>\n");
      out.write("");
// Each tab is written only when its own check passes, and each link repeats the HTML-encoded ID
// and tsSession so the target page receives both the task and the session.
if (sessionContext.taskOnSight(taskId)) {
      out.write("\n\n<li ");
      out.print(currentTab.equals("TASK_OVERVIEW")?"id=selectedtab":"");
      out.write(">\n<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp?ID=");
      out.print(HTMLEncoder.encode(taskId));
      out.write("&TSSESSION=");
      out.print(tsSession);
      out.write("\">\n\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.overview.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_TASK_OVERVIEW"));
      out.write("\n");
      out.write("</span>\n");
      out.write("</a>\n");
      out.write("</li>\n\n");
      out.write("");
}
      out.write("\n");
// The null test comes first because getChildrenCount returns an object that the > comparison
// unboxes; a task with no children, or a null count, gets no subtasks tab, even on this page.
if (task.getChildrenCount()!=null && task.getChildrenCount()>0 && sessionContext.canAction("viewTaskList", taskId)) {
      out.write("\n<li ");
      out.print(currentTab.equals("CUSTOMIZE_SUBTASKS")||currentTab.equals("VIEW_SUBTASKS")?"id=selectedtab":"");
      out.write(">\n");
      out.write("<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/subtasks/Subtasks.jsp?ID=");
      out.print(HTMLEncoder.encode(taskId));
      out.write("&TSSESSION=");
      out.print(tsSession);
      out.write("\">\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.subtasks.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_SUBTASKS"));
      out.write("\n");
      out.write("</span>\n");
      out.write("</a>\n");
      out.write("</li>\n");
}      if (sessionContext.canAction("viewTaskFilterList", taskId)) {
      out.write("\n");
      out.write("<li ");
      out.print(currentTab.equals("FILTER_LIST")||currentTab.equals("FILTER_EDIT")||currentTab.equals("FILTER_SUBSCRIBE")||currentTab.equals("NOTIFY_FILTER")?"id=selectedtab":"");
      out.write(">\n");
      out.write("        ");
      out.write("<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/filter/ListFilter.jsp?ID=");
      out.print(HTMLEncoder.encode(taskId));
      out.write("&TSSESSION=");
      out.print(tsSession);
      out.write("\">\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.filters.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_FILTERS"));
      out.write("\n");
      out.write("</span>\n");
      out.write("</a>\n");
      out.write("</li>\n");
}
 // The view-task, access control, category and workflow tabs need hasFullRights as well as their
 // own canAction check; the reports tab is the exception and needs only its action and children.
 if (hasFullRights && sessionContext.canAction("viewTask", taskId)) { 
      out.write("\n");
      out.write("<li ");
      out.print(currentTab.equals("VIEW_TASK")||currentTab.equals("CUSTOMIZE_TASK")||
       currentTab.equals("XML_EXPORT")||currentTab.equals("MAILIMPORT")
       ||currentTab.equals("TASK_EDIT")||currentTab.equals("UPLOADS")||currentTab.equals("SIMILAR")||currentTab.equals("MESSAGES")?"id=selectedtab":"");
      out.write(">\n");
      out.write("<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/viewtask/TaskInfo.jsp?ID=");
      out.print(HTMLEncoder.encode(taskId));
      out.write("&TSSESSION=");
      out.print(tsSession);
      out.write("\">\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.task.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_VIEW_TASK"));
      out.write("\n");
      out.write("</span>\n");
      out.write("</a>\n");
      out.write("</li>\n");
}
 if (hasFullRights && sessionContext.canAction("viewAccessControl", taskId)) { 
      out.write("\n");
      out.write("<li ");
      out.print(currentTab.equals("ASSIGNED_STATUSES")||currentTab.equals("EFFECTIVE_STATUSES")?"id=selectedtab":"");
      out.write(">\n");
      out.write("<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/accesscontrol/EffectivePermissions.jsp?ID=");
      out.print(HTMLEncoder.encode(taskId));
      out.write("&TSSESSION=");
      out.print(tsSession);
      out.write("\">\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.accesscontrol.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_ACL"));
      out.write("\n");
      out.write("</span>\n\n");
      out.write("</a>\n");
      out.write("</li>\n");
}
 // Reports repeat the children test of the subtasks tab, so a task with no children or a null
 // count gets no reports tab.
 if (task.getChildrenCount()!=null && task.getChildrenCount()>0 && sessionContext.canAction("viewReportList", taskId)) { 
      out.write("\n");
      out.write("<li ");
      out.print(currentTab.equals("REPORT_VIEW")||currentTab.equals("REPORT_LIST")?"id=selectedtab":"");
      out.write(">\n");
      out.write("<a href=\"");
      // Built in one StringBuffer rather than separate writes; the resulting URL carries the same
      // ID and TSSESSION parameters as the other tabs.
      out.print(new StringBuffer().append(contextPath).append("/jsp/task/reports/ListReport.jsp?ID=").append(HTMLEncoder.encode(taskId)).append("&TSSESSION=").append(tsSession).toString());
      out.write("\">\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.reports.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_REPORTS"));
      out.write("\n");
      out.write("</span>\n");
      out.write("</a>\n");
      out.write("</li>\n");
}
if (hasFullRights && sessionContext.canAction("viewCategoryList", taskId)) { 
      out.write("\n");
      out.write("<li ");
      out.print(currentTab.equals("CATEGORY_EDIT")||currentTab.equals("CATEGORY")||currentTab.equals("CATEGORY_PERMISSIONS")?"id=selectedtab":"");
      out.write(">\n");
      out.write("<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/categories/category/Category.jsp?ID=");
      out.print(HTMLEncoder.encode(taskId));
      out.write("&TSSESSION=");
      out.print(tsSession);
      out.write("\">\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.categories.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_CATEGORIES"));
      out.write("\n");
      out.write("</span>\n");
      out.write("</a>\n");
      out.write("</li>\n");
}
      out.write('\n');
      out.write('\n');
if (hasFullRights && sessionContext.canAction("viewWorkflowList", taskId)) { 
      out.write("\n");
      out.write("<li ");
      out.print(currentTab.equals("WORKFLOW_EDIT")||currentTab.equals("STATE_LIST")||currentTab.equals("MSTATUS_LIST")||
     currentTab.equals("WORKFLOW")||currentTab.equals("TRANSITIONS_EDIT")||currentTab.equals("PRIORITY_EDIT")
     ||currentTab.equals("CUSTOMIZE_WORKFLOW")||currentTab.equals("MSTATUS_PERMISSIONS")?"id=selectedtab":"");
      out.write(">\n");
      out.write("        ");
      out.write("<a href=\"");
      out.print(contextPath);
      out.write("/jsp/task/workflow/Workflow.jsp?ID=");
      out.print(HTMLEncoder.encode(taskId));
      out.write("&TSSESSION=");
      out.print(tsSession);
      out.write("\">\n");
      out.write("<span>\n");
      out.write("<img src=\"");
      out.print(new StringBuffer().append(contextPath).append(skinPath).append("/cssimages/ico.workflow.gif").toString());
      out.write("\" hspace=0 vspace=0 border=0 align=\"middle\">\n");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TAB_WORKFLOW"));
      out.write("\n");
      out.write("</span>\n");
      out.write("</a>\n");
      out.write("</li>\n");
}
      out.write("\n");
      out.write("    ");
      out.write("</ul>\n");
      out.write("\n");
      out.write("        ");
      out.write("</td>\n");
      out.write("        ");
      out.write("</tr>\n");
      out.write("        ");
      out.write("</table>\n");
      out.write("                        ");
      out.write("</div>\n");
      out.write("    ");
      out.write("\n");
      out.write("<div class=\"tabcontent\">\n");
      out.write('\n');
      // Help text for the topic VIEW_SUBTASKS, looked up with the session context.
      out.print(Help.getHelpTopic(sessionContext, pageName.toString()));
      out.write("\n");
      out.write("<script type=\"text/javascript\">\n");
      // On load, ReplaceTextarea is called on every entry in fckArr. deleteTask resets
      // deletePressed and asks for confirmation only when the Delete button set it and an enabled
      // checkbox of group delete1 in form cform is checked. In every other case it returns true,
      // so other submits go through unasked.
      out.write("var fckArr = new Array();\n");
      out.write("window.onload = function() {\n");
      out.write("    for(var i=0; i<fckArr.length;i++){\n");
      out.write("            fckArr[i].ReplaceTextarea();\n");
      out.write("        }\n");
      out.write("}\n");
      out.write("var deletePressed = false;\n");
      out.write("function deleteTask(sender) {\n");
      out.write("    if(deletePressed) {\n");
      out.write("        deletePressed = false;\n");
      out.write("        var col = document.forms[\"cform\"].elements;\n");
      out.write("        var selected = false;\n");
      out.write("        for (var i = 0; i < col.length; i++){\n");
      out.write("            if (col[i].type == \"checkbox\" && (col[i].getAttribute(\"quickCheckboxSelectGroup\") == \"delete1\") && !col[i].disabled)\n");
      out.write("                if(col[i].checked == true) {\n");
      out.write("                    selected = true;\n");
      out.write("                    break;\n");
      out.write("                }\n");
      out.write("        }\n");
      out.write("        if(selected)\n");
      out.write("            return confirm(\"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_DELETE_TASK_REQ"));
      out.write("\");\n");
      out.write("    }\n");
      out.write("    return true;\n");
      out.write("}\n");
      out.write("\n");
      out.write("</script>\n");

 // Paste is considered only when the session holds a TASKS attribute, the user has full rights and
 // createTask is allowed on this task; the category check below can still turn it off.
 boolean pasteSubtask=false;
 if (sessionContext.getAttribute("TASKS")!=null) {
   if (hasFullRights && sessionContext.canAction("createTask", taskId)) {
     pasteSubtask=true;
   }
 }
 // pasting is only offered when every copied category can be created here
 if (pasteSubtask) {
   final String[] copyCat = (String[])sessionContext.getAttribute("CATEGORIES");
   final ArrayList srcCatList = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getAvailableCategoryList(sessionContext, taskId);
   final ArrayList destCatList = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getCreatableCategoryList(sessionContext, taskId);
   // After retainAll, destCatList holds only categories that are both available and creatable
   // under this task, compared with equals. Example: available {A, B, C} and creatable {B, C, D}
   // leave {B, C}; copied categories B and C keep paste on, while a copied A turns it off. An
   // empty CATEGORIES array never runs the loop, so paste stays on.
   destCatList.retainAll(srcCatList);
   for (int i=0;i<copyCat.length;i++) {
     // Each copied id is resolved to a category bean so contains can compare it with the list
     // entries; the first category not found ends the loop with paste off.
     if (!destCatList.contains(AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(sessionContext, copyCat[i]))) {
       pasteSubtask=false;
       break;
     }
     pasteSubtask=true;
   }
 }

 String filterId=null;

 // The current filter id for this task decides the stored settings loaded below, the selected
 // entry of the filter dropdown and whether the session's saved settings can be reused.
 filterId=AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sessionContext, taskId);

  SecuredFilterBean filter=null;
  TaskFValue settings=null;

    String fieldFromClient=null;
    fieldFromClient = requestWrapper.getParameter("field");

    // Choosing field=default drops the saved settings, so this request starts again from the
    // filter's stored values in localFilter.
    if (fieldFromClient!=null && Null.isNotNull(fieldFromClient) && (fieldFromClient.equals("default"))) {
          sessionContext.removeAttribute("taskfilter");

    }

    FilterSettings taskfilter=null;


    Object taskfilterObject=null;
    taskfilterObject=sessionContext.getAttribute("taskfilter");


    // stored settings are only reused for the same filter and task
    if (taskfilterObject!=null) {
      taskfilter = (FilterSettings) taskfilterObject;

      // Settings saved for another filter or another task are discarded, for example after the
      // user picked a different filter or opened a different task; localFilter takes their place
      // and later replaces the session copy.
      if (!taskfilter.getFilterId().equals(filterId) || !taskfilter.getObjectId().equals(taskId)) {
        taskfilter = null;
      }
    }

    // settings are the filter's saved values. localFilter wraps them with this task and filter id,
    // serves as the fallback below, and is handed to the user list customizers as their origin.
    settings=AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(sessionContext, filterId).getFValue();


    final FilterSettings localFilter = new FilterSettings(settings, taskId, filterId);

    if (taskfilter==null) {
      taskfilter=localFilter;
    }

    boolean udffilters=false;

    filter = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sessionContext, filterId);


    // udffilters goes to the task query; it is true only when the settings ask for user-defined
    // field filtering and this task has at least one filter UDF value.
    if (taskfilter.getSettings().needFilterUDF() && task.getFilterUDFValues().size()>0)
        udffilters=true;


    // The user-defined fields in the field list come from the filter's task rather than from task;
    // the category, status, resolution, priority, message status and user maps below are likewise
    // looked up by filter.getTaskId().
    final Collection udfCollection=filter.getTask().getFilterUDFValues().values();

      out.write("\n\n");
      out.write("<div class=\"general\">\n");
      out.write("<table class=\"general\" border=0 cellspacing=1 cellpadding=4>\n");
      out.write("");
      out.write("<form name=\"select_filter_form\" method=\"POST\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/subtasks/ChangeFilterAction.jsp\"  onSubmit=\"return allow(this);\">\n");
      out.write("<tr>\n");
      out.write("<th>\n");
      out.write("");
      out.print(I18n.getString(sessionContext,"MSG_USING_FILTER"));
      out.write("\n");
      out.write("</th>\n");
      out.write("<td>\n");
      out.write("<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(tsSession);
      out.write("\">\n");
      out.write("<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(HTMLEncoder.encode(taskId));
      out.write("\">\n");
      out.write("<select name=\"FILTERID\" onchange=\"document.forms['select_filter_form'].submit()\">\n");

    final ArrayList flist = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFilterList(sessionContext, taskId);
    // Filters are sorted by the beans' natural order through a TreeSet, and only those whose type
    // id equals "1" become options, with the current filterId preselected. Changing the select
    // submits the form to ChangeFilterAction.jsp at once.
    final TreeSet sortedFlist = new TreeSet(flist);
    Iterator iterator = sortedFlist.iterator();
    while (iterator.hasNext()) {
    SecuredFilterBean f = (SecuredFilterBean) iterator.next();
     if (f.getFilterTypeId().equals("1")) {

      out.write("\n        <option ");
      out.print(filterId.equals(f.getId())?"selected":"");
      out.write(" value=\"");
      out.print(f.getId());
      out.write('"');
      out.write('>');
      out.print(Null.stripNullHtml(HTMLEncoder.encode(f.getName())));
      out.write("</option>\n");
     }
    }
      out.write("\n");
      out.write("</select>\n");
      out.write("</td>\n");
      out.write("</tr>\n");
      out.write("</form>\n");
      // The customize form posts back to this page, carrying field, goPressed and the inputs of
      // whichever customizer is drawn.
      out.write("<form name=\"customForm\" method=\"POST\" action=\"");
      out.print(contextPath);
      out.write("/jsp/task/subtasks/Subtasks.jsp\" onsubmit=\"return validate(this);\">\n");
      out.write("<tr>\n");
      out.write("<th>\n");
      out.write("");
      out.print(I18n.getString(sessionContext,"TERM_PARAMETER"));
      out.write("\n");
      out.write("<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(HTMLEncoder.encode(taskId));
      out.write("\">\n");
      out.write("<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(tsSession);
      out.write("\">\n");
      // goPressed starts as false and only the Go button's onClick sets it to true, so a submit
      // caused by changing the field select does not reset the page.
      out.write("<input type=\"hidden\" id=\"goPressedId\" name=\"goPressed\" value=\"false\">\n");
      out.write("</th>\n");
      out.write("");

  // A Go submit restarts the list at page 0; a PAGE parameter applied later in the request still
  // overrides this.
  if (requestWrapper.getParameter("goPressed")!=null && requestWrapper.getParameter("goPressed").equals("true")) {
    taskfilter.setCurrentPage(0);
  }

  // With no field parameter and no stored field, default is used; a field parameter always wins;
  // with no parameter but a stored field, the stored one stays. Example: the first visit gives
  // default, choosing task_status stores it, and a later request without field still shows the
  // status customizer.
  if (Null.isNull(fieldFromClient) && taskfilter.getFieldId()==null) {
    taskfilter.setFieldId("default");
  } else {
    if(Null.isNotNull(fieldFromClient)){
        taskfilter.setFieldId(fieldFromClient);
    }
  }

    // buildField drives the whole editor: it decides which option is selected and which customizer
    // is drawn below. For default no branch matches, so only the select is shown.
    final String buildField=taskfilter.getFieldId();

      out.write("\n");
      out.write("<td>\n");
      out.write("<table border=0 cellpadding=0 cellspacing=0>\n");
      out.write("<tr>\n");
      out.write("<td>\n");
      out.write("<select name=\"field\" onchange=\"document.forms['customForm'].submit()\">\n");
      out.write("        <option value=\"default\" ");
      // Each option is selected when its value equals buildField, and those values are the keys
      // the branches below test.
      out.print("default".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_DEFAULT_SETTINGS"));
      out.write("</option>\n");
      out.write("    <optgroup id=\"generalset\" label=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_GENERAL_SETTINGS"));
      out.write("\">\n");
      out.write("        <option value=\"");
      out.print(TaskFValue.SEARCH);
      out.write("\" ");
      out.print(TaskFValue.SEARCH.equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_KEYWORD"));
      out.write("</option>\n");
      out.write("    </optgroup>\n");
      out.write("    <optgroup id=\"taskset\" label=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_TASK_SETTINGS"));
      out.write("\">\n");
      out.write("        <option value=\"");
      out.print("task_number");
      out.write("\" ");
      out.print("task_number".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NUMBER_TASK"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_name");
      out.write("\" ");
      out.print("task_name".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_NAME"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_shortname");
      out.write("\" ");
      out.print("task_shortname".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_ALIAS"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_category");
      out.write("\" ");
      out.print("task_category".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_CATEGORY"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_status");
      out.write("\" ");
      out.print("task_status".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_TASK_STATUS"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_resolution");
      out.write("\" ");
      out.print("task_resolution".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_RESOLUTION"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_priority");
      out.write("\" ");
      out.print("task_priority".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_PRIORITY"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("suser_name");
      out.write("\" ");
      out.print("suser_name".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("suser_status");
      out.write("\" ");
      out.print("suser_status".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER_STATUS"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("huser_name");
      out.write("\" ");
      out.print("huser_name".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_HANDLER"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("huser_status");
      out.write("\" ");
      out.print("huser_status".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_HANDLER_STATUS"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_submitdate");
      out.write("\" ");
      out.print("task_submitdate".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_SUBMIT_DATE"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_updatedate");
      out.write("\" ");
      out.print("task_updatedate".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_UPDATE_DATE"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_closedate");
      out.write("\" ");
      out.print("task_closedate".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_CLOSE_DATE"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_deadline");
      out.write("\" ");
      out.print("task_deadline".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_DEADLINE"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_budget");
      out.write("\" ");
      out.print("task_budget".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_BUDGET"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_abudget");
      out.write("\" ");
      out.print("task_abudget".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_ABUDGET"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_childcount");
      out.write("\" ");
      out.print("task_childcount".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_SUBTASKS_AMOUNT"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("task_messagecount");
      out.write("\" ");
      out.print("task_messagecount".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGES_AMOUNT"));
      out.write("</option>\n");
      out.write("\n    ");

        // UDF options follow the collection's own iteration order here, while the customizer loop
        // below walks a sorted copy; each option uses the field id as value and the HTML-encoded
        // caption as label.
        for (Iterator i=udfCollection.iterator();i.hasNext();) {
            final SecuredUDFValueBean udfValue=(SecuredUDFValueBean)i.next();
    
      out.write("\n            <option value=\"");
      out.print(udfValue.getId());
      out.write('"');
      out.write(' ');
      out.print(udfValue.getId().equals(buildField)?"selected":"");
      out.write('>');
      out.print(HTMLEncoder.encode(udfValue.getCaption()));
      out.write("</option>\n            ");

         }
    
      out.write("\n");
      out.write("\n\n");
      out.write("        <option value=\"");
      out.print("task_description");
      out.write("\" ");
      out.print("task_description".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_DESCRIPTION"));
      out.write("</option>\n");
      out.write("    </optgroup>\n");
      out.write("    <optgroup id=\"messageset\" label=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_MESSAGE_SETTINGS"));
      out.write("\">        \n");
      out.write("        <option value=\"");
      out.print("msg_suser_name");
      out.write("\" ");
      out.print("msg_suser_name".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_SUBMITTER"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("msg_submitdate");
      out.write("\" ");
      out.print("msg_submitdate".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_SUBMIT_DATE"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("msg_mstatus");
      out.write("\" ");
      out.print("msg_mstatus".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_TYPE"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("msg_huser_name");
      out.write("\" ");
      out.print("msg_huser_name".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_HANDLER"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("msg_resolution");
      out.write("\" ");
      out.print("msg_resolution".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_RESOLUTION"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("msg_budget");
      out.write("\" ");
      out.print("msg_budget".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_ABUDGET"));
      out.write("</option>\n");
      out.write("        <option value=\"");
      out.print("text_msg");
      out.write("\" ");
      out.print("text_msg".equals(buildField)?"selected":"");
      out.write('>');
      out.print(I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_TEXT"));
      out.write("</option>\n");
      out.write("    </optgroup>\n");
      out.write("</select>\n");
      out.write("</td>\n");
 // Every branch below keeps the same order: build the customizer for one field, call setFilter
 // with the session, the request wrapper and the shared settings, then addUse on those settings,
 // and only then drawInput, which receives the same settings after both calls.
 if(buildField.equals(TaskFValue.SEARCH)) { 
 final Customizer c8=new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_KEYWORD"), TaskFValue.SEARCH, TaskFValue.SEARCH, false);
 c8.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c8.addUse(taskfilter.getSettings());

      // The keyword branch writes its own inputs instead of calling drawInput: an empty hidden
      // field named with an underscore before TaskFValue.SEARCH, and a text box of at most 200
      // characters holding the saved keyword, passed through Null.stripNullText and HTML-encoded.
      out.write("\n        <td>\n        <input type=\"hidden\" name=\"_");
      out.print(TaskFValue.SEARCH);
      out.write("\"  value=\"\">\n        <input type=\"text\" name=\"");
      out.print(TaskFValue.SEARCH);
      out.write("\"  maxlength='200' value=\"");
      out.print(HTMLEncoder.encode(Null.stripNullText(taskfilter.getSettings().get(TaskFValue.SEARCH))));
      out.write("\">\n        </td>\n        ");

 } else if (buildField.equals("task_number")) {
 // TextCustomizer takes a leading number: 1 for keyword, alias, name, description and message
 // text, 4 for the budget fields and 6 for task number and the two counts.
 final Customizer c3=new TextCustomizer(6, I18n.getString(sessionContext.getLocale(),"TERM_NUMBER_TASK"), TaskFValue.TASKNUMBER, "task_number", false);
 c3.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c3.addUse(taskfilter.getSettings());

      out.println(c3.drawInput(sessionContext,taskfilter.getSettings() ,contextPath, skinPath));

 } else if (buildField.equals("task_category")) {
 // List customizers take a map from value to label and ListCustomizer.LIST_EQUAL as mode; here the
 // map holds the categories available under the filter's task.
 final Customizer c4=new ListCustomizer(ExternalAdapterManagerUtil.getAvailableCategoryMap(sessionContext, filter.getTaskId()), ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_CATEGORY"), TaskFValue.CATEGORY, "task_category", true, false);
 c4.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c4.addUse(taskfilter.getSettings());

      out.println(c4.drawInput(sessionContext,taskfilter.getSettings() ,contextPath, skinPath));

 } else if (buildField.equals("task_status")) {
 // The status map is looked up by the filter's task id alone, without the session context the
 // category map receives.
 final Customizer c5=new ListCustomizer(ExternalAdapterManagerUtil.getAvailableStatusMap(filter.getTaskId()), ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_TASK_STATUS"), TaskFValue.STATUS, "task_status", true, false);
 c5.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c5.addUse(taskfilter.getSettings());

      out.println(c5.drawInput(sessionContext,taskfilter.getSettings() ,contextPath, skinPath));

 } else if(buildField.equals("task_resolution")) {
  final HashMap rmap = ExternalAdapterManagerUtil.getAvailableResolutionMap(filter.getTaskId());
  // Adds a choice keyed by the string "null", labelled with the localized none text between runs
  // of seven dashes; the message resolution list below adds the same entry.
  rmap.put("null", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_NONE")+"-------");
  final Customizer c6=new ListCustomizer(rmap, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_RESOLUTION"), TaskFValue.RESOLUTION, "task_resolution", true, false);
  c6.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c6.addUse(taskfilter.getSettings());

      out.println(c6.drawInput(sessionContext,taskfilter.getSettings() ,contextPath, skinPath));

 } else if(buildField.equals("suser_name")) {

 final HashMap umap=ExternalAdapterManagerUtil.getAssignableHandlerAclMap(sessionContext, filter.getTaskId());
 // Besides the assignable users, two literal keys, CurrentUserID and IandSubUsers, add extra
 // choices labelled with the current user and subordinated texts; the submitter list has no "null"
 // entry, unlike the handler list.
 umap.put("CurrentUserID", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_CURRENT_USER")+"-------");
 umap.put("IandSubUsers", "-------"+I18n.getString(sessionContext.getLocale(),"MSG_I_AND_SUBORDINATED")+"-------");

 // The user list customizers also receive localFilter's settings through setOriginFilter, in
 // addition to the session settings used for drawing.
 final Customizer c7=new ListCustomizer(umap, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER"), TaskFValue.SUBMITTER, "suser_name", true, false);
  c7.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c7.addUse(taskfilter.getSettings());
  ((ListCustomizer)c7).setOriginFilter(localFilter.getSettings());

      out.println(c7.drawInput(sessionContext,taskfilter.getSettings() ,contextPath, skinPath));

 } else if(buildField.equals("suser_status")) {
   // Status labels are HTML-encoded here, when the map is built, and keyed by status id; the
   // viewable statuses are fetched for the session.
   final ArrayList prList=AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getViewablePrstatusList(sessionContext);
  final HashMap tmp= new HashMap();
  Iterator ii=prList.iterator();
  while(ii.hasNext()) {
      final SecuredPrstatusBean pr=(SecuredPrstatusBean)ii.next();
    tmp.put(pr.getId(), HTMLEncoder.encode(pr.getName()));
  }
  final Customizer c9=new ListCustomizer(tmp, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_SUBMITTER_STATUS"), TaskFValue.SUBMITTERSTATUS, "suser_status", true, false);
  c9.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c9.addUse(taskfilter.getSettings());

      out.println(c9.drawInput(sessionContext,taskfilter.getSettings() ,contextPath, skinPath));

 } else if(buildField.equals("huser_name")) {

 // Same map as for submitter, plus the "null" none choice, so a handler can also be filtered as
 // unset.
 final HashMap uumap=ExternalAdapterManagerUtil.getAssignableHandlerAclMap(sessionContext, filter.getTaskId());
 uumap.put("CurrentUserID", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_CURRENT_USER")+"-------");
 uumap.put("IandSubUsers", "-------"+I18n.getString(sessionContext.getLocale(),"MSG_I_AND_SUBORDINATED")+"-------");
 uumap.put("null", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_NONE")+"-------");

 final Customizer c10=new ListCustomizer(uumap, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_HANDLER"), TaskFValue.HANDLER, "huser_name", true, false);
  c10.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c10.addUse(taskfilter.getSettings());
  ((ListCustomizer)c10).setOriginFilter(localFilter.getSettings());

      out.println(c10.drawInput(sessionContext,taskfilter.getSettings() ,contextPath, skinPath));

 } else if(buildField.equals("huser_status")) {
  final ArrayList prList=AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getViewablePrstatusList(sessionContext);
  final HashMap tmp= new HashMap();
  Iterator ii=prList.iterator();
  while(ii.hasNext()) {
      final SecuredPrstatusBean pr=(SecuredPrstatusBean)ii.next();
    tmp.put(pr.getId(), HTMLEncoder.encode(pr.getName()));
  }
  // The handler status list adds the "null" none choice that the submitter status list lacks.
  tmp.put("null", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_NONE")+"-------");

  final Customizer c11=new ListCustomizer(tmp, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_HANDLER_STATUS"), TaskFValue.HANDLERSTATUS, "huser_status", true, false);
  c11.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c11.addUse(taskfilter.getSettings());

      out.println(c11.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("task_deadline")) {
 // Date customizers take the user's own date formatter, so dates are shown and read in that user's
 // format.
 final Customizer c12=new DateCustomizer(I18n.getString(sessionContext.getLocale(),"TERM_DEADLINE"), TaskFValue.DEADLINE, "task_deadline", sessionContext.getUser().getDateFormatter(), false);
 c12.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c12.addUse(taskfilter.getSettings());

      out.println(c12.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if(buildField.equals("task_submitdate")) {
 final Customizer c13=new DateCustomizer(I18n.getString(sessionContext.getLocale(),"TERM_SUBMIT_DATE"), TaskFValue.SUBMITDATE, "task_submitdate", sessionContext.getUser().getDateFormatter(), false);
 c13.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c13.addUse(taskfilter.getSettings());

      out.println(c13.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if(buildField.equals("task_updatedate")) {
 final Customizer c14=new DateCustomizer(I18n.getString(sessionContext.getLocale(),"TERM_UPDATE_DATE"), TaskFValue.UPDATEDATE, "task_updatedate", sessionContext.getUser().getDateFormatter(), false);
  c14.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c14.addUse(taskfilter.getSettings());

      out.println(c14.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if(buildField.equals("task_closedate")) {
 final Customizer c3=new DateCustomizer(I18n.getString(sessionContext.getLocale(),"TERM_CLOSE_DATE"), TaskFValue.CLOSEDATE, "task_closedate", sessionContext.getUser().getDateFormatter(), false);
  c3.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c3.addUse(taskfilter.getSettings());

      out.println(c3.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if( buildField.equals("task_budget")) {
 final Customizer c15=new TextCustomizer( 4, I18n.getString(sessionContext.getLocale(),"TERM_BUDGET"), TaskFValue.BUDGET, "task_budget", false);
 c15.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c15.addUse(taskfilter.getSettings());

      out.println(c15.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if( buildField.equals("task_abudget")) {
 final Customizer c16=new TextCustomizer( 4, I18n.getString(sessionContext.getLocale(),"TERM_ABUDGET"), TaskFValue.ABUDGET, "task_abudget", false);
 c16.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c16.addUse(taskfilter.getSettings());

      out.println(c16.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if(buildField.equals("task_childcount")) {
  final Customizer c17=new TextCustomizer( 6, I18n.getString(sessionContext.getLocale(),"TERM_SUBTASKS_AMOUNT"), TaskFValue.CHILDCOUNT, "task_childcount", false);
 c17.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c17.addUse(taskfilter.getSettings());

      out.println(c17.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if(buildField.equals("task_messagecount")) {
  final Customizer c18=new TextCustomizer( 6, I18n.getString(sessionContext.getLocale(),"TERM_MESSAGES_AMOUNT"), TaskFValue.MESSAGECOUNT, "task_messagecount", false);
 c18.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c18.addUse(taskfilter.getSettings());

      out.println(c18.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if(buildField.equals("task_priority")) {
  final Customizer c19=new ListCustomizer(ExternalAdapterManagerUtil.getAvailablePriorityMap(filter.getTaskId()), ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_PRIORITY"), TaskFValue.PRIORITY, "task_priority", true, false);
  c19.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c19.addUse(taskfilter.getSettings());

      out.println(c19.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 }

 // UDF customizers are checked after the fixed branches by walking the whole sorted copy; the
 // customizer for a match comes from the UDF bean itself.
 final TreeSet udfSet = new TreeSet(udfCollection);
 for(Iterator i=udfSet.iterator();i.hasNext();) {
  final SecuredUDFValueBean udfValue=(SecuredUDFValueBean)i.next();

  if (buildField.equals(udfValue.getId())) {
      final Customizer c=udfValue.getCustomizer(udfValue.getId(),false);
    c.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
    c.addUse(taskfilter.getSettings());

      out.println(c.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

  }
 }

 // Alias sits outside the other chains, and name starts a third one; no built-in value is tested
 // in more than one place, so a built-in field draws exactly one input.
 if(buildField.equals("task_shortname")) {
 final Customizer c1=new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_ALIAS"), TaskFValue.ALIAS, "task_shortname", false);
 c1.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c1.addUse(taskfilter.getSettings());

      out.println(c1.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 }

 if (buildField.equals("task_name")) {
 final Customizer c2=new TextCustomizer(1, I18n.getString(sessionContext.getLocale(),"TERM_NAME"), TaskFValue.NAME, "task_name", false);
 c2.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c2.addUse(taskfilter.getSettings());

      out.println(c2.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("task_description")) {
 final Customizer c2=new TextCustomizer(1, (I18n.getString(sessionContext.getLocale(),"TERM_DESCRIPTION")), TaskFValue.DESCRIPTION, "task_description", false);
 c2.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c2.addUse(taskfilter.getSettings());

      out.println(c2.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("msg_suser_name")) {
 final HashMap umap=ExternalAdapterManagerUtil.getAssignableHandlerAclMap(sessionContext, filter.getTaskId());
 umap.put("CurrentUserID", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_CURRENT_USER")+"-------");
 umap.put("IandSubUsers", "-------"+I18n.getString(sessionContext.getLocale(),"MSG_I_AND_SUBORDINATED")+"-------");

 final Customizer c20=new ListCustomizer(umap, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_SUBMITTER"), TaskFValue.MSGSUBMITTER, "msg_suser_name", true, false);
 c20.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c20.addUse(taskfilter.getSettings());
 ((ListCustomizer)c20).setOriginFilter(localFilter.getSettings());

      out.println(c20.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if(buildField.equals("msg_submitdate")) {
 final Customizer c=new DateCustomizer(I18n.getString(sessionContext.getLocale(),"MSG_MESSAGE_SUBMIT_DATE"), TaskFValue.DATEMSG, "msg_submitdate", sessionContext.getUser().getDateFormatter(), false);
  c.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
  c.addUse(taskfilter.getSettings());

      out.println(c.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("msg_mstatus")) {
   // The message type map gets both the session and the filter's task id, like the category map.
   final Customizer c21=new ListCustomizer(ExternalAdapterManagerUtil.getAvailableMstatusMap(sessionContext, filter.getTaskId()), ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_TYPE"), TaskFValue.TYPEMSG, "msg_mstatus", true, false);
 c21.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c21.addUse(taskfilter.getSettings());

      out.println(c21.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("msg_huser_name")) {

 final HashMap umap=ExternalAdapterManagerUtil.getAssignableHandlerAclMap(sessionContext, filter.getTaskId());
 umap.put("CurrentUserID", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_CURRENT_USER")+"-------");
 umap.put("IandSubUsers", "-------"+I18n.getString(sessionContext.getLocale(),"MSG_I_AND_SUBORDINATED")+"-------");
 umap.put("null", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_NONE")+"-------");

 final Customizer c21=new ListCustomizer(umap, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_HANDLER"), TaskFValue.MSGHANDLER, "msg_huser_name", true, false);
 c21.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c21.addUse(taskfilter.getSettings());
 ((ListCustomizer)c21).setOriginFilter(localFilter.getSettings());

      out.println(c21.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("msg_resolution")) {
  final HashMap rmap = ExternalAdapterManagerUtil.getAvailableResolutionMap(filter.getTaskId());
  rmap.put("null", "-------"+I18n.getString(sessionContext.getLocale(),"TERM_NONE")+"-------");

  final Customizer c22=new ListCustomizer(rmap, ListCustomizer.LIST_EQUAL, I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_RESOLUTION"), TaskFValue.RESOLUTIONMSG, "msg_resolution", true, false);
 c22.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c22.addUse(taskfilter.getSettings());

      out.println(c22.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("msg_budget")) {
  final Customizer c23=new TextCustomizer(4, I18n.getString(sessionContext.getLocale(),"MSG_MESSAGE_ABUDGET"), TaskFValue.BUDGETMSG, "msg_budget", false);
 c23.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c23.addUse(taskfilter.getSettings());

      out.println(c23.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 } else if (buildField.equals("text_msg")) {
  final Customizer c2=new TextCustomizer(1, (I18n.getString(sessionContext.getLocale(),"TERM_MESSAGE_TEXT")), TaskFValue.TEXTMSG, "text_msg", false);
 c2.setFilter(sessionContext, requestWrapper,taskfilter.getSettings());
 c2.addUse(taskfilter.getSettings());

      out.println(c2.drawInput(sessionContext,taskfilter.getSettings(), contextPath, skinPath));

 }

      out.write("\n");
      out.write("</tr>\n");
      out.write("</table>\n");
      out.write("</td>\n");
      out.write("</tr>\n");
      out.write("</table>\n");
      out.write("</div>\n");
      out.write("<div class=\"controls\">\n");
      out.write("<input type=\"submit\" class=\"iconized\" value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_GO"));
      // The Go button sets goPressed to true just before submitting, which is what resets the page
      // on the next request.
      out.write("\" name=\"F\" onClick=\"document.getElementById('goPressedId').value='true';\">\n");
      out.write("</div>\n");
      out.write("</form>\n");
      out.write('\n');

 // PAGE and ORDER are applied after the editor and before the query, so a PAGE value overrides the
 // reset to 0 from Go. PAGE must parse as an integer; otherwise new Integer throws
 // NumberFormatException, and the outer catch sends it to the error page.
 if (requestWrapper.paramAvailable("PAGE")) {
    taskfilter.setCurrentPage(new Integer(requestWrapper.getParameter("PAGE")));
  }
 if (requestWrapper.paramAvailable("ORDER")) {
    taskfilter.setSortedBy(requestWrapper.getParameter("ORDER"));
 }
 // The query receives the settings, udffilters, the current page and the sort key. The slider then
 // holds the rows of this page in getCol, and getList's size is printed further down as the
 // filtered count.
 final Slider slider = AdapterManager.getInstance().getSecuredTaskAdapterManager().getTaskList(sessionContext, taskId, (TaskFValue)taskfilter.getSettings(), udffilters, taskfilter.getCurrentPage(), taskfilter.getSortedBy());
 slider.setPage(taskfilter.getCurrentPage());
 final ArrayList list = slider.getCol();

   DateFormatter dateFormatter = sessionContext.getUser().getDateFormatter();

   // tlv draws the header and each row; its addMsg flag, read after the rows are drawn, enables
   // the save button and the message part of the delete test.
   TaskListView tlv = new TaskListView(task, filterId, list, contextPath, skinPath);

      out.write("\n\n\n\n");
 // An empty result prints the empty message; the list form itself is written whenever rows exist
 // or paste is possible.
 if (list.isEmpty()) { 
      out.write("\n");
      out.write("        <center>");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_EMPTY_TASK_LIST"));
      out.write("</center>\n");
      out.write("        </div>\n\n");
 }
 if (pasteSubtask || !list.isEmpty()) {
      out.write("\n\n");
      out.write("        ");
      out.write("<form name=cform method=\"POST\" action=\"");
      out.print(contextPath);
      // Submit runs validate, allow and deleteTask in that order and stops at the first false, so
      // the delete confirmation comes only after the other checks pass.
      out.write("/jsp/task/subtasks/TaskDelAction.jsp\" onSubmit=\"return validate(this) && allow(this) && deleteTask(this);\">\n");
      out.write("                        ");
      out.write("<div class=\"general\">\n");
      out.write("        ");
      out.write("<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n");
      out.write("        ");
      out.write("<INPUT type=\"hidden\" name=\"ID\" value=\"");
      out.print(HTMLEncoder.encode(taskId));
      out.write("\">\n");
      out.write("        ");
      out.write("<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(tsSession);
      out.write("\">\n");

        // The header line is given the current sort key and is skipped when there are no rows.
        if (!list.isEmpty()) out.println(tlv.getHeaderLine(contextPath, taskfilter.getSortedBy()));

        for (int i=0;i<list.size();i++) {
          final SecuredTaskBean srcbean = (SecuredTaskBean)list.get(i);

      out.println(tlv.getTaskLine(dateFormatter, srcbean));

         }
      out.write("\n");
      out.write("</table>\n");
      out.write("        </div>\n\n");
      out.write("<div class=\"controls\">\n");

   // Every action button below, paste included, is written only when the list has rows.
   if (!list.isEmpty()) {
      if ((tlv.addMsg && sessionContext.canAction("createMessage", taskId))) {
      out.write("<input type=\"submit\"  class=\"iconized\" \n");
      out.write("                                value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"BUTTON_SAVE"));
      out.write("\"\n");
      out.write("                name=\"ADDMESSAGE\">\n");
      }
      // Cut, copy and recursive copy appear only when the settings hold no SUBTASK value.
      if (taskfilter.getSettings().get(TaskFValue.SUBTASK)==null) {
      out.write("<input type=\"submit\"  class=\"iconized\"\n");
      out.write("                                value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"BUTTON_CUT"));
      out.write("\"\n");
      out.write("                name=\"");
      out.print("CUT");
      out.write("\">\n");
      out.write("<input type=\"submit\"  class=\"iconized\"\n");
      out.write("                                value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"BUTTON_COPY"));
      out.write("\"\n");
      out.write("                name=\"");
      out.print("SINGLE_COPY");
      out.write("\">\n");
      out.write("  <input type=\"submit\"  class=\"iconized\"\n");
      out.write("                                value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"BUTTON_COPY_RECURSIVELY"));
      out.write("\"\n");
      out.write("                name=\"");
      out.print("RECURSIVELY_COPY");
      out.write("\">\n");
      out.write("");
      }
      if (pasteSubtask) {
      out.write("<input type=\"submit\"  class=\"iconized\"\n");
      out.write("                                value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"BUTTON_PASTE"));
      out.write("\"\n");
      out.write("                name=\"PASTE\">\n");
      }
      out.write('\n');
      // Delete shows for a non-empty list when deleteTask is allowed, or when rows offer messages
      // and deleteMessage is allowed; its onClick sets deletePressed so the script asks for
      // confirmation.
      if ((!list.isEmpty() && sessionContext.canAction("deleteTask", taskId)) || (tlv.addMsg && sessionContext.canAction("deleteMessage", taskId))) {
      out.write("\n");
      out.write("        ");
      out.write("<input type=\"submit\"  class=\"iconized\" onClick=\"deletePressed=true;\"\n");
      out.write("                                value=\"");
      out.print(I18n.getString(sessionContext.getLocale(),"BUTTON_DELETE"));
      out.write("\"\n");
      out.write("                name=\"DELETE\">\n");
      out.write("                                ");
}
      out.write("\n");
      out.write("</div>\n");
      out.write("            ");
}
      out.write("\n");
      out.write("</form>\n\n");
      out.write("<div class=\"tabscombo\">\n");
      out.write("");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_SUBTASKS"));
      out.write(":&nbsp;");
      // Total children of the task next to the slider's filtered count, for example 40 subtasks in
      // all and 12 matching the filter.
      out.print(task.getTotalChildrenCount());
      out.write(",&nbsp;");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_FILTERED_TASKS"));
      out.write(":&nbsp;");
      out.print(new Integer(slider.getList().size()));
      out.write("\n");
      out.write("</div>\n");
      out.write("        ");
      // Paging links are drawn from this page's URL with TSSESSION and the HTML-encoded ID as
      // base.
      out.print(slider.drawSlider(new StringBuffer().append(contextPath).append("/jsp/task/subtasks/Subtasks.jsp?TSSESSION=").append(tsSession).append("&ID=").append(HTMLEncoder.encode(taskId)).toString()));
      out.write('\n');
      out.write('\n');
 }
      out.write("\n");
      out.write("</div>\n");

 // Saved only after the list is drawn, so this request's field, page, sort and customizer changes
 // carry into the next one; an exception before this point leaves the previously saved settings in
 // place.
 sessionContext.setAttribute("taskfilter", taskfilter);

      out.write('\n');
      out.write(' ');
      out.write(' ');
      out.write("<div class=\"shadow\"></div>\r\n");
      out.write("</div>\r\n");
      _logger0.debug("Footer.inc");
      out.write("\n");
      out.write("<table class=\"allrights\">\n");
      out.write("  <tr>\n");
      out.write("  <td>\n");
      out.write("    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://");
      out.print("www.vendor.example");
      out.write("\">");
      out.print("Vendor, Ltd.");
      out.write("</a>\n");
      out.write("    <br>\n");
      out.write("    ");
      // Footer version text comes from the TS info adapter for this session.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(sessionContext) );
      out.write("\n");
      out.write("    <br>\n");
      out.write("    ");
      // Compares the support expiry time in milliseconds with now: a time already past prints the
      // expired message, otherwise the assistance message.
      out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(sessionContext)<System.currentTimeMillis()?I18n.getString(sessionContext.getLocale(),"MSG_SUPPORT_PERIOD_HAS_EXPIRED"):I18n.getString(sessionContext.getLocale(),"MSG_ASSISTANCE_INFO"));
      out.write("\n");
      out.write("    <br>");

    // warn when the account expires within 30 days
    long ed = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(sessionContext, sessionContext.getUserId());
    // 30*24*60*60*1000L is 2,592,000,000 ms; the L makes the last multiplication long, since that
    // product exceeds int's maximum of 2,147,483,647. Example: an account expiring in 10 days
    // gives ed minus 30 days, 20 days ago, which is before now, so the warning shows; an already
    // past date shows it too.
    if ((ed-30*24*60*60*1000L)<System.currentTimeMillis()) {
      out.write("<font color=\"red\">");
      out.print(I18n.getString(sessionContext.getLocale(),"MSG_WILL_EXPIRE"));
      out.write("&nbsp;");
      // The expiry is printed with the user's date formatter, from a Timestamp built from ed.
      out.print(sessionContext.getUser().getDateFormatter().parse(new Timestamp(ed)));
      out.write("</font>");
}
    
      out.write("\n");
      out.write("  </td>\n");
      out.write("  <td class=\"techinfo\">\n");
      out.write("    Response time: <b>");
      // Milliseconds from responseStartTime to the moment the footer is written.
      out.print( System.currentTimeMillis()-responseStartTime);
      out.write(" msec.</b>\n");
      out.write("  </td>\n");
      out.write("  </tr>\n");
      out.write("</table>\n");
      out.write("");
      out.write("</body>\n");
      out.write("</html>");
      out.write('\n');

  }
  else  {

      out.write("\n");
      out.write("            <script type=\"text/javascript\">\n");
      out.write("                self.top.location.replace('");
      // Without a session, a script replaces the top window's location with the login page. It
      // passes the current URL and query string as last_path, URL-encoded in UTF-8 so that its ?
      // and & do not split the login page's own parameters.
      out.print(new StringBuffer().append(contextPath).append("/jsp/login/Login.jsp?last_path=").append(URLEncoder.encode(new StringBuffer().append(request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8")).toString());
      out.write("');\n");
      out.write("            </script>\n");
      out.write("        ");

  }

    } catch (Throwable t) {
      // A SkipPageException is dropped without output. Anything else clears whatever is still
      // buffered and goes to handlePageException, which uses the /jsp/Error.jsp page given to
      // getPageContext.
      if (!(t instanceof SkipPageException)) {
        if ( out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Releases the page context in every case, including after the error page has been handled.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
