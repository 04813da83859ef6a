package gran.plugin.general.editor;

import gran.plugin.general.GeneralPlugin;
import gran.plugin.general.table.TableSorter;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Ticks the Select box of a subtask row and keeps the subtasks' set of selected task ids in step,
 * so the choice outlives a reload. Rows that can't be deleted (null) stay without a box.
 */
public class DeleteCheckBoxCellEditor extends DefaultCellEditor {
    private final GeneralPlugin generalPlugin;
    private String taskId;

    public DeleteCheckBoxCellEditor(GeneralPlugin generalPlugin) {
        super(new JCheckBox());
        ((JCheckBox) getComponent()).setHorizontalAlignment(JCheckBox.CENTER);
        this.generalPlugin = generalPlugin;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        if (value == null) {
            taskId = null;
            return new JLabel();
        }
        taskId = generalPlugin.subtasks.tbeans[((TableSorter) table.getModel()).modelRow(row)].getId();
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public Object getCellEditorValue() {
        if (taskId == null)
            return null;
        Boolean selected = (Boolean) super.getCellEditorValue();
        if (selected.booleanValue())
            generalPlugin.subtasks.nowSelected.add(taskId);
        else
            generalPlugin.subtasks.nowSelected.remove(taskId);
        return selected;
    }
}
