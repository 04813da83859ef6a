package gran.plugin.general.tree;

import javax.swing.tree.TreeModel;

/**
 * Adds table columns to the tree structure of TreeModel, so one model supplies both the hierarchy
 * and the cell values. Each node stands for one row, which is why the cell methods take the node
 * itself rather than a row index. Column indexes run from 0 to getColumnCount() - 1. The interface
 * itself does nothing about an index outside that range; that is left to each implementation.
 */
public interface TreeTableModel extends TreeModel {

        /**
         * Returns the number of columns in the model. A
         * <code>JTable</code> uses this method to determine how many columns it
         * should create and display by default.
         *
         * @return the number of columns in the model
         * @see #getColumnName
         * @see #getColumnClass
         */
        public int getColumnCount();

        /**
         * Returns the name of the column at <code>columnIndex</code>.  This is used
         * to initialize the table's column header name.  Note: this name does
         * not need to be unique; two columns in a table can have the same name.
         *
         * @param columnIndex the index of the column
         * @return the name of the column
         */
        public String getColumnName(int columnIndex);

        /**
         * Returns the <code>Class</code> for all <code>TreePath</code> objects in
         * the column specified by <code>columnIndex</code>.
         *
         * @param   columnIndex  the index of the column
         * @return the type of the column
         */
        public Class getColumnClass(int columnIndex);

        /**
         * Returns the value to be displayed for node <code>node</code>,
         * at column number <code>column</code>.
         *
         * @param node the node whose value is to be displayed
         * @param column the column number to get the value of
         * @return the value to be displayed for node <code>node</code>,
         *         at column number <code>column</code>
         */
        public Object getValueAt(Object node, int column);

        /**
         * Returns true if the cell for <code>node</code>
         * at <code>column</code> is editable.  Otherwise, <code>setValueAt</code>
         * on the cell will not change the value of that cell.
         *
         * @param node the node to query
         * @param column the column to query
         * @return true if the cell is editable
         * @see #setValueAt
         */
        public boolean isCellEditable(Object node, int column);

        /**
         * Sets the value for the node <code>node</code>,
         * column <code>column</code>.
         *
         * @param aValue the new value
         * @param node the node whose value is to be set
         * @param column the column whose value is to be changed
         * @see #getValueAt
         * @see #isCellEditable
         */
        public void setValueAt(Object aValue, Object node, int column);

}
