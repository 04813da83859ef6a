package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findUserAttachmentByIdResponse", propOrder = {
    "_return"
})
public class FindUserAttachmentByIdResponse {

    @XmlElement(name = "return")
    protected UserAttachmentBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link UserAttachmentBean }
     *
     */
    public UserAttachmentBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link UserAttachmentBean }
     *
     */
    public void setReturn(UserAttachmentBean value) {
        this._return = value;
    }

}
