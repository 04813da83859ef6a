package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A message type (mstatus); the fields are the wire elements of the services' mstatusBean type,
 * which each service package's MstatusBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class MstatusBean {

    protected String action;
    protected String description;
    protected String id;
    protected String name;
    protected String preferences;
    protected String workflowId;

    /** @return the message type id */
    public String getId() {
        return id;
    }

    /** @return the message type name */
    public String getName() {
        return name;
    }

}
