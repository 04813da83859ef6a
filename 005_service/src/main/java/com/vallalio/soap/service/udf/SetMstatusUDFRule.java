package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Class used by Web Service
 *
 * Java class for setMstatusUDFRule complex type.
 *
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="setMstatusUDFRule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="udfId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mstatusId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mstatusView" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mstatusModify" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setMstatusUDFRule", propOrder = {
    "sessionId",
    "udfId",
    "mstatusId",
    "mstatusView",
    "mstatusModify"
})
public class SetMstatusUDFRule {

    // Field access binds these fields directly, so their names are the XML element names. Renaming
    // one without updating propOrder makes JAXB reject the class. Elements are written in
    // propOrder order, not field order.
    protected String sessionId;
    protected String udfId;
    protected String mstatusId;
    protected String mstatusView;
    protected String mstatusModify;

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
        // No check for null or blank is made here. Every element has minOccurs 0, so an absent one
        // leaves its field null after unmarshalling.
        this.sessionId = value;
    }

    /**
     * Gets the value of the udfId property.
     * 
     */
    public String getUdfId() {
        return udfId;
    }

    /**
     * Sets the value of the udfId property.
     * 
     */
    public void setUdfId(String value) {
        this.udfId = value;
    }

    /**
     * Gets the value of the mstatusId property.
     * 
     */
    public String getMstatusId() {
        return mstatusId;
    }

    /**
     * Sets the value of the mstatusId property.
     * 
     */
    public void setMstatusId(String value) {
        this.mstatusId = value;
    }

    /**
     * Gets the value of the mstatusView property.
     * 
     */
    public String getMstatusView() {
        return mstatusView;
    }

    /**
     * Sets the value of the mstatusView property.
     * 
     */
    public void setMstatusView(String value) {
        // mstatusView and mstatusModify are plain strings, so JAXB accepts any text. Allowed
        // values are not enforced by this class.
        this.mstatusView = value;
    }

    /**
     * Gets the value of the mstatusModify property.
     * 
     */
    public String getMstatusModify() {
        return mstatusModify;
    }

    /**
     * Sets the value of the mstatusModify property.
     * 
     */
    public void setMstatusModify(String value) {
        this.mstatusModify = value;
    }

}
