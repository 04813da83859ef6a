/*
 * Handles the submitted form of message-type permissions for one workflow and then redirects back.
 * It first finds the user's session, from a "ts-session" cookie or else from the TSSESSION request
 * parameter. Without a session it writes only a script that sends the browser to the login page.
 * With a session, it checks that the user may edit permissions on the workflow's task. If so, it
 * applies view, process and be-handler grants for each process status the user can see. Every
 * request that has a session is then redirected through LinkManager, whether or not any grant was
 * made.
 */
package com.vallalio.jsp.task.workflow.permissions;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPrstatusBean;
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

@SuppressWarnings({"all"})
public final class MstatusPermissionAction_jsp extends HttpJspBase
                    implements JspSourceDependent {

    // Holds the one included file, the shared Imports.inc, that getDependants reports so the
    // container can recompile the page when it changes.
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/jsp/task/workflow/permissions/../../../Imports.inc");
    }

    public final List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        ServletContext application = null;
        ServletConfig config = null;
        Object page = this;
        JspWriter out = null;
        PageContext pageContext = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments: Error.jsp is the error page, no HTTP session, a 131072-byte buffer and
            // autoflush; the buffer keeps the blank lines below uncommitted, so later headers and
            // sendRedirect still take effect.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "/jsp/Error.jsp", false, 131072, true);

            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();

    out.write('\n');
    out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    Logger log = new Logger("JSP"); // название лога
    long startTime=System.currentTimeMillis(); // время начала генерации страницы
    String contextPath = request.getContextPath();

    SessionContext ssctx = null;
    RequestWrapper req = new RequestWrapper(request, Config.getInstance().getEncoding());


    // Поиск session из cookie
    String cname="cookie";
    if (request.getCookies()!= null) {
        List cookieList = Arrays.asList(request.getCookies());
        // The loop stops at the first "ts-session" cookie that maps to a live session; a cookie
        // whose value gives no session lets the search go on to the remaining cookies.
        for (ListIterator iter = cookieList.listIterator(); iter.hasNext() && ssctx==null;) {
            Cookie element = (Cookie) iter.next();
            if (element.getName().equals("ts-session")) {
                ssctx = SessionManager.getInstance().getSessionContext(element.getValue());
                // Records that the session arrived by cookie rather than by the TSSESSION
                // parameter.
                if (ssctx!=null) ssctx.setSessionInCookies(true); // Признак того, что с кукисами все в порядке
            }
        }
    }

    if (ssctx==null) {
        // Поиск session из TSSESSION
        String sessionId  = req.getParameter("TSSESSION");
        ssctx = SessionManager.getInstance().getSessionContext(sessionId);
        if (ssctx!=null) ssctx.setSessionInCookies(false);
    }

    String charset = "charset=" + Config.getInstance().getEncoding();
    // Replaces the plain content type set when the page context was made, adding the charset taken
    // from Config.
    response.setContentType("text/html; "+charset);
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader ("Expires", 0);

    // The redirect is done in script with self.top so that a page loaded inside a frame replaces
    // the whole window; last_path carries this request's full URL and query string, URL-encoded as
    // UTF-8.
    if (ssctx == null) {

    out.write("\n");
    out.write("            <script type=\"text/javascript\">\n");
    out.write("                self.top.location.replace('");
    out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8") );
    out.write("');\n");
    out.write("            </script>\n");
    out.write("        ");

} else { // Session Exists
    // Для генерации ссылок
    LinkManager linkManager = new LinkManager(ssctx, contextPath);
    int type = 0;
    String requiredURI = request.getRequestURI();
    // Both checks run and the later one wins, so this page's path, which contains "/task/", gives
    // type 2.
    if (requiredURI.indexOf("/user/") != -1) type = 1;
    if (requiredURI.indexOf("/task/") != -1) type = 2;
    
    Config.getSkinPath();

    out.write('\n');
    out.write('\n');
    log.debug("Action.jsp");
    out.write('\n');
 String workflowId = req.getParameter("WORKFLOW");
    String action = req.getParameter("MSTATUSID");

    // The permission is tested against the task that owns the workflow named by WORKFLOW; grants
    // run only when it passes and MSTATUSID is non-empty.
    if (ssctx.canAction("editMessageTypePermissions", AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(ssctx,workflowId).getTaskId()) && action != null && !action.equals("")) {
        SecuredMstatusBean mstatus = AdapterManager.getInstance().getSecuredFindAdapterManager().findMstatusById(ssctx,action);
        // The form has one row per process status available to the current user, so the same list
        // is walked here to find the submitted fields.
        ArrayList prstatuses = AdapterManager.getInstance().getSecuredPrstatusAdapterManager().getAvailablePrstatusList(ssctx,ssctx.getUserId());
        for (Iterator iter = prstatuses.iterator(); iter.hasNext();) {
            SecuredPrstatusBean prstatus = (SecuredPrstatusBean) iter.next();
            // A row counts as submitted when its view field is present; for process status 7 and
            // message status 3 the keys are view-7-3, process-7-3 and be_handler-7-3, and each
            // value is passed unchanged to its grant call, null if that field is absent.
            if (req.getParameter("view-"+prstatus.getId()+"-"+mstatus.getId()) != null) {
                 AdapterManager.getInstance().getSecuredWorkflowAdapterManager().grantView(ssctx,req.getParameter("view-"+prstatus.getId()+"-"+mstatus.getId()),prstatus.getId(),mstatus.getId());
                 AdapterManager.getInstance().getSecuredWorkflowAdapterManager().grantProcess(ssctx,req.getParameter("process-"+prstatus.getId()+"-"+mstatus.getId()),prstatus.getId(),mstatus.getId());
                 AdapterManager.getInstance().getSecuredWorkflowAdapterManager().grantBeHandler(ssctx,req.getParameter("be_handler-"+prstatus.getId()+"-"+mstatus.getId()),prstatus.getId(),mstatus.getId());
                }
            }
        }

    // Redirects to the link registered for this page's event key, passing ID, WORKFLOW and
    // MSTATUSID back in the query string.
    response.sendRedirect(linkManager.getLinkByEvent("/jsp/task/workflow/permissions/MstatusPermissionAction.jsp|",req.getParameter("ID"), "&WORKFLOW="+req.getParameter("WORKFLOW")+"&MSTATUSID="+action));
    out.write('\n');


 }// Session exists
            
            

        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other error first discards buffered
            // output, then goes to the page context, which forwards to the error page.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path so the pooled page context is always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
