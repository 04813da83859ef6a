/*
 * Handles the form post from the workflow custom-field editor. It first finds the caller's
 * session, then either deletes the checked fields and list entries or saves every field's edits
 * and optionally adds a new field, and in both cases ends with a redirect. The session comes from
 * a ts-session cookie or, failing that, from the TSSESSION parameter. Without a session the page
 * only writes a script that sends the top window to the login page. Every change goes through the
 * secured UDF adapter with the session context, and any failure falls to the catch block at the
 * end of _jspService.
 */
package com.vallalio.jsp.task.workflow.customize;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredWorkflowBean;
import com.vallalio.secured.SecuredWorkflowUDFBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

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
public final class WorkflowCustomAddAction_jsp extends HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {
    /**
     * Holds the single include path this page depends on; getDependants hands this same vector to
     * the container.
     */
    private static java.util.Vector _jspx_dependants = new java.util.Vector(1);
    static {
        _jspx_dependants.add("/jsp/task/workflow/customize/../../../Imports.inc");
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
            // /jsp/Error.jsp is the error page, no session is created (needsSession false), and
            // output is buffered in 131072 bytes with autoflush, which lets the catch block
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
    // Each cookie named ts-session is looked up in turn until one resolves to a session; the
    // first match decides sc.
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
    // This is the fallback when no cookie matched. The TSSESSION parameter is tried, and a session
    // found this way is marked as not carried in cookies.
    if (sc == null) {
        String ts = wr.getParameter("TSSESSION");
        sc = SessionManager.getInstance().getSessionContext(ts);
        if (sc != null)
            sc.setSessionInCookies(false);
    }
    // Replaces the plain text/html type set earlier so the charset follows the configured
    // encoding, and the three headers stop caching of the response.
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



    // IDUDF carries the workflow id, and the field list of that workflow drives both branches
    // below.
    SecuredWorkflowBean workflow = AdapterManager.getInstance().getSecuredFindAdapterManager().findWorkflowById(sc, wr.getParameter("IDUDF"));

    String idudf = wr.getParameter("IDUDF");//workflow id
    List<SecuredWorkflowUDFBean> udf =  workflow.getWorkflowUDFs();

    // Удаляем ненужных под сессии задач
    sc.removeAttribute("task");




        // Deletion runs in two passes: first the list entries named by each field's dellist-<id>
        // values, then the fields named by the udfid values.
        if (wr.buttonClicked("DELETE")) {

            //Удаляем все, что надо удалить, включая его группы
            for(SecuredWorkflowUDFBean bec: udf ) {
                    String[] UDFLIST = wr.getParameterValues("dellist-"+bec.getId());
                   //если Группы существуют , удаляем группы
                   if (UDFLIST != null)
                     for (int i=0 ; i< UDFLIST.length; i++)
                       AdapterManager.getInstance().getSecuredUDFAdapterManager().deleteWorkflowUdflist(sc,idudf, UDFLIST[i]);

            }

            String[] UDFID = wr.getParameterValues("udfid");
            //Удаляем поля
           if (UDFID != null)
              for (int i=0; i <UDFID.length; i++)
                AdapterManager.getInstance().getSecuredUDFAdapterManager().deleteWorkflowUdf(sc,UDFID[i]);




        }
        else {
         //иначе обновляем все поля и их группы
            for(SecuredWorkflowUDFBean bec: udf ) {

                // Each existing field is saved from parameters suffixed with its id. For example,
                // field 12 reads caption-12, order-12, default-12, required-12 and script12 (with
                // no hyphen), and required is true only when its value is exactly "1". After the
                // loop, a new field is created only when a caption parameter is present, with its
                // type parsed from the type parameter.
                AdapterManager.getInstance().getSecuredUDFAdapterManager().updateWorkflowUdf(sc,bec.getId(),
                      wr.getParameter("caption-"+bec.getId()),
                      wr.getOrderParameter("order-"+bec.getId()),
                      wr.getParameter("default-"+bec.getId()),
                      wr.getParameter("required-"+bec.getId()).equals("1") ?true:false,
                      wr.getParameter("script"+bec.getId()));
               //для каждой группы обновляем имя
               if(bec.getType().intValue() ==3 || bec.getType().intValue() ==6) {
                 // This applies only to types 3 and 6. Each key of getUL() is a list-entry id
                 // renamed from list-<key>, and when addlist-<id> is available a new entry with
                 // that name is added.
                 Map ul = bec.getUL();
                  if(ul!= null) {
                    for(Iterator i = ul.keySet().iterator(); i.hasNext();) {
                      String ulId = (String)i.next();
                      AdapterManager.getInstance().getSecuredUDFAdapterManager().updateWorkflowUdflist(sc, ulId, wr.getParameter("list-"+ulId));
                    }
                  }
                  //Добавляем при необходимости новое значение в группу

                if(wr.paramAvailable("addlist-"+bec.getId()))AdapterManager.getInstance().getSecuredUDFAdapterManager().addWorkflowUdflist(sc, idudf, bec.getId(),wr.getParameter("addlist-"+bec.getId()));
               }
            }
           //Добавляем при необходимости новое поле
         if(wr.paramAvailable("caption"))AdapterManager.getInstance().getSecuredUDFAdapterManager().createWorkflowUdf(sc,idudf,
                    wr.getParameter("caption"),
                    wr.getOrderParameter("order"),
                    wr.getParameter("def"),
                    wr.getParameter("list"),
                    wr.getParameter("required").equals("1"),
                    new Integer(wr.getParameter("type")),
                    wr.getParameter("script"));

        }

      // Both branches end here, and the link manager builds the return URL from the event key, the
      // ID parameter and the workflow id.
      response.sendRedirect(lm.getLinkByEvent("/jsp/task/workflow/customize/WorkflowCustomAddAction.jsp|",wr.getParameter("ID"), "&WORKFLOW="+idudf));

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
            // A SkipPageException is swallowed. Any other error clears the buffered output and
            // goes to the page context, which uses the error page set above.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path so that the page context is always released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
