package com.vallalio.securedkernel;

import com.vallalio.app.Config;
import com.vallalio.app.Mailer;
import com.vallalio.app.session.SessionContext;
import com.vallalio.app.session.SessionManager;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.User;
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
     * @return the users the user manages directly, by name
     */
    public ArrayList<SecuredUserBean> getChildren(SessionContext sc, final String userId) throws GranException {
        List<String> ids = DatabaseManager.read(s -> s.createQuery("select id from User where manager = :id", String.class)
                .setParameter("id", userId).list());
        ArrayList<SecuredUserBean> list = new ArrayList<SecuredUserBean>();
        for (String id : ids)
            list.add(new SecuredUserBean(id, sc));
        Collections.sort(list);
        return list;
    }
}
