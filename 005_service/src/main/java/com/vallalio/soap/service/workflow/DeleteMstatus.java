/*
 * Request body for deleteMstatus, carrying a session id and the mstatusId to delete, marshalled in
 * that order as propOrder sets.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteMstatus", propOrder = {
    "sessionId",
    "mstatusId"
})
public class DeleteMstatus {

    // Both fields are plain strings with no checks here; a field left null is not written as an
    // element.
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
