package gran.plugin.general.tree;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A table whose rows are the visible nodes of a tree: the tree column is painted by a JTree, one
 * row per table row, and the other columns show the model's values for that node. Clicks on the
 * tree column go to the tree (expand handles), and the tree's and the table's selections follow
 * each other.
 */
public class JTreeTable extends JTable {
    private final TreeRenderer tree;
    private boolean syncing;

    public JTreeTable(TreeTableModel treeTableModel) {
        tree = new TreeRenderer(treeTableModel);
        tree.setRootVisible(true);
        tree.setShowsRootHandles(true);
        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeEditor());
        setShowGrid(false);
        setTableHeader(null);
        tree.addTreeExpansionListener(new TreeExpansionListener() {
            public void treeExpanded(TreeExpansionEvent event) {
                rowsChanged();
            }

            public void treeCollapsed(TreeExpansionEvent event) {
                rowsChanged();
            }
        });
        tree.addTreeSelectionListener(e -> selectTreeRows());
        getSelectionModel().addListSelectionListener(e -> {
            if (!syncing && !e.getValueIsAdjusting()) {
                syncing = true;
                try {
                    tree.setSelectionRows(getSelectedRows());
                } finally {
                    syncing = false;
                }
            }
        });
        setTreeTableModel(treeTableModel);
    }

    /**
     * @return the tree that paints the tree column
     */
    public JTree getTree() {
        return tree;
    }

    /**
     * Shows another model in the same tree, which starts again with only the root expanded.
     */
    public void setTreeTableModel(TreeTableModel treeTableModel) {
        tree.setModel(treeTableModel);
        setModel(new RowsOfTree(treeTableModel));
    }

    public void setRowHeight(int rowHeight) {
        super.setRowHeight(rowHeight);
        if (tree != null)
            tree.setRowHeight(rowHeight);
    }

    /**
     * The tree updates its rows after its expansion listeners ran, so the table follows later.
     */
    private void rowsChanged() {
        SwingUtilities.invokeLater(() -> {
            syncing = true;
            try {
                ((AbstractTableModel) getModel()).fireTableDataChanged();
            } finally {
                syncing = false;
            }
            selectTreeRows();
        });
    }

    private void selectTreeRows() {
        if (syncing)
            return;
        syncing = true;
        try {
            clearSelection();
            int[] rows = tree.getSelectionRows();
            for (int i = 0; rows != null && i < rows.length; i++)
                if (rows[i] < getRowCount()) {
                    addRowSelectionInterval(rows[i], rows[i]);
                    scrollRectToVisible(getCellRect(rows[i], 0, true));
                }
        } finally {
            syncing = false;
        }
    }

    /**
     * The table's view of the tree: one row per visible node.
     */
    private class RowsOfTree extends AbstractTableModel {
        private final TreeTableModel model;

        RowsOfTree(TreeTableModel model) {
            this.model = model;
        }

        private Object node(int row) {
            return tree.getPathForRow(row).getLastPathComponent();
        }

        public int getRowCount() {
            return tree.getRowCount();
        }

        public int getColumnCount() {
            return model.getColumnCount();
        }

        public String getColumnName(int column) {
            return model.getColumnName(column);
        }

        public Class<?> getColumnClass(int column) {
            return model.getColumnClass(column);
        }

        public Object getValueAt(int row, int column) {
            return model.getValueAt(node(row), column);
        }

        public boolean isCellEditable(int row, int column) {
            return model.isCellEditable(node(row), column);
        }

        public void setValueAt(Object value, int row, int column) {
            model.setValueAt(value, node(row), column);
        }
    }

    /**
     * Paints one row of the tree: the tree is as tall as the table and is shifted up so that the
     * row being painted shows in the cell.
     */
    private class TreeRenderer extends JTree implements TableCellRenderer {
        private int visibleRow;

        TreeRenderer(TreeTableModel model) {
            super(model);
            setRowHeight(JTreeTable.this.getRowHeight());
        }

        public void setBounds(int x, int y, int width, int height) {
            super.setBounds(x, 0, width, JTreeTable.this.getHeight());
        }

        public void paint(Graphics g) {
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }

    /**
     * Never edits: it hands mouse clicks on the tree column over to the tree.
     */
    private class TreeEditor extends AbstractCellEditor implements TableCellEditor {
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            return tree;
        }

        public Object getCellEditorValue() {
            return null;
        }

        public boolean isCellEditable(EventObject e) {
            if (e instanceof MouseEvent) {
                MouseEvent me = (MouseEvent) e;
                // Painting leaves the tree without width; it needs its column's to take clicks.
                Rectangle cell = getCellRect(0, columnAtPoint(me.getPoint()), true);
                tree.setBounds(cell.x, 0, cell.width, getHeight());
                tree.dispatchEvent(new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(), me.getX() - cell.x, me.getY(),
                        me.getClickCount(), me.isPopupTrigger(), me.getButton()));
            }
            return false;
        }
    }
}
