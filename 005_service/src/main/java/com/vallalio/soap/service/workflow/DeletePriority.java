/*
 * Request body for deletePriority, carrying a session id and the priorityId to delete, marshalled
 * in that order as propOrder sets.
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deletePriority", propOrder = {
    "sessionId",
    "priorityId"
})
public class DeletePriority {

    // Both fields are plain strings with no checks here; a field left null is not written as an
    // element at all.
    protected String sessionId;
    protected String priorityId;

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }


    public String getPriorityId() {
        return this.priorityId;
    }

    public void setPriorityId(String value) {
        this.priorityId = value;
    }

}
