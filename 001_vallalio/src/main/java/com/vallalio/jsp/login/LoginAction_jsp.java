/*
 * Processes the login form post: it authenticates the LGN and PWD parameters through the secured
 * user adapter and redirects into the application with the resulting session id. When the REM
 * checkbox is on or the configuration hides session ids, the id goes into an HTTP-only ts-session
 * cookie and the URL carries the word cookie instead. A last_path parameter that passes
 * isLocalPath becomes the redirect target; any other value, or none, falls back to TSFrame.jsp.
 */
package com.vallalio.jsp.login;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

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

public final class LoginAction_jsp
        extends HttpJspBase
        implements JspSourceDependent
 {

    // jsp files list
    private static Vector _jspx_dependants;

    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Accepts only same-site absolute paths: /jsp/x passes, while //host/x and /\host/x fail
     * because browsers can read them as links to another host.
     */
    private static boolean isLocalPath(String path) {
        return path.startsWith("/") && !path.startsWith("//") && !path.startsWith("/\\");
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
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n\n\n");






            Logger log = new Logger("JSP");
            log.debug("LoginAction.jsp");

            RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
            // Overwritten by the authenticate result before any redirect reads it.
            String session1 = "cookie";


            // A request without the BLOGIN submit button ends here with only the leading newlines
            // written; the finally block still releases the page context.
            if (!wrapper.buttonClicked("BLOGIN"))
                return;

            String login = wrapper.getParameter("LGN");
            String password = wrapper.getParameter("PWD");
            String remember = wrapper.getParameter("REM");

            session1 = AdapterManager.getInstance().getSecuredUserAdapterManager().authenticate(login, password);
            // the session id travels in a cookie instead of the URL
            if ((remember != null && remember.equals("on")) || Config.getInstance().isHideSessionId()) {
                log.debug("SAVE COOKIES!");
                Cookie sessionCookie = new Cookie("ts-session", session1);
                if (remember != null && remember.equals("on"))
                    sessionCookie.setMaxAge(2000000000);
                sessionCookie.setSecure(request.isSecure());
                sessionCookie.setHttpOnly(true);
                // Scopes the cookie to the application, e.g. /app/ for context path /app, so
                // Login.jsp receives it on later visits.
                sessionCookie.setPath(request.getContextPath()+'/');
                response.addCookie(sessionCookie);
                // Once the id sits in the cookie, the redirect URL carries the literal cookie
                // token instead of the id itself.
                session1 = "cookie";
            }

            String last_path = request.getParameter("last_path");

            if (last_path == null || !isLocalPath(last_path)) {
                response.sendRedirect(request.getContextPath() + "/jsp/TSFrame.jsp?TSSESSION=" + session1);
                out.write('\n');
                out.write('\n');
                return;
            }
            StringBuffer sb = new StringBuffer(last_path);
            // Runs on the caller's path before the new TSSESSION parameter is appended, so the
            // appended value is not touched by it.
            HTMLEncoder.replace(sb, "TSSESSION", "OLDSESSION");
            response.sendRedirect(sb.toString() + "&TSSESSION=" + session1);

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
