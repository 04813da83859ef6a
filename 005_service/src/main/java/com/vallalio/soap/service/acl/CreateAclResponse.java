/*
 * Holds the string that createAcl returns, read from the return element of the response.
 */
package com.vallalio.soap.service.acl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createAclResponse", propOrder = {
    "_return"
})
public class CreateAclResponse {

    // Named _return because return is a Java keyword; the XML element is still named return.
    @XmlElement(name = "return")
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }

}
