/*
 * Holds the getNextStatus reply, mapping its single StatusBean child to a field that JAXB fills
 * directly.
 */
package com.vallalio.soap.service.step;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNextStatusResponse", propOrder = {"_return"})
public class GetNextStatusResponse {

    // Serialized as the "return" element, and stays null when a reply omits it.
    @XmlElement(name = "return")
    protected StatusBean _return;

    /**
     * 
     * @return
     *     returns StatusBean
     */
    public StatusBean getReturn() {
        return _return;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link StatusBean }
     *     
     */
    public void setReturn(StatusBean value) {
        this._return = value;
    }

}
