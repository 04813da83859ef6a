package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the getter and setter below when binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findSimilarResponse", propOrder = {
    "_return"
})
public class FindSimilarResponse {

    // The element is named return, a Java keyword, hence the underscore field; null when the
    // service sends no element.
    @XmlElement(name = "return")
    protected SimilarTaskBean _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link SimilarTaskBean }
     *     
     */
    public SimilarTaskBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimilarTaskBean }
     *     
     */
    public void setReturn(SimilarTaskBean value) {
        this._return = value;
    }

}
