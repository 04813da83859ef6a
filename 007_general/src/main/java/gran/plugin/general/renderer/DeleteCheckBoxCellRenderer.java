package gran.plugin.general.renderer;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * The Select box of a row; a null value marks a row that can't be deleted, which gets no box.
 */
public class DeleteCheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
    private final JLabel none = new JLabel();

    public DeleteCheckBoxCellRenderer() {
        setHorizontalAlignment(CENTER);
        none.setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Component component = value == null ? none : this;
        component.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        setSelected(Boolean.TRUE.equals(value));
        return component;
    }
}
