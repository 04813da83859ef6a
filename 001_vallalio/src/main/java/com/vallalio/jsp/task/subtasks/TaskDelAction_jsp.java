/*
 * Carries out the actions of a subtask list form, then redirects back to it. The session is
 * resolved first from the "ts-session" cookie and then from the TSSESSION parameter. With a
 * session, each button block is tested in turn: DELETE, then ADDMESSAGE, then CUT or a copy, then
 * PASTE, and every block whose button test passes runs before the single redirect for ID. Cut and
 * copy store a clipboard in the session attributes TASKS, OPERATION and CATEGORIES, and a later
 * PASTE request reads TASKS and OPERATION back. Without a session, a script sends the top window
 * to login with the current URL as last_path.
 */
package com.vallalio.jsp.task.subtasks;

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
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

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

public final class TaskDelAction_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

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
      // Same page setup as the filter action: error page, no HTTP session, and a 128 KB buffer so
      // that the redirect below can still be sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 128*1024, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


    out.write('\n');
    out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

Logger logger = new Logger("JSP");
long time = System.currentTimeMillis();


String contextPath = request.getContextPath();

SessionContext userSession=null;
ListIterator listit = null;

RequestWrapper wrapper = new RequestWrapper(request, Config.getInstance().getEncoding());

if (request.getCookies()!=null) {
	// Stops at the first cookie that resolves to a session.
	for (listit = Arrays.asList(request.getCookies()).listIterator();listit.hasNext() && userSession==null;) {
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

// Adds the configured charset and forbids caching of this action response.
response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
response.setHeader("Cache-Control","no-cache");
response.setHeader("Pragma","no-cache");
response.setDateHeader("Expires",0);


	if (userSession!=null) {
		LinkManager link = new LinkManager(userSession,contextPath);

		String uri = request.getRequestURI();


	boolean user = uri.indexOf("/user/")!=-1;
	boolean task = uri.indexOf("/task/")!=-1;

	String skin = Config.getSkinPath();


    out.write('\n');
    out.write('\n');

logger.debug("TaskDelAction.jsp");
    out.write('\n');

	// Messages listed in DELMESSAGE are deleted before the tasks in SELTASK, with one adapter call
	// per id; either list may be absent, and then only the other is processed.
	if (wrapper.buttonClicked("DELETE")) {
		if (wrapper.paramAvailable("DELMESSAGE")) {
			String messages[] = wrapper.getParameterValues("DELMESSAGE");
			if (messages!=null) {
				for (int i=0; i<messages.length; i++){
						AdapterManager.getInstance().getSecuredMessageAdapterManager().deleteMessage(userSession,messages[i]);
				}
			}
		}
		if (wrapper.paramAvailable("SELTASK")) {
			String tasks[] = wrapper.getParameterValues("SELTASK");
			if (tasks!=null) {
				for (int i=0; i<tasks.length; i++){
						AdapterManager.getInstance().getSecuredTaskAdapterManager().deleteTask(userSession,tasks[i]);
				}
			}
		}
	}
	if (wrapper.buttonClicked("ADDMESSAGE")) {
		logger.debug("add message");
		// TASKIDS lists the tasks shown on the form; each task's fields carry its id as a suffix,
		// so task "42" is read from BUGNOTE42, PRIORITY42, DEADLINE42, HRS42 and so on.
		String tasks[] = wrapper.getParameterValues("TASKIDS");

		for (int i = 0; tasks != null && i < tasks.length; i++) {
      // Only tasks with a non-empty note get a message; tasks whose note is missing or empty are
      // skipped.
      if ((wrapper.getParameter("BUGNOTE"+tasks[i]) != null)
         && (wrapper.getParameter("BUGNOTE"+tasks[i]).length() > 0)) {
        Double budget= null, duration= null;

        String priority = wrapper.getParameter("PRIORITY"+tasks[i]);
        String deadline = wrapper.getParameter("DEADLINE"+tasks[i]);

        String budgetHrs= wrapper.getParameter("BUDGET_HRS"+tasks[i]);
        String budgetMns= wrapper.getParameter("BUDGET_MNS"+tasks[i]);
        String budgetSec= wrapper.getParameter("BUDGET_SEC"+tasks[i]);
        // The budget parts are read with no fallback, while the duration parts below pass "0" as
        // their fallback; each HourFormatter turns its three parts into the one Double that the
        // adapter takes.
        HourFormatter hfBudget= new HourFormatter(budgetHrs, budgetMns, budgetSec);
        budget=hfBudget.DoubleValue();

        String durationHrs= wrapper.getParameter("HRS"+tasks[i], "0");
        String durationMns= wrapper.getParameter("MNS"+tasks[i], "0");
        String durationSec= wrapper.getParameter("SEC"+tasks[i], "0");
        HourFormatter hfDuration= new HourFormatter(durationHrs, durationMns, durationSec);
        duration=hfDuration.DoubleValue();

				// The handler and resolution field names join the chosen status with the task id;
				// status "3" on task "42" reads HANDLER342 and RESOLUTION342.
				AdapterManager.getInstance().getSecuredMessageAdapterManager().createMessage(userSession,tasks[i],wrapper.getParameter("MSTATUS"+tasks[i]),
					wrapper.getParameter("BUGNOTE"+tasks[i]),
						duration, wrapper.getParameter("HANDLER"+wrapper.getParameter("MSTATUS"+tasks[i])+tasks[i]),
        wrapper.getParameter("RESOLUTION"+wrapper.getParameter("MSTATUS"+tasks[i])+tasks[i]), priority, deadline, budget);

      }
		}
	}

	if (wrapper.buttonClicked("CUT") || wrapper.buttonClicked("SINGLE_COPY") || wrapper.buttonClicked("RECURSIVELY_COPY")) {
		logger.debug("cut tasks");
		if(wrapper.paramAvailable("SELTASK")) {
			String[] tasks = wrapper.getParameterValues("SELTASK");
			if (tasks!=null) {

				// The selection is stored as the clipboard, and OPERATION records CUT if that
				// button was pressed, then SINGLE_COPY, and otherwise RECURSIVELY_COPY.
				userSession.setAttribute("TASKS", tasks);
				userSession.setAttribute("OPERATION", wrapper.buttonClicked("CUT")?"CUT":wrapper.buttonClicked("SINGLE_COPY")?"SINGLE_COPY":"RECURSIVELY_COPY");

        // A set collapses repeated categories; tasks in categories a, a and b leave two ids in
        // CATEGORIES, in no fixed order.
        Set categories= new HashSet();
        for (int i = 0; i  < tasks.length; i++) {
          categories.add(AdapterManager.getInstance().getSecuredFindAdapterManager().findTaskById(userSession, tasks[i]).getCategoryId());
        }
        userSession.setAttribute("CATEGORIES", categories.toArray(new String[0]));
			}
		}
	}

	if (wrapper.buttonClicked("PASTE")) {
		logger.debug("paste tasks");
		// A paste needs both TASKS and OPERATION; it places the tasks under ID, then clears TASKS
		// so that a repeated paste does nothing, while OPERATION and CATEGORIES stay set.
		if (userSession.getAttribute("TASKS") != null && userSession.getAttribute("OPERATION")!=null) {
         AdapterManager.getInstance().getSecuredTaskAdapterManager().pasteTasks(userSession, wrapper.getParameter("ID"), (String[]) userSession.getAttribute("TASKS"), (String) userSession.getAttribute("OPERATION"));
			userSession.setAttribute("TASKS", null);
		}
	}




// One redirect follows all the handled buttons and sends the browser back to the link for ID.
response.sendRedirect(link.getLinkByEvent("/jsp/task/subtasks/TaskDelAction.jsp|", wrapper.getParameter("ID")));

    out.write('\n');

	} else {

    out.write("\n" +
"            <script type=\"text/javascript\">\n" +
"                self.top.location.replace('");
    // The login URL is built as in the filter action, with the encoded request URL and query
    // string as last_path.
    out.print(new StringBuffer()
																.append(contextPath)
																.append("/jsp/login/Login.jsp?last_path=")
																.append(URLEncoder.encode(new StringBuffer()
																				.append(request.getRequestURL())
																				.append('?')
																				.append(request.getQueryString())
																				.toString(),
																			"UTF-8"))
																.toString());
    out.write("');\n" +
"            </script>\n" +
"        ");
} 
    } catch (Throwable t) {
      // Any throwable except SkipPageException clears the buffer and goes to the error page.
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

  static {
    // Registers the shared import file as this page's only dependency.
    _jspx_dependants = new java.util.Vector(1);
    _jspx_dependants.add("/jsp/task/subtasks/../../Imports.inc");
  }
}
