package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Mstatus;
import com.vallalio.model.Task;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;

/**
 * Reads and changes the workflow steps: the message types and handlers of a task for a session, checking its rights.
 * <p>What the users of a status may do with the messages of a type is kept in gr_mprstatus, one row
 * per kind of right: view ("V"), process, that is post ("A"), and be made handler ("B"); or the word
 * with _HANDLER, _SUBMITTER or _SH for the tasks the user handles, has submitted, or either
 * ("VIEW_HANDLER", "PROCESS_SH", "BE_HANDLER_SUBMITTER", ...).</p>
 */
public class SecuredStepAdapterManager {

    /** The kinds of right on a message type: the letter for every task, and the word of the variants. */
    public static final String[] VIEW = {"V", "VIEW"}, PROCESS = {"A", "PROCESS"}, BE_HANDLER = {"B", "BE_HANDLER"};

    /**
     * @return the message types the user may post on the task now: those of the task's workflow
     * that lead on from the task's state (or have no transition at all, like a comment) and that
     * one of the user's statuses on the task may process, by name
     */
    public ArrayList<SecuredMstatusBean> getAvailableMstatusList(SessionContext sc, final String taskId) throws GranException {
        final List<String> prstatuses = sc.getPrstatusesOnTask(taskId);
        final String userId = sc.getUserId();
        return SecuredBean.sorted(sc, SecuredMstatusBean::new, DatabaseManager.read(s -> {
            List<String> result = new ArrayList<String>();
            Task task = s.get(Task.class, taskId);
            if (task == null || prstatuses.isEmpty())
                return result;
            for (Mstatus m : s.createQuery("from Mstatus where workflow = :workflow", Mstatus.class)
                    .setParameter("workflow", workflowId(s, task)).list()) {
                List<String> starts = s.createQuery("select t.start from Transition t where t.mstatus = :m", String.class)
                        .setParameter("m", m.getId()).list();
                if ((starts.isEmpty() || starts.contains(task.getStatus())) && allows(s, prstatuses, m.getId(), PROCESS, task, userId))
                    result.add(m.getId());
            }
            return result;
        }));
    }

    /**
     * @return the active users a message of the type may make handler of the task: those whose
     * statuses on the task may be handler for that type, by name
     */
    public ArrayList<SecuredUserBean> getHandlerList(SessionContext sc, final String taskId, final String mstatusId) throws GranException {
        List<String> userIds = DatabaseManager.read(s -> s.createQuery("select u.id from User u where u.active = 1", String.class).list());
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (final String userId : userIds) {
            final List<String> prstatuses = AccessManager.getEffectivePrstatuses(userId, taskId);
            if (!prstatuses.isEmpty() && DatabaseManager.read(s -> allows(s, prstatuses, mstatusId, BE_HANDLER, s.get(Task.class, taskId), userId)))
                list.add(new SecuredUserBean(userId, sc));
        }
        Collections.sort(list);
        return list;
    }

    /**
     * @return the workflow of the task's category, or null
     */
    static String workflowId(Session s, Task task) {
        Category category = task.getCategory() == null ? null : s.get(Category.class, task.getCategory());
        return category == null ? null : category.getWorkflow();
    }

    /**
     * @param right one of VIEW, PROCESS, BE_HANDLER
     * @return true when a status of the list has that right on the message type, for the user's
     * part in the task (handler, submitter)
     */
    static boolean allows(Session s, Collection<String> prstatuses, String mstatusId, String[] right, Task task, String userId) {
        if (prstatuses.isEmpty() || task == null)
            return false;
        User user = s.get(User.class, userId);
        boolean handler = userId.equals(task.getHandler()) || user != null && task.getHandlerGroup() != null && task.getHandlerGroup().equals(user.getPrstatus());
        boolean submitter = userId.equals(task.getSubmitter());
        for (String type : s.createQuery("select p.type from Mprstatus p where p.mstatus = :m and p.prstatus in (:prstatuses)", String.class)
                .setParameter("m", mstatusId).setParameterList("prstatuses", prstatuses).list())
            if (grants(type, right[0], right[1], handler, submitter))
                return true;
        return false;
    }

    /**
     * @return true when the value of a right (of a message type or a category rule) grants it: the
     * letter for every task, or the word with _SH, _HANDLER or _SUBMITTER by the user's part in the task
     */
    static boolean grants(String type, String letter, String word, boolean handler, boolean submitter) {
        return letter.equals(type) || (word + "_SH").equals(type) && (handler || submitter)
                || (word + "_HANDLER").equals(type) && handler || (word + "_SUBMITTER").equals(type) && submitter;
    }

    /**
     * @return the active users whose statuses on the task let them handle tasks of its category
     * (category rule "H", or BE_HANDLER_* by their part in the task), by name
     */
    public ArrayList<SecuredUserBean> getHandlerList(SessionContext sc, String taskId) throws GranException {
        SecuredTaskBean task = new SecuredTaskBean(taskId, sc);
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from User where active = 1", String.class).list());
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (String id : ids)
            if (SecuredCategoryAdapterManager.mayHandle(id, taskId, task.getCategoryId()))
                list.add(new SecuredUserBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
