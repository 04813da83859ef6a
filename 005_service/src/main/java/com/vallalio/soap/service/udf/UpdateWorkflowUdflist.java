package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateWorkflowUdflist", propOrder = {
    "sessionId",
    "udflistId",
    "value"
})
public class UpdateWorkflowUdflist {

    protected String sessionId;
    protected String udflistId;
    protected String value;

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
     * Gets the value of the udflistId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUdflistId() {
        return udflistId;
    }

    /**
     * Sets the value of the udflistId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUdflistId(String value) {
        this.udflistId = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

}
