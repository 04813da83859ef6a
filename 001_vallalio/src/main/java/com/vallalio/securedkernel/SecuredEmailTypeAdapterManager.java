package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Emailtype;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredContentTypeBean;
import com.vallalio.secured.SecuredEmailTypeBean;
import com.vallalio.secured.SecuredFromTypeBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;

/**
 * Reads and changes the e-mail templates for a session, checking its rights.
 */
public class SecuredEmailTypeAdapterManager {

    /**
     * @return the templates the user may use: owned by the user or by a manager above, by name
     */
    public ArrayList<SecuredEmailTypeBean> getAvailableEmailTypeList(SessionContext sc, String userId) throws GranException {
        return SecuredBean.sorted(sc, SecuredEmailTypeBean::new, DatabaseManager.read(s -> s.createQuery("select e.id from Emailtype e where e.user in (:owners)", String.class)
                .setParameterList("owners", SecuredPrstatusAdapterManager.withManagers(s, userId)).list()));
    }

    /**
     * Creates a plain-text template sent from the server's address.
     *
     * @param userId the user who owns it
     * @return the new template's id
     * @throws UserException when the name is empty
     */
    public String createEmailType(SessionContext sc, final String userId, final String name) throws GranException {
        if (!sc.canAction(Action.createTemplate) || !sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not create e-mail templates here.");
        checkName(name);
        return DatabaseManager.write(s -> {
            Emailtype e = new Emailtype();
            e.setId(DatabaseManager.newId());
            e.setName(name);
            e.setUser(userId);
            e.setContentType("1");
            e.setFrom("1");
            e.setReply("1");
            s.save(e);
            return e.getId();
        });
    }

    /**
     * Copies the template with all its settings.
     *
     * @param userId the user who owns the copy
     * @return the copy's id
     */
    public String cloneEmailType(SessionContext sc, final String userId, final String emailTypeId) throws GranException {
        if (!sc.canAction(Action.copyTemplate) || !sc.allowedByUser(userId))
            throw new AccessDeniedException("You may not copy e-mail templates here.");
        if (!isAvailable(userId, emailTypeId) && !new SecuredEmailTypeBean(emailTypeId, sc).canUpdate())
            throw new AccessDeniedException("You may not copy this e-mail template.");
        return DatabaseManager.write(s -> {
            Emailtype from = s.get(Emailtype.class, emailTypeId);
            Emailtype e = new Emailtype();
            e.setId(DatabaseManager.newId());
            e.setName(from.getName());
            e.setUser(userId);
            e.setSubject(from.getSubject());
            e.setCc(from.getCc());
            e.setFrom(from.getFrom());
            e.setReply(from.getReply());
            e.setContentType(from.getContentType());
            e.setTemplate(from.getTemplate());
            s.save(e);
            return e.getId();
        });
    }

    /**
     * Renames the template.
     *
     * @throws UserException when the name is empty
     */
    public void updateEmailType(SessionContext sc, final String emailTypeId, final String name) throws GranException {
        checkEditable(sc, emailTypeId, Action.editTemplate);
        checkName(name);
        DatabaseManager.write(s -> {
            s.get(Emailtype.class, emailTypeId).setName(name);
            return null;
        });
    }

    /**
     * Deletes the template; its users go back to the default one.
     */
    public void deleteEmailType(SessionContext sc, final String emailTypeId) throws GranException {
        checkEditable(sc, emailTypeId, Action.deleteTemplate);
        if (emailTypeId.equals(SecuredEmailTypeBean.DEFAULT))
            throw new UserException("The default e-mail template can't be deleted.");
        DatabaseManager.write(s -> {
            s.createQuery("update User set emailType = null where emailType = :id").setParameter("id", emailTypeId).executeUpdate();
            s.delete(s.get(Emailtype.class, emailTypeId));
            return null;
        });
    }

    public ArrayList<SecuredContentTypeBean> getContentTypeList(SessionContext sc) {
        return new ArrayList<SecuredContentTypeBean>(SecuredContentTypeBean.getAll());
    }

    /**
     * @return the kinds of sender, for both the From and the Reply-To of a template
     */
    public ArrayList<SecuredFromTypeBean> getFromTypeList(SessionContext sc) {
        return new ArrayList<SecuredFromTypeBean>(SecuredFromTypeBean.getAll(sc));
    }

    /**
     * @return the template's body, or null
     * @throws AccessDeniedException when the user may neither use nor change the template
     */
    public String getTemplate(SessionContext sc, final String emailTypeId) throws GranException {
        if (!isAvailable(sc.getUserId(), emailTypeId) && !new SecuredEmailTypeBean(emailTypeId, sc).canUpdate())
            throw new AccessDeniedException("You may not read this e-mail template.");
        return DatabaseManager.read(s -> s.get(Emailtype.class, emailTypeId).getTemplate());
    }

    /**
     * Sets the template's mail.
     *
     * @param fromId the kind of sender (SecuredFromTypeBean) the mail comes from
     * @param toId the kind of sender the mail is answered to
     * @param content not kept: the body is the template
     */
    public void setTemplate(SessionContext sc, final String emailTypeId, final String fromId, final String toId, final String cclist,
                            String content, final String contentTypeId, final String subject, final String template) throws GranException {
        checkEditable(sc, emailTypeId, Action.editTemplate);
        DatabaseManager.write(s -> {
            Emailtype e = s.get(Emailtype.class, emailTypeId);
            e.setFrom(fromId);
            e.setReply(toId);
            e.setCc(Null.beNull(cclist));
            e.setContentType(contentTypeId);
            e.setSubject(subject);
            e.setTemplate(template);
            return null;
        });
    }

    /**
     * @return whether the template is one the user may use: owned by the user or by a manager above
     */
    private static boolean isAvailable(final String userId, final String emailTypeId) throws GranException {
        Long available = DatabaseManager.read(s -> s.createQuery("select count(e) from Emailtype e where e.id = :id and e.user in (:owners)", Long.class)
                .setParameter("id", emailTypeId)
                .setParameterList("owners", SecuredPrstatusAdapterManager.withManagers(s, userId)).uniqueResult());
        return available != null && available > 0;
    }

    private static void checkEditable(SessionContext sc, String emailTypeId, String action) throws GranException {
        if (!sc.canAction(action) || !new SecuredEmailTypeBean(emailTypeId, sc).canUpdate())
            throw new AccessDeniedException("You may not change this e-mail template.");
    }

    private static void checkName(String name) throws UserException {
        if (name == null || name.trim().length() == 0)
            throw new UserException("The name of the e-mail template is empty.");
    }
}
