package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Category;
import com.vallalio.soap.bean.CategoryBean;

/**
 * A task category as a user sees it.
 */
public class SecuredCategoryBean extends SecuredBean {

    private final Category row;

    public SecuredCategoryBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Category.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getTaskId() {
        return row.getTask();
    }

    public String getWorkflowId() {
        return row.getWorkflow();
    }

    public SecuredTaskBean getTask() throws GranException {
        return new SecuredTaskBean(row.getTask(), sc);
    }

    /**
     * @return the workflow of the category's tasks, or null
     */
    public SecuredWorkflowBean getWorkflow() throws GranException {
        return row.getWorkflow() == null ? null : new SecuredWorkflowBean(row.getWorkflow(), sc);
    }

    /**
     * @return true when the user has a status on the task the category is defined at
     */
    public boolean canUpdate() throws GranException {
        return sc.allowedByACL(row.getTask());
    }

    /**
     * @return the category as the SOAP services hand it out
     */
    public CategoryBean getSOAP() {
        CategoryBean bean = new CategoryBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setTaskId(getTaskId());
        bean.setWorkflowId(getWorkflowId());
        bean.setDescription(row.getDescription());
        bean.setHandlerRequired(row.getHandlerRequired() != null && row.getHandlerRequired() == 1);
        bean.setGroupHandlerAllowed(row.getGroupHandlerAllowed() != null && row.getGroupHandlerAllowed() == 1);
        bean.setBudget(row.getBudget() == null ? null : row.getBudget().toString());
        bean.setPreferences(row.getPreferences());
        bean.setIcon(row.getIcon());
        return bean;
    }
}
