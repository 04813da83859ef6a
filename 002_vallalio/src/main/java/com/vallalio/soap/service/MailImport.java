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

/**
 * MailImport service
 */

public class MailImport {
    private SecuredMailImportAdapterManager manager = AdapterManager.getInstance().getSecuredMailImportAdapterManager();

    public void deleteMailImport(final String sessionId, final String taskId) throws Exception {
        manager.deleteMailImport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId));
    }

    /**
     * Only the id arguments go through Null.beNull. Name, keywords and domain reach the manager
     * unchanged, and searchIn and order are passed on as given.
     */
    public void updateMailImport(final String sessionId, final String mailImportId, final String name, final String keywords, final int searchIn, final int order, final String categoryId, final String ownerId, final String prstatusId, final String domain) throws Exception {
        manager.updateMailImport(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(mailImportId), name, keywords, searchIn, order, Null.beNull(categoryId), Null.beNull(ownerId), Null.beNull(prstatusId), domain);

    }

    /**
     * Returns the id string the manager produces for the new mail import.
     */
    public String createMailImport(final String sessionId, final String name, final String taskId, final String keywords, final int searchIn, final int order, final String categoryId, final String prstatusId, final String domain) throws Exception {
        return manager.createMailImport(SessionManager.getInstance().getSessionContext(sessionId), name, Null.beNull(taskId), keywords, searchIn, order, Null.beNull(categoryId), Null.beNull(prstatusId), domain);
    }

    /**
     * Converts the manager's mail imports for the task to SOAP beans. Returns null when there are
     * none. A single result comes back in the one-element seed array.
     */
    public MailImportBean[] getMailImportId(final String sessionId, final String taskId) throws Exception {
        final List<MailImportBean> list =  new ArrayList<MailImportBean>();
        for (Iterator it = manager.getMailImportList(SessionManager.getInstance().getSessionContext(sessionId), Null.beNull(taskId)).iterator(); it.hasNext();) {
            list.add(((SecuredMailImportBean) it.next()).getSOAP());
        }
        return list.isEmpty() ? null : list.toArray(new MailImportBean[]{new MailImportBean()});
    }
}
