/*
 * Checks the two login pages that send mail: a forgotten password and self-registration. Mail goes
 * to an in-process SMTP server, and the password is read back out of the mail body. Each test then
 * logs in with that password through the shared server. Once a mail has been read, every mailbox
 * is purged, so each wait sees only new mail.
 */
package com.vallalio.jsp.login;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Registration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The login jobs that send mail, against an in-process SMTP server: forgot password and
 * self-registration.
 */
public class MailTest {

    /**
     * Opened on a dynamic port, so the port is only known once the server is running.
     */
    private static final GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

    static {
        // Static initialisers run in source order, so this runs before the server field below is
        // built and the port it reads belongs to a running SMTP server.
        mail.start();
    }

    /**
     * Turns mail sending on and points the application's SMTP settings at the in-process server.
     */
    @ClassRule
    public static final TestServer server = new TestServer("vallalio.mail.send=true", "vallalio.mail.smtp.host=127.0.0.1",
            "vallalio.mail.smtp.port=" + mail.getSmtp().getPort());

    @BeforeClass
    public static void publicRegistration() throws Exception {
        // Stores registration r1, which the register page is expected to offer as an option.
        DatabaseManager.write(s -> {
            Registration r = new Registration();
            r.setId("r1");
            r.setName("Open project");
            r.setPrstatus("1");
            r.setTask("1");
            r.setUser("1");
            s.save(r);
            return null;
        });
    }

    @AfterClass
    public static void stopMail() {
        mail.stop();
    }

    /**
     * Waits up to 5000 ms for at least one mail, then picks the first one whose first recipient
     * equals the address. For a body holding "Password: xY7q" it returns "xY7q". If no mail
     * matches, it fails with an AssertionError.
     */
    private static String passwordMailedTo(String address) throws Exception {
        assertTrue(mail.waitForIncomingEmail(5000, 1));
        for (MimeMessage m : mail.getReceivedMessages()) {
            if (m.getAllRecipients()[0].toString().equals(address)) {
                Matcher matcher = Pattern.compile("Password: (\\S+)").matcher(GreenMailUtil.getBody(m));
                assertTrue(matcher.find());
                // Purging here stops the next call's wait from being satisfied by this mail.
                mail.purgeEmailFromAllMailboxes();
                return matcher.group(1);
            }
        }
        throw new AssertionError("no mail to " + address);
    }

    @Test
    public void forgotPasswordMailsANewOne() throws Exception {
        Browser b = server.browser();
        assertTrue(b.get("/jsp/login/Login.jsp").body().contains("/jsp/login/ForgotPassword.jsp"));
        b.post("/jsp/login/ForgotPasswordAction.jsp", "LOGIN", "root", "EMAIL", "someone@else");
        assertTrue(b.last.body().contains("No user has this login and e-mail."));

        // The e-mail is sent in a different case from the recipient checked below, so the lookup
        // is expected to ignore case.
        b.post("/jsp/login/ForgotPasswordAction.jsp", "LOGIN", "root", "EMAIL", "ROOT@localhost.localdomain", "FORGOT", "x");
        assertTrue(b.location().endsWith("/jsp/login/Login.jsp"));
        String password = passwordMailedTo("root@localhost.localdomain");
        // The old password must now be refused, so the mailed one has replaced it.
        assertNull(b.login("root", "root"));
        assertNotNull(b.login("root", password));
    }

    @Test
    public void registrationCreatesAUserWhoCanLogIn() throws Exception {
        Browser b = server.browser();
        assertTrue(b.get("/jsp/login/Login.jsp").body().contains("/jsp/login/Register.jsp"));
        assertTrue(b.get("/jsp/login/Register.jsp").body().contains("<option value=\"r1\">Open project</option>"));
        String[] form = {"REGISTRATION", "r1", "LGN", "newbie", "NAME", "New Bie", "EMAIL", "newbie@example.com", "LOCALE", "en_US",
                "TIMEZONE", "Europe/Berlin", "COMPANY", "ACME", "NEWUSER", "Register"};
        b.post("/jsp/login/RegisterAction.jsp", form);
        assertTrue(b.location().endsWith("/jsp/login/Login.jsp"));
        String password = passwordMailedTo("newbie@example.com");
        String session = b.login("newbie", password);
        assertNotNull(session);
        assertTrue(b.get(b.location()).body().contains("/jsp/TreeFrame.jsp?TSSESSION=" + session));

        // Posting the same form again must fail, because the login is already taken.
        b.post("/jsp/login/RegisterAction.jsp", form);
        assertEquals(500, b.last.statusCode());
        assertTrue(b.last.body().contains("The login newbie is taken already."));
        // After the failure, the register page is expected to show the entered name again.
        assertTrue(b.get("/jsp/login/Register.jsp").body().contains("value=\"New Bie\""));
    }
}
