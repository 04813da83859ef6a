/*
 * Builds and drives the main window of a task-tracking client as a single shared instance. refresh
 * stores the credentials, signs in through DevPack, loads the user and a starting task, lays out
 * mainPanel and wires lazy-loading listeners onto the two tab panes. changeTask then switches the
 * current task: it rebuilds the status line and the clickable path of parent tasks, clears the
 * load flags named by an invalidate code, applies permissions in configureInterface and selects a
 * tab. Five boolean flags record which views already hold data for the current task, so each view
 * is fetched again only after its flag is cleared.
 */
package gran.plugin.general;

import com.jgoodies.plaf.FontSizeHints;
import com.jgoodies.plaf.Options;
import com.vallalio.soap.client.PrstatusBean;
import com.vallalio.soap.client.TaskBean;
import com.vallalio.soap.client.UserBean;

import com.vallalio.soap.client.DevPack;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Used through getInstance; setTab must be called before refresh, because refresh and changeTask
 * dereference tab with no null check.
 */
public class GeneralPlugin extends JFrame {
    /**
     * Created only in getInstance and used by refresh to lay out mainPanel after each login
     * attempt.
     */
    DesignGenerator designGenerator;
    boolean standalone = false;
    private static GeneralPlugin instance = null;
    /**
     * Loaded once from the classpath when the class is initialised.
     */
    static Image pluginIcon =
            Toolkit.getDefaultToolkit().createImage(GeneralPlugin.class.getResource("/images/plugin16x16.gif"));
    /**
     * Invalidate codes for changeTask: each names which lazily loaded views to mark stale.
     * INVALIDATE_NONE matches no case, so it clears nothing.
     */
    public static final int INVALIDATE_NONE = 0;
    public static final int INVALIDATE_EDIT_MESSAGES = 1;
    public static final int INVALIDATE_EDIT_MESSAGES_SIMILAR_OVERVIEW = 2;
    public static final int INVALIDATE_ALL = 3;
    public static final int INVALIDATE_SUBTASKS = 4;
    public static final int INVALIDATE_OVERVIEW = 5;
    /**
     * Indices of the outer tab pane; the task tab holds an inner pane with edit (0), uploads (1),
     * messages (2) and similar (3).
     */
    public static int SUBTASKS_TAB=0;
    public static int TASK_TAB=1;

    /**
     * Kept so refresh(tabIndex, subTabIndex) can sign in again without asking for credentials.
     */
    private String host;
    private String login;
    private String password;
    /**
     * Replaced with a new DevPack for the given host on every refresh.
     */
    private DevPack dp;
    private String session;
    /**
     * Current task; when null, the next refresh starts from the user's default project.
     */
    private TaskBean task;
    private UserBean user;
    /**
     * Shared short date-and-time format, rebuilt on each successful login from the user's locale.
     */
    public static DateFormat dateFormat;

    public Subtasks subtasks;
    public TaskTab taskTab;
    public JPanel mainPanel = new JPanel();
    public ToolBarManager toolBarManager;
    public ProjectTree projectTree = new ProjectTree();
    /**
     * Receives the error text when login fails; cleared to empty text when the failure comes after
     * authentication.
     */
    JLabel canNotConnectLabel = new JLabel();
    /**
     * Static, so it reflects only the most recent refresh.
     */
    static boolean loginOK = false;
    JTabbedPane tab;
    TSCalendar tsCalendar = new TSCalendar();
    JLabel effectiveStatusLabel = new JLabel("");
    JLabel currentTaskLabel = new JLabel("");
    /**
     * Holds the clickable labels of the task chain, rebuilt on every changeTask.
     */
    JPanel fullPathLabel = new JPanel();

    /**
     * True once a view has loaded data for the current task; changeTask clears them and the tab
     * listeners or changeTask set them after loading.
     */
    private boolean subtasksLoaded;
    private boolean messagesLoaded;
    private boolean editTaskLoaded;
    private boolean similarLoaded;
    private boolean uploadsLoaded;


    /**
     * Private so that getInstance is the only way to create the frame.
     */
    private GeneralPlugin() {
    }

    public DevPack getDevPack() {
        return dp;
    }

    public String getSession() {
        return session;
    }

    public String getTaskId() {
        // Requires a current task; after refreshTask and before the next refresh, task is null.
        return task.getId();
    }

    public TaskBean getTask() {
        return task;
    }

    /**
     * Makes the next refresh fall back to the user's default project instead of reopening this
     * task.
     */
    public void refreshTask() {
        this.task = null;
    }

    public UserBean getUser() {
        return user;
    }

    public JPanel getMainPanel() {
        return mainPanel;
    }

    /**
     * Called only after a successful login, replacing any Subtasks and TaskTab built for an
     * earlier session.
     */
    private void init() {
        subtasks = new Subtasks();
        taskTab = new TaskTab();
    }

    /**
     * Synchronized so the lazily created instance and its DesignGenerator are made only once.
     */
    public static synchronized GeneralPlugin getInstance() {
        if (instance == null) {
            instance = new GeneralPlugin();
            instance.designGenerator = new DesignGenerator();
        }
        return instance;
    }

    public void setStandAlone(boolean standalone) {
        this.standalone = standalone;
    }

    public void setTab(JTabbedPane tab) {
        this.tab = tab;
    }

    /**
     * Signs in again with the stored host and credentials and opens the given tab and sub-tab.
     */
    public void refresh(int tabIndex, int subTabIndex) {
        refresh(host, login, password, tabIndex, subTabIndex);
    }

    /**
     * Starts on SUBTASKS_TAB (index 0) with sub-tab 0.
     */
    public void refresh(String host, String login, String password) {
        refresh(host, login, password, 0, 0);
    }

    /**
     * Any exception escaping the inner handling is swallowed by the outer catch, so a failure here
     * leaves the panel partly rebuilt without notice.
     */
    private void refresh(String host, String login, String password, int tabIndex, int subTabIndex) {
        try {
            this.host = host;
            this.login = login;
            this.password = password;
            // Clears the previous layout before mainDesign fills the panel again.
            mainPanel.removeAll();
            // Assumed true and reset to false in the inner catch if any step of the login fails.
            loginOK = true;
            // Stays empty unless authentication itself fails, so later failures show a blank
            // label.
            String errorMessage = "";
            toolBarManager = new ToolBarManager();

            try {
                // Wait cursor for the server calls; the finally block restores the default cursor
                // on both success and failure.
                mainPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                projectTree.initTree();
                dp = new DevPack(host);
                try {
                    session = dp.getUserService().authenticate(login, password);
                } catch (Exception e) {

                    // Tells a refused connection apart from rejected credentials by the exception
                    // text.
                    if (e.toString().indexOf("ConnectException") != -1) // server isn't running
                        errorMessage = "Can't connect to VallaLio";
                    else errorMessage = "Authentication failed";
                    // Rethrown so the outer catch marks the login as failed and hides the project
                    // tree.
                    throw e;
                }
                String userId = dp.getUserService().getUserId(session);
                user = dp.getFindService().findUserById(session, userId);
                // Both date and time use SHORT style in the user's locale, falling back to US
                // through getLocaleFromString.
                dateFormat = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT, getLocaleFromString(user.getLocale()));
                try {
                    // Keeps a task chosen before this refresh; otherwise uses the default project.
                    // If that task is not on sight, or either lookup throws, the task with id "1"
                    // is used instead.
                    if (task == null)
                        task = dp.getFindService().findTaskById(session, user.getDefaultProjectId());
                    if (!task.isOnSight())
                        task = dp.getFindService().findTaskById(session, "1");
                } catch (Exception e) {
                    task = dp.getFindService().findTaskById(session, "1");
                }
                // Permissions are refreshed before the UI is configured, because
                // configureInterface reads them through canAction.
                PermissionManager.getInstance().refreshActions();
                projectTree.getTree().setVisible(true);
            } catch (Exception e) {
                canNotConnectLabel.setText(errorMessage);
                loginOK = false;
                projectTree.getTree().setVisible(false);
            } finally {
                mainPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
            // Subtasks and TaskTab exist only after a successful login; changeTask and the
            // listeners below depend on them.
            if (loginOK)
                init();
            // Runs even after a failed login so the panel is rebuilt and can show
            // canNotConnectLabel.
            designGenerator.mainDesign(mainPanel);
            projectTree.getTree().setVisible(loginOK);
            if (loginOK) {
                // Opens the starting task with every view marked stale and the project tree
                // reloaded.
                changeTask(task.getId(), tabIndex, subTabIndex, true, INVALIDATE_ALL, false);
                // Loads the selected outer tab on first view; selecting the task tab also loads
                // the edit view and moves the inner pane to index 0.
                tab.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        try {
                            if (tab.getSelectedIndex() == SUBTASKS_TAB && !subtasksLoaded) {
                                subtasks.reloadSubtasks();
                                subtasksLoaded = true;
                            }
                            if (tab.getSelectedIndex() == TASK_TAB && !editTaskLoaded) {
                                taskTab.editTask.reloadEditTask();
                                taskTab.editTask.editTaskUdf.reloadUdfList();
                                taskTab.editTask.viewTaskRef.reloadRefList();
                                editTaskLoaded = true;
                                taskTab.tab.setSelectedIndex(0);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
                // Same lazy loading for the inner pane: each index reloads its own view once until
                // its flag is cleared again.
                taskTab.tab.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        try {
                            if (taskTab.tab.getSelectedIndex() == 0 && !editTaskLoaded) {
                                taskTab.editTask.reloadEditTask();
                                taskTab.editTask.editTaskUdf.reloadUdfList();
                                taskTab.editTask.viewTaskRef.reloadRefList();
                                editTaskLoaded = true;
                            }
                            if (taskTab.tab.getSelectedIndex() == 1 && !uploadsLoaded) {
                                taskTab.uploads.reloadTable();
                                uploadsLoaded = true;
                            }
                            if (taskTab.tab.getSelectedIndex() == 2 && !messagesLoaded) {
                                taskTab.messages.reloadTable();
                                messagesLoaded = true;
                            }
                            if (taskTab.tab.getSelectedIndex() == 3 && !similarLoaded) {
                                taskTab.similar.reloadTable();
                                similarLoaded = true;
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
            }
            // The panel's children were replaced, so it is repainted and validated.
            mainPanel.repaint();
            mainPanel.validate();

        } catch (Exception e) {
        }
    }


    /**
     * Looks up the bean by id and delegates; a failed lookup is only printed, leaving the current
     * task unchanged.
     */
    public void changeTask(String taskId, int tabIndex, int subTabIndex, boolean reloadTree, int invalidate, boolean isNewTask) {
        try {
            changeTask(dp.getFindService().findTaskById(session, taskId), tabIndex, subTabIndex, reloadTree, invalidate, isNewTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A subTabIndex of -1 picks the view itself: a task with children opens SUBTASKS_TAB,
     * otherwise sub-tab 0. Example: subTabIndex -1 and 3 children sets tabIndex to 0; no children
     * sets subTabIndex to 0.
     */
    public void changeTask(TaskBean task, int tabIndex, int subTabIndex, boolean reloadTree, int invalidate, boolean isNewTask) {
        try {
            taskTab.editTask.isNewTask = isNewTask;
            // Resets the go-to field to its "#" prefix for the new task.
            toolBarManager.goToTextField.setText("#");
            mainPanel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            this.task = task;
            // A null bean falls back to the task with id "1", updating both the field and the
            // local variable used below.
            if (this.task == null) {
                this.task = task = dp.getFindService().findTaskById(session, "1");
            }
            if (subTabIndex == -1) {
                if (task.getChildrenCount() > 0)
                    tabIndex = SUBTASKS_TAB;
                else subTabIndex = 0;
            }
            // This return happens after this.task has been replaced, so the current task changes
            // without the views being updated; finally still restores the cursor.
            if (tabIndex == TASK_TAB && !PermissionManager.getInstance().canAction("viewTask")) {
                return;
            }
            // Status names are joined with ", " inside brackets. Example: statuses A and B give
            // "[A, B]", and an empty list gives "[]".
            PrstatusBean[] allowedPrstatusList = dp.getAclService().getAllowedPrstatusList(session, this.task.getId(), user.getId());
            String statusText = "<html>Welcome, <b>" + user.getName() + "</b>. Your effective statuses are <b>[";
            for (int i = 0; i < allowedPrstatusList.length; i++) {
                statusText += allowedPrstatusList[i].getName();
                if ((i + 1) != allowedPrstatusList.length) statusText += ", ";
            }
            statusText += "]</b></html>";
            effectiveStatusLabel.setText(statusText);
            fullPathLabel.removeAll();
            // The last bean in the chain is treated as the current task and the earlier ones as
            // its ancestors.
            TaskBean taskBeans[] = getDevPack().getTaskService().getTaskChain(session, null, task.getId());
            // Each path label stores its task id as the component name; a click opens that task on
            // the task tab with automatic sub-tab choice, only when the server allows it by ACL,
            // and without reloading the tree.
            MouseAdapter chainClickListener = new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    String id = e.getComponent().getName();
                    try {
                        if (getInstance().getDevPack().getTaskService().allowedByACL(session, id))
                        getInstance().changeTask(id, TASK_TAB, -1, false, INVALIDATE_ALL, false);
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }
            };

            if (taskBeans != null)
                for (int i = 0; i < taskBeans.length; i++) {
                    // Example: chain [1, 5, 9] adds a label for 1 with no arrow, then "->" and a
                    // label for 5, while 9 becomes the heading.
                    if (i + 1 != taskBeans.length) {
                        JLabel label = new JLabel(ToolBarManager.getTaskNameCutted(taskBeans[i]));
                        label.setName(taskBeans[i].getId());
                        label.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        label.addMouseListener(chainClickListener);
                        if (!taskBeans[i].getId().equals("1"))
                            fullPathLabel.add(new JLabel("->"));
                        fullPathLabel.add(task.getId(), label);
                    } else {
                        // A blank label keeps the path row filled when the current task is task
                        // "1" itself.
                        if (taskBeans[i].getId().equals("1")) {
                            JLabel label = new JLabel(" ");
                            fullPathLabel.add(task.getId(), label);
                        }
                        // Heading shows name, "#" and number, plus the short name only when it is
                        // non-null and non-empty.
                        currentTaskLabel.setText("<html><b><p><nobr><font size=\"5\"><p style=\"margin-left:20px\">"
                                + taskBeans[i].getName() + " [#" + taskBeans[i].getNumber() +
                                ((taskBeans[i].getShortname() != null && taskBeans[i].getShortname().length() != 0) ? " " + taskBeans[i].getShortname() : "") +
                                "]</p></font></b></nobr></html>");
                    }
                }
            mainPanel.repaint();
            mainPanel.validate();
            // INVALIDATE_EDIT_MESSAGES_SIMILAR_OVERVIEW has no break and falls through into
            // INVALIDATE_EDIT_MESSAGES. Only INVALIDATE_ALL also refreshes permissions.
            switch (invalidate) {
                case INVALIDATE_EDIT_MESSAGES_SIMILAR_OVERVIEW:
                    messagesLoaded = false;
                    editTaskLoaded = false;
                    similarLoaded = false;
                case INVALIDATE_EDIT_MESSAGES:
                    messagesLoaded = false;
                    editTaskLoaded = false;
                    break;
                case INVALIDATE_ALL:
                    subtasksLoaded = false;
                    messagesLoaded = false;
                    editTaskLoaded = false;
                    uploadsLoaded = false;
                    similarLoaded = false;
                    PermissionManager.getInstance().refreshActions();
                    break;
                case INVALIDATE_SUBTASKS:
                    subtasksLoaded = false;
                    break;
                case INVALIDATE_OVERVIEW:
                    messagesLoaded = false;
                    editTaskLoaded = false;
            }
            // Runs before tab selection so disabled tabs and hidden controls are already set when
            // a view loads.
            configureInterface(task);
            if (reloadTree) projectTree.reloadTree();
            // Selecting a tab can fire the listeners added in refresh, which load the view and set
            // its flag; the flag checks here keep the same view from loading twice.
            if (tabIndex== TASK_TAB && PermissionManager.getInstance().canAction("viewTask")) {
                tab.setSelectedIndex(TASK_TAB);
                if (subTabIndex == 0) {
                    if (!editTaskLoaded) {
                        taskTab.editTask.reloadEditTask();
                        taskTab.editTask.editTaskUdf.reloadUdfList();
                        taskTab.editTask.viewTaskRef.reloadRefList();
                    }
                    taskTab.tab.setSelectedIndex(0);
                    editTaskLoaded = true;
                } else if (subTabIndex == 1) {
                    taskTab.tab.setSelectedIndex(1);
                    if (!uploadsLoaded) {
                        taskTab.uploads.reloadTable();
                    }
                    uploadsLoaded = true;
                } else if (subTabIndex == 2) {
                    taskTab.tab.setSelectedIndex(2);
                    if (!messagesLoaded) {
                        taskTab.messages.reloadTable();
                    }
                    messagesLoaded = true;
                } else if (subTabIndex == 3) {
                    taskTab.tab.setSelectedIndex(3);
                    if (!similarLoaded) {
                        taskTab.similar.reloadTable();
                    }
                    similarLoaded = true;
                }
            }
            else if (tabIndex == SUBTASKS_TAB) {
                tab.setSelectedIndex(SUBTASKS_TAB);
                if (!subtasksLoaded) {
                    subtasks.reloadSubtasks();
                }
                subtasksLoaded = true;
            }
            else if (PermissionManager.getInstance().canAction("viewTask")) {
                tab.setSelectedIndex(TASK_TAB);
                if (!editTaskLoaded) {
                    taskTab.editTask.reloadEditTask();
                    taskTab.editTask.editTaskUdf.reloadUdfList();
                    taskTab.editTask.viewTaskRef.reloadRefList();
                }
                taskTab.tab.setSelectedIndex(0);
                editTaskLoaded = true;
            }
            else {
                tab.setSelectedIndex(SUBTASKS_TAB);
                subtasks.reloadSubtasks();
                subtasksLoaded = true;
            }
            // Applied last, so a task with no children disables the subtasks tab even when
            // configureInterface enabled it.
            if (task.getChildrenCount() > 0)
                tab.setEnabledAt(SUBTASKS_TAB, true);
            else
                tab.setEnabledAt(SUBTASKS_TAB, false);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Also runs after the early return for a task tab without permission.
            mainPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

    }


    /**
     * Turns permission names from PermissionManager into enabled tabs, visible buttons and
     * editable fields. The whole task tab needs both viewTask and allowedByACL; every edit control
     * also needs editTask plus its own permission.
     */
    private void configureInterface(TaskBean task) throws Exception {
        PermissionManager pm = PermissionManager.getInstance();

        //subtasks tab settings
        if (pm.canAction("viewTask")) {
            tab.setEnabledAt(SUBTASKS_TAB, true);
            if (pm.canAction("deleteTask") && pm.canAction("allowedByACL"))
                subtasks.removeTask.setVisible(true);
            else
                subtasks.removeTask.setVisible(false);
        } else
            tab.setEnabledAt(SUBTASKS_TAB, false);
        
        //task tab settings
        if (pm.canAction("viewTask") && pm.canAction("allowedByACL")) {
            tab.setEnabledAt(TASK_TAB, true);

            //similar tab
            if (pm.canAction("viewSimilar") )
                taskTab.tab.setEnabledAt(3, true);
            else taskTab.tab.setEnabledAt(3, false);

            //uploads tab
            if (pm.canAction("viewUploads")) {
                if (pm.canAction("createUploads")) {
                    taskTab.uploads.uploadButton.setVisible(true);
                    taskTab.uploads.browseButton.setVisible(true);
                    taskTab.uploads.attachmentNameTitleLabel.setVisible(true);
                    taskTab.uploads.attachmentNameTextField.setVisible(true);
                    taskTab.uploads.descriptionTitleLabel.setVisible(true);
                    taskTab.uploads.descriptionTextField.setVisible(true);
                } else {
                    taskTab.uploads.uploadButton.setVisible(false);
                    taskTab.uploads.browseButton.setVisible(false);
                    taskTab.uploads.attachmentNameTitleLabel.setVisible(false);
                    taskTab.uploads.attachmentNameTextField.setVisible(false);
                    taskTab.uploads.descriptionTitleLabel.setVisible(false);
                    taskTab.uploads.descriptionTextField.setVisible(false);
                }
                if (pm.canAction("deleteUploads"))
                    taskTab.uploads.deleteButton.setVisible(true);
                else
                    taskTab.uploads.deleteButton.setVisible(false);

                taskTab.tab.setEnabledAt(1, true);
            }
            else taskTab.tab.setEnabledAt(1, false);

            //editTask tab
            if (pm.canAction("viewTaskUdf"))
                taskTab.editTask.editTaskUdf.udfFormPanel.setVisible(true);
            else
                taskTab.editTask.editTaskUdf.udfFormPanel.setVisible(false);
            if (pm.canAction("viewSCMReferences"))
                taskTab.editTask.viewTaskRef.refPanel.setVisible(true);
            else
                taskTab.editTask.viewTaskRef.refPanel.setVisible(false);
            if (pm.canAction("viewTaskDescription"))
                taskTab.editTask.descriptionPanel.setVisible(true);
            else taskTab.editTask.descriptionPanel.setVisible(false);
            boolean editTask = pm.canAction("editTask");
            // Save and go-to-parent also need the server to confirm that the task's category is
            // editable.
            if (editTask && dp.getCategoryService().isCategoryEditable(session, task.getId(), task.getCategoryId())) {
                taskTab.editTask.saveButton.setVisible(true);
                taskTab.editTask.goToParentButton.setVisible(true);
            } else {
                taskTab.editTask.saveButton.setVisible(false);
                taskTab.editTask.goToParentButton.setVisible(false);
            }

            if (editTask && pm.canAction("editTaskAlias"))
                taskTab.editTask.aliasTextField.setEditable(true);
            else
                taskTab.editTask.aliasTextField.setEditable(false);
            if (editTask && pm.canAction("editTaskBudget")) {
                taskTab.editTask.hoursTextField.setEditable(true);
                taskTab.editTask.minutesTextField.setEditable(true);
                taskTab.editTask.secondsTextField.setEditable(true);
            } else {
                taskTab.editTask.hoursTextField.setEditable(false);
                taskTab.editTask.minutesTextField.setEditable(false);
                taskTab.editTask.secondsTextField.setEditable(false);
            }
            if (editTask && pm.canAction("editTaskDeadline")) {
                taskTab.editTask.deadlineTextField.setEditable(true);
                taskTab.editTask.calendarButton.setVisible(true);
            } else {
                taskTab.editTask.deadlineTextField.setEditable(false);
                taskTab.editTask.calendarButton.setVisible(false);
            }
            if (editTask && pm.canAction("editTaskDescription"))
                taskTab.editTask.htmlEditor.getTextPane().setEditable(true);
            else taskTab.editTask.htmlEditor.getTextPane().setEditable(false);
            if (editTask && pm.canAction("editTaskName"))
                taskTab.editTask.nameTextField.setEditable(true);
            else taskTab.editTask.nameTextField.setEditable(false);
            // The priority combo is set both editable and enabled, so without permission it cannot
            // be opened either.
            if (editTask && pm.canAction("editTaskPriority")) {
                taskTab.editTask.priorityCombo.setEditable(true);
                taskTab.editTask.priorityCombo.setEnabled(true);
            } else {
                taskTab.editTask.priorityCombo.setEditable(false);
                taskTab.editTask.priorityCombo.setEnabled(false);
            }

            //messages tab
            if (pm.canAction("viewMessage") && pm.canAction("allowedByACL")) {
                taskTab.tab.setEnabledAt(2, true);
                if (pm.canAction("deleteMessage"))
                    taskTab.messages.deleteMsg.setVisible(true);
                else taskTab.messages.deleteMsg.setVisible(false);
                if (pm.canAction("createMessage"))
                    taskTab.messages.addMsg.setVisible(true);
                else taskTab.messages.addMsg.setVisible(false);
            }
            else taskTab.tab.setEnabledAt(2, false);
            // Repainted so the changes to enabled state and visibility show at once.
            taskTab.tab.repaint();
        } else tab.setEnabledAt(TASK_TAB, false);

    }

    //Main method

    public static void main(String[] args) {
        try {
            try {
                // A look-and-feel failure is only printed, and the connection frame still opens
                // with the default look.
                UIManager.put(Options.USE_SYSTEM_FONTS_APP_KEY, Boolean.TRUE);
                Options.setGlobalFontSizeHints(FontSizeHints.MIXED);
                UIManager.setLookAndFeel("com.jgoodies.plaf.plastic.PlasticXPLookAndFeel");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opens the connection frame.
            new ConnectToVallaLio().openFrame();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the text against Locale.toString() of each available locale, for example "fr_FR";
     * the last match wins. Null, empty or unmatched text gives Locale.US.
     */
    private static Locale getLocaleFromString(String sLocale) {
        Locale locale = Locale.US;
        if (sLocale != null && sLocale.length() > 0) {
            Locale list[] = Locale.getAvailableLocales();
            locale = Locale.US;
            for (int i = 0; i < list.length; i++)
                if (list[i].toString().equals(sLocale))
                    locale = list[i];
        }
        return locale;
    }

    /**
     * Returns false when the message holds no "TriggerException". Otherwise the title drops the
     * 16-character name plus one following character and stops two characters before the first
     * "<br/>", the body is the text after that 5-character tag, and it returns true. A "<br/>"
     * must follow the name, or substring throws.
     */
    public boolean showTriggerExceptionMessage(Component c, String message) {
        int index = message.indexOf("TriggerException");
        if (index != -1) {
            int index1 = message.indexOf("<br/>");
            JOptionPane.showMessageDialog(c, message.substring(index1 + 5), message.substring(index + 17, index1 - 2), JOptionPane.ERROR_MESSAGE);
            return true;
        } else return false;
    }
}
