package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Priority;
import com.vallalio.soap.bean.PriorityBean;

/**
 * A priority of a workflow as a user sees it.
 */
public class SecuredPriorityBean extends SecuredBean {

    private final Priority row;

    public SecuredPriorityBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Priority.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getDescription() {
        return row.getDescription();
    }

    public Integer getOrder() {
        return row.getOrder();
    }

    /**
     * @return 1 for the priority new tasks get
     */
    public Integer getIsdefault() {
        return row.getIsdefault();
    }

    /**
     * @return the priority as the SOAP services hand it out
     */
    public PriorityBean getSOAP() {
        PriorityBean bean = new PriorityBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setDescription(getDescription());
        bean.setOrder(getOrder() == null ? 0 : getOrder());
        bean.setDefault(getIsdefault() != null && getIsdefault() == 1);
        bean.setWorkflowId(row.getWorkflow());
        return bean;
    }
}
