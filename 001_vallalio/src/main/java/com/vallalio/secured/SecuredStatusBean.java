package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Status;
import com.vallalio.soap.bean.StatusBean;

/**
 * A task state of a workflow as a user sees it.
 */
public class SecuredStatusBean extends SecuredBean {

    private final Status row;

    public SecuredStatusBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Status.class, id);
    }

    public String getName() {
        return row.getName();
    }

    /**
     * @return the colour the state is shown in (a CSS colour), or null
     */
    public String getColor() {
        return row.getColor();
    }

    /**
     * @return true for the state new tasks start in
     */
    public boolean isStart() {
        return row.getStart() != null && row.getStart() == 1;
    }

    /**
     * @return true for a state that closes the task
     */
    public boolean isFinish() {
        return row.getFinish() != null && row.getFinish() == 1;
    }

    /**
     * @return the state as the SOAP services hand it out
     */
    public StatusBean getSOAP() {
        StatusBean bean = new StatusBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setWorkflowId(row.getWorkflow());
        bean.setColor(getColor());
        bean.setStart(isStart());
        bean.setFinish(isFinish());
        return bean;
    }
}
