package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Catrule;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredCategoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.hibernate.Session;

/**
 * Reads and changes the task categories, their rules and relations for a session, checking its rights.
 * <p>A category rule (gr_catrule) says, for a user status and a category, what users of that status
 * may do with tasks of that category. Each kind of right holds the letter alone for every task
 * ("C" create, "E" edit, "H" be handler, "D" delete), or the word with _HANDLER, _SUBMITTER or _SH
 * for the tasks the user handles, has submitted, or either ("EDIT_HANDLER", "DELETE_SH", ...; for
 * creating, the user's part in the task the new one goes below).</p>
 */
public class SecuredCategoryAdapterManager {

    /**
     * @return true when one of the user's statuses on the task may edit tasks of the category there
     */
    public boolean isCategoryEditable(SessionContext sc, String taskId, String categoryId) throws GranException {
        return ruleAllows(sc.getUserId(), sc.getPrstatusesOnTask(taskId), taskId, categoryId, Catrule::getModifyType, "E", "EDIT");
    }

    /**
     * @return true when one of the user's statuses on the task may delete tasks of the category there
     */
    public boolean isCategoryDeletable(SessionContext sc, String taskId, String categoryId) throws GranException {
        return ruleAllows(sc.getUserId(), sc.getPrstatusesOnTask(taskId), taskId, categoryId, Catrule::getDeleteType, "D", "DELETE");
    }

    /**
     * @return true when the user, by the statuses they have on the task, may handle tasks of the
     * category there
     */
    static boolean mayHandle(String userId, String taskId, String categoryId) throws GranException {
        return ruleAllows(userId, AccessManager.getEffectivePrstatuses(userId, taskId), taskId, categoryId, Catrule::getHandlerType, "H", "BE_HANDLER");
    }

    /**
     * @return the categories defined on the task or on a task above it, by name
     */
    public ArrayList<SecuredCategoryBean> getAvailableCategoryList(SessionContext sc, final String taskId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from Category where task in (:tasks)", String.class)
                .setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).list());
        return beans(sc, ids);
    }

    /**
     * @return the categories the user may create below the task: those related to the task's
     * category whose rule, for one of the user's statuses there, allows creating; by name
     */
    public ArrayList<SecuredCategoryBean> getCreatableCategoryList(final SessionContext sc, final String taskId) throws GranException {
        final List<String> prstatuses = sc.getPrstatusesOnTask(taskId);
        List<String> ids = DatabaseManager.read(s -> {
            List<String> result = new ArrayList<String>();
            Task task = s.get(Task.class, taskId);
            if (task == null || prstatuses.isEmpty())
                return result;
            for (String child : s.createQuery("select child from Catrelation where parent = :category", String.class)
                    .setParameter("category", task.getCategory()).list())
                if (!result.contains(child) && ruleAllows(s, sc.getUserId(), prstatuses, task, child, Catrule::getCreateType, "C", "CREATE"))
                    result.add(child);
            return result;
        });
        return beans(sc, ids);
    }

    private static ArrayList<SecuredCategoryBean> beans(SessionContext sc, List<String> ids) throws GranException {
        ArrayList<SecuredCategoryBean> list = new ArrayList<SecuredCategoryBean>();
        for (String id : ids)
            list.add(new SecuredCategoryBean(id, sc));
        Collections.sort(list);
        return list;
    }

    private static boolean ruleAllows(final String userId, final List<String> prstatuses, final String taskId, final String categoryId,
                                      final Function<Catrule, String> right, final String letter, final String word) throws GranException {
        if (prstatuses.isEmpty() || categoryId == null)
            return false;
        return DatabaseManager.read(s -> ruleAllows(s, userId, prstatuses, s.get(Task.class, taskId), categoryId, right, letter, word));
    }

    /**
     * @return true when the rule of one of the statuses, for the category, has the letter, or the
     * word with the user's part in the task (handler, submitter, either)
     */
    private static boolean ruleAllows(Session s, String userId, List<String> prstatuses, Task task, String categoryId,
                                      Function<Catrule, String> right, String letter, String word) {
        boolean handler = task != null && (userId.equals(task.getHandler()) || prstatuses.contains(task.getHandlerGroup()));
        boolean submitter = task != null && userId.equals(task.getSubmitter());
        for (Catrule rule : s.createQuery("from Catrule where category = :category and prstatus in (:prstatuses)", Catrule.class)
                .setParameter("category", categoryId).setParameterList("prstatuses", prstatuses).list()) {
            String type = right.apply(rule);
            if (letter.equals(type) || (word + "_SH").equals(type) && (handler || submitter)
                    || (word + "_HANDLER").equals(type) && handler || (word + "_SUBMITTER").equals(type) && submitter)
                return true;
        }
        return false;
    }
}
