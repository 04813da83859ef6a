/*
 * Checks the manager hierarchy and the limit on subordinate users in the secured user manager, on
 * a running test server. The second argument of createUser names the new user's manager, so each
 * test builds a small tree under user "1" and checks it as root or as a manager. The move helper
 * reassigns a manager, and the tests use it to show that the hierarchy and limit checks apply on
 * updates as well as on creation.
 */
package com.vallalio.securedkernel;

import com.vallalio.TestServer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.secured.SecuredUserBean;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules the user pages rest on: the manager hierarchy and the limit of subordinate users.
 */
public class UserRulesTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static final SecuredUserAdapterManager users = new SecuredUserAdapterManager();
    private static SessionContext root;

    @BeforeClass
    public static void logIn() throws Exception {
        root = TestServer.session("1");
    }

    /**
     * Wraps updateUser so that only the user id and the new manager vary. Every other argument is
     * the same fixed value in all calls.
     */
    private static void move(SessionContext sc, String id, String managerId) throws GranException {
        users.updateUser(sc, id, "N", null, null, "5", managerId, null, null, null, null, null, null, true, false, 0, null, null);
    }

    @Test
    public void managersSeeAndChangeOnlyTheUsersBelowAndNeverMoveAUserBelowItself() throws Exception {
        String ann = users.createUser(root, "1", "h-ann", "Ann", "5");
        String bob = users.createUser(root, ann, "h-bob", "Bob", "5");
        SessionContext asAnn = TestServer.session(ann);
        // Ann may update Bob, who is below her, but not user "1", who is above her. Moving "1"
        // under her session is denied outright.
        assertTrue(new SecuredUserBean(bob, asAnn).canUpdate());
        assertFalse(new SecuredUserBean("1", asAnn).canUpdate());
        try {
            move(asAnn, "1", null);
            fail();
        } catch (AccessDeniedException expected) {
        }
        try {
            // Putting Ann under Bob, her own subordinate, would make a cycle, so root gets a
            // UserException with this exact text.
            move(root, ann, bob);
            fail();
        } catch (UserException expected) {
            assertEquals("The user cannot be moved to this manager.", expected.getMessage());
        }
        List<String> possible = new ArrayList<String>();
        // The possible managers for Ann exclude Ann and everyone below her, Bob here, but include
        // user "1".
        for (SecuredUserBean u : users.getPossibleManagerList(root, ann))
            possible.add(u.getId());
        assertTrue(possible.contains("1") && !possible.contains(ann) && !possible.contains(bob));
        try {
            // A user with subordinates can't be deleted, so Bob must go before Ann. After both
            // deletions Ann no longer appears among the children of "1".
            users.deleteUser(root, ann);
            fail();
        } catch (UserException expected) {
            assertTrue(expected.getMessage().contains("has subordinate users"));
        }
        users.deleteUser(root, bob);
        users.deleteUser(root, ann);
        assertTrue(users.getChildren(root, "1").stream().noneMatch(u -> u.getId().equals(ann)));
    }

    @Test
    public void aManagerHasNoMoreUsersBelowThanAllowed() throws Exception {
        String boss = users.createUser(root, "1", "l-boss", "Boss", "5");
        // Caps Boss at one subordinate. After One is created the cap is reached, so a second
        // creation under Boss fails with the same message as a move under Boss.
        users.setMaximumChildrenAllowed(root, boss, 1);
        users.createUser(root, boss, "l-one", "One", "1");
        String other = users.createUser(root, "1", "l-other", "Other", "1");
        try {
            users.createUser(root, boss, "l-two", "Two", "1");
            fail();
        } catch (UserException expected) {
            assertTrue(expected.getMessage().contains("may have no more than 1 subordinate users"));
        }
        try {
            move(root, other, boss);
            fail();
        } catch (UserException expected) {
            assertTrue(expected.getMessage().contains("may have no more than 1 subordinate users"));
        }
        // Passing null removes the cap, after which the move succeeds and Boss has 2 children.
        users.setMaximumChildrenAllowed(root, boss, null);
        move(root, other, boss);
        assertEquals(Integer.valueOf(2), new SecuredUserBean(boss, root).getChildCount());
    }
}
