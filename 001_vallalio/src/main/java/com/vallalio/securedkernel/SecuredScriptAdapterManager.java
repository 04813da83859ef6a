package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredScriptBean;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads and changes the scripts for a session, checking its rights.
 */
public class SecuredScriptAdapterManager {

    /**
     * @return the scripts the user may use: owned by the user or by a manager above, by name
     */
    public ArrayList<SecuredScriptBean> getAvailableScriptList(SessionContext sc, String userId) throws GranException {
        ArrayList<SecuredScriptBean> list = new ArrayList<SecuredScriptBean>();
        for (String id : DatabaseManager.read(s -> s.createQuery("select c.id from Script c where c.owner in (:owners)", String.class)
                .setParameterList("owners", SecuredPrstatusAdapterManager.withManagers(s, userId)).list()))
            list.add(new SecuredScriptBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
