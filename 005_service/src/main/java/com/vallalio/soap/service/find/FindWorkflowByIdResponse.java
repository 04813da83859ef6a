package com.vallalio.soap.service.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findWorkflowByIdResponse", propOrder = {
    "_return"
})
public class FindWorkflowByIdResponse {

    @XmlElement(name = "return")
    protected WorkflowBean _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link WorkflowBean }
     *
     */
    public WorkflowBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link WorkflowBean }
     *
     */
    public void setReturn(WorkflowBean value) {
        this._return = value;
    }

}
