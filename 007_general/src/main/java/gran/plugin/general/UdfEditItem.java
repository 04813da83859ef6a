/*
 * Builds and runs the Swing editor for one UDF of a task. The constructor creates only the widgets
 * that the type code calls for, and it passes this item to the plugin's design generator for
 * layout. initForms then reads the stored value and the user's edit rights through the plugin's
 * services and fills the widgets. getValue turns the widget state back into one string, and
 * validate checks that string. initForms must run before getValue or validate for list, multilist
 * and task types, because it fills udflistArray and taskUdfs, which the selection mapping, the
 * table models and the key and mouse handlers share.
 */
package gran.plugin.general;

import com.vallalio.soap.client.TaskBean;
import com.vallalio.soap.client.UdfBean;
import com.vallalio.soap.client.UdfValueBean;
import com.vallalio.soap.client.UdflistBean;
import com.vallalio.soap.client.UserBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

public class UdfEditItem {
    String id;
    int type;
    String caption;
    JTextField udfTextField; // 0-string. 1-float, 2-date
    JTextArea udfTextArea; // 5-textbox
    JComboBox udfCombo; // 3-dropdown
    JList udfMultiList; // 6-multilist
    JTable udfTable; // user or task list
    JButton addTaskUdfButton; // button for adding tast to the task list udf
    JButton calendarButton;
    JTextField taskNumberTextField;
    JTextField urlDescriptionTextField; // for url udf: 9
    JLabel calculatedLabel;

    JPanel panel = new JPanel();

    JPanel taskUdfPanel = new JPanel();
    MyMouseListener mml = new MyMouseListener();
    MyKeyAdapter mka = new MyKeyAdapter();
    GeneralPlugin generalPlugin;
    TaskUdfTableModel tutm = new TaskUdfTableModel();
    UserUdfTableModel uutm = new UserUdfTableModel();
    /**
     * Holds the tasks shown in the task table, in row order, and stays null until initForms runs.
     * The table models, the Delete and Enter keys, double-click and getValue all read it or index
     * into it.
     */
    ArrayList taskUdfs;
    ArrayList userUdfs;
    /**
     * Holds the options that initForms loads for LIST and MULTILIST. A position in the combo or
     * the list equals the position here, which is how getValue maps a selected index back to an
     * option id.
     */
    UdflistBean[] udflistArray;
    UdfBean udfBean;

    /**
     * Only the widgets this type code needs are created; the widgets for other types stay null. A
     * UDF with a non-empty script id gets only the label, and the constructor returns before any
     * type branch.
     */
    public UdfEditItem(UdfBean udf) {
        this.id = udf.getUdfId();
        this.type = udf.getType();
        this.caption = udf.getCaption();
        this.udfBean = udf;

        this.generalPlugin = GeneralPlugin.getInstance();
        if (udf.getScriptId() != null && udf.getScriptId().length() != 0) {
            this.calculatedLabel = new JLabel();
            generalPlugin.designGenerator.udfLabelDesign(UdfEditItem.this);
            return;
        }
        if (type == EditTaskUdf.MEMO) {
            udfTextArea = new JTextArea(6, 20);
            generalPlugin.designGenerator.udfTextAreaDesign(UdfEditItem.this);
        }

        if (type == EditTaskUdf.LIST) {
            udfCombo = new JComboBox();
            generalPlugin.designGenerator.udfComboDesign(UdfEditItem.this);
            udfCombo.setEditable(false);
        }

        if (type == EditTaskUdf.INTEGER || type == EditTaskUdf.FLOAT || type == EditTaskUdf.STRING) {
            udfTextField = new JTextField(22);
            generalPlugin.designGenerator.udfTextFieldDesign(UdfEditItem.this);
        }

        if (type == EditTaskUdf.DATE) {
            udfTextField = new JTextField(22);
            calendarButton = new JButton();
            calendarButton.addActionListener(new CalendarListener());
            calendarButton.setIcon(new ImageIcon(this.getClass().getResource("/images/ico.calendar.gif")));
            generalPlugin.designGenerator.udfDateDesign(UdfEditItem.this);
        }

        if (type == EditTaskUdf.MULTILIST) {
            udfMultiList = new JList();
            udfMultiList.setVisibleRowCount(5);
            generalPlugin.designGenerator.udfListDesign(UdfEditItem.this);
        }

        if (type == EditTaskUdf.USER) {
            udfTable = new JTable();
            generalPlugin.designGenerator.udfTableDesign(UdfEditItem.this);
        }

        if (type == EditTaskUdf.TASK) {
            udfTable = new JTable();
            // Delete removes the selected task only while the add button is visible, and initForms
            // ties that visibility to edit rights. The row index equals the taskUdfs index because
            // the model reads the list in order. A fresh model makes the table re-read the
            // shortened list.
            udfTable.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent kv) {
                    if (kv.getKeyCode() == KeyEvent.VK_DELETE && addTaskUdfButton.isVisible()) {
                        int row = udfTable.getSelectedRow();
                        if (row != -1) {
                            taskUdfs.remove(row);

                            udfTable.setModel(new TaskUdfTableModel());
                            udfTable.repaint();
                        }
                    }
                }
            });
            generalPlugin.designGenerator.udfTableDesign(UdfEditItem.this);
            taskNumberTextField = new JTextField();
            addTaskUdfButton = new JButton("Add Task By Number");
            addTaskUdfButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    try {
                        // The lookup uses the text the number field holds at click time. A null
                        // result means no task has that number.
                        TaskBean task = generalPlugin.getDevPack().getTaskService().findTaskByNumber(generalPlugin.getSession(), taskNumberTextField.getText());
                        if (task == null) {
                            JOptionPane.showMessageDialog(null, "Task not found", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            // Inserting at index 0 puts the new task on the top row. The list is
                            // not re-sorted here; only initForms orders it by number.
                            taskUdfs.add(0, task);
                            taskNumberTextField.setText("");
                            udfTable.setModel(new TaskUdfTableModel());
                            udfTable.repaint();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        JOptionPane.showMessageDialog(null, "Task lookup failed", "VallaLio", JOptionPane.ERROR_MESSAGE);
                    }
                }
            });
            // Later reads of taskNumberTextField use this instance, including the read in the add
            // button's listener. It is also the instance passed to udfTaskDesign.
            this.calendarButton = new JButton();
            this.taskNumberTextField = new JTextField();

            generalPlugin.designGenerator.udfTaskDesign(UdfEditItem.this);
        }

        if (type == EditTaskUdf.URL) {
            udfTextField = new JTextField(22);
            this.urlDescriptionTextField = new JTextField();
            generalPlugin.designGenerator.udfUrlDesign(UdfEditItem.this);
        }
    }

    public UdfBean getUdf() {
        return udfBean;
    }

    /**
     * Collects the current value of the editor as a string.
     */
    public String getValue() {
        // The result stays null for USER, for any type code not handled below, and for LIST when
        // nothing is selected.
        String value = null;
        if (type == EditTaskUdf.STRING || type == EditTaskUdf.DATE || type == EditTaskUdf.FLOAT || type == EditTaskUdf.INTEGER)
            value = udfTextField.getText();
        if (type == EditTaskUdf.MEMO)
            value = udfTextArea.getText();
        // This relies on udflistArray from initForms having the same order as the combo items.
        if (type == EditTaskUdf.LIST && udfCombo.getSelectedIndex() != -1)
            value = this.udflistArray[udfCombo.getSelectedIndex()].getId();
        if (type == EditTaskUdf.MULTILIST) {
            int[] index = udfMultiList.getSelectedIndices();
            String str = "";
            for (int i = 0; i < index.length; i++)
                str += this.udflistArray[index[i]].getId() + "\n";
            value = str;
        }
        if (type == EditTaskUdf.TASK) {
            String str = "";
            Iterator it = taskUdfs.iterator();
            while (it.hasNext()) {
                TaskBean task = (TaskBean) it.next();
                // Each id is followed by a semicolon in current row order, so two tasks give
                // "t1;t2;".
                str += task.getId() + ";";
            }
            value = str;
        }
        if (type == EditTaskUdf.URL) {
            // The line break is present even when both parts are empty. initForms splits on it,
            // and validate cuts at it.
            value = udfTextField.getText() + "\n" + urlDescriptionTextField.getText();
        }
        return value;
    }

    /**
     * Opens a modal dialog owned by the plugin and hands the date text field to the plugin's
     * calendar. Failures are only printed.
     */
    public class CalendarListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            try {
                JDialog dialog = new JDialog(generalPlugin, "VallaLio", true);
                generalPlugin.tsCalendar.showCalendar(dialog, udfTextField);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the widgets from the task's stored value and sets whether they can be edited. The UDF
     * bean and the value bean come from the maps in edittaskudf, keyed by this item's id. Options,
     * tasks and users are then fetched from the services. Any exception, including a missing map
     * entry, is printed and ends the method, and the remaining widgets keep their old state.
     */
    public void initForms(EditTaskUdf edittaskudf) {

        try {
            PermissionManager pm = PermissionManager.getInstance();

            UdfBean udf = (UdfBean) edittaskudf.udfMap.get(this.id);
            int udftype = this.type;
            UdfValueBean udfv = (UdfValueBean)edittaskudf.udfValuesMap.get(udf.getUdfId());
            String value = null;
            String[] udflistId = udfv.getUdflistId();
            boolean hasPermition = false;
            // Editing needs an "E" entry in the rule list for the current user's status and this
            // UDF, plus both the editTask and editTaskUdf permissions. Lacking any one of these
            // makes the widgets below read-only, disabled or hidden.
            String[] actions = generalPlugin.getDevPack().getUdfService().getUDFRuleList(generalPlugin.getSession(), generalPlugin.getUser().getPrstatusId(), udf.getUdfId());
            for (int i = 0; i < actions.length; i++) {
                if (actions[i].equals("E")) {
                    hasPermition = true;
                }
            }
            boolean enableEdit = true;
            if (!pm.canAction("editTask") || !pm.canAction("editTaskUdf") || !hasPermition) {
                enableEdit = false;
            }

            // A calculated field shows the service's value, looked up by caption, and the method
            // stops here. The edit flag computed above is not applied to it.
            if (udf.getScriptId() != null && udf.getScriptId().length() != 0) {
                String tmpValue = generalPlugin.getDevPack().getUdfService().getTaskUDFValue(generalPlugin.getSession(), generalPlugin.getTaskId(), udf.getCaption());
                calculatedLabel.setText(tmpValue);
                return;
            }

            if (udftype == EditTaskUdf.STRING || udftype == EditTaskUdf.MEMO || udftype == EditTaskUdf.URL)
                value = udfv.isEmpty() ? udf.getDef() : udfv.getStr();
            if (udftype == EditTaskUdf.DATE)
                value = udfv.isEmpty() ? udf.getDef() : udfv.getDat() != -1 && udfv.getDat() != 0 ? GeneralPlugin.dateFormat.format(new Timestamp(udfv.getDat())) : "";
            if (udftype == EditTaskUdf.LIST)
                value = udfv.isEmpty() ? null : udfv.getUdflistId() == null ? null : udfv.getUdflistId()[0];
            if (udftype == EditTaskUdf.FLOAT)
                value = udfv.isEmpty() ? udf.getDef() : udfv.getNum() + "";
            if (udftype == EditTaskUdf.INTEGER)
                value = udfv.isEmpty() ? udf.getDef().length() == 0 ? "" : new Double(Double.parseDouble(udf.getDef())).intValue() + "" : new Double(udfv.getNum()).intValue() + "";

            if (udftype == EditTaskUdf.STRING || udftype == EditTaskUdf.FLOAT || udftype == EditTaskUdf.INTEGER) {
                if (enableEdit)
                    udfTextField.setEditable(true);
                else
                    udfTextField.setEditable(false);
                // A null value falls back to the UDF default, here and in the branches below.
                udfTextField.setText(value == null ? udf.getDef() : value);
            }

            if (udftype == EditTaskUdf.URL) {
                if (enableEdit) {
                    udfTextField.setEditable(true);
                    urlDescriptionTextField.setEditable(true);
                } else {
                    udfTextField.setEditable(false);
                    urlDescriptionTextField.setEditable(false);
                }
                value = value == null ? udf.getDef() : value;
                // the stored value is the url and its description separated by a line break
                String url = "";
                String descr = "";
                if (value != null) {
                    int index = value.indexOf("\n");
                    if (index > 0) {
                        url = value.substring(0, index);
                        descr = value.substring(index);
                    } else if (index == 0) {
                        url = "";
                        descr = value;
                    } else url = value;
                }
                udfTextField.setText(url);
                urlDescriptionTextField.setText(descr.trim());
            }

            if (udftype == EditTaskUdf.DATE) {
                if (enableEdit) {
                    udfTextField.setEditable(true);
                    // The calendar button is hidden, not disabled, when editing is not allowed.
                    calendarButton.setVisible(true);

                } else {
                    udfTextField.setEditable(false);
                    calendarButton.setVisible(false);
                }
                udfTextField.setText(value == null ? udf.getDef() : value);
            }

            if (udftype == EditTaskUdf.MEMO) {
                if (enableEdit)
                    udfTextArea.setEditable(true);
                else
                    udfTextArea.setEditable(false);

                udfTextArea.setText(value == null ? udf.getDef() : value);
            }

            if (udftype == EditTaskUdf.LIST) {
                // Clearing first stops the options from piling up if initForms runs again. If no
                // id matches, the combo's default model keeps the first added item selected, so
                // getValue then returns the first option's id.
                udfCombo.removeAllItems();
                udflistArray = generalPlugin.getDevPack().getUdfService().getUdflist(this.generalPlugin.getSession(), udf.getUdfId());
                int i;
                for (i = 0; i < udflistArray.length; i++) {
                    udfCombo.addItem(udflistArray[i].getVal());
                    if (udflistArray[i].getId().equals(value))
                        udfCombo.setSelectedIndex(i);
                }
                udfCombo.setEditable(false);
                if (enableEdit)
                    udfCombo.setEnabled(true);
                else {
                    udfCombo.setEnabled(false);
                }
            }

            if (udftype == EditTaskUdf.MULTILIST) {
                if (enableEdit)
                    udfMultiList.setEnabled(true);
                else {
                    udfMultiList.setEnabled(false);
                }
                udflistArray = generalPlugin.getDevPack().getUdfService().getUdflist(generalPlugin.getSession(), udf.getUdfId());
                DefaultListModel model = new DefaultListModel();
                udfMultiList.removeAll();
                int[] indices;
                ArrayList indicesList = new ArrayList();

                for (int i = 0; i < udflistArray.length; i++) {
                    model.addElement(udflistArray[i].getVal());
                    // With no stored value, the default supplies the selection as option ids
                    // separated by line breaks. Otherwise the stored id array supplies it. An
                    // option index is collected once for each match.
                    if (udfv.isEmpty()) {
                        StringTokenizer tokenizer = new StringTokenizer(udf.getDef(), "\n");
                        while (tokenizer.hasMoreTokens())
                            if (tokenizer.nextToken().equals(udflistArray[i].getId()))
                                indicesList.add(new Integer(i));
                    } else
                        for (int j = 0; j < udflistId.length; j++) {
                            if (udflistArray[i].getId().equals(udflistId[j])) {
                                indicesList.add(new Integer(i));
                            }
                        }
                }
                indices = new int[indicesList.size()];
                for (int i = 0; i < indicesList.size(); i++)
                    indices[i] = ((Integer) indicesList.get(i)).intValue();
                // The model is set before the selection because setting a model on a JList clears
                // its selection.
                udfMultiList.setModel(model);
                udfMultiList.setSelectedIndices(indices);
            }

            if (udftype == EditTaskUdf.TASK) {
                // Without edit rights, the add button and number field are hidden. The Delete key
                // handler checks the button's visibility, so deleting is blocked as well.
                if (enableEdit) {
                    addTaskUdfButton.setVisible(true);
                    taskNumberTextField.setVisible(true);
                } else {
                    addTaskUdfButton.setVisible(false);
                    taskNumberTextField.setVisible(false);
                }
                // Enter and double-click on a row open that task. The USER branch removes these
                // listeners because its rows are not tasks.
                udfTable.addKeyListener(mka);
                udfTable.addMouseListener(mml);

                this.taskUdfs = new ArrayList();
                if (!udfv.isEmpty()) {
                    String[] taskListIdUdf = udfv.getTaskListId();
                    for (int i = 0; i < taskListIdUdf.length; i++)
                        taskUdfs.add(generalPlugin.getDevPack().getFindService().findTaskById(generalPlugin.getSession(), taskListIdUdf[i]));
                }
                // Sorts by task number in ascending order, for example 7, 12, 40. The equals
                // override plays no part in the sort.
                Collections.sort(taskUdfs, new Comparator() {
                    public boolean equals(Object b) {
                        return false;
                    }

                    public int compare(Object o1, Object o2) {
                        return (new Integer(((TaskBean) o1).getNumber())).compareTo(new Integer(((TaskBean) o2).getNumber()));
                    }
                });

                // Column widths are set after the model so that the column model already has its
                // two columns.
                udfTable.setModel(tutm);
                setColumnSize();
                udfTable.repaint();
            }
            if (udftype == EditTaskUdf.USER) {
                udfTable.removeKeyListener(mka);
                udfTable.removeMouseListener(mml);

                userUdfs = new ArrayList();
                if (!udfv.isEmpty()) {
                    String[] userListIdUdf = udfv.getUserListId();
                    for (int i = 0; i < userListIdUdf.length; i++)
                        userUdfs.add(generalPlugin.getDevPack().getFindService().findUserById(generalPlugin.getSession(), userListIdUdf[i]));
                }
                // Users are sorted by name in plain String order, which is case-sensitive.
                Collections.sort(userUdfs, new Comparator() {
                    public boolean equals(Object b) {
                        return false;
                    }

                    public int compare(Object o1, Object o2) {
                        return ((UserBean) o1).getName().compareTo(((UserBean) o2).getName());
                    }
                });

                udfTable.setModel(uutm);
                udfTable.repaint();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the string that getValue builds. A null or empty value is valid for every type, and
     * any type not handled below is always valid.
     */
    public boolean validate(EditTaskUdf edittaskudf) {
        String value = this.getValue();
        if (value == null || value.length() == 0)
            return true;

        if (type == EditTaskUdf.DATE) {
            try {
                GeneralPlugin.dateFormat.parse(value);
            } catch (ParseException e) {
                return false;
            }
        }
        if (type == EditTaskUdf.INTEGER) {
            try {
                Integer.parseInt(value);
            }
            catch (NumberFormatException e) {
                return false;
            }
        }
        if (type == EditTaskUdf.FLOAT) {
            try {
                // A comma is read as a decimal point, so "3,5" passes as 3.5.
                Float.parseFloat(value.replace(',', '.'));
            }
            catch (NumberFormatException e) {
                return false;
            }
        }
        if (type == EditTaskUdf.URL) {
            // getValue always puts a line break after the url, so this cut keeps only the url
            // part.
            String url = value.substring(0, value.indexOf("\n"));
            int flag = url.indexOf("http:\\\\") != -1 ? url.indexOf("http:\\\\") : url.indexOf("http://");
            if (flag != -1)
                if (url.equals("http:\\\\") || url.equals("http://") || url.length() <= flag + "http:\\\\".length() || url.charAt(flag + "http:\\\\".length()) == ' ')
                    return false;

            try {
                URL tst = new URL(url);

            } catch (MalformedURLException mue) {
                if (!url.startsWith("//") && url.length() != 0)
                    return false;
            }
        }
        return true;
    }

    /**
     * Column 0 holds the task number and column 1 the name. The task model must already be set so
     * that both columns exist.
     */
    void setColumnSize() {
        udfTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        udfTable.getColumnModel().getColumn(1).setPreferredWidth(200);
    }

    /**
     * Reads taskUdfs directly each time it is asked for a cell, so every instance of this model
     * shows the same shared list, with rows in list order.
     */
    class TaskUdfTableModel extends AbstractTableModel {
        public Object getValueAt(int row, int col) {
            if (col == 0) {
                // Task number 42 shows as "#42".
                return "#" + ((TaskBean) taskUdfs.get(row)).getNumber();
            }
            return ((TaskBean) taskUdfs.get(row)).getName();
        }

        public int getColumnCount() {
            return 2;
        }

        public int getRowCount() {
            // There are zero rows until initForms creates the list.
            return taskUdfs == null ? 0 : taskUdfs.size();
        }

        public String getColumnName(int x) {
            if (x == 0) return "Number";
            return "Task Name";
        }
    }

    /**
     * Shows one Name column read from userUdfs, with zero rows before initForms.
     */
    class UserUdfTableModel extends AbstractTableModel {
        public Object getValueAt(int row, int col) {
            return ((UserBean) userUdfs.get(row)).getName();
        }

        public int getColumnCount() {
            return 1;
        }

        public int getRowCount() {
            return userUdfs == null ? 0 : (userUdfs.size());
        }

        public String getColumnName(int x) {
            return "Name";
        }
    }

    /**
     * Enter opens the selected row's task in the plugin's task tab. The row number indexes
     * taskUdfs directly.
     */
    class MyKeyAdapter extends KeyAdapter {
        public void keyPressed(KeyEvent kv) {
            if (kv.getKeyCode() == KeyEvent.VK_ENTER) {
                int row = udfTable.getSelectedRow();
                if (row != -1) {
                    generalPlugin.changeTask((TaskBean) taskUdfs.get(row), GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, false);
                }
            }
        }
    }

    class MyMouseListener implements MouseListener {
        public void mouseReleased(MouseEvent mv) {
        }

        public void mousePressed(MouseEvent mv) {
        }

        public void mouseExited(MouseEvent mv) {
        }

        public void mouseEntered(MouseEvent mv) {
        }

        /**
         * A click count above one opens the selected task, the same as Enter does.
         */
        public void mouseClicked(MouseEvent mv) {
            if (mv.getClickCount() > 1) {
                int row = udfTable.getSelectedRow();
                if (row != -1)
                    generalPlugin.changeTask((TaskBean) taskUdfs.get(row), GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, false);
            }

        }
    }
}
