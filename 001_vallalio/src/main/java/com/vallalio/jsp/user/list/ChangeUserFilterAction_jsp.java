/*
 * Sets which saved filter is current for a user list. After finding the session context from the
 * "ts-session" cookie or the TSSESSION parameter, it passes the ID and FILTERID parameters to the
 * secured filter adapter and then redirects through the link manager. Without a session, it writes
 * a script that sends the top window to the login page, with the current URL in last_path. Errors
 * clear the buffered output and go to the page context's error handling, and the page context is
 * released in the finally block.
 */
package com.vallalio.jsp.user.list;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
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

public final class ChangeUserFilterAction_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Included files this page depends on, reported by getDependants.
     */
    private static Vector _jspx_dependants;


    static {
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/jsp/user/list/../../Imports.inc");
    }

    public List getDependants() {
        return _jspx_dependants;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments give the error page, no HTTP session, a 131072-byte buffer and
            // autoflush on. Buffering lets the catch block clear partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


    Logger log = new Logger("JSP");

    long start = System.currentTimeMillis();
    String contextPath = request.getContextPath();

    SessionContext ctx = null;
    RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
    Cookie[] cookies = null;
    String browserType = "cookie";
    cookies = request.getCookies();
    if (cookies != null) {
        ListIterator iter = Arrays.asList(cookies).listIterator();
        // Stops at the first "ts-session" cookie that maps to a known context. Unknown values
        // leave ctx null, so the loop keeps going.
        while (iter.hasNext() && ctx == null) {
            Cookie cookie = (Cookie) iter.next();
            if (cookie.getName().equals("ts-session")) {
                ctx = SessionManager.getInstance().getSessionContext(cookie.getValue());
                if (ctx != null) {
                    ctx.setSessionInCookies(true);
                }
            }
        }
    }
    // Reached only when no cookie gave a context. The flag set to false records that the session
    // came from the TSSESSION parameter.
    if (ctx == null) {
        String sessionId = rw.getParameter("TSSESSION");
        ctx = SessionManager.getInstance().getSessionContext(sessionId);
        if (ctx != null) {
            ctx.setSessionInCookies(false);
        }
    }

    // Adds the configured charset to the content type, and the three headers keep the response out
    // of caches.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    {
        if (ctx != null) {

            LinkManager tab = new LinkManager(ctx, contextPath);
            String uri = request.getRequestURI();
            int type = 0;
            // The "/task/" test runs last, so a URI containing both markers gives 2. This page's
            // path gives 1.
            if (uri.indexOf("/user/") != -1) type = 1;
            if (uri.indexOf("/task/") != -1) type = 2;
            String style = Config.getSkinPath();
            String bgColor = null;

            out.write('\n');
            out.write('\n');
            // The debug line reads "SetFilterAction.jsp", so trace this page in the log by that
            // text.
            log.debug("SetFilterAction.jsp");
            out.write('\n');

    String filterid = rw.getParameter("FILTERID");
    // ID selects the list and FILTERID the filter to make current for it. Both are passed as read
    // from the request, with no check in this page.
    AdapterManager.getInstance().getSecuredFilterAdapterManager().setCurrentUserFilter(ctx, rw.getParameter("ID"), filterid);

            // Redirects to the link manager's event link for the same ID. The return that follows
            // keeps the login script from being written after the redirect.
            response.sendRedirect(tab.getLinkByEvent("/jsp/user/list/ChangeUserFilterAction.jsp|", rw.getParameter("ID")));
            out.write('\n');

            return;
        }

        out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
        out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
        out.write("');\n            </script>\n        ");

    }

        } catch (Throwable t) {
            // A SkipPageException is left alone. Other errors clear the buffer and are handed to
            // the page context for the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs after the early return as well, so the page context is released whenever the
            // factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
