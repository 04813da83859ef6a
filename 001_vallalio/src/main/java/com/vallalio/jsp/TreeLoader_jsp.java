/*
 * Answers the navigation tree's request for one level of nodes as XML. The session comes first
 * from a live "ts-session" cookie and otherwise from the TSSESSION parameter; without one, the
 * answer is an empty tree element. TI asks for a level of tasks and UI for a level of users, and
 * TI wins when both are sent. A node carries a src URL back to this page only when it has
 * children, so the tree script fetches deeper levels one at a time. That URL repeats TSSESSION and
 * UDF_SELECT, so every level is built the same way.
 */
package com.vallalio.jsp;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.tree.NodeMask;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * <p>Navigation tree loader: the XML the tree scripts load for a node. TI=0 gives the root task,
 * TI=&lt;id&gt; the subtasks of that task (task names as NodeMask writes them); UI=0 gives the logged-in user, UI=&lt;id&gt; the users
 * that user manages. Each node is &lt;tree text action [src]&gt;; src loads its children.</p>
 */
public final class TreeLoader_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.Vector _jspx_dependants;

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds one self-closing node element and passes every attribute value through HTMLEncoder, so
   * quotes or angle brackets in names or script text cannot break the XML; a null src leaves the
   * attribute out, which marks a leaf.
   */
  private static String node(String text, String action, String src) {
    return "<tree text=\"" + HTMLEncoder.encode(text) + "\" action=\"" + HTMLEncoder.encode(action) + "\""
        + (src != null ? " src=\"" + HTMLEncoder.encode(src) + "\"" : "") + "/>\n";
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/xml");
      pageContext = _jspxFactory.getPageContext(this, request, response,
                "/jsp/Error.jsp", false, 131072, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      java.lang.String contextPath = request.getContextPath();
      SessionContext sessionContext = null;
            RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
            // Stays "cookie" when the session is found through the cookie; otherwise it becomes
            // the TSSESSION value. Either way, it is what the child-loading URLs carry as
            // TSSESSION.
            java.lang.String authCheckType = "cookie";
            if (request.getCookies()!=null){
            List cookies = Arrays.asList(request.getCookies());
            // Stops at the first "ts-session" cookie that maps to a live session; later cookies of
            // that name are not looked at.
            for (ListIterator it1=cookies.listIterator(); it1.hasNext() && sessionContext==null; ){
                Cookie cookie = (Cookie) it1.next();
                 if(cookie.getName().equals("ts-session")){
                   sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                   if (sessionContext!=null)
                   sessionContext.setSessionInCookies(true);
                 }
            }
        }
        // The parameter is tried only when no cookie session was found; setSessionInCookies
        // records which of the two ways was used.
        if (sessionContext==null){
            authCheckType = rw.getParameter("TSSESSION");
                sessionContext = SessionManager.getInstance().getSessionContext(authCheckType);
                if (sessionContext!=null)
                sessionContext.setSessionInCookies(false);
        }
      // Replaces the bare text/xml set before the page context was made, adding the configured
      // charset that the XML declaration below also names.
      response.setContentType("text/xml; charset=" + Config.getInstance().getEncoding());
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
      out.write("<?xml version=\"1.0\" encoding=\"" + Config.getInstance().getEncoding() + "\"?>\n<tree>\n");
      if (sessionContext != null) {
        String session1 = java.net.URLEncoder.encode(authCheckType, "UTF-8");
        // Every src built from this keeps UDF_SELECT, so subtrees opened from a custom-field
        // selector get the same click action as the level above.
        String loader = contextPath + "/jsp/TreeLoader.jsp?TSSESSION=" + session1 + (rw.paramAvailable("UDF_SELECT") ? "&UDF_SELECT=true" : "");
        String taskId = rw.getParameter("TI");
        String userId = rw.getParameter("UI");
        if (taskId != null) {
          List<SecuredTaskBean> tasks = new ArrayList<SecuredTaskBean>();
          // TI=0 gives the top level, which is task "1" alone and only if that task is on sight
          // for the user; any other id lists children only when taskOnSight allows the parent.
          if (taskId.equals("0")) {
            if (sessionContext.taskOnSight("1"))
              tasks.add(new SecuredTaskBean("1", sessionContext));
          } else if (sessionContext.taskOnSight(taskId)) {
            tasks = AdapterManager.getInstance().getSecuredTaskAdapterManager().getChildren(sessionContext, taskId);
          }
          for (SecuredTaskBean t : tasks) {
            // In UDF_SELECT mode a click rewrites the ID parameter of the udfTaskFrame URL: the
            // regex drops any &ID=..., then the new one is appended, so for task 7 "?x=1&ID=5"
            // becomes "?x=1&ID=7". Otherwise the main frame opens the task overview.
            String action = rw.paramAvailable("UDF_SELECT")
                ? "javascript:{var f = parent.udfTaskFrame; f.location = f.location.pathname + f.location.search.replace(/&ID=[^&]*/, '') + '&ID=" + t.getId() + "';}"
                : "javascript:{self.top.mainFrame.location = '" + contextPath + "/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session1 + "&ID=" + t.getId() + "';}";
            out.write(node(NodeMask.nameByMask(t, true), action, t.getChildrenCount() > 0 ? loader + "&TI=" + t.getId() : null));
          }
        } else if (userId != null) {
          List<SecuredUserBean> users = new ArrayList<SecuredUserBean>();
          // UI=0 gives the logged-in user as the single top node; for any other id, children are
          // listed only if allowedByUser passes.
          if (userId.equals("0"))
            users.add(sessionContext.getUser());
          else if (sessionContext.allowedByUser(userId))
            users = AdapterManager.getInstance().getSecuredUserAdapterManager().getChildren(sessionContext, userId);
          for (SecuredUserBean u : users) {
            String action = "javascript:{self.top.mainFrame.location = '" + contextPath + "/jsp/user/overview/UserOverview.jsp?TSSESSION=" + session1 + "&ID=" + u.getId() + "';}";
            out.write(node(u.getName(), action, u.hasChildren() ? loader + "&UI=" + u.getId() : null));
          }
        }
      }
      out.write("</tree>\n");
    } catch (Throwable t) {
      // SkipPageException ends the page without the error page; any other throwable drops the
      // buffered partial XML and goes to /jsp/Error.jsp.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
