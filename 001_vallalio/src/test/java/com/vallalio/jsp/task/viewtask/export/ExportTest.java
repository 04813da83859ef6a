/*
 * Checks that the Export page offers XML and zipped XML and that XMLExport writes a task as XML,
 * with subtasks, custom fields and messages only when each is asked for. Setup saves e1 below the
 * root and e2 below e1; the test then posts a comment and a custom field value on e1 through the
 * ordinary pages before exporting. The plain XML export asks for everything, while the zipped one
 * is fetched with only the session, task and format and must hold e1 alone.
 */
package com.vallalio.jsp.task.viewtask.export;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Export page offers XML and zipped XML; its form goes to XMLExport, which writes the task,
 * with its subtasks and messages when asked.
 */
public class ExportTest {

    /**
     * A server of its own, so this class's one custom field is the only Udf in its database.
     */
    @ClassRule
    public static final TestServer server = new TestServer();

    @BeforeClass
    public static void tasks() throws Exception {
        DatabaseManager.write(s -> {
            // The name holds "<" and "&" to show how the export escapes text.
            String[][] tasks = {{"e1", "Export <me> & all", "1"}, {"e2", "Sub of export", "e1"}};
            for (String[] t : tasks)
                s.save(TestServer.task(t[0], t[1], t[2]));
            return null;
        });
    }

    @Test
    public void eachFormatThePageOffersGivesTheTaskAsXml() throws Exception {
        Browser b = server.browser();
        String session = b.login("root", "root");
        String page = b.get("/jsp/task/viewtask/export/Export.jsp?TSSESSION=" + session + "&ID=e1").body();
        assertTrue(page.contains("/jsp/task/viewtask/export/XMLExport.jsp"));
        assertTrue(page.contains("<option value=\"xml\">XML</option>") && page.contains("value=\"zip\">XML (zipped)</option>"));
        // Message type 1 is the comment, which later shows as "Comment" in the export.
        b.post("/jsp/task/viewtask/messages/MessageAction.jsp", "TSSESSION", session, "ID", "e1", "TASKIDS", "e1", "ADDMESSAGE", "Save",
                "MSTATUS" + "e1", "1", "BUGNOTE" + "e1", "A note to export");
        // Defines a text field Version on e1 with the Customize form's fields for a new field.
        b.post("/jsp/task/viewtask/customize/TaskCustomAddAction.jsp", "TSSESSION", session, "IDUDF", "e1", "ID", "e1", "caption", "Version",
                "order", "1", "type", "0", "def", "", "list", "", "required", "0", "script", "", "SAVE", "Save");
        // uniqueResult works only while exactly one Udf exists, the one just created.
        String udf = DatabaseManager.read(s -> s.createQuery("select u.id from Udf u", String.class).uniqueResult());
        b.post("/jsp/task/viewtask/edit/TaskEditAction.jsp", "TSSESSION", session, "ID", "e1", "CATEGORY", "2", "NAME", "Export <me> & all",
                "U" + udf, "2.0", "SAVE", "Save");

        // DEEP_EXPORT brings in e2, INCLUDE_UDF the Version value and INCLUDE_MESSAGES the
        // comment.
        String xml = b.post("/jsp/task/viewtask/export/XMLExport.jsp", "TSSESSION", session, "ID", "e1", "DEEP_EXPORT", "on",
                "INCLUDE_UDF", "on", "INCLUDE_MESSAGES", "on", "EXPORT_FORMAT", "xml", "SAVE", "Submit").body();
        assertTrue(b.last.headers().firstValue("Content-Type").get().startsWith("text/xml"));
        // "<" and "&" are escaped while ">" is left as is inside the text.
        assertTrue(xml.contains("<task id=\"e1\" number=\"e1\"><name>Export &lt;me> &amp; all</name>"));
        assertTrue(xml.contains("<message><type>Comment</type><submitter>Administrator</submitter>"));
        assertTrue(xml.contains("<text>A note to export</text>"));
        assertTrue(xml.contains("<udf caption=\"Version\">2.0</udf>"));
        assertTrue(xml.contains("<task id=\"e2\" number=\"e2\"><name>Sub of export</name>"));

        // A plain HttpClient is used to get the body as bytes; the session travels as TSSESSION in
        // the form body.
        HttpResponse<byte[]> zip = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url("/jsp/task/viewtask/export/XMLExport.jsp")))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("TSSESSION=" + session + "&ID=e1&EXPORT_FORMAT=zip")).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals("application/zip", zip.headers().firstValue("Content-Type").get());
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.body()))) {
            ZipEntry entry = in.getNextEntry();
            assertEquals("task-e1.xml", entry.getName());
            String zipped = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(zipped.contains("<name>Export &lt;me> &amp; all</name>"));
            // Without the three options the zip holds only e1, with no subtasks, messages or
            // custom fields.
            assertFalse(zipped.contains("Sub of export") || zipped.contains("<message>") || zipped.contains("<udf"));
        }
    }
}
