package com.vallalio.soap.service.prstatus;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for setRoles complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="setRoles">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="prstatusId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="allowed" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         <element name="denied" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setRoles", propOrder = {
    "sessionId",
    "prstatusId",
    "allowed",
    "denied"
})
public class SetRoles {

    // Field access is used, so JAXB binds these fields directly and not the getters. Field names
    // must stay in step with the propOrder entries above.
    protected String sessionId;
    protected String prstatusId;
    // With nillable, a null entry in the list is sent as an element marked xsi:nil instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<String> allowed;
    @XmlElement(nillable = true)
    protected List<String> denied;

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
     * Gets the value of the prstatusId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrstatusId() {
        return prstatusId;
    }

    /**
     * Sets the value of the prstatusId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrstatusId(String value) {
        this.prstatusId = value;
    }

    /**
     * Gets the value of the allowed property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the allowed property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllowed().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getAllowed() {
        // This getter never returns null, because a missing list is replaced by an empty
        // ArrayList. A list that was never touched and an empty list both put no allowed elements
        // on the wire, so the receiver cannot tell them apart.
        if (allowed == null) {
            allowed = new ArrayList<String>();
        }
        return this.allowed;
    }

    /**
     * Gets the value of the denied property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the denied property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDenied().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getDenied() {
        // As with allowed, this always returns the live list. An empty list sends no denied
        // elements.
        if (denied == null) {
            denied = new ArrayList<String>();
        }
        return this.denied;
    }

}
