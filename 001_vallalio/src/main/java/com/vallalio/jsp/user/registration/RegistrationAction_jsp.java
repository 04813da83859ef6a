/*
 * Handles the save of a user's registration list in one of two modes, chosen by the DELETE button.
 * One mode deletes each checked registration; the other renames the changed ones and then, if
 * REG_NAME is sent, creates a registration linked to the task found by number. Throughout, it
 * tracks which registration should be chosen on return and sends it as CREG_ID, leaving it out
 * when none remains. The session comes from a "ts-session" cookie or the TSSESSION parameter;
 * without one, only a login-redirect script is written.
 */
package com.vallalio.jsp.user.registration;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.securedkernel.SecuredRegistrationAdapterManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.view.LinkManager;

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
 * Saves the list of registrations: renames those whose names were changed (NAME + id), adds the
 * one named REG_NAME (status REG_STATUS, task number REG_TASK), or, with DELETE, deletes those
 * checked (DELETYPE_ID); then back to the list.
 */
public final class RegistrationAction_jsp extends HttpJspBase
        implements JspSourceDependent {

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
            // The error page is /jsp/Error.jsp, there is no HTTP session, and a 131072-byte
            // auto-flushing buffer keeps output unsent so the redirect can follow.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            out = pageContext.getOut();
            _jspx_out = out;

            Logger log = new Logger("JSP");
            log.debug("RegistrationAction.jsp");

            RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
            SessionContext sc = null;
            if (request.getCookies() != null) {
                for (Cookie c : request.getCookies()) {
                    // Takes the first "ts-session" cookie that resolves to a session; later
                    // cookies are skipped once sc is set.
                    if (sc == null && c.getName().equals("ts-session") && (sc = SessionManager.getInstance().getSessionContext(c.getValue())) != null)
                        sc.setSessionInCookies(true);
                }
            }
            // Falls back to the TSSESSION parameter and records that the session did not come from
            // a cookie.
            if (sc == null) {
                sc = SessionManager.getInstance().getSessionContext(wrapper.getParameter("TSSESSION"));
                if (sc != null)
                    sc.setSessionInCookies(false);
            }
            // The configured charset replaces the earlier text/html before any output is written,
            // and the following headers, with Expires 0 (the epoch), stop caching.
            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);

            if (sc != null) {
                SecuredRegistrationAdapterManager manager = AdapterManager.getInstance().getSecuredRegistrationAdapterManager();
                // ID selects whose registrations the rename loop reads and whose page the redirect
                // shows; new registrations below are still owned by the logged-in user.
                String userId = wrapper.getParameter("ID", sc.getUserId());
                // CREG_ID is the registration chosen on the page; it is kept unless it is deleted
                // or a new registration takes its place.
                String registrationId = wrapper.getParameter("CREG_ID");
                if (wrapper.buttonClicked("DELETE")) {
                    String[] ids = wrapper.getParameterValues("DELETYPE_ID");
                    // When DELETYPE_ID is absent, the null check skips the loop; otherwise each
                    // checked id is deleted in order.
                    for (int i = 0; ids != null && i < ids.length; i++) {
                        manager.deleteRegistration(sc, ids[i]);
                        // Deleting the chosen registration clears the choice, so the redirect then
                        // carries no CREG_ID.
                        if (ids[i].equals(registrationId))
                            registrationId = null;
                    }
                } else {
                    // A registration is updated only when its NAME<id> field was sent and differs
                    // from the stored name, and every other field is passed back unchanged from
                    // the bean. Example: NAME7=Spring for registration 7, already named Spring,
                    // causes no update.
                    for (SecuredRegistrationBean r : manager.getRegistrationList(sc, userId)) {
                        String name = wrapper.getParameter("NAME" + r.getId());
                        if (name != null && !name.equals(r.getName()))
                            manager.updateRegistration(sc, r.getId(), name, r.getPrstatusId(), r.getChildAllowed(), r.getExpireDays(), r.getTaskId(), r.getCategoryId());
                    }
                    // Creation runs after the renames, and only when REG_NAME is present.
                    if (wrapper.paramAvailable("REG_NAME")) {
                        SecuredTaskBean task = null;
                        try {
                            // Any exception from the lookup leaves task null, and the registration
                            // is still created.
                            task = AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskByNumber(sc, wrapper.getParameter("REG_TASK"));
                        } catch (Exception e) {
                            // no task number: the registered users get no project
                        }
                        // The new registration belongs to the logged-in user, takes REG_STATUS as
                        // sent and the task's id or null, and its id becomes the choice for the
                        // redirect.
                        registrationId = manager.createRegistration(sc, sc.getUserId(), wrapper.getParameter("REG_NAME"), wrapper.getParameter("REG_STATUS"),
                                task == null ? null : task.getId());
                    }
                }
                // A null choice gives an empty extra string, so CREG_ID is left out; otherwise it
                // is URL-encoded.
                response.sendRedirect(new LinkManager(sc, request.getContextPath()).getLinkByEvent("/jsp/user/registration/RegistrationAction.jsp|", userId,
                        registrationId == null ? "" : "&CREG_ID=" + URLEncoder.encode(registrationId, "UTF-8")));
            } else {
                // Without a session, a script replaces the top window's location with the login
                // page.
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                // last_path carries the full request URL and query string, URL-encoded as one
                // value.
                out.print(request.getContextPath() + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
                out.write("');\n            </script>\n        ");
            }

        } catch (Throwable t) {
            // Errors other than SkipPageException clear the unsent buffer and are handed to the
            // page context for the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Releases the page context whenever the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
