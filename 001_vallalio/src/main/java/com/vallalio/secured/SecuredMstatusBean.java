package com.vallalio.secured;

import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Mstatus;
import com.vallalio.soap.bean.MstatusBean;

import java.util.Collections;
import java.util.List;

/**
 * A message type of a workflow as a user sees it. Posting a message of a type moves the task
 * along the type's transitions.
 */
public class SecuredMstatusBean extends SecuredBean {

    private final Mstatus row;

    public SecuredMstatusBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Mstatus.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getDescription() {
        return row.getDescription();
    }

    public String getWorkflowId() {
        return row.getWorkflow();
    }

    /**
     * @return 1 for the type a new message has first
     */
    public Integer getIsdefault() {
        return row.getIsdefault();
    }

    /**
     * @return true for the type a new message has first
     */
    public boolean isDefault() {
        return row.getIsdefault() != null && row.getIsdefault() == 1;
    }

    /**
     * @return the resolutions a message of this type may set, by name
     */
    public List<SecuredResolutionBean> getResolutions() throws GranException {
        List<SecuredResolutionBean> list = AdapterManager.getInstance().getSecuredWorkflowAdapterManager().getResolutionList(sc, id);
        Collections.sort(list);
        return list;
    }

    /**
     * @return the message type as the SOAP services hand it out
     */
    public MstatusBean getSOAP() {
        MstatusBean bean = new MstatusBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setDescription(getDescription());
        bean.setWorkflowId(getWorkflowId());
        return bean;
    }
}
