/*
 * Handles the notification form of a task filter. After resolving the session it either removes
 * the checked notifications or saves template changes and optionally adds a new notification, then
 * redirects back. The session comes from a ts-session cookie first, then from the TSSESSION
 * parameter. DELETE is tested before SAVE, so a request flagged with both only deletes. Every
 * change goes through a secured adapter manager, each handed the session context. With no session,
 * the page writes a script that sends the whole window to the login page, carrying the current
 * URL.
 */
package com.vallalio.jsp.task.filter.notify;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredNotificationBean;
import com.vallalio.tools.Logger;

import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * Jasper runs _jspService once per request on this servlet; the only field is the static list of
 * included files.
 */
public final class NotifyAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Included file paths that Jasper reads through getDependants to decide whether the page must be
   * recompiled.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/task/filter/notify/../../../Imports.inc");
  }

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 128*1024, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");


        Logger LOG = new Logger("JSP");
        long start = System.currentTimeMillis();
        String contextPath = request.getContextPath();
        SessionContext sessionContext = null;
        com.vallalio.tools.RequestWrapper wrapper =
            new com.vallalio.tools.RequestWrapper(request, Config.getInstance().getEncoding() );
        SessionManager SM = null;

        // < get session.
        // try cookie %ts-session%
        String cookie = "cookie";
        SM = SessionManager.getInstance();

        if (request.getCookies()!= null) {
            // Each cookie named ts-session is looked up in turn until one matches a session;
            // the first match decides.
            for (java.util.ListIterator it = java.util.Arrays.asList(request.getCookies()).listIterator(); it.hasNext() && sessionContext == null;) {
                final Cookie c = (Cookie) it.next();
                if (c.getName().equals("ts-session")) {
                    // A cookie value that matches no session leaves sessionContext null, so the
                    // loop tries the next cookie.
                    sessionContext = SM.getSessionContext( c.getValue() );
                    if (sessionContext != null) {
                       sessionContext.setSessionInCookies( true );
                    }
                }
            }
        }


        // no session from a cookie: try the TSSESSION parameter
        if (sessionContext == null) {
            String sessionId = wrapper.getParameter("TSSESSION");
            sessionContext = SM.getSessionContext( sessionId );
            if (sessionContext != null) {
               // Reached only when no cookie matched, so the session is marked as found through
               // the request parameter.
               sessionContext.setSessionInCookies( false );
            }

        }

        // Replaces the plain text/html set earlier, adding the configured charset.
        response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
        response.setHeader("Cache-Control", "no-cache");
        response.setHeader("Pragma", "no-cache");
        // An Expires date of 0 is the epoch, so with the no-cache headers the response counts as
        // already stale.
        response.setDateHeader ("Expires", 0);

        if ( sessionContext != null ) {
        LinkManager manager = new LinkManager( sessionContext, contextPath );
        String requestURI = request.getRequestURI();

        // selected mode
        int mode = 0;
        if (requestURI.indexOf("/user/") != -1) {
            mode = 1;
        }
        // Tested after /user/, so a URI holding both segments ends with mode 2.
        if (requestURI.indexOf("/task/") != -1) {
            mode = 2;
        }

        String skinStylePath = Config.getSkinPath();



        java.util.ResourceBundle bundle = null;




      out.write('\n');
      out.write('\n');

        LOG.debug("NotyfyAction.jsp" );

      out.write('\n');

        String fid = wrapper.getParameter("FILTERID");
        String sTaskId = wrapper.getParameter("TASKID");

        // Neither button leaves the data unchanged and only redirects.
        if (wrapper.buttonClicked("DELETE")) {
            String[] del = wrapper.getParameterValues("DEL");
            if (del != null) {
               for (int i=0; i<del.length;i++) {
                   // Each checked DEL value is treated as a notification id and removed in its own
                   // adapter call.
                   AdapterManager.getInstance().getSecuredFilterAdapterManager().unsetNotification(sessionContext, del[i]);
               }
            }
        } else if (wrapper.buttonClicked("SAVE")) {
           // Notifications attached to this filter and task; each is checked below before its
           // template may change.
           java.util.List notifyList = AdapterManager.getInstance().getSecuredFilterAdapterManager().getNotificationList ( sessionContext, fid, sTaskId);
           // The current user plus the users returned as their children; together with the
           // viewable list this limits which notifications can be edited.
           java.util.ArrayList owners = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserAndChildrenList (sessionContext,sessionContext.getUserId());
           java.util.ArrayList notify = AdapterManager.getInstance().getSecuredAclAdapterManager().getViewableUserList(sessionContext, sTaskId, true);
           // Loaded once for its private flag, which widens the edit rule in the loop.
           SecuredFilterBean filter = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sessionContext, fid);
           for (java.util.Iterator it = notifyList.iterator(); it.hasNext();) {
               SecuredNotificationBean notification = (SecuredNotificationBean)it.next();
               // A notification is saved when the filter is private and it belongs to the current
               // user, or when its user is both viewable for the task and in owners; e.g. on a
               // public filter a viewable user outside owners is skipped.
               if ((filter.isPrivate() && notification.getUserId().equals(sessionContext.getUserId())) || (notify.contains(notification.getUser()) && owners.contains(notification.getUser()))) {// save
                   // The form field name carries the notification id, e.g. id 12 reads NOTIFY12.
                   String template = wrapper.getParameter("NOTIFY" + notification.getId());
                   // The adapter is called only when the chosen template differs from the stored
                   // one, so unchanged rows cause no update.
                   if (!notification.getTemplateId().equals(template)) {
                       AdapterManager.getInstance().getSecuredFilterAdapterManager().updateNotification(sessionContext, notification.getId(), template);
                   }
              }
           }
            // Adding a notification does not depend on the loop, so one SAVE can both edit
            // templates and add a user.
            if (wrapper.paramAvailable("USER")) {
                AdapterManager.getInstance().getSecuredFilterAdapterManager().setNotification(sessionContext, fid, wrapper.getParameter("USER"), sTaskId);
            }

        }


        // TASKID is read again for the link and FILTERID is appended as text, e.g. &FILTERID=7;
        // the return keeps the login script from being written.
        response.sendRedirect(manager.getLinkByEvent("/jsp/task/filter/notify/NotifyAction.jsp|", wrapper.getParameter("TASKID"), "&FILTERID=" + fid));
        return;
        }

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      // The full request URL with its query is URL-encoded in UTF-8 so it travels as one last_path
      // value.
      out.print( contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8") );
      out.write("');\n            </script>\n        ");
      } catch (Throwable t) {
        // SkipPageException is left alone; any other failure discards buffered output and goes to
        // the page context, which uses the error page set above.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        }
      } finally {
        // Runs on every path once the factory was obtained, including the redirect return.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
