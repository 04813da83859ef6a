/*
 * Exports one task, and optionally its whole subtree, as XML. The session comes from a live
 * "ts-session" cookie or else from TSSESSION, and the exportTask right is checked on the requested
 * task. writeTask then walks the task recursively and writes into an in-memory buffer. Only once
 * the document is complete is the response typed and sent, either as a zip archive holding one XML
 * file or as XML shown in the browser. Without a session, a script sends the top window to the
 * login page.
 */
package com.vallalio.jsp.task.viewtask.export;

import com.vallalio.app.Config;
import com.vallalio.app.UdfValue;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * The Export form's action: writes the task (ID) as XML, with its subtasks (DEEP_EXPORT), its
 * custom field values (INCLUDE_UDF) and its messages (INCLUDE_MESSAGES); EXPORT_FORMAT "zip" sends
 * the XML file in a zip archive to save, "xml" shows it.
 */
public final class XMLExport_jsp extends HttpJspBase implements JspSourceDependent {

    private static java.util.Vector _jspx_dependants;

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Gives null for a missing time, so element() leaves it out. Each call makes its own
     * SimpleDateFormat, which is not thread-safe, so no instance is shared between requests.
     */
    private static String date(Timestamp t) {
        return t == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(t);
    }

    /**
     * Writes nothing for a null value, so absent fields are missing from the XML rather than
     * empty; any other value is written through toString and escaped by the stream writer.
     */
    private static void element(XMLStreamWriter xml, String name, Object value) throws XMLStreamException {
        if (value != null) {
            xml.writeStartElement(name);
            xml.writeCharacters(value.toString());
            xml.writeEndElement();
        }
    }

    /**
     * Null-safe name lookup, so a task without, say, a resolution yields no element instead of an
     * exception.
     */
    private static String name(SecuredBean bean) {
        return bean == null ? null : bean.getName();
    }

    /**
     * Writes one task element. When deep is set, it calls itself for each child inside that
     * element, so the XML nests like the task tree, and udf and messages pass down unchanged to
     * every level. Children come from the secured adapter with the session context of this task
     * bean.
     */
    private static void writeTask(XMLStreamWriter xml, SecuredTaskBean task, boolean deep, boolean udf, boolean messages)
            throws XMLStreamException, GranException {
        SessionContext sc = task.getSecure();
        xml.writeStartElement("task");
        xml.writeAttribute("id", task.getId());
        xml.writeAttribute("number", Null.stripNullText(task.getNumber()));
        element(xml, "name", task.getName());
        element(xml, "alias", task.getShortname());
        element(xml, "category", name(task.getCategory()));
        element(xml, "status", name(task.getStatus()));
        element(xml, "resolution", name(task.getResolution()));
        element(xml, "priority", name(task.getPriority()));
        element(xml, "submitter", name(task.getSubmitter()));
        // Holds the handler's name, or the handler group's name when no single handler is set.
        element(xml, "handler", task.getHandler() != null ? name(task.getHandler()) : name(task.getHandlerGroup()));
        element(xml, "submitdate", date(task.getSubmitdate()));
        element(xml, "updatedate", date(task.getUpdatedate()));
        element(xml, "closedate", date(task.getClosedate()));
        element(xml, "deadline", date(task.getDeadline()));
        element(xml, "budget", task.getBudget());
        element(xml, "abudget", task.getActualBudget());
        element(xml, "description", task.getDescription());
        if (udf) {
            // Custom field values are read from TaskRelatedManager by task id; each becomes a udf
            // element with its caption, left empty when the value is null.
            for (UdfValue value : TaskRelatedManager.getInstance().getUDFValues(task.getId())) {
                xml.writeStartElement("udf");
                xml.writeAttribute("caption", Null.stripNullText(value.getCaption()));
                Object text = value.getValue(task);
                if (text != null)
                    xml.writeCharacters(text.toString());
                xml.writeEndElement();
            }
        }
        if (messages) {
            for (SecuredMessageBean m : AdapterManager.getInstance().getSecuredMessageAdapterManager().getMessageList(sc, task.getId())) {
                xml.writeStartElement("message");
                element(xml, "type", name(m.getMstatus()));
                element(xml, "submitter", name(m.getSubmitter()));
                element(xml, "time", date(m.getTime()));
                element(xml, "hours", m.getHrs());
                element(xml, "text", m.getDescription());
                xml.writeEndElement();
            }
        }
        if (deep)
            for (SecuredTaskBean child : AdapterManager.getInstance().getSecuredTaskAdapterManager().getChildren(sc, task.getId()))
                writeTask(xml, child, true, udf, messages);
        xml.writeEndElement();
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
            out = pageContext.getOut();

    Logger log = new Logger("JSP");
    log.debug("XMLExport.jsp");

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
        // A missing ID exports task "1"; the exportTask right is checked only on this requested
        // task.
        String taskId = rw.getParameter("ID", "1");
        if (!sessionContext.canAction("exportTask", taskId)) {
            throw new AccessDeniedException("task access denied.");
        }
        SecuredTaskBean task = new SecuredTaskBean(taskId, sessionContext);

        // The document is built in memory first, so a failure while writing the tree throws before
        // anything reaches the response and the error page can still be shown.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writer and declaration are both UTF-8 whatever the configured page encoding, which is
        // why the inline content type below names UTF-8.
        XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(bytes, "UTF-8");
        xml.writeStartDocument("UTF-8", "1.0");
        xml.writeStartElement("tasks");
        writeTask(xml, task, rw.paramAvailable("DEEP_EXPORT"), rw.paramAvailable("INCLUDE_UDF"), rw.paramAvailable("INCLUDE_MESSAGES"));
        xml.writeEndElement();
        xml.writeEndDocument();
        // Closing an XMLStreamWriter does not close the byte stream under it, which writeTo reads
        // below.
        xml.close();

        // The file name comes from the task number, URL-encoded for the header: a task numbered 42
        // gives task-42.zip holding task-42.xml, or task-42.xml inline.
        String fileName = "task-" + URLEncoder.encode(Null.stripNullText(task.getNumber()), "UTF-8");
        OutputStream stream = response.getOutputStream();
        // Only the exact value "zip" gives the archive; any other or missing EXPORT_FORMAT shows
        // the XML inline.
        if ("zip".equals(rw.getParameter("EXPORT_FORMAT"))) {
            response.setContentType("application/zip");
            response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + ".zip\"");
            ZipOutputStream zip = new ZipOutputStream(stream);
            zip.putNextEntry(new ZipEntry(fileName + ".xml"));
            bytes.writeTo(zip);
            zip.closeEntry();
            // finish writes the zip's central directory without closing the response stream, which
            // stays with the container.
            zip.finish();
        } else {
            response.setContentType("text/xml; charset=UTF-8");
            response.setHeader("Content-Disposition", "inline; filename=\"" + fileName + ".xml\"");
            bytes.writeTo(stream);
        }
    } else {
        response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
        out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
        out.print(request.getContextPath() + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
        out.write("');\n            </script>\n        ");
    }

        } catch (Throwable t) {
            // SkipPageException ends quietly; other errors clear buffered page text and go to
            // /jsp/Error.jsp.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
