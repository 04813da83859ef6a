package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Udfvalue;
import com.vallalio.tools.Null;

/**
 * Reads and changes the custom fields and their values for a session, checking its rights.
 */
public class SecuredUDFAdapterManager {

    /**
     * Keeps the task's value of the custom field; an empty value removes it.
     */
    public void setTaskUdfValue(SessionContext sc, final String udfId, final String taskId, final String value) throws GranException {
        if (!sc.allowedByACL(taskId) || !sc.canAction(Action.editTaskUdf, taskId))
            throw new AccessDeniedException("You may not change the custom fields of this task.");
        DatabaseManager.write(s -> {
            Udfvalue v = s.createQuery("from Udfvalue v where v.udf = :udf and v.task = :task", Udfvalue.class)
                    .setParameter("udf", udfId).setParameter("task", taskId).setMaxResults(1).uniqueResult();
            if (Null.isNull(value) || value.trim().length() == 0) {
                if (v != null)
                    s.delete(v);
                return null;
            }
            if (v == null) {
                v = new Udfvalue();
                v.setId(DatabaseManager.newId());
                v.setUdf(udfId);
                v.setTask(taskId);
            }
            v.setValue(value);
            s.saveOrUpdate(v);
            return null;
        });
    }
}
