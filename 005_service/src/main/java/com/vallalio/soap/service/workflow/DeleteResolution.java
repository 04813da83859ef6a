/*
 * Request body for deleteResolution, carrying a session id and the resolutionId to delete,
 * marshalled in that order as propOrder sets.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteResolution", propOrder = {
    "sessionId",
    "resolutionId"
})
public class DeleteResolution {

    // Both fields are plain strings with no checks here; a field left null is not written as an
    // element at all.
    protected String sessionId;
    protected String resolutionId;

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }


    public String getResolutionId() {
        return this.resolutionId;
    }

    public void setResolutionId(String value) {
        this.resolutionId = value;
    }

}
