package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for udfValueBean complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="udfValueBean">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="udfId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "udfValueBean", propOrder = {
        "type",
        "udfId",
        "value"
})
public class UdfValueBean {

    // Field names match the XML element names, so no @XmlElement overrides are needed. All three
    // elements are optional strings, and a missing element leaves its field null. propOrder fixes
    // the sequence as type, udfId, value. Renaming a field means updating propOrder, or JAXB
    // rejects the class.
    protected String type;
    protected String udfId;
    // The value is kept as raw text. Nothing here interprets it using type.
    protected String value;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the udfId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getUdfId() {
        return udfId;
    }

    /**
     * Sets the value of the udfId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUdfId(String value) {
        this.udfId = value;
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

}
