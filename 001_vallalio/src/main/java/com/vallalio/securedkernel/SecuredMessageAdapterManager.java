package com.vallalio.securedkernel;

import com.vallalio.app.TriggerManager;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Message;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredMessageBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads and changes the messages on tasks for a session, checking its rights.
 */
public class SecuredMessageAdapterManager {

    /**
     * Posts a message as the pages send it (see TriggerManager.createMessage).
     *
     * @param handlerId the handler's user id; empty or null: the task keeps its handler
     * @param deadline  the deadline as the user writes dates, or empty
     * @return the id of the new message
     */
    public String createMessage(SessionContext sc, String taskId, String mstatusId, String text, Double hrs, String handlerId,
                                String resolutionId, String priorityId, String deadline, Double budget) throws GranException {
        Calendar deadlineDate = null;
        try {
            Timestamp t = sc.getUser().getDateFormatter().parseToTimestamp(deadline);
            if (t != null) {
                deadlineDate = Calendar.getInstance();
                deadlineDate.setTimeInMillis(t.getTime());
            }
        } catch (ParseException e) {
            throw new UserException("The deadline " + deadline + " is not a date.");
        }
        return TriggerManager.getInstance().createMessage(sc, taskId, Null.beNull(mstatusId), text, hrs == null ? 0 : hrs, Null.beNull(handlerId),
                null, Null.beNull(resolutionId), Null.beNull(priorityId), deadlineDate, budget == null ? 0 : budget, null);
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

    /**
     * @return the messages of the task whose types the user may view, oldest first
     */
    public ArrayList<SecuredMessageBean> getMessageList(SessionContext sc, final String taskId) throws GranException {
        if (!sc.canAction(Action.viewMessage, taskId))
            return new ArrayList<SecuredMessageBean>();
        final List<String> prstatuses = sc.getPrstatusesOnTask(taskId);
        final String userId = sc.getUserId();
        return SecuredBean.list(sc, SecuredMessageBean::new, DatabaseManager.read(s -> {
            List<String> result = new ArrayList<String>();
            Task task = s.get(Task.class, taskId);
            for (Message m : s.createQuery("from Message where task = :task order by time, id", Message.class).setParameter("task", taskId).list())
                if (SecuredStepAdapterManager.allows(s, prstatuses, m.getMstatus(), SecuredStepAdapterManager.VIEW, task, userId))
                    result.add(m.getId());
            return result;
        }));
    }

    /**
     * @return the messages of the task whose types the user may view and that pass the message
     * conditions of the task filter, oldest first
     */
    public ArrayList<SecuredMessageBean> getMessageList(SessionContext sc, final String taskId, final String filterId) throws GranException {
        List<String> passed = new ArrayList<String>();
        for (Message m : new TaskFilter(new SecuredTaskBean(taskId, sc)).getMessages(AdapterManager.getInstance().getSecuredFilterAdapterManager()
                .getTaskFValue(sc, filterId).getFValue(), taskId, sc.getUserId()))
            passed.add(m.getId());
        ArrayList<SecuredMessageBean> list = getMessageList(sc, taskId);
        list.removeIf(m -> !passed.contains(m.getId()));
        return list;
    }
}
