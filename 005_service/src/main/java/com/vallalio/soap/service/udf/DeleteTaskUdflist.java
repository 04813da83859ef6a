/*
 * Request message bound to the XML type deleteTaskUdflist, carrying a session id, a task id and a
 * udflist id as strings, in that element order.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTaskUdflist", propOrder = {
    "sessionId",
    "taskid",
"udflistId"})
public class DeleteTaskUdflist {

    // With FIELD access JAXB binds these fields directly rather than through the accessors; none
    // is checked or defaulted, so a missing element leaves its field null.
    protected String sessionId;
    protected String taskid;
    protected String udflistId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String value) {
        this.taskid = value;
    }

    public String getUdflistId() {
        return udflistId;
    }

    public void setUdflistId(String value) {
        this.udflistId = value;
    }

}
