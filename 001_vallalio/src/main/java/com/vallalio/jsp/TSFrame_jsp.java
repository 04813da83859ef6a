/*
 * Builds the top-level frameset after resolving the caller's session context, first from a
 * ts-session cookie and otherwise from the TSSESSION request parameter. With a session, it writes
 * a left tree frame loading TreeFrame.jsp when the user's tree mode is set and non-zero. It also
 * writes a main frame whose address LinkManager builds from the ID parameter. Without a session,
 * it emits a script that sends the whole window to the login page with the current URL as
 * last_path. Rendering failures are forwarded to Error.jsp through the PageContext.
 */
package com.vallalio.jsp;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public final class TSFrame_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector _jspx_dependants;

  static {
    // This lists the one included file the page depends on, and getDependants returns it so the
    // container can check that file for changes.
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/Imports.inc");
  }

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are Error.jsp as error page, no HttpSession (false), a 131072-byte buffer
      // and autoflush. Users are tracked through SessionManager contexts instead of the
      // HttpSession.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                "/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
      // INIT AREA 


      Logger log = new Logger("JSP");


      SessionContext sessionContext = null;
            long start = System.currentTimeMillis();

            java.lang.String contextPath = request.getContextPath();
            RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
            // This value is later appended to the tree frame URL as TSSESSION. It stays cookie
            // when a cookie resolves the session; otherwise it is replaced by the request
            // parameter.
            java.lang.String authCheckType = "cookie";
            if (request.getCookies()!=null){
            List cookies = Arrays.asList(request.getCookies());
            // The loop stops at the first ts-session cookie that SessionManager resolves to a
            // context. A cookie whose value it does not resolve leaves sessionContext null, and
            // the scan goes on.
            for (ListIterator it1=cookies.listIterator(); it1.hasNext() && sessionContext==null; ){
                Cookie cookie = (Cookie) it1.next();
                 if(cookie.getName().equals("ts-session")){
                   sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                   // This records that the session id travels in a cookie rather than in URLs.
                   if (sessionContext!=null)
                   sessionContext.setSessionInCookies(true);
                 }
            }
        }
        // When no cookie resolved, the TSSESSION parameter becomes both the lookup key and
        // authCheckType, and the context is marked as not cookie-based.
        if (sessionContext==null){
            authCheckType = rw.getParameter("TSSESSION");
                sessionContext = SessionManager.getInstance().getSessionContext(authCheckType);
                if (sessionContext!=null)
                sessionContext.setSessionInCookies(false);
        }
      // The encoding-qualified content type and no-cache headers are set before any markup is
      // flushed. The same four calls repeat inside the session branch.
      response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
      if (sessionContext!=null) {
                  LinkManager linkManager = new LinkManager(sessionContext, contextPath);
                  String uri = request.getRequestURI();
                  int usrMode = uri.indexOf("/user/")!=-1?1:0;
                  int tskMode = uri.indexOf("/task/")!=-1?2:0;
                  java.lang.String skinPath = Config.getSkinPath();
                  String ID="";
             

      // HTML // begin
      out.write('\n');
      out.write('\n');
      response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);

                    // A missing ID points the main frame at the login page's CORRECT_USER event
                    // link; otherwise the TSFrame.jsp link is built from the ID value.
                    ID = request.getParameter("ID");
                    String mainLocation;
                    if (ID == null) {
                      mainLocation = linkManager.getLinkByEvent("/jsp/login/Login.jsp|CORRECT_USER", "");
                    } else {
                      mainLocation = linkManager.getLinkByEvent("/jsp/TSFrame.jsp", ID);
                 }
                  
      out.write("\n<script type=\"text/javascript\">\n        var contextPath = '");
      out.print(contextPath);
      out.write("';\n</script>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xtree.js\"></script>\n\n");
 // getShowTreeMode returns an Integer, so the null test must come before the unboxing comparison
 // with 0. Null or 0 gives a single full-width column with no tree frame.
 Integer showTreeMode = sessionContext.getUser().getShowTreeMode();
             if(showTreeMode!=null && showTreeMode!=0){
      // With the tree shown, the frameset splits 20% tree and 80% main, and the main frame is
      // named mainFrame.
      out.write("\n        <FRAMESET id=\"fsid\" cols=\"20%,80%\">\n        <FRAME  id=\"treeId\" src=\"");
      out.print(contextPath + "/jsp/TreeFrame.jsp?TSSESSION=" +  authCheckType);
      out.write("\" name=\"treeFrame\">\n");
 }else{ 
      out.write("\n        <FRAMESET id=\"fsid\" cols=\"100%\">\n");
 } 
      out.write("\n        <FRAME  id=\"mainId\" src=\"");
      out.print(mainLocation);
      out.write("\" name=\"mainFrame\">\n    </FRAMESET>\n        <NOFRAMES>\n");
 }else {
      // Replacing the top window's location sends the whole window to login, even when this page
      // sits inside a frame. With no query string, getQueryString is null, and concatenation then
      // appends the text null after the question mark.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print( contextPath + "/jsp/login/Login.jsp?last_path="
                                        + java.net.URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
 } 
    } catch (Throwable t) {
      // Here handlePageException forwards the throwable to /jsp/Error.jsp, which reads it back
      // through getThrowable.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // This always returns the PageContext to the factory, whether rendering succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
