package com.vallalio.sman.importer.LDAP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.vallalio.sman.I18n;
import com.vallalio.sman.ServerManager;
import com.vallalio.sman.TSProperties;
import com.vallalio.sman.importer.jira.bean.ts.UserBean;
import com.vallalio.sman.listener.ImportLDAPListener;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The LDAP import into a fresh database: three people in an in-process LDAP server.
 */
public class LdapImportTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private InMemoryDirectoryServer ldap;
    private String url;

    @Before
    public void setUp() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.addAdditionalBindCredentials("cn=admin", "ldappass");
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

        // The server's schema is not on this branch yet: the two tables the importer uses.
        url = "jdbc:h2:" + new File(home.getRoot(), "data/vallalio").getAbsolutePath();
        try (Connection con = DriverManager.getConnection(url, "sa", "dbpass"); Statement st = con.createStatement()) {
            st.execute("create table gr_user (user_id varchar(32) primary key, user_login varchar(200),"
                    + " user_name varchar(200), user_tel varchar(200), user_email varchar(200), user_active int,"
                    + " user_prstatus varchar(32), user_locale varchar(10), user_timezone varchar(200),"
                    + " user_manager varchar(32), user_default_project varchar(32))");
            st.execute("create table gr_prstatus (prstatus_id varchar(32) primary key, prstatus_name varchar(200),"
                    + " prstatus_user varchar(32))");
            st.execute("insert into gr_user (user_id, user_login, user_name, user_active, user_prstatus)"
                    + " values ('1', 'root', 'Administrator', 1, '5')");
            st.execute("insert into gr_prstatus values ('5', 'administrator', '1')");
        }
        Files.write(new File(home.getRoot(), "hibernate.properties").toPath(), ("hibernate.connection.url=" + url
                + "\nhibernate.connection.username=sa\nhibernate.connection.password=dbpass\n").getBytes());
        Files.write(new File(home.getRoot(), "vallalio.properties").toPath(), ("ldap.host=127.0.0.1\nldap.port="
                + ldap.getListenPort() + "\nldap.baseDN=ou=people,dc=example,dc=com\nldap.userDN=cn=admin\n"
                + "ldap.userDNpass=ldappass\nvallalio.import.ldap.locale=en_US\n"
                + "vallalio.import.ldap.timezone=Europe/Berlin\n").getBytes());
        System.setProperty("vallalio.home", home.getRoot().getPath());
        TSProperties.getInstance().load();
    }

    @After
    public void tearDown() {
        ldap.shutDown(true);
    }

    private List<String[]> users() throws Exception {
        List<String[]> rows = new ArrayList<String[]>();
        try (Connection con = DriverManager.getConnection(url, "sa", "dbpass");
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
        assertEquals(I18n.getString("TERM_TEST_PASSED"), TestDateBaseFields.findFields(url, "sa", "dbpass", ServerManager.log));
        assertEquals(I18n.getString("MSG_DB_CONN_FAILED_MESS"),
                TestDateBaseFields.findFields(url, "sa", "wrong", ServerManager.log));
    }

    @Test
    public void importsThePeopleOfLdapUnderTheChosenManagerAndRole() throws Exception {
        assertTrue(UtilImportLdap.getFieldLdap().contains("uid"));
        assertEquals("root", UtilImportLdap.getManagers().get(0).getValue());
        assertEquals("5", UtilImportLdap.getPrstatus("1").get(0).getKey());

        List<UserBean> loaded = UtilImportLdap.getUserLDAP("uid", "root", "5");
        assertEquals(3, loaded.size());
        ImportDBinLDAP.startProcess(loaded, Arrays.asList("alice", "bob", "carol"), "root", "5");

        List<String[]> rows = users();
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("bob", "Bob Jones", "bob@example.com", "555-02", "5", "1", "en_US", "Europe/Berlin"),
                Arrays.asList(rows.get(1)));
        assertEquals(100, ImportLDAPListener.getProgressBarImport().getValue());
    }

    @Test
    public void importSkipsAnExistingLoginAndUnselectedPeopleAndStillAdvancesTheProgress() throws Exception {
        List<UserBean> loaded = UtilImportLdap.getUserLDAP("uid", "root", "5");
        ImportDBinLDAP.startProcess(loaded, Arrays.asList("alice"), "root", "5");
        ImportLDAPListener.getProgressBarImport().setValue(0);
        final List<Integer> progress = new ArrayList<Integer>();
        ImportLDAPListener.getProgressBarImport().addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                progress.add(ImportLDAPListener.getProgressBarImport().getValue());
            }
        });
        ImportDBinLDAP.startProcess(UtilImportLdap.getUserLDAP("uid", "root", "5"), Arrays.asList("alice", "carol"),
                "root", "5");

        List<String[]> rows = users();
        assertEquals(3, rows.size());
        assertEquals("alice", rows.get(0)[0]);
        assertEquals("carol", rows.get(1)[0]);
        assertEquals("root", rows.get(2)[0]);
        assertEquals(Arrays.asList(50, 100), progress);
    }
}
