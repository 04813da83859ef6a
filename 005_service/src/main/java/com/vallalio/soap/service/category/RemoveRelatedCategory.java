/*
 * Request body for removing a relation between categories. It holds a session identifier, a parent
 * category identifier and a related value, marshalled in the propOrder sequence.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeRelatedCategory", propOrder = {
    "sessionId",
    "parentCategoryId",
    "related"
})
public class RemoveRelatedCategory {

    // Each field is a string that stays null until set. Field names must match the propOrder
    // entries, so a rename needs both changed together.
    protected String sessionId;
    protected String parentCategoryId;
    protected String related;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String value) {
        this.sessionId = value;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(String value) {
        this.parentCategoryId = value;
    }

    public String getRelated() {
        return related;
    }

    public void setRelated(String value) {
        this.related = value;
    }

}
