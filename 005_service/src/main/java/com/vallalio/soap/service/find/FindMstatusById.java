package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds these protected fields directly. Every name in propOrder must
 * equal a field name, or the JAXB context cannot be created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findMstatusById", propOrder = {
    "sessionId",
    "mstatusId"
})
public class FindMstatusById {

    // Marshalled in propOrder, so the session id comes first and the mstatusId second.
    protected String sessionId;
    protected String mstatusId;

    /**
     * Gets the value of the sessionId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the mstatusId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getMstatusId() {
        return mstatusId;
    }

    /**
     * Sets the value of the mstatusId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setMstatusId(String value) {
        this.mstatusId = value;
    }

}
