package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A task state; the fields are the wire elements of the services' statusBean type, which each
 * service package's StatusBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class StatusBean {

    protected String color;
    protected boolean finish;
    protected String id;
    protected String name;
    protected boolean start;
    protected String workflowId;

    /** @return the state id */
    public String getId() {
        return id;
    }

    /** @return the state name */
    public String getName() {
        return name;
    }

    /** The state's name: the task tables show and sort the bean by it. */
    public String toString() {
        return name;
    }

}
