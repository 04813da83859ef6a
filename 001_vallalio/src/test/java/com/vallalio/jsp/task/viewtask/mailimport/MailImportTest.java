/*
 * Walks through a mail import rule on task "1": enabling the import creates the rule, a second
 * save changes it, and a save without the checkbox deletes it. Rules are read back from the
 * database after each post.
 */
package com.vallalio.jsp.task.viewtask.mailimport;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Mailimport;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Mail import page of a task: the rule is made by enabling the import, changed, and deleted
 * by disabling it.
 */
public class MailImportTest {

    /**
     * A server of its own, so task 1 starts with no rule.
     */
    @ClassRule
    public static final TestServer server = new TestServer();

    /**
     * All rules stored for task "1".
     */
    private static List<Mailimport> rules() throws Exception {
        return DatabaseManager.read(s -> s.createQuery("from Mailimport where task = :t", Mailimport.class).setParameter("t", "1").list());
    }

    @Test
    public void aRuleIsCreatedEditedAndDeleted() throws Exception {
        Browser b = server.browser();
        String session = b.login("root", "root");
        String page = b.get("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=" + session + "&ID=1").body();
        // With no rule the checkbox is unchecked and the keywords field is disabled.
        assertTrue(page.contains("<input type=\"checkbox\" name=\"enableMailImport\"  onClick=\"mailImportEnableHandler(this)\">"));
        assertTrue(page.contains("<input id=\"keywords\" disabled"));

        b.post("/jsp/task/viewtask/mailimport/MailImportAction.jsp", "TSSESSION", session, "ID", "1", "enableMailImport", "on",
                "KEYWORDS", "CRASH", "SEARCHIN", "0", "CATEGORY", "2", "SAVE", "Save");
        assertTrue(b.location().contains("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=" + session + "&ID=1"));
        assertEquals(1, rules().size());
        // The rule takes its name from task 1, the seeded "projects" task.
        assertEquals("projects", rules().get(0).getName());
        page = b.get(b.location()).body();
        assertTrue(page.contains("name=\"enableMailImport\" checked"));
        assertTrue(page.contains("name=\"KEYWORDS\" value=\"CRASH\"") && page.contains("<option value=\"0\" selected>"));
        // Category 2 is listed as "Bug " with a trailing space.
        assertTrue(page.contains("<option selected value=2>Bug </option>"));

        // Saving again changes the existing rule; the count stays at one.
        b.post("/jsp/task/viewtask/mailimport/MailImportAction.jsp", "TSSESSION", session, "ID", "1", "enableMailImport", "on",
                "KEYWORDS", "BUG", "SEARCHIN", "1", "CATEGORY", "3", "SAVE", "Save");
        assertEquals(1, rules().size());
        assertEquals("BUG", rules().get(0).getKeywords());
        assertEquals(Integer.valueOf(1), rules().get(0).getSearchIn());
        assertEquals("3", rules().get(0).getCategory());

        // Leaving enableMailImport out of the form deletes the rule.
        b.post("/jsp/task/viewtask/mailimport/MailImportAction.jsp", "TSSESSION", session, "ID", "1", "SAVE", "Save");
        assertTrue(rules().isEmpty());
        assertTrue(b.get("/jsp/task/viewtask/mailimport/MailImport.jsp?TSSESSION=" + session + "&ID=1").body().contains("<input id=\"keywords\" disabled"));
    }
}
