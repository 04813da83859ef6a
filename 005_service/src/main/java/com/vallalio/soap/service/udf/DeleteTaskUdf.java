/*
 * Request message bound to the XML type deleteTaskUdf, carrying a session id and a UDF id as
 * strings, written in that element order.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTaskUdf", propOrder = {
    "sessionId",
"udfId"})
public class DeleteTaskUdf {

    // With FIELD access JAXB binds these fields directly; neither is checked, so a missing element
    // leaves its field null.
    protected String sessionId;
    protected String udfId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getUdfId() {
        return udfId;
    }

    public void setUdfId(String value) {
        this.udfId = value;
    }

}
