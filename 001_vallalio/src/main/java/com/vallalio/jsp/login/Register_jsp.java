/*
 * Serves the HTML self-registration page. It sets no-cache headers and the configured charset,
 * then asks the secured registration adapter for its registration list; if there is none it
 * redirects to the login page instead of drawing the form. Otherwise it writes a form that posts
 * to RegisterAction.jsp with registration, login, name, email, locale, time zone and company
 * fields, prefilled from session attributes prefixed "r_" so earlier input shows again. All output
 * goes through the page context's JspWriter, and any failure other than SkipPageException clears
 * the buffer and is handed to the page context's error handling.
 */
package com.vallalio.jsp.login;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.tools.DualKey;
import com.vallalio.tools.Logger;
import com.vallalio.tools.formatter.DateFormatter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class Register_jsp extends HttpJspBase
	implements JspSourceDependent {

	
	/**
	 * Paths of the header and footer fragments this page depends on; getDependants returns this
	 * shared vector itself rather than a copy.
	 */
	private static Vector _jspx_dependants;

	static {
		_jspx_dependants = new Vector(2);
		_jspx_dependants.add("/jsp/login/LoginHeader.inc");
		_jspx_dependants.add("/jsp/login/LoginFooter.inc");
	}

	public final List getDependants() {
		return _jspx_dependants;
	}

	// Escapes text for use inside an HTML attribute or element body
	private static String escapeHtml(String text) {
		// Null passes through as null; otherwise each of the five special characters becomes an
		// entity, e.g. a"b<c becomes a&quot;b&lt;c, and an input of &lt; becomes &amp;lt; because
		// the ampersand is escaped like any other character.
		if (text == null) return null;
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public final void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Arguments are the error page, whether a session is needed, a buffer of 131072 bytes
			// (128 * 1024) and autoflush, so output stays buffered and headers can still change
			// below.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"/jsp/Error.jsp", true, 131072, true);
		_jspx_page_context = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n\r\n");
 
		
	
		Logger logger = new Logger("JSP");
		System.currentTimeMillis();

	

		String contextPath = request.getContextPath();
		String skinPath = Config.getSkinPath();
		// Replaces the plain type set above with one carrying the charset from Config; this works
		// because the buffer has not been flushed yet.
		response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
		response.setHeader("Cache-Control","no-cache"); //HTTP 1.1
		response.setHeader("Pragma","no-cache");        //HTTP 1.0
		// A date of 0 is the epoch, so the page counts as already expired.
		response.setDateHeader ("Expires", 0);
		
	

		out.write("\r\n\r\n");
	
		logger.debug("Register.jsp");
	
                                	   		
 

	out.write('\r');
	out.write('\n');

String pageName = "REGISTER";
// Every label on the page uses the configured default locale, not one taken from the request.
String locale=Config.getInstance().getDefaultLocale();




	out.write("\r\n\r\n");

	out.write("\r\n<head>\r\n<title>");
	out.print(I18n.getString(locale,"PAGE_"+pageName));
	out.write("</title>\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
	out.print( contextPath+skinPath);
	out.write("/style.css\" media=\"screen\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
	out.print( contextPath+skinPath);
	out.write("/style-print.css\" media=\"print\">\r\n\r\n<SCRIPT type=\"text/javascript\">\r\nvar contextPath = \"");
	out.print(contextPath);
	out.write("\";\r\nvar WIN_CLOSE_MSG = \"");
	out.print( I18n.getString(locale,"MSG_WIN_CLOSE") );
	out.write("\";\r\nvar MSG_NOT_CHOOSEN = \"");
	out.print( I18n.getString(locale,"MSG_NOT_CHOOSEN") );
	out.write("\";\r\n</SCRIPT>\r\n\r\n<SCRIPT type=\"text/javascript\" SRC=\"");
	out.print(contextPath);
	out.write("/html/validate.js\"></SCRIPT>\r\n<script type=\"text/javascript\" src=\"");
	out.print(contextPath+skinPath);
	out.write("/style.js\"></script>\r\n\r\n</head>\r\n<body onhelp=\"window.open('http://www.vallalio.com/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\r\n");



	out.write("\r\n\r\n\r\n");
 
			// Each entry is used as a DualKey whose left part is the label shown and whose right
			// part is the value submitted as REGISTRATION.
			List regSet = AdapterManager.getInstance().getSecuredRegistrationAdapterManager().getRegistrationList(null);
			if(regSet==null|| regSet.isEmpty()){
				// The else branch below means no form markup is written once the redirect is sent.
				response.sendRedirect(contextPath+"/jsp/login/Login.jsp");
			}
			else{

	out.write("\r\n\r\n<FORM METHOD=POST ACTION=\"");
	out.print( contextPath );
	out.write("/jsp/login/RegisterAction.jsp\" onSubmit=\"return validate(this);\">\r\n\r\n<center>\r\n<div class=\"bordered\" style=\"width: 40%; margin-top: 15%; padding: 8px 8px 8px 8px\">\r\n\r\n");
	out.print(Help.getHelpTopic(null, pageName.toString()));
	out.write("\r\n    <table class=\"general\" cellpadding=4 cellspacing=1 border=0>\r\n<tr>\r\n        <th><nobr>");
	out.print( I18n.getString(locale,"MSG_PROJECT") );
	out.write("</nobr></th>\r\n        <td>\r\n        ");
 // With a PROJECT parameter the registration is fixed: a hidden field holds it and only its label
 // is shown.
 if(request.getParameter("PROJECT")!=null) {

		String value=null;
		String reg = "";	
        // Copying into a TreeSet sorts entries by DualKey's natural order and drops duplicates, so
        // the first match in that order wins.
        java.util.Set<DualKey> regSet1 = new TreeSet<DualKey>(regSet);
                                for (DualKey itr : regSet1) {				
			value=itr.getRightPart();
			// If no entry's value matches, reg stays empty: the label is blank but the hidden
			// field still carries the parameter.
			if (value.equals(request.getParameter("PROJECT"))) {
				reg = itr.getLeftPart();
				break;
			}
}
	
	out.write("\r\n        <input type=\"hidden\" name=\"REGISTRATION\" value=\"");
	out.print(escapeHtml(request.getParameter("PROJECT")) );
	out.write("\"/>\r\n        ");
	out.print(reg );
	out.write('\r');
	out.write('\n');
 } else {
	out.write("\r\n        <select name=\"REGISTRATION\" alt=\"mustChoose(");
	out.print(I18n.getString(locale,"MSG_CHOOSE_PROJECT"));
	out.write(")ifNoEmpty(TERM_LOGIN)\">\r\n");
	 
        // These default to a placeholder option; if an entry matches the session's r_project, that
        // entry takes the placeholder's place as the selected option.
        String selectedValue = I18n.getString(locale,"MSG_NOT_CHOOSEN");
        String selectedRegName = I18n.getString(locale,"MSG_CHOOSE_ONE");
        java.util.Set<DualKey> regSet1 = new TreeSet<DualKey>(regSet);
        for (DualKey itr : regSet1) {

			String value=itr.getRightPart();
			String reg = itr.getLeftPart();
  			// Example: entries (Alpha, a) and (Beta, b) with r_project "b" write Alpha in the
  			// loop, skip Beta, then emit Beta last as the selected option.
  			if (session.getAttribute("r_project") != null && session.getAttribute("r_project").equals(value))
  			{
  				selectedValue = value;
  				selectedRegName = reg;
  			}
  			else
  			{
	out.write("\r\n                    <option value=\"");
	out.print( value);
	out.write('"');
	out.write('>');
	out.print(reg );
	out.write("</option>\r\n");
 
  			}
 		}
	out.write("\r\n        <option selected value=\"");
	out.print(selectedValue);
	out.write('"');
	out.write('>');
	out.print(selectedRegName );
	out.write("</option>\r\n        </select>\r\n");
 } 
	out.write("\r\n        </td>\r\n</tr>\r\n<tr>\r\n        <th><nobr>");
	out.print( I18n.getString(locale,"TERM_LOGIN") );
	out.write(" *</nobr></th>\r\n        <td><INPUT maxLength=14 size=21 name=\"LGN\" alt=\">0\"\r\n                value=\"");
	// String.valueOf lets a session attribute of any type be shown through its toString before
	// escaping; a missing attribute gives an empty field.
	out.print(session.getAttribute("r_login")!=null ? escapeHtml(String.valueOf(session.getAttribute("r_login"))) : "");
	out.write("\"\r\n            >\r\n        </td>\r\n</tr>\r\n<tr>\r\n        <th><nobr>");
	out.print( I18n.getString(locale,"TERM_USER_NAME") );
	out.write(" *</nobr></th>\r\n        <td><INPUT maxLength=40 size=30 name=NAME alt=\">0\"\r\n                value=\"");
	out.print(session.getAttribute("r_name")!=null ? escapeHtml(String.valueOf(session.getAttribute("r_name"))) : "");
	out.write("\"\r\n            >\r\n        </td>\r\n</tr>\r\n<tr>\r\n        <th><nobr>");
	out.print( I18n.getString(locale,"TERM_EMAIL") );
	out.write(" *</nobr></th>\r\n        <td><INPUT maxLength=200 size=30 name=EMAIL alt=\">0,email\"\r\n                value=\"");
	out.print(session.getAttribute("r_email")!=null ? escapeHtml(String.valueOf(session.getAttribute("r_email"))) : "");
	out.write("\"\r\n            >\r\n        </td>\r\n</tr>\r\n<tr>\r\n        <th><nobr>");
	out.print( I18n.getString(locale,"TERM_LOCALE") );
	out.write("</nobr></th>\r\n        <td><select name=\"LOCALE\">\r\n");
	 
                // defLocale is the language in which locale names are displayed; if parsing the
                // configured locale throws, it stays Locale.US.
                Locale[] localeCN = DateFormatter.getAvailableLocales();
                Locale defLocale =  Locale.US;
                try{
                defLocale = DateFormatter.getLocaleFromString(Config.getInstance().getDefaultLocale());
                }
                catch(Exception e) {

                }
                for(int i=0;i<localeCN.length;i++ ) {
                  // With no r_locale in the session en_US is preselected; otherwise the locale
                  // whose toString equals it. If nothing matches, no option is marked selected.
                  if((session.getAttribute("r_locale")==null && localeCN[i].toString().equals("en_US"))||(session.getAttribute("r_locale")!=null && session.getAttribute("r_locale").equals(localeCN[i].toString())))
                  out.println("<OPTION selected VALUE=\""+localeCN[i].toString()+"\">"+localeCN[i].getDisplayName(defLocale)+"</OPTION>"); else
                  out.println("<OPTION VALUE=\""+localeCN[i].toString()+"\">"+localeCN[i].getDisplayName(defLocale)+"</OPTION>");
                }
				
	
	out.write("\r\n    </select></td>\r\n</tr>\r\n<tr>\r\n        <th><nobr>");
	out.print( I18n.getString(locale,"TERM_TIME_ZONE") );
	out.write("</nobr></th>\r\n        <td><select name=\"TIMEZONE\">\r\n");
	 
                // Sorting makes the list alphabetical; America/New_York is preselected unless
                // r_tzone names another ID.
                String[] tz = SimpleTimeZone.getAvailableIDs();
                Arrays.sort(tz);
                for(int i=0;i<tz.length;i++ )
                {
                  if((session.getAttribute("r_tzone")==null && tz[i].equals("America/New_York"))||(session.getAttribute("r_tzone")!=null && session.getAttribute("r_tzone").equals(tz[i])))
                  out.println("<OPTION selected VALUE=\""+tz[i]+"\">"+tz[i]+"</OPTION>"); else
                  out.println("<OPTION VALUE=\""+tz[i]+"\">"+tz[i]+"</OPTION>");
                }
				
	
	out.write("\r\n</select></td>\r\n</tr>\r\n<tr>\r\n        <th><nobr>");
	out.print( I18n.getString(locale,"TERM_COMPANY") );
	out.write("</nobr></th>\r\n        <td><INPUT maxLength=40 size=30 name=COMPANY\r\n                value=\"");
	out.print(session.getAttribute("r_company")!=null ? escapeHtml(String.valueOf(session.getAttribute("r_company"))) : "");
	out.write("\"\r\n            >\r\n        </td>\r\n\r\n</tr>\r\n  </table>\r\n<div class=\"controls\">\r\n                        <input type=\"submit\"  class=\"iconized\"\r\n                                value=\"");
	out.print(I18n.getString(locale,"BUTTON_REGISTER"));
	out.write("\"\r\n                name=\"NEWUSER\">\r\n                                <input type=\"button\" onclick=\"document.location='");
	// The Back button goes to the configured logout URL with a slash appended.
	out.print(Config.getInstance().getLogoutURL());
	out.write("/'\" class=\"iconized\" name=\"BACK\" value=\"");
	out.print( I18n.getString(locale,"TERM_BACK") );
	out.write("\">\r\n</div>\r\n</div>\r\n\r\n</center>\r\n</form>\r\n\r\n");

	out.write('\r');
	out.write('\n');
	
		logger.debug("LoginFooter.inc");
	
                                      
	out.write("\n</body>\n</html>");
	out.write('\r');
	out.write('\n');
}
} catch (Throwable t) {
			// SkipPageException marks a deliberate stop of the page, so it is neither cleared nor
			// treated as an error.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				// Clearing discards half-written HTML so the error page's output is not mixed into
				// it.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every path, so the page context is released even after an error.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
