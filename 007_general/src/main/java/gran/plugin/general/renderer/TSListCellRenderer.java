/*
 * Renders list-valued cells through one shared JList, which takes each cell's model and the
 * table's selection or normal colours on every call.
 */
package gran.plugin.general.renderer;

import java.awt.Component;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.table.TableCellRenderer;

/**
 * A list-valued cell (multi-list, task list or user list field) shown as a list.
 */
public class TSListCellRenderer extends JList implements TableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Anything not a ListModel, null included, renders as an empty list.
        setModel(value instanceof ListModel ? (ListModel) value : new DefaultListModel());
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        return this;
    }
}
