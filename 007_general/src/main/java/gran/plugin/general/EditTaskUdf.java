/*
 * Loads the current task's custom field values from the UDF service, builds an edit item for each
 * field, and writes edited values back. reloadUdfList must run before updateUdf, because it fills
 * udfEditItems, which validation and saving both iterate, and udfFormPanel must be set before it
 * runs. updateUdf saves nothing unless every script-less field validates.
 */
package gran.plugin.general;

import com.vallalio.soap.client.UdfBean;
import com.vallalio.soap.client.UdfValueBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class EditTaskUdf {

    /**
     * Type codes compared against UdfEditItem.type; the numbers don't follow declaration order.
     */
    public static final int STRING = 0;
    public static final int FLOAT = 1;
    public static final int DATE = 2;
    public static final int LIST = 3;
    public static final int MULTILIST = 6;
    public static final int TASK = 7;
    public static final int USER = 8;
    public static final int INTEGER = 4;
    public static final int MEMO = 5;
    public static final int URL = 9;

    private GeneralPlugin generalPlugin;
    JPanel udfFormPanel;

    private UdfValueBean[] udfValues;
    TreeMap udfMap;
    Map udfValuesMap;

    int currentUdfType = STRING;
    String currentUdfId = null;

    JScrollPane scrollUdfList;
    private List udfEditItems;

    public EditTaskUdf() {
        generalPlugin = GeneralPlugin.getInstance();
    }

    /**
     * Does nothing without the viewTaskUdf permission, leaving earlier maps and items as they
     * were. Each field definition is fetched with its own service call; both maps are keyed by the
     * definition's id, so a duplicate id keeps its last value while the list gets one item per
     * entry.
     */
    public void reloadUdfList() throws Exception {
        if (PermissionManager.getInstance().canAction("viewTaskUdf")) {
            UdfValueBean udfValue;
            UdfBean udf;
            String udfId;
            udfMap = new TreeMap();
            udfValues = generalPlugin.getDevPack().getUdfService().getUdfValues(generalPlugin.getSession(), generalPlugin.getTaskId());
            udfValuesMap = new HashMap();
            udfEditItems = new ArrayList();
            for (int i = 0; i < udfValues.length; i++) {
                if (udfValues[i] != null && udfValues[i].getUdfId() != null) {
                    udfValue = udfValues[i];
                    udf = generalPlugin.getDevPack().getFindService().findUDFById(generalPlugin.getSession(), udfValue.getUdfId());
                    udfId = udf.getUdfId();
                    udfValuesMap.put(udfId, udfValue);
                    udfMap.put(udfId, udf);
                    udfEditItems.add(new UdfEditItem(udf));
                }
            }

            // The layout is generated from the whole item list before each item is initialized
            // against this editor, and the panel is repainted afterwards to show it.
            generalPlugin.designGenerator.editUdfDesign(udfFormPanel, udfEditItems);
            for (Iterator iterator = udfEditItems.iterator(); iterator.hasNext();) {
                UdfEditItem udfEditItem = (UdfEditItem) iterator.next();
                udfEditItem.initForms(this);
            }

            udfFormPanel.repaint();
        }
    }


    void initUdfList() throws Exception {
    }


    /**
     * Stops at the first invalid script-less field, shows a message with its caption and returns
     * false; USER fields are checked here even though they aren't saved.
     */
    private boolean validateUdf() {
        for (Iterator iterator = udfEditItems.iterator(); iterator.hasNext();) {
            UdfEditItem udfEditItem = (UdfEditItem) iterator.next();
            if ((udfEditItem.getUdf().getScriptId() == null || udfEditItem.getUdf().getScriptId().length() == 0) && !udfEditItem.validate(this)) {
                JOptionPane.showMessageDialog(null, "Custom field " + udfEditItem.caption + " " + "is incorrect.", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
        }

        return true;
    }

    public boolean updateUdf() throws Exception {
        if (!validateUdf())
            return false;

        for (Iterator iterator = udfEditItems.iterator(); iterator.hasNext();) {
            UdfEditItem udfEditItem = (UdfEditItem) iterator.next();

            // Fields with a script id are never validated or written here, nor are user lists,
            // which the form shows but can't edit.
            if ((udfEditItem.getUdf().getScriptId() == null || udfEditItem.getUdf().getScriptId().length() == 0) && udfEditItem.type != USER) {
                String value = udfEditItem.getValue();

                // Commas become dots, the number is parsed and then reformatted for the user's
                // locale without grouping or a fraction limit. For example, "1,5" gives "1,5"
                // under de and "1.5" under en. An empty value skips parsing and is sent empty, and
                // non-numeric text throws NumberFormatException.
                if (udfEditItem.type == FLOAT) {
                    NumberFormat nf = NumberFormat.getNumberInstance(
                            new Locale(generalPlugin.getUser().getLocale()));
                    nf.setGroupingUsed(false);
                    nf.setMaximumFractionDigits(Integer.MAX_VALUE);
                    if (value.length() != 0) {
                        value = nf.format(Double.parseDouble(value.replace(',', '.')));
                    }
                    if (generalPlugin.getUser().getLocale().startsWith("en")) value = value.replace(',', '.');
                }
                // Each field is sent in its own call, so an exception partway leaves earlier
                // fields already saved.
                generalPlugin.getDevPack().getUdfService().setTaskUdfValue(generalPlugin.getSession(), udfEditItem.id, generalPlugin.getTaskId(), value);
            }
        }

        return true;

    }

}
