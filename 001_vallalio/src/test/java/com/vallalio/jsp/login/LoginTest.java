/*
 * Drives the login pages of the running server through a Browser that keeps its own cookies and
 * last response. The tests check login by session id in links or by cookie with "remember me",
 * refusal of wrong entries, which return paths are followed, logout for both ways, and the
 * HttpOnly flag. Each test opens its own Browser, so cookies do not carry over between tests.
 */
package com.vallalio.jsp.login;

import com.vallalio.Browser;
import com.vallalio.TestServer;

import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The login area through the running server: login, the frames after it, wrong entries, the
 * session in the cookie or in links, return paths, logout and the error page.
 */
public class LoginTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    @Test
    public void loginPageOpens() throws Exception {
        Browser b = server.browser();
        b.get("/");
        assertEquals(200, b.last.statusCode());
        assertTrue(b.last.body().contains("/jsp/login/LoginAction.jsp"));
        assertTrue(b.last.body().contains("name=\"LGN\""));
    }

    @Test
    public void rootLogsInAndSeesTheFrames() throws Exception {
        Browser b = server.browser();
        // Without REM the session id travels only in links, and no session cookie is set.
        String session = b.login("root", "root");
        assertTrue(b.location().contains("/jsp/TSFrame.jsp?TSSESSION="));
        assertNull(b.cookie("ts-session"));
        String frames = b.get(b.location()).body();
        assertTrue(frames.contains("/jsp/TreeFrame.jsp?TSSESSION=" + session));
        assertTrue(frames.contains("/jsp/task/overview/TaskOverview.jsp?TSSESSION=" + session + "&ID=1"));
        assertTrue(b.get("/jsp/TreeFrame.jsp?TSSESSION=" + session).body().contains("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&TI=0"));
        assertEquals(200, b.last.statusCode());
        assertTrue(b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&TI=0").body().contains("<tree text=\"projects\""));
        assertTrue(b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&UI=0").body().contains("<tree text=\"Administrator\""));
    }

    @Test
    public void wrongPasswordOrEmptyLoginShowTheErrorAndOpenNoSession() throws Exception {
        Browser b = server.browser();
        // A wrong password, an empty login and an empty password must each fail with status 500,
        // show the message and set no cookie.
        for (String[] entry : new String[][]{{"root", "wrong"}, {"", "root"}, {"root", ""}}) {
            assertNull(b.login(entry[0], entry[1]));
            assertEquals(500, b.last.statusCode());
            assertTrue(b.last.body().contains("Wrong login or password."));
            assertNull(b.cookie("ts-session"));
        }
    }

    @Test
    public void rememberMeKeepsTheSessionInTheCookie() throws Exception {
        Browser b = server.browser();
        // With REM the real id goes into the cookie (at least 32 characters), and links carry the
        // fixed placeholder "cookie" instead.
        assertEquals("cookie", b.login("root", "root", "REM", "on"));
        String id = b.cookie("ts-session");
        assertTrue(id.length() >= 32);
        assertTrue(b.get(b.location()).body().contains("/jsp/TreeFrame.jsp?TSSESSION=cookie"));
        // A valid session cookie makes the login page redirect straight to the frames.
        b.get("/jsp/login/Login.jsp");
        assertTrue(b.location().endsWith("/jsp/TSFrame.jsp?TSSESSION=cookie"));
        // "cookie" in a link is no session of its own: without the cookie the frames send to login
        Browser other = server.browser();
        assertTrue(other.get("/jsp/TSFrame.jsp?TSSESSION=cookie").body().contains("/jsp/login/Login.jsp?last_path="));
        assertFalse(other.last.body().contains("FRAMESET"));
    }

    @Test
    public void theSessionCookieIsHttpOnly() throws Exception {
        Browser b = server.browser();
        b.login("root", "root", "REM", "on");
        assertTrue(b.last.headers().firstValue("Set-Cookie").get().contains("HttpOnly"));
    }

    @Test
    public void lastPathIsFollowedOnlyWhenLocal() throws Exception {
        Browser b = server.browser();
        // A local path is followed: its old TSSESSION is renamed OLDSESSION, and the new 32-hex
        // session is appended.
        b.login("root", "root", "last_path", "/VallaLio/jsp/TSFrame.jsp?ID=1&TSSESSION=old");
        assertTrue(b.location().matches(".*/VallaLio/jsp/TSFrame.jsp\\?ID=1&OLDSESSION=old&TSSESSION=[0-9a-f]{32}"));
        // An absolute URL to another host is dropped, and login goes to the default frames.
        b.login("root", "root", "last_path", "http://elsewhere.example/x?y=1");
        assertTrue(b.location().matches(".*/VallaLio/jsp/TSFrame.jsp\\?TSSESSION=[0-9a-f]{32}"));
        b.login("root", "root", "REM", "on");
        // A protocol-relative "//" path counts as another host too and is not followed.
        b.get("/jsp/login/Login.jsp?last_path=" + java.net.URLEncoder.encode("//elsewhere.example/x", "UTF-8"));
        assertTrue(b.location().endsWith("/VallaLio/jsp/TSFrame.jsp?TSSESSION=cookie"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        Browser b = server.browser();
        String session = b.login("root", "root");
        b.get("/jsp/login/LogoutAction.jsp?TSSESSION=" + session);
        assertTrue(b.location().endsWith("/jsp/login/Login.jsp"));
        // After logout the old id no longer opens the frameset.
        assertFalse(b.get("/jsp/TSFrame.jsp?TSSESSION=" + session).body().contains("FRAMESET"));

        b.login("root", "root", "REM", "on");
        // Logging out with the placeholder clears the cookie, so the login page answers 200
        // instead of redirecting.
        b.get("/jsp/login/LogoutAction.jsp?TSSESSION=cookie");
        assertNull(b.cookie("ts-session"));
        assertEquals(200, b.get("/jsp/login/Login.jsp").statusCode());
    }
}
