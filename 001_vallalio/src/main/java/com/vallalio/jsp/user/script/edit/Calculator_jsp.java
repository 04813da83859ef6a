/*
 * Serves the script calculator's frameset page. The session comes from the "ts-session" cookie or
 * the TSSESSION parameter, and the top window goes to login if neither resolves. The page then
 * loads the script and, for script type "1", checks that the object parameter names a task. Users
 * who can update the script and hold "editScript" get CalculatorNavigation.jsp as leftPan beside
 * CalculatorForm.jsp as rightPan; everyone else gets only the rightPan form. Both frames receive
 * the same URL-encoded session, script id and object parameters.
 */
package com.vallalio.jsp.user.script.edit;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.tools.RequestWrapper;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class Calculator_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  private static java.util.Vector _jspx_dependants;



  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * A null value becomes the literal text "null" rather than an exception, so a missing object
   * parameter yields object=null in the frame URL. Otherwise the value is URL-encoded in the given
   * charset, e.g. "a b" becomes "a+b".
   */
  private static String encodeParam(String value, String encoding) throws java.io.UnsupportedEncodingException {
    return value == null ? "null" : URLEncoder.encode(value, encoding);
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
    javax.servlet.jsp.PageContext _jspx_page_context = null;




    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n\r\n");
      RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
    String contextPath = request.getContextPath();
    String scriptId = requestWrapper.getParameter("scriptid");
    String objectId = requestWrapper.getParameter("object");

    SessionContext sessionContext = null;
    // Stays "cookie" when the session came from a cookie, so the frame URLs then carry
    // TSSESSION=cookie instead of the cookie's value.
    String sessionString = "cookie";
    if (request.getCookies()!=null) {
      ListIterator it = Arrays.asList(request.getCookies()).listIterator();
      while (it.hasNext() && sessionContext==null) {
        javax.servlet.http.Cookie cookie = (javax.servlet.http.Cookie)it.next();
        if (cookie.getName().equals("ts-session")) {
          sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
          if (sessionContext!=null) sessionContext.setSessionInCookies(true);
        }
      }
    }

    if (sessionContext==null) {
      // Replaced by the request parameter, which may be null and is then written as "null" by
      // encodeParam.
      sessionString = requestWrapper.getParameter("TSSESSION");
      sessionContext = SessionManager.getInstance().getSessionContext(sessionString);
      if (sessionContext!=null) sessionContext.setSessionInCookies(false);
    }
    if (sessionContext==null) {
      out.write("\n<script type=\"text/javascript\">\n    self.top.location.replace('");
      out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
      out.write("');\n</script>\n");
      return;
    }


    SecuredScriptBean seds = AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(sessionContext, scriptId);

    // The unbraced nested if runs the task lookup only for script type "1". A null task id throws
    // TaskNotFoundException, and the catch block forwards it to the error page.
    if (seds.getScriptTypeId().equals("1"))
    if (AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskIdByQuickGo(sessionContext, objectId) == null) throw new TaskNotFoundException();






      // Uses the same configured charset that RequestWrapper used to decode the incoming
      // parameters.
      String paramEncoding = Config.getInstance().getEncoding();
      String encodedSession = encodeParam(sessionString, paramEncoding);
      String encodedScriptId = encodeParam(scriptId, paramEncoding);
      String encodedObjectId = encodeParam(objectId, paramEncoding);

      out.write("\r\n<HTML>\r\n<HEAD>\r\n<TITLE>Script Calculator</TITLE>\r\n</HEAD>\r\n");
      // Both the script-level update right and the session's "editScript" action are required for
      // the navigation pane.
      if (seds.canUpdate() &&
    	  sessionContext.canAction("editScript")) {
      // The frame names leftPan and rightPan matter: the navigation tree's click actions write
      // into parent.frames['rightPan'].
      out.write("\r\n<FRAMESET ROWS=\"*\" COLS=\"20%, 80%\">\r\n\t<FRAME SRC=\"");
      out.print(contextPath);
      out.write("/jsp/user/script/edit/CalculatorNavigation.jsp?TSSESSION=");
      out.print(encodedSession);
      out.write("&scriptid=");
      out.print(encodedScriptId);
      out.write("&object=");
      out.print(encodedObjectId);
      out.write("\" NAME=\"leftPan\">\r\n\t<FRAME SRC=\"");
      out.print(contextPath);
      out.write("/jsp/user/script/edit/CalculatorForm.jsp?TSSESSION=");
      out.print(encodedSession);
      out.write("&scriptid=");
      out.print(encodedScriptId);
      out.write("&object=");
      out.print(encodedObjectId);
      out.write("\" NAME=\"rightPan\">\r\n</FRAMESET>\r\n");
      } else {
      // Without edit rights, only the form frame is shown, filling the whole window.
      out.write("\r\n<FRAMESET ROWS=\"*\" COLS=\"*\">\r\n\r\n\t<FRAME SRC=\"");
      out.print(contextPath);
      out.write("/jsp/user/script/edit/CalculatorForm.jsp?TSSESSION=");
      out.print(encodedSession);
      out.write("&scriptid=");
      out.print(encodedScriptId);
      out.write("&object=");
      out.print(encodedObjectId);
      out.write("\" NAME=\"rightPan\">\r\n</FRAMESET>\r\n\r\n");
      }
  } catch (Throwable t) {
    // Non-skip throwables discard any unflushed output and go to /jsp/Error.jsp.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}
}
