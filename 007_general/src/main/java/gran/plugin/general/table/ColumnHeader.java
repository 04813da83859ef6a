package gran.plugin.general.table;

import java.util.HashMap;
import java.util.Map;

/**
 * Title and sort mark of one table column. The tables register their headers in tableColumns under
 * the model's column name (e.g. "subtasksName"), and HeaderRenderer reads them from there.
 */
public class ColumnHeader {
    public static final int UNSORTED = 0;
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 2;

    /**
     * Headers of every table, keyed by the model's column name.
     */
    public static Map<String, ColumnHeader> tableColumns = new HashMap<String, ColumnHeader>();

    private final String title;
    private int sort = UNSORTED;

    public ColumnHeader(String title) {
        this.title = title;
    }

    /**
     * @return the text shown in the header
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return 0 unsorted, 1 ascending, 2 descending
     */
    public int getSort() {
        return sort;
    }

    /**
     * @param sort 0 unsorted, 1 ascending, 2 descending
     */
    public void setSort(int sort) {
        this.sort = sort;
    }
}
