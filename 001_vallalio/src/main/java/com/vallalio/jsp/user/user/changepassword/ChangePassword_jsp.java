/*
 * Renders the change-password page of the user area as one HTML response, or sends the browser to
 * the login page when no session is found. The session is looked up first from the "ts-session"
 * cookie and then from the TSSESSION request parameter. The page body is written only when the
 * target user may be updated. It then writes, in order, the head, the main menu, the status and
 * path banner, the user tabs, the user sub-menu, the password form and the footer, all through the
 * one JspWriter. The session context, the target user bean, the session location and PAGE_KEY
 * carry state between these sections, so their order must be kept. Any other throwable clears the
 * buffer and goes to the page's error handling.
 */
package com.vallalio.jsp.user.user.changepassword;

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

public final class ChangePassword_jsp extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Holds the eight resource paths listed in the static block below. The initial capacity of 8
   * matches that count.
   */
  private static Vector _jspx_dependants = new Vector(
    8);
  static
  {
    _jspx_dependants.add("/jsp/user/user/changepassword/../../UserHeader.inc");
    _jspx_dependants.add("/jsp/user/user/changepassword/../../../Imports.inc");
    _jspx_dependants.add("/jsp/user/user/changepassword/../../../Header.inc");
    _jspx_dependants.add("/jsp/user/user/changepassword/../../../Mainmenu.inc");
    _jspx_dependants.add("/jsp/user/user/changepassword/../../UserTabs.inc");
    _jspx_dependants.add("/jsp/user/user/changepassword/../UserSubMenu.inc");
    _jspx_dependants.add("/jsp/user/user/changepassword/../../UserFooter.inc");
    _jspx_dependants.add("/jsp/user/user/changepassword/../../../Footer.inc");
  }

  /**
   * Returns the shared static list itself, so the Jasper runtime can check these resources for
   * changes.
   */
  public final List getDependants() { return _jspx_dependants; }

  /**
   * Builds the whole response in one pass. The session lookup decides between the full page and
   * the login redirect, and the update right on the target user decides whether the body sections
   * are written. The page context is released in the finally block whatever happens.
   */
  public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try
    {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Creates the page context with "/jsp/Error.jsp" as the error page and no HTTP session. It
      // uses a 131072-byte buffer, which is 128 × 1024 = 128 KiB, with auto-flush on. Headers set
      // later only take effect while nothing has been flushed yet.
      pageContext = factory.getPageContext(this, 
        request, 
        response, 
        "/jsp/Error.jsp", false, 
        131072, 
        true);

      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      _jspx_out = pageContext.getOut();
      out = _jspx_out;
      out.write(10);

      // PAGE_KEY drives three things: the title key "PAGE_CHANGE_PASSWORD", the help topic, and
      // which tab and sub-tab are marked as selected.
      String PAGE_KEY = new String("CHANGE_PASSWORD");

      out.write(10);
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

      // The debug lines written through this logger mark each section as it is rendered. The start
      // time taken next feeds the response time printed in the footer.
      Logger log = new Logger("JSP");
      long start = System.currentTimeMillis();
      String contextPath = request.getContextPath();

      SessionContext ctx = null;

      // Request parameters such as TSSESSION, ID and CHANGED are read through this wrapper, which
      // is given the configured encoding.
      RequestWrapper wrapper = new RequestWrapper(request, 
        Config.getInstance().getEncoding());

      // value passed on as TSSESSION in links; "cookie" when the session came from the cookie
      String sessionLocation = "cookie";

      // Scans every cookie, but only the first "ts-session" cookie that resolves to a live context
      // is used, because the ctx == null test skips later ones. A cookie whose value has no
      // context is passed over, and the loop keeps looking.
      if (request.getCookies() != null) {
        ListIterator iterator = Arrays.asList(
          request.getCookies()).listIterator();
        while (iterator.hasNext()) {
          javax.servlet.http.Cookie cookie = (javax.servlet.http.Cookie)iterator.next();

          if (ctx == null && cookie.getName().equals("ts-session")) {
            ctx = SessionManager.getInstance().getSessionContext(
              cookie.getValue());
            // Only a context that was actually found is flagged as cookie-based. A failed lookup
            // leaves ctx null and continues the loop.
            if (ctx == null) continue; ctx.setSessionInCookies(true);
          }
        }
      }

      // This fallback runs only when no cookie gave a context. sessionLocation then takes the raw
      // TSSESSION value, and every link below repeats that value. When the cookie path wins, the
      // links carry the literal "cookie" instead.
      if (ctx == null) {
        sessionLocation = wrapper.getParameter("TSSESSION");

        ctx = SessionManager.getInstance().getSessionContext(sessionLocation);
        if (ctx != null) {
          ctx.setSessionInCookies(false);
        }
      }

      // Replaces the plain "text/html" set earlier with one that names the configured charset. It
      // must come before any output is flushed.
      response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());

      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      // An Expires date of 0 is the epoch, which is always in the past. Together with the two
      // no-cache headers, this keeps browsers from reusing a stale copy of the form.
      response.setDateHeader("Expires", 0L);

      if (ctx != null)
      {
        LinkManager LL = new LinkManager(ctx, contextPath);
        String src = request.getRequestURI();
        // Picks which main-menu cell is highlighted. For example,
        // ".../jsp/user/user/changepassword/ChangePassword.jsp" contains "/user/" but not
        // "/task/", so ACTIVE is 1. A URI containing both would end at 2, because the task test
        // runs last.
        int ACTIVE = 0;
        if (src.indexOf("/user/") != -1) ACTIVE = 1;
        if (src.indexOf("/task/") != -1) ACTIVE = 2;

        // Skin asset URLs below are built as contextPath followed by skinPath. For example, "/app"
        // and "/skins/blue" give "/app/skins/blue/style.css".
        String skinPath = Config.getSkinPath();

        SecuredTaskBean task = null;

        out.write(10);
        out.write(10);

        log.debug("UserHeader.inc");

        out.write("\n<html>\n");

        // The user being shown is taken from the ID parameter, with the session user's own id
        // passed as the default. A user can therefore open this page for someone else by ID.
        String userId = wrapper.getParameter("ID", 
          ctx.getUserId());
        SecuredUserBean secUser = new SecuredUserBean(userId, ctx);

        UserView userView = new UserViewHTMLLinked(secUser, contextPath, skinPath);

        // Everything from the head through the password form is written only when the target user
        // may be updated. Otherwise the response holds just the opening html tag followed by the
        // footer.
        if (secUser.canUpdate()) {
          out.write(10);

          log.debug("Header.inc");

          out.write("\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=");

          out.print(Config.getInstance().getEncoding());
          out.write("\">\n<title>");

          // Looks up the localized title under "PAGE_" + PAGE_KEY, which is
          // "PAGE_CHANGE_PASSWORD".
          out.print(I18n.getString(ctx.getLocale(), "PAGE_" + PAGE_KEY));
          out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");

          out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
          out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");

          out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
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
          out.write("/html/quickSelect.js\"></script>\n\n \n<SCRIPT type=\"text/javascript\">\n");
          out.write("var contextPath = \"");
          out.print(contextPath);
          out.write("\";\n");
          out.write("var decSep = \"");

          // Passes the locale's decimal separator to page scripts as decSep. For example, it is
          // "," for German locales and "." for English ones.
          out.print(new DecimalFormatSymbols(DateFormatter.toLocale(ctx.getLocale())).getDecimalSeparator());
          out.write("\";\n");
          out.write("var WIN_CLOSE_MSG = \"");
          out.print(I18n.getString(ctx.getLocale(), "MSG_WIN_CLOSE"));
          out.write("\";\n");
          out.write("var MSG_NOT_CHOOSEN = \"");
          out.print(I18n.getString(ctx.getLocale(), "MSG_NOT_CHOOSEN"));
          out.write("\";\n");

          out.write("\nfunction selected(cal, date) {\n");
          out.write("  cal.sel.value = date; // just update the date in the input field.\n");
          out.write("  if (cal.dateClicked)\n");
          out.write("    cal.callCloseHandler();\n");
          out.write("}\n\n");
          out.write("function closeHandler(cal) {\n");
          out.write("  cal.hide();                        // hide the calendar\n");
          out.write("//  cal.destroy();\n");
          out.write("  calendar = null;\n");
          out.write("}\n\n");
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
          out.write("  calendar.sel = el;                 // inform it what input field we use\n\n");
          out.write("  // the reference element that we pass to showAtElement is the button that\n");
          out.write("  // triggers the calendar.  In this example we align the calendar bottom-right\n");
          out.write("  // to the button.\n");
          out.write("  calendar.showAtElement(el, \"cr\");        // show the calendar\n\n");
          out.write("  return false;\n");
          out.write("}\n");
          out.write("</SCRIPT>\n");

          out.write("<script type=\"text/javascript\" src=\"");

          out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
          out.write("/style.js\"></script>\n\n");

          out.write("\n<script type=\"text/javascript\" src=\"");

          out.print(contextPath);
          out.write("/html/FCKeditor/fckeditor.js\"></script>\n");

          // The body's onhelp handler opens a documentation window, and its return value of false
          // stops the browser's own help from opening.
          out.write("\n\n</head>\n<body onhelp=\"window.open('http://www.vendor.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\n");

          out.write(10);
          log.debug("Mainmenu.inc");
          out.write(10);
          String userid = ctx.getUserId();
          out.write("\n<div class=\"login\">\n");
          out.print(I18n.getString(ctx.getLocale(), "MSG_LOGGED_INFO"));
          out.write(" <a href=\"");
          out.print(LL.getLinkByEvent("/jsp/Mainmenu.inc", ctx.getUser().getId()));
          // These two character writes close the href attribute and the opening anchor tag before
          // the encoded user name is printed.
          out.write(34);
          out.write(62);
          // The user name is HTML-encoded before being placed inside the link text.
          out.print(HTMLEncoder.encode(ctx.getUser().getName()));
          out.write("</a>\n</div>\n<table class=\"menu\">\n<tr>\n<td>\n<img src=\"");
          out.print(contextPath);
          out.write("/style/vallalio.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n</td>\n  <td ");
          // Only the cell matching ACTIVE gets id="active". With ACTIVE 1, that is the
          // user-management cell.
          out.print(ACTIVE == 1 ? "id=\"active\"" : "");
          out.write(">\n    <a href=\"");
          out.print(LL.getLinkByEvent("/jsp/user/User.jsp|", ctx.getUserId()));
          out.write("\">\n    <img src=\"");
          out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
          out.write("/cssimages/menu.user.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
          out.print(I18n.getString(ctx.getLocale(), "TERM_USER_MANAGEMENT"));
          out.write("\n    </a>\n    </td>\n  <td ");
          out.print(ACTIVE == 2 ? "id=\"active\"" : "");
          out.write(">\n    <a href=\"");
          out.print(LL.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", ""));
          out.write("\">\n    <img src=\"");
          out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
          out.write("/cssimages/menu.task.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
          out.print(I18n.getString(ctx.getLocale(), "TERM_TASK_MANAGEMENT"));
          out.write("\n    </a>\n    </td>\n    <td>\n    <a href=\"");
          out.print(contextPath);
          // Logout is linked directly and carries the same session location as every other link,
          // so cookie-based and parameter-based sessions both reach the logout action.
          out.write("/jsp/login/LogoutAction.jsp?TSSESSION=");
          out.print(sessionLocation);
          out.write("\">\n    <img src=\"");
          out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
          out.write("/cssimages/menu.logout.gif\" hspace=5 vspace=0 border=0 align=\"middle\">");
          out.print(I18n.getString(ctx.getLocale(), "TERM_LOGOUT"));
          // The project selector posts a KEY value to the task overview. The hidden TSSESSION
          // field keeps the session when it is not held in a cookie.
          out.write("\n    </a>\n</td>\n<td align=\"right\">\n<form method=\"POST\" name=\"projectselector\" action=\"");
          out.print(contextPath);
          out.write("/jsp/task/overview/TaskOverview.jsp\">\n<input type=hidden name=\"TSSESSION\" value=\"");
          out.print(sessionLocation);
          out.write("\">\n ");

          if (ctx != null) {
            out.write("\n<input type=text style=\"font-weight: bolder\" name=\"KEY\" size=\"4\" value=\"");
            out.print(I18n.getString(ctx.getLocale(), "TERM_NUMBER"));
            // The localized "number" word fills the box as a hint. On focus it is cleared, but
            // only while the box still holds that exact word.
            out.write("\" onfocus=\"if (this.value=='");
            out.print(I18n.getString(ctx.getLocale(), "TERM_NUMBER"));
            out.write("') this.value='';\">\n<input type=\"submit\" class=\"iconized\" value=\"");
            out.print(I18n.getString(ctx.getLocale(), "MSG_GO"));
            out.write("\" name=\"F\">\n");
          }
          out.write("\n</form>\n</td>\n</tr>\n</table>");

          out.write("\n<div class=\"logo\">\n");

          out.print(I18n.getString(ctx.getLocale(), "MSG_EFFECTIVE_STATUS"));
          out.write(" <b>[");
          // The sorted set shows each status only once. The loop writes ",&nbsp;" only between
          // names, so statuses A and B print as "[A,&nbsp;B]" with no trailing separator.
          TreeSet prstatusSet = new TreeSet();

          if (task != null)
            prstatusSet.addAll(AdapterManager.getInstance().getSecuredAclAdapterManager().getAllowedPrstatusList(ctx, task.getId(), ctx.getUserId()));
          else {
            // Without a task, the banner shows just the session user's own status.
            prstatusSet.add(ctx.getUser().getPrstatus());
          }
          Iterator i = prstatusSet.iterator();
          while (i.hasNext()) {
            out.print(Null.stripNullHtml(HTMLEncoder.encode(
              ((SecuredPrstatusBean)i.next()).getName())));
            if (i.hasNext())
              out.print(",&nbsp;");
          }
          out.write("]</b>\n<br>\n<div class=\"logopath\"><nobr>");
          out.print(I18n.getString(ctx.getLocale(), "TERM_FULL_PATH"));
          out.write(":</nobr></div>");
          out.print(userView.getFullPath());
          out.write("\n</div>\n<div class=\"task\">\n");

          // Sets the title of the top window as well, so an enclosing frameset shows this page's
          // title.
          out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
          out.print(I18n.getString(
            ctx.getLocale(), 
            "PAGE_" + PAGE_KEY));
          out.write("';\n</script>\n");
          log.debug("ChangePassword.inc");

          out.write(10);

          log.debug("UserTabs.inc");
          out.write(10);

          // currentPage is "CHANGE_PASSWORD". Of the tab tests below, only the user tab's list
          // contains it, so that tab gets id=selectedtab. In the sub-menu, only the
          // change-password entry gets id=selected.
          String currentPage = PAGE_KEY.toString();

          out.write("\n<div class=\"tabbedpane\">\n<table class=\"tabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n  ");

          out.write("\n  <li ");
          out.print(currentPage.equals("USER_OVERVIEW") ? "id=selectedtab" : "");
          out.write(">\n  <a href=\"");
          out.print(contextPath);
          out.write("/jsp/user/overview/UserOverview.jsp?TSSESSION=");
          out.print(sessionLocation);
          out.write("&ID=");
          out.print(secUser.getId());
          out.write("\">\n  <span>\n    <img src=\"");
          out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
          out.write("/cssimages/ico.overview.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
          out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_USER_OVERVIEW"));
          out.write("\n  </span>\n  </a>\n  </li>\n");

          out.write(10);
          out.write(10);

          // The user-list tab needs both conditions: the target user has children, and the session
          // may perform "viewUserList".
          if ((secUser.hasChildren()) && 
            (ctx.canAction("viewUserList"))) {
            out.write("\n  <li ");
            out.print(currentPage.equals("USERS_LIST") ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/list/View.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.userlist.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_LIST_USERS"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
          }

          out.write(10);

          if (ctx.canAction("viewUserFilterList")) {
            out.write("\n  <li ");
            out.print(
              (currentPage.equals("USER_FILTER_LIST")) || (currentPage.equals("USER_FILTER_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/filter/ListUserFilter.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            // Unlike the other tabs, this link uses the requested userId string, HTML-encoded,
            // rather than secUser.getId().
            out.print(HTMLEncoder.encode(userId));
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.userfilters.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_FILTERS"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
          }

          if (ctx.canAction("viewUser")) {
            out.write("\n<li ");
            // Any of the eight user-detail page keys marks this tab as selected. Pages under the
            // user tab must be listed here to keep it highlighted.
            out.print(
              (currentPage.equals("VIEW_CURRENT_USER")) || (currentPage.equals("CUSTOMIZE_USER")) || (currentPage.equals("CHANGE_PASSWORD")) || (currentPage.equals("VIEW_USER_ACL")) || (currentPage.equals("VIEW_USER_NOTIFICATION")) || (currentPage.equals("VIEW_USER_SUBSCRIPTION")) || (currentPage.equals("VIEW_USER_PROPERTIES")) || (currentPage.equals("USER_PROPERTIES_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n       <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.userinfo.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_USER"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
          }
          out.write(10);
          out.write(10);

          if (ctx.canAction("viewStatusList")) {
            out.write("\n  <li ");
            out.print(
              (currentPage.equals("STATUS_LIST")) || (currentPage.equals("STATUS_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/status/Status.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.status.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_USERSTATUSES"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
          }

          out.write(10);
          out.write(10);

          if (ctx.canAction("viewTemplateList")) {
            out.write("\n  <li ");
            out.print(
              (currentPage.equals("EMAILTYPE_LIST")) || (currentPage.equals("EMAILTYPE_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/emailtype/EmailType.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.templates.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_USER_EMAILTEMPLATES"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
          }

          out.write(10);
          out.write(10);

          if (ctx.canAction("viewRegistrationList")) {
            out.write("\n  <li ");
            out.print(
              (currentPage.equals("REGISTRATION_LIST")) || (currentPage.equals("REGISTRATION_EDIT")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/registration/Registration.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.registration.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_USER_REGISTRATION"));
            out.write("\n  </span>\n  </a>\n  </li>\n");
          }

          out.write(10);

          if (ctx.canAction("viewScriptList")) {
            out.write("\n  <li ");
            out.print(
              (currentPage.equals("SCRIPT_EDIT")) || (currentPage.equals("SCRIPT_LIST")) ? "id=selectedtab" : "");
            out.write(">\n  <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/script/Script.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  <img src=\"");
            out.print(new StringBuffer().append(contextPath).append(skinPath).toString());
            out.write("/cssimages/ico.scripts.gif\" hspace=0 vspace=0 border=0 align=\"middle\">\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_TAB_SCRIPTS"));
            out.write("\n  </span>\n  </a>\n  </li>\n\n");
          }
          out.write("\n</ul>\n\t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t</div>\n\n<div class=\"tabcontent\">");
          out.write(10);
          log.debug("UserSubMenu.inc");

          out.write("\n<div class=\"text\">");
          out.print(I18n.getString(ctx.getLocale(), "MSG_CURRENT_USER_IS"));
          out.write(" <b>");
          out.print(
            Null.stripNullHtml(HTMLEncoder.encode(secUser.getName())));
          out.write("</b></div>\n<div class=\"subtabbedpane\">\n<table class=\"subtabbedpane\" cellspacing=0 cellpadding=0 border=0>\n<tr>\n<td>\n<ul>\n");

          if (ctx.canAction("viewUser")) {
            out.write("\n<li ");
            out.print(
              currentPage.equals("VIEW_USER_PROPERTIES") ? "id=selected" : "");
            out.write(">\n<a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/view/UserView.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n\t");

            out.print(I18n.getString(ctx.getLocale(), "TERM_VIEW"));
            out.write("\n  </span>\n     </a>\n</li>\n");
          }
          out.write(10);

          // The edit entry appears in two cases. The first is when the target is the session user
          // and "editUserHimself" is allowed. The second is whenever "editUserChildren" is
          // allowed, for any target. For example, a user with only editUserHimself sees it on
          // their own page but not on another user's.
          if (((ctx.getUserId().equals(secUser.getId())) && (ctx.canAction("editUserHimself"))) || (ctx.canAction("editUserChildren"))) {
            out.write("\n<li ");
            out.print(
              currentPage.equals("USER_PROPERTIES_EDIT") ? "id=selected" : "");
            out.write(">\n\t  \t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/edit/UserEdit.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n   <span>\n  \t");
            out.print(I18n.getString(ctx.getLocale(), "TERM_EDIT"));
            out.write("\n  </span>\n  \t      </a>\n</li>\n");
          }
          // Uses the same rule as the form guard below, so the change-password entry and the form
          // are shown or hidden together.
          if (((ctx.getUserId().equals(secUser.getId())) && (ctx.canAction("editUserPasswordHimself"))) || (ctx.canAction("editUserChildrenPassword"))) {
            out.write("\n<li ");
            out.print(
              currentPage.equals("CHANGE_PASSWORD") ? "id=selected" : "");
            out.write(">\n\t\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/changepassword/ChangePassword.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n <span>\n  \t");
            out.print(I18n.getString(ctx.getLocale(), "TERM_CHANGE_PASSWORD"));
            out.write("\n  </span>\n    </a>\n</li>\n");
          }
          if (ctx.canAction("viewUserCustomization")) {
            out.write("\n<li ");
            out.print(
              currentPage.equals("CUSTOMIZE_USER") ? "id=selected" : "");
            out.write(">\n\t\t<a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/customize/Customize.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n    <span>\n  \t");
            out.print(I18n.getString(ctx.getLocale(), "TERM_CUSTOMIZE"));
            out.write("\n  </span>\n      </a>\n</li>\n");
          }
          out.write(10);
          out.write(10);

          if (ctx.canAction("viewUserAcl")) {
            out.write("\n<li ");
            out.print(
              currentPage.equals("VIEW_USER_ACL") ? "id=selected" : "");
            out.write(">\n\t\t <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_VIEW_ACL"));
            out.write("\n  </span>\n     </a>\n</li>\n");
          }
          out.write(10);
          if (ctx.canAction("viewUserNotification")) {
            out.write("\n<li ");
            out.print(
              currentPage.equals("VIEW_USER_NOTIFICATION") ? "id=selected" : "");
            out.write(">\n\t\t <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/notification/UserViewNotification.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  ");
            out.print(I18n.getString(ctx.getLocale(), "MSG_VIEW_NOTIFICATION"));
            out.write("\n  </span>\n      </a>\n</li>\n");
          }
          out.write(10);
          out.write(10);

          if (ctx.canAction("viewUserSubscription")) {
            out.write("\n\t<li ");
            out.print(
              currentPage.equals("VIEW_USER_SUBSCRIPTION") ? "id=selected" : "");
            out.write(">\n\t\t <a href=\"");
            out.print(contextPath);
            out.write("/jsp/user/user/subscription/UserViewSubscription.jsp?TSSESSION=");
            out.print(sessionLocation);
            out.write("&ID=");
            out.print(secUser.getId());
            out.write("\">\n  <span>\n  \t");
            out.print(I18n.getString(ctx.getLocale(), "MSG_VIEW_SUBSCRIPTION"));
            out.write("\n  </span>\n</a>\n</li>\n");
          }
          out.write("\n</ul>\n    \t</td>\n\t\t\t</tr>\n\t\t\t</table>\n\t</div>\n\n<div class=\"subtabcontent\">");
          out.write(10);
          out.write(10);

          // Read before the form is written. When it is set, a localized "changed" banner row is
          // added at the top of the table.
          boolean isChanged = wrapper.paramAvailable("CHANGED");
          // The form is written only under the same self-or-children password right as the
          // sub-menu entry. Without it, the sub-tab content area is left empty.
          if (((ctx.getUserId().equals(secUser.getId())) && (ctx.canAction("editUserPasswordHimself"))) || (ctx.canAction("editUserChildrenPassword"))) {
            out.write("\n\n\n\t");
            out.print(Help.getHelpTopic(ctx, PAGE_KEY.toString()));
            out.write("\n<form method=\"POST\" action=\"");
            out.print(contextPath);
            // The form posts to ChangePasswordAction.jsp and runs validate(this) from validate.js
            // on submit. The hidden TSSESSION, ID and MANAGER fields tell the action which session
            // and which user the new password is for.
            out.write("/jsp/user/user/changepassword/ChangePasswordAction.jsp\" alt=\"checkunload\" onsubmit=\"return validate(this);\">\n\t<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<input type=hidden name=\"TSSESSION\" value=\"");
            out.print(sessionLocation);
            out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
            out.print(secUser.getId());
            out.write("\">\n<input type=\"hidden\" name=\"MANAGER\" value=\"");
            out.print(secUser.getManagerId());
            out.write("\">\n\t");

            if (isChanged) {
              out.write("\n\t<tr>\n\t<th colspan=2><center>\n\t\t");
              out.print(
                I18n.getString(ctx.getLocale(), "MSG_CHANGED"));
              out.write("\n\t</center>\n\t</th>\n\t</tr>\n\t");
            }
            out.write("\n        <tr>\n                <th>");
            out.print(I18n.getString(ctx.getLocale(), "TERM_PASSWORD"));
            // Both password inputs start empty and accept at most 14 characters. The two fields
            // are PASSWORD1 and PASSWORD2, so the entry and its confirmation can be compared.
            out.write("</th>\n                <td><input type=\"password\" name=\"PASSWORD1\" value=\"\" size=15 maxlength=14> </td>\n        </tr>\n        <tr>\n                <th>");
            out.print(I18n.getString(ctx.getLocale(), 
              "TERM_PASSWORD_CONFIRM"));
            out.write("</th>\n                <td><input type=\"password\" name=\"PASSWORD2\" value=\"\" size=15 maxlength=14></td>\n        </tr>\n        </table>\n\t</div>\n        <div class=\"controls\">\n\t<input type=\"SUBMIT\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
            out.print(I18n.getString(ctx.getLocale(),
              "BUTTON_PASSWORD_SET"));
            out.write("\"\n                name=\"SETPASSWORD\">\n        </div>\n</form>\n\n</div>\n</div>\n");
          }

          out.write(10);
          // Closes the tab content container that was opened before the sub-menu.
          out.write("<div class=\"shadow\"></div>\r\n</div>\r\n\r\n");
        }

        out.write("\r\n\r\n");

        log.debug("Footer.inc");

        out.write("\n<table class=\"allrights\">\n  <tr>\n  <td>\n    Copyright &copy; 2002-2005, &nbsp; <a target=\"_blank\" href=\"http://www.vendor.example\">Example Software, Ltd.</a>\n    <br>\n    ");

        // The footer is written for every request that has a session, whether or not the body
        // sections were shown.
        out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersionDescription(ctx));
        out.write("\n    <br>\n    ");
        // Once the support expiry time is earlier than now, the expired message replaces the
        // assistance message.
        out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getSupportExpireDate(ctx) < System.currentTimeMillis() ? I18n.getString(ctx.getLocale(), "MSG_SUPPORT_PERIOD_HAS_EXPIRED") : I18n.getString(ctx.getLocale(), "MSG_ASSISTANCE_INFO"));
        out.write("\n    <br>");

        // warn when the account expires within 30 days
        long expire = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserExpireDate(ctx, ctx.getUserId());
        // Subtracting 2592000000 ms, which is 30 × 86400000, from the expiry time makes the test
        // true from 30 days before expiry onward. For example, with expiry 20 days ahead, expire
        // minus 30 days is 10 days ago, which is before now, so the red warning is shown. The date
        // is then formatted with the session user's own date formatter.
        if (expire - 2592000000L < System.currentTimeMillis()) {
          out.write("<font color=\"red\">");

          out.print(I18n.getString(ctx.getLocale(), "MSG_WILL_EXPIRE"));
          out.write("&nbsp;");
          out.print(ctx.getUser().getDateFormatter().parse(new Timestamp(expire)));
          out.write("</font>");
        }

        out.write("\n  </td>\n  <td class=\"techinfo\">\n    Response time: <b>");
        // Elapsed milliseconds since start was taken at the top of the request, so the figure
        // covers everything rendered up to this point.
        out.print(System.currentTimeMillis() - start);
        out.write(" msec.</b>\n  </td>\n  </tr>\n</table>\n</body>\n</html>");

        out.write("\r\n\r\n");

        out.write(10);
      } else {
        // With no session, the top window is sent to the login page. last_path carries the full
        // request URL, a '?' and the query string, URL-encoded as UTF-8. For example, a query of
        // "ID=5" ends the value with "%3FID%3D5".
        out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");

        out.print(new StringBuffer().append(contextPath).append("/jsp/login/Login.jsp?last_path=")
          .append(URLEncoder.encode(new StringBuffer().append(request.getRequestURL()).append('?')
          .append(request.getQueryString()).toString(), "UTF-8")).toString());
        out.write("');\n            </script>\n        ");
      }
    }
    catch (Throwable t)
    {
      // SkipPageException is let through silently. For any other throwable, buffered output is
      // discarded when a buffer exists, and the error goes to the page context, which was set up
      // with "/jsp/Error.jsp" as its error page.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t); 
      }
    } finally {
      // The page context is released in every case, including errors, but only when a factory was
      // obtained.
      if (factory != null) factory.releasePageContext(_jspx_page_context);
    }
  }
}
