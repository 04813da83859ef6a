package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUDFValueBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Reads and changes the references between tasks and users through custom fields for a session, checking its rights.
 * <p>A task field (type 7) holds the ids of tasks, a user field (type 8) the ids or logins of users,
 * separated by ";" or line breaks.</p>
 */
public class SecuredIndexAdapterManager {

    /** The type of a custom field that refers to tasks. */
    public static final int TASK_FIELD = 7;
    /** The type of a custom field that refers to users. */
    public static final int USER_FIELD = 8;

    /**
     * @return the task's task fields, each with the tasks it refers to that the user sees (fields
     * that refer to none are left out)
     */
    public Map<SecuredUDFValueBean, HashSet<SecuredTaskBean>> getReferencedTasksForTask(SessionContext sc, String taskId) throws GranException {
        return tasks(sc, new SecuredTaskBean(taskId, sc).getUDFValues().values());
    }

    /**
     * @return the user's task fields, each with the tasks it refers to that the session's user sees
     */
    public Map<SecuredUDFValueBean, HashSet<SecuredTaskBean>> getReferencedTasksForUser(SessionContext sc, String userId) throws GranException {
        return tasks(sc, new SecuredUserBean(userId, sc).getUDFValues().values());
    }

    /**
     * @return the task's user fields, each with the users it refers to
     */
    public Map<SecuredUDFValueBean, HashSet<SecuredUserBean>> getReferencedUsersForTask(SessionContext sc, String taskId) throws GranException {
        return users(sc, new SecuredTaskBean(taskId, sc).getUDFValues().values());
    }

    /**
     * @return the user's user fields, each with the users it refers to
     */
    public Map<SecuredUDFValueBean, HashSet<SecuredUserBean>> getReferencedUsersForUser(SessionContext sc, String userId) throws GranException {
        return users(sc, new SecuredUserBean(userId, sc).getUDFValues().values());
    }

    private static HashMap<SecuredUDFValueBean, HashSet<SecuredTaskBean>> tasks(SessionContext sc, Collection<SecuredUDFValueBean> values) throws GranException {
        HashMap<SecuredUDFValueBean, HashSet<SecuredTaskBean>> map = new HashMap<SecuredUDFValueBean, HashSet<SecuredTaskBean>>();
        for (SecuredUDFValueBean value : values) {
            HashSet<SecuredTaskBean> tasks = new HashSet<SecuredTaskBean>();
            if (value.getUdf().getType() != null && value.getUdf().getType() == TASK_FIELD)
                for (final String id : references(value))
                    if (sc.taskOnSight(id) && DatabaseManager.read(s -> s.get(Task.class, id)) != null)
                        tasks.add(new SecuredTaskBean(id, sc));
            if (!tasks.isEmpty())
                map.put(value, tasks);
        }
        return map;
    }

    private static HashMap<SecuredUDFValueBean, HashSet<SecuredUserBean>> users(SessionContext sc, Collection<SecuredUDFValueBean> values) throws GranException {
        HashMap<SecuredUDFValueBean, HashSet<SecuredUserBean>> map = new HashMap<SecuredUDFValueBean, HashSet<SecuredUserBean>>();
        for (SecuredUDFValueBean value : values) {
            HashSet<SecuredUserBean> users = new HashSet<SecuredUserBean>();
            if (value.getUdf().getType() != null && value.getUdf().getType() == USER_FIELD)
                for (final String reference : references(value)) {
                    User user = DatabaseManager.read(s -> s.get(User.class, reference) != null ? s.get(User.class, reference)
                            : SecuredUserAdapterManager.findByLogin(s, reference));
                    users.add(user == null ? null : new SecuredUserBean(user.getId(), sc));
                }
            users.remove(null);
            if (!users.isEmpty())
                map.put(value, users);
        }
        return map;
    }

    /**
     * @return the ids (or logins) the value holds
     */
    private static HashSet<String> references(SecuredUDFValueBean value) {
        HashSet<String> references = new HashSet<String>();
        for (String reference : Null.stripNullText(value.getValue()).split("[;\\r\\n]+"))
            if (reference.trim().length() > 0)
                references.add(reference.trim());
        return references;
    }
}
