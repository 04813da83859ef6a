/*
 * Seeds a small task tree once per class and checks which direct subtasks of "p" the task filter
 * lets through, and in what order. Most checks go through list(), which marks each setting as in
 * use, runs TaskFilter.getTaskList2 as the root session and keeps each task's number. The paging
 * test reads the same data through the adapter manager's Slider. The edit-form test feeds a proxy
 * request through Customizers into a TaskFValue and draws the rows back. Every test shares the
 * seeded rows and the static session, and none of them write, so they can run in any order.
 */
package com.vallalio.app.filter.list;

import com.vallalio.TestServer;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.customizer.Customizer;
import com.vallalio.app.filter.customizer.DateCustomizer;
import com.vallalio.app.filter.customizer.ListCustomizer;
import com.vallalio.app.filter.customizer.TextCustomizer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.slider.Slider;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Message;
import com.vallalio.model.Task;
import com.vallalio.model.Udf;
import com.vallalio.model.Udflist;
import com.vallalio.model.Udfvalue;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.RequestWrapper;
import com.vallalio.tools.formatter.DateFormatter;

import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules the subtask list rests on: each kind of condition, the sort order, paging, and how
 * the filter edit form's fields become settings.
 */
public class TaskFilterTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * Both the seeded deadlines and the form's DateCustomizer use this formatter, so a typed date
     * and a stored one are read in the same locale and zone.
     */
    private static final DateFormatter df = new DateFormatter("en_US", "America/New_York");
    /**
     * The session of user "1", built only after the rows are written; every query in this class
     * runs as this user.
     */
    private static SessionContext sc;

    /**
     * Below "p": 10 Alpha report, 11 beta, 12 Gamma (and 13 Delta below it); a list custom field
     * "Kind" (Bug, Idea) and a text one "Note"; user u2 under root handles 12.
     */
    @BeforeClass
    public static void tasks() throws Exception {
        // All rows go in one write; the lambda returns null only because write expects a result.
        DatabaseManager.write(s -> {
            User u = new User();
            u.setId("u2");
            u.setLogin("u2");
            u.setName("Second");
            // With "1" as manager, u2 counts as a user below the session user, which is why the
            // "IandSubUsers" handler condition also lets task 12 through.
            u.setManager("1");
            u.setActive(1);
            s.save(u);
            // Task "p" is the parent of the listed tasks and never appears in a result itself.
            s.save(task("p", "9", "p", "1", null, "1", "3", null, null));
            // Handled by "1", the session user, so "CurrentUserID" matches only task 10; its
            // budget 2.0 is the one that "2" and "<3" match.
            s.save(task("a", "10", "Alpha report", "p", "1", "2", "3", 2.0, "1/10/2030 12:00"));
            s.save(task("b", "11", "beta", "p", null, "5", "6", 5.0, "2/1/2030 12:00"));
            s.save(task("c", "12", "Gamma", "p", "u2", "2", "1", null, null));
            // Task 13 sits under 12, so it shows only when SUBTASK asks for the whole depth, and
            // it gives 12 the child count 1.
            s.save(task("d", "13", "Delta", "c", null, "1", "3", null, null));
            String[][] udfs = {{"kind", "Kind", "3"}, {"note", "Note", "0"}};
            // Both custom fields hang on "p", so they apply to its subtasks.
            for (String[] f : udfs) {
                Udf udf = new Udf();
                udf.setId(f[0]);
                udf.setCaption(f[1]);
                udf.setType(Integer.valueOf(f[2]));
                udf.setTask("p");
                s.save(udf);
            }
            String[][] items = {{"l1", "Bug"}, {"l2", "Idea"}};
            for (String[] i : items) {
                Udflist l = new Udflist();
                l.setId(i[0]);
                l.setUdf("kind");
                l.setVal(i[1]);
                s.save(l);
            }
            // A value's id joins field and task (for example "kinda"). A list field stores the
            // item id, not its text. Task c has no "kind" value, so it passes "!l1" and sorts
            // first by kind.
            String[][] values = {{"kind", "a", "l1"}, {"kind", "b", "l2"}, {"note", "c", "urgent fix"}};
            for (String[] v : values) {
                Udfvalue uv = new Udfvalue();
                uv.setId(v[0] + v[1]);
                uv.setUdf(v[0]);
                uv.setTask(v[1]);
                uv.setValue(v[2]);
                s.save(uv);
            }
            // One message each on tasks 10 and 11 gives them a message count of 1; only task 11's
            // text contains "broke".
            String[][] messages = {{"m1", "a", "looks good"}, {"m2", "b", "broken"}};
            for (String[] m : messages) {
                Message msg = new Message();
                msg.setId(m[0]);
                msg.setTask(m[1]);
                msg.setSubmitter("1");
                msg.setMstatus("1");
                msg.setDescription(m[2]);
                msg.setTime(new Timestamp(System.currentTimeMillis()));
                s.save(msg);
            }
            return null;
        });
        sc = TestServer.session("1");
    }

    /**
     * Builds an unsaved task whose submitter is always "1". The deadline text goes through df, and
     * a ParseException becomes an unchecked exception so the callers need not declare it.
     */
    private static Task task(String id, String number, String name, String parent, String handler, String status, String priority,
                             Double budget, String deadline) {
        Task t = new Task();
        t.setId(id);
        t.setNumber(number);
        t.setName(name);
        t.setParent(parent);
        t.setHandler(handler);
        t.setStatus(status);
        t.setPriority(priority);
        t.setBudget(budget);
        try {
            t.setDeadline(deadline == null ? null : df.parseToTimestamp(deadline));
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
        t.setSubmitter("1");
        return t;
    }

    /**
     * @param settings keys and values in turn; each key is also put in use
     * @return the numbers of the tasks below "p" the settings let through, in their order
     */
    private static List<String> list(String sortedBy, String... settings) throws Exception {
        // Settings come in key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
        // Each key is also added to use, because a condition outside use is ignored.
        TaskFValue fv = new TaskFValue();
        for (int i = 0; i < settings.length; i += 2) {
            fv.set(settings[i], settings[i + 1]);
            fv.addUse(settings[i]);
        }
        List<String> numbers = new ArrayList<String>();
        // Lists the subtasks of "p" as seen by sc, with the given sort, and keeps only their
        // numbers in the order returned.
        for (SecuredTaskBean t : new TaskFilter(new SecuredTaskBean("p", sc)).getTaskList2(fv, true, false, sortedBy, "1"))
            numbers.add(t.getNumber());
        return numbers;
    }

    @Test
    public void eachKindOfCondition() throws Exception {
        // Without conditions only the direct children 10, 11 and 12 appear; 13 is one level
        // deeper.
        assertEquals(List.of("10", "11", "12"), list("tasknumber"));
        // texts: contained, whatever the case; the keyword in the name, number, alias or description
        assertEquals(List.of("10"), list("tasknumber", TaskFValue.NAME, "ALPHA"));
        assertEquals(List.of("12"), list("tasknumber", TaskFValue.SEARCH, "gam"));
        // The full path joins the parent's name and the task's name with " / ", and "gam" matches
        // case-insensitively.
        assertEquals(List.of("12"), list("tasknumber", TaskFValue.FULLPATH, "p / gam"));
        // lists: equal, other than, none, the user, the user and those below
        assertEquals(List.of("10", "12"), list("tasknumber", TaskFValue.STATUS, "2"));
        assertEquals(List.of("11"), list("tasknumber", TaskFValue.STATUS, "!2"));
        assertEquals(List.of("11"), list("tasknumber", TaskFValue.HANDLER, "null"));
        assertEquals(List.of("10"), list("tasknumber", TaskFValue.HANDLER, "CurrentUserID"));
        assertEquals(List.of("10", "12"), list("tasknumber", TaskFValue.HANDLER, "IandSubUsers"));
        // numbers: equal, less, greater; a task without the value does not pass
        assertEquals(List.of("10"), list("tasknumber", TaskFValue.BUDGET, "2"));
        assertEquals(List.of("10"), list("tasknumber", TaskFValue.BUDGET, "<3"));
        assertEquals(List.of("11"), list("tasknumber", TaskFValue.BUDGET, ">3"));
        // Task numbers compare as numbers, so ">10" keeps 11 and 12 and drops 10.
        assertEquals(List.of("11", "12"), list("tasknumber", TaskFValue.TASKNUMBER, ">10"));
        assertEquals(List.of("12"), list("tasknumber", TaskFValue.CHILDCOUNT, "1"));
        assertEquals(List.of("10", "11"), list("tasknumber", TaskFValue.MESSAGECOUNT, "1"));
        // dates: on or before, on or after; a date alone stands for the whole day
        assertEquals(List.of("10"), list("tasknumber", TaskFValue.DEADLINE, "1/31/2030"));
        assertEquals(List.of("11"), list("tasknumber", TaskFValue.DEADLINE, ">1/31/2030"));
        // A time one hour before task 10's noon deadline lets nothing through, while the bare date
        // of that same day covers the whole day and keeps 10.
        assertEquals(List.of(), list("tasknumber", TaskFValue.DEADLINE, "1/10/2030 11:00"));
        assertEquals(List.of("10"), list("tasknumber", TaskFValue.DEADLINE, "1/10/2030"));
        // custom fields: a list item (or any other), a text
        assertEquals(List.of("10"), list("tasknumber", FValue.UDF + "kind", "l1"));
        assertEquals(List.of("11", "12"), list("tasknumber", FValue.UDF + "kind", "!l1"));
        assertEquals(List.of("12"), list("tasknumber", FValue.UDF + "note", "URGENT"));
        // messages: the tasks with a message that passes
        assertEquals(List.of("11"), list("tasknumber", TaskFValue.MESSAGEFILTER, "", TaskFValue.TEXTMSG, "broke"));
        // a condition whose field is not in use does not apply; a condition that is no number lets all through
        TaskFValue fv = new TaskFValue();
        // STATUS is set but never added to use, so all three subtasks still come back.
        fv.set(TaskFValue.STATUS, "5");
        assertEquals(3, new TaskFilter(new SecuredTaskBean("p", sc)).getTaskList2(fv, true, false, "", "1").size());
        assertEquals(List.of("10", "11", "12"), list("tasknumber", TaskFValue.BUDGET, "lots"));
        // the search goes all the way down only when asked to
        assertEquals(List.of("10", "11", "12", "13"), list("tasknumber", TaskFValue.SUBTASK, "1"));
    }

    @Test
    public void sortOrderEntries() throws Exception {
        // Budgets 5.0 and 2.0 go downwards, and the task without a budget comes last. In the
        // checks below, priorities 1, 3 and 6 order 12, 10 and 11 upwards. "status;_tasknumber"
        // puts 11 (status 5) before 12 and 10, which share status 2 and go by number downwards.
        // Kind puts 12, which has no value, before Bug (10) and Idea (11). The name order Alpha,
        // beta, Gamma ignores case.
        assertEquals(List.of("11", "10", "12"), list("_budget"));
        // priorities by their order (Lowest 1 .. Critical 6), not by name
        assertEquals(List.of("12", "10", "11"), list("priority"));
        // state names first (Closed before Open), then downwards by number
        assertEquals(List.of("11", "12", "10"), list("status;_tasknumber"));
        // a list custom field by its items' names, a task without a value first
        assertEquals(List.of("12", "10", "11"), list(FValue.UDF_SORT + "kind"));
        // no order: by name
        assertEquals(List.of("10", "11", "12"), list(""));
    }

    @Test
    public void pagesOfTheList() throws Exception {
        TaskFValue fv = new TaskFValue();
        // ONPAGE works without being in use; 2 per page splits the three tasks into pages of 2 and
        // 1.
        fv.set(FValue.ONPAGE, "2");
        // The page index 1 asks for the second page: getList keeps all three tasks while getCol
        // holds only that page, here just task 12.
        Slider slider = AdapterManager.getInstance().getSecuredTaskAdapterManager().getTaskList(sc, "p", fv, false, 1, "tasknumber");
        assertEquals(3, slider.getList().size());
        assertEquals("12", ((SecuredTaskBean) slider.getCol().get(0)).getNumber());
        assertEquals(1, slider.getCol().size());
        // The link to page index 0 reads "1", and the current page, "2", is shown in bold without
        // a link.
        assertTrue(slider.drawSlider("/x?ID=p").contains("<a href=\"/x?ID=p&PAGE=0\">1</a>&nbsp;<b>2</b>"));
        // The test expects a page past the end to show the last page, so task 12 is still the
        // first entry.
        slider.setPage(7);
        assertEquals("12", ((SecuredTaskBean) slider.getCol().get(0)).getNumber());
        // "none" turns paging off, so page 0 holds all three tasks.
        fv.set(FValue.ONPAGE, "none");
        assertEquals(3, AdapterManager.getInstance().getSecuredTaskAdapterManager().getTaskList(sc, "p", fv, false, 0, "").getCol().size());
    }

    /**
     * A request with the given parameters (a name may come more than once).
     */
    private static RequestWrapper request(String... params) {
        // Each name maps to its values in arrival order, so a repeated "use" keeps both values.
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        for (int i = 0; i < params.length; i += 2)
            map.computeIfAbsent(params[i], k -> new ArrayList<String>()).add(params[i + 1]);
        // The proxy answers only these three methods and returns null for any other; a request
        // method with a primitive result would therefore throw a NullPointerException on unboxing.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(TaskFilterTest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        // getParameter gives the first value of a name, as a servlet request does.
                        case "getParameter": return map.containsKey(args[0]) ? map.get(args[0]).get(0) : null;
                        case "getParameterValues": return map.containsKey(args[0]) ? map.get(args[0]).toArray(new String[0]) : null;
                        case "getCharacterEncoding": return "UTF-8";
                        default: return null;
                    }
                });
        return new RequestWrapper(request, "UTF-8");
    }

    @Test
    public void theEditFormBecomesSettings() throws Exception {
        Map<String, String> states = new HashMap<String, String>();
        states.put("2", "Open");
        states.put("5", "Closed");
        // The State list offers status ids 2 and 5 with their captions; each customizer reads only
        // the parameters built on its own field name.
        Customizer[] fields = {new TextCustomizer(4, "Budget", TaskFValue.BUDGET, "task_budget", false),
                new ListCustomizer(states, ListCustomizer.LIST_EQUAL, "State", TaskFValue.STATUS, "task_status", true, false),
                new DateCustomizer("Deadline", TaskFValue.DEADLINE, "task_deadline", df, false),
                new TextCustomizer(1, "Name", TaskFValue.NAME, "task_name", true)};
        // Budget gets the operation "<", the value " 3 " with spaces, sort level 2 and descending
        // order. Status gets "!" with 5 at level 1. Deadline is sent empty. Name gets "x" at level
        // 3.
        RequestWrapper rw = request("_task_budget", "<", "task_budget", " 3 ", "level_task_budget", "2", "sort_task_budget", "desc",
                "_task_status", "!", "task_status", "5", "level_task_status", "1", "task_deadline", "", "task_name", "x", "level_task_name", "3",
                "onpage", "5", "subtask", "on", "hide", TaskFValue.STATUS, "use", TaskFValue.BUDGET, "use", TaskFValue.STATUS);
        TaskFValue fv = new TaskFValue();
        // A preset deadline, so the test can show that the empty deadline field clears it.
        fv.set(TaskFValue.DEADLINE, "1/1/2030");
        // Customizers first read their fields; then setFilter takes the page-wide ones (onpage,
        // subtask "on" stored as "1", hide), and finally the use list is replaced with the two
        // checked fields.
        for (Customizer c : fields)
            c.setFilter(sc, rw, fv);
        fv.setFilter(rw);
        fv.setList(FValue.USE, rw.getParameterValues("use"));
        // The operation and the trimmed value join into "<3"; "!" and 5 become "!5".
        assertEquals("<3", fv.get(TaskFValue.BUDGET));
        assertEquals("!5", fv.get(TaskFValue.STATUS));
        assertEquals(null, fv.get(TaskFValue.DEADLINE));
        assertEquals(null, fv.get(TaskFValue.NAME));
        // Levels 1 and 2 give the order status, then budget, and "desc" adds the leading
        // underscore.
        assertEquals("status;_budget", fv.get(FValue.SORTORDER));
        assertEquals("5", fv.get(FValue.ONPAGE));
        assertEquals("1", fv.get(TaskFValue.SUBTASK));
        assertTrue(fv.hasListValue(FValue.HIDE, TaskFValue.STATUS));
        // the row shows it back: in use, hidden, the operation and value, downwards at level 2
        String row = fields[0].draw(sc, fv, "", "", true, true);
        assertTrue(row.contains("name=\"use\" value=\"budget\" checked"));
        // The "<" operation comes back HTML-escaped as the selected option, and the value comes
        // back trimmed to "3".
        assertTrue(row.contains("<option value=\"&lt;\" selected>&lt;</option>") && row.contains("name=\"task_budget\" value=\"3\""));
        assertTrue(row.contains("value=\"desc\" checked") && row.contains("name=\"level_task_budget\" value=\"2\""));
        assertTrue(fields[1].draw(sc, fv, "", "", true, true).contains("name=\"hide\" value=\"status\" checked"));
    }
}
