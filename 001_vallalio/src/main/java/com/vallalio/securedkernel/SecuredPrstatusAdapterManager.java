package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredPrstatusBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;

/**
 * Reads and changes the user statuses and their actions for a session, checking its rights.
 */
public class SecuredPrstatusAdapterManager {

    /**
     * @return the statuses owned by the user or by one of the user's managers: those the users
     * below the user may have, by name
     */
    public ArrayList<SecuredPrstatusBean> getAvailablePrstatusList(SessionContext sc, final String userId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select p.id from Prstatus p where p.user in (:owners)", String.class)
                .setParameterList("owners", withManagers(s, userId)).list());
        return beans(sc, ids);
    }

    /**
     * @return the user's id and those of the managers above
     */
    static List<String> withManagers(Session s, String userId) {
        List<String> ids = new ArrayList<String>();
        String id = userId;
        while (id != null && ids.size() < 1000) {
            ids.add(id);
            User u = s.get(User.class, id);
            id = u == null ? null : u.getManager();
        }
        return ids;
    }

    /**
     * @return the statuses available below the session's user, by name
     */
    public ArrayList<SecuredPrstatusBean> getViewablePrstatusList(SessionContext sc) throws GranException {
        return getAvailablePrstatusList(sc, sc.getUserId());
    }

    /**
     * @return true when the user's status is one the candidate manager's users may have
     */
    public boolean isManagerAvailable(SessionContext sc, String userId, String managerId) throws GranException {
        String prstatusId = DatabaseManager.read(s -> s.get(User.class, userId).getPrstatus());
        for (SecuredPrstatusBean p : getAvailablePrstatusList(sc, managerId))
            if (p.getId().equals(prstatusId))
                return true;
        return false;
    }

    private static ArrayList<SecuredPrstatusBean> beans(SessionContext sc, List<String> ids) throws GranException {
        ArrayList<SecuredPrstatusBean> list = new ArrayList<SecuredPrstatusBean>();
        for (String id : ids)
            list.add(new SecuredPrstatusBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
