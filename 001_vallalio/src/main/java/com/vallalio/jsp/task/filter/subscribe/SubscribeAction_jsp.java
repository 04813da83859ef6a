/*
 * Handles the subscriber form for one filter of a task. It finds the user's session from a
 * ts-session cookie, or failing that from the TSSESSION parameter. With a session, DELETE
 * unsubscribes every checked DEL id. SAVE updates each existing subscriber the user may edit and
 * adds a new subscriber when USER is sent. Both cases, and a request with neither button, end in a
 * redirect back to the subscribe page for the same task and filter. Without a session, it writes a
 * script that sends the whole browser window to the login page.
 */
package com.vallalio.jsp.task.filter.subscribe;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredFilterBean;
import com.vallalio.secured.SecuredSubscriberBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.sql.Timestamp;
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

public final class SubscribeAction_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Paths of the include files this page depends on, shared by all instances and handed out by
     * getDependants.
     */
    private static Vector _jspx_dependants;

    static {
        _jspx_dependants = new Vector(1);
        _jspx_dependants.add("/jsp/task/filter/subscribe/../../../Imports.inc");
    }

    /**
     * Returns the shared static vector itself, not a copy, as the JspSourceDependent contract
     * asks.
     */
    public final List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The arguments set /jsp/Error.jsp as the error page, no session creation, a
            // 131072-byte buffer and autoflush. The large buffer keeps the blank lines written
            // below uncommitted, so the later sendRedirect can still change the response.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/jsp/Error.jsp", false, 131072, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            // Kept apart from out so the catch block can still clear the original writer.
            _jspx_out = out;

            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            Logger logs = new Logger("JSP");
            long start = System.currentTimeMillis();
            String contextPath = request.getContextPath();
            SessionContext sc = null;
            // Every parameter read below goes through this wrapper, built with the configured
            // encoding.
            RequestWrapper env = new RequestWrapper(request, Config.getInstance().getEncoding());
            String sessID = "cookie";
            // A ts-session cookie is checked first. The loop stops at the first one that resolves
            // to a session.
            if (request.getCookies() != null) {
                ListIterator l = Arrays.asList(request.getCookies()).listIterator();
                while (l.hasNext() && sc == null) {
                    Cookie co = (Cookie) l.next();
                    if (co.getName().equals("ts-session")) {
                        sc = SessionManager.getInstance().getSessionContext(co.getValue());
                        if (sc != null)
                            sc.setSessionInCookies(true);
                    }
                }
            }
            // setSessionInCookies records which of the two sources supplied the session.
            if (sc == null) {
                sessID = env.getParameter("TSSESSION");
                sc = SessionManager.getInstance().getSessionContext(sessID);
                if (sc != null)
                    sc.setSessionInCookies(false);
            }

            // Replaces the plain text/html set earlier with one carrying the configured charset,
            // and forbids caching at each layer.
            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1
            response.setHeader("Pragma", "no-cache"); //HTTP 1.0
            response.setDateHeader("Expires", 0); //prevents caching at the proxy server
            if (sc != null) {
                LinkManager lm = new LinkManager(sc, contextPath);
                String url = request.getRequestURI();
                // The /user/ test runs first, so a URI containing both segments gets 1. For
                // example, /ctx/jsp/task/filter/subscribe/SubscribeAction.jsp has only /task/ and
                // gets 2.
                int level = (url.indexOf("/user/") != -1) ? 1 : (url.indexOf("/task/") != -1) ? 2 : 0;
                String skin = Config.getSkinPath();

                out.write("\n\n");
                logs.debug("SetFilterAction.jsp");
                out.write("\n\n");
                // Both ids are read once and used by the SAVE branch and by the final redirect.
                String fid = env.getParameter("FILTERID");
                String taskid = env.getParameter("TASKID");
                // DELETE is tested first, so it wins if both buttons are reported. With neither
                // button, nothing changes and only the redirect runs.
                if (env.buttonClicked("DELETE")) {
                    String delIds[] = env.getParameterValues("DEL");
                    // getParameterValues gives null when no DEL box was checked, so the loop is
                    // skipped.
                    if (delIds != null) {
                        for (int i = 0; i < delIds.length; i++) {
                            AdapterManager.getInstance().getSecuredFilterAdapterManager().unSubscribe(sc, delIds[i]);
                        }
                    }
                } else if (env.buttonClicked("SAVE")) {
                    // The filter's subscribers are gathered along with two user lists and the
                    // filter itself, which decide below which subscribers the current user may
                    // change.
                    List slist = AdapterManager.getInstance().getSecuredFilterAdapterManager().getSubscriberList(sc, fid, taskid);
                    ArrayList childlist = AdapterManager.getInstance().getSecuredUserAdapterManager().getUserAndChildrenList(sc, sc.getUserId());
                    ArrayList vlist = AdapterManager.getInstance().getSecuredAclAdapterManager().getViewableUserList(sc, taskid, true);
                    SecuredFilterBean fb = AdapterManager.getInstance().getSecuredFindAdapterManager().findFilterById(sc, fid);
                    if (slist != null) {
                        for (Iterator iterator = slist.iterator(); iterator.hasNext();) {
                            SecuredSubscriberBean ssb = (SecuredSubscriberBean) iterator.next();
                            // A subscriber is editable in two cases: it is the user's own
                            // subscription on a private filter, or its user is both viewable for
                            // the task and among the current user and their children. A subscriber
                            // whose user is viewable but not one of those children is skipped and
                            // left unchanged.
                            if ((fb.isPrivate() && ssb.getUserId().equals(sc.getUserId())) || (vlist.contains(ssb.getUser()) && childlist.contains(ssb.getUser()))) {
                                // validate the submitted dates before using them
                                try {
                                    if (env.paramAvailable("STARTDATE" + ssb.getId())) {
                                        sc.getUser().getDateFormatter().parseToTimestamp(env.getParameter("STARTDATE" + ssb.getId()).toString());
                                    }
                                } catch (Exception e) {
                                    throw new Exception("Incorrect Start Date");
                                }
                                try {
                                    if (env.paramAvailable("STOPDATE" + ssb.getId()))
                                        sc.getUser().getDateFormatter().parseToTimestamp(env.getParameter("STOPDATE" + ssb.getId()).toString());
                                } catch (Exception e) {
                                    throw new Exception("Incorrect Stop Date");
                                }
                                try {
                                    if (env.paramAvailable("NEXTRUN" + ssb.getId())) {
                                        sc.getUser().getDateFormatter().parseToTimestamp(env.getParameter("NEXTRUN" + ssb.getId()).toString());
                                    }
                                } catch (Exception e) {
                                    throw new Exception("Incorrect Next Run Date");
                                }

                                // Parsed a second time for storage. A date that parses to null
                                // becomes -1 in the value passed to updateSubscriber.
                                String subscriber = env.getParameter("SUBSCRIBER" + ssb.getId());
                                Timestamp s1 = sc.getUser().getDateFormatter().parseToTimestamp(env.getParameter("STARTDATE" + ssb.getId()).toString());
                                Timestamp s2 = sc.getUser().getDateFormatter().parseToTimestamp(env.getParameter("STOPDATE" + ssb.getId()).toString());
                                Timestamp s3 = sc.getUser().getDateFormatter().parseToTimestamp(env.getParameter("NEXTRUN" + ssb.getId()).toString());
                                long startdate = (s1 != null) ? s1.getTime() : -1;
                                long stopdate = (s2 != null) ? s2.getTime() : -1;
                                long nextrun = (s3 != null) ? s3.getTime() : -1;
                                // A non-numeric INTERVAL throws NumberFormatException, which the
                                // catch below hands to the error page.
                                Integer interval = new Integer(env.getParameter("INTERVAL" + ssb.getId()).toString());
                                // A changed interval overrides any submitted NEXTRUN. For example,
                                // a new interval of 15 becomes 15 * 60 * 1000 = 900000 ms, so the
                                // next run is now plus 15 minutes. Widening to long before
                                // multiplying keeps large intervals from overflowing int
                                // arithmetic.
                                if (!ssb.getInterval().equals(interval)) {
                                    // interval is in minutes; reschedule the next run from now
                                    long intervalL = Long.valueOf(interval.intValue()).longValue() * 60 * 1000;
                                    nextrun = System.currentTimeMillis() + intervalL;
                                }
                                AdapterManager.getInstance().getSecuredFilterAdapterManager().updateSubscriber(sc, ssb.getId(), subscriber, startdate, stopdate, nextrun, interval);
                            }
                        }
                    }
                    // The new subscriber is added only after the updates, so it is not touched by
                    // the loop above in this request.
                    if (env.paramAvailable("USER")) {
                        AdapterManager.getInstance().getSecuredFilterAdapterManager().createSubscriber(sc, env.getParameter("USER"), taskid, fid);
                    }
                }
                // The event string has a trailing | with no event name. TASKID and FILTERID reopen
                // the same filter. The return stops any further output after the redirect.
                response.sendRedirect(lm.getLinkByEvent("/jsp/task/filter/subscribe/SubscribeAction.jsp|", env.getParameter("TASKID"), "&FILTERID=" + fid));
                return;
            } else {
                // Replacing self.top's location moves the whole window even when the page runs
                // inside a frame. The current URL and query are URL-encoded as last_path for the
                // login page.
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                out.print(contextPath + "/jsp/login/Login.jsp?last_path=" + URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
                out.write("');\n            </script>\n        ");

            }
        } catch (Throwable t) {
            // SkipPageException only means the page stopped early. Any other error clears the
            // buffered output and goes to the error page through handlePageException.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit path, including the early return, so the page context is always
            // released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
