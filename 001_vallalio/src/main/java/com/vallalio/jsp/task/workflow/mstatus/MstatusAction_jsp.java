/*
 * Handles the form post from the workflow status editor. After finding the session from a
 * ts-session cookie or the TSSESSION parameter, it either deletes the checked resolutions and
 * statuses, or it saves every status and its resolutions and creates any new status or resolution
 * that was typed in. Most of the logic picks which status, and which resolution within each
 * status, is flagged as default. The choice comes from defaultmstatus and defaultresolution-<id>,
 * where "new" or a missing value means the new item, or the first listed one when nothing new was
 * entered. Without a session the page only writes a script that redirects the top window to login.
 */
package com.vallalio.jsp.task.workflow.mstatus;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredResolutionBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;

@SuppressWarnings("unchecked")
public final class MstatusAction_jsp extends HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {
    private static java.util.Vector _jspx_dependants = new java.util.Vector(1);
    static {
        _jspx_dependants.add("/jsp/task/workflow/mstatus/../../../Imports.inc");
    }

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        Object page = this;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        PageContext pageContext = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // /jsp/Error.jsp is the error page, and the 131072-byte buffer lets the catch block
            // discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            ServletContext application = pageContext.getServletContext();
            ServletConfig config = pageContext.getServletConfig();
            _jspx_out = out = pageContext.getOut();

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");

    Logger lg = new Logger("JSP");
    long startTime = System.currentTimeMillis();
    String contextPath = request.getContextPath();
    SessionContext sc = null;
    RequestWrapper wr = new RequestWrapper(request, Config.getInstance().getEncoding());
    String sessionId = "cookie";
    ListIterator li = null;
    Cookie cookies[] = request.getCookies();
    if (cookies != null) {
        li = Arrays.asList(cookies).listIterator();
    }
    if (li != null) {
        while (li.hasNext() && sc == null) {
            Cookie cookie = (Cookie) li.next();
            if (cookie.getName().equals("ts-session")) {
                sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
                if (sc != null)
                    sc.setSessionInCookies(true);
            }
        }
    }
    // This is the fallback when no cookie matched, and a session found through TSSESSION is marked
    // as not carried in cookies.
    if (sc == null) {
        String ts = wr.getParameter("TSSESSION");
        sc = SessionManager.getInstance().getSessionContext(ts);
        if (sc != null)
            sc.setSessionInCookies(false);
    }
    // The charset is reset to the configured encoding, and the headers stop caching.
    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Pragma", "no-cache");
    response.setDateHeader("Expires", 0);

    if (sc != null) {

	LinkManager lm = new LinkManager(sc, contextPath);
    String currentPage = request.getRequestURI();

    int PUser = 0;
        if (currentPage.indexOf("/user/")!=-1) PUser = 1;

    int PTask = 0;
        if (currentPage.indexOf("/task/")!=-1) PTask = 2;

    String cssPath = Config.getSkinPath();



            out.write('\n');
            out.write('\n');


            // Writes a debug entry for each request that has a session.
            lg.debug("Action.jsp");

            out.write('\n');

// WORKFLOW names the workflow whose statuses are listed and created and which the return link
// points back to.
String workflow = wr.getParameter("WORKFLOW");



if (!wr.buttonClicked("DELETE")){
	String msn = wr.getParameter("MSTATUS_NAME");
	String mdesc = wr.getParameter("MSTATUS_DESCRIPTION");
	String mdefault = wr.getParameter("defaultmstatus");
	ArrayList<SecuredMstatusBean> mstatuses = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getMstatusList(sc,workflow);



	String rd = wr.getParameter("defaultmstatus");
	boolean flagmd = false;
	// flagmd asks for the first existing status to become default. It is set only when no new
	// status name was typed and defaultmstatus is "new" or absent. For example, defaultmstatus=new
	// with an empty MSTATUS_NAME flags the first listed status and no other.
	if ((msn == null || msn.length() == 0) && ((mdefault!=null && mdefault.equals("new")) || mdefault == null)) {
		flagmd = true;
	}

	for(SecuredMstatusBean sm: mstatuses) {

		//Выбираем резолюции для данного статуса
		 ArrayList<SecuredResolutionBean> resolutions = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getResolutionList(sc, sm.getId());
                // The resolution list is read before any new resolution is created below, so a
                // resolution added in this request is left out of the update loop.
                String defaultresolution= wr.getParameter("defaultresolution-"+sm.getId());
                String nm = wr.getParameter("name-"+sm.getId());
                String d = wr.getParameter("description-"+sm.getId());
                boolean flag = false;
                // A status is flagged either while flagmd is still pending, and clearing flagmd
                // keeps the flag to the first status only, or when its id equals defaultmstatus.
                if (flagmd || (rd!=null && rd.equals(sm.getId()))) {
                	flag = true;
                                	flagmd = false;
                }

                AdapterManager.getInstance().getSecuredWorkflowAdapterManager().updateMstatus(sc, sm.getId(), nm, d,  flag);
                String addresolution= wr.getParameter("addresolution-"+sm.getId());
                boolean flagAdd = false;

                // flagAdd does for resolutions what flagmd does for statuses: with empty
                // addresolution-<id> text and defaultresolution-<id> set to "new" or absent, the
                // first listed resolution becomes default. Non-empty addresolution text is created
                // as a resolution, flagged default only when defaultresolution-<id> is "new".
                if  ((addresolution==null || addresolution.length()==0) && ((defaultresolution!=null && defaultresolution.equals("new")) || defaultresolution==null)) {

                        flagAdd = true;
                        }

                //если добавленная резолюция не пуста
                            if(!(addresolution==null) && !addresolution.equals(""))
                          if  (defaultresolution!=null && defaultresolution.equals("new"))
                                          AdapterManager.getInstance().getSecuredWorkflowAdapterManager().createResolution(sc, sm.getId(), addresolution, true);
                                        else  AdapterManager.getInstance().getSecuredWorkflowAdapterManager().createResolution(sc, sm.getId(), addresolution, false);




                // Existing resolutions are renamed from resolution-<id> only when that value is
                // non-empty. flagAdd is cleared by the first resolution in the list even when that
                // one is skipped.
                if(!(resolutions==null) && ! resolutions.isEmpty())
                    for(SecuredResolutionBean rb: resolutions){
                           String rs = wr.getParameter("resolution-"+rb.getId());
                           boolean flag2 = false;
                           if  (flagAdd  || (defaultresolution!=null && defaultresolution.equals(rb.getId()))) {
                                 flag2 = true;
                                flagAdd = false;
                                }

                          //если есть имя, в принципе этого достаточно
                            if(!(rs==null) && !rs.equals(""))
                           AdapterManager.getInstance().getSecuredWorkflowAdapterManager().updateResolution(sc, rb.getId(), rs, flag2);
                     }



        }

        // Example: MSTATUS_NAME "Review" with no defaultmstatus creates the new status as default,
        // while flagmd stayed false and rd is null, so no existing status is flagged.
        boolean flagg = false;
                	if ((mdefault!=null && mdefault.equals("new")) || mdefault == null) {
        		flagg = true;
        	  }


		// The status is created whenever MSTATUS_NAME is present, using the name and description
		// read at the top.
		if (wr.paramAvailable("MSTATUS_NAME")) AdapterManager.getInstance().getSecuredWorkflowAdapterManager().createMstatus(sc,workflow,msn, mdesc, flagg);



} else
{


		       //clear MSTATUS section
		           String[] RESOLUTIONLIST = wr.getParameterValues("RESOLUTIONID") ;
		           // Deletion removes the resolutions listed in RESOLUTIONID first, then the
		           // statuses listed in MSTATUSID.
		           if (RESOLUTIONLIST != null)
		            for (int i=0 ; i< RESOLUTIONLIST.length; i++)
		                 AdapterManager.getInstance().getSecuredWorkflowAdapterManager().deleteResolution(sc, RESOLUTIONLIST[i]);
		           String[] MSTATUSLIST = wr.getParameterValues("MSTATUSID");
       				if (MSTATUSLIST != null)
              		 for (int i=0 ; i< MSTATUSLIST.length; i++)
                 AdapterManager.getInstance().getSecuredWorkflowAdapterManager().deleteMstatus(sc, MSTATUSLIST[i]);
}


     // Both branches return through the link manager, carrying the ID parameter and the same
     // WORKFLOW value.
     response.sendRedirect(lm.getLinkByEvent("/jsp/task/workflow/mstatus/MstatusAction.jsp|",wr.getParameter("ID"),"&WORKFLOW="+workflow));

    }  else {
    out.write("\n" +
    "            <script type=\"text/javascript\">\n" +
    "                self.top.location.replace('");
    // last_path carries the full request URL and query string, URL-encoded as UTF-8.
    out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + java.net.URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
    out.write("');\n" +
    "            </script>\n" +
    "        ");
    }

        } catch (Throwable t) {
            // SkipPageException is ignored. Any other error clears the buffer and goes to the page
            // context's error handling.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Releases the page context whether the request succeeded or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
