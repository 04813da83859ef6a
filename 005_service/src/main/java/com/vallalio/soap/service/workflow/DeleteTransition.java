/*
 * Request body for deleteTransition, carrying a session id and the transitionId to delete,
 * marshalled in that order as propOrder sets.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTransition", propOrder = {
    "sessionId",
    "transitionId"
})
public class DeleteTransition {

    // Both fields are plain strings with no checks here; a field left null is not written as an
    // element at all.
    protected String sessionId;
    protected String transitionId;

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }


    public String getTransitionId() {
        return this.transitionId;
    }

    public void setTransitionId(String value) {
        this.transitionId = value;
    }

}
