package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for findCategoryById. Find names this class in its RequestWrapper, so renaming
 * or moving it breaks that call. propOrder sends sessionId before categoryId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findCategoryById", propOrder = {
    "sessionId",
    "categoryId"
})
public class FindCategoryById {

    // Both fields stay null until set, and null when absent from the XML.
    protected String sessionId;
    protected String categoryId;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the categoryId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Sets the value of the categoryId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategoryId(String value) {
        this.categoryId = value;
    }

}
