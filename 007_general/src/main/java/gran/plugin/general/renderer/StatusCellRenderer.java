package gran.plugin.general.renderer;

import com.vallalio.soap.client.StatusBean;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A task state, given as its StatusBean, shown by name.
 */
public class StatusCellRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        setText(value == null ? "" : ((StatusBean) value).getName());
    }
}
