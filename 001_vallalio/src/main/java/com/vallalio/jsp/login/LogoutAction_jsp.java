/*
 * Logs the user out and sends the browser to the login page. The session of every "ts-session"
 * cookie is removed from the SessionManager, and that cookie is overwritten with an empty, expired
 * one. The session named by TSSESSION is removed as well, so both ways of carrying a session end,
 * whichever one the request used.
 */
package com.vallalio.jsp.login;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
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
 * Logout: ends the session of the "ts-session" cookie or of TSSESSION, drops the cookie and goes
 * back to the login page.
 */
public final class LogoutAction_jsp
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
            // Errors go to /jsp/Error.jsp; false means no HTTP session is created, and output is
            // buffered up to 131072 bytes, so nothing is committed before the redirect below.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n\n\n");


            Logger log = new Logger("JSP");
            log.debug("LogoutAction.jsp");

            RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
            if (request.getCookies() != null) {
                for (Cookie c : request.getCookies()) {
                    if (c.getName().equals("ts-session")) {
                        SessionManager.getInstance().remove(c.getValue());
                        // An empty cookie of the same name with max age 0 tells the browser to
                        // delete its copy; the browser matches on name and path, so the path set
                        // here has to equal the stored cookie's path.
                        Cookie sessionCookie = new Cookie("ts-session", "");
                        sessionCookie.setMaxAge(0);
                        sessionCookie.setPath(request.getContextPath() + '/');
                        response.addCookie(sessionCookie);
                    }
                }
            }
            // Runs even after a cookie session was removed, so a session passed in the URL ends
            // too.
            SessionManager.getInstance().remove(wrapper.getParameter("TSSESSION"));

            response.sendRedirect(request.getContextPath() + "/jsp/login/Login.jsp");

        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
