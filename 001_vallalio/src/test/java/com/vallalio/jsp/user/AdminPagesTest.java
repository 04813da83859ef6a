/*
 * Drives the user administration pages of a running server over HTTP as root and checks the HTML
 * they render. Every test posts to an action page, takes the new record's id from the redirect
 * that follows, then fetches the view pages and looks for exact HTML fragments. Some tests also
 * check the database through DatabaseManager, or the server-side objects directly. One server,
 * browser and login are shared by all tests, so records made by one test stay in the database for
 * the others.
 */
package com.vallalio.jsp.user;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Emailtype;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The user administration pages (statuses, registrations, e-mail templates, scripts, user
 * filters) through the running server, each job as root does it.
 */
public class AdminPagesTest {

    /**
     * Started once for the class; its setting is handed to the server as given.
     */
    @ClassRule
    public static final TestServer server = new TestServer("vallalio.session.hide=false");

    private static Browser b;
    private static String session;

    @BeforeClass
    public static void logIn() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
    }

    /**
     * Looks up the server-side context of the shared root login, for tests that call server
     * objects in the same JVM rather than through pages.
     */
    private SessionContext root() {
        return SessionManager.getInstance().getSessionContext(session);
    }

    private String page(String pathAndQuery) throws Exception {
        // Appends "&TSSESSION=…", so pathAndQuery must already hold a '?'; every caller passes a
        // query.
        String body = b.get(pathAndQuery + "&TSSESSION=" + session).body();
        assertEquals(200, b.last.statusCode());
        return body;
    }

    /**
     * @return the value of the parameter in the address the last answer redirects to
     */
    private String redirected(String parameter) {
        // Matches only word characters after "parameter=", and only right after '?' or '&'. For
        // "?PRSTATUS_ID=x&ID=7", parameter "ID" gives "7", since the "ID=" inside "PRSTATUS_ID="
        // follows '_'.
        Matcher m = Pattern.compile("[?&]" + parameter + "=(\\w+)").matcher(String.valueOf(b.location()));
        // String.valueOf turns a missing location into "null" instead of throwing, and the message
        // shows the address on failure.
        assertTrue(String.valueOf(b.location()), m.find());
        return m.group(1);
    }

    @Test
    public void aRoleIsCreatedGrantedActionsClonedAndDeleted() throws Exception {
        b.post("/jsp/user/status/StatusAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS_ID", "5", "PRSTATUS_NAME", "Tester",
                "PRSTATUS_PARENT", "2", "SAVE", "Save");
        // The id of the new role, taken from the redirect after saving.
        String role = redirected("PRSTATUS_ID");
        assertTrue(page("/jsp/user/status/Status.jsp?ID=1").contains("name=\"" + role + "\"  value=\"Tester\""));
        // the parent (Manager) may view tasks but not delete them: only its actions are granted
        b.post("/jsp/user/status/edit/StatusEditAction.jsp", "TSSESSION", session, "ID", "1", "CUSER_ID", "1", "PRSTATUS_ID", role,
                "ROLE", "viewTask", "ROLE", "deleteTask", "SAVE", "Save");
        // Both actions are posted, but the parent lacks deleteTask, so the form shows viewTask
        // checked and deleteTask disabled.
        String actions = page("/jsp/user/status/edit/Edit.jsp?ID=1&PRSTATUS_ID=" + role);
        assertTrue(actions.contains("checked value=\"viewTask\">viewTask (View task)"));
        assertTrue(actions.contains("disabled  value=\"deleteTask\""));

        // STATUSID names the role to copy; the redirect carries the copy's id.
        b.get("/jsp/user/status/StatusCopyAction.jsp?TSSESSION=" + session + "&ID=1&PRSTATUS_ID=" + role + "&STATUSID=" + role);
        String copy = redirected("PRSTATUS_ID");
        // The copy keeps the actions granted to the source role.
        assertTrue(page("/jsp/user/status/edit/Edit.jsp?ID=1&PRSTATUS_ID=" + copy).contains("checked value=\"viewTask\""));

        b.post("/jsp/user/status/StatusAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS_ID", copy, "STATUSID", copy, "DELETE", "Delete");
        String list = page("/jsp/user/status/Status.jsp?ID=1");
        // Only the copy is removed; the source role is still listed.
        assertFalse(list.contains(copy));
        assertTrue(list.contains(role));
    }

    @Test
    public void aRoleWithAnEmptyNameIsRefused() throws Exception {
        // The name goes under parameter "2" with only a blank as its value.
        b.post("/jsp/user/status/StatusAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS_ID", "5", "2", " ", "SAVE", "Save");
        assertEquals(500, b.last.statusCode());
        assertTrue(b.last.body().contains("The name of the status is empty."));
        // The refused save leaves the existing Manager role in the list.
        assertTrue(page("/jsp/user/status/Status.jsp?ID=1").contains("value=\"Manager\""));
    }

    @Test
    public void aPublicRegistrationRegistersThroughTheLoginPage() throws Exception {
        // with no registration yet, the List sub-tab leads to the empty list
        Matcher list = Pattern.compile("/VallaLio(/jsp/user/registration/Registration\\.jsp\\?[^\"]*CREG_ID=[^\"]*)\"").matcher(page("/jsp/user/registration/Registration.jsp?ID=1"));
        assertTrue(list.find());
        // group(1) drops the "/VallaLio" prefix, so the path has the same form as every other path
        // here.
        page(list.group(1));
        b.post("/jsp/user/registration/RegistrationAction.jsp", "TSSESSION", session, "ID", "1", "REG_NAME", "Open project", "REG_STATUS", "1",
                "REG_TASK", "1", "SAVE", "Save");
        String registration = redirected("CREG_ID");
        assertTrue(page("/jsp/user/registration/Registration.jsp?ID=1").contains("value=\"Open project\""));
        // CHILD and EXPIRE are the values a user who registers through this registration receives.
        b.post("/jsp/user/registration/edit/RegistrationEditAction.jsp", "TSSESSION", session, "ID", "1", "CUSER_ID", "1", "R_ID", registration,
                "STATUS_ID", "1", "TASK_ID", "1", "CHILD", "3", "EXPIRE", "30", "SAVE", "Save");
        String settings = page("/jsp/user/registration/edit/EditRegistration.jsp?ID=1&CREG_ID=" + registration);
        // The settings page links the public sign-up page for this registration.
        assertTrue(settings.contains("/jsp/login/Register.jsp?PROJECT=" + registration));
        assertTrue(settings.contains("name=\"CHILD\" value=\"3\"") && settings.contains("name=\"EXPIRE\" value=\"30\""));

        // A second browser with no login acts as an anonymous visitor.
        Browser visitor = server.browser();
        assertTrue(visitor.get("/jsp/login/Login.jsp").body().contains("/jsp/login/Register.jsp"));
        assertTrue(visitor.get("/jsp/login/Register.jsp").body().contains("<option value=\"" + registration + "\">Open project</option>"));
        // No password is posted; after registering, the visitor is sent back to the login page.
        visitor.post("/jsp/login/RegisterAction.jsp", "NEWUSER", "Register", "LGN", "newbie", "NAME", "New Bie", "EMAIL", "newbie@example.org",
                "LOCALE", "en_US", "TIMEZONE", "UTC", "REGISTRATION", registration);
        assertTrue(visitor.location().endsWith("/jsp/login/Login.jsp"));
        // Root's user list now holds the new login.
        assertTrue(page("/jsp/user/list/View.jsp?ID=1").contains(">newbie<"));
        User newbie = DatabaseManager.read(s -> s.createQuery("from User where login = :l", User.class).setParameter("l", "newbie").uniqueResult());
        assertEquals(Integer.valueOf(3), newbie.getChildAllowed());
        // 29 * 86400000L is 2,505,600,000 ms, which would overflow an int; an expiry 30 days ahead
        // must pass now plus 29 days, leaving a day of slack.
        assertTrue(newbie.getExpireDate().getTime() > System.currentTimeMillis() + 29 * 86400000L);
    }

    @Test
    public void anEmailTemplateIsCreatedAndEdited() throws Exception {
        b.post("/jsp/user/emailtype/EmailTypeAction.jsp", "TSSESSION", session, "ID", "1", "CETYPE_ID", "1", "NAME1", "Default",
                "ETYPE_NAME", "Daily news", "SAVE", "Save");
        String template = redirected("CETYPE_ID");
        assertTrue(page("/jsp/user/emailtype/EmailType.jsp?ID=1&CETYPE_ID=" + template).contains("value=\"Daily news\""));
        // type, from and reply are posted as option values; the edit page must show them selected.
        b.post("/jsp/user/emailtype/edit/EmailTypeEditAction.jsp", "TSSESSION", session, "ID", "1", "CUSER_ID", "1", "ETYPE_ID", template,
                "subject", "News of the day", "type", "2", "from", "2", "reply", "3", "cc", "boss@example.org", "template", "<p>Hello</p>", "SAVE", "Save");
        String edit = page("/jsp/user/emailtype/edit/EditEmailType.jsp?ID=1&CETYPE_ID=" + template);
        // Each fragment is also the failure message. The template body is shown HTML-escaped
        // inside its textarea.
        for (String shown : new String[]{"value=\"News of the day\"", "<option value=\"2\" selected> text/html</option>",
                "<option value=\"2\" selected> Submitter</option>", "<option value=\"3\" selected> Handler</option>",
                "value=\"boss@example.org\"", "&lt;p&gt;Hello&lt;/p&gt;</textarea>"})
            assertTrue(shown, edit.contains(shown));
    }

    @Test
    public void aSubjectWithQuotesStaysWholeInTheTemplateForm() throws Exception {
        // No CETYPE_ID is posted; the redirect still gives the new template's id.
        b.post("/jsp/user/emailtype/EmailTypeAction.jsp", "TSSESSION", session, "ID", "1", "ETYPE_NAME", "Quoted", "SAVE", "Save");
        String template = redirected("CETYPE_ID");
        b.post("/jsp/user/emailtype/edit/EmailTypeEditAction.jsp", "TSSESSION", session, "ID", "1", "CUSER_ID", "1", "ETYPE_ID", template,
                "subject", "The \"weekly\" news", "type", "1", "from", "1", "reply", "1", "cc", "", "template", "", "SAVE", "Save");
        // The quotes come back as &quot;, so the value attribute isn't cut at the first quote.
        assertTrue(page("/jsp/user/emailtype/edit/EditEmailType.jsp?ID=1&CETYPE_ID=" + template).contains("value=\"The &quot;weekly&quot; news\""));
    }

    @Test
    public void aTemplateAddedToAnotherUsersListIsThatUsers() throws Exception {
        b.post("/jsp/user/UserAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS", "1", "LGN", "writer", "NAME", "Writer", "NEW", "Add");
        // The redirect's ID is the id of the newly added user.
        String user = redirected("ID");
        // Posting with ID set to the other user makes the template belong to that user, which the
        // database read then checks.
        b.post("/jsp/user/emailtype/EmailTypeAction.jsp", "TSSESSION", session, "ID", user, "ETYPE_NAME", "Writer's news", "SAVE", "Save");
        String template = redirected("CETYPE_ID");
        assertEquals(user, DatabaseManager.read(s -> s.get(Emailtype.class, template).getUser()));
    }

    @Test
    public void aFormulaWrittenWithTheCalculatorIsComputedOnATask() throws Exception {
        // Sets the budget to 4.0 first, so the formula "budget * 2" must give 8.0.
        DatabaseManager.write(s -> {
            s.get(Task.class, "1").setBudget(4.0);
            // The write callback must return a value; nothing is needed here.
            return null;
        });
        b.post("/jsp/user/script/ScriptAction.jsp", "TSSESSION", session, "ID", "1", "SCRIPT_NAME", "Double budget", "SCRIPT_DESCRIPTION", "",
                "SCRIPT_TYPE", "1", "SAVE", "Save");
        String script = redirected("SCRIPT_ID");
        // The same query serves the frameset, its navigation frame and its form.
        String calculator = "?scriptid=" + script + "&object=1";
        assertTrue(page("/jsp/user/script/edit/Calculator.jsp" + calculator).contains("/jsp/user/script/edit/CalculatorForm.jsp"));
        assertTrue(page("/jsp/user/script/edit/CalculatorNavigation.jsp" + calculator).contains("formula.value+='task.getBudget()'"));
        // without a session both frames send the browser to the login page
        for (String frame : new String[]{"Calculator", "CalculatorNavigation"})
            assertTrue(server.browser().get("/jsp/user/script/edit/" + frame + ".jsp" + calculator).body().contains("/jsp/login/Login.jsp?last_path="));
        // the calculator's form sends the formula escaped (escape() in the page)
        b.post("/jsp/user/script/edit/EditScriptAction.jsp", "TSSESSION", session, "scriptid", script, "object", "1",
                "formula", "task.getBudget%28%29%20*%202", "SAVE", "Save");
        // The action's answer closes the calculator pop-up.
        assertTrue(b.last.body().contains("parent.window.close();"));
        // Whitespace is collapsed so line breaks in the page's markup don't affect the match;
        // Value shows 4.0 * 2 = 8.0.
        assertTrue(page("/jsp/user/script/edit/CalculatorForm.jsp" + calculator).replaceAll("\\s+", " ")
                .contains("task.getBudget() * 2</textarea></td> </tr> <tr> <th>Value</th> <td>8.0</td>"));
        // what a custom field with this script shows on the task
        assertEquals(8.0, AdapterManager.getInstance().getSecuredScriptAdapterManager()
                .calculate(root(), script, new SecuredTaskBean("1", root())));
    }

    @Test
    public void aUserFilterIsCreatedAppliedToTheUserListAndDeleted() throws Exception {
        // Two of the logins contain "flo" and one doesn't, so the filter's effect can be seen on
        // both sides.
        for (String login : new String[]{"flo", "florian", "max"})
            b.post("/jsp/user/UserAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS", "1", "LGN", login, "NAME", login, "NEW", "Add");
        b.post("/jsp/user/filter/SetUserFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", "4", "FILTER_NAME", "Flo",
                "DESCRIPTION", "logins with flo", "TYPE", "4", "OWNER", "1", "SETFILTER", "Save");
        String filter = redirected("FILTERID");
        assertTrue(page("/jsp/user/filter/ListUserFilter.jsp?ID=1").contains("name=\"name-" + filter + "\" maxlength='200' value=\"Flo\""));
        // The edit page is fetched, and checked for status 200, before the conditions are saved.
        page("/jsp/user/filter/edit/EditUserFilter.jsp?ID=1&FILTERID=" + filter);
        // Keeps logins matching "flo", shows 20 users per page and hides the e-mail column.
        b.post("/jsp/user/filter/edit/SaveUserFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", filter, "onpage", "20",
                "use", "login", "user_login", "flo", "hide", "email", "SETFILTER", "Save");
        assertTrue(page("/jsp/user/filter/edit/EditUserFilter.jsp?ID=1&FILTERID=" + filter).contains("name=\"user_login\" value=\"flo\""));

        // Makes the new filter the one the user list applies.
        b.get("/jsp/user/list/ChangeUserFilterAction.jsp?TSSESSION=" + session + "&ID=1&FILTERID=" + filter);
        String list = page("/jsp/user/list/View.jsp?ID=1");
        assertTrue(list.contains(">flo<") && list.contains(">florian<") && !list.contains(">max<"));
        // A hidden column has no sort link, so its ORDER=email link is missing.
        assertFalse("the e-mail column is hidden", list.contains("&ORDER=email\""));

        b.post("/jsp/user/filter/SetUserFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", filter, "DELFILTER", filter, "DELETE", "Delete");
        assertFalse(page("/jsp/user/filter/ListUserFilter.jsp?ID=1").contains(filter));
        // With the filter deleted, the list is unfiltered again and shows "max".
        assertTrue(page("/jsp/user/list/View.jsp?ID=1").contains(">max<"));
    }
}
