package com.vallalio.soap.service.mailimport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteMailImport complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="deleteMailImport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sessionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mailImportId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteMailImport", propOrder = {
        "sessionId",
        "mailImportId"
})
public class DeleteMailImport {

    // There is no @XmlElement here, so with FIELD access the element names come from the field
    // names. Renaming a field changes the XML the server receives. propOrder must list the same
    // names in this order: sessionId, then mailImportId.
    protected String sessionId;
    protected String mailImportId;

    /**
     * Gets the value of the sessionId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the mailImportId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMailImportId() {
        // May be null because both elements are optional. A null value is left out of the
        // marshalled request rather than sent empty.
        return mailImportId;
    }

    /**
     * Sets the value of the mailImportId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMailImportId(String value) {
        this.mailImportId = value;
    }

}
