package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.app.slider.Slider;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredTaskFValueBean;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.securedkernel.SecuredTaskAdapterManager;
import com.vallalio.soap.bean.PairBean;
import com.vallalio.soap.bean.SimilarTaskBean;
import com.vallalio.soap.bean.TaskBean;
import com.vallalio.soap.bean.TaskExtendedBean;
import com.vallalio.soap.bean.TaskFvalueBean;
import com.vallalio.soap.bean.TaskSliderBean;
import com.vallalio.soap.bean.UdfBean;
import com.vallalio.soap.bean.UdfValueBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * Task service: finding, listing, creating, changing, moving and deleting tasks. Budgets travel as
 * whole seconds (0 for none), dates as epoch milliseconds (-1 for none).
 */
@HandlerChain(file = "handlers.xml")
@WebService(name = "Task", serviceName = "TaskService", portName = "TaskPort", targetNamespace = "http://task.service.soap.vallalio.com/")
public class Task {
    private SecuredTaskAdapterManager manager = AdapterManager.getInstance().getSecuredTaskAdapterManager();

    /**
     * What setTaskErrors was last given.
     */
    private static List<Integer> errors = new ArrayList<Integer>();

    /**
     * One page of the tasks below the task that the filter settings let through. Settings with no
     * condition take those of the task's current filter.
     */
    @WebMethod(action = "getTaskList")
    public TaskSliderBean getTaskList(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "fvalue") final TaskFvalueBean fvalue, @WebParam(name = "withUdf") final boolean withUdf, @WebParam(name = "pageNumber") final int pageNumber, @WebParam(name = "order") final String[] order) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        TaskFValue fv = fvalue == null ? null : new SecuredTaskFValueBean(fvalue, sessionId).getFValue();
        if (fv == null)
            fv = AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(sc, AdapterManager.getInstance().getSecuredFilterAdapterManager().getCurrentTaskFilterId(sc, Null.beNull(taskId))).getFValue();
        return slider(sc, taskId, fv, withUdf, pageNumber, order);
    }

    @WebMethod(action = "allowedByACL")
    public boolean allowedByACL(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        return SessionManager.getInstance().getSessionContext(sessionId).allowedByACL(Null.beNull(taskId));
    }

    /**
     * The tasks from the start task (null: the topmost the user sees) down to the stop task.
     */
    @WebMethod(action = "getTaskChain")
    public TaskBean[] getTaskChain(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "startTaskId") final String startTaskId, @WebParam(name = "stopTaskId") final String stopTaskId) throws Exception {
        return toArray(manager.getTaskChain(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(startTaskId), Null.beNull(stopTaskId)));
    }

    /**
     * @return the id of the task of that number, else of that alias
     */
    @WebMethod(action = "findTaskIdByQuickGo")
    public String findTaskIdByQuickGo(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "quickGo") final String quickGo) throws Exception {
        return manager.findTaskIdByQuickGo(SessionManager.getInstance().getSessionContext(sessionId), quickGo);
    }

    @WebMethod(action = "findTaskByNumber")
    public TaskBean findTaskByNumber(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "number") final String number) throws Exception {
        return manager.findTaskByNumber(SessionManager.getInstance().getSessionContext(sessionId), number).getSOAP();
    }

    /**
     * The codes a client keeps here while it imports tasks (see importTask); empty at first.
     */
    @WebMethod(action = "getTaskErrors")
    public Integer[] getTaskErrors() {
        return errors.toArray(new Integer[0]);
    }

    @WebMethod(action = "setTaskErrors")
    public void setTaskErrors(@WebParam(name = "arg0") final Integer[] arg0) {
        Task.errors = arg0 == null ? new ArrayList<Integer>() : new ArrayList<Integer>(Arrays.asList(arg0));
    }

    /**
     * Changes the task's fields the user may change, and its custom fields (by caption). The
     * group handler is not kept.
     */
    @WebMethod(action = "updateTask")
    public void updateTask(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "shortName") final String shortName, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "budget") final long budget, @WebParam(name = "deadline") final long deadline, @WebParam(name = "priorityId") final String priorityId, @WebParam(name = "parentTaskId") final String parentTaskId, @WebParam(name = "handlerUserId") final String handlerUserId, @WebParam(name = "handlerGroupId") final String handlerGroupId, @WebParam(name = "sendMail") final boolean sendMail, @WebParam(name = "udfNames") final String[] udfNames, @WebParam(name = "udfValues") final String[] udfValues) throws Exception {
        updateTaskWithoutUdf(sessionId, taskId, shortName, name, description, budget, deadline, priorityId, parentTaskId, handlerUserId, handlerGroupId, sendMail);
        setUdfValues(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId), udfNames, udfValues);
    }

    /**
     * Creates a task with all its fields (an import from elsewhere): the parent, category,
     * priority, status and resolution by id, the handler and submitter by id, the custom fields by
     * caption. The number, submitter and dates are the server's: a new task's.
     *
     * @return the new task's id
     */
    @WebMethod(action = "importTask")
    public String importTask(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskNumber") final String taskNumber, @WebParam(name = "taskName") final String taskName, @WebParam(name = "taskShortName") final String taskShortName, @WebParam(name = "taskDescription") final String taskDescription, @WebParam(name = "taskBudget") final long taskBudget, @WebParam(name = "taskDeadline") final long taskDeadline, @WebParam(name = "taskPriority") final String taskPriority, @WebParam(name = "taskParent") final String taskParent, @WebParam(name = "taskHandlerUser") final String taskHandlerUser, @WebParam(name = "taskHandlerGroup") final String taskHandlerGroup, @WebParam(name = "taskCategory") final String taskCategory, @WebParam(name = "taskSubmitter") final String taskSubmitter, @WebParam(name = "taskSubmitDate") final long taskSubmitDate, @WebParam(name = "taskUpdateDate") final long taskUpdateDate, @WebParam(name = "taskCloseDate") final long taskCloseDate, @WebParam(name = "taskResolution") final String taskResolution, @WebParam(name = "taskStatus") final String taskStatus, @WebParam(name = "taskUDFNames") final String[] taskUDFNames, @WebParam(name = "taskUDFValues") final String[] taskUDFValues) throws Exception {
        final String id = createTask(sessionId, taskCategory, taskShortName, taskName, taskDescription, taskBudget, taskDeadline, taskPriority, taskParent, taskHandlerUser, taskHandlerGroup, taskUDFNames, taskUDFValues);
        manager.setState(SessionManager.getInstance().getSessionContext(sessionId), id, Null.beNull(taskStatus), Null.beNull(taskResolution));
        return id;
    }

    @WebMethod(action = "deleteTask")
    public void deleteTask(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        manager.deleteTask(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));
    }

    /**
     * One page of the tasks below the task that the filter lets through.
     */
    @WebMethod(action = "getTaskListForFilter")
    public TaskSliderBean getTaskListForFilter(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "filterId") final String filterId, @WebParam(name = "withUdf") final boolean withUdf, @WebParam(name = "pageNumber") final int pageNumber, @WebParam(name = "order") final String[] order) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        return slider(sc, taskId, AdapterManager.getInstance().getSecuredFilterAdapterManager().getTaskFValue(sc, Null.beNull(filterId)).getFValue(), withUdf, pageNumber, order);
    }

    /**
     * The other tasks whose names share words with the task's, the most alike first, each with
     * its rating.
     */
    @WebMethod(action = "findSimilar")
    public SimilarTaskBean findSimilar(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final List<Float> ratings = new ArrayList<Float>();
        final List<TaskBean> tasks = new ArrayList<TaskBean>();
        for (Map.Entry<Float, SecuredTaskBean> similar : manager.findSimilar(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).entrySet()) {
            ratings.add(similar.getKey());
            tasks.add(similar.getValue().getSOAP());
        }
        final SimilarTaskBean bean = new SimilarTaskBean();
        bean.setRatings(ratings.toArray(new Float[0]));
        bean.setTasks(tasks.toArray(new TaskBean[0]));
        return bean;
    }

    /**
     * The tasks the project tree shows below the task.
     */
    @WebMethod(action = "getProjectChildren")
    public TaskBean[] getProjectChildren(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        return getChildrenTasks(sessionId, taskId);
    }

    /**
     * The tasks right below the task that the user sees, by name.
     */
    @WebMethod(action = "getChildrenTasks")
    public TaskBean[] getChildrenTasks(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        return toArray(manager.getChildren(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)));
    }

    /**
     * Puts the tasks (their ids separated by commas, semicolons or spaces) below the parent:
     * "CUT" moves them, "SINGLE_COPY" copies each alone, "RECURSIVELY_COPY" each with its subtasks.
     */
    @WebMethod(action = "pasteTasks")
    public void pasteTasks(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "parentId") final String parentId, @WebParam(name = "taskIds") final String taskIds, @WebParam(name = "operation") final String operation) throws Exception {
        manager.pasteTasks(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(parentId), Null.stripNullText(taskIds).trim().split("[,;\\s]+"), operation);
    }

    /**
     * Creates a task of the category below the parent, then sets the fields the user may set and
     * the custom fields (by caption). The group handler is not kept.
     *
     * @return the new task's id
     */
    @WebMethod(action = "createTask")
    public String createTask(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "categoryId") final String categoryId, @WebParam(name = "shortname") final String shortname, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "budget") final long budget, @WebParam(name = "deadline") final long deadline, @WebParam(name = "priorityId") final String priorityId, @WebParam(name = "parentId") final String parentId, @WebParam(name = "handlerUserId") final String handlerUserId, @WebParam(name = "handlerGroupId") final String handlerGroupId, @WebParam(name = "udfNames") final String[] udfNames, @WebParam(name = "udfValues") final String[] udfValues) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final String id = manager.createTask(sc, Null.beNull(parentId), Null.beNull(categoryId), name);
        manager.updateTask(sc, id, shortname, null, description, hours(budget), date(deadline), Null.beNull(priorityId), null, Null.beNull(handlerUserId), false);
        setUdfValues(sc, id, udfNames, udfValues);
        return id;
    }

    /**
     * The tasks whose number, name, alias or description contain the query, with their custom
     * fields and values.
     */
    @WebMethod(action = "getTaskListByQuery")
    public TaskExtendedBean[] getTaskListByQuery(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "query") final String query) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final TaskFValue fv = new TaskFValue();
        fv.set(TaskFValue.SEARCH, query);
        final List<TaskExtendedBean> list = new ArrayList<TaskExtendedBean>();
        for (SecuredTaskBean task : new TaskFilter(new SecuredTaskBean("1", sc)).getTaskList2(fv, false, true, null, sc.getUserId())) {
            list.add(extended(task));
        }
        return list.isEmpty() ? null : list.toArray(new TaskExtendedBean[]{new TaskExtendedBean()});
    }

    /**
     * Changes the task's fields the user may change. No handler given keeps the task's handler (as
     * the edit page sends it back for a task that is not new, the plugins send none); the group
     * handler is not kept; sendMail is handed on (this server mails nothing on task changes).
     */
    @WebMethod(action = "updateTaskWithoutUdf")
    public void updateTaskWithoutUdf(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId, @WebParam(name = "shortName") final String shortName, @WebParam(name = "name") final String name, @WebParam(name = "description") final String description, @WebParam(name = "budget") final long budget, @WebParam(name = "deadline") final long deadline, @WebParam(name = "priorityId") final String priorityId, @WebParam(name = "parentTaskId") final String parentTaskId, @WebParam(name = "handlerUserId") final String handlerUserId, @WebParam(name = "handlerGroupId") final String handlerGroupId, @WebParam(name = "sendMail") final boolean sendMail) throws Exception {
        final SessionContext sc = SessionManager.getInstance().getSessionContext(sessionId);
        final String handler = Null.beNull(handlerUserId) != null || Null.beNull(handlerGroupId) != null ? Null.beNull(handlerUserId) : new SecuredTaskBean(taskId, sc).getHandlerId();
        manager.updateTask(sc, Null.beNull(taskId), shortName, name, description, hours(budget), date(deadline), Null.beNull(priorityId), Null.beNull(parentTaskId), handler, sendMail);
    }

    /**
     * @return the task with its custom fields and values, and the names of the category, state,
     * resolution, priority, submitter and handler under their filter keys
     */
    private static TaskExtendedBean extended(SecuredTaskBean task) throws Exception {
        final TaskExtendedBean bean = task.getSOAP(new TaskExtendedBean());
        final List<PairBean> names = new ArrayList<PairBean>();
        final Object[][] named = {{TaskFValue.CATEGORY, task.getCategory()}, {TaskFValue.STATUS, task.getStatus()}, {TaskFValue.RESOLUTION, task.getResolution()},
                {TaskFValue.PRIORITY, task.getPriority()}, {TaskFValue.SUBMITTER, task.getSubmitter()}, {TaskFValue.HANDLER, task.getHandler()}};
        for (Object[] n : named) {
            if (n[1] != null) {
                final PairBean pair = new PairBean();
                pair.setKey((String) n[0]);
                pair.setValue(((SecuredBean) n[1]).getName());
                names.add(pair);
            }
        }
        bean.setNames(names.toArray(new PairBean[0]));
        final List<UdfBean> udfs = new ArrayList<UdfBean>();
        final List<UdfValueBean> values = new ArrayList<UdfValueBean>();
        for (SecuredUDFValueBean value : task.getUDFValues().values()) {
            udfs.add(value.getUdf().getSOAP());
            values.add(value.getSOAP());
        }
        bean.setUdfs(udfs.toArray(new UdfBean[0]));
        bean.setUdfValues(values.toArray(new UdfValueBean[0]));
        return bean;
    }

    /**
     * @return whole seconds as hours; 0 (none) as null
     */
    private static Double hours(long seconds) {
        return seconds == 0 ? null : seconds / 3600.0;
    }

    /**
     * @return epoch ms as a date; -1 (none) as null
     */
    private static Timestamp date(long millis) {
        return millis == -1 ? null : new Timestamp(millis);
    }

    /**
     * Sets the task's custom fields named by their captions.
     */
    private static void setUdfValues(SessionContext sc, String taskId, String[] names, String[] values) throws Exception {
        if (names == null || values == null)
            return;
        for (SecuredUDFBean udf : new SecuredTaskBean(taskId, sc).getUDFs()) {
            for (int i = 0; i < Math.min(names.length, values.length); i++) {
                if (udf.getCaption().equals(names[i]))
                    AdapterManager.getInstance().getSecuredUDFAdapterManager().setTaskUdfValue(sc, udf.getId(), taskId, values[i]);
            }
        }
    }

    /**
     * One page of the tasks below the task that the settings let through, in the given order
     * (filter keys, "_" before a key sorting downwards) or the settings' own.
     */
    private static TaskSliderBean slider(SessionContext sc, String taskId, TaskFValue fv, boolean withUdf, int pageNumber, String[] order) throws Exception {
        final Slider<SecuredTaskBean> slider = new Slider<SecuredTaskBean>(new TaskFilter(new SecuredTaskBean(Null.beNull(taskId), sc)).getTaskList2(fv, withUdf, false, order == null ? null : String.join(";", order), sc.getUserId()), fv.getOnPage());
        slider.setPage(pageNumber);
        final TaskSliderBean bean = new TaskSliderBean();
        bean.setTasks(toArray(slider.getCol()));
        bean.setPagesCount(slider.getPagesCount());
        return bean;
    }

    /**
     * Returns null for no tasks, as the other lists do.
     */
    private static TaskBean[] toArray(List<SecuredTaskBean> tasks) throws Exception {
        final List<TaskBean> list = new ArrayList<TaskBean>();
        for (SecuredTaskBean task : tasks) {
            list.add(task.getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new TaskBean[]{new TaskBean()});
    }
}
