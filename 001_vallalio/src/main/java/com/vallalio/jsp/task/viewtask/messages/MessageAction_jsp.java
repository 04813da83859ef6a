/*
 * Handles the Messages form post. After resolving the session from the ts-session cookie or the
 * TSSESSION parameter, it deletes the message ids checked in DELMESSAGE. For ADDMESSAGE or
 * GOPARENT it creates one message per id in TASKIDS, reading that task's fields from parameters
 * whose names end with the task id. It then redirects through LinkManager. Without a session it
 * only writes the script that sends the top window to the login page.
 */
package com.vallalio.jsp.task.viewtask.messages;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.HourFormatter;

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
 * The Messages form's action: ADDMESSAGE posts the message of each task in TASKIDS (when its
 * text BUGNOTE&lt;id&gt; is not empty) and goes back to the task's messages; GOPARENT posts it
 * and goes on to the parent task (PARENT); DELETE deletes the messages picked in DELMESSAGE.
 */
public final class MessageAction_jsp extends org.apache.jasper.runtime.HttpJspBase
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
	// Stops at the first ts-session cookie that resolves to a session. If none does, the TSSESSION
	// parameter is tried below.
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

logger.debug("MessageAction.jsp");

	// DELETE and the add buttons are tested independently, so one request can both delete and add,
	// with deletion first. When no boxes are checked, messages is null and nothing is deleted.
	if (wrapper.buttonClicked("DELETE")) {
		String messages[] = wrapper.getParameterValues("DELMESSAGE");
		if (messages!=null) {
			for (int i=0; i<messages.length; i++){
				AdapterManager.getInstance().getSecuredMessageAdapterManager().deleteMessage(userSession,messages[i]);
			}
		}
	}
	if (wrapper.buttonClicked("ADDMESSAGE") || wrapper.buttonClicked("GOPARENT")) {
		logger.debug("add message");
		String tasks[] = wrapper.getParameterValues("TASKIDS");

		// A null TASKIDS skips the loop. A task whose BUGNOTE parameter is missing or empty gets
		// no message, so a bulk form posts only the tasks that received text.
		for (int i = 0; tasks != null && i < tasks.length; i++) {
      if ((wrapper.getParameter("BUGNOTE"+tasks[i]) != null)
         && (wrapper.getParameter("BUGNOTE"+tasks[i]).length() > 0)) {
        // The chosen message type also picks which handler and resolution fields are read. For
        // example, mstatus 7 on task 42 reads HANDLER742 and RESOLUTION742.
        String mstatus = wrapper.getParameter("MSTATUS"+tasks[i]);

        // The budget parts are read without defaults, unlike the duration below. HourFormatter
        // combines hours, minutes and seconds into the Double passed on.
        Double budget = new HourFormatter(wrapper.getParameter("BUDGET_HRS"+tasks[i]), wrapper.getParameter("BUDGET_MNS"+tasks[i]),
            wrapper.getParameter("BUDGET_SEC"+tasks[i])).DoubleValue();
        // Missing duration parts default to "0". For example, HRS42=1 with no MNS42 or SEC42
        // builds the formatter from "1", "0", "0".
        Double duration = new HourFormatter(wrapper.getParameter("HRS"+tasks[i], "0"), wrapper.getParameter("MNS"+tasks[i], "0"),
            wrapper.getParameter("SEC"+tasks[i], "0")).DoubleValue();

				// Priority and deadline are passed on as the raw parameter strings.
				AdapterManager.getInstance().getSecuredMessageAdapterManager().createMessage(userSession, tasks[i], mstatus,
					wrapper.getParameter("BUGNOTE"+tasks[i]), duration, wrapper.getParameter("HANDLER"+mstatus+tasks[i]),
					wrapper.getParameter("RESOLUTION"+mstatus+tasks[i]), wrapper.getParameter("PRIORITY"+tasks[i]),
					wrapper.getParameter("DEADLINE"+tasks[i]), budget);
      }
		}
	}

// GOPARENT goes to the PARENT task. Otherwise the target is the "return" parameter, falling back
// to ID when "return" is absent.
if (wrapper.buttonClicked("GOPARENT"))
	response.sendRedirect(link.getLinkByEvent("/jsp/task/viewtask/messages/MessageAction.jsp|GOPARENT", wrapper.getParameter("PARENT")));
else
	response.sendRedirect(link.getLinkByEvent("/jsp/task/viewtask/messages/MessageAction.jsp|", wrapper.getParameter("return", wrapper.getParameter("ID"))));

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
