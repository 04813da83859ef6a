package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Prstatus;
import com.vallalio.model.Role;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredPrstatusBean;

import java.util.ArrayList;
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
        return SecuredBean.sorted(sc, SecuredPrstatusBean::new, ids);
    }

    /**
     * @return the statuses access entries may give the users below the manager (those the
     * manager's users may have), by name; for no manager, those of the session's user
     */
    public ArrayList<SecuredPrstatusBean> getAvailableAclPrstatusList(SessionContext sc, String managerId) throws GranException {
        return getAvailablePrstatusList(sc, managerId == null ? sc.getUserId() : managerId);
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
     * @return the statuses available below the session's user, by name
     */
    public ArrayList<SecuredPrstatusBean> getAllViewablePrstatuses(SessionContext sc) throws GranException {
        return getViewablePrstatusList(sc);
    }

    /**
     * @return the statuses the session's user may change: those of the user and of the users below,
     * by name
     */
    public ArrayList<SecuredPrstatusBean> getEditablePrstatusList(SessionContext sc) throws GranException {
        ArrayList<SecuredPrstatusBean> list = new ArrayList<SecuredPrstatusBean>();
        for (SecuredPrstatusBean p : SecuredBean.sorted(sc, SecuredPrstatusBean::new, DatabaseManager.read(s -> s.createQuery("select id from Prstatus", String.class).list())))
            if (p.canUpdate())
                list.add(p);
        return list;
    }

    /**
     * Creates a status below the session user's own status, without actions.
     *
     * @return the new status's id
     */
    public String createPrstatus(SessionContext sc, String toUserId, String name) throws GranException {
        return createPrstatus(sc, toUserId, name, sc.getUser().getPrstatusId());
    }

    /**
     * Creates a status without actions.
     *
     * @param toUserId the user who owns it
     * @param parentId the status whose actions limit those it may be granted
     * @return the new status's id
     * @throws UserException when the name is empty
     */
    public String createPrstatus(SessionContext sc, final String toUserId, final String name, final String parentId) throws GranException {
        if (!sc.canAction(Action.createStatus) || !sc.allowedByUser(toUserId))
            throw new AccessDeniedException("You may not create statuses here.");
        checkName(name);
        return DatabaseManager.write(s -> {
            Prstatus p = new Prstatus();
            p.setId(DatabaseManager.newId());
            p.setName(name.trim());
            p.setUser(toUserId);
            p.setParent(parentId);
            s.save(p);
            return p.getId();
        });
    }

    /**
     * Copies the status with its name, parent and actions.
     *
     * @param toUserId the user who owns the copy
     * @return the copy's id
     */
    public String clonePrstatus(SessionContext sc, final String toUserId, final String prstatusId) throws GranException {
        if (!sc.canAction(Action.copyStatus) || !sc.allowedByUser(toUserId))
            throw new AccessDeniedException("You may not copy statuses here.");
        if (!isAvailable(sc, sc.getUserId(), prstatusId) && !new SecuredPrstatusBean(prstatusId, sc).canUpdate())
            throw new AccessDeniedException("You may not copy this status.");
        return DatabaseManager.write(s -> {
            Prstatus from = s.get(Prstatus.class, prstatusId);
            Prstatus p = new Prstatus();
            p.setId(DatabaseManager.newId());
            p.setName(from.getName());
            p.setUser(toUserId);
            p.setParent(from.getParent());
            s.save(p);
            for (String action : actions(s, prstatusId))
                addRole(s, p.getId(), action);
            return p.getId();
        });
    }

    /**
     * Renames the status.
     *
     * @throws UserException when the name is empty
     */
    public void updatePrstatus(SessionContext sc, final String prstatusId, final String name) throws GranException {
        checkEditable(sc, prstatusId, Action.editStatus);
        checkName(name);
        DatabaseManager.write(s -> {
            s.get(Prstatus.class, prstatusId).setName(name.trim());
            return null;
        });
    }

    /**
     * Deletes the status with its actions.
     *
     * @throws UserException when the status is the user's own, the parent of another one, or held
     * by a user
     */
    public void deletePrstatus(SessionContext sc, final String prstatusId) throws GranException {
        checkEditable(sc, prstatusId, Action.deleteStatus);
        if (prstatusId.equals(sc.getUser().getPrstatusId()))
            throw new UserException("Your own status can't be deleted.");
        SecuredPrstatusBean p = new SecuredPrstatusBean(prstatusId, sc);
        if (p.hasChildren())
            throw new UserException("The status " + p.getName() + " is the parent of another status.");
        DatabaseManager.write(s -> {
            if (s.createQuery("select count(*) from User where prstatus = :id", Long.class).setParameter("id", prstatusId).uniqueResult() > 0)
                throw new UserException("The status " + p.getName() + " is held by users.");
            s.createQuery("delete from Role where prstatus = :id").setParameter("id", prstatusId).executeUpdate();
            s.delete(s.get(Prstatus.class, prstatusId));
            return null;
        });
    }

    /**
     * Grants the status the allowed actions its parent status may do (any action for a status
     * without parent) and takes the denied ones away.
     */
    public void setRoles(SessionContext sc, final String prstatusId, final List<String> allowed, final List<String> denied) throws GranException {
        checkEditable(sc, prstatusId, Action.editStatus);
        if (prstatusId.equals(sc.getUser().getPrstatusId()))
            throw new AccessDeniedException("You may not change the actions of your own status.");
        DatabaseManager.write(s -> {
            String parent = s.get(Prstatus.class, prstatusId).getParent();
            List<String> grantable = parent == null ? Action.getAll() : actions(s, parent);
            List<String> has = actions(s, prstatusId);
            for (String action : allowed)
                if (grantable.contains(action) && !has.contains(action) && !denied.contains(action)) {
                    addRole(s, prstatusId, action);
                    has.add(action);
                }
            if (!denied.isEmpty())
                s.createQuery("delete from Role where prstatus = :id and action in (:denied)").setParameter("id", prstatusId)
                        .setParameterList("denied", denied).executeUpdate();
            return null;
        });
    }

    /**
     * @throws AccessDeniedException unless the session may do the action on the status, which
     * belongs to the user or one below
     */
    private static void checkEditable(SessionContext sc, String prstatusId, String action) throws GranException {
        if (!sc.canAction(action) || !new SecuredPrstatusBean(prstatusId, sc).canUpdate())
            throw new AccessDeniedException("You may not change this status.");
    }

    private static void checkName(String name) throws UserException {
        if (name == null || name.trim().length() == 0)
            throw new UserException("The name of the status is empty.");
    }

    private static List<String> actions(Session s, String prstatusId) {
        return s.createQuery("select action from Role where prstatus = :id", String.class).setParameter("id", prstatusId).list();
    }

    private static void addRole(Session s, String prstatusId, String action) {
        Role role = new Role();
        role.setId(DatabaseManager.newId());
        role.setPrstatus(prstatusId);
        role.setAction(action);
        s.save(role);
    }

    /**
     * @return true when the user's status is one the candidate manager's users may have
     */
    public boolean isManagerAvailable(SessionContext sc, String userId, String managerId) throws GranException {
        return isAvailable(sc, managerId, DatabaseManager.read(s -> s.get(User.class, userId).getPrstatus()));
    }

    /**
     * @return true when the status is one the manager's users may have
     */
    boolean isAvailable(SessionContext sc, String managerId, String prstatusId) throws GranException {
        for (SecuredPrstatusBean p : getAvailablePrstatusList(sc, managerId))
            if (p.getId().equals(prstatusId))
                return true;
        return false;
    }
}
