/*
 * Applies access-control-list edits for the task named by the ID parameter, then redirects back.
 * The session is resolved from the ts-session cookie or the TSSESSION parameter. The DELETE,
 * ADDUSER, CUT, SINGLE_COPY, ALL_COPY and PASTE buttons each act through the secured ACL adapter
 * manager. Cut and copy only record the chosen ACL ids and an operation name in the session
 * attributes ACLS and ACL_OPERATION. A later PASTE applies them to the current task and clears
 * ACLS. Without a session, the page writes a script that sends the top window to the login page.
 */
package com.vallalio.jsp.task.accesscontrol;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredAclBean;
import com.vallalio.tools.RequestWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.Cookie;

public final class ACLListAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(1);
        _jspx_dependants.add("/jsp/task/accesscontrol/../../Imports.inc");
    }

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
          throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    com.vallalio.tools.Logger loggers=new com.vallalio.tools.Logger("JSP");
    long startTime = System.currentTimeMillis();
    String contextPath = request.getContextPath();

    SessionContext tmp_sctx = null;
    RequestWrapper request_wr = new RequestWrapper(request, Config.getInstance().getEncoding());
    java.util.ListIterator i = null;
    Cookie tmpCookie = null;
    String SESSION = "cookie";
    // Cookie lookup stops at the first ts-session value that resolves to a context; the TSSESSION
    // parameter is consulted only if none does.
    if (request.getCookies() != null) {
      i = java.util.Arrays.asList(request.getCookies()).listIterator();
      while (i.hasNext() && tmp_sctx == null) {
        tmpCookie = (Cookie)i.next();
        if (tmpCookie.getName().equals("ts-session")) {
          tmp_sctx = SessionManager.getInstance().getSessionContext(tmpCookie.getValue());
          if (tmp_sctx != null) {
            tmp_sctx.setSessionInCookies(true);
          }
        }
      }
    }
    if (tmp_sctx == null) {
      String TSSESSION = request_wr.getParameter("TSSESSION");
      tmp_sctx = SessionManager.getInstance().getSessionContext(TSSESSION);
      if (tmp_sctx != null) {
        tmp_sctx.setSessionInCookies(false);
      }
    }
    
    // Sets the configured charset and no-cache headers, so browsers do not cache the action
    // response.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    if (tmp_sctx != null) {
      LinkManager lm = new LinkManager(tmp_sctx, contextPath);
      String servletPath = request.getRequestURI();
      String script_name = null;
      int button_col = 0;
      boolean frameName = servletPath.indexOf("/user/")!=-1;
      if (servletPath.indexOf("/task/")!=-1) button_col = 2;
      script_name="";
      String skinPath = Config.getSkinPath();

      out.write('\n');
      out.write('\n');

  loggers.debug("ACLListAction.jsp");
  out.write('\n');
  // All button handling holds this page instance's lock, so concurrent requests to this page run
  // one at a time. One request may trigger several buttons, handled in the order delete,
  // add/update, cut/copy, paste.
  synchronized (this) {
    // Deletes each checked ACLID. With nothing checked, getParameterValues gives null and nothing
    // is deleted.
    if (request_wr.buttonClicked("DELETE")) {
      String list[] = request_wr.getParameterValues("ACLID");
      if (list!=null) {
        for (int t = 0; t < list.length; t++) {
          AdapterManager.getInstance().getSecuredAclAdapterManager().deleteAcl(tmp_sctx, list[t]);
        }
      }
    }
    if (request_wr.buttonClicked("ADDUSER")) {
      loggers.debug("adduser to ACL");
      // ADDUSER first updates the existing entries of task ID. Only entries whose user is active
      // are considered, and each is read from PRSTATUS-<aclId> plus the presence of
      // OVERRIDE-<aclId>.
      List aclList = AdapterManager.getInstance().getSecuredAclAdapterManager().getAclList(tmp_sctx, request_wr.getParameter("ID"));
      Iterator accessIterator = aclList.iterator();
      while (accessIterator.hasNext()) {
        SecuredAclBean acl = (SecuredAclBean)accessIterator.next();
        if (acl.getUser().isActive()) {
          String prst = request_wr.getParameter("PRSTATUS-" + acl.getId());
          boolean override = false;
          if (request_wr.paramAvailable("OVERRIDE-" + acl.getId())) override = true;
          // An update needs four things: a non-empty status, the createAccessControl right on the
          // entry's task, an entry that belongs to a different user than the caller, and
          // canUpdate. For example, another user's entry 7 with PRSTATUS-7 posted is updated, but
          // the caller's own entry never is.
          if (prst != null && prst.length() > 0 && tmp_sctx.canAction("createAccessControl", acl.getTaskId())) {
            if (!tmp_sctx.getUserId().equals(acl.getUserId()) && acl.canUpdate()) {
              AdapterManager.getInstance().getSecuredAclAdapterManager().updateAcl(tmp_sctx, acl.getId(), prst, override);
            }
          }
        }
      }
      // After the updates, a non-empty ACLUSER adds a new entry for that user on task ID.
      if (request_wr.getParameter("ACLUSER") != null && request_wr.getParameter("ACLUSER").length() > 0) {
        AdapterManager.getInstance().getSecuredAclAdapterManager().createAcl(tmp_sctx, request_wr.getParameter("ID"), request_wr.getParameter("ACLUSER"));
      }
    }
    if (request_wr.buttonClicked("CUT") || request_wr.buttonClicked("SINGLE_COPY") || request_wr.buttonClicked("ALL_COPY")) {
      String[] list = request_wr.getParameterValues("ACLID");
      // ALL_COPY ignores the checked boxes and takes every entry of task ID that is updatable,
      // allowed for this session's user and active. An empty result still yields a non-null empty
      // array, which is stored.
      if (request_wr.buttonClicked("ALL_COPY")) {
        List aclList = AdapterManager.getInstance().getSecuredAclAdapterManager().getAclList(tmp_sctx, request_wr.getParameter("ID"));
        List acllist = new ArrayList();
        Iterator accessIterator = aclList.iterator();
        while (accessIterator.hasNext()) {
          SecuredAclBean acl = (SecuredAclBean)accessIterator.next();
          if (acl.canUpdate() && tmp_sctx.allowedByUser(acl.getUser().getId()) && acl.getUser().isActive()) {
            acllist.add(acl.getId());
          }
        }
        list=(String[])acllist.toArray(new String[0]);
      }
      if (list != null) {
        tmp_sctx.setAttribute("ACLS", list);
        // CUT takes priority; both copy buttons are recorded as SINGLE_COPY.
        String operation = "RECURSIVELY_COPY";
        if (request_wr.buttonClicked("CUT")){
          operation = "CUT";
        } else
        if (request_wr.buttonClicked("SINGLE_COPY") || request_wr.buttonClicked("ALL_COPY")) {
          operation = "SINGLE_COPY";
        }
        tmp_sctx.setAttribute("ACL_OPERATION", operation );
      }
    }

    // Paste needs both attributes. Clearing ACLS afterwards makes a repeated PASTE do nothing
    // until the next cut or copy; ACL_OPERATION is left set.
    if (request_wr.buttonClicked("PASTE")) {
      loggers.debug("paste acls");
      if (tmp_sctx.getAttribute("ACLS") != null && tmp_sctx.getAttribute("ACL_OPERATION") != null) {
        AdapterManager.getInstance().getSecuredAclAdapterManager().pasteAcls(tmp_sctx, request_wr.getParameter("ID"), (String[])tmp_sctx.getAttribute("ACLS"), (String)tmp_sctx.getAttribute("ACL_OPERATION"));
        tmp_sctx.setAttribute("ACLS", null);
      }
    }
  }

  
  // Redirects to the link LinkManager builds from this page's event key and the task ID, which
  // ends the action request.
  response.sendRedirect(lm.getLinkByEvent("/jsp/task/accesscontrol/ACLListAction.jsp|", request_wr.getParameter("ID")));
  out.write('\n');
 } else { 
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // last_path carries the full request URL and query string, encoded as UTF-8, so login can
      // return here.
      out.print(contextPath+"/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
}
  } catch (Throwable t) {
    // Non-skip throwables discard the buffer and go to the error page.
    if (!(t instanceof javax.servlet.jsp.SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
  } finally {
    // The page context is released whether the request ends in a redirect, a login script or an
    // exception.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
