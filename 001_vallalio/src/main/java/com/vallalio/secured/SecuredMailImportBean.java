package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Mailimport;
import com.vallalio.soap.bean.MailImportBean;

/**
 * A mail-import rule of a task as a user sees it: e-mails whose subject (searchIn 1) or body
 * (searchIn 0) contains the keywords become tasks of the category below the task.
 */
public class SecuredMailImportBean extends SecuredBean {

    private final Mailimport row;

    public SecuredMailImportBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Mailimport.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getTaskId() {
        return row.getTask();
    }

    public String getKeywords() {
        return row.getKeywords();
    }

    /**
     * @return 1: the subject is searched for the keywords; 0: the body
     */
    public Integer getSearchIn() {
        return row.getSearchIn();
    }

    public Integer getOrder() {
        return row.getOrder();
    }

    public String getCategoryId() {
        return row.getCategory();
    }

    public String getOwnerId() {
        return row.getOwner();
    }

    /**
     * @return the message type of the messages the rule posts, or null
     */
    public String getMstatusId() {
        return row.getMstatus();
    }

    public String getDomain() {
        return row.getDomain();
    }

    /**
     * @return the rule as the SOAP services hand it out, with its message type
     */
    public MailImportBean getSOAP() throws GranException {
        MailImportBean bean = new MailImportBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setTaskId(getTaskId());
        bean.setKeywords(getKeywords());
        bean.setSearchIn(getSearchIn() == null ? 0 : getSearchIn());
        bean.setOrder(getOrder() == null ? 0 : getOrder());
        bean.setCategoryId(getCategoryId());
        bean.setMstatus(getMstatusId() == null ? null : new SecuredMstatusBean(getMstatusId(), sc).getSOAP());
        bean.setDomain(getDomain());
        bean.setActive(row.getActive() != null && row.getActive() == 1);
        bean.setImportUnknown(row.getImportUnknown() != null && row.getImportUnknown() == 1);
        return bean;
    }
}
