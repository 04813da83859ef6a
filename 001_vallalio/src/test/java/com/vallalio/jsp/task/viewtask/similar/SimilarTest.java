package com.vallalio.jsp.task.viewtask.similar;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Similar page lists the tasks whose names share words with the task's name, the most alike
 * first, with their rating.
 */
public class SimilarTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    @BeforeClass
    public static void tasks() throws Exception {
        DatabaseManager.write(s -> {
            String[][] tasks = {{"s1", "Login page crashes on empty password"}, {"s2", "Empty password accepted on login"},
                    {"s3", "Crash on the report page"}, {"s4", "Unrelated wording"}, {"s5", "Empty password accepted on login"}};
            for (String[] t : tasks)
                s.save(TestServer.task(t[0], t[1], "1"));
            return null;
        });
    }

    @Test
    public void tasksSharingWordsOfTheNameAreListedMostAlikeFirst() throws Exception {
        Browser b = server.browser();
        String session = b.login("root", "root");
        String page = b.get("/jsp/task/viewtask/similar/Similar.jsp?TSSESSION=" + session + "&ID=s1").body();
        int accepted = page.indexOf("Empty password accepted on login</a>"), report = page.indexOf("Crash on the report page</a>");
        assertTrue(accepted > 0 && report > accepted);
        // 4 of 7 words shared, then 2 of 9
        assertTrue(page.indexOf("0.571") > accepted && page.indexOf("0.222") > report);
        assertFalse(page.contains("Unrelated wording"));
        // a task of the same name and rating is listed as well
        assertEquals(2, page.split("Empty password accepted on login</a>", -1).length - 1);
    }
}
