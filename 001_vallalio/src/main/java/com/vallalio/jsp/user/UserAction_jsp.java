/*
 * Handles a user-creation post. It finds the caller's session first from a "ts-session" cookie and
 * otherwise from the TSSESSION parameter, records which source was used, and disables caching.
 * With a session, it passes the ID, LGN, NAME and PRSTATUS parameters to the secured user
 * adapter's createUser and redirects to the link LinkManager builds from the result. Without one,
 * it writes a script that sends the top frame to the login page. Any throwable except
 * SkipPageException goes to the page context, which routes it to /jsp/Error.jsp.
 */
package com.vallalio.jsp.user;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Logger;

import java.util.Arrays;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class UserAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/user/../Imports.inc");
  }

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
        Object page = this;
    JspWriter writer = null;

    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments set the error page "/jsp/Error.jsp", request no HTTP session, and set a
      // 131072-byte output buffer with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      writer = out;

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
  
    Logger logger = new Logger("JSP");
    long start = System.currentTimeMillis();

    String path = request.getContextPath();
    SessionContext ss = null;

    com.vallalio.tools.RequestWrapper rw = new com.vallalio.tools.RequestWrapper(request, Config.getInstance().getEncoding());

    String typeOfSession = "cookie";

    if (request.getCookies() != null) {
          ListIterator it = Arrays.asList(request.getCookies()).listIterator();
          // The loop stops at the first "ts-session" cookie the manager resolves to a context. A
          // cookie the manager does not resolve leaves ss null, so later cookies are still tried.
          while (it.hasNext() && ss == null) {
            Cookie cookie = (Cookie) it.next();
            if (cookie.getName().equals("ts-session")) {
              ss = SessionManager.getInstance().getSessionContext(cookie.getValue());

              if (ss != null) {
                ss.setSessionInCookies(true);

              }
            }
          }
        }
    // Falls back to the TSSESSION parameter, read through the encoding-aware wrapper. From here
    // on, typeOfSession holds that value instead of the word "cookie".
    if (ss == null) {
          typeOfSession = rw.getParameter("TSSESSION");
          ss = SessionManager.getInstance().getSessionContext(typeOfSession);

          if (ss != null) {
            ss.setSessionInCookies(false);
          }
        }

    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");            // HTTP 1.1
    response.setHeader("Pragma", "no-cache");                   // HTTP 1.0
    // An Expires value of 0 is the epoch, a date already past, so caches treat the response as
    // stale at once.
    response.setDateHeader("Expires", 0);

    if (ss != null) {

    LinkManager link = new LinkManager(ss, path);

    String url = request.getRequestURI();
    int isUser = 0;
    if (url.indexOf("/user/") != -1) {
      isUser = 1;
    }
    if (url.indexOf("/task/") != -1) {
      isUser = 2;
    }

    String skinPath = Config.getSkinPath();
   
    SecuredUserBean user = null;
    

      out.write('\n');
      out.write('\n');
 
    logger.debug("UserAction.jsp");
    // The createUser result becomes the middle argument of getLinkByEvent, with "&newTask=1"
    // appended, so the redirect target depends on what the adapter returns. Only buffered newlines
    // precede this call.
    response.sendRedirect(link.getLinkByEvent("/jsp/user/user/edit/UserAction.jsp|", AdapterManager.getInstance().getSecuredUserAdapterManager().createUser(ss, rw.getParameter("ID"), rw.getParameter("LGN"), rw.getParameter("NAME"), rw.getParameter("PRSTATUS")), "&newTask=1"));
      out.write('\n');

   } else {
          
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // last_path is the full request URL, then '?', then the query string, URL-encoded as UTF-8
      // whatever encoding is configured.
      out.print(path+"/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode((request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8"));
      out.write("');\n            </script>\n        ");

        }
  
    } catch (Throwable t) {
      if (!(t instanceof SkipPageException)){
        out = writer;
        // Clearing what is still buffered keeps partial page output out of the error page. A zero
        // buffer size means there is nothing held to discard.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
