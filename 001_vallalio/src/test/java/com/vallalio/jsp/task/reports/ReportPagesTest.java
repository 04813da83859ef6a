/*
 * Runs the report pages of its own test server as root: a task list report is created on filter 1,
 * shown as HTML and CSV and deleted, and a distribution report is computed as XML. Setup saves
 * three tasks through FilterPagesTest.task, one of which has a comma and quotes in its name to
 * exercise CSV quoting. Each test logs in with a fresh browser, and the new report id is cut from
 * the redirect after saving.
 */
package com.vallalio.jsp.task.reports;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.jsp.task.filter.FilterPagesTest;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Report;

import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The report pages through the running server: create a report on a filter, view it, delete it.
 */
public class ReportPagesTest {

    /**
     * A separate server from the filter tests, so only the three tasks below exist besides the
     * seeded data.
     */
    @ClassRule
    public static final TestServer server = new TestServer("vallalio.session.hide=false");

    @BeforeClass
    public static void tasks() throws Exception {
        DatabaseManager.write(s -> {
            s.save(FilterPagesTest.task("2", "Fix login page", "1", "3"));
            s.save(FilterPagesTest.task("3", "Add export", "2", "3"));
            // The comma and the quotes make this name need quoting in the CSV export.
            s.save(FilterPagesTest.task("4", "Crash, \"empty\" filter", "2", "6"));
            return null;
        });
    }

    @Test
    public void createViewAndDeleteAReport() throws Exception {
        Browser b = server.browser();
        String session = b.login("root", "root");
        String list = b.get("/jsp/task/reports/ListReport.jsp?TSSESSION=" + session + "&ID=1").body();
        assertTrue(list.contains("<option selected value=\"1\">Task list</option>") && list.contains(">Distribution</option>"));
        // An empty REPORTID creates a report; TYPE 1 is the "Task list" option offered above.
        b.post("/jsp/task/reports/SetReportAction.jsp", "TSSESSION", session, "ID", "1", "REPORTID", "", "REPORT_NAME", "All of them",
                "TYPE", "1", "FILTER", "1", "SETREPORT", "Save");
        // Everything after "REPORTID=" (9 characters) is taken as the id, which holds only while
        // it is the last parameter of the location.
        String id = b.location().substring(b.location().indexOf("REPORTID=") + 9);
        assertTrue(b.location().contains("/jsp/task/reports/ListReport.jsp"));
        String view = b.get("/jsp/task/reports/view/ViewReport.jsp?TSSESSION=" + session + "&ID=1&REPORTID=" + id).body();
        assertTrue(view.contains("/jsp/task/reports/view/ViewReportAction.jsp") && view.contains("<option selected value=\"html\">HTML</option>"));

        String action = "/jsp/task/reports/view/ViewReportAction.jsp?TSSESSION=" + session + "&ID=1&REPORTID=" + id + "&REPTYPE=";
        String html = b.get(action + "html").body();
        assertTrue(html.contains("<h1>All of them</h1>"));
        // State 1 shows as New and priority 3 as Normal.
        assertTrue(html.contains("<tr><td>2</td><td>Fix login page</td><td>New</td><td>Normal</td>"));
        HttpResponse<String> csv = b.get(action + "csv");
        assertEquals("attachment; filename=\"report.csv\"", csv.headers().firstValue("Content-Disposition").orElse(null));
        // Rows end in CRLF, and the empty handler leaves two commas in a row.
        assertTrue(csv.body(), csv.body().startsWith("Number,Name,Task state,Priority,Handler,Update date\r\n2,Fix login page,New,Normal,,"));
        // The field with a comma is quoted and its inner quotes are doubled, as CSV requires.
        assertTrue(csv.body().contains("\r\n4,\"Crash, \"\"empty\"\" filter\",Open,Critical,,"));

        b.post("/jsp/task/reports/SetReportAction.jsp", "TSSESSION", session, "ID", "1", "REPORTID", id, "DELREPORT", id, "DELETE", "Delete");
        assertTrue(b.location().endsWith("/jsp/task/reports/ListReport.jsp?TSSESSION=" + session + "&ID=1"));
        assertNull(DatabaseManager.read(s -> s.get(Report.class, id)));
    }

    @Test
    public void theListWithoutATaskIdFormsOnTheRootTask() throws Exception {
        Browser b = server.browser();
        String session = b.login("root", "root");
        // Without ID the form carries the root task "1" in its hidden ID field.
        assertTrue(b.get("/jsp/task/reports/ListReport.jsp?TSSESSION=" + session).body().contains("<input type=\"hidden\" name=\"ID\" value=\"1\">"));
    }

    @Test
    public void aDistributionKeepsItsFields() throws Exception {
        Browser b = server.browser();
        String session = b.login("root", "root");
        // TYPE 3 is the distribution; no REPORTID is sent, which also creates a report.
        b.post("/jsp/task/reports/SetReportAction.jsp", "TSSESSION", session, "ID", "1", "REPORT_NAME", "Spread", "TYPE", "3", "FILTER", "1",
                "SETREPORT", "Save");
        String id = b.location().substring(b.location().indexOf("REPORTID=") + 9);
        // Priorities become columns and states rows, each cell counting tasks.
        String xml = b.get("/jsp/task/reports/view/ViewReportAction.jsp?TSSESSION=" + session + "&ID=1&REPORTID=" + id
                + "&XFIELD=priority&YFIELD=status&VALUE=tasks&FUNCTION=count&REPTYPE=xml").body();
        // Row Open holds t3 (Normal) and t4 (Critical), one each; the row label sits in a column
        // with an empty name.
        assertTrue(xml, xml.contains("<row>\n    <column name=\"\">Open</column>\n    <column name=\"Critical\">1</column>\n"
                + "    <column name=\"Normal\">1</column>\n  </row>"));
        // Viewing stored the chosen fields on the report, one key=value per line, sorted by key.
        assertEquals("function=count\nvalue=tasks\nxfield=priority\nyfield=status\n", DatabaseManager.read(s -> s.get(Report.class, id)).getParams());
        // The view page preselects the stored x field.
        assertTrue(b.get("/jsp/task/reports/view/ViewReport.jsp?TSSESSION=" + session + "&ID=1&REPORTID=" + id).body()
                .contains("<option selected value=\"priority\">"));
    }
}
