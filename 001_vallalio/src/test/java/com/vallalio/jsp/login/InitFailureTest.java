package com.vallalio.jsp.login;

import com.vallalio.Browser;
import com.vallalio.TestServer;

import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A database that can't be opened: the server still starts and the login page shows the failure
 * on the error page.
 */
public class InitFailureTest {

    /** The database path lies below a file, so H2 can't create it. */
    @ClassRule
    public static final TestServer server = new TestServer("hibernate.connection.url=jdbc:h2:./hibernate.properties/db");

    @Test
    public void loginPageShowsTheStartFailure() throws Exception {
        Browser b = server.browser();
        b.get("/jsp/login/Login.jsp");
        assertEquals(500, b.last.statusCode());
        assertTrue(b.last.body().contains("A system error has occurred."));
        assertTrue(b.last.body().contains("Caused by: java.nio.file.NotDirectoryException"));
        assertTrue(b.last.body().contains("Version: 1.0"));
    }
}
