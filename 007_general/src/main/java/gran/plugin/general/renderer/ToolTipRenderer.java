package gran.plugin.general.renderer;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A text that may be wider than its column; the tool tip shows it whole.
 */
public class ToolTipRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        String text = value == null ? "" : value.toString();
        setText(text);
        setToolTipText(text.length() == 0 ? null : text);
    }
}
