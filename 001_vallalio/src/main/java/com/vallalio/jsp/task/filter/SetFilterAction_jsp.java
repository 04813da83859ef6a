/*
 * Creates, renames or deletes the filters of one task, then redirects back with the filter that
 * should be shown. The session is resolved from the cookie or the TSSESSION parameter, and the
 * page returns early with a login script if none is found. The DELETE button picks the branch. The
 * save branch may create a filter from FILTER_NAME and then updates each listed filter from its
 * name-, description- and priv- fields. The delete branch removes every DELFILTER id. Both
 * branches end in a redirect that carries the resulting FILTERID.
 */
package com.vallalio.jsp.task.filter;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * VallaLio JSP Java source file: [SetFilterAction_jsp]
 */





public final class SetFilterAction_jsp extends HttpJspBase implements JspSourceDependent {

  private static Vector _jspx_dependants = new Vector(1);
  static {
    _jspx_dependants.add("/jsp/task/filter/../../Imports.inc");
  }

  public final List getDependants() {
      return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request,
                                        HttpServletResponse response)
        throws IOException, ServletException {

    // initialize JSP objects
    JspFactory				_jspxFactory = null;
	Object					session = null;
	Object					page = this;
	JspWriter 				out = null;
	PageContext 			_jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
 	  response.setContentType("text/html");
	  _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
      _jspx_page_context.getServletContext();
	  _jspx_page_context.getServletConfig();
	  out = _jspx_page_context.getOut();

// ............................................
// Initialize some variables

out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');
out.write('\n');



Logger log = new Logger("JSP");

long currTime = System.currentTimeMillis();

SessionContext sessionContext = null;
String requestURI = null;
String PATH = request.getContextPath();

RequestWrapper req;
req = new RequestWrapper(request, com.vallalio.app.Config.getInstance().getEncoding());

Cookie tsCookie = null;
String cookie ="";

if (request.getCookies()!=null){
    ListIterator iter = Arrays.asList(request.getCookies()).listIterator();
    while(iter.hasNext() && sessionContext==null){
        tsCookie = (Cookie)iter.next();
        if (tsCookie.getName().equals("ts-session")){
            cookie = tsCookie.getValue();
            sessionContext =  com.vallalio.app.session.SessionManager.getInstance().getSessionContext(cookie);
            if(sessionContext!=null)
                sessionContext.setSessionInCookies(true);
        }
    }
}
if (sessionContext==null){
    String sessionURL = req.getParameter("TSSESSION");
    sessionContext = SessionManager.getInstance().getSessionContext(sessionURL);
    if(sessionContext!=null)
        sessionContext.setSessionInCookies(false);
}

response.setContentType("text/html; charset="+ com.vallalio.app.Config.getInstance().getEncoding());
response.setHeader( "Cache-Control", "no-cache" );
response.setHeader( "Pragma", "no-cache" );
response.setDateHeader ("Expires", 0);

// ............................................
// If session not found stop processing entire page

if (sessionContext == null) {out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
out.print( PATH );
out.print( "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL()+ "?" + request.getQueryString(), "UTF-8"));
out.write("');\n            </script>\n        ");
 // After this early return, every statement below can rely on a non-null sessionContext.
 return; }

   LinkManager link = new LinkManager(sessionContext, PATH);
   requestURI = request.getRequestURI();

   String first = "";
   String second = "";

   if (requestURI.indexOf("/user/")!=-1) first="/user/";
   if (requestURI.indexOf("/task/")!=-1) second="/task/";

   // Get skin path from Config
   String skinPath = Config.getSkinPath();






out.write('\n');
out.write('\n');

log.debug("SetFilterAction.jsp");

out.write('\n');

// Java evaluates the default argument before the call, so the task's current filter id is fetched
// on every request, even when FILTERID is present.
String filterId = req.getParameter("FILTERID", AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sessionContext, req.getParameter("ID")));

if (!req.buttonClicked("DELETE")) {

   boolean privat = false;

   // Only the presence of PRIV matters, not its value, as with a checkbox.
   if (req.paramAvailable("PRIV"))  privat = true;

  if (req.paramAvailable("FILTER_NAME")) {

    // The new filter's id replaces filterId, so the redirect selects the created filter instead of
    // the posted one.
    filterId = AdapterManager.getInstance().getSecuredFilterAdapterManager().createTaskFilter(sessionContext, req.getParameter("FILTER_NAME"), req.getParameter("DESCRIPTION"), privat, req.getParameter("TASK"), req.getParameter("OWNER"), req.getParameter("TYPE"));
  }

   // The list is fetched after the optional create, so the filter just created can also be visited
   // here.
   ArrayList filters = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFilterList(sessionContext, req.getParameter("ID"));
   if (filters!=null){
     Iterator iter = filters.iterator();
     while(iter.hasNext())  {
        SecuredFilterBean fb = (SecuredFilterBean) iter.next();

        String oid = fb.getId();
        String name = req.getParameter("name-" + oid);
        String description = req.getParameter("description-" + oid);
        // A filter whose priv- field is absent gets priv false, so an update also clears its
        // private flag.
        boolean priv = req.paramAvailable("priv-" + oid);

        // Rows with a missing or empty name are skipped; for example, name-5 = "" leaves filter 5
        // unchanged even if description-5 was sent.
        if (name!=null && name.length()>0) AdapterManager.getInstance().getSecuredFilterAdapterManager().updateTaskFilter(sessionContext, oid, name, description, priv);

     }
  }

   // The SETFILTER event and the final filterId go into the link; for example, a newly created
   // filter 12 yields "&FILTERID=12".
   response.sendRedirect(link.getLinkByEvent("/jsp/task/filter/SetFilterAction.jsp|SETFILTER", req.getParameter("ID"), "&FILTERID=" + filterId));

out.write('\n');

}
else {

   String[] df  = req.getParameterValues("DELFILTER");

   if (df!=null){
        // For example, with filterId "7" and DELFILTER {"4","7"}, filterId becomes "1" before
        // filters 4 and 7 are deleted, so the redirect does not name a removed filter.
        for (int i=0; i<df.length; i++) if (df[i].equals(filterId)) {
          filterId = "1";
          break;
        }
      // Deletion runs only after the check above, with one manager call per DELFILTER value.
      for (int i=0; i<df.length; i++) AdapterManager.getInstance().getSecuredFilterAdapterManager().deleteTaskFilter(sessionContext, df[i]);
   }

   // The DELETE event is sent with the possibly replaced filterId.
   response.sendRedirect(link.getLinkByEvent("/jsp/task/filter/SetFilterAction.jsp|DELETE", req.getParameter("ID"), "&FILTERID=" + filterId));
}
 }
    catch (Throwable t)
      {
        if (!(t instanceof SkipPageException)) {
          // Any throwable other than SkipPageException clears the buffer and is passed to the page
          // context, which forwards to /jsp/Error.jsp.
          if (out != null && out.getBufferSize() != 0) out.clearBuffer();
          if (_jspx_page_context != null)
          _jspx_page_context.handlePageException(t);
        }

      } finally {
        // This runs after the early return as well, so the page context is released in every case.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);

      }
   }
}
