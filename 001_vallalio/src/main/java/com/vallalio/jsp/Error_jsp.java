/*
 * Renders the HTML error page for a failed request, reading the failure with
 * JspRuntimeLibrary.getThrowable from the request. The page splits the failure two ways.
 * User-facing exceptions get a short message and a prompt to go back: a UserException that is not
 * an InvalidParameterException, or a ServletException whose root cause is a UserException. Every
 * other case, including no exception at all, gets a diagnostic page with JVM, OS, memory, product,
 * license and database settings plus a stack trace. Output goes through a buffered JspWriter from
 * a PageContext that the finally block always releases.
 */
package com.vallalio.jsp;

import com.vallalio.kernel.manager.TSPropertyManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.exception.DuplicateUserLoginException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.InvalidParameterException;
import com.vallalio.exception.LicenseException;
import com.vallalio.exception.UserException;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * <p>Error page</p>
 */
public final class Error_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * No static initializer fills this list, so getDependants returns null for this page.
   */
  private static java.util.Vector _jspx_dependants;

  public final java.util.List getDependants() {
    return _jspx_dependants;
  }

  public final void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

   
    JspFactory _jspxFactory = null;
    // The container stores the exception in the request when forwarding to an error page, and this
    // call returns it. It is null when the page is requested directly, and only a non-null
    // throwable sets status 500.
    Throwable tt = JspRuntimeLibrary.getThrowable(request);
    if (tt != null) {
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    }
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
      // The arguments are no error page (null), a session required, an 8192-byte buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n");
      // This replaces the plain text/html type set above with one naming the configured encoding,
      // which still works because nothing has been flushed. The three headers that follow keep
      // browsers and proxies from caching the page.
      response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
      response.setHeader("Cache-Control", "no-cache");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
      java.lang.String contextPath = request.getContextPath();
      java.lang.String skinPath = Config.getSkinPath();
      out.write("\n<html>\n<head>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
      out.write("/style.css\" media=\"screen\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(contextPath + skinPath);
      out.write("/style-print.css\" media=\"print\">\n<script language=\"JavaScript\" src=\"");
      out.print(contextPath + skinPath);
      out.write("/style.js\"></script>\n<title>VallaLio Error</title>\n</head>\n<body>\n<br><br>\n<DIV class=helpcontainer>\n");
      // Java's && binds tighter than ||, so the test reads as (UserException and not
      // InvalidParameterException) or (ServletException wrapping a UserException). An
      // InvalidParameterException, or a null tt, therefore falls to the diagnostic branch.
      if (tt instanceof UserException && (!(tt instanceof InvalidParameterException)) || tt instanceof ServletException && ((ServletException) tt).getRootCause() instanceof UserException) {
        // A duplicate-login failure removes the r_login session attribute before the message is
        // shown.
        if (tt instanceof DuplicateUserLoginException) session.removeAttribute("r_login");
        out.write("\n<div class=\"helptopic\">");
        // The message is HTML-encoded unless the exception is a LicenseException, whose message is
        // written as is. A missing throwable or message prints the word error. For a wrapping
        // ServletException this prints the wrapper's message, not the root cause's.
        out.print(tt != null && tt.getMessage() != null ? (tt instanceof LicenseException ? tt.getMessage() : HTMLEncoder.encode(tt.getMessage())) : "error");
        out.write("\n</div>\n<div class=\"help\">Please press the <b>Back</b> button and try again.\n</div>\n\n\n");

      } else {
        // The Runtime is captured once for the two memory figures printed further down.
        Runtime runtime = Runtime.getRuntime();
        out.write("\n\n\n\n<div class=\"helptopic\">\nVallaLio Error\n</div>\n<div class=\"help\">\nA system error has occurred.\n<br>\nPlease send an email to <a href=\"mailto:support@helpdesk.example?subject=An%20error%20");
        // The message is URL-encoded as UTF-8 so it fits inside the mailto subject. An absent
        // message adds nothing to the subject.
        out.print(tt != null && tt.getMessage() != null ? URLEncoder.encode(tt.getMessage(), "UTF-8") : "");
        out.write("%20has%20occured\">support@helpdesk.example</a> with the following information:\n<ul>\n<li>description of your problem</li>\n<li>the information found below</li>\n</ul>\n<br>\n<b>System information:</b><br>\n<textarea  name=\"sysInfo\" rows=30 cols=100 readonly=\"true\">\nJava Information:\n        Java Version: ");
        out.print(System.getProperty("java.version"));
        out.write("\n        Java Vendor: ");
        out.print(System.getProperty("java.vendor"));
        out.write("\n        Java Specification Vendor: ");
        out.print(System.getProperty("java.specification.vendor"));
        out.write("\n        Java Specification Version: ");
        out.print(System.getProperty("java.specification.version"));
        out.write("\n        Java Home: ");
        out.print(System.getProperty("java.home"));
        out.write("\n        Java&nbsp;Classpath: ");
        out.print(System.getProperty("java.class.path"));
        out.write("\nVirtual Machine Information:\n        VM Vendor: ");
        out.print(System.getProperty("java.vm.vendor"));
        out.write("\n        VM: ");
        out.print(System.getProperty("java.vm.name"));
        out.write("\n        VM Version: ");
        out.print(System.getProperty("java.vm.version"));
        out.write("\n        Runtime Version: ");
        out.print(System.getProperty("java.runtime.version"));
        out.write("\n        VM Specification Version: ");
        out.print(System.getProperty("java.vm.specification.version"));
        out.write("\n        VM Info: ");
        out.print(System.getProperty("java.vm.info"));
        out.write("\nSystem information:\n        OS Name: ");
        // The OS line reads arch-name (version), for example amd64-Linux (5.4).
        out.print(System.getProperty("os.arch"));
        out.write('-');
        out.print(System.getProperty("os.name"));
        out.write(' ');
        out.write('(');
        out.print(System.getProperty("os.version"));
        out.write(")\n        Total Memory: ");
        // Both memory figures are raw byte counts from Runtime, printed without a unit.
        out.print(runtime.totalMemory());
        out.write("\n        Free Memory: ");
        out.print(runtime.freeMemory());
        out.write("\n\nProduct Information:\n        Version: ");
        // Version and license values come from application managers. The two Hibernate lines read
        // JVM system properties, and JspWriter.print writes the text null when one is unset.
        out.print(AdapterManager.getInstance().getSecuredTSInfoAdapterManager().getTSVersion(null));
        out.write("\n        Licensee: ");
        out.print(TSPropertyManager.getProperty("vallalio.license.licensee"));
        out.write("\n        License Type: ");
        out.print(TSPropertyManager.getProperty("vallalio.license.type"));
        out.write("\nDatabase Information:\n        Hibernate Dialect: ");
        out.print(System.getProperty("hibernate.dialect"));
        out.write("\n        Hibernate Driver: ");
        out.print(System.getProperty("hibernate.connection.driver_class"));
        out.write("</textarea>\n<br><br>\n<b>Stack Trace:</b><br>\n<textarea name=\"stacktrace\" rows=30 cols=100  readonly=\"true\">");
        if (tt != null) {
          Throwable t;
          // A GranException is unwrapped to the cause returned by getTSCause, and only that
          // cause's trace goes into the page. Any other throwable is also printed to standard
          // error.
          if (tt instanceof GranException) {
            t = ((GranException) tt).getTSCause();
          } else {
            t = tt;
            t.printStackTrace();
          }
          // A PrintWriter built on a Writer adds no buffer of its own, so the trace goes straight
          // into the JspWriter's buffer without an explicit flush.
          t.printStackTrace(new PrintWriter(out));
        }
        out.write("</textarea>\n<BR>\n\n");

      }
      // Both branches end with the same closing markup and a Back button that calls
      // history.back().
      out.write("\n</div>\n<div class=\"controls\">\n        <input type=\"button\" class=\"iconized\" onclick=\"history.back()\" value=\"Back\">\n</div>\n\n</div>\n</body>\n</html>");
    } catch (Throwable t) {
      // A SkipPageException means rendering should stop quietly, so it is swallowed. Any other
      // throwable discards the unflushed buffer and goes to handlePageException, which rethrows it
      // to the container because no error page was set.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // This runs on every path, so the PageContext taken from the factory is always returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
