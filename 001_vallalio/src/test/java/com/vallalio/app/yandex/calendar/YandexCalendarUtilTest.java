package com.vallalio.app.yandex.calendar;

import static org.junit.Assert.fail;

import com.vallalio.sman.TSProperties;
import com.vallalio.stubs.caldav.CalDavServer;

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
        server = new CalDavServer(0);
        server.addAccount("anna@example.org", "secret", "Home", "VallaLio tasks");
        server.start();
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
    public void connectionTestFailsForAWrongPasswordOrAnUnknownCalendar() {
        String[][] wrong = {{"anna@example.org", "wrong", "Home"}, {"anna@example.org", "secret", "Work"}};
        for (String[] w : wrong) {
            try {
                new YandexCalendarUtil(w[0], w[1], w[2]).testConnection();
                fail("passed with " + w[1] + " / " + w[2]);
            } catch (Exception expected) {
            }
        }
    }
}
