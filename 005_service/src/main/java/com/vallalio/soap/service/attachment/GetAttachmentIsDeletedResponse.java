/*
 * JAXB wrapper that holds the boolean answer of getAttachmentIsDeleted and is bound by field
 * access.
 */
package com.vallalio.soap.service.attachment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAttachmentIsDeletedResponse", propOrder = {
    "_return"
})
public class GetAttachmentIsDeletedResponse {

    // The field is named _return because return is a Java keyword, and this annotation maps it to
    // the return element. As a primitive, it stays false when that element is absent.
    @XmlElement(name = "return")
    protected boolean _return;

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isReturn() {
        return _return;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReturn(boolean value) {
        this._return = value;
    }

}
