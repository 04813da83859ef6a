/*
 * Renders the tree frame's content after resolving the session the same way as the frameset page:
 * the ts-session cookie first, then the TSSESSION parameter. With a session, it configures the
 * xtree script library's icons and builds a tree with two branches, task management and user
 * management. Each branch loads its children from TreeLoader.jsp with TI=0 or UI=0. When clicked,
 * each branch loads an overview page into the top window's mainFrame, passing authCheckType as
 * TSSESSION. Without a session it redirects the whole window to login, and rendering failures go
 * to Error.jsp.
 */
package com.vallalio.jsp;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.RequestWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public final class TreeFrame_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No static initializer fills this list, so getDependants returns null for this page.
   */
  private static java.util.Vector _jspx_dependants;

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are Error.jsp as error page, an HttpSession required (true), a 131072-byte
      // buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                "/jsp/Error.jsp", true, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // HTML << begin
      out.write("\n\n\n<html>\n<head>\n");
      java.lang.String contextPath = request.getContextPath();
      java.lang.String skinPath = Config.getSkinPath();
      SessionContext sessionContext = null;
            RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());
            // This value stays cookie when a ts-session cookie resolves the session; otherwise it
            // becomes the TSSESSION parameter. It is then written into every TreeLoader and
            // main-frame URL below, so those pages receive the same value.
            java.lang.String authCheckType = "cookie";
            if (request.getCookies()!=null){
            List cookies = Arrays.asList(request.getCookies());
            // The loop ends at the first ts-session cookie that SessionManager resolves, and the
            // context is marked cookie-based.
            for (ListIterator it1=cookies.listIterator(); it1.hasNext() && sessionContext==null; ){
                Cookie cookie = (Cookie) it1.next();
                 if(cookie.getName().equals("ts-session")){
                   sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
                   if (sessionContext!=null)
                   sessionContext.setSessionInCookies(true);
                 }
            }
        }
        // When no cookie resolved, the TSSESSION parameter is used as the lookup key and the
        // context is marked as not cookie-based.
        if (sessionContext==null){
            authCheckType = rw.getParameter("TSSESSION");
                sessionContext = SessionManager.getInstance().getSessionContext(authCheckType);
                if (sessionContext!=null)
                sessionContext.setSessionInCookies(false);
        }
      // The headers are set after the head tag is written, which still works because the
      // 131072-byte buffer has not been flushed.
      response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
   // Everything down to the closing html tag is written only for a resolved session; otherwise
   // only the redirect script below follows the open head tag.
   if (sessionContext!=null) {

      out.write("\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xtree.js\"></script>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xmlextras.js\"></script>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xloadtree.js\"></script>\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.print(contextPath);
      out.write("/html/xtree/xtree.css\" />\n\n<style type=\"text/css\">\n\nbody {\n\tbackground:\twhite;\n\tcolor:\t\tblack;\n}\n\n</style>\n</head>\n<body>\n\n<!--p><button onclick=\"rti.reload()\">Reload Item</button></p-->\n\n<script type=\"text/javascript\">\nvar contextPath = '");
      // The script variable contextPath holds the context path plus the skin path, so every icon
      // resolves inside the skin. For example, /app plus /skin gives /app/skin/cssimages/file.png.
      out.print(contextPath + skinPath);
      out.write("';\n\n\nwebFXTreeConfig.rootIcon\t\t= contextPath + \"/cssimages/sman16x16.gif\";\nwebFXTreeConfig.openRootIcon\t= contextPath + \"/cssimages/sman16x16.gif\";\nwebFXTreeConfig.taskManagementIcon\t\t= contextPath + \"/cssimages/menu.task.gif\";\nwebFXTreeConfig.openTaskManagementIcon\t= contextPath + \"/cssimages/menu.task.gif\";\nwebFXTreeConfig.taskIcon\t\t= contextPath + \"/cssimages/ico.task.gif\";\nwebFXTreeConfig.openTaskIcon\t= contextPath + \"/cssimages/ico.task.gif\";\nwebFXTreeConfig.userIcon\t\t= contextPath + \"/cssimages/ico.userinfo.gif\";\nwebFXTreeConfig.openUserIcon\t= contextPath + \"/cssimages/ico.userinfo.gif\";\nwebFXTreeConfig.userManagementIcon\t\t= contextPath + \"/cssimages/menu.user.gif\";\nwebFXTreeConfig.openUserManagementIcon\t= contextPath + \"/cssimages/menu.user.gif\";\nwebFXTreeConfig.folderIcon\t\t= contextPath + \"/cssimages/foldericon.png\";\nwebFXTreeConfig.openFolderIcon\t= contextPath + \"/cssimages/openfoldericon.png\";\nwebFXTreeConfig.fileIcon\t\t= contextPath + \"/cssimages/file.png\";\nwebFXTreeConfig.lMinusIcon\t\t= contextPath + \"/cssimages/Lminus.png\";\n");
      out.write("webFXTreeConfig.lPlusIcon\t\t= contextPath + \"/cssimages/Lplus.png\";\nwebFXTreeConfig.tMinusIcon\t\t= contextPath + \"/cssimages/Tminus.png\";\nwebFXTreeConfig.tPlusIcon\t\t= contextPath + \"/cssimages/Tplus.png\";\nwebFXTreeConfig.iIcon\t\t\t= contextPath + \"/cssimages/I.png\";\nwebFXTreeConfig.lIcon\t\t\t= contextPath + \"/cssimages/L.png\";\nwebFXTreeConfig.tIcon\t\t\t= contextPath + \"/cssimages/T.png\";\nwebFXTreeConfig.blankIcon\t\t= contextPath + \"/cssimages/blank.png\";\n\n\nvar tm = new WebFXLoadTreeItem('");
      // The branch label is the session's localized TERM_TASK_MANAGEMENT string, placed inside a
      // single-quoted JavaScript string.
      out.print(I18n.getString(sessionContext, "TERM_TASK_MANAGEMENT"));
      out.write("', '");
      out.print(contextPath);
      out.write("/jsp/TreeLoader.jsp?TSSESSION=");
      out.print(authCheckType);
      // tm.icon and tm.openIcon are assigned twice, and the later
      // webFXTreeConfig.taskManagementIcon values take effect. The action points the frame named
      // mainFrame in the frameset page at TaskOverview.jsp.
      out.write("&TI=0');\ntm.icon=contextPath + '/html/xtree/images/taskMGM.gif';\ntm.openIcon=contextPath + '/html/xtree/images/taskMGM.gif';\ntm.action=\"javascript:{self.top.mainFrame.location = '");
      out.print(contextPath);
      out.write("/jsp/task/overview/TaskOverview.jsp?TSSESSION=");
      out.print(authCheckType);
      out.write("';}\";\ntm.icon = webFXTreeConfig.taskManagementIcon;\ntm.openIcon = webFXTreeConfig.taskManagementIcon;\nvar um = new WebFXLoadTreeItem('");
      // The user branch mirrors the task branch: a localized TERM_USER_MANAGEMENT label, children
      // from TreeLoader.jsp with UI=0, and an action loading User.jsp.
      out.print(I18n.getString(sessionContext, "TERM_USER_MANAGEMENT"));
      out.write("', '");
      out.print(contextPath);
      out.write("/jsp/TreeLoader.jsp?TSSESSION=");
      out.print(authCheckType);
      out.write("&UI=0');\num.icon=contextPath + '/html/xtree/images/userMGM.gif';\num.openIcon=contextPath + '/html/xtree/images/userMGM.gif';\num.action=\"javascript:{self.top.mainFrame.location = '");
      out.print(contextPath);
      out.write("/jsp/user/User.jsp?TSSESSION=");
      out.print(authCheckType);
      // The root item has a do-nothing javascript action, and both branches are added under it.
      // document.write renders the tree, and expand opens the root so both branches show at once.
      out.write("';}\";\num.icon = webFXTreeConfig.userManagementIcon;\num.openIcon = webFXTreeConfig.userManagementIcon;\nvar tree = new WebFXTree('VallaLio', 'javascript:{}', 'vallalio', webFXTreeConfig.rootIcon, webFXTreeConfig.rootIcon);\ntree.add(tm);\ntree.add(um);\ndocument.write(tree);\ntree.expand();\ndocument.close();\n\n</script>\n\n</body>\n</html>\n");
   }   else { 
      // With no session, the page does the same as the frameset page: it replaces the top window's
      // location with the login page, passing the encoded current URL as last_path.
      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print( contextPath + "/jsp/login/Login.jsp?last_path="
                                        + java.net.URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
      out.write("');\n            </script>\n        ");
 } 
    } catch (Throwable t) {
      // A SkipPageException is swallowed. Anything else clears the unflushed buffer and is
      // forwarded to Error.jsp by handlePageException.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // This always returns the PageContext to the factory, whether rendering succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
