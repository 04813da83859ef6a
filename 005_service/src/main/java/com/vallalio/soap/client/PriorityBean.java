package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A priority; the fields are the wire elements of the services' priorityBean type, which each
 * service package's PriorityBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class PriorityBean {

    @XmlElement(name = "default")
    protected boolean _default;
    protected String description;
    protected String id;
    protected String name;
    protected int order;
    protected String workflowId;

    /** @return the priority id */
    public String getId() {
        return id;
    }

    /** @return the priority name */
    public String getName() {
        return name;
    }

}
