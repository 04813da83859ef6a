package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes tasks for a session, checking its rights.
 */
public class SecuredTaskAdapterManager {

    /**
     * @return the tasks right below the task that the user may see, by name
     */
    public ArrayList<SecuredTaskBean> getChildren(SessionContext sc, final String taskId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from Task where parent = :id", String.class)
                .setParameter("id", taskId).list());
        ArrayList<SecuredTaskBean> list = new ArrayList<SecuredTaskBean>();
        for (String id : ids)
            if (sc.taskOnSight(id))
                list.add(new SecuredTaskBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the task of that number, when the user may see it
     * @throws TaskNotFoundException when there is none
     */
    public SecuredTaskBean findTaskByNumber(SessionContext sc, final String number) throws GranException {
        String id = DatabaseManager.read(s -> s.createQuery("select id from Task where number = :n", String.class)
                .setParameter("n", number).setMaxResults(1).uniqueResult());
        if (id == null || !sc.taskOnSight(id))
            throw new TaskNotFoundException();
        return new SecuredTaskBean(id, sc);
    }

    /**
     * Finds the task a user asks to go to: by its number, else by its alias.
     *
     * @throws TaskNotFoundException when the user sees no such task
     */
    public String findTaskIdByQuickGo(SessionContext sc, final String quickGo) throws GranException {
        try {
            return findTaskByNumber(sc, Null.stripNullText(quickGo).trim()).getId();
        } catch (TaskNotFoundException e) {
            List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from Task where shortname = :alias", String.class)
                    .setParameter("alias", Null.stripNullText(quickGo).trim()).list());
            for (String id : ids)
                if (sc.taskOnSight(id))
                    return id;
            throw new TaskNotFoundException("Task " + quickGo + " not found.");
        }
    }
}
