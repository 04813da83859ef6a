/*
 * Runs the LDAP import end to end: three inetOrgPerson entries under ou=people in an UnboundID
 * in-memory directory, imported into a running test server. The server rule is per test, and each
 * test sees only root in gr_user before it imports. Setup enters the directory connection and the
 * import locale and time zone into TSProperties, as the server manager would, and keeps the
 * database URL. The users helper then reads gr_user over plain JDBC. The tests cover the database
 * connection check, loading and importing people under a manager and status, an imported user's
 * login, and re-import skipping.
 */
package com.vallalio.sman.importer.LDAP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.vallalio.Browser;
import com.vallalio.TestServer;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.sman.I18n;
import com.vallalio.sman.ServerManager;
import com.vallalio.sman.TSProperties;
import com.vallalio.sman.importer.jira.bean.ts.UserBean;
import com.vallalio.sman.listener.ImportLDAPListener;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The LDAP import into the fresh database of a running server: three people in an in-process LDAP
 * server.
 */
public class LdapImportTest {
    /**
     * Not static, so every test gets its own server.
     */
    @Rule
    public TestServer server = new TestServer();

    private InMemoryDirectoryServer ldap;
    private String url;

    @Before
    public void setUp() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // The import binds to the directory with these credentials, which are also stored in
        // ldap.userDN and ldap.userDNpass below.
        config.addAdditionalBindCredentials("cn=admin", "ldappass");
        // Port 0 lets the listener pick a free port, which is read back with getListenPort after
        // startListening.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
        ldap = new InMemoryDirectoryServer(config);
        ldap.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        ldap.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        String[][] people = {{"alice", "Alice Smith", "555-01"}, {"bob", "Bob Jones", "555-02"},
                {"carol", "Carol White", "555-03"}};
        for (String[] p : people)
            ldap.add("dn: uid=" + p[0] + ",ou=people,dc=example,dc=com", "objectClass: inetOrgPerson",
                    "uid: " + p[0], "cn: " + p[1], "sn: " + p[1].split(" ")[1], "mail: " + p[0] + "@example.com",
                    "telephoneNumber: " + p[2]);
        ldap.startListening();

        // The settings as the user enters them in the server manager.
        TSProperties properties = TSProperties.getInstance();
        properties.load();
        properties.setSecurityProperty("ldap.host", "127.0.0.1");
        properties.setSecurityProperty("ldap.port", String.valueOf(ldap.getListenPort()));
        properties.setSecurityProperty("ldap.baseDN", "ou=people,dc=example,dc=com");
        properties.setSecurityProperty("ldap.userDN", "cn=admin");
        properties.setSecurityProperty("ldap.userDNpass", "ldappass");
        properties.setImportProperty("vallalio.import.ldap.locale", "en_US");
        properties.setImportProperty("vallalio.import.ldap.timezone", "Europe/Berlin");
        // Read after load, so the JDBC queries hit the running server's database, here with user
        // sa and an empty password.
        url = properties.getDatabaseProperty("hibernate.connection.url");
    }

    @After
    public void tearDown() {
        ldap.shutDown(true);
    }

    private List<String[]> users() throws Exception {
        List<String[]> rows = new ArrayList<String[]>();
        // Both the connection and the result set are closed by try-with-resources. JDBC columns
        // are 1-based, hence i + 1 for the eight selected columns.
        try (Connection con = DriverManager.getConnection(url, "sa", "");
                ResultSet rs = con.createStatement().executeQuery("select user_login, user_name, user_email, user_tel,"
                        + " user_prstatus, user_manager, user_locale, user_timezone from gr_user order by user_login")) {
            while (rs.next()) {
                String[] row = new String[8];
                for (int i = 0; i < 8; i++)
                    row[i] = rs.getString(i + 1);
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void databaseTestTellsARightFromAWrongPassword() {
        // findFields returns a message instead of throwing: the passed text for the right
        // password, the failure text for a wrong one.
        assertEquals(I18n.getString("TERM_TEST_PASSED"), TestDateBaseFields.findFields(url, "sa", "", ServerManager.log));
        assertEquals(I18n.getString("MSG_DB_CONN_FAILED_MESS"),
                TestDateBaseFields.findFields(url, "sa", "wrong", ServerManager.log));
    }

    @Test
    public void importsThePeopleOfLdapUnderTheChosenManagerAndRole() throws Exception {
        assertTrue(UtilImportLdap.getFieldLdap().contains("uid"));
        assertEquals("root", UtilImportLdap.getManagers().get(0).getValue());
        assertTrue(UtilImportLdap.getPrstatus("1").toString().contains("(root)"));

        // Loads people by the uid attribute for manager "root" and status "5", giving one bean per
        // directory entry.
        List<UserBean> loaded = UtilImportLdap.getUserLDAP("uid", "root", "5");
        assertEquals(3, loaded.size());
        // Importing all three adds them to root's row, giving 4 rows. Sorted by login (alice, bob,
        // carol, root), index 1 is bob.
        ImportDBinLDAP.startProcess(loaded, Arrays.asList("alice", "bob", "carol"), "root", "5");

        List<String[]> rows = users();
        assertEquals(4, rows.size());
        // The manager column holds "1", not the login "root" given to the import. Locale and time
        // zone come from the import properties set in setUp.
        assertEquals(Arrays.asList("bob", "Bob Jones", "bob@example.com", "555-02", "5", "1", "en_US", "Europe/Berlin"),
                Arrays.asList(rows.get(1)));
        assertEquals(100, ImportLDAPListener.getProgressBarImport().getValue());

        // The server lists them among the users root manages.
        Browser b = server.browser();
        String session = b.login("root", "root");
        // The tree loader page for root lists the imported people by their full names.
        String users = b.get("/jsp/TreeLoader.jsp?TSSESSION=" + session + "&UI=1").body();
        assertTrue(users, users.contains("Alice Smith") && users.contains("Bob Jones") && users.contains("Carol White"));

        // Root gives alice a password, and she logs in with it.
        String alice = DatabaseManager.read(s -> s.createQuery("select u.id from User u where u.login = :l", String.class).setParameter("l", "alice").uniqueResult());
        b.post("/jsp/user/user/changepassword/ChangePasswordAction.jsp", "TSSESSION", session, "ID", alice,
                "PASSWORD1", "wonder", "PASSWORD2", "wonder");
        assertTrue(server.browser().login("alice", "wonder") != null);
    }

    @Test
    public void importSkipsAnExistingLoginAndUnselectedPeopleAndStillAdvancesTheProgress() throws Exception {
        List<UserBean> loaded = UtilImportLdap.getUserLDAP("uid", "root", "5");
        ImportDBinLDAP.startProcess(loaded, Arrays.asList("alice"), "root", "5");
        // Reset before the listener is attached, so only the second import's progress is recorded.
        ImportLDAPListener.getProgressBarImport().setValue(0);
        final List<Integer> progress = new ArrayList<Integer>();
        ImportLDAPListener.getProgressBarImport().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                progress.add(ImportLDAPListener.getProgressBarImport().getValue());
            }
        });
        // Alice is selected again but already exists and is skipped, bob is not selected, and
        // carol is added. Progress still moves by half per selected person: 50 after alice, 100
        // after carol.
        ImportDBinLDAP.startProcess(UtilImportLdap.getUserLDAP("uid", "root", "5"), Arrays.asList("alice", "carol"),
                "root", "5");

        List<String[]> rows = users();
        // Alice, carol and root remain, with no bob.
        assertEquals(3, rows.size());
        assertEquals("alice", rows.get(0)[0]);
        assertEquals("carol", rows.get(1)[0]);
        assertEquals("root", rows.get(2)[0]);
        assertEquals(Arrays.asList(50, 100), progress);
    }
}
