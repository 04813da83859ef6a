/*
 * Writes the left-hand tree frame. It is an HTML page that loads the xtree scripts and stylesheet,
 * points every tree icon at the skin's cssimages folder, and builds a WebFXLoadTree whose nodes
 * are fetched from TreeLoader.jsp with TI=0 and UDF_SELECT=true. The page does no session lookup
 * of its own; it only relays the incoming TSSESSION parameter to the loader URL.
 */
package com.vallalio.jsp.task;

import com.vallalio.app.Config;

public final class TaskTreeFrame_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Not assigned in this class, so getDependants reports null.
   */
  private static java.util.Vector _jspx_dependants;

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
      // Same page-context settings as the other task pages: error page /jsp/Error.jsp, no HTTP
      // session, a 131072-byte buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
              "/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n<html>\n<head>\n");

// Prefix used for the script and stylesheet URLs, which are all served from /html/xtree under the
// application context.
String contextPath = request.getContextPath();

      out.write("\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xtree.js\"></script>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xmlextras.js\"></script>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/xtree/xloadtree.js\"></script>\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
      out.print(contextPath);
      out.write("/html/xtree/xtree.css\" />\n\n<style type=\"text/css\">\n\nbody {\n\tbackground:\twhite;\n\tcolor:\t\tblack;\n}\n\n</style>\n</head>\n<body>\n\n<script type=\"text/javascript\">\nvar contextPath = '");
      // The JavaScript contextPath adds the skin path, unlike the script tags above. Icon URLs
      // therefore resolve under the skin; for example, context "/app" and skin "/skin1" give
      // "/app/skin1/cssimages/file.png".
      out.print(contextPath+Config.getSkinPath());
      out.write("';\n\n\nwebFXTreeConfig.rootIcon\t\t= contextPath + \"/cssimages/sman16x16.gif\";\nwebFXTreeConfig.openRootIcon\t= contextPath + \"/cssimages/sman16x16.gif\";\nwebFXTreeConfig.taskManagementIcon\t\t= contextPath + \"/cssimages/menu.task.gif\";\nwebFXTreeConfig.openTaskManagementIcon\t= contextPath + \"/cssimages/menu.task.gif\";\nwebFXTreeConfig.taskIcon\t\t= contextPath + \"/cssimages/ico.task.gif\";\nwebFXTreeConfig.openTaskIcon\t= contextPath + \"/cssimages/ico.task.gif\";\nwebFXTreeConfig.userIcon\t\t= contextPath + \"/cssimages/ico.userinfo.gif\";\nwebFXTreeConfig.openUserIcon\t= contextPath + \"/cssimages/ico.userinfo.gif\";\nwebFXTreeConfig.userManagementIcon\t\t= contextPath + \"/cssimages/menu.user.gif\";\nwebFXTreeConfig.openUserManagementIcon\t= contextPath + \"/cssimages/menu.user.gif\";\nwebFXTreeConfig.folderIcon\t\t= contextPath + \"/cssimages/foldericon.png\";\nwebFXTreeConfig.openFolderIcon\t= contextPath + \"/cssimages/openfoldericon.png\";\nwebFXTreeConfig.fileIcon\t\t= contextPath + \"/cssimages/file.png\";\nwebFXTreeConfig.lMinusIcon\t\t= contextPath + \"/cssimages/Lminus.png\";\nwebFXTreeConfig.lPlusIcon\t\t= contextPath + \"/cssimages/Lplus.png\";\nwebFXTreeConfig.tMinusIcon\t\t= contextPath + \"/cssimages/Tminus.png\";\nwebFXTreeConfig.tPlusIcon\t\t= contextPath + \"/cssimages/Tplus.png\";\nwebFXTreeConfig.iIcon\t\t\t= contextPath + \"/cssimages/I.png\";\nwebFXTreeConfig.lIcon\t\t\t= contextPath + \"/cssimages/L.png\";\nwebFXTreeConfig.tIcon\t\t\t= contextPath + \"/cssimages/T.png\";\nwebFXTreeConfig.blankIcon\t\t= contextPath + \"/cssimages/blank.png\";\n\n\nvar tree = new WebFXLoadTree('VallaLio', '");
      out.print(contextPath);
      out.write("/jsp/TreeLoader.jsp?TI=0&UDF_SELECT=true&TSSESSION=");
      // TSSESSION is encoded as UTF-8. When the parameter is absent, String.valueOf makes it the
      // text "null".
      out.print(java.net.URLEncoder.encode(String.valueOf(request.getParameter("TSSESSION")), "UTF-8"));
      // The tree is written into the document and expanded at once, so its first level is
      // requested from the loader as soon as the frame opens.
      out.write("', 'javascript:{}', 'vallalio', webFXTreeConfig.rootIcon, webFXTreeConfig.rootIcon);\ntree.setBehavior('vallalio');\ndocument.write(tree);\ntree.expand();\ndocument.close();\n\n</script>\n\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException is ignored. Other throwables clear buffered output and are handed to the
      // error page.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Always releases the page context, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
