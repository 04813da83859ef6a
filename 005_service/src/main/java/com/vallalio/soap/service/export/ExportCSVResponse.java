package com.vallalio.soap.service.export;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for exportCSVResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exportCSVResponse", propOrder = {
    "_return"
})
public class ExportCSVResponse {

    // The field is named _return because return is a Java keyword. The XmlElement name maps it
    // back to "return", matching the WebResult name.
    @XmlElement(name = "return")
    protected String _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturn() {
        // Null when the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturn(String value) {
        this._return = value;
    }

}
