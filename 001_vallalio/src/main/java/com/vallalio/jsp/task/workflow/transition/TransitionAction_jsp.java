/*
 * Handles the form post for a workflow's transitions, after finding the caller's session the same
 * way as the status page: cookie first, then the TSSESSION parameter. The workflow named by
 * WORKFLOW is looked up before branching, and both the delete and the update branch act only when
 * the caller may "editTransition" on that workflow's task. Delete removes each TRANSITIONS value.
 * Otherwise each existing transition whose START-<id> field was posted gets its source and
 * destination updated. Every path with a session ends in a redirect back to the transition page;
 * without one, the page writes a script that sends the top window to login.
 */
package com.vallalio.jsp.task.workflow.transition;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredWorkflowBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class TransitionAction_jsp extends HttpJspBase
    implements JspSourceDependent {

	/**
	 * Holds the single included Imports.inc path; getDependants returns this same Vector.
	 */
	private static java.util.Vector _jspx_dependants;

	static {
		_jspx_dependants = new java.util.Vector(1);
		_jspx_dependants.add("/jsp/task/workflow/transition/../../../Imports.inc");
	}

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
			"/jsp/Error.jsp", false, 131072, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write('\n');
			out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

	Logger logger = new Logger("JSP");
	long startTime = System.currentTimeMillis();
	String contextPath = request.getContextPath();

	SessionContext credential = null;
	RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());
	final String TS_COOKIE = "ts-session";
	String TS_SESSION_PARAM = "TSSESSION";

	// session id from the cookie, otherwise from the request parameter
	if (request.getCookies() != null) {
		// Stops at the first "ts-session" cookie that resolves to a session. Unmatched cookie
		// values leave credential null, so the TSSESSION parameter is tried next.
		for (ListIterator iter = Arrays.asList(request.getCookies()).listIterator(); iter.hasNext() && credential == null; ) {
			Cookie cookie = (Cookie) iter.next();
			if (cookie.getName().equals(TS_COOKIE)) {
				  credential = SessionManager.getInstance().getSessionContext(cookie.getValue());
				  if (credential != null)
					  credential.setSessionInCookies(true);
			}
		}
	}
	if (credential == null) {
		  String idSession = requestWrapper.getParameter(TS_SESSION_PARAM);
		  credential = SessionManager.getInstance().getSessionContext(idSession);
		  if (credential != null)
			  credential.setSessionInCookies(false);
	}

	response.setContentType("text/html; charset="+Config.getInstance().getEncoding());
	response.setHeader("Cache-Control", "no-cache");
	response.setHeader("Pragma", "no-cache");
	response.setDateHeader("Expires", 0);

	if (credential!=null) {
		LinkManager lm = new LinkManager(credential, contextPath);
		String url = request.getRequestURI();
		int ru = 0;
		if (url.indexOf("/user/")!=-1) {
			ru = 1;
		}
		if (url.indexOf("/task/")!=-1) {
			ru = 2;
		}

		Config.getSkinPath();

		out.write('\n');
		out.write('\n');
		logger.debug("Action.jsp");
		out.write('\n');
 // The event string LinkManager uses to build the redirect target: the page path followed by "|".
 String query = ("/jsp/task/workflow/transition/TransitionAction.jsp|");
  String workflowId = requestWrapper.getParameter("WORKFLOW");
  // The workflow is fetched once, and its task id feeds the permission check in both branches.
  SecuredWorkflowBean wfb = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(credential, workflowId);
  if (requestWrapper.buttonClicked("DELETE")) {
	if (credential.canAction("editTransition", wfb.getTaskId())) {
		  // paramAvailable is tested before reading values, and the null check still guards the
		  // array. Each listed transition id is deleted one by one.
		  if (requestWrapper.paramAvailable("TRANSITIONS")) {
			  String[] tr = requestWrapper.getParameterValues("TRANSITIONS");
			  if (tr!=null) {
				for (int i=0;i<tr.length;i++) {
				  AdapterManager.getInstance().getSecuredWorkflowAdapterManager().deleteTransition(credential, tr[i]);
				}
			  }
		  }
	}
  } else {
	if (credential.canAction("editTransition", wfb.getTaskId())) {
		// The adapter's list is cast to ArrayList and iterated as SecuredMstatusBean entries, one
		// per existing transition of the workflow.
		java.util.ArrayList<SecuredMstatusBean> mstatuses = (java.util.ArrayList) AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getMstatusList(credential, workflowId);
		java.util.Iterator<SecuredMstatusBean> ii = mstatuses.iterator();
		while (ii.hasNext()) {
			SecuredMstatusBean ms = ii.next();
			// Only rows whose START-<id> field was posted are considered. For id 12 the page reads
			// START-12 and FINISH-12 and updates transition 12 only when Null.isNotNull accepts
			// both values.
			if (requestWrapper.paramAvailable("START-"+ms.getId())) {
				String src = requestWrapper.getParameter("START-"+ms.getId());
				String dst = requestWrapper.getParameter("FINISH-"+ms.getId());

				if (Null.isNotNull(src)&&Null.isNotNull(dst)) {
					AdapterManager.getInstance().getSecuredWorkflowAdapterManager().updateTransition(credential, ms.getId(), src, dst);
				}
			}
		}
	}
  }

  // Redirects back with the same ID and WORKFLOW parameters. A missing WORKFLOW is appended as the
  // text "null".
  response.sendRedirect(lm.getLinkByEvent(query, requestWrapper.getParameter("ID"), "&WORKFLOW="+requestWrapper.getParameter("WORKFLOW")));
  out.write('\n');

	} else {
		out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
		// Builds the login URL with last_path set to the current URL, "?" and query string,
		// URL-encoded as UTF-8.
		out.print( contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8") );
		out.write("');\n            </script>\n        ");
	}

        } catch (Throwable t) {
            // Apart from SkipPageException, any throwable clears buffered output before the page
            // context's error handling takes over.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Always returns the page context to the factory, whether the page redirected, wrote
            // the login script or threw.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
