/*
 * Renders a user-picker frame whose chosen user ids travel between requests in PACK as a
 * semicolon-separated list. After resolving the session from cookie or TSSESSION, it lists users
 * matching the chosen filter on the left. It rebuilds the selected set from PACK, adds ADDUSER ids
 * on ADD, removes REMOVEUSER ids on DELETE, and shows that set on the right. The form posts back
 * here with ID, TSSESSION, FIELD and PACK hidden, carrying the state forward. The submit button
 * writes the pack into the opener's field named by FIELD and closes the popup.
 */
package com.vallalio.jsp.user;

import com.vallalio.app.filter.list.UserFilter;
import com.vallalio.view.UserView;
import com.vallalio.view.UserViewHTMLSelect;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public final class UserSelectFrame_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No static block fills this vector, so getDependants returns null for this page.
   */
  private static java.util.Vector _jspx_dependants;

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
        Object page = this;
    JspWriter writer = null;

    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", false, 131072, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      writer = out;

      out.write('\n');
      out.write('\n');
      out.write('\n');
  

    String path = request.getContextPath();        
    SessionContext ss = null;

    // This stays "cookie" only when a cookie resolves the session. Otherwise it holds the raw
    // TSSESSION value, which is echoed into the self URL and a hidden field so later posts find
    // the same session.
    String typeOfSession = "cookie";

    if (request.getCookies() != null) {
          java.util.ListIterator it = Arrays.asList(request.getCookies()).listIterator();
          while (it.hasNext() && ss == null) {
            javax.servlet.http.Cookie cookie = (javax.servlet.http.Cookie) it.next();
            if (cookie.getName().equals("ts-session")) {
              ss = SessionManager.getInstance().getSessionContext(cookie.getValue());

              if (ss != null) {
                ss.setSessionInCookies(true);

              }
            }
          }
        }
    if (ss == null) {
          typeOfSession = request.getParameter("TSSESSION");
          ss = SessionManager.getInstance().getSessionContext(typeOfSession);

          if (ss != null) {
            ss.setSessionInCookies(false);
          }
        }

    response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
    if (ss != null) {

    Config conf = Config.getInstance();
    String skinPath = conf.getSkinPath();        
    
    RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding());

      out.write('\n');
      out.write('\n');
      out.write('\n');

    // Used as the "PAGE_" key suffix for both the top window title and the frame title.
    String PageTitle = new String("CHOOSE_USERS");

      out.write("\n<script type=\"text/javascript\">\n    top.document.title='");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "PAGE_" + PageTitle));
      out.write("';\n</script>\n");
 
    // The session's own user id is passed as the default. The resulting id drives the filter list,
    // the current filter and the bean the user list is built for.
    String userid = rw.getParameter("ID", ss.getUserId());
    
      out.write('\n');
 
	// Java evaluates arguments eagerly, so the current-filter lookup runs even when FILTERID is
	// present.
	String filterid = rw.getParameter("FILTERID",AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentUserFilterId(ss, userid));
	String field = rw.getParameter("FIELD");
	String pack = rw.getParameter("PACK");

	com.vallalio.secured.SecuredUserFValueBean ufv = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFValue(ss, filterid);
	com.vallalio.app.filter.UserFValue uf = ufv.getFValue();
	SecuredUserBean ub = new SecuredUserBean(userid, ss);
	// The list is rebuilt on every request from the chosen filter's values. Selecting a user does
	// not drop it from this list, so a user can appear on both sides.
	List users = new UserFilter(ub).getList(uf, false, false, "", "");

    // The TreeSet keeps the selection sorted and free of duplicates by SecuredUserBean's ordering.
    // A freshly built bean with an id equal in that ordering is what lets remove find the stored
    // entry.
    TreeSet setuser = new TreeSet();
    // A missing PACK, "0" or "_0" leaves the set empty. For example, PACK "12;7" yields beans for
    // ids 12 and 7.
    if (Null.isNotNull(pack) && !pack.equals("0") && !pack.equals("_0")) {
    	StringTokenizer st = new StringTokenizer(pack, ";");
    	while (st.hasMoreTokens()) {
    		String tid = st.nextToken();
    		setuser.add(new SecuredUserBean(tid, ss));
    	}
    }

    // Checked ADDUSER boxes count only when the ADD button was pressed, since a submit button's
    // name is sent only when it is clicked.
    if (rw.paramAvailable("ADD") && rw.paramAvailable("ADDUSER")) {
    
		String[] unitselected = rw.getParameterValues("ADDUSER");
		if (unitselected != null) {
			for (int i=0; i<unitselected.length; i++)
				setuser.add(new SecuredUserBean(unitselected[i], ss));
		}
    }

    // The same rule applies to the DELETE button and the REMOVEUSER boxes.
    if (rw.paramAvailable("DELETE") && rw.paramAvailable("REMOVEUSER")) {		
		String[] cat = rw.getParameterValues("REMOVEUSER");
		if (cat != null) {
			for (int i=0; i<cat.length; i++)
				setuser.remove(new SecuredUserBean(cat[i], ss));
		}
	}

	// String.valueOf turns a missing TSSESSION or FIELD into the text "null" before encoding, so
	// the URL is always built. The PACK value is appended below.
	String htmlURL = path + "/jsp/user/UserSelectFrame.jsp?TSSESSION=" + java.net.URLEncoder.encode(String.valueOf(typeOfSession), Config.getInstance().getEncoding()) + "&FIELD=" + java.net.URLEncoder.encode(String.valueOf(field), Config.getInstance().getEncoding()) + "&PACK=";
    String selectedPack = "";
    // Ids are joined with ';' and no trailing separator, using hasNext to spot the last one. For
    // example, ids 3 and 9 give "3;9", and an empty set gives "".
    for (Iterator iter = setuser.iterator(); iter.hasNext();) {
        SecuredUserBean tab = (SecuredUserBean)iter.next();
    	if(iter.hasNext()) {
    		selectedPack += tab.getId()+';';
    	} else {
    		selectedPack += tab.getId();
    	}
    }
	htmlURL =  htmlURL + selectedPack;
      // The self URL, including the current pack, is stored on the top window and also handed to
      // UserViewHTMLSelect below.
      out.write("\n<script type=\"text/javascript\">\n    self.top.currentURL = '");
      out.print(htmlURL);
      out.write("';\n</script>\n<head>\n<title>");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "PAGE_" + PageTitle));
      out.write("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(path + skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(path + skinPath);
      out.write("/style-print.css\" media=\"print\">\n\n<script type=\"text/javascript\" src=\"");
      out.print(path);
      out.write("/html/clientChecker.js\"></script>\n<SCRIPT type=\"text/javascript\" SRC=\"");
      out.print(path);
      out.write("/html/validate.js\"></SCRIPT>\n<script type=\"text/javascript\" src=\"");
      out.print(path + skinPath);
      out.write("/style.js\"></script>\n<script type=\"text/javascript\" src=\"");
      out.print(path);
      out.write("/html/quickSelect.js\"></script>\n</head>\n<body>\n<center>\n<form name=\"select_filter_form\" method=\"POST\" action=\"");
      out.print(path);
      out.write("/jsp/user/UserSelectFrame.jsp\" onSubmit=\"return allow(this);\">    \n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<COLGROUP>\n<COL width=\"38%\">\n<COL width=\"62%\">\n</COLGROUP>\n<input type=\"hidden\" name=\"ID\" value=\"");
      out.print(userid);
      out.write("\">\n<input type=hidden name=\"TSSESSION\" value=\"");
      out.print(typeOfSession);
      out.write("\">\n<input type=\"hidden\" name=\"FIELD\" value=\"");
      out.print(HTMLEncoder.encode(String.valueOf(field)));
      out.write("\">\n<INPUT name=\"PACK\" type=hidden value=\"");
      out.print(selectedPack);
      out.write("\">\n<tr>\n<th>\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "MSG_CURRENT_FILTER_IS"));
      // Changing the filter submits the form, reposting PACK and the hidden fields, so the
      // selection survives while FILTERID changes.
      out.write("\n</th>\n<td>\n<select name=\"FILTERID\" onchange=\"document.forms['select_filter_form'].submit()\">\n");

  List flist = AdapterManager.getInstance().getSecuredFilterAdapterManager().getUserFilterList(ss, userid);
  // Copying into a TreeSet sorts the filters by SecuredFilterBean's ordering. Only filters with
  // type id "4" become options, and the one equal to filterid is marked selected.
  for (Iterator iter2 = (new TreeSet(flist)).iterator(); iter2.hasNext();) {
      final SecuredFilterBean tab = (SecuredFilterBean) iter2.next();
    if (tab.getFilterTypeId().equals("4")) {
      
      out.write("\n        <option ");
      out.print(filterid.equals(tab.getId()) ? "selected" : "");
      out.write(" value=\"");
      out.print(tab.getId());
      out.write("\">");
      out.print(Null.stripNullHtml(HTMLEncoder.encode(tab.getName())));
      out.write("</option>\n");

    }
  }
  
      out.write("\n</select>\n</td>\n</tr>\n<tr>\n<th>");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_FULL_PATH"));
      out.write("</th>\n<td>\n");

  // This single view, built with the self URL and skin path, gives the header path and, through
  // getView, the per-user views in both tables.
  UserView uw = new UserViewHTMLSelect(ub, htmlURL, path+skinPath);
    out.println(uw.getFullPath());


      out.write("\n</td>\n</tr>\n</table>\n</div>\n<div class=\"general\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th width=\"50%\">\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "MSG_USER_LIST"));
      out.write("\n</th>\n<th  width=\"50%\">\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "MSG_SELECTED_USERS"));
      out.write(" \n</th>\n</tr>\n<tr>\n<td style=\"vertical-align: top\">\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th>\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_SELECT"));
      out.write("<input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'addusers')\">\n</th>\n<th>\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_LOGIN"));
      out.write("\n</th>\n<th>\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_NAME"));
      out.write("\n</th>\n</tr>\n");

  if (users != null) {
  for (Iterator li = users.iterator(); li.hasNext();) {
    SecuredUserBean tab = (SecuredUserBean) li.next();

    
      out.write("\n<tr>\n<td>\n<center>\n<INPUT type=\"checkbox\" name=\"ADDUSER\" value=\"");
      out.print(tab.getId());
      out.write("\" quickCheckboxSelectGroup=\"addusers\">\n</center>\n</td>\n ");

    // The cast to UserViewHTMLSelect is needed to reach getPath and getPathNoLink.
    final UserViewHTMLSelect urw2 = (UserViewHTMLSelect) uw.getView(tab);

    
      out.write("\n\n<td>\n");
      out.print(urw2.getLogin());
      out.write("\n</td>\n<td>\n");
      // Users with a non-zero child count get the linked path; the others get the plain one.
      out.print(tab.getChildCount().intValue()!=0?urw2.getPath():urw2.getPathNoLink());
      out.write("\n</td>\n </tr>\n\n\n    ");

    }
   }
   
      out.write("\n    </table>\n    </td>\n    <td style=\"vertical-align: top\">\n    <table class=\"general\" cellpadding=4 cellspacing=1 border=0>\n<tr>\n<th>\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_SELECT"));
      out.write("<input type=\"checkbox\" onClick=\"selectAllCheckboxes(this, 'deleteusers')\">\n</th>\n<th>\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_LOGIN"));
      out.write("\n</th>\n<th>\n");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_FULL_PATH"));
      out.write("\n</th>\n</tr>\n");

    for (Iterator li = setuser.iterator(); li.hasNext();) {
        SecuredUserBean tab = (SecuredUserBean) li.next();

    final UserView urw2 = uw.getView(tab);
    
      out.write("\n    <tr>\n\n    ");

    // Only users the session can view get a REMOVEUSER checkbox. The others stay in the pack but
    // cannot be removed from this page.
    if (tab.canView()){
    
      out.write("\n    <td><center>\n    <INPUT id=\"r");
      out.print(tab.getId());
      out.write("\" type=\"checkbox\" name=\"REMOVEUSER\" value=\"");
      out.print(tab.getId());
      out.write("\"  quickCheckboxSelectGroup=\"deleteusers\">\n    </center>\n    </td>\n    <td>\n    ");
      out.print(urw2.getLogin());
      out.write("\n    </td>\n    <td>\n    <label for=\"r");
      out.print(tab.getId());
      out.write("\">");
      out.print(urw2.getFullPath());
      out.write("</label>\n    </td>\n    ");
    }else{
      
      out.write("\n    <td>&nbsp;</td>\n    <td>");
      out.print(urw2.getLogin());
      out.write("</td>\n    <td>\n    ");
      out.print(urw2.getFullPath());
      out.write("\n    </td>\n    ");

    	}
      out.write("\n    </tr>\n    ");

    }
  
      out.write("\n    </table>\n    </td>\n    </tr>\n    <tr>\n    <td style=\"background-color: #FFFFFF\">\n    <div class=\"controls\">\n    <input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "TERM_ADD"));
      out.write("\"\n                name=\"ADD\">\n    </div>\n    </td>\n    <td style=\"background-color: #FFFFFF\">\n<div class=\"controls\">\n    <input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "BUTTON_DELETE"));
      out.write("\"\n                name=\"DELETE\">\n    <input type=\"submit\"  class=\"iconized\"\n\t\t\t\tvalue=\"");
      out.print(com.vallalio.app.I18n.getString(ss.getLocale(), "BUTTON_SUBMIT"));
      // The click walks parent.parent.opener through each dot-separated name in FIELD, so
      // "form1.users" reaches opener.form1.users. It sets that element's value to the pack shown
      // here and closes the popup. FIELD is escaped for the JavaScript string.
      out.write("\"\n\t\t\t\tonclick=\"var f = parent.parent.opener; '");
      out.print(HTMLEncoder.escapeJs(field));
      out.write("'.split('.').forEach(function (n) { f = f[n]; }); f.value='");
      out.print(selectedPack);
      out.write("'; parent.window.close();\"\n                name=\"SUBMIT\">\n\n                </div>\n    </td>\n    </tr>\n    </table>\n    </div>\n    </form>\n    </center>\n</body>\n</html>");
  
   }else {
		// Without a session, the redirect goes to the login page with the full requested URL, '?'
		// and query string as last_path.
		response.sendRedirect(path+"/jsp/login/Login.jsp?last_path="+java.net.URLEncoder.encode((request.getRequestURL()).append('?').append(request.getQueryString()).toString(), "UTF-8"));
	}
  
    } catch (Throwable t) {
      // On any other throwable, the buffered partial page is discarded and the page context routes
      // the error to /jsp/Error.jsp.
      if (!(t instanceof SkipPageException)){
        out = writer;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
