package com.vallalio.secured;

import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.model.Udflist;
import com.vallalio.soap.bean.UdflistBean;

/**
 * One value of a list custom field.
 */
public class SecuredUdflistBean extends SecuredBean {

    private final Udflist row;

    public SecuredUdflistBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Udflist.class, id);
    }

    public String getName() {
        return row.getVal();
    }

    public String getVal() {
        return row.getVal();
    }

    /**
     * @return the item as the SOAP services hand it out
     */
    public UdflistBean getSOAP() {
        UdflistBean bean = new UdflistBean();
        bean.setId(id);
        bean.setUdfId(row.getUdf());
        bean.setVal(getVal());
        return bean;
    }
}
