package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Catrule;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredCategoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Reads and changes the task categories, their rules and relations for a session, checking its rights.
 * <p>A category rule (gr_catrule) says, for a user status and a category, what users of that status
 * may do with tasks of that category. Each kind of right holds the letter alone for every task
 * ("C" create, "E" edit, "H" be handler, "D" delete), or the word with _HANDLER, _SUBMITTER or _SH
 * for the tasks the user handles, has submitted, or either ("EDIT_HANDLER", "DELETE_SH", ...).</p>
 */
public class SecuredCategoryAdapterManager {

    /**
     * @return true when one of the user's statuses on the task may edit tasks of the category there
     */
    public boolean isCategoryEditable(SessionContext sc, String taskId, String categoryId) throws GranException {
        return ruleAllows(sc, taskId, categoryId, Catrule::getModifyType, "E", "EDIT");
    }

    /**
     * @return the categories connected to the task or to a task above it, by name
     */
    public ArrayList<SecuredCategoryBean> getAvailableCategoryList(SessionContext sc, final String taskId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select c.id from Category c where c.task in (:tasks)", String.class)
                .setParameterList("tasks", SecuredFilterAdapterManager.chain(s, taskId)).list());
        ArrayList<SecuredCategoryBean> list = new ArrayList<SecuredCategoryBean>();
        for (String id : ids)
            list.add(new SecuredCategoryBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the available categories whose tasks the user may create below the task, by name
     */
    public ArrayList<SecuredCategoryBean> getCreatableCategoryList(SessionContext sc, String taskId) throws GranException {
        ArrayList<SecuredCategoryBean> list = new ArrayList<SecuredCategoryBean>();
        for (SecuredCategoryBean c : getAvailableCategoryList(sc, taskId))
            if (ruleAllows(sc, taskId, c.getId(), Catrule::getCreateType, "C", "CREATE"))
                list.add(c);
        return list;
    }

    /**
     * @return true when the rule of one of the user's statuses on the task, for the category, has
     * the right letter or fits the user's part in the task
     */
    private static boolean ruleAllows(SessionContext sc, final String taskId, final String categoryId, final Function<Catrule, String> right,
                                      final String letter, final String word) throws GranException {
        final List<String> prstatuses = sc.getPrstatusesOnTask(taskId);
        if (prstatuses.isEmpty() || categoryId == null)
            return false;
        final String userId = sc.getUserId();
        return DatabaseManager.read(s -> {
            Task task = s.get(Task.class, taskId);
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
        });
    }
}
