package com.vallalio.securedkernel;

import com.vallalio.app.Config;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.DuplicateUserLoginException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Registration;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredRegistrationBean;
import com.vallalio.tools.DualKey;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and changes self-registration profiles for a session, checking its rights; registers new
 * users.
 */
public class SecuredRegistrationAdapterManager {

    /**
     * @return the profiles that belong to the user or to a user below, by name
     */
    public ArrayList<SecuredRegistrationBean> getRegistrationList(SessionContext sc, final String userId) throws GranException {
        ArrayList<SecuredRegistrationBean> list = new ArrayList<SecuredRegistrationBean>();
        for (Registration r : DatabaseManager.read(s -> s.createQuery("from Registration", Registration.class).list()))
            if (r.getUser() != null && AccessManager.isSubordinate(userId, r.getUser()))
                list.add(new SecuredRegistrationBean(r.getId(), sc));
        Collections.sort(list);
        return list;
    }

    /**
     * Creates a public profile.
     *
     * @param toUserId the user who owns it and manages the users it registers
     * @param taskId the task the users it registers get access to, or null
     * @return the new profile's id
     * @throws UserException when the name or the status is missing
     */
    public String createRegistration(SessionContext sc, final String toUserId, final String name, final String prstatusId,
                                     final String taskId) throws GranException {
        if (!sc.canAction(Action.createRegistration) || !sc.allowedByUser(toUserId))
            throw new AccessDeniedException("You may not create registrations here.");
        if (Null.isNull(name) || Null.isNull(prstatusId))
            throw new UserException("A registration needs a name and a status.");
        return DatabaseManager.write(s -> {
            Registration r = new Registration();
            r.setId(DatabaseManager.newId());
            r.setName(name);
            r.setUser(toUserId);
            r.setPrstatus(prstatusId);
            r.setTask(taskId);
            r.setPriv(0);
            s.save(r);
            return r.getId();
        });
    }

    /**
     * Copies the profile with all its settings.
     *
     * @param toUserId the user who owns the copy
     * @return the copy's id
     */
    public String cloneRegistration(SessionContext sc, final String toUserId, final String registrationId) throws GranException {
        if (!sc.canAction(Action.copyRegistration) || !sc.allowedByUser(toUserId))
            throw new AccessDeniedException("You may not copy registrations here.");
        if (!new SecuredRegistrationBean(registrationId, sc).canUpdate())
            throw new AccessDeniedException("You may not copy this registration.");
        return DatabaseManager.write(s -> {
            Registration from = s.get(Registration.class, registrationId);
            Registration r = new Registration();
            r.setId(DatabaseManager.newId());
            r.setName(from.getName());
            r.setUser(toUserId);
            r.setPrstatus(from.getPrstatus());
            r.setTask(from.getTask());
            r.setCategory(from.getCategory());
            r.setChildAllowed(from.getChildAllowed());
            r.setExpireDays(from.getExpireDays());
            r.setPriv(from.getPriv());
            s.save(r);
            return r.getId();
        });
    }

    /**
     * Changes the profile.
     *
     * @param child the subordinate users each registered user may have; null: any number
     * @param expire the days a registered user's account lasts; null or 0: for ever
     * @param categoryId the category of the task made for each registered user, or null
     */
    public void updateRegistration(SessionContext sc, final String registrationId, final String name, final String statusId,
                                   final Integer child, final Integer expire, final String taskId, final String categoryId) throws GranException {
        checkEditable(sc, registrationId, Action.editRegistration);
        if (Null.isNull(name) || Null.isNull(statusId))
            throw new UserException("A registration needs a name and a status.");
        DatabaseManager.write(s -> {
            Registration r = s.get(Registration.class, registrationId);
            r.setName(name);
            r.setPrstatus(statusId);
            r.setChildAllowed(child);
            r.setExpireDays(expire);
            r.setTask(taskId);
            r.setCategory(categoryId);
            return null;
        });
    }

    public void deleteRegistration(SessionContext sc, final String registrationId) throws GranException {
        checkEditable(sc, registrationId, Action.deleteRegistration);
        DatabaseManager.write(s -> {
            s.delete(s.get(Registration.class, registrationId));
            return null;
        });
    }

    private static void checkEditable(SessionContext sc, String registrationId, String action) throws GranException {
        if (!sc.canAction(action) || !new SecuredRegistrationBean(registrationId, sc).canUpdate())
            throw new AccessDeniedException("You may not change this registration.");
    }

    /**
     * @param sc not used: the public profiles are the same for everybody, logged in or not
     * @return the public profiles as (name, id)
     */
    public List<DualKey> getRegistrationList(SessionContext sc) throws GranException {
        return DatabaseManager.read(s -> {
            List<DualKey> list = new ArrayList<DualKey>();
            for (Registration r : s.createQuery("from Registration where priv is null or priv = 0", Registration.class).list())
                list.add(new DualKey(r.getName(), r.getId()));
            return list;
        });
    }

    /**
     * Creates the account of a new user through a public profile: the user gets the profile's
     * status, manager (its owner) and default project (its task, with an access entry there), and a
     * password by e-mail when the server sends mail. When the profile names a category, the new user
     * then submits a task of that category, named after the user, below the profile's task.
     *
     * @param sc not used: registering needs no session
     * @throws DuplicateUserLoginException when the login is taken
     */
    public void register(SessionContext sc, final String login, final String name, final String email, final String locale,
                         final String timezone, final String company, final String registrationId) throws GranException {
        if (Null.isNull(login) || Null.isNull(name) || Null.isNull(email))
            throw new UserException("Login, name and e-mail are required.");
        String[] created = DatabaseManager.write(s -> {
            Registration r = Null.isNull(registrationId) ? null : s.get(Registration.class, registrationId);
            if (r == null || (r.getPriv() != null && r.getPriv() == 1))
                throw new UserException("Choose a project.");
            if (SecuredUserAdapterManager.findByLogin(s, login) != null)
                throw new DuplicateUserLoginException("The login " + login + " is taken already.");
            User u = new User();
            u.setId(DatabaseManager.newId());
            u.setLogin(login);
            u.setName(name);
            u.setEmail(email);
            u.setLocale(Null.isNull(locale) ? Config.getInstance().getDefaultLocale() : locale);
            u.setTimezone(Null.isNull(timezone) ? Config.getInstance().getDefaultTimezone() : timezone);
            u.setCompany(company);
            u.setActive(1);
            u.setShowTreeMode(1);
            u.setPrstatus(r.getPrstatus());
            u.setManager(r.getUser());
            u.setDefaultProject(r.getTask());
            u.setChildAllowed(r.getChildAllowed());
            if (r.getExpireDays() != null && r.getExpireDays() > 0)
                u.setExpireDate(new Timestamp(System.currentTimeMillis() + r.getExpireDays() * 86400000L));
            s.save(u);
            if (r.getTask() != null) {
                Acl acl = new Acl();
                acl.setId(DatabaseManager.newId());
                acl.setTask(r.getTask());
                acl.setUser(u.getId());
                acl.setPrstatus(r.getPrstatus());
                acl.setOwner(r.getUser());
                acl.setOverride(0);
                s.save(acl);
            }
            if (Config.getInstance().isSendMail())
                SecuredUserAdapterManager.sendNewPassword(u);
            return new String[]{u.getId(), u.getLocale(), r.getTask(), r.getCategory()};
        });
        if (created[2] != null && created[3] != null) {
            String session = SessionManager.getInstance().create(created[0], created[1]);
            try {
                AdapterManager.getInstance().getSecuredTaskAdapterManager()
                        .createTask(SessionManager.getInstance().getSessionContext(session), created[2], created[3], name);
            } finally {
                SessionManager.getInstance().remove(session);
            }
        }
    }
}
