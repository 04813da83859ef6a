package com.vallalio.app.filter;

import com.vallalio.tools.RequestWrapper;

/**
 * The settings of a task filter: a condition for each task and message field, the fields in use
 * (their columns are shown unless hidden, their conditions apply), the keyword, the depth of the
 * search, rows on one page and the sort order.
 * <p>Conditions: a text the field must contain; a number the field must equal, or be less or
 * greater than with "&lt;" or "&gt;" before it; a date in the user's pattern the field must lie on
 * or before, or on or after with "&gt;" before it; a list item's id the field must equal, or not
 * with "!" before it ("null": no value; for users also "CurrentUserID" and "IandSubUsers").</p>
 */
public class TaskFValue extends FValue {

    /** Shows the inputs of a new message on each task line. */
    public static final String BULKPROCESSINGTOOL = "bulkprocessingtool";
    /** A text the task's number, name, alias or description must contain. */
    public static final String SEARCH = "search";
    /** Set: all the tasks below, not only those right below. */
    public static final String SUBTASK = "subtask";

    public static final String TASKNUMBER = "tasknumber";
    public static final String FULLPATH = "fullpath";
    public static final String NAME = "taskname";
    public static final String ALIAS = "alias";
    public static final String CATEGORY = "category";
    public static final String STATUS = "status";
    public static final String RESOLUTION = "resolution";
    public static final String PRIORITY = "priority";
    public static final String SUBMITTER = "submitter";
    public static final String SUBMITTERSTATUS = "submitter_stat";
    public static final String HANDLER = "handler";
    public static final String HANDLERSTATUS = "handler_stat";
    public static final String SUBMITDATE = "submit_date";
    public static final String UPDATEDATE = "updated_date";
    public static final String CLOSEDATE = "close_date";
    public static final String DEADLINE = "deadline";
    public static final String BUDGET = "budget";
    public static final String ABUDGET = "abudget";
    public static final String CHILDCOUNT = "childcount";
    public static final String MESSAGECOUNT = "messagecount";
    public static final String DESCRIPTION = "taskdescription";

    /** In use: the messages that pass the message conditions are shown below each task. */
    public static final String MESSAGEVIEW = "messageview";
    /** In use: only the tasks with a message that passes the message conditions are let through. */
    public static final String MESSAGEFILTER = "messagefilter";
    public static final String MSGSUBMITTER = "msg_submitter";
    public static final String DATEMSG = "msg_date";
    public static final String TYPEMSG = "msg_type";
    public static final String MSGHANDLER = "msg_handler";
    public static final String RESOLUTIONMSG = "msg_resolution";
    public static final String BUDGETMSG = "msg_budget";
    public static final String TEXTMSG = "msg_text";

    /**
     * Reads the general settings of the filter edit form: besides those of every filter, the depth
     * of the search and the keyword.
     */
    public void setFilter(RequestWrapper rw) {
        super.setFilter(rw);
        set(SUBTASK, rw.getParameter(SUBTASK) == null ? null : "1");
        set(SEARCH, rw.getParameter(SEARCH) == null ? null : rw.getParameter(SEARCH).trim());
    }
}
