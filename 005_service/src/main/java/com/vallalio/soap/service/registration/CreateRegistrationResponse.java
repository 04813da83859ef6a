/*
 * Reply wrapper for createRegistration that carries the one String the operation returns. JAXB
 * reads and writes the field directly because the access type is FIELD.
 */
package com.vallalio.soap.service.registration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createRegistrationResponse", propOrder = {
        "_return"
})
public class CreateRegistrationResponse {

    // The Java field needs the leading underscore because return is a reserved word, but the XML
    // element is still named return.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
