/*
 * Builds the Swing component trees of the plugin's main window from components that other objects
 * already own. Most builders load a named XML layout resource through LayoutConstraintsManager and
 * then add each component under a constraint name that the XML defines. mainDesign is the entry
 * point: it clears the host panel, builds either the logged-in tab set or a single cannot-connect
 * tab, and rebuilds the toolbar in both cases. The nested tab builders call each model object's
 * initDesign before reading its component fields, and several hand the finished container back
 * through a setter. The edit-task base grid and the custom-field and reference lists have a
 * variable number of rows, so their layout XML is generated in memory, and permission checks
 * decide which rows exist.
 */
package gran.plugin.general;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

import org.mlc.swing.layout.LayoutConstraintsManager;

/**
 * Instances keep only references to two singletons, and every method either builds a fresh panel
 * or lays out a panel it is given. The two colours are static and shared by every line-bordered
 * titled border built here.
 */
public class DesignGenerator {
    
    /**
     * Plugin singleton, captured when the instance is created; mainDesign and the custom-field and
     * reference builders reach the shared components and the login state through it.
     */
    private GeneralPlugin generalPlugin = GeneralPlugin.getInstance();
    /**
     * Permission singleton; every canAction check in this class goes through it, and a false
     * answer simply leaves the matching components off the panel.
     */
    private PermissionManager pm = PermissionManager.getInstance();
    /**
     * Title text colour for the line-bordered titled sections (Add Message, Base Properties,
     * Description, Custom Fields, References, Uploads, Similar Tasks). Because it is public,
     * static and non-final, a change made elsewhere affects only borders built after that change.
     */
    public static Color borderTitleColor = new Color( 3, 51, 98);
    /**
     * Line colour for those same titled sections, shared and mutable in the same way as the title
     * colour.
     */
    public static Color borderColor = new Color( 6, 61, 113);
    
    /**
     * collects panels to main panel
     *
     * panel
     *      tabbed pane
     *             connectPanel
     *             tabTask panel
     */

    void mainDesign(JPanel panel) {
        // Clearing first lets mainDesign run again on the same host panel without leaving the
        // previous split pane, error tab or toolbar behind.
        panel.removeAll();

        //tabTask panel
        JTabbedPane jt = new JTabbedPane();
        jt.setTabPlacement(JTabbedPane.TOP);

        // The host panel takes its layout from fill.xml in both branches. The branch below only
        // decides what goes into the cell named p, and the toolbar always goes into the cell named
        // toolbar.
        InputStream inputStream = getClass().getResourceAsStream("/design/fill.xml");
        LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", panel);
        // Logged-in path: a Subtasks tab and a Task tab (itself a nested tabbed pane), a status
        // header and the project tree on the left of a split pane. Otherwise only a one-tab pane
        // holding the cannot-connect message is shown, and no tree or calendar is set up.
        if(GeneralPlugin.loginOK){
            // The family name is not a standard font family, and AWT substitutes its default
            // family for unknown names, so in effect only the plain style and size 13 are chosen
            // here.
            jt.setFont(new Font("tabFont", Font.PLAIN, 13));
            // Subtasks becomes tab index 0 and Task becomes index 1.
            jt.addTab("Subtasks", subtasksDesign(generalPlugin.subtasks));
            jt.addTab("Task", taskTabDesign(generalPlugin.taskTab));
            // The pane is registered with the plugin only after both tabs are added, so the plugin
            // never holds a pane with tabs missing.
            generalPlugin.setTab(jt);

            //Ok.. start the main design
            final JPanel btPanel = new JPanel();   inputStream = getClass().getResourceAsStream("/design/main.xml");
            // btPanel becomes the right side of the split. main.xml must define cells named
            // effectiveStatus, fullPath, currentTask and p; the names are plain strings, so the
            // compiler cannot check them against the resource.
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", btPanel);
            // The status and path labels are shared plugin fields. Adding them here moves them out
            // of any previous parent, because a Swing component can belong to only one container.
            btPanel.add(generalPlugin.effectiveStatusLabel, "effectiveStatus");
            btPanel.add(generalPlugin.fullPathLabel, "fullPath");
            btPanel.add(generalPlugin.currentTaskLabel, "currentTask");
            // On this path the tabbed pane goes into btPanel's cell p; on the logged-out path it
            // goes straight into the host panel's cell p.
            btPanel.add(jt, "p");

            //start design tree
            JSplitPane treeBtSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, generalPlugin.projectTree.leftPanel, btPanel);
            // A resize weight of 0.25 gives the tree a quarter of any extra width when the split
            // pane grows. The divider starts at 200 pixels, and the left component's explicit
            // width matches that starting position.
            treeBtSplitPane.setResizeWeight(.25d);
            treeBtSplitPane.setDividerLocation(200);
            treeBtSplitPane.getLeftComponent().setSize(200, 0);
            // The split pane fills the host panel's p cell defined by fill.xml.
            panel.add(treeBtSplitPane, "p");
            // Calendar set-up runs only on the logged-in path, and only after the tree and tabs
            // are in place.
            generalPlugin.tsCalendar.initCalendarPanel();
        }else{
            // The tab title is a fixed string, and the tab holds only what canNotConnectDesign
            // builds: the shared label and a separator.
            jt.addTab("VallaLio", canNotConnectDesign());
            panel.add(jt,
                    "p");
        }

        //build toolbar        
        generalPlugin.toolBarManager.toolbar.removeAll();
        // The toolbar container is reused across calls, so it is emptied before the newly built
        // button panel goes in. Without removeAll, a second call would leave it holding two button
        // panels.
        generalPlugin.toolBarManager.toolbar.add(toolBarDesign(generalPlugin.toolBarManager));
        panel.add(generalPlugin.toolBarManager.toolbar, "toolbar");
    }

    /**
     * returns can not connect to VallaLio panel
     * @return JPanel
     */
    private JPanel canNotConnectDesign() {
        final JPanel p = new JPanel();
        // An empty title gives a plain separator line with no text.
        JComponent separator = DefaultComponentFactory.getInstance().createSeparator("");

        // subtasksCanNotConnect.xml must define the cells canNotConnectLabel and sep.
        InputStream inputStream = getClass().getResourceAsStream("/design/subtasksCanNotConnect.xml");
        LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", p);
        // The label is a shared plugin field, so placing it here takes it out of wherever it was
        // shown before.
        p.add(generalPlugin.canNotConnectLabel, "canNotConnectLabel");
        p.add(separator, "sep");
        return p;
    }

    /**
     * This method collects design for panel subtasks. Shows all forms for
     * project declared in tree.
     * @param subtasks subtasks object whose components are laid out
     * @return JPanel
     */
    private JPanel subtasksDesign(Subtasks subtasks) {
        final JPanel p = new JPanel();
        try {
            // initDesign is called first, and the Subtasks component fields are read only after it
            // returns. The other tab builders keep the same order.
            subtasks.initDesign();

            InputStream inputStream = getClass().getResourceAsStream("/design/subtasks.xml");
            // Every constraint name passed to add below must exist in subtasks.xml; the names are
            // plain strings that only the resource can satisfy.
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", p);
            p.add(subtasks.filterCombo, "filterCombo");
            p.add(subtasks.scroll, "scroll");
            p.add(subtasks.filterLabel, "filterLabel");
            p.add(subtasks.rightButton, "rightButton");
            p.add(subtasks.leftButton, "leftButton");
            p.add(subtasks.saveChanges, "saveChanges");
            p.add(subtasks.removeTask, "removeTask");
            // The add-task form comes from the same helper the edit-task tab uses. The resulting
            // panel is handed back to its own NewTask object before being placed.
            JPanel addTaskPanel = addNewTask(subtasks.newTask);
            subtasks.newTask.setAddTaskPanel(addTaskPanel);
            p.add(addTaskPanel, "addTaskPanel");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The form sits in a scroll pane inside a BorderLayout wrapper. An add with no constraint
        // goes to the center slot, so the scroll pane fills the whole tab.
        final JPanel p2 = new JPanel(new BorderLayout());
        p2.add(new JScrollPane(p));
        return p2;
    }

    /**
     * This method collects design for tab Messages
     * @param messages put object 
     * @return JPanel
     */
     private JPanel messagesDesign(Messages messages) {
        final JPanel p = new JPanel();
        try {
            // Same initialise-then-place order as the other tab builders.
            messages.initDesign();

            InputStream inputStream = getClass().getResourceAsStream("/design/messages.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", p);
            // The editor goes into the cell named textArea and the add button into addNew. These
            // cell names differ from the field names and must follow messages.xml.
            p.add(messages.htmlEditor, "textArea");
            p.add(messages.addMsg, "addNew");
            p.add(messages.tableScroll, "table");
            // Without the deleteMessage permission the delete button is never added, and its cell
            // in messages.xml stays empty.
            if(pm.canAction("deleteMessage")){
                p.add(messages.deleteMsg, "delete");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        final JPanel p2 = new JPanel(new BorderLayout());
        p2.add(new JScrollPane(p));
        return p2;
    }
     /**
      * Builds the bordered Add Message form for an AddNewMessage object and returns it without a
      * scroll wrapper. The status and resolution combos, the HTML editor with its two toolbars,
      * the save and cancel buttons and their labels are always added. Handler, actual-time,
      * budget, deadline and priority inputs appear only when the matching edit permission is
      * granted. The border is set last inside the try, so a failure also leaves the panel without
      * its titled border; the exception is only printed.
      */
     JPanel addNewMessageDesign(AddNewMessage message) {
        final JPanel p = new JPanel();
        try {
            message.initDesign();

            // The resource is looked up through the message's class. The leading slash makes the
            // name absolute, so it names the same classpath path that getClass() would resolve
            // whenever both classes share a class loader.
            InputStream inputStream = message.getClass().getResourceAsStream("/design/addNewMessage.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", p);
            p.add(message.mstatusCombo, "mstatusCombo");
            p.add(message.resolutionCombo, "resolutionCombo");

            // The handler label and combo are added together, so a user without editTaskHandler
            // sees neither of them.
            if(pm.canAction("editTaskHandler")){
                p.add(message.handlerLabel, "handlerLabel");
                p.add(message.handlerCombo, "handlerCombo");
            }
            // The actual-time group has three fields for hours, minutes and seconds plus four
            // labels, and all seven depend on editTaskActualBudget.
            if(pm.canAction("editTaskActualBudget")){
                //hours
                p.add(message.hoursTextField, "hoursTextField");
                p.add(message.minutesTextField, "minutesTextField");
                p.add(message.secondsTextField, "secondsTextField");
                //labels
                p.add(message.hoursLabel, "hoursLabel");
                p.add(message.hhLabel, "hhLabel");
                p.add(message.mmLabel, "mmLabel");
                p.add(message.ssLabel, "ssLabel");
            }            
            // The planned-budget group mirrors the actual-time group, with b-prefixed fields and
            // cell names, and is gated by editTaskBudget.
            if(pm.canAction("editTaskBudget")){
                //hours
                p.add(message.bHoursTextField, "bHoursTextField");
                p.add(message.bMinutesTextField, "bMinutesTextField");
                p.add(message.bSecondsTextField, "bSecondsTextField");
                //labels
                p.add(message.budgetLabel, "budgetLabel");                
                p.add(message.bHHLabel, "bHHLabel");
                p.add(message.bMMLabel, "bMMLabel");
                p.add(message.bSSLabel, "bSSLabel");

            }
            // The deadline label, its field and the calendar button are gated together by
            // editTaskDeadline.
            if(pm.canAction("editTaskDeadline")){
                p.add(message.deadlineLabel, "deadlineLabel");
                p.add(message.deadlineTextField, "deadlineTextField");
                p.add(message.calendarButton, "calendarButton");
            }
            if(pm.canAction("editTaskPriority")){
                p.add(message.priorityCombo, "priorityCombo");
                p.add(message.priorityLabel, "priorityLabel");
            }
                //add html bar
                p.add(message.htmlEditor.getToolBarMain(true), "messageToolBarMain");
                message.htmlEditor.getToolBarMain(true).setPreferredSize(new Dimension(733, 32));
                message.htmlEditor.getToolBarFormat(true).setPreferredSize(new Dimension(733, 32));
                p.add(message.htmlEditor.getToolBarFormat(true), "messageToolBarFormat");                
                message.htmlEditor.toggleSourceWindow();
                p.add(message.htmlEditor, "messageDescription");                


            // These five components are added whatever permissions the user has.
            p.add(message.saveButton, "saveButton");
            p.add(message.cancelButton, "cancelButton");
            p.add(message.mstatusLabel, "mstatusLabel");
            p.add(message.resolutionLabel, "resolutionLabel");
            p.add(message.noteLabel, "noteLabel");


            // The outer titled line border shows Add Message in italic Arial 12 using the shared
            // colours. The inner empty border adds 5 pixels of padding on every side between the
            // line and the fields.
            p.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor), "Add Message", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), borderTitleColor), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * This method collects design for NewTask panel
     * @param task put object 
     * @return JPanel
     */
    private JPanel addNewTask(NewTask task) {
        final JPanel p = new JPanel();
        try {
            // No initDesign call is made on the NewTask here, so its component fields are read as
            // they stand when this helper is called.
            InputStream inputStream = getClass().getResourceAsStream("/design/addTask.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", p);
            p.add(task.categoryTypleLabel, "categoryTypleLabel");
            p.add(task.categoryCombo, "categoryCombo");
            p.add(task.taskNameTitleLabel, "taskNameTitleLabel");
            p.add(task.taskNameField, "taskNameField");
            p.add(task.okButton, "okButton");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The border is set outside the try, so even a panel whose layout failed still gets its
        // titled etched border and 5-pixel padding.
        p.setBorder(BorderFactory.createCompoundBorder(
                        new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148,145,140)),"To create a new project or task"),
                        BorderFactory.createEmptyBorder(5,5,5,5)));
                        
        return p;
    }

    /**
     * This method collects design for panel tab task.
     * @return JTabbedPane
     */
    private JTabbedPane taskTabDesign(TaskTab tab) {
        final JTabbedPane p = new JTabbedPane();
      try {
            // initDesign on the TaskTab runs before any of its child objects are passed to the
            // four builders below.
            tab.initDesign();
            p.setTabPlacement(JTabbedPane.TOP);
            // As with the outer tab pane, the family name is not a standard one, so only the plain
            // style and size 13 matter.
            p.setFont(new Font("taskTabFont", Font.PLAIN, 13));
            // Tab order is Edit task, Uploads, Messages, Similar tasks, which gives them indexes 0
            // to 3 in that order.
            p.addTab("Edit task", editTaskDesign(tab.editTask));
            p.addTab("Uploads", uploadsDesign(tab.uploads));
            p.addTab("Messages", messagesDesign(tab.messages));
            p.addTab("Similar tasks", similarDesign(tab.similar));
            // The tabbed pane is handed to the TaskTab only after all four tabs exist.
            tab.setTab(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

    /*this method collects design for the edit task tab. This tab shows fields for
    * editing. basePanel contains base task properties, descriptionPanel contains
    * html editor with description field; custom fields, references and the
    * new task panel are added below.
    * @return JPanel
    */
    private JPanel editTaskDesign(EditTask task) {
        // Returns a scroll-wrapped panel holding titled sections and the add-task form. The
        // base-properties grid has one 15dlu row per visible property, so its layout XML is
        // generated here. row counts the next free row, rowSpecs gets one 15dlu entry per row
        // used, and cellBuffer collects one cellconstraints element per component at that row. The
        // same permission checks are repeated while adding components, so each added name has a
        // generated constraint and each gated constraint is generated only when its component is
        // added.
        final JPanel p = new JPanel();
        try {
            task.initDesign();
            // Rows in this layout XML are 1-based, so row starts at 1 and is advanced after each
            // property row is written.
            int row = 1;
            JPanel basePanel = new JPanel();
            //Design
            StringBuffer layoutBuffer = new StringBuffer();
            layoutBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            // Nine columns: column 1 holds the titles and column 2 is a 2dlu gap. Value components
            // start at column 3 with gridWidth 7, which reaches column 9. The budget row instead
            // spreads its six parts over columns 3 to 8.
            layoutBuffer.append("<containers><container name=\"panel\" columnSpecs=\"80dlu,2dlu,24dlu,14dlu,14dlu,14dlu,14dlu, 14dlu, 14dlu\" rowSpecs=\"");
            StringBuffer cellBuffer = new StringBuffer();
            // An entry named after the container itself, placed on the first row.
            cellBuffer.append("<cellconstraints name=\"panel\" ").append("gridX=\"1\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"default\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            // task number
            cellBuffer.append("<cellconstraints name=\"taskNumberTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            cellBuffer.append("<cellconstraints name=\"taskNumberLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            // Each row written also appends one 15dlu to rowSpecs, which keeps the number of row
            // specs equal to the number of rows used.
            layoutBuffer.append("15dlu,");
            row++;
            //name
            cellBuffer.append("<cellconstraints name=\"nameTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            cellBuffer.append("<cellconstraints name=\"nameTextField\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            layoutBuffer.append("15dlu,");
            row++;
            //alias
            cellBuffer.append("<cellconstraints name=\"aliasTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            cellBuffer.append("<cellconstraints name=\"aliasTextField\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            layoutBuffer.append("15dlu,");
            row++;
            //category
            cellBuffer.append("<cellconstraints name=\"categoryTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            cellBuffer.append("<cellconstraints name=\"categoryLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            layoutBuffer.append("15dlu,");
            row++;
            //state
            cellBuffer.append("<cellconstraints name=\"stateTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            cellBuffer.append("<cellconstraints name=\"stateLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            layoutBuffer.append("15dlu,");
            row++;
            //resolution
            if(pm.canAction("viewTaskResolution")){
                cellBuffer.append("<cellconstraints name=\"resolutionTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"resolutionLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
                row++;
            }
            //priority
            if(pm.canAction("viewTaskPriority")){
                cellBuffer.append("<cellconstraints name=\"priorityTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"priorityCombo\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
                row++;
            }
            //submitter
            cellBuffer.append("<cellconstraints name=\"submitterTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            cellBuffer.append("<cellconstraints name=\"submitterLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            layoutBuffer.append("15dlu,");
            row++;
            //handler
            cellBuffer.append("<cellconstraints name=\"handlerTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            // The handler row's value cell is named handlerLabel, and the handler combo box is
            // added under that name further down.
            cellBuffer.append("<cellconstraints name=\"handlerLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            layoutBuffer.append("15dlu,");
            row++;
            //submit date
            if(pm.canAction("viewTaskSubmitDate")){
                cellBuffer.append("<cellconstraints name=\"submitDateTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"submitDateLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
                row++;
            }
            //update date
            if(pm.canAction("viewTaskLastUpdated")){
                cellBuffer.append("<cellconstraints name=\"updateDateTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"updateDateLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
                row++;
            }
            //close date
            if(pm.canAction("viewTaskCloseDate")){
                cellBuffer.append("<cellconstraints name=\"closeDateTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"closeDateLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
                row++;
            }
            //deadline
            if(pm.canAction("viewTaskDeadline")){
                cellBuffer.append("<cellconstraints name=\"deadlineTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"deadlineTextField\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"calendarButton\" ").append("gridX=\"").append(7).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
                row++;
            }
            //budget
            if(pm.canAction("viewTaskBudget")){
                // Budget row layout: the hours field is at column 3 with its unit label at column
                // 4, minutes at columns 5 and 6, and seconds at columns 7 and 8.
                cellBuffer.append("<cellconstraints name=\"budgetTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                //hours
                cellBuffer.append("<cellconstraints name=\"hoursTextField\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"hhTitleLabel\" ").append("gridX=\"").append(4).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                //min
                cellBuffer.append("<cellconstraints name=\"minutesTextField\" ").append("gridX=\"").append(5).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"mmTitleLabel\" ").append("gridX=\"").append(6).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                //sec
                cellBuffer.append("<cellconstraints name=\"secondsTextField\" ").append("gridX=\"").append(7).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"ssTitleLabel\" ").append("gridX=\"").append(8).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
                row++;
            }
            //actual budget
            if(pm.canAction("viewTaskActualBudget")){
                // This is the last possible row. With every permission granted it is row 15, and
                // rowSpecs then holds fifteen 15dlu entries, so row is not needed afterwards.
                cellBuffer.append("<cellconstraints name=\"actualBudgetTitleLabel\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(row).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"actualBudgetLabel\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(row).append("\" gridWidth=\"7\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                layoutBuffer.append("15dlu,");
            }
      
            // The rowSpecs attribute is closed here, and the collected cell elements follow inside
            // the single container element named panel.
            layoutBuffer.append("\">").append(cellBuffer);
            layoutBuffer.append("</container>\n" + "</containers>");
            // The generated document is handed to LayoutConstraintsManager as a stream, in the
            // same way as the resource files.
            InputStream inputStream = new ByteArrayInputStream(layoutBuffer.toString().getBytes());
            //// Design ////
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", basePanel);
            // task number
            basePanel.add(task.taskNumberTitleLabel, "taskNumberTitleLabel");
            basePanel.add(task.taskNumberLabel, "taskNumberLabel");
            // name
            basePanel.add(task.nameTitleLabel, "nameTitleLabel");
            basePanel.add(task.nameTextField, "nameTextField");
            // alias
            basePanel.add(task.aliasTitleLabel, "aliasTitleLabel");
            basePanel.add(task.aliasTextField, "aliasTextField");
            // category
            basePanel.add(task.categoryTitleLabel, "categoryTitleLabel");
            basePanel.add(task.categoryLabel, "categoryLabel");
            // state
            basePanel.add(task.stateTitleLabel, "stateTitleLabel");
            basePanel.add(task.stateLabel, "stateLabel");
            // resolution
            if(pm.canAction("viewTaskResolution")){
                basePanel.add(task.resolutionTitleLabel, "resolutionTitleLabel");
                basePanel.add(task.resolutionLabel, "resolutionLabel");
            }
            // priority
            if(pm.canAction("viewTaskPriority")){
                basePanel.add(task.priorityTitleLabel, "priorityTitleLabel");
                basePanel.add(task.priorityCombo, "priorityCombo");
            }
            // submitter
            basePanel.add(task.submitterTitleLabel, "submitterTitleLabel");
            basePanel.add(task.submitterLabel, "submitterLabel");
            // handler
            basePanel.add(task.handlerTitleLabel, "handlerTitleLabel");
            // The handler combo box goes into the cell generated under the name handlerLabel.
            basePanel.add(task.handlerCombo, "handlerLabel");
            //submit date
            if(pm.canAction("viewTaskSubmitDate")){
                basePanel.add(task.submitDateTitleLabel, "submitDateTitleLabel");
                basePanel.add(task.submitDateLabel, "submitDateLabel");
            }
            //update date
            if(pm.canAction("viewTaskLastUpdated")){
                basePanel.add(task.updateDateTitleLabel, "updateDateTitleLabel");
                basePanel.add(task.updateDateLabel, "updateDateLabel");
            }
            //close date
            if(pm.canAction("viewTaskCloseDate")){
                basePanel.add(task.closeDateTitleLabel, "closeDateTitleLabel");
                basePanel.add(task.closeDateLabel, "closeDateLabel");
            }
            //deadline
            if(pm.canAction("viewTaskDeadline")){
                basePanel.add(task.deadlineTitleLabel, "deadlineTitleLabel");
                basePanel.add(task.deadlineTextField, "deadlineTextField");
                basePanel.add(task.calendarButton, "calendarButton");
            }
            //budget
            if(pm.canAction("viewTaskBudget")){
                basePanel.add(task.budgetTitleLabel, "budgetTitleLabel");
                //hours
                basePanel.add(task.hoursTextField, "hoursTextField");
                basePanel.add(task.hhTitleLabel, "hhTitleLabel");
                //min
                basePanel.add(task.minutesTextField, "minutesTextField");
                basePanel.add(task.mmTitleLabel, "mmTitleLabel");
                //sec
                basePanel.add(task.secondsTextField, "secondsTextField");
                basePanel.add(task.ssTitleLabel, "ssTitleLabel");
            }
            //actual budget
            if(pm.canAction("viewTaskActualBudget")){
                basePanel.add(task.actualBudgetTitleLabel, "actualBudgetTitleLabel");
                basePanel.add(task.actualBudgetLabel, "actualBudgetLabel");
            }
            // The inner empty border pads 0 at the top, 5 on the left, 2 at the bottom and 5 on
            // the right, which is tighter than the 5-pixel padding on the message form.
            basePanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor), "Base Properties", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), borderTitleColor), BorderFactory.createEmptyBorder(0, 5, 2, 5)));
            // html
            JPanel descriptionPanel = new JPanel(new BorderLayout());
                // The description section uses BorderLayout: the main toolbar goes north, the
                // format toolbar west and the editor south, and the center slot is left empty.
                descriptionPanel.add(task.htmlEditor.getToolBarMain(true), BorderLayout.NORTH);
                task.htmlEditor.getToolBarMain(true).setPreferredSize(new Dimension(730, 32));
                task.htmlEditor.getToolBarFormat(true).setPreferredSize(new Dimension(730, 32));
                descriptionPanel.add(task.htmlEditor.getToolBarFormat(true), BorderLayout.WEST);

                // The editor is held to 700 by 180 pixels as both preferred and maximum size;
                // BorderLayout's south slot uses the preferred height, so the editor gets 180
                // pixels of height.
                task.htmlEditor.setPreferredSize(new Dimension(700, 180));
                task.htmlEditor.setMaximumSize(new Dimension(700, 180));
                task.htmlEditor.toggleSourceWindow();
                descriptionPanel.add(task.htmlEditor, BorderLayout.SOUTH);
                descriptionPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor), "Description", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), borderTitleColor), BorderFactory.createEmptyBorder(0, 5, 2, 5)));
                // The finished description section is handed to the task object before the outer
                // layout is applied.
                task.setDescriptionPanel(descriptionPanel);
                //// Full ////
                inputStream = task.getClass().getResourceAsStream("/design/editTask.xml");
                LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", p);
                p.add(basePanel, "mainPanel");
                p.add(descriptionPanel, "descriptionPanel");
                p.add(task.saveButton, "saveButton");
                p.add(task.goToParentButton, "goToParentButton");
                //to add udf
                JPanel editUdfPanel = new JPanel();
                    // The Custom Fields section is added empty, with only its border, and handed
                    // to the task through setPanel. editUdfDesign is the method in this class that
                    // fills a given panel with custom-field rows.
                    editUdfPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor), "Custom Fields", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), borderTitleColor), BorderFactory.createEmptyBorder(0, 5, 2, 5)));

                p.add(editUdfPanel, "editUdfPanel");
                task.setPanel(editUdfPanel);
                //to add references
                JPanel editRefPanel = new JPanel();
                    // The References section likewise starts empty and is handed over through
                    // setRefPanel. editRefDesign is the method here that fills a given panel with
                    // reference rows.
                    editRefPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor), "References", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), borderTitleColor), BorderFactory.createEmptyBorder(0, 5, 2, 5)));

                p.add(editRefPanel, "editRefPanel");
                task.setRefPanel(editRefPanel);
                //to add new task
                JPanel addTaskPanel = addNewTask(task.newTask);
                task.newTask.setAddTaskPanel(addTaskPanel);
                p.add(addTaskPanel, "addTaskPanel");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If anything above threw, the wrapper still returns whatever had been added before the
        // failure.
        final JPanel p2 = new JPanel(new BorderLayout());
        p2.add(new JScrollPane(p));
        return p2;
    }
    /**
     * Each udf*Design method lays out the item's own panel from one resource and adds that item's
     * input under a fixed cell name. None of them clears the panel first.
     */
    void udfTextFieldDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/udfTextField.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            udf.panel.add(udf.udfTextField, "udfTextField");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The text area is wrapped in a new scroll pane, and that wrapper, not the area itself, fills
     * the udfTextArea cell.
     */
    void udfTextAreaDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/udfTextArea.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            udf.panel.add(new JScrollPane(udf.udfTextArea), "udfTextArea");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shares udfTextField.xml with the text-field variant, and places the calculated label in the
     * same udfTextField cell.
     */
    void udfLabelDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/udfTextField.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            udf.panel.add(udf.calculatedLabel, "udfTextField");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Combo-box variant; the cell name udfCombo must exist in udfCombo.xml.
     */
    void udfComboDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/udfCombo.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            udf.panel.add(udf.udfCombo, "udfCombo");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The list is wrapped in a scroll pane, so a long list scrolls inside its cell.
     */
    void udfListDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/udfList.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            udf.panel.add(new JScrollPane(udf.udfMultiList), "udfMultiList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Table variant; inside a scroll pane a JTable also shows its column header, which it does not
     * do when added to a plain panel.
     */
    void udfTableDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/udfTable.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            udf.panel.add(new JScrollPane(udf.udfTable), "udfTable");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds one reference item's panel. Each of the three reference fields that is non-null adds
     * its view in its own scroll pane, so an item with several non-null fields shows several views
     * in their own cells.
     */
    void refTableDesign(ReferenceItem r) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/refTable.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", r.panel);
            if (r.taskRef != null) {
                r.panel.add(new JScrollPane(r.taskTable), "taskTable");
            }
            if (r.userRef != null) {
                r.panel.add(new JScrollPane(r.userTable), "userTable");
            }
            if (r.SCMRef != null) {
                r.panel.add(new JScrollPane(r.SCMLabel), "SCMLabel");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * URL item: the URL text field and a description field, with two captions that are new labels
     * created on each call.
     */
    void udfUrlDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/urlUdf.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            // textfield
            udf.panel.add(udf.udfTextField, "udfTextField");
            // description
            udf.panel.add(udf.urlDescriptionTextField, "urlDescriptionTextField");
            udf.panel.add(new JLabel("URL"), "udfUrlLabel");
            udf.panel.add(new JLabel("Description"), "udfUrlDescriptionLabel");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The date item reuses the plain udfTextField component but places it in the udfDateTextField
     * cell, next to the item's calendar button.
     */
    void udfDateDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/udfDate.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.panel);
            // date text field
            udf.panel.add(udf.udfTextField, "udfDateTextField");
            // button
            udf.panel.add(udf.calendarButton, "calendarButton");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * collects design for udf edit field on tab editTask
     * @param panel
     * @param L
     * 
     */
    void editUdfDesign(JPanel panel, List L) {
        try {
            // The panel is cleared on every call, so an empty list leaves it empty as well as
            // hiding the surrounding form.
            panel.removeAll();

            // An empty list hides the form panel held by the plugin's edit-task objects and
            // returns before any layout is built. A non-empty list makes that form panel visible
            // again.
            if(L.size() == 0){
                generalPlugin.taskTab.editTask.editTaskUdf.udfFormPanel.setVisible(false);
                return;
            }else{
                generalPlugin.taskTab.editTask.editTaskUdf.udfFormPanel.setVisible(true);
            }


//Design
            int i = 0;

            StringBuffer layoutBuffer = new StringBuffer();
            layoutBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            // Four columns: the caption in column 1, a 2dlu gap in column 2, the item's panel in
            // column 3, and its task-only panel in column 4, which takes any spare width.
            layoutBuffer.append("<containers><container name=\"panel\" columnSpecs=\"80dlu, 2dlu, pref,pref:grow\" rowSpecs=\"");
            StringBuffer cellBuffer = new StringBuffer();
            cellBuffer.append("<cellconstraints name=\"panel\" ").append("gridX=\"1\" gridY=\"1\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"default\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            // Each item i gets one pref:grow row, row i+1, and three cells named i plus caption, i
            // alone, and i plus 4taskOnly. With two items the rows are 1 and 2, and the names are
            // 0caption, 0, 04taskOnly, 1caption, 1 and 14taskOnly.
            for(; i < L.size(); i++){
                layoutBuffer.append("pref:grow,");
                cellBuffer.append("<cellconstraints name=\"").append(i).append("caption\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(i + 1).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"").append(i).append("\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(i + 1).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"").append(i).append("4taskOnly\" ").append("gridX=\"").append(4).append("\" gridY=\"").append(i + 1).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            }
            layoutBuffer.append("\">").append(cellBuffer);
            layoutBuffer.append("</container>\n" + "</containers>");
            ByteArrayInputStream inputStream = new ByteArrayInputStream(layoutBuffer.toString().getBytes());
            // Design
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", panel);
            // add Udfs fields
            i = 0;
            // The add loop walks the list in the same order with a fresh counter, so the i-th item
            // reaches exactly the three cells generated for index i.
            Iterator I = L.iterator();
            while (I.hasNext()) {
                // Every element must be a UdfEditItem. Any other element makes the cast throw; the
                // exception is printed by the catch below and the panel is left partly filled.
                UdfEditItem udf = (UdfEditItem) I.next();
                JLabel udfLabel = new JLabel(udf.caption);
                udfLabel.setHorizontalAlignment(JLabel.LEFT);
                // The captions are new labels built from each item's caption on every call, while
                // the item's two panels are reused components.
                panel.add(udfLabel, i + "caption");
                panel.add(udf.panel, i + "");
                // taskUdfPanel is the panel that udfTaskDesign fills with the add button and the
                // task number field.
                panel.add(udf.taskUdfPanel, i + "4taskOnly");
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * collects design for references group on tab editTask
     * @param panel
     * @param L
     * 
     */
    void editRefDesign(JPanel panel, List L) {
        try {
            panel.removeAll();
            // Null and empty lists are handled alike: the panel stays cleared and the plugin's
            // reference panel is hidden.
            if (L == null || L.size() == 0) {
                generalPlugin.taskTab.editTask.viewTaskRef.refPanel.setVisible(false);
                return;
            }
            generalPlugin.taskTab.editTask.viewTaskRef.refPanel.setVisible(true);

            // ////////Design///////////
            int i = 0;
            boolean isUserRef = false;
            boolean isTaskRef = false;
            boolean isSCMRef = false;
            // delta counts the group header rows inserted so far, and each reference's row is
            // pushed down by that many rows.
            int delta = 0;
            StringBuffer layoutBuffer = new StringBuffer();
            layoutBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            // Uses the same column widths as the custom-field grid, so the 80dlu caption column
            // matches between the two sections.
            layoutBuffer.append("<containers><container name=\"panel\" columnSpecs=\"80dlu, 2dlu, pref,pref:grow\" rowSpecs=\"");
            StringBuffer cellBuffer = new StringBuffer();
            cellBuffer.append("<cellconstraints name=\"panel\" ").append("gridX=\"1\" gridY=\"1\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"default\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            // A group header row is inserted the first time a task, user or SCM reference is met,
            // just before that reference's own row. For the list task, task, user: header X is on
            // row 1, item 0 on row 2, item 1 on row 3, header Y on row 4 and item 2 on row 5, and
            // rowSpecs holds five entries.
            for (; i < L.size(); i++) {

                layoutBuffer.append("pref:grow,");
                ReferenceItem r = (ReferenceItem) L.get(i);
                // Each flag limits its kind to one header. A list that mixes kinds in any order
                // still gets one header per kind, placed before the first reference of that kind.
                if (!isTaskRef && r.isTask()) {
                    cellBuffer.append("<cellconstraints name=\"").append("Xcaption\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(i + 1 + delta).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                    layoutBuffer.append("pref:grow,");
                    isTaskRef = true;
                    delta++;
                }
                if (!isUserRef && r.isUser()) {
                    cellBuffer.append("<cellconstraints name=\"").append("Ycaption\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(i + 1 + delta).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                    layoutBuffer.append("pref:grow,");
                    isUserRef = true;
                    delta++;
                }
                if (!isSCMRef && r.isSCM()) {
                    cellBuffer.append("<cellconstraints name=\"").append("Zcaption\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(i + 1 + delta).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                    layoutBuffer.append("pref:grow,");
                    isSCMRef = true;
                    delta++;
                }
                // The reference's caption goes in column 1 and its panel in column 3 of the same
                // row, named i plus caption and i, as in editUdfDesign.
                cellBuffer.append("<cellconstraints name=\"").append(i).append("caption\" ").append("gridX=\"").append(1).append("\" gridY=\"").append(i + 1 + delta).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
                cellBuffer.append("<cellconstraints name=\"").append(i).append("\" ").append("gridX=\"").append(3).append("\" gridY=\"").append(i + 1 + delta).append("\" gridWidth=\"1\" gridHeight=\"1\" horizontalAlignment=\"left\" verticalAlignment=\"default\" topInset=\"0\" bottomInset=\"0\" rightInset=\"0\" leftInset=\"0\"/>\n");
            }
            layoutBuffer.append("\">").append(cellBuffer);
            layoutBuffer.append("</container>\n" + "</containers>");
            ByteArrayInputStream inputStream = new ByteArrayInputStream(layoutBuffer.toString().getBytes());
            //// Design ////
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", panel);
            // add References fields
            i = 0;
            // The flags are reset so the second pass adds the header labels under the same
            // conditions, and in the same order, that the first pass used to generate their cells.
            isUserRef = false;
            isTaskRef = false;
            isSCMRef = false;
            Iterator I = L.iterator();
            while (I.hasNext()) {
                ReferenceItem r = (ReferenceItem) I.next();
                if (!isTaskRef && r.isTask()) {
                    // The header captions are fixed strings; X, Y and Z are only cell names
                    // linking each header label to its generated row.
                    JLabel refLabel = new JLabel("Referenced by task");
                    refLabel.setHorizontalAlignment(JLabel.LEFT);
                    panel.add(refLabel, "Xcaption");
                    isTaskRef = true;
                }
                if (!isUserRef && r.isUser()) {
                    JLabel refLabel = new JLabel("Referenced by user");
                    refLabel.setHorizontalAlignment(JLabel.LEFT);
                    panel.add(refLabel, "Ycaption");
                    isUserRef = true;
                }
                if (!isSCMRef && r.isSCM()) {
                    JLabel refLabel = new JLabel("SCM references");
                    refLabel.setHorizontalAlignment(JLabel.LEFT);
                    panel.add(refLabel, "Zcaption");
                    isSCMRef = true;
                }
                JLabel refLabel = new JLabel(r.getCaption());
                refLabel.setHorizontalAlignment(JLabel.LEFT);
                panel.add(refLabel, i + "caption");
                // r.panel is the panel that refTableDesign fills with the reference's views.
                panel.add(r.panel, i + "");
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the item's taskUdfPanel with an add button and a task number field; editUdfDesign
     * places that panel in column 4 beside each custom field.
     */
    void udfTaskDesign(UdfEditItem udf) {
        try {
            // Design
            InputStream inputStream = getClass().getResourceAsStream("/design/taskUdfPanel.xml");
            LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", udf.taskUdfPanel);
            //button
            udf.taskUdfPanel.add(udf.addTaskUdfButton, "addTaskUdfButton");
            //textfield
            udf.taskUdfPanel.add(udf.taskNumberTextField, "taskNumberTextField");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method returns design for uploads tab.
     * @param uploads put object Uploads
     * @return JPanel
     */
    private JPanel uploadsDesign(Uploads uploads) {
        final JPanel p = new JPanel();
        try {
            uploads.initDesign();

           // The resource is resolved through the Uploads class, and the leading slash makes the
           // name absolute.
           InputStream inputStream = uploads.getClass().getResourceAsStream("/design/upload.xml");
           LayoutConstraintsManager.getLayoutConstraintsManager(inputStream).setLayout("panel", p);
           p.add(uploads.attachmentNameTitleLabel, "attachmentNameTitleLabel");
           p.add(uploads.attachmentNameTextField, "attachmentNameTextField");
           p.add(uploads.descriptionTitleLabel, "descriptionTitleLabel");
           p.add(uploads.descriptionTextField, "descriptionTextField");
           p.add(uploads.uploadButton, "uploadButton");
           p.add(uploads.deleteButton, "deleteButton");
           p.add(uploads.browseButton, "browseButton");
           p.add(uploads.scrollTable, "scrollTable");

        } catch (Exception e) {
            e.printStackTrace();
        }
        JPanel p2 = new JPanel(new BorderLayout());
        // Here the titled border goes on the wrapper rather than the inner form. It is set outside
        // the try, so it appears even when the form failed to build.
        p2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor), "Uploads", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), borderTitleColor), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        p2.add(new JScrollPane(p));
        return p2;
    }

    /**
     * This method returns design for similar task tab
     * @param similar put object Similar
     * @return JPanel
     */
    private JPanel similarDesign(Similar similar) {
        final JPanel p = new JPanel();
        try {
            similar.initDesign();
            // No layout resource is used here: the panel gets a BorderLayout with the table's
            // scroll component as its only child.
            p.setLayout(new BorderLayout());
            // The string Center is the value of BorderLayout.CENTER, so this add fills the center
            // slot.
            p.add(similar.scrollTable, "Center");
        } catch (Exception e) {
            e.printStackTrace();
        }
         JPanel p2 = new JPanel(new BorderLayout());
        // As with uploads, the border is on the wrapper and is set outside the try.
        p2.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(borderColor), "Similar Tasks", TitledBorder.LEFT, TitledBorder.TOP, new Font("Arial", Font.ITALIC, 12), borderTitleColor), BorderFactory.createEmptyBorder(5, 5, 5, 5)));

        p2.add(new JScrollPane(p));
        return p2;
    }

    /**
     * This method collects design for toolbar. All buttons are fields
     * of class ToolBarManager
     * @param toolbar ToolBarManager object, contains all buttons
     * @return JPanel
     */
    private JPanel toolBarDesign(ToolBarManager toolbar) {
        JPanel toolPanel = new JPanel();
        // This builder has no try block, so an exception here propagates out of mainDesign after
        // the host panel's tabs have already been added.
        toolbar.initDesign();
        // Standalone mode uses toolbarSA.xml and adds a relogin button; otherwise toolbar.xml is
        // used and no relogin button is added. Both resources must define refreshButton, goButton
        // and goToTextField.
        if(generalPlugin.standalone){
            LayoutConstraintsManager.getLayoutConstraintsManager(toolbar.getClass().getResourceAsStream("/design/toolbarSA.xml")).setLayout("panel", toolPanel);       
            toolPanel.add(toolbar.reloginButton, "reloginButton");            
        }else{
            LayoutConstraintsManager.getLayoutConstraintsManager(toolbar.getClass().getResourceAsStream("/design/toolbar.xml")).setLayout("panel", toolPanel);
        }
        toolPanel.add(toolbar.refreshButton, "refreshButton");
        // The go-to button is added under the cell name goButton, not goToButton.
        toolPanel.add(toolbar.goToButton, "goButton");
        toolPanel.add(toolbar.goToTextField, "goToTextField");

        return toolPanel;
    }
    /**
     * Builds a toolbar button whose visible text and action command are the same string, so a
     * listener reading the action command gets the button's label. altText becomes the icon's
     * description, and the tooltip is set as given.
     */
    JButton makeToolBarButton(String imageName, String actionCommand,                                               
                                              String toolTipText, String altText) {
        //Look for the image.
        JButton button = new JButton();
        button.setActionCommand(actionCommand);
        button.setToolTipText(toolTipText);
        button.setText(actionCommand);
        String imgLocation = (imageName);
        //create an image icon
        Image img = Toolkit.getDefaultToolkit().createImage(GeneralPlugin.class.getResource("/" + imgLocation));
        button.setIcon(new ImageIcon(img, altText));

        return button;
    }    

    /**
     * Builds the fixed-size account form: host, login and password fields with their labels, a
     * test-connection button, and OK and Cancel buttons. initDesign on the connection object runs
     * first, and the three button texts are then overwritten here. The panel reports 400 by 240 as
     * both its minimum and preferred size.
     */
    JPanel connectToVallaLioDesign(ConnectToVallaLio connectToVallaLio) {
        connectToVallaLio.initDesign();
        JLabel hostLabel = new JLabel("Host:");
        // The panel has no layout manager, so nothing computes positions. Each rectangle is x, y,
        // width and height in pixels inside the panel.
        hostLabel.setBounds(new Rectangle(24, 33, 41, 17));
        JPanel jp2 = new JPanel();
        jp2.setLayout(null);
        // The etched titled border is drawn around the hand-placed components. Its inner 10-pixel
        // padding does not shift them, because only a layout manager reads insets.
        jp2.setBorder(BorderFactory.createCompoundBorder(
                        new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140)),"VallaLio account info:"),
                        BorderFactory.createEmptyBorder(10,10,10,10)));
        jp2.setMinimumSize(new Dimension(400, 240));
        jp2.setPreferredSize(new Dimension(400, 240));
        //host Field
        connectToVallaLio.hostField.setBounds(new Rectangle(89, 29, 288, 21));
        JLabel loginLabel = new JLabel("Login:");
        loginLabel.setBounds(new Rectangle(24, 66, 41, 17));
        //login TextField
        connectToVallaLio.loginField.setBounds(new Rectangle(89, 62, 288, 21));
        //password TextField
        connectToVallaLio.passwordField.setBounds(new Rectangle(89, 99, 288, 21));
        //password label
        JLabel passwordLabel = new JLabel("Password:");
        passwordLabel.setBounds(new Rectangle(24, 103, 70, 17));
        //test connection button
        connectToVallaLio.testConnectionButton.setBounds(new Rectangle(233, 133, 144, 27));
        connectToVallaLio.testConnectionButton.setText("Test Connection");
        // OK and Cancel share y 196 and a size of 79 by 27. OK ends at x 275, leaving a 23-pixel
        // gap before Cancel at x 298.
        connectToVallaLio.okButton.setBounds(new Rectangle(196, 196, 79, 27));
        connectToVallaLio.okButton.setText("OK");
        connectToVallaLio.cancelButton.setBounds(new Rectangle(298, 196, 79, 27));
        connectToVallaLio.cancelButton.setText("Cancel");

        // Null constraints are enough here, since the panel has no layout manager to read them.
        jp2.add(connectToVallaLio.loginField, null);
        jp2.add(connectToVallaLio.hostField, null);
        jp2.add(connectToVallaLio.passwordField, null);
        jp2.add(loginLabel, null);
        jp2.add(hostLabel, null);
        jp2.add(passwordLabel, null);
        jp2.add(connectToVallaLio.testConnectionButton, null);
        jp2.add(connectToVallaLio.okButton, null);
        jp2.add(connectToVallaLio.cancelButton, null);
        return jp2;
    }
}
