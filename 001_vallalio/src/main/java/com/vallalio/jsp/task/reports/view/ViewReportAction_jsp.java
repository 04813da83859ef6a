/*
 * Builds a report for a logged-in user and sends its bytes as the whole response. The session
 * comes from a live "ts-session" cookie or else from TSSESSION; without one, a script sends the
 * top window to the login page with the current URL as last_path. The five form fields are saved
 * with the report through setReportParams before generateReport builds it in the REPTYPE format.
 * The content type and download header are then chosen from that format.
 */
package com.vallalio.jsp.task.reports.view;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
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
 * Page that builds a report with the parameters of the report view form (XFIELD, YFIELD, VALUE,
 * FUNCTION, HFORMAT), keeps them with the report, and sends it in the format REPTYPE: html,
 * csv, pdf, xls or xml (all but html as a file to save).
 */
public final class ViewReportAction_jsp extends HttpJspBase
    implements JspSourceDependent {

    private static Vector _jspx_dependants;

    static {
        // Names the one included file, Imports.inc, as a dependency of this page.
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/jsp/task/reports/view/../../../Imports.inc");
    }

    public final List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            out = pageContext.getOut();
            _jspx_out = out;

            Logger logs = new Logger("JSP");
            String contextPath = request.getContextPath();
            SessionContext sc = null;
            RequestWrapper env = new RequestWrapper(request, Config.getInstance().getEncoding());
            if (request.getCookies() != null) {
                ListIterator l = Arrays.asList(request.getCookies()).listIterator();
                // Stops at the first "ts-session" cookie that maps to a live session; only when
                // none does is the TSSESSION parameter tried.
                while (l.hasNext() && sc == null) {
                    Cookie co = (Cookie) l.next();
                    if (co.getName().equals("ts-session")) {
                        sc = SessionManager.getInstance().getSessionContext(co.getValue());
                        if (sc != null)
                            sc.setSessionInCookies(true);
                    }
                }
            }
            if (sc == null) {
                sc = SessionManager.getInstance().getSessionContext(env.getParameter("TSSESSION"));
                if (sc != null)
                    sc.setSessionInCookies(false);
            }

            response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1
            response.setHeader("Pragma", "no-cache"); //HTTP 1.0
            response.setDateHeader("Expires", 0); //prevents caching at the proxy server
            if (sc != null) {
                logs.debug("ViewReportAction.jsp");
                String reportId = env.getParameter("REPORTID");
                String format = env.getParameter("REPTYPE", "html");
                String encoding = Config.getInstance().getEncoding();
                Map<String, String> params = new HashMap<String, String>();
                // Pairs of the key stored with the report and the form parameter it comes from;
                // setReportParams runs before generateReport, so the report is built with these
                // values.
                String[][] names = {{"xfield", "XFIELD"}, {"yfield", "YFIELD"}, {"value", "VALUE"}, {"function", "FUNCTION"}, {"hformat", "HFORMAT"}};
                for (String[] n : names)
                    params.put(n[0], env.getParameter(n[1]));
                AdapterManager.getInstance().getSecuredReportAdapterManager().setReportParams(sc, reportId, params);
                // Builds the whole report in memory in the chosen format and the configured
                // encoding; the content length below is taken from this array.
                byte[] data = AdapterManager.getInstance().getSecuredReportAdapterManager().generateReport(sc, reportId, env.getParameter("ID"),
                        false, format, null, false, encoding, null, null);
                // Any format other than csv, pdf, xls or xml maps to text/html, so REPTYPE=doc
                // gives text/html and still gets the attachment header as report.doc. PDF is
                // binary and gets no charset.
                String type = format.equals("csv") ? "text/csv" : format.equals("pdf") ? "application/pdf"
                        : format.equals("xls") ? "application/vnd.ms-excel" : format.equals("xml") ? "text/xml" : "text/html";
                response.setContentType(type + (format.equals("pdf") ? "" : "; charset=" + encoding));
                if (!format.equals("html"))
                    response.setHeader("Content-Disposition", "attachment; filename=\"report." + format + "\"");
                // nothing of the page goes out: the report is the whole answer
                out.clearBuffer();
                // The raw bytes go to the servlet output stream, past the JspWriter, whose buffer
                // was just emptied.
                response.setContentLength(data.length);
                response.getOutputStream().write(data);
                // Returns so no page text follows the report; the finally still releases the page
                // context.
                return;
            } else {
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                // The whole request URL with its query string is encoded as one last_path value,
                // so it fits inside a single parameter of the login URL.
                out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
                out.write("');\n            </script>\n        ");
            }
        } catch (Throwable t) {
            // Other errors clear the buffered page output and go to /jsp/Error.jsp;
            // SkipPageException ends quietly.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
