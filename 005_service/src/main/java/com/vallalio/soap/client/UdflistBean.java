package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * One choice of a list custom field; the fields are the wire elements of the services'
 * udflistBean type, which each service package's UdflistBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class UdflistBean {

    protected String id;
    protected String udfId;
    protected String val;

    /** @return the choice's id */
    public String getId() {
        return id;
    }

    /** @return the choice's text */
    public String getVal() {
        return val;
    }

}
