/*
 * Builds the server manager's window: four tabs of setting forms above a log area, with a Save
 * button below. Most text fields are tied through field() to one TSProperties key, so each edit
 * goes straight into the in-memory settings; the dirty-state listener then adds " *" to the title.
 * The Jetty port is different: it is read once from start.ini and written back only by save() when
 * it has changed. The LDAP tab fills its combo boxes from UtilImportLdap and hands load and import
 * clicks to ImportLDAPListener, which reports back through refreshProgressBarImport and
 * setImportUsers.
 */
package com.vallalio.sman;

import com.vallalio.sman.events.TSPropertiesStateChangeEvent;
import com.vallalio.sman.events.TSPropertiesStateChangeListener;
import com.vallalio.sman.importer.LDAP.TestDateBaseFields;
import com.vallalio.sman.importer.LDAP.UtilImportLdap;
import com.vallalio.sman.listener.ImportLDAPListener;
import com.vallalio.sman.listener.UseYCCheckboxListener;
import com.vallalio.sman.listener.YandexCalendarConnetListener;
import com.vallalio.sman.properties.action.JettyProperties;
import com.vallalio.sman.tools.KeyValue;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * The server manager's window. Each field shows one setting of TSProperties and changes it as the
 * user types; Save writes the settings files and start.ini.
 */
public class SGUI extends JFrame {

    /**
     * Assigned only in yandexCalendarPanel, so they stay null until the constructor has built that
     * tab.
     */
    public JTextField emailYandexCalendar;
    public JPasswordField passwordYandexCalendar;
    public JTextField defaultNameYandexCalendar;
    public JButton testYandexCalendarConnet;

    /**
     * Filled by the LDAP tab's read button and by the manager selection; the login field list is
     * made editable so a name that was not read can be typed.
     */
    public JComboBox<String> loginFieldLdap = new JComboBox<String>();
    public JComboBox<KeyValue> managerLdap = new JComboBox<KeyValue>();
    public JComboBox<KeyValue> prstatusLdap = new JComboBox<KeyValue>();
    public JButton importLdap = new JButton(I18n.getString("SMAN_IMPORT_SELECTED"));

    /**
     * Column 0 holds the Boolean tick and is the only editable column; getSelectedImportLogins
     * reads it together with the login in column 1.
     */
    private final DefaultTableModel users = new DefaultTableModel(new Object[] {"", I18n.getString("SMAN_LOGIN"),
            I18n.getString("SMAN_NAME"), I18n.getString("SMAN_EMAIL")}, 0) {
        @Override
        public Class<?> getColumnClass(int column) {
            return column == 0 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 0;
        }
    };
    /**
     * Set by refreshProgressBarImport; while it is false, setImportUsers discards the rows it
     * gets.
     */
    private boolean importReady;

    private final TSProperties properties = TSProperties.getInstance();
    /**
     * Only the jetty.port key of this file is edited here.
     */
    private final JettyProperties jetty = new JettyProperties(new File(TSProperties.getHome(), "start.ini").getPath());
    private final JTextField port = new JTextField(8);

    public SGUI(ServerManager sman) {
        super(I18n.getString("MSG_PRODUCT"));
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // The file must be loaded before the port is read; the port field has no document
        // listener, so editing it does not mark the settings dirty.
        jetty.load();
        port.setText(jetty.get("jetty.port"));

        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(I18n.getString("SMAN_TAB_SERVER"), serverPanel());
        tabs.addTab(I18n.getString("SMAN_TAB_DATABASE"), databasePanel());
        tabs.addTab(I18n.getString("SMAN_TAB_LDAP"), ldapPanel());
        tabs.addTab(I18n.getString("SMAN_TAB_YANDEX_CALENDAR"), yandexCalendarPanel(sman));

        JTextArea logArea = new JTextArea(8, 60);
        logArea.setEditable(false);
        logArea.setLineWrap(true);
        // Log lines written before this call, such as a failed settings read, reach only the
        // standard output.
        ServerManager.log.setArea(logArea);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tabs, new JScrollPane(logArea));
        split.setResizeWeight(0.75);

        JButton save = new JButton(I18n.getString("SMAN_SAVE"));
        save.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(save);
        getContentPane().add(split, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.PAGE_END);

        properties.addStateChangeListener(new TSPropertiesStateChangeListener() {
            @Override
            public void stateChanged(TSPropertiesStateChangeEvent event) {
                // Runs for every dirty-state change, including the reset after save, which removes
                // the " *" again.
                setTitle(I18n.getString("MSG_PRODUCT") + (event.isDirty() ? " *" : ""));
            }
        });
        setSize(780, 720);
        setLocationRelativeTo(null);
        ServerManager.log.println("Settings of " + TSProperties.getHome().getAbsolutePath());
    }

    /**
     * Loads an icon shipped with the server manager.
     */
    public static Icon getIcon(String fileName) {
        // Looked up on the classpath under /sman/; a missing file gives null, not an exception.
        URL url = SGUI.class.getResource("/sman/" + fileName);
        return url == null ? null : new ImageIcon(url);
    }

    /**
     * Called when the LDAP users are loaded (true) or a new load starts (false): resets the import
     * progress and allows the import only after a load.
     */
    public void refreshProgressBarImport(boolean ready) {
        importReady = ready;
        ImportLDAPListener.getProgressBarImport().setValue(0);
        ImportLDAPListener.getProgressBarImport().setString("0%");
        importLdap.setEnabled(ready);
    }

    /**
     * Shows the loaded users (rows of selection flag, login, name, e-mail) if the load was
     * accepted.
     */
    public void setImportUsers(List<Object> rows) {
        // Old rows are cleared first, so a load that arrives while importReady is false leaves the
        // table empty.
        users.setRowCount(0);
        if (importReady)
            for (Object row : rows)
                users.addRow((Object[]) row);
    }

    /**
     * @return the logins of the users ticked in the table
     */
    public List<String> getSelectedImportLogins() {
        List<String> logins = new ArrayList<String>();
        // Only rows whose tick is exactly Boolean.TRUE count; false or null ticks are skipped.
        for (int i = 0; i < users.getRowCount(); i++)
            if (Boolean.TRUE.equals(users.getValueAt(i, 0)))
                logins.add((String) users.getValueAt(i, 1));
        return logins;
    }

    private void save() {
        try {
            // The settings files are written first; if that throws, start.ini is left unwritten
            // and the error is shown.
            properties.save();
            // The trimmed text is compared, so " 8080 " against a stored "8080" writes nothing,
            // and typing " 9090" stores "9090".
            if (!port.getText().trim().equals(jetty.get("jetty.port"))) {
                jetty.set("jetty.port", port.getText().trim());
                jetty.save();
            }
            ServerManager.log.println(I18n.getString("SMAN_SAVED"));
        } catch (Exception e) {
            ServerManager.log.printStackTrace(e);
            JOptionPane.showMessageDialog(this, e.getMessage(), I18n.getString("MSG_PRODUCT"), JOptionPane.ERROR_MESSAGE);
        }
    }

    private JPanel serverPanel() {
        JPanel panel = form();
        row(panel, "SMAN_PORT", port);
        return top(panel);
    }

    private JPanel databasePanel() {
        JPanel panel = form();
        row(panel, "SMAN_DB_URL", field(new JTextField(40), 'D', "hibernate.connection.url"));
        final JTextField login = row(panel, "SMAN_DB_USER", field(new JTextField(20), 'D', "hibernate.connection.username"));
        final JTextField password = row(panel, "SMAN_DB_PASSWORD",
                field(new JPasswordField(20), 'D', "hibernate.connection.password"));
        // A null label key gives an empty label, so the button still sits in the second column.
        JButton test = row(panel, null, new JButton(I18n.getString("SMAN_DB_TEST")));
        test.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The URL comes from the stored setting, but the user and password come straight
                // from the fields. The dialog shows the information icon only when the result
                // equals the TERM_TEST_PASSED text.
                String result = TestDateBaseFields.findFields(properties.getDatabaseProperty("hibernate.connection.url"),
                        login.getText(), text(password), ServerManager.log);
                ServerManager.log.println(result);
                JOptionPane.showMessageDialog(SGUI.this, result, I18n.getString("MSG_PRODUCT"),
                        result.equals(I18n.getString("TERM_TEST_PASSED")) ? JOptionPane.INFORMATION_MESSAGE
                                : JOptionPane.ERROR_MESSAGE);
            }
        });
        return top(panel);
    }

    private JPanel ldapPanel() {
        JPanel panel = form();
        row(panel, "SMAN_LDAP_HOST", field(new JTextField(20), 'S', "ldap.host"));
        row(panel, "SMAN_LDAP_PORT", field(new JTextField(6), 'S', "ldap.port"));
        row(panel, "SMAN_LDAP_BASE_DN", field(new JTextField(30), 'S', "ldap.baseDN"));
        row(panel, "SMAN_LDAP_USER_DN", field(new JTextField(30), 'S', "ldap.userDN"));
        row(panel, "SMAN_LDAP_USER_PASSWORD", field(new JPasswordField(20), 'S', "ldap.userDNpass"));
        // Not bound through field(): it is read case-insensitively as "yes" and written back as
        // "yes" or "no" on each click.
        final JCheckBox ssl = row(panel, "SMAN_LDAP_SSL",
                new JCheckBox("", "yes".equalsIgnoreCase(properties.getSecurityProperty("ldap.useSSL"))));
        ssl.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                properties.setSecurityProperty("ldap.useSSL", ssl.isSelected() ? "yes" : "no");
            }
        });
        // Import group keys share vallalio.properties with the security group.
        row(panel, "SMAN_IMPORT_LOCALE", field(new JTextField(8), 'I', "vallalio.import.ldap.locale"));
        row(panel, "SMAN_IMPORT_TIMEZONE", field(new JTextField(20), 'I', "vallalio.import.ldap.timezone"));

        JButton read = row(panel, null, new JButton(I18n.getString("SMAN_LDAP_READ")));
        read.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Each read replaces both lists rather than adding to them.
                loginFieldLdap.removeAllItems();
                for (String name : UtilImportLdap.getFieldLdap())
                    loginFieldLdap.addItem(name);
                managerLdap.removeAllItems();
                for (KeyValue manager : UtilImportLdap.getManagers())
                    managerLdap.addItem(manager);
            }
        });
        loginFieldLdap.setEditable(true);
        // The prototype value fixes the combo width, so it does not resize as items come and go.
        managerLdap.setPrototypeDisplayValue(new KeyValue("", "administrator (manager)"));
        prstatusLdap.setPrototypeDisplayValue(new KeyValue("", "administrator (manager)"));
        row(panel, "SMAN_LDAP_LOGIN_FIELD", loginFieldLdap);
        row(panel, "SMAN_LDAP_MANAGER", managerLdap);
        managerLdap.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The status list is emptied on every manager action and stays empty when no
                // manager is selected.
                prstatusLdap.removeAllItems();
                KeyValue manager = (KeyValue) managerLdap.getSelectedItem();
                if (manager != null)
                    for (KeyValue prstatus : UtilImportLdap.getPrstatus(manager.getKey()))
                        prstatusLdap.addItem(prstatus);
            }
        });
        row(panel, "SMAN_LDAP_PRSTATUS", prstatusLdap);

        // One listener serves both buttons and tells them apart by their action commands.
        ImportLDAPListener importListener = new ImportLDAPListener(this);
        JButton load = new JButton(I18n.getString("SMAN_LDAP_LOAD"));
        load.setActionCommand(ImportLDAPListener.LOAD);
        load.addActionListener(importListener);
        importLdap.setActionCommand(ImportLDAPListener.IMPORT);
        importLdap.addActionListener(importListener);
        // Stays disabled until a load calls refreshProgressBarImport(true).
        importLdap.setEnabled(false);
        JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        actions.add(load);
        actions.add(importLdap);
        actions.add(ImportLDAPListener.getProgressBarImport());
        ImportLDAPListener.getProgressBarImport().setStringPainted(true);
        row(panel, null, actions);

        JPanel all = new JPanel(new BorderLayout());
        all.add(panel, BorderLayout.PAGE_START);
        JTable table = new JTable(users);
        table.getColumnModel().getColumn(0).setMaxWidth(30);
        all.add(new JScrollPane(table), BorderLayout.CENTER);
        return all;
    }

    private JPanel yandexCalendarPanel(ServerManager sman) {
        JPanel panel = form();
        // Checked only when the value is exactly "true", unlike the SSL box, which takes "yes" in
        // any case.
        JCheckBox use = row(panel, "SMAN_YC_USE",
                new JCheckBox("", "true".equals(properties.getSecurityProperty("vallalio.yandex.calendar.use"))));
        use.addActionListener(new UseYCCheckboxListener(this));
        row(panel, "SMAN_YC_URL", field(new JTextField(30), 'S', "vallalio.yandex.calendar.url"));
        emailYandexCalendar = row(panel, "SMAN_YC_EMAIL",
                field(new JTextField(25), 'S', "vallalio.yandex.calendar.default.email"));
        passwordYandexCalendar = row(panel, "SMAN_YC_PASSWORD",
                field(new JPasswordField(20), 'S', "vallalio.yandex.calendar.default.password"));
        defaultNameYandexCalendar = row(panel, "SMAN_YC_NAME",
                field(new JTextField(20), 'S', "vallalio.yandex.calendar.default.name"));
        testYandexCalendarConnet = row(panel, null, new JButton(I18n.getString("SMAN_YC_TEST")));
        testYandexCalendarConnet.addActionListener(new YandexCalendarConnetListener(sman, defaultNameYandexCalendar));
        // Dependent fields start enabled only when the checkbox is ticked.
        emailYandexCalendar.setEnabled(use.isSelected());
        passwordYandexCalendar.setEnabled(use.isSelected());
        defaultNameYandexCalendar.setEnabled(use.isSelected());
        testYandexCalendarConnet.setEnabled(use.isSelected());
        return top(panel);
    }

    /**
     * Shows the setting in the field and stores every edit: group S is security, I import, D
     * database.
     */
    private <F extends JTextField> F field(final F field, final char group, final String key) {
        // Any group other than 'D' or 'I' reads and writes the security settings.
        field.setText(group == 'D' ? properties.getDatabaseProperty(key)
                : group == 'I' ? properties.getImportProperty(key) : properties.getSecurityProperty(key));
        field.getDocument().addDocumentListener(new DocumentListener() {
            // Each insert, remove or attribute change stores the whole current text; TSProperties
            // ignores a value equal to the stored one, so the initial setText does not mark the
            // settings dirty.
            private void changed() {
                if (group == 'D')
                    properties.setDatabaseProperty(key, text(field));
                else if (group == 'I')
                    properties.setImportProperty(key, text(field));
                else
                    properties.setSecurityProperty(key, text(field));
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                changed();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                changed();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                changed();
            }
        });
        return field;
    }

    private static String text(JTextField field) {
        // Password fields are read through getPassword, since getText is not used for them.
        return field instanceof JPasswordField ? new String(((JPasswordField) field).getPassword()) : field.getText();
    }

    private static JPanel form() {
        return new JPanel(new GridBagLayout());
    }

    private static <C extends JComponent> C row(JPanel panel, String labelKey, C component) {
        GridBagConstraints c = new GridBagConstraints();
        // Each row adds two components, so gridy grows by two: rows go to 0, 2, 4 and so on. The
        // empty grid rows in between take no height, and rows keep the order of the calls.
        c.gridy = panel.getComponentCount();
        c.insets = new Insets(3, 6, 3, 6);
        c.anchor = GridBagConstraints.WEST;
        panel.add(new JLabel(labelKey == null ? "" : I18n.getString(labelKey)), c);
        c.gridx = 1;
        panel.add(component, c);
        return component;
    }

    private static JPanel top(JPanel panel) {
        JPanel outer = new JPanel(new BorderLayout());
        // Pins the form to the top so that extra height goes below it instead of spreading the
        // rows apart.
        outer.add(panel, BorderLayout.PAGE_START);
        return outer;
    }
}
