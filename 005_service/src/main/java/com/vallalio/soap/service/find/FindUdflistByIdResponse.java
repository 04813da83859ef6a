package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUdflistByIdResponse", propOrder = {
    "_return"
})
public class FindUdflistByIdResponse {

    @XmlElement(name = "return")
    protected UdflistBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link UdflistBean }
     *
     */
    public UdflistBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link UdflistBean }
     *
     */
    public void setReturn(UdflistBean value) {
        this._return = value;
    }

}
