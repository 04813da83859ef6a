/*
 * Handles a multipart form post for a task's attachments. It finds the caller's session from the
 * "ts-session" cookie or the TSSESSION parameter, then parses the uploaded items with
 * DiskFileUpload. It then either deletes the attachments named in ATTACHMENT fields or stores one
 * uploaded file as a new attachment of the task given by the ID parameter. Deletion runs only when
 * no UPLOAD field was sent, and creation needs both an UPLOAD field and a non-empty file part. A
 * file over the configured maximum is forwarded to the error page; the other paths that do not
 * throw end in a redirect built by LinkManager.
 */
package com.vallalio.jsp.task.viewtask.uploads;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.UserException;
import com.vallalio.tools.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class UploadAction_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Never assigned, so getDependants returns null for this page.
     */
    private static java.util.Vector _jspx_dependants;

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

   
    /**
     * Runs the whole upload action per request inside one try block, so any Throwable goes to the
     * error page set up below.
     */
    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;

        JspWriter out = null;
        Object page = this;
        
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // Arguments are the error page "/jsp/Error.jsp", a session required (true), a
            // 131072-byte (128 × 1024) output buffer and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", true, 131072, true);
            ServletContext application = pageContext.getServletContext();
            ServletConfig config = pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            out = pageContext.getOut();
            
// These newlines only go into the buffer; because nothing reaches the client before the buffer
// fills, the response stays uncommitted and the later sendRedirect or forward can still run.
out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n"); 

    DiskFileUpload upload = new DiskFileUpload();
    // Parsed items too large to hold in memory are spooled into this directory, the same base
    // under which task folders are created below.
    upload.setRepositoryPath(Config.getInstance().getUploadDir());
    upload.setHeaderEncoding(Config.getInstance().getEncoding());

    Logger log = new Logger("JSP");

    SessionContext sessionContext = null;

    // The loop stops at the first "ts-session" cookie whose value resolves to a session; a cookie
    // that resolves to null lets the search continue with later cookies.
    if (request.getCookies() != null) {
        ListIterator iterator = Arrays.asList(request.getCookies()).listIterator();
        while (iterator.hasNext() && sessionContext == null) {
            javax.servlet.http.Cookie cookie = (javax.servlet.http.Cookie) iterator.next();
            if (cookie.getName().equals("ts-session")) {
                sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                if (sessionContext != null) {
                    sessionContext.setSessionInCookies(true);
                }
            }
        }
    }

    // Falls back to the TSSESSION request parameter, and records that the session did not come
    // from a cookie.
    if (sessionContext == null) {
        String sessID = request.getParameter("TSSESSION");
        sessionContext = SessionManager.getInstance().getSessionContext(sessID);
        if (sessionContext != null) {
            sessionContext.setSessionInCookies(false);
        }
    }
    // Replaces the plain "text/html" type set earlier so the page's charset matches the configured
    // encoding used to decode form fields.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);



    LinkManager manager = new LinkManager(sessionContext, request.getParameter("ContextPath"));
    
out.write('\n');
out.write('\n');
 log.debug("UploadAction.jsp"); 
out.write('\n');
out.write('\n');

  // Reads the whole multipart body; the form fields below come only from this list.
  List<FileItem> list = upload.parseRequest(request);

  String fileName = null;
  String taskId = request.getParameter("ID");
  String fn = null;
  String description = "";
  FileItem uploadfile = null;


    List<String> oldAttID = new ArrayList<String>();
    String correctEncoding = Config.getInstance().getEncoding();

    // A repeated DESCRIPTION or UPLOAD field keeps its last value, every ATTACHMENT value is
    // collected, and only the last file part with a non-empty name is kept.
    for (FileItem item : list) {
         if (item.isFormField()) {
             if (item.getFieldName().equals("DESCRIPTION")) {
                   description = item.getString(correctEncoding);
             }
             if (item.getFieldName().equals("UPLOAD")) {
                   fn = item.getString(correctEncoding);
             }
             if (item.getFieldName().equals("ATTACHMENT")) {
                   oldAttID.add(item.getString(correctEncoding));
            }
         }else{
            String name = item.getName();
            if ((name != null) && (name.length() > 0)) {
                // keep only the file name, without the client's directory path
                int i1 = name.lastIndexOf("/");
                // For example "C:\docs\a.txt" loses everything up to the last backslash and
                // "/home/u/a.txt" everything up to the last slash, both giving "a.txt".
                if (i1!=-1) {
                    name=name.substring(i1+1);
                }
                int i2 = name.lastIndexOf("\\");
                if (i2!=-1) {
                    name=name.substring(i2+1);
                }
                fileName = name;
                uploadfile = item;
            }
         }
    }

    // Without an UPLOAD field the post is treated as a delete request for each listed ATTACHMENT
    // id; with one, nothing is deleted.
    if (fn==null) {
        for (int i=0; i<oldAttID.size(); i++) {
                AdapterManager.getInstance().getSecuredAttachmentAdapterManager().deleteAttachment(sessionContext, oldAttID.get(i));
        }
    }


  if ((fn != null) && (uploadfile != null)) {
      long maxSize = Config.getInstance().getMaxUploadSize();
      // getSize is in bytes, so the configured maximum is compared as a byte count.
      if (uploadfile.getSize() > maxSize) {
          request.setAttribute("javax.servlet.jsp.jspException", new UserException(I18n.getString(sessionContext, "MSG_FILE_SIZE_TOO_LARGE")+" "+Config.getInstance().getMaxUploadSize()));
          RequestDispatcher rd = request.getRequestDispatcher("/jsp/Error.jsp");
          rd.forward(request, response);
          // Returning after the forward keeps the redirect at the end from running on the same
          // response.
          return;
      }

      // Both paths are made canonical so that a taskId such as "../x" resolves outside the base
      // and fails the startsWith check, skipping mkdirs.
      File uploadBase = new File(Config.getInstance().getUploadDir()+"/").getCanonicalFile();
      File ff = new File(Config.getInstance().getUploadDir()+"/"+taskId).getCanonicalFile();
      if (ff.toPath().startsWith(uploadBase.toPath()) && !ff.isDirectory()) {
           ff.mkdirs();
      }
      AdapterManager.getInstance().getSecuredAttachmentAdapterManager().createAttachment(sessionContext, taskId, fileName, description, uploadfile);
  }

  // Sends the browser back to the task's view for this event, carrying the task id.
  response.sendRedirect(manager.getLinkByEvent("/jsp/task/viewtask/uploads/UploadAction.jsp|" , taskId));

        } catch (Throwable t) {
            // SkipPageException only ends the page; anything else clears buffered output and is
            // passed to the error page.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
