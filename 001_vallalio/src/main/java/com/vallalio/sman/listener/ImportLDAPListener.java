package com.vallalio.sman.listener;

import com.vallalio.sman.SGUI;
import com.vallalio.sman.importer.LDAP.ImportDBinLDAP;
import com.vallalio.sman.tools.KeyValue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JProgressBar;

/**
 * The LDAP import buttons: LOAD reads the users from LDAP for the chosen login attribute, manager
 * and role and shows them; IMPORT writes the users ticked in the table into the database.
 */
public class ImportLDAPListener implements ActionListener {

    public static final String LOAD = "load";
    public static final String IMPORT = "import";

    private static final JProgressBar progressBarImport = new JProgressBar();

    private final SGUI sman;
    private ImportDBinLDAP importer;
    private String manager;
    private String prstatus;

    public ImportLDAPListener(SGUI sman) {
        this.sman = sman;
    }

    /**
     * The progress of writing the users into the database.
     */
    public static JProgressBar getProgressBarImport() {
        return progressBarImport;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (LOAD.equals(e.getActionCommand())) {
            KeyValue managerItem = (KeyValue) sman.managerLdap.getSelectedItem();
            KeyValue prstatusItem = (KeyValue) sman.prstatusLdap.getSelectedItem();
            manager = managerItem == null ? null : managerItem.getValue();
            prstatus = prstatusItem == null ? null : prstatusItem.getKey();
            sman.refreshProgressBarImport(false);
            // Returns when the user closes the loading dialog.
            importer = new ImportDBinLDAP(sman, (String) sman.loginFieldLdap.getSelectedItem(), manager, prstatus);
            sman.setImportUsers(importer.getData());
        } else {
            final List<String> logins = sman.getSelectedImportLogins();
            sman.importLdap.setEnabled(false);
            new Thread() {
                @Override
                public void run() {
                    ImportDBinLDAP.startProcess(importer.getMap(), logins, manager, prstatus);
                }
            }.start();
        }
    }
}
