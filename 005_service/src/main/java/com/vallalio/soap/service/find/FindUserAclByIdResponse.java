package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUserAclByIdResponse", propOrder = {
    "_return"
})
public class FindUserAclByIdResponse {

    @XmlElement(name = "return")
    protected AclBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link AclBean }
     *
     */
    public AclBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link AclBean }
     *
     */
    public void setReturn(AclBean value) {
        this._return = value;
    }

}
