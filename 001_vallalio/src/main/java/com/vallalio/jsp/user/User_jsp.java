/*
 * Finds the caller's session and sends it on to the user overview page, or to the login page when
 * there is none. The session is looked up first from a "ts-session" cookie and then from the
 * TSSESSION request parameter. With a session, it redirects to UserOverview.jsp for the ID
 * parameter, which falls back to the session's own user id. Without one, it writes a script that
 * loads the login page in the top window and passes the current URL as last_path. Any throwable
 * other than SkipPageException goes to the page context's error handling.
 */
package com.vallalio.jsp.user;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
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
 * User management: the entry of the main menu and the tree; opens the overview of the user ID
 * (the logged-in user without one).
 */
public final class User_jsp
        extends HttpJspBase
        implements JspSourceDependent {

    // jsp files list
    private static Vector _jspx_dependants;

    public final List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {


            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments set "/jsp/Error.jsp" as the error page, ask for no HTTP session, and
            // give a 131072-byte buffer with autoflush on, so the catch block below can still
            // discard output that has not been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n\n\n");


            Logger log = new Logger("JSP");
            log.debug("User.jsp");

            RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
            SessionContext sc = null;
            // getCookies returns null when the request carries no cookies. The sc == null test
            // keeps the first "ts-session" cookie that resolves to a context, so later cookies
            // cannot replace it.
            if (request.getCookies() != null) {
                for (Cookie c : request.getCookies()) {
                    if (sc == null && c.getName().equals("ts-session") && (sc = SessionManager.getInstance().getSessionContext(c.getValue())) != null)
                        sc.setSessionInCookies(true);
                }
            }
            // The parameter is consulted only when no cookie matched, and the flag records that
            // the session did not come from a cookie.
            if (sc == null) {
                sc = SessionManager.getInstance().getSessionContext(wrapper.getParameter("TSSESSION"));
                if (sc != null)
                    sc.setSessionInCookies(false);
            }

            if (sc != null) {
                // URL-encoding the id keeps it a single parameter, so "a&b" is sent as "a%26b".
                response.sendRedirect(request.getContextPath() + "/jsp/user/overview/UserOverview.jsp?TSSESSION=" + sc.getSessionIdForLinks()
                        + "&ID=" + URLEncoder.encode(wrapper.getParameter("ID", sc.getUserId()), "UTF-8"));
            } else {
                // Replacing self.top.location swaps the whole top-level window rather than just
                // the frame the request came from.
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                out.print(request.getContextPath() + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
                out.write("');\n            </script>\n        ");
            }

        } catch (Throwable t) {
            // SkipPageException is ignored. For any other throwable, buffered output is cleared so
            // it does not mix with the error page, and then handlePageException takes over.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs whether or not an exception was thrown, and returns the page context to the
            // factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
