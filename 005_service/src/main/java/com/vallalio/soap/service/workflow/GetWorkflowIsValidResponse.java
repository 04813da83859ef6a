/*
 * Response for getWorkflowIsValid, carrying one boolean result under the element name "return".
 */
package com.vallalio.soap.service.workflow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWorkflowIsValidResponse", propOrder = {
    "_return"
})
public class GetWorkflowIsValidResponse {

    @XmlElement(name = "return")
    protected boolean _return;

    public boolean isReturn() {
        return this._return;
    }

    public void setReturn(boolean value) {
        this._return = value;
    }

}
