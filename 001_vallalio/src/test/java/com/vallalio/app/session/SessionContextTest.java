/*
 * Builds tasks 2 and 4 under 1 and task 3 under 2, plus user u with two access entries, and checks
 * the statuses, visibility and actions a session of u gets, then compares them with the root
 * session. A user entry on task 2 is inherited by task 3 unless an override entry there stops the
 * walk. Another test checks that the flag for the session id's place is kept per thread.
 */
package com.vallalio.app.session;

import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Task;
import com.vallalio.model.User;

import java.util.Arrays;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rights a session has: statuses from access entries up the task tree (for the user or the
 * user's status as a group, an override entry stops the walk), the tasks on sight, the actions.
 */
public class SessionContextTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * A status id compared as an opaque string; it is granted only through the group entry on task
     * 3.
     */
    private static final String DEVELOPER = "40289689fc796a4f00fc796dceee0205";

    @BeforeClass
    public static void tree() throws Exception {
        DatabaseManager.write(s -> {
            task(s, "2", "1");
            task(s, "3", "2");
            task(s, "4", "1");
            User u = new User();
            u.setId("u");
            u.setLogin("u");
            u.setActive(1);
            // u's own status "1" is also the group that the entry on task 3 names, so that entry
            // applies to u.
            u.setPrstatus("1");
            u.setManager("1");
            s.save(u);
            // Task 2 gives u status "2" without override. Task 3 gives group "1" the status
            // DEVELOPER with override 1, so task 3 does not also inherit "2" from task 2.
            acl(s, "a2", "2", "u", null, "2", 0);
            acl(s, "a3", "3", null, "1", DEVELOPER, 1);
            return null;
        });
    }

    private static void task(Session s, String id, String parent) {
        Task t = new Task();
        t.setId(id);
        t.setName("t" + id);
        t.setParent(parent);
        s.save(t);
    }

    private static void acl(Session s, String id, String task, String user, String group, String prstatus, int override) {
        Acl a = new Acl();
        a.setId(id);
        a.setTask(task);
        a.setUser(user);
        a.setGroupId(group);
        a.setPrstatus(prstatus);
        a.setOverride(override);
        s.save(a);
    }

    @Test
    public void statusesComeFromTheEntriesUpTheTree() throws Exception {
        SessionContext sc = TestServer.session("u");
        assertEquals(Collections.singletonList("2"), sc.getPrstatusesOnTask("2"));
        assertEquals(Collections.singletonList(DEVELOPER), sc.getPrstatusesOnTask("3"));
        // Task 1 has no entry above it, so there is no status and no ACL right. The test still
        // expects it on sight, while task 4, which has no entries on it or below it, is not.
        assertTrue(sc.getPrstatusesOnTask("1").isEmpty());
        assertFalse(sc.allowedByACL("1"));
        assertTrue(sc.taskOnSight("1"));
        assertFalse(sc.taskOnSight("4"));

        assertTrue(sc.canAction("viewTask", "2"));
        assertFalse(sc.canAction("deleteTask", "2"));
        assertFalse(sc.canAction("viewTask", "4"));
        assertTrue(sc.canAction("viewTaskList"));
        assertFalse(sc.canAction("createUser"));
        assertFalse(sc.allowedByUser("1"));

        SessionContext root = TestServer.session("1");
        // The entries for u have no effect on root, who gets status "5" on task 3 and may delete
        // it.
        assertEquals(Arrays.asList("5"), root.getPrstatusesOnTask("3"));
        assertTrue(root.canAction("deleteTask", "3"));
        assertTrue(root.allowedByUser("u"));
    }

    @Test
    public void eachRequestLinksWithItsOwnPlaceOfTheSessionId() throws Exception {
        final SessionContext sc = TestServer.session("u");
        sc.setSessionInCookies(true);
        // Another thread sets the opposite flag; the value read in this thread must not change, so
        // the link placeholder stays "cookie".
        Thread other = new Thread(() -> sc.setSessionInCookies(false));
        other.start();
        other.join();
        assertEquals("cookie", sc.getSessionIdForLinks());
    }
}
