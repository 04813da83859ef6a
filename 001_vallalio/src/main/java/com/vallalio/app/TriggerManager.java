package com.vallalio.app;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TriggerException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Message;
import com.vallalio.model.Mstatus;
import com.vallalio.model.Script;
import com.vallalio.model.Status;
import com.vallalio.model.Task;
import com.vallalio.model.Transition;
import com.vallalio.model.Trigger;
import com.vallalio.secured.SecuredMstatusBean;
import com.vallalio.secured.SecuredTaskBean;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bsh.EvalError;
import bsh.Interpreter;
import bsh.TargetError;

/**
 * Posts messages on tasks, and runs the triggers (gr_trigger) around posting them and around
 * creating and updating tasks. A message is a step of the task's workflow: its type moves the task
 * along the type's transition from the task's state, and the message may set the task's handler,
 * resolution, priority, deadline and budget; the hours it spent add to the task's actual budget.
 * <p>A trigger is a BeanShell script, given as the id of a script (gr_script: its formula is run)
 * or as the script's text. A category's triggers run before, instead of and after its tasks are
 * created, and updated; a message type's before, instead of and after its messages are posted. A
 * script sees the session as <code>sc</code> and the operation's values by name (see the callers);
 * the after script also <code>id</code>, what the operation made (the new task's or message's id).
 * A before script that returns false, or fails, stops the operation; an instead-of script is done
 * in place of it, and what it returns is the operation's result. A failing or refusing script
 * gives a TriggerException. The operations that scripts start run no triggers.</p>
 */
public class TriggerManager {

    private static final TriggerManager instance = new TriggerManager();

    /** Set while this thread runs a trigger script. */
    private static final ThreadLocal<Boolean> inScript = new ThreadLocal<Boolean>();

    public static TriggerManager getInstance() {
        return instance;
    }

    /**
     * Posts a message and applies it to the task.
     *
     * @param handlerUserId  the user who handles the task from now on
     * @param handlerGroupId the user status whose users handle the task from now on (both null:
     *                       the task keeps its handler)
     * @param resolutionId   the resolution to set, or null to keep the task's
     * @param priorityId     the priority to set, or null to keep the task's
     * @param deadline       the deadline to set, or null to keep the task's
     * @param budget         the budget to set in hours, or 0 to keep the task's
     * @param unused         not used (the message service passes null)
     * @return the id of the new message
     */
    public String createMessage(SessionContext sc, final String taskId, final String mstatusId, final String text, final double hrs,
                                final String handlerUserId, final String handlerGroupId, final String resolutionId, final String priorityId,
                                final Calendar deadline, final double budget, Object unused) throws GranException {
        if (!sc.canAction(Action.createMessage, taskId))
            throw new AccessDeniedException("You may not add messages to this task.");
        boolean available = false;
        for (SecuredMstatusBean m : AdapterManager.getInstance().getSecuredStepAdapterManager().getAvailableMstatusList(sc, taskId))
            available |= m.getId().equals(mstatusId);
        if (!available)
            throw new UserException("This message type cannot be posted on the task now.");
        final String submitterId = sc.getUserId();
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("task", new SecuredTaskBean(taskId, sc));
        values.put("taskId", taskId);
        values.put("mstatusId", mstatusId);
        values.put("text", text);
        values.put("hrs", hrs);
        values.put("handlerUserId", handlerUserId);
        values.put("handlerGroupId", handlerGroupId);
        values.put("resolutionId", resolutionId);
        values.put("priorityId", priorityId);
        values.put("deadline", deadline);
        values.put("budget", budget);
        return runTriggers(sc, "mstatus", mstatusId, false, values, () -> DatabaseManager.write(s -> {
            Timestamp now = new Timestamp(System.currentTimeMillis());
            Task task = s.get(Task.class, taskId);
            Message message = new Message();
            message.setId(DatabaseManager.newId());
            message.setTask(taskId);
            message.setSubmitter(submitterId);
            message.setDescription(text);
            message.setTime(now);
            message.setMstatus(mstatusId);
            message.setHrs(hrs);
            message.setHandler(handlerUserId);
            message.setHandlerGroup(handlerGroupId);
            message.setResolution(resolutionId);
            message.setPriority(priorityId);
            if (deadline != null)
                message.setDeadline(new Timestamp(deadline.getTimeInMillis()));
            if (budget != 0)
                message.setBudget(budget);
            s.save(message);

            List<Transition> transitions = s.createQuery("from Transition where mstatus = :m and start = :start", Transition.class)
                    .setParameter("m", mstatusId).setParameter("start", String.valueOf(task.getStatus())).setMaxResults(1).list();
            if (!transitions.isEmpty()) {
                task.setStatus(transitions.get(0).getFinish());
                Status status = s.get(Status.class, task.getStatus());
                task.setClosedate(status != null && status.getFinish() != null && status.getFinish() == 1 ? now : null);
            }
            if (handlerUserId != null || handlerGroupId != null) {
                task.setHandler(handlerUserId);
                task.setHandlerGroup(handlerGroupId);
            }
            if (resolutionId != null)
                task.setResolution(resolutionId);
            if (priorityId != null)
                task.setPriority(priorityId);
            if (message.getDeadline() != null)
                task.setDeadline(message.getDeadline());
            if (message.getBudget() != null)
                task.setBudget(message.getBudget());
            if (hrs != 0)
                task.setAbudget((task.getAbudget() == null ? 0 : task.getAbudget()) + hrs);
            task.setUpdatedate(now);
            return message.getId();
        }));
    }

    /**
     * An operation triggers run around.
     */
    public interface Operation {
        /**
         * @return the id of what the operation made, or null
         */
        String run() throws GranException;
    }

    /**
     * Runs the operation with the triggers of the category or message type around it (see the
     * class comment).
     *
     * @param kind   "category" or "mstatus"
     * @param update a category's update triggers; else its create triggers
     * @param values the operation's values, by the names the scripts see them by
     * @return the operation's result, or what the instead-of script returned
     */
    public String runTriggers(SessionContext sc, final String kind, final String ownerId, boolean update, Map<String, Object> values,
                              Operation operation) throws GranException {
        if (inScript.get() != null)
            return operation.run();
        Trigger t = DatabaseManager.read(s -> s.createQuery("from Trigger where " + kind + " = :id", Trigger.class).setParameter("id", ownerId)
                .setMaxResults(1).uniqueResult());
        if (t == null)
            return operation.run();
        String owner = DatabaseManager.read(s -> kind.equals("category") ? "category " + s.get(Category.class, ownerId).getName()
                : "message type " + s.get(Mstatus.class, ownerId).getName());
        String action = kind.equals("mstatus") ? "" : update ? " update" : " create";
        if (Boolean.FALSE.equals(run(sc, "Before" + action + " trigger of " + owner, update ? t.getUpdateBefore() : t.getBefore(), values)))
            throw new TriggerException("Before" + action + " trigger of " + owner, "The trigger refused it.");
        String instead = update ? t.getUpdateInstead() : t.getInstead();
        Object result = instead != null ? run(sc, "Instead of" + action + " trigger of " + owner, instead, values) : operation.run();
        values.put("id", result == null ? null : result.toString());
        run(sc, "After" + action + " trigger of " + owner, update ? t.getUpdateAfter() : t.getAfter(), values);
        return (String) values.get("id");
    }

    /**
     * @param trigger a script's id or text; null: none
     * @return what the script returned
     */
    private static Object run(SessionContext sc, String title, final String trigger, Map<String, Object> values) throws GranException {
        if (trigger == null)
            return null;
        String text = DatabaseManager.read(s -> {
            Script script = s.get(Script.class, trigger);
            return script != null ? script.getFormula() : trigger;
        });
        inScript.set(Boolean.TRUE);
        try {
            Interpreter interpreter = new Interpreter();
            interpreter.set("sc", sc);
            for (Map.Entry<String, Object> value : values.entrySet())
                interpreter.set(value.getKey(), value.getValue());
            return interpreter.eval(text == null ? "" : text);
        } catch (TargetError e) {
            Throwable cause = e.getTarget();
            throw new TriggerException(title, cause.getMessage() != null ? cause.getMessage() : cause.toString());
        } catch (EvalError e) {
            throw new TriggerException(title, e.getMessage());
        } finally {
            inScript.remove();
        }
    }
}
