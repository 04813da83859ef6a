/*
 * Builds a local Subversion repository and working copy in a temp folder and points the server's
 * "main" connection at it. The setup makes two commits that name tasks #1 and #2 and indexes them.
 * The tests then read the commits by task, the diff of one file, the same data through the SOAP
 * service, a refusal for an unknown session, the parsing of task references, and a failing
 * connection test. The repository and its index are shared by all tests; the extra commit one test
 * adds names no task, so the per-task counts elsewhere hold in any test order.
 */
package com.vallalio.app.scm;

import com.vallalio.TestServer;
import com.vallalio.exception.UserMessageException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;
import com.vallalio.soap.service.SoapTest;
import com.vallalio.soap.service.scm.CommitBean;
import com.vallalio.soap.service.scm.Exception_Exception;
import com.vallalio.soap.service.scm.SCM;
import com.vallalio.soap.service.user.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.tmatesoft.svn.core.SVNDepth;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;
import org.tmatesoft.svn.core.wc.SVNClientManager;
import org.tmatesoft.svn.core.wc.SVNRevision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A local Subversion repository (file://) as the server's connection "main": its commits are
 * indexed by the task numbers their messages name, and a file's change is shown.
 */
public class SVNManagerTest {

    /**
     * Static fields start in the order written: url's initializer needs dir, svn and wc, and the
     * server rule below needs url, so this order must stay.
     */
    private static final File dir = tempDir();
    private static final SVNClientManager svn = SVNClientManager.newInstance();
    private static final File wc = new File(dir, "wc");
    private static final SVNURL url = repository();

    @ClassRule
    public static final TestServer server = new TestServer("vallalio.scm.connections=main", "vallalio.scm.main.root=" + url);

    /**
     * A field initializer can't throw a checked exception, so the failure is wrapped in an
     * unchecked one.
     */
    private static File tempDir() {
        try {
            return Files.createTempDirectory("svn").toFile();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SVNURL repository() {
        try {
            SVNURL url = SVNRepositoryFactory.createLocalRepository(new File(dir, "repo"), true, false);
            // Checks out HEAD at full depth into wc, so commit() can add and change files there.
            svn.getUpdateClient().doCheckout(url, wc, SVNRevision.HEAD, SVNRevision.HEAD, SVNDepth.INFINITY, false);
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the file of the working copy and commits it. */
    private static void commit(String path, String text, String message) throws Exception {
        File f = new File(wc, path);
        // Whether the file is new is decided before it is written. Only a new file is scheduled
        // for adding, so the second write to A.java becomes a modification ("M").
        boolean added = !f.exists();
        // Creates trunk on the first commit; that directory is added along with the file, which is
        // why revision 1 lists "/trunk>A".
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        if (added)
            svn.getWCClient().doAdd(f, false, false, true, SVNDepth.INFINITY, false, true);
        // Commits the whole working copy, so each call makes exactly one revision.
        svn.getCommitClient().doCommit(new File[]{wc}, false, message, null, null, false, false, SVNDepth.INFINITY);
    }

    @BeforeClass
    public static void commits() throws Exception {
        // Task t2 with number 2 under task "1" gives "#2" a task to resolve to.
        DatabaseManager.write(s -> {
            Task t = new Task();
            t.setId("t2");
            t.setNumber("2");
            t.setName("second");
            t.setParent("1");
            s.save(t);
            return null;
        });
        commit("trunk/A.java", "class A {\n    int a = 1;\n}\n", "Start A for #1");
        commit("trunk/A.java", "class A {\n    int a = 2;\n}\n", "Fix #1 and #2");
        // Indexing must run after both commits, or the lookups below find nothing.
        SCMManager.indexAll();
    }

    @Test
    public void commitsOfATaskAndTheirDiff() throws Exception {
        SVNManager scm = SVNManager.getInstance();
        scm.testConnection("main");
        assertTrue(scm.isUseSCM());
        // Newest first: revision 2, then 1. Each path reads as the path, then ">" and the change
        // letter.
        List<CommitListItem> commits = scm.getCommitsForTask("1");
        assertEquals(2, commits.size());
        assertEquals(2, commits.get(0).getRevision());
        assertEquals("Fix #1 and #2", commits.get(0).getMessage());
        assertEquals(Arrays.asList("/trunk/A.java>M"), commits.get(0).getPaths());
        assertEquals(1, commits.get(1).getRevision());
        assertTrue(commits.get(1).getPaths().contains("/trunk>A"));
        assertEquals("main", commits.get(1).getConnectionName());
        // Only revision 2 names #2, so t2 has one commit.
        assertEquals(1, scm.getCommitsForTask("t2").size());
        assertTrue(scm.isTaskWithSCM("t2") && scm.isSVN("t2"));

        // Asks for the change that revision 2 made to the file: the line with 1 removed and the
        // line with 2 added.
        String diff = scm.getDiff("/trunk/A.java", "2", "main");
        assertTrue(diff, diff.contains("-    int a = 1;") && diff.contains("+    int a = 2;"));
    }

    @Test
    public void aNewCommitIsIndexedOnceAndOnlyForTheTasksItNames() throws Exception {
        SVNManager scm = SVNManager.getInstance();
        commit("trunk/B.java", "class B {}\n", "B without a task");
        // Indexing twice must not add the same revision twice, so task 1 still has 2 commits.
        SCMManager.indexAll();
        SCMManager.indexAll();
        assertEquals(2, scm.getCommitsForTask("1").size());
        // The whole repository, newest first, includes the commit that names no task.
        List<CommitListItem> all = scm.getCommitsForRepository("1");
        assertEquals(3, all.size());
        assertEquals("B without a task", all.get(0).getMessage());
        assertEquals(1, scm.getCommitsForTask("t2").size());
    }

    @Test
    public void commitsThroughTheSCMService() throws Exception {
        SCM scm = SoapTest.port(server, "SCM", SCM.class);
        // Logs in as root over SOAP; the returned session string is passed to the calls below.
        String session = SoapTest.port(server, "User", User.class).authenticate("root", "root");
        assertTrue(scm.isUseSCM() && scm.isTaskWithSCM(session, "t2"));
        CommitBean commit = scm.getCommitsForTask(session, "t2").get(0);
        // Over SOAP the revision arrives as text.
        assertEquals("2", commit.getRevision());
        assertEquals(Arrays.asList("/trunk/A.java>M"), Arrays.asList(commit.getChangedPath()));
        assertTrue(scm.getDiff(session, "/trunk/A.java", "2", "main").contains("+    int a = 2;"));
    }

    @Test
    public void anUnknownSessionMayNotSeeTheCommits() throws Exception {
        try {
            SoapTest.port(server, "SCM", SCM.class).getCommitsForTask("no such session", "t2");
            fail();
        } catch (Exception_Exception e) {
            assertEquals("You may not see the commits of this task.", e.getFaultInfo().getMessage());
        }
    }

    @Test
    public void taskNumbersAreTheHashNumbersOfTheMessage() {
        // "#12" counts once though it appears twice, and "#7" follows in order of first
        // appearance; "task 5" has no hash, and "a#b" has no digits after the hash.
        assertEquals(Arrays.asList("12", "7"), SVNManager.getInstance().getTaskReferences("#12: done, see #7 and #12; task 5, a#b"));
    }

    @Test
    public void aWrongRootFailsTheConnectionTest() throws Exception {
        try {
            // "other" is not among the configured connections, so the test must fail with a
            // message that starts with "Subversion: ".
            SVNManager.getInstance().testConnection("other");
            fail();
        } catch (UserMessageException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Subversion: "));
        }
    }
}
