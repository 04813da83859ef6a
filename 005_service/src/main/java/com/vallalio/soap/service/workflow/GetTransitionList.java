/*
 * Request body for getTransitionList, carrying a session id and the mstatusId whose transitions
 * are asked for, marshalled in propOrder sequence.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransitionList", propOrder = {
    "sessionId",
    "mstatusId"
})
public class GetTransitionList {

    // Both fields are plain strings with no checks here; a field left null is not written as an
    // element at all.
    protected String sessionId;
    protected String mstatusId;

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

}
