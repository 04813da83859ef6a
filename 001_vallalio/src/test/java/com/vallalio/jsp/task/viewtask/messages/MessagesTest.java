/*
 * Posts messages on bugs below the root through MessageAction and checks how each type changes the
 * task: state, handler, resolution, priority, close date and the actual budget from the hours
 * given. Setup logs in once and saves m1, m2 and m3 in state New with priority 3. post() builds
 * the form whose fields carry the task id as suffix, so one form can address several tasks through
 * TASKIDS. Each test uses its own bug.
 */
package com.vallalio.jsp.task.viewtask.messages;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Message;
import com.vallalio.model.Task;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Messages page of a task: posting messages moves the task along the workflow of the seeded
 * default workflow (New -Assign-> Open -Start work-> In progress -Resolve-> Resolved -Close->
 * Closed), and the history lists them.
 */
public class MessagesTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static Browser b;
    private static String session;

    /** Root's browser, and the bugs m1, m2, m3 in state New below the root task. */
    @BeforeClass
    public static void tasks() throws Exception {
        // Shared by all tests.
        b = server.browser();
        session = b.login("root", "root");
        DatabaseManager.write(s -> {
            for (String id : new String[]{"m1", "m2", "m3"}) {
                Task t = TestServer.task(id, "Bug " + id, "1");
                t.setPriority("3");
                t.setSubmitter("1");
                s.save(t);
            }
            return null;
        });
    }

    private static Task task(String id) throws Exception {
        return DatabaseManager.read(s -> s.get(Task.class, id));
    }

    /**
     * Ordered by time, so get(0) is the first message posted.
     */
    private static List<Message> messages(String taskId) throws Exception {
        return DatabaseManager.read(s -> s.createQuery("from Message where task = :t order by time", Message.class).setParameter("t", taskId).list());
    }

    /**
     * MSTATUS holds the message type and BUGNOTE the text; extra fields come as name/value pairs
     * in "more".
     */
    private static void post(String taskId, String mstatus, String text, String... more) throws Exception {
        String[] form = {"TSSESSION", session, "ID", taskId, "return", taskId, "TASKIDS", taskId, "ADDMESSAGE", "Save",
                "MSTATUS" + taskId, mstatus, "BUGNOTE" + taskId, text};
        b.post("/jsp/task/viewtask/messages/MessageAction.jsp", form, more);
    }

    @Test
    public void twoMessagesOfDifferentTypesMoveTheTaskAndShowInTheHistory() throws Exception {
        // Type 2 is Assign; its handler field is named by the type number and the task id, and 1
        // hour 30 minutes is booked.
        post("m1", "2", "Please look at it", "HANDLER2m1", "1", "HRS" + "m1", "1", "MNS" + "m1", "30");
        assertTrue(b.location().contains("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=" + session + "&ID=m1"));
        assertEquals("2", task("m1").getStatus());
        assertEquals("1", task("m1").getHandler());
        post("m1", "3", "Working on it", "HANDLER3m1", "1");
        assertEquals("3", task("m1").getStatus());
        // 1 hour plus 30 minutes gives 1.5 in the actual budget.
        assertEquals(1.5, task("m1").getAbudget(), 1e-9);

        String page = b.get("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=" + session + "&ID=m1").body();
        assertEquals(200, b.last.statusCode());
        assertTrue(page.indexOf("Please look at it") < page.indexOf("Working on it"));
        assertTrue(page.contains(">Assign<") && page.contains(">Start work<"));
        // The booked time is shown as hours:minutes:seconds.
        assertTrue(page.contains("1:30:00"));
        // From In progress the form offers Resolve and no longer Assign.
        assertTrue(page.contains("<option value=\"4\">Resolve</option>"));
        assertFalse(page.contains("<option value=\"2\">Assign</option>"));
    }

    @Test
    public void anEmptyTextIsRefusedByThePageCheckAndNotPosted() throws Exception {
        String page = b.get("/jsp/task/viewtask/messages/Messages.jsp?TSSESSION=" + session + "&ID=m2").body();
        assertTrue(page.contains("onsubmit=\"return validate(this);\""));
        assertTrue(page.contains("name=\"BUGNOTEm2\" rows=10 cols=60 alt=\">0\""));
        // Posting the empty text directly skips the page's check, and nothing is stored.
        post("m2", "2", "");
        assertTrue(messages("m2").isEmpty());
        assertEquals("1", task("m2").getStatus());
    }

    @Test
    public void theWorkflowDecidesWhatAMessageTypeDoes() throws Exception {
        // Resolve leads on from Open or In progress only, not from New
        post("m3", "4", "Done already?");
        // A type the workflow does not allow is answered with status 500 and leaves the state New.
        assertEquals(500, b.last.statusCode());
        assertTrue(b.last.body().contains("This message type cannot be posted on the task now."));
        assertEquals("1", task("m3").getStatus());
        // a comment has no transition: the state stays
        post("m3", "1", "Just a note", "HRS" + "m3", "2");
        assertEquals("1", task("m3").getStatus());
        post("m3", "2", "Yours", "HANDLER2m3", "1");
        // Resolve also sets the resolution and changes the priority, both given with the task id
        // as suffix.
        post("m3", "4", "Fixed it", "RESOLUTION4m3", "1", "PRIORITY" + "m3", "5");
        assertEquals("4", task("m3").getStatus());
        assertEquals("1", task("m3").getResolution());
        assertEquals("5", task("m3").getPriority());
        // Only Close sets the close date.
        assertNull(task("m3").getClosedate());
        post("m3", "5", "Closing");
        assertEquals("5", task("m3").getStatus());
        assertNotNull(task("m3").getClosedate());
        // Type 6 takes the closed task back to Open (2) and clears the close date.
        post("m3", "6", "Not fixed after all");
        assertEquals("2", task("m3").getStatus());
        assertNull(task("m3").getClosedate());

        // deleting the comment takes its two hours off the actual budget
        assertEquals(2.0, task("m3").getAbudget(), 1e-9);
        // The refused Resolve stored nothing, so the first message is the comment with its two
        // hours; five messages become four.
        String comment = messages("m3").get(0).getId();
        b.post("/jsp/task/viewtask/messages/MessageAction.jsp", "TSSESSION", session, "ID", "m3", "return", "m3", "DELETE", "Delete", "DELMESSAGE", comment);
        assertEquals(4, messages("m3").size());
        assertEquals(0.0, task("m3").getAbudget(), 1e-9);
    }
}
