/*
 * Drives the task pages through one root browser and checks the resulting HTML, redirects and
 * database rows. The add helper posts the add form and reads the new task's id from the redirect,
 * and most tests build their own tasks with it under root task 1. A user "guest" checks what the
 * pages hide from, and refuse to, a user without edit rights. Cut, copy and paste each take two
 * requests: one puts a task on the clipboard, and a later PASTE on the target task uses it.
 */
package com.vallalio.jsp.task;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The task pages as a user runs them: the tree, adding a task and a subtask, viewing, editing,
 * the empty name, going to a task by its number, what a user without rights sees, cut and paste,
 * copy with subtasks, delete.
 */
public class TaskPagesTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * Shared by all tests. Each test adds its own tasks, so the tests do not rely on running in
     * any order.
     */
    private static Browser b;
    private static String session;

    /** Root's browser, and a user "guest" of status "User" (1) with that status on every task. */
    @BeforeClass
    public static void logIn() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
        TestServer.user("guest");
    }

    /**
     * Adds a task through the overview's form.
     *
     * @return the new task's id (the edit page of a new task follows)
     */
    static String add(String parent, String category, String name) throws Exception {
        // A successful add is expected to redirect to the new task's edit page, marked with
        // newTask=1.
        b.post("/jsp/task/TaskAdd.jsp", "TSSESSION", session, "ID", parent, "CATEGORY", category, "NAME", name, "NEW", "Add");
        assertTrue(b.location(), b.location().contains("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=" + session + "&ID="));
        assertTrue(b.location().endsWith("&newTask=1"));
        // Keeps what lies between "&ID=" and the next "&". For example, "...&ID=abc&newTask=1"
        // gives "abc".
        return b.location().replaceAll(".*&ID=([^&]*).*", "$1");
    }

    /**
     * Reads the task's number straight from the database; the quick-go box looks tasks up by this
     * number.
     */
    static String number(String taskId) throws Exception {
        return DatabaseManager.read(s -> s.get(Task.class, taskId).getNumber());
    }

    @Test
    public void addViewAndTree() throws Exception {
        b.get("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session + "&ID=1");
        // Category 1 is offered as "Project".
        assertTrue(b.last.body().contains("<option value=1>Project </option>"));
        String website = add("1", "1", "Website");
        assertTrue(b.get(b.location()).body().contains(">Website</textarea>"));
        // Category 3 is shown as "Task" on the info page below.
        String login = add(website, "3", "Login page");
        b.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + session + "&ID=" + login);
        assertTrue(b.last.body().contains("<td>Login page</td>"));
        assertTrue(b.last.body().contains("<td>Task</td>"));
        assertTrue(b.last.body().contains(">projects</a> / <a href=\"/VallaLio/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session
                + "&amp;ID=" + website + "\">Website</a> / "));
        // The tree loader lists the children of task TI; "(1)" is the one subtask added under
        // Website.
        assertTrue(b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&TI=1").body().contains("<tree text=\"Website (1)\""));
        assertTrue(b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&TI=" + website).body().contains("<tree text=\"Login page\""));
    }

    @Test
    public void edit() throws Exception {
        String id = add("1", "2", "Crash");
        // The deadline uses the month/day/year 24-hour format that the info page shows back.
        b.post("/jsp/task/viewtask/edit/TaskEditAction.jsp", "TSSESSION", session, "ID", id, "CATEGORY", "2", "NAME", "Crash on start",
                "SHORTNAME", "", "PRIORITY", "5", "HANDLER", "1", "DEADLINE", "12/31/2030 17:00", "BUDGET_HRS", "2", "DESCRIPTION", "a < b", "SAVE", "Save");
        assertTrue(b.location().contains("/jsp/task/viewtask/TaskInfo.jsp?"));
        String page = b.get(b.location()).body();
        assertTrue(page.contains("<td>Crash on start</td>"));
        // Priority 5 is expected to show as "Highest" and handler 1 as "Administrator".
        assertTrue(page.contains("<td>Highest</td>"));
        assertTrue(page.contains("<td>Administrator</td>"));
        assertTrue(page.contains("<td>12/31/2030 17:00</td>"));
        // A budget of 2 hours shows as 2:00:00.
        assertTrue(page.contains("<td>2:00:00</td>"));
        // The description is expected to be HTML-escaped.
        assertTrue(page.contains("a &lt; b"));
    }

    @Test
    public void emptyName() throws Exception {
        String page = b.get("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session + "&ID=1").body();
        // The form validates in the browser, so the blank name is posted directly to check that
        // the server also refuses it.
        assertTrue(page.contains("/jsp/task/TaskAdd.jsp\" onsubmit=\"return validate(this);\">"));
        assertTrue(page.contains("<textarea name=\"NAME\" maxlength='200' cols=60 rows=2 alt=\">0\"></textarea>"));
        // The name is a single space, so the server must treat a whitespace-only name as empty.
        b.post("/jsp/task/TaskAdd.jsp", "TSSESSION", session, "ID", "1", "CATEGORY", "3", "NAME", " ", "NEW", "Add");
        assertEquals(500, b.last.statusCode());
        assertTrue(b.last.body().contains("The task needs a name."));
    }

    @Test
    public void quickGo() throws Exception {
        String id = add("1", "3", "Find me");
        // The KEY is the task's number, not its id.
        b.post("/jsp/task/overview/TaskOverview.jsp", "TSSESSION", session, "KEY", number(id), "F", "Go");
        assertTrue(b.last.body().contains("Current task: <b>Find me</b>"));
        // An unknown key leaves the current task at the root, which is shown as "projects".
        b.post("/jsp/task/overview/TaskOverview.jsp", "TSSESSION", session, "KEY", "no such", "F", "Go");
        assertTrue(b.last.body().contains("Current task: <b>projects</b>"));
    }

    @Test
    public void userWithoutRights() throws Exception {
        String id = add("1", "3", "Not yours");
        Browser guest = server.browser();
        String guestSession = guest.login("guest", "guest");
        // The guest is expected to see the task without edit, delete or cut links, on both the
        // overview and the info page.
        String page = guest.get("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + guestSession + "&ID=" + id).body();
        assertTrue(page.contains("Current task: <b>Not yours</b>"));
        assertFalse(page.contains("/jsp/task/viewtask/edit/TaskEdit.jsp"));
        assertFalse(page.contains("DELETE=TRUE"));
        assertFalse(page.contains("CUT=TRUE"));
        assertFalse(guest.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + guestSession + "&ID=" + id).body().contains("/jsp/task/viewtask/edit/TaskEdit.jsp"));
        // Posting the edit directly must be refused with 500 and must leave the stored name
        // unchanged.
        guest.post("/jsp/task/viewtask/edit/TaskEditAction.jsp", "TSSESSION", guestSession, "ID", id, "CATEGORY", "3", "NAME", "Mine now", "SAVE", "Save");
        assertEquals(500, guest.last.statusCode());
        assertEquals("Not yours", DatabaseManager.read(s -> s.get(Task.class, id).getName()));
    }

    @Test
    public void addMessageWithoutTasks() throws Exception {
        // ADDMESSAGE with no tasks selected is expected to redirect back to the subtasks page, not
        // fail.
        b.post("/jsp/task/subtasks/TaskDelAction.jsp", "TSSESSION", session, "ID", "1", "ADDMESSAGE", "Save");
        assertEquals(b.last.body(), 302, b.last.statusCode());
        assertTrue(b.location().contains("/jsp/task/subtasks/Subtasks.jsp?TSSESSION=" + session + "&ID=1"));
    }

    @Test
    public void cutAndPaste() throws Exception {
        String from = add("1", "1", "From"), to = add("1", "1", "To");
        String moved = add(from, "3", "Moved");
        String page = b.get("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session + "&ID=" + moved).body();
        // The cut link carries the task itself as SELTASK and as ID.
        assertTrue(page.contains("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&CUT=TRUE&SELTASK=" + moved + "&ID=" + moved));
        b.get("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&CUT=TRUE&SELTASK=" + moved + "&ID=" + moved);
        assertTrue(b.get("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session + "&ID=" + to).body()
                .contains("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&PASTE=TRUE&SELTASK=" + to + "&ID=" + to));
        // Paste uses the target task for both SELTASK and ID.
        b.get("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&PASTE=TRUE&SELTASK=" + to + "&ID=" + to);
        assertTrue(b.location().contains("/jsp/task/subtasks/Subtasks.jsp?TSSESSION=" + session + "&ID=" + to));
        // The move is checked in the database: the task's parent becomes the target.
        assertEquals(to, DatabaseManager.read(s -> s.get(Task.class, moved).getParent()));
    }

    @Test
    public void copyRecursively() throws Exception {
        String tree = add("1", "1", "Tree"), leaf = add(tree, "3", "Leaf"), to = add("1", "1", "Copies");
        // RECURSIVELY_COPY puts the task and its subtasks on the clipboard; the paste below puts
        // copies under "Copies".
        b.get("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&RECURSIVELY_COPY=TRUE&SELTASK=" + tree + "&ID=" + tree);
        b.get("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&PASTE=TRUE&SELTASK=" + to + "&ID=" + to);
        String copies = b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&TI=" + to).body();
        assertTrue(copies.contains("<tree text=\"Tree (1)\""));
        // The greedy leading ".*" keeps the last TI id of 32 lowercase hex characters; Copies has
        // one child, so this is the copy of Tree.
        String copy = copies.replaceAll("(?s).*TI=([0-9a-f]{32})\".*", "$1");
        assertTrue(b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&TI=" + copy).body().contains("<tree text=\"Leaf\""));
        // The original leaf still hangs under the original tree, so a copy leaves the source in
        // place.
        assertEquals(tree, DatabaseManager.read(s -> s.get(Task.class, leaf).getParent()));
    }

    @Test
    public void delete() throws Exception {
        String parent = add("1", "1", "Keep"), gone = add(parent, "2", "Gone");
        // The delete link carries the deleted task as SELTASK and its parent as ID, and the
        // redirect goes to the parent's subtasks.
        assertTrue(b.get("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session + "&ID=" + gone).body()
                .contains("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&DELETE=TRUE&SELTASK=" + gone + "&ID=" + parent));
        b.get("/jsp/task/subtasks/TaskDelAction.jsp?TSSESSION=" + session + "&DELETE=TRUE&SELTASK=" + gone + "&ID=" + parent);
        assertTrue(b.location().contains("/jsp/task/subtasks/Subtasks.jsp?TSSESSION=" + session + "&ID=" + parent));
        assertNull(DatabaseManager.read(s -> s.get(Task.class, gone)));
    }
}
