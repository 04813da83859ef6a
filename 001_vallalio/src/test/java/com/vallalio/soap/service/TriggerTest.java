/*
 * Sets category and message type triggers through the services, runs the task and message
 * operations they guard, and checks both the log the scripts write and the data left behind. Each
 * script appends to the system property trigger.log, which is cleared before each test, so a test
 * sees only its own entries in the order they ran. A before script that returns false or throws
 * must turn the call into a fault and leave nothing saved; fault captures that fault's text.
 */
package com.vallalio.soap.service;

import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Script;
import com.vallalio.soap.service.category.Category;
import com.vallalio.soap.service.message.Message;
import com.vallalio.soap.service.task.Task;
import com.vallalio.soap.service.user.User;
import com.vallalio.soap.service.workflow.Workflow;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Category and message-type triggers run where tasks are created and updated and messages posted:
 * before, instead of, after; a before script that refuses or fails stops the operation with a
 * TriggerException whose message the IDE plugins cut into a dialog. The scripts write what they
 * see into the system property "trigger.log" (the server runs in this JVM).
 */
public class TriggerTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * Opening of a script statement that appends its argument to trigger.log, with an empty string
     * when unset; each use adds the text and the closing ");".
     */
    private static final String LOG = "System.setProperty(\"trigger.log\", System.getProperty(\"trigger.log\", \"\") + ";

    private static String root;
    private static Task task;

    @BeforeClass
    public static void login() throws Exception {
        root = SoapTest.port(server, "User", User.class).authenticate("root", "root");
        task = SoapTest.port(server, "Task", Task.class);
    }

    @Before
    public void clearLog() {
        // Without this, entries from an earlier test would come first and break the equality
        // checks.
        System.clearProperty("trigger.log");
    }

    @Test
    public void createTriggersRunBeforeAndAfterAndTheBeforeOneMayRefuse() throws Exception {
        // The before-create script logs the name and allows creation only for names longer than 3
        // characters; the after-create script logs the new id.
        SoapTest.port(server, "Category", Category.class).setCategoryTrigger(root, "3",
                LOG + "\"before \" + name + \";\"); name.length() > 3", null, LOG + "\"after \" + id + \";\");", null, null, null);
        String id = task.createTask(root, "3", null, "Write docs", null, 0, -1, null, "1", null, null, null, null);
        assertEquals("before Write docs;after " + id + ";", System.getProperty("trigger.log"));
        // "Doc" has 3 characters, so the before script returns false and the call faults.
        String refused = fault(() -> task.createTask(root, "3", null, "Doc", null, 0, -1, null, "1", null, null, null, null));
        assertEquals("TriggerException Before create trigger of category Task: <br/>The trigger refused it.", refused);
        int index = refused.indexOf("TriggerException"), br = refused.indexOf("<br/>");
        // The tag "TriggerException" and its space take 17 characters, and the 2 before "<br/>"
        // are ": ", so the slice leaves just the trigger's title.
        assertEquals("Before create trigger of category Task", refused.substring(index + 17, br - 2));
        // No task named "Doc" exists afterwards, so a refused create leaves nothing behind.
        assertTrue(task.getChildrenTasks(root, "1").stream().noneMatch(t -> t.getName().equals("Doc")));
    }

    @Test
    public void insteadOfCreateAndUpdateTriggersAndScriptsById() throws Exception {
        // A Script is saved straight to the database with id logupdate so the trigger below can
        // name it by id, not by text.
        DatabaseManager.write(s -> {
            Script script = new Script();
            script.setId("logupdate");
            script.setName("Log update");
            script.setFormula(LOG + "\"updated \" + task.getName() + \" to \" + name + \";\");");
            s.save(script);
            return null;
        });
        // For category 2 the instead-of-create script makes the task itself with "[bug] " before
        // the name, the before-update script throws when the budget is over 100, and the stored
        // script logupdate is named by its id.
        SoapTest.port(server, "Category", Category.class).setCategoryTrigger(root, "2", null,
                "com.vallalio.app.adapter.AdapterManager.getInstance().getSecuredTaskAdapterManager().createTask(sc, parentId, categoryId, \"[bug] \" + name)",
                null, "if (budget != null && budget > 100) throw new Exception(\"Too much budget\");", null, "logupdate");
        String id = task.createTask(root, "2", null, "Crash", null, 0, -1, null, "1", null, null, null, null);
        // The stored name shows that the instead-of script replaced the normal create.
        assertEquals("[bug] Crash", task.getTaskChain(root, null, id).get(1).getName());
        // The log shows that the stored script ran with the task named "[bug] Crash" and a null
        // name.
        assertEquals("updated [bug] Crash to null;", System.getProperty("trigger.log"));
        // 3600 * 200 is 720000 seconds, which is 200 hours, over 100 in either unit, so the
        // before-update script throws.
        String refused = fault(() -> task.updateTaskWithoutUdf(root, id, null, "Big crash", null, 3600 * 200, -1, null, null, null, null, false));
        assertEquals("TriggerException Before update trigger of category Bug: <br/>Too much budget", refused);
        // The rename in the failed update was not saved.
        assertEquals("[bug] Crash", task.getTaskChain(root, null, id).get(1).getName());
    }

    @Test
    public void messageTypeTriggersRunWhereMessagesArePosted() throws Exception {
        // The before script allows a message only when its text lacks "spam"; the after script
        // logs the new message id.
        SoapTest.port(server, "Workflow", Workflow.class).setMstatusTrigger(root, "1", "!text.contains(\"spam\")", null, LOG + "\"posted \" + id + \";\");");
        Message message = SoapTest.port(server, "Message", Message.class);
        String id = message.createMessage(root, "1", "1", "Fine", 0, null, null, null, null, -1, 0, false);
        assertEquals("posted " + id + ";", System.getProperty("trigger.log"));
        assertEquals("TriggerException Before trigger of message type Comment: <br/>The trigger refused it.",
                fault(() -> message.createMessage(root, "1", "1", "Buy spam", 0, null, null, null, null, -1, 0, false)));
        // Only "Fine" was saved; the refused message left no trace on task 1.
        assertEquals(1, message.getMessageList(root, "1").size());
    }

    /**
     * Lets fault take service calls that throw checked exceptions, which Runnable cannot.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * @return the message of the fault the call answers
     */
    private static String fault(Call call) {
        try {
            call.run();
        } catch (Exception e) {
            return e.getMessage();
        }
        // A call that ends without an exception fails the test; the return after it only satisfies
        // the compiler, since fail always throws.
        fail();
        return null;
    }
}
