/*
 * Handles the report settings form for the reports that belong to the ID parameter. The session
 * comes first from a ts-session cookie and then from the TSSESSION parameter. Any submit other
 * than DELETE saves: it first creates a report when REPORT_NAME is sent, then updates each listed
 * report whose id appears as a parameter, and redirects with the SAVE event. DELETE removes every
 * checked DELREPORT id and redirects with the DELETE event. Without a session, a script sends the
 * whole window to the login page.
 */
package com.vallalio.jsp.task.reports;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredReportBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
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

public final class SetReportAction_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Include-file paths this page depends on, returned as-is by getDependants.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/jsp/task/reports/../../Imports.inc");
    }

    public final List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The error page is /jsp/Error.jsp and the buffer is 131072 bytes. The buffer keeps
            // the early output uncommitted, so sendRedirect below still works.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            Logger logs = new Logger("JSP");
            long start = System.currentTimeMillis();
            String contextPath = request.getContextPath();
            SessionContext sc = null;
            // All form values below are read through this wrapper, built with the configured
            // encoding.
            RequestWrapper env = new RequestWrapper(request, Config.getInstance().getEncoding());
            String sessID = "cookie";
            if (request.getCookies() != null) {
                ListIterator l = Arrays.asList(request.getCookies()).listIterator();
                while (l.hasNext() && sc == null) {
                    Cookie co = (Cookie) l.next();
                    // The first ts-session cookie that resolves to a session wins. The
                    // TSSESSION parameter is the fallback.
                    if (co.getName().equals("ts-session")) {
                        sc = SessionManager.getInstance().getSessionContext(co.getValue());
                        if (sc != null)
                            sc.setSessionInCookies(true);
                    }
                }
            }
            // setSessionInCookies records whether the cookie or the parameter supplied the
            // session.
            if (sc == null) {
                sessID = env.getParameter("TSSESSION");
                sc = SessionManager.getInstance().getSessionContext(sessID);
                if (sc != null)
                    sc.setSessionInCookies(false);
            }

            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1
            response.setHeader("Pragma", "no-cache"); //HTTP 1.0
            response.setDateHeader("Expires", 0); //prevents caching at the proxy server
            if (sc != null) {
                LinkManager lm = new LinkManager(sc, contextPath);
                String url = request.getRequestURI();
                // /user/ is checked before /task/. For example,
                // /ctx/jsp/task/reports/SetReportAction.jsp contains only /task/ and yields 2.
                int level = (url.indexOf("/user/") != -1) ? 1 : (url.indexOf("/task/") != -1) ? 2 : 0;
                String skin = Config.getSkinPath();

                out.write("\n\n");
                logs.debug("SetReportAction.jsp");
                out.write('\n');
                // REPORTID is the report currently shown. ID scopes the report list, report
                // creation and the redirect.
                String reportid = env.getParameter("REPORTID");
                String oid = env.getParameter("ID");
                // Any submit without DELETE, whatever its button, takes the save path.
                if (!env.buttonClicked("DELETE")) {
                    boolean flag = false;
                    // A checkbox is sent only when checked, so a missing PRIV means a public
                    // report.
                    if (env.paramAvailable("PRIV")) flag = true;
                    // The new report's id replaces reportid, so the redirect opens the report just
                    // created. "No name" is the default passed with REPORT_NAME.
                    if (env.paramAvailable("REPORT_NAME"))
                        reportid = AdapterManager.getInstance().getSecuredReportAdapterManager().createReport(sc, env.getParameter("REPORT_NAME", "No name"), env.getParameter("TYPE"), flag, env.getParameter("FILTER"), env.getParameter("ID"));
                    List rlist = AdapterManager.getInstance().getSecuredReportAdapterManager().getReportList(sc, oid);
                    for (Iterator iterator = rlist.iterator(); iterator.hasNext();) {
                        SecuredReportBean rb = (SecuredReportBean) iterator.next();
                        logs.debug("report:" + rb.getName());
                        logs.debug(env.getParameter(rb.getId()));
                        // only reports present in the submitted form are updated
                        if (env.getParameter(rb.getId()) == null)
                            continue;
                        // Fields are keyed by report id: the name under the bare id, then
                        // FILTER_<id>, TYPE_<id> and PRIV_<id>. Each falls back to the stored
                        // value. For report 42, the parameters 42=Weekly and FILTER_42=7 rename it
                        // and change its filter, while the type stays as stored.
                        String name = env.getParameter(rb.getId(), rb.getName());
                        String filterid = env.getParameter("FILTER_" + rb.getId(), rb.getFilterId());
                        String type = env.getParameter("TYPE_" + rb.getId(), rb.getRtype().toString());
                        boolean flag2 = false;
                        // Privacy is recomputed from the checkbox on every save, so an unchecked
                        // PRIV_<id> makes the report public.
                        if (env.paramAvailable("PRIV_" + rb.getId())) flag2 = true;
                        AdapterManager.getInstance().getSecuredReportAdapterManager().updateReport(sc, rb.getId(), name, flag2, type, filterid);
                    }
                    // The redirect carries the SAVE event and the current or newly created report
                    // id.
                    response.sendRedirect(lm.getLinkByEvent("/jsp/task/reports/SetReportAction.jsp|SAVE", oid, "&REPORTID=" + reportid));
                } else {
                    String delIds[] = env.getParameterValues("DELREPORT");
                    if (delIds != null) {
                        // forget the current report if it is among the deleted ones
                        for (int i = 0; i < delIds.length; i++) {
                            if (delIds[i].equals(reportid)) {
                                reportid = null;
                                break;
                            }
                        }
                        // Deletion runs only after reportid has been checked, and in the order the
                        // ids were submitted.
                        for (int i = 0; i < delIds.length; i++) {
                            AdapterManager.getInstance().getSecuredReportAdapterManager().deleteReport(sc, delIds[i]);
                        }
                    }
                    // REPORTID is added only when the current report survived. For example, with
                    // reportid 5 and DELREPORT 5 and 8, reportid becomes null and the link has no
                    // REPORTID.
                    response.sendRedirect(lm.getLinkByEvent("/jsp/task/reports/SetReportAction.jsp|DELETE", oid, reportid != null ? "&REPORTID=" + reportid : ""));
                }

                out.write('\n');
                return;
            } else {
                // Replacing self.top's location leaves any frame. The URL-encoded request URL and
                // query become last_path for the login page.
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
                out.write("');\n            </script>\n        ");

            }
        } catch (Throwable t) {
            // SkipPageException is ignored. Any other error discards buffered output and is passed
            // to handlePageException, which uses the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            }
        } finally {
            // Always releases the page context, whether the page returned, redirected or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
