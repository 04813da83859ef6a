/*
 * Renders the forgot-password page: it sets the charset and no-cache headers, then writes a
 * localized HTML head, a help topic and a form that posts the LOGIN and EMAIL fields to
 * ForgotPasswordAction.jsp. Text comes from I18n under the configured default locale, and style
 * and script links are built from the context path plus the skin path. The static dependants list
 * names the header and footer fragments whose content is written inline here.
 */
package com.vallalio.jsp.login;

import com.vallalio.app.Config;
import com.vallalio.app.Help;
import com.vallalio.app.I18n;
import com.vallalio.tools.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class ForgotPassword_jsp
        extends HttpJspBase
        implements JspSourceDependent {

    // jsp files list
    private static Vector _jspx_dependants;

    static {
        // Lists the fragments this page depends on, returned through getDependants for the
        // JspSourceDependent contract; the capacity of 2 matches the two entries added.
        _jspx_dependants = new Vector(2);
        _jspx_dependants.add("/jsp/login/LoginHeader.inc");
        _jspx_dependants.add("/jsp/login/LoginFooter.inc");
    }

    public final List getDependants() {
        return _jspx_dependants;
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
            // Requests no HTTP session, a 128 KiB buffer and autoflush, and names /jsp/Error.jsp
            // as the page the catch block forwards failures to.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\r\n\r\n\r\n");





            Logger log = new Logger("JSP");
            long currtime = System.currentTimeMillis();
            String cp = request.getContextPath();
            String skinpath = Config.getSkinPath();
            String encoding = Config.getInstance().getEncoding();
            // Replaces the plain text/html type set earlier with one naming the configured
            // encoding, so a configured UTF-8 gives text/html; charset=UTF-8.
            response.setContentType("text/html; charset=" + encoding);
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);
            out.write('\r');
            out.write('\n');

            log.debug("Login.jsp");
            
            out.write('\r');
            out.write('\n');

// The same key builds the title lookup PAGE_FORGOT_PASSWORD and is passed to Help.getHelpTopic, so
// renaming it changes both.
String path = "FORGOT_PASSWORD";

String localeId = Config.getInstance().getDefaultLocale();

            out.write("\r\n\r\n");
            out.write("\r\n<head>\r\n<title>");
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
            out.write("\r\n\r\n\r\n<center>\r\n<div class=\"bordered\" style=\"width: 40%; margin-top: 15%; padding: 8px 8px 8px 8px\">\r\n\r\n");
            out.print( Help.getHelpTopic( null, path.toString() ));
            out.write("\r\n<FORM METHOD=POST ACTION=\"");
            out.print(cp);
            // The form submits only when validate returns true; the action target is the page that
            // reads the fields below.
            out.write("/jsp/login/ForgotPasswordAction.jsp\" onSubmit=\"return validate(this);\" name=\"loginform\">\r\n    <table class=\"general\" cellpadding=4 cellspacing=1 border=0>\r\n<tr>\r\n        <th>");
            out.print(I18n.getString(localeId, "TERM_LOGIN"));
            out.write("</th>\r\n        <td><INPUT type=\"text\" maxLength=14 size=21 name=\"LOGIN\" alt=\">0\"></td>\r\n</tr>\r\n<tr>\r\n        <th>");
            out.print(I18n.getString(localeId, "TERM_EMAIL"));
            // The input names LOGIN and EMAIL are the exact parameters ForgotPasswordAction reads;
            // the maxLength limits of 14 and 127 are applied only by the browser.
            out.write("</th>\r\n        <td><INPUT type=\"text\" maxLength=127 size=21 name=\"EMAIL\" alt=\">0, email\"></td>\r\n</tr>\r\n  </table>\r\n  <div class=\"controls\">\r\n    <input type=\"submit\" class=\"iconized\"\r\n  \t\t\t\tvalue=\"");
            out.print(I18n.getString(localeId, "BUTTON_FORGOT_PASSWORD"));
            out.write("\"\r\n                  name=\"FORGOT\">\r\n  </div>\r\n  </form>\r\n\r\n</div>\r\n</center>\r\n\r\n\r\n\r\n<script language=\"JavaScript\">\r\n   //document.loginform.LOGIN.focus()\r\n</script>\r\n\r\n");
            out.write('\r');
            out.write('\n');

log.debug("LoginFooter.inc");

            out.write("\n</body>\n</html>");
            out.write('\r');
            out.write('\n');

        } catch (Throwable t) {
            // Any failure other than SkipPageException clears the buffered partial page and is
            // handed to the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs after both success and failure, returning the page context to the factory; the
            // null check covers a failure before the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
