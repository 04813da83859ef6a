/*
 * Renders the formula calculator form for one script, shows the formula's current value, and posts
 * back to itself. The formula comes from the stored script on first display and from the posted,
 * escaped text afterwards, so edits survive each recalculation without being stored. Script type
 * "1" is evaluated against a task found from the object parameter; any other type is evaluated
 * against the session user. Hidden fields resend the session id, script id and object, so the next
 * post takes the same branch. Save points the same form at EditScriptAction.jsp.
 */
package com.vallalio.jsp.user.script.edit;

import com.vallalio.app.CalculatedValue;
import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.exception.UserException;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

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
 * The right pane of the formula calculator: the script's formula, which the left pane's tree adds
 * to, and its value on the object (the task of that number, or the user). Submit computes the
 * formula as it stands; Save (for those who may edit the script) keeps it through
 * EditScriptAction.jsp, which closes the calculator. The form sends the formula escaped, as
 * CalculatedValue.decode reads it.
 */
public final class CalculatorForm_jsp extends HttpJspBase
        implements JspSourceDependent {

    /**
     * Dependency list returned by getDependants; nothing here assigns it.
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
            // Error page /jsp/Error.jsp, no HTTP session, 131072-byte buffer with autoflush.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            out = pageContext.getOut();
            _jspx_out = out;

            Logger log = new Logger("JSP");
            log.debug("CalculatorForm.jsp");

            RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
            SessionContext sc = null;
            // The first ts-session cookie that maps to a session is used and flagged as
            // cookie-based.
            if (request.getCookies() != null) {
                for (Cookie c : request.getCookies()) {
                    if (sc == null && c.getName().equals("ts-session") && (sc = SessionManager.getInstance().getSessionContext(c.getValue())) != null)
                        sc.setSessionInCookies(true);
                }
            }
            // Otherwise the TSSESSION parameter is tried, which the hidden field below supplies on
            // each post.
            if (sc == null) {
                sc = SessionManager.getInstance().getSessionContext(wrapper.getParameter("TSSESSION"));
                if (sc != null)
                    sc.setSessionInCookies(false);
            }
            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            // No-cache headers, so each calculation is fetched again rather than served from a
            // cache.
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);

            if (sc != null) {
                String contextPath = request.getContextPath();
                // The object text is looked up only for task scripts, and is echoed back unchanged
                // in a hidden field.
                String objectId = wrapper.getParameter("object");
                SecuredScriptBean script = AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(sc, wrapper.getParameter("scriptid"));
                // Editing needs both the script's own update right and the editScript action for
                // the session. If either is missing, the textarea is read-only and Save is not
                // rendered.
                boolean editable = script.canUpdate() && sc.canAction("editScript");
                // A null formula parameter means the first opening, so the stored formula is
                // shown. A posted one was escaped by the form's onsubmit and is decoded here.
                String formula = wrapper.getParameter("formula") == null ? Null.stripNullText(script.getFormula()) : CalculatedValue.decode(wrapper.getParameter("formula"));
                CalculatedValue calculated;
                if (script.getScriptTypeId().equals("1")) {
                    // The quick-go lookup turns the object text into a task id. When nothing
                    // matches, TaskNotFoundException ends the request at the error page.
                    String taskId = AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskIdByQuickGo(sc, objectId);
                    if (taskId == null)
                        throw new TaskNotFoundException();
                    calculated = new CalculatedValue(formula, new SecuredTaskBean(taskId, sc));
                } else {
                    calculated = new CalculatedValue(formula, sc.getUser());
                }
                String value;
                // A UserException from evaluation is shown in the value cell instead of a number,
                // so a bad formula still renders the form for correction.
                try {
                    value = String.valueOf(calculated.getValue());
                } catch (UserException e) {
                    value = e.getMessage();
                }
                out.write("\n<HTML>\n<HEAD>\n<TITLE>Script Calculator</TITLE>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
                out.print(contextPath + Config.getSkinPath());
                out.write("/style.css\">\n</HEAD>\n<BODY>\n<form name=\"calc\" method=\"POST\" action=\"");
                out.print(contextPath);
                // onsubmit escapes the formula before either button posts it, so this page and
                // EditScriptAction.jsp both receive the escaped text.
                out.write("/jsp/user/script/edit/CalculatorForm.jsp\" onsubmit=\"this.formula.value = escape(this.formula.value); return true;\">\n<input type=\"hidden\" name=\"TSSESSION\" value=\"");
                // Carrying the session id in the form lets a post without the cookie still be
                // matched through TSSESSION.
                out.print(sc.getSessionIdForLinks());
                out.write("\">\n<input type=\"hidden\" name=\"scriptid\" value=\"");
                out.print(HTMLEncoder.encode(script.getId()));
                out.write("\">\n<input type=\"hidden\" name=\"object\" value=\"");
                // HTML-encoding each echoed value keeps quotes and angle brackets in ids, names
                // and values from breaking the markup.
                out.print(HTMLEncoder.encode(Null.stripNullText(objectId)));
                out.write("\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<caption>");
                out.print(HTMLEncoder.encode(script.getName()));
                out.write("</caption>\n<tr>\n<th>");
                out.print(I18n.getString(sc.getLocale(), "TERM_FORMULA"));
                out.write("</th>\n<td><textarea name=\"formula\" rows=\"8\" cols=\"60\"");
                out.print(editable ? "" : " readonly");
                out.write(">");
                // The formula is written as textarea content through replaceForTextArea rather
                // than through encode.
                out.print(HTMLEncoder.replaceForTextArea(formula));
                out.write("</textarea></td>\n</tr>\n<tr>\n<th>");
                out.print(I18n.getString(sc.getLocale(), "TERM_VALUE"));
                out.write("</th>\n<td>");
                out.print(HTMLEncoder.encode(value));
                // CALCULATE posts back here and only recomputes; nothing is saved.
                out.write("</td>\n</tr>\n</table>\n</div>\n<div class=\"controls\">\n<input type=\"submit\" class=\"iconized\" name=\"CALCULATE\" value=\"");
                out.print(I18n.getString(sc.getLocale(), "BUTTON_SUBMIT"));
                out.write("\">\n");
                // Save appears only for editors. Its onclick retargets the form at
                // EditScriptAction.jsp before submission, so the same fields go there.
                if (editable) {
                    out.write("<input type=\"submit\" class=\"iconized\" name=\"SAVE\" value=\"");
                    out.print(I18n.getString(sc.getLocale(), "BUTTON_SAVE"));
                    out.write("\" onclick=\"this.form.action='");
                    out.print(contextPath);
                    out.write("/jsp/user/script/edit/EditScriptAction.jsp';\">\n");
                }
                out.write("</div>\n</form>\n</BODY>\n</HTML>");
            } else {
                // No session: the top window is replaced with the login page, carrying this URL
                // and query as last_path.
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                out.print(request.getContextPath() + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
                out.write("');\n            </script>\n        ");
            }

        } catch (Throwable t) {
            // Apart from SkipPageException, buffered output is cleared before the error page is
            // shown.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Releases the page context on every path.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
