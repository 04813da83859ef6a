/*
 * Tests the /rest services of a running server, seeded once before the class with users anna and
 * bob, a second task and a user filter. Plain requests go through get, which asserts a 200 and
 * parses the JSON, and auth, which returns the session id or null. Messages are made in-process by
 * notify, which sends through MessengerSender as the session's user and looks up the new message's
 * id in Messenger, so a test can then find that message over REST via message. The server and its
 * messenger are shared by all tests, so tests pick out their own messages by id rather than
 * counting totals, except for bob, whom only one test notifies.
 */
package com.vallalio.rest;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.app.TSLoader;
import com.vallalio.app.adapter.messages.Messenger;
import com.vallalio.app.adapter.messages.MessengerSender;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Filter;
import com.vallalio.model.Fvalue;
import com.vallalio.model.Notification;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.securedkernel.SecuredUserAdapterManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.management.ManagementFactory;

import javax.management.ObjectName;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The REST services under /rest through the running server: the user services (login and
 * password on each call), the inner messenger (a session's user reads only their own messages)
 * and the lock bean over JMX.
 */
public class RestTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * One mapper parses every JSON response.
     */
    private static final ObjectMapper json = new ObjectMapper();
    /**
     * The user services take root's login and password on each call as query parameters.
     */
    private static final String AUTH = "?login=root&password=root";

    /**
     * anna (2) is below root, bob (3) below anna; the user filter "ann" lets anna through; task 2
     * lies below task 1.
     */
    @BeforeClass
    public static void users() throws Exception {
        DatabaseManager.write(s -> {
            String[][] users = {{"2", "anna", "1"}, {"3", "bob", "2"}};
            for (String[] u : users) {
                User user = new User();
                user.setId(u[0]);
                user.setLogin(u[1]);
                user.setName(u[1].toUpperCase());
                user.setManager(u[2]);
                user.setPrstatus("1");
                user.setActive(1);
                // Each password is the hash of the login itself, so anna logs in with "anna" and
                // bob with "bob".
                user.setPassword(SecuredUserAdapterManager.hashPassword(u[1]));
                s.save(user);
            }
            Task task = new Task();
            task.setId("2");
            task.setNumber("2");
            task.setName("Second");
            task.setParent("1");
            // Task 2 gets its own number so messages about it carry number 2, as the task-change
            // test checks.
            task.setCategory("3");
            task.setStatus("1");
            s.save(task);
            Filter filter = new Filter();
            filter.setId("ann");
            filter.setName("Ann");
            filter.setOwner("1");
            filter.setType("4");
            filter.setPriv(0);
            s.save(filter);
            String[][] values = {{"use", "login"}, {"login", "ann"}, {"deepsearch", "1"}};
            for (String[] v : values) {
                Fvalue fvalue = new Fvalue();
                // Filter values need ids of their own, made fresh for each row.
                fvalue.setId(DatabaseManager.newId());
                fvalue.setFilter("ann");
                fvalue.setKey(v[0]);
                fvalue.setValue(v[1]);
                s.save(fvalue);
            }
            return null;
        });
    }

    private static JsonNode get(String path) throws Exception {
        // A new browser per call, so nothing carries over between requests except what the URL
        // holds.
        Browser b = server.browser();
        b.get("/rest" + path);
        // The body is the failure message, so a server error shows its text.
        assertEquals(b.last.body(), 200, b.last.statusCode());
        return json.readTree(b.last.body());
    }

    private static String auth(String login, String password) throws Exception {
        Browser b = server.browser();
        b.get("/rest/user/auth?login=" + login + "&password=" + password);
        // On success the body is the session id; any other status gives null.
        return b.last.statusCode() == 200 ? b.last.body() : null;
    }

    private static String notify(String session, String text) throws Exception {
        // Task 1 by default, so the messages carry number 1.
        return notify(session, text, "1");
    }

    /** Sends the user a notification about the task through the messenger sender, as a task event does. */
    private static String notify(String session, String text, String taskId) throws Exception {
        SessionContext sc = SessionManager.getInstance().getSessionContext(session);
        // The null arguments are left empty for a plain text message.
        new MessengerSender().send(new SecuredUserBean(sc.getUserId(), sc), new SecuredTaskBean(taskId, sc), null, text, null);
        // The id is found by text, so the texts a test sends one user must be unique within the
        // run, or an earlier message's id comes back.
        for (Messenger.Msg msg : Messenger.getInstance().getMessages(sc.getUserId()))
            if (msg.getText().equals(text))
                return msg.getId();
        throw new AssertionError(text);
    }

    private static JsonNode message(String session, String userId, String textId) throws Exception {
        for (JsonNode msg : get("/messenger/messages/" + userId + "?sessionId=" + session))
            if (msg.get("id").asText().equals(textId))
                return msg;
        // Null when the user's list lacks the id, which the delete tests rely on.
        return null;
    }

    @Test
    public void authGivesASessionOnlyForTheRightPassword() throws Exception {
        String session = auth("root", "root");
        // The session returned maps to root's user id 1.
        assertEquals("1", SessionManager.getInstance().getSessionContext(session).getUserId());
        assertEquals(null, auth("root", "wrong"));
        assertEquals(null, auth("nobody", "root"));
        Browser b = server.browser();
        b.get("/rest/user/info/root?login=root&password=wrong");
        // A wrong password on a user service gives a 500, not a JSON error.
        assertEquals(500, b.last.statusCode());
    }

    @Test
    public void infoGivesTheUserOfTheLogin() throws Exception {
        JsonNode anna = get("/user/info/anna" + AUTH);
        assertEquals("2", anna.get("id").asText());
        assertEquals("ANNA", anna.get("name").asText());
        assertEquals("1", anna.get("managerId").asText());
        assertTrue(anna.get("active").asBoolean());
    }

    @Test
    public void subusersAreTheUsersRightBelow() throws Exception {
        JsonNode root = get("/user/subusers/root" + AUTH);
        // Only users right below are listed: root has anna but not bob, who sits one level further
        // down.
        assertEquals(1, root.size());
        assertEquals("anna", root.get(0).get("login").asText());
        assertEquals("bob", get("/user/subusers/anna" + AUTH).get(0).get("login").asText());
        // Asked as anna, since bob lies below her.
        assertEquals(0, get("/user/subusers/bob?login=anna&password=anna").size());
    }

    @Test
    public void filtersAreTheUserFiltersTheUserMayUse() throws Exception {
        JsonNode filters = get("/user/filters/root" + AUTH);
        // Root may use the built-in filter "4" (All users) and the filter "ann", in that order.
        assertEquals(2, filters.size());
        assertEquals("4", filters.get(0).get("id").asText());
        assertEquals("All users", filters.get(0).get("name").asText());
        assertEquals("ann", filters.get(1).get("id").asText());
        assertFalse(filters.get(1).get("priv").asBoolean());
    }

    @Test
    public void subusersByFilterAreTheUsersBelowTheFilterLetsThrough() throws Exception {
        // Filter "4" lets both anna and bob through, so users at any depth below root count.
        assertEquals(2, get("/user/subusers/root/4" + AUTH).size());
        JsonNode ann = get("/user/subusers/root/ann" + AUTH);
        assertEquals(1, ann.size());
        assertEquals("anna", ann.get(0).get("login").asText());
    }

    @Test
    public void userServicesKeepToTheUsersBelowTheCaller() throws Exception {
        Browser b = server.browser();
        // anna asks about root, who is above her, and bob about root's users; both are refused
        // with a 500.
        b.get("/rest/user/info/root?login=anna&password=anna");
        assertEquals(500, b.last.statusCode());
        b.get("/rest/user/subusers/root?login=bob&password=bob");
        assertEquals(500, b.last.statusCode());
    }

    @Test
    public void messagesListTheNotificationsNewestFirst() throws Exception {
        String session = auth("anna", "anna");
        String first = notify(session, "first");
        // A short pause gives the two messages different times, so newest-first order is fixed.
        Thread.sleep(5);
        String second = notify(session, "second");
        JsonNode list = get("/messenger/messages/2?sessionId=" + session);
        assertEquals(second, list.get(0).get("id").asText());
        assertEquals(first, list.get(1).get("id").asText());
        assertEquals("2", list.get(0).get("userId").asText());
        // number is the number of the task the message is about, here task 1.
        assertEquals("1", list.get(0).get("number").asText());
        assertTrue(list.get(0).get("unread").asBoolean());
    }

    @Test
    public void aTaskChangeSendsTheNotifiedUserAMessage() throws Exception {
        // anna is notified about task 1 with filter "1" and gets access to task 1 through the ACL
        // row.
        DatabaseManager.write(s -> {
            Notification n = new Notification();
            n.setId("n1");
            n.setUser("2");
            n.setTask("1");
            n.setFilter("1");
            s.save(n);
            Acl acl = new Acl();
            acl.setId("a2");
            acl.setTask("1");
            acl.setUser("2");
            acl.setPrstatus("1");
            s.save(acl);
            return null;
        });
        // A separate write after the notification is stored; renaming task 2, which lies below
        // task 1, is the change anna hears about.
        DatabaseManager.write(s -> {
            s.get(Task.class, "2").setName("Second, renamed");
            return null;
        });
        String session = auth("anna", "anna");
        // The message arrives in the background, so the list is polled up to 100 times, sleeping
        // 100 ms after each try, about ten seconds in all.
        for (int i = 0; i < 100; i++, Thread.sleep(100))
            for (JsonNode msg : get("/messenger/messages/2?sessionId=" + session))
                if (msg.get("text").asText().contains("the task #2 \"Second, renamed\"")) {
                    assertEquals("2", msg.get("number").asText());
                    return;
                }
        fail("no message");
    }

    @Test
    public void hasCountsAllAndUnread() throws Exception {
        String session = auth("bob", "bob");
        // With no messages the key is empty.
        assertEquals("", get("/messenger/has/3?sessionId=" + session).get("key").asText());
        notify(session, "one");
        notify(session, "two");
        JsonNode has = get("/messenger/has/3?sessionId=" + session);
        // key is the count of all messages and value the count of unread ones: two sent, both
        // unread.
        assertEquals("2", has.get("key").asText());
        assertEquals("2", has.get("value").asText());
    }

    @Test
    public void readMarksOneMessageRead() throws Exception {
        String session = auth("root", "root");
        String read = notify(session, "to read");
        String other = notify(session, "not read");
        // The read call answers true once the message is marked.
        assertTrue(get("/messenger/read/1/" + read + "?sessionId=" + session).asBoolean());
        assertFalse(message(session, "1", read).get("unread").asBoolean());
        assertTrue(message(session, "1", other).get("unread").asBoolean());
    }

    @Test
    public void readAllMarksEveryMessageRead() throws Exception {
        String session = auth("root", "root");
        notify(session, "all 1");
        notify(session, "all 2");
        assertTrue(get("/messenger/read/all/1?sessionId=" + session).asBoolean());
        // After read-all root has no unread messages left.
        assertEquals("0", get("/messenger/has/1?sessionId=" + session).get("value").asText());
    }

    @Test
    public void deletedMessagesStayDeletedAfterARestart() throws Exception {
        String session = auth("root", "root");
        String deleted = notify(session, "to delete");
        String kept = notify(session, "kept");
        // both are written anew, side by side in the index
        get("/messenger/read/all/1?sessionId=" + session);
        // Deleting answers true and the message disappears from the list at once.
        assertTrue(get("/messenger/delete/1/" + deleted + "?sessionId=" + session).asBoolean());
        assertEquals(null, message(session, "1", deleted));

        // After the restart the messages are read back from storage: the deleted one stays gone
        // and the kept one stays read.
        server.restart();
        session = auth("root", "root");
        assertEquals(null, message(session, "1", deleted));
        assertFalse(message(session, "1", kept).get("unread").asBoolean());
    }

    @Test
    public void viewingATaskMarksItsMessagesRead() throws Exception {
        String session = auth("root", "root");
        String aboutTask1 = notify(session, "about 1");
        String aboutTask2 = notify(session, "about 2", "2");
        Browser b = server.browser();
        // Viewing task 1 marks only the messages about task 1 read; the one about task 2 stays
        // unread.
        b.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + session + "&ID=1");
        assertEquals(200, b.last.statusCode());
        assertFalse(message(session, "1", aboutTask1).get("unread").asBoolean());
        assertTrue(message(session, "1", aboutTask2).get("unread").asBoolean());
    }

    @Test
    public void anotherUsersSessionSeesAndChangesNothing() throws Exception {
        String root = auth("root", "root");
        String anna = auth("anna", "anna");
        String id = notify(root, "private");
        // anna's session gets an empty list and an empty key for root's messages, as does an
        // unknown session.
        assertEquals(0, get("/messenger/messages/1?sessionId=" + anna).size());
        assertEquals("", get("/messenger/has/1?sessionId=" + anna).get("key").asText());
        assertEquals(0, get("/messenger/messages/1?sessionId=unknown").size());
        // read and delete answer true even for another user's message, yet the message stays
        // unread and listed for root.
        assertTrue(get("/messenger/read/1/" + id + "?sessionId=" + anna).asBoolean());
        assertTrue(get("/messenger/delete/1/" + id + "?sessionId=" + anna).asBoolean());
        assertTrue(message(root, "1", id).get("unread").asBoolean());
    }

    @Test
    public void allLocksShowsTheLastLockOverJmx() throws Exception {
        // Logging in runs authentication inside a database write, so the lock bean's AllLocks
        // shows that call's stack.
        auth("root", "root");
        String locks = (String) ManagementFactory.getPlatformMBeanServer().getAttribute(new ObjectName(TSLoader.LOCK_BEAN), "AllLocks");
        assertTrue(locks, locks.contains("at com.vallalio.kernel.manager.DatabaseManager.write"));
        assertTrue(locks, locks.contains("SecuredUserAdapterManager.authenticate"));
    }
}
