package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Class used by Web Service
 *
 * Java class for setTaskUDFValueSimple complex type.
 *
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="setTaskUDFValueSimple">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="udfCaption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="udfValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setTaskUDFValueSimple", propOrder = {
    "sessionId",
    "taskId",
    "udfCaption",
    "udfValue"
})
public class SetTaskUDFValueSimple {

    // Field names are the element names and must stay in propOrder. Unlike the rule requests, this
    // type carries udfCaption and no udfId.
    protected String sessionId;
    protected String taskId;
    protected String udfCaption;
    protected String udfValue;

    /**
     * Gets the value of the sessionId property.
     * 
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the taskId property.
     * 
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the udfCaption property.
     * 
     */
    public String getUdfCaption() {
        return udfCaption;
    }

    /**
     * Sets the value of the udfCaption property.
     * 
     */
    public void setUdfCaption(String value) {
        this.udfCaption = value;
    }

    /**
     * Gets the value of the udfValue property.
     * 
     */
    public String getUdfValue() {
        return udfValue;
    }

    /**
     * Sets the value of the udfValue property.
     * 
     */
    public void setUdfValue(String value) {
        // An absent udfValue element leaves null, while an empty element gives an empty string.
        // Nothing here merges the two cases.
        this.udfValue = value;
    }

}
