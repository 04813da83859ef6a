package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Workflow;
import com.vallalio.soap.bean.WorkflowBean;

import java.util.List;

/**
 * A workflow (the states, message types and priorities of task categories) as a user sees it.
 */
public class SecuredWorkflowBean extends SecuredBean {

    private final Workflow row;

    public SecuredWorkflowBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Workflow.class, id);
    }

    public String getName() {
        return row.getName();
    }

    /**
     * @return the id of the task the workflow is defined at
     */
    public String getTaskId() {
        return row.getTask();
    }

    /**
     * @return the workflow as the SOAP services hand it out
     */
    public WorkflowBean getSOAP() {
        WorkflowBean bean = new WorkflowBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setTaskId(getTaskId());
        return bean;
    }

    public SecuredTaskBean getTask() throws GranException {
        return new SecuredTaskBean(row.getTask(), sc);
    }

    /**
     * @return true when the user has a status on the task the workflow is defined at
     */
    public boolean canUpdate() throws GranException {
        return sc.allowedByACL(row.getTask());
    }

    /**
     * @return the custom fields of the workflow's tasks, by order
     */
    public List<SecuredWorkflowUDFBean> getWorkflowUDFs() throws GranException {
        return list(sc, SecuredWorkflowUDFBean::new, DatabaseManager.read(s -> s.createQuery("select u.id from Udf u where u.workflow = :id order by u.order, u.caption", String.class)
                .setParameter("id", id).list()));
    }
}
