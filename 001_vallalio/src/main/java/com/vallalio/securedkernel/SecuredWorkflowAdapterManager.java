package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Mprstatus;
import com.vallalio.model.Mstatus;
import com.vallalio.model.Priority;
import com.vallalio.model.Resolution;
import com.vallalio.model.Status;
import com.vallalio.model.Transition;
import com.vallalio.model.Trigger;
import com.vallalio.model.Udf;
import com.vallalio.model.Udflist;
import com.vallalio.model.Workflow;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredPriorityBean;
import com.vallalio.secured.SecuredResolutionBean;
import com.vallalio.secured.SecuredStatusBean;
import com.vallalio.secured.SecuredTransitionBean;
import com.vallalio.secured.SecuredWorkflowBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

/**
 * Reads and changes the workflows, their states, message types, transitions and priorities for a session, checking its rights.
 * <p>A workflow belongs to a task and serves the categories of that task and of the tasks below. A
 * change to a workflow's part needs the action on the workflow's task. A workflow has one start
 * state (new tasks start there) and any number of finish states. A message type moves a task along
 * its transitions: at most one from each state. Who may view, process or be the handler of messages
 * of a type is kept per user status (see {@link com.vallalio.tools.ExternalAdapterManagerUtil#getMprstatusMap}).</p>
 */
public class SecuredWorkflowAdapterManager {

    /**
     * @return the workflows of the task and of the tasks above, by name
     */
    public ArrayList<SecuredWorkflowBean> getAvailableWorkflowList(SessionContext sc, final String taskId) throws GranException {
        return SecuredBean.list(sc, SecuredWorkflowBean::new, DatabaseManager.read(s -> s.createQuery("select w.id from Workflow w where w.task in (:path) order by w.name", String.class)
                .setParameterList("path", TaskRelatedManager.getTaskAndAbove(s, taskId)).list()));
    }

    /**
     * @return the workflows of every task the user sees, by name
     */
    public ArrayList<SecuredWorkflowBean> getAllWorkflowListForUser(SessionContext sc) throws GranException {
        List<String> ids = new ArrayList<String>();
        for (Object[] w : DatabaseManager.read(s -> s.createQuery("select w.id, w.task from Workflow w order by w.name", Object[].class).list()))
            if (sc.taskOnSight((String) w[1]))
                ids.add((String) w[0]);
        return SecuredBean.list(sc, SecuredWorkflowBean::new, ids);
    }

    public void setWorkflowName(SessionContext sc, String workflowId, final String name) throws GranException {
        change(sc, Action.editWorkflow, Workflow.class, workflowId, (s, w) -> w.setName(name));
    }

    /**
     * @return the id of the new, empty workflow of the task
     */
    public String createWorkflow(SessionContext sc, final String taskId, final String name) throws GranException {
        check(sc, Action.createWorkflow, taskId);
        return DatabaseManager.write(s -> {
            Workflow w = new Workflow();
            w.setId(DatabaseManager.newId());
            w.setName(name);
            w.setTask(taskId);
            s.save(w);
            return w.getId();
        });
    }

    /**
     * Deletes a workflow no category uses, with its states, message types, priorities and custom fields.
     */
    public void deleteWorkflow(SessionContext sc, final String workflowId) throws GranException {
        change(sc, Action.deleteWorkflow, Workflow.class, workflowId, (s, w) -> {
            refuseIfUsed(s, "select count(*) from Category where workflow = :id", workflowId, "The workflow is used by a category.");
            String types = "(select m.id from Mstatus m where m.workflow = :id)";
            for (String hql : new String[]{"delete from Mprstatus where mstatus in " + types, "delete from Transition where mstatus in " + types,
                    "delete from Resolution where mstatus in " + types, "delete from Mstatus where workflow = :id",
                    "delete from Status where workflow = :id", "delete from Priority where workflow = :id"})
                s.createQuery(hql).setParameter("id", workflowId).executeUpdate();
            for (Udf udf : rows(s, Udf.class, "from Udf where workflow = :id", workflowId))
                SecuredUDFAdapterManager.delete(s, udf);
            s.delete(w);
        });
    }

    /**
     * Copies the workflow, with all its parts, to the task.
     *
     * @return the id of the copy
     */
    public String copyWorkflow(SessionContext sc, final String workflowId, final String taskId) throws GranException {
        check(sc, Action.copyWorkflow, taskId);
        String sourceTask = workflowTask(workflowId);
        if (sourceTask != null && !sc.taskOnSight(sourceTask))
            throw new AccessDeniedException("Access denied: " + Action.copyWorkflow + ".");
        return DatabaseManager.write(s -> {
            Workflow w = s.get(Workflow.class, workflowId);
            if (w == null)
                throw new GranException("Workflow " + workflowId + " not found.");
            String types = "(select m.id from Mstatus m where m.workflow = :id)";
            List<Status> states = rows(s, Status.class, "from Status where workflow = :id", workflowId);
            List<Mstatus> mstatuses = rows(s, Mstatus.class, "from Mstatus where workflow = :id", workflowId);
            List<Resolution> resolutions = rows(s, Resolution.class, "from Resolution where mstatus in " + types, workflowId);
            List<Transition> transitions = rows(s, Transition.class, "from Transition where mstatus in " + types, workflowId);
            List<Mprstatus> rights = rows(s, Mprstatus.class, "from Mprstatus where mstatus in " + types, workflowId);
            List<Priority> priorities = rows(s, Priority.class, "from Priority where workflow = :id", workflowId);
            List<Udf> udfs = rows(s, Udf.class, "from Udf where workflow = :id", workflowId);
            List<Udflist> items = rows(s, Udflist.class, "from Udflist where udf in (select u.id from Udf u where u.workflow = :id)", workflowId);
            s.clear();
            // the rows are saved again under new ids; these map the old ids to the new ones
            Map<String, String> stateIds = new HashMap<String, String>(), typeIds = new HashMap<String, String>();
            Map<String, String> udfIds = new HashMap<String, String>(), itemIds = new HashMap<String, String>();
            w.setId(DatabaseManager.newId());
            w.setTask(taskId);
            s.save(w);
            for (Status x : states) {
                x.setId(renew(stateIds, x.getId()));
                x.setWorkflow(w.getId());
                s.save(x);
            }
            for (Mstatus x : mstatuses) {
                x.setId(renew(typeIds, x.getId()));
                x.setWorkflow(w.getId());
                s.save(x);
            }
            for (Resolution x : resolutions) {
                x.setId(DatabaseManager.newId());
                x.setMstatus(typeIds.get(x.getMstatus()));
                s.save(x);
            }
            for (Transition x : transitions) {
                x.setId(DatabaseManager.newId());
                x.setMstatus(typeIds.get(x.getMstatus()));
                x.setStart(stateIds.get(x.getStart()));
                x.setFinish(stateIds.get(x.getFinish()));
                s.save(x);
            }
            for (Mprstatus x : rights) {
                x.setId(DatabaseManager.newId());
                x.setMstatus(typeIds.get(x.getMstatus()));
                s.save(x);
            }
            for (Priority x : priorities) {
                x.setId(DatabaseManager.newId());
                x.setWorkflow(w.getId());
                s.save(x);
            }
            for (Udflist x : items)
                renew(itemIds, x.getId());
            for (Udf x : udfs) {
                x.setId(renew(udfIds, x.getId()));
                x.setWorkflow(w.getId());
                if (itemIds.containsKey(x.getDefaultValue()))
                    x.setDefaultValue(itemIds.get(x.getDefaultValue()));
                s.save(x);
            }
            for (Udflist x : items) {
                x.setId(itemIds.get(x.getId()));
                x.setUdf(udfIds.get(x.getUdf()));
                s.save(x);
            }
            return w.getId();
        });
    }

    /**
     * @return the message types of the workflow, by name
     */
    public ArrayList<SecuredMstatusBean> getMstatusList(SessionContext sc, final String workflowId) throws GranException {
        return SecuredBean.list(sc, SecuredMstatusBean::new, ids("select m.id from Mstatus m where m.workflow = :id order by m.name", workflowId));
    }

    /**
     * @return the id of the new message type of the workflow
     */
    public String createMstatus(SessionContext sc, final String workflowId, final String name, final String description, final boolean isDefault) throws GranException {
        check(sc, Action.createMessageType, workflowTask(workflowId));
        return DatabaseManager.write(s -> {
            Mstatus m = new Mstatus();
            m.setId(DatabaseManager.newId());
            m.setWorkflow(workflowId);
            m.setName(name);
            m.setDescription(description);
            s.save(m);
            setDefault(s, m, isDefault);
            return m.getId();
        });
    }

    /**
     * Changes the message type; a name or description not given is kept.
     */
    public void updateMstatus(SessionContext sc, String mstatusId, final String name, final String description, final boolean isDefault) throws GranException {
        change(sc, Action.editMessageType, Mstatus.class, mstatusId, (s, m) -> {
            if (name != null)
                m.setName(name);
            if (description != null)
                m.setDescription(description);
            setDefault(s, m, isDefault);
        });
    }

    /**
     * Deletes a message type no message has, with its transitions, resolutions and permissions.
     */
    public void deleteMstatus(SessionContext sc, final String mstatusId) throws GranException {
        change(sc, Action.deleteMessageType, Mstatus.class, mstatusId, (s, m) -> {
            refuseIfUsed(s, "select count(*) from Message where mstatus = :id", mstatusId, "The message type is used by messages.");
            for (String hql : new String[]{"delete from Mprstatus where mstatus = :id", "delete from Transition where mstatus = :id",
                    "delete from Resolution where mstatus = :id"})
                s.createQuery(hql).setParameter("id", mstatusId).executeUpdate();
            s.delete(m);
        });
    }

    /**
     * Sets the scripts run before, instead of and after a message of the type is posted.
     */
    public void setMstatusTrigger(SessionContext sc, final String mstatusId, final String before, final String instead, final String after)
            throws GranException {
        change(sc, Action.editMessageType, Mstatus.class, mstatusId, (s, m) -> {
            Trigger t = s.createQuery("from Trigger where mstatus = :id", Trigger.class).setParameter("id", mstatusId).setMaxResults(1).uniqueResult();
            if (t == null) {
                t = new Trigger();
                t.setId(DatabaseManager.newId());
                t.setMstatus(mstatusId);
            }
            t.setBefore(Null.beNull(before));
            t.setInstead(Null.beNull(instead));
            t.setAfter(Null.beNull(after));
            s.saveOrUpdate(t);
        });
    }

    /**
     * @return the resolutions of the message type, by name
     */
    public ArrayList<SecuredResolutionBean> getResolutionList(SessionContext sc, final String mstatusId) throws GranException {
        return SecuredBean.list(sc, SecuredResolutionBean::new, ids("select r.id from Resolution r where r.mstatus = :id order by r.name", mstatusId));
    }

    public void createResolution(SessionContext sc, final String mstatusId, final String name, final boolean isDefault) throws GranException {
        change(sc, Action.editMessageType, Mstatus.class, mstatusId, (s, m) -> {
            Resolution r = new Resolution();
            r.setId(DatabaseManager.newId());
            r.setMstatus(mstatusId);
            r.setName(name);
            s.save(r);
            setDefault(s, r, isDefault);
        });
    }

    public void updateResolution(SessionContext sc, String resolutionId, final String name, final boolean isDefault) throws GranException {
        change(sc, Action.editMessageType, Resolution.class, resolutionId, (s, r) -> {
            r.setName(name);
            setDefault(s, r, isDefault);
        });
    }

    /**
     * Deletes a resolution no task or message has.
     */
    public void deleteResolution(SessionContext sc, final String resolutionId) throws GranException {
        change(sc, Action.editMessageType, Resolution.class, resolutionId, (s, r) -> {
            refuseIfUsed(s, "select count(*) from Task where resolution = :id", resolutionId, "The resolution is used by tasks.");
            refuseIfUsed(s, "select count(*) from Message where resolution = :id", resolutionId, "The resolution is used by messages.");
            s.delete(r);
        });
    }

    /**
     * Sets who of the user status may view messages of the type: "" nobody, V all, or VIEW_HANDLER,
     * VIEW_SUBMITTER, VIEW_SH those of the tasks they handle, have submitted, or either.
     */
    public void grantView(SessionContext sc, String access, String prstatusId, String mstatusId) throws GranException {
        grant(sc, access, prstatusId, mstatusId, "V", "VIEW_");
    }

    /**
     * Sets who of the user status may post messages of the type: "" nobody, A all, or
     * PROCESS_HANDLER, PROCESS_SUBMITTER, PROCESS_SH (see {@link #grantView}).
     */
    public void grantProcess(SessionContext sc, String access, String prstatusId, String mstatusId) throws GranException {
        grant(sc, access, prstatusId, mstatusId, "A", "PROCESS_");
    }

    /**
     * Sets who of the user status may be made the handler by messages of the type: "" nobody, B
     * all, or BE_HANDLER_HANDLER, BE_HANDLER_SUBMITTER, BE_HANDLER_SH (see {@link #grantView}).
     */
    public void grantBeHandler(SessionContext sc, String access, String prstatusId, String mstatusId) throws GranException {
        grant(sc, access, prstatusId, mstatusId, "B", "BE_HANDLER_");
    }

    private static void grant(SessionContext sc, final String access, final String prstatusId, final String mstatusId, final String all,
                              final String prefix) throws GranException {
        change(sc, Action.editMessageTypePermissions, Mstatus.class, mstatusId, (s, m) -> {
            for (Mprstatus old : s.createQuery("from Mprstatus m where m.mstatus = :mstatus and m.prstatus = :prstatus", Mprstatus.class)
                    .setParameter("mstatus", mstatusId).setParameter("prstatus", prstatusId).list())
                if (old.getType().equals(all) || old.getType().startsWith(prefix))
                    s.delete(old);
            if (Null.isNotNull(access)) {
                Mprstatus right = new Mprstatus();
                right.setId(DatabaseManager.newId());
                right.setMstatus(mstatusId);
                right.setPrstatus(prstatusId);
                right.setType(access);
                s.save(right);
            }
        });
    }

    /**
     * @return the priorities of the workflow, by order
     */
    public ArrayList<SecuredPriorityBean> getPriorityList(SessionContext sc, final String workflowId) throws GranException {
        return SecuredBean.list(sc, SecuredPriorityBean::new, ids("select p.id from Priority p where p.workflow = :id order by p.order, p.name", workflowId));
    }

    public void updatePriority(SessionContext sc, String priorityId, final String name, final String description, final int order,
                               final boolean isDefault) throws GranException {
        change(sc, Action.editWorkflow, Priority.class, priorityId, (s, p) -> {
            p.setName(name);
            p.setDescription(description);
            p.setOrder(order);
            setDefault(s, p, isDefault);
        });
    }

    /**
     * @return the id of the new priority of the workflow
     */
    public String createPriority(SessionContext sc, final String name, final String description, final int order, final boolean isDefault,
                                 final String workflowId) throws GranException {
        check(sc, Action.editWorkflow, workflowTask(workflowId));
        return DatabaseManager.write(s -> {
            Priority p = new Priority();
            p.setId(DatabaseManager.newId());
            p.setWorkflow(workflowId);
            p.setName(name);
            p.setDescription(description);
            p.setOrder(order);
            s.save(p);
            setDefault(s, p, isDefault);
            return p.getId();
        });
    }

    /**
     * Deletes a priority no task or message has.
     */
    public void deletePriority(SessionContext sc, final String priorityId) throws GranException {
        change(sc, Action.editWorkflow, Priority.class, priorityId, (s, p) -> {
            refuseIfUsed(s, "select count(*) from Task where priority = :id", priorityId, "The priority is used by tasks.");
            refuseIfUsed(s, "select count(*) from Message where priority = :id", priorityId, "The priority is used by messages.");
            s.delete(p);
        });
    }

    /**
     * @return the states of the workflow, by name
     */
    public ArrayList<SecuredStatusBean> getStatusList(SessionContext sc, final String workflowId) throws GranException {
        return SecuredBean.list(sc, SecuredStatusBean::new, ids("select t.id from Status t where t.workflow = :id order by t.name", workflowId));
    }

    /**
     * Changes the state; a name or colour not given is kept. A start state makes the others of the
     * workflow no start state.
     */
    public void editStatus(SessionContext sc, String statusId, final String name, final boolean isStart, final boolean isFinish, final String color)
            throws GranException {
        change(sc, Action.editState, Status.class, statusId, (s, st) -> {
            if (Null.isNotNull(name))
                st.setName(name);
            if (color != null)
                st.setColor(color);
            st.setFinish(isFinish ? 1 : 0);
            setStart(s, st, isStart);
        });
    }

    /**
     * @return the id of the new state of the workflow
     */
    public String createStatus(SessionContext sc, final String name, final boolean isStart, final boolean isFinish, final String workflowId,
                               final String color) throws GranException {
        check(sc, Action.createState, workflowTask(workflowId));
        return DatabaseManager.write(s -> {
            Status st = new Status();
            st.setId(DatabaseManager.newId());
            st.setWorkflow(workflowId);
            st.setName(name);
            st.setColor(color);
            st.setFinish(isFinish ? 1 : 0);
            s.save(st);
            setStart(s, st, isStart);
            return st.getId();
        });
    }

    /**
     * Deletes a state no task is in, with the transitions from and to it.
     */
    public void deleteStatus(SessionContext sc, final String statusId) throws GranException {
        change(sc, Action.deleteState, Status.class, statusId, (s, st) -> {
            refuseIfUsed(s, "select count(*) from Task where status = :id", statusId, "The state is used by tasks.");
            s.createQuery("delete from Transition where start = :id or finish = :id").setParameter("id", statusId).executeUpdate();
            s.delete(st);
        });
    }

    /**
     * @return the transitions of the message type
     */
    public ArrayList<SecuredTransitionBean> getTransitionList(SessionContext sc, final String mstatusId) throws GranException {
        return SecuredBean.list(sc, SecuredTransitionBean::new, ids("select t.id from Transition t where t.mstatus = :id", mstatusId));
    }

    /**
     * Sets where a message of the type moves a task in the start state: adds the transition, or
     * changes the one from that state.
     */
    public void updateTransition(SessionContext sc, final String mstatusId, final String startId, final String finishId) throws GranException {
        change(sc, Action.editTransition, Mstatus.class, mstatusId, (s, m) -> {
            Transition t = s.createQuery("from Transition where mstatus = :mstatus and start = :start", Transition.class)
                    .setParameter("mstatus", mstatusId).setParameter("start", startId).setMaxResults(1).uniqueResult();
            if (t == null) {
                t = new Transition();
                t.setId(DatabaseManager.newId());
                t.setMstatus(mstatusId);
                t.setStart(startId);
            }
            t.setFinish(finishId);
            s.saveOrUpdate(t);
        });
    }

    public void deleteTransition(SessionContext sc, String transitionId) throws GranException {
        change(sc, Action.editTransition, Transition.class, transitionId, Session::delete);
    }

    private static List<String> ids(final String hql, final String id) throws GranException {
        return DatabaseManager.read(s -> s.createQuery(hql, String.class).setParameter("id", id).list());
    }

    private static <T> List<T> rows(Session s, Class<T> type, String hql, String id) {
        return s.createQuery(hql, type).setParameter("id", id).list();
    }

    private static String renew(Map<String, String> ids, String id) {
        String newId = DatabaseManager.newId();
        ids.put(id, newId);
        return newId;
    }

    static void check(SessionContext sc, String action, String taskId) throws GranException {
        if (taskId == null || !sc.canAction(action, taskId))
            throw new AccessDeniedException("Access denied: " + action + ".");
    }

    static void refuseIfUsed(Session s, String countHql, String id, String message) throws UserException {
        if (s.createQuery(countHql, Long.class).setParameter("id", id).uniqueResult() > 0)
            throw new UserException(message);
    }

    static String workflowTask(final String workflowId) throws GranException {
        return DatabaseManager.read(s -> taskOf(s, s.get(Workflow.class, workflowId)));
    }

    /**
     * @return the task of the category, or of the workflow the row is part of
     */
    private static String taskOf(Session s, Object row) {
        if (row instanceof Category)
            return ((Category) row).getTask();
        if (row instanceof Resolution)
            row = s.get(Mstatus.class, ((Resolution) row).getMstatus());
        else if (row instanceof Transition)
            row = s.get(Mstatus.class, ((Transition) row).getMstatus());
        String workflowId = row instanceof Status ? ((Status) row).getWorkflow() : row instanceof Mstatus ? ((Mstatus) row).getWorkflow()
                : row instanceof Priority ? ((Priority) row).getWorkflow() : row instanceof Udf ? ((Udf) row).getWorkflow()
                : row instanceof Workflow ? ((Workflow) row).getId() : null;
        Workflow w = workflowId == null ? null : s.get(Workflow.class, workflowId);
        return w == null ? null : w.getTask();
    }

    /**
     * A change of a row.
     */
    interface Change<T> {
        void apply(Session s, T row) throws GranException;
    }

    /**
     * Checks that the session may do the action on the task of the row's category or workflow, then changes the row.
     */
    static <T> void change(SessionContext sc, String action, final Class<T> type, final String id, final Change<T> change) throws GranException {
        check(sc, action, DatabaseManager.read(s -> {
            T row = id == null ? null : s.get(type, id);
            if (row == null)
                throw new GranException(type.getSimpleName() + " " + id + " not found.");
            return taskOf(s, row);
        }));
        DatabaseManager.write(s -> {
            change.apply(s, s.get(type, id));
            return null;
        });
    }

    /**
     * Makes the row the default of its workflow (or message type), or no default.
     */
    private static void setDefault(Session s, Object row, boolean isDefault) {
        if (row instanceof Mstatus) {
            Mstatus m = (Mstatus) row;
            m.setIsdefault(isDefault ? 1 : 0);
            if (isDefault)
                clearOthers(s, "update Mstatus set isdefault = 0 where workflow = :owner and id <> :id", m.getWorkflow(), m.getId());
        } else if (row instanceof Resolution) {
            Resolution r = (Resolution) row;
            r.setIsdefault(isDefault ? 1 : 0);
            if (isDefault)
                clearOthers(s, "update Resolution set isdefault = 0 where mstatus = :owner and id <> :id", r.getMstatus(), r.getId());
        } else {
            Priority p = (Priority) row;
            p.setIsdefault(isDefault ? 1 : 0);
            if (isDefault)
                clearOthers(s, "update Priority set isdefault = 0 where workflow = :owner and id <> :id", p.getWorkflow(), p.getId());
        }
    }

    private static void setStart(Session s, Status st, boolean isStart) {
        st.setStart(isStart ? 1 : 0);
        if (isStart)
            clearOthers(s, "update Status set start = 0 where workflow = :owner and id <> :id", st.getWorkflow(), st.getId());
    }

    private static void clearOthers(Session s, String hql, String owner, String id) {
        s.createQuery(hql).setParameter("owner", owner).setParameter("id", id).executeUpdate();
    }
}
