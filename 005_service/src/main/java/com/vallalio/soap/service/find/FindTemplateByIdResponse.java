package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findTemplateByIdResponse", propOrder = {
    "_return"
})
public class FindTemplateByIdResponse {

    // The field is named _return because return is a Java keyword. The annotation restores the
    // element name return, while propOrder must still use _return.
    @XmlElement(name = "return")
    protected TemplateBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     * {@link TemplateBean }
     *
     */
    public TemplateBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     * {@link TemplateBean }
     *
     */
    public void setReturn(TemplateBean value) {
        this._return = value;
    }

}
