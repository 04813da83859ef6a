/*
 * Request message bound to the XML type addUserUdflist, carrying a session id, user id, UDF id and
 * value as strings. With FIELD access JAXB binds the protected fields directly, and propOrder
 * fixes the child element order.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addUserUdflist", propOrder = {
    "sessionId",
    "userId",
    "udfId",
"val"})
public class AddUserUdflist {

    // None of these fields is checked or given a default, so any element missing from the XML
    // leaves its field null.
    protected String sessionId;
    protected String userId;
    protected String udfId;
    protected String val;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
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
