package gran.plugin.general.renderer;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A whole number, such as a task number or a file size, right-aligned.
 */
public class NumberRenderer extends DefaultTableCellRenderer {

    public NumberRenderer() {
        setHorizontalAlignment(RIGHT);
    }
}
