/*
 * Request body for fetching a category's template. It holds a session identifier and a category
 * identifier, written in the propOrder sequence.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplate", propOrder = {
    "sessionId",
    "categoryId"
})
public class GetTemplate {

    // Both fields are plain strings that stay null until set; no validation happens here.
    protected String sessionId;
    protected String categoryId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String value) {
        this.categoryId = value;
    }

}
