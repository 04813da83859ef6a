package com.vallalio.massive;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.app.Config;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;
import com.vallalio.model.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.h2.tools.RunScript;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Massive's shipped template: its SQL, generated with small amounts, loads into the server's fresh
 * database, and a generated user logs in and sees the generated task tree and users.
 */
public class MassiveLoadTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static List<Task> children(String taskId) throws Exception {
        return DatabaseManager.read(s -> s.createQuery("from Task where parent = :p", Task.class).setParameter("p", taskId).list());
    }

    /** @return true when the tree XML holds a node of the task name (with the count of open subtasks, if any) */
    private static boolean shows(String tree, String name) {
        return Pattern.compile("<tree text=\"" + Pattern.quote(name) + "( \\(\\d+\\))?\"").matcher(tree).find();
    }

    @Test
    public void generatedUsersSeeTheGeneratedTaskTreeAfterLogin() throws Exception {
        File out = new File(dir.getRoot(), "output.sql");
        File props = dir.newFile("small.properties");
        Files.write(props.toPath(), ("users=8\ntasks=40\nmessages=60\nuser_factor=3\ntask_factor=4\nmessage_factor=4\ntemplate="
                + new File("../004_massive/database.ftl").getAbsolutePath() + "\noutput=" + out.getAbsolutePath() + "\n").getBytes(StandardCharsets.UTF_8));
        new Massive(props.getPath()).generate();
        RunScript.execute(Config.getInstance().getDatabaseProperties().getProperty("hibernate.connection.url"), "sa", "", out.getPath(), StandardCharsets.UTF_8, false);

        assertEquals(Long.valueOf(60), DatabaseManager.read(s -> s.createQuery("select count(*) from Message", Long.class).uniqueResult()));
        // the generated user whose default project has the most subtasks
        User user = null;
        List<User> generated = DatabaseManager.read(s -> s.createQuery("from User where login like :l", User.class).setParameter("l", "user%").list());
        for (User u : generated)
            if (user == null || children(u.getDefaultProject()).size() > children(user.getDefaultProject()).size())
                user = u;
        assertEquals(7, generated.size());

        Browser b = server.browser();
        String session = b.login(user.getLogin(), "massive");
        assertNotNull(session);
        String tree = "/jsp/TreeLoader.jsp?TSSESSION=" + session;
        // from the root task down to the default project, each task lists the next
        List<String> path = new ArrayList<String>();
        for (String id = user.getDefaultProject(); id != null; id = DatabaseManager.read(s -> s.get(Task.class, path.get(0))).getParent())
            path.add(0, id);
        assertTrue(shows(b.get(tree + "&TI=0").body(), "projects"));
        for (int i = 1; i < path.size(); i++)
            assertTrue(shows(b.get(tree + "&TI=" + path.get(i - 1)).body(), "subtask " + path.get(i) + " of task " + path.get(i - 1)));
        List<Task> subtasks = children(user.getDefaultProject());
        assertTrue(subtasks.size() > 0);
        String body = b.get(tree + "&TI=" + user.getDefaultProject()).body();
        for (Task t : subtasks)
            assertTrue(shows(body, t.getName()));

        assertTrue(b.get(tree + "&UI=0").body().contains("<tree text=\"subordinate " + user.getId() + "\""));
    }
}
