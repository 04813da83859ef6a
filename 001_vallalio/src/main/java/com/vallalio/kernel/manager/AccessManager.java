package com.vallalio.kernel.manager;

import com.vallalio.exception.GranException;
import com.vallalio.model.Acl;
import com.vallalio.model.Task;
import com.vallalio.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hibernate.Session;

/**
 * Who may do what. A user has a status of their own (for actions outside tasks) and, on each task,
 * the statuses the access entries (ACLs) of that task and of the tasks above give to the user or
 * to the user's status. An entry with override set stops the entries above its task.
 */
public class AccessManager {

    /**
     * @return the ids of the statuses the user has on the task, without repeats
     */
    public static List<String> getEffectivePrstatuses(final String userId, final String taskId) throws GranException {
        return DatabaseManager.read(s -> {
            List<String> result = new ArrayList<String>();
            User user = s.get(User.class, userId);
            if (user == null)
                return result;
            String id = taskId;
            for (int depth = 0; id != null && depth < 1000; depth++) {
                boolean override = false;
                for (Acl acl : acls(s, id, userId, user.getPrstatus())) {
                    if (acl.getPrstatus() != null && !result.contains(acl.getPrstatus()))
                        result.add(acl.getPrstatus());
                    override |= acl.getOverride() != null && acl.getOverride() == 1;
                }
                if (override)
                    break;
                Task task = s.get(Task.class, id);
                id = task == null ? null : task.getParent();
            }
            return result;
        });
    }

    private static List<Acl> acls(Session s, String taskId, String userId, String prstatusId) {
        return s.createQuery("from Acl where task = :task and (user = :user or (user is null and groupId = :group))", Acl.class)
                .setParameter("task", taskId).setParameter("user", userId).setParameter("group", prstatusId == null ? "" : prstatusId)
                .list();
    }

    /**
     * @return true when one of the statuses may do the action
     */
    public static boolean hasAction(final Collection<String> prstatusIds, final String action) throws GranException {
        if (prstatusIds.isEmpty())
            return false;
        return DatabaseManager.read(s -> s.createQuery("select count(*) from Role where prstatus in (:ids) and action = :action", Long.class)
                .setParameterList("ids", prstatusIds).setParameter("action", action).uniqueResult() > 0);
    }

    /**
     * @return true when the user may see the task: the user has a status on it, or on a task below
     * it (so the way down to that task is shown)
     */
    public static boolean isOnSight(final String userId, final String taskId) throws GranException {
        if (!getEffectivePrstatuses(userId, taskId).isEmpty())
            return true;
        return DatabaseManager.read(s -> {
            User user = s.get(User.class, userId);
            if (user == null)
                return false;
            List<String> tasks = s.createQuery("select task from Acl where user = :user or (user is null and groupId = :group)", String.class)
                    .setParameter("user", userId).setParameter("group", user.getPrstatus() == null ? "" : user.getPrstatus()).list();
            for (String id : tasks) {
                for (int depth = 0; id != null && depth < 1000; depth++) {
                    if (id.equals(taskId))
                        return true;
                    Task task = s.get(Task.class, id);
                    id = task == null ? null : task.getParent();
                }
            }
            return false;
        });
    }

    /**
     * @return true when userId is managerId or one of the users below managerId
     */
    public static boolean isSubordinate(final String managerId, final String userId) throws GranException {
        return DatabaseManager.read(s -> {
            String id = userId;
            for (int depth = 0; id != null && depth < 1000; depth++) {
                if (id.equals(managerId))
                    return true;
                User user = s.get(User.class, id);
                id = user == null ? null : user.getManager();
            }
            return false;
        });
    }
}
