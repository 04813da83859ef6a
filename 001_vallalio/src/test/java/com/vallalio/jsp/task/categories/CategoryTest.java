/*
 * Checks category administration in two ways: through the category pages posted as root on root
 * task 1, and through the secured category manager called directly. The pages cover creating,
 * renaming, relating, per-status rules and deleting. The direct calls check which categories the
 * user "u" may create or delete, and that a category still in use cannot be deleted. Manager calls
 * that change data run as root, using the server-side session context behind the browser's session
 * id. Each test makes its own category through the category helper.
 */
package com.vallalio.jsp.task.categories;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.securedkernel.SecuredCategoryAdapterManager;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The category pages as a user runs them (create on a workflow, rename, relate, rules per user
 * status, delete), then the category rules: which categories a user may create below a task and
 * delete, by the user's status and part in the task, and categories in use.
 */
public class CategoryTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static Browser b;
    private static String session;
    /**
     * The server-side session of user "u", passed to the manager calls that check what that user
     * may do.
     */
    private static SessionContext user;

    /** Root's browser, and user "u" with status User (1) on the root task. */
    @BeforeClass
    public static void login() throws Exception {
        b = server.browser();
        session = b.login("root", "root");
        user = TestServer.user("u");
    }

    /**
     * Adds a category of workflow 1 to the root task through the category page.
     *
     * @return its id
     */
    static String category(String name) throws Exception {
        post("category/CategoryAction.jsp", "CATEGORY", "1", "CATEGORY_NAME", name, "CATEGORY_WORKFLOW", "1", "SAVE", "Save");
        assertTrue(b.location(), b.location().contains("/jsp/task/categories/category/Category.jsp?TSSESSION=" + session + "&ID=1&CATEGORY="));
        // Keeps everything after "&CATEGORY=" in the redirect. For example,
        // "...&ID=1&CATEGORY=abc" gives "abc".
        return b.location().replaceAll(".*&CATEGORY=", "");
    }

    private static void post(String action, String... form) throws Exception {
        // Adds the session and root task id to each form, and expects a redirect; on failure the
        // response body becomes the assertion message.
        b.post("/jsp/task/categories/" + action, new String[]{"TSSESSION", session, "ID", "1"}, form);
        assertEquals(b.last.body(), 302, b.last.statusCode());
    }

    private static String page(String path, String category) throws Exception {
        return b.get("/jsp/task/categories/" + path + "?TSSESSION=" + session + "&ID=1&CATEGORY=" + category).body();
    }

    private static SessionContext root() {
        // Looks up the server-side context of root's browser session, so the manager calls act as
        // root.
        return SessionManager.getInstance().getSessionContext(session);
    }

    private static SecuredCategoryAdapterManager manager() {
        return AdapterManager.getInstance().getSecuredCategoryAdapterManager();
    }

    @Test
    public void createAndRename() throws Exception {
        String id = category("Feature");
        assertTrue(page("category/Category.jsp", id).contains("Current category: <b>Feature</b>"));
        // The new name goes in the field named "category-" plus the id, with CATEGORY_NAME left
        // blank.
        post("category/CategoryAction.jsp", "CATEGORY", id, "category-" + id, "Feature request", "CATEGORY_NAME", "", "SAVE", "Save");
        assertTrue(page("category/Category.jsp", id).contains("name=\"category-" + id + "\" value=\"Feature request\""));
    }

    @Test
    public void relate() throws Exception {
        String id = category("Story");
        post("catedit/CateditAction.jsp", "CATEGORY", id, "ADDRELATION", "2", "SAVE", "Save");
        // Runs of whitespace are collapsed, so the match does not depend on the page's layout.
        String html = page("catedit/Catedit.jsp", id).replaceAll("\\s+", " ");
        assertTrue(html, html.contains("<td colspan=2>Bug</td> <td><center> <INPUT type=\"checkbox\" class=\"checkbox\" name=\"DEL\""));
        // After the relation is added, category 2 (shown as Bug) is the only child of the new
        // category.
        assertEquals(Arrays.asList("2"), ids(manager().getChildrenCategoryList(root(), id, "1")));
        post("catedit/CateditAction.jsp", "CATEGORY", id, "DEL", "2", "DELETE", "Delete");
        assertTrue(manager().getChildrenCategoryList(root(), id, "1").isEmpty());
    }

    @Test
    public void rulesPerStatus() throws Exception {
        String id = category("Epic");
        // Rule fields are named by kind and user-status id; status 1 gets create and
        // submitter-only edit, status 5 gets all four.
        post("permissions/CatpermissionAction.jsp", "CATEGORY", id, "create-1", "C", "edit-1", "EDIT_SUBMITTER", "handler-1", "", "delete-1", "",
                "create-5", "C", "edit-5", "E", "handler-5", "H", "delete-5", "D", "SAVE", "Save");
        String html = page("permissions/Catpermission.jsp", id).replaceAll("\\s+", " ");
        assertTrue(html.contains("name=\"create-1\"> <option value=\"\" >None <option value=\"C\" selected>"));
        assertTrue(html.contains("<option value=\"EDIT_SUBMITTER\" selected>"));
        // The rules for status 5 come back in the order create, edit, handler, delete.
        assertEquals(Arrays.asList("C", "E", "H", "D"), manager().getCategoryRuleList(root(), "5", id));
        post("permissions/CatpermissionAction.jsp", "CATEGORY", id, "create-1", "", "edit-1", "E", "handler-1", "", "delete-1", "", "SAVE", "Save");
        // Blank values are dropped, so only the edit rule remains for status 1.
        assertEquals(Arrays.asList("E"), manager().getCategoryRuleList(root(), "1", id));
    }

    @Test
    public void delete() throws Exception {
        String id = category("Spike");
        // A rule is stored before deleting, so the check below shows that deleting also removes
        // the category's rules.
        post("permissions/CatpermissionAction.jsp", "CATEGORY", id, "create-1", "C", "edit-1", "", "handler-1", "", "delete-1", "", "SAVE", "Save");
        post("category/CategoryAction.jsp", "CATEGORYID", id, "DELETE", "Delete");
        // After the delete the redirect has an empty CATEGORY, which the page shows as Project.
        assertTrue(b.location().endsWith("&CATEGORY="));
        assertTrue(b.get(b.location()).body().contains("Current category: <b>Project</b>"));
        assertNull(DatabaseManager.read(s -> s.get(Category.class, id)));
        assertTrue(manager().getCategoryRuleList(root(), "1", id).isEmpty());
    }

    private static List<String> ids(List<SecuredCategoryBean> categories) {
        // Maps the beans to their ids, keeping the list order.
        String[] ids = new String[categories.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = categories.get(i).getId();
        return Arrays.asList(ids);
    }

    @Test
    public void creatable() throws Exception {
        String id = category("Chore");
        // A new category is not creatable until it both has a create rule for status 1 and is
        // related to Project.
        assertFalse(ids(manager().getCreatableCategoryList(user, "1")).contains(id));
        manager().setCategoryRule(root(), id, "1", "C");
        assertFalse("not related to Project", ids(manager().getCreatableCategoryList(user, "1")).contains(id));
        manager().addRelatedCategory(root(), "1", id);
        assertTrue(ids(manager().getCreatableCategoryList(user, "1")).contains(id));
        // CREATE_HANDLER narrows creation to a task's handler, and u does not handle root task 1.
        manager().setCategoryRule(root(), id, "1", "CREATE_HANDLER");
        assertFalse("u does not handle the root task", ids(manager().getCreatableCategoryList(user, "1")).contains(id));
    }

    @Test
    public void deletableByPartAndInUse() throws Exception {
        String id = category("Request");
        DatabaseManager.write(s -> {
            // Each pair is a task id and its submitter; both tasks use the new category, which
            // also keeps it in use.
            for (String[] t : new String[][]{{"mine", "u"}, {"other", "1"}}) {
                Task task = new Task();
                task.setId(t[0]);
                task.setName(t[0]);
                task.setParent("1");
                task.setCategory(id);
                task.setSubmitter(t[1]);
                s.save(task);
            }
            return null;
        });
        // Null entries leave those rule kinds unset; DELETE_SH lets u delete only "mine", the task
        // u submitted.
        manager().setCategoryRule(root(), "1", id, "C", null, "EDIT_SUBMITTER", null, "DELETE_SH");
        assertTrue(manager().isCategoryDeletable(user, "mine", id));
        assertFalse(manager().isCategoryDeletable(user, "other", id));
        // The plain D rule lets u delete the other task as well.
        manager().setCategoryRule(root(), id, "1", "D");
        assertTrue(manager().isCategoryDeletable(user, "other", id));
        // D has replaced DELETE_SH and the null kinds are absent from the list.
        assertEquals(Arrays.asList("C", "EDIT_SUBMITTER", "D"), manager().getCategoryRuleList(root(), "1", id));
        try {
            // If no UserException is thrown, fail raises an AssertionError, which the catch below
            // does not take, so the test fails.
            manager().deleteCategory(root(), id);
            fail("tasks have the category");
        } catch (UserException e) {
            // The category is still in use, so its workflow may not be changed either.
            assertFalse(manager().canChangeWorkflow(root(), id));
        }
    }
}
