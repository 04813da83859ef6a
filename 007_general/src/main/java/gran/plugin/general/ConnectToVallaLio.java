/*
 * Shows a small connection dialog whose host, login and password fields start from static values
 * that outlive each dialog, and turns a confirmed login into the plugin's main window. openFrame
 * hands this object to the plugin's design generator to build the dialog content, so the fields
 * and buttons that initDesign wires up are the ones the user sees. OK copies the fields into the
 * static values, asks the plugin to refresh with them and, on the first OK only, builds and shows
 * the main window. Two static flags coordinate the flow: one stops a second dialog from opening,
 * and the other decides whether closing or cancelling ends the process or only disposes the
 * dialog.
 */
package gran.plugin.general;

import com.vallalio.soap.client.DevPack;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public final class ConnectToVallaLio {

    /**
     * Set by the first OK and never cleared here, so every later dialog closes without ending the
     * process.
     */
    private static boolean mainFrameOpened = false;
    /**
     * Guards openFrame against a second dialog; OK, Cancel and closing the window each clear it
     * again.
     */
    private static boolean connectFrameOpened = false;

    JTextField hostField = new JTextField();
    JTextField loginField = new JTextField();
    JPasswordField passwordField = new JPasswordField();
    JButton testConnectionButton = new JButton();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();

    private GeneralPlugin generalPlugin = GeneralPlugin.getInstance();

    private JFrame fr;

    /**
     * Static, so values stored by OK prefill the next dialog opened in the same process.
     */
    private static String tsUrl      = "http://localhost:8888/VallaLio";
    private static String tsLogin    = "root";
    private static String tsPassword = "root";

    public ConnectToVallaLio() {
    }

    public void initDesign() {

        hostField.setText(tsUrl);
        // Each field gets its own listener so that Enter in any of them acts as OK.
        hostField.addKeyListener(new LoginThroughEnter());

        loginField.setText(tsLogin);
        loginField.addKeyListener(new LoginThroughEnter());

        passwordField.setText(tsPassword);
        passwordField.addKeyListener(new LoginThroughEnter());

        testConnectionButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                try {
                    // The wait cursor covers the blocking authentication call; the catch restores
                    // it too, because the success path never reaches its own reset.
                    fr.getContentPane().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    // Builds a fresh client for the typed host and only authenticates; nothing is
                    // stored, and any exception gives the same failure message.
                    DevPack dp = new DevPack(hostField.getText());
                    dp.getUserService().authenticate(loginField.getText(), new String(passwordField.getPassword()));
                    JOptionPane.showMessageDialog(null, "Test passed", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                    fr.getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                } catch (Exception e) {
                    fr.getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    JOptionPane.showMessageDialog(null, "Can't connect to VallaLio", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                }
            }
        });

        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // Stored before the refresh so the next dialog shows what was last confirmed.
                tsUrl      = hostField.getText();
                tsLogin    = loginField.getText();
                tsPassword = new String(passwordField.getPassword());

                generalPlugin.refreshTask();

                // The refresh runs on the event thread, so the dialog stays blocked under the wait
                // cursor until it returns.
                fr.getContentPane().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                generalPlugin.refresh(tsUrl, tsLogin, tsPassword);
                fr.getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

                generalPlugin.setTitle("VallaLio <" + tsLogin + "@" + tsUrl + ">");
                /******************* INIT MAIN FRAME ************************/
                if (!mainFrameOpened) {
                    // The main frame is set up only on the first successful OK. Later logins only
                    // refresh its data and title.
                    generalPlugin.getContentPane().add(new JScrollPane(generalPlugin.mainPanel));
                    generalPlugin.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                    generalPlugin.pack();
                    generalPlugin.setIconImage(GeneralPlugin.pluginIcon);
                    generalPlugin.setSize(1000, 720);
                    centre(generalPlugin);
                    generalPlugin.setVisible(true);
                    mainFrameOpened = true;
                }
                // Clearing the flag after dispose lets a later openFrame build a new dialog.
                fr.dispose();
                connectFrameOpened = false;

            }
        });

        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // Before the main window exists there is nothing to return to, so Cancel ends the
                // process.
                if (mainFrameOpened)
                    fr.dispose();
                else
                    System.exit(0);
                connectFrameOpened = false;
            }
        });

    }

    public void openFrame() {

        if (connectFrameOpened)
            return;

        fr = new JFrame("VallaLio");

        // Marks the plugin as stand-alone before its design generator builds the dialog content.
        generalPlugin.setStandAlone(true);

        fr.getContentPane().add(generalPlugin.designGenerator.connectToVallaLioDesign(this));

        fr.addWindowListener(new ConnectFrameWindowAdapter());

        fr.pack();
        fr.setIconImage(GeneralPlugin.pluginIcon);
        centre(fr);
        fr.setVisible(true);

        connectFrameOpened = true;
    }

    class LoginThroughEnter implements KeyListener {
        public void keyTyped(KeyEvent arg0) {
            // keyTyped reports Enter as the '\n' character; doClick runs OK's listener just as a
            // mouse click would.
            if (arg0.getKeyChar() == '\n') {
                okButton.doClick();
            }
        }

        public void keyPressed(KeyEvent arg0) {
        }

        public void keyReleased(KeyEvent arg0) {
        }
    }

    public static void centre(Window pWindow) {
        Dimension windowSize = pWindow.getSize();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // The shift halves the spare space, e.g. a 1920-wide screen and a 1000-wide window give x
        // = 460; a window larger than the screen gets a negative offset.
        int x = (screenSize.width - windowSize.width) >> 1;
        int y = (screenSize.height - windowSize.height) >> 1;

        pWindow.setLocation(x, y);
    }

    class ConnectFrameWindowAdapter extends WindowAdapter {

        public void windowClosing(WindowEvent e) {

            // Same rule as Cancel: the title-bar close only disposes the dialog once the main
            // window exists.
            if (mainFrameOpened) {
                connectFrameOpened = false;
                fr.dispose();
            } else
                System.exit(0);
        }
    }
}
