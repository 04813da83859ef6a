/*
 * Saves which actions a user status may perform. It finds the caller's session from a "ts-session"
 * cookie, or else from the TSSESSION parameter. It then splits every known action into granted
 * (the checked ROLE values) and revoked (the rest), and hands both lists to the secured prstatus
 * adapter before redirecting back. Without a session it writes a script that sends the top window
 * to the login page, carrying the current URL. Any other failure drops buffered output and goes to
 * the error page.
 */
package com.vallalio.jsp.user.status.edit;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.kernel.cache.Action;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.view.LinkManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

/**
 * Saves the actions of the user status PRSTATUS_ID: those checked (ROLE) are granted, the others
 * taken away; then back to the status's actions, on the page of the user CUSER_ID.
 */
public final class StatusEditAction_jsp extends HttpJspBase
        implements JspSourceDependent {

    /**
     * Nothing in this class assigns this field, so getDependants returns null.
     */
    private static Vector _jspx_dependants;

    public final List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The page context routes uncaught errors to /jsp/Error.jsp and creates no HTTP
            // session (needsSession is false). It buffers 131072 bytes with auto-flush, and out
            // and _jspx_out both come from it.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            out = pageContext.getOut();
            _jspx_out = out;

            Logger log = new Logger("JSP");
            log.debug("StatusEditAction.jsp");

            RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
            SessionContext sc = null;
            if (request.getCookies() != null) {
                for (Cookie c : request.getCookies()) {
                    // The sc == null test keeps the first cookie that resolves to a live session.
                    // A ts-session cookie that the manager resolves to null leaves sc null, so
                    // later cookies with the same name are still tried.
                    if (sc == null && c.getName().equals("ts-session") && (sc = SessionManager.getInstance().getSessionContext(c.getValue())) != null)
                        sc.setSessionInCookies(true);
                }
            }
            if (sc == null) {
                // Fallback when no cookie matched: the id comes from the TSSESSION parameter, and
                // the session is marked as not carried in cookies.
                sc = SessionManager.getInstance().getSessionContext(wrapper.getParameter("TSSESSION"));
                if (sc != null)
                    sc.setSessionInCookies(false);
            }
            // Replaces the earlier plain text/html type with the configured charset; the three
            // headers keep browsers and proxies from caching the response.
            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);

            if (sc != null) {
                String prstatusId = wrapper.getParameter("PRSTATUS_ID");
                List<String> allowed = new ArrayList<String>();
                // getParameterValues gives null when no box is checked, so allowed stays empty and
                // every action lands in denied.
                if (wrapper.getParameterValues("ROLE") != null)
                    allowed.addAll(Arrays.asList(wrapper.getParameterValues("ROLE")));
                // Every action name minus the checked ones. For example, all = [a, b, c] and ROLE
                // = [b] gives allowed [b] and denied [a, c]. removeAll drops every copy of a
                // matched name, and a ROLE value missing from the full list still stays in
                // allowed.
                List<String> denied = new ArrayList<String>(Action.getAll());
                denied.removeAll(allowed);
                AdapterManager.getInstance().getSecuredPrstatusAdapterManager().setRoles(sc, prstatusId, allowed, denied);
                // Redirects to the status event for the user named by CUSER_ID, or the session
                // user when it is absent. PRSTATUS_ID is URL-encoded as UTF-8 so the same status
                // stays selected.
                response.sendRedirect(new LinkManager(sc, request.getContextPath()).getLinkByEvent("/jsp/user/status/edit/StatusEditAction.jsp|",
                        wrapper.getParameter("CUSER_ID", sc.getUserId()), "&PRSTATUS_ID=" + URLEncoder.encode(prstatusId, "UTF-8")));
            } else {
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                // last_path is the full request URL, then '?', then the query string, encoded so
                // login receives it as one parameter.
                out.print(request.getContextPath() + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
                out.write("');\n            </script>\n        ");
            }

        } catch (Throwable t) {
            // SkipPageException ends the page on purpose; any other throwable clears buffered
            // output and is handed to the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory whether the try ended normally or not.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
