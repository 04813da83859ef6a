/*
 * Copies one workflow of a task and redirects back to the workflow view. It resolves the session
 * as the other workflow pages do, trying the "ts-session" cookie first and the TSSESSION parameter
 * second. Only with a session does it call copyWorkflow with the WORKFLOW and ID parameters.
 * Without one, it writes the script that replaces the top window with the login page.
 */
package com.vallalio.jsp.task.workflow;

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
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class WorkflowCopyAction_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Holds the path of the one included file this page depends on, returned by getDependants.
     */
    private static java.util.Vector _jspx_dependants = new java.util.Vector(1);

    static {
        _jspx_dependants.add("/jsp/task/workflow/../../Imports.inc");
    }

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

   
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;

        JspWriter out = null;
        Object page = this;
        
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
            ServletContext application = pageContext.getServletContext();
            ServletConfig config = pageContext.getServletConfig();
            out = pageContext.getOut();
            
out.write('\n');
out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
 

    Logger log = new Logger("JSP");

    long startTime = System.currentTimeMillis();

    String contextPath = request.getContextPath();

    SessionContext sessionContext = null;

    // Parameters read through r are decoded with the configured encoding; those read from request
    // directly are not passed through it.
    RequestWrapper r = new RequestWrapper(request, Config.getInstance().getEncoding());

    String path = "cookie";
    if (request.getCookies() != null) {
        ListIterator iterator = Arrays.asList(request.getCookies()).listIterator();
        // Stops at the first "ts-session" cookie that resolves to a session; one resolving to null
        // lets later cookies be tried.
        while (iterator.hasNext() && sessionContext == null) {
            javax.servlet.http.Cookie cookie = (javax.servlet.http.Cookie) iterator.next();
            if (cookie.getName().equals("ts-session")) {
                sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                if (sessionContext != null) {
                    sessionContext.setSessionInCookies(true);
                }
            }
        }
    }

    // Falls back to the TSSESSION parameter and marks the session as not coming from a cookie.
    if (sessionContext == null) {
        String sessID = r.getParameter("TSSESSION");
        sessionContext = SessionManager.getInstance().getSessionContext(sessID);
        if (sessionContext != null) {
            sessionContext.setSessionInCookies(false);
        }
    }
    // Replaces the plain "text/html" type set earlier with one that names the configured charset.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    // The copy and the redirect run only for a resolved session; otherwise control falls through
    // to the login script.
    if (sessionContext != null) {
        LinkManager manager = new LinkManager(sessionContext, contextPath);
        boolean fromSearch = request.getRequestURI().indexOf("/user/")!=-1;
        boolean fromAdmin = request.getRequestURI().indexOf("/task/")!=-1;

        String skin = Config.getSkinPath();

out.write('\n');
out.write('\n');
 log.debug("WorkflowCopyAction.jsp"); 
out.write('\n');
 
                    // WORKFLOW and ID are taken straight from request here, while the redirect
                    // below reads ID through r.
                    AdapterManager.getInstance().getSecuredWorkflowAdapterManager().copyWorkflow(sessionContext, request.getParameter("WORKFLOW"), request.getParameter("ID"));

                    // The redirect passes the source workflow id as WORKFLOW, not the copy's, and
                    // the return keeps the login script from being written.
                    response.sendRedirect(manager.getLinkByEvent("/jsp/task/workflow/WorkflowCopyAction.jsp|", r.getParameter("ID"), "&WORKFLOW=" + request.getParameter("WORKFLOW"))); return;
    }

out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
// With no query string the concatenation appends the text "null" after the "?" before UTF-8
// encoding.
out.print( contextPath + "/jsp/login/Login.jsp?last_path="+URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8") );
out.write("');\n            </script>\n        ");

        } catch (Throwable t) {
            // SkipPageException only ends the page; anything else clears buffered output and is
            // passed to the error page.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
