/*
 * Handles the form post from a task's custom-field (UDF) customization page. It finds the user's
 * session from a "ts-session" cookie, or failing that from the TSSESSION request parameter.
 * Without a session it writes a script that sends the top window to the login page. With a session
 * it either deletes the checked list entries and whole fields, or saves every existing field of
 * the task and optionally creates a new one. Request parameters are matched to fields by an id
 * suffix, changes go through the secured UDF adapter manager, and the page always ends by
 * redirecting back to TaskCustomize.jsp.
 */
package com.vallalio.jsp.task.viewtask.customize;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredTaskUDFBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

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

public final class TaskCustomAddAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Holds the paths of included resources that the container watches for changes; here only the
   * shared Imports.inc.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/task/viewtask/customize/../../../Imports.inc");
  }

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
      // Errors are forwarded to /jsp/Error.jsp, no HTTP session is created, and output uses a
      // 131072-byte auto-flushing buffer, so the short output written before the redirect below
      // stays buffered rather than committed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 Logger logger = new Logger("JSP");

long time = System.currentTimeMillis();
String appURL = request.getContextPath();

SessionContext sessionContext = null;
RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
// When a cookie supplies the session, this literal stays in place and is sent as TSSESSION in the
// redirect; otherwise it is replaced by the request's TSSESSION value.
String cookie_TSSESSION = "cookie"; // Default value, used in the redirect below
if (request.getCookies()!=null) {
    // If several "ts-session" cookies arrive, the first one that resolves to a session wins.
    for (ListIterator iterator = Arrays.asList(request.getCookies()).listIterator();iterator.hasNext() && sessionContext == null;) {
        Cookie c = (Cookie) iterator.next();
        if (c.getName().equals("ts-session")) {
            sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());
            if (sessionContext != null) {
                // Records whether the session token travels in cookies (true here) or in the URL
                // parameter (false below).
                sessionContext.setSessionInCookies(true);
            }
        }
    }
}

if (sessionContext == null) {
// Fallback used only when no cookie resolved to a session; the parameter value is kept for the
// redirect URL.
String sessionID = wrapper.getParameter("TSSESSION");
cookie_TSSESSION = sessionID;
sessionContext = SessionManager.getInstance().getSessionContext(sessionID);
if (sessionContext != null) {
    sessionContext.setSessionInCookies(false);
}
}

// Replaces the plain text/html type with one that carries the configured charset; the no-cache
// headers and an Expires of 0 keep browsers and proxies from reusing this response.
response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader ("Expires", 0);
if (sessionContext==null) {

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The script replaces the location of the top window, not the current frame; last_path
      // carries the full request URL and query string, UTF-8 encoded, so login can return here.
      out.print( appURL + "/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8") );
      out.write("');\n            </script>\n        ");

} else {
LinkManager linkManager = new LinkManager(sessionContext, appURL);
String requestURL=request.getRequestURI();

// A URI containing "/task/" gives 2 even if it also contains "/user/", because that check runs
// last; this page's path gives 2.
int jspMode = 0;
if (requestURL.indexOf("/user/")!=-1)
    jspMode = 1;
if (requestURL.indexOf("/task/")!=-1)
    jspMode = 2;
String skinPath = Config.getSkinPath();



      out.write("\n\n");
 // IDUDF carries the task id; the field list is read before any change, so both branches iterate
 // the fields as they stood on arrival.
 String ID = wrapper.getParameter("IDUDF");
                ArrayList list = (ArrayList) new SecuredTaskBean(ID, sessionContext).getCurrentTaskUDFs();
                sessionContext.removeAttribute("task");
                // Delete path: first every checked list entry of every field, then every whole
                // field named in the "udfid" values.
                if (wrapper.buttonClicked("DELETE")) {
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        SecuredTaskUDFBean SecuredTaskUDFBean = (SecuredTaskUDFBean) iterator.next();
                        // Example: for field 7 with two boxes checked under "dellist-7", valuelist
                        // has two values and deleteTaskUdflist runs twice for this task.
                        String[] valuelist = wrapper.getParameterValues("dellist-" + SecuredTaskUDFBean.getId());
                        if (valuelist != null) {
                            for (int k = 0; k< valuelist.length; k++) {
                                AdapterManager.getInstance().getSecuredUDFAdapterManager().deleteTaskUdflist(sessionContext, ID, valuelist[k]);
                            }
                        }
                    }
                    String[] udfs = wrapper.getParameterValues("udfid");
                    if (udfs != null) {
                        for (int k = 0; k < udfs.length; k++) {

                            AdapterManager.getInstance().getSecuredUDFAdapterManager().deleteTaskUdf(sessionContext, udfs[k]);


                        }
                    }
                } else {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        SecuredTaskUDFBean SecuredTaskUDFBean = (SecuredTaskUDFBean) iterator.next();
                        // Each field reads caption-, order-, default- and required- parameters
                        // suffixed by its id, plus "script" followed directly by the id with no
                        // dash; required is true only for the value "1".
                        AdapterManager.getInstance().getSecuredUDFAdapterManager().updateTaskUdf(sessionContext, SecuredTaskUDFBean.getId(), wrapper.getParameter("caption-" + SecuredTaskUDFBean.getId()), wrapper.getOrderParameter("order-" + SecuredTaskUDFBean.getId()), wrapper.getParameter("default-" + SecuredTaskUDFBean.getId()), wrapper.getParameter("required-" + SecuredTaskUDFBean.getId()).equals("1"), wrapper.getParameter("script" + SecuredTaskUDFBean.getId()));
                        // Types 3 and 6 have option lists: each existing option key is renamed
                        // from "list-<key>", and a new option is added only when "addlist-<id>" is
                        // present.
                        if (SecuredTaskUDFBean.getType() ==3 || SecuredTaskUDFBean.getType()==6) {
                            if (SecuredTaskUDFBean.getUL() != null) {
                                Set set = SecuredTaskUDFBean.getUL().keySet();
                                Iterator it = set.iterator();
                                while (it.hasNext()) {
                                    String key = (String) it.next();
                                    AdapterManager.getInstance().getSecuredUDFAdapterManager().updateTaskUdflist(sessionContext, ID, key, wrapper.getParameter("list-" + key));
                                }
                            }
                            if (wrapper.paramAvailable("addlist-" + SecuredTaskUDFBean.getId())) {
                                AdapterManager.getInstance().getSecuredUDFAdapterManager().addTaskUdflist(sessionContext, ID, SecuredTaskUDFBean.getId(), wrapper.getParameter("addlist-" + SecuredTaskUDFBean.getId()));
                            }
                        }
                    }
                    // A new field is created only when the "caption" parameter is sent; a
                    // non-numeric "type" raises NumberFormatException, which the catch block hands
                    // to the error page.
                    if (wrapper.paramAvailable("caption")) {
                        AdapterManager.getInstance().getSecuredUDFAdapterManager().createTaskUdf(sessionContext, ID, wrapper.getParameter("caption"), wrapper.getOrderParameter("order"), wrapper.getParameter("def"), wrapper.getParameter("list"), wrapper.getParameter("required").equals("1"), new Integer(wrapper.getParameter("type")), wrapper.getParameter("script"));

                    }
                }
                // Task id and session token are URL-encoded with the configured encoding before
                // being placed in the query string.
                response.sendRedirect(appURL+"/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION="+java.net.URLEncoder.encode(cookie_TSSESSION, Config.getInstance().getEncoding())+"&ID="+java.net.URLEncoder.encode(ID, Config.getInstance().getEncoding()) );
}
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other error discards buffered output and is
      // passed to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including errors, so the page context is always returned to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
