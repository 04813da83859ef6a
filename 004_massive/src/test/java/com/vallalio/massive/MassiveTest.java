/*
 * Runs Massive end to end by writing a properties file into a temporary folder, pointing its
 * template at rows.ftl and its output at a temporary file, then reading the output lines back.
 * Rows are picked out by their first word and split into fields, and the tests check row counts
 * and the ranges of the id fields against the factors they set.
 */
package com.vallalio.massive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MassiveTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Keeps only lines that start with the kind and a space, and splits on single spaces with
     * limit -1 so empty fields survive, e.g. "task 1  projects" gives ["task", "1", "",
     * "projects"].
     */
    private List<String[]> rows(List<String> lines, String kind) {
        List<String[]> r = new ArrayList<String[]>();
        for (String l : lines)
            if (l.startsWith(kind + " "))
                r.add(l.split(" ", -1));
        return r;
    }

    /** @return the lines Massive writes through rows.ftl for the given amounts and factors */
    private List<String> generate(String amounts) throws Exception {
        File out = new File(dir.getRoot(), "out.txt");
        // newFile throws if the file already exists, so each test may call generate only once.
        File props = dir.newFile("small.properties");
        try (FileWriter w = new FileWriter(props)) {
            w.write(amounts);
            // The template path is resolved against the working directory, so the test must run
            // from the module root.
            w.write("template=" + new File("src/test/resources/rows.ftl").getAbsolutePath() + "\n");
            w.write("output=" + out.getAbsolutePath() + "\n");
        }
        // This runs after the writer is closed, so the properties are already on disk.
        new Massive(props.getPath()).generate();
        return Files.readAllLines(out.toPath());
    }

    @Test
    public void generatesUsersTasksMessagesAndAclsThroughTheTemplate() throws Exception {
        List<String> lines = generate("users=5\ntasks=40\nmessages=30\nuser_factor=2\ntask_factor=4\nmessage_factor=3\n");

        List<String[]> users = rows(lines, "user");
        assertEquals(5, users.size());
        assertEquals("root", users.get(0)[2]);
        assertEquals("5", users.get(0)[4]);
        for (String[] u : users.subList(1, users.size())) {
            int id = Integer.parseInt(u[1]);
            assertEquals("user" + id, u[2]);
            // With user_factor=2, user 4 may have a value at index 3 of at most 4 / 2 + 1 = 3.
            assertTrue(Integer.parseInt(u[3]) <= id / 2 + 1);
        }

        List<String[]> tasks = rows(lines, "task");
        assertEquals(40, tasks.size());
        // The task with id 1 and an empty parent is expected as the last task row.
        String[] root = tasks.get(tasks.size() - 1);
        assertEquals("1", root[1]);
        assertEquals("", root[2]);
        assertEquals("projects", root[3]);
        for (String[] t : tasks.subList(0, tasks.size() - 1)) {
            int id = Integer.parseInt(t[1]);
            int parent = Integer.parseInt(t[2]);
            // With task_factor=4, task 20 needs a parent from 1 to 20 / 4 + 1 = 6.
            assertTrue(parent >= 1 && parent <= id / 4 + 1);
        }

        List<String[]> messages = rows(lines, "message");
        assertEquals(30, messages.size());
        for (String[] m : messages)
            assertTrue(Integer.parseInt(m[2]) <= 40 / 3);

        List<String[]> acl = rows(lines, "acl");
        assertEquals(5, acl.size());
        assertEquals("1", acl.get(0)[2]);
    }

    @Test
    public void fewerTasksThanTheMessageFactorPutsTheMessagesOnTheFirstTask() throws Exception {
        // Here there are only 5 tasks against a message_factor of 10, and every message must land
        // on task 1.
        List<String[]> messages = rows(generate("users=5\ntasks=5\nmessages=30\nuser_factor=2\ntask_factor=4\nmessage_factor=10\n"), "message");
        assertEquals(30, messages.size());
        for (String[] m : messages)
            assertEquals("1", m[2]);
    }
}
