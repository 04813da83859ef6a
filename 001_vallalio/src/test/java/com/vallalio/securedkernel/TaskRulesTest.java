/*
 * Exercises the secured task manager on the test server: the paste modes, per-field edit rights,
 * category rules, deletion and cancelling. Setup writes rows straight to the database: status "p"
 * with four actions, a rule for category "3", user "e" holding p, and an ACL giving e status p on
 * task "1". It then opens sessions for "1" and "e". The row and children helpers read results
 * directly from the database, outside the secured layer, so the asserts see what was actually
 * stored. Each test creates its own tasks under task "1".
 */
package com.vallalio.securedkernel;

import com.vallalio.TestServer;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Catrule;
import com.vallalio.model.Prstatus;
import com.vallalio.model.Role;
import com.vallalio.model.Task;
import com.vallalio.model.User;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules the task jobs rest on: the paste modes, the rights per field, the category rules
 * (letters and the user's part in the task), creating, deleting and cancelling.
 */
public class TaskRulesTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static final SecuredTaskAdapterManager tasks = AdapterManager.getInstance().getSecuredTaskAdapterManager();
    private static SessionContext root, editor;

    /** User "e" has, on every task, status "p": editTask and editTaskPriority, tasks of category 3 editable by their submitter. */
    @BeforeClass
    public static void users() throws Exception {
        // All setup rows are saved in one DatabaseManager.write call through its session s. The
        // lambda returns null because no result is needed.
        DatabaseManager.write(s -> {
            Prstatus p = new Prstatus();
            p.setId("p");
            p.setName("Editor");
            s.save(p);
            // Each of the four actions gets one Role row linking it to status p, with an id built
            // by prefix, e.g. "reditTask". No delete action is among them, which categoryRules
            // relies on.
            for (String action : new String[]{"viewTask", "editTask", "editTaskPriority", "createTask"}) {
                Role r = new Role();
                r.setId("r" + action);
                r.setPrstatus("p");
                r.setAction(action);
                s.save(r);
            }
            // Per the categoryRules asserts, this rule lets p create tasks of category 3 and edit
            // only those the user submitted.
            Catrule rule = new Catrule();
            rule.setId("cr");
            rule.setPrstatus("p");
            rule.setCategory("3");
            rule.setCreateType("C");
            rule.setModifyType("EDIT_SUBMITTER");
            s.save(rule);
            User u = new User();
            u.setId("e");
            u.setLogin("e");
            u.setActive(1);
            u.setPrstatus("p");
            s.save(u);
            // Tasks in every test are created under task "1", so this ACL is what gives e status p
            // where the tests act.
            Acl a = new Acl();
            a.setId("ae");
            a.setTask("1");
            a.setUser("e");
            a.setPrstatus("p");
            s.save(a);
            return null;
        });
        root = TestServer.session("1");
        editor = TestServer.session("e");
    }

    /**
     * Hibernate's get returns null for an id with no row, so a null result here means the task was
     * deleted.
     */
    private static Task row(String id) throws Exception {
        return DatabaseManager.read(s -> s.get(Task.class, id));
    }

    private static List<Task> children(String id) throws Exception {
        // Ordering by name makes get(0) predictable when a parent has children with different
        // names.
        return DatabaseManager.read(s -> s.createQuery("from Task where parent = :id order by name", Task.class).setParameter("id", id).list());
    }

    @Test
    public void pasteModes() throws Exception {
        String a = tasks.createTask(root, "1", "1", "A");
        String a1 = tasks.createTask(root, a, "3", "A1");
        String single = tasks.createTask(root, "1", "1", "Single");
        // SINGLE_COPY copies only A. The copy gets a new number and none of A's children, so A1 is
        // left behind.
        tasks.pasteTasks(root, single, new String[]{a}, "SINGLE_COPY");
        assertEquals(1, children(single).size());
        Task copy = children(single).get(0);
        assertEquals("A", copy.getName());
        assertNotEquals(row(a).getNumber(), copy.getNumber());
        assertTrue(children(copy.getId()).isEmpty());

        // A is pasted into its own child A1. The copy holds A and A1 as they were before the
        // paste, one level deep, and does not recurse into the copy being created.
        tasks.pasteTasks(root, a1, new String[]{a}, "RECURSIVELY_COPY");
        Task deep = children(a1).get(0);
        assertEquals("A", deep.getName());
        assertEquals("A1", children(deep.getId()).get(0).getName());
        assertTrue(children(children(deep.getId()).get(0).getId()).isEmpty());

        try {
            // A cut that would put A below its own child A1 is refused with a UserException, and
            // A's parent stays "1".
            tasks.pasteTasks(root, a1, new String[]{a}, "CUT");
            fail("a task went below itself");
        } catch (UserException e) {
            assertEquals("1", row(a).getParent());
        }
        // A legal cut moves A under Single, and A1 comes along still attached to A.
        tasks.pasteTasks(root, single, new String[]{a}, "CUT");
        assertEquals(single, row(a).getParent());
        assertEquals(a, row(a1).getParent());
    }

    @Test
    public void fieldRights() throws Exception {
        String t = tasks.createTask(editor, "1", "3", "Mine");
        // Under e the same call changes the priority but silently drops the rename, with no
        // exception. The fields are checked one by one.
        tasks.updateTask(editor, t, null, "Renamed", null, null, null, "5", null, null, true);
        assertEquals("Mine", row(t).getName());
        assertEquals("5", row(t).getPriority());
        // Root's identical call applies the name as well.
        tasks.updateTask(root, t, null, "Renamed", null, null, null, "5", null, null, true);
        assertEquals("Renamed", row(t).getName());
    }

    @Test
    public void categoryRules() throws Exception {
        SecuredCategoryAdapterManager categories = AdapterManager.getInstance().getSecuredCategoryAdapterManager();
        String mine = tasks.createTask(editor, "1", "3", "Submitted by e");
        String other = tasks.createTask(root, "1", "3", "Submitted by root");
        // The category rule is decided per task: e may edit the task e submitted but not root's,
        // and may delete neither.
        assertTrue(categories.isCategoryEditable(editor, mine, "3"));
        assertFalse(categories.isCategoryEditable(editor, other, "3"));
        assertFalse(categories.isCategoryDeletable(editor, mine, "3"));
        // Only one category is creatable under task "1" for e, so a category-2 task is refused
        // below with a UserException.
        assertEquals(1, categories.getCreatableCategoryList(editor, "1").size());
        try {
            tasks.createTask(editor, "1", "2", "Bug");
            fail("created a task of a category the rules don't allow");
        } catch (UserException e) {
            // expected
        }
        try {
            // Status p has no delete action, so the delete is denied and the row is still there.
            tasks.deleteTask(editor, mine);
            fail("deleted without the right");
        } catch (AccessDeniedException e) {
            assertTrue(row(mine) != null);
        }
        try {
            // Cancelling another user's task is denied. Cancelling e's own task succeeds and
            // removes its row entirely.
            tasks.cancelTask(editor, other);
            fail("cancelled another user's task");
        } catch (AccessDeniedException e) {
            tasks.cancelTask(editor, mine);
            assertEquals(null, row(mine));
        }
        String parent = tasks.createTask(root, "1", "1", "Parent");
        tasks.createTask(root, parent, "3", "Child");
        // Deleting a parent removes its child too, so no rows with that parent remain.
        tasks.deleteTask(root, parent);
        assertEquals(null, row(parent));
        assertTrue(children(parent).isEmpty());
    }
}
