/*
 * Edits a list-valued cell by handing the cell's list model to one shared JList, so the list can
 * be scrolled and an entry picked. A double click on a TaskIdAndNumber entry ends editing and
 * switches the plugin to that task.
 */
package gran.plugin.general.editor;

import gran.plugin.general.GeneralPlugin;
import gran.plugin.general.TaskIdAndNumber;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.table.TableCellEditor;

/**
 * A list-valued cell as a list one can scroll and pick from; a double click on a task of a task
 * list field opens that task.
 */
public class ListCellEditor extends AbstractCellEditor implements TableCellEditor {
    private final JList list = new JList();

    public ListCellEditor(final GeneralPlugin generalPlugin) {
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Object selected = list.getSelectedValue();
                // Only clicks of two or more count, and only on TaskIdAndNumber entries; other
                // entries can be selected but open nothing.
                if (e.getClickCount() > 1 && selected instanceof TaskIdAndNumber) {
                    // Editing stops first, so the cell has left edit mode before the task changes.
                    stopCellEditing();
                    generalPlugin.changeTask(((TaskIdAndNumber) selected).getTaskId(), GeneralPlugin.TASK_TAB, -1, false, GeneralPlugin.INVALIDATE_ALL, false);
                }
            }
        });
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // A value that is not a ListModel, null included, shows as an empty list.
        list.setModel(value instanceof ListModel ? (ListModel) value : new DefaultListModel());
        return list;
    }

    public Object getCellEditorValue() {
        // Returns the model it was given; nothing in the list is edited, so the cell gets the same
        // list back.
        return list.getModel();
    }
}
