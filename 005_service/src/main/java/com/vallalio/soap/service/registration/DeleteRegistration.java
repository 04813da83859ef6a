/*
 * Request wrapper for deleteRegistration. JAXB binds sessionId and registrationId straight from
 * the fields as child elements, written in the propOrder sequence. Registration.deleteRegistration
 * fills them from its two arguments.
 */
package com.vallalio.soap.service.registration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteRegistration", propOrder = {
        "sessionId",
        "registrationId"
})
public class DeleteRegistration {

    protected String sessionId;
    protected String registrationId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String value) {
        this.registrationId = value;
    }

}
