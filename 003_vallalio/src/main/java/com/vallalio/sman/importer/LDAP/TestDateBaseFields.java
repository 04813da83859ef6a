/*
 * Checks that a database accepts a login by opening a JDBC connection and closing it at once. It
 * returns a localized pass or failure message and logs any error to both loggers.
 */
package com.vallalio.sman.importer.LDAP;

import com.vallalio.sman.I18n;
import com.vallalio.sman.Logger;
import com.vallalio.sman.ServerManager;

import java.sql.Connection;
import java.sql.DriverManager;

public class TestDateBaseFields {
        public static String findFields(String url, String login, String passwordDB,Logger log) {
        
            try {
            // No query runs, so any exception from opening or closing the connection counts as a
            // failure.
            Connection con = DriverManager.getConnection(url, login, passwordDB);
            con.close();
        } catch (Exception ex) {
            log       . println( ex.getMessage());
            ServerManager.log.println(ex.getMessage());
            return I18n.getString("MSG_DB_CONN_FAILED_MESS");
                
         }
            return I18n.getString("TERM_TEST_PASSED");
    }
}
