package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Udfvalue;
import com.vallalio.secured.SecuredUDFBean;
import com.vallalio.tools.Null;

import java.text.ParseException;

/**
 * Reads and changes the custom fields and their values for a session, checking its rights.
 */
public class SecuredUDFAdapterManager {

    /**
     * Sets the value of a custom field on a task, as a form sends it: a date in the user's pattern
     * (kept in milliseconds), a number, list item ids one a line, task or user ids separated by ";",
     * an address and its text on two lines, or text. An empty value removes it.
     *
     * @throws UserException when a date or number can't be read
     */
    public void setTaskUdfValue(SessionContext sc, final String udfId, final String taskId, String value) throws GranException {
        if (!sc.allowedByACL(taskId) || !sc.canAction(Action.editTaskUdf, taskId))
            throw new AccessDeniedException("You may not change the custom fields of this task.");
        SecuredUDFBean udf = new SecuredUDFBean(udfId, sc);
        int type = udf.getType() == null ? 0 : udf.getType();
        if (Null.isNull(value) || value.trim().length() == 0)
            value = null;
        try {
            if (value != null && type == 2)
                value = String.valueOf(sc.getUser().getDateFormatter().parseToTimestamp(value).getTime());
            else if (value != null && type == 1)
                Double.parseDouble(value.trim().replace(',', '.'));
            else if (value != null && type == 4)
                Long.parseLong(value.trim());
        } catch (ParseException | NumberFormatException e) {
            throw new UserException(udf.getCaption() + ": \"" + value + "\" can't be read.");
        }
        final String stored = value;
        DatabaseManager.write(s -> {
            Udfvalue row = s.createQuery("from Udfvalue where udf = :udf and task = :task", Udfvalue.class)
                    .setParameter("udf", udfId).setParameter("task", taskId).setMaxResults(1).uniqueResult();
            if (stored == null) {
                if (row != null)
                    s.delete(row);
            } else {
                if (row == null) {
                    row = new Udfvalue();
                    row.setId(DatabaseManager.newId());
                    row.setUdf(udfId);
                    row.setTask(taskId);
                }
                row.setValue(stored);
                s.saveOrUpdate(row);
            }
            return null;
        });
    }
}
