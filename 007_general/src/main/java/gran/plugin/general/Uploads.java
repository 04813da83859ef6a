/*
 * A Swing panel that lists the current task's attachments in a sortable table, downloads the
 * selected file on double-click or Enter, uploads a chosen local file, and deletes the rows whose
 * Select box is checked. initDesign must run before anything else: it takes the DevPack and
 * session from the plugin, builds the table and its listeners, and creates the buttons.
 * reloadTable then fetches the attachment beans for the plugin's current task id and wraps a new
 * MyTableModel in a TableSorter. Every part reads the same column index fields, which shift down
 * by one when the user lacks the "deleteUploads" permission. Select marks in delList run parallel
 * to abeans by model row.
 */
package gran.plugin.general;

import com.vallalio.soap.client.AttachmentBean;
import com.vallalio.soap.client.UserBean;

import gran.plugin.general.renderer.DateRenderer;
import gran.plugin.general.renderer.HeaderRenderer;
import gran.plugin.general.renderer.NumberRenderer;
import gran.plugin.general.renderer.ToolTipRenderer;
import gran.plugin.general.table.ColumnHeader;
import gran.plugin.general.table.TableSorter;
import com.vallalio.soap.client.DevPack;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class Uploads extends JPanel
{   
    // table columns
    private int DELETE_COLUMN = 0;
    private int FILE_COLUMN = 1;
    private int SIZE_COLUMN = 2;
    private int LAST_MODIFIED_COLUMN = 3;
    private int OWNER_COLUMN = 4;
    private int DESCRIPTION_COLUMN = 5;
    
    /**
     * Set on entry to downloadFile and cleared by the listeners after each attempt, so a trigger
     * that arrives while it is still set returns at once.
     */
    private boolean downloadProcess = false;
    
    // general components
    DevPack dp;
    String session;
    
    // task attachments table components
    JTable table;
    JScrollPane scrollTable;
    
    // new task attachment panel components
    JLabel attachmentNameTitleLabel = new JLabel("Attachment Name");
    JLabel descriptionTitleLabel = new JLabel("Description");
    JTextField attachmentNameTextField = new JTextField();
    JTextField descriptionTextField = new JTextField();

    JButton browseButton;
    JButton uploadButton;
    JButton deleteButton;
    
    /**
     * One entry per visible column in column order, with null meaning the default renderer;
     * reloadTable applies them by position, so the size must match the model's column count.
     */
    List renderers;
    /**
     * Beans from the last reload; model row i reads abeans[i].
     */
    AttachmentBean[] abeans;
    /**
     * Boolean marks parallel to abeans, replaced on every reload and grown lazily by getValueAt.
     */
    List delList = new ArrayList();
    
    TableSorter sorter;
    /**
     * The table is kept across reloads while each reload builds a new sorter, so the header
     * listener is attached only by the first sorter.
     */
    boolean addHeaderListener = true;

    GeneralPlugin generalPlugin = null;
    
    public Uploads()
    {
        // The plugin instance supplies the DevPack, the session and the current task id.
        generalPlugin = GeneralPlugin.getInstance();
    }
    
    /**
     * Sets up the table, header titles, renderers and download triggers; the model itself is set
     * later by reloadTable.
     */
    protected void initTable() throws Exception
    {
        table = new JTable();
        scrollTable = new JScrollPane(table);
        renderers = new ArrayList();
        NumberRenderer numberRenderer = new NumberRenderer();
        DateRenderer dateRenderer = new DateRenderer();
        ToolTipRenderer comRend = new ToolTipRenderer();
        
        // With the permission, a Select column sits at index 0 before the others. Without it,
        // every other index moves down by one, e.g. Size goes from 2 to 1.
        if(PermissionManager.getInstance().canAction("deleteUploads"))
        {
            ColumnHeader.tableColumns.put("uploads1",new ColumnHeader("Select")); 
            renderers.add(null);
        }
        else
        {
            FILE_COLUMN--;
            SIZE_COLUMN--;
            LAST_MODIFIED_COLUMN--;
            OWNER_COLUMN--;
            DESCRIPTION_COLUMN--;
        }

        // The keys uploads1 to uploads6 are the names MyTableModel.getColumnName returns for these
        // columns.
        ColumnHeader.tableColumns.put("uploads2",new ColumnHeader("File")); renderers.add(null);
        ColumnHeader.tableColumns.put("uploads3",new ColumnHeader("Size")); renderers.add(null);
        ColumnHeader.tableColumns.put("uploads4",new ColumnHeader("Last Modified")); renderers.add(dateRenderer);
        ColumnHeader.tableColumns.put("uploads5",new ColumnHeader("Owner")); renderers.add(null);
        ColumnHeader.tableColumns.put("uploads6",new ColumnHeader("Description")); renderers.add(comRend);
        
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.addMouseListener(new MouseListener()
            {
                public void mouseClicked(MouseEvent me)
                {
                    try
                    {
                        // double mouse click
                        if (me.getClickCount() > 1)
                        {
                            // The row is read through the table and so through the sorter, so the
                            // name comes from the row as displayed, whatever the sort order.
                            int row = table.getSelectedRow();
                            if(row!=-1)
                            {
                                String fileName = (String)table.getValueAt(row,FILE_COLUMN);
                                downloadFile(fileName);
                            }
                            // Reset here because downloadFile leaves the flag set on every path,
                            // including a cancelled chooser.
                            downloadProcess = false;
                        }
                    } 
                    catch (Exception e)
                    {
                        downloadProcess = false;
                        e.printStackTrace();
                    }
                }
            
                public void mouseEntered(MouseEvent me)
                {
                    
                }
            
                public void mouseExited(MouseEvent me)
                {
    
                }
            
                public void mousePressed(MouseEvent me)
                {
    
                }
            
                public void mouseReleased(MouseEvent me)
                {
    
                }
            });
            
        // Enter takes the same path as a double-click.
        table.addKeyListener(new KeyAdapter ()
            {
                public void keyPressed(KeyEvent ke)
                {
                    try
                    {
                        // Enter
                        if (ke.getKeyCode() == KeyEvent.VK_ENTER)
                        {
                            int row = table.getSelectedRow();
                            if(row!=-1)
                            {
                                String fileName = (String)table.getValueAt(row,FILE_COLUMN);
                                downloadFile(fileName);
                            }
                            downloadProcess = false;
                        }
                    } 
                    catch (Exception e)
                    {
                        downloadProcess = false;
                        e.printStackTrace();
                    }
                }
            } );
    }
    
    /**
     * Fetches the whole attachment as a byte array before any dialog is shown, then offers
     * ./fileName as the target. On approval the bytes are written to the chosen path. The flag is
     * left set and the caller resets it.
     */
    private void downloadFile(String fileName) throws Exception
    {
        if(downloadProcess) return;
        downloadProcess = true;
        byte[] mirrBytes = dp.getAttachmentService().getAttachment(session,generalPlugin.getTaskId(),fileName);
        JFileChooser chooser = new JFileChooser();
        chooser.setSelectedFile(new File("./"+fileName));
        chooser.setApproveButtonText("Download");
        chooser.setDialogTitle("Download");
        
        if(chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
        {
            File directoryFile = new File(chooser.getSelectedFile().getAbsolutePath());
            
            if(directoryFile.exists())
            {
                int answer = JOptionPane.showConfirmDialog(null, 
                    "File already exists. Do you want to replace it?","VallaLio",JOptionPane.YES_NO_CANCEL_OPTION);
                // No, Cancel or closing the dialog returns without writing the file.
                if(answer != JOptionPane.YES_OPTION) return;
            }
            
            BufferedInputStream  in = new BufferedInputStream(new ByteArrayInputStream(mirrBytes));
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(directoryFile));
            try
            {
                // Copies one byte at a time through buffered streams; closing out in the finally
                // flushes the buffer into the file.
                for (int c = in.read(); c != -1; c = in.read()) out.write(c);
            }
            finally
            {
                in.close();
                out.close();
            }
        }
    }
    
    /**
     * Widths are set by the current column indices, so this must run after the model has created
     * the columns, as reloadTable does. The Select column is capped at 60 and Description at 300.
     */
    private void setColumnSize()
    {
        table.getColumnModel().getColumn(FILE_COLUMN).setPreferredWidth(200);
        table.getColumnModel().getColumn(SIZE_COLUMN).setPreferredWidth(50);
        table.getColumnModel().getColumn(LAST_MODIFIED_COLUMN).setPreferredWidth(90);
        table.getColumnModel().getColumn(OWNER_COLUMN).setPreferredWidth(50);
        table.getColumnModel().getColumn(DESCRIPTION_COLUMN).setPreferredWidth(240); 
        table.getColumnModel().getColumn(DESCRIPTION_COLUMN).setMaxWidth(300); 
        if(PermissionManager.getInstance().canAction("deleteUploads"))
        {
            table.getColumnModel().getColumn(DELETE_COLUMN).setPreferredWidth(50);
            table.getColumnModel().getColumn(DELETE_COLUMN).setMaxWidth(60);
        }
    }
    
    /**
     * Replacing the model makes JTable rebuild its columns, so the header renderer and the cell
     * renderers are applied again on each reload, with column i taking renderers.get(i). Select
     * marks start empty again.
     */
    void reloadTable() throws Exception
    {
        abeans = dp.getAttachmentService().getAttachmentList(session,generalPlugin.getTaskId());
        delList = new ArrayList();
        sorter = new TableSorter(new MyTableModel());
        if(addHeaderListener)
        {
            sorter.addMouseListenerToHeaderInTable(table);
            addHeaderListener = false;
        }
        table.setModel(sorter);
        int i = 0;
        TableCellRenderer comRen;
        HeaderRenderer headRen = new HeaderRenderer();
        // i advances in the loop header alongside the iterator, keeping it equal to the column
        // index.
        for(Iterator it = renderers.iterator();it.hasNext(); i++)
        {
            table.getColumnModel().getColumn(i).setHeaderRenderer(headRen);
            comRen=(TableCellRenderer)it.next();
            if(comRen != null)
            {
                table.getColumnModel().getColumn(i).setCellRenderer(comRen);
            }
        }
        setColumnSize();
        table.repaint();
    }
    
    /**
     * Must run before reloadTable, since it sets dp and session and creates the table. The buttons
     * are created and wired here but not added to the panel.
     */
    protected void initDesign() throws Exception
    {
        dp = generalPlugin.getDevPack();
        session = generalPlugin.getSession();  
        initTable();
        browseButton = new JButton("Browse...");
        uploadButton = new JButton("Upload");
        deleteButton = new JButton("Delete");
        browseButton.addActionListener(new ChooseFileListener());
        deleteButton.addActionListener(new DeleteActionListener());
        uploadButton.addActionListener(new UploadActionListener());
    }

    /**
     * Only puts the absolute path in the name field; nothing is read until Upload is pressed.
     */
    class ChooseFileListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            JFileChooser chooser = new JFileChooser();
            if(chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
                attachmentNameTextField.setText(chooser.getSelectedFile().getAbsolutePath());
        }
    }
    
    class UploadActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            try
            {
                // An empty or nonexistent path returns silently with no message.
                if(attachmentNameTextField.getText().length() == 0 || !new File(attachmentNameTextField.getText()).exists()) return;
                File file = new File(attachmentNameTextField.getText());
                FileInputStream fis = new FileInputStream(file);
                int count;
                byte[] data = new byte[16384];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try
                {
                    // Reads the file in 16 KB chunks into memory, so the whole file is sent as one
                    // byte array.
                    while ( (count = fis.read(data, 0, data.length)) != -1 )
                      baos.write(data, 0, count);
                }
                finally
                {
                    fis.close();
                }
                baos.flush();
                byte[] bytedata = baos.toByteArray();
                baos.close();
                // The attachment is named by the file's simple name, e.g. /home/x/a.txt is stored
                // as "a.txt".
                dp.getAttachmentService().createAttachment(session,generalPlugin.getTaskId(),file.getName(),descriptionTextField.getText(),bytedata);
                // Runs only after a successful create. Any exception, including one from the
                // reload, shows the same generic message.
                reloadTable();
                attachmentNameTextField.setText("");
                descriptionTextField.setText("");
                generalPlugin.changeTask(generalPlugin.getTaskId(),GeneralPlugin.TASK_TAB,1,false,GeneralPlugin.INVALIDATE_OVERVIEW,false);
            }
            catch (Exception ex)
            {
                JOptionPane.showMessageDialog(null, "Can't upload file.", "VallaLio", JOptionPane.INFORMATION_MESSAGE);
                ex.printStackTrace();
            }
        }
    }
    
    class DeleteActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            try
            {
                // Rows are walked by model index, so abeans[i] and mark i belong to the same
                // attachment whatever the sort order. An exception stops the loop, and the rows
                // after it are neither deleted nor reloaded.
                for(int i = 0,j = table.getRowCount(); i<j; i++)
                        if((Boolean)sorter.getModel().getValueAt(i,DELETE_COLUMN))
                            dp.getAttachmentService().deleteAttachment(session,abeans[i].getId());
                reloadTable();
                generalPlugin.changeTask(generalPlugin.getTaskId(),GeneralPlugin.TASK_TAB,1,false,GeneralPlugin.INVALIDATE_OVERVIEW,false);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Serves cells from abeans through the shifted column indices.
     */
    class MyTableModel extends AbstractTableModel
    {
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            try
            {
                // The permission test matters because without it DELETE_COLUMN equals FILE_COLUMN,
                // both 0.
                if(columnIndex == DELETE_COLUMN && PermissionManager.getInstance().canAction("deleteUploads"))
                    try
                    {
                        // Select marks are created lazily. The first read of a row adds false
                        // marks for every missing row up to rowIndex.
                        return delList.get(rowIndex);
                    }
                    catch (Exception e)
                    {
                        while(delList.size() <= rowIndex) delList.add(Boolean.valueOf(false));
                        return Boolean.valueOf(false);
                    }
                else
                if (columnIndex == FILE_COLUMN)
                    return abeans[rowIndex].getName();
                else
                if (columnIndex == SIZE_COLUMN)
                    return new Integer(abeans[rowIndex].getSize().intValue());
                else
                if (columnIndex == LAST_MODIFIED_COLUMN)
                    return new Long(abeans[rowIndex].getLastModified());
                else
                if (columnIndex == OWNER_COLUMN)
                {
                    // The find service is queried on every read of an owner cell. A null user id
                    // or an unknown user gives an empty string.
                    if(abeans[rowIndex].getUserId()!=null)
                    {
                        UserBean ub = dp.getFindService().findUserById(session,abeans[rowIndex].getUserId());
                        if(ub != null) return ub.getName();
                    }
                    return "";
                }
                else
                if (columnIndex == DESCRIPTION_COLUMN)
                    return abeans[rowIndex].getDescription();
                else 
                    return null;
            }
            catch (Exception te)
            {
                // Any failure, such as a row outside abeans or a service error, turns the cell
                // into null.
                te.printStackTrace();
                return null;
            }
        }
        
        public int getColumnCount()
        {
            // 6 with the Select column and 5 without, matching the size of renderers.
            return PermissionManager.getInstance().canAction("deleteUploads")?6:5; 
        }

        public int getRowCount()
        {
            return abeans == null?0:abeans.length;
        }

        public String getColumnName(int columnIndex)
        {
            if(columnIndex == DELETE_COLUMN && PermissionManager.getInstance().canAction("deleteUploads"))
                return "uploads1";
            else
            if (columnIndex == FILE_COLUMN)
                return "uploads2";
            else
            if (columnIndex == SIZE_COLUMN)
                return "uploads3";
            else
            if (columnIndex == LAST_MODIFIED_COLUMN)
                return "uploads4";
            else
            if (columnIndex == OWNER_COLUMN)
                return "uploads5";
            else
            if (columnIndex == DESCRIPTION_COLUMN)
                return "uploads6";
            else
                return "";
        }
        
        public Class getColumnClass(int columnIndex)
        {
            // The class comes from row 0. With no rows, the data columns fall into the catch and
            // give Object. The Select column still gives Boolean, because the read adds a false
            // mark for row 0.
            Object value = getValueAt(0,columnIndex);
            return value == null ? Object.class : value.getClass();
        }

        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            // Only the Select column is editable, and only with the permission.
            return PermissionManager.getInstance().canAction("deleteUploads")?
                (columnIndex == DELETE_COLUMN):false;
        }
        
        public void setValueAt(Object value, int i, int j)
        {
            // set needs the mark to exist already; getValueAt creates it when the cell is first
            // read.
            if(j == DELETE_COLUMN)
               delList.set(i,value);
            fireTableCellUpdated(i,j);
        }
    }
}
