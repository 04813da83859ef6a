/*
 * Request body for getResolutionList, carrying a session id and the mstatusId whose resolutions
 * are asked for, marshalled in propOrder sequence.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResolutionList", propOrder = {
    "sessionId",
    "mstatusId"
})
public class GetResolutionList {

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
