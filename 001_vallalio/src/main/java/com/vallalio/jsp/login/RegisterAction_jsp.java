/*
 * Handles the registration form post. Without the NEWUSER button, the browser goes back to
 * Register.jsp. Otherwise each form value is copied into the HTTP session under its r_* name
 * before the account is created. If registration throws, the error page is shown and the copies
 * stay for the form to show again; on success they are removed and the browser goes to the login
 * page.
 */
package com.vallalio.jsp.login;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Registration: creates the account of the Register.jsp form. The entries stay in the HTTP
 * session (r_*) so the form shows them again after an error; then back to the login page.
 */
public final class RegisterAction_jsp
        extends HttpJspBase
        implements JspSourceDependent {

    // jsp files list
    private static Vector _jspx_dependants;

    /**
     * Pairs of HTTP session attribute name and request parameter name; the same table drives both
     * saving and clearing, so a field added here is handled in both places.
     */
    private static final String[][] FIELDS = {{"r_project", "REGISTRATION"}, {"r_login", "LGN"}, {"r_name", "NAME"},
            {"r_email", "EMAIL"}, {"r_locale", "LOCALE"}, {"r_tzone", "TIMEZONE"}, {"r_company", "COMPANY"}};

    public final List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {


            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The true argument makes the page context create an HTTP session, which the r_*
            // attributes need; errors go to /jsp/Error.jsp.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", true, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n\n\n");


            Logger log = new Logger("JSP");
            log.debug("RegisterAction.jsp");

            RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
            // A request not sent by the NEWUSER button only redirects; the return still passes
            // through the finally that releases the page context.
            if (!wrapper.buttonClicked("NEWUSER")) {
                response.sendRedirect(request.getContextPath() + "/jsp/login/Register.jsp");
                return;
            }
            for (String[] field : FIELDS)
                session.setAttribute(field[0], wrapper.getParameter(field[1]));

            // The first argument is null, as the caller has no logged-in session here; a throw
            // from this call skips the clearing below.
            AdapterManager.getInstance().getSecuredRegistrationAdapterManager().register(null, wrapper.getParameter("LGN"),
                    wrapper.getParameter("NAME"), wrapper.getParameter("EMAIL"), wrapper.getParameter("LOCALE"),
                    wrapper.getParameter("TIMEZONE"), wrapper.getParameter("COMPANY"), wrapper.getParameter("REGISTRATION"));

            for (String[] field : FIELDS)
                session.removeAttribute(field[0]);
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
