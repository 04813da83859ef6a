/*
 * Request message bound to the XML type addTaskUdflist, carrying a session id, task id, UDF id and
 * value as strings. With FIELD access JAXB reads and writes the protected fields directly rather
 * than the accessors, and propOrder fixes the order of the child elements.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addTaskUdflist", propOrder = {
    "sessionId",
    "taskid",
    "udfId",
"val"})
public class AddTaskUdflist {

    // None of these fields is checked or given a default, so any element missing from the XML
    // leaves its field null.
    protected String sessionId;
    protected String taskid;
    protected String udfId;
    protected String val;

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

    public String getUdfId() {
        return udfId;
    }

    public void setUdfId(String value) {
        this.udfId = value;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String value) {
        this.val = value;
    }

}
