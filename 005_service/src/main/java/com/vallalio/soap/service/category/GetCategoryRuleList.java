/*
 * Request body for reading category rules. It holds a session identifier, a prstatusId and a
 * category identifier, marshalled in the propOrder sequence.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategoryRuleList", propOrder = {
    "sessionId",
    "prstatusId",
    "categoryId"
})
public class GetCategoryRuleList {

    // All three fields are strings that stay null until set. propOrder names each field, so
    // renaming a field means updating that list as well, or JAXB rejects the class.
    protected String sessionId;
    // Passed through as an opaque string and never parsed here.
    protected String prstatusId;
    protected String categoryId;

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

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String value) {
        this.categoryId = value;
    }

}
