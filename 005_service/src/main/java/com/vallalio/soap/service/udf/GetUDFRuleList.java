/*
 * Request message bound to the XML type getUDFRuleList, carrying a session id, a prstatusId and a
 * UDF id as strings, written in that element order.
 */
package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUDFRuleList", propOrder = {
    "sessionId",
    "prstatusId",
"udfId"})
public class GetUDFRuleList {

    // With FIELD access JAXB binds these fields directly rather than through the accessors; none
    // is checked or defaulted, so an element missing from the XML leaves its field null.
    protected String sessionId;
    protected String prstatusId;
    protected String udfId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getPrstatusId() {
        return prstatusId;
    }

    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }

    public String getUdfId() {
        return udfId;
    }

    public void setUdfId(String value) {
        this.udfId = value;
    }

}
