package com.vallalio.soap.service.message;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for importMessage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="importMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationTask" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationActualTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="operationHandlerUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationHandlerGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationResolution" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationPriority" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationDeadline" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="operationSubmitDate" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="operationSubmitter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationBudget" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="operationUDFNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="operationUDFValues" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importMessage", propOrder = {
        "sessionId",
        "operationTask",
        "operationType",
        "operationDescription",
        "operationActualTime",
        "operationHandlerUser",
        "operationHandlerGroup",
        "operationResolution",
        "operationPriority",
        "operationDeadline",
        "operationSubmitDate",
        "operationSubmitter",
        "operationBudget",
        "operationUDFNames",
        "operationUDFValues"
})
public class ImportMessage {

    // Field names must match the propOrder entries above, and propOrder fixes the element order on
    // the wire. Renaming or reordering a field changes the request XML. Each String field is
    // optional (minOccurs="0"); a null leaves its element out.
    protected String sessionId;
    protected String operationTask;
    protected String operationType;
    protected String operationDescription;
    // The long fields have no minOccurs in the schema, so they are always sent. Because they are
    // primitives, an unset value goes out as 0 rather than being omitted, and the receiver cannot
    // tell "not given" from 0.
    protected long operationActualTime;
    protected String operationHandlerUser;
    protected String operationHandlerGroup;
    protected String operationResolution;
    protected String operationPriority;
    // Like the other long fields, this is sent as 0 when never set.
    protected long operationDeadline;
    // A primitive long, so it defaults to 0 and is always marshalled.
    protected long operationSubmitDate;
    protected String operationSubmitter;
    // A primitive long as well; 0 is sent when no value is set.
    protected long operationBudget;
    // Each list entry becomes one repeated operationUDFNames element. nillable means a null entry
    // is sent as xsi:nil rather than dropped, so positions within the list are kept.
    @XmlElement(nillable = true)
    protected List<String> operationUDFNames;
    // This is a separate list from operationUDFNames, and nothing in this class checks that the
    // two have equal length.
    @XmlElement(nillable = true)
    protected List<String> operationUDFValues;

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
     * Gets the value of the operationTask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationTask() {
        return operationTask;
    }

    /**
     * Sets the value of the operationTask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationTask(String value) {
        this.operationTask = value;
    }

    /**
     * Gets the value of the operationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * Sets the value of the operationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationType(String value) {
        this.operationType = value;
    }

    /**
     * Gets the value of the operationDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationDescription() {
        return operationDescription;
    }

    /**
     * Sets the value of the operationDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationDescription(String value) {
        this.operationDescription = value;
    }

    /**
     * Gets the value of the operationActualTime property.
     * 
     */
    public long getOperationActualTime() {
        return operationActualTime;
    }

    /**
     * Sets the value of the operationActualTime property.
     * 
     */
    public void setOperationActualTime(long value) {
        this.operationActualTime = value;
    }

    /**
     * Gets the value of the operationHandlerUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationHandlerUser() {
        return operationHandlerUser;
    }

    /**
     * Sets the value of the operationHandlerUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationHandlerUser(String value) {
        this.operationHandlerUser = value;
    }

    /**
     * Gets the value of the operationHandlerGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationHandlerGroup() {
        return operationHandlerGroup;
    }

    /**
     * Sets the value of the operationHandlerGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationHandlerGroup(String value) {
        this.operationHandlerGroup = value;
    }

    /**
     * Gets the value of the operationResolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationResolution() {
        return operationResolution;
    }

    /**
     * Sets the value of the operationResolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationResolution(String value) {
        this.operationResolution = value;
    }

    /**
     * Gets the value of the operationPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationPriority() {
        return operationPriority;
    }

    /**
     * Sets the value of the operationPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationPriority(String value) {
        this.operationPriority = value;
    }

    /**
     * Gets the value of the operationDeadline property.
     * 
     */
    public long getOperationDeadline() {
        return operationDeadline;
    }

    /**
     * Sets the value of the operationDeadline property.
     * 
     */
    public void setOperationDeadline(long value) {
        this.operationDeadline = value;
    }

    /**
     * Gets the value of the operationSubmitDate property.
     * 
     */
    public long getOperationSubmitDate() {
        return operationSubmitDate;
    }

    /**
     * Sets the value of the operationSubmitDate property.
     * 
     */
    public void setOperationSubmitDate(long value) {
        this.operationSubmitDate = value;
    }

    /**
     * Gets the value of the operationSubmitter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationSubmitter() {
        return operationSubmitter;
    }

    /**
     * Sets the value of the operationSubmitter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationSubmitter(String value) {
        this.operationSubmitter = value;
    }

    /**
     * Gets the value of the operationBudget property.
     * 
     */
    public long getOperationBudget() {
        return operationBudget;
    }

    /**
     * Sets the value of the operationBudget property.
     * 
     */
    public void setOperationBudget(long value) {
        this.operationBudget = value;
    }

    /**
     * Gets the value of the operationUDFNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationUDFNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationUDFNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getOperationUDFNames() {
        // The list is created on first access, so callers fill it with
        // getOperationUDFNames().add(...) and never see null. If the list is left empty, no
        // elements are sent.
        if (operationUDFNames == null) {
            operationUDFNames = new ArrayList<String>();
        }
        return this.operationUDFNames;
    }

    /**
     * Gets the value of the operationUDFValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationUDFValues property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationUDFValues().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getOperationUDFValues() {
        // Same lazy creation as for the names list. The returned list is live, so any change made
        // to it is what gets marshalled.
        if (operationUDFValues == null) {
            operationUDFValues = new ArrayList<String>();
        }
        return this.operationUDFValues;
    }

}
