package com.vallalio.tools;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Task;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The choices of the pages' list fields, each a fresh map of id and name (HTML) the caller may add
 * to.
 */
public class ExternalAdapterManagerUtil {

    /**
     * @return the categories available at the task: those defined at the task or at a task above it
     */
    public static HashMap getAvailableCategoryMap(SessionContext sc, final String taskId) throws GranException {
        return DatabaseManager.read(s -> {
            List<String> tasks = new ArrayList<String>();
            for (String id = taskId; id != null && !tasks.contains(id); ) {
                tasks.add(id);
                Task task = s.get(Task.class, id);
                id = task == null ? null : task.getParent();
            }
            HashMap<String, String> map = new HashMap<String, String>();
            for (Category c : s.createQuery("from Category c where c.task in (:tasks)", Category.class).setParameterList("tasks", tasks).list())
                map.put(c.getId(), HTMLEncoder.encode(c.getName()));
            return map;
        });
    }
}
