/*
 * Handles a request that changes the current filter for one item, then redirects. The caller's
 * session is looked up first from a "ts-session" cookie and, failing that, from the TSSESSION
 * request parameter. With a session, the filter named by FILTERID is set for the item named by ID,
 * and the browser is redirected to the link that LinkManager builds for this event. Without a
 * session, the page writes a script that sends the top window to the login page, carrying the
 * current URL so the user can come back. Any failure other than SkipPageException clears buffered
 * output and goes to the page context's error handling; the page context is released in every
 * case.
 */
package com.vallalio.jsp.task.subtasks;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class ChangeFilterAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Resources this page depends on, filled once by the static block and handed out by
   * getDependants.
   */
  private static java.util.Vector _jspx_dependants;

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Error page "/jsp/Error.jsp", no HTTP session, a 128 KB buffer and autoflush; the buffer
      // keeps the early newline output uncommitted, so the later sendRedirect can still change the
      // response.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 128*1024, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


    out.write('\n');
    out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger logger = new Logger("JSP");
long time = System.currentTimeMillis();

String contextPath = request.getContextPath();

SessionContext userSession=null;
ListIterator listit = null;

RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());

if (request.getCookies()!=null) {
	// The loop stops at the first "ts-session" cookie that resolves to a session; a cookie that
	// resolves to nothing lets the loop go on to later cookies.
	for (listit = Arrays.asList(request.getCookies()).listIterator();listit.hasNext() && userSession==null;) {
		Cookie cook = (Cookie)listit.next();
		if (cook.getName().equals("ts-session"))
			{
			userSession = SessionManager.getInstance().getSessionContext(cook.getValue());
			if (userSession!=null) {
				// Records that the session id arrived in a cookie; the parameter path below
				// records false instead.
				userSession.setSessionInCookies(true);
				}
			}
	}
}

// no session cookie: fall back to the session id passed as a request parameter
if (userSession==null) {
		userSession = SessionManager.getInstance().getSessionContext(wrapper.getParameter("TSSESSION"));
		if (userSession!=null) {
			userSession.setSessionInCookies(false);
		}
 }

// Replaces the plain text/html type set above with one carrying the configured charset, and the
// three headers stop browsers and proxies from caching this action's response.
response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
response.setHeader("Cache-Control","no-cache");
response.setHeader("Pragma","no-cache");
response.setDateHeader("Expires",0);


	if (userSession!=null) {
		LinkManager link = new LinkManager(userSession,contextPath);

		String uri = request.getRequestURI();


	boolean user = uri.indexOf("/user/")!=-1;
	boolean task = uri.indexOf("/task/")!=-1;

	String skin = Config.getSkinPath();


    out.write('\n');
    out.write('\n');

logger.debug("SetFilterAction.jsp");
    out.write('\n');
// ID and FILTERID are passed through unchanged; the secured adapter receives the session along
// with them.
AdapterManager.getInstance().getSecuredFilterAdapterManager().setCurrentFilter(userSession,wrapper.getParameter("ID"),wrapper.getParameter("FILTERID"));
response.sendRedirect(link.getLinkByEvent("/jsp/task/subtasks/ChangeFilterAction.jsp|", wrapper.getParameter("ID")));

    out.write('\n');

	} else {

    out.write("\n" +
"            <script type=\"text/javascript\">\n" +
"                self.top.location.replace('");
    // last_path is the full request URL, then '?', then the query string, URL-encoded as UTF-8 so
    // that its '/', '?', '=' and '&' travel as one parameter value.
    out.print(new StringBuffer()
																.append(contextPath)
																.append("/jsp/login/Login.jsp?last_path=")
																.append(URLEncoder.encode(new StringBuffer()
																				.append(request.getRequestURL())
																				.append('?')
																				.append(request.getQueryString())
																				.toString(),
																			"UTF-8"))
																.toString());
    out.write("');\n" +
"            </script>\n" +
"        ");
} 
    } catch (Throwable t) {
      // SkipPageException is swallowed without output; any other throwable discards whatever is
      // buffered before the error page takes over.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success and on failure, so the pooled page context is always returned to the
      // factory.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }

  static {
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/task/subtasks/../../Imports.inc");
  }
}
