package com.vallalio.soap.client;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.namespace.QName;

import com.vallalio.soap.service.task.Task;
import com.vallalio.soap.service.task.TaskService;

/**
 * The Task service as the plugins call it. Budgets are hours here and whole seconds on the wire;
 * a deadline of -1 means none.
 */
public class TaskClient extends ServiceClient<Task> {

    TaskClient(String host) {
        super(host, "Task", wsdl -> new TaskService(wsdl, new QName("http://task.service.soap.vallalio.com/", "TaskService")).getTaskPort());
    }

    /** @return the tasks from startTaskId (null: the root) down to stopTaskId, root first */
    public TaskBean[] getTaskChain(String sessionId, String startTaskId, String stopTaskId) throws RemoteException {
        return array(call(() -> port().getTaskChain(sessionId, startTaskId, stopTaskId)), new TaskBean[0]);
    }

    /** @return whether an access rule grants the task to the session user */
    public boolean allowedByACL(String sessionId, String taskId) throws RemoteException {
        return call(() -> port().allowedByACL(sessionId, taskId));
    }

    /**
     * Creates a task with only a category and a name.
     *
     * @return the new task's id
     */
    public String createTask(String sessionId, String parentId, String categoryId, String name) throws RemoteException {
        return call(() -> port().createTask(sessionId, categoryId, null, name, null, 0, -1, null, parentId, null, null,
                new ArrayList<String>(), new ArrayList<String>()));
    }

    /** Saves a task's properties, and its custom field values when names are given. */
    public void updateTask(String sessionId, String taskId, String shortname, String name, String description, double budget,
                           long deadline, String priorityId, String parentId, String handlerUserId, String handlerGroupId,
                           boolean sendMail, String[] udfNames, String[] udfValues) throws RemoteException {
        long seconds = DevPack.toSeconds(budget);
        if (udfNames == null) {
            run(() -> port().updateTaskWithoutUdf(sessionId, taskId, shortname, name, description, seconds, deadline,
                    priorityId, parentId, handlerUserId, handlerGroupId, sendMail));
        } else {
            run(() -> port().updateTask(sessionId, taskId, shortname, name, description, seconds, deadline, priorityId,
                    parentId, handlerUserId, handlerGroupId, sendMail, Arrays.asList(udfNames), Arrays.asList(udfValues)));
        }
    }

    /** Deletes a task. */
    public void deleteTask(String sessionId, String taskId) throws RemoteException {
        run(() -> port().deleteTask(sessionId, taskId));
    }

    /** @return the tasks like this one, with their ratings */
    public SimilarTaskBean findSimilar(String sessionId, String taskId) throws RemoteException {
        com.vallalio.soap.service.task.SimilarTaskBean similar = call(() -> port().findSimilar(sessionId, taskId));
        return new SimilarTaskBean(array(similar.getTasks(), new TaskBean[0]), array(similar.getRatings(), new Float[0]));
    }

    /** @return the task with this number, or null */
    public TaskBean findTaskByNumber(String sessionId, String number) throws RemoteException {
        return call(() -> port().findTaskByNumber(sessionId, number));
    }

    /** @return the subtasks the project tree shows under the task */
    public TaskBean[] getProjectChildren(String sessionId, String taskId) throws RemoteException {
        return array(call(() -> port().getProjectChildren(sessionId, taskId)), new TaskBean[0]);
    }

    /**
     * One page of a task's subtasks through a filter.
     *
     * @param order the sort key (e.g. "task_name", "_task_name" for descending), "" for the filter's
     */
    public TaskSliderBean getTaskList(String sessionId, String taskId, String filterId, boolean withUdf, int page, String order)
            throws RemoteException {
        com.vallalio.soap.service.task.TaskSliderBean slider = call(() -> port().getTaskListForFilter(sessionId, taskId,
                filterId, withUdf, page, order == null || order.length() == 0 ? Collections.<String>emptyList() : Collections.singletonList(order)));
        return new TaskSliderBean(array(slider.getTasks(), new TaskBean[0]), slider.getPagesCount());
    }

}
