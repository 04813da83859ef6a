/*
 * Lets SOAP clients create, change, delete and list mail import rules. Each operation resolves the
 * session id to a session context, passes ids through Null.beNull and forwards the call to the
 * mail import adapter manager; the listing operations map each secured bean to its SOAP bean and
 * return null instead of an empty array. Update and create come in two overloads: those marked
 * exclude = true stay out of the published interface and forward a status id named prstatusId
 * (and, for update, an owner id), while the published ones take mStatusId plus the active and
 * importUnknown flags.
 */
package com.vallalio.soap.service;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionManager;
import com.vallalio.secured.SecuredMailImportBean;
import com.vallalio.securedkernel.SecuredMailImportAdapterManager;
import com.vallalio.soap.bean.MailImportBean;
import com.vallalio.tools.Null;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * MailImport service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "MailImport", serviceName = "MailImportService", portName = "MailImportPort", targetNamespace = "http://mailimport.service.soap.vallalio.com/")
public class MailImport {
    /**
     * Taken from the AdapterManager singleton when the service is built and used by every
     * operation here.
     */
    private SecuredMailImportAdapterManager manager = AdapterManager.getInstance().getSecuredMailImportAdapterManager();

    /**
     * Removes the rule with the given id through the adapter manager.
     */
    @WebMethod(action = "deleteMailImport")
    public void deleteMailImport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mailImportId") final String mailImportId) throws Exception {
        manager.deleteMailImport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mailImportId));
    }

    /**
     * Java-only form: exclude = true keeps it out of the published service, so only Java callers
     * can pass an owner id; name, keywords and domain go through as given, ids through
     * Null.beNull.
     */
    @WebMethod(exclude = true)
    public void updateMailImport(final String sessionId, final String mailImportId, final String name, final String keywords, final int searchIn, final int order, final String categoryId, final String ownerId, final String prstatusId, final String domain) throws Exception {
        manager.updateMailImport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mailImportId), name, keywords, searchIn, order, Null.beNull(categoryId), Null.beNull(ownerId), Null.beNull(prstatusId), domain);

    }

    /**
     * The form the SOAP clients call: the rule posts messages of the type mStatusId; its owner
     * stays. Whether it is active and imports mail of unknown senders is not set here.
     */
    @WebMethod(action = "updateMailImport")
    public void updateMailImport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mailImportId") final String mailImportId, @WebParam(name = "name") final String name, @WebParam(name = "keywords") final String keywords, @WebParam(name = "searchIn") final int searchIn, @WebParam(name = "order") final int order, @WebParam(name = "categoryId") final String categoryId, @WebParam(name = "mStatusId") final String mStatusId, @WebParam(name = "domain") final String domain, @WebParam(name = "active") final boolean active, @WebParam(name = "importUnknown") final boolean importUnknown) throws Exception {
        // The owner position receives null, and mStatusId fills the position the excluded form
        // calls prstatusId; searchIn and order are forwarded unchanged.
        manager.updateMailImport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mailImportId), name, keywords, searchIn, order, Null.beNull(categoryId), null, Null.beNull(mStatusId), domain);
    }

    /**
     * Java-only creation, hidden by exclude = true; returns the string the adapter manager reports
     * for the new rule.
     */
    @WebMethod(exclude = true)
    public String createMailImport(final String sessionId, final String name, final String taskId, final String keywords, final int searchIn, final int order, final String categoryId, final String prstatusId, final String domain) throws Exception {
        return manager.createMailImport(SessionManager.getInstance().getSessionContext(sessionId), name, Null.beNull(taskId), keywords, searchIn, order, Null.beNull(categoryId), Null.beNull(prstatusId), domain);
    }

    /**
     * The form the SOAP clients call: the rule posts messages of the type mStatusId. A new rule is
     * active; whether it imports mail of unknown senders is not set here.
     */
    @WebMethod(action = "createMailImport")
    public String createMailImport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "taskId") final String taskId, @WebParam(name = "keywords") final String keywords, @WebParam(name = "searchIn") final int searchIn, @WebParam(name = "order") final int order, @WebParam(name = "categoryId") final String categoryId, @WebParam(name = "mStatusId") final String mStatusId, @WebParam(name = "domain") final String domain, @WebParam(name = "active") final boolean active, @WebParam(name = "importUnknown") final boolean importUnknown) throws Exception {
        // Forwards the same arguments as the excluded overload, with mStatusId in the prstatusId
        // position, and returns the manager's string for the new rule.
        return manager.createMailImport(SessionManager.getInstance().getSessionContext(sessionId), name, Null.beNull(taskId), keywords, searchIn, order, Null.beNull(categoryId), Null.beNull(mStatusId), domain);
    }

    /**
     * Returns the rule beans the manager lists for the task rather than bare ids: each converted
     * with getSOAP, or null when the list is empty.
     */
    @WebMethod(action = "getMailImportId")
    public MailImportBean[] getMailImportId(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final List<MailImportBean> list =  new ArrayList<MailImportBean>();
        // The manager's list is iterated raw, so each element must be a SecuredMailImportBean or
        // the cast throws ClassCastException.
        for (Iterator it = manager.getMailImportList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).iterator(); it.hasNext();) {
            list.add(((SecuredMailImportBean) it.next()).getSOAP());
        }
        // The one-element seed is filled when there is a single rule and replaced by a correctly
        // sized array when there are more; the empty case never reaches it.
        return list.isEmpty() ? null : list.toArray(new MailImportBean[]{new MailImportBean()});
    }

    /**
     * The rules of every task whose mail import the user may change. Returns null when there are
     * none.
     */
    @WebMethod(action = "getAllMailImportList")
    public MailImportBean[] getAllMailImportList(@WebParam(name = "sessionId") final String sessionId) throws Exception {
        final List<MailImportBean> list = new ArrayList<MailImportBean>();
        // The typed loop relies on the manager returning SecuredMailImportBean elements, so no
        // cast is needed here.
        for (SecuredMailImportBean mailImport : manager.getAllMailImportList(SessionManager.getInstance().getSessionContext(sessionId))) {
            list.add(mailImport.getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new MailImportBean[]{new MailImportBean()});
    }
}
