/*
 * Defines custom fields on a task's Customize page, sets them through the task edit form and
 * checks how the task view shows them. Setup logs in once and saves tasks c1, c2 and c3 below the
 * root and c4 below c2, and the tests read fields and list values back from the database to learn
 * their generated ids. A new field is posted with plain names (caption, order, type, def, list,
 * required, script), while an existing field is re-sent with its id appended, so every save
 * repeats the fields meant to stay. List values are added with "addlist-" plus the field id, and
 * removed with "dellist-" or, with the whole field, "udfid".
 */
package com.vallalio.jsp.task.viewtask.customize;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Script;
import com.vallalio.model.Udf;
import com.vallalio.model.Udflist;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The custom fields of a task: defined on its Customize page (a text field, a list field and its
 * values), set on the task, shown with the task.
 */
public class TaskCustomizeTest {

    /**
     * A server started without extra properties.
     */
    @ClassRule
    public static final TestServer server = new TestServer();

    private static Browser b;
    private static String session;

    /** Root's browser, and the tasks c1, c2 (c4 below it) and c3 below the root task. */
    @BeforeClass
    public static void tasks() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
        DatabaseManager.write(s -> {
            // Pairs of task id and parent id.
            String[][] tasks = {{"c1", "1"}, {"c2", "1"}, {"c3", "1"}, {"c4", "c2"}};
            for (String[] t : tasks)
                s.save(TestServer.task(t[0], "Task " + t[0], t[1]));
            return null;
        });
    }

    /**
     * Ordered by each field's order value, so get(0) and get(1) follow orders 1 and 2.
     */
    private static List<Udf> fields(String taskId) throws Exception {
        return DatabaseManager.read(s -> s.createQuery("from Udf u where u.task = :t order by u.order", Udf.class).setParameter("t", taskId).list());
    }

    /**
     * Ordered by the value text, so "Linux" comes before "Windows".
     */
    private static List<Udflist> items(String udfId) throws Exception {
        return DatabaseManager.read(s -> s.createQuery("from Udflist l where l.udf = :u order by l.val", Udflist.class).setParameter("u", udfId).list());
    }

    /**
     * IDUDF and ID both name the task, and the action redirects back to its Customize page.
     */
    private static void save(String taskId, String... more) throws Exception {
        b.post("/jsp/task/viewtask/customize/TaskCustomAddAction.jsp", new String[]{"TSSESSION", session, "IDUDF", taskId, "ID", taskId}, more);
        assertTrue(b.location().contains("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=" + session + "&ID=" + taskId));
    }

    @Test
    public void aTextFieldAndAListFieldWithTwoValuesAreDefinedSetAndShown() throws Exception {
        // Type 0 is this test's text field; the empty caption fields of the existing-field form
        // are not sent yet because none exists.
        save("c1", "caption", "Version", "order", "1", "type", "0", "def", "", "list", "", "required", "0", "script", "", "SAVE", "Save");
        String version = fields("c1").get(0).getId();
        // Version is re-sent under its suffixed names (its script key has no dash) and Platform is
        // added as type 3, a list field whose first value comes in "list".
        save("c1", "caption-" + version, "Version", "order-" + version, "1", "default-" + version, "", "required-" + version, "0",
                "script" + version, "", "caption", "Platform", "order", "2", "type", "3", "def", "", "list", "Linux", "required", "0", "script", "", "SAVE", "Save");
        String platform = fields("c1").get(1).getId();
        String linux = items(platform).get(0).getId();
        // Makes Platform required with Linux as default and adds Windows; the empty plain caption
        // adds no field.
        save("c1", "caption-" + version, "Version", "order-" + version, "1", "default-" + version, "", "required-" + version, "0",
                "script" + version, "", "caption-" + platform, "Platform", "order-" + platform, "2", "default-" + platform, linux,
                "required-" + platform, "1", "script" + platform, "", "list-" + linux, "Linux", "addlist-" + platform, "Windows", "caption", "", "SAVE", "Save");
        assertEquals("Linux", items(platform).get(0).getVal());
        assertEquals("Windows", items(platform).get(1).getVal());
        assertEquals(Integer.valueOf(1), fields("c1").get(1).getRequired());

        String page = b.get("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=" + session + "&ID=c1").body();
        assertTrue(page.contains("name=\"caption-" + version + "\" maxlength='200' size=16 alt=\">0\" value=\"Version\""));
        assertTrue(page.contains("<option selected value=\"" + linux + "\">Linux</option>"));
        assertTrue(page.contains("name=\"list-" + items(platform).get(1).getId() + "\" maxlength='200' value=\"Windows\""));

        // set on the task through its edit form, shown on its view
        assertTrue(b.get("/jsp/task/viewtask/edit/TaskEdit.jsp?TSSESSION=" + session + "&ID=c1").body().contains("name=\"U" + platform + "\""));
        String windows = items(platform).get(1).getId();
        // A list field is set by sending the chosen value's id as U plus the field id; the view
        // then shows the value's text.
        b.post("/jsp/task/viewtask/edit/TaskEditAction.jsp", "TSSESSION", session, "ID", "c1", "CATEGORY", "2", "NAME", "Task c1",
                "U" + version, "2.0 beta", "U" + platform, windows, "SAVE", "Save");
        String view = b.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + session + "&ID=c1").body();
        assertTrue(view.matches("(?s).*<th>Version</th>\\s*<td>2\\.0 beta</td>.*"));
        assertTrue(view.matches("(?s).*<th>Platform</th>\\s*<td>Windows</td>.*"));
    }

    @Test
    public void aFieldCountsForTheTaskAndTheTasksBelowAndAScriptComputesIt() throws Exception {
        // A script of type "1" owned by user "1", whose formula doubles the length of the task
        // name.
        DatabaseManager.write(s -> {
            Script script = new Script();
            script.setId("len");
            script.setName("Name length");
            script.setType("1");
            script.setOwner("1");
            script.setFormula("task.getName().length() * 2");
            s.save(script);
            return null;
        });
        // defined at c2, computed on c4 below it ("Task c4" has 7 characters), not on c3 beside it
        save("c2", "caption", "Doubled", "order", "9", "type", "4", "def", "", "list", "", "required", "0", "script", "len", "SAVE", "Save");
        // The field chosen at c2 keeps the script selected on the Customize page.
        assertTrue(b.get("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=" + session + "&ID=c2").body().contains("<option selected value=\"len\">Name length</option>"));
        // "Task c4" has 7 characters, so the formula gives 14.
        assertTrue(b.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + session + "&ID=c4").body().matches("(?s).*<th>Doubled</th>\\s*<td>14</td>.*"));
        assertFalse(b.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + session + "&ID=c3").body().contains("Doubled"));
        // a formula that can't be computed on the task (c4 has no budget) shows why on its pages
        DatabaseManager.write(s -> {
            // The script is loaded within the write, so the changed formula is saved when that
            // write commits.
            s.get(Script.class, "len").setFormula("task.getBudget() * 2");
            return null;
        });
        // Both the view and the edit page show the error text, with its apostrophe escaped as
        // &#39;.
        for (String page : new String[]{"TaskInfo.jsp", "edit/TaskEdit.jsp"})
            assertTrue(page, b.get("/jsp/task/viewtask/" + page + "?TSSESSION=" + session + "&ID=c4").body()
                    .matches("(?s).*<td>The formula task.getBudget\\(\\) \\* 2 can&#39;t be computed: .*"));
    }

    @Test
    public void deletingRemovesListValuesAndFields() throws Exception {
        // A list field Kind whose first value is "A".
        save("c3", "caption", "Kind", "order", "1", "type", "3", "def", "", "list", "A", "required", "0", "script", "", "SAVE", "Save");
        String kind = fields("c3").get(0).getId();
        // This save adds "B" and leaves out the default and script keys of Kind.
        save("c3", "addlist-" + kind, "B", "caption-" + kind, "Kind", "order-" + kind, "1", "required-" + kind, "0", "SAVE", "Save");
        String a = items(kind).get(0).getId();
        // c3 chooses "A", checked on its view just after.
        b.post("/jsp/task/viewtask/edit/TaskEditAction.jsp", "TSSESSION", session, "ID", "c3", "CATEGORY", "2", "NAME", "Task c3", "U" + kind, a, "SAVE", "Save");
        assertTrue(b.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + session + "&ID=c3").body().matches("(?s).*<th>Kind</th>\\s*<td>A</td>.*"));
        // dellist- plus the field id names the value to delete, leaving only "B".
        save("c3", "dellist-" + kind, a, "DELETE", "Delete");
        assertEquals("B", items(kind).get(0).getVal());
        assertEquals(1, items(kind).size());
        // the task that had chosen the deleted item holds it no more
        assertFalse(b.get("/jsp/task/viewtask/TaskInfo.jsp?TSSESSION=" + session + "&ID=c3").body().contains(a));
        save("c3", "udfid", kind, "DELETE", "Delete");
        assertTrue(fields("c3").isEmpty());
        assertTrue(items(kind).isEmpty());
        assertFalse(b.get("/jsp/task/viewtask/customize/TaskCustomize.jsp?TSSESSION=" + session + "&ID=c3").body().contains("Kind"));
    }
}
