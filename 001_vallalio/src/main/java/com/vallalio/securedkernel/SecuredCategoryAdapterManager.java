package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Catrelation;
import com.vallalio.model.Catrule;
import com.vallalio.model.Task;
import com.vallalio.model.Trigger;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import org.hibernate.Session;

import static com.vallalio.securedkernel.SecuredWorkflowAdapterManager.check;
import static com.vallalio.securedkernel.SecuredWorkflowAdapterManager.refuseIfUsed;

/**
 * Reads and changes the task categories, their rules and relations for a session, checking its rights.
 * <p>A category rule (gr_catrule) says, for a user status and a category, what users of that status
 * may do with tasks of that category. Each kind of right holds the letter alone for every task
 * ("C" create, "E" edit, "H" be handler, "D" delete), or the word with _HANDLER, _SUBMITTER or _SH
 * for the tasks the user handles, has submitted, or either ("EDIT_HANDLER", "DELETE_SH", ...; for
 * creating, the user's part in the task the new one goes below).
 * A related category (gr_catrelation, parent and child) is one whose tasks may be created below the
 * tasks of the parent category.</p>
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
     * @return true when one of the user's statuses on the task may view tasks of the category there
     */
    public boolean isCategoryViewable(SessionContext sc, String taskId, String categoryId) throws GranException {
        return ruleAllows(sc.getUserId(), sc.getPrstatusesOnTask(taskId), taskId, categoryId, Catrule::getViewType, "V", "VIEW");
    }

    /**
     * @param isNew   not used: a new task's statuses are those of the task it goes below
     * @param submitterId not used: the user's part in the task is read from the task
     * @return true when the user, by the statuses they have on the task, may handle tasks of the
     * category there
     */
    public boolean isCategoryCanBeHandler(SessionContext sc, String taskId, String categoryId, boolean isNew, String submitterId) throws GranException {
        return mayHandle(sc.getUserId(), taskId, categoryId);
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
        return SecuredBean.sorted(sc, SecuredCategoryBean::new, ids);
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
        return SecuredBean.sorted(sc, SecuredCategoryBean::new, ids);
    }

    /**
     * @return the categories of every task the user sees, by name
     */
    public ArrayList<SecuredCategoryBean> getAllCategoryList(SessionContext sc) throws GranException {
        List<String> ids = new ArrayList<String>();
        for (Object[] c : DatabaseManager.read(s -> s.createQuery("select c.id, c.task from Category c", Object[].class).list()))
            if (sc.taskOnSight((String) c[1]))
                ids.add((String) c[0]);
        return SecuredBean.sorted(sc, SecuredCategoryBean::new, ids);
    }

    /**
     * @return the categories whose tasks follow the workflow, by name
     */
    public ArrayList<SecuredCategoryBean> getCategoryList(SessionContext sc, final String workflowId) throws GranException {
        return SecuredBean.sorted(sc, SecuredCategoryBean::new, DatabaseManager.read(s -> s.createQuery("select id from Category where workflow = :id", String.class)
                .setParameter("id", workflowId).list()));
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
                .setParameter("category", categoryId).setParameterList("prstatuses", prstatuses).list())
            if (SecuredStepAdapterManager.grants(right.apply(rule), letter, word, handler, submitter))
                return true;
        return false;
    }

    /**
     * @return true when no task has the category, so its workflow may change
     */
    public boolean canChangeWorkflow(SessionContext sc, final String categoryId) throws GranException {
        return DatabaseManager.read(s -> s.createQuery("select count(*) from Task where category = :id", Long.class)
                .setParameter("id", categoryId).uniqueResult() == 0);
    }

    /**
     * @return the categories related to the category (whose tasks may be created below its tasks)
     * among those of the task and the tasks above, by name
     */
    public ArrayList<SecuredCategoryBean> getChildrenCategoryList(SessionContext sc, final String categoryId, final String taskId) throws GranException {
        return SecuredBean.sorted(sc, SecuredCategoryBean::new, DatabaseManager.read(s -> s.createQuery("select c.id from Category c, Catrelation r"
                + " where r.parent = :category and r.child = c.id and c.task in (:path) order by c.name", String.class)
                .setParameter("category", categoryId).setParameterList("path", TaskRelatedManager.getTaskAndAbove(s, taskId)).list()));
    }

    /**
     * @return the categories the category is related to (below whose tasks its tasks may be
     * created) among those of the task and the tasks above, by name
     */
    public ArrayList<SecuredCategoryBean> getParentCategoryList(SessionContext sc, final String categoryId, final String taskId) throws GranException {
        return SecuredBean.sorted(sc, SecuredCategoryBean::new, DatabaseManager.read(s -> s.createQuery("select c.id from Category c, Catrelation r"
                + " where r.child = :category and r.parent = c.id and c.task in (:path) order by c.name", String.class)
                .setParameter("category", categoryId).setParameterList("path", TaskRelatedManager.getTaskAndAbove(s, taskId)).list()));
    }

    public void addRelatedCategory(SessionContext sc, final String categoryId, final String relatedId) throws GranException {
        change(sc, Action.editCategory, categoryId, (s, c) -> {
            if (related(s, categoryId, relatedId).isEmpty()) {
                Catrelation r = new Catrelation();
                r.setId(DatabaseManager.newId());
                r.setParent(categoryId);
                r.setChild(relatedId);
                s.save(r);
            }
        });
    }

    public void removeRelatedCategory(SessionContext sc, final String categoryId, final String relatedId) throws GranException {
        change(sc, Action.editCategory, categoryId, (s, c) -> {
            for (Catrelation r : related(s, categoryId, relatedId))
                s.delete(r);
        });
    }

    private static List<Catrelation> related(Session s, String categoryId, String relatedId) {
        return s.createQuery("from Catrelation where parent = :parent and child = :child", Catrelation.class)
                .setParameter("parent", categoryId).setParameter("child", relatedId).list();
    }

    public void renameCategory(SessionContext sc, String categoryId, final String name) throws GranException {
        change(sc, Action.editCategory, categoryId, (s, c) -> c.setName(name));
    }

    /**
     * Gives the category another workflow, while no task has it.
     */
    public void editCategory(SessionContext sc, final String categoryId, final String workflowId) throws GranException {
        change(sc, Action.editCategory, categoryId, (s, c) -> {
            if (workflowId.equals(c.getWorkflow()))
                return;
            refuseIfUsed(s, "select count(*) from Task where category = :id", categoryId, "The category is used by tasks, its workflow can't change.");
            c.setWorkflow(workflowId);
        });
    }

    /**
     * Changes the category's workflow (when given), name (when given), and whether its tasks need
     * a handler and may be handled by a user status.
     */
    public void editCategory(SessionContext sc, final String categoryId, String workflowId, String name, final boolean handlerRequired,
                             final boolean groupHandlerAllowed) throws GranException {
        if (workflowId != null)
            editCategory(sc, categoryId, workflowId);
        if (name != null)
            renameCategory(sc, categoryId, name);
        change(sc, Action.editCategory, categoryId, (s, c) -> {
            c.setHandlerRequired(handlerRequired ? 1 : 0);
            c.setGroupHandlerAllowed(groupHandlerAllowed ? 1 : 0);
        });
    }

    /**
     * @return the id of the new category of the task
     */
    public String createCategory(SessionContext sc, String taskId, String name, String workflowId) throws GranException {
        return createCategory(sc, taskId, name, workflowId, false, false);
    }

    /**
     * @return the id of the new category of the task
     */
    public String createCategory(SessionContext sc, final String taskId, final String name, final String workflowId, final boolean handlerRequired,
                                 final boolean groupHandlerAllowed) throws GranException {
        check(sc, Action.createCategory, taskId);
        return DatabaseManager.write(s -> {
            Category c = new Category();
            c.setId(DatabaseManager.newId());
            c.setTask(taskId);
            c.setName(name);
            c.setWorkflow(workflowId);
            c.setHandlerRequired(handlerRequired ? 1 : 0);
            c.setGroupHandlerAllowed(groupHandlerAllowed ? 1 : 0);
            s.save(c);
            return c.getId();
        });
    }

    /**
     * @return the template of the description of the category's new tasks, or null
     */
    public String getTemplate(SessionContext sc, final String categoryId) throws GranException {
        return DatabaseManager.read(s -> s.get(Category.class, categoryId).getTemplate());
    }

    public void setTemplate(SessionContext sc, String categoryId, final String template) throws GranException {
        change(sc, Action.editCategory, categoryId, (s, c) -> c.setTemplate(Null.beNull(template)));
    }

    /**
     * Sets the scripts run before, instead of and after the category's tasks are created, and
     * before, instead of and after they are updated.
     */
    public void setCategoryTrigger(SessionContext sc, final String categoryId, final String before, final String instead, final String after,
                                   final String updateBefore, final String updateInstead, final String updateAfter) throws GranException {
        change(sc, Action.editCategory, categoryId, (s, c) -> {
            Trigger t = s.createQuery("from Trigger where category = :id", Trigger.class).setParameter("id", categoryId).setMaxResults(1).uniqueResult();
            if (t == null) {
                t = new Trigger();
                t.setId(DatabaseManager.newId());
                t.setCategory(categoryId);
            }
            t.setBefore(Null.beNull(before));
            t.setInstead(Null.beNull(instead));
            t.setAfter(Null.beNull(after));
            t.setUpdateBefore(Null.beNull(updateBefore));
            t.setUpdateInstead(Null.beNull(updateInstead));
            t.setUpdateAfter(Null.beNull(updateAfter));
            s.saveOrUpdate(t);
        });
    }

    /**
     * Deletes a category no task has, with its rules and relations.
     */
    public void deleteCategory(SessionContext sc, final String categoryId) throws GranException {
        change(sc, Action.deleteCategory, categoryId, (s, c) -> {
            refuseIfUsed(s, "select count(*) from Task where category = :id", categoryId, "The category is used by tasks.");
            for (String hql : new String[]{"delete from Catrule where category = :id", "delete from Catrelation where parent = :id or child = :id",
                    "delete from Trigger where category = :id"})
                s.createQuery(hql).setParameter("id", categoryId).executeUpdate();
            s.delete(c);
        });
    }

    /**
     * @return the rule values the user status has for the category (see the class comment)
     */
    public ArrayList<String> getCategoryRuleList(SessionContext sc, final String prstatusId, final String categoryId) throws GranException {
        ArrayList<String> list = new ArrayList<String>();
        Catrule rule = DatabaseManager.read(s -> rule(s, prstatusId, categoryId));
        if (rule != null)
            for (String type : new String[]{rule.getCreateType(), rule.getViewType(), rule.getModifyType(), rule.getHandlerType(), rule.getDeleteType()})
                if (type != null)
                    list.add(type);
        return list;
    }

    public void resetCreatableCategoryRule(SessionContext sc, String categoryId, String prstatusId) throws GranException {
        setRule(sc, prstatusId, categoryId, rule -> rule.setCreateType(null));
    }

    public void resetEditableCategoryRule(SessionContext sc, String categoryId, String prstatusId) throws GranException {
        setRule(sc, prstatusId, categoryId, rule -> rule.setModifyType(null));
    }

    public void resetBeHandlerCategoryRule(SessionContext sc, String categoryId, String prstatusId) throws GranException {
        setRule(sc, prstatusId, categoryId, rule -> rule.setHandlerType(null));
    }

    public void resetDeletableCategoryRule(SessionContext sc, String categoryId, String prstatusId) throws GranException {
        setRule(sc, prstatusId, categoryId, rule -> rule.setDeleteType(null));
    }

    /**
     * Sets one kind of right of the user status for the category, the kind the value names: C or
     * CREATE_..., E or EDIT_..., H or BE_HANDLER_..., D or DELETE_...; an empty value sets nothing.
     */
    public void setCategoryRule(SessionContext sc, String categoryId, String prstatusId, String ruleValue) throws GranException {
        if (Null.isNull(ruleValue))
            return;
        Catrule rule = DatabaseManager.read(s -> rule(s, prstatusId, categoryId));
        if (rule == null)
            rule = new Catrule();
        if (ruleValue.equals("C") || ruleValue.startsWith("CREATE_"))
            rule.setCreateType(ruleValue);
        else if (ruleValue.equals("E") || ruleValue.startsWith("EDIT_"))
            rule.setModifyType(ruleValue);
        else if (ruleValue.equals("H") || ruleValue.startsWith("BE_HANDLER_"))
            rule.setHandlerType(ruleValue);
        else if (ruleValue.equals("D") || ruleValue.startsWith("DELETE_"))
            rule.setDeleteType(ruleValue);
        setCategoryRule(sc, prstatusId, categoryId, rule.getCreateType(), rule.getViewType(), rule.getModifyType(), rule.getHandlerType(), rule.getDeleteType());
    }

    /**
     * Sets all kinds of right of the user status for the category; an empty value means none.
     */
    public void setCategoryRule(SessionContext sc, String prstatusId, String categoryId, final String create, final String view, final String modify,
                                final String handler, final String delete) throws GranException {
        setRule(sc, prstatusId, categoryId, rule -> {
            rule.setCreateType(Null.beNull(create));
            rule.setViewType(Null.beNull(view));
            rule.setModifyType(Null.beNull(modify));
            rule.setHandlerType(Null.beNull(handler));
            rule.setDeleteType(Null.beNull(delete));
        });
    }

    private static Catrule rule(Session s, String prstatusId, String categoryId) {
        return s.createQuery("from Catrule where prstatus = :prstatus and category = :category", Catrule.class)
                .setParameter("prstatus", prstatusId).setParameter("category", categoryId).setMaxResults(1).uniqueResult();
    }

    /**
     * Changes the rule of the user status for the category (made when missing), when the session
     * may edit the category's permissions.
     */
    private static void setRule(SessionContext sc, final String prstatusId, final String categoryId, final Consumer<Catrule> set) throws GranException {
        change(sc, Action.editCategoryPermissions, categoryId, (s, c) -> {
            Catrule rule = rule(s, prstatusId, categoryId);
            if (rule == null) {
                rule = new Catrule();
                rule.setId(DatabaseManager.newId());
                rule.setPrstatus(prstatusId);
                rule.setCategory(categoryId);
            }
            set.accept(rule);
            s.saveOrUpdate(rule);
        });
    }

    private static void change(SessionContext sc, String action, String categoryId, SecuredWorkflowAdapterManager.Change<Category> change)
            throws GranException {
        SecuredWorkflowAdapterManager.change(sc, action, Category.class, categoryId, change);
    }
}
