/*
 * Serves the login page, first trying to skip the form. A stored start-up exception from TSLoader
 * is rethrown to the error page; a container-authenticated remote user is given a session, a
 * ts-session cookie and a redirect; and a ts-session cookie that still maps to a live session
 * context redirects straight into the application. Only when none of these apply does it write the
 * localized login form, which posts LGN, PWD, optional REM and last_path to LoginAction.jsp.
 * Optional rows and buttons depend on configuration flags and on whether any registrations exist.
 */
package com.vallalio.jsp.login;

import com.vallalio.app.Config;
import com.vallalio.app.I18n;
import com.vallalio.app.TSLoader;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.tools.Logger;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.io.IOException;
import java.util.Arrays;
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

public final class Login_jsp
        extends HttpJspBase
        implements JspSourceDependent {

    // jsp files list
    private static Vector _jspx_dependants;

    static {
        // The single entry is the footer fragment whose markup is written inline at the end of the
        // page.
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/jsp/login/LoginFooter.inc");
    }

    public final List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Same rule as the copy in LoginAction; the two must stay alike so a last_path forwarded from
     * this page is judged the same way there.
     */
    private static boolean isLocalPath(String path) {
        return path.startsWith("/") && !path.startsWith("//") && !path.startsWith("/\\");
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {


            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
        _jspx_out = out;


            out.write("\r\n\r\n\r\n");





            Logger log = new Logger("JSP");
            // Rethrowing sends the start-up failure through the catch below to /jsp/Error.jsp
            // before any login is attempted.
            if (TSLoader.getInitException() != null)
                throw TSLoader.getInitException();
            // user already authenticated by the container
            boolean isSSO = request.getRemoteUser() != null && !request.getRemoteUser().equals("");
            if (isSSO) {
                // The container-supplied user name is authenticated with an empty password, and
                // the session id goes only into the cookie, never into the URL.
                String session2 = AdapterManager.getInstance().getSecuredUserAdapterManager().authenticate(request.getRemoteUser(), "");
                Cookie sessionCookie = new Cookie("ts-session", session2);
                sessionCookie.setSecure(request.isSecure());
                sessionCookie.setHttpOnly(true);
                sessionCookie.setPath(request.getContextPath()+'/');
                response.addCookie(sessionCookie);
                response.sendRedirect(request.getContextPath() + "/jsp/TSFrame.jsp?TSSESSION=cookie");
                return;
            }

            // getCookies returns null when the request carries none, hence the guard; every cookie
            // is logged at debug level, and each one named ts-session is tried in turn until one
            // maps to a live session.
            if (request.getCookies() != null) {
                ListIterator iter = Arrays.asList(request.getCookies()).listIterator();
                while (iter.hasNext()) {
                    Cookie c = (Cookie) iter.next();
                    log.debug("c.getName()=" + c.getName());
                    log.debug("c.getPath()=" + c.getPath());
                    log.debug("c.getMaxAge()=" + c.getMaxAge());
                    log.debug("c.getVersion()=" + c.getVersion());

                    if (c.getName().equals("ts-session")) {
                        String session2 = c.getValue();
                        // An unknown or expired id yields no session context, so the loop moves
                        // on, and the form is shown if no later cookie matches.
                        if (SessionManager.getInstance().getSessionContext(session2) != null) {
                            String last_path = request.getParameter("last_path");
                            // Same redirect rule as LoginAction: a local last_path is kept with
                            // TSSESSION=cookie appended, anything else goes to TSFrame.jsp.
                            if (last_path != null && isLocalPath(last_path)) {
                                StringBuffer sb = new StringBuffer(last_path);
                                HTMLEncoder.replace(sb, "TSSESSION", "OLDSESSION");
                                response.sendRedirect(sb.toString() + "&TSSESSION=cookie");
                            } else
                                response.sendRedirect(request.getContextPath() + "/jsp/TSFrame.jsp?TSSESSION=cookie");
                            return;
                        }
                    }
                }
            }

            long currtime = System.currentTimeMillis();
            String cp = request.getContextPath();
            String skinpath = Config.getSkinPath();
            String encoding = Config.getInstance().getEncoding();
            // The charset and the three no-cache headers are set only after the early redirects,
            // so they apply just to the rendered form.
            response.setContentType("text/html; charset=" + encoding);
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);
            String localeId = Config.getInstance().getDefaultLocale();
            out.write('\r');
            out.write('\n');

            log.debug("Login.jsp");
            
            out.write('\r');
            out.write('\n');

String path = "LOGIN";


            out.write("\r\n\r\n");
            out.write("\r\n<html>\r\n<head>\r\n<title>");
            out.print(I18n.getString(localeId, "PAGE_"+path));
            out.write("</title>\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(cp+skinpath );
            out.write("/style.css\" media=\"screen\">\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
            out.print(cp+skinpath );
            out.write("/style-print.css\" media=\"print\">\r\n\r\n<script type=\"text/javascript\" src=\"");
            out.print(cp);
            out.write("/html/clientChecker.js\"></script>\r\n<SCRIPT type=\"text/javascript\" SRC=\"");
            out.print(cp);
            out.write("/html/validate.js\"></SCRIPT>\r\n<script type=\"text/javascript\" src=\"");
            out.print(cp+skinpath);
            out.write("/style.js\"></script>\r\n</head>\r\n<body onhelp=\"window.open('http://docs.example/documentation/Concepts.html','Help','scrollbars=yes,resizable=yes'); return false;\">\r\n");
            // The default action is JSNotSupport.html, so a browser without JavaScript lands
            // there; onsubmit switches it to LoginAction.jsp when browserQualify passes and to
            // BrowserNotSupport.html when it fails.
            out.write("\r\n\r\n<FORM name=\"loginform\" METHOD=POST ACTION=\"");
            out.print(cp);
            out.write("/html/JSNotSupport.html\" onsubmit=\"if (browserQualify()) this.action='");
            out.print( cp+"/jsp/login/LoginAction.jsp" );
            out.write("'; else this.action='");
            out.print(cp);
            out.write("/html/BrowserNotSupport.html'; return true;\">\r\n");

            // last_path is carried through as a hidden field so LoginAction can send the user back
            // to it after login.
            if (request.getParameter("last_path") != null) {
            
            out.write("\r\n<input type=\"hidden\" name=\"last_path\" value=\"");
            // The ampersand is escaped first, otherwise the & inside &quot; would be escaped
            // again; for example a"b<c becomes a&quot;b&lt;c.
            out.print (request.getParameter("last_path").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;"));
            out.write("\">\r\n");
            } 
            out.write("\r\n<center>\r\n<div class=\"bordered\" style=\"width: 40%; margin-top: 15%; padding: 8px 8px 8px 8px\">\r\n<div class=\"overview\">\r\n<div class=\"paragraph\">\r\n<div class=\"topic\">\r\n");
            out.print(I18n.getString(localeId, "MSG_LOGIN_PAGE"));
            out.write("\r\n</div>\r\n<div class=\"content\">\r\n");
            out.print(I18n.getString(localeId, "HELP_ACCOUNT_INFO"));
            out.write("\r\n</div>\r\n</div>\r\n</div>\r\n\r\n         <br>\r\n<table class=\"general\" cellpadding=4 cellspacing=1 border=0>\r\n<tr>\r\n        <th>");
            out.print(I18n.getString(localeId, "TERM_LOGIN"));
            out.write("</th>\r\n        <td><INPUT type=\"text\" maxLength=14 size=21 name=\"LGN\" alt=\">0\"></td>\r\n</tr>\r\n<tr>\r\n        <th>");
            out.print(I18n.getString(localeId, "TERM_PASSWORD"));
            out.write("</th>\r\n        <td><INPUT type=\"password\" maxLength=127 size=21 name=\"PWD\" alt=\">0\"></td>\r\n</tr>\r\n");
 // The remember-me box is offered only when session ids are not hidden, because LoginAction
 // already stores the cookie whenever they are hidden.
 if (!Config.getInstance().isHideSessionId()) {
            out.write("\r\n<tr>\r\n        <th colspan=\"2\">\r\n        <INPUT type=\"checkbox\" name=\"REM\">&nbsp;\r\n        ");
            out.print(I18n.getString(localeId, "MSG_REMEMBER_ME"));
            out.write("\r\n        </th>\r\n</tr>\r\n");
  } 
            out.write("\r\n\r\n");
 // The forgot-password link appears only for non-LDAP setups that can send mail.
 if (!Config.getInstance().isLDAP() && Config.getInstance().isSendMail()) {
            out.write("\r\n<tr>\r\n        <th colspan=\"2\">\r\n        <a href=\"");
            out.print(cp);
            out.write("/jsp/login/ForgotPassword.jsp\">");
            out.print(I18n.getString(localeId, "MSG_FORGOT_PASSWORD"));
            out.write("</a>\r\n       </th>\r\n</tr>\r\n");
  } 
            out.write("\r\n</table>\r\n<div class=\"controls\">\r\n                <input type=\"submit\"  class=\"iconized\"\r\n                                value=\"");
            out.print(I18n.getString(localeId, "BUTTON_LOGIN"));
            out.write("\"\r\n                name=\"BLOGIN\">\r\n                <input type=\"button\" onclick=\"document.location='");
            // The back button goes to the configured logout URL with a slash appended.
            out.print (Config.getInstance().getLogoutURL());
            out.write("/'\" class=\"iconized\" name=\"BACK\" value=\"");
            out.print(I18n.getString(localeId, "TERM_BACK"));
            out.write("\">\r\n                ");
            // The Register button is written only when the registration list returned for a null
            // argument is non-null and non-empty.
            List list = AdapterManager.getInstance().getSecuredRegistrationAdapterManager().getRegistrationList(null);
                if (list != null && !list.isEmpty()) {
                
            out.write("\r\n                    <input type=\"button\" onclick=\"if (browserQualify()) document.location='");
            out.print( cp+"/jsp/login/Register.jsp" );
            out.write("'; else document.location='");
            out.print(cp);
            out.write("/html/BrowserNotSupport.html'; return true;\" class=\"iconized\" name=\"REGISTER\" value=\"");
            out.print(I18n.getString(localeId, "MSG_REGISTER"));
            out.write("\">\r\n                ");
 } 
            // The focus script sits after the form, so the LGN field already exists when it runs.
            out.write("\r\n</div>\r\n                </form>\r\n  </div>\r\n</center>\r\n\r\n\r\n\r\n<script language=\"JavaScript\">\r\n   document.loginform.LGN.focus()\r\n</script>\r\n\r\n");
            out.write('\r');
            out.write('\n');

log.debug("LoginFooter.inc");

            out.write("\n</body>\n</html>");
            out.write('\r');
            out.write('\n');
        } catch (Throwable t) {
            // Any failure other than SkipPageException discards the buffered partial page and is
            // forwarded to /jsp/Error.jsp.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
