package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findTaskByNumberResponse", propOrder = {
    "_return"
})
public class FindTaskByNumberResponse {

    // Null when no return element arrives, so callers must check before use; the XML name return
    // forces the underscore field name.
    @XmlElement(name = "return")
    protected TaskBean _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link TaskBean }
     *     
     */
    public TaskBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskBean }
     *     
     */
    public void setReturn(TaskBean value) {
        this._return = value;
    }

}
