package com.vallalio.securedkernel;

import com.vallalio.TestServer;
import com.vallalio.app.CalculatedValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules the user administration rests on: the actions of a status, the settings a
 * registration gives the users it registers, and the computing of script formulas.
 */
public class AdminRulesTest {

    @ClassRule
    public static final TestServer server = new TestServer();

    private static final SecuredPrstatusAdapterManager prstatuses = new SecuredPrstatusAdapterManager();
    private static final SecuredRegistrationAdapterManager registrations = new SecuredRegistrationAdapterManager();
    private static final SecuredUserAdapterManager users = new SecuredUserAdapterManager();
    private static SessionContext root;

    @BeforeClass
    public static void logIn() {
        root = TestServer.session("1");
    }

    @Test
    public void aStatusGetsOnlyItsParentsActionsAndItsUsersMayDoThem() throws Exception {
        String role = prstatuses.createPrstatus(root, "1", "Clerk", "2");
        String clerk = users.createUser(root, "1", "clerk", "Clerk", role);
        SessionContext asClerk = TestServer.session(clerk);
        assertFalse(asClerk.canAction("viewUserList"));
        prstatuses.setRoles(root, role, Arrays.asList("viewUserList", "createUser"), Collections.<String>emptyList());
        assertTrue(asClerk.canAction("viewUserList"));
        assertFalse("the parent (Manager) may not create users", asClerk.canAction("createUser"));
        prstatuses.setRoles(root, role, Collections.<String>emptyList(), Arrays.asList("viewUserList"));
        assertFalse(asClerk.canAction("viewUserList"));
        try {
            prstatuses.setRoles(root, "5", Collections.<String>emptyList(), Arrays.asList("viewUserList"));
            fail("root changed the actions of its own status");
        } catch (AccessDeniedException expected) {
        }
        try {
            prstatuses.deletePrstatus(root, role);
            fail("a status its user holds was deleted");
        } catch (UserException expected) {
            assertTrue(expected.getMessage().contains("held by users"));
        }
    }

    @Test
    public void aRegisteredUserGetsTheProfilesStatusExpiryAndLimitOfSubordinates() throws Exception {
        String profile = registrations.createRegistration(root, "1", "Trial", "5", "1");
        registrations.updateRegistration(root, profile, "Trial", "5", 1, 10, "1", "2");
        registrations.register(null, "trial", "Trial User", "trial@example.org", null, null, null, profile);
        User u = DatabaseManager.read(s -> s.createQuery("from User where login = 'trial'", User.class).uniqueResult());
        Task made = DatabaseManager.read(s -> s.createQuery("from Task where name = 'Trial User'", Task.class).uniqueResult());
        assertEquals(Arrays.asList("1", "2", u.getId()), Arrays.asList(made.getParent(), made.getCategory(), made.getSubmitter()));
        assertEquals("5", u.getPrstatus());
        assertEquals("1", u.getManager());
        long days = (u.getExpireDate().getTime() - System.currentTimeMillis() + 3600000L) / 86400000L;
        assertEquals(10, days);
        SessionContext asTrial = TestServer.session(u.getId());
        users.createUser(asTrial, u.getId(), "trial-1", "First", "5");
        try {
            users.createUser(asTrial, u.getId(), "trial-2", "Second", "5");
            fail("a second subordinate user was created");
        } catch (UserException expected) {
        }
    }

    @Test
    public void aFormulaIsComputedOnTheTasksFields() throws Exception {
        DatabaseManager.write(s -> {
            s.get(Task.class, "1").setBudget(2.5);
            return null;
        });
        SecuredTaskBean task = new SecuredTaskBean("1", root);
        assertEquals(7.0, ((Number) new CalculatedValue("task.getBudget() * 2 + Math.round(1.6)", task).getValue()).doubleValue(), 1e-9);
        assertEquals("projects!", new CalculatedValue("task.getName() + \"!\"", task).getValue());
        // the calculator offers the task's fields as calls of their getters
        assertTrue(new CalculatedValue("", task).getObjects().getChildren("task").stream()
                .anyMatch(m -> ((CalculatedValue.InnerMethod) m).getString().equals("task.getBudget()")));
        try {
            new CalculatedValue("task.getNoSuchField() * 2", task).getValue();
            fail();
        } catch (UserException expected) {
        }
        // the calculator's page sends the formula escaped
        assertEquals("task.getBudget() % 2 + \u00e9", CalculatedValue.decode("task.getBudget%28%29 %25 2 + %u00E9"));
    }
}
