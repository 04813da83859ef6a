package gran.plugin.general.renderer;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * The one cell of a table that has no rows, showing why it is empty.
 */
public class EmptyRenderer extends DefaultTableCellRenderer {
    private final String text;

    public EmptyRenderer(String text) {
        this.text = text;
    }

    protected void setValue(Object value) {
        setText(text);
    }
}
