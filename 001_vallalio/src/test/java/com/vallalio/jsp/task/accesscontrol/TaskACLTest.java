/*
 * Exercises task access-control entries for the user with id "anna" through the access-control
 * action page, logged in as root. The setup stores four tasks under root task 1 (a2 below a1) and
 * that user with her own status. The acls helper reads the user's entries on a task from the
 * database, and action posts to the list action and expects a redirect back to the task's
 * access-control page. The two tests touch different tasks for their entries, reading a2 only
 * through inheritance in the first.
 */
package com.vallalio.jsp.task.accesscontrol;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.User;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Access control of a task: an entry gives a user a status on the task and the tasks below
 * (Effective statuses shows it), it is copied or moved to another task through the clipboard,
 * and deleted.
 */
public class TaskACLTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * A status id given to the user as her own status; a newly added entry is expected to take it.
     */
    private static final String DEVELOPER = "40289689fc796a4f00fc796dceee0205";

    private static Browser b;
    private static String session;

    /** Root's browser; tasks a1 (a2 below it), a3 and a4 below the root task; anna, a developer below root. */
    @BeforeClass
    public static void data() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
        DatabaseManager.write(s -> {
            // Each pair is a task id and its parent id.
            String[][] tasks = {{"a1", "1"}, {"a2", "a1"}, {"a3", "1"}, {"a4", "1"}};
            for (String[] t : tasks)
                s.save(TestServer.task(t[0], "Task " + t[0], t[1]));
            User u = new User();
            u.setId("anna");
            u.setLogin("anna");
            u.setName("Anna Dev");
            u.setActive(1);
            u.setPrstatus(DEVELOPER);
            // Her manager is user 1, the root user logged in here.
            u.setManager("1");
            s.save(u);
            return null;
        });
    }

    private static List<Acl> acls(String taskId) throws Exception {
        // Lists the entries of that one user on the given task, straight from the database.
        return DatabaseManager.read(s -> s.createQuery("from Acl where task = :t and user = :u", Acl.class).setParameter("t", taskId).setParameter("u", "anna").list());
    }

    private static void action(String taskId, String... more) throws Exception {
        // The session and task id come first, followed by the caller's own form fields.
        b.post("/jsp/task/accesscontrol/ACLListAction.jsp", new String[]{"TSSESSION", session, "ID", taskId}, more);
        assertTrue(b.location().contains("/jsp/task/accesscontrol/TaskACL.jsp?TSSESSION=" + session + "&ID=" + taskId));
    }

    @Test
    public void aGrantedStatusShowsBelowIsCopiedAndRemoved() throws Exception {
        assertTrue(b.get("/jsp/task/accesscontrol/TaskACL.jsp?TSSESSION=" + session + "&ID=a1").body().contains("<option  value=anna>Anna Dev</option>"));
        // Adding the user with no status chosen gives the entry her own status.
        action("a1", "ACLUSER", "anna", "ADDUSER", "Save");
        String acl = acls("a1").get(0).getId();
        assertEquals(DEVELOPER, acls("a1").get(0).getPrstatus());
        // A status field named "PRSTATUS-" plus the entry id changes that entry, here to status 2,
        // which the page shows as Manager.
        action("a1", "PRSTATUS-" + acl, "2", "ADDUSER", "Save");
        assertTrue(b.get("/jsp/task/accesscontrol/TaskACL.jsp?TSSESSION=" + session + "&ID=a1").body().contains("<option selected value=2> Manager </option>"));

        // a2 lies below a1, so the entry on a1 is expected to show there; a3 is not below a1 and
        // must not show it.
        String effective = b.get("/jsp/task/accesscontrol/EffectivePermissions.jsp?TSSESSION=" + session + "&ID=a2").body();
        assertTrue(effective.matches("(?s).*Anna Dev</a>.*Manager.*"));
        assertFalse(b.get("/jsp/task/accesscontrol/EffectivePermissions.jsp?TSSESSION=" + session + "&ID=a3").body().contains("Anna Dev"));

        // Copy then paste puts a second entry with the same status on a3 and leaves the one on a1.
        action("a1", "ACLID", acl, "SINGLE_COPY", "Copy");
        action("a3", "PASTE", "Paste");
        assertEquals("2", acls("a3").get(0).getPrstatus());
        assertEquals(1, acls("a1").size());
        assertTrue(b.get("/jsp/task/accesscontrol/EffectivePermissions.jsp?TSSESSION=" + session + "&ID=a3").body().contains("Anna Dev"));

        // Deleting the copied entry removes it both from the database and from the effective
        // statuses of a3.
        action("a3", "ACLID", acls("a3").get(0).getId(), "DELETE", "Delete");
        assertTrue(acls("a3").isEmpty());
        assertFalse(b.get("/jsp/task/accesscontrol/EffectivePermissions.jsp?TSSESSION=" + session + "&ID=a3").body().contains("Anna Dev"));
    }

    @Test
    public void cutMovesTheEntryAndOnlyManagedUsersGetOne() throws Exception {
        action("a4", "ACLUSER", "anna", "ADDUSER", "Save");
        String acl = acls("a4").get(0).getId();
        // While the cut entry is held, the page shows the clipboard icon.
        action("a4", "ACLID", acl, "CUT", "Cut");
        assertTrue(b.get("/jsp/task/accesscontrol/TaskACL.jsp?TSSESSION=" + session + "&ID=a4").body().contains("ico.clipboard.gif"));
        action("a2", "PASTE", "Paste");
        assertTrue(acls("a4").isEmpty());
        // The same entry id turns up on a2, so a cut moves the entry rather than creating a new
        // one.
        assertEquals(acl, acls("a2").get(0).getId());

        DatabaseManager.write(s -> {
            // Sets a password she can log in with and raises her entry on a2 to status 5.
            s.get(User.class, "anna").setPassword(com.vallalio.securedkernel.SecuredUserAdapterManager.hashPassword("anna"));
            s.get(Acl.class, acl).setPrstatus("5");
            return null;
        });
        // anna may change the entries of a2 now, but she manages nobody: she may not give root access
        Browser a = server.browser();
        String annaSession = a.login("anna", "anna");
        // The request tries to give user 1 an entry; it must fail with 500 and create none.
        a.post("/jsp/task/accesscontrol/ACLListAction.jsp", "TSSESSION", annaSession, "ID", "a2", "ACLUSER", "1", "ADDUSER", "Save");
        assertEquals(500, a.last.statusCode());
        assertTrue(DatabaseManager.read(s -> s.createQuery("from Acl where task = :t and user = :u", Acl.class).setParameter("t", "a2").setParameter("u", "1").list()).isEmpty());
    }
}
