/*
 * Drives the subtask list, the filter editor and the task chooser of a running test server as
 * root, and checks the task numbers and markup those pages return. Class setup seeds five tasks
 * below task "1" and logs in once, so every test shares one browser, one session and the filters
 * it saves. subtasks() reads task numbers back from the list's SELTASK checkboxes, createFilter()
 * takes the new filter id from the redirect, and saveFilter() loads the edit page before posting
 * its form. Switching the list to a filter is done by posting to ChangeFilterAction, and later
 * list reads without FILTERID use that choice.
 */
package com.vallalio.jsp.task.filter;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Filter;
import com.vallalio.model.Task;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The subtask list and the task filter pages through the running server, as root uses them.
 */
public class FilterPagesTest {

    /**
     * One server for the whole class; the property string is handed to TestServer as given, and
     * every page below is reached with the session id in TSSESSION.
     */
    @ClassRule
    public static final TestServer server = new TestServer("vallalio.session.hide=false");

    /**
     * Shared by all tests; b.last holds the response of its latest request, which the helpers and
     * asserts read after get or post.
     */
    private static Browser b;
    private static String session;

    /**
     * Five tasks below "projects": number, name, state, priority.
     */
    @BeforeClass
    public static void tasks() throws Exception {
        // Each row becomes task "t" + number; states 1, 2, 3, 2, 5 and priorities 3, 4, 2, 6, 3
        // decide the sort and filter results asserted below.
        String[][] tasks = {{"2", "Fix login page", "1", "3"}, {"3", "Add export", "2", "4"}, {"4", "Write the manual", "3", "2"},
                {"5", "Crash on empty filter", "2", "6"}, {"6", "Speed up reports", "5", "3"}};
        // The lambda gets the database session and must return a value, hence the null.
        DatabaseManager.write(s -> {
            for (String[] t : tasks)
                s.save(task(t[0], t[1], t[2], t[3]));
            return null;
        });
    }

    /**
     * Builds an unsaved task with id "t" + number, parent "1" (the task whose subtasks the pages
     * list), category "3", submitter "1" and the current time as submit date; ReportPagesTest
     * reuses it.
     */
    public static Task task(String number, String name, String status, String priority) {
        Task t = new Task();
        t.setId("t" + number);
        t.setNumber(number);
        t.setName(name);
        t.setCategory("3");
        t.setStatus(status);
        t.setPriority(priority);
        t.setSubmitter("1");
        t.setParent("1");
        t.setSubmitdate(new Timestamp(System.currentTimeMillis()));
        return t;
    }

    @BeforeClass
    public static void logIn() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
    }

    /**
     * @return the numbers of the tasks the subtask list shows, in its order
     */
    private List<String> subtasks(String query) throws Exception {
        // ID=1 lists the children of task 1; the query is appended as is, so callers start it with
        // "&" or pass "".
        String body = b.get("/jsp/task/subtasks/Subtasks.jsp?TSSESSION=" + session + "&ID=1" + query).body();
        assertEquals(200, b.last.statusCode());
        List<String> numbers = new ArrayList<String>();
        // The "t" of each id stays outside the group, so only the number is collected, in page
        // order.
        for (Matcher m = Pattern.compile("name=\"SELTASK\" value=\"t(\\d+)\"").matcher(body); m.find(); )
            numbers.add(m.group(1));
        return numbers;
    }

    /**
     * Creates a filter on the filter list and returns its id.
     */
    private String createFilter(String name) throws Exception {
        // A new filter is created from the form opened on filter 1, named by FILTER_NAME; the
        // server answers with a redirect to ListFilter carrying the new FILTERID.
        b.post("/jsp/task/filter/SetFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", "1", "FILTER_NAME", name,
                "DESCRIPTION", "", "TYPE", "1", "TASK", "1", "OWNER", "1", "SETFILTER", "Save");
        // \w+ captures the new id, which must be the last thing the location needs to match.
        Matcher m = Pattern.compile("/jsp/task/filter/ListFilter.jsp\\?TSSESSION=" + session + "&ID=1&FILTERID=(\\w+)").matcher(b.location());
        assertTrue(b.location(), m.find());
        return m.group(1);
    }

    /**
     * Saves the filter edit form: the page first, then its form with the given fields.
     */
    private void saveFilter(String filterId, String... fields) throws Exception {
        // The edit page must render for this filter, its priority level field being the sign,
        // before its form is posted.
        assertTrue(b.get("/jsp/task/filter/edit/EditFilter.jsp?TSSESSION=" + session + "&ID=1&FILTERID=" + filterId).body()
                .contains("name=\"level_task_priority\""));
        // The fixed pairs come first and the given fields are appended as name/value pairs; a name
        // may repeat, as "use" does for each shown column.
        b.post("/jsp/task/filter/edit/SaveFilterAction.jsp", new String[]{"TSSESSION", session, "ID", "1", "FILTERID", filterId, "SETFILTER", "Save"}, fields);
        assertTrue(b.location().contains("/jsp/task/filter/edit/EditFilter.jsp"));
    }

    @Test
    public void subtasksSortPageAndSwitchFilter() throws Exception {
        // With filter 1 the list is in number order, t2 to t6.
        assertEquals(List.of("2", "3", "4", "5", "6"), subtasks("&field=default"));
        // a caption sorts by its column, a second click downwards
        assertTrue(b.last.body().contains("&ORDER=status\">Task state</a>"));
        // Ascending state order matches the state names alphabetically: Closed (t6), In progress
        // (t4), New (t2), Open (t3, t5); the leading "_" reverses it, ties staying in number
        // order.
        assertEquals(List.of("6", "4", "2", "3", "5"), subtasks("&ORDER=status"));
        assertEquals(List.of("3", "5", "2", "4", "6"), subtasks("&ORDER=_status"));

        String small = createFilter("Two a page");
        // onpage 2 makes pages of two tasks, which gives three pages for five tasks.
        saveFilter(small, "onpage", "2", "use", "tasknumber", "use", "taskname", "level_task_number", "1");
        b.post("/jsp/task/subtasks/ChangeFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", small);
        assertTrue(b.location().contains("/jsp/task/subtasks/Subtasks.jsp?TSSESSION=" + session + "&ID=1"));
        assertEquals(List.of("2", "3"), subtasks(""));
        assertTrue(b.last.body().contains("<option selected value=\"" + small + "\">Two a page</option>"));
        // PAGE counts from 0 while the link text counts from 1, so the link to PAGE=1 reads "2".
        assertTrue(b.last.body().contains("&PAGE=1\">2</a>"));
        assertEquals(List.of("4", "5"), subtasks("&PAGE=1"));
        assertEquals(List.of("6"), subtasks("&PAGE=2"));

        // Puts the session back on filter 1 so the list again shows all five tasks.
        b.post("/jsp/task/subtasks/ChangeFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", "1");
        assertEquals(List.of("2", "3", "4", "5", "6"), subtasks(""));
    }

    @Test
    public void createApplyCopyAndDeleteAFilter() throws Exception {
        // The list page the redirect points to shows the new filter's name in an editable field
        // named after its id.
        String id = createFilter("Open tasks");
        assertTrue(b.get(b.location()).body().contains("name=\"name-" + id + "\" value=\"Open tasks\""));
        // state is not Closed, the name has an "e", columns number, name and state, sorted by priority downwards
        saveFilter(id, "use", "tasknumber", "use", "taskname", "use", "status", "task_name", "e", "_task_status", "!", "task_status", "5",
                "sort_task_priority", "desc", "level_task_priority", "1", "hide", "priority", "use", "priority");
        String edit = b.get(b.location()).body();
        // The "!" operator is rendered as the not-equal option and stays selected after saving.
        assertTrue(edit.contains("<option value=\"!\" selected>&ne;</option>"));
        assertTrue(edit.contains("name=\"level_task_priority\" value=\"1\""));

        b.post("/jsp/task/subtasks/ChangeFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", id);
        // State 5 drops t6; every other name contains an "e"; priority descending gives t5 (6), t3
        // (4), t2 (3), t4 (2).
        assertEquals(List.of("5", "3", "2", "4"), subtasks("&field=default"));
        String list = b.last.body();
        // Only the chosen columns get sortable captions, and the hidden priority column gets none.
        assertTrue(list.contains(">Task state</a>") && !list.contains(">Priority</a>") && !list.contains(">Update date</a>"));

        b.get("/jsp/task/filter/FilterCopyAction.jsp?TSSESSION=" + session + "&ID=1&FILTERID=" + id);
        assertTrue(b.location().contains("/jsp/task/filter/ListFilter.jsp"));
        // The copy is named "Copy of " plus the original name, so its id is found by that name.
        String copy = DatabaseManager.read(s -> s.createQuery("select f.id from Filter f where f.name = :n", String.class).setParameter("n", "Copy of Open tasks").uniqueResult());
        b.post("/jsp/task/subtasks/ChangeFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", copy);
        assertEquals(List.of("5", "3", "2", "4"), subtasks("&field=default"));

        // Deleting the filter now in use sends the page back to filter 1.
        b.post("/jsp/task/filter/SetFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", copy, "DELFILTER", copy, "DELETE", "Delete");
        assertTrue(b.location().endsWith("&FILTERID=1"));
        assertNull(DatabaseManager.read(s -> s.get(Filter.class, copy)));
        assertFalse(b.get("/jsp/task/filter/ListFilter.jsp?TSSESSION=" + session + "&ID=1").body().contains("Copy of Open tasks"));
    }

    @Test
    public void aKeywordWithQuotesStaysInItsField() throws Exception {
        String id = createFilter("Quoted");
        // The keyword includes its own double quotes.
        saveFilter(id, "search", "\"login page\"");
        // The quotes come back as &quot; entities, so the value attribute is not cut short.
        assertTrue(b.get(b.location()).body().contains("value=\"&quot;login page&quot;\""));
    }

    @Test
    public void aFilterWithAnEmptyNameIsRefused() throws Exception {
        String id = createFilter("Named");
        // the page's check: validate.js refuses an empty field marked alt=">0"
        assertTrue(b.get(b.location()).body().contains("<input maxlength='200' alt=\">0\" type=text name=\"name-" + id + "\" value=\"Named\">"));
        // Posting an empty name directly skips the page's check, and the server still keeps the
        // old name.
        b.post("/jsp/task/filter/SetFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", id, "name-" + id, "", "SETFILTER", "Save");
        assertEquals("Named", DatabaseManager.read(s -> s.get(Filter.class, id)).getName());
        // an empty new name creates nothing
        long before = DatabaseManager.read(s -> s.createQuery("select count(*) from Filter", Long.class).uniqueResult());
        // A name of one space is treated like an empty one: the number of filters stays the same.
        b.post("/jsp/task/filter/SetFilterAction.jsp", "TSSESSION", session, "ID", "1", "FILTERID", id, "FILTER_NAME", " ", "SETFILTER", "Save");
        assertEquals(before, (long) DatabaseManager.read(s -> s.createQuery("select count(*) from Filter", Long.class).uniqueResult()));
    }

    @Test
    public void theTaskChooserListsTheTasksOfTheFilter() throws Exception {
        // PACK names the task already chosen (t3) and FIELD the opener's field that receives the
        // choice.
        String body = b.get("/jsp/task/TaskSelectFrame.jsp?TSSESSION=" + session + "&FIELD=picked&PACK=t3&ID=1&FILTERID=1").body();
        assertEquals(200, b.last.statusCode());
        for (String id : new String[]{"t2", "t3", "t4", "t5", "t6"})
            assertTrue(id, body.contains("name=\"ADDTASK\" value=\"" + id + "\""));
        // the chosen task is listed as chosen, with its path
        assertTrue(body.contains("<label for=\"rt3\">") && body.contains("&amp;ID=t3\">Add export</a></label>"));
        // Submit hands the chosen ids to the opener's field named by FIELD, read as text
        assertTrue(body.contains("var f = parent.parent.opener; 'picked'.split('.')"));
    }
}
