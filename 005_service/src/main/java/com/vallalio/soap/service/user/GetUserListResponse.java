package com.vallalio.soap.service.user;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserListResponse", propOrder = {
    "_return"
})
public class GetUserListResponse {

    @XmlElement(name = "return")
    protected UserSliderBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link UserSliderBean }
     *
     */
    public UserSliderBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link UserSliderBean }
     *
     */
    public void setReturn(UserSliderBean value) {
        this._return = value;
    }

}
