/*
 * Creates a task from request parameters and redirects, or sends the browser to login. The session
 * context comes from a "ts-session" cookie and, failing that, from the TSSESSION parameter. With a
 * context, the secured task adapter's createTask runs and its result feeds LinkManager to build
 * the redirect target. Without one, a script sends the top window to the login page. Uncaught
 * errors go to /jsp/Error.jsp through the page context.
 */
package com.vallalio.jsp.task;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class TaskAdd_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/task/../Imports.inc");
  }

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments: error page /jsp/Error.jsp, no HTTP session (false), a 131072-byte (128 KiB)
      // output buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    Logger logger = new Logger("JSP");
    long now = System.currentTimeMillis();
    String contextPath = request.getContextPath();
    SessionContext sc = null;
    RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
    String sessionType = "cookie";
    if (request.getCookies() != null) {
      java.util.ListIterator i = java.util.Arrays.asList(request.getCookies()).listIterator();

      // Stops at the first "ts-session" cookie whose value resolves to a context; a cookie that
      // resolves to nothing is passed over, and later cookies are still tried.
      while (i.hasNext() && sc == null) {
        Cookie cookie = (Cookie) i.next();

        if (cookie.getName().equals("ts-session")) {
           sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
           if ( sc != null )
               sc.setSessionInCookies(true);
        }
      }
    }
    // The TSSESSION parameter is consulted only when no cookie matched, and the context is then
    // flagged as not held in cookies.
    if (sc == null) {
      String sessionID = requestWrapper.getParameter("TSSESSION");
      sc = SessionManager.getInstance().getSessionContext(sessionID);
      if ( sc != null )
             sc.setSessionInCookies(false);
    }
    // Replaces the earlier plain content type with the configured charset; the next three headers
    // turn off caching, with Expires 0 being a date long past.
    response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);
    if (sc != null) {
        LinkManager linkManager = new LinkManager(sc, contextPath);
        String requestURI = request.getRequestURI();
        int overview = 0;

        // Bit 1 marks a path containing "/user/" and bit 2 one containing "/task/"; for
        // ".../jsp/task/TaskAdd.jsp" the value is 2.
        overview |= requestURI.indexOf("/user/") != -1?1:0;
        overview |= requestURI.indexOf("/task/")!= -1?2:0;
          String skinPath = Config.getSkinPath();

      out.write('\n');
      out.write('\n');

 
            logger.debug("TaskAdd.jsp");
            String taskName = requestWrapper.getParameter("NAME");
            String taskDescription = requestWrapper.getParameter("CATEGORY");
            // createTask runs before the link is built; it gets ID, CATEGORY and NAME in that
            // order after the session, and its result is passed to getLinkByEvent together with
            // "&newTask=1".
            response.sendRedirect(linkManager.getLinkByEvent("/jsp/task/TaskAdd.jsp|", AdapterManager.getInstance().getSecuredTaskAdapterManager().createTask(sc,requestWrapper.getParameter("ID"), taskDescription, taskName), "&newTask=1"));

      out.write('\n');

        return;
    } else {

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // last_path carries the request URL and query string, URL-encoded as UTF-8, so the login
      // page receives the address that was asked for.
      out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");

    }

    } catch (Throwable t) {
      // SkipPageException ends the page quietly; other errors discard buffered output before the
      // page context hands them to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
