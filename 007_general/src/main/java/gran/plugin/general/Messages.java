/*
 * Shows the current task's messages in a sortable Swing table and the selected message's
 * description in a read-only HTML editor, with a Delete button for checked rows and an Add new
 * button. Callers run initDesign to build the widgets and then reloadTable, which fetches messages
 * through the current filter, has getMessagesTable build per-column value lists, a column order
 * and a parallel renderer list, and wraps MyTableModel in a TableSorter. The fields columns,
 * columnsKeys, renderers and mbeans are shared by the model, the listeners and the sizing code,
 * and each reload replaces all of them together.
 */
package gran.plugin.general;

import com.hexidec.ekit.EkitCore;
import com.vallalio.soap.client.MessageBean;

import gran.plugin.general.renderer.DateRenderer;
import gran.plugin.general.renderer.EmptyRenderer;
import gran.plugin.general.renderer.HeaderRenderer;
import gran.plugin.general.renderer.HoursRenderer;
import gran.plugin.general.table.ColumnHeader;
import gran.plugin.general.table.TableSorter;
import com.vallalio.soap.client.DevPack;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

class Messages {
   private DevPack dp;
   private String session;
   /**
    * One entry per displayed column in columnsKeys order; null means the table's default renderer.
    */
   private List renderers;
   EkitCore htmlEditor = new EkitCore();
   /**
    * Positions in the table's column model without the Select column, used only by setColumnSize.
    */
   private int DATE_COLUMN = 0;
   int SUBMITTER_COLUMN = 1;
   int HANDLER_COLUMN = 2;
   private int MTYPE_COLUMN = 3;
   private int RESOLUTION_COLUMN = 4;
   private int HOURS_COLUMN = 5;
   int PRIORITY_COLUMN = 6;
   private int DEADLINE_COLUMN = 7;
   private int BUDGET_COLUMN = 8;
   
   /**
    * Indexed by model row, in the same order as every list in columns.
    */
   private MessageBean[] mbeans;
   private JTable table;
   JScrollPane tableScroll;
   JButton deleteMsg;
   JButton addMsg;
   
   /**
    * Maps a column name to its list of row values; since it is a TreeMap its own order is
    * alphabetical, so display order comes from columnsKeys.
    */
   private Map columns;
   private List columnsKeys = new ArrayList();
   private GeneralPlugin generalPlugin = GeneralPlugin.getInstance();
   private TableSorter sorter;

   public Messages() {
     dp = generalPlugin.getDevPack();
     session = generalPlugin.getSession();
   }

   /**
    * Must run after addMsg exists and before reloadTable, since the listeners read table, sorter
    * and mbeans.
    */
   private void initTable() throws Exception {
       table = new JTable();
       tableScroll = new JScrollPane(table);
       table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

       deleteMsg = new JButton("Delete");
       addMouseListenerToHeaderInTable();
       
       table.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
           public void valueChanged(ListSelectionEvent e) {
               //Ignore extra messages.
               if (e.getValueIsAdjusting()) return;
               ListSelectionModel lsm = (ListSelectionModel)e.getSource();
               if (!lsm.isSelectionEmpty()) {
                   // Find out which indexes are selected.
                   int minIndex = lsm.getMinSelectionIndex();
                   // The view row is mapped back to the model row, which indexes mbeans.
                   if(minIndex != -1 && !(table.getValueAt(minIndex, 0) instanceof String && table.getValueAt(minIndex, 0).equals("The task has no messages")))
                       htmlEditor.getTextPane().setText(HTMLEncoder.prepareDesignForHtmlEditor(mbeans[sorter.modelRow(minIndex)].getDescription()));
               }
           }
       });
       deleteMsg.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
            try {
                    // The Select column only exists when the user may delete messages, so without
                    // it the button does nothing.
                    List sel = (List)columns.get("Select");
                    // rowId walks the Select list in model order, which matches mbeans because
                    // both were filled by the same loop over the fetched messages.
                    int rowId = 0;
                    if(sel != null) {
                        for(Iterator iter = sel.iterator(); iter.hasNext();) {
                            Boolean one = (Boolean)iter.next();
                            if(one.booleanValue()) {
                                try {
                                    // A failed delete is ignored so the remaining checked messages
                                    // are still attempted.
                                    dp.getMessageService().deleteMessage(session, mbeans[rowId].getId());
                                    htmlEditor.getTextPane().setText("");
                                }
                                catch (Exception ex){
                                }
                            }
                            rowId++;
                        }   
                        // The table is rebuilt after all deletes so removed messages disappear and
                        // the check boxes are reset.
                        reloadTable();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
       
     }
    
    /**
     * Builds one list of values per column, all with one entry per message, and records column
     * names and renderers in matching order; ColumnHeader entries from the previous build are
     * removed first and new ones registered under the same "messages" prefix that getColumnName
     * returns.
     */
    private Map getMessagesTable(MessageBean[] mbeans){
        renderers = new ArrayList();
        if(columnsKeys!=null)
            for (Iterator it = columnsKeys.iterator();it.hasNext();)
                ColumnHeader.tableColumns.remove("messages" + it.next());
        
        Map columns = new TreeMap();
        List list_mt = new ArrayList();
        List emptyList = new ArrayList();
        HoursRenderer hr = new HoursRenderer();
        DateRenderer dr = new DateRenderer();
        // A fresh time-based token scopes the cache lookups of this build and is invalidated once
        // all columns are filled.
        String token = System.currentTimeMillis()+"";
        PluginCacheManager cm = PluginCacheManager.getInstance();
        // With no messages the table gets a single unnamed column holding one placeholder string,
        // which reloadTable uses to hide the editor and Delete button.
        if(mbeans == null || mbeans.length == 0 || mbeans[0] == null) {
            this.mbeans = new MessageBean[0];
            emptyList.add("The task has no messages");
            columns.put("", emptyList);
            list_mt.add("");
            renderers.add(new EmptyRenderer("The task has no messages"));
            
        }
        else
            try {
                PermissionManager pm = PermissionManager.getInstance();
                // The Select check boxes start unchecked and appear only for users allowed to
                // delete messages, which shifts every later column right by one.
                if(pm.canAction("deleteMessage")){
                    List sel = new ArrayList();
                    for(int i = 0; i < mbeans.length; i++)
                        sel.add(Boolean.valueOf(false));
                    columns.put("Select", sel);
                    list_mt.add("Select");
                    renderers.add(null);
                }
                
                List datestamp = new ArrayList();
                for(int i = 0; i < mbeans.length; i++)
                    datestamp.add(new Long(mbeans[i].getTime()));
                columns.put("Date", datestamp);
                list_mt.add("Date");
                renderers.add(dr);
                
                List sbm = new ArrayList();
                for(int i = 0; i < mbeans.length; i++){
                    String submitName = cm.findUserById(session, token, mbeans[i].getSubmitterId()).getName();
                    sbm.add(submitName);
                }
                columns.put("Submitter", sbm);
                list_mt.add("Submitter");
                renderers.add(null);
                
                List handler = new ArrayList();
                for(int i = 0; i < mbeans.length; i++) {
                    String handlerName = mbeans[i].getHandlerUserId()!=null?cm.findUserById(session, token, mbeans[i].getHandlerUserId()).getName():"";
                    // A handler group, when present, replaces the handler user's name.
                    if(mbeans[i].getHandlerGroupId()!=null)
                        handlerName = cm.findPrstatusById(session, token, mbeans[i].getHandlerGroupId()).getName();
                    handler.add(handlerName);
                }
                columns.put("Handler", handler);
                list_mt.add("Handler");
                renderers.add(null);
                
                List msgType = new ArrayList();
                for(int i = 0; i < mbeans.length; i++) {
                    msgType.add(cm.findMstatusById(session, token, mbeans[i].getMstatusId()).getName());
                }
                columns.put("Message Type", msgType);
                list_mt.add("Message Type");
                renderers.add(null);
                
                List resolution = new ArrayList();
                for(int i = 0; i < mbeans.length; i++){
                    resolution.add(mbeans[i].getResolutionId()!=null?cm.findResolutionById(session, token, mbeans[i].getResolutionId()).getName():"");
                }
                columns.put("Resolution", resolution);
                list_mt.add("Resolution");
                renderers.add(null);
                
                List hours = new ArrayList();
                for(int i = 0; i < mbeans.length; i++) 
                    hours.add(mbeans[i].getHrs()==null?new Double(0):mbeans[i].getHrs());
                columns.put("Hours", hours);
                list_mt.add("Hours");
                renderers.add(hr);
                
                List priority = new ArrayList();
                for(int i = 0; i < mbeans.length; i++){
                    priority.add(mbeans[i].getPriorityId()!=null?cm.findPriorityById(session, token, mbeans[i].getPriorityId()).getName():"");
                }
                columns.put("Priority", priority);
                list_mt.add("Priority");
                renderers.add(null);
                
                List deadline = new ArrayList();
                for(int i = 0; i < mbeans.length; i++)
                    deadline.add(new Long(mbeans[i].getDeadline()));
                columns.put("Deadline", deadline);
                list_mt.add("Deadline");
                renderers.add(dr);
                
                List budget = new ArrayList();
                for(int i = 0; i < mbeans.length; i++)
                    budget.add(mbeans[i].getBudget()==null?new Double(0):mbeans[i].getBudget());
                columns.put("Budgeted Time", budget);
                list_mt.add("Budgeted Time");
                renderers.add(hr);
                
                cm.invalidate(token);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        // Set even after a failure in the block above, so the model shows only the columns
        // completed before the exception.
        this.columnsKeys = list_mt;
        for(Iterator it =  columnsKeys.iterator();it.hasNext();) {
            String en = (String)it.next();
            ColumnHeader.tableColumns.put("messages" + en, new ColumnHeader(en));
        }
        return columns;
    }
    
    /**
     * Must run after initDesign; the editor is cleared because any previous selection refers to
     * the old rows.
     */
    void reloadTable() throws Exception {
        try{
            generalPlugin.getMainPanel().setCursor(new Cursor(Cursor.WAIT_CURSOR));
            htmlEditor.getTextPane().setText("");
            String fId = dp.getFilterService().getCurrentFilterId(session, generalPlugin.getTaskId());
            mbeans = dp.getMessageService().getMessageList(session, generalPlugin.getTaskId(),fId);
            columns = getMessagesTable(mbeans);
            // A new sorter is made on each reload, so earlier sorting is dropped along with the
            // old data.
            sorter = new TableSorter(new MyTableModel());
            table.setModel(sorter);
            HeaderRenderer headerRenderer = new HeaderRenderer();
            int i = 0;
            // Renderers are applied by position, relying on the view columns still matching
            // columnsKeys order right after setModel.
            for (Iterator it = renderers.iterator();it.hasNext();){
                table.getColumnModel().getColumn(i).setHeaderRenderer(headerRenderer);                
                TableCellRenderer r = (TableCellRenderer)it.next();
                if (r != null) 
                    table.getColumnModel().getColumn(i).setCellRenderer(r);
                i++;
            }
            setColumnSize();
            table.repaint();
            // A single column means the placeholder table, so there is nothing to show or delete.
            if (table.getColumnCount() == 1){
                htmlEditor.setVisible(false);
                deleteMsg.setVisible(false);
            } else{
                htmlEditor.setVisible(true);
                deleteMsg.setVisible(true);
            }
        }
        finally {
            generalPlugin.getMainPanel().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }
    /**
     * Skipped for the placeholder table; with Select present, off is 1, so Date sits at index 1
     * and Budgeted Time at 9.
     */
    private void setColumnSize() {
        if (columns.size() > 3){
            int sel = columnsKeys.indexOf("Select");
            int off = sel < 0 ? 0 : 1;
            table.getColumnModel().getColumn(DATE_COLUMN + off).setMaxWidth(60);
            table.getColumnModel().getColumn(MTYPE_COLUMN + off).setPreferredWidth(80);
            table.getColumnModel().getColumn(RESOLUTION_COLUMN + off).setPreferredWidth(70);
            table.getColumnModel().getColumn(DEADLINE_COLUMN + off).setPreferredWidth(90);
            table.getColumnModel().getColumn(BUDGET_COLUMN + off).setPreferredWidth(50);
            table.getColumnModel().getColumn(HOURS_COLUMN + off).setPreferredWidth(50);
            if (sel >= 0)
                table.getColumnModel().getColumn(sel).setPreferredWidth(40);
        }
    }

    void initDesign() throws Exception{
       addMsg = new JButton("Add new");
       addMsg.removeActionListener(new AddMessageActionListener());
       addMsg.addActionListener(new AddMessageActionListener());
       htmlEditor.getTextPane().setEditable(false);
       initTable();
    }
    /**
     * A single click on a header sorts by that column: other columns are marked unsorted and the
     * clicked one alternates, so successive clicks give ascending, descending, ascending.
     */
    private void addMouseListenerToHeaderInTable() {
        table.setColumnSelectionAllowed(false);
        MouseAdapter listMouseListener = new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                
                int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
                int column = table.convertColumnIndexToModel(viewColumn);
                if (e.getClickCount() == 1 && column != -1) {
                    
                    // Header lookups work because getColumnName returns the same "messages" key
                    // used when the headers were registered.
                    ColumnHeader ch = ColumnHeader.tableColumns.get(table.getColumnName(viewColumn));
                    Class one = table.getColumnClass(viewColumn);
                    // Boolean (checkbox) columns are not sortable
                    if(!one.equals(Boolean.class)) {
                        for(int i = 0; i < table.getColumnCount(); i++) {
                            if(i != viewColumn) {
                                ColumnHeader one2 = ColumnHeader.tableColumns.get(table.getColumnName(i));
                                one2.setSort(ColumnHeader.UNSORTED);
                            }
                        }
                          
                        int order = ch.getSort();
                        boolean ascending = true;
                        if(order == ColumnHeader.UNSORTED || order == ColumnHeader.DESCENDING) {
                            ch.setSort(ColumnHeader.ASCENDING);
                        } else {
                        ch.setSort(ColumnHeader.DESCENDING);
                        ascending = false;
                        }
                        // The model column index is used, so sorting still hits the right data
                        // after columns are dragged.
                        sorter.sortByColumn(column, ascending);
                    }
                }
            }
        };
        table.getTableHeader().addMouseListener(listMouseListener);
    }
    
    class AddMessageActionListener implements ActionListener{
        public void actionPerformed(ActionEvent e) {
           new AddNewMessage(generalPlugin, generalPlugin.getTask(), false);
        }
    }
    
   /**
    * Reads cells straight from the shared columns and columnsKeys, so it must be rebuilt whenever
    * those are replaced.
    */
   class MyTableModel extends AbstractTableModel {
        public Object getValueAt(int row, int col) {
            return ((ArrayList)columns.get(columnsKeys.get(col))).get(row);
        }

        public int getColumnCount() {
            return columns.size();
        }

        public int getRowCount() {
            // Reports one row for the empty case so the placeholder string can be shown.
            return mbeans.length == 0 ? 1 : mbeans.length;
        }            
        public String getColumnName(int i) {
            return "messages" + columnsKeys.get(i);
        }
        
        public Class getColumnClass(int i) {
            // Taken from the first row's value, so the Select column reports Boolean and is drawn
            // as check boxes, which the header listener also uses to refuse sorting it.
            return getValueAt(0, i).getClass();
        }
        
        public boolean isCellEditable(int row, int col){
            // Only the check boxes can be edited; all other cells are read-only.
            if (((String)columnsKeys.get(col)).equals("Select")) return true;
            else return false;
        }
        /**
         * Writes into the shared column list in place, which is what the Delete button reads to
         * find checked messages.
         */
        public void setValueAt(Object value, int row, int col) {
            String key = (String)columnsKeys.get(col);
            List l = (List)columns.get(key);
            l.set(row,value);
            columns.put(key, l);
            fireTableCellUpdated(row, col);
        }        
   }
}
