/*
 * Saves a script's formula and then closes the calculator window. The session is found from the
 * "ts-session" cookie or the TSSESSION parameter, and the top window is sent to the login page
 * when neither resolves. With a session, the page requires the "editScript" action and throws
 * GranException without it. When scriptid is present, it decodes the formula with
 * CalculatedValue.decode and stores it through updateScriptFormula. It then writes a body whose
 * onload closes the parent window.
 */
package com.vallalio.jsp.user.script.edit;

import com.vallalio.view.LinkManager;

import com.vallalio.app.CalculatedValue;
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
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class EditScriptAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    private static java.util.Vector _jspx_dependants;

    static {
        // Records the included Imports.inc path, which getDependants reports to the JSP container.
        _jspx_dependants = new java.util.Vector(1);
        _jspx_dependants.add("/jsp/user/script/edit/../../../Imports.inc");
    }

    @Override
    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    @Override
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
        javax.servlet.jsp.PageContext _jspx_page_context = null;




        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    Logger logger = new Logger("JSP");
    long startTime = System.currentTimeMillis();
    String contextPath = request.getContextPath();
    SessionContext sessionContext = null;
    RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
    // Keeps the default "cookie" only when the session is found from a cookie.
    String sessionString = "cookie";
    if (request.getCookies() != null) {
        ListIterator it = Arrays.asList(request.getCookies()).listIterator();
        while (it.hasNext() && sessionContext == null) {
            javax.servlet.http.Cookie cookie = (javax.servlet.http.Cookie) it.next();
            if (cookie.getName().equals("ts-session")) {
                sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                if (sessionContext != null) {
                    sessionContext.setSessionInCookies(true);
                }
            }
        }
    }

    if (sessionContext == null) {
        sessionString = requestWrapper.getParameter("TSSESSION");
        sessionContext = SessionManager.getInstance().getSessionContext(sessionString);
        if (sessionContext != null) {
            sessionContext.setSessionInCookies(false);
        }
    }

    // The charset and no-cache headers are set before any branch writes its body, so they apply to
    // both the save response and the login redirect.
    response.setContentType(new StringBuffer("text/html; charset=").append(Config.getInstance().getEncoding()).toString());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    if (sessionContext != null) {
        LinkManager linkmanager = new LinkManager(sessionContext, contextPath);
        String path = request.getRequestURI();
        int pathCode = 0;
        if (path.indexOf("/user/") != -1) {
            pathCode = 1;
        }
        if (path.indexOf("/task/") != -1) {
            pathCode = 2;
        }

        String skinPath = Config.getSkinPath();

            out.write('\n');
            out.write('\n');
            logger.debug("EditScriptAction.jsp");
            out.write('\n');

    String formula = null;
    String scriptId;

    // The permission check comes before any update. The GranException is caught below and
    // forwarded to the error page, so nothing is saved.
    if (!sessionContext.canAction("editScript"))
        throw new com.vallalio.exception.GranException("Permission denied");

    // Without a scriptid parameter nothing is saved, but the window still closes.
    if (requestWrapper.paramAvailable("scriptid")) {
        formula = requestWrapper.getParameter("formula");
        // A missing formula parameter skips decoding and is passed as null to updateScriptFormula.
        if (formula != null) {
            formula = CalculatedValue.decode(formula);
        }
        scriptId = requestWrapper.getParameter("scriptid");

        AdapterManager.getInstance().getSecuredScriptAdapterManager().updateScriptFormula(sessionContext, scriptId, formula);
    }

            // The return skips the rest of the page, and the finally block still releases the page
            // context.
            out.write("\n<body onload=\"parent.window.close();\">\n</body>");
            return;

    } else {

            // last_path is the full request URL plus query string, URL-encoded as UTF-8, so the
            // login page can send the user back.
            out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
            out.print(new StringBuffer().append(contextPath).append("/jsp/login/Login.jsp?last_path=").append(URLEncoder.encode(new StringBuffer().append(request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8")).toString());
            out.write("');\n            </script>\n        ");

    }
        } catch (Throwable t) {
            // SkipPageException passes silently, and other throwables clear unflushed output
            // before going to /jsp/Error.jsp.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(t);
                }
            }
        } finally {
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }
}
