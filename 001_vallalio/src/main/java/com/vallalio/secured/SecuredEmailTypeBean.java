package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Emailtype;
import com.vallalio.soap.bean.EmailTypeBean;

/**
 * An e-mail template as a user sees it.
 */
public class SecuredEmailTypeBean extends SecuredBean {

    /** The id of the template users have who chose none. */
    public static final String DEFAULT = "1";

    private final Emailtype row;

    public SecuredEmailTypeBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Emailtype.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getSubject() {
        return row.getSubject();
    }

    /**
     * @return the addresses the mail is copied to
     */
    public String getCc() {
        return row.getCc();
    }

    /**
     * @return the content type of the mail; plain text when none is set
     */
    public SecuredContentTypeBean getType() {
        return SecuredContentTypeBean.find(row.getContentType());
    }

    /**
     * @return the id of the kind of sender (SecuredFromTypeBean) the mail is sent from
     */
    public String getFromId() {
        return row.getFrom();
    }

    public String getFromName() {
        SecuredFromTypeBean from = SecuredFromTypeBean.find(row.getFrom(), sc);
        return from == null ? null : from.getName();
    }

    /**
     * @return the id of the kind of sender (SecuredFromTypeBean) the mail is answered to
     */
    public String getReplyId() {
        return row.getReply();
    }

    public String getReplyName() {
        SecuredFromTypeBean reply = SecuredFromTypeBean.find(row.getReply(), sc);
        return reply == null ? null : reply.getName();
    }

    /**
     * @return the template as the SOAP services hand it out
     */
    public EmailTypeBean getSOAP() {
        EmailTypeBean bean = new EmailTypeBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setUserId(row.getUser());
        bean.setSubject(getSubject());
        bean.setCc(getCc());
        bean.setContentTypeId(getType().getId());
        bean.setFromId(getFromId());
        bean.setReplyId(getReplyId());
        return bean;
    }

    /**
     * @return the user who owns the template
     */
    public SecuredUserBean getUser() throws GranException {
        return row.getUser() == null ? null : new SecuredUserBean(row.getUser(), sc);
    }

    /**
     * @return true when the template belongs to the user or to a user below
     */
    public boolean canUpdate() throws GranException {
        return row.getUser() != null && sc.allowedByUser(row.getUser());
    }
}
