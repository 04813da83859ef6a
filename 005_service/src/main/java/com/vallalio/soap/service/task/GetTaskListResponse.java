package com.vallalio.soap.service.task;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB ignores the accessors, reading and writing _return itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskListResponse", propOrder = {
    "_return"
})
public class GetTaskListResponse {

    // A single TaskSliderBean rather than a list of tasks; null if the return element is missing.
    @XmlElement(name = "return")
    protected TaskSliderBean _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link TaskSliderBean }
     *     
     */
    public TaskSliderBean getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskSliderBean }
     *     
     */
    public void setReturn(TaskSliderBean value) {
        this._return = value;
    }

}
