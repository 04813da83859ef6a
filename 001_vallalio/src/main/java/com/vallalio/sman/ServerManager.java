package com.vallalio.sman;

import javax.swing.SwingUtilities;

/**
 * The server manager: a window to edit the server's settings, test the database, import users
 * from LDAP and test the Yandex Calendar account. It works on the settings files of the directory
 * named by the system property vallalio.home, else of the working directory.
 */
public class ServerManager {

    /**
     * The log every part of the server manager writes to.
     */
    public static Logger log = new Logger();

    /**
     * The main window; dialogs open over it.
     */
    public SGUI gui;

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                ServerManager sman = new ServerManager();
                sman.gui = new SGUI(sman);
                sman.gui.setVisible(true);
            }
        });
    }
}
