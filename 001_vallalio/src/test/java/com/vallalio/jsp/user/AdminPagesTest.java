package com.vallalio.jsp.user;

import com.vallalio.Browser;
import com.vallalio.TestServer;

import org.junit.Before;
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

    @ClassRule
    public static final TestServer server = new TestServer("vallalio.session.hide=false");

    private Browser b;
    private String session;

    @Before
    public void logIn() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
    }

    private String page(String pathAndQuery) throws Exception {
        String body = b.get(pathAndQuery + "&TSSESSION=" + session).body();
        assertEquals(200, b.last.statusCode());
        return body;
    }

    /**
     * @return the value of the parameter in the address the last answer redirects to
     */
    private String redirected(String parameter) {
        Matcher m = Pattern.compile("[?&]" + parameter + "=(\\w+)").matcher(String.valueOf(b.location()));
        assertTrue(String.valueOf(b.location()), m.find());
        return m.group(1);
    }

    @Test
    public void aRoleIsCreatedGrantedActionsClonedAndDeleted() throws Exception {
        b.post("/jsp/user/status/StatusAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS_ID", "5", "PRSTATUS_NAME", "Tester",
                "PRSTATUS_PARENT", "2", "SAVE", "Save");
        String role = redirected("PRSTATUS_ID");
        assertTrue(page("/jsp/user/status/Status.jsp?ID=1").contains("name=\"" + role + "\"  value=\"Tester\""));
        // the parent (Manager) may view tasks but not delete them: only its actions are granted
        b.post("/jsp/user/status/edit/StatusEditAction.jsp", "TSSESSION", session, "ID", "1", "CUSER_ID", "1", "PRSTATUS_ID", role,
                "ROLE", "viewTask", "ROLE", "deleteTask", "SAVE", "Save");
        String actions = page("/jsp/user/status/edit/Edit.jsp?ID=1&PRSTATUS_ID=" + role);
        assertTrue(actions.contains("checked value=\"viewTask\">viewTask (View task)"));
        assertTrue(actions.contains("disabled  value=\"deleteTask\""));

        b.get("/jsp/user/status/StatusCopyAction.jsp?TSSESSION=" + session + "&ID=1&PRSTATUS_ID=" + role + "&STATUSID=" + role);
        String copy = redirected("PRSTATUS_ID");
        assertTrue(page("/jsp/user/status/edit/Edit.jsp?ID=1&PRSTATUS_ID=" + copy).contains("checked value=\"viewTask\""));

        b.post("/jsp/user/status/StatusAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS_ID", copy, "STATUSID", copy, "DELETE", "Delete");
        String list = page("/jsp/user/status/Status.jsp?ID=1");
        assertFalse(list.contains(copy));
        assertTrue(list.contains(role));
    }

    @Test
    public void aRoleWithAnEmptyNameIsRefused() throws Exception {
        b.post("/jsp/user/status/StatusAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS_ID", "5", "2", " ", "SAVE", "Save");
        assertEquals(500, b.last.statusCode());
        assertTrue(b.last.body().contains("The name of the status is empty."));
        assertTrue(page("/jsp/user/status/Status.jsp?ID=1").contains("value=\"Manager\""));
    }

    @Test
    public void aPublicRegistrationRegistersThroughTheLoginPage() throws Exception {
        b.post("/jsp/user/registration/RegistrationAction.jsp", "TSSESSION", session, "ID", "1", "REG_NAME", "Open project", "REG_STATUS", "1",
                "REG_TASK", "1", "SAVE", "Save");
        String registration = redirected("CREG_ID");
        assertTrue(page("/jsp/user/registration/Registration.jsp?ID=1").contains("value=\"Open project\""));

        Browser visitor = server.browser();
        assertTrue(visitor.get("/jsp/login/Login.jsp").body().contains("/jsp/login/Register.jsp"));
        assertTrue(visitor.get("/jsp/login/Register.jsp").body().contains("<option value=\"" + registration + "\">Open project</option>"));
        visitor.post("/jsp/login/RegisterAction.jsp", "NEWUSER", "Register", "LGN", "newbie", "NAME", "New Bie", "EMAIL", "newbie@example.org",
                "LOCALE", "en_US", "TIMEZONE", "UTC", "REGISTRATION", registration);
        assertTrue(visitor.location().endsWith("/jsp/login/Login.jsp"));
        assertTrue(page("/jsp/user/list/View.jsp?ID=1").contains(">newbie<"));
    }

    @Test
    public void anEmailTemplateIsCreatedAndEdited() throws Exception {
        b.post("/jsp/user/emailtype/EmailTypeAction.jsp", "TSSESSION", session, "ID", "1", "CETYPE_ID", "1", "NAME1", "Default",
                "ETYPE_NAME", "Daily news", "SAVE", "Save");
        String template = redirected("CETYPE_ID");
        assertTrue(page("/jsp/user/emailtype/EmailType.jsp?ID=1&CETYPE_ID=" + template).contains("value=\"Daily news\""));
        b.post("/jsp/user/emailtype/edit/EmailTypeEditAction.jsp", "TSSESSION", session, "ID", "1", "CUSER_ID", "1", "ETYPE_ID", template,
                "subject", "News of the day", "type", "2", "from", "2", "reply", "3", "cc", "boss@example.org", "template", "<p>Hello</p>", "SAVE", "Save");
        String edit = page("/jsp/user/emailtype/edit/EditEmailType.jsp?ID=1&CETYPE_ID=" + template);
        for (String shown : new String[]{"value=\"News of the day\"", "<option value=\"2\" selected> text/html</option>",
                "<option value=\"2\" selected> Submitter</option>", "<option value=\"3\" selected> Handler</option>",
                "value=\"boss@example.org\"", "&lt;p&gt;Hello&lt;/p&gt;</textarea>"})
            assertTrue(shown, edit.contains(shown));
    }
}
