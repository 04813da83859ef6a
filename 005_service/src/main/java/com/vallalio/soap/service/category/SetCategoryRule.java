/*
 * Request body for setting a category rule. It holds a session identifier, a category identifier
 * and a prstatusId, plus create, view, modify, handler and delete type strings. JAXB reads and
 * writes these fields directly in the propOrder sequence.
 */
package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order and must list every bound field by its exact name. Adding,
 * removing or renaming a field without editing this list makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setCategoryRule", propOrder = {
    "sessionId",
    "categoryId",
    "prstatusId",
    "createType",
    "viewType",
    "modifyType",
    "handlerType",
    "deleteType"
})
public class SetCategoryRule {

    // Every field is a string left null until its setter runs. This class neither parses nor
    // validates any of them.
    protected String sessionId;
    protected String categoryId;
    protected String prstatusId;
    // The five type fields are passed through unchanged as strings, with no defaults and no checks
    // here.
    protected String createType;
    protected String viewType;
    protected String modifyType;
    protected String handlerType;
    protected String deleteType;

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

    public String getPrstatusId() {
        return prstatusId;
    }

    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String value) {
        this.createType = value;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String value) {
        this.viewType = value;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String value) {
        this.modifyType = value;
    }

    public String getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(String value) {
        this.handlerType = value;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(String value) {
        this.deleteType = value;
    }

}
