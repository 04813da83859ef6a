/*
 * Handles the Mail import form post for one task. It finds the user session from the ts-session
 * cookie or, failing that, from the TSSESSION parameter. It then creates, updates or deletes the
 * task's mail import rule through the secured mail import adapter and redirects back through
 * LinkManager. Without a resolvable session it writes a script that replaces the top window with
 * the login page, passing the requested URL as last_path. Throwables other than SkipPageException
 * go to /jsp/Error.jsp through the page context.
 */
package com.vallalio.jsp.task.viewtask.mailimport;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.secured.SecuredMailImportBean;
import com.vallalio.secured.SecuredTaskBean;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.ListIterator;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

/**
 * The Mail import form's action: with enableMailImport the task's rule gets the keywords, where to
 * search them (SEARCHIN) and the category of the tasks it creates (CATEGORY), made when the task
 * has none; without it the task's rule is deleted. Then back to the Mail import page.
 */
public final class MailImportAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Not assigned anywhere in this class, so getDependants returns null.
   */
  private static java.util.Vector _jspx_dependants;

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Buffered page context with /jsp/Error.jsp as error page, no HTTP session, and a 128*1024 =
      // 131072-byte buffer with autoflush. Because output stays in the buffer and the response is
      // not yet committed, the content type, headers and sendRedirect set later still take effect.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 128*1024, true);
      out = pageContext.getOut();
      _jspx_out = out;

    out.write('\n');

Logger logger = new Logger("JSP");
String contextPath = request.getContextPath();

SessionContext userSession=null;
RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());

if (request.getCookies()!=null) {
	// The loop ends at the first ts-session cookie that SessionManager resolves. A ts-session
	// cookie with an unknown id leaves userSession null, and scanning continues.
	for (ListIterator listit = Arrays.asList(request.getCookies()).listIterator();listit.hasNext() && userSession==null;) {
		Cookie cook = (Cookie)listit.next();
		if (cook.getName().equals("ts-session"))
			{
			userSession = SessionManager.getInstance().getSessionContext(cook.getValue());
			if (userSession!=null) {
				userSession.setSessionInCookies(true);
				}
			}
	}
}

// no session cookie: fall back to the session id passed as a request parameter
if (userSession==null) {
		userSession = SessionManager.getInstance().getSessionContext(wrapper.getParameter("TSSESSION"));
		if (userSession!=null) {
			userSession.setSessionInCookies(false);
		}
 }

response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
response.setHeader("Cache-Control","no-cache");
response.setHeader("Pragma","no-cache");
response.setDateHeader("Expires",0);

	if (userSession!=null) {
		LinkManager link = new LinkManager(userSession,contextPath);

logger.debug("MailImportAction.jsp");

	String taskId = wrapper.getParameter("ID");
	// Null when the task has no mail import rule yet; that null picks create over update below.
	String mailImportId = AdapterManager.getInstance().getSecuredMailImportAdapterManager().getMailImportId(userSession, taskId);
	if (wrapper.paramAvailable("enableMailImport")) {
		// Only the exact string "0" gives 0. Any other value, or a missing SEARCHIN, gives 1.
		int searchIn = "0".equals(wrapper.getParameter("SEARCHIN")) ? 0 : 1;
		if (mailImportId == null) {
			// A new rule takes the task's name and order 0, with null for the last two arguments.
			AdapterManager.getInstance().getSecuredMailImportAdapterManager().createMailImport(userSession, new SecuredTaskBean(taskId, userSession).getName(),
				taskId, wrapper.getParameter("KEYWORDS"), searchIn, 0, wrapper.getParameter("CATEGORY"), null, null);
		} else {
			SecuredMailImportBean mi = new SecuredMailImportBean(mailImportId, userSession);
			// Name, order (0 when null), owner, mstatus and domain are kept from the stored rule.
			// Only keywords, search scope and category come from the form.
			AdapterManager.getInstance().getSecuredMailImportAdapterManager().updateMailImport(userSession, mailImportId, mi.getName(),
				wrapper.getParameter("KEYWORDS"), searchIn, mi.getOrder() == null ? 0 : mi.getOrder(), wrapper.getParameter("CATEGORY"),
				mi.getOwnerId(), mi.getMstatusId(), mi.getDomain());
		}
	} else if (mailImportId != null) {
		// With the box unchecked and no stored rule, nothing changes before the redirect.
		AdapterManager.getInstance().getSecuredMailImportAdapterManager().deleteMailImport(userSession, mailImportId);
	}

	// The event key has an empty part after the pipe and is resolved with the task id.
	response.sendRedirect(link.getLinkByEvent("/jsp/task/viewtask/mailimport/MailImportAction.jsp|", taskId));

	} else {

    out.write("\n" +
"            <script type=\"text/javascript\">\n" +
"                self.top.location.replace('");
    out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
    out.write("');\n" +
"            </script>\n" +
"        ");
}
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable drops the buffered output and
      // is handed to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
