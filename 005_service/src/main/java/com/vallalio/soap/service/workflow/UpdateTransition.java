package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updateTransition complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="updateTransition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mstatusId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startStatusId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="finishStatusId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTransition", propOrder = {
    "sessionId",
    "mstatusId",
    "startStatusId",
    "finishStatusId"
})
public class UpdateTransition {

    // Fields are bound directly through FIELD access. The XML order is sessionId, mstatusId,
    // startStatusId, finishStatusId, as propOrder gives it. Here the start element precedes
    // finish, the reverse of TransitionBean.
    protected String sessionId;
    // Every element is optional, so any field may arrive as null.
    protected String mstatusId;
    // The element names startStatusId and finishStatusId differ from TransitionBean's startId and
    // finishId. Values do not carry across between the two types by name.
    protected String startStatusId;
    protected String finishStatusId;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        // This may be null if the request omitted sessionId.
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
        // Null is stored as given and leaves the element out when marshalling.
        this.sessionId = value;
    }

    /**
     * Gets the value of the mstatusId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMstatusId() {
        return mstatusId;
    }

    /**
     * Sets the value of the mstatusId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMstatusId(String value) {
        this.mstatusId = value;
    }

    /**
     * Gets the value of the startStatusId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartStatusId() {
        return startStatusId;
    }

    /**
     * Sets the value of the startStatusId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartStatusId(String value) {
        this.startStatusId = value;
    }

    /**
     * Gets the value of the finishStatusId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFinishStatusId() {
        return finishStatusId;
    }

    /**
     * Sets the value of the finishStatusId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFinishStatusId(String value) {
        this.finishStatusId = value;
    }

}
