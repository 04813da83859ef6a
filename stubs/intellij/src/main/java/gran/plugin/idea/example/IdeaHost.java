/*
 * Stand-in for the IntelliJ IDEA host, which can't run here; the README's example for the IntelliJ
 * plug-in. It does the IDE's part for the project component TSProjectPlugin: creates it for a
 * project, reads its saved state, runs initComponent and projectOpened (which logs in and docks
 * the "VallaLio" tool window into the frame), offers its settings page through "Settings...", and
 * on closing runs projectClosed and disposeComponent and saves its state, as IntelliJ saves it in
 * the project file. The state file is the argument, by default idea-host.xml in the working
 * directory.
 */
package gran.plugin.idea.example;

import gran.plugin.idea.TSProjectPlugin;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class IdeaHost {

    public static void main(String[] args) throws Exception {
        final File stateFile = new File(args.length > 0 ? args[0] : "idea-host.xml");
        SwingUtilities.invokeAndWait(() -> {
            try {
                open(stateFile);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static void open(final File stateFile) throws Exception {
        final JFrame frame = new JFrame("IntelliJ host: project example");
        frame.getContentPane().setLayout(new BorderLayout());
        final TSProjectPlugin plugin = new TSProjectPlugin(new HostProject("example", new HostToolWindowManager(frame.getContentPane())));
        if (stateFile.exists())
            plugin.readExternal(new SAXBuilder().build(stateFile).getRootElement());
        plugin.initComponent();

        JButton settings = new JButton("Settings...");
        settings.addActionListener(e -> showSettings(frame, plugin));
        frame.getContentPane().add(settings, BorderLayout.NORTH);
        plugin.projectOpened();

        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                plugin.projectClosed();
                plugin.disposeComponent();
                try (OutputStream out = new FileOutputStream(stateFile)) {
                    Element state = new Element("component").setAttribute("name", plugin.getComponentName());
                    plugin.writeExternal(state);
                    new XMLOutputter().output(new Document(state), out);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                System.exit(0);
            }
        });
        frame.setSize(1000, 720);
        frame.setVisible(true);
    }

    /**
     * The IDE's settings dialog with the plug-in's page; OK applies it when it reports a change.
     */
    private static void showSettings(JFrame frame, TSProjectPlugin plugin) {
        JComponent page = plugin.createComponent();
        plugin.reset();
        int answer = JOptionPane.showConfirmDialog(frame, page, "Settings: " + plugin.getDisplayName(),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, plugin.getIcon());
        if (answer == JOptionPane.OK_OPTION && plugin.isModified())
            plugin.apply();
        plugin.disposeUIResources();
    }
}
