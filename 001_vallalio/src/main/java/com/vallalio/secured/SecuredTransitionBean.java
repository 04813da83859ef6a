package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Transition;
import com.vallalio.soap.bean.TransitionBean;

/**
 * A transition of a message type: a message of that type moves a task from the start state to the
 * finish state.
 */
public class SecuredTransitionBean extends SecuredBean {

    private final Transition row;

    public SecuredTransitionBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Transition.class, id);
    }

    /**
     * @return the id, as transitions have no name
     */
    public String getName() {
        return row.getId();
    }

    public SecuredStatusBean getStart() throws GranException {
        return new SecuredStatusBean(row.getStart(), sc);
    }

    public SecuredStatusBean getFinish() throws GranException {
        return new SecuredStatusBean(row.getFinish(), sc);
    }

    /**
     * @return the transition as the SOAP services hand it out
     */
    public TransitionBean getSOAP() {
        TransitionBean bean = new TransitionBean();
        bean.setId(id);
        bean.setMstatusId(row.getMstatus());
        bean.setStartId(row.getStart());
        bean.setFinishId(row.getFinish());
        return bean;
    }
}
