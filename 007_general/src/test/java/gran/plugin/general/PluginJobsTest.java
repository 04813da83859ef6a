/*
 * Runs the plugin's server calls end to end against an in-process server whose one SCM connection
 * points at a new local Subversion repository. The class rule starts the server once for the whole
 * class, and @BeforeClass signs in and creates a project with two subtasks, a message and an
 * attachment. Every test then shares that client, session and data, and several tests add to it or
 * change it. Each test follows one panel's sequence of DevPack calls and checks the values the
 * beans carry back.
 */
package gran.plugin.general;

import com.vallalio.TestServer;
import com.vallalio.app.scm.SCMManager;
import com.vallalio.soap.client.AttachmentBean;
import com.vallalio.soap.client.CategoryBean;
import com.vallalio.soap.client.CommitBean;
import com.vallalio.soap.client.DevPack;
import com.vallalio.soap.client.MessageBean;
import com.vallalio.soap.client.MstatusHandlerResolutionBean;
import com.vallalio.soap.client.SimilarTaskBean;
import com.vallalio.soap.client.TaskBean;
import com.vallalio.soap.client.TaskSliderBean;
import com.vallalio.soap.client.UdfValueBean;
import com.vallalio.soap.client.UdflistBean;
import com.vallalio.soap.client.UserBean;
import com.vallalio.soap.service.SoapTest;
import com.vallalio.soap.service.category.Category;
import com.vallalio.soap.service.udf.Udf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.tmatesoft.svn.core.SVNDepth;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;
import org.tmatesoft.svn.core.wc.SVNClientManager;
import org.tmatesoft.svn.core.wc.SVNRevision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The IDE plugins' jobs against the server in-process, each through the DevPack calls the plugin's
 * panels make (the panels themselves need a display), with the adapters' conversions on the way:
 * hours from seconds, -1 for no date, arrays, the server's fault text.
 */
public class PluginJobsTest {

    /**
     * Folder holding the repository and, in the commit test, the working copy; it is set as a side
     * effect of repository().
     */
    private static File svn;
    /**
     * Static fields initialize in textual order, so this must stay above server, whose settings
     * string reads it.
     */
    private static final SVNURL repository = repository();

    /**
     * One server for all tests, with an SCM connection named main rooted at the repository's file
     * URL.
     */
    @ClassRule
    public static final TestServer server = new TestServer("vallalio.scm.connections=main", "vallalio.scm.main.root=" + repository);

    private static DevPack dp;
    private static String session;
    private static String project;
    private static String login;
    private static String layout;

    /** A local Subversion repository (file://) in a new folder, the server's connection "main". */
    private static SVNURL repository() {
        try {
            svn = Files.createTempDirectory("svn").toFile();
            return SVNRepositoryFactory.createLocalRepository(new File(svn, "repo"), true, false);
        } catch (Exception e) {
            // A static initializer can't throw checked exceptions, so any failure is rethrown
            // unchecked and stops the class from loading.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A project with two subtasks, a message and a file, as the web pages would have made them.
     */
    @BeforeClass
    public static void data() throws Exception {
        // The same DevPack, pointed at the server's base address, serves every test.
        dp = new DevPack(server.url(""));
        session = dp.getUserService().authenticate("root", "root");
        // createTask returns the new task's id; project becomes the parent of both subtasks below.
        project = dp.getTaskService().createTask(session, "1", "1", "Website");
        login = dp.getTaskService().createTask(session, project, "3", "Login page");
        layout = dp.getTaskService().createTask(session, project, "3", "Login page layout");
        // Half an hour of work on the project; the test that opens the project reads this back as
        // 0.5 hours with deadline -1.
        dp.getMessageService().createMessage(session, project, "1", "Kick-off done", 0.5, null, null, null, null, -1, 0);
        // "Meeting notes" is 7 + 1 + 5 = 13 UTF-8 bytes, the size the attachment list is expected
        // to report.
        dp.getAttachmentService().createAttachment(session, project, "notes.txt", "Kick-off notes", "Meeting notes".getBytes(StandardCharsets.UTF_8));
    }

    /** ConnectToVallaLio/GeneralPlugin.refresh, then the project tree (ProjectTree) and PermissionManager. */
    @Test
    public void connectsAsRootAndShowsTheProjectTree() throws Exception {
        UserBean user = dp.getFindService().findUserById(session, dp.getUserService().getUserId(session));
        assertEquals("Administrator", user.getName());
        assertTrue(dp.getFindService().findTaskById(session, user.getDefaultProjectId()).isOnSight());
        Map<String, Boolean> actions = dp.getUserService().getTaskActions(session, "1");
        // The action map must hold exactly 32 entries, three of which must be granted.
        assertEquals(32, actions.size());
        assertTrue(actions.get("allowedByACL") && actions.get("editTaskUdf") && actions.get("deleteUploads"));
        assertEquals("Administrator", dp.getAclService().getAllowedPrstatusList(session, "1", user.getId())[0].getName());
        // The first child is the project made in @BeforeClass, with both its subtasks counted.
        TaskBean website = dp.getTaskService().getProjectChildren(session, "1")[0];
        assertEquals("Website", website.getName());
        assertEquals(2, website.getChildrenCount());
    }

    /** Subtasks through the current filter, then the task tab's Messages and Uploads. */
    @Test
    public void opensATaskWithItsSubtasksMessagesAndAttachments() throws Exception {
        // The subtask list and the message list both go through the project's current filter id.
        String filterId = dp.getFilterService().getCurrentFilterId(session, project);
        assertTrue(dp.getFilterService().getTaskFValue(session, filterId).getUse().contains("taskname"));
        // Page 0 must hold both subtasks in this order and be the only page.
        TaskSliderBean page = dp.getTaskService().getTaskList(session, project, filterId, false, 0, "");
        assertEquals(Arrays.asList("Login page", "Login page layout"), names(page.getTasks()));
        assertEquals(1, page.getPagesCount());
        MessageBean message = dp.getMessageService().getMessageList(session, project, filterId)[0];
        assertEquals("Kick-off done", message.getDescription());
        assertEquals(Double.valueOf(0.5), message.getHrs());
        // A missing budget comes back as null, while a missing deadline comes back as -1.
        assertNull(message.getBudget());
        assertEquals(-1, message.getDeadline());
        AttachmentBean file = dp.getAttachmentService().getAttachmentList(session, project)[0];
        assertEquals("notes.txt", file.getName());
        assertEquals(Long.valueOf(13), file.getSize());
        assertEquals("Kick-off notes", file.getDescription());
    }

    /** AddNewMessage: a message type the task allows, with 1 h 15 min of work. */
    @Test
    public void addsAMessage() throws Exception {
        // get() throws when the task offers no Comment type, which fails the test.
        MstatusHandlerResolutionBean comment = Arrays.stream(dp.getStepService().getAvailableMstatusList(session, login))
                .filter(m -> m.getMstatus().getName().equals("Comment")).findFirst().get();
        assertTrue(Arrays.asList(comment.getHandlerList()).contains("1"));
        dp.getMessageService().createMessage(session, login, comment.getMstatus().getId(), "First draft", 1.25, null, null, null, null, -1, 0);
        MessageBean[] messages = dp.getMessageService().getMessageList(session, login, dp.getFilterService().getCurrentFilterId(session, login));
        assertEquals("First draft", messages[0].getDescription());
        assertEquals(Double.valueOf(1.25), messages[0].getHrs());
        // This is the only message on the subtask, so its actual hours equal the message's 1.25.
        assertEquals(Double.valueOf(1.25), dp.getFindService().findTaskById(session, login).getAbudget());
    }

    /** The Hours columns (HoursRenderer): seconds rounding up to a minute carry into the hour. */
    @Test
    public void showsNearlyAnHourAsOneHour() throws Exception {
        // 0.99999 h is 3599.964 s; the expected text carries that all the way into the hour
        // instead of showing 0:59:59.
        assertEquals("1:00:00", HourFormatter.format(Double.valueOf(0.99999), "HH:MM:SS"));
    }

    /** EditTask's Save: the custom fields one by one (EditTaskUdf), then the task's own fields. */
    @Test
    public void editsTheNameAndACustomField() throws Exception {
        // Custom fields are created through their own SOAP port, not DevPack.
        Udf udf = SoapTest.port(server, "Udf", Udf.class);
        String customer = udf.createTaskUdf(session, "1", "Customer", null, 1, null, null, false, false, 0, null, null, false, false, null);
        String size = udf.createTaskUdf(session, "1", "Size", null, 2, null, null, false, false, 3, null, null, false, false, null);
        // Size gets one list entry, Small, whose id is read back because the list field is set by
        // entry id.
        udf.addTaskUdflist(session, "1", size, "Small");
        UdflistBean small = dp.getUdfService().getUdflist(session, size)[0];
        dp.getMessageService().createMessage(session, layout, "2", "Mine", 0, "1", null, null, null, -1, 0);
        TaskBean task = dp.getFindService().findTaskById(session, layout);
        // Custom fields are set one call each before updateTask; the text field takes its text,
        // the list field the entry id.
        dp.getUdfService().setTaskUdfValue(session, customer, layout, "ACME");
        dp.getUdfService().setTaskUdfValue(session, size, layout, small.getId());
        // Sets shortname, name and a budget of 2.5, keeps description, priority and parent, and
        // passes -1 for no deadline.
        dp.getTaskService().updateTask(session, layout, "LAYOUT", "Login form layout", task.getDescription(), 2.5, -1,
                task.getPriorityId(), task.getParentId(), null, null, true, null, null);
        task = dp.getFindService().findTaskById(session, layout);
        assertEquals("Login form layout", task.getName());
        assertEquals("LAYOUT", task.getShortname());
        assertEquals(Double.valueOf(2.5), task.getBudget());
        // -1 in both date fields means no date.
        assertEquals(-1, task.getDeadline());
        assertEquals(-1, task.getClosedate());
        assertEquals(project, task.getParentId());
        assertEquals("1", task.getHandlerUserId());
        assertEquals("ACME", value(dp.getUdfService().getUdfValues(session, layout), customer).getStr());
        // A list field's value comes back as an array of entry ids.
        assertArrayEquals(new String[] {small.getId()}, value(dp.getUdfService().getUdfValues(session, layout), size).getUdflistId());
    }

    /** Uploads: Upload, a double click (the file's content by its name), Delete. */
    @Test
    public void addsAndDeletesAnAttachment() throws Exception {
        // A zero byte and a byte above 127 check that upload and download keep binary content
        // exactly.
        byte[] content = {'h', 'e', 'a', 'd', 0, (byte) 255};
        dp.getAttachmentService().createAttachment(session, login, "design.bin", "Header design", content);
        AttachmentBean[] files = dp.getAttachmentService().getAttachmentList(session, login);
        assertEquals("design.bin", files[0].getName());
        assertTrue(files[0].getLastModified() > 0);
        // The content is fetched by the file's name, while the delete below goes by its id.
        assertArrayEquals(content, dp.getAttachmentService().getAttachment(session, login, "design.bin"));
        dp.getAttachmentService().deleteAttachment(session, files[0].getId());
        assertEquals(0, dp.getAttachmentService().getAttachmentList(session, login).length);
    }

    /** Similar tasks tab. */
    @Test
    public void findsSimilarTasks() throws Exception {
        // The other subtask must rank first, and there must be one rating for each similar task.
        SimilarTaskBean similar = dp.getTaskService().findSimilar(session, login);
        assertEquals(layout, similar.getTasks()[0].getId());
        assertEquals(similar.getTasks().length, similar.getRatings().length);
        assertTrue(similar.getRatings()[0] > 0);
    }

    /** NewTask: a category both creatable and available, then its description template. */
    @Test
    public void createsATask() throws Exception {
        SoapTest.port(server, "Category", Category.class).setTemplate(session, "2", "Steps to reproduce:");
        // A fresh ArrayList because the list from Arrays.asList is fixed-size and retainAll may
        // need to remove; what is kept is whatever equals a bean in the available list.
        List<CategoryBean> creatable = new ArrayList<CategoryBean>(Arrays.asList(dp.getCategoryService().getCreatableCategoryList(session, project)));
        creatable.retainAll(Arrays.asList(dp.getCategoryService().getAvailableCategoryList(session, project)));
        CategoryBean bug = creatable.stream().filter(c -> c.getName().equals("Bug")).findFirst().get();
        String id = dp.getTaskService().createTask(session, login, bug.getId(), "Header is broken");
        TaskBean task = dp.getFindService().findTaskById(session, id);
        String template = dp.getCategoryService().getTemplate(session, task.getCategoryId());
        // Writes the template as the description and keeps the other fields; a missing budget goes
        // in as 0, and it reads back as null below.
        dp.getTaskService().updateTask(session, id, task.getShortname(), task.getName(), template,
                task.getBudget() == null ? 0L : task.getBudget().doubleValue(), task.getDeadline(), task.getPriorityId(),
                task.getParentId(), task.getHandlerUserId(), task.getHandlerGroupId(), false, null, null);
        task = dp.getFindService().findTaskById(session, id);
        assertEquals("Header is broken", task.getName());
        assertEquals("Steps to reproduce:", task.getDescription());
        assertEquals(login, task.getParentId());
        assertNull(task.getBudget());
        assertEquals(-1, task.getDeadline());
    }

    /**
     * The settings pages' Test Connection: the plugins show the server's text, and tell a refused
     * login from a server that is down by "ConnectException" in it.
     */
    @Test
    public void testConnectionPassesWithRootAndFailsWithAWrongPassword() throws Exception {
        assertNotNull(dp.getUserService().authenticate("root", "root"));
        try {
            // A second client makes the failing login, so the shared session is not involved.
            new DevPack(server.url("")).getUserService().authenticate("root", "wrong");
            fail();
        } catch (RemoteException e) {
            // getMessage carries the server's own text and nothing else.
            assertEquals("Wrong login or password.", e.getMessage());
            assertFalse(e.toString().contains("ConnectException"));
        }
    }

    /** EditTask's references (ViewTaskReference): the commits whose messages name the task. */
    @Test
    public void showsTheCommitsOfATaskInItsReferences() throws Exception {
        SVNClientManager client = SVNClientManager.newInstance();
        File wc = new File(svn, "wc");
        // Checks out the empty repository, adds one file and commits it with the project's number
        // after "#", the form that ties a commit to a task.
        client.getUpdateClient().doCheckout(repository, wc, SVNRevision.HEAD, SVNRevision.HEAD, SVNDepth.INFINITY, false);
        File css = new File(wc, "site.css");
        Files.write(css.toPath(), "body { margin: 0; }\n".getBytes(StandardCharsets.UTF_8));
        client.getWCClient().doAdd(css, false, false, true, SVNDepth.INFINITY, false, true);
        String number = dp.getFindService().findTaskById(session, project).getNumber();
        client.getCommitClient().doCommit(new File[] {wc}, false, "Start the website #" + number, null, null, false, false, SVNDepth.INFINITY);
        // Indexing is run directly here, so the commit is known before the SCM queries below.
        SCMManager.indexAll();

        assertTrue(dp.getSCMService().isUseSCM() && dp.getSCMService().isTaskWithSCM(session, project));
        assertTrue(dp.getSCMService().isSVN(session, project));
        CommitBean commit = dp.getSCMService().getCommitsForTask(session, project)[0];
        // The first commit into the new repository, so revision 1.
        assertEquals("1", commit.getRevision());
        assertEquals("Start the website #" + number, commit.getMessage());
        // Each changed path comes as the path, ">" and the Subversion action letter, A for added.
        assertArrayEquals(new String[] {"/site.css>A"}, commit.getChangedPath());
        // The subtask's number is not in the commit message, so it has no commits.
        assertEquals(0, dp.getSCMService().getCommitsForTask(session, login).length);
        assertEquals(0, dp.getIndexService().getReferencedTasksForTask(session, project).length);
    }

    /**
     * Task names in array order, for comparing with an expected list.
     */
    private static List<String> names(TaskBean[] tasks) {
        List<String> names = new ArrayList<String>();
        for (TaskBean task : tasks) names.add(task.getName());
        return names;
    }

    /**
     * The value of one custom field among a task's values; get() fails the test when that field
     * has none.
     */
    private static UdfValueBean value(UdfValueBean[] values, String udfId) {
        return Arrays.stream(values).filter(v -> v.getUdfId().equals(udfId)).findFirst().get();
    }
}
