package com.vallalio.view;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.sql.Timestamp;
import java.util.LinkedList;

/**
 * A task as a page shows it: every getter gives a piece of HTML (a non-breaking space when the
 * task has no such value). Subclasses decide where the names of tasks link to.
 */
public abstract class TaskView {

    protected final SecuredTaskBean task;
    protected final String contextPath;
    protected final String skinPath;
    /** The task the first view was made for; paths that do not start at the top start below it. */
    protected SecuredTaskBean root;

    protected TaskView(SecuredTaskBean task, String contextPath, String skinPath) {
        this.task = task;
        this.contextPath = contextPath;
        this.skinPath = skinPath;
        this.root = task;
    }

    /**
     * @return a view of another task in the same style (and with the same start for paths)
     */
    public TaskView getView(SecuredTaskBean t) {
        TaskView view = newView(t);
        view.root = root;
        return view;
    }

    /**
     * @return a view of the user in the style of the task pages
     */
    public UserView getUserView(SecuredUserBean u) {
        return new UserViewHTMLLinked(u, contextPath, skinPath);
    }

    /**
     * @return a view of this kind for the task
     */
    protected abstract TaskView newView(SecuredTaskBean t);

    /**
     * @return the name of the task as HTML, linked the way this view links
     */
    protected abstract String link(SecuredTaskBean t) throws GranException;

    protected SessionContext getSecure() {
        return task.getSecure();
    }

    protected static String html(String text) {
        return Null.stripNullHtml(HTMLEncoder.encode(text));
    }

    private String date(Timestamp t) throws GranException {
        DateFormatter df = getSecure().getUser().getDateFormatter();
        return Null.stripNullHtml(df.parse(t));
    }

    /**
     * @return hours as h:mm:ss, or a non-breaking space for none
     */
    protected static String hours(Double hours) {
        if (hours == null)
            return "&nbsp;";
        long seconds = Math.round(hours * 3600);
        return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public String getNumber() {
        return html(task.getNumber());
    }

    public String getName() throws GranException {
        return link(task);
    }

    public String getAlias() {
        return html(task.getShortname());
    }

    /**
     * @return the tasks from the topmost one the user sees down to this one, each linked
     */
    public String getFullPath() throws GranException {
        return getPath(true);
    }

    /**
     * @param fromTop true: from the topmost task the user sees; false: from below the task the
     * first view was made for (from the top when this task does not lie below it)
     * @return the tasks down to this one, each linked
     */
    public String getPath(boolean fromTop) throws GranException {
        LinkedList<SecuredTaskBean> chain = new LinkedList<SecuredTaskBean>();
        for (SecuredTaskBean t = task; t != null; t = t.getParent()) {
            if (!fromTop && t.equals(root) && !t.equals(task))
                break;
            chain.addFirst(t);
            if (t.getParentId() == null || !getSecure().taskOnSight(t.getParentId()))
                break;
        }
        StringBuilder sb = new StringBuilder();
        for (SecuredTaskBean t : chain) {
            if (sb.length() > 0)
                sb.append(" / ");
            sb.append(link(t));
        }
        return sb.toString();
    }

    public String getCategory() throws GranException {
        return task.getCategory() == null ? "&nbsp;" : html(task.getCategory().getName());
    }

    public String getStatus() throws GranException {
        return task.getStatus() == null ? "&nbsp;" : new StateViewHTML(task.getStatus(), contextPath, skinPath).getName();
    }

    public String getResolution() throws GranException {
        return task.getResolution() == null ? "&nbsp;" : html(task.getResolution().getName());
    }

    public String getPriority() throws GranException {
        return task.getPriority() == null ? "&nbsp;" : html(task.getPriority().getName());
    }

    public String getSubmitter() throws GranException {
        SecuredUserBean user = task.getSubmitter();
        return user == null ? "&nbsp;" : html(user.getName());
    }

    /**
     * @return the user who handles the task, or the status whose users do
     */
    public String getHandler() throws GranException {
        SecuredUserBean user = task.getHandler();
        if (user != null)
            return html(user.getName());
        SecuredPrstatusBean group = task.getHandlerGroup();
        return group == null ? "&nbsp;" : html(group.getName());
    }

    public String getSubmitdate() throws GranException {
        return date(task.getSubmitdate());
    }

    public String getUpdatedate() throws GranException {
        return date(task.getUpdatedate());
    }

    public String getClosedate() throws GranException {
        return date(task.getClosedate());
    }

    public String getDeadline() throws GranException {
        return date(task.getDeadline());
    }

    public String getBudget() {
        return hours(task.getBudget());
    }

    public String getActualBudget() {
        return hours(task.getActualBudget());
    }

    /**
     * @return the whole hours of the budget, for an input field ("" without a budget)
     */
    public String getBudgetHours() {
        return task.getBudget() == null ? "" : String.valueOf(Math.round(task.getBudget() * 3600) / 3600);
    }

    /**
     * @return the minutes of the budget beyond its whole hours ("" without a budget)
     */
    public String getBudgetMinutes() {
        return task.getBudget() == null ? "" : String.valueOf(Math.round(task.getBudget() * 3600) / 60 % 60);
    }

    /**
     * @return the seconds of the budget beyond its whole minutes ("" without a budget)
     */
    public String getBudgetSeconds() {
        return task.getBudget() == null ? "" : String.valueOf(Math.round(task.getBudget() * 3600) % 60);
    }
}
