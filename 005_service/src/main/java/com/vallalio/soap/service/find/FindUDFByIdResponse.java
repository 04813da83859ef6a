package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUDFByIdResponse", propOrder = {
    "_return"
})
public class FindUDFByIdResponse {

    @XmlElement(name = "return")
    protected UdfBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link UdfBean }
     *
     */
    public UdfBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link UdfBean }
     *
     */
    public void setReturn(UdfBean value) {
        this._return = value;
    }

}
