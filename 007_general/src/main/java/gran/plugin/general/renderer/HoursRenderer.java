package gran.plugin.general.renderer;

import gran.plugin.general.HourFormatter;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Hours given as a decimal number, shown as hours, minutes and seconds (1.5 gives "1:30:00").
 */
public class HoursRenderer extends DefaultTableCellRenderer {

    public HoursRenderer() {
        setHorizontalAlignment(RIGHT);
    }

    protected void setValue(Object value) {
        try {
            setText(HourFormatter.format(value, "HH:MM:SS"));
        } catch (Exception e) {
            setText(String.valueOf(value));
        }
    }
}
