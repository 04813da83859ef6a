/*
 * Checks that TSProperties reads its settings from the folder named by the vallalio.home system
 * property, and writes them back. Security and import settings share vallalio.properties, while
 * database settings live in hibernate.properties. Saving keeps the other lines of these files, and
 * listeners see the dirty state turn on with a change and off with save. JettyProperties handles
 * start.ini separately: it keeps a value containing '=' whole, skips a line without one, and
 * rewrites the file when it saves. The TemporaryFolder rule gives each test an empty home folder,
 * which is deleted afterwards.
 */
package com.vallalio.sman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallalio.sman.events.TSPropertiesStateChangeEvent;
import com.vallalio.sman.events.TSPropertiesStateChangeListener;
import com.vallalio.sman.properties.action.JettyProperties;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TSPropertiesTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private String read(String name) throws Exception {
        // Decodes as ISO-8859-1. The test files are plain ASCII, so the comparison with string
        // literals is exact.
        return new String(Files.readAllBytes(new File(home.getRoot(), name).toPath()), "ISO-8859-1");
    }

    @Test
    public void settingsAndPortAreSavedIntoTheServersFilesKeepingTheirOtherLines() throws Exception {
        Files.write(new File(home.getRoot(), "vallalio.properties").toPath(),
                "# server settings\nvallalio.server.own=keep me\nldap.host=old.example\n".getBytes());
        Files.write(new File(home.getRoot(), "hibernate.properties").toPath(),
                ("hibernate.dialect=org.hibernate.dialect.H2Dialect\nhibernate.connection.password=old\n"
                        + "hibernate.connection.url=jdbc:h2:./data/vallalio;AUTO_SERVER=TRUE\n").getBytes());
        Files.write(new File(home.getRoot(), "start.ini").toPath(), "# jetty\njetty.port=8888\n".getBytes());
        // Must be set before load, so the shared instance from getInstance reads this test's
        // files.
        System.setProperty("vallalio.home", home.getRoot().getPath());
        TSProperties properties = TSProperties.getInstance();
        properties.load();
        final List<Boolean> heard = new ArrayList<Boolean>();
        properties.addStateChangeListener(new TSPropertiesStateChangeListener() {
            @Override
            public void stateChanged(TSPropertiesStateChangeEvent event) {
                heard.add(event.isDirty());
            }
        });

        assertEquals("old.example", properties.getSecurityProperty("ldap.host"));
        // The relative ./data path is resolved against the home folder on reading, e.g.
        // jdbc:h2:<home>/data/vallalio;AUTO_SERVER=TRUE.
        assertEquals("jdbc:h2:" + new File(home.getRoot(), "data/vallalio;AUTO_SERVER=TRUE").getPath(),
                properties.getDatabaseProperty("hibernate.connection.url"));
        properties.setSecurityProperty("ldap.host", "ldap.example");
        properties.setImportProperty("vallalio.import.ldap.timezone", "Europe/Moscow");
        // A backslash in the value checks that save escapes it: after reloading, the value is
        // still new\pass, with one backslash.
        properties.setDatabaseProperty("hibernate.connection.password", "new\\pass");
        assertTrue(properties.isDirty());
        properties.save();
        assertFalse(properties.isDirty());
        // The first event comes from a setter and reports dirty; the last comes from save and
        // reports clean.
        assertEquals(Boolean.TRUE, heard.get(0));
        assertEquals(Boolean.FALSE, heard.get(heard.size() - 1));

        // The comment and the unknown key stay in place, and ldap.host is changed in its own line.
        // The import key, absent before, is appended at the end.
        assertEquals("# server settings\nvallalio.server.own=keep me\nldap.host=ldap.example\n"
                + "vallalio.import.ldap.timezone=Europe/Moscow\n", read("vallalio.properties"));
        properties.load();
        assertEquals("new\\pass", properties.getDatabaseProperty("hibernate.connection.password"));
        assertEquals("org.hibernate.dialect.H2Dialect", properties.getDatabaseProperty("hibernate.dialect"));
        assertEquals("Europe/Moscow", properties.getImportProperty("vallalio.import.ldap.timezone"));

        JettyProperties jetty = new JettyProperties(new File(home.getRoot(), "start.ini").getPath());
        jetty.load();
        assertEquals("8888", jetty.get("jetty.port"));
        jetty.set("jetty.port", "18399");
        jetty.save();
        // After save, start.ini holds only its key line with a CRLF ending; the comment line is
        // gone.
        assertEquals("jetty.port=18399\r\n", read("start.ini"));
    }

    @Test
    public void aValueWithAnEqualsSignStaysWholeAndALineWithoutOneStopsNoLoading() throws Exception {
        // The first line is split at its first '=', so jetty.host keeps "a=b". The line with no
        // '=' is skipped, and jetty.port after it still loads.
        Files.write(new File(home.getRoot(), "start.ini").toPath(), "jetty.host=a=b\nplain line\njetty.port=8888\n".getBytes());
        JettyProperties jetty = new JettyProperties(new File(home.getRoot(), "start.ini").getPath());
        jetty.load();
        assertEquals("a=b", jetty.get("jetty.host"));
        assertEquals("8888", jetty.get("jetty.port"));
    }
}
