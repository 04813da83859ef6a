package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Message;
import com.vallalio.model.Status;
import com.vallalio.model.Task;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.text.ParseException;

/**
 * Reads and changes the messages on tasks for a session, checking its rights.
 */
public class SecuredMessageAdapterManager {

    /**
     * Posts a message of a type on a task: the task moves along the type's transition from its
     * state, takes the handler, resolution, priority, deadline and budget the message gives, and
     * the message's hours count in its actual budget.
     *
     * @param handlerId the handler's user id; empty or null: the task keeps its handler
     * @param deadline the deadline as the user writes dates, or empty
     * @return the id of the new message
     */
    public String createMessage(SessionContext sc, final String taskId, final String mstatusId, final String text, final Double hrs, final String handlerId,
                                final String resolutionId, final String priorityId, String deadline, final Double budget) throws GranException {
        if (!sc.allowedByACL(taskId) || !sc.canAction(Action.createMessage, taskId))
            throw new AccessDeniedException("You may not add messages to this task.");
        final Timestamp deadlineDate;
        try {
            deadlineDate = sc.getUser().getDateFormatter().parseToTimestamp(deadline);
        } catch (ParseException e) {
            throw new UserException("The deadline " + deadline + " is not a date.");
        }
        final String userId = sc.getUserId();
        return DatabaseManager.write(s -> {
            Timestamp now = new Timestamp(System.currentTimeMillis());
            Task task = s.get(Task.class, taskId);
            Message m = new Message();
            m.setId(DatabaseManager.newId());
            m.setTask(taskId);
            m.setSubmitter(userId);
            m.setDescription(text);
            m.setTime(now);
            m.setMstatus(Null.beNull(mstatusId));
            m.setHrs(hrs);
            m.setHandler(Null.beNull(handlerId));
            m.setResolution(Null.beNull(resolutionId));
            m.setPriority(Null.beNull(priorityId));
            m.setDeadline(deadlineDate);
            m.setBudget(budget);
            s.save(m);
            String finish = m.getMstatus() == null ? null : s.createQuery("select finish from Transition where mstatus = :mstatus and start = :start", String.class)
                    .setParameter("mstatus", m.getMstatus()).setParameter("start", Null.stripNullText(task.getStatus())).setMaxResults(1).uniqueResult();
            if (finish != null) {
                task.setStatus(finish);
                Status state = s.get(Status.class, finish);
                task.setClosedate(state != null && state.getFinish() != null && state.getFinish() == 1 ? now : null);
            }
            if (m.getHandler() != null)
                task.setHandler(m.getHandler());
            if (m.getResolution() != null)
                task.setResolution(m.getResolution());
            if (m.getPriority() != null)
                task.setPriority(m.getPriority());
            if (deadlineDate != null)
                task.setDeadline(deadlineDate);
            if (budget != null && budget > 0)
                task.setBudget(budget);
            if (hrs != null)
                task.setAbudget((task.getAbudget() == null ? 0 : task.getAbudget()) + hrs);
            task.setUpdatedate(now);
            return m.getId();
        });
    }

    /**
     * Deletes a message; the hours it spent no longer count in the task's actual budget.
     */
    public void deleteMessage(SessionContext sc, final String messageId) throws GranException {
        Message message = DatabaseManager.read(s -> s.get(Message.class, messageId));
        if (message == null)
            return;
        if (!sc.canAction(Action.deleteMessage, message.getTask()))
            throw new AccessDeniedException("You may not delete messages of this task.");
        DatabaseManager.write(s -> {
            Message m = s.get(Message.class, messageId);
            Task task = s.get(Task.class, m.getTask());
            if (task != null && m.getHrs() != null && task.getAbudget() != null)
                task.setAbudget(task.getAbudget() - m.getHrs());
            s.delete(m);
            return null;
        });
    }
}
