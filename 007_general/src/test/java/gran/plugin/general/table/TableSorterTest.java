/*
 * Tests TableSorter over a three-row DefaultTableModel, reading values back through the sorter's
 * shown rows and checking how those rows map to model rows. The first test sorts directly, writes
 * a cell through the sorter and adds a model row. The second drives sorting by calling the table
 * header's mouse listeners with made-up click events, then checks the ColumnHeader states. It puts
 * entries into the static ColumnHeader.tableColumns map and does not remove them.
 */
package gran.plugin.general.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The local sort of the plugin's tables: rows shown in another order must still lead back to the
 * rows of the model (the beans arrays), and header clicks must sort and mark the headers.
 */
public class TableSorterTest {

    @BeforeClass
    public static void headless() {
        // Set before any test runs, so the tests can build a JTable and its header without a
        // display.
        System.setProperty("java.awt.headless", "true");
    }

    private static DefaultTableModel tasks() {
        return new DefaultTableModel(new Object[][] {
                {"Beta", 10, Boolean.FALSE},
                {"alpha", 9, null},
                {null, 100, Boolean.TRUE}}, new Object[] {"testName", "testNumber", "testSelect"});
    }

    private static String[] column(TableSorter sorter, int column) {
        String[] values = new String[sorter.getRowCount()];
        // String.valueOf turns a null cell into "null", which is why the expected arrays hold that
        // word.
        for (int i = 0; i < values.length; i++)
            values[i] = String.valueOf(sorter.getValueAt(i, column));
        return values;
    }

    @Test
    public void sortedRowsMapBackToModelRows() {
        DefaultTableModel model = tasks();
        TableSorter sorter = new TableSorter(model);

        sorter.sortByColumn(1, true);
        // Numeric order: as strings the order would be "10", "100", "9". The smallest, 9, sits in
        // model row 1.
        assertArrayEquals(new String[] {"9", "10", "100"}, column(sorter, 1));
        assertEquals(1, sorter.modelRow(0));

        sorter.sortByColumn(0, true);
        // Null comes first, and "alpha" comes before "Beta", so case is ignored; plain String
        // order would put "Beta" first.
        assertArrayEquals(new String[] {"null", "alpha", "Beta"}, column(sorter, 0));
        sorter.sortByColumn(0, false);
        assertArrayEquals(new String[] {"Beta", "alpha", "null"}, column(sorter, 0));
        // The descending order happens to match the model's own order, so each shown row maps to
        // the same model row.
        assertArrayEquals(new int[] {0, 1, 2}, new int[] {sorter.modelRow(0), sorter.modelRow(1), sorter.modelRow(2)});

        sorter.sortByColumn(2, false);
        // Descending on the Boolean column puts TRUE first, which is model row 2.
        assertEquals(2, sorter.modelRow(0));
        // A box ticked in the first shown row lands in that row of the model.
        sorter.setValueAt(Boolean.FALSE, 0, 2);
        assertEquals(Boolean.FALSE, model.getValueAt(2, 2));

        // Rows added to the model drop the order.
        model.addRow(new Object[] {"Gamma", 1, Boolean.FALSE});
        assertEquals(4, sorter.getRowCount());
        // The new row is the model's fourth, and it shows fourth.
        assertEquals(3, sorter.modelRow(3));
    }

    @Test
    public void headerClicksSortTheTablesCurrentSorterAndMarkTheHeader() {
        JTable table = new JTable();
        TableSorter first = new TableSorter(tasks());
        first.addMouseListenerToHeaderInTable(table);
        // The table gets a new sorter on each reload; the listener must sort that one.
        TableSorter current = new TableSorter(tasks());
        table.setModel(current);
        ColumnHeader name = new ColumnHeader("Name");
        ColumnHeader number = new ColumnHeader("Number");
        ColumnHeader.tableColumns.put("testName", name);
        ColumnHeader.tableColumns.put("testNumber", number);
        // Each TableColumn has Swing's default width of 75, so this is x = 80, inside column 1; x
        // = 5 later hits column 0.
        int numberX = table.getCellRect(0, 1, true).x + 5;

        click(table, numberX);
        assertEquals(ColumnHeader.ASCENDING, number.getSort());
        assertArrayEquals(new String[] {"9", "10", "100"}, column(current, 1));
        assertSame(current, table.getModel());

        click(table, numberX);
        assertEquals(ColumnHeader.DESCENDING, number.getSort());
        assertArrayEquals(new String[] {"100", "10", "9"}, column(current, 1));

        click(table, 5);
        assertEquals(ColumnHeader.ASCENDING, name.getSort());
        // Sorting by another column resets the previously sorted header.
        assertEquals(ColumnHeader.UNSORTED, number.getSort());
        assertArrayEquals(new String[] {"null", "alpha", "Beta"}, column(current, 0));
    }

    private static void click(JTable table, int x) {
        MouseEvent click = new MouseEvent(table.getTableHeader(), MouseEvent.MOUSE_CLICKED, 0, 0, x, 5, 1, false);
        // Listeners are called directly, so the event skips the AWT event queue and the sort is
        // done before the next assertion.
        for (java.awt.event.MouseListener listener : table.getTableHeader().getMouseListeners())
            listener.mouseClicked(click);
    }
}
