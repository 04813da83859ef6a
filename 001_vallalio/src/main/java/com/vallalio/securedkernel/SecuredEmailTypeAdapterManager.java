package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredEmailTypeBean;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads and changes the e-mail templates for a session, checking its rights.
 */
public class SecuredEmailTypeAdapterManager {

    /**
     * @return the templates the user may use: owned by the user or by a manager above, by name
     */
    public ArrayList<SecuredEmailTypeBean> getAvailableEmailTypeList(SessionContext sc, String userId) throws GranException {
        ArrayList<SecuredEmailTypeBean> list = new ArrayList<SecuredEmailTypeBean>();
        for (String id : DatabaseManager.read(s -> s.createQuery("select e.id from Emailtype e where e.user in (:owners)", String.class)
                .setParameterList("owners", SecuredPrstatusAdapterManager.withManagers(s, userId)).list()))
            list.add(new SecuredEmailTypeBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
