/*
 * Collects the plugin's user-facing texts as constants: status and error messages, field and
 * column titles, and HTML snippets for hints, plus one int size. Other classes read them directly.
 * For example, NewTask builds its labels from CATEGORY and NAME with a colon added, and
 * ProjectTree passes VALLALIO to makeToolBarButton for its logo button.
 */
package gran.plugin.general;

/**
 * Class for naming of the plugin
 */

public class PluginNaming {
    /**
     * These static final Strings are compile-time constants, so Java copies their values into
     * every class that uses them; after changing a text, recompile those classes too.
     */
    public static final String VALLALIO = "VallaLio";
    public static final String ANM_MESSAGE_ADED = "Message added";
    public static final String ISSUE_ADDED = "Issue has been added.";
    public static final String CANNOT_CREATE_ISSUE = "Can't create an issue";
    public static final String CAN_NOT_CONNECT = "Can't connect to VallaLio";
    public static final String FILE_ALREADY_EXISTS = "File already exists. Do you want to replace it?";
    public static final String TEST_PASSED = "Test passed";
    public static final String CAN_NOT_FIND_TASK = "Task not found";
    public static final String ADD_TASK_BY_NUMBER = "Add Task By Number";
    public static final String CAN_NOT_UPLOAD_FILE = "Can't upload file.";
    public static final String CAN_NOT_ADD_MESSAGE = "Can't a add message.";
    public static final String CAN_NOT_UPDATE_TASK = "Can't the update task";
    public static final String FIELD_DEADLINE_IS_INCORRECT = "Field deadline is incorrect.";
    public static final String FIELD_BUDGET_IS_INCORRECT = "Field budget is incorrect.";
    public static final String FIELD_ABUDGET_IS_INCORRECT = "Field actual budget is incorrect.";
    public static final String CUSTOM_FIELD = "Custom field";
    public static final String IS_INCORRECT = "is incorrect.";
    public static final String NO_AVAILABLE_MSTATUS = "Can't add message: no available message status";
    public static final String TASK_UPDATED = "Task has been updated.";
    public static final String TASKNAME_TOO_LONG = "Task name is too long";
    public static final String AUTHENTIFICATION_FAILED = "Authentication failed";
    public static final String REFERENCE = "Reference";

    /**
     * Titles for task fields and table columns. Some shown texts differ from the constant names:
     * STATUS shows State, and BUDGET and ABUDGET show times.
     */
    public static final String BULK_PROCESSING_TOOL = "Bulk tool";
    public static final String CATEGORY = "Category";
    public static final String STATUS = "State";
    public static final String RESOLUTION = "Resolution";
    public static final String SUBMITTER = "Submitter";
    public static final String HANDLER = "Handler";
    public static final String SUBMITTERSTATUS = "Submitter Status";
    public static final String HANDLERSTATUS = "Handler Status";
    public static final String SUBTASK = "Subtasks";
    public static final String PRIORITY = "Priority";
    public static final String UPDATEDATE = "Update Date";
    public static final String SUBMITDATE = "Submit Date";
    public static final String CLOSEDATE = "Close Date";
    public static final String DEADLINE = "Deadline";
    public static final String BUDGET = "Budgeted Time";
    public static final String ABUDGET = "Actual Time";
    public static final String MESSAGECOUNT = "Quantity of Messages";
    public static final String TASKNUMBER = "Number";
    public static final String NAME = "Name";
    public static final String ALIAS = "Alias";
    public static final String DELETE = "Delete";
    public static final String SELECT = "Select";
    public static final String MSTATUS = "Message Type";
    /**
     * The MSG_ entries repeat texts of the task-level entries above but are separate constants, so
     * message titles can change without touching the task field titles.
     */
    public static final String MSG_RESOLUTION = "Resolution";
    public static final String MSG_HANDLER = "Handler";
    public static final String MSG_PRIORITY = "Priority";
    public static final String MSG_DEADLINE = "Deadline";
    public static final String MSG_BUDGET = "Budgeted Time";
    public static final String MSG_SUBMITTER = "Submitter";
    public static final String MSG_HOURS = "Hours";
    public static final String MSG_TIME = "Date";
    public static final String NO_MESSAGE_TITLE = "The task has no messages";
    public static final String DESCRIPTION = "Description";
    public static final String FULLPATH = "Relative Path";
    public static final int MEMO_FIELD_SIZE_IN_TABLE = 50;
    public static final String FILTRED_LIST_EMPTY = "Filtered list is empty.";
    public static final String TITLE_MANAGING_TASKS = "Managing tasks";
    /**
     * Built by concatenating SUBTASK, which Java still folds into one constant, so the tab name in
     * this hint always matches SUBTASK.
     */
    public static final String TITLE_OVERVIEW_FILTERS = "<html>To browse filtered task list, select one of the following filters or click on <b>" + SUBTASK + "</b> tab</html>";
    public static final String TITLE_CREATE_TASK = "To create a new project or task";
    /**
     * Swing labels and buttons render texts that begin with <html> as HTML, and the bold and blue
     * font tags rely on that.
     */
    public static final String CAN_EDIT_TASK = "<html>You can <font color='blue'>Edit</font> this task</html>";
    public static final String CAN_BROWSE_UPLOADS = "<html>You can browse <font color='blue'>Uploads</font> for this task</html>";
    public static final String CAN_ATTACH_FILE = "<html>You can <font color='blue'>Attach File</font> to this task</html>";
    public static final String CAN_VIEW_MESSAGES = "<html>You can browse <font color='blue'>Messages</font> or add new ones or change handler and process the task</html>";
    public static final String CAN_FIND_SIMILAR = "<html>You can find out <font color='blue'>Similar</font> tasks</html>";
    public static final String CAN_MOVE_TASK = "<html>You can <font color='blue'>Move</font> this task</html>";
    public static final String CAN_DELETE_TASK = "<html>You can <font color='blue'>Delete</font> this task</html>";
    /**
     * Ends in a space, so any text appended to it follows with a gap.
     */
    public static final String CURRENT_TASK_IS = "Current task is ";
    public static final String REMOVE_TASK = "Delete the task";
    public static final String REFERENCED_BY_TASK = "Referenced by task";
    public static final String REFERENCED_BY_USER = "Referenced by user";
    public static final String SCM_REFERENCES = "SCM references";
}
