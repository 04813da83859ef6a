/*
 * Handles the forgot-password form post: it reads the LOGIN and EMAIL request parameters, passes
 * them to the secured user adapter's forgotPassword call, and redirects the browser to the login
 * page under the current context path. Any throwable from that sequence goes to the shared catch,
 * which hands it to the /jsp/Error.jsp error page.
 */
package com.vallalio.jsp.login;

import com.vallalio.app.adapter.AdapterManager;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class ForgotPasswordAction_jsp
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
            // Asks for no HTTP session, a 131072-byte (128 KiB) output buffer and autoflush; the
            // error page URL given here is where handlePageException later forwards.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\n\n\n");


            String userlogin = request.getParameter("LOGIN");
            String email = request.getParameter("EMAIL");

            // These names must match the LOGIN and EMAIL inputs of the forgot-password form; a
            // parameter missing from the post arrives here as null and is passed on as is.
            AdapterManager.getInstance().getSecuredUserAdapterManager().forgotPassword(userlogin, email);

            response.sendRedirect(request.getContextPath() + "/jsp/login/Login.jsp");

        } catch (Throwable t) {
            // SkipPageException marks a deliberate stop, so only other throwables discard buffered
            // output and reach the error page.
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
