package com.vallalio.kernel.cache;

import com.vallalio.app.UdfValue;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Task;
import com.vallalio.model.Udf;
import com.vallalio.model.Udfvalue;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * Reads what belongs to a task beyond its row, without a session: the custom fields that apply to
 * it (those defined on the task or a task above it, and those of its category's workflow) with the
 * task's values.
 */
public class TaskRelatedManager {

    private static final TaskRelatedManager instance = new TaskRelatedManager();

    public static TaskRelatedManager getInstance() {
        return instance;
    }

    /**
     * @throws TaskNotFoundException when there is no such task
     */
    public TaskRelatedInfo find(final String taskId) throws GranException {
        return DatabaseManager.read(s -> {
            Task task = s.get(Task.class, taskId);
            if (task == null)
                throw new TaskNotFoundException();
            List<String> tasks = getTaskAndAbove(s, taskId);
            Category category = task.getCategory() == null ? null : s.get(Category.class, task.getCategory());
            List<Udf> udfs = s.createQuery("from Udf where task in (:tasks) or (workflow is not null and workflow = :workflow)", Udf.class)
                    .setParameterList("tasks", tasks).setParameter("workflow", category == null ? "" : category.getWorkflow()).list();
            List<UdfValue> values = new ArrayList<UdfValue>();
            for (Udf udf : udfs) {
                Udfvalue v = s.createQuery("from Udfvalue where udf = :udf and task = :task", Udfvalue.class)
                        .setParameter("udf", udf.getId()).setParameter("task", taskId).setMaxResults(1).uniqueResult();
                values.add(new UdfValue(udf, v == null ? null : v.getValue()));
            }
            return new TaskRelatedInfo(task, values);
        });
    }

    /**
     * @return the ids of the task and of the tasks above it, the task first
     */
    public static List<String> getTaskAndAbove(Session s, String taskId) {
        List<String> ids = new ArrayList<String>();
        for (Task t = s.get(Task.class, taskId); t != null && ids.size() < 1000; t = t.getParent() == null ? null : s.get(Task.class, t.getParent()))
            ids.add(t.getId());
        return ids;
    }

    /**
     * @return the custom fields that apply to the task, each with the task's value
     */
    public List<UdfValue> getUDFValues(String taskId) throws GranException {
        return find(taskId).getUDFValues();
    }
}
