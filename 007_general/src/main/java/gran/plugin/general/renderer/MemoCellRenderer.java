package gran.plugin.general.renderer;

import gran.plugin.general.HTMLEncoder;
import gran.plugin.general.PluginNaming;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * The start of a long (HTML) text as plain text; selecting the cell opens the whole text.
 */
public class MemoCellRenderer extends DefaultTableCellRenderer {

    protected void setValue(Object value) {
        String text = value == null ? "" : HTMLEncoder.decode(HTMLEncoder.doFilter(value.toString())).replaceAll("\\s+", " ").trim();
        if (text.length() > PluginNaming.MEMO_FIELD_SIZE_IN_TABLE)
            text = text.substring(0, PluginNaming.MEMO_FIELD_SIZE_IN_TABLE) + "...";
        setText(text);
    }
}
