/*
 * Serves a form for choosing a set of tasks and handing that set back to the window that opened
 * it. Between requests the selection travels as PACK, a ';'-separated list of task ids. Each
 * request rebuilds PACK into a TreeSet and applies ADD of checked ADDTASK ids and DELETE of
 * checked REMOVETASK ids. It then joins the set again into the hidden PACK field, the self URL
 * stored in top.currentURL and the SUBMIT button's script. The left column lists tasks that
 * TaskFilter.getTaskList2 returns under the filter chosen in FILTERID, and the right column lists
 * the selection. The session is looked up from the "ts-session" cookie, then the TSSESSION
 * parameter; without one the response redirects to login.
 */
package com.vallalio.jsp.task;

import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.view.TaskView;
import com.vallalio.view.TaskViewHTMLSelect;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class TaskSelectFrame_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {




  private static java.util.Vector _jspx_dependants;

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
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
      out.write('\n');
      out.write('\n');

    String contextPath = request.getContextPath();
    SessionContext sc = null;

    // Holds the value written back as TSSESSION in the self URL and hidden field: the literal
    // "cookie" unless the parameter fallback below ran, in which case it is the raw TSSESSION
    // value.
    String sessionType = "cookie";
    if (request.getCookies() != null) {
      java.util.ListIterator i = java.util.Arrays.asList(request.getCookies()).listIterator();

      // The first "ts-session" cookie that resolves to a context wins; unresolved ones are
      // skipped.
      while (i.hasNext() && sc == null) {
        Cookie cookie = (Cookie) i.next();

        if (cookie.getName().equals("ts-session")) {
           sc = SessionManager.getInstance().getSessionContext(cookie.getValue());
           if ( sc != null )
               sc.setSessionInCookies(true);
        }
      }
    }
    if (sc == null) {
      String sessionID = request.getParameter("TSSESSION");
      sessionType = sessionID;
      sc = SessionManager.getInstance().getSessionContext(sessionID);
      if ( sc != null )
             sc.setSessionInCookies(false);
    }

    response.setContentType("text/html; charset="+Config.getInstance().getEncoding());

    if (sc != null) {
        String skinPath = Config.getSkinPath();
        RequestWrapper requestWrapper = new RequestWrapper(request, Config.getInstance().getEncoding());

      out.write('\n');
      out.write('\n');
      out.write('\n');


            // The title key becomes "PAGE_CHOOSE_TASKS", localised for the session locale and set
            // both on the top document and in the head.
            String pageName = new String("CHOOSE_TASKS");
            String title = "PAGE_"+pageName;

      out.write("\n\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print( I18n.getString(sc.getLocale(), title));
      out.write("';\n</script>\n");

            // ID defaults to "1" when absent; it names the task whose filters, task list and path
            // views the page uses.
            String taskId = requestWrapper.getParameter("ID","1");

      out.write('\n');

            // The default is the adapter's current task filter for ID; because it is a method
            // argument, it is computed even when FILTERID is present.
            String filterId = requestWrapper.getParameter("FILTERID", AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sc, taskId));
            String field = requestWrapper.getParameter("FIELD");
            String pack = requestWrapper.getParameter("PACK");

            // The chosen filter's value drives which tasks getTaskList2 returns for the current
            // user.
            TaskFValue fv = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(sc, filterId).getFValue();
            SecuredTaskBean st = new SecuredTaskBean(taskId, sc);
            TaskFilter f = new TaskFilter(st);

            List taskTree = f.getTaskList2(fv, false, false, "", sc.getUserId());
            // A TreeSet, so order and duplicate detection rest on SecuredTaskBean's compareTo; the
            // remove below works only if a fresh bean built from an id compares equal to the one
            // already held.
            TreeSet selectedTree = new TreeSet();

            /** набор выбранных задач из параметра PACK */
            if (Null.isNotNull(pack) && !pack.equals("0")) {
               // A PACK of "0" or "_0" leaves the set empty; "12;15" adds beans for tasks 12 and
               // 15.
               if (!pack.equals("_0")) {
                   StringTokenizer st2 = new StringTokenizer(pack, ";");
                   while (st2.hasMoreTokens())
                       selectedTree.add(new SecuredTaskBean(st2.nextToken(), sc));

               }
            }
            // Adding needs both the ADD button and at least one checked ADDTASK. Adds run before
            // removals, so an id both added and removed in one post ends up absent.
            if ((requestWrapper.paramAvailable("ADD")) && (requestWrapper.paramAvailable("ADDTASK"))) {
                String []addTaskId = requestWrapper.getParameterValues("ADDTASK");
                if (addTaskId != null)
                  for (int i = 0; i < addTaskId.length; i++)
                      selectedTree.add(new SecuredTaskBean(addTaskId[i], sc));
              }

              // REMOVETASK boxes appear only beside selected tasks the user can view, so only
              // those ids can arrive here from the form.
              if ((requestWrapper.paramAvailable("DELETE")) && (requestWrapper.paramAvailable("REMOVETASK"))) {
                String []deleteTaskId = requestWrapper.getParameterValues("REMOVETASK");
                if (deleteTaskId != null)
                   for (int i = 0; i < deleteTaskId.length; i++)
                     selectedTree.remove(new SecuredTaskBean(deleteTaskId[i], sc));
              }
            // Self URL carrying the session value and FIELD, both encoded in the configured
            // charset; the joined ids are appended after PACK= below.
            String URL = contextPath+ "/jsp/task/TaskSelectFrame.jsp?TSSESSION="+URLEncoder.encode(String.valueOf(sessionType), Config.getInstance().getEncoding())+"&FIELD="+URLEncoder.encode(String.valueOf(field), Config.getInstance().getEncoding())+"&PACK=";
            String str = "";

            Iterator selectedIt = selectedTree.iterator();

            // Joins ids with ';' and no trailing separator: tasks 3 and 7 give "3;7", and a single
            // task 3 gives "3".
            while (selectedIt.hasNext()) {
              SecuredTaskBean t = (SecuredTaskBean)selectedIt.next();
              if (selectedIt.hasNext())
                str+=t.getId()+';';
              else
                str+=t.getId();
            }

            URL+=str;

      // Stores the self URL, current PACK included, in the top window's currentURL.
      out.write("\n<script type=\"text/javascript\">\n    self.top.currentURL = '");
      out.print( URL );
      out.write("';\n</script>\n<head>\n<title>");
      out.print( I18n.getString(sc.getLocale(), title));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
      out.write("/style-print.css\" media=\"print\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath);
      out.write("/style/helptip.css\" media=\"screen\">\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/helptip.js\"></script>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/clientChecker.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(contextPath);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath + skinPath);
      out.write("/style.js\"></script>\n<script type=\"text/javascript\" src=\"");
      out.print(contextPath);
      out.write("/html/quickSelect.js\"></script>\n</head>\n<body>\n<center>\n<form name=\"select_filter_form\" method=\"POST\" action=\"");
      out.print(contextPath);
      // Hidden fields return the session, ID, FIELD and PACK on every post, so each ADD, DELETE or
      // filter change starts from the selection shown.
      out.write("/jsp/task/TaskSelectFrame.jsp\" onSubmit=\"return allow(this);\">\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<tr>\n<th>\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(sessionType);
      out.write("\">\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(taskId);
      out.write("\">\n<input type=\"hidden\" name=\"FIELD\" value=\"");
      out.print(HTMLEncoder.encode(String.valueOf(field)));
      out.write("\">\n<INPUT name=\"PACK\" type=hidden value=\"");
      out.print(str);
      out.write("\">\n");
      out.print( I18n.getString(sc, "MSG_CURRENT_FILTER_IS"));
      // Choosing another filter submits the form at once, reloading with the new FILTERID and the
      // same PACK.
      out.write("\n</th>\n<td>\n<select name=\"FILTERID\" onchange=\"document.forms['select_filter_form'].submit()\" >\n");

     // Filters are copied into a TreeSet for ordering, and only those of type "1" become options;
     // the one equal to filterId is preselected.
     TreeSet filterList = new TreeSet(AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFilterList(sc, taskId));
     for (Iterator it=filterList.iterator(); it.hasNext();) {
        SecuredFilterBean filterBean = (SecuredFilterBean)it.next();
        if (filterBean.getFilterTypeId().equals("1")) {

      out.write("\n        <option ");
      out.print( filterId.equals(filterBean.getId()) ? "selected" : "");
      out.write(" value=\"");
      out.print( filterBean.getId() );
      out.write('"');
      out.write('>');
      out.print( Null.stripNullHtml(HTMLEncoder.encode(filterBean.getName())) );
      out.write("</option>\n");

        }
     }

      out.write("\n</select>\n</td>\n</tr>\n<tr>\n<th>");
      out.print( I18n.getString(sc, "TERM_FULL_PATH"));
      out.write("</th>\n<td>\n");

        // Built from the ID task and the self URL; its getFullPath fills the path row, and getView
        // gives the view used for each listed task's number and path.
        TaskView root = new TaskViewHTMLSelect(st, URL, contextPath, skinPath);
        
            out.println(root.getFullPath());
        

      out.write("\n</td>\n</tr>\n</table>\n</div>\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th width=\"50%\">\n");
      out.print( I18n.getString(sc, "MSG_TASK_LIST"));
      out.write("\n</th>\n<th width=\"50%\">\n");
      out.print( I18n.getString(sc, "MSG_SELECTED_TASKS"));
      out.write("\n</th>\n</tr>\n<tr>\n<td style=\"vertical-align: top\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th>\n");
      out.print(I18n.getString(sc, "TERM_SELECT"));
      out.write("<input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'addtasks')\">\n</th>\n<th>\n");
      out.print( I18n.getString(sc, "TERM_NUMBER_TASK"));
      out.write("\n</th>\n<th>\n");
      out.print( I18n.getString(sc, "TERM_TASK_NAME"));
      out.write("\n</th>\n</tr>\n");

        // A null task list leaves the left table with only its header row.
        if (taskTree != null) {
          for (Iterator tit = taskTree.iterator(); tit.hasNext();) {
             SecuredTaskBean t = (SecuredTaskBean)tit.next();
             
      out.write("\n<tr>\n<td><center>\n<INPUT type=\"checkbox\" name=\"ADDTASK\" value=\"");
      out.print(t.getId());
      out.write("\" quickCheckboxSelectGroup=\"addtasks\">\n</center>\n</td>\n");

                TaskView vt = root.getView(t);
                
      out.write("\n<td>\n");
      out.print( vt.getNumber() );
      out.write("\n</td>\n<td>\n   ");
      out.print( vt.getPath(false) );
      out.write("\n</td>\n</tr>\n\n\n    ");

          }
        }

      out.write("\n    </table>\n    </td>\n    <td style=\"vertical-align: top\">\n    <table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th>\n");
      out.print(I18n.getString(sc, "TERM_SELECT"));
      out.write("<input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'deletetasks')\">\n</th>\n<th>\n");
      out.print( I18n.getString(sc, "TERM_NUMBER_TASK"));
      out.write("\n</th>\n<th>\n");
      out.print( I18n.getString(sc, "TERM_FULL_PATH"));
      out.write("\n</th>\n</tr>\n");

          for (Iterator tit = selectedTree.iterator(); tit.hasNext();) {
             SecuredTaskBean t = (SecuredTaskBean)tit.next();
            TaskView vt = root.getView(t);
            
      out.write("\n    <tr>\n\n    ");

            // Selected tasks the user cannot view still show their number and path but get no
            // REMOVETASK checkbox, so the form cannot remove them.
            if (t.canView()) {
            
      out.write("\n    <td><center>\n    <INPUT id=\"r");
      out.print(t.getId());
      out.write("\" type=\"checkbox\" name=\"REMOVETASK\" value=\"");
      out.print(t.getId());
      out.write("\"  quickCheckboxSelectGroup=\"deletetasks\">\n    </center>\n    </td>\n    <td>\n    ");
      out.print( vt.getNumber() );
      out.write("\n    </td>\n    <td>\n    <label for=\"r");
      out.print(t.getId());
      out.write("\">");
      out.print( vt.getFullPath() );
      out.write("</label>\n    </td>\n    ");

        } else {
            
      out.write("\n    <td>&nbsp;</td>\n    <td>");
      out.print( vt.getNumber() );
      out.write("</td>\n    <td>\n    ");
      out.print( vt.getFullPath() );
      out.write("\n    </td>\n    ");

            }
            
      out.write("\n    </tr>\n    ");

          }
          
      out.write("\n    </table>\n    </td>\n    </tr>\n    <tr>\n    <td style=\"background-color: #FFFFFF\">\n    <div class=\"controls\">\n    \t\t\t\t<input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
      out.print( I18n.getString(sc.getLocale(),"TERM_ADD"));
      out.write("\"\n                name=\"ADD\">\n    </div>\n    </td>\n    <td style=\"background-color: #FFFFFF\">\n    <div class=\"controls\">\n     <input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
      out.print( I18n.getString(sc.getLocale(), "BUTTON_DELETE"));
      out.write("\"\n                name=\"DELETE\">\n\t\t\t\t<input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
      out.print( I18n.getString(sc.getLocale(), "BUTTON_SUBMIT"));
      // The script walks FIELD, JS-escaped and split on '.', starting from parent.parent.opener:
      // FIELD "document.f.TASKS" reaches opener.document.f.TASKS. It sets that element's value to
      // the PACK rendered by this response, so checkbox changes not yet submitted are left out. It
      // then closes the parent window.
      out.write("\"\n\t\t\t\tonclick=\"var f = parent.parent.opener; '");
      out.print( HTMLEncoder.escapeJs(field));
      out.write("'.split('.').forEach(function (n) { f = f[n]; }); f.value='");
      out.print( str );
      out.write("'; parent.window.close();\"\n                name=\"SUBMIT\">\n                </div>\n    </td>\n    </tr>\n</table>\n</form>\n</center>\n</body>\n</html>");

    } else {
      // Without a session this page redirects to login, with the requested URL and query string in
      // last_path.
      response.sendRedirect(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
    }

    } catch (Throwable t) {
      // Other errors clear buffered output before the page context hands them to /jsp/Error.jsp;
      // SkipPageException is let go.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released whether or not the body failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
