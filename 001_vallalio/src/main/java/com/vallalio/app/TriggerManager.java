package com.vallalio.app;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Message;
import com.vallalio.model.Status;
import com.vallalio.model.Task;
import com.vallalio.model.Transition;
import com.vallalio.secured.SecuredMstatusBean;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

/**
 * Posts messages on tasks. A message is a step of the task's workflow: its type moves the task
 * along the type's transition from the task's state, and the message may set the task's handler,
 * resolution, priority, deadline and budget; the hours it spent add to the task's actual budget.
 */
public class TriggerManager {

    private static final TriggerManager instance = new TriggerManager();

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
        return DatabaseManager.write(s -> {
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
        });
    }
}
