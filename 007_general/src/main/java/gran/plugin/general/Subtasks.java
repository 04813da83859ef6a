/*
 * Shows the current task's subtasks as a paged table whose columns, renderers and server sort keys
 * follow the filter chosen in a combo box, and lets the user open, bulk-delete or bulk-message
 * those subtasks. reloadSubtasks fills the filter combo and, through the combo's action listener,
 * calls reloadTable. reloadTable fetches one page of tasks, rebuilds the column data with
 * getSubtasksTable and installs a fresh sorter model, renderers and editors. The map columns and
 * the lists columnsKeys, renderers and sortList are kept parallel by column index, and
 * MyTableModel reads cells straight from them, with rows indexing tbeans. initDesign must run
 * before any reload, because reloadTable uses the table and paging buttons it creates.
 */
package gran.plugin.general;

import com.hexidec.ekit.EkitCore;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.vallalio.soap.client.FilterBean;
import com.vallalio.soap.client.TaskBean;
import com.vallalio.soap.client.TaskFvalueBean;
import com.vallalio.soap.client.TaskSliderBean;
import com.vallalio.soap.client.UdfBean;
import com.vallalio.soap.client.UdfValueBean;
import com.vallalio.soap.client.UdflistBean;

import gran.plugin.general.editor.BulkToolCellEditor;
import gran.plugin.general.editor.DeleteCheckBoxCellEditor;
import gran.plugin.general.editor.ListCellEditor;
import gran.plugin.general.renderer.BulkToolCellRenderer;
import gran.plugin.general.renderer.DateRenderer;
import gran.plugin.general.renderer.DeleteCheckBoxCellRenderer;
import gran.plugin.general.renderer.EmptyRenderer;
import gran.plugin.general.renderer.HeaderRenderer;
import gran.plugin.general.renderer.HoursRenderer;
import gran.plugin.general.renderer.MemoCellRenderer;
import gran.plugin.general.renderer.NumberRenderer;
import gran.plugin.general.renderer.StatusCellRenderer;
import gran.plugin.general.renderer.TSListCellRenderer;
import gran.plugin.general.table.ColumnHeader;
import gran.plugin.general.table.TableSorter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class Subtasks extends JPanel {

  JComboBox filterCombo = new JComboBox();
  JScrollPane scroll;
  JLabel filterLabel = new JLabel("Filter  ");
  Component sep = DefaultComponentFactory.getInstance().createSeparator("");
  JButton removeTask = new JButton("Delete");
  JButton saveChanges = new JButton("Save");
  JButton leftButton;
  JButton rightButton;
  /**
   * Server sort key for each column, parallel to columnsKeys; null marks a column that the server
   * cannot order across pages.
   */
  List sortList;
  /**
   * Sorter wrapping the current MyTableModel, replaced on every reloadTable; its modelRow maps a
   * view row back to an index into tbeans.
   */
  TableSorter sorter;
  /**
   * Page count reported by the server for the current filter; fewer than two pages makes header
   * clicks sort in memory instead of asking the server.
   */
  int pagesCount = 0;
  public JTable table;
  /**
   * Ids of tasks ticked for deletion; kept across reloads so getSubtasksTable can restore each
   * row's checkbox from it.
   */
  public Set nowSelected;
  /**
   * Tasks on the current page in model row order; an empty array still yields one table row, which
   * carries the empty-list message.
   */
  public TaskBean[] tbeans;
  /**
   * Pending bulk-tool edits keyed by task id, each a MessageBulkToolItem; reloadTable discards
   * them by replacing the map.
   */
  public Map bulkToolMap = new HashMap();
  public NewTask newTask;
  /**
   * Column key to per-row value list, built by getSubtasksTable; it is a TreeMap, so its own key
   * order is alphabetical and display order comes from columnsKeys instead.
   */
  private Map columns;
  /**
   * Column keys in display order; each is also appended to "subtasks" to form the table column
   * name and the ColumnHeader registry key.
   */
  private List columnsKeys = new ArrayList();
  /**
   * Renderer for each column, parallel to columnsKeys; null leaves the table's default renderer
   * for the column class, and the renderer type also decides editability and the cell editor.
   */
  private List renderers;
  private String session;
  /**
   * Read-only HTML viewer for memo cells; its toolbar configuration string is passed through as
   * given.
   */
  private EkitCore htmlEditor = new EkitCore(null, null, null, null, null, true, true, true, true, null, null, false, false, false, true,
          "NW|OP|SV|SP|CT|CP|PS|SP|UN|RE|SP|FN|SP|UC|UM|SP|SR|*|BL|IT|UD|SP|SK|SU|SB|SP|AL|AC|AR|AJ|SP|UL|OL|SP|LK|*|ST|SP|FO");
  /**
   * Filters for the current task, sorted by name then id and added to the combo in this order, so
   * a combo index is also an index into this list.
   */
  private List fbeans;
  /**
   * Sort order sent with getTaskList: empty for none, the server sort key with a leading "_" for
   * ascending, the bare key for descending.
   */
  private String order = "";
  private JFrame memoFrame = new JFrame();
  private GeneralPlugin generalPlugin;
  private PermissionManager pm;
  /**
   * Id of the filter chosen in the combo; passed to getTaskFValue and getTaskList on each reload.
   */
  private String filterId;
  /**
   * Zero-based page index; reset by reloadSubtasks and moved by the paging buttons.
   */
  private int pagen = 0;
  /**
   * Kept in a field so reloadSubtasks can detach and reattach the same instance around
   * repopulating the combo.
   */
  private FilterComboListener filterComboListener = new FilterComboListener();
  /**
   * Set while building columns when any list-valued custom field column exists; reloadTable then
   * uses taller rows.
   */
  private boolean multiListPresent;

  /**
   * Takes the plugin, permission manager and session once; the session string is reused for every
   * service call this panel makes.
   */
  public Subtasks() {
    this.generalPlugin = GeneralPlugin.getInstance();
    this.pm = PermissionManager.getInstance();
    this.session = generalPlugin.getSession();
    newTask = new NewTask(generalPlugin);
  }

  private void setOrder(String su) {
    order = su;
  }

  private String getOrder() {
    return order;
  }

  /**
   * Builds the frame that shows a memo cell's full HTML; the same frame and editor are reused for
   * every memo cell selected.
   */
  private void initMemoFrame() {

    JPanel memoPanel = new JPanel(new java.awt.BorderLayout());
    memoPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(DesignGenerator.borderColor), "", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), DesignGenerator.borderTitleColor), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

    htmlEditor.toggleSourceWindow();
    // The text pane is made read only, so the frame only displays memo text and edits cannot reach
    // any task.
    htmlEditor.getTextPane().setEditable(false);
    htmlEditor.getTextPane().setPreferredSize(new Dimension(400, 200));
    memoPanel.add(new JScrollPane(htmlEditor), "Center");

    memoFrame.getContentPane().add(memoPanel);
    ConnectToVallaLio.centre(memoFrame);
    memoFrame.pack();

  }

  /**
   * Creates the table and wires its listeners and the Delete and Save buttons; the table only gets
   * a real model later, from reloadTable.
   */
  private void initTable() throws Exception {

    table = new JTable();
    nowSelected = new HashSet();

    scroll = new JScrollPane(table);

    sorter = new TableSorter();


    // The header listener reads sortList, sorter and ColumnHeader entries only when a click
    // arrives, so it can be attached before any data exists.
    addMouseListenerToHeaderInSubtasksTable();

    // Single selection, so the listeners below can work with one row at a time.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.setSelectionBackground(new Color(49, 106, 196));
    ListSelectionModel rowSM = table.getSelectionModel();

    initMemoFrame();

    rowSM.addListSelectionListener(new ListSelectionListener() {

      public void valueChanged(ListSelectionEvent e) {


        // Intermediate events while the selection is still moving are ignored, so the memo frame
        // opens once per settled selection.
        if (e.getValueIsAdjusting()) return;

        ListSelectionModel lsm = (ListSelectionModel) e.getSource();
        if (!lsm.isSelectionEmpty()) {
          int selectedRow = lsm.getMinSelectionIndex();

          int selectedColumn = table.getSelectedColumn();
          // The column comes from the view index, so the renderer tested is the one installed on
          // that view column.
          TableColumn tableColumn = table.getColumnModel().getColumn(selectedColumn);

          if (tableColumn.getCellRenderer() instanceof MemoCellRenderer) {
            // The header value is the model's column name, "subtasks" followed by the key;
            // substring(8) drops that eight-character prefix, so "subtasksUDF7" gives "UDF7" and
            // marks a custom field.
            if (tableColumn.getHeaderValue().toString().substring(8).startsWith("UDF")) {
              memoFrame.setTitle("subtasksCustomField");
              // Newlines in custom-field values become <br> so the HTML view keeps the line
              // breaks; a null cell shows as empty text.
              htmlEditor.getTextPane().setText(HTMLEncoder.prepareDesignForHtmlEditor(table.getValueAt(selectedRow, selectedColumn) != null ? table.getValueAt(selectedRow, selectedColumn).toString().replaceAll("\n", "<br>") : ""));
            } else {
              // Other memo columns, such as the description, use the full column name as the frame
              // title and are shown as stored.
              memoFrame.setTitle(tableColumn.getHeaderValue().toString());
              htmlEditor.getTextPane().setText(HTMLEncoder.prepareDesignForHtmlEditor(table.getValueAt(selectedRow, selectedColumn) != null ? table.getValueAt(selectedRow, selectedColumn).toString() : ""));
            }

            memoFrame.setVisible(true);
          }
        }
      }
    });

    table.addMouseListener(new MouseListener() {

      // A double click opens the row's task in the task tab; the view row goes through
      // sorter.modelRow so a sorted table still picks the matching TaskBean.
      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() > 1) {
          int selectedRow = table.getSelectedRow();
          // In the empty-list state the table still has one row, so the tbeans length check stops
          // that row from indexing an empty array.
          if (selectedRow != -1 && tbeans.length > 0) {
            generalPlugin.changeTask(tbeans[sorter.modelRow(selectedRow)], GeneralPlugin.TASK_TAB, -1, false, GeneralPlugin.INVALIDATE_ALL, false);
          }
        }
      }

      public void mousePressed(MouseEvent e) {

      }

      public void mouseReleased(MouseEvent e) {

      }

      public void mouseEntered(MouseEvent e) {

      }

      public void mouseExited(MouseEvent e) {

      }
    });

    // Enter does the same as a double click, passing 0 instead of -1 as the third argument of
    // changeTask.
    table.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          int selectedRow = table.getSelectedRow();
          if (selectedRow != -1 && tbeans.length > 0) {
            generalPlugin.changeTask(tbeans[sorter.modelRow(selectedRow)], GeneralPlugin.TASK_TAB, 0, false, GeneralPlugin.INVALIDATE_ALL, false);
          }
        }
      }
    });

    // Deletes every ticked task after a confirmation, then reloads the page.
    removeTask.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          if (nowSelected.size() == 0) return;
          if (JOptionPane.showConfirmDialog(null, "Delete selected Tasks?", "Delete Dialog", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // The Select list is in model order, so the running index i lines up with tbeans; null
            // entries (rows that cannot be deleted) and FALSE entries are skipped.
            List list = (List) columns.get("Select");
            int i = 0;
            Iterator iterator = list.iterator();
            Object o;
            while (iterator.hasNext()) {
              if (((o = iterator.next()) != null) && ((Boolean) o).booleanValue()) {
                try {
                  generalPlugin.getDevPack().getTaskService().deleteTask(session, tbeans[i].getId());
                } catch (Exception e1) {
                  String error = e1.getMessage();
                  // On a server user error, the text after "UserException" and two more characters
                  // (13 + 2 = 15) is shown and the loop stops, so later ticked tasks stay; any
                  // other error is printed and the loop goes on.
                  int index = error.indexOf("UserException");
                  if (index != -1) {
                    JOptionPane.showMessageDialog(null, error.substring(index + 15), "VallaLio", JOptionPane.ERROR_MESSAGE);
                    break;
                  } else e1.printStackTrace();
                }
              }
              // i advances for every row, ticked or not, so it stays aligned with tbeans.
              i++;
            }
            // The reload runs even after the loop stops early, so rows already deleted disappear
            // from the table.
            reloadTable();
          }
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
    });

    // Sends each pending bulk-tool item as a new message on its task.
    saveChanges.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        try {
          Iterator iterator = bulkToolMap.keySet().iterator();
          String taskId;
          MessageBulkToolItem messageBulkToolItem;
          while (iterator.hasNext()) {
            try {
              taskId = (String) iterator.next();
              messageBulkToolItem = (MessageBulkToolItem) bulkToolMap.get(taskId);
              // Items with empty text are skipped, so a row whose tool was opened but left blank
              // creates no message.
              if (messageBulkToolItem.getText().length() != 0)
                generalPlugin.getDevPack().getMessageService().createMessage(session, taskId, messageBulkToolItem.getMstatusId(), messageBulkToolItem.getText(), messageBulkToolItem.getHrs(), messageBulkToolItem.getHandlerUserId(), messageBulkToolItem.getHandlerGroupId(), messageBulkToolItem.getResolutionId(), messageBulkToolItem.getPriorityId(), messageBulkToolItem.getDeadline(), messageBulkToolItem.getBudget());
            } catch (Exception e1) {
              // A failure on one task is printed and the loop moves on to the next task.
              e1.printStackTrace();
            }
          }
          // Reloading also replaces bulkToolMap, so items just sent are not sent again by a second
          // click.
          reloadTable();
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }

    });

  }

  /**
   * Applies fixed widths by column key; view column i is taken to be columnsKeys entry i, which
   * holds right after reloadTable installs a new model and the columns are recreated in model
   * order.
   */
  private void setColumnSize() {
    int i = 0;
    for (Iterator iterator = columnsKeys.iterator(); iterator.hasNext(); i++) {
      TableColumn column = table.getColumnModel().getColumn(i);
      String columnKey = (String) iterator.next();
      if (columnKey.equals("Name")) column.setPreferredWidth(220);
      if (columnKey.equals("Relative Path")) column.setPreferredWidth(220);
      if (columnKey.equals("State")) column.setPreferredWidth(80);
      if (columnKey.equals("Priority")) column.setPreferredWidth(80);
      if (columnKey.equals("Resolution")) column.setPreferredWidth(80);
      if (columnKey.equals("Alias")) column.setPreferredWidth(80);
      // The flag and number columns get a maximum rather than a preferred width, so they cannot be
      // widened past it.
      if (columnKey.equals("Bulk tool")) column.setMaxWidth(70);
      if (columnKey.equals("Select")) column.setMaxWidth(60);
      if (columnKey.equals("Number")) column.setMaxWidth(60);
    }
  }

  /**
   * Builds the column data for one page: for each column the filter uses, a list with one value
   * per task in tbeans order, plus, in step, its key in columnsKeys, a renderer and a server sort
   * key. Column order is the order of the blocks below. An exception from a service call is
   * printed and the columns built before it are kept.
   */
  private Map getSubtasksTable(TaskBean[] tbeans, TaskFvalueBean tbean) {

    // The field still holds the previous keys here; their ColumnHeader entries are removed so
    // headers of columns the new filter drops do not linger. The local of the same name below
    // collects the new keys and replaces the field at the end.
    if (columnsKeys != null) {
      Iterator iterator = columnsKeys.iterator();
      while (iterator.hasNext()) {
        ColumnHeader.tableColumns.remove("subtasks" + iterator.next());
      }
    }

    multiListPresent = false;
    Map map = new TreeMap();
    List columnsKeys = new ArrayList();
    renderers = new ArrayList();
    sortList = new ArrayList();
    NumberRenderer numberRenderer = new NumberRenderer();
    DateRenderer dateRenderer = new DateRenderer();
    HoursRenderer hoursRenderer = new HoursRenderer();

    // A cache name for this call, from the current time in milliseconds; all lookups below share
    // it, and the cache is invalidated once the columns are built.
    String cacheName = System.currentTimeMillis() + "";
    PluginCacheManager pluginCacheManager = PluginCacheManager.getInstance();

    // With no tasks, one column with an empty key holds the message as its only row, matching the
    // single row MyTableModel reports for an empty tbeans.
    if (tbeans.length == 0) {
      ArrayList list = new ArrayList();
      list.add("Filtered list is empty.");
      columnsKeys.add("");
      map.put("", list);
      renderers.add(new EmptyRenderer("Filtered list is empty."));
      sortList.add(null);
    } else {
      try {

        // select bean
        if (pm.canAction("deleteTask") && pm.canAction("allowedByACL")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // A task whose category forbids deletion gets null, which the delete handler and
            // header toggle skip; the others get TRUE when their id is in nowSelected, so ticks
            // survive a reload.
            if (pm.canAction("allowedByACL") || generalPlugin.getDevPack().getTaskService().allowedByACL(session, tbeans[i].getId())) if (!generalPlugin.getDevPack().getCategoryService().isCategoryDeletable(session, tbeans[i].getId(), tbeans[i].getCategoryId()))
              list.add(null);
            else list.add(Boolean.valueOf(nowSelected.contains(tbeans[i].getId())));
          }
          map.put("Select", list);
          columnsKeys.add("Select");
          renderers.add(new DeleteCheckBoxCellRenderer());
          sortList.add(null);
        }
        // number bean
        if (uses(tbean, "tasknumber")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(new Integer(tbeans[i].getNumber()));
          }
          map.put("Number", list);
          columnsKeys.add("Number");
          renderers.add(numberRenderer);
          sortList.add("task_number");
        }
        // relative path bean
        if (uses(tbean, "fullpath")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(getFullPath(tbeans[i]));
          }
          map.put("Relative Path", list);
          columnsKeys.add("Relative Path");
          renderers.add(null);
          sortList.add("full_path");
        }
        // name bean
        if (map.size() == 0 || uses(tbean, "taskname")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(tbeans[i].getName());
          }
          map.put("Name", list);
          columnsKeys.add("Name");
          renderers.add(null);
          sortList.add("task_name");
        }
        // alias bean
        if (uses(tbean, "alias")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(tbeans[i].getShortname());
          }
          map.put("Alias", list);
          columnsKeys.add("Alias");
          renderers.add(null);
          sortList.add("task_shortname");
        }
        // category name bean
        if (uses(tbean, "category")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // A category the cache cannot find gives an empty name.
            list.add(pluginCacheManager.findCategoryById(session, cacheName, tbeans[i].getCategoryId()) != null ? pluginCacheManager.findCategoryById(session, cacheName, tbeans[i].getCategoryId()).getName() : "");
          }
          map.put("Category", list);
          columnsKeys.add("Category");
          renderers.add(null);
          sortList.add("task_category");
        }
        // status name bean
        if (uses(tbean, "status")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // The status column holds the lookup result itself rather than a name;
            // StatusCellRenderer draws it.
            list.add(pluginCacheManager.findStatusById(session, cacheName, tbeans[i].getStatusId()));
          }
          map.put("State", list);
          columnsKeys.add("State");
          renderers.add(new StatusCellRenderer());
          sortList.add("task_status");
        }
        // resolution describe bean
        if (uses(tbean, "resolution")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // A task without a resolution id shows empty text; priority below works the same way.
            list.add(tbeans[i].getResolutionId() != null ? pluginCacheManager.findResolutionById(session, cacheName, tbeans[i].getResolutionId()).getName() : "");
          }
          map.put("Resolution", list);
          columnsKeys.add("Resolution");
          renderers.add(null);
          sortList.add("task_resolution");
        }
        // priority describe bean
        if (uses(tbean, "priority")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(tbeans[i].getPriorityId() != null ? pluginCacheManager.findPriorityById(session, cacheName, tbeans[i].getPriorityId()).getName() : "");
          }
          map.put("Priority", list);
          columnsKeys.add("Priority");
          renderers.add(null);
          sortList.add("task_priority");
        }
        // submitter bean
        if (uses(tbean, "submitter")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // Empty when the task has no submitter id or the cache does not find the user.
            list.add(tbeans[i].getSubmitterId() != null && pluginCacheManager.findUserById(session, cacheName, tbeans[i].getSubmitterId()) != null ? pluginCacheManager.findUserById(session, cacheName, tbeans[i].getSubmitterId()).getName() : "");
          }
          map.put("Submitter", list);
          columnsKeys.add("Submitter");
          renderers.add(null);
          sortList.add("suser_name");
        }

        if (uses(tbean, "submitter_stat")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // The submitter's status names joined with commas and no spaces, so names A and B give
            // "A,B"; a null array gives an empty string.
            String[] names = generalPlugin.getDevPack().getPrstatusService().getSubmitterPrstatusNames(session, tbeans[i].getId());
            String prstatusName = "";
            if (names != null) {
              for (int j = 0; j < names.length; j++) {
                prstatusName += names[j] + (j != names.length - 1 ? "," : "");
              }
            }
            list.add(prstatusName);
          }
          map.put("Submitter Status", list);
          columnsKeys.add("Submitter Status");
          renderers.add(null);
          sortList.add("suser_status");
        }
        // handler describe bean
        if (uses(tbean, "handler")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            String name = tbeans[i].getHandlerUserId() != null ? pluginCacheManager.findUserById(session, cacheName, tbeans[i].getHandlerUserId()).getName() : "";
            // A handler group, when set, replaces the handler user's name, so the cell shows the
            // group's name.
            if (tbeans[i].getHandlerGroupId() != null) name = pluginCacheManager.findPrstatusById(session, cacheName, tbeans[i].getHandlerGroupId()).getName();
            list.add(name);
          }
          map.put("Handler", list);
          columnsKeys.add("Handler");
          renderers.add(null);
          sortList.add("huser_name");
        }

        if (uses(tbean, "handler_stat")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // Handler status names are fetched only for tasks with a handler user; other rows show
            // empty text.
            if (tbeans[i].getHandlerUserId() != null) {
              String[] names = generalPlugin.getDevPack().getPrstatusService().getHandlerPrstatusNames(session, tbeans[i].getId());
              String prstatusName = "";
              if (names != null) {
                for (int j = 0; j < names.length; j++) {
                  prstatusName += names[j] + (j != names.length - 1 ? "," : "");
                }
              }
              list.add(prstatusName);
            } else list.add("");
          }
          map.put("Handler Status", list);
          columnsKeys.add("Handler Status");
          renderers.add(null);
          sortList.add("huser_status");
        }
        // submit date bean
        if (uses(tbean, "submit_date")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // Dates stay as Long values for DateRenderer, and getColumnClass then reports Long for
            // these columns.
            list.add(new Long(tbeans[i].getSubmitdate()));
          }
          map.put("Submit Date", list);
          columnsKeys.add("Submit Date");
          renderers.add(dateRenderer);
          sortList.add("task_submitdate");
        }
        // update time bean
        if (uses(tbean, "updated_date")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(new Long(tbeans[i].getUpdatedate()));
          }
          map.put("Update Date", list);
          columnsKeys.add("Update Date");
          renderers.add(dateRenderer);
          sortList.add("task_updatedate");
        }
        // close date bean
        if (uses(tbean, "close_date")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(new Long(tbeans[i].getClosedate()));
          }
          map.put("Close Date", list);
          columnsKeys.add("Close Date");
          renderers.add(dateRenderer);
          sortList.add("task_closedate");
        }
        // deadline bean
        if (uses(tbean, "deadline")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(new Long(tbeans[i].getDeadline()));
          }
          map.put("Deadline", list);
          columnsKeys.add("Deadline");
          renderers.add(dateRenderer);
          sortList.add("task_deadline");
        }
        // budget bean
        if (uses(tbean, "budget")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            // A missing budget shows as 0.0 hours rather than empty; actual time below does the
            // same.
            list.add(tbeans[i].getBudget() == null ? new Double(0) : tbeans[i].getBudget());
          }
          map.put("Budgeted Time", list);
          columnsKeys.add("Budgeted Time");
          renderers.add(hoursRenderer);
          sortList.add("task_budget");
        }

        // abudget bean
        if (uses(tbean, "abudget")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(tbeans[i].getAbudget() == null ? new Double(0) : tbeans[i].getAbudget());
          }
          map.put("Actual Time", list);
          columnsKeys.add("Actual Time");
          renderers.add(hoursRenderer);
          sortList.add("task_abudget");
        }
        // child bean
        if (uses(tbean, "childcount")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(new Integer(tbeans[i].getChildrenCount()));
          }
          map.put("Subtasks", list);
          columnsKeys.add("Subtasks");
          renderers.add(null);
          sortList.add("task_childcount");
        }
        // message count bean
        if (uses(tbean, "messagecount")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(new Integer(tbeans[i].getMessageCount()));
          }
          map.put("Quantity of Messages", list);
          columnsKeys.add("Quantity of Messages");
          renderers.add(null);
          sortList.add("task_messagecount");
        }

        // udf bean
        if (pm.canAction("viewTaskUdf")) {
          String[] udfIds = generalPlugin.getDevPack().getUdfService().getFilterUDFValues(session, generalPlugin.getTaskId());
          ArrayList udfsFind = new ArrayList();
          for (int i = 0; i < udfIds.length; i++) {
            String udfId = udfIds[i];
            if (udfId != null && !udfsFind.contains(udfId)) {
              if (uses(tbean, udfId)) {
                udfsFind.add(udfId);
              }
            }
          }
          ArrayList udfListValues = new ArrayList();
          // Values are fetched once per task and only when at least one field column was chosen;
          // each row's map goes from field id to value bean, so a task with no value for a field
          // yields null below.
          if (udfsFind.size() != 0) {
            for (int i = 0; i < tbeans.length; i++) {
              Map map2 = new HashMap();
              UdfValueBean[] udfValueBeans = generalPlugin.getDevPack().getUdfService().getUdfValues(session, tbeans[i].getId());
              for (int j = 0; j < udfValueBeans.length; j++) {
                if (udfValueBeans[j] != null) {
                  map2.put(udfValueBeans[j].getUdfId(), udfValueBeans[j]);
                }
              }
              udfListValues.add(map2);
            }
          }
          for (Iterator iterator = udfsFind.iterator(); iterator.hasNext();) {
            String id = (String) iterator.next();
            UdfBean bean = pluginCacheManager.findUdfById(session, cacheName, id);
            int type = bean.getType();
            ArrayList list = new ArrayList();
            // Fields without a script are filled from stored values by type; fields with a script
            // get one value per task from getTaskUDFValue, looked up by caption.
            if (bean.getScriptId() == null || bean.getScriptId().length() == 0) {
              UdflistBean[] listBeans = generalPlugin.getDevPack().getUdfService().getUdflist(session, bean.getUdfId());
              Iterator iterator1 = udfListValues.iterator();
              while (iterator1.hasNext()) {
                // udfListValues has one map per task in tbeans order, so each pass appends the
                // value for the next row.
                UdfValueBean valueBean = (UdfValueBean) ((Map) iterator1.next()).get(id);
                if (type == EditTaskUdf.STRING || type == EditTaskUdf.MEMO) {
                  list.add((valueBean != null && !valueBean.isEmpty()) ? valueBean.getStr() : "");
                }
                if (type == EditTaskUdf.URL) {
                  // only the first line of the value is shown
                  String udfTitle = valueBean == null ? null : valueBean.getStr();
                  String over = "";
                  // Index trace: "a\nb" gives 1 and "a"; "\nb" gives 0 and ""; "ab" gives -1 and
                  // the whole text; a null value takes index 0 and gives "".
                  int i = udfTitle != null ? udfTitle.indexOf("\n") : 0;
                  if (i > 0) {
                    over = udfTitle.substring(0, i);
                  } else if (i == 0) {
                    over = "";
                  } else {
                    over = udfTitle;
                  }
                  list.add((valueBean != null && !valueBean.isEmpty()) ? over : "");
                }
                if (type == EditTaskUdf.DATE) {
                  // An empty date is stored as -1.
                  list.add(new Long((valueBean != null && !valueBean.isEmpty()) ? valueBean.getDat() : -1));
                }
                if (type == EditTaskUdf.INTEGER)
                  list.add(new Integer(new Double((valueBean != null && !valueBean.isEmpty()) ? valueBean.getNum() : 0).intValue()));
                if (type == EditTaskUdf.FLOAT) {
                  list.add(new Double((valueBean != null && !valueBean.isEmpty()) ? valueBean.getNum() : 0));
                }
                if (type == EditTaskUdf.LIST) {
                  // Shows the list entry matching the first selected id; sizeBefore catches the
                  // cases where nothing was added, no list entries or no match, so the row still
                  // gets "".
                  int sizeBefore = list.size();
                  for (int i = 0; i < listBeans.length; i++) {

                    if (valueBean == null || valueBean.isEmpty() || valueBean.getUdflistId() == null) {
                      list.add("");
                      break;
                    } else if (listBeans[i].getId().equals(valueBean.getUdflistId()[0])) {
                      list.add(listBeans[i].getVal());
                      break;
                    }
                  }
                  if (list.size() == sizeBefore) list.add("");
                }
                // list-valued types are shown as a list model
                if (type == EditTaskUdf.MULTILIST || type == EditTaskUdf.USER || type == EditTaskUdf.TASK) {
                  multiListPresent = true;
                  // Each cell is a DefaultListModel; MULTILIST entries follow the order of the
                  // field's list rather than the selection order, TASK values appear as
                  // TaskIdAndNumber items, and USER values by name, with "" for a null user id.
                  DefaultListModel listModel = new DefaultListModel();
                  if (valueBean != null && !valueBean.isEmpty()) {
                    if (type == EditTaskUdf.MULTILIST) {
                      for (int i = 0; i < listBeans.length; i++) {
                        for (int j = 0; j < valueBean.getUdflistId().length; j++) {
                          if (listBeans[i].getId().equals(valueBean.getUdflistId()[j])) {
                            listModel.addElement(listBeans[i].getVal());
                          }
                        }
                      }
                    }
                    if (type == EditTaskUdf.TASK) {
                      for (int i = 0; i < valueBean.getTaskListId().length; i++) {
                        TaskBean taskBean = pluginCacheManager.findTaskById(session, cacheName, valueBean.getTaskListId()[i]);
                        listModel.addElement(new TaskIdAndNumber(taskBean.getId(), taskBean.getNumber()));
                      }
                    }
                    if (type == EditTaskUdf.USER) {
                      for (int i = 0; i < valueBean.getUserListId().length; i++) {
                        listModel.addElement(valueBean.getUserListId()[i] != null ? pluginCacheManager.findUserById(session, cacheName, valueBean.getUserListId()[i]).getName() : "");
                      }
                    }
                  }
                  list.add(listModel);
                }
              }
            } else {
              for (int i = 0; i < tbeans.length; i++) {
                list.add(generalPlugin.getDevPack().getUdfService().getTaskUDFValue(generalPlugin.getSession(), tbeans[i].getId(), bean.getCaption()));
              }
            }
            // The key is "UDF" plus the field id; the header titles at the end strip that prefix
            // to find the field's caption.
            map.put("UDF" + bean.getUdfId(), list);
            columnsKeys.add("UDF" + bean.getUdfId());
            // List-valued fields get TSListCellRenderer, which makes them editable through
            // ListCellEditor; memo fields get MemoCellRenderer, which opens the memo frame on
            // selection; dates get DateRenderer; scripted fields and other types use the default
            // renderer.
            if (bean.getScriptId() == null || bean.getScriptId().length() == 0) {
              if (type == EditTaskUdf.MULTILIST || type == EditTaskUdf.USER || type == EditTaskUdf.TASK) {
                renderers.add(new TSListCellRenderer());
              } else if (type == EditTaskUdf.MEMO) {
                renderers.add(new MemoCellRenderer());
              } else if (type == EditTaskUdf.FLOAT || type == EditTaskUdf.INTEGER) {
                renderers.add(null);
              } else if (type == EditTaskUdf.DATE) {
                renderers.add(dateRenderer);
              } else
                renderers.add(null);
            } else
              renderers.add(null);
            // Server sort key is "UDF_SORT" plus the field id.
            sortList.add("UDF_SORT" + id);
          }
        }
        // description bean
        if (uses(tbean, "taskdescription")) {
          ArrayList list = new ArrayList();
          for (int i = 0; i < tbeans.length; i++) {
            list.add(tbeans[i].getDescription());
          }
          map.put("Description", list);
          columnsKeys.add("Description");
          renderers.add(new MemoCellRenderer());
          sortList.add("task_description");
        }

        // Bulk tool column: one flag per task, FALSE where the user may create messages on that
        // task (through the allowedByACL action or a per-task ACL check), null otherwise; Save is
        // shown only when the filter has a bulk processing tool.
        ArrayList vList = new ArrayList();

        if (tbean.getBulkProcessingTool() != null) {
          saveChanges.setVisible(true);

          for (int i = 0; i < tbeans.length; i++) {
            if (pm.canAction("createMessage") && (pm.canAction("allowedByACL") || generalPlugin.getDevPack().getTaskService().allowedByACL(session, tbeans[i].getId()))) {
              vList.add(Boolean.valueOf(false));
            } else {
              vList.add(null);
            }
          }

          map.put("Bulk tool", vList);
          columnsKeys.add("Bulk tool");
          renderers.add(new BulkToolCellRenderer());
          sortList.add(null);
        } else {
          saveChanges.setVisible(false);
        }
        // Drops the per-call cache filled by the lookups above.
        pluginCacheManager.invalidate(cacheName);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Publishes the new key order; from here MyTableModel and the header listener see the new
    // columns.
    this.columnsKeys = columnsKeys;

    for (Iterator iter = columnsKeys.iterator(); iter.hasNext();) {
      String str = (String) iter.next();
      String title = str;
      // Custom-field titles are their captions; if the lookup fails the raw key stays as the
      // title.
      if (str.startsWith("UDF")) {
        try {
          title = pluginCacheManager.findUdfById(session, cacheName, str.substring(3)).getCaption();
        } catch (Exception e) {

        }
      }
      // The registry key is "subtasks" plus the column key, the same string
      // MyTableModel.getColumnName returns, so header code finds a column's ColumnHeader by its
      // table column name.
      ColumnHeader.tableColumns.put("subtasks" + str, new ColumnHeader(title));
    }
    return map;
  }

  /**
   * Resets to the first page and rebuilds the filter combo for the current task; the combo's
   * action event then loads the table.
   */
  void reloadSubtasks() throws Exception {
    pagen = 0;
    // The listener is detached while items are removed and added, so these changes do not trigger
    // reloads against a half-filled fbeans.
    filterCombo.removeActionListener(filterComboListener);
    filterCombo.removeAllItems();
    filterId = generalPlugin.getDevPack().getFilterService().getCurrentFilterId(session, generalPlugin.getTaskId());
    // A HashSet drops repeated beans, as judged by FilterBean's equals, before the list is
    // ordered.
    fbeans = new ArrayList(new HashSet(Arrays.asList(generalPlugin.getDevPack().getFilterService().getTaskFilterList(session, generalPlugin.getTaskId()))));

    TreeMap filterMAp = new TreeMap();
    for (int i = 0; i < fbeans.size(); i++) {
      FilterBean fbean = (FilterBean) fbeans.get(i);
      // The sorting key is name then id, so filters with the same name stay apart: "All" with id 9
      // and "Open" with id 3 give "All9" and "Open3", and the combo shows All, then Open.
      filterMAp.put(fbean.getName() + fbean.getId(), fbean);
    }
    List keys = new ArrayList(filterMAp.keySet());
    Collections.sort(keys);
    fbeans.clear();
    for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
      fbeans.add(filterMAp.get(iterator.next()));
    }

    // Index of the current filter, or 0 if the current filter is not in the list.
    int filterselect = 0;
    for (int i = 0; i < fbeans.size(); i++) {
      FilterBean fbean = (FilterBean) fbeans.get(i);
      filterCombo.addItem(fbean.getName());
      if (fbean.getId().equals(filterId)) filterselect = fbeans.indexOf(fbean);
    }
    filterCombo.addActionListener(filterComboListener);
    // Called after the listener is back, so the action event it fires runs FilterComboListener,
    // which stores the filter and reloads the table.
    filterCombo.setSelectedIndex(filterselect);
    newTask.onReload();
  }

  /**
   * Loads the current page under the current filter and order and rebuilds the model, renderers,
   * editors, widths and row height; the finally block resets the wait cursor on every exit, the
   * early return included.
   */
  private void reloadTable() throws Exception {
    try {
      generalPlugin.getMainPanel().setCursor(new Cursor(Cursor.WAIT_CURSOR));
      // Pending bulk-tool edits belong to the rows being replaced, so they are dropped here.
      bulkToolMap = new HashMap();

      // A task without children leaves the table as it was and only hides Save and disables
      // paging.
      if (generalPlugin.getTask().getChildrenCount() == 0) {
        saveChanges.setVisible(false);
        leftButton.setEnabled(false);
        rightButton.setEnabled(false);
        return;
      }
      TaskFvalueBean tbean = generalPlugin.getDevPack().getFilterService().getTaskFValue(session, filterId);
      TaskSliderBean tslider = null;
      TaskBean[] tbeans = null;
      tslider = generalPlugin.getDevPack().getTaskService().getTaskList(session, generalPlugin.getTaskId(), filterId, true, pagen, getOrder());
      // With no tasks on the page, Save and Delete are hidden.
      if (tslider.getTasks() == null || tslider.getTasks().length == 0) {
        saveChanges.setVisible(false);
        removeTask.setVisible(false);
      } else {
        removeTask.setVisible(true);
      }
      this.pagesCount = tslider.getPagesCount();
      // With 3 pages, page 0 disables the left button and page 2 disables the right one.
      if (pagen == 0) {
        leftButton.setEnabled(false);
      } else leftButton.setEnabled(true);

      if (pagen == pagesCount - 1) {
        rightButton.setEnabled(false);
      } else rightButton.setEnabled(true);

      tbeans = tslider.getTasks();
      // A null task array becomes empty, so getSubtasksTable and MyTableModel take the empty-list
      // path.
      if (tbeans == null) {
        tbeans = new TaskBean[0];
      }
      this.tbeans = tbeans;
      columns = getSubtasksTable(tbeans, tbean);
      // A new sorter around a new model drops any earlier in-memory sort; header marks start over
      // too, since getSubtasksTable made new ColumnHeader objects.
      sorter = new TableSorter(new MyTableModel());
      table.setModel(sorter);
      int i = 0;

      ListCellEditor listCellEditor = new ListCellEditor(generalPlugin);
      DeleteCheckBoxCellEditor deleteCheckBoxCellEditor = new DeleteCheckBoxCellEditor(generalPlugin);
      BulkToolCellEditor bulkToolCellEditor = new BulkToolCellEditor(generalPlugin);
      HeaderRenderer headerRenderer = new HeaderRenderer();

      // After setModel the columns are recreated in model order, so view column i gets renderers
      // entry i; the editor is chosen by renderer type, the same types MyTableModel.isCellEditable
      // allows.
      for (Iterator iterator = renderers.iterator(); iterator.hasNext(); i++) {
        table.getColumnModel().getColumn(i).setHeaderRenderer(headerRenderer);
        TableCellRenderer cellRenderer = (TableCellRenderer) iterator.next();
        if (cellRenderer != null) {
          if (cellRenderer instanceof TSListCellRenderer)
            table.getColumnModel().getColumn(i).setCellEditor(listCellEditor);
          if (cellRenderer instanceof DeleteCheckBoxCellRenderer)
            table.getColumnModel().getColumn(i).setCellEditor(deleteCheckBoxCellEditor);
          if (cellRenderer instanceof BulkToolCellRenderer)
            table.getColumnModel().getColumn(i).setCellEditor(bulkToolCellEditor);
          table.getColumnModel().getColumn(i).setCellRenderer(cellRenderer);
        }
      }
      setColumnSize();
      // List-valued cells need room for several entries, so rows are 50 pixels tall when any such
      // column exists and 16 otherwise.
      if (multiListPresent)
      table.setRowHeight(50);
      else table.
              setRowHeight(16);
      table.repaint();
    } finally {
      generalPlugin.getMainPanel().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

  }

  /**
   * Creates the paging buttons; their icons load as resources through GeneralPlugin's class, which
   * is cached in generalPluginClass after the first lookup.
   */
  private void initSlider() {
    leftButton = new JButton();
    leftButton.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage((generalPluginClass == null ? (generalPluginClass = loadClass("gran.plugin.general.GeneralPlugin")) : generalPluginClass).getResource("/images/left.png"))));
    rightButton = new JButton();
    rightButton.setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage((generalPluginClass == null ? (generalPluginClass = loadClass("gran.plugin.general.GeneralPlugin")) : generalPluginClass).getResource("/images/right.png"))));

    leftButton.setMaximumSize(new Dimension(10, 10));
    rightButton.setMaximumSize(new Dimension(10, 10));

    leftButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        try {
          // Moves back one page unless already on the first.
          if (pagen != 0) {
            pagen--;
            reloadTable();
          }
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
    });

    rightButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        try {
          // Moves forward one page and reloads; reloadTable disables this button on the last page.
          if (pagen < pagesCount + 1) {
            pagen++;
            reloadTable();
          }
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
    });
  }

  /**
   * Order matters: the table and the paging buttons must exist before reloadSubtasks or
   * reloadTable runs.
   */
  void initDesign() throws Exception {
    newTask.initDesign();
    initTable();
    initSlider();

  }

  /**
   * Whether the filter shows a column: its key, or a custom field's id, is one of the entries of the
   * use string, which ";", "," or blanks separate ("handler" is not "handler_stat", nor UDF "12"
   * UDF "123").
   */
  private static boolean uses(TaskFvalueBean tbean, String key) {
    // Runs of separators count as one, so "a; b" splits into "a" and "b"; getUse() must not return
    // null.
    return Arrays.asList(tbean.getUse().split("[;,\\s]+")).contains(key);
  }

  /**
   * Joins the names of the task chain, each cut by ToolBarManager.getTaskNameCutted, with "->", so
   * three tasks give "A->B->C"; with a null chain only the task's own name is used, and an error
   * returns what was built so far.
   */
  public String getFullPath(TaskBean tbean) {
    String path = "";

    try {
      TaskBean beans[] = generalPlugin.getDevPack().getTaskService().getTaskChain(session, null, tbean.getId());
      if (beans != null) {
        for (int i = 0; i < beans.length; i++) {
          path += ToolBarManager.getTaskNameCutted(beans[i]);
          if (i < beans.length - 1) {
            path += "->";
          }
        }
      } else
        path += ToolBarManager.getTaskNameCutted(tbean);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return path;
  }

  /**
   * A header click either toggles every Select checkbox or sorts: in memory when there is at most
   * one page, otherwise by sending a new order to the server and reloading.
   */
  private void addMouseListenerToHeaderInSubtasksTable() {
    table.setColumnSelectionAllowed(false);
    MouseAdapter listMouseListener = new MouseAdapter() {

      public void mouseClicked(MouseEvent e) {

        TableColumnModel columnModel = table.getColumnModel();
        int viewColumn = columnModel.getColumnIndexAtX(e.getX());
        int column = table.convertColumnIndexToModel(viewColumn);

        // getColumnIndexAtX returns -1 outside any column and the conversion keeps -1, so such
        // clicks do nothing.
        if (e.getClickCount() == 1 && column != -1) {
          // clicking the select header toggles all selectable rows
          if (table.getColumnName(viewColumn).equals("subtasksSelect") && table.getRowCount() > 0) {
            Boolean first = (Boolean) table.getValueAt(0, 0);
            for (int i = 0; i < table.getRowCount(); i++) {
              if (table.getValueAt(i, 0) != null) {
                table.setValueAt(first == Boolean.TRUE ? Boolean.FALSE : Boolean.TRUE, i, 0);
                // nowSelected is updated with the task behind each view row, so the ticks survive
                // the next reload.
                if (Boolean.TRUE.equals(first)) nowSelected.remove(tbeans[sorter.modelRow(i)].getId());
                else nowSelected.add(tbeans[sorter.modelRow(i)].getId());
              }
            }
            table.repaint();
          } else {
            // Clicking a server-sortable column clears the sort mark on the other headers.
            if (sortList.get(column) != null) {
              for (int i = 0; i < table.getColumnCount(); i++) {
                if (column != i) {
                  ColumnHeader columnTxtTemp = ColumnHeader.tableColumns.get(table.getColumnName(i));
                  columnTxtTemp.setSort(ColumnHeader.UNSORTED);
                }
              }
            }

            // With one page or none, the sorter reorders rows in memory, going ascending unless
            // the column is already marked ascending; this applies to any column, including those
            // without a server key.
            if (pagesCount < 2) {
              ColumnHeader columnTxtTemp = ColumnHeader.tableColumns.get(table.getColumnName(viewColumn));
              int sort1 = columnTxtTemp.getSort();
              boolean ascending = true;
              if (sort1 == ColumnHeader.UNSORTED || sort1 == ColumnHeader.DESCENDING) {
                columnTxtTemp.setSort(ColumnHeader.ASCENDING);
              } else {
                ascending = false;
                columnTxtTemp.setSort(ColumnHeader.DESCENDING);
              }
              sorter.sortByColumn(column, ascending);
              table.getTableHeader().repaint();

            } else {
              // Columns without a server key are not sorted across pages.
              String add = (String) sortList.get(column);
              if (add == null) return;
              // The "_" prefix toggles direction: from order "" clicking Number sends
              // "_task_number" (ascending); a second click finds that order already set and sends
              // "task_number" (descending); a third adds "_" again.
              if (!(new StringBuffer()).append("_").append(add).toString().equals(getOrder())) {
                add = new StringBuffer().append("_").append(add).toString();
              }
              String previousOrder = getOrder();
              setOrder(add);
              try {
                reloadTable();

                // reloadTable replaced all ColumnHeader objects, so the sort mark is set on the
                // new header after the reload rather than before it.
                ColumnHeader columnTxtTemp = ColumnHeader.tableColumns.get(table.getColumnName(viewColumn));

                if (add.startsWith("_")) {
                  columnTxtTemp.setSort(ColumnHeader.ASCENDING);
                } else {
                  columnTxtTemp.setSort(ColumnHeader.DESCENDING);
                }

                table.repaint();
              } catch (Exception e1) {
                // On failure the previous order is restored, so later reloads do not repeat the
                // failing sort.
                setOrder(previousOrder);
                e1.printStackTrace();
                JOptionPane.showMessageDialog(null, "Can't sort the task list.", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
              }
            }
          }
        }
      }
    };

    table.getTableHeader().addMouseListener(listMouseListener);

  }

  static Class generalPluginClass;

  /**
   * Resolves the class used to find the icon resources; a missing class becomes a
   * NoClassDefFoundError carrying the original exception as its cause.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
    }
  }

  /**
   * Runs when a filter is chosen: stores it as the task's current filter on the server, then
   * reloads the table at the current page.
   */
  public class FilterComboListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      try {

        int selectedIndex = filterCombo.getSelectedIndex();
        // -1 means no selection, as while the combo is empty.
        if (selectedIndex == -1) return;
        // Combo items were added in fbeans order, so the index maps straight to the bean.
        FilterBean fbean = (FilterBean) fbeans.get(selectedIndex);
        filterId = fbean.getId();
        generalPlugin.getDevPack().getFilterService().setCurrentFilter(session, generalPlugin.getTaskId(), filterId);
        reloadTable();
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }

  /**
   * View of columns and columnsKeys for the table; rows are indexes into tbeans.
   */
  class MyTableModel extends AbstractTableModel {

    public Object getValueAt(int rowIndex, int columnIndex) {
      String key = (String) columnsKeys.get(columnIndex);
      return ((ArrayList) columns.get(key)).get(rowIndex);
    }

    public int getColumnCount() {
      return columns.size();
    }

    public int getRowCount() {
      // An empty page still reports one row, to show the message cell built for that case.
      return tbeans.length == 0 ? 1 : tbeans.length;
    }

    public String getColumnName(int i) {
      // The "subtasks" prefix makes names match the ColumnHeader registry and the name checks in
      // the memo and select listeners.
      return "subtasks" + (String) columnsKeys.get(i);
    }

    public Class getColumnClass(int columnIndex) {
      // The class comes from row 0, so a column whose first value is null, such as a Select column
      // on a non-deletable first task, reports String.
      Object value = getValueAt(0, columnIndex);
      return value != null ? value.getClass() : "".getClass();

    }

    /**
     * Only checkbox, list and bulk-tool columns are editable, the same columns reloadTable gives
     * an editor.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      TableCellRenderer cellRenderer = (TableCellRenderer) renderers.get(columnIndex);
      if (cellRenderer == null) return false;
      if (cellRenderer instanceof DeleteCheckBoxCellRenderer ||
              cellRenderer instanceof TSListCellRenderer ||
              cellRenderer instanceof BulkToolCellRenderer) return true;
      return false;
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {
      String key = (String) columnsKeys.get(columnIndex);
      List l = ((List) columns.get(key));
      // Writes into the column's list, the same list getValueAt reads, so the table then shows the
      // edited value; the put stores that same list again.
      l.set(rowIndex, value);
      columns.put(key, l);
    }
  }
}
