/*
 * Creates one task as root once for the class, then asks the Export service for its MPX, XML tree,
 * RSS and Klip output and checks each by splitting the text into lines or parsing it as XML. The
 * session, the Export port and the new task's number are static, so every test reads the same
 * task. The number, not the id, is kept because the exports show numbers and the task page link in
 * RSS and Klip is built from it.
 */
package com.vallalio.soap.service;

import com.vallalio.TestServer;
import com.vallalio.soap.service.export.Export;
import com.vallalio.soap.service.task.Task;
import com.vallalio.soap.service.user.User;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Export service's XML tree, MS Project (MPX), RSS and Klip forms of the tasks a filter lets through.
 */
public class ExportFormatsTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static String root;
    private static Export export;
    private static String number;

    @BeforeClass
    public static void task() throws Exception {
        // The task gets a name with a comma and quotes, HTML in its description and a budget of
        // 9000 seconds, so quoting, escaping and the 2.5h budget can be checked in every format.
        root = SoapTest.port(server, "User", User.class).authenticate("root", "root");
        Task task = SoapTest.port(server, "Task", Task.class);
        String id = task.createTask(root, "3", null, "Plan, \"release\"", "<p>Cut it,<br>ship it</p>", 9000, -1, null, "1", "1", null, null, null);
        // The chain runs from the root task down to the given task, so with task 1 as parent,
        // index 1 is the new task itself.
        number = task.getTaskChain(root, null, id).get(1).getNumber();
        export = SoapTest.port(server, "Export", Export.class);
    }

    /**
     * The records of the layout HandMadeReportManager documents: the task's fields by the numbers
     * of record 61, quoted as in CSV, its description as notes with line breaks as 0x7F.
     */
    @Test
    public void msProjectGivesMpxRecords() throws Exception {
        List<String> lines = Arrays.asList(export.generateMPX(root, "1", null, "UTF-8").split("\r\n"));
        assertEquals("MPX,Microsoft Project for Windows,4.0,ANSI", lines.get(0));
        assertEquals("30,projects", lines.get(2));
        assertEquals("61,1,3,4,5,40,44,50,51,90", lines.get(4));
        // The name is quoted with its inner quotes doubled, 9000 seconds shows as 2.5h, and the
        // date is matched by pattern because it is the day the test runs.
        assertTrue(lines.get(5), lines.get(5).matches("70,\"Plan, \"\"release\"\"\",1," + number + ",Administrator,2\\.5h,0%,\\d\\d/\\d\\d/\\d{4},,1"));
        // The description loses its tags; the line break between "Cut it," and "ship it" becomes
        // the 0x7F character, and the comma forces the quotes.
        assertEquals("71,\"Cut it,\u007Fship it\"", lines.get(6));
    }

    @Test
    public void theXmlTreeNestsTheTasksInTheirParent() throws Exception {
        Element tree = parse(export.generateXMLTree(root, "1", null, "UTF-8")).getDocumentElement();
        assertEquals("projects", tree.getAttribute("name"));
        // The first task element is the test's task, nested under the root element.
        assertEquals("Plan, \"release\"", ((Element) tree.getElementsByTagName("task").item(0)).getAttribute("name"));
    }

    @Test
    public void rssAndKlipListTheTasksWithLinksToTheirPages() throws Exception {
        String link = "http://localhost:8888/VallaLio/jsp/task/overview/TaskOverview.jsp?KEY=" + number;
        Document rss = parse(export.generateRSS(root, "1", null, "UTF-8"));
        assertEquals("2.0", rss.getDocumentElement().getAttribute("version"));
        // Title 0 belongs to the channel and title 1 to the first item, so index 1 of title, link
        // and description is the task.
        assertEquals("VallaLio: projects", rss.getElementsByTagName("title").item(0).getTextContent());
        assertEquals("#" + number + " Plan, \"release\"", rss.getElementsByTagName("title").item(1).getTextContent());
        assertEquals(link, rss.getElementsByTagName("link").item(1).getTextContent());
        // The HTML comes back unchanged as text once the parser has undone the XML escaping.
        assertEquals("<p>Cut it,<br>ship it</p>", rss.getElementsByTagName("description").item(1).getTextContent());
        Document klip = parse(export.generateKlip(root, "1", null, "UTF-8"));
        assertEquals("klip", klip.getDocumentElement().getNodeName());
        assertEquals("VallaLio: projects", klip.getElementsByTagName("identity").item(0).getFirstChild().getTextContent());
        assertEquals(1, klip.getElementsByTagName("item").getLength());
        // The second child node of the item holds the link to the task page.
        assertEquals(link, klip.getElementsByTagName("item").item(0).getChildNodes().item(1).getTextContent());
    }

    private static Document parse(String xml) throws Exception {
        // The string is encoded to UTF-8 bytes before parsing, so the parser reads the same
        // characters the service sent.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }
}
