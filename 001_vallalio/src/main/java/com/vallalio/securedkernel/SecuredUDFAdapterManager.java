package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Udf;
import com.vallalio.model.Udflist;
import com.vallalio.model.Udfrule;
import com.vallalio.model.Udfvalue;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;

import static com.vallalio.securedkernel.SecuredWorkflowAdapterManager.workflowTask;

/**
 * Reads and changes the custom fields, their rules (see Udfrule) and their values for a session,
 * checking its rights. A user may view (change) a task field's values when one of the statuses
 * the user has on the task may, a user field's by the user's own status; a value the user may not
 * change keeps its value.
 */
public class SecuredUDFAdapterManager {

    /**
     * Defines a custom field at the user, for the user and those below; a list field gets the
     * lines of listValues as its items.
     */
    public String createUserUdf(SessionContext sc, final String userId, final String caption, final int order, final String defaultValue,
                              final String listValues, final boolean required, final Integer type, final String scriptId) throws GranException {
        check(sc, "createUserCustomization", userId);
        Udf udf = new Udf();
        udf.setUser(userId);
        return create(udf, caption, order, defaultValue, listValues, required, type, scriptId);
    }

    /**
     * Saves the new field; a list field gets the lines of listValues as its items, and the item
     * equal to the default value as its default.
     *
     * @return the field's id
     */
    private static String create(final Udf udf, String caption, int order, final String defaultValue, final String listValues, boolean required,
                               final Integer type, String scriptId) throws GranException {
        udf.setId(DatabaseManager.newId());
        udf.setCaption(caption);
        udf.setOrder(order);
        udf.setType(type);
        udf.setRequired(required ? 1 : 0);
        udf.setScript(Null.beNull(scriptId));
        DatabaseManager.write(s -> {
            s.save(udf);
            String defaultItem = null;
            if (type != null && (type == 3 || type == 6) && listValues != null)
                for (String line : listValues.split("[\\r\\n]+"))
                    if (line.trim().length() > 0) {
                        String itemId = addItem(s, udf.getId(), line.trim());
                        if (line.trim().equals(Null.stripNullText(defaultValue).trim()))
                            defaultItem = itemId;
                    }
            udf.setDefaultValue(type != null && (type == 3 || type == 6) ? defaultItem : Null.beNull(defaultValue));
            return null;
        });
        return udf.getId();
    }

    /**
     * @return every task and workflow custom field defined at a task the user sees (or at a
     * workflow of such a task), by caption
     */
    public ArrayList<SecuredUDFBean> getAllTaskUdfList(SessionContext sc) throws GranException {
        List<Object[]> fields = DatabaseManager.read(s -> {
            List<Object[]> list = new ArrayList<Object[]>(s.createQuery("select u.id, u.task from Udf u where u.task is not null", Object[].class).list());
            list.addAll(s.createQuery("select u.id, w.task from Udf u, Workflow w where u.workflow = w.id", Object[].class).list());
            return list;
        });
        ArrayList<SecuredUDFBean> list = new ArrayList<SecuredUDFBean>();
        for (Object[] field : fields)
            if (sc.taskOnSight((String) field[1]))
                list.add(new SecuredUDFBean((String) field[0], sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return every user custom field defined at the user, at a manager above or at a user below,
     * by caption
     */
    public ArrayList<SecuredUDFBean> getAllUserUdfList(SessionContext sc) throws GranException {
        ArrayList<SecuredUDFBean> list = new ArrayList<SecuredUDFBean>();
        for (Object[] field : DatabaseManager.read(s -> s.createQuery("select u.id, u.user from Udf u where u.user is not null", Object[].class).list()))
            if (sc.allowedByUser((String) field[1]) || AccessManager.isSubordinate((String) field[1], sc.getUserId()))
                list.add(new SecuredUDFBean((String) field[0], sc));
        Collections.sort(list);
        return list;
    }

    /**
     * Defines a custom field at the task, for the task and those below (see createUserUdf for
     * the list items).
     */
    public String createTaskUdf(SessionContext sc, String taskId, String caption, int order, String defaultValue, String listValues,
                              boolean required, Integer type, String scriptId) throws GranException {
        checkTask(sc, "createTaskCustomization", taskId);
        Udf udf = new Udf();
        udf.setTask(taskId);
        return create(udf, caption, order, defaultValue, listValues, required, type, scriptId);
    }

    public void updateTaskUdf(SessionContext sc, final String udfId, final String caption, final int order, final String defaultValue,
                              final boolean required, final String scriptId) throws GranException {
        change(sc, "editTaskCustomization", udfId, (s, udf) -> update(udf, caption, order, defaultValue, required, scriptId));
    }

    /**
     * Deletes the custom field with its items and values.
     */
    public void deleteTaskUdf(SessionContext sc, final String udfId) throws GranException {
        change(sc, "deleteTaskCustomization", udfId, (s, udf) -> delete(s, udf));
    }

    public void addTaskUdflist(SessionContext sc, String taskId, final String udfId, final String value) throws GranException {
        checkTask(sc, "editTaskCustomization", taskId);
        if (Null.isNotNull(value))
            change(sc, "editTaskCustomization", udfId, (s, udf) -> addItem(s, udfId, value));
    }

    public void updateTaskUdflist(SessionContext sc, String taskId, final String itemId, final String value) throws GranException {
        checkTask(sc, "editTaskCustomization", taskId);
        checkItem(sc, "editTaskCustomization", itemId);
        setItem(itemId, value);
    }

    public void deleteTaskUdflist(SessionContext sc, String taskId, final String itemId) throws GranException {
        checkTask(sc, "editTaskCustomization", taskId);
        checkItem(sc, "editTaskCustomization", itemId);
        deleteItem(itemId);
    }

    private static void checkItem(SessionContext sc, String action, final String itemId) throws GranException {
        Udflist item = DatabaseManager.read(s -> s.get(Udflist.class, itemId));
        if (item != null)
            checkUdf(sc, action, item.getUdf());
    }

    private static void checkTask(SessionContext sc, String action, String taskId) throws GranException {
        if (!sc.canAction(action, taskId))
            throw new AccessDeniedException("You may not change the custom fields of this task.");
    }

    /**
     * Defines a custom field of the workflow's tasks (see createUserUdf for the list items).
     */
    public String createWorkflowUdf(SessionContext sc, String workflowId, String caption, int order, String defaultValue, String listValues,
                                  boolean required, Integer type, String scriptId) throws GranException {
        checkWorkflow(sc, Action.createWorkflowCustomization, workflowId);
        Udf udf = new Udf();
        udf.setWorkflow(workflowId);
        return create(udf, caption, order, defaultValue, listValues, required, type, scriptId);
    }

    public void updateWorkflowUdf(SessionContext sc, final String udfId, final String caption, final int order, final String defaultValue,
                                  final boolean required, final String scriptId) throws GranException {
        change(sc, Action.editWorkflowCustomization, udfId, (s, udf) -> update(udf, caption, order, defaultValue, required, scriptId));
    }

    /**
     * Deletes the custom field with its items and values.
     */
    public void deleteWorkflowUdf(SessionContext sc, final String udfId) throws GranException {
        change(sc, Action.deleteWorkflowCustomization, udfId, (s, udf) -> delete(s, udf));
    }

    public void addWorkflowUdflist(SessionContext sc, String workflowId, final String udfId, final String value) throws GranException {
        checkWorkflow(sc, Action.editWorkflowCustomization, workflowId);
        if (Null.isNotNull(value))
            change(sc, Action.editWorkflowCustomization, udfId, (s, udf) -> addItem(s, udfId, value));
    }

    /**
     * Renames an item of a list field of a workflow; an empty value keeps the name.
     */
    public void updateWorkflowUdflist(SessionContext sc, final String itemId, final String value) throws GranException {
        Udf udf = DatabaseManager.read(s -> {
            Udflist item = s.get(Udflist.class, itemId);
            return item == null ? null : s.get(Udf.class, item.getUdf());
        });
        if (udf != null) {
            checkWorkflow(sc, Action.editWorkflowCustomization, udf.getWorkflow());
            setItem(itemId, value);
        }
    }

    public void deleteWorkflowUdflist(SessionContext sc, String workflowId, final String itemId) throws GranException {
        checkWorkflow(sc, Action.editWorkflowCustomization, workflowId);
        checkItem(sc, Action.editWorkflowCustomization, itemId);
        deleteItem(itemId);
    }

    private static void checkWorkflow(SessionContext sc, String action, String workflowId) throws GranException {
        SecuredWorkflowAdapterManager.check(sc, action, workflowTask(workflowId));
    }

    public void updateUserUdf(SessionContext sc, final String udfId, final String caption, final int order, final String defaultValue,
                              final boolean required, final String scriptId) throws GranException {
        change(sc, "editUserCustomization", udfId, (s, udf) -> update(udf, caption, order, defaultValue, required, scriptId));
    }

    /**
     * Deletes the custom field with its items and values.
     */
    public void deleteUserUdf(SessionContext sc, final String udfId) throws GranException {
        change(sc, "deleteUserCustomization", udfId, (s, udf) -> delete(s, udf));
    }

    private static void update(Udf udf, String caption, int order, String defaultValue, boolean required, String scriptId) {
        udf.setCaption(caption);
        udf.setOrder(order);
        udf.setDefaultValue(Null.beNull(defaultValue));
        udf.setRequired(required ? 1 : 0);
        udf.setScript(Null.beNull(scriptId));
    }

    /**
     * Deletes the custom field with its rules, items and values (in the caller's transaction).
     */
    static void delete(Session s, Udf udf) {
        s.createQuery("delete from Udfrule r where r.udf = :id").setParameter("id", udf.getId()).executeUpdate();
        s.createQuery("delete from Udflist l where l.udf = :id").setParameter("id", udf.getId()).executeUpdate();
        s.createQuery("delete from Udfvalue v where v.udf = :id").setParameter("id", udf.getId()).executeUpdate();
        s.delete(udf);
    }

    public void addUserUdflist(SessionContext sc, String userId, final String udfId, final String value) throws GranException {
        check(sc, "editUserCustomization", userId);
        if (Null.isNotNull(value))
            change(sc, "editUserCustomization", udfId, (s, udf) -> addItem(s, udfId, value));
    }

    public void updateUserUdflist(SessionContext sc, String userId, final String itemId, final String value) throws GranException {
        check(sc, "editUserCustomization", userId);
        checkItem(sc, "editUserCustomization", itemId);
        setItem(itemId, value);
    }

    private static void setItem(final String itemId, final String value) throws GranException {
        if (Null.isNotNull(value))
            DatabaseManager.write(s -> {
                s.get(Udflist.class, itemId).setVal(value);
                return null;
            });
    }

    public void deleteUserUdflist(SessionContext sc, String userId, final String itemId) throws GranException {
        check(sc, "editUserCustomization", userId);
        checkItem(sc, "editUserCustomization", itemId);
        deleteItem(itemId);
    }

    /**
     * Deletes the list item, taking it out of the values that hold it (a value left empty goes).
     */
    private static void deleteItem(final String itemId) throws GranException {
        DatabaseManager.write(s -> {
            Udflist item = s.get(Udflist.class, itemId);
            if (item != null) {
                for (Udfvalue v : s.createQuery("from Udfvalue v where v.udf = :udf", Udfvalue.class).setParameter("udf", item.getUdf()).list()) {
                    List<String> lines = new ArrayList<String>(Arrays.asList(Null.stripNullText(v.getValue()).split("\n")));
                    if (!lines.removeAll(Collections.singleton(itemId)))
                        continue;
                    if (lines.isEmpty())
                        s.delete(v);
                    else
                        v.setValue(String.join("\n", lines));
                }
                s.delete(item);
            }
            return null;
        });
    }

    /**
     * Keeps the user's value of the custom field; an empty value removes it.
     */
    public void setUserUdfValue(SessionContext sc, final String udfId, final String userId, final String value) throws GranException {
        check(sc, "editUserUdf", userId);
        if (!getAllowedUdfs(sc, null, Collections.singleton(udfId), true).isEmpty())
            keepValue(udfId, "user", userId, value);
    }

    /**
     * Keeps the value of the custom field for the user or task; an empty value removes it.
     *
     * @param column "user" or "task"
     */
    private static void keepValue(final String udfId, final String column, final String ownerId, final String value) throws GranException {
        DatabaseManager.write(s -> {
            Udfvalue v = s.createQuery("from Udfvalue v where v.udf = :udf and v." + column + " = :owner", Udfvalue.class)
                    .setParameter("udf", udfId).setParameter("owner", ownerId).setMaxResults(1).uniqueResult();
            if (Null.isNull(value)) {
                if (v != null)
                    s.delete(v);
                return null;
            }
            if (v == null) {
                v = new Udfvalue();
                v.setId(DatabaseManager.newId());
                v.setUdf(udfId);
                if (column.equals("user"))
                    v.setUser(ownerId);
                else
                    v.setTask(ownerId);
            }
            v.setValue(value);
            s.saveOrUpdate(v);
            return null;
        });
    }

    private static String addItem(Session s, String udfId, String value) {
        Udflist item = new Udflist();
        item.setId(DatabaseManager.newId());
        item.setUdf(udfId);
        item.setVal(value);
        s.save(item);
        return item.getId();
    }

    private static void check(SessionContext sc, String action, String userId) throws GranException {
        if (!sc.canAction(action) || !sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not change the custom fields of this user.");
    }

    private interface Change {
        void apply(Session s, Udf udf) throws GranException;
    }

    private static void change(SessionContext sc, String action, final String udfId, final Change change) throws GranException {
        checkUdf(sc, action, udfId);
        DatabaseManager.write(s -> {
            change.apply(s, s.get(Udf.class, udfId));
            return null;
        });
    }

    /**
     * Checks that the session may do the action on the custom field's task, workflow or user.
     */
    private static void checkUdf(SessionContext sc, String action, final String udfId) throws GranException {
        Udf udf = DatabaseManager.read(s -> s.get(Udf.class, udfId));
        if (udf == null || udf.getUser() == null && udf.getTask() == null && udf.getWorkflow() == null)
            throw new GranException("Custom field " + udfId + " not found.");
        if (udf.getWorkflow() != null)
            checkWorkflow(sc, action, udf.getWorkflow());
        else if (udf.getTask() != null)
            checkTask(sc, action, udf.getTask());
        else
            check(sc, action, udf.getUser());
    }

    /**
     * Keeps the task's value of the custom field; an empty value removes it.
     */
    public void setTaskUdfValue(SessionContext sc, final String udfId, final String taskId, final String value) throws GranException {
        if (!sc.allowedByACL(taskId) || !sc.canAction(Action.editTaskUdf, taskId))
            throw new AccessDeniedException("You may not change the custom fields of this task.");
        if (!getAllowedUdfs(sc, taskId, Collections.singleton(udfId), true).isEmpty())
            keepValue(udfId, "task", taskId, value == null || value.trim().length() == 0 ? null : value);
    }

    /**
     * Sets what the users of the status, or (with mstatusId) the messages of the type, may do with
     * the field (see Udfrule), when the session may change the field's settings.
     *
     * @param viewType   "V": may view the values; empty: may not
     * @param modifyType "E": may change them; empty: may not
     */
    public void setUDFRule(SessionContext sc, final String udfId, final String prstatusId, final String mstatusId, final String viewType,
                           final String modifyType) throws GranException {
        Udf field = DatabaseManager.read(s -> s.get(Udf.class, udfId));
        String action = field == null || field.getWorkflow() != null ? Action.editWorkflowCustomization
                : field.getTask() != null ? "editTaskCustomization" : "editUserCustomization";
        change(sc, action, udfId, (s, udf) -> {
            Udfrule rule = mstatusId != null ? rule(s, udfId, "mstatus", mstatusId) : rule(s, udfId, "prstatus", prstatusId);
            if (rule == null) {
                rule = new Udfrule();
                rule.setId(DatabaseManager.newId());
                rule.setUdf(udfId);
                rule.setPrstatus(mstatusId != null ? null : prstatusId);
                rule.setMstatus(mstatusId);
            }
            rule.setViewType(Null.beNull(viewType));
            rule.setModifyType(Null.beNull(modifyType));
            s.saveOrUpdate(rule);
        });
    }

    /**
     * @param column "prstatus" or "mstatus"
     */
    private static Udfrule rule(Session s, String udfId, String column, String ownerId) {
        return s.createQuery("from Udfrule where udf = :udf and " + column + " = :owner", Udfrule.class)
                .setParameter("udf", udfId).setParameter("owner", ownerId).setMaxResults(1).uniqueResult();
    }

    /**
     * @return the rule values the status has for the field: those of its rule, or, without one, V
     * and E as its actions let it view and change fields of that kind (task or user)
     */
    public ArrayList<String> getUDFRuleList(SessionContext sc, final String prstatusId, final String udfId) throws GranException {
        boolean user = new SecuredUDFBean(udfId, sc).getUserId() != null;
        Udfrule rule = DatabaseManager.read(s -> rule(s, udfId, "prstatus", prstatusId));
        List<String> status = Collections.singletonList(prstatusId);
        ArrayList<String> list = new ArrayList<String>();
        for (String type : rule != null ? new String[]{rule.getViewType(), rule.getModifyType()} : new String[]{
                AccessManager.hasAction(status, user ? Action.viewUserUdf : Action.viewTaskUdf) ? "V" : null,
                AccessManager.hasAction(status, user ? Action.editUserUdf : Action.editTaskUdf) ? "E" : null})
            if (type != null)
                list.add(type);
        return list;
    }

    /**
     * @param taskId the task the fields' values belong to; null: the fields are user fields
     * @param modify changing the values; else viewing them
     * @return those of the fields whose values the session's user may view or change: by the rule
     * of one of the user's statuses (on the task, or the user's own) for the field, or, for a
     * status without one, by its action
     */
    public Set<String> getAllowedUdfs(SessionContext sc, String taskId, Collection<String> udfIds, boolean modify) throws GranException {
        final List<String> statuses = taskId != null ? sc.getPrstatusesOnTask(taskId) : Collections.singletonList(sc.getUser().getPrstatusId());
        Set<String> allowed = new HashSet<String>();
        if (udfIds.isEmpty() || statuses.isEmpty())
            return allowed;
        String action = taskId == null ? (modify ? Action.editUserUdf : Action.viewUserUdf) : modify ? Action.editTaskUdf : Action.viewTaskUdf;
        List<String> byAction = new ArrayList<String>();
        for (String status : statuses)
            if (AccessManager.hasAction(Collections.singletonList(status), action))
                byAction.add(status);
        List<Udfrule> rules = DatabaseManager.read(s -> s.createQuery("from Udfrule where udf in (:udfs) and prstatus in (:statuses)", Udfrule.class)
                .setParameterList("udfs", udfIds).setParameterList("statuses", statuses).list());
        for (String udfId : udfIds) {
            Set<String> ruled = new HashSet<String>();
            for (Udfrule rule : rules)
                if (rule.getUdf().equals(udfId)) {
                    ruled.add(rule.getPrstatus());
                    if ("E".equals(rule.getModifyType()) || !modify && "V".equals(rule.getViewType()))
                        allowed.add(udfId);
                }
            if (!ruled.containsAll(byAction))
                allowed.add(udfId);
        }
        return allowed;
    }

    /**
     * @return true when a message of the type may change the field: its rule for the field says so,
     * or it has none
     */
    public boolean isUdfChangedByMessage(SessionContext sc, final String udfId, final String mstatusId) throws GranException {
        Udfrule rule = DatabaseManager.read(s -> rule(s, udfId, "mstatus", mstatusId));
        return rule == null || "E".equals(rule.getModifyType());
    }
}
