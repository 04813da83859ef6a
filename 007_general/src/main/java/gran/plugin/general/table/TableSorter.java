package gran.plugin.general.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the rows of another table model in a sorted order without changing that model. Row
 * indexes given to this model are view rows; modelRow maps them back to the wrapped model's rows.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener {
    private TableModel model;
    /** view row -> model row */
    private Integer[] indexes = new Integer[0];

    /**
     * A sorter without rows until a model is set.
     */
    public TableSorter() {
    }

    /**
     * Wraps the model in its own row order.
     */
    public TableSorter(TableModel model) {
        this.model = model;
        model.addTableModelListener(this);
        resetIndexes();
    }

    public TableModel getModel() {
        return model;
    }

    private void resetIndexes() {
        int rows = model == null ? 0 : model.getRowCount();
        indexes = new Integer[rows];
        for (int i = 0; i < rows; i++)
            indexes[i] = i;
    }

    /**
     * @param viewRow a row as this sorter shows it
     * @return the same row in the wrapped model
     */
    public int modelRow(int viewRow) {
        if (indexes.length != model.getRowCount())
            resetIndexes();
        return indexes[viewRow];
    }

    /**
     * Orders the rows by the values of one model column. Nulls come first, numbers and booleans
     * compare by value, anything else by its text; equal values keep their order.
     */
    public void sortByColumn(final int column, boolean ascending) {
        resetIndexes();
        Comparator<Integer> byValue = new Comparator<Integer>() {
            public int compare(Integer row1, Integer row2) {
                return compareValues(model.getValueAt(row1, column), model.getValueAt(row2, column));
            }
        };
        Arrays.sort(indexes, ascending ? byValue : byValue.reversed());
        fireTableDataChanged();
    }

    private static int compareValues(Object a, Object b) {
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Boolean && b instanceof Boolean)
            return ((Boolean) a).compareTo((Boolean) b);
        return a.toString().compareToIgnoreCase(b.toString());
    }

    /**
     * Sorts the table by a column when its header is clicked once: ascending first, descending on
     * the next click. The sort marks of the table's ColumnHeaders follow.
     */
    public void addMouseListenerToHeaderInTable(final JTable table) {
        table.setColumnSelectionAllowed(false);
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
                int column = table.convertColumnIndexToModel(viewColumn);
                // The table may have been given a newer sorter since the listener was added.
                if (e.getClickCount() != 1 || column == -1 || !(table.getModel() instanceof TableSorter))
                    return;
                ColumnHeader header = ColumnHeader.tableColumns.get(table.getColumnName(viewColumn));
                boolean ascending = header == null || header.getSort() != ColumnHeader.ASCENDING;
                for (int i = 0; i < table.getColumnCount(); i++) {
                    ColumnHeader other = ColumnHeader.tableColumns.get(table.getColumnName(i));
                    if (other != null)
                        other.setSort(ColumnHeader.UNSORTED);
                }
                if (header != null)
                    header.setSort(ascending ? ColumnHeader.ASCENDING : ColumnHeader.DESCENDING);
                ((TableSorter) table.getModel()).sortByColumn(column, ascending);
                table.getTableHeader().repaint();
            }
        });
    }

    /**
     * A change in the wrapped model drops the sort order when rows come or go.
     */
    public void tableChanged(TableModelEvent e) {
        if (e.getType() == TableModelEvent.UPDATE && e.getFirstRow() != TableModelEvent.HEADER_ROW
                && indexes.length == model.getRowCount()) {
            fireTableRowsUpdated(0, indexes.length - 1);
        } else {
            resetIndexes();
            if (e.getFirstRow() == TableModelEvent.HEADER_ROW)
                fireTableStructureChanged();
            else
                fireTableDataChanged();
        }
    }

    public int getRowCount() {
        return model == null ? 0 : model.getRowCount();
    }

    public int getColumnCount() {
        return model == null ? 0 : model.getColumnCount();
    }

    public String getColumnName(int column) {
        return model.getColumnName(column);
    }

    public Class<?> getColumnClass(int column) {
        return model.getColumnClass(column);
    }

    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(modelRow(row), column);
    }

    public Object getValueAt(int row, int column) {
        return model.getValueAt(modelRow(row), column);
    }

    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, modelRow(row), column);
    }
}
