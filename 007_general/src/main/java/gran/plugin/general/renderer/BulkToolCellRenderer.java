package gran.plugin.general.renderer;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * The bulk tool button of a row: "Add" opens a message draft for the task, "Edit" one already
 * drafted (value true). A null value marks a task the user can't add messages to: no button.
 */
public class BulkToolCellRenderer extends JButton implements TableCellRenderer {
    private final JLabel none = new JLabel();

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value == null)
            return none;
        setText(Boolean.TRUE.equals(value) ? "Edit" : "Add");
        return this;
    }
}
