/*
 * Ties one connection setting (host, login, password) to each IDE project and shows a shared panel
 * in a tool window. The constructor records the component in a static map keyed by project.
 * projectOpened fetches the GeneralPlugin singleton, passes it the stored values and docks its
 * mainPanel at the bottom. The settings page built by createComponent edits those values, and
 * apply sends them on to GeneralPlugin. setValues copies the current values into the static fields
 * h, l and p, so whichever instance called it last decides what they hold.
 */
package gran.plugin.idea;

import com.intellij.openapi.actionSystem.ActionToolbar;
import com.intellij.openapi.components.ProjectComponent;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.DefaultJDOMExternalizer;
import com.intellij.openapi.util.InvalidDataException;
import com.intellij.openapi.util.JDOMExternalizable;
import com.intellij.openapi.util.WriteExternalException;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowAnchor;
import com.intellij.openapi.wm.ToolWindowManager;
import com.intellij.openapi.wm.ToolWindowType;

import gran.plugin.general.GeneralPlugin;
import com.vallalio.soap.client.DevPack;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.jdom.Element;

public class TSProjectPlugin implements ProjectComponent, Configurable, JDOMExternalizable {
    // logger for plugin
    Logger logger = Logger.getInstance("TSProjectPlugin");
    private JTextField hostField;
    private JTextField loginField;
    private JPasswordField passwordField;
    private JButton testConnectionButton;
    private JPanel panel;
    private Project project;

    /**
     * Maps each Project to its component; entries are added on construction and again on opening,
     * and removed when the project closes.
     */
    private static Map instances = new HashMap();
    protected ToolWindow toolWindow;
    protected GeneralPlugin generalPlugin;
    private ActionToolbar toolbar;
    public static final String TOOL_WINDOW_ID = "VallaLio";
    public static final String TOOL_WINDOW_TOOLBAR_ID = TOOL_WINDOW_ID + "Toolbar";

    // Configurable parameters
    
    public String HOST = "http://localhost:8888/VallaLio";
    public String LOGIN = "root";
    public String PASSWORD = "root";
    /**
     * Only setValues writes h, l and p, so they hold the values of the last instance that called
     * it.
     */
    public static String h;
    public static String l;
    public static String p;
    public static String URL;

    public TSProjectPlugin(Project project) {
        this.project = project;
        instances.put(project, this);
    }

    public static TSProjectPlugin getInstance(Project project) {
        return (TSProjectPlugin) (instances.get(project));
    }

    /**
     * DefaultJDOMExternalizer copies public fields such as HOST, LOGIN and PASSWORD from and to
     * the saved element, which is how these settings persist.
     */
    public void readExternal(Element element) throws InvalidDataException {
        DefaultJDOMExternalizer.readExternal(this, element);
    }

    public void writeExternal(Element element) throws WriteExternalException {
        DefaultJDOMExternalizer.writeExternal(this, element);
    }

    public void disposeUIResources() {
    }

    /**
     * Reports a change on every check, whether or not the fields differ from the stored values.
     */
    public boolean isModified() {
        return true;
    }

    public Icon getIcon() {
        return new ImageIcon(Toolkit.getDefaultToolkit().createImage(TSProjectPlugin.class.getResource("/ts_ico.gif")));
    }

    public String getDisplayName() {
        return "VallaLio";
    }

    public String getHelpTopic() {
        return null;
    }

    /**
     * Needs createComponent to have run first, because the fields only exist after makeGui. The
     * connection is refreshed before setValues, so h, l and p change only after GeneralPlugin has
     * the new values.
     */
    public void apply() {
        HOST = hostField.getText();
        LOGIN = loginField.getText();
        PASSWORD = passwordField.getText();
        generalPlugin.refresh(HOST, LOGIN, PASSWORD);
        setValues();
    }

    /**
     * Discards unsaved edits by copying the stored values back into the fields.
     */
    public void reset() {
        hostField.setText(HOST);
        loginField.setText(LOGIN);
        passwordField.setText(PASSWORD);
        setValues();
    }

    /**
     * The fields are filled after makeGui because each makeGui call replaces them with new, empty
     * components.
     */
    public JComponent createComponent() {
        makeGui();
        hostField.setText(HOST);
        loginField.setText(LOGIN);
        passwordField.setText(PASSWORD);
        testConnectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Tests the text now in the fields, not the stored values, so edits can be tried
                // before apply; any exception from building the client or authenticating shows the
                // failure dialog.
                try {
                    (new DevPack(hostField.getText())).getUserService().authenticate(loginField.getText(), passwordField.getText());
                    JOptionPane.showMessageDialog(null, "Test passed", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Can't get VallaLio connection", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        });
        return panel;
    }

    private void setValues() {
        h = HOST;
        l = LOGIN;
        p = PASSWORD;
    }

    public TSProjectPlugin() {
    }


    public String getComponentName() {
        return "TSPlugin";
    }

    /**
     * Publishes the stored values to the static fields as soon as the component starts.
     */
    public void initComponent() {
        setValues();
    }

    public void disposeComponent() {

    }

    /**
     * generalPlugin must be set before initToolWindow, which reads its mainPanel; the connection
     * uses this project's values.
     */
    public void projectOpened() {
        instances.put(project, this);
        generalPlugin = GeneralPlugin.getInstance();
        generalPlugin.refresh(HOST, LOGIN, PASSWORD);
      initToolWindow();
    }

    /**
     * Any failure in registration is printed and swallowed, so callers never get an exception from
     * here.
     */
    private void initToolWindow() {
        try {
            try {
                // Removing an earlier window with this ID lets refresh register it again; an
                // IllegalArgumentException from this call is ignored, so a first registration
                // still goes ahead.
                getToolWindowManager().unregisterToolWindow(TOOL_WINDOW_ID);
            }
            catch (IllegalArgumentException ignored) {
            }


            toolWindow = getToolWindowManager().registerToolWindow(
                TOOL_WINDOW_ID,
                generalPlugin.mainPanel,
                ToolWindowAnchor.BOTTOM
            );
            // The second argument is the Runnable to run after the change; null means nothing
            // extra runs.
            toolWindow.setType(ToolWindowType.DOCKED, null);
            toolWindow.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(TSProjectPlugin.class.getResource("/ts_win_tool.png"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ToolWindowManager getToolWindowManager() {
        return ToolWindowManager.getInstance(project);
    }

    public void projectClosed() {
        // After removal, getInstance returns null for this project.
        instances.remove(project);
    }

    public static void main(String[] params) throws Exception {

    }

    /**
     * Reconnects with this project's values and registers the tool window again from scratch.
     */
    public void refresh() {
        generalPlugin.refresh(HOST, LOGIN, PASSWORD);
        initToolWindow();
        // The repaint comes last, after both the reconnection and the new registration.
        generalPlugin.mainPanel.repaint();
    }


    // GUI
    private void makeGui() {
        // With the null layout, each component keeps its setBounds rectangle: labels start at x 24
        // and fields at x 89, so a field 288 wide ends at 377, inside the 385 by 200 panel.
        hostField = new JTextField();
        loginField = new JTextField();
        passwordField = new JPasswordField();
        testConnectionButton = new JButton();
        JLabel label2 = new JLabel("Host:");
        label2.setBounds(new Rectangle(24, 33, 41, 17));
        panel = new JPanel();
        panel.setLayout(null);
        panel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "VallaLio account info:"), BorderFactory.createEmptyBorder(10, 10, 10, 10)));
        panel.setMinimumSize(new Dimension(385, 200));
        panel.setPreferredSize(new Dimension(385, 200));
        hostField.setBounds(new Rectangle(89, 29, 288, 21));
        JLabel label1 = new JLabel("Login:");
        label1.setBounds(new Rectangle(24, 66, 41, 17));
        loginField.setBounds(new Rectangle(89, 62, 288, 21));
        passwordField.setBounds(new Rectangle(89, 99, 288, 21));
        JLabel label3 = new JLabel("Password:");
        label3.setBounds(new Rectangle(24, 103, 62, 17));
        // The button's right edge, 233 plus 144, also falls at 377, which lines it up with the
        // fields.
        testConnectionButton.setBounds(new Rectangle(233, 133, 144, 27));
        testConnectionButton.setText("Test Connection");
        panel.add(loginField, null);
        panel.add(hostField, null);
        panel.add(passwordField, null);
        panel.add(label1, null);
        panel.add(label2, null);
        panel.add(label3, null);
        panel.add(testConnectionButton, null);
    }

}
