/*
 * Request body for grantBeHandler, with four string fields marshalled in propOrder sequence:
 * sessionId, access, prstatusId and mstatusId.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "grantBeHandler", propOrder = {
    "sessionId",
    "access",
    "prstatusId",
    "mstatusId"
})
public class GrantBeHandler {

    protected String sessionId;
    // A free-form string; this class enforces no set of allowed values.
    protected String access;
    // prstatusId and mstatusId are both plain id strings, so swapping them still marshals without
    // error; set each one deliberately.
    protected String prstatusId;
    // A field left null is not written as an element, so a request missing either id still
    // marshals with no complaint.
    protected String mstatusId;

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }


    public String getAccess() {
        return this.access;
    }

    public void setAccess(String value) {
        this.access = value;
    }


    public String getPrstatusId() {
        return this.prstatusId;
    }

    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }


    public String getMstatusId() {
        return this.mstatusId;
    }

    public void setMstatusId(String value) {
        this.mstatusId = value;
    }

}
