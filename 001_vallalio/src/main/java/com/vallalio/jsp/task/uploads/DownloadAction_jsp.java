/*
 * Streams an attachment's stored file to a logged-in user. The session comes from a live
 * "ts-session" cookie or else from TSSESSION; without one, a script sends the top window to the
 * login page. The attachment is loaded from the ATTACHMENT parameter, and the user must hold
 * viewUploads on its task. The headers are then set from the file's name and size, and the file is
 * copied straight into the response stream.
 */
package com.vallalio.jsp.task.uploads;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.secured.SecuredAttachmentBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ListIterator;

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
 * Sends the file of an attachment (ATTACHMENT) to a user who may view the uploads of its task,
 * with the file's MIME type and name.
 */
public final class DownloadAction_jsp extends HttpJspBase implements JspSourceDependent {

    private static java.util.Vector _jspx_dependants;

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // No HTTP session is created; errors go to /jsp/Error.jsp through handlePageException
            // in the catch below.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
            out = pageContext.getOut();

    Logger log = new Logger("JSP");
    log.debug("DownloadAction.jsp");

    RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
    SessionContext sessionContext = null;
    if (request.getCookies() != null) {
        ListIterator iterator = Arrays.asList(request.getCookies()).listIterator();
        while (iterator.hasNext() && sessionContext == null) {
            Cookie cookie = (Cookie) iterator.next();
            if (cookie.getName().equals("ts-session")) {
                sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                if (sessionContext != null) {
                    sessionContext.setSessionInCookies(true);
                }
            }
        }
    }
    if (sessionContext == null) {
        sessionContext = SessionManager.getInstance().getSessionContext(rw.getParameter("TSSESSION"));
        if (sessionContext != null) {
            sessionContext.setSessionInCookies(false);
        }
    }

    if (sessionContext != null) {
        SecuredAttachmentBean attachment = new SecuredAttachmentBean(rw.getParameter("ATTACHMENT"), sessionContext);
        // The right is checked on the task the attachment belongs to; a refusal throws before any
        // header or byte is sent, so the error page can still be shown.
        if (!sessionContext.canAction("viewUploads", attachment.getTaskId())) {
            throw new AccessDeniedException("task access denied.");
        }
        // The servlet container maps the file name's extension to a MIME type; an unknown
        // extension gives null and falls back to the generic binary type.
        String mimetype = pageContext.getServletContext().getMimeType(attachment.getName());
        response.setContentType(mimetype != null ? mimetype : "application/octet-stream");
        // Uses the filename* form with UTF-8 so non-ASCII names survive. URLEncoder turns spaces
        // into "+", which this form does not read as a space, so they are changed to %20: "my
        // file.txt" is sent as my%20file.txt.
        response.setHeader("Content-Disposition", "inline; filename*=UTF-8''" + URLEncoder.encode(attachment.getName(), "UTF-8").replace("+", "%20"));
        // The long variant takes sizes beyond the int range.
        response.setContentLengthLong(attachment.getSize());
        // Copies the file bytes directly to the servlet output stream, bypassing the JspWriter.
        Files.copy(attachment.getFile().toPath(), response.getOutputStream());
    } else {
        response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
        out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
        out.print(request.getContextPath() + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
        out.write("');\n            </script>\n        ");
    }

        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
