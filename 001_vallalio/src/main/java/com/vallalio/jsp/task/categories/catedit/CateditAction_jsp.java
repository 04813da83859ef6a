/*
 * Handles the form that links categories to one another, then redirects back. The session comes
 * from the "ts-session" cookie or, failing that, the TSSESSION parameter; without a session the
 * page only writes a script that sends the top window to the login page. With a session, the
 * category named by CATEGORY is loaded. The DELETE button removes the related categories listed in
 * DEL, and any other submit adds the one in ADDRELATION. Both paths end in a redirect built by
 * LinkManager that carries ID and CATEGORY.
 */
package com.vallalio.jsp.task.categories.catedit;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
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

public final class CateditAction_jsp extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Lists the included Imports.inc through JspSourceDependent, so the container can rebuild this
   * page when that include changes.
   */
  private static Vector _jspx_dependants = new Vector(1);
  static {
      _jspx_dependants.add("/jsp/task/categories/catedit/../../../Imports.inc");
  }

  public List getDependants() {
    return _jspx_dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    CateditAction_jsp _jspx_page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are the error page "/jsp/Error.jsp", no HTTP session, a 131072-byte output
      // buffer and auto-flush on.
      PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");




      Logger logger = new Logger("JSP");


      Date startDate = new Date();

      String ContextPath = request.getContextPath();
      SessionContext ses = null;


      RequestWrapper RR = new RequestWrapper(request, Config.getInstance().getEncoding());

      // The loop stops at the first "ts-session" cookie that resolves to a live session. A
      // matching cookie whose value resolves to nothing lets the scan go on to later cookies.
      String sessionID = "cookie";
      if (request.getCookies() != null) {
        List cookies = Arrays.asList(request.getCookies());
        ListIterator iter = cookies.listIterator();

        while (iter.hasNext() && ses == null) {
          Cookie c = (Cookie) iter.next();
          if (c.getName().equals("ts-session")) {
            sessionID = c.getValue();
            ses = SessionManager.getInstance().getSessionContext(sessionID);
            if (ses != null) {
              ses.setSessionInCookies(true);
            }
          }
        }
      }
      // Fallback for when no cookie gave a session; the flag set below records that the id came
      // from the request instead.
      if (ses == null) {
        sessionID = RR.getParameter("TSSESSION");
        ses = SessionManager.getInstance().getSessionContext(sessionID);
        if (ses != null) {
          ses.setSessionInCookies(false);
        }
      }


      // Replaces the earlier plain "text/html" type so the charset matches the encoding
      // RequestWrapper decodes with.
      response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());

      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);

      // The login page gets the full requested URL plus query, URL-encoded as last_path, so it can
      // return here. The return still passes through finally, which releases the page context.
      if (ses == null) {
        out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
        out.print(ContextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
        out.write("');\n            </script>\n        ");
        return;
      }
      LinkManager linkManager = new LinkManager(ses, ContextPath);

      // Becomes 1 when the URI contains "/user/" and 2 when it contains "/task/". The "/task/"
      // test runs second, so it wins when both appear.
      int pagepart = 0;

      if (request.getRequestURI().indexOf("/user/") != -1) {
        pagepart = 1;
      }
      if (request.getRequestURI().indexOf("/task/") != -1) {
        pagepart = 2;
      }



      Config.getSkinPath();


      out.write('\n');
      out.write('\n');


      logger.debug("CateditAction.jsp");


      String category = RR.getParameter("CATEGORY");
      // The lookup goes through the secured adapter with the session, and cat supplies the task id
      // used in the permission check below.
      SecuredCategoryBean cat = AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(ses, category);

      if (RR.buttonClicked("DELETE")) {
        // Without "editCategory" rights on the category's task, nothing is removed, yet the
        // redirect below still happens.
        if (ses.canAction("editCategory", cat.getTaskId())) {
          if (RR.paramAvailable("DEL")) {
            String[] relcat = RR.getParameterValues("DEL");
            if (relcat != null) {
              for (int i = 0; i < relcat.length; i++) {
                AdapterManager.getInstance().getSecuredCategoryAdapterManager().removeRelatedCategory(ses, category, relcat[i]);
              }
            }
          }
        }
      } else {
        // ADDRELATION must be present and also pass Null.isNotNull, so an empty selection adds
        // nothing.
        if (RR.paramAvailable("ADDRELATION") && Null.isNotNull(RR.getParameter("ADDRELATION"))) {
          AdapterManager.getInstance().getSecuredCategoryAdapterManager().addRelatedCategory(ses, category, RR.getParameter("ADDRELATION"));
        }
      }

      // The event key ends in "|" with nothing after it, and CATEGORY is echoed back. For example
      // CATEGORY=7 appends "&CATEGORY=7".
      response.sendRedirect(linkManager.getLinkByEvent("/jsp/task/categories/catedit/CateditAction.jsp|", RR.getParameter("ID"), "&" + "CATEGORY" + "=" + RR.getParameter("CATEGORY")));

      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable discards buffered output and
      // is passed to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early return for a missing session.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
