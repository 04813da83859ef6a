package com.vallalio.securedkernel;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.AccessDeniedException;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Mailimport;
import com.vallalio.secured.SecuredBean;
import com.vallalio.secured.SecuredMailImportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and changes the mail-import rules of tasks for a session, checking its rights.
 */
public class SecuredMailImportAdapterManager {

    private static void check(SessionContext sc, String taskId) throws GranException {
        if (taskId == null || !sc.canAction(Action.importTask, taskId))
            throw new AccessDeniedException("You may not change the mail import of this task.");
    }

    /**
     * @return the rules of the task, in their order
     */
    public List<SecuredMailImportBean> getMailImportList(SessionContext sc, final String taskId) throws GranException {
        return SecuredBean.list(sc, SecuredMailImportBean::new, DatabaseManager.read(s -> s.createQuery("select m.id from Mailimport m"
                + " where m.task = :task order by m.order, m.id", String.class).setParameter("task", taskId).list()));
    }

    /**
     * @return the rules of every task whose mail import the user may change, in their order
     */
    public List<SecuredMailImportBean> getAllMailImportList(SessionContext sc) throws GranException {
        List<Object[]> rules = DatabaseManager.read(s -> s.createQuery("select m.id, m.task from Mailimport m order by m.order, m.id", Object[].class).list());
        List<SecuredMailImportBean> list = new ArrayList<SecuredMailImportBean>();
        for (Object[] rule : rules)
            if (rule[1] != null && sc.canAction(Action.importTask, (String) rule[1]))
                list.add(new SecuredMailImportBean((String) rule[0], sc));
        return list;
    }

    /**
     * @return the id of the task's (first) rule, or null when the task imports no mail
     */
    public String getMailImportId(SessionContext sc, String taskId) throws GranException {
        List<SecuredMailImportBean> list = getMailImportList(sc, taskId);
        return list.isEmpty() ? null : list.get(0).getId();
    }

    /**
     * Makes the task import mail, owned by the session's user.
     *
     * @param searchIn  1: search the keywords in the subject; 0: in the body
     * @param mstatusId the message type of the messages the rule posts, or null
     * @return the id of the rule
     */
    public String createMailImport(SessionContext sc, final String name, final String taskId, final String keywords, final int searchIn,
                                   final int order, final String categoryId, final String mstatusId, final String domain) throws GranException {
        check(sc, taskId);
        final String owner = sc.getUserId();
        return DatabaseManager.write(s -> {
            Mailimport m = new Mailimport();
            m.setId(DatabaseManager.newId());
            m.setTask(taskId);
            m.setOwner(owner);
            m.setActive(1);
            set(m, name, keywords, searchIn, order, categoryId, mstatusId, domain);
            s.save(m);
            return m.getId();
        });
    }

    public void updateMailImport(SessionContext sc, final String mailImportId, final String name, final String keywords, final int searchIn,
                                 final int order, final String categoryId, final String ownerId, final String mstatusId, final String domain) throws GranException {
        check(sc, new SecuredMailImportBean(mailImportId, sc).getTaskId());
        DatabaseManager.write(s -> {
            Mailimport m = s.get(Mailimport.class, mailImportId);
            set(m, name, keywords, searchIn, order, categoryId, mstatusId, domain);
            if (ownerId != null)
                m.setOwner(ownerId);
            return null;
        });
    }

    private static void set(Mailimport m, String name, String keywords, int searchIn, int order, String categoryId, String mstatusId, String domain) {
        m.setName(name);
        m.setKeywords(keywords);
        m.setSearchIn(searchIn);
        m.setOrder(order);
        m.setCategory(categoryId);
        m.setMstatus(mstatusId);
        m.setDomain(domain);
    }

    public void deleteMailImport(SessionContext sc, final String mailImportId) throws GranException {
        check(sc, new SecuredMailImportBean(mailImportId, sc).getTaskId());
        DatabaseManager.write(s -> {
            s.delete(s.get(Mailimport.class, mailImportId));
            return null;
        });
    }
}
