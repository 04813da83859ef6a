package gran.plugin.general.renderer;

import gran.plugin.general.GeneralPlugin;

import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * A date given in milliseconds, in the logged-in user's format; -1 means no date and stays blank.
 */
public class DateRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        long time = value == null ? -1 : ((Number) value).longValue();
        setText(time == -1 ? "" : GeneralPlugin.dateFormat.format(new Date(time)));
    }
}
