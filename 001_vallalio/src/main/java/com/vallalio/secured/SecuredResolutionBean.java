package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Resolution;
import com.vallalio.soap.bean.ResolutionBean;

/**
 * A resolution of a task as a user sees it.
 */
public class SecuredResolutionBean extends SecuredBean {

    private final Resolution row;

    public SecuredResolutionBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Resolution.class, id);
    }

    public String getName() {
        return row.getName();
    }

    /**
     * @return the resolution as the SOAP services hand it out
     */
    public ResolutionBean getSOAP() {
        ResolutionBean bean = new ResolutionBean();
        bean.setId(id);
        bean.setName(getName());
        bean.setMstatusId(row.getMstatus());
        bean.setDefault(row.getIsdefault() != null && row.getIsdefault() == 1);
        return bean;
    }
}
