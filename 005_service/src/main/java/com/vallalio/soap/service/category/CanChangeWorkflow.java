package com.vallalio.soap.service.category;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the request wrapper for canChangeWorkflow. Its element order, sessionId then categoryId,
 * matches the operation's parameter order. Fields are bound directly, so the accessors are
 * bypassed during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "canChangeWorkflow", propOrder = {
    "sessionId",
    "categoryId"
})
public class CanChangeWorkflow {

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
