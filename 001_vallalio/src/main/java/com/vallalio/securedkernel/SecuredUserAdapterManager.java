package com.vallalio.securedkernel;

import com.vallalio.app.Config;
import com.vallalio.app.Mailer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.filter.list.UserFilter;
import com.vallalio.app.slider.Slider;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.DuplicateUserLoginException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Acl;
import com.vallalio.model.Currentfilter;
import com.vallalio.model.Udfvalue;
import com.vallalio.model.User;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;

/**
 * Reads and changes user accounts for a session, checking its rights; logs users in.
 */
public class SecuredUserAdapterManager {

    private static final SecureRandom random = new SecureRandom();

    /**
     * @return the hash the database keeps of a password
     */
    public static String hashPassword(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return a new random password of eight letters and digits
     */
    public static String newPassword() {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++)
            sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    static User findByLogin(Session s, String login) {
        return s.createQuery("from User where login = :login", User.class).setParameter("login", login).uniqueResult();
    }

    /**
     * @return the user of that login, or null when there is none
     * @throws AccessDeniedException when the session's user is not that user and does not manage them
     */
    public SecuredUserBean findUserByLogin(SessionContext sc, final String login) throws GranException {
        User u = DatabaseManager.read(s -> findByLogin(s, login));
        if (u == null)
            return null;
        if (!sc.allowedByUser(u.getId()))
            throw new AccessDeniedException("You may not see this user.");
        return new SecuredUserBean(u.getId(), sc);
    }

    /**
     * Logs a user in.
     *
     * @return the id of the new session
     * @throws UserException when the login or password is wrong, or the account is inactive or has
     * expired
     */
    public String authenticate(final String login, final String password) throws GranException {
        if (Null.isNull(login) || Null.isNull(password))
            throw new UserException("Wrong login or password.");
        User user = DatabaseManager.write(s -> {
            User u = findByLogin(s, login);
            if (u == null || u.getActive() == null || u.getActive() != 1 || !hashPassword(password).equals(u.getPassword()))
                throw new UserException("Wrong login or password.");
            if (u.getExpireDate() != null && u.getExpireDate().getTime() < System.currentTimeMillis())
                throw new UserException("Your account has expired.");
            u.setLastLogon(new Timestamp(System.currentTimeMillis()));
            return u;
        });
        return SessionManager.getInstance().create(user.getId(), Null.isNull(user.getLocale()) ? Config.getInstance().getDefaultLocale() : user.getLocale());
    }

    /**
     * Logs a user in; the third argument is not used.
     */
    public String authenticate(String login, String password, Object unused) throws GranException {
        return authenticate(login, password);
    }

    /**
     * Gives the user of that login and e-mail a new password and mails it to them.
     *
     * @throws UserException when the server sends no mail, or no user has that login and e-mail
     */
    public void forgotPassword(final String login, final String email) throws GranException {
        if (!Config.getInstance().isSendMail())
            throw new UserException("This server sends no e-mail.");
        DatabaseManager.write(s -> {
            User u = Null.isNull(login) ? null : findByLogin(s, login);
            if (u == null || u.getEmail() == null || email == null || !u.getEmail().trim().equalsIgnoreCase(email.trim()))
                throw new UserException("No user has this login and e-mail.");
            sendNewPassword(u);
            return null;
        });
    }

    /**
     * Sets a new random password on the user (in the caller's transaction) and mails it to them.
     */
    static void sendNewPassword(User u) throws GranException {
        String password = newPassword();
        u.setPassword(hashPassword(password));
        u.setPassChanged(new Timestamp(System.currentTimeMillis()));
        Mailer.send(u.getEmail(), "VallaLio: your password",
                "Your VallaLio account:\n\nLogin: " + u.getLogin() + "\nPassword: " + password + "\n\n" + Config.getInstance().getSiteURL() + "\n");
    }

    /**
     * @return when the user's account expires (epoch ms); Long.MAX_VALUE when it never does
     */
    public long getUserExpireDate(SessionContext sc, final String userId) throws GranException {
        User u = DatabaseManager.read(s -> s.get(User.class, userId));
        return u == null || u.getExpireDate() == null ? Long.MAX_VALUE : u.getExpireDate().getTime();
    }

    /**
     * Notes now as the time of the user's last login.
     */
    public void updateLastLogonDate(SessionContext sc, final String userId) throws GranException {
        if (!sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not change this user.");
        DatabaseManager.write(s -> {
            s.get(User.class, userId).setLastLogon(new Timestamp(System.currentTimeMillis()));
            return null;
        });
    }

    /**
     * @return the users the user manages directly, by name
     */
    public ArrayList<SecuredUserBean> getChildren(SessionContext sc, final String userId) throws GranException {
        return SecuredBean.sorted(sc, SecuredUserBean::new, DatabaseManager.read(s -> s.createQuery("select id from User where manager = :id", String.class)
                .setParameter("id", userId).list()));
    }

    /**
     * @return the user and all the users below, by name
     */
    public ArrayList<SecuredUserBean> getUserAndChildrenList(SessionContext sc, String userId) throws GranException {
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        list.add(new SecuredUserBean(userId, sc));
        for (int i = 0; i < list.size(); i++)
            list.addAll(getChildren(sc, list.get(i).getId()));
        Collections.sort(list);
        return list;
    }

    /**
     * Creates a user below the manager, active, without a password.
     *
     * @return the new user's id
     * @throws UserException when the login is empty or taken, the status is not one the manager's
     * users may have, or the manager has all the subordinate users allowed
     */
    public String createUser(SessionContext sc, final String managerId, final String login, final String name,
                             final String prstatusId) throws GranException {
        if (!sc.canAction("createUser") || !sc.allowedByUser(managerId))
            throw new AccessDeniedException("You may not create users here.");
        if (Null.isNull(login))
            throw new UserException("The login is empty.");
        if (!new SecuredPrstatusAdapterManager().isAvailable(sc, managerId, prstatusId))
            throw new UserException("Choose a status for the user.");
        return DatabaseManager.write(s -> {
            if (findByLogin(s, login) != null)
                throw new DuplicateUserLoginException("The login " + login + " is taken already.");
            checkChildrenAllowed(s, managerId);
            User u = new User();
            u.setId(DatabaseManager.newId());
            u.setLogin(login);
            u.setName(name);
            u.setPrstatus(prstatusId);
            u.setManager(managerId);
            u.setActive(1);
            s.save(u);
            return u.getId();
        });
    }

    /**
     * @throws UserException when the manager has as many users right below as allowed
     */
    private static void checkChildrenAllowed(Session s, String managerId) throws UserException {
        User manager = s.get(User.class, managerId);
        if (manager != null && manager.getChildAllowed() != null && s.createQuery("select count(*) from User where manager = :id", Long.class)
                .setParameter("id", managerId).uniqueResult() >= manager.getChildAllowed())
            throw new UserException("The user " + manager.getName() + " may have no more than " + manager.getChildAllowed() + " subordinate users.");
    }

    /**
     * Changes a user's properties. Users change their own with editUserHimself, those below them
     * with editUserChildren; a new manager needs editUserManager and must not be the user or one of
     * the users below.
     */
    public void updateUser(final SessionContext sc, final String id, final String name, final String tel, final String email,
                           final String prstatusId, final String managerId, final String timezone, final String locale,
                           final String company, final String emailTypeId, final String defaultProjectId,
                           final Timestamp expireDate, final boolean active, final boolean help, final Integer showTreeMode,
                           final String userTabOrder, final String taskTabOrder) throws GranException {
        boolean self = id.equals(sc.getUserId());
        if (!sc.allowedByUser(id) || !(self && sc.canAction("editUserHimself") || !self && sc.canAction("editUserChildren")))
            throw new AccessDeniedException("You may not change this user.");
        final String newManager = Null.beNull(managerId);
        User old = DatabaseManager.read(s -> s.get(User.class, id));
        final boolean moved = !Null.stripNullText(newManager).equals(Null.stripNullText(old.getManager()));
        if (moved && (!sc.canAction("editUserManager") || newManager == null || !sc.allowedByUser(newManager)
                || AccessManager.isSubordinate(id, newManager)))
            throw new UserException("The user cannot be moved to this manager.");
        DatabaseManager.write(s -> {
            User u = s.get(User.class, id);
            if (moved)
                checkChildrenAllowed(s, newManager);
            u.setName(name);
            u.setTel(Null.beNull(tel));
            u.setEmail(Null.beNull(email));
            u.setPrstatus(prstatusId);
            u.setManager(newManager);
            u.setTimezone(Null.beNull(timezone));
            u.setLocale(Null.beNull(locale));
            u.setCompany(Null.beNull(company));
            u.setEmailType(Null.beNull(emailTypeId));
            u.setDefaultProject(Null.beNull(defaultProjectId));
            u.setExpireDate(expireDate);
            u.setActive(active ? 1 : 0);
            u.setHelp(help ? 1 : 0);
            u.setShowTreeMode(showTreeMode);
            u.setUserTabOrder(Null.beNull(userTabOrder));
            u.setTaskTabOrder(Null.beNull(taskTabOrder));
            return null;
        });
    }

    /**
     * Sets how many users may be right below the user (null: any number); needs editUserLicensed,
     * without it nothing changes.
     */
    public void setMaximumChildrenAllowed(SessionContext sc, final String userId, final Integer limit) throws GranException {
        if (!sc.canAction("editUserLicensed") || !sc.allowedByUser(userId) || userId.equals(sc.getUserId()))
            return;
        DatabaseManager.write(s -> {
            s.get(User.class, userId).setChildAllowed(limit);
            return null;
        });
    }

    /**
     * Takes back a user just created (Cancel on the first edit): deletes them while they have no
     * users below.
     */
    public void cancelUser(SessionContext sc, String userId) throws GranException {
        if (sc.canAction("createUser"))
            remove(sc, userId);
    }

    /**
     * Deletes a user below the session's user who has no users below.
     */
    public void deleteUser(SessionContext sc, String userId) throws GranException {
        if (!sc.canAction("deleteUser"))
            throw new AccessDeniedException("You may not delete users.");
        remove(sc, userId);
    }

    private void remove(SessionContext sc, final String userId) throws GranException {
        if (userId.equals(sc.getUserId()) || userId.equals("1") || !sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not delete this user.");
        DatabaseManager.write(s -> {
            User u = s.get(User.class, userId);
            if (s.createQuery("select count(*) from User where manager = :id", Long.class).setParameter("id", userId).uniqueResult() > 0)
                throw new UserException("The user " + u.getName() + " has subordinate users.");
            for (Class<?> type : new Class<?>[]{Acl.class, Currentfilter.class, Udfvalue.class})
                s.createQuery("delete from " + type.getSimpleName() + " where user = :id").setParameter("id", userId).executeUpdate();
            s.delete(u);
            return null;
        });
    }

    /**
     * Sets a user's password: one's own with editUserPasswordHimself, of the users below with
     * editUserChildrenPassword.
     *
     * @throws UserException when the two entries differ or are empty
     */
    public void changePassword(SessionContext sc, final String userId, final String password1, String password2) throws GranException {
        boolean self = userId.equals(sc.getUserId());
        if (!sc.allowedByUser(userId) || !(self && sc.canAction("editUserPasswordHimself") || sc.canAction("editUserChildrenPassword")))
            throw new AccessDeniedException("You may not change this password.");
        if (Null.isNull(password1) || !password1.equals(password2))
            throw new UserException("The two passwords are empty or differ.");
        DatabaseManager.write(s -> {
            User u = s.get(User.class, userId);
            u.setPassword(hashPassword(password1));
            u.setPassChanged(new Timestamp(System.currentTimeMillis()));
            return null;
        });
    }

    /**
     * @return true when the user may log in
     */
    public boolean getActive(SessionContext sc, String userId) throws GranException {
        return new SecuredUserBean(userId, sc).isActive();
    }

    /**
     * @return the user of that name, or null when there is none
     * @throws AccessDeniedException when the session's user is not that user and does not manage them
     */
    public SecuredUserBean findUserByName(SessionContext sc, final String name) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from User where name = :name", String.class)
                .setParameter("name", name).setMaxResults(1).list());
        if (ids.isEmpty())
            return null;
        if (!sc.allowedByUser(ids.get(0)))
            throw new AccessDeniedException("You may not see this user.");
        return new SecuredUserBean(ids.get(0), sc);
    }

    /**
     * @return the users the user could be moved below: the session's user and those below, but the
     * user and those below the user
     */
    public ArrayList<SecuredUserBean> getPossibleManagerList(SessionContext sc, String userId) throws GranException {
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (String id : DatabaseManager.read(s -> s.createQuery("select id from User", String.class).list()))
            if (sc.allowedByUser(id) && !AccessManager.isSubordinate(userId, id))
                list.add(new SecuredUserBean(id, sc));
        Collections.sort(list);
        return list;
    }

    /**
     * @return the users below the manager that the filter lets through, sorted, one page of them
     * at a time
     */
    public Slider getUserList(SessionContext sc, String managerId, UserFValue fv, int page, boolean filterUDF,
                              String sortedBy) throws GranException {
        SecuredUserBean manager = new SecuredUserBean(managerId, sc);
        if (!sc.canAction("viewUserList") || !manager.canUpdate())
            throw new AccessDeniedException("You may not see these users.");
        List<SecuredUserBean> users = new UserFilter(manager).getList(fv, fv.isDeepSearch(), filterUDF, sortedBy, "");
        Slider slider = new Slider(users, fv.getOnPage());
        slider.setPage(page);
        return slider;
    }
}
