package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findByNameResponse", propOrder = {
    "_return"
})
public class FindByNameResponse {

    @XmlElement(name = "return")
    protected UserBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link UserBean }
     *
     */
    public UserBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link UserBean }
     *
     */
    public void setReturn(UserBean value) {
        this._return = value;
    }

}
