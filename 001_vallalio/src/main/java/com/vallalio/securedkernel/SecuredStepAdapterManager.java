package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Mprstatus;
import com.vallalio.model.Task;
import com.vallalio.secured.SecuredMstatusBean;

import java.util.ArrayList;
import java.util.List;

import static com.vallalio.securedkernel.SecuredCategoryAdapterManager.fits;
import static com.vallalio.securedkernel.SecuredCategoryAdapterManager.isHandler;
import static com.vallalio.securedkernel.SecuredCategoryAdapterManager.isSubmitter;
import static com.vallalio.securedkernel.SecuredWorkflowAdapterManager.beans;

/**
 * Reads and changes the workflow steps: the message types and handlers of a task for a session, checking its rights.
 */
public class SecuredStepAdapterManager {

    /**
     * @return the message types of the task's workflow that one of the user's statuses on the task
     * may process (A, or PROCESS_HANDLER, PROCESS_SUBMITTER, PROCESS_SH by the user's part in the
     * task), by name
     */
    public ArrayList<SecuredMstatusBean> getAvailableMstatusList(SessionContext sc, final String taskId) throws GranException {
        final List<String> prstatuses = sc.getPrstatusesOnTask(taskId);
        final String userId = sc.getUserId();
        return beans(sc, SecuredMstatusBean::new, DatabaseManager.read(s -> {
            List<String> ids = new ArrayList<String>();
            Task task = s.get(Task.class, taskId);
            Category category = task == null || task.getCategory() == null ? null : s.get(Category.class, task.getCategory());
            if (category == null || prstatuses.isEmpty())
                return ids;
            for (Mprstatus right : s.createQuery("select m from Mprstatus m, Mstatus t where m.mstatus = t.id and t.workflow = :workflow"
                    + " and m.prstatus in (:prstatuses) order by t.name", Mprstatus.class)
                    .setParameter("workflow", category.getWorkflow()).setParameterList("prstatuses", prstatuses).list())
                if (!ids.contains(right.getMstatus()) && fits(right.getType(), "A", "PROCESS", isHandler(task, userId, prstatuses), isSubmitter(task, userId)))
                    ids.add(right.getMstatus());
            return ids;
        }));
    }
}
