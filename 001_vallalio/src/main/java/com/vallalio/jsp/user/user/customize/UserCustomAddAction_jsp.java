/*
 * Saves a UDF editing form for the user named by the IDUDF parameter. The session is found from a
 * "ts-session" cookie, or else from the TSSESSION parameter, and the user's current UDFs are
 * loaded. If the DELETE button was pressed, the selected list entries are removed first and then
 * the whole UDFs. Otherwise every loaded UDF is updated from fields keyed by its id, list values
 * of types 3 and 6 are updated or added, and a new UDF is created when a caption is sent. Both
 * paths end with a redirect to the LinkManager link for this page's event; without a session, a
 * script sends the browser to login.
 */
package com.vallalio.jsp.user.user.customize;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.secured.SecuredUserUDFBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class UserCustomAddAction_jsp extends HttpJspBase
    implements JspSourceDependent {

    
  /**
   * Holds the path of the Imports.inc include this page depends on; getDependants returns this
   * same Vector.
   */
  private static Vector _jspx_dependants;

  static {
    _jspx_dependants = new Vector(1);
    _jspx_dependants.add("/jsp/user/user/customize/../../../Imports.inc");
  }

  public final List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The page uses /jsp/Error.jsp as its error page, needs no session, and has a 131072-byte
      // buffer with auto-flush on, so the newlines written before the redirect have not yet been
      // sent when it happens.
      pageContext = _jspxFactory.getPageContext(this, request, response,
            "/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");



Logger log = new Logger("JSP");
long v = System.currentTimeMillis();
String contextPath = request.getContextPath();

SessionContext sessionContext = null;;
RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());

// Session comes from the ts-session cookie, otherwise from the TSSESSION parameter
String ourRequestedSessionId = "cookie";
if (request.getCookies() != null) {
// The loop stops at the first "ts-session" cookie that resolves to a session; cookies whose values
// resolve to nothing are skipped.
for (ListIterator it = Arrays.asList(request.getCookies()).listIterator(); it.hasNext() && sessionContext == null;){
    Cookie cook = (Cookie) it.next();
    if (cook.getName().equals("ts-session")){
        sessionContext = SessionManager.getInstance().getSessionContext(cook.getValue());
        if (sessionContext != null){
            sessionContext.setSessionInCookies(true);
        }
    }
}
}
// The parameter fallback runs only when no cookie yielded a session, and marks the session as not
// cookie-borne.
if (sessionContext == null){
    String sessionId =  wrapper.getParameter("TSSESSION");
    sessionContext = SessionManager.getInstance().getSessionContext(sessionId);
    if (sessionContext != null){
        sessionContext.setSessionInCookies(false);
    }
}





// Expires 0 is a date already past, so together with the two no-cache headers the response is
// never reused from a cache.
response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma","no-cache");
response.setDateHeader ("Expires", 0);

if (sessionContext != null) {
LinkManager lm = new LinkManager(sessionContext, contextPath);

String reqURI = request.getRequestURI();
int navPart = 0;
// If the URI contains "/task/", navPart is 2 even when it also contains "/user/", because that
// test runs last.
if (reqURI.indexOf("/user/") != -1)navPart = 1;
if (reqURI.indexOf("/task/") != -1)navPart = 2;
String skinPath = Config.getSkinPath();

      out.write('\n');
      out.write('\n');

String tmpl = null;


      out.write('\n');

// This one id identifies the user for the bean, is the user argument to the list and create calls,
// and goes into the redirect link.
String id = wrapper.getParameter("IDUDF");
SecuredUserBean user = new SecuredUserBean(id, sessionContext);

// The list is read before any change below, and both branches walk it. Creation comes after the
// update loop, so a UDF added in this request is not updated in the same pass.
ArrayList udfList = user.getCurrentUserUDFs();
sessionContext.removeAttribute("task");
// For each loaded UDF, checkbox values named "dellist-<id>" are list-entry keys to delete. For
// example, dellist-7 sent with values a and b gives two deleteUserUdflist calls for UDF 7.
if (wrapper.buttonClicked("DELETE")) {
    for (Iterator it = udfList.iterator(); it.hasNext();) {
        SecuredUserUDFBean u = (SecuredUserUDFBean) it.next();
        String deletelist[] = wrapper.getParameterValues("dellist-" + u.getId());
        if (deletelist != null) {
            for (int i = 0; i < deletelist.length; i++) {
                AdapterManager.getInstance().getSecuredUDFAdapterManager().deleteUserUdflist(sessionContext,id, deletelist[i]);
            }

        }
    }
    // "udfid" values name whole UDFs to delete, handled only after all the list-entry deletions
    // above.
    String delete[] = wrapper.getParameterValues("udfid");
    if (delete != null) {
        for (int i = 0; i < delete.length; i++) {
            AdapterManager.getInstance().getSecuredUDFAdapterManager().deleteUserUdf(sessionContext,delete[i]);
        }
    }


} else {
    // Each UDF reads caption-<id>, order-<id>, default-<id>, required-<id> and script<id> (this
    // one has no hyphen); required becomes true only for the exact value "1".
    for (Iterator it = udfList.iterator(); it.hasNext();) {
        SecuredUserUDFBean u = (SecuredUserUDFBean) it.next();
        AdapterManager.getInstance().getSecuredUDFAdapterManager().updateUserUdf(sessionContext,u.getId(), wrapper.getParameter("caption-" + u.getId()), wrapper.getOrderParameter("order-" + u.getId()), wrapper.getParameter("default-" + u.getId()), wrapper.getParameter("required-" + u.getId()).equals("1"), wrapper.getParameter("script" + u.getId()));

        // List values exist only for UDF types 3 and 6
        if (u.getType().intValue() == 3 || u.getType().intValue() == 6) {
            // The list keys, not the UDF id, name these fields: a key k1 takes its new value from
            // "list-k1".
            if (u.getUL() != null) {
                for (Iterator itt = u.getUL().keySet().iterator(); itt.hasNext();) {
                    String key = (String) itt.next();
                    AdapterManager.getInstance().getSecuredUDFAdapterManager().updateUserUdflist(sessionContext,id, key, wrapper.getParameter("list-" + key));
                }

            }
            // One new list value is added only when "addlist-<id>" is present for this UDF.
            if (wrapper.paramAvailable("addlist-" + u.getId())) {
                AdapterManager.getInstance().getSecuredUDFAdapterManager().addUserUdflist(sessionContext,id,u.getId(), wrapper.getParameter("addlist-" + u.getId()));
            }
        }
    }
    // A new UDF is created only if a "caption" parameter exists. The type must parse as an
    // Integer; a non-numeric value throws NumberFormatException, which the catch below hands to
    // the error page.
    if (wrapper.paramAvailable("caption")) {

        AdapterManager.getInstance().getSecuredUDFAdapterManager().createUserUdf(sessionContext,id, wrapper.getParameter("caption"), wrapper.getOrderParameter("order"), wrapper.getParameter("def"), wrapper.getParameter("list"), wrapper.getParameter("required").equals("1"), new Integer(wrapper.getParameter("type")), wrapper.getParameter("script"));
    }

}

// Unlike the password page, no extra query text is added; only the event key and the id build the
// target.
String lastPath = lm.getLinkByEvent("/jsp/user/user/customize/UserCustomAddAction.jsp|", id);
response.sendRedirect(lastPath);
// Returning after the redirect keeps the body from growing; the finally block still releases the
// page context.
return;

}
else {

      out.write("\n");
      out.write("            <script type=\"text/javascript\">\n");
      out.write("                self.top.location.replace('");
      // The full request URL, "?" and query string are URL-encoded in UTF-8 as one last_path
      // value, so "?" becomes %3F.
      out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n");
      out.write("            </script>\n");
      out.write("        ");
} 
    } catch (Throwable t) {
      // Any throwable except SkipPageException has its buffered output cleared and goes to
      // handlePageException, which uses the error page configured above.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // This also runs after the early return that follows the redirect.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
