/*
 * Resolves the caller's session and, when one is found, writes a two-column frameset: the task
 * tree on the left and the task selection form on the right. The session comes from a ts-session
 * cookie if one resolves, and otherwise from the TSSESSION request parameter. The token placed in
 * both frame URLs is the literal "cookie" when the cookie matched, and otherwise the parameter
 * value. FIELD and PACK are passed to the selection frame only after URL encoding. With no
 * session, the page writes a script that sends the top window to the login page.
 */
package com.vallalio.jsp.task;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.net.URLEncoder;

import javax.servlet.http.Cookie;

public final class TaskSelect_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Resource paths this page depends on, reported through getDependants; the shared imports
     * include is the single entry.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(1);
        _jspx_dependants.add("/jsp/task/../Imports.inc");
    }

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
          throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments are the error page (/jsp/Error.jsp), no HTTP session, a 131072-byte output
            // buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            // Static template text that is written before any session check.
            out.write('\r');
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    Logger loggers=new Logger("JSP");
    long startTime = System.currentTimeMillis();
    String contextPath = request.getContextPath();

    SessionContext tmp_sctx = null;
    // The wrapper is built with the configured encoding, and the TSSESSION fallback below reads
    // through it.
    RequestWrapper request_wr = new RequestWrapper(request, Config.getInstance().getEncoding());
    java.util.ListIterator i = null;
    Cookie tmpCookie = null;
    // "cookie" marks that the session is carried in the ts-session cookie
    String SESSION = "cookie";
    // getCookies returns null when the request carries none, hence the guard. The loop stops at
    // the first ts-session cookie that resolves to a context; a ts-session value that resolves to
    // nothing is skipped and the search goes on.
    if (request.getCookies() != null) {
      i = java.util.Arrays.asList(request.getCookies()).listIterator();
      while (i.hasNext() && tmp_sctx == null) {
        tmpCookie = (Cookie)i.next();
        if (tmpCookie.getName().equals("ts-session")) {
          tmp_sctx = SessionManager.getInstance().getSessionContext(tmpCookie.getValue());
          if (tmp_sctx != null) {
            tmp_sctx.setSessionInCookies(true);
          }
        }
      }
    }
    // Parameter fallback, reached only when no cookie resolved. SESSION takes the parameter value
    // here, so with ?TSSESSION=abc resolving, both frames receive TSSESSION=abc instead of
    // "cookie".
    if (tmp_sctx == null) {
      String TSSESSION = request_wr.getParameter("TSSESSION");
      tmp_sctx = SessionManager.getInstance().getSessionContext(TSSESSION);
      SESSION=TSSESSION;
      if (tmp_sctx != null) {
        tmp_sctx.setSessionInCookies(false);
      }
    }
    
    // Replaces the plain text/html type set earlier with the configured charset. The no-cache
    // headers and an Expires date of 0 (the epoch, already past) stop browsers from reusing a
    // stored copy of the frameset.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    if (tmp_sctx != null) {
      LinkManager lm = new LinkManager(tmp_sctx, contextPath);
      String servletPath = request.getRequestURI();
      String script_name = null;
      int button_col = 0;
      boolean frameName = servletPath.indexOf("/user/")!=-1;
      if (servletPath.indexOf("/task/")!=-1) button_col = 2;
      script_name="";
      String skinPath = Config.getSkinPath();

      out.write('\n');
      out.write("\r\n\r\n<script type=\"text/javascript\">\r\n        var contextPath = '");
      out.print(contextPath);
      out.write("';\r\n        var currentURL = '");
      out.print(script_name);
      out.write("';\r\n</script>\r\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xtree.js\"></script>\r\n\r\n    <FRAMESET cols=\"20%,80%\">\r\n        <FRAME src=\"");
      // Left frame: the tree page, with the session token URL-encoded in the configured encoding.
      out.print(contextPath+"/jsp/task/TaskTreeFrame.jsp?TSSESSION=" + URLEncoder.encode(String.valueOf(SESSION), Config.getInstance().getEncoding()));
      out.write("\" name=\"taskUdf\">\r\n        <FRAME src=\"");
      // Right frame: String.valueOf turns an absent FIELD or PACK into the text "null" before
      // encoding, so the selection frame always receives both parameters.
      out.print(contextPath+"/jsp/task/TaskSelectFrame.jsp?FIELD="+URLEncoder.encode(String.valueOf(request.getParameter("FIELD")), Config.getInstance().getEncoding())+"&PACK="+URLEncoder.encode(String.valueOf(request.getParameter("PACK")), Config.getInstance().getEncoding())+"&TSSESSION=" + URLEncoder.encode(String.valueOf(SESSION), Config.getInstance().getEncoding()));
      out.write("\" name=\"udfTaskFrame\">\r\n    </FRAMESET>\r\n        <NOFRAMES>\r\n");
 } else { 
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // Uses self.top so the whole frameset is replaced, not only this frame. last_path is the
      // request URL, "?" and the query string, encoded as UTF-8.
      out.print(contextPath+"/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
}
  } catch (Throwable t) {
    // SkipPageException ends the page quietly. Any other throwable discards the buffered output
    // and goes to the page context, which hands it to the error page.
    if (!(t instanceof javax.servlet.jsp.SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
  } finally {
    // Runs on every path so the page context is always given back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
