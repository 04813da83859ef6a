/*
 * Handles the submitted user edit form and then sends the browser onward. The session is looked up
 * first from a "ts-session" cookie and then from the TSSESSION parameter; if neither resolves, a
 * script sends the whole window to the login page. A Cancel button calls cancelUser and redirects.
 * Otherwise the user bean is loaded before any update, so the stored show-tree mode can be
 * compared with the submitted one. The user fields, child limit and user-defined field values are
 * then written, and the page either writes a script that rebuilds the parent frameset or redirects
 * according to the button that was clicked.
 */
package com.vallalio.jsp.user.user.edit;

import com.vallalio.view.LinkManager;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.secured.SecuredUserUDFBean;
import com.vallalio.tools.Logger;
import com.vallalio.tools.RequestWrapper;

import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.ListIterator;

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
 * User edit action
 */

public final class UserEditAction_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Holds the single included Imports.inc path, which getDependants reports to the JSP container
     * as a source this page depends on.
     */
    private static java.util.Vector _jspx_dependants = new java.util.Vector(1);

    static {
        _jspx_dependants.add("/jsp/user/user/edit/../../../Imports.inc");
    }

    public final java.util.List getDependants() {
        return _jspx_dependants;
    }

    public final void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        Object page = (Object) this;
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            // The page context routes uncaught exceptions to /jsp/Error.jsp, opens no HTTP session
            // and flushes its buffer automatically.
            javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/jsp/Error.jsp", false, 131072, true);
            _jspx_page_context = pageContext;

            javax.servlet.ServletContext application = pageContext.getServletContext();
            javax.servlet.ServletConfig config = pageContext.getServletConfig();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;

            // Imports
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n");
            // prologue
            final Logger _logger = new Logger("JSP");
            final long _time = System.currentTimeMillis();
            final String contextPath = request.getContextPath();

            SessionContext _curSess = null;
            RequestWrapper rw = new RequestWrapper(request, Config.getInstance().getEncoding()); // request wrapper with the configured encoding
            // Stays "cookie" when the cookie lookup succeeds; later it is passed as TSSESSION in
            // the tree frame URL, so the tree frame receives either this literal or the submitted
            // session id.
            String sessionName = "cookie"; // first should be tested trough session cookie


            // The "ts-session" cookie is tried first; if several such cookies arrive, the first
            // one that resolves to a session is kept.
            if (request.getCookies() != null) {
                ListIterator i = Arrays.asList(request.getCookies()).listIterator();
                while (i.hasNext() && _curSess == null) {
                    Cookie c = (Cookie) i.next();
                    if (c.getName().equals("ts-session"))  // trying to get session from cookies
                    {
                        _curSess = SessionManager.getInstance().getSessionContext(c.getValue());
                        if (_curSess != null) _curSess.setSessionInCookies(true);
                    }
                }
            }
            // Falls back to the TSSESSION request parameter only when no cookie resolved a
            // session, and records that the session is not carried in cookies.
            if (_curSess == null) {
                sessionName = rw.getParameter("TSSESSION");
                _curSess = SessionManager.getInstance().getSessionContext(sessionName);
                if (_curSess != null) _curSess.setSessionInCookies(false);
            }

            // Replaces the earlier plain content type with one naming the configured encoding; the
            // no-cache headers and the zero Expires date keep browsers from caching this response.
            response.setContentType("text/html; charset=" + Config.getInstance().getEncoding());
            response.setHeader("Cache-Control", "no-cache");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);

            if (_curSess == null) {
                // Sends to the Login.jsp page
                out.write("\n            <script type=\"text/javascript\">\n                self.top.location.replace('");
                // Replaces the top window's location so the whole frameset leaves, and passes the
                // full request URL and query string, URL-encoded as UTF-8, as a single last_path
                // value.
                out.print(contextPath + "/jsp/login/Login.jsp?last_path=" +
                        URLEncoder.encode(request.getRequestURL() + "?" + request.getQueryString(), "UTF-8"));
                out.write("');\n            </script>\n        ");
                return;
            }

            LinkManager linkManager = new LinkManager(_curSess, contextPath);

            final String requestUri = request.getRequestURI();
            // Becomes 1 when the URI contains "/user/" and 2 when it contains "/task/"; the second
            // check runs last, so "/task/" wins if both appear.
            int LastPath = 0;
            if (requestUri.indexOf("/user/") != -1) LastPath = 1;
            if (requestUri.indexOf("/task/") != -1) LastPath = 2;

            final String skinPath = Config.getSkinPath();

            out.write('\n');
            out.write('\n');
            _logger.debug("Action.jsp");
            out.write('\n');
            // Cancel is handled before anything is saved: the user is cancelled and the browser is
            // sent to the CANCEL link built from OLD_MANAGER.
            if (rw.buttonClicked("CANCEL")) {

                AdapterManager.getInstance().getSecuredUserAdapterManager().cancelUser(_curSess, rw.getParameter("ID"));
                response.sendRedirect(linkManager.getLinkByEvent("/jsp/user/user/edit/UserEditAction.jsp|CANCEL", rw.getParameter("OLD_MANAGER")));
                return;
            }
            out.write('\n');
            out.write('\n');

            // Built before updateUser runs, so the bean still holds the stored show-tree mode and
            // field list.
            final SecuredUserBean suBean = new SecuredUserBean(rw.getParameter("ID"), _curSess);

            // True only when the bean's id matches the submitted ID and the tree setting flips.
            // For example, stored mode 0 with SHOW_TREE "2" counts as a change, and stored mode 3
            // with SHOW_TREE "0" counts as a change, while stored 3 with SHOW_TREE "2" does not.
            boolean isShowTreeChanged = (suBean.getId().equals(rw.getParameter("ID")) && ((suBean.getShowTreeMode() != null && suBean.getShowTreeMode().intValue() != 0 && rw.getParameter("SHOW_TREE").equals("0")) || ((suBean.getShowTreeMode() == null || suBean.getShowTreeMode().intValue() == 0) && !rw.getParameter("SHOW_TREE").equals("0"))));

            String defprjid = null;
            try {
                String defprj = rw.getParameter("DEFPRJ");
                // A blank DEFPRJ leaves defprjid null. A leading "#" is stripped, so "#42" is
                // looked up as task number "42".
                if (defprj != null && !defprj.trim().equals("")) {
                    if (defprj.indexOf("#") == 0) {
                        defprj = defprj.substring(1);
                    }
                    defprjid = AdapterManager.getInstance().getSecuredTaskAdapterManager().findTaskByNumber(_curSess, defprj).getId();
                }
            } catch (Exception ex) {
                // Any exception during the lookup falls back to the raw PRJ parameter.
                defprjid = rw.getParameter("PRJ");
            }


            Timestamp expireDate = null;

            // Uses OLD_MANAGER when no MANAGER parameter was posted; the user whose ID is "1" is
            // always saved with a null manager.
            String manager = rw.getParameter("MANAGER") == null ? rw.getParameter("OLD_MANAGER") : rw.getParameter("MANAGER");
            if (rw.getParameter("ID").equals("1")) manager = null;

            // An absent or empty EXPIRE_DATE is saved as null; otherwise the text is parsed with
            // the current user's date formatter.
            if (rw.getParameter("EXPIRE_DATE") != null && rw.getParameter("EXPIRE_DATE").length() > 0) {
                expireDate = _curSess.getUser().getDateFormatter().parseToTimestamp(rw.getParameter("EXPIRE_DATE"));
            }

            // ACTIVE and HELP become booleans based on whether the parameter is present, and
            // SHOW_TREE is parsed into an Integer.
            AdapterManager.getInstance().getSecuredUserAdapterManager().updateUser(_curSess, rw.getParameter("ID"),
                    rw.getParameter("NAME"), rw.getParameter("TEL"), rw.getParameter("EMAIL"),
                    rw.getParameter("PRSTATUS"),

                    manager, rw.getParameter("TIMEZONE"), rw.getParameter("LOCALE"),
                    rw.getParameter("COMPANY"), rw.getParameter("EMAILTYPE"), defprjid,
                    expireDate, rw.paramAvailable("ACTIVE"), rw.paramAvailable("HELP"), new Integer(rw.getParameter("SHOW_TREE")),
                    rw.getParameter("USER_TAB_ORDER"), rw.getParameter("TASK_TAB_ORDER"));

            // The child limit is only set when the edited user is not the logged-in user; a blank
            // LICENSED_USERS value is passed as null.
            if (!rw.getParameter("ID").equals(_curSess.getUserId())) {
                String childrenLimit = rw.getParameter("LICENSED_USERS");
                Integer childrenLimitInt = (childrenLimit != null && !childrenLimit.trim().equals("")) ? new Integer(childrenLimit) : null;
                AdapterManager.getInstance().getSecuredUserAdapterManager().setMaximumChildrenAllowed(_curSess, rw.getParameter("ID"), childrenLimitInt);
            }
            // Requires the editUserUdf action. Each field on the bean gets a value written,
            // including an empty string when nothing was submitted for a multi-value field.
            if (_curSess.canAction("editUserUdf")) {
                final java.util.ArrayList<SecuredUserUDFBean> defaultUserUdfList = suBean.getUDFs();
                for (SecuredUserUDFBean uDefaultUDFBean : defaultUserUdfList) {
                    String data = "";
                    int type = uDefaultUDFBean.getType();
                    // types 6, 7 and 8 submit several values, which are joined with newlines
                    if (type != 6 && type != 7 && type != 8) {
                        // Type 9 joins the "U" and "_U" parameters for the same field id with a
                        // newline.
                        if (type == 9) {
                            data = rw.getParameter("U" + uDefaultUDFBean.getId()) +
                                    '\n' +
                                    rw.getParameter("_U" + uDefaultUDFBean.getId());
                        } else {
                            data = rw.getParameter("U" + uDefaultUDFBean.getId());
                        }
                    } else {
                        // Multiple values are joined with newlines and no trailing newline, so
                        // ["a","b","c"] becomes "a\nb\nc".
                        String[] ids = rw.getParameterValues("U" + uDefaultUDFBean.getId());
                        if (ids != null) {
                            for (int k = 0; k < ids.length - 1; k++) {
                                data += ids[k] + '\n';
                            }
                            data += ids[ids.length - 1];
                        }
                    }
                    AdapterManager.getInstance().getSecuredUDFAdapterManager().setUserUdfValue(_curSess, uDefaultUDFBean.getId(), rw.getParameter("ID"), data);
                }
            }

            // When the tree mode changed, a script points the main frame at the PARENT or SAVE
            // link. It then either removes the tree frame and sets cols to "100%", or creates a
            // tree frame before the main frame and sets cols to "20%,80%".
            if (isShowTreeChanged) {
                out.write("\n<script type=\"text/javascript\">\n        var fs = self.parent.document.getElementById(\"fsid\");\n        var f = self.parent.document.getElementById(\"treeId\");\n        var mainFrame = self.parent.document.getElementById(\"mainId\");\n        mainFrame.src=\"");
                out.print(rw.buttonClicked("PARENT") ? linkManager.getLinkByEvent("/jsp/user/user/edit/UserEditAction.jsp|PARENT", rw.getParameter("OLD_MANAGER")) : linkManager.getLinkByEvent("/jsp/user/user/edit/UserEditAction.jsp|SAVE", rw.getParameter("ID")));
                out.write("\";\n        if(f != null && ");
                out.print(rw.getParameter("SHOW_TREE").equals("0"));
                out.write("){\n            fs.removeChild(f);\n            fs.setAttribute(\"cols\", \"100%\");\n        } else if(");
                out.print(!rw.getParameter("SHOW_TREE").equals("0"));
                out.write("){\n            f = self.parent.document.createElement(\"FRAME\");\n            f.setAttribute(\"id\", \"treeId\");\n            f.setAttribute(\"name\", \"treeFrame\");\n            f.setAttribute(\"src\",\"");
                out.print(contextPath + "/jsp/TreeFrame.jsp?TSSESSION=" + URLEncoder.encode(sessionName, "UTF-8"));
                out.write("\");\n            fs.insertBefore(f, mainFrame);\n            fs.setAttribute(\"cols\", \"20%,80%\");\n        }\n</script>\n");
                return;
            }
            // Redirect precedence is SAVE, then PARENT, then the plain event link for the edited
            // ID.
            if (rw.buttonClicked("SAVE")) {
                response.sendRedirect(linkManager.getLinkByEvent("/jsp/user/user/edit/UserEditAction.jsp|SAVE", rw.getParameter("ID")));
                return;
            }
            if (rw.buttonClicked("PARENT")) {
                response.sendRedirect(linkManager.getLinkByEvent("/jsp/user/user/edit/UserEditAction.jsp|PARENT", rw.getParameter("OLD_MANAGER")));
                return;
            }
            response.sendRedirect(linkManager.getLinkByEvent("/jsp/user/user/edit/UserEditAction.jsp|", rw.getParameter("ID")));
        } catch (Throwable t) {
            // SkipPageException ends the page silently; any other error clears the buffered output
            // and goes to the page context's error handling.
            if (!(t instanceof SkipPageException)) {
                JspWriter out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns, so the page context is always
            // released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

}
