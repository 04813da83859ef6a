/*
 * Drives the user pages of a running test server over HTTP as root, with one browser and one
 * session logged in for the whole class. Tests add users through the overview's form via create,
 * which reads the new id from the redirect, and check the list, tree, view and edit pages via
 * page, which also asserts a 200 status. save rebuilds the whole edit form from defaults merged
 * with the changed fields, so a test names only what it alters. The server and its data are shared
 * by every test in the class, so the one test that changes a stored setting puts it back in a
 * finally block.
 */
package com.vallalio.jsp.user;

import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Emailtype;
import com.vallalio.model.Fvalue;
import com.vallalio.model.Notification;
import com.vallalio.model.Subscription;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The user pages through the running server, each job as root does it.
 */
public class UserPagesTest {

    /**
     * Started once for the class with vallalio.session.hide=false; every URL and redirect pattern
     * below carries the session as the TSSESSION parameter.
     */
    @ClassRule
    public static final TestServer server = new TestServer("vallalio.session.hide=false");

    /**
     * Shared by all tests, whose order is not fixed; each test therefore creates users with its
     * own login, since a repeated login is refused with a 500 (see
     * aTakenLoginIsRefusedWithItsMessage).
     */
    private static Browser b;
    private static String session;

    @BeforeClass
    public static void logIn() throws Exception {
        b = server.browser();
        // login returns the session id that every later request passes as TSSESSION.
        session = b.login("root", "root");
    }

    /**
     * Adds a user from the overview's form and returns its id, read from the edit page it goes to.
     */
    private String create(String managerId, String login, String name) throws Exception {
        // managerId becomes the new user's manager; "1" puts the user right below root.
        b.post("/jsp/user/UserAction.jsp", "TSSESSION", session, "ID", managerId, "PRSTATUS", "1", "LGN", login, "NAME", name, "NEW", "Add");
        // The id is captured from the redirect to the first edit, e.g.
        // ".../UserEdit.jsp?TSSESSION=s&ID=42&newTask=1" yields "42".
        Matcher m = Pattern.compile("/jsp/user/user/edit/UserEdit.jsp\\?TSSESSION=" + session + "&ID=(\\w+)&newTask=1").matcher(String.valueOf(b.location()));
        // The location is the failure message, so a refused add shows where the server sent the
        // browser instead.
        assertTrue(String.valueOf(b.location()), m.find());
        return m.group(1);
    }

    private String page(String path, String id) throws Exception {
        String body = b.get(path + "?TSSESSION=" + session + "&ID=" + id).body();
        // b.last holds the response of the get just made.
        assertEquals(200, b.last.statusCode());
        return body;
    }

    /**
     * Saves the edit form the way the page posts it, with the given fields changed (null: left out).
     */
    private void save(String id, String managerId, String... fields) throws Exception {
        // Insertion order keeps the post in the defaults' order; putting a key again replaces its
        // value but keeps its first position, e.g. NAME "N" becomes "Edith Stone" in place.
        Map<String, String> form = new LinkedHashMap<String, String>();
        String[] defaults = {"TSSESSION", session, "ID", id, "OLD_MANAGER", managerId, "MANAGER", managerId, "NAME", "N", "PRSTATUS", "1",
                "LOCALE", "en_US", "TIMEZONE", "UTC", "SHOW_TREE", "0", "ACTIVE", "on", "SAVE", "Save"};
        // Defaults go in first so the caller's fields win; fields must come in name/value pairs,
        // an odd count throws ArrayIndexOutOfBoundsException.
        for (String[] pairs : new String[][]{defaults, fields})
            for (int i = 0; i < pairs.length; i += 2)
                form.put(pairs[i], pairs[i + 1]);
        // A null value drops the field from the post entirely, which is how ACTIVE null sends an
        // unchecked checkbox.
        form.values().removeIf(v -> v == null);
        // b.post takes alternating names and values, so the map is flattened back into that form.
        List<String> flat = new ArrayList<String>();
        form.forEach((k, v) -> {
            flat.add(k);
            flat.add(v);
        });
        b.post("/jsp/user/user/edit/UserEditAction.jsp", flat.toArray(new String[0]));
        // A successful save redirects to the user's view page.
        assertTrue(b.location().contains("/jsp/user/user/view/UserView.jsp"));
    }

    @Test
    public void twoUsersUnderRootShowInTheListAndTheTree() throws Exception {
        // User.jsp only redirects, to the overview of root (ID=1).
        assertTrue(b.get("/jsp/user/User.jsp?TSSESSION=" + session).statusCode() == 302
                && b.location().endsWith("/jsp/user/overview/UserOverview.jsp?TSSESSION=" + session + "&ID=1"));
        assertTrue(page("/jsp/user/overview/UserOverview.jsp", "1").contains("/jsp/user/UserAction.jsp"));
        String ann = create("1", "ann", "Ann Boss");
        String ben = create(ann, "ben", "Ben Worker");
        String list = page("/jsp/user/list/View.jsp", "1");
        assertTrue(list.contains(">ann<") && list.contains(">ben<"));
        // TreeLoader with UI lists the users right below that user as tree nodes named by the
        // user's name.
        assertTrue(b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&UI=1").body().contains("<tree text=\"Ann Boss\""));
        assertTrue(b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&UI=" + ann).body().contains("<tree text=\"Ben Worker\""));
        // Ben's view shows his manager chain as links, Ann's name followed by the " : " separator.
        assertTrue(page("/jsp/user/user/view/UserView.jsp", ben).contains("Ann Boss</a> : <a"));
    }

    @Test
    public void cancelOnTheFirstEditTakesTheNewUserBack() throws Exception {
        String id = create("1", "undo", "Undo Me");
        // Cancel on the first edit carries OLD_MANAGER so the server can return to that manager's
        // overview once the new user is taken back.
        b.post("/jsp/user/user/edit/UserEditAction.jsp", "TSSESSION", session, "ID", id, "OLD_MANAGER", "1", "CANCEL", "Cancel");
        assertTrue(b.location().endsWith("/jsp/user/overview/UserOverview.jsp?TSSESSION=" + session + "&ID=1"));
        assertFalse(page("/jsp/user/list/View.jsp", "1").contains(">undo<"));
    }

    @Test
    public void theListSortsAndPages() throws Exception {
        // Three users right below one new manager give a list just long enough to need two pages
        // of two.
        String top = create("1", "pager", "Pager");
        for (String login : new String[]{"pa", "pb", "pc"})
            create(top, login, login.toUpperCase());
        // Sets the stored "onpage" value of filter "4" to 2 rows; with three users that makes page
        // 0 hold pa and pb and page 1 hold pc.
        DatabaseManager.write(s -> {
            s.createQuery("from Fvalue v where v.filter = :f and v.key = :k", Fvalue.class).setParameter("f", "4").setParameter("k", "onpage")
                    .uniqueResult().setValue("2");
            return null;
        });
        try {
            String first = page("/jsp/user/list/View.jsp", top);
            assertTrue(first.contains(">pa<") && first.contains(">pb<") && !first.contains(">pc<"));
            // The link to page index 1 is labelled 2.
            assertTrue(first.contains("&PAGE=1\">2</a>"));
            // ORDER=_login lists logins descending, so page 0 holds pc then pb and not pa.
            String down = b.get("/jsp/user/list/View.jsp?TSSESSION=" + session + "&ID=" + top + "&ORDER=_login&PAGE=0").body();
            assertTrue(down.indexOf(">pc<") > 0 && down.indexOf(">pc<") < down.indexOf(">pb<") && !down.contains(">pa<"));
            // No ORDER is sent, yet pa is expected and pc not, so this relies on the descending
            // order from the previous request still applying.
            String second = b.get("/jsp/user/list/View.jsp?TSSESSION=" + session + "&ID=" + top + "&PAGE=1").body();
            assertTrue(second.contains(">pa<") && !second.contains(">pc<"));
        } finally {
            // Restores 20 rows per page so later tests on the shared server list every user on one
            // page.
            DatabaseManager.write(s -> {
                s.createQuery("from Fvalue v where v.filter = :f and v.key = :k", Fvalue.class).setParameter("f", "4").setParameter("k", "onpage")
                        .uniqueResult().setValue("20");
                return null;
            });
        }
    }

    @Test
    public void editNameEmailLocaleTimeZoneAndDefaultProject() throws Exception {
        String id = create("1", "edith", "Edith");
        // DEFPRJ takes a project number; "1" is the root project shown below as "[#1] projects".
        save(id, "1", "NAME", "Edith Stone", "EMAIL", "edith@example.org", "LOCALE", "de_DE", "TIMEZONE", "Europe/Berlin", "DEFPRJ", "1");
        String view = page("/jsp/user/user/view/UserView.jsp", id);
        // de_DE is shown by its English display name, the time zone by its id, the email as a
        // mailto link.
        for (String shown : new String[]{"Edith Stone", "mailto:edith@example.org", "German (Germany)", "Europe/Berlin", "[#1] projects"})
            assertTrue(shown, view.contains(shown));
        // the edit form shows the project's number, so saving it unchanged keeps the project
        assertTrue(page("/jsp/user/user/edit/UserEdit.jsp", id).contains("name=\"DEFPRJ\" size=\"4\" value=\"1\""));
    }

    @Test
    public void aUserWhoMayNotChangeAnotherSeesNoneOfTheirDetails() throws Exception {
        String id = create("1", "hidden", "Hidden");
        save(id, "1", "NAME", "Hidden", "EMAIL", "hidden@example.org");
        // Creates a second user, peer, who logs in with the login as password in a browser of
        // their own.
        TestServer.user("peer");
        Browser peer = server.browser();
        String view = peer.get("/jsp/user/user/view/UserView.jsp?TSSESSION=" + peer.login("peer", "peer") + "&ID=" + id).body();
        // The page itself is allowed (200); only the details are withheld.
        assertEquals(200, peer.last.statusCode());
        assertFalse(view.contains("hidden@example.org"));
    }

    @Test
    public void aChangedPasswordLogsIn() throws Exception {
        String id = create("1", "pete", "Pete");
        b.post("/jsp/user/user/changepassword/ChangePasswordAction.jsp", "TSSESSION", session, "ID", id, "PASSWORD1", "n3w", "PASSWORD2", "n3w");
        // The action redirects with CHANGED=1 appended to mark the new password as stored.
        assertTrue(b.location().endsWith("&CHANGED=1"));
        // A fresh browser shows the new password works outside root's session.
        assertTrue(server.browser().login("pete", "n3w") != null);
    }

    @Test
    public void aDeactivatedUserCannotLogIn() throws Exception {
        String id = create("1", "dora", "Dora");
        b.post("/jsp/user/user/changepassword/ChangePasswordAction.jsp", "TSSESSION", session, "ID", id, "PASSWORD1", "pw", "PASSWORD2", "pw");
        // Logging in first proves the later refusal comes from the deactivation, not from the
        // password.
        assertTrue(server.browser().login("dora", "pw") != null);
        // ACTIVE null leaves the checkbox out of the post, which saves the user as inactive.
        save(id, "1", "ACTIVE", null);
        // Whitespace is collapsed because the page's markup spreads the row over several lines.
        assertTrue(page("/jsp/user/user/view/UserView.jsp", id).replaceAll("\\s+", " ").contains("Active</th> <td> No"));
        Browser other = server.browser();
        assertNull(other.login("dora", "pw"));
        assertTrue(other.last.body().contains("Wrong login or password."));
    }

    @Test
    public void aCustomFieldIsAddedAndSet() throws Exception {
        String id = create("1", "carla", "Carla");
        // Adds a text field (type 0) captioned Room with no default, script or list, not required.
        b.post("/jsp/user/user/customize/UserCustomAddAction.jsp", "TSSESSION", session, "IDUDF", "1", "ID", "1", "caption", "Room",
                "order", "1", "type", "0", "def", "", "script", "", "required", "0", "list", "");
        // The customize page names each field's caption input caption-<field id>; the id is
        // captured to find the field elsewhere.
        Matcher m = Pattern.compile("name=\"caption-(\\w+)\"[^\n]*value=\"Room\"").matcher(page("/jsp/user/user/customize/Customize.jsp", "1"));
        assertTrue(m.find());
        // On the edit form the field's input is named U followed by the field id, and save posts
        // it under that name.
        assertTrue(page("/jsp/user/user/edit/UserEdit.jsp", id).contains("name=\"U" + m.group(1) + "\""));
        save(id, "1", "U" + m.group(1), "B-201");
        assertTrue(page("/jsp/user/user/view/UserView.jsp", id).replaceAll("\\s+", " ").contains("Room</th> <td>B-201</td>"));
    }

    @Test
    public void aclNotificationsAndSubscriptionsOfAUser() throws Exception {
        String acl = page("/jsp/user/user/acl/UserViewAcl.jsp", "1");
        assertTrue(acl.contains("projects") && acl.contains("Administrator"));
        // Writes a subscription and a notification for root on task 1 with filter "1", which the
        // pages show as "All tasks".
        DatabaseManager.write(s -> {
            Emailtype template = new Emailtype();
            template.setId("t1");
            template.setName("Weekly list");
            s.save(template);
            Subscription sub = new Subscription();
            sub.setId("s1");
            sub.setUser("1");
            sub.setTask("1");
            sub.setFilter("1");
            sub.setTemplate("t1");
            // The interval of 90 is shown as "1 h 30 min", i.e. counted in minutes.
            sub.setInterval(90);
            sub.setStartdate(new Timestamp(0));
            s.save(sub);
            Notification n = new Notification();
            n.setId("n1");
            n.setUser("1");
            n.setTask("1");
            n.setFilter("1");
            s.save(n);
            return null;
        });
        String subscriptions = page("/jsp/user/user/subscription/UserViewSubscription.jsp", "1");
        assertTrue(subscriptions.contains("All tasks") && subscriptions.contains("Weekly list") && subscriptions.contains("1 h 30 min"));
        assertTrue(page("/jsp/user/user/notification/UserViewNotification.jsp", "1").contains("All tasks"));
    }

    @Test
    public void theAclPageWithoutAnIdShowsOnesOwnTasks() throws Exception {
        // Without an ID the page shows the session user's own access, here root's.
        String acl = b.get("/jsp/user/user/acl/UserViewAcl.jsp?TSSESSION=" + session).body();
        assertTrue(acl.contains("projects") && acl.contains("Administrator"));
    }

    @Test
    public void aTakenLoginIsRefusedWithItsMessage() throws Exception {
        create("1", "twin", "Twin");
        b.post("/jsp/user/UserAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS", "1", "LGN", "twin", "NAME", "Other", "NEW", "Add");
        // The duplicate add fails with a 500 whose body carries the message.
        assertEquals(500, b.last.statusCode());
        assertTrue(b.last.body().contains("The login twin is taken already."));
    }

    @Test
    public void anEmptyLoginIsRefused() throws Exception {
        // the page's check: validate.js refuses an empty field marked alt=">0"
        assertTrue(page("/jsp/user/overview/UserOverview.jsp", "1").contains("name=\"LGN\" value=\"\" size=16 maxlength=14 alt=\">0\""));
        b.post("/jsp/user/UserAction.jsp", "TSSESSION", session, "ID", "1", "PRSTATUS", "1", "LGN", "", "NAME", "Nobody", "NEW", "Add");
        // The server refuses an empty login too, even when the page's script check is bypassed.
        assertTrue(b.last.body().contains("The login is empty."));
        assertFalse(page("/jsp/user/list/View.jsp", "1").contains("Nobody"));
    }
}
