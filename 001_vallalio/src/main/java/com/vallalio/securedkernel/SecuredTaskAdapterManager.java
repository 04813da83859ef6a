package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.exception.TaskNotFoundException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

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

    /**
     * @return the other tasks the user may see whose names share words with the task's name, keyed
     * by their rating (the shared words over all the words of both names), the highest first
     */
    public TreeMap<Float, SecuredTaskBean> findSimilar(SessionContext sc, final String taskId) throws GranException {
        TreeMap<Float, SecuredTaskBean> similar = new TreeMap<Float, SecuredTaskBean>(Collections.reverseOrder());
        if (!sc.canAction(Action.viewSimilar, taskId))
            return similar;
        Set<String> words = words(new SecuredTaskBean(taskId, sc).getName());
        List<Object[]> tasks = DatabaseManager.read(s -> s.createQuery("select t.id, t.name from Task t where t.id <> :id", Object[].class)
                .setParameter("id", taskId).list());
        for (Object[] t : tasks) {
            Set<String> other = words((String) t[1]);
            Set<String> all = new HashSet<String>(other);
            all.addAll(words);
            other.retainAll(words);
            if (!other.isEmpty() && sc.taskOnSight((String) t[0]))
                similar.put((float) other.size() / all.size(), new SecuredTaskBean((String) t[0], sc));
        }
        return similar;
    }

    private static Set<String> words(String text) {
        Set<String> words = new HashSet<String>();
        for (String w : Null.stripNullText(text).toLowerCase().split("[^\\p{L}\\p{N}]+"))
            if (w.length() > 0)
                words.add(w);
        return words;
    }
}
