package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredAclBean;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and changes the access entries (ACLs) of tasks for a session, checking its rights.
 */
public class SecuredAclAdapterManager {

    /**
     * @return the statuses the user has on the task (the effective statuses), by name
     */
    public List<SecuredPrstatusBean> getAllowedPrstatusList(SessionContext sc, String taskId, String userId) throws GranException {
        return SecuredBean.sorted(sc, SecuredPrstatusBean::new, AccessManager.getEffectivePrstatuses(userId, taskId));
    }

    /**
     * @return the users who may view the task, by name
     * @param activeOnly leave out the users who may not log in
     */
    public ArrayList<SecuredUserBean> getViewableUserList(SessionContext sc, final String taskId, final boolean activeOnly) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from User" + (activeOnly ? " where active = 1" : ""), String.class).list());
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (String id : ids)
            if (AccessManager.hasAction(AccessManager.getEffectivePrstatuses(id, taskId), "viewTask"))
                list.add(new SecuredUserBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the statuses a task filter may ask the submitter or handler to have: id and name (HTML)
     */
    public Map<String, String> getStatusesForTaskFilter(SessionContext sc) throws GranException {
        Map<String, String> map = new HashMap<String, String>();
        for (SecuredPrstatusBean p : new SecuredPrstatusAdapterManager().getViewablePrstatusList(sc))
            map.put(p.getId(), HTMLEncoder.encode(p.getName()));
        return map;
    }

    /**
     * @return the tasks where access entries name the user or the user's status, by name
     */
    public ArrayList<SecuredTaskBean> getTaskList(SessionContext sc, final String userId) throws GranException {
        final String prstatusId = new SecuredUserBean(userId, sc).getPrstatusId();
        return SecuredBean.sorted(sc, SecuredTaskBean::new, DatabaseManager.read(s -> s.createQuery("select distinct a.task from Acl a"
                + " where a.user = :user or (a.user is null and a.groupId = :group)", String.class)
                .setParameter("user", userId).setParameter("group", prstatusId == null ? "" : prstatusId).list()));
    }

    /**
     * @return the entries for users on the task and on the tasks above it, those that give the
     * users their statuses there; empty when the user may not view the task's access control
     */
    public ArrayList<SecuredAclBean> getAclList(SessionContext sc, final String taskId) throws GranException {
        if (!sc.canAction(Action.viewAccessControl, taskId))
            return new ArrayList<SecuredAclBean>();
        return SecuredBean.list(sc, SecuredAclBean::new, DatabaseManager.read(s -> {
            List<String> result = new ArrayList<String>();
            for (String id : TaskRelatedManager.getTaskAndAbove(s, taskId))
                result.addAll(s.createQuery("select a.id from Acl a where a.task = :task and a.user is not null", String.class)
                        .setParameter("task", id).list());
            return result;
        }));
    }

    /**
     * @return the entries for users and for user statuses on the task and on the tasks above it;
     * empty when the user may not view the task's access control
     */
    public ArrayList<SecuredAclBean> getAllAclList(SessionContext sc, final String taskId) throws GranException {
        if (!sc.canAction(Action.viewAccessControl, taskId))
            return new ArrayList<SecuredAclBean>();
        return SecuredBean.list(sc, SecuredAclBean::new, DatabaseManager.read(s -> s.createQuery("select a.id from Acl a where a.task in (:path)", String.class)
                .setParameterList("path", TaskRelatedManager.getTaskAndAbove(s, taskId)).list()));
    }

    /**
     * @return the entries for the user, on the tasks whose access control the session's user may view
     */
    public ArrayList<SecuredAclBean> getUserAclList(SessionContext sc, final String userId) throws GranException {
        return visible(sc, DatabaseManager.read(s -> s.createQuery("select a.id, a.task from Acl a where a.user = :user", Object[].class)
                .setParameter("user", userId).list()));
    }

    /**
     * @return the entries for the users of the user status, on the tasks whose access control the
     * session's user may view
     */
    public ArrayList<SecuredAclBean> getGroupAclList(SessionContext sc, final String groupId) throws GranException {
        return visible(sc, DatabaseManager.read(s -> s.createQuery("select a.id, a.task from Acl a where a.user is null and a.groupId = :group", Object[].class)
                .setParameter("group", groupId).list()));
    }

    private static ArrayList<SecuredAclBean> visible(SessionContext sc, List<Object[]> entries) throws GranException {
        ArrayList<SecuredAclBean> list = new ArrayList<SecuredAclBean>();
        for (Object[] entry : entries)
            if (sc.canAction(Action.viewAccessControl, (String) entry[1]))
                list.add(new SecuredAclBean((String) entry[0], sc));
        return list;
    }

    /**
     * @return the user statuses whose users entries on the task or on the tasks above give a
     * status there, by name
     */
    public ArrayList<SecuredPrstatusBean> getAllowedGroups(SessionContext sc, final String taskId) throws GranException {
        return SecuredBean.sorted(sc, SecuredPrstatusBean::new, DatabaseManager.read(s -> s.createQuery("select distinct a.groupId from Acl a"
                + " where a.user is null and a.task in (:path)", String.class).setParameterList("path", TaskRelatedManager.getTaskAndAbove(s, taskId)).list()));
    }

    /**
     * @return the statuses an entry may give the user: those the user's manager's users may have
     */
    public ArrayList<SecuredPrstatusBean> getUserAllowedPrstatusList(SessionContext sc, String userId, String taskId) throws GranException {
        return new SecuredPrstatusAdapterManager().getAvailableAclPrstatusList(sc, new SecuredUserBean(userId, sc).getManagerId());
    }

    /**
     * @return the users a task filter's handler condition may name: the active users who may view
     * the task
     */
    public ArrayList<SecuredUserBean> getHandlerForFilter(SessionContext sc, String taskId) throws GranException {
        return getViewableUserList(sc, taskId, true);
    }

    /**
     * @return the users whose effective statuses the user may look at: the user and those below
     */
    public ArrayList<SecuredUserBean> getUserEffectiveStatusesList(SessionContext sc, String userId) throws GranException {
        return new SecuredUserAdapterManager().getUserAndChildrenList(sc, userId);
    }

    /**
     * @return the user and the users below whom entries give a status on a task, by name
     */
    public ArrayList<SecuredUserBean> getAssignedUserList(SessionContext sc, String userId) throws GranException {
        final List<String> assigned = DatabaseManager.read(s -> s.createQuery("select distinct a.user from Acl a where a.user is not null", String.class).list());
        ArrayList<SecuredUserBean> list = new SecuredUserAdapterManager().getUserAndChildrenList(sc, userId);
        list.removeIf(u -> !assigned.contains(u.getId()));
        return list;
    }

    /**
     * @return the active users the session's user manages who have a status on the task, by name
     */
    public ArrayList<SecuredUserBean> getUserList(SessionContext sc, final String taskId) throws GranException {
        List<String> userIds = DatabaseManager.read(s -> s.createQuery("select u.id from User u where u.active = 1", String.class).list());
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (String userId : userIds)
            if (sc.allowedByUser(userId) && !AccessManager.getEffectivePrstatuses(userId, taskId).isEmpty())
                list.add(new SecuredUserBean(userId, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * Gives the user a status on the task: the user's own status, until it is changed.
     *
     * @return the id of the entry
     */
    public String createAcl(SessionContext sc, String taskId, String userId) throws GranException {
        return createAcl(sc, taskId, userId, null, null);
    }

    /**
     * Gives a user, or the users of a status, a status on the task.
     *
     * @param prstatusId the status given; null: the user's own status
     * @param selector   "GROUP": userId names a user status, whose users get the status; else a user
     * @return the id of the entry
     */
    public String createAcl(SessionContext sc, final String taskId, final String userId, final String prstatusId, final String selector) throws GranException {
        final boolean group = "GROUP".equals(selector);
        if (!sc.canAction(Action.createAccessControl, taskId) || !group && !sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not give this user access to the task.");
        final String owner = sc.getUserId();
        return DatabaseManager.write(s -> {
            Acl acl = new Acl();
            acl.setId(DatabaseManager.newId());
            acl.setTask(taskId);
            if (group)
                acl.setGroupId(userId);
            else
                acl.setUser(userId);
            acl.setPrstatus(prstatusId != null ? prstatusId : group ? userId : s.get(User.class, userId).getPrstatus());
            acl.setOwner(owner);
            acl.setOverride(0);
            s.save(acl);
            return acl.getId();
        });
    }

    /**
     * Changes the status the entry gives and whether it overrides the entries above its task.
     */
    public void updateAcl(SessionContext sc, final String aclId, final String prstatusId, final boolean override) throws GranException {
        if (!new SecuredAclBean(aclId, sc).canUpdate())
            throw new AccessDeniedException("You may not change this access entry.");
        DatabaseManager.write(s -> {
            Acl acl = s.get(Acl.class, aclId);
            if (prstatusId != null)
                acl.setPrstatus(prstatusId);
            acl.setOverride(override ? 1 : 0);
            return null;
        });
    }

    public void deleteAcl(SessionContext sc, final String aclId) throws GranException {
        SecuredAclBean acl = new SecuredAclBean(aclId, sc);
        if (!sc.canAction(Action.deleteAccessControl, acl.getTaskId()) || !acl.canUpdate())
            throw new AccessDeniedException("You may not delete this access entry.");
        DatabaseManager.write(s -> {
            s.delete(s.get(Acl.class, aclId));
            return null;
        });
    }

    /**
     * Puts the entries on the task: "CUT" moves them there, any other operation copies them (an
     * entry the task has already, for the same user and status, is not copied again).
     */
    public void pasteAcls(SessionContext sc, final String taskId, String[] aclIds, final String operation) throws GranException {
        if (!sc.canAction(Action.createAccessControl, taskId))
            throw new AccessDeniedException("You may not change the access to this task.");
        for (final String aclId : aclIds) {
            if (!new SecuredAclBean(aclId, sc).canUpdate())
                throw new AccessDeniedException("You may not change this access entry.");
            final String owner = sc.getUserId();
            DatabaseManager.write(s -> {
                Acl acl = s.get(Acl.class, aclId);
                if ("CUT".equals(operation)) {
                    acl.setTask(taskId);
                    return null;
                }
                boolean there = s.createQuery("select count(*) from Acl a where a.task = :task and a.prstatus = :p and (a.user = :user or a.groupId = :group)", Long.class)
                        .setParameter("task", taskId).setParameter("p", acl.getPrstatus()).setParameter("user", Null.stripNullText(acl.getUser()))
                        .setParameter("group", Null.stripNullText(acl.getGroupId())).uniqueResult() > 0;
                if (!there) {
                    Acl copy = new Acl();
                    copy.setId(DatabaseManager.newId());
                    copy.setTask(taskId);
                    copy.setUser(acl.getUser());
                    copy.setGroupId(acl.getGroupId());
                    copy.setPrstatus(acl.getPrstatus());
                    copy.setOverride(acl.getOverride());
                    copy.setOwner(owner);
                    s.save(copy);
                }
                return null;
            });
        }
    }
}
