package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Class used by Web Service
 *
 * Java class for setUserUDFValueSimple complex type.
 *
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="setUserUDFValueSimple">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "setUserUDFValueSimple", propOrder = {
    "sessionId",
    "userId",
    "udfCaption",
    "udfValue"
})
public class SetUserUDFValueSimple {

    // Field names are the element names and must stay in propOrder. This type carries userId and
    // udfCaption, not a udfId.
    protected String sessionId;
    protected String userId;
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
     * Gets the value of the userId property.
     * 
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     */
    public void setUserId(String value) {
        this.userId = value;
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
        // An absent udfValue yields null and an empty element yields an empty string. This setter
        // stores either without change.
        this.udfValue = value;
    }

}
