package com.vallalio.soap.service.udf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Class used by Web Service
 *
 * Java class for setWorkflowUDFRule complex type.
 *
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="setWorkflowUDFRule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="udfId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prstatusId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="viewType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="modifyType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setWorkflowUDFRule", propOrder = {
    "sessionId",
    "udfId",
    "prstatusId",
    "viewType",
    "modifyType"
})
public class SetWorkflowUDFRule {

    // Same element list as setTaskUDFRule and setUserUDFRule, but its own XmlType name keeps it a
    // separate schema type. Renaming a field here requires the matching propOrder entry.
    protected String sessionId;
    protected String udfId;
    protected String prstatusId;
    protected String viewType;
    protected String modifyType;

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
     * Gets the value of the prstatusId property.
     * 
     */
    public String getPrstatusId() {
        return prstatusId;
    }

    /**
     * Sets the value of the prstatusId property.
     * 
     */
    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }

    /**
     * Gets the value of the viewType property.
     * 
     */
    public String getViewType() {
        return viewType;
    }

    /**
     * Sets the value of the viewType property.
     * 
     */
    public void setViewType(String value) {
        // viewType and modifyType are unconstrained strings, so invalid values are not rejected at
        // this layer. All elements may be absent and left null.
        this.viewType = value;
    }

    /**
     * Gets the value of the modifyType property.
     * 
     */
    public String getModifyType() {
        return modifyType;
    }

    /**
     * Sets the value of the modifyType property.
     * 
     */
    public void setModifyType(String value) {
        this.modifyType = value;
    }

}
