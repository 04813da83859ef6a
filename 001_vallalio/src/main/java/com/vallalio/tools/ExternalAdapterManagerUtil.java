package com.vallalio.tools;

import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Mprstatus;

import java.util.HashMap;

/**
 * Maps the pages build their choices from.
 */
public class ExternalAdapterManagerUtil {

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
