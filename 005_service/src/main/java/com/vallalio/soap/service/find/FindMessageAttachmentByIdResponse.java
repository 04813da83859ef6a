package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findMessageAttachmentByIdResponse", propOrder = {
    "_return"
})
public class FindMessageAttachmentByIdResponse {

    // The field is named _return because return is a Java keyword. The annotation restores the
    // element name return, while propOrder must still use the field name _return.
    @XmlElement(name = "return")
    protected MessageAttachmentBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     * {@link MessageAttachmentBean }
     *
     */
    public MessageAttachmentBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     * {@link MessageAttachmentBean }
     *
     */
    public void setReturn(MessageAttachmentBean value) {
        this._return = value;
    }

}
