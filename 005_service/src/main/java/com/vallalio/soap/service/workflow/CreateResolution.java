/*
 * Request body for createResolution, bound through its fields so JAXB writes them in propOrder as
 * sessionId, mstatusId, name and isdefault.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createResolution", propOrder = {
    "sessionId",
    "mstatusId",
    "name",
    "isdefault"
})
public class CreateResolution {

    protected String sessionId;
    protected String mstatusId;
    protected String name;
    // A primitive boolean, so it defaults to false and is always marshalled; a request missing
    // this element unmarshals as false, never null.
    protected boolean isdefault;

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }


    public String getMstatusId() {
        return this.mstatusId;
    }

    public void setMstatusId(String value) {
        this.mstatusId = value;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }


    // Getter for a boolean field named isdefault, which JAXB style prefixes with "is" again,
    // giving isIsdefault.
    public boolean isIsdefault() {
        return this.isdefault;
    }

    public void setIsdefault(boolean value) {
        this.isdefault = value;
    }

}
