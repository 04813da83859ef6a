package com.vallalio.soap.client;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A resolution; the fields are the wire elements of the services' resolutionBean type, which the
 * Find service's ResolutionBean inherits.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public class ResolutionBean {

    @XmlElement(name = "default")
    protected boolean _default;
    protected String id;
    protected String mstatusId;
    protected String name;

    /** @return the resolution id */
    public String getId() {
        return id;
    }

    /** @return the resolution name */
    public String getName() {
        return name;
    }

}
