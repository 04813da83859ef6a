/*
 * Builds the toolbar controls: a go-to field with its GO button, a login or relogin button, and a
 * refresh button. The go-to field shows a "#" placeholder that clears on focus, and Enter in the
 * field clicks GO. GO looks the typed number up and opens the task when it is on sight. The static
 * helpers shorten task names for display.
 */
package gran.plugin.general;

import com.vallalio.soap.client.TaskBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class ToolBarManager {
	
	JToolBar toolbar = new JToolBar();
	JButton refreshButton;
	JButton reloginButton;

	JTextField goToTextField = new JTextField();
	JButton goToButton;

	GeneralPlugin generalPlugin;
		
	public void initDesign() {
		generalPlugin = GeneralPlugin.getInstance();
		goToButton = new JButton("GO");
		
		goToTextField.setText("#");
		goToTextField.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				// Clears only the bare "#" placeholder on focus, so typing starts empty while any
				// other text is kept.
				if (goToTextField.getText().equals("#")) goToTextField.setText("");
			}

			public void focusLost(FocusEvent e) {}

		});
		goToTextField.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
				// Character 10 is the newline that Enter types, and it triggers the GO button.
				if (e.getKeyChar() == 10) {
					goToButton.doClick();
				} 
			}

			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}
		});
		goToButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					String taskId = goToTextField.getText();
					// For example, "#42" looks up "42", while "#" alone or a blank field looks up
					// "1". A missing task or any exception shows the same not-found dialog, and a
					// task that is found but not on sight is ignored.
					if (taskId.startsWith("#"))
						taskId = taskId.substring(1);
					if (taskId.trim().length() == 0)
						taskId = "1";

					TaskBean tb = generalPlugin.getDevPack().getTaskService()
							.findTaskByNumber(generalPlugin.getSession(),
									taskId);
					if (tb == null) {
						JOptionPane.showMessageDialog(null, "Task not found", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
					} else {
						GeneralPlugin.getInstance().getSession();
						tb.getId();
						if (tb.isOnSight()) {
							generalPlugin.changeTask(tb, GeneralPlugin.TASK_TAB, -1, false, GeneralPlugin.INVALIDATE_ALL, false);
							goToTextField.setText("#");
						}
					}
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null, "Task not found", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});

		// Standalone mode gets an icon button labelled Login, otherwise a plain Relogin button;
		// either one opens the connection frame.
		if (generalPlugin.standalone)
			reloginButton = generalPlugin.designGenerator
					.makeToolBarButton("images/relogin.png", "Login",
							"Login", "Login");
		else
			reloginButton = new JButton("Relogin");
		
		refreshButton = generalPlugin.designGenerator
				.makeToolBarButton("images/refresh.png", "Refresh",
						"Refresh", "Refresh");

		if(reloginButton != null){
			reloginButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent arg0) {
					new ConnectToVallaLio().openFrame();
				}
			});
		}

	// Refresh passes the selected index of the main tab and of the task tab.
	refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				generalPlugin.refresh(
						generalPlugin.tab.getSelectedIndex(), generalPlugin
								.taskTab.tab.getSelectedIndex());
			}
		});
	}

	/**
	 * Names longer than 27 characters are cut to 24 plus "...", so a 30-character name becomes 27
	 * characters; a null or empty name gives "NoName".
	 */
	public static String getTaskNameCutted(TaskBean tb) {
		String s = "NoName";
		if (tb.getName() != null && tb.getName().length() != 0) {
			s = tb.getName();
			s = sizeTrim(s);
		}
		return s;
	}
	
	
	private static String sizeTrim(String name) {
		String s = "NoName";
		if (name != null && name.length() != 0) {
			s = name;
			if (s.length() > 27) {
				s = s.substring(0, 24);
				s += "...";
			}
		}
		return s;
	}

}
