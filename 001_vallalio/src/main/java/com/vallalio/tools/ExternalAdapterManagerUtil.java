package com.vallalio.tools;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Category;
import com.vallalio.model.Mprstatus;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.HashMap;
import java.util.List;

import org.hibernate.Session;

/**
 * The choices of the pages' list fields, each a fresh map of id and name (HTML) the caller may add
 * to.
 */
public class ExternalAdapterManagerUtil {

    /**
     * @return the categories available at the task: those defined at the task or at a task above it
     */
    public static HashMap getAvailableCategoryMap(SessionContext sc, final String taskId) throws GranException {
        return DatabaseManager.read(s -> {
            HashMap<String, String> map = new HashMap<String, String>();
            for (Category c : s.createQuery("from Category c where c.task in (:tasks)", Category.class)
                    .setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).list())
                map.put(c.getId(), HTMLEncoder.encode(c.getName()));
            return map;
        });
    }

    /**
     * @return the states of the workflows connected to the task or to a task above it
     */
    public static HashMap getAvailableStatusMap(String taskId) throws GranException {
        return ofWorkflows("select x.id, x.name from Status x where x.workflow in (:workflows)", taskId);
    }

    /**
     * @return the resolutions of those workflows' message types
     */
    public static HashMap getAvailableResolutionMap(String taskId) throws GranException {
        return ofWorkflows("select x.id, x.name from Resolution x where x.mstatus in (select m.id from Mstatus m where m.workflow in (:workflows))", taskId);
    }

    /**
     * @return the priorities of those workflows
     */
    public static HashMap getAvailablePriorityMap(String taskId) throws GranException {
        return ofWorkflows("select x.id, x.name from Priority x where x.workflow in (:workflows)", taskId);
    }

    /**
     * @return the message types of those workflows
     */
    public static HashMap getAvailableMstatusMap(SessionContext sc, String taskId) throws GranException {
        return ofWorkflows("select x.id, x.name from Mstatus x where x.workflow in (:workflows)", taskId);
    }

    /**
     * @return the active users who may view the task
     */
    public static HashMap getAssignableHandlerAclMap(SessionContext sc, String taskId) throws GranException {
        HashMap<String, String> map = new HashMap<String, String>();
        for (SecuredUserBean u : AdapterManager.getInstance().getSecuredAclAdapterManager().getViewableUserList(sc, taskId, true))
            map.put(u.getId(), HTMLEncoder.encode(u.getName()));
        return map;
    }

    private static HashMap ofWorkflows(final String query, final String taskId) throws GranException {
        return DatabaseManager.read(s -> {
            HashMap<String, String> map = new HashMap<String, String>();
            for (Object[] row : s.createQuery(query, Object[].class).setParameterList("workflows", workflows(s, taskId)).list())
                map.put((String) row[0], HTMLEncoder.encode((String) row[1]));
            return map;
        });
    }

    /**
     * @return the ids of the workflows connected to the task or to a task above it
     */
    private static List<String> workflows(Session s, String taskId) {
        List<String> ids = s.createQuery("select w.id from Workflow w where w.task in (:tasks)", String.class)
                .setParameterList("tasks", TaskRelatedManager.getTaskAndAbove(s, taskId)).list();
        if (ids.isEmpty())
            ids.add("");
        return ids;
    }

    /**
     * The message-type permission map: which user statuses hold a right on a message type of the
     * workflow. A right is one of V (view all), A (process all), B (be handler of all), or
     * VIEW_, PROCESS_, BE_HANDLER_ followed by HANDLER, SUBMITTER or SH (for the tasks the user
     * handles, has submitted, or either).
     *
     * @return DualKey(prstatus id, message type id) to the right, for the statuses holding that right
     */
    public static HashMap<DualKey, String> getMprstatusMap(final String workflowId, final String accessType, final String mstatusId) throws GranException {
        HashMap<DualKey, String> map = new HashMap<DualKey, String>();
        for (Mprstatus m : DatabaseManager.read(s -> s.createQuery("select m from Mprstatus m, Mstatus t where m.mstatus = t.id and t.workflow = :workflow"
                + " and m.mstatus = :mstatus and m.type = :type", Mprstatus.class)
                .setParameter("workflow", workflowId).setParameter("mstatus", mstatusId).setParameter("type", accessType).list()))
            map.put(new DualKey(m.getPrstatus(), m.getMstatus()), m.getType());
        return map;
    }
}
