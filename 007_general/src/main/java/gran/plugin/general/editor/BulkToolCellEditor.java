package gran.plugin.general.editor;

import gran.plugin.general.AddNewMessage;
import gran.plugin.general.GeneralPlugin;
import gran.plugin.general.table.TableSorter;

import com.vallalio.soap.client.TaskBean;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * The bulk tool button of a subtask row: opens the message dialog in bulk mode, which keeps the
 * message as a draft for the task until the subtasks' Save sends all drafts.
 */
public class BulkToolCellEditor extends AbstractCellEditor implements TableCellEditor {
    private final GeneralPlugin generalPlugin;
    private final JButton button = new JButton();
    private TaskBean task;
    private Object value;

    public BulkToolCellEditor(GeneralPlugin generalPlugin) {
        this.generalPlugin = generalPlugin;
        button.addActionListener(e -> {
            new AddNewMessage(this.generalPlugin, task, true);
            stopCellEditing();
        });
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        this.value = value;
        task = generalPlugin.subtasks.tbeans[((TableSorter) table.getModel()).modelRow(row)];
        button.setText(Boolean.TRUE.equals(value) ? "Edit" : "Add");
        button.setEnabled(value != null);
        return button;
    }

    /**
     * @return true while a draft is kept for the task, null for a row without the tool
     */
    public Object getCellEditorValue() {
        return value == null ? null : Boolean.valueOf(generalPlugin.subtasks.bulkToolMap.containsKey(task.getId()));
    }
}
