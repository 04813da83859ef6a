package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskUDFValue", propOrder = {
    "sessionId",
    "taskId",
    "udfCaption"
})
public class GetTaskUDFValue {

    protected String sessionId;
    protected String taskId;
    protected String udfCaption;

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
     * Gets the value of the taskId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the udfCaption property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUdfCaption() {
        return udfCaption;
    }

    /**
     * Sets the value of the udfCaption property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUdfCaption(String value) {
        this.udfCaption = value;
    }

}
