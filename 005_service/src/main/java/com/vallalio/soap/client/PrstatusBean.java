package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A user status (prstatus); the fields are the wire elements of the services' prstatusBean type,
 * which each service package's PrstatusBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class PrstatusBean {

    protected String id;
    protected String name;
    protected String preferences;
    protected String userId;

    /** @return the status id */
    public String getId() {
        return id;
    }

    /** @return the status name */
    public String getName() {
        return name;
    }

}
