package com.vallalio.securedkernel;

import com.vallalio.app.Config;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.DuplicateUserLoginException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Registration;
import com.vallalio.model.User;
import com.vallalio.tools.DualKey;
import com.vallalio.tools.Null;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes self-registration profiles for a session, checking its rights; registers new
 * users.
 */
public class SecuredRegistrationAdapterManager {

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
     * password by e-mail when the server sends mail.
     *
     * @param sc not used: registering needs no session
     * @throws DuplicateUserLoginException when the login is taken
     */
    public void register(SessionContext sc, final String login, final String name, final String email, final String locale,
                         final String timezone, final String company, final String registrationId) throws GranException {
        if (Null.isNull(login) || Null.isNull(name) || Null.isNull(email))
            throw new UserException("Login, name and e-mail are required.");
        DatabaseManager.write(s -> {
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
            return null;
        });
    }
}
