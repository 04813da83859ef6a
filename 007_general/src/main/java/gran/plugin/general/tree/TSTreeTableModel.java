/*
 * Presents a DefaultMutableTreeNode hierarchy as a single-column tree table. Each navigation
 * method casts the node it gets to DefaultMutableTreeNode and asks that node directly. The one
 * column, with an empty name and the type TreeTableModel.class, shows each node's user object. The
 * static cNames and cTypes arrays are shared by every instance and must stay the same length,
 * since they are indexed by the same column number.
 */
package gran.plugin.general.tree;

import javax.swing.tree.DefaultMutableTreeNode;

    public class TSTreeTableModel extends AbstractTreeTableModel
    {
        protected boolean isValid = true;

        // Names of the columns.
        static protected String[]  cNames = { "" };

        // Types of the columns.
        static protected Class[]  cTypes = { TreeTableModel.class };

        public TSTreeTableModel(DefaultMutableTreeNode root) {
            // The superclass gets null, and the inherited root field is set to the given node only
            // after that constructor has run.
            super(null);
            this.root = root;
        }

        public int getChildCount(Object node) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode)node;
            return n.getChildCount();
        }

        public Object getChild(Object node, int i) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode)node;
            return n.getChildAt(i);
        }

        public boolean isLeaf(Object node) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode)node;
            return n.isLeaf();
        }

        // The TreeTableModel interface
        public int getColumnCount() {
            return cNames.length;
        }

        public String getColumnName(int column) {
            return cNames[column];
        }

        public Class getColumnClass(int column) {
            return cTypes[column];
        }

        public Object getValueAt(Object node, int column) {
            DefaultMutableTreeNode tn = (DefaultMutableTreeNode)node;
            // Column 0 is the only column handled; any other column index falls through and
            // returns null.
            switch(column) {
                case 0:
                    return tn.getUserObject();
            }
            return null;
        }
    }
