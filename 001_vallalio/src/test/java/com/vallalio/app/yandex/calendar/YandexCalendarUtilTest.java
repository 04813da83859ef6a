/*
 * Starts a local CalDAV stub on a free port with one account and calendar, and loads properties
 * from a temporary home whose calendar URL points at the stub. The tests check that the calendar
 * util's connection test finds the configured calendar, and that it fails with an IOException for
 * a wrong password or an unknown calendar name.
 */
package com.vallalio.app.yandex.calendar;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vallalio.sman.TSProperties;
import com.vallalio.stubs.caldav.CalDavServer;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class YandexCalendarUtilTest {
    @ClassRule
    public static final TemporaryFolder home = new TemporaryFolder();

    private static CalDavServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which getUrl then reports.
        server = new CalDavServer(0);
        server.addAccount("anna@example.org", "secret", "Home", "VallaLio tasks");
        server.start();
        // The home must be set before load(), so the properties are read from and written to the
        // temporary folder.
        System.setProperty("vallalio.home", home.getRoot().getPath());
        TSProperties.getInstance().load();
        TSProperties.getInstance().setSecurityProperty("vallalio.yandex.calendar.url", server.getUrl() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void connectionTestFindsTheCalendarOfTheUser() throws Exception {
        new YandexCalendarUtil("anna@example.org", "secret", "VallaLio tasks").testConnection();
    }

    @Test
    public void connectionTestFailsForAWrongPasswordOrAnUnknownCalendar() throws Exception {
        // Each row holds the password, the calendar name and the start of the expected message.
        String[][] wrong = {{"wrong", "Home", "CalDAV server answered 401 for "}, {"secret", "Work", "No calendar named Work at "}};
        for (String[] w : wrong) {
            try {
                new YandexCalendarUtil("anna@example.org", w[0], w[1]).testConnection();
                fail("passed with " + w[0] + " / " + w[1]);
            } catch (IOException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().startsWith(w[2]));
            }
        }
    }
}
