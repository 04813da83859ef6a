/*
 * Panel listing tasks similar to the current task, each with a percentage rating. initDesign
 * creates the table, and it must run before reloadTable, which fetches the similar-task result for
 * the current task id and installs a new model reading it. A double-click or Enter on a row opens
 * the task at the same index in the loaded task array. The model reads its rows from the ratings
 * array and its cells from the tasks array at the same index, so the two arrays are used as
 * parallel lists.
 */
package gran.plugin.general;

import com.vallalio.soap.client.SimilarTaskBean;
import com.vallalio.soap.client.TaskBean;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

class Similar extends JPanel {
	private JTable table;
	JScrollPane scrollTable;
    private SimilarTaskBean stb = null;
    private GeneralPlugin generalPlugin = null;

    public Similar() {
		generalPlugin = GeneralPlugin.getInstance();
	}
	
    /**
     * Both listeners read stb at the selected row, so they rely on reloadTable having loaded a
     * result and model first.
     */
    private void initTable() throws Exception {
        table = new JTable();
        scrollTable = new JScrollPane(table);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() > 1) {
                    int rowTask = table.getSelectedRow();
                    if (rowTask != -1) {
                        generalPlugin.changeTask(stb.getTasks()[rowTask], GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, false);
                    }
                }
            }
            public void mouseEntered(MouseEvent e) {}
            public void mouseExited(MouseEvent e) {}
            public void mousePressed(MouseEvent e) {}
            public void mouseReleased(MouseEvent e) {}
        });
        table.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    int rowTask = table.getSelectedRow();
                    if (rowTask != -1) {
                        generalPlugin.changeTask(stb.getTasks()[rowTask], GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, false);
                    }
                }
            }
        });
    }
    /**
     * Gives the task text most of the width. It runs after every setModel, because setting a model
     * rebuilds the table's columns by default.
     */
    private void setColumnSize() {
        table.getColumnModel().getColumn(0).setPreferredWidth(220);
        table.getColumnModel().getColumn(1).setPreferredWidth(40);
    }
    class MyTableModel extends AbstractTableModel {
        public int getColumnCount() {
            return 2;
        }
        public String getColumnName(int i) {
            if (i==0) return "Task";
            return "Rating";
        }
        // shows at most 20 similar tasks
        public int getRowCount() {
            // For example, 35 ratings give 20 rows and 5 ratings give 5 rows.
            return stb.getRatings()==null?0:stb.getRatings().length<21?stb.getRatings().length:20;
        }
        
        /**
         * Both columns return String values, so the class taken from row 0 is String.
         */
        public Class getColumnClass(int col) {
        	return (getValueAt(0, col).getClass());
        }
        
        public boolean isCellEditable(int rowIndex, int colIndex) {
            return false;
        }
        public Object getValueAt(int rowIndex, int columnIndex) {
        	// The percent pattern multiplies by 100, so a rating of 0.4567 is shown as "45.67%".
        	NumberFormat formatter = new DecimalFormat("##.##%");
            if (stb.getRatings()==null) return "";
            if (columnIndex == 0) {
                TaskBean tb = stb.getTasks()[rowIndex];

                // For example, number 12 with short name "ui" gives "<path> [#12 ui]"; a null or
                // empty short name drops both the space and the name.
                return
                    generalPlugin.subtasks.getFullPath(tb)+
                    " [#"+tb.getNumber()+
                    (tb.getShortname()==null||tb.getShortname().length()==0?"":" "+tb.getShortname())+
                    "]"
                ;
            }
            return formatter.format(stb.getRatings()[rowIndex])+"";
        }
    }
    /**
     * Each call replaces the model with one that reads the newly fetched result.
     */
    void reloadTable() throws Exception {
    	stb = generalPlugin.getDevPack().getTaskService().findSimilar(generalPlugin.getSession(), generalPlugin.getTaskId());
    	table.setModel(new MyTableModel());
        setColumnSize();
    	table.repaint();
    }
    void initDesign() throws Exception {
        initTable();
    }
}
