/*
 * Lets the user create a task from a panel. initDesign builds the category combo box, the name
 * field and the button whose listener calls addTask. onReload either fills the combo box with the
 * categories the user may create here or hides the panel. addTask creates the task, reloads it,
 * writes the category template into its description and switches the plugin to the new task.
 * initDesign and setAddTaskPanel must both run before onReload, because onReload uses the field,
 * combo box and panel they set.
 */
package gran.plugin.general;

import com.vallalio.soap.client.CategoryBean;
import com.vallalio.soap.client.TaskBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NewTask {
    private GeneralPlugin generalPlugin;
    JComboBox categoryCombo;
    JTextField taskNameField;
    JButton okButton;
    private JPanel addTaskPanel;
    JLabel categoryTypleLabel = new JLabel(PluginNaming.CATEGORY + ":");
    JLabel taskNameTitleLabel = new JLabel(PluginNaming.NAME + ":");

    public NewTask(GeneralPlugin newGeneralPlugin) {
        generalPlugin = newGeneralPlugin;
    }

    public void setAddTaskPanel(JPanel newAddTaskPanel) {
        addTaskPanel = newAddTaskPanel;
    }

    public JPanel getAddTaskPanel() {
        return addTaskPanel;
    }

    /**
     * Needs PermissionManager to hold actions with both the createTask and allowedByACL keys,
     * since canAction unboxes the looked-up value; a missing key ends in an exception thrown to
     * the caller.
     */
    public void onReload() throws Exception {
        taskNameField.setText("");
        PermissionManager pm = PermissionManager.getInstance();
        if (pm.canAction("createTask") && pm.canAction(pm.allowedByACL)) {
            CategoryBean[] cl = generalPlugin.getDevPack().getCategoryService().getAvailableCategoryList(generalPlugin.getSession(), generalPlugin.getTaskId());
            List<CategoryBean> ca = cl != null ? Arrays.asList(cl) : new ArrayList<CategoryBean>();
            cl = generalPlugin.getDevPack().getCategoryService().getCreatableCategoryList(generalPlugin.getSession(), generalPlugin.getTaskId());
            // The creatable array is copied into an ArrayList because a list from Arrays.asList
            // has a fixed size, and retainAll would throw when removing from it; the available
            // list is only read. Matching uses CategoryBean's equals.
            List<CategoryBean> createsTypes = cl != null ? new ArrayList<CategoryBean>(Arrays.asList(cl)) : new ArrayList<CategoryBean>();
            // keep only categories that are both creatable and available here
            createsTypes.retainAll(ca);
            if (createsTypes.size() != 0) {
                addTaskPanel.setVisible(true);
                // Clearing first keeps repeated reloads from piling up duplicate entries.
                categoryCombo.removeAllItems();
                for (CategoryBean categoryModelObj : createsTypes) {
                    categoryCombo.addItem(new CategoryComboBox(categoryModelObj));
                }
            } else {
                addTaskPanel.setVisible(false);
                return;
            }
        } else {
            addTaskPanel.setVisible(false);
        }
    }

    public void initDesign() {
        categoryCombo = new JComboBox();
        taskNameField = new JTextField();
        okButton = new JButton("Create Task");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String taskName = taskNameField.getText();
                // A name longer than 160 characters is cut to its first 159 characters; an empty
                // or blank-only name does nothing.
                if (taskName.length() > 160) {
                    taskName = taskName.substring(0, 159);
                }
                if (taskName.trim().length() == 0) return;
                addTask(generalPlugin.getTaskId(), ((CategoryComboBox) categoryCombo.getSelectedItem()).getId(), taskName);
            }
        });
    }

    private void addTask(String id, String categoryId, String taskName) {
        try {
            String newTaskId = generalPlugin.getDevPack().getTaskService().createTask(generalPlugin.getSession(), id, categoryId, taskName);

            TaskBean task = generalPlugin.getDevPack().getFindService().findTaskById(generalPlugin.getSession(), newTaskId);
            String template = generalPlugin.getDevPack().getCategoryService().getTemplate(generalPlugin.getSession(),task.getCategoryId());

            // The ternary mixes a long and a double, so a missing budget is passed as 0.0; a
            // non-null category template replaces the description, otherwise the stored
            // description is kept.
            generalPlugin.getDevPack().getTaskService().updateTask(generalPlugin.getSession(), newTaskId, task.getShortname(),task.getName(), template!=null?template:task.getDescription(),
                task.getBudget()==null ? 0L : task.getBudget().doubleValue(),
                task.getDeadline(), task.getPriorityId(),
                    task.getParentId(),task
                            .getHandlerUserId(),task.getHandlerGroupId(),false,null,null);
            generalPlugin.changeTask(newTaskId, GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, true);
        } catch (Exception e) {
            // The plugin's trigger-message handler gets the exception text first; the generic
            // dialog appears only when that call returns false.
            if (!generalPlugin.showTriggerExceptionMessage(null, e.getMessage())) {
                JOptionPane.showMessageDialog(null, "Can't create an issue", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    public class CategoryComboBox {
        private String id;
        private String name;

        public CategoryComboBox(CategoryBean categoryModelObj) {
            id = categoryModelObj.getId();
            name = categoryModelObj.getName();
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The combo box shows items by toString, so the user sees category names while getId
         * supplies the id for addTask.
         */
        public String toString() {
            return name;
        }
    }
}
