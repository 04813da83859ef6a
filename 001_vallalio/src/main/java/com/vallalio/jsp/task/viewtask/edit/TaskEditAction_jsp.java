/*
 * Handles the submit of the task edit form. The session is resolved from the "ts-session" cookie
 * or the TSSESSION parameter; without one it writes a login redirect script and returns. The
 * CANCEL button cancels the task and redirects to a link chosen by LinkManager. Otherwise, if the
 * form fields were posted, it stores custom-field values, works out the handler, new parent,
 * deadline and budget, and calls updateTask. It then redirects to the old parent (GOPARENT) or
 * back to the task (SAVE).
 */
package com.vallalio.jsp.task.viewtask.edit;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.HourFormatter;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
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
import javax.servlet.jsp.SkipPageException;

public final class TaskEditAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Paths of included resources the container watches for changes; only the shared Imports.inc is
   * listed.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/task/viewtask/edit/../../../Imports.inc");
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


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

 Logger logger = new Logger("JSP");
long time = System.currentTimeMillis();
String appURL = request.getContextPath();

SessionContext sessionContext = null;
RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
String cookie_TSSESSION = "cookie";
if (request.getCookies()!=null) {
    // The loop stops at the first "ts-session" cookie whose value resolves to a session; later
    // cookies are ignored.
    for (ListIterator iterator = Arrays.asList(request.getCookies()).listIterator();iterator.hasNext() && sessionContext == null;) {
        Cookie c = (Cookie) iterator.next();
        if (c.getName().equals("ts-session")) {
            sessionContext = SessionManager.getInstance().getSessionContext(c.getValue());
            if (sessionContext != null) {
                sessionContext.setSessionInCookies(true);
            }
        }
    }
}

if (sessionContext == null) {
String sessionID = wrapper.getParameter("TSSESSION");
sessionContext = SessionManager.getInstance().getSessionContext(sessionID);
if (sessionContext != null) {
    sessionContext.setSessionInCookies(false);
}
}

response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma", "no-cache");
response.setDateHeader ("Expires", 0);
if (sessionContext==null) {

      out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
      out.print( appURL + "/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode(request.getRequestURL()+"?"+request.getQueryString(), "UTF-8") );
      out.write("');\n            </script>\n        ");
 // Ends the service method early; the finally block below still releases the page context.
 return;
}

LinkManager linkManager = new LinkManager(sessionContext, appURL);
String requestURL=request.getRequestURI();

int jspMode = 0;
if (requestURL.indexOf("/user/")!=-1)
    jspMode = 1;
if (requestURL.indexOf("/task/")!=-1)
    jspMode = 2;
String skinPath = Config.getSkinPath();



      out.write("\n\n");
      out.write('\n');


logger.debug("TaskListAction.jsp");
// CANCEL skips all field handling; the redirect target is looked up by event key, with
// PARENT_FOR_CANCEL as its argument.
if (wrapper.buttonClicked("CANCEL")) {

    AdapterManager.getInstance().getSecuredTaskAdapterManager().cancelTask(sessionContext, wrapper.getParameter("ID"));
    response.sendRedirect(
        linkManager.getLinkByEvent("/jsp/task/viewtask/edit/TaskEditAction.jsp|CANCEL",
            wrapper.getParameter("PARENT_FOR_CANCEL")));

} else {

    // Loaded before any update, so parentID is the parent as it was before this request, and
    // GOPARENT returns there even after reparenting.
    SecuredTaskBean currentTask = new SecuredTaskBean(wrapper.getParameter("ID"), sessionContext);
    String parentID = currentTask.getParentId();

    // Field saving runs only when CATEGORY is present; without it the request just redirects.
    if (wrapper.getParameter("CATEGORY")!=null) {
       SecuredTaskBean task = new SecuredTaskBean(wrapper.getParameter("ID"), sessionContext);
       // Custom-field values are written only with the "editTaskUdf" permission for this task; the
       // core task fields below are updated either way.
       if (sessionContext.canAction("editTaskUdf", task.getId())) {
            Iterator iterator = ((ArrayList) task.getUDFs()).iterator();
            while (iterator.hasNext()) {
                SecuredUDFBean SecuredUDFBean = (SecuredUDFBean) iterator.next();
                String value = "";
                // Type 9 joins the U<id> and _U<id> values with a newline; type 6 joins all
                // selected values with newlines, e.g. {"a","b","c"} becomes "a\nb\nc" and no
                // selection leaves ""; any other type takes the single U<id> value.
                switch (SecuredUDFBean.getType()) {
                    case 9:
                        String ds = wrapper.getParameter("U" + SecuredUDFBean.getId());
                        value = ds + '\n' + wrapper.getParameter("_U"+SecuredUDFBean.getId());
                        break;
                    case 6:
                        String arr[] = wrapper.getParameterValues("U"+SecuredUDFBean.getId());
                        if (arr!=null) {
                            for (int i = 0; i<arr.length-1; i++) {
                                value+=arr[i]+'\n';
                            }
                            value+=arr[arr.length-1];
                        }
                        logger.debug("-"+value+'-');
                        break;
                    default:
                        value = wrapper.getParameter("U" + SecuredUDFBean.getId());
                }
                // Fields with a script are skipped, so no submitted value is stored for them.
                if (!SecuredUDFBean.hasScript()) {
                    AdapterManager.getInstance().getSecuredUDFAdapterManager().setTaskUdfValue(sessionContext, SecuredUDFBean.getId(), wrapper.getParameter("ID"), value);
                }
            }
        }

        // Both the localized MSG_NOBODY text and an empty string are turned into null, meaning no
        // handler.
        String handler = wrapper.getParameter("HANDLER");
        logger.debug("handler="+handler);
        if (handler!=null) {
            if (handler.equals(I18n.getString(sessionContext.getLocale(),"MSG_NOBODY")))
                handler = null;
            if (handler!=null && handler.equals(""))
                handler = null;
        }

        String willBeHandler = null;
        try {
            // PARENTNUM is a quick-go task number; a leading "#" is stripped, so "#42" is looked
            // up as "42", and a TaskNotFoundException leaves willBeHandler null.
            String findTask = wrapper.getParameter("PARENTNUM");

            if (findTask!=null && !findTask.trim().equals("")) {
                if (findTask.indexOf("#")==0)
                    findTask = findTask.substring(1);
                willBeHandler = AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskIdByQuickGo(sessionContext,findTask);
            }
        } catch (TaskNotFoundException t) {
        }
        // A found task is discarded when the session's ACL does not allow it, or when currentTask
        // appears in the chain returned for the found task.
        if (willBeHandler!=null) {
            // проверить не является ли найденная задача частью дочерней
            if (!sessionContext.allowedByACL(willBeHandler) ||
                    AdapterManager.getInstance().getSecuredTaskAdapterManager().getTaskChain(sessionContext,null, willBeHandler).contains(currentTask)) {
                willBeHandler = null;
            }
        }
        // Parent precedence: the quick-go match, then the PARENT parameter, then for any task
        // other than ID "1" its current parent; task "1" can be saved with a null parent.
        String newparentID = null;
        if (willBeHandler!=null)
            newparentID = willBeHandler;
        else
            newparentID = wrapper.getParameter("PARENT");
        if (newparentID==null && !wrapper.getParameter("ID").equals("1"))
            newparentID = currentTask.getParent().getId();

        Timestamp deadline = null;
        // A missing or empty DEADLINE gives a null deadline; otherwise it is parsed with the
        // user's own date format.
        if (wrapper.getParameter("DEADLINE")!=null && wrapper.getParameter("DEADLINE").length()>0)
            deadline = sessionContext.getUser().getDateFormatter().parseToTimestamp(wrapper.getParameter("DEADLINE"));
        // Hours, minutes and seconds each default to "0" when absent, and the formatter combines
        // them into one Double budget.
        HourFormatter hf = new HourFormatter(wrapper.getParameter("BUDGET_HRS", "0"), wrapper.getParameter("BUDGET_MNS", "0"), wrapper.getParameter("BUDGET_SEC", "0"));
        Double budget = hf.DoubleValue();
        AdapterManager.getInstance().getSecuredTaskAdapterManager().updateTask(sessionContext, wrapper.getParameter("ID"), wrapper.getParameter("SHORTNAME"),
                wrapper.getParameter("NAME"), wrapper.getParameter("DESCRIPTION"), budget,
                deadline, wrapper.getParameter("PRIORITY"), newparentID, handler, true);
    }
    // Redirects are chosen by LinkManager event keys: GOPARENT goes to the parent read before the
    // update, and any other submit goes back to this task.
    if (wrapper.buttonClicked("GOPARENT"))
        response.sendRedirect(
            linkManager.getLinkByEvent("/jsp/task/viewtask/edit/TaskEditAction.jsp|GOPARENT",parentID));
    else
        response.sendRedirect(
            linkManager.getLinkByEvent("/jsp/task/viewtask/edit/TaskEditAction.jsp|SAVE",wrapper.getParameter("ID")));

      out.write('\n');
}
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; other errors clear buffered output and go to the
      // error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Always returns the page context to the factory, whether the page ended normally, returned
      // early or threw.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
