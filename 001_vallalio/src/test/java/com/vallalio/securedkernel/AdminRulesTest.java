/*
 * Checks, through the secured adapter managers on a running test server, how a status's actions
 * are granted and revoked, and when a status may be deleted or cloned. Each test works under the
 * session of user "1", opened once before any test. It builds its own statuses and users, opens a
 * second session for one of them and asserts what that session may do. The managers are shared
 * static instances, and the server from the class rule stays up for the whole class.
 */
package com.vallalio.securedkernel;

import com.vallalio.TestServer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.UserException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules the user administration rests on: the actions of a status.
 */
public class AdminRulesTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static final SecuredPrstatusAdapterManager prstatuses = new SecuredPrstatusAdapterManager();
    private static final SecuredUserAdapterManager users = new SecuredUserAdapterManager();
    private static SessionContext root;

    @BeforeClass
    public static void logIn() {
        root = TestServer.session("1");
    }

    @Test
    public void aStatusGetsOnlyItsParentsActionsAndItsUsersMayDoThem() throws Exception {
        // A newly created status has no actions, which the next asserts confirm: the clerk, who
        // holds it, can't view the user list yet.
        String role = prstatuses.createPrstatus(root, "1", "Clerk", "2");
        String clerk = users.createUser(root, "1", "clerk", "Clerk", role);
        // The clerk's session is opened before any action changes, yet it sees the later grants
        // and revocations, so canAction reflects the current rights and not those at login.
        SessionContext asClerk = TestServer.session(clerk);
        assertFalse(asClerk.canAction("viewUserList"));
        // setRoles takes the actions to add and then the actions to remove. createUser is
        // requested too, but the assertion message says the parent status lacks it, so only
        // viewUserList takes effect.
        prstatuses.setRoles(root, role, Arrays.asList("viewUserList", "createUser"), Collections.<String>emptyList());
        assertTrue(asClerk.canAction("viewUserList"));
        assertFalse("the parent (Manager) may not create users", asClerk.canAction("createUser"));
        prstatuses.setRoles(root, role, Collections.<String>emptyList(), Arrays.asList("viewUserList"));
        assertFalse(asClerk.canAction("viewUserList"));
        try {
            // Even root is refused with AccessDeniedException on status "5", which the failure
            // message calls root's own status.
            prstatuses.setRoles(root, "5", Collections.<String>emptyList(), Arrays.asList("viewUserList"));
            fail("root changed the actions of its own status");
        } catch (AccessDeniedException expected) {
        }
        try {
            // Deletion is refused with a UserException while any user still holds the status, and
            // here the clerk does.
            prstatuses.deletePrstatus(root, role);
            fail("a status its user holds was deleted");
        } catch (UserException expected) {
            assertTrue(expected.getMessage().contains("held by users"));
        }
    }

    @Test
    public void aUserCopiesOnlyTheStatusesInReach() throws Exception {
        // Ann and Bob are siblings under user "1". The status made next for Bob lies, per the
        // failure message, in another branch than Ann's.
        String ann = users.createUser(root, "1", "c-ann", "Ann", "5");
        String bob = users.createUser(root, "1", "c-bob", "Bob", "5");
        String bobs = prstatuses.createPrstatus(root, bob, "Bob's", "5");
        SessionContext asAnn = TestServer.session(ann);
        // Cloning status "2" for Ann succeeds under her own session, while cloning Bob's status is
        // denied.
        prstatuses.clonePrstatus(asAnn, ann, "2");
        try {
            prstatuses.clonePrstatus(asAnn, ann, bobs);
            fail("a status of another branch was copied");
        } catch (AccessDeniedException expected) {
        }
    }
}
