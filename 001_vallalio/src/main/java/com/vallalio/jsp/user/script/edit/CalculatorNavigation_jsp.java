/*
 * Renders the left navigation frame of the script calculator: an HTML page whose inline JavaScript
 * builds a WebFXTree of constants, operations, functions and variables. _jspService finds the
 * session from the "ts-session" cookie or the TSSESSION parameter, and sends the top window to the
 * login page when neither gives one. It then builds a CalculatedValue around a task for script
 * type "1", or around the current user otherwise. printParams turns the flat constant, operator
 * and method maps into tree items, while _level walks the OrderedTree of objects recursively,
 * printing each node straight to the writer. Clicking any item appends its text to the formula
 * field in the frame named rightPan.
 */
package com.vallalio.jsp.user.script.edit;

import com.vallalio.app.CalculatedValue;
import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.secured.SecuredScriptBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.tree.OrderedTree;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class CalculatorNavigation_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Never assigned in this class, so getDependants returns null.
   */
  private static java.util.Vector _jspx_dependants;
  /**
   * Suffix for the JavaScript variable names printed by _level. init sets it to 0 and nothing
   * resets it later, so it keeps growing across all requests served by this instance.
   */
  int varId;



  /**
   * Builds one tree item per map entry, named varname plus a running index, e.g. constants0,
   * constants1 for varname "constants". Each item gets a localized label, a click action that
   * appends the entry's value to the formula field, the given icon for both states, and an add
   * call onto the parent item varname. Items follow the map's iteration order, an empty map yields
   * an empty string, and a key mapped to null makes the toString call throw NullPointerException.
   */
  private final String printParams(HashMap param, String locale, String icon, String varname) throws GranException {

    StringBuffer result = new StringBuffer();

    Iterator it = param.keySet().iterator();
    int i=0;
    while (it.hasNext()) {
      String name = it.next().toString();
      String retName = param.get(name).toString();
      // The label is looked up under "CALC_" plus the key, so key "X" is shown as the localized
      // text for "CALC_X".
      result.append(new StringBuffer("var ").append(varname).append(i).append(" = new WebFXTreeItem('").append(I18n.getString(locale, new StringBuffer("CALC_").append(name).toString())).append("');\n").toString());
      // The action is a javascript: URL that runs only on click and appends retName to
      // parent.frames['rightPan'].document.calc.formula.
      result.append(new StringBuffer().append(varname).append(i).append(".action=\"javascript:{parent.frames['rightPan'].document.calc.formula.value+='").append(retName).append("';}\";\n").toString());
      result.append(new StringBuffer().append(varname).append(i).append(".icon = ").append(icon).append(";\n").toString());
      result.append(new StringBuffer().append(varname).append(i).append(".openIcon = ").append(icon).append(";\n").toString());
      // The parent item, e.g. "constants", must already be declared in the page script before this
      // output is printed.
      result.append(new StringBuffer().append(varname).append(".add(").append(varname).append(i).append(");\n").toString());
      i++;
    }
    return result.toString();
  }


  /**
   * Prints obj as a tree item under a fresh name (variables0, variables1, ...), then recurses into
   * each child and prints an add call that links the child's returned name to this one. Output is
   * depth-first, and each node's declaration comes before the add call that uses it. Returns this
   * node's variable name so the caller can attach it.
   */
  private final String _level (OrderedTree tree, Object obj, JspWriter out) throws IOException {

    List list = tree.getChildren(obj);
    String var;
    // The page instance is shared by concurrent requests, so reading and incrementing varId happen
    // under one lock to keep two nodes from getting the same name. Numbers within one page may
    // still skip values taken by other requests.
    synchronized (this) {
      var = new StringBuffer("variables").append(varId).toString();
      varId++;
    }

    // InnerMethod nodes show their description with icon33 but insert getString() into the
    // formula. Any other node uses icon22 and its own text for both the label and the inserted
    // value.
    if (obj instanceof CalculatedValue.InnerMethod) {
      CalculatedValue.InnerMethod j = (CalculatedValue.InnerMethod)obj;
      out.println(new StringBuffer("var ").append(var).append(" = new WebFXTreeItem('").append(HTMLEncoder.escapeJs(j.getDescription())).append("');\n").toString());
      out.println(new StringBuffer().append(var).append(".icon = icon33;\n").toString());
      out.println(new StringBuffer().append(var).append(".openIcon = icon33;\n").toString());
      // The inserted text sits inside a single-quoted literal, which is itself inside the
      // double-quoted action string, so it is escaped once for each level of quoting.
      out.println(new StringBuffer().append(var).append(".action=\"javascript:{parent.frames['rightPan'].document.calc.formula.value+='").append(HTMLEncoder.escapeJs(HTMLEncoder.escapeJs(j.getString()))).append("';}\";\n").toString());
    } else {
      out.println(new StringBuffer("var ").append(var).append(" = new WebFXTreeItem('").append(HTMLEncoder.escapeJs(obj)).append("');\n").toString());
      out.println(new StringBuffer().append(var).append(".icon = icon22;\n").toString());
      out.println(new StringBuffer().append(var).append(".openIcon = icon22;\n").toString());
      out.println(new StringBuffer().append(var).append(".action=\"javascript:{parent.frames['rightPan'].document.calc.formula.value+='").append(HTMLEncoder.escapeJs(HTMLEncoder.escapeJs(obj))).append("';}\";\n").toString());

    }

    // A null child list marks a leaf, so nothing is added under it.
    if (list!=null) {

      java.util.ListIterator iter = list.listIterator();
      while(iter.hasNext()) {
        Object next = iter.next();
        // The recursive call runs while this line's argument is being built, so the child's whole
        // subtree is printed before this add line.
        out.println(new StringBuffer().append(var).append(".add(").append(_level(tree, next, out)).append(");\n").toString());

      }

    }
    return var;
  }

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
    javax.servlet.jsp.PageContext _jspx_page_context = null;




    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Uses /jsp/Error.jsp as the error page, no HTTP session (the session variable stays null),
      // a 131072-byte buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n\r\n");
      out.write('\r');
      out.write('\n');
      // Replaces the plain text/html type with one carrying the configured charset. The three
      // headers stop caching, and an Expires of 0 marks the page as already expired.
      response.setContentType(new StringBuffer("text/html; charset=").append(Config.getInstance().getEncoding()).toString());
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader ("Expires", 0);
      out.write('\r');
      out.write('\n');

    RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
    SessionContext sessionContext = null;

    // Stops at the first "ts-session" cookie that resolves to a session. A cookie whose value
    // resolves to nothing is skipped, and the search goes on.
    if (request.getCookies()!=null) {
      ListIterator it = Arrays.asList(request.getCookies()).listIterator();
      while (it.hasNext() && sessionContext==null) {
        javax.servlet.http.Cookie cookie = (javax.servlet.http.Cookie)it.next();
        if (cookie.getName().equals("ts-session")) {
          sessionContext = SessionManager.getInstance().getSessionContext(cookie.getValue());
          if (sessionContext!=null) sessionContext.setSessionInCookies(true);
        }
      }
    }

    // The fallback parameter may be absent, in which case getSessionContext receives null.
    if (sessionContext==null) {
      String sessionString = requestWrapper.getParameter("TSSESSION");
      sessionContext = SessionManager.getInstance().getSessionContext(sessionString);
      if (sessionContext!=null) sessionContext.setSessionInCookies(false);
    }
    if (sessionContext==null) {
      // last_path carries the full request URL and query string, URL-encoded as UTF-8, so the
      // login page can return here. The return ends the page, but the finally block still releases
      // the page context.
      out.write("\n<script type=\"text/javascript\">\n    self.top.location.replace('");
      out.print(request.getContextPath() + "/jsp/login/Login.jsp?last_path=" + java.net.URLEncoder.encode(request.getRequestURL().append('?').append(request.getQueryString()).toString(), "UTF-8"));
      out.write("');\n</script>\n");
      return;
    }


    String contextPath = request.getContextPath();
    String skinPath = Config.getSkinPath();

    String objectId = requestWrapper.getParameter("object");
    CalculatedValue calculated = null;


    String scriptId = requestWrapper.getParameter("scriptid");
    // For script type "1", the object parameter is resolved as a quick-go id to a task id. An
    // unknown id throws TaskNotFoundException, which the catch block forwards to the error page.
    SecuredScriptBean ssb =  AdapterManager.getInstance().getSecuredFindAdapterManager().findScriptById(sessionContext, scriptId);
    if (ssb.getScriptTypeId().equals("1")) {
      String taskId = AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskIdByQuickGo(sessionContext, objectId);
      if (taskId ==  null) throw new TaskNotFoundException();
      SecuredTaskBean task = new SecuredTaskBean(taskId, sessionContext);
      // Both branches pass an empty string as the first CalculatedValue argument, and differ only
      // in the task or user they wrap.
      calculated = new CalculatedValue("", task);
    } else {
      SecuredUserBean use = sessionContext.getUser();
      calculated = new CalculatedValue("", use);
    }

    out.write("\r\n<HTML>\r\n<STYLE>\r\n    .t0i { font-family: Tahoma, Verdana; font-size: 11px; color: #000000; text-decoration: none }\r\n    .t0im { border: 0px; width: 16px; height: 16px; }\r\n</STYLE>\r\n</HEAD>\r\n<BODY bgcolor=\"white\">\r\n<script type=\"text/javascript\" src=\"");
    out.print( contextPath );
    out.write("/html/xtree/xtree.js\"></script>\r\n<link type=\"text/css\" rel=\"stylesheet\" href=\"");
    out.print( contextPath );
    out.write("/html/xtree/xtree.css\" />\r\n<style type=\"text/css\">\r\nbody {\r\n\tbackground:\twhite;\r\n\tcolor:\t\tblack;\r\n}\r\n</style>\r\n\r\n<script language=\"JavaScript\">\r\n\r\nvar contextPath = '");
    // The JavaScript contextPath already includes the skin path, so every icon URL below resolves
    // under the current skin.
    out.print( new StringBuffer().append(contextPath).append(skinPath).toString() );
    out.write("';\r\n\r\n\r\nwebFXTreeConfig.rootIcon\t\t= contextPath + \"/cssimages/sman16x16.gif\";\r\nwebFXTreeConfig.openRootIcon\t= contextPath + \"/cssimages/sman16x16.gif\";\r\nwebFXTreeConfig.taskManagementIcon\t\t= contextPath + \"/cssimages/menu.task.gif\";\r\nwebFXTreeConfig.openTaskManagementIcon\t= contextPath + \"/cssimages/menu.task.gif\";\r\nwebFXTreeConfig.taskIcon\t\t= contextPath + \"/cssimages/ico.task.gif\";\r\nwebFXTreeConfig.openTaskIcon\t= contextPath + \"/cssimages/ico.task.gif\";\r\nwebFXTreeConfig.userIcon\t\t= contextPath + \"/cssimages/ico.userinfo.gif\";\r\nwebFXTreeConfig.openUserIcon\t= contextPath + \"/cssimages/ico.userinfo.gif\";\r\nwebFXTreeConfig.userManagementIcon\t\t= contextPath + \"/cssimages/menu.user.gif\";\r\nwebFXTreeConfig.openUserManagementIcon\t= contextPath + \"/cssimages/menu.user.gif\";\r\nwebFXTreeConfig.folderIcon\t\t= contextPath + \"/cssimages/foldericon.png\";\r\nwebFXTreeConfig.openFolderIcon\t= contextPath + \"/cssimages/openfoldericon.png\";\r\nwebFXTreeConfig.fileIcon\t\t= contextPath + \"/cssimages/file.png\";\r\nwebFXTreeConfig.lMinusIcon\t\t= contextPath + \"/cssimages/Lminus.png\";\r\n");
    // The JavaScript names constants, operations, functions and variables declared here must match
    // the varname arguments passed to printParams and the add calls printed by _level.
    out.write("webFXTreeConfig.lPlusIcon\t\t= contextPath + \"/cssimages/Lplus.png\";\r\nwebFXTreeConfig.tMinusIcon\t\t= contextPath + \"/cssimages/Tminus.png\";\r\nwebFXTreeConfig.tPlusIcon\t\t= contextPath + \"/cssimages/Tplus.png\";\r\nwebFXTreeConfig.iIcon\t\t\t= contextPath + \"/cssimages/I.png\";\r\nwebFXTreeConfig.lIcon\t\t\t= contextPath + \"/cssimages/L.png\";\r\nwebFXTreeConfig.tIcon\t\t\t= contextPath + \"/cssimages/T.png\";\r\nwebFXTreeConfig.blankIcon\t\t= contextPath + \"/cssimages/blank.png\";\r\n\r\nvar icon11 = contextPath + \"/cssimages/script.calc.11.gif\";\r\nvar icon22 = contextPath + \"/cssimages/script.calc.22.gif\";\r\nvar icon33 = contextPath + \"/cssimages/script.calc.33.gif\";\r\nvar icon44 = contextPath + \"/cssimages/script.calc.44.gif\";\r\n\r\nvar tree = new WebFXTree('Script Calculator', 'javascript:{}', 'vallalio');\r\nvar constants = new WebFXTreeItem('CONSTANTS');\r\nvar variables = new WebFXTreeItem('VARIABLES');\r\nvar operations = new WebFXTreeItem('OPERATIONS');\r\nvar functions = new WebFXTreeItem('FUNCTIONS');\r\n");
    out.print( printParams(calculated.getConstants(), sessionContext.getLocale(), "icon44", "constants"));
    out.write('\r');
    out.write('\n');
    out.print( printParams(calculated.getOperators(), sessionContext.getLocale(), "icon33", "operations"));
    out.write('\r');
    out.write('\n');

      out.print( printParams(calculated.getMethods(), sessionContext.getLocale(), "icon33", "functions"));

    out.write('\r');
    out.write('\n');
    // _level runs while this argument is being built, so the whole object tree is written to out
    // before the enclosing variables.add(...) line. The tree's root therefore becomes a single
    // item under VARIABLES, with everything else nested below it.
    out.print( new StringBuffer("variables.add(").append(_level(calculated.getObjects(), calculated.getObjects().getRoot(), out)).append(");").toString() );
    // The four top-level items are attached only after all their children exist, and then the tree
    // is written into the document and expanded.
    out.write("\r\ntree.add(constants);\r\ntree.add(variables);\r\ntree.add(operations);\r\ntree.add(functions);\r\ndocument.write(tree);\r\ntree.expand();\r\ndocument.close();\r\n</script>\r\n</BODY>\r\n</HTML>");
  } catch (Throwable t) {
    // SkipPageException ends the page silently. Any other throwable clears the output that has not
    // yet been flushed and is forwarded to the error page.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit, including the early return after the login redirect.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Called from the constructor, so each new instance starts naming at variables0.
   */
  public final void init(){
    varId = 0;
  }

  public CalculatorNavigation_jsp() {
    init();
  }
}
