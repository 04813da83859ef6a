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
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * MailImport service
 */

@HandlerChain(file = "handlers.xml")
@WebService(name = "MailImport", serviceName = "MailImportService", portName = "MailImportPort", targetNamespace = "http://mailimport.service.soap.vallalio.com/")
public class MailImport {
    private SecuredMailImportAdapterManager manager = AdapterManager.getInstance().getSecuredMailImportAdapterManager();

    public void deleteMailImport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        manager.deleteMailImport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));
    }

    /**
     * Only the id arguments go through Null.beNull. Name, keywords and domain reach the manager
     * unchanged, and searchIn and order are passed on as given.
     */
    public void updateMailImport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "mailImportId") final String mailImportId, @WebParam(name = "name") final String name, @WebParam(name = "keywords") final String keywords, @WebParam(name = "searchIn") final int searchIn, @WebParam(name = "order") final int order, @WebParam(name = "categoryId") final String categoryId, @WebParam(name = "ownerId") final String ownerId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "domain") final String domain) throws Exception {
        manager.updateMailImport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mailImportId), name, keywords, searchIn, order, Null.beNull(categoryId), Null.beNull(ownerId), Null.beNull(prstatusId), domain);

    }

    /**
     * Returns the id string the manager produces for the new mail import.
     */
    public String createMailImport(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "name") final String name, @WebParam(name = "taskId") final String taskId, @WebParam(name = "keywords") final String keywords, @WebParam(name = "searchIn") final int searchIn, @WebParam(name = "order") final int order, @WebParam(name = "categoryId") final String categoryId, @WebParam(name = "prstatusId") final String prstatusId, @WebParam(name = "domain") final String domain) throws Exception {
        return manager.createMailImport(SessionManager.getInstance().getSessionContext(sessionId), name, Null.beNull(taskId), keywords, searchIn, order, Null.beNull(categoryId), Null.beNull(prstatusId), domain);
    }

    /**
     * Converts the manager's mail imports for the task to SOAP beans. Returns null when there are
     * none. A single result comes back in the one-element seed array.
     */
    public MailImportBean[] getMailImportId(@WebParam(name = "sessionId") final String sessionId, @WebParam(name = "taskId") final String taskId) throws Exception {
        final List<MailImportBean> list =  new ArrayList<MailImportBean>();
        for (Iterator it = manager.getMailImportList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).iterator(); it.hasNext();) {
            list.add(((SecuredMailImportBean) it.next()).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new MailImportBean[]{new MailImportBean()});
    }
}
