package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds these protected fields directly. Every name in propOrder must
 * equal a field name, or the JAXB context cannot be created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findRegistrationById", propOrder = {
    "sessionId",
    "registrationId"
})
public class FindRegistrationById {

    // Marshalled in propOrder, so the session id comes first and the registration id second.
    protected String sessionId;
    protected String registrationId;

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
     * Gets the value of the registrationId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRegistrationId() {
        return registrationId;
    }

    /**
     * Sets the value of the registrationId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setRegistrationId(String value) {
        this.registrationId = value;
    }

}
