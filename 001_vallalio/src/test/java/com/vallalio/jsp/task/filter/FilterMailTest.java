/*
 * Checks filter notifications and subscriptions against an in-process SMTP server. The setup
 * stores an open task and a closed task and saves a filter "Not closed" through the filter pages.
 * Each test purges all mailboxes first, so its waits and counts only see its own mail. One test
 * sets root as the notified user and edits both tasks through the task edit page. The other saves
 * a subscription twice, changing its interval and then leaving it unchanged.
 */
package com.vallalio.jsp.task.filter;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Subscription;
import com.vallalio.tools.formatter.DateFormatter;

import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Notifications and subscriptions of a filter, mailed to an in-process SMTP server.
 */
public class FilterMailTest {

    /**
     * Opened on a dynamic port, so the port is only known once the server is running.
     */
    private static final GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

    static {
        // Runs before the server field below is built, so that field reads the port of a running
        // SMTP server.
        mail.start();
    }

    @ClassRule
    public static final TestServer server = new TestServer("vallalio.session.hide=false", "vallalio.mail.send=true",
            "vallalio.mail.smtp.host=127.0.0.1", "vallalio.mail.smtp.port=" + mail.getSmtp().getPort());

    private static Browser b;
    private static String session;
    private static String filterId;

    @BeforeClass
    public static void tasks() throws Exception {
        DatabaseManager.write(s -> {
            s.save(FilterPagesTest.task("2", "Open one", "2", "3"));
            s.save(FilterPagesTest.task("3", "Closed one", "5", "3"));
            return null;
        });
    }

    @AfterClass
    public static void stopMail() {
        mail.stop();
    }

    /**
     * Logs in and makes the filter "Not closed": state other than Closed.
     */
    @BeforeClass
    public static void notClosedFilter() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
        b.post("/jsp/task/filter/SetFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTER_NAME", "Not closed", "TYPE", "1", "TASK", "1",
                "OWNER", "1", "SETFILTER", "Save");
        // Takes everything after "FILTERID=", whose 9 characters are skipped; for example,
        // "...&FILTERID=abc" gives "abc".
        filterId = b.location().substring(b.location().indexOf("FILTERID=") + 9);
        b.get("/jsp/task/filter/edit/EditFilter.jsp?TSSESSION=" + session + "&ID=1&FILTERID=" + filterId);
        b.post("/jsp/task/filter/edit/SaveFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", filterId, "use", "status",
                "_task_status", "!", "task_status", "5", "SETFILTER", "Save");
    }

    @Before
    public void purgeMail() throws Exception {
        // Mail from the other test could otherwise satisfy a wait or change the message count.
        mail.purgeEmailFromAllMailboxes();
    }

    /**
     * Renames the task on its edit page.
     */
    private void rename(String taskId, String name) throws Exception {
        b.post("/jsp/task/viewtask/edit/TaskEditAction.jsp", "TSSESSION", session, "ID", taskId, "CATEGORY", "3", "NAME", name, "SAVE", "Save");
        assertTrue(b.location().contains("/jsp/task/viewtask/TaskInfo.jsp?"));
    }

    @Test
    public void aMatchingChangeMailsTheNotifiedUser() throws Exception {
        assertTrue(b.get("/jsp/task/filter/notify/NotifyFilter.jsp?TSSESSION=" + session + "&ID=1&FILTERID=" + filterId).body()
                .contains("<option value=\"1\">Administrator</option>"));
        // Sets user 1, root, as the one notified of changes to tasks of this filter.
        b.post("/jsp/task/filter/notify/NotifyAction.jsp", "TSSESSION", session, "FILTERID", filterId, "TASKID", "1", "USER", "1", "SAVE", "Save");
        assertTrue(b.location().contains("/jsp/task/filter/notify/NotifyFilter.jsp"));
        String page = b.get(b.location()).body();
        assertTrue(page.contains("<option value=\"1\" selected>Default</option>"));

        // The closed task is renamed first and does not match the filter, so it must not cause a
        // mail.
        rename("t3", "Closed one, renamed");
        rename("t2", "Open one, renamed");
        assertTrue(mail.waitForIncomingEmail(10000, 1));
        // The wait returns on the first mail, so this pause lets any second mail arrive before the
        // count is checked.
        Thread.sleep(1000);
        MimeMessage[] got = mail.getReceivedMessages();
        assertEquals(1, got.length);
        assertEquals("root@localhost.localdomain", got[0].getAllRecipients()[0].toString());
        assertEquals("VallaLio: #2 Open one, renamed", got[0].getSubject());
        assertTrue(GreenMailUtil.getBody(got[0]).contains("the task #2 \"Open one, renamed\" of the filter \"Not closed\" has changed."));
    }

    @Test
    public void aSubscriptionIsMailedWhenItsRunComes() throws Exception {
        b.post("/jsp/task/filter/subscribe/SubscribeAction.jsp", "TSSESSION", session, "FILTERID", filterId, "TASKID", "1", "USER", "1", "SAVE", "Save");
        String page = b.get(b.location()).body();
        // Reads the new subscription's id from its field name; for example, name="NEXTRUNabc"
        // gives "abc".
        Matcher m = Pattern.compile("name=\"NEXTRUN(\\w+)\"").matcher(page);
        assertTrue(m.find());
        String id = m.group(1);
        assertTrue(page.contains("<select name=\"INTERVAL" + id + "\">"));
        DateFormatter df = new DateFormatter("en_US", "America/New_York");
        // Formats the current time as a form date in the en_US locale and the New York time zone.
        String now = df.parse(new Timestamp(System.currentTimeMillis()));
        // The interval changes to 60 here, so the next run is set from now rather than from the
        // posted value.
        b.post("/jsp/task/filter/subscribe/SubscribeAction.jsp", "TSSESSION", session, "FILTERID", filterId, "TASKID", "1", "SAVE", "Save",
                "SUBSCRIBER" + id, "1", "STARTDATE" + id, now, "STOPDATE" + id, "", "NEXTRUN" + id, now, "INTERVAL" + id, "60");
        // a changed interval moves the next run an interval on from now
        Subscription x = DatabaseManager.read(s -> s.get(Subscription.class, id));
        assertEquals(60, (int) x.getInterval());
        // 59 * 60000 ms is 3,540,000 ms, which leaves a minute of slack below the 60-minute
        // interval.
        assertTrue(x.getNextrun().getTime() > System.currentTimeMillis() + 59 * 60000L);

        // The same values again leave the interval unchanged, so the posted next run (now) stands
        // and the subscription is due.
        b.post("/jsp/task/filter/subscribe/SubscribeAction.jsp", "TSSESSION", session, "FILTERID", filterId, "TASKID", "1", "SAVE", "Save",
                "SUBSCRIBER" + id, "1", "STARTDATE" + id, now, "STOPDATE" + id, "", "NEXTRUN" + id, now, "INTERVAL" + id, "60");
        assertTrue(mail.waitForIncomingEmail(15000, 1));
        MimeMessage got = mail.getReceivedMessages()[0];
        assertEquals("VallaLio: Not closed", got.getSubject());
        String body = GreenMailUtil.getBody(got);
        // The mailed list is expected to hold the open task and not the closed one.
        assertTrue(body, body.contains("#2 Open one") && !body.contains("#3 Closed one"));
        // After the run, the stored next run is moved past the current time.
        assertTrue(DatabaseManager.read(s -> s.get(Subscription.class, id)).getNextrun().getTime() > System.currentTimeMillis());
    }
}
