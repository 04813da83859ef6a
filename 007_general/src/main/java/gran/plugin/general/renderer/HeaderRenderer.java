package gran.plugin.general.renderer;

import gran.plugin.general.table.ColumnHeader;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Header of the plugin's tables: the header value is the model's column name, shown as the title
 * and sort mark of its ColumnHeader.
 */
public class HeaderRenderer implements TableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        ColumnHeader header = ColumnHeader.tableColumns.get(String.valueOf(value));
        String text = header == null ? String.valueOf(value) : header.getTitle();
        if (header != null && header.getSort() == ColumnHeader.ASCENDING)
            text += " \u25B2";
        if (header != null && header.getSort() == ColumnHeader.DESCENDING)
            text += " \u25BC";
        return table.getTableHeader().getDefaultRenderer().getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
    }
}
