package com.vallalio.securedkernel;

import com.vallalio.app.Defaults;
import com.vallalio.app.TriggerManager;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.slider.Slider;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Attachment;
import com.vallalio.model.Message;
import com.vallalio.model.Task;
import com.vallalio.model.Udfvalue;
import com.vallalio.secured.SecuredCategoryBean;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import org.hibernate.Session;

/**
 * Reads and changes tasks for a session, checking its rights.
 */
public class SecuredTaskAdapterManager {

    /** Task numbers are handed out one at a time. */
    private static final Object numbers = new Object();

    /**
     * @return the tasks right below the task that the user may see, by name
     */
    public ArrayList<SecuredTaskBean> getChildren(SessionContext sc, final String taskId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from Task where parent = :id", String.class)
                .setParameter("id", taskId).list());
        ArrayList<SecuredTaskBean> list = new ArrayList<SecuredTaskBean>();
        for (String id : ids)
            if (sc.taskOnSight(id))
                list.add(new SecuredTaskBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the tasks below the task that the filter lets through, in pages of the filter's size
     * showing the page of that number (from 0)
     * @param useUdfFilter apply the conditions on custom fields too
     * @param sortedBy the order; empty: the filter's own
     */
    public Slider getTaskList(SessionContext sc, String taskId, TaskFValue fv, boolean useUdfFilter, int page, String sortedBy) throws GranException {
        List<SecuredTaskBean> list = new TaskFilter(new SecuredTaskBean(taskId, sc)).getTaskList2(fv, useUdfFilter, false, sortedBy, sc.getUserId());
        Slider slider = new Slider<SecuredTaskBean>(list, fv.getOnPage(), "");
        slider.setPage(page);
        return slider;
    }

    /**
     * @return the task of that number, when the user may see it
     * @throws TaskNotFoundException when there is none
     */
    public SecuredTaskBean findTaskByNumber(SessionContext sc, final String number) throws GranException {
        String id = DatabaseManager.read(s -> s.createQuery("select id from Task where number = :n", String.class)
                .setParameter("n", number).setMaxResults(1).uniqueResult());
        if (id == null || !sc.taskOnSight(id))
            throw new TaskNotFoundException();
        return new SecuredTaskBean(id, sc);
    }

    /**
     * Finds the task a user asks to go to: by its number, else by its alias.
     *
     * @throws TaskNotFoundException when the user sees no such task
     */
    public String findTaskIdByQuickGo(SessionContext sc, final String quickGo) throws GranException {
        try {
            return findTaskByNumber(sc, Null.stripNullText(quickGo).trim()).getId();
        } catch (TaskNotFoundException e) {
            List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from Task where shortname = :alias", String.class)
                    .setParameter("alias", Null.stripNullText(quickGo).trim()).list());
            for (String id : ids)
                if (sc.taskOnSight(id))
                    return id;
            throw new TaskNotFoundException("Task " + quickGo + " not found.");
        }
    }

    /**
     * @param startTaskId the task to start at; null: the topmost task the user sees
     * @return the tasks from the start task down to the stop task (both included); empty when the
     * stop task does not lie below the start task
     */
    public List<SecuredTaskBean> getTaskChain(SessionContext sc, String startTaskId, String stopTaskId) throws GranException {
        LinkedList<SecuredTaskBean> chain = new LinkedList<SecuredTaskBean>();
        for (SecuredTaskBean t = new SecuredTaskBean(stopTaskId, sc); t != null; t = t.getParent()) {
            if (!sc.taskOnSight(t.getId()))
                break;
            chain.addFirst(t);
            if (t.getId().equals(startTaskId))
                return chain;
        }
        return startTaskId == null ? chain : new LinkedList<SecuredTaskBean>();
    }

    /**
     * @return how many tasks below the task (at any depth) are not in a finishing state
     */
    public int getTotalNotFinishChildren(SessionContext sc, final String taskId) throws GranException {
        return DatabaseManager.read(s -> {
            List<String> finish = s.createQuery("select id from Status where finish = 1", String.class).list();
            int count = 0;
            for (Task child : below(s, taskId))
                if (!finish.contains(child.getStatus()))
                    count++;
            return count;
        });
    }

    /**
     * @return the tasks below the task, at any depth, level by level
     */
    private static List<Task> below(Session s, String taskId) {
        List<Task> below = new ArrayList<Task>();
        List<String> level = Collections.singletonList(taskId);
        while (!level.isEmpty()) {
            List<Task> children = s.createQuery("from Task where parent in (:ids)", Task.class).setParameterList("ids", level).list();
            below.addAll(children);
            level = new ArrayList<String>();
            for (Task child : children)
                level.add(child.getId());
        }
        return below;
    }

    /**
     * Creates a task below another, in the start state of its category's workflow, with the
     * workflow's default priority, submitted by the user now, with the category's create triggers
     * around it (values parentId, categoryId, name; see TriggerManager).
     *
     * @return the id of the new task
     */
    public String createTask(SessionContext sc, final String parentId, final String categoryId, final String name) throws GranException {
        if (!sc.allowedByACL(parentId) || !sc.canAction(Action.createTask, parentId))
            throw new AccessDeniedException("You may not create tasks here.");
        if (Null.isNull(name) || name.trim().length() == 0)
            throw new UserException("The task needs a name.");
        SecuredCategoryAdapterManager categories = AdapterManager.getInstance().getSecuredCategoryAdapterManager();
        SecuredCategoryBean category = categoryId == null ? null : AdapterManager.getInstance().getSecuredFindAdapterManager().findCategoryById(sc, categoryId);
        if (category == null || !categories.getCreatableCategoryList(sc, parentId).contains(category)
                || !categories.getAvailableCategoryList(sc, parentId).contains(category))
            throw new UserException("Tasks of this category can't be created here.");
        final SecuredPriorityBean priority = Defaults.getPriority(sc, category.getWorkflowId());
        final String workflowId = category.getWorkflowId();
        final String userId = sc.getUserId();
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("parentId", parentId);
        values.put("categoryId", categoryId);
        values.put("name", name);
        return TriggerManager.getInstance().runTriggers(sc, "category", categoryId, false, values, () -> {
            synchronized (numbers) {
                return DatabaseManager.write(s -> {
                    Timestamp now = new Timestamp(System.currentTimeMillis());
                    Task task = new Task();
                    task.setId(DatabaseManager.newId());
                    task.setNumber(nextNumber(s));
                    task.setName(name.trim());
                    task.setParent(parentId);
                    task.setCategory(categoryId);
                    task.setStatus(s.createQuery("select id from Status where workflow = :workflow and start = 1", String.class)
                            .setParameter("workflow", workflowId).setMaxResults(1).uniqueResult());
                    task.setPriority(priority == null ? null : priority.getId());
                    task.setSubmitter(userId);
                    task.setSubmitdate(now);
                    task.setUpdatedate(now);
                    s.save(task);
                    return task.getId();
                });
            }
        });
    }

    /**
     * @return one more than the highest task number
     */
    private static String nextNumber(Session s) {
        long max = 0;
        for (String number : s.createQuery("select number from Task", String.class).list()) {
            try {
                max = Math.max(max, Long.parseLong(number.trim()));
            } catch (RuntimeException e) {
                // not a plain number
            }
        }
        return String.valueOf(max + 1);
    }

    /**
     * Changes a task. A field changes only when the user has the action for it (editTaskName,
     * editTaskAlias, editTaskDescription, editTaskBudget, editTaskDeadline, editTaskPriority,
     * editTaskParent, editTaskHandler); else it keeps its value. The category's update triggers
     * run around it (values task, as it was, and the arguments by name; see TriggerManager).
     *
     * @param parentId the new parent (null: the task keeps its parent)
     * @param handlerId the user who handles the task; null: nobody
     * @param sendMail whether this change should be mailed to whoever follows the task (the pages
     * always ask for it; this server mails nothing on task changes)
     */
    public void updateTask(final SessionContext sc, final String taskId, final String shortname, final String name, final String description,
                           final Double budget, final Timestamp deadline, final String priorityId, final String parentId, final String handlerId,
                           boolean sendMail) throws GranException {
        if (!sc.allowedByACL(taskId) || !sc.canAction(Action.editTask, taskId))
            throw new AccessDeniedException("You may not edit this task.");
        if (name != null && name.trim().length() == 0)
            throw new UserException("The task needs a name.");
        final SecuredTaskBean old = new SecuredTaskBean(taskId, sc);
        final boolean move = parentId != null && !parentId.equals(old.getParentId()) && sc.canAction(Action.editTaskParent, taskId);
        if (move)
            checkMove(sc, taskId, parentId);
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("task", old);
        values.put("taskId", taskId);
        values.put("shortname", shortname);
        values.put("name", name);
        values.put("description", description);
        values.put("budget", budget);
        values.put("deadline", deadline);
        values.put("priorityId", priorityId);
        values.put("parentId", parentId);
        values.put("handlerId", handlerId);
        TriggerManager.getInstance().runTriggers(sc, "category", old.getCategoryId(), true, values, () -> DatabaseManager.write(s -> {
            Task task = s.get(Task.class, taskId);
            if (name != null)
                task.setName(change(sc, taskId, Action.editTaskName, task.getName(), name.trim()));
            if (shortname != null)
                task.setShortname(change(sc, taskId, Action.editTaskAlias, task.getShortname(), Null.beNull(shortname.trim())));
            if (description != null)
                task.setDescription(change(sc, taskId, Action.editTaskDescription, task.getDescription(), Null.beNull(description)));
            task.setBudget(change(sc, taskId, Action.editTaskBudget, task.getBudget(), budget));
            task.setDeadline(change(sc, taskId, Action.editTaskDeadline, task.getDeadline(), deadline));
            if (priorityId != null)
                task.setPriority(change(sc, taskId, Action.editTaskPriority, task.getPriority(), Null.beNull(priorityId)));
            if (move)
                task.setParent(parentId);
            task.setHandler(change(sc, taskId, Action.editTaskHandler, task.getHandler(), handlerId));
            task.setUpdatedate(new Timestamp(System.currentTimeMillis()));
            return null;
        }));
    }

    /**
     * Puts a task in a state and resolution, as an import gives them (null: the task keeps its own).
     */
    public void setState(SessionContext sc, final String taskId, final String statusId, final String resolutionId) throws GranException {
        if (!sc.allowedByACL(taskId) || !sc.canAction(Action.editTask, taskId))
            throw new AccessDeniedException("You may not edit this task.");
        DatabaseManager.write(s -> {
            Task task = s.get(Task.class, taskId);
            if (statusId != null)
                task.setStatus(statusId);
            if (resolutionId != null)
                task.setResolution(resolutionId);
            return null;
        });
    }

    /**
     * @return the new value when the user may do the action, else the old one
     */
    private static <T> T change(SessionContext sc, String taskId, String action, T oldValue, T newValue) throws GranException {
        return Objects.equals(oldValue, newValue) || sc.canAction(action, taskId) ? newValue : oldValue;
    }

    /**
     * A task may go only below a task the user may create tasks in, and not below itself.
     */
    private void checkMove(SessionContext sc, String taskId, String parentId) throws GranException {
        if (!sc.allowedByACL(parentId) || !sc.canAction(Action.createTask, parentId))
            throw new AccessDeniedException("You may not put tasks here.");
        for (SecuredTaskBean t : getTaskChain(sc, null, parentId))
            if (t.getId().equals(taskId))
                throw new UserException("A task can't go below itself.");
    }

    /**
     * Deletes a task with every task below it, and their access entries, custom field values,
     * messages and attachments.
     */
    public void deleteTask(SessionContext sc, final String taskId) throws GranException {
        SecuredTaskBean task = new SecuredTaskBean(taskId, sc);
        if (task.getParentId() == null || !sc.canAction(Action.deleteTask, taskId) || !sc.allowedByACL(task.getParentId())
                || !AdapterManager.getInstance().getSecuredCategoryAdapterManager().isCategoryDeletable(sc, taskId, task.getCategoryId()))
            throw new AccessDeniedException("You may not delete this task.");
        delete(taskId);
    }

    /**
     * Cancels a task the user has just created: deletes it while nothing else refers to it.
     */
    public void cancelTask(SessionContext sc, final String taskId) throws GranException {
        SecuredTaskBean task = new SecuredTaskBean(taskId, sc);
        if (!sc.getUserId().equals(task.getSubmitterId()) || task.getChildrenCount() > 0
                || DatabaseManager.read(s -> s.createQuery("select count(*) from Message where task = :id", Long.class)
                .setParameter("id", taskId).uniqueResult()) > 0)
            throw new AccessDeniedException("Only a task you have just created can be cancelled.");
        delete(taskId);
    }

    private static void delete(final String taskId) throws GranException {
        DatabaseManager.write(s -> {
            List<String> ids = new ArrayList<String>(Collections.singletonList(taskId));
            for (Task task : below(s, taskId))
                ids.add(task.getId());
            for (Class<?> type : new Class<?>[] {Acl.class, Udfvalue.class, Message.class, Attachment.class})
                s.createQuery("delete from " + type.getSimpleName() + " where task in (:ids)").setParameterList("ids", ids).executeUpdate();
            s.createQuery("delete from Task where id in (:ids)").setParameterList("ids", ids).executeUpdate();
            return null;
        });
    }

    /**
     * Puts the tasks of the clipboard below a task: "CUT" moves them there, "SINGLE_COPY" copies
     * each task alone, "RECURSIVELY_COPY" copies each with every task below it. Copies get new
     * numbers and are submitted by the user now; they keep the other fields and the custom field
     * values.
     */
    public void pasteTasks(final SessionContext sc, final String targetTaskId, String[] taskIds, final String operation) throws GranException {
        if (!sc.allowedByACL(targetTaskId) || !sc.canAction(Action.createTask, targetTaskId))
            throw new AccessDeniedException("You may not put tasks here.");
        if (!"CUT".equals(operation) && !"SINGLE_COPY".equals(operation) && !"RECURSIVELY_COPY".equals(operation))
            throw new GranException("Unknown paste operation " + operation);
        List<SecuredCategoryBean> creatable = AdapterManager.getInstance().getSecuredCategoryAdapterManager().getCreatableCategoryList(sc, targetTaskId);
        for (final String taskId : taskIds) {
            SecuredTaskBean task = new SecuredTaskBean(taskId, sc);
            if (!sc.taskOnSight(taskId) || task.getCategory() == null || !creatable.contains(task.getCategory()))
                throw new UserException("Task #" + task.getNumber() + " can't be put here.");
            if (operation.equals("CUT")) {
                if (!sc.canAction(Action.editTaskParent, taskId))
                    throw new AccessDeniedException("You may not move task #" + task.getNumber() + ".");
                checkMove(sc, taskId, targetTaskId);
                DatabaseManager.write(s -> {
                    Task t = s.get(Task.class, taskId);
                    t.setParent(targetTaskId);
                    t.setUpdatedate(new Timestamp(System.currentTimeMillis()));
                    return null;
                });
            } else {
                synchronized (numbers) {
                    DatabaseManager.write(s -> copy(s, s.get(Task.class, taskId), targetTaskId, sc.getUserId(),
                            operation.equals("RECURSIVELY_COPY") ? tree(s, taskId) : new HashMap<String, List<Task>>()));
                }
            }
        }
    }

    /**
     * @return the tasks below the task, by the id of their parent
     */
    private static Map<String, List<Task>> tree(Session s, String taskId) {
        Map<String, List<Task>> tree = new HashMap<String, List<Task>>();
        for (Task child : below(s, taskId))
            tree.computeIfAbsent(child.getParent(), k -> new ArrayList<Task>()).add(child);
        return tree;
    }

    /**
     * Copies the task below the parent, with the tasks below it in the tree (found before the copy
     * is made, so a task copied below itself is copied once).
     */
    private static String copy(Session s, Task source, String parentId, String userId, Map<String, List<Task>> tree) {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        Task task = new Task();
        task.setId(DatabaseManager.newId());
        task.setNumber(nextNumber(s));
        task.setName(source.getName());
        task.setShortname(source.getShortname());
        task.setDescription(source.getDescription());
        task.setCategory(source.getCategory());
        task.setStatus(source.getStatus());
        task.setResolution(source.getResolution());
        task.setPriority(source.getPriority());
        task.setHandler(source.getHandler());
        task.setHandlerGroup(source.getHandlerGroup());
        task.setDeadline(source.getDeadline());
        task.setBudget(source.getBudget());
        task.setParent(parentId);
        task.setSubmitter(userId);
        task.setSubmitdate(now);
        task.setUpdatedate(now);
        s.save(task);
        s.flush();
        for (Udfvalue value : s.createQuery("from Udfvalue where task = :id", Udfvalue.class).setParameter("id", source.getId()).list()) {
            Udfvalue v = new Udfvalue();
            v.setId(DatabaseManager.newId());
            v.setUdf(value.getUdf());
            v.setTask(task.getId());
            v.setValue(value.getValue());
            s.save(v);
        }
        for (Task child : tree.getOrDefault(source.getId(), Collections.<Task>emptyList()))
            copy(s, child, task.getId(), userId, tree);
        return task.getId();
    }

    /**
     * @return the other tasks the user may see whose names share words with the task's name, keyed
     * by their rating (the shared words over all the words of both names), the highest first
     */
    public TreeMap<Float, SecuredTaskBean> findSimilar(SessionContext sc, final String taskId) throws GranException {
        TreeMap<Float, SecuredTaskBean> similar = new TreeMap<Float, SecuredTaskBean>(Collections.reverseOrder());
        if (!sc.canAction(Action.viewSimilar, taskId))
            return similar;
        Set<String> words = words(new SecuredTaskBean(taskId, sc).getName());
        List<Object[]> tasks = DatabaseManager.read(s -> s.createQuery("select t.id, t.name from Task t where t.id <> :id", Object[].class)
                .setParameter("id", taskId).list());
        for (Object[] t : tasks) {
            Set<String> other = words((String) t[1]);
            Set<String> all = new HashSet<String>(other);
            all.addAll(words);
            other.retainAll(words);
            if (!other.isEmpty() && sc.taskOnSight((String) t[0])) {
                float rating = (float) other.size() / all.size();
                // a task rated as one listed already gets a key of its own, a hair lower
                while (similar.containsKey(rating))
                    rating = Math.nextDown(rating);
                similar.put(rating, new SecuredTaskBean((String) t[0], sc));
            }
        }
        return similar;
    }

    private static Set<String> words(String text) {
        Set<String> words = new HashSet<String>();
        for (String w : Null.stripNullText(text).toLowerCase().split("[^\\p{L}\\p{N}]+"))
            if (w.length() > 0)
                words.add(w);
        return words;
    }
}
