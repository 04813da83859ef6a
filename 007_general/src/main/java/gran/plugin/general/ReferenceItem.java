/*
 * Holds one reference value that can point to tasks, users or a commit, and builds the table or
 * label that shows it. The constructor fetches captions for the task and user references through
 * the find service, creates the widgets and passes itself to refTableDesign. initForms then copies
 * the reference arrays into sorted lists that the inner table models read, or fills the commit
 * label with HTML. A double-click or Enter on a task row opens that task through changeTask, so
 * initForms has to fill the tasks list before those listeners can work.
 */
package gran.plugin.general;

import com.vallalio.soap.client.CommitBean;
import com.vallalio.soap.client.TaskBean;
import com.vallalio.soap.client.TaskReferenceBean;
import com.vallalio.soap.client.UserBean;
import com.vallalio.soap.client.UserReferenceBean;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

public class ReferenceItem {
	String id;
	TaskReferenceBean taskRef;
	UserReferenceBean userRef;
	CommitBean SCMRef;
	String captionTask;
	String captionUser;
	String captionSCM;
	JTextField refTextField;
	JTable taskTable, userTable;
	JLabel SCMLabel;
	JPanel panel = new JPanel();
	JPanel taskRefPanel = new JPanel();
	JPanel userRefPanel = new JPanel();
	JPanel SCMRefPanel = new JPanel();

	MyMouseListener mml = new MyMouseListener();
	MyKeyAdapter mka = new MyKeyAdapter();
	GeneralPlugin generalPlugin;

	/**
	 * The task caption wins over the user caption; a commit-only reference, or one with no
	 * references at all, gives an empty string.
	 */
	public String getCaption() {
		if (taskRef != null) {
			return captionTask;
		}
		if (userRef != null) {
			return captionUser;
		}		
		return "";
	}

	boolean isTask() {
		return (taskRef != null);
	}
	boolean isUser() {
		return (userRef != null);
	}
	boolean isSCM() {
		return (SCMRef != null);
	}

	TaskRefTableModel tutm = new TaskRefTableModel();
	UserRefTableModel uutm = new UserRefTableModel();
	
	ArrayList tasks, users;
	/**
	 * Any of the three references may be null. Captions are fetched only for the non-null task and
	 * user references. If a lookup fails, the error is printed and the caption stays null, but the
	 * tables and label are still built and the item is still handed to refTableDesign.
	 */
	public ReferenceItem(TaskReferenceBean taskRef, UserReferenceBean userRef, CommitBean SCMRef) {
		this.taskRef = taskRef;
		this.userRef = userRef;
		this.SCMRef = SCMRef;

		generalPlugin = GeneralPlugin.getInstance();
		try {
			if (taskRef != null) {
				captionTask = generalPlugin.getDevPack().getFindService().findUDFById(GeneralPlugin.getInstance().getSession(), taskRef.getUdf().getUdfId()).getCaption();
			}
			if (userRef != null) {
				captionUser = generalPlugin.getDevPack().getFindService().findUDFById(GeneralPlugin.getInstance().getSession(), userRef.getUdf().getUdfId()).getCaption();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		userTable = new JTable();
		taskTable = new JTable();
		SCMLabel = new JLabel();
		SCMLabel.setSize(20,20);
		generalPlugin.designGenerator.refTableDesign(this);
	}
	public TaskReferenceBean getTaskRef() {
		return taskRef; 
	}

	public UserReferenceBean getUserRef() {
		return userRef; 
	}

	public CommitBean getSCMRef() {
		return SCMRef; 
	}

	/**
	 * Appends task ids, then user ids, then the commit date, each followed by a semicolon. For
	 * example, tasks a and b plus a commit give "a;b;<date>;", and no references give an empty
	 * string.
	 */
	public String getValue() {
		String s="";
		if (taskRef != null) {
			for(int i = 0; i<taskRef.getTasks().length;i++)
				s += ""+taskRef.getTasks()[i].getId()+";";
		}
		if (userRef != null) {
			for(int i = 0; i<userRef.getUsers().length;i++)
				s += ""+userRef.getUsers()[i].getId()+";";
		}
		if (SCMRef != null) {
			s += ""+SCMRef.getDate()+";";
		}
		return s;
	}

	/**
	 * Any exception is printed and the steps after it are skipped, which can leave a table without
	 * its model.
	 */
	public void initForms(ViewTaskReference reference) {
		try {
			PermissionManager.getInstance();
			if (taskRef != null) {
				taskTable.addKeyListener(mka);
				taskTable.addMouseListener(mml);
				tasks = new ArrayList();
				for(int i = 0;i<getTaskRef().getTasks().length;i++)
					tasks.add(getTaskRef().getTasks()[i]);
				// Orders tasks by their numeric number, so #12 comes before #100, where text order
				// would put it after.
				Collections.sort(tasks, new Comparator() {
					public boolean equals(Object o) { return false; }
					public int compare(Object o1, Object o2) {
						return new Integer(((TaskBean)o1).getNumber()).compareTo(new Integer(((TaskBean)o2).getNumber()));
					}
				});
				
				taskTable.setModel(tutm);
				setColumnSize();
				taskTable.repaint();
			}
			if (userRef != null) {
				users = new ArrayList();
				for(int i = 0;i<getUserRef().getUsers().length;i++)
					users.add(getUserRef().getUsers()[i]);
				// Users are ordered by name with case-sensitive String.compareTo.
				Collections.sort(users, new Comparator() {
					public boolean equals(Object o) { return false; }
					public int compare(Object o1, Object o2) {
						return ((UserBean)o1).getName().compareTo(((UserBean)o2).getName());
					}
				});
				userTable.setModel(uutm);
				userTable.repaint();
			}
			if (SCMRef != null) {
				// The revision line appears in the label only when this flag is true.
				boolean svn = generalPlugin.getDevPack().getSCMService().isSVN(GeneralPlugin.getInstance().getSession(), generalPlugin.getTaskId());
				String s = "";
				// Each changed path is followed by a <p> break inside the HTML label text.
				for (int i = 0;i< getSCMRef().getChangedPath().length; i++) {
					s+=getSCMRef().getChangedPath()[i]+"<p>";
				}
				SCMLabel.setText("<html>"+
						(svn?"Revision: "+getSCMRef().getRevision()+"<p>":"")+
						"Author: "+getSCMRef().getAuthor()+"<p>"+
						"Date: "+getSCMRef().getDate()+"<p>"+
						"Comment: "+getSCMRef().getMessage()+"<p>"+
						"Changed path: "+s+
						"</html>");
				SCMLabel.repaint();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public boolean validate(ViewTaskReference reference) {
		return true;
	}

	/**
	 * Called only from the task branch of initForms. The user model has a single column, so the
	 * user width branch is skipped.
	 */
	void setColumnSize() {
		if (taskRef != null) {
			taskTable.getColumnModel().getColumn(0).setPreferredWidth(60);
			taskTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		}
		if (userRef != null && userTable.getColumnCount() > 1) {
			userTable.getColumnModel().getColumn(0).setPreferredWidth(60);
			userTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		}
	}

	class UserRefTableModel extends AbstractTableModel {
		public int getColumnCount() {
			return 1;
		}
		public String getColumnName(int i) {
			return "Name";
		}
		public int getRowCount() {
			return users==null?0:users.size();
		}
		public Object getValueAt(int rowIndex, int columnIndex) {
			if (columnIndex == 0) return ((UserBean)users.get(rowIndex)).getName();
			return ((UserBean)users.get(rowIndex)).getName();
		}
	}

	/**
	 * Enter opens the selected task; the selected row indexes the same sorted list that the task
	 * model displays.
	 */
	class MyKeyAdapter extends KeyAdapter {
		public void keyPressed(KeyEvent e) {
			if (taskRef == null) return;
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				int rowTask = taskTable.getSelectedRow();
				if (rowTask != -1) {
					generalPlugin.changeTask((TaskBean)tasks.get(rowTask), GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, false);
				}	
			}
		}
	}

	class TaskRefTableModel extends AbstractTableModel {
		public int getColumnCount() {
			return 2;
		}
		public String getColumnName(int i) {
			if (i==0) return "Number";
			return "Task Name";
		}
		public int getRowCount() {
			return tasks==null?0:tasks.size();
		}
		public Object getValueAt(int rowIndex, int columnIndex) {
			// Column 0 shows the number with a # prefix, so number 7 becomes "#7"; any other
			// column shows the task name.
			if (columnIndex == 0) return "#"+((TaskBean)tasks.get(rowIndex)).getNumber();
			return ((TaskBean)tasks.get(rowIndex)).getName();
		}
	}

	/**
	 * Only a double-click opens the selected task, so a single click just changes the selection.
	 */
	class MyMouseListener implements MouseListener {
		public void mouseClicked(MouseEvent e) {
			if (taskRef == null) return;
			if (e.getClickCount() > 1) {
				int rowTask = taskTable.getSelectedRow();
				if (rowTask != -1) {
					generalPlugin.changeTask((TaskBean)tasks.get(rowTask), GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, false);
				}
			}
		}
		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
		public void mousePressed(MouseEvent e) {}
		public void mouseReleased(MouseEvent e) {}
	}

}
