/*
 * Displays and edits the task the plugin currently holds: reloadEditTask fills editable fields,
 * combos and read-only labels from that task plus lookups on the remote services, and the two save
 * buttons send the fields back through updateTask. initDesign must run before reloadEditTask,
 * since it creates the priority combo that initPriorityCombo fills, and the setters hand in the
 * panels that the custom-data and reference helpers draw into. The priority and handler combos are
 * filled in step with the arrays pbeans, handlerPrstatuses and handlerUsers, and updateTask maps
 * the selected index back through those arrays, so combo order and array order must stay aligned.
 * After a successful save, each listener asks the plugin to switch task and invalidate its views.
 */
package gran.plugin.general;

import com.hexidec.ekit.EkitCore;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.vallalio.soap.client.PriorityBean;
import com.vallalio.soap.client.PrstatusBean;
import com.vallalio.soap.client.StatusBean;
import com.vallalio.soap.client.TaskBean;
import com.vallalio.soap.client.UserBean;

import com.vallalio.soap.client.DevPack;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.text.ParseException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EditTask extends JPanel {

    /**
     * Client and session are read once in the constructor; nothing in this class refreshes them
     * afterwards.
     */
    private DevPack                 dp;
    private String                  session;
    private GeneralPlugin           generalPlugin;

    public NewTask                  newTask;
    EditTaskUdf                     editTaskUdf;
    ViewTaskReference               viewTaskRef;

    //vision
    JLabel                          nameTitleLabel            = new JLabel("Name");
    JLabel                          categoryTitleLabel        = new JLabel("Category");
    JLabel                          deadlineTitleLabel        = new JLabel("Deadline");
    JLabel                          submitDateTitleLabel      = new JLabel("Submit Date");
    JLabel                          updateDateTitleLabel      = new JLabel("Update Date");
    JLabel                          closeDateTitleLabel       = new JLabel("Close Date");
    JLabel                          priorityTitleLabel        = new JLabel("Priority");
    JLabel                          budgetTitleLabel          = new JLabel("Budgeted Time");
    JLabel                          submitterTitleLabel       = new JLabel("Submitter");
    JLabel                          handlerTitleLabel         = new JLabel("Handler");
    JLabel                          aliasTitleLabel           = new JLabel("Alias");
    JLabel                          actualBudgetTitleLabel    = new JLabel("Actual Budget");
    JLabel                          taskNumberTitleLabel      = new JLabel("Task Number");
    JLabel                          stateTitleLabel           = new JLabel("State");
    JLabel                          resolutionTitleLabel      = new JLabel("Resolution");
    JLabel                          descriptionTitleLabel     = new JLabel("Description");
    JLabel                          hhTitleLabel              = new JLabel(" hh ");
    JLabel                          mmTitleLabel              = new JLabel(" mm");
    JLabel                          ssTitleLabel              = new JLabel(" ss");

    //edit
    JTextField                      nameTextField             = new JTextField();
    JTextField                      deadlineTextField         = new JTextField(10);
    JTextField                      hoursTextField            = new JTextField(3);
    JTextField                      minutesTextField          = new JTextField(2);
    JTextField                      secondsTextField          = new JTextField(2);
    JTextField                      aliasTextField            = new JTextField(20);
    JComboBox                       priorityCombo;
    JComboBox                       handlerCombo              = new JComboBox();
    /**
     * True when the handler combo begins with a "None" entry, which shifts every later combo index
     * by one; updateTask undoes that shift.
     */
    boolean                         noneExists                = false;
    /**
     * The handler combo is enabled, and the chosen handler is sent on save, only while this is
     * true.
     */
    boolean                         isNewTask                 = false;

    //view
    JLabel                          categoryLabel             = new JLabel();
    JLabel                          submitDateLabel           = new JLabel();
    JLabel                          closeDateLabel            = new JLabel();
    JLabel                          updateDateLabel           = new JLabel();
    JLabel                          submitterLabel            = new JLabel();
    JLabel                          actualBudgetLabel         = new JLabel();
    JLabel                          taskNumberLabel           = new JLabel();
    JLabel                          stateLabel                = new JLabel();
    JLabel                          resolutionLabel           = new JLabel();
    private JPanel                  statePanel                = new JPanel();

    JButton                         saveButton                ;
    JButton                         goToParentButton          ;
    JButton                         calendarButton            ;

    /**
     * Rich-text editor for the description; reloadEditTask fills both its rendered and source
     * panes, and updateTask reads whichever pane is showing.
     */
    EkitCore                        htmlEditor                = new EkitCore(null, null, null, null, null, true, true, true, true, null, null, false, false, false, true, "NW|OP|SV|SP|CT|CP|PS|SP|UN|RE|SP|FN|SP|UC|UM|SP|SR|*|BL|IT|UD|SP|SK|SU|SB|SP|AL|AC|AR|AJ|SP|UL|OL|SP|LK|*|ST|SP|FO");

    Component                       customDataSeparator       = DefaultComponentFactory.getInstance().createSeparator("Custom Data");

    /**
     * Filled by initHandlerCombo, which replaces a null service result with an empty array, so
     * updateTask can use their lengths.
     */
    UserBean[]      handlerUsers          = null;
    PrstatusBean[]  handlerPrstatuses     = null;

    /**
     * Parallel to priorityCombo: combo entry i shows pbeans[i]'s name, and updateTask maps the
     * selected index back to an id through it.
     */
    private PriorityBean []    pbeans;

    JPanel                          descriptionPanel;

    /**
     * Reads the plugin's client and session here, so the plugin must already be connected when
     * this panel is built.
     */
    public EditTask() {
        this.generalPlugin = GeneralPlugin.getInstance();
        this.dp = generalPlugin.getDevPack();
        this.session = generalPlugin.getSession();
        this.editTaskUdf = new EditTaskUdf();
        this.viewTaskRef = new ViewTaskReference();
        this.newTask = new NewTask(this.generalPlugin);
    }

    public void setPanel(JPanel formPanel) {
        editTaskUdf.udfFormPanel = formPanel;
    }
    public void setRefPanel(JPanel formPanel) {
        viewTaskRef.refPanel = formPanel;
    }

    public void setDescriptionPanel(JPanel descriptionPanel) {
        this.descriptionPanel = descriptionPanel;
    }

    private void initPriorityCombo() throws Exception{
        // Cleared first so repeated reloads do not append duplicate entries.
        priorityCombo.removeAllItems();
        pbeans = dp.getWorkflowService().getPriorityList(session, generalPlugin.getTask().getWorkflowId());
        if (pbeans != null && pbeans.length != 0) {
            for (int i = 0; i < pbeans.length; i++) {
                priorityCombo.addItem(pbeans[i].getName());
                // Selects the entry whose id matches the task's current priority; if none matches,
                // Swing's default model keeps the first entry added selected.
                if (pbeans[i].getId().equals(generalPlugin.getTask().getPriorityId()))
                    priorityCombo.setSelectedIndex(i);
            }
        }
        priorityCombo.setEditable(false);
        // With no priorities the combo is hidden, and updateTask then falls back to the task's
        // existing priority.
        priorityCombo.setVisible(pbeans != null && pbeans.length != 0);
    }

    private void initHandlerCombo() throws Exception {
        handlerCombo.removeAllItems();
        // A "None" entry is offered when the category does not require a handler, or when the task
        // has neither a user nor a group handler, so an unassigned task shows as such.
        noneExists = (!dp.getFindService().findCategoryById(session, generalPlugin.getTask().getCategoryId()).isHandlerRequired() ||
                             (generalPlugin.getTask().getHandlerUserId() == null &&
                                  generalPlugin.getTask().getHandlerGroupId() == null));
        if (noneExists)
            handlerCombo.addItem("None");
        handlerUsers = dp.getStepService().getHandlerList(session, generalPlugin.getTaskId());
        // A null result becomes an empty array so the loops below and the index arithmetic in
        // updateTask can rely on length.
        handlerUsers = (handlerUsers == null)?new UserBean[0]:handlerUsers;
        handlerPrstatuses = dp.getStepService().getTaskEditGroupHandlerList(session, generalPlugin.getTaskId(), generalPlugin.getTask().getCategoryId());
        handlerPrstatuses = (handlerPrstatuses == null)?new PrstatusBean[0]:handlerPrstatuses;
        // combo order: optional "None", then group handlers, then user handlers
        int nc = noneExists ?1:0;
        for (int i=0;i<handlerPrstatuses.length;i++)
            if (handlerPrstatuses[i] != null) {
                handlerCombo.addItem(handlerPrstatuses[i].getName());
                if (generalPlugin.getTask().getHandlerGroupId() != null && handlerPrstatuses[i].getId().equals(generalPlugin.getTask().getHandlerGroupId()))
                    handlerCombo.setSelectedIndex(nc);
                nc++;
            };
        for (int i=0;i<handlerUsers.length;i++)
            if (handlerUsers[i] != null) {
                handlerCombo.addItem(handlerUsers[i].getName());
                if (generalPlugin.getTask().getHandlerUserId() != null && handlerUsers[i].getId().equals(generalPlugin.getTask().getHandlerUserId()))
                    handlerCombo.setSelectedIndex(nc);
                nc++;
            };
        handlerCombo.setEditable(false);

        // Matches updateTask, which sends a handler only when isNewTask is true; otherwise the
        // combo is display-only.
        handlerCombo.setEnabled(isNewTask);
    }

    public void reloadEditTask() throws Exception {
        // The finally restores the cursor even when a remote lookup throws; the exception still
        // reaches the caller.
        try {
            generalPlugin.getMainPanel().setCursor(new Cursor(Cursor.WAIT_CURSOR));
            initPriorityCombo();
            initHandlerCombo();
            // -1 marks an unset deadline and is shown as an empty field; updateTask turns an empty
            // field back into -1.
            if (generalPlugin.getTask().getDeadline() != -1)
                deadlineTextField.setText(GeneralPlugin.dateFormat.format(new Timestamp(generalPlugin.getTask().getDeadline())));
            else
                deadlineTextField.setText("");
            nameTextField.setText(generalPlugin.getTask().getName());
            nameTextField.setCaretPosition(0);
            nameTextField.setToolTipText(generalPlugin.getTask().getName());
            categoryLabel.setText(dp.getFindService().findCategoryById(session, generalPlugin.getTask().getCategoryId()).getName());

            updateDateLabel.setText(GeneralPlugin.dateFormat.format(new Timestamp(generalPlugin.getTask().getUpdatedate())));
            submitDateLabel.setText(GeneralPlugin.dateFormat.format(new Timestamp(generalPlugin.getTask().getSubmitdate())));

            // Close date uses the same -1 convention, but it is only displayed and is never sent
            // back on save.
            if (generalPlugin.getTask().getClosedate() != -1)
                closeDateLabel.setText(GeneralPlugin.dateFormat.format(new Timestamp(generalPlugin.getTask().getClosedate())));
            else
                closeDateLabel.setText("");

            // A null budget leaves all three fields empty, which validateTaskFields accepts.
            if (generalPlugin.getTask().getBudget() != null) {
                HourFormatter hf = new HourFormatter(generalPlugin.getTask().getBudget().floatValue());
                hoursTextField.setText(hf.getHours().toString());
                minutesTextField.setText(hf.getMinutes().toString());
                secondsTextField.setText(hf.getSeconds().toString());
            } else {
                hoursTextField.setText("");
                minutesTextField.setText("");
                secondsTextField.setText("");
            }

            submitterLabel.setText(dp.getFindService().findUserById(session, generalPlugin.getTask().getSubmitterId()).getName());

            aliasTextField.setText((generalPlugin.getTask().getShortname() != null)?generalPlugin.getTask().getShortname():"");

            // Actual budget is display-only, formatted by HourFormatter with the given pattern.
            if (generalPlugin.getTask().getAbudget() != null)
                actualBudgetLabel.setText(new HourFormatter(generalPlugin.getTask().getAbudget().floatValue()).toString("HH hh MM mm SS ss"));
            else
                actualBudgetLabel.setText("");
            taskNumberLabel.setText("#" + generalPlugin.getTask().getNumber());

            // Status, submitter, category and resolution names are each a separate remote lookup
            // by id.
            StatusBean statusBean = dp.getFindService().findStatusById(session, generalPlugin.getTask().getStatusId());
            stateLabel.setText(statusBean.getName());
            statePanel.setBackground(Color.red);
            resolutionLabel.setText((generalPlugin.getTask().getResolutionId()!=null)?dp.getFindService().findResolutionById(session, generalPlugin.getTask().getResolutionId()).getName():"");
            // Both panes get the same prepared text, so whichever pane is showing at save time
            // starts from the task's description.
            htmlEditor.getTextPane().setText(HTMLEncoder.prepareDesignForHtmlEditor(generalPlugin.getTask().getDescription()));
            htmlEditor.getSourcePane().setText(HTMLEncoder.prepareDesignForHtmlEditor(generalPlugin.getTask().getDescription()));
            // The new-task helper is reloaded last, after this panel's own fields are filled.
            newTask.onReload();
        } finally {
            generalPlugin.getMainPanel().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Creates the buttons and the priority combo and attaches their listeners; reloadEditTask uses
     * priorityCombo, so this must run first.
     */
    void initDesign() throws Exception {

        nameTextField.setPreferredSize(new Dimension(400, 20));
        nameTextField.setMaximumSize(new Dimension(600, 20));

        saveButton = new JButton("Save");
        goToParentButton = new JButton("Save and go to the parent");
        calendarButton = new JButton();

        priorityCombo = new JComboBox();
        priorityCombo.setEditable(false);
        priorityCombo.setMinimumSize(new Dimension(200, 15));

        calendarButton.addActionListener(new CalendarListener());
        calendarButton.setIcon(new ImageIcon(getClass().getResource("/images/ico.calendar.gif")));

        statePanel.add(stateLabel);

        // Builds the custom-data list into the form panel handed in earlier through setPanel.
        editTaskUdf.initUdfList();

        saveButton.addActionListener(new SaveTaskListener());
        goToParentButton.addActionListener(new GoToParentListener());

        newTask.initDesign();
    }

    /**
     * Checks the fields without saving anything; e.g. a 200-character name, minutes "60" or hours
     * "abc" are each rejected with a dialog and false.
     */
    private boolean validateTaskFields() {
        if (nameTextField.getText().length() >= 200) {
            JOptionPane.showMessageDialog(this, "Task name is too long", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        try {
            if (deadlineTextField.getText().length() != 0)
                GeneralPlugin.dateFormat.parse(deadlineTextField.getText());
        } catch (ParseException e) {
            JOptionPane.showMessageDialog(this, "Field deadline is incorrect.", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        try {
            if (hoursTextField.getText().length() != 0)
                Integer.parseInt(hoursTextField.getText());
            // A non-numeric value throws NumberFormatException and a value over 59 throws a plain
            // Exception; both land in one catch and give the same message.
            if (minutesTextField.getText().length() != 0 && Integer.parseInt(minutesTextField.getText()) > 59)
                throw new Exception();
            if (secondsTextField.getText().length() != 0 && Integer.parseInt(secondsTextField.getText()) > 59)
                throw new Exception();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Field budget is incorrect.", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the remote update succeeded; each failure path shows a dialog first,
     * so the listeners use the result to decide whether to move on.
     */
    private boolean updateTask() {
        try {
            if (!validateTaskFields())
                return false;
            // Custom data is saved before the task fields, and a failure there stops the task
            // fields from being sent at all.
            if (PermissionManager.getInstance().canAction("editTaskUdf")) {
                if (!editTaskUdf.updateUdf())
                    return false;
            }
            // -1 is the "no deadline" value, the same one reloadEditTask treats as unset.
            long deadline = -1;
            double budget = new HourFormatter(hoursTextField.getText(), minutesTextField.getText(), secondsTextField.getText()).DoubleValue();
            TaskBean tb = null;
            try {
                if (deadlineTextField.getText().length() != 0)
                    deadline = GeneralPlugin.dateFormat.parse(deadlineTextField.getText()).getTime();
            } catch (ParseException e) {
                JOptionPane.showMessageDialog(this, "Field deadline is incorrect.", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(this, "Can't the update task", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                return false;
            }

            if (tb != null) {
                TaskBean chain[] = dp.getTaskService().getTaskChain(session, null, tb.getId());
                for (int i = 0; i < chain.length; i++) {
                    if (chain[i].getId().equals(generalPlugin.getTaskId())) {
                        tb = null;
                        break;
                    }
                }
            }
            // The parent id is taken from the current task, so saving leaves the task under its
            // existing parent.
            if (tb == null) {
                tb = new TaskBean();
                tb.setId(generalPlugin.getTask().getParentId());
            }
            // Reads from whichever pane is visible, so edits made in source view are kept.
            String description = htmlEditor.getSourcePane().isShowing() ? htmlEditor.getSourcePane().getText() : htmlEditor.getTextPane().getText();
            // Falls back to the task's current priority when the list is missing or nothing is
            // selected.
            String priorityId = (pbeans != null && priorityCombo.getSelectedIndex() >= 0 && pbeans[priorityCombo.getSelectedIndex()] != null) ? pbeans[priorityCombo.getSelectedIndex()].getId() : generalPlugin.getTask().getPriorityId();

            // Worked example: with "None", 2 group handlers and 3 users, combo index 3 becomes 2,
            // which is past the last group index 1, so handlerUsers[0] is chosen; "None" gives -1
            // and sends no handler.
            int index = handlerCombo.getSelectedIndex();
            if (noneExists)
                index--;
            String handlerId = null, groupHandlerId = null;
            if (isNewTask) {
                if (index != -1)
                    if (index <= handlerPrstatuses.length - 1)
                        groupHandlerId = handlerPrstatuses[index].getId();
                    else
                        handlerId = handlerUsers[index - handlerPrstatuses.length].getId();
            }
            dp.getTaskService().updateTask(session, generalPlugin.getTaskId(), aliasTextField.getText(), nameTextField.getText(), description,
                                               budget, deadline, priorityId, tb.getId(), handlerId, groupHandlerId, true, null, null);
            JOptionPane.showMessageDialog(this, "Task has been updated.", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception e) {
            // If the plugin recognises the message as a trigger error it shows its own message,
            // and the generic dialog and stack trace are skipped.
            if(!generalPlugin.showTriggerExceptionMessage(this,e.getMessage())) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(this, "Can't the update task", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
            }
            return false;
        }
        return true;
    }

    class CalendarListener implements ActionListener {
        public void actionPerformed(ActionEvent arg0) {
            try {
                // The calendar opens in a modal dialog owned by the plugin window and works on the
                // deadline field.
                generalPlugin.tsCalendar.showCalendar(new JDialog(generalPlugin, "VallaLio", true), deadlineTextField);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class GoToParentListener implements ActionListener {
        public void actionPerformed(ActionEvent arg0) {
            try {
                // Moves to the parent only when the save succeeded and the task has a parent;
                // otherwise it stays on the current task.
                String parentTaskNumber = generalPlugin.getTask().getParentId();
                if (updateTask() && parentTaskNumber != null)
                    generalPlugin.changeTask(parentTaskNumber, GeneralPlugin.TASK_TAB, -1, false, GeneralPlugin.INVALIDATE_ALL, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class SaveTaskListener implements ActionListener {
        public void actionPerformed(ActionEvent arg0) {
            // On success the current task is reloaded through the plugin, so the panel shows the
            // values the server now holds.
            if (updateTask())
                generalPlugin.changeTask(generalPlugin.getTaskId(), GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_EDIT_MESSAGES_SIMILAR_OVERVIEW, false);
        }
    }
}
